/*
 * Shows nakshatra detail cards for one profile and one chart type. The profile, chart lists, place
 * and birth date come from the fragment arguments, or from the master profile in prefs when they
 * are absent. A popup under the title picks the chart type and a profile dialog picks the profile.
 * Each of these, like the first load, starts either LoadData, which posts to the nakshatradetails
 * service and parses its JSON, or LoadOfflineData, which computes the chart locally with SyreRel.
 * Both tasks clear and refill the shared horalist and then attach a fresh AdapterPersons that
 * reads those maps. ChartType_3, ProfileId, the coordinates and the calendar must be set before a
 * task starts, because the tasks read them directly.
 */
package gman.vedicastro.tablet.profile

import android.content.Context
import android.os.AsyncTask
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.syrerel.helpers.SyreRel
import com.syrerel.models.Models

import gman.vedicastro.R
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.CustomPopupAchorDown
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PostHelper
import gman.vedicastro.utils.loadImage
import gman.vedicastro.utils.prefs

import java.util.Calendar

import org.json.JSONArray
import org.json.JSONObject

/**
 * Bundle key for the profile whose details are shown; a missing or empty value falls back to the
 * master profile.
 */
private const val ARG_PROFILE_ID = "ProfileId"

class FragmentProfileNakshatraDetail : BaseFragment() {
    /**
     * Root view built in onCreateView; it is lateinit, so reading it before onCreateView throws.
     */
    lateinit var inflateView: View
    private var my_popup: CustomPopupAchorDown? = null
    private var morePopup_view: View? = null
    private var adpop: AdapterPopUp? = null
    private var title: TextView? = null
    /**
     * Chart type code sent to the service and to SyreRel and shown in the title. It is set to the
     * first entry of list at start and to the tapped entry afterwards.
     */
    private var ChartType_3: String? = null
    private var inflater: LayoutInflater? = null
    private var locationOffset: String? = null
    private var lat: String? = null
    /**
     * Codes shown in the title and passed to the loaders, indexed in step with listdes and
     * chartlist.
     */
    private var list: ArrayList<String>? = null
    /**
     * Texts shown in the popup rows, read at the same index as list.
     */
    private var listdes: ArrayList<String>? = null
    private var lon: String? = null
    private var mAdapter: AdapterPersons? = null
    private var lstView: RecyclerView? = null
    internal var ProfileId: String? = null

    private var isOpenedFromPush: Boolean = false
    /**
     * When given in the arguments, it is sent as UserToken in place of the stored user token.
     */
    private var DefaultUserId: String? = null
    lateinit var update_profile_name: AppCompatTextView
    lateinit var update_profile_change: AppCompatTextView
    lateinit var updated_profile_select: LinearLayoutCompat
    internal var ProfileName: String? = null
    private var updated_name: TextView? = null
    private var updated_name_change: TextView? = null

    /**
     * One map per card: Title, ShortDesc and Image, plus Title<j>, Value<j> and, online only,
     * NakshatraId<j> for each detail j. Both loaders fill it and AdapterPersons reads it directly,
     * so it is cleared before every reload.
     */
    private val horalist = ArrayList<HashMap<String, String>>()
    /**
     * Popup rows, parallel to list: ChartType holds the listdes text, and Selected is "Y" for the
     * chosen row and "N" for every other row.
     */
    private val chartlist = ArrayList<HashMap<String, String>>()
    /**
     * Birth moment for the offline chart; it keeps the current time if no date parses.
     */
    private val calendar: Calendar = Calendar.getInstance()
    private var dat = ""
    private var address = ""

    override fun onCreateView(inf: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inf, container, savedInstanceState)
        inflateView = inf.inflate(R.layout.fragment_profile_nakshatra_detail, container, false)
        // The second argument is empty offline and "nakshatradetails" online, the same name
        // LoadData posts to.
        if (prefs.isAppInOfflineMode) {
            mBaseActivity!!
                    .setupNavigationBar(prefs.languagePrefs.str_nakshatra_detail, "", true, inflateView)
        } else {
            mBaseActivity!!
                    .setupNavigationBar(prefs.languagePrefs.str_nakshatra_detail, "nakshatradetails", true, inflateView)
        }
        CIOPurchaseEvent("", "", false, false, true, true, "nakshatra_details_view")
        // Kept in a field because AdapterPopUp.getView inflates its rows with it.
        inflater = getmActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        lstView = inflateView.findViewById<View>(R.id.lstview) as RecyclerView
        title = inflateView.findViewById<View>(R.id.title) as TextView

