/*
 * Shows a table of upcoming planetary transits through nakshatras, nakshatra padas or zodiac signs
 * for one place. The transits are computed on the device by UpcomingNakshatraTransitHelper inside
 * the LoadData AsyncTask, and each one is added as an inflated row to layout_items. The radio
 * group sets filterCondition and the planet dialog builds the comma-separated PlanetNew; both
 * reset calendar to the current time, clear nakshatraModels and start a fresh load. A fresh load
 * replaces the rows, while load more passes true so rows are appended and calendar advances to the
 * last row's start timestamp. latitude, longitude and locationOffset must be non-null before any
 * load, because every load path asserts them with !!.
 */
package gman.vedicastro.offline.dashboard

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.AsyncTask
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.syrerel.helpers.UpcomingNakshatraTransitHelper
import com.syrerel.utils.NakshatraUtils
import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.location.LocationSearchActivity
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.UpComingNakshatraModel
import gman.vedicastro.profile.CurrentTransitChart
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.utils.GetPurchasedItems
import gman.vedicastro.utils.GetUTC
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PopupBelowAnchorWithWrap_Ht
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.alertDialogTheme
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.setNakshatraClick
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Calendar
import java.util.Date
import java.util.HashMap

/**
 * All screen state lives in mutable fields that the click handlers, the planet dialog and LoadData
 * share. LoadData reads calendar, PlanetNew, filterCondition and the location fields when its
 * background work starts. It writes DateTime, lastStartTime and calendar back in onPostExecute, so
 * the next load depends on the previous one having finished.
 */
class OfflineUpComingNakshatraActivity : BaseActivity() {
    private var radioGroup: RadioGroup? = null
    private var lay_data: LinearLayoutCompat? = null
    private var tv_no_data: AppCompatTextView? = null
    private var updated_planet_change: AppCompatTextView? = null
    /**
     * Paging cursor. It stays empty until the first load completes, which keeps the load-more
     * button inert until then. Each fresh load resets it to DashBoardDateTime, then overwrites it
     * with each rendered row's start timestamp, or with the server's paginationDateTime in
     * getdata.
     */
    private var DateTime = ""
    /**
     * Start timestamp of the most recently rendered row. After a non-empty batch calendar is set
     * to it, so the next computation starts there. It keeps its previous value when a batch comes
     * back empty.
     */
    private var lastStartTime: Date = Date()
    /**
     * Filled in onCreate from the "date" extra, or with today's date formatted as yyyy-MM-dd when
     * that extra is absent. It is copied into DateTime at the start of every fresh load.
     */
    private var DashBoardDateTime: String? = ""
    /**
     * Planet filter passed to the helper and to the server. It is empty for all planets; otherwise
     * it holds names joined by commas in the dialog's fixed order, so Sun and Saturn checked gives
     * "Sun,Saturn". An empty value is shown as the localized all-planets label.
     */
    private var PlanetNew = ""
    /**
     * These start from the z* values and may be replaced by intent extras or by the location
     * search result. Loads use them with !!, so each must be non-null by the time a load runs.
     */
    private var latitude: String? = null
    private var longitude: String? = null
    private var locationName: String? = null

    /**
     * Start time for the next computation. It is now by default, or the "date" extra when that
     * parses. Filter changes replace it with a fresh now, and each non-empty batch moves it to
     * lastStartTime.
     */
    var calendar: Calendar = Calendar.getInstance()
    /**
     * Broken-down copy of calendar taken once in onCreate. Month follows Calendar.MONTH and is
     * zero-based, so January is stored as 0.
     */
    var Year = 2022
    var Month = 1
    var Day = 1
    var hour = 12
    var minute = 0

    /**
     * Offset string for the current place. After a location change it is replaced in the GetUTC
     * callback, which then triggers a reload.
     */
    private var locationOffset: String? = null
    private var location_name: AppCompatTextView? = null

    private var bt: AppCompatTextView? = null
    /**
     * Single-planet choice from the popup, with "" meaning all planets. It drives the popup
     * highlight and the bt label in getdata. The on-device computation reads PlanetNew instead of
     * this field.
     */
    private var Planet: String? = null
    /**
     * Popup content inflated once in onCreate and placed into a new PopupBelowAnchorWithWrap_Ht
     * each time bt is tapped. Its text views and their highlight colours therefore persist between
     * openings.
     */
    private var morePopup_view: View? = null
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
     * The popup most recently shown from bt. The planet handlers dismiss it with !!, which holds
     * because those views sit inside morePopup_view and can only be tapped while such a popup is
     * on screen.
     */
    private var my_popup: PopupBelowAnchorWithWrap_Ht? = null
    private var linearLayout: LinearLayoutCompat? = null
    /**
     * True when the activity was started by an ACTION_VIEW intent with data, or with an
     * "IsFromPush" extra. It puts the first load behind the purchase check and sends back presses
     * to DashBoard.
     */
    private var isOpenedFromPush: Boolean = false

    /**
     * One of "BY_NAKSHATRA", "BY_NAKSHATRA_PADA" or "BY_SIGN". It picks the helper's forPada and
     * forSign flags, the text of the nakshatra/pada column header, and which start and end times
     * each row shows.
     */
    private var filterCondition: String = "BY_NAKSHATRA"
    private val targetDateFormat: String = "dd MMM yyyy"
    /**
     * Accumulates every computed batch. Only the radio and dialog handlers clear it, so reloads
     * from the popup or from a location change add to earlier entries. Rows are rendered from each
     * batch, not from this list.
     */
    private var nakshatraModels = ArrayList<NakshatraUtils.Nakshatra>()
    /**
     * Filled in onCreate with eleven localized labels: all planets, all except Moon, then the nine
     * planets.
     */
    private val planetsFilterList = ArrayList<String>()
    /**
     * English names of the planets chosen in the dialog, kept free of duplicates by
     * clearDuplicateList. The dialog reads them to restore its checkboxes when it reopens.
     */
    private val selectedPlanetsList = ArrayList<String>()

