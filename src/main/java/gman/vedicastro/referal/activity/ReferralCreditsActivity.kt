/*
 * Shows the referral credits screen, which loads reward data through RewardViewModel and renders
 * header texts, a horizontal tab strip and a vertical reward list. onCreate prepares the window,
 * works out whether a push opened the screen, inflates the binding and calls initViews. initViews
 * registers the view model listener and the list observer, then updateUi registers the tab, claim
 * and item observers before the first fetch. Tab taps refetch by tab type, item taps either open a
 * link or post a claim, and a finished claim refreshes Pricing ids, shows a bottom sheet and
 * reloads the list.
 */
package gman.vedicastro.referal.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.talledor.rituals.viewmodel.RewardViewModel
import com.google.gson.Gson
import gman.vedicastro.R
import gman.vedicastro.activity.WebPageActivity
import gman.vedicastro.askquestion.listener.IClickListener
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityReferralCreditsBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.referal.adapter.RewardAdapter
import gman.vedicastro.referal.adapter.RewardTabAdapter
import gman.vedicastro.referal.listener.RewardListener
import gman.vedicastro.referal.model.RewardsListModel
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.canOpenUrl
import gman.vedicastro.utils.goToDashBoard
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.gotoActivity
import gman.vedicastro.utils.load
import gman.vedicastro.utils.setSpanWithList
import gman.vedicastro.utils.visible
import androidx.core.content.res.ResourcesCompat
import javax.inject.Inject

class ReferralCreditsActivity : BaseActivity(), IClickListener, RewardListener {
    private lateinit var binding: ActivityReferralCreditsBinding
    /**
     * Last list response, null until rewardListLiveData first emits; the tab observer drops tab
     * changes while it is null.
     */
    private var details: RewardsListModel? = null

