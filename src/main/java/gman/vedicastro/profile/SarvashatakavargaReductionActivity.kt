/*
 * Shows a per-house Ashtakavarga points table and a twelve-house sign chart for one profile and
 * one chart type, using data fetched from a server. onCreate binds the views and builds the
 * chart-type list that the popup ListView and the horizontal RecyclerView both use. It then reads
 * the Intent extras and starts LoadData, or LoadTransitData when the Transit extra is non-empty.
 * Both tasks clear dataregResponse, post form parameters built from the activity's fields, keep
 * the raw reply and pass it to assignAdapter on the main thread. assignAdapter rebuilds the table
 * rows in container, then refills the north, south and east chart cells after clearAllViews
 * empties them.
 */
package gman.vedicastro.profile

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.horizontal_picker.ChartFlagAdapter
import gman.vedicastro.utils.CustomPopupAchorDown
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.widget.ListView
import androidx.recyclerview.widget.LinearLayoutManager
import gman.vedicastro.R
import gman.vedicastro.activity.InfoDetail_v1
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.logging.L
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.getPrefs
import gman.vedicastro.utils.languageSet
import org.json.JSONObject
import android.annotation.SuppressLint
import android.graphics.Color
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible
import org.json.JSONArray
import org.json.JSONException
import android.os.AsyncTask
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.BaseAdapter
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.utils.PostHelper
import gman.vedicastro.horizontal_picker.ItemClickListener
import gman.vedicastro.models.ProfileListModel

/**
 * Screen state lives in plain fields that the background tasks read on a worker thread, so every
 * field a request uses must be set before execute() is called.
 */
class SarvashatakavargaReductionActivity : BaseActivity() {
    /**
     * Holds the Transit Intent extra. When it is non-null and non-empty, the first load and each
     * chart-type change go through LoadTransitData, and assignAdapter also adds the DisplayPlanets
     * entries to each cell.
     */
    internal var Identity: String? = null
    internal var ProfileId: String? = null
    var ProfileName: String? = null
    lateinit var txt_planet_name: AppCompatTextView
    private var txt_current_transit: AppCompatTextView? = null
    lateinit var east_chart_holder: RelativeLayout
    private lateinit var north_chart_holder: RelativeLayout
    lateinit var south_chart_holder: RelativeLayout
    internal var lay_inflater: LayoutInflater? = null
    /**
     * Raw JSON of the latest reply, shared by both tasks and by make_ascdent. Each task resets it
     * to an empty string in onPreExecute, so a make_ascdent tap while a request is running fails
     * to parse and is only logged.
     */
    var dataregResponse = ""

    /**
     * Size in sp for the circled house labels and for most DisplayPlanets labels; CIRCLE entries
     * use their own fixed size.
     */
    private var fontSize = 10

    /**
     * Sign number sent as the Ascendant parameter. If it is empty, both tasks send the literal
     * word Ascendant instead. make_default stores the text null, which is not empty, so that text
     * is sent as it is.
     */
    private var Ascendant = ""
    /**
     * Chart code sent as ChartType. It starts as list[0] and can be replaced by the ChartType
     * Intent extra or by a choice in the popup or the strip.
     */
    private var ChartType: String? = ""
    /**
     * Chart style code: Y for north, E for east, N otherwise. LoadData reduces it to Y or N, while
     * LoadTransitData sends it unchanged.
     */
    private var NorthFlag: String? = null
    /**
     * Any non-null value shows the current-transit label, hides the profile selector, and is sent
     * by LoadTransitData as BirthPlanetsFlag.
     */
    private var BirthChartFlag: String? = null

    /**
     * Label containers for the twelve east-style chart cells. assignAdapter appends house i's
     * labels from Charts[i-1], and clearAllViews empties them before each refill.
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
     * Label containers for the twelve south-style chart cells. They are filled and cleared the
     * same way as the east set.
     */
    var s_one_txt: LinearLayoutCompat? = null
    var s_two_txt: LinearLayoutCompat? = null
    var s_three_txt: LinearLayoutCompat? = null
    var s_four_txt: LinearLayoutCompat? = null
    var s_five_txt: LinearLayoutCompat? = null
    var s_six_txt: LinearLayoutCompat? = null
    var s_seven_txt: LinearLayoutCompat? = null
    var s_eight_txt: LinearLayoutCompat? = null
    var s_nine_txt: LinearLayoutCompat? = null
    var s_ten_txt: LinearLayoutCompat? = null
    var s_elven_txt: LinearLayoutCompat? = null
    var s_twele_txt: LinearLayoutCompat? = null

    /**
     * Sign images of the east-style cells, set from each Charts entry's SignNumber through
     * setPlanetsImage.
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
     * Sign images of the south-style cells, set the same way as the east images.
     */
    var s_one_image: AppCompatImageView? = null
    var s_two_image: AppCompatImageView? = null
    var s_three_image: AppCompatImageView? = null
    var s_four_image: AppCompatImageView? = null
    var s_five_image: AppCompatImageView? = null
    var s_six_image: AppCompatImageView? = null
    var s_seven_image: AppCompatImageView? = null
    var s_eight_image: AppCompatImageView? = null
    var s_nine_image: AppCompatImageView? = null
    var s_ten_image: AppCompatImageView? = null
    var s_elven_image: AppCompatImageView? = null
    var s_twele_image: AppCompatImageView? = null

    /**
     * East-cell text views that onCreate hides right after binding.
     */
    lateinit var e_one_acs: AppCompatTextView
    lateinit var e_two_acs: AppCompatTextView
    lateinit var e_three_acs: AppCompatTextView
    lateinit var e_four_acs: AppCompatTextView
    lateinit var e_five_acs: AppCompatTextView
    lateinit var e_six_acs: AppCompatTextView
    lateinit var e_seven_acs: AppCompatTextView
    lateinit var e_eight_acs: AppCompatTextView
    lateinit var e_nine_acs: AppCompatTextView
    lateinit var e_ten_acs: AppCompatTextView
    lateinit var e_eleven_acs: AppCompatTextView
    lateinit var e_twele_acs: AppCompatTextView

    /**
     * South-cell text views. onCreate hides them, and assignAdapter writes Planets[0] of the
     * matching Charts entry into them.
     */
    lateinit var s_one_acs: AppCompatTextView
    lateinit var s_two_acs: AppCompatTextView
    lateinit var s_three_acs: AppCompatTextView
    lateinit var s_four_acs: AppCompatTextView
    lateinit var s_five_acs: AppCompatTextView
    lateinit var s_six_acs: AppCompatTextView
    lateinit var s_seven_acs: AppCompatTextView
    lateinit var s_eight_acs: AppCompatTextView
    lateinit var s_nine_acs: AppCompatTextView
    lateinit var s_ten_acs: AppCompatTextView
    lateinit var s_eleven_acs: AppCompatTextView
    lateinit var s_twele_acs: AppCompatTextView

    /**
     * Tap targets of the twelve north-style cells. Each one passes its 1-based house number to
     * SelectAcs.
     */
    private lateinit var holder_one: RelativeLayout
    private lateinit var holder_two: RelativeLayout
    private lateinit var holder_three: RelativeLayout
    private lateinit var holder_four: RelativeLayout
    private lateinit var holder_five: RelativeLayout
    private lateinit var holder_six: RelativeLayout
    private lateinit var holder_seven: RelativeLayout
    private lateinit var holder_eight: RelativeLayout
    private lateinit var holder_nine: RelativeLayout
    private lateinit var holder_ten: RelativeLayout
    private lateinit var holder_elven: RelativeLayout
    private lateinit var holder_twele: RelativeLayout
    /**
     * Panel that holds the make_default and make_ascdent choices. close_asc hides it, and so does
     * either choice.
     */
    lateinit private var ascdent_holder: LinearLayoutCompat

    var s_holder_one: RelativeLayout? = null
    var s_holder_two: RelativeLayout? = null
    var s_holder_three: RelativeLayout? = null
    var s_holder_four: RelativeLayout? = null
    var s_holder_five: RelativeLayout? = null
    var s_holder_six: RelativeLayout? = null
    var s_holder_seven: RelativeLayout? = null
    var s_holder_eight: RelativeLayout? = null
    var s_holder_nine: RelativeLayout? = null
    var s_holder_ten: RelativeLayout? = null
    var s_holder_elven: RelativeLayout? = null
    var s_holder_twele: RelativeLayout? = null

    /**
     * Optional Intent extras sent only by LoadTransitData. An absent extra stays null, and
     * Kotlin's toString on a null String? turns it into the text null in the request.
     */
    private var lat: String? = null
    private var lon: String? = null
    private var lName: String? = null
    private var locationOffset: String? = null
    /**
     * One map per chart type, in the same order as list. ChartType holds the description shown in
     * the popup, ChartId holds the code, and Selected is Y for exactly the chosen entry and N for
     * the rest. The popup adapter and the chip adapter both read these maps.
     */
    private val chartlist = ArrayList< HashMap<String, String> >()

    /**
     * Date-time extra sent by LoadTransitData as DateTime.
     */
    private var formattedDate: String? = null
    /**
     * Fonts from NativeUtils. The bold one is used for circled house labels and CIRCLE entries,
     * the medium one for the other DisplayPlanets labels.
     */
    private var typefaceBold: Typeface? = null
    private var typeface: Typeface? = null
    private var robotoBold: Typeface? = null

    /**
     * container holds the table rows that assignAdapter builds. lay_fields is made visible once
     * the chart cells are filled.
     */
    private var container: LinearLayoutCompat? = null
    private var lay_fields: LinearLayoutCompat? = null

    /**
     * Row that shows the current profile name and opens ProfileSelectDialog; it is hidden when
     * BirthChartFlag is present.
     */
    lateinit var update_profile_select: LinearLayoutCompat
    lateinit var update_profile_name: AppCompatTextView
    lateinit var update_profile_change: AppCompatTextView

