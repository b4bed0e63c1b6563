/*
 * Builds a destiny point screen for one profile: a north, south or east house chart, report rows
 * under it, and upcoming and past dates for a chosen planet. onCreateView wires each control to
 * write a shared field (ChartType, ChartFlag, Planet, Ascendant, ShowHouseNumber, profileId) and
 * then start LoadData with LoadDataReports when connected, or LoadOfflineData in offline mode.
 * LoadData and bindData both rebuild the shared charts list, which the three chart loaders draw
 * and the ascendant chooser indexes by house. ChartType and ChartFlag are lateinit and every
 * loader reads them, so they must be set before the first load, which the chart-style selection at
 * the end of onCreateView starts.
 */
package gman.vedicastro.tablet.profile

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.graphics.Typeface
import android.os.AsyncTask
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.ListView
import android.widget.SeekBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

import com.syrerel.helpers.SyreRel
import com.syrerel.helpers.DestinyPointHelper
import com.syrerel.models.Models

import gman.vedicastro.R
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.activity.InfoDetail_v1
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.activity.NewInAppPurchaseScreen
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.chartUtils.EastChartView
import gman.vedicastro.chartUtils.NorthChartView
import gman.vedicastro.chartUtils.SouthChartView
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.horizontal_picker.ChartFlagAdapter
import gman.vedicastro.horizontal_picker.ItemClickListener
import gman.vedicastro.logging.L
import gman.vedicastro.models.VedicProfile
import gman.vedicastro.utils.CustomPopupAchorDown
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PopupBelowAnchor200
import gman.vedicastro.utils.PostHelper
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible

import java.util.Calendar

import org.json.JSONObject

/**
 * State lives in fragment fields rather than in the AsyncTasks. The tasks read profileId,
 * ChartType, ChartFlag, Planet and Ascendant when they run, and write into charts, add_content and
 * the date containers. A field changed while a task is running affects only the loads started
 * after it.
 */
class FragmentDestinyPoint : BaseFragment() {


    /**
     * Planet entries of the planet popup. They are found in morePopup_view_, not in the fragment
     * layout, and each click handler recolours every one of them so that only the chosen entry
     * carries the selected colour.
     */
    lateinit var sun: AppCompatTextView
    lateinit var moon: AppCompatTextView
    lateinit var venus: AppCompatTextView
    lateinit var mars: AppCompatTextView
    lateinit var jup: AppCompatTextView
    lateinit var saturn: AppCompatTextView
    lateinit var mercury: AppCompatTextView
    lateinit var rahu: AppCompatTextView
    lateinit var ketu: AppCompatTextView
    lateinit var ascendant: AppCompatTextView
    /**
     * Planet name sent as the Planet parameter of the dates request. Each handler compares it
     * first, so tapping the planet that is already chosen does nothing. It starts as Moon in
     * onCreateView.
     */
    private lateinit var Planet: String
    /**
     * Localised label of Planet. It is copied onto the bt view in LoadDataReports.onPreExecute, so
     * the label changes only when a dates request is started.
     */
    private lateinit var ShowPlanet: String
    private lateinit var layoutChart: LinearLayoutCompat
    lateinit var tvNorth: AppCompatTextView
    lateinit var tvSouth: AppCompatTextView
    lateinit var tvEast: AppCompatTextView
    /**
     * Containers for the upcoming and past date rows. LoadDataReports empties both before each
     * request and refills them when the response arrives.
     */
    private lateinit var upcoming_date: LinearLayoutCompat
    private lateinit var past_date: LinearLayoutCompat
    /**
     * Content of the chart-type list popup. It is inflated once in onCreateView and reused by
     * every popup shown from chartflagView.
     */
    lateinit var morePopup_view: View
    /**
     * Content holding the planet entries. It is inflated once and reused each time the bt view is
     * tapped, so the colours set by the handlers persist between showings.
     */
    private lateinit var morePopup_view_: View
    /**
     * Both popups are rebuilt on every anchor tap. The planet and chart-type handlers dismiss them
     * with !!, which relies on the matching popup having been shown before one of its entries can
     * be tapped.
     */
    private var my_popup: CustomPopupAchorDown? = null
    private var my_popup_: PopupBelowAnchor200? = null
    private var update_profile_select: LinearLayoutCompat? = null
    private var update_profile_name: AppCompatTextView? = null
    private var update_profile_change: AppCompatTextView? = null
    /**
     * Profile whose report is requested. It comes from the ProfileId argument or the master
     * profile, and is replaced when another profile is picked.
     */
    var profileId = ""
    var profileName = ""
    private lateinit var bt: AppCompatTextView
    /**
     * One map per house, with the keys SignNumber, Planets, ShowBg, InnerPlanets, AscendentFlag
     * and LagnaFlag. Index i is drawn as house i + 1, and the ascendant chooser reads entry
     * SelectedPosition, so the order must stay the one the server or helper returned.
     */
    internal var charts: ArrayList<HashMap<String, String>> = ArrayList()
    /**
     * One map per chart type, with ChartType (the description), ChartId and Selected (Y or N).
     * AdapterPopUp and the ChartFlagAdapter strip share it, and its indices line up with list and
     * listdes, so the selection loops index all three by the same position.
     */
    internal var chartlist: ArrayList<HashMap<String, String>> = ArrayList()
    /**
     * Chart style, one of north, south or east. It picks the loader, the NorthFlag parameter and
     * the offline chart kind, and it is given a value before any load starts.
     */
    lateinit var ChartFlag: String
    private var robotoMedium: Typeface? = null
    /**
     * When this is not null, both online requests send it as UserToken instead of the stored user
     * token.
     */
    internal var DefaultUserId: String? = null
    private lateinit var seekBar: SeekBar
    lateinit var navigationBarBack: AppCompatTextView
    private var isOpenedFromPush = false
    internal lateinit var adpop: AdapterPopUp
    private lateinit var recyclerView_ChartFlags: RecyclerView
    lateinit var ChartType: String
    private var adapter: ChartFlagAdapter? = null
    private lateinit var chartflagView: AppCompatTextView
    /**
     * Chart type ids and their descriptions, as parallel lists taken from the arguments or from
     * NativeUtils. list supplies the label and ChartType; listdes supplies the popup text.
     */
    internal var list: ArrayList<String>? = null
    internal var listdes: ArrayList<String>? = null
    lateinit var inflateView: View
    private lateinit var ascendent_tick: AppCompatImageView
    private lateinit var default_tick: AppCompatImageView
    private lateinit var make_ascdent: AppCompatTextView
    private lateinit var make_default: AppCompatTextView
    private lateinit var ascdent_holder: LinearLayoutCompat
    private lateinit var add_content: LinearLayoutCompat
    /**
     * Zero-based house index chosen in the north chart. northCallback sets it and make_ascdent
     * reads it.
     */
    private var SelectedPosition = 0
    /**
     * Sign number sent as the Ascendant parameter. Null means the parameter is left out, and the
     * Default choice restores null.
     */
    internal var Ascendant: String? = null
    /**
     * Birth data used only by LoadOfflineData. In offline mode it is set from the arguments or
     * from the master profile.
     */
    var birthLat = ""
    var birthLon = ""
    var birthLocationOffset = ""
    var birthPlace = ""

    /**
     * Birth moment for the offline computation. It keeps the creation time unless onCreateView
     * parses a date into it.
     */
    val birthCalendar = Calendar.getInstance()

    lateinit var lay_inflater: LayoutInflater

    /**
     * Y or N. When it is Y, the online planet text of each house starts with its house number and
     * a colon.
     */
    private var ShowHouseNumber = "Y"