    /**
     * Created on first access, which happens in initViews after setContentView.
     */
    @get:Inject
    val viewModel: RewardViewModel by lazy {
        ViewModelProvider(this).get(RewardViewModel::class.java)
    }
    private val adapter = RewardTabAdapter()
    val detailsAdapter = RewardAdapter()
    /**
     * Type of the selected tab, empty until the user switches to another tab; it is passed to the
     * details adapter and used to reload after a claim.
     */
    var referralType = ""
    var page = "referafriend"
    /**
     * "N" until a claim succeeds, then "Y"; returned to the caller as the "result" extra.
     */
    private var claimed = "N"
    /**
     * Chooses what back does: true sends the user to the dashboard instead of returning a result.
     */
    private var isOpenedFromPush = false
    /**
     * Index of the highlighted tab, starting at 0, so tapping the first tab before any other does
     * not trigger a refetch.
     */
    private var selectedPosition = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Portrait is locked only below API 34.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) requestedOrientation=
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        try {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            // A VIEW intent not marked as coming from the app is treated as opened from a push
            if (intent != null && intent.data != null && intent.action != null) {
                if (intent.action!!.equals("android.intent.action.VIEW", ignoreCase = true)) {
                    // The comparison is case sensitive: FromApp "Y" gives false, while "y", any
                    // other value or a missing extra gives true.
                    isOpenedFromPush = if (intent.hasExtra("FromApp")) {
                        !intent.getStringExtra("FromApp").equals(
                            "Y",
                            ignoreCase = false
                        )
                    } else {
                        true
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        page = intent.getStringExtra("page") ?: "referafriend"
        NativeUtils.eventnew("referafriend_redeemcredits", Pricing.hasSubscription(), true)
        binding = ActivityReferralCreditsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initViews()
    }

    private fun initViews(){
        binding.rlHelp.setOnClickListener {
            NativeUtils.eventnew("referafriend_redeemcredits_help", Pricing.hasSubscription(), false)
            this@ReferralCreditsActivity.gotoActivity(ReferralHelpActivity::class)

        }

        binding.navigationBarBack.setOnClickListener {
            onBackPressedCustom()
        }
        // Set before any request so onStarted can show the progress HUD for each call.
        viewModel.listener = this
        // Each emission replaces details and refills every view; an exception anywhere stops the
        // fill partway and is only printed.
        viewModel.rewardListLiveData.observe(this) { it ->
            ProgressHUD.dismissHUD()
            println(":// data received rewardListLiveData $it")
            details = it

            try {
                binding.llContentLayer.visible()
                binding.txtTopCreditsTitle.text = it.details.items.headerCredit
                binding.txtTitle.text = it.details.items.title
                binding.txtDescription.text = it.details.items.description
                binding.txtCreditsTitle.text = it.details.items.credit.setSpanWithList(
                    it.details.items.highlightCredit,
                    this,
                    ResourcesCompat.getFont(this, R.font.hel_bold)
                )
                binding.txtSubDescription.text = it.details.items.subDescription

                binding.progressBar.gone()

                //<editor-fold desc="Tab">
                binding.recyclerViewRewardTab?.setHasFixedSize(true)
                val layoutManager =
                    LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
                binding.recyclerViewRewardTab?.layoutManager = layoutManager
                binding.recyclerViewRewardTab?.adapter = adapter
                // Passing selectedPosition keeps the chosen tab highlighted when a refetch
                // rebuilds the strip.
                adapter.setData(this, it.details.items.tabList, viewModel,selectedPosition)
                //</editor-fold>

                //<editor-fold desc="Rewards Details">
                binding.recyclerViewRewardDetails?.setHasFixedSize(true)
                val layoutManager1 =
                    LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
                binding.recyclerViewRewardDetails?.layoutManager = layoutManager1

                // An empty list hides the list and shows the empty layout with the icon and texts
                // from the response; the adapter is still given the empty list below.
                if (it.details.items.list.size > 0) {
                    binding.recyclerViewRewardDetails?.visible()
                    binding.layEmptyDetail.gone()
                } else {
                    binding.recyclerViewRewardDetails?.gone()
                    binding.layEmptyDetail.visible()
                    binding.imgEmpty.load(
                        it.details.emptyRedeemIcon
                    )

                    binding.txtEmptyTitle.text = it.details.emptyRedeemTitle
                    binding.txtEmptyDescription.text = it.details.emptyRedeemDesc
                }

                binding.recyclerViewRewardDetails?.adapter = detailsAdapter
                // referralType is empty on the first load and holds the selected tab's type after
                // a tab switch.
                detailsAdapter.setData(this, it.details.items.list, viewModel, referralType)
                //</editor-fold>
                binding.imgTopDiamond.load(
                    it.details.items.creditIcon
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        // Observers for tabs, claims and item taps are registered before the first request is
        // sent.
        updateUi()
        getRewardsList()
    }

    /**
     * Uses type "All" unless a tab type is given, and sends the same params map to both the
     * referral data call and the rewards list call.
     */
    private fun getRewardsList(type: String = "All") {
        val params = HashMap<String, String>()
        params["Type"] = type
        viewModel.getReferalData(params, "refer", "public")
        viewModel.getRewardsList(params)
    }

    private fun updateUi() {
        viewModel.tabPositionLiveData.observe(this) {
            // Repeated taps on the current tab are ignored; a tap that arrives before details is
            // loaded is dropped without updating selectedPosition.
            if (selectedPosition != it) {
                if(details!=null) {
                    val tabList = details!!.details.items.tabList
                    // For example, tapping index 2 fetches with tabList[2].type and stores that
                    // type in referralType.
                    getRewardsList(tabList[it!!].type)
                    referralType = details!!.details.items.tabList[it].type

                    selectedPosition = it
                    adapter.setData(
                        this,
                        details!!.details.items.tabList,
                        viewModel,
                        it
                    )
                }
            }
        }

        viewModel.claimRewardsLiveData.observe(this) {
            println(":// claim redemed ")
            println(":// item  $it")
            NativeUtils.eventnew("referafriend_redeemcredits_redeemsuccess", Pricing.hasSubscription(), false)
            // This is the value onBackPressedCustom returns in the "result" extra.
            claimed = "Y"
            // Stored pricing ids are replaced only when the claim returns at least one; if
            // clearing or setting them throws, the error is logged and the success sheet is still
            // shown.
            if (it.details.details.androidIds.size > 0) {
                try {
                    Pricing.clearAll()
                    Pricing.setAll(it.details.details.androidIds)
                } catch (e: Exception) {
                    L.error(e)
                }
            }
            val rewardsSuccessBottomSheet = RewardsSuccessBottomSheet()
            // The whole claim response goes to the bottom sheet as JSON under the "data" argument.
            val data = Gson().toJson(it)
            val bundle = Bundle()
            bundle.putString(
                "data",
                data
            )
            rewardsSuccessBottomSheet.arguments = bundle
            rewardsSuccessBottomSheet.show(supportFragmentManager, rewardsSuccessBottomSheet.tag)
            // Reloads with the type of the selected tab, or the default type "All" if no tab has
            // been chosen yet.
            if (referralType.isEmpty()) getRewardsList() else getRewardsList(referralType)
        }
        viewModel.claimItemLiveData.observe(this) {
            // A non-empty linkType opens a link: deep_link goes through canOpenUrl, while web_link
            // and pdf both open WebPageActivity with the parsed Uri under "URL". Other linkType
            // values do nothing, and an empty or null linkType sends a claim with the item id as
            // RedeemId.
            if (!it.linkType.isNullOrEmpty()) {

                if (it.linkType.equals("deep_link", ignoreCase = true)) {
                    canOpenUrl(this@ReferralCreditsActivity, it.link)
                } else if (it.linkType.equals("web_link", ignoreCase = true)) {
                    val url = Uri.parse(it.link)
                    this@ReferralCreditsActivity.gotoActivity(
                        WebPageActivity::class, mapOf("URL" to url)
                    )

                } else if (it.linkType.equals("pdf", ignoreCase = true)) {
                    val url = Uri.parse(it.link)
                    this@ReferralCreditsActivity.gotoActivity(WebPageActivity::class, mapOf("URL" to url))
                }

            } else {
                val params = HashMap<String, String>()
                params["RedeemId"] = it.id
                viewModel.rewardsClaim(params)
            }
        }
    }

    /**
     * The HUD shown here is dismissed by the list observer, onFailure or noInternet.
     */
    override fun onStarted() {
        println("")
        ProgressHUD.show(this)
    }

    override fun onSuccess() {
    }

    override fun onFailure(message: String) {
        ProgressHUD.dismissHUD()
    }

    override fun onShowToast(message: String) {
    }

    override fun noInternet(isNetAvl: Boolean) {
        ProgressHUD.dismissHUD()
    }

    override fun itemClick(obj: Any) {
    }

    override fun itemClick(value: String) {
    }

    override fun itemClick(obj: HashMap<String, String>) {
    }

    /**
     * When a push opened the screen, back goes to the dashboard. Otherwise it returns RESULT_OK
     * with the claimed flag and finishes.
     */
    fun onBackPressedCustom() {
        if (isOpenedFromPush) {
            goToDashBoard(this)
        } else {
            val returnIntent = Intent()
            returnIntent.putExtra("result", claimed)
            setResult(RESULT_OK, returnIntent)
            finish()
        }
    }
}
