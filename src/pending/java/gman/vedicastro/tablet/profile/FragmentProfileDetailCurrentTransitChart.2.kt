package gman.vedicastro.tablet.profile

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Point
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syrerel.helpers.AshtakavargaHelper
import com.syrerel.helpers.SyreRel
import com.syrerel.models.Models
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import gman.vedicastro.R
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.activity.TodayYogaActivity
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.DateDialog
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.TimeWithSecondsDialog
import gman.vedicastro.horizontal_picker.ChartFlagAdapter
import gman.vedicastro.horizontal_picker.ItemClickListener
import gman.vedicastro.location.LocationSearchActivity
import gman.vedicastro.logging.L
import gman.vedicastro.profile.AshtagavargaNewPurchaseActivity
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.CustomPopupAchorDown
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PopupBelowAnchor200
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.setSettingsHouseAndDegree

import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap

class FragmentProfileDetailCurrentTransitChart : BaseFragment() {
    private var lat: String? = null
    private var lon: String? = null
    private var placeName: String? = null
    private var northChartName: AppCompatTextView? = null
    private var southChartName: AppCompatTextView? = null
    private var eastChartName: AppCompatTextView? = null

    private var dateNorthChart: AppCompatTextView? = null
    private var dateSouthChart: AppCompatTextView? = null
    private var dateEastChart: AppCompatTextView? = null
    lateinit var tvNorth: AppCompatTextView
    lateinit var tvSouth: AppCompatTextView
    lateinit var tvEast: AppCompatTextView

    /**
     * This is the chart type code currently shown, taken from list. listdes holds the matching
     * display text.
     */
    private var ChartType_3: String? = null
    private var NorthFlag: String? = null

    lateinit var lst: ListView
    private lateinit var asc_name: AppCompatTextView
    private lateinit var make_default: AppCompatTextView
    private lateinit var make_ascdent: AppCompatTextView
    private lateinit var ascendent_tick: AppCompatImageView
    private lateinit var default_tick: AppCompatImageView
    private lateinit var ascdent_holder: LinearLayoutCompat
    private var my_popup: CustomPopupAchorDown? = null
    private var my_popup2: PopupBelowAnchor200? = null
    private lateinit var morePopup_view: View
    private lateinit var morePopup_view2: View
    private lateinit var adpop: AdapterPopUp
    private lateinit var img_show_hide: AppCompatImageView
    private lateinit var lay_additional_details: LinearLayoutCompat
    private var lay_d1_info: LinearLayoutCompat? = null
    private lateinit var lay_hide_show_details: RelativeLayout
    private lateinit var inflater: LayoutInflater
    private var ProfileName: String? = null
    private var ProfileId: String? = null
    /**
     * These are the chart rows last loaded. The seek bar redraw and make_ascdent read them.
     */
    private val charts = ArrayList<HashMap<String, String>>()
    private var Year: Int = 0
    private var Month: Int = 0
    private var Day: Int = 0
    private var hour: Int = 0
    private var minute: Int = 0
    private var second: Int = 0
    private val changeCalender: Calendar = Calendar.getInstance()
    private var selectedDate: Date? = null
    private var timeforservice: String? = null
    private var formatedDate: String? = null
    /**
     * These are the rows behind both chart-type pickers. Each holds ChartType and a Selected flag
     * of "Y" or "N", with one "Y" at a time.
     */
    private val chartlist = ArrayList<HashMap<String, String>>()
    private var list: ArrayList<String>? = null
    private var listdes: ArrayList<String>? = null
    private var ChartFlag: String? = null
    private var BirthPlanetsFlag: String? = null
    /**
     * This is the index into charts used when a planet is made the ascendant.
     */
    private var SelectedPosition: Int = 0
    private var opened: Boolean = false
    private var birthlat: String? = null
    private var birthlon: String? = null
    private var birthlocationOffset: String? = null
    private var birthDate: String? = null

