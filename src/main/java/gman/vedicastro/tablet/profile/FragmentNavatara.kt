/*
 * Shows, for one profile and one chosen planet, a list of rows that each hold a caption, a
 * sub-description and up to three tappable nakshatra names. Online, LoadData posts ProfileId,
 * Planet and a user token to the navataralist endpoint, parses the JSON into the shared list and
 * shows it in a ListView through AdapterPersons. Offline, getOfflineData builds the same kind of
 * list with NavataraHelper from the birth date, place and offset, and shows it in a RecyclerView
 * through DataAdapter. Both adapters read the fragment's list field at bind time, so whichever
 * path ran last decides the rows. A popup of ten planet labels and a profile picker change Planet
 * or the profile and call getData again, which picks the path by offline mode and connectivity.
 * Without a subscription nothing is loaded and the purchase screen opens instead.
 */
package gman.vedicastro.tablet.profile

import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syrerel.helpers.NavataraHelper
import gman.vedicastro.R
import gman.vedicastro.activity.InfoDetail
import gman.vedicastro.activity.NewInAppPurchaseScreen
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PopupBelowAnchor200
import gman.vedicastro.utils.PostHelper
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.canOpenUrl
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible
import java.util.Calendar
import java.util.Date
import org.json.JSONObject

/**
 * State lives in fields shared by the click handlers, the AsyncTask and both adapters.
 * onCreateView has to assign the lateinit views before its final getData call, because both load
 * paths write to bt and janmanakshatra, and the offline path also touches lstView and recylerView.
 */
class FragmentNavatara : BaseFragment() {
    /**
     * Localized planet label shown on bt. Every planet listener sets it together with Planet, and
     * both load paths copy it into bt before showing results.
     */
    internal lateinit var ShowPlanet: String
    /**
     * Inflater that AdapterPersons uses for its ListView rows. It is taken from the activity's
     * layout inflater service in onCreateView, so it exists only after that method has run.
     */
    internal lateinit var horainflater: LayoutInflater
    internal lateinit var moon: AppCompatTextView
    /**
     * Content view of the planet popup. It is inflated once and handed to every new popup, so the
     * ten labels, their listeners and their highlight colors carry over from one opening to the
     * next.
     */
    internal lateinit var morePopup_view: View
    internal lateinit var sun: AppCompatTextView
    /**
     * Rows shared by both adapters. Each map is keyed by Caption, SubDesc, CaptionKey and numbered
     * NakshatraIdN/NakshatraNameN pairs that start at 0. LoadData clears and refills this same
     * instance, while getOfflineData assigns a new one; that works because the inner adapters read
     * the field on every call.
     */
    internal var list = ArrayList<HashMap<String, String>>()
    internal lateinit var mercury: AppCompatTextView
    internal lateinit var jup: AppCompatTextView
    internal lateinit var venus: AppCompatTextView
    internal lateinit var mars: AppCompatTextView
    internal lateinit var ascendant: AppCompatTextView
    internal lateinit var bt: AppCompatTextView
    internal lateinit var saturn: AppCompatTextView
    internal lateinit var rahu: AppCompatTextView
    internal lateinit var ketu: AppCompatTextView
    internal lateinit var janmanakshatra: AppCompatTextView
    /**
     * Null until bt is first tapped. After that it holds the popup from the latest tap, which is
     * the one the planet listeners dismiss.
     */
    private var my_popup: PopupBelowAnchor200? = null
    internal lateinit var lstView: ListView
    /**
     * Created on the first non-empty online response and only notified on later ones.
     */
    private var mAdapter: AdapterPersons? = null
    /**
     * Planet key sent as the Planet request parameter and passed to NavataraHelper. It starts as
     * Moon, and each listener compares against it so that the planet already shown is not loaded
     * again.
     */
    internal lateinit var Planet: String
    lateinit var inflateView: View
    /**
     * Holds the latest LoadData that getData started.
     */
    private var getdata: AsyncTask<String, Void, Boolean>? = null
    /**
     * Token from the DefaultUserId argument. When it is present, LoadData sends it as UserToken in
     * place of the app's own token.
     */
    internal var DefaultUserId: String? = null
    /**
     * Profile whose list is shown. It comes from the arguments, or else from the master profile,
     * and the profile picker replaces it.
     */
    var profileId: String = ""
    var profileName: String = ""
    internal lateinit var recylerView: RecyclerView
    /**
     * Created on the first non-empty offline result and only notified after that.
     */
    private var offlineAdapter: DataAdapter? = null
    /**
     * Birth latitude, longitude and location offset, kept as strings. They are filled only in
     * offline mode or by the profile picker, and are passed unchanged to NavataraHelper.
     */
    var birthLat = ""
    var birthLon = ""
    var birthLocationOffset = ""
    /**
     * Article id for the whatisthis link, where it is appended as the id query parameter of a
     * cosmicinsight articledetails deep link.
     */
    var TipsTricksID: String? = null
    private var placeName = ""
    /**
     * Starts at the current time. Offline, onCreateView overwrites it when a formatedDate
     * argument parses, or with the master profile's date when there is none.
     */
    val birthCalendar = Calendar.getInstance()
    /**
     * Passed unchanged to NavataraHelper as its last argument on every offline calculation.
     */
    private var NakshatraSchema = "27"

