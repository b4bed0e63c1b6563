package gman.vedicastro.tablet.profile

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ListView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import gman.vedicastro.R
import gman.vedicastro.activity.InfoDetail_v1
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.horizontal_picker.ChartFlagAdapter
import gman.vedicastro.logging.L
import gman.vedicastro.utils.CustomPopupAchorDown
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.prefs
import java.util.Calendar
import java.util.Date
import org.json.JSONObject

/**
 * Shows the ashtakavarga chart in a North, South or East layout. The chart type is chosen from a
 * popup list or a horizontal strip that share one selection, and data comes from transit, offline
 * or network loading depending on Identity and offline mode.
 */
class FragmentAshtakavarga : BaseFragment() {
    var Identity: String? = null
    private var UserToken: String? = null

    private var BirthChartFlag: String? = null
    private var my_popup: CustomPopupAchorDown? = null
    var list: ArrayList<String>? = null
    var listdes: ArrayList<String>? = null
    var ChartType_3: String? = null
    var adapter: ChartFlagAdapter? = null
    var SelectedPosition = 0
    private var NorthFlag: String? = null

    private var lay_inflater: LayoutInflater? = null

    private var lat: String? = null
    private var lon: String? = null
    private var locationOffset: String? = null

    private var formattedDate: String? = null
    private var lName: String? = null

    private var RAHU_KETU_ASC = false

