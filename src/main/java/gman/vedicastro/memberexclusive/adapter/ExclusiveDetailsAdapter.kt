/*
 * Renders the content entries of one ExclusiveDetailModel item as a RecyclerView list of typed
 * rows: images, buttons, bulleted and numbered text, image-with-title rows and plain text.
 * getItemViewType turns each entry's type string into a layout constant, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder fills it from the entry at the same position.
 * Text takes one of two paths: a value that matches the tag pattern is parsed with Html.fromHtml
 * and its URL spans become clickable spans that route through navigatePage, while any other value
 * gets its listed highlight strings bolded. updateFont then sets typeface, size and line spacing
 * from the entry's value_font_family. articleModel and textColor are shared by every bind and are
 * replaced together by setData, which redraws the whole list.
 */
package gman.vedicastro.memberexclusive.adapter

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton

import gman.vedicastro.R
import gman.vedicastro.logging.L
import gman.vedicastro.memberexclusive.model.ExclusiveDetailModel
import gman.vedicastro.utils.CreatePreSignedUrl
import gman.vedicastro.utils.canOpenUrl
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.load
import gman.vedicastro.utils.navigatePage
import gman.vedicastro.utils.visible

import java.net.URL
import java.util.regex.Matcher
import java.util.regex.Pattern

import javax.inject.Singleton

/**
 * Adapter positions map one to one onto indexes of articleModel.content, so the row count and
 * every row's data come from that list.
 */
