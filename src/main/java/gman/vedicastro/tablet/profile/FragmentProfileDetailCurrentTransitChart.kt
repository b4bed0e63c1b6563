package gman.vedicastro.tablet.profile

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.syrerel.helpers.SyreRel
import com.syrerel.models.DashboardModel
import com.syrerel.models.Models
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.chartUtils.BirthChartView
import gman.vedicastro.horizontal_picker.ChartFlagAdapter
import gman.vedicastro.models.ChartModel
import gman.vedicastro.offline.profile.OfflineProfileDetailCurrentTransitChart
import gman.vedicastro.utils.CustomPopupAchorDown
import gman.vedicastro.utils.PopupBelowAnchor200
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.syrerel.helpers.AshtakavargaHelper
import gman.vedicastro.R
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.activity.TodayYogaActivity
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.dialogs.DateDialog
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.dialogs.TimeWithSecondsDialog
import gman.vedicastro.horizontal_picker.ItemClickListener
import gman.vedicastro.location.LocationSearchActivity
import gman.vedicastro.logging.L
import gman.vedicastro.profile.AshtagavargaNewPurchaseActivity
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.setSettingsHouseAndDegree
import android.app.Activity
import android.os.AsyncTask
import android.widget.LinearLayout
import com.syrerel.helpers.ArudhaPadasHelper
import com.syrerel.helpers.BadhakaPlanetsHelper
import com.syrerel.helpers.DestinyPointHelper
import com.syrerel.helpers.FortunePointHelper
import com.syrerel.helpers.JaiminiKarakasHelper
import com.google.gson.Gson
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.CurrentTransitChartModel
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.utils.GetUTC
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import gman.vedicastro.chartUtils.EastChartView
import gman.vedicastro.chartUtils.NorthChartView
import gman.vedicastro.chartUtils.SouthChartView
import gman.vedicastro.nakashtra.SignDetailActivity
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.getPrefs
import org.json.JSONArray
import androidx.recyclerview.widget.GridLayoutManager
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.store
import android.content.Context.LAYOUT_INFLATER_SERVICE
import gman.vedicastro.models.PanchangAdditionaDetailsModel
import android.widget.BaseAdapter
import android.widget.ImageView
import com.syrerel.helpers.DashboardHelper
import gman.vedicastro.utils.PostHelper
import org.json.JSONObject
import com.syrerel.helpers.HoraHelper
import com.syrerel.helpers.MahaDashaHelper
import com.syrerel.helpers.PanchapakshiHelper
import gman.vedicastro.offline.mahadasha.OfflineProfileMahadashaList
import gman.vedicastro.utils.visible
import java.text.SimpleDateFormat
import java.util.Locale
import gman.vedicastro.panchapakshi.PanchapakshiActivity
import gman.vedicastro.panchapakshi.PanchapakshiFreeUserActivity
import gman.vedicastro.utils.getAttributeColor
import android.os.Handler
import android.os.Looper
import android.text.TextUtils

/**
 * A fragment hosted by a BaseActivity reached through mBaseActivity; many handlers dereference it
 * with !!, so they expect the fragment to be attached when they run.
 */
class FragmentProfileDetailCurrentTransitChart : BaseFragment() {

    private inner class AppendJsonInput {
        @Expose
        @SerializedName("Key")
        var Key: String? = null
    }

    /**
     * Chart style handed to the local helpers (sarvashtakavarga, arudha padas, destiny point) and
     * used to pick the north or south badhaka chart. It is set once in onCreateView from
     * NativeUtils.getNorthOrSouth, where only "North" gives NORTH and both "East" and south give
     * SOUTH; tapping the style tabs changes ChartFlag, not this field.
     */
    lateinit var chartType: SyreRel.ChartType
    var dob_st:String? = null
    var tob_st:String? = null
    /**
     * Transit location, seeded from the "lat", "lon" and "placename" arguments with the activity's
     * stored location as fallback, replaced by the location search result and sent with every
     * chart request.
     */
    var lat : String? = null
    var lon :String? = null
    var placeName :String? = null
     /**
      * Selected transit instant as "yyyy-MM-dd HH:mm", the DateTime field sent to the server.
      * Seconds are dropped, so a time of 14:05:37 goes out as 14:05, and callers that need seconds
      * append ":00".
      */
     var timeforservice :String? = null
     /**
      * Time parts offered to the time dialog; seeded from calendar in onCreateView and replaced by
      * whatever the dialog returns.
      */
     var minute  :Int = 0
     var second  :Int = 0
    /**
     * Labels showing the date and the time of changeCalender; the date and time dialogs rewrite
     * them.
     */
    lateinit var updated_date: AppCompatTextView
    lateinit var updated_time: AppCompatTextView


    private val RED_BG = 1
    private val OPCITY_BG = 2
    private val BLUE_BG = 3
    private var NO_BG: Int = 0
    private var chartModel = ChartModel()
    /**
     * Flattened chart used by every drawer: one map per sign with SignNumber, Planets (tokens
     * joined by ":" and "\n"), ShowRedBg ("Y" when the sign's retroFlag is "Y") and LagnaFlag.
     * bindData, LoadOfflineData and SaveChart clear and refill it, and the zoom seek bar redraws
     * from it without a new request.
     */
    private val charts = ArrayList<HashMap<String, String>>()
    /**
     * Style tabs, passed to the activity's setNorthUpdated, setSouthUpdated or setEast so that the
     * chosen tab is marked.
     */
    lateinit var tvEast: AppCompatTextView
    lateinit var tvSouth: AppCompatTextView
    lateinit var tvNorth: AppCompatTextView
    /**
     * Instant chosen by the user; the date and time dialogs set its fields, and timeforservice,
     * selectedDate and the on-screen labels are derived from it. The on-device calculations read
     * calendar instead, which keeps the moment the fragment was created.
     */
    val changeCalender = Calendar.getInstance()
    lateinit var inflateView: View
    /**
     * Same instant as changeCalender kept as a Date, passed to the panchapakshi detail screens as
     * date and time text.
     */
    var selectedDate = Date()
    /**
     * Date text in "EEE, MMM dd yyyy, hh:mm a" printed with the place name under each chart;
     * computed once at the end of onCreateView.
     */
    var formatedDate = ""
    /**
     * Profile whose chart is requested; comes from the "ProfileId" argument, or the master profile
     * when that is null or empty, and changes when another profile is picked.
     */
    var ProfileId: String? = null
    /**
     * Current drawing style, "north", "south" or "east". The request sends NorthFlag "Y" for
     * anything other than "south" and "east", including null, and the drawers fall back to south
     * for any value they don't recognise.
     */
    var ChartFlag: String? = null
    /**
     * Sent as UserToken by getAdditionalDetails when present; otherwise NativeUtils.getUserToken()
     * supplies the token.
     */
    private var DefaultUserId: String? = null
     /**
      * Time offset of the transit place, assigned in onCreateView from the "locationOffset"
      * argument or the activity, and later from GetUTC after a place change. Being lateinit, it
      * throws if read before that first assignment runs.
      */
     lateinit var locationOffset: String
     /**
      * Titles above the three chart layouts, written as "<profile name> - <chart type>", for
      * example "A - D1".
      */
     var northChartName: AppCompatTextView?= null
     var eastChartName: AppCompatTextView?= null
     var southChartName: AppCompatTextView?= null
    /**
     * Rows of the chart type pickers, shared by the popup ListView and the horizontal
     * ChartFlagAdapter: each map holds ChartType (the description), Selected ("Y" on exactly one
     * row after each selection) and, once the server list arrives, ChartId. Its indexes line up
     * with list and listdes.
     */
    private val chartlist = ArrayList<HashMap<String, String>>()
    /**
     * "Y" overlays the birth chart planets on the transit chart. Seeded from
     * prefs.transitBirthChartFlag, sent as BirthPlanetsFlag online, and on the device it picks
     * getChartWithBirthDateWithDegreeHouseNo over getChartWithDegreeHouseNo.
     */
    private var BirthPlanetsFlag = "N"
    var ProfileName: String? = ""
    /**
     * Date parts offered to the date dialog; the initial values are replaced in onCreateView from
     * calendar. Month follows Calendar.MONTH, so January is 0.
     */
    var Year :Int = 2018
    var Month :Int = 1
    var Day :Int = 1
    var hour :Int = 12
    /**
     * Birth place of the profile, filled only in offline mode from the arguments or the master
     * profile; used by the on-device chart, panchang and panchapakshi calculations and forwarded
     * to the transit hit list.
     */
    var birthlat: String = ""
    var birthlon: String = ""
    var birthlocationOffset: String = ""
    /**
     * Key of the selected chart type, for example "D1", sent as ChartType. The D1-only parts (info
     * box, special lagnas, destiny and badhaka marks, karaka tags, overlay keys of the extra
     * details) test this value.
     */
    var ChartType_3: String? = null
    private var birthDate = ""
    private var dob = Date()
    /**
     * Birth date text in the "EEE, MMM dd yyyy, hh:mm a" form; in offline mode it is parsed into
     * birthCalendar.
     */
    private var dob_s: String? = null
    /**
     * Birth instant used by the on-device chart with birth planets, the dasha walk, the panchang
     * and panchapakshi; it stays at the current time if the birth text can't be parsed.
     */
    val birthCalendar = Calendar.getInstance()
    private var isOpenedFromPush: Boolean = false
    /**
     * Instant at which the fragment was created; the on-device chart and the sarvashtakavarga,
     * badhaka, destiny, fortune, hora and panchapakshi helpers use it as the transit time.
     */
    private val calendar = Calendar.getInstance()
    /**
     * Adapter of the horizontal chart type picker, fed with chartlist.
     */
    private lateinit var adapter: ChartFlagAdapter
    /**
     * Zoom control; its progress is prefs.chartFontSizeCustomize minus 10.
     */
    lateinit var seekBar: SeekBar
    /**
     * "Y" asks the server to include ashtakavarga scores; seeded from prefs.ashtakavarhaOnOffFlag
     * and flipped by the switch when online.
     */
    private var AshtakavarhaOnOffFlag = "N"
    /**
     * Holds one inflated row per divisional nakshatra; emptied at the start of every bind.
     */
    private var add_content: LinearLayoutCompat? = null
    /**
     * Host of the chart view; each drawer removes its children and builds a fresh chart view
     * inside it.
     */
    private var layoutChart: LinearLayoutCompat? = null
    /**
     * Panel with the "default" and "make planet ascendant" choices, opened by tapping a house in
     * the north chart.
     */
    private lateinit var ascdent_holder: LinearLayoutCompat
    /**
     * Container of the nakshatra table, made visible only when rows are going to be added.
     */
    private var nak_container: LinearLayoutCompat? = null
    /**
     * Receives the tarabala and chandrabala cards of the extra details reply; emptied before they
     * are added.
     */
    private var llChandrabalaContainer: LinearLayoutCompat? = null
    /**
     * "Y" or "N"; online it puts the house number as the first token of each sign and is sent as
     * ShowHouseNumber.
     */
    private var ShowHouseNumber = "Y"
    /**
     * Sign number chosen with "make ascendant". When non-empty it replaces Planet as the Ascendant
     * field of the request, and setting it back to null restores the default ascendant.
     */
    private var Ascendant: String? = null
    /**
     * Overlay keys sent as AppendJsonInput. Switches add a key when turned on and remove the first
     * entry with that key when turned off; getAdditionalDetails sends the same list, but only for
     * D1.
     */
    private val appendJsonInputs = ArrayList<AppendJsonInput>()
    private var birthChartView: BirthChartView? = null
    /**
     * Chart type keys and their descriptions, kept as parallel lists: entry i of list is the key
     * of the description at entry i of listdes.
     */
    private var list: ArrayList<String>? = null
    private var listdes: ArrayList<String>? = null
    /**
     * Entries of the ascendant popup; the selected one is drawn in the highlight colour and the
     * others in grey.
     */
    private lateinit var sun: AppCompatTextView
    private lateinit var moon: AppCompatTextView
    private lateinit var mars: AppCompatTextView
    private lateinit var mercury: AppCompatTextView
    private lateinit var jup: AppCompatTextView
    private lateinit var venus: AppCompatTextView
    private lateinit var saturn: AppCompatTextView
    private lateinit var rahu: AppCompatTextView
    private lateinit var ketu: AppCompatTextView
    var toggleAshtakavarga: SwitchCompat? = null
    private lateinit var location_name: AppCompatTextView
    private lateinit var ascendant: AppCompatTextView
    private lateinit var asc_name: AppCompatTextView

    /**
     * Ticks telling whether the default ascendant or the tapped house is in use; the north chart
     * callback and the two panel buttons swap them.
     */
    private lateinit var ascendent_tick: AppCompatImageView
    private lateinit var default_tick: AppCompatImageView
    private lateinit var make_default: AppCompatTextView
    private lateinit var make_ascdent: AppCompatTextView

    private var dobFormated = ""
   /**
    * Name of the body used as ascendant, "Ascendant" by default. It is shown on asc_name, sent
    * online as Ascendant, and on the device passed to SyreRel.AscendantPlanet.valueOf, so it must
    * match one of that enum's constant names.
    */
   private var Planet: String? = null
   /**
    * "Y", "E" or "N" derived from NativeUtils.getNorthOrSouth; read only to choose chartType.
    */
   private var NorthFlag: String? = null
   lateinit var recyclerView_ChartFlags: RecyclerView
    private var tvShortcut: AppCompatTextView? = null
    private var tvShare: AppCompatTextView? = null
    /**
     * List inside the chart type popup, backed by adpop.
     */
    lateinit var lst: ListView
    /**
     * Assigned only when listdes is non-empty at creation or when the server list arrives; being
     * lateinit, it throws if the popup item handler runs before either happened.
     */
    private lateinit var adpop: AdapterPopUp
    /**
     * Overlay data computed on the device in offline mode. For the arudha, sarvashtakavarga and
     * karaka lists null means the overlay is off; the badhaka and destiny models are read only
     * while toggleDestinyPoint is checked.
     */
    var arudapadas: List<Models.ArudhaPadasModel.Chart>? = null
    var astagavarga: List<Models.SarvashtakavargaModel.Chart>? = null
    var jaiminiKarakas: Models.JaiminiKarakasModel? = null
    var destinyPointModel: Models.DestinyPointModel? = null
    var badhakaPlanetsModel: Models.BadhakaPlanetsModel? = null
    /**
     * Popups anchored below the chart type label and the ascendant label; each click wraps the
     * already inflated content view in a new popup.
     */
    private var my_popup: CustomPopupAchorDown? = null
    private lateinit var morePopup_view: View
    private var my_popup2: PopupBelowAnchor200? = null
    private lateinit var morePopup_view2: View
   private var chartflag: AppCompatTextView? = null
    private var saveChart: AppCompatTextView? = null
    private var navigationBarBack: AppCompatTextView? = null
    private var chartflagView: AppCompatTextView? = null
    /**
     * Index in charts of the house tapped in the north chart; the callback stores pos - 1, so
     * house position 1 is index 0.
     */
    private var SelectedPosition: Int = 0
    /**
     * Sign numbers of the destiny point and the fortune point, -1 when none; set when the destiny
     * switch is turned on offline and compared with each sign number while that switch is checked.
     */
    var dpPosition: Int = -1
    var fpPosition: Int = -1
   /**
    * Arudha pada labels; tokens from the arudha helper that are not in this list are dropped when
    * building the chart text.
    */
   val arudhaPadasNames = listOf("AL", "A2", "A3", "A4", "A5", "A6", "A7", "A8", "A9", "A10", "A11", "UL")
   /**
    * Karaka titles mapped to the short tags appended in brackets, so a planet holding the "Atma
    * Karaka" title gets " [AK]".
    */
   val karakasMap = mapOf(
        "Atma Karaka" to "AK",
        "Amatya Karaka" to "AMK",
        "Bhratri Karaka" to "BK",
        "Matri Karaka" to "MK",
        "Pitri Karaka" to "PIK",
        "Putra Karaka" to "PUK",
        "Gnati Karaka" to "GK",
        "Dara Karaka" to "DK",
    )

   /**
    * Divisional nakshatra planet names mapped to short labels drawn on the special lagna line;
    * names not in the map are skipped.
    */
   val specialLagna = mapOf(
       "MC"          to "MC",
       "Hora Lagna"  to "HL",
       "Indu Lagna"  to "IL",
       "Ghati Lagna" to "GL",
       "Shree Lagna" to "SL",
       "Maandi"      to "Maandi",
       "AvaYoga Sphuta" to "AS",
       "Gulika"      to "GK",
       "Kunda"       to "KU",
       "Varnada Lagna" to "VL",
       "Yoga Sphuta"   to "YS",
       "Bhaava Lagna"  to "BL"
    )
    /**
     * Profile selector row; tapping it opens ProfileSelectDialog.
     */
    lateinit var update_profile_select : RelativeLayout
    lateinit var update_profile_name : AppCompatTextView
    lateinit var update_profile_change : AppCompatTextView

    /**
     * Rows of the offline panchapakshi list: the "Bird" row and the "Activity" row, rebuilt on
     * each offline load.
     */
    private val panchapakshiList = ArrayList<OfflineProfileDetailCurrentTransitChart.Panchapakshi>()
    var recylerView_panchapakshi: RecyclerView? = null

    /**
     * Dashboard model that collects "TODAY" panchang items; each on-device load appends one more
     * and setTodayViews shows only the last.
     */
    private val result = DashboardModel()

    /**
     * Info box shown only for the D1 chart type.
     */
    private lateinit var lay_d1_info: LinearLayoutCompat
    /**
     * Extra details panel and its header; img_show_hide is turned to 360 when the panel opens and
     * 90 when it closes.
     */
    private lateinit var lay_additional_details: LinearLayoutCompat
    private lateinit var lay_hide_show_details: RelativeLayout
    private lateinit var img_show_hide: AppCompatImageView
    var toggleArudhalagnas: SwitchCompat? = null
    var toggleSpecialLagnas: SwitchCompat? = null
    var toggleHouseNumber: SwitchCompat? = null
    /**
     * false until the first extra details reply arrives; until then a tap on the header fetches
     * the details, afterwards it only shows or hides the panel.
     */
    var opened = false
    /**
     * Layouts that SaveChart fills with copies of the chart for sharing.
     */
    private var layoutShareChartNorth: LinearLayoutCompat? = null
    private var layoutShareChartSouth: LinearLayoutCompat? = null
    private var layoutShareChartEast: LinearLayoutCompat? = null


    /**
     * Layouts captured as images by shareChart.
     */
    private var layoutScreenSnapNorthChart: LinearLayoutCompat? = null
    private var layoutScreenSnapSouthChart: LinearLayoutCompat? = null
    private var layoutScreenSnapEastChart: LinearLayoutCompat? = null

    /**
     * Date and place lines under each chart.
     */
    var dateNorthChart: AppCompatTextView? = null
    var dateEastChart: AppCompatTextView? = null
    var dateSouthChart: AppCompatTextView? = null
    /**
     * Inflater for the popup rows of AdapterPopUp, taken from the activity in onCreateView.
     */
    private lateinit var inflater: LayoutInflater
    /**
     * Bold face given to each token view by setTextSizeAndText.
     */
    private var robotoBold: Typeface? = null
    var toggleDestinyPoint: SwitchCompat? = null
    var toggleJaiminiKarakas: SwitchCompat? = null


    /**
     * Builds the whole screen in a fixed order: views are bound and labels localised, switches are
     * seeded and get listeners, the arguments are read, the chart type lists are built, and
     * finally LoadDataChart and the default style are started, each of which issues a chart load.
     * Code placed before the argument reading can't rely on lat, lon or locationOffset yet.
     */
    override fun onCreateView(inf: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inf, container, savedInstanceState)
        inflateView = inf.inflate(R.layout.fragment_profile_detail_current_transit_chart, container, false)
        println("://" + " onCreateView ")

        // Offline, the title comes from the language prefs and the horizontal chart type picker is
        // hidden; online, the bar gets the "profilecurrenttransit" key instead.
        if (prefs.isAppInOfflineMode) {
            mBaseActivity!!.setupNavigationBar(prefs.languagePrefs.str_add_on_title_current_transit, "", true, inflateView)

            inflateView.findViewById<RecyclerView>(R.id.recycler_chartflag).visibility = View.GONE

        } else {
            mBaseActivity!!.setupNavigationBar("", "profilecurrenttransit", true, inflateView)
        }

