/*
 * Binds a list of day entries into rows. Each row shows the day number, the full day text and a
 * vertical nested list that a MantraReportAdapter fills from the entry's inner items. Callers push
 * both the data and the Activity through updateData, which must run before any bind, because the
 * Activity backs the nested layout managers and link navigation. The HTML helpers turn an HTML
 * string into spans and replace each URLSpan with a ClickableSpan that routes web addresses and
 * app deep links through navigatePage. A LinkMovementMethod then lets taps reach those spans.
 */
package gman.vedicastro.mantrareport.adapter

import android.app.Activity
import android.graphics.Typeface
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.logging.L
import gman.vedicastro.mantrareport.data.MantraReportModel
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.navigatePage
import gman.vedicastro.utils.visible
import java.util.regex.Pattern

class MantraReportBaseAdapter : RecyclerView.Adapter<MantraReportBaseAdapter.ViewHolder>() {

    var items: List<MantraReportModel.DetailsModel.Item> = mutableListOf()
    /**
     * Only updateData sets this, so binding a row or tapping a link before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activity: Activity

    /**
     * Matches one tag: a '<', then any run of double-quoted text, single-quoted text or characters
     * other than quotes and '>', then a closing '>'. This lets a '>' sit inside a quoted attribute
     * value.
     */
    private val HTML_PATTERN = "<(\"[^\"]*\"|'[^']*'|[^'\">])*>"

    /**
     * Compiled once per adapter and reused by every hasHTMLTags call.
     */
    private val pattern: Pattern = Pattern.compile(HTML_PATTERN)


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder = ViewHolder(parent.inflate(R.layout.item_mantra_report))


    /**
     * Replaces the whole list and redraws every row, since notifyDataSetChanged gives no per-item
     * diff.
     */
    fun updateData(itemList: List<MantraReportModel.DetailsModel.Item>, activity: Activity) {
        this.items = itemList
        println(":// reporst size " + itemList.size)
        this.activity = activity
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]

        holder.txtDate.text = item.dayNumberText
        holder.txtDayMonth.text = item.dayFullText

        // A fresh nested adapter and layout manager are attached on every bind, so a recycled row
        // never keeps the inner items of the position it showed before.
        val mRecyclerViewAdapter = MantraReportAdapter()
        holder.recylerView.setHasFixedSize(true)
        val manager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        holder.recylerView.layoutManager = manager
        // With nested scrolling off, the inner list does not take part in nested scrolling, so
        // drags scroll the outer list.
        holder.recylerView.isNestedScrollingEnabled = false
        holder.recylerView.adapter = mRecyclerViewAdapter
        mRecyclerViewAdapter.updateData(item.innerItems)


    }

    // Determine the visibility of title or subtitle by passing the respective values
    // like if the title is empty then it should not take any space in the layout
    fun displayText(textView: AppCompatTextView, value: String) {
        if (value.isNotEmpty()) {
            visible(textView)
            textView.text = value
        } else gone(textView)
    }


    // Shows the HTML text with its links made clickable
    fun setTextViewHTML(text: TextView, htmlString: String?) {
        val sequence: Spanned = getSpannedFromHtml(htmlString)
        val strBuilder = SpannableStringBuilder(sequence)
        // Collects every URLSpan over the full length, so each link in the HTML is converted.
        val urls = strBuilder.getSpans(0, sequence.length, URLSpan::class.java)
        for (span in urls) {
            makeLinkClickable(strBuilder, span, sequence.toString())
        }
        text.text = strBuilder
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
        text.movementMethod = LinkMovementMethod.getInstance()
        text.typeface = Typeface.DEFAULT
    }

    fun getSpannedFromHtml(html: String?): Spanned = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)

    /**
     * Copies start, end and flags from the URLSpan before removing it, then places a ClickableSpan
     * over that same range.
     */
    fun makeLinkClickable(strBuilder: SpannableStringBuilder, span: URLSpan?, values: String? = "") {
        val start = strBuilder.getSpanStart(span)
        val end = strBuilder.getSpanEnd(span)
        val flags = strBuilder.getSpanFlags(span)
        val clickable = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val deepLink = "${span?.url}"
                val mAppList = deepLink.split("://")

                if (deepLink.contains("http")) {
                    navigatePage(activity, deepLink)
                } else if (mAppList.size > 1) {
                    // Uses > 0, so a '?' as the first character falls to the else branch and the
                    // whole remainder is passed unsplit.
                    if (mAppList[1].indexOf("?") > 0) {
                        val mDeepLinkList = mAppList[1].split("?")
                        L.m("deeplink value", mDeepLinkList[0].split("?")[0])
                        L.m("id value", mDeepLinkList[1])
                        navigatePage(activity, mDeepLinkList[0].split("?")[0], mDeepLinkList[1])
                    } else {
                        navigatePage(activity, mAppList[1])
                    }

                }


            }
        }
        strBuilder.setSpan(clickable, start, end, flags)
        strBuilder.removeSpan(span)
    }


    // to check html tags are present in the string or not
    private fun hasHTMLTags(input: String): Boolean {
        return try {
            // find() searches anywhere in the input, so "a <b>x</b>" returns true even though the
            // text does not start with a tag.
            pattern.matcher(input).find()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            false
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtDate: AppCompatTextView = itemView.findViewById(R.id.txtDate)
        val txtDayMonth: AppCompatTextView = itemView.findViewById(R.id.txtDayMonth)
        val recylerView: RecyclerView = itemView.findViewById(R.id.recylerView)
    }
}
