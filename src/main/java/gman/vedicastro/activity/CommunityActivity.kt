/*
 * Shows the community question feed: a paged list of questions fetched as JSON by a background
 * task, a horizontal row of category tags fetched through Retrofit, a filter spinner, a keyword
 * search, and links to the leaderboard, nakshatra community and free reports. Every list load goes
 * through onUpdate. It checks for a nickname and network, records page, keyword and filter in
 * fields, and starts QuestionsListTask. The task's POST body reads those same fields, and
 * onPostExecute either replaces or appends to the accumulated jsonArray before handing it to the
 * adapter. The scroll listener, the spinner and the search box all call onUpdate, and flagLoading
 * keeps a bottom-of-scroll load from starting while one is pending.
 */
package gman.vedicastro.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerFrameLayout
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.community.CommunityAddQuestionActivity
import gman.vedicastro.community.CommunityBase
import gman.vedicastro.community.CommunityCategoryListActivity
import gman.vedicastro.community.CommunityLeaderboardActivity
import gman.vedicastro.community.NakshtraCommunityListActivtiy
import gman.vedicastro.community.adapters.CommunityQuestionListAdapter
import gman.vedicastro.community.interfaces.CommunityProfileUpdateListener
import gman.vedicastro.databinding.FragmentCommunityBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.CommunityCategoryListModel
import gman.vedicastro.retrofit.CommunityRetrofit
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PostHelper
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.gotoActivity
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.jArray
import gman.vedicastro.utils.jObject
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.load
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.string
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import java.util.ArrayList
import java.util.HashMap

/**
 * Implements CommunityProfileUpdateListener so list reloads can be requested through onUpdate,
 * both from inside this class and through the companion field.
 */
class CommunityActivity : BaseActivity(), CommunityProfileUpdateListener {

    private lateinit var layoutSearchBar: LinearLayoutCompat
    /**
     * Total number of questions the server reports for the current query, taken from
     * Details.count. While it is zero, the scroll listener never asks for another page.
     */
    var totalCount = 0
    private lateinit var lay_leaderboard: LinearLayoutCompat
    private lateinit var tvLeaderboardTitle: AppCompatTextView
    private lateinit var tvLeaderboardDescription: AppCompatTextView
    private lateinit var nestedScrollView: NestedScrollView
    private lateinit var recyclerView: RecyclerView
    private lateinit var imageSearch: AppCompatImageView
    /**
     * Questions accumulated across all loaded pages of the current query. A page 1 reply replaces
     * it, and later pages append to it.
     */
    var jsonArray = JSONArray()
    /**
     * 1-based page of the most recent request. onPostExecute steps it back by one before parsing
     * and restores it only on success.
     */
    var page = 1
    /**
     * Page size sent as Limit, and also used to turn totalCount into a page count.
     */
    val limit = 20
    private lateinit var tvOwnerProfile: AppCompatTextView
    private lateinit var imageOwnerProfile: AppCompatImageView
    private lateinit var search_name: EditText  // tag search
    /**
     * Current search keyword and, below, the current filter key. onUpdate writes them before each
     * request, the background task reads them for the POST body, and onPostExecute compares them
     * with the task's own copies to drop stale replies.
     */
    var keyword = ""
    var filterType = ""
    /**
     * Set from the IsFromPush extra. When true, back navigation starts DashBoard as a new task.
     */
    var isOpenedFromPush = false
    private lateinit var layoutContainer: LinearLayoutCompat
    private lateinit var filterTypeSpinner: AppCompatSpinner
    private lateinit var shimmerViewContainers: Array<ShimmerFrameLayout>
    lateinit var communityQuestionListAdapter: CommunityQuestionListAdapter
    lateinit var communityBase: CommunityBase
    /**
     * Time zone handed to the adapter along with the items. Each successful list reply replaces it
     * with its Tz value.
     */
    var serverTimeZone = "MST"
    private lateinit var lay_free_reports : LinearLayoutCompat

    private lateinit var imageFreeReportsNew: AppCompatImageView
    private lateinit var lay_nakshtra_community: LinearLayoutCompat
    private lateinit var binding: FragmentCommunityBinding

