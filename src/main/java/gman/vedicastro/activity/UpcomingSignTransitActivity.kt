/*
 * Shows a paged list of upcoming planetary sign transits for a place and a start date, fetched
 * from the server by getData and drawn as inflated rows into layout_items. onCreate reads the
 * location and date from saved values and intent extras, then wires the nakshatra filter radio
 * group, the load-more button, the location picker, a multi-select planet dialog and a
 * single-select planet popup, and finally loads the first page; when the screen was opened from a
 * push or deep link, that first load waits on a purchase check. Every filter change calls
 * getData(false), which restarts from DashBoardDateTime and clears the rows, while load more calls
 * getData(true), which continues from the paginationDateTime the previous response returned. The
 * dialog's choice is kept in selectedPlanetsList and PlanetNew, and PlanetNew is the planet list
 * the request sends.
 */
package gman.vedicastro.activity

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.location.LocationSearchActivity
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.UpComingNakshatraModel
import gman.vedicastro.nakashtra.SignDetailActivity
import gman.vedicastro.profile.CurrentTransitChart
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.GetPurchasedItems
import gman.vedicastro.utils.GetUTC
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PopupBelowAnchorWithWrap_Ht
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.getAlertDialogTheme
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.getPrefs
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet
import java.util.Calendar
import java.util.Date
import java.util.Objects
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * All screen state lives in fields that onCreate's listeners, getData's Retrofit callback and
 * onActivityResult read and write. Click listeners and Retrofit enqueue callbacks on Android run
 * on the main thread, so these fields are not guarded by any lock.
 */
class UpcomingSignTransitActivity : BaseActivity() {
    /**
     * Assigned only when bt is tapped. The planet item listeners below call dismiss on it, and
     * those items sit in morePopup_view, which is only shown through this popup, so the popup
     * always exists before any item can be tapped.
     */
    private lateinit var my_popup: PopupBelowAnchorWithWrap_Ht
    /**
     * These ten views are looked up in morePopup_view, not in the activity layout. Every item
     * handler and the setup in onCreate give exactly one of them the selected colour and the other
     * nine the dark colour, so the highlight matches the current value of Planet.
     */
    private lateinit var jup: AppCompatTextView
    private lateinit var saturn: AppCompatTextView
    private lateinit var ascendant: AppCompatTextView
    private lateinit var rahu: AppCompatTextView
    private lateinit var ketu: AppCompatTextView
    private lateinit var mercury: AppCompatTextView
    private lateinit var mars: AppCompatTextView
    private lateinit var venus: AppCompatTextView
    private lateinit var moon: AppCompatTextView
    private lateinit var sun: AppCompatTextView
    private lateinit var morePopup_view: View
    private lateinit var bt: AppCompatTextView
    /**
     * English planet name of the popup choice, or "" for the all-planets entry. Each item handler
     * compares against it so that tapping the entry already selected neither recolours nor
     * reloads.
     */
    private lateinit var Planet: String
    /**
     * Localized label for the popup choice. It is lateinit, but Planet only becomes non-empty in
     * handlers that assign ShowPlanet in the same step, and getData reads ShowPlanet only while
     * Planet is non-empty, so it is set before it is read.
     */
    private lateinit var ShowPlanet: String
    /**
     * Pagination cursor sent as the DateTime parameter. getData(false) resets it to
     * DashBoardDateTime and each successful response replaces it with paginationDateTime; the
     * load-more click is ignored while it is still "".
     */
    private var DateTime: String? = ""
    /**
     * Start date in yyyy-MM-dd form, taken from the "date" extra or from today's date. It is the
     * value every fresh load starts from, so a filter change always goes back to this date rather
     * than to the last page reached.
     */
    private var DashBoardDateTime: String? = ""
    /**
     * Comma-separated planet names sent as the Planet parameter. "" means all planets; the done
     * handler of the planet dialog is the only place that rebuilds it, for example "Sun,Mars" when
     * just those two boxes are checked.
     */
    private var PlanetNew: String = ""

    /**
     * Set when the screen is started by a VIEW intent carrying data or by an intent with the
     * IsFromPush extra. It decides whether the first load waits for the purchase check and whether
     * back goes to a fresh DashBoard task.
     */
    private var isOpenedFromPush = false
    private var filterCondition: String = "BY_NAKSHATRA" //BY_NAKSHATRA or BY_NAKSHATRA_PADA
    /**
     * Pattern for the date line of each row; the time line uses HH:mm or hh:mm a depending on the
     * saved time format.
     */
    private val targetDateFormat = "dd MMM yyyy"

