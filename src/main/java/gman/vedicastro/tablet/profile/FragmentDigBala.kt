/*
 * Shows dig bala results for one profile and one chart type: a strength table, and a
 * planet-to-deity list read either from lagna or from arudha lagna. onCreateView reads profile,
 * place and birth data from the fragment arguments, falling back to the master profile. It then
 * builds the chart-type popup, wires the lagna toggles and the profile picker, and calls
 * chkOnlineAndOffline. In offline mode that starts GetData, which computes a Models.DigbalaModel
 * locally into digbalaModel; otherwise getData posts to the server and keeps the reply in
 * baseModel. Each path fills the strength rows and then draws the list through
 * offlineLoadDataSelect or loadDataSelect, and each of these reads only the model its own path
 * stored.
 */
package gman.vedicastro.tablet.profile

import android.content.Context
import android.graphics.Color
import android.os.AsyncTask
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.ListView
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import com.syrerel.helpers.DigBalaAddOnHelper
import com.syrerel.models.Models

import gman.vedicastro.R
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.DigBalaModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.CustomPopupAchorDown
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.gotoPurchaseActivity
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible

import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FragmentDigBala : BaseFragment() {
    /**
     * Sent as the ProfileId field of the server request, and replaced whenever a profile is
     * picked.
     */
    @JvmField
    var ProfileId: String = ""
    @JvmField
    var ProfileName: String = ""
    /**
     * Set once in onCreateView, from the arguments when present and otherwise from the master
     * profile.
     */
    internal lateinit var lat: String
    internal lateinit var lon: String
    internal lateinit var locationOffset: String
    internal lateinit var placeName: String
    lateinit var inflateView: View
    lateinit var layout_items: LinearLayoutCompat
    lateinit var layout_strength_items: LinearLayoutCompat
    lateinit var tv_message: AppCompatTextView
    lateinit var tv_digbalastrength: AppCompatTextView
    lateinit var layout_header: LinearLayoutCompat
    lateinit var lay_strength_header: LinearLayoutCompat
    private var lay_inflater: LayoutInflater? = null
    private var morePopup_view: View? = null
    private var my_popup: CustomPopupAchorDown? = null
    private var adpop: AdapterPopUp? = null
    /**
     * Birth inputs for the local DigBalaAddOnHelper calculation. They are filled from the
     * arguments only in offline mode, and from the picked profile on every profile change.
     */
    @JvmField
    var birthLat: String = ""
    @JvmField
    var birthLon: String = ""
    @JvmField
    var birthLocationOffset: String = ""
    @JvmField
    val birthCalendar: Calendar = Calendar.getInstance()
    private val calendar = Calendar.getInstance()
    lateinit var tvFromLagna: AppCompatTextView
    lateinit var tvFromArudhaLagna: AppCompatTextView
    /**
     * Holds "LAGNA" or "ARUDHALAGNA". Both render methods compare it to "LAGNA" ignoring case, and
     * any other value renders the arudha lagna list.
     */
    private var selectLagna = "LAGNA"
    /**
     * Assigned on the AsyncTask worker thread in doInBackground and read later on the main thread
     * by offlineLoadDataSelect.
     */
    lateinit var digbalaModel: Models.DigbalaModel
    /**
     * Starts as an empty BaseModel and is replaced by response.body() on each successful HTTP
     * reply, which can be null.
     */
    var baseModel: BaseModel<DigBalaModel>? = BaseModel()
    /**
     * One map per chart type with keys ChartType (the description shown in the popup), ChartId
     * (the code) and Selected ("Y" or "N"). It is index-aligned with list and listdes.
     */
    private var chartlist: ArrayList<HashMap<String, String>> = ArrayList()
    /**
     * The chart code currently in use, sent to the server and to the local helper. It stays ""
     * until the first entry of list is taken.
     */
    private var ChartType = ""
    /**
     * Chart codes and their descriptions. The two lists are read by the same index, so position i
     * of one matches position i of the other.
     */
    private var list: ArrayList<String>? = ArrayList()
    private var listdes: ArrayList<String>? = ArrayList()
    private lateinit var chartflagView: AppCompatTextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        inflateView = inflater.inflate(R.layout.activity_dig_bala, container, false)
        val rlFloatingShortCut = inflateView.findViewById<RelativeLayout>(R.id.rlFloatingShortCut)
        rlFloatingShortCut.gone()
        // The view analytics events fire only when Pricing.getDigBala() is true.
        if (Pricing.getDigBala()) {
            NativeUtils.eventnew("digbala", Pricing.getDigBala(), false)
            CIOPurchaseEvent("", "",
                false, false,
                true, true, "digbala_view")
        }
        // Offline mode passes an empty second argument, while online mode passes "digbala".
        if (prefs.isAppInOfflineMode) {
            mBaseActivity!!.setupNavigationBar(prefs.languagePrefs.str_dig_bala, "", true, inflateView)
        } else {
            mBaseActivity!!.setupNavigationBar(prefs.languagePrefs.str_dig_bala, "digbala", true, inflateView)
        }
        val activityIntent: Bundle? = arguments
        // Each value comes from the arguments when the bundle exists and holds the key, and
        // otherwise from the matching master profile preference.
        ProfileId = activityIntent?.getString("ProfileId") ?: prefs.masterProfileId
        ProfileName = activityIntent?.getString("ProfileName") ?: prefs.masterProfileName
        lat = activityIntent?.getString("lat") ?: prefs.masterProfileLatitude
        lon = activityIntent?.getString("lon") ?: prefs.masterProfileLongitude
        locationOffset = activityIntent?.getString("locationOffset") ?: prefs.masterProfileLocationOffset
        placeName = activityIntent?.getString("placename") ?: prefs.masterProfileLocationName
        // Load Offline Supported if Needed via Received bundle. Birth details missing from it, or
        // no bundle at all, are the master profile's.
        if (prefs.isAppInOfflineMode) {
            try {
                birthLat = activityIntent?.getString("birthlat") ?: prefs.masterProfileLatitude
                birthLon = activityIntent?.getString("birthlon") ?: prefs.masterProfileLongitude
                birthLocationOffset = activityIntent?.getString("birthlocationOffset") ?: prefs.masterProfileLocationOffset
                // A missing formatedDate key means the master DOB is parsed as yyyy-MM-dd
                // HH:mm:ss. A non-empty value is parsed in the form "Mon, Jan 05 1990, 10:30 AM".
                // An empty value leaves birthCalendar unchanged. A parse error falls to the catch
                // below, which logs it, and the coordinates assigned before it are kept.
                if (activityIntent?.getString("formatedDate") == null) {
                    birthCalendar.time = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(prefs.masterProfileDOB)
                } else if (activityIntent.getString("formatedDate").toString().isNotEmpty()) {
                    val formatter = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a")
                    val parsedDate = formatter.parse(activityIntent.getString("formatedDate"))
                    birthCalendar.time = parsedDate
                }
            } catch (e: Exception) {
                L.error(e)
            }
        }
        // A chart list that is null or empty is replaced by the default codes and descriptions.
        // listdes is replaced only in those same cases.
        list = activityIntent?.getStringArrayList("ChartTypes")
        listdes = activityIntent?.getStringArrayList("ChartTypesDes")

        // Fall back to the default chart types when none were passed
        if (list != null) {
            if (list!!.size == 0) {
                list = NativeUtils.getChartTypes(false)
                listdes = NativeUtils.getChartTypesDescriptions(false)
            }
        } else {
            list = NativeUtils.getChartTypes(false)
            listdes = NativeUtils.getChartTypesDescriptions(false)
        }

        // Load XML layouts and TextViews
        tvFromLagna = inflateView.findViewById(R.id.tvFromLagna)
        tvFromArudhaLagna = inflateView.findViewById(R.id.tvFromArudhaLAgna)
        layout_strength_items = inflateView.findViewById(R.id.layout_strength_items)
        layout_items = inflateView.findViewById(R.id.layout_items)
        layout_header = inflateView.findViewById(R.id.lay_header)
        lay_strength_header = inflateView.findViewById(R.id.lay_strength_header)
        tv_digbalastrength = inflateView.findViewById(R.id.tv_digbalastrength)
        tv_message = inflateView.findViewById(R.id.tv_message)

        // Set on Click FroLagna Tv
        tvFromLagna?.setOnClickListener {
            // Switching the toggle redraws only the list section from the model already held. It
            // makes no new request and runs no new calculation.
            mBaseActivity!!.setNorth(tvFromLagna, tvFromArudhaLagna)
            selectLagna = "LAGNA"
            if (prefs.isAppInOfflineMode) {
                offlineLoadDataSelect(selectLagna)
            } else {
                loadDataSelect(selectLagna)
            }
        }

        // Set o Click FromArudhaLagna Tv
        tvFromArudhaLagna?.setOnClickListener {
            mBaseActivity!!.setSouth(tvFromLagna, tvFromArudhaLagna)
            selectLagna = "ARUDHALAGNA"
            if (prefs.isAppInOfflineMode) {
                offlineLoadDataSelect(selectLagna)
            } else {
                loadDataSelect(selectLagna)
            }
        }

        // Set Static String from Language Prefs
        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = ProfileName
        inflateView.findViewById<AppCompatTextView>(R.id.tv_header_planet).text = prefs.languagePrefs.str_planet
        inflateView.findViewById<AppCompatTextView>(R.id.tv_header_planet1).text = prefs.languagePrefs.str_planet
        inflateView.findViewById<AppCompatTextView>(R.id.tv_header_digbala).text = prefs.languagePrefs.str_dig_bala
        inflateView.findViewById<AppCompatTextView>(R.id.tv_header_deity).text = prefs.languagePrefs.str_deity
        inflateView.findViewById<AppCompatTextView>(R.id.tvFromLagna).text = prefs.languagePrefs.str_from_lagna
        inflateView.findViewById<AppCompatTextView>(R.id.tvFromArudhaLAgna).text = prefs.languagePrefs.str_from_arudha_lagna
        inflateView.findViewById<AppCompatTextView>(R.id.tv_digbalastrength).text = prefs.languagePrefs.str_digbala_strength

        // Profile Selection OnClick
        inflateView.findViewById<RelativeLayout>(R.id.updated_profile_select).setOnClickListener {
            // The picked profile replaces the identity and birth inputs, and the name label is
            // updated. Data reloads only when Pricing.getDigBala() is true; otherwise the purchase
            // screen opens with code "1287", and the rows of the previous profile stay on screen.
            ProfileSelectDialog.show(getmActivity(), inflateView.findViewById<View>(R.id.updated_name_change), object : ProfileSelectDialog.Companion.OnProfileSelect {
                override fun onProfileSelect(item: ProfileListModel.Item) {
                    ProfileId = item.profileId
                    ProfileName = item.profileName
                    birthLat = item.latitude
                    birthLon = item.longitude
                    birthLocationOffset = item.locationOffset
                    val formatter = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss")
                    val parsedDate = formatter.parse(item.dateOfBirth)
                    birthCalendar.time = parsedDate
                    inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = ProfileName
                    if (Pricing.getDigBala()) {
                        chkOnlineAndOffline()
                    } else {
                        getmActivity().gotoPurchaseActivity("1287", isFromPush = true, finish = false)
                    }
                }
            })
        }

        chartflagView = inflateView.findViewById(R.id.chartflag)
        // lay_inflater is used by AdapterPopUp.getView. The popup content view is inflated once
        // here and reused each time the popup is shown.
        lay_inflater = getmActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        morePopup_view = (getmActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.profile_nak_charts_popup, null)
        val lst = morePopup_view!!.findViewById<ListView>(R.id.lst)

        // The first entry becomes the current chart and is marked selected. For example, list [D1,
        // D9] gives D1 "Y" and D9 "N", with ChartType and the label both set to D1. The adapter is
        // attached only when list has entries.
        if (list != null && list!!.size != 0) {
            chartlist.clear()
            var i = 0
            val size = list!!.size
            while (i < size) {
                if (i == 0) {
                    ChartType = list!![0]
                    chartflagView.text = list!![i]
                }
                chartlist.add(HashMap<String, String>().apply {
                    this["ChartType"] = listdes!![i]
                    this["ChartId"] = list!![i]
                    this["Selected"] = if (i == 0) "Y" else "N"
                })
                i++
            }
            L.m("res", "ChartList $chartlist")
            adpop = AdapterPopUp()
            lst.adapter = adpop
        }

        // Chart type selection popup
        chartflagView?.setOnClickListener {
            // Each click creates a new popup anchored on the chart label, showing the same content
            // view.
            my_popup = CustomPopupAchorDown(it)
            my_popup!!.setContentView(morePopup_view)
            my_popup!!.showAt()
        }
        lst.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                chartflagView!!.text = list!![position]
                // D1 shows both lagna toggles and resets the choice to lagna. Any other chart
                // hides the arudha toggle, styles the lagna tab as selected, and also forces
                // "LAGNA", so a hidden arudha choice can't persist.
                if (list!![position] == "D1") {
                    tvFromArudhaLagna.visible()
                    mBaseActivity!!.setNorth(tvFromLagna, tvFromArudhaLagna)
                    selectLagna = "LAGNA"
                } else {
                    tvFromArudhaLagna.gone()
                    tvFromLagna.background = context!!.getDrawable(R.drawable.chart_single_selected)
                    tvFromLagna.setTextColor(context!!.getAttributeColor(R.attr.appTabSelectedTextColor))
                    selectLagna = "LAGNA"
                }
                my_popup!!.dismiss()
                ChartType = list!![position]
                // Marks exactly one entry as "Y", the one at the tapped position, so the adapter
                // redraws a single tick.
                var i = 0
                val size = list!!.size
                while (i < size) {
                    if (i == position) {
                        chartlist[i]["Selected"] = "Y"
                    } else {
                        chartlist[i]["Selected"] = "N"
                    }
                    i++
                }
                adpop!!.notifyDataSetChanged()
                // Reloading after a chart change always runs in offline mode, and otherwise only
                // when the device reports a connection.
                if (prefs.isAppInOfflineMode || NativeUtils.isDeveiceConnected()) {
                    chkOnlineAndOffline()
                }
            }
        // The first load runs as soon as the view is built, using the first chart type.
        chkOnlineAndOffline()
        return inflateView
    }

    // Fetches the dig bala details of the selected profile and chart from the server
    private fun getData() {
        // Without a connection it only shows a toast and sends no request.
        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(activity)
            val params = HashMap<String, String?>()
            params["ProfileId"] = ProfileId
            params["ChartType"] = ChartType.toString()
            // Only ProfileId and ChartType are set here. The map is passed through
            // PostRetrofit.fieldsWithPrimaryLocation before the call is made.
            val apiCall = PostRetrofit.getService().callDigbala(PostRetrofit.fieldsWithPrimaryLocation(params))
            apiCall.enqueue(object : Callback<BaseModel<DigBalaModel>> {
                override fun onResponse(call: Call<BaseModel<DigBalaModel>>, response: Response<BaseModel<DigBalaModel>>) {
                    // The progress overlay is dismissed first on both the success and the failure
                    // path.
                    ProgressHUD.dismissHUD()
                    if (response.isSuccessful) {
                        baseModel = response.body()
                        // Rows are rebuilt only when the body and its details exist and
                        // successFlag equals "Y", ignoring case. Otherwise the rows of the
                        // previous load stay unchanged.
                        if (baseModel != null && baseModel!!.details != null && baseModel!!.details.successFlag.equals("Y", true)) {
                            val sharedPrefs = activity!!.getSharedPreferences("NEW_PRODUCTS_PREF", Context.MODE_PRIVATE)
                            // The strength rows are cleared before rebuilding, so repeated loads
                            // replace rows rather than append them.
                            layout_strength_items?.let { it.removeAllViews() }
                            val tableItems = baseModel!!.details.tableItems
                            if (baseModel!!.details.tableItems.isNotEmpty()) {
                                tv_digbalastrength.visible()
                                lay_strength_header.visible()
                                var i = 0
                                val size = baseModel!!.details.tableItems.size
                                while (i < size) {
                                    val view = View.inflate(activity, R.layout.item_dig_bala, null)
                                    // Rows alternate in colour: rows 0 and 2 get the tinted
                                    // background, and rows 1 and 3 are transparent.
                                    if (i % 2 == 0) {
                                        view.setBackgroundColor(activity!!.getAttributeColor(R.attr.appBackgroundColor_10))
                                    } else {
                                        view.setBackgroundColor(Color.TRANSPARENT)
                                    }
                                    val item = baseModel!!.details.tableItems[i]
                                    val planet = view.findViewById<AppCompatTextView>(R.id.planet)
                                    planet.text = item.planet
                                    val digBala = view.findViewById<AppCompatTextView>(R.id.digbala)
                                    // Strength rows show the digbala value in the second column,
                                    // while list rows show the deity there.
                                    digBala.text = item.digbala
                                    layout_strength_items.addView(view)
                                    i++
                                }
                            } else {
                                tv_digbalastrength.gone()
                                lay_strength_header.gone()
                            }
                            // Once the strength table is built, the list section is drawn for the
                            // current selection from the same reply.
                            loadDataSelect(selectLagna)
                        }
                    }
                }

                override fun onFailure(call: Call<BaseModel<DigBalaModel>>, t: Throwable) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }
            })
        } else {
            L.t(prefs.languagePrefs.str_make_sure_device)
        }
    }

    private fun loadDataSelect(lagnaString: String) {
        try {
            // Reads baseModel. If the model or its details are null, the !! throws, the catch
            // below logs it, and the list stays empty.
            layout_items?.let { it.removeAllViews() }
            // "LAGNA" in any letter case selects fromLagna; every other value selects
            // fromArudhaLagna.
            if (lagnaString.equals("LAGNA", true)) {
                if (baseModel!!.details.fromLagna.isNotEmpty()) {
                    layout_header.visible()
                    tv_message.gone()
                    var i = 0
                    val size =
                        baseModel!!.details.fromLagna.size
                    while (i < size) {
                        val view = View.inflate(activity, R.layout.item_dig_bala, null)
                        if (i % 2 == 0) {
                            view.setBackgroundColor(getmActivity().getAttributeColor(R.attr.appBackgroundColor_10))
                        } else {
                            view.setBackgroundColor(Color.TRANSPARENT)
                        }
                        val item = baseModel!!.details.fromLagna[i]
                        val planet = view.findViewById<AppCompatTextView>(R.id.planet)
                        planet.text = item.planet
                        val digBala = view.findViewById<AppCompatTextView>(R.id.digbala)
                        digBala.text = item.deity
                        layout_items.addView(view)
                        i++
                    }
                } else {
                    // An empty list hides the column header and shows the emptyMessage from the
                    // reply instead.
                    layout_header.gone()
                    tv_message.visible()
                    tv_message.text = baseModel!!.details.emptyMessage
                }
            } else {
                if (baseModel!!.details.fromArudhaLagna.isNotEmpty()) {
                    layout_header.visible()
                    tv_message.gone()
                    var i = 0
                    val size =
                        baseModel!!.details.fromArudhaLagna.size
                    while (i < size) {
                        val view = View.inflate(activity, R.layout.item_dig_bala, null)
                        if (i % 2 == 0) {
                            view.setBackgroundColor(getmActivity().getAttributeColor(R.attr.appBackgroundColor_10))
                        } else {
                            view.setBackgroundColor(Color.TRANSPARENT)
                        }
                        val item =
                            baseModel!!.details.fromArudhaLagna[i]
                        val planet = view.findViewById<AppCompatTextView>(R.id.planet)
                        planet.text = item.planet
                        val digBala = view.findViewById<AppCompatTextView>(R.id.digbala)
                        digBala.text = item.deity
                        layout_items.addView(view)
                        i++
                    }
                } else {
                    layout_header.gone()
                    tv_message.visible()
                    tv_message.text = baseModel!!.details.emptyMessage
                }
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Backs the popup ListView with the live chartlist. Because of this, calling
     * notifyDataSetChanged after the selection changes is enough to move the tick.
     */
    inner class AdapterPopUp : BaseAdapter() {
        override fun getCount(): Int {
            return chartlist.size
        }

        override fun getItem(i: Int): Any {
            return chartlist[i]
        }

        override fun getItemId(i: Int): Long {
            return i.toLong()
        }

        /**
         * On the first inflate the row's holder is stored in the view tag, and recycled views
         * reuse it instead of looking up their children again.
         */
        override fun getView(i: Int, view: View?, viewGroup: ViewGroup): View? {
            var view: View? = view
            val holder: ViewHolder
            if (view == null) {
                holder = ViewHolder()
                view = lay_inflater!!.inflate(R.layout.profile_nak_charts_popup_row, null)
                holder.value = view.findViewById(R.id.value)
                holder.tick = view.findViewById(R.id.tick)
                view.tag = holder
            } else {
                holder = view.tag as ViewHolder
            }
            // The row shows the description, while chartflagView shows the chart code.
            holder.value!!.text = chartlist[i]["ChartType"]

            // The tick is visible only on the entry whose Selected value is "Y".
            if (chartlist[i]["Selected"] == "Y") {
                holder.tick.let {
                    it!!.visibility = View.VISIBLE
                }
            } else {
                holder.tick.let {
                    it!!.visibility = View.GONE
                }
            }
            return view
        }

        inner class ViewHolder {
            internal var value: AppCompatTextView? = null
            internal var tick: androidx.appcompat.widget.AppCompatImageView? = null
        }
    }

    // Load data offline or from the server depending on the app mode
    fun chkOnlineAndOffline() {
        // Offline mode always calculates locally, whatever the connection state. Online mode
        // without a connection does nothing here, so getData's toast is not shown. This method
        // also runs after a profile is picked and after a chart is chosen.
        if (prefs.isAppInOfflineMode) {
            // Run Offline Supported Async Task
            GetData().execute()
        } else {
            if (NativeUtils.isDeveiceConnected()) {
                getData()
            }
        }
    }

    /**
     * Reads digbalaModel rather than baseModel, so GetData must have finished at least once before
     * the toggles call this. Unlike loadDataSelect, it has no try/catch.
     */
    private fun offlineLoadDataSelect(lagnaString: String) {
        layout_items.let { it.removeAllViews() }
        if (lagnaString.equals("LAGNA", true)) {
            layout_header.visible()
            if (digbalaModel.fromLagna.isNotEmpty()) {
                tv_message.gone()
                layout_header.visible()
                var i = 0
                val size = digbalaModel.fromLagna.size
                while (i < size) {
                    // requireContext throws if the fragment is not attached to a context.
                    val view = View.inflate(requireContext(), R.layout.item_dig_bala, null)
                    if (i % 2 == 0) {
                        view.setBackgroundColor(getmActivity().getAttributeColor(R.attr.appBackgroundColor_10))
                    } else {
                        view.setBackgroundColor(Color.TRANSPARENT)
                    }
                    val item = digbalaModel.fromLagna[i]
                    val planet = view.findViewById<AppCompatTextView>(R.id.planet)
                    planet.text = item.planet
                    val digBala = view.findViewById<AppCompatTextView>(R.id.digbala)
                    digBala.text = item.deity
                    layout_items.addView(view)
                    i++
                }
            } else {
                // An empty list hides the header and shows the locally computed emptyMessage.
                layout_header.gone()
                tv_message.visible()
                tv_message.text = digbalaModel.emptyMessage
            }
        } else {
            if (digbalaModel.fromArudhaLagna.isNotEmpty()) {
                layout_header.visible()
                tv_message.gone()
                var i = 0
                val size = digbalaModel.fromArudhaLagna.size
                while (i < size) {
                    val view = View.inflate(requireContext(), R.layout.item_dig_bala, null)
                    if (i % 2 == 0) {
                        view.setBackgroundColor(getmActivity().getAttributeColor(R.attr.appBackgroundColor_10))
                    } else {
                        view.setBackgroundColor(Color.TRANSPARENT)
                    }
                    val item = digbalaModel.fromArudhaLagna[i]
                    val planet = view.findViewById<AppCompatTextView>(R.id.planet)
                    planet.text = item.planet
                    val digBala = view.findViewById<AppCompatTextView>(R.id.digbala)
                    digBala.text = item.deity
                    layout_items.addView(view)
                    i++
                }
            } else {
                layout_header.gone()
                tv_message.visible()
                tv_message.text = digbalaModel.emptyMessage
            }
        }
    }

    // Computes the dig bala details locally for offline mode
    private inner class GetData : AsyncTask<Void, Void, Models.DigbalaModel>() {

        /**
         * Runs on the main thread before the background work, so the overlay is shown before the
         * calculation starts.
         */
        override fun onPreExecute() {
            super.onPreExecute()
            ProgressHUD.show(getmActivity())
        }

        /**
         * Computes on a worker thread from the birth time, latitude, longitude, offset,
         * NativeUtils.getTrueNode() and the current ChartType. It stores the result in the
         * fragment field and also returns it.
         */
        override fun doInBackground(vararg voids: Void): Models.DigbalaModel {
            digbalaModel = DigBalaAddOnHelper(birthCalendar.time, birthLat, birthLon, birthLocationOffset, NativeUtils.getTrueNode(), ChartType).getData()
            return digbalaModel
        }

        /**
         * The parameter has the same name as the fragment field and holds the object that
         * doInBackground just assigned to it.
         */
        override fun onPostExecute(digbalaModel: Models.DigbalaModel) {
            super.onPostExecute(digbalaModel)
            ProgressHUD.dismissHUD()
            // The overlay is dismissed before this check, so it closes even when the fragment has
            // left. Returning early avoids calling requireContext and touching views on a detached
            // fragment.
            if (!isAdded) return
            // The old strength rows are cleared before rebuilding, as on the online path.
            layout_strength_items?.let { it.removeAllViews() }
            val tableItems = digbalaModel.tableItems
            if (digbalaModel.tableItems.isNotEmpty()) {
                lay_strength_header.visible()
                tv_digbalastrength.visible()
                var i = 0
                val size = digbalaModel.tableItems.size
                while (i < size) {
                    val view = View.inflate(requireContext(), R.layout.item_dig_bala, null)
                    // Uses the same alternating colours as the other row builders: even indexes
                    // are tinted and odd ones are transparent.
                    if (i % 2 == 0) {
                        view.setBackgroundColor(getmActivity().getAttributeColor(R.attr.appBackgroundColor_10))
                    } else {
                        view.setBackgroundColor(Color.TRANSPARENT)
                    }
                    val item = digbalaModel.tableItems[i]
                    layout_strength_items.addView(view)
                    i++
                }
            } else {
                lay_strength_header.gone()
                tv_digbalastrength.gone()
            }
            // Afterwards the list section is drawn from digbalaModel for the current lagna
            // selection.
            offlineLoadDataSelect(selectLagna)
        }
    }
}
