/*
 * Shows a table of planet devata data for one profile and one chart type, fetched from a web
 * service. onCreateView reads the profile and chart-type lists from the fragment arguments,
 * falling back to the master profile and the default chart types. It then wires a profile picker
 * and a chart-type popup and starts the first fetch. Each change of profile or chart type updates
 * ProfileId or ChartType and runs a new GetData, whose onPostExecute clears lay_vertical_container
 * and rebuilds a header row, an optional subheading row and one row per item. AdapterPopUp draws
 * the shared chartlist, and the prev* fields and subHeadingJson carry state from one fetch to the
 * next.
 */
package gman.vedicastro.tablet.profile

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.AsyncTask
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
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
import gman.vedicastro.utils.CustomPopupAchorDown
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PostHelper
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.getPrefs
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.inflate
import org.json.JSONArray
import org.json.JSONObject

/**
 * Keeps the chosen profile and chart type in fields that GetData reads while it runs, so they must
 * be set before execute is called.
 */
class FragmentDevataOfPlanets : BaseFragment() {

    private lateinit var chartflagView: AppCompatTextView
    lateinit var inflateView: View
    lateinit var lay_vertical_container: androidx.appcompat.widget.LinearLayoutCompat
    /**
     * Sent as the ProfileId request field; ProfileName is only displayed in the picker label.
     */
    var ProfileId : String = ""
    var ProfileName : String = ""
    private var my_popup: CustomPopupAchorDown? = null
    /**
     * Chart ids, indexed in step with listdes, which holds the matching descriptions; the popup
     * shows the description and the chart flag shows the id.
     */
    private var list: ArrayList<String>? = null
    private var listdes: ArrayList<String>? = null
    private var morePopup_view: View? = null
    private var lay_inflater: LayoutInflater? = null
    /**
     * One map per chart type with keys ChartType (description), ChartId (id) and Selected ("Y" or
     * "N"); AdapterPopUp reads it and the item-click handler updates the flags in place.
     */
    private var chartlist: ArrayList<HashMap<String, String>> = ArrayList()
    private var adpop: AdapterPopUp? = null
    /**
     * Chart id sent with every request; starts as the first entry of list.
     */
    private var ChartType: String = ""
    var isOpenedFromPush: Boolean = false

