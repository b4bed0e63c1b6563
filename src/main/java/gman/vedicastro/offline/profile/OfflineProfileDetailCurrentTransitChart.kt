/*
 * Shows an offline transit chart for a chosen moment and place, optionally overlaid with natal
 * planets from a birth moment and place, together with a nakshatra table, today's panchang,
 * panchapakshi, hora and the current dasha. onCreate reads the launch extras into the transit
 * fields (calendar, lat, lon, locationOffset) and the natal fields (birthCalendar, birthLat,
 * birthLon, birthLocationOffset), then wires controls that each change a field and start a new
 * LoadData task. LoadData computes the chart through SyreRel in the background and, back on the
 * main thread, turns each house into a colon-separated planets string stored in charts, which
 * loadNorthChart, loadSouthChart or loadEastChart then draw. The overlay toggles compute their
 * helper results before starting LoadData, and the post step reads those fields while it builds
 * the strings. SaveChart and SaveChartLocal repeat the computation to fill the off-screen share
 * layouts, and shareChart passes the chosen layouts to store.
 */
package gman.vedicastro.offline.profile

import android.view.LayoutInflater
import android.view.View
import android.widget.ListView
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SwitchCompat
import com.syrerel.helpers.SyreRel
import com.syrerel.models.DashboardModel
import com.syrerel.models.Models
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.chartUtils.BirthChartView
import gman.vedicastro.databinding.ActivityOfflineProfileDetailTransitChartBinding
import gman.vedicastro.models.ChartModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.utils.CustomPopupAchorDown
import gman.vedicastro.utils.PopupBelowAnchor200
import java.util.Calendar
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import com.syrerel.helpers.AshtakavargaHelper
import com.syrerel.helpers.BadhakaPlanetsHelper
import com.syrerel.helpers.DestinyPointHelper
import com.syrerel.helpers.FortunePointHelper
import gman.vedicastro.R
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.activity.NewInAppPurchaseScreen
import gman.vedicastro.dialogs.DateDialog
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.SaveProfileDialog
import gman.vedicastro.dialogs.TimeDialog
import gman.vedicastro.location.LocationSearchActivity
import gman.vedicastro.logging.L
import gman.vedicastro.offline.OfflineTransitHitlist
import gman.vedicastro.profile.AshtagavargaNewPurchaseActivity
import gman.vedicastro.profile.AshtakavargaActivity
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible
import java.util.Date
import java.util.HashMap
import gman.vedicastro.utils.store
import gman.vedicastro.utils.GetUTC
import gman.vedicastro.chartUtils.NorthChartView
import java.util.ArrayList
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.chartUtils.SouthChartView
import gman.vedicastro.chartUtils.EastChartView
import com.syrerel.helpers.JaiminiKarakasHelper
import com.syrerel.helpers.ArudhaPadasHelper
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.appcompat.widget.AppCompatImageView
import android.os.AsyncTask
import com.syrerel.helpers.DashboardHelper
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.utils.getPrefs
import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.chauthai.swipereveallayout.SwipeRevealLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.syrerel.helpers.HoraHelper
import com.syrerel.helpers.MahaDashaHelper
import com.syrerel.helpers.PanchapakshiHelper
import gman.vedicastro.offline.mahadasha.OfflineProfileMahadashaList
import java.text.SimpleDateFormat
import java.util.Locale
import org.json.JSONArray
import android.graphics.Color
import android.os.Handler
import android.annotation.SuppressLint
import com.syrerel.models.DashboardModel.DetailsModel.ItemModel
import com.syrerel.models.DashboardModel.DetailsModel.ItemModel.DetailModel
import com.syrerel.models.DashboardModel.DetailsModel.ItemModel.DetailModel.DetailModel_2
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import gman.vedicastro.utils.getAttributeColor

/**
 * Handlers change the state fields below on the main thread and then start a fresh LoadData, whose
 * background step reads those fields when it runs. Every started task ends by clearing and
 * rebuilding the shared charts list and redrawing, so the chart that stays on screen comes from
 * the last task to finish.
 */
class OfflineProfileDetailCurrentTransitChart : BaseActivity() {

    lateinit var binding: ActivityOfflineProfileDetailTransitChartBinding

    /**
     * Assigned near the end of onCreate from the stored chart style. It is read by the
     * ashtakavarga, arudha and destiny helpers and by the badhaka lookup. Because it is lateinit,
     * any read before that assignment throws UninitializedPropertyAccessException.
     */
    lateinit var chartType: SyreRel.ChartType

    private var add_content: LinearLayoutCompat? = null
    private var nak_container: LinearLayoutCompat? = null
    private var layoutChart: LinearLayoutCompat? = null
    var updated_profile_select: LinearLayoutCompat? = null
    var update_profile_change: AppCompatTextView? = null
    var update_profile_name: AppCompatTextView? = null
    @JvmField
    var updated_date: AppCompatTextView? = null
    @JvmField
    var updated_time: AppCompatTextView? = null
    @JvmField
    var chartflagView: AppCompatTextView? = null
    private var location_name: AppCompatTextView? = null
    private var bt: AppCompatTextView? = null
    var seekBar: SeekBar? = null

    /**
     * Transit place as strings passed straight to the calculation helpers. They come from the
     * intent extras, from a profile picked in ProfileSelectDialog, or from the place search result
     * in onActivityResult.
     */
    private var lat: String = ""
    private var lon: String = ""
    /**
     * "Y" turns the screen into a pure transit view: onCreate hides the profile selector and the
     * save button and switches the birth planets off. A missing extra becomes "N", which keeps
     * them.
     */
    private var CurrentTransit: String = ""
    /**
     * Code of the divisional chart chosen in the popup, taken from list at the index of the
     * description shown. Only "D1" enables the badhakesh, karaka, special lagna and destiny
     * overlays and the D1 info panel.
     */
    private var ChartType_3: String = "D1"
    /**
     * "Y" makes every task call getChartWithBirthDateWithDegreeHouseNo and limits the karaka tags
     * to tokens ending "(t)". Any other value uses getChartWithNoBirthDateWithDegreeHouseNo and
     * tags tokens without that check.
     */
    private var BirthPlanetsFlag: String = "Y"
    @JvmField
    var Year = 2018
    @JvmField
    var Month = 1
    @JvmField
    var Day = 1
    @JvmField
    var hour = 12
    @JvmField
    var timeformatted: String? = null
    @JvmField
    var minute = 0
    /**
     * Starts as an empty string and is then set from the ProfileId extra or from
     * prefs.masterProfileId. A profile picked later replaces it, and the hitlist screen receives
     * it.
     */
    internal var ProfileId: String? = ""
    /**
     * Offset string for the transit place. After a place change it is replaced by the GetUTC
     * result only when the device is online. Offline, the previous value stays and is used with
     * the new coordinates.
     */
    var locationOffset: String = ""
    private var birthChartView: BirthChartView? = null
    private var Ascendant: String? = null
    /**
     * Name of the planet used as ascendant. onCreate sets it to "Ascendant" and the popup handlers
     * set the other names. It goes to SyreRel.AscendantPlanet.valueOf, so it must equal a constant
     * name exactly, including case.
     */
    private var Planet: String? = null
    /**
     * "Y", "E" or "N", derived in onCreate from NativeUtils.getNorthOrSouth with case ignored. It
     * is read only to choose chartType.
     */
    private var NorthFlag: String? = null
    @JvmField
    var ProfileName: String? = null
    /**
     * Overlay results that stay null while their toggles are off. When set, the post steps index
     * them by house position alongside detailsModel.charts, so each list needs at least as many
     * entries as there are houses.
     */
    var arudapadas: List<Models.ArudhaPadasModel.Chart>? = null
    var astagavarga: List<Models.SarvashtakavargaModel.Chart>? = null

    @JvmField
    val calendar: Calendar = Calendar.getInstance()
    @JvmField
    val birthCalendar: Calendar = Calendar.getInstance()

    private var morePopup_view: View? = null
    private var morePopup_view2: View? = null

    private var inflater: LayoutInflater? = null

    private var my_popup2: PopupBelowAnchor200? = null
    private var my_popup: CustomPopupAchorDown? = null

    @JvmField
    var timeGot: String? = null

    /**
     * Destiny-point inputs. The destiny toggle's listener fills them before it starts LoadData,
     * and switching the toggle off sets both back to null.
     */
    var badhakaPlanetsModel: Models.BadhakaPlanetsModel? = null
    var destinyPointModel: Models.DestinyPointModel? = null
    var jaiminiKarakas: Models.JaiminiKarakasModel? = null
    /**
     * Sign numbers of the destiny and fortune points, with -1 meaning none. Switching the toggle
     * off does not reset them, but the post steps read them only while the destiny toggle is
     * checked.
     */
    var dpPosition = -1
    var fpPosition = -1
    private var tvNorth: AppCompatTextView? = null
    private var tvEast: AppCompatTextView? = null
    private var tvSouth: AppCompatTextView? = null
    var toggleExactDegree: SwitchCompat? = null
    var toggleHouseNumber: SwitchCompat? = null
    @JvmField
    var ChartFlag: String? = null
    /**
     * The tasks read prefs.isShowExactDegree and prefs.isShowHouseNumber, which the two switches
     * update together with these fields.
     */
    private var ShowExactDegree = "Y"
    private var ShowHouseNumber = "Y"
    /**
     * Copied from prefs in onCreate to set the starting state of the ashtakavarga toggle.
     */
    var AshtakavarhaOnOffFlag = "N"
    private var ascendant: AppCompatTextView? = null
    private var sun: AppCompatTextView? = null
    private var moon: AppCompatTextView? = null
    private var mars: AppCompatTextView? = null
    private var mercury: AppCompatTextView? = null
    private var jup: AppCompatTextView? = null
    private var venus: AppCompatTextView? = null
    private var saturn: AppCompatTextView? = null
    private var rahu: AppCompatTextView? = null
    private var ketu: AppCompatTextView? = null
    /**
     * Parallel lists of chart type codes and their descriptions. Popup row i shows listdes[i] and
     * selects list[i], so both lists must have the same length.
     */
    private var list = ArrayList<String>()
    private var listdes = ArrayList<String>()
    /**
     * Whitelist of arudha pada labels. When the arudha line of a house is built, tokens outside
     * this list are dropped.
     */
    val arudhaPadasNames: List<String> = listOf(
        "AL", "A2", "A3", "A4", "A5", "A6",
        "A7", "A8", "A9", "A10", "A11", "UL"
    )

    /**
     * Turns a karaka title from JaiminiKarakasHelper into the short tag appended to a planet
     * token, for example " [AK]". The lookup uses the exact title.
     */
    val karakasMap: Map<String, String> = mapOf(
        "Atma Karaka" to "AK",
        "Amatya Karaka" to "AMK",
        "Bhratri Karaka" to "BK",
        "Matri Karaka" to "MK",
        "Pitri Karaka" to "PIK",
        "Putra Karaka" to "PUK",
        "Gnati Karaka" to "GK",
        "Dara Karaka" to "DK"
    )

    /**
     * Maps a divisionalNakshatra planet name to the label drawn in the house of its sign. Names
     * that are not keys here are skipped, so the keys must match the helper's names exactly.
     */
    val specialLagna: Map<String, String> = mapOf(
        "MC" to "MC",
        "Hora Lagna" to "HL",
        "Indu Lagna" to "IL",
        "Ghati Lagna" to "GL",
        "Shree Lagna" to "SL",
        "Maandi" to "Maandi",
        "AvaYoga Sphuta" to "AS",
        "Gulika" to "GK",
        "Kunda" to "KU",
        "Varnada Lagna" to "VL",
        "Yoga Sphuta" to "YS",
        "Bhaava Lagna" to "BL"
    )
    private var adpop: AdapterPopUp? = null
    /**
     * Rows of the chart type popup. Each map holds a description under "ChartType" and "Y" or "N"
     * under "Selected", and at most one row holds "Y".
     */
    private val chartlist = ArrayList<HashMap<String, String>>()

    private var chartModel = ChartModel()
    /**
     * Per-house maps with SignNumber, Planets, ShowRedBg and LagnaFlag, in the order SyreRel
     * returns the houses. Each task's post step clears and refills it, and the zoom seek bar
     * redraws from it without recomputing.
     */
    private val charts = ArrayList<HashMap<String, String>>()
    /**
     * The same houses as charts, reordered by SaveChartLocal so that the list starts at sign 1.
     * Only the south and east share layouts are drawn from it.
     */
    private val saveSouthCharts = ArrayList<HashMap<String, String>>()
    private var lst: ListView? = null
    @JvmField
    var birthLat = ""
    @JvmField
    var birthLon = ""
    @JvmField
    var birthLocationOffset = ""
    private var placeName: String? = null
    var formatedDate: String = ""
    @JvmField
    var dayGot: String? = null
    /**
     * Set when the activity was launched by a VIEW intent carrying data. onBackPressed then starts
     * a fresh DashBoard task.
     */
    private var isOpenedFromPush = false
    /**
     * Two rows, the bird and the current activity, rebuilt by each LoadData post step.
     */
    private val panchapakshiList = ArrayList<Panchapakshi>()
    /**
     * Dashboard model to which every task appends a "TODAY" item. setTodayViews shows only its
     * last item.
     */
    private val result = DashboardModel()

    /**
     * Divisional chart code passed to the Jaimini karaka and arudha pada helpers. It stays "D1" in
     * this class and is separate from the popup selection held in ChartType_3.
     */
    private var ChartType = "D1"

    private var planetTextView: AppCompatTextView? = null

    // Each chart style switch reloads the chart data in the background.
    fun setNorthChartSelected() {
        // The flag is set before execute so that the new task's background step and its drawing
        // both see the new style.
        ChartFlag = "north"
        LoadData().execute()
    }

    fun setSouthChartSelected() {
        ChartFlag = "south"
        LoadData().execute()
    }

    fun setEastChartSelected() {
        ChartFlag = "east"
        LoadData().execute()
    }

