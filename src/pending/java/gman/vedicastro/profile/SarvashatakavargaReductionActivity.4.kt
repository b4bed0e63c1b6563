package gman.vedicastro.profile

import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ListView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import gman.vedicastro.R
import gman.vedicastro.activity.InfoDetail_v1
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.horizontal_picker.ChartFlagAdapter
import gman.vedicastro.logging.L
import gman.vedicastro.utils.CustomPopupAchorDown
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.getPrefs
import gman.vedicastro.utils.languageSet
import org.json.JSONObject

/**
 * Screen for the Sarvashtakavarga reduction chart, drawn in north, south or east style. It reloads
 * whenever the chart type, the ascendant choice or the profile changes. Transit data is loaded
 * when Identity is non-empty, natal data otherwise.
 */
class SarvashatakavargaReductionActivity : BaseActivity() {
    /**
     * Holds the "Transit" extra. Any non-empty value routes every chart-type reload to
     * LoadTransitData instead of LoadData.
     */
    var Identity: String? = null

    private var ProfileName: String? = null
    var ProfileId: String? = null
    private var UserToken: String? = null
    /**
     * Raw JSON of the last chart response. make_ascdent parses it, so it must hold a body with
     * SuccessFlag and Details.Charts before that button can take effect.
     */
    var dataregResponse: String? = null
    lateinit private var make_default: AppCompatTextView
    lateinit private var make_ascdent: AppCompatTextView
    lateinit private var ascdent_holder: LinearLayoutCompat
    /**
     * Code of the chart type now shown. It starts as the first entry of list, and a "ChartType"
     * extra can override it.
     */
    private var ChartType: String? = ""
    private var lat: String? = null
    private var lon: String? = null
    private var lName: String? = null
    private var formattedDate: String? = null
    private var locationOffset: String? = null
    lateinit private var default_tick: AppCompatImageView
    lateinit private var ascendent_tick: AppCompatImageView
    private var BirthChartFlag: String? = null
    lateinit var s_one_acs: AppCompatTextView
    lateinit var s_two_acs: AppCompatTextView
    lateinit var s_three_acs: AppCompatTextView
    lateinit var s_four_acs: AppCompatTextView
    lateinit var s_five_acs: AppCompatTextView
    lateinit var s_six_acs: AppCompatTextView
    lateinit var s_seven_acs: AppCompatTextView
    public lateinit var s_eight_acs: AppCompatTextView
    lateinit var s_nine_acs: AppCompatTextView
    lateinit var s_ten_acs: AppCompatTextView
    lateinit var s_eleven_acs: AppCompatTextView
    lateinit var s_twele_acs: AppCompatTextView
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
    private lateinit var s_one_image: AppCompatImageView
    lateinit var s_two_image: AppCompatImageView
    lateinit var s_three_image: AppCompatImageView
    private lateinit var s_four_image: AppCompatImageView
    private lateinit var s_five_image: AppCompatImageView
    lateinit var s_six_image: AppCompatImageView
    lateinit var s_seven_image: AppCompatImageView
    private lateinit var s_eight_image: AppCompatImageView
    private lateinit var s_nine_image: AppCompatImageView
    lateinit var s_ten_image: AppCompatImageView
    private lateinit var s_elven_image: AppCompatImageView
    lateinit var s_twele_image: AppCompatImageView
    private lateinit var s_holder_one: RelativeLayout
    private lateinit var s_holder_two: RelativeLayout
    private lateinit var s_holder_three: RelativeLayout
    private lateinit var s_holder_four: RelativeLayout
    private lateinit var s_holder_five: RelativeLayout
    private lateinit var s_holder_six: RelativeLayout
    private lateinit var s_holder_seven: RelativeLayout
    private lateinit var s_holder_eight: RelativeLayout
    private lateinit var s_holder_nine: RelativeLayout
    private lateinit var s_holder_ten: RelativeLayout
    private lateinit var s_holder_elven: RelativeLayout
    private lateinit var s_holder_twele: RelativeLayout
    private lateinit var s_one_txt: LinearLayoutCompat
    lateinit var s_two_txt: LinearLayoutCompat
    lateinit var s_three_txt: LinearLayoutCompat
    private lateinit var s_four_txt: LinearLayoutCompat
    private lateinit var s_five_txt: LinearLayoutCompat
    lateinit var s_six_txt: LinearLayoutCompat
    lateinit var s_seven_txt: LinearLayoutCompat
    private lateinit var s_eight_txt: LinearLayoutCompat
    private lateinit var s_nine_txt: LinearLayoutCompat
    lateinit var s_ten_txt: LinearLayoutCompat
    private lateinit var s_elven_txt: LinearLayoutCompat
    private lateinit var s_twele_txt: LinearLayoutCompat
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
    lateinit var e_one_txt: LinearLayoutCompat
    lateinit var e_two_txt: LinearLayoutCompat
    lateinit var e_three_txt: LinearLayoutCompat
    private lateinit var e_four_txt: LinearLayoutCompat
    lateinit var e_five_txt: LinearLayoutCompat
    lateinit var e_six_txt: LinearLayoutCompat
    lateinit var e_seven_txt: LinearLayoutCompat
    private lateinit var e_eight_txt: LinearLayoutCompat
    lateinit var e_nine_txt: LinearLayoutCompat
    lateinit var e_ten_txt: LinearLayoutCompat
    private lateinit var e_elven_txt: LinearLayoutCompat
    private lateinit var e_twele_txt: LinearLayoutCompat
    /**
     * Starts as "". Default sets the four-letter string "null", not a Kotlin null. Make ascendant
     * sets it to the SignNumber of the chart at SelectedPosition.
     */
    private var Ascendant = ""
    /**
     * Index into Details.Charts used by make_ascdent. It stays 0 unless something else sets it.
     */
    private var SelectedPosition = 0
    lateinit var east_chart_holder: RelativeLayout
    lateinit var south_chart_holder: RelativeLayout
    private lateinit var container: LinearLayoutCompat
    private lateinit var north_chart_holder: RelativeLayout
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
    private lateinit var one_image: AppCompatImageView
    private lateinit var two_image: AppCompatImageView
    private lateinit var three_image: AppCompatImageView
    private lateinit var four_image: AppCompatImageView
    private lateinit var five_image: AppCompatImageView
    private lateinit var six_image: AppCompatImageView
    private lateinit var seven_image: AppCompatImageView
    private lateinit var eight_image: AppCompatImageView
    private lateinit var nine_image: AppCompatImageView
    private lateinit var elven_image: AppCompatImageView
    private lateinit var one_txt: LinearLayoutCompat
    private lateinit var two_txt: LinearLayoutCompat
    private lateinit var three_txt: LinearLayoutCompat
    private lateinit var four_txt: LinearLayoutCompat
    private lateinit var five_txt: LinearLayoutCompat
    private lateinit var six_txt: LinearLayoutCompat
    private lateinit var seven_txt: LinearLayoutCompat
    private lateinit var nine_txt: LinearLayoutCompat
    private lateinit var ten_txt: LinearLayoutCompat
    private lateinit var elven_txt: LinearLayoutCompat
    private lateinit var twele_txt: LinearLayoutCompat
    lateinit var txt_current_transit: AppCompatTextView
    private lateinit var eight_txt: LinearLayoutCompat
    private lateinit var lay_fields: LinearLayoutCompat
    private var list: ArrayList<String>? = null
    private var listdes: ArrayList<String>? = null
    private lateinit var adpop: AdapterPopUp
    private lateinit var chartflagView: AppCompatTextView
    private lateinit var adapter: ChartFlagAdapter
    private lateinit var lay_inflater: LayoutInflater
    /**
     * One map per chart type, in the same order as list. ChartType holds the description, ChartId
     * holds the code, and Selected is "Y" on exactly one entry and "N" on the rest.
     */
    private var chartlist = ArrayList<HashMap<String?, String?>>()
    lateinit private var cholder_one: AppCompatTextView
    lateinit private var cholder_two: AppCompatTextView
    lateinit private var cholder_three: AppCompatTextView
    lateinit private var cholder_four: AppCompatTextView
    lateinit private var cholder_five: AppCompatTextView
    lateinit private var cholder_six: AppCompatTextView
    lateinit private var cholder_seven: AppCompatTextView
    private lateinit var cholder_eight: AppCompatTextView
    private lateinit var cholder_nine: AppCompatTextView
    private lateinit var cholder_ten: AppCompatTextView
    private lateinit var cholder_elven: AppCompatTextView
    private lateinit var cholder_twele: AppCompatTextView
    private var my_popup: CustomPopupAchorDown? = null
    private lateinit var morePopup_view: View
    private lateinit var NorthFlag: String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A failure to apply the language is logged and ignored, so the screen still opens.
        try {
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        setContentView(R.layout.activity_sarvashatakavarga_reduction)
        floatingViewListener(findViewById(R.id.rlFloatingShortCut))

        (findViewById<View>(R.id.updated_name_change) as AppCompatTextView).text = getPrefs().languagePrefs.str_change
        (findViewById<View>(R.id.tvPageTitle) as AppCompatTextView).text = getPrefs().languagePrefs.str_sarvashtakavarga_reduction
        lay_inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        chartflagView = findViewById(R.id.chartflag)
        recyclerView_ChartFlags = findViewById(R.id.recycler_chartflag)
        list = NativeUtils.getChartTypes(true)
        listdes = NativeUtils.getChartTypesDescriptions(true)
        typeface = NativeUtils.helvaticaMedium()
        typefaceBold = NativeUtils.helvaticaBold()

        // Inflated once and reused by every popup created in the chartflag click handler.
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

        findViewById<View>(R.id.close_asc)!!.setOnClickListener {
            ascdent_holder.visibility = View.GONE
        }

        findViewById<AppCompatTextView>(R.id.whatisthis).text = getPrefs().languagePrefs.str_what_is_ashtakavarga
        make_default.text = getPrefs().languagePrefs.str_default
        make_ascdent.text = getPrefs().languagePrefs.str_make_planet_as_a_ascendent
        make_default.setOnClickListener {
            try {
                // The string "null" is stored on purpose. It differs from both the initial "" and
                // a real sign number.
                Ascendant = "null"
                ascendent_tick.visibility = View.GONE
                default_tick.visibility = View.VISIBLE
                ascdent_holder.visibility = View.GONE
                // With no connection only the ticks change; the chart stays as it was.
                if (NativeUtils.isDeveiceConnected()) {
                    LoadData().execute()
                }
            } catch (e: Exception) {
                L.error(e)
            }
        }

        make_ascdent.setOnClickListener {
            try {
                // Throws if dataregResponse is null or not JSON. The catch then logs it and skips
                // both the tick change and the reload.
                val obj = JSONObject(dataregResponse)
                if (obj.getString("SuccessFlag") == "Y") {
                    val data = obj.getJSONObject("Details")
                    // getJSONObject throws if SelectedPosition is outside the Charts array. If
                    // SuccessFlag is not "Y", Ascendant keeps its old value, but the ticks still
                    // flip and a reload still runs.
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

        // A null or empty chart-type list shows an error and leaves the screen. onCreate still
        // runs to the end afterwards.
        if (list != null) {
            if (list!!.size != 0) {
                chartlist.clear()
                var i = 0
                val l = list!!.size
                while (i < l) {
                    // The first chart type is preselected, both as the current type and as the
                    // label.
                    if (i == 0) {
                        ChartType = list!![0]
                        chartflagView.text = list!![i]
                    }
                    val map_values = HashMap<String?, String?>()
                    // listdes is indexed with list's indices, so it must have at least as many
                    // entries as list.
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

        // Any popup already open is dismissed first, so only one is showing when it is re-anchored
        // to the tapped view.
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

        // This path always reloads, even if the picked type is already shown. The horizontal strip
        // below skips that case.
        lst.setOnItemClickListener { parent, v, position, id ->
            chartflagView.text = list!![position]
            my_popup!!.dismiss()
            ChartType = list!![position]
            // Marks only the picked position as "Y". The loop runs over listdes but writes into
            // chartlist, which was built with list's size, so the three lengths must match.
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
            // Both the popup list and the horizontal strip are refreshed so they show the same
            // selection.
            recyclerView_ChartFlags!!.scrollToPosition(position)
            adapter.notifyDataSetChanged()
            // Same routing as the initial load: transit when Identity is non-empty, natal
            // otherwise.
            if (Identity != null && Identity!!.isNotEmpty()) {
                LoadTransitData().execute()
            } else {
                LoadData().execute()
            }


        }

        val llm = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        recyclerView_ChartFlags!!.layoutManager = llm
        adapter = ChartFlagAdapter(this, recyclerView_ChartFlags!!, object : ChartFlagAdapter.BtnClickListener {
            override fun onBtnClick(view: View?, position: Int) {
                chartflagView.text = list!![position]
                // Tapping the type already shown only updates the label and skips the reload.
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
        // The strip starts at position 0. Later selection changes are made in chartlist followed
        // by notifyDataSetChanged.
        adapter.setData(chartlist, 0)
        // Resets ChartType to the first entry. The "ChartType" extra read further down can replace
        // it.
        if (list != null) {
            if (list!!.size > 0) {
                ChartType = list!![0]
            }
        }
        chartflagView.text = ChartType

        txt_current_transit = findViewById(R.id.tv_current_transit)
        txt_current_transit!!.text = getPrefs().languagePrefs.str_current_transit_ashtagavarga
        txt_planet_name = findViewById(R.id.txt_planet_name)
        s_one_acs = findViewById(R.id.s_one_acs)
        // The s_/e_ "acs" markers start hidden for every house.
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
        // Screen width in pixels. Phones use it as the chart height so each chart is square, e.g.
        // 1080 px wide gives a 1080 px high chart.
        val display = windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        val width = size.x
        val height = size.y
        val ori = resources.configuration.layoutDirection
        east_chart_holder = findViewById(R.id.east_chart_holder)

        // On tablets the chart gets the fixed chart_height_400 height. Its width is 80% of
        // screenWidth for right-to-left layouts and 60% otherwise, e.g. 1200 px gives 960 or 720
        // px.
        if (resources.getBoolean(R.bool.isTablet)) {
            if ((ori == View.LAYOUT_DIRECTION_RTL)){
                // layoutParams returns the same object each time, so the height set here is
                // replaced by the chart_height_400 value a few lines below.
                val params = east_chart_holder.layoutParams as RelativeLayout.LayoutParams
                params.height = width
                east_chart_holder.layoutParams = params

                val params2 = east_chart_holder.layoutParams
                params2.height = resources.getDimension(R.dimen.chart_height_400).toInt()
                params2.width = (screenWidth * 0.8).toInt()
                east_chart_holder.layoutParams = params2
            }else {
                val params2 = east_chart_holder.layoutParams
                params2.height = resources.getDimension(R.dimen.chart_height_400).toInt()
                params2.width = (screenWidth * 0.6).toInt()
                east_chart_holder.layoutParams = params2
            }
        }else{
            val params = east_chart_holder.layoutParams as RelativeLayout.LayoutParams
            params.height = width
            east_chart_holder.layoutParams = params
        }

        south_chart_holder = findViewById(R.id.south_chart_holder)

        // Same sizing rules as the east chart: fixed height and a share of the width on tablets,
        // square on phones.
        if (resources.getBoolean(R.bool.isTablet)) {
            if ((ori == View.LAYOUT_DIRECTION_RTL)){
                var params = south_chart_holder.layoutParams as RelativeLayout.LayoutParams
                params.height = width
                south_chart_holder.layoutParams = params

                val params2 = south_chart_holder.layoutParams
                params2.height = resources.getDimension(R.dimen.chart_height_400).toInt()
                params2.width = (screenWidth * 0.8).toInt()
                south_chart_holder.layoutParams = params2
            }else {
                val params2 = south_chart_holder.layoutParams
                params2.height = resources.getDimension(R.dimen.chart_height_400).toInt()
                params2.width = (screenWidth * 0.6).toInt()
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
        north_chart_holder = findViewById(R.id.north_chart_holder)

        // Same sizing rules as the east and south charts.
        if (resources.getBoolean(R.bool.isTablet)) {
            if ((ori == View.LAYOUT_DIRECTION_RTL)){
                val params = north_chart_holder.layoutParams as RelativeLayout.LayoutParams
                params.height = width
                north_chart_holder.layoutParams = params

                val params2 = north_chart_holder.layoutParams
                params2.height = resources.getDimension(R.dimen.chart_height_400).toInt()
                params2.width = (screenWidth * 0.8).toInt()
                north_chart_holder.layoutParams = params2
            }else {
                val params2 = north_chart_holder.layoutParams
                params2.height = resources.getDimension(R.dimen.chart_height_400).toInt()
                params2.width = (screenWidth * 0.6).toInt()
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

        // Each north-chart house passes its own 1-based number, 1 to 12, to SelectAcs. The
        // eleventh and twelfth use the "eleven" and "twelen" ids.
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
        // UserToken and ProfileId are read unconditionally and are null when absent. The other
        // extras keep their defaults unless present. Any exception in this block is logged and the
        // screen carries on.
        try {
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
            if (intent.hasExtra("ChartType")) {
                ChartType = intent.getStringExtra("ChartType")
            }
            if (intent.hasExtra("BirthChartFlag")) {
                BirthChartFlag = intent.getStringExtra("BirthChartFlag")
            }
            // Any BirthChartFlag value, even empty, shows the transit caption and hides the
            // profile picker.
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
            // The selection is matched by label text against list. If ChartType matches no entry,
            // every entry ends up "N".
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

        // A missing or blank name falls back to the master profile name. The trim drops spaces and
        // control characters.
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
        findViewById<View>(R.id.whatisthis)!!.setOnClickListener {
            val view = Intent(this@SarvashatakavargaReductionActivity, InfoDetail_v1::class.java)
            view.putExtra("Type", "ASHTAKAVARGA")
            startActivity(view)
        }

        // Chart style: "Y" for north, "E" for east, "N" otherwise
        NorthFlag = if (NativeUtils.getNorthOrSouth().equals("North", ignoreCase = true)) "Y" else if (NativeUtils.getNorthOrSouth().equals("east", ignoreCase = true)) "E" else "N"
        // The first load starts only after NorthFlag is assigned. Reading that lateinit property
        // before assignment would throw.
        if (Identity != null && Identity!!.isNotEmpty()) {
            LoadTransitData().execute()
        } else {
            LoadData().execute()
        }

        update_profile_name!!.text = ProfileName


        // Picking another profile always calls LoadData, even when Identity is set.
        update_profile_select.setOnClickListener {
            ProfileSelectDialog.show(this, update_profile_change, object : ProfileSelectDialog.Companion.OnProfileSelect {
                override fun onSelect(profileId: String, profileName: String) {
                    ProfileId = profileId
                    ProfileName = profileName
                    update_profile_name!!.text = ProfileName
                    LoadData().execute()
                }
            })
        }



    }

}
