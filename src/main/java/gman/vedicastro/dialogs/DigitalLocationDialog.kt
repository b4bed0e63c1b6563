/*
 * Shows an anchored popup listing the user's profiles or locations for a report type and hands the
 * tapped row's name and id back through OnProfileSelect. Everything runs through static functions
 * and fields in the companion object, so each call to show overwrites the state left by the
 * previous one. show checks the type and subscription, then loadProfiles inflates the popup and
 * wires its listeners, and only then is the CustomPopup built around the inflated view.
 * getDataFromServer fills profilelist and resets the list adapter from the profile-list response
 * and from a second profile-list request made after the cache-flag check. Typing in the search box
 * calls filterModules, which narrows fillter_profilelist in place and switches to
 * Fillter_AdapterPersons.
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
import gman.vedicastro.models.ReportSubMenuListModel
import gman.vedicastro.retrofit.GetDashboardRetrofit
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.transitRemedies.NewTransitRemediesPurchaseActivity
import gman.vedicastro.transitRemedies.TransitRemediesListActivity
import gman.vedicastro.utils.CustomPopup
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.deleteFileCache
import gman.vedicastro.utils.getPrefs
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.visible
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The popup is driven entirely by the companion's show function and never by the Dialog
 * constructors; the two constructors only pass their arguments on to Dialog.
 */
class DigitalLocationDialog : Dialog {

