/*
 * Shows Ashtakavarga points for one profile in two forms: a table with one row per house item,
 * per-planet points and a totals row, and a sign chart drawn in a north, south or east layout
 * picked by NativeUtils.getNorthOrSouth. Data arrives one of three ways. LoadTransitData posts for
 * transit points when Identity is non-empty, assignAdapter() computes points locally with
 * AshtakavargaHelper in offline mode, and LoadData posts for the birth chart otherwise. Both
 * AsyncTasks keep the raw reply in dataregResponse and pass it to assignAdapter(String), and the
 * ascendant controls later read that same string again. The chart-type popup and the horizontal
 * strip share chartlist and ChartType_3, and each chart-type, ascendant or profile change reruns
 * one of the three loads.
 */
package gman.vedicastro.tablet.profile

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.horizontal_picker.ChartFlagAdapter
import gman.vedicastro.utils.CustomPopupAchorDown
import java.util.Calendar
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Point
import android.os.Bundle
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ListView
import androidx.recyclerview.widget.LinearLayoutManager
import gman.vedicastro.R
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.activity.InfoDetail_v1
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.logging.L
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.prefs
import java.util.Date
import org.json.JSONObject
import android.graphics.Color
import org.json.JSONArray
import org.json.JSONException
import com.syrerel.helpers.AshtakavargaHelper
import com.syrerel.helpers.SyreRel
import com.syrerel.models.Models
import gman.vedicastro.utils.getPrefs
import java.util.ArrayList
import android.app.Activity
import android.os.AsyncTask
import android.util.TypedValue
import android.view.Gravity
import android.widget.BaseAdapter
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.utils.PostHelper

/**
 * Holds three parallel sets of chart views, one set for each layout: unprefixed names for north,
 * the s_ prefix for south and the e_ prefix for east. Within each set the words one to twele name
 * cell positions, and both fill methods map chart entry index 0 to the "one" views up to index 11
 * for the "twele" views. All views are bound in onCreateView, so the lateinit fields must not be
 * read before it runs.
 */
class FragmentAshtakavarga : BaseFragment() {
    /**
     * North chart sign labels. Both fill methods set each one to the SignNumber of the chart entry
     * at the same position, so sig_1 shows the sign of entry 0.
     */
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
    internal lateinit var cholder_elven: AppCompatTextView
    internal lateinit var cholder_twele: AppCompatTextView
    internal lateinit var txt_planet_name: AppCompatTextView
    /**
     * North chart sign icons. Each gets its drawable from setPlanetsImage, using the sign number
     * of the matching chart entry.
     */
    internal lateinit var one_image: AppCompatImageView
    internal lateinit var two_image: AppCompatImageView
    internal lateinit var three_image: AppCompatImageView
    internal lateinit var four_image: AppCompatImageView
    internal lateinit var five_image: AppCompatImageView
    internal lateinit var six_image: AppCompatImageView
    internal lateinit var seven_image: AppCompatImageView
    internal lateinit var eight_image: AppCompatImageView
    internal lateinit var nine_image: AppCompatImageView
    internal lateinit var ten_image: AppCompatImageView
    internal lateinit var elven_image: AppCompatImageView
    internal lateinit var twele_image: AppCompatImageView
    /**
     * North chart point containers. The fill methods append child text views to them, so
     * clearAllViews must empty them first or each reload would stack a new set of views beside the
     * old ones.
     */
    internal lateinit var one_txt: LinearLayoutCompat
    internal lateinit var two_txt: LinearLayoutCompat
    internal lateinit var three_txt: LinearLayoutCompat
    internal lateinit var four_txt: LinearLayoutCompat
    internal lateinit var five_txt: LinearLayoutCompat
    internal lateinit var six_txt: LinearLayoutCompat
    internal lateinit var seven_txt: LinearLayoutCompat
    internal lateinit var eight_txt: LinearLayoutCompat
    internal lateinit var nine_txt: LinearLayoutCompat
    internal lateinit var ten_txt: LinearLayoutCompat
    internal lateinit var elven_txt: LinearLayoutCompat
    internal lateinit var twele_txt: LinearLayoutCompat

    //south chart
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
    /**
     * South chart text labels that receive the first Planets entry of each cell. onCreateView sets
     * them to GONE, and nothing shown here makes them visible again, so their text does not appear
     * on screen.
     */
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
    /**
     * South chart sign icons, filled through setPlanetsImage from each cell's sign number in the
     * same index order as the north set.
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
    /**
     * South chart point containers. clearAllViews empties them, and setTextSizeAndText and
     * setTextSizeAndDisplayText then append to them.
     */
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

    //east chart
    internal lateinit var e_one_image: AppCompatImageView
    internal lateinit var e_two_image: AppCompatImageView
    internal lateinit var e_three_image: AppCompatImageView
    internal lateinit var e_four_image: AppCompatImageView
    internal lateinit var e_five_image: AppCompatImageView
    internal lateinit var e_six_image: AppCompatImageView
    internal lateinit var e_seven_image: AppCompatImageView
    internal lateinit var e_eight_image: AppCompatImageView
    internal lateinit var e_nine_image: AppCompatImageView
    internal lateinit var e_ten_image: AppCompatImageView
    internal lateinit var e_elven_image: AppCompatImageView
    internal lateinit var e_twele_image: AppCompatImageView
    /**
     * East chart point containers. In offline mode these get "0" for a cell with no planets, where
     * the north and south containers get an empty string.
     */
    internal lateinit var e_one_txt: LinearLayoutCompat
    internal lateinit var e_two_txt: LinearLayoutCompat
    internal lateinit var e_three_txt: LinearLayoutCompat
    internal lateinit var e_four_txt: LinearLayoutCompat
    internal lateinit var e_five_txt: LinearLayoutCompat
    internal lateinit var e_six_txt: LinearLayoutCompat
    internal lateinit var e_seven_txt: LinearLayoutCompat
    internal lateinit var e_eight_txt: LinearLayoutCompat
    internal lateinit var e_nine_txt: LinearLayoutCompat
    internal lateinit var e_ten_txt: LinearLayoutCompat
    internal lateinit var e_elven_txt: LinearLayoutCompat
    internal lateinit var e_twele_txt: LinearLayoutCompat

