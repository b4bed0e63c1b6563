/*
 * Shows a fortune-point report for one birth profile, fetched from a remote endpoint when online
 * or computed on the device by FortunePointHelper in offline mode. onCreateView picks the profile
 * from the arguments or the master profile and wires a planet popup and a profile picker. It
 * starts loading only when Pricing.getFortune() is true; otherwise it opens the purchase screen.
 * Online, LoadDataHeader fetches the report and bindData with isHeader true fills the heading and
 * description cards, while LoadData fetches with DatesOnlyFlag and fills only the dates list for
 * the planet in Planet. Offline, LoadOfflineData computes the model from birthCalendar and the
 * birth strings, and bindDataOffline renders every section in one pass. The profile fields, Planet
 * and birthCalendar are shared state that the tasks read when they run, so they must be set before
 * a task is executed.
 */
package gman.vedicastro.tablet.profile

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.AsyncTask
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.syrerel.helpers.SyreRel
import com.syrerel.helpers.FortunePointHelper
import com.syrerel.models.Models
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import gman.vedicastro.R
import gman.vedicastro.activity.InfoDetail_v1
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.profile.ReadMore
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PopupBelowAnchor200
import gman.vedicastro.utils.PostHelper
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.gotoPurchaseActivity
import gman.vedicastro.utils.prefs
import org.json.JSONObject
import java.util.Calendar

/**
 * Screen fragment whose view, popup and profile state live for one onCreateView call; the inner
 * AsyncTask classes read and write its fields directly.
 */
