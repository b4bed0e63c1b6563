/*
 * Fetches a table from the distanceMrityubhaga service for one profile and draws it row by row out
 * of inflated text cells. onStart picks the profile from the fragment arguments or the saved
 * master profile, binds the views and calls getDeitiesTable. getDeitiesTable posts the profile id
 * and chart type and, on success, rebuilds the vertical container: a header row built from the
 * response's header list, then one data row per item. Equal neighbouring headings merge into one
 * cell 394 times the run length wide, so it lines up with the 394-wide data cells beneath it.
 * Picking another profile in the dialog updates profileId and profileName and reloads the table,
 * while AdapterPopUp lists chartlist entries and shows a tick on those marked selected.
 */
package gman.vedicastro.tablet.profile

import android.content.Context
import android.os.Bundle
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
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.isNetworkAvailable

import org.json.JSONArray

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Most state lives in fields because the network callback and the profile dialog both act on it
 * after onStart has run.
 */
class FragmentDistanceMrithyuBhaga : BaseFragment() {
    var lst: ListView? = null
    /**
     * Filled in onStart from NativeUtils chart types; inside the response loop a local named list
     * shadows this field, so the table cells read item values, not these.
     */
    private lateinit var list: ArrayList<String>
    private lateinit var listdes: ArrayList<String>
    private var adpop: AdapterPopUp? = null
    lateinit var inflateView: View
    private var isOpenedFromPush = false
    private var morePopup_view: View? = null
    private var lay_inflater: LayoutInflater? = null
    private var my_popup: CustomPopupAchorDown? = null
    private lateinit var updated_name_change: AppCompatTextView
    lateinit var updated_name: AppCompatTextView
    private lateinit var updated_profile_select: RelativeLayout
    /**
     * Starts empty; onStart sets it from the ProfileId argument or, when that is absent, the
     * master profile id in prefs, and the profile dialog can change it later.
     */
    var profileId = ""
    lateinit var profileName: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Only inflates the root view; every lookup waits until onStart, which needs inflateView to
     * have been set here.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        inflateView = inflater.inflate(R.layout.fragment_deities_house_table, container, false)

        // Both tracking calls run only when this pricing flag is on, and the flag value itself is
        // passed to the first event.
        if (Pricing.getDistanceOfMrtyuBaga()) {
            NativeUtils.eventnew("mrtyu_bhaga_degree", Pricing.getDistanceOfMrtyuBaga(), true)
            CIOPurchaseEvent("", "", false, false, true, true, "distance_from_mrtyubhagadeg_view")
        }



