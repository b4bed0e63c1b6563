/*
 * Displays prastaraka tables for one profile, loading them from the server when online or
 * computing them on the device through AshtakavargaHelper when prefs.isAppInOfflineMode is set.
 * onCreateView reads the profile from the arguments, and offline also the birth data. It then
 * wires a chart-type popup and a planet popup, sets Planet to "All Planets" and runs the first
 * load. getDataNew, getOfflineDataNew and getOfflineData read the shared fields Planet,
 * ChartType_3, profileId and the birth fields, and both popups' click handlers re-run one of them.
 * getDataNew and getOfflineDataNew put one inflated list_prastaraka view per planet into
 * lay_container, while getOfflineData fills the fragment's own twelve house cells and
 * recyclerView. The nested RecyclerView adapters draw each table row, turning a "Y" cell into an
 * image and other cells into text.
 */
package gman.vedicastro.tablet.profile

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.PrastarakaModel
import gman.vedicastro.models.PrastarakaModelNew
import gman.vedicastro.utils.CustomPopupAchorDown
import java.util.Calendar
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.recyclerview.widget.LinearLayoutManager
import gman.vedicastro.R
import gman.vedicastro.adapters.DivisionalChartAdapter
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.logging.L
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.getPrefs
import java.util.HashMap
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.retrofit.GetRetrofit
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.syrerel.helpers.AshtakavargaHelper
import com.syrerel.helpers.SyreRel
import androidx.appcompat.widget.AppCompatImageView
import com.syrerel.models.Models
import android.widget.BaseAdapter

/**
 * The view fields used by the loaders are assigned in onCreateView before its first load call.
 * Calling a loader any earlier would read an unassigned lateinit field and throw.
 */
class FragmentPrastaraka : BaseFragment() {

    /**
     * Profile sent to the server by getDataNew. It comes from the "ProfileId" argument and falls
     * back to prefs.masterProfileId when there are no arguments or that key is missing.
     */
    var profileId: String = ""
    /**
     * Name shown in the header label. Offline, it is read again from the arguments after the label
     * has already been set.
     */
    var profileName: String = ""
    lateinit var update_profile_select: LinearLayoutCompat
    lateinit var update_profile_name: AppCompatTextView
    lateinit var update_profile_change: AppCompatTextView
    /**
     * Planet-list cells of the fragment's own twelve-house grid, in house order (tv_planets_one
     * takes heading index 0). getOfflineData writes them, while the blocks built by getDataNew and
     * getOfflineDataNew use separate views found inside each inflated block.
     */
    internal lateinit var tv_planets_one: AppCompatTextView
    internal lateinit var tv_planets_two: AppCompatTextView
    internal lateinit var tv_planets_three: AppCompatTextView
    internal lateinit var tv_planets_four: AppCompatTextView
    internal lateinit var tv_planets_five: AppCompatTextView
    internal lateinit var tv_planets_six: AppCompatTextView
    internal lateinit var tv_planets_seven: AppCompatTextView
    internal lateinit var tv_planets_eight: AppCompatTextView
    internal lateinit var tv_planets_nine: AppCompatTextView
    internal lateinit var tv_planets_ten: AppCompatTextView
    internal lateinit var tv_planets_eleven: AppCompatTextView
    internal lateinit var tv_planets_twelve: AppCompatTextView

    /**
     * Title cells of the same grid; heading index 0 to 11 maps to tv_one to tv_twelve, and a title
     * is trimmed before it is shown.
     */
    internal lateinit var tv_one: AppCompatTextView
    internal lateinit var tv_two: AppCompatTextView
    internal lateinit var tv_three: AppCompatTextView
    internal lateinit var tv_four: AppCompatTextView
    internal lateinit var tv_five: AppCompatTextView
    internal lateinit var tv_six: AppCompatTextView
    internal lateinit var tv_seven: AppCompatTextView
    internal lateinit var tv_eight: AppCompatTextView
    internal lateinit var tv_nine: AppCompatTextView
    internal lateinit var tv_ten: AppCompatTextView
    internal lateinit var tv_eleven: AppCompatTextView
    internal lateinit var tv_twelve: AppCompatTextView
    /**
     * Subtitle cells matching the title cells above by position; the heading's subText is shown
     * without trimming.
     */
    internal lateinit var tv_sub_title_one: AppCompatTextView
    internal lateinit var tv_sub_title_two: AppCompatTextView
    internal lateinit var tv_sub_title_three: AppCompatTextView
    internal lateinit var tv_sub_title_four: AppCompatTextView
    internal lateinit var tv_sub_title_five: AppCompatTextView
    internal lateinit var tv_sub_title_six: AppCompatTextView
    internal lateinit var tv_sub_title_seven: AppCompatTextView
    internal lateinit var tv_sub_title_eight: AppCompatTextView
    internal lateinit var tv_sub_title_nine: AppCompatTextView
    internal lateinit var tv_sub_title_ten: AppCompatTextView
    internal lateinit var tv_sub_title_eleven: AppCompatTextView
    internal lateinit var tv_sub_title_twelve: AppCompatTextView

    /**
     * Wrapper of the single-planet grid. onCreateView and getOfflineDataNew hide it,
     * getOfflineData shows it, and getDataNew leaves its visibility as it is.
     */
    private var layout_container: LinearLayoutCompat? = null
    /**
     * Label showing the current Planet; tapping it opens the planet popup built from
     * morePopup_view.
     */
    internal lateinit var planetView: AppCompatTextView
    /**
     * Inflater used by AdapterPopUp.getView. It is assigned before adpop is attached, so the
     * planet list can inflate its rows when it first draws.
     */
    internal lateinit var lay_inflater: LayoutInflater
    lateinit var inflateView: View
    /**
     * Adapter of the planet popup list. It reads planets and Planet each time it draws a row, so
     * the tick follows the latest selection.
     */
    internal lateinit var adpop: AdapterPopUp
    /**
     * Content view of the planet popup, inflated once and handed to each new CustomPopupAchorDown
     * that a tap on planetView creates.
     */
    lateinit var morePopup_view: View
    private var baseModel: BaseModel<PrastarakaModel>? = BaseModel()
    /**
     * Last successful response of getDataNew. Each successful call replaces it before the blocks
     * are rebuilt from it.
     */
    private var baseModel_New: BaseModel<PrastarakaModelNew> = BaseModel()

    /**
     * Field area of the single-planet grid, shown and hidden together with layout_container and
     * recyclerView.
     */
    private var lay_fields: LinearLayoutCompat? = null
    /**
     * Selected planet name, one of the planets entries. It is null until onCreateView sets it to
     * "All Planets". The exact text "All Planets" selects the per-planet block layout, and
     * getOfflineData needs it to be non-null.
     */
    var Planet: String? = null
    /**
     * Order matters because AdapterPopUp and the planet click handler both use a popup position as
     * an index here. Position 0 is "All Planets", and position 2 is "Sun".
     */
    private var planets = arrayOf<String>("All Planets", "Ascendant", "Sun", "Moon", "Mars", "Mercury", "Jupiter", "Venus", "Saturn", "Rahu", "Ketu")
    /**
     * Single-planet table list inside the grid, laid out vertically; getOfflineData gives it a
     * fresh OfflinePrastarakaAdapter on each load.
     */
    private var recyclerView: RecyclerView? = null

    /**
     * Backing data of the chart-type popup list, with one map per chart type. The "ChartType" key
     * holds that type's description, and "Selected" holds "Y" for the chosen type and "N" for the
     * rest. Index i lines up with divisionalChartTypes[i].
     */
    private val chartlist = ArrayList<HashMap<String, String>>()
    /**
     * Planet popup from the latest tap on planetView. The item click handler dismisses it, so a
     * pick can only follow a shown popup.
     */
    private var my_popup: CustomPopupAchorDown? = null

    /**
     * Birth data used only by the offline calculations. These fields are filled from the arguments
     * only in offline mode and otherwise keep their empty default.
     */
    var birthLat: String = ""
    var birthLon: String = ""
    var birthPlace: String = ""
    var birthLocationOffset: String = ""
    /**
     * Birth time for the offline calculations. It starts as the current time and is replaced only
     * when the "formatedDate" argument parses, so a missing or unparsable date computes the tables
     * for the moment the fragment was created.
     */
    val birthCalendar = Calendar.getInstance()

    /**
     * Container that receives one inflated list_prastaraka block per planet. Each loader clears it
     * before it fills the screen with new results.
     */
    private var lay_container: LinearLayoutCompat? = null

    /**
     * Content view of the chart-type popup, inflated once in onCreateView. Its ListView keeps the
     * adapter and click listener set there.
     */
    private var divisionaChartPopupView: View? = null
    /**
     * Chart-type popup from the latest tap. A new tap dismisses it before building a new one, so
     * the selector keeps at most one open.
     */
    private var divisionalChartPopup: CustomPopupAchorDown? = null
    private var tvDivisionalChartSelection: AppCompatTextView? = null
    /**
     * Chart type entries shown on the selector label and sent to the server as ChartType_3.
     */
    private  var divisionalChartTypes : ArrayList<String>? =null
    /**
     * Descriptions parallel to divisionalChartTypes, where index i describes
     * divisionalChartTypes[i]. This list must be at least as long, or building chartlist throws
     * IndexOutOfBoundsException.
     */
    private var divisionalChartTypesDescriptions : ArrayList<String>? = null
    /**
     * Chart type sent by getDataNew. It defaults to the first entry of divisionalChartTypes and
     * changes when a chart type is picked. The offline calculations pass "D1" instead of it.
     */
    private var ChartType_3: String? = null


