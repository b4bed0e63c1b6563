package gman.vedicastro.profile

import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import gman.vedicastro.R
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.activity.TodayYogaActivity
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.dashboard_fragment.HomeFragment
import gman.vedicastro.databinding.ActivityProfileDetailCurrentTransitChartBinding
import gman.vedicastro.dialogs.DateDialog
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.TimeWithSecondsDialog
import gman.vedicastro.horizontal_picker.ChartFlagAdapter
import gman.vedicastro.horizontal_picker.ItemClickListener
import gman.vedicastro.location.LocationSearchActivity
import gman.vedicastro.logging.L
import gman.vedicastro.offline.OfflineTransitHitlist
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.CustomPopupAchorDown
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PopupBelowAnchor200
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.getPrefs
import gman.vedicastro.utils.gotoPurchaseActivity
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.setSettingsHouseAndDegree
import java.util.Calendar
import java.util.Date

class ProfileDetailCurrentTransitChart : BaseActivity() {
    private var adapter: ChartFlagAdapter? = null
    private var jup: AppCompatTextView? = null
    private var mercury: AppCompatTextView? = null
    private var moon: AppCompatTextView? = null
    private var rahu: AppCompatTextView? = null
    private var recyclerView_ChartFlags: RecyclerView? = null
    private var saturn: AppCompatTextView? = null
    private var sun: AppCompatTextView? = null
    private var venus: AppCompatTextView? = null
    private var mars: AppCompatTextView? = null
    private var ketu: AppCompatTextView? = null
    private var ascendant: AppCompatTextView? = null
    private var layoutChart: LinearLayoutCompat? = null
    private var add_content: LinearLayoutCompat? = null
    private var lay_additional_details: LinearLayoutCompat? = null
    private var ascdent_holder: LinearLayoutCompat? = null
    private var lay_hide_show_details: RelativeLayout? = null
    private var lay_d1_info: LinearLayoutCompat? = null
    private var nak_container: LinearLayoutCompat? = null
    private var seekBar: SeekBar? = null
    private var my_popup: CustomPopupAchorDown? = null
    private var my_popup2: PopupBelowAnchor200? = null
    private var make_ascdent: AppCompatTextView? = null
    private var make_default: AppCompatTextView? = null
    private var tithiYogaTitle: AppCompatTextView? = null
    private var tithiYogaCount: AppCompatTextView? = null
    private var default_tick: AppCompatImageView? = null
    private var ascendent_tick: AppCompatImageView? = null
    internal var chartflagView: AppCompatTextView? = null
    private var location_name: AppCompatTextView? = null
    private var chartflag: AppCompatTextView? = null
    private var inflater: LayoutInflater? = null
    private var img_show_hide: AppCompatImageView? = null
    private var adpop: AdapterPopUp? = null
    private var morePopup_view: View? = null
    private var morePopup_view2: View? = null
    private var list: ArrayList<String>? = null
    private var listdes: ArrayList<String>? = null
    private var update_profile_select: RelativeLayout? = null
    private var lay_date_change: RelativeLayout? = null
    private var lay_time_change: RelativeLayout? = null
    private var update_profile_name: AppCompatTextView? = null

