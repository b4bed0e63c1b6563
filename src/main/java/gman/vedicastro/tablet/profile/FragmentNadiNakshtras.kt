/*
 * Shows the Nadi Nakshatra rows of one birth profile for one chosen planet. In online mode the
 * rows come from a server POST, and in offline mode they come from a local NadiNakshatraHelper
 * calculation. onCreateView wires the planet popup, the profile picker and the paywall gate. Every
 * later change of planet, profile or 27/28 schema ends in getData, which sends control either to
 * the LoadData task (filling list for AdapterPersons in the ListView) or to getOfflineData
 * (filling o_list for DataAdapter in the RecyclerView). Planet, the profile fields, birthCalendar
 * and NakshatraSchema are shared state, and each must be set before getData is called, because
 * both paths read them at call time.
 */
package gman.vedicastro.tablet.profile

import android.annotation.SuppressLint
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
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.syrerel.helpers.NadiNakshatraHelper
import com.syrerel.models.Models

import gman.vedicastro.R
import gman.vedicastro.activity.InfoDetail
import gman.vedicastro.activity.NewInAppPurchaseScreen
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PopupBelowAnchor200
import gman.vedicastro.utils.PostHelper
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.getPrefs
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.visible

import java.util.Calendar

import org.json.JSONObject

/**
 * Holds two independent data paths side by side, with one set of fields per path: list, mAdapter
 * and lstView for online, and o_list, offlineAdapter and recylerView for offline.
 */
class FragmentNadiNakshtras : BaseFragment() {

    /**
     * Receives the task started by each online getData call; each call replaces the reference with
     * a new task.
     */
    private var getdata: AsyncTask<String, Void, Boolean>? = null
    /**
     * Holds online rows, each a map keyed Caption, SubDesc, Desc, Value and NakshatraId. LoadData
     * clears it in onPreExecute and refills it in onPostExecute, both on the main thread, and
     * AdapterPersons reads it by index on every getView.
     */
    internal var list: ArrayList<HashMap<String, String>> = ArrayList()
    /**
     * Taken from the fragment arguments; when it is non-null it replaces the stored user token in
     * the online request.
     */
    internal var DefaultUserId: String? = null
    /**
     * Inflated once and reused as the content of every popup created by a bt click, so the ten
     * planet views and their colours survive between popups.
     */
    internal lateinit var morePopup_view: View
    internal lateinit var moon: AppCompatTextView
    internal lateinit var sun: AppCompatTextView
    internal lateinit var venus: AppCompatTextView
    internal lateinit var mars: AppCompatTextView
    internal lateinit var jup: AppCompatTextView
    internal lateinit var saturn: AppCompatTextView
    internal lateinit var mercury: AppCompatTextView
    internal lateinit var ascendant: AppCompatTextView
    internal lateinit var rahu: AppCompatTextView
    internal lateinit var ketu: AppCompatTextView
    /**
     * Planet is the key sent as the "Planet" request field and passed to the offline calculation;
     * ShowPlanet is the localized label written onto bt. Both start as Moon in onCreateView.
     */
    internal lateinit var Planet: String
    internal lateinit var ShowPlanet: String
    /**
     * Used only by AdapterPersons to inflate its rows.
     */
    internal lateinit var horainflater: LayoutInflater
    internal lateinit var lstView: ListView
    private var mAdapter: AdapterPersons? = null
    internal lateinit var bt: AppCompatTextView
    internal lateinit var janmanakshatra: AppCompatTextView
    /**
     * A new popup is created on each bt click. The planet handlers dismiss it, and that works
     * because the planet views can only be reached through a shown popup.
     */
    private var my_popup: PopupBelowAnchor200? = null
    lateinit var inflateView: View
    /**
     * Filled from the arguments, or from the master profile when those are absent, and overwritten
     * by the profile picker.
     */
    var profileId = ""
    var profileName = ""
    /**
     * The birth place fields are filled only from the arguments in offline mode, or from a picked
     * profile, and only the offline calculation reads them.
     */
    var birthLat = ""
    var birthLon = ""
    var birthLocationOffset = ""
    private  var placeName = ""

    /**
     * Starts at the current time. It moves to the birth time only when "formatedDate" parses or a
     * profile is picked, so otherwise the offline calculation runs for now.
     */
    val birthCalendar: Calendar = Calendar.getInstance()
    /**
     * The two radio buttons choose the 27 or 28 nakshatra schema; the listener for them is
     * attached in onViewCreated.
     */
    private lateinit var radioGroup: RadioGroup
    private lateinit var radio_27: RadioButton
    private lateinit var radio_28: RadioButton