    private var chartflagView: AppCompatTextView? = null
    private var morePopup_view: View? = null
    private var adpop: AdapterPopUp? = null
    private var lay_fields: LinearLayoutCompat? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        inflateView = inflater.inflate(R.layout.fragment_ashtagavarga, container, false)
        inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change).text =
            prefs!!.languagePrefs.str_change

        // Kept for building views later; the popup below gets its own inflater from the activity.
        lay_inflater = getmActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        shareModule(inflateView, "ashtakavarga")
        val bundle = arguments
        // Without a ProfileId or ProfileName argument, the master profile from prefs is used.
        profileId = bundle?.getString("ProfileId") ?: prefs!!.masterProfileId
        profileName = bundle?.getString("ProfileName") ?: prefs!!.masterProfileName

        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName

        inflateView.findViewById<AppCompatTextView>(R.id.whatisthis)
            .setText(prefs!!.languagePrefs.str_what_is_ashtakavarga)

        // select profile
        inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select).setOnClickListener(View.OnClickListener {
            ProfileSelectDialog.show(getmActivity(), inflateView.findViewById(R.id.updated_name_change),
                object : ProfileSelectDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(
                        profileId: String?,
                        profileName: String?,
                        birthLat: String,
                        birthLon: String,
                        birthLocationOffset: String,
                        birthPlace: String,
                        birthCalendar: Calendar,
                        formatedDate: String
                    ) {
                        // The chosen profile is copied into fragment state before the reload
                        // below, so the load task sees the new location, offset and calendar.
                        this@FragmentAshtakavarga.profileId = profileId
                        this@FragmentAshtakavarga.profileName = profileName
                        this@FragmentAshtakavarga.birthLat = birthLat
                        this@FragmentAshtakavarga.birthLon = birthLon
                        this@FragmentAshtakavarga.birthLocationOffset = birthLocationOffset
                        this@FragmentAshtakavarga.birthPlace = birthPlace
                        this@FragmentAshtakavarga.birthCalendar = birthCalendar
                        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text =
                            profileName
                        // After a profile change the reload depends on BirthChartFlag, not
                        // Identity, unlike the chart-type and ascendant handlers. The offline
                        // branch is not considered here.
                        if (BirthChartFlag != null) {
                            LoadTransitData().execute()
                        } else {
                            LoadData().execute()
                        }
                    }
                })
        })

        // if offline then can get the data from agrs
        if (prefs!!.isAppInOfflineMode && bundle != null) {
            // A missing key is rendered by the template as the four-letter text "null", so these
            // fields then hold that text rather than a Kotlin null.
            birthLat = "${bundle.getString("birthlat")}"
            birthLon = "${bundle.getString("birthlon")}"
            birthLocationOffset = "${bundle.getString("birthlocationOffset")}"
            profileName = "${bundle.getString("ProfileName")}"
            birthPlace = "${bundle.getString("birthPlace")}";
            try {
                // A missing formatedDate key becomes the non-empty text "null", so parse throws.
                // The catch logs it and birthCalendar keeps its earlier time.
                if ("${bundle.getString("formatedDate")}".isNotEmpty()) {
                    // The incoming text must match this pattern exactly, for example "Mon, Jan 05
                    // 1990, 07:30 AM"; anything else goes to the catch.
                    val date: Date = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a")
                        .parse("${bundle.getString("formatedDate")}");
                    birthCalendar.time = date
                }
            } catch (ex: java.lang.Exception) {
                L.error(ex)
            }
        }

        make_default = inflateView.findViewById(R.id.make_default)
        make_ascdent = inflateView.findViewById(R.id.make_ascdent)
        ascendent_tick = inflateView.findViewById(R.id.ascendent_tick)
        default_tick = inflateView.findViewById(R.id.default_tick)
        ascdent_holder = inflateView.findViewById(R.id.ascdent_holder)

        make_default.setText(prefs!!.languagePrefs.str_default)
        make_ascdent.setText(prefs!!.languagePrefs.str_make_planet_as_a_ascendent)

        // Closing only hides the panel; Ascendant and the ticks are left unchanged.
        inflateView.findViewById<View>(R.id.close_asc)
            .setOnClickListener { ascdent_holder.visibility = View.GONE }
        make_default.setOnClickListener {
            try {
                // A null Ascendant means the default chart is used. The tick pair reflects which
                // mode is active, and exactly one tick is visible.
                Ascendant = null
                ascendent_tick.visibility = View.GONE
                default_tick.visibility = View.VISIBLE
                ascdent_holder.visibility = View.GONE

                // This is the refresh order every handler uses: a non-empty Identity reloads
                // transit data, offline mode re-renders local data through assignAdapter, and
                // otherwise data is fetched again.
                if (Identity?.isNotEmpty() == true)
                    LoadTransitData().execute()
                else if (prefs!!.isAppInOfflineMode)
                    assignAdapter()
                else
                    LoadData().execute()
            } catch (e: Exception) {
                L.error(e)
            }
        }
        make_ascdent.setOnClickListener {
            try {
                // Parses the last stored response and takes SignNumber from the chart at
                // SelectedPosition. A parse error or a missing index throws before the ticks
                // change, so the UI stays as it was.
                val status = JSONObject(dataregResponse)
                // When SuccessFlag is not "Y", Ascendant keeps its previous value but the ticks
                // below still switch to the ascendant state.
                if (status.getString("SuccessFlag") == "Y") {
                    Ascendant =
                        status.getJSONObject("Details").getJSONArray("Charts")
                            .getJSONObject(SelectedPosition)
                            .getString("SignNumber")
                }
                ascendent_tick.visibility = View.VISIBLE
                default_tick.visibility = View.GONE
                ascdent_holder.visibility = View.GONE

                if (Identity?.isNotEmpty() == true)
                    LoadTransitData().execute()
                else if (prefs!!.isAppInOfflineMode)
                    assignAdapter()
                else
                    LoadData().execute()
            } catch (e: Exception) {
                L.error(e)
            }
        }

        chartflagView = inflateView.findViewById(R.id.chartflag)
        recyclerView_ChartFlags = inflateView.findViewById(R.id.recycler_chartflag)
        // The chart codes and their descriptions come as two parallel lists from
        // NativeUtils.getChartTypes and NativeUtils.getChartTypesDescriptions. chartlist is
        // rebuilt from them, with one row per code.
        list = NativeUtils.getChartTypes(true)
        listdes = NativeUtils.getChartTypesDescriptions(true)

        typeface = NativeUtils.helvaticaMedium()
        typefaceBold = NativeUtils.helvaticaBold()

        // for more pop up------------
        morePopup_view = (getmActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.profile_nak_charts_popup, null
        )
        val listView = morePopup_view!!.findViewById<ListView>(R.id.lst)
        // list and listdes are read by the same index i, so listdes must have at least as many
        // entries as list.
        if (list != null && list!!.size != 0) {
            chartlist.clear()
            for (i in list!!.indices) {
                // The first chart type is the initial selection, both in ChartType_3 and in the
                // label.
                if (i == 0) {
                    ChartType_3 = list!![0]
                    chartflagView!!.text = list!![i]
                }
                // Each row holds ChartType (the description), ChartId (the code shown in
                // chartflagView) and Selected, which is "Y" for exactly one row.
                val `object` = HashMap<String, String>()
                `object`["ChartType"] = listdes!![i]
                `object`["ChartId"] = list!![i]
                if (i == 0) {
                    `object`["Selected"] = "Y"
                } else {
                    `object`["Selected"] = "N"
                }
                chartlist.add(`object`)
            }
            // The popup adapter is created only when chart types exist; otherwise adpop stays null
            // and the list has no adapter.
            adpop = AdapterPopUp()
            listView.adapter = adpop
        } else {
            // An empty chart-type list only reports the generic error string. The popup then stays
            // without an adapter.
            L.t(prefs!!.languagePrefs.str_something_went_wrong)
        }

        chartflagView!!.setOnClickListener { v ->
            try {
                // Any popup already showing is dismissed first, so repeated taps never stack
                // popups.
                my_popup?.dismiss()
                my_popup = CustomPopupAchorDown(v)

                my_popup!!.setContentView(morePopup_view)
                my_popup!!.showAt()
            } catch (ex: Exception) {
                L.error(ex)
            }
        }
        listView.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                chartflagView!!.text = list!![position]
                my_popup!!.dismiss()
                ChartType_3 = list!![position]
                // Marks only the tapped row "Y" so the popup and the horizontal strip share one
                // selection. chartlist has one row per list entry, and the loop runs over listdes
                // indices.
                for (i in listdes!!.indices) {
                    if (i == position) {
                        chartlist.get(i).put("Selected", "Y")
                    } else {
                        chartlist.get(i).put("Selected", "N")
                    }
                }

                adpop!!.notifyDataSetChanged()
                // Scrolls the horizontal strip to the row picked in the popup so both selectors
                // show the same chart.
                recyclerView_ChartFlags.scrollToPosition(position)
                adapter!!.notifyDataSetChanged()
                if (Identity?.isNotEmpty() == true)
                    LoadTransitData().execute()
                else if (prefs!!.isAppInOfflineMode)
                    assignAdapter()
                else
                    LoadData().execute()
            }

        val lLayout = LinearLayoutManager(getmActivity(), LinearLayoutManager.HORIZONTAL, false)
        recyclerView_ChartFlags.layoutManager = lLayout
        adapter = ChartFlagAdapter(getmActivity(), recyclerView_ChartFlags) { v: View?, position: Int ->
            chartflagView!!.text = list!![position]
            // Tapping the chart that is already selected skips the reload.
            if (ChartType_3 == list!![position]) {
                L.m("Data", "Already loaded")
            } else {
                ChartType_3 = list!![position]
                for (i in listdes!!.indices) {
                    if (i == position) {
                        chartlist.get(i).put("Selected", "Y")
                    } else {
                        chartlist.get(i).put("Selected", "N")
                    }
                }
                adapter!!.notifyDataSetChanged()
                if (Identity?.isNotEmpty() == true)
                    LoadTransitData().execute()
                else if (prefs!!.isAppInOfflineMode)
                    assignAdapter()
                else
                    LoadData().execute()
            }
        }
        recyclerView_ChartFlags.adapter = adapter
        recyclerView_ChartFlags.scrollToPosition(0)
        // The strip shares the same chartlist maps as the popup, starting with position 0
        // selected, so changing Selected in one place updates both.
        adapter!!.setData(chartlist, 0)
        // Restores the first chart type as the default after the adapter is attached. The
        // ChartType argument read further down can still replace it.
        if (list != null && list!!.size > 0) {
            if (list!![0] != null) {
                ChartType_3 = list!![0]
            }
        }
        // The guard checks listdes, but the label is taken from list.
        if (listdes != null && listdes!!.size > 0) {
            if (listdes!![0] != null) {
                chartflagView!!.text = list!![0]
            }
        }
        txt_current_transit =
            inflateView.findViewById<View>(R.id.tv_current_transit) as AppCompatTextView
        txt_current_transit!!.setText(prefs!!.languagePrefs.str_current_transit_ashtagavarga)

        txt_planet_name = inflateView.findViewById(R.id.txt_planet_name)
        s_one_acs = inflateView.findViewById(R.id.s_one_acs)
        // All twelve s_*_acs and e_*_acs labels start hidden.
        s_one_acs.setVisibility(View.GONE)
        s_two_acs = inflateView.findViewById(R.id.s_two_acs)
        s_two_acs.setVisibility(View.GONE)
        s_three_acs = inflateView.findViewById(R.id.s_three_acs)
        s_three_acs.setVisibility(View.GONE)
        s_four_acs = inflateView.findViewById(R.id.s_four_acs)
        s_four_acs.setVisibility(View.GONE)
        s_five_acs = inflateView.findViewById(R.id.s_five_acs)
        s_five_acs.setVisibility(View.GONE)
        s_six_acs = inflateView.findViewById(R.id.s_six_acs)
        s_six_acs.setVisibility(View.GONE)
        s_seven_acs = inflateView.findViewById(R.id.s_seven_acs)
        s_seven_acs.setVisibility(View.GONE)
        s_eight_acs = inflateView.findViewById(R.id.s_eight_acs)
        s_eight_acs.setVisibility(View.GONE)
        s_nine_acs = inflateView.findViewById(R.id.s_nine_acs)
        s_nine_acs.setVisibility(View.GONE)
        s_ten_acs = inflateView.findViewById(R.id.s_ten_acs)
        s_ten_acs.setVisibility(View.GONE)
        s_eleven_acs = inflateView.findViewById(R.id.s_eleven_acs)
        s_eleven_acs.setVisibility(View.GONE)
        s_twele_acs = inflateView.findViewById(R.id.s_twele_acs)
        s_twele_acs.setVisibility(View.GONE)
        s_two_image = inflateView.findViewById(R.id.s_two_image)
        s_three_image = inflateView.findViewById(R.id.s_three_image)
        s_four_image = inflateView.findViewById(R.id.s_four_image)
        s_five_image = inflateView.findViewById(R.id.s_five_image)
        s_six_image = inflateView.findViewById(R.id.s_six_image)
        s_seven_image = inflateView.findViewById(R.id.s_seven_image)
        s_eight_image = inflateView.findViewById(R.id.s_eight_image)
        s_nine_image = inflateView.findViewById(R.id.s_nine_image)
        s_ten_image = inflateView.findViewById(R.id.s_ten_image)
        s_elven_image = inflateView.findViewById(R.id.s_elven_image)
        s_twele_image = inflateView.findViewById(R.id.s_twele_image)
        s_one_image = inflateView.findViewById(R.id.s_one_image)
        s_one_txt = inflateView.findViewById(R.id.s_one_txt_hol)
        s_two_txt = inflateView.findViewById(R.id.s_two_txt_hol)
        s_three_txt = inflateView.findViewById(R.id.s_three_txt_hol)
        s_four_txt = inflateView.findViewById(R.id.s_four_txt_hol)
        s_five_txt = inflateView.findViewById(R.id.s_five_txt_hol)
        s_six_txt = inflateView.findViewById(R.id.s_six_txt_hol)
        s_seven_txt = inflateView.findViewById(R.id.s_seven_txt_hol)
        s_eight_txt = inflateView.findViewById(R.id.s_eight_txt_hol)
        s_nine_txt = inflateView.findViewById(R.id.s_nine_txt_hol)
        s_ten_txt = inflateView.findViewById(R.id.s_ten_txt_hol)
        s_elven_txt = inflateView.findViewById(R.id.s_elven_txt_hol)
        s_twele_txt = inflateView.findViewById(R.id.s_twele_txt_hol)
        e_one_acs = inflateView.findViewById(R.id.e_one_acs)
        e_one_acs.setVisibility(View.GONE)
        e_two_acs = inflateView.findViewById(R.id.e_two_acs)
        e_two_acs.setVisibility(View.GONE)
        e_three_acs = inflateView.findViewById(R.id.e_three_acs)
        e_three_acs.setVisibility(View.GONE)
        e_four_acs = inflateView.findViewById(R.id.e_four_acs)
        e_four_acs.setVisibility(View.GONE)
        e_five_acs = inflateView.findViewById(R.id.e_five_acs)
        e_five_acs.setVisibility(View.GONE)
        e_six_acs = inflateView.findViewById(R.id.e_six_acs)
        e_six_acs.setVisibility(View.GONE)
        e_seven_acs = inflateView.findViewById(R.id.e_seven_acs)
        e_seven_acs.setVisibility(View.GONE)
        e_eight_acs = inflateView.findViewById(R.id.e_eight_acs)
        e_eight_acs.setVisibility(View.GONE)
        e_nine_acs = inflateView.findViewById(R.id.e_nine_acs)
        e_nine_acs.setVisibility(View.GONE)
        e_ten_acs = inflateView.findViewById(R.id.e_ten_acs)
        e_ten_acs.setVisibility(View.GONE)
        e_eleven_acs = inflateView.findViewById(R.id.e_eleven_acs)
        e_eleven_acs.setVisibility(View.GONE)
        e_twele_acs = inflateView.findViewById(R.id.e_twele_acs)
        e_twele_acs.setVisibility(View.GONE)
        e_one_image = inflateView.findViewById(R.id.e_one_image)
        e_two_image = inflateView.findViewById(R.id.e_two_image)
        e_three_image = inflateView.findViewById(R.id.e_three_image)
        e_four_image = inflateView.findViewById(R.id.e_four_image)
        e_five_image = inflateView.findViewById(R.id.e_five_image)
        e_six_image = inflateView.findViewById(R.id.e_six_image)
        e_seven_image = inflateView.findViewById(R.id.e_seven_image)
        e_eight_image = inflateView.findViewById(R.id.e_eight_image)
        e_nine_image = inflateView.findViewById(R.id.e_nine_image)
        e_ten_image = inflateView.findViewById(R.id.e_ten_image)
        e_elven_image = inflateView.findViewById(R.id.e_eleven_image)
        e_twele_image = inflateView.findViewById(R.id.e_twele_image)
        e_one_txt = inflateView.findViewById(R.id.e_one_txt_hol)
        e_two_txt = inflateView.findViewById(R.id.e_two_txt_hol)
        e_three_txt = inflateView.findViewById(R.id.e_three_txt_hol)
        e_four_txt = inflateView.findViewById(R.id.e_four_txt_hol)
        e_five_txt = inflateView.findViewById(R.id.e_five_txt_hol)
        e_six_txt = inflateView.findViewById(R.id.e_six_txt_hol)
        e_seven_txt = inflateView.findViewById(R.id.e_seven_txt_hol)
        e_eight_txt = inflateView.findViewById(R.id.e_eight_txt_hol)
        e_nine_txt = inflateView.findViewById(R.id.e_nine_txt_hol)
        e_ten_txt = inflateView.findViewById(R.id.e_ten_txt_hol)
        e_elven_txt = inflateView.findViewById(R.id.e_eleven_txt_hol)
        e_twele_txt = inflateView.findViewById(R.id.e_twele_txt_hol)

        // On phones the screen width x becomes each chart holder's height, so the charts come out
        // square at full width; a 1080 px wide screen gives 1080 px tall holders. The height y is
        // read but never used.
        val display = getmActivity().windowManager.defaultDisplay
        val outSize = Point()
        display.getSize(outSize)
        val x = outSize.x
        val y = outSize.y