    /**
     * Reads the launch extras into the transit and natal fields, wires every control, and then
     * starts the first LoadData through a chart style setter. The rest of onCreate runs before
     * that task's post step, because onPostExecute is queued to the same main thread.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOfflineProfileDetailTransitChartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        findViewById<AppCompatTextView>(R.id.updated_name_change).text =
            prefs.languagePrefs.str_change
        findViewById<AppCompatTextView>(R.id.tv_change_ascendant_to).text =
            prefs.languagePrefs.str_change_ascendant_to
        findViewById<AppCompatTextView>(R.id.change_ac).text =
            prefs.languagePrefs.str_change_asc_to
        findViewById<AppCompatTextView>(R.id.tvSwitchToOnline).text =
            prefs.languagePrefs.str_switch_to_online
        toggleExactDegree = findViewById(R.id.toggleExactDegree)
        toggleHouseNumber = findViewById(R.id.toggleHouseNumber)
        configOfflineToOnlineSwitcher()
        if (intent != null) {
            try {
                // A missing extra falls back to the master profile. If anything here throws, it is
                // logged and the field keeps its declared default.
                ProfileId = if (intent.hasExtra("ProfileId"))
                    intent.getStringExtra("ProfileId")
                else
                    prefs.masterProfileId

                ProfileName = if (intent.hasExtra("ProfileName"))
                    intent.getStringExtra("ProfileName")
                else
                    prefs.masterProfileName
            } catch (ex: Exception) {
                L.error(ex)
            }

            // When the launcher sends no transit place, the getZ getters supply the coordinates,
            // offset and name.
            lat = intent.getStringExtra("lat") ?: getZLatitude()
            lon = intent.getStringExtra("lon") ?: getZLongitude()
            locationOffset =
                intent.getStringExtra("locationOffset") ?: getZLocationOffset()
            placeName = intent.getStringExtra("placename") ?: getZLocationName()
            CurrentTransit = intent.getStringExtra("CurrentTransit") ?: "N"
            // Both panchang layouts are shown only when isCurrentTransit is present and true;
            // otherwise they stay hidden for the whole screen.
            if (intent.hasExtra("isCurrentTransit") && intent.getBooleanExtra(
                    "isCurrentTransit",
                    false
                )
            ) {
                findViewById<View>(R.id.layoutPanchang).visibility = View.VISIBLE
                findViewById<View>(R.id.layoutTithiYoga).visibility = View.VISIBLE
            } else {
                findViewById<View>(R.id.layoutPanchang).visibility = View.GONE
                findViewById<View>(R.id.layoutTithiYoga).visibility = View.GONE
            }

            // A VIEW action with a data URI marks the screen as opened from outside the app, which
            // changes what Back does.
            if (intent.data != null && intent.action != null && intent.action.equals(Intent.ACTION_VIEW, true)) {
                isOpenedFromPush = true
            }
            birthLat = intent.getStringExtra("birthlat") ?: prefs.masterProfileLatitude
            birthLon = intent.getStringExtra("birthlon") ?: prefs.masterProfileLongitude
            birthLocationOffset =
                intent.getStringExtra("birthlocationOffset")
                    ?: prefs.masterProfileLocationOffset
        }



        try {
            // The natal moment arrives as text in the 12-hour "EEE, MMM dd yyyy, hh:mm a" pattern.
            // If parsing fails, the error is logged and birthCalendar keeps the current time.
            if (intent.hasExtra("formatedDate")) {
                val dateFormat =
                    NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a")
                val date2: Date =
                    dateFormat.parse(intent.getStringExtra("formatedDate")!!)!!
                birthCalendar.time = date2
            }
        } catch (ex: Exception) {
            L.error(ex)
        }

        try {
            // The transit moment uses the 24-hour pattern. If parsing fails, calendar stays at the
            // time the activity was created.
            if (intent.hasExtra("newformatedDate")) {
                val dateFormat =
                    NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss")
                val date2: Date =
                    dateFormat.parse(intent.getStringExtra("newformatedDate")!!)!!
                calendar.time = date2
            }
        } catch (ex: Exception) {
            L.error(ex)
        }

        updated_profile_select = findViewById<LinearLayoutCompat>(R.id.updated_profile_select)
        // For a pure transit view the natal overlay is forced off. show_birth is set from
        // BirthPlanetsFlag further down, so it starts unchecked.
        if (CurrentTransit == "Y") {
            if (updated_profile_select != null)
                gone(updated_profile_select!!)
            BirthPlanetsFlag = "N"
            gone(binding.tvSaveChart)
        }
        // The saved state is applied before the listener is attached, so this setup does not start
        // an extra LoadData.
        toggleExactDegree?.isChecked = prefs.isShowExactDegree
        // Either branch stores the preference that the tasks read and recomputes the chart; only
        // the stored value differs.
        toggleExactDegree?.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                ShowExactDegree = "Y"
                prefs.isShowExactDegree = true
                LoadData().execute()
            } else {
                ShowExactDegree = "N"
                prefs.isShowExactDegree = false
                LoadData().execute()
            }
        }

        toggleHouseNumber?.isChecked = prefs.isShowHouseNumber
        toggleHouseNumber?.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                ShowHouseNumber = "Y"
                prefs.isShowHouseNumber = true
                LoadData().execute()
            } else {
                ShowHouseNumber = "N"
                prefs.isShowHouseNumber = false
                LoadData().execute()
            }
        }


        // Copied after the extras are applied, so the dialogs open at the transit moment and not
        // at the creation time.
        Year = calendar.get(Calendar.YEAR)
        Month = calendar.get(Calendar.MONTH)
        Day = calendar.get(Calendar.DAY_OF_MONTH)
        hour = calendar.get(Calendar.HOUR_OF_DAY)
        minute = calendar.get(Calendar.MINUTE)
        nak_container = findViewById<LinearLayoutCompat>(R.id.nak_container)
        layoutChart = findViewById<LinearLayoutCompat>(R.id.layoutChart)
        add_content = findViewById<LinearLayoutCompat>(R.id.add_content)
        inflater = this.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        location_name = findViewById<AppCompatTextView>(R.id.updated_place)
        tvNorth = findViewById<AppCompatTextView>(R.id.tvNorth)
        tvSouth = findViewById<AppCompatTextView>(R.id.tvSouth)
        tvEast = findViewById<AppCompatTextView>(R.id.tvEast)
        chartflagView = findViewById<AppCompatTextView>(R.id.chartflag)
        updated_date =
            findViewById<AppCompatTextView>(R.id.updated_date)
        updated_time =
            findViewById<AppCompatTextView>(R.id.updated_time)
        // The three views below all show the same calendar moment, in the storage format, as a
        // long date and as 12-hour time with seconds.
        timeformatted = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(calendar.time)
        updated_date?.text = NativeUtils.dateFormatter("EEE, MMM dd, yyyy").format(
            calendar.time
        )
        updated_time?.text = NativeUtils.dateFormatter("hh:mm:ss a").format(
            calendar.time
        )

        seekBar = findViewById<SeekBar>(R.id.seekBar)
        findViewById<LinearLayoutCompat>(R.id.lay_zoom).visibility = View.VISIBLE
        // The bar is offset by 10 from the stored font size. A stored 18 gives progress 8, and
        // dragging to 12 stores 22. It is set before the listener is attached, so startup does not
        // redraw.
        seekBar?.progress = prefs.chartFontSizeCustomize - 10
        seekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Redraws from the cached charts list without a new calculation. fromUser is not
            // checked, so changes made in code also store the size and redraw.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                try {
                    prefs.chartFontSizeCustomize = progress + 10
                    if (ChartFlag.equals("north", true)) {
                        loadNorthChart(charts)
                    } else if (ChartFlag.equals("east", true)) {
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

        findViewById<AppCompatTextView>(R.id.tv_header_nakshatra).text =
            prefs.languagePrefs.str_nakshatra
        findViewById<AppCompatTextView>(R.id.tv_header_planet).text =
            prefs.languagePrefs.str_planet
        findViewById<AppCompatTextView>(R.id.tv_header_pada).text = prefs.languagePrefs.str_pada
        findViewById<AppCompatTextView>(R.id.tv_header_rasi).text = prefs.languagePrefs.str_rasi
        findViewById<AppCompatTextView>(R.id.tv_header_transit_ashtakavarga).text =
            prefs.languagePrefs.str_transit_ashtakavarga
        findViewById<AppCompatTextView>(R.id.tv_titlePanchang).text =
            prefs.languagePrefs.str_panchang
        findViewById<AppCompatTextView>(R.id.saveChart).text =
            prefs.languagePrefs.str_add_to_profile

        // Set before its listener is attached, so the starting state does not start LoadData. A
        // CurrentTransit of "Y" makes it start unchecked.
        findViewById<SwitchCompat>(R.id.show_birth).isChecked = BirthPlanetsFlag == "Y"
        findViewById<SwitchCompat>(R.id.show_birth).setOnCheckedChangeListener { _, isChecked ->

            if (isChecked) {
                BirthPlanetsFlag = "Y"
                LoadData().execute()
            } else {
                BirthPlanetsFlag = "N"
                LoadData().execute()
            }

        }

        // The natal-planet section's visibility is read once here from the starting switch state;
        // the switch listener above only reloads the chart.
        if (binding.showBirth.isChecked)
            visible(binding.llShowNatalPlanet)
        else
            gone(binding.llShowNatalPlanet)

        val size = Point()
        windowManager.defaultDisplay.getSize(size)

        location_name?.text = placeName

        var layoutInflater = this.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The popup content is inflated once and reused by every CustomPopupAchorDown created on
        // click, so the list and its adapter persist between openings.
        morePopup_view = layoutInflater.inflate(R.layout.profile_nak_charts_popup, null)
        lst = morePopup_view?.findViewById<View>(R.id.lst) as ListView?
        chartflagView?.setOnClickListener { vObj ->
            my_popup = CustomPopupAchorDown(vObj)
            my_popup!!.setContentView(morePopup_view)
            my_popup?.showAt()
        }

        // Both lists are fetched with the same argument so that their indices line up.
        list = NativeUtils.getChartTypes(true)
        listdes = NativeUtils.getChartTypesDescriptions(true)

        // Builds one popup row per description. Index 0 becomes the starting selection and sets
        // ChartType_3 and the three screenshot titles. With empty lists there are no rows and
        // ChartType_3 keeps "D1".
        for (i in listdes.indices) {

            if (i == 0) {
                ChartType_3 = list[0]
                chartflagView?.text = listdes[i]
                // Screenshot captions read "<ProfileName> - <description>"; a null ProfileName is
                // written as "null".
                binding.includeScreenShot.northChartName?.text = ProfileName + " - " + chartflagView?.text.toString()
                binding.includeScreenShot.southChartName?.text = ProfileName + " - " + chartflagView?.text.toString()
                binding.includeScreenShot.eastChartName?.text = ProfileName + " - " + chartflagView?.text.toString()
            }
            val map = HashMap<String, String>()
            map["ChartType"] = listdes[i]
            if (i == 0)
                map["Selected"] = "Y"
            else
                map["Selected"] = "N"

            chartlist.add(map)
        }
        adpop = AdapterPopUp()
        lst?.adapter = adpop

        // Picking a row closes the popup, stores the matching code, retitles the screenshots and
        // recomputes the chart.
        lst?.setOnItemClickListener { parent, view, position, id ->
            chartflagView?.text = listdes[position]
            my_popup?.dismiss()
            ChartType_3 = list[position]

            // Only the clicked row keeps "Y", so the adapter shows exactly one tick.
            for (i in chartlist.indices) {

                if (i == position)
                    chartlist[i]["Selected"] = "Y"
                else
                    chartlist[i]["Selected"] = "N"

            }
            binding.includeScreenShot.northChartName?.text = ProfileName + " - " + chartflagView?.text.toString()
            binding.includeScreenShot.southChartName?.text = ProfileName + " - " + chartflagView?.text.toString()
            binding.includeScreenShot.eastChartName?.text = ProfileName + " - " + chartflagView?.text.toString()
            adpop?.notifyDataSetChanged()
            LoadData().execute()
        }

        bt = findViewById<AppCompatTextView>(R.id.asc_name)

        layoutInflater = this.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        morePopup_view2 = layoutInflater.inflate(R.layout.nadi_planets_popup, null)

        // The ascendant choices live in the second popup view; any id missing from that layout
        // leaves its field null, and the safe calls below then skip it.
        moon = morePopup_view2?.findViewById<View>(R.id.moon) as AppCompatTextView?
        sun = morePopup_view2?.findViewById<View>(R.id.sun) as AppCompatTextView?
        venus = morePopup_view2?.findViewById<View>(R.id.venus) as AppCompatTextView?
        mars = morePopup_view2?.findViewById<View>(R.id.mars) as AppCompatTextView?
        jup = morePopup_view2?.findViewById<View>(R.id.jup) as AppCompatTextView?
        saturn = morePopup_view2?.findViewById<View>(R.id.saturn) as AppCompatTextView?
        mercury = morePopup_view2?.findViewById<View>(R.id.mercury) as AppCompatTextView?
        ascendant = morePopup_view2?.findViewById<View>(R.id.ascendant) as AppCompatTextView?
        rahu = morePopup_view2?.findViewById<View>(R.id.rahu) as AppCompatTextView?
        ketu = morePopup_view2?.findViewById<View>(R.id.ketu) as AppCompatTextView?


        Planet = "Ascendant"
        // The starting highlight goes to Ascendant, to match Planet set just above; every other
        // entry gets the dark text colour.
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

        bt?.setOnClickListener { vObj ->
            my_popup2 = PopupBelowAnchor200(vObj)
            my_popup2!!.contentView = morePopup_view2
            my_popup2?.showAt()
        }

        // Each planet handler ignores a click on the current choice. Otherwise it sets Planet to
        // the exact AscendantPlanet constant name, highlights only its own entry, closes the popup
        // and recomputes.
        moon?.setOnClickListener {
            if (Planet != "Moon") {
                Planet = "Moon"
                Ascendant = "Moon"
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
                LoadData().execute()
            }
        }

        sun?.setOnClickListener {
            if (Planet != "Sun") {
                Planet = "Sun"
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
                LoadData().execute()
            }
        }

        venus?.setOnClickListener {
            if (Planet != "Venus") {
                Planet = "Venus"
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
                LoadData().execute()
            }
        }

        mars?.setOnClickListener {
            if (Planet != "Mars") {
                Planet = "Mars"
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
                LoadData().execute()
            }
        }

        jup?.setOnClickListener {
            if (Planet != "Jupiter") {
                Planet = "Jupiter"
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
                LoadData().execute()
            }
        }

        saturn?.setOnClickListener {
            if (Planet != "Saturn") {
                Planet = "Saturn"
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
                LoadData().execute()
            }
        }

        mercury?.setOnClickListener {
            if (Planet != "Mercury") {
                Planet = "Mercury"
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
                LoadData().execute()
            }
        }

        // Returns to the default choice made in onCreate, with the same highlight as at startup.
        ascendant?.setOnClickListener {
            if (Planet != "Ascendant") {
                Planet = "Ascendant"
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
                LoadData().execute()
            }
        }

        // "Rahu" and "Ketu" must also match AscendantPlanet constant names exactly, or valueOf
        // throws in the background step.
        rahu?.setOnClickListener {
            if (Planet != "Rahu") {
                Planet = "Rahu"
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
                LoadData().execute()
            }
        }

        ketu?.setOnClickListener {
            if (Planet != "Ketu") {
                Planet = "Ketu"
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
                LoadData().execute()
            }
        }

        // The dialog opens at the current Day, Month and Year; the chosen date replaces only those
        // three fields of calendar.
        findViewById<View>(R.id.lay_date).setOnClickListener {
            val dateDialog = DateDialog(this)
            dateDialog.DisplayDialog(
                "",
                Day,
                Month,
                Year,
                object : DateDialog.DateListener() {
                    // monthOfYear is taken as 1-based: a value of 3 becomes Calendar month 2. The
                    // hour, minute and second in calendar are kept.
                    override fun onDateSet(sDay: String, sMonth: String, sYear: String, dayOfMonth: Int, monthOfYear: Int, year: Int) {
                        Day = dayOfMonth
                        Month = monthOfYear - 1
                        Year = year
                        calendar[Calendar.YEAR] = Year
                        calendar[Calendar.MONTH] = Month
                        calendar[Calendar.DAY_OF_MONTH] = Day
                        timeformatted =
                            NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(calendar.time)
                        updated_date?.text = NativeUtils.dateFormatter("EEE, MMM dd, yyyy").format(calendar.time)
                        LoadData().execute()
                    }
                }
            )
        }

        // Changes only the hour and minute. The seconds already in calendar are kept, and
        // updated_time shows them.
        findViewById<View>(R.id.lay_time).setOnClickListener {
            val timeDialog = TimeDialog(this)
            timeDialog.DisplayDialog(
                "" + hour, "" + minute,
                object : TimeDialog.TimeListener() {
                    // Both strings must be numeric; toInt throws on anything else, and the
                    // calendar is not changed.
                    override fun onTimeSet(hourOfDay: String, minuteOfHour: String) {
                        hour = hourOfDay.toInt()
                        minute = minuteOfHour.toInt()
                        calendar[Calendar.HOUR_OF_DAY] = hour
                        calendar[Calendar.MINUTE] = minute
                        timeformatted =
                            NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(calendar.time)
                        updated_time?.text = NativeUtils.dateFormatter("hh:mm:ss a").format(calendar.time)
                        LoadData().execute()
                    }
                }
            )
        }

        // Place search needs a network connection. Request code 1 is the one onActivityResult
        // checks.
        findViewById<View>(R.id.updated_place_change).setOnClickListener {
            try {
                if (!NativeUtils.isDeveiceConnected()) {
                    L.t(R.string.str_make_sure_device)
                } else {
                    val intent = Intent(this@OfflineProfileDetailCurrentTransitChart, LocationSearchActivity::class.java)
                    startActivityForResult(intent, 1)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                L.m("res", "error:3 " + ex.message)
            }

        }

        findViewById<View>(R.id.layoutBack).setOnClickListener { onBackPressed() }

        // Saving needs both a connection and a subscription. The dialog gets the transit moment
        // and place, not the natal ones.
        findViewById<View>(R.id.saveChart).setOnClickListener {
            if (NativeUtils.isDeveiceConnected()) {
                if (Pricing.hasSubscription()) {
                    SaveProfileDialog(this)
                        .SaveChartDialog(
                            this,
                            timeformatted,
                            lat,
                            lon,
                            locationOffset,
                            placeName
                        )
                } else {
                    val intent = Intent(this@OfflineProfileDetailCurrentTransitChart, NewInAppPurchaseScreen::class.java)
                    intent.putExtra("SHOW_InDASBOARD" , "SHOW_Profile")
                    startActivity(intent)
                }
            } else {
                L.t(R.string.str_make_sure_device)
            }
        }

        // The trailing icon shows whether the hitlist is already purchased; the same check decides
        // what a click does.
        findViewById<AppCompatTextView>(R.id.tvTransitHitlist).apply {
            text = prefs.languagePrefs.str_add_on_title_advance_transit_hitlist
            if (Pricing.getTransitHitlist())
                setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_calc_forward_white, 0)
            else
                setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_lock_white, 0)
        }
        // The hitlist screen gets the transit place under both the plain keys and the birth keys,
        // and birthCalendar under birthDate. The event is logged on both branches.
        findViewById<View>(R.id.layoutTransitHitlist).setOnClickListener {
            if (Pricing.getTransitHitlist()) {
                NativeUtils.event("TransitHitlistOffline", false)
                val intent = Intent(this@OfflineProfileDetailCurrentTransitChart, OfflineTransitHitlist::class.java)
                intent.putExtra("ProfileId", ProfileId)
                intent.putExtra("lat", lat)
                intent.putExtra("lon", lon)
                intent.putExtra("placename", placeName)
                intent.putExtra("locationOffset", locationOffset)
                intent.putExtra("formatedDate", timeformatted)

                intent.putExtra("birthlat", lat)
                intent.putExtra("birthlon", lon)
                intent.putExtra("birthlocationOffset", locationOffset)
                intent.putExtra("birthDate", NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(birthCalendar.time))
                startActivity(intent)
            } else {
                NativeUtils.event("TransitHitlistOffline", false)
                val intent = Intent(this@OfflineProfileDetailCurrentTransitChart, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1210")
                startActivity(intent)
            }
        }
        // The ashtakavarga screen receives the transit moment and place, the current birth-planet
        // flag and chart code, and the master profile id.
        findViewById<View>(R.id.layoutAshtakavarga).setOnClickListener {
            if (Pricing.getAshtakavarga()) {
                val intent = Intent(this@OfflineProfileDetailCurrentTransitChart, AshtakavargaActivity::class.java)
                intent.putExtra("lat", lat)
                intent.putExtra("lon", lon)
                intent.putExtra("placename", placeName)
                intent.putExtra("locationOffset", locationOffset)
                intent.putExtra("formatedDate", timeformatted)
                intent.putExtra("BirthChartFlag", BirthPlanetsFlag)
                intent.putExtra("UserToken", NativeUtils.getUserToken())
                intent.putExtra("ProfileId", prefs.masterProfileId)
                intent.putExtra("Transit", "Transit")
                intent.putExtra("ChartType", ChartType_3)
                startActivity(intent)
            } else {
                NativeUtils.event("PDAshtakavarga", false)
                val intent = Intent(this@OfflineProfileDetailCurrentTransitChart, AshtagavargaNewPurchaseActivity::class.java)
                intent.putExtra("ProfileId", prefs.masterProfileId)
                intent.putExtra("productId", "1021")
                startActivity(intent)
            }
        }

        // This default is immediately overwritten by the style setter called further down.
        ChartFlag = "north"
        tvNorth?.setOnClickListener { setNorthChartSelected() }
        tvSouth?.setOnClickListener { setSouthChartSelected() }
        tvEast?.setOnClickListener { setEastChartSelected() }

        update_profile_name = findViewById<AppCompatTextView>(R.id.updated_name)
        update_profile_change = findViewById<AppCompatTextView>(R.id.updated_name_change)
        update_profile_name?.setText(ProfileName)
        updated_profile_select?.setOnClickListener {
            // Birth data from the chosen profile replaces the transit moment and place.
            // The birth moment is read from dateOfBirth ("yyyy-MM-dd HH:mm:ss"), and
            // seconds are zeroed, so timeformatted ends in ":00".
            ProfileSelectDialog.show(
                this@OfflineProfileDetailCurrentTransitChart,
                update_profile_change!!,
                object : ProfileSelectDialog.Companion.OnProfileSelect { override fun onProfileSelect(item: ProfileListModel.Item) {
                    // A dateOfBirth that does not match the pattern makes parse throw here, before
                    // any field has changed.
                    val dob = Calendar.getInstance().apply { time = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(item.dateOfBirth)!! }
                    update_profile_name!!.text  = item.profileName
                    ProfileName = item.profileName
                    ProfileId = item.profileId
                    // Calendar.MONTH is already zero-based, so unlike the date dialog nothing is
                    // subtracted.
                    Day = dob[Calendar.DAY_OF_MONTH]
                    Month= dob[Calendar.MONTH]
                    Year = dob[Calendar.YEAR]
                    hour = dob[Calendar.HOUR_OF_DAY]
                    minute = dob[Calendar.MINUTE]
                    placeName = item.place
                    lat = item.latitude
                    lon = item.longitude
                    locationOffset = item.locationOffset
                    calendar[Calendar.SECOND] = 0
                    calendar[Calendar.YEAR] = Year
                    calendar[Calendar.MONTH] = Month
                    calendar[Calendar.DAY_OF_MONTH] = Day
                    calendar[Calendar.HOUR_OF_DAY] = hour
                    calendar[Calendar.MINUTE] = minute
                    if (minute > 0) {
                        calendar[Calendar.MINUTE] = minute
                    }
                    timeformatted =
                        NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(calendar.time)
                    // The !! calls need views that onCreate looked up earlier. This handler is
                    // attached only after those lookups.
                    location_name!!.text = placeName
                    updated_date!!.text = NativeUtils.dateFormatter("EEE, MMM dd, yyyy").format(calendar.time)
                    updated_time!!.text = NativeUtils.dateFormatter("hh:mm:ss a").format(calendar.time)
                    LoadData().execute()
                } }
            )
        }

        // Starts the first LoadData with the stored style. Any value other than north or east,
        // empty included, gives the south style.
        if (NativeUtils.getNorthOrSouth().equals("north", true))
            setNorthChartSelected()
        else if (NativeUtils.getNorthOrSouth().equals("east", true))
            setEastChartSelected()
        else
            setSouthChartSelected()
        // Screenshot captions read "<moment>, <placeName>". They are set here and refreshed only
        // by SaveChartLocal.
        formatedDate = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").format(calendar.time)
        binding.includeScreenShot.northChartDOB?.text = formatedDate + ", " + placeName
        binding.includeScreenShot.southChartDOB?.text = formatedDate + ", " + placeName
        binding.includeScreenShot.eastChartDOB?.text = formatedDate + ", " + placeName

        // The comparison ignores case, so "North" and "north" both give "Y".
        if (NativeUtils.getNorthOrSouth().equals("North", true)) {
            NorthFlag = "Y"
        } else if (NativeUtils.getNorthOrSouth().equals("East", true)) {
            NorthFlag = "E"
        } else {
            NorthFlag = "N"
        }

        // Only the "north" preference gives SyreRel.ChartType.NORTH; "east" and every other value
        // use SOUTH for the helper calculations, even though the east layout is drawn.
        if (NorthFlag == "Y")
            chartType = SyreRel.ChartType.NORTH
        else if (NorthFlag == "E")
            chartType = SyreRel.ChartType.SOUTH
        else
            chartType = SyreRel.ChartType.SOUTH




        // The !! requires a stored value. Setting the checked state before the listener means a
        // restored "Y" ticks the toggle but leaves astagavarga null until the toggle is switched
        // again.
        AshtakavarhaOnOffFlag = prefs.ashtakavarhaOnOffFlag!!
        if (AshtakavarhaOnOffFlag == "Y") {
            binding.toggleAshtakavarga.isChecked = true
        } else {
            binding.toggleAshtakavarga.isChecked = false
        }


        // The sarvashtakavarga is computed on the main thread from the natal place and the transit
        // moment, once each time the toggle goes on. Later date or chart type changes reuse the
        // stored list.
        binding.toggleAshtakavarga.setOnCheckedChangeListener { compoundButton, b ->

            if (b) {
                val ashtakavargaModel = AshtakavargaHelper(prefs.sarvaAshtakavargaAscInclude)
                val outputRequest = ashtakavargaModel.getSarvashtakavarga(ChartType_3, chartType,
                    NativeUtils.getOuterPlanets(), NativeUtils.getTrueNode(), calendar.time,birthLat,birthLon,birthLocationOffset)
                astagavarga = outputRequest.charts
                LoadData().execute()
            } else {
                astagavarga = null
                LoadData().execute()
            }
        }

        // getArudhapadas fills arudapadas before LoadData starts, so the post step sees the new
        // list. If the helper fails, the previous value stays.
        binding.toggleArudhalagnas.setOnCheckedChangeListener { compoundButton, b ->
            if (b) {
                getArudhapadas()
                LoadData().execute()
            } else {
                arudapadas = null
                LoadData().execute()
            }
        }
        // The karakas use the transit moment and place. A failure leaves jaiminiKarakas unchanged,
        // and the chart still reloads.
        binding.toggleJaiminiKarakas.setOnCheckedChangeListener { compoundButton, b ->
            if (b) {
                jaiminiKarakas()
                LoadData().execute()
            } else {
                jaiminiKarakas = null
                LoadData().execute()
            }
        }

        // No helper result is stored here, because the tasks read the toggle's state directly.
        binding.toggleSpecialLagnas.setOnCheckedChangeListener { compoundButton, b ->
            LoadData().execute()
        }
        // All three helper results are computed on the main thread before LoadData starts; the
        // post step only reads them.
        binding.toggleDestinyPoint.setOnCheckedChangeListener { compoundButton, b ->
            if (b) {
                var requestModel = BadhakaPlanetsHelper()
                badhakaPlanetsModel = requestModel.getData(calendar.time, lat, lon, locationOffset,NativeUtils.getOuterPlanets(),NativeUtils.getTrueNode() ,ChartType_3)
                val requestModel2 = DestinyPointHelper()
                destinyPointModel = requestModel2.getData(ChartType_3, chartType, NativeUtils.getOuterPlanets(), NativeUtils.getTrueNode(), calendar.time, lat, lon, locationOffset,prefs.isShowExactDegree, prefs.isShowHouseNumber)
                println(":// badhakaPlanetsModel $destinyPointModel")

                // If several houses carry destinyFlag "Y", the last one wins. If none does,
                // dpPosition keeps its previous value.
                destinyPointModel?.charts?.forEach { it ->
                    if (it.destinyFlag.equals("Y", true)) {
                        dpPosition = it.signNumber
                    }
                }
                val requestModelFp = FortunePointHelper()
                // The fortune point is always requested with the north chart type, whatever
                // chartType holds.
                val fortunePointModel = requestModelFp.getData(ChartType_3, SyreRel.ChartType.NORTH, NativeUtils.getOuterPlanets(), NativeUtils.getTrueNode(), calendar.time,lat, lon, locationOffset)
                // fpPosition becomes the signId of the last item not equal to -1.
                fortunePointModel.items.forEach { it ->
                    if (it.signId != -1) {
                        fpPosition = it.signId
                    }
                }

                LoadData().execute()

            } else {
                badhakaPlanetsModel = null
                destinyPointModel = null
                LoadData().execute()
            }
        }
        // The arrow's rotation follows the panel: 360 when the details are shown, 90 when they are
        // hidden.
        binding.layHideShowDetails.setOnClickListener {
            if (binding.layAdditionalDetails.visibility == View.GONE) {
                binding.imgShowHide.rotation = 360F
                binding.layAdditionalDetails.visibility = View.VISIBLE
            } else {
                binding.imgShowHide.rotation = 90F
                binding.layAdditionalDetails.visibility = View.GONE
            }
        }
        binding.tvSaveChart.setOnClickListener {

             // On Android 13 and later the newer permission prompt is used; either callback then
             // offers the chart layouts and saves through LoadData.
             if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                enableStoragePermissionAndroid13(ChartSaveCallBackA(this))
            } else {
                enableStoragePermission(ChartSaveCallBackB(this))
            }

        }
    }

    /**
     * This overload is separate from the LoadData task class. false runs SaveChart, which also
     * redraws the screen chart; true runs SaveChartLocal. northFlag "N" fills the south and east
     * share layouts and any other value the north one. chartsTypes picks what happens next.
     */
    fun LoadData(forShareImage: Boolean, northFlag: String, chartsTypes: String) {
        if (!forShareImage) {
            SaveChart().execute(northFlag, chartsTypes)
        } else {
            SaveChartLocal().execute(northFlag, chartsTypes)
        }
    }

