/*
 * Renders referral help content as a vertical list, picking one of ten layouts, or a default text
 * layout, from each item's type string. setData must run before any bind: it supplies the Activity
 * used for colours, fonts and navigation, the item list, and a hex text colour given without '#'.
 * onBindViewHolder looks up each row's type again and fills the matching holder. Text either goes
 * through HTML parsing with rewritten link spans (setTextViewHTML and makeLinkClickable) or gets
 * bold highlighting (highLight), and updateFont then sets size, typeface and gravity. Taps on
 * buttons, images, timeline entries and links are routed to navigatePage by splitting the URL on
 * its scheme, or open the URL in an ACTION_VIEW intent.
 */
package gman.vedicastro.referal.adapter

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton

import gman.vedicastro.R
import gman.vedicastro.logging.L
import gman.vedicastro.referal.model.ReferralHelpModel
import gman.vedicastro.utils.CreatePreSignedUrl
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.load
import gman.vedicastro.utils.loadGif
import gman.vedicastro.utils.navigatePage
import gman.vedicastro.utils.visible

import java.net.URL
import java.util.regex.Pattern

/**
 * setData only replaces fields and calls no notify method, so a caller that swaps data on an
 * attached list must notify the adapter itself.
 */
class ReferralHelpAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set only by setData; any bind, font lookup or click before setData throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var activity: Activity

    /**
     * Hex digits without '#', because every use prepends "#": "FF8800" becomes "#FF8800". When
     * empty, rows keep their layout colour.
     */
    var textColor: String= ""

    /**
     * Overwritten with the position of each row as it is bound.
     */
    private var lastPosition = -1
    /**
     * The view type ids run from 11 to 20. Type strings outside the mapped set get the base
     * adapter's default type 0, which onCreateViewHolder turns into the plain text layout.
     */
    private val LAYOUT_TYPE_IMAGE = 11
    private val LAYOUT_TYPE_BUTTON = 12
    private val LAYOUT_TYPE_LIST = 13
    private val LAYOUT_TYPE_LIST_NUMBERS = 14
    private val PERCENT = 15
    private val GRADIENT_IMAGE_BOX = 16
    private val TIME_LINE_LIST = 17
    private val HEADER_TITLE_TEXT = 18
    private val TABLE = 19
    private val TITLE_TEXT = 20

    /**
     * Starts empty, so getItemCount is 0 until setData supplies a list. The list is held by
     * reference, not copied.
     */
    private var content: List<ReferralHelpModel.DetailsModel.Item> = ArrayList()

    fun setData(activity: Activity, content: List<ReferralHelpModel.DetailsModel.Item>, color: String) {
        this.activity = activity
        this.content = content
        this.textColor = color
    }

    /**
     * Matching is case-sensitive, so "image" is not the same as "IMAGE" and is shown as a plain
     * text row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (content[position].type) {
            "IMAGE" -> LAYOUT_TYPE_IMAGE
            "BUTTON" -> LAYOUT_TYPE_BUTTON
            "LIST" -> LAYOUT_TYPE_LIST
            "LIST_NUMBERS" -> LAYOUT_TYPE_LIST_NUMBERS
            "PERCENT" -> PERCENT
            "GRADIENT_IMAGE_BOX" -> GRADIENT_IMAGE_BOX
            "TIME_LINE_LIST" -> TIME_LINE_LIST
            "HEADER_TITLE_TEXT" -> HEADER_TITLE_TEXT
            "TABLE" -> TABLE
            "TITLE_TEXT" -> TITLE_TEXT
            else -> super.getItemViewType(position)
        }
    }

    override fun getItemCount(): Int {
        return content.size
    }

    /**
     * Each holder looks up its views with !! when it is built, so a layout that lacks one of the
     * expected ids throws here rather than during binding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            LAYOUT_TYPE_IMAGE -> ImageTypeViewHolder(parent.inflate(R.layout.item_referral_help_image))
            LAYOUT_TYPE_BUTTON -> ButtonViewHolder(parent.inflate(R.layout.item_article_detail_button))
            LAYOUT_TYPE_LIST -> ListViewHolder(parent.inflate(R.layout.item_article_detail_list_text))
            LAYOUT_TYPE_LIST_NUMBERS -> ListNumberViewHolder(parent.inflate(R.layout.item_article_detail_list_text_number))
            PERCENT -> PercentViewHolder(parent.inflate(R.layout.item_progress_layer))
            GRADIENT_IMAGE_BOX -> GradientBoxViewHolder(parent.inflate(R.layout.item_gradient_box))
            TIME_LINE_LIST -> TimeLineViewHolder(parent.inflate(R.layout.item_timeline_view))
            HEADER_TITLE_TEXT -> SectionTitleViewHolder(parent.inflate(R.layout.item_header_text))
            TABLE -> TableViewHolder(parent.inflate(R.layout.item_table_view))
            TITLE_TEXT -> TitleTextHolder(parent.inflate(R.layout.item_title_view))
            else -> TextViewHolder(parent.inflate(R.layout.item_bc_text))

        }
    }

    /**
     * Stops any animation still running on a row that scrolls off, so a recycled view does not
     * carry it into its next position.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.itemView.clearAnimation()
    }


    /**
     * Works out the view type from position again and casts the holder to the class that
     * onCreateViewHolder made for that same type. Each branch reads the row's own model from
     * content[position].
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType: Int = getItemViewType(position)
        lastPosition = position

        if (viewType == HEADER_TITLE_TEXT){
            val holder = holder as SectionTitleViewHolder
            val model = content[position]
            // Header text is set as-is, with no HTML parsing or font styling.
            holder.txtSectionTitle.text = model.value
        }else   if (viewType == TITLE_TEXT) {
            // Any exception while binding a title is only printed, which leaves the row with
            // whatever it showed before.
            try {
                val holder = holder as TitleTextHolder
                val model = content[position]
                updateFont(
                    holder.txtSectionTitle,
                    model.value_font_family,
                    model.text_align
                )

               holder.txtSectionTitle.text = getSpannedFromHtml(model.value)


                // Replaces the typeface that updateFont set just above, so only its gravity, size
                // and line spacing take effect on title rows.
                holder.txtSectionTitle.setTypeface(Typeface.DEFAULT)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

        } else if (viewType == TABLE) {
            val holder = holder as TableViewHolder
            val model = content[position]
            // Holders are recycled, so the table is rebuilt from an empty container. Without this,
            // rows from earlier binds would pile up.
            holder.llContainer.removeAllViews()

            // Both the header and the data rows reuse the ids txtAntarDasha, txtStarts and txtEnds
            // as columns one to three. Header entries past index 2 have no column and are skipped.
            val tbTitle: View = holder.llContainer.inflate(R.layout.layout_table_title)
            var txtColumn1 = tbTitle.findViewById<AppCompatTextView>(R.id.txtAntarDasha)
            var txtColumn2 = tbTitle.findViewById<AppCompatTextView>(R.id.txtStarts)
            var txtColumn3 = tbTitle.findViewById<AppCompatTextView>(R.id.txtEnds)

            model.header.forEachIndexed { index, s ->
                when (index) {
                    0 -> {
                        txtColumn1.text = s
                    }

                    1 -> {
                        txtColumn2.text = s
                    }
                    2 -> {
                        txtColumn3.text = s
                    }
                }
            }
            // When the header list is empty, the header row is never attached, even though it was
            // inflated.
            if (model.header.size > 0)
                holder.llContainer.addView(tbTitle)

            model.items.forEachIndexed { index, mItem ->
                System.out.println(":// items loaded ")

                // Inflates one row per item. The three column variables are pointed at that row's
                // cells before they are filled.
                var tbContent: View = holder.llContainer.inflate(R.layout.layout_table_content)
                txtColumn1 = tbContent.findViewById<AppCompatTextView>(R.id.txtAntarDasha)
                txtColumn2 = tbContent.findViewById<AppCompatTextView>(R.id.txtStarts)
                txtColumn3 = tbContent.findViewById<AppCompatTextView>(R.id.txtEnds)

                txtColumn1.text = getSpannedFromHtml(mItem.column1)
                txtColumn1.setTypeface(Typeface.DEFAULT)


                txtColumn2.text = getSpannedFromHtml(mItem.column2)
                txtColumn2.setTypeface(Typeface.DEFAULT)


                txtColumn3.text =  getSpannedFromHtml(mItem.column3 )
                txtColumn3.setTypeface(Typeface.DEFAULT)



                // highlightIndex is a 0-based index into items, held as a string, and the header
                // row is not counted. For example, "2" tints all three cells of the third data
                // row.
                if (!model.highlightIndex.isNullOrEmpty() && model.highlightIndex.toInt() == index){
                    txtColumn1.setBackgroundColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.clr_yello_white_20
                        )
                    )
                    txtColumn2.setBackgroundColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.clr_yello_white_20
                        )
                    )
                    txtColumn3.setBackgroundColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.clr_yello_white_20
                        )
                    )
                }
                holder.llContainer.addView(tbContent)
            }
        }
        else if (viewType == PERCENT) {
            val holder = holder as PercentViewHolder
            val model = content[position]
            // The grid gets one column per inner item, e.g. 4 items give 4 columns.
            // GridLayoutManager rejects a span count below 1, so innerItems must not be empty.
            holder.recylerView.layoutManager =
                GridLayoutManager(activity, model.innerItems.size, GridLayoutManager.VERTICAL, false)
        } else if (viewType == TIME_LINE_LIST) {

            // Exceptions while building the timeline are printed and the rest of the entries are
            // skipped. Click handlers run later and are outside this try.
            try {
                val holder = holder as TimeLineViewHolder
                val model = content[position]
                System.out.println(":// timelinelist called "+model.innerItems.size)

                // value is shown as the year heading above the entries.
                holder.txtYear.text = model.value
                // The container is cleared because recycled holders still hold entries from their
                // last bind.
                holder.llContainer.removeAllViews()

                model.innerItems.forEachIndexed { index: Int, innerItem ->
                    val itemView =
                        holder.llContainer.inflate(R.layout.item_birthchart_timeline_detail)
                    val txtDate = itemView.findViewById<AppCompatTextView>(R.id.txtDate)
                    val txtTime = itemView.findViewById<AppCompatTextView>(R.id.txtTime)
                    val txtViewRituals =
                        itemView.findViewById<AppCompatTextView>(R.id.txtViewRituals)
                    val lltopView = itemView.findViewById<View>(R.id.lltopView)
                    val bottomView = itemView.findViewById<View>(R.id.bottomView)

                    txtDate.text = innerItem.title
                    txtTime.text = innerItem.value
                    txtViewRituals.text = innerItem.buttonText


                    // Hides the connector below the last entry. A single entry has index 0 and
                    // keeps its connector: with 3 entries, only index 2 is hidden.
                    if (index != 0 && index == (model.innerItems.size - 1)) {
                        bottomView.visibility = View.INVISIBLE
                    }


                    // linkType is compared without regard to case. "deep_link" goes through
                    // deeplinkNavigation and "web_link" opens the link in an ACTION_VIEW intent;
                    // any other value makes the tap do nothing.
                    txtViewRituals.setOnClickListener {
                        if ("deep_link".equals(innerItem.linkType, true)) {
                            deeplinkNavigation(innerItem.link)
                        } else if ("web_link".equals(innerItem.linkType, true)) {
                            val url: String = innerItem.link
                            val i = Intent(Intent.ACTION_VIEW)
                            i.data = Uri.parse(url)
                            activity.startActivity(i)
                        }
                    }

                    holder.llContainer.addView(itemView)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        } else if (viewType == GRADIENT_IMAGE_BOX) {
            // The outer try covers colour parsing and the background. The inner try covers only
            // image loading, so a bad image_path still lets the title and gradient bind.
            try {
                val holder = holder as GradientBoxViewHolder
                val model = content[position]

                try {
                // "TOP_RIGHT" (any case) shows only the right icon; any other image_type shows
                // only the left one. URL.file is the path plus query of image_path, which is
                // passed to CreatePreSignedUrl.gets3Imageurl, and the result is loaded. A
                // malformed URL throws MalformedURLException into the inner catch.
                if ("TOP_RIGHT".equals(model.image_type, true)) {
                    holder.imgRightIcon.load(
                        CreatePreSignedUrl.gets3Imageurl(URL(model.image_path).file)
                    )
                    gone(holder.imgLeftIcon)
                    visible(holder.imgRightIcon)
                } else {
                    holder.imgLeftIcon.load(
                        CreatePreSignedUrl.gets3Imageurl(URL(model.image_path).file)
                    )
                    visible(holder.imgLeftIcon)
                    gone(holder.imgRightIcon)
                }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }

                // Title and subtitle are set before the colours are parsed, so they still show
                // when a colour value fails.
                holder.txtTitle.text = model.title
                holder.txtSubTitle.text = model.subTitle

                // Colours come as hex without '#'. An empty or invalid value makes
                // Color.parseColor throw, and the outer catch then leaves the layout's own
                // background in place.
                val colors = intArrayOf(
                    Color.parseColor("#" + model.dark_box_color_start),
                    Color.parseColor("#" + model.dark_box_color_end)
                )
                val mGGBimaeBg = (holder.llMain.background as GradientDrawable)
                // Builds a new top-left to bottom-right gradient instead of changing the layout's
                // drawable. cornerRadius is in pixels, so 40 gives 40 px corners whatever the
                // screen density.
                val gd = GradientDrawable(GradientDrawable.Orientation.TL_BR, colors)
                gd.cornerRadius = 40F
                holder.llMain.background = gd
            } catch (ignore: Exception) {
                ignore.printStackTrace()
            }
        } else if (viewType == LAYOUT_TYPE_IMAGE) {
            val holder = holder as ImageTypeViewHolder
            val model = content[position]
            // An empty url hides the image, and no load or click listener is set for that bind.
            if (model.url.isNotEmpty()) {
                holder.innerImage.visibility = View.VISIBLE
                holder.innerImage.setOnClickListener {
                    // Tapping does nothing unless redirectpath is non-empty.
                    if (!model.redirectpath.isNullOrEmpty()) {
                        deeplinkNavigation(model.redirectpath)
                    }
                }

                // URLs containing this AWS host are loaded through the path passed to
                // CreatePreSignedUrl.gets3Imageurl; all other URLs are loaded directly.
                if (model.url.contains("us-west-2.amazonaws.com")) {

                    val imageUrl =
                        CreatePreSignedUrl.gets3Imageurl(URL(model.url).file)

                    // GIF loading is chosen by ".gif" appearing anywhere in the string, the query
                    // included, not only at the end.
                    if (imageUrl!!.contains(".gif")){
                        holder.innerImage.loadGif(imageUrl)

                        System.out.println(":// imageUrl "+imageUrl)
                    }else{
                        holder.innerImage.load(imageUrl)

                        System.out.println(":// imageUrl "+imageUrl)
                    }


                } else {

                    if (model.url.contains(".gif")){
                        holder.innerImage.loadGif(model.url)


                    }else{
                        holder.innerImage.load(model.url)

                    }
                }

            } else {
                holder.innerImage.visibility = View.GONE
            }
        } else if (viewType == LAYOUT_TYPE_BUTTON) {
            val holder = holder as ButtonViewHolder
            val model = content[position]
            // An empty value hides the button. The click listener is still set and always
            // navigates to the item's url field.
            if (model.value.isNotEmpty()) {
                holder.innerButton.visibility = View.VISIBLE
                holder.innerButton.text = highLight(model.value, model.highlightText)
            } else {
                holder.innerButton.visibility = View.GONE
            }
            holder.innerButton.setOnClickListener {
                deeplinkNavigation(model.url)
            }
        } else if (viewType == LAYOUT_TYPE_LIST) {
            val holder = holder as ListViewHolder
            val model = content[position]

            // The colour is applied before the text so it covers plain text. For HTML text,
            // setTextViewHTML also colours each link span.
            if (!textColor.isNullOrEmpty()){
                holder.innerCaption.setTextColor(Color.parseColor("#" + textColor))
            }


            if (model.value.isNotEmpty()) {
                holder.innerCaption.visibility = View.VISIBLE

                // highlightText is used only for plain text; HTML values get their bold and other
                // styles from their own tags.
                if (model.value.hasHTMLTags()) {
                    setTextViewHTML(holder.innerCaption, model.value, textColor)
                } else {
                    holder.innerCaption.text = highLight(model.value, model.highlightText)
                }
                updateFont(holder.innerCaption,model.value_font_family,model.text_align)
            } else {
                holder.innerCaption.visibility = View.GONE
            }
        } else if (viewType == LAYOUT_TYPE_LIST_NUMBERS) {
            val holder = holder as ListNumberViewHolder
            val model = content[position]
            if (model.value.isNotEmpty()) {
                // The number shows as the index followed by a dot, e.g. "3" becomes "3.". An empty
                // index hides the number and the caption still shows.
                if (model.index.isNotEmpty()) {
                    holder.innerIndex.visibility = View.VISIBLE
                    updateFont(holder.innerIndex, model.value_font_family,model.text_align)
                    holder.innerIndex.text = model.index + "."
                } else {
                    holder.innerIndex.visibility = View.GONE
                }

                // The caption and the number each get the same colour, under the same check.
                if (!textColor.isNullOrEmpty()){
                    holder.innerCaption.setTextColor(Color.parseColor("#" + textColor))
                }
                if (!textColor.isNullOrEmpty()){
                    holder.innerIndex.setTextColor(Color.parseColor("#" + textColor))
                }
                holder.innerCaption.visibility = View.VISIBLE
                if (model.value.hasHTMLTags()) {
                    setTextViewHTML(holder.innerCaption, model.value, textColor)
                } else {
                    holder.innerCaption.text = highLight(model.value, model.highlightText)
                }
                updateFont(holder.innerCaption, model.value_font_family,model.text_align)


            } else {
                // Both views are hidden when value is empty, even if an index is present.
                holder.innerIndex.visibility = View.GONE
                holder.innerCaption.visibility = View.GONE
            }
        } else {
            val holder = holder as TextViewHolder
            val model = content[position]

            // The fallback layout, used for any type not mapped above, including "TEXT" or no type
            // at all.
            System.out.println(":// value " + model.value)

            if (model.value.isNotEmpty()) {

                // Only the &#39; entity is decoded here. Plain text skips Html.fromHtml, so
                // without this it would show the raw entity.
                var modifiedValue = model.value.replace("&#39;", "'")

                if (!textColor.isNullOrEmpty()){
                    holder.innerCaption.setTextColor(Color.parseColor("#" + textColor))
                }

                holder.innerCaption.visibility = View.VISIBLE
                if (modifiedValue.hasHTMLTags()) {
                    setTextViewHTML(holder.innerCaption, modifiedValue, textColor)
                } else {
                    holder.innerCaption.text = highLight(modifiedValue, model.highlightText)

                }
                updateFont(holder.innerCaption, model.value_font_family,model.text_align)
            } else {
                holder.innerCaption.visibility = View.GONE
            }





            // The button's visibility depends only on buttonText; the caption being empty does not
            // change it.
            if (!model.buttonText.isNullOrEmpty()) {
                visible(holder.txtCommonButtion)
                holder.txtCommonButtion.text = model.buttonText
            } else {
                gone(holder.txtCommonButtion)
            }

            // The listener is set even when the button is hidden. linkType chooses the route in
            // the same way as the timeline entries.
            holder.txtCommonButtion.setOnClickListener {
                if ("deep_link".equals(model.linkType, true)) {
                    deeplinkNavigation(model.link)
                } else if ("web_link".equals(model.linkType, true)) {
                    val url: String = model.link
                    val i = Intent(Intent.ACTION_VIEW)
                    i.data = Uri.parse(url)
                    activity.startActivity(i)
                }
            }

            // The ask card shows only when triggerContent is present; otherwise it is hidden so a
            // recycled row does not keep an old card.
            val triggerContent = model.triggerContent
            if (triggerContent != null) {

                // SRC_IN keeps the rounded shape's alpha and replaces its colour with boxColor. An
                // empty boxColor leaves the layout's own background.
                val bg = ContextCompat.getDrawable(activity, R.drawable.personal_white_bg_radius_16)

                if (triggerContent.boxColor.isNotEmpty()) {
                    bg!!.setColorFilter(
                        Color.parseColor("#" + triggerContent.boxColor),
                        PorterDuff.Mode.SRC_IN
                    )
                    holder.layAskAstro.background = bg
                }

                if (triggerContent.buttonBackgroundColor.isNotEmpty()) {
                    holder.askAstroButtton.setBackgroundColor(Color.parseColor("#" + triggerContent.buttonBackgroundColor))
                }


                visible(holder.layAskAstro)





                holder.askAstroContent.text = triggerContent.title
                holder.askAstroButtton.text = triggerContent.buttonText
                // Unlike the other link checks, this one is case-sensitive and matches only the
                // exact "deep_link". It navigates to the item's link, not to a link inside
                // triggerContent.
                holder.layAskAstro.setOnClickListener {
                    if (triggerContent.linkType.equals("deep_link")){
                        deeplinkNavigation(model.link)
                    }
                }
            } else {
                gone(holder.layAskAstro)
            }
        }
    }


    /**
     * Only "center" and "left" (any case) change gravity; any other value leaves the gravity the
     * view already has. Style names are case-sensitive. textSize is in sp. The first
     * setLineSpacing argument is extra pixels and the multiplier stays 1.0, so 1.4f adds 1.4 px
     * per line. "title3" sets no spacing and keeps the previous value, and unknown names get
     * regular 16 sp.
     */
    private fun updateFont(txtView: TextView, fontStyle: String, align: String = "") {

        if (align.isNotEmpty()) {
            if (align.equals("center", true)) {
                txtView.gravity = Gravity.CENTER
            } else if (align.equals("left", true)) {
                txtView.gravity = Gravity.LEFT
            }
        }

        when (fontStyle) {
            "Headline1" -> {
                txtView.setTypeface(ResourcesCompat.getFont(activity, R.font.hel_medium))
                txtView.textSize = 26f
                txtView.setLineSpacing(1.0f, 1.0f)
            }
            "Headline2" -> {
                txtView.setTypeface(ResourcesCompat.getFont(activity, R.font.hel_medium))
                txtView.textSize = 24f
                txtView.setLineSpacing(1.0f, 1.0f)
            }
            "Headline3" -> {
                txtView.setTypeface(ResourcesCompat.getFont(activity, R.font.hel_medium))
                txtView.textSize = 22f
                txtView.setLineSpacing(1.1f, 1.0f)
            }
            "Headline4" -> {
                txtView.setTypeface(ResourcesCompat.getFont(activity, R.font.hel_bold))
                txtView.textSize = 20f
                txtView.setLineSpacing(1.1f, 1.0f)
            }
            "Headline5" -> {
                txtView.setTypeface(ResourcesCompat.getFont(activity, R.font.hel_bold))
                txtView.textSize = 18f
                txtView.setLineSpacing(1.2f, 1.0f)
            }
            "Headline6" -> {
                txtView.setTypeface(ResourcesCompat.getFont(activity, R.font.hel_bold))
                txtView.textSize = 16f
                txtView.setLineSpacing(1.2f, 1.0f)
            }
            "Subtitle1" -> {
                txtView.setTypeface(ResourcesCompat.getFont(activity, R.font.hel_bold))
                txtView.textSize = 22f
                txtView.setLineSpacing(1.4f, 1.0f)
            }
            "Subtitle2" -> {
                txtView.setTypeface(ResourcesCompat.getFont(activity, R.font.hel_bold))
                txtView.textSize = 20f
                txtView.setLineSpacing(1.4f, 1.0f)
            }
            "Body1" -> {
                txtView.setTypeface(ResourcesCompat.getFont(activity, R.font.hel_bold))
                txtView.textSize = 18f
                txtView.setLineSpacing(1.4f, 1.0f)
            }
            "Body2" -> {
                txtView.setTypeface(ResourcesCompat.getFont(activity, R.font.hel_bold))
                txtView.textSize = 16f
                txtView.setLineSpacing(1.4f, 1.0f)
            }
            "Body" -> {
                txtView.setTypeface(ResourcesCompat.getFont(activity, R.font.hel_regular))
                txtView.textSize = 16f
                txtView.setLineSpacing(1.4f, 1.0f)
            }
            "Caption" -> {
                txtView.setTypeface(ResourcesCompat.getFont(activity, R.font.hel_regular))
                txtView.textSize = 16f
                txtView.setLineSpacing(1.4f, 1.0f)
            }
            "Button" -> {
                txtView.setTypeface(ResourcesCompat.getFont(activity, R.font.hel_regular))
                txtView.textSize = 16f
                txtView.setLineSpacing(1.4f, 1.0f)
            }
            "Overline" -> {
                txtView.setTypeface(ResourcesCompat.getFont(activity, R.font.hel_medium))
                txtView.textSize = 18f
                txtView.setLineSpacing(1.4f, 1.0f)
            }
            "title3" -> {
                txtView.setTypeface(ResourcesCompat.getFont(activity, R.font.hel_regular))
                txtView.textSize = 19f
            }
            else -> {
                txtView.setTypeface(ResourcesCompat.getFont(activity, R.font.hel_regular))
                txtView.textSize = 16f
                txtView.setLineSpacing(1.4f, 1.0f)
            }
        }
    }