    private var update_profile_change: AppCompatTextView? = null
    private var Planet: String? = null
    private var ChartFlag: String? = null
    private var Ascendant: String? = null
    private var ChartType: String? = null
    internal var updated_date: AppCompatTextView? = null
    internal var updated_time: AppCompatTextView? = null
    private var asc_name: AppCompatTextView? = null
    private var opened: Boolean = false
    private var isOpenedFromPush: Boolean = false
    private var tvNorth: AppCompatTextView? = null
    private var tvSouth: AppCompatTextView? = null
    private var tvEast: AppCompatTextView? = null
    /**
     * This is the index into charts that is used when the tapped cell is made the ascendant.
     */
    private var SelectedPosition: Int = 0
    /**
     * Y or N, restored from preferences in onCreate.
     */
    private var BirthPlanetsFlag: String = "N"
    private var AshtakavarhaOnOffFlag: String = "N"
    internal var ProfileName: String? = ""
    internal var ProfileId: String? = null
    private var DefaultUserId: String? = null
    /**
     * These are placeholders; onCreate replaces them with the current clock, with Month
     * zero-based.
     */
    internal var Year: Int = 2018
    internal var Month: Int = 1
    internal var Day: Int = 1
    internal var hour: Int = 12
    internal var minute: Int = 0
    internal var second: Int = 0
    internal var birthlat: String? = ""
    internal var birthlon: String? = ""
    internal var birthlocationOffset: String? = ""
    private var birthDate: String? = ""
    private var dob: Date = Date()
    internal var lat: String? = null
    internal var lon: String? = null
    private var locationOffset: String? = null
    internal var placeName: String? = null
    private var ShowPlanet: String? = null
    /**
     * These are the keys of the optional layers currently switched on. The toggles below add and
     * remove them, and each change triggers a reload.
     */
    private val appendJsonInputs: MutableList<AppendJsonInput> = ArrayList()
    internal var northChartName: AppCompatTextView? = null
    internal var southChartName: AppCompatTextView? = null
    internal var eastChartName: AppCompatTextView? = null
    private var tvShortcut: AppCompatTextView? = null
    private var navigationBarBack: AppCompatTextView? = null
    private var tvShare: AppCompatTextView? = null
    private var saveChart: AppCompatTextView? = null
    private var layoutScreenSnapNorthChart: LinearLayoutCompat? = null
    private var layoutShareChartNorth: LinearLayoutCompat? = null
    private var layoutScreenSnapSouthChart: LinearLayoutCompat? = null
    private var layoutShareChartSouth: LinearLayoutCompat? = null
    private var layoutScreenSnapEastChart: LinearLayoutCompat? = null
    private var layoutShareChartEast: LinearLayoutCompat? = null
    private var dateNorthChart: AppCompatTextView? = null
    private var dateSouthChart: AppCompatTextView? = null
    private var dateEastChart: AppCompatTextView? = null
    private var hourFormat: String = ""
    private var ShowHouseNumber: String = "Y"
    private var formatedDate: String = ""
    private var dobFormated: String = ""
    internal val changeCalender = Calendar.getInstance()
    internal var selectedDate = Date()
    internal var timeforservice: String? = null
    /**
     * There is one map per chart type. ChartType holds the description, ChartId holds the code
     * from list, and Selected is Y for exactly one entry.
     */
    private val chartlist: ArrayList<HashMap<String, String>> = ArrayList()
    private var charts: ArrayList<HashMap<String, String>> = ArrayList()
    private lateinit var binding: ActivityProfileDetailCurrentTransitChartBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A failure here is printed and ignored, so the screen still opens.
        try {
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding = ActivityProfileDetailCurrentTransitChartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
        binding.layoutIncludeArticles.recyclerArticles.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.layoutIncludeArticles.recyclerArticles.isNestedScrollingEnabled = false
        // Analytics events fire only when the current transit module is owned.
        if (Pricing.getProfileCurrentTransit()) {
            NativeUtils.eventnew(
                "transit_charts",
                Pricing.getProfileCurrentTransit(),
                true
            )

            CIOPurchaseEvent(
                "",
                "",
                false,
                false,
                true,
                true,
                "profile_current_transit_view"
            )
        }
        val floatingMenu = findViewById<RelativeLayout>(R.id.rlFloatingShortCut)
        floatingViewListener(floatingMenu)

        // The key profilecurrenttransit is shared by the navigation bar, the shortcut checks and
        // shareModule, so all of them must stay identical.
        setupNavigationBar("", "profilecurrenttransit")
        tvShortcut = findViewById<AppCompatTextView>(R.id.tvShortcut)
        tvShare = findViewById<AppCompatTextView>(R.id.tvShare)
        val calendar = Calendar.getInstance()
        Year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so March is stored as 2. The value goes unchanged to
        // DateDialog.
        Month = calendar.get(Calendar.MONTH)
        Day = calendar.get(Calendar.DAY_OF_MONTH)
        hour = calendar.get(Calendar.HOUR_OF_DAY)
        minute = calendar.get(Calendar.MINUTE)
        second = calendar.get(Calendar.SECOND)
        BirthPlanetsFlag = getPrefs().getTransitBirthChartFlag()
        // The switch states are restored here, before their change listeners are attached further
        // down. This way, restoring saved values does not trigger a reload or a purchase prompt.
        findViewById<SwitchCompat>(R.id.show_birth).isChecked = BirthPlanetsFlag == "Y"
        AshtakavarhaOnOffFlag = getPrefs().getAshtakavarhaOnOffFlag()
        findViewById<SwitchCompat>(R.id.toggle_ashtakavarga).isChecked = AshtakavarhaOnOffFlag == "Y"
        hourFormat = if (getPrefs().getTimeFormat() == "12_HOUR") {
            "hh:mm a"
        } else {
            "HH:mm"
        }
        northChartName = findViewById<AppCompatTextView>(R.id.northChartName)
        southChartName = findViewById<AppCompatTextView>(R.id.southChartName)
        eastChartName = findViewById<AppCompatTextView>(R.id.eastChartName)
        layoutScreenSnapNorthChart = findViewById<LinearLayoutCompat>(R.id.layoutScreenSnapNorthChart)
        layoutShareChartNorth = findViewById<LinearLayoutCompat>(R.id.layoutShareChartNorth)
        layoutScreenSnapSouthChart = findViewById<LinearLayoutCompat>(R.id.layoutScreenSnapSouthChart)
        layoutShareChartSouth = findViewById<LinearLayoutCompat>(R.id.layoutShareChartSouth)
        layoutScreenSnapEastChart = findViewById<LinearLayoutCompat>(R.id.layoutScreenSnapEastChart)
        layoutShareChartEast = findViewById<LinearLayoutCompat>(R.id.layoutShareChartEast)
        dateNorthChart = findViewById<AppCompatTextView>(R.id.northChartDOB)
        dateSouthChart = findViewById<AppCompatTextView>(R.id.southChartDOB)
        dateEastChart = findViewById<AppCompatTextView>(R.id.eastChartDOB)
        val intent = intent
        if (intent != null) {
            if (intent.hasExtra("IsFromPush")) {
                isOpenedFromPush = intent.getBooleanExtra("IsFromPush", false)
            }

            if (intent.data != null) {
                // A VIEW intent that carries data, such as an opened link, is treated like a push
                // launch.
                if (intent.action != null && intent.action.equals("android.intent.action.VIEW", true)) {
                    isOpenedFromPush = true
                }
            }
            // Each value comes from the launching intent when present, otherwise from the master
            // profile in preferences. An extra that is present with a null value stays null.
            if (intent.hasExtra("ProfileId")) {
                ProfileId = intent.getStringExtra("ProfileId")
            } else {
                ProfileId = getPrefs().getMasterProfileId()
            }

            if (intent.hasExtra("ProfileName")) {
                ProfileName = intent.getStringExtra("ProfileName")
            } else {
                ProfileName = getPrefs().getMasterProfileName()
            }

            if (intent.hasExtra("birthlat")) {
                birthlat = intent.getStringExtra("birthlat")
            } else {
                birthlat = getPrefs().getMasterProfileLatitude()
            }

            if (intent.hasExtra("birthlon")) {
                birthlon = intent.getStringExtra("birthlon")
            } else {
                birthlon = getPrefs().getMasterProfileLongitude()
            }

            if (intent.hasExtra("birthlocationOffset")) {
                birthlocationOffset = intent.getStringExtra("birthlocationOffset")
            } else {
                birthlocationOffset = getPrefs().getMasterProfileLocationOffset()
            }

            if (intent.hasExtra("birthDate")) {
                birthDate = intent.getStringExtra("birthDate")
            } else {
                birthDate = getPrefs().getMasterProfileDOB()
            }

            if (intent.hasExtra("DefaultUserId")) {
                DefaultUserId = intent.getStringExtra("DefaultUserId")
            }

            // The transit location falls back to the getZ values, not to the birth location.
            if (intent.hasExtra("lat")) {
                lat = intent.getStringExtra("lat")
            } else {
                lat = getZLatitude()
            }

            if (intent.hasExtra("lon")) {
                lon = intent.getStringExtra("lon")
            } else {
                lon = getZLongitude()
            }

            if (intent.hasExtra("locationOffset")) {
                locationOffset = intent.getStringExtra("locationOffset")
            } else {
                locationOffset = getZLocationOffset()
            }

            if (intent.hasExtra("placename")) {
                placeName = intent.getStringExtra("placename")
            } else {
                placeName = getZLocationName()
            }

            if (intent.hasExtra("ChartTypes")) {
                list = intent.getStringArrayListExtra("ChartTypes")
            } else {
                list = NativeUtils.getChartTypes(false)
            }

            if (intent.hasExtra("ChartTypesDes")) {
                listdes = intent.getStringArrayListExtra("ChartTypesDes")
            } else {
                listdes = NativeUtils.getChartTypesDescriptions(false)
            }
            if (intent.hasExtra("dobFormated")) {
                dobFormated = intent.getStringExtra("dobFormated") ?: ""
            }
        }

        // This header text always uses a 12-hour pattern, regardless of the hourFormat preference
        // read above.
        formatedDate = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").format(changeCalender.time)
        dateNorthChart?.text = "$formatedDate, $placeName"
        dateSouthChart?.text = "$formatedDate, $placeName"
        dateEastChart?.text = "$formatedDate, $placeName"
        lay_additional_details = findViewById<LinearLayoutCompat>(R.id.lay_additional_details)
        lay_hide_show_details = findViewById<RelativeLayout>(R.id.lay_hide_show_details)
        lay_date_change = findViewById<RelativeLayout>(R.id.lay_date_change)
        lay_time_change = findViewById<RelativeLayout>(R.id.lay_time_change)
        lay_d1_info = findViewById<LinearLayoutCompat>(R.id.lay_d1_info)
        img_show_hide = findViewById<AppCompatImageView>(R.id.img_show_hide)
        navigationBarBack = findViewById<AppCompatTextView>(R.id.navigationBarBack)
        saveChart = findViewById<AppCompatTextView>(R.id.saveChart)
        chartflag = findViewById<AppCompatTextView>(R.id.chartflag)
        tvShortcut = findViewById<AppCompatTextView>(R.id.tvShortcut)
        tvShare = findViewById<AppCompatTextView>(R.id.tvShare)
        // An empty result means this screen is not yet a shortcut, so the add icon is shown. The
        // click handler flips the icon.
        if (checkShortcut("profilecurrenttransit").isEmpty()) {
            tvShortcut?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add, 0, 0, 0)
        } else {
            tvShortcut?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_minus, 0, 0, 0)
        }
        lay_hide_show_details?.setOnClickListener {
            // The first tap loads the details through getAdditionalDetails. Later taps only toggle
            // visibility, rotating the arrow to 360 when shown and 90 when hidden.
            if (!opened) {
                getAdditionalDetails()
            } else {
                if (lay_additional_details != null && lay_additional_details!!.visibility == View.GONE) {
                    img_show_hide?.rotation = 360F
                    lay_additional_details?.visibility = View.VISIBLE

                } else {
                    img_show_hide?.rotation = 90F
                    lay_additional_details?.visibility = View.GONE

                }
            }
        }

        val toggleArudhalagna = findViewById<SwitchCompat>(R.id.toggleArudhalagnas)
        val toggleDestinyPoint = findViewById<SwitchCompat>(R.id.toggleDestinyPoint)
        val toggleAshtakavarga = findViewById<SwitchCompat>(R.id.toggle_ashtakavarga)
        val toggleJaiminiKarakas = findViewById<SwitchCompat>(R.id.toggleJaiminiKarakas)
        val toggleSpecialLagnas = findViewById<SwitchCompat>(R.id.toggleSpecialLagnas)
        val toggleHouseNumber = findViewById<SwitchCompat>(R.id.toggleHouseNumber)
        // ShowHouseNumber mirrors the saved preference as Y or N. The switch is set before its
        // listener is attached.
        ShowHouseNumber = if (getPrefs().isShowHouseNumber()) {
            toggleHouseNumber.isChecked = true
            "Y"
        } else {
            toggleHouseNumber.isChecked = false
            "N"
        }
        toggleHouseNumber.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                ShowHouseNumber = "Y"
            } else {
                ShowHouseNumber = "N"
            }
            // The setting is saved first and the chart then reloads. Unlike most other triggers
            // here, this reload does not check connectivity.
            setSettingsHouseAndDegree(this, ShowHouseNumber, "")
            LoadData().execute()

        }
        toggleArudhalagna.setOnCheckedChangeListener { _, isChecked ->
            if (Pricing.getArudhaLagna()) {
                if (!isChecked) {
                    // Only the first ARUDHA_LAGNA entry is removed. Turning the switch on adds one
                    // entry each time.
                    appendJsonInputs.firstOrNull { it.Key == "ARUDHA_LAGNA" }
                            ?.let { appendJsonInputs.remove(it) }
                } else {
                    appendJsonInputs.add(
                            AppendJsonInput().also { it.Key = "ARUDHA_LAGNA" }
                    )
                }
                LoadData().execute()
            } else {
                // Without the entitlement, the switch is forced back off and the purchase popup
                // opens instead of a reload.
                toggleArudhalagna.isChecked = false
                val newInAppActivity = Intent(this, NewInAppPopUp::class.java)
                newInAppActivity.putExtra("productId", "1029")
                startActivity(newInAppActivity)
            }
        }

        toggleDestinyPoint.setOnCheckedChangeListener { _, isChecked ->
            if (Pricing.getBadhaka() || Pricing.getDestinyPoint() || Pricing.getFortune()) {
                if (!isChecked) {
                    // Removing from the list inside a for-each loop only works because the loop
                    // breaks straight after; another iteration step would throw
                    // ConcurrentModificationException. Only the first BADHAKA_HOUSE entry is
                    // removed.
                    for (item in appendJsonInputs) {
                        if (item.Key == "BADHAKA_HOUSE") {
                            appendJsonInputs.remove(item)
                            break
                        }
                    }
                    // Same rule as above: remove, then break at once. Only the first DESTINY_POINT
                    // entry goes.
                    for (item in appendJsonInputs) {
                        if (item.Key == "DESTINY_POINT") {
                            appendJsonInputs.remove(item)
                            break
                        }
                    }
                    appendJsonInputs.firstOrNull { it.Key == "FORTUNE_POINT" }
                            ?.let { appendJsonInputs.remove(it) }
                } else {
                    if (Pricing.getBadhaka()) {
                        appendJsonInputs.add(
                                AppendJsonInput().also { it.Key = "BADHAKA_HOUSE" }
                        )
                    }
                    if (Pricing.getDestinyPoint()) {
                        appendJsonInputs.add(
                                AppendJsonInput().also { it.Key = "DESTINY_POINT" }
                        )
                    }
                    if (Pricing.getFortune()) {
                        appendJsonInputs.add(AppendJsonInput().also { it.Key = "FORTUNE_POINT" })
                    }
                }
                LoadData().execute()
            } else {
                toggleDestinyPoint.isChecked = false
                val newInAppActivity = Intent(this, NewInAppPopUp::class.java)
                // The product offered is the first missing entitlement, checked in the order
                // Badhaka, Destiny Point, Fortune.
                if (!Pricing.getBadhaka()) {
                    newInAppActivity.putExtra("productId", "1222")
                } else if (!Pricing.getDestinyPoint()) {
                    newInAppActivity.putExtra("productId", "1087")
                } else if (!Pricing.getFortune()) {
                    newInAppActivity.putExtra("productId", "1010")
                }
                startActivity(newInAppActivity)
            }
        }

        toggleAshtakavarga.setOnCheckedChangeListener { _, isChecked ->
            if (Pricing.getAshtakavarga()) {
                if (!isChecked) {
                    appendJsonInputs.firstOrNull { it.Key == "ASHTAKAVARGA" }
                            ?.let { appendJsonInputs.remove(it) }
                } else {
                    appendJsonInputs.add(
                            AppendJsonInput().also { it.Key = "ASHTAKAVARGA" }
                    )
                }
                LoadData().execute()
            } else {
                // Without the entitlement, the switch is reset and the Ashtakavarga purchase
                // screen opens in canvas mode.
                toggleAshtakavarga.isChecked = false
                val newInAppActivity = Intent(this, AshtagavargaNewPurchaseActivity::class.java)
                newInAppActivity.putExtra("Goto", "CANVAS_MODULE")
                startActivity(newInAppActivity)
            }
        }

        toggleJaiminiKarakas.setOnCheckedChangeListener { _, isChecked ->
            if (Pricing.getJaiminiKarakas()) {
                if (!isChecked) {
                    appendJsonInputs.firstOrNull { it.Key == "JAIMINI_KARAKAS" }
                            ?.let { appendJsonInputs.remove(it) }
                } else {
                    appendJsonInputs.add(
                            AppendJsonInput().also { it.Key = "JAIMINI_KARAKAS" }
                    )
                }
                LoadData().execute()
            } else {
                toggleJaiminiKarakas.isChecked = false
                val newInAppActivity = Intent(this, NewInAppPopUp::class.java)
                newInAppActivity.putExtra("productId", "1227")
                startActivity(newInAppActivity)
            }
        }

        // Special lagnas need no entitlement, so this toggle always changes the request and
        // reloads.
        toggleSpecialLagnas.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked) {
                appendJsonInputs.firstOrNull { it.Key == "SPECIAL_LAGNAS" }
                        ?.let { appendJsonInputs.remove(it) }
            } else {
                appendJsonInputs.add(
                        AppendJsonInput().also { it.Key = "SPECIAL_LAGNAS" }
                )
            }
            LoadData().execute()
        }

        navigationBarBack?.setOnClickListener { onBackPressed() }
        tvShortcut?.text = getPrefs().getLanguagePrefs().getStr_shortcut()
        tvShortcut?.setOnClickListener {
            if (Pricing.getShortcuts()) {
                try {
                    HomeFragment.isRefresh = true
                    val strMenu = checkShortcut("profilecurrenttransit")
                    // The icon and the shortcut state flip together: the shortcut is added when
                    // absent, otherwise the found entry is deleted. Without the shortcut
                    // entitlement, the purchase screen opens instead.
                    if (strMenu.isEmpty()) {
                        tvShortcut?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_minus, 0, 0, 0)
                        addToShortCut("profilecurrenttransit", "")
                    } else {
                        tvShortcut?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add, 0, 0, 0)
                        deleteShortCut(strMenu)
                    }

                } catch (e: Exception) {
                    L.error(e)
                }
            } else gotoPurchaseActivity(this, "1259")
        }
        shareModule("profilecurrenttransit")

        seekBar = findViewById<SeekBar>(R.id.seekBar)
        findViewById<LinearLayoutCompat>(R.id.lay_zoom).visibility = View.VISIBLE
        // The seek bar holds an offset from 10. A saved font size of 14 shows as progress 4, and
        // progress 0 would save 10. This must stay the inverse of the write in onProgressChanged.
        seekBar?.progress = getPrefs().getChartFontSizeCustomize() - 10

        seekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                try {
                    // This is the inverse of the initial progress setup, so progress 6 is saved as
                    // font size 16. The chart is redrawn from the cached charts list, so dragging
                    // makes no network call.
                    getPrefs().setChartFontSizeCustomize(progress + 10)
                    // Any ChartFlag other than north or east, in any case, redraws the south
                    // chart.
                    if (ChartFlag.equals("north", ignoreCase = true)) {
                        loadNorthChart(charts)
                    } else if (ChartFlag.equals("east", ignoreCase = true)) {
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

        findViewById<AppCompatTextView>(R.id.updated_name_change).text = getPrefs().getLanguagePrefs().getStr_change()
        findViewById<AppCompatTextView>(R.id.updated_place_change).text = getPrefs().getLanguagePrefs().getStr_change()

        findViewById<AppCompatTextView>(R.id.tv_title_hora).text = getPrefs().getLanguagePrefs().getStr_current_hora()
        findViewById<AppCompatTextView>(R.id.change_ac).text = getPrefs().getLanguagePrefs().getStr_change_asc_to()
        findViewById<AppCompatTextView>(R.id.tv_show_birth_chart_planets).text = getPrefs().getLanguagePrefs().getStr_show_birth_chart_planets()
        findViewById<AppCompatTextView>(R.id.tvCurrentDashaKey).text = getPrefs().getLanguagePrefs().getStr_current_dasha()

        ascdent_holder = findViewById<LinearLayoutCompat>(R.id.ascdent_holder)
        make_ascdent = findViewById<AppCompatTextView>(R.id.make_ascdent)
        make_default = findViewById<AppCompatTextView>(R.id.make_default)
        default_tick = findViewById<AppCompatImageView>(R.id.default_tick)
        ascendent_tick = findViewById<AppCompatImageView>(R.id.ascendent_tick)
        tithiYogaTitle = findViewById<AppCompatTextView>(R.id.tv_title)
        tithiYogaCount = findViewById<AppCompatTextView>(R.id.tv_body)
        make_default?.text = getPrefs().getLanguagePrefs().getStr_default()
        make_ascdent?.text = getPrefs().getLanguagePrefs().getStr_make_planet_as_a_ascendent()
        findViewById<AppCompatTextView>(R.id.title_ashtagavarga).text = getPrefs().getLanguagePrefs().getStr_ashtakavarga()
        findViewById<AppCompatTextView>(R.id.tv_header_planet).text = getPrefs().getLanguagePrefs().getStr_planet()
        findViewById<AppCompatTextView>(R.id.tv_header_nakshatra).text = getPrefs().getLanguagePrefs().getStr_nakshatra()
        findViewById<AppCompatTextView>(R.id.tv_header_pada).text = getPrefs().getLanguagePrefs().getStr_pada()
        findViewById<AppCompatTextView>(R.id.tv_header_rasi).text = getPrefs().getLanguagePrefs().getStr_rasi()
        findViewById<View>(R.id.close_asc)?.setOnClickListener {
            ascdent_holder?.visibility = View.GONE
        }
        make_default?.setOnClickListener {
            try {
                // null selects the default ascendant. The two ticks are swapped so only one of
                // them shows.
                Ascendant = null
                ascendent_tick?.visibility = View.GONE
                default_tick?.visibility = View.VISIBLE
                ascdent_holder?.visibility = View.GONE
                if (NativeUtils.isDeveiceConnected()) {
                    LoadData().execute()
                }
            } catch (e: Exception) {
                L.error(e)
            }

        }
        make_ascdent?.setOnClickListener {
            try {
                // Ascendant here becomes a sign number from the tapped chart cell. The planet
                // popup stores a planet name instead, and make_default stores null. If charts is
                // empty or SelectedPosition is out of range, the lookup throws before any tick
                // changes, and the catch only logs it.
                Ascendant = charts[SelectedPosition]["SignNumber"]
                ascendent_tick?.visibility = View.VISIBLE
                default_tick?.visibility = View.GONE
                ascdent_holder?.visibility = View.GONE
                if (NativeUtils.isDeveiceConnected()) {
                    LoadData().execute()
                }
            } catch (e: Exception) {
                L.error(e)
            }
        }
        findViewById<AppCompatTextView>(R.id.tv_header_nakshatra).text = getPrefs().getLanguagePrefs().getStr_nakshatra()
        findViewById<AppCompatTextView>(R.id.tv_header_planet).text = getPrefs().getLanguagePrefs().getStr_planet()
        findViewById<AppCompatTextView>(R.id.tv_transit_score_ashtakavarga).text = getPrefs().getLanguagePrefs().getStr_transit_score_ashtakavarga()
        nak_container = findViewById<LinearLayoutCompat>(R.id.nak_container)
        recyclerView_ChartFlags = findViewById<RecyclerView>(R.id.recycler_chartflag)
        try {

            // If birthDate is null or not in exactly this pattern, parsing fails and dob keeps the
            // moment this screen was created. That value is what the transit hitlist receives.
            dob = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(birthDate)

        } catch (e: Exception) {
            L.error(e)
        }


        layoutChart = findViewById<LinearLayoutCompat>(R.id.layoutChart)
        add_content = findViewById<LinearLayoutCompat>(R.id.add_content)

        inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        location_name = findViewById<AppCompatTextView>(R.id.updated_place)
        tvNorth = findViewById<AppCompatTextView>(R.id.tvNorth)
        tvSouth = findViewById<AppCompatTextView>(R.id.tvSouth)
        tvEast = findViewById<AppCompatTextView>(R.id.tvEast)
        chartflagView = findViewById<AppCompatTextView>(R.id.chartflag)
        updated_date = findViewById<AppCompatTextView>(R.id.updated_date)
        updated_time = findViewById<AppCompatTextView>(R.id.updated_time)
        selectedDate = changeCalender.time
        // This is kept to minute precision. Callers append ":00" to send seconds, so 14:30 goes
        // out as 14:30:00.
        timeforservice = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm").format(changeCalender.time)

        val date = NativeUtils.dateFormatter("EEE, MMM dd, yyyy").format(changeCalender.time)
        val time = NativeUtils.dateFormatter(getPrefs().getSelectedTimeFormat()).format(changeCalender.time)
        updated_date?.text = date
        updated_time?.text = time

        val display = windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        val width = size.x
        val height = size.y
        location_name?.text = placeName
        asc_name = findViewById<AppCompatTextView>(R.id.asc_name)


        val layoutInflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        morePopup_view2 = layoutInflater.inflate(R.layout.nadi_planets_popup, null)

        moon = morePopup_view2?.findViewById<AppCompatTextView>(R.id.moon)
        sun = morePopup_view2?.findViewById<AppCompatTextView>(R.id.sun)
        venus = morePopup_view2?.findViewById<AppCompatTextView>(R.id.venus)
        mars = morePopup_view2?.findViewById<AppCompatTextView>(R.id.mars)
        jup = morePopup_view2?.findViewById<AppCompatTextView>(R.id.jup)
        saturn = morePopup_view2?.findViewById<AppCompatTextView>(R.id.saturn)
        mercury = morePopup_view2?.findViewById<AppCompatTextView>(R.id.mercury)
        ascendant = morePopup_view2?.findViewById<AppCompatTextView>(R.id.ascendant)
        rahu = morePopup_view2?.findViewById<AppCompatTextView>(R.id.rahu)
        ketu = morePopup_view2?.findViewById<AppCompatTextView>(R.id.ketu)


        // A new popup is created on each tap, but it reuses the same content view.
        asc_name?.setOnClickListener { v ->
            my_popup2 = PopupBelowAnchor200(v)
            my_popup2!!.setContentView(morePopup_view2)
            my_popup2?.showAt()
        }
        // The initial state matches the Ascendant highlight set below. Because the handlers
        // compare against Planet, a first tap on Ascendant does nothing.
        Planet = "Ascendant"
        ShowPlanet = getString(R.string.str_planet_ascendant)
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

        // Every planet handler follows one pattern. It ignores a tap on the planet already chosen,
        // highlights only the tapped entry, stores the planet name in both Planet and Ascendant,
        // closes the popup, and reloads if online. A new planet entry must be added to every
        // handler's colour reset.
        moon?.setOnClickListener {
            if (Planet != "Moon") {
                Planet = "Moon"
                Ascendant = "Moon"
                ShowPlanet = getString(R.string.str_planet_moon)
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
                if (NativeUtils.isDeveiceConnected()) {
                    LoadData().execute()
                }
            }
        }
        sun?.setOnClickListener {
            if (Planet != "Sun") {
                Planet = "Sun"
                ShowPlanet = getString(R.string.str_planet_sun)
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
                if (NativeUtils.isDeveiceConnected()) {
                    LoadData().execute()
                }
            }
        }

        venus?.setOnClickListener {
            if (Planet != "Venus") {
                Planet = "Venus"
                ShowPlanet = getString(R.string.str_planet_venus)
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
                if (NativeUtils.isDeveiceConnected()) {
                    LoadData().execute()
                }
            }
        }

        mars?.setOnClickListener {
            if (Planet != "Mars") {
                Planet = "Mars"
                ShowPlanet = getString(R.string.str_planet_mars)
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
                if (NativeUtils.isDeveiceConnected()) {
                    LoadData().execute()
                }
            }
        }

        jup?.setOnClickListener {
            if (Planet != "Jupiter") {
                Planet = "Jupiter"
                ShowPlanet = getString(R.string.str_planet_jupiter)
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
                if (NativeUtils.isDeveiceConnected()) {
                    LoadData().execute()
                }
            }
        }

        saturn?.setOnClickListener {
            if (Planet != "Saturn") {
                Planet = "Saturn"
                ShowPlanet = getString(R.string.str_planet_saturn)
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
                if (NativeUtils.isDeveiceConnected()) {
                    LoadData().execute()
                }
            }
        }

        mercury?.setOnClickListener {
            if (Planet != "Mercury") {
                Planet = "Mercury"
                ShowPlanet = getString(R.string.str_planet_mercury)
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
                if (NativeUtils.isDeveiceConnected()) {
                    LoadData().execute()
                }
            }
        }

        ascendant?.setOnClickListener {
            if (Planet != "Ascendant") {
                Planet = "Ascendant"
                ShowPlanet = getString(R.string.str_planet_ascendant)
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
                if (NativeUtils.isDeveiceConnected()) {
                    LoadData().execute()
                }
            }
        }

        rahu?.setOnClickListener {
            if (Planet != "Rahu") {
                Planet = "Rahu"
                ShowPlanet = getString(R.string.str_planet_rahu)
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
                if (NativeUtils.isDeveiceConnected()) {
                    LoadData().execute()
                }
            }
        }
        ketu?.setOnClickListener {
            if (Planet != "Ketu") {
                Planet = "Ketu"
                ShowPlanet = getString(R.string.str_planet_ketu)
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
                if (NativeUtils.isDeveiceConnected()) {
                    LoadData().execute()
                }
            }
        }


        // Both branches reload only when the device is online, but they always persist the flag
        // through setSettings. The saved preference therefore changes even offline.
        findViewById<SwitchCompat>(R.id.show_birth).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {

                BirthPlanetsFlag = "Y"
                if (NativeUtils.isDeveiceConnected()) {
                    LoadData().execute()
                }
                setSettings()
            } else {
                BirthPlanetsFlag = "N"
                if (NativeUtils.isDeveiceConnected()) {
                    LoadData().execute()
                }
                setSettings()
            }
        }

        // The flag changes only while the Ashtakavarga entitlement is held; otherwise the switch
        // is forced off and the purchase screen opens.
        findViewById<SwitchCompat>(R.id.toggle_ashtakavarga).setOnCheckedChangeListener { _, isChecked ->
            if (Pricing.getAshtakavarga()) {
                if (isChecked) {

                    AshtakavarhaOnOffFlag = "Y"
                    if (NativeUtils.isDeveiceConnected()) {
                        LoadData().execute()
                    }
                    setSettings()
                } else {
                    AshtakavarhaOnOffFlag = "N"
                    if (NativeUtils.isDeveiceConnected()) {
                        LoadData().execute()
                    }
                    setSettings()
                }
            } else {
                findViewById<SwitchCompat>(R.id.toggle_ashtakavarga).isChecked = false
                val intent = Intent(this, AshtagavargaNewPurchaseActivity::class.java)
                intent.putExtra("Goto", "CANVAS_MODULE")
                startActivity(intent)
            }
        }

        // The date dialog gets Day, Month and Year with Month zero-based. The time dialog gets
        // hour, minute and second as strings.
        findViewById<View>(R.id.lay_date_change)?.setOnClickListener { DateDialog(this).DisplayDialog("", Day, Month, Year, DateChangeListener(this)) }
        findViewById<View>(R.id.lay_time_change)?.setOnClickListener { TimeWithSecondsDialog(this).DisplayDialog("" + hour, "" + minute, "" + second, TimeChangeListener(this)) }

        findViewById<View>(R.id.updated_place_change)?.setOnClickListener {

            try {
                val locationActivity = Intent(this, LocationSearchActivity::class.java)
                // Request code 1 identifies the returned location.
                startActivityForResult(locationActivity, 1)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }



        var list_poppp: ListView? = null
        morePopup_view = (getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.profile_nak_charts_popup, null)
        list_poppp = morePopup_view?.findViewById<ListView>(R.id.lst)
        // When listdes is null or empty, chartlist stays empty and the popup list gets no adapter.
        if (listdes != null) {
            if (listdes!!.size != 0) {
                chartlist.clear()
                // list and listdes are read by the same index, so list needs at least as many
                // entries as listdes or the list!! lookup throws. Only index 0 starts with
                // Selected set to Y.
                for (i in listdes!!.indices) {
                    if (i == 0) {
                        ChartType = list!![0]
                        chartflagView?.text = list!![i]
                        northChartName?.text = ProfileName + " - " + listdes!![i]
                        southChartName?.text = ProfileName + " - " + listdes!![i]
                        eastChartName?.text = ProfileName + " - " + listdes!![i]
                    }

                    val map = HashMap<String, String>()
                    map["ChartType"] = listdes!![i]
                    map["ChartId"] = list!![i]

                    if (i == 0) {
                        map["Selected"] = "Y"
                    } else {
                        map["Selected"] = "N"
                    }
                    chartlist.add(map)


                }
                L.m("res", "ChartList $chartlist")

                adpop = AdapterPopUp()
                list_poppp?.adapter = adpop
            }

        }


        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        recyclerView_ChartFlags?.layoutManager = layoutManager
        adapter = ChartFlagAdapter(this, recyclerView_ChartFlags!!,
                ItemClickListener { _, position ->

                    chartflagView?.text = list!![position]
                    // Tapping the chart type that is already loaded only refreshes the label;
                    // nothing is reloaded.
                    if (ChartType == list!![position]) {
                        L.m("Data", "Already loaded")
                    } else {
                        ChartType = list!![position]

                        val SizelistDes = listdes!!.size
                        // Exactly one entry ends up with Selected Y, the tapped one. chartlist was
                        // built from listdes, so the two sizes match.
                        for (pos in 0 until SizelistDes) {
                            if (pos == position) {
                                chartlist[pos]["Selected"] = "Y"
                            } else {
                                chartlist[pos]["Selected"] = "N"
                            }
                        }

                        adapter!!.notifyDataSetChanged()

                        if (NativeUtils.isDeveiceConnected()) {
                            LoadData().execute()
                        }
                    }
                }
        )
        recyclerView_ChartFlags?.adapter = adapter
        // The strip starts with index 0 highlighted, matching the entry marked Selected Y.
        recyclerView_ChartFlags?.scrollToPosition(0)
        adapter?.setData(chartlist, 0)
        chartflagView?.setOnClickListener { v ->
            my_popup = CustomPopupAchorDown(v)
            my_popup!!.setContentView(morePopup_view)
            my_popup?.showAt()
        }
        // Unlike the strip tap, this path reloads even when the same chart type is chosen again.
        // It also updates the three chart titles.
        list_poppp?.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->

            chartflagView?.text = list!![position]
            my_popup?.dismiss()

            ChartType = list!![position]

            val SizelistDes = listdes!!.size
            for (pos in 0 until SizelistDes) {
                if (pos == position) {
                    chartlist[pos]["Selected"] = "Y"
                } else {
                    chartlist[pos]["Selected"] = "N"
                }
            }

            northChartName?.text = ProfileName + " - " + chartflagView?.text
            southChartName?.text = ProfileName + " - " + chartflagView?.text
            eastChartName?.text = "$ProfileName - ${chartflagView?.text}"

            L.m("res", "ChartList $chartlist")
            adpop?.notifyDataSetChanged()
            adapter?.notifyDataSetChanged()
            recyclerView_ChartFlags?.scrollToPosition(position)

            if (NativeUtils.isDeveiceConnected()) {
                LoadData().execute()
            }

        }

        // ChartType and the label are taken again from the first entry; this happens only when the
        // list is non-empty.
        if (list != null) {
            if (list!!.size > 0) {
                if (list!![0] != null) {
                    ChartType = list!![0]
                }
            }
        }
        if (listdes != null) {
            if (listdes!!.size > 0) {
                if (listdes!![0] != null) {
                    chartflagView?.text = list!![0]
                }
            }
        }


        val tvTransitHitlist = findViewById<AppCompatTextView>(R.id.tvTransitHitlist)
        if (Pricing.getTransitHitlist())
            tvTransitHitlist?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_calc_forward_white, 0)
        else
            tvTransitHitlist?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_lock_white, 0)

        findViewById<View>(R.id.layoutTransitHitlist)?.setOnClickListener {
            if (Pricing.getTransitHitlist()) {
                NativeUtils.event("TransitHitlistOnline", false)
                val intentIntrepreation = Intent(this@ProfileDetailCurrentTransitChart, OfflineTransitHitlist::class.java)
                intentIntrepreation.putExtra("ProfileId", ProfileId)
                intentIntrepreation.putExtra("lat", lat)
                intentIntrepreation.putExtra("lon", lon)
                intentIntrepreation.putExtra("placename", placeName)
                intentIntrepreation.putExtra("locationOffset", locationOffset)
                // Seconds are appended to the minute-precision timeforservice.
                intentIntrepreation.putExtra("formatedDate", "$timeforservice:00")
                intentIntrepreation.putExtra("birthlat", birthlat)
                intentIntrepreation.putExtra("birthlon", birthlon)
                intentIntrepreation.putExtra("birthlocationOffset", birthlocationOffset)
                // birthDate is rebuilt from dob rather than passed through, so it always has this
                // pattern.
                intentIntrepreation.putExtra("birthDate", NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(dob))
                startActivity(intentIntrepreation)
            } else {
                NativeUtils.event("TransitHitlistOnline", false)
                val newInAppActivity = Intent(this@ProfileDetailCurrentTransitChart, NewInAppPopUp::class.java)
                newInAppActivity.putExtra("productId", "1210")
                startActivity(newInAppActivity)
            }
        }


        val tvTodaysYogas = findViewById<AppCompatTextView>(R.id.tvTodaysYogas)
        if (Pricing.getYogas())
            tvTodaysYogas?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_calc_forward_white, 0)
        else
            tvTodaysYogas?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_lock_white, 0)

        findViewById<View>(R.id.layoutTodaysYogas)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (Pricing.getYogas()) {
                    NativeUtils.event("TodaysYogas", false)
                    val intent = Intent(this@ProfileDetailCurrentTransitChart, TodayYogaActivity::class.java)
                    intent.putExtra("Latitude", lat)
                    intent.putExtra("Longitude", lon)
                    intent.putExtra("Place", placeName)
                    intent.putExtra("LocationOffset", getLocationOffset())
                    intent.putExtra("Date", "$timeforservice:00")
                    startActivity(intent)
                } else {

                    NativeUtils.event("TodaysYogas", false)
                    val intent = Intent(this@ProfileDetailCurrentTransitChart, NewInAppPopUp::class.java)
                    intent.putExtra("productId", "1217")
                    intent.putExtra("productDeeplink", "todayyogas")
                    startActivity(intent)

                }
            }
        })

        findViewById<View>(R.id.layoutAshtakavarga)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (Pricing.getAdvanceAshtagavarga()) {
                    NativeUtils.event("PDAdvanceAshtakavarga", true)
                    val intentIntrepreation = Intent(this@ProfileDetailCurrentTransitChart, InterpretationInnerActivity::class.java)
                    intentIntrepreation.putExtra("lat", lat)
                    intentIntrepreation.putExtra("lon", lon)
                    intentIntrepreation.putExtra("lName", placeName)
                    intentIntrepreation.putExtra("locationOffset", getLocationOffset())
                    intentIntrepreation.putExtra("ProfileId", ProfileId)
                    intentIntrepreation.putExtra("ProfileName", ProfileName)
                    intentIntrepreation.putExtra("Identify", "Kakshya")
                    startActivity(intentIntrepreation)
                } else {
                    NativeUtils.event("PDAdvanceAshtakavarga", false)
                    val intent = Intent(this@ProfileDetailCurrentTransitChart, AshtagavargaNewPurchaseActivity::class.java)
                    intent.putExtra("ProfileId", ProfileId)
                    startActivity(intent)
                }
            }
        })


        // ChartFlag must be set before the style selection below. The seek bar reads it to pick
        // which chart to redraw.
        ChartFlag = "north"
        tvNorth?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                setNorthChartSelected()
            }
        })

        tvSouth?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                setSouthChartSelected()
            }
        })

        tvEast?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                setEastChartSelected()
            }
        })

        // Only north or south, in any case, select those styles. Every other value, including
        // empty, shows the east chart.
        if (NativeUtils.getNorthOrSouth().equals("north", ignoreCase = true)) {
            setNorthChartSelected()
        } else if (NativeUtils.getNorthOrSouth().equals("south", ignoreCase = true)) {
            setSouthChartSelected()
        } else {
            setEastChartSelected()
        }



        update_profile_name = findViewById<AppCompatTextView>(R.id.updated_name)
        update_profile_change = findViewById<AppCompatTextView>(R.id.updated_name_change)
        update_profile_select = findViewById<RelativeLayout>(R.id.updated_profile_select)

        update_profile_name?.text = ProfileName
        // update_profile_change is looked up just above, so the non-null assertion holds once the
        // layout provides that id.
        update_profile_select?.setOnClickListener { ProfileSelectDialog.show(this@ProfileDetailCurrentTransitChart, update_profile_change!!, ProfileChangeListener(this@ProfileDetailCurrentTransitChart)) }

        findViewById<View>(R.id.tvSaveChart)?.setOnClickListener {
            // From API 33 the save uses a separate permission path and callback.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                enableStoragePermissionAndroid13(SaveChartCallback13(this@ProfileDetailCurrentTransitChart))
            } else {
                enableStoragePermission(SaveChartCallback(this@ProfileDetailCurrentTransitChart))
            }
        }
    }

    private inner class AppendJsonInput {
        @Expose
        @SerializedName("Key")
        var Key: String? = null
    }
}