    /**
     * Only entry point for loading questions. With no nickname stored, it opens the profile popup
     * and loads nothing. Otherwise it stores pageNo, keyword and filter in fields before starting
     * the task, because the task reads them from there. When offline, it clears flagLoading so a
     * later scroll can try again.
     */
    override fun onUpdate(searchFilterType: String, searchKeyword: String, pageNo: Int) {
        try {
            if (prefs.nickName.length == 0) {
                communityBase.profilePopup(this)
            } else {
                tvOwnerProfile.text = prefs.nickName

                if (isNetworkAvailable(this)) {
                    page = pageNo
                    keyword = searchKeyword
                    filterType = if (searchFilterType == "") "" else searchFilterType
                    // The task gets copies of keyword and filter taken at this moment.
                    // onPostExecute compares them with the fields to tell whether a newer search
                    // or filter has started since.
                    QuestionsListTask(keyword, filterType).execute()
                } else {
                    flagLoading = false
                    L.t(prefs.languagePrefs.str_make_sure_device)
                }
            }
        } catch (e: Exception) {
            L.error(e)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            try {
                // Applied before the layout is inflated, so the views are built under the chosen
                // language. A failure here is logged and the screen still builds.
                languageSet(baseContext)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            binding = FragmentCommunityBinding.inflate(layoutInflater)
            setContentView(binding.root)

            NativeUtils.eventnew("community", false, true)
            floatingViewListener(findViewById<View>(R.id.rlFloatingShortCut) as RelativeLayout)

            // navigation bar
            setupNavigationBar(prefs.languagePrefs.str_Community, "")
            NativeUtils.event("Community", Pricing.hasSubscription())
            if (intent.hasExtra("IsFromPush")) {
                isOpenedFromPush = intent.getBooleanExtra("IsFromPush", false)
            }
            val self = this
            communityBase = CommunityBase(this)
            // Registers this instance in the companion field. onDestroy clears it only if it still
            // points here.
            communityProfileUpdateListener = this

            // Qustions list
            recyclerView = findViewById(R.id.recyclerView)
            recyclerView.setHasFixedSize(true)
            val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            recyclerView.setLayoutManager(layoutManager)
            // With nested scrolling off, the NestedScrollView scrolls the list as part of the
            // page, so paging is driven by the scroll view's position rather than the
            // RecyclerView's.
            recyclerView.setNestedScrollingEnabled(false)
            communityQuestionListAdapter = CommunityQuestionListAdapter(this , communityBase , true)
            recyclerView.setAdapter(communityQuestionListAdapter)

            nestedScrollView = findViewById(R.id.nestedScrollView)
            nestedScrollView.viewTreeObserver.addOnScrollChangedListener {
                val view = nestedScrollView.getChildAt(nestedScrollView.childCount - 1)
                // diff is the distance in pixels between the bottom of the scroll view's last
                // child and the bottom of the visible area.
                val diff = view.bottom - (nestedScrollView.height + nestedScrollView.scrollY)
                // if diff is zero, then the bottom has been reached
                if (diff == 0) {
                    // No paging happens until a list reply has set totalCount.
                    if (totalCount != 0) {
                        // Integer division. Example with totalCount 45: totalPages is 2, so
                        // reaching the bottom on page 1 asks for page 2, page 2 asks for page 3
                        // (items 41 to 45), and page 3 stops because 2 >= 3 is false.
                        val totalPages = totalCount / limit
                        // flagLoading stops repeated scroll events from starting overlapping
                        // requests. onPostExecute clears it once any response arrives, and
                        // onUpdate clears it when offline.
                        if (!flagLoading && totalPages >= page) {
                            flagLoading = true
                            // page + 1 is passed in, and onUpdate stores it in page before the
                            // task starts.
                            onUpdate(filterType, keyword, page + 1)
                        }
                    }
                }

            }

            // Coustom views
            layoutContainer = findViewById(R.id.layoutContainer)
            tvLeaderboardTitle = findViewById(R.id.tvLeaderboardTitle)
            tvLeaderboardDescription = findViewById(R.id.tvLeaderboardDescription)
            imageOwnerProfile = findViewById(R.id.imageOwnerProfile)
            tvOwnerProfile = findViewById(R.id.tvOwnerProfile)
            imageSearch = findViewById(R.id.imageSearch) //tag search
            layoutSearchBar = findViewById(R.id.layoutSearchBar)
            // The inline search bar starts hidden. The search icon opens the category list screen
            // instead.
            layoutSearchBar.gone()
            search_name = findViewById(R.id.search_name)
            search_name.hint = prefs.languagePrefs.str_search
            lay_leaderboard = findViewById(R.id.lay_leaderboard)
            lay_nakshtra_community = findViewById(R.id.lay_nakshtra_community)
            lay_free_reports = findViewById(R.id.lay_free_reports)

            binding.tvPageTitle.text = prefs.languagePrefs.str_Community
            tvLeaderboardTitle.text  = prefs.languagePrefs.str_leaderboard

            binding.tvNakshtraTitle.text = prefs.languagePrefs.str_nakshtra_community
            // Shimmer
            setupShimmer()

            // Add question
            findViewById<AppCompatTextView>(R.id.tvWhatIsQuestion)!!.text = prefs.languagePrefs.str_what_is_your_question
            findViewById<AppCompatTextView>(R.id.tvWhatIsQuestion)!!.setOnClickListener {
                self.gotoActivity(CommunityAddQuestionActivity::class)
            }
            val layoutProfile: RelativeLayout = findViewById(R.id.layoutProfile)

            //leaderboard
            lay_leaderboard.setOnClickListener {
                self.gotoActivity(CommunityLeaderboardActivity::class)
            }

            lay_nakshtra_community.setOnClickListener {
                self.gotoActivity(NakshtraCommunityListActivtiy::class)
            }

            try {
                // Fades the new badge between full and 10 percent opacity over 100 ms, reversing
                // each time and repeating forever, so one full blink takes 200 ms. Clicking free
                // reports stops it.
                val anim1 = AlphaAnimation(1f, 0.1f)
                anim1.setDuration(100) //You can manage the blinking time with this parameter
                anim1.setInterpolator(LinearInterpolator())
                anim1.setRepeatCount(Animation.INFINITE)
                anim1.setRepeatMode(Animation.REVERSE)
                imageFreeReportsNew = findViewById(R.id.imageFreeReportsNew)
                imageFreeReportsNew.startAnimation(anim1)
            } catch (e: Exception) {
                L.error(e)
            }

            // Free Reports
            findViewById<AppCompatTextView>(R.id.tv_free_reports_title).text = prefs.languagePrefs.str_free_reports
            lay_free_reports.setOnClickListener {
                try {
                    // CLEAR_TASK together with NEW_TASK starts DashBoard in a fresh task, removing
                    // this activity and the rest of the back stack. ACTION=REPORT goes along as an
                    // extra.
                    val intent = Intent(this@CommunityActivity, DashBoard::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.putExtra("ACTION", "REPORT")
                    startActivity(intent)
                    imageFreeReportsNew.clearAnimation()
                } catch (e: Exception) {
                    L.error(e)
                }
            }

            // Spinner
            filterTypeSpinner = findViewById(R.id.filterTypeSpinner)
            val filterTypeList = ArrayList<String>()
            val filterTypeKeys = ArrayList<String>()
            // communityListItems is a JSON array string of objects with Title and Key. Titles fill
            // the spinner, and keys sit at the same index in filterTypeKeys, so a selected
            // position maps straight to its key. Invalid JSON or a missing field throws, and the
            // outer catch then skips the rest of onCreate, including the search listener and the
            // category load.
            val strJsonArray = prefs.communityListItems
            val jsonArray = JSONArray(strJsonArray)
            if (jsonArray.length() > 0) {
                for (i in 0 until jsonArray.length()) {
                    val jsonObject = jsonArray.getJSONObject(i)
                    val filterType = jsonObject.getString("Title")
                    filterTypeList.add(filterType)
                    val filterTypeKey = jsonObject.getString("Key")
                    filterTypeKeys.add(filterTypeKey)
                }
            }
            val adapter = ArrayAdapter(
                this,
                R.layout.item_community_spinner_text,
                filterTypeList
            )
            adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown)
            filterTypeSpinner.adapter = adapter

            // onCreate makes no direct list request. The first one comes through onItemSelected
            // when the spinner reports its initial selection. Every selection restarts at page 1
            // and keeps the current keyword.
            filterTypeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    onUpdate(filterTypeKeys[position], keyword, 1)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }

            // tag search
            search_name.setOnEditorActionListener { _, actionId, event ->

                if (
                    event != null && event.keyCode == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) {

                    // The Enter key or the Done action runs a search at page 1 under the current
                    // filter. && binds tighter than ||, so Done counts even when there is no key
                    // event.
                    onUpdate(filterType, search_name.text.toString(), 1)

                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                false
            }

            //tag search
            imageSearch.setOnClickListener {
                // Opens the category list with an empty id and name plus a fromSearchBar marker.
                self.gotoActivity(CommunityCategoryListActivity::class, mapOf("CategoryId" to "", "CategoryName" to "","fromSearchBar" to "fromSearchBar"))
            }

            // Category list
            if (isNetworkAvailable(this)) getCategoryList() else L.t(prefs.languagePrefs.str_make_sure_device)
        } catch (e: Exception) {
            L.error(e)
        }

    }

    /**
     * Adds two placeholder rows to layoutContainer, each holding a ShimmerFrameLayout with an
     * alpha highlight. onResume and onPause start and stop them through shimmerViewContainers, and
     * onPostExecute hides layoutContainer once a list reply arrives.
     */
    private fun setupShimmer() {
        try {
            val shimmer1 = layoutContainer.inflate(R.layout.item_community_shimmer)
            val shimmer2 = layoutContainer.inflate(R.layout.item_community_shimmer)
            val shimmerViewContainer1: ShimmerFrameLayout = shimmer1.findViewById(R.id.shimmer_view_container)
            val shimmerViewContainer2: ShimmerFrameLayout = shimmer2.findViewById(R.id.shimmer_view_container)
            layoutContainer.addView(shimmer1)
            layoutContainer.addView(shimmer2)
            shimmerViewContainers = arrayOf(shimmerViewContainer1, shimmerViewContainer2)
            val shimmerBuilder = Shimmer.AlphaHighlightBuilder()
            for (view in shimmerViewContainers) {
                view.setShimmer(shimmerBuilder.build())
            }
        } catch (e: Exception) {
            L.error(e)
        }

    }

    override fun onResume() {
        try {
            super.onResume()
            // If setupShimmer failed, shimmerViewContainers was never set. Reading it then throws,
            // and the catch logs the error.
            for (view in shimmerViewContainers) {
                view.startShimmer()
            }
        } catch (e: Exception) {
            L.error(e)
        }

    }

    override fun onPause() {
        try {
            // Stops the placeholder animation that onResume started.
            for (view in shimmerViewContainers) {
                view.stopShimmer()
            }
            super.onPause()
        } catch (e: Exception) {
            L.error(e)
        }

    }

    // show categories
    private fun getCategoryList() {
        try {
            // The progress dialog is dismissed in both onResponse and onFailure, so it closes
            // whatever the outcome.
            ProgressHUD.show(this)
            CommunityRetrofit.getService().callCategoryList().enqueue(object : retrofit2.Callback<BaseModel<CommunityCategoryListModel>> {
                override fun onResponse(call: Call<BaseModel<CommunityCategoryListModel>>, response: retrofit2.Response<BaseModel<CommunityCategoryListModel>>) {
                    try {
                        ProgressHUD.dismissHUD()
                        if (response.isSuccessful) {
                            val parsedResponse = response.body()
                            if (parsedResponse != null) {
                                val model: CommunityCategoryListModel? = parsedResponse.details
                                // The tag row is built only when SuccessFlag is Y. Otherwise the
                                // server's message is shown.
                                if (model != null && model.successFlag == "Y") {

                                    // Tags run horizontally. The adapter gets a new ArrayList
                                    // copied from model.items.
                                    binding.recyclerTags.setHasFixedSize(true)
                                    binding.recyclerTags.layoutManager = LinearLayoutManager(this@CommunityActivity, LinearLayoutManager.HORIZONTAL, false)
                                    val itemAll = CommunityCategoryListModel().Item()
                                    itemAll.id ="All"
                                    itemAll.category ="All"

                                    val detailList: ArrayList<CommunityCategoryListModel.Item> = ArrayList()
                                    detailList.addAll(model.items)
                                    binding.recyclerTags.adapter = TagAdapter(detailList)
                                } else L.t(model!!.message)
                            }

                        } else L.t(prefs.languagePrefs.str_something_went_wrong)
                    } catch (e: Exception) {
                        L.error(e)
                    }

                }

                override fun onFailure(call: Call<BaseModel<CommunityCategoryListModel>>, t: Throwable) {
                    try {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    } catch (e: Exception) {
                        L.error(e)
                    }

                }
            })

        } catch (e: Exception) {
            L.error(e)
        }

    }

    /**
     * Shows one chip per category. Tapping a chip opens the category list screen with that
     * category's id and name.
     */
    private inner class TagAdapter internal constructor(var detailList: ArrayList<CommunityCategoryListModel.Item>) : RecyclerView.Adapter<TagAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_community_tags, parent, false)
            return ViewHolder(view)
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {

            // An id of all, in any letter case, uses the local drawable with 6 px of top and
            // bottom padding. Every other item loads its image from the model.
            if (detailList[position].id.equals("all", ignoreCase = true)) {
                holder.img_tag.setPadding(0, 6, 0, 6)
                holder.img_tag.setImageResource(R.drawable.ic_community_all)
            } else {
                holder.img_tag.load(detailList[position].image)
            }

            holder.tag_name.text = detailList[position].category
            holder.lay_tags.setOnClickListener {
                this@CommunityActivity.gotoActivity(CommunityCategoryListActivity::class, mapOf( "CategoryId" to detailList[position].id,"CategoryName" to detailList[position].category))
            }
        }