/**
 * Returns true for anything running from '<' to a later '>', with quoted attribute values allowed.
 * "<b>x</b>" and "a < b > c" both match; "5 < 6" does not, because no '>' follows. On any
 * exception it answers false, and the text is then shown as plain text.
 */
private fun String.hasHTMLTags(): Boolean {
    return try {
        pattern.matcher(this).find()
        } catch (ignored: Exception) {
            ignored.printStackTrace()
            false
        }
    }

    /**
     * Compiled once per adapter and reused by every hasHTMLTags call.
     */
    private val HTML_PATTERN = "<(\"[^\"]*\"|'[^']*'|[^'\">])*>"
    private val pattern: Pattern = Pattern.compile(HTML_PATTERN)



    fun makeLinkClickable(strBuilder: SpannableStringBuilder, span: URLSpan?, textColor: String) {
        try {
            val start = strBuilder.getSpanStart(span)
            val end = strBuilder.getSpanEnd(span)
            val flags = strBuilder.getSpanFlags(span)
            strBuilder.setSpan(object : ClickableSpan() {
                override fun onClick(view: View) {
                    // Handle link click event here
                    System.out.println(":// span url " + span?.url)

                    val url = span?.url.toString()
                    val urlVal = url.split("://")
                    if (url.contains("http")) {
                        navigatePage(activity, url)
                    } else {
                        if (urlVal.size > 1) {
                            if (urlVal[1].indexOf("?") > 0) {
                                val getId = urlVal[1].split("?")
                                L.m("deeplink value", getId[0].split("?")[0])
                                L.m("id value", getId[1])
                                navigatePage(activity, getId[0].split("?")[0], getId[1])
                            } else {
                                navigatePage(activity, urlVal[1])
                            }
                        } else if (url.contains("mailto")) {
                            val emailIntent = Intent(Intent.ACTION_SENDTO)
                            emailIntent.data = Uri.parse("mailto:info@support.example")
                            try {
                                activity.startActivity(emailIntent)
                            } catch (e: ActivityNotFoundException) {
                                e.printStackTrace()
                            }
                        } else {
                            navigatePage(activity, url)


                        }
                    }
                }
            }, start, end, flags)
            // The URLSpan is removed after the ClickableSpan is added, so only the ClickableSpan
            // handles the tap.
            strBuilder.removeSpan(span)
            // Throws if textColor is empty or not valid hex. The catch below then skips the colour
            // span.
            strBuilder.setSpan(
                ForegroundColorSpan(Color.parseColor("#" + textColor)),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Html.fromHtml returns a Spanned, which is copied into a builder so link spans can be
     * replaced. getSpans returns an array snapshot, so changing spans inside the loop is allowed.
     * LinkMovementMethod is what makes TextView pass taps to ClickableSpan; without it the links
     * would do nothing.
     */
    fun setTextViewHTML(text: TextView, htmlString: String?,textColor: String) {
        System.out.println(" Link Movement ==> Method set")
        val sequence: CharSequence =
            Html.fromHtml(htmlString, Html.FROM_HTML_MODE_LEGACY)
        val strBuilder = SpannableStringBuilder(sequence)
        val urls = strBuilder.getSpans(0, sequence.length, URLSpan::class.java)
        for (span in urls) {
            makeLinkClickable(strBuilder, span,textColor)
        }
        text.linksClickable = true
        text.text = strBuilder
        text.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Parses with legacy HTML mode, which puts block elements such as paragraphs apart by blank
     * lines.
     */
    fun getSpannedFromHtml(html: String): Spanned {
        return Html.fromHtml(
            html,
            Html.FROM_HTML_MODE_LEGACY
        )
    }
    /**
     * Each non-blank entry bolds only the first match of its text, and matching is case-sensitive.
     * For "Earn 100 coins" with "100", start is 5 and end is 8, so characters 5 to 7 turn bold.
     * Entries not found give start -1 and are skipped. Any exception is printed and the text is
     * returned with the spans added so far.
     */
    private fun highLight(text: String, mList: List<ReferralHelpModel.DetailsModel.HighlightTextModel>?): SpannableStringBuilder {
        val mBuilder = SpannableStringBuilder()
        mBuilder.append(text)
        try {
            if (mList != null) {
                if (mList.isNotEmpty()) {
                    mList.forEach {
                        if (it.text.trim().isNotEmpty()) {
                            val start = text.indexOf(it.text)
                            val end = start + it.text.length
                            if (start >= 0 && end >= 0) mBuilder.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return mBuilder
    }

    private fun deeplinkNavigation(url: String) {
        val urlVal = url.split("://")
        if (url.contains("http")) {
            navigatePage(activity, url)
        } else {
            if (urlVal.size > 1 && urlVal[1].indexOf("?") > 0) {
                val getId = urlVal[1].split("?")
                L.m("deeplink value", getId[0].split("?")[0])
                L.m("id value", getId[1])
                navigatePage(activity, getId[0].split("?")[0], getId[1])
            } else if (urlVal.size > 1) {
                navigatePage(activity, urlVal[1])
            } else {
                navigatePage(activity, url)


            }
        }
    }


    /**
     * Every holder uses findViewById with !!, so each inflated layout must contain all of that
     * holder's ids, or the holder throws when it is built.
     */
    class ImageTypeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var innerImage = itemView.findViewById<ImageView>(R.id.innerImage)!!
    }

    class ButtonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var innerButton = itemView.findViewById<MaterialButton>(R.id.innerButton)!!
    }

    class ListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var innerDot = itemView.findViewById<TextView>(R.id.innerDot)!!
        var innerCaption = itemView.findViewById<TextView>(R.id.innerCaption)!!
    }

    class SectionTitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txtSectionTitle = itemView.findViewById<AppCompatTextView>(R.id.txtSectionTitle)!!
    }
    class ListNumberViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var innerIndex = itemView.findViewById<TextView>(R.id.innerIndex)!!
        var innerCaption = itemView.findViewById<TextView>(R.id.innerCaption)!!
    }

    /**
     * The default layout, item_bc_text, must hold the caption, the button and all three ask card
     * views, because this holder looks up all five when it is built.
     */
    class TextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var innerCaption = itemView.findViewById<TextView>(R.id.innerCaption)!!
        var layAskAstro = itemView.findViewById<LinearLayoutCompat>(R.id.layAskAstro)!!
        var askAstroContent = itemView.findViewById<AppCompatTextView>(R.id.askAstroContent)!!
        var askAstroButtton = itemView.findViewById<AppCompatTextView>(R.id.askAstroButtton)!!
        var txtCommonButtion =
            itemView.findViewById<AppCompatTextView>(R.id.txtCommonButtion)!!
    }

    class PercentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Only its layout manager is set during binding; its column count follows the number of
         * inner items.
         */
        var recylerView = itemView.findViewById<RecyclerView>(R.id.recylerView)!!
    }

    /**
     * Binding replaces llMain's background with a new gradient each time. The two icons are shown
     * one at a time, chosen by image_type.
     */
    class GradientBoxViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imgLeftIcon = itemView.findViewById<AppCompatImageView>(R.id.imgLeftIcon)!!
        var imgRightIcon = itemView.findViewById<AppCompatImageView>(R.id.imgRightIcon)!!
        var txtTitle = itemView.findViewById<AppCompatTextView>(R.id.txtTitle)!!
        var txtSubTitle = itemView.findViewById<AppCompatTextView>(R.id.txtSubTitle)!!
        var llMain = itemView.findViewById<LinearLayoutCompat>(R.id.llMain)!!
    }

    class TitleTextHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txtSectionTitle = itemView.findViewById<AppCompatTextView>(R.id.txtSectionTitle)!!
    }

    /**
     * llContainer is emptied and filled again with one inflated view per timeline entry on every
     * bind.
     */
    class TimeLineViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var llContainer = itemView.findViewById<LinearLayoutCompat>(R.id.llContainer)!!
        var txtYear = itemView.findViewById<AppCompatTextView>(R.id.txtYear)!!
    }

    /**
     * llContainer gets an optional header row plus one inflated row per item, rebuilt from empty
     * on each bind.
     */
    class TableViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var llContainer = itemView.findViewById<LinearLayoutCompat>(R.id.llContainer)!!
    }
}
