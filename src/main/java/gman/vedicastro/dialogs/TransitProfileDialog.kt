/*
 * Shows a popup list of profiles anchored to a view, fills it from a report-profile-list service,
 * lets the user search it by name, and hands a tapped profile to a listener supplied by the
 * caller. show decides whether the popup may open; the DIGITAL_CALENDAR_2021 type skips the
 * subscription check. loadProfiles then inflates a fresh layout, wires the add-location row, the
 * search box and item clicks, and starts the server fetch before the popup appears. All state
 * lives in the companion object and is shared by every call: the visible list profilelist, the
 * counters from the last reply, and Type, which both the layout and the request read.
 * AdapterPersons draws whatever profilelist holds, so the fetch callbacks and filterModules
 * refresh the screen by refilling that list and setting a new adapter.
 */
package gman.vedicastro.dialogs

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.EditText
import android.widget.ListView
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import com.google.gson.Gson

import gman.vedicastro.R
import gman.vedicastro.activity.DigitalAstrologyCalendarActivity
import gman.vedicastro.activity.NewInAppPurchaseScreen
import gman.vedicastro.location.LocationSearchActivity
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.CacheModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.GetDashboardRetrofit
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.transitRemedies.NewTransitRemediesPurchaseActivity
import gman.vedicastro.transitRemedies.TransitRemediesListActivity
import gman.vedicastro.utils.CustomPopup
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.deleteFileCache
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible

import java.util.ArrayList

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Instances only forward their constructor arguments to Dialog; callers use the companion
 * functions, which never create an instance of this class.
 */
class TransitProfileDialog : Dialog {
    constructor(context: Context) : super(context) {}
    constructor(context: Context, themeResId: Int) : super(context, themeResId) {}

