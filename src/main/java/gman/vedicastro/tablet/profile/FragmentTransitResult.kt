/*
 * Shows a month's transit table for one profile at a chosen place, fetched from a remote service
 * and drawn as horizontally scrolling rows. onCreateView reads the profile and place from the
 * fragment arguments and starts the calendar on the first day of the current month. It also wires
 * the profile, date, time, place and planet pickers, then starts the first GetData load. Profile,
 * date, time and place changes all go through updateLocationOffest, which looks up the UTC offset
 * for the place and only then reloads; the planet popup reloads directly. GetData posts the
 * profile, coordinates, offset and date, and its onPostExecute rebuilds the table from the JSON
 * reply. The calendar, coordinates, offset and profile id are shared mutable fields that each load
 * reads when its background step runs.
 */
package gman.vedicastro.tablet.profile

import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import gman.vedicastro.R
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.DateDialog
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.dialogs.TimeWithSecondsDialog
import gman.vedicastro.location.LocationSearchActivity
import gman.vedicastro.logging.L
import gman.vedicastro.utils.GetUTC
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PopupBelowAnchorWithWrap_Ht
import gman.vedicastro.utils.PostHelper
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.getPrefs
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.visible
import java.util.Calendar
import org.json.JSONArray
import org.json.JSONObject
import android.app.Activity

/**
 * Expects the arguments ProfileId, ProfileName, lat, lon, locationOffset and lName; the first two
 * fall back to the master profile in preferences. The back control pops the hosting activity's
 * support fragment back stack.
 */
class FragmentTransitResult: BaseFragment() {
    /**
     * Sent as ProfileId on each load and replaced when another profile is picked in
     * ProfileSelectDialog.
     */
    var profileId = ""
    var profileName = ""
    internal lateinit var update_profile_name: AppCompatTextView
    internal lateinit var update_profile_change: AppCompatTextView
    internal lateinit var update_profile_select: RelativeLayout
    /**
     * Month label and time label, both formatted from calendar.
     */
    lateinit var updated_date: AppCompatTextView
    lateinit var updated_time: AppCompatTextView
    /**
     * UTC offset text for the place, sent as LocationOffset; it comes from the arguments at first
     * and later from the GetUTC callback.
     */
    internal lateinit var locationOffset: String
    /**
     * Year and Month mirror calendar's YEAR and zero-based MONTH and seed the month picker;
     * onCreateView replaces these defaults with the current date.
     */
    internal var Year = 2018
    internal var Month = 1
    internal var Day = 1
    /**
     * Seed values for the time picker; they change only when the picker returns, never from
     * calendar.
     */
    internal var hour = 12
    internal var minute = 0
    internal var second = 0
    /**
     * Holds the chosen moment: its day is pinned to 1, the pickers change year, month and time,
     * GetUTC receives its time and GetData formats its date part.
     */
    internal var calendar: Calendar = Calendar.getInstance()

    private lateinit var location_name: AppCompatTextView
    /**
     * Label showing the selected planet or the all-planets text; tapping it opens the planet
     * popup.
     */
    private lateinit var updated_planet_change: AppCompatTextView
    private lateinit var mercury:AppCompatTextView
    private lateinit var moon:AppCompatTextView
    private lateinit var sun:AppCompatTextView
    private lateinit var venus:AppCompatTextView
    private lateinit var mars:AppCompatTextView
    /**
     * Serves as the "all planets" entry, which maps Planet to the empty string.
     */
    private lateinit var ascendant:AppCompatTextView
    private lateinit var jup:AppCompatTextView
    private lateinit var saturn:AppCompatTextView
    private lateinit var ketu:AppCompatTextView
    private lateinit var rahu:AppCompatTextView
    private lateinit var back:AppCompatTextView
    /**
     * Coordinates as text, sent with each load; an empty lat makes updateLocationOffest do
     * nothing.
     */
    internal lateinit var lat: String
    internal lateinit var lon: String
    /**
     * Planet is the selection key that the popup listeners compare against, with empty meaning all
     * planets; ShowPlanet is the localized label that GetData puts on updated_planet_change.
     */
    private lateinit var Planet:String

