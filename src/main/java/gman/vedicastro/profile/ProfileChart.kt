/*
 * Resolves the profile, date, place and chart-type lists from the intent extras with
 * master-profile fallbacks, wires every view and listener in onCreate, and ends by picking the
 * starting style, which makes the first LoadData call. LoadData reads the shared selection state
 * (ChartType_3, ChartFlag, Ascendant, appendJsonInputs and the Show flags) and either computes the
 * chart locally through GetSyreRelData or posts it and passes the reply to bindChart. Both paths
 * turn the result into per-house cell maps in charts, which updateChartViews draws in the current
 * style, so a redraw such as a font size change needs no new request. Saving reruns LoadData in
 * share mode, which draws into hidden layouts and stores them without touching charts.
 */
package gman.vedicastro.profile

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.syrerel.helpers.BirthChartHelper
import com.syrerel.helpers.SyreRel
import com.syrerel.models.Models
import gman.vedicastro.R
import gman.vedicastro.activity.CelebrityProfileListActivity
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.activity.WebPageActivity
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.chartUtils.EastChartView
import gman.vedicastro.chartUtils.NorthChartView
import gman.vedicastro.chartUtils.SouthChartView
import gman.vedicastro.databinding.ProfileChartNewV1Binding
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.horizontal_picker.ChartFlagAdapter
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.ChartModel
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.CustomPopupAchorDown
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PostHelper
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.navigatePage
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.setSettingsDegree
import gman.vedicastro.utils.setSettingsHouseAndDegree
import gman.vedicastro.utils.store
import gman.vedicastro.utils.visible
import java.text.DateFormat
import java.util.Calendar
import kotlin.jvm.internal.Ref
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Phone birth chart screen: one profile's divisional chart in north, south or east style with the
 * optional add-on sections, fetched from the server or computed on the device in offline mode.
 * The extras (ProfileId, Date, Address, Name, the chart type lists, CelebrityId and the rest)
 * override the master profile's values. The tablet counterpart is FragmentProfileChart.
 */
class ProfileChart : BaseActivity() {

    private lateinit var binding: ProfileChartNewV1Binding
    lateinit var txtAspectsTable: AppCompatTextView
    private lateinit var rlSimpleAspectsTable: LinearLayoutCompat
    private var nak_container: LinearLayoutCompat? = null
    internal lateinit var recyclerView_ChartFlags: RecyclerView
    private lateinit var lay_wrong_content: RelativeLayout
    private var add_content: LinearLayoutCompat? = null
    private var my_popup: CustomPopupAchorDown? = null
    lateinit var ascdent_holder: LinearLayoutCompat
    private var txt_save_profile: AppCompatTextView? = null
    private var celebrityId: String? = null
    private var CelebrityAddedFlag: String? = null
    /**
     * Set to true once any header cell of an aspects table has text and never reset, so later
     * tables on this screen keep the value left by earlier ones.
     */
    private var allHeaderIsNotEmpty = false
    /**
     * Same as allHeaderIsNotEmpty, for the subheading row.
     */
    private var allSubHeaderIsNotEmpty = false
    /**
     * SubHeading array of the aspects table being built, or null when the reply has none; it
     * decides how many value cells each row gets.
     */
    private var subHeadingJson: JSONArray? = null
    /**
     * Index into charts of the north cell last tapped; selectAsc sets it and make_ascdent reads
     * it.
     */
    private var SelectedPosition = 0
    lateinit var ascendent_tick: AppCompatImageView
    lateinit var default_tick: AppCompatImageView
    /**
     * Chart type keys in display order; listdes holds the short code at the same index and
     * listadditional the keys that need the additional-chart purchase.
     */
    private var list: ArrayList<String>? = null
    private var listdes: ArrayList<String>? = null
    private var listadditional: ArrayList<String>? = null
    /**
     * Key of the chart type on screen, sent as ChartType. Add-ons apply only to "D1".
     */
    private var ChartType_3 = ""
    private var adpop: AdapterPopUp? = null
    /**
     * One of "north", "south" or "east".
     */
    private var ChartFlag = ""
    var ProfileId: String? = null
    /**
     * Cell maps of the chart on screen, rebuilt by bindChart or GetSyreRelData and redrawn by
     * updateChartViews; share-mode loads never touch it.
     */
    private val charts = ArrayList<HashMap<String, String>>()
    var profileName = ""
    /**
     * Location read only by the offline computation, where the !! in GetSyreRelData needs all
     * three to be non-null.
     */
    private var lat: String? = null
    private var lon: String? = null
    private var locationOffset: String? = null
    /**
     * The sign number chosen as ascendant, or null for the default.
     */
    private var Ascendant: String? = null
    /**
     * Display date followed by the time; offline it is also parsed back into calendar.
     */
    var dat = ""
    private var address = ""
    var chartflagView: AppCompatTextView? = null
    /**
     * Header-merge state for showAspectsTableAlert; as fields, these values carry over from one
     * table to the next.
     */
    private var prevHeader = ""
    private var prevCount = 1
    private var prevSubHeader = ""
    private var adapter: ChartFlagAdapter? = null
    private lateinit var layoutCurrentDasha: LinearLayoutCompat
    private lateinit var tvCurrentDashaValue: AppCompatTextView
    lateinit var tvNorth: AppCompatTextView
    lateinit var tvSouth: AppCompatTextView
    lateinit var tvEast: AppCompatTextView
    lateinit var layoutChart: LinearLayoutCompat
    private lateinit var layoutShareChartNorth: LinearLayoutCompat
    private lateinit var layoutShareChartSouth: LinearLayoutCompat
    private lateinit var layoutShareChartEast: LinearLayoutCompat
    var northChartName: AppCompatTextView? = null
    var southChartName: AppCompatTextView? = null
    var eastChartName: AppCompatTextView? = null
    lateinit var date: AppCompatTextView
    private var layoutScreenSnapNorthChart: LinearLayoutCompat? = null
    private var layoutScreenSnapSouthChart: LinearLayoutCompat? = null
    private var layoutScreenSnapEastChart: LinearLayoutCompat? = null
    /**
     * One entry per chart type, at the same index as list: ChartType, ChartId and Selected.
     */
    private val chartlist = ArrayList<HashMap<String, String>>()
    /**
     * Sent as "Y" or "N"; ShowSignNames keeps its "Y" here, while the other two follow their
     * switches.
     */
    private var ShowExactDegree = "Y"
    private var ShowSignNames = "Y"
    private var ShowHouseNumber = "Y"
    private var morePopup_view: View? = null
    private lateinit var lst: ListView
    lateinit var viewWrongChart: Button
    private var layoutToggleButtons: LinearLayoutCompat? = null
    private lateinit var wrong_content: AppCompatTextView
    /**
     * Add-on keys sent with D1 requests, changed only through toggleInput.
     */
    private val appendJsonInputs = ArrayList<AppendJsonInput>()
    /**
     * Screen width in pixels, or 0 if reading it failed; an aspects table with a single header
     * gets this width.
     */
    private var width = 0
    private lateinit var seekBar: SeekBar
    /**
     * From the IsFromPush extra; decides what back does.
     */
    private var isOpenedFromPush = false
    /**
     * Chart time of the offline computation, from the parsed birth date.
     */
    private val calendar = Calendar.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ProfileChartNewV1Binding.inflate(layoutInflater)
        setContentView(binding.root)
        findViewById<RelativeLayout?>(R.id.rlFloatingShortCut)?.gone()
        binding.back.setOnClickListener { onBackPressed() }

