/*
 * Shows insights for a photo's date, time and place: the launching Intent supplies the date,
 * coordinates and chart-type lists, LoadData posts them to a photo-insights endpoint, and the
 * reply becomes insight sections plus a north, south or east style chart. LoadData's onPostExecute
 * fills the shared north_charts and south_charts lists, which loadNorthChart, loadSouthChart and
 * loadEastChart read to redraw layoutChart. The north list also backs the ascendant popup.
 * ChartTypes builds chartlist for the horizontal chart-type picker and sets listadditional, which
 * decides which chart types Pricing must allow. Toggles, the font seek bar, the location result
 * and the ascendant buttons change fields such as ShowHouseNumber, ShowChart, Ascendant or the
 * coordinates, then start a new LoadData, whose onPreExecute clears the chart lists first.
 */
package gman.vedicastro.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.AsyncTask
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.RelativeLayout
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.chartUtils.EastChartView
import gman.vedicastro.chartUtils.NorthChartView
import gman.vedicastro.chartUtils.SouthChartView
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.horizontal_picker.ChartFlagAdapter
import gman.vedicastro.horizontal_picker.ItemClickListener
import gman.vedicastro.location.LocationSearchActivity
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
import java.util.Calendar
import org.json.JSONObject

/**
 * Holds all request state in plain fields shared between the UI thread and the two AsyncTask inner
 * classes; every reload goes through a new LoadData instance reading those fields at
 * doInBackground time.
 */
class PhotosInsightsActivity : BaseActivity() {

