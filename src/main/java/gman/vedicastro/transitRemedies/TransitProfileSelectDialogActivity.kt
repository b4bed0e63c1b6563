/*
 * Lets the user pick one profile for a report type and save it to the server, then opens the
 * matching report screen. On start the profile list is fetched for the report type, cached in
 * prefs and shown through AdapterPersons. The search box re-filters that cached copy, so filtering
 * only works after a fetch has succeeded. Tapping a row records a single selected id. Done merges
 * that id with the ids in TransitRemediesListActivity.selectProfileList into a JSON payload, posts
 * it, and on success routes to a report screen chosen from Type.
 */
package gman.vedicastro.transitRemedies

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityTransitProfileSelectDialogBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.dialogs.TransitProfileDialog
import gman.vedicastro.logging.L
import gman.vedicastro.mantrareport.ui.PersonalizedGuideActivity
import gman.vedicastro.mantrareport.ui.PersonalizedMantraReportActivity
import gman.vedicastro.mantrareport.ui.ProfileYearReportActivity
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.GetDashboardRetrofit
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.gotoActivity
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TransitProfileSelectDialogActivity : BaseActivity() {

    private lateinit var binding: ActivityTransitProfileSelectDialogBinding
    /**
     * Request payload for the save call, shaped as [{"ProfileId": id}, ...]; rebuilt from scratch
     * on every Done tap.
     */
    var jsonArray: JSONArray = JSONArray()

    /**
     * Holds the profile picked on this screen; row clicks replace the whole list, so it has either
     * zero or one entry.
     */
    var profileSelectList: MutableList<String> = ArrayList<String>()
    private lateinit var inflaterprofile: LayoutInflater

    /**
     * Id of the tapped profile; the adapter compares each row against it to decide which row shows
     * the selection marker, so the marker survives filtering.
     */
    var sel_profileID = ""
    var sel_profileName = ""
    /**
     * Backing list for AdapterPersons; it is cleared and refilled by both the fetch and the
     * filter, followed by a fresh adapter.
     */
    private val profilelist = mutableListOf<ProfileListModel.Item>()
    /**
     * Report type, sent to both server calls and used to choose the destination screen after
     * saving.
     */
    var Type : String = ""

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try{
            languageSet(baseContext)
        }catch (e:Exception){
            e.printStackTrace()
        }
        binding = ActivityTransitProfileSelectDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Falls back to the value held by TransitRemediesListActivity when the intent carries no
        // "Type" extra.
        Type = intent.getStringExtra("Type") ?: TransitRemediesListActivity.Type

        println("GET TYPE ==> "+Type)

        val relEditBirthDetails = findViewById<RelativeLayout>(R.id.rlFloatingShortCut)
        floatingViewListener(relEditBirthDetails)
        inflaterprofile = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        val activity = this

        binding.searchName.hint = prefs.languagePrefs.str_search
        binding.close.setOnClickListener { activity.finish() }

        binding.searchName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence,
                                           i: Int,
                                           i1: Int,
                                           i2: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence,
                                       i: Int,
                                       i1: Int,
                                       i2: Int) {
                // Filters on every keystroke, including deletions; an empty box restores the full
                // cached list.
                filterModules(charSequence.toString(), activity)
            }

            override fun afterTextChanged(editable: Editable) {}
        })

        // Does nothing visible when no row was tapped, apart from the toast that addProfileCall
        // shows.
        binding.tvDone.setOnClickListener {
            try {
                // Reset so that repeated Done taps do not append duplicate entries to the payload.
                jsonArray = JSONArray()
                for (i in TransitRemediesListActivity.selectProfileList.indices) {
                    println(":// selected value " + TransitRemediesListActivity.selectProfileList[i])

                    val sel_id: String = TransitRemediesListActivity.selectProfileList[i]
                    println(":// selected type $sel_id")
                    var jsonObject: JSONObject = JSONObject()
                    jsonObject.put("ProfileId", sel_id)
                    // Empty ids from the other screen's list are dropped. Ids from this screen are
                    // not checked, because they always come from a loaded row.
                    if (sel_id.length > 0)
                        jsonArray.put(jsonObject)
                }
                // Example: selectProfileList ["12", ""] plus a local pick "34" gives
                // [{"ProfileId":"12"},{"ProfileId":"34"}].
                for (i in profileSelectList.indices) {
                    println(":// selected value " + profileSelectList[i])

                    val sel_id = profileSelectList[i]
                    println(":// selected type $sel_id")
                    var jsonObject: JSONObject = JSONObject()
                    jsonObject.put("ProfileId", sel_id)
                    jsonArray.put(jsonObject)
                }
                println(":// jsonarrayvalue $jsonArray")
                activity.addProfileCall()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Runs after all listeners are attached, so the first results land in a screen that is
        // already wired up.
        getProfileData(activity)
    }

    /**
     * Every path, the catch included, ends in a server fetch; the cached profileListModel is
     * checked but never used as the data source.
     */
    private fun getProfileData(activity: Activity) {
        try {
            if (prefs.profileListModel != null) {
                getDataFromServer(activity)
            } else {
                getDataFromServer(activity)
            }
        } catch (e: Exception) {
            L.error(e)
            getDataFromServer(activity)
        }
    }

    /**
     * Reads only prefs.transiitProfileListModel, which getDataFromServer writes. Before the first
     * successful fetch the !! throws, the error is logged, and the list stays unchanged.
     */
    private fun filterModules(name: String?, activity: Activity) {
        try {
            profilelist.clear()
            var profImagesList = prefs.transiitProfileListModel
            profilelist.clear()
            profilelist.addAll(profImagesList!!.items)

            // Matching ignores case under Locale.ROOT. For the query "ra", "Ravi" is a prefix
            // match, "Kiran" is a contains match, and "Bob" is dropped, which yields [Ravi,
            // Kiran].
            if (name != null && name.isNotEmpty()) {

                // Names starting with the query come first, then names merely containing it
                val start = ArrayList<ProfileListModel.Item>()
                val contain = ArrayList<ProfileListModel.Item>()

                for (object_model in profilelist) {
                    if (object_model.profileName.lowercase(Locale.ROOT)
                            .startsWith(name.lowercase(Locale.ROOT))
                    ) {
                        start.add(object_model)
                    } else if (object_model.profileName.lowercase(Locale.ROOT)
                            .contains(name.lowercase(Locale.ROOT))
                    ) {
                        contain.add(object_model)
                    }
                }
                // Each group keeps the order of the cached list.
                profilelist.clear()
                profilelist.addAll(start)
                profilelist.addAll(contain)
            }
            // A new adapter is set instead of notifying the old one, so the list view fully
            // re-binds to the filtered profilelist.
            binding.lstview.adapter = AdapterPersons()
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Offline, it returns without a request or a message, and the list stays empty.
     */
    private fun getDataFromServer(activity: Activity) {
        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(activity)
            val params = HashMap<String, String?>()
            params["ProfileId"] = prefs.getMasterProfileId()
            params["UpdatedVersionFlag"] = "D"
            params["ReportType"] = Type
            params["FilterType"] = ""
            GetDashboardRetrofit().getServiceWithoutLocation("profileList")?.getProfileList(
                PostRetrofit.fieldsWithPrimaryLocation(
                    params
                ))?.enqueue(object : Callback<BaseModel<ProfileListModel>> {
                override fun onResponse(call: Call<BaseModel<ProfileListModel>>, response: Response<BaseModel<ProfileListModel>>) {
                    ProgressHUD.dismissHUD()
                    try {
                        if (response.isSuccessful) {
                            val model = response.body()
                            // Only a body whose successFlag is "Y", in any case, updates the
                            // screen. Any other response leaves the list untouched and also
                            // dismisses the HUD.
                            if (model != null && model.successFlag.equals("Y", ignoreCase = true)) {
                                // The result is stored in a static field on TransitProfileDialog
                                // as well, and is then copied into prefs for later filtering.
                                TransitProfileDialog.profileListModel = model.details
                                binding.txtTitle.text = model.details!!.title
                                println(" Get Title Transit==> " + model.details.title)
                                binding.textView.text = prefs.languagePrefs.str_choose_pro
                                if (TransitProfileDialog.profileListModel != null) {

                                    // This cache is what filterModules searches, so the search box
                                    // only starts working after this line runs.
                                    prefs.transiitProfileListModel = TransitProfileDialog.profileListModel!!

                                    profilelist.clear()
                                    profilelist.addAll(TransitProfileDialog.profileListModel!!.items)
                                    binding.lstview.adapter = AdapterPersons()
                                }
                            }
                        }
                    } catch (e: Exception) {
                        L.error(e)
                    }
                }

                override fun onFailure(call: Call<BaseModel<ProfileListModel>>, t: Throwable) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }
            })
        }
    }

    /**
     * Binds profilelist to rows. Each row shows the name and a selection marker that is visible
     * only for the row whose id equals sel_profileID.
     */
    inner class AdapterPersons : BaseAdapter() {
        override fun getCount(): Int {
            return profilelist.size
        }

        override fun getItem(i: Int): Any {
            return profilelist[i]
        }

        override fun getItemId(i: Int): Long {
            return i.toLong()
        }

        override fun getView(position: Int, view: View?, viewGroup: ViewGroup): View? {
            val holder: ViewHolder
            val convertView: View?
            if (view == null) {
                holder = ViewHolder()
                convertView =
                    inflaterprofile.inflate(R.layout.item_profile_select_row, null)
                holder.textView = convertView.findViewById(R.id.name) as AppCompatTextView
                holder.image_pro = convertView.findViewById(R.id.image) as AppCompatImageView
                holder.name_char = convertView.findViewById(R.id.name_char) as AppCompatTextView
                holder.lay_selecter =
                    convertView.findViewById(R.id.lay_selecter) as RelativeLayout
                convertView.tag = holder
            } else {
                convertView = view
                holder = convertView.tag as ViewHolder
            }

            holder.textView!!.text = profilelist[position].profileName

            // The marker state has to be set on every bind, because recycled views keep whatever
            // visibility they last had.
            if(sel_profileID == profilelist[position].profileId){
                holder.lay_selecter!!.visible()
            }else{
                holder.lay_selecter!!.gone()
            }
            val persons = this@AdapterPersons
            // The listener reads profilelist[position] at click time, so it reflects the list as
            // it is when the user taps.
            convertView!!.setOnClickListener {

                // A new single-entry list replaces the previous pick, which keeps the selection to
                // one profile.
                profileSelectList = ArrayList<String>()
                sel_profileID = profilelist[position].profileId
                sel_profileName = profilelist[position].profileName
                profileSelectList.add(0,profilelist[position].profileId)
                // Redraws all rows so the old row hides its marker and the tapped row shows it.
                persons. notifyDataSetChanged()
            }
            return convertView
        }

        inner class ViewHolder {
            internal var textView: AppCompatTextView? = null
            internal var image_pro: AppCompatImageView? = null
            internal var name_char: AppCompatTextView? = null
            internal var lay_selecter: RelativeLayout? = null
        }
    }

    /**
     * Posts jsonArray, which the Done handler must build first. On success it sets refresh flags
     * and leaves for a report screen.
     */
    private fun addProfileCall() {
        try {
            println("Add Profile Called 1 ==> "+Type)
            // Offline with a pick, nothing happens and no message is shown. The toast below covers
            // only the case where no pick was made.
            if (NativeUtils.isDeveiceConnected() && profileSelectList.size > 0) {
                val params = HashMap<String, String?>()
                params["UserToken"] = NativeUtils.getUserToken().toString()
                // May contain ids from TransitRemediesListActivity as well as the id picked here.
                params["JsonData"] = jsonArray.toString()
                params["ReportType"] = Type
                ProgressHUD.show(this)
                PostRetrofit.getService().saveRemediesProfile(
                    params
                )
                    .enqueue(object : Callback<Models.CommonModel?> {
                        override fun onResponse(call: Call<Models.CommonModel?>, response: Response<Models.CommonModel?>) {
                            try {
                                println("Add Profile Called 2 ==> "+Type)
                                println("Add Profile Called 2 ==> "+response.isSuccessful)
                                if (response.isSuccessful) {
                                    // These flags mark both list screens as needing a reload.
                                    TransitRemediesListActivity.isNeedRefresh =true
                                    YearlyReportListActivity.isNeedRefresh = true
                                    println("Add Profile Called 3 ==> "+Type)
                                    // The extras carry the profile tapped here, not the ids merged
                                    // from the other screen.
                                    val bundle = HashMap<String, String>()
                                    bundle["Title"]         = TransitRemediesListActivity.Title
                                    bundle["ProfileId"]     = sel_profileID
                                    bundle["ProfileName"]   = sel_profileName
                                    bundle["ReportType"]    = Type
                                    // The substrings are checked in this order and the first match
                                    // wins. A Type containing none of them opens
                                    // TransitRemediesDetailActivity.
                                    if (Type.contains("PROSPERITY_DAYS"))
                                        this@TransitProfileSelectDialogActivity.gotoActivity(PersonalizedGuideActivity::class, bundle, true)
                                    else if (Type.contains("PERSONALIZED_MANTRA_REPORT"))
                                        this@TransitProfileSelectDialogActivity.gotoActivity(PersonalizedMantraReportActivity::class, bundle, true)
                                    else if (Type.contains("ULTIMATE_DAYS_MOMENTS"))
                                        this@TransitProfileSelectDialogActivity.gotoActivity(ProfileYearReportActivity::class, bundle, true)
                                    else
                                        this@TransitProfileSelectDialogActivity.gotoActivity(TransitRemediesDetailActivity::class, bundle, true)
                                }
                                // Reached for unsuccessful responses as well, which dismiss the
                                // HUD without navigating or showing a message.
                                ProgressHUD.dismissHUD()
                            } catch (e: Exception) {
                                e.printStackTrace()
                                ProgressHUD.dismissHUD()
                            }
                        }

                        // A network failure only logs the error and closes the HUD, so the user
                        // stays on this screen.
                        override fun onFailure(call: Call<Models.CommonModel?>, t: Throwable) {
                            L.error(t)
                            ProgressHUD.dismissHUD()
                        }
                    })
            } else {
                // The toast text is a fixed string and does not come from languagePrefs.
                if (profileSelectList.size <= 0) {
                    L.t("select any one profile")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