    internal lateinit var recylerView: RecyclerView

    /**
     * Holds offline rows. getOfflineData replaces the whole list, and DataAdapter reads this field
     * anew on each bind and count, so a notify after the swap shows the new rows.
     */
    var o_list: ArrayList<Models.NadiNakshatraModel.DataModel> = ArrayList()

    /**
     * Order matters here. Views and labels are bound first, then the profile and birth data are
     * read from the arguments, then the popup and click handlers are wired. The first load (or the
     * purchase screen) comes last, so getData finds every lateinit view and field set.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        inflateView = inflater.inflate(R.layout.fragment_nadi_nakshtras, container, false)

        inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change).text = getPrefs().getLanguagePrefs().str_change

        inflateView.findViewById<AppCompatTextView>(R.id.tv_laber_for).text = getPrefs().getLanguagePrefs().str_new_for

        inflateView.findViewById<AppCompatTextView>(R.id.whatisthis).text = getPrefs().getLanguagePrefs().str_what_is_nadi_nakshatra


        radioGroup = inflateView.findViewById(R.id.radioGroup)
        radio_27 = inflateView.findViewById(R.id.radio_27)
        radio_28 = inflateView.findViewById(R.id.radio_28)


        // Fires the subscription analytics events before any data is requested.
        if (Pricing.hasSubscription()) {
            NativeUtils.eventnew("nadi_nakshatra", true, false)
            CIOPurchaseEvent("", "", false, false, true, true, "nadi_nakshatra_view")
        }


        // In offline mode the radio labels come from string resources, because in online mode they
        // are overwritten from the server's FilterValue array. The info link is hidden, and the
        // navigation bar gets an empty key instead of "nadinakshtra".
        if (getPrefs().isAppInOfflineMode) {

            inflateView.findViewById<View>(R.id.whatisthis).gone()
            mBaseActivity!!.setupNavigationBar(getPrefs().getLanguagePrefs().str_title_nadi_nakshatra, "", true, inflateView)

            radio_27.text = getString(R.string.str__27_nakshatra)
            radio_28.text = getString(R.string.str_28_nakshatra)

        } else {
            mBaseActivity!!.setupNavigationBar(getPrefs().getLanguagePrefs().str_title_nadi_nakshatra, "nadinakshtra", true, inflateView)
        }


        val arguments = arguments
        // The elvis operator falls back to the master profile when the arguments are null or lack
        // the key.
        profileId = arguments?.getString("ProfileId") ?: getPrefs().getMasterProfileId()
        profileName = arguments?.getString("ProfileName") ?: getPrefs().getMasterProfileName()

        // Birth coordinates and time are read from the arguments only in offline mode, because the
        // online request sends just the profile id and planet.
        if (arguments != null && getPrefs().isAppInOfflineMode) {
            birthLat = arguments.getString("birthlat").toString()
            birthLon = arguments.getString("birthlon").toString()
            birthLocationOffset = arguments.getString("birthlocationOffset").toString()


            try {
                // Expects text such as "Mon, Jan 05 1990, 07:30 PM". Any parse failure is logged
                // and birthCalendar keeps its current-time value.
                if (arguments.getString("formatedDate").toString().isNotEmpty()) {
                    val dormat = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a")
                    var date = dormat.parse(arguments.getString("formatedDate"))
                    birthCalendar.time = date
                }
            } catch (e: Exception) {
                L.error(e)
            }
        }

        lstView = inflateView.findViewById(R.id.lvExp)
        bt = inflateView.findViewById(R.id.bt)
        janmanakshatra = inflateView.findViewById(R.id.janmanakshatra)

        // Kept in a field so rows can be inflated later without a Context lookup.
        horainflater = mActivity!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        DefaultUserId = arguments?.getString("DefaultUserId")

        // Moon is the default planet. No popup item is highlighted until the user selects one.
        Planet = "Moon"
        ShowPlanet = getString(R.string.str_planet_moon)

        val layoutInflater = mActivity!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated with no parent because it becomes a popup's content view rather than part of
        // the fragment layout.
        morePopup_view = layoutInflater.inflate(R.layout.nadi_planets_popup, null)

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


        recylerView = inflateView.findViewById(R.id.recylerView)


        // Opens the explanation screen, telling it which topic to show through the "Type" extra.
        inflateView.findViewById<View>(R.id.whatisthis).setOnClickListener {
            val intent = Intent(mActivity, InfoDetail::class.java)
            intent.putExtra("Type", "Nadi")
            startActivity(intent)
        }

        // Each click builds a fresh popup anchored below bt, with the shared planet view as its
        // content.
        inflateView.findViewById<View>(R.id.bt).setOnClickListener { v ->
            my_popup = PopupBelowAnchor200(v)
            my_popup!!.contentView = morePopup_view
            my_popup!!.showAt()
        }

        // All ten planet handlers follow the same pattern. If the planet is already selected,
        // nothing happens. Otherwise Planet and ShowPlanet are set, the clicked item is coloured
        // as selected and the other nine as normal, the popup is dismissed and getData reloads.
        // Adding a planet means adding a handler and adding its reset line to every other handler.
        moon!!.setOnClickListener {
            if (Planet != "Moon") {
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
                // Dismissing before the reload keeps the popup from staying on screen above the
                // progress indicator.
                my_popup!!.dismiss()
                getData()
            }
        }
        sun!!.setOnClickListener {
            if (Planet != "Sun") {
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
                my_popup!!.dismiss()
                getData()
            }
        }
        venus!!.setOnClickListener {
            if (Planet != "Venus") {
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
                my_popup!!.dismiss()
                getData()
            }
        }
        mars!!.setOnClickListener {
            if (Planet != "Mars") {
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
                my_popup!!.dismiss()
                getData()
            }
        }
        jup!!.setOnClickListener {
            if (Planet != "Jupiter") {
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
                my_popup!!.dismiss()
                getData()
            }
        }
        saturn!!.setOnClickListener {
            if (Planet != "Saturn") {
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
                my_popup!!.dismiss()
                getData()
            }
        }
        mercury!!.setOnClickListener {
            if (Planet != "Mercury") {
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
                my_popup!!.dismiss()
                getData()
            }
        }
        // Ascendant is treated as a planet here; only its key and label differ from the other
        // handlers.
        ascendant!!.setOnClickListener {
            if (Planet != "Ascendant") {
                Planet = "Ascendant"
                ShowPlanet = getString(R.string.str_planet_ascendant)
                ascendant!!.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                moon!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                sun!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                venus!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mars!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                jup!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                saturn!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mercury!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                rahu!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ketu!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                my_popup!!.dismiss()
                getData()
            }
        }
        rahu!!.setOnClickListener {
            if (Planet != "Rahu") {
                Planet = "Rahu"
                ShowPlanet = getString(R.string.str_planet_rahu)
                rahu!!.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                moon!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                sun!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                venus!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mars!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                jup!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                saturn!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mercury!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ascendant!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ketu!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                my_popup!!.dismiss()
                getData()
            }
        }
        // Ketu is the last of the ten handlers; its reset list names all nine other items.
        ketu!!.setOnClickListener {
            if (Planet != "Ketu") {
                Planet = "Ketu"
                ShowPlanet = getString(R.string.str_planet_ketu)
                ketu!!.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                moon!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                sun!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                venus!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mars!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                jup!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                saturn!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mercury!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ascendant!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                rahu!!.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                my_popup!!.dismiss()
                getData()
            }
        }



        // Shows the initial profile name; the picker callback updates this same view.
        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName
        inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select).setOnClickListener {


            // Anchored to the "change" label. On selection the callback copies the profile fields
            // into this fragment before reloading.
            ProfileSelectDialog.show(
                mActivity,
                inflateView.findViewById(R.id.updated_name_change),
                object : ProfileSelectDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(item: ProfileListModel.Item) {
                        profileId = item.profileId
                        profileName = item.profileName
                        birthLat = item.latitude
                        birthLon = item.longitude
                        birthLocationOffset = item.locationOffset
                        // Expects a date of birth such as "1990-01-05 19:30:00". No try block
                        // surrounds this parse, unlike the arguments path.
                        val dormat = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss")
                        val date = dormat.parse(item.dateOfBirth)
                        birthCalendar.time = date

                        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName
                        NativeUtils.event("PDAvasthas", true)

                        // Reloads for the new profile. The online path uses only profileId, while
                        // the offline path uses the coordinates, offset and birthCalendar just
                        // set.
                        getData()
                    }
                })
        }


        // Data is loaded only with a subscription. Otherwise the purchase screen opens and the
        // lists stay empty until something else calls getData.
        if (Pricing.hasSubscription()) {
            NativeUtils.event("PDNadiNakshatra", true)
            getData()

        } else {
            NativeUtils.event("PDNadiNakshatra", false)
            val intent = Intent(mActivity, NewInAppPurchaseScreen::class.java)
            intent.putExtra("SHOW_InDASBOARD", "SHOW_Profile")
            intent.putExtra("IsFromPush", true)
            startActivity(intent)
        }


        return inflateView
    }

    /**
     * Chooses the path by offline mode. Online, nothing is loaded when the device reports no
     * connection, and each call starts a new task without touching any task still running.
     */
    @SuppressLint("SuspiciousIndentation")
    fun getData() {

        if (getPrefs().isAppInOfflineMode) {
            getOfflineData()
        } else {
            if (NativeUtils.isDeveiceConnected())
                getdata = LoadData().execute()

        }
    }