    /**
     * Views are bound and listeners registered first, and the initial getData call runs last,
     * after every lateinit view and field it touches (bt, linearLayout, updated_planet_change, the
     * location fields) has been assigned.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // A failure while applying the language is only printed, so the layout below still
            // loads in whatever language is active.
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        setContentView(R.layout.activity_upcoming_sign_transit)
        setupNavigationBar(getPrefs()!!.languagePrefs.str_back,"upcomingsigntransit")

        val appLinkIntent = intent
        val appLinkAction = appLinkIntent?.action
        val appLinkData = appLinkIntent?.data
        // Only the combination of a VIEW action and non-null data counts as an external open; the
        // action match ignores case. The IsFromPush extra checked further down is the second way
        // to set the same flag.
        if (appLinkAction != null && appLinkData != null && appLinkAction.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
            isOpenedFromPush = true
        }

        // Saved defaults for the place; any lat, lon, placename or locationOffset extra read below
        // replaces them, so the intent wins when both are present.
        latitude = getZLatitude()
        longitude = getZLongitude()
        locationOffset = getZLocationOffset()
        locationName = getZLocationName()
        // location_name is kept as a field because onActivityResult rewrites its text after the
        // user picks a new place.
        location_name = findViewById(R.id.updated_place) as AppCompatTextView
        location_name.setText(locationName)
        (findViewById(R.id.tv_header_planet) as AppCompatTextView).text = getPrefs()!!.languagePrefs.str_planet
        (findViewById(R.id.tv_header_sign) as AppCompatTextView).text = getPrefs()!!.languagePrefs.str_sign
        (findViewById(R.id.updated_place_change) as AppCompatTextView).text = getPrefs()!!.languagePrefs.str_change
        (findViewById(R.id.tv_header_start_time) as AppCompatTextView).text = getPrefs()!!.languagePrefs.str_start_time
        (findViewById(R.id.tv_header_end_time) as AppCompatTextView).text = getPrefs()!!.languagePrefs.str_end_time
        (findViewById(R.id.tv_load_more) as AppCompatTextView).text = getPrefs()!!.languagePrefs.str_load_more
        (findViewById(R.id.tv_laber_for) as AppCompatTextView).text = getPrefs()!!.languagePrefs.str_new_for
        (findViewById(R.id.tv_upcoming_sign_transits) as AppCompatTextView).text = getPrefs()!!.languagePrefs.str_upcoming_sign_transits
        val floatingShotcutLayout = findViewById<RelativeLayout>(R.id.rlFloatingShortCut)
        floatingViewListener(floatingShotcutLayout)
        radioGroup = findViewById<View>(R.id.radioGroup) as RadioGroup
        lay_data = findViewById<View>(R.id.lay_data) as LinearLayoutCompat
        tv_no_data = findViewById<View>(R.id.tv_no_data) as AppCompatTextView
        updated_planet_change = findViewById<View>(R.id.updated_planet_change) as AppCompatTextView

        // Location and date passed in by the caller override the saved defaults
        val intent = intent
        // Each extra that is present must hold a non-null string, because the !! on each read
        // throws otherwise. Without a date extra the start date becomes today in yyyy-MM-dd form,
        // the same pattern the server request receives.
        if (intent != null) {
            if (intent.hasExtra("lat")) {
                latitude = intent.getStringExtra("lat")!!
            }
            if (intent.hasExtra("lon")) {
                longitude = intent.getStringExtra("lon")!!
            }
            if (intent.hasExtra("placename")) {
                locationName = intent.getStringExtra("placename")!!
            }
            if (intent.hasExtra("locationOffset")) {
                locationOffset = intent.getStringExtra("locationOffset")!!
            }
            if (intent.hasExtra("date")) {
                DashBoardDateTime = intent.getStringExtra("date")
            } else {
                DashBoardDateTime = NativeUtils.dateFormatter("yyyy-MM-dd").format(Date())
            }
        }

        // The calendar is moved to the passed date only when the extra parses as yyyy-MM-dd; on a
        // parse failure it keeps the current time while DashBoardDateTime still holds the raw
        // extra, so the request and the calendar can disagree. The calendar's time is what
        // updateLocationOffset later uses to work out the offset.
        try {
            if (intent != null && intent.hasExtra("date")) {
                val result = NativeUtils.dateFormatter("yyyy-MM-dd").parse(intent.getStringExtra("date"))
                calendar.time = result
            }
        } catch (ex: Exception) {
            L.error(ex)
        }
        // Snapshot of the calendar fields after the optional parse; with no date extra these are
        // the current local date and time.
        Year = calendar.get(Calendar.YEAR)
        Month = calendar.get(Calendar.MONTH)
        Day = calendar.get(Calendar.DATE)
        hour = calendar.get(Calendar.HOUR_OF_DAY)
        minute = calendar.get(Calendar.MINUTE)

        // Switching between the two radio buttons stores the matching filter string and reloads
        // from the start date, clearing rows already shown. Any other checked id leaves
        // filterCondition unchanged but still reloads.
        radioGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.radioNakshatra -> filterCondition = "BY_NAKSHATRA"
                R.id.radioNakshatraPada -> filterCondition = "BY_NAKSHATRA_PADA"
            }
            getData(false)
        }
        // By this point intent has been read without a null check, so this line assumes the
        // activity has a launching intent, which Android supplies.
        if (intent.hasExtra("IsFromPush")) {
            isOpenedFromPush = true
        }
        this.bt = findViewById<View>(R.id.bt) as AppCompatTextView
        linearLayout = findViewById<View>(R.id.layout_items) as LinearLayoutCompat
        // Load more appends the next page using the cursor from the last response. The guard skips
        // the tap only before the first load has set DateTime.
        findViewById<View>(R.id.tvLoadMore).setOnClickListener {
            if (DateTime != "") {
                getData(true)
            }
        }
        // Request code 1 ties the location search result to onActivityResult, which accepts only
        // that code with RESULT_OK.
        findViewById<View>(R.id.updated_place_change).setOnClickListener {
            try {
                val startTransitDetailsActivity = Intent(this@UpcomingSignTransitActivity, LocationSearchActivity::class.java)
                startActivityForResult(startTransitDetailsActivity, 1)
            } catch (e: Exception) {
                L.m("Error", e.message)
            }
        }
        planetsFilterList.add(getPrefs()!!.languagePrefs.str_all_planets)
        planetsFilterList.add(getPrefs()!!.languagePrefs.str_all_planets_except_moon)
        planetsFilterList.add(getPrefs()!!.languagePrefs.str_planet_sun)
        planetsFilterList.add(getPrefs()!!.languagePrefs.str_planet_moon)
        planetsFilterList.add(getPrefs()!!.languagePrefs.str_planet_venus)
        planetsFilterList.add(getPrefs()!!.languagePrefs.str_planet_mars)
        planetsFilterList.add(getPrefs()!!.languagePrefs.str_planet_jupiter)
        planetsFilterList.add(getPrefs()!!.languagePrefs.str_planet_saturn)
        planetsFilterList.add(getPrefs()!!.languagePrefs.str_planet_mercury)
        planetsFilterList.add(getPrefs()!!.languagePrefs.str_planet_rahu)
        planetsFilterList.add(getPrefs()!!.languagePrefs.str_planet_ketu)
        // Inflated once and reused: each tap on bt wraps this same view in a new popup, so the
        // item views and their colours persist between openings.
        morePopup_view = View.inflate(this, R.layout.nadi_planets_popup, null)
        moon = morePopup_view.findViewById<View>(R.id.moon) as AppCompatTextView
        sun = morePopup_view.findViewById<View>(R.id.sun) as AppCompatTextView
        venus = morePopup_view.findViewById<View>(R.id.venus) as AppCompatTextView
        mars = morePopup_view.findViewById<View>(R.id.mars) as AppCompatTextView
        jup = morePopup_view.findViewById<View>(R.id.jup) as AppCompatTextView
        saturn = morePopup_view.findViewById<View>(R.id.saturn) as AppCompatTextView
        mercury = morePopup_view.findViewById<View>(R.id.mercury) as AppCompatTextView
        ascendant = morePopup_view.findViewById<View>(R.id.ascendant) as AppCompatTextView
        rahu = morePopup_view.findViewById<View>(R.id.rahu) as AppCompatTextView
        ketu = morePopup_view.findViewById<View>(R.id.ketu) as AppCompatTextView
        val activity = this
        // The ascendant view is used as the all-planets entry: it gets that label and starts
        // highlighted while Planet is "", matching the first getData call, which sends all
        // planets.
        ascendant.text = getPrefs()!!.languagePrefs.str_all_planets
        Planet = ""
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
        // A new multi-select dialog is built on every tap. It is not cancelable, so back presses
        // and outside taps do not close it; only the done button dismisses it, and only after a
        // valid choice.
        this.findViewById<View>(R.id.lay_planets).setOnClickListener {
            val builder = AlertDialog.Builder(
                    activity, getAlertDialogTheme())
            builder.setCancelable(false)
            builder.setView(R.layout.dialog_multi_select_planet)
            val dialog = builder.create()
            // The window background is made transparent and the width stretched to the screen so
            // the dialog layout supplies its own framing; requireNonNull turns a missing window
            // into an immediate exception.
            Objects.requireNonNull(dialog.window)!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setCancelable(false)
            Objects.requireNonNull(dialog.window)!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog.show()
            // The views are looked up after show(), once the dialog has installed its layout. Note
            // that checkBoxMoon is bound to the except-Moon box and checkBoxMon to the Moon box
            // itself.
            val done = dialog.findViewById<AppCompatTextView>(R.id.txt_done)
            val checkBoxAll = dialog.findViewById<AppCompatCheckBox>(R.id.checkBoxAll)
            val checkBoxMoon = dialog.findViewById<AppCompatCheckBox>(R.id.checkBoxExceptMoon)
            val checkBoxSun = dialog.findViewById<AppCompatCheckBox>(R.id.checkBoxSun)
            val checkBoxMon = dialog.findViewById<AppCompatCheckBox>(R.id.checkBoxMoon)
            val checkBoxMars = dialog.findViewById<AppCompatCheckBox>(R.id.checkBoxMars)
            val checkBoxJup = dialog.findViewById<AppCompatCheckBox>(R.id.checkBoxJupiter)
            val checkBoxSaturn = dialog.findViewById<AppCompatCheckBox>(R.id.checkBoxSaturn)
            val checkBoxMercury = dialog.findViewById<AppCompatCheckBox>(R.id.checkBoxMercury)
            val checkBoxVenus = dialog.findViewById<AppCompatCheckBox>(R.id.checkBoxVenus)
            val checkBoxRahu = dialog.findViewById<AppCompatCheckBox>(R.id.checkBoxRahu)
            val checkBoxKetu= dialog.findViewById<AppCompatCheckBox>(R.id.checkBoxketu)

            ////maintain old values
            activity.clearDuplicateList()
            // Restores the previous choice. A full set of nine names, or an empty PlanetNew (the
            // first opening, or after All), falls to the else branch and shows everything checked.
            // Otherwise the saved names decide the boxes, so duplicates were removed first to make
            // the size checks count distinct planets.
            if (!(activity.selectedPlanetsList.size == 9) && !(activity.PlanetNew.isEmpty())) {
                // Eight names without Moon is the except-Moon choice: the eight planet boxes and
                // the except-Moon box are checked, while All and Moon stay clear.
                if (activity.selectedPlanetsList.size == 8 && !activity.selectedPlanetsList.contains("Moon")) {
                    checkBoxSun.isChecked = true
                    checkBoxMars.isChecked = true
                    checkBoxJup.isChecked = true
                    checkBoxVenus.isChecked = true
                    checkBoxSaturn.isChecked = true
                    checkBoxMercury.isChecked = true
                    checkBoxRahu.isChecked = true
                    checkBoxKetu.isChecked = true
                    checkBoxMoon.isChecked = true
                    checkBoxAll.isChecked = false
                    checkBoxMon.isChecked = false
                } else {
                    // Any other saved subset ticks just the boxes whose English names appear in
                    // the list; names not matched by any branch are ignored.
                    for (i in activity.selectedPlanetsList.indices) {
                        if (activity.selectedPlanetsList[i] == "Sun")
                            checkBoxSun.isChecked = true
                        else if (activity.selectedPlanetsList[i] == "Moon")
                            checkBoxMon.isChecked = true
                        else if (activity.selectedPlanetsList[i] == "Mars")
                            checkBoxMars.isChecked = true
                        else if (activity.selectedPlanetsList[i] == "Jupiter")
                            checkBoxJup.isChecked = true
                        else if (activity.selectedPlanetsList[i] == "Mercury")
                            checkBoxMercury.isChecked = true
                        else if (activity.selectedPlanetsList[i] == "Venus")
                            checkBoxVenus.isChecked = true
                        else if (activity.selectedPlanetsList[i] == "Saturn")
                            checkBoxSaturn.isChecked = true
                        else if (activity.selectedPlanetsList[i] == "Rahu")
                            checkBoxRahu.isChecked = true
                        else if (activity.selectedPlanetsList[i] == "Ketu")
                            checkBoxKetu.isChecked = true
                    }
                }
            } else {
                // Default and all-planets state: All and the nine planet boxes are checked and the
                // except-Moon box is cleared, the same state the All listener produces.
                checkBoxAll.isChecked = true
                checkBoxSun.isChecked = true
                checkBoxMon.isChecked = true
                checkBoxMars.isChecked = true
                checkBoxJup.isChecked = true
                checkBoxVenus.isChecked = true
                checkBoxSaturn.isChecked = true
                checkBoxMercury.isChecked = true
                checkBoxRahu.isChecked = true
                checkBoxKetu.isChecked = true
                checkBoxMoon.isChecked = false
            }
            // Rebuilds the choice from scratch on each tap. The branches are tried in priority
            // order: All first, then except-Moon, then the nine individual boxes, so a checked
            // group box overrides whatever the individual boxes show.
            done.setOnClickListener {
                activity.selectedPlanetsList.clear()
                activity.PlanetNew = ""
                // All sends an empty PlanetNew, which getData shows as the all-planets label and
                // the server receives as an empty Planet value, while the list keeps all nine
                // names so the next opening restores All.
                if (checkBoxAll.isChecked) {
                    activity.PlanetNew = ""
                    activity.selectedPlanetsList.add("Sun")
                    activity.selectedPlanetsList.add("Moon")
                    activity.selectedPlanetsList.add("Mars")
                    activity.selectedPlanetsList.add("Jupiter")
                    activity.selectedPlanetsList.add("Mercury")
                    activity.selectedPlanetsList.add("Saturn")
                    activity.selectedPlanetsList.add("Venus")
                    activity.selectedPlanetsList.add("Rahu")
                    activity.selectedPlanetsList.add("Ketu")
                } else if (checkBoxMoon.isChecked) {
                    // Except-Moon sends a fixed list of the other eight planets. Its order differs
                    // from the individual branch below, which puts Venus before Saturn, so the
                    // same eight planets can produce two different strings.
                    activity.PlanetNew = "Sun,Mars,Jupiter,Mercury,Saturn,Venus,Rahu,Ketu"
                    activity.selectedPlanetsList.add("Sun")
                    activity.selectedPlanetsList.add("Mars")
                    activity.selectedPlanetsList.add("Jupiter")
                    activity.selectedPlanetsList.add("Mercury")
                    activity.selectedPlanetsList.add("Saturn")
                    activity.selectedPlanetsList.add("Venus")
                    activity.selectedPlanetsList.add("Rahu")
                    activity.selectedPlanetsList.add("Ketu")
                    activity.clearDuplicateList()
                } else {
                    // Each checked box appends its name in a fixed order (Sun, Moon, Mars,
                    // Jupiter, Mercury, Venus, Saturn, Rahu, Ketu), not in the order the user
                    // ticked them. Unchecked boxes take their name out of the list, which was
                    // already cleared at the start.
                    if (checkBoxSun.isChecked) {
                        activity.selectedPlanetsList.add("Sun")
                        activity.clearDuplicateList()
                        // Worked example: with only Moon and Venus checked, Sun is skipped, Moon
                        // gives "Moon", and Venus then gives "Moon,Venus", which is what the
                        // request sends.
                        activity.PlanetNew = if (activity.PlanetNew.length > 0) "${activity.PlanetNew},Sun" else "Sun"
                    } else {
                        activity.clearDuplicateList()
                        activity.selectedPlanetsList.remove("Sun")
                    }
                    if (checkBoxMon.isChecked) {
                        activity.selectedPlanetsList.add("Moon")
                        activity.clearDuplicateList()
                        activity.PlanetNew = if (activity.PlanetNew.length > 0) "${activity.PlanetNew},Moon" else "Moon"
                    } else {
                        activity.clearDuplicateList()
                        activity.selectedPlanetsList.remove("Moon")
                    }
                    if (checkBoxMars.isChecked) {
                        activity.selectedPlanetsList.add("Mars")
                        activity.clearDuplicateList()
                        activity.PlanetNew = if (activity.PlanetNew.length > 0) "${activity.PlanetNew},Mars" else "Mars"
                    } else {
                        activity.clearDuplicateList()
                        activity.selectedPlanetsList.remove("Mars")
                    }
                    if (checkBoxJup.isChecked) {
                        activity.selectedPlanetsList.add("Jupiter")
                        activity.clearDuplicateList()
                        activity.PlanetNew = if (activity.PlanetNew.length > 0) "${activity.PlanetNew},Jupiter" else "Jupiter"
                    } else {
                        activity.clearDuplicateList()
                        activity.selectedPlanetsList.remove("Jupiter")
                    }
                    if (checkBoxMercury.isChecked) {
                        activity.selectedPlanetsList.add("Mercury")
                        activity.clearDuplicateList()
                        activity.PlanetNew = if (activity.PlanetNew.length > 0) "${activity.PlanetNew},Mercury" else "Mercury"
                    } else {
                        activity.clearDuplicateList()
                        activity.selectedPlanetsList.remove("Mercury")
                    }
                    if (checkBoxVenus.isChecked) {
                        activity.selectedPlanetsList.add("Venus")
                        activity.clearDuplicateList()
                        activity.PlanetNew = if (activity.PlanetNew.length > 0) "${activity.PlanetNew},Venus" else "Venus"
                    } else {
                        activity.clearDuplicateList()
                        activity.selectedPlanetsList.remove("Venus")
                    }
                    if (checkBoxSaturn.isChecked) {
                        activity.selectedPlanetsList.add("Saturn")
                        activity.clearDuplicateList()
                        activity.PlanetNew = if (activity.PlanetNew.length > 0) "${activity.PlanetNew},Saturn" else "Saturn"
                    } else {
                        activity.clearDuplicateList()
                        activity.selectedPlanetsList.remove("Saturn")
                    }
                    if (checkBoxRahu.isChecked) {
                        activity.selectedPlanetsList.add("Rahu")
                        activity.clearDuplicateList()
                        activity.PlanetNew = if (activity.PlanetNew.length > 0) "${activity.PlanetNew},Rahu" else "Rahu"
                    } else {
                        activity.clearDuplicateList()
                        activity.selectedPlanetsList.remove("Rahu")
                    }
                    if (checkBoxKetu.isChecked) {
                        activity.selectedPlanetsList.add("Ketu")
                        activity.clearDuplicateList()
                        activity.PlanetNew = if (activity.PlanetNew.length > 0) "${activity.PlanetNew},Ketu" else "Ketu"
                    } else {
                        activity.clearDuplicateList()
                        activity.selectedPlanetsList.remove("Ketu")
                    }
                }
                // Any non-empty PlanetNew closes the dialog and reloads from the start date. An
                // empty PlanetNew is accepted only together with All; with nothing checked the
                // dialog stays open and only the warning text is passed to L.t.
                if (activity.PlanetNew.length > 0) {
                    dialog.dismiss()
                    getData(false)
                } else {
                    if (checkBoxAll.isChecked) {
                        dialog.dismiss()
                        getData(false)
                    } else {
                        L.t("Please select a planet to view their transits!")
                    }
                }
            }
            //all planet checkbox listener
            checkBoxAll.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    //all selected
                    checkBoxMoon.isChecked = false
                    // Checking All first clears the except-Moon box on the line above, then checks
                    // the nine planet boxes. Each change fires that box's own listener, and
                    // CompoundButton only notifies when the state actually changes, so these
                    // nested updates stop once every box holds its final value.
                    checkBoxSun.isChecked = true
                    checkBoxMon.isChecked = true
                    checkBoxMars.isChecked = true
                    checkBoxJup.isChecked = true
                    checkBoxSaturn.isChecked = true
                    checkBoxMercury.isChecked = true
                    checkBoxVenus.isChecked = true
                    checkBoxRahu.isChecked = true
                    checkBoxKetu.isChecked = true
                } else if (activity.checkAllViewIsChecked(checkBoxSun, checkBoxMon, checkBoxMars, checkBoxJup, checkBoxVenus, checkBoxMercury, checkBoxSaturn, checkBoxRahu, checkBoxKetu)) {
                    // Clearing All by hand while all nine are checked clears them all. When a
                    // planet listener clears All because one planet went off, the nine are no
                    // longer all checked, so this branch is skipped and the other planets keep
                    // their state.
                    checkBoxSun.isChecked = false
                    checkBoxMon.isChecked = false
                    checkBoxMars.isChecked = false
                    checkBoxJup.isChecked = false
                    checkBoxSaturn.isChecked = false
                    checkBoxMercury.isChecked = false
                    checkBoxVenus.isChecked = false
                    checkBoxRahu.isChecked = false
                    checkBoxKetu.isChecked = false
                }
            }
            //except moon
            checkBoxMoon.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    // Checking except-Moon clears All and the Moon box and checks the other eight;
                    // the planet listeners then see the except-Moon pattern and keep this box
                    // checked.
                    checkBoxAll.isChecked = false
                    checkBoxMon.isChecked = false
                    checkBoxSun.isChecked = true
                    checkBoxMars.isChecked = true
                    checkBoxJup.isChecked = true
                    checkBoxSaturn.isChecked = true
                    checkBoxMercury.isChecked = true
                    checkBoxVenus.isChecked = true
                    checkBoxRahu.isChecked = true
                    checkBoxKetu.isChecked = true
                } else if (activity.checkExceptMoonIsChecked(checkBoxSun, checkBoxMon, checkBoxMars, checkBoxJup, checkBoxVenus, checkBoxMercury, checkBoxSaturn, checkBoxRahu, checkBoxKetu)) {
                    // Reached only when the user clears the except-Moon box while exactly the
                    // eight non-Moon planets are checked; it clears all of them. If a planet
                    // listener cleared this box because the pattern broke, this branch is skipped.
                    checkBoxSun.isChecked = false
                    checkBoxMars.isChecked = false
                    checkBoxJup.isChecked = false
                    checkBoxSaturn.isChecked = false
                    checkBoxMercury.isChecked = false
                    checkBoxVenus.isChecked = false
                    checkBoxRahu.isChecked = false
                    checkBoxKetu.isChecked = false
                    checkBoxMoon.isChecked = false
                }
            }
            //sun
            checkBoxSun.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    // Setting the box to the state it already has triggers no further event. After
                    // every individual change, All and except-Moon are recomputed from the nine
                    // planet boxes. For example, clearing Sun when all nine are checked clears
                    // All, and except-Moon stays clear because Sun is no longer checked.
                    checkBoxSun.isChecked = true
                } else {
                    checkBoxSun.isChecked = false
                }
                // all view check
                if (activity.checkAllViewIsChecked(checkBoxSun, checkBoxMon, checkBoxMars, checkBoxJup, checkBoxVenus, checkBoxMercury, checkBoxSaturn, checkBoxRahu, checkBoxKetu)) {
                    checkBoxAll.isChecked = true
                } else {
                    checkBoxAll.isChecked = false
                }
                // except all view check
                if (activity.checkExceptMoonIsChecked(checkBoxSun, checkBoxMon, checkBoxMars, checkBoxJup, checkBoxVenus, checkBoxMercury, checkBoxSaturn, checkBoxRahu, checkBoxKetu)) {
                    checkBoxMoon.isChecked = true
                } else {
                    checkBoxMoon.isChecked = false
                }
            }
            //moon
            checkBoxMon.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    // Moon is the box that separates the two group states: with the other eight
                    // checked, checking Moon turns All on and except-Moon off, and clearing it
                    // does the reverse.
                    checkBoxMon.isChecked = true
                } else {
                    checkBoxMon.isChecked = false
                }
                // all view check
                if (activity.checkAllViewIsChecked(checkBoxSun, checkBoxMon, checkBoxMars, checkBoxJup, checkBoxVenus, checkBoxMercury, checkBoxSaturn, checkBoxRahu, checkBoxKetu)) {
                    checkBoxAll.isChecked = true
                } else {
                    checkBoxAll.isChecked = false
                }
                // except all view check
                if (activity.checkExceptMoonIsChecked(checkBoxSun, checkBoxMon, checkBoxMars, checkBoxJup, checkBoxVenus, checkBoxMercury, checkBoxSaturn, checkBoxRahu, checkBoxKetu)) {
                    checkBoxMoon.isChecked = true
                } else {
                    checkBoxMoon.isChecked = false
                }
            }
            //mars
            checkBoxMars.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    // Mars, Jupiter, Mercury, Venus, Saturn, Rahu and Ketu all follow the same
                    // pattern as Sun: each change recomputes All and except-Moon from all nine
                    // planet boxes.
                    checkBoxMars.isChecked = true
                } else {
                    checkBoxMars.isChecked = false
                }
                // all view check
                if (activity.checkAllViewIsChecked(checkBoxSun, checkBoxMon, checkBoxMars, checkBoxJup, checkBoxVenus, checkBoxMercury, checkBoxSaturn, checkBoxRahu, checkBoxKetu)) {
                    checkBoxAll.isChecked = true
                } else {
                    checkBoxAll.isChecked = false
                }
                // except all view check
                if (activity.checkExceptMoonIsChecked(checkBoxSun, checkBoxMon, checkBoxMars, checkBoxJup, checkBoxVenus, checkBoxMercury, checkBoxSaturn, checkBoxRahu, checkBoxKetu)) {
                    checkBoxMoon.isChecked = true
                } else {
                    checkBoxMoon.isChecked = false
                }
            }
            //jupiter
            checkBoxJup.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    checkBoxJup.isChecked = true
                } else {
                    checkBoxJup.isChecked = false
                }
                // all view check
                if (activity.checkAllViewIsChecked(checkBoxSun, checkBoxMon, checkBoxMars, checkBoxJup, checkBoxVenus, checkBoxMercury, checkBoxSaturn, checkBoxRahu, checkBoxKetu)) {
                    checkBoxAll.isChecked = true
                } else {
                    checkBoxAll.isChecked = false
                }
                // except all view check
                if (activity.checkExceptMoonIsChecked(checkBoxSun, checkBoxMon, checkBoxMars, checkBoxJup, checkBoxVenus, checkBoxMercury, checkBoxSaturn, checkBoxRahu, checkBoxKetu)) {
                    checkBoxMoon.isChecked = true
                } else {
                    checkBoxMoon.isChecked = false
                }
            }
            //mercury
            checkBoxMercury.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    checkBoxMercury.isChecked = true
                } else {
                    checkBoxMercury.isChecked = false
                }
                // all view check
                if (activity.checkAllViewIsChecked(checkBoxSun, checkBoxMon, checkBoxMars, checkBoxJup, checkBoxVenus, checkBoxMercury, checkBoxSaturn, checkBoxRahu, checkBoxKetu)) {
                    checkBoxAll.isChecked = true
                } else {
                    checkBoxAll.isChecked = false
                }
                // except all view check
                if (activity.checkExceptMoonIsChecked(checkBoxSun, checkBoxMon, checkBoxMars, checkBoxJup, checkBoxVenus, checkBoxMercury, checkBoxSaturn, checkBoxRahu, checkBoxKetu)) {
                    checkBoxMoon.isChecked = true
                } else {
                    checkBoxMoon.isChecked = false
                }
            }
            //venus
            checkBoxVenus.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    checkBoxVenus.isChecked = true
                } else {
                    checkBoxVenus.isChecked = false
                }
                // all view check
                if (activity.checkAllViewIsChecked(checkBoxSun, checkBoxMon, checkBoxMars, checkBoxJup, checkBoxVenus, checkBoxMercury, checkBoxSaturn, checkBoxRahu, checkBoxKetu)) {
                    checkBoxAll.isChecked = true
                } else {
                    checkBoxAll.isChecked = false
                }
                // except all view check
                if (activity.checkExceptMoonIsChecked(checkBoxSun, checkBoxMon, checkBoxMars, checkBoxJup, checkBoxVenus, checkBoxMercury, checkBoxSaturn, checkBoxRahu, checkBoxKetu)) {
                    checkBoxMoon.isChecked = true
                } else {
                    checkBoxMoon.isChecked = false
                }
            }
            //saturn
            checkBoxSaturn.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    checkBoxSaturn.isChecked = true
                } else {
                    checkBoxSaturn.isChecked = false
                }
                // all view check
                if (activity.checkAllViewIsChecked(checkBoxSun, checkBoxMon, checkBoxMars, checkBoxJup, checkBoxVenus, checkBoxMercury, checkBoxSaturn, checkBoxRahu, checkBoxKetu)) {
                    checkBoxAll.isChecked = true
                } else {
                    checkBoxAll.isChecked = false
                }
                // except all view check
                if (activity.checkExceptMoonIsChecked(checkBoxSun, checkBoxMon, checkBoxMars, checkBoxJup, checkBoxVenus, checkBoxMercury, checkBoxSaturn, checkBoxRahu, checkBoxKetu)) {
                    checkBoxMoon.isChecked = true
                } else {
                    checkBoxMoon.isChecked = false
                }
            }
            //rahu
            checkBoxRahu.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    checkBoxRahu.isChecked = true
                } else {
                    checkBoxRahu.isChecked = false
                }
                // all view check
                if (activity.checkAllViewIsChecked(checkBoxSun, checkBoxMon, checkBoxMars, checkBoxJup, checkBoxVenus, checkBoxMercury, checkBoxSaturn, checkBoxRahu, checkBoxKetu)) {
                    checkBoxAll.isChecked = true
                } else {
                    checkBoxAll.isChecked = false
                }
                // except all view check
                if (activity.checkExceptMoonIsChecked(checkBoxSun, checkBoxMon, checkBoxMars, checkBoxJup, checkBoxVenus, checkBoxMercury, checkBoxSaturn, checkBoxRahu, checkBoxKetu)) {
                    checkBoxMoon.isChecked = true
                } else {
                    checkBoxMoon.isChecked = false
                }
            }
            //ketu
            checkBoxKetu.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    checkBoxKetu.isChecked = true
                } else {
                    checkBoxKetu.isChecked = false
                }
                // all view check
                if (activity.checkAllViewIsChecked(checkBoxSun, checkBoxMon, checkBoxMars, checkBoxJup, checkBoxVenus, checkBoxMercury, checkBoxSaturn, checkBoxRahu, checkBoxKetu)) {
                    checkBoxAll.isChecked = true
                } else {
                    checkBoxAll.isChecked = false
                }
                // except all view check
                if (activity.checkExceptMoonIsChecked(checkBoxSun, checkBoxMon, checkBoxMars, checkBoxJup, checkBoxVenus, checkBoxMercury, checkBoxSaturn, checkBoxRahu, checkBoxKetu)) {
                    checkBoxMoon.isChecked = true
                } else {
                    checkBoxMoon.isChecked = false
                }
            }
        }
        // Each tap creates a new popup anchored under the tapped view and places the shared
        // morePopup_view in it; my_popup then points to this newest popup.
        findViewById<View>(R.id.bt).setOnClickListener {
            my_popup = PopupBelowAnchorWithWrap_Ht(it)
            my_popup.setContentView(morePopup_view)
            my_popup.showAt()
        }
        // Each popup item does the same steps: it skips the rest when it is already the current
        // choice, otherwise it stores the English name and localized label, moves the highlight to
        // itself, closes the popup and reloads from the start date. getData reads Planet and
        // ShowPlanet to label bt.
        moon.setOnClickListener {
            if (activity.Planet != "Moon") {
                activity.Planet = "Moon"
                activity.ShowPlanet = getString(R.string.str_planet_moon)
                activity.moon.setTextColor(activity.getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                activity.sun.setTextColor(activity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                activity.venus.setTextColor(activity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                activity.mars.setTextColor(activity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                activity.jup.setTextColor(activity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                activity.saturn.setTextColor(activity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                activity.mercury.setTextColor(activity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                activity.ascendant.setTextColor(activity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                activity.rahu.setTextColor(activity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                activity.ketu.setTextColor(activity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                activity.my_popup.dismiss()
                activity.getData(false)
            }
        }
        sun.setOnClickListener {
            if (activity.Planet != "Sun") {
                activity.Planet = "Sun"
                activity.ShowPlanet = getString(R.string.str_planet_sun)
                activity.sun.setTextColor(activity.getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                activity.moon.setTextColor(activity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                activity.venus.setTextColor(activity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                activity.mars.setTextColor(activity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                activity.jup.setTextColor(activity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                activity.saturn.setTextColor(activity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                activity.mercury.setTextColor(activity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                activity.ascendant.setTextColor(activity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                activity.rahu.setTextColor(activity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                activity.ketu.setTextColor(activity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                activity.my_popup.dismiss()
                activity.getData(false)
            }
        }
        venus.setOnClickListener {
            if (activity.Planet != "Venus") {
                activity.Planet = "Venus"
                activity.ShowPlanet = getString(R.string.str_planet_venus)
                activity.venus.setTextColor(activity.getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                activity.moon.setTextColor(activity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                activity.sun.setTextColor(activity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                activity.mars.setTextColor(activity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                activity.jup.setTextColor(activity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                activity.saturn.setTextColor(activity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                activity.mercury.setTextColor(activity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                activity.ascendant.setTextColor(activity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                activity.rahu.setTextColor(activity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                activity.ketu.setTextColor(activity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                activity.my_popup.dismiss()
                activity.getData(false)
            }
        }
        mars.setOnClickListener {
            if (activity.Planet != "Mars") {
                activity.Planet = "Mars"
                activity.ShowPlanet = getString(R.string.str_planet_mars)
                activity.mars.setTextColor(activity.getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                activity.moon.setTextColor(activity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                activity.sun.setTextColor(activity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                activity.venus.setTextColor(activity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                activity.jup.setTextColor(activity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                activity.saturn.setTextColor(activity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                activity.mercury.setTextColor(activity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                activity.ascendant.setTextColor(activity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                activity.rahu.setTextColor(activity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                activity.ketu.setTextColor(activity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                activity.my_popup.dismiss()
                activity.getData(false)
            }
        }
        jup.setOnClickListener {
            if (activity.Planet != "Jupiter") {
                activity.Planet = "Jupiter"
                activity.ShowPlanet = getString(R.string.str_planet_jupiter)
                activity.jup.setTextColor(activity.getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                activity.moon.setTextColor(activity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                activity.sun.setTextColor(activity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                activity.venus.setTextColor(activity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                activity.mars.setTextColor(activity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                activity.saturn.setTextColor(activity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                activity.mercury.setTextColor(activity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                activity.ascendant.setTextColor(activity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                activity.rahu.setTextColor(activity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                activity.ketu.setTextColor(activity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                activity.my_popup.dismiss()
                activity.getData(false)
            }
        }
        saturn.setOnClickListener {
            if (activity.Planet != "Saturn") {
                activity.Planet = "Saturn"
                activity.ShowPlanet = getString(R.string.str_planet_saturn)
                activity.saturn.setTextColor(activity.getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                activity.moon.setTextColor(activity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                activity.sun.setTextColor(activity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                activity.venus.setTextColor(activity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                activity.mars.setTextColor(activity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                activity.jup.setTextColor(activity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                activity.mercury.setTextColor(activity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                activity.ascendant.setTextColor(activity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                activity.rahu.setTextColor(activity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                activity.ketu.setTextColor(activity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                activity.my_popup.dismiss()
                activity.getData(false)
            }
        }
        mercury.setOnClickListener {
            if (activity.Planet != "Mercury") {
                activity.Planet = "Mercury"
                activity.ShowPlanet = getString(R.string.str_planet_mercury)
                activity.mercury.setTextColor(activity.getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                activity.moon.setTextColor(activity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                activity.sun.setTextColor(activity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                activity.venus.setTextColor(activity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                activity.mars.setTextColor(activity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                activity.jup.setTextColor(activity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                activity.saturn.setTextColor(activity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                activity.ascendant.setTextColor(activity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                activity.rahu.setTextColor(activity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                activity.ketu.setTextColor(activity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                activity.my_popup.dismiss()
                activity.getData(false)
            }
        }
        // The all-planets entry resets Planet to "", so getData labels bt with the localized
        // all-planets string instead of ShowPlanet.
        ascendant.setOnClickListener {
            if (activity.Planet != "") {
                activity.Planet = ""
                activity.ShowPlanet = getString(R.string.str_all_planets)
                activity.mercury.setTextColor(activity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                activity.moon.setTextColor(activity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                activity.sun.setTextColor(activity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                activity.venus.setTextColor(activity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                activity.mars.setTextColor(activity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                activity.jup.setTextColor(activity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                activity.saturn.setTextColor(activity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                activity.ascendant.setTextColor(activity.getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                activity.rahu.setTextColor(activity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                activity.ketu.setTextColor(activity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                activity.my_popup.dismiss()
                activity.getData(false)
            }
        }
        rahu.setOnClickListener {

            if (activity.Planet != "Rahu") {
                activity.Planet = "Rahu"
                activity.ShowPlanet = getString(R.string.str_planet_rahu)
                activity.mercury.setTextColor(activity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                activity.moon.setTextColor(activity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                activity.sun.setTextColor(activity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                activity.venus.setTextColor(activity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                activity.mars.setTextColor(activity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                activity.jup.setTextColor(activity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                activity.saturn.setTextColor(activity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                activity.ascendant.setTextColor(activity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                activity.rahu.setTextColor(activity.getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                activity.ketu.setTextColor(activity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                activity.my_popup.dismiss()
                activity.getData(false)
            }
        }
        ketu.setOnClickListener {
            if (activity.Planet != "Ketu") {
                activity.Planet = "Ketu"
                activity.ShowPlanet = getString(R.string.str_planet_ketu)
                activity.mercury.setTextColor(activity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                activity.moon.setTextColor(activity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                activity.sun.setTextColor(activity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                activity.venus.setTextColor(activity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                activity.mars.setTextColor(activity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                activity.jup.setTextColor(activity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                activity.saturn.setTextColor(activity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                activity.ascendant.setTextColor(activity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                activity.rahu.setTextColor(activity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                activity.ketu.setTextColor(activity.getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                activity.my_popup.dismiss()
                activity.getData(false)
            }
        }
        // When opened from outside, the first page loads only if the purchase check passes.
        // Otherwise the purchase screen is started with the same fixed code in its productId and
        // Goto extras and with IsFromPush set, and this screen stays without data.
        if (isOpenedFromPush) {
            GetPurchasedItems(this) { _, _, _, _ ->
                if (Pricing.getUpcomingNakshatra()) {
                    getData(false)
                } else {
                    val intent12 = Intent(this, NewInAppPopUp::class.java)
                    intent12.putExtra("productId", "1201")
                    intent12.putExtra("Goto", "1201")
                    intent12.putExtra("IsFromPush", true)
                    startActivity(intent12)
                }
            }
        } else {
            getData(false)
        }
    }

    /**
     * Removes repeated names by passing the list through a HashSet, so the order of the list is
     * lost. The list is only checked with size, contains and remove, which do not depend on order;
     * for example, [Sun, Sun, Mars] becomes two entries.
     */
    private fun clearDuplicateList() {
        val hs = HashSet<String>()
        hs.addAll(selectedPlanetsList)
        selectedPlanetsList.clear()
        selectedPlanetsList.addAll(hs)
    }

