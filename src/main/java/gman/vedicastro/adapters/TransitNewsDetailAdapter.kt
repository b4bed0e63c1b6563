/*
 * Renders an article's content list in a RecyclerView, one row per entry in Content.
 * getItemViewType maps each entry's type string to a layout code, onCreateViewHolder inflates the
 * matching holder, and onBindViewHolder fills it. For text it chooses between HTML rendering and
 * bold highlighting, then applies a named font style. HTML text goes through setTextViewHTML,
 * which replaces each link span with a click handler that calls navigatePage with the master
 * profile id and name from prefs. setData swaps in a whole new article and redraws every row.
 */
package gman.vedicastro.adapters

import android.app.Activity
import android.graphics.Typeface
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import gman.vedicastro.R
import gman.vedicastro.logging.L
import gman.vedicastro.models.ArticleModel
import gman.vedicastro.utils.CreatePreSignedUrl
import gman.vedicastro.utils.canOpenUrl
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.load
import gman.vedicastro.utils.navigatePage
import gman.vedicastro.utils.prefs

import java.net.URL
import java.util.regex.Pattern

/**
 * The article item's Content list supplies every row. The activity is used for fonts, opening URLs
 * and page navigation.
 */
class TransitNewsDetailAdapter(
    internal val activity: Activity,
    private var articleModel: ArticleModel.DetailModel.ItemModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var lastPosition = -1
    /**
     * View type codes for the special layouts. They must stay distinct from the adapter's default
     * type 0, which onCreateViewHolder treats as plain text.
     */
    private val LAYOUT_TYPE_IMAGE = 11
    private val LAYOUT_TYPE_BUTTON = 12
    private val LAYOUT_TYPE_LIST = 13
    private val LAYOUT_TYPE_LIST_NUMBERS = 14

    /**
     * Matches a tag-like run: "<", then any mix of double-quoted strings, single-quoted strings or
     * characters other than quotes and ">", then ">". "a <b>x</b>" matches at "<b>", while "3 < 4"
     * has no closing ">" and does not match.
     */
    private val HTML_PATTERN = "<(\"[^\"]*\"|'[^']*'|[^'\">])*>"
    private val pattern = Pattern.compile(HTML_PATTERN)

    /**
     * Replaces the article and refreshes all rows, since the old and new Content lists are not
     * compared.
     */
    fun setData(model: ArticleModel.DetailModel.ItemModel) {
        this.articleModel = model
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // Every Content element must be a ContentModel; any other element makes this cast throw a
        // ClassCastException for that position.
        val contentModel = articleModel.Content[position] as ArticleModel.DetailModel.ItemModel.ContentModel
        return when (contentModel.type) {
            "LIST_NUMBERS" -> {
                LAYOUT_TYPE_LIST_NUMBERS
            }
            "LIST" -> {
                LAYOUT_TYPE_LIST
            }
            "IMAGE" -> {
                LAYOUT_TYPE_IMAGE
            }
            "BUTTON" -> {
                LAYOUT_TYPE_BUTTON
            }
            else -> {
                // Unknown or missing types fall back to the base adapter's type, which is bound as
                // a centred plain text row.
                super.getItemViewType(position)
            }
        }
    }

    override fun getItemCount(): Int {
        return articleModel.Content.size
    }

    /**
     * Each view type code from getItemViewType gets its own layout and holder. Any other code,
     * including the default, gets the plain text holder that the else branch of onBindViewHolder
     * casts to.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            LAYOUT_TYPE_IMAGE ->
                ImageTypeViewHolder(
                    inflate(
                        parent,
                        R.layout.item_transit_detail_image
                    )
                )
            LAYOUT_TYPE_BUTTON ->
                ButtonViewHolder(
                    inflate(
                        parent,
                        R.layout.item_article_detail_button
                    )
                )
            LAYOUT_TYPE_LIST ->
                ListViewHolder(
                    inflate(
                        parent,
                        R.layout.item_article_detail_list_text
                    )
                )
            LAYOUT_TYPE_LIST_NUMBERS ->
                ListNumberViewHolder(
                    inflate(
                        parent,
                        R.layout.item_article_detail_list_text_number
                    )
                )
            else -> TextViewHolder(inflate(parent, R.layout.item_article_detail_text))
        }
    }

    /**
     * Stops any animation still running on a row once it leaves the window, so the view is not
     * recycled mid-animation.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.itemView.clearAnimation()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        lastPosition = position

        when (getItemViewType(position)) {
            LAYOUT_TYPE_IMAGE -> {
                val viewHodler = holder as ImageTypeViewHolder
                val model = articleModel.Content[position] as ArticleModel.DetailModel.ItemModel.ContentModel
                // Visibility is set in both branches because holders are recycled and may still
                // carry the state of an earlier row.
                if (model.url.isNotEmpty()) {
                    viewHodler.innerImage.visibility = View.VISIBLE


                    // Images on this host are not loaded directly: only the URL's file part is
                    // kept and passed to CreatePreSignedUrl.gets3Imageurl, and the image is loaded
                    // from the URL that call returns.
                    if (model.url.contains("us-west-2.amazonaws.com")) {

                        val url = URL(model.url)
                        // URL.file gives the path plus any query string, without the scheme or
                        // host.
                        val path = url.file


                        val presighned_urlget = CreatePreSignedUrl.gets3Imageurl(path)
                        viewHodler.innerImage.load(presighned_urlget)


                    } else {
                        viewHodler.innerImage.load(model.url)
                    }
                } else {
                    viewHodler.innerImage.visibility = View.GONE
                }
                // The listener is reset on every bind so a recycled row acts on its current model.
                // An empty redirectpath makes a tap do nothing.
                viewHodler.innerImage.setOnClickListener {
                    if (model.redirectpath != "") {
                        activity.canOpenUrl(model.redirectpath)
                    }
                }
            }
            LAYOUT_TYPE_BUTTON -> {
                val viewHodler = holder as ButtonViewHolder
                val model = articleModel.Content[position] as ArticleModel.DetailModel.ItemModel.ContentModel
                // An empty value hides the button. Otherwise its label is the value with the
                // highlight ranges set in bold.
                if (model.value.isNotEmpty()) {
                    viewHodler.innerButton.visibility = View.VISIBLE
                    viewHodler.innerButton.text = highLight(model.value, model.HighlightText)
                } else {
                    viewHodler.innerButton.visibility = View.GONE
                }
                // Tapping always passes model.url to canOpenUrl, even when that URL is empty.
                viewHodler.innerButton.setOnClickListener {
                    activity.canOpenUrl(model.url)
                }

            }
            LAYOUT_TYPE_LIST -> {
                val viewHodler = holder as ListViewHolder
                val model = articleModel.Content[position] as ArticleModel.DetailModel.ItemModel.ContentModel
                if (model.value.isNotEmpty()) {
                    viewHodler.innerCaption.visibility = View.VISIBLE
                    // Text containing tag-like markup is parsed as HTML with clickable links;
                    // highlight entries are applied only to text without markup.
                    if (hasHTMLTags(model.value)) {
                        setTextViewHTML(viewHodler.innerCaption, model.value)
                    } else {
                        viewHodler.innerCaption.text = highLight(model.value, model.HighlightText)
                    }
                    // The font is applied after the text, so the style name in value_font_family
                    // sets both typeface and size for the whole caption.
                    updateFont(viewHodler.innerCaption, model.value_font_family)
                } else {
                    viewHodler.innerCaption.visibility = View.GONE
                }
            }
            LAYOUT_TYPE_LIST_NUMBERS -> {
                val viewHodler = holder as ListNumberViewHolder
                val model = articleModel.Content[position] as ArticleModel.DetailModel.ItemModel.ContentModel
                if (model.value.isNotEmpty()) {
                    // The index label is shown only when Index is non-empty; an Index of "3" is
                    // displayed as "3.".
                    if (model.Index.isNotEmpty()) {
                        viewHodler.innerIndex.visibility = View.VISIBLE
                        updateFont(viewHodler.innerIndex, model.value_font_family)
                        viewHodler.innerIndex.text = "${model.Index}."
                    } else {
                        viewHodler.innerIndex.visibility = View.GONE
                    }
                    viewHodler.innerCaption.visibility = View.VISIBLE
                    if (hasHTMLTags(model.value)) {
                        setTextViewHTML(viewHodler.innerCaption, model.value)
                    } else {
                        viewHodler.innerCaption.text = highLight(model.value, model.HighlightText)
                    }
                    updateFont(viewHodler.innerCaption, model.value_font_family)
                } else {
                    // An empty value hides both the index and the caption, leaving an empty row.
                    viewHodler.innerIndex.visibility = View.GONE
                    viewHodler.innerCaption.visibility = View.GONE
                }

            }
            else -> {
                val viewHodler = holder as TextViewHolder
                val model = articleModel.Content[position] as ArticleModel.DetailModel.ItemModel.ContentModel

                println(":// value ${model.value}")



                if (model.value.isNotEmpty()) {
                    viewHodler.innerCaption.visibility = View.VISIBLE
                    // Plain text rows are centred, unlike the list rows, which keep their layout's
                    // gravity.
                    viewHodler.innerCaption.gravity = Gravity.CENTER
                    if (hasHTMLTags(model.value)) {
                        setTextViewHTML(viewHodler.innerCaption, model.value)
                    } else {
                        viewHodler.innerCaption.text = highLight(model.value, model.HighlightText)
                    }
                    updateFont(viewHodler.innerCaption, model.value_font_family)
                } else {
                    viewHodler.innerCaption.visibility = View.GONE
                }
            }
        }
    }

    class ImageTypeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var innerImage: ImageView = itemView.findViewById(R.id.innerImage)
    }

    class ButtonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var innerButton: Button = itemView.findViewById(R.id.innerButton)
    }

    class ListNumberViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var innerIndex: TextView = itemView.findViewById(R.id.innerIndex)
        var innerCaption: TextView = itemView.findViewById(R.id.innerCaption)
    }

    class ListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var innerDot: TextView = itemView.findViewById(R.id.innerDot)
        var innerCaption: TextView = itemView.findViewById(R.id.innerCaption)
    }

    class TextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var innerCaption: TextView = itemView.findViewById(R.id.innerCaption)
    }

    /**
     * Maps a style name to a typeface and a size in scaled pixels. An unknown or empty name gets
     * regular weight at 16. Headline5 and Headline6 give the same result.
     */
    private fun updateFont(textView: TextView, style: String) {
        when (style) {
            "Headline1" -> {
                textView.typeface = ResourcesCompat.getFont(activity, R.font.hel_regular)
                textView.textSize = 26f
            }
            "Headline2" -> {
                textView.typeface = ResourcesCompat.getFont(activity, R.font.hel_medium)
                textView.textSize = 24f
            }
            "Headline3" -> {
                textView.typeface = ResourcesCompat.getFont(activity, R.font.hel_medium)
                textView.textSize = 22f
            }
            "Headline4" -> {
                textView.typeface = ResourcesCompat.getFont(activity, R.font.hel_bold)
                textView.textSize = 20f
            }
            "Headline5" -> {
                textView.typeface = ResourcesCompat.getFont(activity, R.font.hel_bold)
                textView.textSize = 18f
            }
            "Headline6" -> {
                textView.typeface = ResourcesCompat.getFont(activity, R.font.hel_bold)
                textView.textSize = 18f
            }
            "Subtitle1" -> {
                textView.typeface = ResourcesCompat.getFont(activity, R.font.hel_bold)
                textView.textSize = 22f
            }
            "Subtitle2" -> {
                textView.typeface = ResourcesCompat.getFont(activity, R.font.hel_bold)
                textView.textSize = 20f
            }
            "Body1" -> {
                textView.typeface = ResourcesCompat.getFont(activity, R.font.hel_medium)
                textView.textSize = 18f
            }
            "Body2" -> {
                textView.typeface = ResourcesCompat.getFont(activity, R.font.hel_medium)
                textView.textSize = 16f
            }
            "Caption" -> {
                textView.typeface = ResourcesCompat.getFont(activity, R.font.hel_regular)
                textView.textSize = 16f
            }
            "Button" -> {
                textView.typeface = ResourcesCompat.getFont(activity, R.font.hel_medium)
                textView.textSize = 16f
            }
            "Overline" -> {
                textView.typeface = ResourcesCompat.getFont(activity, R.font.hel_medium)
                textView.textSize = 18f
            }
            else -> {
                textView.typeface = ResourcesCompat.getFont(activity, R.font.hel_regular)
                textView.textSize = 16f
            }
        }
    }

    /**
     * Returns true as soon as one tag-like run is found anywhere in the text. If matching throws,
     * it returns false and the text is treated as plain.
     */
    private fun hasHTMLTags(text: String): Boolean {
        var isElement = false
        try {
            val matcher = pattern.matcher(text)
            return matcher.find()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return isElement
    }


    /**
     * Replaces one URLSpan with a ClickableSpan over the same start, end and flags, so taps are
     * routed by this adapter instead of the span's own URL handling.
     */
    fun makeLinkClickable(strBuilder: SpannableStringBuilder, span: URLSpan?, values: String? = "") {
        val start = strBuilder.getSpanStart(span)
        val end = strBuilder.getSpanEnd(span)
        val flags = strBuilder.getSpanFlags(span)
        val clickable: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                println("Click ==> Received")

                // Routing is decided from the raw span URL. Any URL containing "http" anywhere is
                // passed whole; otherwise only the part after the first "://" is used.
                val url = span?.url.toString()
                val split = url.split("://")
                if (url.contains("http")) {
                    navigatePage(activity, url, "", prefs.masterProfileId, prefs.masterProfileName, false)

                } else if (split.size < 2) {
                    // Links without "://" have no page to route to.
                } else if(split[1].indexOf("?") > 0) {
                    val TID = split[1].split("?")
                    L.m("deeplink value",TID[0].split("?")[0])
                    L.m("id value",TID[1])
                    navigatePage(activity, TID[0].split("?")[0], TID[1], prefs.masterProfileId, prefs.masterProfileName, false)

                } else{
                    navigatePage(activity, split[1], "", prefs.masterProfileId, prefs.masterProfileName, false)
                }
            }
        }
        strBuilder.setSpan(clickable, start, end, flags)
        // Removing the URLSpan leaves the new ClickableSpan as the only click target over that
        // range.
        strBuilder.removeSpan(span)
    }

    /**
     * Parses the HTML, rewires every link in it and sets the result as the view's text.
     */
    fun setTextViewHTML(text: TextView, htmlString: String?) {
        text.linksClickable = true
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans set
        // below.
        text.movementMethod = LinkMovementMethod.getInstance();

        // Legacy mode separates block elements such as paragraphs with blank lines.
        val sequence: Spanned = Html.fromHtml(htmlString, Html.FROM_HTML_MODE_LEGACY)
        val strBuilder = SpannableStringBuilder(sequence)
        // Spans are collected before any are replaced. makeLinkClickable edits only the builder,
        // so this array stays valid throughout the loop.
        val urls =
            strBuilder.getSpans(0, sequence.length, URLSpan::class.java)
        for (span in urls) {
            makeLinkClickable(strBuilder, span,sequence.toString())
        }
        text.text = strBuilder
    }

    /**
     * Bolds only the first occurrence of each highlight text in the plain string. Entries that are
     * blank after trimming, or that are not found, are skipped. If any span call throws, the spans
     * already set are kept and the string is still returned.
     */
    private fun highLight(text: String, highlightText: List<ArticleModel.DetailModel.ItemModel.ContentModel.HighlightTextModel>): SpannableStringBuilder {
        val finalString= SpannableStringBuilder()
        finalString.append(text)
        try {
            highlightText.forEach {

                if ("${it.Text}".trim().toString().isNotEmpty()) {
                    // indexOf searches the original string, which has the same offsets as
                    // finalString. For "Mars enters Leo" with highlight "Leo", start is 12 and end
                    // is 15.
                    val start = text.indexOf(it.Text)
                    val end = start + it.Text.length
                    // indexOf returns -1 when the highlight text is absent, so this check skips
                    // the entry instead of setting a span at a negative offset.
                    if (start >= 0 && end >= 0) {
                        finalString.setSpan(
                            StyleSpan(Typeface.BOLD),
                            start,
                            end,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
        }
        catch (e :Exception){
            e.printStackTrace()
        }
       return finalString
    }

    private fun deeplinkNavigation(url: String) {
        val split = url.split("://")
        if (url.contains("http")) {
            navigatePage(activity, url, "", prefs.masterProfileId, prefs.masterProfileName, false)

        } else if(split[1].indexOf("?") > 0) {
            val TID = split[1].split("?")
            L.m("deeplink value",TID[0].split("?")[0])
            L.m("id value",TID[1])
            navigatePage(activity, TID[0].split("?")[0], TID[1], prefs.masterProfileId, prefs.masterProfileName, false)

        } else{
            navigatePage(activity, split[1], "", prefs.masterProfileId, prefs.masterProfileName, false)
        }
    }


}
