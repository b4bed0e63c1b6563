/*
 * Shows one profile's Bhinna Ashtakavarga reduction charts, fetched from the server for a chosen
 * divisional chart type, a layout style flag and an optional ascendant sign. onCreate builds the
 * chart-type popup from NativeUtils, reads the profile and layout style from the intent and
 * preferences, wires the ascendant, chart-type and profile pickers, and calls getData. Every later
 * user choice changes one request parameter and calls getData again. On a response whose success
 * flag is Y, getData replaces the container's rows with one inflated row per returned chart. Each
 * row fills a north, a south and an east grid from the same twelve slots, and only the grid
 * matching NorthFlag stays visible. The many view fields are rebound to each new row while it is
 * filled, so after a render they point into the last row added; ChartType, NorthFlag and
 * robotoBold must hold values before the first getData, which onCreate ensures.
 */
package gman.vedicastro.profile

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.BhinnaAshtakavargaModel
import gman.vedicastro.utils.CustomPopupAchorDown
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import android.content.Context
import android.os.Bundle
import android.widget.AdapterView
import android.widget.ListView
import gman.vedicastro.R
import gman.vedicastro.adapters.DivisionalChartAdapter
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.logging.L
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.getPrefs
import gman.vedicastro.utils.languageSet
import android.graphics.Point
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.retrofit.GetRetrofit
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import android.util.TypedValue
import android.view.Gravity
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.models.ProfileListModel

// Views and state for the Bhinna Ashtakavarga chart screen: the north, south
// and east chart holders, the sign and planet slots, and the profile and birth
// details used by the screen.
class BhinnaAshtakavargaReductionActivity : BaseActivity() {

    /**
     * Sign images of the north grid, slots one to twelve. Like every slot field in this class,
     * getData rebinds them to the row it is building, and setPlanetsImage sets each from the sign
     * number of the matching chartDetails entry.
     */
    lateinit var one_image: AppCompatImageView
    lateinit var two_image: AppCompatImageView
    lateinit var three_image: AppCompatImageView
    lateinit var four_image: AppCompatImageView
    lateinit var five_image: AppCompatImageView
    lateinit var six_image: AppCompatImageView
    lateinit var seven_image: AppCompatImageView
    lateinit var eight_image: AppCompatImageView
    lateinit var nine_image: AppCompatImageView
    lateinit var ten_image: AppCompatImageView
    lateinit var elven_image: AppCompatImageView
    lateinit var twele_image: AppCompatImageView
    /**
     * Panel that offers the default chart or a planet-as-ascendant chart. Picking either choice
     * hides it, and so does the close_asc view.
     */
    private lateinit var ascdent_holder: LinearLayoutCompat
    /**
     * Tick shown beside the planet-as-ascendant choice while Ascendant holds a sign number.
     */
    private lateinit var ascendent_tick: AppCompatImageView
    /**
     * Tick shown beside the default choice after Ascendant has been cleared.
     */
    private lateinit var default_tick: AppCompatImageView
    private lateinit var make_ascdent: AppCompatTextView
    private lateinit var make_default: AppCompatTextView
    /**
     * Title of the row being built. It is set to that chart's planet only when the chart has
     * exactly twelve slots.
     */
    lateinit var txt_planet_name: AppCompatTextView




    /**
     * North grid slot layouts. setTextSizeAndText appends a circular label for the first planet
     * entry of each slot, and clearAllViews empties them.
     */
    lateinit var one_txt: LinearLayoutCompat
    lateinit var two_txt: LinearLayoutCompat
    lateinit var three_txt: LinearLayoutCompat
    lateinit var four_txt: LinearLayoutCompat
    lateinit var five_txt: LinearLayoutCompat
    lateinit var six_txt: LinearLayoutCompat
    lateinit var seven_txt: LinearLayoutCompat
    lateinit var eight_txt: LinearLayoutCompat
    lateinit var nine_txt: LinearLayoutCompat
    lateinit var ten_txt: LinearLayoutCompat
    lateinit var elven_txt: LinearLayoutCompat
    lateinit var twele_txt: LinearLayoutCompat
    /**
     * Profile row: a tappable container that opens the profile picker, plus its name and change
     * labels.
     */
    lateinit var update_profile_select: LinearLayoutCompat
    lateinit var update_profile_name: AppCompatTextView
    lateinit var update_profile_change: AppCompatTextView
    /**
     * North and east chart containers of the row being built. getData sets their heights to the
     * screen width and leaves only one grid visible, as chosen by NorthFlag.
     */
    lateinit var   north_chart_holder: RelativeLayout
    lateinit var   east_chart_holder: RelativeLayout

    lateinit var inflateView: View
    private var layout_Inflater: LayoutInflater? = null
    /**
     * Receives one inflated row per returned chart. It is emptied only when a successful response
     * arrives, so failures keep the earlier rows on screen.
     */
    lateinit var lay_container: LinearLayoutCompat


    /**
     * South chart container of the row being built. It is sized and shown the same way as the
     * north and east containers.
     */
    internal lateinit var south_chart_holder:RelativeLayout

    /**
     * Bold typeface from NativeUtils.helvaticaBold, applied to every slot label. onCreate assigns
     * it before the first getData because setTextSizeAndText reads this lateinit field, and
     * reading it unset would throw.
     */
    internal lateinit var robotoBold :Typeface

    /**
     * South grid sign images, one per slot, set through setPlanetsImage from the slot's sign
     * number.
     */
    internal lateinit var s_one_image: AppCompatImageView
    internal lateinit var s_two_image: AppCompatImageView
    internal lateinit var s_three_image: AppCompatImageView
    internal lateinit var s_four_image: AppCompatImageView
    internal lateinit var s_five_image: AppCompatImageView
    internal lateinit var s_six_image: AppCompatImageView
    internal lateinit var s_seven_image: AppCompatImageView
    internal lateinit var s_eight_image: AppCompatImageView
    internal lateinit var s_nine_image: AppCompatImageView
    internal lateinit var s_ten_image: AppCompatImageView
    internal lateinit var s_elven_image: AppCompatImageView
    internal lateinit var s_twele_image: AppCompatImageView

    /**
     * South grid slot layouts that receive the planet labels. clearAllViews empties them before
     * they are filled.
     */
    internal lateinit var s_one_txt: LinearLayoutCompat
    internal lateinit var s_two_txt: LinearLayoutCompat
    internal lateinit var s_three_txt: LinearLayoutCompat
    internal lateinit var s_four_txt: LinearLayoutCompat
    internal lateinit var s_five_txt: LinearLayoutCompat
    internal lateinit var s_six_txt: LinearLayoutCompat
    internal lateinit var s_seven_txt: LinearLayoutCompat
    internal lateinit var s_eight_txt: LinearLayoutCompat
    internal lateinit var s_nine_txt: LinearLayoutCompat
    internal lateinit var s_ten_txt: LinearLayoutCompat

    internal lateinit var s_elven_txt: LinearLayoutCompat
    internal lateinit var s_twele_txt: LinearLayoutCompat




    /**
     * East grid sign images, set from the same sign numbers as the south and north grids.
     */
    lateinit var e_one_image: AppCompatImageView
    lateinit var e_two_image: AppCompatImageView
    lateinit var e_three_image: AppCompatImageView
    lateinit var e_four_image: AppCompatImageView
    lateinit var e_five_image: AppCompatImageView
    lateinit var e_six_image: AppCompatImageView
    lateinit var e_seven_image: AppCompatImageView
    lateinit var e_eight_image: AppCompatImageView
    lateinit var e_nine_image: AppCompatImageView
    lateinit var e_ten_image: AppCompatImageView
    lateinit var e_elven_image: AppCompatImageView
    lateinit var e_twele_image: AppCompatImageView

    /**
     * East grid slot layouts. They get the same planet labels as the south grid, slot for slot.
     */
    lateinit var e_one_txt: LinearLayoutCompat
    lateinit var e_two_txt: LinearLayoutCompat
    lateinit var e_three_txt: LinearLayoutCompat
    lateinit var e_four_txt: LinearLayoutCompat
    lateinit var e_five_txt: LinearLayoutCompat
    lateinit var e_six_txt: LinearLayoutCompat
    lateinit var e_seven_txt: LinearLayoutCompat
    lateinit var e_eight_txt: LinearLayoutCompat
    lateinit var e_nine_txt: LinearLayoutCompat
    lateinit var e_ten_txt: LinearLayoutCompat

