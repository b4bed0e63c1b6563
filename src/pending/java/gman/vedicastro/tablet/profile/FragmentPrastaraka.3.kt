package gman.vedicastro.tablet.profile

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.adapters.DivisionalChartAdapter
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.logging.L
import gman.vedicastro.utils.CustomPopupAchorDown
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.prefs
import java.util.Calendar
import java.util.HashMap

/**
 * Shows the Prastaraka view for one profile and reloads it whenever the divisional chart type or
 * the planet filter changes. In offline mode it loads locally, picking a loader by planet; online
 * it always calls getDataNew.
 */
class FragmentPrastaraka : BaseFragment() {

    private var layout_container: LinearLayoutCompat? = null
    private var my_popup: CustomPopupAchorDown? = null
    var Planet: String? = null


    private var lay_container: LinearLayoutCompat? = null
    private var lay_fields: LinearLayoutCompat? = null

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

    var profileId: String = ""
    var profileName: String = ""
    private var tvDivisionalChartSelection: AppCompatTextView? = null
    private var divisionaChartPopupView: View? = null
    private var divisionalChartPopup: CustomPopupAchorDown? = null

    private var recyclerView: RecyclerView? = null
    private  var divisionalChartTypes : ArrayList<String>? =null
    private var divisionalChartTypesDescriptions : ArrayList<String>? = null

    /**
     * Entry 0, "All Planets", is matched by exact string in three places to choose the offline
     * loader, so its text must stay in step with those checks.
     */
    private var planets = arrayOf(
        "All Planets",
        "Ascendant",
        "Sun",
        "Moon",
        "Mars",
        "Mercury",
        "Jupiter",
        "Venus",
        "Saturn",
        "Rahu",
        "Ketu"
    )
    private val chartlist = ArrayList<HashMap<String, String>>()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        inflateView = inflater.inflate(R.layout.fragment_prastaraka, container, false)
        val txtChange: AppCompatTextView = inflateView.findViewById(R.id.updated_name_change)
        txtChange.text = prefs.languagePrefs.str_change
        val txtTotal: AppCompatTextView = inflateView.findViewById(R.id.tv_total)
        txtTotal.text = prefs.languagePrefs.str_total


        val args = arguments
        // With no "ProfileId" or "ProfileName" argument, the master profile from prefs is used.
        profileId = args?.getString("ProfileId") ?: prefs.masterProfileId
        profileName = args?.getString("ProfileName") ?: prefs.masterProfileName
        tvDivisionalChartSelection = inflateView.findViewById(R.id.chartflag)
        val tv_update_name = inflateView.findViewById<AppCompatTextView>(R.id.updated_name)
        tv_update_name.text = profileName

        val txtHeader: AppCompatTextView = inflateView.findViewById(R.id.tv_header_prastarka)
        txtHeader.text = prefs.languagePrefs.str_prastaraka

        inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select)
            .setOnClickListener {
                ProfileSelectDialog.show(
                    mActivity,
                    inflateView.findViewById(R.id.updated_name_change),
                    ProfileSelectCallback(this)
                )
            }

        if (prefs.isAppInOfflineMode()) {
            gone(inflateView.findViewById(R.id.chartflag))
            if (args != null) {
                // A string template turns a missing argument into the text "null", not an empty
                // string.
                birthLat = "${args.getString("birthlat")}"
                birthLon = "${args.getString("birthlon")}"
                birthLocationOffset = "${args.getString("birthlocationOffset")}"
                profileName = "${args.getString("ProfileName")}"
                birthPlace = "${args.getString("birthPlace")}"
                try {
                    // For an absent date the text is "null", which is not empty, so parse runs and
                    // throws. The catch logs it and birthCalendar keeps its current time.
                    if ("${args.getString("formatedDate")}".isNotEmpty()) {
                        // The stored text must match this pattern exactly: short weekday, short
                        // month, two-digit day, year, then a 12-hour time with AM/PM.
                        val date = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a")
                            .parse("${args.getString("formatedDate")}")
                        birthCalendar.time = date
                    }
                } catch (e: Exception) {
                    L.error(e)
                }
            }
        }

        val inflater = mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        divisionalChartTypes = NativeUtils.getChartTypes(true)
        divisionalChartTypesDescriptions = NativeUtils.getChartTypesDescriptions(true)

        divisionaChartPopupView = inflater.inflate(R.layout.profile_nak_charts_popup, null)
        val lst = divisionaChartPopupView!!.findViewById<ListView>(R.id.lst)

        val chartTypes= divisionalChartTypes
        if (chartTypes!=null) {
            if (chartTypes.isNotEmpty()) {
                val propertySize = chartTypes.size
                chartlist.clear()
                // chartlist is built index for index with divisionalChartTypes. The descriptions
                // list must be at least as long as the types list, or the lookup below throws.
                for (i in 0 until propertySize) {

                    if (i == 0) {
                        ChartType_3 = divisionalChartTypes?.get(0)
                    }

                    if (i == 0) {
                        tvDivisionalChartSelection!!.text = divisionalChartTypes?.get(i)
                    }

                    val typeMap = java.util.HashMap<String, String>()
                    // The popup rows show the long description, while the selection label and
                    // ChartType_3 use the short type at the same index.
                    typeMap["ChartType"] = divisionalChartTypesDescriptions!![i]

                    // Only the first chart type starts marked "Y", matching the label and
                    // ChartType_3 set at index 0.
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

        inflateView.findViewById<View>(R.id.back).setOnClickListener {
            requireActivity().supportFragmentManager.popBackStackImmediate()
        }
        tvDivisionalChartSelection!!.setOnClickListener{


            try {
                // Any open chart popup is dismissed before a new one is built, so repeated taps
                // leave only one on screen.
                divisionalChartPopup?.dismiss()

                divisionalChartPopup = CustomPopupAchorDown(it)
                divisionalChartPopup?.setContentView(divisionaChartPopupView)
                // show popup
                divisionalChartPopup?.showAt()

            } catch (e: java.lang.Exception) {
                L.error(e)
            }


        }

        // position indexes divisionalChartTypes, divisionalChartTypesDescriptions and chartlist
        // alike, so all three must stay the same length and order.
        lst.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            tvDivisionalChartSelection!!.text = divisionalChartTypes!![position]
            divisionalChartPopup!!.dismiss();
            ChartType_3 = divisionalChartTypes!![position]
            // Exactly one row ends up "Y", the tapped one; every other row is reset to "N".
            for (i in divisionalChartTypesDescriptions!!.indices) {
                if (i == position) {
                    chartlist[i]["Selected"] = "Y"
                } else {
                    chartlist[i]["Selected"] = "N"
                }
            }
            // A specific planet only changes the loader when offline; online, getDataNew runs
            // whatever Planet holds.
            if (prefs.isAppInOfflineMode()) {
                if(Planet.equals("All Planets"))
               getOfflineDataNew()
                else
                    getOfflineData()
            } else {
                getDataNew()
            }
        }

        // This re-applies the first chart type after the listeners are attached. With an empty
        // list, ChartType_3 stays null and the label is cleared.
        val chartTypes1= divisionalChartTypes
        if(chartTypes1!=null) {

            if (chartTypes1.size > 0)
                ChartType_3 = divisionalChartTypes?.get(0)

        }
        tvDivisionalChartSelection!!.text = ChartType_3

        layout_container = inflateView.findViewById(R.id.layoutContainer)
        lay_container = inflateView.findViewById(R.id.lay_container)
        lay_fields = inflateView.findViewById(R.id.lay_fields)
        recyclerView= inflateView.findViewById(R.id.recylerView)
        planetView = inflateView.findViewById(R.id.mtv_planet)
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
        val inflate = mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        morePopup_view = inflate.inflate(R.layout.profile_nak_charts_popup, null)

        val drop_down_list = morePopup_view.findViewById<ListView>(R.id.lst)

        lay_inflater = mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater


        recyclerView!!.setHasFixedSize(true)
        recyclerView!!.layoutManager = LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false)

        adpop = AdapterPopUp()
        drop_down_list.adapter = adpop
        ArrayAdapter(mActivity, android.R.layout.simple_spinner_dropdown_item, planets)
        // The planet filter always starts at "All Planets", which is what the first load below
        // relies on.
        Planet =    "All Planets"
        planetView.text = Planet
        // All three containers start hidden; nothing in this method shows them again.
        layout_container!!.visibility = View.GONE
        lay_fields!!.visibility = View.GONE
        recyclerView!!.visibility = View.GONE

        // This first load runs only after every lateinit view above is assigned. Reading one
        // before assignment throws UninitializedPropertyAccessException.
        if (prefs.isAppInOfflineMode()) {
            if(Planet.equals("All Planets"))
                getOfflineDataNew()
            else
                getOfflineData()
        }else{

            getDataNew()
        }

            planetView.setOnClickListener { view ->
            my_popup = CustomPopupAchorDown(view)
            my_popup!!.setContentView(morePopup_view)
            my_popup!!.showAt()
        }

        // position is used as an index into planets, so the popup list must present the planets in
        // the same order.
        drop_down_list.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            Planet= planets[position]
            planetView.text = Planet
            my_popup!!.dismiss()
            if (prefs.isAppInOfflineMode()) {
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

    /**
     * Holds the short name of the selected chart type, as shown in the selection label. It is null
     * until the types list loads with at least one entry.
     */
    private var ChartType_3: String? = null
    var birthLat = ""
    var birthLon = ""
    var birthLocationOffset = ""
    var birthPlace = ""
    /**
     * Starts at the current time and is replaced only when an offline "formatedDate" argument
     * parses.
     */
    val birthCalendar: Calendar = Calendar.getInstance()


}
