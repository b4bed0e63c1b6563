/*
 * Shows pushkara transit results from a REST service for one place, a start date, a planet filter
 * and a time frame, and draws each result as an inflated row inside a LinearLayout. onCreate takes
 * location and date from the intent, falling back to stored values, then wires a planet popup, a
 * time-frame radio group and date pickers before the first getData(false). Each response appends
 * its items to itemsModel, and the returned paginationDateTime becomes the DateTime cursor that
 * the load-more button sends next. Planet choices, preset time frames and location changes all
 * reset itemsModel before a fresh getData(false), so row positions match list indices. Row links
 * open a transit chart or request timing details through TimingDetailsCallback.
 */
package gman.vedicastro.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import gman.vedicastro.R
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityPushkaratransitFinderBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.dialogs.YearPickerDialog
import gman.vedicastro.location.LocationSearchActivity
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.ModuleArticleItemModel
import gman.vedicastro.models.PushkaraTransitFinderModel
import gman.vedicastro.profile.CurrentTransitChart
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.retrofit.RestAPIWithLocation
import gman.vedicastro.utils.GetPurchasedItems
import gman.vedicastro.utils.GetUTC
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PopupBelowAnchorWithWrap_Ht
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.RadioGridGroup
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.convertListToJsonArray
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible
import java.util.Calendar
import java.util.Date
import org.json.JSONArray
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Keeps all filter state in mutable fields that are read when getData builds a request, so a field
 * must be set before the getData call that should use it.
 */
class PushKaraFinderActivity : BaseActivity() {


    lateinit var binding: ActivityPushkaratransitFinderBinding
    /**
     * Paging cursor sent as the request date: getData(false) resets it to DashBoardDateTime and
     * each response replaces it with paginationDateTime, and the load-more button only fetches
     * while it is not the empty string.
     */
    private var DateTime: String? = ""
    /**
     * Start date in yyyy-MM-dd form, from the "date" extra or today's date, and every fresh load
     * restarts paging from it.
     */
    private var DashBoardDateTime = ""
    private var ProfileId = ""
    private lateinit var ProfileName: String
    private lateinit var latitude: String
    private lateinit var longitude: String
    /**
     * UTC offset string sent with every list, chart and timing request, and recomputed through
     * GetUTC only after a new place is picked.
     */
    private var locationOffset = ""
    private lateinit var location_name: AppCompatTextView
    private lateinit var locationName: String
    /**
     * Planet key sent to the server, where the empty string means all planets, and each popup
     * listener compares against it so tapping the current choice does nothing.
     */
    private lateinit var Planet: String
    /**
     * Label for the bt button, which getData replaces with str_all_planets while this is empty.
     */
    private lateinit var ShowPlanet: String
    /**
     * Set by a VIEW intent with data or an "IsFromPush" extra, and it gates the startup purchase
     * check and the back behaviour.
     */
    private var isOpenedFromPush: Boolean = false
    /**
     * Items from every page loaded so far, and ViewTimingClick indexes into it by row position.
     * Callers replace it before getData(false) so row i in linearLayout stays at itemsModel[i].
     */
    lateinit var itemsModel: ArrayList<PushkaraTransitFinderModel.Item>
    private lateinit var bt: AppCompatTextView
    /**
     * Holds a divider and a row for each item, in the same order as itemsModel.
     */
    lateinit var linearLayout: LinearLayoutCompat
    /**
     * Popup content is inflated once in onCreate and reused each time the popup opens, so the
     * highlight colours persist between openings.
     */
    private lateinit var morePopup_view: View
    /**
     * A new popup is built on every bt tap, and the planet listeners dismiss the latest one; those
     * views can only be tapped while it is shown.
     */
    private lateinit var my_popup: PopupBelowAnchorWithWrap_Ht
    private lateinit var moon: AppCompatTextView
    private lateinit var sun: AppCompatTextView
    private lateinit var venus: AppCompatTextView
    private lateinit var mars: AppCompatTextView
    private lateinit var jup: AppCompatTextView
    private lateinit var saturn: AppCompatTextView
    private lateinit var mercury: AppCompatTextView
    private lateinit var ascendant: AppCompatTextView
    private lateinit var rahu: AppCompatTextView
    private lateinit var ketu: AppCompatTextView
    private val targetDateFormat = "dd MMM yyyy"
    /**
     * Holds the start date, which feeds the Year/Month/Day picker defaults and the date given to
     * GetUTC.
     */
    var calendar: Calendar = Calendar.getInstance()
    var Year = 2018
    /**
     * Overwritten from Calendar.MONTH in onCreate, so it counts from 0, and a date in March gives
     * 2.
     */
    var Month = 1
    var Day = 1
    var hour = 12
    var minute = 0
    /**
     * Custom range bounds, which both preset radio buttons clear to empty before fetching.
     */
    var listStartDate = ""
    var listEndDate = ""
    /**
     * Time-frame key sent with the request, with a default that matches radioThisYear.
     */
    var listType = "THIS_YEAR"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // A failure here is only printed, so the screen still opens with whatever language is
            // already active.
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding = ActivityPushkaratransitFinderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        edgeToEdgeSupport(binding.parentLay)
        floatingViewListener(findViewById<RelativeLayout>(R.id.rlFloatingShortCut))

