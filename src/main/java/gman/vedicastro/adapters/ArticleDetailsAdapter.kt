/*
 * Renders an article's content list in a RecyclerView, choosing one of five row layouts per item
 * from its type string: image, button, bulleted list, numbered list, or plain text as the
 * fallback. Each bind reads the item at that position from the current model, shows or hides the
 * row's view depending on whether the item has a value or URL, and styles text through updateFont.
 * Text that contains markup is parsed as HTML and its links are rewired to deeplinkNavigation,
 * while other text gets bold spans from its highlight list. Taps on images, buttons and links all
 * end in deeplinkNavigation, which routes web URLs, app deep links and mail links.
 */
package gman.vedicastro.adapters

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.logging.L
import gman.vedicastro.models.ArticleModel
import gman.vedicastro.utils.CreatePreSignedUrl
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.load
import gman.vedicastro.utils.navigatePage
import gman.vedicastro.utils.prefs
import java.net.URL
import java.util.regex.Pattern

/**
 * The activity supplies fonts and is the context for every navigation call, and articleModel is
 * the single source of rows, swapped only through setData.
 */
class ArticleDetailsAdapter(private val activity: Activity, private var articleModel: ArticleModel.DetailModel.ItemModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var lastPosition = -1

    /**
     * These view type ids are distinct and non-zero, so they never collide with the default id 0
     * that getItemViewType returns for any other type string.
     */
    private val LAYOUT_TYPE_IMAGE: Int = 11
    private val LAYOUT_TYPE_BUTTON: Int = 12
    private val LAYOUT_TYPE_LIST: Int = 13
    private val LAYOUT_TYPE_LIST_NUMBERS: Int = 14

    /**
     * Matches a '<', then any run of double-quoted text, single-quoted text or characters that are
     * not quotes or '>', then a closing '>'; for example, "<b>x</b>" matches, but "a < b" has no
     * closing bracket and does not.
     */
    private val HTML_PATTERN = "<(\"[^\"]*\"|'[^']*'|[^'\">])*>"

    private val pattern = Pattern.compile(HTML_PATTERN)


    /**
     * Replaces the whole model and rebinds every row, since the adapter keeps no per-item diff.
     */
    fun setData(model: ArticleModel.DetailModel.ItemModel) {
        this.articleModel = model
        this.notifyDataSetChanged()
    }

    /**
     * Unrecognised or text types fall through to RecyclerView's default type, which
     * onCreateViewHolder and onBindViewHolder treat as a plain text row.
     */
    override fun getItemViewType(position: Int): Int = when (articleModel.Content[position].type) {
        "LIST_NUMBERS" -> LAYOUT_TYPE_LIST_NUMBERS
        "LIST" -> LAYOUT_TYPE_LIST
        "IMAGE" -> LAYOUT_TYPE_IMAGE
        "BUTTON" -> LAYOUT_TYPE_BUTTON
        else -> super.getItemViewType(position)
    }

    override fun getItemCount(): Int = articleModel.Content.size

    /**
     * Each branch must pair with the matching cast in onBindViewHolder, or binding a row throws a
     * ClassCastException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when {
        viewType == LAYOUT_TYPE_IMAGE -> ImageTypeViewHolder(parent.inflate(R.layout.item_article_detail_image))
        viewType == LAYOUT_TYPE_BUTTON -> ButtonViewHolder(parent.inflate(R.layout.item_article_detail_button))
        viewType == LAYOUT_TYPE_LIST -> ListViewHolder(parent.inflate(R.layout.item_article_detail_list_text))
        viewType == LAYOUT_TYPE_LIST_NUMBERS -> ListNumberViewHolder(parent.inflate(R.layout.item_article_detail_list_text_number))
        else -> TextViewHolder(parent.inflate(R.layout.item_article_detail_text))
    }

    /**
     * Stops any animation still attached to the row when it leaves the window, so a recycled view
     * does not bring it into its next position.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)

        holder.itemView.clearAnimation()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        lastPosition = position

        when {
            getItemViewType(position) == LAYOUT_TYPE_IMAGE -> {
                val holder = holder as ImageTypeViewHolder

                val content = articleModel.Content[position]

                // Rows are recycled, so the image is hidden when the URL is empty; otherwise a
                // previous item's picture would stay visible.
                if (content.url.isNotEmpty()) {
                    holder.innerImage.isVisible = true
                    // For URLs that contain this host string, the URL's file part (its path plus
                    // any query) is passed to CreatePreSignedUrl, and the address that comes back
                    // is loaded instead of the raw URL.
                    if (content.url.contains("us-west-2.amazonaws.com")) {
                        val key = URL(content.url).file
                        val data = CreatePreSignedUrl.gets3Imageurl(key)

                        holder.innerImage.load(data)
                    } else {
                        holder.innerImage.load(content.url)
                    }
                } else if (holder.innerImage.isVisible) {
                    holder.innerImage.isVisible = false
                }

                // The listener is reset on every bind and captures this position's content, so a
                // recycled view never navigates with an old item's path; an empty redirect path
                // makes the tap do nothing.
                holder.innerImage.setOnClickListener {

                    if (!content.redirectpath.isNullOrEmpty()) {
                        deeplinkNavigation(content.redirectpath)
                    }

                }

            }
            getItemViewType(position) == LAYOUT_TYPE_BUTTON -> {
                val holder = holder as ButtonViewHolder

                val content = articleModel.Content[position]

                // The button label takes the same bold highlighting as plain text, but it is never
                // parsed as HTML.
                if (content.value.isNotEmpty()) {
                    holder.innerButton.isVisible = true
                    holder.innerButton.setText(highLight(content.value, content.HighlightText))
                } else if (holder.innerButton.isVisible) {
                    holder.innerButton.isVisible = false
                }


                // Navigation runs even when the button's url is empty; deeplinkNavigation then
                // takes its final else branch.
                holder.innerButton.setOnClickListener {

                     deeplinkNavigation(content.url.toString())


                }
            }
            getItemViewType(position) == LAYOUT_TYPE_LIST -> {
                val holder = holder as ListViewHolder

                val content = articleModel.Content[position]
                if (content.value.isNotEmpty()) {

                    holder.innerCaption.isVisible = true
                    // HTML content ignores HighlightText; only the plain-text path applies the
                    // bold highlight spans.
                    if (hasHTMLTags(content.value)) {
                        setTextViewHTML(holder.innerCaption, content.value)
                    } else {
                        holder.innerCaption.setText(highLight(content.value, content.HighlightText))
                    }
                    updateFont(holder.innerCaption, content.value_font_family)

                } else if (holder.innerCaption.isVisible) {
                    holder.innerCaption.isVisible = false
                }

            }
            getItemViewType(position) == LAYOUT_TYPE_LIST_NUMBERS -> {
                val holder = holder as ListNumberViewHolder
                val content = articleModel.Content[position]

                if (content.value.isNotEmpty()) {

                    // The index is drawn with a trailing period, so an Index of "3" shows as "3.",
                    // and it uses the same font style as the caption.
                    if (content.Index.isNotEmpty()) {
                        holder.innerIndex.visibility = View.VISIBLE

                        updateFont(holder.innerIndex, content.value_font_family)

                        holder.innerIndex.text = "${content.Index}."
                    } else {
                        holder.innerIndex.visibility = View.GONE
                    }

                    holder.innerCaption.isVisible = true

                    if (hasHTMLTags(content.value)) {
                        setTextViewHTML(holder.innerCaption, content.value)
                    } else {
                        holder.innerCaption.setText(highLight(content.value, content.HighlightText))
                    }
                    updateFont(holder.innerCaption, content.value_font_family)

                } else {
                    // Both views are hidden together so that a recycled numbered row shows nothing
                    // for an empty value.
                    holder.innerIndex.visibility = View.GONE
                    holder.innerCaption.isVisible = false
                }

            }
            else -> {
                val holder = holder as TextViewHolder

                val content = articleModel.Content[position]

                println(":// value " + content.value)

                if (content.value.isNotEmpty()) {
                    holder.innerCaption.isVisible = true

                    holder.innerCaption.setLinksClickable(true)

                    if (hasHTMLTags(content.value)) {


                        setTextViewHTML(holder.innerCaption, content.value)


                    } else {
                        holder.innerCaption.setText(
                                highLight(
                                        content.value,
                                        content.HighlightText
                                )
                        )
                    }

                    // The movement method is set on both paths; without it, ClickableSpans in the
                    // text do not receive taps.
                    holder.innerCaption.movementMethod = LinkMovementMethod.getInstance()
                    updateFont(holder.innerCaption, content.value_font_family)


                } else if (holder.innerCaption.isVisible) {
                    holder.innerCaption.isVisible = false
                }

            }

        }
    }


    /**
     * Maps a style name to a font and a text size in sp; for example, "Subtitle1" gives hel_bold
     * at 22, and an empty or unknown name falls back to hel_regular at 16.
     */
    private fun updateFont(textView: TextView, value: String) {

        when (value) {

            "Caption" -> {
                textView.typeface = ResourcesCompat.getFont(activity!!, R.font.hel_regular)
                textView.textSize = 16f
            }
            "Subtitle1" -> {
                textView.typeface = ResourcesCompat.getFont(activity!!, R.font.hel_bold)
                textView.textSize = 22f
            }

            "Subtitle2" -> {
                textView.typeface = ResourcesCompat.getFont(activity!!, R.font.hel_bold)
                textView.textSize = 20f
            }

            "Body1" -> {
                textView.typeface = ResourcesCompat.getFont(activity!!, R.font.hel_medium)
                textView.textSize = 18f
            }

            "Body2" -> {
                textView.typeface = ResourcesCompat.getFont(activity!!, R.font.hel_medium)
                textView.textSize = 16f
            }

            "Overline" -> {
                textView.typeface = ResourcesCompat.getFont(activity!!, R.font.hel_medium)
                textView.textSize = 18f
            }

            "Headline1" -> {
                textView.typeface = ResourcesCompat.getFont(activity!!, R.font.hel_regular)
                textView.textSize = 26f
            }

            "Headline2" -> {
                textView.typeface = ResourcesCompat.getFont(activity!!, R.font.hel_medium)
                textView.textSize = 24f
            }

            "Headline3" -> {
                textView.typeface = ResourcesCompat.getFont(activity!!, R.font.hel_medium)
                textView.textSize = 22f
            }

            "Headline4" -> {
                textView.typeface = ResourcesCompat.getFont(activity!!, R.font.hel_bold)
                textView.textSize = 20f
            }
            "Headline5" -> {
                textView.typeface = ResourcesCompat.getFont(activity!!, R.font.hel_bold)
                textView.textSize = 18f
            }

            "Headline6" -> {
                textView.typeface = ResourcesCompat.getFont(activity!!, R.font.hel_bold)
                textView.textSize = 18f
            }

            "Button" -> {
                textView.typeface = ResourcesCompat.getFont(activity!!, R.font.hel_medium)
                textView.textSize = 16f
            }

            else -> {
                textView.typeface = ResourcesCompat.getFont(activity!!, R.font.hel_regular)
                textView.textSize = 16f
            }

        }


    }

    /**
     * A single tag anywhere in the text is enough to switch the row to HTML rendering, and a
     * matcher exception is logged and treated as no markup.
     */
    private fun hasHTMLTags(text: String): Boolean {
        var check:Boolean

        try {
            check = pattern.matcher(text).find()
        } catch (e: Exception) {
            check = false
            e.printStackTrace()
        }

        return check
    }

    /**
     * Swaps the URLSpan for a ClickableSpan over the same start, end and flags, so a tap goes
     * through deeplinkNavigation instead of the platform's default link handling; removing the
     * original span keeps two handlers from firing.
     */
    fun makeLinkClickable(strBuilder: SpannableStringBuilder, span: URLSpan, values:String="") {
        val start = strBuilder.getSpanStart(span)
        val end = strBuilder.getSpanEnd(span)
        val flags = strBuilder.getSpanFlags(span)
        val clickable: ClickableSpan = object : ClickableSpan() {

            override fun onClick(view: View) {

                println(":// makeLinkClickable " + span.url.toString())

                deeplinkNavigation(span.url.toString())
            }
        }
        strBuilder.setSpan(clickable, start, end, flags)
        strBuilder.removeSpan(span)
    }


    /**
     * Legacy mode parses the HTML, and the result is copied into a SpannableStringBuilder because
     * the parsed sequence cannot be re-spanned in place.
     */
    fun setTextViewHTML(text: TextView, htmlString: String) {
        val sequence = Html.fromHtml(htmlString, Html.FROM_HTML_MODE_LEGACY)
        val strBuilder = SpannableStringBuilder(sequence)
        // All URL spans are collected before any is replaced, so the loop is not affected by the
        // spans makeLinkClickable adds and removes.
        val urls = strBuilder.getSpans(0, sequence.length, URLSpan::class.java)
        for (span in urls) {
            makeLinkClickable(strBuilder, span, sequence.toString())
        }
        text.text = strBuilder
        text.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Builds the displayed text and bolds each non-blank highlight phrase; exceptions are logged,
     * and the text is still returned with whatever spans were already set.
     */
    private fun highLight(
            content: String,
            highlightTextList: List<ArticleModel.DetailModel.ItemModel.ContentModel.HighlightTextModel>
    ): SpannableStringBuilder {
        val spv: SpannableStringBuilder = SpannableStringBuilder()

        spv.append(content)

        try {


            for (highLightTextModel: ArticleModel.DetailModel.ItemModel.ContentModel.HighlightTextModel in highlightTextList) {
                if (highLightTextModel.Text.trim().isNotEmpty()) {
                    // Only the first occurrence is bolded: with content "sun and sun" and the
                    // phrase "sun", only positions 0 to 3 get the bold span, and a phrase that is
                    // not found gives -1 and is skipped.
                    val indexStart = content.indexOf(highLightTextModel.Text)
                    val indexEnd = indexStart + highLightTextModel.Text.length
                    if (indexStart >= 0 && indexEnd >= 0) {
                        spv.setSpan(
                                StyleSpan(android.graphics.Typeface.BOLD),
                                indexStart,
                                indexEnd,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return spv
    }

    /**
     * Any URL that contains "http" anywhere is passed through whole, which is checked before
     * scheme splitting.
     */
    internal fun deeplinkNavigation(url: String) {
        val deeplinkValue = url.split("://")
        if (url.contains("http")) {
            navigatePage(activity!!, url, "", prefs.masterProfileId, prefs.masterProfileName, false)
        } else if (deeplinkValue.size > 1) {
            if (deeplinkValue[1].indexOf("?") > 0) {
                val paramsValue = deeplinkValue[1].split("?")

                L.m("deeplink value", paramsValue[0].split("?")[0])
                L.m("id value", paramsValue[1])
                navigatePage(activity!!, paramsValue[0].split("?")[0], paramsValue[1], prefs.masterProfileId, prefs.masterProfileName, false)

            } else {
                navigatePage(activity!!, deeplinkValue[1], "", prefs.masterProfileId, prefs.masterProfileName, false)
            }
        } else {

            // Without a scheme separator, a URL containing "mailto" opens a fixed send-to address
            // rather than the one in the URL, and a device with no mail app only logs the failure.
            if (url.contains("mailto")) {
                val intent = Intent(Intent.ACTION_SENDTO).apply {
                    data = Uri.parse("mailto:info@mail.example")
                }
                try {
                    activity!!.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
            } else {
                navigatePage(activity, url, "", prefs.masterProfileId, prefs.masterProfileName, false)
            }
        }

    }

    /**
     * Each holder looks up its views once at creation, and the IDs must exist in the layout
     * inflated for that type in onCreateViewHolder.
     */
    class ListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var innerDot: TextView = itemView.findViewById(R.id.innerDot)
        var innerCaption: TextView = itemView.findViewById(R.id.innerCaption)
    }


    class ListNumberViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var innerIndex: TextView = itemView.findViewById(R.id.innerIndex)
        var innerCaption: TextView = itemView.findViewById(R.id.innerCaption)
    }

    class ImageTypeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var innerImage: ImageView = itemView.findViewById(R.id.innerImage)
    }

    class ButtonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var innerButton: Button = itemView.findViewById(R.id.innerButton)
    }

    class TextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var innerCaption: TextView = itemView.findViewById(R.id.innerCaption)
    }
}