        try {
            val metrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(metrics)
            width = metrics.widthPixels
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            isOpenedFromPush = intent.getBooleanExtra("IsFromPush", false)
            ProfileId = intent.getStringExtra("ProfileId") ?: prefs.masterProfileId
            // Example: a Date extra of "Mar 05 1990, 07:30:00 AM" gives "Mon, Mar 05 1990, "
            // followed by what dateTimeFormatConversion makes of it with the chosen time format.
            if (intent.getStringExtra("Date") != null) {
                val formatter: DateFormat = NativeUtils.dateFormatter("MMM dd yyyy, hh:mm:ss a")
                val formatter1: DateFormat = NativeUtils.dateFormatter("EEE, MMM dd yyyy")
                dat = formatter1.format(formatter.parse(intent.getStringExtra("Date")!!)!!) + ", " +
                        NativeUtils.dateTimeFormatConversion("MMM dd yyyy, hh:mm:ss a", prefs.selectedTimeFormat, intent.getStringExtra("Date"))
            } else {
                // The master date of birth is read as "yyyy-MM-dd HH:mm:ss"; a parse failure
                // throws to the outer catch and skips everything after it in this block.
                val formatter: DateFormat = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss")
                val formatter1: DateFormat = NativeUtils.dateFormatter("EEE, MMM dd yyyy")
                dat = formatter1.format(formatter.parse(prefs.masterProfileDOB)!!) + ", " +
                        NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", prefs.selectedTimeFormat, prefs.masterProfileDOB)
            }
            celebrityId = intent.getStringExtra("CelebrityId")
            CelebrityAddedFlag = intent.getStringExtra("CelebrityAddedFlag")
            if (prefs.isAppInOfflineMode) {
                try {
                    // Parses only when the chosen time format gives "hh:mm:ss a"; otherwise the
                    // offline chart is computed for the current time.
                    calendar.time = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm:ss a").parse(dat)!!
                } catch (e: Exception) {
                    L.error(e)
                }
            }
            address = intent.getStringExtra("Address") ?: prefs.masterProfileLocationName
            // Any stored style other than north or south is treated as east.
            ChartFlag = if (NativeUtils.getNorthOrSouth().equals("north", ignoreCase = true)) {
                "north"
            } else if (NativeUtils.getNorthOrSouth().equals("south", ignoreCase = true)) {
                "south"
            } else {
                "east"
            }
            profileName = intent.getStringExtra("Name") ?: prefs.masterProfileName
            // The three location values come all from the extras or all from the master profile.
            if (intent.getStringExtra("lat") != null && intent.getStringExtra("lon") != null && intent.getStringExtra("locationOffset") != null) {
                lat = intent.getStringExtra("lat")
                lon = intent.getStringExtra("lon")
                locationOffset = intent.getStringExtra("locationOffset")
            } else {
                lat = prefs.masterProfileLatitude
                lon = prefs.masterProfileLongitude
                locationOffset = prefs.masterProfileLocationOffset
            }
            list = intent.getStringArrayListExtra("ChartTypes") ?: NativeUtils.getChartTypes(false)
            listdes = intent.getStringArrayListExtra("ChartTypesDes") ?: NativeUtils.getChartTypesDescriptions(false)
            listadditional = intent.getStringArrayListExtra("ChartTypesAdditional")
            if (listadditional == null) {
                // Offline the additional types are local; online they come from LoadMasterData.
                if (prefs.isAppInOfflineMode) {
                    listadditional = NativeUtils.getAddtionalChartTypes(false)
                } else {
                    listadditional = ArrayList()
                    // listadditional stays empty until LoadMasterData answers, so until then no
                    // type triggers the purchase check in selectChartType.
                    LoadMasterData().execute()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            findViewById<AppCompatTextView>(R.id.tv_header_planet).text = prefs.languagePrefs.str_planet
            findViewById<AppCompatTextView>(R.id.tv_header_nakshatra).text = prefs.languagePrefs.str_nakshatra
            findViewById<AppCompatTextView>(R.id.tv_header_pada).text = prefs.languagePrefs.str_pada
            findViewById<AppCompatTextView>(R.id.tv_header_rasi).text = prefs.languagePrefs.str_rasi
            findViewById<AppCompatTextView>(R.id.tv_b_f_d_point).text = prefs.languagePrefs.str_b_f_destiny_point_dp
            findViewById<AppCompatTextView>(R.id.tv_special_lagnas).text = prefs.languagePrefs.str_special_lagnas
            findViewById<AppCompatTextView>(R.id.tv_current_transit).text = prefs.languagePrefs.str_current_transit
            findViewById<AppCompatTextView>(R.id.title_ashtagavarga).text = prefs.languagePrefs.str_ashtakavarga
            findViewById<AppCompatButton>(R.id.btn_view).text = prefs.languagePrefs.str_view_here
            findViewById<AppCompatTextView>(R.id.tvCurrentDashaKey).text = prefs.languagePrefs.str_current_dasha
            findViewById<AppCompatTextView>(R.id.tvSaveChart).text = prefs.languagePrefs.str_save_chart
            findViewById<AppCompatTextView>(R.id.tv_tilte_jaimini_karakas).text = prefs.languagePrefs.str_add_on_title_jaimini_karakas
            findViewById<LinearLayoutCompat>(R.id.lay_zoom).visible()
            seekBar = findViewById(R.id.seekBar)
            // Progress p stores font size p + 10.
            seekBar.progress = prefs.chartFontSizeCustomize - 10
            seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    try {
                        // Redraws the cached charts; nothing is fetched.
                        prefs.chartFontSizeCustomize = progress + 10
                        updateChartViews()
                    } catch (e: Exception) {
                        L.error(e)
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {}

                override fun onStopTrackingTouch(seekBar: SeekBar) {}
            })

            layoutScreenSnapNorthChart = findViewById(R.id.layoutScreenSnapNorthChart)
            layoutShareChartNorth = findViewById(R.id.layoutShareChartNorth)
            layoutScreenSnapSouthChart = findViewById(R.id.layoutScreenSnapSouthChart)
            layoutShareChartSouth = findViewById(R.id.layoutShareChartSouth)
            layoutScreenSnapEastChart = findViewById(R.id.layoutScreenSnapEastChart)
            layoutShareChartEast = findViewById(R.id.layoutShareChartEast)

            txt_save_profile = findViewById(R.id.txt_save_profile)
            recyclerView_ChartFlags = findViewById(R.id.recycler_chartflag)
            txt_save_profile!!.text = prefs.languagePrefs.str_save_profile
            txt_save_profile!!.setOnClickListener { addCelebrityProfile(celebrityId) }
            // The save-profile action appears only when the extra is exactly "N".
            if (CelebrityAddedFlag == "N") txt_save_profile!!.visible() else txt_save_profile!!.gone()

            tvCurrentDashaValue = findViewById(R.id.tvCurrentDashaValue)
            layoutCurrentDasha = findViewById(R.id.layoutCurrentDasha)
            tvNorth = findViewById(R.id.tvNorth)
            tvSouth = findViewById(R.id.tvSouth)
            tvEast = findViewById(R.id.tvEast)
            layoutChart = findViewById(R.id.layoutChart)
            val name = findViewById<AppCompatTextView>(R.id.name)
            name.text = profileName
            northChartName = findViewById(R.id.northChartName)
            southChartName = findViewById(R.id.southChartName)
            eastChartName = findViewById(R.id.eastChartName)
            date = findViewById(R.id.date)
            val northChartDOB = findViewById<AppCompatTextView>(R.id.northChartDOB)
            val southChartDOB = findViewById<AppCompatTextView>(R.id.southChartDOB)
            val eastChartDOB = findViewById<AppCompatTextView>(R.id.eastChartDOB)
            // The date label and the north share label put " - " between date and place; the south
            // and east share labels use a space.
            date.text = "$dat - $address"
            northChartDOB.text = "$dat - $address"
            southChartDOB.text = "$dat $address"
            eastChartDOB.text = "$dat $address"
            chartflagView = findViewById(R.id.chartflag)
            val toggleArudhalagnas = findViewById<SwitchCompat>(R.id.toggleArudhalagnas)
            val toggleDestinyPoint = findViewById<SwitchCompat>(R.id.toggleDestinyPoint)
            val toggleCurrentTransitHouse = findViewById<SwitchCompat>(R.id.toggleCurrentTransitHouse)
            val toggleAshtakavarga = findViewById<SwitchCompat>(R.id.toggleAshtakavarga)
            val toggleJaiminiKarakas = findViewById<SwitchCompat>(R.id.toggleJaiminiKarakas)
            val toggleSpecialLagnas = findViewById<SwitchCompat>(R.id.toggleSpecialLagnas)
            val toggleExactDegree = findViewById<SwitchCompat>(R.id.toggleExactDegree)
            val toggleHouseNumber = findViewById<SwitchCompat>(R.id.toggleHouseNumber)
            viewWrongChart = findViewById(R.id.btn_view)
            layoutToggleButtons = findViewById(R.id.layoutToggleButtons)
            rlSimpleAspectsTable = findViewById(R.id.rlSimpleAspectsTable)
            txtAspectsTable = findViewById(R.id.txtAspectsTable)
            lay_wrong_content = findViewById(R.id.lay_wrong_content)
            add_content = findViewById(R.id.add_content)
            nak_container = findViewById(R.id.nak_container)
            ascdent_holder = findViewById(R.id.ascdent_holder)
            val make_ascdent = findViewById<AppCompatTextView>(R.id.make_ascdent)
            val make_default = findViewById<AppCompatTextView>(R.id.make_default)
            default_tick = findViewById(R.id.default_tick)
            ascendent_tick = findViewById(R.id.ascendent_tick)
            wrong_content = findViewById(R.id.wrong_content)

            // A paid add-on switch updates appendJsonInputs and reloads when owned; otherwise it
            // is turned back off and the purchase popup opens for its product.
            toggleArudhalagnas.setOnCheckedChangeListener { _, isChecked ->
                if (Pricing.getArudhaLagna()) {
                    toggleInput("ARUDHA_LAGNA", isChecked)
                    LoadData()
                } else {
                    toggleArudhalagnas.isChecked = false
                    openPurchase("1029")
                }
            }
            // One switch for badhaka, destiny point and fortune point: checking adds the owned
            // keys, unchecking removes all three.
            toggleDestinyPoint.setOnCheckedChangeListener { _, isChecked ->
                if (Pricing.getBadhaka() || Pricing.getDestinyPoint() || Pricing.getFortune()) {
                    if (!isChecked) {
                        toggleInput("BADHAKA_HOUSE", false)
                        toggleInput("DESTINY_POINT", false)
                        toggleInput("FORTUNE_POINT", false)
                    } else {
                        if (Pricing.getBadhaka()) toggleInput("BADHAKA_HOUSE", true)
                        if (Pricing.getDestinyPoint()) toggleInput("DESTINY_POINT", true)
                        if (Pricing.getFortune()) toggleInput("FORTUNE_POINT", true)
                    }
                    LoadData()
                } else {
                    toggleDestinyPoint.isChecked = false
                    val intent = Intent(this, NewInAppPopUp::class.java)
                    // The last putExtra wins.
                    if (!Pricing.getBadhaka()) intent.putExtra("productId", "1222")
                    if (!Pricing.getDestinyPoint()) {
                        intent.putExtra("productId", "1087")
                    } else if (!Pricing.getFortune()) {
                        intent.putExtra("productId", "1010")
                    }
                    startActivity(intent)
                }
            }
            toggleCurrentTransitHouse.setOnCheckedChangeListener { _, isChecked ->
                if (Pricing.getProfileCurrentTransit()) {
                    toggleInput("CURRENT_TRANSIT", isChecked)
                    LoadData()
                } else {
                    toggleCurrentTransitHouse.isChecked = false
                    openPurchase("1092")
                }
            }
            toggleAshtakavarga.setOnCheckedChangeListener { _, isChecked ->
                if (Pricing.getAshtakavarga()) {
                    toggleInput("ASHTAKAVARGA", isChecked)
                    LoadData()
                } else {
                    toggleAshtakavarga.isChecked = false
                    // Ashtakavarga goes to its own purchase screen with the Goto extra instead of
                    // openPurchase.
                    val intent = Intent(this, AshtagavargaNewPurchaseActivity::class.java)
                    intent.putExtra("Goto", "CANVAS_MODULE")
                    startActivity(intent)
                }
            }
            toggleJaiminiKarakas.setOnCheckedChangeListener { _, isChecked ->
                if (Pricing.getJaiminiKarakas()) {
                    toggleInput("JAIMINI_KARAKAS", isChecked)
                    LoadData()
                } else {
                    toggleJaiminiKarakas.isChecked = false
                    openPurchase("1227")
                }
            }
            // Special lagnas have no purchase check.
            toggleSpecialLagnas.setOnCheckedChangeListener { _, isChecked ->
                toggleInput("SPECIAL_LAGNAS", isChecked)
                LoadData()
            }
            toggleExactDegree.setOnCheckedChangeListener { _, isChecked ->
                ShowExactDegree = if (isChecked) "Y" else "N"
                // setSettingsDegree stores the exact degree choice before the reload reads
                // ShowExactDegree.
                setSettingsDegree(this, ShowExactDegree)
                LoadData()
            }
            toggleHouseNumber.setOnCheckedChangeListener { _, isChecked ->
                ShowHouseNumber = if (isChecked) "Y" else "N"
                // The house number setting is stored together with the current exact degree
                // choice.
                setSettingsHouseAndDegree(this, ShowHouseNumber, ShowExactDegree)
                LoadData()
            }
            // These run the listeners above, which store the settings and load before the first
            // style selection below.
            ShowHouseNumber = if (prefs.isShowHouseNumber) "Y" else "N"
            // A switch notifies its listener only when its checked state actually changes, so a
            // preference equal to the switch's current state stores and loads nothing here.
            toggleHouseNumber.isChecked = prefs.isShowHouseNumber
            ShowExactDegree = if (prefs.isShowExactDegree) "Y" else "N"
            toggleExactDegree.isChecked = prefs.isShowExactDegree

            // Each tap starts a new AspectstableTask for the current profile and chart type.
            txtAspectsTable.setOnClickListener { AspectstableTask().execute() }
            make_default.text = prefs.languagePrefs.str_default
            make_ascdent.text = prefs.languagePrefs.str_make_planet_as_a_ascendent
            findViewById<View>(R.id.close_asc).setOnClickListener { ascdent_holder.gone() }
            // Offline the local computation reads neither the add-ons nor the Show flags.
            if (prefs.isAppInOfflineMode) {
                layoutToggleButtons?.gone()
                findViewById<LinearLayoutCompat>(R.id.lay_sign_house_exact).gone()
            } else {
                layoutToggleButtons?.visible()
                findViewById<LinearLayoutCompat>(R.id.lay_sign_house_exact).visible()
            }
            make_default.setOnClickListener {
                try {
                    // A null Ascendant leaves the key out, which gives the default ascendant.
                    Ascendant = null
                    ascendent_tick.gone()
                    default_tick.visible()
                    ascdent_holder.gone()
                    LoadData()
                } catch (e: Exception) {
                    L.error(e)
                }
            }
            make_ascdent.setOnClickListener {
                try {
                    // SelectedPosition comes from the last tap on the north chart; an index past
                    // the end of charts throws before Ascendant is assigned and is only logged, so
                    // Ascendant keeps its old value.
                    Ascendant = charts[SelectedPosition]["SignNumber"]
                    ascendent_tick.visible()
                    default_tick.gone()
                    ascdent_holder.gone()
                    LoadData()
                } catch (e: Exception) {
                    L.error(e)
                }
            }
            // The popup content is inflated once and reused by every popup opened from
            // chartflagView.
            morePopup_view = layoutInflater.inflate(R.layout.profile_nak_charts_popup, null)
            lst = morePopup_view!!.findViewById(R.id.lst)
            // lst must already be found, since fillChartList sets its adapter; this call also sets
            // ChartType_3 to the first type.
            fillChartList()

            recyclerView_ChartFlags.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            // Tapping the type already on screen only logs and does not reload.
            adapter = ChartFlagAdapter(this, recyclerView_ChartFlags) { _, position ->
                if (ChartType_3 == list!![position]) {
                    L.m("Data", "Already loaded")
                } else {
                    selectChartType(position)
                }
            }
            recyclerView_ChartFlags.adapter = adapter
            recyclerView_ChartFlags.scrollToPosition(0)
            // Position 0 matches the "Selected" mark that fillChartList puts on the first entry.
            adapter!!.setData(chartlist, 0)

            chartflagView!!.setOnClickListener {
                try {
                    // Any popup still open is dismissed before a new one is anchored to the tapped
                    // view.
                    my_popup?.dismiss()
                    my_popup = CustomPopupAchorDown(it)
                    my_popup!!.setContentView(morePopup_view)
                    my_popup!!.showAt()
                } catch (e: Exception) {
                    L.error(e)
                }
            }
            lst.setOnItemClickListener { _, _, position, _ ->
                my_popup?.dismiss()
                selectChartType(position)
            }
            // A chart type asked for by the caller is shown first.
            val viewChartType = intent.getStringExtra("ViewChartType")
            // indexOf gives -1 for an unknown type. Example: with list ["D1", "D9"] and
            // ViewChartType "D9", requested is 1 and markSelected(1) marks it without the purchase
            // check of selectChartType; 0 and -1 both keep the first type.
            val requested = if (viewChartType != null) list?.indexOf(viewChartType) ?: -1 else -1
            if (requested > 0) {
                markSelected(requested)
            } else if (!list.isNullOrEmpty()) {
                ChartType_3 = list!![0]
            }
            // ChartFlag was already set from the same preference earlier in onCreate; the style
            // selection below sets it again and makes the first LoadData call.
            tvNorth.setOnClickListener { setNorthChartSelected() }
            tvSouth.setOnClickListener { setSouthChartSelected() }
            tvEast.setOnClickListener { setEastChartSelected() }

            // Selecting the initial style triggers the first load.
            if (NativeUtils.getNorthOrSouth().equals("north", ignoreCase = true)) {
                setNorthChartSelected()
            } else if (NativeUtils.getNorthOrSouth().equals("south", ignoreCase = true)) {
                setSouthChartSelected()
            } else {
                setEastChartSelected()
            }

            // Storage permission comes first; the callbacks then ask which style to save.
            findViewById<View>(R.id.tvSaveChart).setOnClickListener {
                // Android 13 and later take a separate permission path and callback.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    enableStoragePermissionAndroid13(ProfileChartChartCallbackTwo(this))
                } else {
                    enableStoragePermission(ProfileChartChartCallbackOne(this))
                }
            }

            name.setOnClickListener {
                // The selection listener gets the name label and the three share date labels to
                // update.
                ProfileSelectDialog.show(this, name, ProfileChartProfileSelectListener(this, name, northChartDOB, southChartDOB, eastChartDOB))
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * A link or push starts this screen on its own, so back rebuilds the task at DashBoard.
     */
    override fun onBackPressed() {
        // From a push, the dashboard is started in a fresh task first; the normal back handling
        // runs in both cases.
        if (isOpenedFromPush) {
            val intent = Intent(this, DashBoard::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
        }
        super.onBackPressed()
    }

    private fun openPurchase(productId: String) {
        val intent = Intent(this, NewInAppPopUp::class.java)
        intent.putExtra("productId", productId)
        startActivity(intent)
    }

    /**
     * Adds the add-on key when checked; removes its first entry when unchecked.
     */
    private fun toggleInput(key: String, isChecked: Boolean) {
        // Each check appends a new entry even when the key is already there, and each uncheck
        // removes just one, so a key stays in the request until it has been unchecked as often as
        // it was checked.
        if (isChecked) {
            appendJsonInputs.add(AppendJsonInput().apply { this.key = key })
        } else {
            appendJsonInputs.firstOrNull { it.key == key }?.let { appendJsonInputs.remove(it) }
        }
    }

    /**
     * Rebuilds chartlist from list and listdes with the first type selected.
     */
    private fun fillChartList() {
        // A null or empty list only shows a toast and leaves chartlist, ChartType_3 and the popup
        // adapter as they were; listdes must be at least as long as list, or the index throws.
        if (list != null && list!!.size != 0) {
            chartlist.clear()
            for (i in 0 until list!!.size) {
                if (i == 0) {
                    ChartType_3 = list!![0]
                    setChartNames(listdes!![i])
                }
                val map = HashMap<String, String>()
                map["ChartType"] = list!![i]
                map["ChartId"] = listdes!![i]
                map["Selected"] = if (i == 0) "Y" else "N"
                chartlist.add(map)
            }
            // Each rebuild makes a new popup adapter and sets it on lst.
            adpop = AdapterPopUp()
            lst.adapter = adpop
        } else {
            L.t(R.string.str_something_went_wrong)
        }
    }

    private fun setChartNames(shortCode: String) {
        chartflagView?.text = shortCode
        northChartName?.text = "$profileName - $shortCode"
        southChartName?.text = "$profileName - $shortCode"
        eastChartName?.text = "$profileName - $shortCode"
    }

    /**
     * An additional divisional chart needs its purchase; any other type is shown at once.
     */
    private fun selectChartType(position: Int) {
        // The purchase check runs before anything changes, so a refused type leaves the current
        // chart and selection untouched.
        if (listadditional!!.contains(list!![position]) && !Pricing.getAddtionalDivisionalChart()) {
            openPurchase("1340")
            return
        }
        markSelected(position)
        LoadData()
    }

    private fun markSelected(position: Int) {
        // Only marks the type and updates the labels and lists; whether to load is left to the
        // caller.
        ChartType_3 = list!![position]
        // The add-on switches apply only to D1.
        layoutToggleButtons?.visibility = if (ChartType_3 == "D1") View.VISIBLE else View.GONE
        // Afterwards exactly one chartlist entry is "Y": the one at position.
        for (i in chartlist.indices) chartlist[i]["Selected"] = if (i == position) "Y" else "N"
        setChartNames(listdes!![position])
        recyclerView_ChartFlags.scrollToPosition(position)
        adpop?.notifyDataSetChanged()
        adapter?.notifyDataSetChanged()
    }

    private fun setNorthChartSelected() {
        // Each style button sets ChartFlag and fetches again instead of only redrawing charts.
        ChartFlag = "north"
        LoadData()
    }

    private fun setSouthChartSelected() {
        ChartFlag = "south"
        LoadData()
    }

    private fun setEastChartSelected() {
        ChartFlag = "east"
        LoadData()
    }

    /**
     * Redraws the cached charts in the current style; any style other than north or east is
     * south.
     */
    private fun updateChartViews() {
        try {
            // Only the chosen view is drawn into layoutChart, replacing its previous content.
            if (ChartFlag == "north") loadNorthChart(charts)
            else if (ChartFlag == "east") loadEastChart(charts)
            else loadSouthChart(charts)
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * NorthFlag is "Y" only for the north style.
     */
    fun LoadData() {
        // Example: with ChartFlag "east" the call is LoadData(false, "N", ""); with "north" it
        // passes "Y".
        LoadData(false, if (ChartFlag.equals("south", true) || ChartFlag.equals("east", true)) "N" else "Y", "")
    }

    /**
     * With forShareImage the chart is drawn into the hidden share layouts and saved as
     * chartsTypes says: "N", "S", "E" or "NSE", or "B" for north and then the other two.
     */
    fun LoadData(forShareImage: Boolean, northFlag: String, chartsTypes: String) {
        // Every value is read from the screen state at call time, so that state must be set before
        // calling.
        val map = HashMap<String, String>()
        // Add-ons are sent only for D1, as [{"Key":"ARUDHA_LAGNA"},...].
        if (ChartType_3 == "D1") {
            map["AppendJsonInput"] = Gson().toJson(appendJsonInputs)
        }
        if (Ascendant != null) {
            map["Ascendant"] = Ascendant.toString()
        }
        map["ChartType"] = ChartType_3
        map["NorthFlag"] = northFlag
        map["ProfileId"] = ProfileId.toString()
        map["BadhakaFortunaFlag"] = "Y"
        map["ShowExactDegree"] = ShowExactDegree
        map["ShowSignNames"] = ShowSignNames
        map["ShowHouseNumber"] = ShowHouseNumber
        map["UpdatedVersionFlag"] = "AA"
        // Offline the map is built but not used; the local computation reads ChartType_3,
        // ChartFlag, calendar and the location fields instead, and saving and sharing are hidden.
        if (prefs.isAppInOfflineMode) {
            findViewById<View>(R.id.tvSaveChart).gone()
            findViewById<View>(R.id.tvShare).gone()
            // An AsyncTask can run only once, so each load makes a new task.
            GetSyreRelData().execute()
        } else if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(this)
            PostRetrofit.getService().callChart(PostRetrofit.fieldsWithPrimaryLocation(map))
                .enqueue(object : Callback<BaseModel<ChartModel>> {
                    // A failed request only logs; the last chart stays on screen.
                    override fun onFailure(call: Call<BaseModel<ChartModel>>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }

                    override fun onResponse(call: Call<BaseModel<ChartModel>>, response: Response<BaseModel<ChartModel>>) {
                        ProgressHUD.dismissHUD()
                        val body = response.body()
                        // Any other reply, including a SuccessFlag other than "Y" or missing
                        // details, is dropped without a message.
                        if (response.isSuccessful && body != null && body.successFlag == "Y" && body.details != null) {
                            try {
                                bindChart(body.details, forShareImage, northFlag, chartsTypes)
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                })
        } else {
            L.t(R.string.str_make_sure_device)
        }
    }

    /**
     * One cell map per house, in server order: SignNumber, Planets (house number and
     * "<value>CIRCLE" ashtakavarga first when shown), ShowBg, InnerPlanets, AscendentFlag and
     * LagnaFlag.
     */
    private fun cellsOf(details: ChartModel, northFlag: String, withAshtakavarga: Boolean): ArrayList<HashMap<String, String>> {
        // Example with house numbers shown: house 1, ashtakavarga "28" and planets ["Su", "",
        // "Mo"] give "1:28CIRCLE:Su:Mo", since empty planet entries are skipped.
        val cells = ArrayList<HashMap<String, String>>()
        for (chart in details.charts) {
            val map = HashMap<String, String>()
            // A null sign number throws, and the caller's catch then drops the whole reply.
            map["SignNumber"] = chart.signNumber!!.toString()
            val sb = StringBuilder()
            if (ShowHouseNumber == "Y") {
                sb.append(chart.houseNumber).append(":")
            }
            if (withAshtakavarga && !chart.ashtakavarga.isNullOrEmpty()) {
                sb.append(chart.ashtakavarga).append("CIRCLE").append(":")
            }
            val planets = chart.planets
            for (j in planets.indices) {
                if (planets[j].isNotEmpty()) {
                    sb.append(planets[j])
                    if (j != planets.size - 1) sb.append(":")
                }
            }
            map["Planets"] = sb.toString()
            map["ShowBg"] = if (chart.retroFlag == "Y") "RED" else "OPACITY"
            map["InnerPlanets"] = if (chart.innerPlanets.isNotEmpty()) chart.innerPlanets[0] else ""
            // AscendentFlag can be "Y" only in a non-north request, on the lagna house.
            map["AscendentFlag"] = if (northFlag == "N" && chart.lagnaFlag == "Y") "Y" else "N"
            map["LagnaFlag"] = chart.lagnaFlag ?: ""
            cells.add(map)
        }
        return cells
    }

    private fun bindChart(details: ChartModel, forShareImage: Boolean, northFlag: String, chartsTypes: String) {
        if (forShareImage) {
            // Share charts never show ashtakavarga and leave charts and the other sections as they
            // are.
            val cells = cellsOf(details, northFlag, false)
            if (northFlag == "N") {
                drawSouth(layoutShareChartSouth, cells)
                drawEast(layoutShareChartEast, cells)
            } else {
                drawNorth(layoutShareChartNorth, cells, null)
            }
            // The delay lets the share charts lay out before they are saved.
            if (chartsTypes == "N" || chartsTypes == "S" || chartsTypes == "E" || chartsTypes == "NSE") {
                Handler().postDelayed({ shareChart(chartsTypes) }, 500)
            } else if (chartsTypes == "B") {
                // Example for "B": LoadData(true, "Y", "B") draws north, then LoadData(true, "N",
                // "NSE") draws south and east, and 500 ms later all three are saved. Starting from
                // "N", south and east are drawn first and north second.
                LoadData(true, if (northFlag == "Y") "N" else "Y", "NSE")
            }
            return
        }
        // charts is replaced only on this full-screen path.
        charts.clear()
        charts.addAll(cellsOf(details, northFlag, true))
        updateChartViews()

        if (!details.currentDasha.isNullOrEmpty()) {
            layoutCurrentDasha.visible()
            tvCurrentDashaValue.text = details.currentDasha
        } else {
            layoutCurrentDasha.gone()
        }
        if (!details.simpletAspectFlag.isNullOrEmpty()) {
            rlSimpleAspectsTable.visible()
            txtAspectsTable.text = details.simpletAspectFlag
        } else {
            rlSimpleAspectsTable.gone()
        }

        val divisionalNakshatra = details.divisionalNakshatra
        // Shown to subscribers, and for the master profile to everyone.
        if (divisionalNakshatra.size > 0 && (Pricing.hasSubscription() || ProfileId.equals(prefs.masterProfileId, ignoreCase = true))) {
            nak_container!!.visible()
            add_content!!.removeAllViews()
            for (row in divisionalNakshatra) {
                try {
                    // The sign key is passed to the sign-name span in an ObjectRef holder.
                    val signKey = Ref.ObjectRef<String>()
                    signKey.element = row.signKey ?: ""
                    // A bad row is logged and skipped; the other rows are still added.
                    add_content!!.addView(nakshatraRow(row.planet, row.nakshatra, row.pada, row.sign ?: "", row.zodiacDegree, row.nakshatraId,
                        ProfileChartLoadDataSpan(signKey, row.sign ?: "", this)))
                } catch (e: Exception) {
                    L.error(e)
                }
            }
        } else {
            nak_container!!.gone()
        }

        if (!details.wrongChartTxt.isNullOrEmpty()) {
            lay_wrong_content.visible()
            wrong_content.text = details.wrongChartTxt
            // The listener is set again on every load, so it opens the link and title of the
            // current reply.
            viewWrongChart.setOnClickListener {
                val intent = Intent(this, WebPageActivity::class.java)
                intent.putExtra("Url", details.wrongChartLink)
                intent.putExtra("Title", details.wrongChartTxt)
                startActivity(intent)
            }
        } else {
            lay_wrong_content.gone()
        }
    }

    /**
     * One nakshatra table row. The sign name is a link to its sign details; the nakshatra opens its
     * details when online.
     */
    private fun nakshatraRow(planet: String?, nakshatraName: String?, padaText: String?, sign: String, zodiacDegree: String?,
                             nakshatraId: String?, signSpan: android.text.style.ClickableSpan): View {
        val childView = LayoutInflater.from(this).inflate(R.layout.divisonal_chart_child, null)
        val planets = childView.findViewById<AppCompatTextView>(R.id.planets)
        val nakshatra = childView.findViewById<AppCompatTextView>(R.id.nakshatra)
        val pada = childView.findViewById<AppCompatTextView>(R.id.pada)
        val rasi = childView.findViewById<AppCompatTextView>(R.id.rasi)
        planets.text = planet
        pada.text = padaText
        val spannable = SpannableString(sign + "\n" + zodiacDegree)
        // Only the sign name is a link. Example: sign "Aries" and degree "12.5" give "Aries\n12.5"
        // with the span over characters 0 to 5.
        spannable.setSpan(signSpan, 0, sign.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        rasi.text = spannable
        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        rasi.movementMethod = LinkMovementMethod.getInstance()
        rasi.highlightColor = getAttributeStyleColor(R.attr.appDarkTextColor)
        // The underline marks the nakshatra name as tappable.
        nakshatra.text = Html.fromHtml("<u>$nakshatraName</u>")
        nakshatra.setOnClickListener {
            if (NativeUtils.isDeveiceConnected()) {
                // A missing id is passed on as an empty string.
                openNakshatraDetails(nakshatraId ?: "")
            } else {
                L.t(R.string.str_make_sure_device)
            }
        }
        return childView
    }

    /**
     * Saves "E", "N", "S" or all three for "NSE"; any other value saves nothing.
     */
    private fun shareChart(chartsTypes: String) {
        try {
            if (chartsTypes == "N" || chartsTypes == "NSE") store(layoutScreenSnapNorthChart!!, "CI_NORTH_CHART", "Cosmic Insights - Birth - North Chart")
            if (chartsTypes == "S" || chartsTypes == "NSE") store(layoutScreenSnapSouthChart!!, "CI_SOUTH_CHART", "Cosmic Insights - Birth - South Chart")
            if (chartsTypes == "E" || chartsTypes == "NSE") store(layoutScreenSnapEastChart!!, "CI_EAST_CHART", "Cosmic Insights - Birth - East Chart")
            // The toast shows only for the four values that save something.
            if (chartsTypes == "N" || chartsTypes == "S" || chartsTypes == "E" || chartsTypes == "NSE") {
                L.t(prefs.languagePrefs.str_chart_saved)
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * On success the celebrity list is marked for refresh and the save action hidden.
     */
    private fun addCelebrityProfile(celebrityId: String?) {
        // Offline nothing happens and no message is shown; a failed request only dismisses the
        // progress indicator.
        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(this)
            GetRetrofit.getServiceWithoutLocation().callAddCelebrity(celebrityId)
                .enqueue(object : Callback<BaseModel<*>?> {
                    override fun onFailure(call: Call<BaseModel<*>?>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                    }

                    override fun onResponse(call: Call<BaseModel<*>?>, response: Response<BaseModel<*>?>) {
                        ProgressHUD.dismissHUD()
                        val body = response.body()
                        if (response.isSuccessful && body != null && body.successFlag == "Y") {
                            // Marks the celebrity list for reload; the message joins the profile
                            // name and the localized text with no separator added.
                            CelebrityProfileListActivity.isRefresh = true
                            L.t(profileName + prefs.languagePrefs.str_celebrity_saved_message)
                            txt_save_profile!!.gone()
                        }
                    }
                })
        }
    }

    /**
     * Background of a cell: lagna, then retro, then any planets, then none.
     */
    private fun backgroundOf(cell: HashMap<String, String>): Int = when {
        // Example: a lagna cell that is also retro gets BLUE_BG, because the first matching case
        // wins.
        cell["LagnaFlag"] == "Y" -> BLUE_BG
        cell["ShowBg"] == "RED" -> 2
        // Every cell built by cellsOf or GetSyreRelData carries a Planets entry, which this !!
        // needs.
        cell["Planets"]!!.isNotEmpty() -> OPCITY_BG
        else -> NO_BG
    }

    private fun drawSouth(container: LinearLayoutCompat, cells: ArrayList<HashMap<String, String>>) {
        container.removeAllViews()
        val view = SouthChartView(this, container)
        for (i in cells.indices) {
            // i + 1 is the 1-based cell number, in the order the cells were built.
            view.update(cells[i]["SignNumber"]!!.toInt(), cells[i]["Planets"], backgroundOf(cells[i]), i + 1, cells[i]["LagnaFlag"], prefs.chartFontSizeCustomize)
        }
    }

    private fun drawEast(container: LinearLayoutCompat, cells: ArrayList<HashMap<String, String>>) {
        container.removeAllViews()
        val view = EastChartView(this, container)
        for (i in cells.indices) {
            view.update(cells[i]["SignNumber"]!!.toInt(), cells[i]["Planets"], backgroundOf(cells[i]), i + 1, cells[i]["LagnaFlag"], prefs.chartFontSizeCustomize)
        }
    }

    private fun drawNorth(container: LinearLayoutCompat, cells: ArrayList<HashMap<String, String>>, selector: NorthChartView.IChartItemSelector?) {
        container.removeAllViews()
        // Only the main north chart passes a selector; share drawing passes null and uses the
        // constructor without one.
        val view = if (selector != null) NorthChartView(this, container, selector) else NorthChartView(this as BaseActivity, container)
        for (i in cells.indices) {
            // Unlike the south and east views, the north update takes no LagnaFlag argument.
            view.update(cells[i]["SignNumber"]!!.toInt(), cells[i]["Planets"], backgroundOf(cells[i]), i + 1, prefs.chartFontSizeCustomize)
        }
    }

    private fun loadSouthChart(charts: ArrayList<HashMap<String, String>>) {
        setSouthUpdated(tvNorth, tvSouth, tvEast)
        drawSouth(layoutChart, charts)
    }

    private fun loadEastChart(charts: ArrayList<HashMap<String, String>>) {
        setEast(tvNorth, tvSouth, tvEast)
        drawEast(layoutChart, charts)
    }

    /**
     * Only the north chart reports taps, which open the ascendant picker.
     */
    private fun loadNorthChart(charts: ArrayList<HashMap<String, String>>) {
        setNorthUpdated(tvNorth, tvSouth, tvEast)
        drawNorth(layoutChart, charts, getNorthCallback())
    }

    fun getNorthCallback(): NorthChartView.IChartItemSelector {
        return object : NorthChartView.IChartItemSelector {
            /**
             * pos is the 1-based cell number, so pos - 1 indexes charts.
             */
            override fun selectAsc(name: String, signNumber: String, pos: Int) {
                try {
                    ascdent_holder.visible()
                    // Example: a tap on cell 4 sets SelectedPosition to 3.
                    SelectedPosition = pos - 1
                    // The tick shows whether the tapped house is already the lagna.
                    if (charts[SelectedPosition]["LagnaFlag"] == "Y") {
                        ascendent_tick.visible()
                        default_tick.gone()
                    } else {
                        ascendent_tick.gone()
                        default_tick.visible()
                    }
                } catch (e: Exception) {
                    L.error(e)
                }
            }
        }
    }

    /**
     * Expects {SuccessFlag, Details: {Title, Header[], Items[], SubHeading[]?, ButtonSection?:
     * {Title, InnerItems[{Name, DeepLink}]}}}; each Items object holds Column1..ColumnN.
     */
    private fun showAspectsTableAlert(response: String?) {
        val view: View
        val lay_vertical_container: LinearLayoutCompat
        val llButtonContainer: LinearLayoutCompat
        val tvTitle: AppCompatTextView
        val imgClose: AppCompatImageView
        val alertNegButton: AppCompatTextView
        // If any of these views is missing from the layout, no dialog is shown at all.
        try {
            view = LayoutInflater.from(this).inflate(R.layout.alert_aspects_table, null, false)
            lay_vertical_container = view.findViewById(R.id.lay_vertical_container)
            llButtonContainer = view.findViewById(R.id.llButtonContainer)
            tvTitle = view.findViewById(R.id.alertTitle)
            imgClose = view.findViewById(R.id.img_close)
            alertNegButton = view.findViewById(R.id.txtButtonTitle)
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        try {
            // A parse failure is printed and the table stays as far as it was built, but the
            // dialog below is still shown.
            val mJsonResponse = JSONObject(response!!)
            if (mJsonResponse.getString("SuccessFlag") == "Y") {
                val mSignUpDetails = mJsonResponse.getJSONObject("Details")
                val arrItemss = mSignUpDetails.getJSONArray("Items")
                val mulHeader = mSignUpDetails.getJSONArray("Header")
                // ButtonSection is optional; each inner item becomes a button that opens its
                // DeepLink for this profile.
                if (mSignUpDetails.has("ButtonSection")) {
                    val mButtonSection = mSignUpDetails.getJSONObject("ButtonSection")
                    val mButtonArr = mButtonSection.getJSONArray("InnerItems")
                    alertNegButton.text = mButtonSection.getString("Title")
                    for (j in 0 until mButtonArr.length()) {
                        val layout_button = llButtonContainer.inflate(R.layout.layout_button)
                        val btnView = layout_button.findViewById<View>(R.id.AspectButton) as AppCompatTextView
                        btnView.text = mButtonArr.getJSONObject(j).getString("Name")
                        btnView.setOnClickListener {
                            navigatePage(this, mButtonArr.getJSONObject(j).getString("DeepLink"), "", ProfileId, profileName, false)
                        }
                        llButtonContainer.addView(layout_button)
                    }
                }
                tvTitle.text = mSignUpDetails.getString("Title")
                subHeadingJson = if (mSignUpDetails.has("SubHeading")) mSignUpDetails.getJSONArray("SubHeading") else null
                // Header row; a header equal to the one before it is merged into one wider cell.
                var layout_multi_header = lay_vertical_container.inflate(R.layout.layout_jyotish_list_horizontal).findViewById<View>(R.id.lay_horizontal_container) as LinearLayoutCompat
                val lay_subheader_horizontal_container = lay_vertical_container.inflate(R.layout.layout_jyotish_list_horizontal).findViewById<View>(R.id.lay_horizontal_container) as LinearLayoutCompat
                for (child in 0 until mulHeader.length()) {
                    val header = mulHeader.get(child).toString()
                    val item_view = layout_multi_header.inflate(R.layout.item_jyothish_list_detail)
                    val tvItem = item_view.findViewById<AppCompatTextView>(R.id.txt_item)
                    // A single header spans the screen width measured in onCreate.
                    if (mulHeader.length() == 1) {
                        val layoutParams = tvItem.layoutParams as LinearLayoutCompat.LayoutParams
                        layoutParams.width = width
                        tvItem.layoutParams = layoutParams
                    }
                    if (header.isNotEmpty()) allHeaderIsNotEmpty = true
                    tvItem.text = header
                    tvItem.setBackgroundColor(getAttributeColor(R.attr.appBackgroundColor_10))
                    tvItem.setTextColor(getAttributeColor(R.attr.appThemeTextColor))
                    // Example: headers ["A", "B", "B"]. At the second "B", prevCount becomes 2,
                    // the first "B" cell is removed and the new cell is inserted at its index with
                    // width prevCount * 394, so the row holds "A" and one merged "B". The child >
                    // 0 check keeps a table's first header from merging with the last header of an
                    // earlier table.
                    if (prevHeader == header && child > 0) {
                        prevCount++
                        for (i in 0 until layout_multi_header.childCount) {
                            val linearLayout = layout_multi_header.getChildAt(i) as LinearLayoutCompat
                            val same = (0 until linearLayout.childCount).any {
                                val v = linearLayout.getChildAt(it)
                                v is AppCompatTextView && v.text == header
                            }
                            if (same) {
                                layout_multi_header.removeViewInLayout(linearLayout)
                                val mergedWidth = prevCount * 394
                                val params = LinearLayoutCompat.LayoutParams(mergedWidth, LinearLayoutCompat.LayoutParams.MATCH_PARENT)
                                params.gravity = Gravity.CENTER_HORIZONTAL
                                tvItem.layoutParams = params
                                layout_multi_header.addView(item_view, i)
                                break
                            }
                        }
                    } else {
                        // A different header restarts the merge count.
                        prevCount = 1
                        layout_multi_header.addView(item_view)
                    }
                    prevHeader = header
                    item_view.findViewById<AppCompatTextView>(R.id.txt_title).gone()
                }
                lay_vertical_container.addView(layout_multi_header)
                // If no header seen so far had text, the header row stays in place but empty.
                if (!allHeaderIsNotEmpty) layout_multi_header.removeAllViews()
                // Value rows have one cell per subheading when there are subheadings, else one per
                // header; keys are "Column1".."ColumnN".
                val columns: Int
                if (subHeadingJson != null) {
                    for (sub_child in 0 until subHeadingJson!!.length()) {
                        val item_view = lay_subheader_horizontal_container.inflate(R.layout.item_jyothish_list_detail)
                        val tvItem = item_view.findViewById<AppCompatTextView>(R.id.txt_item)
                        val sub = subHeadingJson!!.get(sub_child).toString()
                        if (sub.isNotEmpty()) allSubHeaderIsNotEmpty = true
                        // A repeated subheading leaves its cell blank.
                        if (prevSubHeader != sub) {
                            tvItem.text = sub
                            tvItem.setBackgroundColor(getAttributeColor(R.attr.appBackgroundColor_10))
                            tvItem.setTextColor(getAttributeColor(R.attr.appThemeTextColor))
                            prevSubHeader = sub
                        }
                        item_view.findViewById<AppCompatTextView>(R.id.txt_title).gone()
                        lay_subheader_horizontal_container.addView(item_view)
                    }
                    lay_vertical_container.addView(lay_subheader_horizontal_container)
                    if (!allSubHeaderIsNotEmpty) lay_subheader_horizontal_container.removeAllViews()
                    // Example: three subheadings give three value cells per row, Column1 to
                    // Column3, whatever the header count.
                    columns = subHeadingJson!!.length()
                } else {
                    columns = mulHeader.length()
                }
                for (row in 0 until arrItemss.length()) {
                    layout_multi_header = lay_vertical_container.inflate(R.layout.layout_jyotish_list_horizontal).findViewById<View>(R.id.lay_horizontal_container) as LinearLayoutCompat
                    for (column in 0 until columns) {
                        val item_view = layout_multi_header.inflate(R.layout.item_jyothish_list_detail)
                        val tvItem = item_view.findViewById<AppCompatTextView>(R.id.txt_item)
                        // Rows under subheadings are transparent; rows under headers alone get the
                        // rounded background.
                        if (subHeadingJson != null) tvItem.setBackgroundColor(Color.TRANSPARENT)
                        else tvItem.setBackgroundResource(R.drawable.tv_bg_with_corner)
                        tvItem.setTextColor(getAttributeColor(R.attr.appDarkTextColor))
                        // A row without a ColumnN key throws, which ends the table at that point.
                        tvItem.text = arrItemss.getJSONObject(row).getString("Column${column + 1}")
                        layout_multi_header.addView(item_view)
                        item_view.findViewById<AppCompatTextView>(R.id.txt_title).gone()
                    }
                    lay_vertical_container.addView(layout_multi_header)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            // The dialog can be cancelled, and the close image cancels it.
            val alert = AlertDialog.Builder(this).setCancelable(true).setView(view).create()
            alert.show()
            imgClose.setOnClickListener { alert.cancel() }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Chart-type popup rows: ChartId with a tick on the selected one.
     */
    inner class AdapterPopUp : BaseAdapter() {
        /**
         * Counts and rows come straight from chartlist, so notifyDataSetChanged must follow any
         * change to it.
         */
        override fun getCount(): Int = chartlist.size

        override fun getItem(i: Int): Any = chartlist[i]

        override fun getItemId(i: Int): Long = i.toLong()

        override fun getView(i: Int, view: View?, viewGroup: ViewGroup): View {
            // Recycled rows are reused and fully rebound.
            val vi = view ?: layoutInflater.inflate(R.layout.profile_nak_charts_popup_row, null)
            vi.findViewById<TextView>(R.id.value).text = chartlist[i]["ChartId"]
            vi.findViewById<ImageView>(R.id.tick).visibility = if (chartlist[i]["Selected"] == "Y") View.VISIBLE else View.GONE
            return vi
        }
    }

    /**
     * Fetches the chart types (Key, ShortCode, AdditionalChartFlag) and selects the first again.
     */
    private inner class LoadMasterData : AsyncTask<String, Void, Boolean>() {
        private var dataregResponse: String? = ""

        override fun doInBackground(vararg params: String): Boolean {
            return try {
                val map = HashMap<String, String>()
                map["UserToken"] = NativeUtils.getUserToken()
                map["UpdatedVersionFlag"] = "V"
                dataregResponse = PostHelper().performPostCall("https://api.example/v5/public/profile/getmasterprofiledetails", map, this@ProfileChart)
                // A cancelled task or a null reply gives false, and onPostExecute then does
                // nothing.
                !isCancelled && dataregResponse != null
            } catch (e: Exception) {
                L.error(e)
                false
            }
        }

        override fun onPostExecute(result: Boolean) {
            if (!result || dataregResponse.isNullOrEmpty()) return
            try {
                val mJsonResponse = JSONObject(dataregResponse!!)
                if (mJsonResponse.getString("SuccessFlag") == "Y") {
                    val arr = mJsonResponse.getJSONObject("Details").getJSONArray("ChartDropSectionAlone")
                    // The lists are cleared and refilled in place, so the rest of the screen keeps
                    // using the same objects.
                    list!!.clear()
                    listdes!!.clear()
                    listadditional!!.clear()
                    for (i in 0 until arr.length()) {
                        list!!.add(arr.getJSONObject(i).getString("Key"))
                        listdes!!.add(arr.getJSONObject(i).getString("ShortCode"))
                        if (arr.getJSONObject(i).getString("AdditionalChartFlag").equals("Y", ignoreCase = true)) {
                            // Only keys whose flag is "Y", in any letter case, need the
                            // additional-chart purchase.
                            listadditional!!.add(arr.getJSONObject(i).getString("Key"))
                        }
                    }
                    // fillChartList selects the first type again and sets ChartType_3 to it, but
                    // no reload is started here.
                    fillChartList()
                    adapter!!.setData(chartlist, 0)
                    adpop?.notifyDataSetChanged()
                    adapter!!.notifyDataSetChanged()
                }
            } catch (e: Exception) {
                L.error(e)
            }
        }
    }

    /**
     * Offline chart, computed on the device with the same cell keys as the online path.
     */
    private inner class GetSyreRelData : AsyncTask<Void, Void, Models.DetailsModel>() {
        /**
         * Reads calendar.time and the location fields as they are when the task runs.
         */
        override fun doInBackground(vararg voids: Void): Models.DetailsModel {
            // East is computed as south.
            return BirthChartHelper().getChart(false, false, false, true, true, SyreRel.AscendantPlanet.Ascendant, ChartType_3,
                if (ChartFlag == "north") SyreRel.ChartType.NORTH else SyreRel.ChartType.SOUTH,
                NativeUtils.getOuterPlanets(), NativeUtils.getTrueNode(), calendar.time, lat!!, lon!!, locationOffset!!)
        }

        override fun onPostExecute(detailsModel: Models.DetailsModel) {
            try {
                charts.clear()
                // The nakshatra section is hidden and cleared first, so it stays empty unless the
                // subscription check below passes.
                nak_container!!.gone()
                add_content!!.removeAllViews()
                for (chart in detailsModel.charts) {
                    val map = HashMap<String, String>()
                    map["SignNumber"] = chart.signNumber.toString()
                    val sb = StringBuilder()
                    // Offline cells never carry a house number, and colons go only between
                    // non-empty planets. Example: ashtakavarga "30" and planets ["", "Su", "Mo"]
                    // give "30CIRCLE:Su:Mo".
                    if (chart.ashtakavarga.isNotEmpty()) {
                        sb.append(chart.ashtakavarga).append("CIRCLE").append(":")
                    }
                    val planetsStart = sb.length
                    for (a in chart.planets.indices) {
                        if (chart.planets[a].isNotEmpty()) {
                            if (sb.length > planetsStart) sb.append(":")
                            sb.append(chart.planets[a])
                        }
                    }
                    map["Planets"] = sb.toString()
                    map["ShowBg"] = if (chart.retroFlag == "Y") "RED" else "OPACITY"
                    map["InnerPlanets"] = if (chart.innerPlanets.isNotEmpty()) chart.innerPlanets[0] else ""
                    // Offline, AscendentFlag is "Y" only for the south style on the lagna house.
                    map["AscendentFlag"] = if (ChartFlag == "south" && chart.lagnaFlag == "Y") "Y" else "N"
                    map["LagnaFlag"] = chart.lagnaFlag
                    charts.add(map)
                }
                updateChartViews()
                val rows = detailsModel.divisionalNakshatra
                // Offline rows need a subscription; the master profile gets no exception here.
                if (Pricing.hasSubscription() && rows.isNotEmpty()) {
                    nak_container!!.visible()
                    for (row in rows) {
                        try {
                            val signKey = Ref.ObjectRef<String>()
                            signKey.element = ""
                            // Offline rows use ProfileChartFirstTableSpan with an empty sign key.
                            add_content!!.addView(nakshatraRow(row.planet, row.nakshatra, row.pada, row.sign, row.zodiacDegree, row.nakshatraId,
                                ProfileChartFirstTableSpan(signKey, row.sign, this@ProfileChart)))
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }
                }
            } catch (e: Exception) {
                L.error(e)
            }
        }
    }

    /**
     * Loads the simple aspects table for the profile and chart type.
     */
    private inner class AspectstableTask : AsyncTask<Void, Void, Boolean>() {
        private var regResponse: String? = ""

        override fun onPreExecute() {
            ProgressHUD.show(this@ProfileChart)
        }

        override fun doInBackground(vararg params: Void?): Boolean {
            return try {
                val map = HashMap<String, String>()
                // A null ProfileId throws here and ends the task with false.
                map["ProfileId"] = ProfileId!!
                map["UserToken"] = NativeUtils.getUserToken()
                map["ChartType"] = ChartType_3
                regResponse = PostHelper().performPostCall("https://api.example/v5/public/aspects/getsimpleaspectstable", map, this@ProfileChart)
                // True even when the reply is null; onPostExecute checks for that.
                !isCancelled
            } catch (e: Exception) {
                L.error(e)
                false
            }
        }

        override fun onPostExecute(result: Boolean) {
            ProgressHUD.dismissHUD()
            // The progress indicator is dismissed for every result; only a non-empty reply opens
            // the table.
            if (result && !regResponse.isNullOrEmpty()) {
                showAspectsTableAlert(regResponse)
            }
        }
    }

    /**
     * One add-on entry; Gson writes key as "Key".
     */
    private inner class AppendJsonInput {
        @Expose
        @SerializedName("Key")
        var key: String? = null
    }

    companion object {
        /**
         * Background codes that backgroundOf passes to the chart views.
         */
        private const val NO_BG = 0
        private const val OPCITY_BG = 2
        private const val BLUE_BG = 3
    }
}