    /**
     * Order of the steps matters. The arguments are read before the offline branch uses them, and
     * the chart lists are loaded before the selector label and its handlers depend on them. The
     * containers and lay_inflater are assigned before the first load at the end, because the
     * loaders and AdapterPopUp use them.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        inflateView = inflater.inflate(R.layout.fragment_prastaraka, container, false)
        val txtChange: AppCompatTextView = inflateView.findViewById(R.id.updated_name_change)
        // Labels take their text from the language strings in prefs rather than from the layout,
        // so they follow the language chosen in the app.
        txtChange.text = prefs.languagePrefs.str_change
        val txtTotal: AppCompatTextView = inflateView.findViewById(R.id.tv_total)
        txtTotal.text = prefs.languagePrefs.str_total


        val args = arguments
        // Both reads fall back to the master profile when arguments is null or the key is absent.
        // An argument stored with an empty value is used as it is.
        profileId = args?.getString("ProfileId") ?: prefs.masterProfileId
        profileName = args?.getString("ProfileName") ?: prefs.masterProfileName
        tvDivisionalChartSelection = inflateView.findViewById(R.id.chartflag)
        val tv_update_name = inflateView.findViewById<AppCompatTextView>(R.id.updated_name)
        tv_update_name.text = profileName

        val txtHeader: AppCompatTextView = inflateView.findViewById(R.id.tv_header_prastarka)
        txtHeader.text = prefs.languagePrefs.str_prastaraka

        // Tapping the profile row opens ProfileSelectDialog, passing the change label and a
        // ProfileSelectCallback that holds a reference to this fragment.
        inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select)
            .setOnClickListener {
                ProfileSelectDialog.show(
                    mActivity,
                    inflateView.findViewById(R.id.updated_name_change),
                    ProfileSelectCallback(this)
                )
            }

        // Offline, the chart-type selector is hidden, which matches the offline calculations
        // passing "D1" rather than ChartType_3.
        if (prefs.isAppInOfflineMode) {
            gone(inflateView.findViewById(R.id.chartflag))
            if (args != null) {
                // A string template turns a missing key into the text "null", not into an empty
                // string. For example, an absent "birthlat" argument yields birthLat == "null".
                birthLat = "${args.getString("birthlat")}"
                birthLon = "${args.getString("birthlon")}"
                birthLocationOffset = "${args.getString("birthlocationOffset")}"
                // The header label was already set from profileName above, so this reassignment
                // does not change what the label shows.
                profileName = "${args.getString("ProfileName")}"
                birthPlace = "${args.getString("birthPlace")}"
                try {
                    // An absent key gives the text "null", which is not empty, so the parse is
                    // still attempted, fails and is caught below.
                    if ("${args.getString("formatedDate")}".isNotEmpty()) {
                        // The pattern expects an abbreviated weekday, an abbreviated month name, a
                        // two-digit day, the year and a 12-hour time with an AM/PM marker. The
                        // fields must be separated exactly as in the pattern string.
                        val date = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a")
                            .parse("${args.getString("formatedDate")}")
                        birthCalendar.time = date
                    }
                } catch (e: Exception) {
                    L.error(e)
                }
            }
        }

        // System inflater used for the chart-type popup view and for the DivisionalChartAdapter
        // rows.
        val inflater = mActivity!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // Both lists are fetched once per view creation, and later chart picks only index into
        // them.
        divisionalChartTypes = NativeUtils.getChartTypes(true)
        divisionalChartTypesDescriptions = NativeUtils.getChartTypesDescriptions(true)

        // Inflated without a parent because the popup holds it, so the layout root's layout_
        // attributes are not applied.
        divisionaChartPopupView = inflater.inflate(R.layout.profile_nak_charts_popup, null)
        val lst = divisionaChartPopupView!!.findViewById<ListView>(R.id.lst)

        val chartTypes= divisionalChartTypes
        // A null or empty type list leaves chartlist unchanged, gives the popup ListView no
        // adapter and leaves ChartType_3 at its previous value.
        if (chartTypes!=null) {
            if (chartTypes.isNotEmpty()) {
                val propertySize = chartTypes.size
                // Clearing first keeps chartlist from growing when the view is created again,
                // since this field belongs to the fragment and outlives its view.
                chartlist.clear()
                // The first pass (i == 0) sets the defaults: ChartType_3 and the selector label
                // take the first type, and its map is marked "Y". For example, with three types
                // chartlist ends as three maps marked Y, N, N, each holding its description.
                for (i in 0 until propertySize) {

                    if (i == 0) {
                        ChartType_3 = divisionalChartTypes?.get(0)
                    }

                    if (i == 0) {
                        tvDivisionalChartSelection!!.text = divisionalChartTypes?.get(i)
                    }

                    val typeMap = java.util.HashMap<String, String>()
                    // The popup shows each type's description, while the selector label and
                    // ChartType_3 use the type entry itself.
                    typeMap["ChartType"] = divisionalChartTypesDescriptions!![i]

                    if (i == 0) {
                        typeMap["Selected"] = "Y"
                    } else {
                        typeMap["Selected"] = "N"
                    }

                    chartlist.add(typeMap)
                }
                lst.adapter = DivisionalChartAdapter(
                    chartlist,
                    inflater
                )
            } else {
                L.t(prefs.languagePrefs.str_something_went_wrong)
            }
        }else{
            L.t(prefs.languagePrefs.str_something_went_wrong)
        }
        val txtBack: AppCompatTextView = inflateView.findViewById(R.id.back)
        txtBack.text = prefs.languagePrefs.str_back

        // Back pops the top entry of the activity's fragment back stack at once rather than
        // scheduling it.
        inflateView.findViewById<View>(R.id.back).setOnClickListener {
            requireActivity().supportFragmentManager.popBackStackImmediate()
        }
        // Each tap dismisses any earlier chart popup and wraps the same divisionaChartPopupView in
        // a new CustomPopupAchorDown built on the tapped view. An exception while building or
        // showing it is caught instead of propagating into the click dispatch.
        tvDivisionalChartSelection!!.setOnClickListener{


            try {
                divisionalChartPopup?.dismiss()

                divisionalChartPopup = CustomPopupAchorDown(it)
                divisionalChartPopup?.setContentView(divisionaChartPopupView)
                // show popup
                divisionalChartPopup?.showAt()

            } catch (e: java.lang.Exception) {
                L.error(e)
            }


        }

        // A pick updates the label and ChartType_3, moves the "Y" mark in chartlist to the picked
        // index and reloads. For example, picking position 2 of four types sets the marks to N, N,
        // Y, N.
        lst.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            tvDivisionalChartSelection!!.text = divisionalChartTypes!![position]
            // The popup exists at this point, because this list is only visible inside a popup
            // that the selector tap created.
            divisionalChartPopup!!.dismiss();
            ChartType_3 = divisionalChartTypes!![position]
            // The loop runs over the description indices, which line up with chartlist because
            // onCreateView added one map per chart type.
            for (i in divisionalChartTypesDescriptions!!.indices) {
                if (i == position) {
                    chartlist[i]["Selected"] = "Y"
                } else {
                    chartlist[i]["Selected"] = "N"
                }
            }
            // Offline, the loader choice follows Planet as on the first load. Online, getDataNew
            // handles both the all-planets and the single-planet case itself.
            if (prefs.isAppInOfflineMode) {
                if(Planet.equals("All Planets"))
               getOfflineDataNew()
                else
                    getOfflineData()
            } else {
                getDataNew()
            }
        }

        // This repeats the default chosen in the loop above, so with a non-empty list ChartType_3
        // is the first type until the user picks another.
        val chartTypes1= divisionalChartTypes
        if(chartTypes1!=null) {

            if (chartTypes1.size > 0)
                ChartType_3 = divisionalChartTypes?.get(0)

        }
        // With no chart types ChartType_3 is null, and a TextView given null shows empty text.
        tvDivisionalChartSelection!!.text = ChartType_3

        // These containers must be bound before any loader runs, because every loader clears or
        // toggles them through !!.
        layout_container = inflateView.findViewById(R.id.layoutContainer)
        lay_container = inflateView.findViewById(R.id.lay_container)
        lay_fields = inflateView.findViewById(R.id.lay_fields)
        recyclerView= inflateView.findViewById(R.id.recylerView)
        planetView = inflateView.findViewById(R.id.mtv_planet)
        // The twelve grid cells are bound in house order, and the loaders pick them by heading
        // index 0 to 11.
        tv_one= inflateView.findViewById(R.id.tv_one)
        tv_two= inflateView.findViewById(R.id.tv_two)
        tv_three= inflateView.findViewById(R.id.tv_three)
        tv_four= inflateView.findViewById(R.id.tv_four)
        tv_five= inflateView.findViewById(R.id.tv_five)
        tv_six= inflateView.findViewById(R.id.tv_six)
        tv_seven= inflateView.findViewById(R.id.tv_seven)
        tv_eight= inflateView.findViewById(R.id.tv_eight)
        tv_nine= inflateView.findViewById(R.id.tv_nine)
        tv_ten= inflateView.findViewById(R.id.tv_ten)
        tv_eleven= inflateView.findViewById(R.id.tv_eleven)
        tv_twelve= inflateView.findViewById(R.id.tv_twelve)


        tv_sub_title_one= inflateView.findViewById(R.id.tv_sub_title_one)
        tv_sub_title_two= inflateView.findViewById(R.id.tv_sub_title_two)
        tv_sub_title_three= inflateView.findViewById(R.id.tv_sub_title_three)
        tv_sub_title_four= inflateView.findViewById(R.id.tv_sub_title_four)
        tv_sub_title_five= inflateView.findViewById(R.id.tv_sub_title_five)
        tv_sub_title_six= inflateView.findViewById(R.id.tv_sub_title_six)
        tv_sub_title_seven= inflateView.findViewById(R.id.tv_sub_title_seven)
        tv_sub_title_eight= inflateView.findViewById(R.id.tv_sub_title_eight)
        tv_sub_title_nine= inflateView.findViewById(R.id.tv_sub_title_nine)
        tv_sub_title_ten= inflateView.findViewById(R.id.tv_sub_title_ten)
        tv_sub_title_eleven= inflateView.findViewById(R.id.tv_sub_title_eleven)
        tv_sub_title_twelve= inflateView.findViewById(R.id.tv_sub_title_twelve)

        tv_planets_one= inflateView.findViewById(R.id.tv_planets_one)
        tv_planets_two= inflateView.findViewById(R.id.tv_planets_two)
        tv_planets_three= inflateView.findViewById(R.id.tv_planets_three)
        tv_planets_four= inflateView.findViewById(R.id.tv_planets_four)
        tv_planets_five= inflateView.findViewById(R.id.tv_planets_five)
        tv_planets_six= inflateView.findViewById(R.id.tv_planets_six)
        tv_planets_seven= inflateView.findViewById(R.id.tv_planets_seven)
        tv_planets_eight= inflateView.findViewById(R.id.tv_planets_eight)
        tv_planets_nine= inflateView.findViewById(R.id.tv_planets_nine)
        tv_planets_ten= inflateView.findViewById(R.id.tv_planets_ten)
        tv_planets_eleven= inflateView.findViewById(R.id.tv_planets_eleven)
        tv_planets_twelve= inflateView.findViewById(R.id.tv_planets_twelve)
        // Inflater for the planet popup content; the popup rows are inflated through lay_inflater
        // instead.
        val inflate = mActivity!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // The planet popup uses the same layout as the chart-type popup but its own inflated
        // instance, so the two ListViews keep separate adapters and listeners.
        morePopup_view = inflate.inflate(R.layout.profile_nak_charts_popup, null)

        val drop_down_list = morePopup_view.findViewById<ListView>(R.id.lst)

        lay_inflater = mActivity!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater


        // Fixed size and a vertical LinearLayoutManager for the single-planet table;
        // getOfflineData sets its adapter.
        recyclerView!!.setHasFixedSize(true)
        recyclerView!!.layoutManager = LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false)

        // lay_inflater was assigned just above, which AdapterPopUp.getView needs once the list
        // draws its rows.
        adpop = AdapterPopUp()
        drop_down_list.adapter = adpop
        ArrayAdapter(mActivity, android.R.layout.simple_spinner_dropdown_item, planets)
        // Setting Planet here, just before the first load, makes that load run in the all-planets
        // mode.
        Planet =    "All Planets"
        planetView.text = Planet
        // The single-planet views stay hidden until getOfflineData shows them.
        layout_container!!.visibility = View.GONE
        lay_fields!!.visibility = View.GONE
        recyclerView!!.visibility = View.GONE

        // Since Planet was just set to "All Planets", the first offline load is getOfflineDataNew.
        // Online, getDataNew requests the table with the default ChartType_3.
        if (prefs.isAppInOfflineMode) {
            if(Planet.equals("All Planets"))
                getOfflineDataNew()
            else
                getOfflineData()
        }else{

            getDataNew()
        }

            // Each tap builds a new popup on the tapped label with the shared morePopup_view and
            // keeps it in my_popup for the item click handler.
            planetView.setOnClickListener { view ->
            my_popup = CustomPopupAchorDown(view)
            my_popup!!.setContentView(morePopup_view)
            my_popup!!.showAt()
        }

        // The position indexes planets directly, matching AdapterPopUp.getItem. For example,
        // position 3 sets Planet to "Moon". Offline, getOfflineData then runs; online, getDataNew
        // shows only the block whose planet equals "Moon" ignoring case.
        drop_down_list.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            Planet= planets[position]
            planetView.text = Planet
            my_popup!!.dismiss()
            if (prefs.isAppInOfflineMode) {
                if(Planet.equals("All Planets"))
                    getOfflineDataNew()
                else
                    getOfflineData()
            }else{
                getDataNew()
            }

        }
        return inflateView
    }

    private fun getData() {
        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(getmActivity())
            GetRetrofit.getServiceWithLocation().callPrastarka(
                Planet,
                ChartType_3,
                profileId,
                "P"
            )
                .enqueue(object : Callback<BaseModel<PrastarakaModel>> {
                    override fun onResponse(
                        call: Call<BaseModel<PrastarakaModel>>,
                        response: Response<BaseModel<PrastarakaModel>>
                    ) {
                        ProgressHUD.dismissHUD()
                        if (response.isSuccessful) {
                            baseModel = response.body()
                            if (baseModel != null && baseModel!!.successFlag.equals("Y", true)) {
                                layout_container!!.visibility = View.VISIBLE
                                lay_container!!.removeAllViews()
                                lay_fields!!.visibility = View.VISIBLE
                                recyclerView!!.visibility = View.VISIBLE
                                bindData(baseModel!!)
                            }
                        }
                    }

                    override fun onFailure(call: Call<BaseModel<PrastarakaModel>>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })
        }
    }

    private fun bindData(baseModel: BaseModel<PrastarakaModel>) {

        val houseHeadingArray = baseModel.details.houseHeadingArray
        val houseHeading = houseHeadingArray.size
        for (i in 0 until houseHeading) {

            val planets = houseHeadingArray[i].planets.size
            var planetList = ""
            if (planets > 0) {
                val planet = houseHeadingArray[i].planets.size
                for (j in 0 until planet) {
                    planetList += "\n" + houseHeadingArray[i].planets[j]
                }
            }

            when (i) {
                0 -> {
                    tv_one.text = houseHeadingArray[i].title.trim()
                    tv_sub_title_one.text = houseHeadingArray[i].subText
                    tv_planets_one.text = planetList
                }

                1 -> {
                    tv_two.text = houseHeadingArray[i].title.trim()
                    tv_sub_title_two.text = houseHeadingArray[i].subText
                    tv_planets_two.text = planetList
                }

                2 -> {
                    tv_three.text = houseHeadingArray[i].title.trim()
                    tv_sub_title_three.text = houseHeadingArray[i].subText
                    tv_planets_three.text = planetList
                }

                3 -> {
                    tv_four.text = houseHeadingArray[i].title.trim()
                    tv_sub_title_four.text = houseHeadingArray[i].subText
                    tv_planets_four.text = planetList
                }

                4 -> {
                    tv_five.text = houseHeadingArray[i].title.trim()
                    tv_sub_title_five.text = houseHeadingArray[i].subText
                    tv_planets_five.text = planetList
                }

                5 -> {
                    tv_six.text = houseHeadingArray[i].title.trim()
                    tv_sub_title_six.text = houseHeadingArray[i].subText
                    tv_planets_six.text = planetList
                }

                6 -> {
                    tv_seven.text = houseHeadingArray[i].title.trim().trim()
                    tv_sub_title_seven.text = houseHeadingArray[i].subText
                    tv_planets_seven.text = planetList
                }

                7 -> {
                    tv_eight.text = houseHeadingArray[i].title.trim().trim()
                    tv_sub_title_eight.text = houseHeadingArray[i].subText
                    tv_planets_eight.text = planetList
                }

                8 -> {
                    tv_nine.text = houseHeadingArray[i].title.trim()
                    tv_sub_title_nine.text = houseHeadingArray[i].subText
                    tv_planets_nine.text = planetList
                }

                9 -> {
                    tv_ten.text = houseHeadingArray[i].title.trim()
                    tv_sub_title_ten.text = houseHeadingArray[i].subText
                    tv_planets_ten.text = planetList
                }

                10 -> {
                    tv_eleven.text = houseHeadingArray[i].title.trim()
                    tv_sub_title_eleven.text = houseHeadingArray[i].subText
                    tv_planets_eleven.text = planetList
                }

                11 -> {
                    tv_twelve.text = houseHeadingArray[i].title.trim()
                    tv_sub_title_twelve.text = houseHeadingArray[i].subText
                    tv_planets_twelve.text = planetList
                }
            }

        }

        recyclerView!!.adapter = PrastarakaAdapter(baseModel)
    }

    /**
     * Computes one planet's table on the device and shows it in the fragment's own twelve-house
     * grid plus recyclerView. It reads Planet, which must be non-null, and the birth fields set in
     * onCreateView. The click handlers and onCreateView call it only while offline and only when
     * Planet is not "All Planets".
     */
    fun getOfflineData()
    {
        // "north" in any letter case selects NORTH, while "east" and every other value select
        // SOUTH. getNorthOrSouth is called a second time when the first check fails.
        val northOrSouth: SyreRel.ChartType = when {
            NativeUtils.getNorthOrSouth().equals("north", true) -> {
                SyreRel.ChartType.NORTH
            }
            NativeUtils.getNorthOrSouth().equals("east", true) -> {
                SyreRel.ChartType.SOUTH
            }
            else -> {
                SyreRel.ChartType.SOUTH
            }
        }
        // The chart type is fixed to "D1" here, not taken from ChartType_3. The birth coordinates
        // and offset are passed as the strings read from the arguments.
        var prastaraka = AshtakavargaHelper().getPrastaraka(Planet!!,
        "D1", northOrSouth,
        NativeUtils.getOuterPlanets(), NativeUtils.getTrueNode(), birthCalendar.time, birthLat, birthLon, birthLocationOffset)

        // Clearing lay_container drops any per-planet blocks from the all-planets mode before the
        // grid is shown in their place.
        lay_container!!.removeAllViews()
        layout_container!!.visibility = View.VISIBLE
        lay_fields!!.visibility = View.VISIBLE
        recyclerView!!.visibility = View.VISIBLE

        // The heading index picks the grid cell, from tv_one for index 0 to tv_twelve for index
        // 11. Headings past index 11 are ignored, and with fewer than twelve headings the
        // remaining cells keep their earlier text.
        for (i in prastaraka.houseHeadingArray.indices) {
            val (title, subTitle, planetList) = prastaraka.houseHeadingArray[i]
            // Names are joined with a line break before each one. For example, ["Sun", "Moon"]
            // becomes "\nSun\nMoon", so the text begins with a line break, and an empty list
            // leaves "".
            var planets = ""

            if(planetList.size > 0)
            {
                for (j in planetList.indices) {
                    planets = planets + "\n" + planetList[j]
                }
            }

            // Titles are trimmed of spaces and control characters only
            when(i)
            {
                0 -> {
                    tv_one.text = title.trim { it <= ' ' }
                    tv_sub_title_one.text = subTitle
                    tv_planets_one.text = planets
                }
                1 -> {
                    tv_two.text = title.trim { it <= ' ' }
                    tv_sub_title_two.text = subTitle
                    tv_planets_two.text = planets
                }
                2 -> {
                    tv_three.text = title.trim { it <= ' ' }
                    tv_sub_title_three.text = subTitle
                    tv_planets_three.text = planets
                }
                3 -> {
                    tv_four.text = title.trim { it <= ' ' }
                    tv_sub_title_four.text = subTitle
                    tv_planets_four.text = planets
                }
                4 -> {
                    tv_five.text = title.trim { it <= ' ' }
                    tv_sub_title_five.text = subTitle
                    tv_planets_five.text = planets
                }
                5 -> {
                    tv_six.text = title.trim { it <= ' ' }
                    tv_sub_title_six.text = subTitle
                    tv_planets_six.text = planets
                }
                6 -> {
                    tv_seven.text = title.trim { it <= ' ' }
                    tv_sub_title_seven.text = subTitle
                    tv_planets_seven.text = planets
                }
                7 -> {
                    tv_eight.text = title.trim { it <= ' ' }
                    tv_sub_title_eight.text = subTitle
                    tv_planets_eight.text = planets
                }
                8 -> {
                    tv_nine.text = title.trim { it <= ' ' }
                    tv_sub_title_nine.text = subTitle
                    tv_planets_nine.text = planets
                }
                9 -> {
                    tv_ten.text = title.trim { it <= ' ' }
                    tv_sub_title_ten.text = subTitle
                    tv_planets_ten.text = planets
                }
                10 -> {
                    tv_eleven.text = title.trim { it <= ' ' }
                    tv_sub_title_eleven.text = subTitle
                    tv_planets_eleven.text = planets
                }
                11 -> {
                    tv_twelve.text = title.trim { it <= ' ' }
                    tv_sub_title_twelve.text = subTitle
                    tv_planets_twelve.text = planets
                }
            }
        }

        // A new adapter on each load replaces the previous one, so no notify call is needed.
        recyclerView!!.adapter = OfflinePrastarakaAdapter(prastaraka)
    }