    private lateinit var ShowPlanet:String
    /**
     * Built anew on each tap of updated_planet_change. The planet listeners dismiss it, and they
     * can do so only because their views live inside the popup, so they are clickable only after
     * it exists.
     */
    private lateinit var my_popup: PopupBelowAnchorWithWrap_Ht
    /**
     * Popup content that is reused for every popup, so the planet entries keep their colours
     * between openings.
     */
    private lateinit var morePopup_view: View

    lateinit var inflateView: View
    private var width:Int = 0
    /**
     * Place name shown in location_name and passed to GetUTC.
     */
    internal lateinit var placeName: String

    /**
     * Holds one rendered block per item of the reply and is cleared at the start of each
     * successful render.
     */
    private lateinit var lay_vertical_container_1:LinearLayoutCompat
    private var isOpenedFromPush = false

    /**
     * Binds views, reads arguments, registers the listeners that drive every later reload, and
     * fires the first load.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        inflateView = inflater.inflate(R.layout.fragment_transit_result, container, false)

        // When an argument is missing, the master profile saved in preferences is used instead.
        profileId = arguments?.getString("ProfileId")?: getPrefs().masterProfileId
        profileName = arguments?.getString("ProfileName")?: getPrefs().masterProfileName

        // Localized captions for the three change buttons and, below, the back control.
        inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change).setText(getPrefs().getLanguagePrefs().str_change)
        inflateView.findViewById<AppCompatTextView>(R.id.updated_date_change).setText(getPrefs().getLanguagePrefs().str_change)
        inflateView.findViewById<AppCompatTextView>(R.id.updated_place_change).setText(getPrefs().getLanguagePrefs().str_change)

        location_name = inflateView.findViewById(R.id.updated_place)
        updated_date =  inflateView.findViewById(R.id.updated_date)
        updated_time =  inflateView.findViewById(R.id.updated_time)
        back =  inflateView.findViewById(R.id.back)
        lay_vertical_container_1 =  inflateView.findViewById(R.id.lay_vertical_container_1)
        inflateView.findViewById<AppCompatTextView>(R.id.back).setText(getPrefs().getLanguagePrefs().str_back)

        // Each of the four place fields is copied only when its argument text is non-empty; any
        // exception is logged and setup carries on.
        try {

            if (arguments?.getString("lat").toString().length > 0) {
                lat = arguments?.getString("lat").toString()
            }
            if (arguments?.getString("lon").toString().length > 0) {
                lon = arguments?.getString("lon").toString()
            }
            if (arguments?.getString("locationOffset").toString().length > 0) {
                locationOffset = arguments?.getString("locationOffset").toString()
            }
            if (arguments?.getString("lName").toString().length > 0) {
                placeName = arguments?.getString("lName").toString()
            }
        }catch (e:Exception){
            L.error(e)
        }
        location_name.text = placeName
        try {
            // Pinning the day to 1 makes the shown date a month and year and the posted date
            // always the first of that month. Year and Month are then read back so the picker
            // opens on the current month.
            calendar[Calendar.DAY_OF_MONTH] = 1
            Year = calendar[Calendar.YEAR]
            Month = calendar[Calendar.MONTH]
            val format = NativeUtils.dateFormatter("MMM yyyy")
            updated_date.text = format.format(calendar.time)
            val format_ = NativeUtils.dateFormatter(getPrefs().getSelectedTimeFormat())
            // The time line shows the calendar's time of day in the user's chosen format.
            updated_time.text = format_.format(calendar.time)

        }catch (e:Exception){
            L.error(e)
        }

        // Month picker: updates calendar and the label, then reloads through the offset lookup,
        // since GetUTC is given calendar.time.
        inflateView.findViewById<View>(R.id.updated_date_change).setOnClickListener{
            DateDialog(mActivity).DisplayMonthYearDialog("", Month, Year, object :
                DateDialog.DateListener() {
                override fun onDateSet(sDay: String, sMonth: String, sYear: String, day: Int, month: Int, year: Int) {
                    Year = year
                    // The dialog reports the month 1-based; Month is zero-based like Calendar.MONTH.
                    Month = month - 1
                    calendar[Calendar.YEAR] = Year
                    calendar[Calendar.MONTH] = Month
                    val format = NativeUtils.dateFormatter("MMM yyyy")
                    updated_date.text = format.format(calendar.time)
                    updateLocationOffest()
                }
            })
        }
        inflateView.findViewById<View>(R.id.updated_time_change).setOnClickListener{
            // Seeded from the hour, minute and second fields; the listener parses the returned
            // strings with toInt, so it relies on numeric text.
            TimeWithSecondsDialog(mActivity).DisplayDialog(""+hour,""+minute,""+second,object: TimeWithSecondsDialog.TimeListener() {
                override fun onTimeSet(hours: String, minutes: String, seconds: String) {
                    val hour_ = hours.toInt(); val minutes_ = minutes.toInt(); val Seconds_ = seconds.toInt()

                    hour = hour_
                    minute = minutes_
                    second = Seconds_

                    // The dialog reports the hour on the 24-hour scale, so it goes to HOUR_OF_DAY.
                    calendar[Calendar.HOUR_OF_DAY]=hour
                    calendar[Calendar.MINUTE]=minutes_
                    calendar[Calendar.SECOND]=Seconds_
                    updated_time.text = NativeUtils.dateFormatter(getPrefs().getSelectedTimeFormat()).format(calendar.time)
                    // The time matters to the table only through this offset lookup, because
                    // GetData posts just the date part.
                    updateLocationOffest()
                }

            })
        }
        // Request code 1 is the one matched in onActivityResult; a failure to start the search is
        // only logged.
        inflateView.findViewById<View>(R.id.updated_place_change).setOnClickListener{
            try {
                startActivityForResult(Intent(mActivity, LocationSearchActivity::class.java), 1)
            } catch (e: Exception) {
                L.m("Error", e.message)
            }
        }
        update_profile_name = inflateView.findViewById(R.id.updated_name)
        update_profile_change = inflateView.findViewById(R.id.updated_name_change)
        update_profile_select = inflateView.findViewById(R.id.updated_profile_select)

        update_profile_name.text = profileName

        // Choosing a profile changes only profileId, profileName and the label, then reloads via
        // updateLocationOffest; place and date stay as they are.
        update_profile_select.setOnClickListener{

            ProfileSelectDialog.show(mActivity, update_profile_change, object : ProfileSelectDialog.Companion.OnProfileSelect {
                override fun onProfileSelect(item: ProfileListModel.Item) { val profileId_ = item.profileId; val profileName_ = item.profileName

                    profileId = profileId_
                    profileName = profileName_
                    update_profile_name.text = profileName

                    updateLocationOffest()

                }
            })
        }

        back.setOnClickListener {
            // Pops the back stack synchronously to leave this screen.
            requireActivity().supportFragmentManager.popBackStackImmediate()
        }

        // The popup content is inflated once with no parent here, then handed to each new popup
        // wrapper.
        morePopup_view = View.inflate(requireContext(), R.layout.nadi_planets_popup, null)
        moon = morePopup_view.findViewById(R.id.moon)
        sun = morePopup_view.findViewById(R.id.sun)
        venus = morePopup_view.findViewById(R.id.venus)
        mars = morePopup_view.findViewById(R.id.mars)
        jup = morePopup_view.findViewById(R.id.jup)
        saturn = morePopup_view!!.findViewById(R.id.saturn)
        mercury = morePopup_view!!.findViewById(R.id.mercury)
        ascendant = morePopup_view!!.findViewById(R.id.ascendant)
        rahu = morePopup_view.findViewById(R.id.rahu)
        ketu = morePopup_view.findViewById(R.id.ketu)
        // Rahu and Ketu are hidden, so their listeners further down cannot be reached while the
        // views stay gone.
        rahu.gone()
        ketu.gone()

        updated_planet_change = inflateView.findViewById(R.id.updated_planet_change)

        // The initial state is all planets: empty keys and only the ascendant entry highlighted,
        // which matches what the ascendant listener sets.
        ascendant.setText(getPrefs().getLanguagePrefs().str_all_planets)
        Planet=""
        ShowPlanet=""
        mercury!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        moon!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        sun!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        venus!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        mars!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        jup!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        saturn!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        ascendant!!.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
        rahu!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        ketu!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))

        updated_planet_change.setOnClickListener {
            // Anchored under the tapped label and wrapping the shared content view.
            my_popup =  PopupBelowAnchorWithWrap_Ht(it)
            my_popup.setContentView(morePopup_view)
            my_popup.showAt()
        }
        // Every planet listener follows one pattern. A tap on the current selection is ignored,
        // without closing the popup or reloading. Any other tap sets Planet and ShowPlanet,
        // highlights only the tapped entry, dims the rest, dismisses the popup and starts a new
        // GetData.
        moon.setOnClickListener({

            if (Planet!="Moon") {
                Planet = "Moon"
                ShowPlanet = getString(R.string.str_planet_moon)
                moon!!.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                sun!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                venus!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mars!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                jup!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                saturn!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mercury!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ascendant!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                rahu!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ketu!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                my_popup.dismiss();

                GetData().execute()
            }
        })

        // Same pattern with the key "Sun".
        sun.setOnClickListener({
            if (Planet!="Sun"){
                Planet = "Sun"
                ShowPlanet = getString(R.string.str_planet_sun)
                sun!!.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                moon!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                venus!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mars!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                jup!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                saturn!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mercury!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ascendant!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                rahu!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ketu!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                my_popup.dismiss();

                GetData().execute()
            }

        })

        // Same pattern with the key "Venus".
        venus.setOnClickListener {
            if (Planet!="Venus"){
                Planet = "Venus"
                ShowPlanet = getString(R.string.str_planet_venus)
                venus!!.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                moon!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                sun!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mars!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                jup!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                saturn!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mercury!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ascendant!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                rahu!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ketu!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                my_popup.dismiss();

                GetData().execute()
            }

        }

        // Same pattern with the key "Mars".
        mars.setOnClickListener {
            if (Planet!="Mars"){
                Planet = "Mars"
                ShowPlanet = getString(R.string.str_planet_mars)
                mars!!.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                moon!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                sun!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                venus!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                jup!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                saturn!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mercury!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ascendant!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                rahu!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ketu!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                my_popup.dismiss();

                GetData().execute()
            }

        }

        // Same pattern with the key "Jupiter".
        jup.setOnClickListener {
            if (Planet!="Jupiter"){
                Planet = "Jupiter"
                ShowPlanet = getString(R.string.str_planet_jupiter)
                jup!!.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                moon!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                sun!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                venus!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mars!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                saturn!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mercury!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ascendant!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                rahu!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ketu!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                my_popup.dismiss();

                GetData().execute()
            }

        }

        // Same pattern with the key "Saturn".
        saturn.setOnClickListener {
            if (Planet!="Saturn"){
                Planet = "Saturn"
                ShowPlanet = getString(R.string.str_planet_saturn)
                saturn!!.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                moon!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                sun!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                venus!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mars!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                jup!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mercury!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ascendant!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                rahu!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ketu!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                my_popup.dismiss();

                GetData().execute()
            }

        }

        // Same pattern with the key "Mercury".
        mercury.setOnClickListener {
            if (Planet!="Mercury"){
                Planet = "Mercury"
                ShowPlanet = getString(R.string.str_planet_mercury)
                mercury!!.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                moon!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                sun!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                venus!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mars!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                jup!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                saturn!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ascendant!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                rahu!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ketu!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                my_popup.dismiss();

                GetData().execute()
            }

        }

        // The ascendant entry stands for all planets. It clears Planet to the empty string and
        // sets ShowPlanet to the localized all-planets text, so tapping it while all planets are
        // already selected does nothing.
        ascendant.setOnClickListener {
            if (Planet!=""){
                Planet = ""
                ShowPlanet = getString(R.string.str_all_planets)
                mercury!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                moon!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                sun!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                venus!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mars!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                jup!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                saturn!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ascendant!!.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                rahu!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ketu!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                my_popup.dismiss();

                GetData().execute()
            }

        }

        // Same pattern with the key "Rahu"; this entry is hidden above.
        rahu.setOnClickListener {
            if (Planet!="Rahu"){
                Planet = "Rahu"
                ShowPlanet = getString(R.string.str_planet_rahu)
                mercury!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                moon!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                sun!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                venus!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mars!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                jup!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                saturn!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ascendant!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                rahu!!.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                ketu!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                my_popup.dismiss();

                GetData().execute()
            }

        }

        // Same pattern with the key "Ketu"; this entry is hidden above.
        ketu.setOnClickListener {
            if (Planet!="Ketu"){
                Planet = "Ketu"
                ShowPlanet = getString(R.string.str_planet_ketu)
                mercury!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                moon!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                sun!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                venus!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mars!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                jup!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                saturn!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ascendant!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                rahu!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ketu!!.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                my_popup.dismiss();

                GetData().execute()
            }

        }

        // The first load uses the place and offset straight from the arguments, without a GetUTC
        // lookup.
        GetData().execute()

        return inflateView
    }

    /**
     * Looks up the UTC offset for lat, lon, placeName and calendar.time, stores it in
     * locationOffset and only then reloads. When the device is offline or lat is empty nothing
     * happens, so the previous table stays on screen. The callback's fourth argument is the
     * offset, and the other values are ignored.
     */
    fun updateLocationOffest() {

        if (NativeUtils.isDeveiceConnected(context)) {
            if (lat.length > 0) {
                GetUTC(activity, calendar.time,
                    lat,
                    lon,
                    placeName) { _, _, _, offset, _ ->
                        locationOffset = offset
                        GetData().execute()
                    }.execute()
            }
        }
    }

