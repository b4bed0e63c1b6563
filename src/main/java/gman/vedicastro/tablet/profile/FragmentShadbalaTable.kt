/*
 * Shows a strength table and a list of lord entries for one profile, fetched from a server and
 * built into views by hand. onCreateView finds the profile id and name from the arguments or from
 * the saved master profile. It then runs ShadbalatableTask, or opens the purchase screen instead
 * when Pricing.getShadbalaTable() is false. The task posts the profile id and user token on a
 * background thread and keeps the raw reply in regResponse; on the main thread it parses that
 * reply into a header row, one row per table entry and a lord block. Picking another profile
 * overwrites profileId and profileName and runs a new task, which clears both containers before it
 * rebuilds them.
 */
package gman.vedicastro.tablet.profile

import android.graphics.Color
import android.os.AsyncTask
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PostHelper
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.gotoPurchaseActivity
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.prefs

import java.util.HashMap

import org.json.JSONArray
import org.json.JSONObject

class FragmentShadbalaTable : BaseFragment() {


    /**
     * Holds the header row and the data rows; each task run empties it before adding rows again.
     */
    lateinit var lay_vertical_container: LinearLayoutCompat
    /**
     * Holds only the lord block, so the lord list can be cleared and refilled apart from the table
     * rows.
     */
    lateinit var lay_main_lord_container: LinearLayoutCompat
    lateinit var profileName: String
    lateinit var inflateView: View

    private var isOpenedFromPush = false
    /**
     * Last merged header width in pixels, equal to prevCount times 394; only the merge step writes
     * it.
     */
    private var width: Int = 0
    /**
     * Becomes true once any header text is non-empty and is never set back to false, so after one
     * run with real headers it stays true for every later run in this fragment.
     */
    private var allHeaderIsNotEmpty: Boolean = false
    private var allSubHeaderIsNotEmpty: Boolean = false
    /**
     * Text of the header cell just handled, compared with the next header to decide whether to
     * merge. At j == 0 the merge test is skipped, so the value left from an earlier run is always
     * overwritten first.
     */
    private var prevHeader: String = ""
    private var prevSubHeader: String = ""
    /**
     * Number of equal headers in a row so far; it is reset to 1 whenever a header starts a new
     * cell.
     */
    private var prevCount = 1
    /**
     * Optional sub-header labels. While it is null, the sub-header row is skipped and data rows
     * take their cell count from the Header array instead.
     */
    private var subHeadingJson: JSONArray? = null
    lateinit var profileId: String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        inflateView = inflater.inflate(R.layout.activity_shadbala_table, container, false)

        lay_vertical_container = inflateView.findViewById(R.id.lay_vertical_container)
        lay_main_lord_container = inflateView.findViewById(R.id.lay_main_lord_container)
        // The floating shortcut is hidden for this screen.
        inflateView.findViewById<RelativeLayout>(R.id.rlFloatingShortCut).gone()

        inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change).text =
            prefs.languagePrefs.str_change

        mBaseActivity!!.setupNavigationBar(
            prefs.languagePrefs.str_shad_bala_table,
            "shadbalatable", true, inflateView
        )


        // Usage events are sent only when the table is unlocked, so a locked user who is sent to
        // purchase sends neither event.
        if (Pricing.getShadbalaTable()) {
            NativeUtils.eventnew("shadbala_table", Pricing.getShadbalaTable(), false)
            CIOPurchaseEvent("", "", false, false, true, true, "shadbala_table_view")
        }

        val args = arguments
        // The !! throws when there are no arguments or the key is missing; an empty string falls
        // back to the master profile kept in prefs.
        profileId = args?.getString("ProfileId")!!
        if (profileId == null || profileId == "") {
            profileId = prefs.masterProfileId
        }
        // profileName follows the same rule as profileId: an empty value is swapped for the master
        // profile name.
        profileName = args.getString("ProfileName")!!
        if (profileName == null || profileName == "") {
            profileName = prefs.masterProfileName
        }

        // profileId must be set before this point, because doInBackground reads the field when it
        // builds the request.
        if (Pricing.getShadbalaTable()) {
            ShadbalatableTask().execute()
        } else {
            // When locked, no request is made and the containers keep their layout defaults; the
            // purchase screen is opened with the given code.
            getmActivity().gotoPurchaseActivity("1328", true, true)
        }


        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName
        // Tapping the picker opens the profile dialog; each choice starts a new task, so several
        // quick choices can run several tasks, and each one clears and rebuilds the same
        // containers.
        inflateView.findViewById<LinearLayoutCompat>(R.id.layProfilePicker)
            .setOnClickListener {
                ProfileSelectDialog.show(
                    getmActivity(),
                    inflateView.findViewById(R.id.updated_name_change),
                    object : ProfileSelectDialog.Companion.OnProfileSelect {
                        override fun onProfileSelect(item: ProfileListModel.Item) {
                            // The fields are overwritten before the task starts, so the new
                            // request and the shown name both use the chosen profile.
                            profileId = item.profileId
                            profileName = item.profileName
                            inflateView.findViewById<TextView>(R.id.updated_name).text = profileName
                            ShadbalatableTask().execute()
                        }
                    })
            }


        return inflateView
    }


    /// ShadbalatableTask
    inner class ShadbalatableTask : AsyncTask<Void?, Void?, Boolean>() {
        /**
         * Starts as an empty string, so a failed or skipped request leaves a length of 0 and
         * nothing is parsed.
         */
        private var regResponse = ""
        /**
         * Runs on the main thread before doInBackground and shows a blocking progress view;
         * onPostExecute hides it whatever the result.
         */
        override fun onPreExecute() {
            super.onPreExecute()
            ProgressHUD.show(requireActivity())
        }

        /**
         * Runs on the main thread with the value returned by doInBackground; false only hides the
         * progress view and leaves the old table in place.
         */
        override fun onPostExecute(results: Boolean) {
            super.onPostExecute(results)
            ProgressHUD.dismissHUD()
            if (results) {
                if (regResponse != null && regResponse.length != 0) {
                    try {
                        val json = JSONObject(regResponse)

                        // Both containers are cleared only after the reply parses as JSON, so a
                        // reply that is not JSON keeps the old table. A parsed reply whose
                        // SuccessFlag is not "Y" leaves both containers empty.
                        lay_vertical_container.removeAllViews()
                        lay_main_lord_container.removeAllViews()

                        if (json.getString("SuccessFlag") == "Y") {
                            val details = json.getJSONObject("Details")
                            // The table has its own try block, so a missing key or bad value stops
                            // only the table rows; the lord section below still runs.
                            try {

                                //// table
                                val shadbalaTable = details.getJSONObject("ShadbalaTable")
                                val array = shadbalaTable.getJSONArray("Table")
                                val headerObject = shadbalaTable.getJSONArray("Header")
                                // First horizontal row; its inner container becomes the header row
                                // of column titles.
                                var newViewTA: View =
                                    inflate(
                                        lay_vertical_container,
                                        R.layout.layout_jyotish_list_horizontal

                                    )
                                var child_container_topName: LinearLayoutCompat =
                                    newViewTA.findViewById(R.id.lay_horizontal_container)


                                // sub header row
                                newViewTA = inflate(
                                    lay_vertical_container,
                                    R.layout.layout_jyotish_list_horizontal
                                )
                                var child_container: LinearLayoutCompat =
                                    newViewTA.findViewById(R.id.lay_horizontal_container)

                                // Builds one header cell per Header entry, merging runs of equal
                                // neighbouring titles into a single wider cell.
                                for (j in 0 until headerObject.length()) {
                                    val newViewTAd = inflate(
                                        child_container_topName,
                                        R.layout.item_shadbala_list_header
                                    )
                                    val tv_title: AppCompatTextView =
                                        newViewTAd.findViewById(R.id.txt_title)
                                    val tv_item: AppCompatTextView =
                                        newViewTAd.findViewById(R.id.txt_item)

                                    // With a single header, its cell spans one column of 394 px,
                                    // the same per-column width the merge step below uses.
                                    if (headerObject.length() == 1) {
                                        val ll = tv_item.layoutParams as LinearLayoutCompat.LayoutParams
                                        ll.width = 394
                                        tv_item.layoutParams = ll
                                    }
                                    // One non-empty title is enough to keep the header row; see
                                    // the check after the loop.
                                    if (!allHeaderIsNotEmpty) {
                                        if (headerObject[j].toString().isNotEmpty()) {
                                            allHeaderIsNotEmpty = true
                                        }
                                    }
                                    var headerFound = false
                                    // A title equal to the one before it, past the first position,
                                    // joins the earlier cell instead of adding a new one.
                                    // headerFound is set to true right away, so a repeated title
                                    // never becomes a cell of its own, even when the scan below
                                    // finds no match.
                                    if (prevHeader == headerObject[j].toString() && j > 0) {
                                        prevCount++
                                        headerFound = true
                                        // merge repeated header cells into one wider cell
                                        outer@ for (childI in child_container_topName.childCount - 1 downTo 0) {
                                            // Each child of the header row is the root of an
                                            // inflated header item, cast to LinearLayoutCompat;
                                            // any text view inside it, including the hidden title,
                                            // is compared.
                                            val linearLayout: LinearLayoutCompat =
                                                child_container_topName.getChildAt(
                                                    childI
                                                ) as LinearLayoutCompat
                                            val innerChildCount = linearLayout.childCount
                                            for (ih in 0 until innerChildCount) {
                                                if (linearLayout.getChildAt(ih) is AppCompatTextView) {
                                                    val ediex: AppCompatTextView =
                                                        linearLayout.getChildAt(ih) as AppCompatTextView

                                                    val v = ediex.id
                                                    val t = ediex.tag
                                                    val s = ediex.text
                                                    L.m(
                                                        "ELEMENTS EditText getId=>$v getTag=>$t getText=>$s",
                                                        ""
                                                    )

                                                    if (ediex.text == headerObject[j].toString()) {
                                                        // The old cell is taken out and the new wider cell
                                                        // is put back at the same index childI, so the
                                                        // header order stays the same.
                                                        child_container_topName.removeViewInLayout(
                                                            linearLayout
                                                        )
                                                        headerFound = true
                                                        width = prevCount * 394
                                                        val layoutParams =
                                                            LinearLayoutCompat.LayoutParams(
                                                                width,
                                                                LinearLayoutCompat.LayoutParams.MATCH_PARENT
                                                            )
                                                        layoutParams.gravity = Gravity.CENTER_HORIZONTAL
                                                        tv_item.layoutParams = layoutParams
                                                        tv_item.text = headerObject[j].toString()
                                                        tv_item.setBackgroundResource(R.drawable.tv_bg_with_corner)
                                                        tv_item.setTextColor(
                                                            getAttributeColor(
                                                                activity!!,
                                                                R.attr.appThemeTextColor
                                                            )
                                                        )
                                                        child_container_topName.addView(
                                                            newViewTAd,
                                                            childI
                                                        )
                                                        // Stops both loops once one cell has been replaced,
                                                        // so only the most recent matching cell grows.
                                                        break@outer
                                                    }
                                                }
                                            }

                                        }
                                        prevHeader = headerObject[j].toString()
                                    }
                                    // A new title resets the run count to 1 and is added at the
                                    // end of the header row.
                                    if (!headerFound) {
                                        prevCount = 1
                                        tv_item.text = headerObject[j].toString()
                                        tv_item.setBackgroundResource(R.drawable.tv_bg_with_corner)
                                        tv_item.setTextColor(
                                            getAttributeColor(
                                                activity!!,
                                                R.attr.appThemeTextColor
                                            )
                                        )
                                        prevHeader = headerObject[j].toString()
                                        child_container_topName.addView(newViewTAd)
                                    }


                                    tv_title.visibility = View.GONE

                                    println(":// MultiHeaderListItem  4 $subHeadingJson")
                                }
                                // The inner header container is added straight to the vertical
                                // container, not its inflated parent row.
                                lay_vertical_container.addView(child_container_topName)

                                // When every title seen so far is empty, the header cells are
                                // removed; the row itself stays in the container.
                                if (!allHeaderIsNotEmpty) {
                                    child_container_topName.removeAllViews()
                                }


                                // The sub-header row is built only when subHeadingJson exists. A
                                // label is shown only when it differs from the one before it, so
                                // repeated labels leave blank cells.
                                if (subHeadingJson != null) {
                                    for (i in 0 until subHeadingJson!!.length()) {

                                        val newViewT =
                                            inflate(
                                                child_container,
                                                R.layout.item_jyothish_list_detail
                                            )
                                        val tv_title: AppCompatTextView =
                                            newViewT.findViewById(R.id.txt_title)
                                        val tv_item: AppCompatTextView =
                                            newViewT.findViewById(R.id.txt_item)


                                        // Unlike allHeaderIsNotEmpty, this flag is set from each
                                        // label in turn until one is non-empty.
                                        if (!allSubHeaderIsNotEmpty) {
                                            allSubHeaderIsNotEmpty =
                                                subHeadingJson!![i].toString().isNotEmpty()
                                        }

                                        if (prevSubHeader != subHeadingJson!![i].toString()) {
                                            tv_item.text = subHeadingJson!![i].toString()
                                            tv_item.setBackgroundColor(
                                                getAttributeColor(
                                                    activity!!,
                                                    R.attr.appBackgroundColor_10
                                                )
                                            )
                                            tv_item.setTextColor(
                                                getAttributeColor(
                                                    activity!!,
                                                    R.attr.appThemeTextColor
                                                )
                                            )
                                            prevSubHeader = subHeadingJson!![i].toString()
                                        }

                                        tv_title.visibility = View.GONE

                                        child_container.addView(newViewT)

                                    }
                                    lay_vertical_container.addView(child_container)

                                    // When every sub-header label is empty, the cells removed are
                                    // those of the header row, not the sub-header row.
                                    if (!allSubHeaderIsNotEmpty) {
                                        child_container_topName.removeAllViews()

                                    }
                                }




                                // One horizontal row per object in Table. The cells read keys
                                // "Column1", "Column2" and so on; a missing key makes getString
                                // throw, which ends the table build at the catch below and leaves
                                // only the rows already added.
                                for (i in 0 until array.length()) {

                                    var newViewTAx: View =
                                        inflate(
                                            lay_vertical_container,
                                            R.layout.layout_jyotish_list_horizontal
                                        )
                                    var child_containerx: LinearLayoutCompat =
                                        newViewTAx.findViewById(R.id.lay_horizontal_container)

                                    // With sub-headers, the cell count follows subHeadingJson and
                                    // the cells have a transparent background.
                                    if (subHeadingJson != null) {
                                        for (j in 0 until subHeadingJson!!.length()) {

                                            val newViewT =
                                                inflate(
                                                    child_containerx,
                                                    R.layout.item_jyothish_list_detail
                                                )
                                            val tv_title: AppCompatTextView =
                                                newViewT.findViewById(R.id.txt_title)
                                            val tv_item: AppCompatTextView =
                                                newViewT.findViewById(R.id.txt_item)

                                            tv_item.setBackgroundColor(Color.TRANSPARENT)

                                            tv_item.setTextColor(
                                                getAttributeColor(
                                                    activity!!,
                                                    R.attr.appDarkTextColor
                                                )
                                            )

                                            tv_item.setText(
                                                array.getJSONObject(i).getString("Column${j + 1}")
                                            )

                                            child_containerx.addView(newViewT)

                                            tv_title.visibility = View.GONE

                                        }
                                    } else {

                                        // Without sub-headers, each row gets one cell per raw
                                        // Header entry, before merging. For Header ["A","B","B"] a
                                        // row has three cells, Column1 to Column3, and the last
                                        // two 394 px cells sit under the single 788 px "B" header
                                        // cell.
                                        for (y in 0 until headerObject.length()) {

                                            val newViewT =
                                                inflate(
                                                    child_containerx,
                                                    R.layout.item_shadbala_list_header
                                                )
                                            val tv_title: AppCompatTextView =
                                                newViewT.findViewById(R.id.txt_title)
                                            val tv_item: AppCompatTextView =
                                                newViewT.findViewById(R.id.txt_item)

                                            // Even rows (0, 2, …) use the themed background and
                                            // odd rows the cornered one, so neighbouring rows
                                            // alternate.
                                            if (i % 2 == 0) {
                                                tv_item.setBackgroundResource(R.drawable.tv_bg_with_theme_10)
                                            } else {
                                                tv_item.setBackgroundResource(R.drawable.tv_bg_with_corner)
                                            }

                                            // Every column after the first is given the fixed 394
                                            // px column width of the header cells above, via
                                            // TextView.setWidth.
                                            if (y > 0) {
                                                tv_item.setWidth(394)
                                            }


                                            tv_item.setTextColor(
                                                getAttributeColor(
                                                    activity!!,
                                                    R.attr.appDarkTextColor
                                                )
                                            )

                                            tv_item.setText(
                                                array.getJSONObject(i).getString("Column${y + 1}")
                                            )

                                            child_containerx.addView(newViewT)

                                            tv_title.visibility = View.GONE

                                        }
                                    }
                                    // The row is added only after all its cells are filled, so a
                                    // row is either full or left out when a getString call throws
                                    // partway through.
                                    lay_vertical_container.addView(child_containerx)
                                    if (subHeadingJson == null) {
                                        println(":// MultiHeaderListItem  5 $subHeadingJson")
                                    }
                                }
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }
                            // The lord block is parsed in a second try block, so it is shown even
                            // when the table section failed, and a failure here keeps the table.
                            try {
                                // Lords needs a Title and an InnerText array whose items each have
                                // a Title and a Description; a missing key throws and no lord
                                // block is added.
                                val lords = details.getJSONObject("Lords")
                                val array = lords.getJSONArray("InnerText")
                                val headerString = lords.getString("Title")
                                val lordView = inflate(
                                    lay_vertical_container,
                                    R.layout.layout_shadbala_lord
                                )

                                val childContainer =
                                    lordView.findViewById<LinearLayoutCompat>(R.id.lay_lord_container)

                                lordView.findViewById<AppCompatTextView>(R.id.tv_lord_title).text =
                                    headerString

                                for (i in 0 until array.length()) {
                                    val lordItem =
                                        inflate(
                                            childContainer,
                                            R.layout.item_shadbala_table_lord
                                        )
                                    val lay_item = lordItem.findViewById<RelativeLayout>(R.id.lay_item)
                                    val tv_left = lordItem.findViewById<AppCompatTextView>(R.id.tv_left)
                                    val tv_right = lordItem.findViewById<AppCompatTextView>(R.id.tv_right)

                                    // Even items get the _20 background and odd items the _10
                                    // background, giving alternate shading down the list.
                                    if (i % 2 == 0) {
                                        lay_item.setBackgroundColor(
                                            getAttributeColor(
                                                activity!!,
                                                R.attr.appBackgroundColor_20
                                            )
                                        )
                                    } else {
                                        lay_item.setBackgroundColor(
                                            getAttributeColor(
                                                activity!!,
                                                R.attr.appBackgroundColor_10
                                            )
                                        )
                                    }

                                    tv_left.text = array.getJSONObject(i).getString("Title")
                                    tv_right.text = array.getJSONObject(i).getString("Description")

                                    childContainer.addView(lordItem)
                                }

                                // The lord block goes into its own container, below the table, and
                                // only after all its items are added.
                                lay_main_lord_container.addView(lordView)
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }

                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

            }
        }

        /**
         * Runs on a background thread and sends the profile id and user token as post parameters;
         * profileId is read at this point, so a later profile switch does not change a request
         * already sent.
         */
        override fun doInBackground(vararg voids: Void?): Boolean {
            try {
                val loginParams: HashMap<String, String> = HashMap()
                loginParams["ProfileId"] = profileId
                loginParams["UserToken"] = NativeUtils.getUserToken()
                regResponse =
                    PostHelper().performPostCall(
                        "https://api.example/v5/public/profile/getshadbalatable",
                        loginParams,
                        requireContext()
                    )
                // A cancelled task reports false, so onPostExecute builds nothing from its reply.
                return !isCancelled
            } catch (exception: java.lang.Exception) {
                L.error(exception)
            }
            return false
        }
    }


}
