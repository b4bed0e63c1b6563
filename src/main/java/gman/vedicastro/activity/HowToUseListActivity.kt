/*
 * Shows a two-column grid of how-to-use articles fetched page by page from a service, and loads
 * more when the user scrolls to the end. onCreate builds a Picasso instance, sets up the grid and
 * a scroll listener, then calls getData for page 1. Each response adds its items to articlesList
 * and updates count and end, which the scroll listener compares to decide whether more pages
 * exist. isLoading is set before a request and cleared in both callbacks, so the listener asks for
 * no further page while one is in flight. The adapter reads articlesList directly and opens the
 * article detail screen on tap.
 */
package gman.vedicastro.activity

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
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityHowtouseBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.StableKeyRequestHandler
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.toast
import java.net.MalformedURLException
import java.net.URL
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HowToUseListActivity : BaseActivity() {

    private lateinit var binding: ActivityHowtouseBinding

    private val discoverRecentsAdapter = HowtouseListAdapter()
    private lateinit var linearLayoutManager: LinearLayoutManager

    companion object {
        /**
         * Held in the companion, so all instances share one map; onCreate replaces it with an
         * empty map each time the screen is created.
         */
        var operations = HashMap<Int, Boolean>()
    }
    private var isOpenedFromPush: Boolean = false

    /**
     * page is the last page asked for, limit is the page size sent to the service (10, or 16 on
     * tablets).
     */
    var page = 1
    var limit = 10
    lateinit var customPicasso: Picasso
    /**
     * count and end come from the latest response; more pages remain while count > end, e.g. count
     * 25 and end 10 after page 1 lets page 2 load.
     */
    var count = 0
    var end = 0
    var articlesList = ArrayList<Models.HowtoUseListModel.Details.AllItem>()
    private var isLoading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding = ActivityHowtouseBinding.inflate(layoutInflater)
        setContentView(binding.root)

        try {
            val builder = Picasso.Builder(this)
            builder.addRequestHandler(StableKeyRequestHandler())
            val okHttp3Downloader = OkHttp3Downloader(this)
            builder.downloader(okHttp3Downloader)
            customPicasso = builder.build()

        } catch (e: Exception) {
            toast(this, "Erroer ==> $e")
        }

        setupNavigationBar(prefs.languagePrefs.str_how_to_use, "articlelist")
        NativeUtils.eventnew("tips_tricks", true, true)
        val rlFloatingShortCut: RelativeLayout = findViewById(R.id.rlFloatingShortCut)
        floatingViewListener(rlFloatingShortCut)
        navigationBarShortcut?.gone()

        // A launch with ACTION_VIEW and data is treated as coming from a push, which changes what
        // onBackPressed does.
        if (intent != null && intent.data != null && intent.action != null) {
            val action: String? = intent.action
            if (action.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
                isOpenedFromPush = true
            }
        }

        if (resources.getBoolean(R.bool.isTablet)) {
            limit = 16
        }
        // Clears any entries left in the shared map by an earlier instance.
        operations = HashMap()

        linearLayoutManager = LinearLayoutManager(
            this,
            RecyclerView.VERTICAL, false
        )
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.isNestedScrollingEnabled = false
        // This grid replaces the linear manager set just above, so the last assignment decides the
        // layout and the scroll listener reads positions from it.
        val layoutManager = GridLayoutManager(this, 2)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = discoverRecentsAdapter
        // No spare holders of view type 0 are kept in the pool, so views scrolled off are dropped
        // and new ones are inflated from item_discover_inner.
        binding.recyclerView.recycledViewPool.setMaxRecycledViews(0, 0)
        getData()

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // 1 = downward direction
                if (!recyclerView.canScrollVertically(1) && dy != 0) {
                    // page moves on only when the network is up; offline, getData(page) just shows
                    // the connectivity message and the same page is asked for on the next try.
                    if (count > end && !isLoading) {
                        if (isNetworkAvailable(this@HowToUseListActivity)) {
                            page++
                        }
                        getData(page)
                    }
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                try {
                    super.onScrollStateChanged(recyclerView, newState)

                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // The grid is the manager attached to the list, so it knows the rows shown.
                        val lastPosition: Int = layoutManager.findLastCompletelyVisibleItemPosition()
                        // For example, with 20 items and the last fully visible at position 19,
                        // remaining is 1 and the next page is requested.
                        val remaining = articlesList.size - lastPosition
                        if (remaining <= 1) {
                            /*If any records need to load*/
                            // As above: more remain while count is above end, none is asked while
                            // a page is loading, and the page moves on only when it can be fetched.
                            if (count > end && !isLoading) {
                                if (isNetworkAvailable(this@HowToUseListActivity)) {
                                    page++
                                }
                                getData(page)
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * Defaults to page 1 for the first load; later calls pass the page the scroll listener
     * advanced.
     */
    private fun getData(page: Int = 1) {
        try {
            if (isNetworkAvailable(this)) {
                ProgressHUD.show(this@HowToUseListActivity)
                // Set before the call is queued so scrolling that happens while waiting cannot
                // queue a second request.
                isLoading = true
                val service = GetRetrofit.getServiceWithLocation()

                service.howtouselist(limit.toString(), page.toString()).enqueue(object :
                    Callback<Models.HowtoUseListModel> {
                    override fun onFailure(call: Call<Models.HowtoUseListModel>, t: Throwable) {
                        isLoading = false
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }


                    override fun onResponse(
                        call: Call<Models.HowtoUseListModel>,
                        response: Response<Models.HowtoUseListModel>
                    ) {
                        isLoading = false
                        ProgressHUD.dismissHUD()

                        // Unsuccessful responses or a missing body leave count, end and the list
                        // unchanged, so the same page can be retried by scrolling again.
                        if (response.isSuccessful) {
                            if (response.body() != null && response.body()!!.details != null) {
                                count = response.body()!!.details.count.toInt()
                                end = response.body()!!.details.end.toInt()

                                response.body()?.let { it ->
                                    val start = articlesList.size
                                    articlesList.addAll(it.details.allItems)
                                    discoverRecentsAdapter.notifyItemRangeInserted(start, it.details.allItems.size)
                                }
                            }
                        }
                    }
                })
            } else {
                L.t(prefs.languagePrefs.str_make_sure_device)
            }

        } catch (e: Exception) {
            L.error(e)
        }
    }

    private inner class HowtouseListAdapter : RecyclerView.Adapter<HowtouseListAdapter.ViewHolder>() {

        init {
            // Stable ids let the RecyclerView match rows across updates; each id is the hash of
            // the article's id.
            this.setHasStableIds(true)
        }

        override fun getItemId(position: Int): Long {
            return articlesList[position].id.hashCode().toLong()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v = LayoutInflater.from(parent.context).inflate(
                R.layout.item_discover_inner,
                parent,
                false
            )

            return ViewHolder(v)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {

            val item = articlesList[position]

            try {
                val s3Path = URL(item.image).file.removePrefix("/")
                println("s3Path ==> $s3Path")
                val s3Url = "s3://$s3Path"
                println("s3Uri ==> $s3Url")

                customPicasso.load(s3Url).into(holder.articleImageView)
            } catch (e: MalformedURLException) {
                L.error(e)
            }

            // The title doubles as the transition name for the shared-element animation key.
            holder.articleTitle.transitionName = item.title
            holder.articleTitle.text = item.title

            // A tap records an event tagged tipstricks_ plus the article id, then opens
            // ArticleDetailActivity with that id under the articleId extra.
            holder.itemView.setOnClickListener { view: View? ->

                CIOPurchaseEvent(
                    "",
                    "",
                    false,
                    false,
                    false,
                    false,
                    "tipstricks_${item.id}"
                )
                val intent = Intent(this@HowToUseListActivity, ArticleDetailActivity::class.java)
                intent.putExtra("articleId", item.id)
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
     * super.onBackPressed runs first and closes this screen as usual; when opened from a push,
     * DashBoard is started in a new task that clears the existing one.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (isOpenedFromPush) {
            val intent = Intent(this@HowToUseListActivity, DashBoard::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
        }
    }
}