    /**
     * Computes the all-planets result on the device and shows one list_prastaraka block per planet
     * in lay_container, hiding the single-planet grid. The chart type is fixed to "D1", and the
     * house headings from the second returned list are written the same way into every block.
     */
    fun getOfflineDataNew() {
        val mCharts = if (NativeUtils.getNorthOrSouth().equals("north", true)) {
            SyreRel.ChartType.NORTH
        } else if (NativeUtils.getNorthOrSouth().equals("east", true)) {
            SyreRel.ChartType.SOUTH
        } else {
            SyreRel.ChartType.SOUTH
        }

        val astaKavargaHelper = AshtakavargaHelper()
        val planetList = NativeUtils.getOuterPlanets()
        val trueNode = NativeUtils.getTrueNode()

        // The result splits into two lists. The first holds one entry per planet with its table
        // items, and the second holds the house headings. Elements of the second list are cast to
        // Models.PrastarakaModelNew.Heading, and any other element type throws ClassCastException
        // outside any try.
        val (planet_list, other_planet_list) = astaKavargaHelper.getPrastarakaList(
            "D1",
            mCharts,
            planetList,
            trueNode,
            birthCalendar.time,
            birthLat, birthLon,
            birthLocationOffset
        )


        L.m("==>planetsize", "" + planet_list.size)

        // Clearing before adding keeps repeated loads from stacking blocks. Hiding the grid views
        // leaves lay_container as the only visible result.
        lay_container!!.removeAllViews()
        layout_container!!.visibility = View.GONE
        lay_fields!!.visibility = View.GONE
        recyclerView!!.visibility = View.GONE

        for (planetPosition in planet_list.indices) {
            // Each block is inflated without a parent, so its root layout_ attributes are not
            // applied and addView gives it the container's default layout params.
            val view = layoutInflater.inflate(R.layout.list_prastaraka, null)
            val mTv_Planet_Name: AppCompatTextView = view.findViewById(R.id.tv_planet_name)
            mTv_Planet_Name.text = planet_list[planetPosition].planetName

            val mTv_One: AppCompatTextView = view.findViewById(R.id.tv_one)
            val mTv_Two: AppCompatTextView = view.findViewById(R.id.tv_two)
            val mTv_Three: AppCompatTextView = view.findViewById(R.id.tv_three)
            val mTv_Four: AppCompatTextView = view.findViewById(R.id.tv_four)
            val mTv_Five: AppCompatTextView = view.findViewById(R.id.tv_five)
            val mTv_Six: AppCompatTextView = view.findViewById(R.id.tv_six)
            val mTv_Seven: AppCompatTextView = view.findViewById(R.id.tv_seven)
            val mTv_Eight: AppCompatTextView = view.findViewById(R.id.tv_eight)
            val mTv_Nine: AppCompatTextView = view.findViewById(R.id.tv_nine)
            val mTv_Ten: AppCompatTextView = view.findViewById(R.id.tv_ten)
            val mTv_Eleven: AppCompatTextView = view.findViewById(R.id.tv_eleven)
            val mTv_Twelve: AppCompatTextView = view.findViewById(R.id.tv_twelve)
            val mTv_Sub_Title_One: AppCompatTextView = view.findViewById(R.id.tv_sub_title_one)
            val mTv_Sub_Title_Two: AppCompatTextView = view.findViewById(R.id.tv_sub_title_two)
            val mTv_Sub_Title_Three: AppCompatTextView = view.findViewById(R.id.tv_sub_title_three)
            val mTv_Sub_Title_Four: AppCompatTextView = view.findViewById(R.id.tv_sub_title_four)
            val mTv_Sub_Title_Five: AppCompatTextView = view.findViewById(R.id.tv_sub_title_five)
            val mTv_Sub_Title_Six: AppCompatTextView = view.findViewById(R.id.tv_sub_title_six)
            val mTv_Sub_Title_Seven: AppCompatTextView = view.findViewById(R.id.tv_sub_title_seven)
            val mTv_Sub_Title_Eight: AppCompatTextView = view.findViewById(R.id.tv_sub_title_eight)
            val mTv_Sub_Title_Nine: AppCompatTextView = view.findViewById(R.id.tv_sub_title_nine)
            val mTv_Sub_Title_Ten: AppCompatTextView = view.findViewById(R.id.tv_sub_title_ten)
            val mTv_Sub_Title_Eleven: AppCompatTextView = view.findViewById(R.id.tv_sub_title_eleven)
            val mTv_Sub_Title_Twelve: AppCompatTextView = view.findViewById(R.id.tv_sub_title_twelve)

            val mTv_Planets_One: AppCompatTextView = view.findViewById(R.id.tv_planets_one)
            val mTv_Planets_Two: AppCompatTextView = view.findViewById(R.id.tv_planets_two)
            val mTv_Planets_Three: AppCompatTextView = view.findViewById(R.id.tv_planets_three)
            val mTv_Planets_Four: AppCompatTextView = view.findViewById(R.id.tv_planets_four)
            val mTv_Planets_Five: AppCompatTextView = view.findViewById(R.id.tv_planets_five)
            val mTv_Planets_Six: AppCompatTextView = view.findViewById(R.id.tv_planets_six)
            val mTv_Planets_Seven: AppCompatTextView = view.findViewById(R.id.tv_planets_seven)
            val mTv_Planets_Eight: AppCompatTextView = view.findViewById(R.id.tv_planets_eight)
            val mTv_Planets_Nine: AppCompatTextView = view.findViewById(R.id.tv_planets_nine)
            val mTv_Planets_Ten: AppCompatTextView = view.findViewById(R.id.tv_planets_ten)
            val mTv_Planets_Eleven: AppCompatTextView = view.findViewById(R.id.tv_planets_eleven)
            val mTv_Planets_Twelve: AppCompatTextView = view.findViewById(R.id.tv_planets_twelve)

            // Each block has its own nested list with a vertical LinearLayoutManager. The layout
            // manager is built from requireContext, so this must run while the fragment is
            // attached.
            val recylerView: RecyclerView = view.findViewById(R.id.recylerView)

            recylerView.setHasFixedSize(true)
            recylerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

            // The same heading list fills every block, so each planet's block shows identical
            // house titles, subtitles and planet lists; only the table items differ.
            for (otherPlanetPosition in other_planet_list.indices) {
                var planets = ""
                // A heading with no planets skips the loop and leaves the cell text "". A heading
                // with ["Mars", "Venus"] gives "\nMars\nVenus".
                if ((other_planet_list[otherPlanetPosition] as Models.PrastarakaModelNew.Heading).planets.size > 0) {
                    for (i in 0 until (other_planet_list[otherPlanetPosition] as Models.PrastarakaModelNew.Heading).planets.size) {
                        // Each planet of this heading is appended on a new line after the
                        // previous ones.
                        planets = planets + "\n" + (other_planet_list[otherPlanetPosition] as Models.PrastarakaModelNew.Heading).planets[i]
                    }
                }

                // Headings past index 11 fall into the empty else branch and are ignored.
                when (otherPlanetPosition) {
                    0 -> {
                        mTv_One.text =
                            (other_planet_list[otherPlanetPosition] as Models.PrastarakaModelNew.Heading).title.trim()
                        mTv_Sub_Title_One.text =
                            (other_planet_list[otherPlanetPosition] as Models.PrastarakaModelNew.Heading).subText
                        mTv_Planets_One.text = planets
                    }

                    1 -> {
                        mTv_Two.text =
                            (other_planet_list[otherPlanetPosition] as Models.PrastarakaModelNew.Heading).title.trim()
                        mTv_Sub_Title_Two.text =
                            (other_planet_list[otherPlanetPosition] as Models.PrastarakaModelNew.Heading).subText
                        mTv_Planets_Two.text = planets
                    }

                    2 -> {
                        mTv_Three.text =
                            (other_planet_list[otherPlanetPosition] as Models.PrastarakaModelNew.Heading).title.trim()
                        mTv_Sub_Title_Three.text =
                            (other_planet_list[otherPlanetPosition] as Models.PrastarakaModelNew.Heading).subText
                        mTv_Planets_Three.text = planets
                    }

                    3 -> {
                        mTv_Four.text =
                            (other_planet_list[otherPlanetPosition] as Models.PrastarakaModelNew.Heading).title.trim()
                        mTv_Sub_Title_Four.text =
                            (other_planet_list[otherPlanetPosition] as Models.PrastarakaModelNew.Heading).subText
                        mTv_Planets_Four.text = planets
                    }

                    4 -> {
                        mTv_Five.text =
                            (other_planet_list[otherPlanetPosition] as Models.PrastarakaModelNew.Heading).title.trim()
                        mTv_Sub_Title_Five.text =
                            (other_planet_list[otherPlanetPosition] as Models.PrastarakaModelNew.Heading).subText
                        mTv_Planets_Five.text = planets
                    }

                    5 -> {
                        mTv_Six.text =
                            (other_planet_list[otherPlanetPosition] as Models.PrastarakaModelNew.Heading).title.trim()
                        mTv_Sub_Title_Six.text =
                            (other_planet_list[otherPlanetPosition] as Models.PrastarakaModelNew.Heading).subText
                        mTv_Planets_Six.text = planets
                    }

                    6 -> {
                        mTv_Seven.text =
                            (other_planet_list[otherPlanetPosition] as Models.PrastarakaModelNew.Heading).title.trim()
                        mTv_Sub_Title_Seven.text =
                            (other_planet_list[otherPlanetPosition] as Models.PrastarakaModelNew.Heading).subText
                        mTv_Planets_Seven.text = planets
                    }

                    7 -> {
                        mTv_Eight.text =
                            (other_planet_list[otherPlanetPosition] as Models.PrastarakaModelNew.Heading).title.trim()
                        mTv_Sub_Title_Eight.text =
                            (other_planet_list[otherPlanetPosition] as Models.PrastarakaModelNew.Heading).subText
                        mTv_Planets_Eight.text = planets
                    }

                    8 -> {
                        mTv_Nine.text =
                            (other_planet_list[otherPlanetPosition] as Models.PrastarakaModelNew.Heading).title.trim()
                        mTv_Sub_Title_Nine.text =
                            (other_planet_list[otherPlanetPosition] as Models.PrastarakaModelNew.Heading).subText
                        mTv_Planets_Nine.text = planets
                    }

                    9 -> {
                        mTv_Ten.text =
                            (other_planet_list[otherPlanetPosition] as Models.PrastarakaModelNew.Heading).title.trim()
                        mTv_Sub_Title_Ten.text =
                            (other_planet_list[otherPlanetPosition] as Models.PrastarakaModelNew.Heading).subText
                        mTv_Planets_Ten.text = planets
                    }

                    10 -> {
                        mTv_Eleven.text =
                            (other_planet_list[otherPlanetPosition] as Models.PrastarakaModelNew.Heading).title.trim()
                        mTv_Sub_Title_Eleven.text =
                            (other_planet_list[otherPlanetPosition] as Models.PrastarakaModelNew.Heading).subText
                        mTv_Planets_Eleven.text = planets
                    }

                    11 -> {
                        mTv_Twelve.text =
                            (other_planet_list[otherPlanetPosition] as Models.PrastarakaModelNew.Heading).title.trim()
                        mTv_Sub_Title_Twelve.text =
                            (other_planet_list[otherPlanetPosition] as Models.PrastarakaModelNew.Heading).subText
                        mTv_Planets_Twelve.text = planets
                    }

                    else -> {}
                }
            }

            // The block's table shows the items of the planet at the same position of planet_list.
            recylerView.adapter =
                Offline_PrastarakaAdapterNew((planet_list[planetPosition]).items)
            // Blocks are added in planet_list order, so the screen order follows the order that
            // getPrastarakaList returns.
            lay_container!!.addView(view)
        }

    }