    private var dob_s: String? = null
    private val birthCalendar: Calendar = Calendar.getInstance()
    private val calendar: Calendar = Calendar.getInstance()
    private var astagavarga: List<Models.SarvashtakavargaModel.Chart>? = null
    private var AshtakavarhaOnOffFlag: String? = null
    private lateinit var rahu: AppCompatTextView
    private lateinit var ketu: AppCompatTextView
    private lateinit var venus: AppCompatTextView
    private lateinit var mars: AppCompatTextView
    private lateinit var jup: AppCompatTextView
    private lateinit var ascendant: AppCompatTextView
    private lateinit var saturn: AppCompatTextView
    private lateinit var mercury: AppCompatTextView
    private lateinit var sun: AppCompatTextView
    private lateinit var moon: AppCompatTextView
    private lateinit var location_name: AppCompatTextView
    private lateinit var add_content: LinearLayoutCompat
    private var layoutChart: LinearLayoutCompat? = null
    private var layoutScreenSnapNorthChart: LinearLayoutCompat? = null
    private var layoutShareChartNorth: LinearLayoutCompat? = null
    private var layoutScreenSnapSouthChart: LinearLayoutCompat? = null
    private var layoutShareChartSouth: LinearLayoutCompat? = null
    private var layoutScreenSnapEastChart: LinearLayoutCompat? = null
    private var layoutShareChartEast: LinearLayoutCompat? = null
    private lateinit var updated_date: AppCompatTextView
    private lateinit var updated_time: AppCompatTextView
    private var chartflagView: AppCompatTextView? = null
    private var robotoBold: Typeface? = null
    private var DefaultUserId: String? = null

    lateinit var seekBar: SeekBar

    private var llChandrabalaContainer: LinearLayoutCompat? = null

    private var toggleHouseNumber: SwitchCompat? = null
    private var toggleArudhalagnas: SwitchCompat? = null
    private var toggleJaiminiKarakas: SwitchCompat? = null
    private var toggleDestinyPoint: SwitchCompat? = null
    private var toggleSpecialLagnas: SwitchCompat? = null
    private var toggleAshtakavarga: SwitchCompat? = null
    private var saveChart: AppCompatTextView? = null
    private var navigationBarBack: AppCompatTextView? = null
    private var chartflag: AppCompatTextView? = null
    private var tvShortcut: AppCompatTextView? = null
    private var tvShare: AppCompatTextView? = null

    // Extra chart elements that are requested together with the transit chart
    private val appendJsonInputs = ArrayList<AppendJsonInput>()
    private var ShowHouseNumber: String? = null
    private var Ascendant: String? = null
    private var Planet: String? = null

    private var dobFormated: String? = null

    lateinit var chartType: SyreRel.ChartType

    private var recylerView_panchapakshi: RecyclerView? = null

    private var nak_container: LinearLayoutCompat? = null

    private var adapter: ChartFlagAdapter? = null

    override fun onCreateView(inf: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inf, container, savedInstanceState)
        inflateView = inf.inflate(R.layout.fragment_profile_detail_current_transit_chart, container, false)
        println("://" + " onCreateView ")

        // Offline mode uses a titled navigation bar and hides the chart-type picker.
        if (prefs.isAppInOfflineMode) {
            mBaseActivity!!.setupNavigationBar(prefs.languagePrefs.str_add_on_title_current_transit, "", true, inflateView)

            inflateView.findViewById<RecyclerView>(R.id.recycler_chartflag).visibility = View.GONE

        } else {
            mBaseActivity!!.setupNavigationBar("", "profilecurrenttransit", true, inflateView)
        }

        // The view events are logged only when the current transit feature is purchased.
        if (Pricing.getProfileCurrentTransit()) {
            NativeUtils.eventnew("transit_charts", Pricing.getProfileCurrentTransit(), false)
            CIOPurchaseEvent("", "", false, false, true, true, "profile_current_transit_view")

        }
        recylerView_panchapakshi = inflateView.findViewById(R.id.recylerView_panchapakshi)
        inflateView.findViewById<LinearLayoutCompat>(R.id.lay_zoom).visibility = View.VISIBLE
        seekBar = inflateView.findViewById(R.id.seekBar)
        // The seek bar stores the chart font size offset by 10. A saved size of 14 shows progress
        // 4, and the listener at 326 writes progress + 10 back.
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

