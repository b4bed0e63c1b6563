/*
 * Lists upcoming nakshatra transit periods for a chosen place, start date, planet selection and
 * grouping. The list is fetched page by page from a remote service and drawn as rows in
 * layout_items. onCreate fills the mutable fields from defaults and intent extras, wires every
 * control, and ends with a first getData(false). After that, each control only changes those
 * shared fields and calls getData again. getData builds the request from the fields and stores the
 * server's paginationDateTime, so a later getData(true) continues after the last page. A place
 * change runs through LocationSearchActivity, onActivityResult and updateLocationOffset, which
 * fetches a fresh UTC offset before reloading.
 */
package gman.vedicastro.activity

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.WindowManager
import android.widget.CompoundButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.dialogs.DateDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.location.LocationSearchActivity
import gman.vedicastro.logging.L
import gman.vedicastro.profile.CurrentTransitChart
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.GetPurchasedItems
import gman.vedicastro.utils.GetUTC
import gman.vedicastro.utils.Models.MoortiNirnayaModel
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PopupBelowAnchorWithWrap_Ht
import gman.vedicastro.utils.alertDialogTheme
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.prefs
import java.util.Calendar
import java.util.Date
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * State lives in plain fields that all listeners and the network callback read and change in
 * place. onCreate seeds them from the intent, falling back to the getZ defaults where an extra is
 * missing.
 */
@SuppressLint("ResourceAsColor")
class NakshatraUpcomingActivity : BaseActivity() {

    // Location data
    private var latitude = ""
    /**
     * Coordinates and offset are kept as strings and sent unchanged as request parameters.
     * locationOffset has to match the place, which is why a new place goes through
     * updateLocationOffset before the list is reloaded.
     */
    private var longitude = ""
    private var locationOffset = ""
    private var locationName = ""

    // Date and time
    private var DateTime = ""
    /**
     * DashBoardDateTime holds the pagination cursor from the last successful response. A fresh
     * load, getData(false), copies it into DateTime. The place-change handler resets it to empty
     * so that the next load starts again from the calendar date.
     */
    private var DashBoardDateTime = ""
    /**
     * Single-planet choice from the popup, where "" stands for all planets. It only drives the
     * label on bt and the choice between the month-year and year date dialogs. The request's
     * Planet parameter comes from PlanetNew instead.
     */
    private var Planet = ""
    /**
     * Display label paired with Planet. getData shows it on bt unless Planet is empty.
     */
    private var ShowPlanet = ""
    private var fromMoortiNirniya = ""
    /**
     * Localized counterpart of PlanetNew. It is built in the same order from string resources and
     * shown in updated_planet_change.
     */
    private var ShowPlanetNew = ""
    /**
     * Comma-separated English planet names sent as the Planet parameter, for example "Sun,Mars".
     * An empty value is produced by the All choice, and getData then shows str_all_planets instead
     * of ShowPlanetNew.
     */
    private var PlanetNew = ""
    /**
     * Holds one of BY_NAKSHATRA, BY_NAKSHATRA_PADA or BY_SIGN, set by the radio group. It is sent
     * as FilterCondition and also picks the text of the first column header in getData.
     */
    private var filterCondition: String = "BY_NAKSHATRA"

    // UI Components
    private lateinit var lay_data: LinearLayoutCompat
    lateinit var updated_date: AppCompatTextView
    private lateinit var updated_place: AppCompatTextView
    private lateinit var updated_planet_change: AppCompatTextView
    private lateinit var tv_no_data: AppCompatTextView
    private lateinit var layout_items: LinearLayoutCompat
    /**
     * Created only inside the bt click handler. The planet entries that call dismiss on it live in
     * its content view, so none of them can be clicked before this field is assigned.
     */
    private lateinit var my_popup: PopupBelowAnchorWithWrap_Ht
    /**
     * Inflated once in onCreate and reused as the content of every popup. Because the same views
     * are reused, the highlight colours set on the entries carry over from one opening to the
     * next.
     */
    private lateinit var morePopup_view: View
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
    private lateinit var bt: AppCompatTextView
    /**
     * Its checked-change listener switches filterCondition and reloads the list.
     */
    private lateinit var radioGroup: RadioGroup

    // Date picker variables
    private var startYear = 1800
    /**
     * startYear and endYear are the bounds handed to the year dialog, which is used whenever
     * Planet is not Moon.
     */
    private var endYear = 2100
    /**
     * Reference date, parsed from the "date" extra or set to now. getData formats it as yyyy-MM-dd
     * when no cursor exists, and updateLocationOffset passes its time to GetUTC.
     */
    var calendar: Calendar = Calendar.getInstance()
    var year = 2018
    /**
     * Month is zero-based, as Calendar.MONTH returns it (January is 0), and is passed unchanged to
     * DisplayMonthYearDialog together with year.
     */
    var Month = 1
    private var Day = 1
    private var hour = 12
    private var minute =0

    // Other variables
    private var NakshatraId:String = ""
    /**
     * Set when the screen is launched by a view intent carrying data, or by an intent with an
     * IsFromPush extra. It delays the first load until GetPurchasedItems calls back, and it makes
     * Back restart DashBoard.
     */
    private var isOpenedFromPush = false

    private val planetsFilterList = ArrayList<String>()
    /**
     * English names ticked at the last Done in the multi-select dialog, kept so the next opening
     * can pre-check the same boxes. The order is not fixed, because clearDuplicateList rebuilds
     * the list from a HashSet.
     */
    private val selectedPlanetsList = ArrayList<String>()

