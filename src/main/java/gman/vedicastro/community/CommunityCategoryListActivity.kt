/*
 * Shows one category's community questions as a paged list with an optional keyword search, and
 * also serves as the profile-update listener. onCreate reads the intent extras, wires the views,
 * registers the activity in the companion field and asks onUpdate for page 1. onUpdate either
 * opens the profile popup, when no nickname is stored, or records the page and keyword and starts
 * QuestionsListTask. That task's onPostExecute hides the shimmer placeholders, resets or extends
 * jsonArray and hands it to the adapter. The scroll listener, onUpdate and the task share page,
 * keyword, flagLoading and totalCount, while the shimmer views are built in onCreate and animate
 * only between onResume and onPause.
 */
package gman.vedicastro.community

import android.os.AsyncTask
import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerFrameLayout
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.community.adapters.CommunityCategoryQuestionListAdapter
import gman.vedicastro.community.interfaces.CommunityProfileUpdateListener
import gman.vedicastro.logging.L
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PostHelper
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.gotoActivity
import gman.vedicastro.utils.hideKeyboard
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.jArray
import gman.vedicastro.utils.jObject
import gman.vedicastro.utils.load
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.showKeyboard
import gman.vedicastro.utils.string
import gman.vedicastro.utils.visible
import org.json.JSONArray
import org.json.JSONObject
import java.util.HashMap

class CommunityCategoryListActivity : BaseActivity(), CommunityProfileUpdateListener {

    private lateinit var layoutContainer: LinearLayoutCompat

    /**
     * Holds the two placeholder shimmer views that setupShimmer creates; onResume starts them and
     * onPause stops them.
     */
    private lateinit var shimmerViewContainers: Array<ShimmerFrameLayout>
    private lateinit var back: AppCompatTextView
    private lateinit var lay_leaderboard: LinearLayoutCompat
    private lateinit var layoutSearchBar: LinearLayoutCompat
    private lateinit var nestedScrollView: NestedScrollView
    private lateinit var recyclerView: RecyclerView
    private lateinit var search_name: EditText
    private lateinit var tvLeaderboardDescription: AppCompatTextView
    private lateinit var tvLeaderboardTitle: AppCompatTextView
    private lateinit var tvPageTitle: AppCompatTextView
    lateinit var communityQuestionListAdapter: CommunityCategoryQuestionListAdapter
    lateinit var communityBase: CommunityBase
    /**
     * Stays empty when the intent has no CategoryId, and in that case no CategoryFilter is sent
     * with the request.
     */
    var categoryId = ""
    var flagLoading: Boolean = false
    var fromSearchBar = ""
    private lateinit var imageOwnerProfile: AppCompatImageView
    private lateinit var imageSearch: AppCompatImageView
    private lateinit var tvOwnerProfile: AppCompatTextView
    /**
     * Page size sent as Limit, and also the divisor that turns totalCount into the number of pages
     * the scroll listener may still request.
     */
    val limit = 10
    /**
     * Page most recently requested or loaded; the scroll listener asks for page + 1.
     */
    var page = 1

    /**
     * Items gathered from every loaded page in order; a page-1 response replaces it, and later
     * pages append to it.
     */
    var jsonArray = JSONArray()
    var keyword = ""
    /**
     * Default zone passed to the adapter until a response supplies its own Tz value.
     */
    var serverTimeZone = "MST"
    /**
     * Zero until the first successful response, and while it is zero the scroll listener never
     * loads further pages.
     */
    var totalCount = 0

    companion object {
        /**
         * Set in onCreate and cleared in onDestroy only while it still points at that same
         * instance, so a newer instance's registration survives an older one being destroyed.
         */
        var communityProfileUpdateListener: CommunityProfileUpdateListener? = null
    }