    /**
     * Every view and counter here is static, so each show call replaces the views from the
     * previous one, and a later reply or click acts on whichever popup was built last.
     */
    companion object {
        private lateinit var my_popup: CustomPopup
        private lateinit var lay_add_location: LinearLayoutCompat
        private lateinit var moreProfilePopup_view: View
        private lateinit var srch_name: EditText
        private lateinit var profileLst: ListView
        /**
         * Report type from the latest show call; loadProfiles compares it with
         * DIGITAL_CALENDAR_2021 to choose the layout, and getDataFromServer sends it as
         * ReportType.
         */
        private var Type = ""

        /**
         * Taken from the last successful list reply and compared with profileCount to decide
         * whether the add-location row opens location search or the purchase screen; it is also
         * passed on to the listener.
         */
        private var maxProfileCount = 0
        private var profileCount = 0
        /**
         * Reset on each successful reply to the number of items whose selectedFlag is Y, then
         * raised by one per tap, so with two selected items the first tap reports 3.
         */
        private var selectedProfileSize = 0
        /**
         * Details of the latest successful list reply; each callback writes it before reading the
         * items and counts from it.
         */
        internal var profileListModel: ProfileListModel? = null
        /**
         * Set in loadProfiles and used by AdapterPersons to inflate rows, so no adapter may draw
         * before loadProfiles has run once.
         */
        private lateinit var inflaterprofile: LayoutInflater
        /**
         * The list the adapter shows and the item click indexes into; it holds either the full
         * server list or the filtered subset, so positions always refer to the current filter.
         */
        private var profilelist: MutableList<ProfileListModel.Item> = ArrayList()

        /**
         * Opens the popup only for a non-null activity. For DIGITAL_CALENDAR_2021 it opens without
         * checking isFinishing or the subscription. For any other type the activity must not be
         * finishing and a subscription must be active; otherwise L.t is given the
         * need-subscription text and the purchase screen starts. loadProfiles runs before the
         * CustomPopup is made, so the view it inflates is the one shown, with no rows until the
         * server answers.
         */
        fun show(
            activity: Activity?,
            viewWantToAttachPopup: View,
            type: String ,
            listener: OnProfileSelectNew
        ) {

            try {
                // Type is stored before the null check, so it changes even when the method returns
                // early.
                Type = type
                if (activity == null) return
                if (Type == "DIGITAL_CALENDAR_2021") {
                    loadProfiles(activity, listener)
                    my_popup = CustomPopup(viewWantToAttachPopup)
                    my_popup.setContentView(moreProfilePopup_view)
                    my_popup.showAt()
                } else if (!activity.isFinishing) {
                    if (Pricing.hasSubscription()) {
                        loadProfiles(activity, listener)
                        my_popup = CustomPopup(viewWantToAttachPopup)
                        my_popup.setContentView(moreProfilePopup_view)
                        my_popup.showAt()
                    } else {
                        L.t(prefs.languagePrefs.str_need_active_subscription)
                        activity.startActivity(
                            Intent(
                                activity,
                                NewInAppPurchaseScreen::class.java
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                // Exceptions from building or showing the popup are only logged, and no later step
                // in the method runs.
                L.error(e)
            }

        }

        /**
         * Inflates a new popup layout on each call, stores its views in the companion, attaches
         * the click and text listeners and starts the fetch. The item click listener reads
         * my_popup only when tapped, and show assigns it after this method returns.
         */
        private fun loadProfiles(
            activity: Activity,
            listener: OnProfileSelectNew
        ) {
            try {
                // Kept in the companion so AdapterPersons can inflate rows; the local inflater
                // below is used only for the popup layout.
                inflaterprofile = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val inflater =
                    activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                moreProfilePopup_view = inflater.inflate(R.layout.pop_up_profile_list, null)
                profileLst = moreProfilePopup_view.findViewById(R.id.lstview)
                srch_name = moreProfilePopup_view.findViewById(R.id.search_name)
                lay_add_location = moreProfilePopup_view.findViewById(R.id.lay_add_location)
                lay_add_location.setOnClickListener {
                    try {
                        // Location search opens, with request code 1 for the activity's result,
                        // only while profileCount is below maxProfileCount. Both start at 0, so
                        // until a reply has set them the purchase branch runs.
                        if (maxProfileCount > profileCount) {
                            activity.startActivityForResult(
                                Intent(
                                    activity,
                                    LocationSearchActivity::class.java
                                ), 1
                            )
                            my_popup.dismiss()
                        } else {
                            // Serializes the calendar screen's static baseModel.details with Gson
                            // and sends it to the purchase screen together with the report type
                            // and subscription text; isJustPurchase is sent as Y.
                            val ModelJSON = Gson().toJson(DigitalAstrologyCalendarActivity.baseModel.details)
                            println(":// ModelJSON $ModelJSON")

                            val intent =
                                Intent(activity, NewTransitRemediesPurchaseActivity::class.java)
                            intent.putExtra("ModelJSON", ModelJSON)
                            intent.putExtra("Type", DigitalAstrologyCalendarActivity.Report_Type)
                            intent.putExtra(
                                "SubscriptionText", DigitalAstrologyCalendarActivity.SubscriptionText
                            )
                            intent.putExtra("isJustPurchase", "Y")
                            DigitalAstrologyCalendarActivity.profileIds = ""
                            for (i in DigitalAstrologyCalendarActivity.baseModel.details.profileId.indices) {
                                if (i > 0) {
                                    DigitalAstrologyCalendarActivity.profileIds =
                                        DigitalAstrologyCalendarActivity.baseModel.details.profileId[i].toString()
                                } else {
                                    DigitalAstrologyCalendarActivity.profileIds =
                                        "," + DigitalAstrologyCalendarActivity.baseModel.details.profileId[i].toString()
                                }
                            }

                            intent.putExtra("ProfileIdList", DigitalAstrologyCalendarActivity.profileIds)
                            activity.startActivity(intent)
                            my_popup.dismiss()
                        }
                    } catch (e: Exception) {
                        // Failures in this click are printed to the stack trace instead of going
                        // through L, and if one happens before dismiss the popup stays open.
                        e.printStackTrace()
                    }

                }

                // The profile hint is the default; the calendar type swaps in the location hint
                // and shows the add-location row, and every other type hides the row.
                srch_name.hint = prefs.languagePrefs.str_search_profile
                if (Type == "DIGITAL_CALENDAR_2021") {
                    lay_add_location.visible()
                    srch_name.hint = prefs.languagePrefs.str_search_location
                } else {
                    lay_add_location.gone()
                }

                // Starts the asynchronous fetch and returns before any data arrives.
                getProfileData(activity)

                // Dismisses the popup, counts the tap and passes the tapped row's id, name and
                // flag from profilelist, so after filtering position 0 is the first match, not the
                // first profile. Example: filtering ra over Mohan, Karan, Ravi gives Ravi, Karan,
                // and tapping position 1 sends Karan.
                profileLst.onItemClickListener =
                    AdapterView.OnItemClickListener { _, _, i, _ ->
                        my_popup.dismiss()
                        // Raised for every tap, including rows whose selectedFlag is N, and
                        // lowered only when the next successful reply resets it.
                        selectedProfileSize++
                        var profileId = profilelist[i].profileId
                        var profileName = profilelist[i].profileName
                        var selectedFlag = profilelist[i].selectedFlag
                        listener.onProfileSelect_New(profileId, profileName, selectedFlag, selectedProfileSize, maxProfileCount
                        )
                    }

                // Runs the filter on every change of the text, so the list is rebuilt from the
                // saved model each time; the before and after hooks do nothing.
                srch_name.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        charSequence: CharSequence,
                        i: Int,
                        i1: Int,
                        i2: Int
                    ) {
                    }

                    override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                        filterModules(charSequence.toString(), activity)
                    }

                    override fun afterTextChanged(editable: Editable) {
                    }
                })
            } catch (e: Exception) {
                L.error(e)
            }

        }

        /**
         * getDataFromServer always runs: if anything in the try throws, including
         * getDataFromServer itself, the exception is logged and getDataFromServer is called again.
         */
        private fun getProfileData(activity: Activity) {
            try {
                prefs.profileListModel

                // get profile data from server
                getDataFromServer(activity)
            } catch (e: Exception) {
                L.error(e)
                getDataFromServer(activity)
            }
        }

        /**
         * Rebuilds profilelist from the model that the first reply of getDataFromServer saved, not
         * from the current list, so deleting characters brings entries back. A non-empty query
         * keeps names that start with it, then names that contain it elsewhere, each group in
         * server order and matched case-insensitively. An empty or null query shows the full list.
         */
        private fun filterModules(charSequence: String?, activity: Activity) {
            try {
                val allProfilesList = prefs.transiitProfileListModel
                profilelist.clear()
                // Needs a model saved by a successful reply; without one the exception is caught
                // and logged and no new adapter is set.
                profilelist.addAll(allProfilesList!!.items)

                if (charSequence != null && charSequence.isNotEmpty()) {
                    val startsWith = ArrayList<ProfileListModel.Item>()
                    val contains = ArrayList<ProfileListModel.Item>()

                    for (item in profilelist) {
                        // The else branch keeps a name out of both groups at once, so a name that
                        // starts with the query appears only once.
                        if (item.profileName.lowercase().startsWith(charSequence.lowercase()))
                            startsWith.add(item)
                        else if (item.profileName.lowercase().contains(charSequence.lowercase()))
                            contains.add(item)
                    }
                    profilelist.clear()
                    profilelist.addAll(startsWith)
                    profilelist.addAll(contains)
                }
                // A new adapter is set instead of notifying the old one; AdapterPersons keeps no
                // state and reads profilelist directly.
                profileLst.adapter = AdapterPersons()
            } catch (e: Exception) {
                L.error(e)
            }
        }

        /**
         * Does nothing without a connection, so the popup gets no server data. Otherwise it starts
         * two requests at once: the profile list, and a cache flag check whose reply triggers a
         * second list request. The replies arrive in no fixed order, so the list can be refilled
         * twice, and the last reply to finish decides what is shown.
         */
        private fun getDataFromServer(activity: Activity) {
            if (NativeUtils.isDeveiceConnected()) {
                // The HUD is dismissed by the first list reply or its failure, by the cache
                // check's failure, and by the failure of the retry made after a version mismatch.
                ProgressHUD.show(activity)

                // Every list request below reuses this map, so all of them ask for the same master
                // profile and report type.
                var map = HashMap<String, String>()
                map.put("UpdatedVersionFlag", "D")
                map.put("ProfileId", prefs.masterProfileId)
                map.put("ReportType", Type)
                map.put("FilterType", "")
                map.put("UpcomingYearlyReportFlag", "Y")

                var cacheMap = HashMap<String, String>()
                cacheMap.put("UpdatedVersionFlag", "Y")

                // One GetDashboardRetrofit is kept so the retries below build their services from
                // the same instance under the reportprofileList key.
                var cacheRetrofit = GetDashboardRetrofit()
                var cacheAPI = cacheRetrofit.getServiceWithoutLocation("reportprofileList")
                cacheAPI!!.callRemediesProfileList(map).enqueue(object : Callback<BaseModel<ProfileListModel>> {
                        override fun onResponse(call: Call<BaseModel<ProfileListModel>>, response: Response<BaseModel<ProfileListModel>>) {
                            ProgressHUD.dismissHUD()

                            try {
                                if (response.isSuccessful) {
                                    val model = response.body()
                                    // Only a successful HTTP reply whose successFlag equals Y,
                                    // ignoring case, changes state; any other reply leaves the
                                    // previous list and counters in place.
                                    if (model != null && model.successFlag.equals("Y", true)) {
                                        profileListModel = model.details
                                        if (profileListModel != null) {
                                            //Save profile data in offline.
                                            prefs.transiitProfileListModel = profileListModel!!
                                            profilelist.clear()
                                            profilelist.addAll(profileListModel!!.items)
                                            // Counts the items flagged Y, so items flagged Y, N, Y
                                            // give 2 before any tap.
                                            selectedProfileSize = 0
                                            for (i in 0 until profileListModel!!.items.size) {
                                                if (profileListModel!!.items[i].selectedFlag == "Y")
                                                    selectedProfileSize++
                                            }
                                            maxProfileCount = profileListModel!!.maxProfileCount.toInt()
                                            profileCount = profileListModel!!.profileCount.toInt()
                                            // Setting a new adapter is what makes the refilled
                                            // list and counts appear.
                                            profileLst.adapter = AdapterPersons()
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

                // Compares the server's reportProfileVersion with the stored one. On a mismatch
                // the reportprofileList file cache is deleted and both versions are stored before
                // the list is requested again; when they match, the list is requested again
                // without touching the cache.
                GetRetrofit.getServiceWithoutLocation().getCacheFlag(cacheMap)
                        .enqueue(object : Callback<BaseModel<CacheModel>> {
                            override fun onResponse(
                                call: Call<BaseModel<CacheModel>>,
                                response: Response<BaseModel<CacheModel>>
                            ) {
                                if (response.isSuccessful) {
                                    val model = response.body()
                                    if (model!!.details.items.reportProfileVersion != prefs.prefsReportProfileVersion) {
                                        // if cache is not equal clear cache
                                        try {
                                            if (activity != null) {
                                                // The cache is cleared and the new versions stored
                                                // before the retry is enqueued, so the next cache
                                                // check compares against these versions.
                                                deleteFileCache(activity.cacheDir,"reportprofileList")
                                                //Store Profile Version.
                                                prefs.prefsProfileVersion = model.details.items.profileVersion
                                                prefs.prefsReportProfileVersion = model.details.items.reportProfileVersion
                                                var cacheAPI = cacheRetrofit.getServiceWithoutLocation("reportprofileList")
                                                cacheAPI!!.callRemediesProfileList(map)
                                                    .enqueue(object : Callback<BaseModel<ProfileListModel>> {
                                                        // Repeats the handling of the first list reply,
                                                        // except that the model is not saved to preferences.
                                                        override fun onResponse(
                                                            call: Call<BaseModel<ProfileListModel>>,
                                                            response: Response<BaseModel<ProfileListModel>>
                                                        ) {
                                                            try {
                                                                if (response.isSuccessful) {
                                                                    val model = response.body()
                                                                    if (model != null && model.successFlag.equals("Y", true)) {
                                                                        profileListModel = model.details
                                                                        if (profileListModel != null) {
                                                                            profilelist.clear()
                                                                            profilelist.addAll(profileListModel!!.items)
                                                                            selectedProfileSize = 0
                                                                            for (i in 0 until profileListModel!!.items.size) {
                                                                                if (profileListModel!!.items[i].selectedFlag == "Y")
                                                                                    selectedProfileSize++
                                                                            }
                                                                            maxProfileCount =
                                                                                profileListModel!!.maxProfileCount.toInt()
                                                                            profileCount =
                                                                                profileListModel!!.profileCount.toInt()

                                                                            profileLst.adapter =
                                                                                AdapterPersons()
                                                                        }
                                                                    }
                                                                }
                                                            } catch (e: Exception) {
                                                                L.error(e)
                                                            }
                                                        }

                                                        override fun onFailure(
                                                            call: Call<BaseModel<ProfileListModel>>,
                                                            t: Throwable
                                                        ) {
                                                            // Unlike the retry made when versions match, this
                                                            // failure also dismisses the HUD.
                                                            ProgressHUD.dismissHUD()
                                                            L.error(t)
                                                        }
                                                    })
                                            }
                                        } catch (e: Exception) {
                                            L.error(e)
                                        }
                                    } else { //cache is equal
                                        var cacheAPI = cacheRetrofit.getServiceWithoutLocation("reportprofileList")
                                        cacheAPI!!.callRemediesProfileList(map)
                                            .enqueue(object : Callback<BaseModel<ProfileListModel>> {
                                                // Same handling as the mismatch retry: it refills
                                                // the list and counters but does not save the model
                                                // to preferences.
                                                override fun onResponse(
                                                    call: Call<BaseModel<ProfileListModel>>,
                                                    response: Response<BaseModel<ProfileListModel>>
                                                ) {
                                                    try {
                                                        if (response.isSuccessful) {
                                                            val model = response.body()
                                                            if (model != null && model.successFlag.equals("Y", true)) {
                                                                profileListModel = model.details
                                                                if (profileListModel != null) {
                                                                    profilelist.clear()
                                                                    profilelist.addAll(profileListModel!!.items)
                                                                    selectedProfileSize = 0
                                                                    for (i in 0 until profileListModel!!.items.size) {
                                                                        if (profileListModel!!.items[i].selectedFlag == "Y")
                                                                            selectedProfileSize++
                                                                    }
                                                                    maxProfileCount = profileListModel!!.maxProfileCount.toInt()
                                                                    profileCount = profileListModel!!.profileCount.toInt()
                                                                    profileLst.adapter = AdapterPersons()
                                                                }
                                                            }
                                                        }
                                                    } catch (e: Exception) {
                                                        L.error(e)
                                                    }
                                                }

                                                override fun onFailure(
                                                    call: Call<BaseModel<ProfileListModel>>,
                                                    t: Throwable
                                                ) {
                                                    // A failure here is only logged; the HUD is left to
                                                    // the first list reply.
                                                    L.error(t)
                                                }
                                            })
                                    }
                                }
                            }

                            // When the cache check fails no retry is made, so only the first list
                            // reply updates the screen.
                            override fun onFailure(call: Call<BaseModel<CacheModel>>, t: Throwable) {
                                ProgressHUD.dismissHUD()
                                L.error(t)
                            }
                        })
            }
        }

        /**
         * Has no data of its own: count, items and rows all come from the companion profilelist at
         * draw time, so changing that list changes what the next layout pass shows. Item ids are
         * just the positions.
         */
        internal class AdapterPersons : BaseAdapter() {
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
             * Reuses a recycled row through its ViewHolder tag and inflates a new row only when
             * none is given.
             */
            override fun getView(i: Int, view: View?, viewGroup: ViewGroup): View {
                var view = view
                val viewHolder: ViewHolder

                if (view == null) {
                    viewHolder = ViewHolder()
                    view = inflaterprofile.inflate(R.layout.item_profile_row, null)
                    viewHolder.textView = view!!.findViewById(R.id.name)
                    viewHolder.image_pro = view.findViewById(R.id.image)
                    viewHolder.name_char = view.findViewById(R.id.name_char)
                    viewHolder.lay_selecter = view.findViewById(R.id.lay_selecter)
                    view.tag = viewHolder
                } else {
                    viewHolder = view.tag as ViewHolder
                }

                // When TransitRemediesListActivity.Purchase_Unlimted is Y, every row shows its
                // name with the selector hidden. Otherwise rows whose selectedFlag is N are dimmed
                // to 0.4 alpha without a selector, and all other rows are fully opaque with the
                // selector shown.
                if (TransitRemediesListActivity.Purchase_Unlimted== "Y") {
                    viewHolder.lay_selecter!!.gone()
                    viewHolder.textView!!.text = profilelist[i].profileName
                } else {
                    if (profilelist[i].selectedFlag == "N") {
                        viewHolder.textView!!.alpha = 0.4f
                        viewHolder.textView!!.text = profilelist[i].profileName
                        viewHolder.lay_selecter!!.gone()
                    } else {
                        // Alpha is reset here because a recycled row may still carry the dimmed
                        // value from another position.
                        viewHolder.textView!!.alpha = 1f
                        viewHolder.textView!!.text = profilelist[i].profileName
                        viewHolder.lay_selecter!!.visible()
                    }
                }

                return view
            }

            /**
             * Caches the row's child views so findViewById runs only once per inflated row.
             */
            internal inner class ViewHolder {
                internal var name_char: AppCompatTextView? = null
                internal var image_pro: AppCompatImageView? = null
                internal var lay_selecter: RelativeLayout? = null
                internal var textView: AppCompatTextView? = null
            }
        }

        /**
         * Declared as a fun interface so callers of show can pass a lambda. It receives the tapped
         * row's fields, selectedProfileSize after the increment and the maxProfileCount from the
         * last reply, so the caller can compare the two.
         */
        fun interface OnProfileSelectNew {
            fun onProfileSelect_New(
                profileId : String,
                profileName : String,
                selectedFlag : String,
                selectedProfileSize: Int,
                maxProfileCount: Int
            )
        }
        /**
         * Takes the whole item instead of its separate fields; show accepts only
         * OnProfileSelectNew.
         */
        interface OnProfileSelect {
            fun onProfileSelect(
                item: ProfileListModel.Item,
                selectedProfileSize: Int,
                maxProfileCount: Int
            )
        }


    }
}
