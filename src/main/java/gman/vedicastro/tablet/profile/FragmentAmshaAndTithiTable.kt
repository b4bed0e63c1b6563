/*
 * Fetches an amsha and tithi table for one profile from the server and draws it as rows of
 * fixed-width text cells stacked in a vertical container. onCreateView takes the profile id and
 * name from the arguments, wires the back button and the profile picker, then calls
 * getDeitiesTable. Picking another profile runs the same fetch again. On success the callback
 * clears the container and, for each item, adds a header row (filled only for the first item)
 * followed by a data row. Runs of equal header texts are merged into one wider cell using the
 * prevHeader, prevCount and width fields, which carry over between loop steps. setClickableString
 * and spanClick build tappable text that opens nakshatra details.
 */
package gman.vedicastro.tablet.profile

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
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
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.getNakshtraIdFromName
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.prefs
import org.json.JSONArray
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds the selected profile and the layout state that the response callback reads and changes
 * while it builds the table.
 */
class FragmentAmshaAndTithiTable : BaseFragment() {
    /**
     * Empty until onCreateView reads the arguments. Replaced when a profile is picked, and sent as
     * the ProfileId field of every request.
     */
    var profileId = ""
    /**
     * Set in onCreateView before the name label is filled, then replaced on each profile pick.
     */
    lateinit var profileName: String
    lateinit var inflateView: View
    /**
     * Assigned in onCreateView before the first getDeitiesTable call, because the response
     * callback clears and fills this container.
     */
    lateinit var lay_vertical_container: LinearLayoutCompat

    var lst: ListView? = null
    /**
     * Reset to false on each successful response and set to true once any header has text. If it
     * is still false after the header loop, the header row is emptied so only data rows show.
     */
    private var allHeaderIsNotEmpty: Boolean = false
    private var allSubHeaderIsNotEmpty: Boolean = false
    /**
     * Width in px of the cell built last: 180 for a single column, or prevCount * 180 for a merged
     * header.
     */
    private var width: Int = 0
    /**
     * Text of the previous header cell. A header equal to it, at an index above 0, is merged into
     * that cell instead of getting its own.
     */
    private var prevHeader: String = ""
    private var prevSubHeader: String = ""
    /**
     * Number of equal headers in a row that the current merged cell covers. Reset to 1 whenever a
     * header differs from the one before it.
     */
    private var prevCount: Int = 1
    private var lay_inflater: LayoutInflater? = null
    /**
     * Sent as the ChartType field. It is not reassigned in this class, so every request sends D1.
     */
    private var ChartType: String = "D1"
    private var subHeadingJson: JSONArray? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        inflateView = inflater.inflate(R.layout.fragment_amsha_and_tithi_table, container, false)
        // Throws if the fragment has no arguments or lacks either key. An empty id or name falls
        // back to the stored master profile.
        arguments!!.apply {
            profileId = getString("ProfileId")!!
            if (profileId == "") {
                profileId = prefs.masterProfileId
            }
            profileName = getString("ProfileName")!!
            if (profileName == "") {
                profileName = prefs.masterProfileName
            }
        }
        lay_inflater = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val inflater = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflateView.findViewById<AppCompatTextView>(R.id.back).text = prefs.languagePrefs.str_back
        // Back pops this fragment off the activity's back stack right away.
        inflateView.findViewById<View>(R.id.back).setOnClickListener { requireActivity().supportFragmentManager.popBackStackImmediate() }