    //New Prastaraka class...
    private inner class Offline_PrastarakaAdapterNew (private val prastarakaItem: List<Models.PrastarakaModelNew.Item>) :
        RecyclerView.Adapter<Offline_PrastarakaAdapterNew.ViewHolder>() {
        /**
         * Rows are inflated with the RecyclerView as parent but not attached, so the row's layout_
         * attributes apply. Each new row also gets its tv_sign_start_from_aries label from the
         * language strings.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.item_prastaraka_list, parent, false)
            val tv_sign_start_from_aries = v.findViewById<AppCompatTextView>(R.id.tv_sign_start_from_aries)

            tv_sign_start_from_aries.text = getPrefs().languagePrefs.str_sign_start_from_aries

            return ViewHolder(v)
        }

        /**
         * Destructuring relies on the component order of Models.PrastarakaModelNew.Item: the name,
         * the twelve sign values in order, then the total. An exception while binding is caught,
         * so the row keeps whatever was set before it.
         */
        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {
                val item = prastarakaItem[position]
                val (planetName, signOneData, signTwoData, signThreeData, signFourData, signFiveData,
                    signSixData, signSevenData, signEightData, signNineData, signTenData, signElevenData,
                    signTwelvesData, tot) = item

                holder.tv_planet_name.text = planetName
                holder.tv_tot.text = tot

                // "Y" shows the marker image; any other non-empty value is shown as text
                if (signOneData==("Y")){
                    holder.img_sele_1.visibility = View.VISIBLE
                    holder.tv_sele_1.visibility = View.GONE
                } else {
                    holder.img_sele_1.visibility = View.GONE
                    holder.tv_sele_1.visibility = View.VISIBLE
                    // An empty value also takes this branch, so this column shows blank text and
                    // no image rather than anything left from its layout defaults or a
                    // previous item.
                    holder.tv_sele_1.text=signOneData
                }

                // The same "Y"-or-text rule repeats for each of the twelve sign columns with their
                // own image and text views. The comparison is exact and case-sensitive, so "y" is
                // shown as text.
                if (signTwoData==("Y")){
                    holder.img_sele_2.visibility = View.VISIBLE
                    holder.tv_sele_2.visibility = View.GONE
                } else {
                    holder.img_sele_2.visibility = View.GONE
                    holder.tv_sele_2.visibility = View.VISIBLE
                    holder.tv_sele_2.text=signTwoData
                }


                if (signThreeData==("Y")){
                    holder.img_sele_3.visibility = View.VISIBLE
                    holder.tv_sele_3.visibility = View.GONE
                } else {
                    holder.img_sele_3.visibility = View.GONE
                    holder.tv_sele_3.visibility = View.VISIBLE
                    holder.tv_sele_3.text=signThreeData
                }

                if (signFourData==("Y")){
                    holder.img_sele_4.visibility = View.VISIBLE
                    holder.tv_sele_4.visibility = View.GONE
                } else {
                    holder.img_sele_4.visibility = View.GONE
                    holder.tv_sele_4.visibility = View.VISIBLE
                    holder.tv_sele_4.text=signFourData
                }

                if (signFiveData==("Y")){
                    holder.img_sele_5.visibility = View.VISIBLE
                    holder.tv_sele_5.visibility = View.GONE
                } else {
                    holder.img_sele_5.visibility = View.GONE
                    holder.tv_sele_5.visibility = View.VISIBLE
                    holder.tv_sele_5.text=signFiveData
                }

                if ( signSixData==("Y")){
                    holder.img_sele_6.visibility = View.VISIBLE
                    holder.tv_sele_6.visibility = View.GONE
                } else {
                    holder.img_sele_6.visibility = View.GONE
                    holder.tv_sele_6.visibility = View.VISIBLE
                    holder.tv_sele_6.text=signSixData
                }

                if (signSevenData==("Y")){
                    holder.img_sele_7.visibility = View.VISIBLE
                    holder.tv_sele_7.visibility = View.GONE
                } else {
                    holder.img_sele_7.visibility = View.GONE
                    holder.tv_sele_7.visibility = View.VISIBLE
                    holder.tv_sele_7.text= signSevenData
                }

                if (signEightData==("Y")){
                    holder.img_sele_8.visibility = View.VISIBLE
                    holder.tv_sele_8.visibility = View.GONE
                } else {
                    holder.img_sele_8.visibility = View.GONE
                    holder.tv_sele_8.visibility = View.VISIBLE
                    holder.tv_sele_8.text=signEightData
                }

                if (signNineData==("Y")){
                    holder.img_sele_9.visibility = View.VISIBLE
                    holder.tv_sele_9.visibility = View.GONE
                } else {
                    holder.img_sele_9.visibility = View.GONE
                    holder.tv_sele_9.visibility = View.VISIBLE
                    holder.tv_sele_9.text=signNineData
                }

                if (signTenData==("Y")){
                    holder.img_sele_10.visibility = View.VISIBLE
                    holder.tv_sele_10.visibility = View.GONE
                } else {
                    holder.img_sele_10.visibility = View.GONE
                    holder.tv_sele_10.visibility = View.VISIBLE
                    holder.tv_sele_10.text=signTenData
                }

                if (signElevenData==("Y")){
                    holder.img_sele_11.visibility = View.VISIBLE
                    holder.tv_sele_11.visibility = View.GONE
                } else {
                    holder.img_sele_11.visibility = View.GONE
                    holder.tv_sele_11.visibility = View.VISIBLE
                    holder.tv_sele_11.text=signElevenData
                }

                if (signTwelvesData==("Y")){
                    holder.img_sele_12.visibility = View.VISIBLE
                    holder.tv_sele_12.visibility = View.GONE
                } else {
                    holder.img_sele_12.visibility = View.GONE
                    holder.tv_sele_12.visibility = View.VISIBLE
                    holder.tv_sele_12.text=signTwelvesData
                }
            } catch (e: Exception) {
                L.error(e)
            }
        }