    /**
     * Passes the chosen share layouts to store: "NSE" sends all three, and "S", "N" or "E" send
     * one. Any other value does nothing. Exceptions are caught and logged.
     */
    private fun shareChart(chartsTypes: String) {
        try {
            when (chartsTypes) {
                "NSE" -> {
                    store(this, binding.includeScreenShot.layoutScreenSnapNorthChart,
                        "CI_NORTH_CHART", "Cosmic Insights - Birth - North Chart")
                    store(this, binding.includeScreenShot.layoutScreenSnapSouthChart,
                        "CI_SOUTH_CHART", "Cosmic Insights - Birth - South Chart")
                    store(this, binding.includeScreenShot.layoutScreenSnapEastChart,
                        "CI_EAST_CHART", "Cosmic Insights - Birth - East Chart")
                    L.t(prefs.getLanguagePrefs().str_chart_saved)
                }

                "S" -> {
                    store(this, binding.includeScreenShot.layoutScreenSnapSouthChart,
                        "CI_SOUTH_CHART", "Cosmic Insights - Birth - South Chart")
                    L.t(prefs.getLanguagePrefs().str_chart_saved)
                }

                "N" -> {
                    store(this, binding.includeScreenShot.layoutScreenSnapNorthChart,
                        "CI_NORTH_CHART", "Cosmic Insights - Birth - North Chart")
                    L.t(prefs.getLanguagePrefs().str_chart_saved)
                }

                "E" -> {
                    store(this, binding.includeScreenShot.layoutScreenSnapEastChart,
                        "CI_EAST_CHART", "Cosmic Insights - Birth - East Chart")
                    L.t(prefs.getLanguagePrefs().str_chart_saved)
                }
            }
        } catch (ex: Exception) {
            L.error(ex)
        }
    }

