package gman.vedicastro.offline.profile

import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ListView
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SwitchCompat
import com.syrerel.helpers.AshtakavargaHelper
import com.syrerel.helpers.BadhakaPlanetsHelper
import com.syrerel.helpers.SyreRel
import com.syrerel.helpers.DestinyPointHelper
import com.syrerel.helpers.FortunePointHelper
import com.syrerel.models.Models
import gman.vedicastro.R
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.activity.NewInAppPurchaseScreen
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityOfflineProfileDetailTransitChartBinding
import gman.vedicastro.dialogs.DateDialog
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.SaveProfileDialog
import gman.vedicastro.dialogs.TimeDialog
import gman.vedicastro.location.LocationSearchActivity
import gman.vedicastro.logging.L
import gman.vedicastro.offline.OfflineTransitHitlist
import gman.vedicastro.profile.AshtagavargaNewPurchaseActivity
import gman.vedicastro.profile.AshtakavargaActivity
import gman.vedicastro.utils.CustomPopupAchorDown
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PopupBelowAnchor200
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap

class OfflineProfileDetailCurrentTransitChart : BaseActivity() {

    lateinit var binding: ActivityOfflineProfileDetailTransitChartBinding
    /**
     * The transit moment shown and computed; it starts at the current time.
     */
    internal val calendar = Calendar.getInstance()
    /**
     * The moment parsed from the formatedDate extra.
     */
    internal val birthCalendar = Calendar.getInstance()
    internal var timeformatted: String? = null
    internal var updated_date: AppCompatTextView? = null
    internal var updated_time: AppCompatTextView? = null
    private var inflater: LayoutInflater? = null

    private var location_name: AppCompatTextView? = null
    private var tvNorth: AppCompatTextView? = null
    private var tvSouth: AppCompatTextView? = null
    private var tvEast: AppCompatTextView? = null
    internal var chartflagView: AppCompatTextView? = null
    internal var ChartFlag: String? = null
    private var NorthFlag: String? = null
    lateinit var chartType: SyreRel.ChartType
    private var Planet: String? = null
    private var add_content: LinearLayoutCompat? = null
    private var nak_container: LinearLayoutCompat? = null
    private var updated_profile_select: LinearLayoutCompat? = null
    private var layoutChart: LinearLayoutCompat? = null
    private var my_popup: CustomPopupAchorDown? = null
    private var ShowExactDegree: String = "Y"
    private var ShowHouseNumber: String = "Y"
    private var list: ArrayList<String> = ArrayList()
    private var listdes: ArrayList<String> = ArrayList()
    private var morePopup_view: View? = null
    private var lst: ListView? = null
    private var adpop: AdapterPopUp? = null
    /**
     * One map per chart type, with keys "ChartType" and "Selected".
     */
    private val chartlist = ArrayList<HashMap<String, String>>()
    /**
     * The last loaded chart rows; the font-size slider redraws from these.
     */
    private val charts = ArrayList<HashMap<String, String>>()
    internal var birthLat = ""
    internal var birthLon = ""
    internal var birthLocationOffset = ""
    private var lat = ""
    private var lon = ""
    private var CurrentTransit = ""
    private var ChartType_3 = "D1"
    private var BirthPlanetsFlag = "Y"
    internal var Year = 2018
    internal var Month = 1
    internal var Day = 1
    internal var hour = 12
    internal var minute: Int = 0
    internal var ProfileId: String? = ""
    internal var ProfileName: String? = null
    private var locationOffset = ""
    private var placeName: String? = null
    private var my_popup2: PopupBelowAnchor200? = null
    private var sun: AppCompatTextView? = null
    private var jup: AppCompatTextView? = null
    private var moon: AppCompatTextView? = null
    private var ascendant: AppCompatTextView? = null
    private var bt: AppCompatTextView? = null
    private var venus: AppCompatTextView? = null
    private var saturn: AppCompatTextView? = null
    private var morePopup_view2: View? = null
    private var mercury: AppCompatTextView? = null
    private var mars: AppCompatTextView? = null
    private var rahu: AppCompatTextView? = null
    private var ketu: AppCompatTextView? = null
    private var Ascendant: String? = null
    /**
     * -1 until a destiny-point sign is found; fpPosition works the same way.
     */
    private var dpPosition = -1
    private var fpPosition = -1
    /**
     * Read from outside, written only inside this class.
     */
    var AshtakavarhaOnOffFlag = "N"
        private set
    private var formatedDate = ""
    private var seekBar: SeekBar? = null
    private var update_profile_name: AppCompatTextView? = null
    private var update_profile_change: AppCompatTextView? = null
    private var isOpenedFromPush: Boolean = false
    private var toggleExactDegree: SwitchCompat? = null
    private var toggleHouseNumber: SwitchCompat? = null
    private var jaiminiKarakas: Models.JaiminiKarakasModel? = null
    private var badhakaPlanetsModel: Models.BadhakaPlanetsModel? = null
    private var arudapadas: List<Models.ArudhaPadasModel.Chart>? = null
    private var astagavarga: List<Models.SarvashtakavargaModel.Chart>? = null
    private var destinyPointModel: Models.DestinyPointModel? = null

