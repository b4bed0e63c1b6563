/*
 * Shows a graha arudha chart for one profile, with an optional table of planets, nakshatras and
 * padas. onCreateView takes the profile id, birth date, place and coordinates from the fragment
 * arguments, or from the master profile in prefs when they are absent. It then binds the views and
 * picks the first chart style, and that choice makes the first request. Each later style switch,
 * profile pick or ascendant choice calls LoadData, which posts NorthFlag, ProfileId and an
 * optional Ascendant, rebuilds the shared charts list from the reply and redraws it as a north,
 * south or east chart. Tapping a house in the north or south chart stores SelectedPosition and
 * opens ascdent_holder, whose buttons set or clear Ascendant and reload.
 */
package gman.vedicastro.tablet.profile

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import gman.vedicastro.R
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.chartUtils.EastChartView
import gman.vedicastro.chartUtils.NorthChartView
import gman.vedicastro.chartUtils.SouthChartView
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.horizontal_picker.ChartFlagAdapter
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.prefs

import java.text.DateFormat
import java.util.Calendar

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FragmentGrahaArudhas : BaseFragment() {

    private lateinit var eastChartName: AppCompatTextView
    private lateinit var northChartName: AppCompatTextView
    private lateinit var southChartName: AppCompatTextView
    private var add_content: LinearLayoutCompat? = null
    private var nak_container: LinearLayoutCompat? = null
    lateinit var tvNorth: AppCompatTextView
    lateinit var ascendent_tick: AppCompatImageView
    lateinit var default_tick: AppCompatImageView
    private var make_default: AppCompatTextView? = null
    private var make_ascdent: AppCompatTextView? = null
    lateinit var ascdent_holder: LinearLayoutCompat
    lateinit var tvSouth: AppCompatTextView
    lateinit var tvEast: AppCompatTextView
    lateinit var layoutChart: LinearLayoutCompat
    lateinit var inflateView: View
    private lateinit var inflater: LayoutInflater
    lateinit var date: AppCompatTextView
    lateinit var update_profile_change: AppCompatTextView

    var locationOffset: String? = null
    var lat: String? = null
    var lon: String? = null
    private var celebrityId: String? = null
    private var ChartType: String = ""
    /**
     * Holds "north", "south" or "east". It decides which loader draws charts and which NorthFlag
     * LoadData sends.
     */
    private var ChartFlag: String = ""
    /**
     * One map per house from the last successful reply, with keys SignNumber, Planets, ShowBg,
     * InnerPlanets, AscendentFlag and LagnaFlag. Entry i is drawn as chart position i + 1, and
     * SelectedPosition indexes into it.
     */
    private val charts = java.util.ArrayList<HashMap<String, String>>()
    var profileName: String = ""
    var ProfileId: String? = null
    /**
     * Sign number chosen as the ascendant. While it is null, LoadData leaves the Ascendant field
     * out of the request.
     */
    private var Ascendant: String? = null
    private var dat: String = ""
    private var CelebrityAddedFlag: String? = null
    private var address: String = ""
    private var adapter: ChartFlagAdapter? = null
    private var typeface: Typeface? = null

    /**
     * Zero-based index into charts of the last tapped house. The chart callbacks derive it from
     * their one-based pos.
     */
    private var SelectedPosition = 0
    private var isOpenedFromPush = false

    private val appendJsonInputs = java.util.ArrayList<AppendJsonInput>()
    private val calendar = Calendar.getInstance()

    /**
     * Adds one text view per colon-separated piece; trailing empty pieces are dropped first. For
     * example, "Su:MaR:Asc" gives three views: "MaR" is red because it ends with R, "Asc" is cyan,
     * and "Su" is white. The R test runs first, so a piece like "AscR" would be red.
     */
    private fun setTextSizeAndText(txtView: LinearLayout?, txt: String) {
        val planetArray = txt.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        for (s in planetArray) {
            val txt1 = AppCompatTextView(mActivity!!)
            txt1.text = s
            getMBaseActivity()!!.setChartTextSize(txt1, prefs.tempFontSize)
            txt1.typeface = typeface
            if (s.endsWith("R")) {
                txt1.setTextColor(Color.parseColor("#ff5151"))
            } else if (s.startsWith("Asc")) {
                txt1.setTextColor(Color.parseColor("#00deff"))
            } else {
                txt1.setTextColor(Color.WHITE)
            }
            txtView!!.addView(txt1)
        }
    }

    override fun onCreateView(inf: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        inflateView = inf.inflate(R.layout.activity_graha_arudhas, container, false)
        inflateView.findViewById<RelativeLayout>(R.id.rlFloatingShortCut).visibility = View.GONE
        update_profile_change = inflateView.findViewById(R.id.updated_name_change)
        try {
            // A missing ProfileId argument falls back to the master profile, so a request always
            // has an id once this line has run.
            ProfileId = arguments!!.getString("ProfileId") ?: prefs.masterProfileId
            // The Date argument is expected as "MMM dd yyyy, hh:mm:ss a". dat joins a day label
            // with the time in the user's format. For example, "Jan 05 1990, 10:30:00 PM" gives
            // "Fri, Jan 05 1990, " followed by the converted time.
            if (arguments!!.getString("Date") != null) {
                val dateFormatter: DateFormat = NativeUtils.dateFormatter("MMM dd yyyy, hh:mm:ss a")
                val dateTimeFormatter: DateFormat = NativeUtils.dateFormatter("EEE, MMM dd yyyy")
                dat = dateTimeFormatter.format(dateFormatter.parse(arguments!!.getString("Date"))) + ", " +
                        NativeUtils.dateTimeFormatConversion("MMM dd yyyy, hh:mm:ss a",
                                prefs.selectedTimeFormat, arguments!!.getString("Date"))
            } else {
                // Without a Date argument, the master profile's birth date is parsed in
                // "yyyy-MM-dd HH:mm:ss" and labelled the same way.
                val dateFormatter: DateFormat = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss")
                val dateTimeFormatter: DateFormat = NativeUtils.dateFormatter("EEE, MMM dd yyyy")
                dat = dateTimeFormatter.format(dateFormatter.parse(prefs.masterProfileDOB)) + ", " +
                        NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss",
                                prefs.selectedTimeFormat, prefs.masterProfileDOB)
            }
            getMBaseActivity()!!.setupNavigationBar("", "grahaarudha", true, inflateView)
            // The view event and purchase event are sent only when Pricing.getGrahaArudhas()
            // returns true.
            if (Pricing.getGrahaArudhas()) {
                NativeUtils.eventnew("graha_arudha", Pricing.getGrahaArudhas(), true)
                CIOPurchaseEvent("", "", false, false, true, true, "graha_arudhas_view")
            }
            address = arguments!!.getString("Address") ?: prefs.masterProfileLocationName
            profileName = arguments!!.getString("Name") ?: prefs.masterProfileName
            // Coordinates come from the arguments only when lat, lon and locationOffset are all
            // present. Otherwise all three come from the master profile, so the three values never
            // mix sources.
            if (arguments!!.getString("lat") != null
                    && arguments!!.getString("lon") != null
                    && arguments!!.getString("locationOffset") != null) {
                lat = arguments!!.getString("lat")
                lon = arguments!!.getString("lon")
                locationOffset = arguments!!.getString("locationOffset")
            } else {
                lat = prefs.masterProfileLatitude
                lon = prefs.masterProfileLongitude
                locationOffset = prefs.masterProfileLocationOffset
            }
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (e1: Exception) {
                L.error(e1)
                return inflateView
            }
        }
        try {
            println(":// profilechart oncreate")
            typeface = NativeUtils.helvaticaMedium()

            inflater = mActivity!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

            tvNorth = inflateView.findViewById(R.id.tvNorth)
            tvSouth = inflateView.findViewById(R.id.tvSouth)
            tvEast = inflateView.findViewById(R.id.tvEast)
            layoutChart = inflateView.findViewById(R.id.layoutChart)
            inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName
            northChartName = inflateView.findViewById(R.id.northChartName)
            southChartName = inflateView.findViewById(R.id.southChartName)
            eastChartName = inflateView.findViewById(R.id.eastChartName)
            date = inflateView.findViewById(R.id.date)
            date.text = dat + " - " + address
            add_content = inflateView.findViewById(R.id.add_content)
            nak_container = inflateView.findViewById(R.id.nak_container)
            ascdent_holder = inflateView.findViewById(R.id.ascdent_holder)
            make_ascdent = inflateView.findViewById(R.id.make_ascdent)
            make_default = inflateView.findViewById(R.id.make_default)
            default_tick = inflateView.findViewById(R.id.default_tick)
            ascendent_tick = inflateView.findViewById(R.id.ascendent_tick)

            // Button labels come from the language prefs, not from layout strings.
            make_default!!.text = prefs.languagePrefs.str_default
            make_ascdent!!.text = prefs.languagePrefs.str_make_planet_as_a_ascendent

            // Closing the picker only hides it. Ascendant and the tick marks stay as they were.
            inflateView.findViewById<View>(R.id.close_asc).setOnClickListener { ascdent_holder.visibility = View.GONE }

            // make_default clicked
            make_default!!.setOnClickListener {
                try {
                    // Clearing Ascendant makes the next request leave the field out, so the
                    // server's own ascendant is used again.
                    Ascendant = null
                    ascendent_tick.visibility = View.GONE
                    default_tick.visibility = View.VISIBLE
                    ascdent_holder.visibility = View.GONE
                    LoadData()
                } catch (e: Exception) {
                    L.error(e)
                }
            }

            // make_ascdent clicked
            make_ascdent!!.setOnClickListener {
                try {
                    // Uses the SignNumber of the house tapped last. If charts is empty or
                    // SelectedPosition is out of range, the lookup throws before assignment, so
                    // Ascendant keeps its old value and the error is only logged.
                    Ascendant = charts[SelectedPosition]["SignNumber"]
                    ascendent_tick.visibility = View.VISIBLE
                    default_tick.visibility = View.GONE
                    ascdent_holder.visibility = View.GONE
                    LoadData()
                } catch (e: Exception) {
                    L.error(e)
                }
            }
            val inflater = mActivity!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // This default is overwritten right away by one of the set*Selected calls below, and
            // each of those also calls LoadData. The first request is therefore sent while the
            // view is still being created.
            ChartFlag = "north"
            tvNorth.setOnClickListener { setNorthChartSelected() }
            tvSouth.setOnClickListener { this.setSouthChartSelected() }
            tvEast.setOnClickListener { this.setEastChartSelected() }
            // Any stored preference other than north or south selects the east chart.
            if (NativeUtils.getNorthOrSouth().equals("north", ignoreCase = true)) {
                setNorthChartSelected()
            } else if (NativeUtils.getNorthOrSouth().equals("south", ignoreCase = true)) {
                setSouthChartSelected()
            } else {
                setEastChartSelected()
            }
            // Picking another profile replaces the id, name, coordinates and date label, then
            // reloads. Ascendant is not cleared, so an ascendant chosen earlier is sent with the
            // new profile's request.
            inflateView.findViewById<LinearLayoutCompat>(R.id.layProfilePicker).setOnClickListener {
                ProfileSelectDialog.show(activity, update_profile_change,
                        object : ProfileSelectDialog.Companion.OnProfileSelect {
                            override fun onProfileSelect(item: ProfileListModel.Item) {
                                ProfileId = item.profileId
                                profileName = item.profileName
                                inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName
                                lat = item.latitude
                                lon = item.longitude
                                locationOffset = item.locationOffset
                                // Here the birth date comes from the picked item as "yyyy-MM-dd
                                // HH:mm:ss", and it is shown with the day label and the user's
                                // time format in one pattern.
                                val dateOfBirth = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss",
                                        "EEE, MMM dd yyyy, " + prefs.selectedTimeFormat, item.dateOfBirth)
                                date.text = dateOfBirth + " - " + item.place
                                LoadData()
                            }
                        })
            }
        } catch (e: java.lang.Exception) {
            L.error(e)
        }
        return inflateView
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    /**
     * Each chart-style setter records the style and reloads from the server instead of redrawing
     * the cached charts.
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
     * Redraws the cached charts list in the current style without a request. It uses the same
     * dispatch as the reply handler in LoadData.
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


    private inner class AppendJsonInput {

        @SerializedName("Key")
        @Expose
        var Key: String? = null
    }

    /**
     * NorthFlag is "Y" only for the north style, and "N" for south and east. Reply parsing also
     * reads this flag when it fills AscendentFlag.
     */
    fun LoadData() {
        LoadData(false, if (ChartFlag.equals("south", ignoreCase = true) || ChartFlag.equals("east", ignoreCase = true)) "N" else "Y", "")
    }

    /**
     * Builds the form fields, checks connectivity and enqueues the request. The progress HUD shown
     * here is dismissed in both onResponse and onFailure.
     */
    private fun LoadData(forShareImage: Boolean = false, NorthFlag: String, chartsTypes: String = "") {
        val fieldsHashMap = HashMap<String, String>()
        fieldsHashMap["NorthFlag"] = NorthFlag
        fieldsHashMap["ProfileId"] = ProfileId.toString()
        Ascendant?.let { fieldsHashMap["Ascendant"] = it }
        // When the device is offline, only a toast is shown. charts and the drawn chart keep their
        // previous content.
        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(mActivity)
            PostRetrofit.getService().getGrashaArudha(PostRetrofit.fieldsWithPrimaryLocation(fieldsHashMap)).enqueue(
                    object : Callback<Models.GrahaArudhasModel> {
                        override fun onResponse(call: Call<Models.GrahaArudhasModel>, response: Response<Models.GrahaArudhasModel>) {
                            ProgressHUD.dismissHUD()
                            if (response.isSuccessful) {
                                val getData = response.body()
                                // Only replies with successFlag "Y" are used. Any other reply, or
                                // an unsuccessful response, leaves the screen as it was apart from
                                // hiding the HUD.
                                if (getData?.successFlag == "Y") {
                                    val details = getData.details
                                    try {
                                        if (details != null) {
                                            // Clearing first keeps the indexes in charts matched
                                            // to this reply's houses, which SelectedPosition and
                                            // the chart positions rely on.
                                            charts.clear()
                                            for (i in details.charts.indices) {
                                                val chartshash = HashMap<String, String>()
                                                chartshash["SignNumber"] = details.charts[i].signNumber
                                                        .toString()
                                                val planet = details.charts[i].planets
                                                val textplanet = StringBuilder()
                                                // Joins non-empty planet names with ":". For
                                                // example, ["Su","","Mo"] gives "Su:Mo". A trailing
                                                // empty name leaves a trailing colon: ["Su","Mo",""]
                                                // gives "Su:Mo:".
                                                for (j in planet.indices) {
                                                    if (planet[j].isNotEmpty()) {
                                                        textplanet.append(planet[j])

                                                        if (j != planet.size - 1) {
                                                            textplanet.append(":")
                                                        }
                                                    }
                                                }
                                                chartshash["Planets"] = textplanet.toString()
                                                // A house marked retrograde by the server is flagged
                                                // RED. The chart loaders then give it a red
                                                // background unless it is the lagna.
                                                if (details.charts[i].retroFlag == "Y") {
                                                    chartshash["ShowBg"] = "RED"
                                                } else {
                                                    chartshash["ShowBg"] = "OPACITY"
                                                }
                                                // Only the first inner planet is kept. An empty list
                                                // gives an empty string, so the key is always
                                                // present.
                                                if (details.charts[i].innerPlanets.size > 0) {
                                                    chartshash["InnerPlanets"] = details.charts[i].innerPlanets[0]
                                                } else {
                                                    chartshash["InnerPlanets"] = ""
                                                }
                                                // AscendentFlag copies lagnaFlag only for south and
                                                // east requests. North requests always store "N"
                                                // here.
                                                if (NorthFlag == "N") {
                                                    if (details.charts[i].lagnaFlag == "Y") {
                                                        chartshash["AscendentFlag"] = "Y"
                                                    } else {
                                                        chartshash["AscendentFlag"] = "N"
                                                    }
                                                } else {
                                                    chartshash["AscendentFlag"] = "N"
                                                }
                                                chartshash["LagnaFlag"] = details.charts[i].lagnaFlag
                                                charts.add(chartshash)
                                            }

                                            try {
                                                if (ChartFlag.equals("north", ignoreCase = true)) {
                                                    loadNorthChart(charts)
                                                } else if (ChartFlag.equals("east", ignoreCase = true)) {
                                                    loadEastChart(charts)
                                                } else {
                                                    loadSouthChart(charts)
                                                }
                                            } catch (ex: Exception) {
                                                L.error(ex)
                                            }
                                            // The table is shown only for subscribers or for the
                                            // master profile, and rows are rebuilt from scratch on
                                            // each reply. An empty table hides the container.
                                            val table = details.table
                                            if (table.size > 0) {
                                                if (Pricing.hasSubscription() || ProfileId.equals(prefs.masterProfileId, ignoreCase = true)) {
                                                    nak_container!!.visibility = View.VISIBLE
                                                    add_content!!.removeAllViews()
                                                    val inflater = LayoutInflater.from(activity)
                                                    for (i in table.indices) {
                                                        try {
                                                            // Rows are inflated without a parent and then added,
                                                            // so each row is created fresh. A failing row is
                                                            // logged and skipped, and the rest are still added.
                                                            val layout = inflater.inflate(R.layout.item_graha_arudhas_table, null)
                                                            val planet = layout.findViewById<AppCompatTextView>(R.id.planets)
                                                            val nakshatra = layout.findViewById<AppCompatTextView>(R.id.nakshatra)
                                                            val pada = layout.findViewById<AppCompatTextView>(R.id.pada)
                                                            planet.text = table[i].column1
                                                            nakshatra.text = table[i].column2
                                                            pada.text = table[i].column3
                                                            add_content!!.addView(layout)
                                                        } catch (e: Exception) {
                                                            L.error(e)
                                                        }
                                                    }
                                                } else {
                                                    nak_container!!.visibility = View.GONE
                                                }
                                            } else {
                                                nak_container!!.visibility = View.GONE
                                            }
                                        }
                                    } catch (ex: Exception) {
                                        L.error(ex)
                                    }
                                }
                            }
                        }

                        // On a network failure, only the HUD is dismissed and the error is logged.
                        // The current chart and table stay on screen.
                        override fun onFailure(call: Call<Models.GrahaArudhasModel>, t: Throwable) {
                            ProgressHUD.dismissHUD()
                            L.error(t)
                        }
                    })
        } else {
            L.t(R.string.str_make_sure_device)
        }
    }

    /**
     * Background precedence is lagna (blue), then retrograde (red), then an empty house (none),
     * otherwise opacity. A lagna house with ShowBg RED still gets BLUE_BG. A non-numeric
     * SignNumber makes toInt throw, and the caller logs it.
     */
    private fun loadSouthChart(charts: java.util.ArrayList<HashMap<String, String>>) {
        getMBaseActivity()!!.setSouthUpdated(tvNorth, tvSouth, tvEast)
        layoutChart.removeAllViews()
        // southCallback builds a new selector object on each read. Taps on this chart report a
        // one-based pos.
        val eastChartView = SouthChartView(getMBaseActivity(), layoutChart, southCallback)
        for (i in charts.indices) {
            val pos = charts[i]["SignNumber"]!!.toInt()
            var bgType = BLUE_BG
            if (charts[i]["LagnaFlag"] == "Y") {
                bgType = BLUE_BG
            } else if (charts[i]["ShowBg"] == "RED") {
                bgType = RED_BG
            } else {
                val planets = charts[i]["Planets"]!!
                bgType = if (planets.isEmpty()) {
                    NO_BG
                } else {
                    OPCITY_BG
                }
            }
            // Passing i + 1 lets the callback's pos - 1 point back at this charts entry.
            eastChartView.update(pos, charts[i]["Planets"], bgType, i + 1, charts.get(i)["LagnaFlag"])
        }
    }

    /**
     * Uses the same background rules as the south chart. No item selector is passed here, so this
     * loader wires no tap path to the ascendant picker.
     */
    private fun loadEastChart(charts: java.util.ArrayList<HashMap<String, String>>) {
        getMBaseActivity()!!.setEast(tvNorth, tvSouth, tvEast)
        layoutChart.removeAllViews()
        val eastChartView = EastChartView(getMBaseActivity(), layoutChart)
        for (i in charts.indices) {
            val pos = charts[i]["SignNumber"]!!.toInt()
            var bgType = BLUE_BG
            if (charts[i]["LagnaFlag"] == "Y") {
                bgType = BLUE_BG
            } else if (charts[i]["ShowBg"] == "RED") {
                bgType = RED_BG
            } else {
                val planets = charts[i]["Planets"]!!
                bgType = if (planets.isEmpty()) {
                    NO_BG
                } else {
                    OPCITY_BG
                }
            }
            eastChartView.update(pos, charts[i]["Planets"], bgType, i + 1, charts.get(i)["LagnaFlag"])
        }
    }

    /**
     * Uses the same background precedence as the other loaders, but LagnaFlag is not passed to
     * update.
     */
    private fun loadNorthChart(charts: java.util.ArrayList<HashMap<String, String>>) {
        println(":// loadNorthChart-1  ")

        getMBaseActivity()!!.setNorthUpdated(tvNorth, tvSouth, tvEast)
        layoutChart.removeAllViews()
        val eastChartView = NorthChartView(getMBaseActivity(), layoutChart, northCallback)
        for (i in charts.indices) {
            val pos = charts[i]["SignNumber"]!!.toInt()
            val bgType = if (charts[i]["LagnaFlag"] == "Y") {
                BLUE_BG
            } else if (charts[i]["ShowBg"] == "RED") {
                RED_BG
            } else {
                val planets = charts[i]["Planets"]!!
                if (planets.isEmpty()) {
                    NO_BG
                } else {
                    OPCITY_BG
                }
            }
            eastChartView.update(pos, charts[i]["Planets"], bgType, i + 1)
        }
    }

    /**
     * Each read returns a new selector. selectAsc opens the ascendant picker for the tapped house.
     * The ascendant tick is shown when that house is the current lagna, and the default tick when
     * it is not.
     */
    val northCallback: NorthChartView.IChartItemSelector



    get() = object : NorthChartView.IChartItemSelector {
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

        } catch (ex: Exception) {
            L.error(ex)
        }
        println(":// callback end ")
    }
}
    /**
     * Same behaviour as northCallback, for the south chart. An out-of-range pos throws inside the
     * try and is only logged, and the picker stays visible.
     */
    val southCallback: SouthChartView.IChartItemSelector
    get() = object : SouthChartView.IChartItemSelector {
    override fun selectAsc(planetName: String, signNumber: String, pos: Int) {
        try {
            ascdent_holder.visibility = View.VISIBLE

            SelectedPosition = pos - 1

            // focus selected icon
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
 * Background codes passed to the chart views' update. The loaders pick them in the order lagna,
 * retrograde, empty house, other.
 */
companion object {
    private const val NO_BG = 0
    private const val RED_BG = 1
    private const val OPCITY_BG = 2
    private const val BLUE_BG = 3
}

/**
 * A click listener doing the same as the chart callbacks. It ignores clicks whose planet name is
 * empty, so such houses do not open the picker.
 */
private inner class SelectAscendent(private val Planetname: String, private val signNo: String, private val pos: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        try {
            if (Planetname.isNotEmpty()) {
                ascdent_holder.visibility = View.VISIBLE

                SelectedPosition = pos - 1

                // focus selected icon
                if (charts[SelectedPosition]["LagnaFlag"] == "Y") {
                    ascendent_tick.visibility = View.VISIBLE
                    default_tick.visibility = View.GONE
                } else {
                    ascendent_tick.visibility = View.GONE
                    default_tick.visibility = View.VISIBLE
                }
            }
        } catch (ex: Exception) {
            L.error(ex)
        }
    }
}
}