    /**
     * Only request 1, the place search, is handled, and only when it returns RESULT_OK with data.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == 1 && data != null) {
                try {
                    if (data.hasExtra("PLACE")) {
                        this.placeName = data.getStringExtra("PLACE")
                        // placeName has already been replaced when a missing coordinate throws
                        // here. The catch then skips the label and the offset update.
                        lat = data.getStringExtra("LATITUDE")!!
                        lon = data.getStringExtra("LONGITUDE")!!

                        location_name?.setText(placeName)

                        // Recomputes the offset for the new coordinates; that path also reloads
                        // the chart.
                        updateLocationOffset()
                    }
                } catch (e: Exception) {
                    L.error(e)
                }
            }
        }
    }

    /**
     * Online, GetUTC works out the offset for the new place at the transit moment before
     * reloading. Offline, the chart reloads with the old offset.
     */
    fun updateLocationOffset() {

        if (NativeUtils.isDeveiceConnected()) {
            GetUTC(this@OfflineProfileDetailCurrentTransitChart, calendar.time, lat, lon,
                placeName, GetUTC.CompletionHandler { timeStamp, sunRise, sunSet,
                                             locationOffset, localTime ->
                    this@OfflineProfileDetailCurrentTransitChart.locationOffset =
                        locationOffset
                    LoadData().execute()
                }).execute()

        } else {
            LoadData().execute()
        }


    }

    /**
     * Rebuilds the on-screen north chart from scratch, one update per house. It does not
     * recompute; it uses whatever the maps hold.
     */
    private fun loadNorthChart(charts: ArrayList<HashMap<String, String>>) {
        setNorthUpdated(tvNorth!!, tvSouth!!, tvEast!!)
        layoutChart?.removeAllViews()
        val customView1 = NorthChartView(this, layoutChart)
        val s = charts.size
        for (i in 0 until s) {
            val sigNum = charts[i]["SignNumber"]?.toInt()
            var ct = 0
            // The lagna takes precedence over retrograde: LagnaFlag "Y" gives 3 even when
            // ShowRedBg is "Y", ShowRedBg alone gives 2, and neither gives 0.
            if (charts[i]["LagnaFlag"] == "Y") {
                ct = 3
            } else if (charts[i]["ShowRedBg"] == "Y") {
                ct = 2
            }
            val planets: String? = charts[i]["Planets"]
            // i + 1 is the 1-based position in SyreRel's order. SignNumber must be present and
            // numeric, or !! or toInt throws.
            customView1.update(sigNum!!, planets, ct, i+1, prefs.chartFontSizeCustomize
            )
        }
    }

    override fun onBackPressed() {
        // When opened from outside, Back restarts DashBoard as a new cleared task and finishes
        // this screen before the normal back handling runs.
        if (isOpenedFromPush) {
            val mainActivity = Intent(this, DashBoard::class.java)
            mainActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            mainActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            mainActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(mainActivity)
            finish()
        }
        super.onBackPressed()
    }

    /**
     * Uses the same colour codes as the north chart. The south and east views also receive each
     * house's LagnaFlag.
     */
    private fun loadSouthChart(charts: ArrayList<HashMap<String, String>>) {
        setSouthUpdated(tvNorth!!, tvSouth!!, tvEast!!)
        layoutChart?.removeAllViews()
        val customView1 = SouthChartView(this, layoutChart)
        val s = charts.size
        for (i in 0 until s) {
            val sigNum = charts[i]["SignNumber"]?.toInt()
            var ct = 0
            if (charts[i]["LagnaFlag"] == "Y") {
                ct = 3
            } else if (charts[i]["ShowRedBg"] == "Y") {
                ct = 2
            }
            val planets: String? = charts[i]["Planets"]


            customView1.update_Asc(sigNum!!, planets, ct, i+1, charts[i]["LagnaFlag"],
                prefs.chartFontSizeCustomize
            )
        }
    }

    /**
     * Marks the east tab and draws the east layout; the calculation behind it used the south chart
     * type.
     */
    private fun loadEastChart(charts: ArrayList<HashMap<String, String>>) {
        setEast(tvNorth!!, tvSouth!!, tvEast!!)
        layoutChart?.removeAllViews()
        val customView1 = EastChartView(this, layoutChart)
        val s = charts.size
        for (i in 0 until s) {
            val sigNum = charts[i]["SignNumber"]?.toInt()
            var ct = 0
            if (charts[i]["LagnaFlag"] == "Y") {
                ct = 3
            } else if (charts[i]["ShowRedBg"] == "Y") {
                ct = 2
            }
            val planets: String? = charts[i]["Planets"]
            customView1.update_Asc(sigNum!!, planets, ct, i+1, charts[i]["LagnaFlag"],
                prefs.chartFontSizeCustomize
            )
        }
    }