    /**
     * The order of steps matters here. Views are found before any listener uses them, and
     * location, planet, NakshatraId and date fields are filled from the intent before the first
     * getData runs at the very end.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try{
            // A failure while applying the language is only printed, so onCreate carries on and
            // the screen still opens.
            languageSet(baseContext)
        }
        catch (ex:Exception){
            ex.printStackTrace()
        }

        setContentView(R.layout.activity_nakshatra_upcoming)
        val rlFloatingShortCut: RelativeLayout = findViewById(R.id.rlFloatingShortCut)!!
        floatingViewListener(rlFloatingShortCut)

        setupNavigationBar(prefs.languagePrefs.str_back,"upcomingnakshatras")

        CIOPurchaseEvent("", "", false, false, true, true,"nakshatra")

        // Handle deep link
        if (intent.data != null) {
            // A launch with data and the action ACTION_VIEW (compared ignoring case) counts as
            // opened from push. The IsFromPush extra checked further down sets the same flag.
            isOpenedFromPush = intent.action != null && intent.action.equals(Intent.ACTION_VIEW, ignoreCase = true)
        }

        // Initialize location data
        latitude = getZLatitude()
        // These defaults are overwritten by the intent block below. That block falls back to the
        // same getZ values when an extra is missing, so without extras the result is unchanged.
        longitude = getZLongitude()
        locationOffset = getZLocationOffset()
        locationName = getZLocationName()

        // Static labels come from prefs.languagePrefs, so they follow the language stored in
        // preferences rather than string resources.
        findViewById<AppCompatTextView>(R.id.tv_header_nakshtra_pada).setText(prefs.languagePrefs.str_nakshatra_slash_pada)
        findViewById<AppCompatTextView>(R.id.updated_place_change).setText(prefs.languagePrefs.str_change)
        findViewById<AppCompatTextView>(R.id.tv_header_start_time).setText(prefs.languagePrefs.str_start_time)
        findViewById<AppCompatTextView>(R.id.tv_header_end_time).setText(prefs.languagePrefs.str_end_time)
        findViewById<AppCompatTextView>(R.id.tv_load_more).setText(prefs.languagePrefs.str_load_more)
        findViewById<AppCompatTextView>(R.id.tv_laber_for).setText(prefs.languagePrefs.str_new_for)
        findViewById<AppCompatTextView>(R.id.tv_upcoming_nakshatra_transits).setText(prefs.languagePrefs.str_upcoming_nakshatra)

        // Initialize UI components
        updated_place = findViewById(R.id.updated_place)
        tv_no_data = findViewById(R.id.tv_no_data)
        updated_planet_change = findViewById(R.id.updated_planet_change)
        bt = findViewById(R.id.bt)
        radioGroup = findViewById(R.id.radioGroup)

        layout_items = findViewById(R.id.layout_items)
        lay_data = findViewById(R.id.lay_data)

        // Get planet from intent
        Planet = if (intent != null && intent.hasExtra("SelectPlanet")) {
            val b = intent.extras
            b?.get("SelectPlanet") as String?
        } else {
            null
        } ?: "Moon"

        // The same SelectPlanet extra seeds Planet, PlanetNew and ShowPlanet, each defaulting to
        // "Moon". So the first request asks for Moon unless the caller passes another name.
        // ShowPlanet then holds that raw name until a popup entry replaces it with a localized
        // label.
        PlanetNew = if (intent != null && intent.hasExtra("SelectPlanet")) {
            val b = intent.extras
            b?.get("SelectPlanet") as String?
        } else {
            null
        } ?: "Moon"

        ShowPlanet = if (intent != null && intent.hasExtra("SelectPlanet")) {
            val b = intent.extras
            b?.get("SelectPlanet") as String?
        } else {
            null
        } ?: "Moon"

        fromMoortiNirniya = if (intent != null && intent.hasExtra("FromMoortiNirniya")) {
            val b = intent.extras
            b?.get("FromMoortiNirniya") as String?
        } else {
            null
        } ?: "N"

        // NakshatraId is sent as the NakshatraId parameter on every request. It stays empty when
        // the caller does not pass one.
        NakshatraId = if (intent != null && intent.hasExtra("NakshatraId")) {
            val b = intent.extras
            b?.get("NakshatraId") as String?
        } else {
            null
        } ?: ""

        // Get location from intent
        latitude = if (intent != null && intent.hasExtra("lat")) {
            val b = intent.extras
            b?.get("lat") as String?
        } else {
            null
        } ?: getZLatitude()

        // Each location extra overrides its default on its own. A caller passing only lat and lon
        // keeps the stored offset and place name, which may then describe another place.
        longitude = if (intent != null && intent.hasExtra("lon")) {
            val b = intent.extras
            b?.get("lon") as String?
        } else {
            null
        } ?: getZLongitude()

        locationOffset = if (intent != null && intent.hasExtra("locationOffset")) {
            val b = intent.extras
            b?.get("locationOffset") as String?
        } else {
            null
        } ?: getZLocationOffset()

        locationName = if (intent != null && intent.hasExtra("placeName")) {
            val b = intent.extras
            b?.get("placeName") as String?
        } else {
            null
        } ?: getZLocationName()

        // Get date from intent
        val dateFromIntent = if (intent != null && intent.hasExtra("date")) {
            val b = intent.extras
            b?.get("date") as String?
        } else {
            null
        } ?: NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(Date())

        // Parse the date
        calendar.time = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(dateFromIntent) ?: Date()

        // Update UI
        updated_place.text = locationName

        // Initialize date components
        year = calendar.get(Calendar.YEAR)
        // The date parts are copied into fields for the date dialogs. Month stays zero-based, so a
        // calendar date in March gives Month = 2.
        Month = calendar.get(Calendar.MONTH)
        Day = calendar.get(Calendar.DAY_OF_MONTH)
        hour = calendar.get(Calendar.HOUR_OF_DAY)
        minute = calendar.get(Calendar.MINUTE)

        // Every grouping change clears the rows and calls getData(false). That call starts at
        // DashBoardDateTime, which after any successful load holds the server's paginationDateTime
        // rather than the calendar date.
        radioGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.radioNakshatra -> filterCondition = "BY_NAKSHATRA"; // Handle Nakshatra selection
                R.id.radioNakshatraPada -> filterCondition = "BY_NAKSHATRA_PADA"; // Handle Pada selection
                R.id.radioNakshatraSign -> filterCondition = "BY_SIGN"; // Handle Sign selection
            }
            getData(false)
        }

        // This is the second way isOpenedFromPush becomes true. It is checked after the deep-link
        // test, so either condition alone is enough.
        if (intent.hasExtra("IsFromPush")) {
            isOpenedFromPush = true
        }

        // Load more only pages once DateTime is non-empty, which is after the first getData has
        // run. getData(true) keeps the existing rows and sends the DateTime that the last response
        // set to its paginationDateTime.
        findViewById<View>(R.id.tvLoadMore).setOnClickListener {
            if (DateTime != "")
                getData(true)
        }

        // Clearing the cursor before the search makes the reload after a new place start from the
        // calendar date. Request code 1 is the one onActivityResult checks for.
        findViewById<View>(R.id.updated_place_change).setOnClickListener {
            try {
                DashBoardDateTime = ""
                val Intent = Intent(this, LocationSearchActivity::class.java)
                startActivityForResult(Intent, 1)
            } catch (e: Exception) {
                L.m("Error", e.message)
            }
        }

        // Moon uses a month-year dialog; every other value of Planet, including "" for all
        // planets, uses a year dialog limited to startYear through endYear. The choice depends on
        // Planet, not on the multi-select PlanetNew.
        findViewById<View>(R.id.updated_date_change).setOnClickListener {
            if (Planet == "Moon") {
                DateDialog(this).DisplayMonthYearDialog("", Month, year, MonthDateListener(this))
            } else {
                DateDialog(this).DisplayYearDialog(calendar.get(Calendar.YEAR), startYear, endYear, YearDateListener(this))
            }
        }


        planetsFilterList.add(prefs.languagePrefs.str_all_planets)
        planetsFilterList.add(prefs.languagePrefs.str_all_planets_except_moon)
        planetsFilterList.add(prefs.languagePrefs.str_planet_sun)
        planetsFilterList.add(prefs.languagePrefs.str_planet_moon)
        planetsFilterList.add(prefs.languagePrefs.str_planet_venus)
        planetsFilterList.add(prefs.languagePrefs.str_planet_mars)
        planetsFilterList.add(prefs.languagePrefs.str_planet_jupiter)
        planetsFilterList.add(prefs.languagePrefs.str_planet_saturn)
        planetsFilterList.add(prefs.languagePrefs.str_planet_mercury)
        planetsFilterList.add(prefs.languagePrefs.str_planet_rahu)
        planetsFilterList.add(prefs.languagePrefs.str_planet_ketu)

        // The popup content is built once here. The planet entries found in it are wired further
        // down, and the popup that shows it is created only on a bt click.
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
        // The entry with id ascendant is relabelled as all planets and acts as the all-planets
        // choice. It starts highlighted, while every other entry starts in the dark text colour.
        ascendant.text=prefs.languagePrefs.str_all_planets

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

        // Each tap builds a new dialog with new checkboxes and new listeners, so the views hold no
        // state between openings. Only selectedPlanetsList and PlanetNew carry the choice from one
        // opening to the next.
        findViewById<View>(R.id.lay_planets).setOnClickListener {
            val dialogBuilder: AlertDialog.Builder = AlertDialog.Builder(this, alertDialogTheme)
            dialogBuilder.setCancelable(false)
            dialogBuilder.setView(R.layout.dialog_multi_select_planet)
            val dialog: AlertDialog = dialogBuilder.create()
            // The window background is made transparent and the width set to match parent after
            // create. The window exists once the dialog is created, so the non-null assertions
            // hold at this point.
            dialog.window!!.setBackgroundDrawable( ColorDrawable(Color.TRANSPARENT))
            dialog.setCancelable(false)
            dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT)
            dialog.show()

            val txt_done: AppCompatTextView = dialog.findViewById(R.id.txt_done)
            val checkBoxAll: AppCompatCheckBox = dialog.findViewById(R.id.checkBoxAll)
            val checkBoxExceptMoon: AppCompatCheckBox = dialog.findViewById(R.id.checkBoxExceptMoon)
            val checkBoxSun: AppCompatCheckBox = dialog.findViewById(R.id.checkBoxSun)
            val checkBoxMoon: AppCompatCheckBox = dialog.findViewById(R.id.checkBoxMoon)
            val checkBoxMars: AppCompatCheckBox = dialog.findViewById(R.id.checkBoxMars)
            val checkBoxJupiter: AppCompatCheckBox = dialog.findViewById(R.id.checkBoxJupiter)
            val checkBoxSaturn: AppCompatCheckBox = dialog.findViewById(R.id.checkBoxSaturn)
            val checkBoxMercury: AppCompatCheckBox = dialog.findViewById(R.id.checkBoxMercury)
            val checkBoxVenus: AppCompatCheckBox = dialog.findViewById(R.id.checkBoxVenus)
            val checkBoxRahu: AppCompatCheckBox = dialog.findViewById(R.id.checkBoxRahu)
            val checkBoxketu: AppCompatCheckBox = dialog.findViewById(R.id.checkBoxketu)

            // Duplicates are removed before the size checks below. Otherwise a list such as Sun,
            // Sun, Moon would be counted as three.
            clearDuplicateList()

            // Nine entries, or an empty PlanetNew, pre-check everything; eight entries without
            // Moon restore the Except Moon state. These sets run before any listener is attached
            // below, so they cause no cascades. On a first opening the list is still empty and
            // PlanetNew defaults to "Moon", so the final branch runs and no box is pre-checked.
            if (selectedPlanetsList.size == 9 || PlanetNew.length == 0) {
                checkBoxAll.isChecked = true
                checkBoxSun.isChecked = true
                checkBoxMoon.isChecked = true
                checkBoxMars.isChecked = true
                checkBoxJupiter.isChecked = true
                checkBoxVenus.isChecked = true
                checkBoxSaturn.isChecked = true
                checkBoxMercury.isChecked = true
                checkBoxRahu.isChecked = true
                checkBoxketu.isChecked = true
                checkBoxExceptMoon.isChecked = false
            } else if (selectedPlanetsList.size == 8 && !selectedPlanetsList.contains("Moon")) {
                checkBoxSun.isChecked = true
                checkBoxMars.isChecked = true
                checkBoxJupiter.isChecked = true
                checkBoxVenus.isChecked = true
                checkBoxSaturn.isChecked = true
                checkBoxMercury.isChecked = true
                checkBoxRahu.isChecked = true
                checkBoxketu.isChecked = true
                checkBoxExceptMoon.isChecked = true
                checkBoxAll.isChecked = false
                checkBoxMoon.isChecked = false
            } else {
                // Partial selections are restored name by name. Any string that is not one of the
                // nine names is ignored.
                for (i in selectedPlanetsList.indices) {
                    if (selectedPlanetsList[i] == "Sun") checkBoxSun.isChecked = true else if (selectedPlanetsList[i] == "Moon") checkBoxMoon.isChecked = true else if (selectedPlanetsList[i] == "Mars") checkBoxMars.isChecked = true else if (selectedPlanetsList[i] == "Jupiter") checkBoxJupiter.isChecked = true else if (selectedPlanetsList[i] == "Mercury") checkBoxMercury.isChecked = true else if (selectedPlanetsList[i] == "Venus") checkBoxVenus.isChecked = true else if (selectedPlanetsList[i] == "Saturn") checkBoxSaturn.isChecked = true else if (selectedPlanetsList[i] == "Rahu") checkBoxRahu.isChecked = true else if (selectedPlanetsList[i] == "Ketu") checkBoxketu.isChecked = true
                }
            }

            // Done rebuilds both selectedPlanetsList and PlanetNew from the boxes. All takes
            // priority over Except Moon, and Except Moon takes priority over the single boxes.
            // ShowPlanetNew is built in step so the label matches the parameter.
            txt_done.setOnClickListener(View.OnClickListener {
                selectedPlanetsList.clear()
                PlanetNew = ""
                ShowPlanetNew = ""
                // PlanetNew stays empty, which getData shows as the all-planets label and sends as
                // an empty Planet parameter. The list still gets all nine names, so the next
                // opening takes the size-nine branch and pre-checks everything.
                if (checkBoxAll.isChecked) {
                    PlanetNew = ""
                    ShowPlanetNew = ""
                    selectedPlanetsList.add("Sun")
                    selectedPlanetsList.add("Moon")
                    selectedPlanetsList.add("Mars")
                    selectedPlanetsList.add("Jupiter")
                    selectedPlanetsList.add("Mercury")
                    selectedPlanetsList.add("Saturn")
                    selectedPlanetsList.add("Venus")
                    selectedPlanetsList.add("Rahu")
                    selectedPlanetsList.add("Ketu")
                } else if (checkBoxExceptMoon.isChecked) {
                    // Except Moon sends a fixed list of the other eight names in the same order
                    // the single-box branch would produce. Eight entries without Moon are what the
                    // pre-check branch looks for next time.
                    PlanetNew = "Sun,Mars,Jupiter,Mercury,Saturn,Venus,Rahu,Ketu"
                    ShowPlanetNew = getString(R.string.str_planet_sun) +"," + getString(R.string.str_planet_mars) + "," + getString(R.string.str_planet_jupiter) + "," + getString(R.string.str_planet_mercury) + "," + getString(R.string.str_planet_saturn) + "," + getString(R.string.str_planet_venus) + "," + getString(R.string.str_planet_rahu) + "," + getString(R.string.str_planet_ketu)
                    selectedPlanetsList.add("Sun")
                    selectedPlanetsList.add("Mars")
                    selectedPlanetsList.add("Jupiter")
                    selectedPlanetsList.add("Mercury")
                    selectedPlanetsList.add("Saturn")
                    selectedPlanetsList.add("Venus")
                    selectedPlanetsList.add("Rahu")
                    selectedPlanetsList.add("Ketu")
                    clearDuplicateList()
                } else {
                    // Each ticked box appends its name, adding a comma only after the first, in
                    // the fixed order Sun, Moon, Mars, Jupiter, Mercury, Venus, Saturn, Rahu,
                    // Ketu. For example, ticking Ketu and Mars gives "Mars,Ketu" and a two-entry
                    // list.
                    if (checkBoxSun.isChecked) {
                        selectedPlanetsList.add("Sun")
                        clearDuplicateList()
                        if (PlanetNew.length > 0) {
                            PlanetNew = "$PlanetNew,Sun"
                            ShowPlanetNew = "$ShowPlanetNew," + getString(R.string.str_planet_sun)
                        } else {
                            PlanetNew = "Sun"
                            ShowPlanetNew = getString(R.string.str_planet_sun)
                        }
                        } else {
                        clearDuplicateList()
                        selectedPlanetsList.remove("Sun")
                    }
                    if (checkBoxMoon.isChecked) {
                        selectedPlanetsList.add("Moon")
                        clearDuplicateList()
                        if (PlanetNew.length > 0) {
                            PlanetNew = "$PlanetNew,Moon"
                            ShowPlanetNew = "$ShowPlanetNew," + getString(R.string.str_planet_moon)
                        } else {
                            PlanetNew = "Moon"
                            ShowPlanetNew = getString(R.string.str_planet_moon)
                        }
                    } else {
                        clearDuplicateList()
                        selectedPlanetsList.remove("Moon")
                    }
                    if (checkBoxMars.isChecked) {
                        selectedPlanetsList.add("Mars")
                        clearDuplicateList()
                        if (PlanetNew.length > 0) {
                            PlanetNew = "$PlanetNew,Mars"
                            ShowPlanetNew = "$ShowPlanetNew," + getString(R.string.str_planet_mars)
                        } else {
                            PlanetNew = "Mars"
                            ShowPlanetNew = getString(R.string.str_planet_mars)
                        }
                    } else {
                        clearDuplicateList()
                        selectedPlanetsList.remove("Mars")
                    }
                    if (checkBoxJupiter.isChecked) {
                        selectedPlanetsList.add("Jupiter")
                        clearDuplicateList()
                        if (PlanetNew.length > 0) {
                            PlanetNew = "$PlanetNew,Jupiter"
                            ShowPlanetNew = "$ShowPlanetNew," + getString(R.string.str_planet_jupiter)
                        } else {
                            PlanetNew = "Jupiter"
                            ShowPlanetNew = getString(R.string.str_planet_jupiter)
                        }
                    } else {
                        clearDuplicateList()
                        selectedPlanetsList.remove("Jupiter")
                    }
                    if (checkBoxMercury.isChecked) {
                        selectedPlanetsList.add("Mercury")
                        clearDuplicateList()
                        if (PlanetNew.length > 0) {
                            PlanetNew = "$PlanetNew,Mercury"
                            ShowPlanetNew = "$ShowPlanetNew," + getString(R.string.str_planet_mercury)
                        } else {
                            PlanetNew = "Mercury"
                            ShowPlanetNew = getString(R.string.str_planet_mercury)
                        }
                    } else {
                        clearDuplicateList()
                        selectedPlanetsList.remove("Mercury")
                    }
                    if (checkBoxVenus.isChecked) {
                        selectedPlanetsList.add("Venus")
                        clearDuplicateList()
                        if (PlanetNew.length > 0) {
                            PlanetNew = "$PlanetNew,Venus"
                            ShowPlanetNew = "$ShowPlanetNew," + getString(R.string.str_planet_venus)
                        } else {
                            PlanetNew = "Venus"
                            ShowPlanetNew = getString(R.string.str_planet_venus)
                        }
                    } else {
                        clearDuplicateList()
                        selectedPlanetsList.remove("Venus")
                    }
                    if (checkBoxSaturn.isChecked) {
                        selectedPlanetsList.add("Saturn")
                        clearDuplicateList()
                        if (PlanetNew.length > 0) {
                            PlanetNew = "$PlanetNew,Saturn"
                            ShowPlanetNew = "$ShowPlanetNew," + getString(R.string.str_planet_saturn)
                        } else {
                            PlanetNew = "Saturn"
                            ShowPlanetNew = getString(R.string.str_planet_saturn)
                        }
                    } else {
                        clearDuplicateList()
                        selectedPlanetsList.remove("Saturn")
                    }
                    if (checkBoxRahu.isChecked) {
                        selectedPlanetsList.add("Rahu")
                        clearDuplicateList()
                        if (PlanetNew.length > 0) {
                            PlanetNew = "$PlanetNew,Rahu"
                            ShowPlanetNew = "$ShowPlanetNew," + getString(R.string.str_planet_rahu)
                        } else {
                            PlanetNew = "Rahu"
                            ShowPlanetNew = getString(R.string.str_planet_rahu)
                        }
                    } else {
                        clearDuplicateList()
                        selectedPlanetsList.remove("Rahu")
                    }
                    if (checkBoxketu.isChecked) {
                        selectedPlanetsList.add("Ketu")
                        clearDuplicateList()
                        if (PlanetNew.length > 0) {
                            PlanetNew = "$PlanetNew,Ketu"
                            ShowPlanetNew = "$ShowPlanetNew," + getString(R.string.str_planet_ketu)
                        } else {
                            PlanetNew = "Ketu"
                            ShowPlanetNew = getString(R.string.str_planet_ketu)
                        }
                    } else {
                        clearDuplicateList()
                        selectedPlanetsList.remove("Ketu")
                    }
                }

                // A non-empty PlanetNew closes the dialog and reloads. An empty PlanetNew is
                // accepted only when All is ticked. Otherwise the dialog stays open and the
                // message is passed to L.t.
                if (PlanetNew.length > 0) {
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
            })

            // Checking All unticks Except Moon and ticks all nine planets. Unchecking All clears
            // the nine only while all nine are still ticked, meaning the user tapped All off. When
            // a planet listener turns All off because one planet was unticked, the remaining boxes
            // stay as they are.
            checkBoxAll.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    checkBoxExceptMoon.isChecked = false
                    checkBoxSun.isChecked = true
                    checkBoxMoon.isChecked = true
                    checkBoxMars.isChecked = true
                    checkBoxJupiter.isChecked = true
                    checkBoxSaturn.isChecked = true
                    checkBoxMercury.isChecked = true
                    checkBoxVenus.isChecked = true
                    checkBoxRahu.isChecked = true
                    checkBoxketu.isChecked = true
                } else if (checkAllViewIsChecked(checkBoxSun, checkBoxMoon, checkBoxMars, checkBoxJupiter, checkBoxVenus, checkBoxMercury, checkBoxSaturn, checkBoxRahu, checkBoxketu)) {
                    checkBoxSun.isChecked = false
                    checkBoxMoon.isChecked = false
                    checkBoxMars.isChecked = false
                    checkBoxJupiter.isChecked = false
                    checkBoxSaturn.isChecked = false
                    checkBoxMercury.isChecked = false
                    checkBoxVenus.isChecked = false
                    checkBoxRahu.isChecked = false
                    checkBoxketu.isChecked = false
                }
            }
            // Checking Except Moon unticks All and ticks the eight non-Moon boxes, leaving Moon as
            // it was. Unchecking clears the eight only while exactly that pattern is still ticked,
            // so a planet listener that turns Except Moon off does not wipe the user's other
            // choices.
            checkBoxExceptMoon.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    checkBoxAll.isChecked = false
                    checkBoxSun.isChecked = true
                    checkBoxMars.isChecked = true
                    checkBoxJupiter.isChecked = true
                    checkBoxSaturn.isChecked = true
                    checkBoxMercury.isChecked = true
                    checkBoxVenus.isChecked = true
                    checkBoxRahu.isChecked = true
                    checkBoxketu.isChecked = true
                } else if (checkExceptMoonIsChecked(checkBoxSun, checkBoxMoon, checkBoxMars, checkBoxJupiter, checkBoxVenus, checkBoxMercury, checkBoxSaturn, checkBoxRahu, checkBoxketu)) {
                    checkBoxSun.isChecked = false
                    checkBoxMars.isChecked = false
                    checkBoxJupiter.isChecked = false
                    checkBoxSaturn.isChecked = false
                    checkBoxMercury.isChecked = false
                    checkBoxVenus.isChecked = false
                    checkBoxRahu.isChecked = false
                    checkBoxketu.isChecked = false
                    checkBoxExceptMoon.isChecked = false
                }
            }
            // Each planet listener re-derives the two group boxes from the nine: All when all nine
            // are ticked, Except Moon when all but Moon are. CompoundButton notifies only on a
            // real change, so setting a group box to the state it already has triggers nothing
            // further.
            checkBoxSun.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    checkBoxSun.isChecked = true
                } else {
                    checkBoxSun.isChecked = false
                }
                if (checkAllViewIsChecked(checkBoxSun, checkBoxMoon, checkBoxMars, checkBoxJupiter, checkBoxVenus, checkBoxMercury, checkBoxSaturn, checkBoxRahu, checkBoxketu)) {
                    checkBoxAll.isChecked = true
                } else {
                    checkBoxAll.isChecked = false
                }
                if (checkExceptMoonIsChecked(checkBoxSun, checkBoxMoon, checkBoxMars, checkBoxJupiter, checkBoxVenus, checkBoxMercury, checkBoxSaturn, checkBoxRahu, checkBoxketu)) {
                    checkBoxExceptMoon.isChecked = true
                } else {
                    checkBoxExceptMoon.isChecked = false
                }
            })
            // Moon separates the two groups. With the other eight ticked, ticking Moon turns All
            // on. All's listener then unticks Except Moon, whose own check now fails because Moon
            // is ticked, so no other box changes.
            checkBoxMoon.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    checkBoxMoon.isChecked = true
                } else {
                    checkBoxMoon.isChecked = false
                }
                if (checkAllViewIsChecked(checkBoxSun, checkBoxMoon, checkBoxMars, checkBoxJupiter, checkBoxVenus, checkBoxMercury, checkBoxSaturn, checkBoxRahu, checkBoxketu)) {
                    checkBoxAll.isChecked = true
                } else {
                    checkBoxAll.isChecked = false
                }
                if (checkExceptMoonIsChecked(checkBoxSun, checkBoxMoon, checkBoxMars, checkBoxJupiter, checkBoxVenus, checkBoxMercury, checkBoxSaturn, checkBoxRahu, checkBoxketu)) {
                    checkBoxExceptMoon.isChecked = true
                } else {
                    checkBoxExceptMoon.isChecked = false
                }
            })
            // Mars and the planet listeners that follow repeat the same derivation as Sun. When
            // All ticks the boxes one by one, All is briefly turned off and then back on as Ketu
            // completes the set, and the planets stay ticked.
            checkBoxMars.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    checkBoxMars.isChecked = true
                } else {
                    checkBoxMars.isChecked = false
                }
                if (checkAllViewIsChecked(checkBoxSun, checkBoxMoon, checkBoxMars, checkBoxJupiter, checkBoxVenus, checkBoxMercury, checkBoxSaturn, checkBoxRahu, checkBoxketu)) {
                    checkBoxAll.isChecked = true
                } else {
                    checkBoxAll.isChecked = false
                }
                if (checkExceptMoonIsChecked(checkBoxSun, checkBoxMoon, checkBoxMars, checkBoxJupiter, checkBoxVenus, checkBoxMercury, checkBoxSaturn, checkBoxRahu, checkBoxketu)) {
                    checkBoxExceptMoon.isChecked = true
                } else {
                    checkBoxExceptMoon.isChecked = false
                }
            })
            checkBoxJupiter.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    checkBoxJupiter.isChecked = true
                } else {
                    checkBoxJupiter.isChecked = false
                }
                if (checkAllViewIsChecked(checkBoxSun, checkBoxMoon, checkBoxMars, checkBoxJupiter, checkBoxVenus, checkBoxMercury, checkBoxSaturn, checkBoxRahu, checkBoxketu)) {
                    checkBoxAll.isChecked = true
                } else {
                    checkBoxAll.isChecked = false
                }
                if (checkExceptMoonIsChecked(checkBoxSun, checkBoxMoon, checkBoxMars, checkBoxJupiter, checkBoxVenus, checkBoxMercury, checkBoxSaturn, checkBoxRahu, checkBoxketu)) {
                    checkBoxExceptMoon.isChecked = true
                } else {
                    checkBoxExceptMoon.isChecked = false
                }
            })
            checkBoxSaturn.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    checkBoxSaturn.isChecked = true
                } else {
                    checkBoxSaturn.isChecked = false
                }
                if (checkAllViewIsChecked(checkBoxSun, checkBoxMoon, checkBoxMars, checkBoxJupiter, checkBoxVenus, checkBoxMercury, checkBoxSaturn, checkBoxRahu, checkBoxketu)) {
                    checkBoxAll.isChecked = true
                } else {
                    checkBoxAll.isChecked = false
                }
                if (checkExceptMoonIsChecked(checkBoxSun, checkBoxMoon, checkBoxMars, checkBoxJupiter, checkBoxVenus, checkBoxMercury, checkBoxSaturn, checkBoxRahu, checkBoxketu)) {
                    checkBoxExceptMoon.isChecked = true
                } else {
                    checkBoxExceptMoon.isChecked = false
                }
            })
            checkBoxMercury.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    checkBoxMercury.isChecked = true
                } else {
                    checkBoxMercury.isChecked = false
                }
                if (checkAllViewIsChecked(checkBoxSun, checkBoxMoon, checkBoxMars, checkBoxJupiter, checkBoxVenus, checkBoxMercury, checkBoxSaturn, checkBoxRahu, checkBoxketu)) {
                    checkBoxAll.isChecked = true
                } else {
                    checkBoxAll.isChecked = false
                }
                if (checkExceptMoonIsChecked(checkBoxSun, checkBoxMoon, checkBoxMars, checkBoxJupiter, checkBoxVenus, checkBoxMercury, checkBoxSaturn, checkBoxRahu, checkBoxketu)) {
                    checkBoxExceptMoon.isChecked = true
                } else {
                    checkBoxExceptMoon.isChecked = false
                }
            })
            checkBoxVenus.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    checkBoxVenus.isChecked = true
                } else {
                    checkBoxVenus.isChecked = false
                }
                if (checkAllViewIsChecked(checkBoxSun, checkBoxMoon, checkBoxMars, checkBoxJupiter, checkBoxVenus, checkBoxMercury, checkBoxSaturn, checkBoxRahu, checkBoxketu)) {
                    checkBoxAll.isChecked = true
                } else {
                    checkBoxAll.isChecked = false
                }
                if (checkExceptMoonIsChecked(checkBoxSun, checkBoxMoon, checkBoxMars, checkBoxJupiter, checkBoxVenus, checkBoxMercury, checkBoxSaturn, checkBoxRahu, checkBoxketu)) {
                    checkBoxExceptMoon.isChecked = true
                } else {
                    checkBoxExceptMoon.isChecked = false
                }
            })
            checkBoxRahu.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    checkBoxRahu.isChecked = true
                } else {
                    checkBoxRahu.isChecked = false
                }
                if (checkAllViewIsChecked(checkBoxSun, checkBoxMoon, checkBoxMars, checkBoxJupiter, checkBoxVenus, checkBoxMercury, checkBoxSaturn, checkBoxRahu, checkBoxketu)) {
                    checkBoxAll.isChecked = true
                } else {
                    checkBoxAll.isChecked = false
                }
                if (checkExceptMoonIsChecked(checkBoxSun, checkBoxMoon, checkBoxMars, checkBoxJupiter, checkBoxVenus, checkBoxMercury, checkBoxSaturn, checkBoxRahu, checkBoxketu)) {
                    checkBoxExceptMoon.isChecked = true
                } else {
                    checkBoxExceptMoon.isChecked = false
                }
            })
            checkBoxketu.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    checkBoxketu.isChecked = true
                } else {
                    checkBoxketu.isChecked = false
                }
                if (checkAllViewIsChecked(checkBoxSun, checkBoxMoon, checkBoxMars, checkBoxJupiter, checkBoxVenus, checkBoxMercury, checkBoxSaturn, checkBoxRahu, checkBoxketu)) {
                    checkBoxAll.isChecked = true
                } else {
                    checkBoxAll.isChecked = false
                }
                if (checkExceptMoonIsChecked(checkBoxSun, checkBoxMoon, checkBoxMars, checkBoxJupiter, checkBoxVenus, checkBoxMercury, checkBoxSaturn, checkBoxRahu, checkBoxketu)) {
                    checkBoxExceptMoon.isChecked = true
                } else {
                    checkBoxExceptMoon.isChecked = false
                }
            }
        }

        // A new popup wraps the shared morePopup_view on each tap. It is stored in my_popup so the
        // entry handlers below can dismiss it.
        findViewById<View>(R.id.bt).setOnClickListener { v ->
            my_popup = PopupBelowAnchorWithWrap_Ht(v)
            my_popup.setContentView(morePopup_view)
            my_popup.showAt()
        }
        // An entry that is already the current choice is ignored. Otherwise it sets Planet and its
        // localized label, highlights only itself, closes the popup and reloads with
        // getData(false). PlanetNew, and so the Planet request parameter, is left untouched.
        moon.setOnClickListener(View.OnClickListener {
            if (Planet != "Moon") {
            Planet = "Moon"
            ShowPlanet = getString(R.string.str_planet_moon)
            moon.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
            sun.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
            venus.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
            mars.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
            jup.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
            saturn.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
            mercury.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
            ascendant.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
            rahu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
            ketu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
            my_popup.dismiss()
            getData(false)
            }
        })
        sun.setOnClickListener(View.OnClickListener {
            if (Planet != "Sun") {
            Planet = "Sun"
            ShowPlanet = getString(R.string.str_planet_sun)
            sun.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
            moon.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
            venus.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
            mars.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
            jup.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
            saturn.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
            mercury.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
            ascendant.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
            rahu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
            ketu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
            my_popup.dismiss()
            getData(false)
            }
        })
        venus.setOnClickListener(View.OnClickListener {
            if (Planet != "Venus") {
            Planet = "Venus"
            ShowPlanet = getString(R.string.str_planet_venus)
            venus.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
            moon.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
            sun.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
            mars.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
            jup.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
            saturn.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
            mercury.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
            ascendant.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
            rahu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
            ketu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
            my_popup.dismiss()
            getData(false)
            }
        })
        mars.setOnClickListener(View.OnClickListener {
            if (Planet != "Mars") {
            Planet = "Mars"
            ShowPlanet = getString(R.string.str_planet_mars)
            mars.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
            moon.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
            sun.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
            venus.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
            jup.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
            saturn.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
            mercury.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
            ascendant.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
            rahu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
            ketu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
            my_popup.dismiss()
            getData(false)
            }
        })
        jup.setOnClickListener(View.OnClickListener {
            if (Planet != "Jupiter") {
            Planet = "Jupiter"
            ShowPlanet = getString(R.string.str_planet_jupiter)
            jup.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
            moon.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
            sun.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
            venus.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
            mars.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
            saturn.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
            mercury.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
            ascendant.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
            rahu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
            ketu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
            my_popup.dismiss()
            getData(false)
            }
        })
        saturn.setOnClickListener(View.OnClickListener {
            if (Planet != "Saturn") {
            Planet = "Saturn"
            ShowPlanet = getString(R.string.str_planet_saturn)
            saturn.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
            moon.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
            sun.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
            venus.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
            mars.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
            jup.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
            mercury.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
            ascendant.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
            rahu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
            ketu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
            my_popup.dismiss()
            getData(false)
            }
        })
        mercury.setOnClickListener(View.OnClickListener {
            if (Planet != "Mercury") {
            Planet = "Mercury"
            ShowPlanet = getString(R.string.str_planet_mercury)
            mercury.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
            moon.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
            sun.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
            venus.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
            mars.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
            jup.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
            saturn.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
            ascendant.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
            rahu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
            ketu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
            my_popup.dismiss()
            getData(false)
            }
        })
        // Planet "" marks all planets, so getData labels bt with str_all_planets instead of
        // ShowPlanet. The guard therefore skips the reload while all planets is already selected.
        ascendant.setOnClickListener(View.OnClickListener {
            if (Planet != "") {
            Planet = ""
            ShowPlanet = getString(R.string.str_all_planets)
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
            my_popup.dismiss()
            getData(false)
            }
        })
        // Rahu and Ketu follow the same pattern as the other entries, only listing the colour
        // resets in a different order.
        rahu.setOnClickListener(View.OnClickListener {
            if (Planet != "Rahu") {
            Planet = "Rahu"
            ShowPlanet = getString(R.string.str_planet_rahu)
            mercury.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
            moon.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
            sun.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
            venus.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
            mars.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
            jup.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
            saturn.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
            ascendant.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
            rahu.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
            ketu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
            my_popup.dismiss()
            getData(false)
            }
        })
        ketu.setOnClickListener(View.OnClickListener {
            if (Planet != "Ketu") {
            Planet = "Ketu"
            ShowPlanet = getString(R.string.str_planet_ketu)
            mercury.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
            moon.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
            sun.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
            venus.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
            mars.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
            jup.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
            saturn.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
            ascendant.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
            rahu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
            ketu.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
            my_popup.dismiss()
            getData(false)
            }
        })
        // Load data
        if (isOpenedFromPush) {
            GetPurchasedItems(this, object : GetPurchasedItems.CallBack {
                override fun OnSuccess(productId: ArrayList<String>, inappProductTitle: ArrayList<String>, monthlyProductPrice: ArrayList<String>, yearlyProductPrice: ArrayList<String>) {
                    getData(false)
                }
            })
        } else {
            getData(false)
        }
    }

    /**
     * Removes duplicates from selectedPlanetsList in place by copying it through a HashSet, so
     * ["Sun","Sun","Moon"] becomes two entries. Order is not kept, which suits the callers because
     * they only test size, membership and removal.
     */
    private fun clearDuplicateList() {
        // Create a new HashSet and add your list
        val set: HashSet<String> = HashSet(selectedPlanetsList)

        // Clear the original list
        selectedPlanetsList.clear()

        // Add the elements from the HashSet back to the original list
        selectedPlanetsList.addAll(set)
    }

