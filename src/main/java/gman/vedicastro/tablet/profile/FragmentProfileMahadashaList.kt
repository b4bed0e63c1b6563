/*
 * Shows the list of mahadasha periods for one profile, loaded either by local calculation or from
 * a server. In offline mode `getData` builds the periods with `MahaDashaHelper` from `calendar`
 * and `locationOffset`; otherwise the `LoadData` task posts the profile, chart type and user token
 * and parses the JSON reply. Both paths fill the shared `list` of string maps, which
 * `AdapterPersons` renders. Each row links its start and end times to a transit chart and forwards
 * a tap to the detail screen. A popup backed by `AdapterPopUp` picks `ChartType`, and the profile
 * dialog swaps the profile; both trigger a reload.
 */
package gman.vedicastro.tablet.profile

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.AsyncTask
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.syrerel.helpers.MahaDashaHelper
import com.syrerel.models.Models

import gman.vedicastro.R
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.profile.CurrentTransitChart
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.CustomPopupAchorDown
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PostHelper
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.gone

import java.text.DateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

import org.json.JSONException
import org.json.JSONObject

/**
 * Profile, location and date fields are reset by the profile dialog and read by both loaders, so a
 * reload always uses the last chosen profile.
 */
class FragmentProfileMahadashaList : BaseFragment() {
    /**
     * Taken from the "ProfileId" argument; an empty value falls back to the master profile id. It
     * is sent in the request and forwarded to the detail screen.
     */
    lateinit var ProfileId: String
    internal var ProfileName: String? = null
    private var isOpenedFromPush: Boolean = false
    private lateinit var morePopup_view: View
    lateinit var lstView: RecyclerView
    /**
     * Rows shared by `getData`, `LoadData` and `AdapterPersons`. Each map holds Planet,
     * DisplayPlanet, YearsTxt, display-formatted StartTime and EndTime, raw SendStartTime and
     * SendEndTime, and, only from the server, AgeText.
     */
    internal var list = ArrayList<HashMap<String, String>>()
    internal lateinit var mahadashaModels: List<Models.MahadashaModel>
    /**
     * Stays null until the first non-empty load. That load creates it and picks the layout
     * manager, and later loads only call notifyDataSetChanged.
     */
    private var mAdapter: AdapterPersons? = null
    lateinit var inflateView: View
    /**
     * When present, this replaces the stored user token as the UserToken request parameter.
     */
    internal var DefaultUserId: String? = null
    lateinit var tv_title: AppCompatTextView
    lateinit var myinflater: LayoutInflater
    lateinit var update_profile_name: AppCompatTextView
    lateinit var update_profile_change: AppCompatTextView
    lateinit var updated_profile_select: LinearLayoutCompat
    var mahaDashaHelper = MahaDashaHelper()
    /**
     * Birth moment used by the offline calculation, set from the "formatedDate" argument or from
     * the profile chosen in the dialog. If parsing fails it keeps the time of creation.
     */
    var calendar = Calendar.getInstance()
    /**
     * Of these three, only `locationOffset` is passed to the offline helper; lat and lon are
     * stored but not read by the calculation.
     */
    var locationOffset = ""
    var lat = ""
    var lon = ""
    /**
     * Chart keys and their descriptions, kept index-aligned. The key is shown on `tvChartType` and
     * sent as ChartType, and the description is shown in the popup row.
     */
    private var ct_list: ArrayList<String> = ArrayList()
    private var ct_listdes: ArrayList<String> = ArrayList()
    /**
     * Holds the literal text "null" when the argument is absent, because toString on a null
     * String? returns "null". That value selects the default title, the new row layout and an
     * empty CustomPlanet parameter.
     */
    private var CustomPlanet = ""
    /**
     * Popup rows for `AdapterPopUp`. "ChartType" holds the description and "Selected" is "Y" for
     * exactly one row and "N" for the rest. It is only initialised when chart types exist.
     */
    private lateinit var chartlist: ArrayList<HashMap<String, String>>
    private lateinit var my_popup: CustomPopupAchorDown
    private lateinit var adpop: AdapterPopUp
    private lateinit var tvChartType: AppCompatTextView