    /**
     * Handles the place search from request code 1. A cancelled search or a result without PLACE
     * keeps the old place. Missing latitude or longitude extras become empty strings, and an empty
     * lat then makes updateLocationOffest skip the reload.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                if (data!!.hasExtra("PLACE")) {
                    placeName = data.getStringExtra("PLACE") ?: ""
                    lat = data.getStringExtra("LATITUDE") ?: ""
                    lon = data.getStringExtra("LONGITUDE") ?:""
                    location_name.text = placeName

                    updateLocationOffest()
                }
            }
        }
    }

    /* -----------------Get Data--------------------*/
    internal inner class GetData : AsyncTask<Void, Void, Boolean>() {
        /**
         * Raw reply text, written in doInBackground and parsed in onPostExecute; an AsyncTask
         * instance runs only once, so each load creates a new GetData.
         */
        private var regResponse = ""

        /**
         * Runs on the main thread before the request. It refreshes the planet label, using the
         * all-planets text when ShowPlanet is empty, and shows the progress HUD that onPostExecute
         * dismisses.
         */
        override protected fun onPreExecute() {

            if (ShowPlanet=="")
                updated_planet_change.setText(getPrefs().getLanguagePrefs().str_all_planets)
            else {
                updated_planet_change.text = ShowPlanet
            }
            super.onPreExecute()
            ProgressHUD.show(activity)
        }

        /**
         * Reads profileId, lat, lon, locationOffset and calendar when this background step starts,
         * so a change made after that point only affects a later load.
         */
        override protected fun doInBackground(vararg params: Void): Boolean? {

            try {

                val param = java.util.HashMap<String, String>()
                param.put("ProfileId", profileId)
                param.put("Latitude",lat)
                param.put("Longitude",lon)
                param.put("LocationOffset",locationOffset)
                // Only the date is posted, in yyyy-MM-dd form, and because the day is pinned to 1
                // it is always the first of the selected month.
                val format = NativeUtils.dateFormatter("yyyy-MM-dd")
                param.put("DateTime", format.format(calendar.time))

                // The post call blocks this background thread. requireContext throws if the
                // fragment is no longer attached; that exception lands in the catch and the task
                // returns false.
                regResponse = PostHelper().performPostCall("https://astroapi.example/v5/public/me/getgocharatransitashtakavarga", param,requireContext())

                // Returns true unless the task was cancelled while the request ran.
                return !isCancelled
            } catch (e: Exception) {
                L.error(e)
            }

            return false
        }

        /**
         * Runs on the main thread and always hides the HUD first. It rebuilds the table only when
         * the request succeeded, the reply is non-empty and SuccessFlag is "Y"; in every other
         * case the previous table stays.
         */
        override fun onPostExecute(result: Boolean?) {
            super.onPostExecute(result)
            ProgressHUD.dismissHUD()


            // Get device parameters; the column width is half the screen width
            var displayMetrics = DisplayMetrics()
            // Cell width comes from the full screen width. On a display 1080 px wide every cell is
            // 540 px, so two columns fill the screen and any further columns scroll sideways in
            // each block's HorizontalScrollView.
            requireActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics)
            var deviceHeight = displayMetrics.heightPixels
            var deviceWidth = displayMetrics.widthPixels
            var convertedWidth = deviceWidth
            if (result!!) {
                if (regResponse != null && regResponse.length != 0) {
                    try {
                        val response_json = JSONObject(regResponse)
                        // Expected reply: Details.Items is an array of blocks. Each block has a
                        // Planet title, a Header array of column titles and InnerItems, an array
                        // of row arrays.
                        if (response_json.getString("SuccessFlag")=="Y") {

                            val details_json = response_json.getJSONObject("Details")
                            val tableData_json = details_json.getJSONArray("Items")

                            // Clearing happens only after the top level parses, so a reply missing
                            // Details or Items keeps the old table.
                            lay_vertical_container_1.removeAllViews()
                            for (pos in 0 until tableData_json.length()) {

                                val content_layout: View = inflate(lay_vertical_container_1, R.layout.item_transit_result_ashtagavarga)
                                val tv_title: AppCompatTextView = content_layout.findViewById(R.id.tv_title)
                                val tv_content = content_layout.findViewById<AppCompatTextView>(R.id.tv_content)
                                val hor_layout: HorizontalScrollView = content_layout.findViewById(R.id.hor_scroll)
                                val ll_horizontal_scroll: LinearLayoutCompat = content_layout.findViewById(R.id.lay_vertical_container_child)

                                val ythreedata_json = tableData_json.getJSONObject(pos)
                                val elementArr_json = ythreedata_json.getJSONArray("InnerItems")
                                val planet = ythreedata_json.getString("Planet")
                                val headerArr_json = ythreedata_json.getJSONArray("Header")

                                // An empty Planet string hides the block title.
                                if (planet.length > 0) {
                                    tv_title.text = planet
                                    tv_title.visible()
                                } else {
                                    tv_title.gone()
                                }

                                // The scrolling grid is always shown and the plain-text content
                                // view is always hidden.
                                hor_layout.visible()
                                tv_content.gone()

                                // Header row
                                val ytwodata_layout_inflate: View = inflate(ll_horizontal_scroll, R.layout.layout_jyotish_list_horizontal)
                                // Header row: one cell per Header entry, with the transparent
                                // background and muted text colour that set it apart from data
                                // rows.
                                val ytwo_lisparam_ = ytwodata_layout_inflate.findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)

                                for (i in 0 until headerArr_json.length()) {

                                    val add_header_layout_inflate: View = inflate(ytwo_lisparam_, R.layout.item_vargottama)
                                    val tv_vargottama: AppCompatTextView = add_header_layout_inflate.findViewById(R.id.txt_item)
                                    val ll_split: LinearLayoutCompat = add_header_layout_inflate.findViewById(R.id.llSplit)
                                    tv_vargottama.setBackgroundResource(R.drawable.tv_trans_opacity_without_stroke)
                                    tv_vargottama.setTextColor(getAttributeColor(requireActivity(), R.attr.appDarkTextColor_30))
                                    tv_vargottama.text = headerArr_json.get(i).toString()
                                    tv_vargottama.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_small))
                                    tv_vargottama.setGravity(Gravity.LEFT)
                                    // A blank or whitespace-only cell shows a dash, so the column
                                    // still has a visible entry.
                                    if (tv_vargottama.text.toString().trim().isEmpty()) {
                                        tv_vargottama.setText("-")
                                    }
                                    var tv_vargottama_params = tv_vargottama.getLayoutParams()
                                    (tv_vargottama_params as LinearLayoutCompat.LayoutParams).width = convertedWidth / 2
                                    tv_vargottama.setLayoutParams(tv_vargottama_params)
                                    ytwo_lisparam_.addView(add_header_layout_inflate)
                                }

                                // Header row added in ll_horizontal_scroll
                                ll_horizontal_scroll.addView(ytwo_lisparam_)

                                // Adds one data row per InnerItems entry. Each row is read for as
                                // many cells as the header has, so it needs at least that many
                                // values: with 4 headers, getString(3) must exist. Otherwise a
                                // JSONException ends the render in the catch below, and this block
                                // is never attached. Values beyond the header count are ignored.
                                for (j in 0 until elementArr_json.length()) {

                                    val ytwodata_layout_inflate: View = inflate(ll_horizontal_scroll, R.layout.layout_jyotish_list_horizontal)
                                    val ytwo_lisparam_ = ytwodata_layout_inflate.findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)

                                    val singleValueInSample_json_ = elementArr_json.getJSONArray(j)

                                    for (k in 0 until headerArr_json.length()) {
                                        val add_header_layout_inflate: View = inflate(ytwo_lisparam_, R.layout.item_vargottama)
                                        val tv_vargottama: AppCompatTextView = add_header_layout_inflate.findViewById(R.id.txt_item)
                                        // Logs the 1-based position of each cell.
                                        L.m("_position_", (k + 1).toString())
                                        tv_vargottama.text = singleValueInSample_json_.getString(k)
                                        tv_vargottama.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_small))
                                        tv_vargottama.setGravity(Gravity.LEFT)
                                        if (tv_vargottama.text.toString().trim().isEmpty()) {
                                            tv_vargottama.setText("-")
                                        }
                                        var tv_vargottama_params = tv_vargottama.getLayoutParams()
                                        (tv_vargottama_params as LinearLayoutCompat.LayoutParams).width = convertedWidth / 2
                                        tv_vargottama.setLayoutParams(tv_vargottama_params)
                                        ytwo_lisparam_.addView(add_header_layout_inflate,)
                                    }

                                    // Data row added in ll_horizontal_scroll
                                    ll_horizontal_scroll.addView(ytwo_lisparam_)
                                }
                                // A block is attached only after all its rows are built.
                                lay_vertical_container_1.addView(content_layout)
                            }
                        }
                    } catch (e: Exception) {
                        // Parse and layout errors are only printed; the HUD was already hidden,
                        // and blocks attached before the error remain.
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
