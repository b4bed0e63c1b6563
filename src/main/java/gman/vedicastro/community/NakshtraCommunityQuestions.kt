/*
 * Shows a paged list of community questions for one nakshatra, whose id and name arrive in the
 * launching intent. onCreate sets up the list, a scroll listener and loading placeholders, then
 * requests page 1 through onUpdate. onUpdate records the page, keyword and filter and starts
 * QuestionsListTask, which posts to the feed endpoint off the main thread and, in onPostExecute,
 * appends the returned items to jsonArray and hands them to the adapter. The scroll listener,
 * onUpdate and the task share page, flagLoading, totalCount and jsonArray. The companion object
 * holds this activity as the listener so other screens can trigger a reload.
 */
package gman.vedicastro.community

import android.os.AsyncTask
import android.os.Bundle
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerFrameLayout
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.community.adapters.NakshtraCommunityQuestionListAdapter
import gman.vedicastro.community.interfaces.CommunityProfileUpdateListener
import gman.vedicastro.databinding.ActivityNakshtraCommunityQuestionsBinding
import gman.vedicastro.logging.L
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PostHelper
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.gotoActivity
import gman.vedicastro.utils.getPrefs
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.jArray
import gman.vedicastro.utils.jObject
import gman.vedicastro.utils.string
import org.json.JSONArray
import org.json.JSONObject

class NakshtraCommunityQuestions : BaseActivity(), CommunityProfileUpdateListener {

    lateinit var nakshtraBase: NakshtraBase
    lateinit var nakshtraCommunityQuestionListAdapter: NakshtraCommunityQuestionListAdapter

    private lateinit var binding: ActivityNakshtraCommunityQuestionsBinding
    private lateinit var shimmerViewContainers: Array<ShimmerFrameLayout>
    /**
     * True while a page request is running, which stops the scroll listener from starting another.
     */
    var flagLoading: Boolean = false

    /**
     * Total number of items reported by the last successful response; while it is 0, scrolling
     * never asks for more pages.
     */
    var totalCount = 0
    /**
     * Every item loaded so far, across all pages, in the order received.
     */
    var jsonArray = JSONArray()
    /**
     * Last page that loaded successfully, or the page currently being requested.
     */
    var page = 1
    val limit = 20
    var keyword = ""
    var filterType = "RECENT"
    var serverTimeZone = "MST"

    companion object {
        /**
         * Holds a static reference to the live activity, so onDestroy clears it.
         */
        var communityProfileUpdateListener: CommunityProfileUpdateListener? = null
        lateinit var nakshtraId: String
        lateinit var nakshtraName: String
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityNakshtraCommunityQuestionsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        floatingViewListener(findViewById(R.id.rlFloatingShortCut))
        binding.txtNakDetails.text = getPrefs().languagePrefs.str_details
        binding.tvShareExperience.text = getPrefs().languagePrefs.str_share_your_experience

        nakshtraBase = NakshtraBase(this)
        communityProfileUpdateListener = this

        with(binding.recyclerView) {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@NakshtraCommunityQuestions, LinearLayoutManager.VERTICAL, false)
            isNestedScrollingEnabled = false
            nakshtraCommunityQuestionListAdapter = NakshtraCommunityQuestionListAdapter(this@NakshtraCommunityQuestions, nakshtraBase, true)
            adapter = nakshtraCommunityQuestionListAdapter
        }

        // A missing extra becomes the text "null", because toString on a null String? returns that
        // word.
        nakshtraName = intent.getStringExtra("NakshtraName").toString()
        nakshtraId = intent.getStringExtra("NakshtraId").toString()
        binding.txtNakName.text = nakshtraName

        // Load the next page once the list is scrolled to the bottom
        binding.nestedScrollView.viewTreeObserver.addOnScrollChangedListener {

            // The scroll view's last child holds all its content, so diff is 0 only when that
            // child's bottom lines up with the visible bottom edge.
            val view = binding.nestedScrollView.getChildAt(binding.nestedScrollView.childCount - 1)
            val diff = view.bottom - (binding.nestedScrollView.height + binding.nestedScrollView.scrollY)

            if (diff == 0) {

                if(totalCount != 0){
                    // Integer division: with totalCount 45 and limit 20, numOfPage is 2, so pages
                    // 2 and 3 are requested from pages 1 and 2, and loading stops at page 3.
                    val numOfPage = totalCount / limit
                    if (!flagLoading && numOfPage >= page)
                    {
                        // Set before the request so repeated scroll callbacks at the bottom don't
                        // start duplicate fetches. It is cleared when the request finishes or
                        // cannot be started.
                        flagLoading = true
                        onUpdate(filterType, keyword, page + 1)
                    }
                }
            }
        }

        binding.txtNakDetails.setOnClickListener {
            openNakshatraDetails(nakshtraId)
        }

        setupShimmer()

        findViewById<AppCompatTextView>(R.id.tvShareExperience).setOnClickListener {
            gotoActivity(NakshtraCommunityAddQuestionActivity::class, mapOf("NakshtraId" to nakshtraId))
        }

