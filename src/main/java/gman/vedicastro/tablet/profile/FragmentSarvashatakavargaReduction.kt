/*
 * Fetches a Sarvashtakavarga reduction from the server and draws it as a house-by-planet table
 * with totals, plus point values in the north, south and east charts. onCreateView builds the
 * chart-type list, reads the arguments and wires the chart-type popup, the horizontal flag strip,
 * the ascendant panel and the profile picker, which store their choices in fields and reload. load
 * picks LoadTransitData when Identity is non-empty and LoadData otherwise. Both tasks clear
 * dataregResponse, post through reduction on a background thread and, on success, hand the raw
 * JSON string to assignAdapter on the main thread. assignAdapter rebuilds the table and every
 * chart style from that string, and the make-ascendant action reads the same stored string to look
 * up a house's sign.
 */
package gman.vedicastro.tablet.profile

import android.content.Intent
import android.graphics.Color
import android.os.AsyncTask
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.activity.InfoDetail_v1
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.databinding.ActivitySarvashatakavargaReductionBinding
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.horizontal_picker.ChartFlagAdapter
import gman.vedicastro.logging.L
import gman.vedicastro.utils.CustomPopupAchorDown
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PostHelper
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Tablet Sarvashtakavarga reduction: the reduced bindu table per house with its totals and the
 * reduced points drawn in the north, south and east charts, for the natal chart or, with a
 * "Transit" argument, for a transit time. The phone counterpart is
 * SarvashatakavargaReductionActivity, whose layout it uses.
 */
class FragmentSarvashatakavargaReduction : BaseFragment() {
    private lateinit var binding: ActivitySarvashatakavargaReductionBinding
    /**
     * Root of the binding; chart cells are looked up through it by id rather than through typed
     * binding fields.
     */
    lateinit var inflateView: View
    /**
     * A non-empty value selects the transit load.
     */
    var Identity: String? = null
    /**
     * Set from the arguments in onCreateView; both loaders read profileId when they build the
     * request.
     */
    var profileId = ""
    var profileName = ""
    /**
     * Taken from the argument or NativeUtils.getUserToken(); it is sent through toString, so a
     * null goes as the text "null".
     */
    private var UserToken: String? = null
    /**
     * Raw JSON of the last reply; each task empties it in onPreExecute and reduction fills it.
     * assignAdapter's default argument and the make-ascendant action both read it.
     */
    private var dataregResponse = ""
    /**
     * Size in sp of every point value and planet label added to chart cells.
     */
    private var fontSize = 10
    /**
     * "" at first; the default action stores the text "null", the make-ascendant action a sign
     * number.
     */
    private var Ascendant = ""
    /**
     * Chart type id sent to the server. It starts as the first entry of list, can be replaced by
     * the ChartType argument, and then changes through selectType.
     */
    private var ChartType: String? = ""
    /**
     * Set once in onCreateView from the style preference; LoadData turns "E" into "N", while
     * LoadTransitData sends it as it is.
     */
    private var NorthFlag: String? = null
    /**
     * Non-null only when passed as an argument; it then hides the profile picker and goes into the
     * transit request.
     */
    private var BirthChartFlag: String? = null
    /**
     * lat, lon, locationOffset and formattedDate are read from the arguments and used only by the
     * transit request; absent values are sent as the text "null".
     */
    private var lat: String? = null
    private var lon: String? = null
    private var locationOffset: String? = null
    private var formattedDate: String? = null
    /**
     * Zero-based index into the reply's Charts, set by selectAcs; it is 0 until a house is tapped,
     * so make-ascendant without a tap uses the first entry.
     */
    private var SelectedPosition = 0
    /**
     * Chart type ids, read by index together with listdes, which holds their descriptions, so
     * listdes must be at least as long.
     */
    private var list: ArrayList<String>? = null
    private var listdes: ArrayList<String>? = null
    /**
     * One map per chart type, with the keys ChartType (description), ChartId and Selected ("Y" or
     * "N"). It backs the popup and is handed to the flag strip, so both show the same selection.
     */
    private val chartlist = ArrayList<HashMap<String, String>>()
    private var my_popup: CustomPopupAchorDown? = null
    private lateinit var adpop: AdapterPopUp
    private lateinit var adapter: ChartFlagAdapter
    private lateinit var recyclerView_ChartFlags: RecyclerView

