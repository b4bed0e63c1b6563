/*
 * Shows, for one profile, a twelve-house table of titles, sub-texts and planet lists, plus a grid
 * of per-planet rows, for the planet and chart type the user picks. onCreateView works out the
 * profile from the arguments or the master profile in prefs. In offline mode it also works out the
 * birth data. It then builds the chart-type and planet popups and calls getData once. Each later
 * change of profile, chart type or planet updates the shared fields profileId, chartType, planet
 * or the birth fields, then calls getData again. getData either asks the server or computes the
 * table locally with AshtakavargaHelper; a successful response or the local result goes to
 * bindData, which fills the twelve fixed house cells and replaces the RecyclerView adapter.
 */
package gman.vedicastro.tablet.profile

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.BaseAdapter
import android.widget.ListView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syrerel.helpers.AshtakavargaHelper
import com.syrerel.helpers.SyreRel
import com.syrerel.models.Models
import gman.vedicastro.R
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.adapters.DivisionalChartAdapter
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.BasicInfo
import gman.vedicastro.models.PrastarakaModel
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.utils.CustomPopupAchorDown
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible
import java.util.Calendar
import java.util.HashMap
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Every lateinit view is assigned inside onCreateView before its first getData call, so bindData
 * and both adapters rely on onCreateView having bound the layout first.
 */
class FragmentAshtakavargakakshya : BaseFragment() {

    /**
     * Kept so that a second tap on the selector dismisses the open popup before a new one is
     * shown, and so that a list pick can dismiss it.
     */
    private var divisionalChartPopup: CustomPopupAchorDown? = null
    /**
     * Parallel to divisionalChartTypes: entry i labels row i of the chart-type popup, while entry
     * i of divisionalChartTypes is the value stored in chartType and shown in the selector.
     */
    private var divisionalChartTypesDescriptions: ArrayList<String>? = null
    private var divisionalChartTypes: ArrayList<String>? = null
    internal lateinit var update_profile_select: LinearLayoutCompat
    internal lateinit var update_profile_name: AppCompatTextView
    internal lateinit var update_profile_change: AppCompatTextView

    /**
     * Sent with every online request; replaced whenever a profile is picked in
     * ProfileSelectDialog.
     */
    var profileId = ""
    var profileName = ""
    private var divisionaChartPopupView: View? = null
    /**
     * Holds the first chart type until the user picks another, and stays null when the chart type
     * list is null or empty; getOfflineData does not read it.
     */
    private var chartType: String? = null
    private var tvDivisionalChartSelection: AppCompatTextView? = null
    /**
     * One map per chart type, with the description under "ChartType" and "Y" or "N" under
     * "Selected"; after setup and after each pick exactly one entry holds "Y".
     */
    private val chartlist = ArrayList<HashMap<String?, String?>>()

    /**
     * The birth fields are read only by getOfflineData; they come from the arguments or prefs in
     * offline mode, or from the profile picked in the dialog.
     */
    private var birthLat = ""
    private var birthLon = ""
    private var birthLocationOffset = ""
    private var birthPlace = ""
    /**
     * Starts at the current time and is only replaced when a birth date parses, so a failed or
     * skipped parse leaves the creation time in place.
     */
    private val birthCalendar = Calendar.getInstance()

    lateinit var inflateView:View
    private var layout_container: LinearLayoutCompat? = null
    private var recyclerView: RecyclerView? = null
    /**
     * Replaced by each response body, so it may become null when the server returns no body.
     */
    private var baseModel: BaseModel<PrastarakaModel>? = BaseModel()
    private var my_popup: CustomPopupAchorDown? = null
    internal lateinit var planetView: AppCompatTextView
    /**
     * Starts as "Moon" for the first request; the planet popup ticks only the entry of planets
     * equal to this string.
     */
    private var planet: String? = null
    /**
     * Popup positions map directly into this array: a click at position 2 sets planet to "Moon",
     * position 0 to "Ascendant".
     */
    internal var planets = arrayOf("Ascendant", "Sun", "Moon", "Mars", "Mercury", "Jupiter", "Venus", "Saturn")

    /**
     * Adapter of the planet popup list; it reads planet to decide which row is ticked.
     */
    internal lateinit var adpop: AdapterPopUp
    /**
     * Planet popup content, inflated once in onCreateView and handed to each new popup.
     */
    internal lateinit var morePopup_view: View
    /**
     * Used by AdapterPopUp to inflate its rows.
     */
    internal lateinit var lay_inflater: LayoutInflater