    /**
     * North chart cells. Each click listener passes its 1-based position to selectAcs, which
     * converts it to a 0-based index into the reply's Charts array.
     */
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
    internal lateinit var holder_elven: RelativeLayout
    internal lateinit var holder_twele: RelativeLayout
    /**
     * East chart labels. onCreateView only binds them and hides them, and neither fill method
     * writes text into them.
     */
    internal lateinit var e_one_acs: AppCompatTextView
    internal lateinit var e_two_acs: AppCompatTextView
    internal lateinit var e_three_acs: AppCompatTextView
    internal lateinit var e_four_acs: AppCompatTextView
    internal lateinit var e_five_acs: AppCompatTextView
    internal lateinit var e_six_acs: AppCompatTextView
    internal lateinit var e_seven_acs: AppCompatTextView
    internal lateinit var e_eight_acs: AppCompatTextView
    internal lateinit var e_nine_acs: AppCompatTextView
    internal lateinit var e_ten_acs: AppCompatTextView
    internal lateinit var e_eleven_acs: AppCompatTextView
    internal lateinit var e_twele_acs: AppCompatTextView
    /**
     * Parent of the table rows. Both fill methods call removeAllViews on it first, so each load
     * replaces the table rather than adding rows below the previous one.
     */
    internal lateinit var lay_container: LinearLayoutCompat
    /**
     * The three chart holders. Each fill method shows exactly one of them and hides the other two,
     * based on NativeUtils.getNorthOrSouth.
     */
    internal lateinit var east_chart_holder: RelativeLayout
    internal lateinit var north_chart_holder: RelativeLayout
    internal lateinit var south_chart_holder: RelativeLayout
    internal lateinit var recyclerView_ChartFlags: RecyclerView
    /**
     * A new popup is built on every tap of chartflagView, after any open one is dismissed. The
     * list click handler dismisses it with !!, which relies on a popup having been shown before
     * the list could be tapped.
     */
    private var my_popup: CustomPopupAchorDown? = null
    /**
     * Inflated once in onCreateView and reused as the content of every popup, so the ListView
     * inside it and its adapter persist across popups.
     */
    private var morePopup_view: View? = null
    /**
     * Set to VISIBLE only at the end of a complete chart fill. A response too short for twelve
     * cells leaves it in its layout state.
     */
    private var lay_fields: LinearLayoutCompat? = null
    /**
     * Panel with the default and make-ascendant choices. selectAcs shows it, and the close,
     * default and make-ascendant buttons hide it.
     */
    private lateinit var ascdent_holder : LinearLayoutCompat
    private lateinit var ascendent_tick :  AppCompatImageView
    private lateinit var default_tick :  AppCompatImageView
    private lateinit var make_default :  AppCompatTextView
    private lateinit var make_ascdent :  AppCompatTextView
    /**
     * Visible only when a BirthChartFlag argument is present. In that case the profile selector is
     * hidden instead.
     */
    private var txt_current_transit: AppCompatTextView? = null
    private var adapter: ChartFlagAdapter? = null
    private var chartflagView: AppCompatTextView? = null
    private var adpop: AdapterPopUp? = null
    internal lateinit var inflateView: View
    /**
     * Read from the "RAHU_KETU_ASC" argument. When true, the table shows Rahu, Ketu, ascendant and
     * total columns instead of the seven planets, the page title changes, and LoadData sends
     * RahuKetuFlag=Y.
     */
    private var RAHU_KETU_ASC: Boolean = false
    /**
     * Raw JSON of the last server reply. Both AsyncTasks reset it to an empty string in
     * onPreExecute. make_ascdent and selectAcs parse it later; when it is empty (offline, or a
     * load in progress) JSONObject throws, and those handlers catch it and do nothing else.
     */
    private var dataregResponse = ""
    /**
     * Transit location from the arguments. Only LoadTransitData reads lat, lon and locationOffset,
     * and it sends "null" as text for any that were never set.
     */
    private var lat: String? = null
    private var lon: String? = null
    private var lName: String? = null
    /**
     * Non-null only when the "BirthChartFlag" argument exists. It decides the header visibility,
     * the reload after a profile change, and the BirthPlanetsFlag value sent by LoadTransitData.
     */
    private var BirthChartFlag: String? = null
    /**
     * Set once in onCreateView from NativeUtils.getNorthOrSouth: "Y" for North, "E" for east, "N"
     * for anything else. It is compared case-sensitively wherever it is used.
     */
    private var NorthFlag: String? = null
    /**
     * One map per chart type, with keys ChartType (the description shown in the popup), ChartId
     * (the id from list) and Selected ("Y" for exactly one entry, "N" for the rest). The popup
     * adapter and ChartFlagAdapter both read this same list.
     */
    private val chartlist = ArrayList<HashMap<String, String>>()
    /**
     * Copied from the "Transit" argument. A non-empty value routes loads to LoadTransitData and
     * makes the JSON fill add each cell's DisplayPlanets text.
     */
    var Identity: String? = null
    private var UserToken: String? = null
    /**
     * The currently selected chart id. It is sent as ChartType by both server loads and compared
     * by the strip callback to skip reloading the same chart.
     */
    private var ChartType_3: String? = null
    /**
     * Text size in sp for the cell labels created by the two setTextSize helpers. Circled display
     * pieces override it with a fixed 10.
     */
    private var fontSize = 10
    private var locationOffset: String? = null
    /**
     * Birth data for the local calculation in assignAdapter(). These are filled from the arguments
     * in offline mode or from the profile picked in ProfileSelectDialog.
     */
    private var birthLat: String = ""
    private var birthLon: String = ""
    private var birthLocationOffset: String = ""
    private var lay_inflater: LayoutInflater? = null
    private var typeface: Typeface? = null
    private var typefaceBold: Typeface? = null
    private var robotoBold: Typeface? = null
    private var list: ArrayList<String>? = null
    private var listdes: ArrayList<String>? = null
    var profileId = ""
    var profileName = ""
    private var birthPlace = ""
    private val birthCalendar = Calendar.getInstance()
    /**
     * Sign number chosen through make_ascdent. A null or empty value makes both loads send the
     * literal text "Ascendant" as the Ascendant parameter instead.
     */
    private var Ascendant: String? = ""
    private var formattedDate: String? = null
    /**
     * 0-based index into the reply's Charts array of the cell last tapped. selectAcs sets it and
     * make_ascdent reads it.
     */
    private var SelectedPosition: Int = 0


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Every findViewById below reads from this root, so it must be assigned before any binding
        // or listener that uses inflateView.
        inflateView = inflater.inflate(R.layout.fragment_ashtagavarga, container, false)
        inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change).text =
            prefs!!.languagePrefs.str_change

        // Stored for assignAdapter(String) and AdapterPopUp.getView. The JSON fill skips every row
        // when it is null, and the adapter dereferences it with !!.
        lay_inflater = getmActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        shareModule(inflateView, "ashtakavarga")
        val bundle = arguments
        // Without arguments, or without these keys, the master profile id and name from prefs are
        // used.
        profileId = bundle?.getString("ProfileId") ?: prefs!!.masterProfileId
        profileName = bundle?.getString("ProfileName") ?: prefs!!.masterProfileName

        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName

        inflateView.findViewById<AppCompatTextView>(R.id.whatisthis)
            .setText(prefs!!.languagePrefs.str_what_is_ashtakavarga)

        // select profile
        inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select).setOnClickListener(View.OnClickListener {
            // The picked profile replaces the id, name and all birth fields, then triggers a
            // reload so the table and chart reflect the new person.
            ProfileSelectDialog.show(getmActivity(), inflateView.findViewById(R.id.updated_name_change),
                object : ProfileSelectDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(item: ProfileListModel.Item) {
                        this@FragmentAshtakavarga.profileId = item.profileId
                        this@FragmentAshtakavarga.profileName = item.profileName
                        this@FragmentAshtakavarga.birthLat = item.latitude
                        this@FragmentAshtakavarga.birthLon = item.longitude
                        this@FragmentAshtakavarga.birthLocationOffset = item.locationOffset
                        this@FragmentAshtakavarga.birthPlace = item.place
                        // The profile's dateOfBirth must match the yyyy-MM-dd HH:mm:ss pattern
                        // used here. The result goes into the same birthCalendar that
                        // assignAdapter() reads.
                        this@FragmentAshtakavarga.birthCalendar.time = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(item.dateOfBirth)
                        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text =
                            profileName
                        // After a profile change the reload depends on BirthChartFlag, not
                        // Identity, unlike the chart-type and ascendant handlers. In offline
                        // mode the chart is recomputed locally.
                        if (BirthChartFlag != null) {
                            LoadTransitData().execute()
                        } else if (prefs!!.isAppInOfflineMode) {
                            assignAdapter()
                        } else {
                            LoadData().execute()
                        }
                    }
                })
        })

        // if offline then can get the data from agrs
        if (prefs!!.isAppInOfflineMode && bundle != null) {
            // String templates turn a missing extra into the text "null". For example, no
            // "birthlat" key makes birthLat "null", and that value goes on to the local
            // calculation.
            birthLat = "${bundle.getString("birthlat")}"
            birthLon = "${bundle.getString("birthlon")}"
            birthLocationOffset = "${bundle.getString("birthlocationOffset")}"
            profileName = "${bundle.getString("ProfileName")}"
            birthPlace = "${bundle.getString("birthPlace")}";
            try {
                // A missing "formatedDate" also becomes "null" text, which passes this emptiness
                // test and then fails to parse. The catch handles that, and birthCalendar keeps
                // its current time.
                if ("${bundle.getString("formatedDate")}".isNotEmpty()) {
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

        inflateView.findViewById<View>(R.id.close_asc)
            .setOnClickListener { ascdent_holder.visibility = View.GONE }
        // Returns to the default ascendant. Clearing Ascendant makes the next request send the
        // literal "Ascendant", and the ticks switch to default before the reload.
        make_default.setOnClickListener {
            try {
                Ascendant = null
                ascendent_tick.visibility = View.GONE
                default_tick.visibility = View.VISIBLE
                ascdent_holder.visibility = View.GONE

                // The same three-way choice as the initial load: transit when Identity is
                // non-empty, local calculation when offline, and the server birth chart otherwise.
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
                // Takes the SignNumber of the cell picked earlier in selectAcs from the last
                // reply. When SuccessFlag is not "Y", Ascendant keeps its old value but the ticks
                // still switch and a reload still runs.
                val status = JSONObject(dataregResponse)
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

        // list holds chart ids and listdes holds matching descriptions. The loops below index both
        // with the same i, so the two lists must have equal length.
        chartflagView = inflateView.findViewById(R.id.chartflag)
        recyclerView_ChartFlags = inflateView.findViewById(R.id.recycler_chartflag)
        list = NativeUtils.getChartTypes(true)
        listdes = NativeUtils.getChartTypesDescriptions(true)

        typeface = NativeUtils.helvaticaMedium()
        typefaceBold = NativeUtils.helvaticaBold()

        // for more pop up------------
        morePopup_view = (getmActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.profile_nak_charts_popup, null
        )
        val listView = morePopup_view!!.findViewById<ListView>(R.id.lst)
        // Builds chartlist with the first type preselected. With three ids, the result is three
        // maps whose Selected values are Y, N, N, and ChartType_3 and the label take the first id.
        if (list != null && list!!.size != 0) {
            chartlist.clear()
            for (i in list!!.indices) {
                if (i == 0) {
                    ChartType_3 = list!![0]
                    chartflagView!!.text = list!![i]
                }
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
            adpop = AdapterPopUp()
            listView.adapter = adpop
        } else {
            // When no chart types are available, chartlist stays empty and adpop is never created,
            // while the strip adapter below is still set up.
            L.t(prefs!!.languagePrefs.str_something_went_wrong)
        }

        // Opens the chart-type list under the tapped label. The shared popup view means every
        // popup shows the same ListView and selection state.
        chartflagView!!.setOnClickListener { v ->
            try {
                my_popup?.dismiss()
                my_popup = CustomPopupAchorDown(v)

                my_popup!!.setContentView(morePopup_view)
                my_popup!!.showAt()
            } catch (ex: Exception) {
                L.error(ex)
            }
        }
        // A popup pick always reloads, even when the same chart type is picked again, unlike the
        // strip callback below. It updates the label, ChartType_3 and the Selected flags, then
        // refreshes both adapters.
        listView.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                chartflagView!!.text = list!![position]
                my_popup!!.dismiss()
                ChartType_3 = list!![position]
                for (i in listdes!!.indices) {
                    if (i == position) {
                        chartlist.get(i).put("Selected", "Y")
                    } else {
                        chartlist.get(i).put("Selected", "N")
                    }
                }

                adpop!!.notifyDataSetChanged()
                // Scrolls the strip to the picked index so both selectors stay in step. This
                // assumes the strip shows chartlist in the same order.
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
        // Strip taps share chartlist with the popup. A tap on the chart already in ChartType_3
        // only updates the label and does not reload.
        adapter = ChartFlagAdapter(getmActivity(), recyclerView_ChartFlags) { v: View?, position: Int ->
            chartflagView!!.text = list!![position]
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
        // Gives the strip the shared chartlist with index 0 as the start position, matching the
        // first entry that is marked selected.
        adapter!!.setData(chartlist, 0)
        // Sets the first chart id again as the default. The next block checks listdes but writes
        // the label from list, so both lists need at least one entry.
        if (list != null && list!!.size > 0) {
            if (list!![0] != null) {
                ChartType_3 = list!![0]
            }
        }
        if (listdes != null && listdes!!.size > 0) {
            if (listdes!![0] != null) {
                chartflagView!!.text = list!![0]
            }
        }
        txt_current_transit =
            inflateView.findViewById<View>(R.id.tv_current_transit) as AppCompatTextView
        txt_current_transit!!.setText(prefs!!.languagePrefs.str_current_transit_ashtagavarga)

        txt_planet_name = inflateView.findViewById(R.id.txt_planet_name)
        // Every south and east label is hidden here, so only the point containers and sign icons
        // of those layouts show data.
        s_one_acs = inflateView.findViewById(R.id.s_one_acs)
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

        // x is the screen width in pixels. On phones it is used as the height of each chart
        // holder, so the chart area is as tall as the screen is wide.
        val display = getmActivity().windowManager.defaultDisplay
        val outSize = Point()
        display.getSize(outSize)
        val x = outSize.x
        val y = outSize.y

// get screen orientation
        val orientation = resources.configuration.orientation

        // east chart
        east_chart_holder = inflateView.findViewById(R.id.east_chart_holder)
        // On tablets the height comes from a dimension resource and the width is a fraction of the
        // screen width: 0.80 in portrait and 0.60 in landscape. For example, a 1200 px wide
        // portrait screen gives a 960 px wide chart.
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
            // The phone branch casts to RelativeLayout.LayoutParams, so this holder's parent in
            // the layout must be a RelativeLayout.
            val params = east_chart_holder.layoutParams as RelativeLayout.LayoutParams
            params.height = x
            east_chart_holder.layoutParams = params
        }

        // south chart
        south_chart_holder = inflateView.findViewById(R.id.south_chart_holder)
        // The south holder gets the same size as the east one, so switching layouts does not
        // change the chart area.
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
        // South cell containers are only bound here. No listeners are attached, so tapping a south
        // cell does not call selectAcs.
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
        // The north holder uses the same tablet and phone sizing rules as the east and south
        // holders.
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
        // Only north cells have click listeners, so the ascendant panel can be opened only from
        // the north layout.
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
            // A null bundle makes this !! throw. The catch then skips everything below, which
            // leaves the title, transit fields, chart type and header visibility at their
            // defaults.
            RAHU_KETU_ASC = bundle?.getBoolean("RAHU_KETU_ASC", false)!!
            val tvPageTitle = inflateView.findViewById<AppCompatTextView>(R.id.tvPageTitle)
            if (RAHU_KETU_ASC) {
                tvPageTitle.text = prefs!!.languagePrefs.str_sarvashtakavarga_2
            } else {
                tvPageTitle.text = prefs!!.languagePrefs.str_sarvashtakavarga
            }
            // The "null" template trick means this test passes for a missing key, and getString
            // then assigns null. So lat stays null when there is no "lat" argument.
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
            // Identity stays null unless a "Transit" argument exists, and a null value selects the
            // non-transit load paths.
            if ("${bundle.getString("Transit")}".isNotEmpty()) {
                Identity = bundle.getString("Transit")
            }
            // A "ChartType" argument overrides the first list entry chosen above. The label and
            // the strip selection are not updated to match it.
            if ("${bundle.getString("ChartType")}".isNotEmpty()) {
                ChartType_3 = bundle.getString("ChartType")
            }
            if ("${bundle.getString("BirthChartFlag")}".isNotEmpty()) {
                BirthChartFlag = bundle.getString("BirthChartFlag")
            }

            // Birth-chart transit mode shows the transit caption and hides the profile selector,
            // so the profile cannot be changed in that mode.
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
        // Opens the explanatory screen with the type key ASHTAKAVARGA.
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
        // Pops the fragment back stack right away instead of scheduling the pop.
        inflateView.findViewById<View>(R.id.back).setOnClickListener { requireActivity().supportFragmentManager.popBackStackImmediate() }
        // NorthFlag is derived here, after all listeners are set up but before the first load, so
        // every request and the local calculation see a value.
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
            // The first load must come after every view is bound, because both fill methods write
            // to all chart views and to lay_container.
            Identity?.isNotEmpty() == true -> LoadTransitData().execute()
            prefs!!.isAppInOfflineMode -> assignAdapter()
            else -> LoadData().execute()
        }
        return inflateView
    }

    // Fills the Ashtakavarga table rows and the planet chart views from a JSON response.
    private fun assignAdapter(dataregResponse: String)
    {
        try {
            // Clearing happens before the JSON is parsed. A reply that fails to parse or has
            // SuccessFlag other than "Y" therefore leaves the table empty.
            lay_container.removeAllViews()
            val reader = JSONObject(dataregResponse)
            // A missing key makes getString throw JSONException. The catch at the end handles it,
            // and nothing more is drawn.
            val status: String = reader.getString("SuccessFlag")
            if (status == "Y") {
                val respObject: JSONObject = reader.getJSONObject("Details")
                val itemsarr: JSONArray = respObject.getJSONArray("Items")
                val chartarr: JSONArray = respObject.getJSONArray("Charts")
               // Defaults to "N" when the reply has no AscendantIncludeFlag, which keeps the
               // ascendant column hidden in every row.
               var  AscendantIncludeFlag="N"
                if(respObject.has("AscendantIncludeFlag"))
                {
                    AscendantIncludeFlag=respObject.getString("AscendantIncludeFlag")
                }
                // title row

                if (lay_inflater != null) {
                    // Header row: the house column is blank and the other columns carry planet or
                    // total labels that depend on RAHU_KETU_ASC.
                    val itemView: View = lay_inflater!!.inflate(R.layout.item_ashtakavarga, null)
                    if (itemView != null) {
                        val tv_asc: AppCompatTextView = itemView.findViewById(R.id.tv_asc)
                        val num1: AppCompatTextView = itemView.findViewById(R.id.tv_1)
                        val num2: AppCompatTextView = itemView.findViewById(R.id.tv_2)
                        val num3: AppCompatTextView = itemView.findViewById(R.id.tv_3)
                        val num4: AppCompatTextView = itemView.findViewById(R.id.tv_4)
                        val num5: AppCompatTextView = itemView.findViewById(R.id.tv_5)
                        val num6: AppCompatTextView = itemView.findViewById(R.id.tv_6)
                        val num7: AppCompatTextView = itemView.findViewById(R.id.tv_7)
                        val num8: AppCompatTextView = itemView.findViewById(R.id.tv_8)
                        val num9: AppCompatTextView = itemView.findViewById(R.id.tv_9)


                        tv_asc.setTextColor(getAttributeStyleColor(R.attr.appThemeTextColor))
                        num1.setTextColor(getAttributeStyleColor(R.attr.appThemeTextColor))
                        num2.setTextColor(getAttributeStyleColor(R.attr.appThemeTextColor))
                        num3.setTextColor(getAttributeStyleColor(R.attr.appThemeTextColor))
                        num4.setTextColor(getAttributeStyleColor(R.attr.appThemeTextColor))
                        num5.setTextColor(getAttributeStyleColor(R.attr.appThemeTextColor))
                        num6.setTextColor(getAttributeStyleColor(R.attr.appThemeTextColor))
                        num7.setTextColor(getAttributeStyleColor(R.attr.appThemeTextColor))
                        num8.setTextColor(getAttributeStyleColor(R.attr.appThemeTextColor))
                        num9.setTextColor(getAttributeStyleColor(R.attr.appThemeTextColor))

                        num1.text=""
                        tv_asc.text=prefs.languagePrefs.str_asc
                        tv_asc.visibility=View.GONE
                        if(AscendantIncludeFlag=="Y") {
                            tv_asc.visibility=View.VISIBLE
                        }

                        // Rahu-Ketu header: the columns read Ra, Ke, Asc, then the total. The four
                        // remaining planet columns and tv_asc are hidden no matter what
                        // AscendantIncludeFlag says.
                        if(RAHU_KETU_ASC)
                        {
                            num2.setText(R.string.str_ra)
                            num3.setText(R.string.str_ke)
                            num4.text=prefs.languagePrefs.str_asc
                            num5.visibility=View.GONE
                            num6.visibility=View.GONE
                            num7.visibility=View.GONE
                            num8.visibility=View.GONE
                            tv_asc.visibility=View.GONE
                            num9.setText(prefs.languagePrefs.str_tot)
                        }
                        else
                        {
                            num2.text=prefs.languagePrefs.str_su
                            num3.text=prefs.languagePrefs.str_mo
                            num4.text=prefs.languagePrefs.str_ma
                            num5.text=prefs.languagePrefs.str_me
                            num6.text=prefs.languagePrefs.str_ju
                            num7.text=prefs.languagePrefs.str_ve
                            num8.text=prefs.languagePrefs.str_sa
                            num9.text=prefs.languagePrefs.str_tot
                        }

                        lay_container.addView(itemView)
                    }
                }

                // Column sums collected while the rows are built, then written into the totals row
                // after the loop.
                var totalsun=0
                var totalmoon=0
                var totalmars=0
                var totalmercury=0
                var totaljupiter=0
                var totalvenus=0
                var totalsaturn=0
                var total=0
                var totalasc=0

                var totalrahu=0
                var totalketu=0

                // One row per item in Items. The row count comes from the reply, and an empty
                // Items array gives just the header and a totals row of zeros.
                for (i in 0 until itemsarr.length()) {
                    if (lay_inflater != null) {
                        val itemView: View = lay_inflater!!.inflate(R.layout.item_ashtakavarga, null)
                        if (itemView != null) {
                            val jsonobj1: JSONObject = itemsarr.getJSONObject(i)
                            // Even indexes get the shaded background, so the first data row (index
                            // 0) is shaded and the rows alternate after that.
                            if (i % 2 == 0) {
                                itemView.setBackgroundColor(getAttributeStyleColor(R.attr.appBackgroundColor_10))
                            } else {
                                itemView.setBackgroundColor(Color.TRANSPARENT)
                            }
                            val tv_asc: AppCompatTextView = itemView.findViewById(R.id.tv_asc)
                            val num1: AppCompatTextView = itemView.findViewById(R.id.tv_1)
                            val num2: AppCompatTextView = itemView.findViewById(R.id.tv_2)
                            val num3: AppCompatTextView = itemView.findViewById(R.id.tv_3)
                            val num4: AppCompatTextView = itemView.findViewById(R.id.tv_4)
                            val num5: AppCompatTextView = itemView.findViewById(R.id.tv_5)
                            val num6: AppCompatTextView = itemView.findViewById(R.id.tv_6)
                            val num7: AppCompatTextView = itemView.findViewById(R.id.tv_7)
                            val num8: AppCompatTextView = itemView.findViewById(R.id.tv_8)
                            val num9: AppCompatTextView = itemView.findViewById(R.id.tv_9)

                            num1.setTextColor(getAttributeStyleColor(R.attr.appThemeTextColor))
                            tv_asc.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor))
                            num2.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor))
                            num3.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor))
                            num4.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor))
                            num5.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor))
                            num6.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor))
                            num7.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor))
                            num8.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor))
                            num9.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor))

                            num1.text=jsonobj1.getString("HouseNumber")
                            tv_asc.visibility=View.GONE
                            if(AscendantIncludeFlag=="Y") {
                                tv_asc.text=jsonobj1.getString("Ascendant")
                                tv_asc.visibility=View.VISIBLE
                            }


                            // Integer.parseInt throws NumberFormatException for non-numeric text.
                            // That is not a JSONException, so it leaves this method and is caught
                            // in onPostExecute, keeping the rows added so far.
                            if(RAHU_KETU_ASC)
                            {
                                totalrahu+=Integer.parseInt(jsonobj1.getString("Rahu"))
                                num2.text= jsonobj1.getString("Rahu")
                                totalketu+=Integer.parseInt(jsonobj1.getString("Ketu"))
                                num3.text=jsonobj1.getString("Ketu")
                                totalasc+=Integer.parseInt(jsonobj1.getString("Ascendant"))
                                num4.text=jsonobj1.getString("Ascendant")

                                if(AscendantIncludeFlag=="Y") {
                                    tv_asc.text=jsonobj1.getString("Ascendant")
                                    tv_asc.visibility=View.VISIBLE
                                }
                                num5.visibility=View.GONE
                                num6.visibility=View.GONE
                                num7.visibility=View.GONE
                                num8.visibility=View.GONE
                                // tv_asc is hidden again after the flag check, so in Rahu-Ketu
                                // mode the ascendant appears only in the fourth column.
                                tv_asc.visibility=View.GONE
                                total+=Integer.parseInt(jsonobj1.getString("TotalPoints"))
                                num9.text = jsonobj1.getString("TotalPoints")
                            }
                            else
                            {
                                // Each planet value is added to its column sum and shown as
                                // received. For example, Sun values "4" and "5" in two rows give
                                // totalsun 9.
                                totalsun+=Integer.parseInt(jsonobj1.getString("Sun"))
                                num2.text = jsonobj1.getString("Sun")
                                totalmoon+=Integer.parseInt(jsonobj1.getString("Moon"))
                                num3.text = jsonobj1.getString("Moon")
                                totalmars+=Integer.parseInt(jsonobj1.getString("Mars"))
                                num4.text = jsonobj1.getString("Mars")
                                totalmercury+=Integer.parseInt(jsonobj1.getString("Mercury"))
                                num5.text = jsonobj1.getString("Mercury")
                                totaljupiter+=Integer.parseInt(jsonobj1.getString("Jupiter"))
                                num6.text = jsonobj1.getString("Jupiter")
                                totalvenus+=Integer.parseInt(jsonobj1.getString("Venus"))
                                num7.text = jsonobj1.getString("Venus")
                                totalsaturn+=Integer.parseInt(jsonobj1.getString("Saturn"))
                                num8.text = jsonobj1.getString("Saturn")

                                // The ascendant sum grows only when AscendantIncludeFlag is "Y".
                                // Otherwise totalasc stays 0 in planet mode.
                                if(AscendantIncludeFlag=="Y") {
                                    totalasc+=Integer.parseInt(jsonobj1.getString("Ascendant"))
                                    tv_asc.text=jsonobj1.getString("Ascendant")
                                }

                                // The row total is taken from TotalPoints as reported, not added
                                // up from the planet columns, and sum stores the total of those
                                // totals.
                                total+=Integer.parseInt(jsonobj1.getString("TotalPoints"))
                                num9.text = jsonobj1.getString("TotalPoints")
                            }

                            lay_container.addView(itemView)
                        }
                    }
                }

                // sum row
                if (lay_inflater != null) {
                    // Totals row: the house column shows the total label and every visible column
                    // shows its accumulated sum.
                    val itemView: View = lay_inflater!!.inflate(R.layout.item_ashtakavarga, null)
                    if (itemView != null) {
                        itemView.setBackgroundColor(getAttributeStyleColor(R.attr.appBackgroundColor_10))
                        val tv_asc: AppCompatTextView = itemView.findViewById(R.id.tv_asc)
                        val num1: AppCompatTextView = itemView.findViewById(R.id.tv_1)
                        val num2: AppCompatTextView = itemView.findViewById(R.id.tv_2)
                        val num3: AppCompatTextView = itemView.findViewById(R.id.tv_3)
                        val num4: AppCompatTextView = itemView.findViewById(R.id.tv_4)
                        val num5: AppCompatTextView = itemView.findViewById(R.id.tv_5)
                        val num6: AppCompatTextView = itemView.findViewById(R.id.tv_6)
                        val num7: AppCompatTextView = itemView.findViewById(R.id.tv_7)
                        val num8: AppCompatTextView = itemView.findViewById(R.id.tv_8)
                        val num9: AppCompatTextView = itemView.findViewById(R.id.tv_9)

                        tv_asc.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor))
                        num1.setTextColor(getAttributeStyleColor(R.attr.appThemeTextColor))
                        num2.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor))
                        num3.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor))
                        num4.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor))
                        num5.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor))
                        num6.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor))
                        num7.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor))
                        num8.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor))
                        num9.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor))


                        // In planet mode tv_asc shows totalasc only when the flag is "Y". In
                        // Rahu-Ketu mode it is hidden again below.
                        tv_asc.visibility=View.GONE
                        if(AscendantIncludeFlag=="Y") {
                            tv_asc.visibility=View.VISIBLE
                        }

                        if(RAHU_KETU_ASC)
                        {
                            num1.setText(prefs.languagePrefs.str_tot)
                            num2.text = "" + totalrahu
                            num3.text = "" + totalketu
                            num4.text = "" + totalasc
                            num5.visibility=View.GONE
                            num6.visibility=View.GONE
                            num7.visibility=View.GONE
                            num8.visibility=View.GONE
                            num9.text = "" + total
                            tv_asc.visibility=View.GONE
                        }else {
                            num1.setText(prefs.languagePrefs.str_tot)
                            num2.text = "" + totalsun
                            num3.text = "" + totalmoon
                            num4.text = "" + totalmars
                            num5.text = "" + totalmercury
                            num6.text = "" + totaljupiter
                            num7.text = "" + totalvenus
                            num8.text = "" + totalsaturn
                            num9.text = "" + total

                            tv_asc.text = "" + totalasc

                        }

                        lay_container.addView(itemView)

                    }
                }


                // Picks the chart layout from NativeUtils.getNorthOrSouth at fill time rather than
                // from NativeUtils' value cached in NorthFlag, compared case-insensitively with
                // any other value falling to south.
                txt_planet_name.visibility = (View.GONE)
                //chart mapping
                if (NativeUtils.getNorthOrSouth().equals("North", ignoreCase = true)) {
                    north_chart_holder.visibility = View.VISIBLE
                    south_chart_holder.visibility = View.GONE
                    east_chart_holder.visibility = View.GONE
                } else if (NativeUtils.getNorthOrSouth().equals("East", ignoreCase = true)) {
                    north_chart_holder.visibility = View.GONE
                    south_chart_holder.visibility = View.GONE
                    east_chart_holder.visibility = View.VISIBLE
                } else {
                    north_chart_holder.visibility = View.GONE
                    south_chart_holder.visibility = View.VISIBLE
                    east_chart_holder.visibility = View.GONE
                }
                // Must run before the cells are filled, because the helpers below only append
                // views to the containers.
                clearAllViews()
                // Each of indexes 0 to 11 is read as one chart cell, in the same order for all
                // three layouts.
                if (chartarr.length()>=11) {

                    // Only the first element of each cell's Planets array is used. An empty
                    // Planets array makes get(0) throw JSONException, which stops the chart part
                    // of the fill.
                    s_one_acs.text=chartarr.getJSONObject(0).getJSONArray("Planets").get(0).toString()
                    s_two_acs.text=chartarr.getJSONObject(1).getJSONArray("Planets").get(0).toString()
                    s_three_acs.text=chartarr.getJSONObject(2).getJSONArray("Planets").get(0).toString()
                    s_four_acs.text=chartarr.getJSONObject(3).getJSONArray("Planets").get(0).toString()
                    s_five_acs.text=chartarr.getJSONObject(4).getJSONArray("Planets").get(0).toString()
                    s_six_acs.text=chartarr.getJSONObject(5).getJSONArray("Planets").get(0).toString()
                    s_seven_acs.text=chartarr.getJSONObject(6).getJSONArray("Planets").get(0).toString()
                    s_eight_acs.text=chartarr.getJSONObject(7).getJSONArray("Planets").get(0).toString()
                    s_nine_acs.text=chartarr.getJSONObject(8).getJSONArray("Planets").get(0).toString()
                    s_ten_acs.text=chartarr.getJSONObject(9).getJSONArray("Planets").get(0).toString()
                    s_eleven_acs.text=chartarr.getJSONObject(10).getJSONArray("Planets").get(0).toString()
                    s_twele_acs.text=chartarr.getJSONObject(11).getJSONArray("Planets").get(0).toString()

                    // South and east containers each get one circled view holding the first
                    // Planets entry.
                    setTextSizeAndText(s_one_txt, chartarr.getJSONObject(0).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(s_two_txt, chartarr.getJSONObject(1).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(s_three_txt, chartarr.getJSONObject(2).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(s_four_txt, chartarr.getJSONObject(3).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(s_five_txt, chartarr.getJSONObject(4).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(s_six_txt, chartarr.getJSONObject(5).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(s_seven_txt, chartarr.getJSONObject(6).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(s_eight_txt, chartarr.getJSONObject(7).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(s_nine_txt, chartarr.getJSONObject(8).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(s_ten_txt, chartarr.getJSONObject(9).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(s_elven_txt, chartarr.getJSONObject(10).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(s_twele_txt, chartarr.getJSONObject(11).getJSONArray("Planets").get(0).toString())

                    setTextSizeAndText(e_one_txt, chartarr.getJSONObject(0).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(e_two_txt, chartarr.getJSONObject(1).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(e_three_txt, chartarr.getJSONObject(2).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(e_four_txt, chartarr.getJSONObject(3).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(e_five_txt, chartarr.getJSONObject(4).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(e_six_txt, chartarr.getJSONObject(5).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(e_seven_txt, chartarr.getJSONObject(6).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(e_eight_txt, chartarr.getJSONObject(7).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(e_nine_txt, chartarr.getJSONObject(8).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(e_ten_txt, chartarr.getJSONObject(9).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(e_elven_txt, chartarr.getJSONObject(10).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(e_twele_txt, chartarr.getJSONObject(11).getJSONArray("Planets").get(0).toString())

                    // This block runs after the Planets text has been set, so a non-empty Identity
                    // adds each cell's DisplayPlanets string under its circled Planets text. A null
                    // or empty Identity keeps the Planets text alone.
                    if (Identity?.isNotEmpty() == true) {
                        // The DisplayPlanets pieces are appended after the circled view, so each
                        // cell shows the circled value first and the pieces beneath it.
                        setTextSizeAndDisplayText(s_one_txt, getDisplayString(chartarr.getJSONObject(0).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(s_two_txt, getDisplayString(chartarr.getJSONObject(1).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(s_three_txt, getDisplayString(chartarr.getJSONObject(2).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(s_four_txt, getDisplayString(chartarr.getJSONObject(3).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(s_five_txt, getDisplayString(chartarr.getJSONObject(4).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(s_six_txt, getDisplayString(chartarr.getJSONObject(5).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(s_seven_txt, getDisplayString(chartarr.getJSONObject(6).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(s_eight_txt, getDisplayString(chartarr.getJSONObject(7).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(s_nine_txt, getDisplayString(chartarr.getJSONObject(8).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(s_ten_txt, getDisplayString(chartarr.getJSONObject(9).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(s_elven_txt, getDisplayString(chartarr.getJSONObject(10).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(s_twele_txt, getDisplayString(chartarr.getJSONObject(11).getJSONArray("DisplayPlanets")))

                        setTextSizeAndDisplayText(e_one_txt, getDisplayString(chartarr.getJSONObject(0).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(e_two_txt, getDisplayString(chartarr.getJSONObject(1).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(e_three_txt, getDisplayString(chartarr.getJSONObject(2).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(e_four_txt, getDisplayString(chartarr.getJSONObject(3).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(e_five_txt, getDisplayString(chartarr.getJSONObject(4).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(e_six_txt, getDisplayString(chartarr.getJSONObject(5).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(e_seven_txt, getDisplayString(chartarr.getJSONObject(6).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(e_eight_txt, getDisplayString(chartarr.getJSONObject(7).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(e_nine_txt, getDisplayString(chartarr.getJSONObject(8).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(e_ten_txt, getDisplayString(chartarr.getJSONObject(9).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(e_elven_txt, getDisplayString(chartarr.getJSONObject(10).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(e_twele_txt, getDisplayString(chartarr.getJSONObject(11).getJSONArray("DisplayPlanets")))

                    }


                    // Sign labels for the north layout only. The south and east layouts show signs
                    // only through their icons.
                    sig_1.text=chartarr.getJSONObject(0).getString("SignNumber")
                    sig_2.text=chartarr.getJSONObject(1).getString("SignNumber")
                    sig_3.text=chartarr.getJSONObject(2).getString("SignNumber")
                    sig_4.text=chartarr.getJSONObject(3).getString("SignNumber")
                    sig_5.text=chartarr.getJSONObject(4).getString("SignNumber")
                    sig_6.text=chartarr.getJSONObject(5).getString("SignNumber")
                    sig_7.text=chartarr.getJSONObject(6).getString("SignNumber")
                    sig_8.text=chartarr.getJSONObject(7).getString("SignNumber")
                    sig_9.text=chartarr.getJSONObject(8).getString("SignNumber")
                    sig_10.text=chartarr.getJSONObject(9).getString("SignNumber")
                    sig_11.text=chartarr.getJSONObject(10).getString("SignNumber")
                    sig_12.text=chartarr.getJSONObject(11).getString("SignNumber")


                    // North chart cells get the same first Planets entry per house. The
                    // DisplayPlanets block below may then add to them.
                    setTextSizeAndText(one_txt, chartarr.getJSONObject(0).getJSONArray("Planets").get(0).toString())
                    // Same first-Planets value as the south and east cells, so all three layouts
                    // show identical circled numbers.
                    setTextSizeAndText(two_txt, chartarr.getJSONObject(1).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(three_txt, chartarr.getJSONObject(2).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(four_txt, chartarr.getJSONObject(3).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(five_txt, chartarr.getJSONObject(4).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(six_txt, chartarr.getJSONObject(5).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(seven_txt, chartarr.getJSONObject(6).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(eight_txt, chartarr.getJSONObject(7).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(nine_txt, chartarr.getJSONObject(8).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(ten_txt, chartarr.getJSONObject(9).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(elven_txt, chartarr.getJSONObject(10).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(twele_txt, chartarr.getJSONObject(11).getJSONArray("Planets").get(0).toString())


                    // North cells get the same DisplayPlanets pieces as the south and east cells
                    // when Identity is non-empty.
                    if (Identity?.isNotEmpty() == true) {
                        setTextSizeAndDisplayText(one_txt, getDisplayString(chartarr.getJSONObject(0).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(two_txt, getDisplayString(chartarr.getJSONObject(1).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(three_txt, getDisplayString(chartarr.getJSONObject(2).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(four_txt, getDisplayString(chartarr.getJSONObject(3).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(five_txt, getDisplayString(chartarr.getJSONObject(4).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(six_txt, getDisplayString(chartarr.getJSONObject(5).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(seven_txt, getDisplayString(chartarr.getJSONObject(6).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(eight_txt, getDisplayString(chartarr.getJSONObject(7).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(nine_txt, getDisplayString(chartarr.getJSONObject(8).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(ten_txt, getDisplayString(chartarr.getJSONObject(9).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(elven_txt, getDisplayString(chartarr.getJSONObject(10).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(twele_txt, getDisplayString(chartarr.getJSONObject(11).getJSONArray("DisplayPlanets")))

                    }


                    // SignNumber must be an integer string. toInt throws NumberFormatException
                    // otherwise, and that exception is caught only in onPostExecute.
                    one_image.let {
                        setPlanetsImage(
                            it,
                            chartarr.getJSONObject(0).getString("SignNumber").toInt()
                        )
                    }
                    two_image.let {
                        setPlanetsImage(
                            it,
                            chartarr.getJSONObject(1).getString("SignNumber").toInt()
                        )
                    }
                    three_image.let {
                        setPlanetsImage(
                            it,
                            chartarr.getJSONObject(2).getString("SignNumber").toInt()
                        )
                    }
                    four_image.let {
                        setPlanetsImage(
                            it,
                            chartarr.getJSONObject(3).getString("SignNumber").toInt()
                        )
                    }
                    five_image.let {
                        setPlanetsImage(
                            it,
                            chartarr.getJSONObject(4).getString("SignNumber").toInt()
                        )
                    }
                    six_image.let {
                        setPlanetsImage(
                            it,
                            chartarr.getJSONObject(5).getString("SignNumber").toInt()
                        )
                    }
                    seven_image.let {
                        setPlanetsImage(
                            it,
                            chartarr.getJSONObject(6).getString("SignNumber").toInt()
                        )
                    }
                    eight_image.let {
                        setPlanetsImage(
                            it,
                            chartarr.getJSONObject(7).getString("SignNumber").toInt()
                        )
                    }
                    nine_image.let {
                        setPlanetsImage(
                            it,
                            chartarr.getJSONObject(8).getString("SignNumber").toInt()
                        )
                    }
                    ten_image.let {
                        setPlanetsImage(
                            it,
                            chartarr.getJSONObject(9).getString("SignNumber").toInt()
                        )
                    }
                    elven_image.let {
                        setPlanetsImage(
                            it,
                            chartarr.getJSONObject(10).getString("SignNumber").toInt()
                        )
                    }
                    twele_image.let {
                        setPlanetsImage(
                            it,
                            chartarr.getJSONObject(11).getString("SignNumber").toInt()
                        )
                    }

                    //SOUTH CHART
                    s_one_image.let {
                        // South icons use the same sign numbers as the north icons, cell by cell.
                        setPlanetsImage(
                            it,
                            chartarr.getJSONObject(0).getString("SignNumber").toInt()
                        )
                    }
                    s_two_image.let {
                        setPlanetsImage(
                            it,
                            chartarr.getJSONObject(1).getString("SignNumber").toInt()
                        )
                    }
                    s_three_image.let {
                        setPlanetsImage(
                            it,
                            chartarr.getJSONObject(2).getString("SignNumber").toInt()
                        )
                    }
                    s_four_image.let {
                        setPlanetsImage(
                            it,
                            chartarr.getJSONObject(3).getString("SignNumber").toInt()
                        )
                    }
                    s_five_image.let {
                        setPlanetsImage(
                            it,
                            chartarr.getJSONObject(4).getString("SignNumber").toInt()
                        )
                    }
                    s_six_image.let {
                        setPlanetsImage(
                            it,
                            chartarr.getJSONObject(5).getString("SignNumber").toInt()
                        )
                    }
                    s_seven_image.let {
                        setPlanetsImage(
                            it,
                            chartarr.getJSONObject(6).getString("SignNumber").toInt()
                        )
                    }
                    s_eight_image.let {
                        setPlanetsImage(
                            it,
                            chartarr.getJSONObject(7).getString("SignNumber").toInt()
                        )
                    }
                    s_nine_image.let {
                        setPlanetsImage(
                            it,
                            chartarr.getJSONObject(8).getString("SignNumber").toInt()
                        )
                    }
                    s_ten_image.let {
                        setPlanetsImage(
                            it,
                            chartarr.getJSONObject(9).getString("SignNumber").toInt()
                        )
                    }
                    s_elven_image.let {
                        setPlanetsImage(
                            it,
                            chartarr.getJSONObject(10).getString("SignNumber").toInt()
                        )
                    }
                    s_twele_image.let {
                        setPlanetsImage(
                            it,
                            chartarr.getJSONObject(11).getString("SignNumber").toInt()
                        )
                    }


                    //EAST CHART
                    e_one_image.let {
                        // East icons use the same sign numbers as the north icons, cell by cell.
                        setPlanetsImage(
                            it,
                            chartarr.getJSONObject(0).getString("SignNumber").toInt()
                        )
                    }
                    e_two_image.let {
                        setPlanetsImage(
                            it,
                            chartarr.getJSONObject(1).getString("SignNumber").toInt()
                        )
                    }
                    e_three_image.let {
                        setPlanetsImage(
                            it,
                            chartarr.getJSONObject(2).getString("SignNumber").toInt()
                        )
                    }
                    e_four_image.let {
                        setPlanetsImage(
                            it,
                            chartarr.getJSONObject(3).getString("SignNumber").toInt()
                        )
                    }
                    e_five_image.let {
                        setPlanetsImage(
                            it,
                            chartarr.getJSONObject(4).getString("SignNumber").toInt()
                        )
                    }
                    e_six_image.let {
                        setPlanetsImage(
                            it,
                            chartarr.getJSONObject(5).getString("SignNumber").toInt()
                        )
                    }
                    e_seven_image.let {
                        setPlanetsImage(
                            it,
                            chartarr.getJSONObject(6).getString("SignNumber").toInt()
                        )
                    }
                    e_eight_image.let {
                        setPlanetsImage(
                            it,
                            chartarr.getJSONObject(7).getString("SignNumber").toInt()
                        )
                    }
                    e_nine_image.let {
                        setPlanetsImage(
                            it,
                            chartarr.getJSONObject(8).getString("SignNumber").toInt()
                        )
                    }
                    e_ten_image.let {
                        setPlanetsImage(
                            it,
                            chartarr.getJSONObject(9).getString("SignNumber").toInt()
                        )
                    }
                    e_elven_image.let {
                        setPlanetsImage(
                            it,
                            chartarr.getJSONObject(10).getString("SignNumber").toInt()
                        )
                    }
                    e_twele_image.let {
                        setPlanetsImage(
                            it,
                            chartarr.getJSONObject(11).getString("SignNumber").toInt()
                        )
                    }

                    // Reached only when the whole chart block runs without an exception, so the
                    // fields area appears only after a complete fill.
                    lay_fields!!.visibility = (View.VISIBLE)
                }

            }
        } catch (je: JSONException) {
            // Only JSONException is caught here. Number parsing errors from the row and icon code
            // go up to the caller.
            je.printStackTrace()
        }
    }

    // Fills the Sarvashtakavarga table (header, one row per house, totals row)
    // and the sign and point views of the north, south and east charts.
    fun assignAdapter() {
        // The offline counterpart of the JSON fill. It builds the same header, rows, totals and
        // chart cells from AshtakavargaHelper results instead of a server reply.
        try {
            lay_container.removeAllViews()
            val result: Models.SarvashtakavargaModel
            // NorthFlag "Y" selects the helper's NORTH layout, and both "E" and "N" select SOUTH.
            val chartType = if (NorthFlag == "Y")
                SyreRel.ChartType.NORTH
            else if (NorthFlag == "E")
                SyreRel.ChartType.SOUTH
            else
                SyreRel.ChartType.SOUTH
            // Always asks for the fixed chart id "D1" with the stored birth time and place, so
            // ChartType_3, Ascendant and RAHU_KETU_ASC do not change what is computed here.
            result = AshtakavargaHelper().getSarvashtakavarga(
                "D1",
                chartType,
                NativeUtils.getOuterPlanets(),
                NativeUtils.getTrueNode(),
                birthCalendar.time,
                birthLat,
                birthLon,
                birthLocationOffset
            )
            // Destructures the result: result1 holds the per-house table rows and extras holds the
            // chart cells used for the signs and circled values.
            val (result1, extras) = result

            // requireActivity throws when the fragment is detached. The catch at the end then
            // takes over before any row is added.
            val inflater = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

            // The header always uses the seven-planet labels plus the ascendant label. The black
            // text color set on each view is replaced by the theme color further down.
            val headerView = inflater.inflate(R.layout.item_ashtakavarga, null)
            headerView?.let {
                val tv1 = it.findViewById<AppCompatTextView>(R.id.tv_1)
                tv1.text = ""

                val tv2 = it.findViewById<AppCompatTextView>(R.id.tv_2)
                tv2.text = getPrefs().getLanguagePrefs().str_su
                tv2.setTextColor(resources.getColor(R.color.black))

                val tv3 = it.findViewById<AppCompatTextView>(R.id.tv_3)
                tv3.text = getPrefs().getLanguagePrefs().str_mo
                tv3.setTextColor(resources.getColor(R.color.black))

                val tv4 = it.findViewById<AppCompatTextView>(R.id.tv_4)
                tv4.text = getPrefs().getLanguagePrefs().str_ma
                tv4.setTextColor(resources.getColor(R.color.black))

                val tv5 = it.findViewById<AppCompatTextView>(R.id.tv_5)
                tv5.text = getPrefs().getLanguagePrefs().str_me
                tv5.setTextColor(resources.getColor(R.color.black))

                val tv6 = it.findViewById<AppCompatTextView>(R.id.tv_6)
                tv6.text = getPrefs().getLanguagePrefs().str_ju
                tv6.setTextColor(resources.getColor(R.color.black))

                val tv7 = it.findViewById<AppCompatTextView>(R.id.tv_7)
                tv7.text = getPrefs().getLanguagePrefs().str_ve
                tv7.setTextColor(resources.getColor(R.color.black))

                val tv8 = it.findViewById<AppCompatTextView>(R.id.tv_8)
                tv8.text = getPrefs().getLanguagePrefs().str_sa
                tv8.setTextColor(resources.getColor(R.color.black))

                val tv9 = it.findViewById<AppCompatTextView>(R.id.tv_9)
                tv9.text = getPrefs().getLanguagePrefs().str_tot
                tv9.setTextColor(resources.getColor(R.color.black))

                // The ascendant header column is shown here, but the data rows below never write
                // tv_asc, so those cells keep whatever their layout defines.
                val tv10 = it.findViewById<AppCompatTextView>(R.id.tv_asc)
                tv10.text = getPrefs().getLanguagePrefs().str_asc
                tv10.setTextColor(resources.getColor(R.color.black))

                tv1.setTextColor(getAttributeStyleColor(R.attr.appThemeTextColor))
                tv2.setTextColor(getAttributeStyleColor(R.attr.appThemeTextColor))
                tv3.setTextColor(getAttributeStyleColor(R.attr.appThemeTextColor))
                tv4.setTextColor(getAttributeStyleColor(R.attr.appThemeTextColor))
                tv5.setTextColor(getAttributeStyleColor(R.attr.appThemeTextColor))
                tv6.setTextColor(getAttributeStyleColor(R.attr.appThemeTextColor))
                tv7.setTextColor(getAttributeStyleColor(R.attr.appThemeTextColor))
                tv8.setTextColor(getAttributeStyleColor(R.attr.appThemeTextColor))
                tv9.setTextColor(getAttributeStyleColor(R.attr.appThemeTextColor))
                tv10.setTextColor(getAttributeStyleColor(R.attr.appThemeTextColor))

                lay_container.addView(headerView)
            }

            // The row count comes from the helper. An empty result gives only the header and a
            // totals row of zeros.
            val mySize = result1.size

            var sumSu = 0
            var sumMoon = 0
            var sumMars = 0
            var sumMerc = 0
            var sumJupi = 0
            var sumVen = 0
            var sumSat = 0
            var sumTotal = 0

            for (i in 0 until mySize) {
                if (inflater != null) {
                    val view = inflater.inflate(R.layout.item_ashtakavarga, null)
                    view?.let {
                        // Alternate row background
                        if (i % 2 == 0) {
                            // Same alternation as the JSON fill: even indexes shaded, starting
                            // with the first data row.
                            view.setBackgroundColor(getAttributeStyleColor(R.attr.appBackgroundColor_10))
                        } else {
                            view.setBackgroundColor(Color.TRANSPARENT)
                        }
                        val tv_house = it.findViewById<AppCompatTextView>(R.id.tv_1)
                        // houseNumber and every planet value go through toInt. A non-numeric value
                        // throws, the catch at the end takes over, and the rows added so far stay.
                        var intSu = result1[i].houseNumber.toInt()
                        tv_house.text = result1[i].houseNumber
                        tv_house.setTextColor(resources.getColor(R.color.grey))

                        val tv_su = it.findViewById<AppCompatTextView>(R.id.tv_2)
                        tv_su.setTextColor(resources.getColor(R.color.grey))
                        sumSu += result1[i].sun.toInt()
                        tv_su.text = result1[i].sun

                        val tv_mo = it.findViewById<AppCompatTextView>(R.id.tv_3)
                        tv_mo.setTextColor(resources.getColor(R.color.grey))
                        sumMoon += result1[i].moon.toInt()
                        tv_mo.text = result1[i].moon

                        val tv_ma = it.findViewById<AppCompatTextView>(R.id.tv_4)
                        tv_ma.setTextColor(resources.getColor(R.color.grey))
                        sumMars += result1[i].mars.toInt()
                        tv_ma.text = result1[i].mars

                        val tv_mer = it.findViewById<AppCompatTextView>(R.id.tv_5)
                        tv_mer.setTextColor(resources.getColor(R.color.grey))
                        sumMerc += result1[i].mercury.toInt()
                        tv_mer.text = result1[i].mercury

                        val tv_jup = it.findViewById<AppCompatTextView>(R.id.tv_6)
                        sumJupi += result1[i].jupiter.toInt()
                        tv_jup.text = result1[i].jupiter
                        tv_jup.setTextColor(resources.getColor(R.color.grey))

                        val tv_ven = it.findViewById<AppCompatTextView>(R.id.tv_7)
                        tv_ven.setTextColor(resources.getColor(R.color.grey))
                        sumVen += result1[i].venus.toInt()
                        tv_ven.text = result1[i].venus

                        val tv_sat = it.findViewById<AppCompatTextView>(R.id.tv_8)
                        tv_sat.setTextColor(resources.getColor(R.color.grey))
                        sumSat += result1[i].saturn.toInt()
                        tv_sat.text = result1[i].saturn

                        val tv_total = it.findViewById<AppCompatTextView>(R.id.tv_9)
                        tv_total.setTextColor(resources.getColor(R.color.grey))
                        // sumTotal adds the helper's totalPoints per row, not the sum of the seven
                        // planet columns.
                        sumTotal += result1[i].totalPoints.toInt()
                        tv_total.text = result1[i].totalPoints

                        // These theme colors replace the grey set on each view above, so grey is
                        // never visible.
                        tv_house.setTextColor(getAttributeStyleColor(R.attr.appThemeTextColor))
                        tv_su.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor))
                        tv_mo.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor))
                        tv_ma.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor))
                        tv_mer.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor))
                        tv_jup.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor))
                        tv_ven.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor))
                        tv_sat.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor))
                        tv_total.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor))

                        lay_container.addView(view)
                    }
                }
            }

            // Totals row with the accumulated column sums. It has no ascendant sum, unlike the
            // JSON fill.
            if (inflater != null) {
                val view = inflater.inflate(R.layout.item_ashtakavarga, null)
                view?.let {
                    view.setBackgroundColor(getAttributeStyleColor(R.attr.appBackgroundColor_10))
                    val tv_house = it.findViewById<AppCompatTextView>(R.id.tv_1)
                    tv_house.setTextColor(resources.getColor(R.color.grey))
                    tv_house.text = getPrefs().getLanguagePrefs().str_tot

                    val tv_su = it.findViewById<AppCompatTextView>(R.id.tv_2)
                    tv_su.text = "$sumSu"
                    tv_su.setTextColor(resources.getColor(R.color.grey))

                    val tv_mo = it.findViewById<AppCompatTextView>(R.id.tv_3)
                    tv_mo.text = "$sumMoon"
                    tv_mo.setTextColor(resources.getColor(R.color.grey))

                    val tv_ma = it.findViewById<AppCompatTextView>(R.id.tv_4)
                    tv_ma.text = "$sumMars"
                    tv_ma.setTextColor(resources.getColor(R.color.grey))

                    val tv_mer = it.findViewById<AppCompatTextView>(R.id.tv_5)
                    tv_mer.text = "$sumMerc"
                    tv_mer.setTextColor(resources.getColor(R.color.grey))

                    val tv_jup = it.findViewById<AppCompatTextView>(R.id.tv_6)
                    tv_jup.text = "$sumJupi"
                    tv_jup.setTextColor(resources.getColor(R.color.grey))

                    val tv_ven = it.findViewById<AppCompatTextView>(R.id.tv_7)
                    tv_ven.text = "$sumVen"
                    tv_ven.setTextColor(resources.getColor(R.color.grey))

                    val tv_sat = it.findViewById<AppCompatTextView>(R.id.tv_8)
                    tv_sat.text = "$sumSat"
                    tv_sat.setTextColor(resources.getColor(R.color.grey))

                    val tv_total = it.findViewById<AppCompatTextView>(R.id.tv_9)
                    tv_total.text = "$sumTotal"
                    tv_total.setTextColor(resources.getColor(R.color.grey))

                    tv_house.setTextColor(getAttributeStyleColor(R.attr.appThemeTextColor))
                    tv_su.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor))
                    tv_mo.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor))
                    tv_ma.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor))
                    tv_mer.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor))
                    tv_jup.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor))
                    tv_ven.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor))
                    tv_sat.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor))
                    tv_total.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor))
                    lay_container.addView(view)
                }
            }

            txt_planet_name.visibility = View.GONE

            // Chooses the visible layout from the live setting in the same way as the JSON fill,
            // independent of the chartType passed to the helper.
            if (NativeUtils.getNorthOrSouth().equals("North", true)) {
                north_chart_holder.visibility = View.VISIBLE
                south_chart_holder.visibility = View.GONE
                east_chart_holder.visibility = View.GONE
            } else if (NativeUtils.getNorthOrSouth().equals("East", true)) {
                north_chart_holder.visibility = View.GONE
                south_chart_holder.visibility = View.GONE
                east_chart_holder.visibility = View.VISIBLE
            } else {
                north_chart_holder.visibility = View.GONE
                south_chart_holder.visibility = View.VISIBLE
                east_chart_holder.visibility = View.GONE
            }

            // Clears all 36 containers before the cells are appended, so a recalculation does not
            // duplicate the circled values.
            clearAllViews()
            // Requires at least twelve chart cells. With fewer, no chart data is drawn and
            // lay_fields keeps its state.
            if (extras.size > 11) {
                // The first planet entry is cast to CharSequence for the hidden south labels, with
                // an empty string for a cell that has no planets.
                s_one_acs.text =
                    if (extras[0].planets.isNotEmpty()) extras[0].planets[0] as CharSequence else ""
                s_two_acs.text =
                    if (extras[1].planets.isNotEmpty()) extras[1].planets[0] as CharSequence else ""
                s_three_acs.text =
                    if (extras[2].planets.isNotEmpty()) extras[2].planets[0] as CharSequence else ""
                s_four_acs.text =
                    if (extras[3].planets.isNotEmpty()) extras[3].planets[0] as CharSequence else ""
                s_five_acs.text =
                    if (extras[4].planets.isNotEmpty()) extras[4].planets[0] as CharSequence else ""
                s_six_acs.text =
                    if (extras[5].planets.isNotEmpty()) extras[5].planets[0] as CharSequence else ""
                s_seven_acs.text =
                    if (extras[6].planets.isNotEmpty()) extras[6].planets[0] as CharSequence else ""
                s_eight_acs.text =
                    if (extras[7].planets.isNotEmpty()) extras[7].planets[0] as CharSequence else ""
                s_nine_acs.text =
                    if (extras[8].planets.isNotEmpty()) extras[8].planets[0] as CharSequence else ""
                s_ten_acs.text =
                    if (extras[9].planets.isNotEmpty()) extras[9].planets[0] as CharSequence else ""
                s_eleven_acs.text =
                    if (extras[10].planets.isNotEmpty()) extras[10].planets[0] as CharSequence else ""
                s_twele_acs.text =
                    if (extras[11].planets.isNotEmpty()) extras[11].planets[0] as CharSequence else ""

                // A cell without planets still gets a circled view, holding empty text.
                setTextSizeAndText(
                    s_one_txt,

                    if (extras[0].planets.size > 0) extras[0].planets[0] else ""
                )
                setTextSizeAndText(
                    s_two_txt,

                    if (extras[1].planets.size > 0) extras[1].planets[0] else ""
                )
                setTextSizeAndText(
                    s_three_txt,

                    if (extras[2].planets.size > 0) extras[2].planets[0] else ""
                )
                setTextSizeAndText(
                    s_four_txt,

                    if (extras[3].planets.size > 0) extras[3].planets[0] else ""
                )
                setTextSizeAndText(
                    s_five_txt,

                    if (extras[4].planets.size > 0) extras[4].planets[0] else ""
                )
                setTextSizeAndText(
                    s_six_txt,

                    if (extras[5].planets.size > 0) extras[5].planets[0] else ""
                )
                setTextSizeAndText(
                    s_seven_txt,

                    if (extras[6].planets.size > 0) extras[6].planets[0] else ""
                )
                setTextSizeAndText(
                    s_eight_txt,

                    if (extras[7].planets.size > 0) extras[7].planets[0] else ""
                )
                setTextSizeAndText(
                    s_nine_txt,

                    if (extras[8].planets.size > 0) extras[8].planets[0] else ""
                )
                setTextSizeAndText(
                    s_ten_txt,

                    if (extras[9].planets.size > 0) extras[9].planets[0] else ""
                )
                setTextSizeAndText(
                    s_elven_txt,

                    if (extras[10].planets.size > 0) extras[10].planets[0] else ""
                )
                setTextSizeAndText(
                    s_twele_txt,

                    if (extras[11].planets.size > 0) extras[11].planets[0] else ""
                )

                // Sign labels are written only to the north layout, matching the JSON fill.
                sig_1.text = extras[0].signNumber.toString()
                sig_2.text = extras[1].signNumber.toString()
                sig_3.text = extras[2].signNumber.toString()
                sig_4.text = extras[3].signNumber.toString()
                sig_5.text = extras[4].signNumber.toString()
                sig_6.text = extras[5].signNumber.toString()
                sig_7.text = extras[6].signNumber.toString()
                sig_8.text = extras[7].signNumber.toString()
                sig_9.text = extras[8].signNumber.toString()
                sig_10.text = extras[9].signNumber.toString()
                sig_11.text = extras[10].signNumber.toString()
                sig_12.text = extras[11].signNumber.toString()

                setTextSizeAndText(
                    one_txt,

                    if (extras[0].planets.size > 0) extras[0].planets[0] else ""
                )
                setTextSizeAndText(
                    two_txt,

                    if (extras[1].planets.size > 0) extras[1].planets[0] else ""
                )
                setTextSizeAndText(
                    three_txt,

                    if (extras[2].planets.size > 0) extras[2].planets[0] else ""
                )
                setTextSizeAndText(
                    four_txt,

                    if (extras[3].planets.size > 0) extras[3].planets[0] else ""
                )
                setTextSizeAndText(
                    five_txt,

                    if (extras[4].planets.size > 0) extras[4].planets[0] else ""
                )
                setTextSizeAndText(
                    six_txt,

                    if (extras[5].planets.size > 0) extras[5].planets[0] else ""
                )
                setTextSizeAndText(
                    seven_txt,

                    if (extras[6].planets.size > 0) extras[6].planets[0] else ""
                )
                setTextSizeAndText(
                    eight_txt,

                    if (extras[7].planets.size > 0) extras[7].planets[0] else ""
                )
                setTextSizeAndText(
                    nine_txt,

                    if (extras[8].planets.size > 0) extras[8].planets[0] else ""
                )
                setTextSizeAndText(
                    ten_txt,

                    if (extras[9].planets.size > 0) extras[9].planets[0] else ""
                )
                setTextSizeAndText(
                    elven_txt,

                    if (extras[10].planets.size > 0) extras[10].planets[0] else ""
                )
                setTextSizeAndText(
                    twele_txt,

                    if (extras[11].planets.size > 0) extras[11].planets[0] else ""
                )

                // East cells without planets show "0" instead of the empty text used for north and
                // south.
                setTextSizeAndText(
                    e_one_txt,

                    if (extras[0].planets.size > 0) extras[0].planets[0] else "0"
                )
                setTextSizeAndText(
                    e_two_txt,

                    if (extras[1].planets.size > 0) extras[1].planets[0] else "0"
                )
                setTextSizeAndText(
                    e_three_txt,

                    if (extras[2].planets.size > 0) extras[2].planets[0] else "0"
                )
                setTextSizeAndText(
                    e_four_txt,

                    if (extras[3].planets.size > 0) extras[3].planets[0] else "0"
                )
                setTextSizeAndText(
                    e_five_txt,

                    if (extras[4].planets.size > 0) extras[4].planets[0] else "0"
                )
                setTextSizeAndText(
                    e_six_txt,

                    if (extras[5].planets.size > 0) extras[5].planets[0] else "0"
                )
                setTextSizeAndText(
                    e_seven_txt,

                    if (extras[6].planets.size > 0) extras[6].planets[0] else "0"
                )
                setTextSizeAndText(
                    e_eight_txt,

                    if (extras[7].planets.size > 0) extras[7].planets[0] else "0"
                )
                setTextSizeAndText(
                    e_nine_txt,

                    if (extras[8].planets.size > 0) extras[8].planets[0] else "0"
                )
                setTextSizeAndText(
                    e_ten_txt,

                    if (extras[9].planets.size > 0) extras[9].planets[0] else "0"
                )
                setTextSizeAndText(
                    e_elven_txt,

                    if (extras[10].planets.size > 0) extras[10].planets[0] else "0"
                )
                setTextSizeAndText(
                    e_twele_txt,

                    if (extras[11].planets.size > 0) extras[11].planets[0] else "0"
                )

                // Sign icons for all three layouts come from the same extras entries, so the
                // layouts stay in step whichever one is visible.
                setPlanetsImage(e_one_image, extras[0].signNumber)
                setPlanetsImage(e_two_image, extras[1].signNumber)
                setPlanetsImage(e_three_image, extras[2].signNumber)
                setPlanetsImage(e_four_image, extras[3].signNumber)
                setPlanetsImage(e_five_image, extras[4].signNumber)
                setPlanetsImage(e_six_image, extras[5].signNumber)
                setPlanetsImage(e_seven_image, extras[6].signNumber)
                setPlanetsImage(e_eight_image, extras[7].signNumber)
                setPlanetsImage(e_nine_image, extras[8].signNumber)
                setPlanetsImage(e_ten_image, extras[9].signNumber)
                setPlanetsImage(e_elven_image, extras[10].signNumber)
                setPlanetsImage(e_twele_image, extras[11].signNumber)

                setPlanetsImage(one_image, extras[0].signNumber)
                setPlanetsImage(two_image, extras[1].signNumber)
                setPlanetsImage(three_image, extras[2].signNumber)
                setPlanetsImage(four_image, extras[3].signNumber)
                setPlanetsImage(five_image, extras[4].signNumber)
                setPlanetsImage(six_image, extras[5].signNumber)
                setPlanetsImage(seven_image, extras[6].signNumber)
                setPlanetsImage(eight_image, extras[7].signNumber)
                setPlanetsImage(nine_image, extras[8].signNumber)
                setPlanetsImage(ten_image, extras[9].signNumber)
                setPlanetsImage(elven_image, extras[10].signNumber)
                setPlanetsImage(twele_image, extras[11].signNumber)


                setPlanetsImage(s_one_image, extras[0].signNumber)
                setPlanetsImage(s_two_image, extras[1].signNumber)
                setPlanetsImage(s_three_image, extras[2].signNumber)
                setPlanetsImage(s_four_image, extras[3].signNumber)
                setPlanetsImage(s_five_image, extras[4].signNumber)
                setPlanetsImage(s_six_image, extras[5].signNumber)
                setPlanetsImage(s_seven_image, extras[6].signNumber)
                setPlanetsImage(s_eight_image, extras[7].signNumber)
                setPlanetsImage(s_nine_image, extras[8].signNumber)
                setPlanetsImage(s_ten_image, extras[9].signNumber)
                setPlanetsImage(s_elven_image, extras[10].signNumber)
                setPlanetsImage(s_twele_image, extras[11].signNumber)

                // Reached only after all twelve cells are filled.
                lay_fields!!.visibility = LinearLayoutCompat.VISIBLE
            }

        } catch (e: Exception) {
            // Catches any exception, so one failure leaves the table and chart partly drawn
            // without stopping the fragment.
            e.printStackTrace()
        }
    }

    /**
     * Joins the array elements with ":" between them and no colon at the end. For example, two
     * elements "A" and "B(t)" give "A:B(t)", and an empty array gives an empty string.
     */
    private fun getDisplayString(displayPlanets: JSONArray): String {
        var tempOutput = ""
        for (i in 0 until displayPlanets.length()) {
            try {
                tempOutput = tempOutput + displayPlanets[i]
                if (i < displayPlanets.length() - 1) {
                    tempOutput += ":"
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        return tempOutput
    }

    /**
     * Maps sign numbers 1 to 11 to their icons. Any other value, including 12, 0 or out-of-range
     * numbers, gets the icon in the else branch.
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
     * Splits the text on ":", drops trailing empty pieces, and appends one text view per piece
     * after the views already in the layout. An empty string leaves no pieces, so nothing is
     * added.
     */
    private fun setTextSizeAndDisplayText(layout: LinearLayoutCompat, txt: String) {
        try {
            val arr = txt.split(":".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
            for (aArrAfter in arr) {
                val text = AppCompatTextView(getmActivity())
                text.text = aArrAfter
                text.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize.toFloat())
                text.layoutParams = LinearLayoutCompat.LayoutParams(
                        LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                        LinearLayoutCompat.LayoutParams.WRAP_CONTENT)
                text.typeface = typeface
                // This when sets the text and the style: it strips the "(P2)" and "CIRCLE"
                // markers, and a CIRCLE piece gets the bold typeface, circle background, fixed
                // size and centering. The colors it sets are overwritten just below.
                when {
                    aArrAfter.endsWith("(t)") -> {
                        text.setTextColor(Color.parseColor("#ffff00"))
                    }
                    aArrAfter.endsWith("(P2)") -> {
                        text.text = aArrAfter.replace("(P2)", "")
                        text.setTextColor(Color.parseColor("#baff00"))
                    }
                    aArrAfter.startsWith("Asc") -> {
                        text.setTextColor(Color.parseColor("#00deff"))
                    }
                    aArrAfter.endsWith("CIRCLE") -> {
                        text.typeface = typefaceBold
                        text.text = aArrAfter.replace("CIRCLE", "")
                        text.setTextColor(Color.WHITE)
                        text.setBackgroundResource(R.drawable.circle_app_theme_image_color)
                        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
                        text.gravity = Gravity.CENTER
                    }
                    else -> {
                        text.setTextColor(Color.WHITE)
                    }
                }
                // Every piece first gets the theme color, so the colors from the when above never
                // remain.
                text.setTextColor(getAttributeStyleColor(R.attr.appThemeTextColor))
                // Then (P2) pieces get the second-profile color and lose the marker. Pieces ending
                // in "R (t)" or just "R" get one of two fixed colors. For example, "X R (t)"
                // matches the first fixed-color test, and "X R" matches the second.
                if (aArrAfter.endsWith("(P2)")) {
                    val pl = aArrAfter.replace("(P2)", "")
                    text.setTextColor(getAttributeStyleColor(R.attr.superImposeProfileSecondColor))
                    text.text = pl
                } else if (aArrAfter.endsWith("R (t)")) {
                    text.setTextColor(Color.parseColor("#ffa200"))
                } else if (aArrAfter.endsWith("R")) {
                    text.setTextColor(Color.parseColor("#ff5151"))
                }
                layout.addView(text)
            }
        } catch (ex: Exception) {
            L.error(ex)
        }
    }

    /**
     * Appends one centered, bold, circled label with theme-colored text. Nothing is removed first,
     * so callers clear the container with clearAllViews.
     */
    private fun setTextSizeAndText(layout: LinearLayoutCompat, txt: String) {
        val text = AppCompatTextView(getmActivity())
        text.text = txt
        text.layoutParams = LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT, 0f)
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize.toFloat())
        text.gravity = Gravity.CENTER
        text.typeface = typefaceBold
        text.setBackgroundResource(R.drawable.circle_app_theme_image_color)
        text.setTextColor(getAttributeStyleColor(R.attr.appThemeTextColor))
        layout.addView(text)
    }

    /**
     * Empties every point container of all three layouts. The order of the calls does not matter,
     * since each container is cleared on its own.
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
        } catch (ex: Exception) {
            L.error(ex)
        }
    }

    /**
     * Returns the width in pixels of the activity's default display. It is used for the tablet
     * chart widths.
     */
    fun getScreenWidth(activity: Activity): Int {
        val display = activity.windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        return size.x
    }

    /**
     * Works only online. It opens the ascendant panel and stores the tapped cell, then ticks
     * either "ascendant" or "default" from that cell's LagnaFlag in the last reply. For example,
     * north cell 5 reads Charts index 4.
     */
    fun selectAcs(pos: Int) {
        try {
            if (!getPrefs().isAppInOfflineMode) {
                ascdent_holder.visibility = View.VISIBLE
                SelectedPosition = pos - 1
                val Popupobj = JSONObject(dataregResponse)
                if (Popupobj.getString("SuccessFlag") == "Y") {
                    if (Popupobj.getJSONObject("Details").getJSONArray("Charts").getJSONObject(
                                    SelectedPosition)
                                    .getString("LagnaFlag") == "Y") {
                        ascendent_tick.visibility = View.VISIBLE
                        default_tick.visibility = View.GONE
                    } else {
                        ascendent_tick.visibility = View.GONE
                        default_tick.visibility = View.VISIBLE
                    }
                }
            }
        } catch (ex: Exception) {
            L.error(ex)
        }
    }

    /**
     * Backs the chart-type popup list from chartlist, showing each description with a tick on the
     * entry marked Selected "Y".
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

        /**
         * Recycles convertView through the ViewHolder stored in its tag, so each row is inflated
         * only once. lay_inflater must already be set, because it is dereferenced with !!.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view: View?
            val holder: ViewHolder?
            if (convertView == null) {
                holder = ViewHolder()
                view = lay_inflater!!.inflate(R.layout.profile_nak_charts_popup_row, null)
                holder.value = view.findViewById(R.id.value)
                holder.tick = view.findViewById(R.id.tick)
                view.tag = holder
            } else {
                view = convertView
                holder = view.tag as ViewHolder
            }
            holder.value!!.text = chartlist[position]["ChartType"]
            if (chartlist[position]["Selected"] == "Y") {
                holder.tick!!.visibility = View.VISIBLE
            } else {
                holder.tick!!.visibility = View.GONE
            }
            return view
        }

        internal inner class ViewHolder {
            internal var value: AppCompatTextView? = null
            internal var tick: AppCompatImageView? = null
        }
    }

    /**
     * Loads the birth-chart Ashtakavarga from the server in the background and fills the view with
     * assignAdapter(String) on the main thread.
     */
    inner class LoadData : AsyncTask<Void, Void, Boolean>() {
        /**
         * Runs on the main thread before the request. It clears the previous reply so the
         * ascendant handlers cannot use stale data while loading.
         */
        override fun onPreExecute() {
            dataregResponse = ""
            ProgressHUD.show(getmActivity())
        }

        override fun doInBackground(vararg arg0: Void?): Boolean {
            return try {
                val parameterMap = HashMap<String, String>()
                // Only "Y" is passed through. "E" and "N" both go out as NorthFlag=N.
                if (NorthFlag == "Y") {
                    parameterMap["NorthFlag"] = "Y"
                } else {
                    parameterMap["NorthFlag"] = "N"
                }
                // An unset ChartType_3 or UserToken is sent as the text "null".
                parameterMap["ChartType"] = ChartType_3.toString()
                parameterMap["UserToken"] = UserToken.toString()
                parameterMap["ProfileId"] = profileId
                // RahuKetuFlag is added only in Rahu-Ketu mode and is otherwise left out
                // completely.
                if (RAHU_KETU_ASC) {
                    parameterMap["RahuKetuFlag"] = "Y"
                }
                if (Ascendant != null && Ascendant!!.length > 0) {
                    parameterMap["Ascendant"] = Ascendant!!
                } else {
                    parameterMap["Ascendant"] = "Ascendant"
                }
                val helper = PostHelper()
                dataregResponse = helper.performPostCall(
                        "https://service.example/v5/public/dashboard/getashtakavargascore",
                        parameterMap, getmActivity())
                // Success needs the task not to be cancelled and a non-empty reply. Any exception
                // during the call returns false instead.
                !isCancelled && dataregResponse != null && dataregResponse!!.length != 0
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }

        /**
         * Hides the progress indicator first, then fills the view only on success. Exceptions from
         * assignAdapter(String) that are not JSONException, such as number parsing errors, end up
         * in this catch.
         */
        override fun onPostExecute(result: Boolean?) {
            try {
                ProgressHUD.dismissHUD()
                if (result!!) {
                    assignAdapter(dataregResponse)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Loads transit Ashtakavarga for the stored location and date from the server. It is chosen
     * whenever Identity is non-empty, and its reply is handled in the same way as LoadData's.
     */
    inner class LoadTransitData : AsyncTask<Void, Void, Boolean>() {
        override fun onPreExecute() {
            dataregResponse = ""
            ProgressHUD.show(getmActivity())
        }

        /**
         * Every nullable field goes through toString, so unset values such as lat, formattedDate
         * or BirthChartFlag are sent as "null". NorthFlag is sent as stored, including "E".
         */
        override fun doInBackground(vararg arg0: Void?): Boolean {
            return try {
                val parameterMap = HashMap<String, String>()
                parameterMap["BirthPlanetsFlag"] = BirthChartFlag.toString()
                parameterMap["Latitude"] = lat.toString()
                parameterMap["ChartType"] = ChartType_3.toString()
                parameterMap["Longitude"] = lon.toString()
                parameterMap["DateTime"] = formattedDate.toString()
                parameterMap["LocationOffset"] = locationOffset.toString()
                parameterMap["UserToken"] = UserToken.toString()
                parameterMap["ProfileId"] = profileId
                parameterMap["NorthFlag"] = NorthFlag.toString()
                if (Ascendant != null && Ascendant!!.length > 0) {
                    parameterMap["Ascendant"] = Ascendant!!
                } else {
                    parameterMap["Ascendant"] = "Ascendant"
                }
                val helper = PostHelper()
                dataregResponse = helper.performPostCall(
                        "https://service.example/v5/public/dashboard/getcurrentashtakavarga",
                        parameterMap, getmActivity())
                !isCancelled && dataregResponse != null && dataregResponse!!.length != 0
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }

        /**
         * Same post-processing as LoadData: it dismisses the progress indicator and fills from
         * dataregResponse only when the background step succeeded.
         */
        override fun onPostExecute(result: Boolean?) {
            try {
                ProgressHUD.dismissHUD()
                if (result!!) {
                    assignAdapter(dataregResponse)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