        /**
         * The row count is the size of the planet's item list that getOfflineDataNew passed in.
         */
        override fun getItemCount(): Int {
            return prastarakaItem.size
        }

        /**
         * Views are looked up once when a row is inflated and reused on every bind of that row.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var tv_planet_name: AppCompatTextView = v.findViewById(R.id.tv_planet_name)
            var tv_sele_1: AppCompatTextView = v.findViewById(R.id.tv_sele_1)
            var tv_sele_2: AppCompatTextView = v.findViewById(R.id.tv_sele_2)
            var tv_sele_3: AppCompatTextView = v.findViewById(R.id.tv_sele_3)
            var tv_sele_4: AppCompatTextView = v.findViewById(R.id.tv_sele_4)
            var tv_sele_5: AppCompatTextView = v.findViewById(R.id.tv_sele_5)
            var tv_sele_6: AppCompatTextView = v.findViewById(R.id.tv_sele_6)
            var tv_sele_7: AppCompatTextView = v.findViewById(R.id.tv_sele_7)
            var tv_sele_8: AppCompatTextView = v.findViewById(R.id.tv_sele_8)
            var tv_sele_9: AppCompatTextView = v.findViewById(R.id.tv_sele_9)
            var tv_sele_10: AppCompatTextView = v.findViewById(R.id.tv_sele_10)
            var tv_sele_11: AppCompatTextView = v.findViewById(R.id.tv_sele_11)
            var tv_sele_12: AppCompatTextView = v.findViewById(R.id.tv_sele_12)
            var tv_tot: AppCompatTextView = v.findViewById(R.id.tv_tot)
            var img_sele_12: AppCompatImageView = v.findViewById(R.id.img_sele_12)
            var img_sele_11: AppCompatImageView = v.findViewById(R.id.img_sele_11)
            var img_sele_10: AppCompatImageView = v.findViewById(R.id.img_sele_10)
            var img_sele_9: AppCompatImageView = v.findViewById(R.id.img_sele_9)
            var img_sele_8: AppCompatImageView = v.findViewById(R.id.img_sele_8)
            var img_sele_7: AppCompatImageView = v.findViewById(R.id.img_sele_7)
            var img_sele_6: AppCompatImageView = v.findViewById(R.id.img_sele_6)
            var img_sele_5: AppCompatImageView = v.findViewById(R.id.img_sele_5)
            var img_sele_4: AppCompatImageView = v.findViewById(R.id.img_sele_4)
            var img_sele_3: AppCompatImageView = v.findViewById(R.id.img_sele_3)
            var img_sele_2: AppCompatImageView = v.findViewById(R.id.img_sele_2)
            var img_sele_1: AppCompatImageView = v.findViewById(R.id.img_sele_1)
        }

    }

    /**
     * Requests the table for Planet and ChartType_3 of profileId from the server and rebuilds
     * lay_container with one block per returned planet. With no connection it returns at once,
     * showing no progress and leaving the screen as it was. Retrofit's enqueue runs the call
     * asynchronously, so this method returns before any result is shown.
     */
    fun getDataNew() {
        if (!NativeUtils.isDeveiceConnected()) {
            return
        }
        // dismissHUD is called in both callbacks, so this progress display is closed whether the
        // request succeeds or fails.
        ProgressHUD.show(activity)

        // Arguments go in the order "P", Planet, ChartType_3, profileId. ChartType_3 is sent as
        // null when no chart types were loaded.
        GetRetrofit.getServiceWithLocation().callPrastarkaNew("P",Planet,ChartType_3 ,profileId).enqueue(object : Callback<BaseModel<PrastarakaModelNew>> {
            override fun onResponse(
                call: Call<BaseModel<PrastarakaModelNew>>,
                response: Response<BaseModel<PrastarakaModelNew>>
            ) {
                ProgressHUD.dismissHUD()
                // The HUD is dismissed before this check, so it is closed even when the rest is
                // skipped. The check stops here once the fragment is no longer added, because
                // requireContext and layoutInflater below need an attached fragment.
                if (!isAdded) return
                // An unsuccessful HTTP status leaves the previous content on screen with no
                // message. A successFlag other than "Y" in any letter case does the same.
                if (response.isSuccessful) {
                    baseModel_New = response.body()!!
                    if (baseModel_New != null && baseModel_New.successFlag.equals("Y", true)) {
                        lay_container!!.removeAllViews()
                        // Each returned item becomes one block, in the server's order. For
                        // example, with ten items and Planet "All Planets", ten blocks are added;
                        // with Planet "Moon", only the matching item's block is added.
                        for (i in 0 until baseModel_New.details.items.size) {
                            val mView = layoutInflater.inflate(R.layout.list_prastaraka, null)
                            val prastarakaAdapter: PrastarakaAdapterNew
                            val tv_planet_name: AppCompatTextView =
                                mView.findViewById(R.id.tv_planet_name)
                            tv_planet_name.text = baseModel_New.details.items[i].planet
                            val tv_one: AppCompatTextView = mView.findViewById(R.id.tv_one)
                            val tv_two: AppCompatTextView = mView.findViewById(R.id.tv_two)
                            val tv_three: AppCompatTextView = mView.findViewById(R.id.tv_three)
                            val tv_four: AppCompatTextView = mView.findViewById(R.id.tv_four)
                            val tv_five: AppCompatTextView = mView.findViewById(R.id.tv_five)
                            val tv_six: AppCompatTextView = mView.findViewById(R.id.tv_six)
                            val tv_seven: AppCompatTextView = mView.findViewById(R.id.tv_seven)
                            val tv_eight: AppCompatTextView = mView.findViewById(R.id.tv_eight)
                            val tv_nine: AppCompatTextView = mView.findViewById(R.id.tv_nine)
                            val tv_ten: AppCompatTextView = mView.findViewById(R.id.tv_ten)
                            val tv_eleven: AppCompatTextView = mView.findViewById(R.id.tv_eleven)
                            val tv_twelve: AppCompatTextView = mView.findViewById(R.id.tv_twelve)

                            val tv_sub_title_one: AppCompatTextView = mView.findViewById(R.id.tv_sub_title_one)
                            val tv_sub_title_two: AppCompatTextView = mView.findViewById(R.id.tv_sub_title_two)
                            val tv_sub_title_three: AppCompatTextView = mView.findViewById(R.id.tv_sub_title_three)
                            val tv_sub_title_four: AppCompatTextView = mView.findViewById(R.id.tv_sub_title_four)
                            val tv_sub_title_five: AppCompatTextView = mView.findViewById(R.id.tv_sub_title_five)
                            val tv_sub_title_six: AppCompatTextView = mView.findViewById(R.id.tv_sub_title_six)
                            val tv_sub_title_seven: AppCompatTextView = mView.findViewById(R.id.tv_sub_title_seven)
                            val tv_sub_title_eight: AppCompatTextView = mView.findViewById(R.id.tv_sub_title_eight)
                            val tv_sub_title_nine: AppCompatTextView = mView.findViewById(R.id.tv_sub_title_nine)
                            val tv_sub_title_ten: AppCompatTextView = mView.findViewById(R.id.tv_sub_title_ten)
                            val tv_sub_title_eleven: AppCompatTextView = mView.findViewById(R.id.tv_sub_title_eleven)
                            val tv_sub_title_twelve: AppCompatTextView = mView.findViewById(R.id.tv_sub_title_twelve)

                            val tv_planets_one: AppCompatTextView = mView.findViewById(R.id.tv_planets_one)
                            val tv_planets_two: AppCompatTextView = mView.findViewById(R.id.tv_planets_two)
                            val tv_planets_three: AppCompatTextView = mView.findViewById(R.id.tv_planets_three)
                            val tv_planets_four: AppCompatTextView = mView.findViewById(R.id.tv_planets_four)
                            val tv_planets_five: AppCompatTextView = mView.findViewById(R.id.tv_planets_five)
                            val tv_planets_six: AppCompatTextView = mView.findViewById(R.id.tv_planets_six)
                            val tv_planets_seven: AppCompatTextView = mView.findViewById(R.id.tv_planets_seven)
                            val tv_planets_eight: AppCompatTextView = mView.findViewById(R.id.tv_planets_eight)
                            val tv_planets_nine: AppCompatTextView = mView.findViewById(R.id.tv_planets_nine)
                            val tv_planets_ten: AppCompatTextView = mView.findViewById(R.id.tv_planets_ten)
                            val tv_planets_eleven: AppCompatTextView = mView.findViewById(R.id.tv_planets_eleven)
                            val tv_planets_twelve: AppCompatTextView = mView.findViewById(R.id.tv_planets_twelve)

                            var recylerView: RecyclerView = mView.findViewById(R.id.recylerView)
                            recylerView.setHasFixedSize(true)
                            recylerView.layoutManager = LinearLayoutManager(
                                requireContext(),
                                LinearLayoutManager.VERTICAL,
                                false
                            )
                            // The house headings belong to the whole response, so they are written
                            // the same way into every block; only the table adapter differs per
                            // item.
                            for (j in 0 until baseModel_New.details.houseHeadingArray.size) {
                                // Planets of this house, one per line
                                var planets = ""
                                // An empty planets list leaves the cell text "", and ["Sun"] gives
                                // "\nSun".
                                if (baseModel_New.details.houseHeadingArray[j].planets.size > 0) {
                                    for (k in 0 until baseModel_New.details.houseHeadingArray[j].planets.size) {
                                        // Each planet is appended on a new line after the text
                                        // built so far.
                                        planets = planets + "\n" + baseModel_New.details.houseHeadingArray[j].planets[k]
                                    }
                                }
                                // Index 0 to 11 picks the cell, and any index past 11 is ignored.
                                // Titles lose leading and trailing characters at or below the
                                // space character.
                                when(j) {
                                    0 -> {
                                        tv_one.setText(
                                            baseModel_New.details.houseHeadingArray[j].title.trim { it <= ' ' }
                                        )
                                        tv_sub_title_one.setText(baseModel_New.details.houseHeadingArray[j].subText)
                                        tv_planets_one.setText(planets)
                                    }
                                    1 -> {
                                        tv_two.setText(
                                            baseModel_New.details.houseHeadingArray[j].title.trim { it <= ' ' }
                                        )
                                        tv_sub_title_two.setText(baseModel_New.details.houseHeadingArray[j].subText)
                                        tv_planets_two.setText(planets)
                                    }
                                    2 -> {
                                        tv_three.setText(
                                            baseModel_New.details.houseHeadingArray[j].title.trim { it <= ' ' }
                                        )
                                        tv_sub_title_three.setText(baseModel_New.details.houseHeadingArray[j].subText)
                                        tv_planets_three.setText(planets)
                                    }
                                    3 -> {
                                        tv_four.setText(
                                            baseModel_New.details.houseHeadingArray[j].title.trim { it <= ' ' }
                                        )
                                        tv_sub_title_four.setText(baseModel_New.details.houseHeadingArray[j].subText)
                                        tv_planets_four.setText(planets)
                                    }
                                    4 -> {
                                        tv_five.setText(
                                            baseModel_New.details.houseHeadingArray[j].title.trim { it <= ' ' }
                                        )
                                        tv_sub_title_five.setText(baseModel_New.details.houseHeadingArray[j].subText)
                                        tv_planets_five.setText(planets)
                                    }
                                    5 -> {
                                        tv_six.setText(
                                            baseModel_New.details.houseHeadingArray[j].title.trim { it <= ' ' }
                                        )
                                        tv_sub_title_six.setText(baseModel_New.details.houseHeadingArray[j].subText)
                                        tv_planets_six.setText(planets)
                                    }
                                    6 -> {
                                        tv_seven.setText(
                                            baseModel_New.details.houseHeadingArray[j].title.trim { it <= ' ' }.trim { it <= ' ' }
                                        )
                                        tv_sub_title_seven.setText(baseModel_New.details.houseHeadingArray[j].subText)
                                        tv_planets_seven.setText(planets)
                                    }
                                    7 -> {
                                        tv_eight.setText(
                                            baseModel_New.details.houseHeadingArray[j].title.trim { it <= ' ' }.trim { it <= ' ' }
                                        )
                                        tv_sub_title_eight.setText(baseModel_New.details.houseHeadingArray[j].subText)
                                        tv_planets_eight.setText(planets)
                                    }
                                    8 -> {
                                        tv_nine.setText(
                                            baseModel_New.details.houseHeadingArray[j].title.trim { it <= ' ' }
                                        )
                                        tv_sub_title_nine.setText(baseModel_New.details.houseHeadingArray[j].subText)
                                        tv_planets_nine.setText(planets)
                                    }
                                    9 -> {
                                        tv_ten.setText(
                                            baseModel_New.details.houseHeadingArray[j].title.trim { it <= ' ' }
                                        )
                                        tv_sub_title_ten.setText(baseModel_New.details.houseHeadingArray[j].subText)
                                        tv_planets_ten.setText(planets)
                                    }
                                    10 -> {
                                        tv_eleven.setText(
                                            baseModel_New.details.houseHeadingArray[j].title.trim { it <= ' ' }
                                        )
                                        tv_sub_title_eleven.setText(baseModel_New.details.houseHeadingArray[j].subText)
                                        tv_planets_eleven.setText(planets)
                                    }
                                    11 -> {
                                        tv_twelve.setText(
                                            baseModel_New.details.houseHeadingArray[j].title.trim { it <= ' ' }
                                        )
                                        tv_sub_title_twelve.setText(baseModel_New.details.houseHeadingArray[j].subText)
                                        tv_planets_twelve.setText(planets)
                                    }
                                    else -> {}
                                }
                            }
                            // Each block's table shows that item's table_Items through its own
                            // PrastarakaAdapterNew.
                            prastarakaAdapter =
                                PrastarakaAdapterNew(
                                    baseModel_New.details.items[i].table_Items
                                )
                            recylerView.adapter = prastarakaAdapter
                            // Unless all planets are requested, only the selected planet's row is shown
                            if (Planet != "All Planets") {
                                // Matching ignores case. For example, Planet "Sun" adds an item
                                // named "SUN" but skips "Moon", and if no item matches,
                                // lay_container stays empty.
                                if (Planet.equals(baseModel_New.details.items[i].planet, true)) {
                                    lay_container!!.addView(mView)
                                }
                                // In single-planet mode the block's name label is hidden; in
                                // all-planets mode it stays as inflated.
                                tv_planet_name.visibility = View.GONE
                            } else {
                                lay_container!!.addView(mView)
                            }
                        }
                    }
                }
            }

            // A failed request keeps the previous content on screen, and only the HUD is closed.
            override fun onFailure(call: Call<BaseModel<PrastarakaModelNew>>, t: Throwable) {
                ProgressHUD.dismissHUD()
                L.error(t)
            }

        })
    }

