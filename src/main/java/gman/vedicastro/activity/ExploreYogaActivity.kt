/*
 * Shows a searchable, paged list of yogas fetched from the server, with a "popular"/"all" filter
 * tab pair and an optional block of related articles. onCreate wires the views, scroll listeners,
 * search box and tabs, then starts the first getData call. getData is the single loader: it sends
 * page, keyword, limit and filterType, and its callback rewrites count, end, the tab labels and
 * the shared horoscopeItemModel list that RecyclerViewAdapter draws. The scroll listeners and
 * getData share page and isLoading, so one next-page request at a time is in flight.
 */
package gman.vedicastro.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityYogaBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.convertListToJsonArray
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.getPrefs
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.visible
import java.util.HashMap
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ExploreYogaActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A failure to apply the language setting is only printed, so the screen still opens.
        try {
            languageSet(baseContext)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        binding = ActivityYogaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The articles list inside the included layout gets a vertical manager here, but its
        // adapter is only set once a response carries module articles.
        binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
        binding.layoutIncludeArticles.recyclerArticles.isNestedScrollingEnabled = false
        binding.layoutIncludeArticles.recyclerArticles.layoutManager = LinearLayoutManager(this@ExploreYogaActivity, LinearLayoutManager.VERTICAL, false)
        setupNavigationBar(getPrefs().getLanguagePrefs().str_back,
            "exploreyogas")
        // The view events are sent only when Pricing.getYogas() is true, the same check that later
        // decides between loading data and showing the purchase popup.
        if (Pricing.getYogas()) {
            NativeUtils.eventnew(
                "explore_yogas",
                Pricing.getYogas(),
                true
            )
            CIOPurchaseEvent(
                "",
                "",
                false,
                false,
                true,
                true,
                "explore_yogas_view"
            )
        }
        // The screen counts as opened from a push either through the explicit IsFromPush extra or
        // through any ACTION_VIEW intent carrying data. That flag later changes both the first
        // load and the back behaviour.
        if (intent != null) {
            if (intent.hasExtra("IsFromPush")) isOpenedFromPush =
                intent.getBooleanExtra("IsFromPush", false)

            val appLinkIntent = intent
            val appLinkAction = appLinkIntent.action
            val appLinkData = appLinkIntent.data
            if (appLinkData != null && appLinkAction != null) {
                if (appLinkAction.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
                    isOpenedFromPush = true
                }
            }
        }

        // Each location value comes from the matching string extra when present, else from the
        // z-prefixed fallback. A missing extra and one holding null both fall through to the
        // fallback.
        latitude = if (intent != null && intent.hasExtra("Latitude")) {
            val bundle = intent.extras
            bundle?.get("Latitude") as String?
        } else {
            null
        } ?: zLatitude
        longitude = if (intent != null && intent.hasExtra("Longitude")) {
            val bundle = intent.extras
            bundle?.get("Longitude") as String?
        } else {
            null
        } ?: zLongitude
        locationOffset = if (intent != null && intent.hasExtra("LocationOffset")) {
            val bundle = intent.extras
            bundle?.get("LocationOffset") as String?
        } else {
            null
        } ?: zLocationOffset
        locationName = if (intent != null && intent.hasExtra("Place")) {
            val bundle = intent.extras
            bundle?.get("Place") as String?
        } else {
            null
        } ?: zLocationName
        val rlFloatingShortCut = findViewById<View>(R.id.rlFloatingShortCut)
        floatingViewListener(rlFloatingShortCut as RelativeLayout)
        // This manager is stored in a field so the scroll listener below can read its counts for
        // the same list.
        layoutManager = LinearLayoutManager(this@ExploreYogaActivity, LinearLayoutManager.VERTICAL, false)
        binding.recyclerYogas.layoutManager = layoutManager
        binding.recyclerYogas.setHasFixedSize(true)
        binding.recyclerYogas.isNestedScrollingEnabled = false
        yogasAdapter = RecyclerViewAdapter()
        // Two triggers can request the next page: scrolling coming to rest, and a scroll that hits
        // the bottom. Both set isLoading and bump page before calling getData, and the error paths
        // in getData undo that bump.
        binding.recyclerYogas.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

                try {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Once scrolling stops, request the next page if more items remain
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val visibleItemCount = layoutManager.childCount
                        val totalItemCount = layoutManager.itemCount
                        val firstVisibleItemPosition =
                            layoutManager.findFirstVisibleItemPosition()
                        println(":// recyclerYogas $count")
                        println(":// recyclerYogas " + horoscopeItemModel.size)
                        // Compares the server TotalCount with the items already held. For example,
                        // with count 45 and 40 items loaded, page 3 is requested; at 45 items
                        // nothing more is fetched.
                        if (count != 0 && count > horoscopeItemModel.size &&
                            !isLoading
                        ) {
                            isLoading = true
                            page++
                            getData(true)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // canScrollVertically(1) is false once the list cannot move further down. dy != 0
            // skips the callback fired on layout with no real scroll.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (!recyclerView.canScrollVertically(1)) {
                    if (dy != 0) {
                        // Here the end index from the last response is compared instead of the
                        // list size. With count 45 and end 20, another page is still due.
                        if (count > end && !isLoading) {
                            isLoading = true
                            page++
                            getData(true)
                        }
                    }
                }
            }
        })
        this@ExploreYogaActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        // Any of the four IME actions starts a new search from page 1. isLoading is not set here,
        // so a failure on this path leaves page unchanged.
        binding.search.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_GO
                    || actionId == EditorInfo.IME_ACTION_DONE
                    || actionId == EditorInfo.IME_ACTION_NEXT
                    || actionId == EditorInfo.IME_ACTION_SEARCH
                ) {
                    page = 1
                    keyword = binding.search.text.toString()

                    // The old rows stay in horoscopeItemModel until the page 1 response clears and
                    // refills it.
                    binding.recyclerYogas.removeAllViews()
                    println(":// keyword $keyword")
                    getData(true)
                    return true
                }
                return false
            }

        })
        // Every edit updates keyword, so later page loads and tab switches also send the current
        // box text, even if search was never submitted.
        binding.search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
                keyword = charSequence.toString()
            }

            override fun afterTextChanged(editable: Editable) {
            }
        })
        // From a push, a user who fails the Pricing.getYogas() check gets the in-app purchase
        // popup instead, and no list is requested.
        if (isOpenedFromPush) {
            if (Pricing.getYogas()) {
                getData(true)
            } else {
                val intent = Intent(this@ExploreYogaActivity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1217")
                intent.putExtra("deeplink", "exploreyogas")
                intent.putExtra("Goto", "1217")
                intent.putExtra("IsFromPush", true)
                startActivity(intent)
            }
        } else {
            getData(true)
        }
        // Tapping the tab that is already active does nothing. Otherwise the tabs are restyled,
        // paging state is cleared and page 1 is fetched with the new filter.
        binding.tvPopular.setOnClickListener {
            if (filterType.equals("THE_MOST_POPULAR_YOGAS"))
                return@setOnClickListener
            setPopular(binding.tvPopular, binding.tvAll)
            filterType = "THE_MOST_POPULAR_YOGAS"
            resetCount()
            getData(true)
        }
        binding.tvAll.setOnClickListener {
            if (filterType.equals("ALL"))
                return@setOnClickListener

            setAll(binding.tvPopular, binding.tvAll)

            filterType = "ALL"
            resetCount()
            getData(true)
        }
    }

    private var isOpenedFromPush = false

    /**
     * Clearing the list and zeroing count and end stops both scroll triggers until the next
     * response sets them again.
     */
    fun resetCount() {
        horoscopeItemModel.clear()
        page = 1
        end = 0
        count = 0
    }

    /**
     * searchList is replaced by each response's Items, so it holds only the most recently loaded
     * page, not the whole list.
     */
    private var searchList =
        ArrayList<Models.YogasProfileListModel.Details.Item>()
    private var priorityList =
        ArrayList<Models.YogasProfileListModel.Details.Item>()

    /**
     * Rebuilds the visible list from a source list and then reorders it by a case-insensitive
     * match on Name. Items whose name starts with the text come first, then those that only
     * contain it, and all others are dropped. Example: for "ra", "Raja" goes first, "Chandra"
     * second, and "Gaja" is removed.
     */
    private fun filterModules(newText: String?) {
        try {
            horoscopeItemModel.clear()
            // Kotlin's nullable equals is false for null against "", so a null text takes the
            // searchList branch and skips the filtering below.
            if (newText.equals("")) {
                horoscopeItemModel.addAll(priorityList)
            } else {
                horoscopeItemModel.addAll(searchList)
            }


            if (newText != null) {
                if (newText.isNotEmpty()) {
                    val startsWithFilterList =
                        ArrayList<Models.YogasProfileListModel.Details.Item>()
                    val containsFilterList =
                        ArrayList<Models.YogasProfileListModel.Details.Item>()

                    for (item in horoscopeItemModel) {
                        if (item.Name.lowercase(Locale.ROOT)
                                .startsWith(newText.lowercase(Locale.ROOT))
                        ) {
                            startsWithFilterList.add(item)
                        } else if (item.Name.lowercase(Locale.ROOT)
                                .contains(newText.lowercase(Locale.ROOT))
                        ) {
                            containsFilterList.add(item)
                        }
                    }
                    horoscopeItemModel.clear()
                    horoscopeItemModel.addAll(startsWithFilterList)
                    horoscopeItemModel.addAll(containsFilterList)
                }
            }
            yogasAdapter.notifyDataSetChanged()

        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Shows the progress HUD only when asked to, then posts the request asynchronously. The
     * callback runs after this returns, so callers must not expect the list to have changed yet.
     */
    private fun getData(isLoadingVisible: Boolean) {
        if (isNetworkAvailable(this@ExploreYogaActivity)) {
            if (isLoadingVisible) ProgressHUD.show(this@ExploreYogaActivity)
            val fieldsMap = HashMap<String, String>()
            fieldsMap["UserToken"] = NativeUtils.getUserToken()
            fieldsMap["UpdatedVersionFlag"] = "F"
            // PageNumber and Limit together select the slice. With the default limit of 20, page 2
            // asks for the second block of 20 items.
            fieldsMap["PageNumber"] = page.toString()
            fieldsMap["SearchWord"] = keyword
            fieldsMap["Limit"] = limit.toString()
            fieldsMap["FilterType"] = filterType
            fieldsMap["ModuleArticlesFlag"] = "Y"
            PostRetrofit.getService().callYogasProfileList(
                PostRetrofit.fieldsWithPrimaryLocation(
                    fieldsMap
                )
            ).enqueue(object : Callback<Models.YogasProfileListModel?> {
                override fun onResponse(
                    call: Call<Models.YogasProfileListModel?>,
                    response: Response<Models.YogasProfileListModel?>
                ) {
                    // The HUD and isLoading are released on every response, including unsuccessful
                    // ones or ones with an empty body, so paging can retry.
                    ProgressHUD.dismissHUD()
                    isLoading = false
                    if (response.isSuccessful) {
                        val responseModel = response.body()
                        if (responseModel != null) {
                            val details = responseModel.details
                            try {
                                // Any error while building the articles block is only printed, so
                                // the yoga list below is still filled in.
                                val moduleArticleList = convertListToJsonArray(responseModel.details.ModuleArticles)
                                println("module_article_items Size ==> ${moduleArticleList.length()}")
                                if (moduleArticleList.length() > 0) {
                                    binding.layoutIncludeArticles.layArticles.visible()
                                    binding.layoutIncludeArticles.recyclerArticles.adapter = ArticlesListCommonAdapater(this@ExploreYogaActivity, moduleArticleList)
                                } else {
                                    binding.layoutIncludeArticles.layArticles.gone()
                                }
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }
                            // These two values drive both scroll triggers. They come straight from
                            // the latest response, whatever page it was for.
                            count = details.TotalCount
                            end = details.EndIndex
                            binding.txtTitle.text =
                                getPrefs().getLanguagePrefs().str_explore_yoga
                            // The tabs are shown only when the server sends at least two filters,
                            // and only the first two are used. The server's default flag picks
                            // which tab looks selected, but filterType itself is not changed here.
                            if (details.FilterList.size > 1) {
                                binding.llTabLayer.visible()
                                binding.tvPopular.text = details.FilterList[0].Value
                                binding.tvAll.text = details.FilterList[1].Value
                                if (details.FilterList[0].default.equals("Y")) {
                                    setPopular(binding.tvPopular, binding.tvAll)
                                } else if (details.FilterList[1].default.equals("Y")) {
                                    setAll(binding.tvPopular, binding.tvAll)
                                }
                            } else {
                                binding.llTabLayer.gone()
                            }
                            if (details != null) {
                                // Page 1 replaces the list, while later pages are appended.
                                // Setting the adapter again on page 1 makes the RecyclerView
                                // redraw from scratch.
                                if (page == 1) horoscopeItemModel.clear()
                                searchList = details.Items
                                horoscopeItemModel.addAll(details.Items)
                                if (page == 1) {
                                    binding.recyclerYogas.adapter = yogasAdapter
                                } else {
                                    yogasAdapter.notifyDataSetChanged()
                                }
                                binding.recyclerYogas.visible()
                                binding.tvMessage.gone()
                            }
                            // A TotalCount of 0 swaps the list for the server's message text,
                            // overriding the visibility set just above.
                            if (count == 0) {
                                binding.tvMessage.text = details.Message
                                binding.tvMessage.visible()
                                binding.recyclerYogas.gone()
                            } else {
                                binding.recyclerYogas.visible()
                                binding.tvMessage.gone()
                            }
                        }
                    }
                }

                override fun onFailure(
                    call: Call<Models.YogasProfileListModel?>,
                    t: Throwable
                ) {
                    // Failures dismiss the HUD, release the loading flag and log; the current list
                    // is left as it is.
                    ProgressHUD.dismissHUD()
                    // page is only rolled back when isLoading shows that a scroll trigger had
                    // bumped it.
                    if (isLoading) {
                        isLoading = false
                        page--
                    }
                    L.error(t)
                }
            })
        } else {
            // Without a network, the same rollback runs and a toast is shown. No request is sent
            // and the HUD is never shown.
            if (isLoading) {
                isLoading = false
                page--
            }
            L.t(R.string.str_make_sure_device)
        }
    }

    /**
     * Marks the popular tab as selected and the all tab as unselected, using theme colour
     * attributes and the paired drawables. setAll below is its mirror image.
     */
    fun setPopular(tv_popular: AppCompatTextView, tv_all: AppCompatTextView) {
        tv_popular.setTextColor(
            getAttributeColor(this@ExploreYogaActivity, R.attr.appTabSelectedTextColor)
        )
        tv_popular.background = ContextCompat.getDrawable(
            this@ExploreYogaActivity,
            R.drawable.chart_north_selected
        )
        tv_all.setTextColor(
            getAttributeColor(this@ExploreYogaActivity, R.attr.appTabUnSelectedTextColor)
        )
        tv_all.background = ContextCompat.getDrawable(
            this@ExploreYogaActivity,
            R.drawable.chart_east_unselected
        )
    }

    fun setAll(tv_popular: AppCompatTextView, tv_all: AppCompatTextView) {
        tv_popular.setTextColor(
            getAttributeColor(this@ExploreYogaActivity, R.attr.appTabUnSelectedTextColor)
        )
        tv_popular.background = ContextCompat.getDrawable(
            this@ExploreYogaActivity,
            R.drawable.chart_north_unselected
        )
        tv_all.setTextColor(
            getAttributeColor(this@ExploreYogaActivity, R.attr.appTabSelectedTextColor)
        )
        tv_all.background = ContextCompat.getDrawable(
            this@ExploreYogaActivity,
            R.drawable.chart_east_selected
        )
    }

    /**
     * count is the server's TotalCount and end is its EndIndex. Both stay 0 until a response
     * arrives and after resetCount.
     */
    var count = 0
    var end = 0
    /**
     * isLoading is true while a next-page request started by a scroll is pending, which keeps a
     * second trigger from firing.
     */
    var isLoading = false
    private lateinit var layoutManager: LinearLayoutManager

    /**
     * Binds each row of horoscopeItemModel to a layout item. Its row count follows that shared
     * list, which getData and filterModules change before notifying.
     */
    private inner class RecyclerViewAdapter : RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_yoga_profile_list_update, parent, false)
            return ViewHolder(v)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.tvYogaName.text = horoscopeItemModel[position].Name
            // The click reads the list at the position captured when the row was bound. It opens
            // the profile screen with that yoga's id and name plus the location values resolved in
            // onCreate.
            holder.llRootLayer.setOnClickListener {
                startActivity(
                    Intent(this@ExploreYogaActivity, ProfileYogaActivity::class.java)
                        .putExtra("YogaId", horoscopeItemModel[position].Id)
                        .putExtra("YogaName", horoscopeItemModel[position].Name)
                        .putExtra("Latitude", latitude)
                        .putExtra("Longitude", longitude)
                        .putExtra("LocationOffset", locationOffset)
                        .putExtra("Place", locationName)
                )
            }
        }

        override fun getItemCount(): Int {
            return horoscopeItemModel.size
        }

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var tvYogaName: AppCompatTextView = v.findViewById(R.id.tvYogaName)
            var tvProfileCount: AppCompatTextView = v.findViewById(R.id.tvProfileCount)
            var llRootLayer: LinearLayoutCompat = v.findViewById(R.id.llRootLayer)
            var tvYogas: AppCompatTextView = v.findViewById(R.id.tvYogas)
            var lay_item: LinearLayoutCompat = v.findViewById(R.id.lay_item)
        }
    }

    private lateinit var yogasAdapter: RecyclerViewAdapter
    private lateinit var binding: ActivityYogaBinding
    /**
     * page starts at 1 and is reset to 1 by searches and tab changes. limit is sent unchanged as
     * the page size.
     */
    var page = 1
    var limit = 20
    var keyword = ""
    /**
     * The default matches the popular tab, so the first tap on that tab returns early until the
     * filter has been switched to ALL.
     */
    var filterType = "THE_MOST_POPULAR_YOGAS"
    /**
     * This is the list the adapter reads. It is cleared and refilled in place, so the adapter
     * always sees the same instance.
     */
    private var horoscopeItemModel = ArrayList<Models.YogasProfileListModel.Details.Item>()
    private var latitude: String? = ""
    private var longitude: String? = ""
    private var locationOffset: String? = ""
    private var locationName: String? = ""
    /**
     * When opened from a push or link, back first starts DashBoard in a fresh, cleared task, then
     * lets the default handling finish this screen. Any exception is logged instead of crashing.
     */
    override fun onBackPressed() {
        try {
            if (isOpenedFromPush) {
                val intent = Intent(this@ExploreYogaActivity, DashBoard::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
            super.onBackPressed()
        } catch (e: Exception) {
            L.error(e)
        }
    }
}