class FragmentFortunaPoint : BaseFragment() {
    /**
     * Kept as a field because bindData and bindDataOffline look up title, heading_des and
     * dates_title in it long after onCreateView has returned.
     */
    lateinit var inflateView: View
    /**
     * Stays null until the bt view is tapped for the first time, because the popup is created in
     * that click handler.
     */
    private var my_popup_: PopupBelowAnchor200? = null
    /**
     * Inflated once with no parent and reused as the content of every popup instance, so the
     * planet listeners set on its children stay attached across openings.
     */
    private lateinit var morePopup_view_: View
    private var robotoLight: Typeface? = null
    private var robotoMedium: Typeface? = null
    /**
     * Container for the Description cards; LoadDataHeader and LoadOfflineData clear it before
     * rebinding, but LoadData does not.
     */
    private var des_content: LinearLayoutCompat? = null
    /**
     * Container for the upcoming and past date rows; every loader clears it in onPreExecute, so a
     * reload always starts from an empty list.
     */
    private var dates_content: LinearLayoutCompat? = null
    /**
     * These birth fields stay empty strings online unless a profile is picked; LoadOfflineData
     * passes them to FortunePointHelper as they are.
     */
    var profileId = ""
    var profileName = ""
    var birthLat = ""
    var birthLon = ""
    var birthLocationOffset = ""
    var birthPlace = ""
    /**
     * Holds the current time until the arguments or a picked profile set it, so an offline
     * calculation before either happens uses now as the birth moment.
     */
    val birthCalendar: Calendar = Calendar.getInstance()
    /**
     * Planet name sent as CheckPlanet and shown on bt; it must be non-null when a loader runs,
     * because both doInBackground methods use Planet!!.
     */
    var Planet: String? = null
    lateinit var moon: AppCompatTextView
    lateinit var sun: AppCompatTextView
    lateinit var venus: AppCompatTextView
    lateinit var mars: AppCompatTextView
    lateinit var jup: AppCompatTextView
    lateinit var saturn: AppCompatTextView
    lateinit var mercury: AppCompatTextView
    lateinit var ascendant: AppCompatTextView
    lateinit var rahu: AppCompatTextView
    lateinit var ketu: AppCompatTextView
    /**
     * Opens the planet popup and shows the planet name, which each loader's onPreExecute writes
     * into it.
     */
    var bt: AppCompatTextView? = null
    /**
     * Points at the most recent LoadData; its onPostExecute binds only when it is still this task,
     * so replies from older planet requests are dropped.
     */
    private var currentDatesTask: LoadData? = null
    /**
     * Row holding the planet selector; hidden by LoadOfflineData, so the planet cannot be changed
     * in offline mode once a calculation has started.
     */
    private lateinit var layout_planet: LinearLayoutCompat
    /**
     * Builds the screen, wires every listener and starts the first load. The popup views are bound
     * before any listener or loader uses them, and the profile fields are filled before the first
     * task is executed.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        inflateView = inflater.inflate(R.layout.fragment_fortune_report, container, false)
        inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change).text = prefs.getLanguagePrefs().str_change
        inflateView.findViewById<AppCompatTextView>(R.id.whatisthis).text = prefs.getLanguagePrefs().str_what_is_fortune_point

        // Only the online branch passes a non-empty second argument to setupNavigationBar; offline
        // mode passes an empty string.
        if (prefs.isAppInOfflineMode) {
            mBaseActivity!!.setupNavigationBar(prefs.getLanguagePrefs().str_fortuna_point, "", true, inflateView)
        } else {
            mBaseActivity!!.setupNavigationBar(prefs.getLanguagePrefs().str_fortuna_point, "fortunapointanalysis", true, inflateView)
        }



        // Both tracking calls run only when the fortune feature is unlocked, the same condition
        // that later decides whether any data loads.
        if (Pricing.getFortune()) {
            NativeUtils.eventnew("fortune_point", Pricing.getFortune(), false)
            CIOPurchaseEvent("", "", false, false, true, true, "fortune_point_view")
        }

        // A missing argument falls back to the master profile through the elvis operator, so
        // profileId and profileName are never null here.
        val bundle = this.arguments
        profileId = bundle?.getString("ProfileId") ?: prefs.getMasterProfileId()
        profileName = bundle?.getString("ProfileName") ?: prefs.getMasterProfileName()

        des_content = inflateView.findViewById(R.id.des_content)
        dates_content = inflateView.findViewById(R.id.dates_content)

        robotoMedium = NativeUtils.helvaticaMedium()
        robotoLight = NativeUtils.helvaticaRegular()

        inflateView.findViewById<View>(R.id.whatisthis).setOnClickListener {
            val intent = Intent(activity, InfoDetail_v1::class.java)
            intent.putExtra("Type", "FORTUNE_POINT")
            startActivity(intent)
        }

        // Birth details come from the arguments only in offline mode. Each value goes through a
        // string template, so a missing key becomes the four-letter text "null" rather than an
        // empty string.
        if (prefs.isAppInOfflineMode && bundle != null) {
            birthLat = "${bundle.getString("birthlat")}"
            birthLon = "${bundle.getString("birthlon")}"
            birthLocationOffset = "${bundle.getString("birthlocationOffset")}"
            profileName = "${bundle.getString("ProfileName")}"
            birthPlace = "${bundle.getString("birthPlace")}"
            // The date string must match "EEE, MMM dd yyyy, hh:mm a". A missing key yields "null",
            // which is not empty, fails to parse and is logged, leaving birthCalendar at the
            // current time.
            try {
                if("${bundle.getString("formatedDate")}".isNotEmpty()){
                    val date = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").parse("${bundle.getString("formatedDate")}")
                    birthCalendar.time = date
                }
            } catch (e: Exception) {
                L.error(e)
            }
        }
        // Moon is the initial choice, so the first LoadData asks for Moon, and tapping Moon again
        // before another planet is picked does nothing.
        Planet = "Moon"
        bt = inflateView.findViewById(R.id.bt)
        layout_planet = inflateView.findViewById(R.id.layout_planet)
        // The popup layout is inflated through the activity's inflater service, separately from
        // the fragment view, because it is shown in a PopupBelowAnchor200 and not inside
        // inflateView.
        val layoutInflater = getmActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        morePopup_view_ = layoutInflater.inflate(R.layout.nadi_planets_popup, null)
        moon = morePopup_view_.findViewById(R.id.moon)
        sun = morePopup_view_.findViewById(R.id.sun)
        venus = morePopup_view_.findViewById(R.id.venus)
        mars = morePopup_view_.findViewById(R.id.mars)
        jup = morePopup_view_.findViewById(R.id.jup)
        saturn = morePopup_view_.findViewById(R.id.saturn)
        mercury = morePopup_view_.findViewById(R.id.mercury)
        ascendant = morePopup_view_.findViewById(R.id.ascendant)
        rahu = morePopup_view_.findViewById(R.id.rahu)
        ketu = morePopup_view_.findViewById(R.id.ketu)
        // With the ascendant row hidden, its click listener below cannot be reached through the
        // popup as shown.
        ascendant.visibility = View.GONE
        // Every planet listener follows the same pattern: ignore a tap on the planet already
        // chosen, store the new name, highlight only that row, close the popup and refetch the
        // dates. The refetch happens only when a connection is present; otherwise Planet and the
        // highlight change but bt keeps the old name, because bt is updated in onPreExecute.
        moon.setOnClickListener {
            if (Planet != "Moon") {
                this.Planet = "Moon"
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
                // The planet rows can only be tapped while the popup is showing, and the popup is
                // created by the bt click, so my_popup_ is non-null here.
                my_popup_!!.dismiss()
                // Only the dates part is reloaded on a planet change; the heading and description
                // cards from LoadDataHeader stay as they are.
                if (NativeUtils.isDeveiceConnected()) {
                    LoadData().execute()
                }
            }
        }
        // Same steps as Moon with "Sun"; the stored name must match the one compared on the next
        // line, or every tap would trigger a reload.
        sun.setOnClickListener {
            if (Planet != "Sun") {
                this.Planet = "Sun"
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
                my_popup_!!.dismiss()
                if (NativeUtils.isDeveiceConnected()) {
                    LoadData().execute()
                }
            }
        }
        venus.setOnClickListener {
            if (Planet != "Venus") {
                this.Planet = "Venus"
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
                my_popup_!!.dismiss()
                if (NativeUtils.isDeveiceConnected()) {
                    LoadData().execute()
                }
            }
        }
        mars.setOnClickListener {
            if (Planet != "Mars") {
                this.Planet = "Mars"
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
                my_popup_!!.dismiss()
                if (NativeUtils.isDeveiceConnected()) {
                    LoadData().execute()
                }
            }
        }
        jup.setOnClickListener {
            if (Planet != "Jupiter") {
                this.Planet = "Jupiter"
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
                my_popup_!!.dismiss()
                if (NativeUtils.isDeveiceConnected()) {
                    LoadData().execute()
                }
            }
        }
        saturn.setOnClickListener {
            if (Planet != "Saturn") {
                this.Planet = "Saturn"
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
                my_popup_!!.dismiss()
                if (NativeUtils.isDeveiceConnected()) {
                    LoadData().execute()
                }
            }
        }
        mercury.setOnClickListener {
            if (Planet != "Mercury") {
                this.Planet = "Mercury"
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
                my_popup_!!.dismiss()
                if (NativeUtils.isDeveiceConnected()) {
                    LoadData().execute()
                }
            }
        }
        // Kept for completeness even though the ascendant row is hidden; it marks the ascendant
        // row as selected and dims all the others.
        ascendant.setOnClickListener {
            if (Planet != "Ascendant") {
                this.Planet = "Ascendant"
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
                my_popup_!!.dismiss()
                if (NativeUtils.isDeveiceConnected()) {
                    LoadData().execute()
                }
            }
        }
        rahu.setOnClickListener {
            if (Planet != "Rahu") {
                this.Planet = "Rahu"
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
                my_popup_!!.dismiss()
                if (NativeUtils.isDeveiceConnected()) {
                    LoadData().execute()
                }
            }
        }
        // The last planet handler; together the handlers keep exactly one row in the selected
        // colour at a time, as long as each one sets all ten rows.
        ketu.setOnClickListener {
            if (Planet != "Ketu") {
                this.Planet = "Ketu"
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
                my_popup_!!.dismiss()
                if (NativeUtils.isDeveiceConnected()) {
                    LoadData().execute()
                }
            }
        }

        inflateView.findViewById<AppCompatTextView>(R.id.navigationBarBack).text =prefs.getLanguagePrefs().str_back
        // A new PopupBelowAnchor200 is created on every tap, anchored to the tapped view, and
        // replaces the reference the planet listeners dismiss.
        inflateView.findViewById<View>(R.id.bt).setOnClickListener {
            my_popup_ = PopupBelowAnchor200(it)
            my_popup_!!.setContentView(morePopup_view_)
            my_popup_!!.showAt()
        }
        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName
        // Picking a profile replaces all shared birth fields and then reloads the whole report, so
        // the loaders read the new values.
        inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select).setOnClickListener {
            ProfileSelectDialog.show(getmActivity(), inflateView.findViewById(R.id.updated_name_change), object : ProfileSelectDialog.Companion.OnProfileSelect {
                override fun onProfileSelect(item: ProfileListModel.Item) {
                    profileId = item.profileId
                    profileName = item.profileName
                    birthLat = item.latitude
                    birthLon = item.longitude
                    birthLocationOffset = item.locationOffset
                    profileName = item.profileName
                    birthPlace = item.place
                    // The picker supplies the date as "yyyy-MM-dd HH:mm:ss", a different pattern
                    // from the offline arguments; a parse failure here is not caught inside this
                    // callback.
                    birthCalendar.time = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(item.dateOfBirth)
                    inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName
                    // Offline mode recomputes locally; online mode runs the header fetch and then
                    // the dates fetch for the planet that is still selected.
                    if (prefs.isAppInOfflineMode) {
                        LoadOfflineData().execute()
                    } else {
                        LoadDataHeader().execute()
                        LoadData().execute()
                    }
                }
            })
        }

        // Initial load gate: nothing is fetched or computed unless the fortune feature is
        // unlocked, and online loading also needs a live connection.
        if (Pricing.getFortune()) {
            if (prefs.isAppInOfflineMode) {
                LoadOfflineData().execute()
            } else {
                // With no connection the screen stays without report content; only a later planet
                // change or profile pick starts a load.
                if (NativeUtils.isDeveiceConnected()) {
                    LoadDataHeader().execute()
                    LoadData().execute()
                }
            }
        } else {
            // Without the unlock, no loader runs and the purchase flow opens instead; the argument
            // values are passed through as given.
            getmActivity().gotoPurchaseActivity("1010", true, true)
        }
        return inflateView
    }

    /**
     * Fetches only the date lists for the current profile and Planet and binds them through
     * bindData in dates mode. It runs on AsyncTask's default serial executor, so a LoadDataHeader
     * executed just before it finishes its request first.
     */
    private inner class LoadData : AsyncTask<String, Void, Boolean>() {
        internal var dataregResponse: String? = ""
        override fun onPreExecute() {
            // Registering here, on the UI thread at execute time, makes this task the current one
            // before any earlier task can post its result.
            currentDatesTask = this
            // Clearing at the start keeps rows for two planets from piling up in the list.
            dates_content!!.removeAllViews()
            bt!!.text = Planet
            L.m("res", "Start Loading ")
            ProgressHUD.show(getmActivity())
        }

        /**
         * Returns true only when the request produced a non-empty body and the task was not
         * cancelled; any exception during the call is logged and turned into false.
         */
        override fun doInBackground(vararg params: String?): Boolean {
            try {
                // DatesOnlyFlag "Y" is the only difference from the header request's parameters;
                // the reply is parsed into the same model type.
                val map = hashMapOf<String, String>(
                        "ProfileId" to profileId,
                        "UserToken" to NativeUtils.getUserToken(),
                        "UpdatedVersionFlag" to "Y",
                        "CheckPlanet" to Planet!!,
                        "DatesOnlyFlag" to "Y"
                )

                this.dataregResponse = PostHelper().performPostCall("https://api.example/v5/public/profile/getfortunereport", map, getmActivity())

                // A cancelled task reports false, so its onPostExecute skips parsing even if a
                // body arrived.
                return when {
                    isCancelled -> false
                    else -> dataregResponse.isNullOrEmpty() != true
                }
            } catch (e: Exception) {
                L.error(e)
                return false
            }
        }

        /**
         * Parses the body and binds it only when SuccessFlag is exactly "Y"; malformed JSON or a
         * missing Details object is caught and logged, so the list stays empty.
         */
        override fun onPostExecute(result: Boolean?) {
            try {
                ProgressHUD.dismissHUD()
                // result cannot be null here, because doInBackground always returns a Boolean.
                if (result!!) {
                    val jsonResponse = JSONObject(dataregResponse)
                    if (jsonResponse.getString("SuccessFlag") == "Y") {
                        val details = jsonResponse.getJSONObject("Details").toString()

                        val model = Gson().fromJson<Models.FortunePointModel>(details, object : TypeToken<Models.FortunePointModel>() {}.type)

                        // Example: the user picks Sun and then Mars; the Mars task's onPreExecute
                        // replaces currentDatesTask, so when the Sun reply is posted afterwards it
                        // fails this identity check and is not added to the cleared list.
                        if (currentDatesTask === this) {
                            bindData(model)
                        }
                    }
                }
            } catch (e: Exception) {
                L.error(e)
            }
        }
    }