    /**
     * List adapter of the planet popup. Positions map one-to-one to planets, the same indexing the
     * popup's item click handler uses.
     */
    inner class AdapterPopUp : BaseAdapter() {

        override fun getCount(): Int {
            return planets.size
        }

        override fun getItem(position: Int): Any {
            return planets[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        /**
         * Reuses convertView when the list offers one and keeps the found views in its tag. A new
         * row is inflated without a parent through lay_inflater.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var convertView = convertView
            val holder: ViewHolder
            if (convertView == null) {
                holder = ViewHolder()
                convertView = lay_inflater.inflate(R.layout.profile_nak_charts_popup_row, null)
                holder.value = convertView!!.findViewById(R.id.value)
                holder.tick = convertView.findViewById(R.id.tick)
                convertView.tag = holder
            } else {
                holder = convertView.tag as ViewHolder
            }
            // Every bind sets both the text and the tick visibility, so a recycled row does not
            // carry over the tick of the position it showed before.
            holder.value!!.text = planets[position]
            // The tick marks the currently selected planet
            if (Planet == planets[position]) {
                holder.tick!!.visibility = View.VISIBLE
            } else {
                holder.tick!!.visibility = View.GONE
            }
            return convertView
        }

        /**
         * The holder is stored in the row's tag, so the views are found only once per inflated
         * row.
         */
        internal inner class ViewHolder {
            internal var value: AppCompatTextView? = null
            internal var tick: AppCompatImageView? = null
        }
    }

    /**
     * Adapter for the single-planet table computed by getOfflineData. It needs
     * prastarakaItem.items to be non-null, since both binding and the item count dereference it
     * with !!.
     */
    private inner class OfflinePrastarakaAdapter(private val prastarakaItem: Models.PrastarakaModel) : RecyclerView.Adapter<OfflinePrastarakaAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_prastaraka_list, parent, false)
            val tv_sign_start_from_aries = v.findViewById<View>(R.id.tv_sign_start_from_aries) as AppCompatTextView
            tv_sign_start_from_aries.text = prefs.languagePrefs.str_sign_start_from_aries
            return ViewHolder(v)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {
                // Items are read by adapter position from the same list whose size getItemCount
                // reports.
                val item = prastarakaItem.items!![position]
                // Destructuring order is the planet name, the twelve house values, then the total,
                // following the component order of the model's item class.
                val (planet1, sele1, sele2, sele3, sele4, sele5, sele6, sele7, sele8, sele9, sele10, sele11, sele12, tot) = item
                holder.tv_planet_name!!.text = planet1
                holder.tv_tot!!.text = tot
                // "Y" shows the tick image, any other non-empty value is shown as text
                if (sele1 == "Y") {
                    holder.img_sele_1!!.visibility = View.VISIBLE
                    holder.tv_sele_1!!.visibility = View.GONE
                } else {
                    holder.img_sele_1!!.visibility = View.GONE
                    holder.tv_sele_1!!.visibility = View.VISIBLE
                    // An empty value also lands in this branch and is shown as empty text, so this
                    // column shows neither the image nor any earlier text.
                    holder.tv_sele_1!!.text = sele1
                }
                // Columns two to twelve repeat the same rule with their own views, and the "Y"
                // test is exact and case-sensitive.
                if (sele2 == "Y") {
                    holder.img_sele_2!!.visibility = View.VISIBLE
                    holder.tv_sele_2!!.visibility = View.GONE
                } else {
                    holder.img_sele_2!!.visibility = View.GONE
                    holder.tv_sele_2!!.visibility = View.VISIBLE
                    holder.tv_sele_2!!.setText(sele2)
                }
                if (sele3 == "Y") {
                    holder.img_sele_3!!.visibility = View.VISIBLE
                    holder.tv_sele_3!!.visibility = View.GONE
                } else {
                    holder.img_sele_3!!.visibility = View.GONE
                    holder.tv_sele_3!!.visibility = View.VISIBLE
                    holder.tv_sele_3!!.setText(sele3)
                }
                if (sele4 == "Y") {
                    holder.img_sele_4!!.visibility = View.VISIBLE
                    holder.tv_sele_4!!.visibility = View.GONE
                } else {
                    holder.img_sele_4!!.visibility = View.GONE
                    holder.tv_sele_4!!.visibility = View.VISIBLE
                    holder.tv_sele_4!!.setText(sele4)
                }
                if (sele5 == "Y") {
                    holder.img_sele_5!!.visibility = View.VISIBLE
                    holder.tv_sele_5!!.visibility = View.GONE
                } else {
                    holder.img_sele_5!!.visibility = View.GONE
                    holder.tv_sele_5!!.visibility = View.VISIBLE
                    holder.tv_sele_5!!.setText(sele5)
                }
                if (sele6 == "Y") {
                    holder.img_sele_6!!.visibility = View.VISIBLE
                    holder.tv_sele_6!!.visibility = View.GONE
                } else {
                    holder.img_sele_6!!.visibility = View.GONE
                    holder.tv_sele_6!!.visibility = View.VISIBLE
                    holder.tv_sele_6!!.text = sele6
                }
                if (sele7 == "Y") {
                    holder.img_sele_7!!.visibility = View.VISIBLE
                    holder.tv_sele_7!!.visibility = View.GONE
                } else {
                    holder.img_sele_7!!.visibility = View.GONE
                    holder.tv_sele_7!!.visibility = View.VISIBLE
                    holder.tv_sele_7!!.setText(sele7)
                }
                if (sele8 == "Y") {
                    holder.img_sele_8!!.visibility = View.VISIBLE
                    holder.tv_sele_8!!.visibility = View.GONE
                } else {
                    holder.img_sele_8!!.visibility = View.GONE
                    holder.tv_sele_8!!.visibility = View.VISIBLE
                    holder.tv_sele_8!!.setText(sele8)
                }
                if (sele9 == "Y") {
                    holder.img_sele_9!!.visibility = View.VISIBLE
                    holder.tv_sele_9!!.visibility = View.GONE
                } else {
                    holder.img_sele_9!!.visibility = View.GONE
                    holder.tv_sele_9!!.visibility = View.VISIBLE
                    holder.tv_sele_9!!.text = sele9
                }
                if (sele10 == "Y") {
                    holder.img_sele_10!!.visibility = View.VISIBLE
                    holder.tv_sele_10!!.visibility = View.GONE
                } else {
                    holder.img_sele_10!!.visibility = View.GONE
                    holder.tv_sele_10!!.visibility = View.VISIBLE
                    holder.tv_sele_10!!.text = sele10
                }
                if (sele11 == "Y") {
                    holder.img_sele_11!!.visibility = View.VISIBLE
                    holder.tv_sele_11!!.visibility = View.GONE
                } else {
                    holder.img_sele_11!!.visibility = View.GONE
                    holder.tv_sele_11!!.visibility = View.VISIBLE
                    holder.tv_sele_11!!.text = sele11
                }
                if (sele12 == "Y") {
                    holder.img_sele_12!!.visibility = View.VISIBLE
                    holder.tv_sele_12!!.visibility = View.GONE
                } else {
                    holder.img_sele_12!!.visibility = View.GONE
                    holder.tv_sele_12!!.visibility = View.VISIBLE
                    holder.tv_sele_12!!.text = sele12
                }
            } catch (e: Exception) {
                L.error(e)
            }

        }