    /**
     * Zero-based index into north_charts of the house last tapped on the north chart; make_ascdent
     * reads it to choose the Ascendant sign.
     */
    private var SelectedPosition = 0
    private lateinit var inflater: LayoutInflater
    /**
     * Request code passed to startActivityForResult for LocationSearchActivity and matched again
     * in onActivityResult.
     */
    var ADD_LOCATION = 101
    private lateinit var tv_location_day: AppCompatTextView
    private lateinit var tv_date: AppCompatTextView
    private lateinit var txtDone: AppCompatTextView
    private var adpop: AdapterPopUp? = null
    private lateinit var layoutChart: LinearLayoutCompat
    /**
     * One map per house with keys SignNumber, Planets, ShowBg, InnerPlanets, AscendentFlag and
     * LagnaFlag, parsed from NorthChartData; read by loadNorthChart and the ascendant buttons.
     */
    private val north_charts = ArrayList<HashMap<String, String>>()
    /**
     * Same map layout as north_charts but parsed from SouthChartData; both the south and the east
     * chart draw from this list.
     */
    private val south_charts = ArrayList<HashMap<String, String>>()
    /**
     * Either "north", "south" or "east" (compared case-insensitively in some places, exactly in
     * onPostExecute); decides which chart loader runs after data arrives and when the seek bar
     * moves.
     */
    private var ChartFlag: String? = null
    /**
     * Sign number sent as the Ascendant parameter; null means the server's default ascendant is
     * used.
     */
    private var Ascendant: String? = null
    private var DefaultUserId: String? = null
    private lateinit var tvNorth: AppCompatTextView
    private lateinit var tvSouth: AppCompatTextView
    private lateinit var tvEast: AppCompatTextView
    /**
     * Chart type keys for the picker, from the ChartTypes extra or NativeUtils; entry i pairs with
     * listdes[i].
     */
    private var list: ArrayList<String>? = null
    /**
     * Chart types that need Pricing approval; stays null until ChartTypes finishes successfully,
     * and while null picker taps for a new type do nothing.
     */
    private var listadditional: ArrayList<String>? = null
    /**
     * Display labels for the picker, indexed like list; must have at least as many entries as list
     * or building chartlist throws.
     */
    private var listdes: ArrayList<String>? = null
    private var lay_location: LinearLayoutCompat? = null
    private var lay_detail: LinearLayoutCompat? = null
    private lateinit var add_content_aspecting: LinearLayoutCompat
    private lateinit var add_content_gandanta: LinearLayoutCompat
    private lateinit var lay_gandanta_transit: LinearLayoutCompat
    private lateinit var tranist_planet: LinearLayoutCompat
    private lateinit var ascdent_holder: LinearLayoutCompat
    private lateinit var layout_house_based: LinearLayoutCompat
    private lateinit var make_ascdent: AppCompatTextView
    private lateinit var make_default: AppCompatTextView
    private lateinit var toggleHouseNumber: SwitchCompat
    private lateinit var toggleShowChart: SwitchCompat
    private lateinit var default_tick: AppCompatImageView
    private lateinit var ascendent_tick: AppCompatImageView
    /**
     * "Y" prefixes each house's planet string with its house number when the chart lists are
     * built; it has no effect on data already parsed until the next LoadData.
     */
    private var ShowHouseNumber = "N"
    /**
     * Sent as ShowBirthChartFlag; switched by toggleShowChart.
     */
    private var ShowChart = "Y"
    private lateinit var lay_container: LinearLayoutCompat
    /**
     * Request time in "yyyy-MM-dd HH:mm:ss" form; set from the DateTime extra or from the current
     * time in onCreate.
     */
    private var photosDate = ""
    /**
     * Same instant formatted for display, computed once in onCreate and reused when the location
     * changes.
     */
    private var showPhotosDate = ""
    /**
     * Coordinates are kept as strings and posted unchanged; a missing extra becomes the text
     * "null" because of the string template.
     */
    private var photoslatitude = ""
    private var photoslongitude = ""
    private var photosPlaceName = ""
    var photosDay = ""
    private val calendar = Calendar.getInstance()
    private var robotoLight: Typeface? = null
    var recyclerView_ChartFlags: RecyclerView? = null
    private var adapter: ChartFlagAdapter? = null
    private val chartTypes = ArrayList<String>()
    private val chartTypesDescriptions = ArrayList<String>()
    /**
     * Rows for the chart-type picker, each with ChartType, ChartId (label) and Selected ("Y" for
     * exactly one row after each selection).
     */
    private val chartlist = ArrayList<HashMap<String, String>>()
    private var isClickable = true
    /**
     * Starts as "D1" so the first LoadData from onCreate asks for D1; ChartTypes later sets it to
     * the first entry of list without reloading.
     */
    private var ChartType = "D1"
    private var ChartName = ""
    private var ShowExactDegree = "Y"
    private var ShowSignNames = "Y"
    /**
     * When true, going back relaunches DashBoard as a fresh task instead of only closing this
     * screen.
     */
    private var isOpenedFromPush = false
    /**
     * Binds views and localized labels, reads the Intent, wires listeners, then starts LoadData
     * (only when coordinates are usable and the device is connected) and always starts ChartTypes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // Language setup failures are only printed so the screen still opens with whatever
            // locale is active.
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        setContentView(R.layout.photo_insight_detail)
        val relativeLayout = findViewById<RelativeLayout>(R.id.rlFloatingShortCut)
        floatingViewListener(relativeLayout)

        println("Entered Photo Insights screen")
        robotoLight = NativeUtils.helvaticaRegular()
        inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        recyclerView_ChartFlags = findViewById(R.id.recycler_chartflag)
        tv_location_day = findViewById(R.id.tv_location_day)
        tv_date = findViewById(R.id.tv_date)
        txtDone = findViewById(R.id.txtDone)
        tvNorth = findViewById(R.id.tvNorth)
        tvSouth = findViewById(R.id.tvSouth)
        tvEast = findViewById(R.id.tvEast)
        layoutChart = findViewById(R.id.layoutChart)
        add_content_aspecting = findViewById(R.id.add_content_aspecting)
        add_content_gandanta = findViewById(R.id.add_content_gandanta)
        lay_gandanta_transit = findViewById(R.id.lay_gandanta_transit)
        tranist_planet = findViewById(R.id.tranist_planet)
        ascdent_holder = findViewById(R.id.ascdent_holder)
        layout_house_based = findViewById(R.id.layout_house_based)
        make_ascdent = findViewById(R.id.make_ascdent)
        make_default = findViewById(R.id.make_default)
        default_tick = findViewById(R.id.default_tick)
        ascendent_tick = findViewById(R.id.ascendent_tick)
        lay_container = findViewById(R.id.lay_container)

        make_default.setText(prefs.languagePrefs.str_default)
        make_ascdent.setText(prefs.languagePrefs.str_make_planet_as_a_ascendent)

        findViewById<AppCompatTextView>(R.id.tv_header_tithi).setText(prefs.languagePrefs.str_tithi)
        findViewById<AppCompatTextView>(R.id.tv_event_insight).setText(prefs.languagePrefs.str_photo_insight)
        findViewById<AppCompatTextView>(R.id.tv_label_dasha).setText(prefs.languagePrefs.str_dasha)
        findViewById<AppCompatTextView>(R.id.tv_transit_planets).setText(prefs.languagePrefs.str_transit_planets)
        findViewById<AppCompatTextView>(R.id.tv_add_location).setText(prefs.languagePrefs.str_add_location)
        findViewById<AppCompatTextView>(R.id.tv_transit_planets).setText(prefs.languagePrefs.str_transit_planets)
        findViewById<AppCompatTextView>(R.id.tv_location_not).setText(prefs.languagePrefs.str_location_is_not_available)

        findViewById<View>(R.id.close_asc).setOnClickListener { ascdent_holder.visibility = View.GONE }

        // getStringExtra returns null for a missing key, and the template turns that into "null",
        // which is why later checks compare against the text "null".
        photosDate = "${intent.getStringExtra("DateTime")}"
        photoslatitude = "${intent.getStringExtra("Latitude")}"
        photoslongitude = "${intent.getStringExtra("Longitude")}"
        photosPlaceName = "${intent.getStringExtra("PlaceName")}"
        // Intent-supplied lists take priority; without them the defaults come from
        // NativeUtils.getChartTypes(false) and its matching descriptions.
        list = if (intent.hasExtra("ChartTypes")) {
            intent!!.getStringArrayListExtra("ChartTypes")
        } else {
            NativeUtils.getChartTypes(false)
        }
        listdes = if (intent.hasExtra("ChartTypesDes")) {
            intent!!.getStringArrayListExtra("ChartTypesDes")
        } else {
            NativeUtils.getChartTypesDescriptions(false)
        }

        if (intent.hasExtra("IsFromPush")) {
            isOpenedFromPush = intent.getBooleanExtra("IsFromPush", false)
        }

        // A supplied DateTime must match "yyyy-MM-dd HH:mm:ss" or parse throws and onCreate fails;
        // without it the calendar keeps the current time and photosDate is filled from it so the
        // request always has a date.
        if (photosDate != "null" && photosDate.isNotEmpty()) {
            calendar.time = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(photosDate)!!
        } else photosDate = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(calendar.time)

        toggleHouseNumber = findViewById(R.id.toggleHouseNumber)
        toggleShowChart = findViewById(R.id.toggleChart)
        // Listeners are attached before the initial setChecked below, so restoring a saved "on"
        // state changes the switch from unchecked to checked, fires this listener and starts an
        // extra LoadData; restoring "off" does not fire it.
        toggleHouseNumber.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                ShowHouseNumber = "Y"
            } else {
                ShowHouseNumber = "N"
            }
            // Stores the house-number choice for other screens, then reloads because the house
            // prefix is added only while parsing the response.
            setSettingsHouseAndDegree(this, ShowHouseNumber, "")
            LoadData().execute()
        }

        // Changing the chart toggle always reloads, since ShowChart is a request parameter.
        toggleShowChart.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                ShowChart = "Y"
            } else {
                ShowChart = "N"
            }
            LoadData().execute()
        }

        if (prefs.isShowHouseNumber) {
            ShowHouseNumber = "Y"
            toggleHouseNumber.setChecked(true)
        } else {
            ShowHouseNumber = "N"
            toggleHouseNumber.setChecked(false)
        }

        txtDone.setOnClickListener {
            onBackPressed()
        }

        // Display formats use a 12-hour clock with AM/PM and the full weekday name of the same
        // calendar instant.
        showPhotosDate = NativeUtils.dateFormatter("MMM dd, yyyy hh:mm:ss a").format(calendar.time)
        photosDay = NativeUtils.dateFormatter("EEEE").format(calendar.time)

        tv_date.text = showPhotosDate
        tv_location_day.text = "$photosPlaceName, $photosDay"
        findViewById<LinearLayoutCompat>(R.id.lay_zoom).visibility = View.VISIBLE
        val bar = findViewById<SeekBar>(R.id.seekBar)
        // The seek bar stores font size minus 10, so a saved size of 14 shows as progress 4;
        // onProgressChanged adds the 10 back.
        bar.progress = prefs.chartFontSizeCustomize - 10

        findViewById<View>(R.id.tv_add_location).setOnClickListener {
            // The location search is only opened when online; the chosen place comes back through
            // onActivityResult with ADD_LOCATION.
            if (NativeUtils.isDeveiceConnected()) startActivityForResult(Intent(this, LocationSearchActivity::class.java), ADD_LOCATION)
            else L.t(prefs.languagePrefs.str_make_sure_device)
        }

        // Clears the custom ascendant and reloads so the request omits the Ascendant parameter;
        // the ticks swap to mark the default as active.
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

        // Each progress change saves the new size and redraws the current chart from the cached
        // lists without a network call.
        bar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                try {
                    // Progress 0 gives size 10; every step adds one point.
                    prefs.chartFontSizeCustomize = progress + 10
                    if (ChartFlag.equals("north", ignoreCase = true)) loadNorthChart() else if (ChartFlag.equals(
                            "east",
                            ignoreCase = true
                        )
                    ) loadEastChart() else loadSouthChart()
                } catch (e: Exception) {
                    L.error(e)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        // ascdent_holder is made visible only by the north chart's tap callback in this class, so
        // SelectedPosition here indexes north_charts.
        make_ascdent.setOnClickListener {
            try {
                // Takes the sign number of the tapped house; an out-of-range index throws and is
                // only logged, leaving Ascendant unchanged.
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
        findViewById<AppCompatTextView>(R.id.tv_aspecting_planets).text =
                prefs.languagePrefs.str_aspecting_planets

        findViewById<View>(R.id.back).setOnClickListener { onBackPressed() }
        // Switching style redraws from the cached lists only; ChartFlag also decides which loader
        // LoadData calls next time.
        tvNorth.setOnClickListener { ChartFlag = "north"
            loadNorthChart() }
        tvSouth.setOnClickListener { ChartFlag = "south"
            loadSouthChart() }
        tvEast.setOnClickListener { ChartFlag = "east"
            loadEastChart() }

        // The location prompt shows only when latitude is not the text "null" while longitude is
        // empty; every other case shows the details and loads data for the stored coordinates.
        if (!photoslatitude.equals("null", true) && photoslongitude.isEmpty()) {
            findViewById<View>(R.id.lay_location).visibility = View.VISIBLE
            findViewById<View>(R.id.lay_detail).visibility = View.GONE
        } else {
            findViewById<View>(R.id.lay_location).visibility = View.GONE
            findViewById<View>(R.id.lay_detail).visibility = View.VISIBLE

            // The saved chart style picks the starting ChartFlag; any value other than north or
            // east falls back to south.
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
        }

        // AsyncTask.execute runs tasks one at a time, so this ChartTypes request runs after any
        // LoadData started above.
        ChartTypes().execute()
    }

    /**
     * Rebuilds the north chart view from north_charts; each house cell is updated with its 1-based
     * position, and tapping a cell opens the ascendant popup for that house.
     */
    private fun loadNorthChart() {
        setNorthUpdated(tvNorth, tvSouth, tvEast)
        layoutChart.removeAllViews()

        val northChartView =
                NorthChartView(this, layoutChart) { x, y, position ->

                    ascdent_holder.visibility = View.VISIBLE
                    // The view reports positions 1-based (matching pos + 1 passed to update), so
                    // subtracting one gives the north_charts index; position 1 maps to index 0.
                    SelectedPosition = position - 1

                    // The tick shows whether the tapped house already carries the ascendant
                    // (LagnaFlag "Y") or the default is in use.
                    if (north_charts[SelectedPosition]["LagnaFlag"].equals("Y")) {
                        ascendent_tick.visibility = View.VISIBLE
                        default_tick.visibility = View.GONE
                    } else {
                        ascendent_tick.visibility = View.GONE
                        default_tick.visibility = View.VISIBLE
                    }
                }

        // This loop reads LagnaFlag from north_charts at the same index. Precedence is ORANGE, then
        // ascendant, then RED, then empty, then filled.
        val size = north_charts.size
        for (pos in 0 until size) {
            val signNumber = north_charts[pos]["SignNumber"]!!.toInt()
            // Background type: 5 orange, 3 ascendant, 2 retrograde/filled, 0 blank
            val charttype: Int = if (north_charts[pos]["ShowBg"] == "ORANGE") 5
            else if (north_charts[pos]["LagnaFlag"] == "Y") 3
            else if (north_charts[pos]["ShowBg"] == "RED") 2
            else if (north_charts[pos]["Planets"]!!.isEmpty()) 0
            else 2
            northChartView.update(
                signNumber,
                north_charts[pos]["Planets"],
                charttype,
                pos + 1,
                prefs.chartFontSizeCustomize
            )
        }
    }

