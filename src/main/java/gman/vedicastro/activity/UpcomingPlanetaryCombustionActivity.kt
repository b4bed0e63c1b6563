/*
 * Shows a paginated list of ongoing and upcoming planetary combustion periods for a location,
 * fetched from the server and filtered by planet and time frame. onCreate seeds location and date
 * state from stored values and intent extras. It then wires a time-frame radio group, two date
 * pickers, a planet filter popup and a load-more button, and all of them end in getData. getData
 * sends the shared filter fields and the pagination cursor DateTime, then inflates one row per
 * returned item into layout_items and fills an article list. Rows open the transit chart or a sign
 * detail screen, and back navigation goes to the dashboard when the screen was reached from a push
 * or deep link.
 */
package gman.vedicastro.activity

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityUpcomingPlanetaryCombustionBinding
import gman.vedicastro.dialogs.DateDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.RetrogradePlanetDatesModel
import gman.vedicastro.nakashtra.SignDetailActivity
import gman.vedicastro.profile.CurrentTransitChart
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.GetPurchasedItems
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PopupBelowAnchorWithWrap_Ht
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.RadioGridGroup
import gman.vedicastro.utils.convertListToJsonArray
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.setNakshatraClick
import gman.vedicastro.utils.visible
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.text.ParseException
import java.util.Calendar

/**
 * Activity that keeps all filter and paging state in mutable fields; each user action changes some
 * of these fields and then calls getData, which reads them when it builds the request.
 */
class UpcomingPlanetaryCombustionActivity : BaseActivity() {

    private lateinit var binding: ActivityUpcomingPlanetaryCombustionBinding
    /**
     * True when launched through an ACTION_VIEW intent with data, or with an IsFromPush extra; it
     * adds a purchase check before the first load and changes where back navigation goes.
     */
    var isOpenedFromPush: Boolean = false
    /**
     * Popup content inflated once in onCreate and reused each time the planet button opens a new
     * popup wrapper; the planet option views below live inside it.
     */
    var morePopup_view: View? = null
    /**
     * Set only by the click on bt; the planet handlers dismiss it through !!, and their views sit
     * inside the popup that this click shows.
     */
    var my_popup: PopupBelowAnchorWithWrap_Ht? = null
    /**
     * Load-more row; shown only when the last response carried a non-empty pagination cursor and a
     * non-empty items list.
     */
    var tvLoadMore: LinearLayoutCompat? = null
    /**
     * Container that gets one inflated row per combustion item; cleared on each fresh load and
     * appended to on pagination.
     */
    var linearLayout: LinearLayoutCompat? = null