        /**
         * The count comes from the same items list that onBindViewHolder indexes.
         */
        override fun getItemCount(): Int {
            return prastarakaItem.items!!.size
        }

        /**
         * Views are looked up in init, once per inflated row.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var tv_planet_name: AppCompatTextView
            var tv_sele_1: AppCompatTextView
            var tv_sele_2: AppCompatTextView
            var tv_sele_3: AppCompatTextView
            var tv_sele_4: AppCompatTextView
            var tv_sele_5: AppCompatTextView
            var tv_sele_6: AppCompatTextView
            var tv_sele_7: AppCompatTextView
            var tv_sele_8: AppCompatTextView
            var tv_sele_9: AppCompatTextView
            var tv_sele_10: AppCompatTextView
            var tv_sele_11: AppCompatTextView
            var tv_sele_12: AppCompatTextView
            var tv_tot: AppCompatTextView
            var img_sele_12: AppCompatImageView
            var img_sele_11: AppCompatImageView
            var img_sele_10: AppCompatImageView
            var img_sele_9: AppCompatImageView
            var img_sele_8: AppCompatImageView
            var img_sele_7: AppCompatImageView
            var img_sele_6: AppCompatImageView
            var img_sele_5: AppCompatImageView
            var img_sele_4: AppCompatImageView
            var img_sele_3: AppCompatImageView
            var img_sele_2: AppCompatImageView
            var img_sele_1: AppCompatImageView

            init {
                tv_planet_name = v.findViewById(R.id.tv_planet_name)
                tv_sele_1 = v.findViewById(R.id.tv_sele_1)
                tv_sele_2 = v.findViewById(R.id.tv_sele_2)
                tv_sele_3 = v.findViewById(R.id.tv_sele_3)
                tv_sele_4 = v.findViewById(R.id.tv_sele_4)
                tv_sele_5 = v.findViewById(R.id.tv_sele_5)
                tv_sele_6 = v.findViewById(R.id.tv_sele_6)
                tv_sele_7 = v.findViewById(R.id.tv_sele_7)
                tv_sele_8 = v.findViewById(R.id.tv_sele_8)
                tv_sele_9 = v.findViewById(R.id.tv_sele_9)
                tv_sele_10 = v.findViewById(R.id.tv_sele_10)
                tv_sele_11 = v.findViewById(R.id.tv_sele_11)
                tv_sele_12 = v.findViewById(R.id.tv_sele_12)
                tv_tot = v.findViewById(R.id.tv_tot)
                img_sele_12 = v.findViewById(R.id.img_sele_12)
                img_sele_11 = v.findViewById(R.id.img_sele_11)
                img_sele_10 = v.findViewById(R.id.img_sele_10)
                img_sele_9 = v.findViewById(R.id.img_sele_9)
                img_sele_8 = v.findViewById(R.id.img_sele_8)
                img_sele_7 = v.findViewById(R.id.img_sele_7)
                img_sele_6 = v.findViewById(R.id.img_sele_6)
                img_sele_5 = v.findViewById(R.id.img_sele_5)
                img_sele_4 = v.findViewById(R.id.img_sele_4)
                img_sele_3 = v.findViewById(R.id.img_sele_3)
                img_sele_2 = v.findViewById(R.id.img_sele_2)
                img_sele_1 = v.findViewById(R.id.img_sele_1)
            }
        }
    }

    // RecyclerView adapter that binds the Prastaraka list rows; its view holder
    // keeps references to each row's planet, total and house views.
    private inner class PrastarakaAdapter(private val prastarakaItem: BaseModel<PrastarakaModel>) :
        RecyclerView.Adapter<PrastarakaAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v = LayoutInflater.from(parent.context).inflate(
                R.layout.item_prastaraka_list, parent, false
            )

            v.findViewById<AppCompatTextView>(R.id.tv_sign_start_from_aries).text =
                prefs.languagePrefs.str_sign_start_from_aries

            return ViewHolder(v)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {
                val item = prastarakaItem.details.items[position]

                holder.tv_planet_name.text = item.planet
                holder.tv_tot.text = item.total


                // Each of the twelve house values follows the same rule. An exact, case-sensitive
                // "Y" shows the image and hides the text. Any other string, empty included, hides
                // the image and shows that string as text.
                if (item.house1 == "Y") {
                    holder.img_sele_1.visibility = View.VISIBLE
                    holder.tv_sele_1.visibility = View.GONE
                } else {
                    holder.img_sele_1.visibility = View.GONE
                    holder.tv_sele_1.visibility = View.VISIBLE
                    holder.tv_sele_1.text = item.house1
                }

                if (item.house2 == "Y") {
                    holder.img_sele_2.visibility = View.VISIBLE
                    holder.tv_sele_2.visibility = View.GONE
                } else {
                    holder.img_sele_2.visibility = View.GONE
                    holder.tv_sele_2.visibility = View.VISIBLE
                    holder.tv_sele_2.text = item.house2
                }

                if (item.house3 == "Y") {
                    holder.img_sele_3.visibility = View.VISIBLE
                    holder.tv_sele_3.visibility = View.GONE
                } else {
                    holder.img_sele_3.visibility = View.GONE
                    holder.tv_sele_3.visibility = View.VISIBLE
                    holder.tv_sele_3.text = item.house3
                }

                if (item.house4 == "Y") {
                    holder.img_sele_4.visibility = View.VISIBLE
                    holder.tv_sele_4.visibility = View.GONE
                } else {
                    holder.img_sele_4.visibility = View.GONE
                    holder.tv_sele_4.visibility = View.VISIBLE
                    holder.tv_sele_4.text = item.house4
                }

                if (item.house5 == "Y") {
                    holder.img_sele_5.visibility = View.VISIBLE
                    holder.tv_sele_5.visibility = View.GONE
                } else {
                    holder.img_sele_5.visibility = View.GONE
                    holder.tv_sele_5.visibility = View.VISIBLE
                    holder.tv_sele_5.text = item.house5
                }

                if (item.house6 == "Y") {
                    holder.img_sele_6.visibility = View.VISIBLE
                    holder.tv_sele_6.visibility = View.GONE
                } else {
                    holder.img_sele_6.visibility = View.GONE
                    holder.tv_sele_6.visibility = View.VISIBLE
                    holder.tv_sele_6.text = item.house6
                }


                if (item.house7 == "Y") {
                    holder.img_sele_7.visibility = View.VISIBLE
                    holder.tv_sele_7.visibility = View.GONE
                } else {
                    holder.img_sele_7.visibility = View.GONE
                    holder.tv_sele_7.visibility = View.VISIBLE
                    holder.tv_sele_7.text = item.house7
                }

                if (item.house8 == "Y") {
                    holder.img_sele_8.visibility = View.VISIBLE
                    holder.tv_sele_8.visibility = View.GONE
                } else {
                    holder.img_sele_8.visibility = View.GONE
                    holder.tv_sele_8.visibility = View.VISIBLE
                    holder.tv_sele_8.text = item.house8
                }

                if (item.house9 == "Y") {
                    holder.img_sele_9.visibility = View.VISIBLE
                    holder.tv_sele_9.visibility = View.GONE
                } else {
                    holder.img_sele_9.visibility = View.GONE
                    holder.tv_sele_9.visibility = View.VISIBLE
                    holder.tv_sele_9.text = item.house9
                }

                if (item.house10 == "Y") {
                    holder.img_sele_10.visibility = View.VISIBLE
                    holder.tv_sele_10.visibility = View.GONE
                } else {
                    holder.img_sele_10.visibility = View.GONE
                    holder.tv_sele_10.visibility = View.VISIBLE
                    holder.tv_sele_10.text = item.house10
                }

                if (item.house11 == "Y") {
                    holder.img_sele_11.visibility = View.VISIBLE
                    holder.tv_sele_11.visibility = View.GONE
                } else {
                    holder.img_sele_11.visibility = View.GONE
                    holder.tv_sele_11.visibility = View.VISIBLE
                    holder.tv_sele_11.text = item.house11
                }

                if (item.house12 == "Y") {
                    holder.img_sele_12.visibility = View.VISIBLE
                    holder.tv_sele_12.visibility = View.GONE
                } else {
                    holder.img_sele_12.visibility = View.GONE
                    holder.tv_sele_12.visibility = View.VISIBLE
                    holder.tv_sele_12.text = item.house12
                }

            } catch (ex: Exception) {
                L.error(ex)
            }
        }

        override fun getItemCount(): Int {
            return prastarakaItem.details.items.size
        }

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var tv_planet_name = v.findViewById(R.id.tv_planet_name) as AppCompatTextView
            var tv_sele_1 = v.findViewById(R.id.tv_sele_1) as AppCompatTextView
            var tv_sele_2 = v.findViewById(R.id.tv_sele_2) as AppCompatTextView
            var tv_sele_3 = v.findViewById(R.id.tv_sele_3) as AppCompatTextView
            var tv_sele_4 = v.findViewById(R.id.tv_sele_4) as AppCompatTextView
            var tv_sele_5 = v.findViewById(R.id.tv_sele_5) as AppCompatTextView
            var tv_sele_6 = v.findViewById(R.id.tv_sele_6) as AppCompatTextView
            var tv_sele_7 = v.findViewById(R.id.tv_sele_7) as AppCompatTextView
            var tv_sele_8 = v.findViewById(R.id.tv_sele_8) as AppCompatTextView
            var tv_sele_9 = v.findViewById(R.id.tv_sele_9) as AppCompatTextView
            var tv_sele_10 = v.findViewById(R.id.tv_sele_10) as AppCompatTextView
            var tv_sele_11 = v.findViewById(R.id.tv_sele_11) as AppCompatTextView
            var tv_sele_12 = v.findViewById(R.id.tv_sele_12) as AppCompatTextView
            var tv_tot = v.findViewById(R.id.tv_tot) as AppCompatTextView

            var img_sele_12 = v.findViewById(R.id.img_sele_12) as AppCompatImageView
            var img_sele_11 = v.findViewById(R.id.img_sele_11) as AppCompatImageView
            var img_sele_10 = v.findViewById(R.id.img_sele_10) as AppCompatImageView
            var img_sele_9 = v.findViewById(R.id.img_sele_9) as AppCompatImageView
            var img_sele_8 = v.findViewById(R.id.img_sele_8) as AppCompatImageView
            var img_sele_7 = v.findViewById(R.id.img_sele_7) as AppCompatImageView
            var img_sele_6 = v.findViewById(R.id.img_sele_6) as AppCompatImageView
            var img_sele_5 = v.findViewById(R.id.img_sele_5) as AppCompatImageView
            var img_sele_4 = v.findViewById(R.id.img_sele_4) as AppCompatImageView
            var img_sele_3 = v.findViewById(R.id.img_sele_3) as AppCompatImageView
            var img_sele_2 = v.findViewById(R.id.img_sele_2) as AppCompatImageView
            var img_sele_1 = v.findViewById(R.id.img_sele_1) as AppCompatImageView
        }
    }

    // Lists the prastaraka table rows: each row shows a planet name, its total and the
    // selection of each of the twelve houses ("Y" shows a mark, other text is shown as is).
    private class PrastarakaAdapterNew(private val prastarakaItem: List<PrastarakaModelNew.TableItems>) :
        RecyclerView.Adapter<PrastarakaAdapterNew.ViewHolder>() {

        /**
         * Rows inflate item_prastaraka_list with the RecyclerView as parent but unattached, and
         * each new row's tv_sign_start_from_aries label is set from the language strings. This is
         * a nested class, not an inner one, so it holds no reference to the fragment and reads
         * prefs through the top-level import.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_prastaraka_list, parent, false)
            val tv_sign_start_from_aries =
                itemView.findViewById<AppCompatTextView>(R.id.tv_sign_start_from_aries)
            tv_sign_start_from_aries.text = prefs.languagePrefs.str_sign_start_from_aries
            return ViewHolder(itemView)
        }

        /**
         * For each house, exactly "Y" shows the image and hides the text, and any other non-empty
         * value hides the image and shows the value. An empty value runs neither branch, so
         * nothing is set for that column in that bind.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {
                // The position indexes the planet's table_Items list that getDataNew passed in.
                val prastarakaItems = prastarakaItem[position]
                holder.tv_planet_name.text = prastarakaItems.planet
                holder.tv_tot.text = prastarakaItems.total
                if (prastarakaItems.house1 == "Y") {
                    holder.img_sele_1.visibility = View.VISIBLE
                    holder.tv_sele_1.visibility = View.GONE
                } else if (prastarakaItems.house1.length > 0) {
                    holder.img_sele_1.visibility = View.GONE
                    holder.tv_sele_1.visibility = View.VISIBLE
                    holder.tv_sele_1.text = prastarakaItems.house1
                }
                // Houses two to twelve repeat this rule with their own image and text views, in
                // house order.
                if (prastarakaItems.house2 == "Y") {
                    holder.img_sele_2.visibility = View.VISIBLE
                    holder.tv_sele_2.visibility = View.GONE
                } else if (prastarakaItems.house2.length > 0) {
                    holder.img_sele_2.visibility = View.GONE
                    holder.tv_sele_2.visibility = View.VISIBLE
                    holder.tv_sele_2.text = prastarakaItems.house2
                }
                if (prastarakaItems.house3 == "Y") {
                    holder.img_sele_3.visibility = View.VISIBLE
                    holder.tv_sele_3.visibility = View.GONE
                } else if (prastarakaItems.house3.length > 0) {
                    holder.img_sele_3.visibility = View.GONE
                    holder.tv_sele_3.visibility = View.VISIBLE
                    holder.tv_sele_3.text = prastarakaItems.house3
                }
                if (prastarakaItems.house4 == "Y") {
                    holder.img_sele_4.visibility = View.VISIBLE
                    holder.tv_sele_4.visibility = View.GONE
                } else if (prastarakaItems.house4.length > 0) {
                    holder.img_sele_4.visibility = View.GONE
                    holder.tv_sele_4.visibility = View.VISIBLE
                    holder.tv_sele_4.text = prastarakaItems.house4
                }
                if (prastarakaItems.house5 == "Y") {
                    holder.img_sele_5.visibility = View.VISIBLE
                    holder.tv_sele_5.visibility = View.GONE
                } else if (prastarakaItems.house5.length > 0) {
                    holder.img_sele_5.visibility = View.GONE
                    holder.tv_sele_5.visibility = View.VISIBLE
                    holder.tv_sele_5.text = prastarakaItems.house5
                }
                if (prastarakaItems.house6 == "Y") {
                    holder.img_sele_6.visibility = View.VISIBLE
                    holder.tv_sele_6.visibility = View.GONE
                } else if (prastarakaItems.house6.length > 0) {
                    holder.img_sele_6.visibility = View.GONE
                    holder.tv_sele_6.visibility = View.VISIBLE
                    holder.tv_sele_6.text = prastarakaItems.house6
                }
                if (prastarakaItems.house7 == "Y") {
                    holder.img_sele_7.visibility = View.VISIBLE
                    holder.tv_sele_7.visibility = View.GONE
                } else if (prastarakaItems.house7.length > 0) {
                    holder.img_sele_7.visibility = View.GONE
                    holder.tv_sele_7.visibility = View.VISIBLE
                    holder.tv_sele_7.text = prastarakaItems.house7
                }
                if (prastarakaItems.house8 == "Y") {
                    holder.img_sele_8.visibility = View.VISIBLE
                    holder.tv_sele_8.visibility = View.GONE
                } else if (prastarakaItems.house8.length > 0) {
                    holder.img_sele_8.visibility = View.GONE
                    holder.tv_sele_8.visibility = View.VISIBLE
                    holder.tv_sele_8.text = prastarakaItems.house8
                }
                if (prastarakaItems.house9 == "Y") {
                    holder.img_sele_9.visibility = View.VISIBLE
                    holder.tv_sele_9.visibility = View.GONE
                } else if (prastarakaItems.house9.length > 0) {
                    holder.img_sele_9.visibility = View.GONE
                    holder.tv_sele_9.visibility = View.VISIBLE
                    holder.tv_sele_9.text = prastarakaItems.house9
                }
                if (prastarakaItems.house10 == "Y") {
                    holder.img_sele_10.visibility = View.VISIBLE
                    holder.tv_sele_10.visibility = View.GONE
                } else if (prastarakaItems.house10.length > 0) {
                    holder.img_sele_10.visibility = View.GONE
                    holder.tv_sele_10.visibility = View.VISIBLE
                    holder.tv_sele_10.text = prastarakaItems.house10
                }
                if (prastarakaItems.house11 == "Y") {
                    holder.img_sele_11.visibility = View.VISIBLE
                    holder.tv_sele_11.visibility = View.GONE
                } else if (prastarakaItems.house11.length > 0) {
                    holder.img_sele_11.visibility = View.GONE
                    holder.tv_sele_11.visibility = View.VISIBLE
                    holder.tv_sele_11.text = prastarakaItems.house11
                }
                if (prastarakaItems.house12 == "Y") {
                    holder.img_sele_12.visibility = View.VISIBLE
                    holder.tv_sele_12.visibility = View.GONE
                } else if (prastarakaItems.house12.length > 0) {
                    holder.img_sele_12.visibility = View.GONE
                    holder.tv_sele_12.visibility = View.VISIBLE
                    holder.tv_sele_12.text = prastarakaItems.house12
                }
            } catch (e: Exception) {
                L.error(e)
            }
        }

        /**
         * The row count is the size of the table_Items list given at construction, and the adapter
         * itself does not change that list.
         */
        override fun getItemCount(): Int {
            return prastarakaItem.size
        }

