/*
 * Shows a birth panchang for one profile as a list of titled sections, each holding a stack of
 * detail rows. onCreateView reads the profile and birth data from the arguments, falling back to
 * the master profile, wires the header and profile picker, then loads data in one of two ways. In
 * offline mode a GetData task computes the panchang locally from birthCalendar, birthLat, birthLon
 * and birthLocationOffset. Otherwise getData fetches the rows, then getTithiYogaData and
 * getLordOfTheYearData run in that order, each appending details to rows of a matching subType.
 * Every load ends by setting a new AdapterPersons on mRecyclerView, and picking another profile
 * updates these fields and repeats the load for the current mode.
 */
package gman.vedicastro.tablet.profile

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.AsyncTask
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.syrerel.helpers.BirthPanchangHelper
import com.syrerel.models.Models

import gman.vedicastro.R
import gman.vedicastro.activity.InfoDetail
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.BirthPanchangModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.getPrefs

import java.util.Calendar

import org.json.JSONException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Depends on mBaseActivity and non-null fragment arguments being available in onCreateView; both
 * are dereferenced with !! there.
 */
class FragmentProfilePanchang : BaseFragment() {
    lateinit var inflater: LayoutInflater
    /**
     * Assigned only by a successful getData response, and always as a new list, so
     * getTithiYogaData and getLordOfTheYearData, which are only called after that assignment,
     * never see it uninitialized. The offline path never sets it.
     */
    private lateinit var birthPanchangModel: ArrayList<BirthPanchangModel.Item>
    private var mRecyclerView: androidx.recyclerview.widget.RecyclerView? = null
    /**
     * Starts empty; onCreateView replaces an empty argument with the master profile id, and a
     * profile pick replaces it again.
     */
    var ProfileId = ""
    private var ProfileName: String? = null
    /**
     * When present, it is sent as UserToken in place of NativeUtils.getUserToken() by all three
     * requests.
     */
    private var DefaultUserId: String? = null
    lateinit var inflateView: View
    private var isOpenedFromPush: Boolean = false
    /**
     * Holds the current time until offline arguments or a profile pick set the birth date; GetData
     * reads it when the task is created.
     */
    val birthCalendar = Calendar.getInstance()

    /**
     * These three are only read by GetData; a null value reaches the helper as the text "null".
     */
    var birthLat: String? = null
    var birthLon: String? = null
    var birthLocationOffset: String? = null

    lateinit var update_profile_name: AppCompatTextView
    lateinit var update_profile_change: AppCompatTextView
    lateinit var updated_profile_select: LinearLayoutCompat


    override fun onCreateView(inf: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        this.inflateView = inf.inflate(R.layout.profile_panchang, container, false)
        inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change).text = getPrefs().languagePrefs.str_change
        inflateView.findViewById<AppCompatTextView>(R.id.whatisthis).text = getPrefs().languagePrefs.str_what_is_panchang
        // Offline mode passes an empty second argument to setupNavigationBar, while online mode
        // passes "profilepanchang".
        if (getPrefs().isAppInOfflineMode) {
            mBaseActivity!!.setupNavigationBar(getPrefs().languagePrefs.str_birth_panchang, "", true, inflateView)
        } else {
            mBaseActivity!!.setupNavigationBar(getPrefs().languagePrefs.str_birth_panchang, "profilepanchang", true, inflateView)
        }

        // The analytics and purchase events fire only when Pricing.getBirthPanchang() is true.
        if (Pricing.getBirthPanchang()) {
            NativeUtils.eventnew("advanced_birth_panchang", Pricing.getBirthPanchang(), false)
            CIOPurchaseEvent("", "", false, false, true, true, "birth_panchang_view")
        }