    /**
     * The radio listener is attached here, after onCreateView has assigned radioGroup. Choosing a
     * radio sets NakshatraSchema and reloads, and NakshatraSchema is read only by getOfflineData
     * and DataAdapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            super.onViewCreated(view, savedInstanceState)
            // Changing radioGroup from code would also fire this listener and reload.
            radioGroup.setOnCheckedChangeListener { group, checkedId ->
                when (checkedId) {
                    R.id.radio_27 -> {
                        NakshatraSchema = "27"
                        getData()

                    }

                    R.id.radio_28 -> {
                        NakshatraSchema = "28"
                        getData()
                    }

                    else -> {
                        // Nothing selected
                        NakshatraSchema = "27"
                    }
                }
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }


    /**
     * Runs the calculation synchronously on the calling thread, using the current birth data,
     * Planet and NakshatraSchema, then shows the result in the RecyclerView.
     */
    private fun getOfflineData() {

        bt!!.text = ShowPlanet
        o_list =
            NadiNakshatraHelper(birthCalendar.time, birthLat, birthLon, birthLocationOffset, NativeUtils.getTrueNode(), Planet, NakshatraSchema).calculateData().getData()


        // The offline path hides the ListView and uses the RecyclerView in its place.
        lstView.gone()
        recylerView.visible()
        recylerView.setHasFixedSize(true)
        recylerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        recylerView.isNestedScrollingEnabled = false


        // NadiNakshatraHelper.jenmaNakhatra is read at class level after calculateData has run for
        // this call.
        janmanakshatra!!.text = getPrefs().getLanguagePrefs().str_in + " " + NadiNakshatraHelper.jenmaNakhatra + " " + getPrefs().getLanguagePrefs().str_nakshatra

        // The adapter is created only once, on the first non-empty result. After that it is
        // notified even when the new list is empty, so stale rows are cleared. For example, an
        // empty first result attaches no adapter, and a later result of 27 rows creates it.
        if (o_list.size != 0 || offlineAdapter != null) {
            if (offlineAdapter == null) {
                offlineAdapter = DataAdapter()
                recylerView!!.adapter = offlineAdapter
            } else if (offlineAdapter != null) {
                offlineAdapter?.notifyDataSetChanged()
            }
        }

    }