        // The article list does not take nested scroll gestures itself, and its size is not
        // recomputed when its content changes.
        binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
        binding.layoutIncludeArticles.recyclerArticles.isNestedScrollingEnabled = false
        binding.layoutIncludeArticles.recyclerArticles.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        binding.tvHeaderDate.text = prefs.languagePrefs.str_date
        binding.tvHeaderPlanet.text = prefs.languagePrefs.str_planet
        binding.tvHeaderPushkara.text = prefs.languagePrefs.str_pushkara
        binding.tvLaberFor.text = prefs.languagePrefs.str_new_for
        binding.txtStartDate.text = prefs.languagePrefs.str_start_year
        binding.txtEndDate.text = prefs.languagePrefs.str_end_year
        binding.txtSelectedTime.text = prefs.languagePrefs.str_time_frame

        binding.radioThisYear.text = prefs.languagePrefs.str_upcoming_
        binding.radioCsutom.text = prefs.languagePrefs.str_custom
        binding.tvPushkaraTransit.text = prefs.languagePrefs.str_pushkara_finder

        // The view event and the CIOPurchaseEvent fire only while Pricing.getPushkaraFinder()
        // returns true.
        if (Pricing.getPushkaraFinder()) {
            NativeUtils.eventnew("pushkara_transits", Pricing.getPushkaraFinder(), true)
            CIOPurchaseEvent(
                "",
                "",
                false,
                false,
                true,
                true,
                "pushkara_transits_view"
            )
        }

        setupNavigationBar(prefs.languagePrefs.str_pushkara_finder, "pushkarafinder")
        val intent = intent
        // A VIEW action carrying data counts as a push or link launch, and the action is compared
        // without regard to case.
        if (intent != null && intent.data != null && intent.action != null) {
            if (intent.action.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
                isOpenedFromPush = true
            }
        }
        // Stored location values come first, and any matching intent extra below overrides each
        // one separately.
        latitude = getZLatitude()
        longitude = getZLongitude()
        locationOffset = getZLocationOffset()
        locationName = getZLocationName()
        location_name = findViewById(R.id.updated_place)
        binding.updatedPlaceChange.text = prefs.languagePrefs.str_change
        if (intent != null) {
            if (intent.hasExtra("lat")) {
                latitude = intent.getStringExtra("lat").toString()
            }

            if (intent.hasExtra("lon")) {
                longitude = intent.getStringExtra("lon").toString()
            }
            if (intent.hasExtra("placename")) {
                locationName = intent.getStringExtra("placename").toString()
            }
            if (intent.hasExtra("locationOffset")) {
                locationOffset = intent.getStringExtra("locationOffset").toString()
            }
            // Without a "date" extra, the cursor start is today's date formatted as yyyy-MM-dd.
            DashBoardDateTime = if (intent.hasExtra("date")) {
                intent.getStringExtra("date").toString()
            } else {
                NativeUtils.dateFormatter("yyyy-MM-dd").format(Date())
            }
        }
        location_name.text = locationName
        // The same date string is parsed into calendar. A bad string or a null parse result throws
        // inside the try and is only logged, so calendar keeps the current time.
        try {
            if (intent != null && intent.hasExtra("date")) {
                val dateFormat = NativeUtils.dateFormatter("yyyy-MM-dd")
                val d = dateFormat.parse(intent.getStringExtra("date"))
                calendar.time = d!!

            }
        } catch (e: Exception) {
            L.error(e)
        }

