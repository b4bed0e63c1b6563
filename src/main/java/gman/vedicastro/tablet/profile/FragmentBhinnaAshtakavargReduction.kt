/*
 * Shows a Bhinna Ashtakavarga reduction as one list item per chart. Each item draws the chart in
 * south, east and north layouts, and only the style chosen by NorthFlag is visible. onCreateView
 * wires the profile picker, the chart-type popup and the ascendant panel, then loads data from the
 * server through getData or, in offline mode, from AshtakavargaHelper through getOfflineData. Both
 * loaders clear lay_container and pass a list of charts to bindData, which inflates the items and
 * fills twelve cells per chart. Taps on north cells call selectAcs, and make_ascdent turns that
 * cell into the Ascendant sent with the next server request.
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
import java.util.Calendar
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ListView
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
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.prefs
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import android.graphics.Point
import android.app.Activity
import android.util.TypedValue
import android.view.Gravity
import gman.vedicastro.utils.getAttributeColor

// Fragment for the Bhinna Ashtakavarga reduction screen: view references for the
// north, south and east chart layouts, chart-type state and birth data.
class FragmentBhinnaAshtakavargReduction : BaseFragment() {
    /**
     * Both come from the "ProfileId" and "ProfileName" arguments. The master profile in prefs is
     * used when the arguments or the keys are absent, and the profile dialog overwrites both.
     * getData sends profileId to the server; profileName is only shown in the updated_name label.
     */
    var profileId: String = ""
    var profileName: String = ""

    internal lateinit var robotoBold: Typeface
    /**
     * Holds the last server response; only getData assigns it. make_ascdent and selectAcs read
     * charts[0] from it through !!, so a null body or an empty chart list makes those reads throw,
     * and their try blocks catch and log the error. getOfflineData builds its own local list under
     * the same name and leaves this field untouched.
     */
    private var baseModel: BaseModel<BhinnaAshtakavargaModel>? = BaseModel()

    /**
     * These are the north chart's sign-number labels, one per cell. Like every view field below,
     * bindData reassigns them for each inflated item, so after binding they point at the last
     * item's views.
     */
    lateinit var sig_1: AppCompatTextView
    lateinit var sig_2: AppCompatTextView
    lateinit var sig_3: AppCompatTextView
    lateinit var sig_4: AppCompatTextView
    lateinit var sig_5: AppCompatTextView
    lateinit var sig_6: AppCompatTextView
    lateinit var sig_7: AppCompatTextView
    lateinit var sig_8: AppCompatTextView
    lateinit var sig_9: AppCompatTextView
    lateinit var sig_10: AppCompatTextView
    lateinit var sig_11: AppCompatTextView
    lateinit var sig_12: AppCompatTextView


    /**
     * South-chart sign icons, planet containers and acs markers. chartDetails index k drives the
     * field named for k+1; for example, chartDetails[4] fills s_five_image and s_five_txt.
     */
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

    internal lateinit var s_one_txt: LinearLayoutCompat
    internal lateinit var s_two_txt: LinearLayoutCompat
    internal lateinit var s_three_txt: LinearLayoutCompat
    internal lateinit var s_four_txt: LinearLayoutCompat
    internal lateinit var s_five_txt: LinearLayoutCompat
    internal lateinit var s_six_txt: LinearLayoutCompat
    internal lateinit var s_seven_txt: LinearLayoutCompat
    internal lateinit var s_eight_txt: LinearLayoutCompat
    internal lateinit var s_nine_txt: LinearLayoutCompat
    internal lateinit var s_ten_txt: LinearLayoutCompat
    internal lateinit var s_elven_txt: LinearLayoutCompat
    internal lateinit var s_twele_txt: LinearLayoutCompat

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
     * Root of the south layout in the current item. bindData sizes it and shows it only when
     * NorthFlag is neither "Y" nor "E".
     */
    internal lateinit var south_chart_holder: RelativeLayout

    /**
     * North-chart icons and planet containers. Unlike the south and east fields, they carry no
     * prefix, and several are looked up from ids spelled differently from the field, such as
     * n_twelen_image for twele_image.
     */
    lateinit var four_image: AppCompatImageView
    lateinit var five_image: AppCompatImageView
    lateinit var six_image: AppCompatImageView
    lateinit var nine_image: AppCompatImageView
    lateinit var ten_image: AppCompatImageView
    lateinit var twele_image: AppCompatImageView
    lateinit var eight_image: AppCompatImageView
    lateinit var three_image: AppCompatImageView
    lateinit var one_image: AppCompatImageView
    lateinit var elven_image: AppCompatImageView
    lateinit var seven_image: AppCompatImageView
    lateinit var two_image: AppCompatImageView
    lateinit var four_txt: LinearLayoutCompat
    lateinit var five_txt: LinearLayoutCompat
    lateinit var six_txt: LinearLayoutCompat
    lateinit var nine_txt: LinearLayoutCompat
    lateinit var ten_txt: LinearLayoutCompat
    lateinit var twele_txt: LinearLayoutCompat
    lateinit var eight_txt: LinearLayoutCompat
    lateinit var three_txt: LinearLayoutCompat
    lateinit var one_txt: LinearLayoutCompat
    lateinit var elven_txt: LinearLayoutCompat
    lateinit var seven_txt: LinearLayoutCompat
    lateinit var two_txt: LinearLayoutCompat


    /**
     * Root of the east layout, shown only when NorthFlag is "E". Its icons, acs markers and
     * containers below follow the same index-to-name mapping as the south fields.
     */
    lateinit var east_chart_holder: RelativeLayout


    lateinit var e_four_image: AppCompatImageView
    lateinit var e_five_image: AppCompatImageView
    lateinit var e_six_image: AppCompatImageView
    lateinit var e_nine_image: AppCompatImageView
    lateinit var e_ten_image: AppCompatImageView
    lateinit var e_twele_image: AppCompatImageView
    lateinit var e_eight_image: AppCompatImageView
    lateinit var e_three_image: AppCompatImageView
    lateinit var e_one_image: AppCompatImageView
    lateinit var e_elven_image: AppCompatImageView
    lateinit var e_seven_image: AppCompatImageView
    lateinit var e_two_image: AppCompatImageView

    lateinit var e_four_acs: AppCompatTextView
    lateinit var e_five_acs: AppCompatTextView
    lateinit var e_six_acs: AppCompatTextView
    lateinit var e_nine_acs: AppCompatTextView
    lateinit var e_ten_acs: AppCompatTextView
    lateinit var e_twele_acs: AppCompatTextView
    lateinit var e_eight_acs: AppCompatTextView
    lateinit var e_three_acs: AppCompatTextView
    lateinit var e_one_acs: AppCompatTextView
    lateinit var e_eleven_acs: AppCompatTextView
    lateinit var e_seven_acs: AppCompatTextView
    lateinit var e_two_acs: AppCompatTextView

    lateinit var e_four_txt: LinearLayoutCompat
    lateinit var e_five_txt: LinearLayoutCompat
    lateinit var e_six_txt: LinearLayoutCompat
    lateinit var e_nine_txt: LinearLayoutCompat
    lateinit var e_ten_txt: LinearLayoutCompat
    lateinit var e_twele_txt: LinearLayoutCompat
    lateinit var e_eight_txt: LinearLayoutCompat
    lateinit var e_three_txt: LinearLayoutCompat
    lateinit var e_one_txt: LinearLayoutCompat
    lateinit var e_elven_txt: LinearLayoutCompat
    lateinit var e_seven_txt: LinearLayoutCompat
    lateinit var e_two_txt: LinearLayoutCompat

    /**
     * Root of the north layout, shown only when NorthFlag is "Y".
     */
    lateinit var north_chart_holder: RelativeLayout

    /**
     * North-chart cell containers. In bindData only these get click listeners, each calling
     * selectAcs with its own cell number from 1 to 12.
     */
    lateinit var holder_one: RelativeLayout
    lateinit var holder_two: RelativeLayout
    lateinit var holder_three: RelativeLayout
    lateinit var holder_four: RelativeLayout
    lateinit var holder_five: RelativeLayout
    lateinit var holder_six: RelativeLayout
    lateinit var holder_seven: RelativeLayout
    lateinit var holder_eight: RelativeLayout
    lateinit var holder_nine: RelativeLayout
    lateinit var holder_ten: RelativeLayout
    lateinit var holder_elven: RelativeLayout
    lateinit var holder_twele: RelativeLayout


    /**
     * South cell containers. bindData looks them up but attaches no listeners to them.
     */
    lateinit var s_holder_one: RelativeLayout
    internal lateinit var s_holder_twele: RelativeLayout
    lateinit var s_holder_eight: RelativeLayout
    lateinit var s_holder_nine: RelativeLayout
    lateinit var s_holder_five: RelativeLayout
    lateinit var s_holder_four: RelativeLayout
    lateinit var s_holder_three: RelativeLayout
    lateinit var s_holder_ten: RelativeLayout
    lateinit var s_holder_two: RelativeLayout
    lateinit var s_holder_seven: RelativeLayout
    lateinit var s_holder_six: RelativeLayout
    lateinit var s_holder_elven: RelativeLayout


    /**
     * East cell containers. Like the south ones, bindData looks them up without attaching
     * listeners.
     */
    lateinit var e_holder_two: RelativeLayout
    lateinit var e_holder_ten: RelativeLayout
    lateinit var e_holder_eight: RelativeLayout
    lateinit var e_holder_nine: RelativeLayout
    lateinit var e_holder_one: RelativeLayout
    lateinit var e_holder_five: RelativeLayout
    lateinit var e_holder_four: RelativeLayout
    lateinit var e_holder_six: RelativeLayout
    lateinit var e_holder_seven: RelativeLayout
    lateinit var e_holder_three: RelativeLayout
    lateinit var e_holder_elven: RelativeLayout
    lateinit var e_holder_twele: RelativeLayout

    /**
     * bindData looks these up for each item and does nothing else with them.
     */
    lateinit var cholder_eight: AppCompatTextView
    lateinit var cholder_nine: AppCompatTextView
    lateinit var cholder_twele: AppCompatTextView

    lateinit var cholder_one: AppCompatTextView
    lateinit var cholder_five: AppCompatTextView
    lateinit var cholder_two: AppCompatTextView
    lateinit var cholder_three: AppCompatTextView
    lateinit var cholder_four: AppCompatTextView
    lateinit var cholder_elven: AppCompatTextView
    lateinit var cholder_ten: AppCompatTextView
    lateinit var cholder_six: AppCompatTextView
    lateinit var cholder_seven: AppCompatTextView

    private lateinit var ChartType_3: String
    /**
     * Zero-based cell index that selectAcs sets as pos - 1, so it stays within 0..11. It starts at
     * 0, so pressing make_ascdent before any tap uses the first cell.
     */
    private var SelectedPosition: Int = 0
    /**
     * Divisional chart code sent to the server and to the offline helper. It starts as the first
     * entry of NativeUtils.getChartTypes(true), and the popup list then sets it to the tapped row.
     * It stays null when that list is null or empty, and getOfflineData then falls back to "D1".
     */
    private var chartType: String? = null

    /**
     * Rebuilt on every tap of the chart label and anchored to the tapped view. The list item
     * handler dismisses it through !!, which holds because the list can only be tapped while a
     * popup is showing.
     */
    private var divisionalChartPopup: CustomPopupAchorDown? = null
    private lateinit var layout_Inflater: LayoutInflater
    /**
     * Inflated once in onCreateView and handed to every new popup, so the list view and its
     * adapter are shared across popups.
     */
    private var divisionaChartPopupView: View? = null

    /**
     * Parallel lists: the popup rows show the descriptions, while the label and chartType take the
     * code at the same index. Both lists must therefore be the same length. chartlist holds one
     * map per row with "ChartType" set to the description and "Selected" set to "Y" for one row
     * and "N" for the rest, for DivisionalChartAdapter.
     */
    private var divisionalChartTypes: ArrayList<String>? = null
    private var divisionalChartTypesDescriptions: ArrayList<String>? = null
    private val chartlist: ArrayList<HashMap<String, String>> = ArrayList()

    lateinit var inflateView: View
    private lateinit var default_tick: AppCompatImageView
    private lateinit var ascendent_tick: AppCompatImageView
    private lateinit var ascdent_holder: LinearLayoutCompat
    lateinit var lay_container: LinearLayoutCompat
    private lateinit var make_default: AppCompatTextView
    private lateinit var make_ascdent: AppCompatTextView
    lateinit var update_profile_change: AppCompatTextView
    lateinit var update_profile_name: AppCompatTextView
    lateinit var txt_planet_name: AppCompatTextView
    private var tvDivisionalChartSelection: AppCompatTextView? = null
    lateinit var update_profile_select: LinearLayoutCompat

    /**
     * "Y" selects the north layout, "E" the east layout and "N" the south layout. It is set once
     * in onCreateView from NativeUtils.getNorthOrSouth(), before the first load reads it.
     */
    private var NorthFlag: String? = null


    /**
     * Filled only in offline mode, from the fragment arguments; otherwise they stay empty. A
     * missing key becomes the text "null", because the nullable value is passed through
     * toString().
     */
    private var birthLat: String = ""
    private var birthLon: String = ""
    private var birthLocationOffset: String = ""
    private var birthPlace: String = ""
    /**
     * Starts at the current time and is replaced only when the "formatedDate" argument parses. A
     * missing or unparsable date therefore leaves the offline chart computed for the moment the
     * fragment was created.
     */
    private val birthCalendar = Calendar.getInstance()
    /**
     * An empty value means the default ascendant. make_ascdent stores a sign number as text and
     * make_default clears it. Only getData sends this value.
     */
    private var Ascendant: String = ""


    /**
     * The steps run in a fixed order: inflate, read the arguments, wire the ascendant panel and
     * the profile picker, build the chart-type list, then set NorthFlag, robotoBold and
     * lay_container. The first load comes last because getData, getOfflineData and bindData read
     * all of those.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        inflateView = inflater.inflate(R.layout.activity_bhinna_ashtakavarga_reduction, container, false)

        val rlFloatingShortCut = inflateView.findViewById<RelativeLayout>(R.id.rlFloatingShortCut)
        rlFloatingShortCut.gone()

        inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change).text = prefs.languagePrefs.str_change
        inflateView.findViewById<AppCompatTextView>(R.id.tv_bhinna_ashtakavarga).setText(prefs.languagePrefs.str_bhinna_ashtakavarga_reduction)

        val bundle = arguments
        // For example, with no arguments at all both values fall back to prefs.masterProfileId and
        // prefs.masterProfileName. With arguments that omit "ProfileId", only the id falls back.
        profileId = bundle?.getString("ProfileId") ?: prefs.masterProfileId
        profileName = bundle?.getString("ProfileName") ?: prefs.masterProfileName
        // Offline mode takes the birth data straight from the arguments, since getOfflineData
        // computes the chart locally from these fields rather than from profileId.
        if (prefs.isAppInOfflineMode && bundle != null) {
            birthLat = bundle.getString("birthlat").toString()
            birthLon = bundle.getString("birthlon").toString()
            birthLocationOffset = bundle.getString("birthlocationOffset").toString()
            profileName = bundle.getString("ProfileName").toString()
            birthPlace = bundle.getString("birthPlace").toString()
            try {
                // A missing key yields the text "null", which is not empty. The parse is then
                // tried and throws, the catch logs it, and birthCalendar keeps its current time.
                if (bundle.getString("formatedDate").toString().isNotEmpty()) {
                    // The text must match the pattern "EEE, MMM dd yyyy, hh:mm a": weekday, month
                    // name, day, year, then a 12-hour time with an AM/PM marker.
                    val parsedDate = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").parse(bundle.getString("formatedDate").toString())
                    birthCalendar.time = parsedDate
                }
            } catch (e: Exception) {
                L.error(e)
            }
        }
        make_default = inflateView.findViewById(R.id.make_default)
        make_ascdent = inflateView.findViewById(R.id.make_ascdent)

        ascendent_tick = inflateView.findViewById(R.id.ascendent_tick)
        default_tick = inflateView.findViewById(R.id.default_tick)

        ascdent_holder = inflateView.findViewById(R.id.ascdent_holder)
        // Closing the panel only hides it. Ascendant and the ticks stay as they were, and no
        // reload happens.
        inflateView.findViewById<View>(R.id.close_asc).setOnClickListener { ascdent_holder.visibility = View.GONE }

        make_default.text = prefs.languagePrefs.str_default
        make_ascdent.text = prefs.languagePrefs.str_make_planet_as_a_ascendent



        // Resets to the default ascendant: it clears Ascendant, moves the tick to the default
        // option, hides the panel and reloads. Offline, the reload ignores Ascendant, so it simply
        // recomputes the same chart.
        make_default.setOnClickListener {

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
            } catch (e: Exception) {
                L.error(e)
            }
        }

        // Uses the cell last passed to selectAcs. For example, a tap on north cell 3 sets
        // SelectedPosition to 2; if charts[0].chartDetails[2].signNumber is 7, Ascendant becomes
        // "7" and getData sends it. If baseModel holds no charts, the lookup throws, the catch
        // logs it, and nothing reloads.
        make_ascdent.setOnClickListener {
            try {
                Ascendant = (baseModel!!.details.charts[0].chartDetails[SelectedPosition]).signNumber.toString()
                ascendent_tick.visibility = View.VISIBLE
                default_tick.visibility = View.GONE
                ascdent_holder.visibility = View.GONE
                if (prefs.isAppInOfflineMode) {
                    getOfflineData()
                } else {
                    getData()
                }
            } catch (e: Exception) {
                L.error(e)
            }
        }

        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName

        // Opens the profile dialog anchored to the "change" label. On selection, the callback
        // replaces profileId and profileName, updates the shown name and reloads with the current
        // chartType, NorthFlag and Ascendant.
        inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select).setOnClickListener {
            ProfileSelectDialog.show(getmActivity(), inflateView.findViewById(R.id.updated_name_change), object : ProfileSelectDialog.Companion.OnProfileSelect {
                override fun onProfileSelect(item: ProfileListModel.Item) {
                    val selectedProfileId = item.profileId; val selectedProfileName = item.profileName
                    // Reload the reduction for the newly chosen profile
                    profileId = selectedProfileId
                    profileName = selectedProfileName
                    inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName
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

        // Both lists come from NativeUtils with the same flag, and the loop below relies on them
        // matching index for index.
        divisionalChartTypes = NativeUtils.getChartTypes(true)
        divisionalChartTypesDescriptions = NativeUtils.getChartTypesDescriptions(true)
        // The popup view is inflated with no parent and kept in divisionaChartPopupView, so every
        // popup later shows this same list.
        divisionaChartPopupView = layoutInflater.inflate(R.layout.profile_nak_charts_popup, null)
        val lstChartType = divisionaChartPopupView!!.findViewById<ListView>(R.id.lst)

        // When the type list is null or empty, a toast is shown and the adapter is never set.
        // chartType then stays null and the label stays blank.
        if (divisionalChartTypes != null) {
            if (divisionalChartTypes!!.size != 0) {
                chartlist.clear()
                // Row 0 is marked selected and becomes the initial chartType and label. Every
                // row's map is built from the description at the same index.
                for (i in divisionalChartTypes!!.indices) {
                    if (i == 0) {
                        chartType = divisionalChartTypes!![0]
                        tvDivisionalChartSelection!!.text = divisionalChartTypes!![i]
                    }
                    val hashMap: HashMap<String, String> = HashMap()
                    hashMap["ChartType"] = divisionalChartTypesDescriptions!![i]
                    if (i == 0) {
                        hashMap["Selected"] = "Y"
                    } else {
                        hashMap["Selected"] = "N"
                    }

                    chartlist.add(hashMap)

                }
                lstChartType.adapter = DivisionalChartAdapter(chartlist, layoutInflater)

            } else {
                L.t(prefs.languagePrefs.str_something_went_wrong)
            }
        } else {
            L.t(prefs.languagePrefs.str_something_went_wrong)
        }

        // Each tap dismisses any popup still showing and opens a new one anchored below the tapped
        // label, reusing the same content view.
        tvDivisionalChartSelection!!.setOnClickListener { view ->
            try {
                divisionalChartPopup?.dismiss()
                divisionalChartPopup = CustomPopupAchorDown(view)
                divisionalChartPopup!!.setContentView(divisionaChartPopupView)
                divisionalChartPopup!!.showAt()
            } catch (e: Exception) {
                L.error(e)
            }
        }

        // The label and chartType take the code at the tapped position, and the maps are
        // re-flagged so only that row reads "Y". Then the screen reloads with the new chart type,
        // keeping the current Ascendant for the server call.
        lstChartType.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->

            tvDivisionalChartSelection!!.text = divisionalChartTypes!![position]
            divisionalChartPopup!!.dismiss()

            chartType = divisionalChartTypes!![position]

            // Walks the description indices, so chartlist, the descriptions and the codes must all
            // have the same length. Otherwise an index here or in the code lookup above goes out
            // of range.
            for (i in divisionalChartTypesDescriptions!!.indices) {

                if (i == position) {
                    chartlist[i]["Selected"] = "Y"
                } else {
                    chartlist[i]["Selected"] = "N"
                }
            }

            if (prefs.isAppInOfflineMode) {
                getOfflineData()
            } else {
                getData()
            }

        }


        // This repeats the default chosen in the loop, so after setup chartType is the first code,
        // or null when the list is empty. The label is then set to match.
        if (divisionalChartTypes != null) {
            if (divisionalChartTypes!!.size > 0)
                chartType = divisionalChartTypes!![0]
        }

        tvDivisionalChartSelection!!.text = chartType

        robotoBold = NativeUtils.helvaticaBold()
        lay_container = inflateView.findViewById(R.id.layoutContainer)

        // The match ignores case, so "north", "NORTH" and "North" all give "Y". Any value other
        // than north or east, including an unexpected one, falls back to the south layout.
        NorthFlag = when {
            NativeUtils.getNorthOrSouth().equals("North", true) -> "Y"
            NativeUtils.getNorthOrSouth().equals("East", true) -> "E"
            else -> "N"
        }
        inflateView.findViewById<AppCompatTextView>(R.id.back).text = prefs.languagePrefs.str_back

        // Back pops the activity's fragment back stack immediately, removing this screen.
        inflateView.findViewById<AppCompatTextView>(R.id.back).setOnClickListener { activity!!.supportFragmentManager.popBackStackImmediate() }
        // This is the first load. It must stay after NorthFlag, chartType and lay_container are
        // set, because both loaders and bindData read them.
        if (prefs.isAppInOfflineMode) {
            getOfflineData()
        } else {
            getData()
        }


        return inflateView
    }

    /**
     * Method for get bhinna ashtakvarga data  from server
     */
    fun getData() {
        // Without a connection, it only shows a toast and leaves the current items on screen.
        // Otherwise a progress HUD covers the request until one of the callbacks dismisses it.
        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(activity)
            // The server gets the profile id, the chart code (which may be null), a layout flag
            // and Ascendant. Only the north style sends "Y"; east and south both send "N", so the
            // server sees no difference between them.
            GetRetrofit.getServiceWithLocation().callBhinaAshtakavargaReduction(profileId, chartType, if (NorthFlag != "Y")"N" else "Y"
                    ,Ascendant)
                    .enqueue(object : Callback<BaseModel<BhinnaAshtakavargaModel>> {
                        override fun onResponse(call: Call<BaseModel<BhinnaAshtakavargaModel>>, response: Response<BaseModel<BhinnaAshtakavargaModel>>) {
                            ProgressHUD.dismissHUD()
                            // Only a successful HTTP response whose body has successFlag "Y" (in
                            // any case) replaces the items. Any other outcome leaves the previous
                            // items in place and shows no message.
                            if (response.isSuccessful) {
                                // The field is overwritten before the null check, so a null body
                                // also clears the earlier response that make_ascdent and selectAcs
                                // read.
                                baseModel = response.body()
                                if (baseModel != null) {
                                    if (baseModel!!.successFlag.equals("Y", true)) {
                                        // The old items are removed first, because bindData only
                                        // appends. Without this, each reload would stack a new set
                                        // of items under the old ones.
                                        lay_container.removeAllViews()
                                        bindData(baseModel!!.details.charts)
                                    }
                                }
                            }
                        }

                        // A transport failure or a conversion error ends here. The HUD is
                        // dismissed, the error is logged and a generic toast is shown; the old
                        // items stay.
                        override fun onFailure(call: Call<BaseModel<BhinnaAshtakavargaModel>>, t: Throwable) {
                            ProgressHUD.dismissHUD()
                            L.error(t)
                            L.t(prefs.languagePrefs.str_something_went_wrong)
                        }
                    })
        } else {
            L.t(prefs.languagePrefs.str_make_sure_device)
        }

    }

    /**
     * Method for get bhinna ashtakvarga data from offline
     */
    fun getOfflineData() {
        // This local name shadows the chartType field. It maps the layout flag to the helper's
        // enum: "Y" gives NORTH, while both "E" and any other value give SOUTH.
        val chartType = when {
            NorthFlag == "Y" -> SyreRel.ChartType.NORTH
            NorthFlag == "E" -> SyreRel.ChartType.SOUTH
            else -> SyreRel.ChartType.SOUTH
        }
        val ashtakavargaHelper = AshtakavargaHelper()
        // The chart type picked in the popup is used here, with "D1" when none is set. The
        // Ascendant value does not reach this call.
        val getVargaData = ashtakavargaHelper.getBinnaAshtakavarga(this.chartType ?: "D1",
            chartType, NativeUtils.getOuterPlanets(),
            NativeUtils.getTrueNode(), birthCalendar.time, birthLat, birthLon, birthLocationOffset)

        // Takes the first component of the helper's result as the list of per-planet charts. The
        // local name shadows the field, so the server response kept in the field is left as it
        // was.
        val baseModel = getVargaData.component1()
        val chartlist = ArrayList<BhinnaAshtakavargaModel.Chart>()
        for (i in baseModel.indices) {
            val chartModel = BhinnaAshtakavargaModel().Chart()
            chartModel.planet = baseModel[i].planet
            // Copies five fields of each detail into the model type that bindData expects. A chart
            // with no details gives an empty range here, so it is added with an empty detail list.
            for (j in 0..baseModel[i].chartDetails.size - 1) {
                val chartDetailModel = BhinnaAshtakavargaModel().ChartDetail()
                // The detail must be a Models.BinnaAshtakavargaModel.ChartModel.Chart. Any other
                // element type throws a ClassCastException, which nothing in this method catches.
                val chart = (baseModel[i].chartDetails[j]) as Models.BinnaAshtakavargaModel.ChartModel.Chart

                chartDetailModel.planets = chart.planets
                chartDetailModel.innerPlanets = chart.innerPlanets
                chartDetailModel.lagnaFlag = chart.lagnaFlag
                chartDetailModel.retroFlag = chart.retroFlag
                chartDetailModel.signNumber = chart.signNumber

                chartModel.chartDetails.add(chartDetailModel)
            }
            baseModel[i].chartDetails

            chartlist.add(chartModel)
        }
        // As in getData, the old items are removed before binding, because bindData only appends.
        lay_container.removeAllViews()
        bindData(chartlist)

    }

    // Inflates one item per chart, fills its south, east and north charts and shows the
    // one selected by NorthFlag.
    private fun bindData(it: MutableList<BhinnaAshtakavargaModel.Chart>) {
        // For each chart, it inflates an item, looks up that item's views into the shared fields,
        // sizes the three layout holders, fills the cells and appends the item. Because the fields
        // are reused, each pass must look up its views before filling them.
        for (i in it.indices) {
            val rootView: View? =
                layoutInflater.inflate(R.layout.item_bhinna_asttagavarga_list, null)
            rootView?.let { rootViews ->

                txt_planet_name = rootViews.findViewById(R.id.txt_planet_name)
                s_one_acs = rootViews.findViewById(R.id.s_one_acs)
                // The acs markers of every south cell start hidden on each item. Nothing in this
                // method shows them again.
                s_one_acs.visibility = View.GONE
                s_two_acs = rootViews.findViewById(R.id.s_two_acs)
                s_two_acs.visibility = View.GONE
                s_three_acs = rootViews.findViewById(R.id.s_three_acs)
                s_three_acs.visibility = View.GONE
                s_four_acs = rootViews.findViewById(R.id.s_four_acs)
                s_four_acs.visibility = View.GONE
                s_five_acs = rootViews.findViewById(R.id.s_five_acs)
                s_five_acs.visibility = View.GONE
                s_six_acs = rootViews.findViewById(R.id.s_six_acs)
                s_six_acs.visibility = View.GONE
                s_seven_acs = rootViews.findViewById(R.id.s_seven_acs)
                s_seven_acs.visibility = View.GONE
                s_eight_acs = rootViews.findViewById(R.id.s_eight_acs)
                s_eight_acs.visibility = View.GONE
                s_nine_acs = rootViews.findViewById(R.id.s_nine_acs)
                s_nine_acs.visibility = View.GONE
                s_ten_acs = rootViews.findViewById(R.id.s_ten_acs)
                s_ten_acs.visibility = View.GONE
                s_eleven_acs = rootViews.findViewById(R.id.s_eleven_acs)
                s_eleven_acs.visibility = View.GONE
                s_twele_acs = rootViews.findViewById(R.id.s_twele_acs)
                s_twele_acs.visibility = View.GONE


                s_one_image = rootViews.findViewById(R.id.s_one_image)
                s_two_image = rootViews.findViewById(R.id.s_two_image)
                s_three_image = rootViews.findViewById(R.id.s_three_image)
                s_four_image = rootViews.findViewById(R.id.s_four_image)
                s_five_image = rootViews.findViewById(R.id.s_five_image)
                s_six_image = rootViews.findViewById(R.id.s_six_image)
                s_seven_image = rootViews.findViewById(R.id.s_seven_image)
                s_eight_image = rootViews.findViewById(R.id.s_eight_image)
                s_nine_image = rootViews.findViewById(R.id.s_nine_image)
                s_ten_image = rootViews.findViewById(R.id.s_ten_image)
                s_elven_image = rootViews.findViewById(R.id.s_elven_image)
                s_twele_image = rootViews.findViewById(R.id.s_twele_image)


                s_one_txt = rootViews.findViewById(R.id.s_one_txt_hol)
                s_two_txt = rootViews.findViewById(R.id.s_two_txt_hol)
                s_three_txt = rootViews.findViewById(R.id.s_three_txt_hol)
                s_four_txt = rootViews.findViewById(R.id.s_four_txt_hol)
                s_five_txt = rootViews.findViewById(R.id.s_five_txt_hol)
                s_six_txt = rootViews.findViewById(R.id.s_six_txt_hol)
                s_seven_txt = rootViews.findViewById(R.id.s_seven_txt_hol)
                s_eight_txt = rootViews.findViewById(R.id.s_eight_txt_hol)
                s_nine_txt = rootViews.findViewById(R.id.s_nine_txt_hol)
                s_ten_txt = rootViews.findViewById(R.id.s_ten_txt_hol)
                s_elven_txt = rootViews.findViewById(R.id.s_elven_txt_hol)
                s_twele_txt = rootViews.findViewById(R.id.s_twele_txt_hol)


                // Window width in pixels. Only the phone branches below use it, as the chart
                // height.
                val display = getmActivity().windowManager.defaultDisplay
                val size = Point()
                display.getSize(size)
                val width = size.x

                south_chart_holder = rootViews.findViewById(R.id.south_chart_holder)

                val orientation = resources.configuration.orientation
                // On a tablet in portrait with a 1200 px wide screen, the holder gets 840 px of
                // width and the chart_height_400 dimension as its height. In any other orientation
                // it gets 600 px and chart_height_landscape. A phone keeps the XML width and sets
                // the height to the screen width, for example 1080 px.
                if (resources.getBoolean(R.bool.isTablet)) {
                    // Every value other than portrait, landscape included, falls to the 50%
                    // branch.
                    if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                        val params = south_chart_holder.layoutParams
                        params.height = resources.getDimension(R.dimen.chart_height_400).toInt()
                        params.width = (getScreenWidth(getmActivity()) * .70).toInt()
                        south_chart_holder.layoutParams = params
                    } else {
                        val params = south_chart_holder.layoutParams
                        params.height =
                            resources.getDimension(R.dimen.chart_height_landscape).toInt()
                        params.width = (getScreenWidth(getmActivity()) * .50).toInt()
                        south_chart_holder.layoutParams = params
                    }
                } else {
                    // The cast requires the holder's parent in the item layout to be a
                    // RelativeLayout. Otherwise it throws a ClassCastException, which is not
                    // caught here.
                    val params = south_chart_holder.layoutParams as RelativeLayout.LayoutParams
                    params.height = width
                    south_chart_holder.layoutParams = params
                }

                s_holder_one = rootViews.findViewById(R.id.s_holder_one)
                s_holder_two = rootViews.findViewById(R.id.s_holder_two)
                s_holder_three = rootViews.findViewById(R.id.s_holder_three)
                s_holder_four = rootViews.findViewById(R.id.s_holder_four)
                s_holder_five = rootViews.findViewById(R.id.s_holder_five)
                s_holder_six = rootViews.findViewById(R.id.s_holder_six)
                s_holder_seven = rootViews.findViewById(R.id.s_holder_seven)
                s_holder_eight = rootViews.findViewById(R.id.s_holder_eight)
                s_holder_nine = rootViews.findViewById(R.id.s_holder_nine)
                s_holder_ten = rootViews.findViewById(R.id.s_holder_ten)
                s_holder_elven = rootViews.findViewById(R.id.s_holder_elven)
                s_holder_twele = rootViews.findViewById(R.id.s_holder_twele)


                // East Indian Chart


                e_one_acs = rootViews.findViewById(R.id.e_one_acs)
                e_one_acs.visibility = View.GONE
                e_two_acs = rootViews.findViewById(R.id.e_two_acs)
                e_two_acs.visibility = View.GONE
                e_three_acs = rootViews.findViewById(R.id.e_three_acs)
                e_three_acs.visibility = View.GONE
                e_four_acs = rootViews.findViewById(R.id.e_four_acs)
                e_four_acs.visibility = View.GONE
                e_five_acs = rootViews.findViewById(R.id.e_five_acs)
                e_five_acs.visibility = View.GONE
                e_six_acs = rootViews.findViewById(R.id.e_six_acs)
                e_six_acs.visibility = View.GONE
                e_seven_acs = rootViews.findViewById(R.id.e_seven_acs)
                e_seven_acs.visibility = View.GONE
                e_eight_acs = rootViews.findViewById(R.id.e_eight_acs)
                e_eight_acs.visibility = View.GONE
                e_nine_acs = rootViews.findViewById(R.id.e_nine_acs)
                e_nine_acs.visibility = View.GONE
                e_ten_acs = rootViews.findViewById(R.id.e_ten_acs)
                e_ten_acs.visibility = View.GONE
                e_eleven_acs = rootViews.findViewById(R.id.e_eleven_acs)
                e_eleven_acs.visibility = View.GONE
                e_twele_acs = rootViews.findViewById(R.id.e_twele_acs)
                e_twele_acs.visibility = View.GONE


                e_one_image = rootViews.findViewById(R.id.e_one_image)
                e_two_image = rootViews.findViewById(R.id.e_two_image)
                e_three_image = rootViews.findViewById(R.id.e_three_image)
                e_four_image = rootViews.findViewById(R.id.e_four_image)
                e_five_image = rootViews.findViewById(R.id.e_five_image)
                e_six_image = rootViews.findViewById(R.id.e_six_image)
                e_seven_image = rootViews.findViewById(R.id.e_seven_image)
                e_eight_image = rootViews.findViewById(R.id.e_eight_image)
                e_nine_image = rootViews.findViewById(R.id.e_nine_image)
                e_ten_image = rootViews.findViewById(R.id.e_ten_image)
                e_elven_image = rootViews.findViewById(R.id.e_eleven_image)
                e_twele_image = rootViews.findViewById(R.id.e_twele_image)


                e_one_txt = rootViews.findViewById(R.id.e_one_txt_hol)
                e_two_txt = rootViews.findViewById(R.id.e_two_txt_hol)
                e_three_txt = rootViews.findViewById(R.id.e_three_txt_hol)
                e_four_txt = rootViews.findViewById(R.id.e_four_txt_hol)
                e_five_txt = rootViews.findViewById(R.id.e_five_txt_hol)
                e_six_txt = rootViews.findViewById(R.id.e_six_txt_hol)
                e_seven_txt = rootViews.findViewById(R.id.e_seven_txt_hol)
                e_eight_txt = rootViews.findViewById(R.id.e_eight_txt_hol)
                e_nine_txt = rootViews.findViewById(R.id.e_nine_txt_hol)
                e_ten_txt = rootViews.findViewById(R.id.e_ten_txt_hol)
                e_elven_txt = rootViews.findViewById(R.id.e_eleven_txt_hol)
                e_twele_txt = rootViews.findViewById(R.id.e_twele_txt_hol)


                east_chart_holder = rootViews.findViewById(R.id.east_chart_holder)

                // Same sizing as the south holder: 70% or 50% of the screen width on tablets, and
                // screen-width height on phones.
                if (resources.getBoolean(R.bool.isTablet)) {
                    if (orientation == Configuration.ORIENTATION_PORTRAIT) {

                        val params = east_chart_holder.layoutParams
                        params.height = resources.getDimension(R.dimen.chart_height_400).toInt()
                        params.width = (getScreenWidth(getmActivity()) * .70).toInt()
                        east_chart_holder.layoutParams = params
                    } else {
                        val params = east_chart_holder.layoutParams
                        params.height =
                            resources.getDimension(R.dimen.chart_height_landscape).toInt()
                        params.width = (getScreenWidth(getmActivity()) * .50).toInt()
                        east_chart_holder.layoutParams = params
                    }
                } else {
                    val params = east_chart_holder.layoutParams as RelativeLayout.LayoutParams
                    params.height = width
                    east_chart_holder.layoutParams = params
                }



                e_holder_one = rootViews.findViewById(R.id.e_holder_one)
                e_holder_two = rootViews.findViewById(R.id.e_holder_two)
                e_holder_three = rootViews.findViewById(R.id.e_holder_three)
                e_holder_four = rootViews.findViewById(R.id.e_holder_four)
                e_holder_five = rootViews.findViewById(R.id.e_holder_five)
                e_holder_six = rootViews.findViewById(R.id.e_holder_six)
                e_holder_seven = rootViews.findViewById(R.id.e_holder_seven)
                e_holder_eight = rootViews.findViewById(R.id.e_holder_eight)
                e_holder_nine = rootViews.findViewById(R.id.e_holder_nine)

                e_holder_ten = rootViews.findViewById(R.id.e_holder_ten)
                e_holder_elven = rootViews.findViewById(R.id.e_holder_eleven)
                e_holder_twele = rootViews.findViewById(R.id.e_holder_twele)


                sig_1 = rootViews.findViewById(R.id.sig_1)
                sig_2 = rootViews.findViewById(R.id.sig_2)
                sig_3 = rootViews.findViewById(R.id.sig_3)
                sig_4 = rootViews.findViewById(R.id.sig_4)
                sig_5 = rootViews.findViewById(R.id.sig_5)
                sig_6 = rootViews.findViewById(R.id.sig_6)
                sig_7 = rootViews.findViewById(R.id.sig_7)
                sig_8 = rootViews.findViewById(R.id.sig_8)
                sig_9 = rootViews.findViewById(R.id.sig_9)
                sig_10 = rootViews.findViewById(R.id.sig_10)
                sig_11 = rootViews.findViewById(R.id.sig_11)
                sig_12 = rootViews.findViewById(R.id.sig_12)


                one_image = rootViews.findViewById(R.id.n_one_image)
                two_image = rootViews.findViewById(R.id.n_two_image)
                three_image = rootViews.findViewById(R.id.n_three_image)
                four_image = rootViews.findViewById(R.id.n_four_image)
                five_image = rootViews.findViewById(R.id.n_five_image)
                six_image = rootViews.findViewById(R.id.n_six_image)
                seven_image = rootViews.findViewById(R.id.n_seven_image)
                eight_image = rootViews.findViewById(R.id.n_eight_image)
                nine_image = rootViews.findViewById(R.id.n_nine_image)
                ten_image = rootViews.findViewById(R.id.n_ten_image)
                elven_image = rootViews.findViewById(R.id.n_eleven_image)
                twele_image = rootViews.findViewById(R.id.n_twelen_image)

                one_txt = rootViews.findViewById(R.id.one_txt_hol)
                two_txt = rootViews.findViewById(R.id.two_txt_hol)
                three_txt = rootViews.findViewById(R.id.three_txt_hol)
                four_txt = rootViews.findViewById(R.id.four_txt_hol)
                five_txt = rootViews.findViewById(R.id.five_txt_hol)
                six_txt = rootViews.findViewById(R.id.six_txt_hol)
                seven_txt = rootViews.findViewById(R.id.seven_txt_hol)
                eight_txt = rootViews.findViewById(R.id.eight_txt_hol)
                nine_txt = rootViews.findViewById(R.id.nine_txt_hol)
                ten_txt = rootViews.findViewById(R.id.ten_txt_hol)
                elven_txt = rootViews.findViewById(R.id.eleven_txt_hol)
                twele_txt = rootViews.findViewById(R.id.twelen_txt_hol)

                north_chart_holder = rootViews.findViewById(R.id.north_chart_holder)
                // The north holder gets the same three sizing cases as the south and east holders,
                // so all three layouts share one footprint.
                if (resources.getBoolean(R.bool.isTablet)) {
                    if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                        val params = north_chart_holder.layoutParams
                        params.height = resources.getDimension(R.dimen.chart_height_400).toInt()
                        params.width = (getScreenWidth(getmActivity()) * .70).toInt()
                        north_chart_holder.layoutParams = params
                    } else {
                        val params = north_chart_holder.layoutParams
                        params.height =
                            resources.getDimension(R.dimen.chart_height_landscape).toInt()
                        params.width = (getScreenWidth(getmActivity()) * .50).toInt()
                        north_chart_holder.layoutParams = params
                    }
                } else {
                    val params = north_chart_holder.layoutParams as RelativeLayout.LayoutParams
                    params.height = width
                    north_chart_holder.layoutParams = params
                }
                holder_one = rootViews.findViewById(R.id.holder_one)
                holder_two = rootViews.findViewById(R.id.holder_two)
                holder_three = rootViews.findViewById(R.id.holder_three)
                holder_four = rootViews.findViewById(R.id.holder_four)
                holder_five = rootViews.findViewById(R.id.holder_five)
                holder_six = rootViews.findViewById(R.id.holder_six)
                holder_seven = rootViews.findViewById(R.id.holder_seven)
                holder_eight = rootViews.findViewById(R.id.holder_eight)
                holder_nine = rootViews.findViewById(R.id.holder_nine)
                holder_ten = rootViews.findViewById(R.id.holder_ten)
                holder_elven = rootViews.findViewById(R.id.holder_eleven)
                holder_twele = rootViews.findViewById(R.id.holder_twelen)

                // Each listener passes the cell's one-based number, and selectAcs turns it into an
                // index into charts[0].chartDetails.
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


                cholder_one = rootViews.findViewById(R.id.cholder_one)
                cholder_two = rootViews.findViewById(R.id.cholder_two)
                cholder_three = rootViews.findViewById(R.id.cholder_three)
                cholder_four = rootViews.findViewById(R.id.cholder_four)
                cholder_five = rootViews.findViewById(R.id.cholder_five)
                cholder_six = rootViews.findViewById(R.id.cholder_six)
                cholder_seven = rootViews.findViewById(R.id.cholder_seven)
                cholder_eight = rootViews.findViewById(R.id.cholder_eight)
                cholder_nine = rootViews.findViewById(R.id.cholder_nine)
                cholder_ten = rootViews.findViewById(R.id.cholder_ten)
                cholder_elven = rootViews.findViewById(R.id.cholder_eleven)
                cholder_twele = rootViews.findViewById(R.id.cholder_twelen)

                // Empties the planet containers of the current item before they are filled. This
                // matters because setTextSizeAndText appends a new bubble on every call.
                clearAllViews()
                // Cells are filled only when a chart has exactly 12 details. A chart with any
                // other count is still appended, but with its planet name unset and all cells
                // empty.
                if (it[i].chartDetails.size == 12) {
                    txt_planet_name.text = it[i].planet
                    // South Chart
                    setTextSizeAndText(s_one_txt, it[i].chartDetails[0].planets[0])
                    setTextSizeAndText(s_two_txt, it[i].chartDetails[1].planets[0])
                    setTextSizeAndText(s_three_txt, it[i].chartDetails[2].planets[0])
                    setTextSizeAndText(s_four_txt, it[i].chartDetails[3].planets[0])
                    setTextSizeAndText(s_five_txt, it[i].chartDetails[4].planets[0])
                    setTextSizeAndText(s_six_txt, it[i].chartDetails[5].planets[0])
                    setTextSizeAndText(s_seven_txt, it[i].chartDetails[6].planets[0])
                    setTextSizeAndText(s_eight_txt, it[i].chartDetails[7].planets[0])
                    setTextSizeAndText(s_nine_txt, it[i].chartDetails[8].planets[0])
                    setTextSizeAndText(s_ten_txt, it[i].chartDetails[9].planets[0])
                    setTextSizeAndText(s_elven_txt, it[i].chartDetails[10].planets[0])
                    setTextSizeAndText(s_twele_txt, it[i].chartDetails[11].planets[0])

                    setPlanetsImage(s_one_image, it[i].chartDetails[0].signNumber!!)
                    setPlanetsImage(s_two_image, it[i].chartDetails[1].signNumber!!)
                    setPlanetsImage(s_three_image, it[i].chartDetails[2].signNumber!!)
                    setPlanetsImage(s_four_image, it[i].chartDetails[3].signNumber!!)
                    setPlanetsImage(s_five_image, it[i].chartDetails[4].signNumber!!)
                    setPlanetsImage(s_six_image, it[i].chartDetails[5].signNumber!!)
                    setPlanetsImage(s_seven_image, it[i].chartDetails[6].signNumber!!)
                    setPlanetsImage(s_eight_image, it[i].chartDetails[7].signNumber!!)
                    setPlanetsImage(s_nine_image, it[i].chartDetails[8].signNumber!!)
                    setPlanetsImage(s_ten_image, it[i].chartDetails[9].signNumber!!)
                    setPlanetsImage(s_elven_image, it[i].chartDetails[10].signNumber!!)
                    setPlanetsImage(s_twele_image, it[i].chartDetails[11].signNumber!!)


                    // East chart

                    setTextSizeAndText(e_one_txt, it[i].chartDetails[0].planets[0])
                    setTextSizeAndText(e_two_txt, it[i].chartDetails[1].planets[0])
                    setTextSizeAndText(e_three_txt, it[i].chartDetails[2].planets[0])
                    setTextSizeAndText(e_four_txt, it[i].chartDetails[3].planets[0])
                    setTextSizeAndText(e_five_txt, it[i].chartDetails[4].planets[0])
                    setTextSizeAndText(e_six_txt, it[i].chartDetails[5].planets[0])
                    setTextSizeAndText(e_seven_txt, it[i].chartDetails[6].planets[0])
                    setTextSizeAndText(e_eight_txt, it[i].chartDetails[7].planets[0])
                    setTextSizeAndText(e_nine_txt, it[i].chartDetails[8].planets[0])
                    setTextSizeAndText(e_ten_txt, it[i].chartDetails[9].planets[0])
                    setTextSizeAndText(e_elven_txt, it[i].chartDetails[10].planets[0])
                    setTextSizeAndText(e_twele_txt, it[i].chartDetails[11].planets[0])

                    setPlanetsImage(e_one_image, it[i].chartDetails[0].signNumber!!)
                    setPlanetsImage(e_two_image, it[i].chartDetails[1].signNumber!!)
                    setPlanetsImage(e_three_image, it[i].chartDetails[2].signNumber!!)
                    setPlanetsImage(e_four_image, it[i].chartDetails[3].signNumber!!)
                    setPlanetsImage(e_five_image, it[i].chartDetails[4].signNumber!!)
                    setPlanetsImage(e_six_image, it[i].chartDetails[5].signNumber!!)
                    setPlanetsImage(e_seven_image, it[i].chartDetails[6].signNumber!!)
                    setPlanetsImage(e_eight_image, it[i].chartDetails[7].signNumber!!)
                    setPlanetsImage(e_nine_image, it[i].chartDetails[8].signNumber!!)
                    setPlanetsImage(e_ten_image, it[i].chartDetails[9].signNumber!!)
                    setPlanetsImage(e_elven_image, it[i].chartDetails[10].signNumber!!)
                    setPlanetsImage(e_twele_image, it[i].chartDetails[11].signNumber!!)

                    // North Chart
                    setTextSizeAndText(one_txt, it[i].chartDetails[0].planets[0])
                    setTextSizeAndText(two_txt, it[i].chartDetails[1].planets[0])
                    setTextSizeAndText(three_txt, it[i].chartDetails[2].planets[0])
                    setTextSizeAndText(four_txt, it[i].chartDetails[3].planets[0])
                    setTextSizeAndText(five_txt, it[i].chartDetails[4].planets[0])
                    setTextSizeAndText(six_txt, it[i].chartDetails[5].planets[0])
                    setTextSizeAndText(seven_txt, it[i].chartDetails[6].planets[0])
                    setTextSizeAndText(eight_txt, it[i].chartDetails[7].planets[0])
                    setTextSizeAndText(nine_txt, it[i].chartDetails[8].planets[0])
                    setTextSizeAndText(ten_txt, it[i].chartDetails[9].planets[0])
                    setTextSizeAndText(elven_txt, it[i].chartDetails[10].planets[0])
                    setTextSizeAndText(twele_txt, it[i].chartDetails[11].planets[0])

                    // The north layout also prints each cell's sign number as text next to the
                    // icon set just below.
                    sig_1.text = it[i].chartDetails[0].signNumber.toString()
                    sig_2.text = it[i].chartDetails[1].signNumber.toString()
                    sig_3.text = it[i].chartDetails[2].signNumber.toString()
                    sig_4.text = it[i].chartDetails[3].signNumber.toString()
                    sig_5.text = it[i].chartDetails[4].signNumber.toString()
                    sig_6.text = it[i].chartDetails[5].signNumber.toString()
                    sig_7.text = it[i].chartDetails[6].signNumber.toString()
                    sig_8.text = it[i].chartDetails[7].signNumber.toString()
                    sig_9.text = it[i].chartDetails[8].signNumber.toString()
                    sig_10.text = it[i].chartDetails[9].signNumber.toString()
                    sig_11.text = it[i].chartDetails[10].signNumber.toString()
                    sig_12.text = it[i].chartDetails[11].signNumber.toString()

                    setPlanetsImage(one_image, it[i].chartDetails[0].signNumber!!)
                    setPlanetsImage(two_image, it[i].chartDetails[1].signNumber!!)
                    setPlanetsImage(three_image, it[i].chartDetails[2].signNumber!!)
                    setPlanetsImage(four_image, it[i].chartDetails[3].signNumber!!)
                    setPlanetsImage(five_image, it[i].chartDetails[4].signNumber!!)
                    setPlanetsImage(six_image, it[i].chartDetails[5].signNumber!!)
                    setPlanetsImage(seven_image, it[i].chartDetails[6].signNumber!!)
                    setPlanetsImage(eight_image, it[i].chartDetails[7].signNumber!!)
                    setPlanetsImage(nine_image, it[i].chartDetails[8].signNumber!!)
                    setPlanetsImage(ten_image, it[i].chartDetails[9].signNumber!!)
                    setPlanetsImage(elven_image, it[i].chartDetails[10].signNumber!!)
                    setPlanetsImage(twele_image, it[i].chartDetails[11].signNumber!!)
                }

                // The layout chosen here follows NorthFlag. A null or unknown flag falls through
                // to the south layout.
                if (NorthFlag.equals("Y", ignoreCase = true)) {
                    north_chart_holder.visibility = View.VISIBLE
                    east_chart_holder.visibility = View.GONE
                    south_chart_holder.visibility = View.GONE
                } else if (NorthFlag.equals("E", ignoreCase = true)) {
                    north_chart_holder.visibility = View.GONE
                    east_chart_holder.visibility = View.VISIBLE
                    south_chart_holder.visibility = View.GONE
                } else {
                    north_chart_holder.visibility = View.GONE
                    east_chart_holder.visibility = View.GONE
                    south_chart_holder.visibility = View.VISIBLE
                }
                // The item is appended to the container, so the items appear in the same order as
                // the chart list.
                lay_container.addView(rootViews)
            }
        }
    }

    /*  Set the sign image for the given sign number */
    
    private fun setPlanetsImage(image: AppCompatImageView, signNumber: Int) {
        // Signs 1 to 11 map to their own icons. Every other value, including 12 but also 0 or 13,
        // shows the Pisces icon.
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
     * Builds a 12sp, bold, centered bubble with the themed circle background and text color. It
     * needs mActivity to be non-null, or the !! throws.
     */
    private fun setTextSizeAndText(layout: LinearLayoutCompat, txt: String) {
        val tv = AppCompatTextView(mActivity!!)
        tv.text = txt
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        tv.gravity = Gravity.CENTER
        tv.typeface = robotoBold
        tv.setBackgroundResource(R.drawable.circle_app_theme_image_color)
        tv.setTextColor(getAttributeColor(mActivity!!, R.attr.appThemeTextColor))
        // The bubble is appended, so two calls on the same container show two bubbles. bindData
        // clears the containers first for this reason.
        layout.addView(tv)
    }

    /**
     * Removes every bubble from the 36 planet containers of the views currently held in the
     * fields. If called before bindData has assigned them, the uninitialized-property exception is
     * caught and logged.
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
     * Returns the display width in pixels as reported by Display.getSize. The tablet branches of
     * bindData scale it by 0.70 or 0.50.
     */
    fun getScreenWidth(activity: Activity): Int {
        val point = Point()
        activity.windowManager.defaultDisplay.getSize(point)

        return point.x
    }

    /***
     * To set the ticks according to selected ascendent
     */
    fun selectAcs(pos: Int) {
        // In offline mode a tap does nothing, because the ascendant panel and make_ascdent depend
        // on the server response in baseModel.
        try {
            if (!prefs.isAppInOfflineMode) {

                ascdent_holder.visibility = View.VISIBLE
                // Cell numbers 1..12 become indices 0..11. For example, tapping holder_twele gives
                // 11. The lagna check always reads charts[0], whichever item was tapped, and it
                // compares with "Y" in exact case.
                SelectedPosition = pos - 1

                /* Show the ascendant tick when the selected chart detail is the lagna */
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
