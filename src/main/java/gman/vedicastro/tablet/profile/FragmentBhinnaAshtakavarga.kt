/*
 * Shows a Bhinna Ashtakavarga screen for one profile and chart type. The data is one chart per
 * planet, fetched from the network or computed on the device from birth data in the fragment
 * arguments, and each chart becomes one inflated item in lay_container. onCreateView reads the
 * arguments and wires the profile picker, chart-type popup, default/ascendant panel and back
 * button. It then sets NorthFlag from the app's chart-style setting and triggers the first load.
 * Every later control change repeats getData or getOfflineData, chosen by
 * prefs.isAppInOfflineMode, and both end in bindData, which fills North, South and East variants
 * of each chart and shows only the one NorthFlag picks. The many lateinit view fields are shared
 * references that bindData reassigns for each inflated item, so after a load they point into the
 * last item, while tapping a North tile goes through selectAcs to the ascendant panel.
 */
package gman.vedicastro.tablet.profile

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.BhinnaAshtakavargaModel
import gman.vedicastro.utils.CustomPopupAchorDown
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ListView
import android.widget.Toast
import com.syrerel.helpers.AshtakavargaHelper
import com.syrerel.helpers.SyreRel
import com.syrerel.models.Models
import gman.vedicastro.R
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.adapters.DivisionalChartAdapter
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.prefs
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import android.content.res.Configuration
import android.graphics.Point
import android.view.Display
import android.app.Activity
import android.util.TypedValue
import gman.vedicastro.utils.getAttributeColor

/**
 * Builds on BaseFragment, whose getmActivity() and mActivity supply the host activity used here
 * for the profile dialog, display metrics, the layout inflater service and every label created by
 * setTextSizeAndText.
 */
class FragmentBhinnaAshtakavarga : BaseFragment() {
    /**
     * Profile whose charts getData requests. It comes from the "ProfileId" argument or, without
     * one, prefs.masterProfileId, and is replaced when another profile is picked. getOfflineData
     * never reads it.
     */
    var profileId: String = ""
    /**
     * Name shown in the updated_name label. It falls back to prefs.masterProfileName, but in
     * offline mode with arguments it is overwritten again from the "ProfileName" argument.
     */
    var profileName: String = ""

    /**
     * Last network response, starting as an empty BaseModel. Each successful HTTP reply replaces
     * it with response.body() before any other check, so it can become null or hold a body whose
     * successFlag is not "Y". make_ascdent and selectAcs read details.charts[0] from it, and
     * getOfflineData never writes it.
     */
    private var baseModel: BaseModel<BhinnaAshtakavargaModel>? = BaseModel()
    /**
     * Root of the fragment layout, assigned first in onCreateView; every header view and listener
     * in onCreateView is looked up through it, so it must be set before any other step there.
     */
    internal lateinit var inflateView : View
    /**
     * Parent of the per-planet items. Both loaders call removeAllViews on it right before bindData
     * appends fresh items, so a failed or rejected network reply leaves the previous items on
     * screen.
     */
    internal lateinit var lay_container : LinearLayoutCompat
    /**
     * One map per chart type for the popup adapter. "ChartType" holds the description text and
     * "Selected" is "Y" for the current choice and "N" for the rest. Index i pairs with
     * divisionalChartTypes[i], so picking row i means type i.
     */
    private val chartlist : ArrayList<HashMap<String, String>> = arrayListOf()

    /**
     * Birth latitude, longitude, location offset and place are filled only in offline mode from
     * the fragment arguments and are handed as strings to the local calculation. Without arguments
     * they stay empty.
     */
    private var birthLat: String = ""
    private var birthLon: String = ""
    private var birthLocationOffset: String = ""
    private  var birthPlace: String = ""
    /**
     * Starts at the moment the fragment is created and moves to the parsed "formatedDate" argument
     * only when that parse succeeds. getOfflineData passes its time as the birth moment.
     */
    private val birthCalendar : Calendar = Calendar.getInstance()


    /**
     * North chart sign cells that receive the planets[0] label of each entry. Like every view
     * field below, they are reassigned for each item inside bindData and end up pointing into the
     * last inflated item.
     */
    internal lateinit var one_txt :LinearLayoutCompat
    internal lateinit var two_txt :LinearLayoutCompat
    internal lateinit var three_txt :LinearLayoutCompat
    internal lateinit var four_txt :LinearLayoutCompat
    internal lateinit var five_txt :LinearLayoutCompat
    internal lateinit var six_txt :LinearLayoutCompat
    internal lateinit var seven_txt :LinearLayoutCompat
    internal lateinit var eight_txt :LinearLayoutCompat
    internal lateinit var nine_txt :LinearLayoutCompat
    internal lateinit var ten_txt :LinearLayoutCompat
    internal lateinit var elven_txt :LinearLayoutCompat
    internal lateinit var twele_txt :LinearLayoutCompat
    /**
     * North chart sign tiles. Only these twelve get click listeners, each calling selectAcs with
     * its sign position from 1 to 12; the South and East tiles get none.
     */
    internal lateinit var holder_one : RelativeLayout
    internal lateinit var holder_two : RelativeLayout
    internal lateinit var holder_three : RelativeLayout
    internal lateinit var holder_four : RelativeLayout
    internal lateinit var holder_five : RelativeLayout
    internal lateinit var holder_six : RelativeLayout
    internal lateinit var holder_seven : RelativeLayout
    internal lateinit var holder_eight : RelativeLayout
    internal lateinit var holder_nine : RelativeLayout
    internal lateinit var holder_ten : RelativeLayout
    internal lateinit var holder_elven : RelativeLayout
    internal lateinit var holder_twele : RelativeLayout

    /**
     * North chart sign icons, each set by setPlanetsImage from the signNumber of the matching
     * entry.
     */
    internal lateinit var one_image :AppCompatImageView
    internal lateinit var two_image : AppCompatImageView
    internal lateinit var three_image : AppCompatImageView
    internal lateinit var four_image : AppCompatImageView
    internal lateinit var five_image : AppCompatImageView
    internal lateinit var six_image : AppCompatImageView
    internal lateinit var seven_image : AppCompatImageView
    internal lateinit var eight_image : AppCompatImageView
    internal lateinit var nine_image : AppCompatImageView
    internal lateinit var ten_image : AppCompatImageView
    internal lateinit var elven_image : AppCompatImageView
    internal lateinit var twele_image : AppCompatImageView
    /**
     * Typeface for every cell label created by setTextSizeAndText. It is assigned in onCreateView
     * before the first load; if bindData ran earlier, reading this lateinit field would throw.
     */
    internal lateinit var robotoBold: Typeface
    /**
     * Zero-based index into chartDetails of the last tapped North tile. selectAcs sets it as pos -
     * 1 and make_ascdent reads it; it starts at 0, so entry 0 is used until a tile is tapped.
     */
    private var SelectedPosition =0

    internal lateinit var cholder_one :AppCompatTextView
    internal lateinit var cholder_two : AppCompatTextView
    internal lateinit var cholder_three : AppCompatTextView
    internal lateinit var cholder_four : AppCompatTextView
    internal lateinit var cholder_five : AppCompatTextView
    internal lateinit var cholder_six : AppCompatTextView
    internal lateinit var cholder_seven : AppCompatTextView
    internal lateinit var cholder_eight : AppCompatTextView
    internal lateinit var cholder_nine : AppCompatTextView
    internal lateinit var cholder_ten : AppCompatTextView
    internal lateinit var cholder_elven : AppCompatTextView
    internal lateinit var cholder_twele : AppCompatTextView

    /**
     * Tick beside make_default. Every handler toggles it together with ascendent_tick so one is
     * visible and the other gone.
     */
    private lateinit var default_tick : AppCompatImageView

    /**
     * Chart type code chosen from divisionalChartTypes, sent in the network request and to the
     * local calculation. It stays null when the type list is null or empty; getOfflineData then
     * substitutes "D1", while getData passes it as it is.
     */
    private var ChartType_3: String? = null

    private lateinit var ascendent_tick : AppCompatImageView

    /**
     * Panel holding make_default and make_ascdent. selectAcs shows it; close_asc, make_default and
     * make_ascdent hide it.
     */
    private lateinit var ascdent_holder : LinearLayoutCompat