    public override fun onCreate(bundle: Bundle?) {
        try {
            super.onCreate(bundle)
            setContentView(R.layout.activity_community_category_list)
            floatingViewListener(findViewById(R.id.rlFloatingShortCut))
            // A missing extra yields "", and any non-empty value makes the search bar visible with
            // the keyboard open.
            fromSearchBar = (if (intent != null && intent.hasExtra("fromSearchBar")) {
                intent.extras?.get("fromSearchBar") as String?
            } else {
                null
            }) ?: ""

            categoryId = (if (intent != null && intent.hasExtra("CategoryId")) {
                intent.extras?.get("CategoryId") as String?
            } else {
                null
            }) ?: ""

            val categoryName = (if (intent != null && intent.hasExtra("CategoryName")) {
                intent.extras?.get("CategoryName") as String?
            } else {
                null
            }) ?: ""
            tvPageTitle = findViewById(R.id.tvPageTitle)
            tvPageTitle.text = categoryName

            communityBase = CommunityBase(this)

            communityProfileUpdateListener = this

            recyclerView = findViewById(R.id.recyclerView)
            recyclerView.setHasFixedSize(true)
            val layoutManager1: RecyclerView.LayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            recyclerView.layoutManager = layoutManager1
            communityQuestionListAdapter = CommunityCategoryQuestionListAdapter(this, communityBase, false)
            recyclerView.adapter = communityQuestionListAdapter

            nestedScrollView = findViewById(R.id.nestedScrollView)
            // Loads the next page once the list is scrolled to its bottom
            nestedScrollView.viewTreeObserver.addOnScrollChangedListener {
                val view = nestedScrollView.getChildAt(nestedScrollView.childCount - 1)
                val bottom = view.bottom - nestedScrollView.height
                val scrollY = nestedScrollView.scrollY
                // p is zero only when the bottom of the last child lines up exactly with the
                // bottom of the visible area.
                val p = bottom - scrollY
                if (p == 0) {
                    if (totalCount != 0) {
                        // Integer division: with totalCount 25 and limit 10, totalPage is 2, so
                        // pages 2 and 3 are requested from pages 1 and 2, and at page 3 the check
                        // 2 >= 3 fails.
                        val totalPage = totalCount / limit
                        // flagLoading stops repeated bottom-edge scroll events from starting
                        // several requests for the same page. It is cleared when the request
                        // finishes or cannot start.
                        if (!flagLoading && totalPage >= page) {
                            flagLoading = true
                            onUpdate("", keyword, page + 1)
                        }
                    }
                }
            }

            layoutContainer = findViewById(R.id.layoutContainer)
            tvLeaderboardTitle = findViewById(R.id.tvLeaderboardTitle)
            tvLeaderboardDescription = findViewById(R.id.tvLeaderboardDescription)
            imageOwnerProfile = findViewById(R.id.imageOwnerProfile)
            tvOwnerProfile = findViewById(R.id.tvOwnerProfile)
            imageSearch = findViewById(R.id.imageSearch)
            lay_leaderboard = findViewById(R.id.lay_leaderboard)
            layoutSearchBar = findViewById(R.id.layoutSearchBar)
            search_name = findViewById(R.id.search_name)
            search_name.hint = prefs.getLanguagePrefs().str_search
            if (fromSearchBar == "") {
                gone(layoutSearchBar)
            } else {
                visible(layoutSearchBar)
                search_name.showKeyboard()
            }
            tvLeaderboardTitle.text = prefs.getLanguagePrefs().str_leaderboard
            setupShimmer()
            findViewById<AppCompatTextView>(R.id.tvWhatIsQuestion).also { textView ->
                textView.text = prefs.getLanguagePrefs().str_what_is_your_question
                textView.setOnClickListener {
                    gotoActivity(
                        CommunityAddQuestionActivity::class
                    )
                }
            }
            findViewById<LinearLayoutCompat>(R.id.layoutProfile).also { linearLayoutCompat ->
                linearLayoutCompat.setOnClickListener {
                    communityBase.profilePopup(this)
                }
            }
            lay_leaderboard.setOnClickListener {
                gotoActivity(
                    CommunityLeaderboardActivity::class
                )
            }
            back = findViewById(R.id.back)
            back.text = prefs.getLanguagePrefs().str_back
            back.setOnClickListener { onBackPressed() }
            // && binds tighter than ||, so either an Enter key event or the Done action starts a
            // fresh search from page 1; returning false leaves the event unconsumed for default
            // handling.
            search_name.setOnEditorActionListener { textView, actionId, event ->
                if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) {
                    onUpdate("", search_name.text.toString(), 1)
                }
                false
            }

            // With text present this searches at once from page 1; with an empty field it only
            // reveals the bar and opens the keyboard.
            imageSearch.setOnClickListener {
                visible(layoutSearchBar)
                if (search_name.text.toString().isNotEmpty()) {
                    search_name.hideKeyboard()
                    onUpdate("", search_name.text.toString(), 1)
                } else {
                    search_name.showKeyboard()
                }
            }

            // First load, using the empty keyword and page 1.
            onUpdate("", keyword, page)
        } catch (e: Exception) {
            L.error(e)
        }
    }

    override fun onUpdate(searchFilterType: String, searchKeyword: String, pageNo: Int) {
        // Without a nickname no request is made; flagLoading is cleared so that a later scroll can
        // try again once the profile is set.
        if (prefs.nickName.length == 0) {
            flagLoading = false
            communityBase.profilePopup(this)
        } else {
            tvOwnerProfile.text = prefs.nickName
            imageOwnerProfile.load(prefs.nickImage)
            if (isNetworkAvailable(this)) {
                // page and keyword are stored before the task starts so the scroll listener can
                // request the following page; the task receives its own copies as arguments.
                page = pageNo
                keyword = searchKeyword
                QuestionsListTask(pageNo, searchKeyword).execute()
            } else {
                flagLoading = false
                L.t(prefs.getLanguagePrefs().str_make_sure_device)
            }
        }
    }

    /**
     * Inflates two placeholder rows into layoutContainer and gives each its own Shimmer built from
     * the same builder; the container stays visible until the first task finishes.
     */
    private fun setupShimmer() {
        try {
            val layout1 = inflate(layoutContainer, R.layout.item_community_shimmer)
            val layout2 = inflate(layoutContainer, R.layout.item_community_shimmer)

            val shimmerViewContainer1 = layout1.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)
            val shimmerViewContainer2 = layout2.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)

            layoutContainer.addView(layout1)
            layoutContainer.addView(layout2)

            shimmerViewContainers = arrayOf(shimmerViewContainer1, shimmerViewContainer2)

            val builder = Shimmer.AlphaHighlightBuilder()

            for (container in shimmerViewContainers) {
                container.setShimmer(builder.build())
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }

    override fun onResume() {
        try {
            super.onResume()
            for (container in shimmerViewContainers) {
                container.startShimmer()
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }

    override fun onPause() {
        try {
            // The animations are stopped before super.onPause so they do not keep running while
            // the activity is paused.
            for (container in shimmerViewContainers) {
                container.stopShimmer()
            }
            super.onPause()
        } catch (e: Exception) {
            L.error(e)
        }
    }

    override fun onDestroy() {
        if (communityProfileUpdateListener === this) {
            communityProfileUpdateListener = null
        }
        super.onDestroy()
    }

    /**
     * Receives its own page and keyword so onPostExecute can tell whether the response still
     * matches the current search.
     */
    private inner class QuestionsListTask(private val taskPage: Int, private val taskKeyword: String) : AsyncTask<Void?, Void?, Boolean>() {

        /**
         * Raw response body, written in doInBackground and read in onPostExecute.
         */
        internal var regResponse: String? = null

        override fun doInBackground(vararg params: Void?): Boolean {
            try {
                val postHelper = PostHelper()
                val nameValuePairs = HashMap<String, String>()
                nameValuePairs["UserToken"] = NativeUtils.getUserToken()
                nameValuePairs["Page"] = taskPage.toString()
                nameValuePairs["Limit"] = limit.toString()
                nameValuePairs["UpdatedVersionFlag"] = "Y"
                // Keyword and CategoryFilter are added only when they are non-empty, so an empty
                // search lists the whole category.
                if (taskKeyword != "") {
                    nameValuePairs["Keyword"] = taskKeyword
                }
                if (categoryId != "") {
                    nameValuePairs["CategoryFilter"] = categoryId
                }
                regResponse = postHelper.performPostCall("https://community.example/public/community/listquestions", nameValuePairs, this@CommunityCategoryListActivity)
                // A cancelled task, a null body or any exception gives false, which skips parsing
                // but still runs the cleanup in onPostExecute.
                return !isCancelled && regResponse != null
            } catch (e: Exception) {
                L.error(e)
            }
            return false
        }

        override fun onPostExecute(result: Boolean) {
            super.onPostExecute(result)
            try {
                // Runs for every outcome, including stale or failed responses, so the placeholders
                // disappear after the first response of any kind.
                gone(layoutContainer)
                flagLoading = false
                // A page that fails is asked for again on the next scroll.
                if (taskKeyword == keyword && taskPage > 1) page = taskPage - 1
                // A response for a keyword that has since changed is dropped entirely, leaving the
                // list of the newer search untouched.
                if (result && taskKeyword == keyword && regResponse != null && regResponse!!.isNotEmpty()) {
                    val jResponse = JSONObject(regResponse)
                    // Any SuccessFlag other than Y leaves the list, totalCount and page as they
                    // were.
                    if (string(jResponse, "SuccessFlag") == "Y") {
                        serverTimeZone = string(jResponse, "Tz")
                        val jDetails = jObject(jResponse, "Details")
                        // A missing or non-numeric count throws here. The outer catch then skips
                        // the list update.
                        totalCount = string(jDetails, "count").toInt()
                        page = taskPage
                        // The leaderboard texts are optional, and an error while setting them is
                        // logged without stopping the list update.
                        try {
                            if (jDetails.has("LeaderboardTitle")) {
                                tvLeaderboardTitle.text = string(jDetails, "LeaderboardTitle")
                            }
                            if (jDetails.has("LeaderboardDescription")) {
                                tvLeaderboardDescription.text = string(jDetails, "LeaderboardDescription")
                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }
                        val result = jArray(jDetails, "Items")
                        // A page-1 response, such as a new search, starts a fresh list instead of
                        // adding to the previous results.
                        if (taskPage == 1) {
                            jsonArray = JSONArray()
                        }
                        val imageArrayLength = result.length()
                        for (i in 0 until imageArrayLength) {
                            jsonArray.put(jObject(result, i))
                        }
                        // The adapter always receives the whole accumulated array, not just the
                        // newly loaded page.
                        communityQuestionListAdapter.setData(jsonArray, serverTimeZone)
                    }
                }
            } catch (e: Exception) {
                L.error(e)
            }
        }
    }
}
