/*
 * Shows the Arabic parts for one profile as a list. The data is either fetched from the server or
 * computed on the device when prefs.isAppInOfflineMode is set. onCreateView reads the profile id
 * and name, plus the birth data in offline mode, from the arguments. It then either loads data or,
 * when Pricing.getArabicParts() is false, opens a purchase popup. Picking another profile
 * overwrites the shared profile and birth fields and reloads. Both load paths hand
 * ArabicPartsModel.Item lists to RecyclerViewAdapter, and recyclerView must be assigned before
 * either runs.
 */
package gman.vedicastro.tablet.profile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syrerel.helpers.ArabicPartsHelper
import com.syrerel.models.Models
import gman.vedicastro.R
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.ArabicPartsModel
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.setNakshatraClick
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Calendar

class FragmentArabicParts : BaseFragment() {
    lateinit var inflateView: View
    lateinit var recyclerView: RecyclerView
    /**
     * profileId is the only value getData sends. It is set from the arguments or the master
     * profile, and replaced when the user picks a profile.
     */
    var profileId = ""
    var profileName = ""
    private var isOpenedFromPush = false

    //offline
    var birthLat = ""
    /**
     * The birth fields are strings used only by getOfflineData. They stay empty unless
     * offline-mode arguments or a profile pick fill them, and the string templates below turn a
     * missing argument key into the text "null".
     */
    var birthLon = ""
    var birthLocationOffset = ""
    /**
     * Starts at the moment the fragment is created. Only a parsed formatedDate or a profile pick
     * replaces it, so otherwise the offline computation uses that creation time.
     */
    val birthCalendar = Calendar.getInstance()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        inflateView = inflater.inflate(R.layout.fragment_arabic_parts, container, false)

        inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change).text = prefs.languagePrefs.str_change
        // Offline mode passes an empty second argument to setupNavigationBar, where online mode
        // passes "arabicparts".
        if (prefs.isAppInOfflineMode) {
            mBaseActivity!!.setupNavigationBar(prefs.languagePrefs.str_add_on_title_arabic_parts, "", true, inflateView)
        } else {
            mBaseActivity!!.setupNavigationBar(
                    prefs.languagePrefs.str_add_on_title_arabic_parts, "arabicparts",
                    true, inflateView
            )
        }

        // These two event calls run only on the same condition that later lets data load, and
        // before any loading starts.
        if (Pricing.getArabicParts()) {
            NativeUtils.eventnew("arabic_parts", Pricing.getArabicParts(), false)
            CIOPurchaseEvent("", "", false, false, true, true, "arabic_parts_view")
        }
        val args = arguments
        // The elvis fallback covers both missing arguments and a missing key, so the screen always
        // has a profile id to request.
        profileId = args?.getString("ProfileId")
                ?: prefs.masterProfileId
        profileName = args?.getString("ProfileName")
                ?: prefs.masterProfileName

        recyclerView = inflateView.findViewById(R.id.recyclerView)
        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName

        //offline
        if (args != null) {
            // Online mode never reads the birth arguments, because getData needs only profileId.
            if (prefs.isAppInOfflineMode) {
                birthLat = "${args.getString("birthlat")}"
                birthLon = "${args.getString("birthlon")}"
                birthLocationOffset = "${args.getString("birthlocationOffset")}"
                try {
                    // A date such as "Mon, Jan 05 1990, 07:30 PM" fits this pattern. Any parse
                    // exception is logged and birthCalendar keeps its earlier time.
                    if ("${args.getString("formatedDate")}".isNotEmpty()) {
                        birthCalendar.time = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").parse(args.getString("formatedDate"))!!
                    }
                } catch (e: Exception) {
                    L.error(e)
                }
            }
        }

        inflateView.findViewById<LinearLayoutCompat>(
                R.id.updated_profile_select
        ).setOnClickListener {
            // The callback replaces every field both load paths read, so the reload below uses the
            // new profile consistently.
            ProfileSelectDialog.show(getmActivity(), inflateView.findViewById(R.id.updated_name_change), object : ProfileSelectDialog.Companion.OnProfileSelect {
                override fun onProfileSelect(item: ProfileListModel.Item) {
                    profileId = item.profileId
                    profileName = item.profileName
                    //offline
                    birthLat = item.latitude
                    birthLon = item.longitude
                    birthLocationOffset = item.locationOffset
                    profileName = item.profileName
                    //offline
                    birthCalendar.time = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(item.dateOfBirth)!!

                    inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName
                    // A profile change reloads data without re-checking Pricing.getArabicParts(). It
                    // picks the offline or online path by the mode at that moment.
                    if (prefs.isAppInOfflineMode) {
                        getOfflineData()
                    } else {
                        getData()
                    }
                }
            })
        }

        if (Pricing.getArabicParts()) {
            if (prefs.isAppInOfflineMode) {
                getOfflineData()
            } else {
                getData()
            }
        } else {
            // No data is loaded on this path, so the list stays empty behind the popup.
            val intent = Intent(getmActivity(), NewInAppPopUp::class.java)
            intent.putExtra("productId", "1251")
            intent.putExtra("Goto", "1251")
            intent.putExtra("IsFromPush", true)
            startActivity(intent)
        }

        return inflateView
    }

    /**
     * Sends a request only when a connection is detected. The list is replaced only when the
     * response succeeds and both body and details are non-null; otherwise the current rows stay.
     */
    fun getData() {
        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(getmActivity())
            val map = HashMap<String, String>()
            map["ProfileId"] = profileId
            // fieldsWithPrimaryLocation receives the map holding only ProfileId, and its result is
            // what gets posted.
            PostRetrofit.getService().callArabicParts(PostRetrofit.fieldsWithPrimaryLocation(map)).enqueue(object : Callback<BaseModel<ArabicPartsModel>> {
                override fun onResponse(call: Call<BaseModel<ArabicPartsModel>>, response: Response<BaseModel<ArabicPartsModel>>) {
                    // The HUD is dismissed before any checks in both callbacks, so an empty or
                    // failed response does not leave it showing.
                    ProgressHUD.dismissHUD()
                    if (response.isSuccessful) {
                        response.body()?.let { model ->
                            model.details?.let { details ->
                                recyclerView.setHasFixedSize(true)
                                recyclerView.layoutManager = LinearLayoutManager(getmActivity(), LinearLayoutManager.VERTICAL, false)
                                recyclerView.isNestedScrollingEnabled = false
                                recyclerView.adapter = RecyclerViewAdapter(details.items)
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<BaseModel<ArabicPartsModel>>, t: Throwable) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }
            })
        } else {
            // With no connection this shows a message and sends no request.
            L.t(R.string.str_make_sure_device)
        }
    }

    //offline
    fun getOfflineData() {

        // Runs synchronously on the calling thread with no connectivity check or progress HUD. The
        // result depends entirely on NativeUtils.getTrueNode() and the birth fields set earlier.
        val helper = ArabicPartsHelper()
        val astrologyModel = helper.getArabicParts(NativeUtils.getTrueNode(), birthCalendar.time,
                birthLat, birthLon, birthLocationOffset)
        val arabicPartsModel = ArabicPartsModel()
        // Copies each computed item field by field, keeping its order, so the online adapter can
        // display it. degreeDt and normalDegree are copied but no adapter shows them.
        for (i in 0 until astrologyModel.items.size) {
            val part = ArabicPartsModel().Item()
            part.sign = astrologyModel.items[i].sign
            part.arabicParts = astrologyModel.items[i].arabicParts
            part.degreeDt = astrologyModel.items[i].degreeDt
            part.nakshatra = astrologyModel.items[i].nakshatra
            part.nakshatraId = astrologyModel.items[i].nakshatraId
            part.normalDegree = astrologyModel.items[i].normalDegree
            part.zodiacDegree = astrologyModel.items[i].zodiacDegree
            part.pada = astrologyModel.items[i].pada
            arabicPartsModel.items.add(part)
        }

        recyclerView.setHasFixedSize(true)
        // This uses activity rather than getmActivity(), unlike getData.
        recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.adapter = RecyclerViewAdapter(arabicPartsModel.items)

    }

    private inner class RecyclerViewAdapter internal constructor(val models: List<ArabicPartsModel.Item>) : RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder>() {


        /**
         * Every row layout has its own header cells, so their labels are filled from language
         * prefs each time a row is inflated.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewAdapter.ViewHolder {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.item_arabic_part, parent, false)
            v.findViewById<AppCompatTextView>(R.id.tv_header_sign).text = prefs.languagePrefs.str_sign
            v.findViewById<AppCompatTextView>(R.id.tv_header_degree).text = prefs.languagePrefs.str_degree
            v.findViewById<AppCompatTextView>(R.id.tv_header_nakshtra_pada).text = prefs.languagePrefs.str_nakshatra_slash_pada
            return ViewHolder(v)
        }

        override fun onBindViewHolder(holder: RecyclerViewAdapter.ViewHolder, position: Int) {

            // grahas shows the part's name; the nakshatra cell is handed to setNakshatraClick with
            // the id, name and pada.
            holder.grahas.text = models[position].arabicParts
            mBaseActivity!!.setNakshatraClick(holder.nakshatra_pada, models[position].nakshatraId,
                    models[position].nakshatra, models[position].pada)
            // The view named lord shows the part's sign, and sign_dregree shows zodiacDegree.
            holder.lord.text = models[position].sign
            holder.sign_dregree.text = models[position].zodiacDegree
        }

        override fun getItemCount(): Int {
            return models.size
        }

        internal inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var grahas: AppCompatTextView = v.findViewById(R.id.grahas)
            var nakshatra_pada: AppCompatTextView = v.findViewById(R.id.nakshatra_pada)
            var lord: AppCompatTextView = v.findViewById(R.id.lord)
            var sign_dregree: AppCompatTextView = v.findViewById(R.id.sign_dregree)
        }
    }

    //offline
    private inner class OfflineRecyclerViewAdapter internal constructor(val models: List<Models.ArabicPartsModel.Part>) : RecyclerView.Adapter<OfflineRecyclerViewAdapter.ViewHolder>() {


        /**
         * Binds Models.ArabicPartsModel.Part items directly, with the same cells as
         * RecyclerViewAdapter. It sets no header labels, so the headers keep whatever text the
         * layout holds.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfflineRecyclerViewAdapter.ViewHolder {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.item_arabic_part, parent, false)
            return ViewHolder(v)
        }

        override fun onBindViewHolder(holder: OfflineRecyclerViewAdapter.ViewHolder, position: Int) {

            holder.grahas.text = models[position].arabicParts
            mBaseActivity!!.setNakshatraClick(holder.nakshatra_pada, models[position].nakshatraId, models[position].nakshatra,
                models[position].pada)
            holder.lord.text = models[position].sign
            holder.sign_dregree.text = models[position].zodiacDegree
        }

        override fun getItemCount(): Int {
            return models.size
        }

        internal inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var grahas: AppCompatTextView = v.findViewById(R.id.grahas)
            var nakshatra_pada: AppCompatTextView = v.findViewById(R.id.nakshatra_pada)
            var lord: AppCompatTextView = v.findViewById(R.id.lord)
            var sign_dregree: AppCompatTextView = v.findViewById(R.id.sign_dregree)
        }
    }
}
