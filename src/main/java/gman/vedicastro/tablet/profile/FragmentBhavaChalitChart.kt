/*
 * Shows a bhava chalit chart for one profile in north, south or east style, drawn into layoutChart
 * by a chart view that is filled one house cell at a time. Online, getData asks the server for the
 * chart and keeps the reply in baseModel, and the no-argument load*Chart methods draw from that
 * cached reply. Offline, getOfflineData computes the chart on the device from birthCalendar and
 * the birth place fields, then passes the list to the load*Chart overloads that take chartData.
 * ChartFlag holds the current style and picks the loader for each redraw, whether it comes from
 * the style tabs, the font seekbar or a profile change. Tapping a house in the north chart opens a
 * panel that can request the chart again with that house's sign as the ascendant.
 */
package gman.vedicastro.tablet.profile

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SwitchCompat

import com.syrerel.helpers.SyreRel
import com.syrerel.models.Models

import gman.vedicastro.R
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.chartUtils.EastChartView
import gman.vedicastro.chartUtils.NorthChartView
import gman.vedicastro.chartUtils.SouthChartView
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.BhavaChalitChartModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.utils.GetPurchasedItems
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.setSettingsHouseAndDegree

import java.util.Calendar
import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * All views are looked up in onCreateView before any listener or loader runs, because the load
 * methods read the lateinit view fields.
 */
class FragmentBhavaChalitChart : BaseFragment() {