    /**
     * Builds the screen, resolves the profile and chart types, and ends by starting the first
     * GetData, so the table fills in asynchronously after the view is returned.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        inflateView = inflater.inflate(R.layout.activity_devata_of_plantes, container, false)

        gone(inflateView.findViewById<RelativeLayout>(R.id.rlFloatingShortCut))

        inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change).text = getPrefs().getLanguagePrefs().str_change
        inflateView.findViewById<AppCompatTextView>(R.id.tv_planet_being_aspected).text = getPrefs().getLanguagePrefs().str_planets_being_aspected
        getMBaseActivity()!!.setupNavigationBar(getPrefs().getLanguagePrefs().str_devata_of_planets, "devataofplanets", true, inflateView);

        // The event is logged only when the pricing check passes, and that same true value is
        // passed along.
        if (Pricing.getDevataOfPlanets()) {NativeUtils.eventnew("devata_planets", Pricing.getDevataOfPlanets(), true)}
        val bundle = arguments
        // A missing argument falls back to the master profile stored in preferences.
        ProfileId = bundle?.getString("ProfileId") ?: getPrefs().getMasterProfileId()
        ProfileName = bundle?.getString("ProfileName") ?: getPrefs().getMasterProfileName()
        list = bundle?.getStringArrayList("ChartTypes")
        listdes = bundle?.getStringArrayList("ChartTypesDes")
        // True when list is null or empty; both lists are then replaced together so their indexes
        // stay aligned.
        if (list != null && list?.size == 0 || list == null) {
            list = NativeUtils.getChartTypes(false)
            listdes = NativeUtils.getChartTypesDescriptions(false)
        }

        lay_vertical_container = inflateView.findViewById<androidx.appcompat.widget.LinearLayoutCompat>(R.id.lay_vertical_container)
        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = ProfileName
        inflateView.findViewById<androidx.appcompat.widget.LinearLayoutCompat>(R.id.includeProfilePicker).setOnClickListener {
            // Picking a profile updates the id, name and label and refetches at once, with no
            // connectivity check.
            ProfileSelectDialog.show(
                    mActivity,
                    inflateView.findViewById(R.id.updated_name_change),
                    object : ProfileSelectDialog.Companion.OnProfileSelect {
                        override fun onProfileSelect(item: ProfileListModel.Item) {
                            ProfileId = item.getProfileId()
                            ProfileName = item.getProfileName()
                            inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = ProfileName
                            GetData().execute()
                        }
                    })
        }

        // With IsFromCanvas set to true the fragment is embedded: transparent background, no
        // navigation bar and no profile picker; false shows both, and a missing key leaves the
        // layout defaults.
        if (bundle!=null) if (bundle.containsKey("IsFromCanvas")) {
            if (bundle.getBoolean("IsFromCanvas", false)) {
                inflateView.findViewById<androidx.appcompat.widget.LinearLayoutCompat>(R.id.lay_main).setBackgroundColor(Color.TRANSPARENT)
                inflateView.findViewById<LinearLayoutCompat>(R.id.lay_navigationBar).visibility = View.GONE
                inflateView.findViewById<LinearLayoutCompat>(R.id.includeProfilePicker).visibility = View.GONE
            } else {
                inflateView.findViewById<androidx.appcompat.widget.LinearLayoutCompat>(R.id.lay_navigationBar).visibility = View.VISIBLE
                inflateView.findViewById<LinearLayoutCompat>(R.id.includeProfilePicker).visibility = View.VISIBLE
            }
        }

        chartflagView = inflateView.findViewById(R.id.chartflag)
        lay_inflater = mActivity!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val inflater = mActivity!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The popup content is inflated once and kept in a field so every popup opened from the
        // chart flag shows the same list and adapter.
        val morePopup_view = inflater.inflate(R.layout.profile_nak_charts_popup, null)
        this.morePopup_view = morePopup_view
        val lvChartType = morePopup_view.findViewById<ListView>(R.id.lst)

        if (list != null && list?.size != 0) {
            chartlist.clear()
            (0 until list!!.size).forEach {
                if (it == 0) {
                    ChartType = list!![0]
                    chartflagView.text = list!![it]
                }

                val hashMap = HashMap<String, String>()
                hashMap["ChartType"] = listdes!![it]
                hashMap["ChartId"] = list!![it]

                if (it == 0) {
                    hashMap["Selected"] = "Y"
                } else {
                    hashMap["Selected"] = "N"
                }
                chartlist.add(hashMap)

            }
            L.m("res", "ChartList " + chartlist)
            adpop = AdapterPopUp()
            lvChartType.adapter = adpop
        }
        // A new anchored popup is created on each tap, reusing the saved content view.
        chartflagView.setOnClickListener { v ->

            my_popup = CustomPopupAchorDown(v)

            my_popup!!.setContentView(this.morePopup_view)

            my_popup!!.showAt()

        }
        // The list lives only inside the popup, so a click can only happen while my_popup is set
        // and showing.
        lvChartType.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            chartflagView.text = list!![position]
            my_popup!!.dismiss()
            ChartType = list!![position]
            (0 until list!!.size).forEach {
                if (it == position){
                    chartlist[it]["Selected"] = "Y"

                }else{
                    chartlist[it]["Selected"] = "N"
                }
            }
            adpop!!.notifyDataSetChanged()
            // A chart-type change refetches only when a connection is reported; otherwise the
            // table keeps the previous chart's data while the label shows the new id.
            if (NativeUtils.isDeveiceConnected())
                GetData().execute()
        }

        GetData().execute()
        return inflateView
    }

    /**
     * Backs the chart-type popup list straight from chartlist, so the adapter must be notified
     * after any change to the selection flags.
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
         * Reuses a recycled row through its ViewHolder tag and inflates a new row only when none
         * is passed in.
         */
        override fun getView(i: Int, paramView: View?, viewGroup: ViewGroup): View {
            var view: View? = paramView
            val holder: ViewHolder

            if (view == null) {
                holder = ViewHolder()
                view = lay_inflater!!.inflate(R.layout.profile_nak_charts_popup_row, null)
                holder.value = view!!.findViewById(R.id.value)
                holder.tick = view.findViewById(R.id.tick)
                view.tag = holder
            } else {
                holder = view.tag as ViewHolder
            }
            holder.value!!.text = chartlist[i]["ChartType"]
            // Shows the tick only for the row flagged "Y".
            if (chartlist[i]["Selected"] == "Y") {
                holder.tick!!.visibility = View.VISIBLE
            } else {
                holder.tick!!.visibility = View.GONE
            }
            return view
        }

