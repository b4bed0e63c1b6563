/*
 * Fetches the vedhas data for one profile from the server and builds it as rows of text cells in a
 * vertical container. onCreateView reads the profile id and name from the arguments, wires the
 * back button and the profile picker, and calls getVedhasTable. Picking another profile sets both
 * fields and calls it again. getVedhasTable posts the id, clears both containers on a successful
 * reply, then walks the items in order. Table items become a header row followed by one horizontal
 * row per detail entry, and note or description items become a title followed by one text line per
 * string. Header merging relies on prevHeader and prevCount, which are fields kept between tables
 * and reloads.
 */
package gman.vedicastro.tablet.profile

import android.content.Context
import android.graphics.Color
import android.os.Bundle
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
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.prefs

import java.util.HashMap

import org.json.JSONArray

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The fragment holds its views through inflateView and the two lateinit containers, which
 * onCreateView sets before the first getVedhasTable call reads them.
 */
class FragmentSarvatobhadraChakraVedhas : BaseFragment() {
    /**
     * Sent as the ProfileId parameter; set from the arguments, or from the master profile when
     * blank, and overwritten when another profile is picked.
     */
    var profileId = ""

    /**
     * These fields are shared by every table in a response and by every reload. The header flag is
     * cleared at the start of each table; the sub-header flag is only ever set to true in this class.
     */
    private var allHeaderIsNotEmpty: Boolean = false
    private var allSubHeaderIsNotEmpty: Boolean = false
    /**
     * Text of the header cell placed most recently; a later header in the same table that equals
     * it widens that cell. It is never reset, but the merge test also needs i > 0, so the first
     * header of a table cannot merge with the last header of the table before.
     */
    private var prevHeader: String = ""
    /**
     * Length of the current run of equal adjacent headers; the else branch resets it to 1 and each
     * repeat adds one, so three equal headers in a row end at 3 and a cell of 3 * 394 = 1182 px.
     */
    private var prevCount = 1
    /**
     * Last sub-heading text written into a cell; a sub-heading equal to it keeps whatever text the
     * inflated layout already has.
     */
    private var prevSubHeader: String = ""
    /**
     * Pixel width of the latest merged header cell, prevCount * 394; written and read only inside
     * the merge step.
     */
    private var width = 0
    /**
     * When not null, detail rows take their column count from this array instead of from the table
     * header, and a sub-header row is drawn between the header and the details.
     */
    private var subHeadingJson: JSONArray? = null


    var lst: ListView? = null
    private var lay_inflater: LayoutInflater? = null
    /**
     * Receives every title, header row, sub-header row and detail row in response order; each
     * successful reply empties it first, so a reload replaces the content rather than appending to
     * it.
     */
    lateinit var lay_vertical_container: LinearLayoutCompat
    /**
     * Emptied on each successful reply; nothing in this class adds views to it.
     */
    lateinit var lay_main_lord_container: LinearLayoutCompat
    /**
     * Shown in the updated_name label; taken from the arguments, the master profile, or the
     * profile picked last.
     */
    lateinit var profileName: String
    /**
     * Root view from onCreateView; the profile picker callback looks up updated_name in it again
     * when it fires.
     */
    lateinit var inflateView: View