        // An empty filter type is turned into "RECENT" in onUpdate.
        onUpdate("", keyword, 1)

        binding.back.text = getPrefs().languagePrefs.str_back
        binding.back.setOnClickListener {
            onBackPressed()
        }
    }

    private fun setupShimmer() {
        try {
            // Two placeholder rows animate until the first response arrives, and onPostExecute
            // then hides their container.
            val shimmerReady = inflate(binding.layoutContainer, R.layout.item_community_shimmer)
            val shimmerGo = inflate(binding.layoutContainer, R.layout.item_community_shimmer)

            val svcRdy = shimmerReady.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)
            val svcGo = shimmerGo.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)
            binding.layoutContainer.addView(shimmerReady)
            binding.layoutContainer.addView(shimmerGo)
            shimmerViewContainers = arrayOf(svcRdy, svcGo)

            val shimmerBuilder = Shimmer.AlphaHighlightBuilder()
            shimmerViewContainers.forEach { it.setShimmer(shimmerBuilder.build()) }

        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * If setupShimmer failed, shimmerViewContainers is never assigned, and reading it throws. The
     * catch logs that instead of crashing.
     */
    override fun onResume() {
        try {
            super.onResume()
            shimmerViewContainers.forEach { it.startShimmer() }
        } catch (e: Exception) {
            L.error(e)
        }
    }

    override fun onPause() {
        try {
            shimmerViewContainers.forEach { it.stopShimmer() }
            super.onPause()
        } catch (e: Exception) {
            L.error(e)
        }
    }

    override fun onDestroy() {
        // Clears the shared listener only if it still points here, so a newer instance's
        // registration stays in place.
        if (communityProfileUpdateListener === this) {
            communityProfileUpdateListener = null
        }
        super.onDestroy()
    }

    override fun onUpdate(searchFilterType: String, searchKeyword: String, pageNo: Int) {
        binding.txtNakName.text = nakshtraName

        if (isNetworkAvailable(this)) {
            // page is set before the task starts because doInBackground reads it for the request.
            page = pageNo
            keyword = searchKeyword
            filterType = if (searchFilterType == "") {
                "RECENT"
            } else {
                searchFilterType
            }
            QuestionsListTask().execute()
        } else {
            // Lets the next scroll try again, since no task will run to reset the flag.
            flagLoading = false
            L.t(getPrefs().languagePrefs.str_make_sure_device)
        }
    }

    private inner class QuestionsListTask : AsyncTask<Void, Void, Boolean>() {

        /**
         * Raw response body, written on the background thread and read in onPostExecute.
         */
        internal var regResponse: String? = null

        override fun doInBackground(vararg params: Void): Boolean {
            try {
                val parameters = HashMap<String, String>().apply {
                    put("UserToken", NativeUtils.getUserToken())
                    put("Page", page.toString())
                    put("Limit", limit.toString())
                    put("NakshatraId", nakshtraId)
                }

                regResponse = PostHelper().performPostCall("https://api.community-service.example/v5/public/nakshatra/getnakshatrafeedcommunity", parameters, this@NakshtraCommunityQuestions)
            } catch (e: Exception) {
                L.error(e)
                return false
            }

            // Returns true only when the call finished, was not cancelled and returned a body. An
            // exception in the call returns false.
            return !isCancelled && regResponse != null
        }

        override fun onPostExecute(result: Boolean) {
            super.onPostExecute(result)
            // Reset on every outcome so the next bottom scroll can start a request.
            flagLoading = false
            // A page that fails is asked for again on the next scroll.
            val requestedPage = page
            // Rolls page back first, so on failure the same page is asked for again. For example,
            // if page 2 fails, page goes back to 1 and the next scroll requests 2 again.
            if (page > 1) page -= 1

            try {
                gone(binding.layoutContainer)
                if (result) {
                    regResponse?.let {
                        if (it.isNotEmpty()) {
                            val response = JSONObject(regResponse)
                            if (response.string("SuccessFlag") == "Y") {
                                serverTimeZone = response.string("Tz")
                                val details = response.jObject("Details")
                                // If count is not a number, toInt throws here. The catch logs it,
                                // and page stays rolled back.
                                totalCount = details.string("count").toInt()
                                // Restores the requested page only after the response has parsed
                                // this far.
                                page = requestedPage

                                val array = details.jArray("Items")
                                // Page 1 replaces the list, for example on a reload, while later
                                // pages are added to the end of it.
                                if (page == 1) {
                                    jsonArray = JSONArray()
                                }
                                for (i in 0 until array.length()) {
                                    jsonArray.put(array.jObject(i))
                                }
                                // Sends the whole accumulated array to the adapter each time,
                                // together with the time zone from the response.
                                nakshtraCommunityQuestionListAdapter.setData(jsonArray, serverTimeZone)

                            }
                        }
                    }
                }
            } catch (e: Exception) {
                L.error(e)
            }
        }
    }
}
