/*
 * Shows a Rahu–Ketu report for one profile: a sign chart in north, south or east style,
 * explanation tables, upcoming and past date lists and a mahadasha timeline. Every setting the
 * user can change (profile, chart type, chart style, house-number toggle, chosen ascendant) is
 * stored in a fragment field, and a new LoadData run follows. That run posts the fields to the
 * server off the main thread and rebuilds every section from the JSON reply. The parsed chart rows
 * stay in the shared charts list, so font-size changes and ascendant picks redraw from it or read
 * it without a new request. The chart-type popup list and the horizontal flag strip share
 * chartlist, and a selection in either marks the same entry.
 */
package gman.vedicastro.tablet.profile

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.os.AsyncTask
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.ListView
import android.widget.SeekBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import gman.vedicastro.R
import gman.vedicastro.activity.InfoDetail_v1
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.activity.NewInAppPurchaseScreen
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.chartUtils.EastChartView
import gman.vedicastro.chartUtils.NorthChartView
import gman.vedicastro.chartUtils.SouthChartView
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.horizontal_picker.ChartFlagAdapter
import gman.vedicastro.logging.L
import gman.vedicastro.mahadasha.AntarDasha_1
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.utils.CustomPopupAchorDown
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PostHelper
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.prefs

import org.json.JSONArray
import org.json.JSONObject

/**
 * All network work goes through the inner LoadData task, and the inner adapters and listeners read
 * and write the fragment's fields directly.
 */
class FragmentRahuKetuAnalysis : BaseFragment() {

    lateinit var inflateView: View
    /**
     * Starts from the ProfileId argument or the master profile and is replaced by the profile
     * dialog. It is sent with each request, and ClickMadasha reads it when a row is tapped.
     */
    var profileId: String = ""
    var profileName:String=""
    /**
     * When the caller passes DefaultUserId, it is sent as UserToken instead of the value from
     * NativeUtils.getUserToken().
     */
    private var  DefaultUserId:String?=null
    private lateinit var tvNorth: AppCompatTextView
    private lateinit var tvSouth: AppCompatTextView
    private lateinit var tvEast: AppCompatTextView
    private lateinit var chartflagView: AppCompatTextView
    private lateinit var layoutChart: LinearLayoutCompat
    private lateinit var ascdent_holder: LinearLayoutCompat
    private lateinit var make_ascdent: AppCompatTextView
    private lateinit var ascendent_tick: AppCompatImageView
    private lateinit var default_tick: AppCompatImageView
    private lateinit var make_default: AppCompatTextView
    /**
     * Parsed chart rows from the last successful load, in server order; each map holds SignNumber,
     * Planets, ShowBg, InnerPlanets, AscendentFlag and LagnaFlag. LoadData.onPreExecute empties
     * it, so a redraw during a load draws no signs.
     */
    private val charts: ArrayList<HashMap<String, String>> = ArrayList()
    private lateinit var mahadasha_report: LinearLayoutCompat
    private lateinit var explaination_report: LinearLayoutCompat
    private lateinit var date_report: LinearLayoutCompat
    private lateinit var my_popup: CustomPopupAchorDown
    private lateinit var adpop: AdapterPopUp
    private var morePopup_view: View? = null
    private var lay_inflater: LayoutInflater? = null
    /**
     * One entry per chart type, parallel to list and listdes by index: ChartType holds the
     * description, ChartId holds the id, and at most one entry has Selected set to Y. The popup
     * adapter and the flag strip both display it.
     */
    private val chartlist: ArrayList<HashMap<String, String>> = ArrayList()
    /**
     * Zero-based index into charts of the sign last tapped on the north chart; make_ascdent reads
     * it.
     */
    private var SelectedPosition = 0//SelectedAscednet
    /**
     * One of north, south or east; decides which chart view is built and which NorthFlag is sent
     * to the server.
     */
    private var ChartFlag: String = ""
    /**
     * Chart type ids, with listdes holding the matching descriptions at the same indices. Both
     * come from the ChartTypes arguments or, when those are absent or empty, from NativeUtils
     * defaults.
     */
    private var list: ArrayList<String>? = null
    private var listdes: ArrayList<String>? = null
    lateinit var seekBar: SeekBar
    /**
     * The LoadData run that started most recently; each new run cancels it, so only the latest
     * request renders.
     */
    private var currentLoad: LoadData? = null
    /**
     * Chart type id sent with each request; it starts as the first entry of list.
     */
    private var ChartType: String? = null
    /**
     * Sign number chosen as ascendant. It is sent only when non-null; null leaves the request
     * without an Ascendant key.
     */
    private var Ascendant: String? = null
    private lateinit var adapter: ChartFlagAdapter
    private lateinit var recyclerView_ChartFlags: RecyclerView
    /**
     * Y or N. With Y, each sign's text gets its house number as a prefix during parsing, so a
     * change here needs a reload to show.
     */
    private var ShowHouseNumber = "Y"