    /**
     * Draws south_charts in the south layout; unlike the north view it also passes LagnaFlag and
     * sets no tap handler, so the ascendant popup cannot be opened from here.
     */
    private fun loadSouthChart() {
        setSouthUpdated(tvNorth, tvSouth, tvEast)
        layoutChart.removeAllViews()

        val southChartView =
                SouthChartView(this, layoutChart)

        val size = south_charts.size
        for (pos in 0 until size) {
            val signNumber = south_charts[pos]["SignNumber"]!!.toInt()
            // Worked case: ShowBg "RED" with LagnaFlag "Y" gives 3 because the ascendant check
            // comes first; ShowBg "OPACITY", LagnaFlag "N" and Planets "" give 0, and the same
            // entry with Planets "Su" gives 2.
            val charttype: Int = if (south_charts[pos]["ShowBg"] == "ORANGE") 5
            else if (south_charts[pos]["LagnaFlag"] == "Y") 3
            else if (south_charts[pos]["ShowBg"] == "RED") 2
            else if (south_charts[pos]["Planets"]!!.isEmpty()) 0
            else 2
            southChartView.update(
                signNumber,
                south_charts[pos]["Planets"],
                charttype,
                pos + 1,
                south_charts[pos]["LagnaFlag"],
                prefs.chartFontSizeCustomize
            )
        }
    }

