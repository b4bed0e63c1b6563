/*
 * Shows a two-column grid of image tiles fetched one page at a time from the exclusive-list
 * endpoint; tapping a tile opens its Url with an ACTION_VIEW intent. onCreate sets up the grid and
 * asks for page 1. Scrolling to the bottom asks for the next page while the server's count is
 * above end and no request is pending. Each response updates count and end and appends its items
 * to articlesList, which the adapter reads directly. When the screen was launched from a VIEW
 * intent with data, pressing back also restarts DashBoard in a new task.
 */
package gman.vedicastro.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.makeramen.roundedimageview.RoundedImageView

import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityExclusiveListBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.getPrefs
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.load

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ExclusiveListActivity : BaseActivity() {
    private lateinit var binding: ActivityExclusiveListBinding
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Inner adapter that reads articlesList, so it must be notified after every append.
     */
    private var exclusiveListAdapter = ExclusiveAdapter()

    /**
     * Last requested page; onCreate fetches page 1 and the scroll listener increments it.
     */
    var page : Int = 1
    /**
     * True from enqueue until either callback runs; this keeps both scroll callbacks from asking
     * for the same page twice.
     */
    private var isLoading = false
    private var isOpenedFromPush = false
    /**
     * Page size sent as "Limit"; onCreate raises it to 16 on tablets.
     */
    var limit = 10
    /**
     * count and end come from the latest response and both start at 0, so no further page is
     * requested before the first response arrives.
     */
    var count = 0
    var end = 0

    var articlesList: ArrayList<Models.ExclusiveListModel.DetailsModel.ItemModel> = ArrayList()

    companion object {
        var operations: HashMap<Int, Boolean> = HashMap()
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try{
            languageSet(baseContext)
        }catch (e: Exception){
            e.printStackTrace()
        }
        binding = ActivityExclusiveListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupNavigationBar("")

        NativeUtils.eventnew("tips_tricks", true, true)

        var rlFloatingShortCut = findViewById<RelativeLayout>(R.id.rlFloatingShortCut)
        floatingViewListener(rlFloatingShortCut)

        navigationBarShortcut?.gone()


        if (intent != null && intent.data != null && intent.action != null
            && Intent.ACTION_VIEW.equals(
                intent.action,
                ignoreCase = true
            )
        ) {
            // Read only by onBackPressed to decide whether to restart DashBoard.
            isOpenedFromPush = true
        }

        if(resources.getBoolean(R.bool.isTablet)) {
            limit = 16
        }
        operations = HashMap()
        linearLayoutManager =  LinearLayoutManager(this, RecyclerView.VERTICAL,false)
        binding.recyclerView!!.layoutManager = linearLayoutManager
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.isNestedScrollingEnabled = false
        // Switch to a two-column grid layout
        val staggeredGridLayoutManager = GridLayoutManager(this, 2)
        // This grid replaces the linear manager set above, and onScrollStateChanged reads visible
        // positions from it.
        binding.recyclerView.layoutManager = staggeredGridLayoutManager
        binding.recyclerView.adapter = exclusiveListAdapter
        // With no pooled holders for view type 0, holders that scroll off are dropped instead of
        // reused.
        binding.recyclerView.getRecycledViewPool().setMaxRecycledViews(0, 0)
        getData()


        // Add the OnScrollListener to handle scrolling events
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // If we scrolled to the bottom of the recycler view
                if (!recyclerView.canScrollVertically(1) && dy != 0) {
                    // Example: after page 1 returns count 30 and end 10, page 2 is requested.
                    if (count > end && !isLoading) {
                        if (isNetworkAvailable(this@ExclusiveListActivity)) {
                            // When offline the page is not advanced and getData only shows a
                            // toast, so the same page is retried on the next scroll.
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
                        val totalItemCount = staggeredGridLayoutManager.findLastCompletelyVisibleItemPosition()
                        // Example: with 10 items and last fully visible position 9, 10 - 9 = 1
                        // triggers a load. When no item is fully visible the position is -1, which
                        // gives 11, so nothing loads.
                        if (articlesList.size - totalItemCount <= 1) {
                            // As above: more remain while count is above end, none is asked while
                            // a page is loading, and the page moves on only when it can be fetched.
                            if (count > end && !isLoading) {
                                if (isNetworkAvailable(this@ExclusiveListActivity)) {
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
     * Defaults to page 1. The callback appends rather than replaces, so pages accumulate in
     * arrival order. Offline, no request is sent and the toast is shown; the scroll listener
     * advances the page number only when the network is available.
     */
    private fun getData(page: Int = 1) {
        try {
            if (isNetworkAvailable(this)) {
                ProgressHUD.show(this)
                val fields = HashMap<String, String>()
                fields["Page"] = page.toString()
                fields["Limit"] = limit.toString()

                val exclusiveListCall = PostRetrofit.getService()
                    .callExclusiveList(PostRetrofit.fieldsWithCutomLocation(fields))

                // Set before enqueue so that scroll events fired during the request see it.
                isLoading = true
                exclusiveListCall.enqueue(object : Callback<Models.ExclusiveListModel> {
                    override fun onFailure(call: Call<Models.ExclusiveListModel>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        isLoading = false
                        L.error(t)
                    }

                    override fun onResponse(
                        call: Call<Models.ExclusiveListModel>,
                        response: Response<Models.ExclusiveListModel>
                    ) {
                        ProgressHUD.dismissHUD()
                        isLoading = false

                        // An unsuccessful response or a missing Details object leaves the list,
                        // count and end unchanged.
                        if (response.isSuccessful) {
                            if (response.body() != null && response.body()?.Details != null) {
                                // The bounds are updated before the items are appended, so the
                                // next scroll check uses the new page's values.
                                count = response.body()!!.Details.count.toInt()
                                end = response.body()!!.Details.end.toInt()
                                if (response.body() != null){
                                    // Items are appended in response order, and
                                    // notifyDataSetChanged rebinds every visible tile.
                                    articlesList.addAll(response.body()?.Details!!.Items)
                                    exclusiveListAdapter.notifyDataSetChanged()
                                }
                            }

                        }
                    }
                })
            } else {
                // Offline, only the localized toast is shown and isLoading stays false.
                L.t(getPrefs().languagePrefs.str_make_sure_device)
            }
        }catch (e: Exception){
            L.error(e)
        }
    }

    private inner class ExclusiveAdapter : RecyclerView.Adapter<ExclusiveAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view: View = LayoutInflater.from(parent.context).inflate(
                R.layout.item_exclusive_list, parent, false
            )
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Positions index articlesList directly, so the list and getItemCount always match.
            val data = articlesList[position]
            val imgPath = data.ImagePath
            holder.img_exclusive.load(imgPath)
            holder.itemView.setOnClickListener {
                // If no app can handle the parsed Url, startActivity throws
                // ActivityNotFoundException.
                val mIntent = Intent(Intent.ACTION_VIEW, Uri.parse(data.Url))
                startActivity(mIntent)
            }
        }

        override fun getItemCount(): Int {
            return articlesList.size
        }

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val img_exclusive: RoundedImageView = itemView.findViewById(R.id.img_reports)
        }
    }

    override fun onBackPressed() {
        // super.onBackPressed runs first. For a push launch, DashBoard is then started with
        // CLEAR_TASK and NEW_TASK, so it becomes the only screen in the task.
        super.onBackPressed()
        if (isOpenedFromPush) {
            val mIntent = Intent(this@ExclusiveListActivity, DashBoard::class.java)
            mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(mIntent)
            finish()
        }
    }
}