        override fun getItemCount(): Int {
            return detailList.size
        }

        internal inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var tag_name: AppCompatTextView =v.findViewById(R.id.tv_tag_name) // init the item view's
            var img_tag: AppCompatImageView =v.findViewById(R.id.img_tag) // init the item view's
            var lay_tags: LinearLayoutCompat = v.findViewById(R.id.lay_tags)

        }
    }

    /**
     * Fetches one page of questions by form POST. The constructor arguments hold only the keyword
     * and filter at launch time and are used to discard stale replies. The request body reads the
     * activity's fields when doInBackground runs.
     */
    @SuppressLint("StaticFieldLeak")
    private inner class QuestionsListTask(private val taskKeyword: String, private val taskFilter: String) : AsyncTask<Void, Void, Boolean>() {
        /**
         * Raw JSON text of the reply, or null if the call returned none.
         */
        internal var regResponse: String? = null

        override fun doInBackground(vararg params: Void?): Boolean? {
            try {
                val data = HashMap<String, String>()
                data["UserToken"] = NativeUtils.getUserToken()
                data["Page"] = page.toString()
                data["Limit"] = limit.toString()
                data["Keyword"] = keyword
                data["FilterType"] = filterType
                data["UpdatedVersionFlag"] = "Y"
                regResponse = PostHelper().performPostCall("https://community.api.example/public/community/listquestions", data, this@CommunityActivity)
                // true only when the call returned a body and the task was not cancelled. Any
                // exception yields false.
                return !isCancelled && regResponse != null
            } catch (e: Exception) {
                L.error(e)
            }

            return false
        }

        override fun onPostExecute(result: Boolean) {
            super.onPostExecute(result)
            try {
                // Hides the shimmer placeholders on every reply, whether stale, failed or
                // successful.
                layoutContainer.gone()
                // A reply to an earlier search or filter is dropped; the newer request sets the list.
                if (taskKeyword != keyword || taskFilter != filterType) return
                flagLoading = false
                // A page that fails is asked for again on the next scroll.
                val requestedPage = page
                // Page 1 is never rolled back. Example: a failed page 3 leaves page at 2, so the
                // scroll listener's page + 1 asks for 3 again.
                if (page > 1) page -= 1
                if (result) {
                    try {
                        // An empty body, or a SuccessFlag other than Y, leaves the list unchanged
                        // and keeps the page rollback.
                        if (regResponse != null && regResponse!!.isNotEmpty()) {
                            val jsonResponse = JSONObject(regResponse!!)
                            if (jsonResponse.string("SuccessFlag") == "Y") {
                                serverTimeZone = jsonResponse.string("Tz")
                                val jsonDetails = jsonResponse.jObject("Details")
                                // A missing or non-numeric "count" throws here. The outer catch
                                // logs it, and the list stays as it was.
                                totalCount = Integer.parseInt(jsonDetails!!.string("count"))
                                flagLoading = false
                                // The requested page is restored only once count has parsed, so a
                                // reply that fails after this point still counts as loaded.
                                page = requestedPage
                                try {
                                    // Each header text changes only when its key is present. An
                                    // empty description hides its view, and a missing key leaves
                                    // the view as it was. Errors here are logged without stopping
                                    // the item merge below.
                                    if (jsonDetails.has("LeaderboardTitle"))
                                        tvLeaderboardTitle.text = jsonDetails.string("LeaderboardTitle")

                                    if (jsonDetails.has("LeaderboardDescription"))
                                        if (jsonDetails.string("LeaderboardDescription").isNotEmpty()) {
                                            tvLeaderboardDescription.visibility = View.VISIBLE
                                            tvLeaderboardDescription.text = jsonDetails.string("LeaderboardDescription")
                                        } else tvLeaderboardDescription.visibility = View.GONE

                                    //nakstra
                                    if (jsonDetails.has("NakshatraTitle"))
                                        binding.tvNakshtraTitle.text =
                                            jsonDetails.string("NakshatraTitle")

                                    if (jsonDetails.has("NakshatraDescription"))
                                        if (jsonDetails.string("NakshatraDescription")
                                                .isNotEmpty()
                                        ) {
                                            binding.tvNakshtraDes.visibility = View.VISIBLE
                                            binding.tvNakshtraDes.text =
                                                jsonDetails.string("NakshatraDescription")
                                        } else binding.tvNakshtraDes.visibility = View.GONE

                                } catch (e: Exception) {
                                    L.error(e)
                                }
                                // Items for page 1 start a fresh accumulated array, so a new
                                // search or filter drops the old results. Later pages are appended
                                // in order, and the whole array goes to the adapter each time.
                                val jsonArray = jsonDetails.jArray("Items")
                                if (page == 1) this@CommunityActivity.jsonArray = JSONArray()
                                for (i in 0 until jsonArray.length()) this@CommunityActivity.jsonArray.put(jsonArray.jObject(i))
                                communityQuestionListAdapter.setData(this@CommunityActivity.jsonArray, serverTimeZone)
                            }
                        }
                    } catch (e: Exception) {
                        L.error(e)
                    }

                }
            } catch (e: Exception) {
                L.error(e)
            }

        }
    }

    /**
     * true from the moment the scroll listener asks for a page until onPostExecute handles a reply
     * for the current query, or until onUpdate finds no network.
     */
    var flagLoading = false

    override fun onBackPressed() {
        // When opened from a push, or with Goto=Home, DashBoard is started as a fresh task and
        // this activity is finished. The default back handling below still runs in every case.
        if (isOpenedFromPush) {
            val intent = Intent(this, DashBoard::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish();

        } else if (intent.hasExtra("Goto") && intent.getStringExtra("Goto").equals("Home", ignoreCase = true)) {
            val intent = Intent(this, DashBoard::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()

        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        // Cleared only if it still refers to this instance. A newer CommunityActivity that
        // registered afterwards keeps its registration, and the static field stops holding a
        // destroyed activity.
        if (communityProfileUpdateListener === this) communityProfileUpdateListener = null
        super.onDestroy()
    }

    companion object {
        /**
         * Holds the CommunityActivity that last ran onCreate, so code with no reference to the
         * instance can call onUpdate on it.
         */
        var communityProfileUpdateListener: CommunityProfileUpdateListener? = null
    }

}