    /**
     * Returns the inflated layout after starting the first fetch, so the screen appears with the
     * progress HUD while the request runs.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        inflateView =
            inflater.inflate(R.layout.fragment_sarvatobhadra_chakra_vedhas, container, false)
        // Both ProfileId and ProfileName are required in the arguments because of the !! operator;
        // an empty string falls back to the master profile from prefs.
        profileId = arguments?.getString("ProfileId")!!
        if (profileId.isNullOrEmpty() || profileId.equals("")) {
            profileId = prefs.masterProfileId
        }
        profileName = arguments?.getString("ProfileName")!!
        if (profileName.isNullOrEmpty() || profileName.equals("")) {
            profileName = prefs.masterProfileName
        }

        this.lay_inflater = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        lay_inflater =
            requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val txtTitle: AppCompatTextView =
            inflateView.findViewById<View>(R.id.back) as AppCompatTextView
        txtTitle.text = prefs.languagePrefs.str_back
        // Back pops this fragment off the activity's back stack at once instead of scheduling the
        // pop.
        inflateView.findViewById<View>(R.id.back).setOnClickListener {
            requireActivity().supportFragmentManager.popBackStackImmediate()
        }
        // Both containers are bound here, before getVedhasTable runs, because the response handler
        // clears them.
        lay_vertical_container = inflateView.findViewById(R.id.lay_vertical_container)
        lay_main_lord_container = inflateView.findViewById(R.id.lay_main_lord_container)

        val txtName = inflateView.findViewById<AppCompatTextView>(R.id.updated_name)
        txtName.text = profileName
        // Tapping the profile bar opens the picker. A choice updates profileId and profileName,
        // redraws the name label and fetches the table again for the new id.
        inflateView.findViewById<RelativeLayout>(R.id.updated_profile_select).setOnClickListener {
            ProfileSelectDialog.show(
                getmActivity(),
                inflateView.findViewById(R.id.updated_name_change),
                object : ProfileSelectDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(item: ProfileListModel.Item) {
                        profileId = item.profileId
                        profileName = item.profileName
                        inflateView.findViewById<TextView>(R.id.updated_name).text = profileName
                        getVedhasTable()
                    }
                }
            )

        }
        getVedhasTable()
        return inflateView
    }





    /**
     * Posts the current profileId, together with the fields PostRetrofit.fieldsWithPrimaryLocation
     * adds, and draws the reply into lay_vertical_container. The HUD shown before the call is
     * dismissed on both response and failure.
     */
    fun getVedhasTable() {
        // Without a connection no request is sent, no HUD is shown and L.t receives
        // str_make_sure_device; the current views stay as they are.
        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(requireActivity())
            val params: HashMap<String, String> = HashMap()
            params["ProfileId"] = profileId
            PostRetrofit.getService()
                .callSarvatobhadraChakraVedhas(PostRetrofit.fieldsWithPrimaryLocation(params))
                .enqueue(object : Callback<Models.SarvatobhadraChakraVedhasModel?> {
                    override fun onResponse(
                        call: Call<Models.SarvatobhadraChakraVedhasModel?>,
                        response: Response<Models.SarvatobhadraChakraVedhasModel?>,
                    ) {
                        // Dismissed before the status check, so an unsuccessful HTTP status also
                        // removes the HUD while drawing nothing new.
                        ProgressHUD.dismissHUD()
                        if (response.isSuccessful) {
                            val sarvatobadraVedhasModel = response.body()
                            try {
                                // Views are cleared before the null checks, so a reply with no
                                // body or no items leaves the screen empty rather than still
                                // showing the previous profile.
                                lay_vertical_container.removeAllViews()
                                lay_main_lord_container.removeAllViews()
                                println(":// check vedhas response " + sarvatobadraVedhasModel?.items?.size)
                                // These return from onResponse itself, which ends the handling of
                                // this reply.
                                if (sarvatobadraVedhasModel == null) return
                                if (sarvatobadraVedhasModel.items == null) return
                                sarvatobadraVedhasModel.items?.forEach { item ->
                                    println(":// check vedhas response-- " + item.section)

                                    // A section of VEDHAS_NOTE_TABLE or VEDHAS_TABLE, or a type of
                                    // TABLE whatever its section, is drawn as a table; all three
                                    // comparisons ignore case.
                                    if (item.section.equals(
                                            "VEDHAS_NOTE_TABLE",
                                            ignoreCase = true
                                        )
                                        || item.section.equals("VEDHAS_TABLE", ignoreCase = true)
                                        || item.type.equals("TABLE", ignoreCase = true)
                                    ) {
                                        // This inner try covers one table only. An exception, for
                                        // example from a detail row shorter than the header, stops
                                        // that table where it is, keeps the views already added,
                                        // and lets the loop go on to the next item.
                                        try {
                                            val details = item.details
                                            val header = item.header
                                            // Reset for each table so that an all-empty header row
                                            // is judged on this table's headers alone.
                                            allHeaderIsNotEmpty = false

                                            // Two horizontal row containers are inflated but not
                                            // yet added; the first collects the header cells, the
                                            // second the sub-heading cells.
                                            var linearLayoutCompat: LinearLayoutCompat =
                                                inflate(
                                                    lay_vertical_container,
                                                    R.layout.layout_sarvatobadra_vedahs
                                                ).findViewById(R.id.lay_horizontal_container)
                                            var linearLayoutCompatSubHeader: LinearLayoutCompat =
                                                inflate(
                                                    lay_vertical_container,
                                                    R.layout.layout_sarvatobadra_vedahs
                                                ).findViewById(R.id.lay_horizontal_container)


                                            // The title goes above the header row; an empty or
                                            // null title is hidden, but its view stays in the
                                            // container.
                                            val view =
                                                inflate(lay_vertical_container, R.layout.item_vedic_table_title)
                                            lay_vertical_container.addView(view)
                                            val txtTitle: AppCompatTextView =
                                                view.findViewById(R.id.txtTitle)
                                            txtTitle.text = item.title
                                            if (item.title.isNullOrEmpty() || item.title?.length == 0)
                                                gone(txtTitle)
                                            // Each header becomes one cell, and equal adjacent
                                            // headers collapse into one wider cell, so the header
                                            // row can hold fewer cells than header.size.
                                            for (i in 0 until header.size) {
                                                val row: View =
                                                    inflate(linearLayoutCompat, R.layout.item_shadbala_list_header)
                                                val txtTitle = row.findViewById<AppCompatTextView>(R.id.txt_title)
                                                val txtItem = row.findViewById<AppCompatTextView>(R.id.txt_item)
                                                // A lone header spans one column of 394 px, the
                                                // same per-column width the merge step below uses.
                                                if (header.size == 1) {
                                                    val params =
                                                        txtItem.layoutParams as LinearLayoutCompat.LayoutParams
                                                    params.width = 394
                                                    txtItem.setLayoutParams(params)
                                                }

                                                // Set once any header has text; if none has text,
                                                // the header row is emptied after the loop.
                                                if (!allHeaderIsNotEmpty && header[i].toString().length > 0) {
                                                    allHeaderIsNotEmpty = true
                                                }

                                                // A header repeating the previous one replaces the matching cell with a wider one
                                                if (prevHeader.equals(
                                                        header[i].toString()
                                                    ) && i > 0
                                                ) {
                                                    // Example with the headers Planet, Vedha, Vedha: at
                                                    // i = 2 the header equals prevHeader, so prevCount
                                                    // goes from 1 to 2.
                                                    prevCount += 1
                                                    // Scans the header cells from the last one
                                                    // backwards, because the cell to widen is the most
                                                    // recent one with this text; the labelled break
                                                    // stops at the first match.
                                                    outer@ for (j in linearLayoutCompat.childCount - 1 downTo 0) {
                                                        (linearLayoutCompat.getChildAt(j) as LinearLayoutCompat)
                                                        // Each child is a row inflated from
                                                        // item_shadbala_list_header and cast to
                                                        // LinearLayoutCompat, so its children include the
                                                        // txt_title and txt_item views being compared.
                                                        for (l in 0 until (linearLayoutCompat.getChildAt(j) as LinearLayoutCompat).childCount) {
                                                            val childAt: View =
                                                                (linearLayoutCompat.getChildAt(j) as LinearLayoutCompat).getChildAt(
                                                                    l
                                                                )
                                                            if (childAt is AppCompatTextView) {
                                                                val tempEditText: AppCompatTextView =
                                                                    childAt
                                                                L.m(
                                                                    "ELEMENTS EditText getId=>" + tempEditText.id + " getTag=>" + tempEditText.tag + " getText=>" + tempEditText.text,
                                                                    ""
                                                                )
                                                                // In the example, the Vedha cell at index 1 matches.
                                                                // It is removed and the new row, 2 * 394 = 788 px
                                                                // wide, is inserted at index 1, leaving two cells:
                                                                // Planet and a double-width Vedha.
                                                                if (childAt.text.equals(
                                                                        header[i].toString()
                                                                    )
                                                                ) {
                                                                    // Removes the old cell without requesting a layout
                                                                    // pass; the addView at the same index below does
                                                                    // request one.
                                                                    linearLayoutCompat.removeViewInLayout(
                                                                        linearLayoutCompat.getChildAt(
                                                                            j
                                                                        ) as LinearLayoutCompat
                                                                    )
                                                                    // A run of n equal headers gets one cell as wide as
                                                                    // n columns of 394 px.
                                                                    width = prevCount * 394
                                                                    val params = LinearLayoutCompat.LayoutParams(
                                                                        width,
                                                                        ViewGroup.LayoutParams.MATCH_PARENT
                                                                    )
                                                                    params.gravity = Gravity.CENTER_HORIZONTAL
                                                                    txtItem.layoutParams = params
                                                                    txtItem.text = header[i].toString()
                                                                    txtItem.setBackgroundResource(R.drawable.tv_bg_with_corner)
                                                                    txtItem.setTextColor(
                                                                        getAttributeColor(
                                                                            requireActivity(),
                                                                            R.attr.appThemeTextColor
                                                                        )
                                                                    )
                                                                    linearLayoutCompat.addView(row, j)
                                                                    break@outer
                                                                }
                                                            }
                                                        }
                                                    }
                                                    // Stays equal to the repeated text, so a third equal
                                                    // header also matches and widens the cell again.
                                                    prevHeader = header[i].toString()
                                                } else {
                                                    // A new header text starts a fresh run of one cell,
                                                    // which is appended at the end of the row.
                                                    prevCount = 1
                                                    txtItem.text = header[i].toString()
                                                    txtItem.setBackgroundResource(R.drawable.tv_bg_with_corner)
                                                    txtItem.setTextColor(
                                                        getAttributeColor(
                                                            requireActivity(),
                                                            R.attr.appThemeTextColor
                                                        )
                                                    )
                                                    prevHeader = header[i].toString()
                                                    linearLayoutCompat.addView(row)
                                                }

                                                // Only txt_item carries the header text; txt_title
                                                // is hidden in every header cell.
                                                txtTitle.setVisibility(View.GONE)

                                                println(":// MultiHeaderListItem  4 " + subHeadingJson)
                                            }
                                            // Added even when all headers are empty; in that case
                                            // it is emptied next and remains as a row with no
                                            // cells.
                                            lay_vertical_container.addView(linearLayoutCompat)

                                            if (!allHeaderIsNotEmpty) {
                                                linearLayoutCompat.removeAllViews()
                                            }


                                            // With sub-headings, the detail rows use
                                            // subHeadingJson.length() columns; without them, they
                                            // use header.size columns.
                                            if (subHeadingJson != null) {
                                                for (i in 0 until subHeadingJson!!.length()) {
                                                    val row = inflate(
                                                        linearLayoutCompatSubHeader,
                                                        R.layout.item_jyothish_list_detail
                                                    )
                                                    val txtItem = row.findViewById<AppCompatTextView>(R.id.txt_item)
                                                    val txtTitle = row.findViewById<AppCompatTextView>(R.id.txt_title)

                                                    // Any non-empty sub-heading sets this flag, and it
                                                    // stays true for later tables and reloads.
                                                    if (!allSubHeaderIsNotEmpty && subHeadingJson!!.get(i)
                                                            .toString().length > 0
                                                    ) {
                                                        allSubHeaderIsNotEmpty = true
                                                    }


                                                    // Only a sub-heading that differs from the one
                                                    // before gets its text and colors. An equal one
                                                    // keeps the inflated layout's defaults, so a run of
                                                    // equal sub-headings shows the text once.
                                                    if (!prevSubHeader.equals(subHeadingJson!!.get(i).toString())) {
                                                        txtItem.text = subHeadingJson!!.get(i).toString()
                                                        txtItem.setBackgroundColor(
                                                            getAttributeColor(
                                                                requireActivity(),
                                                                R.attr.appBackgroundColor_10
                                                            )
                                                        )
                                                        txtItem.setTextColor(
                                                            getAttributeColor(
                                                                requireActivity(),
                                                                R.attr.appThemeTextColor
                                                            )
                                                        )
                                                        prevSubHeader = subHeadingJson!!.get(i).toString()
                                                    }

                                                    txtTitle.setVisibility(View.GONE)
                                                    // Every sub-heading adds a cell, with text or not,
                                                    // so this row always holds subHeadingJson.length()
                                                    // cells.
                                                    linearLayoutCompatSubHeader.addView(row)
                                                }
                                                lay_vertical_container.addView(linearLayoutCompatSubHeader)
                                                if (!allSubHeaderIsNotEmpty) {
                                                    linearLayoutCompat.removeAllViews()
                                                }
                                                // One horizontal row per detail entry, each with one
                                                // cell per sub-heading read as details[i][k], on a
                                                // transparent background with the dark text color.
                                                for (i in 0 until details.size) {
                                                    linearLayoutCompat = inflate(
                                                        lay_vertical_container,
                                                        R.layout.layout_sarvatobadra_vedahs
                                                    ).findViewById(R.id.lay_horizontal_container)
                                                    for (k in 0 until subHeadingJson!!.length()) {
                                                        val row = inflate(
                                                            linearLayoutCompat,
                                                            R.layout.item_jyothish_list_detail
                                                        )
                                                        val txtItem = row.findViewById<AppCompatTextView>(R.id.txt_item)
                                                        val txtTitle =
                                                            row.findViewById<AppCompatTextView>(R.id.txt_title)
                                                        txtItem.setBackgroundColor(Color.TRANSPARENT)
                                                        txtItem.setTextColor(
                                                            getAttributeColor(
                                                                requireActivity(),
                                                                R.attr.appDarkTextColor
                                                            )
                                                        )
                                                        // details[i] needs at least subHeadingJson.length()
                                                        // values; a shorter entry throws, and the per-table
                                                        // catch ends this table.
                                                        txtItem.text = details[i][k]
                                                        linearLayoutCompat.addView(row)
                                                        txtTitle.setVisibility(View.GONE)
                                                    }
                                                    lay_vertical_container.addView(linearLayoutCompat)
                                                }
                                            } else {

                                                // One horizontal row per detail entry with one cell
                                                // per header, read as details[i][j]; every entry
                                                // needs at least header.size values.
                                                for (i in 0 until details.size) {
                                                    linearLayoutCompat = inflate(
                                                        lay_vertical_container,
                                                        R.layout.layout_sarvatobadra_vedahs
                                                    ).findViewById(R.id.lay_horizontal_container)
                                                    for (j in 0 until header.size) {
                                                        val row: View = inflate(
                                                            linearLayoutCompat,
                                                            R.layout.item_shadbala_list_header
                                                        )
                                                        val txtItem = row.findViewById<AppCompatTextView>(R.id.txt_item)
                                                        val txtTitle =
                                                            row.findViewById<AppCompatTextView>(R.id.txt_title)
                                                        // Backgrounds alternate by row: rows 0, 2 and 4 use
                                                        // tv_bg_with_theme_10, and rows 1 and 3 use
                                                        // tv_bg_with_corner.
                                                        if (i % 2 == 0) txtItem.setBackgroundResource(R.drawable.tv_bg_with_theme_10)
                                                        else txtItem.setBackgroundResource(R.drawable.tv_bg_with_corner)
                                                        // Columns after the first ask for the 394 px
                                                        // column width of the header cells above, through
                                                        // TextView.setWidth, which sets both the minimum
                                                        // and the maximum.
                                                        if (j > 0) txtItem.setWidth(394)
                                                        txtItem.setTextColor(
                                                            getAttributeColor(
                                                                requireActivity(),
                                                                R.attr.appDarkTextColor
                                                            )
                                                        )
                                                        txtItem.text = details[i][j]
                                                        linearLayoutCompat.addView(row)
                                                        txtTitle.setVisibility(View.GONE)
                                                    }
                                                    lay_vertical_container.addView(linearLayoutCompat)
                                                    println(":// MultiHeaderListItem  5 " + subHeadingJson)
                                                }
                                            }
                                        } catch (e: Exception) {
                                            // Only printed; the table stays drawn as far as it
                                            // got, and later items are still handled.
                                            e.printStackTrace()
                                        }
                                    } else if (item.section.equals("VEDHAS_NOTE", ignoreCase = true) || item.section.equals("DESCRIPTION", ignoreCase = true) ) {
                                        // Items whose section is VEDHAS_NOTE or DESCRIPTION,
                                        // ignoring case, become a title view plus one
                                        // item_vedic_table_des view per string; items matching
                                        // neither branch add nothing.
                                        val view =
                                            inflate(lay_vertical_container, R.layout.item_vedic_table_title)
                                        lay_vertical_container.addView(view)
                                        val txtTitle: AppCompatTextView =
                                            view.findViewById(R.id.txtTitle)
                                        txtTitle.text = item.title
                                        if (item.title.isNullOrEmpty() || item.title?.length == 0)
                                            gone(txtTitle)
                                        // Descriptions are added in list order, each in its own
                                        // view below the title; an empty list adds only the title.
                                        for (des in item.description) {
                                            val view = inflate(
                                                lay_vertical_container,
                                                R.layout.item_vedic_table_des
                                            )
                                            val txtTitle: AppCompatTextView =
                                                view.findViewById(R.id.txtDes)
                                            txtTitle.text = des
                                            lay_vertical_container.addView(view)
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                // Catches anything the per-table try does not, such as a failure
                                // while drawing a note item, which ends drawing for the remaining
                                // items of this reply.
                                e.printStackTrace()
                            }
                        }
                    }

                    // On a network or conversion failure the HUD is hidden and the throwable is
                    // passed to L.error; the containers keep what they showed before.
                    override fun onFailure(call: Call<Models.SarvatobhadraChakraVedhasModel?>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })
        } else L.t(R.string.str_make_sure_device)
    }


}