    /**
     * Inflates the layout, binds every control, and ends by choosing the stored chart style, which
     * starts the first load. The order matters. list and chartlist must exist before the strip
     * adapter gets its data. ChartType and ChartFlag must be set before the style selection,
     * because that selection runs a loader at once.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {     if (Pricing.getDestinyPoint()) {
        // Records the view event only when the destiny point feature is unlocked; locked users are
        // sent to the purchase popup by the style selection instead.
        NativeUtils.eventnew("destiny_point", Pricing.getDestinyPoint(),false)
        CIOPurchaseEvent("","",false,false,true,true,"destiny_point_view")
    }

        // Every findViewById below reads from this view, which is also kept in inflateView for the
        // tasks to use.
        inflateView = inflater.inflate(R.layout.fragment_destiny_point_report, container, false)


        inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change).setText(
            prefs.languagePrefs.str_change)
        inflateView.findViewById<AppCompatTextView>(R.id.tv_laber_for).setText(
            prefs.languagePrefs.str_new_for)
        inflateView.findViewById<AppCompatTextView>(R.id.whatisthis).setText(
            prefs.languagePrefs.str_what_is_destiny_point)
        inflateView.findViewById<AppCompatTextView>(R.id.tv_look_at_nakshatras_subscribtion).setText(
            prefs.languagePrefs.str_look_at_nakshatras_subscribtion)
        inflateView.findViewById<AppCompatTextView>(R.id.tv_transit_dates).setText(
            prefs.languagePrefs.str_transit_dates)

        // Offline mode hides the dates section, because LoadDataReports never runs offline, and
        // passes an empty key to the navigation bar instead of destinypoint.
        if (prefs.isAppInOfflineMode)
        {
            inflateView.findViewById<View>(R.id.destinyreport_date).visibility = View.GONE
            mBaseActivity!!.setupNavigationBar(prefs.languagePrefs.str_destiny_point,"",true,inflateView)
        }else
        {
            mBaseActivity!!.setupNavigationBar(prefs.languagePrefs.str_destiny_point,"destinypoint",true,inflateView)
        }
        visible(inflateView.findViewById<LinearLayoutCompat>(R.id.lay_zoom))
        seekBar = inflateView.findViewById(R.id.seekBar)

        // The seek bar holds the font size minus 10. For a stored size of 14 the thumb sits at 4,
        // and moving it to 6 stores 16.
        seekBar.progress = prefs.chartFontSizeCustomize - 10

        val toggleHouseNumber = inflateView.findViewById<SwitchCompat>(R.id.toggleHouseNumber)

        // Copies the stored switch state into ShowHouseNumber before the listener is attached, so
        // setting isChecked here starts no load.
        if (prefs.isShowHouseNumber) {
            ShowHouseNumber = "Y"

            toggleHouseNumber.isChecked = true
        } else {
            ShowHouseNumber = "N"


            toggleHouseNumber.isChecked = false
        }

        // A house number toggle reloads the chart, locally when offline, but not the dates.
        toggleHouseNumber.setOnCheckedChangeListener { compoundButton, isChecked ->

            ShowHouseNumber = if (isChecked) {
                "Y"
            } else {
                "N"
            }
            if (prefs.isAppInOfflineMode) {
                LoadOfflineData().execute()
            } else if (NativeUtils.isDeveiceConnected()) {
                LoadData().execute()
            }
        }

        // The listener is attached after the initial progress is set, so that assignment does not
        // redraw. Each later change stores the size and redraws from the cached charts list
        // without a new request, and any failure is caught and logged.
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar, progresValue: Int, fromUser: Boolean,
            ) {
                try {
                    prefs.chartFontSizeCustomize = progresValue + 10
                    if (ChartFlag.equals("north", ignoreCase = true)) {
                        loadNorthChart(charts)
                    } else if (ChartFlag.equals("east", ignoreCase = true)) {
                        loadEastChart(charts)
                    } else {
                        loadSouthChart(charts)
                    }

                } catch (e: Exception) {
                    L.error(e)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        // ProfileId and ProfileName fall back to the master profile separately, so a bundle
        // holding only one of them mixes both sources.
        if (arguments != null) {
            profileId = requireArguments().getString("ProfileId") ?: prefs.masterProfileId
            profileName = requireArguments().getString("ProfileName") ?: prefs.masterProfileName
        } else {
            profileId = prefs.masterProfileId
            profileName = prefs.masterProfileName
        }

        // Shows the profile name before any data loads.
        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).setText(profileName)

        make_default = inflateView.findViewById(R.id.make_default)
        make_ascdent = inflateView.findViewById(R.id.make_ascdent)
        ascendent_tick = inflateView.findViewById(R.id.ascendent_tick)
        default_tick = inflateView.findViewById(R.id.default_tick)
        ascdent_holder = inflateView.findViewById(R.id.ascdent_holder)


        make_default.setText(prefs.languagePrefs.str_default )
        make_ascdent.setText(prefs.languagePrefs.str_make_planet_as_a_ascendent)

        // Closing the chooser only hides it; Ascendant keeps its value.
        inflateView.findViewById<View>(R.id.close_asc).setOnClickListener { ascdent_holder.visibility = View.GONE }
        // Default clears Ascendant and redraws the chart with a new LoadData. The dates are not
        // requested again, and nothing reloads when offline or disconnected.
        make_default.setOnClickListener {
            try {
                Ascendant = null
                ascendent_tick.visibility = View.GONE
                default_tick.visibility = View.VISIBLE
                ascdent_holder.visibility = View.GONE
                if (NativeUtils.isDeveiceConnected()) {
                    LoadData().execute()
                }
            } catch (e: Exception) {
                L.error(e)
            }
        }
        make_ascdent.setOnClickListener {
            try {
                // The sign number of the house last tapped in the north chart becomes the
                // requested ascendant. If charts has no entry at SelectedPosition, the lookup
                // throws before any tick changes, and the catch only logs it.
                Ascendant = charts[SelectedPosition]["SignNumber"].toString()
                ascendent_tick.visibility = View.VISIBLE
                default_tick.visibility = View.GONE
                ascdent_holder.visibility = View.GONE
                if (NativeUtils.isDeveiceConnected()) {
                    LoadData().execute()
                }
            } catch (e: Exception) {
                L.error(e)
            }
        }

        // Chart types come from the ChartTypes and ChartTypesDes arguments, or from NativeUtils
        // when those are absent. With no arguments bundle, requireArguments throws, the catch
        // leaves both lists empty, and no chartlist entry is built.
        try {
            list = ArrayList()
            listdes = ArrayList()
            if (requireArguments().getStringArrayList("ChartTypes") != null) {
                list = requireArguments().getStringArrayList("ChartTypes") as ArrayList<String>?
            } else {
                list = NativeUtils.getChartTypes(false)
            }
            if (requireArguments().getStringArrayList("ChartTypesDes") != null) {
                listdes = requireArguments().getStringArrayList("ChartTypesDes") as ArrayList<String>?
            } else {
                listdes = NativeUtils.getChartTypesDescriptions(false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (prefs.isAppInOfflineMode) {
            // Offline birth data comes from arguments; birth data missing from them, or no
            // arguments at all, is the master profile's.
            (arguments ?: Bundle()).let {
                birthLat = it.getString("birthlat") ?: prefs.masterProfileLatitude
                birthLon = it.getString("birthlon") ?: prefs.masterProfileLongitude
                birthLocationOffset =
                    it.getString("birthlocationOffset") ?: prefs.masterProfileLocationOffset
                profileName = it.getString("ProfileName") ?: prefs.masterProfileName
                birthPlace = it.getString("birthPlace") ?: prefs.masterProfileLocationName
                try {
                    // A missing formatedDate parses the master DOB in the form yyyy-MM-dd
                    // HH:mm:ss. A present one is parsed in the form EEE, MMM dd yyyy, hh:mm a. An
                    // empty one, or a parse failure, leaves birthCalendar at its current value.
                    if (it.getString("formatedDate") == null) {
                        birthCalendar.time = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(prefs.masterProfileDOB)
                    } else if (it.getString("formatedDate").toString().isNotEmpty()) {
                        val date = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a")
                            .parse(it.getString("formatedDate").toString())
                        birthCalendar.time = date
                    }
                } catch (e: Exception) {
                    L.error(e)
                }
            }
        }


        // Kept for AdapterPopUp, which inflates its rows with it; it is set before that adapter is
        // created further down.
        lay_inflater = mActivity!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater


        tvNorth = inflateView.findViewById(R.id.tvNorth)
        tvSouth = inflateView.findViewById(R.id.tvSouth)
        tvEast = inflateView.findViewById(R.id.tvEast)


        upcoming_date = inflateView.findViewById(R.id.upcoming_date)
        past_date = inflateView.findViewById(R.id.past_date)

        // Moon is the starting planet, so it is the planet of the first dates request.
        Planet = "Moon"
        ShowPlanet = getString(R.string.str_planet_moon)
        bt = inflateView.findViewById(R.id.bt)
        robotoMedium = NativeUtils.helvaticaMedium()

        chartflagView = inflateView.findViewById(R.id.chartflag)
        add_content = inflateView.findViewById(R.id.add_content)



        layoutChart = inflateView.findViewById(R.id.layoutChart)

        val infl = mActivity!!
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        morePopup_view_ = infl.inflate(R.layout.nadi_planets_popup, null)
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

        // The ascendant entry is hidden, so its handler below cannot be reached from the popup
        // while it stays gone.
        ascendant.visibility = View.GONE

        // Opens the shared info screen with the DESTINY_REPORT type.
        inflateView.findViewById<View>(R.id.whatisthis).setOnClickListener {
            val intent = Intent(mActivity, InfoDetail_v1::class.java)
            intent.putExtra("Type", "DESTINY_REPORT")
            startActivity(intent)
        }
        // Every planet handler follows one pattern. It ignores a repeat tap, sets Planet and its
        // label, colours the chosen entry with the selected attribute and the rest with the dim
        // one, dismisses the popup, then reloads. Online, both the chart and the dates are
        // requested; offline, only LoadOfflineData runs, and that task is not given Planet.
        moon.setOnClickListener {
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
                // my_popup_ is the popup just shown from the bt view, so it exists whenever an
                // entry inside it is tapped.
                my_popup_!!.dismiss()
                if (prefs.isAppInOfflineMode) {
                    LoadOfflineData().execute()
                }else
                {
                    if (NativeUtils.isDeveiceConnected()) {
                        LoadData().execute()
                        LoadDataReports().execute()
                    }
                }

            }
        }
        // The repeat check compares the English planet name, not the localised label kept in
        // ShowPlanet.
        sun.setOnClickListener {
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
                my_popup_!!.dismiss()
                if (prefs.isAppInOfflineMode) {
                    LoadOfflineData().execute()
                }else
                {
                    if (NativeUtils.isDeveiceConnected()) {
                        LoadData().execute()
                        LoadDataReports().execute()
                    }
                }


            }
        }
        venus.setOnClickListener {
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
                my_popup_!!.dismiss()
                if (prefs.isAppInOfflineMode) {
                    LoadOfflineData().execute()
                }else
                {
                    if (NativeUtils.isDeveiceConnected()) {
                        LoadData().execute()
                        LoadDataReports().execute()
                    }
                }


            }
        }
        mars.setOnClickListener {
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
                my_popup_!!.dismiss()
                if (prefs.isAppInOfflineMode) {
                    LoadOfflineData().execute()
                }else
                {
                    if (NativeUtils.isDeveiceConnected()) {
                        LoadData().execute()
                        LoadDataReports().execute()
                    }
                }


            }
        }
        jup.setOnClickListener {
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
                my_popup_!!.dismiss()
                if (prefs.isAppInOfflineMode) {
                    LoadOfflineData().execute()
                }else
                {
                    if (NativeUtils.isDeveiceConnected()) {
                        LoadData().execute()
                        LoadDataReports().execute()
                    }
                }


            }
        }
        saturn.setOnClickListener {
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
                my_popup_!!.dismiss()
                if (prefs.isAppInOfflineMode) {
                    LoadOfflineData().execute()
                }else
                {
                    if (NativeUtils.isDeveiceConnected()) {
                        LoadData().execute()
                        LoadDataReports().execute()
                    }
                }


            }
        }
        mercury.setOnClickListener {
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
                my_popup_!!.dismiss()
                if (prefs.isAppInOfflineMode) {
                    LoadOfflineData().execute()
                }else
                {
                    if (NativeUtils.isDeveiceConnected()) {
                        LoadData().execute()
                        LoadDataReports().execute()
                    }
                }


            }
        }
        ascendant.setOnClickListener {
            if (Planet != "Ascendant") {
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
                my_popup_!!.dismiss()
                if (prefs.isAppInOfflineMode) {
                    LoadOfflineData().execute()
                }else
                {
                    if (NativeUtils.isDeveiceConnected()) {
                        LoadData().execute()
                        LoadDataReports().execute()
                    }
                }


            }
        }
        rahu.setOnClickListener {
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
                my_popup_!!.dismiss()
                if (prefs.isAppInOfflineMode) {
                    LoadOfflineData().execute()
                }else
                {
                    if (NativeUtils.isDeveiceConnected()) {
                        LoadData().execute()
                        LoadDataReports().execute()
                    }
                }


            }
        }
        ketu.setOnClickListener {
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
                my_popup_!!.dismiss()
                if (prefs.isAppInOfflineMode) {
                    LoadOfflineData().execute()
                }else
                {
                    if (NativeUtils.isDeveiceConnected()) {
                        LoadData().execute()
                        LoadDataReports().execute()
                    }
                }


            }
        }


        // Each tap builds a new popup anchored under the tapped view and stores it in my_popup_,
        // so the planet handlers always dismiss the latest one.
        inflateView.findViewById<View>(R.id.bt).setOnClickListener { v ->
            my_popup_ = PopupBelowAnchor200(v)
            my_popup_!!.setContentView(morePopup_view_)
            my_popup_!!.showAt()
        }





        val display = mActivity!!.windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)

        // Picking a profile updates the shown name and profileId, then reloads through the same
        // offline or online path as the other controls.
        inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select).setOnClickListener {
            ProfileSelectDialog.show(mActivity,
                inflateView.findViewById(R.id.updated_name_change), object :
                    ProfileSelectDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(item: ProfileListModel.Item) {
                        // The master flag is true only when masterFlag is exactly Y.
                        val profile: VedicProfile? = VedicProfile(item.profileId, item.profileName, item.masterFlag == "Y")
                        profile?.let {
                            inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text =
                                profile.name
                            profileId = profile.profileId
                            profileName = profile.name
                            isOpenedFromPush = true
                            if (prefs.isAppInOfflineMode) {
                                LoadOfflineData().execute()
                            }else
                            {
                                if (NativeUtils.isDeveiceConnected()) {
                                    LoadData().execute()
                                    LoadDataReports().execute()
                                }
                            }


                            // A non-master profile sets notifyProfileCalculation in the
                            // preferences.
                            if (!profile.isMasterProfile) {
                                prefs.notifyProfileCalculation = true
                            }
                        }
                    }


                })
        }








        val infl2 = mActivity!!
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The chart-type popup lists chartlist through AdapterPopUp.
        morePopup_view = infl2.inflate(R.layout.profile_nak_charts_popup, null)
        val list1: ListView = morePopup_view.findViewById(R.id.lst)

        if (list != null) {

            // The first chart type becomes the selected one: it sets ChartType and the label, and
            // only its entry is marked Y. With list A, B and descriptions a, b, the result is
            // {ChartType=a, ChartId=A, Selected=Y} then {ChartType=b, ChartId=B, Selected=N}.
            // listdes must be at least as long as list.
            if (list!!.size != 0) {

                chartlist.clear()
                for (i in list!!.indices) {
                    if (i == 0) {
                        ChartType = list!![0]
                        chartflagView.text = list!![i]


                    }
                    val pref = HashMap<String, String>()
                    pref["ChartType"] = listdes!![i]
                    pref["ChartId"] = list!![i]

                    if (i == 0) {
                        pref["Selected"] = "Y"
                    } else {
                        pref["Selected"] = "N"
                    }
                    chartlist.add(pref)
                }
                L.m("res", "ChartList $chartlist")
                // adpop is assigned only here, when at least one chart type exists.
                adpop = AdapterPopUp()

                list1.adapter = adpop

            }
        }


        // Shows the chart-type list under the label. A fresh popup is created per tap, but the
        // list view inside it is reused.
        chartflagView.setOnClickListener { v ->
            my_popup = CustomPopupAchorDown(v)
            my_popup!!.setContentView(morePopup_view)
            my_popup!!.showAt()

        }




        inflateView.findViewById<AppCompatTextView>(R.id.upgrade).setText(
            prefs.languagePrefs.str_upgrade_now)

        // Opens the purchase screen, passing the SHOW_Profile value under SHOW_InDASBOARD.
        inflateView.findViewById<View>(R.id.upgrade).setOnClickListener {
            val intent = Intent(mActivity, NewInAppPurchaseScreen::class.java)
            intent.putExtra("SHOW_InDASBOARD", "SHOW_Profile")
            startActivity(intent)
        }

        // Choosing a type from the list marks it in chartlist, scrolls the strip to it, refreshes
        // both adapters, and reloads. Unlike the strip handler, it reloads even when the chosen
        // type is already the current one. It uses adapter, which is assigned below, before any
        // row can be tapped.
        list1.onItemClickListener = AdapterView.OnItemClickListener { parent: AdapterView<*>?, view: View?, position: Int, id: Long ->


            chartflagView.text = list!![position]
            my_popup!!.dismiss()
            ChartType = list!![position]

            for (i in list!!.indices) {
                if (i == position) {
                    chartlist[i]["Selected"] = "Y"
                } else {
                    chartlist[i]["Selected"] = "N"
                }
            }
            recyclerView_ChartFlags.scrollToPosition(position)
            // Both adapters read chartlist, so both are notified after the flags change.
            adpop.notifyDataSetChanged()
            adapter!!.notifyDataSetChanged()

            if (prefs.isAppInOfflineMode) {
                LoadOfflineData().execute()
            }else
            {
                if (NativeUtils.isDeveiceConnected()) {
                    LoadData().execute()
                    LoadDataReports().execute()
                }
            }


        }

        // Horizontal strip of chart types backed by the same chartlist, with a snap helper
        // centring the nearest item.
        recyclerView_ChartFlags = inflateView.findViewById(R.id.recycler_chartflag)
        val layoutManager: RecyclerView.LayoutManager =
            LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
        recyclerView_ChartFlags.layoutManager = layoutManager
        adapter = ChartFlagAdapter(
            mActivity!!,
            recyclerView_ChartFlags, object : ItemClickListener {
                override fun onItemClick(view: View?, position: Int) {


                    chartflagView.text = list!![position]
                    // Tapping the current type only logs. A new type updates the selection flags
                    // in a loop that runs over listdes.size, so it relies on chartlist having that
                    // same length.
                    if (ChartType != list!![position]) {


                        ChartType = list!![position]

                        val size = listdes!!.size
                        for (i in 0 until size) {
                            if (i == position) {
                                chartlist[i]["Selected"] = "Y"
                            } else {
                                chartlist[i]["Selected"] = "N"
                            }
                        }


                        // Only the strip adapter is notified here; the popup list redraws its
                        // ticks when it next lays out its rows.
                        adapter!!.notifyDataSetChanged()
                        if (prefs.isAppInOfflineMode) {
                            LoadOfflineData().execute()
                        }else
                        {
                            if (NativeUtils.isDeveiceConnected()) {
                                LoadData().execute()
                                LoadDataReports().execute()
                            }
                        }
                    } else {
                        L.m("Data", "Already loaded")
                    }


                }
            }
        )
        val snapHelper: SnapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(recyclerView_ChartFlags)
        recyclerView_ChartFlags.adapter = adapter
        snapHelper.attachToRecyclerView(recyclerView_ChartFlags)
        recyclerView_ChartFlags.scrollToPosition(0)
        // Gives the strip the shared chartlist with index 0 selected, matching the Y flag set
        // above.
        adapter!!.setData(chartlist, 0)


        // When list is not empty, ChartType is set again from its first entry before the first
        // load.
        if (list != null) {
            if (list!!.size > 0) {
                if (list!![0] != null) {
                    ChartType = list!![0]

                }
            }
        }

        if (listdes != null) {
            if (listdes!!.size > 0) {
                if (listdes!![0] != null) {
                    chartflagView.text = list!![0]


                }
            }
        }


        // ChartFlag gets a value before the style listeners run, since the loaders read it; the
        // selection below replaces it.
        ChartFlag = "north"

        tvNorth.setOnClickListener { setNorthChartSelected() }
        tvSouth.setOnClickListener { setSouthChartSelected() }
        tvEast.setOnClickListener { setEastChartSelected() }

        // The stored style picks the first tab. That call starts the first load, so it stays the
        // last step before returning.
        if (NativeUtils.getNorthOrSouth().equals("north", ignoreCase = true)) {
            setNorthChartSelected()
        } else if (NativeUtils.getNorthOrSouth().equals("east", ignoreCase = true)) {
            setEastChartSelected()
        } else {
            setSouthChartSelected()
        }
        return inflateView
    }

    /**
     * Redraws the north chart from scratch from the given list: it marks the tab, empties
     * layoutChart, and adds one update per house. Background codes are chosen in order: RED gives
     * 2, ORANGE gives 5, LagnaFlag Y gives 3, and anything else gives 0, so a house with ShowBg
     * RED and LagnaFlag Y gets 2. A missing or non-numeric SignNumber throws, which each caller
     * catches.
     */
    private fun loadNorthChart(charts: ArrayList<HashMap<String, String>>) {
        mBaseActivity!!.setNorthUpdated(tvNorth, tvSouth, tvEast)
        layoutChart.removeAllViews()
        // Only the north view receives northCallback, so the ascendant chooser opens only from
        // this style.
        val northChart = NorthChartView(mBaseActivity, layoutChart, northCallback)
        for (i in charts.indices) {
            val pos: Int = charts[i]["SignNumber"]!!.toInt()
            val bgType = if (charts[i]["ShowBg"] == "RED") {
                2
            } else if (charts[i]["ShowBg"] == "ORANGE") {
                5
            } else if (charts[i]["LagnaFlag"] == "Y") {
                if (charts[i]["ShowBg"] == "ORANGE") 5 else 3
            } else {
                0
            }

            // Each house is passed its sign as the position, i + 1 as the house index, and the
            // current font size.
            northChart.update(
                pos,
                charts[i]["Planets"],
                bgType,
                i + 1,
                prefs.chartFontSizeCustomize
            )
        }
    }

