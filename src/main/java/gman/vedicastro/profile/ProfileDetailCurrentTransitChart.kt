/*
 * Shows a transit chart for one profile at a chosen moment and place, and lets the user reshape it
 * with switches, a chart-type picker, a planet-as-ascendant popup and a chart-style tab. onCreate
 * reads the profile, birth data and place from the launching Intent, falling back to the master
 * profile and stored location, then wires every control. The last step of onCreate selects the
 * saved chart style, which runs the LoadData AsyncTask. That task posts the current field state as
 * a form, rebuilds the shared charts list from the JSON reply and redraws it with loadNorthChart,
 * loadSouthChart or loadEastChart. Most controls follow the same order: update a field such as
 * ChartType, Ascendant, ShowHouseNumber or appendJsonInputs first, then start a new LoadData so
 * the request carries the new value. A second request, getAdditionalDetails, fills the collapsible
 * panchang, hora, dasha, panchapakshi and tarabala panel, and LoadData repeats it after each
 * reload once the panel has been opened.
 */
package gman.vedicastro.profile

import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.chartUtils.BirthChartView
import gman.vedicastro.databinding.ActivityProfileDetailCurrentTransitChartBinding
import gman.vedicastro.horizontal_picker.ChartFlagAdapter
import gman.vedicastro.models.ChartModel
import gman.vedicastro.utils.CustomPopupAchorDown
import gman.vedicastro.utils.PopupBelowAnchor200
import java.util.Calendar
import java.util.Date
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.widget.AdapterView
import android.widget.ListView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.LinearLayoutManager
import gman.vedicastro.R
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.activity.TodayYogaActivity
import gman.vedicastro.dashboard_fragment.HomeFragment
import gman.vedicastro.dialogs.DateDialog
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.TimeWithSecondsDialog
import gman.vedicastro.horizontal_picker.ItemClickListener
import gman.vedicastro.location.LocationSearchActivity
import gman.vedicastro.logging.L
import gman.vedicastro.offline.OfflineTransitHitlist
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.getPrefs
import gman.vedicastro.utils.gotoPurchaseActivity
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.setSettingsHouseAndDegree
import android.text.Html
import android.view.ViewGroup
import com.google.gson.Gson
import gman.vedicastro.activity.TarabalaChandrabalaActivity
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.models.PanchangAdditionaDetailsModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.prefs
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import android.app.Activity
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import gman.vedicastro.activity.WebPageActivity
import gman.vedicastro.chartUtils.EastChartView
import gman.vedicastro.chartUtils.NorthChartView
import gman.vedicastro.chartUtils.SouthChartView
import gman.vedicastro.models.BaseModel
import kotlin.text.equals
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import com.syrerel.models.DashboardModel
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.activity.PanchangCalendarDetailActivity
import gman.vedicastro.offline.dashboard.OfflinePanchangCalendarActivity
import gman.vedicastro.offline.profile.SignClickableSpan
import gman.vedicastro.utils.GetUTC
import gman.vedicastro.utils.store
import org.json.JSONArray
import java.util.ArrayList
import java.util.HashMap
import android.annotation.SuppressLint
import android.os.AsyncTask
import android.widget.BaseAdapter
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.utils.PostHelper
import org.json.JSONObject
import android.graphics.Color
import android.text.TextUtils
import gman.vedicastro.panchapakshi.PanchapakshiActivity
import gman.vedicastro.panchapakshi.PanchapakshiFreeUserActivity
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.nakashtra.SignDetailActivity
import gman.vedicastro.models.DummyModel

class ProfileDetailCurrentTransitChart : BaseActivity() {


    /**
     * Set in onCreate from the system inflater service; AdapterPopUp.getView dereferences it with
     * !!, so it must be assigned before the chart-type popup list draws any row.
     */
    private var inflater: LayoutInflater? = null
    /**
     * Shows the transit date; shareChart("NSE") joins this label's text with updated_time to
     * restamp the date lines before the chart snapshots are taken.
     */
    var updated_date: AppCompatTextView? = null
    var updated_time: AppCompatTextView? = null
    /**
     * Transit moment as "yyyy-MM-dd HH:mm", sent as DateTime by every chart and detail request;
     * screens opened from here get it with ":00" appended so they receive seconds.
     */
    var timeforservice: String? = null
    /**
     * Transit latitude as text, taken from the Intent or getZLatitude(); onActivityResult replaces
     * it with the place picked in the location search.
     */
    var lat: String? = null
    var lon: String? = null
    /**
     * Minute and second of the moment the screen was created; together with hour they seed the
     * time dialog.
     */
    var minute: Int = 0
    var second: Int = 0
    var placeName: String? = null
    var tob_st: String? = null
    var dob_st: String? = null
    /**
     * Profile whose transit is drawn: the "ProfileId" extra, or the master profile id from prefs
     * when the extra is absent.
     */
    var ProfileId: String? = null
    /**
     * True when the screen was reached through a push extra or a VIEW intent with data;
     * onBackPressed then restarts the dashboard as a fresh task.
     */
    private var isOpenedFromPush = false

    /**
     * One map per chart house, keyed SignNumber, HouseNumber, Planets, ShowRedBg and LagnaFlag;
     * LoadData.onPostExecute replaces it on each load, and the font seek bar and make_ascdent read
     * it afterwards.
     */
    private var charts = ArrayList<HashMap<String, String>>()
    private var chartflag: AppCompatTextView? = null
    var chartflagView: AppCompatTextView? = null
    private var location_name: AppCompatTextView? = null
    private var rahu: AppCompatTextView? = null
    private var ketu: AppCompatTextView? = null
    private var mars: AppCompatTextView? = null
    private var mercury: AppCompatTextView? = null
    private var venus: AppCompatTextView? = null
    private var jup: AppCompatTextView? = null
    private var sun: AppCompatTextView? = null
    private var moon: AppCompatTextView? = null
    private var saturn: AppCompatTextView? = null

    private var layoutShareChartEast: LinearLayoutCompat? = null
    private var layoutShareChartSouth: LinearLayoutCompat? = null
    private var layoutShareChartNorth: LinearLayoutCompat? = null


    private var layoutScreenSnapEastChart: LinearLayoutCompat? = null
    private var layoutScreenSnapSouthChart: LinearLayoutCompat? = null
    private var layoutScreenSnapNorthChart: LinearLayoutCompat? = null

    /**
     * Chart-type popup content, inflated once in onCreate and handed to every CustomPopupAchorDown
     * shown from chartflagView.
     */
    private var morePopup_view: View? = null
    /**
     * Planet-as-ascendant popup, inflated once; the planet TextViews below are looked up inside
     * it, so their click handlers stay attached across every showing.
     */
    private var morePopup_view2: View? = null
    private var add_content: LinearLayoutCompat? = null
    private var make_default: AppCompatTextView? = null
    private var make_ascdent: AppCompatTextView? = null
    private var default_tick: AppCompatImageView? = null
    private var ascendent_tick: AppCompatImageView? = null
    private var ascendant: AppCompatTextView? = null
    private var asc_name: AppCompatTextView? = null

    private var layoutChart: LinearLayoutCompat? = null
    private var navigationBarBack: AppCompatTextView? = null
    private var saveChart: AppCompatTextView? = null
    /**
     * The transit moment itself; starts at now, and its time feeds the date labels,
     * timeforservice, getLocationOffset and the dates passed to other screens.
     */
    val changeCalender = Calendar.getInstance()


    /**
     * Copy of the calendar time at creation; the panchapakshi screens receive its date and time
     * split into "yyyy-MM-dd" and "HH:mm:ss".
     */
    var selectedDate: Date = Date()


    private var tvShortcut: AppCompatTextView? = null

    private var tvShare: AppCompatTextView? = null
    private var Ascendant: String? = null
    /**
     * One entry per chart type, with ChartType holding the description, ChartId the id and
     * Selected "Y" on exactly one entry; AdapterPopUp and ChartFlagAdapter both read this same
     * list, so a change made by one shows in the other after notifyDataSetChanged.
     */
    private val chartlist: ArrayList<HashMap<String, String>> = ArrayList()

    /**
     * "Y"/"N" strings restored from prefs, sent as BirthPlanetsFlag and AshtakavargaFlag, and
     * written back by setSettings when a switch changes.
     */
    private var BirthPlanetsFlag = "N"
    private var AshtakavarhaOnOffFlag = "N"
    private var adapter: ChartFlagAdapter? = null
    var ProfileName = ""
    /**
     * Defaults only; onCreate overwrites all four from the current Calendar. Month follows
     * Calendar.MONTH, so January is 0.
     */
    var Year = 2018
    var Month = 1
    var Day = 1
    var hour = 12
    var birthlat = ""
    var birthlon = ""
    var birthlocationOffset = ""
    var locationOffset: String? = null
    private var birthDate = ""
    private var dob = Date()

    private inner class AppendJsonInput {
        @Expose
        @SerializedName("Key")
        var Key: String? = null
    }

    /**
     * Active extra layers, serialized into AppendJsonInput; switches add their key on check and
     * remove the first matching key on uncheck, so the list holds one entry per switched-on layer.
     */
    private val appendJsonInputs = mutableListOf<AppendJsonInput>()
    /**
     * "Y" or "N"; decides whether each house cell text starts with its house number and is also
     * sent to the server as ShowHouseNumber.
     */
    private var ShowHouseNumber = "Y"
    /**
     * When the Intent supplies it, every request sends it as UserToken in place of
     * NativeUtils.getUserToken().
     */
    private var DefaultUserId: String? = null
    /**
     * ShowPlanet is the localized label written into asc_name by LoadData.onPreExecute; Planet is
     * the internal name used to skip a reload when the same planet is tapped twice.
     */
    private var ShowPlanet: String? = null
    private var Planet: String? = null


    private var tvSouth: AppCompatTextView? = null
    private var tvNorth: AppCompatTextView? = null
    private var tvEast: AppCompatTextView? = null
    var dateNorthChart: AppCompatTextView? = null
    var dateEastChart: AppCompatTextView? = null
    var dateSouthChart: AppCompatTextView? = null

    var northChartName: AppCompatTextView? = null
    var eastChartName: AppCompatTextView? = null
    var southChartName: AppCompatTextView? = null

    private var chartModel = ChartModel()
    /**
     * "north", "south" or "east"; picks which loader draws the charts and, in LoadData, whether
     * NorthFlag is "Y" (north) or "N" (south and east).
     */
    private var ChartFlag: String? = null
    /**
     * Id of the selected chart type, taken from list; "D1" also turns on the D1 info block and the
     * nakshatra table for non-subscribers.
     */
    private var ChartType: String? = null
    private var birthChartView: BirthChartView? = null

    private lateinit var binding: ActivityProfileDetailCurrentTransitChartBinding
    var formatedDate = ""
    private var dobFormated = ""

