/*
 * Shows a transit ashtakavarga table for one profile at a chosen date, time and place, and lets
 * the user change any of these or narrow the table to a single planet. onCreate fills the profile,
 * location and date fields from intent extras, falling back to stored preferences and base-class
 * defaults, then wires every "change" control. Each change writes into the shared fields
 * (profileId, lat, lon, locationOffset, calendar, Planet) and then starts a new GetData task.
 * Date, time and place changes first go through updateLocationOffest, which refreshes the UTC
 * offset and fetches only once that lookup answers. GetData posts the shared fields to the server
 * and rebuilds the table from the JSON reply.
 */
package gman.vedicastro.profile

import android.content.Intent
import android.graphics.Color
import android.os.AsyncTask
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityTranitResultAshtakavargaBinding
import gman.vedicastro.dialogs.DateDialog
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.dialogs.TimeWithSecondsDialog
import gman.vedicastro.location.LocationSearchActivity
import gman.vedicastro.logging.L
import gman.vedicastro.utils.GetUTC
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PopupBelowAnchorWithWrap_Ht
import gman.vedicastro.utils.PostHelper
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.getPrefs
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.visible
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import org.json.JSONArray
import org.json.JSONObject
import gman.vedicastro.models.ProfileListModel

/**
 * Screen state lives in plain fields that the click handlers, the offset lookup and GetData all
 * read and write on the main thread, so each fetch sends whatever values are current when its
 * doInBackground runs.
 */
class TranitResultAshtakavargaActivity : BaseActivity() {

    var profileId=""
    var profileName=""
    /**
     * Set when the screen was opened from a push or a VIEW link; onBackPressed then starts the
     * dashboard so that Back does not simply leave the app.
     */
    private var isOpenedFromPush=false
    internal lateinit var update_profile_name: AppCompatTextView
    internal lateinit var update_profile_change: AppCompatTextView
    internal lateinit var update_profile_select: RelativeLayout
    /**
     * lat, lon, locationOffset and placeName are assigned in onCreate before the first fetch.
     * onActivityResult may later set lat or lon to "", which makes updateLocationOffest skip its
     * lookup.
     */
    internal lateinit var lat: String
    internal lateinit var lon: String
    internal lateinit var locationOffset: String
    internal lateinit var placeName: String
    lateinit var updated_date: AppCompatTextView
    lateinit var updated_time: AppCompatTextView
    private lateinit var location_name: AppCompatTextView

    /**
     * These mirror the calendar fields and are updated alongside it. Requests and the labels are
     * built from calendar itself, not from these copies.
     */
    internal var Year = 2018
    internal var Month = 1
    internal var Day = 1
    internal var hour = 12
    internal var minute = 0
    internal var second = 0
    /**
     * The single instant for the whole screen. It starts at the current time, may be replaced by
     * the "formatedDate" extra, is edited by the date and time dialogs, and is formatted into the
     * DateTime request parameter.
     */
    internal var calendar = Calendar.getInstance()
    private var width = 0

    private lateinit var moon: AppCompatTextView
    private lateinit var saturn: AppCompatTextView
    private lateinit var jup: AppCompatTextView
    private lateinit var mars: AppCompatTextView
    private lateinit var venus: AppCompatTextView
    private lateinit var sun: AppCompatTextView
    private lateinit var mercury: AppCompatTextView
    private lateinit var ascendant: AppCompatTextView
    private lateinit var rahu: AppCompatTextView
    private lateinit var ketu: AppCompatTextView
    /**
     * Planet is the value sent to the server, where "" requests all planets. ShowPlanet is the
     * localized label shown on updated_planet_change before each fetch.
     */
    private lateinit var Planet: String
    private lateinit var ShowPlanet: String

    /**
     * morePopup_view holds the planet choices and is created once in onCreate; my_popup is
     * assigned only when updated_planet_change is tapped.
     */
    private lateinit var morePopup_view: View
    private lateinit var updated_planet_change : AppCompatTextView
    private lateinit var my_popup: PopupBelowAnchorWithWrap_Ht
    lateinit var binding: ActivityTranitResultAshtakavargaBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A failure to apply the language setting is printed and ignored, so the screen still
        // opens.
        try {
            languageSet(baseContext)
        }
        catch (e:Exception){
            e.printStackTrace()
        }
        this.binding = ActivityTranitResultAshtakavargaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        floatingViewListener(findViewById(R.id.rlFloatingShortCut) as RelativeLayout)

