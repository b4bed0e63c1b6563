/*
 * Shows a paged community leaderboard that the user can switch between weekly and overall
 * rankings. onCreate sets up the two tabs, the back button and a RecyclerView. Its scroll listener
 * asks getData for the next page when the last row becomes visible. getData sends the mode, page
 * and limit to CommunityRetrofit. A first-page response replaces the adapter, and later pages are
 * appended to leaderboardListModel. The scroll listener, getData and rollbackPage share page,
 * flagLoading and totalCount to keep exactly one next-page request in flight and to undo the page
 * step when it fails.
 */
package gman.vedicastro.community

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.annotation.NonNull
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityCommunityLeaderboardBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.LeaderboardListModel
import gman.vedicastro.retrofit.CommunityRetrofit
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.goToDashBoard
import gman.vedicastro.utils.load
import gman.vedicastro.utils.setSpan
import org.json.JSONArray
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.lang.reflect.Type

class CommunityLeaderboardActivity : BaseActivity() {
    private lateinit var binding: ActivityCommunityLeaderboardBinding
    /**
     * Set only when the activity is started with an ACTION_VIEW intent that carries data.
     */
    private var isOpenedFromPush = false
    /**
     * True while a scroll-triggered page request is pending. It is cleared by a successful
     * response or by rollbackPage.
     */
    var flagLoading = false
    /**
     * Sent to the server as "Type". Only "WEEKLY" or "OVERALL" are assigned here.
     */
    var seletValue = "WEEKLY"
    /**
     * Item count reported by the last successful response. While it is 0, the scroll listener
     * never requests more pages.
     */
    var totalCount = 0
    val limit = 20
    /**
     * One-based page number. Page 1 replaces the list; any higher page appends to it.
     */
    var page = 1
    private var leaderboardAdapter: LeaderBoardAdapter? = null
    /**
     * Holds every item loaded so far for the current mode, so appended pages stay in the same list
     * the adapter reads.
     */
    private var leaderboardListModel = LeaderboardListModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCommunityLeaderboardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Initialize floating button
        val sc = findViewById<RelativeLayout>(R.id.rlFloatingShortCut)
        floatingViewListener(sc)

        binding.txtWeekly.text = prefs.languagePrefs.str_weekly
        binding.txtOverall.text = prefs.languagePrefs.str_overall

        NativeUtils.event("WeeklyLeaderboard", Pricing.hasSubscription())

        val intent = getIntent()
        // A VIEW intent with data opens the dashboard, but setup of this screen still runs below.
        if (intent != null && intent.data != null && intent.action != null) {
            var action = intent.action
            if (Intent.ACTION_VIEW.equals(action, ignoreCase = true)) {
                isOpenedFromPush = true
                goToDashBoard(this)
            }
        }

        // An extra "loadkey" equal to "Overall" (any case) starts in overall mode. Here the title
        // comes from string resources, while the tab handlers use languagePrefs.
        if (intent.hasExtra("loadkey") && "Overall".equals(intent.getStringExtra("loadkey"), ignoreCase = true)
        ) {
            seletValue = "OVERALL"
            binding.txtTitle.text = resources.getString(R.string.str_overall_leaderboard)
            setSouth(binding.txtWeekly, binding.txtOverall)
        }

        // Each tab click resets page to 1, so its response rebuilds the adapter instead of
        // appending to the other mode's items.
        binding.txtWeekly.setOnClickListener {
            seletValue = "WEEKLY"
            binding.txtTitle.text = prefs.languagePrefs.str_weekly_leaderboard
            setNorth(binding.txtWeekly, binding.txtOverall)
            page = 1
            getData()
        }
        binding.txtOverall.setOnClickListener {
            seletValue = "OVERALL"
            binding.txtTitle.text = prefs.languagePrefs.str_overall_leaderboard
            setSouth(binding.txtWeekly, binding.txtOverall)
            page = 1
            getData()
        }
        val back = findViewById<AppCompatTextView>(R.id.back)
        back.text = prefs.languagePrefs.str_back
        binding.back.setOnClickListener { onBackPressed() }

        binding.recyclerLeaderBoard.setHasFixedSize(true)
        val mLayoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerLeaderBoard.layoutManager = mLayoutManager
        binding.recyclerLeaderBoard.isNestedScrollingEnabled = false

