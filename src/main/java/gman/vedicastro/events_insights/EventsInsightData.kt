/*
 * Shows the detail screen for one event insight: it fetches the insight's text sections and a
 * birth chart, then draws the chart in north, south or east style. onCreate reads the intent
 * extras and wires the controls. It then starts LoadData, which rebuilds the section list and
 * fills north_charts and south_charts. After that it starts ChartTypes, which fills the horizontal
 * chart-type picker. The picker, the two switches and the ascendant buttons all change shared
 * fields (ChartType, ShowHouseNumber, ShowChart, Ascendant) and then run a fresh LoadData, so
 * every change refetches everything. The draw methods only read the parsed lists, so redrawing for
 * a new style or font size needs no network call.
 */
package gman.vedicastro.events_insights

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Typeface
import android.os.AsyncTask
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.CompoundButton
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.chartUtils.EastChartView
import gman.vedicastro.chartUtils.NorthChartView
import gman.vedicastro.chartUtils.SouthChartView
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.horizontal_picker.ChartFlagAdapter
import gman.vedicastro.horizontal_picker.ItemClickListener
import gman.vedicastro.logging.L
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PostHelper
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.setSettingsHouseAndDegree
import gman.vedicastro.utils.visible
import org.json.JSONArray
import org.json.JSONObject

/**
 * The activity holds all screen state in mutable fields that the AsyncTasks read and write. Both
 * tasks touch these fields from onPreExecute and onPostExecute, so they run on the main thread,
 * while doInBackground only reads them to build request parameters.
 */
class EventsInsightData : BaseActivity() {
    private var inflater: LayoutInflater? = null
    /**
     * Holds "north", "south" or "east". It is only ever assigned these literals. It decides which
     * renderer LoadData and the seek bar call, and whether parsed cells get AscendentFlag "Y".
     */
    private var ChartFlag: String? = null
    private lateinit var tvNorth: AppCompatTextView
    private lateinit var tvSouth: AppCompatTextView
    private lateinit var tvEast: AppCompatTextView
    /**
     * One map per chart cell, parsed from NorthChartData, with keys SignNumber, Planets, ShowBg,
     * InnerPlanets, AscendentFlag and LagnaFlag. The north tap handler indexes into it by
     * SelectedPosition.
     */
    private val north_charts = ArrayList<HashMap<String, String>>()
    /**
     * Filled from SouthChartData with the same keys as north_charts. It feeds both the south and
     * the east renderers.
     */
    private val south_charts = ArrayList<HashMap<String, String>>()
    private lateinit var layoutChart: LinearLayoutCompat
    private lateinit var add_content_aspecting: LinearLayoutCompat
    private lateinit var add_content_gandanta: LinearLayoutCompat
    private lateinit var lay_gandanta_transit: LinearLayoutCompat
    private lateinit var tranist_planet: LinearLayoutCompat
    private var robotoLight: Typeface? = null
    private lateinit var ascdent_holder: LinearLayoutCompat
    private lateinit var default_tick: AppCompatImageView
    private lateinit var ascendent_tick: AppCompatImageView
    private lateinit var make_default: AppCompatTextView
    private lateinit var make_ascdent: AppCompatTextView
    var seekBar: SeekBar? = null
    private lateinit var tv_location_day: AppCompatTextView
    private lateinit var tv_date: AppCompatTextView
    private lateinit var lay_container: LinearLayoutCompat

    /**
     * "Y" or "N", sent nowhere directly. When it is "Y", LoadData puts each cell's HouseNumber in
     * front of its planet string.
     */
    private var ShowHouseNumber = "N"
    /**
     * "Y" or "N", sent as ShowBirthChartFlag on every LoadData request. It starts as "Y"
     * regardless of the switch's initial state.
     */
    private var ShowChart = "Y"

    private lateinit var toggleHouseNumber: SwitchCompat
    private lateinit var toggleShowChart: SwitchCompat
    /**
     * Zero-based index into north_charts of the last house tapped in the north chart. make_ascdent
     * reads it.
     */
    private var SelectedPosition = 0
    /**
     * When the intent supplies DefaultUserId, LoadData sends it as UserToken in place of the
     * logged-in user's token.
     */
    private var DefaultUserId: String? = null
    private var ProfileId: String? = null
    private var InsightId: String? = null
    /**
     * A sign number taken from north_charts. It is sent as Ascendant only while it is non-null,
     * and make_default sets it back to null to request the default chart.
     */
    private var Ascendant: String? = null
    private val chartTypes = ArrayList<String>()
    private val chartTypesDescriptions = ArrayList<String>()
    /**
     * list and listdes are paired by index: chartlist takes ChartId from list[i] and the label
     * from listdes[i]. They must therefore be at least as long as each other, or building
     * chartlist throws.
     */
    private var list: ArrayList<String>? = null
    private var listdes: ArrayList<String>? = null
    /**
     * Chart ids that need the additional-divisional-chart purchase. It stays null until ChartTypes
     * gets a successful response, and while it is null the picker ignores taps on charts that are
     * not yet loaded.
     */
    private var listadditional: ArrayList<String>? = null
    /**
     * Rows backing the chart picker, each with ChartType (label), ChartId and Selected ("Y" on
     * exactly one row after building or after a tap).
     */
    private val chartlist = ArrayList<HashMap<String, String>>()
    var recyclerView_ChartFlags: RecyclerView? = null
    private var adapter: ChartFlagAdapter? = null
    /**
     * Gates the picker's tap handler. It is true from the start.
     */
    private var isClickable = true
    /**
     * Chart id sent with each LoadData request. The first LoadData started in onCreate sends "D1".
     * ChartTypes later resets it to list[0] without reloading, and a picker tap sets it to the
     * tapped id before reloading.
     */
    private var ChartType = "D1"
    private var adpop: AdapterPopUp? = null