    // Cell ids in house order 1 to 12 for each chart style.
    private val southAcs = intArrayOf(R.id.s_one_acs, R.id.s_two_acs, R.id.s_three_acs, R.id.s_four_acs, R.id.s_five_acs, R.id.s_six_acs,
        R.id.s_seven_acs, R.id.s_eight_acs, R.id.s_nine_acs, R.id.s_ten_acs, R.id.s_eleven_acs, R.id.s_twele_acs)
    private val southImages = intArrayOf(R.id.s_one_image, R.id.s_two_image, R.id.s_three_image, R.id.s_four_image, R.id.s_five_image, R.id.s_six_image,
        R.id.s_seven_image, R.id.s_eight_image, R.id.s_nine_image, R.id.s_ten_image, R.id.s_elven_image, R.id.s_twele_image)
    private val southTexts = intArrayOf(R.id.s_one_txt_hol, R.id.s_two_txt_hol, R.id.s_three_txt_hol, R.id.s_four_txt_hol, R.id.s_five_txt_hol, R.id.s_six_txt_hol,
        R.id.s_seven_txt_hol, R.id.s_eight_txt_hol, R.id.s_nine_txt_hol, R.id.s_ten_txt_hol, R.id.s_elven_txt_hol, R.id.s_twele_txt_hol)
    private val eastAcs = intArrayOf(R.id.e_one_acs, R.id.e_two_acs, R.id.e_three_acs, R.id.e_four_acs, R.id.e_five_acs, R.id.e_six_acs,
        R.id.e_seven_acs, R.id.e_eight_acs, R.id.e_nine_acs, R.id.e_ten_acs, R.id.e_eleven_acs, R.id.e_twele_acs)
    private val eastImages = intArrayOf(R.id.e_one_image, R.id.e_two_image, R.id.e_three_image, R.id.e_four_image, R.id.e_five_image, R.id.e_six_image,
        R.id.e_seven_image, R.id.e_eight_image, R.id.e_nine_image, R.id.e_ten_image, R.id.e_eleven_image, R.id.e_twele_image)
    private val eastTexts = intArrayOf(R.id.e_one_txt_hol, R.id.e_two_txt_hol, R.id.e_three_txt_hol, R.id.e_four_txt_hol, R.id.e_five_txt_hol, R.id.e_six_txt_hol,
        R.id.e_seven_txt_hol, R.id.e_eight_txt_hol, R.id.e_nine_txt_hol, R.id.e_ten_txt_hol, R.id.e_eleven_txt_hol, R.id.e_twele_txt_hol)
    private val northImages = intArrayOf(R.id.n_one_image, R.id.n_two_image, R.id.n_three_image, R.id.n_four_image, R.id.n_five_image, R.id.n_six_image,
        R.id.n_seven_image, R.id.n_eight_image, R.id.n_nine_image, R.id.n_ten_image, R.id.n_eleven_image, R.id.n_twelen_image)
    private val northTexts = intArrayOf(R.id.one_txt_hol, R.id.two_txt_hol, R.id.three_txt_hol, R.id.four_txt_hol, R.id.five_txt_hol, R.id.six_txt_hol,
        R.id.seven_txt_hol, R.id.eight_txt_hol, R.id.nine_txt_hol, R.id.ten_txt_hol, R.id.eleven_txt_hol, R.id.twelen_txt_hol)
    /**
     * Tappable north-chart houses; a tap on holder i calls selectAcs(i + 1).
     */
    private val northHolders = intArrayOf(R.id.holder_one, R.id.holder_two, R.id.holder_three, R.id.holder_four, R.id.holder_five, R.id.holder_six,
        R.id.holder_seven, R.id.holder_eight, R.id.holder_nine, R.id.holder_ten, R.id.holder_eleven, R.id.holder_twelen)
    /**
     * Text views for the sign of each house, written with the SignNumber of the matching Charts
     * entry.
     */
    private val signIds = intArrayOf(R.id.sig_1, R.id.sig_2, R.id.sig_3, R.id.sig_4, R.id.sig_5, R.id.sig_6,
        R.id.sig_7, R.id.sig_8, R.id.sig_9, R.id.sig_10, R.id.sig_11, R.id.sig_12)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ActivitySarvashatakavargaReductionBinding.inflate(inflater, container, false)
        inflateView = binding.root
        inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change).text = prefs.languagePrefs.str_change
        binding.tvPageTitle.text = prefs.languagePrefs.str_sarvashtakavarga_reduction
        recyclerView_ChartFlags = inflateView.findViewById(R.id.recycler_chartflag)
        list = NativeUtils.getChartTypes(true)
        listdes = NativeUtils.getChartTypesDescriptions(true)
        val morePopup_view = inflater.inflate(R.layout.profile_nak_charts_popup, null)
        val lst = morePopup_view.findViewById<ListView>(R.id.lst)
        // Closing the ascendant panel changes no state and starts no load.
        binding.closeAsc.setOnClickListener { binding.ascdentHolder.gone() }
        binding.whatisthis.text = prefs.languagePrefs.str_what_is_ashtakavarga
        binding.makeDefault.text = prefs.languagePrefs.str_default
        binding.makeAscdent.text = prefs.languagePrefs.str_make_planet_as_a_ascendent
        binding.makeDefault.setOnClickListener {
            // The text "null" is not empty, so reduction sends it unchanged instead of
            // "Ascendant".
            Ascendant = "null"
            binding.ascendentTick.gone()
            binding.defaultTick.visible()
            binding.ascdentHolder.gone()
            // Offline only the ticks change.
            if (NativeUtils.isDeveiceConnected()) load()
        }
        binding.makeAscdent.setOnClickListener {
            try {
                // The sign comes from the stored reply's Charts entry at SelectedPosition; for
                // example, tapping north house 4 sets SelectedPosition to 3 and reads
                // Charts[3].SignNumber.
                val obj = JSONObject(dataregResponse)
                if (obj.getString("SuccessFlag") == "Y") {
                    Ascendant = obj.getJSONObject("Details").getJSONArray("Charts").getJSONObject(SelectedPosition).getString("SignNumber")
                }
                // A parse failure jumps to the catch before this point, so the ticks stay and no
                // reload happens.
                binding.ascendentTick.visible()
                binding.defaultTick.gone()
                binding.ascdentHolder.gone()
                if (NativeUtils.isDeveiceConnected()) load()
            } catch (e: Exception) {
                L.error(e)
            }
        }

        // The first chart type starts selected.
        if (!list.isNullOrEmpty()) {
            // chartlist is cleared first so it holds exactly one map per entry of list.
            chartlist.clear()
            for (i in list!!.indices) {
                val map = HashMap<String, String>()
                map["ChartType"] = listdes!![i]
                map["ChartId"] = list!![i]
                map["Selected"] = if (i == 0) "Y" else "N"
                chartlist.add(map)
            }
            ChartType = list!![0]
            adpop = AdapterPopUp()
            lst.adapter = adpop
        } else {
            L.t(prefs.languagePrefs.str_something_went_wrong)
        }
        binding.chartflag.setOnClickListener { v ->
            try {
                // Any popup still open is dismissed before a new one is built on the tapped view.
                my_popup?.dismiss()
                my_popup = CustomPopupAchorDown(v)
                my_popup!!.setContentView(morePopup_view)
                my_popup!!.showAt()
            } catch (e: Exception) {
                L.error(e)
            }
        }
        // The popup always reloads; the strip skips the type already shown.
        lst.setOnItemClickListener { _, _, position, _ ->
            my_popup?.dismiss()
            // selectType runs before load, so the request carries the new ChartType.
            selectType(position)
            load()
        }
        recyclerView_ChartFlags.layoutManager = LinearLayoutManager(getmActivity(), LinearLayoutManager.HORIZONTAL, false)
        // The strip's position indexes list, in the same order as chartlist.
        adapter = ChartFlagAdapter(getmActivity(), recyclerView_ChartFlags) { _, position ->
            if (ChartType == list!![position]) {
                L.m("Data", "Already loaded")
            } else {
                selectType(position)
                load()
            }
        }
        recyclerView_ChartFlags.adapter = adapter
        recyclerView_ChartFlags.scrollToPosition(0)
        // The strip starts with entry 0 marked, matching the Selected flags built above; the
        // argument block below can move the mark.
        adapter.setData(chartlist, 0)

        inflateView.findViewById<AppCompatTextView?>(R.id.tv_current_transit)?.text = prefs.languagePrefs.str_current_transit_ashtagavarga
        // The ascendant labels of the south and east charts are hidden, though assignAdapter still
        // writes the point value into the south ones.
        for (id in southAcs + eastAcs) inflateView.findViewById<View?>(id)?.gone()
        // i + 1 gives the 1-based house, which selectAcs turns back into an index.
        for (i in northHolders.indices) inflateView.findViewById<View?>(northHolders[i])?.setOnClickListener { selectAcs(i + 1) }

        val args = arguments
        // All argument reads share one try, so a failure part-way leaves the later fields at their
        // defaults.
        try {
            UserToken = args?.getString("UserToken") ?: NativeUtils.getUserToken()
            // Unlike the profile name below, an empty ProfileId argument is kept, because only a
            // null falls back to the master profile.
            profileId = args?.getString("ProfileId") ?: prefs.masterProfileId
            lat = args?.getString("lat")
            lon = args?.getString("lon")
            locationOffset = args?.getString("locationOffset")
            formattedDate = args?.getString("formatedDate")
            // A non-empty Transit argument makes load use the transit request.
            Identity = args?.getString("Transit")
            // The ChartType argument replaces the first-entry default. The loop below re-marks
            // chartlist: if ChartType equals list[2], only chartlist[2] gets "Y", and an id
            // matching no entry leaves none marked.
            args?.getString("ChartType")?.let { ChartType = it }
            BirthChartFlag = args?.getString("BirthChartFlag")
            // A birth chart flag means a transit view: the caption shows and the picker hides.
            val pickerVisible = BirthChartFlag == null
            inflateView.findViewById<View?>(R.id.tv_current_transit)?.visibility = if (pickerVisible) View.GONE else View.VISIBLE
            inflateView.findViewById<View>(R.id.updated_profile_select).visibility = if (pickerVisible) View.VISIBLE else View.GONE
            profileName = args?.getString("ProfileName").takeUnless { it.isNullOrBlank() } ?: prefs.masterProfileName
            binding.chartflag.text = ChartType
            for (i in chartlist.indices) chartlist[i]["Selected"] = if (list!![i] == ChartType) "Y" else "N"
            adapter.notifyDataSetChanged()
        } catch (e: Exception) {
            L.error(e)
        }
        binding.back.text = prefs.languagePrefs.str_back
        binding.back.setOnClickListener { getmActivity().onBackPressed() }
        binding.whatisthis.setOnClickListener {
            val intent = Intent(getmActivity(), InfoDetail_v1::class.java)
            intent.putExtra("Type", "ASHTAKAVARGA")
            startActivity(intent)
        }
        // "Y" north, "E" east, "N" otherwise.
        NorthFlag = if (NativeUtils.getNorthOrSouth().equals("North", ignoreCase = true)) "Y"
        else if (NativeUtils.getNorthOrSouth().equals("east", ignoreCase = true)) "E" else "N"
        // Unlike the two ascendant actions, this first load and the chart-type changes run without
        // a connectivity check.
        load()
        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName
        inflateView.findViewById<View>(R.id.updated_profile_select).setOnClickListener {
            ProfileSelectDialog.show(getmActivity(), inflateView.findViewById(R.id.updated_name_change), ReductionProfileSelectListener(this))
        }
        return inflateView
    }

    private fun load() {
        // Identity is read on each call, so the request type follows its current value.
        if (Identity != null && Identity!!.isNotEmpty()) LoadTransitData().execute() else LoadData().execute()
    }

    private fun selectType(position: Int) {
        // position indexes list and chartlist together; both the popup and the strip are
        // refreshed, and the strip scrolls to the chosen entry.
        ChartType = list!![position]
        binding.chartflag.text = list!![position]
        for (i in chartlist.indices) chartlist[i]["Selected"] = if (i == position) "Y" else "N"
        adpop.notifyDataSetChanged()
        recyclerView_ChartFlags.scrollToPosition(position)
        adapter.notifyDataSetChanged()
    }

    /**
     * A north chart house (1-based) was tapped: it becomes the one the make-ascendant action uses.
     */
    private fun selectAcs(position: Int) {
        // The panel opens on each tap; nothing loads until one of its actions is chosen.
        SelectedPosition = position - 1
        binding.ascdentHolder.visible()
    }

    private fun setPlanetsImage(image: AppCompatImageView, pos: Int) {
        // 12 and any value outside 1 to 11 show Pisces.
        image.setImageResource(when (pos) {
            1 -> R.drawable.ic_chart_new_aries
            2 -> R.drawable.ic_chart_new_taurus
            3 -> R.drawable.ic_chart_new_gemini
            4 -> R.drawable.ic_chart_new_cancer
            5 -> R.drawable.ic_chart_new_leo
            6 -> R.drawable.ic_chart_new_virgo
            7 -> R.drawable.ic_chart_new_libra
            8 -> R.drawable.ic_chart_new_scorpio
            9 -> R.drawable.ic_chart_new_sagitarrius
            10 -> R.drawable.ic_chart_new_capricorn
            11 -> R.drawable.ic_chart_new_aquarius
            else -> R.drawable.ic_chart_new_pisces
        })
    }

    /**
     * One circled bold view with the whole value.
     */
    private fun setTextSizeAndText(layout: LinearLayoutCompat, displayString: String) {
        // Each call adds a new view; assignAdapter empties the cells first so redraws don't pile
        // up.
        val text = AppCompatTextView(getmActivity())
        text.text = displayString
        // A weight of 0 keeps the circle at the size of its text.
        text.layoutParams = LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT, 0f)
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize.toFloat())
        text.gravity = Gravity.CENTER
        text.typeface = NativeUtils.helvaticaBold()
        text.setBackgroundResource(R.drawable.circle_app_theme_image_color)
        text.setTextColor(getAttributeStyleColor(R.attr.appThemeTextColor))
        layout.addView(text)
    }

    /**
     * One view per ':'-separated entry: "(P2)" entries take the second-profile colour without the
     * suffix, retrograde ones red, retrograde transit ones orange.
     */
    private fun setTextSizeAndDisplayText(layout: LinearLayoutCompat, displayString: String) {
        // For example, "Su:Mo R:Ma(P2)" gives three views: "Su" in the theme colour, "Mo R" in the
        // retrograde colour, and "Ma" in the second-profile colour. An empty string still gives
        // one empty view.
        for (txt in displayString.split(":")) {
            val text = AppCompatTextView(getmActivity())
            text.text = txt
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize.toFloat())
            text.typeface = NativeUtils.helvaticaMedium()
            text.setTextColor(getAttributeStyleColor(R.attr.appThemeTextColor))
            // The theme colour set above is replaced only when a suffix matches; only "(P2)" is
            // removed from the text, so the R markers stay visible.
            if (txt.endsWith("(P2)")) {
                text.setTextColor(getAttributeStyleColor(R.attr.superImposeProfileSecondColor))
                text.text = txt.replace("(P2)", "")
            } else if (txt.endsWith("R (t)")) {
                text.setTextColor(Color.parseColor("#ffa200"))
            } else if (txt.endsWith("R")) {
                text.setTextColor(Color.parseColor("#ff5151"))
            }
            layout.addView(text)
        }
    }

    /**
     * Joins the entries with ':'.
     */
    private fun getDisplayString(displayPlanets: JSONArray): String =
        (0 until displayPlanets.length()).joinToString(":") { displayPlanets.get(it).toString() }

    /**
     * One item_ashtakavarga row; values run from column 1 to 9. With the Rahu/Ketu layout columns
     * 5 to 8 are hidden.
     */
    private fun tableRow(values: List<String>, background: Int, firstColor: Int, otherColor: Int): View {
        // values needs at least nine entries; the header, house and totals lists built in
        // assignAdapter have exactly nine.
        val row = LayoutInflater.from(getmActivity()).inflate(R.layout.item_ashtakavarga, null)
        row.setBackgroundColor(background)
        val ids = intArrayOf(R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4, R.id.tv_5, R.id.tv_6, R.id.tv_7, R.id.tv_8, R.id.tv_9)
        for (k in ids.indices) {
            val tv = row.findViewById<AppCompatTextView>(ids[k])
            // Column 1 (the house number or row label) takes firstColor, and the other columns
            // take otherColor.
            tv.setTextColor(if (k == 0) firstColor else otherColor)
            tv.text = values[k]
        }
        return row
    }

    /**
     * Rebuilds the table (header, one row per house, totals) and fills every chart style from the
     * reply; without an argument it redraws the last reply.
     */
    fun assignAdapter(response: String = dataregResponse) {
        val container = binding.layoutContainer
        try {
            // The table is cleared before parsing, so a reply whose SuccessFlag is not "Y" leaves
            // the table empty while the charts keep their earlier contents.
            container.removeAllViews()
            val mainObj = JSONObject(response)
            if (mainObj.getString("SuccessFlag") != "Y") return
            val details = mainObj.getJSONObject("Details")
            // A missing Items array is treated as empty, while a missing Charts array throws
            // JSONException and is caught below.
            val items = if (details.has("Items")) details.getJSONArray("Items") else JSONArray()
            val charts = details.getJSONArray("Charts")
            val theme = getAttributeStyleColor(R.attr.appThemeTextColor)
            val dark = getAttributeStyleColor(R.attr.appDarkTextColor)
            val tint = getAttributeStyleColor(R.attr.appBackgroundColor_10)
            // The eight keys fill columns 2 to 9 and index totals in the same order.
            val keys = listOf("Sun", "Moon", "Mars", "Mercury", "Jupiter", "Venus", "Saturn", "TotalPoints")
            val header = listOf("", prefs.languagePrefs.str_su, prefs.languagePrefs.str_mo, prefs.languagePrefs.str_ma, prefs.languagePrefs.str_me,
                prefs.languagePrefs.str_ju, prefs.languagePrefs.str_ve, prefs.languagePrefs.str_sa, prefs.languagePrefs.str_tot)
            container.addView(tableRow(header, Color.TRANSPARENT, theme, theme))
            // totals[k] sums column k + 1 over all houses; for example, Sun values 4, 3 and 5 give
            // 12.
            val totals = IntArray(keys.size)
            if (items.length() > 0) {
                container.visible()
                for (i in 0 until items.length()) {
                    val item = items.getJSONObject(i)
                    val values = ArrayList<String>()
                    values.add(item.getString("HouseNumber"))
                    for (k in keys.indices) {
                        values.add(item.getString(keys[k]))
                        // The value is shown as text above and added to its column total as a
                        // number here.
                        totals[k] += item.getString(keys[k]).toInt()
                    }
                    // Even rows are tinted.
                    container.addView(tableRow(values, if (i % 2 == 0) tint else Color.TRANSPARENT, theme, dark))
                }
            } else {
                container.gone()
            }
            // Built from totals whether or not Items had rows; with no rows every total is 0.
            container.addView(tableRow(listOf(prefs.languagePrefs.str_tot) + totals.map { "$it" }, tint, theme, dark))

            inflateView.findViewById<View?>(R.id.txt_planet_name)?.gone()
            // The style preference picks the holder; anything but North or East is south.
            val style = NativeUtils.getNorthOrSouth()
            inflateView.findViewById<View>(R.id.north_chart_holder).visibility = if (style.equals("North", true)) View.VISIBLE else View.GONE
            inflateView.findViewById<View>(R.id.east_chart_holder).visibility = if (style.equals("East", true)) View.VISIBLE else View.GONE
            inflateView.findViewById<View>(R.id.south_chart_holder).visibility =
                if (!style.equals("North", true) && !style.equals("East", true)) View.VISIBLE else View.GONE
            // Every cell of all three styles is emptied first, because the helpers below add views
            // rather than replace them.
            for (id in southTexts + eastTexts + northTexts) inflateView.findViewById<LinearLayoutCompat>(id).removeAllViews()
            // Chart cells are filled only when Charts has at least 12 entries; index h means house
            // h + 1 in every id array.
            if (charts.length() >= 12) {
                val transit = Identity != null && Identity!!.isNotEmpty()
                for (h in 0 until 12) {
                    val chart = charts.getJSONObject(h)
                    // Only the first element of Planets is shown, as the house's point value.
                    val points = chart.getJSONArray("Planets").get(0).toString()
                    val sign = chart.getString("SignNumber")
                    inflateView.findViewById<AppCompatTextView>(southAcs[h]).text = points
                    for (cells in arrayOf(southTexts, eastTexts, northTexts)) {
                        val cell = inflateView.findViewById<LinearLayoutCompat>(cells[h])
                        // Each chart style gets the same point value and, in transit mode, the
                        // planet list after it.
                        setTextSizeAndText(cell, points)
                        // Transit replies also list the planets of the house.
                        if (transit) setTextSizeAndDisplayText(cell, getDisplayString(chart.getJSONArray("DisplayPlanets")))
                    }
                    inflateView.findViewById<AppCompatTextView>(signIds[h]).text = sign
                    for (images in arrayOf(northImages, southImages, eastImages)) {
                        // The parsed SignNumber picks the sign image in all three styles; for
                        // example, "5" shows Leo.
                        setPlanetsImage(inflateView.findViewById(images[h]), sign.toInt())
                    }
                }
                // layFields is shown only after all twelve houses are drawn.
                binding.layFields.visible()
            }
        } catch (e: JSONException) {
            // Only JSON errors are caught here.
            e.printStackTrace()
        }
    }

    /**
     * Chart-type popup rows: the label and a tick on the selected type.
     */
    inner class AdapterPopUp : BaseAdapter() {
        /**
         * Reads chartlist directly, so notifyDataSetChanged after selectType moves the tick.
         */
        override fun getCount(): Int = chartlist.size

        override fun getItem(position: Int): Any = chartlist[position]

        override fun getItemId(position: Int): Long = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // Recycled rows get both their text and their tick refilled.
            val row = convertView ?: layoutInflater.inflate(R.layout.profile_nak_charts_popup_row, null)
            row.findViewById<AppCompatTextView>(R.id.value).text = chartlist[position]["ChartType"]
            row.findViewById<AppCompatImageView>(R.id.tick).visibility = if (chartlist[position]["Selected"] == "Y") View.VISIBLE else View.GONE
            return row
        }
    }

    /**
     * Called from the loaders' background threads. It stores the reply in dataregResponse and
     * counts any non-empty reply as success; SuccessFlag is checked later in assignAdapter.
     */
    private fun reduction(parameters: HashMap<String, String>): Boolean {
        // A null or empty ascendant is sent as the literal "Ascendant".
        parameters["Ascendant"] = if (Ascendant.isNotEmpty()) Ascendant else "Ascendant"
        dataregResponse = PostHelper().performPostCall(
            "https://api.astrology.example/v5/public/profile/getashtakavargareduction", parameters, getmActivity())
        return dataregResponse.isNotEmpty()
    }

    /**
     * Natal reduction; NorthFlag goes as "Y" or "N".
     */
    inner class LoadData : AsyncTask<Void, Void, Boolean>() {
        override fun onPreExecute() {
            // Runs on the main thread before the request, so an empty dataregResponse means a
            // request is running or the last one returned nothing.
            dataregResponse = ""
            ProgressHUD.show(getmActivity())
        }

        override fun doInBackground(vararg params: Void?): Boolean {
            return try {
                val parameters = HashMap<String, String>()
                parameters["ChartType"] = ChartType.toString()
                parameters["UserToken"] = UserToken.toString()
                parameters["ProfileId"] = profileId
                // Any value other than "Y", including "E" for the east style, is sent as "N".
                parameters["NorthFlag"] = if ("Y" != NorthFlag) "N" else "Y"
                // A task cancelled before posting skips the request and reports false.
                !isCancelled && reduction(parameters)
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }

        override fun onPostExecute(result: Boolean) {
            ProgressHUD.dismissHUD()
            // isAdded keeps a reply that arrives after the fragment is detached from touching its
            // views.
            if (result && isAdded) assignAdapter(dataregResponse)
        }
    }

    /**
     * Transit reduction at the given place and time, with the birth planets flag.
     */
    inner class LoadTransitData : AsyncTask<Void, Void, Boolean>() {
        override fun onPreExecute() {
            dataregResponse = ""
            ProgressHUD.show(getmActivity())
        }

        override fun doInBackground(vararg params: Void?): Boolean {
            return try {
                val parameters = HashMap<String, String>()
                // Null inputs here become the text "null" through toString.
                parameters["BirthPlanetsFlag"] = BirthChartFlag.toString()
                parameters["Latitude"] = lat.toString()
                parameters["ChartType"] = ChartType.toString()
                parameters["Longitude"] = lon.toString()
                parameters["DateTime"] = formattedDate.toString()
                parameters["LocationOffset"] = locationOffset.toString()
                parameters["UserToken"] = UserToken.toString()
                parameters["ProfileId"] = profileId
                // NorthFlag is sent as set, so "E" reaches the server here, unlike in LoadData.
                parameters["NorthFlag"] = NorthFlag.toString()
                !isCancelled && reduction(parameters)
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }

        override fun onPostExecute(result: Boolean) {
            ProgressHUD.dismissHUD()
            // Same guard as LoadData: the HUD closes first, and drawing happens only on success
            // while the fragment is still added.
            if (result && isAdded) assignAdapter(dataregResponse)
        }
    }
}