    /**
     * Builds the view, resolves the profile and, offline, the birth data from the arguments, and
     * wires up the profile picker, the planet popup and its ten listeners. It then either starts
     * the first load or opens the purchase screen. The load comes last so that every lateinit view
     * it touches, such as bt, lstView, janmanakshatra and recylerView, is already assigned.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?):
            View? {
        inflateView = inflater.inflate(R.layout.fragment_navatara, container, false)


        inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change).text = prefs.languagePrefs.str_change
        inflateView.findViewById<AppCompatTextView>(R.id.tv_laber_for).text = prefs.languagePrefs.str_new_for
        inflateView.findViewById<AppCompatTextView>(R.id.whatisthis).text = prefs.languagePrefs.str_what_is_nava_tara

        // Both analytics calls run only for subscribers. The later branch on the same check
        // decides whether any data is loaded.
        if (Pricing.hasSubscription()) {
            NativeUtils.eventnew("nava_tara", true, true)
            CIOPurchaseEvent("", "", false, false, true, true, "nava_tara_view")
        }

        // Offline, the whatisthis link is hidden and the navigation bar gets an empty second
        // argument where online passes navatara.
        if (prefs.isAppInOfflineMode) {
            inflateView.findViewById<View>(R.id.whatisthis).gone()
            getMBaseActivity()!!.setupNavigationBar(prefs.languagePrefs.str_navatara, "", true, inflateView)
        } else {
            getMBaseActivity()!!.setupNavigationBar(prefs.languagePrefs.str_navatara, "navatara", true, inflateView)
        }

        val bundle = arguments

        // Each missing argument falls back on its own. A bundle with ProfileId but no ProfileName
        // therefore pairs that id with the master profile's name on screen.
        profileId = bundle?.getString("ProfileId") ?: prefs.masterProfileId
        profileName = bundle?.getString("ProfileName") ?: prefs.masterProfileName

        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName
        recylerView = inflateView.findViewById<RecyclerView>(R.id.recylerView)
        // The picker replaces id, name and birth details together and reloads at once, keeping the
        // planet that is currently selected.
        inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select).setOnClickListener {
            ProfileSelectDialog.show(getmActivity(), inflateView.findViewById(R.id.updated_name_change), object : ProfileSelectDialog.Companion.OnProfileSelect {
                override fun onProfileSelect(item: ProfileListModel.Item) { val selectedProfileId = item.profileId; val selectedProfileName = item.profileName
                    profileId = selectedProfileId
                    profileName = selectedProfileName
                    // Offline, the reload computes from the picked profile's birth details.
                    birthLat = item.latitude
                    birthLon = item.longitude
                    birthLocationOffset = item.locationOffset
                    // The picked profile's date string is parsed with the yyyy-MM-dd HH:mm:ss
                    // pattern, the same one used for the master profile's DOB below.
                    birthCalendar.time = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(item.dateOfBirth)
                    inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName
                    getData()
                }
            })
        }


        // Read here but used only when LoadData builds its request parameters.
        DefaultUserId = bundle?.getString("DefaultUserId")

        // bt serves both as the label of the current planet and as the anchor the planet popup
        // opens below.
        bt = inflateView.findViewById<View>(R.id.bt) as AppCompatTextView
        lstView = inflateView.findViewById<View>(R.id.lvExp) as ListView
        janmanakshatra = inflateView.findViewById<View>(R.id.janmanakshatra) as AppCompatTextView


        // Birth data is read from the arguments only in offline mode; the online request sends
        // profileId instead. Birth data missing from the arguments, or no arguments at all, is
        // the master profile's.
        if (prefs.isAppInOfflineMode) {
            birthLat = bundle?.getString("birthlat") ?: prefs.masterProfileLatitude
            birthLon = bundle?.getString("birthlon") ?: prefs.masterProfileLongitude
            birthLocationOffset = bundle?.getString("birthlocationOffset") ?: prefs.masterProfileLocationOffset

            try {
                // There are three cases. With no formatedDate, the master profile's DOB is used. A
                // non-empty one is parsed with the display pattern EEE, MMM dd yyyy, hh:mm a. An
                // empty string matches neither branch and leaves birthCalendar at the current
                // time. A parse failure is logged and also leaves the calendar as it was.
                if (bundle?.getString("formatedDate") == null) {
                    birthCalendar.time = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(prefs.masterProfileDOB)
                } else if (bundle.getString("formatedDate").toString().isNotEmpty()) {
                    val sdf = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a")
                    val date: Date? = sdf.parse(bundle.getString("formatedDate"))
                    birthCalendar.time = date
                }
            } catch (e: Exception) {
                L.error(e)
            }
        }


        // Kept for AdapterPersons, which inflates its rows with no parent view.
        horainflater = getmActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // Moon is the starting planet, so the first load computes for Moon and a first tap on moon
        // does nothing.
        Planet = "Moon"
        ShowPlanet = getString(R.string.str_planet_moon)

        val morePopup_Inflater = getmActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated with no parent so that it can be attached as the content of each popup in turn.
        morePopup_view = morePopup_Inflater.inflate(R.layout.nadi_planets_popup, null)
        moon = morePopup_view.findViewById(R.id.moon) as AppCompatTextView
        sun = morePopup_view.findViewById(R.id.sun) as AppCompatTextView
        venus = morePopup_view.findViewById(R.id.venus) as AppCompatTextView
        mars = morePopup_view.findViewById(R.id.mars) as AppCompatTextView
        jup = morePopup_view.findViewById(R.id.jup) as AppCompatTextView
        saturn = morePopup_view.findViewById(R.id.saturn) as AppCompatTextView
        mercury = morePopup_view.findViewById(R.id.mercury) as AppCompatTextView
        ascendant = morePopup_view.findViewById(R.id.ascendant) as AppCompatTextView
        rahu = morePopup_view.findViewById(R.id.rahu) as AppCompatTextView
        ketu = morePopup_view.findViewById(R.id.ketu) as AppCompatTextView



        (inflateView.findViewById<View>(R.id.whatisthis) as View).setOnClickListener { if (TipsTricksID != null) canOpenUrl(getmActivity(), "cosmicinsight://articledetails?id=" + TipsTricksID) }


        ///////////// MORE POPUP //////////////////

        (inflateView.findViewById<View>(R.id.bt) as AppCompatTextView).setOnClickListener { anchor ->
            my_popup = PopupBelowAnchor200(anchor)
            // Each tap builds a new popup anchored below bt. my_popup keeps the latest one so that
            // a planet listener can dismiss it after a choice.
            my_popup!!.setContentView(morePopup_view)
            my_popup!!.showAt()
        }

        moon.setOnClickListener {
            // Tapping the planet already selected, or any planet while online mode has no
            // connection, does nothing, so no request or recalculation is repeated and the popup
            // stays open.
            if (Planet != ("Moon") && (prefs.isAppInOfflineMode || NativeUtils.isDeveiceConnected())) {
                Planet = "Moon"
                ShowPlanet = getString(R.string.str_planet_moon)
                // Each planet listener resets all ten labels, so exactly one shows the selected
                // color whichever planet was chosen before.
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
                my_popup!!.dismiss()
                // Planet and ShowPlanet are already updated here, and both load paths read them.
                getData()
            }
        }
        // This has the same steps as moon, with Sun as the key. The ten listeners differ only in
        // the key, the label string and which view gets the selected color.
        sun.setOnClickListener {
            if (Planet != ("Sun") && (prefs.isAppInOfflineMode || NativeUtils.isDeveiceConnected())) {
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
                my_popup!!.dismiss()
                getData()
            }
        }
        venus.setOnClickListener {
            if (Planet != ("Venus") && (prefs.isAppInOfflineMode || NativeUtils.isDeveiceConnected())) {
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
                my_popup!!.dismiss()
                getData()
            }
        }

        mars.setOnClickListener {
            if (Planet != ("Mars") && (prefs.isAppInOfflineMode || NativeUtils.isDeveiceConnected())) {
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
                my_popup!!.dismiss()
                getData()
            }
        }
        jup.setOnClickListener {
            if (Planet != ("Jupiter") && (prefs.isAppInOfflineMode || NativeUtils.isDeveiceConnected())) {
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
                my_popup!!.dismiss()
                getData()
            }
        }
        saturn.setOnClickListener {
            if (Planet != ("Saturn") && (prefs.isAppInOfflineMode || NativeUtils.isDeveiceConnected())) {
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
                my_popup!!.dismiss()
                getData()
            }
        }
        mercury.setOnClickListener {
            if (Planet != ("Mercury") && (prefs.isAppInOfflineMode || NativeUtils.isDeveiceConnected())) {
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
                my_popup!!.dismiss()
                getData()
            }
        }
        // From ascendant on, the listeners set the selected color in the middle of the run instead
        // of first. The result is the same, since each view is written only once.
        ascendant.setOnClickListener {
            if (Planet != ("Ascendant") && (prefs.isAppInOfflineMode || NativeUtils.isDeveiceConnected())) {
                Planet = "Ascendant"
                ShowPlanet = getString(R.string.str_planet_ascendant)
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
                my_popup!!.dismiss()
                getData()
            }
        }
        rahu.setOnClickListener {
            if (Planet != ("Rahu") && (prefs.isAppInOfflineMode || NativeUtils.isDeveiceConnected())) {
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
                my_popup!!.dismiss()
                getData()
            }
        }

        ketu.setOnClickListener {
            if (Planet != ("Ketu") && (prefs.isAppInOfflineMode || NativeUtils.isDeveiceConnected())) {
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
                my_popup!!.dismiss()
                getData()
            }
        }

        // Subscribers load at once. Others log PDNavaTara with false and get the purchase screen
        // with the SHOW_Profile and IsFromPush extras, and no load is started, so nothing fills
        // the list.
        if (Pricing.hasSubscription()) {
            NativeUtils.event("PDNavaTara", true)
            getData()
        } else {
            NativeUtils.event("PDNavaTara", false)
            val i = Intent(getmActivity(), NewInAppPurchaseScreen::class.java)
            i.putExtra("SHOW_InDASBOARD", "SHOW_Profile")
            i.putExtra("IsFromPush", true)
            startActivity(i)
        }

        return inflateView

    }

    /**
     * Offline always computes locally. Online starts a LoadData only when connected, so without a
     * connection nothing happens and the rows already shown stay.
     */
    internal fun getData() {
        if (prefs.isAppInOfflineMode) {
            getOfflineData()
        } else if (NativeUtils.isDeveiceConnected()) {
            getdata = LoadData().execute()
        }
    }