    /**
     * Finds and wires every view, works out the chart types and starting settings, then calls
     * loadScreen, which starts the first load or shows the purchase popup. The listeners set here
     * start LoadData directly and share the fields declared above.
     */
    @SuppressLint("InflateParams")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        inflateView = inflater.inflate(R.layout.fragment_rahu_ketu_analysis, container, false)
        inflateView.findViewById<LinearLayoutCompat>(R.id.lay_zoom).visibility=View.VISIBLE
        seekBar = inflateView.findViewById(R.id.seekBar)
        // The bar's progress is the stored chart font size minus 10, and the listener below adds
        // 10 back. A stored size of 14 shows as progress 4, and moving to progress 4 writes 14.
        seekBar.progress = (prefs.chartFontSizeCustomize - 10)
        inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change).text = prefs.languagePrefs.str_change
        inflateView.findViewById<AppCompatTextView>(R.id.tv_look_at_nakshatras_subscribtion).text = prefs.languagePrefs.str_look_at_nakshatras_subscribtion
        inflateView.findViewById<AppCompatTextView>(R.id.whatisthis).text  = prefs.languagePrefs.str_what_is_rahu_and_ketu_report
        // AdapterPopUp inflates its rows with this inflater, so it must be set before the popup
        // list is shown.
        lay_inflater = mActivity!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mBaseActivity!!.setupNavigationBar(prefs.languagePrefs.str_add_on_title_rahu_ketu_analysis, "rahuketuanalysis", true, inflateView)
        val bundle = arguments
        // Missing arguments fall back to the master profile's id and name.
        profileId = bundle?.getString("ProfileId") ?: prefs.masterProfileId
        profileName=bundle?.getString("ProfileName")?:prefs.masterProfileName
        DefaultUserId=bundle?.getString("DefaultUserId")
        if (Pricing.getRahuKetuAnalysis()) NativeUtils.eventnew("rahuketu_analysis", Pricing.getRahuKetuAnalysis(), true)
        val showHouseNumberToggle = inflateView.findViewById<SwitchCompat>(R.id.toggleHouseNumber)
        // The toggle and ShowHouseNumber start from prefs.isShowHouseNumber; a null preference
        // counts as off.
        if (prefs.isShowHouseNumber == true) {
            ShowHouseNumber = "Y"
            showHouseNumberToggle.isChecked = true
        } else {
            ShowHouseNumber = "N"
            showHouseNumberToggle.isChecked = false
        }

        // A toggle change only updates ShowHouseNumber and reloads at once, without the
        // connectivity check that the chart-style and chart-type triggers use.
        showHouseNumberToggle.setOnCheckedChangeListener { buttonView, isChecked ->
            ShowHouseNumber = if (isChecked) {
                "Y"
            } else {
                "N"
            }
            LoadData().execute()
        }
        // Each progress change stores the new font size and redraws from the cached charts list in
        // the current style, with no network call. Any drawing error is logged and otherwise
        // ignored.
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                try {
                    prefs.chartFontSizeCustomize  = (progress + 10)
                    if (ChartFlag.equals("north", ignoreCase = true)) {
                        loadNorthChart(charts)
                    } else if (ChartFlag.equals("east", ignoreCase = true)) {
                        loadEastChart(charts)
                    } else {
                        loadSouthChart(charts)
                    }
                } catch (e: java.lang.Exception) {
                    L.error(e)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName
        // Picking a profile replaces profileId and profileName, updates the shown name and starts
        // a new load. ChartType, ChartFlag and Ascendant are kept as they were.
        inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select).setOnClickListener { v: View? ->
                ProfileSelectDialog.Companion.show(
                    mActivity,
                    inflateView.findViewById(R.id.updated_name_change),
                    object : ProfileSelectDialog.Companion.OnProfileSelect {
                        override fun onProfileSelect(item: ProfileListModel.Item) {
                            profileId = item.profileId
                            profileName = item.profileName
                            inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName
                            LoadData().execute()
                        }
                    })
            }



        tvNorth = inflateView.findViewById(R.id.tvNorth)
        tvSouth = inflateView.findViewById(R.id.tvSouth)
        tvEast = inflateView.findViewById(R.id.tvEast)
        layoutChart = inflateView.findViewById(R.id.layoutChart)
        chartflagView = inflateView.findViewById(R.id.chartflag)
        // Argument lists are used only when present and non-empty; otherwise both lists are
        // replaced by the NativeUtils defaults together, which keeps them parallel.
        list = bundle?.getStringArrayList("ChartTypes")
        listdes = bundle?.getStringArrayList("ChartTypesDes")
        if (list != null) {
            if (list!!.size == 0) {
                list = NativeUtils.getChartTypes(false)
                listdes = NativeUtils.getChartTypesDescriptions(false)
            }
        } else {
            list = NativeUtils.getChartTypes(false)
            listdes = NativeUtils.getChartTypesDescriptions(false)
        }
        mahadasha_report = inflateView.findViewById(R.id.mahadasha_report)
        explaination_report = inflateView.findViewById(R.id.explaination_report)
        date_report = inflateView.findViewById(R.id.date_report)
        inflateView.findViewById<View>(R.id.whatisthis).setOnClickListener { v: View? ->
            val intent= Intent(mActivity, InfoDetail_v1::class.java)
            intent.putExtra("Type","RAHU_KETU_REPORT")
            startActivity(intent)
        }
        make_default = inflateView.findViewById(R.id.make_default)
        make_ascdent = inflateView.findViewById(R.id.make_ascdent)
        ascendent_tick = inflateView.findViewById(R.id.ascendent_tick)
        default_tick = inflateView.findViewById(R.id.default_tick)
        ascdent_holder = inflateView.findViewById(R.id.ascdent_holder)
        make_default.setText(prefs.languagePrefs.str_default)
        make_ascdent.setText(prefs.languagePrefs.str_make_planet_as_a_ascendent)
        inflateView.findViewById<View>(R.id.close_asc).setOnClickListener { v: View? -> ascdent_holder.visibility = View.GONE }
        // Clears the chosen ascendant, so the next request omits it, and moves the tick to the
        // default option. It reloads only when the device is connected.
        make_default.setOnClickListener { v: View? ->
            try {
                Ascendant=null
                ascendent_tick.visibility = View.GONE
                default_tick.visibility = View.VISIBLE
                ascdent_holder.visibility = View.GONE
                if (NativeUtils.isDeveiceConnected()) LoadData().execute()
            } catch (e: Exception) {
                L.error(e)
            }
        }
        // Uses the sign number of the sign last tapped on the north chart as the new ascendant. If
        // a load in progress has already emptied charts, the index lookup throws and the exception
        // is only logged.
        make_ascdent.setOnClickListener { v: View? ->
            try {
                Ascendant = charts[SelectedPosition]["SignNumber"].toString()
                ascendent_tick.visibility = View.VISIBLE
                default_tick.visibility = View.GONE
                ascdent_holder.visibility = View.GONE
                if (NativeUtils.isDeveiceConnected()) LoadData().execute()
            } catch (e: Exception) {
                L.error(e)
            }
        }
        val display = mActivity!!.windowManager.defaultDisplay
        val sizePoint = Point()
        display.getSize(sizePoint)
        val height = sizePoint.y
        val width = sizePoint.x
        val inflater = mActivity!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The popup content is inflated once here and reused each time chartflagView is tapped.
        morePopup_view = inflater.inflate(R.layout.profile_nak_charts_popup, null)
        val scrollviewLangauge = morePopup_view!!.findViewById<ListView>(R.id.lst)
        // Builds chartlist from list and listdes and selects the first type. listdes is read at
        // list's indices, so it must be at least as long as list.
        if (list != null && list!!.size != 0) {
            chartlist.clear()
            for (i in list!!.indices) {
                if (i == 0) {
                    ChartType = list!![0]
                    chartflagView.text = list!![i]
                }
                val temp = HashMap<String, String>()
                temp["ChartType"] = listdes!![i]
                temp["ChartId"] = list!![i]
                if (i == 0) {
                    temp["Selected"] = "Y"
                } else {
                    temp["Selected"] = "N"
                }
                chartlist.add(temp)
            }
            L.m("res", "ChartList $chartlist")
            adpop = AdapterPopUp()
            scrollviewLangauge.adapter = adpop
        }
        // Each tap creates a new anchored popup around the same content view; the list click
        // handler below dismisses the latest one.
        chartflagView.setOnClickListener { v: View? ->
            my_popup = CustomPopupAchorDown(v)
            my_popup.setContentView(morePopup_view)
            my_popup.showAt()
        }
        inflateView.findViewById<AppCompatTextView>(R.id.upgrade).text = prefs.languagePrefs.str_upgrade_now
        inflateView.findViewById<View>(R.id.upgrade).setOnClickListener { v: View? ->
            val backscreen = Intent(mActivity, NewInAppPurchaseScreen::class.java)
            backscreen.putExtra("SHOW_InDASBOARD", "SHOW_Profile")
            startActivity(backscreen)
        }
        // Marks the picked type in chartlist, refreshes both the popup and the strip, scrolls the
        // strip to it and reloads if connected. Unlike the strip handler, it reloads even when the
        // same type is picked again. recyclerView_ChartFlags and adapter are assigned further
        // down, which works because a click can only arrive after onCreateView has finished.
        scrollviewLangauge.onItemClickListener = AdapterView.OnItemClickListener { parent: AdapterView<*>?, view: View?, position: Int, id: Long ->
            val text = list!![position]
            chartflagView.text = list!![position]
            my_popup.dismiss()
            ChartType = list!![position]
            for (k in list!!.indices) {
                if (k == position) {
                    chartlist[k]["Selected"] = "Y"
                } else {
                    chartlist[k]["Selected"] = "N"
                }
            }
            adpop.notifyDataSetChanged()
            recyclerView_ChartFlags.scrollToPosition(position)
            adapter.notifyDataSetChanged()
            if (NativeUtils.isDeveiceConnected()) LoadData().execute()
        }
        recyclerView_ChartFlags = inflateView.findViewById<View>(R.id.recycler_chartflag) as RecyclerView
        val layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
        recyclerView_ChartFlags.layoutManager = layoutManager
        // A strip tap always updates the label. Only if the tapped type differs from ChartType
        // does it mark that type in chartlist and reload when connected. The loop runs over
        // listdes, whose indices match list's.
        adapter = ChartFlagAdapter(mActivity!!, recyclerView_ChartFlags) { view, p ->
            chartflagView.text = list!![p]
            if (ChartType == list!![p]) {
                L.m("Data", "Already loaded")
            } else {
                ChartType = list!![p]
                for (k in listdes!!.indices) {
                    if (k == p) {
                        chartlist[k]["Selected"] = "Y"
                    } else {
                        chartlist[k]["Selected"] = "N"
                    }
                }
                adapter.notifyDataSetChanged()
                if (NativeUtils.isDeveiceConnected()) LoadData().execute()
            }
        }
        recyclerView_ChartFlags.adapter = adapter
        recyclerView_ChartFlags.scrollToPosition(0)
        // Hands chartlist to the strip with index 0, the same first entry that was marked selected
        // above.
        adapter.setData(chartlist, 0)
        // Runs last among the setup steps because it needs list filled and the chart views found.
        loadScreen()
        // Each style button sets ChartFlag and reloads from the server rather than redrawing,
        // since NorthFlag in the request and AscendentFlag in parsing both depend on ChartFlag.
        tvNorth.setOnClickListener { v: View? ->
            ChartFlag = "north"
            if (NativeUtils.isDeveiceConnected()) LoadData().execute()
        }
        tvSouth.setOnClickListener { v: View? ->
            ChartFlag = "south"
            if (NativeUtils.isDeveiceConnected()) LoadData().execute()
        }
        tvEast.setOnClickListener { v: View? ->
            ChartFlag = "east"
            if (NativeUtils.isDeveiceConnected()) LoadData().execute()
        }
        return inflateView
    }

    /**
     * Requires a non-empty list. Selects the first chart type and takes the style from
     * NativeUtils.getNorthOrSouth(), where any value other than north or south means east. It
     * starts the first load when Pricing.getRahuKetuAnalysis() is true. Otherwise it opens
     * NewInAppPopUp with this profile and a fixed product id and loads nothing.
     */
    private fun loadScreen() {
        ChartType = list!![0]
        if (NativeUtils.getNorthOrSouth().equals("north", ignoreCase = true)) {
            ChartFlag = "north"
        } else if (NativeUtils.getNorthOrSouth().equals("south", ignoreCase = true)) {
            ChartFlag = "south"
        } else {
            ChartFlag = "east"
        }
        chartflagView.text = list!![0]
        if (Pricing.getRahuKetuAnalysis()) LoadData().execute() else {
            val intent = Intent(mActivity, NewInAppPopUp::class.java)
            intent.putExtra("ProfileId", profileId)
            intent.putExtra("IsFromPush", true)
            intent.putExtra("productId", "1088")
            startActivity(intent)
        }
    }

    /**
     * Highlights the north button and replaces the chart area with a new NorthChartView wired to
     * getNorthCallback. It then sends each sign with its 1-based position and the current font
     * size.
     */
    private fun loadNorthChart(charts: ArrayList<HashMap<String, String>>) {
        mBaseActivity!!.setNorthUpdated(tvNorth, tvSouth, tvEast)
        layoutChart.removeAllViews()
        val chartView = NorthChartView(mBaseActivity, layoutChart, this@FragmentRahuKetuAnalysis.getNorthCallback())
        for (i in charts.indices) {
            // ShowBg ORANGE gives 5; otherwise a lagna sign gives 3, then ShowBg RED gives 2, and
            // anything else gives 0. A sign that is both lagna and RED therefore gets 3.
            val bgColor: Int = if (charts[i]["ShowBg"] == "ORANGE") 5 else if (charts[i]["LagnaFlag"] == "Y") 3 else if (charts[i]["ShowBg"] == "RED") 2 else 0
            chartView.update(
                charts[i]["SignNumber"]!!.toInt(),
                charts[i]["Planets"],
                bgColor,
                i + 1,
                prefs.chartFontSizeCustomize
            )
        }
    }

    /**
     * Works like loadNorthChart but builds a SouthChartView, which also receives each sign's
     * LagnaFlag and gets no tap callback. Ascendant selection is therefore wired only for the
     * north style.
     */
    private fun loadSouthChart(charts: ArrayList<HashMap<String, String>>) {
        mBaseActivity!!.setSouthUpdated(tvNorth, tvSouth, tvEast)
        layoutChart.removeAllViews()
        val chartView = SouthChartView(mBaseActivity, layoutChart)
        for (i in charts.indices) {
            val bgColor: Int = if (charts[i]["ShowBg"] == "ORANGE") 5 else if (charts[i]["LagnaFlag"] == "Y") 3 else if (charts[i]["ShowBg"] == "RED") 2 else 0
            chartView.update(
                charts[i]["SignNumber"]!!.toInt(),
                charts[i]["Planets"],
                bgColor,
                i + 1,charts[i]["LagnaFlag"],prefs.chartFontSizeCustomize
            )
        }
    }

    /**
     * Works like loadSouthChart but builds an EastChartView and highlights the east button.
     */
    private fun loadEastChart(charts: ArrayList<HashMap<String, String>>) {
        mBaseActivity!!.setEast(tvNorth, tvSouth, tvEast)
        layoutChart.removeAllViews()
        val chartView = EastChartView(mBaseActivity, layoutChart)
        for (i in charts.indices) {
            val bgColor: Int = if (charts[i]["ShowBg"] == "ORANGE") 5 else if (charts[i]["LagnaFlag"] == "Y") 3 else if (charts[i]["ShowBg"] == "RED") 2 else 0
            chartView.update(
                charts[i]["SignNumber"]!!.toInt(),
                charts[i]["Planets"],
                bgColor,
                i + 1,charts[i]["LagnaFlag"],prefs.chartFontSizeCustomize
            )
        }
    }

    /**
     * Handles a sign tap on the north chart. pos is 1-based, matching i + 1 in loadNorthChart, so
     * pos 3 selects charts[2]. It shows the ascendant panel and ticks the ascendant option if that
     * sign is already the lagna, otherwise the default option. An out-of-range index is logged.
     */
    fun getNorthCallback(): NorthChartView.IChartItemSelector =
        object : NorthChartView.IChartItemSelector {
            override fun selectAsc(planetName: String, signNumber: String, pos: Int) =
                try {
                    ascdent_holder.visibility = View.VISIBLE
                    SelectedPosition = pos - 1
                    if (charts[SelectedPosition]["LagnaFlag"] == "Y") {
                        ascendent_tick.visibility = View.VISIBLE
                        default_tick.visibility = View.GONE
                    } else {
                        ascendent_tick.visibility = View.GONE
                        default_tick.visibility = View.VISIBLE
                    }
                } catch (we: java.lang.Exception) {
                    L.error(we)
                }
        }

    /**
     * One request-and-render cycle: onPreExecute runs on the main thread, doInBackground posts the
     * current fields, and onPostExecute rebuilds the views. AsyncTask instances run only once, so
     * each trigger creates a new LoadData.
     */
    inner class LoadData : AsyncTask<String?, Void?, Boolean>() {
        internal var dataregResponse: String? = ""
        override fun onPreExecute() {
            // AsyncTask calls onCancelled instead of onPostExecute for a cancelled task, so an
            // older reply that has not yet been delivered is never rendered over the newer one.
            if (currentLoad != null && currentLoad != this) {
                currentLoad!!.cancel(true)
            }
            currentLoad = this
            // The chart cache and two report sections stay empty until the reply is parsed. The
            // mahadasha section is cleared only later, once a successful reply reaches it.
            charts.clear()
            explaination_report.removeAllViews()
            date_report.removeAllViews()
            L.m("res", "Start Loading ")
            ProgressHUD.show(mActivity)
        }

        override fun doInBackground(vararg p0: String?): Boolean {
            return try {
                val postObj=HashMap<String,String>()
                // Fields are read on the background thread, so the request uses the values current
                // when the task actually runs.
                if (DefaultUserId != null) postObj["UserToken"]=DefaultUserId.toString() else postObj["UserToken"]=NativeUtils.getUserToken()
                postObj["ProfileId"]= profileId
                postObj["ChartType"]= ChartType.toString()
                // NorthFlag is N for south (exact match) or east (any case), and Y otherwise.
                postObj["NorthFlag"]= if (ChartFlag=="south"||ChartFlag.equals("east", ignoreCase = true)) "N" else "Y"
                // A null Ascendant leaves the key out entirely rather than sending it empty.
                if (Ascendant != null) postObj["Ascendant"]= Ascendant.toString()
                val postHelper =
                    PostHelper().performPostCall("https://api.example/v5/public/profile/getrahuketureport", postObj  , mActivity)
                dataregResponse = postHelper
                // A null reply throws at postHelper!! and is caught below, so it also yields
                // false.
                L.m("res", "res PROFILE_DETAIL res " + postHelper!!)
                // A cancelled run returns false, and an empty reply counts as failure.
                if (isCancelled) {
                    false
                } else !(dataregResponse == null || dataregResponse!!.isEmpty())
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                L.m("res", "error " + e.message)
                false
            }
        }

        override fun onPostExecute(result: Boolean) {
            try {
                // The progress HUD is dismissed whether or not the load succeeded. On failure, or
                // when SuccessFlag is not Y, nothing is drawn and the cleared sections stay empty.
                ProgressHUD.dismissHUD()
                if (result) {
                    // All parsing sits inside one try block, so an error in the Charts part also
                    // skips the explanation, dates and mahadasha sections.
                    val jsonObject = JSONObject(dataregResponse)
                    if (jsonObject.getString("SuccessFlag") == "Y") {
                        val details = jsonObject.getJSONObject("Details")
                        val chartsArray = details.getJSONArray("Charts")
                        val temp = HashMap<String, String>()
                        for (i in 0 until chartsArray.length()) {
                            val temp1 = HashMap<String, String>()
                            temp1["SignNumber"] = chartsArray.getJSONObject(i).getString("SignNumber")
                            val planets = chartsArray.getJSONObject(i).getJSONArray("Planets")
                            L.m("res", "Planets 1")
                            // Builds the sign's colon-separated text. With house numbers on,
                            // HouseNumber 1 and planets [Su, MaR] give 1:Su:MaR; empty planet
                            // strings are skipped.
                            val sb = java.lang.StringBuffer()
                            if (ShowHouseNumber== "Y"){
                                sb.append(chartsArray.getJSONObject(i).getString("HouseNumber"))
                                sb.append(":")
                            }
                            for (j in 0 until planets.length()) {
                                L.m("res", " s" + planets.getString(j))
                                if (planets.getString(j).isNotEmpty()) {
                                    val s = planets.getString(j)
                                    val P: String = s.substring(planets.getString(j).length - 1)
                                    if (P == "R") {
                                        sb.append(planets.getString(j))
                                    } else {
                                        sb.append(planets.getString(j))
                                    }
                                    if (j != planets.length() - 1) {
                                        sb.append(":")
                                    }
                                }
                            }
                            temp1["Planets"] = sb.toString()
                            // RetroFlag Y marks the sign RED for the chart background, and
                            // anything else marks it OPACITY.
                            if (chartsArray.getJSONObject(i)
                                    .getString("RetroFlag") == "Y"
                            ) temp1["ShowBg"] = "RED" else temp1["ShowBg"] = "OPACITY"

                            // Only the first inner planet is kept; an empty array stores an empty
                            // string.
                            val InnerPlanets =
                                chartsArray.getJSONObject(i).getJSONArray("InnerPlanets")
                            if (InnerPlanets.length() > 0) {
                                L.m("res", "Inner " + InnerPlanets.getString(0))
                                temp1["InnerPlanets"] = InnerPlanets.getString(0)
                            } else temp1["InnerPlanets"] = ""

                            // AscendentFlag copies LagnaFlag only in the north and south styles;
                            // in the east style it is always N.
                            if (ChartFlag == "south" || ChartFlag == "north") {
                                if (chartsArray.getJSONObject(i)
                                        .getString("LagnaFlag") == "Y"
                                ) temp1["AscendentFlag"] = "Y" else temp1["AscendentFlag"] = "N"
                            } else {
                                temp1["AscendentFlag"] = "N"
                            }
                            temp1["LagnaFlag"] = chartsArray.getJSONObject(i).getString("LagnaFlag")
                            charts.add(temp1)
                        }
                        // Draws in the style current when the reply is parsed; any value other
                        // than north or east is drawn as south.
                        if (ChartFlag === "north") loadNorthChart(charts) else if (ChartFlag === "east") loadEastChart(charts) else loadSouthChart(charts)


                        // Each explanation entry has its own try, so a malformed entry is logged
                        // and the rest still render. Type picks the row layout, and unknown types
                        // add nothing.
                        val ExplainationArray = details.getJSONArray("Explaination")
                        for (i in 0 until ExplainationArray.length()) {
                            try {
                                val layout_inflater =
                                    LayoutInflater.from(mActivity)
                                val type = ExplainationArray.getJSONObject(i).getString("Type")
                                val details = ExplainationArray.getJSONObject(i).getJSONArray("Details")
                                when (type) {
                                    "THREE_COL" -> {
                                        for (j in 0 until details.length()) {
                                            val layout = layout_inflater.inflate(
                                                R.layout.explination_row_three,
                                                null
                                            )
                                            val planets = layout.findViewById<AppCompatTextView>(R.id.planets)
                                            val title = layout.findViewById<AppCompatTextView>(R.id.title)
                                            val sign = layout.findViewById<AppCompatTextView>(R.id.sign)
                                            val house = layout.findViewById<AppCompatTextView>(R.id.house)
                                            if (j == 0) {
                                                title.visibility = View.VISIBLE
                                                title.text  = ExplainationArray.getJSONObject(i).getString("Title")
                                            } else title.visibility = View.GONE
                                            planets.text= details.getJSONObject(j).getString("Planet")
                                            house.text = details.getJSONObject(j).getString("House")
                                            sign.text = details.getJSONObject(j).getString("Sign")
                                            explaination_report.addView(layout)
                                        }
                                    }
                                    "FOUR_COL"        -> {
                                        for (j in 0 until details.length()) {
                                            val layout = layout_inflater.inflate(
                                                R.layout.explination_row_four,
                                                null
                                            )
                                            val planets = layout.findViewById<AppCompatTextView>(R.id.planets)
                                            val title = layout.findViewById<AppCompatTextView>(R.id.title)
                                            val nak = layout.findViewById<AppCompatTextView>(R.id.nak)
                                            val pada = layout.findViewById<AppCompatTextView>(R.id.pada)
                                            val sign = layout.findViewById<AppCompatTextView>(R.id.sign)
                                            if (j == 0) {
                                                title.visibility = View.VISIBLE
                                                title.text  = ExplainationArray.getJSONObject(i).getString("Title")
                                            } else {
                                                title.visibility=View.GONE
                                            }
                                            planets.text = details.getJSONObject(j).getString("Planet")
                                            nak.text = details.getJSONObject(j).getString("Nakshatra")
                                            pada.text = details.getJSONObject(j).getString("Pada")
                                            sign.text  = details.getJSONObject(j).getString("Sign")
                                            // A detail with a non-empty NakshatraId gets an
                                            // underlined nakshatra name. Tapping it opens the
                                            // nakshatra details for that id, and any error there
                                            // is logged.
                                            try{
                                                if (details.getJSONObject(j).has("NakshatraId") ){
                                                    val nakId = details.getJSONObject(j).getString("NakshatraId")
                                                    if (nakId.isNotEmpty()){
                                                        nak.text  = Html.fromHtml("<u>" + details.getJSONObject(j).getString("Nakshatra") + "</u>")
                                                        nak.setOnClickListener { v ->
                                                            try {
                                                                mBaseActivity!!.openNakshatraDetails(
                                                                    details.getJSONObject(
                                                                        j
                                                                    ).getString("NakshatraId")
                                                                )
                                                            } catch (e: Exception) {
                                                                L.error(e)
                                                            }
                                                        }
                                                    }
                                                }
                                            } catch (e: Exception) {
                                                L.error(e)
                                            }
                                            explaination_report.addView(layout)
                                        }
                                    }
                                    "DESCRIPTION"     -> {
                                        val layout = layout_inflater.inflate(R.layout.explination_des,null)
                                        val title = layout.findViewById<AppCompatTextView>(R.id.title)
                                        val des = layout.findViewById<AppCompatTextView>(R.id.des)
                                        layout.findViewById<AppCompatTextView>(R.id.readmore).visibility=View.GONE
                                        title.text  = ExplainationArray.getJSONObject(i).getString("Title")
                                        des.text = details.getJSONObject(0).getString("Description")
                                        explaination_report.addView(layout)
                                    }
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }

                        // Each date group adds a header row with its title. Its rows come only
                        // from the first element of the group's inner Dates array.
                        val datesArray = details.getJSONArray("Dates")
                        for (i in 0 until datesArray.length()) {
                            val layout_inflater =
                                LayoutInflater.from(mActivity)
                            val layout = layout_inflater.inflate(R.layout.upcoiming_past_header, null)
                            layout.findViewById<AppCompatTextView>(R.id.tv_header_upcoming).text = prefs.languagePrefs.str_upcoming
                            layout.findViewById<AppCompatTextView>(R.id.tv_header_past).text = prefs.languagePrefs.str_past
                            layout.findViewById<AppCompatTextView>(R.id.title).text = datesArray.getJSONObject(i).getString("Title")
                            date_report.addView(layout)
                            val dates_section = datesArray.getJSONObject(i).getJSONArray("Dates")
                            val upcoming_array: JSONArray
                            val past_array: JSONArray
                            upcoming_array = dates_section.getJSONObject(0).getJSONArray("UpcomingDates")
                            past_array = dates_section.getJSONObject(0).getJSONArray("PastDates")
                            var dates: Int
                            // The row count is the longer of the two lists. With 3 upcoming and 5
                            // past dates there are 5 rows; JSONArray.optString returns an empty
                            // string past the end, so the upcoming column is blank in rows 4 and
                            // 5.
                            if (upcoming_array.length() >= past_array.length()) dates = upcoming_array.length() else dates = past_array.length()
                            for (j in 0 until dates) {
                                val layout1 = layout_inflater.inflate(R.layout.upcoiming_past_row, null)
                                val upcoming = layout1.findViewById<AppCompatTextView>(R.id.upcoming)
                                val past = layout1.findViewById<AppCompatTextView>(R.id.past)
                                if (upcoming_array.optString(j)!=null)  upcoming.text  = upcoming_array.optString(j)
                                if (past_array.optString(j)!=null)  past.text  = past_array.optString(j)
                                date_report.addView(layout1)
                            }
                        }
                        // formatter2 produces the fixed 12-hour strings passed to AntarDasha_1,
                        // while the visible times below follow prefs.selectedTimeFormat.
                        val formatter =
                            NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss")
                        val formatter2 =
                            NativeUtils.dateFormatter("dd MMM yyyy - hh:mm a")
                        // Only the first MahadashaDetails entry is used, and its Title appears
                        // above the first row only.
                        val mahaDasha = details.getJSONArray("MahadashaDetails")
                        val daShaDetailsArray = mahaDasha.getJSONObject(0).getJSONArray("Details")
                        mahadasha_report.removeAllViews()
                        for (i in 0 until daShaDetailsArray.length()) {
                            val timeLineMessage = daShaDetailsArray.getJSONObject(i)
                            val view = View.inflate(mActivity, R.layout.raguketu_mahadasha_row, null)
                            val title: AppCompatTextView = view.findViewById(R.id.title)
                            val name: AppCompatTextView = view.findViewById(R.id.name)
                            val start_time: AppCompatTextView = view.findViewById(R.id.start_time)
                            val end_time: AppCompatTextView = view.findViewById(R.id.end_time)
                            if (i == 0) {
                                title.visibility = View.VISIBLE
                                title.text = mahaDasha.getJSONObject(0).getString("Title")
                            } else title.visibility = View.GONE

                            val planet = timeLineMessage.getString("Planet")
                            val StartTime = formatter2.format(
                                formatter.parse(
                                    timeLineMessage.getString("StartTime")
                                )
                            )
                            val EndTime = formatter2.format(
                                formatter.parse(
                                    timeLineMessage.getString("EndTime")
                                )
                            )
                            // The click handler stores the reformatted start and end times. An
                            // exception while building any row is caught by the outer block and
                            // stops the remaining rows.
                            view.setOnClickListener(ClickMadasha(planet, StartTime, EndTime))
                            name.text  = timeLineMessage.getString("Title")
                            start_time.text = NativeUtils.dateTimeFormatConversion(
                                "yyyy-MM-dd HH:mm:ss",
                                "dd MMM yyyy - " + prefs.selectedTimeFormat,
                                timeLineMessage.getString("StartTime")
                            )
                            end_time.text = NativeUtils.dateTimeFormatConversion(
                                "yyyy-MM-dd HH:mm:ss",
                                "dd MMM yyyy - " + prefs.selectedTimeFormat,
                                timeLineMessage.getString("EndTime")
                            )
                            mahadasha_report.addView(view)
                        }
                    }
                }
            } catch (e: java.lang.Exception) {
                L.error(e)
            }
        }
    }

    /**
     * Reads chartlist directly, so calling notifyDataSetChanged after editing the Selected flags
     * refreshes the ticks.
     */
    inner class AdapterPopUp : BaseAdapter() {
        override fun getCount(): Int {
            return chartlist.size
        }

        override fun getItem(position: Int): Any {
            return chartlist[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        /**
         * Reuses convertView and its ViewHolder tag when one is given. Shows the entry's
         * description and makes the tick visible only when Selected is Y.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
            val holder: ViewHolder
            val v: View
            if (convertView == null) {
                holder = ViewHolder()
                v = lay_inflater!!.inflate(R.layout.profile_nak_charts_popup_row, null)
                holder.value = v.findViewById(R.id.value)
                holder.tick = v.findViewById(R.id.tick)
                v.tag = holder
            } else {
                v = convertView
                holder = v.tag as ViewHolder
            }
            holder.value!!.text  = chartlist[position]["ChartType"]
            if (chartlist[position]["Selected"] == "Y") holder.tick!!.visibility = View.VISIBLE else holder.tick!!.visibility = View.GONE
            return v
        }

        inner class ViewHolder {
            internal var tick: AppCompatImageView? = null
            internal var value: AppCompatTextView? = null
        }
    }

    /**
     * Holds one dasha's title and formatted times from when the row was built and opens
     * AntarDasha_1 with them. ProfileId is read from the fragment at tap time, not when the row
     * was built.
     */
    inner class ClickMadasha(Title: String, StartTime: String, EndTime: String) : View.OnClickListener {
        private val Title: String
        private val StartTime: String
        private val EndTime: String
        override fun onClick(v: View) {
            val intent= Intent(mActivity, AntarDasha_1::class.java)
            intent.putExtra("Title",Title)
            intent.putExtra("StartTime",StartTime)
            intent.putExtra("EndTime",EndTime)
            intent.putExtra("ProfileId",profileId)
            startActivity(intent)

        }

        init {
            this.Title = Title
            this.StartTime = StartTime
            this.EndTime = EndTime
        }
    }
}