    /**
     * Fetches the full report and binds only its Heading and Description items; its Dates items
     * are ignored because bindData runs in header mode.
     */
    private inner class LoadDataHeader : AsyncTask<String, Void, Boolean>() {
        internal var dataregResponse: String? = ""
        override fun onPreExecute() {
            // Clears both containers, since the header run rebuilds the description cards and the
            // dates loader that follows refills the dates list.
            des_content!!.removeAllViews()
            dates_content!!.removeAllViews()
            bt!!.text = Planet
            L.m("res", "Start Loading ")
            ProgressHUD.show(getmActivity())
        }

        /**
         * Same success rule as LoadData: true only for a non-empty body on a task that was not
         * cancelled.
         */
        override fun doInBackground(vararg params: String?): Boolean {
            try {
                // No DatesOnlyFlag is sent here; CheckPlanet still comes from Planet, so Planet
                // must be set before this task runs.
                val map = hashMapOf<String, String>(
                        "ProfileId" to profileId,
                        "UserToken" to NativeUtils.getUserToken(),
                        "UpdatedVersionFlag" to "Y",
                        "CheckPlanet" to Planet!!
                )
                this.dataregResponse = PostHelper().performPostCall("https://api.example/v5/public/profile/getfortunereport", map, getmActivity())

                return when {
                    isCancelled -> false
                    else -> dataregResponse.isNullOrEmpty() != true
                }
            } catch (e: Exception) {
                L.error(e)
                return false
            }
        }

        /**
         * Binds without the currentDatesTask check, so every successful header reply is bound,
         * even after a newer header load has begun.
         */
        override fun onPostExecute(result: Boolean?) {
            try {
                ProgressHUD.dismissHUD()
                if (result!!) {
                    val jsonResponse = JSONObject(dataregResponse)
                    if (jsonResponse.getString("SuccessFlag") == "Y") {
                        val details = jsonResponse.getJSONObject("Details").toString()

                        val model = Gson().fromJson<Models.FortunePointModel>(details, object : TypeToken<Models.FortunePointModel>() {}.type)

                        // isHeader true limits binding to the heading text and the description
                        // cards.
                        bindData(model, true)
                    }
                }
            } catch (e: Exception) {
                L.error(e)
            }
        }
    }