// get screen orientation
        val orientation = resources.configuration.orientation

        // east chart
        east_chart_holder = inflateView.findViewById(R.id.east_chart_holder)
        // Tablets size the holder from dimension resources instead: 80% of screen width in
        // portrait and 60% in landscape. On a 1600 px wide screen that is 1280 px or 960 px wide.
        if (resources.getBoolean(R.bool.isTablet)) {
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                val params = east_chart_holder.layoutParams
                params.height = resources.getDimension(R.dimen.chart_height_400).toInt()
                params.width = (getScreenWidth(getmActivity()) * .80).toInt()
                east_chart_holder.layoutParams = params
            } else {
                val params = east_chart_holder.layoutParams
                params.height = resources.getDimension(R.dimen.chart_height_landscape).toInt()
                params.width = (getScreenWidth(getmActivity()) * .60).toInt()
                east_chart_holder.layoutParams = params
            }
        } else {
            // This cast requires the holder's parent in the phone layout to be a RelativeLayout;
            // any other parent type throws ClassCastException here.
            val params = east_chart_holder.layoutParams as RelativeLayout.LayoutParams
            params.height = x
            east_chart_holder.layoutParams = params
        }

        // south chart
        south_chart_holder = inflateView.findViewById(R.id.south_chart_holder)
        if (resources.getBoolean(R.bool.isTablet)) {
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                val params = south_chart_holder.layoutParams
                params.height = resources.getDimension(R.dimen.chart_height_400).toInt()
                params.width = (getScreenWidth(getmActivity()) * .80).toInt()
                south_chart_holder.layoutParams = params
            } else {
                val params = south_chart_holder.layoutParams
                params.height = resources.getDimension(R.dimen.chart_height_landscape).toInt()
                params.width = (getScreenWidth(getmActivity()) * .60).toInt()
                south_chart_holder.layoutParams = params
            }
        } else {
            val params = south_chart_holder.layoutParams as RelativeLayout.LayoutParams
            params.height = x
            south_chart_holder.layoutParams = params
        }

        // START====south type
        lay_container = inflateView.findViewById(R.id.layoutContainer)
        s_holder_one = inflateView.findViewById(R.id.s_holder_one)
        s_holder_two = inflateView.findViewById(R.id.s_holder_two)
        s_holder_three = inflateView.findViewById(R.id.s_holder_three)
        s_holder_four = inflateView.findViewById(R.id.s_holder_four)
        s_holder_five = inflateView.findViewById(R.id.s_holder_five)
        s_holder_six = inflateView.findViewById(R.id.s_holder_six)
        s_holder_seven = inflateView.findViewById(R.id.s_holder_seven)
        s_holder_eight = inflateView.findViewById(R.id.s_holder_eight)
        s_holder_nine = inflateView.findViewById(R.id.s_holder_nine)
        s_holder_ten = inflateView.findViewById(R.id.s_holder_ten)
        s_holder_elven = inflateView.findViewById(R.id.s_holder_elven)
        s_holder_twele = inflateView.findViewById(R.id.s_holder_twele)

        sig_1 = inflateView.findViewById(R.id.sig_1)
        sig_2 = inflateView.findViewById(R.id.sig_2)
        sig_3 = inflateView.findViewById(R.id.sig_3)
        sig_4 = inflateView.findViewById(R.id.sig_4)
        sig_5 = inflateView.findViewById(R.id.sig_5)
        sig_6 = inflateView.findViewById(R.id.sig_6)
        sig_7 = inflateView.findViewById(R.id.sig_7)
        sig_8 = inflateView.findViewById(R.id.sig_8)
        sig_9 = inflateView.findViewById(R.id.sig_9)
        sig_10 = inflateView.findViewById(R.id.sig_10)
        sig_11 = inflateView.findViewById(R.id.sig_11)
        sig_12 = inflateView.findViewById(R.id.sig_12)
        one_image = inflateView.findViewById(R.id.n_one_image)
        two_image = inflateView.findViewById(R.id.n_two_image)
        three_image = inflateView.findViewById(R.id.n_three_image)
        four_image = inflateView.findViewById(R.id.n_four_image)
        five_image = inflateView.findViewById(R.id.n_five_image)
        six_image = inflateView.findViewById(R.id.n_six_image)
        seven_image = inflateView.findViewById(R.id.n_seven_image)
        eight_image = inflateView.findViewById(R.id.n_eight_image)
        nine_image = inflateView.findViewById(R.id.n_nine_image)
        ten_image = inflateView.findViewById(R.id.n_ten_image)
        elven_image = inflateView.findViewById(R.id.n_eleven_image)
        twele_image = inflateView.findViewById(R.id.n_twelen_image)
        one_txt = inflateView.findViewById(R.id.one_txt_hol)
        two_txt = inflateView.findViewById(R.id.two_txt_hol)
        three_txt = inflateView.findViewById(R.id.three_txt_hol)
        four_txt = inflateView.findViewById(R.id.four_txt_hol)
        five_txt = inflateView.findViewById(R.id.five_txt_hol)
        six_txt = inflateView.findViewById(R.id.six_txt_hol)
        seven_txt = inflateView.findViewById(R.id.seven_txt_hol)
        eight_txt = inflateView.findViewById(R.id.eight_txt_hol)
        nine_txt = inflateView.findViewById(R.id.nine_txt_hol)
        ten_txt = inflateView.findViewById(R.id.ten_txt_hol)
        elven_txt = inflateView.findViewById(R.id.eleven_txt_hol)
        twele_txt = inflateView.findViewById(R.id.twelen_txt_hol)
        // north chart
        north_chart_holder = inflateView.findViewById(R.id.north_chart_holder)
        if (resources.getBoolean(R.bool.isTablet)) {
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                val params = north_chart_holder.layoutParams
                params.height = resources.getDimension(R.dimen.chart_height_400).toInt()
                params.width = (getScreenWidth(getmActivity()) * .80).toInt()
                north_chart_holder.layoutParams = params
            } else {
                val params = north_chart_holder.layoutParams
                params.height = resources.getDimension(R.dimen.chart_height_landscape).toInt()
                params.width = (getScreenWidth(getmActivity()) * .60).toInt()
                north_chart_holder.layoutParams = params
            }
        } else {
            val params = north_chart_holder.layoutParams as RelativeLayout.LayoutParams
            params.height = x
            north_chart_holder.layoutParams = params
        }
        holder_one = inflateView.findViewById(R.id.holder_one)
        holder_two = inflateView.findViewById(R.id.holder_two)
        holder_three = inflateView.findViewById(R.id.holder_three)
        holder_four = inflateView.findViewById(R.id.holder_four)
        holder_five = inflateView.findViewById(R.id.holder_five)
        holder_six = inflateView.findViewById(R.id.holder_six)
        holder_seven = inflateView.findViewById(R.id.holder_seven)
        holder_eight = inflateView.findViewById(R.id.holder_eight)
        holder_nine = inflateView.findViewById(R.id.holder_nine)
        holder_ten = inflateView.findViewById(R.id.holder_ten)
        holder_elven = inflateView.findViewById(R.id.holder_eleven)
        holder_twele = inflateView.findViewById(R.id.holder_twelen)
        // Holders are numbered 1 to 12 in layout order, and that number is passed to selectAcs.
        holder_one.setOnClickListener { selectAcs(1) }
        holder_two.setOnClickListener { selectAcs(2) }
        holder_three.setOnClickListener { selectAcs(3) }
        holder_four.setOnClickListener { selectAcs(4) }
        holder_five.setOnClickListener { selectAcs(5) }
        holder_six.setOnClickListener { selectAcs(6) }
        holder_seven.setOnClickListener { selectAcs(7) }
        holder_eight.setOnClickListener { selectAcs(8) }
        holder_nine.setOnClickListener { selectAcs(9) }
        holder_ten.setOnClickListener { selectAcs(10) }
        holder_elven.setOnClickListener { selectAcs(11) }
        holder_twele.setOnClickListener { selectAcs(12) }
        cholder_one = inflateView.findViewById(R.id.cholder_one)
        cholder_two = inflateView.findViewById(R.id.cholder_two)
        cholder_three = inflateView.findViewById(R.id.cholder_three)
        cholder_four = inflateView.findViewById(R.id.cholder_four)
        cholder_five = inflateView.findViewById(R.id.cholder_five)
        cholder_six = inflateView.findViewById(R.id.cholder_six)
        cholder_seven = inflateView.findViewById(R.id.cholder_seven)
        cholder_eight = inflateView.findViewById(R.id.cholder_eight)
        cholder_nine = inflateView.findViewById(R.id.cholder_nine)
        cholder_ten = inflateView.findViewById(R.id.cholder_ten)
        cholder_elven = inflateView.findViewById(R.id.cholder_eleven)
        cholder_twele = inflateView.findViewById(R.id.cholder_twelen)
        try {
            UserToken = bundle?.getString("UserToken")
            // Everything in this try depends on arguments being present. With no bundle the !!
            // throws, the catch logs it, and none of the extras below are read.
            RAHU_KETU_ASC = bundle?.getBoolean("RAHU_KETU_ASC", false)!!
            val tvPageTitle = inflateView.findViewById<AppCompatTextView>(R.id.tvPageTitle)
            if (RAHU_KETU_ASC) {
                tvPageTitle.text = prefs!!.languagePrefs.str_sarvashtakavarga_2
            } else {
                tvPageTitle.text = prefs!!.languagePrefs.str_sarvashtakavarga
            }
            // The template turns a missing key into "null", which is non-empty, so each check here
            // passes and getString's null is assigned. Only an empty string leaves the earlier
            // value in place.
            if ("${bundle!!.getString("lat")}".isNotEmpty()) {
                lat = bundle.getString("lat")
            }
            if ("${bundle.getString("lon")}".isNotEmpty()) {
                lon = bundle.getString("lon")
            }
            if ("${bundle.getString("locationOffset")}".isNotEmpty()) {
                locationOffset = bundle.getString("locationOffset")
            }
            if ("${bundle.getString("placename")}".isNotEmpty()) {
                lName = bundle.getString("placename")
            }
            if ("${bundle.getString("formatedDate")}".isNotEmpty()) {
                formattedDate = bundle.getString("formatedDate")
            }
            if ("${bundle.getString("Transit")}".isNotEmpty()) {
                Identity = bundle.getString("Transit")
            }
            if ("${bundle.getString("ChartType")}".isNotEmpty()) {
                ChartType_3 = bundle.getString("ChartType")
            }
            if ("${bundle.getString("BirthChartFlag")}".isNotEmpty()) {
                BirthChartFlag = bundle.getString("BirthChartFlag")
            }

            // A BirthChartFlag argument switches the header to the current-transit label and hides
            // the profile selector. Without it, the selector is shown and the transit label is
            // hidden.
            if (BirthChartFlag != null) {
                txt_current_transit!!.visibility = View.VISIBLE
                inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select).visibility =
                    View.GONE
            } else {
                txt_current_transit!!.visibility = View.GONE
                inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select).visibility =
                    View.VISIBLE
            }
        } catch (ex: Exception) {
            L.error(ex)
        }

        lay_fields = inflateView.findViewById(R.id.lay_fields)
        inflateView.findViewById<View>(R.id.whatisthis)
            .setOnClickListener { v: View? ->
                startActivity(
                    Intent(getmActivity(), InfoDetail_v1::class.java).putExtra(
                        "Type",
                        "ASHTAKAVARGA"
                    )
                )
            }
        (inflateView.findViewById<View>(R.id.back) as AppCompatTextView).text =
            prefs!!.languagePrefs.str_back
        // Pops this fragment synchronously, so the previous screen is restored before the click
        // returns.
        inflateView.findViewById<View>(R.id.back).setOnClickListener { requireActivity().supportFragmentManager.popBackStackImmediate() }
        // The chart style maps to NorthFlag with case ignored: "North" gives "Y", "east" gives
        // "E", and anything else, including South, gives "N".
        if (NativeUtils.getNorthOrSouth()
                .equals("North", ignoreCase = true)
        ) {
            NorthFlag = "Y"
        } else if (NativeUtils.getNorthOrSouth()
                .equals("east", ignoreCase = true)
        ) {
            NorthFlag = "E" // for east

        } else {
            NorthFlag = "N"
        }

        when {
            // Initial load uses the same precedence as the handlers. Identity is set only from the
            // Transit argument above, so this must run after the arguments are read.
            Identity?.isNotEmpty() == true -> LoadTransitData().execute()
            prefs!!.isAppInOfflineMode -> assignAdapter()
            else -> LoadData().execute()
        }
        return inflateView
    }

    /**
     * These are set in onCreateView; reading any of them before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var ascdent_holder : LinearLayoutCompat
    private lateinit var ascendent_tick :  AppCompatImageView
    private lateinit var default_tick :  AppCompatImageView
    private lateinit var make_default :  AppCompatTextView
    private lateinit var make_ascdent :  AppCompatTextView

    internal lateinit var s_one_acs: AppCompatTextView
    internal lateinit var s_two_acs: AppCompatTextView
    internal lateinit var s_three_acs: AppCompatTextView
    internal lateinit var s_four_acs: AppCompatTextView
    internal lateinit var s_five_acs: AppCompatTextView
    internal lateinit var s_six_acs: AppCompatTextView
    internal lateinit var s_seven_acs: AppCompatTextView
    internal lateinit var s_eight_acs: AppCompatTextView
    internal lateinit var s_nine_acs: AppCompatTextView
    internal lateinit var s_ten_acs: AppCompatTextView
    internal lateinit var s_eleven_acs: AppCompatTextView
    internal lateinit var s_twele_acs: AppCompatTextView
    internal lateinit var e_one_acs: AppCompatTextView
    internal lateinit var e_two_acs: AppCompatTextView
    internal lateinit var e_three_acs: AppCompatTextView
    internal lateinit var e_four_acs: AppCompatTextView
    internal lateinit var e_five_acs: AppCompatTextView
    internal lateinit var e_six_acs: AppCompatTextView
    internal lateinit var e_seven_acs: AppCompatTextView
    internal lateinit var e_eight_acs : AppCompatTextView
    internal lateinit var e_nine_acs : AppCompatTextView
    internal lateinit var e_ten_acs : AppCompatTextView
    internal lateinit var e_eleven_acs : AppCompatTextView
    internal lateinit var e_twele_acs : AppCompatTextView

    internal lateinit var east_chart_holder: RelativeLayout
    internal lateinit var south_chart_holder: RelativeLayout
    internal lateinit var s_holder_one: RelativeLayout
    internal lateinit var s_holder_two: RelativeLayout
    internal lateinit var s_holder_three: RelativeLayout
    internal lateinit var s_holder_four: RelativeLayout
    internal lateinit var s_holder_five: RelativeLayout
    internal lateinit var s_holder_six: RelativeLayout
    internal lateinit var s_holder_seven: RelativeLayout
    internal lateinit var s_holder_eight: RelativeLayout
    internal lateinit var s_holder_nine: RelativeLayout
    internal lateinit var s_holder_ten: RelativeLayout
    internal lateinit var s_holder_elven: RelativeLayout
    internal lateinit var s_holder_twele: RelativeLayout
    internal lateinit var sig_1: AppCompatTextView
    internal lateinit var sig_2: AppCompatTextView
    internal lateinit var sig_3: AppCompatTextView
    internal lateinit var sig_4: AppCompatTextView
    internal lateinit var sig_5: AppCompatTextView
    internal lateinit var sig_6: AppCompatTextView
    internal lateinit var sig_7: AppCompatTextView
    internal lateinit var sig_8: AppCompatTextView
    internal lateinit var sig_9: AppCompatTextView
    internal lateinit var sig_10: AppCompatTextView
    internal lateinit var sig_11: AppCompatTextView
    internal lateinit var sig_12: AppCompatTextView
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
    internal lateinit var e_one_image : AppCompatImageView
    internal lateinit var e_two_image: AppCompatImageView
    internal lateinit var e_three_image: AppCompatImageView
    internal lateinit var e_four_image: AppCompatImageView
    internal lateinit var e_five_image: AppCompatImageView
    internal lateinit var e_six_image: AppCompatImageView
    internal lateinit var e_seven_image : AppCompatImageView
    internal lateinit var e_eight_image : AppCompatImageView
    internal lateinit var e_nine_image : AppCompatImageView
    internal lateinit var e_ten_image : AppCompatImageView
    internal lateinit var e_twele_image : AppCompatImageView
    internal lateinit var north_chart_holder: RelativeLayout
    internal lateinit var holder_one: RelativeLayout
    internal lateinit var holder_two: RelativeLayout
    internal lateinit var holder_three: RelativeLayout
    internal lateinit var holder_four: RelativeLayout
    internal lateinit var holder_five: RelativeLayout
    internal lateinit var holder_six: RelativeLayout
    internal lateinit var holder_seven: RelativeLayout
    internal lateinit var holder_eight: RelativeLayout
    internal lateinit var holder_nine: RelativeLayout
    internal lateinit var holder_ten: RelativeLayout
    internal lateinit var cholder_one: AppCompatTextView
    internal lateinit var cholder_two: AppCompatTextView
    internal lateinit var cholder_three: AppCompatTextView
    internal lateinit var cholder_four: AppCompatTextView
    internal lateinit var cholder_five: AppCompatTextView
    internal lateinit var cholder_six: AppCompatTextView
    internal lateinit var cholder_seven: AppCompatTextView
    internal lateinit var cholder_eight: AppCompatTextView
    internal lateinit var cholder_nine: AppCompatTextView
    internal lateinit var cholder_ten: AppCompatTextView
}