    /**
     * Sets up the screen in a fixed order: localized headers, location and start date from the
     * intent, filter handlers, the planet dialog and popup, then the first load. When opened from
     * a push, that first load waits for the purchase check.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_offline_up_coming_nakshatra)
        setupNavigationBar(prefs.languagePrefs.str_back, "upcomingnakshatratransit")

        // An ACTION_VIEW intent that carries data counts as a push launch; the action is compared
        // ignoring case.
        val taskIntent: Intent? = intent
        if (taskIntent != null && taskIntent.data != null && taskIntent.action != null && taskIntent.action.equals(
                Intent.ACTION_VIEW,
                true
            )
        ) {
            isOpenedFromPush = true
        }

        // Defaults come from the z* values. The place label is filled here, before the intent
        // extras are read, so a "placename" extra changes locationName but not the label shown at
        // start.
        latitude = zLatitude
        longitude = zLongitude
        locationOffset = zLocationOffset
        locationName = zLocationName
        location_name = findViewById(R.id.updated_place)
        location_name?.text = locationName

        findViewById<AppCompatTextView>(R.id.tv_header_planet).text =
            prefs.languagePrefs.str_planet
        findViewById<AppCompatTextView>(R.id.tv_header_nakshtra_pada).text =
            prefs.languagePrefs.str_nakshatra_slash_pada
        findViewById<AppCompatTextView>(R.id.updated_place_change).text =
            prefs.languagePrefs.str_change
        findViewById<AppCompatTextView>(R.id.tv_header_start_time).text =
            prefs.languagePrefs.str_start_time
        findViewById<AppCompatTextView>(R.id.tv_header_end_time).text =
            prefs.languagePrefs.str_end_time
        findViewById<AppCompatTextView>(R.id.tv_load_more).text =
            prefs.languagePrefs.str_load_more
        findViewById<AppCompatTextView>(R.id.tv_laber_for).text =
            prefs.languagePrefs.str_new_for
        findViewById<AppCompatTextView>(R.id.tv_upcoming_nakshatra_transits).text =
            prefs.languagePrefs.str_upcoming_nakshatra_transits

        radioGroup = findViewById(R.id.radioGroup)
        lay_data = findViewById(R.id.lay_data)
        tv_no_data = findViewById(R.id.tv_no_data)
        updated_planet_change = findViewById(R.id.updated_planet_change)

        // Extras present on the intent override the defaults above. DashBoardDateTime falls back
        // to today's date as yyyy-MM-dd when there is no "date" extra.
        if (taskIntent != null) {
            if (taskIntent.hasExtra("lat")) this@OfflineUpComingNakshatraActivity.latitude =
                taskIntent.getStringExtra("lat")
            if (taskIntent.hasExtra("lon")) this@OfflineUpComingNakshatraActivity.longitude =
                taskIntent.getStringExtra("lon")
            if (taskIntent.hasExtra("placename")) this@OfflineUpComingNakshatraActivity.locationName =
                taskIntent.getStringExtra("placename")
            if (taskIntent.hasExtra("locationOffset")) this@OfflineUpComingNakshatraActivity.locationOffset =
                taskIntent.getStringExtra("locationOffset")
            DashBoardDateTime = if (taskIntent.hasExtra("date")) {
                taskIntent.getStringExtra("date")
            } else NativeUtils.dateFormatter("yyyy-MM-dd").format(Date())
        }

        // Moves calendar to the "date" extra. A missing or unparsable value leaves calendar at the
        // current time, and the exception is only logged.
        try {
            if (intent != null && intent.hasExtra("date")) {
                val format = NativeUtils.dateFormatter("yyyy-MM-dd")
                val date: Date = format.parse(intent.getStringExtra("date")!!)!!
                calendar.time = date
            }
        } catch (e: Exception) {
            L.error(e)
        }
        // Copies the resolved calendar fields once; later changes to calendar do not update them.
        Year = calendar[Calendar.YEAR]
        Month = calendar[Calendar.MONTH]
        Day = calendar[Calendar.DAY_OF_MONTH]
        hour = calendar[Calendar.HOUR_OF_DAY]
        minute = calendar[Calendar.MINUTE]
        // Any change of filter restarts the list from the current time rather than from the "date"
        // extra. nakshatraModels is cleared before the fresh load.
        radioGroup?.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.radioNakshatra -> filterCondition = "BY_NAKSHATRA"
                R.id.radioNakshatraPada -> filterCondition = "BY_NAKSHATRA_PADA"
                R.id.radioNakshatraSigns -> filterCondition = "BY_SIGN"
            }
            nakshatraModels.clear()
            calendar = Calendar.getInstance()
            LoadData().execute(false)
        }

        // A second way to flag a push launch, independent of the ACTION_VIEW check above.
        if (intent.hasExtra("IsFromPush")) isOpenedFromPush = true

        // layout_items is the container that each fresh load empties and each batch appends to.
        bt = findViewById<View>(R.id.bt) as AppCompatTextView?
        linearLayout = findViewById<View>(R.id.layout_items) as LinearLayoutCompat?
        findViewById<View>(R.id.tvLoadMore)?.setOnClickListener {
            // Load more runs only after a first load has set DateTime. It appends a batch computed
            // from calendar, which the previous batch has already moved to its last start
            // timestamp.
            if (DateTime != "") LoadData().execute(true)
        }
        // Request code 1 is matched in onActivityResult, which applies the chosen place and
        // reloads through updateLocationOffset.
        findViewById<View>(R.id.updated_place_change)?.setOnClickListener {
            try {
                startActivityForResult(
                    Intent(
                        this@OfflineUpComingNakshatraActivity,
                        LocationSearchActivity::class.java
                    ), 1
                )
            } catch (e: Exception) {
                L.m("Error", e.message)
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
        // Inflated once and reused by every popup opened from bt, so the listeners and colours set
        // below stay attached across openings.
        morePopup_view = View.inflate(this, R.layout.nadi_planets_popup, null)
        moon = morePopup_view?.findViewById<View>(R.id.moon) as AppCompatTextView?
        sun = morePopup_view?.findViewById<View>(R.id.sun) as AppCompatTextView?
        venus = morePopup_view?.findViewById<View>(R.id.venus) as AppCompatTextView?
        mars = morePopup_view?.findViewById<View>(R.id.mars) as AppCompatTextView?
        jup = morePopup_view?.findViewById<View>(R.id.jup) as AppCompatTextView?
        saturn = morePopup_view?.findViewById<View>(R.id.saturn) as AppCompatTextView?
        mercury = morePopup_view?.findViewById<View>(R.id.mercury) as AppCompatTextView?
        ascendant = morePopup_view?.findViewById<View>(R.id.ascendant) as AppCompatTextView?
        rahu = morePopup_view?.findViewById<View>(R.id.rahu) as AppCompatTextView?
        ketu = morePopup_view?.findViewById<View>(R.id.ketu) as AppCompatTextView?
        ascendant?.text = prefs.languagePrefs.str_all_planets
        // Starts with no single planet chosen. The all-planets item, which is the ascendant view
        // relabelled above, is therefore the highlighted one.
        Planet = ""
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
        // Opens the multi-select planet dialog. It restores the checkboxes from
        // selectedPlanetsList and PlanetNew, then attaches listeners that keep All and
        // All-except-Moon consistent with the nine planet boxes. Done rebuilds both fields and
        // reloads.
        findViewById<View>(R.id.lay_planets)?.setOnClickListener {

            val builder = AlertDialog.Builder(this@OfflineUpComingNakshatraActivity,alertDialogTheme)
            builder.setCancelable(false)
            builder.setView(R.layout.dialog_multi_select_planet)
            val dialog = builder.create()
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setCancelable(false)
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog.show()
            // The layout given to setView is installed when the dialog is shown, so these lookups
            // must come after show() and are asserted non-null.
            val txtDone = dialog.findViewById<AppCompatTextView>(R.id.txt_done)!!
            val checkBoxAll = dialog.findViewById<AppCompatCheckBox>(R.id.checkBoxAll)!!
            val checkBoxExceptMoon = dialog.findViewById<AppCompatCheckBox>(R.id.checkBoxExceptMoon)!!
            val checkBoxSun = dialog.findViewById<AppCompatCheckBox>(R.id.checkBoxSun)!!
            val checkBoxMoon = dialog.findViewById<AppCompatCheckBox>(R.id.checkBoxMoon)!!
            val checkBoxMars = dialog.findViewById<AppCompatCheckBox>(R.id.checkBoxMars)!!
            val checkBoxJupiter = dialog.findViewById<AppCompatCheckBox>(R.id.checkBoxJupiter)!!
            val checkBoxSaturn = dialog.findViewById<AppCompatCheckBox>(R.id.checkBoxSaturn)!!
            val checkBoxMercury = dialog.findViewById<AppCompatCheckBox>(R.id.checkBoxMercury)!!
            val checkBoxVenus = dialog.findViewById<AppCompatCheckBox>(R.id.checkBoxVenus)!!
            val checkBoxRahu = dialog.findViewById<AppCompatCheckBox>(R.id.checkBoxRahu)!!
            val checkBoxKetu = dialog.findViewById<AppCompatCheckBox>(R.id.checkBoxketu)!!

            // Restores the checkboxes in three cases. An empty PlanetNew or nine stored names
            // means all planets. Eight names without Moon means all except Moon. Otherwise each
            // stored name checks its own box. The listeners are attached only after this step, so
            // these assignments trigger no cascade.
            clearDuplicateList()
            if (selectedPlanetsList.size == 9 || PlanetNew.isEmpty()) {
                checkBoxAll.isChecked = true
                checkBoxSun.isChecked = true
                checkBoxMoon.isChecked = true
                checkBoxMars.isChecked = true
                checkBoxJupiter.isChecked = true
                checkBoxVenus.isChecked = true
                checkBoxSaturn.isChecked = true
                checkBoxMercury.isChecked = true
                checkBoxRahu.isChecked = true
                checkBoxKetu.isChecked = true
                checkBoxExceptMoon.isChecked = false
            }else if (selectedPlanetsList.size == 8 && !selectedPlanetsList.contains("Moon")) {
                checkBoxSun.isChecked = true
                checkBoxMars.isChecked = true
                checkBoxJupiter.isChecked = true
                checkBoxVenus.isChecked = true
                checkBoxSaturn.isChecked = true
                checkBoxMercury.isChecked = true
                checkBoxRahu.isChecked = true
                checkBoxKetu.isChecked = true
                checkBoxExceptMoon.isChecked = true
                checkBoxAll.isChecked = false
                checkBoxMoon.isChecked = false
            } else {
                // Only planet boxes are set here. All and All-except-Moon stay unchecked, because
                // the two cases that need them were handled above.
                for (i in 0 until selectedPlanetsList.size) {
                    if (selectedPlanetsList[i] == "Sun") {
                        checkBoxSun.isChecked = true
                    } else if (selectedPlanetsList[i] == "Moon") {
                        checkBoxMoon.isChecked = true
                    } else if (selectedPlanetsList[i] == "Mars") {
                        checkBoxMars.isChecked = true
                    } else if (selectedPlanetsList[i] == "Jupiter") {
                        checkBoxJupiter.isChecked = true
                    } else if (selectedPlanetsList[i] == "Mercury") {
                        checkBoxMercury.isChecked = true
                    } else if (selectedPlanetsList[i] == "Venus") {
                        checkBoxVenus.isChecked = true
                    } else if (selectedPlanetsList[i] == "Saturn") {
                        checkBoxSaturn.isChecked = true
                    } else if (selectedPlanetsList[i] == "Rahu") {
                        checkBoxRahu.isChecked = true
                    } else if (selectedPlanetsList[i] == "Ketu") {
                        checkBoxKetu.isChecked = true
                    }
                }
            }
            // Rebuilds selectedPlanetsList and PlanetNew from scratch, based on the boxes. All
            // takes precedence over All-except-Moon, which takes precedence over the single boxes.
            txtDone.setOnClickListener {
                selectedPlanetsList.clear()
                PlanetNew = ""
                if (checkBoxAll.isChecked) {
                    // All planets is sent as an empty PlanetNew. The list still names all nine
                    // planets, so the dialog reopens fully checked.
                    PlanetNew = ""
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
                    // The fixed string names the same eight planets that are added below. Eight
                    // names without Moon is exactly what the restore step recognizes as this case.
                    PlanetNew = "Sun,Mars,Jupiter,Mercury,Saturn,Venus,Rahu,Ketu"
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
                    // Each checked box appends its name, with a leading comma unless PlanetNew is
                    // still empty. The order is fixed by these blocks, so checking Saturn first
                    // and Sun second still gives "Sun,Saturn".
                    if (checkBoxSun.isChecked) {
                        selectedPlanetsList.add("Sun")
                        clearDuplicateList()
                        PlanetNew += if (PlanetNew.isNotEmpty()) ",Sun" else ("Sun")
                    } else {
                        clearDuplicateList()
                        selectedPlanetsList.remove("Sun")
                    }
                    if (checkBoxMoon.isChecked) {
                        selectedPlanetsList.add("Moon")
                        clearDuplicateList()
                        PlanetNew += if (PlanetNew.isNotEmpty()) ",Moon" else ("Moon")
                    } else {
                        clearDuplicateList()
                        selectedPlanetsList.remove("Moon")
                    }
                    if (checkBoxMars.isChecked) {
                        selectedPlanetsList.add("Mars")
                        clearDuplicateList()
                        PlanetNew += if (PlanetNew.isNotEmpty()) ",Mars" else ("Mars")
                    } else {
                        clearDuplicateList()
                        selectedPlanetsList.remove("Mars")
                    }
                    if (checkBoxJupiter.isChecked) {
                        selectedPlanetsList.add("Jupiter")
                        clearDuplicateList()
                        PlanetNew += if (PlanetNew.isNotEmpty()) ",Jupiter" else ("Jupiter")
                    } else {
                        clearDuplicateList()
                        selectedPlanetsList.remove("Jupiter")
                    }
                    if (checkBoxMercury.isChecked) {
                        selectedPlanetsList.add("Mercury")
                        clearDuplicateList()
                        PlanetNew += if (PlanetNew.isNotEmpty()) ",Mercury" else ("Mercury")
                    } else {
                        clearDuplicateList()
                        selectedPlanetsList.remove("Mercury")
                    }
                    if (checkBoxVenus.isChecked) {
                        selectedPlanetsList.add("Venus")
                        clearDuplicateList()
                        PlanetNew += if (PlanetNew.isNotEmpty()) ",Venus" else ("Venus")
                    } else {
                        clearDuplicateList()
                        selectedPlanetsList.remove("Venus")
                    }
                    if (checkBoxSaturn.isChecked) {
                        selectedPlanetsList.add("Saturn")
                        clearDuplicateList()
                        PlanetNew += if (PlanetNew.isNotEmpty()) ",Saturn" else ("Saturn")
                    } else {
                        clearDuplicateList()
                        selectedPlanetsList.remove("Saturn")
                    }
                    if (checkBoxRahu.isChecked) {
                        selectedPlanetsList.add("Rahu")
                        clearDuplicateList()
                        PlanetNew += if (PlanetNew.isNotEmpty()) ",Rahu" else ("Rahu")
                    } else {
                        clearDuplicateList()
                        selectedPlanetsList.remove("Rahu")
                    }
                    if (checkBoxKetu.isChecked) {
                        selectedPlanetsList.add("Ketu")
                        clearDuplicateList()
                        PlanetNew += if (PlanetNew.isNotEmpty()) ",Ketu" else ("Ketu")
                    } else {
                        clearDuplicateList()
                        selectedPlanetsList.remove("Ketu")
                    }
                }
                // A non-empty PlanetNew, or the All box, closes the dialog and reloads from the
                // current time with nakshatraModels cleared. With nothing selected the dialog
                // stays open and a message is shown.
                if (PlanetNew.isNotEmpty()) {
                    dialog.dismiss()
                    nakshatraModels.clear()
                    calendar = Calendar.getInstance()
                    LoadData().execute(false)
                } else if (checkBoxAll.isChecked) {
                    dialog.dismiss()
                    calendar = Calendar.getInstance()
                    nakshatraModels.clear()
                    LoadData().execute(false)
                }else{
                    L.t("Please select a planet to view their transits!")
                }
            }
            // Checking All checks all nine planets and clears All-except-Moon. Unchecking clears
            // the nine only if all nine are still checked, which means the user unchecked All
            // directly. When All was cleared because one planet box was unchecked, the other boxes
            // keep their state.
            checkBoxAll.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked){
                    checkBoxExceptMoon.isChecked = false
                    checkBoxSun.isChecked = true
                    checkBoxMoon.isChecked = true
                    checkBoxMars.isChecked = true
                    checkBoxJupiter.isChecked = true
                    checkBoxSaturn.isChecked = true
                    checkBoxMercury.isChecked = true
                    checkBoxVenus.isChecked = true
                    checkBoxRahu.isChecked = true
                    checkBoxKetu.isChecked = true
                }else if (checkAllViewIsChecked(checkBoxSun,checkBoxMoon,checkBoxMars,checkBoxJupiter,checkBoxVenus,checkBoxMercury,checkBoxSaturn,checkBoxRahu,checkBoxKetu)){
                    checkBoxSun.isChecked = false
                    checkBoxMoon.isChecked = false
                    checkBoxMars.isChecked = false
                    checkBoxJupiter.isChecked = false
                    checkBoxSaturn.isChecked = false
                    checkBoxMercury.isChecked = false
                    checkBoxVenus.isChecked = false
                    checkBoxRahu.isChecked = false
                    checkBoxKetu.isChecked = false
                }
            }

            // Checking this box unchecks All and Moon and checks the other eight. Unchecking
            // clears the eight only while the except-Moon pattern still holds. When it is cleared
            // because Moon was checked, the other boxes stay as they are.
            checkBoxExceptMoon.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked){
                    checkBoxAll.isChecked = false
                    checkBoxMoon.isChecked = false
                    checkBoxSun.isChecked = true
                    checkBoxMars.isChecked = true
                    checkBoxJupiter.isChecked = true
                    checkBoxSaturn.isChecked = true
                    checkBoxMercury.isChecked = true
                    checkBoxVenus.isChecked = true
                    checkBoxRahu.isChecked = true
                    checkBoxKetu.isChecked = true
                }else if (checkExceptMoonIsChecked(checkBoxSun,checkBoxMoon,checkBoxMars,checkBoxJupiter,checkBoxVenus,checkBoxMercury,checkBoxSaturn,checkBoxRahu,checkBoxKetu)){
                    checkBoxSun.isChecked = false
                    checkBoxMars.isChecked = false
                    checkBoxJupiter.isChecked = false
                    checkBoxSaturn.isChecked = false
                    checkBoxMercury.isChecked = false
                    checkBoxVenus.isChecked = false
                    checkBoxRahu.isChecked = false
                    checkBoxKetu.isChecked = false
                    checkBoxExceptMoon.isChecked = false
                }
            }

            // Each planet box recomputes the two group boxes after a change. A CompoundButton set
            // to the state it already has fires no listener, so the first if/else adds no event
            // and the cascade ends. Example: with eight boxes checked and Moon unchecked, checking
            // Moon makes all nine checked. All turns on, and its listener clears All-except-Moon.
            // That box's listener then sees Moon checked and leaves the rest alone.
            checkBoxSun.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked){
                    checkBoxSun.isChecked = true
                }else{
                    checkBoxSun.isChecked = false
                }
                if (checkAllViewIsChecked(checkBoxSun,checkBoxMoon,checkBoxMars,checkBoxJupiter,checkBoxVenus,checkBoxMercury,checkBoxSaturn,checkBoxRahu,checkBoxKetu)){
                    checkBoxAll.isChecked = true
                }else{
                    checkBoxAll.isChecked = false
                }
                if (checkExceptMoonIsChecked(checkBoxSun,checkBoxMoon,checkBoxMars,checkBoxJupiter,checkBoxVenus,checkBoxMercury,checkBoxSaturn,checkBoxRahu,checkBoxKetu)){
                    checkBoxExceptMoon.isChecked = true
                }else{
                    checkBoxExceptMoon.isChecked = false
                }
            }

            // The same recomputation as the Sun box. Unchecking Moon while the other eight are
            // checked turns All off and All-except-Moon on; the latter's listener then re-checks
            // eight boxes that are already checked, so nothing else changes.
            checkBoxMoon.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked){
                    checkBoxMoon.isChecked = true
                }else{
                    checkBoxMoon.isChecked = false
                }
                if (checkAllViewIsChecked(checkBoxSun,checkBoxMoon,checkBoxMars,checkBoxJupiter,checkBoxVenus,checkBoxMercury,checkBoxSaturn,checkBoxRahu,checkBoxKetu)){
                    checkBoxAll.isChecked = true
                }else{
                    checkBoxAll.isChecked = false
                }
                if (checkExceptMoonIsChecked(checkBoxSun,checkBoxMoon,checkBoxMars,checkBoxJupiter,checkBoxVenus,checkBoxMercury,checkBoxSaturn,checkBoxRahu,checkBoxKetu)){
                    checkBoxExceptMoon.isChecked = true
                }else{
                    checkBoxExceptMoon.isChecked = false
                }
            }

            // The same recomputation as the Sun box. Unchecking Mars while All is on turns All off
            // without touching the other boxes, because not all nine are checked any more.
            checkBoxMars.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked){
                    checkBoxMars.isChecked = true
                }else{
                    checkBoxMars.isChecked = false
                }
                if (checkAllViewIsChecked(checkBoxSun,checkBoxMoon,checkBoxMars,checkBoxJupiter,checkBoxVenus,checkBoxMercury,checkBoxSaturn,checkBoxRahu,checkBoxKetu)){
                    checkBoxAll.isChecked = true
                }else{
                    checkBoxAll.isChecked = false
                }
                if (checkExceptMoonIsChecked(checkBoxSun,checkBoxMoon,checkBoxMars,checkBoxJupiter,checkBoxVenus,checkBoxMercury,checkBoxSaturn,checkBoxRahu,checkBoxKetu)){
                    checkBoxExceptMoon.isChecked = true
                }else{
                    checkBoxExceptMoon.isChecked = false
                }
            }

            // The same recomputation as the Sun box, applied to the Jupiter box.
            checkBoxJupiter.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked){
                    checkBoxJupiter.isChecked = true
                }else{
                    checkBoxJupiter.isChecked = false
                }
                if (checkAllViewIsChecked(checkBoxSun,checkBoxMoon,checkBoxMars,checkBoxJupiter,checkBoxVenus,checkBoxMercury,checkBoxSaturn,checkBoxRahu,checkBoxKetu)){
                    checkBoxAll.isChecked = true
                }else{
                    checkBoxAll.isChecked = false
                }
                if (checkExceptMoonIsChecked(checkBoxSun,checkBoxMoon,checkBoxMars,checkBoxJupiter,checkBoxVenus,checkBoxMercury,checkBoxSaturn,checkBoxRahu,checkBoxKetu)){
                    checkBoxExceptMoon.isChecked = true
                }else{
                    checkBoxExceptMoon.isChecked = false
                }
            }

            checkBoxMercury.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked){
                    checkBoxMercury.isChecked = true
                }else{
                    checkBoxMercury.isChecked = false
                }
                if (checkAllViewIsChecked(checkBoxSun,checkBoxMoon,checkBoxMars,checkBoxJupiter,checkBoxVenus,checkBoxMercury,checkBoxSaturn,checkBoxRahu,checkBoxKetu)){
                    checkBoxAll.isChecked = true
                }else{
                    checkBoxAll.isChecked = false
                }
                if (checkExceptMoonIsChecked(checkBoxSun,checkBoxMoon,checkBoxMars,checkBoxJupiter,checkBoxVenus,checkBoxMercury,checkBoxSaturn,checkBoxRahu,checkBoxKetu)){
                    checkBoxExceptMoon.isChecked = true
                }else{
                    checkBoxExceptMoon.isChecked = false
                }
            }

            checkBoxVenus.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked){
                    checkBoxVenus.isChecked = true
                }else{
                    checkBoxVenus.isChecked = false
                }
                if (checkAllViewIsChecked(checkBoxSun,checkBoxMoon,checkBoxMars,checkBoxJupiter,checkBoxVenus,checkBoxMercury,checkBoxSaturn,checkBoxRahu,checkBoxKetu)){
                    checkBoxAll.isChecked = true
                }else{
                    checkBoxAll.isChecked = false
                }
                if (checkExceptMoonIsChecked(checkBoxSun,checkBoxMoon,checkBoxMars,checkBoxJupiter,checkBoxVenus,checkBoxMercury,checkBoxSaturn,checkBoxRahu,checkBoxKetu)){
                    checkBoxExceptMoon.isChecked = true
                }else{
                    checkBoxExceptMoon.isChecked = false
                }
            }

            checkBoxSaturn.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked){
                    checkBoxSaturn.isChecked = true
                }else{
                    checkBoxSaturn.isChecked = false
                }
                if (checkAllViewIsChecked(checkBoxSun,checkBoxMoon,checkBoxMars,checkBoxJupiter,checkBoxVenus,checkBoxMercury,checkBoxSaturn,checkBoxRahu,checkBoxKetu)){
                    checkBoxAll.isChecked = true
                }else{
                    checkBoxAll.isChecked = false
                }
                if (checkExceptMoonIsChecked(checkBoxSun,checkBoxMoon,checkBoxMars,checkBoxJupiter,checkBoxVenus,checkBoxMercury,checkBoxSaturn,checkBoxRahu,checkBoxKetu)){
                    checkBoxExceptMoon.isChecked = true
                }else{
                    checkBoxExceptMoon.isChecked = false
                }
            }

            checkBoxRahu.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked){
                    checkBoxRahu.isChecked = true
                }else{
                    checkBoxRahu.isChecked = false
                }
                if (checkAllViewIsChecked(checkBoxSun,checkBoxMoon,checkBoxMars,checkBoxJupiter,checkBoxVenus,checkBoxMercury,checkBoxSaturn,checkBoxRahu,checkBoxKetu)){
                    checkBoxAll.isChecked = true
                }else{
                    checkBoxAll.isChecked = false
                }
                if (checkExceptMoonIsChecked(checkBoxSun,checkBoxMoon,checkBoxMars,checkBoxJupiter,checkBoxVenus,checkBoxMercury,checkBoxSaturn,checkBoxRahu,checkBoxKetu)){
                    checkBoxExceptMoon.isChecked = true
                }else{
                    checkBoxExceptMoon.isChecked = false
                }
            }

            // The same recomputation as the Sun box. With All-except-Moon on, unchecking Ketu
            // turns it off; its listener then sees the pattern broken and leaves the other seven
            // checked.
            checkBoxKetu.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked){
                    checkBoxKetu.isChecked = true
                }else{
                    checkBoxKetu.isChecked = false
                }
                if (checkAllViewIsChecked(checkBoxSun,checkBoxMoon,checkBoxMars,checkBoxJupiter,checkBoxVenus,checkBoxMercury,checkBoxSaturn,checkBoxRahu,checkBoxKetu)){
                    checkBoxAll.isChecked = true
                }else{
                    checkBoxAll.isChecked = false
                }
                if (checkExceptMoonIsChecked(checkBoxSun,checkBoxMoon,checkBoxMars,checkBoxJupiter,checkBoxVenus,checkBoxMercury,checkBoxSaturn,checkBoxRahu,checkBoxKetu)){
                    checkBoxExceptMoon.isChecked = true
                }else{
                    checkBoxExceptMoon.isChecked = false
                }
            }
        }
        // Each tap builds a new popup anchored below bt and shows the shared morePopup_view in it.
        findViewById<View>(R.id.bt)?.setOnClickListener { v ->
            my_popup = PopupBelowAnchorWithWrap_Ht(v!!)
            my_popup!!.contentView = morePopup_view
            my_popup?.showAt()
        }
        // Each popup item does nothing when it is already the selection. Otherwise it records its
        // planet, highlights only itself, closes the popup and starts a fresh load. calendar is
        // not reset here, so the fresh list starts from whatever time calendar holds.
        // nakshatraModels is not cleared either.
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
                my_popup!!.dismiss()
                LoadData().execute(false)
            }
        }
        sun?.setOnClickListener {
            if (Planet != "Sun") {
                Planet = "Sun"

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
                my_popup!!.dismiss()
                LoadData().execute(false)
            }
        }
        venus?.setOnClickListener {
            if (Planet != "Venus") {
                Planet = "Venus"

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
                my_popup!!.dismiss()
                LoadData().execute(false)
            }
        }
        mars?.setOnClickListener {
            if (Planet != "Mars") {
                Planet = "Mars"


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
                my_popup!!.dismiss()
                LoadData().execute(false)
            }
        }
        jup?.setOnClickListener {
            if (Planet != "Jupiter") {
                Planet = "Jupiter"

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
                my_popup!!.dismiss()
                LoadData().execute(false)
            }
        }
        saturn?.setOnClickListener {
            if (Planet != "Saturn") {
                Planet = "Saturn"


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
                my_popup!!.dismiss()
                LoadData().execute(false)
            }
        }
        mercury?.setOnClickListener {
            if (Planet != "Mercury") {
                Planet = "Mercury"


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
                my_popup!!.dismiss()
                LoadData().execute(false)
            }
        }
        // Selects all planets, which is recorded as an empty Planet, and highlights this item
        // alone.
        ascendant?.setOnClickListener {
            if (Planet != "") {
                Planet = ""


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
                my_popup!!.dismiss()
                LoadData().execute(false)
            }
        }
        rahu?.setOnClickListener {
            if (Planet != "Rahu") {
                Planet = "Rahu"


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
                my_popup!!.dismiss()
                LoadData().execute(false)
            }
        }

        ketu?.setOnClickListener {
            if (Planet != "Ketu") {
                Planet = "Ketu"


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
                my_popup!!.dismiss()
                LoadData().execute(false)
            }
        }
        // A push launch first refreshes purchases. The list loads only if
        // Pricing.getUpcomingNakshatra() passes; otherwise the purchase screen opens with the
        // extras below and nothing loads here. All other launches load immediately.
        if (isOpenedFromPush) {
            GetPurchasedItems(this@OfflineUpComingNakshatraActivity) { isSuccess, sku_Id, productType, isAutorenewlng ->
                if (Pricing.getUpcomingNakshatra()) {
                    LoadData().execute(false)
                } else {
                    val intent = Intent(
                        this@OfflineUpComingNakshatraActivity,
                        NewInAppPopUp::class.java
                    )
                    intent.putExtra("productId", "1201")
                    intent.putExtra("Goto", "1201")
                    intent.putExtra("IsFromPush", true)

                    startActivity(intent)
                }
            }
        } else LoadData().execute(false)

    }

    /**
     * Removes repeated names by passing the list through a HashSet. The resulting order is the
     * set's iteration order, not insertion order; every reader only tests size, membership or
     * equality item by item, so order does not matter.
     */
    private fun clearDuplicateList() {
        val set = HashSet(selectedPlanetsList)
        selectedPlanetsList.clear()
        selectedPlanetsList.addAll(set)
    }