        // After a successful parse, hour and minute are 0 because the pattern has no time part;
        // otherwise they are the current time.
        Year = calendar[Calendar.YEAR]
        Month = calendar[Calendar.MONTH]
        Day = calendar[Calendar.DATE]
        hour = calendar[Calendar.HOUR_OF_DAY]
        minute = calendar[Calendar.MINUTE]
        if (intent.hasExtra("IsFromPush")) {
            isOpenedFromPush = true
        }
        bt = findViewById(R.id.bt)
        linearLayout = findViewById(R.id.layout_items)

        // Passes true, so the shown rows and the DateTime cursor from the last response stay in
        // place and new rows are appended.
        findViewById<View>(R.id.tvLoadMore).setOnClickListener {
            if (DateTime != "") {
                getData(true)
            }
        }
        // Request code 1 is the only code that onActivityResult handles.
        findViewById<View>(R.id.updated_place_change).setOnClickListener {
            try {
                startActivityForResult(
                    Intent(this, LocationSearchActivity::class.java),
                    1
                )
            } catch (e: Exception) {
                L.m("Error", e.message)
            }
        }

        // The ascendant entry becomes the "all planets" choice: its text is replaced and its
        // listener sets Planet to the empty string.
        morePopup_view = View.inflate(this, R.layout.nadi_planets_popup, null)
        moon = morePopup_view.findViewById(R.id.moon)
        sun = morePopup_view.findViewById(R.id.sun)
        venus = morePopup_view.findViewById(R.id.venus)
        mars = morePopup_view.findViewById(R.id.mars)
        jup = morePopup_view.findViewById(R.id.jup)
        saturn = morePopup_view.findViewById(R.id.saturn)
        mercury = morePopup_view.findViewById(R.id.mercury)
        ascendant = morePopup_view.findViewById(R.id.ascendant)
        rahu = morePopup_view.findViewById(R.id.rahu)
        ketu = morePopup_view.findViewById(R.id.ketu)
        ascendant.text = prefs.languagePrefs.str_all_planets
        // Starts with no planet filter, which is why only the ascendant entry gets the selected
        // colour below.
        Planet = ""
        ShowPlanet = ""
        mercury.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        moon.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        sun.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        venus.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        mars.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        jup.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        saturn.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        ascendant.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
        rahu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        ketu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))

        // v is the tapped bt view, and the popup is anchored to it.
        findViewById<View>(R.id.bt).setOnClickListener { v: View? ->
            my_popup = PopupBelowAnchorWithWrap_Ht(v!!)
            my_popup.setContentView(morePopup_view)
            my_popup.showAt()
        }
        // Every planet listener follows the same steps: do nothing when the choice is unchanged,
        // highlight only the chosen entry, dismiss the popup, then reset itemsModel and start a
        // fresh first page.
        moon.setOnClickListener { v: View? ->
            if (Planet != "Moon") {
                Planet = "Moon"
                ShowPlanet = getString(R.string.str_planet_moon)
                moon.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                sun.setTextColor(
                    getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80)
                )
                venus.setTextColor(
                    getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80)
                )
                mars.setTextColor(
                    getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80)
                )
                jup.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                saturn.setTextColor(
                    getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80)
                )
                mercury.setTextColor(
                    getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80)
                )
                ascendant.setTextColor(
                    getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80)
                )
                rahu.setTextColor(
                    getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80)
                )
                ketu.setTextColor(
                    getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80)
                )
                my_popup.dismiss()
                itemsModel = ArrayList<PushkaraTransitFinderModel.Item>()
                getData(false)
            }
        }
        // Sets Planet to "Sun" and takes the label from a string resource.
        sun.setOnClickListener {
            if (Planet != "Sun") {
                Planet = "Sun"
                ShowPlanet = getString(R.string.str_planet_sun)
                sun.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                moon.setTextColor(
                    getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80)
                )
                venus.setTextColor(
                    getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80)
                )
                mars.setTextColor(
                    getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80)
                )
                jup.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                saturn.setTextColor(
                    getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80)
                )
                mercury.setTextColor(
                    getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80)
                )
                ascendant.setTextColor(
                    getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80)
                )
                rahu.setTextColor(
                    getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80)
                )
                ketu.setTextColor(
                    getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80)
                )
                my_popup.dismiss()
                itemsModel = ArrayList<PushkaraTransitFinderModel.Item>()
                getData(false)
            }
        }
        // Sets Planet to "Venus". The reset of itemsModel before getData(false) keeps row indices
        // aligned for ViewTimingClick.
        venus.setOnClickListener {
            if (Planet != "Venus") {
                Planet = "Venus"
                ShowPlanet = getString(R.string.str_planet_venus)
                venus.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                moon.setTextColor(
                    getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                sun.setTextColor(
                    getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mars.setTextColor(
                    getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80)
                )
                jup.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                saturn.setTextColor(
                    getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80)
                )
                mercury.setTextColor(
                    getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80)
                )
                ascendant.setTextColor(
                    getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80)
                )
                rahu.setTextColor(
                    getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80)
                )
                ketu.setTextColor(
                    getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80)
                )
                my_popup.dismiss()
                itemsModel = ArrayList<PushkaraTransitFinderModel.Item>()
                getData(false)
            }
        }
        // Sets Planet to "Mars", with the same reset and fresh load as the other entries.
        mars.setOnClickListener {
            if (Planet != "Mars") {
                Planet = "Mars"
                ShowPlanet = getString(R.string.str_planet_mars)
                mars.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                moon.setTextColor(
                    getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                sun.setTextColor(
                    getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                venus.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                jup.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                saturn.setTextColor(
                    getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80)
                )
                mercury.setTextColor(
                    getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80)
                )
                ascendant.setTextColor(
                    getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80)
                )
                rahu.setTextColor(
                    getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80)
                )
                ketu.setTextColor(
                    getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80)
                )
                my_popup.dismiss()
                itemsModel = ArrayList<PushkaraTransitFinderModel.Item>()
                getData(false)
            }
        }
        // Sets Planet to "Jupiter", and only this entry is given the selected colour.
        jup.setOnClickListener {
            if (Planet != "Jupiter") {
                Planet = "Jupiter"
                ShowPlanet = getString(R.string.str_planet_jupiter)
                jup.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                moon.setTextColor(
                    getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                sun.setTextColor(
                    getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                venus.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mars.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                saturn.setTextColor(
                    getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80)
                )
                mercury.setTextColor(
                    getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80)
                )
                ascendant.setTextColor(
                    getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80)
                )
                rahu.setTextColor(
                    getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80)
                )
                ketu.setTextColor(
                    getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80)
                )
                my_popup.dismiss()
                itemsModel = ArrayList<PushkaraTransitFinderModel.Item>()
                getData(false)
            }
        }
        // Sets Planet to "Saturn", with the same reset and fresh load as the other entries.
        saturn.setOnClickListener {
            if (Planet != "Saturn") {
                Planet = "Saturn"
                ShowPlanet = getString(R.string.str_planet_saturn)
                saturn.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                moon.setTextColor(
                    getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                sun.setTextColor(
                    getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                venus.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mars.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                jup.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mercury.setTextColor(
                    getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80)
                )
                ascendant.setTextColor(
                    getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80)
                )
                rahu.setTextColor(
                    getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80)
                )
                ketu.setTextColor(
                    getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80)
                )
                my_popup.dismiss()
                itemsModel = ArrayList<PushkaraTransitFinderModel.Item>()
                getData(false)
            }
        }
        // Sets Planet to "Mercury", with the same reset and fresh load as the other entries.
        mercury.setOnClickListener {
            if (Planet != "Mercury") {
                Planet = "Mercury"
                ShowPlanet = getString(R.string.str_planet_mercury)
                mercury.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                moon.setTextColor(
                    getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                sun.setTextColor(
                    getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                venus.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mars.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                jup.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                saturn.setTextColor(
                    getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80)
                )
                ascendant.setTextColor(
                    getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80)
                )
                rahu.setTextColor(
                    getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80)
                )
                ketu.setTextColor(
                    getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80)
                )
                my_popup.dismiss()
                itemsModel = ArrayList<PushkaraTransitFinderModel.Item>()
                getData(false)
            }
        }
        // Clears the planet filter, and it does nothing when no filter is set. The label here
        // comes from a string resource, while the initial label came from languagePrefs.
        ascendant.setOnClickListener {
            if (Planet != "") {
                Planet = ""
                ShowPlanet = getString(R.string.str_all_planets)
                mercury.setTextColor(
                    getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80)
                )
                moon.setTextColor(
                    getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80)
                )
                sun.setTextColor(
                    getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80)
                )
                venus.setTextColor(
                    getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80)
                )
                mars.setTextColor(
                    getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80)
                )
                jup.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                saturn.setTextColor(
                    getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ascendant.setTextColor(
                    getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor)
                )
                rahu.setTextColor(
                    getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80)
                )
                ketu.setTextColor(
                    getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80)
                )
                my_popup.dismiss()
                itemsModel = ArrayList<PushkaraTransitFinderModel.Item>()
                getData(false)
            }
        }
        // Sets Planet to "Rahu". Unlike the earlier entries, every colour, including its own, is
        // set inside the block.
        rahu.setOnClickListener {
            if (Planet != "Rahu") {
                Planet = "Rahu"
                ShowPlanet = getString(R.string.str_planet_rahu)
                mercury.setTextColor(
                    getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80)
                )
                moon.setTextColor(
                    getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80)
                )
                sun.setTextColor(
                    getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80)
                )
                venus.setTextColor(
                    getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80)
                )
                mars.setTextColor(
                    getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80)
                )
                jup.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                saturn.setTextColor(
                    getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ascendant.setTextColor(
                    getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80)
                )
                rahu.setTextColor(
                    getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor)
                )
                ketu.setTextColor(
                    getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80)
                )
                my_popup.dismiss()
                itemsModel = ArrayList<PushkaraTransitFinderModel.Item>()
                getData(false)
            }
        }
        // Sets Planet to "Ketu" and highlights only its own entry.
        ketu.setOnClickListener {
            if (Planet != "Ketu") {
                Planet = "Ketu"
                ShowPlanet = getString(R.string.str_planet_ketu)
                mercury.setTextColor(
                    getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80)
                )
                moon.setTextColor(
                    getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80)
                )
                sun.setTextColor(
                    getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80)
                )
                venus.setTextColor(
                    getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80)
                )
                mars.setTextColor(
                    getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80)
                )
                jup.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                saturn.setTextColor(
                    getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ascendant.setTextColor(
                    getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80)
                )
                rahu.setTextColor(
                    getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80)
                )
                ketu.setTextColor(
                    getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor)
                )
                my_popup.dismiss()
                itemsModel = ArrayList<PushkaraTransitFinderModel.Item>()
                getData(false)
            }
        }
        // For a push or link launch, the first load waits for the GetPurchasedItems callback.
        // Other launches load immediately.
        if (isOpenedFromPush) {
            // Refresh purchases first; without the feature the in-app offer is shown instead
            GetPurchasedItems(this) { _, _, _, _ ->
                if (Pricing.getPushkaraFinder()) {
                    itemsModel = ArrayList<PushkaraTransitFinderModel.Item>()
                    getData(false)
                } else {
                    // Opens the in-app offer screen and passes the same value as both productId
                    // and Goto, along with the push flag. No list is loaded in this branch.
                    val intent = Intent(this, NewInAppPopUp::class.java)
                    intent.putExtra("productId", "1291")
                    intent.putExtra("Goto", "1291")
                    intent.putExtra("IsFromPush", true)
                    startActivity(intent)
                }
                // The callback is expected to return Unit, so the lambda ends with it explicitly.
                Unit
            }
        } else {
            itemsModel = ArrayList<PushkaraTransitFinderModel.Item>()
            getData(false)

        }

        binding.radioFullYear.text = prefs.languagePrefs.whole_year
        // Each preset clears the custom bounds, hides the custom date layer and reloads from the
        // first page.
        binding.radioGroup.setOnCheckedChangeListener(object :
            RadioGridGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGridGroup?, checkedId: Int) {
                when (checkedId) {

                    R.id.radioThisYear -> {
                        listType = "THIS_YEAR"
                        listStartDate = ""
                        listEndDate = ""
                        binding.llCustomTimeLayer.gone()
                        itemsModel = ArrayList<PushkaraTransitFinderModel.Item>()
                        getData(false)
                    }
                    R.id.radioFullYear -> {
                        listType = "THIS_WHOLE_YEAR"
                        listStartDate = ""
                        listEndDate = ""
                        binding.llCustomTimeLayer.gone()
                        itemsModel = ArrayList<PushkaraTransitFinderModel.Item>()
                        getData(false)
                    }
                    // Custom only shows the date layer and sends nothing here. Any earlier
                    // listStartDate and listEndDate are kept until the pickers change them.
                    R.id.radioCsutom -> {
                        listType = "CUSTOM"
                        binding.llCustomTimeLayer.visible()
                    }
                }
            }
        })
        // The picker opens at the current Day, Month and Year, and StartDateListener receives this
        // activity.
        binding.txtChangeStartDate.setOnClickListener {
            YearPickerDialog(this)
                .DisplayDialog("", Day, Month, Year, StartDateListener(this))
        }
        // Uses the same starting values as the start picker, but sends the result to
        // EndDateListener.
        binding.txtChangeEndDate.setOnClickListener {
            YearPickerDialog(this)
                .DisplayDialog("", Day, Month, Year, EndDateListener(this))
        }
    }


    // isLoadMore appends the next page after the rows already shown
    fun getData(isLoadMore: Boolean) {
        // Offline, only a toast is shown, and the rows, the cursor and the list stay as they were.
        if (NativeUtils.isDeveiceConnected()) {
            NativeUtils.eventnew("pushkara_transits_finder", true, true)
            if (ShowPlanet == "") {
                bt.text = prefs.languagePrefs.str_all_planets
            } else {
                bt.text = ShowPlanet
            }
            // A fresh load restarts paging from DashBoardDateTime and clears the drawn rows.
            // itemsModel itself is replaced by the caller.
            if (!isLoadMore) {
                DateTime = DashBoardDateTime
                linearLayout.removeAllViews()
            }
            // The HUD is dismissed in both onFailure and onResponse, so every enqueued call ends
            // with it hidden.
            ProgressHUD.show(this@PushKaraFinderActivity)
            val restAPI: RestAPIWithLocation
            // Despite the accessor name, the location is sent explicitly as latitude, longitude
            // and locationOffset parameters.
            restAPI = GetRetrofit.getServiceWithoutLocation()
            val call = restAPI.callPushkaraTransitFinder(
                DateTime, Planet, latitude, longitude, locationOffset, listStartDate, listEndDate, listType, "Y", "Y"
            )
            call.enqueue(object : Callback<BaseModel<PushkaraTransitFinderModel>> {
                override fun onFailure(
                    call: Call<BaseModel<PushkaraTransitFinderModel>>, t: Throwable
                ) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }

                override fun onResponse(
                    call: Call<BaseModel<PushkaraTransitFinderModel>>,
                    response: Response<BaseModel<PushkaraTransitFinderModel>>
                ) {

                    ProgressHUD.dismissHUD()
                    // A failed HTTP status, an empty body or a successFlag other than "Y"
                    // (case-insensitive) ends silently, and no rows are added.
                    if (!response.isSuccessful) return
                    val model = response.body() ?: return
                    if (!model.successFlag.equals("Y", true)) return

                    try {
                        // Articles live in their own try block, so a failure here does not stop
                        // the transit rows below from being drawn.
                        val module_article_items: List<ModuleArticleItemModel> =
                            model.details.moduleArticles

                        val moduleArticleArray: JSONArray =
                            convertListToJsonArray(module_article_items)

                        println("module_article_items Size ==> " + moduleArticleArray.length())

                        try {
                            // The article section appears only when at least one article came
                            // back, and the adapter is rebuilt on every response, including
                            // load-more pages.
                            if (moduleArticleArray.length() > 0) {
                                binding.layoutIncludeArticles.layArticles.visible()

                                binding.layoutIncludeArticles.recyclerArticles.adapter =
                                    ArticlesListCommonAdapater(
                                        this@PushKaraFinderActivity,
                                        moduleArticleArray
                                    )
                            } else {
                                binding.layoutIncludeArticles.layArticles.gone()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    try {
                        // A non-empty cursor shows load more. An empty or null cursor hides the
                        // button and shows the no-records toast, even when this page brought
                        // items.
                        DateTime = model.details.paginationDateTime
                        if (!DateTime.isNullOrEmpty()) {
                            binding.tvLoadMore.visible()
                        } else {
                            binding.tvLoadMore.gone()
                            L.t(prefs.languagePrefs.str_no_records_found)
                        }
                        // Appends this page after the earlier pages, keeping the server's order.
                        val size = model.details.items.size
                        for (i in 0 until size) {
                            val item = model.details.items[i]
                            itemsModel.add(item)
                        }

                        // Draws only the rows just appended. With 20 items already loaded and 10
                        // new ones, num_items is 30 and i runs from 20 to 29.
                        val num_items = itemsModel.size
                        for (i in num_items - size until num_items) {
                            val item = itemsModel[i]
                            val child = View.inflate(
                                this@PushKaraFinderActivity,
                                R.layout.item_pushkara_transit_finder,
                                null
                            )
                            // Striping uses the overall index, so it continues unbroken across
                            // pages, with even rows tinted and odd rows transparent.
                            if (i % 2 == 0) {
                                child.setBackgroundColor(
                                    getAttributeColor(
                                        this@PushKaraFinderActivity,
                                        R.attr.appBackgroundColor_10
                                    )
                                )
                            } else {
                                child.setBackgroundColor(Color.TRANSPARENT)
                            }
                            val planet = child.findViewById<AppCompatTextView>(R.id.planet)
                            val date = child.findViewById<AppCompatTextView>(R.id.date)
                            val viewChart = child.findViewById<AppCompatTextView>(R.id.viewChart)
                            val viewTimings =
                                child.findViewById<AppCompatTextView>(R.id.viewTimings)
                            val type = child.findViewById<AppCompatTextView>(R.id.type)
                            // OR-ing the flag keeps the existing paint flags and only adds the
                            // underline.
                            viewChart.setPaintFlags(viewChart.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)
                            viewTimings.setPaintFlags(viewTimings.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)
                            println(" item $i Bind Time " + item.startTime)
                            // The chart link receives startTime, while the timing link receives
                            // the separate detail start, end and type values together with the
                            // list index.
                            viewChart.setOnClickListener(ViewChartClick(item.startTime, item.planet))
                            viewTimings.setOnClickListener(
                                ViewTimingClick(
                                    i,
                                    item.detailStartTime,
                                    item.detailEndTime,
                                    item.planet,
                                    item.detailType
                                )
                            )
                            planet.text = item.showPlanet
                            type.text = item.type
                            date.text = item.date
                            // A divider goes before every row, including the first row of a page.
                            val divider = View.inflate(
                                this@PushKaraFinderActivity,
                                R.layout.item_divider_line,
                                null
                            )
                            linearLayout.addView(divider)
                            linearLayout.addView(child)
                        }
                    } catch (e: Exception) {
                        L.error(e)
                    }
                }
            })
        } else {
            L.t(prefs.languagePrefs.str_make_sure_device)
        }
    }

    /**
     * Opens CurrentTransitChart for one row. The location fields are read at tap time, so a place
     * changed after drawing is still used.
     */
    inner class ViewChartClick(private val dateTime: String, private val planet: String) :
        View.OnClickListener {
        override fun onClick(v: View) {
            // The extra keys here are the same ones this activity reads from its own intent for
            // the place.
            val intent = Intent(this@PushKaraFinderActivity, CurrentTransitChart::class.java)
            intent.putExtra("formatedDate", dateTime)
            intent.putExtra("planet", planet)
            intent.putExtra("lat", latitude)
            intent.putExtra("lon", longitude)
            intent.putExtra("placename", locationName)
            intent.putExtra("locationOffset", locationOffset)
            startActivity(intent)
        }
    }

    /**
     * Requests timing details for one row. The index points into itemsModel, and it matches
     * because rows and list items are added in the same order from the same reset.
     */
    inner class ViewTimingClick(
        val index: Int,
        private val s_startDateTime: String,
        private val s_endDateTime: String,
        private val s_planet: String,
        private val s_type: String,
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            // Marks the item before the request starts, so the flag is set even if the call later
            // fails.
            itemsModel[index].viewTimings = true
            val restAPI: RestAPIWithLocation = GetRetrofit.getServiceWithoutLocation()
            val call = restAPI.callpushkaratransitfinderdetails(
                s_startDateTime, s_endDateTime, s_planet, s_type, latitude, longitude, locationOffset
            )
            // The callback receives both the activity and this listener, and it handles the detail
            // response.
            call.enqueue(TimingDetailsCallback(this@PushKaraFinderActivity, this))
        }
    }

    /**
     * A push or link launch, or an intent whose "Goto" extra equals "Home" ignoring case, restarts
     * the dashboard in a cleared task and finishes this screen. super.onBackPressed() still runs
     * in every case.
     */
    override fun onBackPressed() {
        if (isOpenedFromPush) {
            val intent = Intent(this, DashBoard::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
        } else {
            if (intent.hasExtra("Goto") && intent.getStringExtra("Goto")
                    .equals("Home", ignoreCase = true)
            ) {
                val intent = Intent(this, DashBoard::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                finish()
            }
        }
        super.onBackPressed()
    }

    /**
     * Only request 1 with RESULT_OK and a "PLACE" extra changes anything. The name and coordinates
     * are replaced before the offset is recomputed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                1 -> if (data!!.hasExtra("PLACE")) {
                    locationName = data.getStringExtra("PLACE").toString()
                    latitude = data.getStringExtra("LATITUDE").toString()
                    longitude = data.getStringExtra("LONGITUDE").toString()
                    location_name.text = locationName
                    // The list is not reloaded here; the reload happens in the GetUTC completion,
                    // after the new offset is known.
                    updateLocationOffset()
                }
            }
        }
    }


    /**
     * Recomputes the UTC offset for the current place at the calendar date, then resets itemsModel
     * and reloads the first page. When offline or with an empty latitude, the new place is stored
     * but nothing is fetched and the old offset stays.
     */
    fun updateLocationOffset() {
        if (NativeUtils.isDeveiceConnected(this)) {
            if (latitude.isNotEmpty()) {
                // Uses the start date in calendar, so the offset matches the date the list starts
                // from rather than the moment of the change.
                val PlanetTransitDate = calendar.time
                val getUTC = GetUTC(
                    this,
                    PlanetTransitDate,
                    latitude,
                    longitude,
                    locationName,
                    GetUTC.CompletionHandler { _, _, _, utcOffset, _ ->
                        locationOffset = utcOffset!!
                        // The offset must be set before getData runs, because the request reads
                        // locationOffset when it is built.
                        itemsModel = ArrayList<PushkaraTransitFinderModel.Item>()
                        getData(false)
                        Unit
                    })
                getUTC.execute()
            }
        }
    }
}