        // Until opened is true, taps go to getAdditionalDetails instead of toggling. After that,
        // taps only show or hide the already-loaded details and rotate the arrow.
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

        inflateView.findViewById<AppCompatTextView>(R.id.tvSaveChart)?.setOnClickListener {
            println("://" + " click received")
            if (prefs.isAppInOfflineMode) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    mBaseActivity?.enableStoragePermissionAndroid13(object : BaseActivity.CallBack {
                        override fun isGranted(isGranted: Boolean) {}
                    })
                } else {
                    mBaseActivity?.enableStoragePermission(object : BaseActivity.CallBack {
                        override fun isGranted(isGranted: Boolean) {}
                    })
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    mBaseActivity?.enableStoragePermissionAndroid13(object : BaseActivity.CallBack {
                        override fun isGranted(isGranted: Boolean) {}
                    })
                } else {
                    mBaseActivity?.enableStoragePermission(object : BaseActivity.CallBack {
                        override fun isGranted(isGranted: Boolean) {}
                    })
                }
            }
        }

        val tvTodaysYogas = inflateView.findViewById<AppCompatTextView>(R.id.tvTodaysYogas)
        // Feature rows show a forward arrow when purchased and a lock otherwise. The click handler
        // checks Pricing again, so the icon is display only.
        if (Pricing.getYogas()) {
            tvTodaysYogas.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_calc_forward_white, 0)
        } else {
            tvTodaysYogas.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_lock_white, 0)
        }
        inflateView.findViewById<View>(R.id.layoutTodaysYogas).setOnClickListener {
            if (Pricing.getYogas()) {

                NativeUtils.event("TodaysYogas", false)
                val intent = Intent(requireContext(), TodayYogaActivity::class.java)
                intent.putExtra("Latitude", lat)
                intent.putExtra("Longitude", lon)
                intent.putExtra("Place", placeName)
                intent.putExtra("LocationOffset", locationOffset)
                // ":00" completes the minute-precision timeforservice to "yyyy-MM-dd HH:mm:ss".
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

        inflateView.findViewById<View>(R.id.close_asc).setOnClickListener {
            ascdent_holder.visibility = View.GONE
        }

        inflateView.findViewById<AppCompatTextView>(R.id.tv_header_nakshatra).text = prefs.languagePrefs.str_nakshatra
        inflateView.findViewById<AppCompatTextView>(R.id.tv_header_planet).text = prefs.languagePrefs.str_planet

        inflateView.findViewById<AppCompatTextView>(R.id.tv_transit_score_ashtakavarga).text = prefs.languagePrefs.str_transit_score_ashtakavarga
        inflateView.findViewById<AppCompatTextView>(R.id.title_ashtagavarga).text = prefs.languagePrefs.str_ashtakavarga

        inflateView.findViewById<AppCompatTextView>(R.id.tv_header_pada).text = prefs.languagePrefs.str_pada

        inflateView.findViewById<AppCompatTextView>(R.id.tv_header_rasi).text = prefs.languagePrefs.str_rasi

        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                try {
                    // Every progress change saves the font size and redraws the current chart
                    // style from the cached charts rows, with no new request. The catch keeps a
                    // redraw failure from breaking the slider.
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
        // The switch state is set before its listener is attached at 370, so restoring the saved
        // preference does not trigger setSettingsHouseAndDegree or a chart reload.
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
            toggleArudhalagnas?.setOnCheckedChangeListener { button: CompoundButton?, checked: Boolean ->
                if (Pricing.getArudhaLagna()) {
                    // Unchecking removes the key and reloads the chart. Checking only appends the
                    // key, so it takes effect on the next callCurrentTransitChart.
                    if (!checked) {
                        for (data in appendJsonInputs) {
                            if (data.Key == "ARUDHA_LAGNA") {
                                // Break straight after remove. Advancing the for-each iterator
                                // over a list changed during iteration would throw
                                // ConcurrentModificationException. Only the first ARUDHA_LAGNA
                                // entry is removed.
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
                    // Without the purchase, the switch is reset and the purchase screen opens. The
                    // reset fires this listener again with checked false, which takes this same
                    // branch.
                    toggleArudhalagnas?.isChecked = false
                    val intent = Intent(requireContext(), NewInAppPopUp::class.java)
                    intent.putExtra("productId", "1029")
                    startActivity(intent)
                }

            }
        }
        if (null != toggleDestinyPoint) {
            toggleDestinyPoint?.setOnCheckedChangeListener { button: CompoundButton?, checked: Boolean ->
                if (Pricing.getBadhaka()
                    || Pricing.getDestinyPoint()
                    || Pricing.getFortune()
                ) {
                    if (!checked) {
                        for (data in appendJsonInputs) {
                            if (data.Key == "BADHAKA_HOUSE") {
                                // Each of the three loops removes at most one entry and then
                                // breaks, so the iterator is never advanced over a modified list.
                                // All three keys are cleared whichever of them were purchased.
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
                    // putExtra with the same key replaces the earlier value. When both are
                    // missing, the Destiny id overwrites the Badhaka id. The Fortune id is used
                    // only when Destiny is already owned.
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
            toggleAshtakavarga?.setOnCheckedChangeListener { button: CompoundButton?, checked: Boolean ->
                if (Pricing.getAshtakavarga()) {
                    if (!checked) {

                        for (data in appendJsonInputs) {
                            if (data.Key == "ASHTAKAVARGA") {
                                // Break after remove avoids ConcurrentModificationException from
                                // the for-each iterator, and only the first matching entry goes.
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
                    // Resetting the switch re-enters this listener with checked false, which again
                    // lands in this branch while the purchase is missing.
                    toggleAshtakavarga?.isChecked = false
                    val intent = Intent(requireContext(), AshtagavargaNewPurchaseActivity::class.java)
                    intent.putExtra("Goto", "CANVAS_MODULE")
                    startActivity(intent)
                }

            }
        }

        if (null != toggleJaiminiKarakas) {
            toggleJaiminiKarakas?.setOnCheckedChangeListener { button: CompoundButton?, checked: Boolean ->
                if (Pricing.getJaiminiKarakas()) {
                    if (!checked) {
                        for (data in appendJsonInputs) {
                            if (data.Key == "JAIMINI_KARAKAS") {
                                // Same pattern as the other toggles: remove the first match, then
                                // break before the iterator advances.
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
            toggleSpecialLagnas?.setOnCheckedChangeListener { button: CompoundButton?, checked: Boolean ->
                if (!checked) {

                    for (data in appendJsonInputs) {
                        if (data.Key == "SPECIAL_LAGNAS") {
                            // This toggle has no purchase check, unlike the others. Both
                            // directions rebuild the chart.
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



        shareModule(inflateView, "profilecurrenttransit")


        make_default.setOnClickListener {
            try {
                // A null Ascendant means no planet is used as the ascendant. The ticks show which
                // mode is active.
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

        make_ascdent.setOnClickListener {
            try {
                // SignNumber comes from the charts row at SelectedPosition. If charts is empty or
                // the index is out of range, the catch below logs it and nothing is reloaded.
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

        Year = calendar.get(Calendar.YEAR)
        Month = calendar.get(Calendar.MONTH)
        Day = calendar.get(Calendar.DAY_OF_MONTH)
        hour = calendar.get(Calendar.HOUR_OF_DAY)
        minute = calendar.get(Calendar.MINUTE)
        second = calendar.get(Calendar.SECOND)
        BirthPlanetsFlag = prefs.transitBirthChartFlag

        (inflateView.findViewById(R.id.show_birth) as SwitchCompat).isChecked = BirthPlanetsFlag == "Y"
        val bundle = arguments

        try {
            // A missing or empty ProfileId falls back to the master profile.
            ProfileId = if (bundle != null) bundle.getString("ProfileId") else null
            if (ProfileId == null || ProfileId.equals("")) {
                ProfileId = prefs.masterProfileId
            }

            // An absent or empty Naklist falls back to the full chart-type list.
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

            // From here on, the code assumes arguments exist. With no bundle, the !! throws, and
            // the catch at 674 skips every remaining read, leaving these fields at their defaults.
            ProfileName = bundle!!.getString("ProfileName").toString()
            if (ProfileName == null || ProfileName.equals("")) {
                ProfileName = prefs.masterProfileName
            }

            // Birth coordinates, offset and date are read only in offline mode, where the offline
            // chart helper needs them.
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


            // Missing or empty transit coordinates, offset and place fall back to the location
            // held by the activity.
            lat = bundle.getString("lat")
            if (lat == null || lat.equals("")) {
                lat = mBaseActivity!!.getZLatitude();
            }
            lon = bundle.getString("lon")
            if (lon == null || lon.equals("")) {
                lon = mBaseActivity!!.getZLongitude();
            }
            locationOffset = bundle.getString("locationOffset").toString()
            if (locationOffset == null || locationOffset.equals("")) {
                locationOffset = mBaseActivity!!.getZLocationOffset();
            }

            placeName = bundle.getString("placename")

            if (placeName == null || placeName.equals("")) {
                placeName = mBaseActivity!!.getZLocationName();
            }
            // When a bundle is present, these reads replace the Naklist and NaklistDes values
            // chosen above. Only a null list falls back; an empty one is kept.
            list = bundle.getStringArrayList("ChartTypes")
            if (list == null) {
                list = NativeUtils.getChartTypes(false)
            }
            listdes = bundle.getStringArrayList("ChartTypesDes")
            if (listdes == null) {
                listdes = NativeUtils.getChartTypes(false)
            }

            // A missing dobFormated becomes an empty string rather than null.
            dobFormated = bundle.getString("dobFormated") ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Without the IsFromCanvas key, the layout keeps its inflated defaults. With the key set
        // to true, the screen is embedded: transparent background, no navigation bar and no
        // profile picker.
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

        if (prefs.isAppInOfflineMode) {
            try {
                dob_s = if (bundle != null) bundle.getString("birthDate") else null
                // The "null" string is treated like a missing value. The fallback converts the
                // master DOB from "yyyy-MM-dd HH:mm:ss" into the display pattern parsed just
                // below.
                if (dob_s == null || dob_s.equals("null") || dob_s!!.equals("")) {
                    val sdf = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss")
                    val sdf2 = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a")
                    val days = sdf.parse(prefs.masterProfileDOB)
                    dob_s = sdf2.format(days)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                // This pattern must match the one used to build dob_s above. If parsing fails,
                // birthCalendar keeps the time at which it was created.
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
        // timeforservice stops at minutes. Callers append ":00" to send "HH:mm:00", so seconds
        // picked in the time dialog reach changeCalender but never timeforservice.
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

        // Ascendant is the initial reference planet, matching the highlight colour given to
        // ascendant at 775.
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

        moon.setOnClickListener {
            // Choosing the planet already in use does nothing. Otherwise the chosen row is
            // highlighted, the rest are greyed, and the chart reloads offline from local data or
            // online only when connected.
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
            // Offline, both states redraw from local data. Online, the chart is requested again
            // only when connected, but setSettings runs either way.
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
        inflateView.findViewById<View>(R.id.updated_date_change).setOnClickListener {
            DateDialog(getmActivity()).DisplayDialog("", Day, Month, Year, object : DateDialog.DateListener {
                override fun onDateSelected(day: Int, month: Int, year: Int) {
                    Day = day
                    Month = month
                    Year = year
                    // Month holds the zero-based Calendar.MONTH value (January is 0) and goes back
                    // through Calendar.MONTH, so the dialog must use the same convention.
                    changeCalender.set(Calendar.YEAR, Year)
                    changeCalender.set(Calendar.MONTH, Month)
                    changeCalender.set(Calendar.DAY_OF_MONTH, Day)
                    selectedDate = changeCalender.time
                    timeforservice = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm").format(changeCalender.time)
                    updated_date.text = NativeUtils.dateFormatter("EEE, MMM dd, yyyy").format(changeCalender.time)
                    if (NativeUtils.isDeveiceConnected()) {
                        callCurrentTransitChart()
                    }
                }
            })
        }

        inflateView.findViewById<View>(R.id.updated_time_change).setOnClickListener {
            TimeWithSecondsDialog(getmActivity()).DisplayDialog(hour.toString() + "", minute.toString() + "", second.toString() + "", object : TimeWithSecondsDialog.TimeListener {
                // Changing the time keeps the chosen date, because only hour, minute and second
                // fields are set on changeCalender.
                override fun onTimeSelected(hourOfDay: Int, minuteOfHour: Int, secondOfMinute: Int) {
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

        inflateView.findViewById<View>(R.id.updated_place_change).setOnClickListener {
            try {
                // Request code 1 identifies the location search result when it comes back.
                startActivityForResult(Intent(getmActivity(), LocationSearchActivity::class.java), 1)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        val chartsInflater = getmActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)
        morePopup_view = (chartsInflater as LayoutInflater).inflate(R.layout.profile_nak_charts_popup, null)
        lst = morePopup_view.findViewById(R.id.lst) as ListView

        // chartlist is built from the descriptions, with only the first entry marked Selected.
        // list and listdes are indexed by the same position everywhere below, so they must be the
        // same length.
        if (listdes != null && listdes!!.size != 0) {
            chartlist.clear()
            for (i in listdes!!.indices) {
                if (i == 0) {
                    // The first chart type is the initial selection. The chart titles pair the
                    // profile name with the type code, not the description.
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
        chartflagView!!.setOnClickListener {
            my_popup = CustomPopupAchorDown(it)
            my_popup!!.setContentView(morePopup_view)
            my_popup!!.showAt()
        }

        if (NativeUtils.getNorthOrSouth().equals("North", ignoreCase = true)) {
            NorthFlag = "Y"
        } else if (NativeUtils.getNorthOrSouth().equals("East", ignoreCase = true)) {
            NorthFlag = "E"

        } else {
            NorthFlag = "N"
        }
        // chartType feeds the offline AshtakavargaHelper call at 1310.
        if (NorthFlag == "Y") {
            chartType = SyreRel.ChartType.NORTH
        } else if (NorthFlag == "E") {
            chartType = SyreRel.ChartType.SOUTH
        } else {
            chartType = SyreRel.ChartType.SOUTH
        }
        val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        recyclerView_ChartFlags!!.layoutManager = layoutManager
        adapter = ChartFlagAdapter(requireActivity(), recyclerView_ChartFlags!!, object : ItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                chartflagView!!.text = list!![position]
                // Tapping the already-loaded chart type only updates the label; no request is
                // sent.
                if (ChartType_3 == list!![position]) { //Data already loaded
                    L.m("Data", "Already loaded")
                } else { //New Data Request
                    ChartType_3 = list!![position]

                    val count = listdes!!.size
                    for (i in 0 until count) {
                        // Exactly one row in chartlist is left with Selected "Y", matching the
                        // tapped position.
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
        adapter!!.setData(chartlist, 0)
        lst.setOnItemClickListener { parent, view, position, id ->
            chartflagView!!.text = listdes!![position]
            my_popup!!.dismiss()
            ChartType_3 = list!![position]
            val count = listdes!!.size
            // The popup list and the horizontal picker share chartlist, so both adapters are
            // notified and the picker scrolls to the same position.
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
        if (list != null) {
            // This is an unchecked cast from ArrayList<String>. The null check guards a null first
            // element before it becomes ChartType_3.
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
                // timeforservice is set at 729 before any click can happen, so it is not null
                // here. ":00" gives the seconds the receiver expects.
                bundle.putString("formatedDate", timeforservice!! + ":00")
                bundle.putString("birthlat", birthlat)
                bundle.putString("birthlon", birthlon)
                bundle.putString("birthlocationOffset", birthlocationOffset)
                val sdf = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss")
                // The birth date is sent from birthCalendar, which is parsed from the profile only
                // in offline mode.
                bundle.putString("birthDate", sdf.format(birthCalendar.time))

                // The hit list opens in whichever parent screen matches the mode, through that
                // parent's communicator.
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
        // ChartFlag drives which chart the seek bar redraws. Here it starts as north before any
        // tab is selected.
        ChartFlag = "north"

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


        if (NativeUtils.getNorthOrSouth().equals("north", ignoreCase = true)) {
            setNorthChartSelected()
        } else {
            setSouthChartSelected()
        }
        AshtakavarhaOnOffFlag = prefs.ashtakavarhaOnOffFlag


        (inflateView.findViewById<SwitchCompat>(R.id.toggle_ashtakavarga).setChecked(AshtakavarhaOnOffFlag == "Y"));
        (inflateView.findViewById<SwitchCompat>(R.id.toggle_ashtakavarga)).setOnCheckedChangeListener { _, isChecked ->
            if (Pricing.getAshtakavarga()) {
                if (prefs.isAppInOfflineMode) {
                    if (isChecked) {
                        val helper = AshtakavargaHelper(prefs.sarvaAshtakavargaAscInclude)
                        // Offline, the Sarvashtakavarga charts are computed on the device from the
                        // birth coordinates and the fragment's calendar, then LoadOfflineData
                        // redraws. Unchecking clears them so the redraw omits them.
                        astagavarga = helper.getSarvashtakavarga(ChartType_3!!, chartType, NativeUtils.getOuterPlanets(), NativeUtils.getTrueNode(), calendar.time, birthlat, birthlon, locationOffset).charts

                        LoadOfflineData()
                            .execute();

                    } else {
                        astagavarga = null
                        LoadOfflineData()
                            .execute();
                    }
                } else {
                    // Online, only the flag changes and the chart is requested again. Without a
                    // connection, the flag still changes but nothing is sent.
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
                // Without the purchase, the switch is turned back off before the purchase screen
                // opens, so it never stays on unpaid.
                inflateView.findViewById<SwitchCompat>(R.id.toggle_ashtakavarga).setChecked(false)
                val intent = Intent(activity, AshtagavargaNewPurchaseActivity::class.java)
                intent.putExtra("Goto", "CANVAS_MODULE")
                startActivity(intent)
            }
        }

        update_profile_name = inflateView.findViewById<AppCompatTextView>(R.id.updated_name) as AppCompatTextView
        update_profile_change = inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change) as AppCompatTextView
        update_profile_select = inflateView.findViewById<RelativeLayout>(R.id.updated_profile_select) as RelativeLayout
        update_profile_name.text = ProfileName

        update_profile_select.setOnClickListener {
            ProfileSelectDialog.show(getmActivity(), update_profile_change, object : ProfileSelectDialog.Companion.OnProfileSelect {
                // A new profile keeps the current chart type and transit time; only the titles and
                // the request change.
                override fun onSelect(profileId: String, profileName: String) {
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
        // The same date and place line is written under all three chart styles.
        formatedDate = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").format(changeCalender.time)

        dateNorthChart?.text = "$formatedDate, $placeName"
        dateSouthChart?.text = "$formatedDate, $placeName"
        dateEastChart?.text = "$formatedDate, $placeName"

        return inflateView
    }

    // Key of an extra element requested with the chart (e.g. ARUDHA_LAGNA)
    private inner class AppendJsonInput {
        @SerializedName("Key")
        @Expose
        var Key: String? = null
    }

}