        val args = arguments

        // One try covers all argument reading, so an exception part way through leaves later
        // fields, such as lat and lon, null.
        try {
            if (args != null) {
                ProfileId = args.getString(ARG_PROFILE_ID)
            }
            // An empty id is treated the same as a missing one.
            if (ProfileId == null || ProfileId == "") {
                ProfileId = prefs.masterProfileId
            }
            if (args != null) {
                DefaultUserId = args.getString("DefaultUserId")
            }
            // Each list falls back to the NativeUtils defaults on its own. listdes is indexed by
            // list's indices below, so it must be at least as long as list.
            list = args?.getStringArrayList("Naklist") ?: NativeUtils.getChartTypes(false)
            listdes = args?.getStringArrayList("NaklistDes")  ?: NativeUtils.getChartTypesDescriptions(false)
            if (args != null) {
                ProfileName = args.getString("ProfileName")
            }

            if (prefs.isAppInOfflineMode) {
                try {
                    // getString returns null for a missing key and toString() turns that into the
                    // text "null", so the next check compares against "null" as well as the empty
                    // string. The master profile's date is stored as "yyyy-MM-dd HH:mm:ss" and is
                    // rewritten in the pattern parsed below.
                    dat = args?.getString("formatedDate").toString()
                    if (dat == "null" || dat == "") {
                        dat = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").format(NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(prefs.masterProfileDOB))
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // If dat does not parse, calendar keeps the time from Calendar.getInstance(), so
                // the offline chart uses the current moment.
                try {
                    val sdf = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a")
                    calendar.time = sdf.parse(dat)
                } catch (e: Exception) {
                    L.error(e)
                }

            }

            // The place comes from the arguments only when lat, lon and locationOffset are all
            // present; otherwise all three come from the master profile, so a place never mixes
            // both sources.
            if (args != null && args.getString("lat") != null && args.getString("lon") != null && args.getString("locationOffset") != null) {
                lat = args.getString("lat")
                lon = args.getString("lon")
                locationOffset = args.getString("locationOffset")
            } else {
                lat = prefs.masterProfileLatitude
                lon = prefs.masterProfileLongitude
                locationOffset = prefs.masterProfileLocationOffset
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        // This local inflater shadows the field; both come from the same system service.
        val inflater = getmActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated once; every popup opened from the title reuses this view and its ListView.
        morePopup_view = inflater.inflate(R.layout.profile_nak_charts_popup, null)
        val lst = morePopup_view!!.findViewById<View>(R.id.lst) as ListView
        // Example: list [a, b] with listdes [A, B] sets the title and ChartType_3 to a and fills
        // chartlist with A ticked and B unticked. A null or empty list leaves ChartType_3 null and
        // the popup without an adapter.
        if (list != null) {
            if (list!!.size != 0) {
                chartlist.clear()
                for (i in list!!.indices) {
                    if (i == 0) {
                        ChartType_3 = list!![0]
                        title!!.text = list!![i]
                    }
                    val chartHahmap = HashMap<String, String>()
                    chartHahmap["ChartType"] = listdes!![i]
                    if (i == 0) {
                        chartHahmap["Selected"] = "Y"
                    } else {
                        chartHahmap["Selected"] = "N"
                    }
                    chartlist.add(chartHahmap)
                }
                adpop = AdapterPopUp()
                lst.adapter = adpop
            }
        }
        // The first load runs only after ChartType_3 is set; online without a connection nothing
        // is fetched and the cards stay empty.
        if (prefs.isAppInOfflineMode) {
            LoadOfflineData().execute()
        } else {
            if (NativeUtils.isDeveiceConnected()) {
                LoadData().execute()
            }
        }

        // position indexes list and chartlist together. my_popup is assigned only by the title
        // click, which is the only way this list is shown, so it is set when a row is tapped.
        lst.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            title!!.text = list!![position]
            my_popup!!.dismiss()
            ChartType_3 = list!![position]
            // Resets every row so that only the tapped one is "Y", then redraws the popup before
            // reloading.
            for (i in list!!.indices) {
                if (i == position) {
                    val bean = chartlist[i]
                    bean["Selected"] = "Y"
                } else {
                    val bean = chartlist[i]
                    bean["Selected"] = "N"
                }
            }
            adpop!!.notifyDataSetChanged()
            if (prefs.isAppInOfflineMode) {
                LoadOfflineData().execute()
            } else {
                if (NativeUtils.isDeveiceConnected()) {
                    LoadData().execute()
                }
            }

        }





        // Each tap wraps the same morePopup_view in a new popup anchored under the title.
        title!!.setOnClickListener { view ->
            my_popup = CustomPopupAchorDown(view)
            my_popup!!.setContentView(morePopup_view)
            my_popup!!.showAt()
        }

        // Profile Select
        if (ProfileName != null) {
            // A name that is blank after trimming every character up to the space falls back to
            // the master profile name, as a null name does.
            val value: String = ProfileName.toString()
            if (value.trim { it <= ' ' }.isEmpty()) {
                ProfileName = prefs.masterProfileName
            }
        } else {
            ProfileName = prefs.masterProfileName
        }
        update_profile_name = inflateView.findViewById(R.id.updated_name)
        update_profile_change = inflateView.findViewById(R.id.updated_name_change)
        updated_profile_select = inflateView.findViewById(R.id.updated_profile_select)
        update_profile_name.text = ProfileName
        updated_profile_select.setOnClickListener {
            // Picking a profile reloads with the chart type currently shown in the title. The
            // offline chart takes the new profile's birth place and date ("yyyy-MM-dd HH:mm:ss").
            ProfileSelectDialog.show(getmActivity(), update_profile_change, object : ProfileSelectDialog.Companion.OnProfileSelect {
                // Updates the fields the loaders read, then reloads with the current chart type.
                // The date is parsed in both modes, although only LoadOfflineData reads calendar,
                // and a date in another pattern throws from parse here.
                override fun onProfileSelect(item: ProfileListModel.Item) {
                    ProfileId = item.profileId
                    ProfileName = item.profileName
                    lat = item.latitude
                    lon = item.longitude
                    locationOffset = item.locationOffset
                    calendar.time = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(item.dateOfBirth)
                    update_profile_name.text = ProfileName

                    if (prefs.isAppInOfflineMode) {
                        LoadOfflineData().execute()
                    } else {
                        if (NativeUtils.isDeveiceConnected()) {
                            LoadData().execute()
                        }
                    }
                }
            })

        }

        // Profile Select End
        return inflateView
    }

    /**
     * ListView adapter for the popup that reads chartlist; rows are recycled through a ViewHolder
     * kept in each view's tag.
     */
    private inner class AdapterPopUp : BaseAdapter() {


        override fun getCount(): Int {
            return chartlist.size
        }

        override fun getItem(i: Int): Any {
            return chartlist[i]
        }

        override fun getItemId(i: Int): Long {
            return i.toLong()
        }

        inner class ViewHolder {
            var tick: ImageView? = null
            var value: TextView? = null
        }

        override fun getView(i: Int, convertView: View?, viewGroup: ViewGroup): View {
            val holder: ViewHolder
            val vi: View
            if (convertView == null) {
                holder = ViewHolder()
                vi = inflater!!.inflate(R.layout.profile_nak_charts_popup_row, null)
                holder.value = vi.findViewById(R.id.value)
                holder.tick = vi.findViewById(R.id.tick)
                vi.tag = holder
            } else {
                vi = convertView
                holder = vi.tag as ViewHolder
            }


            holder.value!!.text = chartlist[i]["ChartType"]
            // The tick shows only on the row whose Selected value is "Y".
            if (chartlist[i]["Selected"] == "Y") {
                holder.tick!!.visibility = View.VISIBLE
            } else {
                holder.tick!!.visibility = View.GONE
            }

            return vi
        }
    }

    /**
     * Online loader: it posts UserToken, ProfileId and ChartType and turns the JSON Items into
     * horalist maps, one per card.
     */
    internal inner class LoadData : AsyncTask<String, Void, Boolean>() {
        internal var dataregResponse: String? = ""
        /**
         * Clearing horalist and notifying the old adapter first removes the stale cards while the
         * request runs.
         */
        override fun onPreExecute() {
            horalist.clear()
            mAdapter?.notifyDataSetChanged()
            ProgressHUD.show(getmActivity())
        }

        override fun doInBackground(vararg params: String): Boolean? {
            try {
                val taskName = "nakshatradetails"
                val initVals = HashMap<String, String>()

                if (DefaultUserId != null) {
                    initVals["UserToken"] = DefaultUserId!!
                } else {
                    initVals["UserToken"] = NativeUtils.getUserToken()
                }

                // ProfileId and ChartType_3 are asserted non-null; a null one throws, the catch
                // logs it and the task returns false.
                initVals["ProfileId"] = ProfileId!!
                initVals["ChartType"] = ChartType_3!!
                val post = PostHelper()
                dataregResponse = post.performPostCall("https://api.horoscope-service.example/v5/public/profile/" + taskName, initVals, getmActivity())
                // A cancelled task or a null or empty response counts as failure, and no cards are
                // shown.
                return if (isCancelled) {
                    false
                } else dataregResponse != null && dataregResponse!!.isNotEmpty()
            } catch (e: Exception) {
                L.error(e)
            }

            return false
        }

        override fun onPostExecute(result: Boolean?) {
            try {
                ProgressHUD.dismissHUD()
                // Only a response whose SuccessFlag is "Y" is parsed; any other value leaves the
                // cleared list empty. JSON errors end in the catch below.
                if (result!!) {
                    val rootObj = JSONObject(dataregResponse)
                    if (rootObj.getString("SuccessFlag") == "Y") {
                        val detailsObj = rootObj.getJSONObject("Details")
                        val itemsArray = detailsObj.getJSONArray("Items")
                        var horaHashmap = HashMap<String, String>()
                        for (i in 0 until itemsArray.length()) {
                            // A fresh map for each item keeps the cards from sharing entries.
                            horaHashmap = HashMap()
                            horaHashmap["Title"] = itemsArray.getJSONObject(i).getString("Title")
                            horaHashmap["ShortDesc"] = itemsArray.getJSONObject(i).getString("ShortDesc")
                            horaHashmap["Image"] = itemsArray.getJSONObject(i).getString("Image")

                            val detailsArray = itemsArray.getJSONObject(i).getJSONArray("Details")
                            for (j in 0 until detailsArray.length()) {
                                horaHashmap["Title$j"] = detailsArray.getJSONObject(j).getString("Title")
                                horaHashmap["Value$j"] = detailsArray.getJSONObject(j).getString("Value")

                                // NakshatraId<j> is always written, as empty text when the detail
                                // has none, so NakshatraId0 exists whenever an item has at least
                                // one detail.
                                if (detailsArray.getJSONObject(j).has("NakshatraId")) {
                                    horaHashmap["NakshatraId$j"] = detailsArray.getJSONObject(j).getString("NakshatraId")
                                } else {
                                    horaHashmap["NakshatraId$j"] = ""
                                }

                            }
                            horalist.add(horaHashmap)


                        }

                        // A new adapter and layout manager are attached on every load: two grid
                        // columns when R.bool.isTablet is true, a vertical list otherwise.
                        mAdapter = AdapterPersons()
                        val gridLayoutManager: RecyclerView.LayoutManager
                        lstView!!.setHasFixedSize(true)
                        if (resources.getBoolean(R.bool.isTablet)) {
                            gridLayoutManager = GridLayoutManager(activity, 2)
                        } else {
                            gridLayoutManager = LinearLayoutManager(getmActivity(), RecyclerView.VERTICAL, false)
                        }
                        lstView!!.layoutManager = gridLayoutManager
                        lstView!!.isNestedScrollingEnabled = false
                        lstView!!.adapter = mAdapter
                    }
                }

            } catch (e: Exception) {
                L.error(e)
            }

        }
    }

    /**
     * RecyclerView adapter that shows one card per horalist entry.
     */
    private inner class AdapterPersons : RecyclerView.Adapter<AdapterPersons.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // create a new view
            val itemLayoutView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_profile_nak_detail, parent, false)

            // create ViewHolder

            return ViewHolder(itemLayoutView)
        }