    @SuppressLint("InflateParams")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // A failure to apply the language setting is only printed, so the screen still opens
            // in the default language.
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        setContentView(R.layout.events_insight_detail)

        // Typeface applied to the numbered rows that LoadData builds for NUMBER_LIST sections.
        robotoLight = NativeUtils.helvaticaRegular()

        // Used later to inflate the IMAGE_LIST rows and the AdapterPopUp rows without a parent.
        inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // Both extras may be absent. A missing InsightId is sent as the text "null" because
        // LoadData calls toString on it.
        DefaultUserId = this.intent.getStringExtra("DefaultUserId")
        InsightId = this.intent.getStringExtra("InsightId")

        val Place = this.intent.getStringExtra("Place")
        val DateTime = this.intent.getStringExtra("DateTime")

        tvNorth = findViewById(R.id.tvNorth)
        tvSouth = findViewById(R.id.tvSouth)
        tvEast = findViewById(R.id.tvEast)
        layoutChart = findViewById(R.id.layoutChart)

        add_content_aspecting = findViewById(R.id.add_content_aspecting)
        add_content_gandanta = findViewById(R.id.add_content_gandanta)
        lay_gandanta_transit = findViewById(R.id.lay_gandanta_transit)
        tranist_planet = findViewById(R.id.tranist_planet)

        ascdent_holder = findViewById(R.id.ascdent_holder)
        make_ascdent = findViewById(R.id.make_ascdent)
        make_default = findViewById(R.id.make_default)


        default_tick = findViewById(R.id.default_tick)
        ascendent_tick = findViewById(R.id.ascendent_tick)
        tv_location_day = findViewById(R.id.tv_location_day)
        tv_date = findViewById(R.id.tv_date)
        lay_container = findViewById(R.id.lay_container)

        make_default.text = prefs.languagePrefs.str_default
        make_ascdent.text = prefs.languagePrefs.str_make_planet_as_a_ascendent


        recyclerView_ChartFlags = findViewById(R.id.recycler_chartflag)

        tv_location_day.text = Place
        // The 12-hour pattern is only used to reformat DateTime. For example, 13:05:00 is shown as
        // 01:05:00 followed by the day-period marker, and the date part is kept.
        var currentPattern = "HH:mm:ss"
        if (prefs.timeFormat == "12_HOUR") currentPattern = "hh:mm:ss a"

        // Chart ids come from the "ChartTypes" extra when the caller sends one, otherwise from the
        // app's default list. listdes below follows the same rule, so a caller that sends one
        // extra should send the other with matching order.
        list = if (intent.hasExtra("ChartTypes")) intent.getStringArrayListExtra("ChartTypes")
        else NativeUtils.getChartTypes(false)

        listdes = if (intent.hasExtra("ChartTypesDes")) intent.getStringArrayListExtra("ChartTypesDes")
        else NativeUtils.getChartTypesDescriptions(false)


        // DateTime is expected as "yyyy-MM-dd HH:mm:ss". In 24-hour mode it is shown exactly as
        // received.
        if (prefs.timeFormat == "12_HOUR") {
            val formatted_dob = NativeUtils.dateTimeFormatConversion(
                "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd $currentPattern", DateTime
            )
            tv_date.text = formatted_dob
        } else {
            tv_date.text = DateTime
        }


        findViewById<AppCompatTextView>(R.id.tv_header_tithi).text = prefs.languagePrefs.str_tithi
        findViewById<AppCompatTextView>(R.id.tv_event_insight).text = prefs.languagePrefs.str_events_insight
        findViewById<AppCompatTextView>(R.id.tv_label_dasha).text = prefs.languagePrefs.str_dasha
        findViewById<AppCompatTextView>(R.id.tv_transit_planets).text = prefs.languagePrefs.str_transit_planets
        seekBar = findViewById(R.id.seekBar)

        findViewById<LinearLayoutCompat>(R.id.lay_zoom).visibility = View.VISIBLE
        // The seek bar stores the font size minus 10. For example, a saved size of 14 puts the
        // thumb at 4, and moving it to 6 saves 16.
        seekBar!!.progress = prefs.chartFontSizeCustomize - 10

        findViewById<View>(R.id.close_asc).setOnClickListener {
            ascdent_holder.visibility = View.GONE
        }

