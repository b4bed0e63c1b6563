/*
 * Shows one stored birth profile as a header plus a menu of chart modules, and sends each tap
 * either to a sibling pane or to a separate screen. onCreateView reads the profile from the
 * fragment arguments into string fields, fills the header, builds a fixed list of module rows and
 * ends by sending a CHART_DETAILS request, so the center pane opens on the chart. Every tap
 * follows one order: clear header highlights, store a key in selectModuleType, rebind the module
 * list, then paint the tapped view. On tablets the request is a Bundle passed to the shared
 * companion communicator; otherwise an activity starts. Locked modules open a purchase screen
 * instead, and only when NativeUtils reports a connection.
 */
package gman.vedicastro.tablet.profile

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.facebook.appevents.AppEventsLogger

import gman.vedicastro.R
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.activity.NewInAppPurchaseScreen
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dashboard_fragment.ChartBaseFragment
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.offline.ashtakavarga.OfflineAshtakavargaSelectionActivity
import gman.vedicastro.offline.mahadasha.OfflineProfileMahadashaList
import gman.vedicastro.offline.panchapakshi.OfflinePanchapakshiActivity
import gman.vedicastro.offline.profile.OfflineAprakashGrahasActivity
import gman.vedicastro.offline.profile.OfflineAvasthasActivity
import gman.vedicastro.offline.profile.OfflineDigBalaActivity
import gman.vedicastro.offline.profile.OfflineDoshaAndRemediesActivity
import gman.vedicastro.offline.profile.OfflineMoortiNirnayaActivity
import gman.vedicastro.offline.profile.OfflinePlanetaryWarActivity
import gman.vedicastro.offline.profile.OfflineProfileDetailArabicPartsActivity
import gman.vedicastro.offline.profile.OfflineProfileDetailArudhaPadasActivity
import gman.vedicastro.offline.profile.OfflineProfileDetailBadhakaPlanetsActivity
import gman.vedicastro.offline.profile.OfflineProfileDetailBhavaChalitChart
import gman.vedicastro.offline.profile.OfflineProfileDetailBirthPanchang
import gman.vedicastro.offline.profile.OfflineProfileDetailCurrentTransitChart
import gman.vedicastro.offline.profile.OfflineProfileDetailDeitiesOfDivisionalChartActivity
import gman.vedicastro.offline.profile.OfflineProfileDetailDestinyPointReport
import gman.vedicastro.offline.profile.OfflineProfileDetailDetailedTarabalaActivity
import gman.vedicastro.offline.profile.OfflineProfileDetailFortunePoint
import gman.vedicastro.offline.profile.OfflineProfileDetailHouseDetail
import gman.vedicastro.offline.profile.OfflineProfileDetailJaiminiKarakasActivity
import gman.vedicastro.offline.profile.OfflineProfileDetailNakshatraDetail
import gman.vedicastro.offline.profile.OfflineProfileDetailNakshatrasOfAllDivisionalChartsActivity
import gman.vedicastro.offline.profile.OfflineProfileDetailPlanetDignitiesActivity
import gman.vedicastro.offline.profile.OfflineProfileDetailPlanetsInDivisionalChartsActivity
import gman.vedicastro.offline.profile.OfflineProfileDetailTithiPraveshaActivity
import gman.vedicastro.offline.profile.OfflineProfileNadiNakshatra
import gman.vedicastro.offline.profile.OfflineProfileNavaTara
import gman.vedicastro.offline.profile.OfflineSpiritualityActivity
import gman.vedicastro.offline.profile.ui.OfflineNaraChakraActivity
import gman.vedicastro.offline.superimpose.OfflineGenerateSuperImpose
import gman.vedicastro.panchapakshi.PanchapakshiFreeUserActivity
import gman.vedicastro.profile.AshtagavargaNewPurchaseActivity
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.loadSignImage
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.userValidation

import java.text.ParseException
import java.util.Date

/**
 * Keeps the selected profile's birth data in nullable string fields that every click handler reads
 * when it builds a request, so onCreateView must fill them before any tap can reach a handler. The
 * two constructors and onAttachToParentFragment only set the companion communicator. All profile
 * data arrives through the fragment arguments, and nothing is computed here beyond reformatting
 * the birth date.
 */
class FragmentOfflineProfileDetail : BaseFragment {
    /**
     * Taken from the DefaultUserId argument. Header screens forward it as DefaultUserId, and only
     * when it is non-null. Tablet module bundles send it as UserToken and fall back to
     * NativeUtils.getUserToken() when it is null.
     */
    private var DefaultUserId: String? = null
    /**
     * Birth date and time written with the pattern "MMM dd yyyy, hh:mm:ss a", for example "Apr 15
     * 1990, 06:30:00 PM". Many handlers parse it back with that exact pattern, so a change to the
     * pattern in onCreateView must be repeated in every parse call below. It stays null when the
     * DateOfBirth argument is missing or does not parse.
     */
    private var Date_s: String? = null
    /**
     * Root view inflated in onCreateView. clearAllViews and all header handlers find their rows
     * through it, so it has to be assigned before either of them runs.
     */
    lateinit var inflateView: View
    /**
     * Profile id from the arguments. When the argument is absent it becomes prefs.masterProfileId,
     * so every request carries some profile id.
     */
    private var ProfileId: String? = null
    /**
     * Profile name shown in the header. Depending on the target it is forwarded as ProfileName,
     * profileName or Name, and some bundles carry it under two of these keys at once.
     */
    private var Name_s: String? = null
    /**
     * Birth place from the Place argument. The header shows it after the date, and requests
     * forward it as Address or birthPlace.
     */
    private var Address_s: String? = null

    private var recyclerViewModules1: RecyclerView? = null
    /**
     * Header views, looked up once in onCreateView and written only there. Later taps never
     * refresh them.
     */
    private var nak_image: AppCompatImageView? = null
    private var date: AppCompatTextView? = null
    private var sign: AppCompatTextView? = null
    private var name: AppCompatTextView? = null
    /**
     * Assigned in onCreateView once the module list is built. The header click listeners are
     * attached only after that and call notifyDataSetChanged on it, and so does the initial
     * selection at the end of onCreateView.
     */
    private lateinit var moduleAdapter: ModuleAdapter
    /**
     * Key of the current selection. onBindViewHolder highlights the one module row whose type
     * equals it. Header taps store keys such as HOUSE_PLANETS or CURRENT_TRANSIT, which match no
     * module type, so after a header tap no module row stays highlighted. The initial empty value
     * also matches no row.
     */
    private var selectModuleType: String = ""
    /**
     * Birth coordinates and UTC offset as text. Each comes from its argument, or from the host
     * activity's current location when the argument holds an empty string. Handlers that also need
     * the current location read it fresh from mBaseActivity and send these fields under
     * birth-prefixed keys.
     */
    private var lat: String? = null
    private var lon: String? = null
    private var locationOffset: String? = null
    /**
     * Chart type codes and their matching descriptions, both from NativeUtils. Only the current
     * transit and superimpose requests forward them, always as a pair under ChartTypes and
     * ChartTypesDes.
     */
    private var chartlist: ArrayList<String>? = null
    private var chartlistdesc: ArrayList<String>? = null


    /**
     * The framework recreates fragments through a no-argument constructor. Because this one passes
     * null, the cast in the other constructor fails inside its try, and the companion communicator
     * keeps whatever value it held.
     */
    constructor() : this(null)

