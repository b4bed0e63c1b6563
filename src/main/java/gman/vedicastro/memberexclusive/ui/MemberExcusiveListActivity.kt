/*
 * Shows a paged two-column grid of member-exclusive entries requested through DiscoverViewModel,
 * fifteen per request, and keeps every received page in one local list that is handed to
 * DiscoverSeeAllAdapter. onCreate sets up the grid, the scroll listener, back handling and
 * sharing, then calls getData for page 1. Later pages are requested when the scroll view reaches
 * its bottom while end is below count and isLoading is false. The listener callbacks onSuccess and
 * onFailure clear isLoading so the next page can be requested. Back navigation closes the screen,
 * and first opens the dashboard when the screen was launched by a VIEW intent with data.
 */
package gman.vedicastro.memberexclusive.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.window.OnBackInvokedDispatcher
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityMemberExcusiveListBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.memberexclusive.adapter.DiscoverSeeAllAdapter
import gman.vedicastro.memberexclusive.listener.MemberExclusiveListener
import gman.vedicastro.memberexclusive.model.DiscoverLandingModel
import gman.vedicastro.memberexclusive.viewmodel.DiscoverViewModel
import gman.vedicastro.utils.CustomShareSheetDialog
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.goToDashBoard
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.visible
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.LinkProperties

class MemberExcusiveListActivity : BaseActivity(), MemberExclusiveListener {


    private lateinit var binding: ActivityMemberExcusiveListBinding
    /**
     * Created on first access and obtained through ViewModelProvider scoped to this activity, so
     * it survives configuration changes.
     */
    val viewModel: DiscoverViewModel by lazy {
        ViewModelProvider(this).get(DiscoverViewModel::class.java)
    }
    private lateinit var discoverSeeAllAdapter: DiscoverSeeAllAdapter
    /**
     * Total reported by the server; together with end it decides whether more pages exist, e.g.
     * count 40 and end 15 after page 1 lets scrolling request page 2.
     */
    private var count: Int = 0
    private var end: Int = 0
    /**
     * Set only for an ACTION_VIEW intent that carries data, and read by onBackPressedCustom to
     * decide whether to open the dashboard.
     */
    private var isOpenedFromPush: Boolean = false
    var ShareTitle = ""
    var ShareDescription=""
    var CategoryType: String = "General"
    private var page = 1
    /**
     * Set true in getData before each request and cleared only in onSuccess or onFailure; it stops
     * repeated scroll events from firing overlapping page requests.
     */
    private var isLoading = false
    /**
     * Keeps the LiveData observer registered only once; otherwise each page request would add
     * another observer and every response would be merged several times.
     */
    private var isObserving = false
    /**
     * Rows from all pages received so far; it is replaced when page 1 arrives and appended to for
     * later pages.
     */
    private var items: ArrayList<DiscoverLandingModel.DetailsModel.Item.Detail> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityMemberExcusiveListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        edgeToEdgeSupportTop(binding.root)
        // The category falls back to "General" when the extra is absent, and is passed to the
        // adapter.
        CategoryType = intent.getStringExtra("CategoryType") ?: "General"

        // The adapter starts empty and is filled through setData once a response arrives.
        discoverSeeAllAdapter = DiscoverSeeAllAdapter(this, emptyList(), CategoryType)

        if (intent != null && intent.data != null && intent.action != null) {
            if (intent.action!!.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
                isOpenedFromPush = true
            }
        }
        binding.recyclrView.setHasFixedSize(true)
        // The grid does not scroll by itself, so the end of the list is detected on the enclosing
        // NestedScrollView rather than on the RecyclerView.
        binding.recyclrView.setNestedScrollingEnabled(false)
        binding.recyclrView.setLayoutManager(GridLayoutManager(this, 2))
        binding.recyclrView.setAdapter(discoverSeeAllAdapter)
        viewModel.setListener(this)
        NativeUtils.eventnew("member_exclusive", false, true)
        getData()