        // The flag becomes true either from an explicit "IsFromPush" extra or from any ACTION_VIEW
        // intent that carries data. Because the second check runs after the first, a VIEW link
        // overrides an "IsFromPush" value of false.
        if(intent!=null) {
            if(intent.hasExtra("IsFromPush")) {
                isOpenedFromPush = intent.getBooleanExtra("IsFromPush", false)
            }

            if(intent.data!=null && intent.action!=null) {
                val action: String = intent.action!!
                if (action.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
                    isOpenedFromPush = true
                }
            }
        }

        binding.back.setOnClickListener {
            onBackPressed()
        }

        setupNavigationBar(getPrefs().languagePrefs.str_transit_result)

        val intent = intent
        // Each of these lookups uses the extra when it is present and otherwise falls back. A null
        // extra also falls back through the elvis operator. A non-null extra that is not a String
        // makes the cast throw a ClassCastException.
        this.profileId = (if (getIntent() != null && this.intent.hasExtra("ProfileId"))
            intent.extras?.get("ProfileId") as String?
        else
            null) ?: getPrefs().masterProfileId

        this.profileName = (if (getIntent() != null && getIntent().hasExtra("ProfileName"))
            intent.extras?.get("ProfileName") as String?
        else
            null) ?: getPrefs().masterProfileName

        binding.updatedNameChange.text = getPrefs().languagePrefs.str_change
        binding.updatedDateChange.text = getPrefs().languagePrefs.str_change
        binding.updatedTimeChange.text = getPrefs().languagePrefs.str_change
        binding.updatedPlaceChange.text = getPrefs().languagePrefs.str_change

        update_profile_name =  binding.updatedName
        update_profile_change =  binding.updatedNameChange
        update_profile_select =  binding.updatedProfileSelect

        update_profile_name.text = profileName

        // Coordinates, offset and place name fall back to the base-class getters, so a screen
        // opened without location extras uses that default location.
        this.lat = (if (getIntent() != null && getIntent().hasExtra("latitude"))
            intent.extras?.get("latitude") as String?
        else
            null) ?: getZLatitude()

        this.lon = (if (getIntent() != null && getIntent().hasExtra("longitude"))
            intent.extras?.get("longitude") as String?
        else
            null) ?: getZLongitude()

        this.locationOffset = (if (getIntent() != null && getIntent().hasExtra("locationOffset"))
            intent.extras?.get("locationOffset") as String?
        else
            null) ?: getZLocationOffset()

        this.placeName = (if (getIntent() != null && getIntent().hasExtra("placeName"))
            intent.extras?.get("placeName") as String?
        else
            null) ?: getZLocationName()


        location_name = binding.updatedPlace
        updated_date = binding.updatedDate
        updated_time = binding.updatedTime
        location_name.text = placeName

        // Without a "formatedDate" extra the calendar keeps the current date and time. With one,
        // the value is parsed as yyyy-MM-dd. If parsing throws (for example on the "dateIsEmpty"
        // fallback when the extra is null), the catch logs the error and the calendar is left as
        // it was.
        try
        {
            if (getIntent().hasExtra("formatedDate")) {
                val df = NativeUtils.dateFormatter("yyyy-MM-dd")
                val formatedDate= (if (getIntent() != null && getIntent().hasExtra("formatedDate"))
                    getIntent().extras?.get("formatedDate") as String?
                else
                    null) ?: "dateIsEmpty"
                // A parse that returns null falls back to the current moment instead of leaving
                // the calendar untouched.
                var startDate = df.parse(formatedDate)
                if (startDate == null) {
                    startDate = Date()
                }
                calendar.time = startDate
            }
        }
        catch( e:Exception){ L.error(e) }

        // The mirror fields are read back from the calendar only after the optional date override,
        // so they match whichever instant the calendar ended up holding.
        Year = calendar.get(Calendar.YEAR)
        Month = calendar.get(Calendar.MONTH)
        Day = calendar.get(Calendar.DAY_OF_MONTH)
        hour = calendar.get(Calendar.HOUR_OF_DAY)
        minute = calendar.get(Calendar.MINUTE)
        second = calendar.get(Calendar.SECOND)


        // The date label always uses the fixed "EEE, dd MMM yyyy" pattern, while the time label
        // follows the user's chosen time format.
        updated_date.setText(NativeUtils.dateFormatter("EEE, dd MMM yyyy").format(calendar.time))
        updated_time.setText(NativeUtils.dateFormatter(getPrefs().selectedTimeFormat).format(calendar.time))