     /**
      * Default used when no chart types are stored; it is otherwise replaced by the first entry of
      * `ct_list`.
      */
     private var ChartType: String? =  "D1"

    /**
     * Inflates the layout, resolves the profile and arguments, starts the first load, and wires
     * the profile dialog and the chart type popup. The popup content view is inflated once and
     * reused by every popup shown.
     */
    @SuppressLint("SuspiciousIndentation", "RestrictedApi")
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        // Inflate the layout for this fragment
        inflateView =
                inflater.inflate(R.layout.fragment_profile_mahadasha_list, container, false)

        val updated_name_change = inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change)
        updated_name_change.text = prefs.getLanguagePrefs().str_change


        NativeUtils.eventnew("mahadasha", Pricing.hasSubscription(), false)

        CIOPurchaseEvent("", "", false, false, true, true,"mahadasha_view")
        lstView = inflateView.findViewById(R.id.lstview)

        update_profile_name =
                inflateView.findViewById(R.id.updated_name)
        update_profile_change =
                inflateView.findViewById(R.id.updated_name_change)
        updated_profile_select =
                inflateView.findViewById(R.id.updated_profile_select)
        tvChartType = inflateView.findViewById(R.id.tvChartTypeTop)
        val inflater =
                getmActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        morePopup_view =
                inflater.inflate(R.layout.profile_nak_charts_popup, null)

        val lst = morePopup_view.findViewById<View>(R.id.lst) as ListView


        // The `!!` throws if arguments or the ProfileId key are missing; only an empty string gets
        // the master-profile fallback.
        ProfileId = arguments?.getString("ProfileId")!!
        if (ProfileId == "")
            ProfileId = prefs.getMasterProfileId()

        try {
            CustomPlanet = arguments?.getString("CustomPlanet").toString()
        } catch (ex: Exception) {
            L.error(ex)
        }
        // Title cases: absent argument ("null") and the plain default both show the mahadasha
        // title with the "mahadasha" tag. A real custom planet shows the custom dasha title. An
        // empty string in offline mode shows the mahadasha title with an empty tag.
        if (CustomPlanet.equals("null", ignoreCase = true)) {
            mBaseActivity!!.setupNavigationBar(prefs.getLanguagePrefs().str_add_on_title_mahadasha, "mahadasha", true, inflateView)
        } else if (CustomPlanet.isNotEmpty()) {
            mBaseActivity!!.setupNavigationBar(prefs.getLanguagePrefs().str_custom_vimshottari_dasha, "", true, inflateView)
        } else if (prefs.isAppInOfflineMode) {
            mBaseActivity!!.setupNavigationBar(prefs.getLanguagePrefs().str_add_on_title_mahadasha, "", true, inflateView)
        } else {
            mBaseActivity!!.setupNavigationBar(prefs.getLanguagePrefs().str_add_on_title_mahadasha, "mahadasha", true, inflateView)
        }

        mAdapter = null
        myinflater =
                getmActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        DefaultUserId = arguments?.getString("DefaultUserId")
        // Offline mode has no chart type choice, so the selector is hidden. Location and birth
        // time come from arguments, and a missing string argument becomes "null" through toString.
        if (prefs.isAppInOfflineMode) {

            tvChartType.gone()

            if (arguments != null) {
                lat = arguments?.getString("lat").toString()
                lon = arguments?.getString("lon").toString()
                locationOffset = arguments?.getString("locationOffset").toString()

                try {
                    val sdf: DateFormat =
                            NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm:ss a")
                    // The text must match "EEE, MMM dd yyyy, hh:mm:ss a". A parse failure is
                    // logged and leaves `calendar` at its current value.
                    calendar!!.time = sdf.parse(arguments?.getString("formatedDate"))!!
                } catch (e: java.lang.Exception) {
                    L.error(e)
                }
            }
        }


        // The first load starts here, before `ProfileName` is read from arguments below. The name
        // label is therefore set again at the end of this block.
        if (prefs.isAppInOfflineMode) {
            getData()

        }else if (NativeUtils.isDeveiceConnected()) {
            update_profile_name.text = ProfileName
            LoadData().execute()
        }

        // A missing or blank name argument falls back to the master profile name.
        ProfileName = arguments?.getString("ProfileName")
        if (ProfileName != null) {
            if (ProfileName!!.trim { it <= ' ' }.isEmpty())
                ProfileName = prefs.getMasterProfileName()
        } else {
            ProfileName = prefs.getMasterProfileName()
        }
        update_profile_name.text = ProfileName
        // Choosing a profile copies its id, name, location and offset, and parses dateOfBirth as
        // "yyyy-MM-dd HH:mm:ss" into `calendar`. It then reloads through the same offline or
        // online branch as the first load.
        updated_profile_select.setOnClickListener { view ->
            ProfileSelectDialog.show(getmActivity(), update_profile_name, object : ProfileSelectDialog.Companion.OnProfileSelect {
                override fun onProfileSelect(item: ProfileListModel.Item) {
                    ProfileId = item.profileId
                    ProfileName = item.profileName
                    lat = item.latitude
                    lon = item.longitude
                    locationOffset = item.locationOffset
                    val sdf2: DateFormat = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss")
                    calendar!!.time = sdf2.parse(item.dateOfBirth)!!
                    if (prefs.isAppInOfflineMode) {
                        getData()
                    } else if (NativeUtils.isDeveiceConnected()) {
                        update_profile_name.text = ProfileName
                        LoadData().execute()
                    }
                }
            })
        }
        // Chart types come from a stored JSON string: an object with a "values" array whose
        // elements each wrap a "nameValuePairs" object with Key, ShortCode and Description. Key
        // goes to `ct_list` and Description to `ct_listdes`, while ShortCode is only logged. A
        // JSON error keeps the entries added before it.
        try {
            var arrayString =
                    prefs.chartDropSectionMahaDasaAlone
            L.m("arrayString ", arrayString)
            try {
                val json = JSONObject(arrayString)
                L.m("json Object ==> ", "" + json)

                val jsonArray = json.getJSONArray("values")
                L.m("json Array ==> ", "" + jsonArray)
                ct_list = ArrayList()
                ct_listdes = ArrayList()
                for (i in 0 until jsonArray.length()) {
                    val jsonObject2 = jsonArray.opt(i) as JSONObject
                    val jsonInnerObj = jsonObject2.getJSONObject("nameValuePairs")
                    L.m("jsonInnerObj ==> ", "" + jsonInnerObj)
                    val key = jsonInnerObj.getString("Key")

                    L.m("key ==> ", "" + key)
                    val shortCode = jsonInnerObj.getString("ShortCode")
                    L.m("ShortCode ==> ", "" + shortCode)
                    val description = jsonInnerObj.getString("Description")
                    L.m("Description ==> ", "" + description)
                    ct_list.add(key)
                    ct_listdes.add(description)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            L.error(e)
        }

        // With no chart types, the popup list gets no adapter, `ChartType` stays "D1", and
        // `chartlist` and `adpop` stay uninitialised.
        if (ct_list.size != 0) {
            if (prefs.isAppInOfflineMode) {
                tvChartType.visibility = View.GONE
            } else {
                tvChartType.visibility = View.VISIBLE
            }
            // The first type is preselected: its key becomes `ChartType` and the label text, and
            // its row is marked "Y".
            chartlist = ArrayList()
            for (i in ct_list.indices) {
                if (i == 0) {
                    ChartType = ct_list[0]
                    tvChartType.text = ct_list[i]
                }
                val maps = HashMap<String, String>()

                maps["ChartType"] = ct_listdes[i]
                if (i == 0) {
                    maps["Selected"] = "Y"
                } else {
                    maps["Selected"] = "N"
                }
                chartlist.add(maps)
            }
            adpop = AdapterPopUp()
            lst.adapter = adpop
        }
        // Selecting row n sets the label and `ChartType` to `ct_list[n]`, closes the popup, moves
        // the tick to row n, and reloads from the server when connected. The list only appears
        // inside the popup, so `my_popup` is already set when this runs.
        lst.onItemClickListener =
                AdapterView.OnItemClickListener { parent, arg1, position, id ->
                    tvChartType.text = ct_list[position]
                    my_popup!!.dismiss()
                    ChartType = ct_list[position]

                    for (i in ct_list.indices) {
                        if (i == position) {
                            chartlist[i]["Selected"] = "Y"
                        } else {
                            chartlist[i]["Selected"] = "N"
                        }
                    }
                    adpop!!.notifyDataSetChanged()
                    if (NativeUtils.isDeveiceConnected()) LoadData().execute()
                }

        // A new popup anchored to the tapped label is built on each tap, while the same content
        // view is reused.
        tvChartType.setOnClickListener { view ->
            my_popup = CustomPopupAchorDown(
                view
            )
            my_popup.setContentView(morePopup_view)
            my_popup.showAt()
        }


        return inflateView
    }

    /**
     * Offline loader: asks the helper for mahadasha-level periods from the birth time and location
     * offset, passing empty strings for the other three arguments. It then rebuilds `list`. Any
     * exception is logged and can leave `list` partly filled.
     */
    fun getData() {
        try {
            mahadashaModels = mahaDashaHelper.getMahaDasha(
                    MahaDashaHelper.MahaDashaLevels.Mahadasha,
                    "",
                    "",
                    "",
                    calendar!!.time,
                    locationOffset
            )

            val d: DateFormat = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss")
            list.clear()
            for (i in mahadashaModels!!.indices) {
                val planet = HashMap<String, String>()
                planet["Planet"] = mahadashaModels!![i].planet
                // An empty display name falls back to the planet name.
                if ((mahadashaModels!![i].displayPlanet).isNotEmpty()) {
                    planet["DisplayPlanet"] = mahadashaModels!![i].displayPlanet
                } else {
                    planet["DisplayPlanet"] = mahadashaModels!![i].planet
                }
                planet["YearsTxt"] = mahadashaModels!![i].yearsTxt
                // Times are converted from "yyyy-MM-dd HH:mm:ss" to "dd MMM yyyy - " plus the
                // user's time format for display. The raw values are kept in Send* keys for the
                // chart links and the offline detail screen.
                planet["StartTime"] = NativeUtils.dateTimeFormatConversion(
                        "yyyy-MM-dd HH:mm:ss",
                        "dd MMM yyyy - " + prefs.getSelectedTimeFormat(),
                        mahadashaModels!![i].startTime
                )
                planet["EndTime"] = NativeUtils.dateTimeFormatConversion(
                        "yyyy-MM-dd HH:mm:ss",
                        "dd MMM yyyy - " + prefs.getSelectedTimeFormat(),
                        mahadashaModels!![i].endTime
                )
                planet["SendStartTime"] = mahadashaModels!![i].startTime
                planet["SendEndTime"] = mahadashaModels!![i].endTime
                list.add(planet)
            }
            // Tablets in landscape get a two-column grid and everything else a vertical list. This
            // choice is made only when the adapter is first created, so a rotation does not change
            // an existing layout manager.
            if (list.size != 0) {
                if (mAdapter == null) {
                    mAdapter = AdapterPersons()
                    val orientation =
                            requireActivity().resources.configuration.orientation
                    if (resources.getBoolean(R.bool.isTablet) && orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        lstView!!.layoutManager =
                                GridLayoutManager(activity, 2)
                    } else {
                        lstView!!.layoutManager =
                                LinearLayoutManager(
                                        getmActivity(),
                                        RecyclerView.VERTICAL,
                                        false
                                )
                    }

                    lstView!!.adapter = mAdapter

                } else {
                    mAdapter!!.notifyDataSetChanged()
                }
            }
        } catch (ex: Exception) {
            L.error(ex)
        }
    }

    /**
     * Backs the chart type popup over `chartlist`. Rows are recycled through the ViewHolder stored
     * in the view tag. Each row shows the description and shows the tick only when Selected is
     * "Y".
     */
    inner class AdapterPopUp : BaseAdapter() {
        override fun getCount(): Int {
            return chartlist.size
        }

        override fun getItem(pos: Int): Any {
            return chartlist[pos]
        }

        override fun getItemId(pos: Int): Long {
            return pos.toLong()
        }

        /**
         * Any failure while binding is printed, and the possibly unbound view is still returned.
         */
        override fun getView(position: Int, contentview: View?, parent: ViewGroup?): View? {
            var contentview: View? = contentview
            try {
                val holder: ViewHolder
                if (contentview == null) {
                    holder = ViewHolder()
                    contentview = myinflater.inflate(R.layout.profile_nak_charts_popup_row, null)
                    holder.value = contentview.findViewById<View>(R.id.value) as AppCompatTextView
                    holder.tick = contentview.findViewById<View>(R.id.tick) as AppCompatImageView
                    contentview.tag = holder
                } else {
                    holder = contentview.tag as ViewHolder
                }

                holder.value!!.text = chartlist[position]["ChartType"]
                if (chartlist[position]["Selected"] == "Y") {
                    holder.tick!!.visibility = View.VISIBLE
                } else {
                    holder.tick!!.visibility = View.GONE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return contentview
        }

        inner class ViewHolder {
            var value: AppCompatTextView? = null
            var tick: AppCompatImageView? = null
        }
    }




    /**
     * Renders one card per entry in `list`, with links from both times to a transit chart and a
     * tap handler that opens the antardasha level.
     */
    internal inner class AdapterPersons : RecyclerView.Adapter<AdapterPersons.ViewHolder>() {


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v: View
            // Only an absent custom planet ("null") uses the new item layout; an empty string or a
            // real planet uses the old one.
            if (CustomPlanet.equals("null", ignoreCase = true)) {
                v = LayoutInflater.from(parent.context).inflate(R.layout.item_additional_dasha_new, parent, false)
            } else {
                v = LayoutInflater.from(parent.context).inflate(R.layout.item_additional_dasha_old, parent, false)
            }
            return ViewHolder(v)
        }

        @SuppressLint("RestrictedApi")
        override fun onBindViewHolder(holder: ViewHolder, i: Int) {

            // AgeText is only filled by the server path, and it is shown when it is longer than
            // one character. For example, Venus, "20 Years" and "12" give "Venus 20 Years (<age
            // label> 12)".
            if (list[i]["AgeText"].orEmpty().length > 1) {
                holder.name.text =
                        list[i]["DisplayPlanet"] + " " + list[i]["YearsTxt"] + " (" + prefs.getLanguagePrefs().str_dasha_age + " " + list[i]["AgeText"] + ")"
            } else {
                holder.name.text = list[i]["DisplayPlanet"] + " " + list[i]["YearsTxt"]
            }

            // The separate age view is hidden on every row; age appears only inside the name text.
            holder.tvAge.visibility = View.GONE
            // The link covers only the trailing view-chart label. Its start is the total length
            // minus the label length, so a 30-character text with a 10-character label gets a span
            // from 20 to 30.
            val spannableString1 = SpannableString(list[i]["StartTime"] + " " + requireContext().getString(R.string.str_view_Chart))
            val text1 = list[i]["StartTime"] + " " + requireContext().getString(R.string.str_view_Chart)
            // Opens the transit chart at the raw period start time, not the display-formatted one.
            var clickableSpan1: ClickableSpan = object : ClickableSpan() {
                override fun onClick(textView: View) {
                    val push = Intent(requireContext(), CurrentTransitChart::class.java)
                    push.putExtra("formatedDate", list[i]["SendStartTime"])
                    startActivity(push)
                }

                // Link text is drawn in the theme's dark text color and underlined, in place of
                // the default link color.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = getAttributeStyleColor(R.attr.appDarkTextColor)
                    ds.isUnderlineText = true
                }
            }
            spannableString1.setSpan(
                    UnderlineSpan(), text1.length - requireContext().getString(R.string.str_view_Chart).length, text1.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString1.setSpan(
                    clickableSpan1, text1.length - requireContext().getString(R.string.str_view_Chart).length, text1.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            holder.start_time.movementMethod = LinkMovementMethod.getInstance()
            holder.start_time.text = spannableString1

            // The end text puts the view-chart label on its own line; the "\n" is counted in the
            // span indices, which stay correct because the span is measured from the end.
            val spannableString2 = SpannableString(list[i]["EndTime"] + " \n" + requireContext().getString(R.string.str_view_Chart))
            val text2 = list[i]["EndTime"] + " \n" + requireContext().getString(R.string.str_view_Chart)
            val clickableSpan2: ClickableSpan = object : ClickableSpan() {
                override fun onClick(textView: View) {
                    val push = Intent(requireContext(), CurrentTransitChart::class.java)
                    push.putExtra("formatedDate", list[i]["SendEndTime"])
                    startActivity(push)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = getAttributeStyleColor(R.attr.appDarkTextColor)
                    ds.isUnderlineText = true
                }
            }
            spannableString2.setSpan(
                UnderlineSpan(), text2.length - requireContext().getString(R.string.str_view_Chart).length, text2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString2.setSpan(
                clickableSpan2, text2.length - requireContext().getString(R.string.str_view_Chart).length, text2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            holder.end_time.movementMethod = LinkMovementMethod.getInstance()
            holder.end_time.text = spannableString2


            // Opens the antardasha level for this period through a static callback on the detail
            // fragment. Offline mode sends the raw times, while online sends the display-formatted
            // ones.
            holder.lay_top.setOnClickListener {
                val bundle = Bundle()
                bundle.putString("Type", "ANTARDASHA")
                bundle.putString("Title", list[i]["Planet"])

                if (prefs.isAppInOfflineMode) {
                    bundle.putString("StartTime", list[i]["SendStartTime"])
                    bundle.putString("EndTime", list[i]["SendEndTime"])
                } else {
                    bundle.putString("StartTime", list[i]["StartTime"])
                    bundle.putString("EndTime", list[i]["EndTime"])
                }


                bundle.putString("ProfileId", ProfileId)
                bundle.putString("ChartType", ChartType)
                // A "null" custom planet is non-empty, so it is forwarded as the text "null".
                if (CustomPlanet.isNotEmpty()) {
                    bundle.putString("CustomPlanet", CustomPlanet)
                }
                if (prefs.isAppInOfflineMode)
                    FragmentOfflineProfileDetail.communi_cator.centerFragmentCallback(bundle)
                else
                    FragmentProfileDetail_v4.communi_cator.centerFragmentCallback(bundle)

            }
        }

        /**
         * The count follows `list`, so callers must notify after clearing or filling it.
         */
        override fun getItemCount(): Int {
            return list.size
        }

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var name: TextView = v.findViewById(R.id.name)
            var start_time: TextView = v.findViewById(R.id.start_time)
            var end_time: TextView = v.findViewById(R.id.end_time)
            var tvAge: TextView = v.findViewById(R.id.tvAge)
            var lay_antardasa: RelativeLayout = v.findViewById(R.id.lay_antardasa)
            var lay_top: RelativeLayout = v.findViewById(R.id.lay_top)

        }

    }

    /**
     * Online loader: `onPreExecute` runs on the UI thread before the request, `doInBackground`
     * posts it off that thread, and `onPostExecute` parses the reply back on the UI thread.
     */
    inner class LoadData : AsyncTask<String?, Void?, Boolean>() {
        internal var dataregResponse: String? = ""
        /**
         * Clearing first means each load replaces the rows rather than appending to them. The
         * notify empties the screen while the progress overlay is shown.
         */
        override fun onPreExecute() {
            list.clear()
            mAdapter?.notifyDataSetChanged()
            ProgressHUD.show(getmActivity())
        }

        /**
         * A null `ChartType` throws here and is caught, which makes the task report false.
         */
        override fun doInBackground(vararg params: String?): Boolean {
            return try {
                val nameValuePairs = HashMap<String, String>()
                nameValuePairs["ProfileId"] = ProfileId
                nameValuePairs["SpecialReportType"] = "Mahadasha"
                nameValuePairs["ChartType"] = ChartType!!
                if (DefaultUserId != null) {
                    nameValuePairs["UserToken"] = DefaultUserId!!
                } else {
                    nameValuePairs["UserToken"] = NativeUtils.getUserToken()
                }



                // CustomPlanet rules: an absent argument ("null") sends an empty value, a real
                // planet sends its name, and an empty string omits the key.
                if (CustomPlanet.isNotEmpty()) {
                    if (CustomPlanet == "null") {
                        nameValuePairs.put("CustomPlanet", "")
                    } else {
                        nameValuePairs.put("CustomPlanet", CustomPlanet)

                    }
                }


                // The result is true only when the task was not cancelled and a response came
                // back. A null response throws at the `res!!` in the log line and is turned into
                // false by the catch.
                val res =
                        PostHelper().performPostCall("https://astro-api.example/v5/public/profile/getmahadashacalculation", nameValuePairs, getmActivity())
                dataregResponse = res
                L.m("res", "res wogsign res ${res!!}")
                !isCancelled && dataregResponse != null
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }

        /**
         * Dismisses the progress overlay, then shows a connection message on failure or an empty
         * reply. Rows are filled only when SuccessFlag is "Y". Any other flag leaves the list
         * empty without a message.
         */
        override fun onPostExecute(result: Boolean?) {
            try {
                ProgressHUD.dismissHUD()
                if (result!!) {
                    if (dataregResponse == null || dataregResponse!!.length == 0) {
                        L.t(R.string.str_make_sure_device)
                    } else {
                        val `object` = JSONObject(dataregResponse)
                        if (`object`.getString("SuccessFlag") == "Y") {
                            val details = `object`.getJSONObject("Details")
                            val items = details.optJSONArray("Items")
                            // A missing Items array leaves the list empty. In each item, AgeText
                            // is optional, but a missing Planet, DisplayPlanet, YearsTxt,
                            // StartTime or EndTime throws. The outer catch logs it, and the rows
                            // parsed so far stay in `list` without a notify.
                            if (items != null) {
                                val d: DateFormat = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss")
                                for (i in 0 until items.length()) {
                                    val planet = HashMap<String, String>()
                                    if (items.getJSONObject(i).has("AgeText")) {
                                        planet["AgeText"] = items.getJSONObject(i).getString("AgeText")
                                    }
                                    planet["Planet"] = items.getJSONObject(i).getString("Planet")
                                    planet["DisplayPlanet"] =
                                            items.getJSONObject(i).getString("DisplayPlanet")
                                    planet["YearsTxt"] = items.getJSONObject(i).getString("YearsTxt")
                                    planet["StartTime"] = NativeUtils.dateTimeFormatConversion(
                                            "yyyy-MM-dd HH:mm:ss",
                                            "dd MMM yyyy - " + prefs.getSelectedTimeFormat(),
                                            items.getJSONObject(i).getString("StartTime")
                                    )
                                    planet["EndTime"] = NativeUtils.dateTimeFormatConversion(
                                            "yyyy-MM-dd HH:mm:ss",
                                            "dd MMM yyyy - " + prefs.getSelectedTimeFormat(),
                                            items.getJSONObject(i).getString("EndTime")
                                    )
                                    planet["SendStartTime"] = items.getJSONObject(i).getString("StartTime")
                                    planet["SendEndTime"] = items.getJSONObject(i).getString("EndTime")
                                    list.add(planet)
                                }
                            }

                            // The same one-time adapter and layout setup as `getData`. An empty
                            // result skips it, so an existing adapter keeps the empty state from
                            // `onPreExecute`.
                            if (list.size != 0) {

                                if (mAdapter == null) {
                                    mAdapter = AdapterPersons()

                                    val orientation = activity!!.resources.configuration.orientation
                                    if (resources.getBoolean(R.bool.isTablet) && orientation == Configuration.ORIENTATION_LANDSCAPE) {
                                        lstView.layoutManager = GridLayoutManager(activity, 2)
                                    } else {
                                        lstView.layoutManager = LinearLayoutManager(getmActivity(), RecyclerView.VERTICAL, false)
                                    }

                                    lstView.adapter = mAdapter
                                } else {
                                    mAdapter!!.notifyDataSetChanged()
                                }
                            }
                        }
                    }
                } else {
                    L.t(R.string.str_make_sure_device)
                }
            } catch (ex: Exception) {
                L.error(ex)
            }
        }
    }

}