    /**
     * True only when all nine planet boxes are ticked. It is a plain AND, so the order of the
     * arguments has no effect.
     */
    private fun checkAllViewIsChecked(checkBoxSun: AppCompatCheckBox, checkBoxMoon: AppCompatCheckBox, checkBoxMars: AppCompatCheckBox, checkBoxJupiter: AppCompatCheckBox, checkBoxVenus: AppCompatCheckBox, checkBoxMercury: AppCompatCheckBox, checkBoxSaturn: AppCompatCheckBox, checkBoxRahu: AppCompatCheckBox, checkBoxketu: AppCompatCheckBox): Boolean {
        return checkBoxSun.isChecked && checkBoxMoon.isChecked && checkBoxMars.isChecked && checkBoxJupiter.isChecked && checkBoxMercury.isChecked && checkBoxSaturn.isChecked && checkBoxVenus.isChecked && checkBoxRahu.isChecked && checkBoxketu.isChecked
    }

    /**
     * True when the eight non-Moon boxes are ticked and Moon is not. For example, all nine ticked
     * gives false, so from the planet listeners the Except Moon box is turned on only when Moon is
     * off.
     */
    private fun checkExceptMoonIsChecked(checkBoxSun: AppCompatCheckBox, checkBoxMoon: AppCompatCheckBox, checkBoxMars: AppCompatCheckBox, checkBoxJupiter: AppCompatCheckBox, checkBoxVenus: AppCompatCheckBox, checkBoxMercury: AppCompatCheckBox, checkBoxSaturn: AppCompatCheckBox, checkBoxRahu: AppCompatCheckBox, checkBoxketu: AppCompatCheckBox): Boolean {
        return checkBoxSun.isChecked && !checkBoxMoon.isChecked && checkBoxMars.isChecked && checkBoxJupiter.isChecked && checkBoxMercury.isChecked && checkBoxSaturn.isChecked && checkBoxVenus.isChecked && checkBoxRahu.isChecked && checkBoxketu.isChecked
    }