    /**
     * True only when all nine planet boxes are checked. The parameters are listed in a different
     * order from the one tested, which makes no difference for a chain of ANDs.
     */
    private fun checkAllViewIsChecked(
        checkBoxSun: AppCompatCheckBox,
        checkBoxMoon: AppCompatCheckBox,
        checkBoxMars: AppCompatCheckBox,
        checkBoxJupiter: AppCompatCheckBox,
        checkBoxVenus: AppCompatCheckBox,
        checkBoxMercury: AppCompatCheckBox,
        checkBoxSaturn: AppCompatCheckBox,
        checkBoxRahu: AppCompatCheckBox,
        checkBoxketu: AppCompatCheckBox
    ): Boolean {
        return checkBoxSun.isChecked && checkBoxMoon.isChecked && checkBoxMars.isChecked &&
                checkBoxJupiter.isChecked && checkBoxMercury.isChecked && checkBoxSaturn.isChecked &&
                checkBoxVenus.isChecked && checkBoxRahu.isChecked && checkBoxketu.isChecked
    }

    /**
     * True only when the eight non-Moon boxes are checked and Moon is not, which is the pattern
     * All-except-Moon stands for.
     */
    private fun checkExceptMoonIsChecked(
        checkBoxSun: AppCompatCheckBox,
        checkBoxMoon: AppCompatCheckBox,
        checkBoxMars: AppCompatCheckBox,
        checkBoxJupiter: AppCompatCheckBox,
        checkBoxVenus: AppCompatCheckBox,
        checkBoxMercury: AppCompatCheckBox,
        checkBoxSaturn: AppCompatCheckBox,
        checkBoxRahu: AppCompatCheckBox,
        checkBoxketu: AppCompatCheckBox
    ): Boolean {
        return checkBoxSun.isChecked && !checkBoxMoon.isChecked && checkBoxMars.isChecked &&
                checkBoxJupiter.isChecked && checkBoxMercury.isChecked && checkBoxSaturn.isChecked &&
                checkBoxVenus.isChecked && checkBoxRahu.isChecked && checkBoxketu.isChecked
    }