    /**
     * Uses the same south_charts data and background ranking as loadSouthChart but draws it with
     * EastChartView.
     */
    private fun loadEastChart() {
        setEast(tvNorth, tvSouth, tvEast)
        layoutChart.removeAllViews()

        val eastChartView =
            EastChartView(this, layoutChart)

        val size = south_charts.size
        for (pos in 0 until size) {
            val signNumber = south_charts[pos]["SignNumber"]!!.toInt()
            val charttype: Int = if (south_charts[pos]["ShowBg"] == "ORANGE") 5
            else if (south_charts[pos]["LagnaFlag"] == "Y") 3
            else if (south_charts[pos]["ShowBg"] == "RED") 2
            else if (south_charts[pos]["Planets"]!!.isEmpty()) 0
            else 2
            eastChartView.update(
                signNumber,
                south_charts[pos]["Planets"],
                charttype,
                pos + 1,
                south_charts[pos]["LagnaFlag"],
                prefs.chartFontSizeCustomize
            )
        }
    }

    /**
     * Only an OK result for ADD_LOCATION that carries PLACE updates the coordinates; a cancelled
     * search leaves the screen as it was.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == ADD_LOCATION) {
                // The non-null assertion assumes an OK result always comes with an Intent; a null
                // data here throws.
                if (data!!.hasExtra("PLACE")) {
                    photoslatitude = "${data.getStringExtra("LATITUDE")}"
                    photoslongitude = "${data.getStringExtra("LONGITUDE")}"
                    photosPlaceName = "${data.getStringExtra("PLACE")}"
                    tv_date.text = showPhotosDate
                    tv_location_day.text =
                        photosPlaceName + ", " + photosDay

                    findViewById<View>(R.id.lay_location).visibility = View.GONE
                    findViewById<View>(R.id.lay_detail).visibility = View.VISIBLE
                    // The new coordinates take effect only through this reload; the date and
                    // weekday stay as computed in onCreate.
                    if (NativeUtils.isDeveiceConnected()) LoadData().execute()
                }
            }
        }
    }

    /**
     * super.onBackPressed finishes this activity first; for push launches DashBoard is then
     * started with CLEAR_TASK and NEW_TASK, which makes it the only activity of a new task.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (isOpenedFromPush) {
            val intent = Intent(this, DashBoard::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
        }
    }

    /**
     * BaseAdapter over chartlist that shows each row's ChartId as text and a tick when Selected is
     * "Y"; rows are recycled through a ViewHolder stored in the view tag.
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
         * A recycled convertView keeps its holder, so only text and tick visibility are reset per
         * position; any exception is printed and the possibly null view is still returned.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
            var convertView = convertView
            try {
                val holder: ViewHolder
                if (convertView == null) {
                    holder = ViewHolder()
                    convertView = inflater.inflate(R.layout.profile_nak_charts_popup_row, null)
                    holder.value = convertView.findViewById(R.id.value)
                    holder.tick = convertView.findViewById(R.id.tick)
                    convertView.tag = holder
                } else {
                    holder = convertView.tag as ViewHolder
                }

                holder.value!!.text = chartlist[position]["ChartId"]
                if (chartlist[position]["Selected"] == "Y") {
                    holder.tick!!.visibility = View.VISIBLE
                } else {
                    holder.tick!!.visibility = View.GONE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return convertView
        }

        inner class ViewHolder {
            var value: AppCompatTextView? = null
            var tick: AppCompatImageView? = null
        }
    }

    /**
     * Posts the user token, master profile id and its coordinates to a profile-details endpoint,
     * then uses the reply only to collect chart sections and to set listadditional; the picker
     * itself is built from list and listdes.
     */
    private inner class ChartTypes internal constructor() : AsyncTask<String, Void?, Boolean>() {
        private var dataregResponse: String? = ""
        /**
         * Returns true only when the task was not cancelled and a non-empty body came back;
         * network or parse errors become false.
         */
        override fun doInBackground(vararg strings: String): Boolean {
            return try {
                val postParameters: HashMap<String, String> = HashMap()
                postParameters["UserToken"] = NativeUtils.getUserToken()
                postParameters["ProfileId"] = prefs.masterProfileId
                postParameters["DeviceLatitude"] = prefs.masterProfileLatitude
                postParameters["DeviceLongitude"] = prefs.masterProfileLongitude
                val webreq = PostHelper()
                dataregResponse = webreq.performPostCall(
                    "https://api.service.example/v5/public/profile/profiledetails",
                        postParameters,
                        this@PhotosInsightsActivity
                )
                !isCancelled && !dataregResponse.isNullOrEmpty()
            } catch (e: Exception) {
                L.error(e)
                false
            }
        }

        override fun onPreExecute() {}
        /**
         * Fills the picker even when the request failed, since chartlist comes from list and
         * listdes; only listadditional depends on a successful reply.
         */
        override fun onPostExecute(result: Boolean) {
            try {
                // Reads ChartSection from the first Items entry; a reply with an empty Items array
                // throws here and the whole picker setup is skipped.
                if (result && dataregResponse != null && dataregResponse!!.isNotEmpty()) {
                    val responseJson = JSONObject(dataregResponse!!)
                    if (responseJson.getString("SuccessFlag") == "Y") {
                        val mainArray = responseJson.getJSONObject("Details")
                        val jsonArray = mainArray.getJSONArray("Items")
                        val cnt = jsonArray.getJSONObject(0).getJSONArray("ChartSection")
                        var i = 0
                        val s = cnt.length()
                        while (i < s) {
                            chartTypes.add(cnt.getJSONObject(i).getString("Key"))
                            chartTypesDescriptions.add(cnt.getJSONObject(i).getString("Description"))
                            i++
                        }

                        // listadditional is set only when SuccessFlag is "Y", so after a failed
                        // reply it stays null and picker taps on other types return early.
                        listadditional = if (intent.hasExtra("ChartTypesAdditional")) {
                            intent!!.getStringArrayListExtra("ChartTypesAdditional")
                        } else {
                            NativeUtils.getAddtionalChartTypes(false)
                        }
                    }
                }
                // Rebuilds chartlist from scratch each time, marking only the first row selected
                // and making its type the current ChartType.
                if (list != null && list!!.size != 0) {
                    chartlist.clear()
                    for (i in 0 until list!!.size) {
                        if (i == 0) {
                            ChartType = list!![0]
                        }
                        val map = HashMap<String, String>()
                        map["ChartType"] = list!![i]
                        // Relies on listdes being at least as long as list; a shorter listdes
                        // throws and skips the rest of this method.
                        map["ChartId"] = listdes!![i]
                        if (i == 0) {
                            map["Selected"] = "Y"
                        } else map["Selected"] = "N"
                        chartlist.add(map)
                    }
                } else {
                    L.t(R.string.str_something_went_wrong)
                }
                val layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(
                    this@PhotosInsightsActivity,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                if (recyclerView_ChartFlags != null) {
                    recyclerView_ChartFlags!!.layoutManager = layoutManager
                }
                // recyclerView_ChartFlags is asserted non-null here even though the layout manager
                // was set conditionally above.
                adapter = ChartFlagAdapter(
                    this@PhotosInsightsActivity,
                    recyclerView_ChartFlags!!,
                    object : ItemClickListener {
                        // Picks a new chart type: re-tapping the current type only logs; otherwise
                        // listadditional decides whether Pricing must allow it before ChartType
                        // changes and LoadData runs.
                        override fun onItemClick(view: View?, position: Int) {
                            System.out.println(":// ChartFlagAdapter -- 1 ")
                            if (isClickable) {
                                if (ChartType == list!![position]) {
                                    L.m(
                                        "Data",
                                        "Already loaded $ChartType"
                                    )
                                } else {
                                    val n = list!![position]

                                    // A null listadditional means ChartTypes has not finished
                                    // successfully, so the tap is ignored.
                                    if (listadditional == null) return
                                    // Walks listadditional; a match stops the loop after the
                                    // Pricing check, and reaching the last entry without a match
                                    // treats the type as free. With listadditional ["D9", "D10"],
                                    // tapping "D3" misses at i=0, misses at i=1 (the last index)
                                    // and loads D3.
                                    if (listadditional!!.size != 0) {
                                        for (i in 0 until listadditional!!.size) {

                                            if (listadditional!![i] == n) {

                                                // When Pricing allows the type it is loaded like any
                                                // other; when not, the purchase screen opens and
                                                // ChartType, the selection and the data all stay
                                                // unchanged.
                                                if (Pricing.getAddtionalDivisionalChart()) {
                                                    ChartType = list!![position]
                                                    // House-based options are shown only for D1.
                                                    if (ChartType == "D1") {
                                                        layout_house_based.visibility =
                                                            View.VISIBLE
                                                    } else {
                                                        layout_house_based.visibility = View.GONE
                                                    }

                                                    // Marks only the tapped row as selected; the loop
                                                    // runs over listdes indexes, so listdes must not be
                                                    // longer than chartlist.
                                                    for (z in 0 until listdes!!.size) {
                                                        if (z == position) {
                                                            chartlist[z]["Selected"] = "Y"
                                                        } else {
                                                            chartlist[z]["Selected"] = "N"
                                                        }
                                                    }
                                                    adapter!!.notifyDataSetChanged()
                                                    L.m("load data Line No", "609")
                                                    LoadData().execute()
                                                } else {
                                                    val intent = Intent(
                                                        this@PhotosInsightsActivity,
                                                        NewInAppPopUp::class.java
                                                    )
                                                    intent.putExtra("productId", "1340")
                                                    startActivity(intent)
                                                }
                                                break
                                            } else {
                                                // Only the final iteration can load a non-matching
                                                // type, so earlier non-matching entries just
                                                // continue the search.
                                                if (i == listadditional!!.size - 1) {

                                                    ChartType = list!![position]
                                                    if (ChartType == "D1") {
                                                        layout_house_based.visibility = View.VISIBLE
                                                    } else {
                                                        layout_house_based.visibility = View.GONE
                                                    }

                                                    for (z in 0 until listdes!!.size) {
                                                        if (z == position) {
                                                            chartlist[z]["Selected"] = "Y"
                                                        } else {
                                                            chartlist[z]["Selected"] = "N"
                                                        }
                                                    }
                                                    adapter!!.notifyDataSetChanged()
                                                    L.m("load data Line No", "636")
                                                    LoadData().execute()
                                                }
                                            }
                                        }
                                    } else {
                                        // With an empty listadditional no type needs the Pricing
                                        // check.
                                        ChartType = list!![position]

                                        if (ChartType == "D1") {
                                            layout_house_based.visibility = View.VISIBLE
                                        } else {
                                            layout_house_based.visibility = View.GONE
                                        }

                                        for (i in 0 until listdes!!.size) {
                                            if (i == position) {
                                                chartlist[i]["Selected"] = "Y"
                                            } else {
                                                chartlist[i]["Selected"] = "N"
                                            }
                                        }
                                        adapter!!.notifyDataSetChanged()
                                        L.m("load data Line No", "663")
                                        LoadData().execute()
                                    }
                                }
                            } else {
                                System.out.println(":// photoinsights else ")
                            }
                        }
                    })
                // setData receives the freshly built chartlist after the adapter is attached.
                recyclerView_ChartFlags?.adapter = adapter
                recyclerView_ChartFlags?.scrollToPosition(0)
                adapter!!.setData(chartlist, 0)

            } catch (e: Exception) {
                L.error(e)
            }

        }
    }

    /**
     * Posts the photo date, coordinates, profile, chart type, show-chart flag and optional
     * Ascendant, then turns the reply into insight sections and the two chart lists before
     * redrawing the chart chosen by ChartFlag.
     */
    inner class LoadData : AsyncTask<String, Void?, Boolean>() {
        var dataregResponse: String? = ""
        /**
         * Runs on the UI thread before the request, so old chart data and transit views are gone
         * while the progress overlay is showing.
         */
        override fun onPreExecute() {
            south_charts.clear()
            north_charts.clear()
            add_content_aspecting.removeAllViews()
            add_content_gandanta.removeAllViews()
            tranist_planet.removeAllViews()
            ProgressHUD.show(this@PhotosInsightsActivity)
        }

        /**
         * Reads the shared fields at call time, so a change made while an earlier task is queued
         * is seen by this request.
         */
        override fun doInBackground(vararg strings: String): Boolean {
            return try {
                val postParameters: HashMap<String, String> = HashMap()
                    // DefaultUserId replaces the session token when it is set.
                    if (DefaultUserId != null) {
                        postParameters["UserToken"] = DefaultUserId.toString()
                    } else {
                        postParameters["UserToken"] = NativeUtils.getUserToken()
                    }
                postParameters["DateTime"] = photosDate
                postParameters["Longitude"] = photoslongitude
                postParameters["Latitude"] = photoslatitude
                postParameters["ProfileId"] = prefs.masterProfileId
                postParameters["UpdatedVersionFlag"] = "Y"
                postParameters["ShowBirthChartFlag"] = "${ShowChart}"
                postParameters["ChartType"] = "$ChartType"
                // Sent only after make_ascdent set it; make_default clears it again.
                if (Ascendant != null) postParameters["Ascendant"] = Ascendant!!

                val webreq = PostHelper()
                dataregResponse = webreq.performPostCall(
                    "https://api.service.example/v5/public/dashboard/getphotoinsights",
                        postParameters,
                        this@PhotosInsightsActivity
                )
                !isCancelled && !dataregResponse.isNullOrEmpty()
            } catch (e: Exception) {
                L.error(e)
                false
            }
        }

        /**
         * The progress overlay is dismissed first so it closes on every path, including a failed
         * request or empty body.
         */
        override fun onPostExecute(result: Boolean) {
            try {
                ProgressHUD.dismissHUD()
                if (!result) return
                if (dataregResponse == null) return
                if (dataregResponse!!.isEmpty()) return
                val responseJson = JSONObject(dataregResponse!!)
                if (responseJson.getString("SuccessFlag") == "Y") {

                    val mainArray = responseJson.getJSONObject("Details")

                    var jsonArray = mainArray.getJSONArray("Items")

                    // Old insight sections are removed only after a successful reply, so a failed
                    // reload keeps the previous sections visible.
                    lay_container.removeAllViews()

                    L.m("Show House Number ==>", ShowHouseNumber)

                    // Each Items entry gets a header and a container; only the Type values Table,
                    // IMAGE_LIST and NUMBER_LIST fill it and add it to lay_container.
                    for (i in 0 until jsonArray.length()) {
                        val jsonobj = jsonArray.getJSONObject(i)
                        val childView = inflate(lay_container,R.layout.layout_add_photo_insights)
                        val tv_header = childView.findViewById<AppCompatTextView>(R.id.tv_header)
                        val lay_child_container =
                            childView.findViewById<LinearLayoutCompat>(R.id.lay_child_container)

                        // Set data
                        tv_header.text = jsonobj.getString("Title")

                        // Table rows show Title and Description; only the last row shows its
                        // bottom divider, so three rows give divider states gone, gone, visible.
                        if (jsonobj.getString("Type").equals("Table", ignoreCase = true)) {
                            val cnt = jsonobj.getJSONArray("InnerItems")
                            for (t in 0 until cnt.length()) {
                                val tableRowView = inflate(lay_child_container,R.layout.layout_photo_insights_table )
                                val tvDes =
                                    tableRowView.findViewById<AppCompatTextView>(R.id.tv_desc)
                                val tvTitle =
                                    tableRowView.findViewById<AppCompatTextView>(R.id.tv_title)
                                val lay_view =
                                    tableRowView.findViewById<View>(R.id.view_bottom)
                                if (t == cnt.length() - 1) {
                                    lay_view.visible()
                                } else {
                                    lay_view.gone()
                                }
                                tvTitle.text = cnt.getJSONObject(t).getString("Title")
                                tvDes.text = cnt.getJSONObject(t).getString("Description")
                                lay_child_container.addView(tableRowView)
                            }
                            lay_container.addView(childView)
                        }

                        // Each entry's Planet name picks an icon; a name not in the list leaves
                        // the layout's default image.
                        if (jsonobj.getString("Type").equals("IMAGE_LIST", ignoreCase = true)) {
                            val cnt = jsonobj.getJSONArray("InnerItems")
                            for (t in 0 until cnt.length()) {
                                val view =
                                    inflater.inflate(R.layout.item_event_insights_details, null)
                                val imageEvent =
                                    view.findViewById<AppCompatImageView>(R.id.imageEvent)
                                val tvEVentText =
                                    view.findViewById<AppCompatTextView>(R.id.tvEVentText)
                                tvEVentText.text = cnt.getJSONObject(t).getString("Text")
                                // Matching is exact and case-sensitive, so "sun" gets no planet
                                // icon.
                                when (cnt.getJSONObject(t).getString("Planet")) {
                                    "Sun" -> imageEvent.setImageResource(R.drawable.events_sun)
                                    "Moon" -> imageEvent.setImageResource(R.drawable.events_moon)
                                    "Mars" -> imageEvent.setImageResource(R.drawable.events_mars)
                                    "Mercury" -> imageEvent.setImageResource(R.drawable.events_mercury)
                                    "Jupiter" -> imageEvent.setImageResource(R.drawable.events_jupiter)
                                    "Venus" -> imageEvent.setImageResource(R.drawable.events_venus)
                                    "Saturn" -> imageEvent.setImageResource(R.drawable.events_saturn)
                                    "Rahu" -> imageEvent.setImageResource(R.drawable.events_rahu)
                                    "Ketu" -> imageEvent.setImageResource(R.drawable.events_ketu)
                                }

                                lay_child_container.addView(view)
                            }
                            lay_container.addView(childView)

                        }

                        // Rows are numbered from 1, so the third entry reads "3. " followed by its
                        // Text.
                        if (jsonobj.getString("Type").equals("NUMBER_LIST", ignoreCase = true)) {
                            val cnt = jsonobj.getJSONArray("InnerItems")
                            for (t in 0 until cnt.length()) {
                                val view = AppCompatTextView(this@PhotosInsightsActivity)

                                view.text = "${t + 1}. ${cnt.getJSONObject(t).getString("Text")}"
                                view.setTextColor(
                                    getAttributeColor(
                                        this@PhotosInsightsActivity,
                                        R.attr.appDarkTextColor
                                    )
                                )

                                view.typeface = robotoLight
                                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                                val layout_params = LinearLayoutCompat.LayoutParams(
                                    LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                                    )
                                // setMargins takes pixels, so the 2 is a 2-pixel top gap, not dp.
                                layout_params.setMargins(0, 2, 0, 0)
                                lay_child_container.addView(view, layout_params)
                            }
                            lay_container.addView(childView)
                        }
                    }

                    // North and south data are parsed by the same steps into separate lists; both
                    // carry LagnaFlag, which the loaders use for the ascendant background.
                    north_charts.clear()
                    var jsonArray1 = mainArray.getJSONArray("NorthChartData")
                    var jsonobj1: HashMap<String, String>?  = HashMap<String, String>()

                    for (i in 0 until jsonArray1.length()) {
                        jsonobj1 = HashMap<String, String>()
                        jsonobj1["SignNumber"] = jsonArray1.getJSONObject(i).getString("SignNumber")
                        val planetsArray = jsonArray1.getJSONObject(i).getJSONArray("Planets")
                        L.m("res", "Planets 1")
                        val planetsStr = StringBuffer()
                        // With house numbers on, HouseNumber "3" and Planets ["Su", "Mo"] give
                        // "3:Su:Mo"; with them off the same house gives "Su:Mo".
                        if (ShowHouseNumber == "Y") {
                            planetsStr.append(jsonArray1.getJSONObject(i).getString("HouseNumber"))
                            planetsStr.append(":")
                        }
                        for (k in 0 until planetsArray.length()) {
                            L.m("res", " s" + planetsArray.getString(k))
                            var s = planetsArray.getString(k)
                            // Empty planet entries are skipped, so ["Su", "", "Mo"] still joins as
                            // "Su:Mo".
                            if (s.isNotEmpty()) {
                                s = planetsArray.getString(k)
                                s.substring(planetsArray.getString(k).length - 1)
                                planetsStr.append(planetsArray.getString(k))
                                if (k != planetsArray.length() - 1) planetsStr.append(":")
                            }
                        }
                        jsonobj1["Planets"] = planetsStr.toString()

                        // A retrograde house gets ShowBg "RED", which the loaders draw with
                        // background type 2 unless the house is the ascendant.
                        if (jsonArray1.getJSONObject(i).getString("RetroFlag")=="Y") {
                            jsonobj1["ShowBg"] = "RED"
                        } else {
                            jsonobj1["ShowBg"] = "OPACITY"
                        }

                        // Only the first InnerPlanets entry is kept; an empty array stores "".
                        val planetsInnerArray =
                            jsonArray1.getJSONObject(i).getJSONArray("InnerPlanets")
                        if (planetsInnerArray.length() > 0) {
                            L.m("res", "Inner " + planetsInnerArray.getString(0))
                            jsonobj1["InnerPlanets"] = planetsInnerArray.getString(0)
                        } else {
                            jsonobj1["InnerPlanets"] = ""
                        }

                        // AscendentFlag reflects LagnaFlag only if ChartFlag was "south" when this
                        // reply was parsed; in every other case it is "N".
                        if (ChartFlag == "south") {
                            if (jsonArray1.getJSONObject(i).getString("LagnaFlag") == "Y") {
                                jsonobj1["AscendentFlag"] = "Y"
                            } else {
                                jsonobj1["AscendentFlag"] = "N"
                            }
                        } else {
                            jsonobj1["AscendentFlag"] = "N"
                        }
                        jsonobj1["LagnaFlag"] = jsonArray1.getJSONObject(i).getString("LagnaFlag")

                        north_charts.add(jsonobj1)

                    }


                    // south_charts feeds both the south and the east layouts.
                    south_charts.clear()
                    jsonArray1 = mainArray.getJSONArray("SouthChartData")
                    jsonobj1 = HashMap()
                    for (i in 0 until jsonArray1.length()) {
                        jsonobj1 = HashMap()
                        jsonobj1["SignNumber"] = jsonArray1.getJSONObject(i).getString("SignNumber")
                        val planetsArray1 = jsonArray1.getJSONObject(i).getJSONArray("Planets")
                        L.m("res", "Planets 1")
                        val planetsStr1 = StringBuffer()

                        if (ShowHouseNumber == "Y") {
                            planetsStr1.append(jsonArray1.getJSONObject(i).getString("HouseNumber"))
                            planetsStr1.append(":")
                        }

                        for (k in 0 until planetsArray1.length()) {
                            L.m("res", " s" + planetsArray1.getString(k))
                            var s = planetsArray1.getString(k)
                            if (s.isNotEmpty()) {
                                s = planetsArray1.getString(k)
                                val lastChar = s.substring(planetsArray1.getString(k).length - 1)
                                planetsStr1.append(planetsArray1.getString(k))
                                if (k != planetsArray1.length() - 1) planetsStr1.append(":")
                            }
                        }
                        jsonobj1["Planets"] = planetsStr1.toString()
                        if (jsonArray1.getJSONObject(i).getString("RetroFlag") == "Y") {
                            jsonobj1["ShowBg"] = "RED"
                        } else {
                            jsonobj1["ShowBg"] = "OPACITY"
                        }

                        val planetsInnerArray =
                            jsonArray1.getJSONObject(i).getJSONArray("InnerPlanets")
                        if (planetsInnerArray.length() > 0) {
                            L.m("res", "Inner " + planetsInnerArray.getString(0))
                            jsonobj1["InnerPlanets"] = planetsInnerArray.getString(0)
                        } else {
                            jsonobj1["InnerPlanets"] = ""
                        }

                        if (ChartFlag == "south") {
                            if (jsonArray1.getJSONObject(i).getString("LagnaFlag") == "Y") {
                                jsonobj1["AscendentFlag"] = "Y"
                            } else {
                                jsonobj1["AscendentFlag"] = "N"
                            }
                        } else {
                            jsonobj1["AscendentFlag"] = "N"
                        }

                        jsonobj1["LagnaFlag"] = jsonArray1.getJSONObject(i).getString("LagnaFlag")

                        south_charts.add(jsonobj1)
                    }
                    // ChartFlag at the moment the reply arrives picks the loader; anything other
                    // than "north" or "south" draws the east layout.
                    if (ChartFlag == "north") {
                        loadNorthChart()
                    } else if (ChartFlag == "south") {
                        loadSouthChart()
                    } else loadEastChart()
                }
            } catch (e: Exception) {
                L.error(e)
            }
        }

    }
}
