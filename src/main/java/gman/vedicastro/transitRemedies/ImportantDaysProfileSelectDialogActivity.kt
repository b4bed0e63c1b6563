/*
 * Shows a searchable list of profiles fetched from the server, lets the user tap one, and posts
 * the chosen profile ID together with the IDs already held in
 * ImportantDaysSubListActivity.selectProfileList. onCreate first checks a companion flag so that
 * only one instance stays open, then wires the search box and Done button and calls
 * getProfileData, which fetches the list. The server reply fills profilelist, and it caches the
 * model in prefs, which filterModules later reads to rebuild the filtered list on each keystroke.
 * AdapterPersons draws profilelist and records the tapped row. Done builds jsonArray and hands it
 * to addProfileCall, which on success sets refresh flags on two other screens and finishes.
 */
package gman.vedicastro.transitRemedies

import android.annotation.SuppressLint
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
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.GetDashboardRetrofit
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.getPrefs
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.visible
import java.util.ArrayList
import java.util.HashMap
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ImportantDaysProfileSelectDialogActivity : BaseActivity() {
    /**
     * Rebuilt on each Done tap and sent as JsonData; each entry is an object of the form
     * {"ProfileId": id}.
     */
    var jsonArray = JSONArray()
    /**
     * Holds at most one ID, because every row tap replaces it with a new list holding only the
     * tapped profileId; while it is empty, addProfileCall sends nothing.
     */
    var profileSelectList: MutableList<String> = ArrayList()
    /**
     * The tapped row's profileId; the adapter compares every row against it to decide which row
     * shows lay_selecter, so no row is marked before the first tap.
     */
    var sel_profileID = ""
    var sel_profileName = ""
    /**
     * Rows drawn by AdapterPersons; replaced wholesale either by the server reply or by
     * filterModules.
     */
    private var profilelist = mutableListOf<ProfileListModel.Item>()
    private lateinit var inflaterprofile: LayoutInflater
    /**
     * Sent as ReportType to the profileList request; it is read from the intent extra "Type", or
     * from ImportantDaysSubListActivity.Type when that extra is absent.
     */
    var Type = ""
    /**
     * True only on the instance that set isAlreadyOpen. A duplicate that finishes early in
     * onCreate therefore leaves the flag alone in onDestroy.
     */
    private var ownsOpenFlag = false

    private lateinit var binding: ActivityTransitProfileSelectDialogBinding

    @SuppressLint("CheckResult", "UseRequireInsteadOfGet")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Only one instance is meant to be open at a time. A second launch finishes itself while
        // the first is still open, and the rest of onCreate is skipped for that instance.
        if (isAlreadyOpen) {
            finish()
            return
        }
        isAlreadyOpen = true
        ownsOpenFlag = true

        binding = ActivityTransitProfileSelectDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Type = intent.getStringExtra("Type") ?: ImportantDaysSubListActivity.Type

        val activity: Activity = this

        floatingViewListener(findViewById(R.id.rlFloatingShortCut))

        // Used by AdapterPersons.getView, so it must be set before any adapter is attached;
        // getProfileData runs after this point.
        inflaterprofile = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        with(binding) {
            searchName.hint = getPrefs().languagePrefs.str_search
            close.setOnClickListener { activity.finish() }
            searchName.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Every text change re-filters from the cached full list, not from the rows
                    // currently shown.
                    filterModules(s.toString(), activity)
                }

                override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun afterTextChanged(editable: Editable) {
                }
            })

            // save the selected profiles
            tvDone.setOnClickListener {
                try {
                    // A new array on each tap keeps repeated Done taps from adding the same
                    // entries again.
                    jsonArray = JSONArray()
                    // IDs already chosen on the sub-list screen go first, and empty strings are
                    // skipped. For example, ["a", ""] there and ["b"] here give
                    // [{"ProfileId":"a"},{"ProfileId":"b"}].
                    if (ImportantDaysSubListActivity.selectProfileList.size > 0) {
                        for (i in ImportantDaysSubListActivity.selectProfileList.indices) {
                            println(":// selected value " + ImportantDaysSubListActivity.selectProfileList[i])
                            val sel_type = ImportantDaysSubListActivity.selectProfileList[i]
                            println(":// selected type $sel_type")
                            val geMapObj = JSONObject()
                            geMapObj.put("ProfileId", sel_type)
                            if (sel_type.length > 0)
                                jsonArray.put(geMapObj)
                        }
                    }
                    for (i in profileSelectList.indices) {
                        println(":// selected value " + profileSelectList.get(i))
                        val sel_type = profileSelectList.get(i)
                        println(":// selected type $sel_type")
                        val geMapObj = JSONObject()
                        geMapObj.put("ProfileId", sel_type)
                        jsonArray.put(geMapObj)
                    }
                    println(":// jsonarrayvalue $jsonArray")
                    addProfileCall()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        getProfileData(activity)
    }

    private fun getProfileData(activity: Activity) {
        try {
            val profileListModel = getPrefs().profileListModel
            // The server fetch runs whether or not reading the cached model from prefs throws.
            getDataFromServer(activity)
        } catch (e: Exception) {
            L.error(e)
            getDataFromServer(activity)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun filterModules(Search_text: String?, activity: Activity) {
        try {
            profilelist.clear()
            // Starts from the model cached by getDataFromServer, so deleting characters widens the
            // results again. Before that cache exists the model is null, and the !! throws into
            // the catch, which only logs.
            val model = getPrefs().importantProfileListModel
            profilelist.clear()
            profilelist.addAll(model!!.getItems())
            // An empty search shows the whole cached list unchanged.
            if (Search_text != null && Search_text!!.isNotEmpty()) {
                val start_list: MutableList<ProfileListModel.Item> = ArrayList()
                val contain_list: MutableList<ProfileListModel.Item> = ArrayList()

                // Case-insensitive ranking: names that start with the text come first, then names
                // that contain it elsewhere, each group keeping the server order; names that do
                // not match are dropped. For example, "ra" over [Karan, Ravi, Mira] gives [Ravi,
                // Karan, Mira].
                for (path_model in profilelist) {
                    if (path_model.getProfileName().lowercase()
                            .startsWith(Search_text.lowercase())
                    ) {
                        start_list.add(path_model)
                    } else if (path_model.getProfileName().lowercase()
                            .contains(Search_text.lowercase())
                    ) {
                        contain_list.add(path_model)
                    }
                }

                profilelist.clear()
                profilelist.addAll(start_list)
                profilelist.addAll(contain_list)
            }
            // A new adapter is attached instead of notifying the old one, so the list is redrawn
            // from the refreshed profilelist.
            binding.lstview.adapter = AdapterPersons()
        } catch (e: Exception) {
            L.error(e)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun getDataFromServer(activity: Activity) {
        // When offline, no request is made and nothing is shown to the user.
        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(activity)
            val map = HashMap<String, String>()
            map["ProfileId"] = getPrefs().masterProfileId
            map["UpdatedVersionFlag"] = "D"
            map["ReportType"] = Type
            map["FilterType"] = ""

            GetDashboardRetrofit().getServiceWithoutLocation("profileList")
                ?.getProfileList(PostRetrofit.fieldsWithPrimaryLocation(map))
                ?.enqueue(object : Callback<BaseModel<ProfileListModel>> {
                    override fun onResponse(
                        call: Call<BaseModel<ProfileListModel>>,
                        response: Response<BaseModel<ProfileListModel>>
                    ) {
                        // The HUD is dismissed before the body is parsed, so it closes on any HTTP
                        // result.
                        ProgressHUD.dismissHUD()
                        try {
                            if (response.isSuccessful) {
                                response.body()?.let {
                                    // The title, list and cache change only when the success flag
                                    // is "Y", compared without regard to case.
                                    if (it.getSuccessFlag()
                                            .equals("Y", true)
                                    ) {
                                        // Stored in a static field on TransitProfileDialog, then
                                        // cached in prefs as importantProfileListModel, which
                                        // filterModules relies on.
                                        TransitProfileDialog.profileListModel = it.getDetails()
                                        binding.txtTitle.text = it.getDetails().title
                                        println(" Get Title Important ==> ${it.getDetails().title}")

                                        TransitProfileDialog.profileListModel?.let {
                                            getPrefs().importantProfileListModel=it
                                            profilelist.clear()
                                            profilelist.addAll(it.getItems())
                                            binding.lstview.adapter = AdapterPersons()
                                        }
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

    @SuppressLint("NotifyDataSetChanged")
    private fun addProfileCall() {
        try {
            // A request needs both a connection and a tapped row; IDs from the sub-list selection
            // alone do not trigger a send.
            if (NativeUtils.isDeveiceConnected() && profileSelectList.size > 0) {
                val map = HashMap<String, String>()
                map["UserToken"] = NativeUtils.getUserToken().toString()
                map["JsonData"] = jsonArray.toString()
                map["ReportType"] = ImportantDaysSubListActivity.Report_Type

                ProgressHUD.show(this)
                PostRetrofit.getService().saveRemediesProfile(map)
                    .enqueue(object : Callback<Models.CommonModel?> {
                        override fun onResponse(
                            call: Call<Models.CommonModel?>,
                            response: Response<Models.CommonModel?>
                        ) {
                            try {
                                if (response.isSuccessful) {
                                    // Tells both list screens to reload. The screen finishes only
                                    // on an HTTP success, while the HUD is dismissed in every
                                    // case.
                                    TransitRemediesListActivity.isNeedRefresh=true
                                    ImportantDaysSubListActivity.isNeedRefresh=true
                                    finish()
                                }
                                ProgressHUD.dismissHUD()
                            } catch (e: Exception) {
                                e.printStackTrace()
                                ProgressHUD.dismissHUD()
                            }
                        }

                        override fun onFailure(call: Call<Models.CommonModel?>, t: Throwable) {
                            L.error(t)
                            ProgressHUD.dismissHUD()
                        }
                    })
            } else if (profileSelectList.size <= 0) {
                L.t("select any one profile")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        // Clears the single-instance flag only if this instance set it, so a later launch can open
        // again.
        if (ownsOpenFlag)
            isAlreadyOpen = false
        super.onDestroy()
    }

    /**
     * Binds profilelist rows and handles taps, allowing one selected row at a time.
     */
    inner class AdapterPersons : BaseAdapter() {
        override fun getCount(): Int {
            return profilelist.size
        }

        override fun getItem(position: Int): Any {
            return profilelist[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var convertView = convertView
            val holder: ViewHolder
            // Recycled rows reuse the holder stored in the view tag, which avoids repeated
            // findViewById calls.
            if (convertView == null) {
                holder = ViewHolder()
                convertView = inflaterprofile.inflate(R.layout.item_profile_select_row, null)
                holder.textView = convertView.findViewById(R.id.name)
                holder.image_pro = convertView.findViewById(R.id.image)
                holder.name_char = convertView.findViewById(R.id.name_char)
                holder.lay_selecter = convertView.findViewById(R.id.lay_selecter)
                convertView.tag = holder
            } else {
                holder = convertView.tag as ViewHolder
            }

            holder.textView!!.text = profilelist[position].profileName

            // The marker is shown or hidden on every bind, so a recycled view does not keep the
            // state of its previous row.
            if (sel_profileID == profilelist[position].profileId) {
                holder.lay_selecter!!.visible()
            } else {
                holder.lay_selecter!!.gone()
            }

            // The listener is set again on each bind, because a recycled view may now stand for
            // another position. The tap replaces the selection, and notifyDataSetChanged then
            // redraws every row so that only the tapped one shows lay_selecter.
            convertView.setOnClickListener {
                profileSelectList = ArrayList()
                sel_profileID = profilelist[position].profileId
                sel_profileName = profilelist[position].profileName
                profileSelectList.add(0, profilelist[position].profileId)
                notifyDataSetChanged()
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

    companion object {
        /**
         * Shared by all instances in the process. onCreate sets it, and only the owning instance's
         * onDestroy resets it.
         */
        var isAlreadyOpen = false
    }

}