        // Each progress change saves the new font size and redraws the current chart style from
        // the already parsed lists, with no network call. Errors are logged so a bad cell does not
        // crash the drag.
        seekBar!!.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                try {
                    prefs.chartFontSizeCustomize = progress + 10

                    if (ChartFlag.equals("north", ignoreCase = true)) loadNorthChart()
                    else if (ChartFlag.equals("east", ignoreCase = true)) loadEastChart()
                    else loadSouthChart()
                } catch (e: Exception) {
                    L.error(e)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        toggleHouseNumber = findViewById(R.id.toggleHouseNumber)
        toggleShowChart = findViewById(R.id.toggleChart)
        // The switch is set before its listener is attached, so restoring the saved value does not
        // trigger a reload.
        if (prefs.isShowHouseNumber) {
            ShowHouseNumber = "Y"
            toggleHouseNumber.isChecked = true
        } else {
            ShowHouseNumber = "N"
            toggleHouseNumber.isChecked = false
        }

        // Saves the house-number setting and refetches. The house number is added to each cell's
        // string only while parsing, so a redraw alone would not show the change.
        toggleHouseNumber.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
            if (isChecked) ShowHouseNumber = "Y"
            else ShowHouseNumber = "N"

            setSettingsHouseAndDegree(this, ShowHouseNumber, "")
            LoadData().execute()
        }

        // ShowChart goes into the request, so toggling it always triggers a fetch, with no
        // connectivity check.
        toggleShowChart.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
            if (isChecked) ShowChart = "Y"
            else ShowChart = "N"