    /*ListView DATA START*/
    internal inner class AdapterPersons() : BaseAdapter() {
        override fun getCount(): Int {
            return list!!.size
        }

        override fun getItem(i: Int): Any {
            return list[i]
        }

        override fun getItemId(i: Int): Long {
            return i.toLong()
        }

        /**
         * Reuses the recycled row and its ViewHolder tag when one is given, so findViewById runs
         * only for newly inflated rows.
         */
        override fun getView(i: Int, view: View?, viewGroup: ViewGroup): View {

            var viewNew: View? = null
            val holder: ViewHolder
            if (view == null) {
                holder = ViewHolder()
                viewNew = horainflater.inflate(R.layout.nadinakshatra_row, null)
                holder.caption = viewNew!!.findViewById(R.id.caption)
                holder.subdes = viewNew!!.findViewById(R.id.subdes)
                holder.value = viewNew!!.findViewById(R.id.value)
                holder.des = viewNew!!.findViewById(R.id.des)
                viewNew!!.tag = holder
            } else {
                viewNew = view
                holder = viewNew.tag as ViewHolder
            }


            holder.caption!!.text = list[i]["Caption"]
            // Wraps the sub description in parentheses; for example "Text" becomes "( Text )".
            holder.subdes!!.text = "( " + list[i]["SubDesc"] + " )"


            // Underlines the value so it reads as a link; the click listener below opens that
            // nakshatra.
            val content = (("<u>" + list[i]["Value"]) + "</u>")
            holder.value!!.text = Html.fromHtml(content)
            // Set again on every bind, so a reused row opens the id of its current position. The
            // connection check comes first because the details need the network.
            holder.value!!.setOnClickListener {
                try {
                    if (NativeUtils.isDeveiceConnected()) {

                        mBaseActivity!!.openNakshatraDetails(list[i]["NakshatraId"]!!)
                    } else {
                        L.t(getPrefs().getLanguagePrefs().str_make_sure_device)
                    }
                } catch (e: Exception) {
                    L.error(e)
                }
            }

            holder.des!!.text = list[i]["Desc"]

            return viewNew
        }

        /**
         * Caches the four row views inside the tag of the row view.
         */
        internal inner class ViewHolder {
            internal var caption: AppCompatTextView? = null
            internal var subdes: AppCompatTextView? = null
            internal var value: AppCompatTextView? = null
            internal var des: AppCompatTextView? = null
        }
    }

