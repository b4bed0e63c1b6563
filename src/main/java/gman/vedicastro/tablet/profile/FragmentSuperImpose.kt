/*
 * Shows two profiles' birth charts overlaid in one North, South or East style diagram, and lets
 * the user switch style, swap the two profiles, resize the chart font and pick a house as
 * ascendant. onCreateView reads the arguments and wires the controls, then picks the starting
 * style. Picking a style sets ChartFlag and starts a load: LoadOfflineData computes the charts on
 * the device, and LoadData posts to the server. Both loaders hand a SuperImposeModel to bindData,
 * which flattens it into the shared charts list and calls the matching load*Chart method to draw
 * it. The seek bar and the ascendant choice reuse ChartFlag, charts and Ascendant, so ChartFlag
 * must be set before any of them run.
 */
package gman.vedicastro.tablet.profile

import android.content.Context
import android.graphics.Point
import android.graphics.Typeface
import android.os.AsyncTask
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.SeekBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import com.syrerel.helpers.SyreRel
import com.syrerel.helpers.SuperImposeChartsHelper
import com.syrerel.models.Models
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import gman.vedicastro.R
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.chartUtils.EastChartView
import gman.vedicastro.chartUtils.NorthChartView
import gman.vedicastro.chartUtils.SouthChartView
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.SuperImposeModel
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PostHelper
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.prefs

import java.util.Calendar

import org.json.JSONObject

class FragmentSuperImpose : BaseFragment() {
    internal lateinit var ProfileName: String
    internal lateinit var ProfileName2: String
    internal lateinit var ProfileId2: String
    internal lateinit var ProfileId: String
    /**
     * ChartType and ChartType_2 are sent as ChartType1 and ChartType2 online and passed to the
     * local helper offline; they do not move when the profiles are swapped.
     */
    internal lateinit var ChartType: String
    internal lateinit var ChartType_2: String
    internal lateinit var ChartName: String
    internal lateinit var ChartName_2: String
    /**
     * Holds "north", "south" or "east". Only the three set*ChartSelected methods assign it, and
     * each does so before starting a load. It is lateinit, so reading it before the first
     * selection throws.
     */
    internal lateinit var ChartFlag: String
    lateinit var inflateView: View
    internal lateinit var l_inflater: LayoutInflater
    internal lateinit var profiletxt1: AppCompatTextView
    internal lateinit var profiletxt2: AppCompatTextView
    internal lateinit var tvSouth: AppCompatTextView
    internal lateinit var tvNorth: AppCompatTextView
    internal lateinit var tvEast: AppCompatTextView
    internal lateinit var layoutChart: LinearLayoutCompat
    internal lateinit var HelpLink: String
    internal lateinit var robotoMedium: Typeface
    private lateinit var make_default: AppCompatTextView
    private lateinit var make_ascdent: AppCompatTextView
    private lateinit var ascendent_tick: AppCompatImageView
    private lateinit var default_tick: AppCompatImageView
    private lateinit var ascdent_holder: LinearLayoutCompat

    /**
     * A zero-based index into charts for the house last tapped on the North chart. The callback
     * reports a 1-based position, so pos 1 gives index 0.
     */
    private var SelectedPosition = 0
    private lateinit var main_layout: RelativeLayout
    lateinit var seekBar: SeekBar
    /**
     * Holds one map per house, with the keys SignNumber, Planets, ShowBg, InnerPlanets,
     * AscendentFlag and LagnaFlag. Each loader's onPreExecute clears it, and bindData rebuilds it;
     * the draw methods and the ascendant controls read it.
     */
    internal var charts = ArrayList<HashMap<String, String>>()


    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        inflateView = inflater.inflate(R.layout.fragment_super_impose, container, false)
        shareModule(inflateView, "superimposecharts")
        val args = arguments

        // The event is sent only when the pricing check is true, so the value passed is always
        // true.
        if (Pricing.getSuperImposeCharts())
            NativeUtils.eventnew(
                "superimpose_chart",
                Pricing.getSuperImposeCharts(),
                true
            )

        inflateView.findViewById<LinearLayoutCompat>(R.id.lay_zoom).visibility = View.VISIBLE

        seekBar = inflateView.findViewById(R.id.seekBar)
        // The bar stores the font size minus 10, and the listener adds 10 back. A saved size of 14
        // shows as progress 4, and progress 0 maps to size 10.
        seekBar.progress = prefs.getChartFontSizeCustomize() - 10
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onStartTrackingTouch(seek: SeekBar) {
            }