    lateinit var e_elven_txt: LinearLayoutCompat
    lateinit var e_twele_txt: LinearLayoutCompat

    /**
     * Popup content inflated once in onCreate. Every popup instance opened from the chart-type
     * label shows this same view.
     */
    private var divisionaChartPopupView: View? = null
    /**
     * Profile sent with each request. It starts from the ProfileId extra and is replaced when the
     * user picks another profile.
     */
    var profileId: String = ""
    /**
     * Name shown in the profile row. It comes from the ProfileName extra, or from the master
     * profile name in preferences when that extra is missing or empty.
     */
    var profileName: String = ""
    /**
     * Most recent decoded response. It starts as an empty model, and each HTTP success overwrites
     * it with the response body, which may be null. The planet-as-ascendant choice reads it later.
     */
    private var baseModel: BaseModel<BhinnaAshtakavargaModel>? = BaseModel()
    /**
     * Currently open chart-type popup. It is kept so it can be dismissed before a new one opens
     * and after an item is picked.
     */
    private var divisionalChartPopup: CustomPopupAchorDown? = null
    /**
     * Slot index read by the planet-as-ascendant choice. Its starting value 0 selects the first
     * slot of the first returned chart.
     */
    private var SelectedPosition = 0;
    /**
     * Layout style: Y for North, E for East and N for anything else. It is set in onCreate from
     * NativeUtils.getNorthOrSouth.
     */
    private lateinit var NorthFlag:String
    /**
     * Chart type codes, matched by index with the descriptions list. They are shown on the
     * selection label and sent as ChartType.
     */
    private var divisionalChartTypes: ArrayList<String>? = null
    /**
     * Descriptions matching divisionalChartTypes by index. These are the texts the popup list
     * shows.
     */
    private var divisionalChartTypesDescriptions: ArrayList<String>? = null
    private var tvDivisionalChartSelection: AppCompatTextView? = null
    /**
     * Chart type sent with each request. Because it is lateinit, it must be set from the first
     * chart type before getData builds a request; onCreate does that or returns early.
     */
    private lateinit var ChartType: String
    /**
     * First south house container, looked up on each row. It gets no listener in this class.
     */
    internal lateinit var s_holder_one: RelativeLayout

    /**
     * North house containers. On each row, each one's click passes its house number, 1 to 12, to
     * SelectAcs.
     */
    lateinit var holder_one: RelativeLayout
    lateinit var holder_two: RelativeLayout
    lateinit var holder_three: RelativeLayout
    lateinit var holder_four: RelativeLayout
    lateinit var holder_five: RelativeLayout
    lateinit var holder_six: RelativeLayout
    lateinit var holder_seven: RelativeLayout
    lateinit var holder_eight: RelativeLayout
    lateinit var holder_nine: RelativeLayout
    lateinit var holder_ten: RelativeLayout
    lateinit var holder_elven: RelativeLayout
    lateinit var holder_twele: RelativeLayout
    /**
     * Remaining south house containers, looked up per row alongside s_holder_one.
     */
    lateinit var s_holder_two: RelativeLayout
    lateinit var s_holder_three: RelativeLayout
    lateinit var s_holder_four: RelativeLayout
    lateinit var s_holder_five: RelativeLayout
    lateinit var s_holder_six: RelativeLayout
    lateinit var s_holder_seven: RelativeLayout
    lateinit var s_holder_eight: RelativeLayout
    lateinit var s_holder_nine: RelativeLayout
    lateinit var s_holder_ten: RelativeLayout
    lateinit var s_holder_elven: RelativeLayout
    internal lateinit var s_holder_twele: RelativeLayout
    /**
     * East house containers, looked up per row. They get no listeners in this class.
     */
    lateinit var e_holder_one: RelativeLayout
    lateinit var e_holder_two: RelativeLayout
    lateinit var e_holder_three: RelativeLayout
    lateinit var e_holder_four: RelativeLayout
    lateinit var e_holder_five: RelativeLayout
    lateinit var e_holder_six: RelativeLayout
    lateinit var e_holder_seven: RelativeLayout
    lateinit var e_holder_eight: RelativeLayout
    lateinit var e_holder_nine: RelativeLayout
    lateinit var e_holder_ten: RelativeLayout
    lateinit var e_holder_elven: RelativeLayout
    lateinit var e_holder_twele: RelativeLayout
    /**
     * North grid text views, looked up on each row by getData.
     */
    lateinit var cholder_one:AppCompatTextView
    lateinit var cholder_two:AppCompatTextView
    lateinit var cholder_three:AppCompatTextView
    lateinit var cholder_four:AppCompatTextView
    lateinit var cholder_five:AppCompatTextView
    lateinit var cholder_six:AppCompatTextView
    lateinit var cholder_seven:AppCompatTextView
    lateinit var cholder_eight:AppCompatTextView
    lateinit var cholder_nine:AppCompatTextView
    lateinit var cholder_ten:AppCompatTextView
    lateinit var cholder_elven:AppCompatTextView
    lateinit var cholder_twele:AppCompatTextView

    /**
     * North grid sign-number labels. sig_n shows the sign number of chartDetails[n-1] for the
     * row's chart.
     */
    lateinit var sig_1:AppCompatTextView
    lateinit var sig_2:AppCompatTextView
    lateinit var sig_3:AppCompatTextView
    lateinit var sig_4:AppCompatTextView
    lateinit var sig_5:AppCompatTextView
    lateinit var sig_6:AppCompatTextView
    lateinit var sig_7:AppCompatTextView
    lateinit var sig_8:AppCompatTextView
    lateinit var sig_9:AppCompatTextView
    lateinit var sig_10:AppCompatTextView
    lateinit var sig_11:AppCompatTextView
    lateinit var sig_12:AppCompatTextView

    /**
     * South grid ascendant markers. Each row hides all twelve as soon as it is inflated.
     */
    lateinit var s_one_acs:AppCompatTextView
    lateinit var s_two_acs:AppCompatTextView
    lateinit var s_three_acs:AppCompatTextView
    lateinit var s_four_acs:AppCompatTextView
    lateinit var s_five_acs:AppCompatTextView
    lateinit var s_six_acs:AppCompatTextView
    lateinit var s_seven_acs:AppCompatTextView
    lateinit var s_eight_acs:AppCompatTextView
    lateinit var s_nine_acs:AppCompatTextView
    lateinit var s_ten_acs:AppCompatTextView
    lateinit var s_eleven_acs:AppCompatTextView
    lateinit var s_twele_acs:AppCompatTextView

    /**
     * East grid ascendant markers, hidden on every row the same way as the south ones.
     */
    lateinit var e_one_acs:AppCompatTextView
    lateinit var e_two_acs:AppCompatTextView
    lateinit var e_three_acs:AppCompatTextView
    lateinit var e_four_acs:AppCompatTextView
    lateinit var e_five_acs:AppCompatTextView
    lateinit var e_six_acs:AppCompatTextView
    lateinit var e_seven_acs:AppCompatTextView
    lateinit var e_eight_acs:AppCompatTextView
    lateinit var e_nine_acs:AppCompatTextView
    lateinit var e_ten_acs:AppCompatTextView
    lateinit var e_eleven_acs:AppCompatTextView
    lateinit var e_twele_acs:AppCompatTextView


    /**
     * Backing data for the popup list. It holds one map per chart type, with the description under
     * ChartType and Y or N under Selected, and exactly one entry is Y at a time.
     */
    private val chartlist = ArrayList<HashMap<String, String>>()
    private var birthLat: String = ""
    private var birthLon: String = ""
    private var birthLocationOffset: String = ""
    private var birthPlace: String = ""
    private val birthCalendar: Calendar = Calendar.getInstance()
    /**
     * Ascendant sent with each request. It is empty for the default chart; otherwise it is a sign
     * number taken from the last response.
     */
    private var Ascendant: String = ""