        override fun onBindViewHolder(holder: ViewHolder, i: Int) {
            try {
                val hashmap = horalist[i]
                println(":// title " + hashmap["Title"])
                holder.tvTitle!!.text = hashmap["Title"]
                holder.tvShortDescription!!.text = hashmap["ShortDesc"]
                holder.image!!.loadImage(hashmap["Image"])

                // The text is Value0 followed by "Title<j> : Value<j>" lines for j from 1 to 3;
                // Title0 is not shown. Example: details (T0,V0) through (T3,V3) give "V0\nT1 :
                // V1\nT2 : V2\nT3 : V3".
                val description = hashmap["Value0"] + "\n" + hashmap["Title1"] + " : " + hashmap["Value1"] + "\n" + hashmap["Title2"] + " : " + hashmap["Value2"] + "\n" + hashmap["Title3"] + " : " + hashmap["Value3"]
                holder.tvDescription!!.text = description

                // Offline maps carry no NakshatraId keys, so the tap handler is attached only
                // online. Any exception while binding is caught, which can leave a card partly
                // filled.
                if (!prefs.isAppInOfflineMode) {
                    holder.tvDescription!!.setOnClickListener(ClickNakshatra(hashmap["NakshatraId0"]!!))
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }


        }

        override fun getItemCount(): Int {
            return horalist.size
        }

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {

            var tvTitle: AppCompatTextView?
            var tvShortDescription: AppCompatTextView?
            var tvDescription: AppCompatTextView?
            var image: AppCompatImageView?

            init {
                tvTitle = v.findViewById(R.id.tvTitle)
                tvShortDescription = v.findViewById(R.id.tvShortDescription)
                tvDescription = v.findViewById(R.id.tvDescription)
                image = v.findViewById(R.id.image)
            }
        }
    }

