/*
 * Shows a profile's house details or planet details as nested rows. The data is either fetched
 * from the server for the chosen chart type or, in offline mode, computed locally for the D1 chart
 * with SyreRel from the stored birth time and location. onCreateView reads the arguments, builds
 * the chart-type popup and wires the House, Planets and profile-picker controls. Each control
 * starts one of four AsyncTasks, chosen by isHouse and the offline flag. The tasks read the shared
 * fields ProfileId, ChartType_3, calendar, lat, lon and locationOffset. They hand their lists to
 * bindHouseData or bindPlanetsData, which rebuild layoutContainer; the online planets task also
 * fills layoutContainer1 with amsha header rows.
 */
package gman.vedicastro.tablet.profile

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.AsyncTask
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import com.syrerel.helpers.SyreRel
import com.syrerel.models.Models
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import gman.vedicastro.R
import gman.vedicastro.activity.InfoDetail_v1
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.CustomPopupAchorDown
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PostHelper
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.getNakshtraIdFromName
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.load
import gman.vedicastro.utils.prefs

import java.util.Calendar

import org.json.JSONObject

/**
 * The inner AsyncTasks read the fragment's mutable fields when doInBackground runs, so a task uses
 * whatever profile, chart type and birth data are current at that moment, not at the moment it was
 * created.
 */