        return inflateView
    }

    /**
     * Rows for AdapterPopUp; each map is read by the keys ChartType and Selected.
     */
    private val chartlist = ArrayList<HashMap<String, String>>()
    /**
     * Sent as the ChartType request field; starts as D1.
     */
    private var ChartType = "D1"

    /**
     * Runs on every start, so coming back to the fragment reads the arguments again and reloads
     * the table.
     */
    override fun onStart() {
        super.onStart()
        profileId = arguments?.getString("ProfileId") ?: prefs.masterProfileId
        profileName = arguments?.getString("ProfileName") ?: prefs.masterProfileName

        list = NativeUtils.getChartTypes(false)
        listdes = NativeUtils.getChartTypesDescriptions(false)

        // If the fragment has no activity here, the cast of null to LayoutInflater throws.
        lay_inflater = activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        morePopup_view = lay_inflater?.inflate(R.layout.profile_nak_charts_popup, null)
        morePopup_view?.findViewById<ListView>(R.id.lst)

        updated_name_change = inflateView.findViewById(R.id.updated_name_change)
        updated_name = inflateView.findViewById(R.id.updated_name)
        updated_profile_select = inflateView.findViewById(R.id.updated_profile_select)
        lay_vertical_container =
            inflateView.findViewById(R.id.lay_vertical_container)
        lay_main_lord_container =
            inflateView.findViewById(R.id.lay_main_lord_container)

        // mBaseActivity is asserted non-null; the bar gets the localized title and the
        // distancemrityubhaga key.
        mBaseActivity!!.setupNavigationBar(
            prefs.languagePrefs.str_distance_mrithyu_bhaga,
            "distancemrityubhaga",
            true,
            inflateView
        )

        setClearSelectPlanet()
        getDeitiesTable()

        updated_name_change.text = prefs.languagePrefs.str_change
        updated_name.text = profileName
        // Choosing a profile updates the fields and the name label, then fetches the table again
        // for the new id.
        updated_profile_select.setOnClickListener {
            ProfileSelectDialog.show(
                mActivity,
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
     * Heading of the previous header cell. As a field it carries over into the next load, and the
     * count > 0 check stops a leftover value from merging the first cell.
     */
    private var prevHeader = ""
    /**
     * Length of the current run of equal headings; reset to 1 whenever a heading differs from the
     * previous one.
     */
    private var prevCount = 1
    private val prevSubHeader = ""


    /**
     * Set once any heading is non-empty and never set back to false in this code, so after one
     * load with a heading it stays true for later loads.
     */
    private var allHeaderIsNotEmpty = false
    private var allSubHeaderIsNotEmpty = false
    private lateinit var lay_vertical_container: LinearLayoutCompat
    private var subHeadingJson: JSONArray? = null
    private lateinit var lay_main_lord_container: LinearLayoutCompat

    /**
     * Width in pixels of the most recent merged header cell, 394 times prevCount.
     */
    private var width = 0


    /**
     * Without network it only shows a toast. Otherwise it shows the progress HUD, which both
     * callbacks dismiss before anything else.
     */
    fun getDeitiesTable() {
        if (activity!!.isNetworkAvailable()) {


            ProgressHUD.show(activity)
            val hashMap: HashMap<String, String> = hashMapOf()
            hashMap["ProfileId"] = profileId
            hashMap["ChartType"] = ChartType

            PostRetrofit.getService()
                .distanceMrityubhaga(PostRetrofit.fieldsWithPrimaryLocation(hashMap))
                .enqueue(object : Callback<Models.DeitiesHousesTableModel> {
                    // On failure the table on screen is left as it was and the error is only
                    // logged.
                    override fun onFailure(call: Call<Models.DeitiesHousesTableModel>, t: Throwable) {
                        ProgressHUD.dismissHUD()

                        L.error(t)
                    }

                    override fun onResponse(
                        call: Call<Models.DeitiesHousesTableModel>,
                        response: Response<Models.DeitiesHousesTableModel>
                    ) {
                        ProgressHUD.dismissHUD()
                        // A non-successful status also leaves the old table in place.
                        if (response.isSuccessful) {

                            try {
                                // Both containers are cleared first so a reload, such as after a
                                // profile change, replaces the previous table instead of appending
                                // to it.
                                lay_vertical_container.removeAllViews()

                                lay_main_lord_container.removeAllViews()
                                // A missing body, details or items makes items!! below throw; the
                                // outer catch prints it and the cleared containers stay empty.
                                val mainHeading: List<String>? = response.body()?.details?.header
                                val items = response.body()?.details?.items

                                // becomes 1 once the header row has been built
                                var tempCount = 0

                                // One pass per item; each pass adds a header row and then the
                                // item's data row.
                                for (index in 0 until items!!.size) {
                                    try {
                                        // This local list holds the item's cell values indexed by
                                        // column.
                                        val list = items[index]

                                        val lay_planet_values: LinearLayoutCompat =
                                            inflate(lay_vertical_container, R.layout.layout_sarvatobadra_vedahs)
                                                .findViewById(R.id.lay_horizontal_container)

                                        val lay_planet_sub_heading: LinearLayoutCompat =
                                            inflate(lay_vertical_container, R.layout.layout_sarvatobadra_vedahs)
                                                .findViewById(R.id.lay_horizontal_container)

                                        // Only the first item fills its header row, so later
                                        // passes add header rows with no cells.
                                        if (tempCount == 0) {
                                            tempCount = 1

                                            for (count in 0 until mainHeading!!.size) {
                                                val view = inflate(lay_planet_values, R.layout.item_shadbala_list_header)

                                                val itemText = view.findViewById<AppCompatTextView>(R.id.txt_item)

                                                val title = view.findViewById<AppCompatTextView>(R.id.txt_title)


                                                // A lone heading spans one column of 394, the same
                                                // per-heading width the merge below uses.
                                                if (mainHeading?.size == 1) {
                                                    val dynamicLp = itemText.layoutParams as LinearLayoutCompat.LayoutParams
                                                    dynamicLp.width = 394
                                                    itemText.layoutParams = dynamicLp
                                                }

                                                // Records whether at least one heading is non-empty;
                                                // checked after the row is added to decide whether
                                                // to keep its cells.
                                                if (!allHeaderIsNotEmpty)
                                                    if (mainHeading?.get(count).toString().isNotEmpty())
                                                        allHeaderIsNotEmpty = true

                                                // equal neighbouring headings are merged into one wider cell
                                                if (prevHeader == mainHeading?.get(count).toString() && count > 0) {
                                                    // Example: headings Planet, Degree, Degree. At count
                                                    // 2 prevCount becomes 2, the search below finds the
                                                    // Degree cell at index 1, removes it and inserts
                                                    // this view there with width 788, leaving two header
                                                    // cells.
                                                    prevCount += 1
                                                    // Searches backwards so the most recently added
                                                    // cell, the one holding the previous equal heading,
                                                    // is found first.
                                                    outer@ for (indexSub in (lay_planet_values.childCount) - 1 downTo 0) {
                                                        val viewSub = lay_planet_values.getChildAt(indexSub)


                                                        // Each child is cast to LinearLayoutCompat; a child
                                                        // of another type throws and the per-item catch
                                                        // takes it.
                                                        for (indexSubie in 0 until (viewSub as LinearLayoutCompat).childCount) {

                                                            val viewSubs = viewSub.getChildAt(indexSubie)


                                                            if (viewSubs is AppCompatTextView) {

                                                                val id = viewSubs.id
                                                                val tag = viewSubs.tag


                                                                val text = viewSubs.text
                                                                L.m("ELEMENTS EditText getId=>$id getTag=>$tag getText=>$text", "")

                                                                // A merged cell keeps the heading text, so a third
                                                                // equal heading finds it again and widens it to 394
                                                                // times 3, which is 1182.
                                                                if ((viewSubs.text == mainHeading?.get(count).toString())) {

                                                                    lay_planet_values.removeViewInLayout(viewSub)

                                                                    // The width grows with the run, so the merged cell
                                                                    // spans as many 394-wide data columns as the
                                                                    // headings it replaces.
                                                                    width = 394 * prevCount
                                                                    val dynamicLp = LinearLayoutCompat.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT)
                                                                    dynamicLp.gravity = Gravity.CENTER_HORIZONTAL
                                                                    itemText.layoutParams = dynamicLp
                                                                    itemText.text = mainHeading?.get(count).toString()
                                                                    itemText.setBackgroundResource(R.drawable.tv_bg_with_corner)
                                                                    itemText.setTextColor(activity?.getAttributeColor(R.attr.appThemeTextColor)!!)

                                                                    // Inserted at the removed cell's index so the column
                                                                    // order stays the same.
                                                                    lay_planet_values.addView(view, (indexSub))
                                                                    // Only the nearest matching cell is replaced.
                                                                    break@outer
                                                                }
                                                            }


                                                        }
                                                    }

                                                    prevHeader = mainHeading?.get(count).toString()

                                                } else {
                                                    // A different heading starts a new run.
                                                    prevCount = 1
                                                    itemText.text = mainHeading?.get(count).toString()
                                                    itemText.setBackgroundResource(R.drawable.tv_bg_with_corner)
                                                    itemText.setTextColor(activity?.getAttributeColor(R.attr.appThemeTextColor)!!)
                                                    prevHeader = mainHeading?.get(count).toString()
                                                    lay_planet_values.addView(view)
                                                }

                                                title.visibility = View.GONE
                                                System.out.println(":// MultiHeaderListItem  4 $subHeadingJson")
                                            }
                                        }

                                        // Added for every item, filled or not; when no heading was
                                        // non-empty its cells are removed, leaving an empty row.
                                        lay_vertical_container.addView(lay_planet_values)
                                        if (!allHeaderIsNotEmpty)
                                            lay_planet_values.removeAllViews()

                                        //for others

                                        val lay_planet_items: LinearLayoutCompat =
                                            inflate(lay_vertical_container, R.layout.layout_sarvatobadra_vedahs)
                                                .findViewById(R.id.lay_horizontal_container)

                                        // One data cell per heading, so an item with fewer values
                                        // than headings throws at list[count] and the per-item
                                        // catch takes it.
                                        for (count in 0 until mainHeading!!.size) {
                                            val view =
                                                inflate(lay_planet_items, R.layout.item_shadbala_list_header)
                                            val itemText = view.findViewById<AppCompatTextView>(R.id.txt_item)

                                            val title = view.findViewById<AppCompatTextView>(R.id.txt_title)


                                            // Background alternates by item index: even items,
                                            // starting at 0, get the themed tint and odd items the
                                            // cornered background.
                                            if (index % 2 == 0) {
                                                itemText.setBackgroundResource(R.drawable.tv_bg_with_theme_10)
                                            } else {
                                                itemText.setBackgroundResource(R.drawable.tv_bg_with_corner)
                                            }

                                            // Only the first column keeps its layout width. The
                                            // other columns are set to the 394 px column width of
                                            // the heading cells above.
                                            if (count > 0)
                                                itemText.width = 394

                                            itemText.setTextColor(activity?.getAttributeColor(R.attr.appDarkTextColor)!!)
                                            itemText.text = list[count]

                                            lay_planet_items.addView(view)
                                            title.visibility = View.GONE

                                        }

                                        // Added only after all its cells are built, so a data row
                                        // whose cells fail is never shown.
                                        lay_vertical_container.addView(lay_planet_items)
                                        System.out.println(":// MultiHeaderListItem  5 $subHeadingJson")
                                    } catch (ex: Exception) {
                                        ex.printStackTrace()
                                    }


                                }

                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                })
        } else {
            // Shown instead of a request when isNetworkAvailable reports no connection.
            L.t(R.string.str_make_sure_device)
        }
    }


    /**
     * Puts each character on its own line, so Sun becomes S, u and n on three lines. An empty
     * string leaves the view's text unchanged, and null throws at the !! check.
     */
    private fun setVerticalText(showTextValue: String?, viewrLayout: AppCompatTextView) {
        if (showTextValue!!.length > 0) {
            val str: String = showTextValue
            val mychars = str.toCharArray()
            var text = ""
            for (i in mychars.indices) {
                if (i == 0) {
                    text = mychars[i].toString()
                } else
                    text += "\n" + mychars[i]
            }
            viewrLayout.text = text
        }
    }

    private fun setClearSelectPlanet() {
    }

    /**
     * List adapter over chartlist that reuses row views through ViewHolder.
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
         * A recycled view already carries its ViewHolder in tag, so the lookups run only when a
         * row is first inflated.
         */
        override fun getView(i: Int, view: View?, viewGroup: ViewGroup): View? {
            var view = view
            val holder: ViewHolder?
            if (view == null) {
                holder = ViewHolder()
                view = lay_inflater?.inflate(R.layout.profile_nak_charts_popup_row, null)

                holder.value =
                    view?.findViewById(R.id.value)

                holder.tick = view?.findViewById(R.id.tick)

                view?.tag = holder
            } else {
                holder = view.tag as ViewHolder
            }


            holder.value?.text = chartlist[i]["ChartType"]

            // Only the exact value Y shows the tick; any other value or a missing key hides it.
            if (chartlist.get(i)["Selected"].equals("Y")) {
                holder.tick!!.visibility = View.VISIBLE
            } else {
                holder.tick!!.visibility = View.GONE
            }

            return view!!
        }

        /**
         * Keeps the row's text and tick views so getView does not look them up again on reuse.
         */
        inner class ViewHolder {
            var value: AppCompatTextView? = null
            var tick: AppCompatImageView? = null

        }
    }
}