    /**
     * Used as the all-planets option: its text is set to the all-planets string, and clicking it
     * resets Planet to empty.
     */
    private var ascendant: AppCompatTextView? = null
    var venus: AppCompatTextView? = null
    private var mars: AppCompatTextView? = null
    private var jup: AppCompatTextView? = null
    private var saturn: AppCompatTextView? = null
    private var mercury: AppCompatTextView? = null
    /**
     * Location sent with each request and passed on to the transit chart; the stored location is
     * the default, and lat, lon, placename and locationOffset extras replace it when present.
     */
    var latitude: String? = null
    var longitude: String? = null
    private var locationOffset: String? = null
    private var locationName: String? = null
    /**
     * Pagination cursor: empty on a fresh load, then replaced by paginationDateTime from each
     * response and sent back on the next load-more request.
     */
    var DateTime: String =""
    private var DashBoardDateTime: String? = ""
    var minute: Int = 0
    val targetDateFormat = "dd MMM yyyy"
    /**
     * "N" for a fresh first page and "Y" only after the load-more button; getData resets it to "N"
     * whenever it is not paginating.
     */
    var PaginationFlag: String = "N"
    /**
     * Planet filter key sent to the server; an empty string means all planets, otherwise it holds
     * one of the English names set by the popup handlers, such as "Venus".
     */
    private var Planet: String? = null
    /**
     * Time pattern chosen from the 12_HOUR preference in onCreate: "hh:mm a" renders 14:30 as
     * 02:30 PM, while "HH:mm" keeps 14:30.
     */
    var hourFormat: String = ""
    /**
     * Time frame sent with the request; the radio group sets it to THIS_WHOLE_YEAR, THIS_YEAR,
     * THIS_MONTH or CUSTOM, and rows hide their section titles for THIS_WHOLE_YEAR and THIS_MONTH.
     */
    var listType="THIS_YEAR"
    /**
     * Custom range bounds in yyyy-MM-dd form, filled by the date pickers and cleared to empty
     * whenever a non-custom time frame is chosen.
     */
    var listStartDate: String? = ""
    var listEndDate: String? = ""
    /**
     * Seed values only; onCreate overwrites Year, Month, Day and hour from calendar. Month stays
     * zero-based to match Calendar.MONTH, so the third month is 2.
     */
    var Year: Int = 2022
    var Month: Int = 1
    var Day: Int = 1
    var hour: Int = 12
    /**
     * Shared by both date pickers: each successful pick overwrites its time, so after any pick it
     * holds the most recently picked date rather than the current time.
     */
    val calendar = Calendar.getInstance()
    /**
     * Localized label shown on bt when Planet is not empty; each popup handler sets it together
     * with Planet.
     */
    private var PlanetDisplay: String? = null
    /**
     * Planet filter button; getData writes the current filter label onto it before each request.
     */
    var bt: AppCompatTextView? = null
    /**
     * Builds the screen and decides the first load. From a push or deep link it waits for purchase
     * data, then either loads or opens the purchase popup; otherwise it loads at once. Location,
     * extras, views and Planet are all set before any getData call reads them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A failure while applying the language is printed and ignored, so the layout is still
        // inflated.
        try {
            languageSet(baseContext)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        binding = ActivityUpcomingPlanetaryCombustionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        edgeToEdgeSupportTop(binding.parentLay)
        // The article list gets a fixed size and no nested scrolling; its adapter is set only once
        // a response carries articles.
        binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
        binding.layoutIncludeArticles.recyclerArticles.setNestedScrollingEnabled(false)
        binding.layoutIncludeArticles.recyclerArticles.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // Both analytics events are sent only when this check is true; push launches run the same
        // check again after purchases are fetched.
        if(Pricing.getUpcomingPlanetaryCombustion()){
            NativeUtils.eventnew("upcoming_planetary_combusion",Pricing.getUpcomingPlanetaryCombustion(),true)
            CIOPurchaseEvent(
                "",
                "",
                false,
                false,
                true,
                true,
                "upcoming_planetary_combusion_view"
            )
        }

        val rlFloatingShortCut: RelativeLayout = findViewById(R.id.rlFloatingShortCut)
        floatingViewListener(rlFloatingShortCut)
        setupNavigationBar(prefs.languagePrefs.str_upcoming_planetary_combustion, "upcomingplanetarycombustion")

        val appLinkIntent: Intent = intent
        val appLinkData: Uri? = appLinkIntent.data
        // A deep link counts as a push launch only when the intent has data and an action, and
        // that action is ACTION_VIEW, ignoring case.
        if (appLinkData != null && appLinkIntent.action != null) {
            if (appLinkIntent.action.equals(Intent.ACTION_VIEW, true)) {
                isOpenedFromPush = true
            }
        }

        // Only the exact value 12_HOUR selects the 12-hour pattern; any other value gives 24-hour
        // time.
        hourFormat = if (prefs.timeFormat.equals("12_HOUR")) "hh:mm a" else "HH:mm"

        // Date state starts at the current time, so both pickers first open on today.
        Year = this.calendar.get(Calendar.YEAR)
        Month = this.calendar.get(Calendar.MONTH)
        Day = this.calendar.get(Calendar.DAY_OF_MONTH)
        hour = this.calendar.get(Calendar.HOUR_OF_DAY)
        minute = this.calendar.get(Calendar.MINUTE)

        latitude = getZLatitude()
        longitude = getZLongitude()
        locationOffset = getZLocationOffset()
        locationName = getZLocationName()
        // Extras override the stored location field by field, so a launch with only lat keeps the
        // stored longitude, place name and offset.
        val extras: Bundle? = intent.extras
        if (extras != null) {
            if (extras.containsKey("lat")) {
                latitude = extras.getString("lat")
            }
            if (extras.containsKey("lon")) {
                longitude = extras.getString("lon")
            }

            if (extras.containsKey("placename")) {
                locationName = extras.getString("placename")
            }

            if (extras.containsKey("locationOffset")) {
                locationOffset = extras.getString("locationOffset")
            }
            if (extras.containsKey("date")) {
                DashBoardDateTime = extras.getString("date")
            }
            // The IsFromPush key only needs to be present; its value is not read.
            if (extras.containsKey("IsFromPush")) {
                isOpenedFromPush = true
            }
        }
        findViewById<AppCompatTextView>(R.id.tv_load_more).setText(prefs.languagePrefs.str_load_more)
        findViewById<AppCompatTextView>(R.id.tv_laber_for).setText(prefs.languagePrefs.str_new_for)
        findViewById<AppCompatTextView>(R.id.txtSelectedTime).setText(prefs.languagePrefs.str_time_frame)
        findViewById<AppCompatRadioButton>(R.id.radioThisYear).setText(prefs.languagePrefs.str_upcoming_)
        findViewById<AppCompatRadioButton>(R.id.radioThismont).setText(prefs.languagePrefs.str_this_month)
        findViewById<AppCompatRadioButton>(R.id.radioCsutom).setText(prefs.languagePrefs.str_custom)
        bt =    findViewById(R.id.bt)
        linearLayout = findViewById(R.id.layout_items)
        tvLoadMore = findViewById(R.id.tvLoadMore)
        // Load more keeps the current rows and cursor: getData(true) skips the reset, and the
        // request carries Y as its pagination flag together with the stored DateTime.
        tvLoadMore!!.setOnClickListener {
            PaginationFlag = "Y"
            getData(true)
        }
        binding.radioFullYear.setText(prefs.languagePrefs.whole_year)
        val llCustomTimeLayer = findViewById<LinearLayout>(R.id.llCustomTimeLayer)
        // The start and end label texts are captured before any pick, so choosing Custom again can
        // restore them as placeholders.
        val startDateLabel = findViewById<AppCompatTextView>(R.id.txtChangeStartDate).text
        val endDateLabel = findViewById<AppCompatTextView>(R.id.txtChangeEndDate).text
        // Each preset time frame hides the custom range, clears both bounds and reloads from the
        // first page; Custom only reveals the range and waits for a date pick.
        findViewById<RadioGridGroup>(R.id.radioGroup).setOnCheckedChangeListener { _, checkId: Int ->
            when (checkId) {
                R.id.radioFullYear -> {
                    listType="THIS_WHOLE_YEAR"
                    llCustomTimeLayer.visibility=View.GONE
                    listStartDate=""
                    listEndDate=""
                    getData(false)
                }
                R.id.radioThisYear -> {
                    listType="THIS_YEAR"
                    llCustomTimeLayer.visibility=View.GONE
                    listStartDate=""
                    listEndDate=""
                    getData(false)
                }
                R.id.radioThismont -> {
                    listType="THIS_MONTH"
                    llCustomTimeLayer.visibility=View.GONE
                    listStartDate=""
                    listEndDate=""
                    getData(false)
                }
                // No request here: with listType CUSTOM, data reloads only after the user picks a
                // start or end date. Placeholders are restored only for bounds that are still
                // empty, so dates picked earlier stay on screen.
                R.id.radioCsutom -> {
                    listType="CUSTOM"
                    llCustomTimeLayer.visibility=View.VISIBLE
                    if (listStartDate.isNullOrEmpty()) findViewById<AppCompatTextView>(R.id.txtChangeStartDate).text = startDateLabel
                    if (listEndDate.isNullOrEmpty()) findViewById<AppCompatTextView>(R.id.txtChangeEndDate).text = endDateLabel

                }
            }

        }
        val txtChangeStartDate = findViewById<AppCompatTextView>(R.id.txtChangeStartDate)
        txtChangeStartDate.setOnClickListener {
            // The dialog opens on Day, Month and Year, which the end picker shares, so each dialog
            // starts at whichever date was picked last.
            DateDialog(this@UpcomingPlanetaryCombustionActivity).DisplayDialog("", Day, Month, Year, object : DateDialog.DateListener() {
                // iMonth is treated as one-based: it is parsed with MM and Month stores iMonth -
                // 1. Picking day 5 of month 3 gives Month 2, the label 05-03-yyyy and
                // listStartDate yyyy-03-05.
                override fun onDateSet(sDay: String, sMonth: String, sYear: String, iDay: Int, iMonth: Int, iYear: Int) {
                    try {
                        Day = iDay
                        Month = iMonth - 1
                        Year = iYear
                        calendar.time = NativeUtils.dateFormatter("dd-MM-yyyy").parse("$iDay-$iMonth-$iYear")
                        txtChangeStartDate.text = NativeUtils.dateFormatter("dd-MM-yyyy").format(calendar.time)
                        listStartDate = NativeUtils.dateFormatter("yyyy-MM-dd").format(calendar.time)
                        // Each successful pick reloads from the first page, even when the other
                        // bound is still empty.
                        getData(false)

                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                }
            })
        }
        val txtChangeEndDate = findViewById<AppCompatTextView>(R.id.txtChangeEndDate)
        txtChangeEndDate.setOnClickListener {
            DateDialog(this@UpcomingPlanetaryCombustionActivity).DisplayDialog("", Day, Month, Year, object : DateDialog.DateListener() {
                // Same day and month handling as the start picker, but the result goes to
                // listEndDate and the end label.
                override fun onDateSet(sDay: String, sMonth: String, sYear: String, iDay: Int, iMonth: Int, iYear: Int) {
                    try {
                        Day = iDay
                        Month = iMonth - 1
                        Year = iYear
                        calendar.time = NativeUtils.dateFormatter("dd-MM-yyyy").parse("$iDay-$iMonth-$iYear")
                        txtChangeEndDate.text = NativeUtils.dateFormatter("dd-MM-yyyy").format(calendar.time)
                        listEndDate = NativeUtils.dateFormatter("yyyy-MM-dd").format(calendar.time)
                        getData(false)

                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                }
            })
        }
        // The popup content and its option views are created once, so highlight colours set on
        // them stay in place between popup openings.
        morePopup_view = View.inflate(this, R.layout.retrograde_planets_popup, null)
        ascendant = morePopup_view?.findViewById(R.id.ascendant)
        venus = morePopup_view?.findViewById(R.id.venus)
        mars = morePopup_view?.findViewById(R.id.mars)
        jup = morePopup_view?.findViewById(R.id.jup)
        saturn = morePopup_view?.findViewById(R.id.saturn)
        mercury = morePopup_view?.findViewById(R.id.mercury)

        ascendant?.setText(prefs.languagePrefs.str_all_planets)
        // The initial filter is all planets: Planet is empty, the all-planets option is
        // highlighted and the rest are dimmed.
        Planet = ""
        mercury?.setTextColor(this@UpcomingPlanetaryCombustionActivity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        venus?.setTextColor(this@UpcomingPlanetaryCombustionActivity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        mars?.setTextColor(this@UpcomingPlanetaryCombustionActivity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        jup?.setTextColor(this@UpcomingPlanetaryCombustionActivity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        saturn?.setTextColor(this@UpcomingPlanetaryCombustionActivity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        ascendant?.setTextColor(this@UpcomingPlanetaryCombustionActivity.getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))

        // Each click builds a new popup wrapper around the same content view, and my_popup then
        // points to the newest one.
        findViewById<View>(R.id.bt)?.setOnClickListener { v: View ->
            my_popup = PopupBelowAnchorWithWrap_Ht(v)
            my_popup?.setContentView(morePopup_view)
            my_popup?.showAt()
        }

        // Each planet option follows the same pattern. Choosing the planet that is already active
        // does nothing. Otherwise it stores the server key and display label, highlights itself,
        // dims the other five options, closes the popup and reloads from the first page.
        venus?.setOnClickListener {
            if (Planet != "Venus") {
                Planet = "Venus"
                PlanetDisplay = getString(R.string.str_planet_venus)
                venus?.setTextColor(this@UpcomingPlanetaryCombustionActivity.getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                mars?.setTextColor(this@UpcomingPlanetaryCombustionActivity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                jup?.setTextColor(this@UpcomingPlanetaryCombustionActivity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                saturn?.setTextColor(this@UpcomingPlanetaryCombustionActivity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mercury?.setTextColor(this@UpcomingPlanetaryCombustionActivity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ascendant?.setTextColor(this@UpcomingPlanetaryCombustionActivity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                my_popup!!.dismiss()
                getData(false)
            }
        }

        mars?.setOnClickListener {
            if (Planet != "Mars") {
                Planet = "Mars"
                PlanetDisplay = getString(R.string.str_planet_mars)
                mars?.setTextColor(this@UpcomingPlanetaryCombustionActivity.getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                venus?.setTextColor(this@UpcomingPlanetaryCombustionActivity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                jup?.setTextColor(this@UpcomingPlanetaryCombustionActivity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                saturn?.setTextColor(this@UpcomingPlanetaryCombustionActivity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mercury?.setTextColor(this@UpcomingPlanetaryCombustionActivity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ascendant?.setTextColor(this@UpcomingPlanetaryCombustionActivity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                my_popup!!.dismiss()
                getData(false)
            }
        }

        jup?.setOnClickListener {
            if (Planet != "Jupiter") {
                Planet = "Jupiter"
                PlanetDisplay = getString(R.string.str_planet_jupiter)
                jup?.setTextColor(this@UpcomingPlanetaryCombustionActivity.getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                venus?.setTextColor(this@UpcomingPlanetaryCombustionActivity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mars?.setTextColor(this@UpcomingPlanetaryCombustionActivity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                saturn?.setTextColor(this@UpcomingPlanetaryCombustionActivity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mercury?.setTextColor(this@UpcomingPlanetaryCombustionActivity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ascendant?.setTextColor(this@UpcomingPlanetaryCombustionActivity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                my_popup!!.dismiss()
                getData(false)
            }
        }

        saturn?.setOnClickListener {
            if (Planet != "Saturn") {
                Planet = "Saturn"
                PlanetDisplay = getString(R.string.str_planet_saturn)
                saturn?.setTextColor(this@UpcomingPlanetaryCombustionActivity.getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                venus?.setTextColor(this@UpcomingPlanetaryCombustionActivity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mars?.setTextColor(this@UpcomingPlanetaryCombustionActivity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                jup?.setTextColor(this@UpcomingPlanetaryCombustionActivity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mercury?.setTextColor(this@UpcomingPlanetaryCombustionActivity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ascendant?.setTextColor(this@UpcomingPlanetaryCombustionActivity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                my_popup!!.dismiss()
                getData(false)
            }
        }

        mercury?.setOnClickListener {
            if (Planet != "Mercury") {
                Planet = "Mercury"
                PlanetDisplay = getString(R.string.str_planet_mercury)
                mercury?.setTextColor(this@UpcomingPlanetaryCombustionActivity.getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                venus?.setTextColor(this@UpcomingPlanetaryCombustionActivity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mars?.setTextColor(this@UpcomingPlanetaryCombustionActivity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                jup?.setTextColor(this@UpcomingPlanetaryCombustionActivity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                saturn?.setTextColor(this@UpcomingPlanetaryCombustionActivity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ascendant?.setTextColor(this@UpcomingPlanetaryCombustionActivity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                my_popup!!.dismiss()
                getData(false)
            }
        }

        // Resets the filter to all planets; the empty key makes getData show the all-planets
        // string on bt instead of PlanetDisplay.
        ascendant?.setOnClickListener {
            if (Planet != "") {
                Planet = ""
                PlanetDisplay = getString(R.string.str_all_planets)
                mercury?.setTextColor(this@UpcomingPlanetaryCombustionActivity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                venus?.setTextColor(this@UpcomingPlanetaryCombustionActivity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mars?.setTextColor(this@UpcomingPlanetaryCombustionActivity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                jup?.setTextColor(this@UpcomingPlanetaryCombustionActivity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                saturn?.setTextColor(this@UpcomingPlanetaryCombustionActivity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ascendant?.setTextColor(this@UpcomingPlanetaryCombustionActivity.getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                my_popup!!.dismiss()
                getData(false)
            }
        }

        // For push launches the first load waits for the purchase query; if the check then fails,
        // the purchase popup opens and this screen loads nothing itself.
        if (isOpenedFromPush) {

            GetPurchasedItems(this@UpcomingPlanetaryCombustionActivity) { skuDetailsList, subPurchases, removeAdsPurchases, lifeTimePurchases ->
                if (Pricing.getUpcomingPlanetaryCombustion()) {
                    getData(false)
                } else {
                    val newPopupIntent =
                        Intent(
                            this@UpcomingPlanetaryCombustionActivity,
                            NewInAppPopUp::class.java
                        )
                    // The popup gets the same string as productId and as Goto, plus IsFromPush set
                    // to true.
                    newPopupIntent.putExtra(
                        "productId",
                        "1359"
                    )
                    newPopupIntent.putExtra(
                        "Goto",
                        "1359"
                    )
                    newPopupIntent.putExtra(
                        "IsFromPush",
                        true
                    )
                    this@UpcomingPlanetaryCombustionActivity.startActivity(newPopupIntent)
                }
            }

        } else {
            getData(false)
        }

    }

    /**
     * Loads one page of combustion items using the current filter fields and appends rows to
     * linearLayout. With isFromPagination false it first clears the list, cursor and flag; with
     * true it keeps them and sends the stored DateTime. Offline it only shows a message.
     */
    fun getData(isFromPagination: Boolean) {

        if (NativeUtils.isDeveiceConnected()) {
            // An empty Planet shows the all-planets string; any other value shows the label stored
            // by the popup handler that set it.
            if(Planet.equals("")){
                bt!!.setText(prefs.languagePrefs.str_all_planets)
            }else{
                bt?.setText(PlanetDisplay)
            }
            // A fresh load clears the cursor, rows and flag together; without this, the previous
            // cursor would be sent and rows from the earlier filter would stay above the new ones.
            if (!isFromPagination) {
                DateTime = ""
                linearLayout!!.removeAllViews()
                PaginationFlag = "N"
            }
            // Both onResponse and onFailure dismiss the overlay first, so each reply or failure
            // removes it.
            ProgressHUD.show(this@UpcomingPlanetaryCombustionActivity)
            // Arguments go in this order: cursor, planet key, location, paging flag, a fixed Y,
            // time frame, custom bounds and another fixed Y.
            GetRetrofit.getServiceWithoutLocation()
                .callUpcomingPlanetCombutions(DateTime,Planet,latitude,longitude,locationOffset,PaginationFlag,"Y",listType,listStartDate,listEndDate,"Y")
                .enqueue(object : Callback<BaseModel<RetrogradePlanetDatesModel>> {

                    override fun onResponse(call: Call<BaseModel<RetrogradePlanetDatesModel>>, response: Response<BaseModel<RetrogradePlanetDatesModel>>) {

                        // Dismissed before any check, so a non-successful HTTP status, which
                        // returns right away, still clears the overlay.
                        ProgressHUD.dismissHUD()
                        try {

                            if (!response.isSuccessful) {
                                return
                            }

                            val responseModel = response.body()

                            if (responseModel != null) {

                                // Nothing is drawn unless successFlag is Y, ignoring case; any
                                // other flag leaves the existing list as it was.
                                if (responseModel.successFlag.equals("Y", true)) {
                                    // Articles are handled in their own try, so a failure there
                                    // does not stop the combustion rows below from being drawn.
                                    try {
                                        val responseData: RetrogradePlanetDatesModel = responseModel.details as RetrogradePlanetDatesModel
                                        // The article adapter is replaced on each successful
                                        // response, including load-more pages; an empty article
                                        // list hides the article section.
                                        val articlesList = convertListToJsonArray(responseData.moduleArticles)
                                        println("module_article_items Size ==> ${articlesList.length()}")
                                        if (articlesList.length() > 0) {
                                            binding.layoutIncludeArticles.layArticles.visible()

                                            binding.layoutIncludeArticles.recyclerArticles.adapter = ArticlesListCommonAdapater(this@UpcomingPlanetaryCombustionActivity, articlesList)
                                        } else {
                                            binding.layoutIncludeArticles.layArticles.gone()
                                        }

                                    } catch (ex: Exception) {
                                        ex.printStackTrace()
                                    }

                                    try {

                                        val responseData: RetrogradePlanetDatesModel = responseModel.details as RetrogradePlanetDatesModel
                                        // The cursor for the next load more comes from this
                                        // response. An empty value hides the button, and an empty
                                        // items list hides it too, even when a cursor came back.
                                        DateTime = responseData.paginationDateTime
                                        if (!DateTime.equals("")) {
                                            tvLoadMore!!.visibility = View.VISIBLE
                                        } else {
                                            tvLoadMore!!.visibility = View.GONE
                                        }

                                        if (responseData.items == null || responseData.items.size == 0) {
                                            tvLoadMore!!.visibility = View.GONE
                                        }
                                        // The empty message appears only on a fresh load where
                                        // both lists are empty, and the method returns before
                                        // drawing rows; a load-more page with no items adds
                                        // nothing.
                                        if (!isFromPagination && (responseData.currentItems.size == 0 && responseData.items.size == 0)) {
                                            binding.tvEmptyMessage.setText(responseData.emptyMessage)
                                            binding.tvEmptyMessage.visible()
                                            return
                                        } else {
                                            binding.tvEmptyMessage.gone()
                                        }
                                        // Ongoing combustions, listed before the upcoming ones
                                        for (i in responseData.currentItems.indices) {
                                            // Each row is inflated fresh with no recycling, so
                                            // every view state set below starts from the layout
                                            // defaults.
                                            val planetDetailsView: View = View.inflate(this@UpcomingPlanetaryCombustionActivity, R.layout.item_retrograde_planet_details, null)
                                            val item: RetrogradePlanetDatesModel.Item = responseData.currentItems[i]
                                            planetDetailsView.setOnClickListener(ViewChartClick(item.dateTime, item.planet))
                                            val tvSectionTitle: AppCompatTextView = planetDetailsView.findViewById(R.id.tvSectionTitle)
                                            val txtDivider: AppCompatTextView = planetDetailsView.findViewById(R.id.txtDivider)
                                            val imagePlanet: AppCompatImageView = planetDetailsView.findViewById(R.id.imagePlanet)
                                            val tvPlanet: AppCompatTextView = planetDetailsView.findViewById(R.id.tvPlanet)
                                            val tvLifeTimeText: AppCompatTextView = planetDetailsView.findViewById(R.id.tvLifeTimeText)
                                            val tvDates: AppCompatTextView = planetDetailsView.findViewById(R.id.tvDates)
                                            val tvNakshatra: AppCompatTextView = planetDetailsView.findViewById(R.id.tvNakshatra)
                                            val tvPada: AppCompatTextView = planetDetailsView.findViewById(R.id.tvPada)
                                            val  lay_sign_containerItem: LinearLayoutCompat = planetDetailsView.findViewById(R.id.lay_sign_container)
                                            tvSectionTitle.visibility = View.GONE
                                            // Only the first ongoing row of a fresh load carries
                                            // the section title; pages added by load more get no
                                            // title.
                                            if (i == 0 && !isFromPagination) {
                                                tvSectionTitle.setText(prefs.languagePrefs.str_retro_plaents)
                                                tvSectionTitle.visibility = View.VISIBLE
                                            }
                                            // For whole-year and monthly frames, each ongoing row
                                            // hides both its title and its divider.
                                            if(listType.equals("THIS_WHOLE_YEAR",true)|| listType.equals("THIS_MONTH",true)){
                                                tvSectionTitle.gone()
                                                txtDivider.gone()
                                            }
                                            // The icon is picked by the English planet name from
                                            // the server; any other name leaves the image empty.
                                            when (item.planet) {
                                                "Saturn" -> imagePlanet.setImageResource(R.drawable.ic_retrograde_saturn)
                                                "Mercury" -> imagePlanet.setImageResource(R.drawable.ic_retrograde_mercury)
                                                "Mars" -> imagePlanet.setImageResource(R.drawable.ic_retrograde_mars)
                                                "Venus" -> imagePlanet.setImageResource(R.drawable.ic_retrograde_venus)
                                                "Jupiter" -> imagePlanet.setImageResource(R.drawable.ic_retrograde_jupiter)
                                                else -> imagePlanet.setImageDrawable(null)
                                            }
                                            tvPlanet.setText(item.getplanetDisplay())
                                            // Shows cycleLength and retroText joined by " - ".
                                            tvLifeTimeText.setText(item.cycleLength+" - "+item.retroText)
                                            // Converts start and end from yyyy-MM-dd HH:mm:ss into
                                            // targetDateFormat plus hourFormat; in 12-hour mode a
                                            // time of 14:30:00 shows as 02:30 PM after the day,
                                            // month and year.
                                            tvDates.setText("${NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "$targetDateFormat, $hourFormat", item.dateTime)} - ${NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "$targetDateFormat, $hourFormat", item.endTime)}")
                                            (this@UpcomingPlanetaryCombustionActivity as BaseActivity).setNakshatraClick(tvNakshatra, item.nakshatraId, item.nakshatra, "")
                                            // The pada line, with its localized prefix, appears
                                            // only when the server sends a non-empty pada.
                                            if (item.nakshatraPada.length > 0) {
                                                tvPada.visible()
                                                tvPada.setText("" + prefs.languagePrefs.str_pada + " " + item.nakshatraPada)
                                            } else {
                                                tvPada.gone()
                                            }
                                            // subText holds either one sign name or several
                                            // separated by commas; each name becomes its own
                                            // underlined link.
                                            if (item.subText.length > 0) {
                                                println(":// item.subText ${item.subText}")
                                                if (item.subText.contains(",")) {
                                                    // Splitting "Aries, Taurus" gives "Aries" and "
                                                    // Taurus", and trim turns the second into "Taurus"
                                                    // before it is shown and sent as SignName.
                                                    val signs = item.subText.split(",")
                                                    for (i in signs.indices) {
                                                        val signName = signs[i].trim()
                                                        val subView = LayoutInflater.from(this@UpcomingPlanetaryCombustionActivity).inflate(R.layout.item_text_view_sign, null)
                                                        val txtSign = subView.findViewById<AppCompatTextView>(R.id.txt_nakshatra)
                                                        txtSign.setText(signName)
                                                        txtSign.setPaintFlags(txtSign.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)
                                                        // Each link captures its own signName, so tapping a
                                                        // link opens SignDetailActivity for that one sign.
                                                        txtSign.setOnClickListener {
                                                            this@UpcomingPlanetaryCombustionActivity.startActivity(Intent(this@UpcomingPlanetaryCombustionActivity, SignDetailActivity::class.java).putExtra("SignName", signName))
                                                        }
                                                        lay_sign_containerItem.addView(subView)
                                                    }
                                                } else {
                                                    // A value with no comma is used as it is, without
                                                    // trimming.
                                                    val signName =item.subText
                                                    val subView = LayoutInflater.from(this@UpcomingPlanetaryCombustionActivity).inflate(R.layout.item_text_view_sign, null)
                                                    val txtSign = subView.findViewById<AppCompatTextView>(R.id.txt_nakshatra)
                                                    txtSign.setText(signName)
                                                    txtSign.setPaintFlags(txtSign.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)
                                                    txtSign.setOnClickListener {
                                                        this@UpcomingPlanetaryCombustionActivity.startActivity(Intent(this@UpcomingPlanetaryCombustionActivity, SignDetailActivity::class.java).putExtra("SignName", signName))
                                                    }
                                                    lay_sign_containerItem.addView(subView)
                                                }
                                            }
                                            linearLayout!!.addView(planetDetailsView)

                                        }

                                        // Upcoming items follow the ongoing ones in the same
                                        // container, so on each page the ongoing rows come first.
                                        for (i in responseData.items.indices) {
                                            val planetDetailsView: View = View.inflate(this@UpcomingPlanetaryCombustionActivity, R.layout.item_retrograde_planet_details, null)
                                            val item = responseData.items[i]
                                            planetDetailsView.setOnClickListener(ViewChartClick(item.dateTime, item.planet))
                                            val tvSectionTitle: AppCompatTextView = planetDetailsView.findViewById(R.id.tvSectionTitle)
                                            val txtDivider: AppCompatTextView = planetDetailsView.findViewById(R.id.txtDivider)
                                            val imagePlanet: AppCompatImageView = planetDetailsView.findViewById(R.id.imagePlanet)
                                            val tvPlanet: AppCompatTextView = planetDetailsView.findViewById(R.id.tvPlanet)
                                            val tvLifeTimeText: AppCompatTextView = planetDetailsView.findViewById(R.id.tvLifeTimeText)
                                            val tvDates: AppCompatTextView = planetDetailsView.findViewById(R.id.tvDates)
                                            val tvNakshatra: AppCompatTextView = planetDetailsView.findViewById(R.id.tvNakshatra)
                                            val tvPada: AppCompatTextView = planetDetailsView.findViewById(R.id.tvPada)
                                            val  lay_sign_containerItem: LinearLayoutCompat = planetDetailsView.findViewById(R.id.lay_sign_container)
                                            tvSectionTitle.visibility = View.GONE
                                            // The first upcoming row of a fresh load gets the
                                            // upcoming title, which is hidden together with its
                                            // divider for whole-year and monthly frames; every
                                            // other upcoming row shows its divider.
                                            if (i == 0 && !isFromPagination) {
                                                tvSectionTitle.setText(prefs.languagePrefs.str_up_coming)
                                                tvSectionTitle.visibility = View.VISIBLE
                                                if(listType.equals("THIS_WHOLE_YEAR",true)|| listType.equals("THIS_MONTH",true)){
                                                    tvSectionTitle.gone()
                                                    txtDivider.gone()
                                                }
                                            } else {
                                                txtDivider.visibility = View.VISIBLE
                                            }
                                            when (item.planet) {
                                                "Saturn" -> imagePlanet.setImageResource(R.drawable.ic_retrograde_saturn)
                                                "Mercury" -> imagePlanet.setImageResource(R.drawable.ic_retrograde_mercury)
                                                "Mars" -> imagePlanet.setImageResource(R.drawable.ic_retrograde_mars)
                                                "Venus" -> imagePlanet.setImageResource(R.drawable.ic_retrograde_venus)
                                                "Jupiter" -> imagePlanet.setImageResource(R.drawable.ic_retrograde_jupiter)
                                                else -> imagePlanet.setImageDrawable(null)
                                            }
                                            // Recomputed for each row from the same preference as
                                            // hourFormat, so it matches hourFormat unless the
                                            // preference changes between onCreate and this
                                            // response.
                                            val customHourFormat = if (prefs.timeFormat.equals("12_HOUR")) "hh:mm a" else "HH:mm"
                                            tvPlanet.setText(item.getplanetDisplay())
                                            tvLifeTimeText.setText(item.cycleLength+" - "+item.retroText)
                                            tvDates.setText("${NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "$targetDateFormat, $customHourFormat", item.dateTime)} - ${NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "$targetDateFormat, $customHourFormat", item.endTime)}")
                                            (this@UpcomingPlanetaryCombustionActivity as BaseActivity).setNakshatraClick(tvNakshatra, item.nakshatraId, item.nakshatra, "")
                                            if (item.nakshatraPada.length > 0) {
                                                tvPada.visible()
                                                tvPada.setText("" + prefs.languagePrefs.str_pada + " " + item.nakshatraPada)
                                            } else {
                                                tvPada.gone()
                                            }
                                            // Sign links are built the same way as for ongoing
                                            // rows: one trimmed link per comma-separated name, or
                                            // the whole untrimmed value when there is no comma.
                                            if (item.subText.length > 0) {
                                                if (item.subText.contains(",")) {
                                                    val signs = item.subText.split(",")
                                                    for (i in signs.indices) {
                                                        val signName = signs[i].trim()
                                                        val subView = LayoutInflater.from(this@UpcomingPlanetaryCombustionActivity).inflate(R.layout.item_text_view_sign, null)
                                                        val txtSign = subView.findViewById<AppCompatTextView>(R.id.txt_nakshatra)
                                                        txtSign.setText(signName)
                                                        txtSign.setPaintFlags(txtSign.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)
                                                        txtSign.setOnClickListener {
                                                            this@UpcomingPlanetaryCombustionActivity.startActivity(Intent(this@UpcomingPlanetaryCombustionActivity, SignDetailActivity::class.java).putExtra("SignName", signName))
                                                        }
                                                        lay_sign_containerItem.addView(subView)
                                                    }
                                                } else {
                                                    val signName =item.subText
                                                    val subView = LayoutInflater.from(this@UpcomingPlanetaryCombustionActivity).inflate(R.layout.item_text_view_sign, null)
                                                    val txtSign = subView.findViewById<AppCompatTextView>(R.id.txt_nakshatra)
                                                    txtSign.setText(signName)
                                                    txtSign.setPaintFlags(txtSign.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)
                                                    txtSign.setOnClickListener {
                                                        this@UpcomingPlanetaryCombustionActivity.startActivity(Intent(this@UpcomingPlanetaryCombustionActivity, SignDetailActivity::class.java).putExtra("SignName", signName))
                                                    }
                                                    lay_sign_containerItem.addView(subView)
                                                }
                                            }
                                            linearLayout!!.addView(planetDetailsView)

                                        }


                                    } catch (ex: Exception) {
                                        // Any exception while drawing rows is logged, and rows
                                        // added before it stay in the list.
                                        L.error(ex)
                                    }


                                }

                            }

                        } catch (ex: Exception) {
                            L.error(ex)
                        }
                    }

                    // On a network failure the overlay is removed and the error logged; the list
                    // and cursor stay as they were, so load more can be tried again.
                    override fun onFailure(call: Call<BaseModel<RetrogradePlanetDatesModel>>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)

                    }
                })

        } else {

            // Offline, only a message is shown; filter fields the caller changed stay changed even
            // though nothing was reloaded.
            L.t(R.string.str_make_sure_device)
        }

    }




    /**
     * Launches from a push or deep link, or with a Goto extra equal to Home (ignoring case), start
     * the dashboard in a fresh cleared task and finish this activity; super.onBackPressed still
     * runs afterwards in every case.
     */
    override fun onBackPressed() {
        if (isOpenedFromPush) {
            val intent_main = Intent(this@UpcomingPlanetaryCombustionActivity, DashBoard::class.java)
            intent_main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent_main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent_main.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            this@UpcomingPlanetaryCombustionActivity.startActivity(intent_main)
            this@UpcomingPlanetaryCombustionActivity.finish()
        } else if (this@UpcomingPlanetaryCombustionActivity.getIntent().hasExtra("Goto") && this@UpcomingPlanetaryCombustionActivity.getIntent().getStringExtra("Goto").equals("Home", true)) {
            val intent_main = Intent(this@UpcomingPlanetaryCombustionActivity, DashBoard::class.java)
            intent_main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent_main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent_main.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            this@UpcomingPlanetaryCombustionActivity.startActivity(intent_main)
            this@UpcomingPlanetaryCombustionActivity.finish()
        }
        super.onBackPressed()

    }

    /**
     * Row click listener that opens the transit chart for one item; dateTime and planet are fixed
     * per row, while the location fields are read from the activity at click time.
     */
    inner class ViewChartClick(private val dateTime: String, private val planet: String) :
            View.OnClickListener {

        override fun onClick(view: View) {

            val intent = Intent(this@UpcomingPlanetaryCombustionActivity, CurrentTransitChart::class.java)
            intent.putExtra("formatedDate", dateTime)
            intent.putExtra("planet", planet)
            intent.putExtra("lat", latitude)
            intent.putExtra("lon", longitude)
            intent.putExtra("placename", locationName)
            intent.putExtra("locationOffset", locationOffset)
            this@UpcomingPlanetaryCombustionActivity.startActivity(intent)

        }
    }

}