    /**
     * Draws like loadNorthChart, but the south view also receives LagnaFlag and gets no tap
     * callback.
     */
    private fun loadSouthChart(charts: ArrayList<HashMap<String, String>>) {
        mBaseActivity!!.setSouthUpdated(tvNorth, tvSouth, tvEast)
        layoutChart.removeAllViews()
        val northChart = SouthChartView(mBaseActivity, layoutChart)
        for (i in charts.indices) {
            val pos: Int = charts[i]["SignNumber"]!!.toInt()
            val bgType = if (charts[i]["ShowBg"] == "RED") {
                2
            } else if (charts[i]["ShowBg"] == "ORANGE") {
                5
            } else if (charts[i]["LagnaFlag"] == "Y") {
                3
            } else {
                0
            }
            northChart.update(
                pos,
                charts[i]["Planets"],
                bgType,
                i + 1,
                charts[i]["LagnaFlag"],
                prefs.chartFontSizeCustomize,
            )
        }
    }

    /**
     * Draws like the south chart, using the east view, with setEast marking the tab.
     */
    private fun loadEastChart(charts: ArrayList<HashMap<String, String>>) {
        mBaseActivity!!.setEast(tvNorth, tvSouth, tvEast)
        layoutChart.removeAllViews()
        val northChart = EastChartView(mBaseActivity, layoutChart)
        for (i in charts.indices) {
            val pos: Int = charts[i]["SignNumber"]!!.toInt()
            val bgType: Int
            bgType = if (charts[i]["ShowBg"] == "RED") {
                2
            } else if (charts[i]["ShowBg"] == "ORANGE") {
                5
            } else if (charts[i]["LagnaFlag"] == "Y") {
                3
            } else {
                0
            }
            northChart.update(
                pos,
                charts[i]["Planets"],
                bgType,
                i + 1,
                charts[i]["LagnaFlag"],
                prefs.chartFontSizeCustomize
            )
        }
    }