    /**
     * Horizontal chip strip of chart types. chartflagView shows the chosen code and opens the
     * popup list when tapped.
     */
    lateinit var recyclerView_ChartFlags: RecyclerView
    private lateinit var adapter: ChartFlagAdapter
    private lateinit var chartflagView: AppCompatTextView

    /**
     * Index into the reply's Charts array that make_ascdent reads to pick the ascendant sign.
     */
    private var SelectedPosition = 0
    /**
     * Parallel lists from NativeUtils: list holds chart codes and listdes their descriptions, with
     * matching indices.
     */
    private var list: ArrayList<String>? = null
    private var listdes: ArrayList<String>? = null
    /**
     * Token from the Intent, sent with every request.
     */
    private var UserToken :String?=null

    lateinit private var make_default: AppCompatTextView
    lateinit private var make_ascdent: AppCompatTextView

    /**
     * Popup content inflated once in onCreate and reused by each new CustomPopupAchorDown.
     */
    private lateinit var morePopup_view: View
    private var my_popup: CustomPopupAchorDown? = null
    private lateinit var adpop: AdapterPopUp

    /**
     * Sign images of the north-style cells (n_ ids), set the same way as the east and south
     * images.
     */
    var one_image: AppCompatImageView? = null
    var two_image: AppCompatImageView? = null
    var three_image: AppCompatImageView? = null
    var four_image: AppCompatImageView? = null
    var five_image: AppCompatImageView? = null
    var six_image: AppCompatImageView? = null
    var seven_image: AppCompatImageView? = null
    var eight_image: AppCompatImageView? = null
    var nine_image: AppCompatImageView? = null
    var ten_image: AppCompatImageView? = null
    var elven_image: AppCompatImageView? = null
    var twele_image: AppCompatImageView? = null

    /**
     * Label containers of the north-style cells. They are filled like the east and south sets and
     * also emptied by clearAllViews.
     */
    var one_txt: LinearLayoutCompat? = null
    var two_txt: LinearLayoutCompat? = null
    var three_txt: LinearLayoutCompat? = null
    var four_txt: LinearLayoutCompat? = null
    var five_txt: LinearLayoutCompat? = null
    var six_txt: LinearLayoutCompat? = null
    var seven_txt: LinearLayoutCompat? = null
    var eight_txt: LinearLayoutCompat? = null
    var nine_txt: LinearLayoutCompat? = null
    var ten_txt: LinearLayoutCompat? = null
    var elven_txt: LinearLayoutCompat? = null
    var twele_txt: LinearLayoutCompat? = null

    private var cholder_one: AppCompatTextView? = null
    private var cholder_two: AppCompatTextView? = null
    private var cholder_three: AppCompatTextView? = null
    private var cholder_four: AppCompatTextView? = null
    private var cholder_five: AppCompatTextView? = null
    private var cholder_six: AppCompatTextView? = null
    private var cholder_seven: AppCompatTextView? = null
    private var cholder_eight: AppCompatTextView? = null
    private var cholder_nine: AppCompatTextView? = null
    private var cholder_ten: AppCompatTextView? = null
    private var cholder_elven: AppCompatTextView? = null
    private var cholder_twele: AppCompatTextView? = null

    /**
     * Text views that assignAdapter fills with each Charts entry's SignNumber, in order from
     * Charts[0] to Charts[11].
     */
    private var sig_1: AppCompatTextView? = null
    private var sig_2: AppCompatTextView? = null
    private var sig_3: AppCompatTextView? = null
    private var sig_4: AppCompatTextView? = null
    private var sig_5: AppCompatTextView? = null
    private var sig_6: AppCompatTextView? = null
    private var sig_7: AppCompatTextView? = null
    private var sig_8: AppCompatTextView? = null
    private var sig_9: AppCompatTextView? = null
    private var sig_10: AppCompatTextView? = null
    private var sig_11: AppCompatTextView? = null
    private var sig_12: AppCompatTextView? = null

