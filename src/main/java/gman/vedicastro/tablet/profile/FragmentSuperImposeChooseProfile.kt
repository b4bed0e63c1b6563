/*
 * Lets the user pick a profile for one of two slots and then hands both slots' choices to the
 * chart-selection step. onCreateView reads the current choices, the chart lists and, in offline
 * mode, both birth data sets from the arguments. It then sets up one of two modes. In the first,
 * the user's own profiles are filtered locally by ProfileAdapter. In the second, celebrity
 * profiles are searched on the server by getData and shown page by page in
 * CelebrityProfileAdapter. A row click or the next action builds a Bundle and passes it to the
 * online or offline profile-detail callback, chosen by prefs.isAppInOfflineMode.
 */
package gman.vedicastro.tablet.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Filter
import android.widget.Filterable
import androidx.annotation.NonNull
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aitsuki.swipe.SwipeItemLayout
import gman.vedicastro.R
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.activity.NewInAppPurchaseScreen
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.CelebrityListModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.loadSignImage
import java.util.Calendar
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FragmentSuperImposeChooseProfile : BaseFragment() {
    /**
     * True while a next page is being fetched; the scroll listener starts no further fetch until a
     * successful reply, a failure or a skipped offline request clears it.
     */
    var flagLoading = false
    /**
     * Raised once per request; a reply is applied only if its captured id still equals this value,
     * so only the newest request counts.
     */
    private var requestSeq = 0
    /**
     * Read from the arguments; true selects the server-side celebrity search, false the local
     * filter over the user's own profiles.
     */
    private var searchCelebrity = false
    /**
     * The two selected positions are never changed here; they are copied from the arguments into
     * every outgoing Bundle.
     */
    private var selectedPosition = 0
    private var selectedPosition2 = 0
    /**
     * 1 means a tapped row fills slot 1 (ProfileId1/ProfileName1); any other value fills slot 2.
     * It defaults to 1 when the argument is absent.
     */
    private var forWhat = 0
    /**
     * The current choice for each slot. It is seeded from the arguments and overwritten by a row
     * click, so the untouched slot keeps its earlier value in the Bundle.
     */
    private var ProfileId1: String? = null
    private var ProfileId2: String? = null
    private var ProfileName1: String? = null
    private var ProfileName2: String? = null
    /**
     * Chart type names and their descriptions, passed through unchanged to the next step.
     */
    private var list: ArrayList<String>? = null
    private var listdes: ArrayList<String>? = null
    private var adapter: ProfileAdapter? = null
    /**
     * Despite its name, it holds either adapter: ProfileAdapter in local mode or
     * CelebrityProfileAdapter in celebrity mode.
     */
    lateinit var recyclerViewCelebrity: RecyclerView
    lateinit var inflateView: View
    var celebrityProfileAdapter: CelebrityProfileAdapter? = null


    //Offline support
    private var birthLat = ""
    /**
     * Birth data for both slots, filled from the arguments only in offline mode. Otherwise the
     * strings stay empty and each calendar keeps the time it was created with.
     */
    private var birthLon = ""
    private var birthLocationOffset = ""
    private val birthCalendar = Calendar.getInstance()
    private var birthLat2 = ""
    private var birthLon2 = ""
    private var birthLocationOffset2 = ""
    private val birthCalendar2 = Calendar.getInstance()

    /**
     * Total matches reported by the server for the current keyword; 0 disables pagination until
     * the first successful reply.
     */
    var totalCount = 0

    /**
     * Kept as a string because it is sent as a request map value; the scroll listener parses it to
     * divide totalCount into pages.
     */
    private val recordsPerPage = "20"
    /**
     * The page the next request will ask for. It is reset to 1 on each keystroke and raised before
     * a next-page fetch.
     */
    var page = 1
    /**
     * Holds every celebrity item loaded so far for the current keyword; later pages are appended
     * to its items.
     */
    var celebrityListModel = CelebrityListModel()


    /**
     * Inflates the layout, restores state from the arguments, wires the back, next and search
     * controls, and attaches the adapter or search listeners for the active mode.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        inflateView = inflater
                .inflate(R.layout.activity_super_impose_chart_choose_profile, container, false)
        val ti = inflateView.findViewById<AppCompatTextView>(R.id.ti)
        ti.text = prefs.languagePrefs.str_choose_profile
        mBaseActivity!!.setupNavigationBar("", "superimposecharts", true, inflateView)
        val args = arguments
        // A missing key becomes the text "null" through the string template. So a missing date
        // still reaches the parser, fails, is logged, and leaves the calendar at its creation
        // time.
        if(args != null && prefs.isAppInOfflineMode) {
            birthLat = "${args.getString("birthlat")}"
            birthLon = "${args.getString("birthlon")}"
            birthLocationOffset = "${args.getString("birthlocationOffset")}"
            try {
                val selectedDate = "${args.getString("formatedDate")}"
                // The same pattern is used when the date is written back into outgoing Bundles, so
                // the value round-trips in one format.
                if(selectedDate.isNotEmpty()) birthCalendar.time = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").parse(args.getString("formatedDate"))!!
            } catch (e: Exception) {
                L.error(e)
            }

            birthLat2 = "${args.getString("birthlat2")}"
            birthLon2 = "${args.getString("birthlon2")}"
            birthLocationOffset2 = "${args.getString("birthlocationOffset2")}"
            try {
                val selectedDate = "${args.getString("formatedDate2")}"
                if(selectedDate.isNotEmpty()) birthCalendar2.time = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").parse(args.getString("formatedDate2"))!!
            } catch (e: Exception) {
                L.error(e)
            }
        }


        // From here on the arguments are required; forWhat alone has a fallback of 1.
        selectedPosition = args!!.getInt("selectedPosition")
        selectedPosition2 = args.getInt("selectedPosition2")
        forWhat = args.getInt("forWhat", 1)
        ProfileId1 = args.getString("ProfileId1")
        ProfileId2 = args.getString("ProfileId2")
        ProfileName1 = args.getString("ProfileName1")
        ProfileName2 = args.getString("ProfileName2")
        searchCelebrity = args.getBoolean("searchCelebrity")
        // Both back controls pop this fragment at once.
        inflateView.findViewById<View>(R.id.back_txt).setOnClickListener { activity!!.supportFragmentManager.popBackStackImmediate() }
        inflateView.findViewById<View>(R.id.back).setOnClickListener { activity!!.supportFragmentManager.popBackStackImmediate() }
        list = args.getStringArrayList("ChartTypes")
        listdes = args.getStringArrayList("ChartTypesDes")
        inflateView.findViewById<View>(R.id.next_txt).visibility = View.GONE
        // Forwards the current two choices unchanged, with no new selection, under the
        // chart-choosing Type.
        inflateView.findViewById<View>(R.id.next_txt).setOnClickListener {
            val bd = Bundle()
            bd.putString("Type", "SUPER_IMPOSE_CHOOSE_CHART")
            bd.putString("ProfileId1", ProfileId1)
            bd.putString("ProfileId2", ProfileId2)
            bd.putString("ProfileName1", ProfileName1)
            bd.putString("ProfileName2", ProfileName2)
            bd.putInt("selectedPosition", selectedPosition)
            bd.putInt("selectedPosition2", selectedPosition2)
            bd.putInt("forChart", forWhat)
            bd.putStringArrayList("ChartTypes", list)
            bd.putStringArrayList("ChartTypesDes", listdes)

            // Online, the Bundle is sent without birth data. Offline, both slots' saved birth data
            // and reformatted dates are added before sending to the offline callback.
            if (!prefs.isAppInOfflineMode) {
                FragmentProfileDetail_v4.communi_cator.centerFragmentCallback(bd)
                return@setOnClickListener
            }

            bd.putString("birthlat", birthLat)
            bd.putString("birthlon", birthLon)
            bd.putString("birthlocationOffset", birthLocationOffset)
            bd.putString("formatedDate", NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").format(birthCalendar.time))

            bd.putString("birthlat2", birthLat2)
            bd.putString("birthlon2", birthLon2)
            bd.putString("birthlocationOffset2", birthLocationOffset2)
            bd.putString("formatedDate2", NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").format(birthCalendar2.time))

            FragmentOfflineProfileDetail.communi_cator.centerFragmentCallback(bd)

        }
        val tv_celebrity_profile = inflateView.findViewById<AppCompatTextView>(R.id.tv_celebrity_profile)
        tv_celebrity_profile.text = prefs.languagePrefs.str_add_on_title_celebrity_profiles
        recyclerViewCelebrity = inflateView.findViewById<View>(R.id.recylerViewProfiles) as RecyclerView
        recyclerViewCelebrity.setHasFixedSize(true)
        val layoutManager: LinearLayoutManager = LinearLayoutManager(activity as Context, LinearLayoutManager.VERTICAL, false)
        recyclerViewCelebrity.layoutManager = layoutManager
        recyclerViewCelebrity.isNestedScrollingEnabled = false
        val search = inflateView.findViewById<EditText>(R.id.search)
        search.hint = prefs.languagePrefs.str_search
        // In celebrity mode the button that opens celebrity search is hidden, and typing goes to
        // the server instead of a local filter.
        if (searchCelebrity) {
            inflateView.findViewById<View>(R.id.layoutSearchCelebrityProfile).visibility = View.GONE
            search.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                // Each change restarts the list at page 1 and clears totalCount. The request runs
                // without the progress HUD, so a failed first page leaves page unchanged.
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    page = 1
                    totalCount = 0
                    getData(s.toString(), false)
                }

                override fun afterTextChanged(s: Editable) {}
            })
            recyclerViewCelebrity.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // The last item is on screen when the first visible position plus the visible
                    // count reaches the item count. With 20 items and 7 visible starting at
                    // position 13, 13 + 7 = 20 triggers a fetch.
                    val visibleItemCount = layoutManager.childCount
                    val totalItemCount = layoutManager.itemCount
                    val pastVisiblesItems = layoutManager.findFirstVisibleItemPosition()

                    if (visibleItemCount + pastVisiblesItems == totalItemCount) {
                        //Do pagination.. i.e. fetch new data
                        if (totalItemCount != 0 && totalCount != 0) {
                            // Integer division: a totalCount of 45 gives 45 / 20 = 2. Pages 2 and
                            // 3 are then fetched because 2 >= 1 and 2 >= 2, and the check 2 >= 3
                            // stops any fourth request.
                            val noOfPage = totalCount / recordsPerPage.toInt()
                            if (!flagLoading && noOfPage >= page) {
                                // Set before the request so that further scroll events at the
                                // bottom do not start duplicate fetches. Only a successful
                                // response clears it; a next page that fails to arrive or is
                                // skipped offline is given back.
                                flagLoading = true
                                page++
                                getData(search.text.toString(), true)
                            }
                        }
                    }
                }
            })
        } else {
            // Local mode shows the entry to celebrity search and filters the user's own profiles
            // as the text changes.
            inflateView.findViewById<View>(R.id.layoutSearchCelebrityProfile).visibility = View.VISIBLE
            search.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    adapter?.filter?.filter(s)
                }

                override fun afterTextChanged(s: Editable) {}
            })
            // The stored profile list must be present here. The adapter keeps it as the unfiltered
            // source for every search.
            adapter = ProfileAdapter(prefs.profileListModel!!)
            recyclerViewCelebrity.adapter = adapter
        }
        // Tapping anywhere on the search bar focuses the field and asks the input method to show
        // the keyboard.
        inflateView.findViewById<View>(R.id.layoutSearchBar).setOnClickListener {
            try {
                val inputMethodManager: InputMethodManager = activity!!.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                search.requestFocus()
                inputMethodManager.showSoftInput(search, 0)
            } catch (e: Exception) {
                L.error(e)
            }
        }
        // When Pricing allows celebrity profiles, the same choices are sent under Type
        // SUPER_IMPOSE_CHOOSE_PROFILE. Slot is stored as "forWhat", the key onCreateView reads;
        // the chart Bundles use "forChart".
        inflateView.findViewById<View>(R.id.layoutSearchCelebrityProfile).setOnClickListener {
            if (Pricing.getCelebrityProfiles()) {
                val bd = Bundle()
                bd.putString("Type", "SUPER_IMPOSE_CHOOSE_PROFILE")
                bd.putString("ProfileId1", ProfileId1)
                bd.putString("ProfileId2", ProfileId2)
                bd.putString("ProfileName1", ProfileName1)
                bd.putString("ProfileName2", ProfileName2)
                bd.putInt("selectedPosition", selectedPosition)
                bd.putInt("selectedPosition2", selectedPosition2)
                bd.putInt("forWhat", forWhat)
                bd.putStringArrayList("ChartTypes", list)
                bd.putStringArrayList("ChartTypesDes", listdes)

                if (!prefs.isAppInOfflineMode) {
                    FragmentProfileDetail_v4.communi_cator.centerFragmentCallback(bd)
                    return@setOnClickListener
                }

                bd.putString("birthlat", birthLat)
                bd.putString("birthlon", birthLon)
                bd.putString("birthlocationOffset", birthLocationOffset)
                bd.putString("formatedDate", NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").format(birthCalendar.time))

                bd.putString("birthlat2", birthLat2)
                bd.putString("birthlon2", birthLon2)
                bd.putString("birthlocationOffset2", birthLocationOffset2)
                bd.putString("formatedDate2", NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").format(birthCalendar2.time))

                FragmentOfflineProfileDetail.communi_cator.centerFragmentCallback(bd)
            } else {
                // Without access, the in-app popup opens with the product id instead.
                val intent = Intent(activity as Context, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1205")
                startActivity(intent)
            }
        }
        return inflateView
    }


    //Fetches a page of celebrity profiles matching the keyword
    fun getData(keyWord: String, isProgressBarNeed: Boolean) {
        // With no connection no request is made. If the call was a next-page fetch, the page raise
        // and the loading flag set by the scroll listener are undone so scrolling can try again.
        if (NativeUtils.isDeveiceConnected()) {
            // The HUD appears only for next-page fetches; keystroke searches load silently.
            if (isProgressBarNeed) ProgressHUD.show(activity as Activity)

            val map = HashMap<String, String>()
            map["Keyword"] = keyWord
            // The page number is read when the request is built. The response checks that same
            // page when it arrives.
            map["Page"] = "" + page
            // Captured because page can move on before the reply arrives; the reply decides
            // between replace and append from this copy.
            val requestPage = page
            // Each call takes a new id, so a reply for an older keyword or page finds a mismatch
            // and is dropped.
            val requestId = ++requestSeq
            map["Limit"] = recordsPerPage

            val callbackAstrologer = GetRetrofit.getServiceWithoutLocation().callCelebrityList(map)
            callbackAstrologer.enqueue(object : Callback<BaseModel<CelebrityListModel>> {
                override fun onResponse(call: Call<BaseModel<CelebrityListModel>>, response: Response<BaseModel<CelebrityListModel>>) {
                    // The HUD is dismissed before the staleness check, so a dropped reply still
                    // hides the HUD it showed.
                    if (isProgressBarNeed) ProgressHUD.dismissHUD()
                    // Only the latest request is applied; an earlier keystroke's or page's late
                    // reply is dropped.
                    if (requestId != requestSeq) return
                    try {
                        if (response.isSuccessful) {
                            val result = response.body()
                            result?.let {
                                result.details?.let { details ->
                                    if (details.successFlag.equals("Y", true)) {
                                        // A count that is not a number throws here. The catch
                                        // below logs it, and the list and loading flag stay as
                                        // they were.
                                        totalCount = details.count.toInt()
                                        flagLoading = false

                                        // Page 1 replaces the whole model and creates a new
                                        // adapter. Later pages append to the same model and hand
                                        // it back to the existing adapter.
                                        if (requestPage == 1) {
                                            celebrityListModel = details
                                            celebrityProfileAdapter = CelebrityProfileAdapter(celebrityListModel)
                                            recyclerViewCelebrity.adapter = celebrityProfileAdapter
                                        } else {
                                            celebrityListModel.items.addAll(details.items)
                                            celebrityProfileAdapter!!.setData(celebrityListModel)
                                        }
                                    } else {
                                        // The server declined the request; its message is shown to
                                        // the user.
                                        L.t(details.message)
                                    }
                                } ?: L.t(R.string.str_something_went_wrong)
                            } ?: L.t(R.string.str_something_went_wrong)
                        } else {
                            L.t(R.string.str_something_went_wrong)
                        }
                    } catch (e: Exception) {
                        L.error(e)
                    }
                }

                override fun onFailure(call: Call<BaseModel<CelebrityListModel>>, t: Throwable) {
                    // Failures are logged. A failed next page is given back so scrolling can fetch it again.
                    if (isProgressBarNeed) ProgressHUD.dismissHUD()
                    L.error(t)
                    // Only the newest next-page request rolls back. A stale failure or a failed
                    // keystroke search leaves page and the flag alone.
                    if (isProgressBarNeed && requestId == requestSeq) {
                        flagLoading = false
                        page--
                    }
                }
            })
        } else if (isProgressBarNeed) {
            flagLoading = false
            page--
        }
    }


    /**
     * Filters the user's own profiles by name in memory. FilteredData starts as the same object as
     * OriginalData and is swapped by publishResults.
     */
    inner class ProfileAdapter(model: ProfileListModel) : RecyclerView.Adapter<ProfileAdapter.ViewHolder>(), Filterable {

        val OriginalData = model
        var FilteredData = model
        private var searchFilter: Filter? = null

        @NonNull
        override fun onCreateViewHolder(@NonNull parent: ViewGroup, viewType: Int): ProfileAdapter.ViewHolder {
            // infalte the item Layout
            val v = LayoutInflater.from(parent.context).inflate(R.layout.item_profile_with_swipe, parent, false)
            val tvDelete= v.findViewById<AppCompatTextView>(R.id.tv_delete)
            tvDelete.text=prefs.languagePrefs.str_delete
            return ViewHolder(v)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Positions index the filtered model, so they shift whenever a filter result is
            // published.
            val data = FilteredData.items[position]

            // Swipe is turned off, so the delete label set in onCreateViewHolder is never revealed
            // on this screen.
            holder.mSwipeItemLayout.setSwipeEnable(false)
            loadSignImage(holder.mImageView, data.profileImage)
            holder.mTitle.text = data.profileName
            // The subtitle shows, in order of priority, the primary-profile label for the master
            // profile, otherwise the folder name, and is hidden when both are absent.
            if (data.masterFlag == "Y") {
                holder.mBody.text = prefs.languagePrefs.str_primary_profile
                holder.mBody.visibility = View.VISIBLE
            } else if (data.folderName.isNotEmpty()) {
                holder.mBody.text = data.folderName
                holder.mBody.visibility = View.VISIBLE
            } else {
                holder.mBody.visibility = View.GONE
            }

            holder.itemView.setOnClickListener {
                // Without a subscription only the master profile can be chosen. Any other row
                // opens the purchase screen and pops this fragment.
                if (!Pricing.hasSubscription() && data.masterFlag != "Y") {
                    L.t(R.string.str_need_active_subscription)
                    val intent = Intent(activity as Context, NewInAppPurchaseScreen::class.java)
                    intent.putExtra("Goto", "CANVAS_MODULE")
                    startActivity(intent)
                    activity!!.supportFragmentManager.popBackStackImmediate()
                } else {
                    val bd = Bundle()
                    bd.putString("Type", "SUPER_IMPOSE_CHOOSE_CHART")
                    // The tapped row fills one slot. Offline, its own coordinates, offset and
                    // birth date go into that slot's keys, and the other slot keeps its saved
                    // values.
                    if (forWhat == 1) {
                        ProfileId1 = data.profileId
                        ProfileName1 = data.profileName
                        if (prefs.isAppInOfflineMode) {
                            bd.putString("birthlat", data.latitude)
                            bd.putString("birthlon", data.longitude)
                            bd.putString("birthlocationOffset", data.locationOffset)
                            // The stored birth date uses "yyyy-MM-dd HH:mm:ss" and is reformatted
                            // into the pattern the receiving screen parses.
                            bd.putString("formatedDate", NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").format(NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(data.dateOfBirth)))

                            bd.putString("birthlat2", birthLat2)
                            bd.putString("birthlon2", birthLon2)
                            bd.putString("birthlocationOffset2", birthLocationOffset2)
                            bd.putString("formatedDate2", NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").format(birthCalendar2.time))
                        }
                    } else {
                        ProfileId2 = data.profileId
                        ProfileName2 = data.profileName
                        if (prefs.isAppInOfflineMode) {
                            bd.putString("birthlat", birthLat)
                            bd.putString("birthlon", birthLon)
                            bd.putString("birthlocationOffset", birthLocationOffset)
                            bd.putString("formatedDate", NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").format(birthCalendar.time))

                            bd.putString("birthlat2", data.latitude)
                            bd.putString("birthlon2", data.longitude)
                            bd.putString("birthlocationOffset2", data.locationOffset)
                            bd.putString("formatedDate2", NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").format(NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(data.dateOfBirth)))
                        }
                    }
                    // Written after the slot update, so the Bundle carries the new choice and the
                    // other slot's previous one.
                    bd.putString("ProfileId1", ProfileId1)
                    bd.putString("ProfileId2", ProfileId2)
                    bd.putString("ProfileName1", ProfileName1)
                    bd.putString("ProfileName2", ProfileName2)
                    bd.putInt("selectedPosition", selectedPosition)
                    bd.putInt("selectedPosition2", selectedPosition2)
                    bd.putInt("forChart", forWhat)
                    bd.putStringArrayList("ChartTypes", list)
                    bd.putStringArrayList("ChartTypesDes", listdes)

                    if (!prefs.isAppInOfflineMode) {
                        FragmentProfileDetail_v4.communi_cator.centerFragmentCallback(bd)
                        return@setOnClickListener
                    }

                    FragmentOfflineProfileDetail.communi_cator.centerFragmentCallback(bd)
                }
            }
        }

        override fun getItemCount(): Int {
            return FilteredData.items.size
        }

        override fun getFilter(): Filter {
            // The filter is built on first use and cached in searchFilter, so later calls reuse
            // the same instance.
            return searchFilter ?: object : Filter() {
                /**
                 * Runs off the main thread per Filter. The result is applied only in
                 * publishResults on the main thread before the list redraws.
                 */
                override fun performFiltering(charSequence: CharSequence): FilterResults {
                    val charString = charSequence.toString()
                    // An empty query publishes the original model object itself, restoring the
                    // full list.
                    val result = if (charString.isEmpty()) {
                        OriginalData
                    } else {
                        val model = ProfileListModel()
                        for (usersData in OriginalData.items) {
                            // Matching is case-insensitive with Locale.ROOT, so a query of "AN"
                            // matches any name containing "an". Items are shared with, not copied
                            // from, the original list.
                            if (usersData.profileName.lowercase(Locale.ROOT).contains(charString.lowercase(Locale.ROOT))) {
                                model.items.add(usersData)
                            }
                        }
                        model
                    }
                    val filterResults = FilterResults()
                    filterResults.values = result
                    return filterResults
                }

                override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                    // Every result is a ProfileListModel from performFiltering, so the cast holds.
                    FilteredData = filterResults.values as ProfileListModel
                    notifyDataSetChanged()
                }
            }.also { searchFilter = it }
        }


        /**
         * Provide a reference to the views for each data item
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {

            /**
             * Views are looked up once per holder and reused on each bind.
             */
            var mSwipeItemLayout: SwipeItemLayout = v.findViewById(R.id.swipe_layout)
            var mImageView: AppCompatImageView = v.findViewById(R.id.img_icon)
            var mTitle: AppCompatTextView = v.findViewById(R.id.tv_title)
            var mBody: AppCompatTextView = v.findViewById(R.id.tv_body)

        }
    }

    /**
     * Shows celebrity search results. Its model is the fragment's accumulated celebrityListModel,
     * so appended pages appear after setData.
     */
    inner class CelebrityProfileAdapter(model: CelebrityListModel) : RecyclerView.Adapter<CelebrityProfileAdapter.ViewHolder>() {

        private var FilteredData = model

        /**
         * Replaces the model and redraws every row. Next pages pass the same accumulated object,
         * so all loaded items are shown.
         */
        fun setData(profileListModel: CelebrityListModel) {
            this.FilteredData = profileListModel
            notifyDataSetChanged()
        }

        @NonNull
        override fun onCreateViewHolder(@NonNull parent: ViewGroup, viewType: Int): ViewHolder {

            val v = LayoutInflater.from(parent.context).inflate(R.layout.item_profile, parent, false)
            return ViewHolder(v)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // A birth date that fails to parse is logged, and the row shows an empty date.
            try {
                val data = FilteredData.items[position]
                // Celebrity rows show no image.
                holder.mImageView.visibility = View.GONE
                holder.mTitle.text = data.profileName
                // Reformats the server's "yyyy-MM-dd HH:mm:ss" birth date into a shorter display
                // pattern.
                holder.mBody.text = try {
                    val date = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(data.dateOfBirth)
                    NativeUtils.dateFormatter("MMM dd yyyy, hh:mm a").format(date!!)
                } catch (e: Exception) {
                    L.error(e)
                    ""
                }

                // Fills the slot chosen by forWhat with the celebrity's id and name. Offline, the
                // Bundle carries the saved birth data of both slots, not data from the tapped row.
                holder.itemView.setOnClickListener {
                    if (forWhat == 1) {
                        ProfileId1 = data.profileId
                        ProfileName1 = data.profileName
                    } else {
                        ProfileId2 = data.profileId
                        ProfileName2 = data.profileName
                    }
                    val bd = Bundle()
                    bd.putString("Type", "SUPER_IMPOSE_CHOOSE_CHART")
                    bd.putString("ProfileId1", ProfileId1)
                    bd.putString("ProfileId2", ProfileId2)
                    bd.putString("ProfileName1", ProfileName1)
                    bd.putString("ProfileName2", ProfileName2)
                    bd.putInt("selectedPosition", selectedPosition)
                    bd.putInt("selectedPosition2", selectedPosition2)
                    bd.putInt("forChart", forWhat)
                    bd.putStringArrayList("ChartTypes", list)
                    bd.putStringArrayList("ChartTypesDes", listdes)

                    if (!prefs.isAppInOfflineMode) {
                        FragmentProfileDetail_v4.communi_cator.centerFragmentCallback(bd)
                        return@setOnClickListener
                    }

                    bd.putString("birthlat", birthLat)
                    bd.putString("birthlon", birthLon)
                    bd.putString("birthlocationOffset", birthLocationOffset)
                    bd.putString("formatedDate", NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").format(birthCalendar.time))

                    bd.putString("birthlat2", birthLat2)
                    bd.putString("birthlon2", birthLon2)
                    bd.putString("birthlocationOffset2", birthLocationOffset2)
                    bd.putString("formatedDate2", NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").format(birthCalendar2.time))

                    FragmentOfflineProfileDetail.communi_cator.centerFragmentCallback(bd)
                }
            } catch (e: Exception) {
                L.error(e)
            }
        }

        override fun getItemCount(): Int {
            return FilteredData.items.size
        }

        /**
         * Provide a reference to the views for each data item
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {

            var mImageView: AppCompatImageView = v.findViewById(R.id.img_icon)
            var mTitle: AppCompatTextView = v.findViewById(R.id.tv_title)
            var mBody: AppCompatTextView = v.findViewById(R.id.tv_body)
        }
    }
}