        // The ProfileId and ProfileName keys must be present: a missing key makes getString return
        // null and the !! throws before the view is returned.
        arguments!!.let {
            ProfileId = it.getString("ProfileId")!!
            if (ProfileId == "") {
                ProfileId = getPrefs().masterProfileId
            }

            ProfileName = it.getString("ProfileName")!!
            if (ProfileName == "") {
                ProfileName = getPrefs().masterProfileName
            }

            // Birth coordinates and date come from the arguments only in offline mode, because
            // only the local calculation uses them.
            if (getPrefs().isAppInOfflineMode) {
                birthLat = it.getString("birthlat")
                birthLon = it.getString("birthlon")
                birthLocationOffset = it.getString("birthlocationOffset")
                // The date text must match the pattern, e.g. "Fri, Jan 05 1990, 10:30 PM"; if it
                // is absent or does not parse, the catch logs it and birthCalendar keeps the time
                // it already held.
                try {
                    if (it.getString("formatedDate").toString().isNotEmpty()) {
                        val dateTime = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").parse(it.getString("formatedDate"))
                        birthCalendar.time = dateTime
                    }
                } catch (e: Exception) {
                    L.error(e)
                }
            }

            DefaultUserId = it.getString("DefaultUserId")
        }
        inflater = getmActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        mRecyclerView = inflateView.findViewById(R.id.lvExp)
        mRecyclerView!!.setHasFixedSize(true)
        // A vertical list; setHasFixedSize above tells the RecyclerView its size does not depend
        // on the adapter contents.
        mRecyclerView!!.setLayoutManager(LinearLayoutManager(getmActivity(), LinearLayoutManager.VERTICAL, false))
        inflateView.findViewById<View>(R.id.whatisthis).setOnClickListener {
            val intent = Intent(getmActivity(), InfoDetail::class.java)
            intent.putExtra("Type", "PROFILEPANCHANG")
            startActivity(intent)
        }

        update_profile_name = inflateView.findViewById(R.id.updated_name)
        update_profile_change = inflateView.findViewById(R.id.updated_name_change)
        updated_profile_select = inflateView.findViewById(R.id.updated_profile_select)
        // Shows the resolved name, which may be the master profile's name when the argument was
        // empty.
        update_profile_name.text = ProfileName

        // Tapping the profile area opens the picker; update_profile_change is passed to the dialog
        // as its anchor or label view.
        updated_profile_select.setOnClickListener {
            ProfileSelectDialog.show(getmActivity(), update_profile_change, object : ProfileSelectDialog.Companion.OnProfileSelect {
                override fun onProfileSelect(item: ProfileListModel.Item) {
                    // A picked profile's date uses a different, 24-hour format than the arguments,
                    // e.g. "1990-01-05 22:30:00". This parse is not inside a try, and runs before
                    // any field changes.
                    val birthDate = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(item.dateOfBirth)
                    // These fields are what the next load reads: ProfileId for the online
                    // requests, and the coordinates, offset and birthCalendar for GetData.
                    ProfileId = item.profileId
                    ProfileName = item.profileName
                    birthLat = item.latitude
                    birthLon = item.longitude
                    birthLocationOffset = item.locationOffset
                    update_profile_name.text = ProfileName
                    birthCalendar.time = birthDate
                    // Offline mode needs a new GetData instance, because the task reads the
                    // just-updated fields when it is constructed.
                    if (getPrefs().isAppInOfflineMode) {
                        GetData().execute()
                    } else if (NativeUtils.isDeveiceConnected()) {
                        update_profile_name.text = ProfileName
                        this@FragmentProfilePanchang.getData()
                    }
                }
            })
        }