@Singleton
class ExclusiveDetailsAdapter(private val activity: Activity, private var articleModel: ExclusiveDetailModel.DetailModel.ItemModel, contentColor:String = "000000") :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set to the position of the most recent bind.
     */
    private var lastPosition = -1
    /**
     * Hex color without the leading '#', because each use prepends "#" before Color.parseColor,
     * which accepts forms such as "#RRGGBB" and throws on others. An empty value skips
     * setTextColor, so rows keep the color their view already has.
     */
    var textColor=""
    /**
     * Row view types; the text fallback uses the base adapter's default type 0, which stays
     * distinct from these values 11 to 16.
     */
    private val LAYOUT_TYPE_IMAGE = 11
    private val LAYOUT_TYPE_BUTTON = 12
    private val LAYOUT_TYPE_LIST = 13
    private val LAYOUT_TYPE_LIST_NUMBERS = 14
    private val LAYOUT_LIST_IMAGE = 15
    private val LAYOUT_LIST_IMAGE_LARGE = 16

    /**
     * Matches '<', then any run of quoted strings or characters other than quotes and '>', then
     * '>'. For example "a <b>x</b>" matches at "<b>", while "x < y" has no closing '>' and does
     * not match.
     */
    private val HTML_PATTERN = "<(\"[^\"]*\"|'[^']*'|[^'\">])*>"
    private val pattern: Pattern = Pattern.compile(HTML_PATTERN)
    /* Replaces the shown item and text color, then refreshes the list */
    fun setData(model:ExclusiveDetailModel.DetailModel.ItemModel, textColor:String = ""){
        this.textColor=textColor
        articleModel=model
        notifyDataSetChanged()
    }

    /**
     * Type strings are compared exactly and case-sensitively, so "image" or an unknown type such
     * as "TEXT" falls through to the plain text layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when (articleModel.content[position].type) {
            "IMAGE" -> {
                LAYOUT_TYPE_IMAGE
            }
            "BUTTON" -> {
                LAYOUT_TYPE_BUTTON
            }
            "LIST" -> {
                LAYOUT_TYPE_LIST
            }
            "LIST_NUMBERS" -> {
                LAYOUT_TYPE_LIST_NUMBERS
            }
             "LIST_IMAGE" -> {
             LAYOUT_LIST_IMAGE
             }
            "LIST_IMAGE_LARGE" -> {
                LAYOUT_LIST_IMAGE_LARGE
            }

            else -> {
                super.getItemViewType(position)
            }
        }
    }

    override fun getItemCount(): Int {
        return articleModel.content.size
    }

    /**
     * The holder class chosen here must agree with the casts in onBindViewHolder, since both
     * switch on the same view type value.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            LAYOUT_TYPE_IMAGE -> ImageTypeViewHolder(parent.inflate(R.layout.item_article_detail_image))
            LAYOUT_TYPE_BUTTON -> ButtonViewHolder(parent.inflate(R.layout.item_article_detail_button))
            LAYOUT_TYPE_LIST -> ListViewHolder(parent.inflate(R.layout.item_article_detail_list_text))
            LAYOUT_TYPE_LIST_NUMBERS -> ListNumberViewHolder(parent.inflate(R.layout.item_article_detail_list_text_number))
            LAYOUT_LIST_IMAGE -> ListImageViewHolder(parent.inflate(R.layout.item_discover_list_image))
            LAYOUT_LIST_IMAGE_LARGE -> LargeListImageViewHolder(parent.inflate(R.layout.item_discover_list_image_large))
            else -> TextViewHolder(parent.inflate(R.layout.item_article_detail_text))
        }
    }

    /**
     * Cancels any animation still attached to the row view once it leaves the window, before
     * RecyclerView reuses it.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.itemView.clearAnimation()
    }

    /* Binds each content entry according to its layout type */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        lastPosition = position
        // Recomputes the view type for this position, so each cast below matches the holder that
        // onCreateViewHolder built for it.
        when (getItemViewType(position)) {
            LAYOUT_TYPE_IMAGE -> {
                val singleImageViewHolder = holder as ImageTypeViewHolder
                val item =
                    articleModel.content[position] as ExclusiveDetailModel.DetailModel.ItemModel.ContentModel
                // An empty url hides the image; a non-empty one shows it and makes it tappable.
                if (item.url.isNotEmpty()) {
                    singleImageViewHolder.innerImage.visibility = View.VISIBLE
                    singleImageViewHolder.innerImage.setOnClickListener {
                        // A tap opens redirectpath only when it is non-empty; otherwise the tap
                        // does nothing.
                        if (!item.redirectpath.isNullOrEmpty()) {
                            canOpenUrl(activity, item.redirectpath)
                        }
                    }
                    if (item.url.contains("us-west-2.amazonaws.com")) {
                        val url = URL(item.url)
                        val fileName = url.file
                        val noParamsUrl = CreatePreSignedUrl.gets3Imageurl(fileName)!!

                        when {
                            // No load call is made for URLs containing ".gif", here or in the
                            // non-S3 branch below.
                            noParamsUrl.contains(".gif") -> {
                                println(":// imageUrl $noParamsUrl")
                            }
                            else -> {
                                singleImageViewHolder.innerImage.load(noParamsUrl)
                                println(":// imageUrl $noParamsUrl") }
                        }

                    } else {
                        when {
                            item.url.contains(".gif") -> {
                            }
                            else -> singleImageViewHolder.innerImage.load(item.url)
                        }
                    }
                } else {
                    singleImageViewHolder.innerImage.visibility = View.GONE
                }
            }
            LAYOUT_TYPE_BUTTON -> {
                val viewHolder = holder as ButtonViewHolder
                val item =
                    articleModel.content[position] as ExclusiveDetailModel.DetailModel.ItemModel.ContentModel
                // An empty value hides the button; the click listener is attached either way and
                // opens item.url through canOpenUrl.
                if (item.value.isNotEmpty()) {
                    viewHolder.innerButton.visibility = View.VISIBLE
                    viewHolder.innerButton.text = highLight(item.value, item.highlightText)
                } else viewHolder.innerButton.visibility = View.GONE
                viewHolder.innerButton.setOnClickListener {
                    canOpenUrl(activity, item.url)
                }
            }
            LAYOUT_TYPE_LIST -> {
                val singleImageViewHolder = holder as ListViewHolder
                val item =
                    articleModel.content[position] as ExclusiveDetailModel.DetailModel.ItemModel.ContentModel
                              // List rows take their caption color from the adapter-wide
                              // textColor, but the bullet tint comes from the item-level
                              // descriptionTextColor, not from the entry.
                              if(this.textColor.isNotEmpty()){
                    singleImageViewHolder.innerCaption.setTextColor(Color.parseColor("#${textColor}"));
             }
                if (articleModel.descriptionTextColor.isNotEmpty()) {
                    singleImageViewHolder.innerDot.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor("#${articleModel.descriptionTextColor}"))
                }
                if (item.value.isNotEmpty()) {

                    singleImageViewHolder.innerCaption.visibility = View.VISIBLE
                    // In the HTML path the highlight list is ignored; bolding applies only to
                    // plain values.
                    if (hasHTMLTags(item.value)){
                        item.value.let {

                            setTextViewHTML(
                                singleImageViewHolder.innerCaption,
                                item.value,
                                textColor
                            )
                        }
                    }else {
                        singleImageViewHolder.innerCaption.text =
                            highLight(item.value, item.highlightText)
                    }
                    updateFont(singleImageViewHolder.innerCaption, item.value_font_family)
                } else singleImageViewHolder.innerCaption.visibility = View.GONE
            }
            LAYOUT_TYPE_LIST_NUMBERS -> {
                val singleImageViewHolder = holder as ListNumberViewHolder
                val item =
                    articleModel.content[position] as ExclusiveDetailModel.DetailModel.ItemModel.ContentModel
                if (item.value.isNotEmpty()) {
                    when {
                        // An index of "3" is shown as "3."; an empty index hides the number while
                        // the caption still shows.
                        item.index.isNotEmpty() -> {
                            singleImageViewHolder.innerIndex.visibility = View.VISIBLE
                            updateFont(singleImageViewHolder.innerIndex, item.value_font_family)
                            singleImageViewHolder.innerIndex.text = "" + item.index + "."
                        }
                        else -> singleImageViewHolder.innerIndex.visibility = View.GONE
                    }
                    if(this.textColor.isNotEmpty()){
                        singleImageViewHolder.innerCaption.setTextColor(Color.parseColor("#${textColor}"));
                    }
                    if(this.textColor.isNotEmpty()){
                        singleImageViewHolder.innerIndex.setTextColor(Color.parseColor("#${textColor}"));
                    }
                    singleImageViewHolder.innerCaption.visibility = View.VISIBLE

                    if (hasHTMLTags(item.value)){
                        item.value.let { setTextViewHTML(singleImageViewHolder.innerCaption,item.value,textColor) }
                    }else {
                        singleImageViewHolder.innerCaption.text =
                            highLight(item.value, item.highlightText)
                    }
                    updateFont(singleImageViewHolder.innerCaption, item.value_font_family)
                } else {
                    // With no value, both the number and the caption are hidden, whatever the
                    // index holds.
                    singleImageViewHolder.innerIndex.visibility = View.GONE
                    singleImageViewHolder.innerCaption.visibility = View.GONE
                }
            }
            LAYOUT_LIST_IMAGE -> {
                val listImageViewHolder = holder as ListImageViewHolder
                val item =
                    articleModel.content[position] as ExclusiveDetailModel.DetailModel.ItemModel.ContentModel
                // Set first from the raw value; when the value is non-empty it is overwritten
                // below with the processed text, and when it is empty the title is hidden.
                listImageViewHolder.txtTitle.text = item.value
                if (!textColor.isNullOrEmpty()) {
                    listImageViewHolder.txtTitle.setTextColor(Color.parseColor("#" + textColor))
                }
                if (item.url != null) {
                    if (item.url.contains("us-west-2.amazonaws.com")) {
                        val url = URL(item.url)
                        val fileName = url.file
                        val noParamsUrl = CreatePreSignedUrl.gets3Imageurl(fileName)
                        listImageViewHolder.imgIcon.load(noParamsUrl)
                    } else {

                        listImageViewHolder.imgIcon.load(item.url)
                    }
                }
                if (item.value.isNotEmpty()) {
                    // "&#39;" is turned into an apostrophe before the tag check, so "It&#39;s"
                    // shows "It's" in the plain path too. Highlights are then searched in this
                    // replaced string, so a highlight written with "&#39;" will not match.
                    val updatedString = item.value.replace("&#39;", "'")
                    listImageViewHolder.txtTitle.visible()

                    if (hasHTMLTags(updatedString)){
                        setTextViewHTML(listImageViewHolder.txtTitle,updatedString,textColor)
                    }else {
                        listImageViewHolder.txtTitle.text =
                            highLight(updatedString, item.highlightText)
                    }
                    updateFont(listImageViewHolder.txtTitle, item.value_font_family)
                }
                else
                {
                    listImageViewHolder.txtTitle.gone()
                }
            }
            LAYOUT_LIST_IMAGE_LARGE -> {
                val listImageViewHolder = holder as LargeListImageViewHolder
                val item =
                    articleModel.content[position] as ExclusiveDetailModel.DetailModel.ItemModel.ContentModel
  // Same handling as the smaller image row, except that the image URL is loaded without the null
  // check used there.
  if (!textColor.isNullOrEmpty()) {
                    listImageViewHolder.txtTitle.setTextColor(Color.parseColor("#" + textColor))
                }
                listImageViewHolder.txtTitle.text = item.value
                item.url
                println("item url ==>"+item.url);
                // Same S3 path extraction as the image row, but the result of gets3Imageurl is
                // passed to load without the !! assertion.
                if (item.url.contains("us-west-2.amazonaws.com")) {
                    val url = URL(item.url)
                    val fileName = url.file
                    val noParamsUrl = CreatePreSignedUrl.gets3Imageurl(fileName)
                    listImageViewHolder.imgIcon.load(noParamsUrl)
                } else {
                    listImageViewHolder.imgIcon.load(item.url)
                }
                if (item.value.isNotEmpty()) {
                    val updatedString = item.value.replace("&#39;", "'")
                    listImageViewHolder.txtTitle.visible()
                    if (hasHTMLTags(updatedString)){
                        setTextViewHTML(listImageViewHolder.txtTitle,updatedString,textColor)
                    }else {
                        listImageViewHolder.txtTitle.text =
                            highLight(updatedString, item.highlightText)
                    }
                    updateFont(listImageViewHolder.txtTitle, item.value_font_family)
                } else {
                    listImageViewHolder.txtTitle.gone()
                }

            }
            else -> {
                val viewHolder = holder as TextViewHolder
                val item =
                    articleModel.content[position] as ExclusiveDetailModel.DetailModel.ItemModel.ContentModel
                println(":// value ${item.value}")
                println("LAYOUT_LIST_IMAGE_LARGE ITEM textColor1 ==>"+item)
                println("LAYOUT_LIST_IMAGE_LARGE ITEM textColor1 ==>"+textColor)
                // Default text rows: an empty value hides the caption; otherwise the same
                // apostrophe replacement, color override and HTML or highlight choice apply as in
                // the image list rows.
                if (item.value.isNotEmpty()) {
             val updatedString = item.value.replace("&#39;", "'")

                    if(!textColor.isNullOrEmpty()){
                        viewHolder.innerCaption.setTextColor(Color.parseColor("#" + textColor))
                    }
                    viewHolder.innerCaption.visibility = View.VISIBLE
                    if (hasHTMLTags(updatedString)){
                        setTextViewHTML(viewHolder.innerCaption,updatedString,textColor)
                    }else {
                        viewHolder.innerCaption.text =
                            highLight(updatedString, item.highlightText)
                    }
                    updateFont(viewHolder.innerCaption, item.value_font_family)
                } else viewHolder.innerCaption.visibility = View.GONE
            }
        }
    }

    /**
     * Maps a style name to a Helvetica-family typeface and a text size in sp; setLineSpacing's
     * first argument is extra spacing in pixels and the multiplier stays 1. For example
     * "Headline3" gives medium weight, 22sp and 1.1px extra spacing. Any unmatched name, including
     * an empty one, gets regular 16sp with 1.4px, the same as "Button" and "Caption".
     */
    private fun updateFont(textView: TextView, fontType: String) {
        when (fontType) {
            "Headline1" -> {
                textView.typeface = ResourcesCompat.getFont(activity, R.font.hel_medium)
                textView.textSize = 26f
                textView.setLineSpacing(1f, 1f)
            }
            "Headline2" -> {
                textView.typeface = ResourcesCompat.getFont(activity, R.font.hel_medium)
                textView.textSize = 24f
                textView.setLineSpacing(1f, 1f)

                println(":// Headline2 --> ${(textView as TextView).text}")
            }
            "Headline3" -> {
                textView.typeface = ResourcesCompat.getFont(activity, R.font.hel_medium)
                textView.textSize = 22f
                textView.setLineSpacing(1.1f, 1f)
            }
            "Headline4" -> {
                textView.typeface = ResourcesCompat.getFont(activity, R.font.hel_bold)
                textView.textSize = 20f
                textView.setLineSpacing(1.1f, 1f)
            }
            "Headline5" -> {
                textView.typeface = ResourcesCompat.getFont(activity, R.font.hel_bold)
                textView.textSize = 18f
                textView.setLineSpacing(1.2f, 1f)
            }
            "Headline6" -> {
                textView.typeface = ResourcesCompat.getFont(activity, R.font.hel_bold)
                textView.textSize = 16f
                textView.setLineSpacing(1.2f, 1f)
            }

            "Subtitle1" -> {
                textView.typeface = ResourcesCompat.getFont(activity, R.font.hel_bold)
                textView.textSize = 22f
                textView.setLineSpacing(1.4f, 1f)
            }
            "Subtitle2" -> {
                textView.typeface = ResourcesCompat.getFont(activity, R.font.hel_bold)
                textView.textSize = 20f
                textView.setLineSpacing(1.4f, 1f)
            }
            "Body1" -> {
                textView.typeface = ResourcesCompat.getFont(activity, R.font.hel_bold)
                textView.textSize = 18f
                textView.setLineSpacing(1.4f, 1f)
            }
            "Body2" -> {
                textView.typeface = ResourcesCompat.getFont(activity, R.font.hel_bold)
                textView.textSize = 16f
                textView.setLineSpacing(1.4f, 1f)
            }
            "Button" -> {
                textView.typeface = ResourcesCompat.getFont(activity, R.font.hel_regular)
                textView.textSize = 16f
                textView.setLineSpacing(1.4f, 1f)
            }
            "Caption" -> {
                textView.typeface = ResourcesCompat.getFont(activity, R.font.hel_regular)
                textView.textSize = 16f
                textView.setLineSpacing(1.4f, 1f)
            }
            "Overline" -> {
                textView.typeface = ResourcesCompat.getFont(activity, R.font.hel_medium)
                textView.textSize = 18f
                textView.setLineSpacing(1.4f, 1f)
            }
            else -> {
                textView.typeface = ResourcesCompat.getFont(activity, R.font.hel_regular)
                textView.textSize = 16f
                textView.setLineSpacing(1.4f, 1f)
            }

        }

    }

    /**
     * Each holder looks up its views by id once when the row layout is inflated, and binds reuse
     * those references.
     */
    class ImageTypeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
       var innerImage : ImageView = itemView.findViewById(R.id.innerImage)
    }

    class ButtonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var innerButton: MaterialButton = itemView.findViewById(R.id.innerButton)
    }

    class ListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var innerDot: TextView = itemView.findViewById<TextView>(R.id.innerDot)
        var innerCaption: TextView = itemView.findViewById<TextView>(R.id.innerCaption)
    }

    class ListNumberViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var innerIndex: TextView = itemView.findViewById<TextView>(R.id.innerIndex)
        var innerCaption: TextView = itemView.findViewById<TextView>(R.id.innerCaption)
    }
    class ListImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val imgIcon: AppCompatImageView = itemView.findViewById<AppCompatImageView>(R.id.imgIcon)
        val txtTitle: AppCompatTextView = itemView.findViewById<AppCompatTextView>(R.id.txtTitle)
    }

    /**
     * Declared inner, so each instance also holds a reference to the enclosing adapter.
     */
    inner class LargeListImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val imgIcon: AppCompatImageView = itemView.findViewById<AppCompatImageView>(R.id.imgIcon)
        val txtTitle: AppCompatTextView = itemView.findViewById<AppCompatTextView>(R.id.txtTitle)
        val view_divider: View = itemView.findViewById<View>(R.id.view_divider)
    }
    class TextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        var innerCaption: TextView = itemView.findViewById<TextView>(R.id.innerCaption)
    }

    /**
     * find() succeeds at the first tag-like match anywhere in the value, so a single "<br>" sends
     * the whole value down the HTML path; any exception is printed and counts as no tags.
     */
    private fun hasHTMLTags(value: String):Boolean {
    return try {
        val matcher: Matcher =pattern.matcher(value)
        matcher.find()
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
    }

    /**
     * Replaces one URLSpan with a ClickableSpan over the same range and flags, then colors that
     * range with textColor.
     */
    fun makeLinkClickable(strBuilder: SpannableStringBuilder, span: URLSpan?, textColor: String)
    {
        try {
            System.out.println("entered make link clickable")
            System.out.println("get textColor $textColor")

            // Range and flags are read before removeSpan, because once the span is removed the
            // builder reports -1 for its start and end.
            val start = strBuilder.getSpanStart(span)
            val end = strBuilder.getSpanEnd(span)
            val flags = strBuilder.getSpanFlags(span)
            val clickable: ClickableSpan = object : ClickableSpan()
            {
                override fun onClick(view: View)
                {
                    println(":// span url ${span?.url}")
                    val url = span?.url
                    val endDeepUrl = url.toString().split("://")
                    if(url.toString().contains("http")) {
                        navigatePage(activity, url.toString())
                    }else if(endDeepUrl.size < 2) {
                        // Links without "://" have no page to route to.
                    }else if(endDeepUrl[1].indexOf("?") > 0) {
                        // deep link with a query part: "<page>?<id>"
                        val endDeepRedirect=endDeepUrl[1].split("?")
                        // Only the first two parts of the '?' split are used, so "article?42?x"
                        // routes to "article" with id "42".
                        L.m("deeplink value", endDeepRedirect.get(0).split("?")[0])
                        L.m("id value", endDeepRedirect.get(1))
                        navigatePage(activity,endDeepRedirect.get(0).split("?")[0],endDeepRedirect.get(1))

                    }else{
                        navigatePage(activity,endDeepUrl[1])
                    }

                }
            }
            strBuilder.setSpan(clickable, start, end, flags)
            strBuilder.removeSpan(span)
            // With an empty or malformed textColor, parseColor throws here and the catch below
            // swallows it; the clickable span is already in place, so the link works but keeps its
            // default color.
            strBuilder.setSpan(ForegroundColorSpan(Color.parseColor("#"+textColor)), start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Parses the HTML with legacy mode, rewrites every URL span through makeLinkClickable, and
     * sets the result on the view.
     */
    fun setTextViewHTML(text: TextView, htmlString: String?,textColor:String)
    {
        val sequence: CharSequence = Html.fromHtml(htmlString, HtmlCompat.FROM_HTML_MODE_LEGACY)
        val strBuilder = SpannableStringBuilder(sequence)
        // Spans are collected over the full parsed length before any are replaced, so the loop
        // works on a fixed array while the builder changes.
        val urls = strBuilder.getSpans(0, sequence.length, URLSpan::class.java)
        for (span in urls)
        {
            makeLinkClickable(strBuilder, span,textColor)
        }
        text.text = strBuilder
        // LinkMovementMethod is what delivers taps to the ClickableSpans; without it the links
        // render but do nothing on tap.
        text.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Bolds only the first case-sensitive occurrence of each highlight text. For "Sun and Moon"
     * with highlight "Moon", indexOf gives 8 and the end is 12, so characters 8 to 12 become bold.
     */
    private fun highLight(
        value: String,
        list: List<ExclusiveDetailModel.DetailModel.ItemModel.ContentModel.HighlightTextModel>
    ): SpannableStringBuilder {
        val spannable = SpannableStringBuilder()
        spannable.append(value)
        try {
            list.forEach {
                // Entries that are blank after trimming are skipped, but the search below uses the
                // untrimmed text, so " Moon" needs its leading space in the value to match.
                if (it.text.trim().toString().isNotEmpty()) {
                    val index = value.indexOf(it.text)
                    val endIndex = index + it.text.length
                    // A highlight not found in the value gives index -1 and is skipped, so missing
                    // highlights leave the text unchanged.
                    if (index >= 0 && endIndex >= 0) {
                        spannable.setSpan(
                            StyleSpan(Typeface.BOLD), index, endIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return spannable
    }
}