    /**
     * Computes the report on the device from the stored birth data instead of calling the network
     * and renders it with bindDataOffline.
     */
    private inner class LoadOfflineData : AsyncTask<String, Void, Models.FortunePointModel?>() {
        override fun onPreExecute() {
            des_content!!.removeAllViews()
            dates_content!!.removeAllViews()
            // Hiding the selector means offline results are computed without a CheckPlanet value,
            // and no planet listener can be reached afterwards.
            layout_planet.visibility = View.GONE
        }

        /**
         * The birth values are read when the background thread runs, so a profile picked before
         * this point is the one used.
         */
        override fun doInBackground(vararg params: String?): Models.FortunePointModel? {
            return FortunePointHelper().getData(
                    "D1",
                    SyreRel.ChartType.NORTH,
                    NativeUtils.getOuterPlanets(),
                    NativeUtils.getTrueNode(),
                    birthCalendar.time,
                    birthLat,
                    birthLon,
                    birthLocationOffset
            )

        }

        /**
         * A null model is allowed; bindDataOffline then does nothing and both containers stay
         * empty.
         */
        override fun onPostExecute(result: Models.FortunePointModel?) {

            try {
                bindDataOffline(result)
            } catch (e: Exception) {
                L.error(e)
            }
        }
    }

    /**
     * Click handler that opens the ReadMore screen with the full description and its title, for
     * text that is cut to three lines on the card.
     */
    private inner class ReadMoreTxt constructor(internal var des: String, internal var title: String) : View.OnClickListener {
        override fun onClick(view: View) {
            val intent = Intent(getmActivity(), ReadMore::class.java)
            intent.putExtra("Des", des)
            intent.putExtra("Title", title)
            startActivity(intent)
        }
    }