        // Load the next page once the scroll view reaches its bottom
        binding.nestedScrollView.getViewTreeObserver().addOnScrollChangedListener {

            // The last child's bottom minus the visible height plus scrollY is zero only at the
            // very end, e.g. bottom 3000, height 1200, scrollY 1800 gives 0.
            val view = binding.nestedScrollView.getChildAt(binding.nestedScrollView.childCount - 1)

            val diff = view.bottom - (binding.nestedScrollView.height + binding.nestedScrollView.scrollY)

            if (diff == 0) {

                if (end < count && !isLoading) {
                    // When offline the page number is not advanced and getData does nothing, so
                    // the same page is tried again on the next scroll to the bottom.
                    if (isNetworkAvailable(this)) {
                        page++
                    }
                    getData()
                }
            }
        }
        // Android 13 and later route back through OnBackInvokedDispatcher, older versions through
        // OnBackPressedDispatcher; both end in onBackPressedCustom.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            onBackInvokedDispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_DEFAULT
            ) {
                onBackPressedCustom()
            }
        } else {
            onBackPressedDispatcher.addCallback(
                this,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        onBackPressedCustom()
                    }
                })

        }
        binding.navigationBarBack.setOnClickListener {
            onBackPressedCustom()
        }
        binding.navigationBarShare.setOnClickListener {
            val buo: BranchUniversalObject = BranchUniversalObject()
                .setTitle(ShareTitle)
                .setContentDescription(ShareDescription
                )
            val lp: LinkProperties = LinkProperties()
                .setCampaign("Member Exclusive")
                .setFeature("Member Exclusive")
                .addControlParameter(
                    "\$deeplink_path",
                    "cosmicinsight://memberexclusive"
                )
            // The shared text is the description and, when a short link was generated, a blank
            // line and that link, which carries the memberexclusive deep-link path.
            buo.generateShortUrl(this, lp) { url, error ->
                val share: CustomShareSheetDialog = CustomShareSheetDialog(
                    "Text",
                    ShareTitle,
                    "$ShareDescription" + (if (error == null && url != null) "\n\n" + url else ""),
                    null,
                    "",
                    false,
                    null
                )
                share.show(
                    supportFragmentManager,
                    "CustomShareSheet"
                    )
            }

        }
    }

    /**
     * Sends the current page with a limit of 15. When offline it returns without showing progress
     * or touching isLoading.
     */
    private fun getData() {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            val map: HashMap<String, String> = HashMap()
            map["Page"] = page.toString()
            map["Limit"] = "15"
            isLoading = true
            viewModel.discoverLanding(map, "", "")
            if (!isObserving) {
            isObserving = true
            // Each response updates the header texts and the empty message, and merges only the
            // first item's details into the list.
            viewModel.discoverLandingLiveData.observe(this,
                { t ->
                    ProgressHUD.dismissHUD()
                    try {
                        println(":// details sections ${t.details}")
                        binding.tvDiscoverTitile.text = t.details.headerTitle
                        if (t.details.headerSubTitle.isNotEmpty()) {
                            binding.tvDiscoverDesc.text = t.details.headerSubTitle
                            binding.tvDiscoverDesc.visible()
                        }
                        if (t.details.items.isNotEmpty() && t.details.items[0].details.isNotEmpty()) {
                            println(":// entered  if ")
                            // With exactly one item whose first detail id is "SUBSCRIPTION", the
                            // empty message is shown above the entries. With several items it is
                            // hidden, and with one other item it is left as it was.
                            if (t.details.items.size == 1) {
                                if (t.details.items[0].details.isNotEmpty()) {
                                    if (t.details.items[0].details[0].id == "SUBSCRIPTION") {
                                        binding.tvEmptyText.text = t.details.emptyMessage
                                        binding.tvEmptyText.visible()
                                    }
                                }
                            } else {
                                binding.tvEmptyText.gone()
                            }

                            val details = t.details.items[0].details
                            println(":// details item ${details}")
                            // These totals drive the end < count check in the scroll listener.
                            count = t.details.count.toInt()
                            end = t.details.end.toInt()
                            // Page 1 replaces the list, so reloading from the start never
                            // duplicates rows; later pages append.
                            if (page == 1) {
                                items.clear()
                                items.addAll(details)

                            } else
                                items.addAll(details)

                            println(":// entered  if ${items.size}")
                            discoverSeeAllAdapter.setData(items)

                        } else {
                            println(":// entered  else ${items.size}")
                            // An empty later page changes nothing; an empty first page clears the
                            // grid and shows the server's empty message.
                            if (page == 1) {
                                items.clear()

                                println(":// entered  else-1 ${items.size}")
                                discoverSeeAllAdapter.setData(items)
                                discoverSeeAllAdapter.notifyDataSetChanged()

                                binding.tvEmptyText.visible()
                                binding.tvEmptyText.text = t.details.emptyMessage
                            }
                        }
                    }
                    catch (e:Exception)
                    {
                        // Any exception while applying a response is printed and swallowed,
                        // leaving the screen as it was.
                        e.printStackTrace()
                    }

                })
            }
        }

    }


    /**
     * The HUD and the inline progress bar are both shown while a request runs.
     */
    override fun onStarted() {
        ProgressHUD.show(this)
        binding.ProgressBar.visible()
    }

    /**
     * Clearing isLoading here re-enables paging from the scroll listener.
     */
    override fun onSuccess() {
        ProgressHUD.dismissHUD()
        isLoading = false
        binding.ProgressBar.gone()
    }

    /**
     * The failure message is not shown, but isLoading is cleared so a later scroll can retry.
     */
    override fun onFailure(message: String) {
        ProgressHUD.dismissHUD()
        isLoading = false
        binding.ProgressBar.gone()
    }

    override fun onShowToast(message: String?) {
    }

    override fun noInternet(isNetAvl: Boolean) {

    }

    /**
     * A screen opened from a VIEW intent has no earlier screen of its own, so the dashboard is
     * opened before finishing.
     */
    fun onBackPressedCustom() {

        if (isOpenedFromPush) {
            goToDashBoard(this)
            finish()
        } else
            finish()
    }
}
