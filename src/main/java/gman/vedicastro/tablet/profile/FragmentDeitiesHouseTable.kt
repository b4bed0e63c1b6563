/*
 * Shows a table of deities per house for one profile and one chart type, fetched from a server,
 * with a popup to pick the chart type and a dialog to pick the profile. onStart takes the profile
 * from the arguments or the master profile, builds the popup list, wires the listeners and
 * fetches. On later starts, hasStarted makes it keep the profile and chart type already chosen.
 * getDeitiesTable posts ProfileId and ChartType and, on a successful reply, rebuilds the table:
 * one header row whose equal neighbouring titles merge into wider cells, then one row per item.
 * The profile and chart fields are shared by the listeners and the fetch, so each selection sets
 * them before refetching.
 */
package gman.vedicastro.tablet.profile

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListView
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import gman.vedicastro.R
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.CustomPopupAchorDown
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.prefs

import org.json.JSONArray

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FragmentDeitiesHouseTable : BaseFragment() {
    /**
     * Set in onStart before any read; the profile dialog overwrites it along with profileId.
     */
    lateinit var profileName: String
    private var profileId: String = ""
    /**
     * The popup shown last; each tap on the chart label dismisses it and creates a new one, and
     * picking an item dismisses it.
     */
    private var my_popup: CustomPopupAchorDown? = null
    /**
     * Chart ids sent as ChartType; listdes holds the shown description at the same index, and the
     * loops below expect both lists to have the same length.
     */
    private var list: ArrayList<String>? = null
    private var listdes: ArrayList<String>? = null
    private lateinit var chartflagView: AppCompatTextView
    private var adpop: AdapterPopUp? = null
    private var lay_inflater: LayoutInflater? = null
    private var morePopup_view: View? = null
    /**
     * The chart id sent with every request; it starts as "D1", and onStart replaces it with the
     * selected entry whenever the chart list is not empty.
     */
    private var ChartType = "D1"
    var lst: ListView? = null
    private var isOpenedFromPush = false
    /**
     * False until the first onStart finishes; after that onStart keeps the current profile and
     * chart type instead of rereading the arguments.
     */
    private var hasStarted = false

    /**
     * Rows of the chart popup, each with the keys ChartType (description), ChartId and Selected
     * ("Y" or "N"); AdapterPopUp reads them directly.
     */
    private val chartlist = ArrayList<HashMap<String, String>>()
    /**
     * Assigned in onCreateView; onStart finds its views through it, so onStart must run after
     * onCreateView.
     */
    lateinit var inflateView : View
    private lateinit var updated_name_change: AppCompatTextView
    private lateinit var updated_name: AppCompatTextView
    private lateinit var updated_profile_select: RelativeLayout
    /**
     * Receives the header row and then the item rows; it is emptied at the start of each
     * successful reply.
     */
    private lateinit var lay_vertical_container: LinearLayoutCompat
    private lateinit var lay_main_lord_container: LinearLayoutCompat
    private var subHeadingJson: JSONArray? = null
    /**
     * Becomes true once any header title is non-empty, and nothing shown sets it back to false.
     * While it is false, the header row is emptied right after it is added.
     */
    private var allHeaderIsNotEmpty:Boolean = false
    private var allSubHeaderIsNotEmpty:Boolean = false

    /**
     * Width in px of the last merged header cell, 394 times the length of the run.
     */
    private var width:Int=0
    /**
     * Length of the current run of equal neighbouring header titles; prevHeader holds the title of
     * the column before, for the comparison.
     */
    private var prevCount = 1
    private var prevHeader :String = ""
    private var prevSubHeader :String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    /**
     * Inflates the layout, sets up the navigation bar with the localized title, and calls
     * CIOPurchaseEvent with the "aditya_of_houses_view" tag.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        inflateView = inflater.inflate(R.layout.fragment_deities_house_table, container, false)
        mBaseActivity!!.setupNavigationBar(prefs.languagePrefs.str_deities_house_table, "deitieshousetable", true,inflateView)
        CIOPurchaseEvent("", "", false, false, true,true, "aditya_of_houses_view")

        return inflateView
    }

    /**
     * Runs on every start, so the popup view, the chart list and the listeners are built again
     * each time, and a fetch follows.
     */
    override fun onStart() {
        super.onStart()

        val argument = arguments
        // If the arguments or the key are missing, the master profile from prefs is used.
        profileId = if (hasStarted) profileId else argument?.getString("ProfileId") ?: prefs.masterProfileId
        profileName = if (hasStarted) profileName else argument?.getString("ProfileName") ?: prefs.masterProfileName
        // Both lists are read fresh each start; when list is null or empty, chartlist is left as
        // it was and ChartType keeps its value.
        list = NativeUtils.getChartTypes(false)
        listdes = NativeUtils.getChartTypesDescriptions(false)

        lay_inflater = activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The popup content is inflated with no parent, so the popup window can host it.
        morePopup_view = lay_inflater?.inflate(R.layout.profile_nak_charts_popup, null)
        // This local list shadows the lst field; the adapter and the item listener are attached to
        // this one.
        val lst: ListView? = morePopup_view?.findViewById(R.id.lst)

        chartflagView = inflateView.findViewById(R.id.chartflagView)
        updated_name_change = inflateView.findViewById(R.id.updated_name_change)
        updated_name = inflateView.findViewById(R.id.updated_name)
        updated_profile_select = inflateView.findViewById(R.id.updated_profile_select)
        lay_vertical_container = inflateView.findViewById(R.id.lay_vertical_container)
        lay_main_lord_container = inflateView.findViewById(R.id.lay_main_lord_container)

        // Dismisses any open popup before showing a new one anchored under the tapped label;
        // errors are only logged.
        chartflagView.setOnClickListener { view ->
            println(":// chartflagView clicked ")
            try {
                if (my_popup != null) {
                    my_popup!!.dismiss()
                }
                my_popup = CustomPopupAchorDown(view)
                my_popup!!.setContentView(morePopup_view)
                my_popup?.showAt()
                println(":// chartflagView clicked end " + if (my_popup == null) "null" else "not null")
                println(":// chartflagView clicked end " + if (morePopup_view != null) "not null" else "null")

            } catch (e: Exception) {
                L.error(e)
            }

        }

        if (list != null && list!!.size != 0) {
            chartlist.clear()
            // On a restart the earlier choice is looked up again. With list [D1, D9, D10] and
            // ChartType "D9" the index is 1; if ChartType is no longer in the list, indexOf gives
            // -1, which becomes 0.
            val selectedIndex = if (hasStarted) list!!.indexOf(ChartType).coerceAtLeast(0) else 0

            for (i in list!!.indices) {
                // The first chart type, or the one chosen before a restart, is both the request
                // value and the one marked selected.
                if (i == selectedIndex) {
                    ChartType = list!![i]
                    chartflagView.text = listdes?.get(i)
                }
                val map = HashMap<String, String>()
                // listdes must have at least as many entries as list, or this lookup throws.
                map["ChartType"] = listdes!![i]
                map["ChartId"] = list!![i]
                if (i == selectedIndex) {
                    map["Selected"] = "Y"
                } else {
                    map["Selected"] = "N"
                }
                chartlist.add(map)
            }
            adpop = AdapterPopUp()
            lst?.adapter = adpop
        }

        if (lst != null) {
            // Picking a row sets ChartType from list and the label from listdes, marks only that
            // row selected, refreshes the adapter and refetches.
            lst.setOnItemClickListener { _, _, position, _ ->

                if (my_popup != null) {
                    my_popup!!.dismiss()
                }
                // Logs the chart type in effect before the change below.
                Log.i("Chart type", ChartType)
                ChartType = list!![position]
                chartflagView.text = listdes?.get(position)
                for (i in listdes!!.indices) {
                    if (i == position) {
                        chartlist[i]["Selected"] = "Y"
                    } else {
                        chartlist[i]["Selected"] = "N"
                    }
                }
                adpop?.notifyDataSetChanged()
                getDeitiesTable()
            }
        }
        setClearSelectPlanet()
        // The fetch uses the selected chart type, or "D1" when there is none.
        getDeitiesTable()
        // Set after the first fetch, so the next onStart keeps the current choices.
        hasStarted = true

        updated_name_change.text = prefs.languagePrefs.str_change
        updated_name.text = profileName

        // The dialog callback changes only the profile; the refetch keeps the current ChartType.
        updated_profile_select.setOnClickListener { view ->

            ProfileSelectDialog.show(
                getmActivity(),
                updated_name_change,
                object : ProfileSelectDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(item: ProfileListModel.Item) {
                        profileId = item.profileId
                        profileName = item.profileName
                        updated_name.text = profileName
                        getDeitiesTable()
                    }
                })
        }

    }

    /**
     * Sends a request only when a network is available. The map of ProfileId and ChartType goes
     * through fieldsWithPrimaryLocation before it is posted. The progress HUD shown here is
     * dismissed in both callbacks.
     */
    private fun getDeitiesTable() {
        if (activity?.isNetworkAvailable()!!) {
            ProgressHUD.show(activity)
            val hashMap: HashMap<String, String> = HashMap()
            hashMap["ProfileId"] = profileId
            hashMap["ChartType"] = ChartType
            PostRetrofit.getService().deitiesOfTable(PostRetrofit.fieldsWithPrimaryLocation(hashMap))
                    .enqueue(object : Callback<Models.DeitiesHousesTableModel> {
                        override fun onResponse(call: Call<Models.DeitiesHousesTableModel>, response: Response<Models.DeitiesHousesTableModel>) {
                            ProgressHUD.dismissHUD()

                            // On an unsuccessful response only the HUD is dismissed, so the
                            // previous table stays on screen.
                            if (response.isSuccessful) {
                                val body: Models.DeitiesHousesTableModel? = response.body()
                                try {
                                    // Clearing first keeps repeated fetches from stacking rows.
                                    lay_vertical_container.removeAllViews()
                                    lay_main_lord_container.removeAllViews()
                                    var view: View

                                    var txtItem: AppCompatTextView

                                    var tvBradav: AppCompatTextView
                                    var tvSookshmaTitle: LinearLayoutCompat
                                    var tvSookshmaValue: AppCompatTextView

                                    var layMainItem: View
                                    var headerTv: AppCompatTextView

                                    val header: List<String>? = body?.details?.header
                                    var isNotHeaderAdded = false
                                    // Number of item rows; a null body or item list throws here,
                                    // and the outer catch leaves the cleared containers empty.
                                    val colorDefault = body?.details?.items!!.size
                                    for (iItems in 0 until colorDefault) {
                                        // Each row has its own try, so a failing row is skipped
                                        // and the following rows are still built.
                                        try {
                                            val item: List<String>? = body?.details!!.items!![iItems]

                                            // Add Header
                                            val lay_horizontal_container: LinearLayoutCompat = lay_vertical_container.inflate(R.layout.layout_sarvatobadra_vedahs)
                                                    .findViewById(R.id.lay_horizontal_container)
                                            tvSookshmaTitle = lay_vertical_container.inflate(R.layout.layout_sarvatobadra_vedahs)
                                                    .findViewById(R.id.lay_horizontal_container)

                                            // The flag is local and turns true on the first row,
                                            // so the header row is built once per response, before
                                            // the first item row.
                                            if (!isNotHeaderAdded) {
                                                isNotHeaderAdded = true
                                                // A null header throws here and again at the item
                                                // loop, so every row is skipped.
                                                val headerSize = header!!.size
                                                for (i in 0 until headerSize) {
                                                    layMainItem = lay_horizontal_container.inflate(R.layout.item_shadbala_list_header)
                                                    txtItem = layMainItem.findViewById(R.id.txt_item)
                                                    headerTv = layMainItem.findViewById(R.id.txt_title)
                                                    // A lone header spans one column of 394 px, the
                                                    // same per-column width the merge step below uses.
                                                    if (header != null && header.size == 1) {
                                                        val layoutParams = txtItem.layoutParams as LinearLayoutCompat.LayoutParams
                                                        layoutParams.width = 394
                                                        txtItem.layoutParams = layoutParams
                                                    }

                                                    // One non-empty title is enough to keep the header
                                                    // row.
                                                    if (!allHeaderIsNotEmpty) {
                                                        if (header?.get(i).toString().length > 0) {
                                                            allHeaderIsNotEmpty = true
                                                        }

                                                    }
                                                    // Same header as the previous column: replace the existing cell with a wider one
                                                    if (prevHeader == header?.get(i).toString() && i>0) {
                                                        // With titles [A, B, B, B], column 2 makes the run 2
                                                        // and column 3 makes it 3, so the last B cell ends
                                                        // up 1182 px wide.
                                                        prevCount++
                                                        outer@ for (LintId in lay_horizontal_container.childCount - 1 downTo 0) {
                                                            // Children are searched from the last one backwards,
                                                            // so the match found is the newest cell of the run.
                                                            val childAt: View = lay_horizontal_container.getChildAt(LintId)
                                                            val linearSarvat = childAt as LinearLayoutCompat

                                                            for (ChildId in 0 until linearSarvat.childCount) {
                                                                val childTextView = linearSarvat.getChildAt(ChildId)

                                                                // Only text views are compared, and the first one
                                                                // whose text equals the title ends the whole search.
                                                                if (childTextView is AppCompatTextView) {
                                                                    val id: Int = childTextView.getId()
                                                                    val tag: Any? = childTextView.tag
                                                                    val text = childTextView.text

                                                                    L.m("ELEMENTS EditText getId=>$id getTag=>$tag getText=>$text", "")

                                                                    if (childTextView.text == header?.get(i).toString()) {
                                                                        // The old cell is removed and the wider cell is
                                                                        // added at the same index, so the merged column
                                                                        // keeps its position.
                                                                        lay_horizontal_container.removeViewInLayout(linearSarvat)
                                                                        // Each merged column is 394 px wide per header in
                                                                        // the run. Two equal headers give 788 and three give
                                                                        // 1182. The value stays in the width field.
                                                                        width = prevCount*394
                                                                        val layoutParams = LinearLayoutCompat.LayoutParams(width,LinearLayoutCompat.LayoutParams.MATCH_PARENT)
                                                                        layoutParams.gravity = Gravity.CENTER_HORIZONTAL
                                                                        txtItem.layoutParams = layoutParams

                                                                        txtItem.text = header?.get(i).toString()
                                                                        txtItem.setBackgroundResource(R.drawable.tv_bg_with_corner)
                                                                        // The theme attribute must resolve to a color, or
                                                                        // the not-null assertion throws and the row is
                                                                        // skipped.
                                                                        txtItem.setTextColor(getAttributeColor(activity!!,R.attr.appThemeTextColor)!!)
                                                                        lay_horizontal_container.addView(layMainItem, LintId)
                                                                        break@outer
                                                                    }

                                                                }
                                                            }
                                                        }
                                                    } else {
                                                        // A different title, or the first column, starts a
                                                        // new run of length 1 and appends a normal cell at
                                                        // the end.
                                                        prevCount=1
                                                        txtItem.text = header?.get(i).toString()
                                                        txtItem.setBackgroundResource(R.drawable.tv_bg_with_corner)
                                                        txtItem.setTextColor(getAttributeColor(activity!!,R.attr.appThemeTextColor)!!)
                                                        lay_horizontal_container.addView(layMainItem)
                                                    }


                                                    // Recorded after every column, so each title is
                                                    // compared only with the one right before it.
                                                    prevHeader = header?.get(i).toString()
                                                    // Only txt_item is shown; the title view of the
                                                    // inflated item stays hidden.
                                                    headerTv.visibility = View.GONE
                                                    println(":// MultiHeaderListItem  4 " + subHeadingJson.toString())

                                                }
                                            }

                                            // The header row is always added; when every title so
                                            // far is empty, its cells are removed and the row
                                            // stays empty.
                                            lay_vertical_container.addView(lay_horizontal_container)
                                            if (!allHeaderIsNotEmpty) {
                                                lay_horizontal_container.removeAllViews()
                                            }


                                            // Add item row
                                            tvSookshmaTitle = lay_vertical_container.inflate(R.layout.layout_sarvatobadra_vedahs)
                                                    .findViewById(R.id.lay_horizontal_container)

                                            // Cell count follows the header, not the item. An item
                                            // shorter than the header throws at the value lookup
                                            // and its row is dropped, and values beyond the header
                                            // size are not shown.
                                            val itemSize = header!!.size

                                            for (i in 0 until itemSize) {
                                                view = tvSookshmaTitle.inflate(R.layout.item_shadbala_list_header)
                                                tvSookshmaValue = view.findViewById(R.id.txt_item)
                                                tvBradav = view.findViewById(R.id.txt_title)

                                                // Rows alternate backgrounds by item index: 0, 2, 4
                                                // get the themed background and 1, 3, 5 the cornered
                                                // one.
                                                if (iItems % 2 == 0) {
                                                    tvSookshmaValue.setBackgroundResource(R.drawable.tv_bg_with_theme_10)
                                                } else {
                                                    tvSookshmaValue.setBackgroundResource(R.drawable.tv_bg_with_corner)
                                                }

                                                // Only the first column keeps its layout width. The
                                                // other cells get the fixed 394 px column width of
                                                // the header cells above.
                                                if (i > 0) {
                                                    tvSookshmaValue.setWidth(394)
                                                }
                                                tvSookshmaValue.setTextColor(getAttributeColor(activity!!,R.attr.appDarkTextColor)!!)
                                                // A null item throws here, and the row is dropped
                                                // before it is added.
                                                tvSookshmaValue.text = item!![i]
                                                tvSookshmaTitle.addView(view)
                                                tvBradav.visibility = View.GONE
                                            }

                                            // The row is added only after all its cells are built,
                                            // so a failure in the loop leaves no partial row.
                                            lay_vertical_container.addView(tvSookshmaTitle)

                                            println(":// MultiHeaderListItem  5 " + subHeadingJson.toString())

                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }

                                    }

                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }

                        // On a network or parse failure the HUD is dismissed and the error logged,
                        // and the table is left unchanged.
                        override fun onFailure(call: Call<Models.DeitiesHousesTableModel>, t: Throwable) {
                            ProgressHUD.dismissHUD()
                            L.error(t)
                        }
                    })
        } else {
            // With no network no request is sent; L.t is given the string resource for the
            // connection message.
            L.t(R.string.str_make_sure_device)
        }
    }

    /**
     * Puts each character on its own line, so "abc" becomes "a\nb\nc". An empty string leaves the
     * view text unchanged, and null throws at the assertion.
     */
    private fun setVerticalText(showTextValue: String?, view: AppCompatTextView) {

        if (showTextValue!!.isNotEmpty()) {
            val charArray = showTextValue.toCharArray()
            var finalString = ""
            for (i in charArray.indices) {
                if (i == 0) {
                    finalString = charArray[i].toString()
                } else {
                    finalString += "\n" + charArray[i]
                }
            }
            view.text = finalString
        }
    }


    /**
     * Reads chartlist directly, so notifyDataSetChanged must follow any change to the Selected
     * values.
     */
    inner class AdapterPopUp : BaseAdapter() {

        override fun getCount(): Int {
            return chartlist.size
        }

        override fun getItem(i: Int): Any {
            return chartlist[i]
        }

        override fun getItemId(i: Int): Long {
            return i.toLong()
        }

        /**
         * Reuses convertView and its tagged ViewHolder; new rows are inflated with lay_inflater,
         * which onStart sets.
         */
        override fun getView(i: Int, convertView: View?, viewGroup: ViewGroup): View {
            var view = convertView
            var holder: ViewHolder
            if (convertView == null) {
                holder = ViewHolder()
                view = lay_inflater?.inflate(R.layout.profile_nak_charts_popup_row, null)
                holder.value = view?.findViewById(R.id.value)
                holder.tick = view?.findViewById(R.id.tick)
                view?.tag = holder
            } else {
                holder = view!!.tag as ViewHolder
            }

            holder.value?.text = chartlist[i]["ChartType"]

            // The tick shows only on the row marked "Y", which the item listener keeps to one row.
            if (chartlist[i]["Selected"] == "Y") {
                holder.tick!!.visibility = View.VISIBLE
            } else {
                holder.tick!!.visibility = View.GONE
            }
            return view!!
        }

        /**
         * Caches the label and tick views of a row so getView skips findViewById on reused rows.
         */
        internal inner class ViewHolder {
            var value: AppCompatTextView? = null
            var tick: AppCompatImageView? = null
        }
    }


    private fun setClearSelectPlanet() {

    }
}
