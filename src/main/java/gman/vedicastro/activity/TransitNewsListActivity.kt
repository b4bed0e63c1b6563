/*
 * Shows a two-column grid of transit news articles fetched from the server page by page, and opens
 * a detail screen when one is tapped. onCreate builds the grid and its scroll listener, then
 * getData loads the first page and records the server's total in count. When the last item is
 * visible and fewer items than count are held, the listener calls getDataMore for the next page.
 * Both loaders append to articlesList, which the inner adapter reads directly, and then call
 * notifyDataSetChanged. When the screen was started by a VIEW intent, going back opens DashBoard
 * in a fresh task.
 */
package gman.vedicastro.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityHowtouseBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.utils.CreatePreSignedUrl
import gman.vedicastro.utils.Models.HowtoUseListModel
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.getPrefs
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.loadWithCache
import java.net.URL
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TransitNewsListActivity : BaseActivity() {
    private lateinit var binding: ActivityHowtouseBinding
    /**
     * Holds no list of its own: it reads articlesList on every bind and count, so the list must
     * change only on the main thread and be followed by a notify call.
     */
    private var discoverRecentsAdapter = TransitNewsAdapter()
    /**
     * Last page loaded. getDataMore requests the page after it and increments it once that page
     * arrives.
     */
    var page = 1
    /**
     * Set while a getDataMore request is in flight and cleared when it succeeds, fails or throws.
     * The scroll listener starts no new request while it is set.
     */
    private var isLoadingMore = false
    /**
     * Number of items asked for per page. onCreate raises it to 16 on tablets before the first
     * request, so every page uses the same size.
     */
    var limit = 10
    /**
     * Collects all pages in the order they arrive and is never cleared, so adapter positions are
     * indexes into it.
     */
    var articlesList: ArrayList<HowtoUseListModel.Details.AllItem> = ArrayList<HowtoUseListModel.Details.AllItem>()
    /**
     * Set in onCreate for a VIEW intent that carries data. onBackPressed uses it to send the user
     * to DashBoard instead of the previous screen.
     */
    private var isOpenedFromPush = false
    private var linearLayoutManager: LinearLayoutManager? = null
    private lateinit var mGridLayoutManager: GridLayoutManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding = ActivityHowtouseBinding.inflate(layoutInflater)
        val view: View = binding.root
        setContentView(view)
        floatingViewListener(findViewById<RelativeLayout>(R.id.rlFloatingShortCut))

        NativeUtils.eventnew("transit_news", false, true)
        CIOPurchaseEvent("", "", false, false, true, true,"transit_news")

        setupNavigationBar(getPrefs().languagePrefs.str_transit_news,"transitnewslist")
        // This must run before getData at the end of onCreate, because the first request sends
        // limit.
        if (resources.getBoolean(R.bool.isTablet)) limit = 16
        navigationBarShortcut?.gone()

        // The shared companion map is replaced with a new empty one each time this screen is
        // created.
        operations = HashMap<Int, Boolean>()
        // The action is compared case-insensitively, and both data and action must be present.
        if (intent != null && intent.data != null && intent.action != null && intent.action!!.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
            isOpenedFromPush = true
        }

        // setup recyclerview as grid
        binding.recyclerView?.setHasFixedSize(true)
        binding.recyclerView?.isNestedScrollingEnabled = false
        mGridLayoutManager = GridLayoutManager(this, 2)
        binding.recyclerView?.layoutManager = mGridLayoutManager
        binding.recyclerView?.adapter = discoverRecentsAdapter
        binding.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Worked case: with 10 items loaded, 2 children on screen and the first visible at
                // position 8, 2 + 8 equals 10, so the end of the list has been reached.
                val visibleItemCount: Int = mGridLayoutManager.childCount
                val totalItemCount: Int = mGridLayoutManager.itemCount
                val firstVisibleItemPosition: Int = mGridLayoutManager.findFirstVisibleItemPosition()

                // load the next page once the last item is visible and more items remain
                if (visibleItemCount + firstVisibleItemPosition == totalItemCount && totalItemCount != 0) {
                    // count is the server total from the first page. If count is 25 and 20 items
                    // are held, another page is fetched. If all 25 are held, or count is 0,
                    // nothing more is fetched.
                    if (count != 0 && count > articlesList.size && !isLoadingMore) {
                        getDataMore()
                    }
                }
            }
        })

        // The first page is requested with the default argument of 1. The page field also stays at
        // 1, so the first getDataMore asks for page 2.
        getData()
    }

    /**
     * Set only by getData and 0 until the first page arrives. While it is 0, the scroll listener
     * never pages.
     */
    var count: Int = 0
    var end: Int = 0
    /**
     * Shows a progress HUD and requests a page. On success it takes count and end from the
     * response, appends the items and refreshes the grid. Without a network, it passes
     * str_make_sure_device to L.t and sends no request.
     */
    private fun getData(page: Int = 1) {
        try {
            if (isNetworkAvailable(this)) {
                ProgressHUD.show(this)

                val call: Call<HowtoUseListModel> = GetRetrofit.getServiceWithLocation()
                    .transitnewslist(limit.toString(), page.toString())
                call.enqueue(object : Callback<HowtoUseListModel> {
                    override fun onResponse(
                        call: Call<HowtoUseListModel>,
                        response: Response<HowtoUseListModel>
                    ) {
                        // The HUD is dismissed before the result is checked, so it also closes on
                        // unsuccessful responses and when the body is empty.
                        ProgressHUD.dismissHUD()
                        if (response.isSuccessful) {
                            if (response.body() != null && response.body()!!.details != null) {
                                val mDetails: HowtoUseListModel = response.body()!!
                                // A missing count becomes 0, which stops the scroll listener from
                                // requesting more pages.
                                count = mDetails.details?.count?.toInt() ?: 0
                                end = mDetails.details?.end?.toInt() ?: 0
                                articlesList.addAll(mDetails.details?.allItems!!)
                                // These cache settings are applied again after every page load,
                                // here and in getDataMore.
                                binding.recyclerView?.setItemViewCacheSize(20)
                                binding.recyclerView?.setDrawingCacheEnabled(true)
                                binding.recyclerView?.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH)
                                discoverRecentsAdapter.notifyDataSetChanged()
                            }
                        }
                    }

                    override fun onFailure(call: Call<HowtoUseListModel>, t: Throwable) {
                        // On failure the HUD closes and the error is logged. The list stays as it
                        // was and no retry follows.
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })
            } else L.t(getPrefs().languagePrefs.str_make_sure_device)
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Requests the page after the one held in the page field. No HUD is shown, so scrolling continues
     * while it loads.
     */
    private fun getDataMore() {
        try {
            if (isNetworkAvailable(this)) {
                // The flag is raised before the call is built, so scroll events that arrive while
                // the request is pending do not queue a second one.
                isLoadingMore = true
                val call: Call<HowtoUseListModel> = GetRetrofit.getServiceWithLocation()
                    .transitnewslist(limit.toString(), (page + 1).toString())

                call.enqueue(object : Callback<HowtoUseListModel> {
                    override fun onResponse(
                        call: Call<HowtoUseListModel>,
                        response: Response<HowtoUseListModel>
                    ) {
                        // Cleared first, whether or not the body holds items, so paging can resume
                        // after any response.
                        isLoadingMore = false
                        if (response.isSuccessful()) {
                            if (response.body() != null && response.body()!!.details != null) {
                                val mDetails: HowtoUseListModel = response.body()!!
                                articlesList.addAll(mDetails.details?.allItems!!)
                                // Advanced only after the items are appended. When page 2 arrives,
                                // page becomes 2 and the next call asks for page 3.
                                page++
                                binding.recyclerView?.setItemViewCacheSize(20)
                                binding.recyclerView?.setDrawingCacheEnabled(true)
                                binding.recyclerView?.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH)
                                discoverRecentsAdapter.notifyDataSetChanged()
                            }
                        }
                    }

                    override fun onFailure(call: Call<HowtoUseListModel>, t: Throwable) {
                        isLoadingMore = false
                        L.error(t)
                    }
                })
            } else L.t(getPrefs().languagePrefs.str_make_sure_device)
        } catch (e: java.lang.Exception) {
            // Also cleared when building or enqueuing the call throws. Without a network the flag
            // was never raised.
            isLoadingMore = false
            L.error(e)
        }
    }

    /**
     * Binds each article to item_discover_inner, showing its image and title, and opens its detail
     * screen on tap.
     */
    private inner class TransitNewsAdapter :
        RecyclerView.Adapter<TransitNewsAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_discover_inner, parent, false)
            return ViewHolder(v)
        }

        @SuppressLint("RecyclerView")
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val modelFeedItem = articlesList[position]

            try {
                val url: String = URL(modelFeedItem.image).file
                val s3Imageurl: String = CreatePreSignedUrl.gets3Imageurl(url)

                holder.articleImageView.loadWithCache(s3Imageurl)
            } catch (e: Exception) {
                L.error(e)
            }
            // The title doubles as the transition name, so two items with equal titles share one
            // name.
            holder.articleTitle.setTransitionName(modelFeedItem.title)

            holder.articleTitle.text = modelFeedItem.title

            // Passes only the item id, as "articleId". TransitNewsDetailActivity must load
            // everything else itself.
            holder.itemView.setOnClickListener {
                val intent = Intent(this@TransitNewsListActivity, TransitNewsDetailActivity::class.java)
                intent.putExtra("articleId", modelFeedItem.id)
                startActivity(intent)
            }

        }

        override fun getItemCount(): Int {
            return articlesList.size
        }

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val articleImageView: ImageView = itemView.findViewById(R.id.image)
            val articleTitle: TextView = itemView.findViewById(R.id.tvTitle)
        }
    }

    /**
     * super runs first and finishes this screen. When opened from a VIEW intent, CLEAR_TASK with
     * NEW_TASK then starts DashBoard as the only activity in a new task.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (isOpenedFromPush) {
            val intent = Intent(this, DashBoard::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
        }
    }

    companion object {
        var operations: HashMap<Int, Boolean> = HashMap()
    }

}
