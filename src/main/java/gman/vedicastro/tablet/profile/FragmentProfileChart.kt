/*
 * Shows one profile's birth chart in north, south or east style, with a chart-type strip and
 * popup, paid add-on switches, an ascendant override and an aspects table dialog. onCreateView
 * reads the profile from arguments or falls back to the master profile in prefs, binds views and
 * listeners, and then picks the starting style, which makes the first LoadData call. LoadData
 * builds request fields from shared state (ChartType_3, appendJsonInputs, Ascendant and the
 * display flags). Online it posts them; offline it starts GetSyreRelData, which fills charts and
 * redraws through updateChartViews and the load*Chart methods. chartlist backs both the
 * ChartFlagAdapter strip and the AdapterPopUp list, and LoadMasterData can replace the chart-type
 * lists after the screen is built.
 */
package gman.vedicastro.tablet.profile

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.AsyncTask
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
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

import com.syrerel.helpers.BirthChartHelper
import com.syrerel.helpers.SyreRel
import com.syrerel.models.Models
import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import gman.vedicastro.R
import gman.vedicastro.activity.CelebrityProfileListActivity
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.chartUtils.BirthChartView
import gman.vedicastro.chartUtils.EastChartView
import gman.vedicastro.chartUtils.NorthChartView
import gman.vedicastro.chartUtils.SouthChartView
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.horizontal_picker.ChartFlagAdapter
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.profile.AshtagavargaNewPurchaseActivity
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.CustomPopupAchorDown
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PostHelper
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.visible
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.store
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.navigatePage
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.setSettingsDegree
import gman.vedicastro.utils.setSettingsHouseAndDegree

import java.text.DateFormat
import java.util.Calendar

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Fragment for the chart screen. Most behaviour passes through fields shared by listeners, async
 * tasks and LoadData, so a change made in one handler alters what the next request or redraw sees.
 */
class FragmentProfileChart : BaseFragment() {

    lateinit var txtAspectsTable: AppCompatTextView
    lateinit var rlSimpleAspectsTable: LinearLayoutCompat
    var nak_container: LinearLayoutCompat? = null
    internal lateinit var recyclerView_ChartFlags: RecyclerView
    private var inflater: LayoutInflater? = null
    lateinit var lay_wrong_content: RelativeLayout
    private var tv_tilte_jaimini_karakas: AppCompatTextView? = null
    var add_content: LinearLayoutCompat? = null
    private var my_popup: CustomPopupAchorDown? = null
    private var typeface: Typeface? = null
    lateinit var ascdent_holder: LinearLayoutCompat
    private var txt_save_profile: AppCompatTextView? = null
    private var celebrityId: String? = null
    private var CelebrityAddedFlag: String? = null
    /**
     * Set true by showAspectsTableAlert when any header cell has text. It is a field that the
     * method sets but never resets, so once one table had a non-empty header it stays true for
     * later tables shown by this fragment.
     */
    private var allHeaderIsNotEmpty = false
    /**
     * Same rule as allHeaderIsNotEmpty, applied to the sub-header row of the aspects table.
     */
    private var allSubHeaderIsNotEmpty = false
    /**
     * Holds the aspects reply's SubHeading array when present. While it is non-null, value rows
     * get one cell per sub-heading instead of one per header.
     */
    private var subHeadingJson: JSONArray? = null
    private var make_ascdent: AppCompatTextView? = null
    private var make_default: AppCompatTextView? = null
    /**
     * Zero-based index into charts of the last tapped chart cell. The chart views report a 1-based
     * pos, and the tap handlers subtract one before storing it; make_ascdent reads it.
     */
    private var SelectedPosition = 0
    lateinit var lay_sign_house_exact: LinearLayoutCompat
    lateinit var ascendent_tick: AppCompatImageView
    lateinit var default_tick: AppCompatImageView
    /**
     * Chart-type keys. listdes holds the label at the same index and listadditional the keys that
     * need the additional divisional chart purchase. Click handlers index list and listdes with
     * one position, so the two must stay the same length.
     */
    private var list: ArrayList<String>? = null
    private var listdes: ArrayList<String>? = null
    private var listadditional: ArrayList<String>? = null
    /**
     * Key of the chart type currently requested. LoadData and AspectstableTask send it as
     * ChartType, and only the value "D1" makes LoadData attach the add-on inputs.
     */
    private var ChartType_3 = ""
    private var adpop: AdapterPopUp? = null
    /**
     * One of "north", "south" or "east". It picks the load*Chart method used to draw and the
     * NorthFlag value LoadData sends.
     */
    var ChartFlag = ""
    lateinit var inflateView: View
    var ProfileId: String? = null
    /**
     * One map per chart cell with keys such as SignNumber, Planets, LagnaFlag and ShowBg.
     * GetSyreRelData fills it; the load*Chart methods, the seek bar and the tap callbacks read it.
     */
    val charts = ArrayList<HashMap<String, String>>()
    var profileName = ""
    var lat: String? = null
    var lon: String? = null
    var locationOffset: String? = null
    /**
     * SignNumber picked through make_ascdent. While it is non-null, LoadData sends it as
     * Ascendant; make_default sets it back to null.
     */
    private var Ascendant: String? = null
    /**
     * Display date, "EEE, MMM dd yyyy" followed by the time in the user's format. It is built in
     * onCreateView or on profile switch, and offline it is parsed back into calendar.
     */
    private var dat = ""
    private var address = ""
    var chartflagView: AppCompatTextView? = null
    /**
     * prevHeader, prevCount and prevSubHeader are merge state for showAspectsTableAlert. They live
     * on the fragment, so they carry over from one shown table to the next.
     */
    private var prevHeader = ""
    private var prevCount = 1
    private var prevSubHeader = ""
    private var adapter: ChartFlagAdapter? = null
    lateinit var layoutCurrentDasha: LinearLayoutCompat
    lateinit var tvCurrentDashaValue: AppCompatTextView
    lateinit var tvNorth: AppCompatTextView
    lateinit var tvSouth: AppCompatTextView
    lateinit var tvEast: AppCompatTextView
    lateinit var layoutChart: LinearLayoutCompat
    lateinit var layoutShareChartNorth: LinearLayoutCompat
    lateinit var layoutShareChartSouth: LinearLayoutCompat
    lateinit var layoutShareChartEast: LinearLayoutCompat
    var northChartName: AppCompatTextView? = null
    var southChartName: AppCompatTextView? = null
    var eastChartName: AppCompatTextView? = null
    lateinit var date: AppCompatTextView
    private var layoutScreenSnapNorthChart: LinearLayoutCompat? = null
    private var layoutScreenSnapSouthChart: LinearLayoutCompat? = null
    private var layoutScreenSnapEastChart: LinearLayoutCompat? = null
    /**
     * Entries with ChartType, ChartId (the label) and Selected set to "Y" or "N". The strip and
     * the popup list both read it, so a selection change writes the flags here and then notifies
     * both adapters.
     */
    private val chartlist = ArrayList<HashMap<String, String>>()
    /**
     * Display flags sent to the server as "Y" or "N". ShowExactDegree and ShowHouseNumber are
     * synced from prefs in onCreateView.
     */
    private var ShowExactDegree = "Y"
    private var ShowSignNames = "Y"
    var ShowHouseNumber = "Y"
    private var morePopup_view: View? = null
    private lateinit var lst: ListView
    lateinit var viewWrongChart: Button
    var birthChartView: BirthChartView? = null
    private var layoutToggleButtons: LinearLayoutCompat? = null
    lateinit var wrong_content: AppCompatTextView
    /**
     * Add-on keys toggled by the switches. A switch adds an entry when checked and removes the
     * first matching entry when unchecked. LoadData serializes the list only for the D1 chart
     * type.
     */
    private val appendJsonInputs = ArrayList<AppendJsonInput>()
    /**
     * Screen width in pixels, used when an aspects table has a single header. It stays 0 if
     * reading the display metrics fails.
     */
    private var width = 0
    private lateinit var seekBar: SeekBar
    private var isOpenedFromPush = false
    /**
     * Birth instant for offline calculation. It starts as the time of creation and is replaced
     * only when onCreateView parses dat successfully in offline mode.
     */
    val calendar = Calendar.getInstance()

    /**
     * Splits a colon-joined planet string into one styled text view per token and adds each to
     * txtView. dropLastWhile removes only trailing empty tokens, so "Su:MaR:Asc:" yields Su, MaR
     * and Asc, but an empty token in the middle still becomes an empty view.
     */
    private fun setTextSizeAndText(txtView: LinearLayout?, txt: String) {

        val list: List<String> = txt.split(Regex(":"))
        val list1: List<String> = list.dropLastWhile { it.isEmpty() }

        for (planet in list1.toTypedArray()) {

            val txtPlanet = AppCompatTextView(mActivity as Context)
            txtPlanet.text = planet
            mBaseActivity!!.setChartTextSize(txtPlanet, prefs.tempFontSize)
            txtPlanet.typeface = typeface


            // The ending check comes first, so a token that ends in R gets the first fixed colour
            // even when it starts with Asc. Other tokens starting with Asc get the second fixed
            // colour, and all the rest are white.
            if (planet.endsWith("R")) {
                txtPlanet.setTextColor(Color.parseColor("#ff5151"))

            } else if (planet.startsWith("Asc")) {

                txtPlanet.setTextColor(Color.parseColor("#00deff"))

            } else {

                txtPlanet.setTextColor(Color.WHITE)

            }

            txtView!!.addView(txtPlanet)

        }

    }