    /**
     * Sets up the screen and sends the first request. The order matters. The chart-type list must
     * be checked as non-empty before ChartType is read. The typeface and NorthFlag are assigned
     * before getData. A null or empty chart-type list toasts an error and leaves the screen before
     * any request is made.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // Applying the language is guarded, so a failure only prints a stack trace and setup
            // continues.
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        setContentView(R.layout.activity_bhinna_ashtakavarga_reduction)

        // Passes the floating shortcut container to the base class's floatingViewListener.
        floatingViewListener(findViewById<RelativeLayout>(R.id.rlFloatingShortCut))
        layout_Inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // Label that shows the current chart type. Tapping it opens the chart-type popup.
        tvDivisionalChartSelection = findViewById(R.id.chartflag)

        // init divisional charts
        divisionalChartTypes = NativeUtils.getChartTypes(true)
        divisionalChartTypesDescriptions = NativeUtils.getChartTypesDescriptions(true)
        // Inflated once, with no parent, so the same view can be set into each new popup.
        divisionaChartPopupView = getLayoutInflater().inflate(R.layout.profile_nak_charts_popup, null)
        // List inside the popup. Its adapter and item clicks are set below, once chartlist is
        // built.
        var divsionalChartListView = divisionaChartPopupView!!.findViewById<ListView>(R.id.lst)

        // Ascendant panel views, looked up here so that both choices and the close view can change
        // them.
        ascdent_holder = findViewById<LinearLayoutCompat>(R.id.ascdent_holder)
        make_ascdent = findViewById<AppCompatTextView>(R.id.make_ascdent)
        make_default = findViewById<AppCompatTextView>(R.id.make_default)
        default_tick = findViewById<AppCompatImageView>(R.id.default_tick)
        ascendent_tick = findViewById<AppCompatImageView>(R.id.ascendent_tick)

        // Texts come from the language preferences instead of fixed strings, so they follow the
        // app's chosen language.
        findViewById<AppCompatTextView>(R.id.updated_name_change).text = getPrefs().languagePrefs.str_change
        findViewById<AppCompatTextView>(R.id.tv_bhinna_ashtakavarga).text = getPrefs().languagePrefs.str_bhinna_ashtakavarga_reduction

        // Closing the panel only hides it. Ascendant and the ticks keep their current state.
        findViewById<View>(R.id.close_asc).setOnClickListener {
            ascdent_holder.visibility = View.GONE
        }

        make_default.text = getPrefs().languagePrefs.str_default
        make_ascdent.text = getPrefs().languagePrefs.str_make_planet_as_a_ascendent
        // Default choice: clears Ascendant so the request carries an empty ascendant, moves the
        // tick to the default choice, hides the panel and refetches. Any exception is logged, not
        // shown.
        make_default.setOnClickListener {
            try {
                Ascendant = ""
                ascendent_tick.visibility = View.GONE
                default_tick.visibility = View.VISIBLE
                ascdent_holder.visibility = View.GONE
                getData()
            } catch (ex: Exception) {
                L.error(ex)
            }
        }

        make_ascdent.setOnClickListener {
            try {
                // Uses the sign number of slot SelectedPosition in the first returned chart. If
                // there is no body yet, no charts or too few slots, the !! or an index access
                // throws before the assignment. The catch then logs the error, and Ascendant, the
                // ticks and the panel stay unchanged.
                Ascendant = baseModel?.details!!.charts[0].chartDetails[SelectedPosition].signNumber.toString()
                ascendent_tick.visibility = View.VISIBLE
                default_tick.visibility = View.GONE
                ascdent_holder.visibility = View.GONE
                getData()
            } catch (ex: Exception) {
                L.error(ex)
            }
        }

        // Builds chartlist from the chart types and marks index 0 as selected and shown. A null or
        // empty list toasts an error and leaves the screen without sending a request.
        if (divisionalChartTypes != null) {
            if (divisionalChartTypes!!.size != 0) {
                chartlist.clear()
                var r = 0
                while (r < divisionalChartTypes!!.size) {
                    // Index 0 seeds ChartType and the label, so the first request has a chart type
                    // before the user picks one.
                    if (r == 0) {
                        ChartType = divisionalChartTypes!![0]
                        tvDivisionalChartSelection!!.text = divisionalChartTypes!![r]
                    }
                    val map = HashMap<String, String>()
                    // Each map shows the description at the same index as the type. The
                    // descriptions list must therefore be at least as long as the types list, or
                    // this index throws.
                    map["ChartType"] = divisionalChartTypesDescriptions!![r]
                    if (r == 0) {
                        map["Selected"] = "Y"
                    } else {
                        map["Selected"] = "N"
                    }
                    chartlist.add(map)
                    r++
                }
                // The adapter reads ChartType and Selected from each map in chartlist.
                divsionalChartListView.adapter = DivisionalChartAdapter(chartlist, layoutInflater)
            } else {
                L.t(getPrefs().languagePrefs.str_something_went_wrong)
                // onBackPressed does not return from onCreate, so setup stops here explicitly.
                onBackPressed()
                return
            }
        } else {
            // A null list gets the same toast and early exit as an empty one.
            L.t(getPrefs().languagePrefs.str_something_went_wrong)
            onBackPressed()
            return
        }
        // Each tap dismisses any popup already open and anchors a fresh one to the label. The
        // fresh popup reuses the shared content view. A failure here is logged, and no popup is
        // left showing.
        tvDivisionalChartSelection!!.setOnClickListener { view ->
            try {
                if (divisionalChartPopup != null) {
                    divisionalChartPopup!!.dismiss()
                }
                divisionalChartPopup = CustomPopupAchorDown(view)
                divisionalChartPopup!!.setContentView(divisionaChartPopupView)
                divisionalChartPopup!!.showAt()
            } catch (ex: Exception) {
                L.error(ex)
            }
        }
        // Picking a row sets ChartType and the label from the types list, closes the popup, and
        // rewrites the Selected flags so that only the picked index is Y. It then refetches with
        // the other parameters unchanged. For example, picking position 2 of five leaves the flags
        // N, N, Y, N, N.
        divsionalChartListView.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            tvDivisionalChartSelection!!.text = divisionalChartTypes!![position]
            divisionalChartPopup!!.dismiss()
            ChartType = divisionalChartTypes!![position]
            // The loop runs over the descriptions' indices, and chartlist has one map per type.
            // The two lists must be the same length for every index to be valid.
            for (i in divisionalChartTypesDescriptions!!.indices) {
                if (i == position) {
                    chartlist[i]["Selected"] = "Y"
                } else {
                    chartlist[i]["Selected"] = "N"
                }
            }
            getData()
        }
        // The null and empty cases have already returned above, so this branch always runs and
        // ChartType ends up as the first type.
        if (divisionalChartTypes != null) {
            if (divisionalChartTypes!!.size > 0) {
                ChartType = divisionalChartTypes!![0]
            }
        }
        // The label shows the code in ChartType, not its description.
        tvDivisionalChartSelection!!.text = ChartType
        // Must be set before getData below, because rendering a response reads this typeface.
        robotoBold = NativeUtils.helvaticaBold()

        // Prefixing an empty string turns a missing ProfileId extra into the text null rather than
        // a Kotlin null.
        profileId = "" + intent.getStringExtra("ProfileId")
        lay_container = findViewById(R.id.layoutContainer)
        // The name extra is optional. When it is absent or empty, the master profile name from
        // preferences is shown instead.
        if (intent.hasExtra("ProfileName")) {
            profileName = "" + intent.getStringExtra("ProfileName")
        }
        if (profileName.isEmpty()) {
            profileName = getPrefs().masterProfileName
        }
        // Case-insensitive mapping of the stored layout style. For example, "north" gives Y,
        // "EAST" gives E, and "South" or any other text gives N, which shows the south grid.
        NorthFlag = if (NativeUtils.getNorthOrSouth().equals("North", ignoreCase = true)) {
            "Y"
        } else {
            if (NativeUtils.getNorthOrSouth().equals("East", ignoreCase = true)) {
                "E"
            } else {
                "N"
            }
        }
        findViewById<AppCompatTextView>(R.id.back).text = getPrefs().languagePrefs.str_back
        // The back label leaves the screen through onBackPressed.
        findViewById<View>(R.id.back).setOnClickListener { onBackPressed() }

        // First fetch. profileId, ChartType, NorthFlag and the empty Ascendant are all set by this
        // point.
        getData()
        update_profile_name = findViewById(R.id.updated_name)
        update_profile_change = findViewById(R.id.updated_name_change)
        update_profile_select = findViewById(R.id.updated_profile_select)

        update_profile_name.text = profileName

        // Picking a profile only swaps profileId and refetches. The chart type, layout style and
        // Ascendant carry over into the new request.
        update_profile_select.setOnClickListener {
            ProfileSelectDialog.show(this@BhinnaAshtakavargaReductionActivity, update_profile_change, object : ProfileSelectDialog.Companion.OnProfileSelect {
                override fun onProfileSelect(item: ProfileListModel.Item) { val selectProfileId = item.profileId
                    profileId = selectProfileId
                    getData()
                }
            })
        }
    }

    /**
     * Requests the reduction charts and rebuilds the row list. When the device is offline, nothing
     * happens except a toast. Otherwise the progress HUD shown here is dismissed in both
     * callbacks. The layout flag sent is Y only for North, so East and South both send N: the
     * server gets the same request, and only the visible grid differs.
     */
    fun getData() {
        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(this)
            // The request carries the profile, the chart type, the Y or N layout flag and the
            // ascendant, which may be empty.
            GetRetrofit.getServiceWithLocation().callBhinaAshtakavargaReduction(
                profileId,
                ChartType,
                if (NorthFlag != "Y") "N" else "Y",
                Ascendant
            ).enqueue(object : Callback<BaseModel<BhinnaAshtakavargaModel>> {
                // Network and conversion errors end here. The HUD is dismissed, the error is
                // logged and shown, and the list keeps its previous items.
                override fun onFailure(
                    call: Call<BaseModel<BhinnaAshtakavargaModel>>,
                    t: Throwable
                ) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                    L.t(getPrefs().languagePrefs.str_something_went_wrong)
                }

                // A failed HTTP status, a null body or a success flag other than Y (compared
                // ignoring case) leaves the existing rows in place, with no message. Only a full
                // success clears the container and rebuilds it.
                override fun onResponse(
                    call: Call<BaseModel<BhinnaAshtakavargaModel>>,
                    response: Response<BaseModel<BhinnaAshtakavargaModel>>
                ) {
                    // Dismissed before any checks, so the HUD closes whatever the outcome.
                    ProgressHUD.dismissHUD()
                    if (response.isSuccessful) {
                        // Replaced even when the body is null, which later makes the
                        // planet-as-ascendant choice throw and log until a good response arrives.
                        baseModel = response.body()

                        if (baseModel != null && baseModel!!.successFlag.equals(
                                "Y",
                                true
                            )
                        ) {

                            // Old rows are removed only after success is confirmed, so a bad
                            // response keeps the previous charts on screen.
                            lay_container.removeAllViews()

                            // One row is built per chart in details.charts. Zero charts leave the
                            // container empty after the clear above.
                            val size =
                                baseModel!!.details.charts.size

                            for (i in 0 until size) {


                                // Inflated with no parent. It gains one when it is added to
                                // lay_container at the end of this iteration.
                                var view =
                                    layoutInflater.inflate(
                                        R.layout.item_bhinna_asttagavarga_list,
                                        null
                                    )
                                if (view != null) {


                                    // From here on, the class's view fields are rebound to this
                                    // row's views, replacing those of the previous row.
                                    txt_planet_name =
                                        view.findViewById(R.id.txt_planet_name)

                                    s_one_acs =
                                        view.findViewById(R.id.s_one_acs)
                                    // The south ascendant markers are hidden on every row, and
                                    // this method never shows them again.
                                    s_one_acs.visibility = View.GONE
                                    s_two_acs =
                                        view.findViewById(R.id.s_two_acs)
                                    s_two_acs.visibility = View.GONE
                                    s_three_acs =
                                        view.findViewById(R.id.s_three_acs)
                                    s_three_acs.visibility = View.GONE
                                    s_four_acs =
                                        view.findViewById(R.id.s_four_acs)
                                    s_four_acs.visibility = View.GONE
                                    s_five_acs =
                                        view.findViewById(R.id.s_five_acs)
                                    s_five_acs.visibility = View.GONE
                                    s_six_acs =
                                        view.findViewById(R.id.s_six_acs)
                                    s_six_acs.visibility = View.GONE
                                    s_seven_acs =
                                        view.findViewById(R.id.s_seven_acs)
                                    s_seven_acs.visibility = View.GONE
                                    s_eight_acs =
                                        view.findViewById(R.id.s_eight_acs)
                                    s_eight_acs.visibility = View.GONE
                                    s_nine_acs =
                                        view.findViewById(R.id.s_nine_acs)
                                    s_nine_acs.visibility = View.GONE
                                    s_ten_acs =
                                        view.findViewById(R.id.s_ten_acs)
                                    s_ten_acs.visibility = View.GONE
                                    s_eleven_acs =
                                        view.findViewById(R.id.s_eleven_acs)
                                    s_eleven_acs.visibility = View.GONE

                                    s_twele_acs =
                                        view.findViewById(R.id.s_twele_acs)
                                    s_twele_acs.visibility = View.GONE


                                    s_one_image =
                                        view.findViewById(R.id.s_one_image)
                                    s_two_image =
                                        view.findViewById(R.id.s_two_image)
                                    s_three_image =
                                        view.findViewById(R.id.s_three_image)
                                    s_four_image =
                                        view.findViewById(R.id.s_four_image)
                                    s_five_image =
                                        view.findViewById(R.id.s_five_image)
                                    s_six_image =
                                        view.findViewById(R.id.s_six_image)
                                    s_seven_image =
                                        view.findViewById(R.id.s_seven_image)
                                    s_eight_image =
                                        view.findViewById(R.id.s_eight_image)
                                    s_nine_image =
                                        view.findViewById(R.id.s_nine_image)
                                    s_ten_image =
                                        view.findViewById(R.id.s_ten_image)
                                    s_elven_image =
                                        view.findViewById(R.id.s_elven_image)
                                    s_twele_image =
                                        view.findViewById(R.id.s_twele_image)

                                    s_one_txt =
                                        view.findViewById(R.id.s_one_txt_hol)
                                    s_two_txt =
                                        view.findViewById(R.id.s_two_txt_hol)
                                    s_three_txt =
                                        view.findViewById(R.id.s_three_txt_hol)
                                    s_four_txt =
                                        view.findViewById(R.id.s_four_txt_hol)
                                    s_five_txt =
                                        view.findViewById(R.id.s_five_txt_hol)
                                    s_six_txt =
                                        view.findViewById(R.id.s_six_txt_hol)
                                    s_seven_txt =
                                        view.findViewById(R.id.s_seven_txt_hol)
                                    s_eight_txt =
                                        view.findViewById(R.id.s_eight_txt_hol)
                                    s_nine_txt =
                                        view.findViewById(R.id.s_nine_txt_hol)
                                    s_ten_txt =
                                        view.findViewById(R.id.s_ten_txt_hol)
                                    s_elven_txt =
                                        view.findViewById(R.id.s_elven_txt_hol)
                                    s_twele_txt =
                                        view.findViewById(R.id.s_twele_txt_hol)

                                    // The screen width in pixels becomes the height of each chart
                                    // container. For a container that spans the screen's width,
                                    // that makes it square; a 1080-pixel-wide screen gives
                                    // 1080-pixel-tall charts.
                                    val display = windowManager.defaultDisplay
                                    // display size in pixels
                                    val size = Point()
                                    display.getSize(size)
                                    var width = size.x


                                    south_chart_holder =
                                        view.findViewById(R.id.south_chart_holder)
                                    // The cast requires the holder's parent in the row layout to
                                    // be a RelativeLayout; otherwise it throws ClassCastException.
                                    var layoutParams =
                                        south_chart_holder.layoutParams as RelativeLayout.LayoutParams
                                    layoutParams.height = width
                                    south_chart_holder.layoutParams = layoutParams


                                    // South house containers of this row, bound before
                                    // clearAllViews runs further down.
                                    s_holder_one =
                                        view.findViewById(R.id.s_holder_one)
                                    s_holder_two =
                                        view.findViewById(R.id.s_holder_two)
                                    s_holder_three =
                                        view.findViewById(R.id.s_holder_three)
                                    s_holder_four =
                                        view.findViewById(R.id.s_holder_four)
                                    s_holder_five =
                                        view.findViewById(R.id.s_holder_five)
                                    s_holder_six =
                                        view.findViewById(R.id.s_holder_six)
                                    s_holder_seven =
                                        view.findViewById(R.id.s_holder_seven)
                                    s_holder_eight =
                                        view.findViewById(R.id.s_holder_eight)
                                    s_holder_nine =
                                        view.findViewById(R.id.s_holder_nine)
                                    s_holder_ten =
                                        view.findViewById(R.id.s_holder_ten)
                                    s_holder_elven =
                                        view.findViewById(R.id.s_holder_elven)
                                    s_holder_twele =
                                        view.findViewById(R.id.s_holder_twele)

                                    //EAST
                                    e_one_acs =
                                        view.findViewById(R.id.e_one_acs)
                                    // East ascendant markers are hidden the same way as the south
                                    // ones.
                                    e_one_acs.visibility = View.GONE
                                    e_two_acs =
                                        view.findViewById(R.id.e_two_acs)
                                    e_two_acs.visibility = View.GONE
                                    e_three_acs =
                                        view.findViewById(R.id.e_three_acs)
                                    e_three_acs.visibility = View.GONE
                                    e_four_acs =
                                        view.findViewById(R.id.e_four_acs)
                                    e_four_acs.visibility = View.GONE
                                    e_five_acs =
                                        view.findViewById(R.id.e_five_acs)
                                    e_five_acs.visibility = View.GONE
                                    e_six_acs =
                                        view.findViewById(R.id.e_six_acs)
                                    e_six_acs.visibility = View.GONE
                                    e_seven_acs =
                                        view.findViewById(R.id.e_seven_acs)
                                    e_seven_acs.visibility = View.GONE
                                    e_eight_acs =
                                        view.findViewById(R.id.e_eight_acs)
                                    e_eight_acs.visibility = View.GONE
                                    e_nine_acs =
                                        view.findViewById(R.id.e_nine_acs)
                                    e_nine_acs.visibility = View.GONE
                                    e_ten_acs =
                                        view.findViewById(R.id.e_ten_acs)
                                    e_ten_acs.visibility = View.GONE
                                    e_eleven_acs =
                                        view.findViewById(R.id.e_eleven_acs)
                                    e_eleven_acs.visibility = View.GONE

                                    e_twele_acs =
                                        view.findViewById(R.id.e_twele_acs)
                                    e_twele_acs.visibility = View.GONE


                                    // East sign images of this row, filled later from the same
                                    // chartDetails entries as the south grid.
                                    e_one_image =
                                        view.findViewById(R.id.e_one_image)
                                    e_two_image =
                                        view.findViewById(R.id.e_two_image)
                                    e_three_image =
                                        view.findViewById(R.id.e_three_image)
                                    e_four_image =
                                        view.findViewById(R.id.e_four_image)
                                    e_five_image =
                                        view.findViewById(R.id.e_five_image)
                                    e_six_image =
                                        view.findViewById(R.id.e_six_image)
                                    e_seven_image =
                                        view.findViewById(R.id.e_seven_image)
                                    e_eight_image =
                                        view.findViewById(R.id.e_eight_image)
                                    e_nine_image =
                                        view.findViewById(R.id.e_nine_image)
                                    e_ten_image =
                                        view.findViewById(R.id.e_ten_image)
                                    e_elven_image =
                                        view.findViewById(R.id.e_eleven_image)
                                    e_twele_image =
                                        view.findViewById(R.id.e_twele_image)

                                    // East slot layouts of this row. All twelve must be bound
                                    // before clearAllViews runs.
                                    e_one_txt =
                                        view.findViewById(R.id.e_one_txt_hol)
                                    e_two_txt =
                                        view.findViewById(R.id.e_two_txt_hol)
                                    e_three_txt =
                                        view.findViewById(R.id.e_three_txt_hol)
                                    e_four_txt =
                                        view.findViewById(R.id.e_four_txt_hol)
                                    e_five_txt =
                                        view.findViewById(R.id.e_five_txt_hol)
                                    e_six_txt =
                                        view.findViewById(R.id.e_six_txt_hol)
                                    e_seven_txt =
                                        view.findViewById(R.id.e_seven_txt_hol)
                                    e_eight_txt =
                                        view.findViewById(R.id.e_eight_txt_hol)
                                    e_nine_txt =
                                        view.findViewById(R.id.e_nine_txt_hol)
                                    e_ten_txt =
                                        view.findViewById(R.id.e_ten_txt_hol)
                                    e_elven_txt =
                                        view.findViewById(R.id.e_eleven_txt_hol)
                                    e_twele_txt =
                                        view.findViewById(R.id.e_twele_txt_hol)


                                    // The east container gets the same width-based height as the
                                    // south one.
                                    east_chart_holder =
                                        view.findViewById(R.id.east_chart_holder)
                                    var eastParams =
                                        east_chart_holder.layoutParams as RelativeLayout.LayoutParams
                                    eastParams.height = width
                                    east_chart_holder.layoutParams = eastParams


                                    // East house containers of this row, looked up without
                                    // listeners.
                                    e_holder_one =
                                        view.findViewById(R.id.e_holder_one)
                                    e_holder_two =
                                        view.findViewById(R.id.e_holder_two)
                                    e_holder_three =
                                        view.findViewById(R.id.e_holder_three)
                                    e_holder_four =
                                        view.findViewById(R.id.e_holder_four)
                                    e_holder_five =
                                        view.findViewById(R.id.e_holder_five)
                                    e_holder_six =
                                        view.findViewById(R.id.e_holder_six)
                                    e_holder_seven =
                                        view.findViewById(R.id.e_holder_seven)
                                    e_holder_eight =
                                        view.findViewById(R.id.e_holder_eight)
                                    e_holder_nine =
                                        view.findViewById(R.id.e_holder_nine)
                                    e_holder_ten =
                                        view.findViewById(R.id.e_holder_ten)
                                    e_holder_elven =
                                        view.findViewById(R.id.e_holder_eleven)
                                    e_holder_twele =
                                        view.findViewById(R.id.e_holder_twele)


                                    // North sign-number labels of this row. They are filled only
                                    // when the chart has twelve slots.
                                    sig_1 =
                                        view.findViewById(R.id.sig_1)
                                    sig_2 =
                                        view.findViewById(R.id.sig_2)
                                    sig_3 =
                                        view.findViewById(R.id.sig_3)
                                    sig_4 =
                                        view.findViewById(R.id.sig_4)
                                    sig_5 =
                                        view.findViewById(R.id.sig_5)
                                    sig_6 =
                                        view.findViewById(R.id.sig_6)
                                    sig_7 =
                                        view.findViewById(R.id.sig_7)
                                    sig_8 =
                                        view.findViewById(R.id.sig_8)
                                    sig_9 =
                                        view.findViewById(R.id.sig_9)
                                    sig_10 =
                                        view.findViewById(R.id.sig_10)
                                    sig_11 =
                                        view.findViewById(R.id.sig_11)
                                    sig_12 =
                                        view.findViewById(R.id.sig_12)

                                    // North sign images, looked up by their n_ prefixed ids.
                                    one_image =
                                        view.findViewById(R.id.n_one_image)
                                    two_image =
                                        view.findViewById(R.id.n_two_image)
                                    three_image =
                                        view.findViewById(R.id.n_three_image)
                                    four_image =
                                        view.findViewById(R.id.n_four_image)
                                    five_image =
                                        view.findViewById(R.id.n_five_image)
                                    six_image =
                                        view.findViewById(R.id.n_six_image)
                                    seven_image =
                                        view.findViewById(R.id.n_seven_image)
                                    eight_image =
                                        view.findViewById(R.id.n_eight_image)
                                    nine_image =
                                        view.findViewById(R.id.n_nine_image)
                                    ten_image =
                                        view.findViewById(R.id.n_ten_image)
                                    elven_image =
                                        view.findViewById(R.id.n_eleven_image)
                                    twele_image =
                                        view.findViewById(R.id.n_twelen_image)


                                    // North slot layouts. These are the last of the 36 slot
                                    // layouts that clearAllViews touches.
                                    one_txt =
                                        view.findViewById(R.id.one_txt_hol)
                                    two_txt =
                                        view.findViewById(R.id.two_txt_hol)
                                    three_txt =
                                        view.findViewById(R.id.three_txt_hol)
                                    four_txt =
                                        view.findViewById(R.id.four_txt_hol)
                                    five_txt =
                                        view.findViewById(R.id.five_txt_hol)
                                    six_txt =
                                        view.findViewById(R.id.six_txt_hol)
                                    seven_txt =
                                        view.findViewById(R.id.seven_txt_hol)
                                    eight_txt =
                                        view.findViewById(R.id.eight_txt_hol)
                                    nine_txt = view
                                        .findViewById(R.id.nine_txt_hol)
                                    ten_txt = view
                                        .findViewById(R.id.ten_txt_hol)
                                    elven_txt = view
                                        .findViewById(R.id.eleven_txt_hol)
                                    twele_txt = view
                                        .findViewById(R.id.twelen_txt_hol)

                                    // The north container gets the same width-based height as the
                                    // other two.
                                    north_chart_holder =
                                        view.findViewById(R.id.north_chart_holder)
                                    var northParams =
                                        north_chart_holder.layoutParams as RelativeLayout.LayoutParams
                                    northParams.height = width
                                    north_chart_holder.layoutParams = northParams


                                    // North house containers of this row. Click listeners are
                                    // attached to them below.
                                    holder_one = view
                                        .findViewById(R.id.holder_one)
                                    holder_two = view
                                        .findViewById(R.id.holder_two)
                                    holder_three = view
                                        .findViewById(R.id.holder_three)
                                    holder_four = view
                                        .findViewById(R.id.holder_four)
                                    holder_five = view
                                        .findViewById(R.id.holder_five)
                                    holder_six = view
                                        .findViewById(R.id.holder_six)
                                    holder_seven = view
                                        .findViewById(R.id.holder_seven)
                                    holder_eight = view
                                        .findViewById(R.id.holder_eight)
                                    holder_nine = view
                                        .findViewById(R.id.holder_nine)
                                    holder_ten = view
                                        .findViewById(R.id.holder_ten)
                                    holder_elven = view
                                        .findViewById(R.id.holder_eleven)
                                    holder_twele = view
                                        .findViewById(R.id.holder_twelen)


                                    // Listeners are attached afresh on every row. Each captures a
                                    // fixed house number, so a tap on any row passes 1 to 12
                                    // regardless of which chart the row shows.
                                    holder_one.setOnClickListener {
                                        SelectAcs(1)
                                    }
                                    holder_two.setOnClickListener {
                                        SelectAcs(2)
                                    }
                                    holder_three.setOnClickListener {
                                        SelectAcs(3)
                                    }
                                    holder_four.setOnClickListener {
                                        SelectAcs(4)
                                    }
                                    holder_five.setOnClickListener {
                                        SelectAcs(5)
                                    }
                                    holder_six.setOnClickListener {
                                        SelectAcs(6)
                                    }
                                    holder_seven.setOnClickListener {
                                        SelectAcs(7)
                                    }
                                    holder_eight.setOnClickListener {
                                        SelectAcs(8)
                                    }
                                    holder_nine.setOnClickListener {
                                        SelectAcs(9)
                                    }
                                    holder_ten.setOnClickListener {
                                        SelectAcs(10)
                                    }
                                    holder_elven.setOnClickListener {
                                        SelectAcs(11)
                                    }
                                    holder_twele.setOnClickListener {
                                        SelectAcs(12)
                                    }


                                    // North grid text views of this row. getData looks them up but
                                    // writes no text to them.
                                    cholder_one = view
                                        .findViewById(R.id.cholder_one)
                                    cholder_two = view
                                        .findViewById(R.id.cholder_two)
                                    cholder_three = view
                                        .findViewById(R.id.cholder_three)
                                    cholder_four = view
                                        .findViewById(R.id.cholder_four)
                                    cholder_five = view
                                        .findViewById(R.id.cholder_five)
                                    cholder_six = view
                                        .findViewById(R.id.cholder_six)
                                    cholder_seven = view
                                        .findViewById(R.id.cholder_seven)
                                    cholder_eight = view
                                        .findViewById(R.id.cholder_eight)
                                    cholder_nine = view
                                        .findViewById(R.id.cholder_nine)
                                    cholder_ten = view
                                        .findViewById(R.id.cholder_ten)
                                    cholder_elven = view
                                        .findViewById(R.id.cholder_eleven)
                                    cholder_twele = view
                                        .findViewById(R.id.cholder_twelen)




                                    // The row is freshly inflated, so its slots start empty.
                                    // clearAllViews runs only after every slot layout field is
                                    // bound for this row. A still-unbound field would throw inside
                                    // it, be logged, and skip the remaining removals.
                                    clearAllViews()

                                    // Slots are filled only when the chart has exactly 12 entries.
                                    // Otherwise the row is still added, with its title, labels and
                                    // sign images left as the layout defines them.
                                    if (baseModel!!.details.charts[i].chartDetails.size == 12) {

                                        // The row title is the planet this chart belongs to.
                                        txt_planet_name.text = baseModel!!.details.charts[i].planet

                                        // chartDetails[k] feeds slot k+1 in every grid. Only
                                        // planets[0] is shown per slot, so each slot's planets
                                        // list must be non-empty or the index throws. For example,
                                        // chartDetails[3] with sign number 4 puts its first
                                        // planets entry into s_four_txt and the cancer drawable
                                        // into s_four_image.
                                        setTextSizeAndText(
                                            s_one_txt,
                                            baseModel!!.details.charts[i].chartDetails[0].planets[0]
                                        )
                                        setTextSizeAndText(
                                            s_two_txt,
                                            baseModel!!.details.charts[i].chartDetails[1].planets[0]
                                        )
                                        setTextSizeAndText(
                                            s_three_txt,
                                            baseModel!!.details.charts[i].chartDetails[2].planets[0]
                                        )
                                        setTextSizeAndText(
                                            s_four_txt,
                                            baseModel!!.details.charts[i].chartDetails[3].planets[0]
                                        )
                                        setTextSizeAndText(
                                            s_five_txt,
                                            baseModel!!.details.charts[i].chartDetails[4].planets[0]
                                        )
                                        setTextSizeAndText(
                                            s_six_txt,
                                            baseModel!!.details.charts[i].chartDetails[5].planets[0]
                                        )
                                        setTextSizeAndText(
                                            s_seven_txt,
                                            baseModel!!.details.charts[i].chartDetails[6].planets[0]
                                        )
                                        setTextSizeAndText(
                                            s_eight_txt,
                                            baseModel!!.details.charts[i].chartDetails[7].planets[0]
                                        )
                                        setTextSizeAndText(
                                            s_nine_txt,
                                            baseModel!!.details.charts[i].chartDetails[8].planets[0]
                                        )
                                        setTextSizeAndText(
                                            s_ten_txt,
                                            baseModel!!.details.charts[i].chartDetails[9].planets[0]
                                        )
                                        setTextSizeAndText(
                                            s_elven_txt,
                                            baseModel!!.details.charts[i].chartDetails[10].planets[0]
                                        )
                                        setTextSizeAndText(
                                            s_twele_txt,
                                            baseModel!!.details.charts[i].chartDetails[11].planets[0]
                                        )

                                        // signNumber is converted to Int and turned into a zodiac
                                        // drawable by setPlanetsImage. South image k+1 takes entry
                                        // k.
                                        setPlanetsImage(
                                            s_one_image,
                                            baseModel!!.details.charts[i].chartDetails[0].signNumber.toInt()
                                        )
                                        setPlanetsImage(
                                            s_two_image,
                                            baseModel!!.details.charts[i].chartDetails[1].signNumber.toInt()
                                        )
                                        setPlanetsImage(
                                            s_three_image,
                                            baseModel!!.details.charts[i].chartDetails[2].signNumber.toInt()
                                        )
                                        setPlanetsImage(
                                            s_four_image,
                                            baseModel!!.details.charts[i].chartDetails[3].signNumber.toInt()
                                        )
                                        setPlanetsImage(
                                            s_five_image,
                                            baseModel!!.details.charts[i].chartDetails[4].signNumber.toInt()
                                        )
                                        setPlanetsImage(
                                            s_six_image,
                                            baseModel!!.details.charts[i].chartDetails[5].signNumber.toInt()
                                        )
                                        setPlanetsImage(
                                            s_seven_image,
                                            baseModel!!.details.charts[i].chartDetails[6].signNumber.toInt()
                                        )
                                        setPlanetsImage(
                                            s_eight_image,
                                            baseModel!!.details.charts[i].chartDetails[7].signNumber.toInt()
                                        )
                                        setPlanetsImage(
                                            s_nine_image,
                                            baseModel!!.details.charts[i].chartDetails[8].signNumber.toInt()
                                        )
                                        setPlanetsImage(
                                            s_ten_image,
                                            baseModel!!.details.charts[i].chartDetails[9].signNumber.toInt()
                                        )
                                        setPlanetsImage(
                                            s_elven_image,
                                            baseModel!!.details.charts[i].chartDetails[10].signNumber.toInt()
                                        )
                                        setPlanetsImage(
                                            s_twele_image,
                                            baseModel!!.details.charts[i].chartDetails[11].signNumber.toInt()
                                        )

                                        //EAST CHART
                                        setTextSizeAndText(
                                            e_one_txt,
                                            baseModel!!.details.charts[i].chartDetails[0].planets[0]
                                        )
                                        // East labels follow the south ones slot for slot. Slot
                                        // one was filled by the call just above.
                                        setTextSizeAndText(
                                            e_two_txt,
                                            baseModel!!.details.charts[i].chartDetails[1].planets[0]
                                        )
                                        setTextSizeAndText(
                                            e_three_txt,
                                            baseModel!!.details.charts[i].chartDetails[2].planets[0]
                                        )
                                        setTextSizeAndText(
                                            e_four_txt,
                                            baseModel!!.details.charts[i].chartDetails[3].planets[0]
                                        )
                                        setTextSizeAndText(
                                            e_five_txt,
                                            baseModel!!.details.charts[i].chartDetails[4].planets[0]
                                        )
                                        setTextSizeAndText(
                                            e_six_txt,
                                            baseModel!!.details.charts[i].chartDetails[5].planets[0]
                                        )
                                        setTextSizeAndText(
                                            e_seven_txt,
                                            baseModel!!.details.charts[i].chartDetails[6].planets[0]
                                        )
                                        setTextSizeAndText(
                                            e_eight_txt,
                                            baseModel!!.details.charts[i].chartDetails[7].planets[0]
                                        )
                                        setTextSizeAndText(
                                            e_nine_txt,
                                            baseModel!!.details.charts[i].chartDetails[8].planets[0]
                                        )
                                        setTextSizeAndText(
                                            e_ten_txt,
                                            baseModel!!.details.charts[i].chartDetails[9].planets[0]
                                        )
                                        setTextSizeAndText(
                                            e_elven_txt,
                                            baseModel!!.details.charts[i].chartDetails[10].planets[0]
                                        )
                                        setTextSizeAndText(
                                            e_twele_txt,
                                            baseModel!!.details.charts[i].chartDetails[11].planets[0]
                                        )

                                        // East sign images use the same entries and the same
                                        // drawable mapping as the south images.
                                        setPlanetsImage(
                                            e_one_image,
                                            baseModel!!.details.charts[i].chartDetails[0].signNumber.toInt()
                                        )
                                        setPlanetsImage(
                                            e_two_image,
                                            baseModel!!.details.charts[i].chartDetails[1].signNumber.toInt()
                                        )
                                        setPlanetsImage(
                                            e_three_image,
                                            baseModel!!.details.charts[i].chartDetails[2].signNumber.toInt()
                                        )
                                        setPlanetsImage(
                                            e_four_image,
                                            baseModel!!.details.charts[i].chartDetails[3].signNumber.toInt()
                                        )
                                        setPlanetsImage(
                                            e_five_image,
                                            baseModel!!.details.charts[i].chartDetails[4].signNumber.toInt()
                                        )
                                        setPlanetsImage(
                                            e_six_image,
                                            baseModel!!.details.charts[i].chartDetails[5].signNumber.toInt()
                                        )
                                        setPlanetsImage(
                                            e_seven_image,
                                            baseModel!!.details.charts[i].chartDetails[6].signNumber.toInt()
                                        )
                                        setPlanetsImage(
                                            e_eight_image,
                                            baseModel!!.details.charts[i].chartDetails[7].signNumber.toInt()
                                        )
                                        setPlanetsImage(
                                            e_nine_image,
                                            baseModel!!.details.charts[i].chartDetails[8].signNumber.toInt()
                                        )
                                        setPlanetsImage(
                                            e_ten_image,
                                            baseModel!!.details.charts[i].chartDetails[9].signNumber.toInt()
                                        )
                                        setPlanetsImage(
                                            e_elven_image,
                                            baseModel!!.details.charts[i].chartDetails[10].signNumber.toInt()
                                        )
                                        setPlanetsImage(
                                            e_twele_image,
                                            baseModel!!.details.charts[i].chartDetails[11].signNumber.toInt()
                                        )

                                        //NORTH
                                        setTextSizeAndText(
                                            one_txt,
                                            baseModel!!.details.charts[i].chartDetails[0].planets[0]
                                        )
                                        // North labels come from the same first planet entries, so
                                        // all three grids show identical text and only their
                                        // layout differs.
                                        setTextSizeAndText(
                                            two_txt,
                                            baseModel!!.details.charts[i].chartDetails[1].planets[0]
                                        )
                                        setTextSizeAndText(
                                            three_txt,
                                            baseModel!!.details.charts[i].chartDetails[2].planets[0]
                                        )
                                        setTextSizeAndText(
                                            four_txt,
                                            baseModel!!.details.charts[i].chartDetails[3].planets[0]
                                        )
                                        setTextSizeAndText(
                                            five_txt,
                                            baseModel!!.details.charts[i].chartDetails[4].planets[0]
                                        )
                                        setTextSizeAndText(
                                            six_txt,
                                            baseModel!!.details.charts[i].chartDetails[5].planets[0]
                                        )
                                        setTextSizeAndText(
                                            seven_txt,
                                            baseModel!!.details.charts[i].chartDetails[6].planets[0]
                                        )
                                        setTextSizeAndText(
                                            eight_txt,
                                            baseModel!!.details.charts[i].chartDetails[7].planets[0]
                                        )
                                        setTextSizeAndText(
                                            nine_txt,
                                            baseModel!!.details.charts[i].chartDetails[8].planets[0]
                                        )
                                        setTextSizeAndText(
                                            ten_txt,
                                            baseModel!!.details.charts[i].chartDetails[9].planets[0]
                                        )
                                        setTextSizeAndText(
                                            elven_txt,
                                            baseModel!!.details.charts[i].chartDetails[10].planets[0]
                                        )
                                        setTextSizeAndText(
                                            twele_txt,
                                            baseModel!!.details.charts[i].chartDetails[11].planets[0]
                                        )


                                        // Only the north grid shows sign numbers as text. sig_1 to
                                        // sig_12 receive the sign numbers of entries 0 to 11; for
                                        // example, entry 0 with sign 7 shows 7 in sig_1.
                                        sig_1.text =
                                            baseModel!!.details.charts[i].chartDetails[0].signNumber.toString()
                                        sig_2.text =
                                            baseModel!!.details.charts[i].chartDetails[1].signNumber.toString()
                                        sig_3.text =
                                            baseModel!!.details.charts[i].chartDetails[2].signNumber.toString()
                                        sig_4.text =
                                            baseModel!!.details.charts[i].chartDetails[3].signNumber.toString()
                                        sig_5.text =
                                            baseModel!!.details.charts[i].chartDetails[4].signNumber.toString()
                                        sig_6.text =
                                            baseModel!!.details.charts[i].chartDetails[5].signNumber.toString()
                                        sig_7.text =
                                            baseModel!!.details.charts[i].chartDetails[6].signNumber.toString()
                                        sig_8.text =
                                            baseModel!!.details.charts[i].chartDetails[7].signNumber.toString()
                                        sig_9.text =
                                            baseModel!!.details.charts[i].chartDetails[8].signNumber.toString()
                                        sig_10.text =
                                            baseModel!!.details.charts[i].chartDetails[9].signNumber.toString()
                                        sig_11.text =
                                            baseModel!!.details.charts[i].chartDetails[10].signNumber.toString()
                                        sig_12.text =
                                            baseModel!!.details.charts[i].chartDetails[11].signNumber.toString()




                                        // North sign images complete the north grid. Together with
                                        // the sig labels, each north slot shows its sign both as
                                        // text and as a drawable.
                                        setPlanetsImage(
                                            one_image,
                                            baseModel!!.details.charts[i].chartDetails[0].signNumber.toInt()
                                        )
                                        setPlanetsImage(
                                            two_image,
                                            baseModel!!.details.charts[i].chartDetails[1].signNumber.toInt()
                                        )
                                        setPlanetsImage(
                                            three_image,
                                            baseModel!!.details.charts[i].chartDetails[2].signNumber.toInt()
                                        )
                                        setPlanetsImage(
                                            four_image,
                                            baseModel!!.details.charts[i].chartDetails[3].signNumber.toInt()
                                        )
                                        setPlanetsImage(
                                            five_image,
                                            baseModel!!.details.charts[i].chartDetails[4].signNumber.toInt()
                                        )
                                        setPlanetsImage(
                                            six_image,
                                            baseModel!!.details.charts[i].chartDetails[5].signNumber.toInt()
                                        )
                                        setPlanetsImage(
                                            seven_image,
                                            baseModel!!.details.charts[i].chartDetails[6].signNumber.toInt()
                                        )
                                        setPlanetsImage(
                                            eight_image,
                                            baseModel!!.details.charts[i].chartDetails[7].signNumber.toInt()
                                        )
                                        setPlanetsImage(
                                            nine_image,
                                            baseModel!!.details.charts[i].chartDetails[8].signNumber.toInt()
                                        )
                                        setPlanetsImage(
                                            ten_image,
                                            baseModel!!.details.charts[i].chartDetails[9].signNumber.toInt()
                                        )
                                        setPlanetsImage(
                                            elven_image,
                                            baseModel!!.details.charts[i].chartDetails[10].signNumber.toInt()
                                        )
                                        setPlanetsImage(
                                            twele_image,
                                            baseModel!!.details.charts[i].chartDetails[11].signNumber.toInt()
                                        )


                                    }


                                    // All three grids are filled, but only the one matching
                                    // NorthFlag stays visible: Y shows north, E shows east, and
                                    // anything else shows south.
                                    if (NorthFlag.equals("Y", true)) {
                                        north_chart_holder.visibility = View.VISIBLE
                                        east_chart_holder.visibility = View.GONE
                                        south_chart_holder.visibility = View.GONE
                                    } else if (NorthFlag.equals(
                                            "E",
                                            true
                                        )) {
                                        north_chart_holder.visibility = View.GONE
                                        east_chart_holder.visibility = View.VISIBLE
                                        south_chart_holder.visibility = View.GONE
                                    } else {
                                        north_chart_holder.visibility = View.GONE
                                        east_chart_holder.visibility = View.GONE
                                        south_chart_holder.visibility = View.VISIBLE
                                    }
                                    // Adding the row gives it lay_container as its parent. Rows
                                    // appear in the order of details.charts.
                                    lay_container.addView(view)

                                }
                            }
                        }

                    }
                }
            })
        } else {
            // Offline: no request is sent, the HUD is not shown, and the current rows stay.
            L.t(getPrefs().getLanguagePrefs().str_make_sure_device)
        }
    }

    /**
     * Defers entirely to the base activity. onCreate's early exits and the back label both go
     * through here.
     */
    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Maps a sign number to its zodiac drawable, from 1 for aries through 11 for aquarius. Every
     * other value falls to pisces: 12, and also 0, negatives or anything above 12.
     */
    private fun setPlanetsImage(image: AppCompatImageView, signNumber: Int) {
        when (signNumber) {
            1 -> image.setImageResource(R.drawable.ic_chart_new_aries)
            2 -> image.setImageResource(R.drawable.ic_chart_new_taurus)
            3 -> image.setImageResource(R.drawable.ic_chart_new_gemini)
            4 -> image.setImageResource(R.drawable.ic_chart_new_cancer)
            5 -> image.setImageResource(R.drawable.ic_chart_new_leo)
            6 -> image.setImageResource(R.drawable.ic_chart_new_virgo)
            7 -> image.setImageResource(R.drawable.ic_chart_new_libra)
            8 -> image.setImageResource(R.drawable.ic_chart_new_scorpio)
            9 -> image.setImageResource(R.drawable.ic_chart_new_sagitarrius)
            10 -> image.setImageResource(R.drawable.ic_chart_new_capricorn)
            11 -> image.setImageResource(R.drawable.ic_chart_new_aquarius)
            else -> image.setImageResource(R.drawable.ic_chart_new_pisces)
        }
    }

    /**
     * Appends rather than replaces. Each call adds a new label view, so a slot keeps its earlier
     * labels unless clearAllViews ran first. robotoBold must already be set when this runs.
     */
    private fun setTextSizeAndText(layout:LinearLayoutCompat, txt:String){
        val view = AppCompatTextView(this)
        view.text = txt
        // Text size is given in sp, so the label scales with the user's font size setting.
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        view.gravity = Gravity.CENTER
        view.typeface = robotoBold
        // Every label gets the same circular background drawable. The text colour is resolved from
        // the current theme's appThemeTextColor attribute.
        view.setBackgroundResource(R.drawable.circle_app_theme_image_color)
        view.setTextColor(this.getAttributeColor(R.attr.appThemeTextColor))
        layout.addView(view)
    }

    /**
     * Removes the labels from all 36 slot layouts, twelve per grid. Any exception, such as
     * touching a lateinit field that is not yet bound, is logged, and the removals after it in the
     * list are skipped.
     */
    private fun clearAllViews() {
        try {
            s_twele_txt.removeAllViews()
            s_one_txt.removeAllViews()
            s_two_txt.removeAllViews()
            s_three_txt.removeAllViews()
            s_elven_txt.removeAllViews()
            s_four_txt.removeAllViews()
            s_ten_txt.removeAllViews()
            s_five_txt.removeAllViews()
            s_nine_txt.removeAllViews()
            s_eight_txt.removeAllViews()
            s_seven_txt.removeAllViews()
            s_six_txt.removeAllViews()
            e_twele_txt.removeAllViews()
            e_one_txt.removeAllViews()
            e_two_txt.removeAllViews()
            e_three_txt.removeAllViews()
            e_elven_txt.removeAllViews()
            e_four_txt.removeAllViews()
            e_ten_txt.removeAllViews()
            e_five_txt.removeAllViews()
            e_nine_txt.removeAllViews()
            e_eight_txt.removeAllViews()
            e_seven_txt.removeAllViews()
            e_six_txt.removeAllViews()
            twele_txt.removeAllViews()
            one_txt.removeAllViews()
            two_txt.removeAllViews()
            three_txt.removeAllViews()
            elven_txt.removeAllViews()
            four_txt.removeAllViews()
            ten_txt.removeAllViews()
            five_txt.removeAllViews()
            nine_txt.removeAllViews()
            eight_txt.removeAllViews()
            seven_txt.removeAllViews()
            six_txt.removeAllViews()
        }
        catch (e:Exception)
        {
            L.error(e)
        }
    }

    /**
     * Called by the twelve north house containers with their house number, 1 to 12.
     */
    private fun SelectAcs(pos :Int)
    {
    }
}
