/*
 * Shows a dialog-style screen where the user picks a location and saves it as a digital calendar
 * remedies profile. onCreate wires the add-location views to open the search screen under request
 * code 1. onActivityResult stores the returned place, latitude and longitude and starts an
 * asynchronous UTC offset lookup. The Done button packs these into a one-element JSON array and
 * posts it; a successful save flags the calendar screen for refresh and closes this one. Meanwhile
 * onCreate requests the report profile list and a cache-version check, and a process-wide flag
 * makes any second instance finish.
 */
package gman.vedicastro.transitRemedies

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import gman.vedicastro.R
import gman.vedicastro.activity.DigitalAstrologyCalendarActivity
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityLocationSelectDialogBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.location.LocationSearchActivity
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.CacheModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.GetDashboardRetrofit
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.GetUTC
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.deleteFileCache
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible

import java.util.Calendar

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DigitalLocationSelectDialogActivity : BaseActivity() {
    private lateinit var binding: ActivityLocationSelectDialogBinding
    private lateinit var inflaterprofile: LayoutInflater
    internal var profileListModel: ProfileListModel? = null
    /**
     * Rebuilt on every Done tap and read by addLocationCall as the JsonData field, so it holds at
     * most one location object when posted.
     */
    var jsonArray = JSONArray();
    var profileSelectList = mutableListOf<String>()
    /**
     * Written by a row tap in AdapterPersons; the row whose profileId equals it shows the
     * selection marker.
     */
    var sel_profileID: String = ""
    var sel_profileName: String = ""
    /**
     * Rows shown by AdapterPersons; the adapter indexes it directly by list position.
     */
    private var profilelist: List<ProfileListModel.Item> = ArrayList()
    /**
     * Taken once when the activity is constructed; its date is the one the offset lookup uses,
     * however long the screen stays open.
     */
    private val calendar = Calendar.getInstance()
    /**
     * placeName, lat and lon are filled only by a search result in onActivityResult and stay empty
     * until then.
     */
    private var placeName = ""
    private var lat = ""
    private var lon = ""
    /**
     * Cleared on each pick and filled later by the GetUTC callback, so a Done tap before that
     * callback runs sends an empty offset.
     */
    private var locationOffset = ""
    /**
     * True only for the instance that found isAlreadyOpen clear; onDestroy uses it to decide
     * whether to reset the shared flag.
     */
    private var ownsOpenFlag = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // Failures are only printed, so the screen still opens if the language setup throws.
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }


        // finish() only requests closing; the rest of onCreate still runs, so a duplicate instance
        // still inflates its layout and sends the profile requests.
        if (isAlreadyOpen) finish() else ownsOpenFlag = true
        isAlreadyOpen = true
        // The flag is set for every instance that gets this far and is cleared again in onDestroy
        // only by the instance that first set it.
        binding = ActivityLocationSelectDialogBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        floatingViewListener(findViewById<RelativeLayout>(R.id.rlFloatingShortCut))
        inflaterprofile = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding.searchName.hint = prefs.languagePrefs.str_search

        // Only the add-location row is offered; the search bar stays hidden.
        visible(binding.layoutAddLocation)
        gone(binding.layoutSearchBar)
        // The label and its container both open the same search, so a tap anywhere on the row
        // works.
        binding.tvAddLocation.setOnClickListener {
            addLocationIntent()
        }
        binding.layoutAddLocation.setOnClickListener {
            addLocationIntent()
        }
        binding.close.setOnClickListener {
            finish()
        }


        // Nothing is sent until a place name and latitude exist; longitude is not checked. The
        // screen stays open until the save succeeds.
        binding.tvDone.setOnClickListener {
            try {
                // Reset first so repeated taps never pile up objects; each post carries exactly
                // one location.
                jsonArray = JSONArray()
                if (placeName.length > 0 && lat.length > 0) {
                    try {
                        val jsonObjectProfile = JSONObject()
                        jsonObjectProfile.put("Location", placeName)
                        jsonObjectProfile.put("Latitude", lat)
                        jsonObjectProfile.put("Longitude", lon)
                        jsonObjectProfile.put("LocationOffset", locationOffset)
                        jsonArray.put(jsonObjectProfile)
                        // addLocationCall reads the jsonArray field, so the object must be added
                        // before this call.
                        addLocationCall()
                    } catch (e: Exception) {
                        L.error(e)
                    }

                }
                println(":// jsonarrayvalue $jsonArray")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Started after the UI is wired, so the progress HUD appears over the inflated layout.
        getProfileData(this)

    }

    /**
     * Retries once if getDataFromServer throws; an exception from the retry is not caught here and
     * leaves onCreate.
     */
    private fun getProfileData(activity: Activity) {
        try {
            getDataFromServer(activity)
        } catch (e: Exception) {
            L.error(e)
            getDataFromServer(activity)
        }
    }

    /**
     * Offline, nothing is sent and no HUD is shown. Online, the profile list request and the
     * cache-version request go out together, and a successful version response triggers one more
     * list request.
     */
    private fun getDataFromServer(activity: Activity) {
        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(activity)

            // The same map is reused by all three list requests.
            val hashMap = HashMap<String?, String?>()
            hashMap["ProfileId"] = prefs.masterProfileId
            hashMap["ReportType"] = "DIGITAL_CALENDAR_2021"
            hashMap["UpdatedVersionFlag"] = "D"
            hashMap["FilterType"] = ""

            val hashMap_cache = HashMap<String?, String?>()
            hashMap_cache["UpdatedVersionFlag"] = "Y"


            // The !! throws if no service is returned, which getProfileData catches and retries
            // once.
            val getProfileList = GetDashboardRetrofit().getServiceWithoutLocation("reportprofileList")!!
            getProfileList.callRemediesProfileList(hashMap).enqueue(object : Callback<BaseModel<ProfileListModel>> {
                override fun onResponse(call: Call<BaseModel<ProfileListModel>>, response: Response<BaseModel<ProfileListModel>>) {
                    try {
                        // The HUD is dismissed when this first list response arrives, even if the
                        // version check is still pending.
                        ProgressHUD.dismissHUD()
                        if (response.isSuccessful) {
                            val model = response.body()
                            println(":// listprofies response $model")
                            if (model != null) {
                                if (model.successFlag.equals("Y", ignoreCase = true)) {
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


            // The version check decides whether the cached list file is discarded before the list
            // is fetched again.
            val profileVersion = GetRetrofit.getServiceWithoutLocation().getCacheFlag(hashMap_cache)
            profileVersion.enqueue(object : Callback<BaseModel<CacheModel>> {
                override fun onResponse(call: Call<BaseModel<CacheModel>>, response: Response<BaseModel<CacheModel>>) {
                    if (response.isSuccessful) {
                        val data = response.body()!!
                        // On a mismatch, the cached list is deleted and both stored versions are
                        // updated before refetching, so the next open with the same server version
                        // takes the else branch.
                        if (data.details.items.reportProfileVersion != prefs.prefsReportProfileVersion) {
                            try {
                                if (applicationContext != null) {
                                    // The cache name matches the one given to
                                    // getServiceWithoutLocation for the list service.
                                    deleteFileCache(applicationContext.cacheDir, "reportprofileList")
                                    prefs.prefsProfileVersion = data.details.items.profileVersion
                                    prefs.prefsReportProfileVersion = data.details.items.reportProfileVersion
                                    val getProfileList = GetDashboardRetrofit().getServiceWithoutLocation("reportprofileList")!!
                                    getProfileList.callRemediesProfileList(hashMap).enqueue(object : Callback<BaseModel<ProfileListModel>> {
                                        override fun onResponse(call: Call<BaseModel<ProfileListModel>>, response: Response<BaseModel<ProfileListModel>>) {
                                            try {
                                                if (response.isSuccessful) {
                                                    val model = response.body()
                                                    println(":// listprofies response $model")
                                                    if (model != null) {
                                                        if (model.successFlag.equals("Y", ignoreCase = true)) {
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
                            } catch (e: Exception) {
                                L.error(e)
                            }

                        } else {
                            // Versions match, so the list is requested again without clearing the
                            // cache.
                            val getProfileList = GetDashboardRetrofit().getServiceWithoutLocation("reportprofileList")!!
                            getProfileList.callRemediesProfileList(hashMap).enqueue(object : Callback<BaseModel<ProfileListModel>> {
                                override fun onResponse(call: Call<BaseModel<ProfileListModel>>, response: Response<BaseModel<ProfileListModel>>) {
                                    try {
                                        if (response.isSuccessful) {
                                            val model = response.body()
                                            println(":// listprofies response $model")
                                            if (model != null) {
                                                if (model.successFlag.equals("Y", ignoreCase = true)) {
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
                }

                // If the version check fails, no further list request is made, and the first
                // request's result stands.
                override fun onFailure(call: Call<BaseModel<CacheModel>>, t: Throwable) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }
            })
        }
    }

    /**
     * List adapter over profilelist with a single selection, kept in sel_profileID and
     * sel_profileName.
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

        /**
         * A recycled row reuses the ViewHolder stored in its tag; a new row is inflated with no
         * parent and gets its holder attached.
         */
        override fun getView(i: Int, convertView: View?, viewGroup: ViewGroup): View {
            var holder: ViewHolder
            var view = convertView
            if (convertView == null) {
                holder = ViewHolder()
                view = inflaterprofile.inflate(R.layout.item_profile_select_row, null)
                holder.textView = view.findViewById<View>(R.id.name) as AppCompatTextView
                holder.image_pro = view.findViewById<View>(R.id.image) as AppCompatImageView
                holder.name_char = view.findViewById<View>(R.id.name_char) as AppCompatTextView
                holder.lay_selecter = view.findViewById<View>(R.id.lay_selecter) as RelativeLayout
                view.tag = holder
            } else {
                holder = convertView.tag as ViewHolder
            }
            holder.textView!!.text = profilelist[i].profileName
            // Re-evaluated on every bind, so a recycled view never keeps the marker from the row
            // it showed before.
            if (sel_profileID.equals(profilelist[i].profileId)) {
                visible(holder.lay_selecter!!)
            } else {
                gone(holder.lay_selecter!!)
            }
            // The listener is set again on each bind so that it captures the current position i
            // rather than the one the recycled view first showed.
            view?.setOnClickListener {
                // Replacing the list keeps exactly one selected id; notifyDataSetChanged redraws
                // the rows so the previous marker hides.
                profileSelectList = mutableListOf()
                sel_profileID = profilelist[i].profileId
                sel_profileName = profilelist[i].profileName
                profileSelectList.add(0, profilelist[i].profileId)
                notifyDataSetChanged()
            }

            return view!!
        }

        inner class ViewHolder {
            internal var textView: AppCompatTextView? = null
            internal var image_pro: AppCompatImageView? = null
            internal var lay_selecter: RelativeLayout? = null
            internal var name_char: AppCompatTextView? = null
        }

    }

    companion object {
        /**
         * Shared by all instances in the process. It is true from onCreate until onDestroy of the
         * instance that set it.
         */
        var isAlreadyOpen = false
    }

    /**
     * Posts the user token, the one-location JSON array and the report flags. On a successful
     * response, the calendar refresh is requested and the screen closes; otherwise it stays open.
     * The HUD is dismissed on every path.
     */
    private fun addLocationCall() {
        try {
            val hashMap = HashMap<String, String>()
            hashMap["UserToken"] = NativeUtils.getUserToken().toString()
            hashMap["JsonData"] = jsonArray.toString()
            hashMap["UpdatedVersionFlag"] = "D"
            hashMap["ReportType"] = "DIGITAL_CALENDAR_2021"

            ProgressHUD.show(this)
            val profileSave = PostRetrofit.getService().saveRemediesProfile(hashMap)
            profileSave.enqueue(object : Callback<Models.CommonModel?> {
                override fun onResponse(call: Call<Models.CommonModel?>, response: Response<Models.CommonModel?>) {
                    try {
                        if (response.isSuccessful) {
                            // Set before finish so the calendar screen sees the flag when it
                            // resumes.
                            DigitalAstrologyCalendarActivity.isNeedRefresh = true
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
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only request code 1 with RESULT_OK and a PLACE extra changes state; other results are
     * ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {

            when (requestCode) {
                1 -> {
                    if (data!!.hasExtra("PLACE")) {
                        // getStringExtra returns a nullable String, and toString turns a missing
                        // extra into the text "null" rather than an empty string.
                        placeName = data.getStringExtra("PLACE").toString();
                        lat = data.getStringExtra("LATITUDE").toString();
                        lon = data.getStringExtra("LONGITUDE").toString();
                        binding.tvAddLocation.text = placeName;
                        // Cleared before the lookup so an offset from an earlier pick is never
                        // sent with the new coordinates.
                        locationOffset = "";
                        updateLocationOffset();
                    }
                }
            }
        }
    }

    /**
     * The offset is looked up for the date held in calendar, which is taken when the activity is
     * created. The result arrives asynchronously, and only offSet is kept. Offline, locationOffset
     * stays empty, as the pick clears it.
     */
    private fun updateLocationOffset() {
        if (NativeUtils.isDeveiceConnected() && lat.length > 0) {
            // The lambda's placeName, lat and long parameters shadow the fields and are ignored.
            val getUTC = GetUTC(this, calendar.getTime(), lat, lon, placeName
            ) { placeName, lat, long, offSet, date -> this.locationOffset = offSet }
            getUTC.execute()
        }
    }

    /**
     * Request code 1 must match the branch in onActivityResult, or the picked place is dropped.
     * Offline, a localized message is shown instead.
     */
    private fun addLocationIntent() {
        try {
            if (NativeUtils.isDeveiceConnected()) {
                val hai = Intent(this, LocationSearchActivity::class.java)
                startActivityForResult(hai, 1)
            } else {
                L.t(prefs.languagePrefs.str_make_sure_device)
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }

    override fun onDestroy() {
        // A duplicate instance that finished right away leaves the flag set, so the instance still
        // open keeps ownership until it is destroyed.
        if (ownsOpenFlag) isAlreadyOpen = false
        super.onDestroy()
    }
}