    //check all are checked or not
    private fun checkAllViewIsChecked(checkBoxSun: AppCompatCheckBox, checkBoxMon: AppCompatCheckBox, checkBoxMars: AppCompatCheckBox, checkBoxJup: AppCompatCheckBox,
                                      checkBoxVenus: AppCompatCheckBox, checkBoxMercury: AppCompatCheckBox, checkBoxSaturn: AppCompatCheckBox, checkBoxRahu: AppCompatCheckBox, checkBoxKetu: AppCompatCheckBox): Boolean {
        // True only when all nine planet boxes are checked, Moon included; the listeners use this
        // to keep the All box in sync.
        return checkBoxSun.isChecked && checkBoxMon.isChecked && checkBoxMars.isChecked && checkBoxJup.isChecked && checkBoxMercury.isChecked && checkBoxSaturn.isChecked && checkBoxVenus.isChecked && checkBoxRahu.isChecked && checkBoxKetu.isChecked
    }

    //check except moon all are checked
    private fun checkExceptMoonIsChecked(checkBoxSun: AppCompatCheckBox, checkBoxMon: AppCompatCheckBox, checkBoxMars: AppCompatCheckBox, checkBoxJup: AppCompatCheckBox,
                                         checkBoxVenus: AppCompatCheckBox, checkBoxMercury: AppCompatCheckBox, checkBoxSaturn: AppCompatCheckBox, checkBoxRahu: AppCompatCheckBox, checkBoxKetu: AppCompatCheckBox): Boolean {
        // True only when the eight non-Moon boxes are checked and the Moon box is clear, the
        // pattern that the except-Moon box stands for.
        return checkBoxSun.isChecked && !checkBoxMon.isChecked && checkBoxMars.isChecked && checkBoxJup.isChecked && checkBoxMercury.isChecked && checkBoxSaturn.isChecked && checkBoxVenus.isChecked && checkBoxRahu.isChecked && checkBoxKetu.isChecked
    }