    /**
     * Computes the rows synchronously on the calling thread with NavataraHelper. Its inputs are
     * birthCalendar, birthLat, birthLon, birthLocationOffset, the true-node setting, Planet and
     * NakshatraSchema. It then switches the screen from the ListView to the RecyclerView.
     */
    private fun getOfflineData() {
        // Does what LoadData's onPreExecute does for the online path, so bt names the planet these
        // rows belong to.
        bt.text = ShowPlanet
        val navataraHelper = NavataraHelper(birthCalendar.time, birthLat, birthLon, birthLocationOffset, NativeUtils.getTrueNode(), Planet, NakshatraSchema)
        // Assigns a new list instance. DataAdapter picks it up because it reads the fragment's
        // field when counting and binding.
        list = navataraHelper.calculateData().getData()

        // Offline results always go to the RecyclerView, and the ListView is hidden even if an
        // earlier online load had filled it.
        lstView.gone()
        recylerView.visible()
        recylerView.setHasFixedSize(true)
        recylerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        recylerView.isNestedScrollingEnabled = false
        // Built the same way as the online text: str_in, then the helper's jenmaNakhatra value,
        // then str_nakshatra.
        janmanakshatra.text = "${prefs.languagePrefs.str_in} ${NavataraHelper.jenmaNakhatra} ${prefs.languagePrefs.str_nakshatra}"

        // An empty result neither creates nor notifies an adapter.
        if (list.size != 0) {
            if (offlineAdapter == null) {
                offlineAdapter = DataAdapter()
                recylerView.adapter = offlineAdapter
            } else {
                if (offlineAdapter != null) {
                    offlineAdapter!!.notifyDataSetChanged()
                }
            }
        }


        // Rebinds the ten planet listeners on every offline load, replacing the ones from
        // onCreateView. These skip the connectivity test, which the offline branch of getData does
        // not use, and use my_popup?.dismiss, so a popup that was never created causes no error.
        moon.setOnClickListener {
            if (Planet != ("Moon")) {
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
                my_popup?.dismiss()
                getData()
            }
        }
        sun.setOnClickListener {
            if (Planet != ("Sun")) {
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
                my_popup?.dismiss()
                getData()
            }
        }
        venus.setOnClickListener {
            if (Planet != ("Venus")) {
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
                my_popup?.dismiss()
                getData()
            }
        }
        mars.setOnClickListener {
            if (Planet != ("Mars")) {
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
                my_popup?.dismiss()
                getData()
            }
        }
        jup.setOnClickListener {
            if (Planet != ("Jupiter")) {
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
                my_popup?.dismiss()
                getData()
            }
        }
        saturn.setOnClickListener {
            if (Planet != ("Saturn")) {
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
                my_popup?.dismiss()
                getData()
            }
        }
        mercury.setOnClickListener {
            if (Planet != ("Mercury")) {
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
                my_popup?.dismiss()
                getData()
            }
        }
        ascendant.setOnClickListener {
            if (Planet != ("Ascendant")) {
                Planet = "Ascendant"
                ShowPlanet = getString(R.string.str_planet_ascendant)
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
                my_popup?.dismiss()
                getData()
            }
        }
        rahu.setOnClickListener {
            if (Planet != ("Rahu")) {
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
                my_popup?.dismiss()
                getData()
            }
        }

        ketu.setOnClickListener {
            if (Planet != ("Ketu")) {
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
                my_popup?.dismiss()
                getData()
            }
        }

    }