        lay_vertical_container = inflateView.findViewById(R.id.lay_vertical_container)
        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName
        inflateView.findViewById<RelativeLayout>(R.id.updated_profile_select).setOnClickListener {
            // The picker is anchored to the updated_name_change view. On selection it swaps the id
            // and name, updates the label and reloads the table for the new profile.
            ProfileSelectDialog.show(getmActivity(), inflateView.findViewById(R.id.updated_name_change), object : ProfileSelectDialog.Companion.OnProfileSelect {
                override fun onProfileSelect(item: ProfileListModel.Item) {
                    profileId = item.profileId
                    profileName = item.profileName
                    inflateView.findViewById<TextView>(R.id.updated_name).text = profileName
                    getDeitiesTable()
                }
            })
        }
        // The first load starts while the view is being created. The table fills in later, when
        // the callback runs.
        getDeitiesTable()
        return inflateView
    }

    /**
     * With no connection it only shows a message and leaves the table untouched. Otherwise it
     * shows the progress HUD and queues an asynchronous post. Both callbacks dismiss the HUD
     * before doing anything else.
     */
    fun getDeitiesTable() {
        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(requireActivity())
            val postParams = HashMap<String, String>()
            postParams["ProfileId"] = profileId
            postParams["ChartType"] = ChartType
            PostRetrofit.getService().amsaAndTithi(PostRetrofit.fieldsWithPrimaryLocation(postParams))
                .enqueue(object : Callback<Models.DeitiesHousesTableModel> {
                    // On failure the error is only logged, and the previously drawn table stays on
                    // screen.
                    override fun onFailure(call: Call<Models.DeitiesHousesTableModel>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }

                    override fun onResponse(call: Call<Models.DeitiesHousesTableModel>, response: Response<Models.DeitiesHousesTableModel>) {
                        ProgressHUD.dismissHUD()
                        // A non-success response leaves the current table unchanged.
                        if (response.isSuccessful) {
                            response.body().also {
                                try {
                                    // Clears the old table first, so a reload replaces the rows
                                    // instead of appending to them.
                                    lay_vertical_container.removeAllViews()
                                    allHeaderIsNotEmpty = false
                                    val headers = it?.details?.header
                                    // The header row is built only once, for the first item row
                                    var isHeaderAdded = false
                                    // If the body, details or items are null, the !! throws here.
                                    // The outer catch swallows it, which leaves the just-cleared
                                    // container empty.
                                    for (rowIndex in 0 until it?.details?.items?.size!!) {

                                        // Errors inside one item are caught per row. Views already
                                        // added for that row stay, and the loop moves on to the
                                        // next item.
                                        try {
                                            val listTable = it.details!!.items!![rowIndex]
                                            val headerRowView =
                                                lay_vertical_container.inflate(R.layout.layout_sarvatobadra_vedahs).findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)
                                            val headerRowView1 =
                                                lay_vertical_container.inflate(R.layout.layout_sarvatobadra_vedahs).findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)
                                            if (!isHeaderAdded) {
                                                isHeaderAdded = true
                                                // A null header list throws here and is caught by
                                                // the per-row catch, so that item's data row is
                                                // never built.
                                                for (i in 0 until headers?.size!!) {
                                                    val headerViewBinding = headerRowView.inflate(R.layout.item_shadbala_list_header)
                                                    val subHeader = headerViewBinding.findViewById<AppCompatTextView>(R.id.txt_title)
                                                    val header = headerViewBinding.findViewById<AppCompatTextView>(R.id.txt_item)
                                                    if (headers?.size == 1) {
                                                        val params = header.layoutParams as LinearLayoutCompat.LayoutParams
                                                        // With a single header, the cell spans one column of
                                                        // 180 px, the same per-column width the merge uses.
                                                        params.width = 180
                                                        header.layoutParams = params
                                                    }

                                                    // This flag becomes true once any header has text.
                                                    // It is reset at the start of every reload.
                                                    if (!allHeaderIsNotEmpty && headers?.get(i).toString().isNotEmpty()) {
                                                        allHeaderIsNotEmpty = true
                                                    }
                                                    // Example with headers A, B, B, C: A and B each get
                                                    // a 180 px cell. The second B raises prevCount to 2,
                                                    // replaces the first B cell with a 360 px one, and C
                                                    // resets prevCount to 1.
                                                    if (prevHeader == headers?.get(i).toString() && i > 0) {
                                                        // Merge a repeated header into the existing cell and widen it
                                                        prevCount++
                                                        outer@ for (j in headerRowView.childCount - 1 downTo 0) {
                                                            val column = headerRowView.getChildAt(j) as LinearLayoutCompat
                                                            for (k in 0 until column.childCount) {
                                                                val child = column.getChildAt(k)
                                                                if (child is AppCompatTextView) {
                                                                    L.m("ELEMENTS EditText getId=>${child.id} getTag=>${child.tag} getText=>${child.text}", "")
                                                                    // Any AppCompatTextView child is compared, so the
                                                                    // hidden title view in a column can also count as a
                                                                    // match.
                                                                    if (child.text == headers?.get(i).toString()) {
                                                                        // Removes the earlier cell for this header. The new,
                                                                        // wider cell is then inserted at the same index j to
                                                                        // take its place.
                                                                        headerRowView.removeViewInLayout(column)
                                                                        // Each repeat of the same header widens the merged
                                                                        // cell by 180 px, so two equal headers in a row give
                                                                        // 360 and three give 540. The result is kept in the
                                                                        // width field.
                                                                        width = prevCount * 180
                                                                        val param = LinearLayoutCompat.LayoutParams(width, LinearLayoutCompat.LayoutParams.MATCH_PARENT)
                                                                        param.gravity = Gravity.CENTER_HORIZONTAL
                                                                        header.layoutParams = param
                                                                        header.text = headers?.get(i).toString()
                                                                        header.setBackgroundResource(R.drawable.tv_bg_with_corner)
                                                                        header.setTextColor(getAttributeColor(requireActivity(), R.attr.appThemeTextColor))
                                                                        // Inserting at j keeps the merged cell where the
                                                                        // removed cell stood, not at the end of the row.
                                                                        headerRowView.addView(headerViewBinding, j)
                                                                        break@outer
                                                                    }
                                                                }
                                                            }
                                                        }
                                                        // If no column matched, nothing is added for this
                                                        // header, but prevHeader is still updated.
                                                        prevHeader = headers?.get(i).toString()
                                                    } else {
                                                        prevCount = 1
                                                        // Both branches give the same 180 px centered width.
                                                        // Only the merge path makes a header wider.
                                                        if (i == 0) {
                                                            width = 180
                                                            val param = LinearLayoutCompat.LayoutParams(width, LinearLayoutCompat.LayoutParams.MATCH_PARENT)
                                                            param.gravity = Gravity.CENTER_HORIZONTAL
                                                            header.layoutParams = param
                                                        } else {
                                                            width = 180
                                                            val param = LinearLayoutCompat.LayoutParams(width, LinearLayoutCompat.LayoutParams.MATCH_PARENT)
                                                            param.gravity = Gravity.CENTER_HORIZONTAL
                                                            header.layoutParams = param
                                                        }
                                                        header.text = headers?.get(i).toString()
                                                        header.setBackgroundResource(R.drawable.tv_bg_with_corner)
                                                        header.setTextColor(getAttributeColor(requireActivity(), R.attr.appThemeTextColor))
                                                        prevHeader = headers?.get(i).toString()
                                                        headerRowView.addView(headerViewBinding)
                                                    }
                                                    // Header cells show only txt_item, and the title
                                                    // view in each cell is hidden.
                                                    subHeader.visibility = View.GONE
                                                    println(":// MultiHeaderListItem  4 ${subHeadingJson}")
                                                }
                                            }
                                            // A header row is added for every item. For items
                                            // after the first it stays empty, because its loop
                                            // runs only once.
                                            lay_vertical_container.addView(headerRowView)
                                            // When every header text is empty, the header cells
                                            // are removed, but the emptied row itself stays in the
                                            // container.
                                            if (!allHeaderIsNotEmpty) {
                                                headerRowView.removeAllViews()
                                            }

                                            val listRowView =
                                                lay_vertical_container.inflate(R.layout.layout_sarvatobadra_vedahs).findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)
                                            // Builds one data cell per header, taking item value i
                                            // for column i. An item with fewer values than headers
                                            // throws before its row is added, so that row is
                                            // skipped.
                                            for (i in 0 until headers?.size!!) {
                                                val headerViewBinding = listRowView.inflate(R.layout.item_shadbala_list_header)
                                                val header = headerViewBinding.findViewById<AppCompatTextView>(R.id.txt_item)
                                                val subHeader = headerViewBinding.findViewById<AppCompatTextView>(R.id.txt_title)
                                                // Stripes the rows: row 0 gets the themed
                                                // background, row 1 the corner background, row 2 the
                                                // themed one again, and so on.
                                                if (rowIndex % 2 == 0) {
                                                    header.setBackgroundResource(R.drawable.tv_bg_with_theme_10)
                                                } else {
                                                    header.setBackgroundResource(R.drawable.tv_bg_with_corner)
                                                }
                                                // The 20 set here on cells after the first is
                                                // followed by the 180 px layout params set further
                                                // down.
                                                if (i > 0) {
                                                    header.width = 20
                                                }
                                                // Data cells use the dark text color, while header
                                                // cells use the theme text color.
                                                header.setTextColor(getAttributeColor(requireActivity(), R.attr.appDarkTextColor))
                                                if (i == 0) {
                                                    width = 180
                                                    val param = LinearLayoutCompat.LayoutParams(width, LinearLayoutCompat.LayoutParams.MATCH_PARENT)
                                                    param.gravity = Gravity.CENTER_HORIZONTAL
                                                    header.layoutParams = param
                                                } else {
                                                    width = 180
                                                    val param = LinearLayoutCompat.LayoutParams(width, LinearLayoutCompat.LayoutParams.MATCH_PARENT)
                                                    param.gravity = Gravity.CENTER_HORIZONTAL
                                                    header.layoutParams = param
                                                }
                                                header.text = listTable[i]
                                                listRowView.addView(headerViewBinding)
                                                subHeader.visibility = View.GONE
                                            }
                                            lay_vertical_container.addView(listRowView)

                                            println(":// MultiHeaderListItem  5 ${subHeadingJson}")
                                        } catch (ex: Exception) {
                                            ex.printStackTrace()
                                        }
                                    }
                                } catch (ex: Exception) {
                                    ex.printStackTrace()
                                }
                            }
                        }
                    }
                })
        } else
            L.t(R.string.str_make_sure_device)
    }


    /**
     * Puts clickableSpans[index] on the first occurrence of clickableValue[index] in wholeValue,
     * so clickableSpans needs at least as many entries. A value missing from wholeValue gives
     * indexOf -1, and setSpan then rejects the range. After that, the whole text is tinted dark.
     */
    fun setClickableString(wholeValue: String, textView: AppCompatTextView, clickableValue: ArrayList<String>, clickableSpans: ArrayList<ClickableSpan>) {
        val spannableString = SpannableString(wholeValue)
        for (index in clickableValue.indices) {
            // Example: for "Ashwini and Bharani" with the value Bharani, indexOf gives 12 and the
            // span covers 12 to 19. Only the first occurrence of each value is linked.
            spannableString.setSpan(clickableSpans[index], wholeValue.indexOf(clickableValue[index]), wholeValue.indexOf(clickableValue[index]) + clickableValue[index].length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // Added after the clickable spans and covers the whole string, so the full text, links
        // included, gets this color span.
        val foregroundColorSpan = ForegroundColorSpan(getAttributeStyleColor(R.attr.appDarkTextColor))
        spannableString.setSpan(
            foregroundColorSpan,
            0,
            spannableString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Without LinkMovementMethod, taps do not reach the ClickableSpan onClick handlers.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.setText(spannableString, TextView.BufferType.SPANNABLE)
    }

    /**
     * Builds a span that, when tapped, trims the captured text and looks up its nakshatra id.
     * Details open only when the id is above 0, so text that is not a nakshatra name does nothing.
     */
    private fun spanClick(link: String): ClickableSpan {
        return object : ClickableSpan() {
            override fun onClick(view: View) {
                println(" Clicked ==> $link")
                val link = link.trim()
                if (getNakshtraIdFromName(link) > 0) {
                    val nakshatra_id = getNakshtraIdFromName(link)
                    // The id is passed as a string. The !! throws if mBaseActivity is null when
                    // the span is tapped.
                    mBaseActivity!!.openNakshatraDetails(nakshatra_id.toString())
                }
            }
        }
    }

}
