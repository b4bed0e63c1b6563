/*
 * Draws a transit chart for a chosen moment and place with the SyreRel helpers, optionally with
 * birth planets and extra markers, and shows divisional nakshatra rows and a panchang grid under
 * it. onCreate reads the profile, two moments and two places from the intent, then wires switches,
 * popups and the date, time and place pickers. Each of these changes shared fields such as
 * calendar, lat, lon, locationOffset, Planet, ChartType_3, ChartFlag or an overlay model, and then
 * starts a new LoadData. LoadData recomputes some overlays in onPreExecute and builds the chart on
 * a worker thread, where it also appends a panchang item to result; in onPostExecute it turns
 * every sign into a string map in charts and hands those maps to the north, south or east chart
 * view. The font seek bar redraws from charts without a new load, and setTodayViews rebuilds the
 * panchang grid from the newest item in result.
 */
package gman.vedicastro.offline.dashboard

import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.os.AsyncTask
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.SeekBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.syrerel.helpers.ArudhaPadasHelper
import com.syrerel.helpers.AshtakavargaHelper
import com.syrerel.helpers.BadhakaPlanetsHelper
import com.syrerel.helpers.SyreRel
import com.syrerel.helpers.DashboardHelper
import com.syrerel.helpers.DestinyPointHelper
import com.syrerel.helpers.FortunePointHelper
import com.syrerel.helpers.JaiminiKarakasHelper
import com.syrerel.models.DashboardModel
import com.syrerel.models.Models

import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.activity.NewInAppPurchaseScreen
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.chartUtils.EastChartView
import gman.vedicastro.chartUtils.NorthChartView
import gman.vedicastro.chartUtils.SouthChartView
import gman.vedicastro.dialogs.DateDialog
import gman.vedicastro.dialogs.SaveProfileDialog
import gman.vedicastro.dialogs.TimeDialog
import gman.vedicastro.location.LocationSearchActivity
import gman.vedicastro.logging.L
import gman.vedicastro.offline.OfflineTransitHitlist
import gman.vedicastro.profile.AshtagavargaNewPurchaseActivity
import gman.vedicastro.profile.AshtakavargaActivity
import gman.vedicastro.utils.CustomPopupAchorDown
import gman.vedicastro.utils.GetUTC
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PopupBelowAnchor200
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.prefs

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import org.json.JSONArray

/**
 * Holds the state shared between the listeners set up in onCreate and each LoadData run.
 * doInBackground reads calendar, lat, lon, locationOffset, Planet, ChartType_3, ChartFlag and
 * BirthPlanetsFlag from a worker thread, so a listener that changes one of them while a load is
 * running can affect that load's chart.
 */
class OfflineCurrentTransitChartActivity : BaseActivity() {
    private var layoutChart: LinearLayoutCompat? = null
    /**
     * Selected chart style: "north", "south" or "east". The drawing code compares it ignoring case
     * and falls back to south for any other value, while doInBackground asks SyreRel for a NORTH
     * layout only when it equals "north" exactly.
     */
    private var ChartFlag: String? = null
    /**
     * Stored style preference reduced to "Y" for north, "E" for east or "N" for anything else; it
     * is read only to choose chartType.
     */
    private var NorthFlag: String? = null
    private var ProfileName: String? = null
    private var location_name: AppCompatTextView? = null
    private var tvNorth: AppCompatTextView? = null
    private var tvSouth: AppCompatTextView? = null
    private var tvEast: AppCompatTextView? = null
    private var chartflagView: AppCompatTextView? = null
    /**
     * Divisional chart code passed to every helper call. It always holds an entry of list, never
     * of listdes: list[0] at start and list[position] after a pick in the chart type popup.
     */
    private var ChartType_3 = ""
    /**
     * Transit moment. The date and time dialogs change its fields in place, and timeformatted and
     * the two date labels are derived from it again after each change.
     */
    val calendar: Calendar = Calendar.getInstance()
    /**
     * Birth moment, taken from the "formatedDate" extra. When that extra is missing or fails to
     * parse, it keeps the time at which the activity was created.
     */
    private val birthCalendar: Calendar = Calendar.getInstance()

    /**
     * Set to "Y" or "N" by the two switches; the chart and helper calls read
     * prefs.isShowExactDegree and prefs.isShowHouseNumber instead of these strings.
     */
    private var ShowExactDegree = "Y"
    private var ShowHouseNumber = "Y"

    /**
     * list holds the chart type codes and listdes their descriptions, index for index, so one
     * popup position selects the code in list and the label in listdes.
     */
    private var list: ArrayList<String> = ArrayList()
    private var listdes: ArrayList<String> = ArrayList()
    /**
     * Rows behind AdapterPopUp: "ChartType" is the description shown, and "Selected" is "Y" for
     * the picked row and "N" for the others.
     */
    private val chartlist = java.util.ArrayList<HashMap<String, String>>()
    /**
     * One map per sign, rebuilt in onPostExecute, with the keys SignNumber, Planets, ShowRedBg and
     * LagnaFlag that the three load*Chart methods read. The seek bar redraws from this list, so it
     * must hold the latest load's output.
     */
    private val charts = java.util.ArrayList<HashMap<String, String>>()

    /**
     * Birth place, used for birth planets, ashtakavarga, arudha padas and the hitlist; each value
     * falls back to the master profile when its extra is absent.
     */
    private var birthLat = ""
    private var birthLon = ""
    private var birthLocationOffset = ""

    /**
     * Transit place, replaced by a pick in LocationSearchActivity and passed to every chart and
     * helper call and to the save dialog.
     */
    private var lat = ""
    private var lon = ""
    private var placeName = ""

    var toggleExactDegree: SwitchCompat? = null
    var toggleHouseNumber: SwitchCompat? = null
    private var lst: ListView? = null
    private var morePopup_view: View? = null
    private var morePopup_view2: View? = null
    private var my_popup: CustomPopupAchorDown? = null
    private var my_popup2: PopupBelowAnchor200? = null