    /**
     * Runs one online request. onPreExecute clears the rows and shows the progress indicator,
     * doInBackground performs the POST, and onPostExecute parses the response and fills list on
     * the main thread.
     */
    inner class LoadData : AsyncTask<String, Void, Boolean>() {

        /**
         * Written on the background thread and read in onPostExecute, which the AsyncTask contract
         * orders after doInBackground.
         */
        internal var dataregResponse: String? = ""


        override fun onPreExecute() {
            // Clearing and notifying before the request removes the previous planet's rows, so an
            // error leaves an empty list rather than stale data.
            list.clear()
            mAdapter?.notifyDataSetChanged()
            L.m("res", "Start Loading ")
            bt!!.text = ShowPlanet

            ProgressHUD.show(mActivity)
        }

        /**
         * The request sends the token, the profile id and the planet. It returns true only when
         * the task was not cancelled and the response is non-empty. Any exception is logged and
         * yields false.
         */
        override fun doInBackground(vararg params: String): Boolean? {
            try {
                val dataLogin = HashMap<String, String?>()
                if (DefaultUserId != null) {
                    dataLogin["UserToken"] = DefaultUserId!!
                } else {
                    dataLogin["UserToken"] = NativeUtils.getUserToken()
                }
                dataLogin["ProfileId"] = profileId
                dataLogin["Planet"] = Planet

                val ph = PostHelper()
                dataregResponse = ph.performPostCall(
                    "https://api.astroservice.example/v5/public/nakshatra/nadinakshatra", dataLogin, mActivity
                )
                L.m("res", "res PROFILE_DETAIL res $dataregResponse")

                return !isCancelled && dataregResponse != null && dataregResponse!!.isNotEmpty()
            } catch (e: Exception) {
                L.error(e)
            }
            return false
        }

        /**
         * On a false result only the progress indicator is dismissed, and the list stays empty
         * from onPreExecute.
         */
        override fun onPostExecute(result: Boolean?) {
            try {
                ProgressHUD.dismissHUD()

                if (result!!) {

                    val responce = JSONObject(dataregResponse)

                    // Rows are read only when SuccessFlag is "Y"; any other flag leaves the list
                    // empty.
                    if (responce.getString("SuccessFlag") == "Y") {
                        val details = responce.getJSONObject("Details")
                        val dataobj = details.getJSONArray("Data")

                        janmanakshatra!!.text =
                            getPrefs().getLanguagePrefs().str_in + " " + details.getString("JanmaNakshatra") + " " + getPrefs().getLanguagePrefs().str_nakshatra

                        var mylisttemp: HashMap<String, String> = HashMap()

                        // A missing key makes getString throw. The outer catch then logs the error
                        // and leaves the rows added so far unshown until the next notify.
                        for (i in 0 until dataobj.length()) {
                            val mylisttemp = HashMap<String, String>()

                            mylisttemp["Caption"] = dataobj.getJSONObject(i).getString("Caption")
                            mylisttemp["SubDesc"] = dataobj.getJSONObject(i).getString("SubDesc")
                            mylisttemp["Desc"] = dataobj.getJSONObject(i).getString("Desc")
                            mylisttemp["Value"] = dataobj.getJSONObject(i).getString("Value")
                            mylisttemp["NakshatraId"] = dataobj.getJSONObject(i).getString("NakshatraId")

                            list.add(mylisttemp);
                        }

                        // Only the first two FilterValue entries are used, as the labels of the 27
                        // and 28 radios; any further entries are ignored.
                        if (details.has("FilterValue")) {
                            val dataFilter = details.getJSONArray("FilterValue")
                            for (i in 0 until dataFilter.length()) {

                                if (i == 0) {
                                    radio_27.text = dataFilter.getJSONObject(i).getString("Value")
                                } else if (i == 1) {
                                    radio_28.text = dataFilter.getJSONObject(i).getString("Value")
                                }

                            }

                        }


                        // The adapter is created on the first non-empty response and then reused.
                        // An empty response was already shown as empty by the notify in
                        // onPreExecute.
                        if (list.size != 0) {
                            if (mAdapter == null) {
                                mAdapter = AdapterPersons()
                                lstView!!.adapter = mAdapter
                            } else mAdapter!!.notifyDataSetChanged()
                        }
                    }
                }
            } catch (e: Exception) {
                L.error(e)
            }
        }
    }