            override fun onStopTrackingTouch(seek: SeekBar) {

            }

            override fun onProgressChanged(
                seek: SeekBar,
                progress: Int, fromUser: Boolean
            ) {
                try {
                    // Saves the new size, then redraws from the current charts list without
                    // fetching anything. ChartFlag is compared ignoring case here.
                    prefs.setChartFontSizeCustomize(progress + 10)
                    if (ChartFlag.equals("north", true)) {
                        loadNorthChart(charts)
                    } else if (ChartFlag.equals("east", true)) {
                        loadEastChart(charts)
                    } else {
                        loadSouthChart(charts)
                    }
                } catch (ex: Exception) {
                    L.error(ex)
                }

            }
        })

        // When present, this id replaces the user token in the LoadData request.
        DefaultUserId = args?.getString("DefaultUserId")

        l_inflater = getmActivity()!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        profiletxt1 = inflateView.findViewById(R.id.Profile1)
        profiletxt2 = inflateView.findViewById(R.id.Profile2)


        // For a missing argument, `.toString()` on the null result gives the text "null", not an
        // exception. That text is what gets shown and sent.
        ProfileId = args?.getString("ProfileId1").toString()
        ProfileId2 = args?.getString("ProfileId2").toString()
        ProfileName = args?.getString("ProfileName1").toString()
        ProfileName2 = args?.getString("ProfileName2").toString()
        ChartType = args?.getString("ChartType").toString()
        ChartType_2 = args?.getString("ChartType2").toString()
        ChartName = args?.getString("ChartName").toString()
        ChartName_2 = args?.getString("ChartName2").toString()

        profiletxt1.text = "$ProfileName $ChartName"
        profiletxt2.text = "$ProfileName2 $ChartName_2"

        tvNorth = inflateView.findViewById(R.id.tvNorth)
        tvSouth = inflateView.findViewById(R.id.tvSouth)
        tvEast = inflateView.findViewById(R.id.tvEast)

        layoutChart = inflateView.findViewById(R.id.layoutChart)
        main_layout = inflateView.findViewById(R.id.main_layout)
        HelpLink = args?.getString("HelpLink").toString()
        robotoMedium = NativeUtils.helvaticaMedium()

        if (args != null) {
            // Birth details are read only in offline mode, for the local calculation. Online they
            // stay empty, and the request identifies the profiles by id.
            if (prefs.isAppInOfflineMode) {


                this.birthLat = args.getString("birthlat").toString()
                this.birthLon = args.getString("birthlon").toString()
                this.birthLocationOffset = args.getString("birthlocationOffset").toString()
                try {
                    // A missing formatedDate becomes the text "null", which is not empty, so
                    // parsing is tried and fails. The catch then leaves birthCalendar at the time
                    // it was created.
                    if (args.getString("formatedDate").toString().isNotEmpty())
                    birthCalendar.time =
                        NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a")
                            .parse(args.getString("formatedDate"))
                } catch (ex: Exception) {
                    L.error(ex)
                }

                this.birthLat2 = args.getString("birthlat2").toString()
                this.birthLon2 = args.getString("birthlon2").toString()
                this.birthLocationOffset2 = args.getString("birthlocationOffset2").toString()
                try {
                    // The second profile follows the same rule. A missing or unparsable
                    // formatedDate2 leaves birthCalendar2 at its creation time.
                    if (args.getString("formatedDate2").toString().isNotEmpty())
                    birthCalendar2.time =
                        NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a")
                            .parse(args.getString("formatedDate2"))
                } catch (ex: Exception) {
                    L.error(ex)
                }
            }
        }


        make_default = inflateView.findViewById(R.id.make_default) as AppCompatTextView
        make_ascdent = inflateView.findViewById(R.id.make_ascdent) as AppCompatTextView
        ascendent_tick = inflateView.findViewById(R.id.ascendent_tick)
        default_tick = inflateView.findViewById(R.id.default_tick)
        ascdent_holder = inflateView.findViewById(R.id.ascdent_holder)

        make_default.text = prefs.getLanguagePrefs().str_default
        make_ascdent.text = prefs.getLanguagePrefs().str_make_planet_as_a_ascendent

        inflateView.findViewById<View>(R.id.close_asc).setOnClickListener {
            ascdent_holder.visibility = View.GONE
        }

        val txt_back = inflateView.findViewById<AppCompatTextView>(R.id.swap)
        txt_back.text = prefs.getLanguagePrefs().str_swap_profile

        // The empty listener makes main_layout clickable, so taps on it are consumed there.
        main_layout.setOnClickListener(View.OnClickListener { })
        make_default.setOnClickListener(View.OnClickListener {
            try {

                // With Ascendant null, the next request leaves out the Ascendant key. Reloading
                // happens only online, because this menu is shown only when the app is not
                // offline.
                Ascendant = null
                ascendent_tick.visibility = View.GONE
                default_tick.visibility = View.VISIBLE
                ascdent_holder.visibility = View.GONE
                if (NativeUtils.isDeveiceConnected(getmActivity())) {
                    LoadData().execute()
                }
            } catch (ex: Exception) {
                L.error(ex)
            }
        })

        make_ascdent.setOnClickListener(View.OnClickListener {
            try {

                // Uses the sign number of the house picked through the North chart callback. If
                // charts is empty, for example while a load is running, the lookup throws and is
                // caught.
                Ascendant = charts[SelectedPosition]["SignNumber"].toString()
                ascendent_tick.visibility = View.VISIBLE
                default_tick.visibility = View.GONE
                ascdent_holder.visibility = View.GONE
                if (NativeUtils.isDeveiceConnected(getmActivity())) {
                    LoadData().execute()
                }
            } catch (ex: Exception) {
                L.error(ex)
            }
        })

        val btn_back = inflateView.findViewById<AppCompatTextView>(R.id.back)
        btn_back.text = prefs.getLanguagePrefs().str_back

        inflateView.findViewById<View>(R.id.swap).setOnClickListener {
            // Ids, names and the birth fields trade places. ChartType and ChartName stay in their
            // slots.
            val profileIdTemp = ProfileId
            val profileNameTemp = ProfileName
            val birthLatTemp = birthLat
            val birthLonTemp = birthLon
            val birthLocationOffsetTemp = birthLocationOffset
            // The calendars are vals, so the two times are swapped by copying their Date values
            // through `.time`, not by swapping the objects.
            val birthTimeTemp = birthCalendar.time
            birthLat = birthLat2
            birthLon = birthLon2
            birthLocationOffset = birthLocationOffset2
            birthCalendar.time = birthCalendar2.time
            birthLat2 = birthLatTemp
            birthLon2 = birthLonTemp
            birthLocationOffset2 = birthLocationOffsetTemp
            birthCalendar2.time = birthTimeTemp

            ProfileId = ProfileId2
            ProfileName = ProfileName2

            ProfileId2 = profileIdTemp
            ProfileName2 = profileNameTemp

            profiletxt1.text = "$ProfileName $ChartName"
            profiletxt2.text = "$ProfileName2 $ChartName_2"
            // Offline, the local calculation reruns with the swapped birth data. Online, the
            // request sends the swapped ids.
            if (prefs.isAppInOfflineMode)
                LoadOfflineData().execute()
            else if (NativeUtils.isDeveiceConnected(getmActivity())) {
                LoadData().execute()
            }
        }


        val display = getmActivity()!!.windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        val width = size.x
        val height = size.y

        tvNorth.setOnClickListener { setNorthChartSelected() }
        tvSouth.setOnClickListener { setSouthChartSelected() }
        tvEast.setOnClickListener { setEastChartSelected() }

        // Each setter starts a load, so the first chart request begins here, during view creation,
        // using the saved default style.
        if (NativeUtils.getNorthOrSouth().equals("north", true))
            setNorthChartSelected()
        else if (NativeUtils.getNorthOrSouth().equals("east", true))
            setEastChartSelected()
        else
            setSouthChartSelected()

        return inflateView
    }

    /**
     * The three setters differ only in the flag they set. Offline mode takes precedence over
     * connectivity; online with no connection nothing loads, and the chart already drawn stays.
     */
    private fun setNorthChartSelected() {

        ChartFlag = "north"

        if (prefs.isAppInOfflineMode)
            LoadOfflineData().execute()
        else
            if (NativeUtils.isDeveiceConnected(getmActivity()))
                LoadData().execute()
    }

    private fun setSouthChartSelected() {

        ChartFlag = "south"

        if (prefs.isAppInOfflineMode)
            LoadOfflineData().execute()
        else
            if (NativeUtils.isDeveiceConnected(getmActivity()))
                LoadData().execute()
    }

    private fun setEastChartSelected() {

        ChartFlag = "east"

        if (prefs.isAppInOfflineMode)
            LoadOfflineData().execute()
        else
            if (NativeUtils.isDeveiceConnected(getmActivity()))
                LoadData().execute()
    }

    /**
     * Holds the sign number, as text, of the house the user chose as ascendant, or null to use the
     * default.
     */
    internal var Ascendant: String? = null
    internal var DefaultUserId: String? = null

    // Background codes: 5 destiny, 3 ascendant, 2 retro, 0 plain
    private fun loadNorthChart(charts: ArrayList<HashMap<String, String>>) {
        // North is the only style given a tap callback, so the ascendant menu can be reached only
        // from the North chart.
        mBaseActivity!!.setNorthUpdated(tvNorth, tvSouth, tvEast)
        // Clearing first keeps repeated redraws, such as each seek bar step, from stacking chart
        // views.
        layoutChart.removeAllViews()
        val chartView = NorthChartView(mBaseActivity, layoutChart,getNorthCallback())
        var num: Int
        var bgRes: Int
        // Houses are passed 1-based as i + 1. The checks run ORANGE first, then lagna, then RED,
        // so a house with LagnaFlag "Y" and ShowBg "RED" gets code 3.
        for (i in charts.indices) {
            num = charts[i]["SignNumber"]!!.toInt()
            if (charts[i]["ShowBg"] == "ORANGE")
                bgRes = 5
            else if (charts[i]["LagnaFlag"] == "Y")
                bgRes = 3
            else if (charts[i]["ShowBg"] == "RED")
                bgRes = 2
            else
                bgRes = 0
            chartView.update(num, charts[i]["Planets"], bgRes, (i + 1), prefs.getChartFontSizeCustomize())
        }
    }

    private fun loadSouthChart(charts: ArrayList<HashMap<String, String>>) {
        mBaseActivity!!.setSouthUpdated(tvNorth, tvSouth, tvEast)
        layoutChart.removeAllViews()
        val chartView = SouthChartView(mBaseActivity, layoutChart)
        var num: Int
        var bgRes: Int
        for (i in charts.indices) {
            num = charts[i]["SignNumber"]!!.toInt()
            if (charts[i]["ShowBg"] == "ORANGE")
                bgRes = 5
            else if (charts[i]["LagnaFlag"] == "Y")
                bgRes = 3
            else if (charts[i]["ShowBg"] == "RED")
                bgRes = 2
            else
                bgRes = 0
            // Unlike the North view, the South and East views also receive the house's LagnaFlag.
            chartView.update(num, charts[i]["Planets"], bgRes, (i + 1),charts[i]["LagnaFlag"],prefs.getChartFontSizeCustomize())
        }
    }

    private fun loadEastChart(charts: ArrayList<HashMap<String, String>>) {
        mBaseActivity!!.setEast(tvNorth, tvSouth, tvEast)
        layoutChart.removeAllViews()
        val chartView = EastChartView(mBaseActivity, layoutChart)
        var num: Int
        var bgRes: Int
        for (i in charts.indices) {
            num = charts[i]["SignNumber"]!!.toInt()
            if (charts[i]["ShowBg"] == "ORANGE")
                bgRes = 5
            else if (charts[i]["LagnaFlag"] == "Y")
                bgRes = 3
            else if (charts[i]["ShowBg"] == "RED")
                bgRes = 2
            else
                bgRes = 0
            chartView.update(num, charts[i]["Planets"], bgRes, (i + 1),charts[i]["LagnaFlag"],prefs.getChartFontSizeCustomize())
        }
    }



    private var birthLat = ""
    private var birthLon = ""
    private var birthLocationOffset = ""
    private val birthCalendar = Calendar.getInstance()!!

    private var birthLat2 = ""
    private var birthLon2 = ""
    private var birthLocationOffset2 = ""
    private val birthCalendar2 = Calendar.getInstance()!!

    /**
     * Computes both charts on the device from the stored birth data. onPostExecute copies the
     * library model into the app's SuperImposeModel and passes it to bindData.
     */
    private inner class LoadOfflineData : AsyncTask<Void, Void, Models.SuperImposeModel>() {
        override fun onPreExecute() {
            charts.clear()
        }

        override fun doInBackground(vararg params: Void?): Models.SuperImposeModel? {

            val superImposeChartsHelper: SuperImposeChartsHelper = SuperImposeChartsHelper()
            return superImposeChartsHelper.getCharts(
                ChartType,
                if (ChartFlag == "north") SyreRel.ChartType.NORTH else SyreRel.ChartType.SOUTH,
                NativeUtils.getOuterPlanets(),
                NativeUtils.getTrueNode(),
                birthCalendar.time,
                birthLat,
                birthLon,
                birthLocationOffset,
                ChartType_2,
                birthCalendar2.time,
                birthLat2,
                birthLon2,
                birthLocationOffset2
            )
        }

        override fun onPostExecute(result: Models.SuperImposeModel) {
            try {

                val superIMposeCharts: SuperImposeModel = SuperImposeModel()

                // Copies each house: signNumber is converted with toInt, and the planets are
                // copied one by one. destinyFlag is not copied, so it keeps whatever a new
                // SuperImposeModel.Chart starts with.
                for (i in result.charts.indices) {
                    val charts: SuperImposeModel.Chart = superIMposeCharts.Chart()
                    charts.signNumber = result.charts[i].signNumber.toInt()
                    L.m("signNumber", charts.signNumber.toString())
                    charts.retroFlag = result.charts[i].retroFlag
                    L.m("retroFlag", charts.retroFlag)
                    charts.lagnaFlag = result.charts[i].lagnaFlag
                    L.m("lagnaFlag", charts.lagnaFlag)
                    val planets = result.charts[i].planets
                    for (j in planets.indices)
                        charts.planets.add(planets[j])
                    charts.innerPlanets = result.charts[i].innerPlanets
                    superIMposeCharts.charts.add(charts)
                    L.m("superIMposeCharts", superIMposeCharts.charts.size.toString())
                }

                L.m("superIMposeCharts Size", superIMposeCharts.charts.size.toString())
                bindData(superIMposeCharts)
            } catch (ex: Exception) {
                L.error(ex)
            }
        }
    }

    /**
     * Turns the model into the string maps in charts, then draws them in the style held by
     * ChartFlag. Both the offline and online paths end here.
     */
    private fun bindData(superImposeModel: SuperImposeModel) {

        // Cleared again so that a second bindData call does not append to the houses already in
        // the list.
        charts.clear()

        var data = HashMap<String, String>()

        L.m("superImposeModel",superImposeModel.charts.size.toString())
        for (i in 0 until superImposeModel.charts.size) {
            data = HashMap()
            data["SignNumber"] = superImposeModel.charts[i].signNumber.toString()
            L.m("superImposeModel", superImposeModel.charts[i].signNumber.toString())

            val planets = superImposeModel.charts[i].planets
            L.m("Planets", superImposeModel.charts[i].planets.toString())
            val planetsStringBuilder = StringBuffer()

            if (planets.size > 0) {
                for (j in planets.indices) {

                    // Empty planet entries are skipped. A separator is added between the entries
                    // kept, so ["Su", "Mo", ""] becomes "Su:Mo".
                    if (planets[j].isEmpty()) continue
                    var planetString: String = planets[j]
                    var cond =
                        planetString.substring(planets[j].length - 1)
                    if (planetsStringBuilder.length > 0)
                        planetsStringBuilder.append(":")
                    planetsStringBuilder.append(planets[j])
                }
            }

            data["Planets"] = planetsStringBuilder.toString()

            L.m("destinyFlag", superImposeModel.charts[i].destinyFlag)

            // Destiny outranks retrograde: a house flagged "Y" for both gets ORANGE. "OPACITY"
            // matches neither colour check, so such a house draws as 0 unless it is the lagna.
            if (superImposeModel.charts[i].destinyFlag != null && superImposeModel.charts[i].destinyFlag == "Y") {
                data["ShowBg"] = "ORANGE"
            }
            else if (superImposeModel.charts[i].retroFlag == "Y") {
                data["ShowBg"] = "RED"
            } else {
                data["ShowBg"] = "OPACITY"
            }

            val innerPlanets = superImposeModel.charts[i].innerPlanets

            L.m("InnerPlanets", superImposeModel.charts[i].innerPlanets.toString())

            // InnerPlanets keeps only the first element. It is left empty when no planet text was
            // built, for example when every planet entry is empty.
            val res = planetsStringBuilder.toString()
            if (res.isEmpty())
                data["InnerPlanets"] = ""
            else {
                L.m("res", "Inner " + innerPlanets!![0])
                data["InnerPlanets"] = innerPlanets[0].toString()
            }


            // AscendentFlag is "Y" only for a lagna house in the South or East style; in North it
            // is always "N". LagnaFlag is stored for every style.
            if (ChartFlag == "south" || ChartFlag.equals("east",true)) {
                if (superImposeModel.charts[i].lagnaFlag == "Y")
                    data["AscendentFlag"] = "Y"
                else
                    data["AscendentFlag"] = "N"
            } else
                data["AscendentFlag"] = "N"
            data["LagnaFlag"] = superImposeModel.charts[i].lagnaFlag
            charts.add(data)
        }

        // Any value of ChartFlag other than north or east falls through to the South chart.
        if (ChartFlag === "north") {
            loadNorthChart(charts)
        } else if(ChartFlag === "east"){
            loadEastChart(charts)
        }else {
            loadSouthChart(charts)
        }

    }

    /**
     * Runs when a house on the North chart is tapped, and only when the app is not offline. It
     * opens the ascendant menu and ticks Make ascendant if the tapped house is already the lagna,
     * otherwise Default.
     */
    fun getNorthCallback(): NorthChartView.IChartItemSelector {
        return object : NorthChartView.IChartItemSelector {
            override  fun selectAsc(
                planetName: String,
                signNumber: String,
                pos: Int
            ) {
                try {
                    if(!prefs.isAppInOfflineMode) {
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
                }catch (ex:Exception){
                    L.error(ex)
                }
            }
        }
    }

    /**
     * Posts both profile ids and chart types to the server. Any successful response is bound and
     * drawn, and the progress indicator is shown for the duration of the request.
     */
    inner class LoadData : AsyncTask<String, Void, Boolean?>() {

        internal var dataregResponse: String? = ""
        override fun onPreExecute() {
            charts.clear()
            ProgressHUD.show(getmActivity())
        }

        override fun doInBackground(vararg params: String?): Boolean? {
            try {
                val data = java.util.HashMap<String, String>()
                // DefaultUserId, when set, replaces the signed-in user's token.
                if(DefaultUserId!=null) {
                    data["UserToken"] = DefaultUserId.toString()
                }else{
                    data["UserToken"] = NativeUtils.getUserToken()
                }
                data["ProfileId1"] = ProfileId
                data["ProfileId2"] = ProfileId2
                data["ChartType1"] = ChartType
                data["ChartType2"] = ChartType_2
                // NorthFlag is "Y" only for the North style; South and East both send "N".
                if (ChartFlag == "south" || ChartFlag.equals("east",true))
                    data["NorthFlag"] = "N"
                else
                    data["NorthFlag"] = "Y"
                // The key is included only after a house has been chosen as ascendant.
                if(Ascendant !=null)
                    data["Ascendant"]=Ascendant.toString()

                dataregResponse = PostHelper()
                        .performPostCall("https://api.example/v5/public/profile/getsuperimposedchart", data, getmActivity())

                // Returns true only when the task was not cancelled and the response text is
                // non-empty. Any exception makes it return false.
                return !isCancelled && dataregResponse != null && dataregResponse!!.isNotEmpty()
            } catch (e: java.lang.Exception) {
                L.error(e)

            }
            return false
        }

        override fun onPostExecute(result: Boolean?) {
            try {
                ProgressHUD.dismissHUD()
                // doInBackground never returns null, so the non-null assertion holds.
                if (result!!) {
                    val jsonObject = JSONObject(dataregResponse!!)
                    // Only a SuccessFlag of "Y" is parsed. Otherwise nothing is drawn, and charts
                    // stays empty from onPreExecute.
                    if (jsonObject.getString("SuccessFlag") == "Y") {
                        val details = jsonObject.getJSONObject("Details")
                        // This local charts shadows the field. It holds the Details object as JSON
                        // text, which Gson then maps onto SuperImposeModel.
                        val charts = jsonObject.getJSONObject("Details").toString()
                        val list = details.getJSONArray("Charts")

                        val superImposeModel =
                            Gson().fromJson(charts, object : TypeToken<SuperImposeModel>() {

                            }.type) as SuperImposeModel


                        bindData(superImposeModel)

                    }
                }
            } catch (e: java.lang.Exception) {
                L.error(e)
            }
        }
    }


}