    /**
     * Uses the transit moment and place. The true and ChartType arguments are passed as they stand
     * to the helper.
     */
    private fun jaiminiKarakas() {
        try {
            jaiminiKarakas = JaiminiKarakasHelper().getKarakas(
                calendar.time, lat, lon, locationOffset,
                NativeUtils.getTrueNode(), true, ChartType
            )
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Combines chartType and ChartType with the transit moment but the natal place, plus the
     * degree and house-number preferences.
     */
    private fun getArudhapadas() {
        try {
            arudapadas = ArudhaPadasHelper(
                this.chartType, ChartType, calendar.time,
                birthLat, birthLon,
                birthLocationOffset,
                NativeUtils.getOuterPlanets(), NativeUtils.getTrueNode(),
                prefs.isShowExactDegree, prefs.isShowHouseNumber
            ).getData().charts
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Maps sign numbers 1 to 12 to the names compared with Nakshatra.sign. The match is exact, so
     * these spellings must equal the helper's sign strings. Any other number gives "", which
     * matches only an empty sign.
     */
    private fun getSignName(sign: Int): String {
        return when (sign) {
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
    }

    // Shows the first dashboard item (today's panchang) in a two-column grid.
    private fun setTodayViews() {
        try {

            // LoadData appends its "TODAY" item to result.details.items, and the last item is shown
            // here, so the panchang follows the latest run of LoadData. An empty list throws
            // here and is caught below, before the container is cleared, so the old content stays.
            val details = result.details.items.last()

            // A fresh layout is inflated on every call; the old one is removed just before the new
            // one is added.
            val view1Layout = View.inflate(this, R.layout.item_dashboard_today, null)

            val titleTextView = view1Layout.findViewById<AppCompatTextView>(R.id.tv_title)
            val lineView1 = view1Layout.findViewById<AppCompatTextView>(R.id.line)
            titleTextView.text = details.title
            // The title and its line are always hidden. Only titleLayout follows whether the title
            // is empty.
            gone(titleTextView)
            gone(lineView1)

            val titleLayout = view1Layout.findViewById<LinearLayoutCompat>(R.id.layoutTitleWithLine)
            if (details.title.isEmpty()) {
                titleLayout.visibility = View.GONE
            } else {
                titleLayout.visibility = View.VISIBLE

            }
            val recyclerView = view1Layout.findViewById<RecyclerView>(R.id.recylerView)
            // GridLayoutManager with span count 2, so a panchang entry takes a full row.
            recyclerView.setHasFixedSize(true)
            val mLayoutManager = GridLayoutManager(this, 2)
            mLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(i: Int): Int {
                    // PANCHANG entries span both columns of the two-column grid; all others
                    // take one. This reads details.details by index, so the list must hold at least
                    // as many entries as the adapter reports.
                    if (details.details.get(i).subType == "PANCHANG")
                        return 2
                    return 1
                }
            }
            recyclerView.layoutManager = mLayoutManager
            recyclerView.adapter = TodayAdapter(details)
            recyclerView.isNestedScrollingEnabled = false

            val params = LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT
            )
            // setMargins takes pixels, so the top gap is 4 px rather than 4 dp.
            params.setMargins(0, 4, 0, 0)

            view1Layout.layoutParams = params
            // Replaces any earlier panchang view so that repeated loads do not stack them.
            binding.llTodaysPanchang.removeAllViews()
            binding.llTodaysPanchang.addView(view1Layout)
        } catch (error: Exception) {
            L.m("Error", error.message)
        }

    }

    /**
     * Backs the chart type popup from chartlist. The list and its rows live in the popup view
     * inflated once in onCreate.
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

        inner class ViewHolder {
            var value: AppCompatTextView? = null
            var tick: AppCompatImageView? = null
        }


        /**
         * Reuses a row's ViewHolder through the view's tag, so each row is inflated only the first
         * time it appears.
         */
        override fun getView(i: Int, view: View?, viewGroup: ViewGroup): View? {
            var view = view
            val mViewHolder: ViewHolder
            if (view == null) {
                mViewHolder = ViewHolder()
                // Needs the inflater field, which onCreate sets before the popup can be opened.
                view = inflater!!.inflate(R.layout.profile_nak_charts_popup_row, null)
                mViewHolder.value = view.findViewById(R.id.value)
                mViewHolder.tick = view.findViewById(R.id.tick)
                view.tag = mViewHolder
            } else {
                mViewHolder = view.tag as ViewHolder
            }

            if (mViewHolder.value != null)
                mViewHolder.value!!.setText(chartlist[i]["ChartType"])


            // The tick is set both ways because a recycled row may still show the previous state.
            if (chartlist[i]["Selected"] == "Y") {
                if (mViewHolder.tick != null)
                    mViewHolder.tick!!.visibility = View.VISIBLE
            } else {
                if (mViewHolder.tick != null)
                    mViewHolder.tick!!.visibility = View.GONE
            }
            return view
        }

    }

    // Builds the transit chart (with or without birth planets) and adds today's panchang to the dashboard result.
    private inner class LoadData : AsyncTask<Void, Void, Models.DetailsModel>() {
        /**
         * charts is emptied before the calculation. A zoom change during loading redraws an empty
         * chart until the post step refills the list.
         */
        override fun onPreExecute() {
            charts.clear()

            nak_container?.visibility = View.GONE
            planetTextView?.text = Planet
            // The progress overlay stays up until onPostExecute dismisses it, on both its success
            // and catch paths.
            ProgressHUD.show(this@OfflineProfileDetailCurrentTransitChart)
        }

        /**
         * Computes the chart and appends a panchang item. The return value is passed to
         * onPostExecute, which turns it into drawable strings.
         */
        override fun doInBackground(vararg voids: Void): Models.DetailsModel {
            var result: Models.DetailsModel
            // Both branches pass identical arguments and differ only in which SyreRel method they
            // call. Planet must be non-null and exactly match the name of a SyreRel.AscendantPlanet
            // constant. Otherwise valueOf throws IllegalArgumentException, or !! throws
            // NullPointerException for null. Any ChartFlag other than "north", including null,
            // selects the south chart.
            if (BirthPlanetsFlag == "Y") {
                println(":// BirthPlanetsFlag if -- $BirthPlanetsFlag")
                result = SyreRel().getChartWithBirthDateWithDegreeHouseNo(
                    true,
                    binding.toggleSpecialLagnas.isChecked,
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
                    birthLat!!,
                    birthLon!!,
                    birthLocationOffset!!,
                    getPrefs().isShowExactDegree,
                    getPrefs().isShowHouseNumber
                )
            } else {
                println(":// BirthPlanetsFlag else-- $BirthPlanetsFlag")
                result = SyreRel().getChartWithNoBirthDateWithDegreeHouseNo(
                    true,
                    binding.toggleSpecialLagnas.isChecked,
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
                    birthLat!!,
                    birthLon!!,
                    birthLocationOffset!!,
                    getPrefs().isShowExactDegree,
                    getPrefs().isShowHouseNumber
                )
            }
            println(":// doInBackground $result")
            // The panchang's time pattern follows the stored time format: with "12_HOUR" 14:05
            // shows as 02:05 PM, otherwise as 14:05.
            var format = "HH:mm"
            if (getPrefs().getTimeFormat() == "12_HOUR") format = "hh:mm a"
            val detailModels = ArrayList<DashboardModel.DetailsModel.ItemModel.DetailModel>()
            // The panchang section gets both the transit and the natal data, the hora type and the
            // panchapakshi purchase state.
            val detailModelObj = DashboardHelper(
                this@OfflineProfileDetailCurrentTransitChart,
                calendar.time,
                lat,
                lon,
                locationOffset,
                birthCalendar.time,
                birthLat,
                birthLon,
                birthLocationOffset,
                NativeUtils.getTrueNode(),
                getPrefs().horaType,
                Pricing.getPanchapakshi(),
                format
            ).getPanchangSection()
            detailModels.add(detailModelObj)

            val details = DashboardModel.DetailsModel.ItemModel("TODAY", "Today's Panchang", detailModels)

            this@OfflineProfileDetailCurrentTransitChart.result.details.items += details

            return result
        }

        /**
         * Turns each house into a planets string, draws the chosen style, fills the nakshatra
         * table, today's panchang, panchapakshi, hora and dasha, and then dismisses the progress
         * overlay. Any exception stops the rest, is logged and dismisses the overlay.
         */
        override fun onPostExecute(detailsModel: Models.DetailsModel) {
            try {


                if (ChartType_3 == "D1") {
                    binding.layD1Info.visibility = View.VISIBLE
                } else {
                    binding.layD1Info.visibility = View.GONE
                }
                // The nakshatra rows are cleared first so that repeated loads do not add
                // duplicates.
                add_content?.removeAllViews()
                charts.clear()
                // Within a house string ":" separates tokens and "\n" starts a new section: arudha
                // padas, special lagnas, and then the B, DP and FP marks.
                for (i in detailsModel.charts.indices) {
                    val hashMap = HashMap<String, String>()
                    hashMap["SignNumber"] = detailsModel.charts[i].signNumber.toString() + ""
                    // planets holds JSON array text. Text that does not parse throws, and the
                    // catch ends this redraw.
                    val Planets = JSONArray(detailsModel.charts[i].planets)
                    val PlanetsBuilder = StringBuilder()
                    for (j in 0 until Planets.length()) {
                        if (Planets.getString(j).isNotEmpty()) {
                            var planetTxt = Planets.getString(j).toString()
                            // Tokens ending in R get a trailing space: "YR" becomes "YR ". That
                            // token then no longer ends with "(t)".
                            if (planetTxt.endsWith("R")) {
                                planetTxt += " "
                            }
                            if (ChartType_3.equals("D1")
                            ) {
                                // Only the first token of a house is tagged, and only when the
                                // house's innerPlanets contains the badhakesh planet.
                                if (binding.toggleDestinyPoint.isChecked) {
                                    if (j==0) {
                                        if (detailsModel.charts[i].innerPlanets.contains(badhakaPlanetsModel?.badhakeshPlanet)) {
                                            planetTxt += " [BADHAKESH]"
                                        }
                                    }
                                }
                                // Each karaka whose description starts with two characters found
                                // in the token adds a tag, so one token can collect several. With
                                // birth planets on, only tokens ending "(t)" qualify. Tokens
                                // containing "Asc" never do. A description shorter than two
                                // characters makes substring throw.
                                val jka=jaiminiKarakas
                                if (jka!=null){
                                    jka.items.forEach { karaka ->
                                        if (BirthPlanetsFlag.equals("Y")){
                                            if (planetTxt.contains(karaka.description.substring(0,2)) && planetTxt.endsWith("(t)") && !planetTxt.contains("Asc")){
                                                planetTxt += " ["+karakasMap[karaka.title]+"]"
                                            }
                                        } else {
                                            if (planetTxt.contains(karaka.description.substring(0,2)) && !planetTxt.contains("Asc")){
                                                planetTxt += " ["+karakasMap[karaka.title]+"]"
                                            }
                                        }
                                    }
                                }
                            }
                            PlanetsBuilder.append(planetTxt)
                            // The separator depends on the index rather than on the next token, so
                            // ["X", ""] gives "X:" with a trailing colon.
                            if (j != Planets.length() - 1) {
                                PlanetsBuilder.append(":")
                            }
                        }
                        // After the first token the house's ashtakavarga value is appended. With
                        // ["X", "Y"] and a value of 28 the result is "X::28CIRCLE:Y". An empty
                        // house gets no value, because the loop body never runs.
                        if (j == 0) {
                            if (astagavarga != null) {
                                val model = astagavarga!![i]
                                if (model.planets.size > 0) {
                                    PlanetsBuilder.append(":").append(model.planets[0]).append("CIRCLE").append(":")
                                }
                            }
                        }
                    }
                    // Adds a new line of whitelisted arudha labels. The check on the last index is
                    // made before filtering, so a dropped last label leaves a trailing colon.
                    arudapadas?.let {
                        val chartArudha=it[i]
                        val planetsArudhaList=chartArudha.planets
                        PlanetsBuilder.append("\n")
                        for (b in planetsArudhaList.indices){
                            if (planetsArudhaList[b]!!.isNotEmpty()) {
                                if (arudhaPadasNames.contains(planetsArudhaList[b])) {
                                    PlanetsBuilder.append(planetsArudhaList[b])
                                    if (b != planetsArudhaList.size-1) {
                                        PlanetsBuilder.append(":")
                                    }
                                }
                            }
                        }
                    }
                    // Adds a line of special lagna labels whose sign equals this house's sign. The
                    // newline is added even when no lagna matches.
                    if (binding.toggleSpecialLagnas.isChecked) {
                        if (ChartType_3.equals("D1")) {
                            val divisionalNakshatra = detailsModel.divisionalNakshatra
                            PlanetsBuilder.append("\n")
                            for (objDivisionalNakshatra: Models.Nakshatra in divisionalNakshatra) {
                                val signNumber = getSignName(detailsModel.charts[i].signNumber)
                                if (signNumber == objDivisionalNakshatra.sign) {
                                    if (specialLagna[objDivisionalNakshatra.planet] != null) {
                                        PlanetsBuilder.append(
                                            specialLagna[objDivisionalNakshatra.planet])
                                        PlanetsBuilder.append(":")
                                    }
                                }
                            }
                        }
                    }
                    // Each mark goes on its own line when its sign number equals this house's:
                    // with dpPosition 5, the house whose signNumber is 5 gets "\nDP:". A missing
                    // badhaka gives -1, which matches no house.
                    if (binding.toggleDestinyPoint.isChecked) {
                        if (ChartType_3.equals("D1")) {
                            val badhakaPosition: Int
                            if (chartType == SyreRel.ChartType.NORTH) {
                                badhakaPosition=badhakaPlanetsModel?.northChart?.firstOrNull{it.badhakaFlag=="Y"}?.signNumber?:-1
                            } else {
                                badhakaPosition=badhakaPlanetsModel?.southChart?.firstOrNull{it.badhakaFlag=="Y"}?.signNumber?:-1
                            }
                            val chartHouseNumber=detailsModel.charts[i].signNumber
                            val drawBadhaka : Boolean = badhakaPosition==chartHouseNumber
                            val drawDP = dpPosition ==  chartHouseNumber
                            val drawFP = fpPosition == chartHouseNumber
                            if (drawBadhaka) {
                                PlanetsBuilder.append("\n")
                                PlanetsBuilder.append("B").append(":")
                            }
                            if (drawDP) {
                                PlanetsBuilder.append("\n")
                                PlanetsBuilder.append("DP").append(":")
                            }
                            if (drawFP) {
                                PlanetsBuilder.append("\n")
                                PlanetsBuilder.append("FP").append(":")
                            }
                        }
                    }
                    hashMap["Planets"] = PlanetsBuilder.toString()
                    // Houses flagged retrograde are drawn with code 2 unless they are the lagna.
                    if (detailsModel.charts[i].retroFlag == "Y") {
                        hashMap["ShowRedBg"] = "Y"
                    } else {
                        hashMap["ShowRedBg"] = "N"
                    }
                    hashMap["LagnaFlag"] = detailsModel.charts[i].lagnaFlag
                    charts.add(hashMap)
                }
                // Draws with the current ChartFlag, compared ignoring case, and anything other
                // than north or east draws south.
                if (ChartFlag.equals("north", true)) {
                    loadNorthChart(charts)
                } else if (ChartFlag.equals("east", true)) {
                    loadEastChart(charts)
                } else {
                    loadSouthChart(charts)
                }
                System.out.println(":// detailsModel.DivisionalNakshatra " + detailsModel.divisionalNakshatra)
                // The nakshatra table needs a subscription and at least one entry; otherwise the
                // container stays hidden.
                if (Pricing.hasSubscription() && detailsModel.divisionalNakshatra.size > 0) {
                    nak_container?.visibility = View.VISIBLE
                    val objects = detailsModel.divisionalNakshatra
                    for (w in objects.indices) {
                        try {
                            val inflater = LayoutInflater.from(this@OfflineProfileDetailCurrentTransitChart)
                            val child_view = inflater.inflate(R.layout.divisonal_chart_child, null)
                            val planets = child_view.findViewById<AppCompatTextView>(R.id.planets)
                            val nakshatra = child_view.findViewById<AppCompatTextView>(R.id.nakshatra)
                            val pada = child_view.findViewById<AppCompatTextView>(R.id.pada)
                            val rasi = child_view.findViewById<AppCompatTextView>(R.id.rasi)
                            planets.text = objects[w].planet
                            nakshatra.text = objects[w].nakshatra
                            pada.text = objects[w].pada
                            val rasiStr = objects[w].sign
                            val zodiakDegree = objects[w].zodiacDegree
                            // The rasi cell shows two lines, the sign and then its zodiac degree.
                            rasi.text = """
                                ${rasiStr}
                                ${zodiakDegree}
                                """.trimIndent()
                            val nakshatraFullStr = "<u>" + objects[w].nakshatra + "</u>"
                            nakshatra.text = objects[w].nakshatra
                            add_content?.addView(child_view)
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }
                } else {
                    nak_container?.visibility = View.GONE
                }
                // The panchang is shown after the chart. It reads the item appended to result by
                // this task's background step.
                setTodayViews()


                // The panchapakshi interval strings are parsed with this fixed 24-hour pattern in
                // the US locale, whatever display format is chosen.
                val sdf_actual = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                val actualFormat = if (prefs.timeFormat == "12_HOUR")  "hh:mm a" else "HH:mm"
                panchapakshiList.clear()
                // The panchapakshi is computed for the natal data at the transit moment and place;
                // the three false flags are passed as they stand.
                val panchapakshi = PanchapakshiHelper().getPanchapakshi(this@OfflineProfileDetailCurrentTransitChart, birthCalendar.time,birthLat,birthLon,birthLocationOffset,calendar.time,lat,lon,locationOffset,false,false,false,
                    actualFormat)
            // A second result is requested for the day before the transit moment, and its items
            // are added to the list read from panchapakshi.items.
            val previousDateCal = Calendar.getInstance()
            previousDateCal.time = calendar.time
            previousDateCal.add(Calendar.DATE,-1)
            val previousPanchapakshi = panchapakshi.items
                previousPanchapakshi.addAll(PanchapakshiHelper().getPanchapakshi(this@OfflineProfileDetailCurrentTransitChart, birthCalendar.time,birthLat,birthLon,birthLocationOffset,previousDateCal.time,lat,lon,locationOffset,false,false,false,
                actualFormat).items)
            var finalPanchapakshi: Models.PanchapakshiModel.Item = Models.PanchapakshiModel.Item()
            // Takes the first interval with start <= now < end. An interval from 06:00 to 07:30
            // covers 06:00 but not 07:30. If nothing matches, finalPanchapakshi stays a default
            // Item.
            for (pachapakshi in panchapakshi.items) {
                // A start or end time that does not match sdf_actual makes parse throw, which ends
                // the rest of this post step.
                val startTime= sdf_actual.parse(pachapakshi.ipStartTime)
                val endTime= sdf_actual.parse(pachapakshi.ipEndTime)
                if (startTime.compareTo(calendar.time)<=0 && endTime.compareTo(calendar.time)>0) {
                    finalPanchapakshi = pachapakshi
                    break
                }
            }
            // The bird comes from the day's result and the activity from the matched interval.
            panchapakshiList.add(Panchapakshi("Bird",panchapakshi.bird))
            panchapakshiList.add(Panchapakshi("Activity",finalPanchapakshi.activity))
            if (panchapakshiList.size>0){
                binding.recylerViewPanchapakshi.setHasFixedSize(true)
                binding.recylerViewPanchapakshi.layoutManager = LinearLayoutManager(this@OfflineProfileDetailCurrentTransitChart, RecyclerView.VERTICAL, false)
                binding.recylerViewPanchapakshi.isNestedScrollingEnabled = false
                binding.recylerViewPanchapakshi.adapter=PanchaPakshiAdapter(panchapakshiList)
            }

                val horaHelper = HoraHelper(this@OfflineProfileDetailCurrentTransitChart)
               // The hora is computed for the transit moment and place.
               val horaData= horaHelper.getHoraForTime(true,
                   calendar.time,
                   lat,
                   lon,locationOffset)
                binding.tvBodyHora.text=horaData.hora

            val mahaDashaHelper=MahaDashaHelper()
            // The top-level periods are generated from the natal moment, but with the transit
            // place's offset.
            val mahaDasha=mahaDashaHelper.getMahaDasha(
                MahaDashaHelper.MahaDashaLevels.Mahadasha,
                "",
                "",
                "",
                birthCalendar.time,locationOffset)
            var currentDasha=""
            // Stops at the first pratantar dasha found
            run dasha@{
            // Only periods strictly containing the transit moment pass, so at a boundary instant
            // no period matches and the label stays empty.
            mahaDasha.filter {
                calendar.time.after(it.startTimeStamp)
                        && calendar.time.before(it.endTimeStamp)
            }.forEach {maha->
                System.out.println(":// mahadashaModels maha "+maha)
                // Each level is generated inside the period above it, using the shared helper held
                // by OfflineProfileMahadashaList.
                val antarDashas=OfflineProfileMahadashaList.mahaDashaHelper.getMahaDasha(MahaDashaHelper.MahaDashaLevels.AntarDasha,
                    maha.planet,maha.startTime,
                    maha.endTime,
                    birthCalendar.time,locationOffset)
                antarDashas.filter {
                    calendar.time.after(it.startTimeStamp)
                            && calendar.time.before(it.endTimeStamp)
                }.forEach {antar->
                    System.out.println(":// mahadashaModels antar "+antar)
                    val prantarDashas=OfflineProfileMahadashaList.mahaDashaHelper.getMahaDasha(MahaDashaHelper.MahaDashaLevels.PratantarDasha,
                        antar.planet,
                        antar.startTime,
                        antar.endTime,
                        birthCalendar.time,locationOffset)
                    prantarDashas.filter {
                        calendar.time.after(it.startTimeStamp)
                                && calendar.time.before(it.endTimeStamp)
                    }.forEach {praantar->
                        currentDasha+= "-"+praantar.planet
                        System.out.println(":// mahadashaModels prantar "+praantar.planet)
                        return@dasha
                    }
                }
            }
            }
            binding.tvCurrentDashaValue.text=currentDasha
            binding.layoutCurrentDasha.visible()
            System.out.println(":// mahadashaModels "+currentDasha)
            ProgressHUD.dismissHUD()

            } catch (e: Exception) {
                ProgressHUD.dismissHUD()
                L.error(e)
            }
        }
    }

    /**
     * Shows one panchang item. PANCHANG detail entries become full-width nested lists; all other
     * entries become caption-and-title rows.
     */
    inner class TodayAdapter(private val mDataset: ItemModel) :
        RecyclerView.Adapter<ViewHolder>() {
        private val LAYOUT_PANCHANG = 1

        /**
         * Returns 1 for PANCHANG entries. super returns 0 for every other entry, which
         * onCreateViewHolder maps to the other layout.
         */
        override fun getItemViewType(position: Int): Int {
            if ((mDataset.details.get(position) as DetailModel).subType.equals("PANCHANG")) {
                return LAYOUT_PANCHANG
            }
            return super.getItemViewType(position)
        }

        /**
         * Each view type has its own layout and holder class, and onBindViewHolder casts to the
         * holder matching the type.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            if (viewType == LAYOUT_PANCHANG) {
                val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_dashboard_today_inner_1, parent, false)

                return ViewHolder1(v)
            } else {
                val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_dashboard_today_inner_3, parent, false)
                return ViewHolder3(v)
            }
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val model = mDataset.details.get(position) as DetailModel

            if (holder.getItemViewType() == LAYOUT_PANCHANG) {
                val holder1 = holder as ViewHolder1
                holder1.Title.text = model.title


                if (model.title.isEmpty())
                    holder1.Title.visibility = View.GONE
                else
                    holder1.Title.visibility = View.VISIBLE


                // A new inner adapter is attached on every bind, so a recycled holder shows the
                // rows of its new entry.
                holder1.mRecyclerView.adapter = InnerAdapter(model)


                // Rows take the click so it does not reach the parent list
                holder1.itemView.setOnClickListener {
                }
            } else {
                // For other entries the caption goes into the time slot and the body is hidden.
                val holder1 = holder as ViewHolder3
                holder1.mTime.text = model.caption
                holder1.mTitle.text = model.title

                holder1.mTime.visibility = View.VISIBLE
                holder1.mTitle.visibility = View.VISIBLE
                holder1.mImageView.visibility = View.VISIBLE

                holder1.mBody.visibility = View.GONE
            }
        }

        override fun getItemCount(): Int {
            return mDataset.details.size
        }

        /**
         * Lists the caption and title pairs of one PANCHANG entry as two-column rows.
         */
        private inner class InnerAdapter(private val mDataset: DetailModel) :
            RecyclerView.Adapter<InnerAdapter.ViewHolder?>() {
            // Create new views (invoked by the layout manager)
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
                // create a new view
                val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_dashboard_today_inner_new_1, parent, false)
                return ViewHolder(v)
            }

            // Replace the contents of a view (invoked by the layout manager)
            override fun onBindViewHolder(holder: ViewHolder, position: Int) {
                // - get element from your dataset at this position
                // - replace the contents of the view with that element
                val model = mDataset.details.get(position) as DetailModel_2
                // Even rows are shaded; odd rows clear their background so a recycled row does not
                // keep the shading.
                if (position % 2 == 0) {
                    holder.mTitle.setBackgroundColor(
                        getAttributeColor(
                            this@OfflineProfileDetailCurrentTransitChart,
                            R.attr.appBackgroundColor_10
                        )
                    )
                    holder.mBody.setBackgroundColor(
                        getAttributeColor(
                            this@OfflineProfileDetailCurrentTransitChart,
                            R.attr.appBackgroundColor_10
                        )
                    )
                } else {
                    holder.mTitle.background = null
                    holder.mBody.background = null
                }
                holder.mTitle.text = model.caption
                holder.mBody.text = model.title
            }

            // Return the size of your dataset (invoked by the layout manager)
            override fun getItemCount(): Int {
                return mDataset.details.size
            }

            // Provide a reference to the views for each data item
            // Complex data items may need more than one view per item, and
            // you provide access to all the views for a data item in a view holder
            inner class ViewHolder(v: View) :
                RecyclerView.ViewHolder(v) {
                var mTitle: AppCompatTextView
                var mBody: AppCompatTextView

                init {
                    mTitle = v.findViewById(R.id.tv_title)
                    mBody = v.findViewById(R.id.tv_body)
                }
            }
        }

        inner class TimingsViewHolder(v: View) : ViewHolder(v) {
            var Caption: AppCompatTextView
            var Title: AppCompatTextView
            var layout_items: LinearLayoutCompat

            init {
                Caption = v.findViewById<View>(R.id.tv_caption) as AppCompatTextView
                Title = v.findViewById<View>(R.id.tv_title) as AppCompatTextView
                layout_items = v.findViewById<View>(R.id.layout_items) as LinearLayoutCompat
            }
        }

        inner class SunMoonRiseViewHolder(v: View) : ViewHolder(v) {
            var layout_items: LinearLayoutCompat
            var img_icon: AppCompatImageView
            var lblRiseTime: AppCompatTextView
            var tvRiseTime: AppCompatTextView
            var lblSetTime: AppCompatTextView
            var tvSetTime: AppCompatTextView

            init {
                layout_items = v.findViewById<View>(R.id.layout_items) as LinearLayoutCompat
                img_icon = v.findViewById<View>(R.id.img_icon) as AppCompatImageView
                lblRiseTime = v.findViewById<View>(R.id.lblRiseTime) as AppCompatTextView
                tvRiseTime = v.findViewById<View>(R.id.tvRiseTime) as AppCompatTextView
                lblSetTime = v.findViewById<View>(R.id.lblSetTime) as AppCompatTextView
                tvSetTime = v.findViewById<View>(R.id.tvSetTime) as AppCompatTextView
            }
        }

        /**
         * The nested list gets its vertical layout manager here, so it is ready before
         * onBindViewHolder attaches the adapter.
         */
        inner class ViewHolder1(v: View) : ViewHolder(v) {
            var Title = v.findViewById<View>(R.id.tv_title) as AppCompatTextView
            var mRecyclerView: RecyclerView = v.findViewById<View>(R.id.recylerView) as RecyclerView

            init {
                mRecyclerView.setHasFixedSize(true)
                // use a linear layout manager
                val mLayoutManager = LinearLayoutManager(
                    this@OfflineProfileDetailCurrentTransitChart,
                    RecyclerView.VERTICAL, false
                )
                mRecyclerView.layoutManager = mLayoutManager
                mRecyclerView.isNestedScrollingEnabled = false
            }
        }

        inner class ViewHolder2(v: View) : ViewHolder(v) {
            var Title: AppCompatTextView = v.findViewById<View>(R.id.tv_title) as AppCompatTextView
            var Body: AppCompatTextView = v.findViewById<View>(R.id.tv_body) as AppCompatTextView
        }

        /**
         * Holder for the non-panchang rows, with time, title, icon and body views.
         */
        inner class ViewHolder3(v: View) : ViewHolder(v) {
            var mTime: AppCompatTextView = v.findViewById<View>(R.id.tv_time) as AppCompatTextView
            var mTitle: AppCompatTextView = v.findViewById<View>(R.id.tv_title) as AppCompatTextView
            var mImageView: AppCompatImageView = v.findViewById<View>(R.id.img_icon) as AppCompatImageView
            var mBody: AppCompatTextView = v.findViewById<View>(R.id.tv_body) as AppCompatTextView
        }

        inner class ViewHolder4(v: View) : ViewHolder(v) {
            var t3: AppCompatTextView = v.findViewById<View>(R.id.t3) as AppCompatTextView
            var t4: AppCompatTextView = v.findViewById<View>(R.id.t4) as AppCompatTextView
            var mRecyclerView: RecyclerView = v.findViewById<View>(R.id.recylerView) as RecyclerView

            init {
                mRecyclerView.setHasFixedSize(true)
                // use a linear layout manager
                val mLayoutManager = LinearLayoutManager(
                    this@OfflineProfileDetailCurrentTransitChart,
                    RecyclerView.VERTICAL, false
                )
                mRecyclerView.layoutManager = mLayoutManager
                mRecyclerView.isNestedScrollingEnabled = false
            }
        }
    }

    /**
     * Shows the panchapakshi rows, with the caption on the left and the value on the right.
     */
    inner class PanchaPakshiAdapter(private val panchapakshiList: ArrayList<Panchapakshi>) :
        RecyclerView.Adapter<PanchaPakshiAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_dashboard_today_inner_1_1, parent, false)
            return ViewHolder(v)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {
                val panchapakshi = panchapakshiList[position]
                // Same alternate shading as the panchang rows. Odd rows are set to transparent to
                // reset recycled views.
                if (position % 2 == 0) {
                    holder.itemView.setBackgroundColor(getAttributeStyleColor(R.attr.appBackgroundColor_10))
                } else {
                    holder.itemView.setBackgroundColor(Color.TRANSPARENT)
                }
                holder.mTitle.text = panchapakshi.Caption
                holder.mBody.text = panchapakshi.Title


                Pricing.getPanchapakshi()
            }
            catch (e: Exception) {
                L.error(e)
            }
        }

        override fun getItemCount(): Int {
            return panchapakshiList.size
        }

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var mTitle: AppCompatTextView = v.findViewById(R.id.tv_title)
            var mBody: AppCompatTextView = v.findViewById(R.id.tv_body)
        }
    }

    /**
     * One panchapakshi row: Caption is the label and Title the value.
     */
    data class Panchapakshi(
        val Caption: String = "", val Title: String = ""
    )

    /**
     * Recomputes the chart to fill the share layouts. Its post step also rebuilds charts and
     * redraws the screen chart.
     */
    private inner class SaveChart :
        AsyncTask<String, Void?, Models.DetailsModel>() {
        var dataregResponse: String? = ""
        var northFlag = ""
        var chartsTypes = ""
        override fun onPreExecute() {

            ProgressHUD.show(this@OfflineProfileDetailCurrentTransitChart)
        }

        /**
         * Expects two string parameters, northFlag then chartsTypes, as sent by the LoadData
         * overload. The calculation matches LoadData's and also appends a panchang item.
         */
        protected override fun doInBackground(vararg params: String): Models.DetailsModel? {

            northFlag = params[0]
            chartsTypes = params[1]
            val data: Models.DetailsModel
            if (BirthPlanetsFlag == "Y") {
                println(":// BirthPlanetsFlag if -- $BirthPlanetsFlag")
                data = SyreRel().getChartWithBirthDateWithDegreeHouseNo(
                    true,
                    binding.toggleSpecialLagnas.isChecked,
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
                    birthLat!!,
                    birthLon!!,
                    birthLocationOffset!!,
                    prefs.isShowExactDegree,
                    prefs.isShowHouseNumber
                )
            } else {
                println(":// BirthPlanetsFlag else-- $BirthPlanetsFlag")
                data = SyreRel().getChartWithNoBirthDateWithDegreeHouseNo(
                    true,
                    binding.toggleSpecialLagnas.isChecked,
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
                    birthLat!!,
                    birthLon!!,
                    birthLocationOffset!!,
                    prefs.isShowExactDegree,
                    prefs.isShowHouseNumber
                )
            }
            println(":// doInBackground $data")



            val birthInfo: MutableList<DashboardModel.DetailsModel.ItemModel.DetailModel> =
                ArrayList()
            val dobTime = if (prefs.timeFormat == "12_HOUR") "hh:mm a" else "HH:mm"

            birthInfo.add(DashboardHelper(this@OfflineProfileDetailCurrentTransitChart,
                calendar.time,
                lat,
                lon,
                locationOffset,
                birthCalendar.time,
                birthLat,
                birthLon,
                birthLocationOffset,
                NativeUtils.getTrueNode(),
                prefs.horaType,
                Pricing.getPanchapakshi(),
                dobTime).getPanchangSection())

            // Adds today's panchang section to the dashboard result
            result.details.items +=
                DashboardModel.DetailsModel.ItemModel("TODAY", "Today's Panchang", birthInfo)



            return data
        }

        /**
         * Builds the house strings with the same rules as LoadData's post step, then schedules
         * storing and draws the on-screen and share charts.
         */
        override fun onPostExecute(detailsModel: Models.DetailsModel) {
            try {
                if (ChartType_3.equals("D1")) {
                    binding.layD1Info.visibility = View.VISIBLE
                } else {
                    binding.layD1Info.visibility = View.GONE
                }

                // charts is the list the screen chart uses, so the redraw further down shows this
                // task's result.
                charts.clear()
                for (i in 0 until detailsModel.charts.size) {
                    val chart = HashMap<String, String>()
                    chart["SignNumber"] =
                        detailsModel.charts[i].signNumber.toString() + ""
                    val jsonArray = JSONArray(detailsModel.charts[i].planets)
                    val planets = StringBuilder()
                    for (j in 0 until jsonArray.length()) {
                        if (jsonArray.getString(j).isNotEmpty()) {
                            var planet_name = jsonArray.getString(j)
                            if (planet_name.endsWith("R")) {
                                planet_name += " "
                            }
                            if (ChartType_3.equals("D1")) {
                                // Badhakesh tagging matches LoadData: only the first token of the
                                // house qualifies.
                                if (binding.toggleDestinyPoint.isChecked && j == 0) {
                                    if (detailsModel.charts[i].innerPlanets.contains(
                                            badhakaPlanetsModel?.badhakeshPlanet
                                        )
                                    ) {
                                        planet_name += " [BADHAKESH]"
                                    }
                                }

                                if (jaiminiKarakas != null) {
                                    for (javViewModel in jaiminiKarakas!!.items) {
                                        if(BirthPlanetsFlag.equals("Y")){
                                            if (planet_name.contains(javViewModel!!.description.substring(0, 2)) && planet_name.endsWith(
                                                    "(t)"
                                                ) && !planet_name.contains("Asc")
                                            ) {
                                                planet_name += " [" + karakasMap[javViewModel.title] + "]"
                                            }
                                        }else{
                                            if (planet_name.contains(javViewModel!!.description.substring(0, 2))&& !planet_name.contains("Asc")
                                            ) {
                                                planet_name += " [" + karakasMap[javViewModel.title] + "]"
                                            }

                                        }

                                    }
                                }
                            }

                            planets.append(planet_name)
                            if (j != jsonArray.length() - 1) {
                                planets.append(":")
                            }
                        }
                        // The ashtakavarga value follows the first token, as in LoadData, for
                        // example "X::28CIRCLE:Y".
                        if (j == 0) {
                            if (astagavarga != null) {
                                val chart1 = astagavarga!![i]
                                if (chart1.planets.size > 0) {
                                    planets.append(":")
                                    planets.append(chart1.planets[0])
                                    planets.append("CIRCLE")
                                    planets.append(":")
                                }

                            }
                        }
                    }
                    if (arudapadas != null) {
                        val arudaPadasChart = arudapadas!![i]
                        val planets1 = arudaPadasChart.planets
                        planets.append("\n")
                        for (j in planets1.indices) {
                            if (planets1[j].isNotEmpty() && arudhaPadasNames.contains(planets1[j])) {
                                planets.append(planets1[j])
                                if (j != planets1.size - 1) {
                                    planets.append(":")
                                }
                            }
                        }
                    }
                    if (binding.toggleSpecialLagnas.isChecked && ChartType_3.equals("D1")) {
                        //specxial Lagna
                        val divisionalArraySpecial = detailsModel.divisionalNakshatra
                        planets.append("\n")
                        for (specialLagnaArray in divisionalArraySpecial) {
                            if (getSignName(detailsModel.charts[i].signNumber)
                                    .equals(specialLagnaArray.sign)
                            ) {
                                if (specialLagna[specialLagnaArray.planet] != null) {
                                    planets.append(specialLagna[specialLagnaArray.planet])
                                    planets.append(":")
                                }
                            }
                        }
                    }

                    // The badhaka sign is read from the north list for NORTH and from the south
                    // list otherwise. With no flagged entry it stays -1.
                    if (binding.toggleDestinyPoint.isChecked && ChartType_3.equals("D1")) {
                        var badeshSign = -1
                        if (chartType === SyreRel.ChartType.NORTH) {
                            val badhakaChartModel = badhakaPlanetsModel?.northChart?.let {
                                it.find { item -> item!!.badhakaFlag == "Y" }
                            }
                            if (badhakaChartModel != null) {
                                badeshSign = badhakaChartModel.signNumber
                            }
                        } else {
                            val badhakaChartModel = badhakaPlanetsModel?.southChart?.let {
                                it.find { item -> item!!.badhakaFlag == "Y" }
                            }
                            if (badhakaChartModel != null) {
                                badeshSign = badhakaChartModel.signNumber
                            }
                        }
                        if (badeshSign == detailsModel.charts[i].signNumber) {
                            planets.append("\n")
                            planets.append("B")
                            planets.append(":")
                        }
                        if (dpPosition == detailsModel.charts[i].signNumber) {
                            planets.append("\n")
                            planets.append("DP")
                            planets.append(":")
                        }
                        if (fpPosition == detailsModel.charts[i].signNumber) {
                            planets.append("\n")
                            planets.append("FP")
                            planets.append(":")
                        }
                    }
                    chart["Planets"] = planets.toString()
                    if (detailsModel.charts[i].retroFlag == "Y") {
                        chart["ShowRedBg"] = "Y"
                    } else {
                        chart["ShowRedBg"] = "N"
                    }
                    chart["LagnaFlag"] = detailsModel.charts[i].lagnaFlag

                    charts.add(chart)
                }
                // The 500 ms delay lets the share layouts, which are filled further down in this
                // same method, be drawn before shareChart passes them to store.
                if (chartsTypes == "N") {
                    val handler = Handler()
                    handler.postDelayed({ shareChart(chartsTypes) }, 500)
                } else if (chartsTypes == "S") {
                    val handler = Handler()
                    handler.postDelayed({ shareChart(chartsTypes) }, 500)
                } else if (chartsTypes == "E") {
                    val handler = Handler()
                    handler.postDelayed({ shareChart(chartsTypes) }, 500)
                } else if (chartsTypes == "NSE") {
                    val handler = Handler()
                    handler.postDelayed({ shareChart(chartsTypes) }, 500)
                } else if (chartsTypes == "B") {
                    // A "B" request runs SaveChartLocal with the opposite northFlag and "NSE", so
                    // the other share layout family is filled as well.
                    LoadData(true, if (northFlag == "Y") "N" else "Y", "NSE")
                }
                if (ChartFlag.equals("north",true)) {
                    loadNorthChart(charts)
                } else if (ChartFlag.equals("east",true)) {
                    loadEastChart(charts)
                } else {
                    loadSouthChart(charts)
                }





                System.out.println(":// detailsModel.DivisionalNakshatra "+detailsModel.divisionalNakshatra);


                // "N" fills the south and east share layouts and any other value fills the north
                // one; either way the layout is cleared first.
                if (northFlag == "N") {
                    binding.includeScreenShot.layoutShareChartSouth?.removeAllViews()
                    val southChartView = SouthChartView(
                        this@OfflineProfileDetailCurrentTransitChart,
                        binding.includeScreenShot.layoutShareChartSouth as ViewGroup
                    )
                    for (i in charts.indices) {
                        // parseInt throws on a missing or non-numeric SignNumber, and the catch
                        // ends the drawing.
                        val houseNo = Integer.parseInt(charts[i]["SignNumber"]!!)

                        // A "ShowBg" of RED or a non-empty planets string gives code 2, and an
                        // empty string gives 0, so only 0 or 2 reach the view.
                        var flag = 0
                        if (charts[i]["ShowBg"] == "RED") {
                            flag = 1
                        } else {
                            flag = if (charts[i]["Planets"]!!.isEmpty()) {
                                0
                            } else {
                                2
                            }
                        }
                        southChartView.update(
                            houseNo,
                            charts[i]["Planets"],
                            if (flag == 1) 2 else flag,
                            i + 1,

                            charts[i]["LagnaFlag"]
                        )

                    }

                    binding.includeScreenShot.layoutShareChartEast?.removeAllViews()
                    val eastChartView = EastChartView(
                        this@OfflineProfileDetailCurrentTransitChart,
                        binding.includeScreenShot.layoutShareChartEast as ViewGroup
                    )
                    for (i in charts.indices) {
                        val houseNo = Integer.parseInt(charts[i]["SignNumber"]!!)

                        var flag = 0
                        if (charts[i]["ShowBg"] == "RED") {
                            flag = 1
                        } else {
                            flag = if (charts[i]["Planets"]!!.isEmpty()) {
                                0
                            } else {
                                2
                            }
                        }
                        eastChartView.update(
                            houseNo,
                            charts[i]["Planets"],
                            if (flag == 1) 2 else flag,
                            i + 1,

                            charts[i]["LagnaFlag"]
                        )

                    }
                } else {
                    binding.includeScreenShot.layoutShareChartNorth?.removeAllViews()
                    val northChartView = NorthChartView(
                        this@OfflineProfileDetailCurrentTransitChart,
                        binding.includeScreenShot.layoutShareChartNorth as ViewGroup
                    )
                    for (i in charts.indices) {
                        val houseNo = Integer.parseInt(charts[i]["SignNumber"]!!)

                        var flag = 0
                        if (charts[i]["ShowBg"] == "RED") {
                            flag = 1
                        } else {
                            flag = if (charts[i]["Planets"]!!.isEmpty()) {
                                0
                            } else {
                                2
                            }
                        }

                        // The north share view takes no LagnaFlag, matching loadNorthChart.
                        northChartView.update(
                            houseNo, charts[i]["Planets"],
                            if (flag == 1) 2 else flag, i + 1
                        )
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
     * Recomputes the chart to fill the share layouts without redrawing the screen chart.
     */
    @SuppressLint("StaticFieldLeak")
    private inner class SaveChartLocal : AsyncTask<String, Void, Models.DetailsModel>() {
        var dataregResponse: String? = ""
        var northFlag: String = ""
        var chartsTypes: String = ""

        /**
         * Always computes with the north chart type. The south and east share layouts are built
         * from a reordering of these houses.
         */
        override fun doInBackground(vararg params: String): Models.DetailsModel? {
            northFlag = params[0]
            chartsTypes = params[1]
            var detailsModel: Models.DetailsModel?;
            if (BirthPlanetsFlag == "Y") {
                println(":// BirthPlanetsFlag if -- $BirthPlanetsFlag")
                detailsModel = SyreRel().getChartWithBirthDateWithDegreeHouseNo(true,
                    binding.toggleSpecialLagnas.isChecked,
                    SyreRel.AscendantPlanet.valueOf(Planet!!),
                    ChartType_3!!,
                    SyreRel.ChartType.NORTH,
                    NativeUtils.getOuterPlanets(),
                    NativeUtils.getTrueNode(),
                    calendar.time,
                    lat!!,
                    lon!!,
                    locationOffset,
                    birthCalendar.time,
                    birthLat!!,
                    birthLon!!,
                    birthLocationOffset!!,
                    getPrefs().isShowExactDegree,
                    getPrefs().isShowHouseNumber)
            } else {
                println(":// BirthPlanetsFlag else-- $BirthPlanetsFlag")
                detailsModel = SyreRel().getChartWithNoBirthDateWithDegreeHouseNo(true,
                    binding.toggleSpecialLagnas.isChecked,
                    SyreRel.AscendantPlanet.valueOf(Planet!!),
                    ChartType_3!!,
                    SyreRel.ChartType.NORTH,
                    NativeUtils.getOuterPlanets(),
                    NativeUtils.getTrueNode(),
                    calendar.time,
                    lat!!,
                    lon!!,
                    locationOffset,
                    birthCalendar.time,
                    birthLat!!,
                    birthLon!!,
                    birthLocationOffset!!,
                    getPrefs().isShowExactDegree,
                    getPrefs().isShowHouseNumber)
            }
            println(":// doInBackground $detailsModel")

            val timeFormat = if (getPrefs().timeFormat == "12_HOUR") "hh:mm a" else "HH:mm"
            var dashboardHelper = DashboardHelper(this@OfflineProfileDetailCurrentTransitChart,
                    calendar.time,
                lat,
                lon,
                locationOffset,
                birthCalendar.time,
                birthLat,
                    birthLon,
                    birthLocationOffset,
                    NativeUtils.getTrueNode(),
                    getPrefs().horaType,
                    Pricing.getPanchapakshi(),
                    timeFormat)
            // Appends a panchang item to result, in the same way as the other tasks.
            val items: MutableList<DetailModel> = arrayListOf();
            items.add(dashboardHelper.getPanchangSection())
            result.details.items += ItemModel("TODAY", "Today's Panchang", items);
            return detailsModel;

        }


        override fun onPreExecute() {
            ProgressHUD.show(this@OfflineProfileDetailCurrentTransitChart)
        }

        /**
         * Rebuilds charts with the shared string rules, reorders a copy to start at sign 1, and
         * draws the share layouts with fresh date and place captions.
         */
        override fun onPostExecute(detailsModel: Models.DetailsModel) {

            try {
                if (ChartType_3 == "D1") {
                    binding.layD1Info.visibility = View.VISIBLE
                } else {
                    binding.layD1Info.visibility = View.GONE
                }
                // This overwrites the list the screen chart uses, but the screen is redrawn only
                // on the next zoom change or load.
                charts.clear()
                for (i in detailsModel.charts.indices) {
                    val info = HashMap<String, String>()
                    info["SignNumber"] = detailsModel.charts[i].signNumber.toString() + ""
                    val array =
                        JSONArray(detailsModel.charts[i].planets)
                    val planets = StringBuilder()
                    for (j in 0 until array.length()) {
                        var planet = array.getString(j)
                        if (planet.isNotEmpty()) {
                            planet = array.getString(j)
                            if (planet.endsWith("R")) {
                                planet += " "
                            }
                            if (ChartType_3 == "D1") {
                                if (binding.toggleDestinyPoint.isChecked && j == 0 && detailsModel.charts[i].innerPlanets.contains(
                                        badhakaPlanetsModel?.badhakeshPlanet
                                    )
                                ) {
                                    planet = "$planet [BADHAKESH]"
                                }
                                if (jaiminiKarakas != null) {
                                    jaiminiKarakas!!.items.forEach {
                                        if (BirthPlanetsFlag == "Y") {

                                            if (planet.contains(it.description.substring(0, 2))
                                                && planet.endsWith("(t)")
                                                && !planet.contains("Asc")
                                            ) {
                                                planet = "$planet [${karakasMap[it.title]}]"
                                            }

                                        } else {

                                            if (planet.contains(it.description.substring(0, 2))
                                                && !planet.contains("Asc")
                                            ) {
                                                planet = "$planet [${karakasMap[it.title]}]"
                                            }

                                        }


                                    }
                                }

                            }
                            planets.append(planet)
                            if (j != array.length() - 1) {
                                planets.append(":")
                            }
                        }
                        if (j == 0 && astagavarga != null) {
                            // The !! needs the ashtakavarga entry for this house, so a shorter
                            // list throws here.
                            if (astagavarga?.get(i)?.planets?.size!! > 0) {
                                planets.append(":")
                                planets.append(astagavarga!![i].planets[0] + "CIRCLE")
                                planets.append(":")
                            }
                        }
                    }
                    if (arudapadas != null) {
                        val planet = arudapadas!![i]!!.planets
                        planets.append("\n")
                        for (k in planet.indices) {
                            if (planet[k].isNotEmpty()) {
                                if (arudhaPadasNames.contains(planet[k])) {
                                    planets.append(planet[k])
                                    if (k != planet.size - 1) {
                                        planets.append(":")
                                    }
                                }
                            }
                        }
                    }

                    if (binding.toggleSpecialLagnas.isChecked
                        && ChartType_3 == "D1"
                    ) {

                        val lagnas = detailsModel.divisionalNakshatra

                        planets.append("\n")
                        lagnas.forEach {
                            if (getSignName(detailsModel.charts[i].signNumber) == it.sign) {
                                if (specialLagna[it.planet] != null) {
                                    planets.append(specialLagna[it.planet])
                                    planets.append(":")
                                }
                            }
                        }

                    }

                    if (binding.toggleDestinyPoint.isChecked
                        && ChartType_3 == "D1"
                    ) {

                        val bChart = when (chartType) {

                            SyreRel.ChartType.NORTH -> {
                                badhakaPlanetsModel?.northChart?.firstOrNull { it.badhakaFlag == "Y" }?.signNumber
                                    ?: -1
                            }

                            else -> {
                                badhakaPlanetsModel?.southChart?.firstOrNull { it.badhakaFlag == "Y" }?.signNumber
                                    ?: -1
                            }
                        }

                        if (bChart == detailsModel.charts[i].signNumber) {
                            planets.append("\n")
                            planets.append("B")
                            planets.append(":")
                        }

                        if (dpPosition == detailsModel.charts[i].signNumber) {
                            planets.append("\n")
                            planets.append("DP")
                            planets.append(":")
                        }

                        if (fpPosition == detailsModel.charts[i].signNumber) {
                            planets.append("\n")
                            planets.append("FP")
                            planets.append(":")
                        }

                    }

                    info["Planets"] = planets.toString()
                    if (detailsModel.charts[i].retroFlag == "Y") {
                        info["ShowRedBg"] = "Y"
                    } else {
                        info["ShowRedBg"] = "N"
                    }
                    info["LagnaFlag"] = detailsModel.charts[i].lagnaFlag
                    charts.add(info)
                }
                if (chartsTypes == "N" || chartsTypes == "S" || chartsTypes == "E" || chartsTypes == "NSE") {
                    Handler().postDelayed(
                        {
                        }, 500
                    )
                } else if (chartsTypes == "B") {
                    // "B" starts another SaveChartLocal with the opposite northFlag and "NSE", so
                    // both share layout families get filled.
                    val flag = if (northFlag == "Y") "N" else "Y"
                    LoadData(true, flag, "NSE")
                }
                // saveSouthCharts holds the same houses reordered to begin at sign 1 for the south
                // and east share views.
                saveSouthCharts.clear()
                var rasiPostionSouth = 0
                // Finds the index of the house with sign 1. With sign numbers [5, 6, …, 12, 1, 2,
                // 3, 4] it is 8. If no house has sign 1, it stays 0.
                for (i in 0 until detailsModel.charts.size) {
                    if (detailsModel.charts[i].signNumber == 1) {
                        rasiPostionSouth = i
                        break
                    }
                }
                // Walks the houses from that index, wrapping at 12. Starting at 8, it visits
                // indices 8 to 11 and then 0 to 7, which gives signs 1 to 12 in order.
                for (i in detailsModel.charts.indices) {
                    val info = HashMap<String, String>()
                    // Every field for this entry comes from the rotated index, not from the loop
                    // index i.
                    info["SignNumber"] = detailsModel.charts[rasiPostionSouth].signNumber.toString() + ""
                    val array =
                        JSONArray(detailsModel.charts[rasiPostionSouth].planets)
                    val planets = StringBuilder()
                    for (j in 0 until array.length()) {
                        var planet = array.getString(j)
                        if (planet.isNotEmpty()) {
                            planet = array.getString(j)
                            if (planet.endsWith("R")) {
                                planet += " "
                            }
                            if (ChartType_3 == "D1") {
                                if (binding.toggleDestinyPoint.isChecked && j == 0 && detailsModel.charts[rasiPostionSouth].innerPlanets.contains(
                                        badhakaPlanetsModel?.badhakeshPlanet
                                    )
                                ) {
                                    planet = "$planet [BADHAKESH]"
                                }
                                if (jaiminiKarakas != null) {
                                    jaiminiKarakas!!.items.forEach {
                                        if (BirthPlanetsFlag == "Y") {

                                            if (planet.contains(it.description.substring(0, 2))
                                                && planet.endsWith("(t)")
                                                && !planet.contains("Asc")
                                            ) {
                                                planet = "$planet [${karakasMap[it.title]}]"
                                            }

                                        } else {

                                            if (planet.contains(it.description.substring(0, 2))
                                                && !planet.contains("Asc")
                                            ) {
                                                planet = "$planet [${karakasMap[it.title]}]"
                                            }

                                        }


                                    }
                                }

                            }
                            planets.append(planet)
                            if (j != array.length() - 1) {
                                planets.append(":")
                            }
                        }
                        if (j == 0 && astagavarga != null) {
                            // The ashtakavarga value is looked up at the rotated index so that it
                            // stays with its house.
                            if (astagavarga?.get(rasiPostionSouth)?.planets!!.size > 0) {
                                planets.append(":")
                                planets.append(astagavarga!![rasiPostionSouth].planets[0] + "CIRCLE")
                                planets.append(":")
                            }
                        }
                    }


                    if (arudapadas != null) {

                        val item = arudapadas!![rasiPostionSouth]!!

                        val planet = item.planets
                        planets.append("\n")
                        for (k in planet.indices) {
                            if (planet[k].isNotEmpty()) {
                                if (arudhaPadasNames.contains(planet[k])) {
                                    planets.append(planet[k])
                                    if (k != planet.size - 1) {
                                        planets.append(":")
                                    }
                                }
                            }
                        }
                    }
                    if (binding.toggleSpecialLagnas.isChecked
                        && ChartType_3 == "D1"
                    ) {

                        val lagnas = detailsModel.divisionalNakshatra

                        planets.append("\n")
                        lagnas.forEach {
                            if (getSignName(detailsModel.charts[rasiPostionSouth].signNumber) == it.sign) {
                                if (specialLagna[it.planet] != null) {
                                    planets.append(specialLagna[it.planet])
                                    planets.append(":")
                                }
                            }
                        }

                    }

                    if (binding.toggleDestinyPoint.isChecked
                        && ChartType_3 == "D1"
                    ) {

                        val bChart = when (chartType) {

                            SyreRel.ChartType.NORTH -> {
                                badhakaPlanetsModel?.northChart?.firstOrNull { it.badhakaFlag == "Y" }?.signNumber
                                    ?: -1
                            }

                            else -> {
                                badhakaPlanetsModel?.southChart?.firstOrNull { it.badhakaFlag == "Y" }?.signNumber
                                    ?: -1
                            }
                        }

                        if (bChart == detailsModel.charts[rasiPostionSouth].signNumber) {
                            planets.append("\n")
                            planets.append("B")
                            planets.append(":")
                        }

                        if (dpPosition == detailsModel.charts[rasiPostionSouth].signNumber) {
                            planets.append("\n")
                            planets.append("DP")
                            planets.append(":")
                        }

                        if (fpPosition == detailsModel.charts[rasiPostionSouth].signNumber) {
                            planets.append("\n")
                            planets.append("FP")
                            planets.append(":")
                        }

                    }

                    info["Planets"] = planets.toString()
                    if (detailsModel.charts[rasiPostionSouth].retroFlag == "Y") {
                        info["ShowRedBg"] = "Y"
                    } else {
                        info["ShowRedBg"] = "N"
                    }
                    info["LagnaFlag"] = detailsModel.charts[rasiPostionSouth].lagnaFlag
                    saveSouthCharts.add(info)
                    // The wrap at 12 assumes twelve houses. With fewer, the index runs past the
                    // end and the catch ends this step.
                    rasiPostionSouth++
                    if (rasiPostionSouth >= 12) rasiPostionSouth = 0
                }

                println(":// detailsModel.DivisionalNakshatra " + detailsModel.divisionalNakshatra)

                // The captions are refreshed from the current transit moment and placeName before
                // the share views are drawn.
                formatedDate =
                    NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").format(calendar.time)
                binding.includeScreenShot.northChartDOB?.text = "$formatedDate, $placeName"
                binding.includeScreenShot.southChartDOB?.text = "$formatedDate, $placeName"
                binding.includeScreenShot.eastChartDOB?.text = "$formatedDate, $placeName"

                if (northFlag == "N") {
                    binding.includeScreenShot.layoutShareChartSouth?.removeAllViews()
                    val southView = SouthChartView(
                        this@OfflineProfileDetailCurrentTransitChart,
                        (binding.includeScreenShot.layoutShareChartSouth) as ViewGroup?
                    )
                    // The south view is filled in sign order from saveSouthCharts, with i + 1
                    // counting from the sign-1 house.
                    for (i in saveSouthCharts.indices) {
                        southView.update(
                            saveSouthCharts[i]["SignNumber"]!!.toInt(),
                            saveSouthCharts[i]["Planets"],
                            if (saveSouthCharts[i]["ShowBg"] == "RED") 2 else if (
                                saveSouthCharts[i]["Planets"]!!.isNotEmpty()
                            ) 2 else 0,
                            i + 1, saveSouthCharts[i]["LagnaFlag"]
                        )
                    }
                    binding.includeScreenShot.layoutShareChartEast?.removeAllViews()
                    val eastView = EastChartView(
                        this@OfflineProfileDetailCurrentTransitChart,
                        (binding.includeScreenShot.layoutShareChartEast) as ViewGroup?
                    )
                    for (i in saveSouthCharts.indices) {
                        eastView.update(
                            saveSouthCharts[i]["SignNumber"]!!.toInt(),
                            saveSouthCharts[i]["Planets"],
                            if (saveSouthCharts[i]["ShowBg"] == "RED") 2 else if (
                                saveSouthCharts[i]["Planets"]!!.isNotEmpty()
                            ) 2 else 0,
                            i + 1, saveSouthCharts[i]["LagnaFlag"]
                        )
                    }

                } else {
                    binding.includeScreenShot.layoutShareChartNorth?.removeAllViews()
                    val northView = NorthChartView(
                        this@OfflineProfileDetailCurrentTransitChart,
                        (binding.includeScreenShot.layoutShareChartNorth) as ViewGroup?
                    )
                    // The north share view uses charts in the order SyreRel returned it, not the
                    // reordered list.
                    for (i in charts.indices) {
                        northView.update(
                            charts[i]["SignNumber"]!!.toInt(),
                            charts[i]["Planets"],
                            if (charts[i]["ShowBg"] == "RED") 2 else if (charts[i]["Planets"]!!
                                    .isNotEmpty()
                            ) 2 else 0,
                            i + 1
                        )
                    }
                }

                // The progress overlay shown in onPreExecute is dismissed on both the success and
                // the catch paths.
                ProgressHUD.dismissHUD()
            } catch (e: Exception) {
                ProgressHUD.dismissHUD()
                L.error(e)
            }
        }
        }
}
