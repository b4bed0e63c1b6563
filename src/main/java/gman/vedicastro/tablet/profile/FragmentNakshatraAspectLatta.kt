package gman.vedicastro.tablet.profile

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import gman.vedicastro.R
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.getNakshtraIdFromName
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.prefs

import org.json.JSONArray

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Shows a profile's nakshatra aspect table: it loads rows from the server and builds a grid of
 * text cells, one row at a time, inside lay_vertical_container. Runs of equal header text become
 * one wider header cell, and cell values name nakshatras that open their details when tapped.
 */
class FragmentNakshatraAspectLatta : BaseFragment() {

    lateinit var inflateView: View
    lateinit var lay_vertical_container: LinearLayoutCompat
    /**
     * Cleared at the start of every successful load, but no views are added to it here.
     */
    lateinit var lay_main_lord_container: LinearLayoutCompat
    /**
     * Set true once any header column of the current load has non-empty text; when it stays false
     * the header row is emptied after being built.
     */
    private var allHeaderIsNotEmpty = false
    /**
     * Width in px of the most recent merged header cell: the number of repeats times 394.
     */
    private var width = 0
    /**
     * Sent as ProfileId in the request; replaced when the user picks another profile, so the next
     * getData call loads that profile.
     */
    var profileId = ""
    lateinit var profileName: String
    /**
     * Unlike allHeaderIsNotEmpty this flag is not reset in getData, so once true it stays true for
     * later loads.
     */
    private var allSubHeaderIsNotEmpty = false
    private lateinit var lay_inflater: LayoutInflater
    /**
     * prevHeader and prevCount track the run of equal header texts across loop iterations; index 0
     * always takes the non-merge branch, which resets prevCount to 1 and prevHeader to the first
     * header, so leftovers from an earlier load do not leak into a new one.
     */
    private var prevHeader = ""
    private var prevCount = 1
    /**
     * Text of the last sub-heading cell that received text, compared with the next one so that
     * consecutive equal sub-headings show it only once.
     */
    private var prevSubHeader = ""