    // "Y" shows the North chart, "E" the East chart, anything else the South chart
    private var NorthFlag: String? = null

    /**
     * Outer frames of the three chart styles inside each item. bindData sizes all three and then
     * leaves only the one matching NorthFlag visible.
     */
    internal lateinit var north_chart_holder :RelativeLayout
    internal lateinit var south_chart_holder : RelativeLayout
    internal lateinit var east_chart_holder : RelativeLayout


    /**
     * East chart sign cells, filled with the same planets[0] labels and in the same index order as
     * the South and North cells.
     */
    internal lateinit var e_one_txt :LinearLayoutCompat
    internal lateinit var e_two_txt :LinearLayoutCompat
    internal lateinit var e_three_txt :LinearLayoutCompat
    internal lateinit var e_four_txt :LinearLayoutCompat
    internal lateinit var e_five_txt :LinearLayoutCompat
    internal lateinit var e_six_txt :LinearLayoutCompat
    internal lateinit var e_seven_txt :LinearLayoutCompat
    internal lateinit var e_eight_txt :LinearLayoutCompat
    internal lateinit var e_nine_txt :LinearLayoutCompat
    internal lateinit var e_ten_txt :LinearLayoutCompat
    internal lateinit var e_elven_txt :LinearLayoutCompat
    internal lateinit var e_twele_txt :LinearLayoutCompat
    /**
     * Button that pins Ascendant to the sign number at SelectedPosition and reloads.
     */
    private lateinit var make_ascdent: AppCompatTextView
    /**
     * Button that clears Ascendant and reloads.
     */
    private lateinit var make_default: AppCompatTextView
    /**
     * Ascendant sent with the network request. The empty string means the default; otherwise it is
     * the signNumber of the chosen entry as text, for example "7" when
     * chartDetails[SelectedPosition] holds sign 7.
     */
    private var Ascendant: String = ""


    /**
     * East tiles; bindData looks them up for each item but attaches no click listener to them.
     */
    internal lateinit var e_holder_one : RelativeLayout
    internal lateinit var e_holder_two : RelativeLayout
    internal lateinit var e_holder_three : RelativeLayout
    internal lateinit var e_holder_four : RelativeLayout
    internal lateinit var e_holder_five : RelativeLayout
    internal lateinit var e_holder_six : RelativeLayout
    internal lateinit var e_holder_seven : RelativeLayout
    internal lateinit var e_holder_eight : RelativeLayout
    internal lateinit var e_holder_nine : RelativeLayout
    internal lateinit var e_holder_ten : RelativeLayout
    internal lateinit var e_holder_elven : RelativeLayout
    internal lateinit var e_holder_twele : RelativeLayout

    internal lateinit var e_one_image :AppCompatImageView
    internal lateinit var e_two_image : AppCompatImageView
    internal lateinit var e_three_image : AppCompatImageView
    internal lateinit var e_four_image : AppCompatImageView
    internal lateinit var e_five_image : AppCompatImageView
    internal lateinit var e_six_image : AppCompatImageView
    internal lateinit var e_seven_image : AppCompatImageView
    internal lateinit var e_eight_image : AppCompatImageView
    internal lateinit var e_nine_image : AppCompatImageView
    internal lateinit var e_ten_image : AppCompatImageView
    internal lateinit var e_elven_image : AppCompatImageView
    internal lateinit var e_twele_image : AppCompatImageView

    /**
     * Marker views inside the East cells. bindData sets each of them to GONE for every item, and
     * nothing in this class makes them visible again.
     */
    internal lateinit var e_one_acs :AppCompatTextView
    internal lateinit var e_two_acs : AppCompatTextView
    internal lateinit var e_three_acs : AppCompatTextView
    internal lateinit var e_four_acs : AppCompatTextView
    internal lateinit var e_five_acs : AppCompatTextView
    internal lateinit var e_six_acs : AppCompatTextView
    internal lateinit var e_seven_acs : AppCompatTextView
    internal lateinit var e_eight_acs : AppCompatTextView
    internal lateinit var e_nine_acs : AppCompatTextView
    internal lateinit var e_ten_acs : AppCompatTextView
    internal lateinit var e_eleven_acs : AppCompatTextView
    internal lateinit var e_twele_acs : AppCompatTextView


    /**
     * The South counterparts of the East markers above, hidden the same way for every item.
     */
    internal lateinit var s_one_acs :AppCompatTextView
    internal lateinit var s_two_acs : AppCompatTextView
    internal lateinit var s_three_acs : AppCompatTextView
    internal lateinit var s_four_acs : AppCompatTextView
    internal lateinit var s_five_acs : AppCompatTextView
    internal lateinit var s_six_acs : AppCompatTextView
    internal lateinit var s_seven_acs : AppCompatTextView
    internal lateinit var s_eight_acs : AppCompatTextView
    internal lateinit var s_nine_acs : AppCompatTextView
    internal lateinit var s_ten_acs : AppCompatTextView
    internal lateinit var s_eleven_acs : AppCompatTextView
    internal lateinit var s_twele_acs : AppCompatTextView

    /**
     * North chart sign number labels, each set to signNumber.toString() of its entry, so entry
     * index 0 holding sign 4 shows "4".
     */
    internal lateinit var sig_1 : AppCompatTextView
    internal lateinit var sig_2 : AppCompatTextView
    internal lateinit var sig_3 : AppCompatTextView
    internal lateinit var sig_4 : AppCompatTextView
    internal lateinit var sig_5 : AppCompatTextView
    internal lateinit var sig_6 : AppCompatTextView
    internal lateinit var sig_7 : AppCompatTextView
    internal lateinit var sig_8 : AppCompatTextView
    internal lateinit var sig_9 : AppCompatTextView
    internal lateinit var sig_10 : AppCompatTextView
    internal lateinit var sig_11 : AppCompatTextView
    internal lateinit var sig_12 : AppCompatTextView


    /**
     * South chart sign cells, filled from chartDetails[0] through chartDetails[11] in that order.
     */
    internal lateinit var s_one_txt :LinearLayoutCompat
    internal lateinit var s_two_txt :LinearLayoutCompat
    internal lateinit var s_three_txt :LinearLayoutCompat
    internal lateinit var s_four_txt :LinearLayoutCompat
    internal lateinit var s_five_txt :LinearLayoutCompat
    internal lateinit var s_six_txt :LinearLayoutCompat
    internal lateinit var s_seven_txt :LinearLayoutCompat
    internal lateinit var s_eight_txt :LinearLayoutCompat
    internal lateinit var s_nine_txt :LinearLayoutCompat
    internal lateinit var s_ten_txt :LinearLayoutCompat
    internal lateinit var s_elven_txt :LinearLayoutCompat
    internal lateinit var s_twele_txt :LinearLayoutCompat


    internal lateinit var s_holder_one : RelativeLayout
    internal lateinit var s_holder_two : RelativeLayout

    internal lateinit var s_holder_three : RelativeLayout
    internal lateinit var s_holder_four : RelativeLayout
    internal lateinit var s_holder_five : RelativeLayout
    internal lateinit var s_holder_six : RelativeLayout
    internal lateinit var s_holder_seven : RelativeLayout
    internal lateinit var s_holder_eight : RelativeLayout
    internal lateinit var s_holder_nine : RelativeLayout
    internal lateinit var s_holder_ten : RelativeLayout
    internal lateinit var s_holder_elven : RelativeLayout
    internal lateinit var s_holder_twele : RelativeLayout

    /**
     * South chart sign icons, set by setPlanetsImage exactly like the North and East icons.
     */
    internal lateinit var s_one_image :AppCompatImageView
    internal lateinit var s_two_image : AppCompatImageView
    internal lateinit var s_three_image : AppCompatImageView
    internal lateinit var s_four_image : AppCompatImageView
    internal lateinit var s_five_image : AppCompatImageView
    internal lateinit var s_six_image : AppCompatImageView
    internal lateinit var s_seven_image : AppCompatImageView
    internal lateinit var s_eight_image : AppCompatImageView
    internal lateinit var s_nine_image : AppCompatImageView
    internal lateinit var s_ten_image : AppCompatImageView
    internal lateinit var s_elven_image : AppCompatImageView
    internal lateinit var s_twele_image : AppCompatImageView