    /**
     * Binds one model in either header mode or dates mode. The two online loaders call it with
     * different flags, so each call fills only its own part of the screen and leaves the rest
     * untouched.
     */
    private fun bindData(fortunePointModel: Models.FortunePointModel?, isHeader: Boolean? = false) {
        fortunePointModel?.let {
            val layoutInflater = LayoutInflater.from(activity)
            for (i in it.items.indices) {

                val type = fortunePointModel.items[i].type
                // In header mode every item type other than Heading and Description is skipped; in
                // dates mode only Dates items are used.
                if (isHeader!!) {
                    if (type == "Heading") {
                        // The title text is set only when not in offline mode; heading_des is
                        // filled in both cases.
                        if (!prefs.isAppInOfflineMode) {
                            inflateView.findViewById<AppCompatTextView>(R.id.title).text = fortunePointModel.items[i].title
                        }
                        val headingDes = inflateView.findViewById<AppCompatTextView>(R.id.heading_des)
                        val detailsDt = fortunePointModel.items[i].detailsDt
                        val stringBuffer = StringBuffer()
                        // Joins the subtitles with line breaks and no trailing break, for example
                        // ["A","B","C"] becomes "A\nB\nC". An empty list leaves heading_des
                        // unchanged.
                        for (j in detailsDt.indices) {
                            stringBuffer.append(detailsDt[j].subTitle)
                            if (j != detailsDt.size - 1) {
                                stringBuffer.append("\n")
                            }
                            // The text is written on every pass of the loop, so after the last
                            // pass it holds the complete joined string.
                            headingDes.text = stringBuffer.toString()
                        }
                    } else if (type == "Description") {
                        // Each Description item gets its own card, appended below the cards
                        // already in des_content.
                        val inflate = layoutInflater.inflate(R.layout.atmakara_type_des, null)

                        val title = inflate.findViewById<AppCompatTextView>(R.id.title)
                        val read_more = inflate.findViewById<AppCompatTextView>(R.id.readmore)
                        val sub_title = inflate.findViewById<AppCompatTextView>(R.id.sub_title)
                        val des = inflate.findViewById<AppCompatTextView>(R.id.des)
                        val detailsDt = fortunePointModel.items[i].detailsDt
                        // Only the first detail entry is used; an item with an empty detailsDt
                        // throws here, the caller's catch logs it, and the remaining items are not
                        // bound.
                        val description = detailsDt[0].description
                        title.text = fortunePointModel.items[i].title
                        des.text = description
                        // An empty subtitle hides the row, so the card shows only the title and
                        // the text.
                        if (detailsDt[0].subTitle.isEmpty()) {
                            sub_title.visibility = View.GONE
                        } else {
                            sub_title.visibility = View.VISIBLE
                            sub_title.text =detailsDt[0].subTitle
                        }
                        // Text longer than 200 characters is cut to three lines and gets a
                        // read-more link; at exactly 200 characters it is shown in full with no
                        // link.
                        if (description.length > 200) {
                            des.maxLines = 3
                            read_more.visibility = View.VISIBLE
                            read_more.text = prefs.getLanguagePrefs().str_readmore
                        } else {
                            read_more.visibility = View.GONE
                        }
                        // The listener is set even when the link is hidden; it carries the full,
                        // uncut text to ReadMore.
                        read_more.setOnClickListener(ReadMoreTxt(description, fortunePointModel.items[i].title))
                        des_content!!.addView(inflate)
                    }

                } else {
                    // In dates mode Heading and Description items are ignored, and each Dates item
                    // also sets the shared dates_title text.
                    if (type == "Dates") {
                        // Converts dp to pixels with rounding. At density 1.5, 20dp gives (30 +
                        // 0.5).toInt() = 30, 5dp gives 8, 15dp gives 23 and 1dp gives 2.
                        val scale = resources.displayMetrics.density
                        val padding_10 = (20 * scale + 0.5f).toInt()
                        val padding_5 = (5 * scale + 0.5f).toInt()
                        val margin_10 = (15 * scale + 0.5f).toInt()
                        val margin = (1 * scale + 0.5f).toInt()
                        inflateView.findViewById<AppCompatTextView>(R.id.dates_title).text = fortunePointModel.items[i].title
                        val detailsDt = fortunePointModel.items[i].detailsDt
                        // For each detail entry, an upcoming block and a past block are appended,
                        // each only when its list is non-empty.
                        for (j in detailsDt.indices) {
                            val upcomingDates = detailsDt[j].upcomingDates
                            // An empty upcoming list adds neither the header row nor any date
                            // rows.
                            if (upcomingDates.isNotEmpty()) {
                                val textView1 = AppCompatTextView(requireActivity())
                                textView1.text = prefs.getLanguagePrefs().str_upcoming_dates
                                textView1.setTextColor(activity!!.getAttributeColor(R.attr.appDarkTextColor))
                                textView1.typeface = robotoMedium
                                textView1.setBackgroundColor(activity!!.getAttributeColor(R.attr.appBackgroundColor_20))

                                // The header row uses the darker band colour and a 15dp top margin
                                // to separate it from the previous block.
                                textView1.setPadding(padding_10, padding_5, padding_10, padding_5)
                                textView1.textSize = 17f
                                val params = LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT)
                                params.setMargins(0, margin_10, 0, 0)
                                dates_content!!.addView(textView1, params)
                                // Each date is its own text row with a 1dp top margin, so the
                                // lighter rows appear separated by thin gaps.
                                for (k in upcomingDates.indices) {
                                    val textView2 = AppCompatTextView(requireActivity())
                                    textView2.text = upcomingDates[k]
                                    textView2.setTextColor(activity!!.getAttributeColor(R.attr.appDarkTextColor))
                                    textView2.typeface = robotoLight
                                    textView2.setBackgroundColor(activity!!.getAttributeColor(R.attr.appBackgroundColor_10))

                                    textView2.setPadding(padding_10, padding_5, padding_10, padding_5)
                                    textView2.textSize = 17f
                                    val params_ = LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT)
                                    params_.setMargins(0, margin, 0, 0)
                                    dates_content!!.addView(textView2, params_)
                                }
                            }

                            // Past dates follow the upcoming dates of the same entry, built the
                            // same way with a different header label.
                            val pastDates = detailsDt[j].pastDates
                            if (pastDates.isNotEmpty()) {
                                val textView1 = AppCompatTextView(requireActivity())
                                textView1.text = prefs.getLanguagePrefs().str_past_dates
                                textView1.setTextColor(activity!!.getAttributeColor(R.attr.appDarkTextColor))
                                textView1.typeface = robotoMedium
                                textView1.setBackgroundColor(activity!!.getAttributeColor(R.attr.appBackgroundColor_20))

                                textView1.setPadding(padding_10, padding_5, padding_10, padding_5)
                                textView1.textSize = 17f
                                val params = LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT)
                                params.setMargins(0, margin_10, 0, 0)
                                dates_content!!.addView(textView1, params)
                                for (k in pastDates.indices) {
                                    val textView2 = AppCompatTextView(requireActivity())
                                    textView2.text = pastDates[k]
                                    textView2.setTextColor(activity!!.getAttributeColor(R.attr.appDarkTextColor))
                                    textView2.typeface = robotoLight
                                    textView2.setBackgroundColor(activity!!.getAttributeColor(R.attr.appBackgroundColor_10))

                                    textView2.setPadding(padding_10, padding_5, padding_10, padding_5)
                                    textView2.textSize = 17f
                                    val params_ = LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT)
                                    params_.setMargins(0, margin, 0, 0)
                                    dates_content!!.addView(textView2, params_)
                                }
                            }

                        }

                    }

                }
            }

        }


    }

    /**
     * Renders a locally computed model in one pass: Heading and Description are handled as in
     * header mode, and Dates items also get a title row for each detail entry. Item types other
     * than these three are ignored.
     */
    private fun bindDataOffline(fortunePointModel: Models.FortunePointModel?) {
        fortunePointModel?.let {
            val layoutInflater = LayoutInflater.from(activity)
            for (i in it.items.indices) {

                // The type is bound in the when subject so the else branch can still test for
                // "Dates".
                when (val type = fortunePointModel.items[i].type) {
                    "Heading" -> {
                        // Unlike bindData, the heading title is always written here, with no
                        // offline-mode check.
                        inflateView.findViewById<AppCompatTextView>(R.id.title).text = fortunePointModel.items[i].title
                        val headingDes = inflateView.findViewById<AppCompatTextView>(R.id.heading_des)
                        val detailsDt = fortunePointModel.items[i].detailsDt
                        val stringBuffer = StringBuffer()
                        for (j in detailsDt.indices) {
                            stringBuffer.append(detailsDt[j].subTitle)
                            if (j != detailsDt.size - 1) {
                                stringBuffer.append("\n")
                            }
                            headingDes.text = stringBuffer.toString()
                        }
                    }
                    "Description" -> {
                        val inflate = layoutInflater.inflate(R.layout.atmakara_type_des, null)

                        val title = inflate.findViewById<AppCompatTextView>(R.id.title)
                        val read_more = inflate.findViewById<AppCompatTextView>(R.id.readmore)
                        val sub_title = inflate.findViewById<AppCompatTextView>(R.id.sub_title)
                        val des = inflate.findViewById<AppCompatTextView>(R.id.des)
                        val detailsDt = fortunePointModel.items[i].detailsDt
                        val description = detailsDt[0].description
                        title.text = fortunePointModel.items[i].title
                        des.text = description
                        if (detailsDt[0].subTitle.isEmpty()) {
                            sub_title.visibility = View.GONE
                        } else {
                            sub_title.visibility = View.VISIBLE
                            sub_title.text =detailsDt[0].subTitle
                        }
                        // Same 200-character cutoff as the online cards: longer text shows three
                        // lines and a read-more link.
                        if (description.length > 200) {
                            des.maxLines = 3
                            read_more.visibility = View.VISIBLE
                            read_more.text = prefs.getLanguagePrefs().str_readmore
                        } else {
                            read_more.visibility = View.GONE
                        }
                        read_more.setOnClickListener(ReadMoreTxt(description, fortunePointModel.items[i].title))
                        des_content!!.addView(inflate)
                    }
                    else -> {
                        // Any type other than Heading, Description or Dates reaches this branch
                        // and adds nothing.
                        if (type == "Dates") {
                            val scale = resources.displayMetrics.density
                            val padding_10 = (20 * scale + 0.5f).toInt()
                            val padding_5 = (5 * scale + 0.5f).toInt()
                            val margin_10 = (15 * scale + 0.5f).toInt()
                            val margin = (1 * scale + 0.5f).toInt()
                            inflateView.findViewById<AppCompatTextView>(R.id.dates_title).text = fortunePointModel.items[i].title
                            val detailsDt = fortunePointModel.items[i].detailsDt
                            for (j in detailsDt.indices) {

                                // Each detail entry starts with its own title row at 20sp, placed
                                // above its date blocks.
                                val textView = AppCompatTextView(requireActivity())
                                textView.text = detailsDt[j].title
                                textView.setTextColor(activity!!.getAttributeColor(R.attr.appDarkTextColor))
                                textView.typeface = robotoMedium
                                textView.setPadding(padding_10, 0, padding_10, 0)
                                textView.textSize = 20f
                                val parms = LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT)
                                // A top margin of padding_10 and a bottom margin of padding_5
                                // separate one entry's title from the previous block and from its
                                // own list; at density 2.0 these are 40 and 10 pixels.
                                parms.setMargins(0, padding_10, 0, padding_5)
                                dates_content!!.addView(textView, parms)
                                // The date blocks are built as in bindData; for each entry the
                                // upcoming rows come before the past rows.
                                val upcomingDates = detailsDt[j].upcomingDates
                                if (upcomingDates.isNotEmpty()) {
                                    val textView1 = AppCompatTextView(requireActivity())
                                    textView1.text = prefs.getLanguagePrefs().str_upcoming_dates
                                    textView1.setTextColor(activity!!.getAttributeColor(R.attr.appDarkTextColor))
                                    textView1.typeface = robotoMedium
                                    textView1.setBackgroundColor(activity!!.getAttributeColor(R.attr.appBackgroundColor_20))
                                    textView1.setPadding(padding_10, padding_5, padding_10, padding_5)
                                    textView1.textSize = 17f
                                    val params = LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT)
                                    params.setMargins(0, margin_10, 0, 0)
                                    dates_content!!.addView(textView1, params)
                                    for (k in upcomingDates.indices) {
                                        val textView2 = AppCompatTextView(requireActivity())
                                        textView2.text = upcomingDates[k]
                                        textView2.setTextColor(activity!!.getAttributeColor(R.attr.appDarkTextColor))
                                        textView2.typeface = robotoLight
                                        textView2.setBackgroundColor(activity!!.getAttributeColor(R.attr.appBackgroundColor_10))
                                        textView2.setPadding(padding_10, padding_5, padding_10, padding_5)
                                        textView2.textSize = 17f
                                        val params_ = LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT)
                                        params_.setMargins(0, margin, 0, 0)
                                        dates_content!!.addView(textView2, params_)
                                    }
                                }

                                // The past block is added only when this entry has past dates, so
                                // an entry with two empty lists shows just its title row.
                                val pastDates = detailsDt[j].pastDates
                                if (pastDates.isNotEmpty()) {
                                    val textView1 = AppCompatTextView(requireActivity())
                                    textView1.text = prefs.getLanguagePrefs().str_past_dates
                                    textView1.setTextColor(activity!!.getAttributeColor(R.attr.appDarkTextColor))
                                    textView1.typeface = robotoMedium
                                    textView1.setBackgroundColor(activity!!.getAttributeColor(R.attr.appBackgroundColor_20))
                                    textView1.setPadding(padding_10, padding_5, padding_10, padding_5)
                                    textView1.textSize = 17f
                                    val params = LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT)
                                    params.setMargins(0, margin_10, 0, 0)
                                    dates_content!!.addView(textView1, params)
                                    for (k in pastDates.indices) {
                                        val textView2 = AppCompatTextView(requireActivity())
                                        textView2.text = pastDates[k]
                                        textView2.setTextColor(activity!!.getAttributeColor(R.attr.appDarkTextColor))
                                        textView2.typeface = robotoLight
                                        textView2.setBackgroundColor(activity!!.getAttributeColor(R.attr.appBackgroundColor_10))
                                        textView2.setPadding(padding_10, padding_5, padding_10, padding_5)
                                        textView2.textSize = 17f
                                        val params_ = LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT)
                                        params_.setMargins(0, margin, 0, 0)
                                        dates_content!!.addView(textView2, params_)
                                    }
                                }
                            }

                        }

                    }
                }
            }
        }


    }
}