    /**
     * Title cells for houses 0 to 11 of houseHeadingArray, filled by bindData in the same order.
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
     * Sub-text cells, one per house, in the same order as the title cells.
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
     * Planet-list cells, one per house, filled with a newline-joined list by bindData.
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
     * Header label of the total column; PrastarakaAdapter shows or hides it while binding rows.
     */
    internal lateinit var tv_total: AppCompatTextView

    /**
     * The order of steps matters: profile and birth data are resolved first, then the chart type
     * list and views are bound, and getData runs only after every cell it writes has been found.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        inflateView = inflater.inflate(R.layout.activity_ashtakavarga_kakshya, container, false)
        // The floating shortcut layout is never shown on this screen.
        gone(inflateView.findViewById<RelativeLayout>(R.id.rlFloatingShortCut))

        // Labels come from the current language prefs rather than fixed strings.
        inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change).text = prefs.getLanguagePrefs().str_change
        getMBaseActivity()!!.setupNavigationBar(prefs.getLanguagePrefs().str_ashtakavarga_kakshya_table, "ashtakavargakakshya", true, inflateView)
        inflateView.findViewById<AppCompatTextView>(R.id.tv_total).text = prefs.getLanguagePrefs().str_total
        // Missing arguments become an empty Bundle, so every lookup below returns null and falls
        // back to the master profile values in prefs.
        val arguments = arguments ?: Bundle()

        // A missing key yields null, which selects the master profile; the id and the name fall
        // back independently.
        profileId = arguments.getString("ProfileId") ?: prefs.getMasterProfileId()
        profileName = arguments.getString("ProfileName") ?: prefs.getMasterProfileName()

        tvDivisionalChartSelection = inflateView.findViewById<AppCompatTextView>(R.id.chartflag)
        tv_total = inflateView.findViewById<AppCompatTextView>(R.id.tv_total)

        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName
        // Tapping the profile row opens a picker; a pick changes the profile and reloads the
        // table.
        inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select).setOnClickListener {
            ProfileSelectDialog.show(getmActivity(), inflateView.findViewById(R.id.updated_name_change), object : ProfileSelectDialog.Companion.OnProfileSelect {
                override fun onProfileSelect(item: ProfileListModel.Item) {
                    // The picked item is wrapped so its lifetime and shared flags can decide which
                    // id and name to keep.
                    val basicInfo = BasicInfo(BasicInfo.DasaProfileModel(item.profileId, item.profileName))
                    // All three branches show the picked name; only a shared profile whose id
                    // equals the master id takes its id and name from prefs instead of from the
                    // item.
                    when {
                        basicInfo.dasaProfileModel.isLifeTimeProfile -> {
                            profileId = basicInfo.dasaProfileModel.profileId
                            profileName = basicInfo.dasaProfileModel.profileName
                            inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = basicInfo.dasaProfileModel.profileName
                        }
                        basicInfo.isShared -> {
                            when {
                                // The master id is compared as a string, so the match needs exact
                                // equality with the picked id.
                                basicInfo.dasaProfileModel.profileId == prefs.getMasterProfileId().toString() -> {
                                    profileId = prefs.getMasterProfileId().toString()
                                    profileName = prefs.getMasterProfileName().toString()
                                    inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = basicInfo.dasaProfileModel.profileName
                                }
                                else -> {
                                    profileId = basicInfo.dasaProfileModel.profileId
                                    profileName = basicInfo.dasaProfileModel.profileName
                                    inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = basicInfo.dasaProfileModel.profileName
                                }
                            }
                        }
                        else -> {
                            profileId = basicInfo.dasaProfileModel.profileId
                            profileName = basicInfo.dasaProfileModel.profileName
                            inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = basicInfo.dasaProfileModel.profileName
                        }
                    }
                    // Offline, the reload computes from the picked profile's birth details.
                    birthLat = item.latitude
                    birthLon = item.longitude
                    birthLocationOffset = item.locationOffset
                    // The picked profile's date of birth must be in "yyyy-MM-dd HH:mm:ss" form,
                    // for example "1990-01-05 08:30:00".
                    birthCalendar.time = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(item.dateOfBirth)
                    // Online this requests the new profileId; offline it recomputes from the birth
                    // fields just set.
                    getData()
                }
            })
        }

        // In offline mode the chart type selector is hidden, and the birth data is read from the
        // arguments. Birth data missing from the arguments, or no arguments at all, is the master
        // profile's.
        if (prefs.isAppInOfflineMode) {
            // The chart type selector is hidden here because the offline computation always uses a
            // fixed chart.
            gone(inflateView.findViewById<View>(R.id.chartflag))
            arguments.let {
                // Each key falls back on its own, so arguments holding only some birth fields are
                // completed from the master profile.
                birthLat = arguments.getString("birthlat") ?: prefs.masterProfileLatitude
                birthLon = arguments.getString("birthlon") ?: prefs.masterProfileLongitude
                birthLocationOffset = arguments.getString("birthlocationOffset") ?: prefs.masterProfileLocationOffset
                profileName = arguments.getString("ProfileName") ?: prefs.getMasterProfileName()
                birthPlace = arguments.getString("birthPlace") ?: prefs.masterProfileLocationName
                try {
                    // A date that fails to parse throws, the error is logged, and birthCalendar
                    // keeps the time at which the fragment was created.
                    if (arguments.getString("formatedDate") == null) {
                        // Without a "formatedDate" key the master date of birth is used, in
                        // "yyyy-MM-dd HH:mm:ss" form.
                        birthCalendar.time = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(prefs.masterProfileDOB)
                    } else if (arguments.getString("formatedDate").toString().isNotEmpty()) {
                        // A given date must match "EEE, MMM dd yyyy, hh:mm a", for example "Mon,
                        // Jan 05 1990, 08:30 AM"; an empty string matches neither branch and
                        // leaves the calendar unchanged.
                        birthCalendar.time = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").parse(arguments.getString("formatedDate").toString())
                    }
                } catch (e: Exception) {
                    L.error(e)
                }
            }

        }

        val inflater = getmActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Chart values and their descriptions come from two separate calls, so entry i of one must
        // correspond to entry i of the other.
        divisionalChartTypes = NativeUtils.getChartTypes(false)
        divisionalChartTypesDescriptions = NativeUtils.getChartTypesDescriptions(false)

        // The chart-type popup content is inflated once and reused by every popup shown from the
        // selector.
        divisionaChartPopupView = inflater.inflate(R.layout.profile_nak_charts_popup, null)
        val listView: ListView = divisionaChartPopupView!!.findViewById<View>(R.id.lst) as ListView
        // A null or empty list shows an error toast, leaves chartType null and leaves the popup
        // list without an adapter.
        if (divisionalChartTypes != null) {
            if (divisionalChartTypes!!.size != 0) {
                chartlist.clear()
                // The first chart type is preselected: it becomes chartType, the selector text and
                // the only "Y" entry.
                for (i in 0 until divisionalChartTypes!!.size) {
                    if (i == 0) {
                        chartType = divisionalChartTypes!![0]
                        tvDivisionalChartSelection!!.text = divisionalChartTypes!![i]
                    }
                    val hm = HashMap<String?, String?>()
                    // Indexed with the same i as the chart types, so the descriptions list needs
                    // at least as many entries as the types list.
                    hm["ChartType"] = divisionalChartTypesDescriptions!![i]
                    if (i == 0) {
                        hm["Selected"] = "Y"
                    } else {
                        hm["Selected"] = "N"
                    }
                    chartlist.add(hm)
                }
                val adapter = DivisionalChartAdapter(this.chartlist, inflater)
                listView.adapter = adapter
            } else {
                L.t(prefs.languagePrefs!!.str_something_went_wrong)
            }
        } else
            L.t(prefs.languagePrefs!!.str_something_went_wrong)

        // Each tap closes any earlier popup and shows the shared list anchored below the tapped
        // selector.
        tvDivisionalChartSelection!!.setOnClickListener { v ->
            try {
                if (divisionalChartPopup != null) {
                    divisionalChartPopup!!.dismiss()
                }
                divisionalChartPopup = CustomPopupAchorDown(v!!)
                divisionalChartPopup!!.setContentView(divisionaChartPopupView!!)
                divisionalChartPopup!!.showAt()
            } catch (e: Exception) {
                L.error(e)
            }
        }

        // The clicked position indexes both parallel lists; the selector shows the chart value,
        // not the description.
        listView.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            tvDivisionalChartSelection!!.text = divisionalChartTypes!![position]
            divisionalChartPopup!!.dismiss()
            chartType = divisionalChartTypes!![position]
            // Reset every "Selected" flag so that only the clicked position keeps "Y".
            for (i in divisionalChartTypesDescriptions!!.indices) {
                if (i == position) {
                    chartlist[i]["Selected"] = "Y"
                } else {
                    chartlist[i]["Selected"] = "N"
                }
            }
            // Reload with the new chartType; offline the table ignores it.
            getData()
        }

        // Repeats the preselection from the loop above; with a null or empty list chartType stays
        // null and the selector text below is cleared.
        if (divisionalChartTypes != null) {
            if (divisionalChartTypes!!.size > 0) {
                chartType = divisionalChartTypes!![0]
            }
        }

        tvDivisionalChartSelection!!.text = chartType
        // The table container, the row grid and every house cell must be bound before getData,
        // since bindData writes them.
        layout_container = inflateView.findViewById<View>(R.id.layoutContainer) as LinearLayoutCompat
        recyclerView = inflateView.findViewById<View>(R.id.recylerView) as RecyclerView
        planetView = inflateView.findViewById<View>(R.id.mtv_planet) as AppCompatTextView
        tv_one = inflateView.findViewById<View>(R.id.tv_one) as AppCompatTextView
        tv_two = inflateView.findViewById<View>(R.id.tv_two) as AppCompatTextView
        tv_three = inflateView.findViewById<View>(R.id.tv_three) as AppCompatTextView
        tv_four = inflateView.findViewById<View>(R.id.tv_four) as AppCompatTextView
        tv_five = inflateView.findViewById<View>(R.id.tv_five) as AppCompatTextView
        tv_six = inflateView.findViewById<View>(R.id.tv_six) as AppCompatTextView
        tv_seven = inflateView.findViewById<View>(R.id.tv_seven) as AppCompatTextView
        tv_eight = inflateView.findViewById<View>(R.id.tv_eight) as AppCompatTextView
        tv_nine = inflateView.findViewById<View>(R.id.tv_nine) as AppCompatTextView
        tv_ten = inflateView.findViewById<View>(R.id.tv_ten) as AppCompatTextView
        tv_eleven = inflateView.findViewById<View>(R.id.tv_eleven) as AppCompatTextView
        tv_twelve = inflateView.findViewById<View>(R.id.tv_twelve) as AppCompatTextView

        tv_sub_title_one = inflateView.findViewById<View>(R.id.tv_sub_title_one) as AppCompatTextView
        tv_sub_title_two = inflateView.findViewById<View>(R.id.tv_sub_title_two) as AppCompatTextView
        tv_sub_title_three = inflateView.findViewById<View>(R.id.tv_sub_title_three) as AppCompatTextView
        tv_sub_title_four = inflateView.findViewById<View>(R.id.tv_sub_title_four) as AppCompatTextView
        tv_sub_title_five = inflateView.findViewById<View>(R.id.tv_sub_title_five) as AppCompatTextView
        tv_sub_title_six = inflateView.findViewById<View>(R.id.tv_sub_title_six) as AppCompatTextView
        tv_sub_title_seven = inflateView.findViewById<View>(R.id.tv_sub_title_seven) as AppCompatTextView
        tv_sub_title_eight = inflateView.findViewById<View>(R.id.tv_sub_title_eight) as AppCompatTextView
        tv_sub_title_nine = inflateView.findViewById<View>(R.id.tv_sub_title_nine) as AppCompatTextView
        tv_sub_title_ten = inflateView.findViewById<View>(R.id.tv_sub_title_ten) as AppCompatTextView
        tv_sub_title_eleven = inflateView.findViewById<View>(R.id.tv_sub_title_eleven) as AppCompatTextView
        tv_sub_title_twelve = inflateView.findViewById<View>(R.id.tv_sub_title_twelve) as AppCompatTextView

        tv_planets_one = inflateView.findViewById<View>(R.id.tv_planets_one) as AppCompatTextView
        tv_planets_two = inflateView.findViewById<View>(R.id.tv_planets_two) as AppCompatTextView
        tv_planets_three = inflateView.findViewById<View>(R.id.tv_planets_three) as AppCompatTextView
        tv_planets_four = inflateView.findViewById<View>(R.id.tv_planets_four) as AppCompatTextView

        tv_planets_five = inflateView.findViewById<View>(R.id.tv_planets_five) as AppCompatTextView
        tv_planets_six = inflateView.findViewById<View>(R.id.tv_planets_six) as AppCompatTextView
        tv_planets_seven = inflateView.findViewById<View>(R.id.tv_planets_seven) as AppCompatTextView
        tv_planets_eight = inflateView.findViewById<View>(R.id.tv_planets_eight) as AppCompatTextView
        tv_planets_nine = inflateView.findViewById<View>(R.id.tv_planets_nine) as AppCompatTextView
        tv_planets_ten = inflateView.findViewById<View>(R.id.tv_planets_ten) as AppCompatTextView
        tv_planets_eleven = inflateView.findViewById<View>(R.id.tv_planets_eleven) as AppCompatTextView
        tv_planets_twelve = inflateView.findViewById<View>(R.id.tv_planets_twelve) as AppCompatTextView

        // The planet popup content is inflated once and shown inside each new popup.
        val planetInflater = getmActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        morePopup_view = planetInflater.inflate(R.layout.profile_nak_charts_popup, null)
        val lstMorePopup = morePopup_view.findViewById<View>(R.id.lst) as ListView
        val infalInflater = getmActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        lay_inflater = infalInflater
        // The row grid scrolls vertically; its adapter is replaced by bindData on each load.
        recyclerView!!.setHasFixedSize(true)
        recyclerView!!.setLayoutManager(LinearLayoutManager(getmActivity(), LinearLayoutManager.VERTICAL, false))

        // The planet list uses AdapterPopUp so that the current planet gets a tick.
        adpop = AdapterPopUp()
        lstMorePopup.adapter = adpop
        val planetArrAdapter = ArrayAdapter(getmActivity(), android.R.layout.simple_spinner_dropdown_item, planets)
        // First request is made for "Moon", before the user has chosen a planet.
        planet = "Moon"
        // The table stays hidden until a response with a "Y" success flag, or local data in
        // offline mode, makes it visible.
        layout_container!!.setVisibility(View.GONE)
        // First load, using the preselected chart type, "Moon" and the resolved profile or birth
        // data.
        getData()
        // Each tap creates a new popup anchored to the planet view and shows the shared planet
        // list in it.
        planetView.setOnClickListener { v ->
            my_popup = CustomPopupAchorDown(v!!)
            my_popup!!.setContentView(morePopup_view)
            my_popup!!.showAt()
        }
        // The clicked position maps to planets, for example position 4 gives "Mercury".
        lstMorePopup.onItemClickListener = AdapterView.OnItemClickListener { parent, arg1, position, arg3 ->
            planet = planets[position]
            planetView.text = planet
            // my_popup is set whenever this list is visible, because the list is shown only inside
            // that popup.
            my_popup!!.dismiss()
            getData()
        }
        return inflateView
    }

    /**
     * Sends the current planet, chart type and profile id to the server. When there is no
     * connection, nothing is sent, no progress is shown and no message appears. In offline mode
     * the table is built locally instead.
     */
    fun getData() {

        // The offline path shows the table at once and returns before any connection check or
        // request.
        if (prefs.isAppInOfflineMode) {
            layout_container!!.visibility = View.VISIBLE
            getOfflineData()
            return
        }
        // With no connection nothing is sent, the HUD is not shown and the table keeps what it
        // held.
        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(getmActivity())
            // Retrofit delivers these callbacks on the Android main thread, so they may touch the
            // views directly.
            GetRetrofit.getServiceWithLocation().callAshtakavargaKakshya(planet, chartType, profileId).enqueue(
                    object : Callback<BaseModel<PrastarakaModel>> {
                        override fun onResponse(call: Call<BaseModel<PrastarakaModel>>, response: Response<BaseModel<PrastarakaModel>>) {
                            // The HUD is dismissed first in both callbacks, so it closes whatever
                            // the outcome.
                            ProgressHUD.dismissHUD()
                            if (response.isSuccessful) {
                                // The body may be null, which skips binding but still replaces the
                                // kept model.
                                baseModel = response.body()
                                if (baseModel != null)
                                    // The flag is compared ignoring case, so "y" also counts; any
                                    // other value leaves the table as it was, hidden on first
                                    // load.
                                    if ("Y".equals(baseModel!!.successFlag, ignoreCase = true)) {
                                        layout_container!!.visibility = View.VISIBLE
                                        bindData(baseModel!!)
                                    }
                            }
                        }

                        // A failed call is only logged; the user sees no message and the table
                        // keeps its earlier content.
                        override fun onFailure(call: Call<BaseModel<PrastarakaModel>>, t: Throwable) {
                            ProgressHUD.dismissHUD()
                            L.error(t)
                        }
                    })
        }

    }

    /**
     * Writes each house heading into the fixed cells, then rebuilds the row grid from the same
     * model; both the online and offline paths call it with a model holding the headings.
     */
    private fun bindData(baseModel: BaseModel<PrastarakaModel>) {

        for (i in baseModel.getDetails().houseHeadingArray.indices) {

            // Planets of the current house, one per line
            var planetName = ""
            // With planets ["Sun", "Moon"] the text becomes "\nSun\nMoon", so a line break comes
            // before each planet; with no planets it stays empty.
            if (baseModel.getDetails().houseHeadingArray[i].planets.size > 0) {
                for (j in baseModel.getDetails().houseHeadingArray[i].planets.indices) {
                    planetName = planetName + "\n" + baseModel.getDetails().houseHeadingArray[i].planets[j]
                }
            }

            // Heading i fills house cell i; headings past index 11 are ignored, and with fewer
            // than twelve the remaining cells keep their previous text.
            when (i) {
                0 -> {
                    // The title is trimmed, while the sub-text is shown exactly as received.
                    tv_one!!.text = baseModel.getDetails().houseHeadingArray[i].title.trim()
                    tv_sub_title_one!!.text = baseModel.getDetails().houseHeadingArray[i].subText
                    tv_planets_one!!.text = planetName
                }
                1 -> {
                    tv_two!!.text = baseModel.getDetails().houseHeadingArray[i].title.trim()
                    tv_sub_title_two!!.text = baseModel.getDetails().houseHeadingArray[i].subText
                    tv_planets_two!!.text = planetName
                }
                2 -> {
                    tv_three!!.text = baseModel.getDetails().houseHeadingArray[i].title.trim()
                    tv_sub_title_three!!.text = baseModel.getDetails().houseHeadingArray[i].subText
                    tv_planets_three!!.text = planetName
                }
                3 -> {
                    tv_four!!.text = baseModel.getDetails().houseHeadingArray[i].title.trim()
                    tv_sub_title_four!!.text = baseModel.getDetails().houseHeadingArray[i].subText
                    tv_planets_four!!.text = planetName
                }
                4 -> {
                    tv_five!!.text = baseModel.getDetails().houseHeadingArray[i].title.trim()
                    tv_sub_title_five!!.text = baseModel.getDetails().houseHeadingArray[i].subText
                    tv_planets_five!!.text = planetName
                }
                5 -> {
                    tv_six!!.text = baseModel.getDetails().houseHeadingArray[i].title.trim()
                    tv_sub_title_six!!.text = baseModel.getDetails().houseHeadingArray[i].subText
                    tv_planets_six!!.text = planetName
                }
                6 -> {
                    tv_seven!!.text = baseModel.getDetails().houseHeadingArray[i].title.trim()
                    tv_sub_title_seven!!.text = baseModel.getDetails().houseHeadingArray[i].subText
                    tv_planets_seven!!.text = planetName
                }
                7 -> {
                    tv_eight!!.text = baseModel.getDetails().houseHeadingArray[i].title.trim()
                    tv_sub_title_eight!!.text = baseModel.getDetails().houseHeadingArray[i].subText
                    tv_planets_eight!!.text = planetName
                }
                8 -> {
                    tv_nine!!.text = baseModel.getDetails().houseHeadingArray[i].title.trim()
                    tv_sub_title_nine!!.text = baseModel.getDetails().houseHeadingArray[i].subText
                    tv_planets_nine!!.text = planetName
                }
                9 -> {
                    tv_ten!!.text = baseModel.getDetails().houseHeadingArray[i].title.trim()
                    tv_sub_title_ten!!.text = baseModel.getDetails().houseHeadingArray[i].subText
                    tv_planets_ten!!.text = planetName
                }
                10 -> {
                    tv_eleven!!.text = baseModel.getDetails().houseHeadingArray[i].title.trim()
                    tv_sub_title_eleven!!.text = baseModel.getDetails().houseHeadingArray[i].subText
                    tv_planets_eleven!!.text = planetName
                }
                11 -> {
                    tv_twelve!!.text = baseModel.getDetails().houseHeadingArray[i].title.trim()
                    tv_sub_title_twelve!!.text = baseModel.getDetails().houseHeadingArray[i].subText
                    tv_planets_twelve!!.text = planetName
                }
            }
        }
        // A new adapter is set on every call, so the grid always shows the rows of the model just
        // bound.
        recyclerView!!.adapter = PrastarakaAdapter(baseModel)
    }

    /**
     * List adapter for the planet popup: one row per entry of planets, with a tick on the current
     * planet.
     */
    inner class AdapterPopUp : BaseAdapter() {

        override fun getCount(): Int {

            // Row count follows the planets array, so its eight entries give eight rows.
            return planets.size
        }

        override fun getItem(position: Int): Any {
            return planets[position]
        }

        /**
         * The position doubles as the id because the list never changes.
         */
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        @SuppressLint("InflateParams")
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
            // Rows handed back by the ListView are reused, so views are looked up only when a new
            // row is inflated.
            var view = convertView
            val holder: ViewHolder
            // A new row is inflated and its text and tick views are cached in a holder stored as
            // the row's tag.
            if (convertView == null) {
                holder = ViewHolder()
                view = lay_inflater.inflate(R.layout.profile_nak_charts_popup_row, null)
                holder.value = view!!.findViewById<View>(R.id.value) as AppCompatTextView
                holder.tick = view.findViewById<View>(R.id.tick) as AppCompatImageView
                view.tag = holder
            } else {
                // A reused row carries the holder set when it was first inflated.
                holder = convertView.tag as ViewHolder
            }
            holder.value!!.text = planets[position]

            // Visibility is set in both branches because a reused row may still show the tick from
            // another planet.
            if (planet == planets[position]) {
                holder.tick!!.visibility = View.VISIBLE
            } else {
                holder.tick!!.visibility = View.GONE
            }

            return view
        }

        /**
         * Holds the two row views so getView does not search for them on each reuse.
         */
        inner class ViewHolder {
            internal var value: AppCompatTextView? = null
            internal var tick: AppCompatImageView? = null
        }
    }

    /**
     * Builds the house headings locally from the birth fields and the current planet, copies them
     * into the server model type and binds them like a response.
     */
    private fun getOfflineData() {
        // Only "north", in any case, selects the north style; "east" and every other value select
        // the south style.
        val chartType = when {
            "north".equals(NativeUtils.getNorthOrSouth(), true) -> SyreRel.ChartType.NORTH
            "east".equals(NativeUtils.getNorthOrSouth(), true) -> SyreRel.ChartType.SOUTH
            else -> SyreRel.ChartType.SOUTH
        }

        // The chart is always "D1" here, whatever chartType holds; the outer-planet and true-node
        // settings come from NativeUtils.
        val listModel = AshtakavargaHelper().getPrastaraka(planet.toString(), "D1", chartType, NativeUtils.getOuterPlanets(), NativeUtils.getTrueNode(),
                birthCalendar.time, birthLat, birthLon, birthLocationOffset)

        // A fresh model for each load, so nothing from an earlier response carries over into the
        // house cells.
        val baseModel = BaseModel<PrastarakaModel>()
        for (i in 0 until listModel.houseHeadingArray.size) {

            // Each heading is cast to Models.PrastarakaModel.Heading; an element of another type
            // would throw a ClassCastException.
            val item = listModel.houseHeadingArray[i] as Models.PrastarakaModel.Heading
            val obj = PrastarakaModel().HouseHeadingArray()
            obj.planets = item.planets
            obj.subText = item.subText
            obj.title = item.title
            // Only the headings are copied; the items list read by the row grid is not filled by
            // this method.
            baseModel.getDetails().houseHeadingArray.add(obj)

        }

        // The local result is bound without any success-flag check.
        bindData(baseModel)
    }

    /**
     * Row grid adapter: one row per item of the model, each showing a planet name, an optional
     * total and twelve house cells.
     */
    inner class PrastarakaAdapter(private val prastarakaItem: BaseModel<PrastarakaModel>) : RecyclerView.Adapter<PrastarakaAdapter.ViewHolder>() {

        @SuppressLint("InflateParams")
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // Inflated against the parent without attaching, so RecyclerView can add the row
            // itself.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_kaksya_table, parent, false)
            // Each new row gets its localized label from the language prefs.
            view.findViewById<AppCompatTextView>(R.id.tv_sign_start_from_aries).text = prefs.getLanguagePrefs().str_sign_start_from_aries
            return ViewHolder(view)
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {
                // The item is looked up by position in the same list that getItemCount uses.
                val item = prastarakaItem.getDetails().getItems()[position]
                holder.tv_planet_name.text = item.planet
                // tv_total is the fragment's header cell rather than a row view. It stays
                // visible while any row in the model has a total.
                if (item.total.isNotEmpty()) {
                    // The shared header label becomes visible as soon as any bound row has a
                    // total.
                    visible(holder.tv_tot)
                    visible(tv_total)
                    holder.tv_tot.text = item.total
                } else {
                    gone(holder.tv_tot)
                    // Example: with totals "12", "" and "", binding the second row hides its own
                    // cell but keeps the header, since the first row has a total; with all totals
                    // empty the header is hidden.
                    if (prastarakaItem.getDetails().getItems().none { it.total.isNotEmpty() }) gone(tv_total)
                }
                holder.tv_tot.text = item.total

                // "Y" shows the image and hides the text. Any other value is shown as text
                // instead of the image, so an empty value shows an empty text cell. The other
                // eleven houses follow the same rule.
                if (item.house1 == "Y") {
                    // The image replaces the text for this house; the text keeps its old content
                    // but is hidden.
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

            } catch (e: Exception) {
                // Any exception is logged and binding stops, so a recycled row may keep values
                // from the item it showed before.
                L.error(e)
            }
        }

        /**
         * Size of the items list, so an offline model whose items list is empty gives an empty
         * grid.
         */
        override fun getItemCount(): Int {
            return prastarakaItem.getDetails().getItems().size
        }

        /**
         * Looks up all twenty-six views of a row once when the holder is created: the planet name,
         * the total, and a text and an image for each of the twelve houses.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var tv_planet_name: AppCompatTextView = v.findViewById<View>(R.id.tv_planet_name) as AppCompatTextView
            var tv_tot: AppCompatTextView = v.findViewById<View>(R.id.tv_tot) as AppCompatTextView
            var tv_sele_1: AppCompatTextView = v.findViewById<View>(R.id.tv_sele_1) as AppCompatTextView
            var tv_sele_2: AppCompatTextView = v.findViewById<View>(R.id.tv_sele_2) as AppCompatTextView
            var tv_sele_3: AppCompatTextView = v.findViewById<View>(R.id.tv_sele_3) as AppCompatTextView
            var tv_sele_4: AppCompatTextView = v.findViewById<View>(R.id.tv_sele_4) as AppCompatTextView
            var tv_sele_5: AppCompatTextView = v.findViewById<View>(R.id.tv_sele_5) as AppCompatTextView
            var tv_sele_6: AppCompatTextView = v.findViewById<View>(R.id.tv_sele_6) as AppCompatTextView
            var tv_sele_7: AppCompatTextView = v.findViewById<View>(R.id.tv_sele_7) as AppCompatTextView
            var tv_sele_8: AppCompatTextView = v.findViewById<View>(R.id.tv_sele_8) as AppCompatTextView
            var tv_sele_9: AppCompatTextView = v.findViewById<View>(R.id.tv_sele_9) as AppCompatTextView
            var tv_sele_10: AppCompatTextView = v.findViewById<View>(R.id.tv_sele_10) as AppCompatTextView
            var tv_sele_11: AppCompatTextView = v.findViewById<View>(R.id.tv_sele_11) as AppCompatTextView
            var tv_sele_12: AppCompatTextView = v.findViewById<View>(R.id.tv_sele_12) as AppCompatTextView
            var img_sele_1: AppCompatImageView = v.findViewById<View>(R.id.img_sele_1) as AppCompatImageView
            var img_sele_2: AppCompatImageView = v.findViewById<View>(R.id.img_sele_2) as AppCompatImageView
            var img_sele_3: AppCompatImageView = v.findViewById<View>(R.id.img_sele_3) as AppCompatImageView
            var img_sele_4: AppCompatImageView = v.findViewById<View>(R.id.img_sele_4) as AppCompatImageView
            var img_sele_5: AppCompatImageView = v.findViewById<View>(R.id.img_sele_5) as AppCompatImageView
            var img_sele_6: AppCompatImageView = v.findViewById<View>(R.id.img_sele_6) as AppCompatImageView
            var img_sele_7: AppCompatImageView = v.findViewById<View>(R.id.img_sele_7) as AppCompatImageView
            var img_sele_8: AppCompatImageView = v.findViewById<View>(R.id.img_sele_8) as AppCompatImageView
            var img_sele_9: AppCompatImageView = v.findViewById<View>(R.id.img_sele_9) as AppCompatImageView
            var img_sele_10: AppCompatImageView = v.findViewById<View>(R.id.img_sele_10) as AppCompatImageView
            var img_sele_11: AppCompatImageView = v.findViewById<View>(R.id.img_sele_11) as AppCompatImageView
            var img_sele_12: AppCompatImageView = v.findViewById<View>(R.id.img_sele_12) as AppCompatImageView
        }
    }

}