        binding.recyclerLeaderBoard.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val visibleItemCount = mLayoutManager.childCount
                val pastVisibleItems =
                    mLayoutManager.findFirstVisibleItemPosition()
                val total = mLayoutManager.itemCount
                // The last item is visible when the first visible position plus the visible child
                // count equals the item count. For example, with 20 items, 8 visible rows starting
                // at position 12 give 12 + 8 = 20.
                if (visibleItemCount + pastVisibleItems == total && total != 0) {
                    if (totalCount != 0) {
                        // Integer division caps paging. With totalCount 45 and limit 20, nxtPage
                        // is 2, so pages 2 and 3 are requested. After that the check 2 >= 3 fails
                        // and loading stops.
                        val nxtPage = totalCount / limit
                        // flagLoading is set before page++ so that repeated onScrolled calls
                        // during one fetch don't request the same page twice. Any response clears
                        // it, and one that fails also steps page back.
                        if (!flagLoading && nxtPage >= page) {
                            flagLoading = true
                            page++
                            getData()
                        }
                    }
                }
            }
        })
        // Initial load of page 1, in overall mode if the loadkey extra selected it above.
        getData()
    }

    fun getData() {
        try {
            // The HUD is dismissed in every callback path and in the catch below if enqueueing
            // throws.
            ProgressHUD.show(this)
            val map = HashMap<String, String>()
            map["Type"] = seletValue
            map["Page"] = page.toString()
            map["Limit"] = limit.toString()
            val api = CommunityRetrofit.getService()
            // The Type/Page/Limit map passes through CommunityRetrofit.fieldsWithPrimaryLocation
            // before the request is enqueued.
            api.callLearboardList(CommunityRetrofit.fieldsWithPrimaryLocation(map))
                .enqueue(object : Callback<BaseModel<LeaderboardListModel>> {
                    override fun onResponse(
                        call: Call<BaseModel<LeaderboardListModel>>,
                        response: Response<BaseModel<LeaderboardListModel>>
                    ) {
                        try {
                            ProgressHUD.dismissHUD()
                            if (response.isSuccessful) {
                                val responseDto = response.body()
                                if (responseDto != null) {
                                    val details = responseDto.details
                                    val listModel = responseDto.details
                                    // Only successFlag "Y" counts as success. Any other value
                                    // undoes the page step and toasts the server message.
                                    if (details != null && details.successFlag == "Y") {
                                        // A non-numeric count throws here, and the outer catch
                                        // only logs it.
                                        totalCount = listModel.count.toInt()
                                        flagLoading = false
                                        // The non-first branch relies on an earlier page-1 success
                                        // having created the adapter. Paging cannot start before
                                        // that, because totalCount is still 0.
                                        if (page == 1) {
                                            leaderboardListModel = listModel
                                            leaderboardAdapter = LeaderBoardAdapter(listModel)
                                            binding.recyclerLeaderBoard.adapter = leaderboardAdapter
                                        } else {
                                            leaderboardListModel.items.addAll(listModel.items)
                                            leaderboardAdapter!!.setData(leaderboardListModel)
                                        }
                                    } else {
                                        rollbackPage()
                                        L.t(details.message)
                                    }
                                } else rollbackPage()
                            } else {
                                rollbackPage()
                                L.t(prefs.languagePrefs.str_something_went_wrong)
                            }
                        } catch (e: java.lang.Exception) {
                            L.error(e)
                        }
                    }

                    override fun onFailure(
                        call: Call<BaseModel<LeaderboardListModel>>,
                        t: Throwable
                    ) {
                        try {
                            // Stepping page back lets the next scroll to the bottom retry the same
                            // page.
                            rollbackPage()
                            ProgressHUD.dismissHUD()
                            L.error(t)
                        } catch (e: java.lang.Exception) {
                            L.error(e)
                        }
                    }
                })
        } catch (e: Exception) {
            ProgressHUD.dismissHUD()
            L.error(e)
        }
    }

    /**
     * Acts only when a scroll-triggered request was pending. Page-1 loads from onCreate or the
     * tabs leave page unchanged. For example, if a request for page 3 fails, page returns to 2 and
     * flagLoading becomes false.
     */
    private fun rollbackPage() {
        if (flagLoading) {
            flagLoading = false
            if (page > 1) page--
        }
    }

    /**
     * Reads rows straight from listModel.items. setData swaps in the grown model and redraws every
     * row.
     */
    private inner class LeaderBoardAdapter(private var listModel: LeaderboardListModel) :
        RecyclerView.Adapter<LeaderBoardAdapter.ViewHolder>() {

        fun setData(leaderboardListModel: LeaderboardListModel) {
            listModel = leaderboardListModel
            notifyDataSetChanged()
        }

        @NonNull
        override fun onCreateViewHolder(@NonNull parent: ViewGroup, viewType: Int): ViewHolder {
            val view: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_community_leader_board, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(@NonNull holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
            try {
                val item = listModel.items[position]
                holder.txt_rank.text = item.rank
                holder.txt_name.text = item.name
                holder.txt_points.text = item.score
                val gson = Gson()
                // The TypeToken keeps the generic list type so Gson serializes highlightText as a
                // JSON array. That array is parsed into a JSONArray for setSpan.
                val type: Type = object : TypeToken<List<LeaderboardListModel.Item.HighlightText?>?>() {}.type
                // The plain text is set first, so it stays visible if building the spans throws
                // and the catch logs it.
                holder.txt_detail.text = item.placedText
                holder.txt_detail.text = item.placedText.setSpan(
                    JSONArray(gson.toJson(item.highlightText, type))
                )
                val imgUrl: String = item.image
                // An empty image URL skips loading.
                if (imgUrl.length > 0) holder.img_profile.load(item.image)
                // The first three positions get the appBackgroundColor_20 tint. Other rows are set
                // transparent explicitly, so a recycled top-three view loses its tint.
                if (position <= 2){
                    holder.itemView.setBackgroundColor(
                        getAttributeColor(this@CommunityLeaderboardActivity, R.attr.appBackgroundColor_20)
                    )
                } else{
                    holder.itemView.setBackgroundColor(Color.TRANSPARENT)
                }
            } catch (e: java.lang.Exception) {
                L.error(e)
            }
        }

        override fun getItemCount(): Int {
            return listModel.items.size
        }

        /**
         * Looks up the row's views once when the layout is inflated, so binding does not repeat
         * findViewById.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var img_profile: AppCompatImageView = v.findViewById(R.id.img_profile)
            var txt_rank: AppCompatTextView = v.findViewById(R.id.txt_rank)
            var txt_name: AppCompatTextView = v.findViewById(R.id.txt_name)
            var txt_detail: AppCompatTextView = v.findViewById(R.id.txt_detail)
            var txt_points: AppCompatTextView = v.findViewById(R.id.txt_points)

        }
    }
}