        /**
         * The holder finds the row's views once per inflated row, pairing tv_sele_N with
         * img_sele_N for house N.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var tv_planet_name: AppCompatTextView = v.findViewById(R.id.tv_planet_name)
            var tv_sele_1: AppCompatTextView = v.findViewById(R.id.tv_sele_1)
            var tv_sele_2: AppCompatTextView = v.findViewById(R.id.tv_sele_2)
            var tv_sele_3: AppCompatTextView = v.findViewById(R.id.tv_sele_3)
            var tv_sele_4: AppCompatTextView = v.findViewById(R.id.tv_sele_4)
            var tv_sele_5: AppCompatTextView = v.findViewById(R.id.tv_sele_5)
            var tv_sele_6: AppCompatTextView = v.findViewById(R.id.tv_sele_6)
            var tv_sele_7: AppCompatTextView = v.findViewById(R.id.tv_sele_7)
            var tv_sele_8: AppCompatTextView = v.findViewById(R.id.tv_sele_8)
            var tv_sele_9: AppCompatTextView = v.findViewById(R.id.tv_sele_9)
            var tv_sele_10: AppCompatTextView = v.findViewById(R.id.tv_sele_10)
            var tv_sele_11: AppCompatTextView = v.findViewById(R.id.tv_sele_11)
            var tv_sele_12: AppCompatTextView = v.findViewById(R.id.tv_sele_12)
            var tv_tot: AppCompatTextView = v.findViewById(R.id.tv_tot)
            var img_sele_12: AppCompatImageView = v.findViewById(R.id.img_sele_12)
            var img_sele_11: AppCompatImageView = v.findViewById(R.id.img_sele_11)
            var img_sele_10: AppCompatImageView = v.findViewById(R.id.img_sele_10)
            var img_sele_9: AppCompatImageView = v.findViewById(R.id.img_sele_9)
            var img_sele_8: AppCompatImageView = v.findViewById(R.id.img_sele_8)
            var img_sele_7: AppCompatImageView = v.findViewById(R.id.img_sele_7)
            var img_sele_6: AppCompatImageView = v.findViewById(R.id.img_sele_6)
            var img_sele_5: AppCompatImageView = v.findViewById(R.id.img_sele_5)
            var img_sele_4: AppCompatImageView = v.findViewById(R.id.img_sele_4)
            var img_sele_3: AppCompatImageView = v.findViewById(R.id.img_sele_3)
            var img_sele_2: AppCompatImageView = v.findViewById(R.id.img_sele_2)
            var img_sele_1: AppCompatImageView = v.findViewById(R.id.img_sele_1)
        }
    }
}