            LoadData().execute()
        }

        // Clears the custom ascendant so the next request omits the Ascendant parameter. It swaps
        // the tick to "default" and hides the ascendant popup before reloading.
        make_default.setOnClickListener {
            try {
                Ascendant = null
                ascendent_tick.visibility = View.GONE
                default_tick.visibility = View.VISIBLE
                ascdent_holder.visibility = View.GONE
                if (NativeUtils.isDeveiceConnected()) LoadData().execute()
            } catch (e: Exception) {
                L.error(e)
            }

        }

        // Makes the tapped house's sign the ascendant. The sign is read from north_charts at
        // SelectedPosition even when another style is shown, and the chart is then reloaded. An
        // index error is caught and logged.
        make_ascdent.setOnClickListener {
            try {
                Ascendant = north_charts[SelectedPosition]["SignNumber"]
                ascendent_tick.visibility = View.VISIBLE
                default_tick.visibility = View.GONE
                ascdent_holder.visibility = View.GONE
                if (NativeUtils.isDeveiceConnected()) LoadData().execute()
            } catch (e: Exception) {
                L.error(e)
            }
        }

        findViewById<AppCompatTextView>(R.id.back).text = prefs.languagePrefs.str_back
        findViewById<AppCompatTextView>(R.id.tv_aspecting_planets).text = prefs.languagePrefs.str_aspecting_planets
        findViewById<View>(R.id.back).setOnClickListener {
            this@EventsInsightData.onBackPressed()
        }

        // Switching style redraws from the parsed lists at once. LoadData later reads ChartFlag
        // again to choose the renderer and the AscendentFlag values.
        tvNorth.setOnClickListener {
            ChartFlag = "north"
            loadNorthChart()
        }
        tvSouth.setOnClickListener {
            ChartFlag = "south"
            loadSouthChart()
        }
        tvEast.setOnClickListener {
            ChartFlag = "east"
            loadEastChart()
        }

        // The saved style sets the first ChartFlag. In all three branches the initial fetch runs
        // only when a connection is present.
        if (NativeUtils.getNorthOrSouth().equals("north", ignoreCase = true)) {
            ChartFlag = "north"
            if (NativeUtils.isDeveiceConnected()) LoadData().execute()

        } else if (NativeUtils.getNorthOrSouth().equals("east", ignoreCase = true)) {
            ChartFlag = "east"
            if (NativeUtils.isDeveiceConnected()) LoadData().execute()
        } else {
            ChartFlag = "south"
            if (NativeUtils.isDeveiceConnected()) LoadData().execute()
        }

        // Runs even when offline, so the picker is still built from list and listdes; only the
        // network part fails.
        ChartTypes().execute()
    }

    /**
     * Draws the north chart from north_charts. Each cell gets its 1-based position, and the tap
     * callback maps it back to an index.
     */
    private fun loadNorthChart() {
        setNorthUpdated(tvNorth, tvSouth, tvEast)
        layoutChart.removeAllViews()

        // Tapping a house opens the ascendant popup. If that house is already the lagna (LagnaFlag
        // "Y") the ascendant tick is shown, otherwise the default tick.
        val northChartView = NorthChartView(this, layoutChart) { selectedHouse, ascendent, SelectedPosition ->
            ascdent_holder.visibility = View.VISIBLE
            // The callback gives a 1-based position, matching the i + 1 passed to update below.
            // For example, the third house arrives as 3 and is stored as index 2.
            this.SelectedPosition = SelectedPosition - 1
            if (north_charts[this.SelectedPosition]["LagnaFlag"] == "Y") {
                ascendent_tick.visibility = View.VISIBLE
                default_tick.visibility = View.GONE
            } else {
                ascendent_tick.visibility = View.GONE
                default_tick.visibility = View.VISIBLE
            }
        }

        // The background code is chosen by first match: ShowBg "ORANGE" gives 5, the lagna gives
        // 3, a retro cell (ShowBg "RED") or a cell with a non-empty planet string gives 2, and
        // anything else gives 0. For example, a lagna cell that is also retro gets 3, because the
        // lagna test comes before RED. A cell with only a house-number prefix still counts as
        // non-empty.
        for (i in north_charts.indices) {
            northChartView.update(
                north_charts[i]["SignNumber"]?.toInt()!!,
                north_charts[i]["Planets"],
                if (north_charts[i]["ShowBg"] == "ORANGE") 5
                else if (north_charts[i]["LagnaFlag"] == "Y") 3
                else if (north_charts[i]["ShowBg"] == "RED" || north_charts[i]["Planets"]!!
                        .isNotEmpty()
                ) 2 else 0,
                i + 1,
                prefs.chartFontSizeCustomize
            )
        }

    }

    /**
     * Draws the south chart from south_charts with the same background rules as the north chart.
     * It also passes LagnaFlag to each cell.
     */
    private fun loadSouthChart() {
        var i = 0
        setSouthUpdated(tvNorth, tvSouth, tvEast)
        layoutChart.removeAllViews()
        val southChartView = SouthChartView(this, layoutChart)

        while (i < south_charts.size) {
            southChartView.update(
                south_charts[i]["SignNumber"]?.toInt()!!,
                south_charts[i]["Planets"],
                if (south_charts[i]["ShowBg"] == "ORANGE") 5
                else if (south_charts[i]["LagnaFlag"] == "Y") 3
                else if (south_charts[i]["ShowBg"] == "RED" || south_charts[i]["Planets"]!!
                        .isNotEmpty()
                ) 2 else 0,
                (i + 1),
                south_charts[i]["LagnaFlag"],
                prefs.chartFontSizeCustomize
            )
            i++
        }
    }

    /**
     * The east chart is drawn from south_charts, not from a separate data set, with the same
     * background codes and LagnaFlag as the south chart.
     */
    private fun loadEastChart() {
        var i = 0
        setEast(tvNorth, tvSouth, tvEast)
        layoutChart.removeAllViews()
        val eastChartView = EastChartView(this, layoutChart)

        while (i < south_charts.size) {
            eastChartView.update(
                south_charts[i]["SignNumber"]?.toInt()!!,
                south_charts[i]["Planets"],
                if (south_charts[i]["ShowBg"] == "ORANGE") 5
                else if (south_charts[i]["LagnaFlag"] == "Y") 3
                else if (south_charts[i]["ShowBg"] == "RED" || south_charts[i]["Planets"]!!
                        .isNotEmpty()
                ) 2 else 0,
                (i + 1),
                south_charts[i]["LagnaFlag"],
                prefs.chartFontSizeCustomize
            )
            i++
        }
    }

    /**
     * Fetches the master profile's details to collect chart keys and descriptions, then builds the
     * chart picker. The picker is built in onPostExecute even when the request fails.
     */
    private inner class ChartTypes : AsyncTask<String?, Void?, Boolean>() {
        private var dataregResponse: String? = ""

        override fun onPreExecute() {

        }

        override fun doInBackground(vararg params: String?): Boolean {
            try {
                val URL = "https://api.example/v5/public/profile/profiledetails"
                // The request uses the master profile id and its stored coordinates, not the
                // insight's own DefaultUserId.
                val postParameters2 = HashMap<String?, String?>()
                postParameters2["UserToken"] = NativeUtils.getUserToken()
                postParameters2["ProfileId"] = prefs.masterProfileId
                postParameters2["DeviceLatitude"] = prefs.masterProfileLatitude
                postParameters2["DeviceLongitude"] = prefs.masterProfileLongitude
                dataregResponse = PostHelper().performPostCall(URL, postParameters2, this@EventsInsightData)
                // Success here only means a non-empty body. The JSON is checked in onPostExecute.
                return if (!isCancelled) {
                    dataregResponse != null && dataregResponse!!.isNotEmpty()
                } else false
            } catch (e: Exception) {
                L.error(e)
            }

            return false

        }

        override fun onPostExecute(result: Boolean) {
            try {
                if (result) {
                    if (dataregResponse != null && dataregResponse!!.isNotEmpty()) {

                        val jobjt = JSONObject(dataregResponse)
                        val SuccessFlag = jobjt.getString("SuccessFlag")
                        // listadditional is assigned only inside this success branch. After a
                        // failed request it stays null, which blocks picker taps on charts that
                        // are not loaded.
                        if (SuccessFlag == "Y") {
                            val obj = jobjt.getJSONObject("Details")
                            // Only the first Items entry's ChartSection is read. Each element must
                            // have Key and Description, or the whole block throws and is logged.
                            val chartSection = obj.getJSONArray("Items").getJSONObject(0).getJSONArray("ChartSection")
                            val size = chartSection.length()
                            for (i in 0 until size) {
                                chartTypes.add(chartSection.getJSONObject(i).getString("Key"))
                                chartTypesDescriptions.add(chartSection.getJSONObject(i).getString("Description"))
                            }
                            listadditional = if (intent.hasExtra("ChartTypesAdditional")) {
                                intent.getStringArrayListExtra("ChartTypesAdditional")
                            } else {
                                NativeUtils.getAddtionalChartTypes(false)
                            }
                        }
                    }
                }
                // Rebuilds chartlist from scratch so a repeat run does not duplicate rows. Row 0
                // starts selected and becomes ChartType.
                if (list != null && list!!.size != 0) {
                    chartlist.clear()
                    val size = list!!.size
                    for (i in 0 until size) {
                        if (i == 0) ChartType = list!![0]
                        val mapData = HashMap<String, String>()
                        mapData["ChartType"] = listdes!![i]
                        mapData["ChartId"] = list!![i]
                        if (i == 0) mapData["Selected"] = "Y"
                        else mapData["Selected"] = "N"
                        chartlist.add(mapData)
                    }
                } else L.t(R.string.str_something_went_wrong)
                // If the RecyclerView is missing, these safe calls are skipped, but the adapter
                // constructor's !! throws and the catch logs it.
                recyclerView_ChartFlags?.layoutManager =
                    LinearLayoutManager(this@EventsInsightData, RecyclerView.HORIZONTAL, false)
                // The tap handler decides whether a chart can be switched to. Tapping the current
                // chart only logs. A chart id found in listadditional switches only when
                // Pricing.getAddtionalDivisionalChart() is true, otherwise the purchase screen
                // opens. Any other id switches directly.
                adapter = ChartFlagAdapter(
                    this@EventsInsightData,
                    recyclerView_ChartFlags!!,
                    ItemClickListener { view: View?, position: Int ->
                        println(":// ChartFlagAdapter -- 1 ")
                        if (isClickable) {
                            val sLat = list!![position]
                            if (ChartType == list!![position]) L.m("Data", "Already loaded $ChartType")
                            else {
                                // Returning here makes taps do nothing until ChartTypes has set
                                // listadditional, that is, until its request has succeeded.
                                if (listadditional == null) return@ItemClickListener
                                // The loop ends either at the first matching additional id (the
                                // break) or at the last index with no match, which counts as a
                                // free chart. For example, with listadditional ["D9", "D10"] a tap
                                // on "D60" misses at i = 0, reaches i = 1, the last index, and
                                // switches.
                                if (listadditional!!.size != 0) {
                                    val additionalCharSize = listadditional!!.size
                                    for (i in 0 until additionalCharSize) {
                                        if (listadditional!![i] == sLat) {
                                            // Switching marks only the tapped row as Selected,
                                            // refreshes the picker and refetches with the new
                                            // ChartType.
                                            if (Pricing.getAddtionalDivisionalChart()) {
                                                ChartType = list!![position]
                                                for (j in listdes!!.indices) {
                                                    if (j == position) chartlist[j]["Selected"] = "Y"
                                                    else chartlist[j]["Selected"] = "N"
                                                }
                                                adapter!!.notifyDataSetChanged()
                                                L.m("load data Line No", "609")
                                                LoadData().execute()
                                            } else {
                                                // Without the purchase the selection and ChartType
                                                // stay unchanged, and the in-app purchase screen
                                                // opens with a fixed product id.
                                                val intent = Intent(this@EventsInsightData, NewInAppPopUp::class.java)
                                                intent.putExtra("productId", "1340")
                                                startActivity(intent)
                                            }
                                            // Stops the loop so the no-match branch at the last
                                            // index cannot also run for the same tap.
                                            break
                                        } else if (i == listadditional!!.size - 1) {
                                            ChartType = list!![position]
                                            for (j in listdes!!.indices) {
                                                if (j == position) chartlist[j]["Selected"] = "Y"
                                                else chartlist[j]["Selected"] = "N"
                                            }
                                            adapter!!.notifyDataSetChanged()
                                            L.m("load data Line No", "636")
                                            LoadData().execute()
                                        }
                                    }
                                } else {
                                    // An empty additional list means no chart is locked, so any
                                    // new chart switches at once.
                                    ChartType = list!![position]
                                    for (j in listdes!!.indices) {
                                        if (j == position) chartlist[j]["Selected"] = "Y"
                                        else chartlist[j]["Selected"] = "N"
                                    }
                                    adapter!!.notifyDataSetChanged()
                                    L.m("load data Line No", "663")
                                    LoadData().execute()
                                }
                            }
                        } else println(":// photoinsights else ")
                    })
                recyclerView_ChartFlags?.adapter = adapter
                recyclerView_ChartFlags?.scrollToPosition(0)
                // The adapter receives chartlist with position 0 as its initial selection, which
                // matches the "Y" set on row 0 above.
                adapter!!.setData(chartlist, 0)
            } catch (e: java.lang.Exception) {
                L.error(e)
            }
        }
    }

    /**
     * Fetches one event insight for the current settings and rebuilds the section list and both
     * chart data lists. Every reload trigger creates a new instance, since an AsyncTask can run
     * only once.
     */
    inner class LoadData : AsyncTask<String?, Void?, Boolean>() {
        var dataregResponse: String? = ""
        /**
         * Clears the old data before fetching. If the request then fails, the lists stay empty,
         * and the current chart view is not redrawn until the next successful load.
         */
        override fun onPreExecute() {
            south_charts.clear()
            north_charts.clear()
            add_content_aspecting.removeAllViews()
            add_content_gandanta.removeAllViews()
            tranist_planet.removeAllViews()
            ProgressHUD.show(this@EventsInsightData)
        }

        override fun doInBackground(vararg params: String?): Boolean {
            try {
                val postParameters2 = HashMap<String?, String?>()
                // The request uses the intent's user when given. The ascendant is only included
                // after make_ascdent has set it.
                if (DefaultUserId != null) {
                    postParameters2["UserToken"] = DefaultUserId
                } else postParameters2["UserToken"] = NativeUtils.getUserToken()
                postParameters2["EventInsightsId"] = InsightId.toString()
                if (Ascendant != null) postParameters2["Ascendant"] = Ascendant!!
                postParameters2["UpdatedVersionFlag"] = "Y"
                postParameters2["ShowBirthChartFlag"] = ShowChart
                postParameters2["ChartType"] = ChartType
                val URL = "https://api.example/v5/public/dashboard/geteventinsights"
                dataregResponse = PostHelper().performPostCall(URL, postParameters2, this@EventsInsightData)
                return if (!isCancelled) {
                    (dataregResponse != null && !dataregResponse!!.isEmpty())
                } else false
            } catch (e: Exception) {
                L.error(e)
            }

            return false

        }


        /**
         * The progress HUD is dismissed first, so it also closes when the response is empty,
         * unsuccessful or fails to parse. Those cases return or are logged and leave the cleared
         * lists empty.
         */
        override fun onPostExecute(result: Boolean) {
            try {
                ProgressHUD.dismissHUD()
                if (result) {
                    if (dataregResponse == null || dataregResponse!!.isEmpty()) {
                        return
                    }
                    val jobjt = JSONObject(dataregResponse)
                    val SuccessFlag = jobjt.getString("SuccessFlag")
                    if (SuccessFlag != "Y") {
                        return
                    }
                    val details = jobjt.getJSONObject("Details")
                    val array = details.getJSONArray("Items")
                    // Each Items entry becomes a titled section. Only the types Table, IMAGE_LIST
                    // and NUMBER_LIST add their header to lay_container, and the three type names
                    // differ, so at most one block runs per entry.
                    lay_container.removeAllViews()
                    L.m("Show House Number ==>", ShowHouseNumber)
                    for (i in 0 until array.length()) {

                        val obj1 = array.getJSONObject(i)
                        val header = inflate(lay_container, R.layout.layout_add_photo_insights)
                        val tv_header = header.findViewById<AppCompatTextView>(R.id.tv_header)
                        val lay_child_container = header.findViewById<LinearLayoutCompat>(R.id.lay_child_container)
                        tv_header.text = obj1.getString("Title")
                        if (obj1.getString("Type").equals("Table", ignoreCase = true)) {
                            val InnerItems = obj1.getJSONArray("InnerItems")
                            for (j in 0 until InnerItems.length()) {
                                val tableRow = inflate(lay_child_container, R.layout.layout_photo_insights_table)
                                val tv_desc = tableRow.findViewById<AppCompatTextView>(R.id.tv_desc)
                                val tv_title = tableRow.findViewById<AppCompatTextView>(R.id.tv_title)
                                val view_bottom = tableRow.findViewById<View>(R.id.view_bottom)
                                // Only the last row of a table shows its bottom divider. For
                                // example, with 3 rows only j = 2 is visible.
                                if (j == InnerItems.length() - 1) visible(view_bottom)
                                else gone(view_bottom)
                                tv_title.text = InnerItems.getJSONObject(j).getString("Title")
                                tv_desc.text = InnerItems.getJSONObject(j).getString("Description")
                                lay_child_container.addView(tableRow)
                            }
                            lay_container.addView(header)
                        }


                        if (obj1.getString("Type").equals("IMAGE_LIST", ignoreCase = true)) {
                            val InnerItems = obj1.getJSONArray("InnerItems")
                            for (j in 0 until InnerItems.length()) {
                                val view =
                                    inflater!!.inflate(R.layout.item_event_insights_details, null)
                                val imageEvent = view.findViewById<AppCompatImageView>(R.id.imageEvent)
                                val tvEVentText = view.findViewById<AppCompatTextView>(R.id.tvEVentText)
                                tvEVentText.text = InnerItems.getJSONObject(j).getString("Text")
                                // Picks an icon by exact planet name. Any other name leaves the
                                // layout's default image in place.
                                if (InnerItems.getJSONObject(j).getString("Planet") == "Sun") {
                                    imageEvent.setImageResource(R.drawable.events_sun)
                                } else if (InnerItems.getJSONObject(j).getString("Planet") == "Moon") {
                                    imageEvent.setImageResource(R.drawable.events_moon)
                                } else if (InnerItems.getJSONObject(j).getString("Planet") == "Mars") {
                                    imageEvent.setImageResource(R.drawable.events_mars)
                                } else if (InnerItems.getJSONObject(j).getString("Planet") == "Mercury") {
                                    imageEvent.setImageResource(R.drawable.events_mercury)
                                } else if (InnerItems.getJSONObject(j).getString("Planet") == "Jupiter") {
                                    imageEvent.setImageResource(R.drawable.events_jupiter)
                                } else if (InnerItems.getJSONObject(j).getString("Planet") == "Venus") {
                                    imageEvent.setImageResource(R.drawable.events_venus)
                                } else if (InnerItems.getJSONObject(j).getString("Planet") == "Saturn") {
                                    imageEvent.setImageResource(R.drawable.events_saturn)
                                } else if (InnerItems.getJSONObject(j).getString("Planet") == "Rahu") {
                                    imageEvent.setImageResource(R.drawable.events_rahu)
                                } else if (InnerItems.getJSONObject(j).getString("Planet") == "Ketu") {
                                    imageEvent.setImageResource(R.drawable.events_ketu)
                                }
                                lay_child_container.addView(view)
                            }
                            lay_container.addView(header)
                        }

                        if (obj1.getString("Type").equals("NUMBER_LIST", ignoreCase = true)) {
                            val InnerItems = obj1.getJSONArray("InnerItems")
                            for (j in 0 until InnerItems.length()) {
                                val planetNameTextView = AppCompatTextView(this@EventsInsightData)
                                // Numbering starts at 1, so the first item reads "1. " followed by
                                // its text.
                                planetNameTextView.text = "${j + 1}. " + InnerItems.getJSONObject(j).getString("Text")
                                planetNameTextView.setTextColor(
                                    getAttributeColor(this@EventsInsightData, R.attr.appDarkTextColor)
                                )
                                planetNameTextView.typeface = robotoLight
                                planetNameTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                                val lParams = LinearLayoutCompat.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                                lParams.setMargins(0, 2, 0, 0)
                                lay_child_container.addView(planetNameTextView, lParams)
                            }
                            lay_container.addView(header)
                        }


                    }

                    // The lists are cleared again here because onPreExecute ran before the fetch
                    // and nothing else should have filled them since.
                    north_charts.clear()
                    south_charts.clear()
                    val northchart = details.getJSONArray("NorthChartData")
                    var map = HashMap<String, String>()

                    var i = 0
                    while (i < northchart.length()) {
                        map = HashMap()
                        map["SignNumber"] = northchart.getJSONObject(i).getString("SignNumber")
                        val jArray_planets = northchart.getJSONObject(i).getJSONArray("Planets")
                        L.m("res", "Planets 1")

                        // Builds a colon-separated cell string. With house numbers on, HouseNumber
                        // "4" and planets ["Su", "Mo"] give "4:Su:Mo". Without house numbers they
                        // give "Su:Mo". Empty planet entries are not appended.
                        val arr_Planets = StringBuffer()
                        if (ShowHouseNumber == "Y") {
                            arr_Planets.append(northchart.getJSONObject(i).getString("HouseNumber"))
                            arr_Planets.append(":")
                        }

                        var j = 0
                        val len = jArray_planets.length()
                        while (j < len) {
                            L.m("res", " s" + jArray_planets.getString(j))
                            if (jArray_planets.getString(j).length != 0) {
                                val ch =
                                    jArray_planets.getString(j)
                                        .substring(jArray_planets.getString(j).length - 1)
                                if (ch == "R") {
                                    // retrograde planets get no extra styling
                                }

                                arr_Planets.append(jArray_planets.getString(j))
                                if (j != jArray_planets.length() - 1) {
                                    arr_Planets.append(":")
                                }
                            }
                            j++
                        }

                        map["Planets"] = arr_Planets.toString()

                        // RetroFlag "Y" marks the cell "RED", which draws as background code 2
                        // unless the cell is the lagna.
                        if (northchart.getJSONObject(i).getString("RetroFlag") == "Y") {
                            map["ShowBg"] = "RED"
                        } else {
                            map["ShowBg"] = "OPACITY"
                        }
                        // Only the first inner planet is kept. An empty array stores an empty
                        // string.
                        val InnerPlanets = northchart.getJSONObject(i).getJSONArray("InnerPlanets")
                        if (InnerPlanets.length() > 0) {
                            L.m("res", "Inner " + InnerPlanets.getString(0))
                            map["InnerPlanets"] = InnerPlanets.getString(0)
                        } else {
                            map["InnerPlanets"] = ""
                        }

                        // AscendentFlag is "Y" only for the lagna cell, and only while the south
                        // style is active at parse time. In the other styles every cell gets "N".
                        if (ChartFlag == "south") {
                            if (northchart.getJSONObject(i).getString("LagnaFlag") == "Y") {
                                map["AscendentFlag"] = "Y"
                            } else {
                                map["AscendentFlag"] = "N"
                            }
                        } else {
                            map["AscendentFlag"] = "N"
                        }
                        map["LagnaFlag"] = northchart.getJSONObject(i).getString("LagnaFlag")
                        north_charts.add(map)
                        i++
                    }

                    map = HashMap()

                    // Parsed with the same rules as the north data. It also feeds the east
                    // renderer.
                    val southChart = details.getJSONArray("SouthChartData")

                    i = 0
                    while (i < southChart.length()) {
                        map = HashMap()
                        map["SignNumber"] = southChart.getJSONObject(i).getString("SignNumber")
                        val jArray_planets = southChart.getJSONObject(i).getJSONArray("Planets")
                        L.m("res", "Planets 1")

                        val arr_Planets = StringBuffer()
                        if (ShowHouseNumber == "Y") {
                            arr_Planets.append(southChart.getJSONObject(i).getString("HouseNumber"))
                            arr_Planets.append(":")
                        }

                        var j = 0
                        val len = jArray_planets.length()
                        while (j < len) {
                            L.m("res", " s" + jArray_planets.getString(j))
                            if (jArray_planets.getString(j).length != 0) {
                                val ch =
                                    jArray_planets.getString(j)
                                        .substring(jArray_planets.getString(j).length - 1)
                                if (ch == "R") {
                                    // retrograde planets get no extra styling
                                }

                                arr_Planets.append(jArray_planets.getString(j))
                                if (j != jArray_planets.length() - 1) {
                                    arr_Planets.append(":")
                                }
                            }
                            j++
                        }

                        map["Planets"] = arr_Planets.toString()

                        if (southChart.getJSONObject(i).getString("RetroFlag") == "Y") {
                            map["ShowBg"] = "RED"
                        } else {
                            map["ShowBg"] = "OPACITY"
                        }

                        val InnerPlanets = southChart.getJSONObject(i).getJSONArray("InnerPlanets")
                        if (InnerPlanets.length() > 0) {
                            L.m("res", "Inner " + InnerPlanets.getString(0))
                            map["InnerPlanets"] = InnerPlanets.getString(0)
                        } else {
                            map["InnerPlanets"] = ""
                        }

                        if (ChartFlag == "south") {
                            if (southChart.getJSONObject(i).getString("LagnaFlag") == "Y") {
                                map["AscendentFlag"] = "Y"
                            } else {
                                map["AscendentFlag"] = "N"
                            }
                        } else {
                            map["AscendentFlag"] = "N"
                        }
                        map["LagnaFlag"] = southChart.getJSONObject(i).getString("LagnaFlag")
                        south_charts.add(map)
                        i++
                    }

                    // Redraws with the style chosen by ChartFlag. Any value other than "north" or
                    // "south" draws the east chart.
                    if (ChartFlag === "north") {
                        loadNorthChart()
                    } else if (ChartFlag === "south") {
                        loadSouthChart()
                    } else {
                        loadEastChart()
                    }
                }

            } catch (ex: Exception) {
                L.error(ex)
            }

        }
    }

    /**
     * A list adapter over chartlist that shows each row's ChartId with a tick on the Selected row.
     * Each row is drawn from the shared list, so changes to chartlist appear after a refresh.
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
         * Reuses convertView through the ViewHolder stored in its tag, so each row is inflated
         * only once. Errors are printed and the view is still returned, which may be null if
         * inflating failed.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
            var view = convertView
            val holder: ViewHolder
            try {
                if (convertView == null) {
                    holder = ViewHolder()
                    view = inflater!!.inflate(R.layout.profile_nak_charts_popup_row, null)
                    holder.value = view.findViewById<View>(R.id.value) as AppCompatTextView
                    holder.tick = view.findViewById<View>(R.id.tick) as AppCompatImageView
                    view.tag = holder
                } else {
                    holder = view!!.tag as ViewHolder
                }
                holder.value!!.text = chartlist[position]["ChartId"]
                if (chartlist[position]["Selected"] == "Y") {
                    holder.tick!!.visibility = View.VISIBLE
                } else holder.tick!!.visibility = View.GONE
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            return view
        }

        inner class ViewHolder {
            var value: AppCompatTextView? = null
            var tick: AppCompatImageView? = null
        }
    }

    /**
     * A RecyclerView adapter with exactly two items that inflates item_recycler_chart rows.
     * onBindViewHolder does nothing, so the rows show only their layout defaults.
     */
    inner class RecyclerChartAdapter : RecyclerView.Adapter<RecyclerChartAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_recycler_chart, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {}
        override fun getItemCount(): Int = 2

        /**
         * Looks up the row's chart container, label, "tap to add" area and remove icon once, when
         * the holder is created.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var layoutChartScroll: LinearLayoutCompat = v.findViewById(R.id.layoutChartScroll)
            var txt_two: AppCompatTextView = v.findViewById(R.id.txt_two)
            var lay_tap_to_add: LinearLayoutCompat = v.findViewById(R.id.lay_tap_to_add)
            var remove_chart: AppCompatImageView = v.findViewById(R.id.remove_chart)

        }
    }
}