    /**
     * Shared with doInBackground, which appends one "TODAY" item to details.items per load;
     * setTodayViews reads only the last of them.
     */
    val result = DashboardModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_offline_current_transit_chart)

        // Labels come from prefs.languagePrefs rather than from string resources, so they follow
        // the language chosen in the app.
        findViewById<AppCompatTextView>(R.id.tv_change_ascendant_to).text =
            prefs.languagePrefs.str_change_ascendant_to
        findViewById<AppCompatTextView>(R.id.change_ac).text = prefs.languagePrefs.str_change_asc_to
        findViewById<AppCompatTextView>(R.id.tvSwitchToOnline).text =
            prefs.languagePrefs.str_switch_to_online
        toggleExactDegree = findViewById(R.id.toggleExactDegree)
        toggleHouseNumber = findViewById(R.id.toggleHouseNumber)
        configOfflineToOnlineSwitcher()

        // Everything in this block reads extras; when the intent is null, all places, moments and
        // profile fields keep their defaults.
        val i = intent
        if (null != i) {
            try {
                // Profile id and name fall back to the master profile when their extras are
                // absent; an exception here is only logged, and the fields stay as they were.
                ProfileId = if (intent.hasExtra("ProfileId")) intent.getStringExtra("ProfileId")
                else prefs.masterProfileId
                ProfileName = if (intent.hasExtra("ProfileName")) intent.getStringExtra("ProfileName")
                else prefs.masterProfileName
            } catch (e: Exception) {
                L.error(e)
            }
            // Each transit value falls back on its own, so an intent may carry lat and lon but
            // rely on the fallback for the offset or the place name.
            lat = i.getStringExtra("lat") ?: zLatitude
            lon = i.getStringExtra("lon") ?: zLongitude
            locationOffset =
                i.getStringExtra("locationOffset") ?: zLocationOffset
            placeName = i.getStringExtra("placename") ?: zLocationName

            // The panchang and tithi-yoga sections show only when "isCurrentTransit" is present
            // and true; a missing extra hides them.
            if (i.hasExtra("isCurrentTransit") && i.getBooleanExtra("isCurrentTransit", false)) {
                findViewById<View>(R.id.layoutPanchang).visibility = View.VISIBLE
                findViewById<View>(R.id.layoutTithiYoga).visibility = View.VISIBLE
            } else {
                findViewById<View>(R.id.layoutPanchang).visibility = View.GONE
                findViewById<View>(R.id.layoutTithiYoga).visibility = View.GONE
            }

            // An ACTION_VIEW intent that carries data counts as opened from a push, and that makes
            // onBackPressed start DashBoard in a new task.
            if (i.data != null && i.action != null && i.action.equals(
                    Intent.ACTION_VIEW,
                    ignoreCase = true
                )
            ) {
                isOpenedFromPush = true
            }

            // getIntent() returns the same intent as i, so these birth values use the same
            // per-value fallback as the transit ones, here to the master profile.
            birthLat =
                getIntent().getStringExtra("birthlat") ?: prefs.masterProfileLatitude
            birthLon =
                getIntent().getStringExtra("birthlon") ?: prefs.masterProfileLongitude
            birthLocationOffset =
                getIntent().getStringExtra("birthlocationOffset") ?: prefs.masterProfileLocationOffset
        }

        // Expects "yyyy-MM-dd HH:mm:ss", for example "1990-05-14 06:30:00". A null value or a
        // ParseException is caught and logged, and birthCalendar then stays at the current time.
        try {
            if (intent.hasExtra("formatedDate")) {
                val formatter: SimpleDateFormat =
                    NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss")
                val convertedDate: Date = formatter.parse(intent.getStringExtra("formatedDate")!!)
                birthCalendar.time = convertedDate
            }
        } catch (e: Exception) {
            L.error(e)
        }

        // Same pattern and fallback as above, but for the transit moment in calendar; without this
        // extra the chart opens at the current time.
        try {
            if (intent.hasExtra("newformatedDate")) {
                val formatter: SimpleDateFormat =
                    NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss")
                val convertedDate: Date = formatter.parse(intent.getStringExtra("newformatedDate")!!)
                calendar.time = convertedDate
            }
        } catch (e: Exception) {
            L.error(e)
        }

        // The stored state is applied before the listener is attached. That way restoring it does
        // not trigger a reload; the same ordering is used for the house-number switch.
        toggleExactDegree?.isChecked = prefs.isShowExactDegree
        // Each branch stores the choice in prefs and starts a reload; LoadData and the helpers
        // read the preference, so the stored value is what changes the drawn chart.
        toggleExactDegree?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                ShowExactDegree = "Y"
                prefs.isShowExactDegree = true
                LoadData().execute()
            } else {
                ShowExactDegree = "N"
                prefs.isShowExactDegree = false
                LoadData().execute()
            }
        }

        toggleHouseNumber?.isChecked = prefs.isShowHouseNumber
        toggleHouseNumber?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                ShowHouseNumber = "Y"
                prefs.isShowHouseNumber = true
                LoadData().execute()
            } else {
                ShowHouseNumber = "N"
                prefs.isShowHouseNumber = false
                LoadData().execute()
            }
        }

        // Month keeps Calendar's zero-based value; onDateSet turns the dialog's month back into
        // this form by subtracting one.
        Year = calendar[Calendar.YEAR]
        Month = calendar[Calendar.MONTH]
        Day = calendar[Calendar.DAY_OF_MONTH]
        hour = calendar[Calendar.HOUR_OF_DAY]
        minute = calendar[Calendar.MINUTE]

        nak_container = findViewById(R.id.nak_container)
        layoutChart = findViewById(R.id.layoutChart)
        add_content = findViewById(R.id.add_content)
        // Used by AdapterPopUp.getView to build the popup rows.
        inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        location_name = findViewById(R.id.updated_place)
        tvNorth = findViewById(R.id.tvNorth)
        tvSouth = findViewById(R.id.tvSouth)
        tvEast = findViewById(R.id.tvEast)
        chartflagView = findViewById(R.id.chartflag)
        updated_date = findViewById(R.id.updated_date)
        updated_time = findViewById(R.id.updated_time)

        // timeformatted uses the same pattern as the incoming date extras, and it is what the save
        // dialog, the hitlist and the ashtakavarga screen receive.
        val dateFormat = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss")
        timeformatted = dateFormat.format(calendar.time)
        updated_date?.text = NativeUtils.dateFormatter("MMM dd, yyyy").format(calendar.time)
        updated_time?.text = NativeUtils.dateFormatter("hh:mm a").format(calendar.time)

        seekBar = findViewById(R.id.seekBar)
        findViewById<LinearLayoutCompat>(R.id.lay_zoom).visibility = View.VISIBLE
        // Progress is the stored font size minus 10: a stored size of 16 gives progress 6, and
        // onProgressChanged writes progress + 10 back. It is set before the listener exists, so
        // this line does not trigger a redraw.
        seekBar!!.progress = prefs.chartFontSizeCustomize - 10

        seekBar!!.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Redraws from the current charts list with the new font size without starting
            // LoadData; any failure is logged.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                try {
                    prefs.chartFontSizeCustomize = progress + 10
                    if (ChartFlag.equals("north", true)) {
                        loadNorthChart(charts)
                    } else if (ChartFlag.equals("east", true)) {
                        loadEastChart(charts)
                    } else {
                        loadSouthChart(charts)
                    }
                } catch (e: Exception) {
                    L.error(e)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        findViewById<AppCompatTextView>(R.id.tv_header_nakshatra).text =
            prefs.languagePrefs.str_nakshatra
        findViewById<AppCompatTextView>(R.id.tv_header_planet).text =
            prefs.languagePrefs.str_planet
        findViewById<AppCompatTextView>(R.id.tv_header_pada).text =
            prefs.languagePrefs.str_pada
        findViewById<AppCompatTextView>(R.id.tv_header_rasi).text =
            prefs.languagePrefs.str_rasi
        findViewById<AppCompatTextView>(R.id.tv_header_transit_ashtakavarga).text =
            prefs.languagePrefs.str_transit_ashtakavarga
        findViewById<AppCompatTextView>(R.id.tv_titlePanchang).text =
            prefs.languagePrefs.str_panchang
        findViewById<AppCompatTextView>(R.id.saveChart).text =
            prefs.languagePrefs.str_add_to_profile

        // BirthPlanetsFlag picks which SyreRel method doInBackground calls. This switch is not
        // restored from prefs, so every visit starts with "N".
        findViewById<SwitchCompat>(R.id.show_birth).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                BirthPlanetsFlag = "Y"
                LoadData().execute()
            } else {
                BirthPlanetsFlag = "N"
                LoadData().execute()
            }
        }

        val size = Point()
        this.windowManager.defaultDisplay.getSize(size)
        location_name?.text = placeName

        val layoutInflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated once and handed to each new CustomPopupAchorDown, so the list and its adapter
        // persist between openings.
        morePopup_view = layoutInflater.inflate(R.layout.profile_nak_charts_popup, null)
        lst = morePopup_view?.findViewById(R.id.lst)

        chartflagView?.setOnClickListener {
            // A new popup wraps the same view on every click; my_popup keeps the latest one so the
            // item click can dismiss it.
            my_popup = CustomPopupAchorDown(it)
            my_popup!!.setContentView(morePopup_view)
            my_popup!!.showAt()
        }

        list = NativeUtils.getChartTypes(true)
        listdes = NativeUtils.getChartTypesDescriptions(true)

        // Builds 16 rows, indexes 0 to 15, so listdes must hold at least 16 entries or this loop
        // throws. Row 0 starts selected, and ChartType_3 and the label start at the first entry.
        for (i in 0..15) {
            if (i == 0) {
                ChartType_3 = list[0]
                chartflagView?.text = listdes[i]
            }
            val hashMap: HashMap<String, String> = HashMap()
            hashMap["ChartType"] = listdes[i]
            if (i == 0) {
                hashMap["Selected"] = "Y"
            } else {
                hashMap["Selected"] = "N"
            }
            chartlist.add(hashMap)
        }

        adpop = AdapterPopUp()
        lst!!.adapter = adpop
        // A pick updates the label, ChartType_3 and the Selected marks, then reloads. For position
        // 3, row 3 becomes "Y" and rows 0 to 2 and 4 to 15 become "N", so exactly one tick shows.
        lst!!.setOnItemClickListener { _, _, position, _ ->
            chartflagView?.setText(listdes[position])
            my_popup!!.dismiss()
            ChartType_3 = list[position]

            println(":// chartlist " + chartlist.size)
            println(":// chartlist " + listdes.size)

            for (i in 0 until chartlist.size) {
                if (i == position) {
                    chartlist[i]["Selected"] = "Y"
                } else {
                    chartlist[i]["Selected"] = "N"
                }
            }
            adpop!!.notifyDataSetChanged()
            LoadData().execute()
        }

        // bt shows the current ascendant choice; onPreExecute copies Planet into it on each load.
        bt = findViewById(R.id.asc_name)
        val layoutInflater2 = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Second popup, holding one text view per choice; each one sets Planet, which
        // doInBackground turns into a SyreRel.AscendantPlanet.
        morePopup_view2 = layoutInflater2.inflate(R.layout.nadi_planets_popup, null)
        moon = morePopup_view2!!.findViewById(R.id.moon)
        sun = morePopup_view2!!.findViewById(R.id.sun)
        venus = morePopup_view2!!.findViewById(R.id.venus)
        mars = morePopup_view2!!.findViewById(R.id.mars)
        jup = morePopup_view2!!.findViewById(R.id.jup)
        saturn = morePopup_view2!!.findViewById(R.id.saturn)
        mercury = morePopup_view2!!.findViewById(R.id.mercury)
        ascendant = morePopup_view2!!.findViewById(R.id.ascendant)
        rahu = morePopup_view2!!.findViewById(R.id.rahu)
        ketu = morePopup_view2!!.findViewById(R.id.ketu)

        // The colors below mark Ascendant as chosen, to match this default.
        Planet = "Ascendant"
        mercury?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        moon?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        sun?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        venus?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        mars?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        jup?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        saturn?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        ascendant?.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
        rahu?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        ketu?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))

        bt?.setOnClickListener {
            my_popup2 = PopupBelowAnchor200(it)
            my_popup2!!.setContentView(morePopup_view2)
            my_popup2!!.showAt()
        }

        // All ten handlers follow this pattern. A click on the current choice does nothing and
        // leaves the popup open. Otherwise Planet changes, only the clicked entry gets the
        // selected color, the popup closes and the chart reloads with the new ascendant.
        moon?.setOnClickListener {
            if (Planet != "Moon") {
                Planet = "Moon"
                moon?.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                sun?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                venus?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mars?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                jup?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                saturn?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mercury?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ascendant?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                rahu?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ketu?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))

                my_popup2!!.dismiss()
                LoadData().execute()
            }
        }

        sun?.setOnClickListener {
            if (Planet != "Sun") {
                Planet = "Sun"
                moon?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                sun?.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                venus?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mars?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                jup?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                saturn?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mercury?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ascendant?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                rahu?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ketu?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))

                my_popup2!!.dismiss()
                LoadData().execute()
            }
        }

        venus?.setOnClickListener {
            if (Planet != "Venus") {
                Planet = "Venus"
                moon?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                sun?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                venus?.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                mars?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                jup?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                saturn?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mercury?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ascendant?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                rahu?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ketu?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))

                my_popup2!!.dismiss()
                LoadData().execute()
            }
        }

        mars?.setOnClickListener {
            if (Planet != "Mars") {
                Planet = "Mars"
                moon?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                sun?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                venus?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mars?.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                jup?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                saturn?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mercury?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ascendant?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                rahu?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ketu?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))

                my_popup2!!.dismiss()
                LoadData().execute()
            }
        }

        jup?.setOnClickListener {
            // The string must match an AscendantPlanet constant exactly, so this view, named jup,
            // stores "Jupiter".
            if (Planet != "Jupiter") {
                Planet = "Jupiter"
                moon?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                sun?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                venus?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mars?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                jup?.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                saturn?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mercury?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ascendant?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                rahu?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ketu?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))

                my_popup2!!.dismiss()
                LoadData().execute()
            }
        }

        saturn?.setOnClickListener {
            if (Planet != "Saturn") {
                Planet = "Saturn"
                moon?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                sun?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                venus?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mars?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                jup?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                saturn?.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                mercury?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ascendant?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                rahu?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ketu?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))

                my_popup2!!.dismiss()
                LoadData().execute()
            }
        }

        mercury?.setOnClickListener {
            if (Planet != "Mercury") {
                Planet = "Mercury"
                moon?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                sun?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                venus?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mars?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                jup?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                saturn?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mercury?.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                ascendant?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                rahu?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ketu?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))

                my_popup2!!.dismiss()
                LoadData().execute()
            }
        }

        // Returns to the default set earlier in onCreate, where the chart is drawn from the
        // ascendant itself.
        ascendant?.setOnClickListener {
            if (Planet != "Ascendant") {
                Planet = "Ascendant"
                moon?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                sun?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                venus?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mars?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                jup?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                saturn?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mercury?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ascendant?.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                rahu?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ketu?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))

                my_popup2!!.dismiss()
                LoadData().execute()
            }
        }

        // Rahu and Ketu use the same path; their names must also match AscendantPlanet constants.
        rahu?.setOnClickListener {
            if (Planet != "Rahu") {
                Planet = "Rahu"
                moon?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                sun?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                venus?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mars?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                jup?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                saturn?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mercury?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ascendant?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                rahu?.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                ketu?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))

                my_popup2!!.dismiss()
                LoadData().execute()
            }
        }

        ketu?.setOnClickListener {
            if (Planet != "Ketu") {
                Planet = "Ketu"
                moon?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                sun?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                venus?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mars?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                jup?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                saturn?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mercury?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ascendant?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                rahu?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ketu?.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))

                my_popup2!!.dismiss()
                LoadData().execute()
            }
        }

        // The dialog gets the current Day, Month and Year and returns a one-based month in iMonth.
        // Picking March gives iMonth 3, so Month and Calendar.MONTH become 2. The hour and minute
        // in calendar are kept.
        findViewById<View>(R.id.lay_date)?.setOnClickListener {
            DateDialog(this).DisplayDialog(
                "",
                Day,
                Month,
                Year,
                object : DateDialog.DateListener() {
                    override fun onDateSet(sDay: String, sMonth: String, sYear: String, day: Int, iMonth: Int, year: Int) {
                        val month = iMonth - 1
                        Year = year
                        Month = month
                        Day = day
                        calendar.set(Calendar.YEAR, year)
                        calendar.set(Calendar.MONTH, month)
                        calendar.set(Calendar.DAY_OF_MONTH, day)
                        timeformatted = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(calendar.time)
                        updated_date?.text = NativeUtils.dateFormatter("MMM dd, yyyy").format(calendar.time)
                        LoadData().execute()
                    }
                }
            )
        }

        findViewById<View>(R.id.lay_time)?.setOnClickListener {
            TimeDialog(this).DisplayDialog(
                "" + hour,
                "" + minute,
                object : TimeDialog.TimeListener() {
                    override fun onTimeSet(hours: String, minutes: String) {
                        // Values are parsed with toInt and set as HOUR_OF_DAY, so the dialog must
                        // return numeric 24-hour strings; "18" and "05" show as "06:05 PM". The
                        // date fields are kept.
                        hour = hours.toInt()
                        minute = minutes.toInt()
                        calendar.set(Calendar.HOUR_OF_DAY, hour)
                        calendar.set(Calendar.MINUTE, minute)
                        timeformatted = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(calendar.time)
                        updated_time?.text = NativeUtils.dateFormatter("hh:mm a").format(calendar.time)
                        LoadData().execute()
                    }
                }
            )
        }

        // Request code 1 is the one onActivityResult accepts for a place pick.
        findViewById<View>(R.id.updated_place_change)?.setOnClickListener {
            try {
                val intent = Intent(this@OfflineCurrentTransitChartActivity, LocationSearchActivity::class.java)
                startActivityForResult(intent, 1)
            } catch (e: Exception) {
                e.printStackTrace()
                L.m("res", "error:3 " + e.message)
            }
        }

        findViewById<View>(R.id.layoutBack)?.setOnClickListener {
            onBackPressed()
        }

        findViewById<View>(R.id.saveChart)?.setOnClickListener {
            // Saving needs a connection first and then a subscription. Without a subscription the
            // purchase screen opens, and without a connection only a toast appears.
            if (NativeUtils.isDeveiceConnected()) {
                if (Pricing.hasSubscription()) {
                    SaveProfileDialog(this@OfflineCurrentTransitChartActivity).SaveChartDialog(
                        this@OfflineCurrentTransitChartActivity,
                        timeformatted,
                        lat,
                        lon,
                        locationOffset,
                        placeName
                    )
                } else {
                    val intent = Intent(this@OfflineCurrentTransitChartActivity, NewInAppPurchaseScreen::class.java)
                    intent.putExtra("SHOW_InDASBOARD", "SHOW_Profile")
                    startActivity(intent)
                }
            } else {
                L.t(R.string.str_make_sure_device)
            }
        }

        findViewById<AppCompatTextView>(R.id.tvTransitHitlist).apply {
            text = prefs.languagePrefs.str_add_on_title_advance_transit_hitlist
            // The icon shows a lock or a forward arrow from Pricing at creation time; the click
            // handler asks Pricing again, so a later purchase is honored on click even though the
            // icon is not refreshed.
            if(Pricing.getTransitHitlist()){
                setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_calc_forward_white, 0)
            } else {
                setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_lock_white, 0)
            }
        }
        findViewById<View>(R.id.layoutTransitHitlist)?.setOnClickListener {
            if (Pricing.getTransitHitlist()) {
                NativeUtils.event("TransitHitlistOffline", false)
                // Sends the transit place and moment, the birth place, and the birth moment
                // formatted back with the same pattern as the incoming extras.
                val intent = Intent(this, OfflineTransitHitlist::class.java)
                intent.putExtra("ProfileId", ProfileId)
                intent.putExtra("lat", lat)
                intent.putExtra("lon", lon)
                intent.putExtra("placename", placeName)
                intent.putExtra("locationOffset", locationOffset)
                intent.putExtra("formatedDate", timeformatted)
                intent.putExtra("birthlat", birthLat)
                intent.putExtra("birthlon", birthLon)
                intent.putExtra("birthlocationOffset", birthLocationOffset)
                intent.putExtra(
                    "birthDate",
                    NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(birthCalendar.time)
                )
                startActivity(intent)
            } else {
                // Both branches log the same event name.
                NativeUtils.event("TransitHitlistOffline", false)
                val intent = Intent(this, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1210")
                startActivity(intent)
            }
        }

        findViewById<View>(R.id.layoutAshtakavarga)?.setOnClickListener {
            if (Pricing.getAshtakavarga()) {
                // This path sends prefs.masterProfileId together with the current ChartType_3 and
                // BirthPlanetsFlag; the ProfileId read from the intent is not passed here.
                val intent = Intent(this, AshtakavargaActivity::class.java)
                intent.putExtra("lat", lat)
                intent.putExtra("lon", lon)
                intent.putExtra("placename", placeName)
                intent.putExtra("locationOffset", locationOffset)
                intent.putExtra("formatedDate", timeformatted)
                intent.putExtra("BirthChartFlag", BirthPlanetsFlag)
                intent.putExtra("UserToken", NativeUtils.getUserToken())
                intent.putExtra("ProfileId", prefs.masterProfileId)
                intent.putExtra("Transit", "Transit")
                intent.putExtra("ChartType", ChartType_3)
                startActivity(intent)
            } else {
                NativeUtils.event("PDAshtakavarga", false)
                val i = Intent(this, AshtagavargaNewPurchaseActivity::class.java)
                i.putExtra("ProfileId", prefs.masterProfileId)
                i.putExtra("productId", "1021")
                startActivity(i)
            }
        }

        // ChartFlag gets a value before any load; the set*Selected call below then applies the
        // stored style and starts the first LoadData.
        ChartFlag = "north"
        tvNorth?.setOnClickListener {
            setNorthChartSelected()
        }
        tvSouth?.setOnClickListener {
            setSouthChartSelected()
        }
        tvEast?.setOnClickListener {
            setEastChartSelected()
        }
        if (NativeUtils.getNorthOrSouth().equals("north", true)) {
            setNorthChartSelected()
        } else if (NativeUtils.getNorthOrSouth().equals("east", true)) {
            setEastChartSelected()
        } else {
            setSouthChartSelected()
        }

        // The same preference is read again, here only to derive NorthFlag.
        if (NativeUtils.getNorthOrSouth().equals("North", true)) {
            NorthFlag = "Y"
        } else if (NativeUtils.getNorthOrSouth().equals("East", true)) {
            NorthFlag = "E"
        } else {
            NorthFlag = "N"
        }

        // The helper chart type comes from the stored preference, not from ChartFlag. East maps to
        // SOUTH because SyreRel.ChartType is only ever set to NORTH or SOUTH here. Switching styles
        // later on screen does not change the type that the overlays use.
        if (NorthFlag == "Y") {
            chartType = SyreRel.ChartType.NORTH
        } else if (NorthFlag == "E") {
            chartType = SyreRel.ChartType.SOUTH
        } else {
            chartType = SyreRel.ChartType.SOUTH
        }
        // Stored on/off value of the ashtakavarga overlay, applied to the switch after its
        // listener is attached.
        AshtakavarhaOnOffFlag = prefs.ashtakavarhaOnOffFlag

        findViewById<SwitchCompat>(R.id.toggle_ashtakavarga).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                prefs.ashtakavarhaOnOffFlag = "Y"
                // The overlay is computed at once on the main thread from the birth moment and
                // place, not from the transit ones, and stored in astagavarga; onPostExecute reads
                // it by the same index as the chart's signs.
                val helper = AshtakavargaHelper(prefs.sarvaAshtakavargaAscInclude)
                astagavarga = helper.getSarvashtakavarga(
                    ChartType_3,
                    chartType,
                    NativeUtils.getOuterPlanets(),
                    NativeUtils.getTrueNode(),
                    birthCalendar.time,
                    birthLat,
                    birthLon,
                    birthLocationOffset
                ).charts
                LoadData().execute()
            } else {
                prefs.ashtakavarhaOnOffFlag = "N"
                astagavarga = null
                LoadData().execute()
            }
        }
        // Applied after the listener is attached, so a stored "Y" computes the overlay and reloads.
        if (AshtakavarhaOnOffFlag == "Y") {
            findViewById<SwitchCompat>(R.id.toggle_ashtakavarga).isChecked = true
        } else {
            findViewById<SwitchCompat>(R.id.toggle_ashtakavarga).isChecked = false
        }
        findViewById<SwitchCompat>(R.id.toggleArudhalagnas).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // Arudha padas are computed here from the birth data and recomputed only when the
                // switch is turned on again; a failure leaves arudapadas at its previous value.
                getArudhapadas()
                LoadData().execute()
            } else {
                arudapadas = null
                LoadData().execute()
            }
        }
        findViewById<SwitchCompat>(R.id.toggleJaiminiKarakas).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // Turning on only reloads, because onPreExecute recomputes the karakas while the
                // switch is checked; turning off clears them, so no karaka tags are added.
                LoadData().execute()
            } else {
                jaiminiKarakas = null
                LoadData().execute()
            }
        }
        // doInBackground and onPostExecute both read this switch directly, so a reload is all that
        // a change needs.
        findViewById<SwitchCompat>(R.id.toggleSpecialLagnas).setOnCheckedChangeListener { _, _ ->
            LoadData().execute()
        }

        findViewById<SwitchCompat>(R.id.toggleDestinyPoint).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // onPreExecute computes the destiny, badhaka and fortune positions while this is
                // checked. Turning it off clears the two models; dpPosition and fpPosition stay
                // set, but they are read only while the switch is on.
                LoadData().execute()
            } else {
                badhakaPlanetsModel = null
                destinyPointModel = null
                LoadData().execute()
            }
        }

        findViewById<RelativeLayout>(R.id.lay_hide_show_details).setOnClickListener {
            // Showing the details turns the arrow to 360 degrees, and hiding them turns it to 90.
            if (findViewById<LinearLayoutCompat>(R.id.lay_additional_details).visibility == View.GONE) {
                findViewById<AppCompatImageView>(R.id.img_show_hide).rotation = 360f
                findViewById<LinearLayoutCompat>(R.id.lay_additional_details).visibility =
                    View.VISIBLE
            } else {
                findViewById<AppCompatImageView>(R.id.img_show_hide).rotation = 90f
                findViewById<LinearLayoutCompat>(R.id.lay_additional_details).visibility = View.GONE
            }
        }

        setTodayViews()
    }

    /**
     * Computes karakas for the transit moment, place and divisional chart on the main thread; a
     * failure is logged, and the previous jaiminiKarakas stays.
     */
    private fun jaiminiKarakas() {
        try {
            jaiminiKarakas = JaiminiKarakasHelper()
                .getKarakas(
                    calendar.time,
                    lat,
                    lon,
                    locationOffset,
                    NativeUtils.getTrueNode(),
                    true,
                    ChartType_3
                )
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Destiny point, badhaka and fortune point use the transit moment, place and divisional chart.
     */
    private fun destinyPoint() {
        // badhakaPlanetsModel carries a north and a south chart list; onPostExecute picks between
        // them by chartType.
        badhakaPlanetsModel = BadhakaPlanetsHelper().getData(
            calendar.time,
            lat,
            lon,
            locationOffset,
            NativeUtils.getOuterPlanets(),
            NativeUtils.getTrueNode(),
            ChartType_3
        )

        destinyPointModel = DestinyPointHelper().getData(
            ChartType_3,
            chartType,
            NativeUtils.getOuterPlanets(),
            NativeUtils.getTrueNode(),
            calendar.time,
            lat,
            lon,
            locationOffset,
            prefs.isShowExactDegree,
            prefs.isShowHouseNumber
        )

        println(":// badhakaPlanetsModel $destinyPointModel")

        // The last chart with destinyFlag "Y" wins. dpPosition is not reset first, so when no
        // chart is flagged it keeps the value from an earlier call.
        destinyPointModel?.charts?.forEach { pointChart ->
            if (pointChart.destinyFlag.equals("Y", true)) {
                dpPosition = pointChart.signNumber
            }
        }
        // The fortune point is computed with the NORTH layout whatever chartType holds. fpPosition
        // becomes the signId of the last item that is not -1, and it is carried over in the same
        // way when there is none.
        val fortunePointModel = FortunePointHelper().getData(
            ChartType_3,
            SyreRel.ChartType.NORTH,
            NativeUtils.getOuterPlanets(),
            NativeUtils.getTrueNode(),
            calendar.time,
            lat,
            lon,
            locationOffset,
        )

        fortunePointModel.items.forEach { pointChart ->
            if (pointChart.signId != -1) {
                fpPosition = pointChart.signId
            }
        }
    }

    /**
     * -1 means no position; onPostExecute compares these with each sign's signNumber.
     */
    var dpPosition = -1
    var fpPosition = -1

    /**
     * Uses the birth moment and place with the current chartType and divisional chart; a failure
     * is logged, and arudapadas keeps its previous value.
     */
    private fun getArudhapadas() {
        try {
            arudapadas = ArudhaPadasHelper(
                chartType,
                ChartType_3,
                birthCalendar.time,
                birthLat,
                birthLon,
                birthLocationOffset,
                NativeUtils.getOuterPlanets(),
                NativeUtils.getTrueNode(),
                prefs.isShowExactDegree,
                prefs.isShowHouseNumber
            ).getData().charts
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * null means the overlay is off. astagavarga and arudapadas are indexed by each sign's
     * position in detailsModel.charts, so they must list the signs in the same order and hold at
     * least as many entries.
     */
    var astagavarga: List<Models.SarvashtakavargaModel.Chart>? = null
    var arudapadas: List<Models.ArudhaPadasModel.Chart>? = null
    var jaiminiKarakas: Models.JaiminiKarakasModel? = null
    var destinyPointModel: Models.DestinyPointModel? = null
    var badhakaPlanetsModel: Models.BadhakaPlanetsModel? = null

    /**
     * The panchang view added last, kept so the next setTodayViews call can remove it before
     * adding a new one.
     */
    private var todayView: View? = null

    /**
     * Builds the panchang grid from the last item in result.details.items and puts it in
     * lay_additional_details in place of the one added before. Any failure, such as an empty
     * item list, is logged, and nothing is added.
     */
    private fun setTodayViews() {
        try {
            // The cast expects the newest item to be an ItemModel, which is the type that
            // doInBackground appends.
            val panchangdetail  =
                result.details.items.last() as DashboardModel.DetailsModel.ItemModel

            println(":// panchangedetails ${result.details.items.size}")
            println(":// panchangedetails $panchangdetail")

            val today_layout = View.inflate(this, R.layout.item_dashboard_today, null)
            val title = today_layout.findViewById<AppCompatTextView>(R.id.tv_title)
            val line = today_layout.findViewById<AppCompatTextView>(R.id.line)
            title.text = panchangdetail.title

            // The title row stays hidden; only the visibility of its container follows the title
            // text.
            title.gone()
            line.gone()

            val layoutItems = today_layout.findViewById<LinearLayoutCompat>(R.id.layoutTitleWithLine)
            if (panchangdetail.title.isEmpty()) {
                layoutItems.visibility = View.GONE
            } else {
                layoutItems.visibility = View.VISIBLE
            }

            val recyclerView = today_layout.findViewById<RecyclerView>(R.id.recylerView)
            recyclerView.setHasFixedSize(true)
            // Two columns per row; the span lookup below decides how many columns each item takes.
            val layoutManager = GridLayoutManager(this, 2)

            // Panchang rows span both columns, the other items take one
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (panchangdetail.details[position].subType == "PANCHANG") 2 else 1
                }
            }
            recyclerView.layoutManager = layoutManager

            recyclerView.adapter = TodayAdapter(panchangdetail)

            recyclerView.isNestedScrollingEnabled = false

            val layoutParams: LinearLayoutCompat.LayoutParams = LinearLayoutCompat.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams.setMargins(0, 4, 0, 0)
            today_layout.layoutParams = layoutParams

            // Removing the earlier grid keeps a single panchang view in the container however many
            // loads run.
            todayView?.let { findViewById<LinearLayoutCompat>(R.id.lay_additional_details).removeView(it) }
            todayView = today_layout
            findViewById<LinearLayoutCompat>(R.id.lay_additional_details).addView(today_layout)
        } catch (e: Exception) {
            L.m("Error", e.message)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only place picks with RESULT_OK are handled; a null data makes the !! throw, which is
        // caught and logged.
        if (resultCode == RESULT_OK && requestCode == 1) {
            try {
                // LATITUDE and LONGITUDE must come with PLACE; the label is updated before the
                // offset lookup reloads the chart.
                if (data?.hasExtra("PLACE")!!) {
                    placeName = data.getStringExtra("PLACE")!!
                    lat = data.getStringExtra("LATITUDE")!!
                    lon = data.getStringExtra("LONGITUDE")!!
                    location_name!!.text = placeName
                    updateLocationOffset()
                }
            } catch (e: Exception) {
                L.error(e)
            }
        }
    }

    /**
     * When connected, GetUTC resolves the offset for the new place at the transit moment, then
     * stores it and reloads. Offline, the chart reloads with the new coordinates and the old
     * offset.
     */
    fun updateLocationOffset() {
        if (NativeUtils.isDeveiceConnected()) {
            GetUTC(
                this@OfflineCurrentTransitChartActivity,
                calendar.time,
                lat,
                lon,
                placeName
            ) { locationName, timezoneID, timezoneName, offset, dstOffset ->
                locationOffset = offset
                LoadData().execute()
            }.execute()
        } else {
            LoadData().execute()
        }
    }

    /**
     * HouseValue tells the view how to style a house: 3 for the lagna sign, 2 for a sign flagged
     * ShowRedBg, 0 otherwise, and the lagna wins when both apply. For charts[0] with SignNumber
     * "5" and LagnaFlag "Y", update_Asc gets 5, its planets, 3, house 1, "Y" and the stored font
     * size. A SignNumber that is not a number throws NumberFormatException.
     */
    private fun loadSouthChart(charts: java.util.ArrayList<HashMap<String, String>>) {
        setSouthUpdated(tvNorth!!, tvSouth!!, tvEast!!)
        // Each draw clears the container and builds a fresh view, so repeated calls from the seek
        // bar never stack charts.
        layoutChart!!.removeAllViews()
        val southChartView = SouthChartView(this, layoutChart)
        for (i in charts.indices) {
            val rasi_id = charts[i]["SignNumber"]!!.toInt()
            var HouseValue = 0
            if (charts[i]["LagnaFlag"] == "Y") {
                HouseValue = 3
            } else if (charts[i]["ShowRedBg"] == "Y") {
                HouseValue = 2
            }
            val values = charts[i]["Planets"]
            southChartView.update_Asc(
                rasi_id,
                values,
                HouseValue,
                i + 1,
                charts[i]["LagnaFlag"],
                prefs.chartFontSizeCustomize
            )
        }
    }

    /**
     * Same house rules as the south chart, drawn with EastChartView.
     */
    private fun loadEastChart(charts: java.util.ArrayList<HashMap<String, String>>) {
        setEast(tvNorth!!, tvSouth!!, tvEast!!)
        layoutChart!!.removeAllViews()
        val southEastChartView = EastChartView(this, layoutChart)
        for (i in charts.indices) {
            val rasi_id = charts[i]["SignNumber"]!!.toInt()
            var HouseValue = 0
            if (charts[i]["LagnaFlag"] == "Y") {
                HouseValue = 3
            } else if (charts[i]["ShowRedBg"] == "Y") {
                HouseValue = 2
            }
            val values = charts[i]["Planets"]
            southEastChartView.update_Asc(
                rasi_id,
                values,
                HouseValue,
                i + 1,
                charts[i]["LagnaFlag"],
                prefs.chartFontSizeCustomize
            )
        }
    }

    /**
     * Same house rules, but NorthChartView.update takes no LagnaFlag; the lagna shows only through
     * HouseValue 3.
     */
    private fun loadNorthChart(charts: ArrayList<HashMap<String, String>>) {
        setNorthUpdated(tvNorth!!, tvSouth!!, tvEast!!)
        layoutChart!!.removeAllViews()
        val northChartView = NorthChartView(this@OfflineCurrentTransitChartActivity, layoutChart)
        for (i in charts.indices) {
            val rasi_id = charts[i]["SignNumber"]!!.toInt()
            var HouseValue = 0
            if (charts[i]["LagnaFlag"] == "Y") {
                HouseValue = 3
            } else if (charts[i]["ShowRedBg"] == "Y") {
                HouseValue = 2
            }
            val values = charts[i]["Planets"]
            northChartView.update(
                rasi_id, values, HouseValue, i + 1,
                prefs.chartFontSizeCustomize
            )
        }
    }

    /**
     * Set in onCreate from the intent's action and data; only onBackPressed reads it.
     */
    private var isOpenedFromPush = false

    /**
     * When the activity was opened from a push, DashBoard starts as the root of a new, cleared
     * task and this activity finishes; super.onBackPressed still runs afterwards.
     */
    override fun onBackPressed() {
        if (isOpenedFromPush) {
            val intent1 = Intent(this, DashBoard::class.java)
            intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent1)
            finish()
        }
        super.onBackPressed()
    }

    private var ProfileId: String? = ""
    var AshtakavarhaOnOffFlag = "N"
    /**
     * These defaults are overwritten from calendar in onCreate before any dialog reads them.
     */
    var Year = 2018
    var Month = 1
    var Day = 1
    var hour = 12
    var minute = 0

    var updated_date: AppCompatTextView? = null
    var updated_time: AppCompatTextView? = null
    /**
     * The formatted transit moment. doInBackground declares a local of the same name for the
     * panchang time pattern, which leaves this field untouched.
     */
    var timeformatted: String? = null
    var timeGot: String? = null
    var dayGot: String? = null
    private var add_content: LinearLayoutCompat? = null
    private var nak_container: LinearLayoutCompat? = null
    private var bt: AppCompatTextView? = null
    private var inflater: LayoutInflater? = null
    private var adpop: AdapterPopUp? = null
    private var moon: AppCompatTextView? = null
    private var sun: AppCompatTextView? = null
    private var venus: AppCompatTextView? = null
    private var mars: AppCompatTextView? = null
    private var jup: AppCompatTextView? = null
    private var saturn: AppCompatTextView? = null
    private var mercury: AppCompatTextView? = null
    private var ascendant: AppCompatTextView? = null
    private var rahu: AppCompatTextView? = null
    private var ketu: AppCompatTextView? = null
    /**
     * Empty until onCreate sets "Ascendant"; doInBackground needs it to spell an AscendantPlanet
     * constant.
     */
    private var Planet = ""
    private var BirthPlanetsFlag = "N"

    /**
     * Offset string from the intent or from GetUTC, passed as it is to every helper.
     */
    var locationOffset = ""
    var seekBar: SeekBar? = null

    /**
     * Each selector only sets ChartFlag and reloads; the tab styling happens when load*Chart
     * draws.
     */
    private fun setNorthChartSelected() {
        ChartFlag = "north"
        LoadData().execute()
    }

    private fun setSouthChartSelected() {
        ChartFlag = "south"
        LoadData().execute()
    }

    private fun setEastChartSelected() {
        ChartFlag = "east"
        LoadData().execute()
    }

    /**
     * A new instance runs for each trigger. AsyncTask.execute runs tasks one after another, so
     * several triggers in a row queue several loads, and the last onPostExecute decides what stays
     * on screen.
     */
    inner class LoadData : AsyncTask<Void?, Void?, Models.DetailsModel>() {

        override fun onPreExecute() {

            // charts is empty while a load runs, so a seek bar move in that window draws an empty
            // chart until onPostExecute fills the list.
            charts.clear()
            // Hidden for the load; onPostExecute shows it again only when there are rows to list.
            nak_container?.visibility = View.GONE
            bt?.text = Planet
            // Overlays tied to the transit moment, place or divisional chart are recomputed so
            // they match this load.
            if (findViewById<SwitchCompat>(R.id.toggleJaiminiKarakas).isChecked) jaiminiKarakas()
            if (findViewById<SwitchCompat>(R.id.toggleDestinyPoint).isChecked) destinyPoint()
        }

        /**
         * Each call adds one more "TODAY" item to the activity-level result. setTodayViews reads
         * the last entry of details.items, so the panchang it shows comes from the latest item. The
         * chart model is what gets returned; the panchang travels only through that shared field.
         */
        override fun doInBackground(vararg params: Void?): Models.DetailsModel {
            // This local result holds the chart model and hides the activity's result field, which
            // is reached below through this@OfflineCurrentTransitChartActivity.
            val result = if (BirthPlanetsFlag == "Y") {

                // SyreRel.AscendantPlanet.valueOf(Planet) requires Planet to spell an enum constant
                // exactly. The empty initial value would throw IllegalArgumentException here, so
                // onCreate assigns "Ascendant" before the first load.
                SyreRel().getChartWithBirthDateWithDegreeHouseNo(
                    true,
                    findViewById<SwitchCompat>(R.id.toggleSpecialLagnas).isChecked,
                    SyreRel.AscendantPlanet.valueOf(Planet),
                    ChartType_3,
                    if (ChartFlag == "north") SyreRel.ChartType.NORTH else SyreRel.ChartType.SOUTH,
                    NativeUtils.getOuterPlanets(),
                    NativeUtils.getTrueNode(),
                    calendar.time, lat, lon, locationOffset,
                    birthCalendar.time, birthLat, birthLon, birthLocationOffset,
                    prefs.isShowExactDegree, prefs.isShowHouseNumber
                )

            } else {
                // Both branches ask for a NORTH layout only when ChartFlag is exactly "north";
                // south and east both get SOUTH. The birth branch also passes the birth moment and
                // place, so birth planets are placed alongside the transit.
                SyreRel().getChartWithDegreeHouseNo(
                    true,
                    findViewById<SwitchCompat>(R.id.toggleSpecialLagnas).isChecked,
                    SyreRel.AscendantPlanet.valueOf(Planet),
                    ChartType_3,
                    if (ChartFlag == "north") SyreRel.ChartType.NORTH else SyreRel.ChartType.SOUTH,
                    NativeUtils.getOuterPlanets(),
                    NativeUtils.getTrueNode(),
                    calendar.time, lat, lon, locationOffset,
                    prefs.isShowExactDegree, prefs.isShowHouseNumber, false
                )
            }
            // Local time pattern for the panchang, chosen by prefs.timeFormat: "12_HOUR" gives
            // "hh:mm a", and any other value gives "HH:mm".
            val timeformatted = if (prefs.timeFormat == "12_HOUR") "hh:mm a" else "HH:mm"
            val list: MutableList<DashboardModel.DetailsModel.ItemModel.DetailModel> = ArrayList()
            // The panchang section is computed for the transit moment and place together with the
            // birth data.
            val panchang = DashboardHelper(
                this@OfflineCurrentTransitChartActivity, calendar.time, lat, lon, locationOffset,
                birthCalendar.time, birthLat, birthLon, birthLocationOffset,
                NativeUtils.getTrueNode(), prefs.horaType, Pricing.getPanchapakshi(), timeformatted
            ).getPanchangSection()

            list.add(panchang)
            // dashboard is the activity's shared result, not the local chart model above.
            val dashboard = this@OfflineCurrentTransitChartActivity.result
            dashboard.details.items +=
                DashboardModel.DetailsModel.ItemModel(
                    "TODAY",
                    "Today's Panchang",
                    list
                )

            println(":// chart data $list")
            println(":// chart data ${ (dashboard.details.items.get(0) as DashboardModel.DetailsModel.ItemModel).details.get(0)}")
            println(":// chart data ${dashboard.details.items}")
            println(":// chart data ${dashboard.details.items.size}")
            println(":// chart data ${(dashboard.details.items.get(0) as DashboardModel.DetailsModel.ItemModel).details.size}")

            return result
        }

        override fun onPostExecute(detailsModel: Models.DetailsModel) {
            try {
                // The old nakshatra rows and sign maps are dropped before this load's output is
                // rebuilt.
                add_content?.removeAllViews()
                charts.clear()
                for (j in detailsModel.charts.indices) {
                    val hash = HashMap<String, String>()
                    hash["SignNumber"] = "" + detailsModel.charts[j].signNumber
                    // planets is a JSON array string. Non-empty entries are joined with ":", and
                    // the separator follows each non-empty entry except the one at the last index:
                    // ["A","","C"] gives "A:C", while ["A","B",""] gives "A:B:".
                    val planet_ar = JSONArray(detailsModel.charts[j].planets)
                    val sb = StringBuilder()
                    for (k in 0 until planet_ar.length()) {
                        if (planet_ar.getString(k).isNotEmpty()) {
                            var planet = planet_ar.getString(k)
                            // Entries that end in "R" get a trailing space.
                            if (planet.endsWith("R")) planet += " "

                            if (findViewById<SwitchCompat>(R.id.toggleDestinyPoint).isChecked) {
                                // The badhakesh tag goes only on the first entry of a sign, and
                                // only when that sign's innerPlanets contain the badhakesh planet.
                                if (k==0 && detailsModel.charts[j]?.innerPlanets?.contains(badhakaPlanetsModel?.badhakeshPlanet) == true) {
                                    planet += " [BADHAKESH]"
                                }
                            }

                            if (jaiminiKarakas != null) {
                                jaiminiKarakas?.items?.forEach {
                                    // An entry gets a tag when it contains the first two
                                    // characters of a karaka's description. The tag is the title's
                                    // short form, so the title "Atma Karaka" adds " [AK]", and a
                                    // title missing from karakasMap adds " [null]". A description
                                    // shorter than two characters throws, and the outer catch then
                                    // skips the rest of the draw.
                                    if (planet.contains(it.description.substring(0,2))) {
                                        planet += " [${karakasMap[it.title]}]"
                                    }
                                }
                            }
                            sb.append(planet)
                            if (k != planet_ar.length() - 1) {
                                sb.append(":")
                            }
                        }
                        // Runs after the first entry even when that entry was empty: the first
                        // value of astagavarga for sign j is appended between colons with a
                        // "CIRCLE" suffix, so a value 28 adds ":28CIRCLE:".
                        if (k == 0 && astagavarga != null) {
                            if (astagavarga?.get(j)!!.planets.isNotEmpty()) {
                                sb.append(":").append(astagavarga?.get(j)!!.planets[0]).append("CIRCLE").append(":")
                            }
                        }
                    }

                    // Arudha labels start a new line, and only names found in arudhaPadasNames are
                    // kept; arudapadas must hold an entry at index j.
                    if (arudapadas != null) {
                        val chart = arudapadas!![j]
                        val planets = chart.planets
                        sb.append("\n")
                        for (i in planets.indices) {
                            if (planets[i].isNotEmpty() && arudhaPadasNames.contains(planets[i])) {
                                sb.append(planets[i])
                                if (i != planets.size - 1) {
                                    sb.append(":")
                                }
                            }
                        }
                    }

                    // Special lagna labels start a new line. A divisional row is added when its
                    // sign string equals getSignName for this sign and its planet is a key in
                    // specialLagna; the comparison is exact, so the sign names must match
                    // character for character.
                    if (findViewById<SwitchCompat>(R.id.toggleSpecialLagnas).isChecked) {
                        val specialLagnas = detailsModel.divisionalNakshatra
                        sb.append("\n")
                        specialLagnas.forEach { divisionalChart ->
                            if (getSignName(detailsModel.charts[j].signNumber) == divisionalChart.sign && specialLagna[divisionalChart.planet] != null) {
                                sb.append(specialLagna[divisionalChart.planet])
                                sb.append(":")
                            }
                        }
                    }

                    if (findViewById<SwitchCompat>(R.id.toggleDestinyPoint).isChecked) {

                        // The badhaka sign comes from the north or the south list according to
                        // chartType, which follows the stored preference, not the style on screen.
                        var badhakaPositin = -1
                        if (chartType == SyreRel.ChartType.NORTH) {
                            badhakaPositin = badhakaPlanetsModel?.northChart?.firstOrNull { it ->
                                it.badhakaFlag == "Y"
                            }?.signNumber ?: -1
                        } else {
                            badhakaPositin = badhakaPlanetsModel?.southChart?.firstOrNull { it ->
                                it.badhakaFlag == "Y"
                            }?.signNumber ?: -1
                        }

                        if (badhakaPositin == detailsModel.charts[j].signNumber) {
                            sb.append("\n")
                            sb.append("B")
                            sb.append(":")
                        }
                        // Markers share the sign's text: B and DP each begin a new line, while FP
                        // follows directly on the line before it.
                        if (dpPosition == detailsModel.charts[j].signNumber) {
                            sb.append("\n")
                            sb.append("DP")
                            sb.append(":")
                        }
                        if (fpPosition == detailsModel.charts[j].signNumber) {
                            sb.append("FP")
                            sb.append(":")
                        }
                    }

                    println(":// Planets ${detailsModel.charts[j].signNumber} $sb")
                    hash["Planets"] = sb.toString()

                    // A retro flag of "Y" asks the chart view for the red background, which is
                    // HouseValue 2.
                    if (detailsModel.charts[j].retroFlag == "Y") {
                        hash["ShowRedBg"] = "Y"
                    } else {
                        hash["ShowRedBg"] = "N"
                    }

                    // The lagna flag is copied as given; the chart loaders treat only "Y" as the
                    // lagna.
                    hash["LagnaFlag"] = detailsModel.charts[j].lagnaFlag
                    charts.add(hash)
                }

                // The chart is drawn before the nakshatra rows are built, so a failure while
                // building them leaves the chart on screen.
                if (ChartFlag.equals("north", ignoreCase = true)) loadNorthChart(charts) else if (ChartFlag.equals(
                        "east",
                        ignoreCase = true
                    )
                ) loadEastChart(charts) else loadSouthChart(charts)

                println(":// detailsModel.DivisionalNakshatra ${detailsModel.divisionalNakshatra}")
                // Rows are shown only with a subscription and a non-empty list; otherwise the
                // container stays hidden.
                if (Pricing.hasSubscription() && detailsModel.divisionalNakshatra.size > 0) {
                    nak_container?.visibility = View.VISIBLE
                    // Each row has its own try, so a bad row is logged and skipped while the
                    // others still show.
                    detailsModel.divisionalNakshatra.forEachIndexed { index, it ->
                        try {
                            val inflater: LayoutInflater = LayoutInflater.from(this@OfflineCurrentTransitChartActivity)
                            val layout = inflater.inflate(R.layout.divisonal_chart_child, null)
                            val planetsView = layout.findViewById<AppCompatTextView>(R.id.planets)
                            val nakshatraView = layout.findViewById<AppCompatTextView>(R.id.nakshatra)
                            val padaView = layout.findViewById<AppCompatTextView>(R.id.pada)
                            val rasiView = layout.findViewById<AppCompatTextView>(R.id.rasi)

                            planetsView.text = it.planet
                            nakshatraView.text = it.nakshatra
                            padaView.text = it.pada

                            val sign = it.sign
                            val zodiacDegree = it.zodiacDegree
                            // trimIndent strips the shared indent and the blank first and last
                            // lines, leaving the sign and the degree on two lines.
                            rasiView.text = """
                            ${sign}
                            ${zodiacDegree}
                            """.trimIndent()

                            // Replaces the plain nakshatra text set above with an underlined one,
                            // whose click opens the details for nakshatraId when the device is
                            // connected.
                            nakshatraView.text = Html.fromHtml("<u>" + detailsModel.divisionalNakshatra[index].nakshatra + "</u>")
                            nakshatraView.setOnClickListener {
                                if (NativeUtils.isDeveiceConnected()) {
                                    openNakshatraDetails(detailsModel.divisionalNakshatra[index].nakshatraId)
                                } else {
                                    L.t(R.string.str_make_sure_device)
                                }
                            }
                            add_content?.addView(layout)
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }
                } else {
                    nak_container?.visibility = View.GONE
                }
                // Rebuilds the panchang grid from the item that this load appended.
                setTodayViews()
            } catch (e: Exception) {
                L.error(e)
            }
        }
    }

    /**
     * Lists chartlist for the chart type popup, showing the tick only on the row whose "Selected"
     * is "Y".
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

        override fun getView(position: Int, convertView: View?, viewGroup: ViewGroup): View? {
            val holder: ViewHolder
            val current_view: View?
            if (convertView == null) {
                holder = ViewHolder()
                current_view = inflater?.inflate(R.layout.profile_nak_charts_popup_row, null)
                holder.value = current_view?.findViewById(R.id.value)
                holder.tick = current_view?.findViewById(R.id.tick)
                current_view?.tag = holder
            } else {
                holder = convertView.tag as ViewHolder
                current_view = convertView
            }
            holder.value?.text = chartlist[position]["ChartType"]

            if (chartlist[position]["Selected"] == "Y") {
                holder.tick!!.visibility = View.VISIBLE
            } else {
                holder.tick!!.visibility = View.GONE
            }

            return current_view
        }

        inner class ViewHolder {
            var value: AppCompatTextView? = null
            var tick: AppCompatImageView? = null
        }
    }

    /**
     * Maps sign numbers 1 to 12 to the names compared against divisional rows; any other number
     * gives an empty name.
     */
    private fun getSignName(signNumber: Int): String {
        return when (signNumber) {
            1 -> "Aries"
            2 -> "Taurus"
            3 -> "Gemini"
            4 -> "Cancer"
            5 -> "Leo"
            6 -> "Virgo"
            7 -> "Libra"
            8 -> "Scorpio"
            9 -> "Sagittarus"
            10 -> "Capricorn"
            11 -> "Aquarius"
            12 -> "Pisces"
            else -> ""
        }
    }

    /**
     * Filter for arudha labels: entries not in this list are left out of the chart text.
     */
    val arudhaPadasNames = listOf("AL", "A2", "A3", "A4", "A5", "A6", "A7", "A8", "A9", "A10", "A11", "UL")
    /**
     * Karaka titles mapped to chart tags; a title must equal one of these keys exactly to get a
     * tag.
     */
    val karakasMap = mapOf(
        "Atma Karaka" to "AK",
        "Amatya Karaka" to "AMK",
        "Bhratri Karaka" to "BK",
        "Matri Karaka" to "MK",
        "Pitri Karaka" to "PIK",
        "Putra Karaka" to "PUK",
        "Gnati Karaka" to "GK",
        "Dara Karaka" to "DK"
    )
    /**
     * Divisional row planet names mapped to chart labels; rows with any other planet name are not
     * drawn.
     */
    val specialLagna = mapOf(
        "MC" to "MC",
        "Hora Lagna" to "HL",
        "Indu Lagna" to "IL",
        "Ghati Lagna" to "GL",
        "Shree Lagna" to "SL",
        "Maandi" to "Maandi"
    )

    /**
     * Assigned in onCreate from the preference. The overlay switches that read it only fire
     * after that assignment.
     */
    lateinit var chartType: SyreRel.ChartType

    /**
     * Shows the details of one panchang item. Entries whose subType is "PANCHANG" get a full-width
     * block with a nested list of their own, and all other entries get a row with time, title and
     * icon.
     */
    inner class TodayAdapter(private val mDataset: DashboardModel.DetailsModel.ItemModel) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private val LAYOUT_PANCHANG = 1
        override fun getItemViewType(position: Int): Int {
            when (mDataset.details[position].subType) {
                "PANCHANG" -> return LAYOUT_PANCHANG
            }
            // Any other subType falls to the default view type, which onCreateViewHolder builds as
            // a ViewHolder3.
            return super.getItemViewType(position)
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            return if (viewType == LAYOUT_PANCHANG) {
                val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_dashboard_today_inner_1, parent, false)
                ViewHolder1(v)
            } else {
                val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_dashboard_today_inner_3, parent, false)
                ViewHolder3(v)
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val model = mDataset.details[position]
            if (holder.itemViewType == LAYOUT_PANCHANG) {
                (holder as ViewHolder1).apply {
                    Title.text = model.title
                    if (model.title.isEmpty()) {
                        Title.visibility = View.GONE
                    } else {
                        Title.visibility = View.VISIBLE
                    }
                    // Each bind gives the nested list a new InnerAdapter for that entry's details.
                    mRecyclerView.adapter = InnerAdapter(model)
                    holder.itemView.setOnClickListener {

                    }
                }
            } else {
                (holder as ViewHolder3).apply {
                    // These rows show the caption and the title with the icon; the body stays
                    // hidden.
                    mTime.text = model.caption
                    mTitle.text = model.title
                    mTime.visibility = View.VISIBLE
                    mTitle.visibility = View.VISIBLE
                    mImageView.visibility = View.VISIBLE
                    mBody.visibility = View.GONE
                }
            }
        }

        /**
         * The nested list is set up once per holder: vertical, fixed size and without nested
         * scrolling, so the outer page scrolls as one.
         */
        inner class ViewHolder1(v: View) : RecyclerView.ViewHolder(v) {
            var Title: AppCompatTextView = v.findViewById(R.id.tv_title)
            var mRecyclerView: RecyclerView = v.findViewById(R.id.recylerView)

            init {
                mRecyclerView.setHasFixedSize(true)
                mRecyclerView.layoutManager =
                    LinearLayoutManager(
                        this@OfflineCurrentTransitChartActivity,
                        LinearLayoutManager.VERTICAL,
                        false
                    )
                mRecyclerView.isNestedScrollingEnabled = false
            }
        }

        /**
         * Lists the caption and title pairs of one panchang block, one row for each.
         */
        private inner class InnerAdapter(private val mDataset: DashboardModel.DetailsModel.ItemModel.DetailModel) :
            RecyclerView.Adapter<InnerAdapter.ViewHolder>() {

            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): InnerAdapter.ViewHolder {
                val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_dashboard_today_inner_new_1, parent, false)
                return ViewHolder(v)
            }

            override fun onBindViewHolder(holder: InnerAdapter.ViewHolder, position: Int) {
                // Every entry must be a DetailModel_2; any other type throws ClassCastException.
                val model = mDataset.details[position] as DashboardModel.DetailsModel.ItemModel.DetailModel.DetailModel_2

                // Even rows are shaded and odd rows cleared. The clearing is needed because
                // holders are reused, so a view shaded as row 0 may come back as row 1.
                if (position % 2 == 0) {
                    holder.mTitle.setBackgroundColor(
                        getAttributeColor(
                            this@OfflineCurrentTransitChartActivity,
                            R.attr.appBackgroundColor_10
                        )
                    )
                    holder.mBody.setBackgroundColor(
                        getAttributeColor(
                            this@OfflineCurrentTransitChartActivity,
                            R.attr.appBackgroundColor_10
                        )
                    )
                } else {
                    holder.mTitle.background = null
                    holder.mBody.background = null
                }

                holder.mTitle.text = model.caption
                holder.mBody.text = model.title
            }

            override fun getItemCount(): Int {
                return mDataset.details.size
            }

            inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
                var mTitle: AppCompatTextView = v.findViewById(R.id.tv_title)
                var mBody: AppCompatTextView = v.findViewById(R.id.tv_body)
            }
        }

        inner class ViewHolder2(v: View) : RecyclerView.ViewHolder(v) {
            var Title: AppCompatTextView = v.findViewById(R.id.tv_title)
            var Body: AppCompatTextView = v.findViewById(R.id.tv_body)
        }

        inner class ViewHolder3(v: View) : RecyclerView.ViewHolder(v) {
            var mTime: AppCompatTextView = v.findViewById(R.id.tv_time)
            var mTitle: AppCompatTextView = v.findViewById(R.id.tv_title)
            var mImageView: AppCompatImageView = v.findViewById(R.id.img_icon)
            var mBody: AppCompatTextView = v.findViewById(R.id.tv_body)
        }

        inner class ViewHolder4(v: View) : RecyclerView.ViewHolder(v) {
            var t3: AppCompatTextView = v.findViewById(R.id.t3)
            var t4: AppCompatTextView = v.findViewById(R.id.t4)
            var mRecyclerView: RecyclerView

            init {
                mRecyclerView = v.findViewById(R.id.recylerView)
                mRecyclerView.setHasFixedSize(true)
                mRecyclerView.layoutManager =
                    LinearLayoutManager(
                        this@OfflineCurrentTransitChartActivity,
                        LinearLayoutManager.VERTICAL,
                        false
                    )
                mRecyclerView.isNestedScrollingEnabled = false
            }
        }

        inner class TimingsViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var Caption: AppCompatTextView = v.findViewById(R.id.tv_caption)
            var Title: AppCompatTextView = v.findViewById(R.id.tv_title)
            var layout_items: LinearLayoutCompat = v.findViewById(R.id.layout_items)
        }

        inner class SunMoonRiseViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var layout_items: LinearLayoutCompat = v.findViewById(R.id.layout_items)
            var img_icon: AppCompatImageView = v.findViewById(R.id.img_icon)
            var lblRiseTime: AppCompatTextView = v.findViewById(R.id.lblRiseTime)
            var tvRiseTime: AppCompatTextView = v.findViewById(R.id.tvRiseTime)
            var lblSetTime: AppCompatTextView = v.findViewById(R.id.lblSetTime)
            var tvSetTime: AppCompatTextView = v.findViewById(R.id.tvSetTime)
        }

        /**
         * One row for each entry in the item's details.
         */
        override fun getItemCount(): Int {
            return mDataset.details.size
        }
    }
}