        internal inner class ViewHolder {
            internal var value: AppCompatTextView? = null
            internal var tick: AppCompatImageView? = null
        }
    }

    /**
     * Despite the name, this turns true once any header is non-empty; it is never reset, so after
     * one such response it stays true for later fetches too.
     */
    private var allHeaderIsNotEmpty: Boolean = false
    private var allSubHeaderIsNotEmpty: Boolean = false
    /**
     * Last merged header width, computed as prevCount times 220.
     */
    private var width = 0
    /**
     * Inner class so it can read ProfileId and ChartType and write into the fragment's views; each
     * run needs a new instance because an AsyncTask can be executed only once.
     */
    @SuppressLint("StaticFieldLeak")
    inner class GetData : AsyncTask<Void, Void, Boolean>() {
        private var regResponse: String? = ""

        override fun onPreExecute() {
            super.onPreExecute()
            // The HUD stays up until onPostExecute dismisses it, whatever the result.
            ProgressHUD.show(activity)
        }

        /**
         * Posts ProfileId and ChartType through PostHelper; any exception is logged and turned
         * into false, and a cancelled task also yields false.
         */
        override fun doInBackground(vararg voids: Void): Boolean? {
            try {

                val hMap = HashMap<String, String>()
                hMap["ProfileId"] = ProfileId
                hMap["ChartType"] = ChartType

                regResponse = PostHelper().performPostCall("https://api.service.example/v5/public/profile/getdevataforms", hMap, context)
                return !this.isCancelled
            } catch (e: Exception) {
                L.error(e)
                return false
            }

        }

        /**
         * Builds the table on the main thread; a false result, an empty response or a SuccessFlag
         * other than "Y" leaves the current table untouched.
         */
        override fun onPostExecute(result: Boolean) {
            super.onPostExecute(result)
            ProgressHUD.dismissHUD()
            if (result) {
                if (!regResponse.isNullOrEmpty()) {
                    try {

                        var mainjObj = JSONObject(regResponse)
                        if (mainjObj.getString("SuccessFlag") == "Y") {
                            var jObj = mainjObj.getJSONObject("Details");
                            var jArr = jObj.getJSONArray("Items")
                            var headerJsonArray = jObj.getJSONArray("Header")
                            // Clearing here means a parse error later in this block leaves a
                            // partly built table instead of the old one.
                            lay_vertical_container.removeAllViews()
                            // subHeadingJson is overwritten only when the key is present, so
                            // otherwise the value from an earlier response stays in effect and
                            // picks the layout branch below.
                            if (jObj.has("SubHeading"))
                                subHeadingJson = jObj.getJSONArray("SubHeading")

                            // Two horizontal rows are prepared: one for headers and one for
                            // subheadings, the latter added to the table only when subHeadingJson
                            // is set.
                            var lay_horizontal_header = inflate(lay_vertical_container, R.layout.layout_jyotish_list_horizontal).findViewById<androidx.appcompat.widget.LinearLayoutCompat>(R.id.lay_horizontal_container)
                            var lay_horizontal_subheader = inflate(lay_vertical_container, R.layout.layout_jyotish_list_horizontal).findViewById<androidx.appcompat.widget.LinearLayoutCompat>(R.id.lay_horizontal_container)

                            var view: View
                            // One cell per header entry; runs of equal adjacent headers are merged
                            // into a single wider cell.
                            for (i in 0 until headerJsonArray.length()) {
                                view = inflate(lay_horizontal_header, R.layout.item_jyothish_list_detail)
                                var txt_title: AppCompatTextView = view!!.findViewById<AppCompatTextView>(R.id.txt_title)
                                var txt_item: AppCompatTextView = view.findViewById<AppCompatTextView>(R.id.txt_item)

                                // A lone header column spans one column of 220, the same
                                // per-header width the merge below uses.
                                if (headerJsonArray.length() == 1) {
                                    val itemParams = txt_item.layoutParams as androidx.appcompat.widget.LinearLayoutCompat.LayoutParams
                                    itemParams.width = 220
                                    txt_item.layoutParams = itemParams
                                }

                                if (!allHeaderIsNotEmpty)
                                    if (headerJsonArray.get(i).toString().isNotEmpty())
                                        allHeaderIsNotEmpty = true


                                // For headers [Sun, Sun, Moon]: Sun is added with prevCount 1, the
                                // second Sun raises prevCount to 2 and replaces the first cell,
                                // Moon resets prevCount to 1 and is appended. The i > 0 check
                                // stops the first header merging with the last header of an
                                // earlier fetch, since prevHeader is a field.
                                if (prevHeader == headerJsonArray.get(i).toString() && i > 0) {
                                    prevCount++

                                    // A repeated header replaces its existing cell with a wider one
                                    outer@ for (rowIndex in lay_horizontal_header.childCount - 1 downTo 0) {
                                        // Scans cells from the last one back, because the cell to
                                        // widen is the most recently added one with the same text.
                                        var row = lay_horizontal_header.getChildAt(rowIndex) as androidx.appcompat.widget.LinearLayoutCompat

                                        for (elementIndex in 0 until row.childCount) {
                                            var ele = row.getChildAt(elementIndex)
                                            if (ele is AppCompatTextView) {
                                                val getId = ele.getId()
                                                val getTag = ele.getTag()
                                                val getText = ele.getText()
                                                L.m("ELEMENTS EditText getId=>$getId getTag=>$getTag getText=>$getText", "")
                                                if (ele.text.equals(headerJsonArray.get(i).toString())) {
                                                    lay_horizontal_header.removeViewInLayout(row)
                                                    var default = 220
                                                    // With two equal headers prevCount is 2, so the cell
                                                    // is 2 × 220 = 440 wide; three would give 660.
                                                    width = (prevCount * default)
                                                    var lparams = androidx.appcompat.widget.LinearLayoutCompat.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT)
                                                    lparams.gravity = Gravity.CENTER_HORIZONTAL
                                                    txt_item.setLayoutParams(lparams)
                                                    txt_item.setText(headerJsonArray.get(i).toString())
                                                    txt_item.typeface = NativeUtils.helvaticaBold()
                                                    txt_item.setTextColor(activity!!.getAttributeColor(R.attr.appThemeTextColor))
                                                    txt_item.gravity = Gravity.LEFT
                                                    txt_title.gravity = Gravity.LEFT

                                                    // Inserting at the removed cell's index keeps the
                                                    // header order.
                                                    lay_horizontal_header.addView(view, rowIndex)

                                                    // Exits both the inner loop and the outer loop; no
                                                    // other header cell is scanned.
                                                    break@outer

                                                }
                                            }


                                        }
                                    }



                                    prevHeader = headerJsonArray.get(i).toString()
                                } else {
                                    // A new header starts a fresh run of one column.
                                    prevCount = 1
                                    txt_item.setText(headerJsonArray.get(i).toString())
                                    txt_item.gravity = Gravity.LEFT
                                    txt_title.gravity = Gravity.LEFT
                                    txt_item.typeface = NativeUtils.helvaticaBold()
                                    txt_item.setTextColor(activity!!.getAttributeColor(R.attr.appThemeTextColor))

                                    prevHeader = headerJsonArray.get(i).toString()
                                    lay_horizontal_header.addView(view)
                                }

                                txt_title.visibility = View.GONE
                            }
                            // The header row is added before the emptiness check, so an all-empty
                            // header leaves an empty row in place rather than no row.
                            lay_vertical_container.addView(lay_horizontal_header)

                            //header
                            if (!allHeaderIsNotEmpty)
                                lay_horizontal_header.removeAllViews()



                            // With subheadings present the table follows the subheading columns;
                            // without them it follows the header columns.
                            if (subHeadingJson != null) {
                                for (i in 0 until subHeadingJson!!.length()) {
                                    view = inflate(lay_horizontal_subheader, R.layout.item_jyothish_list_detail)
                                    var txt_item = view!!.findViewById<AppCompatTextView>(R.id.txt_item)
                                    var txt_title = view!!.findViewById<AppCompatTextView>(R.id.txt_title)

                                    if (!allSubHeaderIsNotEmpty)
                                        if (subHeadingJson!!.get(i).toString().isNotEmpty())
                                            allSubHeaderIsNotEmpty = true

                                    // A subheading equal to the one before it gets a blank cell,
                                    // so each run of repeated labels shows its text only once. The
                                    // first cell always shows its text, whatever an earlier fetch left.
                                    if (prevSubHeader != subHeadingJson!!.get(i).toString() || i == 0) {
                                        txt_item.setText(subHeadingJson!!.get(i).toString())
                                        txt_item.gravity = Gravity.CENTER
                                        txt_title.gravity = Gravity.CENTER
                                        txt_item.setBackgroundColor(activity!!.getAttributeColor(R.attr.appBackgroundColor_10))
                                        txt_item.setTextColor(activity!!.getAttributeColor(R.attr.appThemeTextColor))
                                        prevSubHeader = subHeadingJson!!.get(i).toString()
                                    }
                                    txt_title.visibility = View.GONE

                                    // Every subheading gets a cell, including blank repeats, so
                                    // the columns line up with the data cells below.
                                    lay_horizontal_subheader.addView(view)
                                }
                                lay_vertical_container.addView(lay_horizontal_subheader)
                                // Like the header row, an all-empty subheading row stays in the
                                // table but with its cells removed.
                                if (!allSubHeaderIsNotEmpty)
                                    lay_horizontal_subheader.removeAllViews()


                                var lay_horizontal: androidx.appcompat.widget.LinearLayoutCompat
                                // One row per item with one centered cell per subheading; item j's
                                // cell i reads key Column(i+1), so the third column reads
                                // "Column3".
                                for (j in 0 until jArr.length()) {
                                    lay_horizontal = inflate(lay_vertical_container, R.layout.layout_jyotish_list_horizontal).findViewById<androidx.appcompat.widget.LinearLayoutCompat>(R.id.lay_horizontal_container)
                                    var view: View
                                    for (i in 0 until subHeadingJson!!.length()) {
                                        view = inflate(lay_horizontal, R.layout.item_jyothish_list_detail)
                                        var txt_title: AppCompatTextView = view!!.findViewById<AppCompatTextView>(R.id.txt_title)
                                        var txt_item: AppCompatTextView = view.findViewById<AppCompatTextView>(R.id.txt_item)
                                        txt_item.setBackgroundColor(Color.TRANSPARENT)
                                        txt_item.setTextColor(activity!!.getAttributeColor(R.attr.appDarkTextColor))
                                        txt_item.gravity = Gravity.CENTER
                                        txt_title.gravity = Gravity.CENTER

                                        // getString throws when an item lacks that column key, and
                                        // the catch below then ends rendering with the rows built
                                        // so far.
                                        txt_item.setText(jArr.getJSONObject(j).getString("Column" + (i + 1)))

                                        // Blank or whitespace-only values are shown as "-" so
                                        // empty cells stay visible.
                                        if (txt_item.text.toString().trim().isEmpty()) {
                                            txt_item.setText("-")
                                        }

                                        lay_horizontal.addView(view)
                                        txt_title.visibility = View.GONE
                                    }
                                    lay_vertical_container.addView(lay_horizontal)
                                }
                            } else {
                                // Without subheadings each item row has one left-aligned, rounded
                                // cell per header entry, reading the same Column keys.
                                for (j in 0 until jArr.length()) {
                                    val rowView = inflate(lay_vertical_container, R.layout.layout_jyotish_list_horizontal)
                                    val lay_horizontal = rowView!!.findViewById<androidx.appcompat.widget.LinearLayoutCompat>(R.id.lay_horizontal_container)
                                    for (i in 0 until headerJsonArray.length()) {
                                        view = inflate(lay_horizontal, R.layout.item_jyothish_list_detail)
                                        var txt_title: AppCompatTextView = view!!.findViewById<AppCompatTextView>(R.id.txt_title)
                                        var txt_item: AppCompatTextView = view.findViewById<AppCompatTextView>(R.id.txt_item)
                                        txt_item.setBackgroundResource(R.drawable.tv_bg_with_corner)
                                        txt_item.setTextColor(activity!!.getAttributeColor(R.attr.appDarkTextColor))

                                        txt_item.setText(jArr.getJSONObject(j).getString("Column" + (i + 1)))
                                        txt_title.gravity = Gravity.LEFT
                                        txt_item.gravity = Gravity.LEFT

                                        if (txt_item.text.toString().trim().isEmpty()) {
                                            txt_item.setText("-")
                                        }

                                        lay_horizontal.addView(view)
                                        txt_title.visibility = View.GONE
                                    }
                                    // Alternates row tint: rows 0, 2, 4 get the tinted background
                                    // and rows 1, 3, 5 stay transparent.
                                    if (j % 2 == 0) {
                                        rowView.setBackgroundColor(activity!!.getAttributeColor(R.attr.appBackgroundColor_10))
                                    } else {
                                        rowView.setBackgroundColor(Color.TRANSPARENT)
                                    }
                                    lay_vertical_container.addView(lay_horizontal)
                                }
                            }
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            }
        }
    }

    /**
     * These fields outlive a single fetch: prevSubHeader and prevHeader hold the last label seen,
     * prevCount the current run length, and subHeadingJson the last SubHeading array received.
     */
    private var prevSubHeader = ""
    private var prevHeader = ""
    private var prevCount = 1
    private var subHeadingJson: JSONArray? = null
}