class FragmentProfileHouseAndPlanetDetails : BaseFragment() {
    /**
     * Comes from the "ProfileId" argument, or from the master profile when that is missing or
     * empty. Each online request sends it, and a profile picked in the dialog replaces it.
     */
    var ProfileId: String? = null
    private var ProfileName: String? = null
    private var lat: String? = null
    private var lon: String? = null
    private var locationOffset: String? = null
    /**
     * Records which tab is active. Picking a chart type or a profile uses it to decide whether
     * houses or planets are reloaded.
     */
    private var isHouse = true
    lateinit var update_profile_name: AppCompatTextView
    lateinit var update_profile_change: AppCompatTextView
    lateinit var updated_profile_select: LinearLayoutCompat
    lateinit var inflateView: View
    /**
     * Chart code sent as ChartType by both online tasks. onCreateView replaces "D1" with the first
     * entry of list, and the popup later replaces it with the picked entry. The offline tasks
     * ignore it.
     */
    private var ChartType_3 = "D1"
    private var morePopup_view: View? = null
    private lateinit var tvChartType: TextView
    /**
     * Holds one map per chart type, at the same index as list and listdes. "ChartType" holds the
     * description shown in the popup, and "Selected" is "Y" for exactly one row and "N" for the
     * rest.
     */
    private val chartlist = ArrayList<HashMap<String, String>>()
    private lateinit var adpop: AdapterPopUp
    /**
     * Built anew on each tap of tvChartType, so the item listener dismisses the most recently
     * shown popup.
     */
    private lateinit var my_popup: CustomPopupAchorDown
    /**
     * list holds chart codes and listdes holds the matching descriptions. Both are indexed with
     * the same position, so they must keep the same length and order.
     */
    private var list: ArrayList<String>? = null
    private var listdes: ArrayList<String>? = null
    private lateinit var layoutContainer: LinearLayoutCompat
    /**
     * layoutContainer receives house or planet rows. layoutContainer1 receives amsha header rows
     * and is shown only while the online planets task runs.
     */
    private lateinit var layoutContainer1: LinearLayoutCompat
    private lateinit var houseInflater: LayoutInflater
    /**
     * Birth moment used by the offline chart computation. It starts at the current time, is set
     * from the "formatedDate" argument offline, and is set from the date of birth when a profile
     * is picked.
     */
    internal var calendar = Calendar.getInstance()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false leaves attaching the view to the container to the fragment framework.
        inflateView =
            inflater.inflate(R.layout.profile_house_and_planet_details, container, false)
        inflateView.findViewById<RelativeLayout>(R.id.rlFloatingShortCut).gone()
        inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change).text =
            prefs!!.getLanguagePrefs()!!.str_change

        // Runs on every view creation, passing the screen key house_and_planet_details_view.
        CIOPurchaseEvent("", "",false,false,true, true, "house_and_planet_details_view")

        // The two branches differ only in the second argument: empty when offline,
        // "houseandplanetdetails" when online.
        if (prefs!!.isAppInOfflineMode) {
            mBaseActivity!!.setupNavigationBar(
                prefs!!.getLanguagePrefs()!!.str_house_and_planet_details, "", true,inflateView)

        } else {
            mBaseActivity!!.setupNavigationBar(
                prefs!!.getLanguagePrefs()!!.str_house_and_planet_details,
                "houseandplanetdetails", true,inflateView
            )
        }
        tvChartType = inflateView.findViewById(R.id.tvChartType)

        layoutContainer = inflateView.findViewById(R.id.layoutContainer)
        layoutContainer1 = inflateView.findViewById(R.id.layoutContainer1)

        houseInflater = getmActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        val bundle = this.arguments
        // If reading the arguments throws, the stack trace is printed and setup continues with
        // whichever fields were already assigned.
        try {

            ProfileId = bundle?.getString("ProfileId")
            // A null or empty id both fall back to the master profile id.
            if (ProfileId == null || ProfileId == "") {
                ProfileId = prefs!!.getMasterProfileId()
            }
            // The caller can pass "Naklist" and "NaklistDes" together. When either one is absent,
            // that list is taken from NativeUtils instead.
            list = bundle?.getStringArrayList("Naklist")
            if (list == null) {
                list = NativeUtils.getChartTypes( false);
            }

            listdes = bundle?.getStringArrayList("NaklistDes")
            if (listdes == null) {
                listdes = NativeUtils.getChartTypesDescriptions( false);

            }
            // A missing or blank name is resolved to the master profile name further down, after
            // the loads start.
            ProfileName = bundle?.getString("ProfileName")

        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (prefs!!.isAppInOfflineMode) {
           // A missing or empty lat or lon falls back to the activity's location. toString() on a
           // missing locationOffset yields the text "null", so only an empty one falls back.
           lat=bundle?.getString("lat") ?: ""
            if (lat!!.length>0){
                lat=bundle?.getString("lat").toString()
            }else{
                lat=mBaseActivity!!.getZLatitude()
            }
           lon=bundle?.getString("lon") ?: ""
            if (lon!!.length>0){
                lon=bundle?.getString("lon").toString()
            }else{
                lon=mBaseActivity!!.getZLongitude()
            }

           locationOffset=bundle?.getString("locationOffset").toString()
            if (locationOffset!!.length>0){
                locationOffset=bundle?.getString("locationOffset").toString()
            }else{
                locationOffset=mBaseActivity!!.getZLocationOffset()
            }

           // Offline mode requires an arguments bundle; bundle!! throws without one. The date must
           // match "EEE, MMM dd yyyy, hh:mm:ss a", and a missing or empty date keeps the current
           // calendar time.
           var  formatedDate=bundle!!.getString("formatedDate") ?: ""
           if (formatedDate.length>0){
               val date =
                   NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm:ss a").parse(formatedDate)
               calendar.time = date
           }

               // Offline the chart type picker is hidden because GetSyreRelDataHouse and
               // GetSyreRelDataPlanets always compute the D1 chart.
               tvChartType.visibility = View.GONE

        }

        // The D2 chart is not offered in the chart type list here
        for (i in list!!.indices) {
            // The matching entry is removed from both lists at the same index so they stay
            // parallel. The loop breaks right after the removal, so indices never shift under a
            // running loop. For example, list [D1, D2, D3] becomes [D1, D3].
            if (list!![i] == "D2") {
                list!!.removeAt(i)
                listdes!!.removeAt(i)
                break

            }
        }
        val inflater =
            getmActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        morePopup_view = inflater.inflate(R.layout.profile_nak_charts_popup, null)

        val lst = morePopup_view!!.findViewById<ListView>(R.id.lst)
        // chartlist and adpop are built only when list has entries. With an empty list the popup
        // has no rows, so the item listener below can never run against an unset adpop.
        if (list != null && list!!.size != 0) {
            chartlist.clear()

            for (i in list!!.indices) {
                // The first entry becomes the current chart and the label. For list [A, B, C],
                // ChartType_3 and the label become A, and the Selected values are Y, N, N.
                if (i == 0) {
                    ChartType_3 = list!![0]
                    tvChartType.text = list!![i]
                }
                val data = HashMap<String, String>()

                // Popup rows show the description, while tvChartType shows the short code at the
                // same index.
                data["ChartType"] = listdes!![i]
                data["Selected"] = if (i == 0) "Y" else "N"
                chartlist.add(data)
            }

            adpop = AdapterPopUp()

            lst.adapter = adpop
        }

        // A pick updates the label and ChartType_3, marks only that row as selected, and refreshes
        // the popup. It then reloads the active tab, but only online; offline the label is hidden,
        // so no pick can occur.
        lst.setOnItemClickListener { _, _, position, _ ->

            tvChartType.text = list!![position]
            my_popup.dismiss()
            ChartType_3 = list!![position]
            for (i in list!!.indices) {
                if (i == position) {
                    chartlist[i]["Selected"] = "Y"
                } else {
                    chartlist[i]["Selected"] = "N"
                }
            }
            adpop.notifyDataSetChanged()
            // Without a connection the selection still changes, but no new data is fetched until
            // another reload is triggered.
            if (NativeUtils.isDeveiceConnected()) {
                if (isHouse) {
                    HouseLoadData().execute()
                } else {
                    PlanetsLoadData().execute()
                }
            }

        }
        // Each tap wraps the same morePopup_view in a new popup anchored to the tapped label.
        tvChartType.setOnClickListener {
            my_popup = CustomPopupAchorDown(it)
            my_popup.setContentView(morePopup_view!!)
            my_popup.showAt()
        }
        val tvHouse = inflateView.findViewById<AppCompatTextView>(R.id.tvHouse)
        val tvPlanets = inflateView.findViewById<AppCompatTextView>(R.id.tvPlanets)

        tvHouse.text = prefs!!.getLanguagePrefs()!!.str_house
        tvPlanets.text = prefs!!.getLanguagePrefs()!!.str_planets


        // isHouse is set before loading, so later chart or profile changes reload houses.
        tvHouse.setOnClickListener {
            isHouse = true
            mBaseActivity!!.setNorth(tvHouse, tvPlanets)

            if (prefs!!.isAppInOfflineMode) {
                GetSyreRelDataHouse().execute()
            } else {
                if (NativeUtils.isDeveiceConnected()) {
                    HouseLoadData().execute()
                }
            }

        }
        // Clearing isHouse here makes later chart or profile changes reload planets instead of
        // houses.
        tvPlanets.setOnClickListener {
            isHouse = false
            mBaseActivity!!.setSouth(tvHouse, tvPlanets)

            if (prefs!!.isAppInOfflineMode) {
                GetSyreRelDataPlanets().execute()

            } else {
                if (NativeUtils.isDeveiceConnected()) {
                    PlanetsLoadData().execute()
                }
            }
        }

        // The first load always shows houses. Offline it computes immediately; online it fetches
        // only when connected, and otherwise leaves the screen empty with isHouse at its default
        // true.
        if (prefs!!.isAppInOfflineMode) {
            GetSyreRelDataHouse().execute()
        } else {
            if (NativeUtils.isDeveiceConnected()) {
                isHouse = true
                mBaseActivity!!.setNorth(tvHouse, tvPlanets)
                HouseLoadData().execute()
            }
        }
        // trim with it <= ' ' strips spaces and control characters, so a name of only whitespace
        // is treated like a missing one.
        if (ProfileName != null) {
            if (ProfileName!!.trim { it <= ' ' }.isEmpty()) {
                ProfileName = prefs!!.getMasterProfileName()
            }
        } else {
            ProfileName = prefs!!.getMasterProfileName()
        }
        update_profile_name = inflateView.findViewById(R.id.updated_name)
        update_profile_change = inflateView.findViewById(R.id.updated_name_change)
        updated_profile_select = inflateView.findViewById(R.id.updated_profile_select)
        update_profile_name.text = ProfileName

        // Picking a profile replaces every birth field and reloads the active tab. Online loads
        // send only ProfileId and ChartType_3, so lat, lon, locationOffset and calendar matter
        // only offline.
        updated_profile_select.setOnClickListener {
            ProfileSelectDialog.show(
                getmActivity(),
                update_profile_change,
                object : ProfileSelectDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(item: ProfileListModel.Item) {

                        ProfileId = item.getProfileId()
                        ProfileName = item.getProfileName()
                        lat = item.getLatitude()
                        lon = item.getLongitude()
                        locationOffset = item.getLocationOffset()

                        // The profile's date of birth must use "yyyy-MM-dd HH:mm:ss", unlike the
                        // offline argument format parsed above.
                        val date =
                            NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss")
                                .parse(item.getDateOfBirth())

                        calendar.time = date
                        update_profile_name.text = ProfileName

                        if (prefs!!.isAppInOfflineMode) {
                            if (isHouse) {
                                GetSyreRelDataHouse().execute()
                            } else {
                                GetSyreRelDataPlanets().execute()
                            }
                        } else {

                            if (NativeUtils.isDeveiceConnected()) {
                                if (isHouse) {
                                    HouseLoadData().execute()
                                } else {
                                    PlanetsLoadData().execute()
                                }
                            }
                        }
                    }

                })
        }

        return inflateView
    }

    /**
     * Posts UserToken, ProfileId and ChartType_3. It then turns Details.Items of the JSON reply
     * into HouseDetails and passes them to bindHouseData.
     */
    private inner class HouseLoadData : AsyncTask<String, Void, Boolean>() {
        internal var dataregResponse: String? = ""

        override fun onPreExecute() {
            // Both containers are cleared, and the amsha area is hidden, so headers from an
            // earlier planets load do not stay on the house tab.
            layoutContainer.removeAllViews()
            layoutContainer1?.removeAllViews()
            layoutContainer1?.visibility=View.GONE
            // onPostExecute dismisses this HUD before any check, so it is closed on both a true
            // and a false result.
            ProgressHUD.show(getmActivity())

        }

        override fun doInBackground(vararg params: String): Boolean? {
            try {
                val nameValuePairs = HashMap<String, String>()
                nameValuePairs["UserToken"] = NativeUtils.getUserToken()
                // If ProfileId is null, the !! throws inside the try, so the task returns false
                // and only the HUD is dismissed.
                nameValuePairs["ProfileId"] = ProfileId!!
                nameValuePairs["ChartType"] = ChartType_3
                val helper = PostHelper()
                dataregResponse =
                    helper.performPostCall(
                        "https://api.astroservice.example/v5/public/profile/housedetails",
                        nameValuePairs, getmActivity() as Context
                    )
                // A cancelled task or a null reply gives false, and onPostExecute then skips
                // parsing.
                return !isCancelled && dataregResponse != null
            } catch (e: Exception) {
                L.error(e)
                return false
            }

        }

        override fun onPostExecute(result: Boolean?) {
            try {
                ProgressHUD.dismissHUD()
                if (result!!) {
                    val obj = JSONObject(dataregResponse)
                    // When SuccessFlag is not "Y", or Items is absent, the containers stay empty.
                    // A missing SuccessFlag or Details key throws and is logged by the outer
                    // catch.
                    if (obj.getString("SuccessFlag") == "Y") {
                        val dobj = obj.getJSONObject("Details")
                        if (dobj.optJSONArray("Items") != null) {
                            val dataArray = dobj.optJSONArray("Items").toString()
                            val listt = object : TypeToken<List<Models.HouseDetails>>() {}.type
                            // The cast to ArrayList works because Gson builds an ArrayList for a
                            // List target type by default.
                            val resList = Gson().fromJson<List<Models.HouseDetails>>(dataArray, listt) as ArrayList<Models.HouseDetails>

                            bindHouseData(resList)

                        }
                    }
                }
            } catch (e: Exception) {
                L.error(e)
            }

        }
    }

    /**
     * Builds one titled block per house, each holding one child row per detail. Callers wrap it in
     * try/catch, so a house with null details throws at the !! and is logged there, after the
     * blocks already added.
     */
    private fun bindHouseData(houseModelArrayList: ArrayList<Models.HouseDetails>) {
        layoutContainer.removeAllViews()
        layoutContainer1.removeAllViews()
        layoutContainer1.visibility=View.GONE
        for (houseObj in houseModelArrayList) {
            val row = layoutInflater.inflate(R.layout.profile_housedetail_static_three_rows, null)

            val title = row.findViewById<AppCompatTextView>(R.id.name)
            title.text = houseObj.title

            val holderChild = row.findViewById<LinearLayoutCompat>(R.id.layoutInnerContainer)
            holderChild.removeAllViews()

            for (j in houseObj.details!!.indices) {
                val vi = layoutInflater.inflate(R.layout.profile_planet_detail_child_v4, null)

                // Even rows 0, 2, 4 get the theme tint and odd rows are transparent, which gives
                // alternating stripes across the whole child row.
                if (j % 2 == 0) {
                    vi.setBackgroundColor(getAttributeColor(activity!!, R.attr.appBackgroundColor_10))
                } else {
                    vi.setBackgroundColor(Color.TRANSPARENT)
                }

                val titleChild = vi.findViewById<AppCompatTextView>(R.id.title)
                val descriptionChild = vi.findViewById<AppCompatTextView>(R.id.des)
                titleChild.text = houseObj.details!![j].title
                descriptionChild.text = houseObj.details!![j].description

                // Only details with a non-empty nakshatraId are underlined and made clickable; all
                // others stay plain text.
                if (houseObj.details!![j].nakshatraId.isNotEmpty()) {
                    descriptionChild.paintFlags =
                        descriptionChild.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                    descriptionChild.setOnClickListener {

                        // The name-to-id lookup runs at click time, and the result is passed on as
                        // a string to openNakshatraDetails.
                        val nakshtraid = getNakshtraIdFromName(
                            houseObj.details!![j].nakshatraId
                        )
                        mBaseActivity!!.openNakshatraDetails(nakshtraid.toString())
                    }
                }
                holderChild.addView(vi)
            }
            layoutContainer.addView(row)
        }
    }

    /**
     * Same request as HouseLoadData plus UpdatedVersionFlag "Y". The reply's AmshaDetails become
     * header rows in layoutContainer1, and Items become planet rows.
     */
    private inner class PlanetsLoadData : AsyncTask<String, Void, Boolean>() {
        internal var dataregResponse: String? = ""
        override fun onPreExecute() {
            layoutContainer.removeAllViews()
            layoutContainer1?.removeAllViews()
            // The amsha area is made visible before the request, so it stays visible even if the
            // reply has no headers.
            layoutContainer1?.visibility=View.VISIBLE
            ProgressHUD.show(getmActivity())

        }

        override fun doInBackground(vararg params: String): Boolean? {
            try {
                val nameValuePairs = HashMap<String, String>()
                nameValuePairs["UserToken"] = NativeUtils.getUserToken()
                nameValuePairs["ProfileId"] = ProfileId!!
                nameValuePairs["ChartType"] = ChartType_3
                nameValuePairs.put("UpdatedVersionFlag", "Y")
                val helper = PostHelper()
                dataregResponse =
                    helper.performPostCall(
                        "https://api.astroservice.example/v5/public/profile/planetdetails",
                        nameValuePairs, getmActivity() as Context
                    )
                // The response is logged in full. A null response makes the !! throw here, and the
                // catch then returns false.
                L.m("res", "res wogsign res ${dataregResponse!!}")
                return !isCancelled && dataregResponse != null
            } catch (e: Exception) {
                L.m("Error", e.message)
                return false
            }

        }

        override fun onPostExecute(result: Boolean?) {
            try {
                ProgressHUD.dismissHUD()
                if (result!!) {
                    val obj = JSONObject(dataregResponse)
                    if (obj.getString("SuccessFlag") == "Y") {
                        val dobj = obj.getJSONObject("Details")
                        if (dobj.optJSONArray("Items") != null) {
                            val inflater =
                                getmActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)!! as LayoutInflater

                            // This inner try is separate, so a failure while building headers,
                            // such as an absent AmshaDetails array, is logged and the planet list
                            // is still bound.
                            try {
                                val amsha_details = dobj.optJSONArray("AmshaDetails")
                                for (k in 0 until amsha_details.length()) {
                                    val vv = inflater.inflate(
                                        R.layout.profileplanet_detail_headerchild, null
                                    )
                                    val title_amsha = vv.findViewById<AppCompatTextView>(R.id.title)
                                    val description_amsha = vv.findViewById<AppCompatTextView>(R.id.des)
                                    val line = vv.findViewById<AppCompatTextView>(R.id.line)
                                    val info = vv.findViewById<AppCompatImageView>(R.id.info)

                                    // The separator line is hidden on the last header only, so no
                                    // line trails the final entry.
                                    if (k == amsha_details.length() - 1)
                                        line.visibility = View.GONE
                                    else
                                        line.visibility = View.VISIBLE

                                    info.visibility = View.VISIBLE
                                    title_amsha.text = amsha_details.getJSONObject(k)
                                        .getString("Title")
                                    val des = amsha_details.getJSONObject(k)
                                        .getString("Description")
                                    // An empty Description leaves the text view as inflated from
                                    // its layout.
                                    if (des.isNotEmpty()) {
                                        description_amsha.text =
                                            amsha_details.getJSONObject(k)
                                                .getString("Description")
                                    }
                                    val type = amsha_details.getJSONObject(k)
                                        .getString("Type")

                                    // Each header's info icon opens InfoDetail_v1 with that
                                    // entry's Type.
                                    info.setOnClickListener(ClickInfo(type))

                                    layoutContainer1.addView(vv)

                                }


                            } catch (e: Exception) {
                                L.error(e)
                            }

                            val dataArray = dobj.optJSONArray("Items").toString()

                            val listt = object : TypeToken<List<Models.PlanetDetails>>() {}.type
                            val resList = Gson().fromJson<List<Models.PlanetDetails>>(
                                dataArray,
                                listt
                            ) as ArrayList<Models.PlanetDetails>


                            bindPlanetsData(resList)

                        }
                    }
                }
            } catch (e: Exception) {
                L.error(e)
            }

        }
    }

    /**
     * Offline planet source: SyreRel computes the chart on a background thread and its
     * planetDetails list is bound. No HUD is shown.
     */
    private inner class GetSyreRelDataPlanets : AsyncTask<Void, Void, List<Models.PlanetDetails>>() {
        override fun onPreExecute() {
            super.onPreExecute()
            // Only layoutContainer is cleared here; bindPlanetsData clears and hides
            // layoutContainer1 when offline.
            layoutContainer.removeAllViews()
        }

        override fun doInBackground(vararg voids: Void): List<Models.PlanetDetails> {

            val swissEph = SyreRel()
            // The chart is always D1 with the ascendant and the NORTH style. calendar, lat, lon
            // and locationOffset are read as they are when the task runs, and a null location
            // field is passed as the text "null".
            swissEph.getChart(
                false,
                false,
                SyreRel.AscendantPlanet.Ascendant,
                "D1",
                SyreRel.ChartType.NORTH,
                NativeUtils.getOuterPlanets(),
                NativeUtils.getTrueNode(),
                calendar.time,
                lat.toString(),
                lon.toString(),
                locationOffset.toString()
            )


            // Returns the planet list held by swissEph after the getChart call above.
            return swissEph.planetDetails
        }

        override fun onPostExecute(models: List<Models.PlanetDetails>) {
            super.onPostExecute(models)
            try {
                // Binding errors are logged and leave whatever rows were added before the failure.
                bindPlanetsData(models)
            } catch (e: Exception) {
                L.error(e)
            }

        }
    }

    /**
     * Offline house source: it performs the same D1 computation as GetSyreRelDataPlanets but
     * returns houseDetails.
     */
    private inner class GetSyreRelDataHouse : AsyncTask<Void, Void, List<Models.HouseDetails>>() {
        override fun onPreExecute() {
            super.onPreExecute()
            layoutContainer.removeAllViews()
        }

        override fun doInBackground(vararg voids: Void): List<Models.HouseDetails> {

            val swissEph = SyreRel()
            swissEph.getChart(
                false,
                false,
                SyreRel.AscendantPlanet.Ascendant,
                "D1",
                SyreRel.ChartType.NORTH,
                NativeUtils.getOuterPlanets(),
                NativeUtils.getTrueNode(),
                calendar.time,
                lat.toString(),
                lon.toString(),
                locationOffset.toString()
            )


            return swissEph.houseDetails
        }

        override fun onPostExecute(models: List<Models.HouseDetails>) {
            super.onPostExecute(models)
            try {
                // bindHouseData takes an ArrayList. If SyreRel returns another List type, the cast
                // throws and the error is logged.
                bindHouseData(models as ArrayList<Models.HouseDetails>)
            } catch (e: Exception) {
                L.error(e)
            }

        }
    }

    /**
     * Offline it also empties and hides layoutContainer1. Online it leaves that area alone,
     * because PlanetsLoadData filled it with headers just before this call.
     */
    private fun bindPlanetsData(planetsModelArrayList: List<Models.PlanetDetails>) {
        layoutContainer.removeAllViews()
        if (prefs!!.isAppInOfflineMode) {
            layoutContainer1?.removeAllViews()
            layoutContainer1?.visibility=View.GONE
        }
        for (planetsObj in planetsModelArrayList) {
            val rowPlanet = layoutInflater.inflate(R.layout.profile_planet_detail_parent, null)

            val title = rowPlanet.findViewById<AppCompatTextView>(R.id.name)
            val holder = rowPlanet.findViewById<LinearLayoutCompat>(R.id.layoutInnerContainer)
            val imageView = rowPlanet.findViewById<AppCompatImageView>(R.id.image)
            title.text = planetsObj.planetName
            // Each planet block shows its planetImage in the header image view.
            imageView.load(planetsObj.planetImage)

            for (i in planetsObj.details.indices) {
                val vi = layoutInflater.inflate(R.layout.profile_planet_detail_child_v4, null)
                val titleChild = vi.findViewById<AppCompatTextView>(R.id.title)
                val descriptionChild = vi.findViewById<AppCompatTextView>(R.id.des)
                val holderChild = vi.findViewById<LinearLayoutCompat>(R.id.child_holder)
                titleChild.text = planetsObj.details[i].title
                descriptionChild.text = planetsObj.details[i].description

                // Stripes go on child_holder inside the row, whereas houses tint the whole
                // inflated row. Even indices get the theme tint.
                if (i % 2 == 0) {
                    holderChild.setBackgroundColor(
                        getAttributeColor(
                            activity!!,
                            R.attr.appBackgroundColor_10
                        )
                    )
                } else {
                    holderChild.setBackgroundColor(Color.TRANSPARENT)

                }
                holder.addView(vi)

            }
            layoutContainer.addView(rowPlanet)
        }
    }

    /**
     * Reads chartlist directly rather than a copy, so after editing chartlist a caller must call
     * notifyDataSetChanged, as the item listener does.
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

        override fun getView(position: Int, convertView: View?, viewGroup: ViewGroup): View? {
            var convertView = convertView
            val holder: ViewHolder
            // A recycled row reuses the views cached in its tag, so findViewById runs only once
            // per inflated row.
            if (convertView == null) {
                holder = ViewHolder()
                val inflater =
                    getmActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                convertView = inflater.inflate(R.layout.profile_nak_charts_popup_row, null)

                holder.value = convertView!!.findViewById<TextView>(R.id.value)
                holder.tick = convertView.findViewById<ImageView>(R.id.tick)

                convertView.tag = holder
            } else {
                holder = convertView.tag as ViewHolder

            }
            holder.value!!.text = chartlist[position]["ChartType"]

            // Only the row whose Selected is "Y" shows the tick; all other rows hide it.
            if (chartlist[position]["Selected"] == "Y") {
                holder.tick!!.visibility = View.VISIBLE
            } else {
                holder.tick!!.visibility = View.GONE

            }

            return convertView
        }

        inner class ViewHolder {
            internal var value: TextView? = null
            internal var tick: ImageView? = null
        }
    }

    /**
     * Holds the amsha Type given at construction and sends it as the "Type" extra when tapped.
     */
    inner class ClickInfo(internal  var lk: String) : View.OnClickListener {

        override fun onClick( view:View) {
                val i = Intent(getmActivity() as Context, InfoDetail_v1::class.java)
                i.putExtra("Type", lk)
                // Starts InfoDetail_v1 from the fragment, so the fragment must be attached to an
                // activity when the tap happens.
                startActivity(i)

        }
    }

}
