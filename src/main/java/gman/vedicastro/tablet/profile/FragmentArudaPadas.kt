/*
 * Shows a profile's arudha padas as a North, South or East chart plus a table of framed degrees.
 * The data comes from the server through PostRetrofit.callArudhaLagna, or is computed on the
 * device by ArudhaPadasHelper when prefs.isAppInOfflineMode is set. onCreateView wires the
 * controls so that a change of chart style, chart type, profile, ascendant, house-number toggle or
 * pada-type toggle ends in getData or getDataOffline. The font seek bar only redraws what is
 * already loaded. Both loaders fill the shared charts list through bindData, which turns each
 * house into a map of strings and draws it with the view chosen by ChartFlag. The north view's
 * selector stores the tapped house in SelectedPosition, and the make-ascendant button reads that
 * house back to send its sign as Ascendant on the next load.
 */
package gman.vedicastro.tablet.profile

import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.ListView
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syrerel.helpers.ArudhaPadasHelper
import com.syrerel.helpers.SyreRel
import gman.vedicastro.R
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.chartUtils.EastChartView
import gman.vedicastro.chartUtils.NorthChartView
import gman.vedicastro.chartUtils.SouthChartView
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.horizontal_picker.ChartFlagAdapter
import gman.vedicastro.logging.L
import gman.vedicastro.models.ArudhaLagnaModel
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.nakashtra.SignDetailActivity
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.CustomPopupAchorDown
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.setNakshatraClick
import gman.vedicastro.utils.visible
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FragmentArudaPadas : BaseFragment() {
    lateinit var inflateView: View
    lateinit var myTextViewDate: AppCompatTextView
    lateinit var name: AppCompatTextView
    private lateinit var chartflagView: AppCompatTextView
    private lateinit var nak_container: LinearLayoutCompat
    private lateinit var add_content: LinearLayoutCompat
    private lateinit var tvNorth: AppCompatTextView
    private lateinit var tvSouth: AppCompatTextView
    private lateinit var tvEast: AppCompatTextView
    /**
     * Chart style code read by every loader and drawing method: "Y" means north, "E" means east,
     * and any other value (set as "N") means south. It is lateinit and is first assigned in
     * onCreateView, before the method returns and any listener can fire.
     */
    lateinit var ChartFlag: String
    private lateinit var layoutChart: LinearLayoutCompat
    private lateinit var lay_inflater: LayoutInflater
    /**
     * Content view of the chart-type popup. It is inflated once and handed to each new
     * CustomPopupAchorDown when chartflagView is tapped.
     */
    private var morePopup_view: View? = null
    /**
     * Popup last shown for chart types. The old one is dismissed before a new one is made, so taps
     * never stack two popups.
     */
    private var my_popup: CustomPopupAchorDown? = null
    /**
     * Chart-type ids. listdes holds their descriptions at the same indexes, and the selection
     * handlers index both lists with one position.
     */
    private var list: ArrayList<String>? = null
    private var listdes: ArrayList<String>? = null
    /**
     * Index into charts of the house last tapped on the north chart. northCallback sets it to pos
     * - 1, and make_ascdent reads it.
     */
    private var SelectedPosition: Int = 0
    private lateinit var ascdent_holder: LinearLayoutCompat
    private lateinit var make_default: AppCompatTextView
    private lateinit var make_ascdent: AppCompatTextView
    private lateinit var ascendent_tick: AppCompatImageView
    private lateinit var default_tick: AppCompatImageView
    internal lateinit var recyclerView_ChartFlags: RecyclerView
    private lateinit var adapter: ChartFlagAdapter
    internal var profileId = ""
    internal var profileName = ""
    /**
     * One map per house with the keys SignNumber, Planets, ShowRedBg and LagnaFlag. Each load
     * clears it and bindData refills it. The chart loaders, northCallback and make_ascdent all
     * read it by index, so their positions must match the order bindData added the houses.
     */
    private val charts = ArrayList<HashMap<String, String>>()
    /**
     * Id of the chart type sent with each load as ChartType. It starts as the first entry of list.
     */
    private var ChartType_3 = ""
    private var isOpenedFromPush: Boolean = false
    /**
     * One map per chart type with ChartType (the description), ChartId and Selected ("Y" or "N").
     * It feeds both AdapterPopUp and the ChartFlagAdapter strip. Each selection handler sets "Y"
     * at the chosen position and "N" everywhere else.
     */
    private val chartlist = ArrayList<HashMap<String, String>>()
    private lateinit var adpop: AdapterPopUp
    private val originalFormat = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss")!!
    private val targetFormat = NativeUtils.dateFormatter("MMM dd yyyy, hh:mm a")
    /**
     * Sent to the server as ChartNakshatraFlag. It is "N" when prefs.arudhaPadaType is
     * "HOUSE_BASED" and "Y" otherwise, then it follows toggleArudhalagnas.
     */
    private var ChartNakshatraFlag = "N"
    /**
     * Birth data used by the offline helper. It comes from the arguments or the master profile in
     * offline mode, or from a profile picked in ProfileSelectDialog.
     */
    internal var birthLat: String = ""
    internal var birthLon: String = ""
    internal var birthLocationOffset: String = ""
    internal var birthPlace: String = ""
    internal val birthCalendar: Calendar = Calendar.getInstance()
    /**
     * Sign number sent as "Ascendant" by getData, and left out of the request only when null. It
     * starts as an empty string, which is not null, so requests carry an empty "Ascendant" value
     * until make_default or make_ascdent assigns it.
     */
    private var Ascendant: String? = ""
    /**
     * "Y" puts each house number in front of its planets in bindData. It follows
     * prefs.isShowHouseNumber at start, then the switch.
     */
    private var ShowHouseNumber = "Y"
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        inflateView=inflater.inflate(R.layout.fragment_arudha_lagna, container, false)
        inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change).setText(prefs.languagePrefs.str_change)
        inflateView.findViewById<AppCompatTextView>(R.id.tv_show_based_exact_on_degree).setText(prefs.languagePrefs.str_show_based_on_exact_degree)
        // The analytics and purchase events are sent only when Pricing.getArudhaLagna() returns
        // true.
        if (Pricing.getArudhaLagna()) {
            NativeUtils.eventnew("arudhas_padas", Pricing.getArudhaLagna(), true)
            CIOPurchaseEvent("", "", false, false, true, true, "arudhas_padas_view")
        }
        if (prefs.isAppInOfflineMode) {
            getMBaseActivity()!!.setupNavigationBar(
                prefs.languagePrefs.str_add_on_title_arudha_lagna,
                "",
                true,
                inflateView
            )
        }else{
            getMBaseActivity()!!.setupNavigationBar(prefs.languagePrefs.str_add_on_title_arudha_lagna,
                "arudhalagna",true,inflateView)
        }
        inflateView.findViewById<AppCompatTextView>(R.id.tv_header_nakshatra).setText(prefs.languagePrefs.str_nakshatra)
        inflateView.findViewById<AppCompatTextView>(R.id.tv_header_planet).setText(prefs.languagePrefs.str_planet)
        inflateView.findViewById<AppCompatTextView>(R.id.tv_header_pada).setText(prefs.languagePrefs.str_pada)
        inflateView.findViewById<AppCompatTextView>(R.id.tv_header_rasi).setText(prefs.languagePrefs.str_rasi)
        inflateView.findViewById<AppCompatTextView>(R.id.make_default).setText(prefs.languagePrefs.str_default)
        inflateView.findViewById<AppCompatTextView>(R.id.make_ascdent).setText(prefs.languagePrefs.str_make_planet_as_a_ascendent)
        // The bar stores the font size minus 10. For example, a saved font size of 16 shows as
        // progress 6. The progress is set before the listener is attached, so this first value
        // does not trigger a redraw.
        val seekBar = inflateView!!.findViewById<SeekBar>(R.id.seekBar)
        seekBar.progress = (prefs.chartFontSizeCustomize - 10)
        inflateView!!.findViewById<LinearLayoutCompat>(R.id.lay_zoom).visible()

        val toggleHouseNumber = inflateView.findViewById<SwitchCompat>(R.id.toggleHouseNumber)

        // Set initial value and listener
        if (prefs.isShowHouseNumber){
            ShowHouseNumber="Y"
            toggleHouseNumber.isChecked = true
        }else{
            ShowHouseNumber="N"
            toggleHouseNumber.isChecked = false
        }

        toggleHouseNumber.setOnCheckedChangeListener { _, isChecked ->
            ShowHouseNumber = if (isChecked) "Y" else "N"
            // This reloads the data, because ShowHouseNumber is read by bindData when the
            // planet strings are built.
            if (prefs.isAppInOfflineMode)
                getDataOffline()
            else
                getData()
        }

        seekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {
                // Redraws from the charts already loaded, with no fetch. Progress 4 is saved as
                // font size 14 and passed to the chart view. Errors from drawing, such as a
                // non-numeric SignNumber, are logged.
                try {
                    prefs.chartFontSizeCustomize = (progress + 10)
                    if (ChartFlag.equals("Y", true))
                        loadNorthChart(charts)
                    else if (ChartFlag.equals("E", true)) {
                        loadEastChart(charts)
                    } else {
                        loadSouthChart(charts)
                    }
                } catch (ex: Exception) {
                    L.error(ex)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        // Each argument falls back to the master profile when it is absent or there are no
        // arguments.
        profileId = arguments?.getString("ProfileId") ?: prefs.masterProfileId
        profileName = arguments?.getString("ProfileName") ?: prefs.masterProfileName
        var name1 = arguments?.getString("Name") ?: prefs.masterProfileName
        var dateofbirth = ""
        var addressatbirth = ""
        // Without a "Date" argument, the master DOB is read as "yyyy-MM-dd HH:mm:ss". A "Date"
        // argument must be in "MMM dd yyyy, hh:mm:ss a". If parsing it fails, dateofbirth stays
        // empty and the header shows only " - " and the address.
        if (arguments?.getString("Date") == null) {
            var inputFormat: SimpleDateFormat = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss")
            var outputFormat: SimpleDateFormat = NativeUtils.dateFormatter("EEE, MMM dd yyyy")
            var date: Date? = inputFormat.parse(prefs.masterProfileDOB)
            var formattedDate: String = outputFormat.format(date)
            var timeOutputDate: String = NativeUtils.dateTimeFormatConversion(
                "yyyy-MM-dd HH:mm:ss",
                prefs.selectedTimeFormat,
                prefs.masterProfileDOB
            )
            dateofbirth = "$formattedDate, $timeOutputDate"
        } else {
            var inputFormat: SimpleDateFormat = NativeUtils.dateFormatter("MMM dd yyyy, hh:mm:ss a")
            var outputFormat: SimpleDateFormat = NativeUtils.dateFormatter("EEE, MMM dd yyyy")
            try {
                var date: Date? = inputFormat.parse(arguments?.getString("Date"))
                var formattedDate: String = outputFormat.format(date)
                var timeOutputDate: String =
                    NativeUtils.dateTimeFormatConversion(
                        "MMM dd yyyy, hh:mm:ss a",
                        prefs.selectedTimeFormat,
                        arguments?.getString("Date")
                    )
                dateofbirth = "$formattedDate, $timeOutputDate"
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
        if (arguments?.getString("Address") != null) {
            val address = arguments?.getString("Address").toString()
            addressatbirth = address
        }
        if (prefs.isAppInOfflineMode) {
            // The exact-degree option is hidden offline, since getDataOffline builds no
            // framed-degree rows from the server.
            inflateView.findViewById<LinearLayoutCompat>(R.id.lay_show_degree).visibility =
                View.GONE
            // Offline there is no server profile, so the birth data must come from the arguments,
            // or be the master profile's when they lack it or there are none.
            (arguments ?: Bundle()).let { bundle ->
                birthLat = bundle.getString("birthlat") ?: prefs.masterProfileLatitude
                birthLon = bundle.getString("birthlon") ?: prefs.masterProfileLongitude
                birthLocationOffset = bundle.getString("birthlocationOffset") ?: prefs.masterProfileLocationOffset
                birthPlace = bundle.getString("birthPlace") ?: prefs.masterProfileLocationName
                try {
                    // A date that fails to parse throws and is logged. birthCalendar then keeps
                    // the time it was created with.
                    if (bundle.getString("formatedDate") == null) {
                        // A missing "formatedDate" uses the master DOB. A present but empty one
                        // leaves birthCalendar unchanged. Any other value is parsed as "EEE, MMM
                        // dd yyyy, hh:mm a".
                        birthCalendar.time = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(prefs.masterProfileDOB)
                    } else if (bundle.getString("formatedDate").toString().isNotEmpty()) {
                        birthCalendar.time = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a")
                            .parse(bundle.getString("formatedDate"))
                    }
                } catch (ex: java.lang.Exception) {
                    L.error(ex)
                }
            }
        }
        inflateView.findViewById<AppCompatTextView>(R.id.updated_name)
            .setText(profileName)
        inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select)
            .setOnClickListener {
                // Picking a profile replaces profileId and the birth fields and rewrites the
                // header. It then re-runs the selector for the current ChartFlag so the charts
                // reload for that profile. Chart type, ascendant choice and toggles are kept. The
                // date text ends as the converted date of birth followed by the place.
                ProfileSelectDialog.show(
                    getmActivity(),
                    inflateView.findViewById<View>(R.id.updated_name_change),
                    object : ProfileSelectDialog.Companion.OnProfileSelect {
                        override fun onProfileSelect(item: ProfileListModel.Item) {
                            profileId = item.profileId
                            profileName = item.profileName
                            birthLat = item.latitude
                            birthLon = item.longitude
                            birthLocationOffset = item.locationOffset
                            profileName = item.profileName
                            birthPlace = item.place
                            birthCalendar.time = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss")
                                .parse(item.dateOfBirth)
                            myTextViewDate.setText(
                                "${
                                    NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a")
                                        .format(birthCalendar.time)
                                } - $birthPlace"
                            )
                            inflateView.findViewById<AppCompatTextView>(R.id.updated_name)
                                .setText(profileName)
                            name.setText(profileName)
                            var dateofbirth: String = NativeUtils.dateTimeFormatConversion(
                                "yyyy-MM-dd HH:mm:ss",
                                "MMM dd yyyy, ${prefs.selectedTimeFormat}",
                                item.dateOfBirth
                            )
                            myTextViewDate.setText("$dateofbirth - ${item.place}")
                            if (ChartFlag.equals("Y", true)) {
                                setNorthChartSelected()
                            } else if (ChartFlag.equals("E", true)) {
                                setEastChartSelected()
                            } else {
                                setSouthChartSelected()
                            }
                        }
                    })
            }
        name = inflateView.findViewById(R.id.name)
        name.text = name1
        myTextViewDate = inflateView.findViewById(R.id.date)
        myTextViewDate.text = "$dateofbirth - $addressatbirth"
        nak_container = inflateView.findViewById(R.id.nak_container)
        add_content = inflateView.findViewById(R.id.add_content)
        layoutChart = inflateView.findViewById(R.id.layoutChart)
        tvNorth = inflateView.findViewById(R.id.tvNorth)
        tvSouth = inflateView.findViewById(R.id.tvSouth)
        tvEast = inflateView.findViewById(R.id.tvEast)
        getmActivity().windowManager.defaultDisplay.getSize(Point())
        chartflagView = inflateView.findViewById(R.id.chartflag)
        recyclerView_ChartFlags = inflateView.findViewById(R.id.recycler_chartflag)
        make_default = inflateView.findViewById(R.id.make_default)
        make_ascdent = inflateView.findViewById(R.id.make_ascdent)
        ascendent_tick = inflateView.findViewById(R.id.ascendent_tick)
        default_tick = inflateView.findViewById(R.id.default_tick)
        ascdent_holder = inflateView.findViewById(R.id.ascdent_holder)
        make_default.text = prefs.languagePrefs.str_default
        make_ascdent.text = prefs.languagePrefs.str_make_planet_as_a_ascendent
        // Only hides the ascendant panel. Ascendant keeps its value and nothing reloads.
        inflateView.findViewById<View>(R.id.close_asc).setOnClickListener {
            ascdent_holder.visibility = View.GONE
        }

        // Returns to the default ascendant. Setting Ascendant to null drops the key from the next
        // getData request, then the data reloads. Errors are logged.
        make_default.setOnClickListener {
            try {
                Ascendant = null
                ascendent_tick.visibility = View.GONE
                default_tick.visibility = View.VISIBLE
                ascdent_holder.visibility = View.GONE
                if (prefs.isAppInOfflineMode)
                    getDataOffline()
                else
                    getData()
            } catch (ex: Exception) {
                L.error(ex)
            }
        }
        // Uses the house stored in SelectedPosition by the last north-chart tap as the new
        // ascendant. If charts is shorter than that index, for example after a failed load emptied
        // it, the lookup throws and is only logged, with no reload.
        make_ascdent.setOnClickListener {
            try {
                Ascendant =
                    charts[SelectedPosition].get("SignNumber").toString()
                ascendent_tick.visibility = View.VISIBLE
                default_tick.visibility = View.GONE
                ascdent_holder.visibility = View.GONE
                if (prefs.isAppInOfflineMode)
                    getDataOffline()
                else
                    getData()
            } catch (ex: Exception) {
                L.error(ex)
            }
        }
        list = arguments?.getStringArrayList("ChartTypes")
        listdes = arguments?.getStringArrayList("ChartTypesDes")

        // An empty or missing chart-type list from the arguments is replaced by NativeUtils'
        // default types and descriptions, so the lists below are not empty in that case.
        if (list?.size == 0 || list == null) {
            list = NativeUtils.getChartTypes(false)
            listdes = NativeUtils.getChartTypesDescriptions(false)
        }
        lay_inflater = getmActivity()
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        ChartFlag = "Y"
        tvNorth.setOnClickListener { setNorthChartSelected() }

        tvSouth.setOnClickListener { setSouthChartSelected() }

        tvEast.setOnClickListener { setEastChartSelected() }
        // The popup layout is inflated once here, then reused by every popup shown from
        // chartflagView.
        morePopup_view =
            getmActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                .run {
                    this as LayoutInflater
                    this.inflate(R.layout.profile_nak_charts_popup, null)
                }

        val listview = morePopup_view!!.findViewById<ListView>(R.id.lst)
        // Builds chartlist with the first type marked selected. It also shows that type's
        // description and makes it the one loaded first.
        if (list?.size != 0 && list != null) {
            chartlist.clear()
            for (i in list!!.indices) {
                if (i == 0) {
                    ChartType_3 = list!![0]
                    chartflagView.setText(listdes!![i])
                }
                val hashMap = HashMap<String, String>()
                hashMap["ChartType"] = listdes!![i]
                hashMap["ChartId"] = list!![i]
                if (i == 0)
                    hashMap["Selected"] = "Y"
                else
                    hashMap["Selected"] = "N"
                chartlist.add(hashMap)
            }
            adpop = AdapterPopUp()
            listview.adapter = adpop
        }
        // Each tap replaces any open popup with a new one anchored to the tapped view.
        chartflagView.setOnClickListener {
            try {
                if (my_popup != null) {
                    my_popup!!.dismiss()
                }
                my_popup = CustomPopupAchorDown(it)
                my_popup!!.setContentView(morePopup_view)
                my_popup!!.showAt()
            } catch (ex: Exception) {
                L.error(ex)
            }
        }

        if (list != null) {
            if (list!!.size > 0) {
                ChartType_3 = list!![0]
            }
        }

        // The pada-type switch is also set before its listener is attached, so its first state
        // does not start a load.
        val toggleArudhalagnas = inflateView.findViewById<SwitchCompat>(R.id.toggleArudhalagnas)
        if (prefs.arudhaPadaType == "HOUSE_BASED"){
            ChartNakshatraFlag = "N"
            toggleArudhalagnas.isChecked = false
        }else{
            ChartNakshatraFlag="Y"
            toggleArudhalagnas.isChecked = true
        }

        var mLayoutManager = LinearLayoutManager(getmActivity(), LinearLayoutManager.HORIZONTAL, false)
        recyclerView_ChartFlags.layoutManager = mLayoutManager

        // Callback of the horizontal chart-type strip. Position 0 is always allowed. Higher
        // positions load only when Pricing.getArudhaOfDivisionalChart() returns true, and
        // otherwise open NewInAppPopUp. Picking the type already loaded only logs, so a repeat tap
        // does no request.
        adapter = ChartFlagAdapter(getmActivity(), recyclerView_ChartFlags) { positionsFlag, position ->
            if (position >= 1) {
                if (Pricing.getArudhaOfDivisionalChart()) {
                    chartflagView.setText(listdes!![position])

                    if (ChartType_3 == list!![position]) {
                        L.m("Data", "Already loaded")
                    } else {
                        ChartType_3 = list!![position]

                        for (i in listdes!!.indices) {
                            if (i == position) {
                                chartlist[i]["Selected"] = "Y"
                            } else {
                                chartlist[i]["Selected"] = "N"
                            }
                        }

                        // Refreshes the strip so its marks match the "Selected" values just
                        // written into chartlist.
                        adapter.notifyDataSetChanged()

                        if (prefs.isAppInOfflineMode)
                            getDataOffline()
                        else
                            getData()
                    }
                } else {
                    NativeUtils.event("AddOnGoldArudhaOfDivisionalChart", false)
                    val intent = Intent(getActivity(), NewInAppPopUp::class.java)
                    intent.putExtra("productId", "1243")
                    intent.putExtra("Goto", "1029")
                    startActivity(intent)
                }
            } else {
                chartflagView.setText(listdes!![position])

                if (ChartType_3 == list!![position]) {
                    L.m("Data", "Already loaded")
                } else {
                    ChartType_3 = list!![position]

                    for (i in listdes!!.indices) {
                        if (i == position) {
                            chartlist[i]["Selected"] = "Y"
                        } else {
                            chartlist[i]["Selected"] = "N"
                        }
                    }

                    adapter.notifyDataSetChanged()

                    if (prefs.isAppInOfflineMode)
                        getDataOffline()
                    else
                        getData()
                }
            }
        }

        // The strip gets the same chartlist as the popup, starting at position 0.
        recyclerView_ChartFlags.adapter = adapter
        recyclerView_ChartFlags.scrollToPosition(0)
        adapter.setData(chartlist,0)

        // Flipping the pada type reloads with the new ChartNakshatraFlag for the current style and
        // chart type.
        toggleArudhalagnas.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                ChartNakshatraFlag = "Y"
            } else {
                ChartNakshatraFlag = "N"
            }
            if (prefs.isAppInOfflineMode)
                getDataOffline()
            else
                getData()
        }

        // Popup list selection. The popup is dismissed first; it was shown to make this tap
        // possible. "D1" is always allowed, and other types need
        // Pricing.getArudhaOfDivisionalChart(). Unlike the strip, this path reloads even when the
        // same type is chosen again.
        listview.onItemClickListener =
            AdapterView.OnItemClickListener { arg0, view, position, arg3 ->
                my_popup!!.dismiss()
                Log.i("Chart type", ChartType_3)
                ChartType_3 = list!![position]
                if (ChartType_3 == "D1") {

                    chartflagView.setText(listdes!![position])

                    for (i in listdes!!.indices) {
                        if (i == position) {
                            chartlist[i]["Selected"] = "Y"
                        } else {
                            chartlist[i]["Selected"] = "N"
                        }
                    }
                    adpop.notifyDataSetChanged()

                    // Re-running the selector for the current ChartFlag keeps the style and
                    // reloads with the new ChartType_3. The strip is then refreshed and scrolled
                    // to the same position so both pickers agree.
                    if (ChartFlag.equals("Y", true)) {
                        setNorthChartSelected()
                    } else if (ChartFlag.equals("E", true)) {
                        setEastChartSelected()
                    } else {
                        setSouthChartSelected()
                    }
                    adapter.notifyDataSetChanged()
                    recyclerView_ChartFlags.scrollToPosition(position)
                } else {
                    if (Pricing.getArudhaOfDivisionalChart()) {
                        chartflagView.setText(listdes!![position])

                        for (i in listdes!!.indices) {
                            if (i == position) {
                                chartlist[i]["Selected"] = "Y"
                            } else {
                                chartlist[i]["Selected"] = "N"
                            }
                        }
                        adpop.notifyDataSetChanged()


                        if (ChartFlag.equals("Y", true)) {
                            setNorthChartSelected()
                        } else if (ChartFlag.equals("E", true)) {
                            setEastChartSelected()
                        } else {
                            setSouthChartSelected()
                        }
                        adapter.notifyDataSetChanged()
                        recyclerView_ChartFlags.scrollToPosition(position)
                    }else{
                        NativeUtils.event("AddOnGoldArudhaOfDivisionalChart",false)
                        val intent = Intent(getmActivity(), NewInAppPopUp::class.java)
                        intent.putExtra("productId", "1243")
                        intent.putExtra("Goto", "1029")
                        startActivity(intent)
                    }
                }
            }
        // First load happens only when Pricing.getArudhaLagna() returns true. The style comes from
        // NativeUtils.getNorthOrSouth(): "north", "east", or south for anything else.
        if (Pricing.getArudhaLagna()) {
            if (NativeUtils.getNorthOrSouth().equals("north", true)){
                setNorthChartSelected()
            }
            else if (NativeUtils.getNorthOrSouth().equals("east", true)){
                setEastChartSelected()
            }
            else{
                setSouthChartSelected()
            }
        } else {
            // Without that access, no data is loaded and the purchase screen opens with IsFromPush
            // set.
            val intent = Intent(getmActivity(), NewInAppPopUp::class.java)
            intent.putExtra("productId", "1029")
            intent.putExtra("Goto", "1029")
            intent.putExtra("IsFromPush", true)
            startActivity(intent)
        }
        return inflateView
    }

    /**
     * The three selectors only set ChartFlag and reload. The chart view is chosen later, inside
     * bindData.
     */
    fun setNorthChartSelected() {
        ChartFlag = "Y"
        if (prefs.isAppInOfflineMode)
            getDataOffline()
        else
            getData()

    }

    fun setSouthChartSelected() {
        ChartFlag = "N"
        if (prefs.isAppInOfflineMode)
            getDataOffline()
        else
            getData()

    }

    fun setEastChartSelected() {
        ChartFlag = "E"
        if (prefs.isAppInOfflineMode)
            getDataOffline()
        else
            getData()

    }

    /**
     * Requests the arudha padas for the current profile, style, chart type, pada flag and
     * ascendant. It does this only when NativeUtils.isDeveiceConnected() is true, and otherwise
     * shows a toast and leaves the current data in place. charts and the degree rows are cleared
     * before the request, so an unsuccessful reply leaves them empty.
     */
    private fun getData() {
        if (NativeUtils.isDeveiceConnected()) {
            charts.clear()
            add_content.removeAllViews()
            ProgressHUD.show(getmActivity())
            L.m("---Chart Flag---", ChartFlag)
            // The request only knows north and other styles, so east is sent as south. For
            // example, ChartFlag "E" sends "N", and "Y" sends "Y". East drawing is decided locally
            // by bindData.
            val nocFlag = if (ChartFlag.equals("E", true)) "N" else ChartFlag
            var loMap = HashMap<String, String>()
            loMap["ProfileId"] = profileId
            loMap["NorthFlag"] = nocFlag
            loMap["ChartType"] = ChartType_3
            loMap["ChartNakshatraFlag"] = ChartNakshatraFlag
            if (Ascendant != null) {
                loMap["Ascendant"] = Ascendant.toString()
            }
            // The parameter map is passed through PostRetrofit.fieldsWithPrimaryLocation before
            // the call is queued.
            PostRetrofit.getService()
                .callArudhaLagna(PostRetrofit.fieldsWithPrimaryLocation(loMap))
                .enqueue(object : Callback<BaseModel<ArudhaLagnaModel>> {
                    override fun onFailure(call: Call<BaseModel<ArudhaLagnaModel>>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }

                    override fun onResponse(
                        call: Call<BaseModel<ArudhaLagnaModel>>,
                        response: Response<BaseModel<ArudhaLagnaModel>>
                    ) {
                        // The progress HUD is dismissed on both success and failure, before the
                        // body is inspected.
                        ProgressHUD.dismissHUD()
                        if (response.isSuccessful) {
                            // Only a body whose successFlag equals "Y", ignoring case, is bound.
                            // Any other reply redraws nothing.
                            response.body().let { model ->
                                if (model?.successFlag.equals("Y", true)) {
                                    model?.details.let { details ->
                                        bindData(details!!.charts)
                                        nak_container.visibility = View.VISIBLE
                                        if (details!!.framedDegrees.size > 0) {
                                            for (i in 0 until details.framedDegrees.size) {
                                                // Each degree row has its own try, so a row that
                                                // fails to build is skipped and the rest are still
                                                // added.
                                                try {
                                                    val view =
                                                        View.inflate(
                                                            getmActivity(),
                                                            R.layout.divisonal_chart_child,
                                                            null
                                                        )
                                                    val header_plnets = view.findViewById<AppCompatTextView>(R.id.planets)
                                                    val nakshatra = view.findViewById<AppCompatTextView>(R.id.nakshatra)
                                                    val pada = view.findViewById<AppCompatTextView>(R.id.pada)
                                                    val rasi = view.findViewById<AppCompatTextView>(R.id.rasi)

                                                    header_plnets.text = details.framedDegrees[i].name
                                                    pada.text = details.framedDegrees[i].nakshatraPada
                                                    rasi.setText("${details.framedDegrees[i].sign}\n${details.framedDegrees[i].zodiacDegree}")
                                                    getMBaseActivity()!!.setNakshatraClick(
                                                        nakshatra!!,
                                                        details.framedDegrees[i].nakshatraId, details.framedDegrees[i].nakshatra, ""
                                                    )
                                                    add_content.addView(view)
                                                } catch (e: Exception) {
                                                    e.printStackTrace()
                                                }
                                            }
                                        } else {
                                            nak_container.visibility = View.GONE
                                        }

                                    }
                                }
                            }
                        }
                    }
                })
        } else {
            L.t(R.string.str_make_sure_device)
        }
    }

    /**
     * Converts each server or offline chart entry into a string map in charts and then draws them.
     * It appends to charts, so callers must clear it first, as both loaders do. Any exception
     * stops the binding and is logged, leaving whatever houses were already added.
     */
    private fun bindData(chartsLagna: List<ArudhaLagnaModel.Chart>) {
        try {
            for (i in chartsLagna.indices) {
                val planets = chartsLagna[i].planets
                val strBuilder = StringBuilder()
                if (ShowHouseNumber=="Y"){
                    strBuilder.append(chartsLagna[i].houseNumber).append(":")
                }
                // The planet separators count from here, so the first planet never gets a leading
                // colon. For example, house 5 with planets ["Su","Mo"] gives "5:Su:Mo" when
                // ShowHouseNumber is "Y", and "Su:Mo" when it is "N".
                val planetsStart = strBuilder.length
                for (j in planets.indices) {
                    if (planets[j]!!.isNotEmpty()) {
                        // Empty names are skipped without adding a separator. So planets ["A", ""]
                        // give "A".
                        if (strBuilder.length > planetsStart)
                            strBuilder.append(":")
                        strBuilder.append(planets[j])
                    }
                }
                val subElements = chartsLagna[i].subElements
                val strBuilder2 = StringBuilder()
                for (j in subElements.indices) {
                    if (subElements[j]!!.isNotEmpty()) {
                        // The colon before the sub-elements is added once, ahead of the first
                        // non-empty one. With ["", "Y"], the cell ends in ":Y".
                        if (strBuilder2.isEmpty())
                            strBuilder2.append(":")
                        strBuilder2.append(subElements[j])
                        // The space is skipped only after the last index, even when later entries
                        // are empty. So ["A",""] gives ":A " with a trailing space, and ["A","B"]
                        // gives ":A B".
                        if (j != subElements.size - 1)
                            strBuilder2.append(" ")
                    }
                }
                strBuilder.append(strBuilder2.toString())
                val map = HashMap<String, String>()
                // These keys are read by the three chart loaders, by northCallback (LagnaFlag) and
                // by make_ascdent (SignNumber).
                map["SignNumber"] = "${chartsLagna[i].signNumber!!}"
                map["Planets"] = strBuilder.toString()
                map["ShowRedBg"] = chartsLagna[i].retroFlag
                map["LagnaFlag"] = chartsLagna[i].lagnaFlag
                charts.add(map)
            }
            // The view is picked from ChartFlag at bind time, so a style change made between
            // request and reply is the one drawn.
            if (ChartFlag.equals("Y", true))
                loadNorthChart(charts)
            else if (ChartFlag.equals("E", true)) {
                loadEastChart(charts)
            } else {
                loadSouthChart(charts)
            }
        } catch (ex: Exception) {
            L.error(ex)
        }
    }

    /**
     * Computes the padas on the device with ArudhaPadasHelper from the birth fields, then binds
     * them the same way as server data. Any exception from the helper or the binding is logged,
     * and charts then stays empty.
     */
    private fun getDataOffline() {
        charts.clear()
        add_content.removeAllViews()
        // The helper takes only NORTH or SOUTH, so both "E" and "N" compute with SOUTH. East
        // drawing is still chosen by bindData from ChartFlag.
        val nocFlag =
                if (ChartFlag.equals("Y", true)) SyreRel.ChartType.NORTH else SyreRel.ChartType.SOUTH
        try {
            // Only the first component of the helper's result is used.
            val (padasCharts) = ArudhaPadasHelper(
                nocFlag, ChartType_3, birthCalendar.time,
                birthLat, birthLon, birthLocationOffset, NativeUtils.getOuterPlanets(), NativeUtils.getTrueNode()
            ).getData()

            // This local list shadows the field of the same name. bindData receives it and appends
            // the converted houses to the field charts.
            val charts = ArrayList<ArudhaLagnaModel.Chart>()

            for (index in padasCharts.indices) {

                val chart = ArudhaLagnaModel().Chart()
                chart.planets = padasCharts[index].planets
                chart.innerPlanets = padasCharts[index].innerPlanets
                chart.lagnaFlag  = padasCharts[index].lagnaFlag
                chart.signNumber  = padasCharts[index].signNumber
                chart.planets  = padasCharts[index].planets

                charts.add(chart)
            }

            bindData(charts)
            nak_container.visibility = View.VISIBLE

             var framedDegrees: ArrayList<ArudhaLagnaModel.FramedDegree> =
                 ArrayList()

            if (framedDegrees.size > 0) {
                for (i in framedDegrees.indices) {
                    try {
                        val view = View.inflate(
                            getActivity(), R.layout.divisonal_chart_child,
                            null
                        )
                        val header_plnets = view.findViewById<AppCompatTextView>(R.id.planets)
                        val nakshatra = view.findViewById<AppCompatTextView>(R.id.nakshatra)
                        val pada = view.findViewById<AppCompatTextView>(R.id.pada)
                        val rasi = view.findViewById<AppCompatTextView>(R.id.rasi)

                        header_plnets.text = framedDegrees[i].name
                        pada.text = framedDegrees[i].nakshatraPada
                        val rasiText =
                                framedDegrees[i].sign + "\n" + framedDegrees[i].zodiacDegree
                        val spannableString = SpannableString(rasiText)

                        // The clickable span covers only the sign text, not the degree on the
                        // second line. A tap opens SignDetailActivity with that sign as SignName.
                        val clickableSign = framedDegrees[i].sign
                        spannableString.setSpan(object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                val intent = Intent(requireContext(), SignDetailActivity::class.java)
                                intent.putExtra("SignName",clickableSign)
                                startActivity(intent)
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                super.updateDrawState(ds)
                                ds.isUnderlineText = true  // Underline for making it stand out
                            }
                        }, 0, clickableSign.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                        rasi.text = spannableString
                        rasi.movementMethod = LinkMovementMethod.getInstance()  // Enable clickable links

                        // Sets the color shown behind the span while it is pressed.
                        rasi.highlightColor = getAttributeStyleColor(R.attr.appDarkTextColor)

                        getMBaseActivity()!!.setNakshatraClick(
                                nakshatra!!,
                                framedDegrees[i].nakshatraId, framedDegrees[i].nakshatra, ""
                        )

                        add_content.addView(view)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                nak_container.visibility = View.GONE
            }
        } catch (e: java.lang.Exception) {
            L.error(e)
        }

    }

    /**
     * Redraws the north chart into layoutChart after removing any previous view. Each house gets a
     * highlight code of 3 for the lagna, 2 when ShowRedBg is "Y", and 0 otherwise, with LagnaFlag
     * taking precedence. A house with both flags "Y" gets 3. The 1-based index i + 1 is what
     * northCallback later turns back into a charts index.
     */
    private fun loadNorthChart(chart: ArrayList<HashMap<String, String>>) {
        getMBaseActivity()!!.setNorthUpdated(tvNorth, tvSouth, tvEast)
        layoutChart.removeAllViews()
        val ncv = NorthChartView(
                getMBaseActivity(),
                layoutChart, northCallback
        )
        for (i in chart.indices) {
            ncv.update(
                    chart[i]["SignNumber"]!!.toInt(),
                    chart[i]["Planets"],
                    if (chart[i]["LagnaFlag"] == "Y") 3 else if (chart[i]["ShowRedBg"] == "Y") 2 else 0,
                    i + 1,
                    prefs.chartFontSizeCustomize
            )
        }
    }

    /**
     * Same as the north drawing, but the view also receives LagnaFlag and gets no item selector.
     * Tapping a house here does not open the ascendant panel.
     */
    private fun loadSouthChart(chart: ArrayList<HashMap<String, String>>) {
        getMBaseActivity()!!.setSouthUpdated(tvNorth, tvSouth, tvEast)
        layoutChart.removeAllViews()
        val scv = SouthChartView(
                getMBaseActivity(),
                layoutChart
        )
        for (i in chart.indices) {
            scv.update(
                    chart[i]["SignNumber"]!!.toInt(),
                    chart[i]["Planets"],
                    if (chart[i]["LagnaFlag"] == "Y") 3 else if (chart[i]["ShowRedBg"] == "Y") 2 else 0,
                    i + 1,
                    chart[i]["LagnaFlag"],
                    prefs.chartFontSizeCustomize
            )
        }
    }

    /**
     * Same drawing as the south chart, using EastChartView.
     */
    private fun loadEastChart(chart: ArrayList<HashMap<String, String>>) {
        getMBaseActivity()!!.setEast(tvNorth, tvSouth, tvEast)
        layoutChart.removeAllViews()
        val scv = EastChartView(
                getMBaseActivity(),
                layoutChart
        )
        for (i in chart.indices) {
            scv.update(
                    chart[i]["SignNumber"]!!.toInt(),
                    chart[i]["Planets"],
                    if (chart[i]["LagnaFlag"] == "Y") 3 else if (chart[i]["ShowRedBg"] == "Y") 2 else 0,
                    i + 1,
                    chart[i]["LagnaFlag"],
                    prefs.chartFontSizeCustomize
            )
        }
    }

    /**
     * A getter, so each read builds a new selector. loadNorthChart reads it once per drawing.
     */
    val northCallback: NorthChartView.IChartItemSelector
        get() = object : NorthChartView.IChartItemSelector {
            override fun selectAsc(planetName: String, signNumber: String, pos: Int) {
                try {
                    ascdent_holder.visibility = View.VISIBLE
                    // Positions come from the 1-based index passed by loadNorthChart. For example,
                    // pos 1 selects charts[0].
                    SelectedPosition = pos - 1
                    // The ticks show whether the tapped house is already the lagna. If it is, the
                    // ascendant option is marked; otherwise the default option is marked.
                    if (charts[SelectedPosition]["LagnaFlag"] == "Y") {
                        ascendent_tick.visibility = View.VISIBLE
                        default_tick.visibility = View.GONE
                    } else {
                        ascendent_tick.visibility = View.GONE
                        default_tick.visibility = View.VISIBLE
                    }
                } catch (ex: Exception) {
                    L.error(ex)
                }

            }
        }

    /**
     * List adapter for the chart-type popup. It reads chartlist on every getView, so a
     * notifyDataSetChanged after editing "Selected" moves the tick.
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

        override fun getView(position: Int, oldconvertView: View?, parent: ViewGroup): View {
            var convertView = oldconvertView
            val holder: ViewHolder
            // Rows are inflated only when there is no view to recycle. Recycled rows reuse the
            // ViewHolder stored in their tag.
            if (oldconvertView == null) {
                holder = ViewHolder()
                convertView = lay_inflater.inflate(R.layout.profile_nak_charts_popup_row, null)
                holder.value = convertView.findViewById(R.id.value)
                holder.tick = convertView.findViewById(R.id.tick)
                convertView.setTag(holder)
            } else {
                holder = convertView!!.tag as ViewHolder
            }

            holder.value!!.text = chartlist[position]["ChartType"]
            // Only entries whose "Selected" is "Y" show the tick. Any other value hides it.
            if (chartlist[position]["Selected"] == "Y") {
                holder.tick!!.visibility = View.VISIBLE
            } else {
                holder.tick!!.visibility = View.GONE
            }
            return convertView
        }

        /**
         * Caches the two views of a popup row so recycled rows skip findViewById.
         */
        inner class ViewHolder {
            internal var value: AppCompatTextView? = null
            internal var tick: AppCompatImageView? = null

        }
    }
}