        // Initial load: local calculation when offline, network chain when connected, and nothing
        // at all when online without a connection.
        if (getPrefs().isAppInOfflineMode) {
            GetData().execute()
        } else if (NativeUtils.isDeveiceConnected()) {
            update_profile_name.text = ProfileName
            getData()
        }
        return inflateView
    }

    /**
     * Starts the online chain: this response fills the base rows, then getTithiYogaData and after
     * it getLordOfTheYearData add detail rows to specific sections.
     */
    fun getData() {
        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(activity)
            ProgressHUD.show(activity)
            val postParams = java.util.HashMap<String, String>()
            if (DefaultUserId != null) {
                postParams["UserToken"] = DefaultUserId!!
            } else {
                postParams["UserToken"] = NativeUtils.getUserToken()
            }
            postParams["ProfileId"] = ProfileId
            postParams["UpdatedVersionFlag"] = "K"

            PostRetrofit.getService().callBirthPanchang(PostRetrofit.fieldsWithPrimaryLocation(postParams)).enqueue(object : Callback<BaseModel<BirthPanchangModel>> {
                override fun onResponse(call: Call<BaseModel<BirthPanchangModel>>, response: Response<BaseModel<BirthPanchangModel>>) {
                    // The progress HUD is dismissed on every response, including unsuccessful or
                    // unparseable ones, before the body is examined.
                    ProgressHUD.dismissHUD()
                    try {
                        if (response.isSuccessful) {
                            val body: BaseModel<BirthPanchangModel>? = response.body()
                            if (body != null) {
                                // Only a "Y" successFlag replaces the rows; any other flag, a null
                                // body or an HTTP error leaves the previous adapter in place and
                                // does not start the follow-up requests.
                                if (body.successFlag == "Y") {
                                    val details = body.details
                                    // A new list instance on every success; the follow-up requests
                                    // compare against this identity to drop responses that belong
                                    // to an older load.
                                    birthPanchangModel = java.util.ArrayList()
                                    for (k in details.items.indices) {
                                        birthPanchangModel.add(details.items[k])
                                    }
                                    mRecyclerView!!.adapter =
                                        AdapterPersons(birthPanchangModel)
                                    // Chained here so the tithi/yoga details are merged only after
                                    // the base rows, including the TITHIYOGA section, exist.
                                    getTithiYogaData()
                                }
                            }
                        }
                    } catch (e: Exception) {
                        L.error(e)
                    }
                }

                // On failure the HUD is dismissed and nothing else changes.
                override fun onFailure(call: Call<BaseModel<BirthPanchangModel>>, t: Throwable) {
                    ProgressHUD.dismissHUD()
                }
            })
        }
    }

    /**
     * Adds the details from this response to every row whose subType is TITHIYOGA, then starts
     * getLordOfTheYearData. No HUD is shown for this request.
     */
    private fun getTithiYogaData() {
        if (NativeUtils.isDeveiceConnected()) {
            val postParams = java.util.HashMap<String, String>()
            if (DefaultUserId != null) {
                postParams["UserToken"] = DefaultUserId!!
            } else {
                postParams["UserToken"] = NativeUtils.getUserToken()
            }
            postParams["ProfileId"] = ProfileId
            postParams["UpdatedVersionFlag"] = "T"
            // Records which list this request belongs to, before the asynchronous call.
            val requestRows = birthPanchangModel

            PostRetrofit.getService().callBirthPanchangTitihiYoga(PostRetrofit.fieldsWithPrimaryLocation(postParams)).enqueue(object : Callback<BaseModel<BirthPanchangModel>> {
                override fun onResponse(call: Call<BaseModel<BirthPanchangModel>>, response: Response<BaseModel<BirthPanchangModel>>) {

                    try {
                        if (response.isSuccessful) {
                            val body: BaseModel<BirthPanchangModel>? = response.body()
                            if (body != null) {
                                // If a newer getData response has replaced the list while this
                                // request was in flight, e.g. after picking another profile,
                                // requestRows is the old list and the response is ignored, so
                                // details are never added to the wrong profile.
                                if (body.successFlag == "Y" && requestRows === birthPanchangModel) {
                                    val details = body.details
                                    for (k in birthPanchangModel.indices) {
                                        if (birthPanchangModel[k].subType == "TITHIYOGA") {
                                            // Only the first item of the response is used; an
                                            // empty item list adds nothing but still rebuilds the
                                            // adapter and continues the chain.
                                            if (body.details.items.size > 0) {
                                                for (i in body.details.items[0].details.indices) {
                                                    val BirthPanchangModel = BirthPanchangModel()
                                                    // The local named like the class is the outer
                                                    // instance that Detail() is created from, the same
                                                    // pattern as BirthPanchangModel().Detail() in
                                                    // GetData.
                                                    val details2 = BirthPanchangModel.Detail()
                                                    details2.title = body.details.items[0].details[i].title
                                                    details2.description = body.details.items[0].details[i].description
                                                    // Details are appended after the section's existing
                                                    // ones, not replacing them.
                                                    birthPanchangModel[k].details.add(details2)
                                                }
                                            }
                                        }
                                    }

                                    // The adapter is rebuilt rather than notified, so the list
                                    // redraws from position zero with the merged details.
                                    mRecyclerView!!.adapter = AdapterPersons(birthPanchangModel)
                                    // Runs only after a successful tithi/yoga merge; a failure or
                                    // ignored response here means the lord-of-the-year request is
                                    // never made.
                                    getLordOfTheYearData()
                                }
                            }
                        }
                    } catch (e: Exception) {
                        L.error(e)
                    }
                }

                // A failure leaves the base rows showing and ends the chain.
                override fun onFailure(call: Call<BaseModel<BirthPanchangModel>>, t: Throwable) {

                }
            })
        }
    }

    /**
     * Last step of the online chain: appends the response's first-item details to every
     * LORD_OF_THE_YEAR row, with the same stale-response check as getTithiYogaData.
     */
    private fun getLordOfTheYearData() {

        if (NativeUtils.isDeveiceConnected()) {
            val postParams = java.util.HashMap<String, String>()
            if (DefaultUserId != null) {
                postParams["UserToken"] = DefaultUserId!!
            } else {
                postParams["UserToken"] = NativeUtils.getUserToken()
            }
            postParams["ProfileId"] = ProfileId
            postParams["UpdatedVersionFlag"] = "T"
            // Logged once per request, before the call is sent.
            NativeUtils.eventnew("lord_of_year", false, false)
            val requestRows = birthPanchangModel
            PostRetrofit.getService().callBirthPanchangLordOfTheYear(PostRetrofit.fieldsWithPrimaryLocation(postParams)).enqueue(object : Callback<BaseModel<BirthPanchangModel>> {
                override fun onResponse(call: Call<BaseModel<BirthPanchangModel>>, response: Response<BaseModel<BirthPanchangModel>>) {
                    try {
                        if (response.isSuccessful) {
                            val body: BaseModel<BirthPanchangModel>? = response.body()
                            if (body != null) {
                                // Same identity guard as in getTithiYogaData: the merge applies
                                // only if no newer getData response has swapped the list.
                                if (body.successFlag == "Y" && requestRows === birthPanchangModel) {
                                    val details = body.details
                                    for (k in birthPanchangModel.indices) {
                                        if (birthPanchangModel[k].subType == "LORD_OF_THE_YEAR") {
                                            if (body.details.items.size > 0) {

                                                for (i in body.details.items[0].details.indices) {
                                                    val BirthPanchangModel = BirthPanchangModel()
                                                    // The local variable supplies the outer instance
                                                    // that Detail() is created from.
                                                    val details2 = BirthPanchangModel.Detail()
                                                    details2.title = body.details.items[0].details[i].title
                                                    details2.description = body.details.items[0].details[i].description
                                                    birthPanchangModel[k].details.add(details2)
                                                }
                                            }
                                        }
                                    }

                                    // Final adapter rebuild of the chain; nothing is requested
                                    // after this.
                                    mRecyclerView!!.adapter = AdapterPersons(birthPanchangModel)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        L.error(e)
                    }
                }

                override fun onFailure(call: Call<BaseModel<BirthPanchangModel>>, t: Throwable) {

                }
            })
        }
    }

    /**
     * Opens InfoDetail with the section's subType as Type; AdapterPersons creates one per bound
     * section for its info icon.
     */
    private inner class ClickInfo internal constructor(internal var type: String) : View.OnClickListener {
        override fun onClick(view: View) {
            val intent = Intent(getmActivity(), InfoDetail::class.java)
            intent.putExtra("Type", type)
            startActivity(intent)
        }
    }

    /**
     * Holds the list it is given, not a copy; the online chain mutates that list and then builds a
     * new adapter over it.
     */
    private inner class AdapterPersons(private val birthPanchangModel: ArrayList<BirthPanchangModel.Item>) : androidx.recyclerview.widget.RecyclerView.Adapter<AdapterPersons.ViewHolder>() {
        inner class ViewHolder(v: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(v) {
            var name: TextView = v.findViewById(R.id.name)
            var subname: TextView = v.findViewById(R.id.subname)
            var info: ImageView = v.findViewById(R.id.info)
            var layoutInnerContainer: LinearLayoutCompat = v.findViewById(R.id.layoutInnerContainer)
        }

        override
        fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.profile_panchang_rows, parent, false)
            return ViewHolder(v)
        }

        override
        fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {

                val itemRows: BirthPanchangModel.Item = birthPanchangModel[position]
                try {
                    // The info icon is hidden for these four subTypes; the click listener is still
                    // attached, but a hidden view cannot be tapped.
                    if (itemRows.subType == "LUNARMONTH" || itemRows.subType == "LORD_OF_THE_YEAR" || itemRows.subType == "TITHIYOGA" || itemRows.subType == "ADDITIONAL_DETAILS") {
                        holder.info.visibility = View.GONE
                    } else {
                        holder.info.visibility = View.VISIBLE
                    }
                    holder.info.setOnClickListener(ClickInfo(itemRows.subType))
                    holder.name.text = itemRows.title

                    val subTitle = itemRows.subTitle
                    // An empty subtitle hides the line; otherwise it is wrapped in parentheses,
                    // e.g. "Shukla" shows as "( Shukla )".
                    if (subTitle.isEmpty()) {
                        holder.subname.visibility = View.GONE
                    } else {
                        holder.subname.visibility = View.VISIBLE
                        holder.subname.text = "( ${itemRows.subTitle} )"
                    }

                    val details = itemRows.details
                    // Holders are recycled, so the previous section's detail rows must be cleared
                    // here or they would accumulate beneath the new ones.
                    holder.layoutInnerContainer.removeAllViews()
                    for (j in details.indices) {
                        val rowDetail: BirthPanchangModel.Detail = details[j]
                        val rowContent = layoutInflater.inflate(R.layout.item_profile_panchang_inner, null)

                        // Alternate row background
                        if (j % 2 == 0) {
                            rowContent.setBackgroundColor(getmActivity().getAttributeColor(R.attr.appBackgroundColor_10))
                        } else {
                            rowContent.setBackgroundColor(Color.TRANSPARENT)
                        }

                        val title = rowContent.findViewById<TextView>(R.id.title)
                        val des = rowContent.findViewById<TextView>(R.id.des)
                        val lay_details = rowContent.findViewById<RelativeLayout>(R.id.lay_details)
                        title.text = rowDetail.title
                        des.text = rowDetail.description

                        // The whole row opens the purchase popup only when purchaseFlag is "Y";
                        // for other rows the click does nothing.
                        lay_details.setOnClickListener {
                            try {
                                if (rowDetail.purchaseFlag == "Y") {
                                    NativeUtils.event("AddOnGoldAdvancedBirthPanchan", false)
                                    Intent(getmActivity(), NewInAppPopUp::class.java).also {
                                        // Both extras carry the same product id.
                                        it.putExtra("productId", "1282")
                                        it.putExtra("Goto", "1282")
                                        startActivity(it)
                                    }
                                }
                            } catch (e: JSONException) {
                            }
                        }

                        // Title and description get the same purchase action; otherwise their
                        // listeners are cleared.
                        if (rowDetail.purchaseFlag == "Y") {
                            title.setOnClickListener {
                                NativeUtils.event("AddOnGoldAdvancedBirthPanchan", false)
                                Intent(getmActivity(), NewInAppPopUp::class.java).also {
                                    it.putExtra("productId", "1282")
                                    it.putExtra("Goto", "1282")
                                    startActivity(it)
                                }
                            }
                            des.setOnClickListener {
                                NativeUtils.event("AddOnGoldAdvancedBirthPanchan", false)
                                Intent(getmActivity(), NewInAppPopUp::class.java).also {
                                    it.putExtra("productId", "1282")
                                    it.putExtra("Goto", "1282")
                                    startActivity(it)
                                }
                            }
                        } else {
                            title.setOnClickListener(null)
                            des.setOnClickListener(null)
                        }

                        // Checked after the purchase listeners, so for a row with a nakshatraId
                        // the title and description open the nakshatra details instead, while the
                        // surrounding row keeps its purchase click.
                        if (rowDetail.nakshatraId.isNotEmpty()) {
                            // The text is wrapped in underline markup and parsed as HTML, so any
                            // markup already inside the title or description is interpreted too.
                            title.text = Html.fromHtml("<u>" + rowDetail.title + "</u>")
                            des.text = Html.fromHtml("<u>" + rowDetail.description + "</u>")

                            title.setOnClickListener {
                                try {
                                    mBaseActivity!!.openNakshatraDetails(rowDetail.nakshatraId)
                                } catch (e: Exception) {
                                    L.error(e)
                                }
                            }
                            des.setOnClickListener {
                                try {
                                    mBaseActivity!!.openNakshatraDetails(rowDetail.nakshatraId)
                                } catch (e: Exception) {
                                    L.error(e)
                                }
                            }
                        }

                        holder.layoutInnerContainer.addView(rowContent)
                    }

                } catch (e: Exception) {
                    // A failure while binding is logged, and the holder keeps whatever state it
                    // had reached.
                    L.error(e)
                }
            } catch (e: Exception) {
                L.error(e)
            }
        }

        override fun getItemCount(): Int {
            return birthPanchangModel.size
        }
    }

    /**
     * Offline calculation: computes the panchang on a background thread and converts the result
     * into the same item and detail model the online path shows.
     */
    inner class GetData : AsyncTask<Void, Void, List<Models.BirthPanchangModel>>() {
        // The inputs are taken on the UI thread when the task is created.
        private val taskDate = birthCalendar.time
        /**
         * toString turns a null coordinate or offset into the text "null" instead of null.
         */
        private val taskLat = birthLat.toString()
        private val taskLon = birthLon.toString()
        private val taskLocationOffset = birthLocationOffset.toString()

        override fun doInBackground(vararg voids: Void): List<Models.BirthPanchangModel> {

            // Calls requireContext on the worker thread, which throws if the fragment is no longer
            // attached when the task runs.
            return BirthPanchangHelper(
                requireContext(),
                taskDate,
                taskLat,
                taskLon,
                taskLocationOffset,
                NativeUtils.getTrueNode()
            )
                .calculateHora()
                .calculateDina()
                .calculateTithi()
                .calculateNakshatra()
                .calculateYoga()
                .calculateKarana()
                .getData()
        }

        /**
         * Runs on the UI thread, so the adapter can be set here directly.
         */
        override fun onPostExecute(birthPanchangModels: List<Models.BirthPanchangModel>) {
            super.onPostExecute(birthPanchangModels)
            try {
                // An empty result leaves the current adapter unchanged.
                if (birthPanchangModels.isNotEmpty()) {
                    val BirthPanchangModel = gman.vedicastro.models.BirthPanchangModel()
                    val listprofile = java.util.ArrayList<gman.vedicastro.models.BirthPanchangModel.Item>()
                    for (k in birthPanchangModels.indices) {
                        val model = birthPanchangModels[k]
                        // Item and Detail are created from an outer model instance, so each
                        // conversion builds a throwaway BirthPanchangModel.
                        val listsitem = gman.vedicastro.models.BirthPanchangModel().Item()

                        // Only title, subTitle and subType are copied, and details keep only title
                        // and description, so the shown rows have no purchase or nakshatra actions
                        // apart from what the model's defaults give.
                        listsitem.title = model.title
                        listsitem.subTitle = model.subTitle
                        listsitem.subType = model.subType

                        val details = model.details
                        val listdetail = java.util.ArrayList<gman.vedicastro.models.BirthPanchangModel.Detail>()

                        for (j in details.indices) {
                            val model2 = details[j]
                            val details2 = gman.vedicastro.models.BirthPanchangModel().Detail()

                            details2.title = model2.title
                            details2.description = model2.description

                            listdetail.add(details2)
                        }
                        listsitem.details = listdetail

                        listprofile.add(listsitem)
                    }

                    // Wrapping in a BaseModel only carries the list through; the adapter receives
                    // the same listprofile instance.
                    BirthPanchangModel.items = listprofile
                    val baseModelObject = BaseModel<gman.vedicastro.models.BirthPanchangModel>()
                    baseModelObject.details = BirthPanchangModel

                    // The birthPanchangModel field is not updated here, so results from this path
                    // are never used by the online follow-up requests.
                    mRecyclerView!!.adapter =
                        AdapterPersons(baseModelObject.details.items)
                }
            } catch (e: Exception) {
                L.error(e)
            }
        }
    }
}