    /**
     * ListView adapter for online rows. It reads the fragment's list on every call, so a refresh
     * only needs list to be cleared or refilled and then notifyDataSetChanged.
     */
    private inner class AdapterPersons : BaseAdapter() {

        override fun getCount(): Int {
            return list.size
        }

        override fun getItem(position: Int): Any {
            return list[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        /**
         * Reuses convertView and its tagged ViewHolder when one is given, and otherwise inflates
         * navatara_row and tags it. Each view in the row is rewritten on every call, so a recycled
         * row keeps nothing from the position it showed before.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

            var vi = convertView
            val viewHolder: ViewHolder
            if (convertView == null) {

                viewHolder = ViewHolder()
                vi = horainflater.inflate(R.layout.navatara_row, null)

                viewHolder.caption = vi!!
                    .findViewById<View>(R.id.caption) as AppCompatTextView
                viewHolder.subdes = vi
                    .findViewById<View>(R.id.subdes) as AppCompatTextView

                viewHolder.txt_1 = vi
                    .findViewById<View>(R.id.txt_1) as AppCompatTextView
                viewHolder.txt_2 = vi
                    .findViewById<View>(R.id.txt_2) as AppCompatTextView

                viewHolder.txt_3 = vi
                    .findViewById<View>(R.id.txt_3) as AppCompatTextView

                viewHolder.info = vi
                    .findViewById<View>(R.id.info) as AppCompatImageView

                vi.tag = viewHolder
            } else {
                viewHolder = convertView.tag as ViewHolder
            }

            viewHolder.caption.text = list[position]["Caption"]
            // Wraps SubDesc in spaced parentheses, so a SubDesc of abc shows as ( abc ). If the
            // key is missing, string concatenation shows ( null ).
            viewHolder.subdes.text = "( " + list[position]["SubDesc"] + " )"


            // Slot N shows NakshatraNameN underlined through an HTML u tag and, when tapped, opens
            // the details for NakshatraIdN. Slots fill from index 0, so a row with two nakshatras
            // fills txt_1 and txt_2 and blanks txt_3.
            if (list[position].containsKey("NakshatraName0")) {
                val text = "<u>" + list[position]["NakshatraName0"] + "</u>"
                viewHolder.txt_1.text = Html.fromHtml(text)
                // The lambda reads list[position] at tap time, not at bind time. A missing id or a
                // failure in the base activity is caught and logged.
                viewHolder.txt_1.setOnClickListener {
                    try {
                        getMBaseActivity()!!.openNakshatraDetails(list[position]["NakshatraId0"]!!)
                    } catch (e: Exception) {
                        L.error(e)
                    }
                }
            } else {
                viewHolder.txt_1.text = ""
                // Clearing the listener keeps a recycled row from opening the nakshatra of the row
                // it showed before.
                viewHolder.txt_1.setOnClickListener(null)
            }

            if (list[position].containsKey("NakshatraName1")) {
                val text = "<u>" + list[position]["NakshatraName1"] + "</u>"
                viewHolder.txt_2.text = Html.fromHtml(text)
                viewHolder.txt_2.setOnClickListener {
                    try {
                        getMBaseActivity()!!.openNakshatraDetails(list[position]["NakshatraId1"]!!)
                    } catch (e: Exception) {
                        L.error(e)
                    }
                }
            } else {
                viewHolder.txt_2.text = ""
                viewHolder.txt_2.setOnClickListener(null)
            }

            if (list[position].containsKey("NakshatraName2")) {
                val text = "<u>" + list[position]["NakshatraName2"] + "</u>"
                viewHolder.txt_3.text = Html.fromHtml(text)
                viewHolder.txt_3.setOnClickListener {
                    try {
                        getMBaseActivity()!!.openNakshatraDetails(list[position]["NakshatraId2"]!!)
                    } catch (e: Exception) {
                        L.error(e)
                    }
                }
            } else {
                viewHolder.txt_3.text = ""
                viewHolder.txt_3.setOnClickListener(null)
            }
            // The info icon passes the row's CaptionKey as the InfoDetail Type. A missing key
            // becomes the text null through toString.
            viewHolder.info.setOnClickListener(ClickInfo(list[position]["CaptionKey"].toString()))
            return vi!!
        }

        /**
         * Holds the six views of one navatara_row so that getView looks them up only once per
         * inflated row.
         */
        inner class ViewHolder {
            lateinit var caption: AppCompatTextView
            lateinit var subdes: AppCompatTextView
            lateinit var txt_1: AppCompatTextView
            lateinit var txt_2: AppCompatTextView
            lateinit var txt_3: AppCompatTextView
            lateinit var info: AppCompatImageView
        }
    }

    /**
     * Opens InfoDetail with myType in the Type extra. The adapters create one instance each time
     * they bind a row's info icon.
     */
    inner class ClickInfo(internal var myType: String) : View.OnClickListener {

        override fun onClick(vv: View) {
            val mydetailintent = Intent(getmActivity(), InfoDetail::class.java)
            mydetailintent.putExtra("Type", myType)
            startActivity(mydetailintent)
        }
    }

    /**
     * Online loader. onPreExecute empties the list and shows a progress HUD on the main thread,
     * and doInBackground posts the request. onPostExecute hides the HUD and refills list only when
     * the response parses and SuccessFlag is Y.
     */
    inner class LoadData : AsyncTask<String, Void, Boolean>() {
        /**
         * Raw response body. It is written in doInBackground and parsed in onPostExecute.
         */
        internal var dataregResponse: String? = ""

        override fun onPreExecute() {
            // Clearing first means a failed or unsuccessful response leaves an empty list, rather
            // than the rows of the previous planet or profile.
            list.clear()
            mAdapter?.notifyDataSetChanged()
            // The label switches to the new planet before the request is sent, while the old rows
            // are already gone.
            bt.text = ShowPlanet
            L.m("res", "Start Loading ")
            ProgressHUD.show(getmActivity())
        }

        /**
         * Returns true only when the task was not cancelled and the body is non-empty. Any
         * exception from the post is printed and logged, and the method returns false.
         */
        override fun doInBackground(vararg params: String): Boolean? {
            try {

                val myParams = HashMap<String, String>()

                // The DefaultUserId argument takes priority over the app's stored user token.
                if (DefaultUserId != null) {
                    myParams["UserToken"] = DefaultUserId.toString()
                } else {
                    myParams["UserToken"] = NativeUtils.getUserToken()
                }

                myParams["ProfileId"] = profileId
                myParams["Planet"] = Planet

                val php = PostHelper()
                dataregResponse = php.performPostCall(
                        "https://api.astro-service.example/v5/public/nakshatra/navataralist", myParams, getmActivity()
                )
                L.m("res", "res PROFILE_DETAIL res $dataregResponse")

                // A cancelled task reports false, even when a body arrived.
                return if (isCancelled) {
                    false
                } else dataregResponse != null && dataregResponse!!.isNotEmpty()


            } catch (e: Exception) {
                e.printStackTrace()
                L.m("res", "error " + e.message)
            }

            return false
        }


        /**
         * The HUD is dismissed first, whatever the result. A JSON error anywhere, including a
         * missing key, is caught and logged, and any rows added before it stay in list without the
         * adapter being created or notified.
         */
        override fun onPostExecute(result: Boolean?) {
            try {
                ProgressHUD.dismissHUD()
                if (result!!) {
                    val mainOBJ = JSONObject(dataregResponse)
                    // Any flag other than Y leaves the list as onPreExecute cleared it.
                    if (mainOBJ.getString("SuccessFlag") == "Y") {
                        val detOBJ = mainOBJ.getJSONObject("Details")
                        val dataARR = detOBJ.getJSONArray("Data")

                        // TipsTricksID stays null until the first successful online response. The
                        // whatisthis link does nothing until then.
                        TipsTricksID = detOBJ.getString("TipsTricksID")
                        janmanakshatra.text = prefs.languagePrefs.str_in + " ${detOBJ.getString("JanmaNakshatra")} " + prefs.languagePrefs.str_nakshatra

                        var P: HashMap<String, String>
                        val ln = dataARR.length()
                        // Each element of Data becomes one map holding the Title object's Caption,
                        // CaptionKey and SubDesc, plus one NakshatraIdJ/NakshatraNameJ pair for
                        // each element of its Details array. For example, a Details array of three
                        // entries yields NakshatraId0 through NakshatraId2. Entries from index 3
                        // on are stored, but no adapter shows them.
                        for (i in 0 until ln) {
                            P = HashMap()
                            val titleOBJ = dataARR.getJSONObject(i).getJSONObject("Title")
                            P["Caption"] = titleOBJ.getString("Caption")
                            P["CaptionKey"] = titleOBJ.getString("CaptionKey")
                            P["SubDesc"] = titleOBJ.getString("SubDesc")
                            val detARR = dataARR.getJSONObject(i).getJSONArray("Details")
                            val ln1 = detARR.length()
                            for (j in 0 until ln1) {
                                P["NakshatraId$j"] = detARR.getJSONObject(j).getString("NakshatraId")
                                P["NakshatraName$j"] = detARR.getJSONObject(j).getString("NakshatraName")
                            }
                            list.add(P)
                        }

                        // An empty Data array leaves the adapter as onPreExecute last notified it,
                        // so the ListView shows no rows.
                        if (list.size != 0) {
                            if (mAdapter == null) {
                                mAdapter = AdapterPersons()
                                lstView.adapter = mAdapter
                            } else {
                                mAdapter!!.notifyDataSetChanged()
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                L.error(e)
            }

        }
    }

    /**
     * RecyclerView adapter for offline rows. Like AdapterPersons, it reads the fragment's list
     * field, so the new list assigned by getOfflineData is picked up when the adapter is notified
     * or first attached.
     */
    private inner class DataAdapter : RecyclerView.Adapter<DataAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // Inflates navatara_row_item attached to the RecyclerView's parameters, whereas
            // AdapterPersons inflates navatara_row with no parent.
            return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.navatara_row_item, parent, false))
        }

        override fun getItemCount(): Int {
            return list.size
        }

        /**
         * All the binding sits in one try block, so an error at any step is logged and the views
         * of that row not yet reached keep whatever they last showed.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {

                holder.caption?.text = list[position]["Caption"]
                // Same format as the online row: SubDesc inside spaced parentheses, and ( null )
                // when the key is missing.
                holder.subdes?.text = "( " + list[position]["SubDesc"] + " )"


                if (list[position].containsKey("NakshatraName0")) {
                    val text = "<u>" + list[position]["NakshatraName0"] + "</u>"
                    holder.txt_1!!.text = Html.fromHtml(text)
                    holder.txt_1!!.setOnClickListener {
                        try {
                            // Called on the fragment itself, whereas AdapterPersons goes through
                            // getMBaseActivity. The lambda reads list[position] when tapped, and a
                            // missing id is caught and logged.
                            openNakshatraDetails(list[position]["NakshatraId0"]!!)
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }
                } else {
                    holder.txt_1!!.text = ""
                }

                if (list[position].containsKey("NakshatraName1")) {
                    val text = "<u>" + list[position]["NakshatraName1"] + "</u>"
                    holder.txt_2!!.text = Html.fromHtml(text)
                    holder.txt_2!!.setOnClickListener {
                        try {
                            openNakshatraDetails(list[position]["NakshatraId1"]!!)
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }
                } else {
                    holder.txt_2!!.text = ""
                }

                if (list[position].containsKey("NakshatraName2")) {
                    val text = "<u>" + list[position]["NakshatraName2"] + "</u>"
                    holder.txt_3!!.text = Html.fromHtml(text)
                    holder.txt_3!!.setOnClickListener {
                        try {
                            openNakshatraDetails(list[position]["NakshatraId2"]!!)
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }
                } else {
                    holder.txt_3!!.text = ""
                }

                // The info icon passes the row's Caption, not CaptionKey as AdapterPersons does,
                // as the InfoDetail Type.
                holder.info?.let {
                    it.setOnClickListener(ClickInfo(list[position]["Caption"]!!))
                }

            } catch (e: Exception) {
                L.error(e)
            }
        }

        /**
         * Looks up the six views once for each inflated row. The nullable casts leave a field null
         * when the layout has no view with that id.
         */
        inner class ViewHolder(convertView: View) : RecyclerView.ViewHolder(convertView) {
            var caption: AppCompatTextView? = null
            var subdes: AppCompatTextView? = null
            var txt_1: AppCompatTextView? = null
            var txt_2: AppCompatTextView? = null
            var txt_3: AppCompatTextView? = null
            var info: AppCompatImageView? = null

            init {
                caption = convertView.findViewById<View>(R.id.caption) as AppCompatTextView?
                subdes = convertView.findViewById<View>(R.id.subdes) as AppCompatTextView?
                txt_1 = convertView.findViewById<View>(R.id.txt_1) as AppCompatTextView?
                txt_2 = convertView.findViewById<View>(R.id.txt_2) as AppCompatTextView?
                txt_3 = convertView.findViewById<View>(R.id.txt_3) as AppCompatTextView?
                info = convertView.findViewById<View>(R.id.info) as AppCompatImageView?
            }
        }
    }
}