    /**
     * Casts the given fragment to the communicator interface and stores it in the companion field,
     * which every instance of this class shares. A null argument or a fragment that does not
     * implement the interface throws inside the try. The exception is printed, and the earlier
     * value stays in place.
     */
    constructor(communicator: ChartBaseFragment?) {
        try {
            communi_cator = communicator!! as Companion.ICenterFragmentCommunicator
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the whole screen in one pass and returns the inflated root. Header rows get fixed
     * click listeners here, module rows get theirs when the adapter binds them, and the last step
     * sends the initial chart request. An exception at any point after inflation is printed, and
     * the partly wired view is still returned, so every step after the failing one is skipped.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        try {

            inflateView = inflater.inflate(R.layout.fragment_offline_profile_detail, container, false)
            // These header labels come from the language preferences rather than string resources,
            // so they follow the in-app language setting.
            inflateView.findViewById<AppCompatTextView>(R.id.tv_current_transit).text = prefs.languagePrefs.str_current_transit
            inflateView.findViewById<AppCompatTextView>(R.id.tv_nakshtra_detail).text = prefs.languagePrefs.str_nakshatra_detail
            inflateView.findViewById<AppCompatTextView>(R.id.tv_house_and_planet_details).text = prefs.languagePrefs.str_house_and_planet_details
            inflateView.findViewById<AppCompatTextView>(R.id.tv_birth_panchang).text = prefs.languagePrefs.str_birth_panchang
            // Logs a ProfileDetail app event each time the view is created. A null mActivity
            // throws here, and the outer catch then skips the rest of the setup.
            AppEventsLogger.newLogger(mActivity!!).logEvent("ProfileDetail")
            val bundle = arguments

            // mBaseActivity comes from BaseFragment and is dereferenced with !!, so a null value
            // here also ends the setup through the outer catch.
            mBaseActivity!!.configOfflineToOnlineSwitcher()
            try {
                // User validation has its own try, so a failure there is only logged and the
                // profile still loads.
                userValidation(activity)
            } catch (e: Exception) {
                L.error(e)
            }
            // Records the screen open together with the current subscription state from Pricing.
            NativeUtils.event("OfflineProfileDetail",Pricing.hasSubscription())

            chartlist = ArrayList()

            chartlistdesc = ArrayList()
            // bundle!! makes missing arguments fail at this point. The outer catch then returns a
            // view with no header text, no module list and no click listeners.
            DefaultUserId = bundle!!.getString("DefaultUserId")
            date = inflateView.findViewById(R.id.date)
            nak_image = inflateView.findViewById(R.id.nak_image)
            sign = inflateView.findViewById(R.id.sign)
            name = inflateView.findViewById(R.id.name)
            // These replace the empty lists created just above, so the earlier ArrayList()
            // assignments only hold until this line runs.
            chartlist = NativeUtils.getChartTypes(true)
            chartlistdesc = NativeUtils.getChartTypesDescriptions(true)
            try {
                // Each coordinate uses the host activity's current value only when the argument
                // holds an empty string. A missing key returns null, and null.toString() is the
                // non-empty text "null", so in that case the field is set to null rather than to
                // the fallback.
                if (bundle.getString("lat").toString().isNotEmpty()) {
                    lat = bundle.getString("lat")
                } else {
                    lat = mBaseActivity!!.getZLatitude()
                }
                // The longitude check applies the same rule: only an empty string selects
                // getZLongitude().
                if (bundle.getString("lon").toString().isNotEmpty()) {
                    lon = bundle.getString("lon")

                } else {
                    lon = mBaseActivity!!.getZLongitude()
                }
                // The offset follows the same rule, using getZLocationOffset() as its fallback.
                if (bundle.getString("locationOffset").toString().isNotEmpty()) {
                    locationOffset = bundle.getString("locationOffset")
                } else {
                    locationOffset = mBaseActivity!!.getZLocationOffset()
                }
                // Name, place, date, moon sign and image share one try. If DateOfBirth is missing
                // or does not parse, the date, sign and image lines are skipped, the name already
                // set stays visible, and Date_s stays null.
                Name_s = bundle.getString("ProfileName")
                name!!.text = Name_s
                Address_s = bundle.getString("Place")
                val format1 = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss")
                // Converts the stored "yyyy-MM-dd HH:mm:ss" text to the display pattern, so
                // "1990-04-15 18:30:00" becomes "Apr 15 1990, 06:30:00 PM". The result is kept in
                // Date_s and reused by every handler.
                Date_s = NativeUtils.dateFormatter("MMM dd yyyy, hh:mm:ss a").format(format1.parse(bundle.getString("DateOfBirth")))
                // Example header line: "Apr 15 1990, 06:30:00 PM - " followed by the place. A
                // missing place prints as the text null, because Kotlin string templates render
                // null that way.
                date!!.text = "$Date_s - $Address_s"
                // The moon sign label is joined to the raw MoonSign argument with a single space,
                // so a missing argument shows as "null" after the label.
                sign!!.text = prefs.languagePrefs.str_moonsign +" "+ bundle.getString("MoonSign")
                // toString() turns a missing ProfileImage argument into the text "null" before it
                // reaches loadSignImage.
                loadSignImage(nak_image!!, bundle.getString("ProfileImage").toString())
            } catch (e: Exception) {
                L.error(e)
            }

            // Read outside the inner try, so the id is set even when the date handling above
            // failed. A null argument falls back to the master profile id from preferences.
            ProfileId = bundle.getString("ProfileId")

            if (ProfileId == null) {
                ProfileId = prefs.masterProfileId
            }


            // Menu order follows these add calls, and the list holds 21 rows. Each second argument
            // must have a matching case in onBindViewHolder; otherwise the row binds through the
            // else branch and shows a lock with no action. Some titles come from string resources
            // and some from the language preferences.
            val modules = ArrayList<Modules>()
            modules.add(Modules(getString(R.string.str_add_on_title_planet_dignities), "PLANET_DIGNITIES"))
            modules.add(Modules(getString(R.string.str_add_on_title_planets_in_divisional_charts), "PLANETS_IN_DIVISIONAL_CHARTS"))
            modules.add(Modules(getString(R.string.str_add_on_title_deites_of_divisional_chart), "DEITIES_OF_DIVISIONAL_CHART"))
            modules.add(Modules(getString(R.string.str_add_on_title_tithi_pravesha_chart), "TITHI_PRAVESHA"))

            modules.add(Modules(getString(R.string.str_add_on_title_arudha_lagna), "ARUDHA_PADAS"))
            modules.add(Modules(getString(R.string.str_add_on_title_bhava_chalit_chart), "BHAVA_CHALIT"))

            // These two rows, like several below, take their titles from languagePrefs, so they
            // follow the in-app language rather than resource lookup.
            modules.add(Modules(prefs.languagePrefs.str_destiny_point, "DESTINY_POINT"))
            modules.add(Modules(prefs.languagePrefs.str_fortuna_point, "FORTUNA_POINT"))

            modules.add(Modules(getString(R.string.str_add_on_title_ashtakavarga), "ASHTAKAVARGA"))


            modules.add(Modules(getString(R.string.str_add_on_title_jaimini_karakas), "JAIMINI_KARAKAS"))
            modules.add(Modules(prefs.languagePrefs.str_add_on_title_nakshatra_of_all_divisional_chart, "NAKSHATRA_OF_ALL_DIVISIONAL_CHARTS"))

            modules.add(Modules(getString(R.string.str_add_on_title_super_impose_charts), "SUPER_IMPOSE"))
            modules.add(Modules(getString(R.string.str_add_on_title_arabic_parts), "ARABIC_PARTS"))
            modules.add(Modules(getString(R.string.str_add_on_title_aprakash_grahas), "APRAKASH_GRAHAS"))
            modules.add(Modules(prefs.languagePrefs.str_moorti_nirnaya, "MOORTI_NIRNAYA"))
            modules.add(Modules(prefs.languagePrefs.str_add_on_title_avasthas, "AVASTHAS"))
            modules.add(Modules(prefs.languagePrefs.str_add_on_title_planetary_war, "PLANETARY_WAR"))
            modules.add(Modules(prefs.languagePrefs.str_title_nadi_nakshatra, "NADI_NAKSHATRA"))
            modules.add(Modules(prefs.languagePrefs.str_navatara, "NAVA_TARA"))
            modules.add(Modules(prefs.languagePrefs.str_add_on_title_narachakra, "NARA_CHAKRA"))
            modules.add(Modules(prefs.languagePrefs.str_add_on_title_detailed_tarabala_table, "DETAILED_TARABALA"))

            // The module list is configured only after its rows exist, and the header listeners
            // that call moduleAdapter come after this block.
            recyclerViewModules1 = inflateView.findViewById(R.id.recyclerViewModules1)
            // setHasFixedSize tells RecyclerView that changes to the items do not change the
            // list's own size. Turning off nested scrolling keeps the list out of nested scroll
            // handling with its parent.
            recyclerViewModules1!!.setHasFixedSize(true)
            recyclerViewModules1!!.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            recyclerViewModules1!!.isNestedScrollingEnabled = false
            // The adapter reads selectModuleType and the profile fields from this fragment each
            // time a row binds or is tapped, so it sees later changes without being rebuilt.
            this.moduleAdapter = ModuleAdapter(modules)
            recyclerViewModules1!!.adapter = moduleAdapter

            // Header chart row. It sends the same keys as the automatic request at the end of
            // onCreateView but with Type CLICK_CHART_DETAILS, and it always uses the communicator,
            // with no tablet check.
            inflateView.findViewById<View>(R.id.chart_details).setOnClickListener {
                // Every header handler repeats this order: clear header backgrounds, store the
                // key, rebind module rows so none stays highlighted, then paint this row with the
                // theme's appShareButtonBGColor. Painting before clearing would erase the new
                // highlight.
                clearAllViews()
                selectModuleType = "CLICK_CHART_DETAILS"
                moduleAdapter.notifyDataSetChanged()
                inflateView.findViewById<View>(R.id.chart_details).setBackgroundColor(getAttributeColor(activity!!, R.attr.appShareButtonBGColor))

                // Date carries Date_s as it is, in the display pattern. lat, lon and
                // locationOffset are the birth values, not the current location.
                val data = Bundle()
                data.putString("Type", "CLICK_CHART_DETAILS")
                data.putString("ProfileId", ProfileId)
                try {
                    data.putString("Date", Date_s)
                } catch (e: ParseException) {
                    e.printStackTrace()
                }

                data.putString("Address", Address_s)
                data.putString("Name", Name_s)
                data.putString("lat", lat)
                data.putString("lon", lon)
                data.putString("locationOffset", locationOffset)
                // communi_cator lives in the companion. If no constructor or
                // onAttachToParentFragment call has set it, reading it throws.
                communi_cator.centerFragmentCallback(data)
            }

            // Mahadasha row. Tablets get a MAHADASHA_DETAILS bundle for the center pane, and other
            // devices open OfflineProfileMahadashaList. The event is logged before the highlight,
            // so every tap is recorded.
            inflateView.findViewById<View>(R.id.mahadasha).setOnClickListener {
                NativeUtils.event("OfflinePDMahadasha",false)
                clearAllViews()
                selectModuleType = "MAHADASHA_DETAILS"
                moduleAdapter.notifyDataSetChanged()
                inflateView.findViewById<View>(R.id.mahadasha).setBackgroundColor(getAttributeColor(activity!!, R.attr.appShareButtonBGColor))

                // R.bool.isTablet is a resource boolean, so the branch taken depends on which
                // resource set the device configuration selects.
                if (resources.getBoolean(R.bool.isTablet)) {

                    val data = Bundle()
                    data.putString("Type", "MAHADASHA_DETAILS")
                    data.putString("ProfileName", Name_s)
                    data.putString("ProfileId", ProfileId)
                    if (DefaultUserId != null)
                        data.putString("DefaultUserId", DefaultUserId)
                    val format1 = NativeUtils.dateFormatter("MMM dd yyyy, hh:mm:ss a")
                    // The tablet date gains the weekday and keeps the seconds, so "Apr 15 1990,
                    // 06:30:00 PM" becomes "Sun, Apr 15 1990, 06:30:00 PM". The parse expects
                    // Date_s in the display pattern that onCreateView set.
                    var formatted = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm:ss a").format(format1.parse(Date_s))
                    data.putString("formatedDate", formatted)
                    data.putString("lat", lat)
                    data.putString("lon", lon)
                    data.putString("locationOffset", locationOffset)
                    communi_cator.centerFragmentCallback(data)
                } else {
                    // Non-tablet route. The mahadasha list screen receives the profile id, the
                    // name and, when present, DefaultUserId.
                    val intent = Intent(activity as Context, OfflineProfileMahadashaList::class.java)
                    intent.putExtra("ProfileId", ProfileId)
                    intent.putExtra("ProfileName", Name_s)
                    if (DefaultUserId != null)
                        intent.putExtra("DefaultUserId", DefaultUserId)

                    // The phone intent sends the display-pattern date unchanged under Date, while
                    // the tablet bundle sends the weekday form under formatedDate. Each receiver
                    // therefore expects a different key and format.
                    intent.putExtra("Date", Date_s)
                    intent.putExtra("lat", lat)
                    intent.putExtra("lon", lon)
                    intent.putExtra("locationOffset", locationOffset)
                    startActivity(intent)
                }
            }

            // House and planet row. Tablets get Type HOUSE_PLANETS, and other devices open
            // OfflineProfileDetailHouseDetail. The tablet date uses the same weekday-with-seconds
            // form as the mahadasha row.
            inflateView.findViewById<View>(R.id.house_details).setOnClickListener {
                NativeUtils.event("OfflinePDHousePlanetDetail",false)

                clearAllViews()

                selectModuleType = "HOUSE_PLANETS"
                moduleAdapter.notifyDataSetChanged()
                inflateView.findViewById<View>(R.id.house_details).setBackgroundColor(getAttributeColor(activity!!, R.attr.appShareButtonBGColor))

                // The tablet bundle keys match the mahadasha bundle apart from Type, so a receiver
                // can read both the same way.
                if (resources.getBoolean(R.bool.isTablet)) {
                    val data = Bundle()
                    data.putString("Type", "HOUSE_PLANETS")
                    data.putString("ProfileName", Name_s)
                    data.putString("ProfileId", ProfileId)
                    if (DefaultUserId != null)
                        data.putString("DefaultUserId", DefaultUserId)
                    val format1 = NativeUtils.dateFormatter("MMM dd yyyy, hh:mm:ss a")
                    var formatted = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm:ss a").format(format1.parse(Date_s))
                    data.putString("formatedDate", formatted)
                    data.putString("lat", lat)
                    data.putString("lon", lon)
                    data.putString("locationOffset", locationOffset)
                    communi_cator.centerFragmentCallback(data)
                } else {
                    val intent = Intent(activity as Context, OfflineProfileDetailHouseDetail::class.java)
                    intent.putExtra("ProfileId", ProfileId)
                    intent.putExtra("ProfileName", Name_s)
                    if (DefaultUserId != null)
                        intent.putExtra("DefaultUserId", DefaultUserId)
                    // On phones formatedDate holds Date_s unchanged, for example "Apr 15 1990,
                    // 06:30:00 PM", not the weekday form the tablet route sends under the same
                    // key.
                    intent.putExtra("formatedDate", Date_s)
                    intent.putExtra("lat", lat)
                    intent.putExtra("lon", lon)
                    intent.putExtra("locationOffset", locationOffset)
                    startActivity(intent)
                }


            }
            // Nakshatra row. Tablets get Type NAK_DETAILS, and other devices open
            // OfflineProfileDetailNakshatraDetail. Unlike the other header rows, both routes send
            // the weekday form, and that form has no seconds.
            inflateView.findViewById<View>(R.id.nak_details).setOnClickListener {
                NativeUtils.event("OfflinePDNakDetail",false)

                clearAllViews()

                // Stores HOUSE_PLANETS as the selection key. Like every header key, it matches no
                // module row, so the rebind only clears module highlights.
                selectModuleType = "HOUSE_PLANETS"
                moduleAdapter.notifyDataSetChanged()
                inflateView.findViewById<View>(R.id.nak_details).setBackgroundColor(getAttributeColor(activity!!, R.attr.appShareButtonBGColor))
                if (resources.getBoolean(R.bool.isTablet)) {
                    val data = Bundle()
                    data.putString("Type", "NAK_DETAILS")
                    data.putString("ProfileName", Name_s)
                    data.putString("ProfileId", ProfileId)
                    if (DefaultUserId != null)
                        data.putString("DefaultUserId", DefaultUserId)
                    val format1 = NativeUtils.dateFormatter("MMM dd yyyy, hh:mm:ss a")
                    // Drops the seconds, so "Apr 15 1990, 06:30:00 PM" becomes "Sun, Apr 15 1990,
                    // 06:30 PM".
                    var formatted = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").format(format1.parse(Date_s))
                    data.putString("formatedDate", formatted)
                    data.putString("lat", lat)
                    data.putString("lon", lon)
                    data.putString("locationOffset", locationOffset)
                    communi_cator.centerFragmentCallback(data)
                } else {
                    val intent = Intent(activity as Context, OfflineProfileDetailNakshatraDetail::class.java)
                    intent.putExtra("ProfileId", ProfileId)
                    intent.putExtra("ProfileName", Name_s)
                    if (DefaultUserId != null)
                        intent.putExtra("DefaultUserId", DefaultUserId)
                    // The phone intent reformats the date the same way as the tablet bundle, so
                    // both receivers get the no-seconds weekday form under formatedDate.
                    val format1 = NativeUtils.dateFormatter("MMM dd yyyy, hh:mm:ss a")
                    var formatted = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").format(format1.parse(Date_s))
                    intent.putExtra("formatedDate", formatted)
                    intent.putExtra("lat", lat)
                    intent.putExtra("lon", lon)
                    intent.putExtra("locationOffset", locationOffset)
                    startActivity(intent)
                }

            }
            // Current transit row, gated on the current-transit entitlement. With the entitlement
            // it pairs the host activity's current location with the stored birth data; without
            // it, it opens the in-app popup.
            inflateView.findViewById<View>(R.id.currenttransitChart).setOnClickListener {

                // The entitlement is checked at tap time, so the selection and highlight change
                // only when access is granted.
                if (Pricing.getProfileCurrentTransit()) {
                    NativeUtils.event("OfflinePDCurrentTransit",true)

                    clearAllViews()
                    selectModuleType = "CURRENT_TRANSIT"
                    moduleAdapter.notifyDataSetChanged()
                    inflateView.findViewById<View>(R.id.currenttransitChart).setBackgroundColor(getAttributeColor(activity!!, R.attr.appShareButtonBGColor))
                    // These locals shadow the fields of the same names. Inside this block the
                    // plain lat, lon and locationOffset mean the current location, and the birth
                    // values have to be reached through this@FragmentOfflineProfileDetail.
                    if (resources.getBoolean(R.bool.isTablet)) {
                        val lat = mBaseActivity!!.getZLatitude()
                        val lon = mBaseActivity!!.getZLongitude()
                        val locationOffset = mBaseActivity!!.getZLocationOffset()
                        val placeName = mBaseActivity!!.getZLocationName()
                        val data = Bundle()
                        data.putString("Type", "CURRENT_TRANSIT")
                        data.putString("ProfileId", ProfileId)
                        data.putString("lat", lat)
                        data.putString("lon", lon)
                        // Only this request and the Panchapakshi one carry the current place name,
                        // under placename and lName respectively.
                        data.putString("placename", placeName)
                        data.putString("locationOffset", locationOffset)
                        data.putStringArrayList("ChartTypes", chartlist)
                        data.putStringArrayList("ChartTypesDes", chartlistdesc)
                        data.putString("ProfileName", Name_s)
                        // The birth-prefixed keys carry the profile's stored coordinates, kept
                        // apart from the current-location keys above.
                        data.putString("birthlat", this@FragmentOfflineProfileDetail.lat)
                        data.putString("birthlon", this@FragmentOfflineProfileDetail.lon)
                        data.putString("birthlocationOffset", this@FragmentOfflineProfileDetail.locationOffset)
                        val format1 = NativeUtils.dateFormatter("MMM dd yyyy, hh:mm:ss a")
                        // birthDate uses the weekday form without seconds, for example "Sun, Apr
                        // 15 1990, 06:30 PM".
                        var formatted = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").format(format1.parse(Date_s))
                        data.putString("birthDate", formatted)
                        if (DefaultUserId != null)
                            data.putString("DefaultUserId", DefaultUserId)
                        communi_cator.centerFragmentCallback(data)
                    } else {
                        // The phone branch declares the same shadowing locals, so the field access
                        // rule described for the tablet branch applies here too.
                        val lat = mBaseActivity!!.getZLatitude()
                        val lon = mBaseActivity!!.getZLongitude()
                        val locationOffset = mBaseActivity!!.getZLocationOffset()
                        val placeName = mBaseActivity!!.getZLocationName()
                        val intent = Intent(activity as Context, OfflineProfileDetailCurrentTransitChart::class.java)
                        intent.putExtra("ProfileId", ProfileId)
                        intent.putExtra("ProfileName", Name_s)
                        intent.putExtra("lat", lat)
                        intent.putExtra("lon", lon)
                        intent.putExtra("placename", placeName)
                        intent.putExtra("locationOffset", locationOffset)

                        intent.putExtra("birthlat", this@FragmentOfflineProfileDetail.lat)
                        intent.putExtra("birthlon", this@FragmentOfflineProfileDetail.lon)
                        intent.putExtra("birthlocationOffset", this@FragmentOfflineProfileDetail.locationOffset)
                        // The phone route sends Date_s unchanged under formatedDate and adds both
                        // chart lists as string-array extras.
                        intent.putExtra("formatedDate", Date_s)

                        if (DefaultUserId != null)
                            intent.putExtra("DefaultUserId", DefaultUserId)
                        intent.putStringArrayListExtra("ChartTypes", chartlist)
                        intent.putStringArrayListExtra("ChartTypesDes", chartlistdesc)
                        startActivity(intent)
                    }
                } else {

                    // Without the entitlement but with a connection, the popup opens with the
                    // given product id and the hosting activity finishes, so it leaves the back
                    // stack. Without a connection only a toast appears.
                    if (NativeUtils.isDeveiceConnected()) {
                        val intent = Intent(activity as Context, NewInAppPopUp::class.java)
                        intent.putExtra("productId", "1092")
                        startActivity(intent)
                        activity!!.finish()
                    } else
                        L.t(R.string.str_make_sure_device)
                }
            }
            // Birth panchang row, with no entitlement check. Both routes send the profile's birth
            // coordinates under birth-prefixed keys.
            inflateView.findViewById<View>(R.id.panchang).setOnClickListener {

                NativeUtils.event("OfflinePDBirthPanchang",false)
                clearAllViews()
                selectModuleType = "BIRTHPANCHANG_DETAILS"
                moduleAdapter.notifyDataSetChanged()
                inflateView.findViewById<View>(R.id.panchang).setBackgroundColor(getAttributeColor(activity!!, R.attr.appShareButtonBGColor))
                if (resources.getBoolean(R.bool.isTablet)) {

                    val data = Bundle()
                    data.putString("Type", "BIRTHPANCHANG_DETAILS")
                    data.putString("ProfileName", Name_s)
                    data.putString("ProfileId", ProfileId)
                    if (DefaultUserId != null)
                        data.putString("DefaultUserId", DefaultUserId)
                    data.putString("birthlat", this@FragmentOfflineProfileDetail.lat)
                    data.putString("birthlon", this@FragmentOfflineProfileDetail.lon)
                    data.putString("birthlocationOffset", locationOffset)
                    val format1 = NativeUtils.dateFormatter("MMM dd yyyy, hh:mm:ss a")
                    // The tablet route sends the no-seconds weekday form, for example "Sun, Apr 15
                    // 1990, 06:30 PM".
                    var formatted = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").format(format1.parse(Date_s))
                    data.putString("formatedDate", formatted)
                    communi_cator.centerFragmentCallback(data)
                } else {
                    // The phone route sends no DefaultUserId and passes Date_s unchanged under
                    // formatedDate.
                    val intent = Intent(activity as Context, OfflineProfileDetailBirthPanchang::class.java)
                    intent.putExtra("ProfileId", ProfileId)
                    intent.putExtra("ProfileName", Name_s)
                    intent.putExtra("birthlat", this@FragmentOfflineProfileDetail.lat)
                    intent.putExtra("birthlon", this@FragmentOfflineProfileDetail.lon)
                    intent.putExtra("birthlocationOffset", locationOffset)
                    intent.putExtra("formatedDate", Date_s)
                    startActivity(intent)
                }
            }

            // The lock badge is set once, from the entitlement at creation. The click handler
            // checks again, so a purchase made in between takes effect on the next tap, but the
            // badge stays until the view is rebuilt.
            if (Pricing.getPanchapakshi()) {
                inflateView.findViewById<View>(R.id.img_lock_panchapakshi).visibility = View.GONE
            } else {
                inflateView.findViewById<View>(R.id.img_lock_panchapakshi).visibility = View.VISIBLE
            }

            inflateView.findViewById<View>(R.id.layoutPanchapakshi).setOnClickListener {

                // Panchapakshi with the entitlement. formatedDate is the current moment, not the
                // birth date, and lat, lon and locationOffset are the host activity's current
                // location. The birth data goes under birthDate and the birth-prefixed keys.
                if (Pricing.getPanchapakshi()) {
                    NativeUtils.event("OfflinePanchapakshi",true)
                    clearAllViews()
                    selectModuleType = "PANCHAPAKSHI_DETAILS"
                    moduleAdapter.notifyDataSetChanged()
                    inflateView.findViewById<View>(R.id.layoutPanchapakshi).setBackgroundColor(getAttributeColor(activity!!, R.attr.appShareButtonBGColor))
                    if (resources.getBoolean(R.bool.isTablet)) {
                        val data = Bundle()
                        data.putString("Type", "PANCHAPAKSHI_DETAILS")
                        data.putString("ProfileId", ProfileId)
                        data.putString("ProfileName", Name_s)
                        data.putString("Name", Name_s)
                        val format1 = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a")
                        // Date() is the moment of the tap, so each tap produces its own
                        // formatedDate in the "EEE, MMM dd yyyy, hh:mm a" pattern.
                        data.putString("formatedDate", format1.format(Date()))
                        data.putString("lat", mBaseActivity!!.getZLatitude())
                        data.putString("lon", mBaseActivity!!.getZLongitude())
                        data.putString("locationOffset", mBaseActivity!!.getZLocationOffset())
                        data.putString("lName", mBaseActivity!!.getZLocationName())
                        // birthDate is Date_s unchanged here, while most other tablet routes
                        // reformat the birth date before sending it.
                        data.putString("birthDate", Date_s)

                        data.putString("birthlat", lat)
                        data.putString("birthlon", lon)
                        data.putString("birthlocationOffset", locationOffset)
                        communi_cator.centerFragmentCallback(data)

                    } else {
                        // The phone route sends the same keys as the tablet bundle, except that
                        // the name appears only once, as ProfileName.
                        val intent = Intent(activity as Context, OfflinePanchapakshiActivity::class.java)
                        intent.putExtra("ProfileId", ProfileId)
                        intent.putExtra("ProfileName", Name_s)
                        val format1 = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a")
                        intent.putExtra("formatedDate", format1.format(Date()))
                        intent.putExtra("lat", mBaseActivity!!.getZLatitude())
                        intent.putExtra("lon", mBaseActivity!!.getZLongitude())
                        intent.putExtra("locationOffset", mBaseActivity!!.getZLocationOffset())
                        intent.putExtra("lName", mBaseActivity!!.getZLocationName())
                        intent.putExtra("birthDate", Date_s)
                        intent.putExtra("birthlat", lat)
                        intent.putExtra("birthlon", lon)
                        intent.putExtra("birthlocationOffset", locationOffset)
                        startActivity(intent)
                    }
                } else {
                    // Without the Panchapakshi entitlement, the free-user screen opens. It
                    // receives the birth coordinates under the capitalised keys Latitude,
                    // Longitude and LocationOffset, unlike the lowercase keys used everywhere
                    // else.
                    if (NativeUtils.isDeveiceConnected()) {
                        val intent = Intent(activity as Context, PanchapakshiFreeUserActivity::class.java)
                        intent.putExtra("productId", "1200")
                        intent.putExtra("Latitude", lat)
                        intent.putExtra("Longitude", lon)
                        intent.putExtra("LocationOffset", locationOffset)
                        startActivity(intent)
                    } else {
                        L.t(R.string.str_make_sure_device)
                    }
                }


            }

            // Same one-time lock badge rule as Panchapakshi, applied to the panchaka rahita row.
            if (Pricing.getPanchakaRahita()) {
                inflateView.findViewById<View>(R.id.img_lock_panchakaRahita).visibility = View.GONE
            } else {
                inflateView.findViewById<View>(R.id.img_lock_panchakaRahita).visibility = View.VISIBLE
            }
            inflateView.findViewById<View>(R.id.layoutPanchakaRahita).setOnClickListener {
                // Here the highlight is applied before the entitlement check, so a locked tap
                // still marks this row selected while the popup opens.
                clearAllViews()
                selectModuleType = "PANCHAKARAHITA_DETAILS"
                moduleAdapter.notifyDataSetChanged()
                inflateView.findViewById<View>(R.id.layoutPanchakaRahita).setBackgroundColor(getAttributeColor(activity!!, R.attr.appShareButtonBGColor))
                if (Pricing.getPanchakaRahita()) {
                    NativeUtils.event("OfflinePanchakaRahita",true)
                    // With the entitlement the bundle carries only Type, and it goes to the
                    // communicator on every device. No profile fields are sent.
                    val data = Bundle()
                    data.putString("Type", "PANCHAKARAHITA_DETAILS")
                    communi_cator.centerFragmentCallback(data)

                } else {

                    // The popup intent also sets IsFromPush to true, as most module rows do.
                    if (NativeUtils.isDeveiceConnected()) {

                        val intent = Intent(activity as Context, NewInAppPopUp::class.java)
                        intent.putExtra("productId", "1030")
                        intent.putExtra("IsFromPush", true)
                        startActivity(intent)
                    } else
                        L.t(R.string.str_make_sure_device)
                }
            }
            // Initial request, sent every time the view is created, including recreation, so the
            // center pane always opens on the chart. Its Type, CHART_DETAILS, differs from the
            // tap's CLICK_CHART_DETAILS, so the receiver can tell the two requests apart.
            val data = Bundle()
            // Click First Chart Details Every time
            data.putString("Type", "CHART_DETAILS")
            data.putString("ProfileId", ProfileId)
            try {
                data.putString("Date", Date_s)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            data.putString("Address", Address_s)
            data.putString("Name", Name_s)
            data.putString("lat", lat)
            data.putString("lon", lon)
            data.putString("locationOffset", locationOffset)
            communi_cator.centerFragmentCallback(data)
            // The highlight is applied after the callback and leaves the same end state as a tap
            // on the chart row: chart row painted, module rows cleared by the rebind.
            clearAllViews()
            selectModuleType = "CHART_DETAILS"
            moduleAdapter.notifyDataSetChanged()
            inflateView.findViewById<View>(R.id.chart_details).setBackgroundColor(getAttributeColor(activity!!, R.attr.appShareButtonBGColor))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return inflateView
    }

    /**
     * Resets the eight header rows to transparent. Module rows are not touched here; the adapter
     * redraws their highlight from selectModuleType when it rebinds. A new header row must be
     * added both here and as a listener, or its highlight will never be cleared.
     */
    private fun clearAllViews() {
        inflateView.findViewById<View>(R.id.chart_details).setBackgroundColor(Color.TRANSPARENT)
        inflateView.findViewById<View>(R.id.nak_details).setBackgroundColor(Color.TRANSPARENT)
        inflateView.findViewById<View>(R.id.house_details).setBackgroundColor(Color.TRANSPARENT)
        inflateView.findViewById<View>(R.id.currenttransitChart).setBackgroundColor(Color.TRANSPARENT)
        inflateView.findViewById<View>(R.id.mahadasha).setBackgroundColor(Color.TRANSPARENT)
        inflateView.findViewById<View>(R.id.panchang).setBackgroundColor(Color.TRANSPARENT)
        inflateView.findViewById<View>(R.id.layoutPanchapakshi).setBackgroundColor(Color.TRANSPARENT)
        inflateView.findViewById<View>(R.id.layoutPanchakaRahita).setBackgroundColor(Color.TRANSPARENT)

    }

    /**
     * Row model: a display title, and the key that picks the bind case and is compared with
     * selectModuleType. As an inner class, each instance holds a reference to the fragment.
     */
    inner class Modules(val name: String, var type: String) {

        /**
         * Returns the title passed through BaseModel.string. The adapter uses this for the row
         * text, but its comparisons read the raw type field directly.
         */
        fun name(): String {
            return BaseModel.string(name)
        }

        /**
         * Returns the type passed through BaseModel.string in the same way. The adapter's when and
         * selection checks read type.type, not this.
         */
        fun type(): String {
            return BaseModel.string(type)
        }
    }

    /**
     * Binds the module list to rows showing a title and an arrow or lock icon. Each bind decides
     * the lock state and attaches a fresh click listener that checks the entitlement again on tap.
     * The icon therefore reflects the state at bind time, and the action reflects the state at tap
     * time.
     */
    private inner class ModuleAdapter(private val filterTypes: List<Modules>) : RecyclerView.Adapter<ModuleAdapter.ViewHolder>() {

        /**
         * Inflates profile_single_row_child without attaching it; RecyclerView attaches the row
         * itself.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val row = LayoutInflater.from(parent.context).inflate(R.layout.profile_single_row_child, parent, false)
            return ViewHolder(row)
        }

        /**
         * Resets recycled state before the when branch, so a row reused from a locked or different
         * module does not keep its old lock icon or click action.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val type = filterTypes[position]
            // The new tag gets its text and is then hidden, so in this adapter it never shows.
            holder.newTag.text = prefs.languagePrefs.str_new_tag

            holder.newTag.visibility=View.GONE

            holder.title.text = type.name()
            holder.image.setImageResource(R.drawable.ic_calc_forward)
            holder.itemView.setOnClickListener(null)
            // Highlights only the row whose type equals selectModuleType. The 21 types in the list
            // are all distinct, so at most one row is highlighted at a time.
            if (type.type == selectModuleType) {
                holder.itemView.setBackgroundColor(getAttributeColor(activity!!, R.attr.appShareButtonBGColor))
            } else {

                holder.itemView.setBackgroundColor(Color.TRANSPARENT)
            }

            // Each case repeats one shape: show a lock if not entitled; on tap, either open a
            // purchase screen (or a toast when offline), or mark the row selected and route by
            // device type. The whole listener sits in a try, so any failure, such as parsing a
            // null Date_s, is only logged; a selection already made stays.
            when (type.type) {

                "PLANET_DIGNITIES" -> {
                    // The bind-time check only changes the icon. When the user is entitled, the
                    // forward arrow set before the when stays.
                    if (!Pricing.getPlanetaryDignities()) {
                        holder.image.setImageResource(R.drawable.ic_lock)
                    }
                    holder.itemView.setOnClickListener {
                        try {
                            // The entitlement is checked again at tap time, so a purchase
                            // completed since the last bind unlocks the action even though the
                            // lock icon is still shown.
                            if (!Pricing.getPlanetaryDignities()) {
                                if (NativeUtils.isDeveiceConnected()) {
                                    val intent = Intent(activity as Context, NewInAppPopUp::class.java)
                                    // The product id string goes to the popup as given, together
                                    // with IsFromPush set to true.
                                    intent.putExtra("productId", "1234")
                                    intent.putExtra("IsFromPush", true)
                                    startActivity(intent)
                                } else {
                                    L.t(R.string.str_make_sure_device)
                                }
                            } else {
                                // clearAllViews drops header highlights, the key is stored, and
                                // notifyDataSetChanged schedules a rebind that repaints module
                                // rows from that key. The direct background set then paints this
                                // row at once, because the rebind waits for the next layout pass.
                                clearAllViews()
                                selectModuleType = "PLANET_DIGNITIES"
                                moduleAdapter.notifyDataSetChanged()
                                holder.itemView.setBackgroundColor(getAttributeColor(activity!!, R.attr.appShareButtonBGColor))

                                // Tablets get a PLANET_DIGNITIES bundle with the birth
                                // coordinates, place and weekday date, but no UserToken. Other
                                // devices open OfflineProfileDetailPlanetDignitiesActivity.
                                if (resources.getBoolean(R.bool.isTablet)) {
                                    val data = Bundle()
                                    data.putString("Type", "PLANET_DIGNITIES")
                                    data.putString("ProfileId", ProfileId)
                                    data.putString("ProfileName", Name_s)
                                    data.putString("birthlat", this@FragmentOfflineProfileDetail.lat)
                                    data.putString("birthlon", this@FragmentOfflineProfileDetail.lon)
                                    data.putString("birthlocationOffset", locationOffset)
                                    data.putString("birthPlace", Address_s)
                                    val format1 = NativeUtils.dateFormatter("MMM dd yyyy, hh:mm:ss a")
                                    // Tablet date example: "Apr 15 1990, 06:30:00 PM" becomes
                                    // "Sun, Apr 15 1990, 06:30 PM".
                                    var formatted = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").format(format1.parse(Date_s))
                                    data.putString("formatedDate", formatted)
                                    communi_cator.centerFragmentCallback(data)
                                } else {
                                    // Phone extras use lowercase profileId and profileName, unlike
                                    // the capitalised ProfileId and ProfileName in the tablet
                                    // bundle, and formatedDate carries Date_s unchanged.
                                    val intent = Intent(activity as Context, OfflineProfileDetailPlanetDignitiesActivity::class.java)
                                    intent.putExtra("profileId", ProfileId)
                                    intent.putExtra("profileName", Name_s)
                                    intent.putExtra("birthlat", this@FragmentOfflineProfileDetail.lat)
                                    intent.putExtra("birthlon", this@FragmentOfflineProfileDetail.lon)
                                    intent.putExtra("birthlocationOffset", locationOffset)
                                    intent.putExtra("formatedDate", Date_s)
                                    startActivity(intent)
                                }
                            }
                        } catch (e: Exception) {
                            // Logged only. The row may already be highlighted by the time the
                            // tablet date parse or the intent start fails.
                            L.error(e)
                        }
                    }
                }
                "PLANETS_IN_DIVISIONAL_CHARTS" -> {
                    // Same pattern as planet dignities, gated on the planets-in-divisional-charts
                    // entitlement. This row also logs an event before selecting, which the
                    // dignities row does not.
                    if (!Pricing.getPlanetInDivisionalCharts()) {
                        holder.image.setImageResource(R.drawable.ic_lock)
                    }
                    holder.itemView.setOnClickListener {
                        try {
                            if (!Pricing.getPlanetInDivisionalCharts()) {
                                if (NativeUtils.isDeveiceConnected()) {
                                    val intent = Intent(activity as Context, NewInAppPopUp::class.java)
                                    intent.putExtra("productId", "1266")
                                    intent.putExtra("IsFromPush", true)
                                    startActivity(intent)
                                } else {
                                    L.t(R.string.str_make_sure_device)
                                }
                            } else {

                                NativeUtils.event("OfflinePDPlanetsInDivisionalCharts",true)
                                clearAllViews()
                                selectModuleType = "PLANETS_IN_DIVISIONAL_CHARTS"
                                moduleAdapter.notifyDataSetChanged()
                                holder.itemView.setBackgroundColor(getAttributeColor(activity!!, R.attr.appShareButtonBGColor))

                                // The tablet bundle has the same keys as the dignities bundle, so
                                // it differs only in Type.
                                if (resources.getBoolean(R.bool.isTablet)) {
                                    val data = Bundle()
                                    data.putString("Type", "PLANETS_IN_DIVISIONAL_CHARTS")
                                    data.putString("ProfileId", ProfileId)
                                    data.putString("ProfileName", Name_s)
                                    data.putString("birthlat", this@FragmentOfflineProfileDetail.lat)
                                    data.putString("birthlon", this@FragmentOfflineProfileDetail.lon)
                                    data.putString("birthlocationOffset", locationOffset)
                                    data.putString("birthPlace", Address_s)
                                    val format1 = NativeUtils.dateFormatter("MMM dd yyyy, hh:mm:ss a")
                                    var formatted = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").format(format1.parse(Date_s))
                                    data.putString("formatedDate", formatted)
                                    communi_cator.centerFragmentCallback(data)
                                } else {
                                    // Phone route: lowercase profile keys and the unchanged
                                    // Date_s, as in the dignities row.
                                    val intent = Intent(activity as Context, OfflineProfileDetailPlanetsInDivisionalChartsActivity::class.java)
                                    intent.putExtra("profileId", ProfileId)
                                    intent.putExtra("profileName", Name_s)
                                    intent.putExtra("birthlat", this@FragmentOfflineProfileDetail.lat)
                                    intent.putExtra("birthlon", this@FragmentOfflineProfileDetail.lon)
                                    intent.putExtra("birthlocationOffset", locationOffset)
                                    intent.putExtra("formatedDate", Date_s)
                                    startActivity(intent)
                                }
                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }
                }

                "DESTINY_POINT" -> {

                    // Destiny point. The lock icon and the tap check both read
                    // Pricing.getDestinyPoint().
                    if (!Pricing.getDestinyPoint()) {
                        holder.image.setImageResource(R.drawable.ic_lock)
                    }


                    holder.itemView.setOnClickListener {
                        try {
                            if (!Pricing.getDestinyPoint()) {

                                if (NativeUtils.isDeveiceConnected()) {
                                    val intent = Intent(activity as Context, NewInAppPopUp::class.java)
                                    intent.putExtra("productId", "1087")
                                    intent.putExtra("IsFromPush", true)
                                    startActivity(intent)
                                } else {
                                    L.t(R.string.str_make_sure_device)
                                }
                            } else {
                                clearAllViews()
                                selectModuleType = "DESTINY_POINT"
                                moduleAdapter.notifyDataSetChanged()
                                holder.itemView.setBackgroundColor(getAttributeColor(activity!!, R.attr.appShareButtonBGColor))
                                if (resources.getBoolean(R.bool.isTablet)) {
                                    val data = Bundle()
                                    // The tablet Type is DESTINY_POINT_REPORT, not the row key
                                    // DESTINY_POINT, so a search for one string will not find the
                                    // other.
                                    data.putString("Type", "DESTINY_POINT_REPORT")
                                    data.putString("ProfileName", Name_s)
                                    data.putString("ProfileId", ProfileId)
                                    // UserToken is DefaultUserId when the arguments supplied one,
                                    // otherwise the token from NativeUtils.getUserToken(). The
                                    // same choice recurs in the later tablet bundles that carry a
                                    // UserToken.
                                    if (DefaultUserId != null)
                                        data.putString("UserToken", DefaultUserId)
                                    else
                                        data.putString("UserToken", NativeUtils.getUserToken())
                                    data.putString("Name", Name_s)
                                    // Date carries Date_s unchanged, while formatedDate below
                                    // carries the weekday form, so this bundle holds the birth
                                    // moment in two formats.
                                    data.putString("Date", Date_s)
                                    data.putString("birthlat", this@FragmentOfflineProfileDetail.lat)
                                    data.putString("birthlon", this@FragmentOfflineProfileDetail.lon)
                                    data.putString("birthlocationOffset", locationOffset)
                                    data.putString("birthPlace", Address_s)
                                    val format1 = NativeUtils.dateFormatter("MMM dd yyyy, hh:mm:ss a")
                                    var formatted = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").format(format1.parse(Date_s))
                                    data.putString("formatedDate", formatted)
                                    communi_cator.centerFragmentCallback(data)
                                } else {

                                    // For this row the event is logged only on the phone route,
                                    // and the phone intent carries no profile id.
                                    NativeUtils.event("OfflinePDDestinyPoint",true)
                                    val intent = Intent(activity as Context, OfflineProfileDetailDestinyPointReport::class.java)
                                    intent.putExtra("birthlat", this@FragmentOfflineProfileDetail.lat)
                                    intent.putExtra("birthlon", this@FragmentOfflineProfileDetail.lon)
                                    intent.putExtra("birthlocationOffset", locationOffset)
                                    intent.putExtra("formatedDate", Date_s)
                                    intent.putExtra("profileName", Name_s)
                                    intent.putExtra("birthPlace", Address_s)
                                    startActivity(intent)
                                }

                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }
                }
                "NADI_NAKSHATRA" -> {

                    // Nadi nakshatra is locked only when both conditions hold: the profile is not
                    // the default one, and the user has no subscription. The default profile is
                    // therefore open without a subscription, and any profile is open with one.
                    // Unlike most rows, the else branch sets the arrow explicitly.
                    if (!NativeUtils.isDefaultProfileId(ProfileId) && !Pricing.hasSubscription()) {
                        holder.image.setImageResource(R.drawable.ic_lock)
                    } else {
                        holder.image.setImageResource(R.drawable.ic_calc_forward)
                    }


                    holder.itemView.setOnClickListener {
                        try {
                            if (!NativeUtils.isDefaultProfileId(ProfileId) && !Pricing.hasSubscription()) {
                                if (NativeUtils.isDeveiceConnected()) {

                                    NativeUtils.event("PDNadiNakshatra",false)
                                    // The locked path opens the general purchase screen with
                                    // SHOW_InDASBOARD set to SHOW_Profile, instead of a
                                    // single-product popup. requireContext() throws if the
                                    // fragment is no longer attached, and the surrounding try logs
                                    // that.
                                    val intent = Intent(requireContext(), NewInAppPurchaseScreen::class.java)
                                    intent.putExtra("SHOW_InDASBOARD", "SHOW_Profile")
                                    startActivity(intent)
                                } else {
                                    L.t(R.string.str_make_sure_device)
                                }
                            } else {
                                // The event is logged before the selection changes, on both
                                // routes.
                                NativeUtils.event("OfflinePDNadiNakshatra",true)
                                clearAllViews()
                                selectModuleType = "NADI_NAKSHATRA"
                                moduleAdapter.notifyDataSetChanged()
                                holder.itemView.setBackgroundColor(getAttributeColor(activity!!, R.attr.appShareButtonBGColor))

                                // The tablet bundle carries UserToken, Name, Date and birthPlace
                                // together with the weekday date.
                                if (resources.getBoolean(R.bool.isTablet)) {
                                    val data = Bundle()
                                    data.putString("Type", "NADI_NAKSHATRA")
                                    data.putString("ProfileName", Name_s)
                                    data.putString("ProfileId", ProfileId)
                                    if (DefaultUserId != null)
                                        data.putString("UserToken", DefaultUserId)
                                    else
                                        data.putString("UserToken", NativeUtils.getUserToken())
                                    data.putString("Name", Name_s)
                                    data.putString("Date", Date_s)
                                    data.putString("birthlat", this@FragmentOfflineProfileDetail.lat)
                                    data.putString("birthlon", this@FragmentOfflineProfileDetail.lon)
                                    data.putString("birthlocationOffset", locationOffset)
                                    data.putString("birthPlace", Address_s)
                                    val format1 = NativeUtils.dateFormatter("MMM dd yyyy, hh:mm:ss a")
                                    var formatted = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").format(format1.parse(Date_s))
                                    data.putString("formatedDate", formatted)
                                    communi_cator.centerFragmentCallback(data)
                                } else {
                                    // The phone route sends lowercase profile keys, the birth
                                    // place and the unchanged Date_s.
                                    val intent = Intent(activity as Context, OfflineProfileNadiNakshatra::class.java)
                                    intent.putExtra("profileId", ProfileId)
                                    intent.putExtra("profileName", Name_s)
                                    intent.putExtra("birthlat", this@FragmentOfflineProfileDetail.lat)
                                    intent.putExtra("birthlon", this@FragmentOfflineProfileDetail.lon)
                                    intent.putExtra("birthlocationOffset", locationOffset)
                                    intent.putExtra("birthPlace", Address_s)
                                    intent.putExtra("formatedDate", Date_s)
                                    startActivity(intent)
                                }
                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }
                }

                "DOSHAS_REMEDIES" -> {
                    if (!Pricing.getDoshasRemdeies()) {
                        holder.image.setImageResource(R.drawable.ic_lock)
                    }
                    holder.itemView.setOnClickListener {
                        try {
                            if (!Pricing.getDoshasRemdeies()) {
                                if (NativeUtils.isDeveiceConnected()) {
                                    val intent = Intent(activity as Context, NewInAppPopUp::class.java)
                                    intent.putExtra("productId", "1250")
                                    intent.putExtra("deeplink", "doshasremedies")
                                    intent.putExtra("IsFromPush", true)
                                    startActivity(intent)
                                } else {
                                    L.t(R.string.str_make_sure_device)
                                }
                            } else {
                                NativeUtils.event("OfflinePDDoshasAndremedies",true)
                                clearAllViews()
                                selectModuleType = "DOSHAS_REMEDIES"
                                moduleAdapter.notifyDataSetChanged()
                                holder.itemView.setBackgroundColor(getAttributeColor(activity!!, R.attr.appShareButtonBGColor))
                                if (resources.getBoolean(R.bool.isTablet)) {
                                    val data = Bundle()
                                    data.putString("Type", "DOSHAREMEDIES_DETAILS")
                                    data.putString("ProfileName", Name_s)
                                    data.putString("ProfileId", ProfileId)
                                    if (DefaultUserId != null)
                                        data.putString("UserToken", DefaultUserId)
                                    else
                                        data.putString("UserToken", NativeUtils.getUserToken())
                                    data.putString("Name", Name_s)
                                    data.putString("Date", Date_s)
                                    data.putString("birthlat", this@FragmentOfflineProfileDetail.lat)
                                    data.putString("birthlon", this@FragmentOfflineProfileDetail.lon)
                                    data.putString("birthlocationOffset", locationOffset)
                                    data.putString("birthPlace", Address_s)
                                    val format1 = NativeUtils.dateFormatter("MMM dd yyyy, hh:mm:ss a")
                                    var formatted = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").format(format1.parse(Date_s))
                                    data.putString("formatedDate", formatted)
                                    communi_cator.centerFragmentCallback(data)
                                } else {
                                    val intent = Intent(activity as Context, OfflineDoshaAndRemediesActivity::class.java)
                                    intent.putExtra("profileId", ProfileId)
                                    intent.putExtra("profileName", Name_s)
                                    intent.putExtra("birthlat", this@FragmentOfflineProfileDetail.lat)
                                    intent.putExtra("birthlon", this@FragmentOfflineProfileDetail.lon)
                                    intent.putExtra("birthlocationOffset", locationOffset)
                                    intent.putExtra("birthPlace", Address_s)
                                    intent.putExtra("formatedDate", Date_s)
                                    startActivity(intent)
                                }
                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }
                }
                "DETAILED_TARABALA" -> {
                    if (!Pricing.getDetailedTaraBalaTable()) {
                        holder.image.setImageResource(R.drawable.ic_lock)
                    }
                    holder.itemView.setOnClickListener {
                        try {
                            if (!Pricing.getDetailedTaraBalaTable()) {
                                if (NativeUtils.isDeveiceConnected()) {
                                    val intent = Intent(activity as Context, NewInAppPopUp::class.java)
                                    intent.putExtra("productId", "1220")
                                    intent.putExtra("IsFromPush", true)
                                    startActivity(intent)
                                } else {
                                    L.t(R.string.str_make_sure_device)
                                }
                            } else {
                                clearAllViews()
                                selectModuleType = "DETAILED_TARABALA"
                                moduleAdapter.notifyDataSetChanged()
                                holder.itemView.setBackgroundColor(getAttributeColor(activity!!, R.attr.appShareButtonBGColor))
                                // No event is logged on the tablet route. The bundle matches the
                                // common tablet shape with a UserToken.
                                if (resources.getBoolean(R.bool.isTablet)) {
                                    val data = Bundle()
                                    data.putString("Type", "DETAILED_TARABALA")
                                    data.putString("ProfileName", Name_s)
                                    data.putString("ProfileId", ProfileId)
                                    if (DefaultUserId != null)
                                        data.putString("UserToken", DefaultUserId)
                                    else
                                        data.putString("UserToken", NativeUtils.getUserToken())
                                    data.putString("Name", Name_s)
                                    data.putString("Date", Date_s)
                                    data.putString("birthlat", this@FragmentOfflineProfileDetail.lat)
                                    data.putString("birthlon", this@FragmentOfflineProfileDetail.lon)
                                    data.putString("birthlocationOffset", locationOffset)
                                    data.putString("birthPlace", Address_s)
                                    val format1 = NativeUtils.dateFormatter("MMM dd yyyy, hh:mm:ss a")
                                    var formatted = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").format(format1.parse(Date_s))
                                    data.putString("formatedDate", formatted)
                                    communi_cator.centerFragmentCallback(data)
                                } else {

                                    // The phone screen receives only the birth coordinates and
                                    // date, with no profile id, name or place, and the event is
                                    // logged here only.
                                    NativeUtils.event("OfflinePDDetailedTarabala",true)
                                    val intent = Intent(activity as Context, OfflineProfileDetailDetailedTarabalaActivity::class.java)
                                    intent.putExtra("birthlat", this@FragmentOfflineProfileDetail.lat)
                                    intent.putExtra("birthlon", this@FragmentOfflineProfileDetail.lon)
                                    intent.putExtra("birthlocationOffset", locationOffset)
                                    intent.putExtra("formatedDate", Date_s)
                                    startActivity(intent)
                                }

                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }
                }
                "NAVA_TARA" -> {

                    // Same lock rule as nadi nakshatra: locked only for a non-default profile
                    // without a subscription.
                    if (!NativeUtils.isDefaultProfileId(ProfileId) && !Pricing.hasSubscription()) {
                        holder.image.setImageResource(R.drawable.ic_lock)
                    } else {
                        holder.image.setImageResource(R.drawable.ic_calc_forward)
                    }


                    holder.itemView.setOnClickListener {
                        try {
                            // Locked taps open the general purchase screen, and an event is logged
                            // only when a connection is present.
                            if (!NativeUtils.isDefaultProfileId(ProfileId) && !Pricing.hasSubscription()) {
                                if (NativeUtils.isDeveiceConnected()) {

                                    NativeUtils.event("PDNAVA_TARA",false)
                                    val intent = Intent(requireContext(), NewInAppPurchaseScreen::class.java)
                                    intent.putExtra("SHOW_InDASBOARD", "SHOW_Profile")
                                    startActivity(intent)
                                } else {
                                    L.t(R.string.str_make_sure_device)
                                }
                            } else {
                                NativeUtils.event("OfflinePDNavatara",true)
                                clearAllViews()
                                selectModuleType = "NAVA_TARA"
                                moduleAdapter.notifyDataSetChanged()
                                holder.itemView.setBackgroundColor(getAttributeColor(activity!!, R.attr.appShareButtonBGColor))

                                // The tablet bundle matches the nadi nakshatra one apart from Type
                                // NAVA_TARA.
                                if (resources.getBoolean(R.bool.isTablet)) {
                                    val data = Bundle()
                                    data.putString("Type", "NAVA_TARA")
                                    data.putString("ProfileName", Name_s)
                                    data.putString("ProfileId", ProfileId)
                                    if (DefaultUserId != null)
                                        data.putString("UserToken", DefaultUserId)
                                    else
                                        data.putString("UserToken", NativeUtils.getUserToken())
                                    data.putString("Name", Name_s)
                                    data.putString("Date", Date_s)
                                    data.putString("birthlat", this@FragmentOfflineProfileDetail.lat)
                                    data.putString("birthlon", this@FragmentOfflineProfileDetail.lon)
                                    data.putString("birthlocationOffset", locationOffset)
                                    data.putString("birthPlace", Address_s)
                                    val format1 = NativeUtils.dateFormatter("MMM dd yyyy, hh:mm:ss a")
                                    var formatted = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").format(format1.parse(Date_s))
                                    data.putString("formatedDate", formatted)
                                    communi_cator.centerFragmentCallback(data)
                                } else {
                                    // The phone route opens OfflineProfileNavaTara with lowercase
                                    // profile keys, the place and the unchanged Date_s.
                                    val intent = Intent(activity as Context, OfflineProfileNavaTara::class.java)
                                    intent.putExtra("profileId", ProfileId)
                                    intent.putExtra("profileName", Name_s)
                                    intent.putExtra("birthlat", this@FragmentOfflineProfileDetail.lat)
                                    intent.putExtra("birthlon", this@FragmentOfflineProfileDetail.lon)
                                    intent.putExtra("birthlocationOffset", locationOffset)
                                    intent.putExtra("birthPlace", Address_s)
                                    intent.putExtra("formatedDate", Date_s)
                                    startActivity(intent)
                                }
                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }
                }

                "APRAKASH_GRAHAS" -> {
                    // Aprakash grahas, gated on Pricing.getAprakashGrahas().
                    if (!Pricing.getAprakashGrahas()) {
                        holder.image.setImageResource(R.drawable.ic_lock)
                    }
                    holder.itemView.setOnClickListener {
                        try {
                            if (!Pricing.getAprakashGrahas()) {
                                if (NativeUtils.isDeveiceConnected()) {
                                    val intent = Intent(activity as Context, NewInAppPopUp::class.java)
                                    intent.putExtra("productId", "1223")
                                    intent.putExtra("IsFromPush", true)
                                    startActivity(intent)
                                } else {
                                    L.t(R.string.str_make_sure_device)
                                }
                            } else {

                                // The event is logged before the selection changes, so both routes
                                // record it.
                                NativeUtils.event("OfflinePDAprakashGrahas",true)
                                clearAllViews()
                                selectModuleType = "APRAKASH_GRAHAS"
                                moduleAdapter.notifyDataSetChanged()
                                holder.itemView.setBackgroundColor(getAttributeColor(activity!!, R.attr.appShareButtonBGColor))
                                if (resources.getBoolean(R.bool.isTablet)) {
                                    val data = Bundle()
                                    data.putString("Type", "APRAKASH_GRAHAS")
                                    data.putString("ProfileName", Name_s)
                                    data.putString("ProfileId", ProfileId)
                                    if (DefaultUserId != null)
                                        data.putString("UserToken", DefaultUserId)
                                    else
                                        data.putString("UserToken", NativeUtils.getUserToken())
                                    data.putString("Name", Name_s)
                                    data.putString("Date", Date_s)
                                    data.putString("birthlat", this@FragmentOfflineProfileDetail.lat)
                                    data.putString("birthlon", this@FragmentOfflineProfileDetail.lon)
                                    data.putString("birthlocationOffset", locationOffset)
                                    data.putString("birthPlace", Address_s)
                                    val format1 = NativeUtils.dateFormatter("MMM dd yyyy, hh:mm:ss a")
                                    var formatted = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").format(format1.parse(Date_s))
                                    data.putString("formatedDate", formatted)
                                    communi_cator.centerFragmentCallback(data)
                                } else {

                                    // The phone intent sends the profile id and name but no
                                    // birthPlace.
                                    val intent = Intent(activity as Context, OfflineAprakashGrahasActivity::class.java)
                                    intent.putExtra("profileId", ProfileId)
                                    intent.putExtra("profileName", Name_s)
                                    intent.putExtra("birthlat", this@FragmentOfflineProfileDetail.lat)
                                    intent.putExtra("birthlon", this@FragmentOfflineProfileDetail.lon)
                                    intent.putExtra("birthlocationOffset", locationOffset)
                                    intent.putExtra("formatedDate", Date_s)
                                    startActivity(intent)
                                }
                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }
                }
                "PLANETARY_WAR" -> {
                    // Planetary war, gated on Pricing.getPlanetaryWar() for both the icon and the
                    // tap.
                    if (!Pricing.getPlanetaryWar()) {
                        holder.image.setImageResource(R.drawable.ic_lock)
                    }
                    holder.itemView.setOnClickListener {
                        try {
                            if (!Pricing.getPlanetaryWar()) {
                                if (NativeUtils.isDeveiceConnected()) {
                                    val intent = Intent(activity as Context, NewInAppPopUp::class.java)
                                    intent.putExtra("productId", "1260")
                                    intent.putExtra("IsFromPush", true)
                                    startActivity(intent)
                                } else {
                                    L.t(R.string.str_make_sure_device)
                                }
                            } else {

                                NativeUtils.event("OfflinePDPlanetaryWar",true)
                                clearAllViews()
                                selectModuleType = "PLANETARY_WAR"
                                moduleAdapter.notifyDataSetChanged()
                                holder.itemView.setBackgroundColor(getAttributeColor(activity!!, R.attr.appShareButtonBGColor))
                                if (resources.getBoolean(R.bool.isTablet)) {
                                    val data = Bundle()
                                    data.putString("Type", "PLANETARY_WAR")
                                    data.putString("ProfileName", Name_s)
                                    data.putString("ProfileId", ProfileId)
                                    if (DefaultUserId != null)
                                        data.putString("UserToken", DefaultUserId)
                                    else
                                        data.putString("UserToken", NativeUtils.getUserToken())
                                    data.putString("Name", Name_s)
                                    data.putString("Date", Date_s)
                                    data.putString("birthlat", this@FragmentOfflineProfileDetail.lat)
                                    data.putString("birthlon", this@FragmentOfflineProfileDetail.lon)
                                    data.putString("birthlocationOffset", locationOffset)
                                    data.putString("birthPlace", Address_s)
                                    val format1 = NativeUtils.dateFormatter("MMM dd yyyy, hh:mm:ss a")
                                    var formatted = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").format(format1.parse(Date_s))
                                    data.putString("formatedDate", formatted)
                                    communi_cator.centerFragmentCallback(data)
                                } else {

                                    // The phone intent includes birthPlace, unlike the aprakash
                                    // grahas row.
                                    val intent = Intent(activity as Context, OfflinePlanetaryWarActivity::class.java)
                                    intent.putExtra("profileId", ProfileId)
                                    intent.putExtra("profileName", Name_s)
                                    intent.putExtra("birthlat", this@FragmentOfflineProfileDetail.lat)
                                    intent.putExtra("birthlon", this@FragmentOfflineProfileDetail.lon)
                                    intent.putExtra("birthlocationOffset", locationOffset)
                                    intent.putExtra("birthPlace", Address_s)
                                    intent.putExtra("formatedDate", Date_s)
                                    startActivity(intent)
                                }
                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }
                }
                "NAKSHATRA_OF_ALL_DIVISIONAL_CHARTS" -> {
                    // Nakshatras of all divisional charts, gated on
                    // Pricing.getNakshatrasOfAllDivisionalCharts().
                    if (!Pricing.getNakshatrasOfAllDivisionalCharts()) {
                        holder.image.setImageResource(R.drawable.ic_lock)
                    }
                    holder.itemView.setOnClickListener {
                        try {
                            if (!Pricing.getNakshatrasOfAllDivisionalCharts()) {
                                if (NativeUtils.isDeveiceConnected()) {
                                    val intent = Intent(activity as Context, NewInAppPopUp::class.java)
                                    intent.putExtra("productId", "1094")
                                    intent.putExtra("IsFromPush", true)
                                    startActivity(intent)
                                } else {
                                    L.t(R.string.str_make_sure_device)
                                }
                            } else {
                                NativeUtils.event("OfflinePDNakshatraOfAllDivisionalCharts",true)
                                clearAllViews()
                                selectModuleType = "NAKSHATRA_OF_ALL_DIVISIONAL_CHARTS"
                                moduleAdapter.notifyDataSetChanged()
                                holder.itemView.setBackgroundColor(getAttributeColor(activity!!, R.attr.appShareButtonBGColor))
                                if (resources.getBoolean(R.bool.isTablet)) {
                                    val data = Bundle()
                                    // The tablet Type is NAKSHATRAS_OF_DIVISIONAL_CHARTS, which
                                    // differs from the row key NAKSHATRA_OF_ALL_DIVISIONAL_CHARTS.
                                    data.putString("Type", "NAKSHATRAS_OF_DIVISIONAL_CHARTS")
                                    data.putString("ProfileName", Name_s)
                                    data.putString("ProfileId", ProfileId)
                                    if (DefaultUserId != null)
                                        data.putString("UserToken", DefaultUserId)
                                    else
                                        data.putString("UserToken", NativeUtils.getUserToken())
                                    data.putString("Name", Name_s)
                                    data.putString("Date", Date_s)
                                    data.putString("birthlat", this@FragmentOfflineProfileDetail.lat)
                                    data.putString("birthlon", this@FragmentOfflineProfileDetail.lon)
                                    data.putString("birthlocationOffset", locationOffset)
                                    data.putString("birthPlace", Address_s)
                                    val format1 = NativeUtils.dateFormatter("MMM dd yyyy, hh:mm:ss a")
                                    var formatted = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").format(format1.parse(Date_s))
                                    data.putString("formatedDate", formatted)
                                    communi_cator.centerFragmentCallback(data)
                                } else {
                                    // The phone intent has no birthPlace; the date goes as Date_s
                                    // unchanged.
                                    val intent = Intent(activity as Context, OfflineProfileDetailNakshatrasOfAllDivisionalChartsActivity::class.java)
                                    intent.putExtra("profileId", ProfileId)
                                    intent.putExtra("profileName", Name_s)
                                    intent.putExtra("birthlat", this@FragmentOfflineProfileDetail.lat)
                                    intent.putExtra("birthlon", this@FragmentOfflineProfileDetail.lon)
                                    intent.putExtra("birthlocationOffset", locationOffset)
                                    intent.putExtra("formatedDate", Date_s)
                                    startActivity(intent)
                                }
                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }
                }
                "SUPER_IMPOSE" -> {
                    // Superimpose compares the profile with itself: both profile slots get the
                    // same id, name, coordinates and date.
                    if (!Pricing.getSuperImposeCharts()) {
                        holder.image.setImageResource(R.drawable.ic_lock)
                    }
                    holder.itemView.setOnClickListener {
                        try {
                            if (!Pricing.getSuperImposeCharts()) {

                                if (NativeUtils.isDeveiceConnected()) {
                                    val intent = Intent(activity as Context, NewInAppPopUp::class.java)
                                    intent.putExtra("productId", "1096")
                                    intent.putExtra("IsFromPush", true)
                                    startActivity(intent)
                                } else {
                                    L.t(R.string.str_make_sure_device)
                                }
                            } else {
                                // The event is logged before the selection changes.
                                NativeUtils.event("OfflinePDSuperImpose",true)
                                clearAllViews()
                                selectModuleType = "SUPER_IMPOSE"
                                moduleAdapter.notifyDataSetChanged()
                                holder.itemView.setBackgroundColor(getAttributeColor(activity!!, R.attr.appShareButtonBGColor))

                                // The route depends on the offline-mode preference, not on
                                // R.bool.isTablet. In offline mode the bundle goes to the
                                // communicator on any device; otherwise OfflineGenerateSuperImpose
                                // starts.
                                if (prefs.isAppInOfflineMode) {
                                    val data = Bundle()

                                    val format1 = NativeUtils.dateFormatter("MMM dd yyyy, hh:mm:ss a")
                                    // The weekday date without seconds is computed before the
                                    // bundle is filled, so a failed parse leaves the bundle unsent
                                    // while the row stays highlighted.
                                    var formatted = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").format(format1.parse(Date_s))

                                    // Type GENERATE_SUPER_IMPOSE. The bundle carries both chart
                                    // lists, so the receiver gets the chart types and descriptions
                                    // along with the two slots.
                                    data.putString("Type", "GENERATE_SUPER_IMPOSE")
                                    data.putString("ProfileId1", ProfileId)
                                    data.putString("ProfileId2", ProfileId)
                                    data.putString("ProfileName1", Name_s)
                                    data.putString("ProfileName2", Name_s)
                                    data.putStringArrayList("ChartTypes", chartlist)
                                    data.putStringArrayList("ChartTypesDes", chartlistdesc)
                                    data.putString("birthlat", this@FragmentOfflineProfileDetail.lat)
                                    data.putString("birthlon", this@FragmentOfflineProfileDetail.lon)
                                    data.putString("birthlocationOffset", locationOffset)
                                    data.putString("formatedDate", formatted)
                                    //profile2 empty , use profile1
                                    data.putString("birthlat2", this@FragmentOfflineProfileDetail.lat)
                                    data.putString("birthlon2", this@FragmentOfflineProfileDetail.lon)
                                    data.putString("birthlocationOffset2", locationOffset)
                                    data.putString("formatedDate2", formatted)
                                    communi_cator.centerFragmentCallback(data)
                                } else {
                                    // The activity route sends Date_s unchanged under formatedDate
                                    // and formatedDate2, plus both chart lists as string-array
                                    // extras.
                                    val intent = Intent(activity as Context, OfflineGenerateSuperImpose::class.java)
                                    intent.putExtra("birthlat", this@FragmentOfflineProfileDetail.lat)
                                    intent.putExtra("birthlon", this@FragmentOfflineProfileDetail.lon)
                                    intent.putExtra("birthlocationOffset", locationOffset)
                                    intent.putExtra("formatedDate", Date_s)
                                    // Profile2 , Just use Profile1
                                    intent.putExtra("birthlat2", this@FragmentOfflineProfileDetail.lat)
                                    intent.putExtra("birthlon2", this@FragmentOfflineProfileDetail.lon)
                                    intent.putExtra("birthlocationOffset2", locationOffset)
                                    intent.putExtra("formatedDate2", Date_s)
                                    intent.putExtra("ProfileId1", ProfileId)
                                    intent.putExtra("ProfileName1", Name_s)
                                    intent.putExtra("ProfileId2", ProfileId)
                                    intent.putExtra("ProfileName2", Name_s)
                                    intent.putStringArrayListExtra("ChartTypes", chartlist)
                                    intent.putStringArrayListExtra("ChartTypesDes", chartlistdesc)
                                    startActivity(intent)
                                }
                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }
                }
                "ARABIC_PARTS" -> {
                    // Arabic parts, gated on Pricing.getArabicParts().
                    if (!Pricing.getArabicParts()) {
                        holder.image.setImageResource(R.drawable.ic_lock)
                    }
                    holder.itemView.setOnClickListener {
                        try {
                            if (!Pricing.getArabicParts()) {
                                if (NativeUtils.isDeveiceConnected()) {
                                    val intent = Intent(activity as Context, NewInAppPopUp::class.java)
                                    intent.putExtra("productId", "1251")
                                    intent.putExtra("IsFromPush", true)
                                    startActivity(intent)
                                } else {
                                    L.t(R.string.str_make_sure_device)
                                }
                            } else {

                                NativeUtils.event("OfflinePDArabicParts",true)
                                clearAllViews()
                                selectModuleType = "ARABIC_PARTS"
                                moduleAdapter.notifyDataSetChanged()
                                holder.itemView.setBackgroundColor(getAttributeColor(activity!!, R.attr.appShareButtonBGColor))
                                if (resources.getBoolean(R.bool.isTablet)) {
                                    val data = Bundle()
                                    data.putString("Type", "ARABIC_PARTS")
                                    data.putString("ProfileName", Name_s)
                                    data.putString("ProfileId", ProfileId)
                                    if (DefaultUserId != null)
                                        data.putString("UserToken", DefaultUserId)
                                    else
                                        data.putString("UserToken", NativeUtils.getUserToken())
                                    data.putString("Name", Name_s)
                                    data.putString("Date", Date_s)
                                    data.putString("birthlat", this@FragmentOfflineProfileDetail.lat)
                                    data.putString("birthlon", this@FragmentOfflineProfileDetail.lon)
                                    data.putString("birthlocationOffset", locationOffset)
                                    data.putString("birthPlace", Address_s)
                                    val format1 = NativeUtils.dateFormatter("MMM dd yyyy, hh:mm:ss a")
                                    var formatted = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").format(format1.parse(Date_s))
                                    data.putString("formatedDate", formatted)
                                    communi_cator.centerFragmentCallback(data)
                                } else {

                                    // The phone intent leaves out birthPlace even though the
                                    // tablet bundle includes it.
                                    val intent = Intent(activity as Context, OfflineProfileDetailArabicPartsActivity::class.java)
                                    intent.putExtra("profileId", ProfileId)
                                    intent.putExtra("profileName", Name_s)
                                    intent.putExtra("birthlat", this@FragmentOfflineProfileDetail.lat)
                                    intent.putExtra("birthlon", this@FragmentOfflineProfileDetail.lon)
                                    intent.putExtra("birthlocationOffset", locationOffset)
                                    intent.putExtra("formatedDate", Date_s)
                                    startActivity(intent)
                                }
                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }
                }
                "ASHTAKAVARGA" -> {
                    // Ashtakavarga. Locked taps open AshtagavargaNewPurchaseActivity rather than
                    // the generic popup, and the tablet route logs no event.
                    if (!Pricing.getAshtakavarga()) {
                        holder.image.setImageResource(R.drawable.ic_lock)
                    }
                    holder.itemView.setOnClickListener {
                        try {
                            if (!Pricing.getAshtakavarga()) {
                                if (NativeUtils.isDeveiceConnected()) {
                                    val intent = Intent(activity as Context, AshtagavargaNewPurchaseActivity::class.java)
                                    intent.putExtra("productId", "1021")
                                    intent.putExtra("IsFromPush", true)
                                    startActivity(intent)
                                } else {
                                    L.t(R.string.str_make_sure_device)
                                }
                            } else {

                                clearAllViews()
                                selectModuleType = "ASHTAKAVARGA"
                                moduleAdapter.notifyDataSetChanged()
                                holder.itemView.setBackgroundColor(getAttributeColor(activity!!, R.attr.appShareButtonBGColor))
                                if (resources.getBoolean(R.bool.isTablet)) {
                                    val data = Bundle()
                                    // The tablet Type is ASHTAGAVARGA_DETAILS, spelled differently
                                    // from the row key ASHTAKAVARGA.
                                    data.putString("Type", "ASHTAGAVARGA_DETAILS")
                                    data.putString("ProfileName", Name_s)
                                    data.putString("ProfileId", ProfileId)
                                    if (DefaultUserId != null)
                                        data.putString("UserToken", DefaultUserId)
                                    else
                                        data.putString("UserToken", NativeUtils.getUserToken())

                                    val format1 = NativeUtils.dateFormatter("MMM dd yyyy, hh:mm:ss a")
                                    // Uses the form with seconds, "Sun, Apr 15 1990, 06:30:00 PM",
                                    // and sends it under both Date and formatedDate, while most
                                    // tablet bundles put Date_s itself under Date.
                                    val formatted = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm:ss a").format(format1.parse(Date_s))

                                    data.putString("Name", Name_s)
                                    data.putString("Date", formatted)
                                    data.putString("birthlat", this@FragmentOfflineProfileDetail.lat)
                                    data.putString("birthlon", this@FragmentOfflineProfileDetail.lon)
                                    data.putString("birthlocationOffset", locationOffset)
                                    data.putString("birthPlace", Address_s)

                                    data.putString("formatedDate", formatted)
                                    communi_cator.centerFragmentCallback(data)
                                } else {
                                    // The phone route logs the event and opens the ashtakavarga
                                    // selection screen with the place, name and profile id.
                                    NativeUtils.event("OfflinePDAshtakavarga",true)
                                    val intent = Intent(activity as Context, OfflineAshtakavargaSelectionActivity::class.java)
                                    intent.putExtra("birthlat", this@FragmentOfflineProfileDetail.lat)
                                    intent.putExtra("birthlon", this@FragmentOfflineProfileDetail.lon)
                                    intent.putExtra("birthlocationOffset", locationOffset)
                                    intent.putExtra("formatedDate", Date_s)
                                    intent.putExtra("birthPlace", Address_s)
                                    intent.putExtra("profileName", Name_s)
                                    intent.putExtra("profileId", ProfileId)
                                    startActivity(intent)
                                }
                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }
                }

                "BADHAKA_PLANETS" -> {
                    if (!Pricing.getBadhaka()) {
                        holder.image.setImageResource(R.drawable.ic_lock)
                    }
                    holder.itemView.setOnClickListener {
                        try {
                            if (!Pricing.getBadhaka()) {
                                if (NativeUtils.isDeveiceConnected()) {
                                    val intent = Intent(activity as Context, NewInAppPopUp::class.java)
                                    intent.putExtra("productId", "1222")
                                    intent.putExtra("IsFromPush", true)
                                    startActivity(intent)
                                } else {
                                    L.t(R.string.str_make_sure_device)
                                }
                            } else {
                                NativeUtils.event("OfflinePDBadhakaPlanets",true)
                                val intent = Intent(activity as Context, OfflineProfileDetailBadhakaPlanetsActivity::class.java)
                                intent.putExtra("birthlat", this@FragmentOfflineProfileDetail.lat)
                                intent.putExtra("birthlon", this@FragmentOfflineProfileDetail.lon)
                                intent.putExtra("birthlocationOffset", locationOffset)
                                intent.putExtra("formatedDate", Date_s)
                                startActivity(intent)
                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }
                }

                "CHARA_DASHA" -> {
                    if (!Pricing.getCharaDasha()) {
                        holder.image.setImageResource(R.drawable.ic_lock)
                    }
                    holder.itemView.setOnClickListener {
                        try {
                            if (!Pricing.getCharaDasha()) {
                                if (NativeUtils.isDeveiceConnected()) {
                                    val intent = Intent(activity as Context, NewInAppPopUp::class.java)
                                    intent.putExtra("productId", "1032")
                                    intent.putExtra("IsFromPush", true)
                                    startActivity(intent)
                                } else {
                                    L.t(R.string.str_make_sure_device)
                                }
                            } else {
                                NativeUtils.event("OfflinePDCharaDasha",true)
                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }
                }

                "ARUDHA_PADAS" -> {
                    // Arudha padas, gated on Pricing.getArudhaLagna().
                    if (!Pricing.getArudhaLagna()) {
                        holder.image.setImageResource(R.drawable.ic_lock)
                    }
                    holder.itemView.setOnClickListener {
                        try {
                            if (!Pricing.getArudhaLagna()) {
                                if (NativeUtils.isDeveiceConnected()) {
                                    val intent = Intent(activity as Context, NewInAppPopUp::class.java)
                                    intent.putExtra("productId", "1029")
                                    intent.putExtra("IsFromPush", true)
                                    startActivity(intent)
                                } else {
                                    L.t(R.string.str_make_sure_device)
                                }
                            } else {
                                clearAllViews()
                                selectModuleType = "ARUDHA_PADAS"
                                moduleAdapter.notifyDataSetChanged()
                                holder.itemView.setBackgroundColor(getAttributeColor(activity!!, R.attr.appShareButtonBGColor))
                                if (resources.getBoolean(R.bool.isTablet)) {
                                    val data = Bundle()
                                    // The tablet Type equals the row key ARUDHA_PADAS.
                                    data.putString("Type", "ARUDHA_PADAS")
                                    data.putString("ProfileName", Name_s)
                                    data.putString("ProfileId", ProfileId)
                                    if (DefaultUserId != null)
                                        data.putString("UserToken", DefaultUserId)
                                    else
                                        data.putString("UserToken", NativeUtils.getUserToken())
                                    data.putString("Name", Name_s)
                                    data.putString("Date", Date_s)
                                    data.putString("birthlat", this@FragmentOfflineProfileDetail.lat)
                                    data.putString("birthlon", this@FragmentOfflineProfileDetail.lon)
                                    data.putString("birthlocationOffset", locationOffset)
                                    // On tablets this row sends the birthplace under "Address" too.
                                    data.putString("Address", Address_s)
                                    data.putString("birthPlace", Address_s)
                                    val format1 = NativeUtils.dateFormatter("MMM dd yyyy, hh:mm:ss a")
                                    var formatted = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").format(format1.parse(Date_s))
                                    data.putString("formatedDate", formatted)
                                    communi_cator.centerFragmentCallback(data)
                                } else {

                                    // The event is logged only on the phone route. The phone
                                    // screen receives the name and place but no profile id.
                                    NativeUtils.event("OfflinePDArudhaPadas",true)
                                    val intent = Intent(activity as Context, OfflineProfileDetailArudhaPadasActivity::class.java)
                                    intent.putExtra("birthlat", this@FragmentOfflineProfileDetail.lat)
                                    intent.putExtra("birthlon", this@FragmentOfflineProfileDetail.lon)
                                    intent.putExtra("birthlocationOffset", locationOffset)
                                    intent.putExtra("formatedDate", Date_s)
                                    intent.putExtra("profileName", Name_s)
                                    intent.putExtra("birthPlace", Address_s)
                                    startActivity(intent)
                                }
                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }
                }

                "BHAVA_CHALIT" -> {
                    // Bhava chalit, gated on Pricing.getBhavaChalitChart().
                    if (!Pricing.getBhavaChalitChart()) {
                        holder.image.setImageResource(R.drawable.ic_lock)
                    }
                    holder.itemView.setOnClickListener {
                        try {
                            if (!Pricing.getBhavaChalitChart()) {
                                if (NativeUtils.isDeveiceConnected()) {
                                    val intent = Intent(activity as Context, NewInAppPopUp::class.java)
                                    intent.putExtra("productId", "1214")
                                    intent.putExtra("IsFromPush", true)
                                    startActivity(intent)
                                } else {
                                    L.t(R.string.str_make_sure_device)
                                }
                            } else {

                                clearAllViews()
                                selectModuleType = "BHAVA_CHALIT"
                                moduleAdapter.notifyDataSetChanged()
                                holder.itemView.setBackgroundColor(getAttributeColor(activity!!, R.attr.appShareButtonBGColor))
                                if (resources.getBoolean(R.bool.isTablet)) {
                                    val data = Bundle()
                                    // The tablet Type is BHAVACHALIT_DETAILS. Like ashtakavarga,
                                    // the bundle sends the seconds form under both Date and
                                    // formatedDate, and it also sends Address.
                                    data.putString("Type", "BHAVACHALIT_DETAILS")
                                    data.putString("ProfileName", Name_s)
                                    data.putString("ProfileId", ProfileId)
                                    if (DefaultUserId != null)
                                        data.putString("UserToken", DefaultUserId)
                                    else
                                        data.putString("UserToken", NativeUtils.getUserToken())

                                    val format1 = NativeUtils.dateFormatter("MMM dd yyyy, hh:mm:ss a")
                                    // Example: "Apr 15 1990, 06:30:00 PM" becomes "Sun, Apr 15
                                    // 1990, 06:30:00 PM".
                                    val formatted = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm:ss a").format(format1.parse(Date_s))

                                    data.putString("Name", Name_s)
                                    data.putString("Date",  formatted)
                                    data.putString("birthlat", this@FragmentOfflineProfileDetail.lat)
                                    data.putString("birthlon", this@FragmentOfflineProfileDetail.lon)
                                    data.putString("birthlocationOffset", locationOffset)
                                    data.putString("birthPlace", Address_s)
                                    data.putString("Address", Address_s)
                                    data.putString("formatedDate", formatted)
                                    communi_cator.centerFragmentCallback(data)
                                } else {
                                    // The event is logged only on the phone route, which sends the
                                    // name and place but no profile id.
                                    NativeUtils.event("OfflinePDBhavaChalit",true)
                                    val intent = Intent(activity as Context, OfflineProfileDetailBhavaChalitChart::class.java)
                                    intent.putExtra("birthlat", this@FragmentOfflineProfileDetail.lat)
                                    intent.putExtra("birthlon", this@FragmentOfflineProfileDetail.lon)
                                    intent.putExtra("birthlocationOffset", locationOffset)
                                    intent.putExtra("formatedDate", Date_s)
                                    intent.putExtra("profileName", Name_s)
                                    intent.putExtra("birthPlace", Address_s)
                                    startActivity(intent)
                                }
                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }
                }
                "DIG_BALA" -> {
                    if (!Pricing.getDigBala()) {
                        holder.image.setImageResource(R.drawable.ic_lock)
                    }
                    holder.itemView.setOnClickListener {
                        try {
                            if (!Pricing.getDigBala()) {
                                if (NativeUtils.isDeveiceConnected()) {
                                    val intent = Intent(activity as Context, NewInAppPopUp::class.java)
                                    intent.putExtra("productId", "1287")
                                    intent.putExtra("deeplink", "digbala")
                                    intent.putExtra("IsFromPush", true)
                                    startActivity(intent)
                                } else {
                                    L.t(R.string.str_make_sure_device)
                                }
                            } else {

                                NativeUtils.event("OfflinePDDetailedTarabal",true)
                                clearAllViews()
                                selectModuleType = "DIG_BALA"
                                moduleAdapter.notifyDataSetChanged()
                                holder.itemView.setBackgroundColor(getAttributeColor(activity!!, R.attr.appShareButtonBGColor))
                                if (resources.getBoolean(R.bool.isTablet)) {
                                    val data = Bundle()
                                    data.putString("Type", "DIG_BALA")
                                    data.putString("ProfileName", Name_s)
                                    data.putString("ProfileId", ProfileId)
                                    if (DefaultUserId != null)
                                        data.putString("UserToken", DefaultUserId)
                                    else
                                        data.putString("UserToken", NativeUtils.getUserToken())
                                    data.putString("Name", Name_s)
                                    data.putString("Date", Date_s)
                                    data.putString("birthlat", this@FragmentOfflineProfileDetail.lat)
                                    data.putString("birthlon", this@FragmentOfflineProfileDetail.lon)
                                    data.putString("birthlocationOffset", locationOffset)
                                    data.putString("birthPlace", Address_s)
                                    val format1 = NativeUtils.dateFormatter("MMM dd yyyy, hh:mm:ss a")
                                    var formatted = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").format(format1.parse(Date_s))
                                    data.putString("formatedDate", formatted)
                                    communi_cator.centerFragmentCallback(data)
                                } else {
                                    val intent = Intent(activity as Context, OfflineDigBalaActivity::class.java)
                                    intent.putExtra("profileId", ProfileId)
                                    intent.putExtra("profileName", Name_s)
                                    intent.putExtra("birthlat", this@FragmentOfflineProfileDetail.lat)
                                    intent.putExtra("birthlon", this@FragmentOfflineProfileDetail.lon)
                                    intent.putExtra("birthlocationOffset", locationOffset)
                                    intent.putExtra("birthPlace", Address_s)
                                    intent.putExtra("formatedDate", Date_s)
                                    startActivity(intent)
                                }
                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }
                }
                "MOORTI_NIRNAYA" -> {
                    // Moorti nirnaya, gated on Pricing.getMoortiNirnaya().
                    if (!Pricing.getMoortiNirnaya()) {
                        holder.image.setImageResource(R.drawable.ic_lock)
                    }
                    holder.itemView.setOnClickListener {
                        try {
                            if (!Pricing.getMoortiNirnaya()) {
                                if (NativeUtils.isDeveiceConnected()) {
                                    val intent = Intent(activity as Context, NewInAppPopUp::class.java)
                                    intent.putExtra("productId", "1265")
                                    intent.putExtra("IsFromPush", true)
                                    startActivity(intent)
                                } else {
                                    L.t(R.string.str_make_sure_device)
                                }
                            } else {

                                // The event is logged before selection, and birthPlace goes out on
                                // both routes.
                                NativeUtils.event("OfflinePDMoortiNirniya",true)
                                clearAllViews()
                                selectModuleType = "MOORTI_NIRNAYA"
                                moduleAdapter.notifyDataSetChanged()
                                holder.itemView.setBackgroundColor(getAttributeColor(activity!!, R.attr.appShareButtonBGColor))
                                if (resources.getBoolean(R.bool.isTablet)) {
                                    val data = Bundle()
                                    data.putString("Type", "MOORTI_NIRNAYA")
                                    data.putString("ProfileName", Name_s)
                                    data.putString("ProfileId", ProfileId)
                                    if (DefaultUserId != null)
                                        data.putString("UserToken", DefaultUserId)
                                    else
                                        data.putString("UserToken", NativeUtils.getUserToken())
                                    data.putString("Name", Name_s)
                                    data.putString("Date", Date_s)
                                    data.putString("birthlat", this@FragmentOfflineProfileDetail.lat)
                                    data.putString("birthlon", this@FragmentOfflineProfileDetail.lon)
                                    data.putString("birthlocationOffset", locationOffset)
                                    data.putString("birthPlace", Address_s)
                                    val format1 = NativeUtils.dateFormatter("MMM dd yyyy, hh:mm:ss a")
                                    var formatted = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").format(format1.parse(Date_s))
                                    data.putString("formatedDate", formatted)
                                    communi_cator.centerFragmentCallback(data)
                                } else {
                                    val intent = Intent(activity as Context, OfflineMoortiNirnayaActivity::class.java)
                                    intent.putExtra("profileId", ProfileId)
                                    intent.putExtra("profileName", Name_s)
                                    intent.putExtra("birthlat", this@FragmentOfflineProfileDetail.lat)
                                    intent.putExtra("birthlon", this@FragmentOfflineProfileDetail.lon)
                                    intent.putExtra("birthlocationOffset", locationOffset)
                                    intent.putExtra("birthPlace", Address_s)
                                    intent.putExtra("formatedDate", Date_s)
                                    startActivity(intent)
                                }
                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }
                }
                "JAIMINI_KARAKAS" -> {
                    // Jaimini karakas, gated on Pricing.getJaiminiKarakas().
                    if (!Pricing.getJaiminiKarakas()) {
                        holder.image.setImageResource(R.drawable.ic_lock)
                    }
                    holder.itemView.setOnClickListener {
                        try {
                            if (!Pricing.getJaiminiKarakas()) {
                                if (NativeUtils.isDeveiceConnected()) {
                                    val intent = Intent(activity as Context, NewInAppPopUp::class.java)
                                    intent.putExtra("productId", "1227")
                                    intent.putExtra("IsFromPush", true)
                                    startActivity(intent)
                                } else {
                                    L.t(R.string.str_make_sure_device)
                                }
                            } else {

                                NativeUtils.event("OfflinePDJaiminiKarakas",true)
                                clearAllViews()
                                selectModuleType = "JAIMINI_KARAKAS"
                                moduleAdapter.notifyDataSetChanged()
                                holder.itemView.setBackgroundColor(getAttributeColor(activity!!, R.attr.appShareButtonBGColor))
                                if (resources.getBoolean(R.bool.isTablet)) {
                                    val data = Bundle()
                                    data.putString("Type", "JAIMINI_KARAKAS")
                                    data.putString("ProfileName", Name_s)
                                    data.putString("ProfileId", ProfileId)
                                    if (DefaultUserId != null)
                                        data.putString("UserToken", DefaultUserId)
                                    else
                                        data.putString("UserToken", NativeUtils.getUserToken())
                                    data.putString("Name", Name_s)
                                    data.putString("Date", Date_s)
                                    data.putString("birthlat", this@FragmentOfflineProfileDetail.lat)
                                    data.putString("birthlon", this@FragmentOfflineProfileDetail.lon)
                                    data.putString("birthlocationOffset", locationOffset)
                                    data.putString("birthPlace", Address_s)
                                    val format1 = NativeUtils.dateFormatter("MMM dd yyyy, hh:mm:ss a")
                                    var formatted = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").format(format1.parse(Date_s))
                                    data.putString("formatedDate", formatted)
                                    communi_cator.centerFragmentCallback(data)
                                } else {
                                    // The phone intent has no birthPlace, though the tablet bundle
                                    // includes it.
                                    val intent = Intent(activity as Context, OfflineProfileDetailJaiminiKarakasActivity::class.java)
                                    intent.putExtra("profileId", ProfileId)
                                    intent.putExtra("profileName", Name_s)
                                    intent.putExtra("birthlat", this@FragmentOfflineProfileDetail.lat)
                                    intent.putExtra("birthlon", this@FragmentOfflineProfileDetail.lon)
                                    intent.putExtra("birthlocationOffset", locationOffset)
                                    intent.putExtra("formatedDate", Date_s)
                                    startActivity(intent)
                                }
                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }
                }
                "SPIRITUALITY" -> {
                    if (!Pricing.getSpirituality()) {
                        holder.image.setImageResource(R.drawable.ic_lock)
                    }
                    holder.itemView.setOnClickListener {
                        try {
                            if (!Pricing.getSpirituality()) {
                                if (NativeUtils.isDeveiceConnected()) {
                                    val intent = Intent(activity as Context, NewInAppPopUp::class.java)
                                    intent.putExtra("productId", "1240")
                                    intent.putExtra("deeplink", "spirituality")
                                    intent.putExtra("IsFromPush", true)
                                    startActivity(intent)
                                } else {
                                    L.t(R.string.str_make_sure_device)
                                }
                            } else {
                                NativeUtils.event("OfflinePDSpirituality",true)
                                clearAllViews()
                                selectModuleType = "SPIRITUALITY"
                                moduleAdapter.notifyDataSetChanged()
                                holder.itemView.setBackgroundColor(getAttributeColor(activity!!, R.attr.appShareButtonBGColor))
                                if (resources.getBoolean(R.bool.isTablet)) {
                                    val data = Bundle()
                                    data.putString("Type", "SPIRITUALITY_DETAILS")
                                    data.putString("ProfileName", Name_s)
                                    data.putString("ProfileId", ProfileId)
                                    if (DefaultUserId != null)
                                        data.putString("UserToken", DefaultUserId)
                                    else
                                        data.putString("UserToken", NativeUtils.getUserToken())
                                    data.putString("Name", Name_s)
                                    data.putString("Date", Date_s)
                                    data.putString("birthlat", this@FragmentOfflineProfileDetail.lat)
                                    data.putString("birthlon", this@FragmentOfflineProfileDetail.lon)
                                    data.putString("birthlocationOffset", locationOffset)
                                    data.putString("birthPlace", Address_s)
                                    val format1 = NativeUtils.dateFormatter("MMM dd yyyy, hh:mm:ss a")
                                    var formatted = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").format(format1.parse(Date_s))
                                    data.putString("formatedDate", formatted)
                                    communi_cator.centerFragmentCallback(data)
                                } else {
                                    val intent = Intent(activity as Context, OfflineSpiritualityActivity::class.java)
                                    intent.putExtra("profileId", ProfileId)
                                    intent.putExtra("profileName", Name_s)
                                    intent.putExtra("birthlat", this@FragmentOfflineProfileDetail.lat)
                                    intent.putExtra("birthlon", this@FragmentOfflineProfileDetail.lon)
                                    intent.putExtra("birthlocationOffset", locationOffset)
                                    intent.putExtra("birthPlace", Address_s)
                                    intent.putExtra("formatedDate", Date_s)
                                    startActivity(intent)
                                }
                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }
                }
                "AVASTHAS" -> {
                    // Avasthas, gated on Pricing.getAvasthas(); birthPlace goes out on both
                    // routes.
                    if (!Pricing.getAvasthas()) {
                        holder.image.setImageResource(R.drawable.ic_lock)
                    }
                    holder.itemView.setOnClickListener {
                        try {
                            if (!Pricing.getAvasthas()) {
                                if (NativeUtils.isDeveiceConnected()) {
                                    val intent = Intent(activity as Context, NewInAppPopUp::class.java)
                                    intent.putExtra("productId", "1241")
                                    intent.putExtra("IsFromPush", true)
                                    startActivity(intent)
                                } else {
                                    L.t(R.string.str_make_sure_device)
                                }
                            } else {
                                NativeUtils.event("OfflinePDAvasthas",true)
                                clearAllViews()
                                selectModuleType = "AVASTHAS"
                                moduleAdapter.notifyDataSetChanged()
                                holder.itemView.setBackgroundColor(getAttributeColor(activity!!, R.attr.appShareButtonBGColor))
                                if (resources.getBoolean(R.bool.isTablet)) {
                                    val data = Bundle()
                                    data.putString("Type", "AVASTHAS")
                                    data.putString("ProfileName", Name_s)
                                    data.putString("ProfileId", ProfileId)
                                    if (DefaultUserId != null)
                                        data.putString("UserToken", DefaultUserId)
                                    else
                                        data.putString("UserToken", NativeUtils.getUserToken())
                                    data.putString("Name", Name_s)
                                    data.putString("Date", Date_s)
                                    data.putString("birthlat", this@FragmentOfflineProfileDetail.lat)
                                    data.putString("birthlon", this@FragmentOfflineProfileDetail.lon)
                                    data.putString("birthlocationOffset", locationOffset)
                                    data.putString("birthPlace", Address_s)
                                    val format1 = NativeUtils.dateFormatter("MMM dd yyyy, hh:mm:ss a")
                                    var formatted = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").format(format1.parse(Date_s))
                                    data.putString("formatedDate", formatted)
                                    communi_cator.centerFragmentCallback(data)
                                } else {
                                    val intent = Intent(activity as Context, OfflineAvasthasActivity::class.java)
                                    intent.putExtra("profileId", ProfileId)
                                    intent.putExtra("profileName", Name_s)
                                    intent.putExtra("birthlat", this@FragmentOfflineProfileDetail.lat)
                                    intent.putExtra("birthlon", this@FragmentOfflineProfileDetail.lon)
                                    intent.putExtra("birthlocationOffset", locationOffset)
                                    intent.putExtra("birthPlace", Address_s)
                                    intent.putExtra("formatedDate", Date_s)
                                    startActivity(intent)
                                }
                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }
                }
                "NARA_CHAKRA" -> {
                    // Nara chakra. The locked popup also receives the deeplink value narachakra.
                    if (!Pricing.getNaraChakra()) {
                        holder.image.setImageResource(R.drawable.ic_lock)
                    }
                    holder.itemView.setOnClickListener {
                        try {
                            if (!Pricing.getNaraChakra()) {
                                if (NativeUtils.isDeveiceConnected()) {
                                    val intent = Intent(activity as Context, NewInAppPopUp::class.java)
                                    intent.putExtra("productId", "1207")
                                    intent.putExtra("deeplink", "narachakra")
                                    intent.putExtra("IsFromPush", true)
                                    startActivity(intent)
                                } else {
                                    L.t(R.string.str_make_sure_device)
                                }
                            } else {

                                NativeUtils.event("OfflinePDNaraChakra",true)
                                clearAllViews()
                                selectModuleType = "NARA_CHAKRA"
                                moduleAdapter.notifyDataSetChanged()
                                holder.itemView.setBackgroundColor(getAttributeColor(activity!!, R.attr.appShareButtonBGColor))
                                if (resources.getBoolean(R.bool.isTablet)) {
                                    val data = Bundle()
                                    // The tablet Type is NARACHAKRA_DETAILS, which differs from
                                    // the row key NARA_CHAKRA.
                                    data.putString("Type", "NARACHAKRA_DETAILS")
                                    data.putString("ProfileName", Name_s)
                                    data.putString("ProfileId", ProfileId)
                                    if (DefaultUserId != null)
                                        data.putString("UserToken", DefaultUserId)
                                    else
                                        data.putString("UserToken", NativeUtils.getUserToken())
                                    data.putString("Name", Name_s)
                                    data.putString("Date", Date_s)
                                    data.putString("birthlat", this@FragmentOfflineProfileDetail.lat)
                                    data.putString("birthlon", this@FragmentOfflineProfileDetail.lon)
                                    data.putString("birthlocationOffset", locationOffset)
                                    data.putString("birthPlace", Address_s)
                                    val format1 = NativeUtils.dateFormatter("MMM dd yyyy, hh:mm:ss a")
                                    var formatted = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").format(format1.parse(Date_s))
                                    data.putString("formatedDate", formatted)
                                    communi_cator.centerFragmentCallback(data)
                                } else {
                                    // The phone route opens OfflineNaraChakraActivity with
                                    // lowercase profile keys, the place and the unchanged Date_s.
                                    val intent = Intent(activity as Context, OfflineNaraChakraActivity::class.java)
                                    intent.putExtra("profileId", ProfileId)
                                    intent.putExtra("profileName", Name_s)
                                    intent.putExtra("birthlat", this@FragmentOfflineProfileDetail.lat)
                                    intent.putExtra("birthlon", this@FragmentOfflineProfileDetail.lon)
                                    intent.putExtra("birthlocationOffset", locationOffset)
                                    intent.putExtra("birthPlace", Address_s)
                                    intent.putExtra("formatedDate", Date_s)
                                    startActivity(intent)
                                }
                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }
                }
                "DEITIES_OF_DIVISIONAL_CHART" -> {
                    // Deities of divisional chart, gated on Pricing.getDeitiesDivisional().
                    if (!Pricing.getDeitiesDivisional()) {
                        holder.image.setImageResource(R.drawable.ic_lock)
                    }
                    holder.itemView.setOnClickListener {
                        try {
                            if (!Pricing.getDeitiesDivisional()) {
                                if (NativeUtils.isDeveiceConnected()) {
                                    val intent = Intent(activity as Context, NewInAppPopUp::class.java)
                                    intent.putExtra("productId", "1218")
                                    intent.putExtra("IsFromPush", true)
                                    startActivity(intent)
                                } else {
                                    L.t(R.string.str_make_sure_device)
                                }
                            } else {

                                NativeUtils.event("OfflinePDDeitiesDivisional",true)
                                clearAllViews()
                                selectModuleType = "DEITIES_OF_DIVISIONAL_CHART"
                                moduleAdapter.notifyDataSetChanged()
                                holder.itemView.setBackgroundColor(getAttributeColor(activity!!, R.attr.appShareButtonBGColor))

                                if (resources.getBoolean(R.bool.isTablet)) {
                                    val data = Bundle()
                                    // The tablet bundle has no UserToken, Name or Date keys, only
                                    // the profile id, name, birth data, place and weekday date.
                                    data.putString("Type", "DEITIES_OF_DIVISIONAL_CHART")
                                    data.putString("ProfileId", ProfileId)
                                    data.putString("ProfileName", Name_s)
                                    data.putString("birthlat", this@FragmentOfflineProfileDetail.lat)
                                    data.putString("birthlon", this@FragmentOfflineProfileDetail.lon)
                                    data.putString("birthlocationOffset", locationOffset)
                                    data.putString("birthPlace", Address_s)
                                    val format1 = NativeUtils.dateFormatter("MMM dd yyyy, hh:mm:ss a")
                                    var formatted = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").format(format1.parse(Date_s))
                                    data.putString("formatedDate", formatted)
                                    communi_cator.centerFragmentCallback(data)
                                } else {

                                    // The phone intent has no birthPlace.
                                    val intent = Intent(activity as Context, OfflineProfileDetailDeitiesOfDivisionalChartActivity::class.java)
                                    intent.putExtra("profileId", ProfileId)
                                    intent.putExtra("profileName", Name_s)
                                    intent.putExtra("birthlat", this@FragmentOfflineProfileDetail.lat)
                                    intent.putExtra("birthlon", this@FragmentOfflineProfileDetail.lon)
                                    intent.putExtra("birthlocationOffset", locationOffset)
                                    intent.putExtra("formatedDate", Date_s)
                                    startActivity(intent)
                                }
                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }
                }
                "TITHI_PRAVESHA" -> {
                    // Tithi pravesha, gated on Pricing.getTithiPraveshaChart().
                    if (!Pricing.getTithiPraveshaChart()) {
                        holder.image.setImageResource(R.drawable.ic_lock)
                    }
                    holder.itemView.setOnClickListener {
                        try {
                            if (!Pricing.getTithiPraveshaChart()) {
                                if (NativeUtils.isDeveiceConnected()) {
                                    val intent = Intent(activity as Context, NewInAppPopUp::class.java)
                                    intent.putExtra("productId", "1202")
                                    intent.putExtra("IsFromPush", true)
                                    startActivity(intent)
                                } else {
                                    L.t(R.string.str_make_sure_device)
                                }
                            } else {

                                NativeUtils.event("OfflinePDTithiPravesha",true)
                                clearAllViews()
                                selectModuleType = "TITHI_PRAVESHA"
                                moduleAdapter.notifyDataSetChanged()
                                holder.itemView.setBackgroundColor(getAttributeColor(activity!!, R.attr.appShareButtonBGColor))

                                if (resources.getBoolean(R.bool.isTablet)) {
                                    val data = Bundle()
                                    // The tablet Type is TITHI_PREVESHA, spelled differently from
                                    // the row key TITHI_PRAVESHA. The bundle carries no UserToken
                                    // and no birthPlace.
                                    data.putString("Type", "TITHI_PREVESHA")
                                    data.putString("ProfileId", ProfileId)
                                    data.putString("ProfileName", Name_s)
                                    data.putString("birthlat", this@FragmentOfflineProfileDetail.lat)
                                    data.putString("birthlon", this@FragmentOfflineProfileDetail.lon)
                                    data.putString("birthlocationOffset", locationOffset)
                                    val format1 = NativeUtils.dateFormatter("MMM dd yyyy, hh:mm:ss a")
                                    var formatted = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").format(format1.parse(Date_s))
                                    data.putString("formatedDate", formatted)
                                    communi_cator.centerFragmentCallback(data)
                                } else {

                                    // The phone route sends lowercase profile keys and the
                                    // unchanged Date_s.
                                    val intent = Intent(activity as Context, OfflineProfileDetailTithiPraveshaActivity::class.java)
                                    intent.putExtra("profileId", ProfileId)
                                    intent.putExtra("profileName", Name_s)
                                    intent.putExtra("birthlat", this@FragmentOfflineProfileDetail.lat)
                                    intent.putExtra("birthlon", this@FragmentOfflineProfileDetail.lon)
                                    intent.putExtra("birthlocationOffset", locationOffset)
                                    intent.putExtra("formatedDate", Date_s)
                                    startActivity(intent)
                                }
                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }
                }
                "FORTUNA_POINT" -> {
                    // Fortuna point, gated on Pricing.getFortune().
                    if (!Pricing.getFortune()) {
                        holder.image.setImageResource(R.drawable.ic_lock)
                    }
                    holder.itemView.setOnClickListener {
                        try {
                            if (!Pricing.getFortune()) {
                                if (NativeUtils.isDeveiceConnected()) {
                                    val intent = Intent(activity as Context, NewInAppPopUp::class.java)
                                    intent.putExtra("productId", "1010")
                                    intent.putExtra("IsFromPush", true)
                                    startActivity(intent)
                                } else {
                                    L.t(R.string.str_make_sure_device)
                                }
                            } else {

                                clearAllViews()
                                selectModuleType = "FORTUNA_POINT"
                                moduleAdapter.notifyDataSetChanged()
                                holder.itemView.setBackgroundColor(getAttributeColor(activity!!, R.attr.appShareButtonBGColor))

                                // The tablet route logs no event and sends the common tablet shape
                                // with a UserToken.
                                if (resources.getBoolean(R.bool.isTablet)) {
                                    val data = Bundle()
                                    data.putString("Type", "FORTUNA_POINT")
                                    data.putString("ProfileName", Name_s)
                                    data.putString("ProfileId", ProfileId)
                                    if (DefaultUserId != null)
                                        data.putString("UserToken", DefaultUserId)
                                    else
                                        data.putString("UserToken", NativeUtils.getUserToken())
                                    data.putString("Name", Name_s)
                                    data.putString("Date", Date_s)
                                    data.putString("birthlat", this@FragmentOfflineProfileDetail.lat)
                                    data.putString("birthlon", this@FragmentOfflineProfileDetail.lon)
                                    data.putString("birthlocationOffset", locationOffset)
                                    data.putString("birthPlace", Address_s)
                                    val format1 = NativeUtils.dateFormatter("MMM dd yyyy, hh:mm:ss a")
                                    var formatted = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").format(format1.parse(Date_s))
                                    data.putString("formatedDate", formatted)
                                    communi_cator.centerFragmentCallback(data)
                                } else {
                                    // The event is logged only here. The phone screen receives the
                                    // name and place but no profile id.
                                    NativeUtils.event("OfflinePDFortunePoint",true)
                                    val intent = Intent(activity as Context, OfflineProfileDetailFortunePoint::class.java)
                                    intent.putExtra("birthlat", this@FragmentOfflineProfileDetail.lat)
                                    intent.putExtra("birthlon", this@FragmentOfflineProfileDetail.lon)
                                    intent.putExtra("birthlocationOffset", locationOffset)
                                    intent.putExtra("formatedDate", Date_s)
                                    intent.putExtra("profileName", Name_s)
                                    intent.putExtra("birthPlace", Address_s)
                                    startActivity(intent)
                                }
                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }
                }
                else -> {
                    // Fallback for any type without a case above: the row shows a lock and ignores
                    // taps, so a new entry in the module list needs its own case here.
                    holder.image.setImageResource(R.drawable.ic_lock)
                    holder.itemView.setOnClickListener(null)
                }
            }

        }

        /**
         * Finds the three child views once per holder, so later binds do not search the row again.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var newTag: AppCompatTextView = itemView.findViewById(R.id.newTag)
            var title: AppCompatTextView = itemView.findViewById(R.id.title)
            var image: AppCompatImageView = itemView.findViewById(R.id.image)
        }

        /**
         * Size of the list passed in at construction. onCreateView never changes that list
         * afterwards, so a rebind only repaints highlights and lock icons.
         */
        override fun getItemCount(): Int {
            return filterTypes.size
        }
    }

    /**
     * Another way to set the communicator, for use with a parent fragment. Null, or a fragment
     * that does not implement the interface, makes the cast throw; the exception is printed and
     * the companion value stays as it was. Because the field lives in the companion, the latest
     * assignment from any instance wins.
     */
    fun onAttachToParentFragment(fragment: Fragment?) {
        try {
            communi_cator = fragment as Companion.ICenterFragmentCommunicator
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    companion object {
        /**
         * Shared by every instance and read by every tablet route and by the initial chart
         * request. It must be assigned before the first callback, or reading it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var communi_cator: ICenterFragmentCommunicator
        var isNeedToRefresh: Boolean = false

        /**
         * Receiver for every request this screen sends. Each bundle carries a Type string naming
         * the requested view, plus keys that depend on that type.
         */
        interface ICenterFragmentCommunicator {

            /**
             * Declared to accept null, although every call in this class passes a non-null bundle.
             */
            fun centerFragmentCallback(bundle: Bundle?)
        }
    }

}