    /**
     * Synchronous counterpart of LoadData. It updates the column header and planet label, resets
     * DateTime and the rows for a fresh load, runs the helper on the calling thread and renders
     * the batch in the same way. An empty batch leaves the rows and the no-data text unchanged.
     */
    private fun getOfflineData(isLoadMore: Boolean) {
        try {
            if (filterCondition.equals("BY_NAKSHATRA")) {
                findViewById<AppCompatTextView>(R.id.tv_header_nakshtra_pada).setText(
                    prefs.languagePrefs.str_nakshatra
                )
            } else if (filterCondition.equals("BY_SIGN")) {
                findViewById<AppCompatTextView>(R.id.tv_header_nakshtra_pada).setText(
                    prefs.languagePrefs.str_signs
                )
            } else {
                findViewById<AppCompatTextView>(R.id.tv_header_nakshtra_pada).setText(
                    prefs.languagePrefs.str_nakshatra_slash_pada
                )
            }
            if (PlanetNew.length == 0) {
                updated_planet_change!!.text = prefs.languagePrefs.str_all_planets
            } else {
                updated_planet_change!!.text = PlanetNew
            }
            println(":// getOfflineData filter $filterCondition")
            println(":// getOfflineData PlanetNew $PlanetNew")
            // A fresh load resets the paging cursor and removes the old rows; load more keeps
            // both.
            if (!isLoadMore) DateTime = DashBoardDateTime!!
            if (!isLoadMore) linearLayout!!.removeAllViews()
            val timeFormat:String = if (prefs.timeFormat == "12_HOUR") "hh:mm a" else "HH:mm"
            // The helper starts at calendar.time, and PlanetNew is passed positionally. forPada
            // and forSign follow filterCondition, so BY_NAKSHATRA sends both as false.
            val nakshatraData = UpcomingNakshatraTransitHelper(
                transitTime = calendar.time,
                latitude = latitude!!,
                longitude = longitude!!,
                locationOffset = locationOffset!!,
                timeFormat = timeFormat,
                meanOrTrueNode = NativeUtils.getTrueNode(),
                PlanetNew,
                forPada = filterCondition == "BY_NAKSHATRA_PADA",
                forSign = filterCondition == "BY_SIGN",
                loadMore = isLoadMore
            ).calculateData().getNakshatraData()
            println(":// nakshatraData ${nakshatraData.size}")
            if (nakshatraData.isNotEmpty()) {
                nakshatraModels.addAll(nakshatraData)

                if (nakshatraData.size > 0) {
                    tv_no_data!!.visibility = View.GONE
                    lay_data!!.visibility = View.VISIBLE

                    for (i in 0 until nakshatraData.size) {
                        val record = nakshatraData[i]
                        val item =
                            View.inflate(
                                this@OfflineUpComingNakshatraActivity,
                                R.layout.item_upcoming_nakshatra_trasits,
                                null
                            )
                        // i counts within this batch only. Striping therefore restarts with a
                        // tinted row at the start of every batch, appended ones included.
                        if (i % 2 == 0) {
                            item.setBackgroundColor(
                                getAttributeColor(
                                    this@OfflineUpComingNakshatraActivity,
                                    R.attr.appBackgroundColor_10
                                )
                            )
                        } else item.setBackgroundColor(Color.TRANSPARENT)

                        val planet = item.findViewById<AppCompatTextView>(R.id.planet)
                        val date = item.findViewById<AppCompatTextView>(R.id.date)
                        val endDate = item.findViewById<AppCompatTextView>(R.id.endDate)
                        val viewChart = item.findViewById<AppCompatTextView>(R.id.viewChart)
                        val nakshatra = item.findViewById<AppCompatTextView>(R.id.nakshatra)
                        viewChart.text = Html.fromHtml(prefs.languagePrefs.str_viewChart)
                        viewChart.setOnClickListener(
                            ViewChartClick(
                                record.startTime,
                                record.planetName
                            )
                        )
                        gone(viewChart)
                        planet.text = record.planetName
                        val  timeFormat = prefs.timeFormat == "12_HOUR"
                        // For BY_NAKSHATRA the pada is passed as "", so only the nakshatra
                        // appears. The pada and sign filters pass record.pada.
                        setNakshatraClick(
                            nakshatra,
                            record.id,
                            record.name,
                            if (filterCondition == "BY_NAKSHATRA") "" else record.pada,
                            false
                        )
                        // Nakshatra and sign rows show the entry's start and end times; pada rows
                        // show the pada start and end times instead.
                        if (filterCondition.equals("BY_NAKSHATRA"))
                            date.text = record.startTime.trimIndent()
                        else if (filterCondition.equals("BY_SIGN"))
                            date.text = record.startTime.trimIndent()
                        else
                            date.text = record.padaStartTime.trimIndent()

                        if (filterCondition.equals("BY_NAKSHATRA"))
                            endDate.text = record.endTime.trimIndent()
                        else if (filterCondition.equals("BY_SIGN"))
                            endDate.text = record.endTime.trimIndent()
                        else
                            endDate.text = record.padaEndTime.trimIndent()

                        val divider_line = View.inflate(
                            this@OfflineUpComingNakshatraActivity,
                            R.layout.item_divider_line,
                            null
                        )
                        // runOnUiThread runs the block at once when already on the main thread, so
                        // the divider and the row are added in loop order.
                        runOnUiThread {
                            linearLayout!!.addView(divider_line)
                            linearLayout!!.addView(item)
                        }
                        // After the loop, DateTime and lastStartTime hold the last row's start
                        // timestamp. For example, if the last row starts at 10:20, the next load
                        // more is computed from 10:20.
                        DateTime = "${record.startTimestamp}"
                        lastStartTime = record.startTimestamp!!
                    }
                }
                // calendar moves only after a non-empty batch, so an empty result leaves the next
                // start time unchanged.
                calendar.time = lastStartTime
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Server-backed variant. It requires connectivity, sends the cursor, planets, location and
     * filter to callUpComingNakshatraUpdate, and renders the rows in the response. The next cursor
     * comes from paginationDateTime rather than from the rows. Without a connection it only shows
     * a message.
     */
    private fun getdata(isLoadMore: Boolean) {

        if (NativeUtils.isDeveiceConnected()) {
            // The bt label shows Planet or the all-planets text, while the request itself sends
            // PlanetNew.
            if (Planet == "") bt!!.text = prefs.languagePrefs.str_all_planets else bt!!.text = Planet
            if (!isLoadMore) DateTime = DashBoardDateTime!!
            if (!isLoadMore) linearLayout!!.removeAllViews()
            ProgressHUD.show(this@OfflineUpComingNakshatraActivity)
            val params = HashMap<String, String>()
            params["DateTime"] = DateTime
            params["Planet"] = PlanetNew
            params["Latitude"] = this.latitude!!
            params["Longitude"] = this.longitude!!
            params["LocationOffset"] = this.locationOffset!!
            params["UpdatedVersionFlag"] = "F"

            params["FilterCondition"] = filterCondition
            if (PlanetNew.length == 0) {
                updated_planet_change!!.text = prefs.languagePrefs.str_all_planets
            } else {
                updated_planet_change!!.text = PlanetNew
            }
            if (filterCondition.equals("BY_NAKSHATRA"))
                findViewById<AppCompatTextView>(R.id.tv_header_nakshtra_pada).setText(
                    prefs.languagePrefs.str_nakshatra
                )
            else if (filterCondition.equals("BY_SIGN"))
                findViewById<AppCompatTextView>(R.id.tv_header_nakshtra_pada).setText(
                    prefs.languagePrefs.str_nakshatra
                )
            else
                findViewById<AppCompatTextView>(R.id.tv_header_nakshtra_pada).setText(
                    prefs.languagePrefs.str_nakshatra_slash_pada
                )
            // The rows and the no-data state are updated only inside the callback; until it
            // arrives the progress overlay stays up.
            GetRetrofit.getServiceWithoutLocation()
                .callUpComingNakshatraUpdate(params)
                .enqueue(object : Callback<BaseModel<UpComingNakshatraModel>> {
                    override fun onResponse(
                        call: Call<BaseModel<UpComingNakshatraModel>>,
                        response: Response<BaseModel<UpComingNakshatraModel>>
                    ) {
                        // The overlay is dismissed before the body is examined, so it closes even
                        // when the body is rejected or parsing throws.
                        ProgressHUD.dismissHUD()
                        try {
                            // Rows are built only for an HTTP success whose body has successFlag
                            // Y, compared ignoring case. Any other response leaves the screen as
                            // it was.
                            if (response.isSuccessful) {
                                val `object` = response.body()
                                if (`object` != null && `object`.successFlag.equals(
                                        "Y",
                                        ignoreCase = true
                                    )
                                ) {
                                    // The server's pagination time becomes the load-more cursor,
                                    // independent of the items returned.
                                    DateTime = `object`.details.paginationDateTime
                                    if (`object`.details.items.size > 0) {
                                        tv_no_data!!.visibility = View.GONE
                                        lay_data!!.visibility = View.VISIBLE
                                        for (i in 0 until `object`.details.items.size) {
                                            val record = `object`.details.items[i]
                                            val item =
                                                View.inflate(
                                                    this@OfflineUpComingNakshatraActivity,
                                                    R.layout.item_upcoming_nakshatra_trasits,
                                                    null
                                                )
                                            if (i % 2 == 0) {
                                                item.setBackgroundColor(
                                                    getAttributeColor(
                                                        this@OfflineUpComingNakshatraActivity,
                                                        R.attr.appBackgroundColor_10
                                                    )
                                                )
                                            } else item.setBackgroundColor(Color.TRANSPARENT)

                                            val planet = item.findViewById<AppCompatTextView>(R.id.planet)
                                            val date = item.findViewById<AppCompatTextView>(R.id.date)
                                            val endDate = item.findViewById<AppCompatTextView>(R.id.endDate)
                                            val viewChart = item.findViewById<AppCompatTextView>(R.id.viewChart)
                                            val nakshatra = item.findViewById<AppCompatTextView>(R.id.nakshatra)
                                            viewChart.text = Html.fromHtml(prefs.languagePrefs.str_viewChart)
                                            // Server rows open the chart with the raw dateTime
                                            // string, whereas on-device rows pass their display
                                            // start time.
                                            viewChart.setOnClickListener(
                                                ViewChartClick(
                                                    record.dateTime!!,
                                                    record.planet!!
                                                )
                                            )
                                            planet.text = record.planet
                                            // Picks the clock pattern: hh:mm a in 12-hour mode, so
                                            // 18:30 becomes 06:30 PM, otherwise HH:mm.
                                            val times = if (prefs.timeFormat == "12_HOUR") "hh:mm a" else "HH:mm"
                                            setNakshatraClick(
                                                nakshatra,
                                                record.nakshatraId!!,
                                                record.nakshatra!!,
                                                record.nakshatraPada!!
                                            )

                                            // The raw string yields two lines converted from
                                            // yyyy-MM-dd HH:mm:ss: the day as dd MMM yyyy, then
                                            // the time. trimIndent drops the blank first and last
                                            // lines and the shared indentation, leaving just the
                                            // day and the time.
                                            date.text =
                                                """
                                            ${
                                                    NativeUtils.dateTimeFormatConversion(
                                                        "yyyy-MM-dd HH:mm:ss",
                                                        targetDateFormat,
                                                        record.dateTime!!
                                                    )
                                                }
                                            ${
                                                    NativeUtils.dateTimeFormatConversion(
                                                        "yyyy-MM-dd HH:mm:ss",
                                                        times,
                                                        record.dateTime!!
                                                    )
                                                }
                                            """.trimIndent()

                                            endDate.text =
                                                """
                                            ${
                                                NativeUtils.dateTimeFormatConversion(
                                                    "yyyy-MM-dd HH:mm:ss",
                                                    targetDateFormat,
                                                    record.endTime!!
                                                )
                                            }
                                            ${
                                                NativeUtils.dateTimeFormatConversion(
                                                    "yyyy-MM-dd HH:mm:ss",
                                                    times,
                                                    record.endTime!!
                                                )
                                            }
                                            """.trimIndent()
                                            val divider_line = View.inflate(
                                                this@OfflineUpComingNakshatraActivity,
                                                R.layout.item_divider_line,
                                                null
                                            )
                                            runOnUiThread {
                                                linearLayout!!.addView(divider_line)
                                                linearLayout!!.addView(item)
                                            }
                                        }
                                    } else {
                                        // With no items, the server's emptyMessage is shown when
                                        // it is non-empty, otherwise "No Data Found", and the
                                        // table is hidden. Earlier rows are not removed here.
                                        tv_no_data!!.visibility = View.VISIBLE
                                        if (`object`.details.emptyMessage
                                                .isNotEmpty()
                                        ) tv_no_data!!.text =
                                            `object`.details.emptyMessage else tv_no_data!!.text =
                                            "No Data Found"
                                        lay_data!!.visibility = View.GONE
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }

                    // A transport failure only closes the overlay and logs the error; the rows and
                    // the cursor stay as they were.
                    override fun onFailure(
                        call: Call<BaseModel<UpComingNakshatraModel>>,
                        t: Throwable
                    ) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })
        } else L.t(prefs.languagePrefs.str_make_sure_device)
    }

    /**
     * Push launches, and launches with Goto=Home (compared ignoring case), start DashBoard as a
     * new task with the old task cleared, then finish. super.onBackPressed() still runs afterwards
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
        } else if (intent.hasExtra("Goto") && intent.getStringExtra("Goto").equals(
                "Home",
                ignoreCase = true
            )
        ) {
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
     * Handles the location search result for request code 1 with RESULT_OK. data is asserted
     * non-null and used only when it has a PLACE extra. The offset and the list are refreshed in
     * updateLocationOffset, so until that finishes locationOffset still belongs to the previous
     * place.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            if (data!!.hasExtra("PLACE")) {
                locationName = data.getStringExtra("PLACE")
                latitude = data.getStringExtra("LATITUDE")
                longitude = data.getStringExtra("LONGITUDE")

                location_name!!.text = locationName
                updateLocationOffset()
            }
        }
    }

    /**
     * Needs a connection and a non-empty latitude. Otherwise nothing reloads, and the previous
     * rows stay under the new place name. GetUTC is asked for the offset at calendar.time, the
     * start of the next computation. Its callback stores local_Offset and starts a fresh load
     * without resetting calendar.
     */
    private fun updateLocationOffset() {
        if (NativeUtils.isDeveiceConnected(this)) {
            if (latitude!!.isNotEmpty()) {
                GetUTC(
                    this,
                    calendar.time,
                    latitude,
                    longitude,
                    locationName
                ) { isSuccess: String, Details: String?, finalDateTime: String?, local_Offset: String, error: String? ->
                    locationOffset = local_Offset
                    LoadData().execute(false)
                }.execute()
            }
        }
    }

    /**
     * Row click target that opens CurrentTransitChart for one time and one planet.
     */
    private inner class ViewChartClick internal constructor(
        private val dateTime: String,
        private val planet: String
    ) :
        View.OnClickListener {

        /**
         * The location extras are read from the activity when the click happens, not when the row
         * was built. After a location change, older rows therefore open the chart for the new
         * place.
         */
        override fun onClick(view: View) {
            val intent = Intent(
                this@OfflineUpComingNakshatraActivity,
                CurrentTransitChart::class.java
            )
            intent.putExtra("formatedDate", dateTime)
            intent.putExtra("planet", planet)
            intent.putExtra("lat", this@OfflineUpComingNakshatraActivity.latitude)
            intent.putExtra("lon", this@OfflineUpComingNakshatraActivity.longitude)
            intent.putExtra("placename", this@OfflineUpComingNakshatraActivity.locationName)
            intent.putExtra(
                "locationOffset",
                this@OfflineUpComingNakshatraActivity.locationOffset
            )
            this@OfflineUpComingNakshatraActivity.startActivity(intent)
        }
    }

    /**
     * Runs the transit computation off the main thread. onPreExecute shows the overlay and
     * refreshes the labels, doInBackground calls the helper with the load-more flag passed to
     * execute, and onPostExecute renders the batch. An AsyncTask instance can execute only once,
     * so every reload creates a new LoadData.
     */
    private inner class LoadData : AsyncTask<Boolean, Boolean, ArrayList<NakshatraUtils.Nakshatra>>() {
        /**
         * Clock pattern for the helper, fixed in onPreExecute from the 12/24-hour preference. The
         * HH:mm default applies only until then.
         */
        var timeFormat = "HH:mm"
        /**
         * Copied from the execute argument in doInBackground, then read again in onPostExecute to
         * decide whether to clear rows and reset the cursor.
         */
        var loadmore = false

        /**
         * Runs on the main thread before the computation. It sets the column header for the
         * current filter and the planet label, with an empty PlanetNew shown as all planets.
         */
        override fun onPreExecute() {
            ProgressHUD.show(this@OfflineUpComingNakshatraActivity)
            if (filterCondition.equals("BY_NAKSHATRA"))
                findViewById<AppCompatTextView>(R.id.tv_header_nakshtra_pada).setText(
                    prefs.languagePrefs.str_nakshatra
                )
            else if (filterCondition.equals("BY_SIGN"))
                findViewById<AppCompatTextView>(R.id.tv_header_nakshtra_pada).setText(
                    prefs.languagePrefs.str_signs
                )
            else
                findViewById<AppCompatTextView>(R.id.tv_header_nakshtra_pada).setText(
                    prefs.languagePrefs.str_nakshatra_slash_pada
                )
            if (PlanetNew.length == 0) {
                updated_planet_change!!.text = prefs.languagePrefs.str_all_planets
            } else {
                updated_planet_change!!.text = PlanetNew
            }
            println(":// getOfflineData filter $filterCondition")
            println(":// getOfflineData PlanetNew $PlanetNew")
             timeFormat = if (prefs.timeFormat == "12_HOUR") "hh:mm a" else "HH:mm"
        }

        /**
         * params[0] must be supplied, and every call site passes exactly one Boolean. calendar,
         * the location fields, PlanetNew and filterCondition are read at the moment the background
         * work starts.
         */
        override fun doInBackground(vararg params: Boolean?): ArrayList<NakshatraUtils.Nakshatra> {
            loadmore = params[0]!!

            return UpcomingNakshatraTransitHelper(
                transitTime = calendar.time,
                latitude = latitude!!,
                longitude = longitude!!,
                locationOffset = locationOffset!!,
                timeFormat= timeFormat,
                meanOrTrueNode = NativeUtils.getTrueNode(),
                PlanetNew,
                forPada = filterCondition == "BY_NAKSHATRA_PADA",
                forSign = filterCondition == "BY_SIGN",
                loadMore = loadmore
            ).calculateData().getNakshatraData()
        }

        /**
         * Old rows are cleared only here, after the computation. A fresh load therefore keeps
         * showing the previous list while it runs.
         */
        override fun onPostExecute(result: ArrayList<NakshatraUtils.Nakshatra>) {
            try {
                ProgressHUD.dismissHUD()
                if (!loadmore) DateTime = DashBoardDateTime!!
                if (!loadmore) linearLayout!!.removeAllViews()
                println(":// load more called $loadmore")
                if (result.size > 0) {
                    nakshatraModels.addAll(result)
                    if (result.size > 0) {
                        tv_no_data!!.visibility = View.GONE
                        lay_data!!.visibility = View.VISIBLE

                        for (i in 0 until result.size) {
                            val record = result[i]
                            val item =
                                View.inflate(
                                    this@OfflineUpComingNakshatraActivity,
                                    R.layout.item_upcoming_nakshatra_trasits,
                                    null
                                )
                            // As in the other render loops, striping restarts at the first row of
                            // each batch.
                            if (i % 2 == 0) {
                                item.setBackgroundColor(
                                    getAttributeColor(
                                        this@OfflineUpComingNakshatraActivity,
                                        R.attr.appBackgroundColor_10
                                    )
                                )
                            } else item.setBackgroundColor(Color.TRANSPARENT)

                            val planet = item.findViewById<AppCompatTextView>(R.id.planet)
                            val date = item.findViewById<AppCompatTextView>(R.id.date)
                            val endDate = item.findViewById<AppCompatTextView>(R.id.endDate)
                            val viewChart = item.findViewById<AppCompatTextView>(R.id.viewChart)
                            val nakshatra = item.findViewById<AppCompatTextView>(R.id.nakshatra)
                            viewChart.text = Html.fromHtml(prefs.languagePrefs.str_viewChart)
                            viewChart.setOnClickListener(
                                ViewChartClick(
                                    record.startTime,
                                    record.planetName
                                )
                            )
                            gone(viewChart)
                            planet.text = record.planetName
                            // This local Boolean shadows the task's timeFormat field within the
                            // loop body; the helper already received the pattern string.
                            val  timeFormat = prefs.timeFormat == "12_HOUR"
                            setNakshatraClick(
                                nakshatra,
                                record.id,
                                record.name,
                                if (filterCondition == "BY_NAKSHATRA") "" else record.pada,
                                false
                            )
                            if (filterCondition.equals("BY_NAKSHATRA"))
                                date.text = record.startTime.trimIndent()
                            else if (filterCondition.equals("BY_SIGN"))
                                date.text = record.startTime.trimIndent()
                            else
                                date.text = record.padaStartTime.trimIndent()

                            if (filterCondition.equals("BY_NAKSHATRA"))
                                endDate.text = record.endTime.trimIndent()
                            else if (filterCondition.equals("BY_SIGN"))
                                endDate.text = record.endTime.trimIndent()
                            else
                                endDate.text = record.padaEndTime.trimIndent()

                            val divider_line = View.inflate(
                                this@OfflineUpComingNakshatraActivity,
                                R.layout.item_divider_line,
                                null
                            )
                            runOnUiThread {
                                linearLayout!!.addView(divider_line)
                                linearLayout!!.addView(item)
                            }
                            // Each row overwrites the cursor, so only the last row's start
                            // timestamp remains when the loop ends.
                            DateTime = "${record.startTimestamp}"
                            lastStartTime = record.startTimestamp!!
                        }
                    }
                    // Advances calendar so that the next load more continues from the last transit
                    // shown.
                    calendar.time = lastStartTime
                } else if (!loadmore) {
                    tv_no_data!!.visibility = View.VISIBLE
                    tv_no_data!!.text = "No Data Found"
                    lay_data!!.visibility = View.GONE
                }
            } catch (e: Exception) {
                // The overlay was dismissed at the top of this method, so it closes even when
                // rendering throws; the error is only logged.
                L.error(e)
            }
        }

    }
}