        // The view event is logged only for users who own the current transit feature.
        if (Pricing.getProfileCurrentTransit()) {
            NativeUtils.eventnew("transit_charts", Pricing.getProfileCurrentTransit(), false)
            CIOPurchaseEvent("", "", false, false, true, true, "profile_current_transit_view")

        }
        recylerView_panchapakshi = inflateView.findViewById(R.id.recylerView_panchapakshi)
        inflateView.findViewById<LinearLayoutCompat>(R.id.lay_zoom).visibility = View.VISIBLE
        seekBar = inflateView.findViewById(R.id.seekBar)
        // The seek bar counts from 0 while font sizes start at 10: a stored size of 16 shows
        // progress 6, and the listener below adds the 10 back.
        seekBar.progress = prefs.chartFontSizeCustomize - 10
        inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change).text = prefs.languagePrefs.str_change
        inflateView.findViewById<AppCompatTextView>(R.id.updated_place_change).text = prefs.languagePrefs.str_change
        inflateView.findViewById<AppCompatTextView>(R.id.change_ac).text = prefs.languagePrefs.str_change_asc_to
        inflateView.findViewById<AppCompatTextView>(R.id.tvCurrentDashaKey).text = prefs.languagePrefs.str_current_dasha
        inflateView.findViewById<AppCompatTextView>(R.id.tv_title_hora).text = prefs.languagePrefs.str_current_hora
        inflateView.findViewById<AppCompatTextView>(R.id.tv_show_birth_chart_planets).text = prefs.languagePrefs.str_show_birth_chart_planets


        lay_additional_details = inflateView.findViewById(R.id.lay_additional_details)
        lay_d1_info = inflateView.findViewById(R.id.lay_d1_info)
        lay_hide_show_details = inflateView.findViewById(R.id.lay_hide_show_details)
        img_show_hide = inflateView.findViewById(R.id.img_show_hide)

        // The first tap only fetches; the reply opens the panel and sets opened, so later taps
        // toggle the panel locally without another request.
        lay_hide_show_details.setOnClickListener {
            if (!opened) {
                getAdditionalDetails()
            } else {
                if (lay_additional_details.visibility == View.GONE) {
                    img_show_hide.rotation = 360f
                    lay_additional_details.visibility = View.VISIBLE
                } else {
                    img_show_hide.rotation = 90f
                    lay_additional_details.visibility = View.GONE
                }
            }

        }

        northChartName = inflateView.findViewById(R.id.northChartName) as AppCompatTextView
        southChartName = inflateView.findViewById(R.id.southChartName) as AppCompatTextView
        eastChartName = inflateView.findViewById(R.id.eastChartName) as AppCompatTextView


        layoutScreenSnapNorthChart = inflateView.findViewById(R.id.layoutScreenSnapNorthChart)
        layoutShareChartNorth = inflateView.findViewById(R.id.layoutShareChartNorth)
        layoutScreenSnapSouthChart = inflateView.findViewById(R.id.layoutScreenSnapSouthChart)
        layoutShareChartSouth = inflateView.findViewById(R.id.layoutShareChartSouth)
        layoutScreenSnapEastChart = inflateView.findViewById(R.id.layoutScreenSnapEastChart)
        layoutShareChartEast = inflateView.findViewById(R.id.layoutShareChartEast)

        dateNorthChart = inflateView.findViewById(R.id.northChartDOB)
        dateSouthChart = inflateView.findViewById(R.id.southChartDOB)
        dateEastChart = inflateView.findViewById(R.id.eastChartDOB)

        // Online and offline save through different callback classes, and API 33 (TIRAMISU) and
        // above go through the Android 13 storage permission request instead of the older one;
        // each callback receives this fragment.
        inflateView.findViewById<AppCompatTextView>(R.id.tvSaveChart)?.setOnClickListener {
            println("://" + " click received")
            if (prefs.isAppInOfflineMode) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    mBaseActivity?.enableStoragePermissionAndroid13(SaveChartCallback(this@FragmentProfileDetailCurrentTransitChart))
                } else {
                    mBaseActivity?.enableStoragePermission(SaveChartCopyCallback(this@FragmentProfileDetailCurrentTransitChart))
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    mBaseActivity?.enableStoragePermissionAndroid13(LoadChartCallback(this@FragmentProfileDetailCurrentTransitChart))
                } else {
                    mBaseActivity?.enableStoragePermission(LoadChartCopyCallback(this@FragmentProfileDetailCurrentTransitChart))
                }
            }
        }

        val tvTodaysYogas = inflateView.findViewById<AppCompatTextView>(R.id.tvTodaysYogas)
        // A forward arrow marks the feature as owned and a lock as not owned; the same Pricing
        // check decides what the tap below does.
        if (Pricing.getYogas()) {
            tvTodaysYogas.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_calc_forward_white, 0)
        } else {
            tvTodaysYogas.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_lock_white, 0)
        }
        // Owners open the yoga screen for the current transit place and time, with ":00" appended
        // so "…14:05" becomes "…14:05:00"; others get the purchase popup for that feature.
        inflateView.findViewById<View>(R.id.layoutTodaysYogas).setOnClickListener {
            if (Pricing.getYogas()) {

                NativeUtils.event("TodaysYogas", false)
                val intent = Intent(requireContext(), TodayYogaActivity::class.java)
                intent.putExtra("Latitude", lat)
                intent.putExtra("Longitude", lon)
                intent.putExtra("Place", placeName)
                intent.putExtra("LocationOffset", locationOffset)
                intent.putExtra("Date", timeforservice + ":00")

                startActivity(intent)
            } else {
                NativeUtils.event("TodaysYogas", false)
                val intent = Intent(requireContext(), NewInAppPopUp::class.java)
                intent.putExtra("productId", "1217")
                intent.putExtra("productDeeplink", "todayyogas")
                startActivity(intent)
            }
        }


        make_default = inflateView.findViewById(R.id.make_default) as AppCompatTextView
        make_ascdent = inflateView.findViewById(R.id.make_ascdent) as AppCompatTextView
        ascendent_tick = inflateView.findViewById(R.id.ascendent_tick) as AppCompatImageView
        default_tick = inflateView.findViewById(R.id.default_tick) as AppCompatImageView
        ascdent_holder = inflateView.findViewById(R.id.ascdent_holder) as LinearLayoutCompat

        make_default.text = prefs.languagePrefs.str_default
        make_ascdent.text = prefs.languagePrefs.str_make_planet_as_a_ascendent

        // Closes the ascendant panel without changing Ascendant.
        inflateView.findViewById<View>(R.id.close_asc).setOnClickListener {
            ascdent_holder.visibility = View.GONE
        }

        inflateView.findViewById<AppCompatTextView>(R.id.tv_header_nakshatra).text = prefs.languagePrefs.str_nakshatra
        inflateView.findViewById<AppCompatTextView>(R.id.tv_header_planet).text = prefs.languagePrefs.str_planet

        inflateView.findViewById<AppCompatTextView>(R.id.tv_transit_score_ashtakavarga).text = prefs.languagePrefs.str_transit_score_ashtakavarga
        inflateView.findViewById<AppCompatTextView>(R.id.title_ashtagavarga).text = prefs.languagePrefs.str_ashtakavarga

        inflateView.findViewById<AppCompatTextView>(R.id.tv_header_pada).text = prefs.languagePrefs.str_pada

        inflateView.findViewById<AppCompatTextView>(R.id.tv_header_rasi).text = prefs.languagePrefs.str_rasi

        // Each change stores progress + 10 as the chart font size and redraws the current style
        // from the cached charts, so no request is made; drawing errors are logged and ignored.
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                try {
                    prefs.chartFontSizeCustomize = progress + 10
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

        navigationBarBack = inflateView.findViewById(R.id.navigationBarBack) as AppCompatTextView
        saveChart = inflateView.findViewById(R.id.saveChart) as AppCompatTextView
        chartflag = inflateView.findViewById(R.id.saveChart) as AppCompatTextView
        tvShortcut = inflateView.findViewById(R.id.saveChart) as AppCompatTextView
        tvShare = inflateView.findViewById(R.id.saveChart) as AppCompatTextView


        toggleArudhalagnas = inflateView.findViewById<SwitchCompat>(R.id.toggleArudhalagnas)
        toggleDestinyPoint = inflateView.findViewById<SwitchCompat>(R.id.toggleDestinyPoint)
        toggleAshtakavarga = inflateView.findViewById<SwitchCompat>(R.id.toggle_ashtakavarga)
        toggleJaiminiKarakas = inflateView.findViewById<SwitchCompat>(R.id.toggleJaiminiKarakas)
        toggleSpecialLagnas = inflateView.findViewById<SwitchCompat>(R.id.toggleSpecialLagnas)
        toggleHouseNumber = inflateView.findViewById<SwitchCompat>(R.id.toggleHouseNumber)
        // The switch is set here, before its listener is attached in the next block, so seeding it
        // from prefs triggers no request.
        if (prefs.isShowHouseNumber) {
            ShowHouseNumber = "Y"
            if (null != toggleHouseNumber) {
                toggleHouseNumber?.isChecked = true
            }
        } else {
            ShowHouseNumber = "N"
            if (null != toggleHouseNumber) {
                toggleHouseNumber?.isChecked = false
            }
        }
        if (null != toggleHouseNumber) {


            // Persists the choice through setSettingsHouseAndDegree with an empty second value,
            // then reloads from the server.
            toggleHouseNumber?.setOnCheckedChangeListener { button: CompoundButton?, checked: Boolean ->
                if (checked) {
                    ShowHouseNumber = "Y"
                } else {
                    ShowHouseNumber = "N"
                }
                setSettingsHouseAndDegree(requireActivity(), ShowHouseNumber, "")
                callCurrentTransitChart()

            }
        }

        if (null != toggleArudhalagnas) {
            // Arudha padas need their purchase: turning the switch off removes the ARUDHA_LAGNA
            // key and reloads, turning it on adds the key. Without the purchase the switch is put
            // back to off and the purchase popup opens. In offline mode onViewCreated replaces
            // this listener.
            toggleArudhalagnas?.setOnCheckedChangeListener { button: CompoundButton?, checked: Boolean ->
                if (Pricing.getArudhaLagna()) {
                    if (!checked) {
                        // The loop breaks right after remove, so the iterator is never advanced
                        // over the changed list and no ConcurrentModificationException is raised;
                        // only the first entry with the key is removed.
                        for (data in appendJsonInputs) {
                            if (data.Key == "ARUDHA_LAGNA") {
                                appendJsonInputs.remove(data);
                                break;
                            }
                        }

                        callCurrentTransitChart()

                    } else {

                        val input = AppendJsonInput()
                        input.Key = "ARUDHA_LAGNA"
                        appendJsonInputs.add(input)
                    }

                } else {
                    toggleArudhalagnas?.isChecked = false
                    val intent = Intent(requireContext(), NewInAppPopUp::class.java)
                    intent.putExtra("productId", "1029")
                    startActivity(intent)
                }

            }
        }
        if (null != toggleDestinyPoint) {
            // Unlocked by any one of three purchases. Turning on adds a key for each purchase
            // owned, so owning only the fortune point adds just FORTUNE_POINT; turning off removes
            // whichever of the three keys are present; both then reload.
            toggleDestinyPoint?.setOnCheckedChangeListener { button: CompoundButton?, checked: Boolean ->
                if (Pricing.getBadhaka()
                    || Pricing.getDestinyPoint()
                    || Pricing.getFortune()
                ) {
                    if (!checked) {
                        for (data in appendJsonInputs) {
                            if (data.Key == "BADHAKA_HOUSE") {
                                appendJsonInputs.remove(data);
                                break;
                            }
                        }
                        for (data in appendJsonInputs) {
                            if (data.Key == "DESTINY_POINT") {
                                appendJsonInputs.remove(data);
                                break;
                            }
                        }
                        for (data in appendJsonInputs) {
                            if (data.Key == "FORTUNE_POINT") {
                                appendJsonInputs.remove(data);
                                break;
                            }
                        }

                    } else {
                        if (Pricing.getBadhaka()) {
                            val input = AppendJsonInput()
                            input.Key = "BADHAKA_HOUSE"
                            appendJsonInputs.add(input)
                        }
                        if (Pricing.getDestinyPoint()) {
                            val input = AppendJsonInput()
                            input.Key = "DESTINY_POINT"
                            appendJsonInputs.add(input)
                        }
                        if (Pricing.getFortune()) {
                            val input = AppendJsonInput()
                            input.Key = "FORTUNE_POINT"
                            appendJsonInputs.add(input)
                        }
                    }
                    callCurrentTransitChart()
                } else {
                    toggleDestinyPoint?.isChecked = false
                    val intent = Intent(requireContext(), NewInAppPopUp::class.java)
                    // Later putExtra calls with the same key overwrite earlier ones: with none of
                    // the three owned, 1222 is replaced by 1087 before the popup starts.
                    if (!Pricing.getBadhaka()) {
                        intent.putExtra("productId", "1222")
                    }
                    if (!Pricing.getDestinyPoint()) {
                        intent.putExtra("productId", "1087")
                    } else if (!Pricing.getFortune()) {
                        intent.putExtra("productId", "1010")
                    }
                    startActivity(intent)
                }

            }
        }

        if (null != toggleAshtakavarga) {
            // Ashtakavarga key switch. The listener attached to the same switch near the end of
            // this method replaces this one, because a CompoundButton keeps a single change
            // listener.
            toggleAshtakavarga?.setOnCheckedChangeListener { button: CompoundButton?, checked: Boolean ->
                if (Pricing.getAshtakavarga()) {
                    if (!checked) {

                        for (data in appendJsonInputs) {
                            if (data.Key == "ASHTAKAVARGA") {
                                appendJsonInputs.remove(data);
                                break;
                            }
                        }
                    } else {
                        val input = AppendJsonInput()
                        input.Key = "ASHTAKAVARGA"
                        appendJsonInputs.add(input)
                    }
                    callCurrentTransitChart()
                } else {
                    toggleAshtakavarga?.isChecked = false
                    val intent = Intent(requireContext(), AshtagavargaNewPurchaseActivity::class.java)
                    intent.putExtra("Goto", "CANVAS_MODULE")
                    startActivity(intent)
                }

            }
        }

        if (null != toggleJaiminiKarakas) {
            // Jaimini karakas need their own purchase; with it the key is added or removed and the
            // chart reloads either way.
            toggleJaiminiKarakas?.setOnCheckedChangeListener { button: CompoundButton?, checked: Boolean ->
                if (Pricing.getJaiminiKarakas()) {
                    if (!checked) {
                        for (data in appendJsonInputs) {
                            if (data.Key == "JAIMINI_KARAKAS") {
                                appendJsonInputs.remove(data);
                                break;
                            }
                        }
                    } else {
                        val input = AppendJsonInput()
                        input.Key = "JAIMINI_KARAKAS"
                        appendJsonInputs.add(input)
                    }
                    callCurrentTransitChart()
                } else {
                    toggleJaiminiKarakas?.isChecked = false
                    val intent = Intent(requireContext(), NewInAppPopUp::class.java)
                    intent.putExtra("productId", "1227")
                    startActivity(intent)
                }
            }
        }
        if (null != toggleSpecialLagnas) {
            // Special lagnas have no purchase check: the key is added or removed and the chart
            // reloads.
            toggleSpecialLagnas?.setOnCheckedChangeListener { button: CompoundButton?, checked: Boolean ->
                if (!checked) {

                    for (data in appendJsonInputs) {
                        if (data.Key == "SPECIAL_LAGNAS") {
                            appendJsonInputs.remove(data);
                            break;
                        }
                    }
                } else {
                    val input = AppendJsonInput()
                    input.Key = "SPECIAL_LAGNAS"
                    appendJsonInputs.add(input)
                }

                callCurrentTransitChart()
            }
        }



        // Wires the shared share controls of the screen with this screen's key.
        shareModule(inflateView, "profilecurrenttransit")


        // Returns to the default ascendant: clears Ascendant, swaps the ticks, closes the panel
        // and reloads when connected.
        make_default.setOnClickListener {
            try {
                Ascendant = null
                ascendent_tick.visibility = View.GONE
                default_tick.visibility = View.VISIBLE
                ascdent_holder.visibility = View.GONE

                if (NativeUtils.isDeveiceConnected()) {
                    callCurrentTransitChart()

                }

            } catch (e: Exception) {
                L.error(e)
            }
        }

        // Uses the house tapped in the north chart, whose SignNumber becomes Ascendant: tapping
        // position 3 reads charts[2], and if its sign is 7 the request sends Ascendant "7". An
        // index outside charts is caught and logged.
        make_ascdent.setOnClickListener {
            try {
                Ascendant = charts[SelectedPosition]["SignNumber"].toString()
                ascendent_tick.visibility = View.VISIBLE
                default_tick.visibility = View.GONE
                ascdent_holder.visibility = View.GONE
                if (NativeUtils.isDeveiceConnected()) {
                    callCurrentTransitChart()

                }

            } catch (e: Exception) {
                L.error(e)
            }
        }
        recyclerView_ChartFlags = inflateView.findViewById(R.id.recycler_chartflag) as RecyclerView

        // The date and time dialogs start from the fragment's creation time.
        Year = calendar.get(Calendar.YEAR)
        Month = calendar.get(Calendar.MONTH)
        Day = calendar.get(Calendar.DAY_OF_MONTH)
        hour = calendar.get(Calendar.HOUR_OF_DAY)
        minute = calendar.get(Calendar.MINUTE)
        second = calendar.get(Calendar.SECOND)
        // The switch is set before its listener is attached further down, so seeding it does not
        // reload.
        BirthPlanetsFlag = prefs.transitBirthChartFlag

        (inflateView.findViewById(R.id.show_birth) as SwitchCompat).isChecked = BirthPlanetsFlag == "Y"
        val bundle = arguments

        // Reads the arguments with fallbacks. An exception part way, such as a null bundle
        // reaching bundle!!, skips every assignment after it; the catch only prints the trace.
        try {
            ProfileId = if (bundle != null) bundle.getString("ProfileId") else null
            if (ProfileId == null || ProfileId.equals("")) {
                ProfileId = prefs.masterProfileId
            }

            // A null or empty "Naklist" falls back to NativeUtils.getChartTypes(false), and
            // "NaklistDes" likewise to the default descriptions.
            list = if (bundle != null) bundle.getStringArrayList("Naklist") else null
            if (list != null) {
                if (list!!.size == 0) {
                    list = NativeUtils.getChartTypes(false)
                }
            } else {
                list = NativeUtils.getChartTypes(false)
            }
            listdes = if (bundle != null) bundle.getStringArrayList("NaklistDes") else null
            if (listdes != null) {
                if (listdes!!.size == 0) {
                    listdes = NativeUtils.getChartTypesDescriptions(false)
                }
            } else {
                listdes = NativeUtils.getChartTypesDescriptions(false)
            }

            ProfileName = bundle!!.getString("ProfileName")
            if (ProfileName == null || ProfileName.equals("")) {
                ProfileName = prefs.masterProfileName
            }

            // Offline, the birth place and date are needed for the on-device calculations; each
            // value falls back to the master profile.
            if (prefs.isAppInOfflineMode) {
                birthlat = bundle.getString("birthlat").toString()
                if (birthlat == null || birthlat.equals("")) {
                    birthlat = prefs.masterProfileLatitude
                }
                birthlon = bundle.getString("birthlon").toString()
                if (birthlon == null || birthlon.equals("")) {
                    birthlon = prefs.masterProfileLongitude
                }
                birthlocationOffset = bundle.getString("birthlocationOffset").toString()
                if (birthlocationOffset == null || birthlocationOffset.equals("")) {
                    birthlocationOffset = prefs.masterProfileLocationOffset
                }


                birthDate = bundle.getString("birthDate").toString()
                if (birthDate == null || birthDate.equals("")) {
                    birthDate = prefs.masterProfileDOB
                }


            }
            DefaultUserId = bundle.getString("DefaultUserId")


            // Transit coordinates, offset and place name fall back to the activity's stored
            // location when the argument is null or empty.
            lat = bundle.getString("lat")
            if (lat == null || lat.equals("")) {
                lat = mBaseActivity!!.getZLatitude();
            }
            lon = bundle.getString("lon")
            if (lon == null || lon.equals("")) {
                lon = mBaseActivity!!.getZLongitude();
            }
            locationOffset = bundle.getString("locationOffset") ?: ""
            if (locationOffset == null || locationOffset.equals("")) {
                locationOffset = mBaseActivity!!.getZLocationOffset();
            }

            placeName = bundle.getString("placename")

            if (placeName == null || placeName.equals("")) {
                placeName = mBaseActivity!!.getZLocationName();
            }
            // A second read from "ChartTypes" replaces the list taken from "Naklist"; only an
            // absent key falls back to the defaults, while an empty list is kept as is.
            list = bundle.getStringArrayList("ChartTypes")
            if (list == null) {
                list = NativeUtils.getChartTypes(false)
            }
            listdes = bundle.getStringArrayList("ChartTypesDes")
            if (listdes == null) {
                listdes = NativeUtils.getChartTypesDescriptions(false)
            }

            dobFormated = bundle.getString("dobFormated") ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // When embedded in the canvas screen the fragment drops its background, navigation bar and
        // profile selector.
        if (bundle != null && bundle.containsKey("IsFromCanvas")) {
            if (bundle.getBoolean("IsFromCanvas", false)) {
                inflateView.findViewById<RelativeLayout>(R.id.lay_main).setBackgroundColor(Color.TRANSPARENT)
                inflateView.findViewById<LinearLayoutCompat>(R.id.lay_navigationBar).visibility = View.GONE
                inflateView.findViewById<RelativeLayout>(R.id.updated_profile_select).visibility = View.GONE
            } else {
                inflateView.findViewById<LinearLayoutCompat>(R.id.lay_navigationBar).visibility = View.VISIBLE
                inflateView.findViewById<RelativeLayout>(R.id.updated_profile_select).visibility = View.VISIBLE
            }
        }


        nak_container = inflateView.findViewById(R.id.nak_container)
        llChandrabalaContainer = inflateView.findViewById(R.id.llChandrabalaContainer)

        // Offline, the birth date text comes from the "birthDate" argument, or from the master
        // profile's DOB reformatted from "yyyy-MM-dd HH:mm:ss" to "EEE, MMM dd yyyy, hh:mm a"; it
        // is then parsed back into birthCalendar. The second form has no seconds, so a DOB at
        // 06:30:45 ends up as 06:30:00.
        if (prefs.isAppInOfflineMode) {
            try {
                dob_s = if (bundle != null) bundle.getString("birthDate") else null
                if (dob_s == null || dob_s.equals("null") || dob_s!!.equals("")) {
                    val sdf = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss")
                    val sdf2 = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a")
                    val days = sdf.parse(prefs.masterProfileDOB)
                    dob_s = sdf2.format(days)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // A parse failure is logged and leaves birthCalendar at the current time.
            try {
                val sdf = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a")
                val days = sdf.parse(dob_s)
                birthCalendar.time = days
            } catch (e: Exception) {
                L.error(e)
            }
        }

        layoutChart = inflateView.findViewById(R.id.layoutChart)
        add_content = inflateView.findViewById(R.id.add_content)


        inflater = getmActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        location_name = inflateView.findViewById(R.id.updated_place)
        tvNorth = inflateView.findViewById(R.id.tvNorth)
        tvSouth = inflateView.findViewById(R.id.tvSouth)
        tvEast = inflateView.findViewById(R.id.tvEast)

        chartflagView = inflateView.findViewById(R.id.chartflag) as AppCompatTextView
        updated_date = inflateView.findViewById(R.id.updated_date)
        updated_time = inflateView.findViewById(R.id.updated_time)
        // timeforservice, selectedDate and both labels are derived from changeCalender, which
        // starts at the current time.
        selectedDate = changeCalender.time
        timeforservice = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm").format(changeCalender.time)
        val date = NativeUtils.dateFormatter("EEE, MMM dd, yyyy").format(changeCalender.time)
        val time = NativeUtils.dateFormatter(prefs.selectedTimeFormat).format(changeCalender.time)
        updated_date.text = date
        updated_time.text = time


        robotoBold = NativeUtils.helvaticaBold()


        //Get configured display size
        val display = getmActivity().windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        val width = size.x
        val height = size.y
        location_name.text = placeName
        asc_name = inflateView.findViewById(R.id.asc_name)
        // The ascendant popup content is inflated once and reused on every open, so its entries
        // keep the colours of the last selection.
        var inflater = getmActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)
        morePopup_view2 = (inflater as LayoutInflater).inflate(R.layout.nadi_planets_popup, null)
        moon = morePopup_view2.findViewById(R.id.moon)
        sun = morePopup_view2.findViewById(R.id.sun)
        venus = morePopup_view2.findViewById(R.id.venus)
        mars = morePopup_view2.findViewById(R.id.mars)
        jup = morePopup_view2.findViewById(R.id.jup)
        saturn = morePopup_view2.findViewById(R.id.saturn)
        mercury = morePopup_view2.findViewById(R.id.mercury)
        ascendant = morePopup_view2.findViewById(R.id.ascendant)
        rahu = morePopup_view2.findViewById(R.id.rahu)
        ketu = morePopup_view2.findViewById(R.id.ketu)
        asc_name.setOnClickListener {
            my_popup2 = PopupBelowAnchor200(it)
            my_popup2!!.setContentView(morePopup_view2)
            my_popup2!!.showAt()
        }

        // The default ascendant is the ascendant itself, drawn in the highlight colour with every
        // planet in grey.
        Planet = "Ascendant"


        mercury.setTextColor(Color.parseColor("#4f4f4f"))
        moon.setTextColor(Color.parseColor("#4f4f4f"))
        sun.setTextColor(Color.parseColor("#4f4f4f"))
        venus.setTextColor(Color.parseColor("#4f4f4f"))
        mars.setTextColor(Color.parseColor("#4f4f4f"))
        jup.setTextColor(Color.parseColor("#4f4f4f"))
        saturn.setTextColor(Color.parseColor("#4f4f4f"))
        ascendant.setTextColor(Color.parseColor("#9a5dff"))
        rahu.setTextColor(Color.parseColor("#4f4f4f"))
        ketu.setTextColor(Color.parseColor("#4f4f4f"))

        // Picking the entry that is already selected does nothing; otherwise it becomes Planet,
        // takes the highlight colour, closes the popup and reloads on the device or from the
        // server. The handlers below follow the same pattern for each body.
        moon.setOnClickListener {
            if (Planet != "Moon") {
                Planet = "Moon"
                moon.setTextColor(Color.parseColor("#9a5dff"))
                sun.setTextColor(Color.parseColor("#4f4f4f"))
                venus.setTextColor(Color.parseColor("#4f4f4f"))
                mars.setTextColor(Color.parseColor("#4f4f4f"))
                jup.setTextColor(Color.parseColor("#4f4f4f"))
                saturn.setTextColor(Color.parseColor("#4f4f4f"))
                mercury.setTextColor(Color.parseColor("#4f4f4f"))
                ascendant.setTextColor(Color.parseColor("#4f4f4f"))
                rahu.setTextColor(Color.parseColor("#4f4f4f"))
                ketu.setTextColor(Color.parseColor("#4f4f4f"))
                my_popup2!!.dismiss()

                if (prefs.isAppInOfflineMode) {
                    LoadOfflineData().execute()
                } else {
                    if (NativeUtils.isDeveiceConnected()) {
                        callCurrentTransitChart()
                    }
                }
            }
        }
        sun.setOnClickListener {
            if (Planet != "Sun") {
                Planet = "Sun"
                sun.setTextColor(Color.parseColor("#9a5dff"))
                moon.setTextColor(Color.parseColor("#4f4f4f"))
                venus.setTextColor(Color.parseColor("#4f4f4f"))
                mars.setTextColor(Color.parseColor("#4f4f4f"))
                jup.setTextColor(Color.parseColor("#4f4f4f"))
                saturn.setTextColor(Color.parseColor("#4f4f4f"))
                mercury.setTextColor(Color.parseColor("#4f4f4f"))
                ascendant.setTextColor(Color.parseColor("#4f4f4f"))
                rahu.setTextColor(Color.parseColor("#4f4f4f"))
                ketu.setTextColor(Color.parseColor("#4f4f4f"))
                my_popup2!!.dismiss()
                if (prefs.isAppInOfflineMode) {
                    LoadOfflineData().execute()
                } else {
                    if (NativeUtils.isDeveiceConnected()) {
                        callCurrentTransitChart()
                    }
                }
            }

        }
        venus.setOnClickListener {
            if (Planet != "Venus") {
                Planet = "Venus"
                venus.setTextColor(Color.parseColor("#9a5dff"))
                moon.setTextColor(Color.parseColor("#4f4f4f"))
                sun.setTextColor(Color.parseColor("#4f4f4f"))
                mars.setTextColor(Color.parseColor("#4f4f4f"))
                jup.setTextColor(Color.parseColor("#4f4f4f"))
                saturn.setTextColor(Color.parseColor("#4f4f4f"))
                mercury.setTextColor(Color.parseColor("#4f4f4f"))
                ascendant.setTextColor(Color.parseColor("#4f4f4f"))
                rahu.setTextColor(Color.parseColor("#4f4f4f"))
                ketu.setTextColor(Color.parseColor("#4f4f4f"))
                my_popup2!!.dismiss()
                if (prefs.isAppInOfflineMode) {
                    LoadOfflineData().execute()
                } else {
                    if (NativeUtils.isDeveiceConnected()) {
                        callCurrentTransitChart()
                    }
                }
            }
        }
        mars.setOnClickListener {
            if (Planet != "Mars") {
                Planet = "Mars"
                mars.setTextColor(Color.parseColor("#9a5dff"))
                moon.setTextColor(Color.parseColor("#4f4f4f"))
                sun.setTextColor(Color.parseColor("#4f4f4f"))
                venus.setTextColor(Color.parseColor("#4f4f4f"))
                jup.setTextColor(Color.parseColor("#4f4f4f"))
                saturn.setTextColor(Color.parseColor("#4f4f4f"))
                mercury.setTextColor(Color.parseColor("#4f4f4f"))
                ascendant.setTextColor(Color.parseColor("#4f4f4f"))
                rahu.setTextColor(Color.parseColor("#4f4f4f"))
                ketu.setTextColor(Color.parseColor("#4f4f4f"))
                my_popup2!!.dismiss()
                if (prefs.isAppInOfflineMode) {
                    LoadOfflineData().execute()
                } else {
                    if (NativeUtils.isDeveiceConnected()) {
                        callCurrentTransitChart()
                    }
                }
            }
        }
        jup.setOnClickListener {
            if (Planet != "Jupiter") {
                Planet = "Jupiter"
                jup.setTextColor(Color.parseColor("#9a5dff"))
                moon.setTextColor(Color.parseColor("#4f4f4f"))
                sun.setTextColor(Color.parseColor("#4f4f4f"))
                venus.setTextColor(Color.parseColor("#4f4f4f"))
                mars.setTextColor(Color.parseColor("#4f4f4f"))
                saturn.setTextColor(Color.parseColor("#4f4f4f"))
                mercury.setTextColor(Color.parseColor("#4f4f4f"))
                ascendant.setTextColor(Color.parseColor("#4f4f4f"))
                rahu.setTextColor(Color.parseColor("#4f4f4f"))
                ketu.setTextColor(Color.parseColor("#4f4f4f"))
                my_popup2!!.dismiss()
                if (prefs.isAppInOfflineMode) {
                    LoadOfflineData().execute()
                } else {
                    if (NativeUtils.isDeveiceConnected()) {
                        callCurrentTransitChart()
                    }
                }
            }
        }
        saturn.setOnClickListener {
            if (Planet != "Saturn") {
                Planet = "Saturn"
                saturn.setTextColor(Color.parseColor("#9a5dff"))
                moon.setTextColor(Color.parseColor("#4f4f4f"))
                sun.setTextColor(Color.parseColor("#4f4f4f"))
                venus.setTextColor(Color.parseColor("#4f4f4f"))
                mars.setTextColor(Color.parseColor("#4f4f4f"))
                jup.setTextColor(Color.parseColor("#4f4f4f"))
                mercury.setTextColor(Color.parseColor("#4f4f4f"))
                ascendant.setTextColor(Color.parseColor("#4f4f4f"))
                rahu.setTextColor(Color.parseColor("#4f4f4f"))
                ketu.setTextColor(Color.parseColor("#4f4f4f"))
                my_popup2!!.dismiss()
                if (prefs.isAppInOfflineMode) {
                    LoadOfflineData().execute()
                } else {
                    if (NativeUtils.isDeveiceConnected()) {
                        callCurrentTransitChart()
                    }
                }
            }
        }

        mercury.setOnClickListener {
            if (Planet != "Mercury") {
                Planet = "Mercury"
                mercury.setTextColor(Color.parseColor("#9a5dff"))
                moon.setTextColor(Color.parseColor("#4f4f4f"))
                sun.setTextColor(Color.parseColor("#4f4f4f"))
                venus.setTextColor(Color.parseColor("#4f4f4f"))
                mars.setTextColor(Color.parseColor("#4f4f4f"))
                jup.setTextColor(Color.parseColor("#4f4f4f"))
                saturn.setTextColor(Color.parseColor("#4f4f4f"))
                ascendant.setTextColor(Color.parseColor("#4f4f4f"))
                rahu.setTextColor(Color.parseColor("#4f4f4f"))
                ketu.setTextColor(Color.parseColor("#4f4f4f"))
                my_popup2!!.dismiss()
                if (prefs.isAppInOfflineMode) {
                    LoadOfflineData().execute()
                } else {
                    if (NativeUtils.isDeveiceConnected()) {
                        callCurrentTransitChart()
                    }
                }
            }
        }
        ascendant.setOnClickListener {
            if (Planet != "Ascendant") {
                Planet = "Ascendant"
                mercury.setTextColor(Color.parseColor("#4f4f4f"))
                moon.setTextColor(Color.parseColor("#4f4f4f"))
                sun.setTextColor(Color.parseColor("#4f4f4f"))
                venus.setTextColor(Color.parseColor("#4f4f4f"))
                mars.setTextColor(Color.parseColor("#4f4f4f"))
                jup.setTextColor(Color.parseColor("#4f4f4f"))
                saturn.setTextColor(Color.parseColor("#4f4f4f"))
                ascendant.setTextColor(Color.parseColor("#9a5dff"))
                rahu.setTextColor(Color.parseColor("#4f4f4f"))
                ketu.setTextColor(Color.parseColor("#4f4f4f"))
                my_popup2!!.dismiss()
                if (prefs.isAppInOfflineMode) {
                    LoadOfflineData().execute()
                } else {
                    if (NativeUtils.isDeveiceConnected()) {
                        callCurrentTransitChart()
                    }
                }
            }
        }

        rahu.setOnClickListener {
            if (Planet != "Rahu") {
                Planet = "Rahu"
                mercury.setTextColor(Color.parseColor("#4f4f4f"))
                moon.setTextColor(Color.parseColor("#4f4f4f"))
                sun.setTextColor(Color.parseColor("#4f4f4f"))
                venus.setTextColor(Color.parseColor("#4f4f4f"))
                mars.setTextColor(Color.parseColor("#4f4f4f"))
                jup.setTextColor(Color.parseColor("#4f4f4f"))
                saturn.setTextColor(Color.parseColor("#4f4f4f"))
                ascendant.setTextColor(Color.parseColor("#4f4f4f"))
                rahu.setTextColor(Color.parseColor("#9a5dff"))
                ketu.setTextColor(Color.parseColor("#4f4f4f"))
                my_popup2!!.dismiss()
                if (prefs.isAppInOfflineMode) {
                    LoadOfflineData().execute()
                } else {
                    if (NativeUtils.isDeveiceConnected()) {
                        callCurrentTransitChart()
                    }
                }
            }
        }

        ketu.setOnClickListener {
            if (Planet != "Ketu") {
                Planet = "Ketu"
                mercury.setTextColor(Color.parseColor("#4f4f4f"))
                moon.setTextColor(Color.parseColor("#4f4f4f"))
                sun.setTextColor(Color.parseColor("#4f4f4f"))
                venus.setTextColor(Color.parseColor("#4f4f4f"))
                mars.setTextColor(Color.parseColor("#4f4f4f"))
                jup.setTextColor(Color.parseColor("#4f4f4f"))
                saturn.setTextColor(Color.parseColor("#4f4f4f"))
                ascendant.setTextColor(Color.parseColor("#4f4f4f"))
                rahu.setTextColor(Color.parseColor("#4f4f4f"))
                ketu.setTextColor(Color.parseColor("#9a5dff"))
                my_popup2!!.dismiss()
                if (prefs.isAppInOfflineMode) {
                    LoadOfflineData().execute()
                } else {
                    if (NativeUtils.isDeveiceConnected()) {
                        callCurrentTransitChart()
                    }
                }
            }
        }
        (inflateView.findViewById(R.id.show_birth) as SwitchCompat).setOnCheckedChangeListener { buttonView, isChecked ->
            println("://" + " prefs.isAppInOfflineMode " + prefs.isAppInOfflineMode)
            // Offline the chart is just recomputed on the device. Online it reloads and then
            // stores the choice through setSettings, and the stored flag seeds this switch next
            // time.
            if (prefs.isAppInOfflineMode) {
                if (isChecked) {
                    BirthPlanetsFlag = "Y"
                    LoadOfflineData().execute()
                } else {
                    BirthPlanetsFlag = "N"
                    LoadOfflineData().execute()
                }
            } else {
                if (isChecked) {
                    BirthPlanetsFlag = "Y"
                    if (NativeUtils.isDeveiceConnected()) {
                        callCurrentTransitChart()
                    }
                    setSettings()
                } else {
                    BirthPlanetsFlag = "N"
                    if (NativeUtils.isDeveiceConnected()) {
                        callCurrentTransitChart()
                    }
                    setSettings()
                }
            }
        }
        // Keeps the time of day and changes only the date; afterwards only the server path is
        // reloaded.
        inflateView.findViewById<View>(R.id.updated_date_change).setOnClickListener {
            DateDialog(getmActivity()).DisplayDialog("", Day, Month, Year, object : DateDialog.DateListener() {
                override fun onDateSet(sDay: String, sMonth: String, sYear: String, day: Int, month: Int, year: Int) {
                    Day = day
                    Month = month - 1
                    Year = year
                    // Month holds the zero-based Calendar.MONTH value (January is 0) and goes back
                    // through Calendar.MONTH; the dialog reports the month 1-based.
                    changeCalender.set(Calendar.YEAR, Year)
                    changeCalender.set(Calendar.MONTH, Month)
                    changeCalender.set(Calendar.DAY_OF_MONTH, Day)
                    selectedDate = changeCalender.time
                    // Both the request time and the date label are refreshed before the reload
                    // reads them.
                    timeforservice = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm").format(changeCalender.time)
                    updated_date.text = NativeUtils.dateFormatter("EEE, MMM dd, yyyy").format(changeCalender.time)
                    if (NativeUtils.isDeveiceConnected()) {
                        callCurrentTransitChart()
                    }
                }
            })
        }

        // The dialog returns strings that are parsed with toInt, so a non-numeric value throws;
        // the date part of changeCalender stays unchanged.
        inflateView.findViewById<View>(R.id.updated_time_change).setOnClickListener {
            TimeWithSecondsDialog(getmActivity()).DisplayDialog(hour.toString() + "", minute.toString() + "", second.toString() + "", object : TimeWithSecondsDialog.TimeListener() {
                override fun onTimeSet(hours: String, minutes: String, seconds: String) {
                    val hourOfDay = hours.toInt(); val minuteOfHour = minutes.toInt(); val secondOfMinute = seconds.toInt()
                    hour = hourOfDay
                    minute = minuteOfHour
                    second = secondOfMinute
                    changeCalender.set(Calendar.HOUR_OF_DAY, hour)
                    changeCalender.set(Calendar.MINUTE, minute)
                    changeCalender.set(Calendar.SECOND, second)
                    selectedDate = changeCalender.time
                    timeforservice = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm").format(changeCalender.time)
                    updated_time.text = NativeUtils.dateFormatter(prefs.selectedTimeFormat).format(changeCalender.time)
                    if (NativeUtils.isDeveiceConnected()) {
                        callCurrentTransitChart()
                    }
                }
            })
        }

        // Request code 1 is the one matched in onActivityResult.
        inflateView.findViewById<View>(R.id.updated_place_change).setOnClickListener {
            try {
                startActivityForResult(Intent(getmActivity(), LocationSearchActivity::class.java), 1)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Chart type popup content, inflated once and shown by chartflagView.
        val chartsInflater = getmActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)
        morePopup_view = (chartsInflater as LayoutInflater).inflate(R.layout.profile_nak_charts_popup, null)
        lst = morePopup_view.findViewById(R.id.lst) as ListView

        // Builds chartlist from the descriptions with the first row selected, and names the three
        // charts after the profile and the first key, such as "A - D1".
        if (listdes != null && listdes!!.size != 0) {
            chartlist.clear()
            for (i in listdes!!.indices) {
                if (i == 0) {
                    ChartType_3 = list!![0]
                    chartflagView!!.text = listdes!![i]

                    northChartName?.text = "$ProfileName - $ChartType_3"
                    southChartName?.text = "$ProfileName - $ChartType_3"
                    eastChartName?.text = "$ProfileName - $ChartType_3"
                }

                val chartDetails = HashMap<String, String>()
                chartDetails["ChartType"] = listdes!![i]


                if (i == 0) {
                    chartDetails["Selected"] = "Y"
                } else {
                    chartDetails["Selected"] = "N"
                }

                chartlist.add(chartDetails)
            }
            L.m("res", "ChartList $chartlist")

            adpop = AdapterPopUp()
            lst.setAdapter(adpop)

        }
        // Each tap wraps the same content view in a new anchored popup.
        chartflagView!!.setOnClickListener {
            my_popup = CustomPopupAchorDown(it)
            my_popup!!.setContentView(morePopup_view)
            my_popup!!.showAt()
        }

        // "North" maps to NORTH and everything else, "East" included, to SOUTH for chartType.
        if (NativeUtils.getNorthOrSouth().equals("North", ignoreCase = true)) {
            NorthFlag = "Y"
        } else if (NativeUtils.getNorthOrSouth().equals("East", ignoreCase = true)) {
            NorthFlag = "E"

        } else {
            NorthFlag = "N"
        }
        if (NorthFlag == "Y") {
            chartType = SyreRel.ChartType.NORTH
        } else if (NorthFlag == "E") {
            chartType = SyreRel.ChartType.SOUTH
        } else {
            chartType = SyreRel.ChartType.SOUTH
        }
        // A tap on the type already loaded is ignored; otherwise ChartType_3 changes, the single
        // Selected row moves and the chart reloads. This picker writes the key on chartflagView,
        // while the popup writes the description.
        val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        recyclerView_ChartFlags!!.layoutManager = layoutManager
        adapter = ChartFlagAdapter(requireActivity(), recyclerView_ChartFlags!!, object : ItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                chartflagView!!.text = list!![position]
                if (ChartType_3 == list!![position]) { //Data already loaded
                    L.m("Data", "Already loaded")
                } else { //New Data Request
                    ChartType_3 = list!![position]

                    val count = listdes!!.size
                    for (i in 0 until count) {
                        if (i == position) {
                            chartlist[i]["Selected"] = "Y"
                        } else {
                            chartlist[i]["Selected"] = "N"
                        }
                    }

                    adapter!!.notifyDataSetChanged()

                    if (NativeUtils.isDeveiceConnected(activity)) {
                        callCurrentTransitChart()
                    }
                }
            }
        })
        recyclerView_ChartFlags?.adapter = adapter
        recyclerView_ChartFlags?.scrollToPosition(0)
        // Starts with row 0 selected, matching the Selected flags in chartlist.
        adapter!!.setData(chartlist, 0)
        // Popup selection: the same steps as the horizontal picker, plus renaming the chart titles
        // and scrolling the picker to the chosen row; unlike the picker it reloads even when the
        // same type is chosen again.
        lst.setOnItemClickListener { parent, view, position, id ->
            chartflagView!!.text = listdes!![position]
            my_popup!!.dismiss()
            ChartType_3 = list!![position]
            val count = listdes!!.size
            for (i in 0 until count) {
                if (i == position) {
                    chartlist[i]["Selected"] = "Y"
                } else {
                    chartlist[i]["Selected"] = "N"
                }
            }


            northChartName?.text = "$ProfileName - $ChartType_3"
            southChartName?.text = "$ProfileName - $ChartType_3"
            eastChartName?.text = "$ProfileName - $ChartType_3"
            L.m("res", "ChartList $chartlist")

            adpop.notifyDataSetChanged()
            adapter!!.notifyDataSetChanged()
            recyclerView_ChartFlags!!.scrollToPosition(position)


            if (NativeUtils.isDeveiceConnected()) {
                callCurrentTransitChart()
            }
        }
        // Re-applies the first key and description; the cast to MutableList<String?> only makes
        // the null check on the first entry possible.
        if (list != null) {
            val list1: MutableList<String?> = list as MutableList<String?>
            if (list1.size > 0) {
                val lresponse = list1[0]
                if (lresponse != null) {
                    ChartType_3 = list!![0]
                }

            }
        }
        if (listdes != null) {
            val list2: MutableList<String?> = listdes as MutableList<String?>
            if (list2.size > 0) {
                val lresponse = list2[0]
                if (lresponse != null) {
                    chartflagView!!.text = listdes!![0]
                }

            }
        }

        // Owners get the hit list in the host's center pane through the static communicator of the
        // offline or online host; birthDate is sent as "yyyy-MM-dd HH:mm:ss" from birthCalendar.
        // Others see the purchase popup.
        val tvTransitHitlist = inflateView.findViewById<TextView>(R.id.tvTransitHitlist)
        if (Pricing.getTransitHitlist()) {
            tvTransitHitlist.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_calc_forward_white, 0)
        } else {
            tvTransitHitlist.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_lock, 0)
        }
        inflateView.findViewById<View>(R.id.layoutTransitHitlist).setOnClickListener {
            if (Pricing.getTransitHitlist()) {
                val bundle = Bundle()
                bundle.putString("Type", "TRANSIT_HITLIST")
                bundle.putString("ProfileId", ProfileId)
                bundle.putString("lat", lat)
                bundle.putString("lon", lon)
                bundle.putString("placename", placeName)
                bundle.putString("locationOffset", locationOffset)
                // timeforservice is always set by this point, so the !! holds; ":00" supplies the
                // seconds.
                bundle.putString("formatedDate", timeforservice!! + ":00")
                bundle.putString("birthlat", birthlat)
                bundle.putString("birthlon", birthlon)
                bundle.putString("birthlocationOffset", birthlocationOffset)
                val sdf = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss")
                bundle.putString("birthDate", sdf.format(birthCalendar.time))

                if (prefs.isAppInOfflineMode) {
                    FragmentOfflineProfileDetail.communi_cator.centerFragmentCallback(bundle)
                } else {
                    FragmentProfileDetail_v4.communi_cator.centerFragmentCallback(bundle)
                }
            } else {
                NativeUtils.event("TransitHitlistOnline", false);
                val intent = Intent(getmActivity(), NewInAppPopUp::class.java)
                intent.putExtra("productId", "1210")
                startActivity(intent)
            }
        }
        // Owners open the kakshya interpretation in the online host's center pane; others go to
        // the ashtakavarga purchase screen with the profile id.
        inflateView.findViewById<View>(R.id.layoutAshtakavarga).setOnClickListener {
            if (Pricing.getAdvanceAshtagavarga()) {
                NativeUtils.event("PDAdvanceAshtakavarga", true)

                val bundle = Bundle()
                bundle.putString("lat", lat)
                bundle.putString("lon", lon)
                bundle.putString("lName", placeName)
                bundle.putString("locationOffset", locationOffset)
                bundle.putString("ProfileId", ProfileId)
                bundle.putString("ProfileName", ProfileName)
                bundle.putString("Identify", "Kakshya")
                bundle.putString("Type", "INTERPRETATION_INNER")

                FragmentProfileDetail_v4.communi_cator.centerFragmentCallback(bundle)


            } else {
                NativeUtils.event("PDAdvanceAshtakavarga", false)
                val intent = Intent(getmActivity(), AshtagavargaNewPurchaseActivity::class.java)
                intent.putExtra("ProfileId", ProfileId)
                startActivity(intent)
            }
        }
        // Default style until the style selection below or LoadDataChart changes it.
        ChartFlag = "north"

        // LoadDataChart empties list and listdes in onPreExecute, fetches the chart types, then
        // selects the style, which issues a load.
        if (NativeUtils.isDeveiceConnected(activity)) {
            LoadDataChart().execute()
        }

        tvNorth.setOnClickListener {
            setNorthChartSelected()
        }
        tvSouth.setOnClickListener {
            setSouthChartSelected()
        }

        tvEast.setOnClickListener {
            setEastChartSelected()
        }


        // Runs right after LoadDataChart has started, so the first request uses ChartType_3 from
        // the arguments or defaults; when the server list arrives, LoadDataChart selects a style
        // again and loads with the first server key. Only north or south is chosen here, east only
        // in LoadDataChart.
        if (NativeUtils.getNorthOrSouth().equals("north", ignoreCase = true)) {
            setNorthChartSelected()
        } else {
            setSouthChartSelected()
        }
        // The switch is seeded before the listener below is attached, so this does not reload.
        AshtakavarhaOnOffFlag = prefs.ashtakavarhaOnOffFlag


        (inflateView.findViewById<SwitchCompat>(R.id.toggle_ashtakavarga).setChecked(AshtakavarhaOnOffFlag == "Y"));
        (inflateView.findViewById<SwitchCompat>(R.id.toggle_ashtakavarga)).setOnCheckedChangeListener { _, isChecked ->
            if (Pricing.getAshtakavarga()) {
                // Offline, the sarvashtakavarga is computed from calendar and the birth
                // coordinates, or cleared, before redrawing; online the flag flips and the chart
                // reloads. This listener replaces the one attached to the same switch earlier in
                // this method, and onViewCreated replaces it again in offline mode.
                if (prefs.isAppInOfflineMode) {
                    if (isChecked) {
                        val helper = AshtakavargaHelper(prefs.sarvaAshtakavargaAscInclude)
                        astagavarga = helper.getSarvashtakavarga(ChartType_3!!, chartType, NativeUtils.getOuterPlanets(), NativeUtils.getTrueNode(), calendar.time, birthlat, birthlon, locationOffset).charts

                        LoadOfflineData()
                            .execute();

                    } else {
                        astagavarga = null
                        LoadOfflineData()
                            .execute();
                    }
                } else {
                    if (isChecked) {
                        AshtakavarhaOnOffFlag = "Y"

                        if (NativeUtils.isDeveiceConnected()) {
                            callCurrentTransitChart()

                        }
                    } else {
                        AshtakavarhaOnOffFlag = "N"

                        if (NativeUtils.isDeveiceConnected()) {
                            callCurrentTransitChart()

                        }
                    }

                }

            } else {
                // Without the purchase the switch is put back to off and the purchase screen
                // opens.
                inflateView.findViewById<SwitchCompat>(R.id.toggle_ashtakavarga).setChecked(false)
                val intent = Intent(activity, AshtagavargaNewPurchaseActivity::class.java)
                intent.putExtra("Goto", "CANVAS_MODULE")
                startActivity(intent)
            }
        }

        // Picking a profile changes ProfileId, the profile label and the chart titles and reloads
        // online; chart type, date and place stay.
        update_profile_name = inflateView.findViewById<AppCompatTextView>(R.id.updated_name) as AppCompatTextView
        update_profile_change = inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change) as AppCompatTextView
        update_profile_select = inflateView.findViewById<RelativeLayout>(R.id.updated_profile_select) as RelativeLayout
        update_profile_name.text = ProfileName

        update_profile_select.setOnClickListener {
            ProfileSelectDialog.show(getmActivity(), update_profile_change, object : ProfileSelectDialog.Companion.OnProfileSelect {
                override fun onProfileSelect(item: ProfileListModel.Item) { val profileId = item.profileId; val profileName = item.profileName
                    ProfileId = profileId
                    ProfileName = profileName
                    update_profile_name.text = ProfileName
                    northChartName?.text = "$ProfileName - $ChartType_3"
                    southChartName?.text = "$ProfileName - $ChartType_3"
                    eastChartName?.text = "$ProfileName - $ChartType_3"
                    if (NativeUtils.isDeveiceConnected()) {
                        callCurrentTransitChart()
                    }
                }
            })
        }
        // Computed once here; date changes don't refresh it, while onActivityResult re-prints it
        // with the new place.
        formatedDate = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").format(changeCalender.time)

        dateNorthChart?.text = "$formatedDate, $placeName"
        dateSouthChart?.text = "$formatedDate, $placeName"
        dateEastChart?.text = "$formatedDate, $placeName"

        return inflateView
    }

    /**
     * Re-applies the saved ashtakavarga flag; the switch was already set from the same pref, so
     * setChecked changes nothing and fires no listener. Offline it then swaps the overlay
     * switches' listeners for ones that compute the overlays on the device.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AshtakavarhaOnOffFlag = prefs.ashtakavarhaOnOffFlag
        val toggleAshtakavarga = inflateView.findViewById<SwitchCompat?>(R.id.toggle_ashtakavarga)
        if (AshtakavarhaOnOffFlag == "Y") {
            if (toggleAshtakavarga != null) {
                toggleAshtakavarga.setChecked(true)
            }
        } else {
            if (toggleAshtakavarga != null) {
                toggleAshtakavarga.setChecked(false)
            }
        }

        // Online the listeners attached in onCreateView stay in place.
        if (!prefs.isAppInOfflineMode) return
        // Uses the transit coordinates, while the listener it replaces used the birth ones.
        toggleAshtakavarga?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                astagavarga = AshtakavargaHelper(prefs.sarvaAshtakavargaAscInclude).getSarvashtakavarga(
                    ChartType_3!!,
                    chartType,
                    NativeUtils.getOuterPlanets(),
                    NativeUtils.getTrueNode(),
                    calendar.time,
                    lat!!,
                    lon!!,
                    locationOffset
                ).charts
                LoadOfflineData().execute()
            } else {
                astagavarga = null
                LoadOfflineData().execute()
            }
        }
        // Arudha padas are computed now; a failure is logged and the previous value is kept.
        toggleArudhalagnas?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                getArudhapadas()
                LoadOfflineData().execute()
            } else {
                arudapadas = null
                LoadOfflineData().execute()
            }
        }

        toggleJaiminiKarakas?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                jaiminiKarakas()
                LoadOfflineData().execute()
            } else {
                jaiminiKarakas = null
                LoadOfflineData().execute()
            }
        }

        // LoadOfflineData reads this switch's state itself, so nothing is stored here.
        toggleSpecialLagnas?.setOnCheckedChangeListener { _, _ ->
            LoadOfflineData().execute()

        }
        toggleDestinyPoint?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // Badhaka data for the transit time and place; the badhakesh planet and the
                // badhaka sign are read while building the chart text.
                badhakaPlanetsModel = BadhakaPlanetsHelper().getData(
                    calendar.time,
                    lat!!,
                    lon!!,
                    locationOffset, NativeUtils.getOuterPlanets(),
                    NativeUtils.getTrueNode(), ChartType_3!!
                )
                destinyPointModel = DestinyPointHelper().getData(
                    ChartType_3!!,
                    chartType,
                    NativeUtils.getOuterPlanets(),
                    NativeUtils.getTrueNode(),
                    calendar.time,
                    lat!!,
                    lon!!,
                    locationOffset,
                    prefs.isShowExactDegree, prefs.isShowHouseNumber
                )
                println(":// badhakaPlanetsModel " + destinyPointModel.toString())
                // If several charts carry destinyFlag "Y", the last one wins.
                if (destinyPointModel != null && destinyPointModel!!.charts != null)
                    for (item in destinyPointModel!!.charts!!) {
                        if (item.destinyFlag.equals("Y", true)) {
                            dpPosition = item.signNumber
                        }
                    }
                // The fortune point is always computed with the NORTH style; the last item whose
                // signId is not -1 sets fpPosition.
                val destiny = FortunePointHelper().getData(
                    ChartType_3!!,
                    SyreRel.ChartType.NORTH,
                    NativeUtils.getOuterPlanets(),
                    NativeUtils.getTrueNode(),
                    calendar.time,
                    lat!!,
                    lon!!,
                    locationOffset
                )
                for (chart in destiny.items) {
                    if (chart.signId != -1) {
                        fpPosition = chart.signId
                    }
                }
                LoadOfflineData().execute()
            } else {
                // Turning off clears both models; dpPosition and fpPosition are only read while
                // the switch is checked.
                badhakaPlanetsModel = null
                destinyPointModel = null
                LoadOfflineData().execute()
            }
        }

    }

    /**
     * Karakas for the transit time and place; a failure is logged and the previous value is kept.
     */
    private fun jaiminiKarakas() {
        try {
            jaiminiKarakas = JaiminiKarakasHelper().getKarakas(
                calendar.time,
                lat!!,
                lon!!,
                locationOffset,
                NativeUtils.getTrueNode(), true, ChartType_3!!
            )
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Arudha padas for the transit time and place in the current chartType; a failure is logged
     * and the previous list is kept.
     */
    private fun getArudhapadas() {
        try {
            arudapadas = ArudhaPadasHelper(
                chartType,
                ChartType_3!!,
                calendar.time,
                lat!!,
                lon!!,
                locationOffset,
                NativeUtils.getOuterPlanets(),
                NativeUtils.getTrueNode(),
                prefs.isShowExactDegree, prefs.isShowHouseNumber
            ).getData().charts
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * ChartFlag changes before the purchase check, so even when the purchase popup opens instead,
     * the seek bar and later loads use the new style.
     */
    fun setNorthChartSelected() {
        ChartFlag = "north"
        if (Pricing.getProfileCurrentTransit()) {
            if (prefs.isAppInOfflineMode) {
                LoadOfflineData().execute()
            } else {
                if (NativeUtils.isDeveiceConnected())
                    callCurrentTransitChart()
            }
        } else {
            val iNewInAppPopUp = Intent(getmActivity(), NewInAppPopUp::class.java)
            iNewInAppPopUp.putExtra("productId", "1092")
            iNewInAppPopUp.putExtra("IsFromPush", true)
            startActivity(iNewInAppPopUp)
        }

    }

    fun setSouthChartSelected() {
        ChartFlag = "south"
        if (Pricing.getProfileCurrentTransit()) {
            if (prefs.isAppInOfflineMode) {
                LoadOfflineData().execute()
            } else {
                if (NativeUtils.isDeveiceConnected())
                    callCurrentTransitChart()
            }
        } else {
            val iNewInAppPopUp = Intent(getmActivity(), NewInAppPopUp::class.java)
            iNewInAppPopUp.putExtra("productId", "1092")
            iNewInAppPopUp.putExtra("IsFromPush", true)
            startActivity(iNewInAppPopUp)
        }

    }

    fun setEastChartSelected() {
        ChartFlag = "east"
        if (Pricing.getProfileCurrentTransit()) {
            if (prefs.isAppInOfflineMode) {
                LoadOfflineData().execute()
            } else {
                if (NativeUtils.isDeveiceConnected())
                    callCurrentTransitChart()
            }
        } else {
            val iNewInAppPopUp = Intent(getmActivity(), NewInAppPopUp::class.java)
            iNewInAppPopUp.putExtra("productId", "1092")
            iNewInAppPopUp.putExtra("IsFromPush", true)
            startActivity(iNewInAppPopUp)
        }

    }

    /**
     * Only the place search (request code 1) is handled. Without a PLACE extra placeName is still
     * emptied but the coordinates stay. The new offset comes from GetUTC, whose callback's fourth
     * value becomes locationOffset, and the reload runs inside that callback so it uses the new
     * offset.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            placeName = ""
            if (data!!.hasExtra("PLACE")) {
                placeName = data.getStringExtra("PLACE")
                lat = data.getStringExtra("LATITUDE")
                lon = data.getStringExtra("LONGITUDE")
            }
            location_name!!.text = placeName
            dateNorthChart?.text = "$formatedDate, $placeName"
            dateSouthChart?.text = "$formatedDate, $placeName"
            dateEastChart?.text = "$formatedDate, $placeName"
            // GetUTC runs only with a connection and a non-empty latitude; otherwise only the
            // labels change.
            if (NativeUtils.isDeveiceConnected() && this.lat!!.isNotEmpty()) {
                GetUTC(
                    getmActivity(),
                    changeCalender.time,
                    this.lat,
                    this.lon,
                    placeName
                ) { _, _, _, s3, _ ->
                    locationOffset = s3

                    if (prefs.isAppInOfflineMode) {
                        LoadOfflineData().execute()
                    } else {
                        if (NativeUtils.isDeveiceConnected())
                            callCurrentTransitChart()
                    }
                }.execute()
            }

        }
    }

    /**
     * Builds one bold text view per token of txt, split on ":" with trailing empty parts dropped:
     * "Su:MaR:" gives "Su" and "MaR". Tokens ending in "R" are coloured red, those starting with
     * "Asc" get a second colour, and the rest are white.
     */
    private fun setTextSizeAndText(
        txtView: LinearLayout?,
        txt: String

    ) {
        var planetSize = ""
        val list = txt.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        for (chartValue in list) {
            val tv = AppCompatTextView(getmActivity() as Context)
            tv.text = chartValue
            getMBaseActivity()!!.setChartTextSize(tv, prefs.tempFontSize)
            tv.typeface = robotoBold
            planetSize = chartValue
            if (planetSize.endsWith("R")) {
                tv.setTextColor(Color.parseColor("#ff5151"))
            } else if (planetSize.startsWith("Asc")) {
                tv.setTextColor(Color.parseColor("#00deff"))
            } else {
                tv.setTextColor(Color.WHITE)
            }
            txtView!!.addView(tv)
        }
    }

    /**
     * A non-numeric or absent SignNumber throws and is logged by the catch.
     */
    private fun updateChartViews() {
        try {
            // Only reads the chart entries; no view is updated here.
            for (i in charts.indices) {
                charts[i]["SignNumber"]!!.toInt()
                if (charts[i]["LagnaFlag"] == "Y") {
                } else if (charts[i]["ShowRedBg"] == "Y") {
                }
            }
        } catch (e: Exception) {
            L.error(e)
        }

    }

    /**
     * Skipped entirely without a connection. Otherwise it shows the chosen ascendant, opens the
     * progress HUD and posts the shared fields; both callbacks dismiss the HUD.
     */
    fun callCurrentTransitChart() {
        if (NativeUtils.isDeveiceConnected()) {
            asc_name!!.text = Planet
            ProgressHUD.show(getmActivity())
            val requestBody = HashMap<String, String?>()
            requestBody["DateTime"] = timeforservice.toString()
            ProfileId?.let { requestBody["ProfileId"] =  it.toString()}
            // Anything other than "south" or "east" counts as north, including a null ChartFlag.
            if (ChartFlag != "south" && ChartFlag != "east") {
                requestBody["NorthFlag"] = "Y"
            } else {
                requestBody["NorthFlag"] = "N"
            }
            requestBody["Ascendant"] = Planet.toString()
            requestBody["Latitude"] = lat.toString()
            requestBody["Longitude"] = lon.toString()
            requestBody["ChartType"] = ChartType_3.toString()
            requestBody["LocationOffset"] = locationOffset
            requestBody["BirthPlanetsFlag"] = BirthPlanetsFlag
            requestBody["AshtakavargaFlag"] = AshtakavarhaOnOffFlag
            requestBody["UpdatedVersionFlag"] = "D"
            requestBody["ShowHouseNumber"] = ShowHouseNumber
            // The overlay keys as JSON, for example
            // [{"Key":"ASHTAKAVARGA"},{"Key":"SPECIAL_LAGNAS"}], or [] when none is on.
            requestBody["AppendJsonInput"] = Gson().toJson(appendJsonInputs)

            // A chosen house sign overrides the Planet value put into Ascendant above.
            if (Ascendant != null && Ascendant!!.isNotEmpty()) {
                requestBody["Ascendant"] = Ascendant!!
            }
            GetRetrofit.getServiceWithoutLocation().callTransitChart(requestBody)
                .enqueue(object : Callback<BaseModel<CurrentTransitChartModel>> {
                    override fun onResponse(
                        call: Call<BaseModel<CurrentTransitChartModel>>,
                        response: Response<BaseModel<CurrentTransitChartModel>>
                    ) {
                        ProgressHUD.dismissHUD()
                        // Only a reply with successFlag "Y" replaces the chart; any other outcome
                        // keeps the current drawing.
                        if (response.isSuccessful && response.isSuccessful) {
                            val res = response.body()
                            if (res != null) {
                                if (res.successFlag.equals("Y", true)) {
                                    val details = res.details
                                    bindData(details!!)
                                }
                            }
                        }
                    }

                    override fun onFailure(
                        call: Call<BaseModel<CurrentTransitChartModel>>,
                        t: Throwable
                    ) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })
        }
    }

    /**
     * Replaces the chart from a server reply: caches are cleared, the lord-of-the-year section is
     * set up, each sign is flattened into charts and drawn, and the divisional nakshatra rows are
     * rebuilt. Errors in the chart part are logged so the nakshatra part still runs.
     */
    private fun bindData(detailsModel: CurrentTransitChartModel) {

        charts.clear()
        add_content!!.removeAllViews()

        /******************* Lord of the year *********************/
        try {
            // Hidden unless the reply carries a purchase flag; with "Y" the entries are copied
            // into panchang detail rows and the list's layout is prepared.
            inflateView.findViewById<View>(R.id.layoutLordOfYear).visibility = View.GONE
            if (detailsModel.lordOftheYearPurchaseFlag.isNotEmpty()) {
                inflateView.findViewById<View>(R.id.layoutLordOfYear).visibility = View.VISIBLE
                if (detailsModel.lordOftheYearPurchaseFlag == "Y") {

                    val previousPanchangDetails: List<CurrentTransitChartModel.PanchangDetail.Detail> = ArrayList()
                    for (i in (detailsModel.lordOftheYear as List<CurrentTransitChartModel.LordOftheYear>)) {
                        val detail = CurrentTransitChartModel().PanchangDetail().Detail()
                        detail.caption = i.caption
                        detail.title = i.title
                        detail.nakshatraId = i.nakshatraId
                        (previousPanchangDetails as ArrayList<CurrentTransitChartModel.PanchangDetail.Detail>).add(detail)
                    }

                    if (previousPanchangDetails.isNotEmpty()) {
                        val recylerView_LordOfYear =
                                inflateView.findViewById<RecyclerView>(R.id.recylerView_LordOfYear)
                        recylerView_LordOfYear.setHasFixedSize(true)
                        recylerView_LordOfYear.layoutManager =
                                LinearLayoutManager(getmActivity() as Context, RecyclerView.VERTICAL, false)
                        recylerView_LordOfYear.isNestedScrollingEnabled = false
                    }
                } else {
                    inflateView.findViewById<View>(R.id.layoutLordOfYear).visibility = View.GONE
                }
            }
            /******************* Lord of the year *********************/

            //region Charts
            val chartsSize = detailsModel.charts.size
            // Token order per sign: house number (when ShowHouseNumber is "Y"), the ashtakavarga
            // score marked with CIRCLE, then the non-empty planets. House 4, score "28" and
            // planets ["Su", "", "Ma"] give "4:28CIRCLE:Su:Ma", while ["Su", ""] gives "Su:"
            // because the colon is added before the empty entry is reached.
            for (i in 0 until chartsSize) {

                val chartTemp = detailsModel.charts[i] as CurrentTransitChartModel.Chart
                val map = HashMap<String, String>()
                map["SignNumber"] = chartTemp.signNumber.toString()
                val houses: List<String> = chartTemp.planets

                val builder = StringBuilder()
                if (ShowHouseNumber == "Y") {
                    builder.append((detailsModel.charts[i] as CurrentTransitChartModel.Chart).houseNumber)
                    builder.append(":")
                }
                /// Print Ashtakavarga score as Circle
                if (chartTemp.ashtakavarga.isNotEmpty()) {
                    builder.append(chartTemp.ashtakavarga)
                    builder.append("CIRCLE")
                    builder.append(":")
                }
                for (j in houses.indices) {
                    if (houses[j].isEmpty()) {
                        continue
                    } else {
                        builder.append(houses[j])
                    }
                    if (j != houses.size - 1) {
                        builder.append(":")
                    }
                }

                map["Planets"] = builder.toString()

                // The red background follows the sign's retroFlag.
                if (chartTemp.retroFlag == "Y") {
                    map["ShowRedBg"] = "Y"
                } else {
                    map["ShowRedBg"] = "N"
                }

                map["LagnaFlag"] = chartTemp.lagnaFlag

                charts.add(map)
            }
            if ("north".equals(ChartFlag, true)) {
                loadNorthChart(charts)
            } else if ("east".equals(ChartFlag, true)) {
                loadEastChart(charts)
            } else {
                loadSouthChart(charts)
            }
            //endregion


        } catch (exception: Exception) {
            // Logging failures are caught again so the method always continues to the nakshatra
            // part.
            try {
                L.error(exception)
            } catch (ex: Exception) {
                try {
                    L.error(ex)
                } catch (exc: Exception) {
                    L.error(exc)
                }
            }
        }

        // The info box belongs to D1 only.
        if (ChartType_3 == "D1") {
            lay_d1_info.visibility = View.VISIBLE
        } else {
            lay_d1_info.visibility = View.GONE
        }

        //region DivisonalChart
        if ((Pricing.hasSubscription() && detailsModel.divisionalNakshatra.isNotEmpty())
                || (ChartType_3 == "D1")) {
            nak_container!!.visibility = View.VISIBLE
            val divisonalNakshatras: List<CurrentTransitChartModel.DivisionalNakshatra> =
                    detailsModel.divisionalNakshatra
            for (i in divisonalNakshatras.indices) {
                try {
                    val view = LayoutInflater.from(activity).inflate(
                            R.layout.divisonal_chart_child,
                            null
                    )
                    val planets = view.findViewById<AppCompatTextView>(R.id.planets)
                    val nakshatra = view.findViewById<AppCompatTextView>(R.id.nakshatra)
                    val nak_pada = view.findViewById<AppCompatTextView>(R.id.pada)
                    val rasi = view.findViewById<AppCompatTextView>(R.id.rasi)

                    //region Data Binding to Views
                    planets.text = divisonalNakshatras[i].planet

                    nakshatra.text = divisonalNakshatras[i].nakshatra

                    nak_pada.text = divisonalNakshatras[i].pada

                    val sign = divisonalNakshatras[i].sign
                    // Only the sign name is clickable, not the degree on the second line: the span
                    // covers characters 0 until sign.length.
                    val signSpanable = SpannableString(divisonalNakshatras[i].sign + "\n" + divisonalNakshatras[i].zodiacDegree)
                    signSpanable.setSpan(object : ClickableSpan() {
                        override fun onClick(view: View) {
                            startActivity(
                                    Intent(
                                            requireContext(),
                                            SignDetailActivity::class.java
                                    ).putExtra("SignName", sign)
                            )
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.isUnderlineText = true
                        }
                    }, 0, sign.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    rasi.text = signSpanable
                    // LinkMovementMethod is what lets the ClickableSpan receive taps.
                    rasi.movementMethod = LinkMovementMethod.getInstance()
                    rasi.highlightColor =
                            getAttributeStyleColor(R.attr.appDarkTextColor)
                    nakshatra.text =
                            Html.fromHtml("<u>" + divisonalNakshatras[i].nakshatra + "</u>")
                    // Nakshatra details need a connection; otherwise a toast asks for one.
                    nakshatra.setOnClickListener { view1: View? ->
                        if (NativeUtils.isDeveiceConnected()) {
                            mBaseActivity!!.openNakshatraDetails(
                                    divisonalNakshatras[i].nakshatraId
                            )
                        } else {
                            L.t(R.string.str_make_sure_device)
                        }
                    }
                    //endregion Data Binding to  Views
                    add_content!!.addView(view)
                } catch (exception: Exception) {
                    L.error(exception)
                }
            }
        } else {
            nak_container!!.visibility = View.GONE
        }
        //endregion DivisonalChart
    }

    /**
     * Without a connection neither the pref nor the server setting changes. Otherwise the pref is
     * written first, then the server call is sent with empty callbacks, so its outcome is ignored.
     */
    private fun setSettings() {
        try {
            if (NativeUtils.isDeveiceConnected()) {
                val hashMap = java.util.HashMap<String, String?>()
                hashMap["TransitBirthChartFlag"] = BirthPlanetsFlag
                getPrefs().transitBirthChartFlag = BirthPlanetsFlag
                @Suppress("UNCHECKED_CAST")
                val serverCall =
                    PostRetrofit.getService().callSetSettings(PostRetrofit.fieldsWithPrimaryLocation(hashMap)) as Call<Any?>
                serverCall.enqueue(object : Callback<Any?> {
                    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
                    }

                    override fun onFailure(call: Call<Any?>, t: Throwable) {
                    }
                })
            }
        } catch (exception: java.lang.Exception) {
            L.error(exception)
        }
    }

    /**
     * Draws the south style. Each house gets a mode: 3 for the lagna, else 2 when ShowRedBg is
     * "Y", else 0, so the lagna wins over retrograde. SignNumber passed is the position i + 1,
     * while Sign is the sign from the data.
     */
    private fun loadSouthChart(charts: ArrayList<HashMap<String, String>>) {
        mBaseActivity!!.setSouthUpdated(tvNorth, tvSouth, tvEast)
        layoutChart!!.removeAllViews()
        val  southChartView2 = SouthChartView(mBaseActivity, layoutChart)
        for (i in charts.indices) {
            val Sign = charts[i]["SignNumber"]!!.toInt()
            var isDebug = 0
            if (charts[i]["LagnaFlag"] == "Y") {
                isDebug = 3
            } else {
                if (charts[i]["ShowRedBg"] == "Y") {
                    isDebug = 2
                }
            }
            val planet = charts[i]["Planets"]
            val SignNumber = i + 1

            // Font Change
            val FontChange = getPrefs()!!.chartFontSizeCustomize
            southChartView2.update_Asc(
                    Sign,
                    planet,
                    isDebug,
                    SignNumber,
                charts[i]["LagnaFlag"],
                    FontChange
            )
        }
    }

    /**
     * Only the north chart reports taps. Online, a tap opens the ascendant panel, stores the
     * 1-based position as a 0-based index and ticks "ascendant" when that house is the lagna;
     * offline taps are ignored.
     */
    fun getNorthCallback(): NorthChartView.IChartItemSelector {
        return object : NorthChartView.IChartItemSelector {
            override fun selectAsc(planetName: String, signNumber: String, pos: Int) {
                try {
                    if (!getPrefs().isAppInOfflineMode) {
                        ascdent_holder.visibility = View.VISIBLE
                        SelectedPosition = pos - 1
                        if (charts[SelectedPosition]["LagnaFlag"] == "Y") {
                            ascendent_tick.visibility = View.VISIBLE
                            default_tick.visibility = View.GONE
                        } else {
                            ascendent_tick.visibility = View.GONE
                            default_tick.visibility = View.VISIBLE
                        }
                    }
                } catch (e: java.lang.Exception) {
                    L.error(e)
                }
            }
        }
    }

    /**
     * Draws the east style with the same house modes as the south one.
     */
    private fun loadEastChart(charts: ArrayList<HashMap<String, String>>) {
        mBaseActivity!!.setEast(tvNorth, tvSouth, tvEast)
        layoutChart!!.removeAllViews()
        val  eastChartView = EastChartView(mBaseActivity, layoutChart)
        for (i in charts.indices) {
            val Sign = charts[i]["SignNumber"]!!.toInt()
            var isDebug = 0
            if (charts[i]["LagnaFlag"] == "Y") {
                isDebug = 3
            } else {
                if (charts[i]["ShowRedBg"] == "Y") {
                    isDebug = 2
                }
            }
            val planet = charts[i]["Planets"]
            val SignNumber = i + 1

            // Font Change
            val FontChange = getPrefs()!!.chartFontSizeCustomize
            eastChartView.update_Asc(
                    Sign,
                    planet,
                    isDebug,
                    SignNumber,
                charts[i]["LagnaFlag"],
                    FontChange
            )
        }
    }

    /**
     * Draws the north style; unlike south and east it gets the tap callback and no LagnaFlag
     * argument.
     */
    private fun loadNorthChart(charts: ArrayList<HashMap<String, String>>) {
        mBaseActivity!!.setNorthUpdated(tvNorth, tvSouth, tvEast)
        layoutChart!!.removeAllViews()
        val  northChartView2 = NorthChartView(
            mBaseActivity,
            layoutChart,
            getNorthCallback()
        )
        for (i in charts.indices) {
            val Sign = charts[i]["SignNumber"]!!.toInt()
            var isDebug = 0
            if (charts[i]["LagnaFlag"] == "Y") {
                isDebug = 3
            } else {
                if (charts[i]["ShowRedBg"] == "Y") {
                    isDebug = 2
                }
            }
            val planet = charts[i]["Planets"]
            val SignNumber = i + 1

            // Font Change
            val FontChange = getPrefs()!!.chartFontSizeCustomize
            northChartView2.update(Sign, planet, isDebug, SignNumber, FontChange)
        }
    }

    /**
     * Returns text with the first occurrence of each entry's "Text" made bold, matched
     * case-sensitively: text "Moon in Rohini" with an entry "Rohini" bolds characters 8 to 14. An
     * entry not found in the text is skipped, and a bad entry is logged without stopping the
     * others.
     */
    private fun setSpan2(text: String, span_list: JSONArray): SpannableStringBuilder {
        val str = SpannableStringBuilder()
        try {
            str.append(text)
            for (i in 0 until span_list.length()) {
                try {
                    val span_json = span_list.getJSONObject(i)
                    if (span_json.getString("Text") != null) {
                        if (span_json.getString("Text").isNotEmpty()) {
                            val span_start =
                                    text.indexOf(span_json.getString("Text"), 0, false)
                            val span_end = span_start + span_json.getString("Text").length
                            if (span_start >= 0 && span_end >= 0) {
                                str.setSpan(
                                        StyleSpan(Typeface.BOLD),
                                        span_start,
                                        span_end,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                        }
                    }
                } catch (exception: Exception) {
                    L.error(exception)
                }
            }
        } catch (exception: Exception) {
            L.error(exception)
        }
        return str
    }

    /**
     * Starts SaveChart with the north flag and the chart selection ("N", "S", "E", "NSE" or "B")
     * as its two parameters.
     */
    fun SaveOfflineChart(isShareImage: Boolean, northFlag: String, chartType: String) {
        SaveChart().execute(northFlag, chartType)
    }

    // Saves the selected chart layouts as images: "N", "S", "E" or all three with "NSE"
    private fun shareChart(chartsTypes: String) {
        try {

            // Each store call saves one snapshot layout under its file key and title; when
            // mBaseActivity is null nothing is stored but the toast still shows, and any other
            // selection value does nothing.
            when (chartsTypes) {
                "N" -> {
                    mBaseActivity?.let {
                        store(
                            it,
                            layoutScreenSnapNorthChart!!,
                            "CI_NORTH_CHART",
                            "Cosmic Insights - Birth - North Chart"
                        )
                    }
                    L.t(getPrefs().languagePrefs.str_chart_saved)
                }
                "S" -> {
                    mBaseActivity?.let {
                        store(
                            it,
                            layoutScreenSnapSouthChart!!,
                            "CI_SOUTH_CHART",
                            "Cosmic Insights - Birth - South Chart"
                        )
                    }
                    L.t(getPrefs().languagePrefs.str_chart_saved)
                }
                "E" -> {
                    mBaseActivity?.let {
                        store(
                            it,
                            layoutScreenSnapEastChart!!,
                            "CI_EAST_CHART",
                            "Cosmic Insights - Birth - East Chart"
                        )
                    }
                    L.t(getPrefs().languagePrefs.str_chart_saved)
                }
                "NSE" -> {
                    mBaseActivity?.let {
                        store(
                            it,
                            layoutScreenSnapNorthChart!!,
                            "CI_NORTH_CHART",
                            "Cosmic Insights - Birth - North Chart"
                        )
                    }
                    mBaseActivity?.let {
                        store(
                            it,
                            layoutScreenSnapSouthChart!!,
                            "CI_SOUTH_CHART",
                            "Cosmic Insights - Birth - South Chart"
                        )
                    }
                    mBaseActivity?.let {
                        store(
                            it,
                            layoutScreenSnapEastChart!!,
                            "CI_EAST_CHART",
                            "Cosmic Insights - Birth - East Chart"
                        )
                    }
                    L.t(getPrefs().languagePrefs.str_chart_saved)
                }
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Names used to match a sign number against the sign text of divisional nakshatra rows; the
     * comparison is exact, and numbers outside 1 to 12 give an empty string.
     */
    private fun getSignName(signNumber: Int): String = when (signNumber) {
        1 -> "Aries"
        2 -> "Taurus"
        3 -> "Gemini"
        4 -> "Cancer"
        5 -> "Leo"
        6 -> "Virgo"
        7 -> "Libra"
        8 -> "Scorpio"
        9 -> "Sagittarus"
        10 -> "Capricorn"
        11 -> "Aquarius"
        12 -> "Pisces"
        else -> ""
    }

    /**
     * Fills the panchang area from result, which the on-device loads fill.
     */
    private fun setTodayViews() {
        try {
            val layoutPanchang = inflateView.findViewById<LinearLayoutCompat>(
                R.id.layoutPanchang
            )
            val layoutTithiYoga = inflateView.findViewById<LinearLayoutCompat>(
                R.id.layoutTithiYoga
            )
            gone(layoutTithiYoga)
            // Only the latest item is shown. An empty list or a different item type throws, and the
            // catch leaves layoutPanchang unchanged.
            val m = result.details.items.last() as DashboardModel.DetailsModel.ItemModel
            val panchang = View.inflate(activity, R.layout.item_dashboard_today, null)
            val tvTitle: AppCompatTextView = panchang.findViewById(R.id.tv_title)
            val lineView: AppCompatTextView = panchang.findViewById(R.id.line)
            tvTitle.text = m.title
            gone(tvTitle)
            gone(lineView)
            val layoutTitleWithLine: LinearLayoutCompat = panchang.findViewById(R.id.layoutTitleWithLine)
            if (m.title.isEmpty()) {
                layoutTitleWithLine.visibility = View.GONE
            } else {
                layoutTitleWithLine.visibility = View.VISIBLE
            }
            val recyclerView: RecyclerView = panchang.findViewById(R.id.recylerView)
            recyclerView.setHasFixedSize(true)
            val spanCount = 2
            val manager = GridLayoutManager(activity, spanCount)
            // Every item takes one of the two columns, since both branches return 1.
            manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return when (m.details[position].subType) {
                        "planet" -> 1
                        else -> 1
                    }
                }
            }
            recyclerView.layoutManager = manager
            val todayAdapter = TodayAdapter(m)
            recyclerView.adapter = todayAdapter
            recyclerView.isNestedScrollingEnabled = false
            val layoutParams = LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT
            )
            // LayoutParams margins are in pixels, so the card sits 4 px below what precedes it.
            layoutParams.setMargins(0, 4, 0, 0)
            panchang.layoutParams = layoutParams
            layoutPanchang.removeAllViews()
            layoutPanchang.addView(panchang)
        } catch (e: Exception) {
            L.m("Error", e.message)
        }
    }

    /**
     * Loads the extra details panel on demand: collects the chart settings, posts them and fills
     * the panchang, tithi yoga, hora, dasha, panchapakshi and tarabala/chandrabala sections from
     * the reply. Without a connection only a toast is shown.
     */
    private fun getAdditionalDetails() {

        val params = HashMap<String, String>()
        // Overlay keys are sent only with the D1 chart type.
        if (ChartType_3.equals("D1"))
        {
            params.put("AppendJsonInput", Gson().toJson(appendJsonInputs))
        }
        Ascendant?.let {
            params["Ascendant"] = it
        }
        params["ProfileId"] = ProfileId.toString()
        params["BadhakaFortunaFlag"] = "Y"
        params["ShowHouseNumber"] = ShowHouseNumber
        val defaultUserId = DefaultUserId
        if (defaultUserId != null) {
            params["UserToken"] = defaultUserId
        } else {
            params["UserToken"] =NativeUtils.getUserToken()
        }
        params["DateTime"] = timeforservice.toString()
        params["Latitude"] = lat.toString()
        params["Longitude"] = lon.toString()
        params["ChartType"] =ChartType_3.toString()
        params.put("LocationOffset", locationOffset)
        if (NativeUtils.isDeveiceConnected()){
            ProgressHUD.show(requireActivity())
            PostRetrofit.getService().getAdvancedDetails(PostRetrofit.fieldsWithCutomLocation(params))
                    .enqueue(object : Callback<PanchangAdditionaDetailsModel> {
                        override fun onResponse(
                                call: Call<PanchangAdditionaDetailsModel>,
                                response: Response<PanchangAdditionaDetailsModel>
                        ) {
                            ProgressHUD.dismissHUD()
                            if (response.isSuccessful) {
                                val mainData = response.body()
                                try {
                                    // Set before the body is read, so even an empty reply turns
                                    // later header taps into plain show and hide.
                                    opened = true
                                    if (lay_additional_details.visibility == View.GONE) {
                                        img_show_hide.rotation = 360f
                                        lay_additional_details.visibility = View.VISIBLE
                                    } else {
                                        img_show_hide.rotation = 90f
                                        lay_additional_details.visibility = View.GONE
                                    }
                                    // Only the first panchang group of the reply is shown.
                                    if (mainData!=null && mainData.details.panchangDetails.size > 0) {
                                        val tvtitle=   inflateView!!.findViewById<AppCompatTextView>(R.id.tv_titlePanchang)
                                        val recyclerView = inflateView!!.findViewById<RecyclerView>(R.id.recylerView)
                                        recyclerView.setHasFixedSize(true)
                                        recyclerView.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
                                        recyclerView?.isNestedScrollingEnabled = false
                                        tvtitle?.text = mainData.details.panchangDetails[0].title
                                        try {
                                            recyclerView.adapter = PanchangAdapter(mainData.details.panchangDetails[0].details)
                                        } catch (e: Exception) {
                                            L.error(e)
                                        }
                                    }
                                    // The tithi yoga card takes the first entry's title and opens
                                    // its detail through TithiYogaClickListener.
                                    if (mainData?.details?.tithiYogaDetails != null && mainData.details.tithiYogaDetails.size > 0) {
                                        inflateView!!.findViewById<TextView>(R.id.tv_title).text = getPrefs().languagePrefs.str_add_on_title_tithiyoga
                                        inflateView!!.findViewById<TextView>(R.id.tv_body).text = mainData.details.tithiYogaDetails.get(0).title
                                        inflateView!!.findViewById<View>(R.id.layoutTithiYoga)?.setOnClickListener(TithiYogaClickListener(this@FragmentProfileDetailCurrentTransitChart))
                                    }
                                    try {
                                        // Hora and dasha texts are written only when present; the
                                        // dasha row is made visible at the same time.
                                        if (mainData?.details?.currentHora != null) {
                                            inflateView!!.findViewById<AppCompatTextView>(R.id.tv_body_hora)?.setText(mainData.details.currentHora)
                                            inflateView!!.findViewById<View>(R.id.layoutHora)?.setOnClickListener(HoraClickListener(this@FragmentProfileDetailCurrentTransitChart))
                                        }
                                    } catch (e: java.lang.Exception) {
                                        L.error(e)
                                    }

                                    try {
                                        if (mainData?.details?.currentDasha != null) {
                                            inflateView!!.findViewById<View>(R.id.layoutCurrentDasha).visibility=View.VISIBLE
                                            inflateView!!.findViewById<AppCompatTextView>(R.id.tvCurrentDashaValue)?.setText(mainData.details.currentDasha)
                                        }
                                    } catch (e: java.lang.Exception) {
                                        L.error(e)
                                    }

                                    try {
                                        // The server panchapakshi list replaces the layout's list
                                        // when it has rows, and the whole section opens the
                                        // panchapakshi screen.
                                        if (mainData?.details?.panchapakshiDetails != null) {
                                            val recylerView_panchapakshi = inflateView!!.findViewById<RecyclerView>(R.id.recylerView_panchapakshi)
                                            recylerView_panchapakshi.visibility = View.VISIBLE
                                            if (mainData.details.panchapakshiDetails.size > 0) {
                                                recylerView_panchapakshi.setHasFixedSize(true)
                                                recylerView_panchapakshi.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
                                                recylerView_panchapakshi.isNestedScrollingEnabled = false
                                                recylerView_panchapakshi.adapter = PanchaPakshiAdapter(mainData.details.panchapakshiDetails)
                                            }
                                            inflateView!!.findViewById<View>(R.id.layout_panchapakshi)?.setOnClickListener(PanchapakshiClickListener(this@FragmentProfileDetailCurrentTransitChart))
                                        }
                                    } catch (e: Exception) {
                                        L.error(e)
                                    }
                                    try {
                                        if (mainData?.details?.tarabalaChandrabala != null) {
                                            llChandrabalaContainer!!.removeAllViews()
                                            lateinit var data : PanchangAdditionaDetailsModel.DetailsModel.TarabalaChandrabalaModel
                                            var isTarabala =false

                                            // The first entry becomes the tarabala card only when
                                            // its subType is "TARABALA", in any case; the second
                                            // becomes the chandrabala card only when its subType
                                            // is "CHANDRABALA".
                                            if ( mainData!!.details.tarabalaChandrabala.size > 0 ) {
                                                data = mainData.details.tarabalaChandrabala[0]
                                                isTarabala = data.subType.equals("TARABALA",true)
                                            }
                                            try {
                                                if (isTarabala) {
                                                    val inflater = requireActivity().getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater

                                                    try {
                                                        val view = inflater.inflate(R.layout.item_dashboard_today_inner_3, null)
                                                        val tv_caption = view.findViewById<AppCompatTextView>(R.id.tv_time)
                                                        val t1 = view.findViewById<AppCompatTextView>(R.id.tv_title)
                                                        val t2 = view.findViewById<AppCompatTextView>(R.id.tv_body)
                                                        val rl = view.findViewById<LinearLayoutCompat>(R.id.rlRootLayer)

                                                        // Owners see the real title, end date and caption;
                                                        // others see a localised label and an unlock message
                                                        // with the caption hidden.
                                                        if(Pricing.getTarabalaAndChandrabala()){
                                                            t1.text = data.title
                                                            t2.text = data.tarabalaEndDate
                                                            tv_caption.text = data.caption

                                                        }else{
                                                            t1.text = getPrefs().languagePrefs.str_tarabala
                                                            tv_caption.gone()
                                                            t2.text = getPrefs().languagePrefs.str_purchase_unlock
                                                        }

                                                        // Tapping needs a connection; owners open the detail
                                                        // in the online host's center pane, with both "Type"
                                                        // and "type" and the coordinates under two key
                                                        // spellings, while others get the purchase popup.
                                                        rl.setOnClickListener {
                                                            if(NativeUtils.isDeveiceConnected()){
                                                                if(Pricing.getTarabalaAndChandrabala()){
                                                                    NativeUtils.event("Tarabala",true)
                                                                    val bundle = Bundle()
                                                                    bundle.putString("Type","TARABALA")
                                                                    bundle.putString("type","tarabala")
                                                                    bundle.putString("ProfileId",ProfileId)
                                                                    bundle.putString("ProfileName",ProfileName)
                                                                    bundle.putString("lat",lat)
                                                                    bundle.putString("lon",lon)
                                                                    bundle.putString("latitude",lat)
                                                                    bundle.putString("longitude",lon)
                                                                    bundle.putString("placename",placeName)
                                                                    bundle.putString("placeName",placeName)
                                                                    bundle.putString("locationOffset", locationOffset)
                                                                    bundle.putString("dateformated",NativeUtils.dateFormatter("yyyy-MM-dd").format(changeCalender.time))
                                                                    FragmentProfileDetail_v4.communi_cator!!.centerFragmentCallback(bundle)
                                                                }else{
                                                                    NativeUtils.event("Tarabala",false)
                                                                    var intent  = Intent(requireContext(), NewInAppPopUp::class.java)
                                                                    intent.putExtra("productId","1093")
                                                                    intent.putExtra("deeplink","chandrabala")
                                                                    startActivity(intent)
                                                                }
                                                            }else{
                                                                L.t(getPrefs().languagePrefs.str_make_sure_device)
                                                            }


                                                        }

                                                        llChandrabalaContainer!!.addView(view)
                                                        println(":// profileDetailsCurrentTransit " )

                                                    } catch (e: Exception) {
                                                        e.printStackTrace()
                                                        println(":// profileDetailsCurrentTransit " + e.printStackTrace())
                                                    }



                                                }
                                                if(mainData!!.details.tarabalaChandrabala.size>1){
                                                    data = mainData.details.tarabalaChandrabala[1]
                                                    isTarabala = data.subType.equals("CHANDRABALA",true)


                                                    if(isTarabala){

                                                        var inflater = requireActivity().getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater


                                                        try {
                                                            val view = inflater.inflate(R.layout.item_chandrabala, null)
                                                            val t3 = view.findViewById<AppCompatTextView>(R.id.t3)
                                                            val t4 = view.findViewById<AppCompatTextView>(R.id.t4)
                                                            val rl = view.findViewById<LinearLayoutCompat>(R.id.llRootLayer)
                                                            val recylerView = view.findViewById<RecyclerView>(R.id.recylerView)
                                                            recylerView.setHasFixedSize(true)
                                                            recylerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                                                            recylerView.isNestedScrollingEnabled = false
                                                            // The subtitle's part before the first "-" is
                                                            // bolded, so "A-B" shows "<b>A</b> - B"; text after
                                                            // a second "-" is dropped, and without any "-" the
                                                            // whole subtitle shows plain.
                                                            val x = data.subTitle.split("-").toTypedArray()
                                                            if (x.size > 1) {
                                                                t3.text = Html.fromHtml("<b>" + x[0].trim { it <= ' ' } + "</b> - " + x[1])
                                                            } else if (x.size == 1) {
                                                                t3.text = x[0]
                                                            }

                                                            t4.setText( data.chandrabalaEndDate)

                                                            // Lists the chandrabala sign groups of this entry.
                                                            val adapter33 = TarabalaAdapter(data.chandrabalaSigns)
                                                            recylerView.adapter = adapter33

                                                            rl.setOnClickListener {
                                                                if(NativeUtils.isDeveiceConnected()){
                                                                    if(Pricing.getTarabalaAndChandrabala()){
                                                                        NativeUtils.event("Tarabala",true)
                                                                        val bundle = Bundle()
                                                                        bundle.putString("Type","CHANDRABALA")
                                                                        bundle.putString("type","chandrabala")
                                                                        bundle.putString("ProfileId",ProfileId)
                                                                        bundle.putString("ProfileName",ProfileName)
                                                                        bundle.putString("lat",lat)
                                                                        bundle.putString("lon",lon)
                                                                        bundle.putString("latitude",lat)
                                                                        bundle.putString("longitude",lon)
                                                                        bundle.putString("placename",placeName)
                                                                        bundle.putString("placeName",placeName)
                                                                        bundle.putString("locationOffset", locationOffset)
                                                                        bundle.putString("dateformated",NativeUtils.dateFormatter("yyyy-MM-dd").format(changeCalender.time))
                                                                        FragmentProfileDetail_v4.communi_cator?.centerFragmentCallback(bundle)
                                                                    }else{
                                                                        NativeUtils.event("Tarabala",false)
                                                                        var intent  = Intent(requireContext(), NewInAppPopUp::class.java)
                                                                        intent.putExtra("productId","1093")
                                                                        intent.putExtra("deeplink","chandrabala")
                                                                        startActivity(intent)
                                                                    }
                                                                }else{
                                                                    L.t(getPrefs().languagePrefs.str_make_sure_device)
                                                                }

                                                            }

                                                            println(":// profileDetailsCurrentTransit-1 " )
                                                            llChandrabalaContainer!!.addView(view);




                                                        } catch (e: Exception) {
                                                            L.m("Error",e.message);
                                                        }




                                                    }

                                                }


                                            } catch (e: Exception) {
                                                L.error( e)
                                            }

                                        }

                                    } catch (e: Exception) {
                                        L.error(e)
                                    }


                                } catch (e: Exception) {
                                    L.error( e);
                                }
                            }

                        }

                        override fun onFailure(call: Call<PanchangAdditionaDetailsModel>, t: Throwable) {
                            ProgressHUD.dismissHUD()
                            L.error( t);
                        }
                    })
        }
        else{
            L.t(R.string.str_make_sure_device)
        }
    }

    /**
     * Rows of the chart type popup; views are recycled through a ViewHolder kept in the tag, and
     * the tick shows on the row whose Selected is "Y".
     */
    inner class AdapterPopUp : BaseAdapter() {
        override fun getCount(): Int {
            return chartlist.size
        }

        override fun getItem(i: Int): Any {
            return chartlist[i]
        }

        override fun getItemId(i: Int): Long {
            return i.toLong()
        }

        override fun getView(i: Int, view: View?, viewGroup: ViewGroup): View {
            var view = view
            val viewholder: ViewHolder
            if (view == null) {
                viewholder = ViewHolder()
                view = inflater!!.inflate(R.layout.profile_nak_charts_popup_row, null)
                viewholder.value = view.findViewById<View>(R.id.value) as TextView
                viewholder.tick = view.findViewById(R.id.tick)
                view.tag = viewholder
            } else {
                viewholder = view.tag as ViewHolder
            }
            viewholder.value!!.text = chartlist[i]["ChartType"]
            if (chartlist[i]["Selected"] == "Y")
                viewholder.tick!!.visibility = View.VISIBLE
            else
                viewholder.tick!!.visibility = View.GONE


            return view
        }

        inner class ViewHolder {
            internal var value: TextView? = null
            internal var tick: ImageView? = null
        }

    }

    /**
     * Fetches the chart type list from the server and rebuilds both pickers, then selects the
     * saved style, which loads the chart.
     */
    private inner class LoadDataChart : AsyncTask<String, Void, Boolean>() {
        internal var dataregResponse: String? = ""
        /**
         * Runs on the main thread before the request, so both lists stay empty until the reply is
         * parsed.
         */
        override fun onPreExecute() {
            list = ArrayList()
            listdes = ArrayList()
            ProgressHUD.show(activity)
        }

        override fun doInBackground(vararg params: String): Boolean? {
            try {
                val postHelper = PostHelper()
                val urlParameters = HashMap<String, String>()
                urlParameters["UserToken"] = NativeUtils.getUserToken()
                urlParameters["UpdatedVersionFlag"] = "V"
                dataregResponse = postHelper.performPostCall("https://api.example/v5/public/profile/getmasterprofiledetails", urlParameters, activity)
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }

            // false when cancelled or when the post returned null; an exception during the post
            // also gives false.
            return !isCancelled && dataregResponse != null
        }

        /**
         * Each ChartSection entry adds its Key to list and its Description to listdes; chartlist
         * is rebuilt with ChartId, the first row selected and ChartType_3 set to the first key.
         * The style is selected even when the request failed, so a chart load still follows.
         */
        override fun onPostExecute(result: Boolean?) {
            try {
                ProgressHUD.dismissHUD()
                if (result!!) {
                    val jsonObject = JSONObject(dataregResponse)
                    if (jsonObject.getString("SuccessFlag") == "Y") {

                        val jsonArray = jsonObject.getJSONObject("Details").getJSONArray("ChartSection")
                        for (i in 0 until jsonArray.length()) {
                            list!!.add(jsonArray.getJSONObject(i).getString("Key"))
                            listdes!!.add(jsonArray.getJSONObject(i).getString("Description"))
                        }

                        if (listdes != null && listdes!!.size != 0) {

                            chartlist.clear()

                            for (i in listdes!!.indices) {
                                if (i == 0) {
                                    ChartType_3 = list!![0]
                                    chartflagView!!.text = list!![i]
                                }
                                val map = HashMap<String, String>()
                                map["ChartType"] = listdes!![i]
                                map["ChartId"] = list!![i]
                                if (i == 0)
                                    map["Selected"] = "Y"
                                else
                                    map["Selected"] = "N"
                                chartlist.add(map)
                            }
                            adpop = AdapterPopUp()
                            lst.adapter = adpop
                            recyclerView_ChartFlags.adapter = adapter
                            recyclerView_ChartFlags.scrollToPosition(0)
                            adapter!!.setData(chartlist, 0)
                        }

                    }
                } else
                    L.t(R.string.str_make_sure_device)

                if (NativeUtils.getNorthOrSouth().equals("north", ignoreCase = true)) {
                    setNorthChartSelected()
                }  else if (NativeUtils.getNorthOrSouth().equals("east", ignoreCase = true)) {
                    setEastChartSelected()
                } else {
                    setSouthChartSelected()
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Computes the transit chart on the device and draws it, then fills the panchang,
     * panchapakshi, hora and dasha sections from the on-device helpers.
     */
    inner class LoadOfflineData : AsyncTask<Void, Void, Models.DetailsModel>() {
        override fun onPreExecute() {
            // charts is emptied before the background work, and the nakshatra table stays hidden
            // until rows are added.
            charts.clear()

            nak_container?.let {
                it.visibility = View.GONE
            }

            ProgressHUD.show(activity)


        }

        override fun doInBackground(vararg voids: Void): Models.DetailsModel? {

            // ChartFlag "north" asks for the NORTH chart and anything else, east included, for
            // SOUTH. Planet must be one of SyreRel.AscendantPlanet's constant names, since valueOf
            // throws otherwise.
            val syreRel = SyreRel()
            val result = if (BirthPlanetsFlag == "Y") {
                println(":// BirthPlanetsFlag if -- $BirthPlanetsFlag")
                syreRel.getChartWithBirthDateWithDegreeHouseNo(
                    true,
                    toggleSpecialLagnas!!.isChecked,
                    SyreRel.AscendantPlanet.valueOf(Planet!!),
                    ChartType_3!!,
                    if (ChartFlag == "north") SyreRel.ChartType.NORTH else SyreRel.ChartType.SOUTH,
                    NativeUtils.getOuterPlanets(),
                    NativeUtils.getTrueNode(),
                    calendar.time, lat!!, lon!!, locationOffset!!, birthCalendar.time,
                    birthlat!!,
                    birthlon!!,
                    birthlocationOffset!!,
                    prefs.isShowExactDegree,
                    prefs.isShowHouseNumber
                )

            } else {
                println(":// BirthPlanetsFlag else-- $BirthPlanetsFlag")
                syreRel.getChartWithDegreeHouseNo(
                    true,
                    toggleSpecialLagnas!!.isChecked,
                    SyreRel.AscendantPlanet.valueOf(Planet!!),
                    ChartType_3!!,
                    if (ChartFlag == "north") SyreRel.ChartType.NORTH else SyreRel.ChartType.SOUTH,
                    NativeUtils.getOuterPlanets(),
                    NativeUtils.getTrueNode(),
                    calendar.time, lat!!, lon!!, locationOffset!!,
                    prefs.isShowExactDegree,
                    prefs.isShowHouseNumber, false
                )
            }

            println(":// doInBackground $result")

            val timeFormat = when(prefs.timeFormat) {
                "12_HOUR" -> "hh:mm a"
                else -> "HH:mm"
            }

            // The panchang uses "hh:mm a" only when prefs.timeFormat is "12_HOUR", otherwise
            // "HH:mm".
            val reslt = DashboardHelper(
                requireContext(),
                calendar.time,
                lat!!,
                lon!!,
                locationOffset,
                birthCalendar.time,
                birthlat,
                birthlon,
                birthlocationOffset,
                NativeUtils.getTrueNode(),
                prefs.horaType,
                Pricing.getPanchapakshi(),
                timeFormat).getPanchangSection()

            val detail = ArrayList < DashboardModel.DetailsModel.ItemModel.DetailModel>();
            detail.add(
                reslt
            )
            // The panchang goes into the fragment's dashboard model, not the chart result
            this@FragmentProfileDetailCurrentTransitChart.result.details.items += (
                DashboardModel.DetailsModel.ItemModel(
                    "TODAY",
                    "Today's Panchang",
                    detail
                )
            )
            return result
        }

        /**
         * Rebuilds charts from the on-device result; tokens get tags from the enabled overlays,
         * and extra lines after "\n" carry arudha padas, special lagnas and the B, DP and FP
         * marks. Any exception dismisses the HUD and is logged.
         */
        override fun onPostExecute(detailsModel: Models.DetailsModel) {
            try {
                if (ChartType_3 == "D1")
                    lay_d1_info.visibility = View.VISIBLE
                else
                    lay_d1_info.visibility = View.GONE

                add_content?.removeAllViews()

                charts.clear()
                for (i in detailsModel.charts.indices) {

                    val map = HashMap<String, String>()
                    map["SignNumber"] = "" + detailsModel.charts[i].signNumber

                    val planets = detailsModel.charts[i].planets
                    val jsonArrayPlanets = JSONArray(planets)
                    val stringBuilder = StringBuilder()

                    for (j in 0 until jsonArrayPlanets.length()) {
                        if (jsonArrayPlanets.getString(j).isNotEmpty()) {
                            var planet = jsonArrayPlanets.getString(j)

                            // A retrograde token gets a trailing space, so "SaR" becomes "SaR "
                            // before any tag is added.
                            if (planet.endsWith("R")) planet += " "

                            // If Destiny point is enabled, highlight badakhesh planet name with [BADHAKESH] keyword
                            if (ChartType_3 == "D1") {
                                // The badhakesh tag goes on the first token of the sign only.
                                if (toggleDestinyPoint!!.isChecked && j == 0) {
                                    // Planets placed in this sign
                                    val innerPlanets = detailsModel.charts[i].innerPlanets
                                    // Whether the badhakesh planet is among them
                                    val isBadhakaPlanets = innerPlanets.contains(badhakaPlanetsModel?.badhakeshPlanet)

                                    if (isBadhakaPlanets) planet += " [BADHAKESH]"
                                }

                                jaiminiKarakas?.let {
                                    for (key in it.items!!) {
                                        // We're taking only first two characters.
                                        val shortenPlanet = key!!.description!!.substring(0, 2)

                                        // Karakas match on the first two letters of their
                                        // description: "Sun" gives "Su", so a token "Su" with the
                                        // title "Atma Karaka" becomes "Su [AK]"; tokens containing
                                        // "Asc" are never tagged, and with birth planets on only
                                        // tokens ending "(t)" qualify. A description shorter than
                                        // two characters throws at substring, ending the whole
                                        // bind in the outer catch.
                                        var status = planet.contains(shortenPlanet) && !planet.contains("Asc")

                                        if (BirthPlanetsFlag == "Y") {
                                            status = planet.contains(shortenPlanet) && planet.endsWith("(t)") && !planet.contains("Asc")
                                        }

                                        if (status) {
                                            val karakName = karakasMap[key.title]
                                            planet += " [" + karakName + "]"
                                        }
                                    }
                                }
                            }

                            stringBuilder.append(planet)

                            if (j != jsonArrayPlanets.length() - 1)
                                stringBuilder.append(":")
                        }

                        // Sarvashtakavarga value of the sign, marked with CIRCLE
                        if (j == 0 && astagavarga != null) {
                            val chartModel = astagavarga!![i]

                            if (chartModel.planets.size > 0) {
                                stringBuilder.append(":")
                                stringBuilder.append(chartModel.planets[0])
                                stringBuilder.append("CIRCLE")
                                stringBuilder.append(":")
                            }
                        }
                    }

                    // Arudha padas on their own line
                    if (arudapadas != null) {
                        // Read at index i as well, so the arudha list has to line up sign by sign
                        // with detailsModel.charts.
                        val chartModel = arudapadas!![i]
                        val planets = chartModel.planets

                        stringBuilder.append("\n")

                        for (j in planets.indices) {
                            // Only labels listed in arudhaPadasNames are kept.
                            if (planets[j].isNotEmpty() && arudhaPadasNames.contains(planets[j])) {
                                stringBuilder.append(planets[j])

                                if (j != planets.size - 1)
                                    stringBuilder.append(":")
                            }
                        }
                    }

                    // Handling Special lagnas
                    if (toggleSpecialLagnas!!.isChecked && ChartType_3 == "D1") {
                        val divisionalNakshatra = detailsModel.divisionalNakshatra

                        stringBuilder.append("\n")


                        for (model in divisionalNakshatra) {
                            // Turns this sign's number into a name and keeps every divisional
                            // nakshatra row on that sign whose planet has a special lagna label.
                            val signName = getSignName(detailsModel.charts[i].signNumber)

                            if (signName == model.sign) {
                                val specialLagnaKey = specialLagna[model.planet]

                                if (specialLagnaKey != null) {
                                    stringBuilder.append(specialLagnaKey)
                                    stringBuilder.append(":")
                                }
                            }
                        }
                    }

                    if (toggleDestinyPoint!!.isChecked && ChartType_3 == "D1") {
                        // Handling Destiny point
                        val body = if (chartType == SyreRel.ChartType.NORTH) badhakaPlanetsModel?.northChart
                        else badhakaPlanetsModel?.southChart

                        // Takes the sign of the first badhaka entry flagged "Y" in the chart style
                        // matching chartType, or -1 when there is none.
                        val signNumber = body?.find { it.badhakaFlag == "Y" }?.signNumber ?: -1

                        if (signNumber == detailsModel.charts[i].signNumber) {
                            stringBuilder.append("\n")
                            stringBuilder.append("B")
                            stringBuilder.append(":")
                        }

                        if (dpPosition == detailsModel.charts[i].signNumber) {
                            stringBuilder.append("\n")
                            stringBuilder.append("DP")
                            stringBuilder.append(":")
                        }

                        if (fpPosition == detailsModel.charts[i].signNumber) {
                            stringBuilder.append("\n")
                            stringBuilder.append("FP")
                            stringBuilder.append(":")
                        }
                    }

                    map["Planets"] = stringBuilder.toString()

                    if (detailsModel.charts[i].retroFlag == "Y")
                        map["ShowRedBg"] = "Y"
                    else
                        map["ShowRedBg"] = "N"

                    map["LagnaFlag"] = detailsModel.charts[i].lagnaFlag

                    charts.add(map)
                }

                if ("north".equals(ChartFlag, ignoreCase = true)) {
                    loadNorthChart(charts)
                } else if ("east".equals(ChartFlag, ignoreCase = true)) {
                    loadEastChart(charts)
                } else {
                    loadSouthChart(charts)
                }

                println(":// detailsModel.DivisionalNakshatra ${detailsModel.divisionalNakshatra}")

                // Offline the table appears only with a subscription and rows, even for D1.
                if (Pricing.hasSubscription() && detailsModel.divisionalNakshatra.size > 0) {
                    nak_container?.visibility = View.VISIBLE

                    for (i in detailsModel.divisionalNakshatra.indices)
                        try {
                            val inflater = LayoutInflater.from(activity)
                            val parent = inflater.inflate(R.layout.divisonal_chart_child, null)

                            val planets = parent.findViewById<AppCompatTextView>(R.id.planets)
                            val nakshatra = parent.findViewById<AppCompatTextView>(R.id.nakshatra)
                            val pada = parent.findViewById<AppCompatTextView>(R.id.pada)
                            val rasi = parent.findViewById<AppCompatTextView>(R.id.rasi)
                            planets.text = detailsModel.divisionalNakshatra[i].planet
                            nakshatra.text = detailsModel.divisionalNakshatra[i].nakshatra
                            pada.text = detailsModel.divisionalNakshatra[i].pada

                            val sign = detailsModel.divisionalNakshatra[i].sign
                            val zodiacDegree = detailsModel.divisionalNakshatra[i].zodiacDegree

                            // trimIndent strips the shared indentation and the blank first and
                            // last lines, leaving the sign and the degree on two lines.
                            rasi.text = """
                                                    $sign
                                                    $zodiacDegree
                                                    """.trimIndent()

                            val nakshatraString = "<u>" + detailsModel.divisionalNakshatra[i].nakshatra + "</u>"

                            nakshatra.text = detailsModel.divisionalNakshatra[i].nakshatra

                            add_content?.addView(parent)
                        } catch (e: Exception) {
                            L.error(e)
                        }
                } else {
                    nak_container?.visibility = View.GONE
                }

                // Shows the panchang item appended in doInBackground.
                setTodayViews()

                // region Panchapakshi
                val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                val hourFormat = if (prefs.timeFormat == "12_HOUR") "hh:mm a" else "HH:mm"

                panchapakshiList.clear()

                val panchapakshi = PanchapakshiHelper().getPanchapakshi(
                    requireContext(), birthCalendar.time, birthlat, birthlon, birthlocationOffset,
                    calendar.time,
                    lat!!, lon!!, locationOffset,
                    false, false, false, hourFormat
                )

                // Adds the previous day's periods as well, so a period that began the day before
                // and still runs at calendar's time can be found; the first item with start <= now
                // < end wins. If none matches, the default Item() is kept and its activity is
                // shown.
                val cal = Calendar.getInstance()
                cal.time = calendar.time
                cal.add(Calendar.DAY_OF_MONTH, -1)

                panchapakshi.items.addAll(
                    PanchapakshiHelper().getPanchapakshi(
                        requireContext(), birthCalendar.time, birthlat, birthlon, birthlocationOffset,
                        cal.time,
                        lat!!, lon!!, locationOffset,
                        false, false, false, hourFormat
                    ).items
                )

                var panchapakshiItem = Models.PanchapakshiModel.Item()
                for (item in panchapakshi.items) {
                    val startTime = df.parse(item.ipStartTime)
                    val endTime = df.parse(item.ipEndTime)

                    if (startTime.compareTo(calendar.time) <= 0 && endTime.compareTo(calendar.time) > 0) {
                        panchapakshiItem = item
                        break
                    }
                }

                // The bird comes from the current day's result.
                panchapakshiList.add(OfflineProfileDetailCurrentTransitChart.Panchapakshi("Bird", panchapakshi.bird))
                panchapakshiList.add(OfflineProfileDetailCurrentTransitChart.Panchapakshi("Activity", panchapakshiItem.activity))

                if (panchapakshiList.size > 0) {
                    recylerView_panchapakshi?.setHasFixedSize(true)
                    recylerView_panchapakshi?.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                    recylerView_panchapakshi?.isNestedScrollingEnabled = false

                    recylerView_panchapakshi?.adapter = OfflinePanchaPakshiAdapter(panchapakshiList)
                }

                // endregion


                // region Hora
                val hora = HoraHelper(requireContext()).getHoraForTime(true, calendar.time, lat!!, lon!!, locationOffset)

                inflateView.findViewById<AppCompatTextView>(R.id.tv_body_hora).text = hora.hora

                // endregion=========


                // region Dasa
                val mahadashaModels = MahaDashaHelper().getMahaDasha(MahaDashaHelper.MahaDashaLevels.Mahadasha, "", "", "", birthCalendar.time, locationOffset).let {
                    val stringBuilder = StringBuilder()

                    loop@ for (model in it) {
                        // Picks the period holding calendar's time, exclusive at both ends.
                        // An instant exactly on a boundary matches no period.
                        val isFilter = calendar.time.after(model.startTimeStamp) && calendar.time.before(model.endTimeStamp)

                        if (isFilter) {
                            println(":// mahadashaModels maha $model")

                            // Sub periods come from the shared helper held by
                            // OfflineProfileMahadashaList.
                            val antarDasha = OfflineProfileMahadashaList.mahaDashaHelper
                                    .getMahaDasha(MahaDashaHelper.MahaDashaLevels.AntarDasha, model.planet,
                                            model.startTime, model.endTime, birthCalendar.time, locationOffset)

                            antarLoop@ for (antar in antarDasha) {
                                val isAntarFilter = calendar.time.after(antar.startTimeStamp) && calendar.time.before(antar.endTimeStamp)

                                if (isAntarFilter) {
                                    println(":// mahadashaModels antar $antar")


                                    val pratantarDasha = OfflineProfileMahadashaList.mahaDashaHelper
                                            .getMahaDasha(MahaDashaHelper.MahaDashaLevels.PratantarDasha, antar.planet,
                                                    antar.startTime, antar.endTime, birthCalendar.time, locationOffset)
                                    pratantarLoop@ for (pratantar in pratantarDasha) {
                                        val isPrantarFilter = calendar.time.after(pratantar.startTimeStamp) && calendar.time.before(pratantar.endTimeStamp)

                                        if (isPrantarFilter) {

                                            stringBuilder.append("-" + pratantar.planet)

                                            println(":// mahadashaModels prantar ${pratantar.planet}")

                                            break@loop
                                        }
                                    }
                                }
                            }


                        }
                    }

                    // Current dasa
                    inflateView.findViewById<AppCompatTextView>(R.id.tvCurrentDashaValue).text = stringBuilder.toString()
                    inflateView.findViewById<View>(R.id.layoutCurrentDasha).visible()

                    println(":// mahadashaModels $stringBuilder")


                }
                // endregion======



                ProgressHUD.dismissHUD()

            } catch (e: Exception) {
                ProgressHUD.dismissHUD()
                L.error(e)
            }

        }
    }

    /**
     * Same on-device chart computation as LoadOfflineData, followed by copies of the chart in the
     * share layouts and the image save chosen by the parameters: params[0] is the north flag,
     * params[1] the selection.
     */
    private inner class SaveChart : AsyncTask<String, Void, Models.DetailsModel>() {
        var dataregResponse: String? = ""
        var chartsTypes: String = ""
        var northFlag: String = ""

        override fun onPreExecute() {
            ProgressHUD.show(mBaseActivity as Activity)
        }

        override fun doInBackground(vararg params: String): Models.DetailsModel {
            val value: Models.DetailsModel
            northFlag = params[0]
            chartsTypes = params[1]
            if (BirthPlanetsFlag == "Y") {
                println(":// BirthPlanetsFlag if -- $BirthPlanetsFlag")
                value = SyreRel().getChartWithBirthDateWithDegreeHouseNo(
                    true,
                    toggleSpecialLagnas!!.isChecked,
                    SyreRel.AscendantPlanet.valueOf(Planet!!),
                    ChartType_3!!,
                    if (ChartFlag == "north") SyreRel.ChartType.NORTH else SyreRel.ChartType.SOUTH,
                    NativeUtils.getOuterPlanets(),
                    NativeUtils.getTrueNode(),
                    calendar.time,
                    lat!!,
                    lon!!,
                    locationOffset!!,
                    birthCalendar.time,
                    birthlat!!,
                    birthlon!!,
                    birthlocationOffset!!,
                    getPrefs().isShowExactDegree, getPrefs().isShowHouseNumber
                )
            } else {
                println(":// BirthPlanetsFlag else-- $BirthPlanetsFlag")
                value = SyreRel().getChartWithDegreeHouseNo(
                    true,
                    toggleSpecialLagnas!!.isChecked,
                    SyreRel.AscendantPlanet.valueOf(Planet!!),
                    ChartType_3!!,
                    if (ChartFlag == "north") SyreRel.ChartType.NORTH else SyreRel.ChartType.SOUTH,
                    NativeUtils.getOuterPlanets(),
                    NativeUtils.getTrueNode(),
                    calendar.time,
                    lat!!,
                    lon!!,
                    locationOffset!!,
                    getPrefs().isShowExactDegree, getPrefs().isShowHouseNumber, false
                )
            }
            println(":// doInBackground $value")
            val panchang: String =
                if (getPrefs().timeFormat == "12_HOUR") "hh:mm a" else "HH:mm"
            val sun = DashboardHelper(
                requireContext(),
                calendar.time,
                lat!!,
                lon!!,
                locationOffset,
                birthCalendar.time,
                birthlat,
                birthlon,
                birthlocationOffset,
                NativeUtils.getTrueNode(),
                getPrefs().horaType,
                Pricing.getPanchapakshi(), panchang
            ).getPanchangSection()
            val TodayPanchang = ArrayList<DashboardModel.DetailsModel.ItemModel.DetailModel>()
            TodayPanchang.add(sun)
            // Also appends a panchang item to result, as LoadOfflineData does.
            result.details.items += (
                DashboardModel.DetailsModel.ItemModel(
                    "TODAY",
                    "Today's Panchang",
                    TodayPanchang
                )
            )
            return value
        }

        /**
         * Flattens the result the way LoadOfflineData does, redraws the main chart, fills the
         * share layouts and schedules the save.
         */
        override fun onPostExecute(detailsModel: Models.DetailsModel) {
            try {
                if (ChartType_3.equals("D1")) {
                    lay_d1_info.visibility = View.VISIBLE
                } else {
                    lay_d1_info.visibility = View.GONE
                }
                charts.clear()
                for (i in detailsModel.charts.indices) {
                    val chart = HashMap<String, String>()
                    chart["SignNumber"] = "" + detailsModel.charts[i].signNumber
                    val crossPlanets = JSONArray(detailsModel.charts[i].planets)
                    val picPlanets = StringBuilder()
                    for (j in 0 until crossPlanets.length()) {
                        if (crossPlanets.getString(j).isNotEmpty()) {
                            var planetName =
                                crossPlanets.getString(j)

                            // Pad retrograde planet names with a trailing space
                            if (planetName.endsWith("R")) {
                                planetName += " "
                            }

                            if (ChartType_3.equals("D1")) {
                                if (toggleDestinyPoint!!.isChecked) {
                                    if (j == 0) {
                                        if (detailsModel.charts[i].innerPlanets.contains(
                                                badhakaPlanetsModel?.badhakeshPlanet
                                            )
                                        ) {
                                            planetName += " [BADHAKESH]"
                                        }
                                    }
                                }

                                // return@forEach skips one karaka, so the tagging rules match
                                // LoadOfflineData: first two letters of the description, no "Asc",
                                // and "(t)" at the end when birth planets are on.
                                jaiminiKarakas?.let { it ->
                                    it.items.forEach { planet ->
                                        if (BirthPlanetsFlag.equals("Y")) {
                                            if (!planetName.contains(
                                                    planet.description.substring(
                                                        0,
                                                        2
                                                    )
                                                ) || !planetName.endsWith("(t)") || planetName.contains("Asc")
                                            ) {
                                                return@forEach
                                            }
                                        } else {
                                            if (!planetName.contains(
                                                    planet.description.substring(
                                                        0,
                                                        2
                                                    )
                                                ) || planetName.contains("Asc")
                                            ) {
                                                return@forEach
                                            }
                                        }
                                        planetName += " [${karakasMap[planet.title]}]"
                                    }
                                }
                            }

                            // Append the processed planet name to picPlanets
                            picPlanets.append(planetName)

                            // Add a colon if not the last planet
                            if (j != crossPlanets.length() - 1) picPlanets.append(":")
                        }
                        if (j == 0) {
                            if (astagavarga != null) {
                                val astagavargaItem = astagavarga?.get(i)
                                if (astagavargaItem!!.planets.size > 0) {
                                    picPlanets.append(":")
                                    picPlanets.append(astagavargaItem.planets[0])
                                    picPlanets.append("CIRCLE")
                                    picPlanets.append(":")
                                }
                            }
                        }
                    }
                    arudapadas?.let { result ->
                        val arudapadas = result[i]!!
                        val components = arudapadas.planets
                        picPlanets.append("\n")
                        for (index in components.indices) {
                            if (components[index].isNotEmpty()) {
                                if (arudhaPadasNames.contains(components[index])) {
                                    picPlanets.append(components[index])
                                    if (index != components.size - 1) picPlanets.append(
                                        ":"
                                    )
                                }
                            }
                        }
                    }
                    if (toggleSpecialLagnas!!.isChecked) {
                        if (ChartType_3.equals("D1")) {
                            picPlanets.append(
                                "\n"
                            )
                            detailsModel.divisionalNakshatra
                                .forEach { nakshatra ->
                                    if (getSignName(detailsModel.charts[i].signNumber) == nakshatra.sign) {
                                        specialLagna[nakshatra.planet]?.let { value ->
                                            picPlanets.append(value)
                                            picPlanets.append(":")
                                        }
                                    }
                                }
                        }
                    }
                    if (toggleDestinyPoint!!.isChecked) {
                        if (ChartType_3.equals("D1")) {
                            val badhakePosition = if (chartType == SyreRel.ChartType.NORTH) {
                                badhakaPlanetsModel?.northChart?.find { it.badhakaFlag == "Y" }?.signNumber
                            } else {
                                badhakaPlanetsModel?.southChart?.find { it.badhakaFlag == "Y" }?.signNumber
                            } ?: -1
                            if (badhakePosition == detailsModel.charts[i].signNumber) {
                                picPlanets.append("\n")
                                picPlanets.append("B")
                                picPlanets.append(":")
                            }
                            if (dpPosition == detailsModel.charts[i].signNumber) {
                                picPlanets.append("\n")
                                picPlanets.append("DP")
                                picPlanets.append(":")
                            }
                            if (fpPosition == detailsModel.charts[i].signNumber) {
                                picPlanets.append("\n")
                                picPlanets.append("FP")
                                picPlanets.append(":")
                            }
                        }
                    }

                    chart["Planets"] = picPlanets.toString()

                    // Flag the house for a red background when retroFlag is "Y"
                    if (detailsModel.charts[i].retroFlag == "Y") {
                        chart["ShowRedBg"] = "Y"
                    } else {
                        chart["ShowRedBg"] = "N"
                    }
                    chart["LagnaFlag"] = detailsModel.charts[i].lagnaFlag
                    charts.add(chart)
                }
                // Single selections save after 500 ms because the share layouts are filled further
                // down in this method, and the delay lets them be drawn before shareChart captures
                // them. "B" starts another SaveChart with the north flag flipped and "NSE": with
                // northFlag "Y" this run fills the north copy, and the second run ("N") fills
                // south and east and saves all three.
                if (chartsTypes == "N" || chartsTypes == "S" || chartsTypes == "E" || chartsTypes == "NSE") {
                    val h = Handler()
                    h.postDelayed({
                        shareChart(chartsTypes)
                    }, 500)
                } else if (chartsTypes == "B") {
                    SaveOfflineChart(
                        true,
                        if (northFlag == "Y") "N" else "Y",
                        "NSE"
                    )
                }


                if (ChartFlag.equals("north", true)) {
                    loadNorthChart(charts)
                } else if (ChartFlag.equals("east", true)) {
                    loadEastChart(charts)
                } else {
                    loadSouthChart(charts)
                }


                val s = ":// detailsModel.DivisionalNakshatra " + detailsModel.divisionalNakshatra
                println(s)
                // northFlag "N" fills the south and east share copies; any other value fills the
                // north one.
                if (northFlag == "N") {
                    layoutShareChartSouth?.removeAllViews()
                    val southChart = SouthChartView(
                        mBaseActivity,
                        layoutShareChartSouth
                    )
                    for (i in charts.indices) {
                        val gridNumber = charts[i]["SignNumber"]!!.toInt()
                        // Mode 2 is used when ShowBg is "RED" or the house has planets, and 0 for
                        // an empty house.
                        val showBg = if (charts[i]["ShowBg"] == "RED") 1 else 0
                        val plPlanets = if (charts[i]["Planets"]!!.isEmpty()) 0 else 2
                        southChart.update(
                            gridNumber,
                            charts[i]["Planets"], if (showBg == 1) 2 else plPlanets,
                            i + 1,
                            charts[i]["LagnaFlag"]
                        )
                    }
                    layoutShareChartEast?.removeAllViews()
                    val eastChart = EastChartView(
                        mBaseActivity,
                        layoutShareChartEast
                    )
                    for (i in charts.indices) {
                        val gridNumber = charts[i]["SignNumber"]!!.toInt()
                        val showBg = if (charts[i]["ShowBg"] == "RED") 1 else 0
                        val plPlanets = if (charts[i]["Planets"]!!.isEmpty()) 0 else 2
                        eastChart.update(
                            gridNumber,
                            charts[i]["Planets"], if (showBg == 1) 2 else plPlanets,
                            i + 1,
                            charts[i]["LagnaFlag"]
                        )
                    }
                } else {
                    layoutShareChartNorth?.removeAllViews()
                    val northChart = NorthChartView(
                        mBaseActivity,
                        layoutShareChartNorth
                    )
                    for (i in charts.indices) {
                        val gridNumber = charts[i]["SignNumber"]!!.toInt()
                        var showBg = if (charts[i]["ShowBg"] == "RED") 1 else 0
                        val plPlanets = if (charts[i]["Planets"]!!.isEmpty()) 0 else 2
                        showBg = if (showBg == 1) 2 else plPlanets
                        northChart.update(gridNumber, charts[i]["Planets"], showBg, i + 1)
                    }
                }

                ProgressHUD.dismissHUD()
            } catch (e: Exception) {
                ProgressHUD.dismissHUD()
                L.error(e)
            }
        }
    }

    /**
     * Rows of the panchang group from the extra details reply, with alternate rows tinted.
     */
    private inner class PanchangAdapter(private val panchangModel: List<PanchangAdditionaDetailsModel.DetailsModel.PanchangDetail.Detail>) :
        RecyclerView.Adapter<PanchangAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.item_dashboard_today_inner_new_1, parent, false)
            return ViewHolder(v)
        }

        override fun onBindViewHolder(holder: ViewHolder, pos: Int) {
            try {
                val panchang = panchangModel[pos]

                if (pos % 2 == 0) {
                    holder.itemView.setBackgroundColor(activity!!.getAttributeColor(R.attr.appBackgroundColor_10))
                } else {
                    holder.itemView.setBackgroundColor(Color.TRANSPARENT)
                }
                holder.mTitle.text = panchang.caption
                holder.mBody.text = panchang.title
                holder.mBody.setOnClickListener(null)
                // A row with a nakshatra id becomes a link to that nakshatra's details.
                if (panchang.nakshatraId!!.isNotEmpty()) {
                    val underlineText = "<u>" + panchang.title + "</u>"
                    holder.mBody.text = Html.fromHtml(underlineText)
                    holder.mBody.setOnClickListener(View.OnClickListener {
                        try {
                            mBaseActivity!!.openNakshatraDetails(panchang.nakshatraId)
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    })
                }
                // The final text is the plain title with the highlight entries in bold, replacing
                // the underlined text set above while the click listener stays. A null
                // highlighText throws and is logged, leaving the earlier text.
                val models = JSONArray(panchang.highlighText!!)

                holder.mBody.text = setSpan2(panchang.title, models)
            } catch (e: Exception) {
                L.error(e)
            }
        }

        override fun getItemCount(): Int {
            return panchangModel.size
        }

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var mTitle: TextView = v.findViewById<View>(R.id.tv_title) as TextView
            var mBody: TextView = v.findViewById<View>(R.id.tv_body) as TextView
        }
    }

    /**
     * Two-row Bird and Activity list shown in offline mode, with alternate rows tinted.
     */
    inner class OfflinePanchaPakshiAdapter(private val panchapakshiList: ArrayList<OfflineProfileDetailCurrentTransitChart.Panchapakshi>) :
        RecyclerView.Adapter<OfflinePanchaPakshiAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.item_dashboard_today_inner_1_1, parent, false)
            return ViewHolder(v)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {
                val panchang = panchapakshiList[position]
                if (position % 2 == 0) {
                    holder.itemView.setBackgroundColor(getAttributeStyleColor(R.attr.appBackgroundColor_10))
                } else {
                    holder.itemView.setBackgroundColor(Color.TRANSPARENT)
                }
                holder.mTitle.text = panchang.Caption
                holder.mBody.text = panchang.Title
                Pricing.getPanchapakshi()
            } catch (e: Exception) {
                L.error(e)
            }
        }

        override fun getItemCount(): Int {
            return panchapakshiList.size
        }

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var mTitle: AppCompatTextView = v.findViewById<View>(R.id.tv_title) as AppCompatTextView
            var mBody: AppCompatTextView = v.findViewById<View>(R.id.tv_body) as AppCompatTextView

        }
    }

    /**
     * Panchapakshi rows from the extra details reply. Owners see every title, with nakshatra rows
     * linking to details; others see only the "Bird" row's title and an unlock label on the rest,
     * and tapping the text or the row opens the full or the free panchapakshi screen with the
     * transit place and time.
     */
    private inner class PanchaPakshiAdapter(private val panchangModel: List<PanchangAdditionaDetailsModel.DetailsModel.PanchapakshiDetail>) :
        RecyclerView.Adapter<PanchaPakshiAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.item_dashboard_today_inner_1_1, parent, false)
            return ViewHolder(v)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {
                val panchang = panchangModel[position]
                if (position % 2 == 0) {
                    holder.itemView.setBackgroundColor(activity!!.getAttributeColor(R.attr.appBackgroundColor_10))
                } else {
                    holder.itemView.setBackgroundColor(Color.TRANSPARENT)
                }
                holder.mTitle.text = panchang.caption
                holder.mBody.text = panchang.title
                holder.mBody.setOnClickListener(null)
                if (Pricing.getPanchapakshi()) {
                    holder.mBody.text = panchang.title
                    holder.mBody.setOnClickListener(null)
                    if (panchang.nakshatraId!!.isNotEmpty()) {
                        val underlineText = "<u>" + panchang.title + "</u>"
                        holder.mBody.text = Html.fromHtml(underlineText)
                        holder.mBody.setOnClickListener {
                            try {
                                mBaseActivity!!.openNakshatraDetails(panchang.nakshatraId)
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                } else {
                    if (panchang.caption == "Bird") {
                        holder.mBody.text = panchang.title
                    } else {
                        holder.mBody.text = getPrefs().languagePrefs.str_tap_to_unlock
                    }
                    holder.mBody.setOnClickListener {
                        if (Pricing.getPanchapakshi()) {
                            NativeUtils.event("panchapakshiDetail", true)
                            val intent = Intent(activity, PanchapakshiActivity::class.java)
                            intent.putExtra("formatedDate", NativeUtils.dateFormatter("yyyy-MM-dd").format(selectedDate))
                            intent.putExtra("timeformatted", NativeUtils.dateFormatter("HH:mm:ss").format(selectedDate))
                            intent.putExtra("lat", lat)
                            intent.putExtra("lon", lon)
                            intent.putExtra("locationOffset", locationOffset)
                            intent.putExtra("lName", placeName)
                            intent.putExtra("ProfileId", ProfileId)
                            intent.putExtra("ProfileName", ProfileName)
                            startActivity(intent)
                        } else {
                            NativeUtils.event("panchapakshiDetail", false)
                            val intent = Intent(activity, PanchapakshiFreeUserActivity::class.java)
                            intent.putExtra("productId", "1200")
                            intent.putExtra("Latitude", lat)
                            intent.putExtra("Longitude", lon)
                            intent.putExtra("LocationOffset", locationOffset)
                            intent.putExtra("ProfileId", ProfileId)
                            intent.putExtra("ProfileName", ProfileName)
                            startActivity(intent)
                        }
                    }
                    holder.itemView.setOnClickListener {
                        if (Pricing.getPanchapakshi()) {
                         NativeUtils.event("panchapakshiDetail", true)
                            val intent = Intent(activity, PanchapakshiActivity::class.java)
                            intent.putExtra("formatedDate", NativeUtils.dateFormatter("yyyy-MM-dd").format(selectedDate))
                            intent.putExtra("timeformatted", NativeUtils.dateFormatter("HH:mm:ss").format(selectedDate))
                            intent.putExtra("lat", lat)
                            intent.putExtra("lon", lon)
                            intent.putExtra("locationOffset", locationOffset)
                            intent.putExtra("lName", placeName)
                            intent.putExtra("ProfileId", ProfileId)
                            intent.putExtra("ProfileName", ProfileName)
                            startActivity(intent)
                        } else {
                            NativeUtils.event("panchapakshiDetail", false)
                            val intent = Intent(activity, PanchapakshiFreeUserActivity::class.java)
                            intent.putExtra("productId", "1200")
                            intent.putExtra("Latitude", lat)
                            intent.putExtra("Longitude", lon)
                            intent.putExtra("LocationOffset", locationOffset)
                            intent.putExtra("ProfileId", ProfileId)
                            intent.putExtra("ProfileName", ProfileName)
                            startActivity(intent)
                        }
                    }
                }
            } catch (e: Exception) {
                L.error(e)
            }
        }

        override fun getItemCount(): Int {
            return panchangModel.size
        }

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var mTitle: TextView = v.findViewById<View>(R.id.tv_title) as TextView
            var mBody: TextView = v.findViewById<View>(R.id.tv_body) as TextView
        }
    }

    /**
     * Chandrabala sign groups; each entry destructures into a caption and a list of names joined
     * with ", ", so ["Aries", "Leo"] shows "Aries, Leo".
     */
    inner class TarabalaAdapter(private val mDataset: List<PanchangAdditionaDetailsModel.DetailsModel.TarabalaChandrabalaModel.ChandrabalaSignsModel>) : RecyclerView.Adapter<TarabalaAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.item_dashboard_today_inner_4_4, parent, false)!!
            return ViewHolder(v)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Destructuring works because the model type supplies component1 and component2.
            val (caption, details) = mDataset[position]
            holder.mTitle.text = caption
            holder.mBody.text = TextUtils.join(", ", details)
        }

        override fun getItemCount(): Int {
            return mDataset.size
        }

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var mTitle: AppCompatTextView
            var mBody: AppCompatTextView

            init {
                mTitle = v.findViewById(R.id.tv_title)
                mBody = v.findViewById(R.id.tv_body)
            }
        }
    }



    /**
     * Outer list of the panchang card: entries with subType "PANCHANG" get a nested list of
     * caption and title rows, all others a time and title card.
     */
    inner class TodayAdapter(private val mDataset: DashboardModel.DetailsModel.ItemModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val LAYOUT_PANCHANG = 1
        override fun getItemViewType(position: Int): Int {
            val model = mDataset.details[position]
            // super.getItemViewType returns 0, which differs from LAYOUT_PANCHANG and selects the
            // card layout.
            return if (model.subType == "PANCHANG") {
                LAYOUT_PANCHANG
            } else {
                super.getItemViewType(position)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            if (viewType == LAYOUT_PANCHANG) {
                val v = LayoutInflater.from(parent.context).inflate(R.layout.item_dashboard_today_inner_1, parent, false)
                return ViewHolder1(v)
            }

            val v = LayoutInflater.from(parent.context).inflate(R.layout.item_dashboard_today_inner_3, parent, false)
            return ViewHolder3(v)

        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

            val model = mDataset.details[position]

            if (holder.itemViewType == LAYOUT_PANCHANG) {
                (holder as ViewHolder1).let {
                    it.Title.text = model.title
                    if (model.title.length == 0) {
                        it.Title.visibility = View.GONE
                    } else {
                        it.Title.visibility = View.VISIBLE
                    }
                    it.mRecyclerView.adapter = InnerAdapter(model)
                    it.itemView.setOnClickListener { }
                }
            }
            else {
                (holder as ViewHolder3).let {
                    it.mTime.text = model.caption
                    it.mTitle.text = model.title
                    it.mTime.visibility = View.VISIBLE
                    it.mTitle.visibility = View.VISIBLE
                    it.mImageView.visibility = View.VISIBLE
                    it.mBody.visibility = View.GONE
                }
            }
        }

        override fun getItemCount(): Int {
            return mDataset.details.size
        }

        /**
         * Each entry is cast to DetailModel_2; an entry of another type throws ClassCastException
         * in onBindViewHolder.
         */
        private inner class InnerAdapter(private val mDataset: DashboardModel.DetailsModel.ItemModel.DetailModel) : RecyclerView.Adapter<InnerAdapter.ViewHolder>() {

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
                val v = LayoutInflater.from(parent.context).inflate(R.layout.item_dashboard_today_inner_new_1, parent, false)!!
                return ViewHolder(v)
            }

            override fun onBindViewHolder(holder: ViewHolder, position: Int) {
                val model = mDataset.details[position] as DashboardModel.DetailsModel.ItemModel.DetailModel.DetailModel_2
                // Alternate rows get a tinted background
                if (position % 2 == 0) {
                    holder.mTitle.setBackgroundColor(getAttributeColor(activity!!,R.attr.appBackgroundColor_10))
                    holder.mBody.setBackgroundColor(getAttributeColor(activity!!,R.attr.appBackgroundColor_10))
                } else {
                    holder.mTitle.background = null
                    holder.mBody.background = null
                }
                holder.mTitle.text = model.caption
                holder.mBody.text = model.title
            }

            override fun getItemCount(): Int {
                return mDataset.details.size
            }

            inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
                var mTitle: AppCompatTextView
                var mBody: AppCompatTextView

                init {
                    mTitle = v.findViewById(R.id.tv_title)
                    mBody = v.findViewById(R.id.tv_body)
                }
            }

        }

        inner class SunMoonRiseViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var layout_items: LinearLayoutCompat
            var img_icon: AppCompatImageView
            var lblRiseTime: AppCompatTextView
            var tvRiseTime: AppCompatTextView
            var lblSetTime: AppCompatTextView
            var tvSetTime: AppCompatTextView

            init {
                img_icon = v.findViewById(R.id.img_icon)
                layout_items = v.findViewById(R.id.layout_items)
                lblRiseTime = v.findViewById(R.id.lblRiseTime)
                tvRiseTime = v.findViewById(R.id.tvRiseTime)
                lblSetTime = v.findViewById(R.id.lblSetTime)
                tvSetTime = v.findViewById(R.id.tvSetTime)

            }
        }
        inner class TimingsViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var layout_items: LinearLayoutCompat
            var Title: AppCompatTextView
            var Caption: AppCompatTextView

            init {
                Caption = v.findViewById(R.id.tv_caption)
                Title = v.findViewById(R.id.tv_title)
                layout_items = v.findViewById(R.id.layout_items)

            }
        }
        /**
         * Holder of the nested list, with a vertical layout manager set once when the holder is
         * created.
         */
        inner class ViewHolder1(v: View) : RecyclerView.ViewHolder(v) {
            var Title: AppCompatTextView
            var mRecyclerView: RecyclerView

            init {
                Title = v.findViewById(R.id.tv_title)
                mRecyclerView = v.findViewById(R.id.recylerView)
                mRecyclerView.setHasFixedSize(true)
                val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                mRecyclerView.layoutManager = layoutManager
                mRecyclerView.isNestedScrollingEnabled = false
            }
        }

        inner class ViewHolder2(v: View) : RecyclerView.ViewHolder(v) {
            var Title: AppCompatTextView
            var Body: AppCompatTextView

            init {
                Title = v.findViewById(R.id.tv_title)
                Body = v.findViewById(R.id.tv_body)
            }
        }

        /**
         * Holder of the time and title card; the body view is hidden on every bind.
         */
        inner class ViewHolder3(v: View) : RecyclerView.ViewHolder(v) {
            var mTime: AppCompatTextView
            var mTitle: AppCompatTextView
            var mImageView: AppCompatImageView
            var mBody: AppCompatTextView

            init {
                mTime = v.findViewById(R.id.tv_time)
                mTitle = v.findViewById(R.id.tv_title)
                mImageView = v.findViewById(R.id.img_icon)
                mBody = v.findViewById(R.id.tv_body)
            }
        }

        inner class ViewHolder4(v: View) : RecyclerView.ViewHolder(v) {
            var t3: AppCompatTextView
            var t4: AppCompatTextView
            var mRecyclerView: RecyclerView

            init {
                t3 = v.findViewById(R.id.t3)
                t4 = v.findViewById(R.id.t4)
                mRecyclerView = v.findViewById(R.id.recylerView)
                mRecyclerView.setHasFixedSize(true)
                val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                mRecyclerView.layoutManager = layoutManager
                mRecyclerView.isNestedScrollingEnabled = false
            }
        }
    }
}