        binding.updatedDateChange.setOnClickListener {
            // The dialog takes day, zero-based month and year in that order. The month it returns
            // is one-based, so it is shifted back before it goes into Calendar.MONTH.
            DateDialog(this).DisplayDialog(
                "",
                this.calendar.get(Calendar.DATE),
                this.calendar.get(Calendar.MONTH),
                this.calendar.get(Calendar.YEAR),
                object : DateDialog.DateListener() {
                    override fun onDateSet(sDay: String, sMonth: String, sYear: String, day: Int, iMonth: Int, year: Int) {
                        // Writes the calendar first and the mirrors second, then refreshes the
                        // label. Calling updateLocationOffest makes the next fetch use an offset
                        // recomputed for the new date, since the offset can differ between dates.
                        val month = iMonth - 1
                        calendar.set(Calendar.YEAR, year)
                        calendar.set(Calendar.MONTH, month)
                        calendar.set(Calendar.DAY_OF_MONTH, day)
                        Year = year
                        Month = month
                        Day = day
                        updated_date.text = NativeUtils.dateFormatter("EEE, dd MMM yyyy").format(calendar.time)
                        updateLocationOffest()
                    }
                }
            )
        }

        binding.updatedTimeChange.setOnClickListener {
            TimeWithSecondsDialog(this).DisplayDialog(
                "" + this.calendar.get(Calendar.HOUR_OF_DAY),
                "" + this.calendar.get(Calendar.MINUTE),
                "" + this.calendar.get(Calendar.SECOND),
                object : TimeWithSecondsDialog.TimeListener() {
                    override fun onTimeSet(hours: String, minutes: String, seconds: String) {
                        // The dialog returns strings; toInt throws on any non-numeric text. The
                        // hour is stored through HOUR_OF_DAY, so it is read as 0 to 23.
                        val hourOfDay = hours.toInt(); val minuteOfHour = minutes.toInt(); val secondOfMinute = seconds.toInt()
                        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
                        calendar.set(Calendar.MINUTE, minuteOfHour)
                        calendar.set(Calendar.SECOND, secondOfMinute)
                        hour = hourOfDay
                        minute = minuteOfHour
                        second = secondOfMinute
                        updated_time.text = NativeUtils.dateFormatter(getPrefs().selectedTimeFormat).format(calendar.time)
                        // Like a date change, a time change goes through the offset lookup before
                        // GetData runs. With no connection, or an empty latitude, the labels
                        // update but no new fetch is made.
                        updateLocationOffest()
                    }
                }
            )
        }

        binding.updatedPlaceChange.setOnClickListener {
            try {
                // Request code 1 is the one onActivityResult checks before it accepts the returned
                // place.
                startActivityForResult(Intent(this, LocationSearchActivity::class.java), 1)
            }
            catch (e:Exception){
                L.m("Error", e.message)
            }
        }

        binding.updatedProfileSelect.setOnClickListener {
            ProfileSelectDialog.show(
                this,
                binding.updatedNameChange,
                object : ProfileSelectDialog.Companion.OnProfileSelect {
                    // Only the profile changes here: the date, place and offset stay as they are,
                    // and the table is fetched again at once without an offset lookup.
                    override fun onProfileSelect(item: ProfileListModel.Item) { val selectedProfileId = item.profileId; val selectedProfileName = item.profileName
                        profileId = selectedProfileId
                        profileName = selectedProfileName
                        update_profile_name.text = profileName
                        GetData().execute()
                    }
                },
            )
        }