    var lst: ListView? = null
    /**
     * Both ProfileId and ProfileName arguments must be present, because of the !! calls; an empty
     * value falls back to the master profile stored in prefs.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        inflateView = inflater.inflate(R.layout.fragment_sarvatobhadra_chakra_vedhas, container, false)
        profileId = arguments!!.getString("ProfileId")!!
        if (profileId == "") profileId = prefs.masterProfileId
        profileName = arguments!!.getString("ProfileName")!!
        if (profileName == "") profileName = prefs.masterProfileName

        lay_inflater = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val inflater = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        inflateView.findViewById<AppCompatTextView>(R.id.back).text = prefs.languagePrefs.str_back
        // Back pops this fragment off the activity's back stack immediately.
        inflateView.findViewById<View>(R.id.back).setOnClickListener { requireActivity().supportFragmentManager.popBackStackImmediate() }
        lay_vertical_container = inflateView.findViewById(R.id.lay_vertical_container)
        lay_main_lord_container = inflateView.findViewById(R.id.lay_main_lord_container)

        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName
        // Picking a profile updates the shown name and reloads the table; getData clears the old
        // views before it builds new ones.
        inflateView.findViewById<RelativeLayout>(R.id.updated_profile_select).setOnClickListener {
            ProfileSelectDialog.show(getmActivity(), inflateView.findViewById(R.id.updated_name_change),
                object : ProfileSelectDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(item: ProfileListModel.Item) {
                        profileId = item.profileId
                        profileName = item.profileName
                        inflateView.findViewById<TextView>(R.id.updated_name).text = profileName
                        getData()
                    }
                })
        }
        // First load; it runs before the view is returned, so the containers looked up above are
        // already assigned when the response arrives.
        getData();
        return inflateView
    }

    /**
     * Posts ProfileId, plus the primary-location fields added by
     * PostRetrofit.fieldsWithPrimaryLocation, and rebuilds the table from the response. With no
     * connection it only shows a toast and leaves the current table as it is.
     */
    fun getData() {
        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(requireActivity());
            val map = hashMapOf<String, String>()
            map["ProfileId"] = profileId
            PostRetrofit.getService().callNakshatraAspectTable(PostRetrofit.fieldsWithPrimaryLocation(map)).enqueue(object : Callback<Models.NakshatraAspectLattaModel> {
                // A network failure hides the progress HUD and logs the error; the existing views
                // stay untouched.
                override fun onFailure(call: Call<Models.NakshatraAspectLattaModel>, t: Throwable) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }

                override fun onResponse(call: Call<Models.NakshatraAspectLattaModel>, response: Response<Models.NakshatraAspectLattaModel>) {
                    ProgressHUD.dismissHUD()
                    // A non-successful HTTP status is ignored after the HUD is hidden, so the old
                    // table remains.
                    if (response.isSuccessful) {
                        val it: Models.NakshatraAspectLattaModel? = response.body()
                        try {
                            // Both containers are cleared before any body field is read, so a null
                            // body or null details (the !! below throws) leaves an empty screen;
                            // the outer catch only prints the exception.
                            lay_vertical_container.removeAllViews()
                            lay_main_lord_container.removeAllViews()
                            println(":// check vedhas response ${it!!.details!!.items.size}")
                            try {
                                val items = it.details!!.items
                                val header = it.details!!.header

                                // Two separate inflations of the same row layout: one holds the
                                // header cells, the other holds the sub-heading cells.
                                val rowMainHeader = inflate(lay_vertical_container, R.layout.layout_sarvatobadra_vedahs).findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)
                                val horizontalContainer = inflate(lay_vertical_container, R.layout.layout_sarvatobadra_vedahs).findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)

                                // Title row added first and then hidden, so the header row comes
                                // directly after it.
                                val mainHead = inflate(lay_vertical_container, R.layout.item_vedic_table_title)
                                lay_vertical_container.addView(mainHead)
                                val txtMainHeader = mainHead.findViewById<AppCompatTextView>(R.id.txtTitle)
                                txtMainHeader.gone()
                                // Reset for every load so that an earlier table's headers cannot
                                // hide an empty header row.
                                allHeaderIsNotEmpty = false
                                // Example with header [A, B, B, B]: A and B are added normally;
                                // the second B raises prevCount to 2 and replaces the B cell with
                                // one 788 px wide; the third raises it to 3 and replaces it with
                                // one 1182 px wide. The row ends with two cells.
                                for (index in header.indices) {
                                    val header1 = inflate(rowMainHeader, R.layout.item_shadbala_list_header)
                                    val item_title = header1.findViewById<AppCompatTextView>(R.id.txt_title)
                                    val header_item = header1.findViewById<AppCompatTextView>(R.id.txt_item)
                                    // With a single header column, the cell spans one column of
                                    // 394 px, the same per-column width the merge step below uses.
                                    if (header.size == 1) {
                                        val params: LinearLayoutCompat.LayoutParams? = header_item.layoutParams as LinearLayoutCompat.LayoutParams
                                        params!!.width = 394
                                        header_item.layoutParams = params
                                    }
                                    // This field is reset before each load, so it is true only
                                    // when this load has seen non-empty header text.
                                    if (!allHeaderIsNotEmpty && header[index].toString().isNotEmpty())
                                        allHeaderIsNotEmpty = true
                                    if (prevHeader == header[index].toString() && index > 0) {
                                        // Repeated header: replace the earlier cell with one widened to span all repeats
                                        prevCount++

                                        outer@ for (ij in rowMainHeader.childCount - 1 downTo 0) {
                                            val mView = rowMainHeader.getChildAt(ij)

                                            // Each child of rowMainHeader is cast to
                                            // LinearLayoutCompat, and its direct text views are
                                            // compared with the current header.
                                            val mTable = mView as LinearLayoutCompat
                                            for (ik in 0 until mTable.childCount) {
                                                val child: View? = mTable.getChildAt(ik);
                                                if (child is AppCompatTextView) {
                                                    val appCompatTextView: AppCompatTextView? = child
                                                    val id = appCompatTextView!!.id
                                                    val tag = appCompatTextView.getTag()
                                                    val resName = appCompatTextView.text
                                                    L.m(
                                                        (("ELEMENTS EditText getId=>" + id) + " getTag=>" + tag) +
                                                                " getText=>" + resName, ""
                                                    )
                                                    // Finds the earlier cell by its text and puts the
                                                    // widened cell at the same position ij. break leaves
                                                    // both loops.
                                                    if (appCompatTextView.text == header[index].toString()) {
                                                        // removeViewInLayout detaches the old cell without
                                                        // requesting a layout pass; the addView at the same
                                                        // index that follows triggers one.
                                                        rowMainHeader.removeViewInLayout(mTable);
                                                        width = prevCount * 394
                                                        val lp = LinearLayoutCompat.LayoutParams(
                                                            width, LinearLayoutCompat.LayoutParams.MATCH_PARENT
                                                        )
                                                        lp.gravity = Gravity.CENTER_HORIZONTAL
                                                        header_item.layoutParams = lp
                                                        header_item.text = header[index].toString()
                                                        header_item.setBackgroundResource(R.drawable.tv_bg_with_corner)
                                                        header_item.setTextColor(
                                                            requireActivity().getAttributeColor(R.attr.appThemeTextColor)
                                                        )
                                                        rowMainHeader.addView(header1, ij)
                                                        break@outer
                                                    }
                                                }
                                            }
                                        }
                                        prevHeader = header[index].toString()
                                    } else {
                                        // A new header text ends the run: the count restarts at 1
                                        // and the cell is appended at the end of the row.
                                        prevCount = 1
                                        header_item.text = header[index].toString()
                                        header_item.setBackgroundResource(R.drawable.tv_bg_with_corner)
                                        header_item.setTextColor(
                                            requireActivity().getAttributeColor(R.attr.appThemeTextColor)
                                        )
                                        prevHeader = header[index].toString()
                                        rowMainHeader.addView(header1)
                                    }
                                    // Header cells show only txt_item; the title view of the
                                    // inflated cell is hidden.
                                    item_title.visibility = View.GONE
                                    println(":// MultiHeaderListItem  4 ${subHeadingJson.toString()}")
                                }
                                // The header row is added even when it is about to be emptied, so
                                // an empty row stays in place.
                                lay_vertical_container.addView(rowMainHeader)
                                if (!allHeaderIsNotEmpty) {
                                    rowMainHeader.removeAllViews()
                                }

                                // With a sub-heading array, the sub-headings form a second header
                                // row and each item row has one cell per sub-heading. Without one,
                                // each item row has one cell per header column, and its cells are
                                // clickable.
                                if (subHeadingJson != null) {
                                    for (i in 0 until subHeadingJson!!.length()) {
                                        val subHead = inflate(horizontalContainer, R.layout.item_jyothish_list_detail)
                                        val item_item = subHead.findViewById<AppCompatTextView>(R.id.txt_item)
                                        val item_title = subHead.findViewById<AppCompatTextView>(R.id.txt_title)

                                        if (!allSubHeaderIsNotEmpty && subHeadingJson!![i].toString().isNotEmpty())
                                            allSubHeaderIsNotEmpty = true

                                        // When a sub-heading equals the previous one, the cell is
                                        // still added but gets no text or background.
                                        if (prevSubHeader != subHeadingJson!![i].toString()) {
                                            item_item.text = subHeadingJson!![i].toString()
                                            item_item.setBackgroundColor(requireActivity().getAttributeColor(R.attr.appBackgroundColor_10))
                                            item_item.setTextColor(requireActivity().getAttributeColor(R.attr.appThemeTextColor))
                                            prevSubHeader = subHeadingJson!![i].toString()
                                        }

                                        item_title.visibility = View.GONE
                                        horizontalContainer.addView(subHead)
                                    }
                                    lay_vertical_container.addView(horizontalContainer)
                                    if (!allSubHeaderIsNotEmpty)
                                        rowMainHeader.removeAllViews()

                                    // items[index][subIndex] is read for every sub-heading, so
                                    // each row must have at least as many entries as
                                    // subHeadingJson.
                                    for (index in items.indices) {
                                        val itemLayout = inflate(lay_vertical_container, R.layout.layout_sarvatobadra_vedahs).findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)
                                        for (subIndex in 0 until subHeadingJson!!.length()) {
                                            val subHead = inflate(itemLayout, R.layout.item_jyothish_list_detail)
                                            val item_item = subHead.findViewById<AppCompatTextView>(R.id.txt_item)
                                            val item_title = subHead.findViewById<AppCompatTextView>(R.id.txt_title)

                                            item_item.setBackgroundColor(Color.TRANSPARENT)
                                            item_item.setTextColor(requireActivity().getAttributeColor(R.attr.appDarkTextColor))
                                            item_item.text = items[index][subIndex]
                                            itemLayout.addView(subHead)
                                            item_title.visibility = View.GONE

                                        }
                                        lay_vertical_container.addView(itemLayout)
                                    }
                                } else {

                                    // Rows are built directly from items; each row must have at
                                    // least header.size entries, or the index throws and the outer
                                    // catch stops the build at that row.
                                    for (index in items.indices) {
                                        val itemLayout = inflate(lay_vertical_container, R.layout.layout_sarvatobadra_vedahs).findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)
                                        for (subIndex in header.indices) {
                                            val subHead = inflate(itemLayout, R.layout.item_shadbala_list_header)
                                            val item_item = subHead.findViewById<AppCompatTextView>(R.id.txt_item)
                                            val item_title = subHead.findViewById<AppCompatTextView>(R.id.txt_title)


                                            // Even rows (0, 2, 4, ...) get the tinted theme
                                            // background, and odd rows get the bordered one, which
                                            // gives alternating stripes.
                                            if (index % 2 == 0)
                                                item_item.setBackgroundResource(R.drawable.tv_bg_with_theme_10)
                                            else
                                                item_item.setBackgroundResource(R.drawable.tv_bg_with_corner)

                                            if (subIndex>0)
                                                // Every column after the first is given the fixed 394
                                                // px column width of the header cells above, while
                                                // the first keeps its layout width.
                                                item_item.setWidth(394)

                                            item_item.setTextColor(requireActivity().getAttributeColor(R.attr.appDarkTextColor))

                                            // A cell value may list several nakshatra names
                                            // separated by commas, for example "Ashwini, Bharani",
                                            // which splits into "Ashwini" and " Bharani" with the
                                            // leading space kept.
                                            val wholeValue = items[index][subIndex]

                                            val listOfClickableString = wholeValue.split(",")
                                            val clickableSpannableList = ArrayList<ClickableSpan>()

                                            // One ClickableSpan is created per piece, in the same
                                            // order as the pieces, so setClickableString can pair
                                            // them by index.
                                            listOfClickableString.forEach {
                                                clickableSpannableList.add(spanClick(it))
                                            }

                                            // Only comma-separated values get per-name spans; a
                                            // single name makes the whole cell one click target.
                                            if (wholeValue.contains(",")) {
                                                setClickableString(
                                                    wholeValue,
                                                    item_item, listOfClickableString as ArrayList<String>, clickableSpannableList
                                                )
                                            }else{
                                                item_item.text = wholeValue

                                                val clickLink = wholeValue

                                                // setPaintFlags replaces the view's paint flags with
                                                // only the underline flag, which marks the cell as
                                                // tappable.
                                                item_item.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG)
                                                item_item.setOnClickListener {
                                                    // The raw cell text is looked up without trimming;
                                                    // details open only for a positive nakshatra id, so
                                                    // unknown text does nothing when tapped.
                                                    if (getNakshtraIdFromName(clickLink) > 0) {
                                                        mBaseActivity!!.openNakshatraDetails(
                                                            getNakshtraIdFromName(clickLink).toString()
                                                        )
                                                    }
                                                }
                                            }

                                            itemLayout.addView(subHead)
                                            item_title.visibility = View.GONE
                                        }
                                        lay_vertical_container.addView(itemLayout)
                                        println(":// MultiHeaderListItem  5 ${subHeadingJson.toString()}")
                                    }
                                }
                            } catch (e: Exception) {
                                // Exceptions while building rows are only printed; the rows added
                                // before the failure stay visible.
                                try {
                                    e.printStackTrace();
                                } catch (e: Exception) {
                                    e.printStackTrace();
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace();
                        }
                    }
                }
            })
        } else L.t(R.string.str_make_sure_device)

    }

    /**
     * Turns each comma piece into a clickable range of wholeValue. clickableValue and
     * clickableSpans must have the same size, with span i belonging to piece i.
     */
    fun setClickableString(
        wholeValue: String, textView: AppCompatTextView,
        clickableValue: ArrayList<String>, clickableSpans: ArrayList<ClickableSpan>
    ) {
        val ss = SpannableString(wholeValue)
        for (i in 0 until clickableValue.size) {
            val value = clickableValue[i]
            // indexOf finds the first occurrence, so a piece that also appears earlier in the
            // string puts its span on that earlier text. For "Ashwini, Bharani" the second piece "
            // Bharani" is found at index 8, and its span covers 8 to 16, including the space.
            val index = wholeValue.indexOf(value)
            ss.setSpan(clickableSpans[i], index, index + value.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        }
        // One colour span covers the whole string, from 0 to its length, with the theme's dark
        // text colour, on top of the per-piece click spans.
        ss.setSpan(ForegroundColorSpan(getAttributeStyleColor(R.attr.appDarkTextColor)), 0, ss.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.setText(ss, TextView.BufferType.SPANNABLE)

    }

    /**
     * Each span captures its own piece of text; the click trims it before the id lookup, so the
     * leading space left by the comma split does not affect the match.
     */
    private fun spanClick(link: String): ClickableSpan {
        return object : ClickableSpan() {
            override fun onClick(view: View) {
                println(" Clicked ==> ${link}")
                val clickedLink = link.trim().toString()
                // getNakshtraIdFromName is called twice, once to check for a positive id and once
                // to get the value passed to openNakshatraDetails as a string.
                if (getNakshtraIdFromName(clickedLink) > 0) {
                    mBaseActivity!!.openNakshatraDetails(
                        getNakshtraIdFromName(clickedLink).toString()
                    )
                }
            }

        }
    }

    /**
     * Sub-heading row for the table; while it is null, getData takes the branch that lays out
     * cells by header column.
     */
    private var subHeadingJson: JSONArray? = null
}