    /**
     * Requests the chart and report rows for the current profile, ChartType, style and Ascendant,
     * then rebuilds charts and add_content. onPreExecute clears both and shows the progress HUD on
     * the UI thread before the post runs in the background. onPostExecute dismisses the HUD first,
     * whatever the result.
     */
    inner class LoadData : AsyncTask<String?, Void?, Boolean>() {
        internal var dataregResponse = ""
        override fun onPreExecute() {
            println("LoadData preexecute Entered")
            charts.clear()
            add_content.removeAllViews()
            L.m("res", "Start Loading ")
            ProgressHUD.show(mActivity)
        }

        override fun doInBackground(vararg args: String?): Boolean {
            try {
                println("Loaddata background Entered")
                val params = HashMap<String, String>()
                // UserToken is DefaultUserId when set, otherwise the stored token.
                if (DefaultUserId != null) {
                    params["UserToken"] = DefaultUserId!!
                } else {
                    params["UserToken"] = NativeUtils.getUserToken()
                }
                params["ProfileId"] = profileId
                params["ChartType"] = ChartType
                // NorthFlag is N for south (exact match) or east (any case), and Y otherwise.
                if (ChartFlag == "south" || ChartFlag.equals(
                        "east",
                        ignoreCase = true
                    )
                ) {
                    params["NorthFlag"] = "N"
                } else {
                    params["NorthFlag"] = "Y"
                }

                if (Ascendant != null) {
                    params["Ascendant"] = Ascendant!!
                }
                // Posts the parameters to the destiny point report endpoint. A thrown error is
                // logged and returns false.
                val post = PostHelper()
                val response: String = post.performPostCall(
                    "https://api.example/v5/public/profile/getdestinypointreport",
                    params, mActivity
                )

                dataregResponse = response
                L.m("res", "res PROFILE_DETAIL res $response")
                // Returns true only when the task was not cancelled and the response is not empty.
                return if (isCancelled) {
                    false
                } else dataregResponse.isNotEmpty()
            } catch (e: Exception) {
                e.printStackTrace()
                L.m(
                    "res",
                    "error " + e.message
                )
                return false
            }
        }

        override fun onPostExecute(result: Boolean) {
            try {
                ProgressHUD.dismissHUD()
                if (result) {
                    // An unparsable body or a missing key throws and is caught at the end, leaving
                    // charts and the report rows empty.
                    val detailObjs = JSONObject(dataregResponse)
                    if (detailObjs.getString("SuccessFlag") == "Y") {
                        detailObjs.getJSONObject("Details").toString()
                    }
                    if (detailObjs.getString("SuccessFlag") == "Y") {
                        val jsonObject: JSONObject = detailObjs
                            .getJSONObject("Details")
                        val jchartDetails = jsonObject
                            .getJSONArray("Charts")
                        var detail = HashMap<String, String>()
                        for (i in 0 until jchartDetails.length()) {
                            detail = HashMap()
                            detail["SignNumber"] = jchartDetails.getJSONObject(i).getString("SignNumber")
                            val planets = jchartDetails.getJSONObject(i).getJSONArray("Planets")
                            L.m("res", "Planets 1")
                            val newplanet = StringBuffer()
                            // With ShowHouseNumber Y the house number leads the text: HouseNumber
                            // 3 with planets Su and Mo gives 3:Su:Mo, and with the switch off it
                            // gives Su:Mo. Empty planet entries add nothing.
                            if(ShowHouseNumber=="Y")
                            {
                                newplanet.append(
                                    jchartDetails.getJSONObject(i)
                                        .getString("HouseNumber")
                                )
                                newplanet.append(":")
                            }
                            for (j in 0 until planets.length()) {
                                L.m("res", " s" + planets.getString(j))
                                if (planets
                                        .getString(j).isNotEmpty()
                                ) {
                                    val checkLast = planets
                                        .getString(j)
                                        .substring(
                                            planets.getString(j).length - 1
                                        )
                                    if (checkLast == "R") {
                                    } else {
                                    }
                                    newplanet.append(planets.getString(j))
                                    if (j != planets
                                            .length() - 1
                                    ) {
                                        newplanet.append(":")
                                    }
                                }
                            }

                            detail["Planets"] = newplanet.toString()
                            // DestinyFlag wins over RetroFlag, so a house with both set becomes
                            // ORANGE. A house with neither becomes OPACITY, which the chart
                            // loaders draw with code 0.
                            if (jchartDetails.getJSONObject(i).getString("DestinyFlag") == "Y") {
                                detail["ShowBg"] = "ORANGE"
                            } else if (jchartDetails.getJSONObject(i).getString("RetroFlag") == "Y") {
                                detail["ShowBg"] = "RED"
                            } else {
                                detail["ShowBg"] = "OPACITY"
                            }
                            // Only the first inner planet is kept; an empty array stores an empty
                            // string.
                            val inPlanets = jchartDetails.getJSONObject(i).getJSONArray("InnerPlanets")
                            if (inPlanets.length() > 0) {
                                L.m("res", "Inner " + inPlanets.getString(0))
                                detail["InnerPlanets"] = inPlanets.getString(0)
                            } else {
                                detail["InnerPlanets"] = ""
                            }
                            // AscendentFlag copies LagnaFlag only for south and east; north always
                            // stores N.
                            if (ChartFlag == "south" || ChartFlag == "east") {
                                if (jchartDetails.getJSONObject(i).getString("LagnaFlag") == "Y") {
                                    detail["AscendentFlag"] = "Y"
                                } else {
                                    detail["AscendentFlag"] = "N"
                                }
                            } else {
                                detail["AscendentFlag"] = "N"
                            }
                            detail["LagnaFlag"] = jchartDetails.getJSONObject(i).getString("LagnaFlag")
                            charts.add(detail)
                        }
                        println("LoadChart Entered")
                        // The chart is drawn once the whole list is built, in the style named by
                        // ChartFlag.
                        if (ChartFlag.equals("north", ignoreCase = true)) {
                            loadNorthChart(charts)
                        } else if (ChartFlag.equals("east", ignoreCase = true)) {
                            loadEastChart(charts)
                        } else {
                            loadSouthChart(charts)
                        }

                        // Each DestinyDetails entry becomes one inflated row appended to
                        // add_content. A failing row is logged and skipped, so later rows still
                        // appear.
                        val jdestinyArray = jsonObject.getJSONArray("DestinyDetails")
                        for (i in 0 until jdestinyArray.length()) {
                            try {
                                val inflater = LayoutInflater.from(mActivity)
                                val destinyView = inflater.inflate(
                                    R.layout.destinydetail_row, null
                                )

                                val title =
                                    destinyView.findViewById<AppCompatTextView>(R.id.title)
                                val bold_sub_txt =
                                    destinyView.findViewById<AppCompatTextView>(
                                        R.id.sub_txt_bold
                                    )
                                val sub_txt =
                                    destinyView.findViewById<AppCompatTextView>(R.id.sub_txt)
                                val des_title =
                                    destinyView.findViewById<AppCompatTextView>(
                                        R.id.des_title
                                    )
                                val des_txt =
                                    destinyView.findViewById<AppCompatTextView>(R.id.des_txt)
                                val line = destinyView.findViewById<AppCompatTextView>(R.id.line)

                                // An entry with an empty Title shows SubTitle in the bold view in
                                // place of the title. Its separator line keeps the layout default,
                                // since only the titled branch sets the line.
                                if (jdestinyArray.getJSONObject(i).getString("Title").isEmpty()) {
                                    title.visibility = View.GONE
                                    bold_sub_txt.visibility = View.VISIBLE
                                    bold_sub_txt.text = jdestinyArray.getJSONObject(i)
                                        .getString("SubTitle")
                                    if (jdestinyArray.getJSONObject(i).getString("Desc")
                                            .isEmpty()
                                    ) {
                                        des_txt.visibility = View.GONE
                                    } else {
                                        des_txt.visibility = View.VISIBLE
                                        des_txt.text = jdestinyArray.getJSONObject(i)
                                            .getString("Desc")
                                    }
                                    if (jdestinyArray.getJSONObject(i).getString("DescTitle")
                                            .isEmpty()
                                    ) {
                                        des_title.visibility = View.GONE
                                    } else {
                                        des_title.visibility = View.VISIBLE
                                        des_title.text = jdestinyArray.getJSONObject(i)
                                            .getString("DescTitle")
                                    }
                                } else {
                                    title.visibility = View.VISIBLE
                                    bold_sub_txt.visibility = View.GONE
                                    title.text = jdestinyArray.getJSONObject(i)
                                        .getString("Title")
                                    if (jdestinyArray.getJSONObject(i).getString("SubTitle")
                                            .isEmpty()
                                    ) {
                                        sub_txt.visibility = View.GONE
                                    } else {
                                        sub_txt.visibility = View.VISIBLE
                                        sub_txt.text = jdestinyArray.getJSONObject(i)
                                            .getString("SubTitle")
                                    }
                                    if (jdestinyArray.getJSONObject(i).getString("Desc")
                                            .isEmpty()
                                    ) {
                                        des_txt.visibility = View.GONE
                                    } else {
                                        des_txt.visibility = View.VISIBLE
                                        des_txt.text = jdestinyArray.getJSONObject(i)
                                            .getString("Desc")
                                    }
                                    if (jdestinyArray.getJSONObject(i).getString("DescTitle")
                                            .isEmpty()
                                    ) {
                                        des_title.visibility = View.GONE
                                    } else {
                                        des_title.visibility = View.VISIBLE
                                        des_title.text = jdestinyArray.getJSONObject(i)
                                            .getString("DescTitle")
                                    }
                                    // The separator is hidden under the last entry only.
                                    if (i == jdestinyArray
                                            .length() - 1
                                    ) {
                                        line.visibility = View.GONE
                                    } else {
                                        line.visibility = View.VISIBLE
                                    }
                                }
                                add_content.addView(destinyView)
                            } catch (e: Exception) {
                                L.error(e)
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
     * Requests upcoming and past dates for the selected Planet and fills the two date containers.
     * It shows no HUD and runs beside LoadData, so either task may finish first; the two write to
     * different views.
     */
    private inner class LoadDataReports : AsyncTask<String, Void, Boolean>() {
        internal var dataregResponse = ""
        override fun onPreExecute() {
            upcoming_date.removeAllViews()
            past_date.removeAllViews()
            // The planet label is updated when the request starts, before any dates arrive.
            bt.text = ShowPlanet
            L.m("res", "Start Loading ")
        }

        override fun doInBackground(vararg args: String?): Boolean {
            try {

                val params = HashMap<String, String>()
                if (DefaultUserId != null) {
                    params["UserToken"] = DefaultUserId!!
                } else {
                    params["UserToken"] = NativeUtils.getUserToken()
                }
                params["ProfileId"] = profileId
                params["ChartType"] = ChartType
                if (ChartFlag == "south" || ChartFlag.equals(
                        "east",
                        ignoreCase = true
                    )
                ) {
                    params["NorthFlag"] = "N"
                } else {
                    params["NorthFlag"] = "Y"
                }
                // Planet is the parameter this request adds to those of LoadData. Ascendant is
                // never sent here.
                params["Planet"] = Planet

                val post = PostHelper()
                val response: String = post.performPostCall(
                    "https://api.example/v5/public/profile/getdestinypointreportdates",
                    params, mActivity
                )


                dataregResponse = response
                L.m("res", "res PROFILE_DETAIL res $response")
                return if (isCancelled) {
                    false
                } else dataregResponse.isNotEmpty()
            } catch (e: Exception) {
                e.printStackTrace()
                L.m(
                    "res",
                    "error " + e.message
                )
                return false
            }
        }

        override fun onPostExecute(result: Boolean) {
            try {
                if (result) {
                    // A response whose SuccessFlag is not Y leaves both containers empty after
                    // onPreExecute and the section visibility unchanged.
                    val detailObjs = JSONObject(dataregResponse)
                    if (detailObjs.getString("SuccessFlag") == "Y") {
                        val jsonObject: JSONObject = detailObjs
                            .getJSONObject("Details")
                        val upcomingDatejsonArray = jsonObject.getJSONArray("UpcomingDates")
                        val pastDatejsonArray = jsonObject.getJSONArray("PastDates")
                        // newHeight is the length of the longer array. Zero hides the whole dates
                        // section; otherwise both headers are added. With three upcoming dates and
                        // no past dates, the section shows, with a Past header and no rows under
                        // it.
                        var newHeight = 0
                        newHeight = if (upcomingDatejsonArray.length() >= pastDatejsonArray
                                .length()
                        ) upcomingDatejsonArray.length() else pastDatejsonArray.length()
                        if (newHeight == 0) {

                            inflateView.findViewById<View>(R.id.destinyreport_date).visibility =
                                View.GONE
                        }else
                        {
                            inflateView.findViewById<View>(R.id.destinyreport_date).visibility =
                                View.VISIBLE
                            // Headers use the _20 background attribute and date rows the _10 one.
                            // Each date is read with optString, so a non-string item shows in its
                            // text form.
                            val inflater = LayoutInflater.from(mActivity)
                            val title = inflater.inflate(R.layout.onlytitle, null)
                            val txt_title =
                                title.findViewById<AppCompatTextView>(R.id.title)
                            txt_title.text = prefs.languagePrefs.str_upcoming
                            txt_title.setTextColor(
                                getAttributeColor(
                                    mActivity!!,
                                    R.attr.appDarkTextColor
                                )
                            )
                            txt_title.setBackgroundColor(
                                getAttributeColor(
                                    mActivity!!,
                                    R.attr.appBackgroundColor_20
                                )
                            )
                            upcoming_date.addView(title)

                            for (i in 0 until upcomingDatejsonArray.length()) {
                                val inflater2 = LayoutInflater.from(mActivity)
                                val txtView = inflater2.inflate(R.layout.onlytitle, null)
                                val txt_title2 =
                                    txtView.findViewById<AppCompatTextView>(R.id.title)
                                txt_title2.text = upcomingDatejsonArray.optString(i)
                                txt_title2.setTextColor(
                                    getAttributeColor(
                                        mActivity!!,
                                        R.attr.appDarkTextColor
                                    )
                                )
                                txt_title2.setBackgroundColor(
                                    getAttributeColor(
                                        mActivity!!,
                                        R.attr.appBackgroundColor_10
                                    )
                                )
                                upcoming_date.addView(txtView)
                            }

                            val inflater2 = LayoutInflater.from(mActivity)
                            val title2 = inflater2.inflate(R.layout.onlytitle, null)
                            val txt_title2 =
                                title2.findViewById<AppCompatTextView>(R.id.title)
                            txt_title2.text = prefs.languagePrefs.str_past
                            txt_title2.setTextColor(
                                getAttributeColor(
                                    mActivity!!,
                                    R.attr.appDarkTextColor
                                )
                            )
                            txt_title2.setBackgroundColor(
                                getAttributeColor(
                                    mActivity!!,
                                    R.attr.appBackgroundColor_20
                                )
                            )
                            past_date.addView(title2)

                            for (i in 0 until pastDatejsonArray.length()) {
                                val inflater5 = LayoutInflater.from(mActivity)
                                val txtView2 = inflater5.inflate(R.layout.onlytitle, null)
                                val txt_title5 =
                                    txtView2.findViewById<AppCompatTextView>(R.id.title)
                                txt_title5.text = pastDatejsonArray.optString(i)
                                txt_title5.setTextColor(
                                    getAttributeColor(
                                        mActivity!!,
                                        R.attr.appDarkTextColor
                                    )
                                )
                                txt_title5.setBackgroundColor(
                                    getAttributeColor(
                                        mActivity!!,
                                        R.attr.appBackgroundColor_10
                                    )
                                )
                                past_date.addView(txtView2)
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
     * Sets the north style and, when the feature is unlocked, reloads the chart and dates. When
     * locked, it opens the in-app popup for the given product id and loads nothing. ChartFlag
     * changes in both cases.
     */
    fun setNorthChartSelected() {
        ChartFlag = "north"
        if (Pricing.getDestinyPoint()) {
            if (prefs.isAppInOfflineMode) {
                LoadOfflineData().execute()
            }else
            {
                if (NativeUtils.isDeveiceConnected()) {
                    LoadData().execute()
                    LoadDataReports().execute()
                }
            }

        } else {
            val intent = Intent(mActivity, NewInAppPopUp::class.java)
            intent.putExtra("productId", "1087")
            intent.putExtra("IsFromPush", true)
            startActivity(intent)
        }
    }

    /**
     * South counterpart of setNorthChartSelected; the same entitlement check decides between
     * loading and showing the purchase popup.
     */
    fun setSouthChartSelected() {
        ChartFlag = "south"
        if (Pricing.getDestinyPoint()) {
            if (prefs.isAppInOfflineMode) {
                LoadOfflineData().execute()
            }else
            {
                if (NativeUtils.isDeveiceConnected()) {
                    LoadData().execute()
                    LoadDataReports().execute()
                }
            }

        } else {
            val intent = Intent(mActivity, NewInAppPopUp::class.java)
            intent.putExtra("productId", "1087")
            intent.putExtra("IsFromPush", true)
            startActivity(intent)
        }
    }

    /**
     * East counterpart. The online request still sends NorthFlag N and the offline helper gets the
     * south chart kind; drawing uses the east view.
     */
    fun setEastChartSelected() {
        ChartFlag = "east"
        if (Pricing.getDestinyPoint()) {
            if (prefs.isAppInOfflineMode) {
                LoadOfflineData().execute()
            }else
            {
                if (NativeUtils.isDeveiceConnected()) {
                    LoadData().execute()
                    LoadDataReports().execute()
                }
            }


        } else {
            val intent = Intent(mActivity, NewInAppPopUp::class.java)
            intent.putExtra("productId", "1087")
            intent.putExtra("IsFromPush", true)
            startActivity(intent)
        }
    }

    /**
     * A fresh selector is built on each read, and loadNorthChart reads it once per draw. selectAsc
     * receives a one-based position, stores it zero-based in SelectedPosition, and shows the
     * chooser. It ticks the ascendant choice when that house is already the lagna, and Default
     * otherwise. An out-of-range position is caught and logged after the chooser is already
     * visible.
     */
    val northCallback: NorthChartView.IChartItemSelector
        get() = object : NorthChartView.IChartItemSelector {
            override fun selectAsc(planetName: String, signNumber: String, pos: Int) {
                try {
                    ascdent_holder.visibility = View.VISIBLE
                    SelectedPosition = pos - 1
                    if (charts[SelectedPosition]["LagnaFlag"] == "Y") {
                        ascendent_tick.visibility = View.VISIBLE
                        default_tick.visibility = View.GONE
                    } else {
                        ascendent_tick.visibility = View.GONE
                        default_tick.visibility = View.VISIBLE
                    }
                } catch (e: Exception) {
                    L.error(e)
                }
            }
        }

    /**
     * List adapter over chartlist for the chart-type popup. Each row shows the description and a
     * tick on the entry marked Y, and notifyDataSetChanged after a selection redraws the ticks.
     */
    inner class AdapterPopUp : BaseAdapter() {
        override fun getCount(): Int {
            return chartlist.size
        }

        override fun getItem(position: Int): Any {
            return chartlist[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
            var convertView = convertView
            val holder: ViewHolder
            // New rows are inflated with lay_inflater and keep their views in a holder on the tag.
            // Recycled rows reuse that holder, so every row must set both its text and its tick
            // visibility.
            if (convertView == null) {
                holder = ViewHolder()
                convertView = lay_inflater.inflate(R.layout.profile_nak_charts_popup_row, null)!!

                holder.value = convertView.findViewById(R.id.value)
                holder.tick = convertView.findViewById(R.id.tick)
                convertView.tag = holder
            } else {
                holder = convertView.tag as ViewHolder
            }
            holder.value!!.text = chartlist[position]["ChartType"]
            if (chartlist[position]["Selected"] == "Y") {
                holder.tick!!.visibility = View.VISIBLE
            } else {
                holder.tick!!.visibility = View.GONE
            }


            return convertView
        }

        inner class ViewHolder {
            internal var value: AppCompatTextView? = null
            internal var tick: AppCompatImageView? = null
        }
    }


    /**
     * Computes the destiny point chart and details on the device. onPreExecute clears charts and
     * the report rows, doInBackground calls DestinyPointHelper, and onPostExecute hands the model
     * to bindData, logging any error.
     */
    inner class LoadOfflineData : AsyncTask<String?, Void?, Models.DestinyPointModel>() {
        override fun onPreExecute() {
            charts.clear()
            add_content.removeAllViews()
        }

        override fun doInBackground(vararg args: String?): Models.DestinyPointModel {
            // The helper takes only NORTH or SOUTH, so east maps to SOUTH here, as it does for the
            // online NorthFlag.
            var chart = SyreRel.ChartType.NORTH
            if(ChartFlag == "south" || ChartFlag.equals("east",true))
            {
                chart =SyreRel.ChartType.SOUTH
            }

            val destinyPointHelper = DestinyPointHelper()
            // The inputs are ChartType, that chart kind, the outer-planet and true-node settings
            // from NativeUtils, the birth time, and the birth place strings set in onCreateView.
            return destinyPointHelper.getData(
                ChartType,
                chart,
                NativeUtils.getOuterPlanets(),
                NativeUtils.getTrueNode(),
                birthCalendar.time,
                birthLat,
                birthLon,
                birthLocationOffset
            )

        }

        override fun onPostExecute(result: Models.DestinyPointModel?) {
            try {
                bindData(result)
            } catch (e: Exception) {
                L.error(e)
            }
        }
    }

    /**
     * Rebuilds the shared charts list from the offline model in the same shape LoadData uses,
     * draws it, and appends one row per detail entry. A null model does nothing: charts stays
     * empty after onPreExecute while the previous drawing stays on screen. Offline planet text
     * never carries a house number prefix.
     */
    private fun bindData(destinyPointModel: Models.DestinyPointModel?) {
        if(destinyPointModel!=null)
        {
            // This local map shadows the field of the same name, so the fragment's list is reached
            // through this@FragmentDestinyPoint.
            var charts: HashMap<String, String>? = HashMap()

            for (i in destinyPointModel.charts.indices) {

                charts = HashMap()
                charts["SignNumber"] = "" + (destinyPointModel.charts[i]).signNumber

                val planets =destinyPointModel.charts[i].planets


                L.m("res", "Planets 1")
                val newplanet = StringBuffer()
                for (j in planets.indices) {
                    L.m("res", " s" + planets[j])

                    // Planets are joined with colons as in LoadData, and empty entries add
                    // nothing.
                    if ((planets[j]).isNotEmpty()) {
                        val checkLast = (planets[j]).substring((planets[j]).length - 1)
                        if (checkLast == "R") {
                        } else {
                        }
                        newplanet.append((planets[j]))
                        if (j != planets
                                .size - 1
                        ) {
                            newplanet.append(":")
                        }
                    }
                }
                charts["Planets"] = newplanet.toString()
                // As in the online path, the destiny flag wins over the retrograde flag.
                if (destinyPointModel.charts[i].destinyFlag
                    == "Y"
                ) {
                    charts["ShowBg"] = "ORANGE"
                } else if (destinyPointModel.charts[i].retroFlag==  "Y") {
                    charts["ShowBg"] = "RED"
                } else {
                    charts["ShowBg"] = "OPACITY"
                }
                val inPlanets = destinyPointModel.charts[i].innerPlanets
                val pp= newplanet.toString()
                // A house with no planet text or no inner-planet entry gets an empty inner
                // planet, as on the phone.
                if (pp.isEmpty() || inPlanets.isEmpty()) {
                    charts["InnerPlanets"] = ""
                } else {
                    L.m("res", "Inner " + inPlanets[0])
                    charts["InnerPlanets"] = inPlanets[0]
                }
                if (ChartFlag == "south" || ChartFlag == "east") {
                    if (destinyPointModel.charts[i].lagnaFlag == "Y") {
                        charts["AscendentFlag"] = "Y"
                    } else {
                        charts["AscendentFlag"] = "N"
                    }
                } else {
                    charts["AscendentFlag"] = "N"
                }
                charts["LagnaFlag"] = destinyPointModel.charts[i].lagnaFlag
                // Each map joins the fragment's list, which the chart loaders and the ascendant
                // chooser read by index.
                this@FragmentDestinyPoint.charts.add(charts)
            }
            if (ChartFlag === "north") {
                loadNorthChart(this@FragmentDestinyPoint.charts)
            } else if (ChartFlag === "east") {
                loadEastChart(this@FragmentDestinyPoint.charts)
            } else {
                loadSouthChart(this@FragmentDestinyPoint.charts)
            }

            // Detail rows follow the same layout rules as the online ones. An empty title moves
            // the subtitle to the bold view, and only the titled branch sets the separator, which
            // is hidden for the last entry.
            val jdestinyArray: List<Models.DestinyPointModel.DestinyDetailModel> = destinyPointModel.destinyDetails
            for (i in 0 until jdestinyArray.size) {
                try {
                    // Rows are inflated with the fragment's activity; a failing row is logged and
                    // skipped, so the rest are still added.
                    val inflater = LayoutInflater.from(activity)
                    val destinyView = inflater.inflate(
                        R.layout.destinydetail_row, null
                    )

                    val title = destinyView.findViewById<AppCompatTextView>(
                        R.id.title
                    )
                    val bold_sub_txt = destinyView.findViewById<AppCompatTextView>(
                        R.id.sub_txt_bold
                    )
                    val sub_txt = destinyView.findViewById<AppCompatTextView>(
                        R.id.sub_txt
                    )
                    val des_title = destinyView.findViewById<AppCompatTextView>(R.id.des_title)
                    val des_txt = destinyView.findViewById<AppCompatTextView>(R.id.des_txt)
                    val line = destinyView.findViewById<AppCompatTextView>(R.id.line)

                    if ((jdestinyArray[i]).title.isEmpty()) {
                        title.visibility = View.GONE
                        bold_sub_txt.visibility = View.VISIBLE
                        bold_sub_txt.text = jdestinyArray[i].subTitle
                        if ((jdestinyArray[i]).desc.isEmpty()) {
                            des_txt.visibility = View.GONE
                        } else {
                            des_txt.visibility = View.VISIBLE
                            des_txt.text = jdestinyArray[i]
                                .desc
                        }
                        if ((jdestinyArray[i]).descTitle.isEmpty()) {
                            des_title.visibility = View.GONE
                        } else {
                            des_title.visibility = View.VISIBLE
                            des_title.text = jdestinyArray[i]
                                .descTitle
                        }
                    } else {
                        title.visibility = View.VISIBLE
                        bold_sub_txt.visibility = View.GONE
                        title.text = jdestinyArray[i].title

                        if ((jdestinyArray[i]).subTitle.isEmpty()) {
                            sub_txt.visibility = View.GONE
                        } else {
                            sub_txt.visibility = View.VISIBLE
                            sub_txt.text = jdestinyArray[i]
                                .subTitle
                        }
                        if ((jdestinyArray[i]).desc.isEmpty()) {
                            des_txt.visibility = View.GONE
                        } else {
                            des_txt.visibility = View.VISIBLE
                            des_txt.text = jdestinyArray[i]
                                .desc
                        }
                        if ((jdestinyArray[i]).descTitle.isEmpty()) {
                            des_title.visibility = View.GONE
                        } else {
                            des_title.visibility = View.VISIBLE
                            des_title.text = jdestinyArray[i]
                                .descTitle
                        }
                        if (i == jdestinyArray
                                .size - 1
                        ) {
                            line.visibility = View.GONE
                        } else {
                            line.visibility = View.VISIBLE
                        }
                    }
                    add_content.addView(destinyView)
                } catch (e: Exception) {
                    L.error(e)
                }
            }
        }

    }

}