    /**
     * Either "27" or "28", set by the radio listener and passed to the offline calculation.
     */
    private var NakshatraSchema = "27" // 27, 28
    /**
     * Stays null until an offline result first has rows; getOfflineData decides between creating
     * and notifying by checking for null.
     */
    private var offlineAdapter: DataAdapter? = null


    /**
     * Offline adapter over o_list. It binds the same fields as AdapterPersons, plus a divider that
     * is hidden on the last row.
     */
    private inner class DataAdapter : RecyclerView.Adapter<DataAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val convertView = LayoutInflater.from(parent.context).inflate(
                R.layout.nadinakshatra_row_item,
                parent, false
            )
            return ViewHolder(convertView)
        }

        /**
         * The whole bind is wrapped so that one bad row is logged instead of breaking the list.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {

            try {

                holder.caption?.text = o_list[position].caption
                holder.subdes?.text = "( " + o_list[position].subDesc + " )"


                val content = (("<u>" + o_list[position].value) + "</u>")
                holder.value?.text = Html.fromHtml(content)
                holder.value?.setOnClickListener {
                    try {
                        // Under the 27 schema the id is passed through unchanged. Under 28, ids
                        // above 22 are shifted down by one before opening the details: for example
                        // 23 becomes 22, 28 becomes 27, and 22 stays 22. A non-numeric id throws
                        // in toInt and is logged.
                        val nakId = o_list[position].nakshatraId

                        if (NakshatraSchema == "27") {
                            openNakshatraDetails(nakId)
                        } else {
                            var position: Int = nakId.toInt()
                            if (position > 22) {
                                position -= 1
                            }

                            openNakshatraDetails(position.toString())
                        }

                    } catch (e: Exception) {
                        L.error(e)
                    }
                }

                holder.des?.text = o_list[position].desc

                // hide Divider on last position

                if (position == o_list.size - 1) {
                    // Hiding is paired with showing on the else branch, because a recycled holder
                    // may have been the last row before.
                    holder.dividerView?.gone()
                } else {
                    holder.dividerView?.visible()
                }

            } catch (e: Exception) {
                L.error(e)
            }


        }

        /**
         * Reads the current o_list field, so the count follows the list that getOfflineData last
         * assigned.
         */
        override fun getItemCount(): Int {
            return o_list.size
        }


        /**
         * Looks up the row views once per holder. dividerView exists only in the offline row
         * layout.
         */
        inner class ViewHolder(convertView: View) : RecyclerView.ViewHolder(convertView) {
            // init the item view's
            var caption: AppCompatTextView? = null
            var subdes: AppCompatTextView? = null
            var value: AppCompatTextView? = null
            var des: AppCompatTextView? = null
            var dividerView: View? = null

            init {
                caption = convertView.findViewById(R.id.caption)
                subdes = convertView.findViewById(R.id.subdes)
                value = convertView.findViewById(R.id.value)
                des = convertView.findViewById(R.id.des)
                dividerView = convertView.findViewById(R.id.dividerView)
            }
        }
    }


}