    /**
     * Offline loader: it computes the chart in the background with SyreRel from ChartType_3,
     * calendar and the stored place, then fills horalist the way LoadData does, but without
     * NakshatraId keys.
     */
    internal inner class LoadOfflineData : AsyncTask<Void, Void, List<Models.NakshatraDetails>>() {

        override fun onPreExecute() {
            horalist.clear()
            mAdapter?.notifyDataSetChanged()
            ProgressHUD.show(activity)
        }

        override fun doInBackground(vararg params: Void): List<Models.NakshatraDetails> {
            val d = SyreRel()
            // getNakshatraDetails is called on the same SyreRel instance after getChart, with the
            // chart type, time and place given here.
            val (pos,  `in`,  rajju) = d.getChart(
                    false,  false,
                    SyreRel.AscendantPlanet.Ascendant, ChartType_3.toString(), SyreRel.ChartType.NORTH,
                    NativeUtils.getOuterPlanets(),  NativeUtils.getTrueNode(),  calendar.time,
                    lat!!, lon!!, locationOffset!!
            )

            // Read from the same SyreRel instance after getChart has run.
            return d.nakshatraDetails
        }

        /**
         * Each detail is cast to DetailsModel. An exception stops the loop before a new adapter is
         * attached, so the cards added before it are not shown.
         */
        override fun onPostExecute(result: List<Models.NakshatraDetails>) {
            try {
                ProgressHUD.dismissHUD()
                for (i in result.indices) {
                    val hashmap = HashMap<String, String>()
                    hashmap["Title"] = result[i].title
                    hashmap["ShortDesc"] = result[i].shortDesc
                    hashmap["Image"] = result[i].image
                    val detailsArray = result[i].details
                    for (j in 0 until detailsArray.size) {
                        hashmap["Title$j"] = (detailsArray[j] as Models.NakshatraDetails.DetailsModel).title
                        hashmap["Value$j"] = (detailsArray[j] as Models.NakshatraDetails.DetailsModel).value
                    }
                    horalist.add(hashmap)
                }
                mAdapter = AdapterPersons()
                val gridLayoutManager: RecyclerView.LayoutManager
                lstView!!.setHasFixedSize(true)
                if (resources.getBoolean(R.bool.isTablet)) {
                    gridLayoutManager = GridLayoutManager(activity, 2)
                } else {
                    gridLayoutManager = LinearLayoutManager(getmActivity(), RecyclerView.VERTICAL, false)
                }
                lstView!!.layoutManager = gridLayoutManager
                lstView!!.isNestedScrollingEnabled = false
                lstView!!.adapter = mAdapter
            } catch (e: Exception) {
                L.error(e)
            }

        }
    }

    /**
     * Tap handler on a card's description; it opens the nakshatra details for the stored id
     * through the hosting activity.
     */
    private inner class ClickNakshatra(private val id: String) : View.OnClickListener {
        override fun onClick(view: View) {
            mBaseActivity!!.openNakshatraDetails(id)
        }
    }

}