    /**
     * Sends one page request and draws its rows. Passing false clears the rows and starts from
     * DashBoardDateTime; passing true keeps the rows and continues from DateTime. When offline
     * nothing is sent and no progress indicator is shown.
     */
    private fun getData(isLoadMore: Boolean) {
        if (NativeUtils.isDeveiceConnected()) {
            NativeUtils.eventnew("upcoming_nakshatra_transits",true,true)
            // The label on bt follows Planet, falling back to the shared all-planets text when
            // Planet is empty.
            if (Planet == "") bt.text = prefs.languagePrefs.str_all_planets else bt.text = ShowPlanet

            // On the first load DashBoardDateTime is "", so DateTime becomes the calendar date as
            // yyyy-MM-dd. After a successful response both fields hold paginationDateTime, and the
            // next call of either kind sends that value.
            if (!isLoadMore) {
                DateTime = DashBoardDateTime
                layout_items.removeAllViews()
            }
            if (DateTime.length == 0) {
                DateTime = NativeUtils.dateFormatter("yyyy-MM-dd").format(calendar.time)
            }
            // Both callbacks below dismiss the indicator as their first step, so each show here is
            // paired with one dismiss whether the call succeeds, fails or throws.
            ProgressHUD.show(this)
            // Every parameter comes from the shared fields read at call time. A request therefore
            // reflects the latest place, offset, PlanetNew and grouping, even if the Planet popup
            // was changed in between.
            val param: MutableMap<String, String> = HashMap()
            param["DateTime"] = DateTime
            param["Latitude"] = latitude
            param["Longitude"] = longitude
            param["LocationOffset"] = locationOffset
            param["NakshatraId"] = NakshatraId
            param["Planet"] = PlanetNew
            param["FilterCondition"] = filterCondition
            param["SubscriptionFlag"] = "Y"
            param["UpdatedVersionFlag"] = "D"

            // The planet-filter label follows PlanetNew rather than Planet, matching what is sent
            // as the Planet parameter.
            if(PlanetNew.length==0){
                updated_planet_change.text = prefs.languagePrefs.str_all_planets
            }
            else{
                updated_planet_change.text = ShowPlanetNew
            }

            // The first column header is switched to match the grouping just sent. Any value other
            // than the two nakshatra conditions is treated as grouping by sign.
            if(filterCondition == "BY_NAKSHATRA"){
                findViewById<AppCompatTextView>(R.id.tv_header_nakshtra_pada).setText(prefs.languagePrefs.str_nakshatra)
            }
            else if(filterCondition == "BY_NAKSHATRA_PADA"){
                findViewById<AppCompatTextView>(R.id.tv_header_nakshtra_pada).setText(prefs.languagePrefs.str_nakshatra_slash_pada)
            }
            else{
                findViewById<AppCompatTextView>(R.id.tv_header_nakshtra_pada).setText(prefs.languagePrefs.str_sign)
            }

            // The service getter is asserted non-null. The call runs asynchronously and its result
            // is handled in the callback below.
            val call: Call<MoortiNirnayaModel> = GetRetrofit.getServiceWithoutLocation()!!.callUpcomingNakshatraUpdate(param)
            call.enqueue(object : Callback<MoortiNirnayaModel> {
                override fun onResponse(theCall: Call<MoortiNirnayaModel>, response: Response<MoortiNirnayaModel>) {
                    ProgressHUD.dismissHUD()
                    try {
                        if (response.isSuccessful) {
                            val loginActivityModel = response.body()
                            // Only a successful HTTP status with SuccessFlag equal to Y, in any
                            // case, is drawn. Any other response leaves the list as it was after
                            // the clearing step, with no message set.
                            if (loginActivityModel != null && loginActivityModel.SuccessFlag.equals("Y", ignoreCase = true)) {
                                // details must be present here. A null would throw, be caught
                                // below, and leave nothing drawn and the cursor unchanged.
                                DashBoardDateTime = loginActivityModel.details!!.paginationDateTime
                                DateTime = DashBoardDateTime

                                // A non-empty page shows the list area and hides the empty-state
                                // text before appending rows. Rows from earlier pages stay when
                                // this is a load-more call.
                                if (loginActivityModel.details.Items.size > 0) {
                                    tv_no_data.visibility = View.GONE
                                    lay_data.visibility = View.VISIBLE

                                    for (i in loginActivityModel.details.Items.indices) {
                                        val item = loginActivityModel.details.Items[i]
                                        val charts_view: View = View.inflate(this@NakshatraUpcomingActivity, R.layout.item_upcoming_nakshatra_transit_new, null)
                                        // The row index restarts at 0 for each page, so every page
                                        // begins with a tinted row. Rows 0, 2 and 4 get
                                        // appBackgroundColor_10, while rows 1 and 3 stay
                                        // transparent.
                                        if (i % 2 == 0) charts_view.setBackgroundColor(getAttributeColor(this@NakshatraUpcomingActivity, R.attr.appBackgroundColor_10)) else charts_view.setBackgroundColor(Color.TRANSPARENT)
                                        val date: AppCompatTextView = charts_view.findViewById(R.id.date)
                                        val endDate: AppCompatTextView = charts_view.findViewById(R.id.endDate)
                                        val viewChart: AppCompatTextView = charts_view.findViewById(R.id.viewChart)
                                        val nakshatra: AppCompatTextView = charts_view.findViewById(R.id.nakshatra)
                                        viewChart.paintFlags = viewChart.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                                        viewChart.text = Html.fromHtml(prefs.languagePrefs.str_viewChart)
                                        // Each row captures its own raw startDate for the chart
                                        // screen, independent of the display text shown in the
                                        // date column.
                                        viewChart.setOnClickListener(ViewChartClick(item.startDate))
                                        val userTimeZ = prefs.timeFormat
                                        if (userTimeZ == "12_HOUR") {
                                            nakshatra.text = item.nakshatraName
                                        } else {
                                            nakshatra.text = item.nakshatraName
                                        }
                                        nakshatra.paintFlags = nakshatra.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                                        // Tapping the underlined name passes that row's
                                        // nakshatraId to openNakshatraDetails.
                                        nakshatra.setOnClickListener { openNakshatraDetails(item.nakshatraId) }
                                        // Prefer the server's display strings and fall back to the
                                        // raw start and end values when they are empty.
                                        if (item.displayStartDate.isNotEmpty()) {
                                            date.text = item.displayStartDate
                                        } else {
                                            date.text = item.startDate
                                        }
                                        if (item.displayEndDate.isNotEmpty()) {
                                            endDate.text = item.displayEndDate
                                        } else {
                                            endDate.text = item.endDate
                                        }
                                        // A divider is added before each row, so the first row of
                                        // every page is also preceded by one.
                                        val horizontalDividerView: View = View.inflate(this@NakshatraUpcomingActivity, R.layout.item_divider_line, null)
                                        runOnUiThread {
                                            layout_items.addView(horizontalDividerView)
                                            layout_items.addView(charts_view)
                                        }
                                    }
                                } else {
                                    // An empty page shows the server's Message, or the fixed text
                                    // when Message is empty, and hides the list area.
                                    tv_no_data.visibility = View.VISIBLE
                                    if (loginActivityModel.details.Message.isNotEmpty()) {
                                        tv_no_data.text = loginActivityModel.details.Message
                                    } else {
                                        tv_no_data.text = "No Data Found"
                                    }
                                    lay_data.visibility = View.GONE
                                }
                            }
                        }
                    } catch (ex: Exception) {
                        L.error(ex)
                    }
                }

                // On a transport failure only the indicator is dismissed and the error passed on.
                // The rows and cursor stay as they were before the call.
                override fun onFailure(theCall: Call<MoortiNirnayaModel>, t: Throwable) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }
            })
        } else {
            // Offline, only the str_make_sure_device text is passed to L.t and the current rows
            // are left in place.
            L.t(prefs.languagePrefs.str_make_sure_device)
        }
    }


    /**
     * Only the row's start time is captured. Latitude, longitude, place name and offset are read
     * from the fields when the row is clicked, so they reflect the place current at that moment.
     */
    private inner class ViewChartClick internal constructor(private val dateTime: String) : View.OnClickListener {
        override fun onClick(v: View) {
            val i = Intent(this@NakshatraUpcomingActivity, CurrentTransitChart::class.java)
            i.putExtra("formatedDate", dateTime)
            i.putExtra("lat", latitude)
            i.putExtra("lon", longitude)
            i.putExtra("placename", locationName)
            i.putExtra("locationOffset", locationOffset)
            startActivity(i)
        }
    }

    /**
     * A screen opened from a push, or with Goto set to Home, starts DashBoard as a fresh task
     * using the clear-task and new-task flags, then finishes. super.onBackPressed still runs
     * afterwards in every case.
     */
    override fun onBackPressed() {
         if (isOpenedFromPush) {
            val intent = Intent(this, DashBoard::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
        }
        else if(intent.hasExtra("Goto")&&intent.getStringExtra("Goto").equals("Home",ignoreCase = true)){
            val intent = Intent(this, DashBoard::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
         }
        super.onBackPressed()
    }

    /**
     * Handles only request code 1 with RESULT_OK and a PLACE extra. A missing LATITUDE or
     * LONGITUDE becomes the string "null" through toString(). The result carries no offset, so
     * updateLocationOffset fetches one and then reloads.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                if (data!!.hasExtra("PLACE")) {
                    locationName = data.getStringExtra("PLACE").toString()
                    latitude = data.getStringExtra("LATITUDE").toString()
                    longitude = data.getStringExtra("LONGITUDE").toString()
                    updated_place.text = locationName
                    updateLocationOffset()
                }
            }
        }
    }

    /**
     * Does nothing when offline or when latitude is empty; in that case the place label already
     * shows the new name but no reload happens. On success GetUTC's offset for calendar's time
     * replaces locationOffset, and getData(false) reloads. Because the place-change click cleared
     * DashBoardDateTime, that reload starts again from the calendar date.
     */
    fun updateLocationOffset() {
        if (NativeUtils.isDeveiceConnected(this)) {
            if (latitude.isEmpty()) return
            GetUTC(this@NakshatraUpcomingActivity, calendar.time,latitude,longitude,locationName,object: GetUTC.CompletionHandler {
                override fun Success(
                    result: String?,
                    lat: String?,
                    lon: String?,
                    utcOffset: String?,
                    placeName: String?
                ) {
                    locationOffset = utcOffset.toString()
                    getData(false)
                }

            }).execute()
        }
    }

}