    /**
     * Ticks that show whether the default ascendant or the chosen-planet ascendant is active; the
     * two click handlers switch them.
     */
    lateinit private var default_tick: AppCompatImageView
    lateinit private var ascendent_tick: AppCompatImageView
    /**
     * When true, the table shows Rahu, Ketu and Ascendant columns instead of the seven planets,
     * and LoadData adds RahuKetuFlag=Y to the request.
     */
    private var RAHU_KETU_ASC = false




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A failure to apply the language is only printed, and the screen still loads.
        try {
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The layout must be set before any findViewById below, or each lookup returns null.
        setContentView(R.layout.activity_sarvashatakavarga_reduction)
        floatingViewListener(findViewById(R.id.rlFloatingShortCut))

        (findViewById<View>(R.id.updated_name_change) as AppCompatTextView).text = getPrefs().languagePrefs.str_change
        (findViewById<View>(R.id.tvPageTitle) as AppCompatTextView).text = getPrefs().languagePrefs.str_sarvashtakavarga_reduction
        lay_inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        chartflagView = findViewById(R.id.chartflag)
        recyclerView_ChartFlags = findViewById(R.id.recycler_chartflag)
        // listdes must have at least as many entries as list, because the build loop indexes
        // listdes with list's indices.
        list = NativeUtils.getChartTypes(true)
        listdes = NativeUtils.getChartTypesDescriptions(true)
        typeface = NativeUtils.helvaticaMedium()
        typefaceBold = NativeUtils.helvaticaBold()

        morePopup_view = (getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.profile_nak_charts_popup, null)
        val lst = morePopup_view.findViewById<View>(R.id.lst) as ListView
        update_profile_name = findViewById(R.id.updated_name)
        update_profile_change = findViewById(R.id.updated_name_change)
        update_profile_select = findViewById(R.id.updated_profile_select)
        ascdent_holder = findViewById(R.id.ascdent_holder)
        make_ascdent = findViewById(R.id.make_ascdent)
        make_default = findViewById(R.id.make_default)
        default_tick = findViewById(R.id.default_tick)
        ascendent_tick = findViewById(R.id.ascendent_tick)

        // Hides the ascendant panel without starting a reload.
        findViewById<View>(R.id.close_asc)!!.setOnClickListener {
            ascdent_holder.visibility = View.GONE
        }

        findViewById<AppCompatTextView>(R.id.whatisthis).text = getPrefs().languagePrefs.str_what_is_ashtakavarga
        make_default.text = getPrefs().languagePrefs.str_default
        make_ascdent.text = getPrefs().languagePrefs.str_make_planet_as_a_ascendent
        // Restores the server's default ascendant. The ticks and panel change at once, but the
        // reload starts only when a connection is reported.
        make_default.setOnClickListener {
            try {
                // The text null is not empty, so the tasks send it as the Ascendant value rather
                // than the word Ascendant.
                Ascendant = "null"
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

        // Uses the SignNumber of Charts[SelectedPosition] from the last reply as the ascendant. If
        // SuccessFlag is not Y, Ascendant keeps its old value, but the ticks still switch and a
        // reload still starts.
        make_ascdent.setOnClickListener {
            try {
                // dataregResponse is empty while a request is running, so this parse throws and
                // the catch below only logs it.
                val obj = JSONObject(dataregResponse)
                if (obj.getString("SuccessFlag") == "Y") {
                    val data = obj.getJSONObject("Details")
                    Ascendant = data.getJSONArray("Charts").getJSONObject(SelectedPosition).getString("SignNumber")

                }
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

        // A null or empty list leaves no chart type to request. The screen shows an error toast
        // and calls onBackPressed, and the rest of onCreate still runs after that call.
        if (list != null) {
            if (list!!.size != 0) {
                chartlist.clear()
                var i = 0
                val l = list!!.size
                while (i < l) {
                    // Entry 0 starts out selected: it sets ChartType and the label, and its map
                    // gets Selected=Y. For example, with three codes the flags become Y, N, N.
                    if (i == 0) {
                        ChartType = list!![0]
                        chartflagView.text = list!![i]
                    }
                    val map_values = HashMap<String, String>()
                    // The map's ChartType key holds the description, not the code, because that is
                    // the text the popup row shows.
                    map_values["ChartType"] = listdes!![i]
                    map_values["ChartId"] = list!![i]
                    if (i == 0) {
                        map_values["Selected"] = "Y"
                    } else {
                        map_values["Selected"] = "N"
                    }
                    chartlist.add(map_values)
                    i++
                }
                // The adapter reads chartlist directly, so it is created only after the loop has
                // filled the list.
                adpop = AdapterPopUp()
                lst.adapter = adpop
            } else {
                L.t(getPrefs().languagePrefs.str_something_went_wrong)
                onBackPressed()
            }
        } else {
            L.t(getPrefs().languagePrefs.str_something_went_wrong)
            onBackPressed()
        }

        // Any popup already showing is dismissed first, so only one stays anchored to the label at
        // a time.
        chartflagView.setOnClickListener { v ->
            try {
                if (my_popup != null) {
                    my_popup!!.dismiss()
                }
                my_popup = CustomPopupAchorDown(v)
                my_popup!!.setContentView(morePopup_view)
                my_popup!!.showAt()
            } catch (e: Exception) {
                L.error(e)
            }
        }

        // A popup choice updates the label and ChartType, marks only the chosen map as Y,
        // refreshes both the popup and the chip strip, and then reloads.
        lst.setOnItemClickListener { parent, v, position, id ->
            chartflagView.text = list!![position]
            my_popup!!.dismiss()
            ChartType = list!![position]
            // Walks listdes' size over chartlist, which has the same count because both were built
            // from list.
            for (s in 0 until listdes!!.size) {
                if (s == position) {
                    val map = chartlist[s]
                    map["Selected"] = "Y"
                } else {
                    val map = chartlist[s]
                    map["Selected"] = "N"
                }
            }
            adpop.notifyDataSetChanged()
            // Scrolls the chip strip to the chosen index so it matches the popup choice.
            recyclerView_ChartFlags!!.scrollToPosition(position)
            adapter.notifyDataSetChanged()
            // A non-empty Identity means transit mode, so the reload keeps using LoadTransitData
            // and its extra parameters.
            if (Identity != null && Identity!!.isNotEmpty()) {
                LoadTransitData().execute()
            } else {
                LoadData().execute()
            }


        }

        // The chart-type chips scroll horizontally in one row.
        val llm = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        recyclerView_ChartFlags!!.layoutManager = llm
        // Tapping a chip whose code already equals ChartType only logs, which avoids a second
        // identical request. Any other chip selects that type the same way the popup does.
        adapter = ChartFlagAdapter(this, recyclerView_ChartFlags!!, object : ItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                chartflagView.text = list!![position]
                if (ChartType == list!![position]) {
                    L.m("Data", "Already loaded")
                } else {
                    ChartType = list!![position]
                    for (i in 0 until listdes!!.size) {
                        if (i == position) {
                            val map = chartlist[i]
                            map["Selected"] = "Y"
                        } else {
                            val map = chartlist[i]
                            map["Selected"] = "N"
                        }
                    }
                    adapter.notifyDataSetChanged()
                    if (Identity != null && Identity!!.isNotEmpty()) {
                        LoadTransitData().execute()
                    } else {
                        LoadData().execute()
                    }
                }
            }
        })
        recyclerView_ChartFlags!!.adapter = adapter
        recyclerView_ChartFlags!!.scrollToPosition(0)
        // The adapter gets the shared maps and starts with index 0 highlighted.
        adapter.setData(chartlist, 0)
        // ChartType is set back to list[0] here; the ChartType Intent extra read further down can
        // still replace it.
        if (list != null) {
            if (list!!.size > 0) {
                ChartType = list!![0]
            }
        }
        chartflagView.text = ChartType

        // The current-transit label is shown only when BirthChartFlag is present.
        txt_current_transit = findViewById(R.id.tv_current_transit)
        txt_current_transit!!.text = getPrefs().languagePrefs.str_current_transit_ashtagavarga
        txt_planet_name = findViewById(R.id.txt_planet_name)
        // Each south label is bound and hidden right away. assignAdapter later writes text into it
        // but leaves it hidden.
        s_one_acs = findViewById(R.id.s_one_acs)
        s_one_acs!!.visibility = View.GONE
        s_two_acs= findViewById(R.id.s_two_acs)
        s_two_acs!!.visibility = View.GONE
        s_three_acs = findViewById(R.id.s_three_acs)
        s_three_acs!!.visibility = View.GONE
        s_four_acs= findViewById(R.id.s_four_acs)
        s_four_acs!!.visibility = View.GONE
        s_five_acs = findViewById(R.id.s_five_acs)
        s_five_acs!!.visibility = View.GONE
        s_six_acs = findViewById(R.id.s_six_acs)
        s_six_acs!!.visibility = View.GONE
        s_seven_acs = findViewById(R.id.s_seven_acs)
        s_seven_acs!!.visibility = View.GONE
        s_eight_acs = findViewById(R.id.s_eight_acs)
        s_eight_acs!!.visibility = View.GONE
        s_nine_acs= findViewById(R.id.s_nine_acs)
        s_nine_acs!!.visibility = View.GONE
        s_ten_acs = findViewById(R.id.s_ten_acs)
        s_ten_acs!!.visibility = View.GONE
        s_eleven_acs = findViewById(R.id.s_eleven_acs)
        s_eleven_acs!!.visibility = View.GONE
        s_twele_acs = findViewById(R.id.s_twele_acs)
        s_twele_acs!!.visibility = View.GONE
        s_one_image = findViewById(R.id.s_one_image)
        s_two_image= findViewById(R.id.s_two_image)
        s_three_image = findViewById(R.id.s_three_image)
        s_four_image= findViewById(R.id.s_four_image)
        s_five_image = findViewById(R.id.s_five_image)
        s_six_image = findViewById(R.id.s_six_image)
        s_seven_image = findViewById(R.id.s_seven_image)
        s_eight_image = findViewById(R.id.s_eight_image)
        s_nine_image = findViewById(R.id.s_nine_image)
        s_ten_image = findViewById(R.id.s_ten_image)
        s_elven_image = findViewById(R.id.s_elven_image)
        s_twele_image = findViewById(R.id.s_twele_image)
        s_one_txt = findViewById(R.id.s_one_txt_hol)
        s_two_txt= findViewById(R.id.s_two_txt_hol)
        s_three_txt = findViewById(R.id.s_three_txt_hol)
        s_four_txt= findViewById(R.id.s_four_txt_hol)
        s_five_txt = findViewById(R.id.s_five_txt_hol)
        s_six_txt = findViewById(R.id.s_six_txt_hol)
        s_seven_txt = findViewById(R.id.s_seven_txt_hol)
        s_eight_txt = findViewById(R.id.s_eight_txt_hol)
        s_nine_txt= findViewById(R.id.s_nine_txt_hol)
        s_ten_txt = findViewById(R.id.s_ten_txt_hol)
        s_elven_txt = findViewById(R.id.s_elven_txt_hol)
        s_twele_txt = findViewById(R.id.s_twele_txt_hol)
        // The east labels are bound and hidden the same way as the south ones.
        e_one_acs = findViewById(R.id.e_one_acs)
        e_one_acs!!.visibility = View.GONE
        e_two_acs= findViewById(R.id.e_two_acs)
        e_two_acs!!.visibility = View.GONE
        e_three_acs = findViewById(R.id.e_three_acs)
        e_three_acs!!.visibility = View.GONE
        e_four_acs= findViewById(R.id.e_four_acs)
        e_four_acs!!.visibility = View.GONE
        e_five_acs = findViewById(R.id.e_five_acs)
        e_five_acs!!.visibility = View.GONE
        e_six_acs = findViewById(R.id.e_six_acs)
        e_six_acs!!.visibility = View.GONE
        e_seven_acs = findViewById(R.id.e_seven_acs)
        e_seven_acs!!.visibility = View.GONE
        e_eight_acs = findViewById(R.id.e_eight_acs)
        e_eight_acs!!.visibility = View.GONE
        e_nine_acs= findViewById(R.id.e_nine_acs)
        e_nine_acs!!.visibility = View.GONE
        e_ten_acs = findViewById(R.id.e_ten_acs)
        e_ten_acs!!.visibility = View.GONE
        e_eleven_acs = findViewById(R.id.e_eleven_acs)
        e_eleven_acs!!.visibility = View.GONE
        e_twele_acs = findViewById(R.id.e_twele_acs)
        e_twele_acs!!.visibility = View.GONE
        e_one_image = findViewById(R.id.e_one_image)
        e_two_image= findViewById(R.id.e_two_image)
        e_three_image = findViewById(R.id.e_three_image)
        e_four_image= findViewById(R.id.e_four_image)
        e_five_image = findViewById(R.id.e_five_image)
        e_six_image = findViewById(R.id.e_six_image)
        e_seven_image = findViewById(R.id.e_seven_image)
        e_eight_image = findViewById(R.id.e_eight_image)
        e_nine_image = findViewById(R.id.e_nine_image)
        e_ten_image = findViewById(R.id.e_ten_image)
        e_elven_image = findViewById(R.id.e_eleven_image)
        e_twele_image = findViewById(R.id.e_twele_image)
        e_one_txt = findViewById(R.id.e_one_txt_hol)
        e_two_txt= findViewById(R.id.e_two_txt_hol)
        e_three_txt = findViewById(R.id.e_three_txt_hol)
        e_four_txt= findViewById(R.id.e_four_txt_hol)
        e_five_txt = findViewById(R.id.e_five_txt_hol)
        e_six_txt = findViewById(R.id.e_six_txt_hol)
        e_seven_txt = findViewById(R.id.e_seven_txt_hol)
        e_eight_txt = findViewById(R.id.e_eight_txt_hol)
        e_nine_txt= findViewById(R.id.e_nine_txt_hol)
        e_ten_txt = findViewById(R.id.e_ten_txt_hol)
        e_elven_txt = findViewById(R.id.e_eleven_txt_hol)
        e_twele_txt = findViewById(R.id.e_twele_txt_hol)
        // The display width in pixels becomes the square chart height on phones. For example, a
        // width of 1080 px gives each chart holder a height of 1080 px.
        val display = windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        val width = size.x
        val height = size.y
        // Layout direction decides the tablet width share below.
        val ori = resources.configuration.layoutDirection
        east_chart_holder = findViewById(R.id.east_chart_holder)

        // On tablets the height comes from chart_height_400 and the width from getScreenWidth. For
        // a 2000 px wide screen that is 1600 px in right-to-left layouts and 1200 px otherwise. On
        // phones only the height changes, to the width.
        if (resources.getBoolean(R.bool.isTablet)) {
            if ((ori == View.LAYOUT_DIRECTION_RTL)){
                val params = east_chart_holder.layoutParams as RelativeLayout.LayoutParams
                params.height = width
                east_chart_holder.layoutParams = params

                // This second assignment replaces the height set just above, so in this branch the
                // height from width never takes effect.
                val params2 = east_chart_holder.layoutParams
                params2.height = resources.getDimension(R.dimen.chart_height_400).toInt()
                params2.width = (getScreenWidth() * 0.8).toInt()
                east_chart_holder.layoutParams = params2
            }else {
                val params2 = east_chart_holder.layoutParams
                params2.height = resources.getDimension(R.dimen.chart_height_400).toInt()
                params2.width = (getScreenWidth() * 0.6).toInt()
                east_chart_holder.layoutParams = params2
            }
        }else{
            val params = east_chart_holder.layoutParams as RelativeLayout.LayoutParams
            params.height = width
            east_chart_holder.layoutParams = params
        }

        // The south holder follows the same tablet and phone sizing rules as the east holder.
        south_chart_holder = findViewById(R.id.south_chart_holder)

        if (resources.getBoolean(R.bool.isTablet)) {
            if ((ori == View.LAYOUT_DIRECTION_RTL)){
                var params = south_chart_holder.layoutParams as RelativeLayout.LayoutParams
                params.height = width
                south_chart_holder.layoutParams = params

                val params2 = south_chart_holder.layoutParams
                params2.height = resources.getDimension(R.dimen.chart_height_400).toInt()
                params2.width = (getScreenWidth() * 0.8).toInt()
                south_chart_holder.layoutParams = params2
            }else {
                val params2 = south_chart_holder.layoutParams
                params2.height = resources.getDimension(R.dimen.chart_height_400).toInt()
                params2.width = (getScreenWidth() * 0.6).toInt()
                south_chart_holder.layoutParams = params2
            }
        }else{
            val params = south_chart_holder.layoutParams as RelativeLayout.LayoutParams
            params.height = width
            south_chart_holder.layoutParams = params
        }
        container = findViewById(R.id.layoutContainer)

        s_holder_one = findViewById(R.id.s_holder_one)
        s_holder_two= findViewById(R.id.s_holder_two)
        s_holder_three = findViewById(R.id.s_holder_three)
        s_holder_four= findViewById(R.id.s_holder_four)
        s_holder_five = findViewById(R.id.s_holder_five)
        s_holder_six = findViewById(R.id.s_holder_six)
        s_holder_seven = findViewById(R.id.s_holder_seven)
        s_holder_eight = findViewById(R.id.s_holder_eight)
        s_holder_nine = findViewById(R.id.s_holder_nine)
        s_holder_ten = findViewById(R.id.s_holder_ten)
        s_holder_elven = findViewById(R.id.s_holder_elven)
        s_holder_twele = findViewById(R.id.s_holder_twele)
        sig_1 = findViewById(R.id.sig_1)
        sig_2= findViewById(R.id.sig_2)
        sig_3 = findViewById(R.id.sig_3)
        sig_4= findViewById(R.id.sig_4)
        sig_5 = findViewById(R.id.sig_5)
        sig_6 = findViewById(R.id.sig_6)
        sig_7 = findViewById(R.id.sig_7)
        sig_8 = findViewById(R.id.sig_8)
        sig_9 = findViewById(R.id.sig_9)
        sig_10 = findViewById(R.id.sig_10)
        sig_11 = findViewById(R.id.sig_11)
        sig_12 = findViewById(R.id.sig_12)


        // The north-style views use n_ ids and unprefixed field names, unlike the e_ and s_ sets.
        one_image=findViewById(R.id.n_one_image)
        two_image=findViewById(R.id.n_two_image)
        three_image=findViewById(R.id.n_three_image)
        four_image=findViewById(R.id.n_four_image)
        five_image=findViewById(R.id.n_five_image)
        six_image=findViewById(R.id.n_six_image)
        seven_image=findViewById(R.id.n_seven_image)
        eight_image=findViewById(R.id.n_eight_image)
        nine_image=findViewById(R.id.n_nine_image)
        ten_image=findViewById(R.id.n_ten_image)
        elven_image=findViewById(R.id.n_eleven_image)
        twele_image=findViewById(R.id.n_twelen_image)
        one_txt=findViewById(R.id.one_txt_hol)
        two_txt=findViewById(R.id.two_txt_hol)
        three_txt=findViewById(R.id.three_txt_hol)
        four_txt=findViewById(R.id.four_txt_hol)
        five_txt=findViewById(R.id.five_txt_hol)
        six_txt=findViewById(R.id.six_txt_hol)
        seven_txt=findViewById(R.id.seven_txt_hol)
        eight_txt=findViewById(R.id.eight_txt_hol)
        nine_txt=findViewById(R.id.nine_txt_hol)
        ten_txt=findViewById(R.id.ten_txt_hol)
        elven_txt=findViewById(R.id.eleven_txt_hol)
        twele_txt=findViewById(R.id.twelen_txt_hol)
        // The north holder follows the same sizing rules as the other two holders.
        north_chart_holder = findViewById(R.id.north_chart_holder)

        if (resources.getBoolean(R.bool.isTablet)) {
            if ((ori == View.LAYOUT_DIRECTION_RTL)){
                val params = north_chart_holder.layoutParams as RelativeLayout.LayoutParams
                params.height = width
                north_chart_holder.layoutParams = params

                val params2 = north_chart_holder.layoutParams
                params2.height = resources.getDimension(R.dimen.chart_height_400).toInt()
                params2.width = (getScreenWidth() * 0.8).toInt()
                north_chart_holder.layoutParams = params2
            }else {
                val params2 = north_chart_holder.layoutParams
                params2.height = resources.getDimension(R.dimen.chart_height_400).toInt()
                params2.width = (getScreenWidth() * 0.6).toInt()
                north_chart_holder.layoutParams = params2
            }
        }else{
            val params = north_chart_holder.layoutParams as RelativeLayout.LayoutParams
            params.height = width
            north_chart_holder.layoutParams = params
        }
        holder_one = findViewById(R.id.holder_one)
        holder_two= findViewById(R.id.holder_two)
        holder_three = findViewById(R.id.holder_three)
        holder_four= findViewById(R.id.holder_four)
        holder_five = findViewById(R.id.holder_five)
        holder_six = findViewById(R.id.holder_six)
        holder_seven = findViewById(R.id.holder_seven)
        holder_eight = findViewById(R.id.holder_eight)
        holder_nine = findViewById(R.id.holder_nine)
        holder_ten = findViewById(R.id.holder_ten)
        holder_elven = findViewById(R.id.holder_eleven)
        holder_twele = findViewById(R.id.holder_twelen)

        // Each north cell passes its 1-based house number, from 1 to 12, matching the holder's
        // position.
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
        cholder_one = findViewById(R.id.cholder_one)
        cholder_two = findViewById(R.id.cholder_two)
        cholder_three = findViewById(R.id.cholder_three)
        cholder_four= findViewById(R.id.cholder_four)
        cholder_five = findViewById(R.id.cholder_five)
        cholder_six = findViewById(R.id.cholder_six)
        cholder_seven= findViewById(R.id.cholder_seven)
        cholder_eight = findViewById(R.id.cholder_eight)
        cholder_nine = findViewById(R.id.cholder_nine)
        cholder_ten = findViewById(R.id.cholder_ten)
        cholder_elven = findViewById(R.id.cholder_eleven)
        cholder_twele = findViewById(R.id.cholder_twelen)
        // Only extras that are present overwrite the fields, so the defaults survive when one is
        // missing. Any failure in this block is logged and onCreate continues with whatever was
        // read before it.
        try {
            // These two are read without a presence check, so a missing extra leaves null and the
            // request sends the text null.
            UserToken = intent.getStringExtra("UserToken")
            ProfileId = intent.getStringExtra("ProfileId")
            if (intent.hasExtra("lat")) {
                lat = intent.getStringExtra("lat")
            }
            if (intent.hasExtra("lon")) {
                lon = intent.getStringExtra("lon")
            }
            if (intent.hasExtra("locationOffset")) {
                locationOffset = intent.getStringExtra("locationOffset")
            }
            if (intent.hasExtra("placename")) {
                lName = intent.getStringExtra("placename")
            }
            if (intent.hasExtra("formatedDate")) {
                formattedDate = intent.getStringExtra("formatedDate")
            }
            if (intent.hasExtra("Transit")) {
                Identity = intent.getStringExtra("Transit")
            }
            // The extra replaces list[0] as the requested chart type. If it matches no code in
            // list, the loop below marks every map N.
            if (intent.hasExtra("ChartType")) {
                ChartType = intent.getStringExtra("ChartType")
            }
            if (intent.hasExtra("BirthChartFlag")) {
                BirthChartFlag = intent.getStringExtra("BirthChartFlag")
            }
            // Any non-null value, even an empty one, selects the transit-label layout.
            if (BirthChartFlag != null) {
                txt_current_transit!!.visibility = View.VISIBLE
                update_profile_select!!.visibility = View.GONE
            } else {
                txt_current_transit!!.visibility = View.GONE
                update_profile_select!!.visibility = View.VISIBLE
            }
            if (intent.hasExtra("ProfileName")) {
                ProfileName = intent.getStringExtra("ProfileName")
            }
            chartflagView.text = ChartType
            // Marks as selected the map whose code equals the label now showing the extra's
            // ChartType, and clears every other map.
            for (i in list!!.indices) {
                if (chartflagView.text.toString() == list!![i]) {
                    val map = chartlist[i]
                    map["Selected"] = "Y"
                } else {
                    val map = chartlist[i]
                    map["Selected"] = "N"
                }

                recyclerView_ChartFlags!!.scrollToPosition(i)
                adapter.notifyDataSetChanged()
            }

        } catch (e: Exception) {
            L.error(e)

        }

        // A name that is null, or blank after trimming characters up to space, falls back to the
        // master profile name.
        if (ProfileName != null) {
            if (ProfileName!!.trim { it <= ' ' }.isEmpty()) {
                ProfileName = getPrefs().masterProfileName
            }
        } else {
            ProfileName = getPrefs().masterProfileName
        }

        lay_fields = findViewById(R.id.lay_fields)

        findViewById<AppCompatTextView>(R.id.back).text = getPrefs().languagePrefs.str_back

        findViewById<View>(R.id.back)!!.setOnClickListener { onBackPressed() }
        // Opens the info screen with Type ASHTAKAVARGA.
        findViewById<View>(R.id.whatisthis)!!.setOnClickListener {
            val view = Intent(this@SarvashatakavargaReductionActivity, InfoDetail_v1::class.java)
            view.putExtra("Type", "ASHTAKAVARGA")
            startActivity(view)
        }

        // Chart style: "Y" for north, "E" for east, "N" otherwise
        NorthFlag = if (NativeUtils.getNorthOrSouth().equals("North", ignoreCase = true)) "Y" else if (NativeUtils.getNorthOrSouth().equals("east", ignoreCase = true)) "E" else "N"
        // NorthFlag is assigned just above, before either task starts, because both doInBackground
        // methods read it on the worker thread.
        if (Identity != null && Identity!!.isNotEmpty()) {
            LoadTransitData().execute()
        } else {
            LoadData().execute()
        }

        update_profile_name!!.text = ProfileName


        // After a profile is picked, the ID and name are stored and LoadData runs, even when
        // Identity is set.
        update_profile_select.setOnClickListener {
            ProfileSelectDialog.show(this, update_profile_change, object : ProfileSelectDialog.Companion.OnProfileSelect {
                override fun onProfileSelect(item: ProfileListModel.Item) { val profileId = item.profileId; val profileName = item.profileName
                    ProfileId = profileId
                    ProfileName = profileName
                    update_profile_name!!.text = ProfileName
                    LoadData().execute()
                }
            })
        }



    }

    // Fills the Ashtakavarga table rows and the planet, sign and chart views from the server response.
    @SuppressLint("SetTextI18n")
    private fun assignAdapter(dataregResponse: String) {
        // A JSONException is caught here. A NumberFormatException from toInt is not, so it reaches
        // onPostExecute's catch, and rows already added stay on screen.
        try {
            // Previous rows are removed first, so each reload shows one header, the item rows and
            // one footer.
            container!!.removeAllViews()
            val mainObj = JSONObject(dataregResponse)
            val SuccessFlag = mainObj.getString("SuccessFlag")
            // On any SuccessFlag other than Y, only the emptied table changes, and the chart cells
            // keep what the last good reply put there.
            if (SuccessFlag == "Y") {
                val details = mainObj.getJSONObject("Details")
                var items = JSONArray()
                // Items is optional. Without it the table is hidden, but the charts are still
                // drawn from Charts.
                if(details.has("Items"))  items = details.getJSONArray("Items")
                // Charts is required. If it is missing, getJSONArray throws, and the method stops
                // after clearing the table.
                var Charts = details.getJSONArray("Charts")
                //<editor-fold desc="table header">
                if (lay_inflater != null) {
                    var itemView = lay_inflater!!.inflate(R.layout.item_ashtakavarga, null)
                    itemView?.apply {
                        var tv_1: AppCompatTextView = findViewById(R.id.tv_1)
                        var tv_2: AppCompatTextView = findViewById(R.id.tv_2)
                        var tv_3: AppCompatTextView = findViewById(R.id.tv_3)
                        var tv_4: AppCompatTextView = findViewById(R.id.tv_4)
                        var tv_5: AppCompatTextView = findViewById(R.id.tv_5)
                        var tv_6: AppCompatTextView = findViewById(R.id.tv_6)
                        var tv_7: AppCompatTextView = findViewById(R.id.tv_7)
                        var tv_8: AppCompatTextView = findViewById(R.id.tv_8)
                        var tv_9: AppCompatTextView = findViewById(R.id.tv_9)
                        tv_1.setTextColor(getAttributeStyleColor(R.attr.appThemeTextColor))
                        tv_2.setTextColor(getAttributeStyleColor(R.attr.appThemeTextColor))
                        tv_3.setTextColor(getAttributeStyleColor(R.attr.appThemeTextColor))
                        tv_4.setTextColor(getAttributeStyleColor(R.attr.appThemeTextColor))
                        tv_5.setTextColor(getAttributeStyleColor(R.attr.appThemeTextColor))
                        tv_6.setTextColor(getAttributeStyleColor(R.attr.appThemeTextColor))
                        tv_7.setTextColor(getAttributeStyleColor(R.attr.appThemeTextColor))
                        tv_8.setTextColor(getAttributeStyleColor(R.attr.appThemeTextColor))
                        tv_9.setTextColor(getAttributeStyleColor(R.attr.appThemeTextColor))
                        tv_1.setText("")
                        // Rahu-Ketu mode uses three value columns and hides tv_5 to tv_8, so
                        // header, rows and footer all hide the same columns.
                        if (RAHU_KETU_ASC) {
                            tv_2.setText(R.string.str_ra)
                            tv_3.setText(R.string.str_ke)
                            tv_4.setText(prefs.languagePrefs.str_asc)
                            tv_5.visibility = View.GONE
                            tv_6.visibility = View.GONE
                            tv_7.visibility = View.GONE
                            tv_8.visibility = View.GONE
                            tv_9.setText(prefs.languagePrefs.str_tot)
                        } else {
                            tv_2.setText(prefs.languagePrefs.str_su)
                            tv_3.setText(prefs.languagePrefs.str_mo)
                            tv_4.setText(prefs.languagePrefs.str_ma)
                            tv_5.setText(prefs.languagePrefs.str_me)
                            tv_6.setText(prefs.languagePrefs.str_ju)
                            tv_7.setText(prefs.languagePrefs.str_ve)
                            tv_8.setText(prefs.languagePrefs.str_sa)
                            tv_9.setText(prefs.languagePrefs.str_tot)
                        }
                        container!!.addView(this)
                    }
                }
                //</editor-fold>
                var Allsun = 0
                var Allmoon = 0
                var Allmars = 0
                var Allmercury = 0
                var Allrahu = 0
                var Allketu = 0
                var Alljupiter = 0
                var Allvenus = 0
                var Allsaturn = 0
                var Allasc = 0
                var AllTotalPoints = 0
                if (items.length() > 0) {
                    visible(container!!)
                    for (i in 0 until items.length()) {
                        //<editor-fold desc="table build">
                        if (lay_inflater != null) {
                            var itemView = lay_inflater!!.inflate(R.layout.item_ashtakavarga, null)
                            itemView?.apply {
                                // Even indices get the tinted background and odd ones stay
                                // transparent. For example, rows 0, 2 and 4 are tinted, and rows 1
                                // and 3 are not.
                                if (i % 2 == 0)
                                    setBackgroundColor(getAttributeStyleColor(R.attr.appBackgroundColor_10))
                                else
                                    setBackgroundColor(Color.TRANSPARENT)
                                var tv_1: AppCompatTextView = findViewById(R.id.tv_1)
                                var tv_2: AppCompatTextView = findViewById(R.id.tv_2)
                                var tv_3: AppCompatTextView = findViewById(R.id.tv_3)
                                var tv_4: AppCompatTextView = findViewById(R.id.tv_4)
                                var tv_5: AppCompatTextView = findViewById(R.id.tv_5)
                                var tv_6: AppCompatTextView = findViewById(R.id.tv_6)
                                var tv_7: AppCompatTextView = findViewById(R.id.tv_7)
                                var tv_8: AppCompatTextView = findViewById(R.id.tv_8)
                                var tv_9: AppCompatTextView = findViewById(R.id.tv_9)
                                tv_1.setTextColor(getAttributeStyleColor(R.attr.appThemeTextColor))
                                tv_2.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor))
                                tv_3.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor))
                                tv_4.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor))
                                tv_5.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor))
                                tv_6.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor))
                                tv_7.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor))
                                tv_8.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor))
                                tv_9.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor))

                                // The first column shows the server's HouseNumber text as it is.
                                tv_1.setText(items.getJSONObject(i).getString("HouseNumber"))

                                if (RAHU_KETU_ASC) {
                                    // Each value is shown as the server's text and added to its
                                    // column sum. For example, Rahu values 3, 5 and 4 across three
                                    // rows give Allrahu = 12 in the footer.
                                    Allrahu += items.getJSONObject(i).getString("Rahu").toInt()
                                    tv_2.setText(items.getJSONObject(i).getString("Rahu"))
                                    Allketu += items.getJSONObject(i).getString("Ketu").toInt()
                                    tv_3.setText(items.getJSONObject(i).getString("Ketu"))
                                    Allasc += items.getJSONObject(i).getString("Ascendant").toInt()
                                    tv_4.setText(items.getJSONObject(i).getString("Ascendant"))
                                    tv_5.visibility = View.GONE
                                    tv_6.visibility = View.GONE
                                    tv_7.visibility = View.GONE
                                    tv_8.visibility = View.GONE
                                    // TotalPoints is taken from the server for each row and summed
                                    // like the other columns; it is not recomputed from the planet
                                    // columns.
                                    AllTotalPoints += items.getJSONObject(i).getString("TotalPoints")
                                        .toInt()
                                    tv_9.setText(items.getJSONObject(i).getString("TotalPoints"))
                                } else {
                                    // Seven-planet mode: the Sun, Moon, Mars, Mercury, Jupiter,
                                    // Venus and Saturn values go to tv_2 through tv_8, and each
                                    // one adds to its column sum.
                                    Allsun += items.getJSONObject(i).getString("Sun").toInt()
                                    tv_2.setText(items.getJSONObject(i).getString("Sun"))
                                    Allmoon += items.getJSONObject(i).getString("Moon").toInt()
                                    tv_3.setText(items.getJSONObject(i).getString("Moon"))
                                    Allmars += items.getJSONObject(i).getString("Mars").toInt()
                                    tv_4.setText(items.getJSONObject(i).getString("Mars"))
                                    Allmercury += items.getJSONObject(i).getString("Mercury")
                                        .toInt()
                                    tv_5.setText(items.getJSONObject(i).getString("Mercury"))
                                    Alljupiter += items.getJSONObject(i).getString("Jupiter")
                                        .toInt()
                                    tv_6.setText(items.getJSONObject(i).getString("Jupiter"))
                                    Allvenus += items.getJSONObject(i).getString("Venus").toInt()
                                    tv_7.setText(items.getJSONObject(i).getString("Venus"))
                                    Allsaturn += items.getJSONObject(i).getString("Saturn").toInt()
                                    tv_8.setText(items.getJSONObject(i).getString("Saturn"))
                                    AllTotalPoints += items.getJSONObject(i).getString("TotalPoints")
                                        .toInt()
                                    tv_9.setText(items.getJSONObject(i).getString("TotalPoints"))
                                }
                                container!!.addView(this)
                            }
                        }
                        //</editor-fold>
                    }
                } else {
                    // With no items the container is hidden. The footer below is still added, with
                    // all sums 0, but it stays hidden with the container.
                    gone(container!!)
                }
                //<editor-fold desc="table footer">
                if (lay_inflater != null) {
                    var itemView = lay_inflater!!.inflate(R.layout.item_ashtakavarga, null)
                    itemView?.apply {
                        setBackgroundColor(getAttributeStyleColor(R.attr.appBackgroundColor_10))
                        var tv_1: AppCompatTextView = findViewById(R.id.tv_1)
                        var tv_2: AppCompatTextView = findViewById(R.id.tv_2)
                        var tv_3: AppCompatTextView = findViewById(R.id.tv_3)
                        var tv_4: AppCompatTextView = findViewById(R.id.tv_4)
                        var tv_5: AppCompatTextView = findViewById(R.id.tv_5)
                        var tv_6: AppCompatTextView = findViewById(R.id.tv_6)
                        var tv_7: AppCompatTextView = findViewById(R.id.tv_7)
                        var tv_8: AppCompatTextView = findViewById(R.id.tv_8)
                        var tv_9: AppCompatTextView = findViewById(R.id.tv_9)
                        tv_1.setTextColor(getAttributeStyleColor(R.attr.appThemeTextColor))
                        tv_2.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor))
                        tv_3.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor))
                        tv_4.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor))
                        tv_5.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor))
                        tv_6.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor))
                        tv_7.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor))
                        tv_8.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor))
                        tv_9.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor))
                        if (RAHU_KETU_ASC) {
                            tv_1.setText(prefs.languagePrefs.str_tot)
                            tv_2.setText("$Allrahu")
                            tv_3.setText("$Allketu")
                            tv_4.setText("$Allasc")
                            tv_5.visibility = View.GONE
                            tv_6.visibility = View.GONE
                            tv_7.visibility = View.GONE
                            tv_8.visibility = View.GONE
                            tv_9.setText("$AllTotalPoints")
                        } else {
                            tv_1.setText(prefs.languagePrefs.str_tot)
                            tv_2.setText("$Allsun")
                            tv_3.setText("$Allmoon")
                            tv_4.setText("$Allmars")
                            tv_5.setText("$Allmercury")
                            tv_6.setText("$Alljupiter")
                            tv_7.setText("$Allvenus")
                            tv_8.setText("$Allsaturn")
                            tv_9.setText("$AllTotalPoints")
                        }
                        container!!.addView(this)
                    }
                }
                //</editor-fold>

                txt_planet_name.visibility = View.GONE // hide planets name text
                // The visible chart style comes straight from NativeUtils here, not from
                // NorthFlag, and only one of the three holders stays visible.
                if (NativeUtils.getNorthOrSouth().equals("North", ignoreCase = true)) {
                    north_chart_holder!!.visibility = View.VISIBLE
                    south_chart_holder!!.visibility = View.GONE
                    east_chart_holder.visibility = View.GONE
                } else if (NativeUtils.getNorthOrSouth().equals("East", ignoreCase = true)) {
                    north_chart_holder!!.visibility = View.GONE
                    south_chart_holder!!.visibility = View.GONE
                    east_chart_holder.visibility = View.VISIBLE
                } else {
                    north_chart_holder!!.visibility = View.GONE
                    south_chart_holder!!.visibility = View.VISIBLE
                    east_chart_holder.visibility = View.GONE
                }
                // The cells must be emptied before they are filled, because setTextSizeAndText and
                // setTextSizeAndDisplayText only append views; without this step each reload would
                // stack labels.
                clearAllViews()
                // The blocks below read Charts entries 0 to 11, one per house cell in order, so
                // entry k always feeds cell k+1 in every chart style.
                if(Charts.length() >= 11) {
                    // Only the first element of each entry's Planets array is used.
                    s_one_acs.setText(Charts.getJSONObject(0).getJSONArray("Planets").get(0).toString())
                    s_two_acs.setText(Charts.getJSONObject(1).getJSONArray("Planets").get(0).toString())
                    s_three_acs.setText(Charts.getJSONObject(2).getJSONArray("Planets").get(0).toString())
                    s_four_acs.setText(Charts.getJSONObject(3).getJSONArray("Planets").get(0).toString())
                    s_five_acs.setText(Charts.getJSONObject(4).getJSONArray("Planets").get(0).toString())
                    s_six_acs.setText(Charts.getJSONObject(5).getJSONArray("Planets").get(0).toString())
                    s_seven_acs.setText(Charts.getJSONObject(6).getJSONArray("Planets").get(0).toString())
                    s_eight_acs.setText(Charts.getJSONObject(7).getJSONArray("Planets").get(0).toString())
                    s_nine_acs.setText(Charts.getJSONObject(8).getJSONArray("Planets").get(0).toString())
                    s_ten_acs.setText(Charts.getJSONObject(9).getJSONArray("Planets").get(0).toString())
                    s_eleven_acs.setText(Charts.getJSONObject(10).getJSONArray("Planets").get(0).toString())
                    s_twele_acs.setText(Charts.getJSONObject(11).getJSONArray("Planets").get(0).toString())

                    // Each south cell gets one circled, bold label from Planets[0].
                    setTextSizeAndText(s_one_txt!!, Charts.getJSONObject(0).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(s_two_txt!!, Charts.getJSONObject(1).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(s_three_txt!!, Charts.getJSONObject(2).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(s_four_txt!!, Charts.getJSONObject(3).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(s_five_txt!!, Charts.getJSONObject(4).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(s_six_txt!!, Charts.getJSONObject(5).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(s_seven_txt!!, Charts.getJSONObject(6).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(s_eight_txt!!, Charts.getJSONObject(7).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(s_nine_txt!!, Charts.getJSONObject(8).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(s_ten_txt!!, Charts.getJSONObject(9).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(s_elven_txt!!, Charts.getJSONObject(10).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(s_twele_txt!!, Charts.getJSONObject(11).getJSONArray("Planets").get(0).toString())



                    // The east cells get the same circled label, so switching styles needs no new
                    // request.
                    setTextSizeAndText(e_one_txt, Charts.getJSONObject(0).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(e_two_txt, Charts.getJSONObject(1).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(e_three_txt, Charts.getJSONObject(2).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(e_four_txt, Charts.getJSONObject(3).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(e_five_txt, Charts.getJSONObject(4).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(e_six_txt, Charts.getJSONObject(5).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(e_seven_txt, Charts.getJSONObject(6).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(e_eight_txt, Charts.getJSONObject(7).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(e_nine_txt, Charts.getJSONObject(8).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(e_ten_txt, Charts.getJSONObject(9).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(e_elven_txt, Charts.getJSONObject(10).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(e_twele_txt, Charts.getJSONObject(11).getJSONArray("Planets").get(0).toString())

                    // In transit mode, each cell also gets the DisplayPlanets entries under its
                    // circled label. For example, the entries Su and Ma R become Su:Ma R and then
                    // two separate labels.
                    if(Identity != null && Identity!!.length > 0) {
                        setTextSizeAndDisplayText(s_one_txt!!,  getDisplayString(Charts.getJSONObject(0).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(s_two_txt!!, getDisplayString(Charts.getJSONObject(1).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(s_three_txt!!, getDisplayString(Charts.getJSONObject(2).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(s_four_txt!!, getDisplayString(Charts.getJSONObject(3).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(s_five_txt!!, getDisplayString(Charts.getJSONObject(4).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(s_six_txt!!, getDisplayString(Charts.getJSONObject(5).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(s_seven_txt!!, getDisplayString(Charts.getJSONObject(6).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(s_eight_txt!!, getDisplayString(Charts.getJSONObject(7).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(s_nine_txt!!, getDisplayString(Charts.getJSONObject(8).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(s_ten_txt!!, getDisplayString(Charts.getJSONObject(9).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(s_elven_txt!!, getDisplayString(Charts.getJSONObject(10).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(s_twele_txt!!, getDisplayString(Charts.getJSONObject(11).getJSONArray("DisplayPlanets")))

                        setTextSizeAndDisplayText(e_one_txt, getDisplayString(Charts.getJSONObject(0).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(e_two_txt, getDisplayString(Charts.getJSONObject(1).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(e_three_txt, getDisplayString(Charts.getJSONObject(2).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(e_four_txt, getDisplayString(Charts.getJSONObject(3).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(e_five_txt, getDisplayString(Charts.getJSONObject(4).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(e_six_txt, getDisplayString(Charts.getJSONObject(5).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(e_seven_txt, getDisplayString(Charts.getJSONObject(6).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(e_eight_txt, getDisplayString(Charts.getJSONObject(7).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(e_nine_txt, getDisplayString(Charts.getJSONObject(8).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(e_ten_txt, getDisplayString(Charts.getJSONObject(9).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(e_elven_txt, getDisplayString(Charts.getJSONObject(10).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(e_twele_txt, getDisplayString(Charts.getJSONObject(11).getJSONArray("DisplayPlanets")))
                    }

                    // Each sign text view receives its Charts entry's SignNumber as returned by
                    // the server.
                    sig_1!!.setText(Charts.getJSONObject(0).getString("SignNumber"))
                    sig_2!!.setText(Charts.getJSONObject(1).getString("SignNumber"))
                    sig_3!!.setText(Charts.getJSONObject(2).getString("SignNumber"))
                    sig_4!!.setText(Charts.getJSONObject(3).getString("SignNumber"))
                    sig_5!!.setText(Charts.getJSONObject(4).getString("SignNumber"))
                    sig_6!!.setText(Charts.getJSONObject(5).getString("SignNumber"))
                    sig_7!!.setText(Charts.getJSONObject(6).getString("SignNumber"))
                    sig_8!!.setText(Charts.getJSONObject(7).getString("SignNumber"))
                    sig_9!!.setText(Charts.getJSONObject(8).getString("SignNumber"))
                    sig_10!!.setText(Charts.getJSONObject(9).getString("SignNumber"))
                    sig_11!!.setText(Charts.getJSONObject(10).getString("SignNumber"))
                    sig_12!!.setText(Charts.getJSONObject(11).getString("SignNumber"))

                    // The north cells get the same circled Planets[0] label as the south and east
                    // cells.
                    setTextSizeAndText(one_txt!!, Charts.getJSONObject(0).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(two_txt!!, Charts.getJSONObject(1).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(three_txt!!, Charts.getJSONObject(2).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(four_txt!!, Charts.getJSONObject(3).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(five_txt!!, Charts.getJSONObject(4).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(six_txt!!, Charts.getJSONObject(5).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(seven_txt!!, Charts.getJSONObject(6).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(eight_txt!!, Charts.getJSONObject(7).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(nine_txt!!, Charts.getJSONObject(8).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(ten_txt!!, Charts.getJSONObject(9).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(elven_txt!!, Charts.getJSONObject(10).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(twele_txt!!, Charts.getJSONObject(11).getJSONArray("Planets").get(0).toString())

                    // In transit mode, the north cells also get the DisplayPlanets labels, just
                    // like the south and east sets.
                    if(Identity != null && Identity!!.length > 0) {
                        setTextSizeAndDisplayText(one_txt!!, getDisplayString(Charts.getJSONObject(0).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(two_txt!!, getDisplayString(Charts.getJSONObject(1).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(three_txt!!, getDisplayString(Charts.getJSONObject(2).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(four_txt!!, getDisplayString(Charts.getJSONObject(3).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(five_txt!!, getDisplayString(Charts.getJSONObject(4).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(six_txt!!, getDisplayString(Charts.getJSONObject(5).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(seven_txt!!, getDisplayString(Charts.getJSONObject(6).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(eight_txt!!, getDisplayString(Charts.getJSONObject(7).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(nine_txt!!, getDisplayString(Charts.getJSONObject(8).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(ten_txt!!, getDisplayString(Charts.getJSONObject(9).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(elven_txt!!, getDisplayString(Charts.getJSONObject(10).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(twele_txt!!, getDisplayString(Charts.getJSONObject(11).getJSONArray("DisplayPlanets")))
                    }


                    // SignNumber is parsed as an integer to choose the sign drawable. Text that is
                    // not a number throws out of this method, and onPostExecute only prints it.
                    setPlanetsImage(one_image!!, Charts.getJSONObject(0).getString("SignNumber").toInt())
                    setPlanetsImage(two_image!!, Charts.getJSONObject(1).getString("SignNumber").toInt())
                    setPlanetsImage(three_image!!, Charts.getJSONObject(2).getString("SignNumber").toInt())
                    setPlanetsImage(four_image!!, Charts.getJSONObject(3).getString("SignNumber").toInt())
                    setPlanetsImage(five_image!!, Charts.getJSONObject(4).getString("SignNumber").toInt())
                    setPlanetsImage(six_image!!, Charts.getJSONObject(5).getString("SignNumber").toInt())
                    setPlanetsImage(seven_image!!, Charts.getJSONObject(6).getString("SignNumber").toInt())
                    setPlanetsImage(eight_image!!, Charts.getJSONObject(7).getString("SignNumber").toInt())
                    setPlanetsImage(nine_image!!, Charts.getJSONObject(8).getString("SignNumber").toInt())
                    setPlanetsImage(ten_image!!, Charts.getJSONObject(9).getString("SignNumber").toInt())
                    setPlanetsImage(elven_image!!, Charts.getJSONObject(10).getString("SignNumber").toInt())
                    setPlanetsImage(twele_image!!, Charts.getJSONObject(11).getString("SignNumber").toInt())


                    // The south images use the same sign numbers as the north set.
                    setPlanetsImage(s_one_image!!, Charts.getJSONObject(0).getString("SignNumber").toInt())
                    setPlanetsImage(s_two_image!!, Charts.getJSONObject(1).getString("SignNumber").toInt())
                    setPlanetsImage(s_three_image!!, Charts.getJSONObject(2).getString("SignNumber").toInt())
                    setPlanetsImage(s_four_image!!, Charts.getJSONObject(3).getString("SignNumber").toInt())
                    setPlanetsImage(s_five_image!!, Charts.getJSONObject(4).getString("SignNumber").toInt())
                    setPlanetsImage(s_six_image!!, Charts.getJSONObject(5).getString("SignNumber").toInt())
                    setPlanetsImage(s_seven_image!!, Charts.getJSONObject(6).getString("SignNumber").toInt())
                    setPlanetsImage(s_eight_image!!, Charts.getJSONObject(7).getString("SignNumber").toInt())
                    setPlanetsImage(s_nine_image!!, Charts.getJSONObject(8).getString("SignNumber").toInt())
                    setPlanetsImage(s_ten_image!!, Charts.getJSONObject(9).getString("SignNumber").toInt())
                    setPlanetsImage(s_elven_image!!, Charts.getJSONObject(10).getString("SignNumber").toInt())
                    setPlanetsImage(s_twele_image!!, Charts.getJSONObject(11).getString("SignNumber").toInt())


                    // The east images complete the three parallel image sets, so switching styles
                    // shows the same signs.
                    setPlanetsImage(e_one_image, Charts.getJSONObject(0).getString("SignNumber").toInt())
                    setPlanetsImage(e_two_image, Charts.getJSONObject(1).getString("SignNumber").toInt())
                    setPlanetsImage(e_three_image, Charts.getJSONObject(2).getString("SignNumber").toInt())
                    setPlanetsImage(e_four_image, Charts.getJSONObject(3).getString("SignNumber").toInt())
                    setPlanetsImage(e_five_image, Charts.getJSONObject(4).getString("SignNumber").toInt())
                    setPlanetsImage(e_six_image, Charts.getJSONObject(5).getString("SignNumber").toInt())
                    setPlanetsImage(e_seven_image, Charts.getJSONObject(6).getString("SignNumber").toInt())
                    setPlanetsImage(e_eight_image, Charts.getJSONObject(7).getString("SignNumber").toInt())
                    setPlanetsImage(e_nine_image, Charts.getJSONObject(8).getString("SignNumber").toInt())
                    setPlanetsImage(e_ten_image, Charts.getJSONObject(9).getString("SignNumber").toInt())
                    setPlanetsImage(e_elven_image, Charts.getJSONObject(10).getString("SignNumber").toInt())
                    setPlanetsImage(e_twele_image, Charts.getJSONObject(11).getString("SignNumber").toInt())

                    // Fields become visible only after all three chart sets are filled, so a
                    // failure partway through leaves this layout unchanged.
                    lay_fields!!.visibility = View.VISIBLE
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Joins the array's elements with colons, which setTextSizeAndDisplayText later splits again.
     * For example, the elements Su, Mo and Ju (t) give Su:Mo:Ju (t).
     */
    private fun getDisplayString(displayPlanets: JSONArray): String {
        val len = displayPlanets.length()
        var display = ""
        for (i in 0 until len) {
            try {
                // An element that cannot be read is printed and skipped, but the colon after it is
                // still added.
                display += displayPlanets.get(i)
                // No colon follows the last element, so splitting gives back exactly one entry per
                // element.
                if (i < displayPlanets.length() - 1) display += ":"
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }
        return display
    }

    private fun setPlanetsImage(
        plants_healthImg: AppCompatImageView, pos: Int
    ) {
        // Sign numbers 1 to 11 each pick their own drawable. Every other value, including 12, 0 or
        // anything out of range, falls to the else drawable. For example, SignNumber 12 and
        // SignNumber 13 show the same image.
        when (pos) {
            1 -> plants_healthImg.setImageResource(R.drawable.ic_chart_new_aries)
            2 -> plants_healthImg.setImageResource(R.drawable.ic_chart_new_taurus)
            3 -> plants_healthImg.setImageResource(R.drawable.ic_chart_new_gemini)
            4 -> plants_healthImg.setImageResource(R.drawable.ic_chart_new_cancer)
            5 -> plants_healthImg.setImageResource(R.drawable.ic_chart_new_leo)
            6 -> plants_healthImg.setImageResource(R.drawable.ic_chart_new_virgo)
            7 -> plants_healthImg.setImageResource(R.drawable.ic_chart_new_libra)
            8 -> plants_healthImg.setImageResource(R.drawable.ic_chart_new_scorpio)
            9 -> plants_healthImg.setImageResource(R.drawable.ic_chart_new_sagitarrius)
            10 -> plants_healthImg.setImageResource(R.drawable.ic_chart_new_capricorn)
            11 -> plants_healthImg.setImageResource(R.drawable.ic_chart_new_aquarius)
            else -> plants_healthImg.setImageResource(R.drawable.ic_chart_new_pisces)
        }
    }

    private fun setTextSizeAndDisplayText(
        linearLayout: LinearLayoutCompat,
        displayString: String
    ) {
        // Any failure is logged, and labels already added to the cell stay.
        try {
            // Each ':'-separated entry gets its own text view
            val array = displayString.split(":")
            for (txt: String in array) {

                // Each entry becomes its own wrap-content label with the regular font and
                // fontSize, so a cell lists its entries in the container's order.
                var textNew: AppCompatTextView = AppCompatTextView(this)
                textNew.setText(txt)
                textNew.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize.toFloat())
                val params = LinearLayoutCompat.LayoutParams(
                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                )
                textNew.setLayoutParams(params)
                textNew.setTypeface(typeface)
                // Entries are matched by suffix or prefix. A (P2) or CIRCLE marker is removed from
                // the shown text, and CIRCLE entries also get the bold font, the circle
                // background, a fixed size and centered text.
                if (txt.endsWith("(t)")) {
                    textNew.setTextColor(Color.parseColor("#ffff00"))
                } else if (txt.endsWith("(P2)")) {
                    textNew.setText(txt.replace("(P2)", ""))
                    textNew.setTextColor(Color.parseColor("#baff00"))
                } else if (txt.startsWith("Asc")) {
                    textNew.setTextColor(Color.parseColor("#00deff"))

                } else if (txt.endsWith("CIRCLE")) {
                    textNew.setTypeface(typefaceBold)
                    textNew.setText(txt.replace("CIRCLE", ""))
                    textNew.setTextColor(Color.WHITE)
                    textNew.setBackgroundResource(R.drawable.circle_app_theme_image_color)
                    textNew.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
                    textNew.setGravity(Gravity.CENTER)
                } else {
                    textNew.setTextColor(Color.WHITE)
                }
                // The theme color replaces whatever color the chain above picked. What lasts from
                // that chain is the text, font, background, size and gravity it set.
                textNew.setTextColor(getAttributeStyleColor(R.attr.appThemeTextColor))

                // Only these three endings override the theme color. For example, Sa R ends with R
                // and gets the third color. Ju (t) matches none of them and keeps the theme color,
                // because it ends with (t) rather than R (t).
                if (txt.endsWith("(P2)")) {
                    textNew.setTextColor(getAttributeStyleColor(R.attr.superImposeProfileSecondColor))
                    textNew.setText(txt.replace("(P2)", ""))
                } else if (txt.endsWith("R (t)")) {
                    textNew.setTextColor(Color.parseColor("#ffa200"))
                } else if (txt.endsWith("R")) {
                    textNew.setTextColor(Color.parseColor("#ff5151"))
                }
                // The label is appended, so a cell shows labels from every call since the last
                // clearAllViews.
                linearLayout.addView(textNew)
            }
        }catch (e:Exception) {
            L.error(e)
        }
    }

    private fun setTextSizeAndText(
        linearLayout: LinearLayoutCompat,
        displayString: String
    ) {
        // Adds one centered, bold label with a circle background in the theme text color;
        // assignAdapter uses it for each cell's Planets[0].
        var textNew: AppCompatTextView = AppCompatTextView(this)
        textNew.setText(displayString)
        val params = LinearLayoutCompat.LayoutParams(
            LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
            LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
            0f
        )
        textNew.setLayoutParams(params)
        textNew.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize.toFloat())
        textNew.setGravity(Gravity.CENTER)
        textNew.setTypeface(typefaceBold)
        textNew.setBackgroundResource(R.drawable.circle_app_theme_image_color)
        textNew.setTextColor(getAttributeStyleColor(R.attr.appThemeTextColor))
        linearLayout.addView(textNew)
    }

    /**
     * Empties every label container of all three chart styles, so a refill starts from empty
     * cells. If one view is missing, the catch logs it and the remaining removals in the block are
     * skipped.
     */
    private fun clearAllViews() {
        try {
            s_twele_txt!!.removeAllViews()
            s_one_txt!!.removeAllViews()
            s_two_txt!!.removeAllViews()
            s_three_txt!!.removeAllViews()
            s_elven_txt!!.removeAllViews()
            s_four_txt!!.removeAllViews()
            s_ten_txt!!.removeAllViews()
            s_five_txt!!.removeAllViews()
            s_nine_txt!!.removeAllViews()
            s_eight_txt!!.removeAllViews()
            s_seven_txt!!.removeAllViews()
            s_six_txt!!.removeAllViews()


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

            twele_txt!!.removeAllViews()
            one_txt!!.removeAllViews()
            two_txt!!.removeAllViews()
            three_txt!!.removeAllViews()
            elven_txt!!.removeAllViews()
            four_txt!!.removeAllViews()
            ten_txt!!.removeAllViews()
            five_txt!!.removeAllViews()
            nine_txt!!.removeAllViews()
            eight_txt!!.removeAllViews()
            seven_txt!!.removeAllViews()
            six_txt!!.removeAllViews()
        }catch (e:Exception) {
            L.error(e)
        }
    }

    /**
     * Returns the display width in pixels, which the tablet sizing multiplies by 0.6 or 0.8.
     */
    private fun getScreenWidth(): Int {
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.widthPixels
    }

    private fun SelectAcs(position:Int) {
    }

    /**
     * Feeds the popup ListView from chartlist. It shows each description with a tick when that
     * entry's Selected value is Y.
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

        /**
         * Reuses a recycled row if there is one and stores its views in a ViewHolder tag, so
         * findViewById runs only when a row is inflated.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var convertView = convertView
            val holder: ViewHolder
            if (convertView == null) {
                holder = ViewHolder()

                convertView = lay_inflater!!.inflate(R.layout.profile_nak_charts_popup_row, null)
                holder.value = convertView.findViewById<View>(R.id.value) as AppCompatTextView
                holder.tick =
                    convertView.findViewById<View>(R.id.tick) as AppCompatImageView
                convertView.setTag(holder)
            } else {
                // A recycled row already carries its ViewHolder, so only the text and tick are
                // updated below.
                holder = convertView.getTag() as ViewHolder
            }

            // The row shows the map's description, not the chart code.
            holder.value!!.setText(chartlist[position]["ChartType"])
            // A row's tick is shown only when its map's Selected value is Y, so one tick appears
            // after each selection pass.
            if (chartlist[position]["Selected"] == "Y") {
                holder.tick!!.visibility = View.VISIBLE
            } else {
                holder.tick!!.visibility = View.GONE
            }

            return convertView
        }

        /**
         * Caches the tick and text views of one popup row.
         */
        internal inner class ViewHolder {
            internal var tick: AppCompatImageView? = null
            internal var value: AppCompatTextView? = null
        }
    }

    /**
     * Loads the profile-mode reply. onPreExecute and onPostExecute run on the main thread, and
     * doInBackground runs the blocking post.
     */
    inner class LoadData : AsyncTask<Void, Void, Boolean>() {
        override fun onPreExecute() {
            // Clearing the old reply marks a load in progress for make_ascdent and keeps a stale
            // reply from being rendered.
            dataregResponse = ""
            ProgressHUD.show(this@SarvashatakavargaReductionActivity)
        }

        /**
         * Any exception, including a network failure inside PostHelper, returns false, and the
         * screen keeps its previous content.
         */
        override fun doInBackground(vararg params: Void?): Boolean? {
            try {
                var parameters: HashMap<String, String>
                parameters = HashMap<String, String>()
                // Only Y is passed through; every other value is sent as N. For example, the east
                // style E and a null flag both become N.
                val toNorthFlag:String = if ("Y" != NorthFlag) "N" else "Y"
                parameters.put("ChartType", ChartType.toString())
                parameters.put("UserToken", UserToken.toString())
                parameters.put("ProfileId", ProfileId.toString())
                parameters.put("NorthFlag", toNorthFlag)
                // RahuKetuFlag is added only in Rahu-Ketu mode; otherwise the key is absent.
                if (RAHU_KETU_ASC) {
                    parameters.put("RahuKetuFlag", "Y")
                }
                // A non-empty Ascendant is sent as it is. An empty one sends the literal word
                // Ascendant.
                if (Ascendant != null) {
                    if(Ascendant!!.length > 0){
                        parameters.put("Ascendant", Ascendant.toString())
                    }
                    else{
                        parameters.put("Ascendant", "Ascendant")
                    }
                }
                else{
                    parameters.put("Ascendant", "Ascendant")
                }
                dataregResponse = PostHelper().performPostCall(
                    "https://api.astrology.example/v5/public/profile/getashtakavargareduction",
                    parameters, this@SarvashatakavargaReductionActivity
                )
                // Returns false when the task was cancelled or the reply is null or empty, and
                // true otherwise.
                return !(isCancelled || dataregResponse == null || dataregResponse!!.length == 0)
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }

        }

        /**
         * The HUD is dismissed whatever the result, and assignAdapter runs only after success. A
         * thrown exception, including a null result, is only printed.
         */
        override fun onPostExecute(result: Boolean?) {
            try {
                ProgressHUD.dismissHUD()

                if (result!!) {
                    assignAdapter(dataregResponse)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Loads the transit-mode reply from the same endpoint as LoadData, adding location, date and
     * birth-flag parameters to the request.
     */
    inner class LoadTransitData : AsyncTask<Void, Void, Boolean>() {
        override fun onPreExecute() {
            dataregResponse = ""
            ProgressHUD.show(this@SarvashatakavargaReductionActivity)
        }

        override fun doInBackground(vararg params: Void?): Boolean? {
            try {
                val parameters = HashMap<String, String>()

                // Nullable fields go through toString, so an unset extra is sent as the text null
                // rather than left out.
                parameters.put("BirthPlanetsFlag", BirthChartFlag.toString())
                parameters.put("Latitude", lat.toString())
                parameters.put("ChartType", ChartType.toString())
                parameters.put("Longitude", lon.toString())
                parameters.put("DateTime", formattedDate.toString())
                parameters.put("LocationOffset", locationOffset.toString())
                parameters.put("UserToken", UserToken.toString())
                parameters.put("ProfileId", ProfileId.toString())
                // Unlike LoadData, the flag is sent unchanged, so the east style is sent as E.
                parameters.put("NorthFlag", NorthFlag.toString())
                // The Ascendant rule matches LoadData: an empty value sends the word Ascendant.
                if (Ascendant != null) {
                    if(Ascendant!!.length > 0){
                        parameters.put("Ascendant", Ascendant.toString())
                    }
                    else{
                        parameters.put("Ascendant", "Ascendant")
                    }
                }
                else{
                    parameters.put("Ascendant", "Ascendant")
                }
                dataregResponse = PostHelper().performPostCall(
                    "https://api.astrology.example/v5/public/profile/getashtakavargareduction",
                    parameters, this@SarvashatakavargaReductionActivity
                )
                // Success follows the same rule as LoadData: not cancelled, and a non-null,
                // non-empty reply.
                return !(isCancelled || dataregResponse == null || dataregResponse!!.length == 0)
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }

        }

        override fun onPostExecute(result: Boolean?) {
            try {
                ProgressHUD.dismissHUD()

                // Transit replies go through the same assignAdapter, which adds the DisplayPlanets
                // labels because Identity is set.
                if (result!!) {
                    assignAdapter(dataregResponse)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }
}