    /**
     * Everything is set up here: screen fields, then intent data, then listeners, then the saved
     * chart style.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOfflineProfileDetailTransitChartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        findViewById<AppCompatTextView>(R.id.updated_name_change).text =
            prefs.languagePrefs.str_change
        findViewById<AppCompatTextView>(R.id.tv_change_ascendant_to).text =
            prefs.languagePrefs.str_change_ascendant_to
        findViewById<AppCompatTextView>(R.id.change_ac).text =
            prefs.languagePrefs.str_change_asc_to
        findViewById<AppCompatTextView>(R.id.tvSwitchToOnline).text =
            prefs.languagePrefs.str_switch_to_online
        toggleExactDegree = findViewById(R.id.toggleExactDegree)
        toggleHouseNumber = findViewById(R.id.toggleHouseNumber)
        configOfflineToOnlineSwitcher()
        if (intent != null) {
            try {
                // When the extra is missing the master profile is used; an extra that is present
                // but null still yields null.
                ProfileId = if (intent.hasExtra("ProfileId"))
                    intent.getStringExtra("ProfileId")
                else
                    prefs.masterProfileId

                ProfileName = if (intent.hasExtra("ProfileName"))
                    intent.getStringExtra("ProfileName")
                else
                    prefs.masterProfileName
            } catch (ex: Exception) {
                L.error(ex)
            }

            // Each missing location extra falls back to the getZ values, so lat, lon, offset and
            // place name are never null.
            lat = intent.getStringExtra("lat") ?: getZLatitude()
            lon = intent.getStringExtra("lon") ?: getZLongitude()
            locationOffset =
                intent.getStringExtra("locationOffset") ?: getZLocationOffset()
            placeName = intent.getStringExtra("placename") ?: getZLocationName()
            // "Y" means the chart shows the present sky; any other value, or none, is treated as
            // "N".
            CurrentTransit = intent.getStringExtra("CurrentTransit") ?: "N"
            // The Panchang and Tithi/Yoga rows are shown only when the launch says
            // isCurrentTransit is true.
            if (intent.hasExtra("isCurrentTransit") && intent.getBooleanExtra(
                    "isCurrentTransit",
                    false
                )
            ) {
                findViewById<View>(R.id.layoutPanchang).visibility = View.VISIBLE
                findViewById<View>(R.id.layoutTithiYoga).visibility = View.VISIBLE
            } else {
                findViewById<View>(R.id.layoutPanchang).visibility = View.GONE
                findViewById<View>(R.id.layoutTithiYoga).visibility = View.GONE
            }

            // A view action with data marks the launch as coming from a push.
            if (intent.data != null && intent.action != null && intent.action.equals(Intent.ACTION_VIEW, true)) {
                isOpenedFromPush = true
            }
            // The birth coordinates feed the Sarvashtakavarga; without extras they come from the
            // master profile.
            birthLat = intent.getStringExtra("birthlat") ?: prefs.masterProfileLatitude
            birthLon = intent.getStringExtra("birthlon") ?: prefs.masterProfileLongitude
            birthLocationOffset =
                intent.getStringExtra("birthlocationOffset")
                    ?: prefs.masterProfileLocationOffset
        }



        try {
            // birthCalendar stays at the current time if this extra is absent or does not parse;
            // the error is logged and loading goes on.
            if (intent.hasExtra("formatedDate")) {
                val dateFormat =
                    NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a")
                val date2: Date =
                    dateFormat.parse(intent.getStringExtra("formatedDate")!!)!!
                birthCalendar.time = date2
            }
        } catch (ex: Exception) {
            L.error(ex)
        }

        try {
            // The transit moment; without a parsable extra, calendar keeps the time of creation.
            if (intent.hasExtra("newformatedDate")) {
                val dateFormat =
                    NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss")
                val date2: Date =
                    dateFormat.parse(intent.getStringExtra("newformatedDate")!!)!!
                calendar.time = date2
            }
        } catch (ex: Exception) {
            L.error(ex)
        }

        updated_profile_select = findViewById<LinearLayoutCompat>(R.id.updated_profile_select)
        // This must run before the show_birth switch reads BirthPlanetsFlag further down; a
        // current-transit launch starts with natal planets off, no profile picker and no save
        // button.
        if (CurrentTransit == "Y") {
            if (updated_profile_select != null)
                gone(updated_profile_select!!)
            BirthPlanetsFlag = "N"
            gone(binding.tvSaveChart)
        }
        // The checked state is restored before the listener is attached, so restoring it does not
        // start an extra LoadData.
        toggleExactDegree?.isChecked = prefs.isShowExactDegree
        toggleExactDegree?.setOnCheckedChangeListener { buttonView, isChecked ->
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
        toggleHouseNumber?.setOnCheckedChangeListener { buttonView, isChecked ->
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


        // These copies must be taken after calendar is set from the intent; Month is the
        // zero-based Calendar month, as DateDialog expects.
        Year = calendar.get(Calendar.YEAR)
        Month = calendar.get(Calendar.MONTH)
        Day = calendar.get(Calendar.DAY_OF_MONTH)
        hour = calendar.get(Calendar.HOUR_OF_DAY)
        minute = calendar.get(Calendar.MINUTE)
        nak_container = findViewById<LinearLayoutCompat>(R.id.nak_container)
        layoutChart = findViewById<LinearLayoutCompat>(R.id.layoutChart)
        add_content = findViewById<LinearLayoutCompat>(R.id.add_content)
        inflater = this.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        location_name = findViewById<AppCompatTextView>(R.id.updated_place)
        tvNorth = findViewById<AppCompatTextView>(R.id.tvNorth)
        tvSouth = findViewById<AppCompatTextView>(R.id.tvSouth)
        tvEast = findViewById<AppCompatTextView>(R.id.tvEast)
        chartflagView = findViewById<AppCompatTextView>(R.id.chartflag)
        updated_date =
            findViewById<AppCompatTextView>(R.id.updated_date)
        updated_time =
            findViewById<AppCompatTextView>(R.id.updated_time)
        // timeformatted is what save, hitlist and Ashtakavarga receive, so every change to
        // calendar must refresh it.
        timeformatted = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(calendar.time)
        updated_date?.text = NativeUtils.dateFormatter("EEE, MMM dd, yyyy").format(
            calendar.time
        )
        updated_time?.text = NativeUtils.dateFormatter("hh:mm:ss a").format(
            calendar.time
        )

        seekBar = findViewById<SeekBar>(R.id.seekBar)
        findViewById<LinearLayoutCompat>(R.id.lay_zoom).visibility = View.VISIBLE
        // The seek bar stores the font size minus 10, so a saved size of 14 shows as progress 4;
        // the listener adds the 10 back.
        seekBar?.progress = prefs.chartFontSizeCustomize - 10
        seekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                try {
                    prefs.chartFontSizeCustomize = progress + 10
                    // A size change redraws from the cached charts list without recomputing; a
                    // ChartFlag other than north or east falls through to the south layout.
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

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }
        })

        findViewById<AppCompatTextView>(R.id.tv_header_nakshatra).text =
            prefs.languagePrefs.str_nakshatra
        findViewById<AppCompatTextView>(R.id.tv_header_planet).text =
            prefs.languagePrefs.str_planet
        findViewById<AppCompatTextView>(R.id.tv_header_pada).text = prefs.languagePrefs.str_pada
        findViewById<AppCompatTextView>(R.id.tv_header_rasi).text = prefs.languagePrefs.str_rasi
        findViewById<AppCompatTextView>(R.id.tv_header_transit_ashtakavarga).text =
            prefs.languagePrefs.str_transit_ashtakavarga
        findViewById<AppCompatTextView>(R.id.tv_titlePanchang).text =
            prefs.languagePrefs.str_panchang
        findViewById<AppCompatTextView>(R.id.saveChart).text =
            prefs.languagePrefs.str_add_to_profile

        findViewById<SwitchCompat>(R.id.show_birth).isChecked = BirthPlanetsFlag == "Y"
        findViewById<SwitchCompat>(R.id.show_birth).setOnCheckedChangeListener { _, isChecked ->

            if (isChecked) {
                BirthPlanetsFlag = "Y"
                LoadData().execute()
            } else {
                BirthPlanetsFlag = "N"
                LoadData().execute()
            }

        }

        // The natal-planet panel is shown or hidden by the switch state at creation.
        if (binding.showBirth.isChecked)
            visible(binding.llShowNatalPlanet)
        else
            gone(binding.llShowNatalPlanet)

        val size = Point()
        windowManager.defaultDisplay.getSize(size)

        location_name?.text = placeName

        var layoutInflater = this.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The popup content is inflated once and reused; each click only wraps it in a new popup.
        morePopup_view = layoutInflater.inflate(R.layout.profile_nak_charts_popup, null)
        lst = morePopup_view?.findViewById<View>(R.id.lst) as ListView?
        chartflagView?.setOnClickListener { vObj ->
            my_popup = CustomPopupAchorDown(vObj)
            my_popup!!.contentView = morePopup_view
            my_popup?.showAt()
        }

        list = NativeUtils.getChartTypes(true)
        listdes = NativeUtils.getChartTypesDescriptions(true)

        // chartlist, list and listdes share one index: entry 0 is the default, its code goes to
        // ChartType_3 and its description to the label and the screenshot titles.
        for (i in listdes.indices) {

            if (i == 0) {
                ChartType_3 = list[0]
                chartflagView?.text = listdes[i]
                // The screenshot titles read "<profile> - <chart description>" and must be reset
                // whenever the chart type changes.
                binding.includeScreenShot.northChartName?.text = ProfileName + " - " + chartflagView?.text.toString()
                binding.includeScreenShot.southChartName?.text = ProfileName + " - " + chartflagView?.text.toString()
                binding.includeScreenShot.eastChartName?.text = ProfileName + " - " + chartflagView?.text.toString()
            }
            val map = HashMap<String, String>()
            map["ChartType"] = listdes[i]
            if (i == 0)
                map["Selected"] = "Y"
            else
                map["Selected"] = "N"

            chartlist.add(map)
        }
        adpop = AdapterPopUp()
        lst?.adapter = adpop

        // position indexes both list and listdes, so the two lists must be the same length and in
        // the same order.
        lst?.setOnItemClickListener { parent, view, position, id ->
            chartflagView?.text = listdes[position]
            my_popup?.dismiss()
            ChartType_3 = list[position]

            // Exactly one entry is marked "Selected" = "Y"; the adapter reads this flag to
            // highlight the current chart type.
            for (i in chartlist.indices) {

                if (i == position)
                    chartlist[i]["Selected"] = "Y"
                else
                    chartlist[i]["Selected"] = "N"

            }
            binding.includeScreenShot.northChartName?.text = ProfileName + " - " + chartflagView?.text.toString()
            binding.includeScreenShot.southChartName?.text = ProfileName + " - " + chartflagView?.text.toString()
            binding.includeScreenShot.eastChartName?.text = ProfileName + " - " + chartflagView?.text.toString()
            adpop?.notifyDataSetChanged()
            LoadData().execute()
        }

        bt = findViewById<AppCompatTextView>(R.id.asc_name)

        layoutInflater = this.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        morePopup_view2 = layoutInflater.inflate(R.layout.nadi_planets_popup, null)

        moon = morePopup_view2?.findViewById<View>(R.id.moon) as AppCompatTextView?
        sun = morePopup_view2?.findViewById<View>(R.id.sun) as AppCompatTextView?
        venus = morePopup_view2?.findViewById<View>(R.id.venus) as AppCompatTextView?
        mars = morePopup_view2?.findViewById<View>(R.id.mars) as AppCompatTextView?
        jup = morePopup_view2?.findViewById<View>(R.id.jup) as AppCompatTextView?
        saturn = morePopup_view2?.findViewById<View>(R.id.saturn) as AppCompatTextView?
        mercury = morePopup_view2?.findViewById<View>(R.id.mercury) as AppCompatTextView?
        ascendant = morePopup_view2?.findViewById<View>(R.id.ascendant) as AppCompatTextView?
        rahu = morePopup_view2?.findViewById<View>(R.id.rahu) as AppCompatTextView?
        ketu = morePopup_view2?.findViewById<View>(R.id.ketu) as AppCompatTextView?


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

        // A new popup is made on every click around the same content view.
        bt?.setOnClickListener { vObj ->
            my_popup2 = PopupBelowAnchor200(vObj)
            my_popup2!!.contentView = morePopup_view2
            my_popup2?.showAt()
        }

        moon?.setOnClickListener {
            // Reselecting the current planet does nothing, so no reload runs; every handler below
            // follows the same rule.
            if (Planet != "Moon") {
                Planet = "Moon"
                Ascendant = "Moon"
                // Exactly one entry in the planet popup carries the selected colour; the rest are
                // reset to the dark text colour.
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
                my_popup2?.dismiss()
                LoadData().execute()
            }
        }

        sun?.setOnClickListener {
            if (Planet != "Sun") {
                Planet = "Sun"
                Ascendant = "Sun"
                sun?.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                moon?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                venus?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mars?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                jup?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                saturn?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mercury?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ascendant?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                rahu?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ketu?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                my_popup2?.dismiss()
                LoadData().execute()
            }
        }

        venus?.setOnClickListener {
            if (Planet != "Venus") {
                Planet = "Venus"
                Ascendant = "Venus"
                venus?.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                moon?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                sun?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mars?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                jup?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                saturn?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mercury?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ascendant?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                rahu?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ketu?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                my_popup2?.dismiss()
                LoadData().execute()
            }
        }

        mars?.setOnClickListener {
            if (Planet != "Mars") {
                Planet = "Mars"
                Ascendant = "Mars"
                mars?.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                moon?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                sun?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                venus?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                jup?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                saturn?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mercury?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ascendant?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                rahu?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ketu?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                my_popup2?.dismiss()
                LoadData().execute()
            }
        }

        jup?.setOnClickListener {
            if (Planet != "Jupiter") {
                Planet = "Jupiter"
                Ascendant = "Jupiter"
                jup?.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                moon?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                sun?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                venus?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mars?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                saturn?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mercury?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ascendant?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                rahu?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ketu?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                my_popup2?.dismiss()
                LoadData().execute()
            }
        }

        saturn?.setOnClickListener {
            if (Planet != "Saturn") {
                Planet = "Saturn"
                Ascendant = "Saturn"
                saturn?.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                moon?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                sun?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                venus?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mars?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                jup?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mercury?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ascendant?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                rahu?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ketu?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                my_popup2?.dismiss()
                LoadData().execute()
            }
        }

        mercury?.setOnClickListener {
            if (Planet != "Mercury") {
                Planet = "Mercury"
                Ascendant = "Mercury"
                mercury?.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                moon?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                sun?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                venus?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mars?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                jup?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                saturn?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ascendant?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                rahu?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ketu?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                my_popup2?.dismiss()
                LoadData().execute()
            }
        }

        ascendant?.setOnClickListener {
            if (Planet != "Ascendant") {
                Planet = "Ascendant"
                Ascendant = "Ascendant"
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
                my_popup2?.dismiss()
                LoadData().execute()
            }
        }

        rahu?.setOnClickListener {
            if (Planet != "Rahu") {
                Planet = "Rahu"
                Ascendant = "Rahu"
                mercury?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                moon?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                sun?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                venus?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mars?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                jup?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                saturn?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ascendant?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                rahu?.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                ketu?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                my_popup2?.dismiss()
                LoadData().execute()
            }
        }

        ketu?.setOnClickListener {
            if (Planet != "Ketu") {
                Planet = "Ketu"
                Ascendant = "Ketu"
                mercury?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                moon?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                sun?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                venus?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mars?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                jup?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                saturn?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ascendant?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                rahu?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ketu?.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                my_popup2?.dismiss()
                LoadData().execute()
            }
        }

        findViewById<View>(R.id.lay_date).setOnClickListener {
            val dateDialog = DateDialog(this)
            dateDialog.DisplayDialog(
                "",
                Day,
                Month,
                Year,
                object : DateDialog.DateListener {
                    // Only the date fields change; the chosen hour and minute are kept.
                    override fun onDateSet(value: String, dayOfMonth: Int, monthOfYear: Int, year: Int) {
                        Day = dayOfMonth
                        Month = monthOfYear
                        Year = year
                        calendar[Calendar.YEAR] = Year
                        calendar[Calendar.MONTH] = Month
                        calendar[Calendar.DAY_OF_MONTH] = Day
                        timeformatted =
                            NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(calendar.time)
                        updated_date?.text = NativeUtils.dateFormatter("EEE, MMM dd, yyyy").format(calendar.time)
                        LoadData().execute()
                    }
                }
            )
        }

        findViewById<View>(R.id.lay_time).setOnClickListener {
            val timeDialog = TimeDialog(this)
            timeDialog.DisplayDialog(
                "" + hour, "" + minute,
                object : TimeDialog.TimeListener {
                    override fun onTimeSet(hourOfDay: Int, minuteOfHour: Int) {
                        hour = hourOfDay
                        minute = minuteOfHour
                        // Only hour and minute change; the date and the seconds already in
                        // calendar are kept.
                        calendar[Calendar.HOUR_OF_DAY] = hour
                        calendar[Calendar.MINUTE] = minute
                        timeformatted =
                            NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(calendar.time)
                        updated_time?.text = NativeUtils.dateFormatter("hh:mm:ss a").format(calendar.time)
                        LoadData().execute()
                    }
                }
            )
        }

        findViewById<View>(R.id.updated_place_change).setOnClickListener {
            try {
                // Location search needs a connection; offline, a toast is shown instead.
                if (!NativeUtils.isDeveiceConnected()) {
                    L.t(R.string.str_make_sure_device)
                } else {
                    val intent = Intent(this@OfflineProfileDetailCurrentTransitChart, LocationSearchActivity::class.java)
                    // The chosen place returns through request code 1.
                    startActivityForResult(intent, 1)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                L.m("res", "error:3 " + ex.message)
            }

        }

        findViewById<View>(R.id.layoutBack).setOnClickListener { onBackPressed() }

        // Adding to a profile needs both a connection and a subscription; without a subscription
        // the purchase screen opens.
        findViewById<View>(R.id.saveChart).setOnClickListener {
            if (NativeUtils.isDeveiceConnected()) {
                if (Pricing.hasSubscription()) {
                    SaveProfileDialog(this)
                        .SaveChartDialog(
                            this,
                            timeformatted,
                            lat,
                            lon,
                            locationOffset,
                            placeName
                        )
                } else {
                    val intent = Intent(this@OfflineProfileDetailCurrentTransitChart, NewInAppPurchaseScreen::class.java)
                    intent.putExtra("SHOW_InDASBOARD" , "SHOW_Profile")
                    startActivity(intent)
                }
            } else {
                L.t(R.string.str_make_sure_device)
            }
        }

        // The arrow or the lock icon shows whether the hitlist is unlocked.
        findViewById<AppCompatTextView>(R.id.tvTransitHitlist).apply {
            text = prefs.languagePrefs.str_add_on_title_advance_transit_hitlist
            if (Pricing.getTransitHitlist())
                setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_calc_forward_white, 0)
            else
                setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_lock_white, 0)
        }
        // Without the hitlist entitlement the in-app popup opens instead.
        findViewById<View>(R.id.layoutTransitHitlist).setOnClickListener {
            if (Pricing.getTransitHitlist()) {
                NativeUtils.event("TransitHitlistOffline", false)
                val intent = Intent(this@OfflineProfileDetailCurrentTransitChart, OfflineTransitHitlist::class.java)
                intent.putExtra("ProfileId", ProfileId)
                intent.putExtra("lat", lat)
                intent.putExtra("lon", lon)
                intent.putExtra("placename", placeName)
                intent.putExtra("locationOffset", locationOffset)
                intent.putExtra("formatedDate", timeformatted)

                // The birth extras are filled with the transit location.
                intent.putExtra("birthlat", lat)
                intent.putExtra("birthlon", lon)
                intent.putExtra("birthlocationOffset", locationOffset)
                // birthDate comes from birthCalendar, which is the current time unless
                // formatedDate was given.
                intent.putExtra("birthDate", NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(birthCalendar.time))
                startActivity(intent)
            } else {
                NativeUtils.event("TransitHitlistOffline", false)
                val intent = Intent(this@OfflineProfileDetailCurrentTransitChart, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1210")
                startActivity(intent)
            }
        }
        findViewById<View>(R.id.layoutAshtakavarga).setOnClickListener {
            // Without the Ashtakavarga entitlement the purchase screen opens instead.
            if (Pricing.getAshtakavarga()) {
                val intent = Intent(this@OfflineProfileDetailCurrentTransitChart, AshtakavargaActivity::class.java)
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
                val intent = Intent(this@OfflineProfileDetailCurrentTransitChart, AshtagavargaNewPurchaseActivity::class.java)
                intent.putExtra("ProfileId", prefs.masterProfileId)
                intent.putExtra("productId", "1021")
                startActivity(intent)
            }
        }

        // A default value before the saved style is applied further down.
        ChartFlag = "north"
        tvNorth?.setOnClickListener { setNorthChartSelected() }
        tvSouth?.setOnClickListener { setSouthChartSelected() }
        tvEast?.setOnClickListener { setEastChartSelected() }

        update_profile_name = findViewById<AppCompatTextView>(R.id.updated_name)
        update_profile_change = findViewById<AppCompatTextView>(R.id.updated_name_change)
        update_profile_name?.setText(ProfileName)
        updated_profile_select?.setOnClickListener {
            // Birth data from the chosen profile replaces the transit moment and place.
            // MonthOfYear is turned into the zero-based Calendar month (3 becomes 2, March), and
            // seconds are zeroed, so timeformatted ends in ":00".
            ProfileSelectDialog.show(
                this@OfflineProfileDetailCurrentTransitChart,
                update_profile_change!!,
                itemClickListener = { item, position ->
                    update_profile_name!!.text  = item.ProfileName
                    ProfileName = item.ProfileName
                    ProfileId = item.ProfileId
                    Day = item.DayOfMonth
                    Month= item.MonthOfYear - 1
                    Year = item.BirthYear
                    hour = item.BirthHours
                    minute = item.BirthMinutes
                    placeName = item.placeName
                    lat = item.Latitude
                    lon = item.Longitude
                    locationOffset = item.LocationOffset
                    calendar[Calendar.SECOND] = 0
                    calendar[Calendar.YEAR] = Year
                    calendar[Calendar.MONTH] = Month
                    calendar[Calendar.DAY_OF_MONTH] = Day
                    calendar[Calendar.HOUR_OF_DAY] = hour
                    calendar[Calendar.MINUTE] = minute
                    if (minute > 0) {
                        calendar[Calendar.MINUTE] = minute
                    }
                    timeformatted =
                        NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(calendar.time)
                    location_name!!.text = placeName
                    updated_date!!.text = NativeUtils.dateFormatter("EEE, MMM dd, yyyy").format(calendar.time)
                    updated_time!!.text = NativeUtils.dateFormatter("hh:mm:ss a").format(calendar.time)
                    LoadData().execute()
                }
            )
        }

        // The saved style decides the first layout; any value other than north or east selects
        // south.
        if (NativeUtils.getNorthOrSouth().equals("north", true))
            setNorthChartSelected()
        else if (NativeUtils.getNorthOrSouth().equals("east", true))
            setEastChartSelected()
        else
            setSouthChartSelected()
        // The screenshot caption is built from the transit moment and place at creation.
        formatedDate = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").format(calendar.time)
        binding.includeScreenShot.northChartDOB?.text = formatedDate + ", " + placeName
        binding.includeScreenShot.southChartDOB?.text = formatedDate + ", " + placeName
        binding.includeScreenShot.eastChartDOB?.text = formatedDate + ", " + placeName

        if (NativeUtils.getNorthOrSouth().equals("North", true)) {
            NorthFlag = "Y"
        } else if (NativeUtils.getNorthOrSouth().equals("East", true)) {
            NorthFlag = "E"
        } else {
            NorthFlag = "N"
        }

        // Only the "north" preference gives SyreRel.ChartType.NORTH; "east" and every other value
        // use SOUTH for the helper calculations, even though the east layout is drawn.
        if (NorthFlag == "Y")
            chartType = SyreRel.ChartType.NORTH
        else if (NorthFlag == "E")
            chartType = SyreRel.ChartType.SOUTH
        else
            chartType = SyreRel.ChartType.SOUTH




        // The preference must be non-null here, or the !! throws during onCreate.
        AshtakavarhaOnOffFlag = prefs.ashtakavarhaOnOffFlag!!
        // The switch is set before its listener is attached further down, so restoring the saved
        // flag does not compute the Sarvashtakavarga at startup.
        if (AshtakavarhaOnOffFlag == "Y") {
            binding.toggleAshtakavarga.isChecked = true
        } else {
            binding.toggleAshtakavarga.isChecked = false
        }


        binding.toggleAshtakavarga.setOnCheckedChangeListener { compoundButton, b ->

            if (b) {
                // The Sarvashtakavarga is computed when the switch turns on, from the transit time
                // and the birth coordinates, and kept in astagavarga; turning it off sets it to
                // null before reloading.
                val ashtakavargaModel = AshtakavargaHelper(prefs.sarvaAshtakavargaAscInclude)
                val outputRequest = ashtakavargaModel.getSarvashtakavarga(ChartType_3, chartType,
                    NativeUtils.getOuterPlanets(), NativeUtils.getTrueNode(), calendar.time,birthLat,birthLon,birthLocationOffset)
                astagavarga = outputRequest.charts
                LoadData().execute()
            } else {
                astagavarga = null
                LoadData().execute()
            }
        }

        // Turning this off clears arudapadas before reloading.
        binding.toggleArudhalagnas.setOnCheckedChangeListener { compoundButton, b ->
            if (b) {
                getArudhapadas()
                LoadData().execute()
            } else {
                arudapadas = null
                LoadData().execute()
            }
        }
        // Turning this off clears jaiminiKarakas before reloading.
        binding.toggleJaiminiKarakas.setOnCheckedChangeListener { compoundButton, b ->
            if (b) {
                jaiminiKarakas()
                LoadData().execute()
            } else {
                jaiminiKarakas = null
                LoadData().execute()
            }
        }

        binding.toggleSpecialLagnas.setOnCheckedChangeListener { compoundButton, b ->
            LoadData().execute()
        }
        binding.toggleDestinyPoint.setOnCheckedChangeListener { compoundButton, b ->
            if (b) {
                // Badhaka and destiny point data use the transit place (lat, lon), not the birth
                // coordinates used for the Sarvashtakavarga.
                var requestModel = BadhakaPlanetsHelper()
                badhakaPlanetsModel = requestModel.getData(calendar.time, lat, lon, locationOffset,NativeUtils.getOuterPlanets(),NativeUtils.getTrueNode() ,ChartType_3)
                val requestModel2 = DestinyPointHelper()
                destinyPointModel = requestModel2.getData(ChartType_3, chartType, NativeUtils.getOuterPlanets(), NativeUtils.getTrueNode(), calendar.time, lat, lon, locationOffset,prefs.isShowExactDegree, prefs.isShowHouseNumber)
                println(":// badhakaPlanetsModel $destinyPointModel")

                // dpPosition keeps the sign number of the last chart entry flagged "Y"; if none is
                // flagged it keeps its previous value, which starts at -1.
                destinyPointModel?.charts?.forEach { it ->
                    if (it.destinyFlag.equals("Y", true)) {
                        dpPosition = it.signNumber
                    }
                }
                // The fortune point is always computed with the NORTH layout, whatever chartType
                // holds; fpPosition takes the last item whose signId is not -1.
                val requestModelFp = FortunePointHelper()
                val fortunePointModel = requestModelFp.getData(ChartType_3, SyreRel.ChartType.NORTH, NativeUtils.getOuterPlanets(), NativeUtils.getTrueNode(), calendar.time,lat, lon, locationOffset)
                fortunePointModel.items.forEach { it ->
                    if (it.signId != -1) {
                        fpPosition = it.signId
                    }
                }

                LoadData().execute()

            } else {
                // Turning this off clears both models; dpPosition and fpPosition keep their last
                // values.
                badhakaPlanetsModel = null
                destinyPointModel = null
                LoadData().execute()
            }
        }
        binding.layHideShowDetails.setOnClickListener {
            // The arrow at 360 degrees marks the open panel and at 90 the closed one.
            if (binding.layAdditionalDetails.visibility == View.GONE) {
                binding.imgShowHide.rotation = 360F
                binding.layAdditionalDetails.visibility = View.VISIBLE
            } else {
                binding.imgShowHide.rotation = 90F
                binding.layAdditionalDetails.visibility = View.GONE
            }
        }
        binding.tvSaveChart.setOnClickListener {

             // On Android 13 and later the newer permission prompt comes first, then the storage
             // prompt, and the capture runs from the innermost callback.
             if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                enableStoragePermissionAndroid13(object : BaseActivity.CallBack {
                    override fun onBtnClick(accepted: Boolean) {
                        enableStoragePermission(object : BaseActivity.CallBack {
                            override fun onBtnClick(accepted: Boolean) {
                                captureScreen(binding.root, binding.includeScreenShot.lytSaveChart, true)
                            }
                        })
                    }
                })
            } else {
                enableStoragePermission(object : BaseActivity.CallBack {
                    override fun onBtnClick(accepted: Boolean) {
                        captureScreen(binding.root, binding.includeScreenShot.lytSaveChart, true)

                    }
                })
            }

        }
    }

}