    constructor(context: Context) : super(context)

    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    /**
     * All popup views, the loaded list and the counters live here as static state, shared by every
     * show call and by the adapters and network callbacks.
     */
    companion object {
        private lateinit var moreProfilePopup_view: View
        private lateinit var inflaterprofile: LayoutInflater
        private lateinit var lay_add_location: LinearLayoutCompat
        private lateinit var srch_name: EditText
        // Holds the report type from the latest show call; it picks calendar mode and is sent as
        // ReportType in the profile-list request.
        private var Type = ""
        internal lateinit var profileLst: ListView
        // The last successful server payload; filterModules always searches its items, so
        // narrowing the visible list never loses rows that later keystrokes may need.
        internal var profileListModel: ProfileListModel? = null
        // Copy of the loaded items that AdapterPersons reads live, so clearing or refilling it
        // changes what an already attached adapter shows.
        internal var profilelist: MutableList<ProfileListModel.Item> = ArrayList()
        // After the first profile-list response this refers to the same list object as
        // profilelist; Fillter_AdapterPersons and the row click handler both index into it.
        private var fillter_profilelist: MutableList<ProfileListModel.Item> = ArrayList()
        // maxProfileCount and profileCount come from the server, and the add-location row compares
        // them. Both stay 0 until a response arrives, so a tap before loading takes the purchase
        // path.
        internal var maxProfileCount = 0
        internal var profileCount = 0
        // Set to the number of items flagged "Y" after each load, and incremented by one on every
        // row tap.
        internal var selectedProfileSize = 0
        // Assigned in show only after loadProfiles returns; the listeners read it when tapped, so
        // it is set by the time they run.
        private lateinit var my_popup: CustomPopup

        // Entry point. A null activity returns at once, after Type has already been stored.
        fun show(
            activity: Activity?,
            view: View,
            type: String,
            listener: OnProfileSelect
        ) {
            try {
                Type = type
                if (activity == null)
                    return
                // Calendar mode is chosen by an exact, case-sensitive match on this one type
                // string.
                val isCalendar = Type == "DIGITAL_CALENDAR_2021"

                // The calendar type skips the subscription check and is not gated on isFinishing.
                // loadProfiles must run before setContentView, because it is what inflates
                // moreProfilePopup_view.
                if (isCalendar) {
                    loadProfiles(activity, listener)
                    my_popup = CustomPopup(view)
                    my_popup.setContentView(moreProfilePopup_view)
                    my_popup.showAt()
                } else {
                    // For every other type nothing happens while the activity is finishing.
                    // Otherwise the popup shows only with an active subscription.
                    if (!activity.isFinishing)
                        if (Pricing.hasSubscription()) {
                            loadProfiles(activity, listener)
                            my_popup = CustomPopup(view)
                            my_popup.setContentView(moreProfilePopup_view)
                            my_popup.showAt()
                        } else {
                            // Without a subscription, the user sees a toast with the localized
                            // message and is sent to the purchase screen instead of the popup.
                            L.t(
                                getPrefs().getLanguagePrefs().str_need_active_subscription
                            )
                            activity.startActivity(
                                Intent(
                                    activity,
                                    NewInAppPurchaseScreen::class.java
                                )
                            )

                        }

                }
            } catch (e: Exception) {
                L.error(e)
            }
        }

        // Inflates the popup layout and wires the add-location row, row clicks and the search box,
        // then starts loading. Any exception is logged and swallowed, which leaves show to fail
        // when it reaches setContentView.
        private fun loadProfiles(activity: Activity, onProfileSelect: OnProfileSelect) {
            try {
                // inflaterprofile is kept for the adapters' getView, which inflate every row with
                // it; the local inflater only builds the popup itself.
                inflaterprofile =
                    activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val inflater =
                    activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

                // Inflated with no parent, so the popup view exists only once CustomPopup hosts
                // it.
                moreProfilePopup_view = inflater.inflate(R.layout.pop_up_profile_list, null)

                profileLst = moreProfilePopup_view.findViewById(R.id.lstview)
                srch_name = moreProfilePopup_view.findViewById(R.id.search_name)
                lay_add_location = moreProfilePopup_view.findViewById(R.id.lay_add_location)

                // The add-location row is visible only in calendar mode. It either opens location
                // search or, when the profile limit is reached, sends the user to a purchase
                // screen.
                lay_add_location.setOnClickListener {
                    try {
                        // Strict comparison: with max 5 and count 4, location search opens; with
                        // max 5 and count 5, or both still 0, the purchase branch runs.
                        if (maxProfileCount > profileCount) {
                            // Starts location search with request code 1, so the result returns to
                            // the calling activity rather than to this popup.
                            activity.startActivityForResult(
                                Intent(
                                    activity,
                                    LocationSearchActivity::class.java
                                ), 1
                            )
                            my_popup.dismiss()
                        } else {
                            // Serializes the report details held by
                            // DigitalAstrologyCalendarActivity to JSON, so the purchase screen
                            // gets the report model as a string extra.
                            val gsonT = Gson()
                            val gsonToReport = gsonT.toJson(
                                DigitalAstrologyCalendarActivity.baseModel.details
                            )

                            println(
                                ":// ModelJSON " + gsonToReport
                            )

                            // The purchase screen gets the model JSON, the report type, the
                            // subscription text, a "Y" for isJustPurchase and a profile id string
                            // built from the report's profileId list.
                            val intent = Intent(
                                activity,
                                NewTransitRemediesPurchaseActivity::class.java
                            )

                            intent.putExtra(
                                "ModelJSON",
                                gsonToReport
                            )

                            intent.putExtra(
                                "Type",
                                DigitalAstrologyCalendarActivity.Report_Type
                            )
                            intent.putExtra(
                                "SubscriptionText",
                                DigitalAstrologyCalendarActivity.SubscriptionText
                            )
                            intent.putExtra("isJustPurchase", "Y")

                            DigitalAstrologyCalendarActivity.profileIds = ""
                            for (i in 0 until (DigitalAstrologyCalendarActivity.baseModel.details
                                    as ReportSubMenuListModel).profileId.size) {
                                if (i > 0) {
                                    DigitalAstrologyCalendarActivity.profileIds =
                                        (DigitalAstrologyCalendarActivity.baseModel.details as ReportSubMenuListModel).profileId[i].toString()
                                } else {
                                    DigitalAstrologyCalendarActivity.profileIds =
                                        "," + (DigitalAstrologyCalendarActivity.baseModel.details as ReportSubMenuListModel).profileId[i].toString()
                                }
                            }
                            // Passes whatever the loop above left in the shared profileIds field
                            // on DigitalAstrologyCalendarActivity.
                            intent.putExtra(
                                "ProfileIdList",
                                DigitalAstrologyCalendarActivity.profileIds
                            )
                            activity.startActivity(intent)

                            my_popup.dismiss()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // The profile-search hint is the default; calendar mode replaces it just below
                // with the location-search hint.
                srch_name.hint = getPrefs().getLanguagePrefs().str_search_profile

                if (Type == "DIGITAL_CALENDAR_2021") {
                    lay_add_location.visible()
                    srch_name.hint = getPrefs().getLanguagePrefs().str_search_location
                } else {
                    lay_add_location.gone()
                }

                // The list starts empty and fills only when a network response arrives, after the
                // popup is already showing.
                getProfileData(activity)

                // Closes the popup before calling back. position indexes fillter_profilelist,
                // which matches the rows shown: after a load it is the same list that
                // AdapterPersons reads, and after a search it is what Fillter_AdapterPersons
                // reads.
                profileLst.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
                    my_popup.dismiss()
                    selectedProfileSize++
                    L.m("Name", fillter_profilelist[position].profileName)
                    val name = fillter_profilelist[position].profileName
                    val id = fillter_profilelist[position].profileId
                    onProfileSelect.onProfileSelect(name, id)
                }

                // Runs a fresh filter on every text change, including deletions. Only
                // onTextChanged does any work.
                srch_name.addTextChangedListener(object : TextWatcher {
                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                        filterModules(s.toString(), activity)
                    }

                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                    }

                    override fun afterTextChanged(editable: Editable) {}
                })
            } catch (e: Exception) {
                L.error(e)
            }
        }

        // Whether or not a cached location list model exists in prefs, and also when reading it
        // throws, this ends in getDataFromServer.
        private fun getProfileData(activity: Activity) {
            try {
                if (getPrefs().locationListModel != null) {
                    getDataFromServer(activity)
                } else {
                    getDataFromServer(activity)
                }
            } catch (e: Exception) {
                L.error(e)
                getDataFromServer(activity)
            }
        }

        // Rebuilds the visible list from the search text and attaches a fresh
        // Fillter_AdapterPersons. Any exception is logged and the previous list stays on screen.
        internal fun filterModules(text: String?, activity: Activity) {
            try {
                // Non-empty text filters; null or empty text restores the full list.
                if (text != null && text.isNotEmpty()) {
                    val temp = ArrayList<ProfileListModel.Item>()
                    val temp1 = ArrayList<ProfileListModel.Item>()
                    // Searches the full server payload when it has loaded, and falls back to
                    // profilelist before that.
                    for (ems in profileListModel?.items ?: profilelist) {
                        // Matching ignores case using Locale.ROOT. Prefix matches collect in temp
                        // and other substring matches in temp1, so each name lands in at most one
                        // of them. For "ra", "Ravi" goes to temp and "Kiran" to temp1.
                        if (ems.profileName.lowercase(Locale.ROOT).startsWith(text.lowercase(Locale.ROOT))) {
                            temp.add(ems)
                        } else if (ems.profileName.lowercase(Locale.ROOT).contains(
                                text.lowercase(
                                    Locale.ROOT
                                )
                            )
                        ) {
                            temp1.add(ems)
                        }
                    }
                    // While fillter_profilelist and profilelist are the same list, clearing and
                    // refilling it here also narrows profilelist to the matches. A later keystroke
                    // still searches the full loaded list from profileListModel.
                    fillter_profilelist.clear()
                    // Prefix matches are listed first: with the example above, the shown order is
                    // Ravi, then Kiran, whatever their server order.
                    fillter_profilelist.addAll(temp)
                    fillter_profilelist.addAll(temp1)
                } else {
                    // Restoring needs a loaded profileListModel. Before any response the !!
                    // throws, the catch logs it and the list is left unchanged.
                    profilelist.clear()
                    profilelist.addAll(profileListModel!!.items)
                    fillter_profilelist = profilelist
                }
                // A new adapter is attached on every keystroke rather than notifying the old one.
                profileLst.adapter = Fillter_AdapterPersons()
            } catch (e: Exception) {
                L.error(e)
            }
        }

        // Does nothing when the device is offline, so the popup stays empty. Online, it fires the
        // profile-list request and the cache-flag request together, and their responses may arrive
        // in either order.
        private fun getDataFromServer(activity: Activity) {
            if (NativeUtils.isDeveiceConnected()) {
                ProgressHUD.show(activity)
                // Body of every profile-list request in this method: master profile id, the
                // current Type as ReportType and an empty FilterType.
                val profileFilter = hashMapOf<String, String>(
                    "UpdatedVersionFlag" to "D",
                    "ProfileId" to getPrefs().getMasterProfileId(),
                    "ReportType" to (Type),
                    "FilterType" to ""
                )
                // The cache-flag request sends only this flag; its response carries the profile
                // and report-profile versions.
                val map = hashMapOf<String, String>("UpdatedVersionFlag" to "Y")
                val retro = GetDashboardRetrofit()
                val retrofitService = retro.getServiceWithoutLocation("reportprofileList")!!
                val callTimeDetails = retrofitService.callRemediesProfileList(profileFilter)
                // The first profile-list response dismisses the progress HUD and loads the list.
                // Any failure inside is logged and leaves the list empty.
                callTimeDetails.enqueue(object: Callback<BaseModel<ProfileListModel>>{
                    override fun onResponse(
                        call: Call<BaseModel<ProfileListModel>>,
                        response: Response<BaseModel<ProfileListModel>>
                    ) {
                        ProgressHUD.dismissHUD()
                        try {
                            if (response.isSuccessful) {
                                val model = response.body()
                                // successFlag is compared to "Y" ignoring case; any other value, a
                                // null body or an HTTP error leaves the current list as it is.
                                if (model != null && model.successFlag.equals(
                                        "Y",
                                        true
                                    )
                                ) {
                                    profileListModel = model.details
                                    if (profileListModel != null) {
                                        profilelist.clear()
                                        profilelist.addAll(profileListModel!!.items)
                                        // Counts the items whose selectedFlag is exactly "Y",
                                        // case-sensitive: flags Y, N, Y give 2.
                                        selectedProfileSize =
                                            0
                                        for (i in 0 until profileListModel!!.items.size) {
                                            if (profileListModel!!.items[i].selectedFlag.equals("Y"))
                                                selectedProfileSize++
                                        }


                                        maxProfileCount =
                                            profileListModel!!.maxProfileCount.toInt()
                                        profileCount = profileListModel!!.profileCount.toInt()
                                        // This is where fillter_profilelist starts sharing the
                                        // profilelist object, so later filtering and reloads both
                                        // act on one list.
                                        fillter_profilelist = profilelist
                                        // AdapterPersons reads profilelist directly, so the popup
                                        // shows the loaded list in server order.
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
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }

                })

                // Runs alongside the first profile-list call. Whichever branch it takes below, it
                // fetches the profile list once more with the same body.
                val service = GetRetrofit.getServiceWithoutLocation().getCacheFlag(map)
                service.enqueue(object: Callback<BaseModel<CacheModel>>{
                    override fun onResponse(
                        call: Call<BaseModel<CacheModel>>,
                        response: Response<BaseModel<CacheModel>>
                    ) {
                        // An unsuccessful cache-flag response ends here without a second fetch.
                        if (response.isSuccessful) {
                            val body = response.body()!!
                            // A changed version drops the cached profile list before fetching again
                            if (body.details.items.reportProfileVersion != getPrefs().prefsReportProfileVersion) {
                                try {
                                    if (activity != null) {
                                        // Clears the cached "reportprofileList" response, so the
                                        // request below is not served from stale cache.
                                        deleteFileCache(
                                            activity.cacheDir,
                                            "reportprofileList"
                                        )
                                        // Saves both new versions, so the next cache-flag check
                                        // compares against them and takes the unchanged branch
                                        // until the server version moves again.
                                        getPrefs().prefsProfileVersion = body.details.items.profileVersion
                                        getPrefs().prefsReportProfileVersion = body.details.items.reportProfileVersion
                                        val retrofitService =
                                            retro.getServiceWithoutLocation("reportprofileList")!!
                                        val callTimeDetails1 =
                                            retrofitService.callRemediesProfileList(
                                                profileFilter
                                            )
                                        callTimeDetails1.enqueue(object: Callback<BaseModel<ProfileListModel>>{
                                            override fun onResponse(
                                                call: Call<BaseModel<ProfileListModel>>,
                                                response: Response<BaseModel<ProfileListModel>>
                                            ) {
                                                try {
                                                    if (response.isSuccessful) {
                                                        val model = response.body()
                                                        if (model != null && model.successFlag.equals(
                                                                "Y",
                                                                true
                                                            )
                                                        ) {
                                                            // Loads the list just as the first response does,
                                                            // except that fillter_profilelist is not reassigned.
                                                            // It already refers to profilelist if the first
                                                            // response loaded, so a search then filters the
                                                            // refreshed list.
                                                            profileListModel = model.details
                                                            if (profileListModel != null) {
                                                                profilelist.clear()
                                                                profilelist.addAll(
                                                                    profileListModel!!.items
                                                                )
                                                                selectedProfileSize =
                                                                    0
                                                                for (i in 0 until profileListModel!!.items.size) {
                                                                    if (profileListModel!!.items[i].selectedFlag.equals("Y"))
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
                                                ProgressHUD.dismissHUD()
                                                L.error(t)
                                            }
                                        })
                                    }
                                } catch (e: Exception) {
                                    L.error(e)
                                }

                            } else {
                                // With an unchanged version the profile list is still requested
                                // again, and each success replaces the list and resets the
                                // adapter.
                                val retrofitService1 =
                                    retro.getServiceWithoutLocation("reportprofileList")!!
                                val callTimeDetails1 =
                                    retrofitService1.callRemediesProfileList(
                                        profileFilter
                                    )
                                callTimeDetails1.enqueue(object :Callback<BaseModel<ProfileListModel>>{
                                    override fun onResponse(
                                        call: Call<BaseModel<ProfileListModel>>,
                                        response: Response<BaseModel<ProfileListModel>>
                                    ) {
                                        try {
                                            if (response.isSuccessful) {
                                                val model = response.body()
                                                if (model != null && model.successFlag.equals(
                                                        "Y", true
                                                    )
                                                ) {

                                                    profileListModel =
                                                        (model != null && model.details != null).let(
                                                            { model.details })
                                                    // Same load as the other responses: refill
                                                    // profilelist, recount the "Y" flags, take the
                                                    // limits from the server and attach a new
                                                    // AdapterPersons.
                                                    if (profileListModel != null) {
                                                        profilelist.clear()
                                                        profilelist.addAll(profileListModel!!.items)

                                                        selectedProfileSize =
                                                            0
                                                        for (i in 0 until profileListModel!!.items.size) {

                                                            if (profileListModel!!.items[i].selectedFlag.equals("Y"))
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
                                        L.error(t)
                                    }

                                })

                            }
                        }
                    }

                    // A failed cache-flag call dismisses the HUD and logs; the first profile-list
                    // request still handles its own response.
                    override fun onFailure(call: Call<BaseModel<CacheModel>>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }

                })
            }
        }

        // Adapter over the live profilelist; it is used after each load. Row ids are just
        // positions.
        class AdapterPersons : BaseAdapter() {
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
             * Recycles rows through the holder kept in the view's tag, and inflates a new row only
             * when none is handed in.
             */
            override fun getView(i: Int, convertView: View?, viewGroup: ViewGroup): View {
                var viewHolder: ViewHolder? = null
                val returnView: View
                if (convertView == null) {
                    viewHolder = ViewHolder()
                    val view: View = inflaterprofile!!.inflate(R.layout.item_profile_row, null)
                    viewHolder.textView = view.findViewById(R.id.name)
                    viewHolder.image_pro = view.findViewById(R.id.image)
                    viewHolder.name_char = view.findViewById(R.id.name_char)
                    viewHolder.lay_selecter = view.findViewById(R.id.lay_selecter)
                    view.tag = viewHolder
                    returnView = view

                } else {
                    viewHolder = convertView.tag as ViewHolder
                    returnView = convertView
                }
                // When the shared Purchase_Unlimted flag is "Y", the selector is hidden for every
                // row and alpha is not changed.
                if(TransitRemediesListActivity.Purchase_Unlimted.equals("Y")){
                    (viewHolder?.lay_selecter!!).gone()
                    viewHolder.textView!!.text = profilelist[i].profileName
                }else{
                    // Otherwise, rows flagged "N" are dimmed to 0.4 with the selector hidden, and
                    // any other flag, "Y" included, is fully opaque with the selector shown.
                    if (profilelist[i].selectedFlag.equals("N")) {
                        viewHolder?.textView?.alpha = 0.4f
                        viewHolder?.textView!!.text = profilelist[i].profileName
                        (viewHolder.lay_selecter!!).gone()
                    } else {
                        viewHolder?.textView?.alpha = 1.0f
                        viewHolder?.textView!!.text = profilelist[i].profileName
                        (viewHolder.lay_selecter!!).visible()
                    }
                }

                return returnView
            }

            /**
             * Caches the row's views so recycled rows skip findViewById; image_pro and name_char
             * are looked up but not set here.
             */
            inner class ViewHolder {
                internal var image_pro: AppCompatImageView? = null
                internal var textView: AppCompatTextView? = null
                internal var name_char: AppCompatTextView? = null
                internal var lay_selecter: RelativeLayout? = null
            }

        }

        // Adapter attached by filterModules; it reads fillter_profilelist, so its positions match
        // the ones the row click handler indexes.
        private class Fillter_AdapterPersons : BaseAdapter() {

            override fun getCount(): Int {

                return fillter_profilelist.size
            }


            override fun getItem(i: Int): Any {
                return fillter_profilelist[i]
            }

            override fun getItemId(i: Int): Long {
                return i.toLong()
            }

            /**
             * Row binding is the same as in AdapterPersons, apart from reading
             * fillter_profilelist.
             */
            override fun getView(i: Int, convertView: View?, viewGroup: ViewGroup): View {
                var viewHolder: ViewHolder? = null
                val returnView: View
                if (convertView == null) {
                    viewHolder = ViewHolder()
                    val view: View =
                        inflaterprofile!!.inflate(R.layout.item_profile_row, null)
                    viewHolder.textView = view.findViewById(R.id.name)
                    viewHolder.image_pro = view.findViewById(R.id.image)
                    viewHolder.name_char = view.findViewById(R.id.name_char)
                    viewHolder.lay_selecter = view.findViewById(R.id.lay_selecter)
                    view.tag = viewHolder
                    returnView = view
                } else {
                    viewHolder = convertView.tag as ViewHolder
                    returnView = convertView
                }

                // When unlimited purchase is "Y", every row shows without its selector; otherwise
                // a selectedFlag of exactly "N" dims the row and hides its selector.
                if(TransitRemediesListActivity.Purchase_Unlimted.equals("Y")){
                    (viewHolder?.lay_selecter!!).gone()
                    viewHolder.textView!!.text = fillter_profilelist[i].profileName
                }else{
                    if (fillter_profilelist[i].selectedFlag.equals("N")) {
                        viewHolder?.textView?.alpha = 0.4f
                        viewHolder?.textView!!.text = fillter_profilelist[i].profileName
                        (viewHolder.lay_selecter!!).gone()
                    } else {
                        viewHolder?.textView?.alpha = 1.0f
                        viewHolder?.textView!!.text = fillter_profilelist[i].profileName
                        (viewHolder.lay_selecter!!).visible()
                    }
                }
                return returnView
            }

            inner class ViewHolder {
                internal var image_pro: AppCompatImageView? = null
                internal var lay_selecter: RelativeLayout? = null
                internal var textView: AppCompatTextView? = null
                internal var name_char: AppCompatTextView? = null
            }

        }

        // Implemented by the caller of show. It is called once per row tap, after the popup has
        // closed, with that row's profileName and profileId.
        interface OnProfileSelect {
            fun onProfileSelect(profileName: String, profileId: String)
        }
    }
}