    var update_profile_name: AppCompatTextView? = null
    var update_profile_change: AppCompatTextView? = null
    var update_profile_select: RelativeLayout? = null
    var recyclerView_ChartFlags: RecyclerView? = null
    var lay_additional_details: LinearLayoutCompat? = null
    var lay_d1_info: LinearLayoutCompat? = null
    var lay_hide_show_details: RelativeLayout? = null
    var lay_date_change: RelativeLayout? = null
    var lay_time_change: RelativeLayout? = null
    var img_show_hide: AppCompatImageView? = null
    var tithiYogaTitle: AppCompatTextView? = null
    var tithiYogaCount: AppCompatTextView? = null
    private var ascdent_holder: LinearLayoutCompat? = null
    var hourFormat = ""
    var seekBar: SeekBar? = null
    private lateinit var my_popup: CustomPopupAchorDown
    private lateinit var my_popup2: PopupBelowAnchor200
    /**
     * Zero-based index into charts of the house last tapped on the north chart; make_ascdent reads
     * its SignNumber.
     */
    private var SelectedPosition = 0
    private var list: ArrayList<String>? = null
    private var listdes: ArrayList<String>? = null
    private lateinit var adpop: AdapterPopUp
    private var nak_container: LinearLayoutCompat? = null
    /**
     * False until getAdditionalDetails first succeeds; afterwards the details toggle only shows or
     * hides the panel, and each LoadData refreshes the details.
     */
    var opened = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any failure while applying the language only prints a stack trace; the screen still
        // inflates.
        try {
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding = ActivityProfileDetailCurrentTransitChartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Articles list setup only; its adapter is assigned later in LoadData.onPostExecute when
        // the reply carries ModuleArticles.
        binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
        binding.layoutIncludeArticles.recyclerArticles.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.layoutIncludeArticles.recyclerArticles.isNestedScrollingEnabled = false
        // Analytics events fire only for users who hold the current-transit entitlement.
        if (Pricing.getProfileCurrentTransit()) {
            NativeUtils.eventnew(
                "transit_charts",
                Pricing.getProfileCurrentTransit(),
                true
            )

            CIOPurchaseEvent(
                "",
                "",
                false,
                false,
                true,
                true,
                "profile_current_transit_view"
            )
        }
        val floatingMenu = findViewById<RelativeLayout>(R.id.rlFloatingShortCut)
        floatingViewListener(floatingMenu)

        setupNavigationBar("", "profilecurrenttransit")
        tvShortcut = findViewById<AppCompatTextView>(R.id.tvShortcut)
        tvShare = findViewById<AppCompatTextView>(R.id.tvShare)
        // Seeds the date and time fields from the current moment; the date and time dialogs open
        // at these values.
        val calendar = Calendar.getInstance()
        Year = calendar.get(Calendar.YEAR)
        Month = calendar.get(Calendar.MONTH)
        Day = calendar.get(Calendar.DAY_OF_MONTH)
        hour = calendar.get(Calendar.HOUR_OF_DAY)
        minute = calendar.get(Calendar.MINUTE)
        second = calendar.get(Calendar.SECOND)
        // The two switches are set from prefs before their listeners are attached further down, so
        // restoring the saved state does not start a load or write settings.
        BirthPlanetsFlag = getPrefs().transitBirthChartFlag
        findViewById<SwitchCompat>(R.id.show_birth).isChecked = BirthPlanetsFlag == "Y"
        AshtakavarhaOnOffFlag = getPrefs().ashtakavarhaOnOffFlag
        findViewById<SwitchCompat>(R.id.toggle_ashtakavarga).isChecked = AshtakavarhaOnOffFlag == "Y"
        hourFormat = if (getPrefs().getTimeFormat() == "12_HOUR") {
            "hh:mm a"
        } else {
            "HH:mm"
        }
        northChartName = findViewById<AppCompatTextView>(R.id.northChartName)
        southChartName = findViewById<AppCompatTextView>(R.id.southChartName)
        eastChartName = findViewById<AppCompatTextView>(R.id.eastChartName)
        layoutScreenSnapNorthChart = findViewById<LinearLayoutCompat>(R.id.layoutScreenSnapNorthChart)
        layoutShareChartNorth = findViewById<LinearLayoutCompat>(R.id.layoutShareChartNorth)
        layoutScreenSnapSouthChart = findViewById<LinearLayoutCompat>(R.id.layoutScreenSnapSouthChart)
        layoutShareChartSouth = findViewById<LinearLayoutCompat>(R.id.layoutShareChartSouth)
        layoutScreenSnapEastChart = findViewById<LinearLayoutCompat>(R.id.layoutScreenSnapEastChart)
        layoutShareChartEast = findViewById<LinearLayoutCompat>(R.id.layoutShareChartEast)
        dateNorthChart = findViewById<AppCompatTextView>(R.id.northChartDOB)
        dateSouthChart = findViewById<AppCompatTextView>(R.id.southChartDOB)
        dateEastChart = findViewById<AppCompatTextView>(R.id.eastChartDOB)
        // Each extra below falls back to the master profile in prefs or to the stored location
        // getters, so the screen works when opened without extras.
        val intent = intent
        if (intent != null) {
            if (intent.hasExtra("IsFromPush")) {
                isOpenedFromPush = intent.getBooleanExtra("IsFromPush", false)
            }

            // A VIEW intent with a data URI is treated like a push launch, so back navigation
            // returns to the dashboard.
            if (intent.data != null) {
                if (intent.action != null && intent.action.equals("android.intent.action.VIEW", true)) {
                    isOpenedFromPush = true
                }
            }
            if (intent.hasExtra("ProfileId")) {
                ProfileId = intent.getStringExtra("ProfileId")
            } else {
                ProfileId = getPrefs().getMasterProfileId()
            }

            if (intent.hasExtra("ProfileName")) {
                ProfileName = intent.getStringExtra("ProfileName")
            } else {
                ProfileName = getPrefs().getMasterProfileName()
            }

            if (intent.hasExtra("birthlat")) {
                birthlat = intent.getStringExtra("birthlat")
            } else {
                birthlat = getPrefs().getMasterProfileLatitude()
            }

            if (intent.hasExtra("birthlon")) {
                birthlon = intent.getStringExtra("birthlon")
            } else {
                birthlon = getPrefs().getMasterProfileLongitude()
            }

            if (intent.hasExtra("birthlocationOffset")) {
                birthlocationOffset = intent.getStringExtra("birthlocationOffset")
            } else {
                birthlocationOffset = getPrefs().masterProfileLocationOffset
            }

            if (intent.hasExtra("birthDate")) {
                birthDate = intent.getStringExtra("birthDate")
            } else {
                birthDate = getPrefs().getMasterProfileDOB()
            }

            if (intent.hasExtra("DefaultUserId")) {
                DefaultUserId = intent.getStringExtra("DefaultUserId")
            }

            if (intent.hasExtra("lat")) {
                lat = intent.getStringExtra("lat")
            } else {
                lat = getZLatitude()
            }

            if (intent.hasExtra("lon")) {
                lon = intent.getStringExtra("lon")
            } else {
                lon = getZLongitude()
            }

            if (intent.hasExtra("locationOffset")) {
                locationOffset = intent.getStringExtra("locationOffset")
            } else {
                locationOffset = getZLocationOffset()
            }

            if (intent.hasExtra("placename")) {
                placeName = intent.getStringExtra("placename")
            } else {
                placeName = getZLocationName()
            }

            // list holds chart ids and listdes their descriptions; the code indexes both with the
            // same position, so they are expected to line up entry for entry.
            if (intent.hasExtra("ChartTypes")) {
                list = intent.getStringArrayListExtra("ChartTypes")
            } else {
                list = NativeUtils.getChartTypes(false)
            }

            if (intent.hasExtra("ChartTypesDes")) {
                listdes = intent.getStringArrayListExtra("ChartTypesDes")
            } else {
                listdes = NativeUtils.getChartTypesDescriptions(false)
            }
            if (intent.hasExtra("dobFormated")) {
                dobFormated = intent.getStringExtra("dobFormated") ?: ""
            }
        }

        // Header line for the three share layouts, e.g. "Mon, Jan 05 2026, 09:30 PM, <place>";
        // onActivityResult rebuilds it when the place changes.
        formatedDate = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").format(changeCalender.time)
        dateNorthChart?.text = "$formatedDate, $placeName"
        dateSouthChart?.text = "$formatedDate, $placeName"
        dateEastChart?.text = "$formatedDate, $placeName"
        lay_additional_details = findViewById<LinearLayoutCompat>(R.id.lay_additional_details)
        lay_hide_show_details = findViewById<RelativeLayout>(R.id.lay_hide_show_details)
        lay_date_change = findViewById<RelativeLayout>(R.id.lay_date_change)
        lay_time_change = findViewById<RelativeLayout>(R.id.lay_time_change)
        lay_d1_info = findViewById<LinearLayoutCompat>(R.id.lay_d1_info)
        img_show_hide = findViewById<AppCompatImageView>(R.id.img_show_hide)
        navigationBarBack = findViewById<AppCompatTextView>(R.id.navigationBarBack)
        saveChart = findViewById<AppCompatTextView>(R.id.saveChart)
        chartflag = findViewById<AppCompatTextView>(R.id.chartflag)
        tvShortcut = findViewById<AppCompatTextView>(R.id.tvShortcut)
        tvShare = findViewById<AppCompatTextView>(R.id.tvShare)
        // An empty result from checkShortcut means the screen is not in the shortcut menu yet, so
        // the add icon is shown; otherwise the minus icon.
        if (checkShortcut("profilecurrenttransit").isEmpty()) {
            tvShortcut?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add, 0, 0, 0)
        } else {
            tvShortcut?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_minus, 0, 0, 0)
        }
        // First tap fetches the details, and the fetch itself reveals the panel; later taps only
        // flip visibility, rotating the arrow to 360 when shown and 90 when hidden.
        lay_hide_show_details?.setOnClickListener {
            if (!opened) {
                getAdditionalDetails()
            } else {
                if (lay_additional_details != null && lay_additional_details!!.visibility == View.GONE) {
                    img_show_hide?.rotation = 360F
                    lay_additional_details?.visibility = View.VISIBLE

                } else {
                    img_show_hide?.rotation = 90F
                    lay_additional_details?.visibility = View.GONE

                }
            }
        }

        val toggleArudhalagna = findViewById<SwitchCompat>(R.id.toggleArudhalagnas)
        val toggleDestinyPoint = findViewById<SwitchCompat>(R.id.toggleDestinyPoint)
        val toggleAshtakavarga = findViewById<SwitchCompat>(R.id.toggle_ashtakavarga)
        val toggleJaiminiKarakas = findViewById<SwitchCompat>(R.id.toggleJaiminiKarakas)
        val toggleSpecialLagnas = findViewById<SwitchCompat>(R.id.toggleSpecialLagnas)
        val toggleHouseNumber = findViewById<SwitchCompat>(R.id.toggleHouseNumber)
        // Restores the house-number switch from prefs before its listener is attached, so this
        // assignment does not trigger a reload.
        ShowHouseNumber = if (getPrefs().isShowHouseNumber) {
            toggleHouseNumber.isChecked = true
            "Y"
        } else {
            toggleHouseNumber.isChecked = false
            "N"
        }
        // Saves the house-number choice through setSettingsHouseAndDegree, then reloads so the
        // cell text is rebuilt with or without the leading house number.
        toggleHouseNumber.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                ShowHouseNumber = "Y"
            } else {
                ShowHouseNumber = "N"
            }
            setSettingsHouseAndDegree(this, ShowHouseNumber, "")
            LoadData().execute()

        }
        // For entitled users, checking adds the ARUDHA_LAGNA key and unchecking removes the first
        // matching key before the reload; others get the switch reset to off and the purchase
        // popup with a product id.
        toggleArudhalagna.setOnCheckedChangeListener { _, isChecked ->
            if (Pricing.getArudhaLagna()) {
                if (!isChecked) {
                    appendJsonInputs.firstOrNull { it.Key == "ARUDHA_LAGNA" }
                            ?.let { appendJsonInputs.remove(it) }
                } else {
                    appendJsonInputs.add(
                            AppendJsonInput().also { it.Key = "ARUDHA_LAGNA" }
                    )
                }
                LoadData().execute()
            } else {
                toggleArudhalagna.isChecked = false
                val newInAppActivity = Intent(this, NewInAppPopUp::class.java)
                newInAppActivity.putExtra("productId", "1029")
                startActivity(newInAppActivity)
            }
        }

        // The switch stands for three layers; on check it adds only the keys the user owns, and on
        // uncheck it removes one entry for each of the three keys if present.
        toggleDestinyPoint.setOnCheckedChangeListener { _, isChecked ->
            if (Pricing.getBadhaka() || Pricing.getDestinyPoint() || Pricing.getFortune()) {
                if (!isChecked) {
                    // The break right after remove is needed: continuing a for-loop over the
                    // ArrayList after removing from it would throw
                    // ConcurrentModificationException.
                    for (item in appendJsonInputs) {
                        if (item.Key == "BADHAKA_HOUSE") {
                            appendJsonInputs.remove(item)
                            break
                        }
                    }
                    for (item in appendJsonInputs) {
                        if (item.Key == "DESTINY_POINT") {
                            appendJsonInputs.remove(item)
                            break
                        }
                    }
                    appendJsonInputs.firstOrNull { it.Key == "FORTUNE_POINT" }
                            ?.let { appendJsonInputs.remove(it) }
                } else {
                    if (Pricing.getBadhaka()) {
                        appendJsonInputs.add(
                                AppendJsonInput().also { it.Key = "BADHAKA_HOUSE" }
                        )
                    }
                    if (Pricing.getDestinyPoint()) {
                        appendJsonInputs.add(
                                AppendJsonInput().also { it.Key = "DESTINY_POINT" }
                        )
                    }
                    if (Pricing.getFortune()) {
                        appendJsonInputs.add(AppendJsonInput().also { it.Key = "FORTUNE_POINT" })
                    }
                }
                LoadData().execute()
            } else {
                // No layer is owned; the popup receives the product id of the first missing one,
                // checked in the order badhaka, destiny point, fortune.
                toggleDestinyPoint.isChecked = false
                val newInAppActivity = Intent(this, NewInAppPopUp::class.java)
                if (!Pricing.getBadhaka()) {
                    newInAppActivity.putExtra("productId", "1222")
                } else if (!Pricing.getDestinyPoint()) {
                    newInAppActivity.putExtra("productId", "1087")
                } else if (!Pricing.getFortune()) {
                    newInAppActivity.putExtra("productId", "1010")
                }
                startActivity(newInAppActivity)
            }
        }

        // Same add-or-remove pattern with the ASHTAKAVARGA key; without the entitlement the switch
        // is reset and the Ashtakavarga purchase screen opens with Goto set to CANVAS_MODULE.
        toggleAshtakavarga.setOnCheckedChangeListener { _, isChecked ->
            if (Pricing.getAshtakavarga()) {
                if (!isChecked) {
                    appendJsonInputs.firstOrNull { it.Key == "ASHTAKAVARGA" }
                            ?.let { appendJsonInputs.remove(it) }
                } else {
                    appendJsonInputs.add(
                            AppendJsonInput().also { it.Key = "ASHTAKAVARGA" }
                    )
                }
                LoadData().execute()
            } else {
                toggleAshtakavarga.isChecked = false
                val newInAppActivity = Intent(this, AshtagavargaNewPurchaseActivity::class.java)
                newInAppActivity.putExtra("Goto", "CANVAS_MODULE")
                startActivity(newInAppActivity)
            }
        }

        // Same pattern with the JAIMINI_KARAKAS key, gated by Pricing.getJaiminiKarakas().
        toggleJaiminiKarakas.setOnCheckedChangeListener { _, isChecked ->
            if (Pricing.getJaiminiKarakas()) {
                if (!isChecked) {
                    appendJsonInputs.firstOrNull { it.Key == "JAIMINI_KARAKAS" }
                            ?.let { appendJsonInputs.remove(it) }
                } else {
                    appendJsonInputs.add(
                            AppendJsonInput().also { it.Key = "JAIMINI_KARAKAS" }
                    )
                }
                LoadData().execute()
            } else {
                toggleJaiminiKarakas.isChecked = false
                val newInAppActivity = Intent(this, NewInAppPopUp::class.java)
                newInAppActivity.putExtra("productId", "1227")
                startActivity(newInAppActivity)
            }
        }

        // The only layer switch with no entitlement check; it always adds or removes
        // SPECIAL_LAGNAS and reloads.
        toggleSpecialLagnas.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked) {
                appendJsonInputs.firstOrNull { it.Key == "SPECIAL_LAGNAS" }
                        ?.let { appendJsonInputs.remove(it) }
            } else {
                appendJsonInputs.add(
                        AppendJsonInput().also { it.Key = "SPECIAL_LAGNAS" }
                )
            }
            LoadData().execute()
        }

        navigationBarBack?.setOnClickListener { onBackPressed() }
        tvShortcut?.text = getPrefs().getLanguagePrefs().str_shortcut
        // Without the shortcuts entitlement the purchase screen opens; otherwise the shortcut is
        // added or removed and the icon flipped to match, with HomeFragment.isRefresh set first.
        tvShortcut?.setOnClickListener {
            if (Pricing.getShortcuts()) {
                try {
                    HomeFragment.isRefresh = true
                    val strMenu = checkShortcut("profilecurrenttransit")
                    if (strMenu.isEmpty()) {
                        tvShortcut?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_minus, 0, 0, 0)
                        addToShortCut("profilecurrenttransit", "")
                    } else {
                        tvShortcut?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add, 0, 0, 0)
                        deleteShortCut(strMenu)
                    }

                } catch (e: Exception) {
                    L.error(e)
                }
            } else gotoPurchaseActivity("1259")
        }
        shareModule("profilecurrenttransit")

        seekBar = findViewById<SeekBar>(R.id.seekBar)
        findViewById<LinearLayoutCompat>(R.id.lay_zoom).visibility = View.VISIBLE
        // The bar stores font size minus 10; a saved size of 16 shows as progress 6, and
        // onProgressChanged saves progress + 10.
        seekBar?.progress = getPrefs().getChartFontSizeCustomize() - 10

        seekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                try {
                    getPrefs().setChartFontSizeCustomize(progress + 10)
                    // Redraws from the cached charts list with the new font size; no network
                    // request is made.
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

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }

        })

        findViewById<AppCompatTextView>(R.id.updated_name_change).text = getPrefs().getLanguagePrefs().str_change
        findViewById<AppCompatTextView>(R.id.updated_place_change).text = getPrefs().getLanguagePrefs().str_change

        findViewById<AppCompatTextView>(R.id.tv_title_hora).text = getPrefs().getLanguagePrefs().str_current_hora
        findViewById<AppCompatTextView>(R.id.change_ac).text = getPrefs().getLanguagePrefs().str_change_asc_to
        findViewById<AppCompatTextView>(R.id.tv_show_birth_chart_planets).text = getPrefs().getLanguagePrefs().str_show_birth_chart_planets
        findViewById<AppCompatTextView>(R.id.tvCurrentDashaKey).text = getPrefs().getLanguagePrefs().str_current_dasha

        ascdent_holder = findViewById<LinearLayoutCompat>(R.id.ascdent_holder)
        make_ascdent = findViewById<AppCompatTextView>(R.id.make_ascdent)
        make_default = findViewById<AppCompatTextView>(R.id.make_default)
        default_tick = findViewById<AppCompatImageView>(R.id.default_tick)
        ascendent_tick = findViewById<AppCompatImageView>(R.id.ascendent_tick)
        tithiYogaTitle = findViewById<AppCompatTextView>(R.id.tv_title)
        tithiYogaCount = findViewById<AppCompatTextView>(R.id.tv_body)
        make_default?.text = getPrefs().getLanguagePrefs().str_default
        make_ascdent?.text = getPrefs().getLanguagePrefs().str_make_planet_as_a_ascendent
        findViewById<AppCompatTextView>(R.id.title_ashtagavarga).text = getPrefs().getLanguagePrefs().str_ashtakavarga
        findViewById<AppCompatTextView>(R.id.tv_header_planet).text = getPrefs().getLanguagePrefs().str_planet
        findViewById<AppCompatTextView>(R.id.tv_header_nakshatra).text = getPrefs().getLanguagePrefs().str_nakshatra
        findViewById<AppCompatTextView>(R.id.tv_header_pada).text = getPrefs().getLanguagePrefs().str_pada
        findViewById<AppCompatTextView>(R.id.tv_header_rasi).text = getPrefs().getLanguagePrefs().str_rasi
        findViewById<View>(R.id.close_asc)?.setOnClickListener {
            ascdent_holder?.visibility = View.GONE
        }
        // Clearing Ascendant drops the field from the next request, so the server picks its
        // default ascendant; the ticks swap to mark Default.
        make_default?.setOnClickListener {
            try {
                Ascendant = null
                ascendent_tick?.visibility = View.GONE
                default_tick?.visibility = View.VISIBLE
                ascdent_holder?.visibility = View.GONE
                if (NativeUtils.isDeveiceConnected()) {
                    LoadData().execute()
                }
            } catch (e: Exception) {
                L.error(e)
            }

        }
        // SelectedPosition comes from the north chart's house-tap callback; the tapped house's
        // SignNumber becomes the ascendant. A bad index throws inside the try and is only logged.
        make_ascdent?.setOnClickListener {
            try {
                Ascendant = charts[SelectedPosition]["SignNumber"]
                ascendent_tick?.visibility = View.VISIBLE
                default_tick?.visibility = View.GONE
                ascdent_holder?.visibility = View.GONE
                if (NativeUtils.isDeveiceConnected()) {
                    LoadData().execute()
                }
            } catch (e: Exception) {
                L.error(e)
            }
        }
        findViewById<AppCompatTextView>(R.id.tv_header_nakshatra).text = getPrefs().getLanguagePrefs().str_nakshatra
        findViewById<AppCompatTextView>(R.id.tv_header_planet).text = getPrefs().getLanguagePrefs().str_planet
        findViewById<AppCompatTextView>(R.id.tv_transit_score_ashtakavarga).text = getPrefs().getLanguagePrefs().str_transit_score_ashtakavarga
        nak_container = findViewById<LinearLayoutCompat>(R.id.nak_container)
        recyclerView_ChartFlags = findViewById<RecyclerView>(R.id.recycler_chartflag)
        try {

            // Birth date arrives as "yyyy-MM-dd HH:mm:ss"; if parsing fails, dob keeps the Date()
            // it was created with.
            dob = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(birthDate)

        } catch (e: Exception) {
            L.error(e)
        }


        layoutChart = findViewById<LinearLayoutCompat>(R.id.layoutChart)
        add_content = findViewById<LinearLayoutCompat>(R.id.add_content)

        inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        location_name = findViewById<AppCompatTextView>(R.id.updated_place)
        tvNorth = findViewById<AppCompatTextView>(R.id.tvNorth)
        tvSouth = findViewById<AppCompatTextView>(R.id.tvSouth)
        tvEast = findViewById<AppCompatTextView>(R.id.tvEast)
        chartflagView = findViewById<AppCompatTextView>(R.id.chartflag)
        updated_date = findViewById<AppCompatTextView>(R.id.updated_date)
        updated_time = findViewById<AppCompatTextView>(R.id.updated_time)
        selectedDate = changeCalender.time
        // The same calendar instant is written three ways: request text, date label and time label
        // in the user's chosen time format.
        timeforservice = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm").format(changeCalender.time)

        val date = NativeUtils.dateFormatter("EEE, MMM dd, yyyy").format(changeCalender.time)
        val time = NativeUtils.dateFormatter(getPrefs().getSelectedTimeFormat()).format(changeCalender.time)
        updated_date?.text = date
        updated_time?.text = time

        val display = windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        val width = size.x
        val height = size.y
        location_name?.text = placeName
        asc_name = findViewById<AppCompatTextView>(R.id.asc_name)


        val layoutInflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Planet popup inflated once; the lookups below bind each planet label inside it for the
        // click handlers.
        morePopup_view2 = layoutInflater.inflate(R.layout.nadi_planets_popup, null)

        moon = morePopup_view2?.findViewById<AppCompatTextView>(R.id.moon)
        sun = morePopup_view2?.findViewById<AppCompatTextView>(R.id.sun)
        venus = morePopup_view2?.findViewById<AppCompatTextView>(R.id.venus)
        mars = morePopup_view2?.findViewById<AppCompatTextView>(R.id.mars)
        jup = morePopup_view2?.findViewById<AppCompatTextView>(R.id.jup)
        saturn = morePopup_view2?.findViewById<AppCompatTextView>(R.id.saturn)
        mercury = morePopup_view2?.findViewById<AppCompatTextView>(R.id.mercury)
        ascendant = morePopup_view2?.findViewById<AppCompatTextView>(R.id.ascendant)
        rahu = morePopup_view2?.findViewById<AppCompatTextView>(R.id.rahu)
        ketu = morePopup_view2?.findViewById<AppCompatTextView>(R.id.ketu)


        // Each tap builds a new PopupBelowAnchor200 anchored to the ascendant label and shows the
        // shared planet view in it.
        asc_name?.setOnClickListener { v ->
            my_popup2 = PopupBelowAnchor200(v)
            my_popup2!!.setContentView(morePopup_view2)
            my_popup2?.showAt()
        }
        // Initial selection is the ascendant itself, so Ascendant is sent as "Ascendant" until the
        // user chooses a planet or Default; only the ascendant row gets the selected colour.
        Planet = "Ascendant"
        ShowPlanet = getString(R.string.str_planet_ascendant)
        Ascendant = "Ascendant"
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

        // Every planet row follows this pattern: skip when already selected, store the name in
        // Planet and Ascendant, highlight only its own row, close the popup and reload if online.
        moon?.setOnClickListener {
            if (Planet != "Moon") {
                Planet = "Moon"
                Ascendant = "Moon"
                ShowPlanet = getString(R.string.str_planet_moon)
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
                my_popup2?.dismiss()
                if (NativeUtils.isDeveiceConnected()) {
                    LoadData().execute()
                }
            }
        }
        sun?.setOnClickListener {
            if (Planet != "Sun") {
                Planet = "Sun"
                ShowPlanet = getString(R.string.str_planet_sun)
                Ascendant = "Sun"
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
                my_popup2?.dismiss()
                if (NativeUtils.isDeveiceConnected()) {
                    LoadData().execute()
                }
            }
        }

        venus?.setOnClickListener {
            if (Planet != "Venus") {
                Planet = "Venus"
                ShowPlanet = getString(R.string.str_planet_venus)
                Ascendant = "Venus"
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
                my_popup2?.dismiss()
                if (NativeUtils.isDeveiceConnected()) {
                    LoadData().execute()
                }
            }
        }

        mars?.setOnClickListener {
            if (Planet != "Mars") {
                Planet = "Mars"
                ShowPlanet = getString(R.string.str_planet_mars)
                Ascendant = "Mars"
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
                my_popup2?.dismiss()
                if (NativeUtils.isDeveiceConnected()) {
                    LoadData().execute()
                }
            }
        }

        jup?.setOnClickListener {
            if (Planet != "Jupiter") {
                Planet = "Jupiter"
                ShowPlanet = getString(R.string.str_planet_jupiter)
                Ascendant = "Jupiter"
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
                my_popup2?.dismiss()
                if (NativeUtils.isDeveiceConnected()) {
                    LoadData().execute()
                }
            }
        }

        saturn?.setOnClickListener {
            if (Planet != "Saturn") {
                Planet = "Saturn"
                ShowPlanet = getString(R.string.str_planet_saturn)
                Ascendant = "Saturn"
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
                my_popup2?.dismiss()
                if (NativeUtils.isDeveiceConnected()) {
                    LoadData().execute()
                }
            }
        }

        mercury?.setOnClickListener {
            if (Planet != "Mercury") {
                Planet = "Mercury"
                ShowPlanet = getString(R.string.str_planet_mercury)
                Ascendant = "Mercury"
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
                my_popup2?.dismiss()
                if (NativeUtils.isDeveiceConnected()) {
                    LoadData().execute()
                }
            }
        }

        // Returns to the ascendant view; it is sent as the literal "Ascendant", unlike
        // make_default which removes the field.
        ascendant?.setOnClickListener {
            if (Planet != "Ascendant") {
                Planet = "Ascendant"
                ShowPlanet = getString(R.string.str_planet_ascendant)
                Ascendant = "Ascendant"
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
                my_popup2?.dismiss()
                if (NativeUtils.isDeveiceConnected()) {
                    LoadData().execute()
                }
            }
        }

        rahu?.setOnClickListener {
            if (Planet != "Rahu") {
                Planet = "Rahu"
                ShowPlanet = getString(R.string.str_planet_rahu)
                Ascendant = "Rahu"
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
                my_popup2?.dismiss()
                if (NativeUtils.isDeveiceConnected()) {
                    LoadData().execute()
                }
            }
        }
        ketu?.setOnClickListener {
            if (Planet != "Ketu") {
                Planet = "Ketu"
                ShowPlanet = getString(R.string.str_planet_ketu)
                Ascendant = "Ketu"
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
                my_popup2?.dismiss()
                if (NativeUtils.isDeveiceConnected()) {
                    LoadData().execute()
                }
            }
        }


        // Sets the flag first so the reload sends the new value, then setSettings saves it;
        // setSettings only writes prefs and the server when a connection is present.
        findViewById<SwitchCompat>(R.id.show_birth).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {

                BirthPlanetsFlag = "Y"
                if (NativeUtils.isDeveiceConnected()) {
                    LoadData().execute()
                }
                setSettings()
            } else {
                BirthPlanetsFlag = "N"
                if (NativeUtils.isDeveiceConnected()) {
                    LoadData().execute()
                }
                setSettings()
            }
        }

        // For entitled users, stores "Y" or "N" in AshtakavarhaOnOffFlag, reloads and saves;
        // otherwise resets the switch and opens the Ashtakavarga purchase screen.
        findViewById<SwitchCompat>(R.id.toggle_ashtakavarga).setOnCheckedChangeListener { _, isChecked ->
            if (Pricing.getAshtakavarga()) {
                if (isChecked) {

                    AshtakavarhaOnOffFlag = "Y"
                    if (NativeUtils.isDeveiceConnected()) {
                        LoadData().execute()
                    }
                    setSettings()
                } else {
                    AshtakavarhaOnOffFlag = "N"
                    if (NativeUtils.isDeveiceConnected()) {
                        LoadData().execute()
                    }
                    setSettings()
                }
            } else {
                findViewById<SwitchCompat>(R.id.toggle_ashtakavarga).isChecked = false
                val intent = Intent(this, AshtagavargaNewPurchaseActivity::class.java)
                intent.putExtra("Goto", "CANVAS_MODULE")
                startActivity(intent)
            }
        }

        // The dialog opens at the current Day, Month and Year fields, and its result goes to a
        // DateChangeListener bound to this activity.
        findViewById<View>(R.id.lay_date_change)?.setOnClickListener { DateDialog(this).DisplayDialog("", Day, Month, Year, DateChangeListener(this)) }
        findViewById<View>(R.id.lay_time_change)?.setOnClickListener { TimeWithSecondsDialog(this).DisplayDialog("" + hour, "" + minute, "" + second, TimeChangeListener(this)) }

        // Request code 1 is the one onActivityResult checks to take the chosen place, latitude and
        // longitude.
        findViewById<View>(R.id.updated_place_change)?.setOnClickListener {

            try {
                val locationActivity = Intent(this, LocationSearchActivity::class.java)
                startActivityForResult(locationActivity, 1)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }



        var list_poppp: ListView? = null
        morePopup_view = (getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.profile_nak_charts_popup, null)
        list_poppp = morePopup_view?.findViewById<ListView>(R.id.lst)
        // Builds chartlist from listdes and list; index 0 becomes the selected chart type and sets
        // the three chart titles to "ProfileName - description".
        if (listdes != null) {
            if (listdes!!.size != 0) {
                chartlist.clear()
                for (i in listdes!!.indices) {
                    if (i == 0) {
                        ChartType = list!![0]
                        chartflagView?.text = list!![i]
                        northChartName?.text = ProfileName + " - " + listdes!![i]
                        southChartName?.text = ProfileName + " - " + listdes!![i]
                        eastChartName?.text = ProfileName + " - " + listdes!![i]
                    }

                    val map = HashMap<String, String>()
                    map["ChartType"] = listdes!![i]
                    map["ChartId"] = list!![i]

                    if (i == 0) {
                        map["Selected"] = "Y"
                    } else {
                        map["Selected"] = "N"
                    }
                    chartlist.add(map)


                }
                L.m("res", "ChartList $chartlist")

                adpop = AdapterPopUp()
                list_poppp?.adapter = adpop
            }

        }


        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        recyclerView_ChartFlags?.layoutManager = layoutManager
        // Horizontal chart-type strip; a tap on the type already loaded only relabels
        // chartflagView, and any other type updates ChartType and the Selected marks, then
        // reloads.
        adapter = ChartFlagAdapter(this, recyclerView_ChartFlags!!,
                ItemClickListener { _, position ->

                    chartflagView?.text = list!![position]
                    if (ChartType == list!![position]) {
                        L.m("Data", "Already loaded")
                    } else {
                        ChartType = list!![position]

                        // Exactly one entry ends up with Selected "Y": the tapped position.
                        val SizelistDes = listdes!!.size
                        for (pos in 0 until SizelistDes) {
                            if (pos == position) {
                                chartlist[pos]["Selected"] = "Y"
                            } else {
                                chartlist[pos]["Selected"] = "N"
                            }
                        }

                        adapter!!.notifyDataSetChanged()

                        if (NativeUtils.isDeveiceConnected()) {
                            LoadData().execute()
                        }
                    }
                }
        )
        recyclerView_ChartFlags?.adapter = adapter
        recyclerView_ChartFlags?.scrollToPosition(0)
        // The strip starts on position 0, matching the Selected "Y" written for index 0 when
        // chartlist was built.
        adapter?.setData(chartlist, 0)
        chartflagView?.setOnClickListener { v ->
            my_popup = CustomPopupAchorDown(v)
            my_popup!!.setContentView(morePopup_view)
            my_popup?.showAt()
        }
        // Popup pick: unlike the strip, this path reloads even when the same type is chosen,
        // updates the chart titles and scrolls the strip to the chosen position.
        list_poppp?.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->

            chartflagView?.text = list!![position]
            my_popup?.dismiss()

            ChartType = list!![position]

            val SizelistDes = listdes!!.size
            for (pos in 0 until SizelistDes) {
                if (pos == position) {
                    chartlist[pos]["Selected"] = "Y"
                } else {
                    chartlist[pos]["Selected"] = "N"
                }
            }

            northChartName?.text = ProfileName + " - " + chartflagView?.text
            southChartName?.text = ProfileName + " - " + chartflagView?.text
            eastChartName?.text = "$ProfileName - ${chartflagView?.text}"

            L.m("res", "ChartList $chartlist")
            adpop?.notifyDataSetChanged()
            adapter?.notifyDataSetChanged()
            recyclerView_ChartFlags?.scrollToPosition(position)

            if (NativeUtils.isDeveiceConnected()) {
                LoadData().execute()
            }

        }

        // Re-applies the first chart id as ChartType and label, for the case where the description
        // list was empty and the loop above never ran.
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
                    chartflagView?.text = list!![0]
                }
            }
        }


        // Arrow icon for entitled users, lock icon otherwise; the same entitlement check runs
        // again on tap.
        val tvTransitHitlist = findViewById<AppCompatTextView>(R.id.tvTransitHitlist)
        if (Pricing.getTransitHitlist())
            tvTransitHitlist?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_calc_forward_white, 0)
        else
            tvTransitHitlist?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_lock_white, 0)

        findViewById<View>(R.id.layoutTransitHitlist)?.setOnClickListener {
            if (Pricing.getTransitHitlist()) {
                NativeUtils.event("TransitHitlistOnline", false)
                val intentIntrepreation = Intent(this@ProfileDetailCurrentTransitChart, OfflineTransitHitlist::class.java)
                intentIntrepreation.putExtra("ProfileId", ProfileId)
                intentIntrepreation.putExtra("lat", lat)
                intentIntrepreation.putExtra("lon", lon)
                intentIntrepreation.putExtra("placename", placeName)
                intentIntrepreation.putExtra("locationOffset", locationOffset)
                // Passes the transit time with seconds appended and the birth date re-formatted
                // from dob, so the receiving screen gets full timestamps.
                intentIntrepreation.putExtra("formatedDate", "$timeforservice:00")
                intentIntrepreation.putExtra("birthlat", birthlat)
                intentIntrepreation.putExtra("birthlon", birthlon)
                intentIntrepreation.putExtra("birthlocationOffset", birthlocationOffset)
                intentIntrepreation.putExtra("birthDate", NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(dob))
                startActivity(intentIntrepreation)
            } else {
                NativeUtils.event("TransitHitlistOnline", false)
                val newInAppActivity = Intent(this@ProfileDetailCurrentTransitChart, NewInAppPopUp::class.java)
                newInAppActivity.putExtra("productId", "1210")
                startActivity(newInAppActivity)
            }
        }


        // Today's Yogas opens with the current place, the calendar's whole-hour offset and the
        // transit time; without the entitlement the purchase popup receives a product id and a
        // deeplink name.
        val tvTodaysYogas = findViewById<AppCompatTextView>(R.id.tvTodaysYogas)
        if (Pricing.getYogas())
            tvTodaysYogas?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_calc_forward_white, 0)
        else
            tvTodaysYogas?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_lock_white, 0)

        findViewById<View>(R.id.layoutTodaysYogas)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (Pricing.getYogas()) {
                    NativeUtils.event("TodaysYogas", false)
                    val intent = Intent(this@ProfileDetailCurrentTransitChart, TodayYogaActivity::class.java)
                    intent.putExtra("Latitude", lat)
                    intent.putExtra("Longitude", lon)
                    intent.putExtra("Place", placeName)
                    intent.putExtra("LocationOffset", getLocationOffset())
                    intent.putExtra("Date", "$timeforservice:00")
                    startActivity(intent)
                } else {

                    NativeUtils.event("TodaysYogas", false)
                    val intent = Intent(this@ProfileDetailCurrentTransitChart, NewInAppPopUp::class.java)
                    intent.putExtra("productId", "1217")
                    intent.putExtra("productDeeplink", "todayyogas")
                    startActivity(intent)

                }
            }
        })

        // Advanced Ashtakavarga opens the interpretation screen with Identify set to "Kakshya";
        // otherwise the purchase screen gets only the profile id.
        findViewById<View>(R.id.layoutAshtakavarga)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (Pricing.getAdvanceAshtagavarga()) {
                    NativeUtils.event("PDAdvanceAshtakavarga", true)
                    val intentIntrepreation = Intent(this@ProfileDetailCurrentTransitChart, InterpretationInnerActivity::class.java)
                    intentIntrepreation.putExtra("lat", lat)
                    intentIntrepreation.putExtra("lon", lon)
                    intentIntrepreation.putExtra("lName", placeName)
                    intentIntrepreation.putExtra("locationOffset", getLocationOffset())
                    intentIntrepreation.putExtra("ProfileId", ProfileId)
                    intentIntrepreation.putExtra("ProfileName", ProfileName)
                    intentIntrepreation.putExtra("Identify", "Kakshya")
                    startActivity(intentIntrepreation)
                } else {
                    NativeUtils.event("PDAdvanceAshtakavarga", false)
                    val intent = Intent(this@ProfileDetailCurrentTransitChart, AshtagavargaNewPurchaseActivity::class.java)
                    intent.putExtra("ProfileId", ProfileId)
                    startActivity(intent)
                }
            }
        })


        // Placeholder value; one of the three selectors below sets ChartFlag again and starts the
        // first load.
        ChartFlag = "north"
        tvNorth?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                setNorthChartSelected()
            }
        })

        tvSouth?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                setSouthChartSelected()
            }
        })

        tvEast?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                setEastChartSelected()
            }
        })

        // The saved style decides the first view; anything other than north or south falls to
        // east. Each selector loads only for entitled users and otherwise opens the purchase popup
        // with IsFromPush set.
        if (NativeUtils.getNorthOrSouth().equals("north", ignoreCase = true)) {
            setNorthChartSelected()
        } else if (NativeUtils.getNorthOrSouth().equals("south", ignoreCase = true)) {
            setSouthChartSelected()
        } else {
            setEastChartSelected()
        }



        update_profile_name = findViewById<AppCompatTextView>(R.id.updated_name)
        update_profile_change = findViewById<AppCompatTextView>(R.id.updated_name_change)
        update_profile_select = findViewById<RelativeLayout>(R.id.updated_profile_select)

        update_profile_name?.text = ProfileName
        // The dialog is handed the change label view and a ProfileChangeListener bound to this
        // activity.
        update_profile_select?.setOnClickListener { ProfileSelectDialog.show(this@ProfileDetailCurrentTransitChart, update_profile_change!!, ProfileChangeListener(this@ProfileDetailCurrentTransitChart)) }

        findViewById<View>(R.id.tvSaveChart)?.setOnClickListener {
            // TIRAMISU is API 33; from then on a different storage permission request and callback
            // are used before the chart is saved.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                enableStoragePermissionAndroid13(SaveChartAndroid13Callback(this@ProfileDetailCurrentTransitChart))
            } else {
                enableStoragePermission(SaveChartCallback(this@ProfileDetailCurrentTransitChart))
            }
        }
    }

    // Offset of the calendar's time zone in whole hours
    @JvmName("calendarLocationOffset")
    fun getLocationOffset(): String {
        // Example: a zone at -18,000,000 ms gives -18,000,000 / 3,600,000 = -5, returned as "-5";
        // integer division drops any part of an hour.
        return changeCalender.timeZone.getOffset(changeCalender.timeInMillis).div((1000 * 60 * 60)).toString()
    }

    /**
     * Fetches the add-on details for the current profile, moment and place, fills the collapsible
     * panel and flips its visibility on each successful reply.
     */
    private fun getAdditionalDetails() {
        val map: HashMap<String, String?> = HashMap()

        // AppendJsonInput is sent only for the D1 chart here, whereas the LoadData task sends it
        // for every chart type.
        if (ChartType == "D1") {
            val appendJsonInputDataStr = Gson().toJson(appendJsonInputs)
            map["AppendJsonInput"] = appendJsonInputDataStr
        }

        Ascendant?.let {
            map["Ascendant"] = it
        }

        map["ProfileId"] = ProfileId
        map["BadhakaFortunaFlag"] = "Y"
        map["ShowHouseNumber"] = ShowHouseNumber

        // DefaultUserId, when present, is sent as the token; otherwise the signed-in user's token
        // is used.
        DefaultUserId?.let {
            map["UserToken"] = it
        } ?: kotlin.run {
            map["UserToken"] = NativeUtils.getUserToken()
        }

        map["DateTime"] = timeforservice
        map["Latitude"] = lat
        map["Longitude"] = lon
        map["ChartType"] = ChartType
        map["LocationOffset"] = locationOffset


        // With no connection nothing is requested and only a toast is shown, so opened stays
        // false.
        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(this)
            PostRetrofit.getService().getAdvancedDetails(PostRetrofit.fieldsWithCutomLocation(map)).enqueue(object : Callback<PanchangAdditionaDetailsModel> {
                override fun onResponse(call: Call<PanchangAdditionaDetailsModel>, response: Response<PanchangAdditionaDetailsModel>) {
                    ProgressHUD.dismissHUD()
                    if (response.isSuccessful) {
                        val model = response.body()
                        try {
                            // Marked opened before the flip, so later toggle taps only show or
                            // hide the panel instead of fetching again.
                            opened = true

                            // Flips whatever state the panel has; LoadData hides the panel before
                            // calling this, so after a reload the flip always ends visible.
                            if (lay_additional_details != null && lay_additional_details!!.visibility == View.GONE) {
                                if (img_show_hide != null) img_show_hide!!.rotation = 360f
                                if (lay_additional_details != null) lay_additional_details!!.visibility = View.VISIBLE
                            } else {
                                if (img_show_hide != null) img_show_hide!!.rotation = 90f
                                if (lay_additional_details != null) lay_additional_details!!.visibility = View.GONE
                            }

                            if (model != null) {
                                // Only the first panchang group is shown: its title heads the
                                // section and its rows go to PanchangAdapter.
                                val panchang = model.details.panchangDetails
                                if (panchang.size > 0) {
                                    val tv_titlePanchang = findViewById<AppCompatTextView>(R.id.tv_titlePanchang)
                                    val recylerView = findViewById<RecyclerView>(R.id.recylerView)
                                    recylerView.setHasFixedSize(true)
                                    recylerView.layoutManager = LinearLayoutManager(this@ProfileDetailCurrentTransitChart, LinearLayoutManager.VERTICAL, false)
                                    recylerView.isNestedScrollingEnabled = false
                                    if (tv_titlePanchang != null) tv_titlePanchang.text = panchang[0].title
                                    try {
                                        recylerView.adapter = PanchangAdapter(panchang[0].details)
                                    } catch (e: Exception) {
                                        L.error(e)
                                    }
                                }
                            }

                            //Tithi & yoga
                            if (model?.details?.tithiYogaDetails != null && model.details.tithiYogaDetails.size > 0) {
                                val tithiYogaList = model.details.tithiYogaDetails
                                tithiYogaTitle!!.text = prefs.getLanguagePrefs().str_add_on_title_tithiyoga
                                tithiYogaCount!!.text = tithiYogaList[0].title
                                val layoutTithiYoga = findViewById<View>(R.id.layoutTithiYoga)
                                layoutTithiYoga?.setOnClickListener { }
                            }

                            //Hora
                            try {
                                if (model?.details?.currentHora != null){
                                    val tv_body_hora = findViewById<AppCompatTextView>(R.id.tv_body_hora)
                                    if (tv_body_hora != null)
                                        tv_body_hora.text = model.details.currentHora
                                    val layoutHora = findViewById<View>(R.id.layoutHora)
                                    layoutHora?.setOnClickListener { }
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                            //Current dasha
                            try {
                                // The current dasha row becomes visible when the reply has a
                                // value; it is never hidden again from this path.
                                if (model?.details?.currentDasha != null) {
                                    val layoutCurrentDasha = findViewById<View>(R.id.layoutCurrentDasha)
                                    layoutCurrentDasha.visibility = View.VISIBLE
                                    val currentDasha = findViewById<AppCompatTextView>(R.id.tvCurrentDashaValue)
                                    if (currentDasha != null) currentDasha!!.text = model.details.currentDasha
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }

                            //Panchapakshi
                            try {
                                // The panchapakshi list is made visible even when empty; the
                                // adapter is attached only when there is at least one row.
                                if (model?.details?.panchapakshiDetails != null) {
                                    val list = model.details.panchapakshiDetails
                                    val recyclerView = findViewById<RecyclerView>(R.id.recylerView_panchapakshi)
                                    recyclerView.visibility=View.VISIBLE
                                    if (list.size > 0) {
                                        recyclerView.setHasFixedSize(true)
                                        recyclerView.layoutManager = LinearLayoutManager(this@ProfileDetailCurrentTransitChart, LinearLayoutManager.VERTICAL, false)
                                        recyclerView.isNestedScrollingEnabled = false
                                        recyclerView.adapter = PanchaPakshiAdapter(list)
                                    }
                                    val layoutPanchapakshi = findViewById<View>(R.id.layout_panchapakshi)
                                    layoutPanchapakshi?.setOnClickListener { }
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }

                            //Tarabala & chandrabala
                            if (model?.details?.tarabalaChandrabala != null) {
                                val list = model.details.tarabalaChandrabala
                                // The container is cleared first so repeated fetches do not stack
                                // duplicate tarabala and chandrabala cards.
                                binding.llChandrabalaContainer.removeAllViews()

                                /*   Tarabala*/if (list.isNotEmpty() && list[0].subType.equals("TARABALA", ignoreCase = true)) {
                                val tarabalaModel = list[0]
                                var view: View? = null
                                val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
                                try {
                                    view = inflater.inflate(R.layout.item_dashboard_today_inner_3, null)
                                    val time = view!!.findViewById<AppCompatTextView>(R.id.tv_time)
                                    val title = view.findViewById<AppCompatTextView>(R.id.tv_title)
                                    val body = view.findViewById<AppCompatTextView>(R.id.tv_body)
                                    val rlRootLayer = view.findViewById<LinearLayoutCompat>(R.id.rlRootLayer)
                                    // Entitled users see title, end date and caption; others see a
                                    // localized name and unlock text with the time line hidden.
                                    if (Pricing.getTarabalaAndChandrabala()) {
                                        title.text = tarabalaModel.title
                                        body.text = tarabalaModel.tarabalaEndDate
                                        time.text = tarabalaModel.caption
                                    } else {
                                        title.text = prefs.getLanguagePrefs().str_tarabala
                                        time.gone()
                                        body.text = prefs.getLanguagePrefs().str_purchase_unlock
                                    }
                                    // A tap checks connectivity before the entitlement; both
                                    // screens receive place and offset under two key spellings
                                    // each, as lat/latitude and placename/placeName.
                                    rlRootLayer.setOnClickListener {
                                        if (NativeUtils.isDeveiceConnected()) {
                                            if (Pricing.getTarabalaAndChandrabala()) {
                                                NativeUtils.event("Tarabala", true)
                                                val intent = Intent(this@ProfileDetailCurrentTransitChart,
                                                        TarabalaChandrabalaActivity::class.java)
                                                intent.putExtra("type", "tarabala")
                                                intent.putExtra("ProfileId", ProfileId)
                                                intent.putExtra("ProfileName", ProfileName)
                                                intent.putExtra("lat", lat)
                                                intent.putExtra("lon", lon)
                                                intent.putExtra("placename", placeName)
                                                intent.putExtra("locationOffset", getLocationOffset())
                                                intent.putExtra("latitude", lat)
                                                intent.putExtra("longitude", lon)
                                                intent.putExtra("placeName", placeName)
                                                intent.putExtra("locationOffset", getLocationOffset())
                                                intent.putExtra("dateformated", NativeUtils.dateFormatter("yyyy-MM-dd").format(changeCalender.time))
                                                startActivity(intent)
                                            } else {
                                                NativeUtils.event("Tarabala", false)
                                                val intent = Intent(this@ProfileDetailCurrentTransitChart, NewInAppPopUp::class.java)
                                                intent.putExtra("productId", "1093")
                                                intent.putExtra("deeplink", "chandrabala")
                                                startActivity(intent)
                                            }
                                        } else {
                                            L.t(prefs.getLanguagePrefs().str_make_sure_device)
                                        }
                                    }
                                    binding.llChandrabalaContainer.addView(view)
                                    println(":// profileDetailsCurrentTransit ")
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    e.printStackTrace()
                                    println(":// profileDetailsCurrentTransit " + Unit)
                                }
                            }
                                /*   Chandrabala*/
                                if (list.size > 1 && list[1].subType.equals("CHANDRABALA", ignoreCase = true)) {
                                    val chandrabalaModel = list[1]
                                    val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
                                    try {
                                        val view = inflater.inflate(R.layout.item_chandrabala, null)
                                        val t3 = view.findViewById<AppCompatTextView>(R.id.t3)
                                        val t4 = view.findViewById<AppCompatTextView>(R.id.t4)
                                        val llRootLayer = view.findViewById<LinearLayoutCompat>(R.id.llRootLayer)
                                        val recylerView = view.findViewById<RecyclerView>(R.id.recylerView)
                                        recylerView.setHasFixedSize(true)
                                        recylerView.layoutManager = LinearLayoutManager(this@ProfileDetailCurrentTransitChart, LinearLayoutManager.VERTICAL, false)
                                        recylerView.isNestedScrollingEnabled = false

                                        // Splits the subtitle on "-": "A - B" shows a bold "A"
                                        // followed by " - " and " B"; with three or more parts,
                                        // anything after the second is not shown.
                                        val arrayString = chandrabalaModel.subTitle.split("-").toTypedArray()
                                        if (arrayString.size > 1) {
                                            t3.text = Html.fromHtml("<b>" + arrayString[0].trim { it <= ' ' } + "</b> - " + arrayString[1])
                                        } else if (arrayString.size == 1) {
                                            t3.text = arrayString[0]
                                        }
                                        t4.text = chandrabalaModel.chandrabalaEndDate
                                        // Each chandrabala sign group becomes one row: group title
                                        // plus its items joined with ", ".
                                        recylerView.adapter = TarabalaAdapter(chandrabalaModel.chandrabalaSigns)
                                        llRootLayer.setOnClickListener {
                                            if (NativeUtils.isDeveiceConnected()) {
                                                if (Pricing.getTarabalaAndChandrabala()) {
                                                    NativeUtils.event("Tarabala", true)
                                                    val intent = Intent(this@ProfileDetailCurrentTransitChart,
                                                            TarabalaChandrabalaActivity::class.java)
                                                    intent.putExtra("type", "chandrabala")
                                                    intent.putExtra("ProfileId", ProfileId)
                                                    intent.putExtra("ProfileName", ProfileName)
                                                    intent.putExtra("lat", lat)
                                                    intent.putExtra("lon", lon)
                                                    intent.putExtra("placename", placeName)
                                                    intent.putExtra("locationOffset", getLocationOffset())
                                                    intent.putExtra("latitude", lat)
                                                    intent.putExtra("longitude", lon)
                                                    intent.putExtra("placeName", placeName)
                                                    intent.putExtra("locationOffset", getLocationOffset())
                                                    intent.putExtra("dateformated", NativeUtils.dateFormatter("yyyy-MM-dd").format(changeCalender.time))
                                                    startActivity(intent)
                                                } else {
                                                    NativeUtils.event("Tarabala", false)
                                                    val intent = Intent(this@ProfileDetailCurrentTransitChart, NewInAppPopUp::class.java)
                                                    intent.putExtra("productId", "1093")
                                                    intent.putExtra("deeplink", "chandrabala")
                                                    startActivity(intent)
                                                }
                                            } else {
                                                L.t(prefs.getLanguagePrefs().str_make_sure_device)
                                            }
                                        }
                                        println(":// profileDetailsCurrentTransit-1 ")
                                        binding.llChandrabalaContainer.addView(view)
                                    } catch (e: Exception) {
                                        L.m("Error", e.message)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            try {
                                L.error(e)
                            } catch (e1: Exception) {
                                L.error(e1)
                            }
                        }
                    }

                }

                // On transport failure the progress HUD is dismissed and the error logged; opened
                // stays unchanged.
                override fun onFailure(call: Call<PanchangAdditionaDetailsModel>, t: Throwable) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }
            })
        } else {
            L.t(R.string.str_make_sure_device)
        }

    }

    /**
     * Alternative loader through the Retrofit service: with forShareImage it fills the off-screen
     * share layouts and may save images, otherwise it rebuilds charts and the on-screen sections
     * from the typed ChartModel.
     */
    internal fun LoadData(forShareImage: Boolean, northFlag: String, chartsTypes: String) {
        val inputs = HashMap<String, String?>()
        if (ChartType == "D1") {
            val json = Gson().toJson(appendJsonInputs)
            inputs["AppendJsonInput"] = json
        }
        if (Ascendant != null) {
            inputs["Ascendant"] = Ascendant as String
        }
        println(":// LoadData lat $lat")
        // northFlag here is a parameter, not derived from ChartFlag, so the caller chooses which
        // style the server computes.
        inputs["NorthFlag"] = northFlag
        inputs["ProfileId"] = ProfileId
        inputs["BadhakaFortunaFlag"] = "Y"
        inputs["ShowHouseNumber"] = ShowHouseNumber
        if (DefaultUserId != null) {
            inputs["UserToken"] = DefaultUserId as String
        } else {
            inputs["UserToken"] = NativeUtils.getUserToken()
        }
        inputs["DateTime"] = timeforservice
        L.m("res", "1")
        if (ProfileId != null)
            inputs["ProfileId"] = ProfileId as String
        inputs["Latitude"] = lat
        inputs["Longitude"] = lon
        inputs["ChartType"] = ChartType
        inputs["LocationOffset"] = locationOffset
        inputs["BirthPlanetsFlag"] = BirthPlanetsFlag
        inputs["AshtakavargaFlag"] = AshtakavarhaOnOffFlag
        inputs["UpdatedVersionFlag"] = "D"
        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(this as Activity)
            PostRetrofit.getService().getTransitChart(PostRetrofit.fieldsWithCutomLocation(inputs))
                .enqueue(object : Callback<BaseModel<ChartModel>> {
                    override fun onResponse(call: Call<BaseModel<ChartModel>>, response: Response<BaseModel<ChartModel>>) {
                        ProgressHUD.dismissHUD()
                        if (response.isSuccessful) {
                            val model = response.body()
                            // Anything other than SuccessFlag "Y" leaves the screen unchanged,
                            // with no message shown.
                            if (model != null && model.successFlag == "Y") {
                                chartModel = model.details!!
                                if (chartModel != null) {
                                    try {
                                        if (forShareImage) {
                                            val list = ArrayList<HashMap<String, String>>()
                                            for (i in chartModel.charts.indices) {
                                                val hashMap = HashMap<String, String>()
                                                // Each house becomes a map of the same shape the
                                                // on-screen path uses, with the colon-joined planet
                                                // text built the same way.
                                                hashMap["SignNumber"] = chartModel.charts[i].signNumber.toString()
                                                hashMap["HouseNumber"] = chartModel.charts[i].houseNumber.toString()
                                                val planets = chartModel.charts[i].planets
                                                val builder = StringBuilder()
                                                if (ShowHouseNumber == "Y") {
                                                    builder.append(chartModel.charts[i].houseNumber)
                                                    builder.append(":")
                                                }
                                                if (chartModel.charts[i].ashtakavarga.isNotEmpty()) {
                                                    builder.append(chartModel.charts[i].ashtakavarga)
                                                    builder.append("CIRCLE")
                                                    builder.append(":")
                                                }
                                                for (j in planets.indices) {
                                                    if (planets[j].isNotEmpty()) {
                                                        builder.append(planets[j])
                                                        if (j != planets.size - 1) {
                                                            builder.append(":")
                                                        }
                                                    }
                                                }
                                                hashMap["Planets"] = builder.toString()
                                                hashMap["HouseNumber"] = chartModel.charts[i].houseNumber
                                                // Retrograde houses get ShowBg "RED", all others
                                                // "OPACITY".
                                                if (chartModel.charts[i].retroFlag == "Y") {
                                                    hashMap["ShowBg"] = "RED"
                                                } else {
                                                    hashMap["ShowBg"] = "OPACITY"
                                                }
                                                val innerPlanets = chartModel.charts[i].innerPlanets
                                                // Only the first inner planet is kept; an empty list
                                                // stores "".
                                                if (innerPlanets.size > 0) hashMap["InnerPlanets"] = innerPlanets[0] else hashMap["InnerPlanets"] = ""
                                                // AscendentFlag is "Y" only for the lagna house, and
                                                // only when the request was for the south or east
                                                // style.
                                                if (northFlag == "N") {
                                                    if (chartModel.charts[i].lagnaFlag == "Y") {
                                                        hashMap["AscendentFlag"] = "Y"
                                                    } else
                                                        hashMap["AscendentFlag"] = "N"
                                                } else
                                                    hashMap["AscendentFlag"] = "N"
                                                hashMap["LagnaFlag"] = chartModel.charts[i].lagnaFlag
                                                list.add(hashMap)
                                            }
                                            // A northFlag of "N" fills both the south and east
                                            // share layouts from the same list; "Y" fills only the
                                            // north one.
                                            if (northFlag == "N") {
                                                layoutShareChartSouth?.removeAllViews()
                                                val southChartView = SouthChartView(this@ProfileDetailCurrentTransitChart, layoutShareChartSouth)
                                                for (a in list.indices) {
                                                    val chartId = list[a]["SignNumber"]!!.toInt()
                                                    val rowId: String? = list[a]["HouseNumber"]
                                                    // boxColor is 1 for retrograde houses, 2 for houses
                                                    // with planet text and 0 for empty ones; the ternary
                                                    // then maps 1 to 2, so the view receives 2 for
                                                    // retrograde or occupied houses and 0 for empty
                                                    // ones.
                                                    var boxColor = 0
                                                    if (list[a]["ShowBg"] == "RED") {
                                                        boxColor = 1
                                                    } else if (list[a]["Planets"]!!.isNotEmpty()) {
                                                        boxColor = 2
                                                    }
                                                    southChartView.updatelongpress("Transit", rowId, ChartType, ProfileId, lat, lon, locationOffset, timeforservice, chartId, list[a]["Planets"],
                                                        if (boxColor == 1) {
                                                            2
                                                        } else {
                                                            boxColor
                                                        }, a + 1, list[a]["LagnaFlag"])
                                                }
                                                layoutShareChartEast?.removeAllViews()
                                                val eastChartView = EastChartView(this@ProfileDetailCurrentTransitChart, layoutShareChartEast)
                                                for (a in list.indices) {
                                                    val chartId = list[a]["SignNumber"]!!.toInt()
                                                    val rowId: String? = list[a]["HouseNumber"]
                                                    var boxColor = 0
                                                    if (list[a]["ShowBg"] == "RED") {
                                                        boxColor = 1
                                                    } else if (list[a]["Planets"]!!.isNotEmpty()) {
                                                        boxColor = 2
                                                    }
                                                    eastChartView.updateLongpress("Transit", rowId, ChartType, ProfileId, lat, lon, locationOffset, timeforservice, chartId, list[a]["Planets"],
                                                        if (boxColor == 1) {
                                                            2
                                                        } else {
                                                            boxColor
                                                        }, a + 1, list[a]["LagnaFlag"])
                                                }
                                            } else {
                                                layoutShareChartNorth?.removeAllViews()
                                                val northChartView = NorthChartView(this@ProfileDetailCurrentTransitChart, layoutShareChartNorth)
                                                for (a in list.indices) {
                                                    val chartId = list[a]["SignNumber"]!!.toInt()
                                                    val rowId: String? = list[a]["HouseNumber"]
                                                    var boxColor = 0
                                                    if (list[a]["ShowBg"] == "RED") {
                                                        boxColor = 1
                                                    } else if (list[a]["Planets"]!!.isNotEmpty()) {
                                                        boxColor = 2
                                                    }
                                                    northChartView.updateLongPress("Transit", rowId, ChartType, ProfileId, lat, lon, locationOffset, timeforservice, chartId, list[a]["Planets"],
                                                        if (boxColor == 1) {
                                                            2
                                                        } else {
                                                            boxColor
                                                        }, a + 1)
                                                }
                                            }
                                            // Single styles or "NSE" save after a 500 ms delay on
                                            // the main looper. "B" runs two passes: the first
                                            // fills one style, the recursive call with the
                                            // opposite northFlag fills the others, and that call
                                            // passes "NSE" to save all three.
                                            if (chartsTypes == "N" || chartsTypes == "S" || chartsTypes == "E" || chartsTypes == "NSE") {
                                                val handler = Handler()
                                                handler.postDelayed({ shareChart(chartsTypes) }, 500)
                                            } else if (chartsTypes == "B") {
                                                // Reload with the other chart style, then share all styles
                                                var s = ""
                                                s = if (northFlag == "Y") {
                                                    "N"
                                                } else {
                                                    "Y"
                                                }
                                                LoadData(true, s, "NSE")
                                            }
                                        } else {
                                            // On-screen branch: rebuilds charts, then draws it
                                            // with the loader matching ChartFlag.
                                            charts.clear()
                                            for (i in chartModel.charts.indices) {
                                                val hashMap = HashMap<String, String>()
                                                hashMap["SignNumber"] = chartModel.charts[i].signNumber.toString()
                                                hashMap["HouseNumber"] = chartModel.charts[i].houseNumber
                                                val planets = chartModel.charts[i].planets
                                                val builder = StringBuilder()
                                                if (ShowHouseNumber == "Y") {
                                                    builder.append(chartModel.charts[i].houseNumber)
                                                    builder.append(":")
                                                }
                                                if (chartModel.charts[i].ashtakavarga.isNotEmpty()) {
                                                    builder.append(chartModel.charts[i].ashtakavarga)
                                                    builder.append("CIRCLE")
                                                    builder.append(":")
                                                }
                                                for (j in planets.indices) {
                                                    if (planets[j].isNotEmpty()) {
                                                        builder.append(planets[j])
                                                        if (j != planets.size - 1) {
                                                            builder.append(":")
                                                        }
                                                    }
                                                }
                                                hashMap["Planets"] = builder.toString()
                                                hashMap["HouseNumber"] = chartModel.charts[i].houseNumber
                                                if (chartModel.charts[i].retroFlag == "Y") {
                                                    hashMap["ShowBg"] = "RED"
                                                } else {
                                                    hashMap["ShowBg"] = "OPACITY"
                                                }
                                                val innerPlanets = chartModel.charts[i].innerPlanets
                                                if (innerPlanets.size > 0) hashMap["InnerPlanets"] = innerPlanets[0] else hashMap["InnerPlanets"] = ""
                                                if (northFlag == "N") {
                                                    if (chartModel.charts[i].lagnaFlag == "Y") {
                                                        hashMap["AscendentFlag"] = "Y"
                                                    } else
                                                        hashMap["AscendentFlag"] = "N"
                                                } else
                                                    hashMap["AscendentFlag"] = "N"
                                                hashMap["LagnaFlag"] = chartModel.charts[i].lagnaFlag
                                                charts.add(hashMap)
                                            }
                                            try {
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
                                            // Dasha and aspect rows show only when their strings
                                            // are non-empty, and are hidden otherwise.
                                            if (chartModel.currentDasha.isNotEmpty()) {
                                                binding.layoutCurrentDasha?.visibility = View.VISIBLE
                                                binding.tvCurrentDashaValue?.text = chartModel.currentDasha
                                            } else {
                                                binding.layoutCurrentDasha?.visibility = View.GONE
                                            }
                                            if (chartModel.simpletAspectFlag.isNotEmpty()) {
                                                binding.rlSimpleAspectsTable?.visibility = View.VISIBLE
                                                binding.txtAspectsTable?.text = chartModel.simpletAspectFlag
                                            } else {
                                                binding.rlSimpleAspectsTable?.visibility = View.GONE
                                            }
                                            val divisionalNakshatra = chartModel.divisionalNakshatra
                                            // The nakshatra table is shown to subscribers, or for
                                            // the master profile, and only when the reply has
                                            // rows.
                                            if (divisionalNakshatra.size > 0 && (Pricing.hasSubscription() || ProfileId.equals(getPrefs().getMasterProfileId(), ignoreCase = true))) {
                                                nak_container?.visibility = View.VISIBLE
                                                add_content?.removeAllViews()
                                                val inflater = LayoutInflater.from(this@ProfileDetailCurrentTransitChart)
                                                for (i in divisionalNakshatra.indices) {
                                                    try {
                                                        val rowView = inflater.inflate(R.layout.item_nakshatra_table, null)
                                                        val planets = rowView.findViewById<AppCompatTextView>(R.id.planets)
                                                        val nakshatra = rowView.findViewById<AppCompatTextView>(R.id.nakshatra)
                                                        val pada = rowView.findViewById<AppCompatTextView>(R.id.pada)
                                                        val rasi = rowView.findViewById<AppCompatTextView>(R.id.rasi)
                                                        planets.text = divisionalNakshatra[i].planet
                                                        nakshatra.text = divisionalNakshatra[i].nakshatra
                                                        pada.text = divisionalNakshatra[i].pada
                                                        val signdetails = divisionalNakshatra[i].sign
                                                        val zodiacdegree = divisionalNakshatra[i].zodiacDegree
                                                        val builder = StringBuilder()
                                                        // trimIndent leaves the sign on the first line and
                                                        // the zodiac degree on the second.
                                                        builder.append("""
                                                    $signdetails
                                                    $zodiacdegree
                                                    """.trimIndent())
                                                        val displaystr: CharSequence = builder.toString()

                                                        val prefixstr = divisionalNakshatra[i].sign
                                                        val sfbtest = SpannableString(displaystr)

                                                        val clickableSpan: ClickableSpan?

                                                        clickableSpan = object : ClickableSpan() {
                                                            override fun onClick(view: View) {
                                                                startActivity(Intent(this@ProfileDetailCurrentTransitChart, SignDetailActivity::class.java).putExtra("SignName", prefixstr))
                                                            }

                                                            override fun updateDrawState(ds: TextPaint) {
                                                                ds.color = ds.linkColor
                                                                ds.isUnderlineText = false
                                                            }
                                                        }
                                                        // Only the sign part of the text is clickable
                                                        sfbtest.setSpan(clickableSpan, 0, prefixstr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                                        rasi.text = sfbtest
                                                        rasi.movementMethod = LinkMovementMethod.getInstance()
                                                        rasi.highlightColor = getAttributeStyleColor(R.attr.appDarkTextColor)

                                                        // Nakshatra names are underlined as a tap hint;
                                                        // tapping opens that nakshatra's details by id.
                                                        nakshatra.text = Html.fromHtml("<u>" + divisionalNakshatra[i].nakshatra + "</u>")
                                                        nakshatra.setOnClickListener {

                                                            try {
                                                                openNakshatraDetails(divisionalNakshatra[i].nakshatraId)
                                                            } catch (e2: Exception) {
                                                                L.error(e2)
                                                            }
                                                        }
                                                        add_content?.addView(rowView)
                                                    } catch (e2: Exception) {
                                                        L.error(e2)
                                                    }
                                                }
                                            } else {
                                                nak_container?.visibility = View.GONE
                                            }
                                            // A non-empty wrongChartTxt shows a notice whose
                                            // button opens wrongChartLink in the web page screen.
                                            if (chartModel.wrongChartTxt.isNotEmpty()) {
                                                binding.layWrongContent.visibility = View.VISIBLE
                                                binding.wrongContent.text = chartModel.wrongChartTxt
                                                binding.btnView.setOnClickListener {
                                                    val fbintent = Intent(this@ProfileDetailCurrentTransitChart, WebPageActivity::class.java)
                                                    fbintent.putExtra("Url", chartModel.wrongChartLink)
                                                    fbintent.putExtra("Title", chartModel.wrongChartTxt)
                                                    startActivity(fbintent)
                                                }
                                            } else {
                                                binding.layWrongContent.visibility = View.GONE
                                            }
                                            try {
                                                birthChartView?.setData(northFlag == "Y", charts)
                                            } catch (e: Exception) {
                                                L.error(e)
                                            }
                                        }
                                    } catch (e: Exception) {
                                        L.error(e)
                                    }
                                }
                            }
                        }
                    }

                    override fun onFailure(call: Call<BaseModel<ChartModel>>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })
        } else {
            L.t(R.string.str_make_sure_device)
        }

    }

    /**
     * Each style selector sets ChartFlag before loading, so the LoadData task sends the matching
     * NorthFlag; without the entitlement only the purchase popup opens.
     */
    private fun setNorthChartSelected() {
        try {
            ChartFlag = "north"
            if (Pricing.getProfileCurrentTransit()) {
                if (NativeUtils.isDeveiceConnected())
                    LoadData().execute()
            } else {
                val intent = Intent(this, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1092")
                intent.putExtra("IsFromPush", true)
                startActivity(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun setSouthChartSelected() {
        try {
            ChartFlag = "south"
            if (Pricing.getProfileCurrentTransit()) {
                if (NativeUtils.isDeveiceConnected())
                    LoadData().execute()
            } else {
                val intent = Intent(this, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1092")
                intent.putExtra("IsFromPush", true)
                startActivity(intent)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setEastChartSelected() {
        try {
            ChartFlag = "east"
            if (Pricing.getProfileCurrentTransit()) {
                if (NativeUtils.isDeveiceConnected())
                    LoadData().execute()
            } else {
                val intent = Intent(this, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1092")
                intent.putExtra("IsFromPush", true)
                startActivity(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Handles the location search started with request code 1. A result with PLACE updates place,
     * latitude, longitude and the date lines, then asks for a new offset, which reloads the chart.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == 1) {
            if (data!!.hasExtra("PLACE")) {
                placeName = data.getStringExtra("PLACE")
                lat = data.getStringExtra("LATITUDE")
                lon = data.getStringExtra("LONGITUDE")
                location_name!!.text = placeName
                dateNorthChart?.text = "$formatedDate, $placeName"
                dateSouthChart?.text = "$formatedDate, $placeName"
                dateEastChart?.text = "$formatedDate, $placeName"
                updateLocationOffset()
            }
        }
    }


    /* Update LocationOffset For Changed Location or Date*/
    fun updateLocationOffset() {
        if (NativeUtils.isDeveiceConnected()) {
            if (!lat!!.isEmpty())
                GetUTC(this, changeCalender.time, lat, lon, placeName) { date, formattedDate, timePrefUTC, utCoffSets, utc ->
                    locationOffset = utCoffSets
                    LoadData().execute()
                }.execute()
        }
    }


    /**
     * Saves the birth-planets and Ashtakavarga flags to prefs and posts them to the server; the
     * reply is ignored. Offline, nothing is saved at all.
     */
    private fun setSettings() {
        try {
            if (NativeUtils.isDeveiceConnected()) {
                val body: HashMap<String?, String?> = HashMap()
                body["TransitBirthChartFlag"] = BirthPlanetsFlag
                body["AshtakavarhaOnOffFlag"] = AshtakavarhaOnOffFlag
                prefs.transitBirthChartFlag = BirthPlanetsFlag
                prefs.ashtakavarhaOnOffFlag = AshtakavarhaOnOffFlag
                PostRetrofit.getService().callSetSettings(PostRetrofit.fieldsWithPrimaryLocation(body))
                        .enqueue(object : Callback<BaseModel<DummyModel>> {
                            override fun onFailure(call: Call<BaseModel<DummyModel>>, t: Throwable) {
                            }

                            override fun onResponse(call: Call<BaseModel<DummyModel>>, response: Response<BaseModel<DummyModel>>) {
                            }
                        })
            }
        } catch (e: Exception) {
            L.error(e)
        }

    }

    /**
     * super.onBackPressed runs first; for push or deep-link launches the dashboard is then started
     * as a new cleared task so back does not leave the app.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (isOpenedFromPush) {
            val intent = Intent(this, DashBoard::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
        }
    }

    /**
     * Draws the north-style chart into layoutChart. Only this loader registers a house-tap
     * callback, which opens the ascendant chooser and records the tapped house.
     */
    private fun loadNorthChart(charts: ArrayList<HashMap<String, String>>) {
        setNorthUpdated(tvNorth!!, tvSouth!!, tvEast!!)
        layoutChart!!.removeAllViews()
        // pos is 1-based, matching the i + 1 passed per house below; SelectedPosition stores pos -
        // 1, and the ticks show whether the tapped house is already the lagna.
        val _northChartView = NorthChartView(this@ProfileDetailCurrentTransitChart, layoutChart) { _, _, pos ->
            ascdent_holder!!.visibility = View.VISIBLE
            SelectedPosition = pos - 1
            if (charts[SelectedPosition]["LagnaFlag"] == "Y") {
                ascendent_tick!!.visibility = View.VISIBLE
                default_tick!!.visibility = View.GONE
            } else {
                ascendent_tick!!.visibility = View.GONE
                default_tick!!.visibility = View.VISIBLE
            }
        }
        for (i in charts.indices) {
            val houseSign = charts[i]["SignNumber"]!!.toInt()
            val houseNumber = charts[i]["HouseNumber"]
            // houseType is 3 for the lagna house, else 2 for a retrograde house (ShowRedBg "Y"),
            // else 0; the lagna check wins when both apply.
            val houseType =
                    if (charts[i]["LagnaFlag"] == "Y") 3
                    else {
                        if (charts[i]["ShowRedBg"] == "Y") 2
                        else 0
                    }
            val chartType = ChartType
            val _profileID = ProfileId
            val latitude = lat
            val longitude = lon
            val utcOffsets = locationOffset
            val timeZone = timeforservice
            val planets = charts[i]["Planets"]
            // Each house gets the long-press context (chart type, profile, place, offset and time)
            // plus the saved chart font size.
            _northChartView.updateLongPress("Transit", houseNumber, chartType, _profileID, latitude, longitude, utcOffsets, timeZone, houseSign, planets, houseType, i + 1, prefs.chartFontSizeCustomize)
        }
    }

    /**
     * South-style drawing; same houseType rule as the north loader, and it also passes LagnaFlag
     * to the view.
     */
    private fun loadSouthChart(charts: ArrayList<HashMap<String, String>>) {
        setSouthUpdated(tvNorth!!, tvSouth!!, tvEast!!)
        layoutChart!!.removeAllViews()
        val _southChartView = SouthChartView(this@ProfileDetailCurrentTransitChart, layoutChart)
        for (i in charts.indices) {
            val houseSign = charts[i]["SignNumber"]!!.toInt()
            val houseNumber = charts[i]["HouseNumber"]
            val houseType =
                    if (charts[i]["LagnaFlag"] == "Y") 3
                    else {
                        if (charts[i]["ShowRedBg"] == "Y") 2
                        else 0
                    }
            val chartType = ChartType
            val uniqueId = ProfileId
            val latitude = lat
            val longitude = lon
            val utcOffsets = locationOffset
            val timeZone = timeforservice
            val planets = charts[i]["Planets"]
            _southChartView.update_AscLongPress("Transit", houseNumber, chartType, uniqueId, latitude, longitude, utcOffsets, timeZone, houseSign, planets, houseType, i + 1, charts[i]["LagnaFlag"], prefs.chartFontSizeCustomize)
        }
    }

    /**
     * East-style drawing; same per-house inputs as the south loader.
     */
    private fun loadEastChart(charts: ArrayList<HashMap<String, String>>) {
        setEast(tvNorth!!, tvSouth!!, tvEast!!)
        layoutChart!!.removeAllViews()
        val _eastChartView = EastChartView(this@ProfileDetailCurrentTransitChart, layoutChart)
        for (i in charts.indices) {
            val houseSign = charts[i]["SignNumber"]!!.toInt()
            val houseNumber = charts[i]["HouseNumber"]
            val houseType =
                    if (charts[i]["LagnaFlag"] == "Y") 3
                    else {
                        if (charts[i]["ShowRedBg"] == "Y") 2
                        else 0
                    }
            val chartType = ChartType
            val _profileID = ProfileId
            val latitude = lat
            val longitude = lon
            val utcOffsets = locationOffset
            val timeZone = timeforservice
            val planets = charts[i]["Planets"]
            _eastChartView.update_AscLongpress("Transit", houseNumber, chartType, _profileID, latitude, longitude, utcOffsets, timeZone, houseSign, planets, houseType, i + 1, charts[i]["LagnaFlag"], prefs.chartFontSizeCustomize)
        }
    }

    /**
     * "NSE" first restamps the three date lines from the on-screen date and time, then stores all
     * three snapshots; a single letter stores one style. Any other value does nothing.
     */
    private fun shareChart(chartsTypes: String) {
        try {
            when (chartsTypes) {

                "NSE" -> {
                    val date1 = updated_date!!.text.toString() + ", " + updated_time!!.text.toString()
                    dateNorthChart!!.text = "$date1, $placeName"
                    dateSouthChart!!.text = "$date1, $placeName"
                    dateEastChart!!.text = "$date1, $placeName"

                    store(this, layoutScreenSnapNorthChart!!, "CI_NORTH_CHART", "Cosmic Insights - Birth - North Chart")
                    store(this, layoutScreenSnapSouthChart!!, "CI_SOUTH_CHART", "Cosmic Insights - Birth - South Chart")
                    store(this, layoutScreenSnapEastChart!!, "CI_EAST_CHART", "Cosmic Insights - Birth - East Chart")
                    L.t(prefs.languagePrefs.str_chart_saved)
                }

                "S" -> {
                    store(this, layoutScreenSnapSouthChart!!, "CI_SOUTH_CHART", "Cosmic Insights - Birth - South Chart")
                    L.t(prefs.languagePrefs.str_chart_saved)
                }
                "N" -> {
                    store(this, layoutScreenSnapNorthChart!!, "CI_NORTH_CHART", "Cosmic Insights - Birth - North Chart")
                    L.t(prefs.languagePrefs.str_chart_saved)
                }
                "E" -> {
                    store(this, layoutScreenSnapEastChart!!, "CI_EAST_CHART", "Cosmic Insights - Birth - East Chart")
                    L.t(prefs.languagePrefs.str_chart_saved)
                }
            }
        } catch (ex: Exception) {
            L.error(ex)
        }

    }


    /**
     * Bolds the first occurrence of each model's Text in Str; e.g. Str "Moon in Aries" with Text
     * "Aries" gives start 8 and end 13.
     */
    private fun setSpan2(
            Str: String,
            models: JSONArray
    ): SpannableStringBuilder? {
        val ssb = SpannableStringBuilder()
        ssb.append(Str)
        for (i in 0 until models.length()) {
            try {
                val model = models.getJSONObject(i)

                if (model.getString("Text").isNotEmpty()) {
                    val start: Int = Str.indexOf(model.getString("Text"))
                    val end: Int = model.getString("Text").length + start
                    // indexOf gives -1 when the text is absent, so start >= 0 is the check that
                    // skips such models.
                    if (start >= 0 && end >= 0) {
                        ssb.setSpan(
                                StyleSpan(Typeface.BOLD), start, end,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            } catch (e: Exception) {
                L.error(e)
            }
        }
        return ssb
    }



    /*
    * Load Panchang Calendar Detail Activity
    * */
    private fun openPanchangCalendarActivity() {
        try {
            // Offline mode opens the offline panchang calendar; otherwise the online one opens
            // when connected, and without a connection only a toast is shown.
            if (prefs.isAppInOfflineMode) {
                NativeUtils.event("OfflinePanchangCalender", false)
                val intent = Intent(this, OfflinePanchangCalendarActivity::class.java)
                intent.putExtra("firstDate", NativeUtils.dateFormatter("yyyy-MM-dd").format(changeCalender.time))
                intent.putExtra("place", placeName)
                intent.putExtra("lat", lon)
                intent.putExtra("lon", lat)
                intent.putExtra("locationOffset", locationOffset)
                startActivity(intent)
            } else if (NativeUtils.isDeveiceConnected()) {
                NativeUtils.event("PanchangDetail", false)
                val intent = Intent(this, PanchangCalendarDetailActivity::class.java)
                intent.putExtra("firstDate", NativeUtils.dateFormatter("yyyy-MM-dd").format(changeCalender.time))
                intent.putExtra("place", placeName)
                intent.putExtra("lat", lon)
                intent.putExtra("lon", lat)
                intent.putExtra("locationOffset", locationOffset)
                startActivity(intent)
            } else {
                L.t(prefs.languagePrefs.str_make_sure_device)
            }
        } catch (ex: Exception) {
            L.error(ex)
        }
    }

    fun setSpan2(string: String, models: List<DashboardModel.DetailsModel.ItemModel.DetailModel.HighlightModel?>): SpannableStringBuilder? {
        val ssb = SpannableStringBuilder()
        ssb.append(string)
        return ssb
    }

    /**
     * List adapter for the chart-type popup, reading chartlist directly, so notifyDataSetChanged
     * is enough after the Selected marks change.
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

        @SuppressLint("ViewHolder")
        override fun getView(
            i: Int, convertView: View?, viewGroup: ViewGroup,
        ): View {
            val holder: ViewHolder
            val view: View
            // Standard holder reuse: a new row is inflated only when there is no recycled view,
            // and the holder travels in the view's tag.
            if (convertView == null) {
                holder = ViewHolder()
                view = inflater!!.inflate(R.layout.profile_nak_charts_popup_row, null)
                holder.value = view.findViewById<View>(R.id.value) as AppCompatTextView?
                holder.tick = view.findViewById<View>(R.id.tick) as AppCompatImageView?
                view.tag = holder
            } else {
                view = convertView
                holder = convertView.tag as ViewHolder
            }
            holder.value!!.text = chartlist[i]["ChartType"]
            // The tick shows only on the entry whose Selected is "Y".
            if (chartlist[i]["Selected"] == "Y") {
                holder.tick!!.visibility = View.VISIBLE
            } else {
                holder.tick!!.visibility = View.GONE
            }
            return view
        }

        inner class ViewHolder {
            var value: AppCompatTextView? = null
            var tick: AppCompatImageView? = null
        }
    }

    /**
     * Main chart loader run on a background thread: onPreExecute resets the screen on the UI
     * thread, doInBackground posts the form synchronously, and onPostExecute parses the JSON and
     * redraws. A new instance is created for each load.
     */
    inner class LoadData : AsyncTask<String, Void, Boolean>() {
        var dataregResponse: String? = ""

        override fun onPreExecute() {
            // charts is emptied before the request, so the seek bar and house taps see no houses
            // until the reply arrives.
            charts.clear()
            nak_container!!.visibility = View.GONE
            // The ascendant label shows the chosen planet before the request goes out.
            asc_name!!.text = ShowPlanet
            ProgressHUD.show(this@ProfileDetailCurrentTransitChart)
        }

        override fun doInBackground(vararg params: String): Boolean {
            return try {
                val hashmap = HashMap<String, String?>()
                if (DefaultUserId != null) {
                    hashmap["UserToken"] = DefaultUserId
                } else {
                    hashmap["UserToken"] = NativeUtils.getUserToken()
                }
                hashmap["DateTime"] = timeforservice
                L.m("res", "1")
                if (ProfileId != null) {
                    hashmap["ProfileId"] = ProfileId
                }
                // NorthFlag is derived from the current style: "N" for south and east, "Y"
                // otherwise, including before ChartFlag is set.
                if(ChartFlag == "south" || ChartFlag == "east")
                    hashmap["NorthFlag"] = "N"
                else
                    hashmap["NorthFlag"] = "Y"

                hashmap["Latitude"] = lat
                hashmap["Longitude"] = lon
                hashmap["ChartType"] = ChartType
                hashmap["LocationOffset"] = locationOffset
                hashmap["BirthPlanetsFlag"] = BirthPlanetsFlag
                hashmap["AshtakavargaFlag"] = AshtakavarhaOnOffFlag
                hashmap["UpdatedVersionFlag"] = "D"
                hashmap["ShowHouseNumber"] = ShowHouseNumber
                val appendJsonInputWrapper: String?
                appendJsonInputWrapper = Gson().toJson(appendJsonInputs)
                hashmap["AppendJsonInput"] = appendJsonInputWrapper
                // Asks the server to include ModuleArticles, which onPostExecute shows in the
                // articles list.
                hashmap["ModuleArticlesFlag"] = "Y"

                if (Ascendant != null) {
                    hashmap["Ascendant"] = Ascendant
                }


                L.m("res", "2")

                // performPostCall is called directly from doInBackground, so the request runs off
                // the main thread.
                dataregResponse = PostHelper().performPostCall(
                    "https://api.astrology.example/v5/public/dashboard/gettransitcharts",
                    hashmap, this@ProfileDetailCurrentTransitChart
                )

                L.m(
                    "res",
                    "res PROFILE_DETAIL res " + dataregResponse
                )
                // Success means the task was not cancelled and the body is non-empty; an exception
                // during the call yields false.
                !isCancelled && dataregResponse?.isNotEmpty() == true
            } catch (e: java.lang.Exception) {
                L.error(e)
                false
            }
        }

        @SuppressLint("SetTextI18n")
        override fun onPostExecute(s: Boolean) {
            try {
                ProgressHUD.dismissHUD()

                // A failed or empty request leaves the previous screen content in place, with the
                // HUD already dismissed.
                if (!s) return
                if (dataregResponse?.isNotEmpty() == true) {
                    // The nakshatra rows are removed before parsing, so a reply that later fails
                    // to parse leaves the table empty.
                    add_content!!.removeAllViews()
                    val json = JSONObject(dataregResponse)
                    if (json.getString("SuccessFlag") == "Y") {
                        val details = json.getJSONObject("Details")
                        try {
                            // The articles block is hidden only when the key is absent; a present
                            // but empty array leaves its earlier visibility unchanged.
                            if(details.has("ModuleArticles")){
                                val moduleArticles=details.getJSONArray("ModuleArticles")
                                if (moduleArticles.length() > 0) {
                                    binding.layoutIncludeArticles.layArticles.visibility = View.VISIBLE
                                    binding.layoutIncludeArticles.recyclerArticles.adapter =
                                        ArticlesListCommonAdapater(
                                            this@ProfileDetailCurrentTransitChart,
                                            moduleArticles
                                        )
                                }

                            }else{
                                binding.layoutIncludeArticles.layArticles.visibility = View.GONE

                            }

                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }

                        val communi = details.getJSONArray("Charts")
                        var data: HashMap<String, String> =
                            HashMap()
                        // A fresh list is assigned rather than cleared, so a house-tap callback
                        // created by an earlier loadNorthChart keeps the list it was given.
                        charts = ArrayList()
                        for (a in 0 until communi.length()) {
                            data = HashMap()
                            data["SignNumber"] = communi.getJSONObject(a).getString("SignNumber")
                            data["HouseNumber"] = communi.getJSONObject(a).getString("HouseNumber")
                            val planets = communi.getJSONObject(a).getJSONArray("Planets")
                            // Colon-separated cell text: optional house number, optional Ashtakavarga value, then the planets
                            val output = StringBuilder()
                            // Example: house number 4 with house numbers shown, Ashtakavarga "28"
                            // and planets ["Su", "", "Mo"] give "4:28CIRCLE:Su:Mo"; empty entries
                            // are skipped and the last index adds no colon.
                            if (ShowHouseNumber == "Y") {
                                output.append(communi.getJSONObject(a).getString("HouseNumber"))
                                output.append(":")
                            }
                            // Ashtakavarga is optional in the reply, so has() is checked; every
                            // other key read with getString is required, and a missing one aborts
                            // the rest of onPostExecute into the outer catch.
                            if (communi.getJSONObject(a).has("Ashtakavarga")) {
                                if (communi.getJSONObject(a).getString("Ashtakavarga")
                                        .isNotEmpty()
                                ) {
                                    output.append(communi.getJSONObject(a).getString("Ashtakavarga"))
                                    output.append("CIRCLE")
                                    output.append(":")
                                }
                            }
                            for (i in 0 until planets.length()) {
                                if (planets.getString(i).isNotEmpty()) {
                                    output.append(planets.getString(i))
                                    if (i != planets.length() - 1) {
                                        output.append(":")
                                    }
                                }
                            }

                            data["Planets"] = output.toString()
                            // Retrograde houses are marked with ShowRedBg "Y", which the loaders
                            // turn into houseType 2.
                            if (communi.getJSONObject(a).getString("RetroFlag") == "Y") {
                                data["ShowRedBg"] = "Y"
                            } else {
                                data["ShowRedBg"] = "N"
                            }
                            data["LagnaFlag"] = communi.getJSONObject(a).getString("LagnaFlag")
                            charts.add(data)
                        }

                        when {
                            ChartFlag.equals("north", true) -> loadNorthChart(charts)
                            ChartFlag.equals("east", true) -> loadEastChart(charts)
                            else -> loadSouthChart(charts)
                        }

                        // A missing DivisionalNakshatra array throws here, after the chart is
                        // already drawn, so the nakshatra table and details refresh are skipped.
                        val divisionalNakshatra = details.getJSONArray("DivisionalNakshatra")
                        if (ChartType == "D1") {
                            lay_d1_info!!.visibility = View.VISIBLE
                        } else {
                            lay_d1_info!!.visibility = View.GONE
                        }
                        // This gate allows the table for any subscriber or for the D1 chart,
                        // unlike the other loader's master-profile rule.
                        if (divisionalNakshatra.length() > 0 && (Pricing.hasSubscription() || ChartType == "D1")) {
                            nak_container!!.visibility = View.VISIBLE
                            for (k in 0 until divisionalNakshatra.length()) {
                                try {
                                var inflater = LayoutInflater.from(this@ProfileDetailCurrentTransitChart)
                                    val popup =
                                        inflater.inflate(R.layout.divisonal_chart_child, null)
                                    val dataPtt = "\n"
                                    val planets =
                                        popup?.findViewById<AppCompatTextView>(R.id.planets)
                                    val nakshtra =
                                        popup?.findViewById<AppCompatTextView>(R.id.nakshatra)
                                    val pada = popup?.findViewById<AppCompatTextView>(R.id.pada)
                                    val rasi = popup?.findViewById<AppCompatTextView>(R.id.rasi)

                                    planets?.text =
                                        divisionalNakshatra.getJSONObject(k).getString("Planet")
                                    nakshtra?.text =
                                        divisionalNakshatra.getJSONObject(k).getString("Nakshatra")
                                    pada?.text =
                                        divisionalNakshatra.getJSONObject(k).getString("Pada")

                                    val text =
                                        divisionalNakshatra.getJSONObject(k).getString("Sign") + dataPtt + divisionalNakshatra.getJSONObject(
                                            k
                                        ).getString(
                                            "ZodiacDegree"
                                        )

                                    val spannableString = SpannableString(text)
                                    val spantext = divisionalNakshatra.getJSONObject(k).getString("Sign")
                                    // The sign span is keyed by SignKey from the reply, while the
                                    // displayed and underlined text is the sign name.
                                    val signLetter = divisionalNakshatra.getJSONObject(k).getString("SignKey")
                                    val clickableSpan =
                                        SignKeyDetailSpan(
                                            this@ProfileDetailCurrentTransitChart,
                                            signLetter
                                        )
                                    // The span covers only the sign name at the start of the cell,
                                    // not the degree on the second line.
                                    spannableString.setSpan(clickableSpan, 0, spantext.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                    rasi?.setText(spannableString)
                                    rasi?.movementMethod = LinkMovementMethod.getInstance()
                                    rasi?.highlightColor =
                                        getAttributeStyleColor(R.attr.appDarkTextColor)

                                    val content = "<u>" + divisionalNakshatra.getJSONObject(k)
                                        .getString("Nakshatra") + "</u>"
                                    nakshtra?.text = Html.fromHtml(content)
                                    // The click listener receives the whole array and the row
                                    // index.
                                    nakshtra?.setOnClickListener(
                                        NakshatraClickListener(
                                            this@ProfileDetailCurrentTransitChart,
                                            divisionalNakshatra,
                                            k
                                        )
                                    )
                                    add_content!!.addView(popup)
                                } catch (e: Exception) {
                                    L.error(e)
                                }
                            }
                        } else {
                            nak_container!!.visibility = View.GONE
                        }
                        // Once the details panel has been opened, every reload hides it and
                        // fetches again; because the fetch flips visibility, the panel ends up
                        // shown with fresh data.
                        if (opened) {
                            gone(lay_additional_details!!)
                            getAdditionalDetails()
                        }
                    }
                }
            } catch (e: Exception) {
                L.error(e)
            }
        }
    }

    /**
     * Rows for chandrabala sign groups; each shows a group title and its entries joined with ", ".
     */
    private class TarabalaAdapter(private val mDataset: List<PanchangAdditionaDetailsModel.DetailsModel.TarabalaChandrabalaModel.ChandrabalaSignsModel>) :
        RecyclerView.Adapter<TarabalaAdapter.ViewHolder>() {

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var mTitle: AppCompatTextView = v.findViewById(R.id.tv_title)
            var mBody: AppCompatTextView = v.findViewById(R.id.tv_body)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_dashboard_today_inner_4_4, parent, false)

            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Destructuring relies on the model's component1 and component2, taken as title and
            // list of names.
            val (title, bodyList) = mDataset[position]
            holder.mTitle.text = title
            holder.mBody.text = TextUtils.join(", ", bodyList)
        }

        override fun getItemCount() = mDataset.size
    }

    /**
     * Panchapakshi rows show their values only when Pricing.getPanchapakshi() is set; otherwise tapping
     * leads to the free-user screen.
     */
    private inner class PanchaPakshiAdapter(private val list: List<PanchangAdditionaDetailsModel.DetailsModel.PanchapakshiDetail>) :
        RecyclerView.Adapter<PanchaPakshiAdapter.ViewHolder>() {

        /**
         * Holder for one panchapakshi row with caption and value.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var mTitle: AppCompatTextView = v.findViewById(R.id.tv_title)
            var mBody: AppCompatTextView = v.findViewById(R.id.tv_body)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_dashboard_today_inner_1_1, parent, false)

            return ViewHolder(view)
        }

        private fun openNakshatraFromClick(detail: PanchangAdditionaDetailsModel.DetailsModel.PanchapakshiDetail, view: View) {
            try {
                this@ProfileDetailCurrentTransitChart.openNakshatraDetails(detail.nakshatraId)
            } catch (e: Exception) {
                L.error(e)
            }
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {
                val detail = list[position]
                // Even positions get the tinted background and odd ones transparent, giving
                // alternating row shading.
                if (position % 2 == 0)
                    holder.itemView.setBackgroundColor(getAttributeStyleColor(R.attr.appBackgroundColor_10))
                else
                    holder.itemView.setBackgroundColor(Color.TRANSPARENT)
                holder.mTitle?.text = detail.caption
                if (Pricing.getPanchapakshi()) {
                    holder.mBody?.text = detail.title
                    // The listener is cleared first because recycled holders may still carry a
                    // listener from an earlier row; only rows with a nakshatra id get a new one.
                    holder.mBody?.setOnClickListener(null)
                    if (!detail.nakshatraId.isNullOrEmpty())
                    {
                        val s = "<u>" + detail.title + "</u>"
                        holder.mBody?.text = Html.fromHtml(s)
                        holder.mBody?.setOnClickListener {
                            openNakshatraFromClick(detail = detail, view = it)
                        }
                    }
                } else {
                    // For users without the entitlement only the "Bird" row shows its value; other
                    // rows show the unlock prompt.
                    if (detail.caption == "Bird")
                        holder.mBody?.text = detail.title
                    else
                        holder.mBody?.text = prefs.languagePrefs.str_tap_to_unlock
                    // Both the value and the whole row re-check the entitlement on tap, opening
                    // the full screen or the free-user screen with a product id.
                    holder.mBody?.setOnClickListener {
                        if (Pricing.getPanchapakshi()) {
                            NativeUtils.event("panchapakshiDetail", true)
                            val intent = Intent(this@ProfileDetailCurrentTransitChart, PanchapakshiActivity::class.java)
                            intent.putExtra("formatedDate", NativeUtils.dateFormatter("yyyy-MM-dd").format(selectedDate))
                            intent.putExtra("timeformatted", NativeUtils.dateFormatter("HH:mm:ss").format(selectedDate))
                            intent.putExtra("lat", lat)
                            intent.putExtra("lon", lon)
                            intent.putExtra("locationOffset", getLocationOffset())
                            intent.putExtra("lName", placeName)
                            intent.putExtra("ProfileId", ProfileId)
                            intent.putExtra("ProfileName", ProfileName)
                            startActivity(intent)
                        } else {
                            NativeUtils.event("panchapakshiDetail", false)
                            val intent = Intent(
                                this@ProfileDetailCurrentTransitChart,
                                PanchapakshiFreeUserActivity::class.java
                            )
                            intent.putExtra("productId", "1200")
                            intent.putExtra("Latitude", lat)
                            intent.putExtra("Longitude", lon)
                            intent.putExtra("LocationOffset", getLocationOffset())
                            intent.putExtra("ProfileId", ProfileId)
                            intent.putExtra("ProfileName", ProfileName)
                            startActivity(intent)
                        }
                    }
                    holder.itemView?.setOnClickListener {
                        if (Pricing.getPanchapakshi()) {
                            NativeUtils.event("panchapakshiDetail", true)
                            val intent =
                                Intent(
                                    this@ProfileDetailCurrentTransitChart,
                                    PanchapakshiActivity::class.java
                                )
                            intent.putExtra(
                                "formatedDate",
                                NativeUtils.dateFormatter("yyyy-MM-dd").format(selectedDate)
                            )
                            intent.putExtra(
                                "timeformatted",
                                NativeUtils.dateFormatter("HH:mm:ss").format(selectedDate)
                            )
                            intent.putExtra("lat", lat)
                            intent.putExtra("lon", lon)
                            intent.putExtra("locationOffset", getLocationOffset())
                            intent.putExtra("lName", placeName)
                            intent.putExtra("ProfileId", ProfileId)
                            intent.putExtra("ProfileName", ProfileName)
                            startActivity(intent)
                        } else {
                            NativeUtils.event("panchapakshiDetail", false)
                            val intent =
                                Intent(
                                    this@ProfileDetailCurrentTransitChart,
                                    PanchapakshiFreeUserActivity::class.java
                                )
                            intent.putExtra("productId", "1200")
                            intent.putExtra("Latitude", lat)
                            intent.putExtra("Longitude", lon)
                            intent.putExtra("LocationOffset", getLocationOffset())
                            intent.putExtra("ProfileId", ProfileId)
                            intent.putExtra("ProfileName", ProfileName)
                            startActivity(intent)
                        }
                    }
                }

            } catch (x: Exception) {
                L.error(x)
            }
        }

        override fun getItemCount() = list.size
    }

    /**
     * Rows of the first panchang group; values linked to a nakshatra are underlined and open its
     * details.
     */
    private inner class PanchangAdapter(private val list: List<PanchangAdditionaDetailsModel.DetailsModel.PanchangDetail.Detail>) :
        RecyclerView.Adapter<PanchangAdapter.ViewHolder>() {

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var mTitle: AppCompatTextView = v.findViewById(R.id.tv_title)
            var mBody: AppCompatTextView = v.findViewById(R.id.tv_body)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_dashboard_today_inner_new_1, parent, false)

            return ViewHolder(view)
        }

        private fun openNakshatraFromClick(detail: PanchangAdditionaDetailsModel.DetailsModel.PanchangDetail.Detail, view: View) {
            try {
                this@ProfileDetailCurrentTransitChart.openNakshatraDetails(detail.nakshatraId)
            } catch (e: Exception) {
                L.error(e)
            }
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {
                val detail = list[position]
                if (position % 2 == 0)
                    // Alternating shading, as in PanchaPakshiAdapter, through the
                    // getAttributeColor helper.
                    holder.itemView.setBackgroundColor(getAttributeColor(this@ProfileDetailCurrentTransitChart,R.attr.appBackgroundColor_10))
                else
                    holder.itemView.setBackgroundColor(Color.TRANSPARENT)
                holder.mTitle?.text = detail.caption
                holder.mBody?.text = detail.title
                // The old listener is cleared because holders are recycled; without this, a plain
                // row could keep a nakshatra link from an earlier bind.
                holder.mBody?.setOnClickListener(null)
                if (!detail.nakshatraId.isNullOrEmpty())
                {
                    val s = "<u>" + detail.title + "</u>"
                    holder.mBody?.text = Html.fromHtml(s)
                    holder.mBody?.setOnClickListener {
                        openNakshatraFromClick(detail = detail, view = it)
                    }
                } else {
                    // Rows without a nakshatra id get plain text, replacing any underlined text
                    // left from a recycled bind.
                    holder.mBody?.text = detail.title
                }

            } catch (x: Exception) {
                L.error(x)
            }
        }

        override fun getItemCount() = list.size
    }
}