    /**
     * Inflates the chart layout and reads profile and chart-type inputs, using pref fallbacks
     * where arguments are missing. It then binds every view and listener and selects the starting
     * style, which triggers the first LoadData. Listeners are attached before the switch states
     * are synced from prefs, so those syncs can already reload.
     */
    override fun onCreateView(inf: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        inflateView = inf.inflate(R.layout.profile_chart_new_v1, container, false)

        inflateView.findViewById<RelativeLayout>(R.id.rlFloatingShortCut).gone()
        shareModule(inflateView, "chart")

        try {
            // Width feeds the single-header layout of the aspects table. A failure here is only
            // printed and leaves width at 0.
            val metrics = DisplayMetrics()
            mActivity!!.windowManager.defaultDisplay.getMetrics(metrics)
            width = metrics.widthPixels

        } catch (e: Exception) {
            e.printStackTrace()
        }

        // An exception anywhere in this block skips the remaining argument reads and leaves those
        // fields at their defaults. The error is only printed.
        try {
            val args = arguments
            // When ProfileId, Address or Name is missing, each falls back separately to the master
            // profile stored in prefs.
            ProfileId = args!!.getString("ProfileId") ?: prefs.getMasterProfileId()
            // With a Date argument such as "Jan 05 1990, 07:30:00 PM", dat becomes "Fri, Jan 05
            // 1990, " followed by the time converted to the user's selected time format. Without
            // one, the master profile DOB is read in "yyyy-MM-dd HH:mm:ss".
            if (args.getString("Date") != null) {
                val formatter: DateFormat = NativeUtils.dateFormatter("MMM dd yyyy, hh:mm:ss a")
                val formatter1: DateFormat = NativeUtils.dateFormatter("EEE, MMM dd yyyy")
                dat = formatter1.format(formatter.parse(args.getString("Date"))) + ", " + NativeUtils.dateTimeFormatConversion("MMM dd yyyy, hh:mm:ss a", prefs.getSelectedTimeFormat(), args.getString("Date"))
            } else {
                val formatter: DateFormat = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss")
                val formatter1: DateFormat = NativeUtils.dateFormatter("EEE, MMM dd yyyy")
                dat = formatter1.format(formatter.parse(prefs.getMasterProfileDOB())) + ", " + NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", prefs.getSelectedTimeFormat(), prefs.getMasterProfileDOB())
            }
            try {
                celebrityId = args.getString("CelebrityId")
                CelebrityAddedFlag = args.getString("CelebrityAddedFlag")
            } catch (e: Exception) {
                e.printStackTrace()

            }
            // Offline calculation needs an instant, so dat is parsed back with the combined
            // pattern. This succeeds only when the converted time part matches "hh:mm:ss a".
            // Otherwise the error is logged and calendar keeps its creation time.
            if (prefs.isAppInOfflineMode) {
                try {
                    val formatter = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm:ss a")
                    calendar.time = formatter.parse(dat)
                } catch (e: Exception) {
                    L.error(e)
                }
            }
            address = args.getString("Address") ?: prefs.getMasterProfileLocationName()
            // Any stored style other than north or south falls through to east.
            ChartFlag = if (NativeUtils.getNorthOrSouth().equals("north", ignoreCase = true)) {
                "north"

            } else if (NativeUtils.getNorthOrSouth().equals("south", ignoreCase = true)) {
                "south"
            } else {
                "east"
            }

            profileName = args.getString("Name") ?: prefs.getMasterProfileName()
            // Coordinates come from the arguments only when lat, lon and locationOffset are all
            // present. Otherwise all three come from prefs, so the two sources are never mixed.
            if (args.getString("lat") != null && args.getString("lon") != null && args.getString("locationOffset") != null) {
                lat = args.getString("lat")
                lon = args.getString("lon")
                locationOffset = args.getString("locationOffset")
            } else {
                lat = prefs.getMasterProfileLatitude()
                lon = prefs.getMasterProfileLongitude()
                locationOffset = prefs.masterProfileLocationOffset
            }

            // A missing ChartTypes or ChartTypesDes argument falls back to the NativeUtils list.
            // The listdes fallback is only used when its argument is missing.
            list = args.getStringArrayList("ChartTypes")
            if (list == null) {
                list = NativeUtils.getChartTypes(false)
            }
            listdes = args.getStringArrayList("ChartTypesDes")
            if (listdes == null) {
                listdes = NativeUtils.getChartTypesDescriptions(false)
            }

            // Offline, the additional chart types come from local data. Online, the list starts
            // empty and the asynchronous LoadMasterData fills it.
            listadditional = args.getStringArrayList("ChartTypesAdditional")
            if (listadditional == null) {
                if (prefs.isAppInOfflineMode) {
                    listadditional = NativeUtils.getAddtionalChartTypes(false)
                } else {
                    listadditional = ArrayList()
                    LoadMasterData().execute()
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            println(":// profilechart oncreate")
            typeface = NativeUtils.helvaticaMedium()
            inflater = mActivity!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

            val layoutChartHolder = inflateView.findViewById<LinearLayoutCompat>(R.id.layoutChartHolder)
            lay_sign_house_exact = inflateView.findViewById(R.id.lay_sign_house_exact)
            val tv_header_planet = inflateView.findViewById<AppCompatTextView>(R.id.tv_header_planet)
            tv_header_planet.text = prefs.languagePrefs.str_planet
            val tv_header_nakshatra = inflateView.findViewById<AppCompatTextView>(R.id.tv_header_nakshatra)
            tv_header_nakshatra.text = prefs.languagePrefs.str_nakshatra
            val tv_header_pada = inflateView.findViewById<AppCompatTextView>(R.id.tv_header_pada)
            tv_header_pada.text = prefs.languagePrefs.str_pada
            val tv_header_rasi = inflateView.findViewById<AppCompatTextView>(R.id.tv_header_rasi)
            tv_header_rasi.text = prefs.languagePrefs.str_rasi
            val tv_b_f_d_point = inflateView.findViewById<AppCompatTextView>(R.id.tv_b_f_d_point)
            tv_b_f_d_point.text = prefs.languagePrefs.str_b_f_destiny_point_dp
            val tv_special_lagnas = inflateView.findViewById<AppCompatTextView>(R.id.tv_special_lagnas)
            tv_special_lagnas.text = prefs.languagePrefs.str_special_lagnas
            val tv_current_transit = inflateView.findViewById<AppCompatTextView>(R.id.tv_current_transit)
            tv_current_transit.text = prefs.languagePrefs.str_current_transit
            val tv_tilte_ashtakavarga2 = inflateView.findViewById<AppCompatTextView>(R.id.title_ashtagavarga)
            tv_tilte_ashtakavarga2.text = prefs.languagePrefs.str_ashtakavarga
            val tv_btn_view = inflateView.findViewById<AppCompatButton>(R.id.btn_view)
            tv_btn_view.text = prefs.languagePrefs.str_view_here
            val tvCurrentDashaKey = inflateView.findViewById<AppCompatTextView>(R.id.tvCurrentDashaKey)
            tvCurrentDashaKey.text = prefs.languagePrefs.str_current_dasha
            val tvSaveChart = inflateView.findViewById<AppCompatTextView>(R.id.tvSaveChart)
            tvSaveChart.text = prefs.languagePrefs.str_save_chart
            inflateView.findViewById<LinearLayoutCompat>(R.id.lay_zoom).visible()
            seekBar = inflateView.findViewById(R.id.seekBar)
            // The seek bar is offset by 10 from the stored font size: a stored size of 14 shows
            // progress 4, and dragging to 6 stores 16. Each change redraws from the charts already
            // held, with no new request.
            seekBar.progress = prefs.getChartFontSizeCustomize() - 10
            seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    try {
                        prefs.setChartFontSizeCustomize(progress + 10)

                        // Same dispatch as updateChartViews, except that the style is compared
                        // without regard to case.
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

            val tv_tilte_ashtakavarga = inflateView.findViewById<AppCompatTextView>(R.id.tv_tilte_jaimini_karakas)
            tv_tilte_jaimini_karakas = tv_tilte_ashtakavarga
            tv_tilte_jaimini_karakas!!.text = prefs.languagePrefs.str_add_on_title_jaimini_karakas
            layoutScreenSnapNorthChart = inflateView.findViewById(R.id.layoutScreenSnapNorthChart)
            layoutShareChartNorth = inflateView.findViewById(R.id.layoutShareChartNorth)
            layoutScreenSnapSouthChart = inflateView.findViewById(R.id.layoutScreenSnapSouthChart)
            layoutShareChartSouth = inflateView.findViewById(R.id.layoutShareChartSouth)
            layoutScreenSnapEastChart = inflateView.findViewById(R.id.layoutScreenSnapEastChart)
            layoutShareChartEast = inflateView.findViewById(R.id.layoutShareChartEast)

            txt_save_profile = inflateView.findViewById(R.id.txt_save_profile)
            recyclerView_ChartFlags = inflateView.findViewById(R.id.recycler_chartflag)
            txt_save_profile!!.text = prefs.languagePrefs.str_save_profile
            // The save button is shown only when CelebrityAddedFlag is exactly "N"; tapping it
            // sends celebrityId to addCelebrityProfile.
            txt_save_profile!!.setOnClickListener {
                addCelebrityProfile(celebrityId)
            }
            if (CelebrityAddedFlag != null && CelebrityAddedFlag == "N") {
                txt_save_profile!!.visibility = View.VISIBLE
            } else {
                txt_save_profile!!.visibility = View.GONE
            }


            tvCurrentDashaValue = inflateView.findViewById(R.id.tvCurrentDashaValue)
            layoutCurrentDasha = inflateView.findViewById(R.id.layoutCurrentDasha)
            tvNorth = inflateView.findViewById(R.id.tvNorth)
            tvSouth = inflateView.findViewById(R.id.tvSouth)
            tvEast = inflateView.findViewById(R.id.tvEast)
            layoutChart = inflateView.findViewById(R.id.layoutChart)
            val name = inflateView.findViewById<AppCompatTextView>(R.id.name)
            name.text = profileName
            northChartName = inflateView.findViewById(R.id.northChartName)
            southChartName = inflateView.findViewById(R.id.southChartName)
            eastChartName = inflateView.findViewById(R.id.eastChartName)
            date = inflateView.findViewById(R.id.date)
            val northChartDOB = inflateView.findViewById<AppCompatTextView>(R.id.northChartDOB)
            val southChartDOB = inflateView.findViewById<AppCompatTextView>(R.id.southChartDOB)
            val eastChartDOB = inflateView.findViewById<AppCompatTextView>(R.id.eastChartDOB)

            date.text = "$dat - $address"
            northChartDOB.text = "$dat - $address"
            southChartDOB.text = "$dat $address"
            eastChartDOB.text = "$dat $address"
            chartflagView = inflateView.findViewById(R.id.chartflag)
            val toggleArudhalagnas = inflateView.findViewById<SwitchCompat>(R.id.toggleArudhalagnas)
            val toggleDestinyPoint = inflateView.findViewById<SwitchCompat>(R.id.toggleDestinyPoint)
            val toggleCurrentTransitHouse = inflateView.findViewById<SwitchCompat>(R.id.toggleCurrentTransitHouse)
            val toggleAshtakavarga = inflateView.findViewById<SwitchCompat>(R.id.toggleAshtakavarga)
            val toggleJaiminiKarakas = inflateView.findViewById<SwitchCompat>(R.id.toggleJaiminiKarakas)
            val toggleSpecialLagnas = inflateView.findViewById<SwitchCompat>(R.id.toggleSpecialLagnas)
            val toggleExactDegree = inflateView.findViewById<SwitchCompat>(R.id.toggleExactDegree)
            val toggleSignName = inflateView.findViewById<SwitchCompat>(R.id.toggleSignName)
            val toggleHouseNumber = inflateView.findViewById<SwitchCompat>(R.id.toggleHouseNumber)
            viewWrongChart = inflateView.findViewById(R.id.btn_view)
            layoutToggleButtons = inflateView.findViewById(R.id.layoutToggleButtons)
            rlSimpleAspectsTable = inflateView.findViewById(R.id.rlSimpleAspectsTable)
            txtAspectsTable = inflateView.findViewById(R.id.txtAspectsTable)
            lay_wrong_content = inflateView.findViewById(R.id.lay_wrong_content)
            add_content = inflateView.findViewById(R.id.add_content)
            nak_container = inflateView.findViewById(R.id.nak_container)
            ascdent_holder = inflateView.findViewById(R.id.ascdent_holder)
            make_ascdent = inflateView.findViewById(R.id.make_ascdent)
            make_default = inflateView.findViewById(R.id.make_default)
            default_tick = inflateView.findViewById(R.id.default_tick)
            ascendent_tick = inflateView.findViewById(R.id.ascendent_tick)
            wrong_content = inflateView.findViewById(R.id.wrong_content)

            // Each paid switch follows one pattern. If the feature is owned, checking adds its
            // key, unchecking removes one matching entry, and LoadData re-requests. If not, the
            // switch is reset and a purchase screen opens with a product id. The keys reach the
            // server only while ChartType_3 is D1.
            toggleArudhalagnas.setOnCheckedChangeListener { buttonView, isChecked ->
                if (Pricing.getArudhaLagna()) {
                    if (!isChecked) {

                        val input = appendJsonInputs.firstOrNull { it.key == "ARUDHA_LAGNA" }
                        if (input != null) {
                            appendJsonInputs.remove(input)
                        }
                    } else {
                        appendJsonInputs.add(AppendJsonInput().apply { key = "ARUDHA_LAGNA" })
                    }
                    LoadData()

                } else {
                    toggleArudhalagnas.isChecked = false
                    val intent = Intent(mActivity, NewInAppPopUp::class.java)
                    intent.putExtra("productId", "1029")
                    startActivity(intent)
                }
            }
            // The switch works when any one of the three features is owned, and checking adds keys
            // only for the owned ones. For example, owning only Fortune adds just FORTUNE_POINT,
            // while unchecking removes whichever of the three keys are present.
            toggleDestinyPoint.setOnCheckedChangeListener { buttonView, isChecked ->
                if (Pricing.getBadhaka() || Pricing.getDestinyPoint() || Pricing.getFortune()) {
                    if (!isChecked) {
                        val input = appendJsonInputs.firstOrNull { it.key == "BADHAKA_HOUSE" }
                        if (input != null) {
                            appendJsonInputs.remove(input)
                        }
                        val input1 = appendJsonInputs.firstOrNull { it.key == "DESTINY_POINT" }
                        if (input1 != null) {
                            appendJsonInputs.remove(input1)
                        }
                        val input2 = appendJsonInputs.firstOrNull { it.key == "FORTUNE_POINT" }
                        if (input2 != null) {
                            appendJsonInputs.remove(input2)
                        }
                    } else {
                        if (Pricing.getBadhaka()) {
                            appendJsonInputs.add(AppendJsonInput().apply { key = "BADHAKA_HOUSE" })
                        }
                        if (Pricing.getDestinyPoint()) {

                            appendJsonInputs.add(AppendJsonInput().apply { key = "DESTINY_POINT" })
                        }
                        if (Pricing.getFortune()) {

                            appendJsonInputs.add(AppendJsonInput().apply { key = "FORTUNE_POINT" })
                        }
                    }

                    LoadData()
                } else {
                    toggleDestinyPoint.isChecked = false
                    val intent = Intent(mActivity, NewInAppPopUp::class.java)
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
            toggleCurrentTransitHouse.setOnCheckedChangeListener { buttonView, isChecked ->
                if (Pricing.getProfileCurrentTransit()) {
                    if (!isChecked) {
                        val input = appendJsonInputs.firstOrNull { it.key == "CURRENT_TRANSIT" }
                        if (input != null) {
                            appendJsonInputs.remove(input)
                        }
                    } else {
                        appendJsonInputs.add(AppendJsonInput().apply { key = "CURRENT_TRANSIT" })
                    }
                    LoadData()
                } else {
                    toggleCurrentTransitHouse.isChecked = false
                    val intent = Intent(mActivity, NewInAppPopUp::class.java)
                    intent.putExtra("productId", "1092")
                    startActivity(intent)
                }
            }
            // Without the purchase, Ashtakavarga opens its own purchase activity with Goto set to
            // CANVAS_MODULE instead of the generic popup.
            toggleAshtakavarga.setOnCheckedChangeListener { buttonView, isChecked ->

                if (Pricing.getAshtakavarga()) {
                    if (!isChecked) {
                        val input = appendJsonInputs.firstOrNull { it.key == "ASHTAKAVARGA" }
                        if (input != null) {
                            appendJsonInputs.remove(input)
                        }
                    } else {
                        appendJsonInputs.add(AppendJsonInput().apply { key = "ASHTAKAVARGA" })
                    }
                    LoadData()
                } else {
                    toggleAshtakavarga.isChecked = false
                    val intent = Intent(activity, AshtagavargaNewPurchaseActivity::class.java)
                    intent.putExtra("Goto", "CANVAS_MODULE")
                    startActivity(intent)
                }
            }
            toggleJaiminiKarakas.setOnCheckedChangeListener { buttonView, isChecked ->
                if (Pricing.getJaiminiKarakas()) {
                    if (!isChecked) {
                        val input = appendJsonInputs.firstOrNull { it.key == "JAIMINI_KARAKAS" }
                        if (input != null) {
                            appendJsonInputs.remove(input)
                        }
                    } else {
                        appendJsonInputs.add(AppendJsonInput().apply { key = "JAIMINI_KARAKAS" })
                    }
                    LoadData()

                } else {
                    toggleJaiminiKarakas.isChecked = false
                    val intent = Intent(mActivity, NewInAppPopUp::class.java)
                    intent.putExtra("productId", "1227")
                    startActivity(intent)
                }
            }
            // Special lagnas has no purchase check, so its key is always added or removed and the
            // chart reloaded.
            toggleSpecialLagnas.setOnCheckedChangeListener { buttonView, isChecked ->

                if (!isChecked) {
                    val input = appendJsonInputs.firstOrNull { it.key == "SPECIAL_LAGNAS" }
                    if (input != null) {
                        appendJsonInputs.remove(input)
                    }
                } else {
                    appendJsonInputs.add(AppendJsonInput().apply { key = "SPECIAL_LAGNAS" })
                }
                LoadData()
            }
            // Exact degree and house number are saved through the settings helpers before
            // reloading. The house-number helper also receives the current exact-degree value, so
            // both settings are written together.
            toggleExactDegree.setOnCheckedChangeListener { buttonView, isChecked ->
                ShowExactDegree = if (isChecked) "Y" else "N"
                setSettingsDegree(requireActivity(), ShowExactDegree)
                LoadData()
            }
            toggleHouseNumber.setOnCheckedChangeListener { buttonView, isChecked ->
                ShowHouseNumber = if (isChecked) "Y" else "N"
                setSettingsHouseAndDegree(requireActivity(), ShowHouseNumber, ShowExactDegree)
                LoadData()
            }
            // Setting isChecked fires the listeners above only when the switch state actually
            // changes. Those listeners then persist the setting and call LoadData, which is why
            // they are attached before this sync runs.
            if (prefs.isShowHouseNumber) {
                ShowHouseNumber = "Y"
                toggleHouseNumber.isChecked = true
            } else {
                ShowHouseNumber = "N"
                toggleHouseNumber.isChecked = false
            }
            if (prefs.isShowExactDegree) {
                ShowExactDegree = "Y"
                toggleExactDegree.isChecked = true
            } else {
                ShowExactDegree = "N"
                toggleExactDegree.isChecked = false
            }

            // The aspects table is fetched for the current ProfileId and ChartType_3 and shown in
            // a dialog by showAspectsTableAlert.
            txtAspectsTable?.setOnClickListener {
                AspectstableTask().execute()
            }
            make_default!!.text = prefs.languagePrefs.str_default
            make_ascdent!!.text = prefs.languagePrefs.str_make_planet_as_a_ascendent
            inflateView.findViewById<View>(R.id.close_asc).setOnClickListener {
                ascdent_holder.visibility = View.GONE
            }
            // Offline mode hides the add-on and display switches, since GetSyreRelData computes
            // the chart without reading appendJsonInputs or the display flags.
            if (prefs.isAppInOfflineMode) {
                layoutToggleButtons!!.gone()
                lay_sign_house_exact!!.gone()
            } else {
                layoutToggleButtons!!.visible()
                lay_sign_house_exact!!.visible()
            }
            // Clearing the override makes LoadData omit Ascendant, so the next chart uses the
            // default ascendant; the ticks and holder are reset first.
            make_default!!.setOnClickListener {
                try {
                    Ascendant = null
                    ascendent_tick.visibility = View.GONE
                    default_tick.visibility = View.VISIBLE
                    ascdent_holder.visibility = View.GONE
                    LoadData()
                } catch (e: Exception) {
                    L.error(e)
                }
            }
            // SelectedPosition comes from the last chart tap. Tapping cell 3 reports pos 3 and
            // stores index 2, and that entry's SignNumber becomes Ascendant for the next request.
            // An index outside charts throws, and the error is logged without reloading.
            make_ascdent!!.setOnClickListener {
                try {
                    Ascendant = charts[SelectedPosition]["SignNumber"]
                    ascendent_tick.visibility = View.VISIBLE
                    default_tick.visibility = View.GONE
                    ascdent_holder.visibility = View.GONE
                    LoadData()
                } catch (e: Exception) {
                    L.error(e)
                }
            }
            // The popup content is inflated once here, and the same view is reused each time the
            // chart-type popup opens.
            val v = mActivity!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            morePopup_view = v.inflate(R.layout.profile_nak_charts_popup, null)
            lst = morePopup_view!!.findViewById(R.id.lst)
            // Builds chartlist from list and listdes with only the first entry selected. The first
            // key becomes ChartType_3, and its label goes into the flag view and the three chart
            // titles. An empty or missing list shows an error toast and leaves chartlist empty.
            if (list != null) {
                if (list!!.size != 0) {
                    chartlist.clear()
                    for (i in 0 until list!!.size) {
                        if (i == 0) {
                            ChartType_3 = list!![0]
                            chartflagView!!.text = listdes!![i]
                            northChartName!!.text = "$profileName - ${listdes!![i]}"
                            southChartName!!.text = "$profileName - ${listdes!![i]}"
                            eastChartName!!.text = "$profileName - ${listdes!![i]}"
                        }
                        val map = HashMap<String, String>()
                        map["ChartType"] = list!![i]
                        map["ChartId"] = listdes!![i]
                        if (i == 0) {
                            map["Selected"] = "Y"
                        } else {
                            map["Selected"] = "N"
                        }
                        chartlist.add(map)
                    }
                    adpop = AdapterPopUp()
                    lst.adapter = adpop
                } else {
                    L.t(R.string.str_something_went_wrong)
                }
            } else {
                L.t(R.string.str_something_went_wrong)
            }

            val linearLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)

            recyclerView_ChartFlags.layoutManager = linearLayoutManager
            // Strip tap: tapping the current type does nothing. Otherwise the key is looked up in
            // listadditional. A found key is selected only with the additional divisional chart
            // purchase, else a purchase popup opens; a key not found, or any key when
            // listadditional is empty, is selected directly.
            adapter = ChartFlagAdapter(mActivity!!, recyclerView_ChartFlags) { v1, position ->
                if (ChartType_3 == list!![position]) {
                    L.m("Data", "Already loaded")
                } else {
                    val valueToCheck = list!![position]
                    if (listadditional!!.size != 0) {
                        for (i in 0 until listadditional!!.size) {
                            if (listadditional!![i] == valueToCheck) {
                                if (Pricing.getAddtionalDivisionalChart()) {
                                    ChartType_3 = list!![position]
                                    // The switch row is shown only for D1, matching LoadData,
                                    // which sends the add-on inputs only for that chart type.
                                    layoutToggleButtons?.visibility = if (ChartType_3 == "D1") View.VISIBLE else View.GONE
                                    for (i in 0 until listdes!!.size) {
                                        if (i == position) {
                                            chartlist[i]["Selected"] = "Y"
                                        } else {
                                            chartlist[i]["Selected"] = "N"
                                        }
                                    }
                                    chartflagView?.text = listdes!![position]
                                    northChartName?.text = "$profileName - ${chartflagView?.text.toString()}"
                                    southChartName?.text =
                                        "$profileName - ${chartflagView?.text.toString()}"
                                    eastChartName?.text =
                                        "$profileName - ${chartflagView?.text.toString()}"
                                    adapter!!.notifyDataSetChanged()
                                    LoadData()
                                } else {
                                    val intent = Intent(requireContext(), NewInAppPopUp::class.java)
                                    intent.putExtra("productId", "1340")
                                    startActivity(intent)
                                }
                                // Breaking after a match stops the scan, so the not-found branch
                                // for the last index cannot also run.
                                break
                            } else {
                                // Reached on the last index only when no earlier entry matched,
                                // because any match breaks out of the loop first.
                                if (i == listadditional!!.size - 1) {
                                    ChartType_3 = list!![position]
                                    layoutToggleButtons?.visibility = if (ChartType_3 == "D1") View.VISIBLE else View.GONE
                                    for (a in 0 until listdes!!.size) {
                                        if (a == position) {
                                            chartlist[a]["Selected"] = "Y"
                                        } else {
                                            chartlist[a]["Selected"] = "N"
                                        }
                                    }
                                    adapter!!.notifyDataSetChanged()
                                    LoadData()
                                    chartflagView?.text = listdes!![position]
                                    northChartName?.text = "$profileName - ${chartflagView?.text.toString()}"
                                    southChartName?.text = "$profileName - ${chartflagView?.text.toString()}"
                                    eastChartName?.text = "$profileName - ${chartflagView?.text.toString()}"
                                }
                            }
                        }
                    } else {
                        ChartType_3 = list!![position]
                        layoutToggleButtons?.visibility = if (ChartType_3 == "D1") View.VISIBLE else View.GONE
                        for (i in 0 until listdes!!.size) {
                            if (i == position) {
                                chartlist[i]["Selected"] = "Y"
                            } else {
                                chartlist[i]["Selected"] = "N"
                            }
                        }
                        adapter!!.notifyDataSetChanged()
                        LoadData()
                        chartflagView?.text = listdes!![position]
                        northChartName?.text = "$profileName - ${chartflagView?.text.toString()}"
                        southChartName?.text = "$profileName - ${chartflagView?.text.toString()}"
                        eastChartName?.text = "$profileName - ${chartflagView?.text.toString()}"
                    }
                }
            }

            recyclerView_ChartFlags.adapter = adapter
            recyclerView_ChartFlags.scrollToPosition(0)
            // The strip receives the same map objects that the popup adapter reads, so Selected
            // changes appear in both once each adapter is notified.
            adapter!!.setData(chartlist, 0)

            // Any open popup is dismissed, and a new one is anchored to the flag view using the
            // shared popup content.
            chartflagView!!.setOnClickListener {
                try {
                    my_popup?.dismiss()
                    my_popup = CustomPopupAchorDown(it)
                    my_popup!!.setContentView(morePopup_view)
                    my_popup!!.showAt()
                } catch (e: Exception) {
                    L.error(e)

                }
            }

            // Popup item click: with the additional divisional chart purchase, any type is
            // selected directly. Without it, keys listed in listadditional open the purchase popup
            // and other keys are selected. Selecting dismisses the popup, scrolls the strip,
            // updates the labels and Selected flags, notifies both adapters and reloads.
            lst.setOnItemClickListener { parent, view, position, id ->
                if (Pricing.getAddtionalDivisionalChart()) {
                    chartflagView?.text = listdes!![position]
                    my_popup!!.dismiss()
                    recyclerView_ChartFlags?.scrollToPosition(position)
                    ChartType_3 = list!![position]
                    northChartName?.text = "$profileName - ${listdes!![position]}"
                    southChartName?.text = "$profileName - ${listdes!![position]}"
                    eastChartName?.text = "$profileName - ${listdes!![position]}"
                    layoutToggleButtons?.visibility = if (ChartType_3 == "D1") View.VISIBLE else View.GONE
                    for (i in 0 until listdes!!.size) {
                        if (i == position) {
                            chartlist[i]["Selected"] = "Y"
                        } else {
                            chartlist[i]["Selected"] = "N"
                        }
                    }
                    adpop!!.notifyDataSetChanged()
                    adapter!!.notifyDataSetChanged()
                    LoadData()
                } else {
                    // Same scan as the strip handler. A match breaks out of the loop, and the last
                    // index without a match selects the type.
                    if (listadditional!!.size > 0) {
                        for (a in 0 until listadditional!!.size) {
                            val valueToCheck = list!![position]
                            if (listadditional!![a] == valueToCheck) {
                                if (Pricing.getAddtionalDivisionalChart()) {
                                    L.m("Additional Divitional chart", "need purchase")
                                    chartflagView?.text = listdes!![position]
                                    my_popup!!.dismiss()
                                    recyclerView_ChartFlags?.scrollToPosition(position)
                                    ChartType_3 = list!![position]
                                    northChartName?.text = "$profileName - ${listdes!![position]}"
                                    southChartName?.text = "$profileName - ${listdes!![position]}"
                                    eastChartName?.text = "$profileName - ${listdes!![position]}"
                                    layoutToggleButtons?.visibility = if (ChartType_3 == "D1") View.VISIBLE else View.GONE
                                    for (i in 0 until listdes!!.size) {
                                        if (i == position) {
                                            chartlist[i]["Selected"] = "Y"
                                        } else {
                                            chartlist[i]["Selected"] = "N"
                                        }
                                    }
                                    adpop!!.notifyDataSetChanged()
                                    adapter!!.notifyDataSetChanged()
                                    LoadData()
                                    break
                                } else {
                                    my_popup!!.dismiss()
                                    val intent = Intent(requireContext(), NewInAppPopUp::class.java)
                                    intent.putExtra("productId", "1340")
                                    startActivity(intent)
                                    break
                                }
                            } else {
                                if (a == listadditional!!.size - 1) {
                                    L.m("addChart", "$a")
                                    L.m("listadditional", "${listadditional!!.size}")
                                    L.m("Additional Divitional chart", "assigned")
                                    chartflagView?.text = listdes!![position]
                                    my_popup!!.dismiss()
                                    recyclerView_ChartFlags?.scrollToPosition(position)
                                    ChartType_3 = list!![position]
                                    northChartName?.text = "$profileName - ${listdes!![position]}"
                                    southChartName?.text = "$profileName - ${listdes!![position]}"
                                    eastChartName?.text = "$profileName - ${listdes!![position]}"
                                    layoutToggleButtons?.visibility = if (ChartType_3 == "D1") View.VISIBLE else View.GONE
                                    for (i in 0 until listdes!!.size) {
                                        if (i == position) {
                                            chartlist[i]["Selected"] = "Y"
                                        } else {
                                            chartlist[i]["Selected"] = "N"
                                        }
                                    }
                                    adpop!!.notifyDataSetChanged()
                                    adapter!!.notifyDataSetChanged()
                                    LoadData()
                                }
                            }
                        }
                    } else {
                        chartflagView?.text = listdes!![position]
                        my_popup!!.dismiss()
                        recyclerView_ChartFlags?.scrollToPosition(position)
                        ChartType_3 = list!![position]
                        northChartName?.text = "$profileName - ${listdes!![position]}"
                        southChartName?.text = "$profileName - ${listdes!![position]}"
                        eastChartName?.text = "$profileName - ${listdes!![position]}"
                        layoutToggleButtons?.visibility = if (ChartType_3 == "D1") View.VISIBLE else View.GONE
                        for (i in 0 until listdes!!.size) {
                            if (i == position) {
                                chartlist[i]["Selected"] = "Y"
                            } else {
                                chartlist[i]["Selected"] = "N"
                            }
                        }
                        adpop!!.notifyDataSetChanged()
                        adapter!!.notifyDataSetChanged()
                        LoadData()
                    }
                }
            }
            // The flag view then shows the first chart-type key, replacing the label text written
            // while chartlist was built.
            if (list != null) {
                if (list!!.size > 0) {
                    ChartType_3 = list!![0]
                }
            }
            chartflagView!!.text = ChartType_3
            tvNorth.setOnClickListener { setNorthChartSelected() }
            tvSouth.setOnClickListener { setSouthChartSelected() }
            tvEast.setOnClickListener { setEastChartSelected() }

            // Choosing the starting style calls LoadData, so the first chart request happens here,
            // after the lists, listeners and switch states are all in place.
            if (NativeUtils.getNorthOrSouth()
                    .equals("north", ignoreCase = true)
            ) {
                setNorthChartSelected()
            } else if (NativeUtils.getNorthOrSouth()
                    .equals("south", ignoreCase = true)
            ) {
                setSouthChartSelected()
            } else {
                setEastChartSelected()
            }

            // Saving waits for storage permission. In onDone, the snapshot layout is chosen by the
            // leading letter of the flag view's text, and the first matching when branch is the
            // one that runs.
            inflateView.findViewById<View>(R.id.tvSaveChart).setOnClickListener {
                mBaseActivity!!.enableStoragePermission(object : BaseActivity.CallBack {
                    override fun onCancel() {}
                    override fun onDone() {

                        try {
                            when {
                                chartflagView!!.text.toString().startsWith("E") -> {
                                    store(mBaseActivity!!, inflateView.findViewById<View>(R.id.layoutScreenSnapEastChart), "CI_EAST_CHART", "Cosmic Insights - Birth - East Chart")
                                    L.t(prefs.languagePrefs.str_chart_saved)
                                }
                                chartflagView!!.text.toString().startsWith("N") -> {
                                    store(mBaseActivity!!, inflateView.findViewById<View>(R.id.layoutScreenSnapNorthChart), "CI_NORTH_CHART", "Cosmic Insights - Birth - North Chart")
                                    L.t(prefs.languagePrefs.str_chart_saved)
                                }
                                chartflagView!!.text.toString().startsWith("S") -> {
                                    store(mBaseActivity!!, inflateView.findViewById<View>(R.id.layoutScreenSnapSouthChart), "CI_SOUTH_CHART", "Cosmic Insights - Birth - South Chart")
                                    L.t(prefs.languagePrefs.str_chart_saved)
                                }
                                chartflagView!!.text.toString().startsWith("NSE") -> {
                                    store(mBaseActivity!!, inflateView.findViewById<View>(R.id.layoutScreenSnapNorthChart), "CI_NORTH_CHART", "Cosmic Insights - Birth - North Chart")
                                    store(mBaseActivity!!, inflateView.findViewById<View>(R.id.layoutScreenSnapSouthChart), "CI_SOUTH_CHART", "Cosmic Insights - Birth - South Chart")
                                    store(mBaseActivity!!, inflateView.findViewById<View>(R.id.layoutScreenSnapEastChart), "CI_EAST_CHART", "Cosmic Insights - Birth - East Chart")
                                    L.t(prefs.languagePrefs.str_chart_saved)
                                }
                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }
                })


            }

            // Switching profile replaces ProfileId, the coordinates, the display date and the
            // address. It reloads the chart only when the device is connected, otherwise it shows
            // a toast.
            name.setOnClickListener {
                ProfileSelectDialog.show(mActivity, name,
                        object : ProfileSelectDialog.Companion.OnProfileSelect {
                            override fun onProfileSelect(data: ProfileListModel.Item) {
                                name.text = data.profileName
                                ProfileId = data.profileId
                                profileName = data.profileName
                                lat = data.latitude
                                lon = data.longitude
                                locationOffset = data.locationOffset
                                val formatter: DateFormat = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss")
                                val formatter1: DateFormat = NativeUtils.dateFormatter("EEE, MMM dd yyyy")
                                dat = formatter1.format(formatter.parse(data.dateOfBirth!!)) + " " +
                                        NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", prefs.getSelectedTimeFormat(), data.dateOfBirth!!)
                                address = data.place.toString()
                                date.text = "$dat - $address"
                                northChartName!!.text = "$profileName - ${northChartName?.text.toString()}"
                                southChartName!!.text = "$profileName - ${southChartName?.text.toString()}"
                                eastChartName!!.text = "$profileName - ${eastChartName?.text.toString()}"
                                if (NativeUtils.isDeveiceConnected()) {
                                    LoadData()
                                } else {
                                    L.t(R.string.str_make_sure_device)
                                }
                            }
                        }
                )
            }
        } catch (e: Exception) {
            L.error(e)
        }
        return inflateView
    }

    /**
     * Each style setter only changes ChartFlag and re-requests, because the NorthFlag sent by
     * LoadData depends on the style; the redraw follows when data arrives.
     */
    private fun setNorthChartSelected() {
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
     * Redraws from charts with the current style, using exact lower-case matches: "north" and
     * "east" get their own views, and any other value is drawn as south.
     */
    private fun updateChartViews() {
        try {
            if (ChartFlag == "north") {
                loadNorthChart(charts)
            } else if (ChartFlag == "east") {
                loadEastChart(charts)
            } else {
                loadSouthChart(charts)
            }
        } catch (e: Exception) {
            L.error(e)
        }

    }

    /**
     * NorthFlag is "N" for south or east and "Y" otherwise. This call requests no share image and
     * passes an empty chart-type list.
     */
    fun LoadData() {
        LoadData(false, if (ChartFlag.equals("south", true) || ChartFlag.equals("east", true)) "N" else "Y", "")
    }

    /**
     * forShareImage, northFlag and chartsTypes are handed to ChartLoadCallback, which draws the
     * reply on screen or into the share layouts.
     */
    fun LoadData(
        forShareImage: Boolean = false, northFlag: String, chartsTypes: String = ""
    ) {
        // For D1, the add-on keys go out as a JSON array of objects, each holding "Key", such as
        // [{"Key":"ASHTAKAVARGA"}]. An empty list sends [].
        val map = HashMap<String, String>()

        if (ChartType_3 == "D1") {

            val appendJsonInput = Gson().toJson(appendJsonInputs)
            map["AppendJsonInput"] = appendJsonInput
        }
        if (Ascendant != null) {
            map["Ascendant"] = Ascendant.toString()
        }

        map["UpdatedVersionFlag"] = "Y"
        map["ChartType"] = ChartType_3
        map["NorthFlag"] = northFlag
        map["ProfileId"] = ProfileId.toString()
        map["BadhakaFortunaFlag"] = "Y"
        map["ShowExactDegree"] = ShowExactDegree
        map["ShowSignNames"] = ShowSignNames
        map["ShowHouseNumber"] = ShowHouseNumber
        map["UpdatedVersionFlag"] = ("AA")
        // Offline, save and share are hidden and GetSyreRelData computes the chart locally from
        // ChartType_3, ChartFlag and calendar, without using the map. Online, a request is made
        // only when the device is connected: the HUD is shown, and ChartLoadCallback receives this
        // fragment and the flags.
        if (prefs.isAppInOfflineMode) {
            val tvSaveChart: View = inflateView.findViewById(R.id.tvSaveChart)
            tvSaveChart.gone()
            val tvShare: View = inflateView.findViewById(R.id.tvShare)
            tvShare.gone()
            GetSyreRelData().execute()
        } else {
            if (NativeUtils.isDeveiceConnected()) {
                ProgressHUD.show(mActivity)
                PostRetrofit.getService().callChart(PostRetrofit.fieldsWithPrimaryLocation(map))
                    .enqueue(ChartLoadCallback(forShareImage, this, northFlag, chartsTypes))
            } else {
                L.t(R.string.str_make_sure_device)
            }
        }
    }


    /**
     * Saves snapshot layouts by code: "E", "N" and "S" save one layout each, "NSE" saves all
     * three, and any other code does nothing. A layout not bound in onCreateView throws on !!, and
     * the error is logged.
     */
    fun shareChart(chartsTypes: String) {
        try {
            when {
                chartsTypes == "E" -> {
                    store(mBaseActivity!!, layoutScreenSnapEastChart!!, "CI_EAST_CHART", "Cosmic Insights - Birth - East Chart")
                    L.t(prefs.languagePrefs.str_chart_saved)
                }
                chartsTypes == "N" -> {
                    store(mBaseActivity!!, layoutScreenSnapNorthChart!!, "CI_NORTH_CHART", "Cosmic Insights - Birth - North Chart")
                    L.t(prefs.languagePrefs.str_chart_saved)
                }
                chartsTypes == "S" -> {
                    store(mBaseActivity!!, layoutScreenSnapSouthChart!!, "CI_SOUTH_CHART", "Cosmic Insights - Birth - South Chart")
                    L.t(prefs.languagePrefs.str_chart_saved)
                }
                chartsTypes == "NSE" -> {
                    store(mBaseActivity!!, layoutScreenSnapNorthChart!!, "CI_NORTH_CHART", "Cosmic Insights - Birth - North Chart")
                    store(mBaseActivity!!, layoutScreenSnapSouthChart!!, "CI_SOUTH_CHART", "Cosmic Insights - Birth - South Chart")
                    store(mBaseActivity!!, layoutScreenSnapEastChart!!, "CI_EAST_CHART", "Cosmic Insights - Birth - East Chart")
                    L.t(prefs.languagePrefs.str_chart_saved)
                }
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Does nothing when the device is not connected. Success needs an HTTP success, a body and
     * successFlag "Y". It then flags the celebrity list for refresh, shows a toast with the
     * profile name and hides the save button. Any failure only dismisses the HUD, with no message.
     */
    private fun addCelebrityProfile(celebrityId: String?) {
        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(mActivity)
            println(":// addCelebrityProfile id ${celebrityId!!}")
            GetRetrofit.getServiceWithoutLocation().callAddCelebrity(celebrityId)
                .enqueue(object : Callback<BaseModel<*>> {
                    override fun onFailure(call: Call<BaseModel<*>>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                    }

                    override fun onResponse(call: Call<BaseModel<*>>, response: Response<BaseModel<*>>) {
                        ProgressHUD.dismissHUD()
                        if (response.isSuccessful) {
                            val addCelebrity = response.body()
                            if (addCelebrity != null) {
                                if (addCelebrity.successFlag == "Y") {
                                    CelebrityProfileListActivity.isRefresh = true
                                    L.t(profileName + prefs.languagePrefs.str_celebrity_saved_message)
                                    txt_save_profile!!.visibility = View.GONE
                                }
                            }
                        }
                    }
                })
        }
    }

    /**
     * layoutChart is emptied before a new south view is built in it. Each cell's background is
     * chosen in order: LagnaFlag "Y", then ShowBg "RED", then non-empty Planets, else NO_BG.
     * SignNumber must be integer text, and Planets must be present when the first two tests fail,
     * or the call throws. Cells get positions i+1.
     */
    fun loadSouthChart(charts: ArrayList<HashMap<String, String>>) {
        mBaseActivity!!.setSouthUpdated(tvNorth, tvSouth, tvEast)
        layoutChart.removeAllViews()
        val southChartView = SouthChartView(mBaseActivity, layoutChart)
        for (i in charts.indices) {
            val signNumber = charts[i]["SignNumber"]!!.toInt()
            var background = NO_BG
            if (charts[i]["LagnaFlag"] == "Y") {
                background = BLUE_BG
            } else if (charts[i]["ShowBg"] == "RED") {
                background = 2
            } else if (charts[i]["Planets"]!!.isNotEmpty()) {
                background = OPCITY_BG
            }
            southChartView.update(signNumber, charts[i]["Planets"], background, i + 1, charts[i]["LagnaFlag"], prefs.getChartFontSizeCustomize())
        }
    }


    /**
     * Same cell rules as loadSouthChart, but drawn in an east view after setEast updates the three
     * style labels. LagnaFlag is also passed to each cell.
     */
    fun loadEastChart(charts: java.util.ArrayList<java.util.HashMap<String, String>>) {
        mBaseActivity!!.setEast(tvNorth, tvSouth, tvEast)
        layoutChart.removeAllViews()
        val eastChartView = EastChartView(mBaseActivity, layoutChart)

        for (i in charts.indices) {
            val signNumber = charts[i]["SignNumber"]!!.toInt()
            var background = NO_BG
            if (charts[i]["LagnaFlag"] == "Y") {
                background = BLUE_BG
            } else if (charts[i]["ShowBg"] == "RED") {
                background = 2
            } else if (charts[i]["Planets"]!!.isNotEmpty()) {
                background = OPCITY_BG
            }
            eastChartView.update(
                signNumber, charts[i]["Planets"], background, i + 1, charts[i]["LagnaFlag"], prefs.getChartFontSizeCustomize()
            )
        }
    }

    /**
     * Same background rules as the other styles. The north view gets getNorthCallback for cell
     * taps, and the 1-based positions passed here come back to that callback as pos.
     */
    fun loadNorthChart(charts: java.util.ArrayList<java.util.HashMap<String, String>>) {
        println(":// loadNorthChart-1  ")
        mBaseActivity!!.setNorthUpdated(tvNorth, tvSouth, tvEast)
        layoutChart.removeAllViews()
        val northChartView = NorthChartView(mBaseActivity, layoutChart, getNorthCallback())

        for (i in charts.indices) {
            val signNumber = charts[i]["SignNumber"]!!.toInt()
            var background = NO_BG
            if (charts[i]["LagnaFlag"] == "Y") {
                background = BLUE_BG
            } else if (charts[i]["ShowBg"] == "RED") {
                background = 2
            } else if (charts[i]["Planets"]!!.isNotEmpty()) {
                background = OPCITY_BG
            }
            northChartView.update(
                signNumber, charts[i]["Planets"], background, i + 1, prefs.getChartFontSizeCustomize()
            )
        }
    }

    /**
     * A tap shows the ascendant holder and stores pos minus one as SelectedPosition. The ticks
     * show whether the tapped cell is the current lagna. A pos outside charts throws after the
     * holder is shown, and the error is logged.
     */
    fun getNorthCallback(): NorthChartView.IChartItemSelector {

        return object : NorthChartView.IChartItemSelector {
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

    }

    /**
     * Gives the south chart view's selector the same tap behaviour as getNorthCallback, and also
     * prints a marker when the call ends.
     */
    fun getSouthCallback(): SouthChartView.IChartItemSelector {

        return object : SouthChartView.IChartItemSelector {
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
                println(":// callback end ")
            }
        }

    }

    /**
     * Builds a dialog from the aspects JSON: title, optional buttons, header row, optional
     * sub-header row and value rows. Parse errors after the views are bound are printed, and the
     * dialog still opens with the rows built so far. A SuccessFlag other than "Y" gives a dialog
     * without a table. A failed inflate returns without showing anything.
     */
    private fun showAspectsTableAlert(response: String?) {
        val view: View
        val lay_vertical_container: LinearLayoutCompat
        val llButtonContainer: LinearLayoutCompat
        val tvTitle: AppCompatTextView
        val imgClose: AppCompatImageView
        val alertNegButton: AppCompatTextView
        try {
            view = LayoutInflater.from(mActivity).inflate(R.layout.alert_aspects_table, null, false)

            lay_vertical_container = view.findViewById(R.id.lay_vertical_container)
            llButtonContainer = view.findViewById(R.id.llButtonContainer)
            tvTitle = view.findViewById(R.id.alertTitle)
            imgClose = view.findViewById(R.id.img_close)
            alertNegButton = view.findViewById(R.id.txtButtonTitle)
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        var mJsonResponse: JSONObject
        try {
            mJsonResponse = JSONObject(response)
            if (mJsonResponse.getString("SuccessFlag") == "Y") {


                val mSignUpDetails = mJsonResponse.getJSONObject("Details")
                var tableTitle = mSignUpDetails.getString("Title")
                val arrItemss = mSignUpDetails.getJSONArray("Items")
                val mulHeader = mSignUpDetails.getJSONArray("Header")

                // Each InnerItems entry becomes a button showing Name. Tapping it navigates by
                // that entry's DeepLink with the current ProfileId and profileName. j is fixed per
                // iteration, so each button keeps its own entry.
                if (mSignUpDetails.has("ButtonSection")) {
                    var mButtonSection = mSignUpDetails.getJSONObject("ButtonSection")
                    var mButtonArr = mButtonSection.getJSONArray("InnerItems")
                    alertNegButton.text = mButtonSection.getString("Title")
                    println(":// button array " + mButtonArr.length())
                    for (j in 0 until mButtonArr.length()) {
                        println(":// button array " + mButtonArr.getJSONObject(j).getString("Name"))
                        val layout_button = inflate(llButtonContainer, R.layout.layout_button)
                        var btnView = layout_button.findViewById<View>(R.id.AspectButton) as AppCompatTextView
                        btnView.text = mButtonArr.getJSONObject(j).getString("Name")
                        btnView.setOnClickListener {
                            navigatePage(mActivity!!, mButtonArr.getJSONObject(j).getString("DeepLink"), "", ProfileId, profileName, false)
                        }
                        llButtonContainer.addView(layout_button)
                    }

                }

                tvTitle.text = tableTitle
                var layout_multi_header: LinearLayoutCompat? = null
                if (mSignUpDetails.has("SubHeading")) {
                    subHeadingJson = mSignUpDetails.getJSONArray("SubHeading")
                    println(":// MultiHeaderListItem  2 " + subHeadingJson.toString())
                } else {
                    subHeadingJson = null
                    println(":// MultiHeaderListItem  3 " + subHeadingJson)
                }
                // header row
                layout_multi_header = inflate(lay_vertical_container, R.layout.layout_jyotish_list_horizontal).findViewById<View>(R.id.lay_horizontal_container) as LinearLayoutCompat
                // The sub-header container is inflated here but added to the table only when
                // subHeadingJson is non-null.
                val lay_subheader_horizontal_container: LinearLayoutCompat = inflate(lay_vertical_container, R.layout.layout_jyotish_list_horizontal).findViewById<View>(R.id.lay_horizontal_container) as LinearLayoutCompat
                var child = 0
                while (child < mulHeader.length()) {
                    val item_view = inflate(layout_multi_header as ViewGroup, R.layout.item_jyothish_list_detail)

                    val tvItem = item_view.findViewById<AppCompatTextView>(R.id.txt_item)
                    val tvTitle = item_view.findViewById<AppCompatTextView>(R.id.txt_title)

                    // A lone header cell is stretched to the screen width held in width.
                    if (mulHeader.length() == 1) {
                        val layoutParams: LinearLayoutCompat.LayoutParams = tvItem.layoutParams as LinearLayoutCompat.LayoutParams
                        layoutParams.width = width
                        tvItem.layoutParams = layoutParams
                    }
                    if (!allHeaderIsNotEmpty) {
                        if (mulHeader.get(child).toString().isNotEmpty()) {
                            allHeaderIsNotEmpty = true
                        }
                    }


                    // Consecutive equal headers are merged. The loop scans cells from the end,
                    // removes the last cell with the same text and inserts a wider one at that
                    // index. For headers ["Planet","Aspect","Aspect","Aspect"], the second Aspect
                    // makes prevCount 2 and a 788 px cell, and the third makes 3 and 1182 px.
                    // child > 0 keeps the first header from merging with a prevHeader left from an
                    // earlier table.
                    if (prevHeader == mulHeader.get(child).toString() && child > 0) {
                        // a repeated header is merged into one wider cell
                        prevCount++
                        outer@ for (i in layout_multi_header.childCount - 1 downTo 0) {
                            val linearLayout = layout_multi_header.getChildAt(i) as LinearLayoutCompat
                            for (a in 0 until linearLayout.childCount) {
                                val view = linearLayout.getChildAt(a)
                                if (view is AppCompatTextView) {
                                    L.m("ELEMENTS EditText getId=>" + view.id + " getTag=>" + view.tag + " getText=>" + view.text, "")

                                    if (view.text == mulHeader.get(child).toString()) {
                                        layout_multi_header.removeViewInLayout(linearLayout)
                                        // Each merged header adds 394 px, so the width grows in
                                        // step with prevCount.
                                        val mergedWidth = prevCount * 394
                                        val params = LinearLayoutCompat.LayoutParams(mergedWidth, LinearLayoutCompat.LayoutParams.MATCH_PARENT)
                                        params.gravity = Gravity.CENTER_HORIZONTAL
                                        tvItem.layoutParams = params
                                        tvItem.text = mulHeader.get(child).toString()
                                        tvItem.setBackgroundColor(getAttributeColor(mActivity!!, R.attr.appBackgroundColor_10))
                                        tvItem.setTextColor(getAttributeColor(mActivity!!, R.attr.appThemeTextColor))
                                        layout_multi_header.addView(item_view, i)
                                        break@outer
                                    }
                                }


                            }
                        }
                        prevHeader = mulHeader.get(child).toString()
                    } else {
                        // A header that differs from the previous one resets the run to 1, so a
                        // later repeat starts a new merge.
                        prevCount = 1
                        tvItem.text = mulHeader.get(child).toString()
                        tvItem.setBackgroundColor(getAttributeColor(mActivity!!, R.attr.appBackgroundColor_10))
                        tvItem.setTextColor(getAttributeColor(mActivity!!, R.attr.appThemeTextColor))
                        prevHeader = mulHeader.get(child).toString()
                        layout_multi_header.addView(item_view)

                    }
                    tvTitle.visibility = View.GONE
                    println(":// MultiHeaderListItem  4 " + subHeadingJson)
                    child++
                }



                lay_vertical_container.addView(layout_multi_header)
                // If no header had text, the header row is emptied but stays in the container.
                if (!allHeaderIsNotEmpty) {
                    layout_multi_header.removeAllViews()
                }
                if (subHeadingJson != null) {
                    var sunHeader = 0

                    // sub header row
                    var sub_child = 0
                    while (sub_child < subHeadingJson!!.length()) {
                        val item_view = inflate(lay_subheader_horizontal_container as ViewGroup, R.layout.item_jyothish_list_detail)
                        val tvItem = item_view.findViewById<AppCompatTextView>(R.id.txt_item)
                        val tvTitle = item_view.findViewById<AppCompatTextView>(R.id.txt_title)
                        if (!allSubHeaderIsNotEmpty) {
                            if (subHeadingJson!!.get(sub_child).toString().isNotEmpty()) {
                                allSubHeaderIsNotEmpty = true
                            }
                        }
                        // A sub-header gets text only when it differs from the previous one.
                        // ["Sign","Sign","House"] gives "Sign", an untouched cell and "House".
                        // prevSubHeader carries over between calls.
                        if (prevSubHeader != subHeadingJson!!.get(sub_child).toString()) {
                            tvItem.text = subHeadingJson!!.get(sub_child).toString()
                            tvItem.setBackgroundColor(getAttributeColor(mActivity!!, R.attr.appBackgroundColor_10))
                            tvItem.setTextColor(getAttributeColor(mActivity!!, R.attr.appThemeTextColor))
                            prevSubHeader = subHeadingJson!!.get(sub_child).toString()
                        }
                        tvTitle.visibility = View.GONE
                        lay_subheader_horizontal_container.addView(item_view)
                        sub_child++
                    }
                    lay_vertical_container.addView(lay_subheader_horizontal_container)
                    if (!allSubHeaderIsNotEmpty) {
                        lay_subheader_horizontal_container.removeAllViews()
                    }
                    // value rows
                    sunHeader = 0
                    // With sub-headings, each Items object makes one row with one cell per
                    // sub-heading, read from Column1 to ColumnN. A missing key throws into the
                    // outer catch and leaves the table partly built.
                    while (sunHeader < arrItemss.length()) {

                        layout_multi_header = inflate(lay_vertical_container, R.layout.layout_jyotish_list_horizontal).findViewById<View>(R.id.lay_horizontal_container) as LinearLayoutCompat
                        var tableSubHeader = 0
                        while (tableSubHeader < subHeadingJson!!.length()) {
                            val item_view = inflate(layout_multi_header as ViewGroup, R.layout.item_jyothish_list_detail)

                            val tvItem = item_view.findViewById<AppCompatTextView>(R.id.txt_item)
                            val tvTitle = item_view.findViewById<AppCompatTextView>(R.id.txt_title)
                            tvItem.setBackgroundColor(Color.TRANSPARENT)
                            tvItem.setTextColor(getAttributeColor(mActivity!!, R.attr.appDarkTextColor))

                            val tableValue = arrItemss.getJSONObject(sunHeader)
                            tvItem.text = tableValue.getString("Column${tableSubHeader + 1}")
                            layout_multi_header.addView(item_view)
                            tvTitle.visibility = View.GONE
                            tableSubHeader++
                        }
                        lay_vertical_container.addView(layout_multi_header)
                        sunHeader++
                    }
                } else {
                    var sunHeader = 0
                    // Without sub-headings, each row has one cell per header entry, counted before
                    // merging. Four headers read Column1 to Column4 even when three of them were
                    // merged into one header cell.
                    while (sunHeader < arrItemss.length()) {
                        layout_multi_header = inflate(lay_vertical_container, R.layout.layout_jyotish_list_horizontal).findViewById<View>(R.id.lay_horizontal_container) as LinearLayoutCompat

                        var child = 0
                        while (child < mulHeader.length()) {
                            val item_view = inflate(layout_multi_header as ViewGroup, R.layout.item_jyothish_list_detail)
                            val tvItem = item_view.findViewById<AppCompatTextView>(R.id.txt_item)
                            val tvTitle = item_view.findViewById<AppCompatTextView>(R.id.txt_title)

                            tvItem.setBackgroundResource(R.drawable.tv_bg_with_corner)
                            tvItem.setTextColor(getAttributeColor(mActivity!!, R.attr.appDarkTextColor))

                            val tableValue = arrItemss.getJSONObject(sunHeader)
                            tvItem.text = tableValue.getString("Column${child + 1}")
                            layout_multi_header.addView(item_view)

                            tvTitle.visibility = View.GONE
                            child++
                        }

                        lay_vertical_container.addView(layout_multi_header)
                        println(":// MultiHeaderListItem  5 " + subHeadingJson)
                        sunHeader++
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The dialog can be dismissed by tapping outside it or by the close icon, which cancels
        // it.
        try {
            val builder = AlertDialog.Builder(mActivity!!)
            builder.setCancelable(true)
            builder.setView(view)
            val alert11 = builder.create()
            alert11.show()


            imgClose.setOnClickListener {
                alert11.cancel()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Lists chartlist in the chart-type popup, showing ChartId as the label and a tick when
     * Selected is "Y". inflater must be set by onCreateView first. Rows are reused through the
     * ViewHolder stored in the view tag.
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
            val holder: ViewHolder

            val vi: View
            if (view == null) {
                holder = ViewHolder()
                vi = inflater!!.inflate(R.layout.profile_nak_charts_popup_row, null)
                holder.value = vi.findViewById(R.id.value)
                holder.tick = vi.findViewById(R.id.tick)
                vi.tag = holder
            } else {
                vi = view
                holder = vi.tag as ViewHolder
            }
            holder.value!!.text = chartlist[i]["ChartId"]
            if (chartlist[i]["Selected"] == "Y") {
                holder.tick!!.visibility = View.VISIBLE
            } else {
                holder.tick!!.visibility = View.GONE
            }
            return vi
        }

        inner class ViewHolder {
            internal var value: TextView? = null
            internal var tick: ImageView? = null
        }
    }


    /**
     * Fetches the chart-type list when online. onPostExecute runs on the main thread, which is
     * busy inside onCreateView when this task starts, so lst and adapter are bound by then unless
     * onCreateView failed early.
     */
    private inner class LoadMasterData : AsyncTask<String, Void, Boolean>() {
        private var dataregResponse: String? = ""

        override fun onPostExecute(result: Boolean) {
            if (result) {
                try {
                    // Acts only on a non-empty reply with SuccessFlag "Y". It clears and refills
                    // the three lists in place from ChartDropSectionAlone: Key goes to list,
                    // ShortCode to listdes, and keys with AdditionalChartFlag "Y" to
                    // listadditional.
                    if (dataregResponse != null && dataregResponse!!.isNotEmpty()) {
                        val mJsonResponse = JSONObject(dataregResponse)
                        if (mJsonResponse.getString("SuccessFlag") == "Y") {
                            val mSignUpDetails = mJsonResponse.getJSONObject("Details")
                            val arr = mSignUpDetails.getJSONArray("ChartDropSectionAlone")

                            list!!.clear()
                            listdes!!.clear()
                            listadditional!!.clear()

                            for (i in 0 until arr.length()) {
                                list!!.add(arr.getJSONObject(i).getString("Key"))
                                listdes!!.add(arr.getJSONObject(i).getString("ShortCode"))
                                if (arr.getJSONObject(i).getString("AdditionalChartFlag").equals("Y", ignoreCase = true)) {
                                    listadditional!!.add(arr.getJSONObject(i).getString("Key"))
                                }
                            }
                            // Rebuilds chartlist with the first type selected and resets
                            // ChartType_3 and the labels to it. No new chart request is made here.
                            if (list != null) {
                                if (list!!.size != 0) {
                                    chartlist.clear()
                                    for (i in 0 until list!!.size) {
                                        if (i == 0) {
                                            ChartType_3 = list!![0]
                                            chartflagView?.text = listdes!![i]
                                            northChartName?.text = "$profileName - ${listdes!![i]}"
                                            southChartName?.text = "$profileName - ${listdes!![i]}"
                                            eastChartName?.text = "$profileName - ${listdes!![i]}"
                                        }
                                        val map = HashMap<String, String>()
                                        map["ChartType"] = list!![i]
                                        map["ChartId"] = listdes!![i]
                                        if (i == 0) {

                                            map["Selected"] = "Y"
                                        } else {
                                            map["Selected"] = "N"
                                        }
                                        chartlist.add(map)

                                    }

                                    adpop = AdapterPopUp()
                                    lst.adapter = adpop
                                } else {
                                    L.t(R.string.str_something_went_wrong)
                                }
                            } else {
                                L.t(R.string.str_something_went_wrong)
                            }
                            // Both the strip and the popup refresh from the rebuilt chartlist.
                            adapter!!.setData(chartlist, 0)
                            adpop!!.notifyDataSetChanged()
                            adapter!!.notifyDataSetChanged()
                        }
                    }

                } catch (e: Exception) {
                    L.error(e)
                }

            }

        }

        /**
         * Posts UserToken with UpdatedVersionFlag "V". It returns false when the task was
         * cancelled, the reply is null, or the call throws.
         */
        override fun doInBackground(vararg params: String): Boolean {

            try {
                val map = HashMap<String, String>()
                map["UserToken"] = NativeUtils.getUserToken()
                map["UpdatedVersionFlag"] = "V"

                dataregResponse = PostHelper()
                    .performPostCall("https://api.example/v5/public/profile/getmasterprofiledetails", map, requireContext())

                return !isCancelled && dataregResponse != null
            } catch (e: Exception) {
                L.error(e)
                return false
            }


        }

        override fun onPreExecute() {}
    }

    /**
     * Click listener with the same effect as the chart tap callbacks: it ignores taps when the
     * planet name is empty and takes a 1-based pos.
     */
    private inner class SelectAscendent constructor(private val Planetname: String, private val signNo: String, private val pos: Int) : View.OnClickListener {

        override fun onClick(view: View) {
            try {
                if (!Planetname.isEmpty()) {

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
            } catch (e: Exception) {
                L.error(e)
            }
        }
    }

    /**
     * Computes the chart locally for offline mode and turns the result into charts entries with
     * the keys the load*Chart methods read.
     */
    private inner class GetSyreRelData : AsyncTask<Void, Void, Models.DetailsModel>() {


        override fun onPreExecute() {
            super.onPreExecute()

        }

        override fun doInBackground(vararg voids: Void): Models.DetailsModel {
            val model = BirthChartHelper()
            // Any ChartFlag other than "north" is computed as SyreRel.ChartType.SOUTH, so east is
            // computed the same way as south. lat, lon and locationOffset must be non-null here or
            // the task throws.
            return model.getChart(false, false, false, true, true, SyreRel.AscendantPlanet.Ascendant, ChartType_3, if (ChartFlag == "north") SyreRel.ChartType.NORTH else SyreRel.ChartType.SOUTH, NativeUtils.getOuterPlanets(), NativeUtils.getTrueNode(), calendar.time, lat!!, lon!!, locationOffset!!)

        }

        override fun onPostExecute(detailsModel: Models.DetailsModel) {
            super.onPostExecute(detailsModel)
            try {
                // charts and the nakshatra rows are cleared first, so a reload replaces the
                // earlier result instead of appending to it.
                charts.clear()
                nak_container!!.visibility = View.GONE
                add_content!!.removeAllViews()
                for (i in 0 until detailsModel.charts.size) {
                    val map1 = HashMap<String, String>()
                    map1["SignNumber"] = detailsModel.charts[i].signNumber.toString()
                    val array = JSONArray(detailsModel.charts[i].planets)
                    val sb = StringBuilder()
                    // The Planets string is the ashtakavarga value plus "CIRCLE:", followed by the
                    // non-empty planets joined by colons. planetsStart keeps a colon off the first
                    // planet. Ashtakavarga "28" with ["Su","","Mo"] gives "28CIRCLE:Su:Mo", and an
                    // empty ashtakavarga gives "Su:Mo".
                    if (detailsModel.charts[i].ashtakavarga.isNotEmpty()) {
                        sb.append(detailsModel.charts[i].ashtakavarga)
                        sb.append("CIRCLE")
                        sb.append(":")
                    }
                    val planetsStart = sb.length
                    for (a in 0 until array.length()) {

                        L.m("res", " s" + array.getString(a))
                        val valueToCheck: String = array.getString(a)
                        if (valueToCheck.isNotEmpty()) {
                            if (sb.length > planetsStart) {
                                sb.append(":")
                            }
                            sb.append(array.getString(a))
                        }
                    }
                    map1["Planets"] = sb.toString()


                    // A retroFlag of "Y" sets ShowBg to RED and anything else sets OPACITY. The
                    // load*Chart methods test only for RED.
                    if (detailsModel.charts[i].retroFlag == "Y") {
                        map1["ShowBg"] = "RED"
                    } else {
                        map1["ShowBg"] = "OPACITY"
                    }
                    if (detailsModel.charts[i].innerPlanets.isNotEmpty()) {
                        map1["InnerPlanets"] = detailsModel.charts[i].innerPlanets[0]
                    } else {
                        map1["InnerPlanets"] = ""

                    }
                    // AscendentFlag is "Y" only for the lagna cell in south style; in every other
                    // style it is "N".
                    if (ChartFlag == "south") {
                        if (detailsModel.charts[i].lagnaFlag == "Y") {
                            map1["AscendentFlag"] = "Y"
                        } else {
                            map1["AscendentFlag"] = "N"
                        }

                    } else {
                        map1["AscendentFlag"] = "N"
                    }
                    map1["LagnaFlag"] = detailsModel.charts[i].lagnaFlag
                    charts.add(map1)
                }
                // The chart is redrawn once charts is complete, before the nakshatra table is
                // built.
                updateChartViews()

                val arrayList = detailsModel.divisionalNakshatra
                // The nakshatra table is shown only with a subscription and a non-empty list;
                // otherwise its container stays hidden.
                if (Pricing.hasSubscription() && arrayList.size > 0) {
                    nak_container!!.visibility = View.VISIBLE
                    for (i in arrayList.indices) {
                        try {
                            val childView: View = LayoutInflater.from(mBaseActivity).inflate(R.layout.divisonal_chart_child, null)
                            val planets = childView.findViewById<AppCompatTextView>(R.id.planets)
                            val nakshatra = childView.findViewById<AppCompatTextView>(R.id.nakshatra)
                            val pada = childView.findViewById<AppCompatTextView>(R.id.pada)
                            val rasi = childView.findViewById<AppCompatTextView>(R.id.rasi)
                            planets.text = arrayList[i].planet
                            nakshatra.text = arrayList[i].nakshatra
                            pada.text = arrayList[i].pada
                            // The rasi cell shows the sign, then the degree on the next line, and
                            // the span covers only the sign text.
                            val spannable = SpannableString(arrayList[i].sign + "\n" + arrayList[i].zodiacDegree)
                            val signTextView = arrayList[i].sign
                            val clickableSpan = object : ClickableSpan() {
                                override fun onClick(widget: View) {
                                }
                            }
                            spannable.setSpan(clickableSpan, 0, signTextView.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            rasi.text = spannable
                            rasi.movementMethod = LinkMovementMethod.getInstance()
                            rasi.highlightColor = getAttributeStyleColor(R.attr.appDarkTextColor)
                            nakshatra.text = Html.fromHtml("<u>" + arrayList[i].nakshatra + "</u>")
                            // Tapping an underlined nakshatra opens its details by nakshatraId
                            // when the device is connected, and shows a toast otherwise.
                            nakshatra.setOnClickListener {

                                if (NativeUtils.isDeveiceConnected()) {
                                    mBaseActivity!!.openNakshatraDetails(arrayList[i].nakshatraId)
                                } else {
                                    L.t(R.string.str_make_sure_device)
                                }
                            }
                            add_content!!.addView(childView)

                        } catch (e: Exception) {
                            L.error(e)

                        }
                    }
                } else {
                    nak_container!!.visibility = View.GONE
                }
            } catch (e: Exception) {
                L.error(e)
            }
        }
    }

    /**
     * The HUD is shown before the request and dismissed in onPostExecute whatever the result. A
     * null ProfileId throws in the background, the task returns false, and no dialog is shown.
     */
    private inner class AspectstableTask : AsyncTask<Void, Void, Boolean>() {
        private var regResponse: String? = ""

        override fun onPreExecute() {
            super.onPreExecute()
            ProgressHUD.show(mActivity)
        }

        override fun doInBackground(vararg params: Void?): Boolean {
            try {
                val map = HashMap<String, String>()
                map["ProfileId"] = ProfileId!!
                map["UserToken"] = NativeUtils.getUserToken()
                map["ChartType"] = ChartType_3
                regResponse = PostHelper().performPostCall("https://api.example/v5/public/aspects/getsimpleaspectstable", map, mActivity)
                return !isCancelled
            } catch (e: Exception) {
                L.error(e)
                return false
            }
        }

        override fun onPostExecute(result: Boolean) {
            super.onPostExecute(result)
            ProgressHUD.dismissHUD()
            if (result) {
                // A dialog opens only for a successful, non-empty reply.
                if (!regResponse.isNullOrEmpty()) {
                    try {
                        showAspectsTableAlert(regResponse)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * One add-on entry for the request. Gson writes key under the name "Key", and the switches
     * always set key when they create an entry.
     */
    private inner class AppendJsonInput {
        @Expose
        @SerializedName("Key")
        var key: String? = null
    }

    /**
     * Background codes passed to the chart views' update calls. NO_BG is used when none of the
     * lagna, ShowBg or planets rules in the load*Chart methods apply.
     */
    companion object {
        private const val NO_BG = 0
        private val RED_BG = 1
        private val OPCITY_BG = 2
        private val BLUE_BG = 3
    }
}
