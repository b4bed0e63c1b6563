/*
 * Shows a paged list of profiles that match filter rules passed in through the launching intent,
 * and lets the user pin, unpin, delete or open each one. onCreate reads the rule strings and the
 * saved location, wires up the list and the load-more row, then calls getData. getData first asks
 * the server for a cache flag; when the profile version has changed, it clears the profileList
 * file cache before it requests the list. Each list response is stored as JSON in
 * prefs.filterProfileListData and read back, and setProfileViews then hands it to the inner
 * ProfileAdapter, which appends later pages after the earlier ones. Pin and delete reset pageNo to
 * 1, fetch the list again and set ChartsFragment.isRefresh.
 */
package gman.vedicastro.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aitsuki.swipe.SwipeItemLayout
import com.google.gson.Gson
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.dashboard_fragment.ChartsFragment
import gman.vedicastro.databinding.ActivityFilterResultBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.CacheModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.models.ProfilePinModel
import gman.vedicastro.profile.ProfileDetail_v4
import gman.vedicastro.retrofit.GetDashboardRetrofit
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.deleteFileCache
import gman.vedicastro.utils.getAlertDialogTheme
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.locationPref
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.loadSignImage
import gman.vedicastro.utils.userValidation
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FilterResultActivity : BaseActivity() {
    private lateinit var binding: ActivityFilterResultBinding

    private val FilterType = ""

    // rule data
    private var OriginalFilterData = ""
    /**
     * JsonInput, JsonInputCondition and IncludeCelebrityProfile act as one set: only when all
     * three are non-empty does getData send them with paging fields, and does setProfileViews
     * merge pages.
     */
    private var JsonInput = ""
    private var JsonInputCondition = ""
    private var IncludeCelebrityProfile = ""

    //params
    private val ProfileId = ""
    private var Latitude = ""
    private var Longitude = ""
    private var LocationOffset = ""
    private var LocationName = ""
    /**
     * Pages start at 1; the load-more row advances this, a failed load steps it back, and a
     * refetch after pin or delete starts again from 1.
     */
    private var pageNo = 1

    private lateinit var noRecords: AppCompatTextView
    private lateinit var mRecyclerViewProfiles: RecyclerView
    private var profileAdapter: FilterResultActivity.ProfileAdapter? = null
    private lateinit var loadMore: LinearLayoutCompat

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding = ActivityFilterResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupNavigationBar("", "")

        // Every extra is read once here and never changes afterwards, so every page request in
        // this screen uses the same rules.
        OriginalFilterData=intent.getStringExtra("OriginalFilterData").toString()
        JsonInput=intent.getStringExtra("JsonInput").toString()
        JsonInputCondition=intent.getStringExtra("JsonInputCondition").toString()
        IncludeCelebrityProfile=intent.getStringExtra("IncludeCelebrityProfile").toString()

        println(":// OriginalFilterData $OriginalFilterData")
        println(":// JsonInput $JsonInput")
        println(":// JsonInputCondition $JsonInputCondition")
        println(":// IncludeCelebrityProfile $IncludeCelebrityProfile")



        // The location is read from saved preferences once. Latitude, Longitude and LocationOffset
        // go into every cache-flag request in getData.
        Latitude = locationPref.latitude
        Longitude = locationPref.longitude
        LocationOffset = locationPref.locationOffset
        LocationName = locationPref.locationName

        //Floating click
        floatingViewListener(findViewById(R.id.rlFloatingShortCut))

        //get Profile data
        mRecyclerViewProfiles = findViewById(R.id.recylerViewProfiles)
        mRecyclerViewProfiles.setHasFixedSize(true)
        mRecyclerViewProfiles.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mRecyclerViewProfiles.isNestedScrollingEnabled = false


        noRecords = findViewById(R.id.noRecords)
        // Stays hidden until setProfileViews gets a successful response whose count is zero.
        noRecords.visibility=View.GONE

        loadMore = findViewById(R.id.tvLoadMore)

        // The page number goes up before the fetch. If that fetch fails or comes back
        // unsuccessful, the callbacks in getData step it back, so the next tap asks for the same
        // page again.
        loadMore.setOnClickListener {
            pageNo++
            getData(true)
        }
        // The first load runs with pageNo at 1, so setProfileViews creates the adapter instead of
        // merging.
        getData(true)


    }
    /**
     * Chains two asynchronous calls: a cache-flag request, then the profile list request, whose
     * result goes to setProfileViews. showHud only controls whether the progress indicator is
     * shown; every shown caller passes true. Each failure path dismisses the indicator and steps
     * pageNo back when it is above 1, so a failed load-more does not skip a page.
     */
    private fun getData(showHud: Boolean) {
        try {
            if (NativeUtils.isDeveiceConnected()) {

                try {
                    // A validation error is logged and does not stop the fetch.
                    userValidation(this@FilterResultActivity)
                } catch (ex: Exception) {
                    L.error(ex)
                }
                if (showHud) {
                    ProgressHUD.show(this@FilterResultActivity)
                }
                val fields = HashMap<String, String>()
                fields["ProfileId"] = ProfileId
                fields["FilterType"] = FilterType

                // Paging and rule fields are added only when all three rule strings are set. Each
                // page asks for up to 50 rows, so for example pageNo 3 sends Page "3" and Limit
                // "50". Without the rule strings, the request carries only ProfileId and
                // FilterType.
                if (JsonInput.isNotEmpty() && JsonInputCondition.isNotEmpty() && IncludeCelebrityProfile.isNotEmpty()) {
                    fields["JsonInput"] = JsonInput
                    fields["JsonInputCondition"] = JsonInputCondition
                    fields["IncludeCelebrityProfile"] = IncludeCelebrityProfile
                    fields["Limit"] = "50"
                    fields["Page"] = "${pageNo}"
                }

                val Cachefields = HashMap<String, String>()
                Cachefields["Latitude"] = Latitude
                Cachefields["Longitude"] = Longitude
                Cachefields["LocationOffset"] = LocationOffset
                Cachefields["UpdatedVersionFlag"] = "Y"

                GetRetrofit.getServiceWithoutLocation().getCacheFlag(Cachefields)
                    .enqueue(object : Callback<BaseModel<CacheModel>> {
                        // This runs later on the callback, after getData has returned, so the try
                        // block that wraps getData's body does not cover it.
                        override fun onResponse(call: Call<BaseModel<CacheModel>>, response: Response<BaseModel<CacheModel>>) {
                            if (response.isSuccessful) {
                                val baseModel = response.body()!!

                                // When the server's profile version differs from the stored one,
                                // the profileList cache entry is deleted and the new version is
                                // saved before the list is requested. When the versions match, the
                                // same request is made without that reset.
                                if (baseModel.details.items.profileVersion != prefs.prefsProfileVersion) {
                                    try {
                                        deleteFileCache(cacheDir, "profileList")
                                        prefs.prefsProfileVersion = baseModel.details.items.profileVersion

                                        // This request is identical to the one in the else branch
                                        // below; the only difference on this path is the cache
                                        // reset just before it.
                                        GetDashboardRetrofit().getServiceWithoutLocation("profileList")!!
                                            .getProfileList(fields)
                                            .enqueue(object : Callback<BaseModel<ProfileListModel>> {
                                                override fun onResponse(
                                                    call: Call<BaseModel<ProfileListModel>>,
                                                    response: Response<BaseModel<ProfileListModel>>
                                                ) {
                                                    try {
                                                        // The indicator is dismissed before the body is
                                                        // parsed, so it closes even when parsing throws.
                                                        ProgressHUD.dismissHUD()
                                                        if (response.isSuccessful) {
                                                            val baseModel = response.body()!!

                                                            val res = Gson()
                                                            // The details are stored as JSON in prefs and then
                                                            // parsed back. setProfileViews therefore gets a
                                                            // fresh object built by Gson, not the response body
                                                            // itself. The stored JSON holds only this response's
                                                            // page; pages are merged later, in setProfileViews.
                                                            prefs.filterProfileListData = res.toJson(response.body()!!.details)
                                                            setProfileViews(res.fromJson(prefs.filterProfileListData, ProfileListModel::class.java))
                                                        } else if (pageNo > 1) pageNo--
                                                    } catch (ex: Exception) {
                                                        L.error(ex)
                                                    }
                                                }

                                                // On failure the list is left as it was, the progress
                                                // indicator is dismissed and a load-more page is stepped back.
                                                override fun onFailure(call: Call<BaseModel<ProfileListModel>>, t: Throwable) {
                                                    ProgressHUD.dismissHUD()
                                                    if (pageNo > 1) pageNo--
                                                    L.error(t)
                                                }

                                            })
                                    } catch (ex: Exception) {
                                        L.error(ex)
                                    }
                                } else {
                                    GetDashboardRetrofit().getServiceWithoutLocation("profileList")!!
                                        .getProfileList(fields)
                                        .enqueue(object : Callback<BaseModel<ProfileListModel>> {
                                            override fun onResponse(
                                                call: Call<BaseModel<ProfileListModel>>,
                                                response: Response<BaseModel<ProfileListModel>>
                                            ) {
                                                try {
                                                    ProgressHUD.dismissHUD()
                                                    if (response.isSuccessful) {
                                                        val baseModel = response.body()!!

                                                        val res = Gson()
                                                        prefs.filterProfileListData = res.toJson(response.body()!!.details)
                                                        setProfileViews(res.fromJson(prefs.filterProfileListData, ProfileListModel::class.java))
                                                    } else if (pageNo > 1) pageNo--
                                                } catch (ex: Exception) {
                                                    L.error(ex)
                                                }
                                            }

                                            override fun onFailure(call: Call<BaseModel<ProfileListModel>>, t: Throwable) {
                                                ProgressHUD.dismissHUD()
                                                if (pageNo > 1) pageNo--
                                                L.error(t)
                                            }

                                        })
                                }

                            } else {
                                // When the cache-flag call itself is unsuccessful, no list request
                                // is made; the indicator closes and a load-more page is stepped
                                // back.
                                ProgressHUD.dismissHUD()
                                if (pageNo > 1) pageNo--
                            }
                        }

                        override fun onFailure(call: Call<BaseModel<CacheModel>>, t: Throwable) {
                            ProgressHUD.dismissHUD()
                            if (pageNo > 1) pageNo--
                            L.error(t)
                        }

                    })
            } else {
                // When offline, the page is stepped back and a toast is shown; the progress
                // indicator is never shown on this path.
                if (pageNo > 1) pageNo--
                L.t(prefs.languagePrefs.str_make_sure_device)
            }
        } catch (ex: Exception) {
            L.error(ex)
        }
    }

    /**
     * Does nothing unless the model is non-null and successFlag equals "Y", ignoring case. The
     * first accepted response creates the adapter. Later responses either merge with the current
     * list (when all rule strings are set) or replace it. Then the result count or the no-records
     * message is updated.
     */
    fun setProfileViews(baseModel: ProfileListModel?) {
        if (baseModel != null && baseModel.successFlag.equals("Y", true)) {

            //save profile data to share pref
            if (!(JsonInput.isNotEmpty() && JsonInputCondition.isNotEmpty() && IncludeCelebrityProfile.isNotEmpty()) && FilterType=="") {
                // Only a request made without the full set of rule strings is stored in
                // prefs.profileListModel; filtered pages are not.
                prefs.profileListModel = baseModel
            }

            if (profileAdapter == null) {
                profileAdapter = ProfileAdapter(baseModel)
                mRecyclerViewProfiles.adapter = profileAdapter
                try {
                    // Load-more is shown only while the server's total exceeds the rows already
                    // loaded and at least one row came back. For example, with count "120", 50
                    // rows show the button and 120 rows hide it. A non-numeric count throws, is
                    // logged here and leaves the visibility unchanged.
                    if (baseModel.count.toInt() > baseModel.items.size && baseModel.items.size != 0) {
                        loadMore.visibility = View.VISIBLE
                    } else {
                        loadMore.visibility = View.GONE
                    }
                } catch (ex: Exception) {
                    L.error(ex)
                }
            } else {
                if (JsonInput.isNotEmpty() && JsonInputCondition.isNotEmpty() && IncludeCelebrityProfile.isNotEmpty()) {
                    // For pages after the first, the rows already shown are inserted at index 0 of
                    // the new page's list, so earlier pages come first and the new page follows.
                    // For example, 50 shown rows plus a second page of 50 gives 100 rows, and
                    // against a count of 120 load-more stays visible.
                    if (pageNo > 1) profileAdapter?.data?.items?.let { baseModel.items.addAll(0, it) }
                    // Setting data replaces both the full and the filtered list, so any name
                    // filter in effect is dropped.
                    profileAdapter?.data = baseModel
                    try {
                        if (baseModel.count.toInt() > baseModel.items.size && baseModel.items.size != 0) {
                            loadMore.visibility = View.VISIBLE
                        } else {
                            loadMore.visibility = View.GONE
                        }
                    } catch (ex: Exception) {
                        L.error(ex)
                    }
                } else {

                    // Without the rule strings, each response replaces the list outright, and the
                    // load-more visibility is left as it was.
                    profileAdapter?.data = baseModel
                }
            }

            // A non-numeric count throws here, after the adapter has already been updated; the
            // list callbacks in getData catch the exception and log it.
            val count = Integer.parseInt(baseModel.count)
            var str_profile = ""
            if (count == 0) {
                binding.tvSearchResults.visibility=View.GONE
                noRecords.visibility = View.VISIBLE
                // The server's message replaces the no-records text only when it is non-empty;
                // otherwise the text already in the view stays.
                if (baseModel.message.isNotEmpty()) noRecords.text = baseModel.message
            } else {
                binding.tvSearchResults.visibility=View.VISIBLE
                // A count of 1 reads "1 Profile" and any other non-zero count, for example 37,
                // reads "37 Profiles".
                if (count == 1) {
                    str_profile = "Profile"
                    binding.tvresultCount.text = "${count} $str_profile"
                } else {
                    str_profile = "Profiles"
                    binding.tvresultCount.text = "${count} $str_profile"
                }

                noRecords.visibility = View.GONE
            }
        }
    }
    /**
     * flag is "Y" to pin and "N" to unpin. Only when both the outer and the inner successFlag are
     * "Y" does the list reload from page 1; any other response, or a failure, only dismisses the
     * indicator and leaves the rows as they were.
     */
    private fun setPin(profileId: String, flag: String) {
        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(this@FilterResultActivity)
            GetRetrofit.getServiceWithLocation()
                .callProfilePin_UnPin(profileId, flag).enqueue(object : Callback<BaseModel<ProfilePinModel>> {
                    override fun onResponse(call: Call<BaseModel<ProfilePinModel>>, response: Response<BaseModel<ProfilePinModel>>) {
                        ProgressHUD.dismissHUD()
                        if (response.isSuccessful) {
                            val baseModel = response.body()
                            if (baseModel?.successFlag == "Y" && baseModel.details.successFlag == "Y") {
                                // With pageNo back at 1, setProfileViews skips the merge, so the
                                // list shrinks back to the first page with the new pin state.
                                pageNo = 1
                                getData(true)
                                ChartsFragment.isRefresh = true
                            }
                        }
                    }

                    override fun onFailure(call: Call<BaseModel<ProfilePinModel>>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }

                })
        } else {
            L.t(prefs.languagePrefs.str_make_sure_device)
        }
    }

    /**
     * Follows the same path as setPin, but also deletes the profileList cache entry before
     * reloading from page 1. This is the same step getData takes when the profile version changes.
     */
    private fun deleteProfile(profileId: String) {
        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(this@FilterResultActivity)
            GetRetrofit.getServiceWithLocation()
                .callDeleteProfile(profileId).enqueue(object : Callback<BaseModel<ProfilePinModel>> {
                    override fun onResponse(call: Call<BaseModel<ProfilePinModel>>, response: Response<BaseModel<ProfilePinModel>>) {
                        ProgressHUD.dismissHUD()
                        if (response.isSuccessful) {
                            val baseModel = response.body()
                            if (baseModel?.successFlag == "Y" && baseModel.details.successFlag == "Y") {
                                deleteFileCache(cacheDir, "profileList")
                                pageNo = 1
                                getData(true)
                                ChartsFragment.isRefresh = true
                            }
                        }
                    }

                    override fun onFailure(call: Call<BaseModel<ProfilePinModel>>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }

                })
        } else {
            L.t(prefs.languagePrefs.str_make_sure_device)
        }
    }
    /**
     * Keeps two lists: OriginalData holds every loaded row, and FilteredData holds the rows
     * actually bound and counted. Setting data resets both; the name filter narrows only
     * FilteredData. It also remembers the last row that was swiped open, so that only one row
     * stays open at a time.
     */
    inner class ProfileAdapter(model: ProfileListModel) :
        RecyclerView.Adapter<ProfileAdapter.ViewHolder>(), Filterable {
        /**
         * Holds the row whose swipe actions were opened most recently, or null.
         */
        private var previousSwipeItemLayout: SwipeItemLayout? = null
        private var OriginalData: ProfileListModel = model
        private var FilteredData: ProfileListModel = model
        var data: ProfileListModel
            get() = OriginalData
            set(profileListModel) {
                OriginalData = profileListModel
                FilteredData = profileListModel
                notifyDataSetChanged()
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v =
                LayoutInflater.from(parent.context).inflate(R.layout.item_profile_with_swipe, parent, false)
            (v.findViewById<View>(R.id.tv_delete) as AppCompatTextView).text = prefs.languagePrefs.str_delete

            val holder = ViewHolder(v)
            holder.mSwipeItemLayout.addSwipeListener(object : SwipeItemLayout.SwipeListener {
                override fun onSwipeOpen(swipeItemLayout: SwipeItemLayout) {
                    // When a different row opens while the remembered one is still open, the
                    // remembered one is closed first. Either way, the row that just opened becomes
                    // the remembered one.
                    if (previousSwipeItemLayout != null && swipeItemLayout != previousSwipeItemLayout) {
                        if (previousSwipeItemLayout!!.isOpen) {
                            previousSwipeItemLayout!!.close()
                            previousSwipeItemLayout = null
                        }
                    }
                    previousSwipeItemLayout = swipeItemLayout
                }

                override fun onSwipeClose(swipeItemLayout: SwipeItemLayout) {}
            })
            return holder
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {
                // Positions index into FilteredData, so while a name filter is active they refer
                // to the filtered rows, not the full list.
                val result = FilteredData.items[position]

                if (prefs.isAppInOfflineMode) holder.mSwipeItemLayout.setSwipeEnable(false)
                else holder.mSwipeItemLayout.setSwipeEnable(true)

                // Decides the final swipe state: swipe is disabled for celebrity-list rows and in
                // offline mode, and enabled otherwise.
                if (result.celebrityListFlag == "Y" || prefs.isAppInOfflineMode) holder.mSwipeItemLayout.setSwipeEnable(false) else holder.mSwipeItemLayout.setSwipeEnable(
                    true
                )

                loadSignImage(holder.mImageView, result.profileImage)
                holder.mTitle.setTextColor(getAttributeColor(this@FilterResultActivity, R.attr.appDarkTextColor))
                holder.mTitle.text = result.profileName

                // Master profiles show the primary-profile label; other profiles show their folder
                // name, or no body line when the folder name is empty. Visibility is set in every
                // branch because row views are reused.
                if (result.masterFlag == "Y") {
                    holder.mBody.text = prefs.languagePrefs.str_primary_profile
                    holder.mBody.visibility = View.VISIBLE
                } else {
                    if (result.folderName.isNotEmpty()) {
                        holder.mBody.text = result.folderName
                        holder.mBody.visibility = View.VISIBLE
                    } else {
                        holder.mBody.visibility = View.GONE
                    }
                }

                // The label and icon show the action a tap would take, so a pinned row offers
                // unpin.
                if (result.pinnedFlag == "Y") {
                    holder.mPinText.text = prefs.languagePrefs.str_unpin
                    holder.mPinImage.setImageResource(R.drawable.ic_unpin)
                } else {
                    holder.mPinText.text = prefs.languagePrefs.str_pin
                    holder.mPinImage.setImageResource(R.drawable.ic_pin)
                }

                holder.layoutPin.setOnClickListener {
                    holder.mSwipeItemLayout.close()
                    // The listener uses the pin state this row had when it was bound and sends the
                    // opposite flag.
                    if (result.pinnedFlag == "Y") setPin(result.profileId, "N") else setPin(result.profileId, "Y")
                }

                holder.layoutDelete.setOnClickListener {
                    holder.mSwipeItemLayout.close()
                    // Only non-master profiles can be deleted, and only after a confirmation
                    // dialog that cannot be cancelled from outside; a master profile just shows a
                    // toast.
                    if (result.masterFlag == "N") {
                        val builder = AlertDialog.Builder(this@FilterResultActivity, getAlertDialogTheme())
                        builder.setCancelable(false)
                        builder.setTitle("")
                        builder.setMessage(prefs.languagePrefs.str_do_you_want_delete_profile)

                        // Yes Button
                        builder.setPositiveButton(prefs.languagePrefs.str_yes) { dialog, which ->
                            deleteProfile(result.profileId)
                            dialog.dismiss()
                        }

                        // No Button
                        builder.setNegativeButton(prefs.languagePrefs.str_no) { dialog, which -> dialog.dismiss() }

                        // Creating dialog box
                        val dialog = builder.create()
                        dialog.show()

                    } else {
                        L.t(prefs.languagePrefs.str_cant_delete_profile)
                    }
                }

                // Subscribers can open any profile's detail screen, and celebrity profiles also
                // pass their celebrity id. Without a subscription only the master profile opens;
                // any other row leads to the purchase screen. When offline, a toast is shown
                // instead.
                holder.itemView.setOnClickListener {
                    if (NativeUtils.isDeveiceConnected()) {
                        if (Pricing.hasSubscription()) {
                            NativeUtils.event("PProfileDetail", true)
                            val intent = Intent(this@FilterResultActivity, ProfileDetail_v4::class.java)
                            intent.putExtra("ProfileId", result.profileId)
                            intent.putExtra("MasterFlag", result.masterFlag)
                            intent.putExtra("PinnedFlag", result.pinnedFlag)
                            if (result.celebrityFlag == "Y") {
                                intent.putExtra("CelebrityId", result.celebrityId)
                                intent.putExtra("CelebrityProfile", true)
                            }
                            startActivity(intent)
                        } else {
                            if (result.masterFlag == "Y") {
                                NativeUtils.event("PProfileDetail", false)
                                val intent = Intent(this@FilterResultActivity, ProfileDetail_v4::class.java)
                                intent.putExtra("ProfileId", result.profileId)
                                intent.putExtra("MasterFlag", result.masterFlag)
                                intent.putExtra("PinnedFlag", result.pinnedFlag)
                                startActivity(intent)
                            } else {
                                val intent = Intent(this@FilterResultActivity, NewInAppPurchaseScreen::class.java)
                                intent.putExtra("SHOW_InDASBOARD", "SHOW_Profile")
                                startActivity(intent)
                            }
                        }
                    } else {
                        L.t(prefs.languagePrefs.str_make_sure_device)
                    }
                }
            } catch (ex: Exception) {
                L.error(ex)
            }
        }

        override fun getItemCount(): Int {
            // The count follows FilteredData, matching the positions used in onBindViewHolder.
            return FilteredData.items.size
        }

        /**
         * An empty query restores the full list. Any other query builds a new ProfileListModel
         * whose items are the rows whose name contains the query; only its items list is filled.
         * Per the Android Filter contract, performFiltering runs on a worker thread and
         * publishResults on the main thread.
         */
        override fun getFilter(): Filter {
            return object : Filter() {
                override fun performFiltering(charSequence: CharSequence): FilterResults {
                    val charString = charSequence.toString()
                    val result: ProfileListModel
                    if (charString.isEmpty()) {
                        result = OriginalData
                    } else {
                        val filteredList = ProfileListModel()
                        for (row in OriginalData.items) {
                            // case-insensitive match on the profile name
                            if (row.profileName.lowercase().contains(charString.lowercase())) {
                                filteredList.items.add(row)
                            }
                        }
                        result = filteredList
                    }
                    val filterResults = FilterResults()
                    filterResults.values = result
                    return filterResults
                }

                override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                    // Only the visible list changes; OriginalData is kept, so the next query
                    // searches all loaded rows again.
                    FilteredData = filterResults.values as ProfileListModel
                    notifyDataSetChanged()
                }
            }
        }

        /**
         * Looks up each row's views once when the row is inflated, so binding does not repeat
         * findViewById.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var mImageView: AppCompatImageView = v.findViewById(R.id.img_icon)
            var mTitle: AppCompatTextView = v.findViewById(R.id.tv_title)
            var mBody: AppCompatTextView = v.findViewById(R.id.tv_body)
            var mSwipeItemLayout: SwipeItemLayout = v.findViewById(R.id.swipe_layout)
            var layoutPin: LinearLayoutCompat = v.findViewById(R.id.layoutPin)
            var mPinText: AppCompatTextView = v.findViewById(R.id.tv_pin)
            var mPinImage: AppCompatImageView = v.findViewById(R.id.img_pin)
            var layoutDelete: LinearLayoutCompat = v.findViewById(R.id.layoutDelete)
            var mDeleteText: AppCompatTextView = v.findViewById(R.id.tv_delete)
            var mDeleteImage: AppCompatImageView = v.findViewById(R.id.img_delete)
        }

    }


}