        // The planet chooser is inflated once and reused each time the popup opens, so the
        // highlight colours set below persist between openings.
        morePopup_view = View.inflate(this, R.layout.nadi_planets_popup, null)
        this.moon = morePopup_view.findViewById(R.id.moon)
        this.sun = morePopup_view.findViewById(R.id.sun)
        this.venus = morePopup_view.findViewById(R.id.venus)
        this.mars = morePopup_view.findViewById(R.id.mars)
        this.jup = morePopup_view.findViewById(R.id.jup)
        this.saturn = morePopup_view.findViewById(R.id.saturn)
        this.mercury = morePopup_view.findViewById(R.id.mercury)
        this.ascendant = morePopup_view.findViewById(R.id.ascendant)
        this.rahu = morePopup_view.findViewById(R.id.rahu)
        this.ketu = morePopup_view.findViewById(R.id.ketu)
        // Rahu and Ketu are hidden from the chooser, though their click handlers are still set up
        // below.
        this.rahu.gone()
        this.ketu.gone()
        this.updated_planet_change = findViewById<AppCompatTextView>(R.id.updated_planet_change)
        // The ascendant entry acts as the "all planets" choice, which matches the empty Planet
        // value sent to the server.
        this.ascendant.setText(getPrefs().languagePrefs.str_all_planets )
        this.Planet = ""
        this.ShowPlanet = ""
        // The starting colours highlight "all planets" only, matching Planet == "".
        this.mercury.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        this.moon.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        this.sun.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        this.venus.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        this.mars.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        this.jup.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        this.saturn.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        this.ascendant.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
        this.rahu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        this.ketu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))

        // A new popup wrapper is made on each tap and stored in my_popup. The planet entries can
        // only be reached through this popup, so my_popup is assigned before any of their handlers
        // can call dismiss.
        this.updated_planet_change.setOnClickListener { view -> 
            my_popup = PopupBelowAnchorWithWrap_Ht(view)
            my_popup.setContentView(morePopup_view)
            my_popup.showAt()
            
        }
        // Every planet handler follows the same pattern. Tapping the planet that is already
        // selected does nothing. Otherwise it stores the server key in Planet and the localized
        // name in ShowPlanet, highlights only the tapped entry, closes the popup and fetches
        // again. For example, tapping Sun while Moon is selected sets Planet to "Sun", turns Sun
        // to the selected colour and Moon back to the default colour, and sends Planet=Sun.
        this.moon.setOnClickListener {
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
                GetData().execute()
            }
        }

        this.sun.setOnClickListener {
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
                GetData().execute()
            }
        }

        this.venus.setOnClickListener {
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
                GetData().execute()
            }
        }

        this.mars.setOnClickListener {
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
                GetData().execute()
            }
        }

        this.jup.setOnClickListener {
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
                GetData().execute()
            }
        }

        this.saturn.setOnClickListener {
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
                GetData().execute()
            }
        }

        this.mercury.setOnClickListener {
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
                GetData().execute()
            }
        }

        // Choosing "all planets" resets Planet to "", which the server receives as an empty Planet
        // parameter. ShowPlanet takes the string resource here, not the language-preference text
        // used on first load.
        this.ascendant.setOnClickListener {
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
                GetData().execute()
            }
        }

        this.rahu.setOnClickListener {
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
                GetData().execute()
            }
        }

        this.ketu.setOnClickListener {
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
                GetData().execute()
            }
        }

        // Initial fetch, using the extras or defaults gathered above and Planet "".
        GetData().execute()

    }

    /**
     * Refreshes locationOffset for the current calendar time and place, and fetches again only
     * from inside the lookup callback, so the request carries the new offset. Nothing happens when
     * the device reports no connection or when lat is empty. In that case the table keeps showing
     * the previous result.
     */
    fun updateLocationOffest() {
        if (NativeUtils.isDeveiceConnected(this)) {
            if (lat.length>0) {
                // GetUTC receives the calendar's current Date, so a date or time set just before
                // this call is the one the offset is computed for. Only utcOff is used from the
                // callback; the other values are ignored.
                val utcoff = GetUTC(
                    this,
                    calendar.time,
                    this.lat,
                    this.lon,
                    this.placeName
                ) { startDate, endDate, location, utcOff, datetime ->
                    this.locationOffset = utcOff
                    GetData().execute()
                }
                utcoff.execute()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results from request 1 that carry "PLACE" are used. A
        // missing LATITUDE or LONGITUDE becomes "", which makes updateLocationOffest skip the
        // lookup.
        if (resultCode == RESULT_OK && requestCode == 1 && data!!.hasExtra("PLACE")) {
            // The place text and coordinates are stored before the lookup starts, so GetData,
            // triggered from the lookup callback, sends the new coordinates. locationOffset keeps
            // its old value until that callback replaces it.
            this.placeName = data.getStringExtra("PLACE") ?: ""
            this.lat = data.getStringExtra("LATITUDE") ?: ""
            this.lon = data.getStringExtra("LONGITUDE") ?: ""
            binding.updatedPlace.text = placeName
            updateLocationOffest()
        }
    }

    /**
     * One request-and-render cycle. onPreExecute updates the planet label and shows the progress
     * overlay on the main thread. doInBackground builds the form from the activity's fields and
     * stores the raw reply. onPostExecute hides the overlay and rebuilds the table only for a
     * non-empty reply whose SuccessFlag is "Y". Several instances can run at once, because each
     * change starts a new one without cancelling the last.
     */
    inner class GetData : AsyncTask<Void, Void, Boolean>() {
        private var regResponse = ""

        override fun onPreExecute() {
            // ShowPlanet is "" only until the first planet choice, so the first load shows the
            // language-preference text for all planets.
            if(ShowPlanet==""){
                updated_planet_change.setText(getPrefs().languagePrefs.str_all_planets)
            }else{
                updated_planet_change.setText(ShowPlanet)
            }
            super.onPreExecute()
            ProgressHUD.show(this@TranitResultAshtakavargaActivity)
        }

        /**
         * The parameters are read from activity fields on the worker thread. The DateTime value is
         * the calendar formatted as yyyy-MM-dd HH:mm:ss with a 24-hour clock, whatever time format
         * the labels use.
         */
        override fun doInBackground(vararg params: Void): Boolean? {
            try {
                val param = HashMap<String,String>()
                param.put("ProfileId", profileId)
                param.put("Latitude", lat)
                param.put("Longitude", lon)
                param.put("LocationOffset", locationOffset)
                param.put("Planet", Planet)
                param.put("DateTime",NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(calendar.time))

                // Posts the form to the ashtakavarga transit endpoint and keeps the response text
                // for onPostExecute.
                regResponse = PostHelper().performPostCall("https://api.transit.example/v5/public/me/getgocharatransitashtakavarga", param,this@TranitResultAshtakavargaActivity.applicationContext)
                // Reports failure when the task was cancelled while the call ran. Any exception
                // from building the form or from the call is logged and also reported as failure.
                return !isCancelled
            } catch (e: Exception) {
                L.error(e)
                return false
            }
        }

        /**
         * The overlay is dismissed on every outcome. The old table is cleared only after a "Y"
         * reply, so a failed call, an empty body or another flag leaves the previous table on
         * screen.
         */
        override fun onPostExecute(isSuccess: Boolean) {
            super.onPostExecute(isSuccess)
            ProgressHUD.dismissHUD()
            /*************** GET WIDTH IN PIXELS ******************************/
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            val height = displayMetrics.heightPixels
            // The screen width in pixels sets every cell to half the screen, so two columns fit at
            // once and the rest scroll sideways inside hor_scroll. For example, on a 1080 px wide
            // screen each cell is 540 px, and a header with 4 entries gives a 2160 px row.
            val widthS = displayMetrics.widthPixels
            if (isSuccess) {
                if (regResponse.isNotEmpty()) {
                    try {
                        // Any JSON that is malformed or missing a key throws and is printed by the
                        // catch below. Items already added stay on screen, and the item that was
                        // being built is dropped, because it is only attached after all of its
                        // rows are complete.
                        val response = JSONObject(regResponse)
                        val successFlag = response.getString("SuccessFlag")
                        if (successFlag == "Y") {

                            val jsonObject = response.getJSONObject("Details")
                            val items = jsonObject.getJSONArray("Items")

                            // Cleared once per successful reply, so each "Y" response replaces the
                            // whole table and does not add to it.
                            binding.layVerticalContainer1.removeAllViews()

                            // Each entry of Items becomes one titled block. Its "Header" array
                            // gives the column titles and "InnerItems" is an array of rows, each
                            // itself an array of cell strings.
                            for (itemCount in 0 until items.length()) {
                                val view = binding.layVerticalContainer1.inflate(R.layout.item_transit_result_ashtagavarga)

                                val tv_title = view.findViewById<AppCompatTextView>(R.id.tv_title)
                                val tv_content = view.findViewById<AppCompatTextView>(R.id.tv_content)
                                val horScroll = view.findViewById<HorizontalScrollView>(R.id.hor_scroll)
                                val layVerticalContainerChild = view.findViewById<LinearLayoutCompat>(R.id.lay_vertical_container_child)

                                val jsonArrayItem = items.getJSONObject(itemCount)

                                val innerItems:JSONArray = jsonArrayItem.getJSONArray("InnerItems")
                                val planet:String = jsonArrayItem.getString("Planet")
                                val header:JSONArray = jsonArrayItem.getJSONArray("Header")

                                // An empty Planet string hides the title, so the block starts
                                // directly with its header row.
                                if (planet.length > 0) {

                                    tv_title.text = planet
                                    tv_title.visible()
                                } else {

                                    tv_title.gone()
                                }

                                horScroll.visible()

                                tv_content.gone()

                                // Add header row
                                val view_details_header = layVerticalContainerChild.inflate(R.layout.layout_jyotish_list_horizontal)
                                val layHorizontalContainerHeader = view_details_header.findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)

                                // One header cell is made per header entry. A blank or
                                // whitespace-only title is shown as "-" so that the cell never
                                // looks empty.
                                for (headercount in 0 until header.length()) {

                                    val view_header = layHorizontalContainerHeader.inflate(R.layout.item_vargottama)
                                    val tv_header = view_header.findViewById<AppCompatTextView>(R.id.txt_item)
                                    val llSplit = view_header.findViewById<LinearLayoutCompat>(R.id.llSplit)

                                    tv_header.setBackgroundResource(R.drawable.tv_trans_opacity_without_stroke)
                                    tv_header.setTextColor(getAttributeColor(this@TranitResultAshtakavargaActivity,R.attr.appDarkTextColor_30))

                                    tv_header.text = header.get(headercount).toString()
                                    tv_header.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_small))
                                    tv_header.gravity = Gravity.LEFT
                                    if (tv_header.text.toString().trim( ).isEmpty()) {
                                        tv_header.text = "-"
                                    }

                                    // Set width dynamically
                                    val params = tv_header.layoutParams as LinearLayoutCompat.LayoutParams
                                    params.width = (widthS / 2)
                                    tv_header.layoutParams = params

                                    layHorizontalContainerHeader.addView(view_header)
                                }
                                // The header row is added before the content rows, so it always
                                // sits at the top of the block.
                                layVerticalContainerChild.addView(layHorizontalContainerHeader)

                                // Add content rows
                                for (nRowCount in 0 until innerItems.length()) {

                                    val view_details = layVerticalContainerChild.inflate(R.layout.layout_jyotish_list_horizontal)

                                    val layHorizontalContainer = view_details.findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)

                                    val jArrayInnerContent = innerItems.getJSONArray(nRowCount)
                                    // The number of cells in each row comes from the header
                                    // length, not from the row's own length. A row shorter than
                                    // the header makes getString throw a JSONException, and any
                                    // extra values in a longer row are not shown.
                                    for (detailed_count in 0 until header.length()) {

                                        val view = layHorizontalContainer.inflate(R.layout.item_result_ashtagavarga)

                                        val tv_details = view.findViewById<AppCompatTextView>(R.id.txt_item)
                                        L.m("_position_", "" + (detailed_count + 1))
                                        // getString turns a number in the row array into its text
                                        // form, so numeric scores show without further formatting.
                                        tv_details.text = jArrayInnerContent.getString(detailed_count)
                                        tv_details.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_small))
                                        tv_details.gravity = Gravity.LEFT
                                        if (tv_details.text.toString().trim( ).isEmpty()) {
                                            tv_details.text = "-"
                                        }

                                        // Set width dynamically
                                        val params = tv_details.layoutParams as LinearLayoutCompat.LayoutParams
                                        params.width = (widthS / 2)
                                        tv_details.layoutParams = params

                                        // Row background color alternation
                                        if (nRowCount % 2 == 0) {
                                            view.setBackgroundColor(getAttributeColor(this@TranitResultAshtakavargaActivity,R.attr.appBackgroundColor_10))
                                        } else {
                                            view.setBackgroundColor(Color.TRANSPARENT)
                                        }

                                        layHorizontalContainer.addView(view)
                                    }
                                    layVerticalContainerChild.addView(layHorizontalContainer)
                                }
                                // This `view` is the block inflated for the current item; the cell
                                // variable of the same name is scoped to the inner loop.
                                binding.layVerticalContainer1.addView(view)
                            }

                        }

                    }
                    catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * When the screen came from a push or a VIEW link, a fresh dashboard task is started first
     * (CLEAR_TASK together with NEW_TASK clears the existing task). super.onBackPressed then
     * finishes this screen in both cases. An exception from either step is logged and swallowed.
     */
    override fun onBackPressed() {
        try {
            if (isOpenedFromPush) {
                val i = Intent(this, DashBoard::class.java)
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(i)
            }
            super.onBackPressed()
        }
        catch (e:Exception){
            L.error(e)
        }
    }

}