    //get data
    private fun getData(isLoadMore: Boolean) {
        // When the connectivity check fails, nothing is requested and the cursor, rows and labels
        // stay as they were; the localized device message is passed to L.t instead.
        if (NativeUtils.isDeveiceConnected()) {
            // Planet "" shows the all-planets label; any other value shows ShowPlanet, which was
            // set together with Planet.
            if (Planet == "") {
                bt.text = getPrefs()!!.languagePrefs.str_all_planets
            } else {
                bt.text = ShowPlanet
            }
            // A fresh load restarts the cursor at the start date and removes all rows before the
            // request, so the old rows disappear even if the request later fails. Load more keeps
            // both the rows and the cursor.
            if (!isLoadMore) {
                DateTime = DashBoardDateTime!!
                linearLayout.removeAllViews()
            }
            // The progress HUD is shown before the call; onResponse and onFailure both dismiss it
            // first thing, so it does not outlive the request.
            ProgressHUD.show(this)
            val params = HashMap<String, String?>()
            // DateTime is the cursor, either the start date or the last paginationDateTime. Planet
            // is the dialog's PlanetNew list, and the place fields hold the current location,
            // including any change made through the picker.
            params["DateTime"] = DateTime
            params["Planet"] = PlanetNew
            params["Latitude"] = latitude
            params["Longitude"] = longitude
            params["LocationOffset"] = locationOffset
            params["UpdatedVersionFlag"] = "F"

            //BY_NAKSHATRA or BY_NAKSHATRA_PADA
            params["FilterCondition"] = filterCondition

            // The header under the planet selector shows the raw comma list sent to the server, or
            // the localized all-planets label when the list is empty.
            if (PlanetNew.isEmpty()) {
                updated_planet_change.text = getPrefs()!!.languagePrefs.str_all_planets
            } else {
                updated_planet_change.text = PlanetNew
            }
            // enqueue makes the call asynchronous, so getData returns before any rows exist; rows
            // are appended when onResponse runs.
            PostRetrofit.getService().callUpComingSignTransits(PostRetrofit.fieldsWithCutomLocation(params)).enqueue(object : Callback<BaseModel<UpComingNakshatraModel>> {
                override fun onResponse(call: Call<BaseModel<UpComingNakshatraModel>>, response: Response<BaseModel<UpComingNakshatraModel>>) {
                    ProgressHUD.dismissHUD()
                    try {
                        if (response.isSuccessful) {
                            if (response.body() != null) {
                                // Only a success flag of "Y", compared without regard to case,
                                // changes the screen. An unsuccessful HTTP response, a null body
                                // or any other flag leaves the cursor and the rows unchanged.
                                if (response.body()!!.successFlag.equals("Y", ignoreCase = true)) {
                                    // The cursor moves to the server's next position before the
                                    // item check, so even an empty page advances it for the next
                                    // load-more tap.
                                    DateTime = response.body()!!.details!!.paginationDateTime
                                    // An empty page on load more leaves the rows shown before it
                                    // in place.
                                    if (response.body()!!.details!!.items.size > 0) {
                                        tv_no_data.visibility = View.GONE
                                        lay_data.visibility = View.VISIBLE
                                        // Rows are appended in server order, each preceded by a
                                        // divider, below any rows from earlier pages.
                                        for (i in 0 until response.body()!!.details!!.items.size) {
                                            val details = response.body()!!.details!!.items[i]
                                            val updatedInfobj = View.inflate(this@UpcomingSignTransitActivity, R.layout.item_upcoming_sign_transits, null)
                                            // Even indexes get the tinted background and odd ones
                                            // stay transparent. The index restarts at 0 on each
                                            // page, so every load-more page begins with a tinted
                                            // row.
                                            if (i % 2 == 0) {
                                                updatedInfobj.setBackgroundColor(getAttributeColor(this@UpcomingSignTransitActivity, R.attr.appBackgroundColor_10))
                                            } else {
                                                updatedInfobj.setBackgroundColor(Color.TRANSPARENT)
                                            }
                                            val planet = updatedInfobj.findViewById<View>(R.id.planet) as AppCompatTextView
                                            val datetime = updatedInfobj.findViewById<View>(R.id.date) as AppCompatTextView
                                            val endtime = updatedInfobj.findViewById<View>(R.id.endDate) as AppCompatTextView
                                            val viewChart = updatedInfobj.findViewById<View>(R.id.viewChart) as AppCompatTextView
                                            val nakshatra = updatedInfobj.findViewById<View>(R.id.nakshatra) as AppCompatTextView
                                            planet.text = details.planet
                                            // Times follow the saved preference: "12_HOUR" gives
                                            // hh:mm a, so an item time of 14:05:00 shows as 02:05
                                            // PM, and any other setting gives 24-hour HH:mm,
                                            // showing 14:05.
                                            var timeFormat = "HH:mm"
                                            if (getPrefs()!!.timeFormat == "12_HOUR") {
                                                timeFormat = "hh:mm a"
                                            }
                                            nakshatra.text = details.signName
                                            nakshatra.paintFlags = nakshatra.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                                            // The underlined sign name opens the sign detail
                                            // screen with the displayed name, but only when a
                                            // network check passes; any exception from starting it
                                            // is caught so the list stays usable.
                                            nakshatra.setOnClickListener {
                                                try {
                                                    if (isNetworkAvailable(this@UpcomingSignTransitActivity)) {
                                                        val intent = Intent(this@UpcomingSignTransitActivity, SignDetailActivity::class.java)
                                                                .putExtra("SignName", nakshatra.text.toString())
                                                        startActivity(intent)
                                                    }
                                                } catch (e: Exception) {
                                                    L.error(e)
                                                }
                                            }
                                            // Both the start and end cells hold two lines: the
                                            // date in targetDateFormat, then the time in
                                            // timeFormat, each parsed from the server's yyyy-MM-dd
                                            // HH:mm:ss string. trimIndent strips the raw string's
                                            // leading blank line and indentation.
                                            datetime.text = """
                                            ${NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss",targetDateFormat,details.dateTime)}
                                            ${NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss",timeFormat,details.dateTime)}
                                            """.trimIndent()
                                            // The localized view-chart label is parsed as HTML, so
                                            // markup in that string is rendered rather than shown
                                            // as text.
                                            viewChart.text = Html.fromHtml(getPrefs()!!.languagePrefs.str_viewChart)
                                            // Each row gets its own listener holding that row's
                                            // transit time and planet, so taps on different rows
                                            // open charts for their own transit.
                                            viewChart.setOnClickListener(ViewChartClick(details.dateTime, details.planet))
                                            endtime.text = """
                                            ${NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss",targetDateFormat,details.endTime)}
                                            ${NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss",timeFormat,details.endTime)}
                                            """.trimIndent()

                                            // A fresh divider is inflated per row because one view
                                            // cannot be added to a layout twice.
                                            val divider = View.inflate(this@UpcomingSignTransitActivity, R.layout.item_divider_line, null)
                                            val activity = this@UpcomingSignTransitActivity
                                            // On Android, Retrofit delivers this callback on the
                                            // main thread, so runOnUiThread runs the block at
                                            // once; the divider is added before its row, keeping
                                            // the order divider, row, divider, row.
                                            activity.runOnUiThread {
                                                activity.linearLayout.addView(divider)
                                                activity.linearLayout.addView(updatedInfobj)
                                            }
                                        }
                                    } else if (!isLoadMore) {
                                        // Only a fresh load that returns no items shows the empty
                                        // view. It uses the server's emptyMessage when it is
                                        // non-empty and otherwise the fixed fallback text, and it
                                        // hides the data layout.
                                        tv_no_data.visibility = View.VISIBLE
                                        if (response.body()!!.details!!.emptyMessage!!.isNotEmpty()) {
                                            tv_no_data.text = response.body()!!.details!!.emptyMessage
                                        } else {
                                            tv_no_data.text = "No Data Found"
                                        }
                                        lay_data.visibility = View.GONE
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // Any exception while reading the body or building rows ends processing
                        // for this page; rows already added stay, and the HUD is already gone.
                        L.error(e)
                    }
                }

                // On a transport failure, only the HUD is dismissed; the cursor and rows keep
                // their previous values, so tapping load more retries the same page.
                override fun onFailure(call: Call<BaseModel<UpComingNakshatraModel>>, t: Throwable) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }
            })
        } else {
            L.t(getPrefs()!!.languagePrefs.str_make_sure_device)
        }
    }

    /**
     * Opens the transit chart for one row. The place fields are read from the activity when the
     * row is tapped, not when it was built, so the chart uses the location current at tap time.
     */
    inner class ViewChartClick(private val dateTime: String, private val planet: String) : View.OnClickListener {
        override fun onClick(v: View) {
            // The chart screen receives the row's server date-time string unchanged as
            // formatedDate, plus the planet and the current place, under the same lat, lon,
            // placename and locationOffset keys this screen reads from its own intent.
            val i = Intent(this@UpcomingSignTransitActivity, CurrentTransitChart::class.java)
            i.putExtra("formatedDate", dateTime)
            i.putExtra("planet", planet)
            i.putExtra("lat", latitude)
            i.putExtra("lon", longitude)
            i.putExtra("placename", locationName)
            i.putExtra("locationOffset", locationOffset)
            startActivity(i)
        }
    }

    /**
     * Row container that getData clears on a fresh load and appends to on every successful page.
     */
    private lateinit var linearLayout: LinearLayoutCompat
    /**
     * lay_data and tv_no_data are toggled as a pair: a non-empty page shows the data layout and
     * hides the message, and an empty fresh load does the reverse.
     */
    private lateinit var lay_data: LinearLayoutCompat
    private lateinit var tv_no_data: AppCompatTextView
    /**
     * Starts at the current time and moves to the date extra when it parses; updateLocationOffset
     * passes its time to GetUTC, so the offset is worked out for that date.
     */
    var calendar: Calendar = Calendar.getInstance()
    /**
     * These defaults are overwritten from the calendar in onCreate before anything else runs.
     */
    var Year = 2018
    var Month = 1
    var Day = 1
    var hour = 12
    var minute = 0
    /**
     * The four place fields are lateinit and are assigned in onCreate before getData runs; the
     * picker result replaces name, latitude and longitude, and the GetUTC callback then replaces
     * the offset.
     */
    private lateinit var latitude: String
    private lateinit var longitude: String
    private lateinit var locationName: String
    private lateinit var locationOffset: String

    private val planetsFilterList: ArrayList<String> = ArrayList()
    /**
     * Names chosen in the planet dialog, kept so reopening the dialog restores the boxes. Only the
     * done handler rebuilds it; clearDuplicateList keeps each name at most once.
     */
    private val selectedPlanetsList: ArrayList<String> = ArrayList()

    private lateinit var radioGroup: RadioGroup
    private lateinit var updated_planet_change: AppCompatTextView
    private lateinit var location_name: AppCompatTextView

    //back press
    override fun onBackPressed() {
        // From a push or deep link, back starts DashBoard as the new root of a cleared task and
        // finishes this screen, so there is no stale stack behind it.
        if (isOpenedFromPush) {
            val i = Intent(this, DashBoard::class.java)
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(i)
            finish()
        } else {
            // Otherwise a Goto extra equal to "Home", ignoring case, leads to the same fresh
            // DashBoard task; any other value or no extra just does the normal back step.
            if (intent.hasExtra("Goto")) {
                if (intent.getStringExtra("Goto").equals("Home", ignoreCase = true)) {
                    val upcomingTransit = Intent(this, DashBoard::class.java)
                    upcomingTransit.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    upcomingTransit.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    upcomingTransit.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(upcomingTransit)
                    finish()
                }
            }
        }
        // This runs on every path, including after a DashBoard launch and finish above.
        super.onBackPressed()
    }

    //on activity results
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the location picker's request code with RESULT_OK and data is handled; a result
        // without the PLACE extra leaves the location unchanged. LATITUDE and LONGITUDE must then
        // be non-null, since !! throws otherwise.
        if (resultCode == RESULT_OK && requestCode == 1 && data != null) {
            if (data.hasExtra("PLACE")) {
                locationName = data.getStringExtra("PLACE")!!
                latitude = data.getStringExtra("LATITUDE")!!
                longitude = data.getStringExtra("LONGITUDE")!!
                location_name.text = locationName
                // The new place is shown at once, but the list reloads only after the offset for
                // the new coordinates arrives, because the request sends that offset with the
                // coordinates.
                updateLocationOffset()
            }
        }
    }

    //update location offset
    private fun updateLocationOffset() {
        // With no connection or an empty latitude, nothing is fetched, so the new name is
        // displayed while the list still shows the previous place's rows and offset.
        if (NativeUtils.isDeveiceConnected(this)) {
            if (latitude.isNotEmpty()) {
                // The callback first stores the new offset, then reloads from the start date, so
                // the fresh request carries coordinates and offset for the same place.
                val getUTC = GetUTC(this@UpcomingSignTransitActivity, calendar.time, latitude, longitude, locationName) { jsonObject, calendarUTC, tz, offset, timezoone ->
                    locationOffset = offset
                    getData(false)
                }
                // The lookup begins here; the callback above runs when GetUTC returns its result.
                getUTC.execute()
            }
        }
    }
}