    /**
     * Sent unchanged as the chart type argument of every server request; nothing in this class
     * reassigns it.
     */
    var chartType = "D1"
    /**
     * Comes from the "ProfileId" argument; if that is missing or blank, the master profile is
     * used. Picking another profile replaces it.
     */
    var ProfileId: String? = null
    var nname: String? = null
    lateinit var date: TextView
    lateinit var name: TextView
    /**
     * Compared ignoring case: "north" and "east" select those styles, and any other value draws
     * the south style.
     */
    var ChartFlag = ""
    /**
     * Zero-based index into baseModel.details.charts for the house last tapped in the north chart.
     * It is set to pos - 1 because the cells are numbered from 1.
     */
    private var SelectedPosition = 0
    private lateinit var default_tick: AppCompatImageView
    private lateinit var ascendent_tick: AppCompatImageView
    private lateinit var make_ascdent: AppCompatTextView
    private lateinit var make_default: AppCompatTextView
    private lateinit var ascdent_holder: LinearLayoutCompat
    /**
     * Holds the latest server reply. Every no-argument loader checks details for null before
     * drawing, so until a reply arrives those loaders only clear the layout.
     */
    private var baseModel = BaseModel<BhavaChalitChartModel>()
    /**
     * Passed unchanged to callBhavaChalit. make_default sets it to null, and make_ascdent sets it
     * to the sign number of the tapped house.
     */
    private var Ascendant: String? = ""
    lateinit var update_profile_change: AppCompatTextView
    lateinit var update_profile_name: AppCompatTextView
    lateinit var update_profile_select: LinearLayoutCompat
    lateinit var tvNorth: AppCompatTextView
    lateinit var tvSouth: AppCompatTextView
    lateinit var tvEast: AppCompatTextView
    lateinit var robotoBold: Typeface
    lateinit var layoutChart: LinearLayoutCompat
    lateinit var inflateView: View
    /**
     * Along with birthLon, birthLocationOffset and birthCalendar, this is read only by the offline
     * calculation in getOfflineData.
     */
    var birthLat: String = ""
    var birthLon: String = ""
    var birthLocationOffset: String = ""
    var birthPlace: String = ""
    /**
     * Read only in onCreateView, where it decides whether purchases are checked before the first
     * load.
     */
    private var isOpenedFromPush = false
    var dat: String? = null
    var address: String? = null
    lateinit var seekBar: SeekBar
    /**
     * Its time is the birth moment for the offline calculation. It is set from the arguments or
     * the master DOB when offline, and from the picked profile on a profile change.
     */
    private val birthCalendar = Calendar.getInstance()
    /**
     * The online loaders put "houseNumber:" before each cell's planets only when this is "Y". The
     * offline loaders ignore it.
     */
    private var ShowHouseNumber = "Y"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        inflateView = inflater.inflate(R.layout.fragment_bhava_chalit_chart, container, false)
        inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change).text = prefs.getLanguagePrefs().str_change
        inflateView.findViewById<AppCompatTextView>(R.id.tv_look_at_nakshatras_subscribtion).text =  prefs.getLanguagePrefs().str_look_at_nakshatras_subscribtion
        inflateView.findViewById<LinearLayoutCompat>(R.id.lay_zoom).visibility = View.VISIBLE
        seekBar = inflateView.findViewById(R.id.seekBar)
        // The seekbar stores font size minus 10. A saved size of 14 shows progress 4, and the
        // listener adds the 10 back when it saves.
        seekBar.progress = prefs.getChartFontSizeCustomize() - 10
        if (Pricing.getBhavaChalitChart()) {
            NativeUtils.eventnew("bhava_chalit", Pricing.getBhavaChalitChart(), true)
        }
        shareModule(inflateView, "bhavachalit")
        mBaseActivity!!.setupNavigationBar(prefs.getLanguagePrefs().str_add_on_title_bhava_chalit_chart, "bhavachalit", true,inflateView)
        robotoBold = NativeUtils.helvaticaBold()
        tvNorth = inflateView.findViewById(R.id.tvNorth)
        tvSouth = inflateView.findViewById(R.id.tvSouth)
        tvEast = inflateView.findViewById(R.id.tvEast)
        layoutChart = inflateView.findViewById(R.id.layoutChart)
        name = inflateView.findViewById(R.id.name)
        date = inflateView.findViewById(R.id.date)

        make_default = inflateView.findViewById(R.id.make_default)
        make_ascdent = inflateView.findViewById(R.id.make_ascdent)
        ascendent_tick = inflateView.findViewById(R.id.ascendent_tick)
        default_tick = inflateView.findViewById(R.id.default_tick)

        ascdent_holder = inflateView.findViewById(R.id.ascdent_holder)

        make_default.text = prefs.getLanguagePrefs().str_default
        make_ascdent.text = prefs.getLanguagePrefs().str_make_planet_as_a_ascendent

        // When "IsFromCanvas" is true, the background is transparent and the navigation bar and
        // profile picker are hidden. When it is false, both are shown. When the key is absent, the
        // layout keeps its own visibility.
        arguments?.let {
            if (it.containsKey("IsFromCanvas")) {
                if (it.getBoolean("IsFromCanvas", false)) {
                    inflateView.findViewById<RelativeLayout>(R.id.lay_main).setBackgroundColor(Color.TRANSPARENT)
                    inflateView.findViewById<LinearLayoutCompat>(R.id.lay_navigationBar).visibility = View.GONE
                    inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select).visibility = View.GONE
                } else {
                    inflateView.findViewById<LinearLayoutCompat>(R.id.lay_navigationBar).visibility = View.VISIBLE
                    inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select).visibility = View.VISIBLE
                }
            }
        }

        arguments?.apply {
            ProfileId = getString("ProfileId")
        }

        // A missing or empty ProfileId falls back to the master profile.
        if (null != ProfileId && ProfileId!!.length > 0) {
        } else {
            ProfileId = prefs.getMasterProfileId()
        }
        // Sets the starting style from the saved north/south/east preference. Any value other than
        // north or east starts in south.
        if (NativeUtils.getNorthOrSouth().equals("north", ignoreCase = true)) {
            ChartFlag = "north"
        } else if (NativeUtils.getNorthOrSouth().equals("east", ignoreCase = true)) {
            ChartFlag = "east"
        } else {
            ChartFlag = "south"
        }

        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                try {
                    // Redraws with the new font size, from the last server response in baseModel
                    // or, offline, recalculated locally, using whichever style ChartFlag holds.
                    prefs.setChartFontSizeCustomize(progress + 10)
                    if (prefs.isAppInOfflineMode) {
                        getOfflineData()
                    } else if (ChartFlag.equals("north", ignoreCase = true)) {
                        loadNorthChart()
                    } else if (ChartFlag.equals("east", ignoreCase = true)) {
                        loadEastChart()
                    } else {
                        loadSouthChart()
                    }
                } catch (e: Exception) {
                    L.error(e)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        // The switch and ShowHouseNumber both start from the saved preference, so the first draw
        // matches the switch.
        val toggleButton: SwitchCompat = inflateView.findViewById(R.id.toggleHouseNumber)

        if (prefs.isShowHouseNumber) {
            ShowHouseNumber = "Y"
            toggleButton.isChecked = true
        } else {
            ShowHouseNumber = "N"
            toggleButton.isChecked = false
        }

        // Saves the choice, then requests the chart again. getData does nothing unless the device
        // is connected.
        toggleButton.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                ShowHouseNumber = "Y" // Show house number
            } else {
                ShowHouseNumber = "N" // Hide house number
            }
            setSettingsHouseAndDegree(requireActivity(), ShowHouseNumber, "")

            getData()
        }
        // Online, dat becomes "weekday, date, time", with the time converted to the user's chosen
        // format. The source is the "Date" argument or, without it, the master DOB. For example,
        // "Mar 05 1990, 10:30:00 AM" gives "Mon, Mar 05 1990, " followed by the converted time.
        if (!prefs.isAppInOfflineMode) {
            if (null != arguments?.getString("Date")) {
                dat = NativeUtils.dateFormatter("MMM dd yyyy, hh:mm:ss a")
                    .parse(arguments!!.getString("Date"))?.let {
                        NativeUtils.dateFormatter("EEE, MMM dd yyyy").format(
                            it
                        )
                    }.toString() + ", " + NativeUtils.dateTimeFormatConversion("MMM dd yyyy, hh:mm:ss a",
                    prefs.getSelectedTimeFormat(),
                    arguments!!.getString("Date")
                )
            } else {
                dat = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss")
                    .parse(prefs.getMasterProfileDOB())?.let {
                        NativeUtils.dateFormatter("EEE, MMM dd yyyy").format(
                            it
                        )
                    }.toString() + ", " + NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", prefs.getSelectedTimeFormat(), prefs.getMasterProfileDOB())
            }
        }
        // Hides the ascendant panel and leaves Ascendant and the ticks unchanged.
        inflateView.findViewById<View>(R.id.close_asc).setOnClickListener {
            ascdent_holder.visibility = View.GONE
        }

        // Drops any chosen ascendant and swaps the ticks back to default. It then requests the
        // chart again so the server returns the normal ascendant.
        make_default.setOnClickListener {
            try {
                Ascendant = null
                ascendent_tick.visibility = View.GONE
                default_tick.visibility = View.VISIBLE
                ascdent_holder.visibility = View.GONE
                getData()

            } catch (e: Exception) {
                L.error(e)

            }
        }
        // Uses the sign number of the house at SelectedPosition as the new ascendant and requests
        // the chart again. If there is no reply yet or the index is out of range, the exception is
        // logged and nothing changes.
        make_ascdent.setOnClickListener {
            try {
                Ascendant =
                    baseModel.details.charts.get(SelectedPosition).signNumber.toString()
                ascendent_tick.visibility = View.VISIBLE
                default_tick.visibility = View.GONE
                ascdent_holder.visibility = View.GONE
                getData()

            } catch (e: Exception) {
                L.error(e)
            }
        }

        // Uses the "Address" argument, or the master profile's location name when that argument is
        // missing or empty.
        address = (if (arguments != null) arguments!!.getString("Address") else null)
        address?.let {
            if (address!!.isEmpty()) {
                address = prefs.getMasterProfileLocationName()
            }
        }
            ?: run {
                // If address is null, set it from prefs
                address = prefs.getMasterProfileLocationName()
            }

        // Same fallback as the address: the "Name" argument, or the master profile name when it is
        // missing or empty.
        nname = (if (arguments != null) arguments!!.getString("Name") else null)
        nname?.let {
            if (nname!!.isEmpty()) {
                nname = prefs.getMasterProfileName()
            }
        }
            ?: run {
                // If name is null, set it from prefs
                nname = prefs.getMasterProfileName()
            }

        // In offline mode the birth data comes from the arguments, or is the master profile's
        // when they lack it or there are none, and dat built earlier is overwritten below.
        if (prefs.isAppInOfflineMode) {
            (arguments ?: Bundle()).apply {
                // Each birth field takes its argument value when present and the master profile's
                // value otherwise.
                birthLat = getString("birthlat") ?: prefs.masterProfileLatitude
                birthLon = getString("birthlon") ?: prefs.masterProfileLongitude
                birthLocationOffset = getString("birthlocationOffset") ?: prefs.masterProfileLocationOffset
                birthPlace = getString("birthPlace") ?: prefs.masterProfileLocationName

                // With no "formatedDate", the master DOB is parsed. With a non-empty one, that
                // text is parsed with the long pattern. With an empty one, birthCalendar keeps the
                // moment it was created. A parse failure is logged and the calendar is left as it
                // was.
                try {
                    if (getString("formatedDate") == null)
                        birthCalendar.time = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(prefs.masterProfileDOB)
                    else if (getString("formatedDate").toString().isNotEmpty())
                        birthCalendar.time =
                            NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm:ss a")
                                .parse(getString("formatedDate")) as Date
                } catch (e: Exception) {
                    L.error(e)
                }
            }
            // Formats the header date from whatever birthCalendar now holds, so offline the header
            // matches the moment being calculated.
            dat = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm:ss a")
                .format(birthCalendar.time)
        }

        name.text = nname
        // The header shows "date - place", for example "Mon, Mar 05 1990, 10:30 AM - Delhi".
        date.text = "$dat - $address"

        // Online, the style tabs redraw from the cached baseModel without a new request. Offline,
        // they recalculate the chart locally.
        tvNorth.setOnClickListener {

            ChartFlag = "north"
            if (prefs.isAppInOfflineMode) {
                getOfflineData()
            } else {
                // setNorthChartSelected does not set ChartFlag itself, so the assignment above is
                // what records the north style.
                setNorthChartSelected()
            }
        }

        tvSouth.setOnClickListener {

            ChartFlag = "south"
            if (prefs.isAppInOfflineMode) {
                getOfflineData()
            } else {
                setSouthChartSelected()
            }
        }

        tvEast.setOnClickListener {
            ChartFlag = "east"
            if (prefs.isAppInOfflineMode) {
                getOfflineData()
            } else {
                setEastChartSelected()
            }
        }

        // On this path the purchases are checked first. The chart loads only if the feature is
        // unlocked; otherwise the in-app purchase screen opens with the product id shown, flagged
        // as coming from a push.
        if (isOpenedFromPush) {
            GetPurchasedItems(mActivity!!) { thirdProductPurchased, fifthProductPurchased, sixthProductPurchased, seventhProductPurchased ->
                if (Pricing.getBhavaChalitChart()) {
                    if (prefs.isAppInOfflineMode) {
                        getOfflineData()
                    } else {
                        getData()
                    }
                } else {
                    val intent3 = Intent(mActivity, NewInAppPopUp::class.java)
                    intent3.putExtra("productId", "1214")
                    intent3.putExtra("Goto", "1214")
                    intent3.putExtra("IsFromPush", true)
                    startActivity(intent3)
                }
            }
        } else {
            // Without the push flag, the chart loads at once, computed locally or fetched from the
            // server depending on offline mode.
            if (prefs.isAppInOfflineMode) {
                getOfflineData()
            } else {
                getData()
            }
        }

        update_profile_name = inflateView.findViewById(R.id.updated_name)
        update_profile_change = inflateView.findViewById(R.id.updated_name_change)
        update_profile_select = inflateView.findViewById(R.id.updated_profile_select)

        update_profile_name.text = nname
        // After a profile is picked, its birth data replaces the current one, the header and name
        // labels are rebuilt, and the chart is reloaded for it.
        update_profile_select.setOnClickListener {
            ProfileSelectDialog.show(
                mActivity,
                update_profile_change,
                object : ProfileSelectDialog.Companion.OnProfileSelect {
                    @SuppressLint("SetTextI18n")
                    override fun onProfileSelect(item: ProfileListModel.Item) {


                        birthLat = item.latitude
                        birthLon = item.longitude
                        birthLocationOffset = item.locationOffset
                        birthPlace = item.place
                        // Sets the birth moment for the offline calculation. The same text is
                        // parsed again below only to build the header.
                        birthCalendar.time = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss")
                            .parse(item.dateOfBirth) as Date




                        dat = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss")
                            .parse(item.dateOfBirth)?.let {
                                NativeUtils.dateFormatter("EEE, MMM dd yyyy").format(
                                    it
                                )
                            }.toString() + ", " + NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", prefs.getSelectedTimeFormat(),  item.dateOfBirth)
                        address = item.place
                        date.text = "$dat - $address"

                        // Swapping the id makes the next getData request the picked profile.
                        ProfileId=item.profileId

                        nname = item.profileName
                        update_profile_name.text = item.profileName
                        name.text = item.profileName


                        if (prefs.isAppInOfflineMode) {
                            getOfflineData()
                        } else {

                            // Online but without a connection, only the labels change, and the
                            // drawn chart still shows the previous profile.
                            if (NativeUtils.isDeveiceConnected()) {
                                getData()
                            }

                        }
                    }
                }
            )
        }
        return inflateView
    }



    /**
     * Only redraws; the callers set ChartFlag. The south and east variants below set ChartFlag
     * themselves before drawing.
     */
    private fun setNorthChartSelected() {
        loadNorthChart()
    }

    private fun setSouthChartSelected() {
        ChartFlag = "south"
        loadSouthChart()
    }
    private fun setEastChartSelected() {
        ChartFlag = "east"
        loadEastChart()
    }
    /**
     * Runs only when the device is connected. It shows a progress HUD and requests the chart for
     * ProfileId, chartType and Ascendant. The HUD is dismissed on both response and failure. A
     * non-successful HTTP status leaves the previous baseModel and drawing in place.
     */
    fun getData() {
        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(mActivity)
            val retrofit = GetRetrofit.getServiceWithLocation()
            val call: Call<BaseModel<BhavaChalitChartModel>> =
                retrofit.callBhavaChalit(ProfileId, chartType, Ascendant)
            call.enqueue(object : Callback<BaseModel<BhavaChalitChartModel>> {
                override fun onResponse(
                    call: Call<BaseModel<BhavaChalitChartModel>>,
                    response: Response<BaseModel<BhavaChalitChartModel>>,
                ) {
                    ProgressHUD.dismissHUD()
                    if (response.isSuccessful) {
                        // The reply is stored before its successFlag is checked, so a reply whose
                        // flag is not "Y" still becomes the cached model used by later tab and
                        // seekbar redraws. It just isn't drawn now.
                        baseModel = response.body()!!
                        if (baseModel!=null && baseModel.successFlag.equals("Y", true)) {
                            // Draws with whichever style ChartFlag holds when the reply arrives,
                            // so a tab tapped during the request is respected.
                            if(ChartFlag.equals("north", ignoreCase = true)) {
                                setNorthChartSelected()
                            } else if(ChartFlag.equals("east", ignoreCase = true)) {
                                setEastChartSelected()
                            }else {
                                setSouthChartSelected()
                            }

                        }
                    }
                }

                override fun onFailure(call: Call<BaseModel<BhavaChalitChartModel>>, t: Throwable) {
                    ProgressHUD.dismissHUD()

                    L.error(t)

                }
            })
        }
    }


    /**
     * Each branch calls SyreRel.getChart with the "BHAVACHALIT" mode and the birth moment and
     * place, and takes the first component of the result. North asks for the NORTH layout. East
     * and south both ask for SOUTH data and differ only in the loader that draws it. Any exception
     * is logged and the previous drawing stays.
     */
    fun getOfflineData() {
        try {
            if (ChartFlag.equals("north", ignoreCase = true)) {
                val chartData = SyreRel().getChart(
                    true,
                    true,
                    SyreRel.AscendantPlanet.Ascendant,
                    "BHAVACHALIT",
                    SyreRel.ChartType.NORTH,
                    NativeUtils.getOuterPlanets(),
                    NativeUtils.getTrueNode(),
                    birthCalendar.time,
                    birthLat,
                    birthLon,
                    birthLocationOffset
                ).component1()

                loadNorthChart(chartData)

            } else if (ChartFlag.equals("east", ignoreCase = true)) {
                val chartData = SyreRel().getChart(
                    true,
                    true,
                    SyreRel.AscendantPlanet.Ascendant,
                    "BHAVACHALIT",
                    SyreRel.ChartType.SOUTH,
                    NativeUtils.getOuterPlanets(),
                    NativeUtils.getTrueNode(),
                    birthCalendar.time,
                    birthLat,
                    birthLon,
                    birthLocationOffset
                ).component1()

                loadEastChart(chartData)

            } else {
                val chartData = SyreRel().getChart(
                    true,
                    true,
                    SyreRel.AscendantPlanet.Ascendant,
                    "BHAVACHALIT",
                    SyreRel.ChartType.SOUTH,
                    NativeUtils.getOuterPlanets(),
                    NativeUtils.getTrueNode(),
                    birthCalendar.time,
                    birthLat,
                    birthLon,
                    birthLocationOffset
                ).component1()

                loadSouthChart(chartData)
            }


        } catch (e: Exception) {
            L.error(e)
        }
    }

    // Sign flag passed to the chart views: 3 marks the ascendant house, 0 any other house

    private fun loadNorthChart() {
        mBaseActivity!!.setNorthUpdated(tvNorth, tvSouth,tvEast)
        layoutChart.removeAllViews()
        if (baseModel.details == null) return
        val view = NorthChartView(mBaseActivity, layoutChart, northCallback)
        for (index in 0 until baseModel.details.northChartData.size) {
            val rasiNumber = (baseModel.details.northChartData[index] as BhavaChalitChartModel.Chart).signNumber!!
            val ascendent =
                (baseModel.details.northChartData[index] as BhavaChalitChartModel.Chart).lagnaFlag
            var planet_list = if (ShowHouseNumber == "Y") "${(baseModel.details.northChartData[index] as BhavaChalitChartModel.Chart).houseNumber}:" else ""

            for (pos in 0 until (baseModel.details.northChartData[index] as BhavaChalitChartModel.Chart).planets.size) {
                planet_list += (baseModel.details.northChartData[index] as BhavaChalitChartModel.Chart).planets[pos].toString()
                if (pos < (baseModel.details.northChartData[index] as BhavaChalitChartModel.Chart).planets.size - 1) planet_list += ":"
            }
            val signFlag =
                if (ascendent == "Y") 3 else 0
            view.update(rasiNumber, planet_list, signFlag, index + 1)

        }
    }

    /**
     * Works like the north loader, but reads charts and uses SouthChartView. Each cell also
     * receives its lagnaFlag and the saved font size.
     */
    private fun loadSouthChart() {
        mBaseActivity!!.setSouthUpdated(tvNorth, tvSouth,tvEast)
        layoutChart.removeAllViews()
        if (baseModel.details == null) return
        val view = SouthChartView(mBaseActivity, layoutChart)
        for (index in 0 until baseModel.details.charts.size) {
            val rasiNumber = (baseModel.details.charts[index] as BhavaChalitChartModel.Chart).signNumber!!
            val ascendent =
                (baseModel.details.charts[index] as BhavaChalitChartModel.Chart).lagnaFlag
            var planet_list = if (ShowHouseNumber == "Y") "${(baseModel.details.charts[index] as BhavaChalitChartModel.Chart).houseNumber}:" else ""
            for (pos in 0 until (baseModel.details.charts[index] as BhavaChalitChartModel.Chart).planets.size) {
                planet_list += (baseModel.details.charts[index] as BhavaChalitChartModel.Chart).planets[pos].toString()
                if (pos < (baseModel.details.charts[index] as BhavaChalitChartModel.Chart).planets.size - 1) planet_list += ":"
            }
            val signFlag =
                if (ascendent == "Y") 3 else 0

            view.update(
                rasiNumber, planet_list, signFlag, index + 1,
                (baseModel.details.charts[index] as BhavaChalitChartModel.Chart).lagnaFlag,
                prefs.getChartFontSizeCustomize()
            )
        }
    }

    /**
     * Works like the south loader, but uses EastChartView and marks the east tab.
     */
    private fun loadEastChart() {

        mBaseActivity!!.setEast(tvNorth, tvSouth,tvEast)
        layoutChart.removeAllViews()
        if (baseModel.details == null) return
        val view = EastChartView(mBaseActivity, layoutChart)
        for (index in 0 until baseModel.details.charts.size) {
            val rasiNumber = (baseModel.details.charts[index] as BhavaChalitChartModel.Chart).signNumber!!
            val ascendent =
                (baseModel.details.charts[index] as BhavaChalitChartModel.Chart).lagnaFlag
            var planet_list = if (ShowHouseNumber == "Y") "${(baseModel.details.charts[index] as BhavaChalitChartModel.Chart).houseNumber}:" else ""
            for (pos in 0 until (baseModel.details.charts[index] as BhavaChalitChartModel.Chart).planets.size) {
                planet_list += (baseModel.details.charts[index] as BhavaChalitChartModel.Chart).planets[pos].toString()
                if (pos < (baseModel.details.charts[index] as BhavaChalitChartModel.Chart).planets.size - 1) planet_list += ":"
            }
            val signFlag =
                if (ascendent == "Y") 3 else 0

            view.update(
                rasiNumber, planet_list, signFlag, index + 1,
                (baseModel.details.charts[index] as BhavaChalitChartModel.Chart).lagnaFlag,
                prefs.getChartFontSizeCustomize()
            )
        }
    }

    /**
     * Draws locally computed data, so there is no house-number prefix and no null check. Each
     * planet is cut to the first three characters of its text, so Sun and Jupiter give "Sun:Jup".
     */
    private fun loadNorthChart(
        chartData: List<Models.ChartModel>,
    ) {

        mBaseActivity!!.setNorthUpdated(tvNorth, tvSouth,tvEast)
        layoutChart.removeAllViews()
        val view = NorthChartView(mBaseActivity, layoutChart,northCallback)

        for (index in 0 until chartData.size) {
            val rasiNumber = (chartData[index]).signNumber
            val ascendent = (chartData[index]).lagnaFlag

            var planet_list = ""
            for (pos in 0 until (chartData[index]).planets.size) {
                planet_list += ((chartData[index]).planets[pos]).toString().substring(0,3)
                if (pos < (chartData[index]).planets.size - 1) planet_list += ":"
            }
            val signFlag =
                if (ascendent == "Y") 3 else 0
            // Unlike the online north loader, this call also passes the saved font size.
            view.update(rasiNumber, planet_list, signFlag, index + 1,prefs.getChartFontSizeCustomize())

        }
    }

    /**
     * Offline south drawing with the same three-character planet text as the north overload. It
     * also passes each cell's lagnaFlag to the view.
     */
    private fun loadSouthChart(
        chartData: List<Models.ChartModel>,
    ) {

        mBaseActivity!!.setSouthUpdated(tvNorth, tvSouth,tvEast)
        layoutChart.removeAllViews()
        val view = SouthChartView(mBaseActivity, layoutChart)

        for (index in 0 until chartData.size) {
            val rasiNumber = (chartData[index]).signNumber
            val ascendent = (chartData[index]).lagnaFlag

            var planet_list = ""
            for (pos in 0 until (chartData[index]).planets.size) {
                planet_list += ((chartData[index]).planets[pos]).toString().substring(0,3)
                if (pos < (chartData[index]).planets.size - 1) planet_list += ":"
            }
            val signFlag =
                if (ascendent == "Y") 3 else 0
            view.update(rasiNumber, planet_list, signFlag, index + 1,(chartData[index]).lagnaFlag,prefs.getChartFontSizeCustomize())

        }
    }
    /**
     * Offline east drawing, which builds cell text the same way as the south overload.
     */
    private fun loadEastChart(
        chartData: List<Models.ChartModel>,
    ) {

        mBaseActivity!!.setEast(tvNorth, tvSouth,tvEast)
        layoutChart.removeAllViews()
        val view = EastChartView(mBaseActivity, layoutChart)

        for (index in 0 until chartData.size) {
            val rasiNumber = (chartData[index]).signNumber
            val ascendent = (chartData[index]).lagnaFlag

            var planet_list = ""
            for (pos in 0 until (chartData[index]).planets.size) {
                planet_list += ((chartData[index]).planets[pos]).toString().substring(0,3)
                if (pos < (chartData[index]).planets.size - 1) planet_list += ":"
            }
            val signFlag =
                if (ascendent == "Y") 3 else 0
            view.update(rasiNumber, planet_list, signFlag, index + 1,(chartData[index]).lagnaFlag,prefs.getChartFontSizeCustomize())

        }
    }

    /**
     * The getter builds a new selector object on each read, and each north chart view receives its
     * own selector.
     */
    val northCallback: NorthChartView.IChartItemSelector
        get() = object : NorthChartView.IChartItemSelector {
        // pos is the 1-based cell number given to view.update, so tapping the fourth cell sets
        // SelectedPosition to 3. The panel opens with the ascendant tick shown when that charts
        // entry is the lagna ("Y"), and the default tick shown otherwise. Any lookup exception is
        // logged.
        override fun selectAsc(planetName: String, signNumber: String, pos: Int) {
            try {
                ascdent_holder.visibility = View.VISIBLE
                SelectedPosition = pos - 1

                if ((baseModel.details.charts[SelectedPosition] as BhavaChalitChartModel.Chart).lagnaFlag == "Y") {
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
