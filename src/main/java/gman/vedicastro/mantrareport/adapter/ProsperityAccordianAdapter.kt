package gman.vedicastro.mantrareport.adapter

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.app.Activity
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import gman.vedicastro.R
import gman.vedicastro.logging.L
import gman.vedicastro.mantrareport.data.ProsperityDaysModel
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.navigatePage
import gman.vedicastro.utils.visible

import java.util.regex.Pattern

class ProsperityAccordianAdapter(
    val contentList: List<ProsperityDaysModel.DetailsModel.Item.TableItem>,
    val activity: Activity
) : RecyclerView.Adapter<ProsperityAccordianAdapter.ViewHolder>() {

    /**
     * Index of the expanded row, or -1 when every row is collapsed.
     */
    var selectedPosition: Int = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.item_prosperity_accordian))
    }

    override fun getItemCount(): Int {
        return contentList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = contentList[position]

        // Only the row matching selectedPosition shows its nested list and the up arrow. Every
        // other row is collapsed with the down arrow, so at most one row is open.
        if (selectedPosition == position) {
            holder.recylerView.visible()
            holder.imgArrow.setImageResource(R.drawable.accordian_up)
        } else {
            holder.recylerView.gone()
            holder.imgArrow.setImageResource(R.drawable.accordian_down)
        }

        holder.txtTitle.text = item.title

        // The layout manager and adapter are set again on each bind because holders are recycled.
        // A null or empty listTable clears the adapter so a reused holder doesn't keep showing the
        // previous row's notes.
        if (item.listTable != null && item.listTable.isNotEmpty()) {
            holder.recylerView.setHasFixedSize(true)
            holder.recylerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            holder.recylerView.isNestedScrollingEnabled = false

            val adapter = MantraNotesAdapter(item.listTable, activity)
            holder.recylerView.adapter = adapter
        } else {
            holder.recylerView.adapter = null
        }

        holder.itemView.setOnClickListener {
            // Tapping the open row closes it, and tapping any other row opens that one instead.
            // For example, with row 2 open, tapping 2 gives -1 and tapping 5 gives 5.
            selectedPosition = when (selectedPosition == position) {
                true -> -1
                else -> position
            }
            // A full refresh is needed so the previously open row is rebound collapsed as well as
            // the tapped row being expanded.
            notifyDataSetChanged()
        }

    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txtTitle: AppCompatTextView = itemView.findViewById(R.id.txtTitle)
        var imgArrow: AppCompatImageView  = itemView.findViewById(R.id.imgArrow)
        var recylerView: RecyclerView  = itemView.findViewById(R.id.recylerView)
    }


    //    --------------------For the clickable links in html tag--------------------------------
    fun setTextViewHTML(text: TextView, htmlString: String?) {
        // After legacy-mode parsing, each URLSpan is replaced by makeLinkClickable.
        // LinkMovementMethod is then set so taps actually reach the new spans.
        val spanned: Spanned = Html.fromHtml(htmlString, Html.FROM_HTML_MODE_LEGACY)
        val strBuilder = SpannableStringBuilder(spanned)
        val urls = strBuilder.getSpans(0, spanned.length, URLSpan::class.java)
        for (span in urls) {
            makeLinkClickable(strBuilder, span, spanned.toString())
        }
        text.text = strBuilder
        text.movementMethod = LinkMovementMethod.getInstance()
        text.typeface = Typeface.DEFAULT

    }

    fun getSpannedFromHtml(html: String?): Spanned {
        val flags = Html.FROM_HTML_MODE_LEGACY
        return Html.fromHtml(html, flags)
    }

    fun makeLinkClickable(
        strBuilder: SpannableStringBuilder,
        span: URLSpan?,
        values: String? = ""
    ) {
        // Start, end and flags are read before the swap so the ClickableSpan covers exactly the
        // same range, with the same flags, as the URLSpan removed afterwards.
        val start = strBuilder.getSpanStart(span)
        val end = strBuilder.getSpanEnd(span)
        val flags = strBuilder.getSpanFlags(span)
        val clickable = object : ClickableSpan() {
            override fun onClick(view: View) {
                val textToSix = span?.url.toString()
                val separatedUrl = textToSix.split("://")

                if (textToSix.startsWith("http"))
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(textToSix)))
                else if (separatedUrl.size > 1) {
                    val split = separatedUrl[1]
                    // If "?" is absent or at index 0, the whole remainder is passed as the only
                    // target.
                    if (split.indexOf("?") > 0) {
                        val startIndex = split.split("?")
                        L.m("deeplink value", startIndex[0].split("?")[0])
                        L.m("id value", startIndex[1])

                        navigatePage(activity, startIndex[0].split("?")[0], startIndex[1])

                    } else {
                        navigatePage(activity, split)
                    }
                }
            }
        }
        strBuilder.setSpan(clickable, start, end, flags)
        strBuilder.removeSpan(span)
    }

    /**
     * Returns true when the pattern finds a tag anywhere in the string. Any exception during
     * matching is printed and gives false.
     */
    private fun String.hasHTMLTags(): Boolean {
        return try {
            pattern.matcher(this).find()
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    // pattern for matching html tags
    private val HTML_PATTERN = "<(\"[^\"]*\"|'[^']*'|[^'\">])*>"
    /**
     * The pattern matches "<", then quoted strings or characters other than quotes and ">", then
     * ">". As a result, a ">" inside a quoted attribute value does not end the match.
     */
    private val pattern: Pattern = Pattern.compile(HTML_PATTERN)


}