    /**
     * Title of each item, set to the chart's planet only when that chart has exactly 12 entries.
     */
    internal lateinit var txt_planet_name : AppCompatTextView

    internal lateinit var update_profile_change : AppCompatTextView
    internal lateinit var update_profile_name : AppCompatTextView
    internal lateinit var update_profile_select : LinearLayoutCompat

    /**
     * Label showing the current chart type code; tapping it opens the chart-type popup anchored to
     * the label.
     */
    private var tvDivisionalChartSelection: AppCompatTextView? = null
    /**
     * Popup currently open, if any. Each tap on the label dismisses the previous one before
     * creating a new one, so this fragment keeps at most one open.
     */
    private var divisionalChartPopup: CustomPopupAchorDown? = null
    /**
     * Content view holding the ListView of chart-type choices.
     */
    private var divisionaChartPopupView: View? = null
    private var layout_Inflater: LayoutInflater? = null
    //////divisional chart variables
    private var divisionalChartTypes: ArrayList<String>? = null
    /**
     * Descriptions that pair with divisionalChartTypes by index. The build loop reads entry i for
     * every index of the type list, so this list must be at least as long.
     */
    private var divisionalChartTypesDescriptions: ArrayList<String>? = null


    /**
     * Builds the screen in a fixed order: inflate, read arguments, wire the panel, profile picker
     * and chart-type popup, pick NorthFlag and the typeface, then load. The load comes last
     * because getOfflineData runs bindData synchronously, and bindData reads NorthFlag, robotoBold
     * and lay_container.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        inflateView = inflater.inflate(
            R.layout.fragment_bhinna_ashtagavarga,
            container, false
        )
        (inflateView.findViewById<View>(R.id.updated_name_change) as AppCompatTextView).text =
            prefs.languagePrefs.str_change
        // Arguments may be absent. The elvis fallbacks then take the master profile id and name
        // from prefs, and the same happens for any missing key.
        val bundle = this.arguments
        profileId = bundle?.getString("ProfileId") ?: prefs.masterProfileId
        profileName = bundle?.getString("ProfileName") ?: prefs.masterProfileName

        // Offline mode takes the birth data from the arguments. getString returns null for a
        // missing key and toString turns that into the text "null", so such a field becomes "null"
        // rather than staying empty. profileName is replaced this way too, even when the earlier
        // fallback had already filled it.
        if (prefs.isAppInOfflineMode && bundle != null) {
            birthLat = bundle.getString("birthlat").toString()
            birthLon = bundle.getString("birthlon").toString()
            birthLocationOffset = bundle.getString("birthlocationOffset").toString()
            profileName = bundle.getString("ProfileName").toString()
            birthPlace = bundle.getString("birthPlace").toString()
            // The date text must match a pattern of abbreviated weekday, abbreviated month,
            // two-digit day, year and 12-hour time with an AM/PM marker. A missing key gives the
            // text "null", which fails to parse. Any parse failure is caught and passed to
            // L.error, leaving birthCalendar unchanged.
            try {
                if (bundle.getString("formatedDate").toString().isNotEmpty()) {
                    val df = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a")
                    val date = df.parse(bundle.getString("formatedDate").toString())
                    birthCalendar.time = date
                }
            } catch (ex: Exception) {
                L.error(ex)
            }
        }
        make_default = inflateView.findViewById(R.id.make_default)
        make_ascdent = inflateView.findViewById(R.id.make_ascdent)
        ascendent_tick = inflateView.findViewById(R.id.ascendent_tick)
        default_tick = inflateView.findViewById(R.id.default_tick)
        ascdent_holder = inflateView.findViewById(R.id.ascdent_holder)
        make_default.setText(prefs.languagePrefs.str_default)
        make_ascdent.setText(prefs.languagePrefs.str_make_planet_as_a_ascendent)
        // Closing only hides the panel; Ascendant and both ticks keep their values.
        inflateView.findViewById<View>(R.id.close_asc).setOnClickListener { view ->
            ascdent_holder.visibility = View.GONE
        }
        // Returns to the default ascendant: clears Ascendant, shows the default tick, hides the
        // panel and reloads through whichever loader matches the current mode.
        make_default.setOnClickListener { view ->
            try {
                Ascendant = ""
                ascendent_tick.visibility = View.GONE
                default_tick.visibility = View.VISIBLE
                ascdent_holder.visibility = View.GONE
                if (prefs.isAppInOfflineMode) {
                    getOfflineData()
                } else {
                    getData()
                }
            } catch (ex: java.lang.Exception) {
                L.error(ex)
            }
        }
        make_ascdent.setOnClickListener { view ->
            try {
                // The lookup runs first. When baseModel is null or charts[0] has no entry at
                // SelectedPosition, the catch skips the tick changes and the reload alike, leaving
                // the screen as it was.
                val model = baseModel!!.details.charts[0].chartDetails[SelectedPosition]
                // The sign number becomes text, for example 7 becomes "7", and getData sends it as
                // the ascendant; getOfflineData does not read it.
                Ascendant = model.signNumber.toString()
                ascendent_tick.visibility = View.VISIBLE
                default_tick.visibility = View.GONE
                ascdent_holder.visibility = View.GONE
                if (prefs.isAppInOfflineMode) {
                    getOfflineData()
                } else {
                    getData()
                }
            } catch (ex: java.lang.Exception) {
                L.error(ex)
            }
        }
        ((inflateView.findViewById<View>(R.id.updated_name) as AppCompatTextView)).setText(
            profileName
        )
        (inflateView.findViewById<View>(R.id.tv_header_bhinna_ashtakavarga) as AppCompatTextView).text =
            prefs.languagePrefs.str_bhinna_ashtakavarga
        (inflateView.findViewById<View>(R.id.updated_profile_select) as LinearLayoutCompat).setOnClickListener { view ->
            ProfileSelectDialog.show(
                getmActivity(),
                inflateView.findViewById(R.id.updated_name_change),
                object : ProfileSelectDialog.Companion.OnProfileSelect {
                    // Switches profile: updates both fields and the header label, then reloads. In
                    // offline mode the reload still computes from the birth fields read from the
                    // arguments, because getOfflineData does not read profileId.
                    override fun onProfileSelect(item: ProfileListModel.Item) {
                        val profileId = item.profileId; val profileName = item.profileName
                        this@FragmentBhinnaAshtakavarga.profileId = profileId
                        this@FragmentBhinnaAshtakavarga.profileName = profileName
                        (inflateView.findViewById<View>(R.id.updated_name) as AppCompatTextView).text =
                            profileName
                        if (prefs.isAppInOfflineMode) {
                            getOfflineData()
                        } else {
                            getData()
                        }
                    }
                })
        }
        layout_Inflater = getmActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        tvDivisionalChartSelection = inflateView.findViewById(R.id.chartflag)
        divisionalChartTypes = NativeUtils.getChartTypes(true)
        divisionalChartTypesDescriptions = NativeUtils.getChartTypesDescriptions(true)

        // Inflated once here with no parent and reused as the content of every popup created when
        // the label is tapped, so its ListView and adapter persist between openings.
        divisionaChartPopupView = layoutInflater.inflate(R.layout.profile_nak_charts_popup, null)

        val popup: ListView = divisionaChartPopupView!!.findViewById(R.id.lst)

        //***************initiallly setting the selected position
        if (divisionalChartTypes == null) {
            L.t(prefs.languagePrefs.str_something_went_wrong)
        } else if (divisionalChartTypes!!.size == 0) L.t(prefs.languagePrefs.str_something_went_wrong) else {
            // Rebuilds chartlist from scratch. Entry i gets description i, and "Selected" is "Y"
            // only for i == 0, so three types give Y, N, N. The first type also becomes
            // ChartType_3 and the label text.
            chartlist.clear()
            for (i in divisionalChartTypes!!.indices) {
                if (i == 0) {
                    ChartType_3 = divisionalChartTypes!![0]
                    tvDivisionalChartSelection!!.text = divisionalChartTypes!![i]
                }
                val maps = hashMapOf<String, String>()
                maps["ChartType"] = divisionalChartTypesDescriptions!![i]
                if (i == 0) maps["Selected"] = "Y" else maps["Selected"] = "N"
                chartlist.add(maps)
            }
            // The adapter receives chartlist itself, so later changes to the "Selected" values are
            // made on the same maps it was given.
            val adapter = DivisionalChartAdapter(chartlist, layoutInflater)
            popup.adapter = adapter
        }
        tvDivisionalChartSelection!!.setOnClickListener { view ->
            try {
                // Dismisses any earlier popup before creating a new one; exceptions from building
                // or showing it are caught and passed to L.error.
                if (divisionalChartPopup != null) divisionalChartPopup!!.dismiss()
                divisionalChartPopup = CustomPopupAchorDown(view)
                divisionalChartPopup!!.setContentView(divisionaChartPopupView)
                divisionalChartPopup!!.showAt()
            } catch (ex: Exception) {
                L.error(ex)
            }
        }
        // A pick sets the label and ChartType_3 to the type at position, marks only that row "Y"
        // in chartlist, and reloads. Picking position 2 of three rows gives N, N, Y. The loop runs
        // over the descriptions' indices, so chartlist must hold a map for each of them.
        popup.setOnItemClickListener { parent, view, position, id ->
            tvDivisionalChartSelection!!.text = divisionalChartTypes!![position]
            divisionalChartPopup!!.dismiss()
            ChartType_3 = divisionalChartTypes!![position]
            for (index in divisionalChartTypesDescriptions!!.indices) {
                if (index == position) chartlist[index]["Selected"] =
                    "Y" else chartlist[index]["Selected"] = "N"
            }

            if (prefs.isAppInOfflineMode) {
                getOfflineData()
            } else {
                getData()
            }
        }
        // Sets ChartType_3 to the first type again whenever the list has entries. With a null or
        // empty list it stays null, and the next line then sets the label from that null.
        if (divisionalChartTypes != null) {
            if (divisionalChartTypes!!.size > 0) {
                ChartType_3 = divisionalChartTypes!![0]
            }
        }

        tvDivisionalChartSelection!!.text = ChartType_3

        // Both assignments must come before the first load below, because bindData reads
        // robotoBold through setTextSizeAndText and appends its items to lay_container.
        robotoBold = NativeUtils.helvaticaBold()
        lay_container = inflateView.findViewById(R.id.layoutContainer)

        // Maps the chart-style setting without regard to case: "North" gives "Y", "East" gives
        // "E", anything else "N". Both loaders and bindData read the result, and the first load
        // comes after this line.
        if (NativeUtils.getNorthOrSouth().equals("North", ignoreCase = true)) NorthFlag =
            "Y" else if (NativeUtils.getNorthOrSouth()
                .equals("East", ignoreCase = true)
        ) NorthFlag = "E" else NorthFlag = "N"
        (inflateView.findViewById<View>(R.id.back) as AppCompatTextView).text =
            prefs.languagePrefs.str_back
        inflateView.findViewById<View>(R.id.back).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Pops the top back-stack entry of the host activity's supportFragmentManager at
                // once.
                activity!!.supportFragmentManager.popBackStackImmediate()
            }
        })
        // First load, using the same mode switch as every other reload in this class.
        if (prefs.isAppInOfflineMode) {
            getOfflineData()
        } else {
            getData()
        }
        return inflateView
    }

    /**
     * Requests the chart data for profileId, ChartType_3 and Ascendant when NativeUtils reports a
     * connection; otherwise it only passes a message to L.t. A progress HUD is shown for the call
     * and dismissed in both callbacks.
     */
    fun getData() {
        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(activity)
            // The request flag is "Y" only for the North style, so East and South send identical
            // requests and differ only in which frame bindData shows.
            var Flag = "N"
            if (NorthFlag == "Y") Flag = "Y"
            val at = GetRetrofit.getServiceWithLocation()
                .callBhinaAshtakavarga(profileId, ChartType_3, Flag, Ascendant)
            // The call is asynchronous. On Android, Retrofit delivers these callbacks on the main
            // thread, which lets onResponse touch lay_container and the views directly.
            at.enqueue(object : Callback<BaseModel<BhinnaAshtakavargaModel>?> {
                override fun onResponse(
                    call: Call<BaseModel<BhinnaAshtakavargaModel>?>,
                    response: Response<BaseModel<BhinnaAshtakavargaModel>?>,
                ) {
                    ProgressHUD.dismissHUD()
                    // Only a successful HTTP status with a non-null body whose successFlag is "Y",
                    // in any case, replaces the items. Any other outcome leaves the earlier items
                    // on screen, although baseModel has already been replaced by then.
                    if (response.isSuccessful) {
                        baseModel = response.body()
                        if (baseModel != null) {
                            if (baseModel!!.successFlag.equals("Y", ignoreCase = true)) {
                                lay_container.removeAllViews()
                                val charts = baseModel!!.details.charts
                                bindData(charts)
                            }
                        }
                    }
                }

                // On a network or conversion failure the HUD is dismissed and the throwable goes
                // to L.error; the screen and baseModel keep their previous state.
                override fun onFailure(call: Call<BaseModel<BhinnaAshtakavargaModel>?>, t: Throwable) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }
            })
        } else {
            L.t(prefs.languagePrefs.str_make_sure_device)
        }
    }

    /**
     * Computes charts locally from the birth fields, maps them to the network model and renders
     * them after clearing lay_container.
     */
    fun getOfflineData() {
        // Only the "Y" flag selects the NORTH calculation; "E" and every other value use SOUTH,
        // matching the request flag getData sends.
        var natveChartType = SyreRel.ChartType.SOUTH
        if (NorthFlag.equals("Y")) {
            natveChartType = SyreRel.ChartType.NORTH
        } else if (NorthFlag.equals("E")) {
            natveChartType = SyreRel.ChartType.SOUTH
        } else {
            natveChartType = SyreRel.ChartType.SOUTH
        }

        var ashtakavargaHelper = AshtakavargaHelper();
        // Offline computation asks for the chart type in ChartType_3, and never passes
        // Ascendant. The ascendant choice changes only the network request.
        val ashtaka =
            ashtakavargaHelper.getBinnaAshtakavarga(
                ChartType_3 ?: "D1",
                natveChartType,
                NativeUtils.getOuterPlanets(),
                NativeUtils.getTrueNode(),
                birthCalendar.time,
                birthLat,
                birthLon,
                birthLocationOffset
            ).component1()
        // Copies each computed chart into the network model classes so bindData can render both
        // sources the same way. Chart and ChartDetail are inner classes, so each one is created
        // through a new outer BhinnaAshtakavargaModel instance.
        val charts: MutableList<BhinnaAshtakavargaModel.Chart> = ArrayList()
        for (i in ashtaka.indices) {
            val chart = BhinnaAshtakavargaModel().Chart()
            chart.planet = ashtaka[i].planet
            // Each detail is cast to Models.BinnaAshtakavargaModel.ChartModel.Chart, and an
            // element of another type throws ClassCastException, which nothing here catches. Five
            // fields are copied: planets, innerPlanets, lagnaFlag, retroFlag and signNumber; the
            // planet name is copied once per chart above.
            for (j in ashtaka[i].chartDetails.indices) {
                val chartDetail =
                    ashtaka[i].chartDetails[j] as Models.BinnaAshtakavargaModel.ChartModel.Chart
                val detail = BhinnaAshtakavargaModel().ChartDetail()
                detail.planets = chartDetail.planets
                detail.innerPlanets = chartDetail.innerPlanets
                detail.lagnaFlag = chartDetail.lagnaFlag
                detail.retroFlag = chartDetail.retroFlag
                detail.signNumber = chartDetail.signNumber
                chart.chartDetails.add(detail)
            }
            ashtaka[i].chartDetails
            charts.add(chart)
        }
        // baseModel is not updated here, so make_ascdent keeps reading the last network result;
        // selectAcs does nothing in offline mode.
        lay_container.removeAllViews()
        bindData(charts)
    }

    /**
     * Appends one inflated item per chart to lay_container, in list order. For each item it points
     * the shared view fields at that item's views, sizes the three chart frames, empties the
     * cells, fills them when the chart has exactly 12 entries, and shows the frame that matches
     * NorthFlag. It does not clear lay_container itself; both callers do that first.
     */
    private fun bindData(chart_details: List<BhinnaAshtakavargaModel.Chart>) {
        for (i in chart_details.indices) {
            // Inflated with a null parent, so the item's root layout attributes are not applied at
            // this point; lay_container supplies layout params when the item is added at the end.
            val itemFilterView: View = layoutInflater.inflate(R.layout.item_bhinna_asttagavarga_list, null)
            if (itemFilterView != null) {
                txt_planet_name = itemFilterView.findViewById(R.id.txt_planet_name)
                s_one_acs = itemFilterView.findViewById(R.id.s_one_acs)
                s_one_acs.visibility = View.GONE
                s_two_acs = itemFilterView.findViewById(R.id.s_two_acs)
                s_two_acs.visibility = View.GONE
                s_three_acs = itemFilterView.findViewById(R.id.s_three_acs)
                s_three_acs.visibility = View.GONE
                s_four_acs = itemFilterView.findViewById(R.id.s_four_acs)
                s_four_acs.visibility = View.GONE

                s_five_acs = itemFilterView.findViewById(R.id.s_five_acs)
                s_five_acs.visibility = View.GONE
                s_six_acs = itemFilterView.findViewById(R.id.s_six_acs)
                s_six_acs.visibility = View.GONE
                s_seven_acs = itemFilterView.findViewById(R.id.s_seven_acs)
                s_seven_acs.visibility = View.GONE
                s_eight_acs = itemFilterView.findViewById(R.id.s_eight_acs)
                s_eight_acs.visibility = View.GONE
                s_nine_acs = itemFilterView.findViewById(R.id.s_nine_acs)
                s_nine_acs.visibility = View.GONE
                s_ten_acs = itemFilterView.findViewById(R.id.s_ten_acs)
                s_ten_acs.visibility = View.GONE
                s_eleven_acs = itemFilterView.findViewById(R.id.s_eleven_acs)
                s_eleven_acs.visibility = View.GONE
                s_twele_acs = itemFilterView.findViewById(R.id.s_twele_acs)
                s_twele_acs.visibility = View.GONE

                // South Chart
                s_one_image = itemFilterView.findViewById(R.id.s_one_image)
                s_two_image = itemFilterView.findViewById(R.id.s_two_image)
                s_three_image = itemFilterView.findViewById(R.id.s_three_image)
                s_four_image = itemFilterView.findViewById(R.id.s_four_image)

                s_five_image = itemFilterView.findViewById(R.id.s_five_image)
                s_six_image = itemFilterView.findViewById(R.id.s_six_image)
                s_seven_image = itemFilterView.findViewById(R.id.s_seven_image)
                s_eight_image = itemFilterView.findViewById(R.id.s_eight_image)

                s_nine_image = itemFilterView.findViewById(R.id.s_nine_image)
                s_ten_image = itemFilterView.findViewById(R.id.s_ten_image)
                s_elven_image = itemFilterView.findViewById(R.id.s_elven_image)
                s_twele_image = itemFilterView.findViewById(R.id.s_twele_image)

                s_one_txt = itemFilterView.findViewById(R.id.s_one_txt_hol)
                s_two_txt = itemFilterView.findViewById(R.id.s_two_txt_hol)
                s_three_txt = itemFilterView.findViewById(R.id.s_three_txt_hol)
                s_four_txt = itemFilterView.findViewById(R.id.s_four_txt_hol)

                s_five_txt = itemFilterView.findViewById(R.id.s_five_txt_hol)
                s_six_txt = itemFilterView.findViewById(R.id.s_six_txt_hol)
                s_seven_txt = itemFilterView.findViewById(R.id.s_seven_txt_hol)
                s_eight_txt = itemFilterView.findViewById(R.id.s_eight_txt_hol)

                s_nine_txt = itemFilterView.findViewById(R.id.s_nine_txt_hol)
                s_ten_txt = itemFilterView.findViewById(R.id.s_ten_txt_hol)
                s_elven_txt = itemFilterView.findViewById(R.id.s_elven_txt_hol)
                s_twele_txt = itemFilterView.findViewById(R.id.s_twele_txt_hol)

                // Display width in pixels, read once per item. On phones it becomes the height of
                // each chart frame, so a frame is as tall as the screen is wide.
                val display: Display = getmActivity().getWindowManager().getDefaultDisplay()
                val size = Point()
                display.getSize(size)
                val width = size.x

                south_chart_holder = itemFilterView.findViewById(R.id.south_chart_holder)

                val orientation = resources.configuration.orientation
                // Tablets size the frame by orientation. Portrait uses the chart_height_400
                // dimension as height and 70% of the screen width; landscape uses
                // chart_height_landscape and 50%. A 1600 px portrait width gives (1600 *
                // 0.7).toInt() = 1120, and a 2560 px landscape width gives 1280.
                if (resources.getBoolean(R.bool.isTablet)) {
                    if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                        val lp = south_chart_holder.layoutParams
                        lp.height =
                            resources.getDimension(R.dimen.chart_height_400).toInt()
                        lp.width = (getScreenWidth(getmActivity()) * 0.7).toInt()
                        south_chart_holder.layoutParams = lp
                    } else {
                        val lp = south_chart_holder.layoutParams
                        lp.height =
                            resources.getDimension(R.dimen.chart_height_landscape).toInt()
                        lp.width = (getScreenWidth(getmActivity()) * 0.5).toInt()
                        south_chart_holder.layoutParams = lp
                    }
                } else {
                    // The phone branch casts to RelativeLayout.LayoutParams, so the frame's parent
                    // in the item layout must be a RelativeLayout or the cast throws. Only the
                    // height changes: a 1080 px wide display gives a height of 1080.
                    val lp = south_chart_holder.layoutParams as RelativeLayout.LayoutParams
                    lp.height = width
                    south_chart_holder.layoutParams = lp
                }


                s_holder_one = itemFilterView.findViewById(R.id.s_holder_one)
                s_holder_two = itemFilterView.findViewById(R.id.s_holder_two)
                s_holder_three = itemFilterView.findViewById(R.id.s_holder_three)
                s_holder_four = itemFilterView.findViewById(R.id.s_holder_four)
                s_holder_five = itemFilterView.findViewById(R.id.s_holder_five)
                s_holder_six = itemFilterView.findViewById(R.id.s_holder_six)
                s_holder_seven = itemFilterView.findViewById(R.id.s_holder_seven)
                s_holder_eight = itemFilterView.findViewById(R.id.s_holder_eight)
                s_holder_nine = itemFilterView.findViewById(R.id.s_holder_nine)
                s_holder_ten = itemFilterView.findViewById(R.id.s_holder_ten)
                s_holder_elven = itemFilterView.findViewById(R.id.s_holder_elven)
                s_holder_twele = itemFilterView.findViewById(R.id.s_holder_twele)


                // East Chart
                e_one_acs = itemFilterView.findViewById(R.id.e_one_acs)
                e_one_acs.visibility = View.GONE
                e_two_acs = itemFilterView.findViewById(R.id.e_two_acs)
                e_two_acs.visibility = View.GONE
                e_three_acs = itemFilterView.findViewById(R.id.e_three_acs)
                e_three_acs.visibility = View.GONE
                e_four_acs = itemFilterView.findViewById(R.id.e_four_acs)
                e_four_acs.visibility = View.GONE

                e_five_acs = itemFilterView.findViewById(R.id.e_five_acs)
                e_five_acs.visibility = View.GONE
                e_six_acs = itemFilterView.findViewById(R.id.e_six_acs)
                e_six_acs.visibility = View.GONE
                e_seven_acs = itemFilterView.findViewById(R.id.e_seven_acs)
                e_seven_acs.visibility = View.GONE
                e_eight_acs = itemFilterView.findViewById(R.id.e_eight_acs)
                e_eight_acs.visibility = View.GONE

                e_nine_acs = itemFilterView.findViewById(R.id.e_nine_acs)
                e_nine_acs.visibility = View.GONE
                e_ten_acs = itemFilterView.findViewById(R.id.e_ten_acs)
                e_ten_acs.visibility = View.GONE
                e_eleven_acs = itemFilterView.findViewById(R.id.e_eleven_acs)
                e_eleven_acs.visibility = View.GONE
                e_twele_acs = itemFilterView.findViewById(R.id.e_twele_acs)
                e_twele_acs.visibility = View.GONE

                e_one_image = itemFilterView.findViewById(R.id.e_one_image)
                e_two_image = itemFilterView.findViewById(R.id.e_two_image)
                e_three_image = itemFilterView.findViewById(R.id.e_three_image)
                e_four_image = itemFilterView.findViewById(R.id.e_four_image)

                e_five_image = itemFilterView.findViewById(R.id.e_five_image)
                e_six_image = itemFilterView.findViewById(R.id.e_six_image)
                e_seven_image = itemFilterView.findViewById(R.id.e_seven_image)
                e_eight_image = itemFilterView.findViewById(R.id.e_eight_image)

                e_nine_image = itemFilterView.findViewById(R.id.e_nine_image)
                e_ten_image = itemFilterView.findViewById(R.id.e_ten_image)
                e_elven_image = itemFilterView.findViewById(R.id.e_eleven_image)
                e_twele_image = itemFilterView.findViewById(R.id.e_twele_image)

                e_one_txt = itemFilterView.findViewById(R.id.e_one_txt_hol)
                e_two_txt = itemFilterView.findViewById(R.id.e_two_txt_hol)
                e_three_txt = itemFilterView.findViewById(R.id.e_three_txt_hol)
                e_four_txt = itemFilterView.findViewById(R.id.e_four_txt_hol)

                e_five_txt = itemFilterView.findViewById(R.id.e_five_txt_hol)
                e_six_txt = itemFilterView.findViewById(R.id.e_six_txt_hol)
                e_seven_txt = itemFilterView.findViewById(R.id.e_seven_txt_hol)
                e_eight_txt = itemFilterView.findViewById(R.id.e_eight_txt_hol)

                e_nine_txt = itemFilterView.findViewById(R.id.e_nine_txt_hol)
                e_ten_txt = itemFilterView.findViewById(R.id.e_ten_txt_hol)
                e_elven_txt = itemFilterView.findViewById(R.id.e_eleven_txt_hol)
                e_twele_txt = itemFilterView.findViewById(R.id.e_twele_txt_hol)

                east_chart_holder = itemFilterView.findViewById(R.id.east_chart_holder)
                // Same sizing rules as the South frame, applied to the East frame.
                if (resources.getBoolean(R.bool.isTablet)) {
                    if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                        val lp = east_chart_holder.layoutParams
                        lp.height =
                            resources.getDimension(R.dimen.chart_height_400).toInt()
                        lp.width = (getScreenWidth(getmActivity()) * 0.7).toInt()
                        east_chart_holder.layoutParams = lp
                    } else {
                        val lp = east_chart_holder.layoutParams
                        lp.height =
                            resources.getDimension(R.dimen.chart_height_landscape).toInt()
                        lp.width = (getScreenWidth(getmActivity()) * 0.5).toInt()
                        east_chart_holder.layoutParams = lp
                    }
                } else {
                    val lp = east_chart_holder.layoutParams as RelativeLayout.LayoutParams
                    lp.height = width
                    east_chart_holder.layoutParams = lp
                }

                e_holder_one = itemFilterView.findViewById(R.id.e_holder_one)
                e_holder_two = itemFilterView.findViewById(R.id.e_holder_two)
                e_holder_three = itemFilterView.findViewById(R.id.e_holder_three)
                e_holder_four = itemFilterView.findViewById(R.id.e_holder_four)

                e_holder_five = itemFilterView.findViewById(R.id.e_holder_five)
                e_holder_six = itemFilterView.findViewById(R.id.e_holder_six)
                e_holder_seven = itemFilterView.findViewById(R.id.e_holder_seven)
                e_holder_eight = itemFilterView.findViewById(R.id.e_holder_eight)

                e_holder_nine = itemFilterView.findViewById(R.id.e_holder_nine)
                e_holder_ten = itemFilterView.findViewById(R.id.e_holder_ten)
                e_holder_elven = itemFilterView.findViewById(R.id.e_holder_eleven)
                e_holder_twele = itemFilterView.findViewById(R.id.e_holder_twele)


                // North Chart


                sig_1 = itemFilterView.findViewById(R.id.sig_1)
                sig_2 = itemFilterView.findViewById(R.id.sig_2)
                sig_3 = itemFilterView.findViewById(R.id.sig_3)
                sig_4 = itemFilterView.findViewById(R.id.sig_4)

                sig_5 = itemFilterView.findViewById(R.id.sig_5)
                sig_6 = itemFilterView.findViewById(R.id.sig_6)
                sig_7 = itemFilterView.findViewById(R.id.sig_7)
                sig_8 = itemFilterView.findViewById(R.id.sig_8)

                sig_9 = itemFilterView.findViewById(R.id.sig_9)
                sig_10 = itemFilterView.findViewById(R.id.sig_10)
                sig_11 = itemFilterView.findViewById(R.id.sig_11)
                sig_12 = itemFilterView.findViewById(R.id.sig_12)

                one_image = itemFilterView.findViewById(R.id.n_one_image)
                two_image = itemFilterView.findViewById(R.id.n_two_image)
                three_image = itemFilterView.findViewById(R.id.n_three_image)
                four_image = itemFilterView.findViewById(R.id.n_four_image)

                five_image = itemFilterView.findViewById(R.id.n_five_image)
                six_image = itemFilterView.findViewById(R.id.n_six_image)
                seven_image = itemFilterView.findViewById(R.id.n_seven_image)
                eight_image = itemFilterView.findViewById(R.id.n_eight_image)

                nine_image = itemFilterView.findViewById(R.id.n_nine_image)
                ten_image = itemFilterView.findViewById(R.id.n_ten_image)
                elven_image = itemFilterView.findViewById(R.id.n_eleven_image)
                twele_image = itemFilterView.findViewById(R.id.n_twelen_image)

                one_txt = itemFilterView.findViewById(R.id.one_txt_hol)
                two_txt = itemFilterView.findViewById(R.id.two_txt_hol)
                three_txt = itemFilterView.findViewById(R.id.three_txt_hol)
                four_txt = itemFilterView.findViewById(R.id.four_txt_hol)

                five_txt = itemFilterView.findViewById(R.id.five_txt_hol)
                six_txt = itemFilterView.findViewById(R.id.six_txt_hol)
                seven_txt = itemFilterView.findViewById(R.id.seven_txt_hol)
                eight_txt = itemFilterView.findViewById(R.id.eight_txt_hol)

                nine_txt = itemFilterView.findViewById(R.id.nine_txt_hol)
                ten_txt = itemFilterView.findViewById(R.id.ten_txt_hol)
                elven_txt = itemFilterView.findViewById(R.id.eleven_txt_hol)
                twele_txt = itemFilterView.findViewById(R.id.twelen_txt_hol)

                north_chart_holder = itemFilterView.findViewById(R.id.north_chart_holder)

                // Same sizing rules again, applied to the North frame.
                if (resources.getBoolean(R.bool.isTablet)) {
                    if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                        val lp = north_chart_holder.layoutParams
                        lp.height =
                            resources.getDimension(R.dimen.chart_height_400).toInt()
                        lp.width = (getScreenWidth(getmActivity()) * 0.7).toInt()
                        north_chart_holder.layoutParams = lp
                    } else {
                        val lp = north_chart_holder.layoutParams
                        lp.height =
                            resources.getDimension(R.dimen.chart_height_landscape).toInt()
                        lp.width = (getScreenWidth(getmActivity()) * 0.5).toInt()
                        north_chart_holder.layoutParams = lp
                    }
                } else {
                    val lp = north_chart_holder.layoutParams as RelativeLayout.LayoutParams
                    lp.height = width
                    north_chart_holder.layoutParams = lp
                }


                holder_one = itemFilterView.findViewById(R.id.holder_one)
                holder_two = itemFilterView.findViewById(R.id.holder_two)
                holder_three = itemFilterView.findViewById(R.id.holder_three)
                holder_four = itemFilterView.findViewById(R.id.holder_four)

                holder_five = itemFilterView.findViewById(R.id.holder_five)
                holder_six = itemFilterView.findViewById(R.id.holder_six)
                holder_seven = itemFilterView.findViewById(R.id.holder_seven)
                holder_eight = itemFilterView.findViewById(R.id.holder_eight)

                holder_nine = itemFilterView.findViewById(R.id.holder_nine)
                holder_ten = itemFilterView.findViewById(R.id.holder_ten)
                holder_elven = itemFilterView.findViewById(R.id.holder_eleven)
                holder_twele = itemFilterView.findViewById(R.id.holder_twelen)

                // Positions are 1-based and selectAcs subtracts one, so holder_five passes 5 and
                // selects chartDetails[4]. These listeners are attached in every item, but
                // selectAcs always reads charts[0] of baseModel, so a tap in any item selects from
                // the first chart.
                holder_one.setOnClickListener { v -> selectAcs(1) }
                holder_two.setOnClickListener { v -> selectAcs(2) }
                holder_three.setOnClickListener { v -> selectAcs(3) }
                holder_four.setOnClickListener { v -> selectAcs(4) }

                holder_five.setOnClickListener { v -> selectAcs(5) }
                holder_six.setOnClickListener { v -> selectAcs(6) }
                holder_seven.setOnClickListener { v -> selectAcs(7) }
                holder_eight.setOnClickListener { v -> selectAcs(8) }

                holder_nine.setOnClickListener { v -> selectAcs(9) }
                holder_ten.setOnClickListener { v -> selectAcs(10) }
                holder_elven.setOnClickListener { v -> selectAcs(11) }
                holder_twele.setOnClickListener { v -> selectAcs(12) }

                cholder_one = itemFilterView.findViewById(R.id.cholder_one)
                cholder_two = itemFilterView.findViewById(R.id.cholder_two)
                cholder_three = itemFilterView.findViewById(R.id.cholder_three)
                cholder_four = itemFilterView.findViewById(R.id.cholder_four)
                cholder_five = itemFilterView.findViewById(R.id.cholder_five)
                cholder_six = itemFilterView.findViewById(R.id.cholder_six)
                cholder_seven = itemFilterView.findViewById(R.id.cholder_seven)
                cholder_eight = itemFilterView.findViewById(R.id.cholder_eight)
                cholder_nine = itemFilterView.findViewById(R.id.cholder_nine)
                cholder_ten = itemFilterView.findViewById(R.id.cholder_ten)
                cholder_elven = itemFilterView.findViewById(R.id.cholder_eleven)
                cholder_twele = itemFilterView.findViewById(R.id.cholder_twelen)

                // Empties all 36 cell containers of this item before they are filled, since
                // setTextSizeAndText only appends labels.
                clearAllViews()

                // Cells are filled only for exactly 12 entries; any other count leaves the cells
                // empty, the icons and title as the layout defines them, and the item is still
                // added below. Entry index k feeds sign position k+1 in all three styles, and only
                // planets[0] of each entry is shown, so every planets list needs at least one
                // element.
                if (chart_details.get(i).chartDetails.size == 12) {
                    txt_planet_name.setText(chart_details.get(i).planet)

                    // south
                    setTextSizeAndText(
                        s_one_txt,
                        chart_details.get(i).chartDetails[0].planets[0]
                    )
                    setTextSizeAndText(
                        s_two_txt,
                        chart_details.get(i).chartDetails[1].planets[0]
                    )
                    setTextSizeAndText(
                        s_three_txt,
                        chart_details.get(i).chartDetails[2].planets[0]
                    )
                    setTextSizeAndText(
                        s_four_txt,
                        chart_details.get(i).chartDetails[3].planets[0]
                    )
                    setTextSizeAndText(
                        s_five_txt,
                        chart_details.get(i).chartDetails[4].planets[0]
                    )
                    setTextSizeAndText(
                        s_six_txt,
                        chart_details.get(i).chartDetails[5].planets[0]
                    )
                    setTextSizeAndText(
                        s_seven_txt,
                        chart_details.get(i).chartDetails[6].planets[0]
                    )
                    setTextSizeAndText(
                        s_eight_txt,
                        chart_details.get(i).chartDetails[7].planets[0]
                    )
                    setTextSizeAndText(
                        s_nine_txt,
                        chart_details.get(i).chartDetails[8].planets[0]
                    )
                    setTextSizeAndText(
                        s_ten_txt,
                        chart_details.get(i).chartDetails[9].planets[0]
                    )
                    setTextSizeAndText(
                        s_elven_txt,
                        chart_details.get(i).chartDetails[10].planets[0]
                    )
                    setTextSizeAndText(
                        s_twele_txt,
                        chart_details.get(i).chartDetails[11].planets[0]
                    )

                    // The !! requires a non-null signNumber for every entry. These South icon
                    // calls run before the East and North ones, so a null stops the item here.
                    setPlanetsImage(s_one_image,chart_details.get(i).chartDetails[0].signNumber!!)
                    setPlanetsImage(s_two_image,chart_details.get(i).chartDetails[1].signNumber!!)
                    setPlanetsImage(s_three_image,chart_details.get(i).chartDetails[2].signNumber!!)
                    setPlanetsImage(s_four_image,chart_details.get(i).chartDetails[3].signNumber!!)
                    setPlanetsImage(s_five_image,chart_details.get(i).chartDetails[4].signNumber!!)
                    setPlanetsImage(s_six_image,chart_details.get(i).chartDetails[5].signNumber!!)
                    setPlanetsImage(s_seven_image,chart_details.get(i).chartDetails[6].signNumber!!)
                    setPlanetsImage(s_eight_image,chart_details.get(i).chartDetails[7].signNumber!!)
                    setPlanetsImage(s_nine_image,chart_details.get(i).chartDetails[8].signNumber!!)
                    setPlanetsImage(s_ten_image,chart_details.get(i).chartDetails[9].signNumber!!)
                    setPlanetsImage(s_elven_image,chart_details.get(i).chartDetails[10].signNumber!!)
                    setPlanetsImage(s_twele_image,chart_details.get(i).chartDetails[11].signNumber!!)

                    // East
                    setTextSizeAndText(
                        e_one_txt,
                        chart_details.get(i).chartDetails[0].planets[0]
                    )
                    setTextSizeAndText(
                        e_two_txt,
                        chart_details.get(i).chartDetails[1].planets[0]
                    )
                    setTextSizeAndText(
                        e_three_txt,
                        chart_details.get(i).chartDetails[2].planets[0]
                    )
                    setTextSizeAndText(
                        e_four_txt,
                        chart_details.get(i).chartDetails[3].planets[0]
                    )
                    setTextSizeAndText(
                        e_five_txt,
                        chart_details.get(i).chartDetails[4].planets[0]
                    )
                    setTextSizeAndText(
                        e_six_txt,
                        chart_details.get(i).chartDetails[5].planets[0]
                    )
                    setTextSizeAndText(
                        e_seven_txt,
                        chart_details.get(i).chartDetails[6].planets[0]
                    )
                    setTextSizeAndText(
                        e_eight_txt,
                        chart_details.get(i).chartDetails[7].planets[0]
                    )
                    setTextSizeAndText(
                        e_nine_txt,
                        chart_details.get(i).chartDetails[8].planets[0]
                    )
                    setTextSizeAndText(
                        e_ten_txt,
                        chart_details.get(i).chartDetails[9].planets[0]
                    )
                    setTextSizeAndText(
                        e_elven_txt,
                        chart_details.get(i).chartDetails[10].planets[0]
                    )
                    setTextSizeAndText(
                        e_twele_txt,
                        chart_details.get(i).chartDetails[11].planets[0]
                    )

                    setPlanetsImage(e_one_image,chart_details.get(i).chartDetails[0].signNumber!!)
                    setPlanetsImage(e_two_image,chart_details.get(i).chartDetails[1].signNumber!!)
                    setPlanetsImage(e_three_image,chart_details.get(i).chartDetails[2].signNumber!!)
                    setPlanetsImage(e_four_image,chart_details.get(i).chartDetails[3].signNumber!!)
                    setPlanetsImage(e_five_image,chart_details.get(i).chartDetails[4].signNumber!!)
                    setPlanetsImage(e_six_image,chart_details.get(i).chartDetails[5].signNumber!!)
                    setPlanetsImage(e_seven_image,chart_details.get(i).chartDetails[6].signNumber!!)
                    setPlanetsImage(e_eight_image,chart_details.get(i).chartDetails[7].signNumber!!)
                    setPlanetsImage(e_nine_image,chart_details.get(i).chartDetails[8].signNumber!!)
                    setPlanetsImage(e_ten_image,chart_details.get(i).chartDetails[9].signNumber!!)
                    setPlanetsImage(e_elven_image,chart_details.get(i).chartDetails[10].signNumber!!)
                    setPlanetsImage(e_twele_image,chart_details.get(i).chartDetails[11].signNumber!!)

                    // north
                    setTextSizeAndText(
                        one_txt,
                        chart_details.get(i).chartDetails[0].planets[0]
                    )
                    setTextSizeAndText(
                        two_txt,
                        chart_details.get(i).chartDetails[1].planets[0]
                    )
                    setTextSizeAndText(
                        three_txt,
                        chart_details.get(i).chartDetails[2].planets[0]
                    )
                    setTextSizeAndText(
                        four_txt,
                        chart_details.get(i).chartDetails[3].planets[0]
                    )
                    setTextSizeAndText(
                        five_txt,
                        chart_details.get(i).chartDetails[4].planets[0]
                    )
                    setTextSizeAndText(
                        six_txt,
                        chart_details.get(i).chartDetails[5].planets[0]
                    )
                    setTextSizeAndText(
                        seven_txt,
                        chart_details.get(i).chartDetails[6].planets[0]
                    )
                    setTextSizeAndText(
                        eight_txt,
                        chart_details.get(i).chartDetails[7].planets[0]
                    )
                    setTextSizeAndText(
                        nine_txt,
                        chart_details.get(i).chartDetails[8].planets[0]
                    )
                    setTextSizeAndText(
                        ten_txt,
                        chart_details.get(i).chartDetails[9].planets[0]
                    )
                    setTextSizeAndText(
                        elven_txt,
                        chart_details.get(i).chartDetails[10].planets[0]
                    )
                    setTextSizeAndText(
                        twele_txt,
                        chart_details.get(i).chartDetails[11].planets[0]
                    )

                    // The North style adds a plain number label for each sign, next to the same
                    // icons the other two styles use.
                    sig_1.setText(chart_details.get(i).chartDetails[0].signNumber.toString())
                    sig_2.setText(chart_details.get(i).chartDetails[1].signNumber.toString())
                    sig_3.setText(chart_details.get(i).chartDetails[2].signNumber.toString())
                    sig_4.setText(chart_details.get(i).chartDetails[3].signNumber.toString())

                    sig_5.setText(chart_details.get(i).chartDetails[4].signNumber.toString())
                    sig_6.setText(chart_details.get(i).chartDetails[5].signNumber.toString())
                    sig_7.setText(chart_details.get(i).chartDetails[6].signNumber.toString())
                    sig_8.setText(chart_details.get(i).chartDetails[7].signNumber.toString())

                    sig_9.setText(chart_details.get(i).chartDetails[8].signNumber.toString())
                    sig_10.setText(chart_details.get(i).chartDetails[9].signNumber.toString())
                    sig_11.setText(chart_details.get(i).chartDetails[10].signNumber.toString())
                    sig_12.setText(chart_details.get(i).chartDetails[11].signNumber.toString())


                    setPlanetsImage(one_image,chart_details.get(i).chartDetails[0].signNumber!!)
                    setPlanetsImage(two_image,chart_details.get(i).chartDetails[1].signNumber!!)
                    setPlanetsImage(three_image,chart_details.get(i).chartDetails[2].signNumber!!)
                    setPlanetsImage(four_image,chart_details.get(i).chartDetails[3].signNumber!!)
                    setPlanetsImage(five_image,chart_details.get(i).chartDetails[4].signNumber!!)
                    setPlanetsImage(six_image,chart_details.get(i).chartDetails[5].signNumber!!)
                    setPlanetsImage(seven_image,chart_details.get(i).chartDetails[6].signNumber!!)
                    setPlanetsImage(eight_image,chart_details.get(i).chartDetails[7].signNumber!!)
                    setPlanetsImage(nine_image,chart_details.get(i).chartDetails[8].signNumber!!)
                    setPlanetsImage(ten_image,chart_details.get(i).chartDetails[9].signNumber!!)
                    setPlanetsImage(elven_image,chart_details.get(i).chartDetails[10].signNumber!!)
                    setPlanetsImage(twele_image,chart_details.get(i).chartDetails[11].signNumber!!)
                }

                // All three styles were filled; this picks the one to show. After onCreateView
                // NorthFlag holds "Y", "E" or "N", so the last branch shows the South frame.
                if (NorthFlag.equals("Y", true)) {
                    north_chart_holder.visibility = View.VISIBLE
                    east_chart_holder.visibility = View.GONE
                    south_chart_holder.visibility = View.GONE
                } else if (NorthFlag.equals("E", true)) {
                    north_chart_holder.visibility = View.GONE
                    east_chart_holder.visibility = View.VISIBLE
                    south_chart_holder.visibility = View.GONE
                } else {
                    north_chart_holder.visibility = View.GONE
                    east_chart_holder.visibility = View.GONE
                    south_chart_holder.visibility = View.VISIBLE
                }

                // Items are appended in the order of chart_details, after the container was
                // cleared by the caller.
                lay_container.addView(itemFilterView)

            }
        }
    }

    /**
     * Maps sign numbers 1 to 11 to their drawables. 12 and any other value, such as 0 or 13, fall
     * through to the Pisces drawable.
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
     * Creates a new 12 sp, centred label in robotoBold on the circular theme background, coloured
     * from the appThemeTextColor attribute, and appends it to layout. It needs mActivity to be
     * non-null and robotoBold to be set, and each call adds one more child, which is why bindData
     * empties the cells first.
     */
    private fun setTextSizeAndText(layout: LinearLayoutCompat, txt: String) {
        val txtView = AppCompatTextView(mActivity!!)
        txtView.text = txt
        txtView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12F)
        txtView.gravity = Gravity.CENTER
        txtView.typeface = robotoBold
        txtView.setBackgroundResource(R.drawable.circle_app_theme_image_color)
        txtView.setTextColor(getAttributeColor(mActivity!!, R.attr.appThemeTextColor))
        layout.addView(txtView)
    }

    /**
     * Removes the children of the 36 sign cells the shared fields currently reference. If any of
     * those lateinit fields is still unassigned, reading it throws; the catch then passes the
     * exception to L.error and the cells after it are left untouched.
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
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Returns the width in pixels of the window manager's default display; the tablet sizing in
     * bindData multiplies it by 0.7 or 0.5.
     */
    fun getScreenWidth(activity: Activity): Int {
        val size = Point()
        activity.getWindowManager().getDefaultDisplay().getSize(size)
        return size.x
    }


    /**
     * Handles a North tile tap, but only online; offline the tap does nothing. It shows the
     * ascendant panel, stores the index, and then ticks the ascendant option when that entry's
     * lagnaFlag is "Y", or the default option otherwise. A null baseModel or a chartDetails list
     * that is too short throws inside the try and is caught after the panel is already visible, so
     * the ticks keep their old state.
     */
    fun selectAcs(pos: Int) {
        try {
            if (!prefs.isAppInOfflineMode) {
                ascdent_holder.visibility = View.VISIBLE
                // Turns the 1-based tile position into an index from 0 to 11; make_ascdent reads
                // it later to pick the sign.
                SelectedPosition = pos - 1

                // Show the ascendant tick only when the selected sign holds the lagna
                if (baseModel!!.details.charts[0].chartDetails[SelectedPosition].lagnaFlag == "Y") {
                    ascendent_tick.visibility = View.VISIBLE
                    default_tick.visibility = View.GONE
                } else {
                    ascendent_tick.visibility = View.GONE
                    default_tick.visibility = View.VISIBLE
                }
            }
        } catch (e: Exception) {
            L.error(e)
        }

    }
}
