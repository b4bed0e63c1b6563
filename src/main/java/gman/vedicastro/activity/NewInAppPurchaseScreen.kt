/*
 * Shows the subscription plans and add-on packs, starts Google Play Billing purchases, saves
 * finished purchases and then sends the user on to the dashboard. onCreate inflates the binding,
 * fetches plan data through SubscriptionViewModel and fills the RecyclerView from its LiveData,
 * creates the BillingManager with billingUpdatesListener, and starts getData, which loads
 * addonsModel in the background for the upgrade popup. A purchase can start from the fixed price
 * tiles, from the popup built by purchaseTriggerAllAccessMonthly, or from selectPurchase when a
 * plan row in the list is chosen. A finished purchase arrives either in onOurPurchasesUpdated or
 * in onActivityResult, goes to SavePurchase, and in its callback is routed by the "Goto" extra and
 * by forWhat.
 */
package gman.vedicastro.activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.RelativeLayout

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics

import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.billing.BillingManager
import gman.vedicastro.custom_dashboard.listener.ICustomDashboardListener
import gman.vedicastro.custom_dashboard.model.CustomModuleListModel
import gman.vedicastro.databinding.ActivitySubscriptionNewUpdatedBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.AddOnsPageModel
import gman.vedicastro.models.BaseModel
import gman.vedicastro.products.Product
import gman.vedicastro.retrofit.GetDashboardRetrofit
import gman.vedicastro.subscription.adapter.SubscriptionAdapter
import gman.vedicastro.subscription.listener.ISubscriptionListener
import gman.vedicastro.subscription.model.SubscriptionModel
import gman.vedicastro.subscription.viewmodel.SubscriptionViewModel
import gman.vedicastro.utils.GetPurchasedItems
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.SavePurchase
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.alertDialogTheme
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.goToDashBoard
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.load
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.pricingPref

import io.branch.referral.util.BRANCH_STANDARD_EVENT

import java.util.HashMap
import java.util.Timer

import kotlin.concurrent.schedule

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Serves as the view model's listener through ISubscriptionListener, and SubscriptionAdapter is
 * handed this activity so plan-row choices come back to selectPurchase. The
 * ICustomDashboardListener methods at the end of the class are implemented with empty bodies.
 */
class NewInAppPurchaseScreen : BaseActivity(), ISubscriptionListener, ICustomDashboardListener {
    /**
     * Nullable so that every purchase handler can check it. onCreate creates it, and a handler
     * that finds it null only builds a new manager with billingUpdatesListener and does not start
     * a purchase flow on that tap. The flow starts on the next tap, once the field is set.
     */
    private var billingManager: BillingManager? = null
    private lateinit var binding: ActivitySubscriptionNewUpdatedBinding
    /**
     * Copied from the "SHOW_InDASBOARD" extra in onCreate and passed back to DashBoard after a
     * saved purchase. Only "SHOW_findDate", "SHOW_Journal", "HOME" and "SHOW_Profile" are
     * forwarded; any other value, or null, sends no extra.
     */
    var forWhat: String? = null
    /**
     * True only when the launch intent is an ACTION_VIEW with data. In that case the close button
     * goes to the dashboard instead of going back.
     */
    private var isOpenedFromPush = false
    /**
     * Only the sizes of its pack lists are read. They supply the add-on counts on the pack tiles
     * in onStart and in the upgrade popup.
     */
    private val product = Product()
    /**
     * Lazy, so the view model is first obtained when onCreate sets its listener, after
     * super.onCreate has run.
     */
    val viewModel: SubscriptionViewModel by lazy {
        ViewModelProvider(this).get(SubscriptionViewModel::class.java)
    }

    /**
     * Starts as a default instance and is replaced only by a successful getData response.
     * purchaseTriggerAllAccessMonthly reads its monthlyPremiumPopup title and highlights, so a
     * popup opened before the response arrives uses the default instance.
     */
    var addonsModel = AddOnsPageModel();
    /**
     * Holds the "FROM" extra, or an empty string when it is missing. "SIGNUP", compared without
     * case, picks the first-time analytics event and makes the close button go to the dashboard.
     */
    private var from: String = "";

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Wrapped in a try so that a failure while applying the language only prints a stack trace
        // and the screen still opens.
        try {
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding = ActivitySubscriptionNewUpdatedBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Set before getSubscriptionData below, so this activity's onStarted, onSuccess and
        // onFailure are the listener that request reports to.
        viewModel.listener = this
        from = intent.getStringExtra("FROM") ?: ""

        // All four checks must pass: an ACTION_VIEW launch, compared without case, that also
        // carries a data URI. Any other launch leaves isOpenedFromPush false and sends no
        // deep-link event.
        if (intent != null && intent.data != null && intent.action != null && intent.action.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
            isOpenedFromPush = true
            CIOPurchaseEvent("", "", false, false, false, false, "premium_deeplink")

        }
        // Scrolls the nested scroll view to the bottom, where the plan list and price tiles sit
        // below the header.
        binding.llViewPlans.setOnClickListener {
            binding.nestedScroll.fullScroll(View.FOCUS_DOWN)
        }
        // Called with an empty parameter map. The result is delivered through
        // subscriptionLiveData, not returned.
        viewModel.getSubscriptionData(HashMap<String, String>())
        // Only Items[0] is used. An empty Items list throws IndexOutOfBoundsException and a null
        // itemData throws from !!; both are caught below, so the list is simply never filled. Each
        // new emission replaces the adapter with a fresh one.
        viewModel.subscriptionLiveData.observe(this) { itemData ->
            try {
                println(":// subscription data ${itemData!!.Details.Items[0].PackInfoDetails}")
                binding.recylerView.setHasFixedSize(true)
                binding.recylerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
                binding.recylerView.adapter = SubscriptionAdapter(itemData.Details.Items[0].PackInfoDetails, this)
                binding.tvSubscriptionDetails.text = itemData.Details.Items[0].SubscriptionDetails.Title;
                // A separate try, so a failure while loading the image or building the description
                // leaves the list and title that are already set in place.
                try {
                    if (itemData.Details.Items[0].BenefitsImage != null && itemData.Details.Items[0].BenefitsImage.isNotEmpty())
                        load(binding.imgViewPlans, itemData.Details.Items[0].BenefitsImage)
                    // Replaces each placeholder with the value stored in pricingPref under the
                    // product id, passing the string resource as the default argument. For
                    // example, "From ##MONTHLY##" becomes "From " followed by the value under key
                    // "1411". A placeholder that is not in the text is left alone.
                    var strSubscriptionDes = itemData.Details.Items[0].SubscriptionDetails.Description
                    strSubscriptionDes = strSubscriptionDes.replace("##ALLACCESSMONTHLY##", pricingPref.getStringValue("1381", getString(R.string.str_all_accees_monthly_usd)))
                    strSubscriptionDes = strSubscriptionDes.replace("##MONTHLY##", pricingPref.getStringValue("1411", getString(R.string.str_basic_monthly_usd)))
                    strSubscriptionDes = strSubscriptionDes.replace("##ESSENTIALYEARLY##", pricingPref.getStringValue("1409", getString(R.string.str_essential_usd)))
                    strSubscriptionDes = strSubscriptionDes.replace("##ALLACCESSYEARLY##", pricingPref.getStringValue("1410", getString(R.string.str_all_access_yearly_usd)))
                    strSubscriptionDes = strSubscriptionDes.replace("##LIFETIME##", pricingPref.getStringValue("108003udhrnc", getString(R.string.str_ifetime_199_usd)))
                    binding.txtSubscriptionDes.text = strSubscriptionDes

                } catch (e: Exception) {
                    e.printStackTrace()
                }

            } catch (e: IndexOutOfBoundsException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // The listener is a property initialized at construction, so it already exists here. Setup
        // completion comes back through onBillingClientSetupFinished.
        billingManager = BillingManager(this, billingUpdatesListener)
        NativeUtils.logBranchEvent(this, BRANCH_STANDARD_EVENT.VIEW_ITEM.getName(), "Subscriptions", "")
        // Asynchronous. It returns at once, and addonsModel changes only when the response
        // arrives.
        getData()
        // The tiles show the price stored in pricingPref under each product id, falling back to
        // the given string resource, with the same keys that the purchase handlers pass to
        // initiatePurchaseFlow.
        binding.txtMonthly.text = pricingPref.getStringValue("1084", getString(R.string.str_6_99_usd))
        binding.txtMonthlyAccess.text = pricingPref.getStringValue("1381", getString(R.string.str_monthly_allaccess))
        binding.txtYearly.text = pricingPref.getStringValue("1085", getString(R.string.str_yearly_price))
        binding.txtLifeTime.text = pricingPref.getStringValue("108003udhrnc", getString(R.string.str_ifetime_199_usd))
        // Read once here, and used later only in the SavePurchase callbacks.
        forWhat = intent.getStringExtra("SHOW_InDASBOARD")
        Timer().schedule(100) {
        }

        // Exactly one screen-view event is sent per onCreate, and "SIGNUP" is compared without
        // case.
        if (from.equals("SIGNUP", ignoreCase = true)) {
            CIOPurchaseEvent("", "", false, false, false, false, "premium_first_time")
        } else {
            CIOPurchaseEvent("", "", false, false, false, false, "subscription")
        }
        // A screen opened from sign-up or from a deep link has no screen of this app to return to,
        // so the user is sent to the dashboard. Otherwise back handling decides.
        binding.close.setOnClickListener {
            if (from.equals("SIGNUP", ignoreCase = true) || isOpenedFromPush) {
                goToDashBoard(this@NewInAppPurchaseScreen)
            } else {
                onBackPressed()
            }
        }
        // Opens the page in WebPageActivity using the "Url" and "Title" extras. The title is a
        // language-pref string, and the privacy link below uses the same one.
        binding.tvTerms.setOnClickListener {
            startActivity(Intent(this, WebPageActivity::class.java).apply { putExtra("Url", "https://app.vendor.example/terms"); putExtra("Title", prefs.getLanguagePrefs().str_cosmic_insights) })
        }
        binding.tvPrivacy.text = prefs.getLanguagePrefs().str_privacy_policy
        binding.tvPrivacy.setOnClickListener {
            startActivity(Intent(this, WebPageActivity::class.java).apply { putExtra("Url", "https://app.vendor.example/privacy-policy"); putExtra("Title", prefs.getLanguagePrefs().str_cosmic_insights) })
        }
        // This is the only tile that uses SkuType.INAPP, a one-time product; the others request
        // SUBS. Branch and Facebook events are logged before the purchase, so they are sent even
        // when the manager is null and no flow starts.
        binding.txtLifeTime.setOnClickListener {
            try {
                NativeUtils.logBranchEvent(this@NewInAppPurchaseScreen, BRANCH_STANDARD_EVENT.INITIATE_PURCHASE.getName(), "Lifetime", "108003udhrnc")
                val logger = AppEventsLogger.newLogger(this@NewInAppPurchaseScreen)
                val params = Bundle()
                params.putString("fb_description", "Lifetime")
                logger.logEvent("fb_mobile_content_view", params)
                if (billingManager == null) {
                    println(":// billingManager is null")
                    billingManager = BillingManager(this@NewInAppPurchaseScreen, billingUpdatesListener)
                } else {
                    println(":// billingManager is not null")
                    billingManager?.initiatePurchaseFlow("108003udhrnc", BillingClient.SkuType.INAPP)
                }
            } catch (e: Exception) {
                L.error(e)
            }
        }
        binding.txtMonthlyAccess.setOnClickListener {
            try {
                NativeUtils.logBranchEvent(this@NewInAppPurchaseScreen, BRANCH_STANDARD_EVENT.INITIATE_PURCHASE.getName(), "AllAccessMonthly", "1381")
                val logger = AppEventsLogger.newLogger(this@NewInAppPurchaseScreen)
                val params = Bundle()
                params.putString("fb_description", "One Month")
                logger.logEvent("fb_mobile_content_view", params)
                if (billingManager == null) {
                    println(":// billingManager is null")
                    billingManager = BillingManager(this@NewInAppPurchaseScreen, billingUpdatesListener)
                } else {
                    println(":// billingManager is not null")
                    billingManager?.initiatePurchaseFlow("1381", BillingClient.SkuType.SUBS)
                }
            } catch (e: Exception) {
                L.error(e)
            }
        }

        // Does not buy directly: it logs events and then opens the upgrade popup with type
        // "Yearly". That popup can buy "1085" from its pack pane or "1381" from its all-access
        // pane.
        binding.yearlySubHolder.setOnClickListener {
            try {
                NativeUtils.logBranchEvent(this@NewInAppPurchaseScreen, BRANCH_STANDARD_EVENT.INITIATE_PURCHASE.getName(), "Yearly", "1085")
                val logger = AppEventsLogger.newLogger(this@NewInAppPurchaseScreen)
                val params = Bundle()
                params.putString("fb_description", "One Year")
                logger.logEvent("fb_mobile_content_view", params)

                purchaseTriggerAllAccessMonthly("Yearly")
            } catch (e: Exception) {
                L.error(e)
            }
        }

        // Same pattern as the other tiles: log Branch and Facebook events, then start a SUBS
        // purchase of "1409" if the manager exists. The Facebook description sent here is "One
        // Month".
        binding.rlEssentialAccessYearly.setOnClickListener {
            try {
                NativeUtils.logBranchEvent(this@NewInAppPurchaseScreen, BRANCH_STANDARD_EVENT.INITIATE_PURCHASE.getName(), "EssentialAccessYearly", "1409")
                val logger = AppEventsLogger.newLogger(this@NewInAppPurchaseScreen)
                val params = Bundle()
                params.putString("fb_description", "One Month")
                logger.logEvent("fb_mobile_content_view", params)
                if (billingManager == null) {
                    println(":// billingManager is null")
                    billingManager = BillingManager(this@NewInAppPurchaseScreen, billingUpdatesListener)
                } else {
                    println(":// billingManager is not null")
                    billingManager?.initiatePurchaseFlow("1409", BillingClient.SkuType.SUBS)
                }
            } catch (e: Exception) {
                L.error(e)
            }
        }

        // Starts a SUBS purchase of "1410". The Facebook description sent is "One Month", as on
        // the essential tile.
        binding.llAllAccessYearly.setOnClickListener {
            try {
                NativeUtils.logBranchEvent(this@NewInAppPurchaseScreen, BRANCH_STANDARD_EVENT.INITIATE_PURCHASE.getName(), "AllAccessYearly", "1410")
                val logger = AppEventsLogger.newLogger(this@NewInAppPurchaseScreen)
                val params = Bundle()
                params.putString("fb_description", "One Month")
                logger.logEvent("fb_mobile_content_view", params)
                if (billingManager == null) {
                    println(":// billingManager is null")
                    billingManager = BillingManager(this@NewInAppPurchaseScreen, billingUpdatesListener)
                } else {
                    println(":// billingManager is not null")
                    billingManager?.initiatePurchaseFlow("1410", BillingClient.SkuType.SUBS)
                }
            } catch (e: Exception) {
                L.error(e)
            }
        }
    }

    /**
     * Runs on every start, so the listeners and gradients are applied again each time the screen
     * comes back to the foreground. Any exception skips the rest of the block and is only logged.
     */
    override fun onStart() {
        super.onStart()
        try {
            // Each pack tile opens ProductDetailListActivity with a fixed English "Pack Name" key
            // and a localized "Show Pack Name" for display.
            binding.llSilverPack.setOnClickListener {
                startActivity(Intent(this@NewInAppPurchaseScreen, ProductDetailListActivity::class.java).apply {
                    putExtra("Pack Name", "Silver Pack")
                    putExtra("Show Pack Name", getString(R.string.str_silver_pack))
                })
            }
            binding.llSilverPlusPack.setOnClickListener {
                startActivity(Intent(this@NewInAppPurchaseScreen, ProductDetailListActivity::class.java).apply {
                    putExtra("Pack Name", "Silver Plus Pack")
                    putExtra("Show Pack Name", getString(R.string.str_silver_plus))
                })
            }
            binding.llGoldPack.setOnClickListener {
                startActivity(Intent(this@NewInAppPurchaseScreen, ProductDetailListActivity::class.java).apply {
                    putExtra("Pack Name", "Gold Pack")
                    putExtra("Show Pack Name", getString(R.string.str_gold_pack))
                })
            }
            binding.llPlatinumPack.setOnClickListener {
                startActivity(Intent(this@NewInAppPurchaseScreen, ProductDetailListActivity::class.java).apply {
                    putExtra("Pack Name", "Platinum Pack")
                    putExtra("Show Pack Name", getString(R.string.str_platinum_pack))
                })
            }
            binding.llPlatinumPlusPack.setOnClickListener {
                startActivity(Intent(this@NewInAppPurchaseScreen, ProductDetailListActivity::class.java).apply {
                    putExtra("Pack Name", "Platinum Plus Pack")
                    putExtra("Show Pack Name", getString(R.string.str_platinum_plus))
                })
            }
            //Fill Details
            binding.txtSilverAddon.text = HtmlCompat.fromHtml("${product.silverPackProducts.size} ${prefs.getLanguagePrefs().str_add_ons}", HtmlCompat.FROM_HTML_MODE_LEGACY)
            // Posted so the measuring runs after the current work on the main thread. The gradient
            // runs from (0,0) to (text width, textSize); for text 120px wide at a 40px size it
            // goes from (0,0) to (120,40). CLAMP repeats the end colors past those points, and
            // invalidate redraws the text with the new shader.
            binding.txtSilverPlus.post {
                val paint: TextPaint = binding.txtSilverPlus.paint
                val width: Float = paint.measureText(binding.txtSilverPlus.text.toString()).toFloat()
                val textShader: Shader = LinearGradient(0f, 0f, width / 1f, binding.txtSilverPlus.textSize, intArrayOf(Color.parseColor("#7530E3"), Color.parseColor("#D15FCD")), null, Shader.TileMode.CLAMP)
                binding.txtSilverPlus.paint.shader = textShader
                binding.txtSilverPlus.invalidate()
            }
            // The count is the size of the product's list plus the localized add-ons label, passed
            // through HtmlCompat so that any markup in the label is rendered.
            binding.txtSilverPlusAddon.text = HtmlCompat.fromHtml("${product.silverPLusPackProducts.size} ${prefs.getLanguagePrefs().str_add_ons}", HtmlCompat.FROM_HTML_MODE_LEGACY)
            binding.txtSilverPlusAddon.post {
                var paint: TextPaint = binding.txtSilverPlusAddon.paint
                var width: Float = paint.measureText(binding.txtSilverPlusAddon.text.toString()).toFloat()
                var textShader: Shader = LinearGradient(0f, 0f, width / 1f, binding.txtSilverPlusAddon.textSize, intArrayOf(Color.parseColor("#7530E3"), Color.parseColor("#D15FCD")), null, Shader.TileMode.CLAMP)
                binding.txtSilverPlusAddon.paint.shader = textShader
                binding.txtSilverPlusAddon.invalidate()
            }
            // The gold title and its add-on line use the same two-color gradient, and so do the
            // platinum and platinum plus pairs below, so each pair matches.
            binding.txtGold.post {
                var paint: TextPaint = binding.txtGold.paint
                var width: Float = paint.measureText(binding.txtGold.text.toString()).toFloat()
                var textShader: Shader = LinearGradient(0f, 0f, width / 1f, binding.txtGold.textSize, intArrayOf(Color.parseColor("#FC686F"), Color.parseColor("#FFB14C")), null, Shader.TileMode.CLAMP)
                binding.txtGold.paint.shader = textShader
                binding.txtGold.invalidate()
            }
            binding.txtGoldAddon.text = HtmlCompat.fromHtml("${product.goldPackProducts.size} ${prefs.getLanguagePrefs().str_add_ons}", HtmlCompat.FROM_HTML_MODE_LEGACY)
            binding.txtGoldAddon.post {
                var paint: TextPaint = binding.txtGoldAddon.paint
                var width: Float = paint.measureText(binding.txtGoldAddon.text.toString()).toFloat()
                var textShader: Shader = LinearGradient(0f, 0f, width / 1f, binding.txtGoldAddon.textSize, intArrayOf(Color.parseColor("#FC686F"), Color.parseColor("#FFB14C")), null, Shader.TileMode.CLAMP)
                binding.txtGoldAddon.paint.shader = textShader
                binding.txtGoldAddon.invalidate()
            }
            binding.txtPlatinum.post {
                var paint: TextPaint = binding.txtPlatinum.paint
                var width: Float = paint.measureText(binding.txtPlatinum.text.toString()).toFloat()
                var textShader: Shader = LinearGradient(0f, 0f, width / 1f, binding.txtPlatinum.textSize, intArrayOf(Color.parseColor("#1057D9"), Color.parseColor("#0DCCFF")), null, Shader.TileMode.CLAMP)
                binding.txtPlatinum.paint.shader = textShader
                binding.txtPlatinum.invalidate()
            }
            binding.txtPlatinumAddon.text = HtmlCompat.fromHtml("${product.platinumPackProducts.size} ${prefs.getLanguagePrefs().str_add_ons}", HtmlCompat.FROM_HTML_MODE_LEGACY)
            binding.txtPlatinumAddon.post {
                var paint: TextPaint = binding.txtPlatinumAddon.paint
                var width: Float = paint.measureText(binding.txtPlatinumAddon.text.toString()).toFloat()
                var textShader: Shader = LinearGradient(0f, 0f, width / 1f, binding.txtPlatinumAddon.textSize, intArrayOf(Color.parseColor("#1057D9"), Color.parseColor("#0DCCFF")), null, Shader.TileMode.CLAMP)
                binding.txtPlatinumAddon.paint.shader = textShader
                binding.txtPlatinumAddon.invalidate()
            }
            binding.txtPlatinumPlus.post {
                var paint: TextPaint = binding.txtPlatinumPlus.paint
                var width: Float = paint.measureText(binding.txtPlatinumPlus.text.toString()).toFloat()
                var textShader: Shader = LinearGradient(0f, 0f, width / 1f, binding.txtPlatinumPlus.textSize, intArrayOf(Color.parseColor("#69AF69"), Color.parseColor("#9969AF69")), null, Shader.TileMode.CLAMP)
                binding.txtPlatinumPlus.paint.shader = textShader
                binding.txtPlatinumPlus.invalidate()
            }
            // Shows two fewer than the list size, so 12 products display as "10", the same
            // reduction used in the popup total.
            binding.txtPlatinumPlusAddon.text = HtmlCompat.fromHtml("${product.platinumPlusPackProducts.size - 2} ${prefs.getLanguagePrefs().str_add_ons}", HtmlCompat.FROM_HTML_MODE_LEGACY)
            binding.txtPlatinumPlusAddon.post {
                var paint: TextPaint = binding.txtPlatinumPlusAddon.paint
                var width: Float = paint.measureText(binding.txtPlatinumPlusAddon.text.toString()).toFloat()
                var textShader: Shader = LinearGradient(0f, 0f, width / 1f, binding.txtPlatinumPlusAddon.textSize, intArrayOf(Color.parseColor("#69AF69"), Color.parseColor("#9969AF69")), null, Shader.TileMode.CLAMP)
                binding.txtPlatinumPlusAddon.paint.shader = textShader
                binding.txtPlatinumPlusAddon.invalidate()
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Handles a result that carries purchase JSON in the "INAPP_PURCHASE_DATA" extra. A result
     * other than RESULT_OK is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            val purchaseData = data!!.getStringExtra("INAPP_PURCHASE_DATA")
            try {
                // A missing "productId" or "purchaseToken", or JSON that cannot be parsed, throws
                // here and ends in the "failed to parse" dialog below. "orderId" is optional.
                val jo = JSONObject(purchaseData)
                val sku = jo.getString("productId")
                jo.optInt("purchaseState", -1)
                var orderId = jo.optString("orderId")
                // The trim drops spaces and control characters, so an order id of "  " counts as
                // blank and is saved as "PromoCodePurchase", the same as a missing one.
                if (orderId == null || orderId.trim { it <= ' ' }.isEmpty()) {
                    orderId = "PromoCodePurchase"
                }
                val token = jo.getString("purchaseToken")
                // Runs before saving, alongside the Facebook "Purchased" event that records the
                // product id and the device details.
                GetPurchasedItems(false, this, null)
                val logger = AppEventsLogger.newLogger(this)
                val params = Bundle()
                params.putString("fb_content_id", sku)
                params.putString("AndroidVersion", android.os.Build.VERSION.RELEASE)
                params.putString("AndroidDeviceInfo", NativeUtils.getDeviceInfo())
                logger.logEvent("Purchased", params)
                // The callback runs only after SavePurchase reports back. It clears the stored
                // settings version and then either returns to the caller or rebuilds the task on
                // the dashboard.
                SavePurchase(this, true, sku, orderId, token) {
                    prefs.setPrefsSettingsVersion("")
                    try {
                        // When this screen was opened with Goto = CANVAS_MODULE, the user is
                        // returned to that screen instead of the dashboard.
                        if (intent.hasExtra("Goto") && intent.getStringExtra("Goto").equals("CANVAS_MODULE", ignoreCase = true)) {
                            onBackPressed()
                        } else {
                            // This local intent shadows the activity's intent. The extras are
                            // copied from forWhat, which onCreate already read, not from this new
                            // intent.
                            val intent = Intent(this, DashBoard::class.java)
                            if (forWhat != null && forWhat == "SHOW_findDate") {
                                intent.putExtra("SHOW_InDASBOARD", "SHOW_findDate")
                            } else if (forWhat != null && forWhat == "SHOW_Journal") {
                                intent.putExtra("SHOW_InDASBOARD", "SHOW_Journal")
                            } else if (forWhat != null && forWhat == "HOME") {
                                intent.putExtra("SHOW_InDASBOARD", "HOME")
                            } else if (forWhat != null && forWhat == "SHOW_Profile") {
                                intent.putExtra("SHOW_InDASBOARD", "SHOW_Profile")
                            }
                            // CLEAR_TASK together with NEW_TASK makes the dashboard the only
                            // activity in a new task. onBackPressed then runs this class's
                            // override, so its push and widget checks apply here too.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(intent)
                            onBackPressed()

                        }
                    } catch (e: Exception) {
                        L.error(e)
                    }
                }
            } catch (e: Exception) {
                // Shown for any failure inside the try, not only a JSON error, with text from the
                // language prefs.
                val alertDialog = AlertDialog.Builder(this, alertDialogTheme)
                alertDialog.setMessage(prefs.getLanguagePrefs().str_failed_to_parse)
                alertDialog.setNeutralButton(prefs.getLanguagePrefs().str_ok, null)
                alertDialog.create().show()
                L.error(e)
            }
        }
    }

    /**
     * Bridges BillingManager callbacks into this screen. onBillingClientSetupFinished asks for
     * existing purchases, and onOurPurchasesUpdated saves and routes each one.
     */
    private val billingUpdatesListener: BillingManager.BillingUpdatesListener = object : BillingManager.BillingUpdatesListener {
        override fun onOurPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
            println(":// purchase onOurPurchasesUpdated ${purchases?.size}")
            // Decides only from the purchases list; billingResult is not read. A null or empty
            // list does nothing.
            if (purchases != null && purchases.size > 0) {
                for (item in purchases) {
                    println(":// purchase purchaseToken <redacted>")
                    println(":// purchase orderId ${item.orderId}")
                    println(":// purchase originalJson <redacted>")
                    // Each product id of each purchase goes through the whole block. A purchase
                    // listing two ids sets the analytics properties twice and calls SavePurchase
                    // twice, and each callback can route again.
                    for (sku in item.skus) {
                        try {
                            var orderId = item.orderId
                            if (orderId == null || orderId.trim { it <= ' ' }.isEmpty()) {
                                orderId = "PromoCodePurchase"
                            }
                            val purchaseToken = item.purchaseToken
                            // The Firebase user properties come from the Pricing flags as they
                            // stand before this purchase is saved.
                            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this@NewInAppPurchaseScreen)
                            mFirebaseAnalytics.setUserId(prefs.getEmailId())
                            mFirebaseAnalytics.setUserProperty("emailId", prefs.getEmailId())
                            mFirebaseAnalytics.setUserProperty("userToken", NativeUtils.getUserToken())
                            mFirebaseAnalytics.setUserProperty("Purchased_LifeTime", if (Pricing.getLifeTime()) "Y" else "N")
                            mFirebaseAnalytics.setUserProperty("Purchased_Yearly", if (Pricing.getYearly()) "Y" else "N")
                            mFirebaseAnalytics.setUserProperty("Purchased_Monthly", if (Pricing.getMonthly()) "Y" else "N")
                            mFirebaseAnalytics.setUserProperty("Purchased_AllAccess", if (Pricing.getAllAccessMonthly()) "Y" else "N")
                            // Maps the known product ids to analytics event names. An unknown id
                            // only prints a line, and SavePurchase below still runs for it.
                            if (sku != null) {
                                when (sku) {
                                    "1084" -> NativeUtils.eventnew("purchase_monthly", Pricing.hasSubscription(), false)
                                    "1085" -> NativeUtils.eventnew("purchase_yearly", Pricing.hasSubscription(), false)
                                    "108003udhrnc" -> NativeUtils.eventnew("purchase_lifetime", Pricing.hasSubscription(), false)
                                    "1381" -> NativeUtils.eventnew("purchase_allaccessmonthly", Pricing.hasSubscription(), false)
                                    "1411" -> NativeUtils.eventnew("purchase_basicaccessmonthly", Pricing.hasSubscription(), false)
                                    "1409" -> NativeUtils.eventnew("purchase_essentailaccessyearly", Pricing.hasSubscription(), false)
                                    "1410" -> NativeUtils.eventnew("purchase_allaccessyearly", Pricing.hasSubscription(), false)
                                    else -> println(":// purhcase error")
                                }
                            } else {
                                println(":// purhcase error")
                            }
                            // The same save-and-route sequence as onActivityResult, reading this
                            // activity's intent and forWhat through the enclosing instance.
                            SavePurchase(this@NewInAppPurchaseScreen, true, sku, orderId, purchaseToken) {
                                prefs.setPrefsSettingsVersion("")
                                try {
                                    println(":// SavePurchase success callback")
                                    if (intent.hasExtra("Goto") && intent.getStringExtra("Goto").equals("CANVAS_MODULE", ignoreCase = true)) {
                                        onBackPressed()
                                    } else {
                                        val intent = Intent(this@NewInAppPurchaseScreen, DashBoard::class.java)
                                        if (forWhat != null && forWhat == "SHOW_findDate") {
                                            intent.putExtra("SHOW_InDASBOARD", "SHOW_findDate")
                                        } else if (forWhat != null && forWhat == "SHOW_Journal") {
                                            intent.putExtra("SHOW_InDASBOARD", "SHOW_Journal")
                                        } else if (forWhat != null && forWhat == "HOME") {
                                            intent.putExtra("SHOW_InDASBOARD", "HOME")
                                        } else if (forWhat != null && forWhat == "SHOW_Profile") {
                                            intent.putExtra("SHOW_InDASBOARD", "SHOW_Profile")
                                        }
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        startActivity(intent)
                                        onBackPressed()
                                    }
                                } catch (e: Exception) {
                                    L.error(e)
                                }
                            }
                        } catch (e: Exception) {
                            // Unlike the dialog in onActivityResult, this one uses a fixed English
                            // message, a string-resource button and the default dialog theme.
                            val alertDialog = AlertDialog.Builder(this@NewInAppPurchaseScreen)
                            alertDialog.setMessage("Failed to parse purchase.")
                            alertDialog.setNeutralButton(getString(R.string.str_ok), null)
                            alertDialog.create().show()
                            L.error(e)
                        }
                    }
                }
            }
        }

        override fun onConsumeFinished(purchaseToken: String?, result: Int) {}
        // Once the billing client is ready, the manager is asked for the purchases it already
        // holds.
        override fun onBillingClientSetupFinished() {
            println(":// purchase onBillingClientSetupFinished")
            billingManager?.queryPurchases()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Three exits. A boolean "IsFromPush" extra of true, or an "isFromWidget" string equal to
     * "true", starts a fresh dashboard task. In the widget case it also opens "HOME". Anything
     * else takes the default back behavior.
     */
    override fun onBackPressed() {
        try {
            // The two launches that start the dashboard here do not call super, so this screen is
            // not finished by back handling itself.
            if (intent.hasExtra("IsFromPush") && intent.getBooleanExtra("IsFromPush", false)) {
                val intent = Intent(this, DashBoard::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            } else if (this.getIntent() != null && this.getIntent().hasExtra("isFromWidget") && this.getIntent().getStringExtra("isFromWidget") == "true") {
                var myIntent = Intent(this, DashBoard::class.java)
                myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                myIntent.putExtra("SHOW_InDASBOARD", "HOME");
                this.startActivity(myIntent)

            } else {
                super.onBackPressed()
            }

        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Fetches the add-ons page only when the device is connected. Offline it does nothing, and
     * addonsModel keeps its default.
     */
    private fun getData() {
        try {
            if (NativeUtils.isDeveiceConnected()) {
                ProgressHUD.show(this)
                // The progress HUD is dismissed in both onResponse and onFailure, so it does not
                // stay up after the call ends.
                GetDashboardRetrofit().serviceWithoutLocation!!.callAddOnsPageDetails().enqueue(object : Callback<BaseModel<AddOnsPageModel>> {
                    override fun onResponse(call: Call<BaseModel<AddOnsPageModel>>, response: Response<BaseModel<AddOnsPageModel>>) {
                        try {
                            ProgressHUD.dismissHUD()
                            if (response.isSuccessful) {
                                // A null body throws from !! and is caught below. A successFlag
                                // other than "Y" leaves the previous addonsModel in place.
                                val dummyModel = response.body()!!
                                if ("Y" == dummyModel.successFlag) {
                                    val model = dummyModel.details
                                    addonsModel = model
                                }
                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }

                    override fun onFailure(call: Call<BaseModel<AddOnsPageModel>>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Builds and shows the upgrade dialog, which compares the chosen pack with the all-access
     * plan. type may be "Monthly", "Yearly" or "Lifetime" (compared without case); the only caller
     * in this class passes "Yearly". Other values leave the pack pane unfilled, and a tap on it
     * buys nothing.
     */
    private fun purchaseTriggerAllAccessMonthly(type: String) {
        val dialogPurchase = Dialog(this)
        dialogPurchase.setContentView(R.layout.layout_all_access_triger)
        val window = dialogPurchase.window
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // Not cancelable, so back and outside taps are ignored. The close image or the pack pane
        // dismisses the dialog.
        dialogPurchase.setCancelable(false)
        val tvContinueBack = dialogPurchase.findViewById<AppCompatTextView>(R.id.tv_continue_back)
        val tvUpgradeTitle = dialogPurchase.findViewById<AppCompatTextView>(R.id.tv_upgrade_title)
        val layMain = dialogPurchase.findViewById<LinearLayoutCompat>(R.id.lay_main)
        val layPack = dialogPurchase.findViewById<RelativeLayout>(R.id.lay_pack)
        val layAllAccess = dialogPurchase.findViewById<RelativeLayout>(R.id.lay_all_access)
        val imgClose = dialogPurchase.findViewById<AppCompatImageView>(R.id.img_close)
        val tvSelectPack = dialogPurchase.findViewById<AppCompatTextView>(R.id.tv_select_pack)
        val tvPackPriceSelect = dialogPurchase.findViewById<AppCompatTextView>(R.id.tv_pack_price_select)
        val tvPackPrice = dialogPurchase.findViewById<AppCompatTextView>(R.id.tv_pack_price)
        val tvAddonsCount = dialogPurchase.findViewById<AppCompatTextView>(R.id.tv_addons_count)
        val tvAddonsCountAll = dialogPurchase.findViewById<AppCompatTextView>(R.id.tv_addons_count_all)
        val tvSelectPackValid = dialogPurchase.findViewById<AppCompatTextView>(R.id.tv_select_pack_valid)

        val strUpgradeTitle = addonsModel.monthlyPremiumPopup.title
        tvPackPrice.text = pricingPref.getStringValue("1381", getString(R.string.str_all_accees_monthly_usd))

        // The total counts every pack, with the platinum plus list reduced by two as on its tile.
        // With sizes of 5 silver, 6 silver plus, 7 gold, 8 platinum and 12 platinum plus, the
        // total is 5+6+7+8+10 = 36.
        val addonscount = product.platinumPlusPackProducts.size - 2 + product.platinumPackProducts.size + product.goldPackProducts.size + product.silverPLusPackProducts.size + product.silverPackProducts.size
        tvAddonsCountAll.text = "${getString(R.string.str_add_ons_included)} - $addonscount"
        var strTitle = strUpgradeTitle!!
        strTitle = strTitle.replace("##ADDON_COUNT##", "$addonscount")
        // In "$2000" a digit follows the dollar sign, so Kotlin does not treat it as a template
        // and the text is a literal dollar sign followed by 2000.
        strTitle = strTitle.replace("##WORTH_AMOUNT##", "$2000")
        val str = SpannableString(strTitle)

        // First colors the whole title with the theme's text color. The highlight spans added
        // after it take precedence over it on their ranges.
        str.setSpan(
                ForegroundColorSpan(
                        getAttributeColor(
                                this, R.attr.appAlwaysDarkTextColor_80
                        )
                ), 0, strTitle.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val list = addonsModel.monthlyPremiumPopup.highlight
        // Each highlight text gets the same placeholder replacements as the title and is then
        // found in the title by an exact, case-sensitive match. For "Get 36 add-ons" and the
        // highlight "36 add-ons", the span covers 4 to 14. When the text is not found, the span
        // starts at 0 with the highlight's length.
        for (item in list.indices) {
            var strHightLight = list[item].text!!
            strHightLight = strHightLight.replace("##ADDON_COUNT##", "$addonscount")
            strHightLight = strHightLight.replace("##WORTH_AMOUNT##", "$2000")
            val startIndex = strTitle.indexOf(strHightLight, ignoreCase = false)
            val startIndexVal = if (startIndex < 0) {
                0
            } else {
                startIndex
            }

            // Applying color
            str.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_all_access)),
                    startIndexVal, startIndexVal + strHightLight.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        tvUpgradeTitle.text = str

        // "Monthly" and "Yearly" fill the add-on count, the period label and the price. "Lifetime"
        // sets only the border, the name and the price.
        if (type.equals("Monthly", ignoreCase = true)) {
            layPack.background = getDrawable(R.drawable.ic_monthly_border)
            tvAddonsCount.text = "${getString(R.string.str_add_ons_included)} - ${product.silverPackProducts.size + product.silverPLusPackProducts.size}"
            tvSelectPack.text = "Monthly"
            tvSelectPackValid.text = getString(R.string.str_per_month)
            tvPackPriceSelect.text = pricingPref.getStringValue("1084", getString(R.string.str_6_99_usd))
        } else if (type.equals("Yearly", ignoreCase = true)) {
            layPack.background = getDrawable(R.drawable.ic_yearly_border)
            tvAddonsCount.text = "${getString(R.string.str_add_ons_included)} - ${product.silverPackProducts.size + product.silverPLusPackProducts.size}"
            tvSelectPack.text = "Yearly"
            tvSelectPackValid.text = getString(R.string.str_per_year)
            tvPackPriceSelect.text = pricingPref.getStringValue("1085", getString(R.string.str__42_00_usd))
        } else if (type.equals("Lifetime", ignoreCase = true)) {
            layPack.background = getDrawable(R.drawable.ic_lifetime_border)
            tvSelectPack.text = "Lifetime"
            tvPackPriceSelect.text = pricingPref.getStringValue("108003udhrnc", getString(R.string.str_ifetime_199_usd))
        }
        // Gives the main layout a top-to-bottom two-color gradient with 30px corners, in place of
        // the transparent window background set above.
        val colors = intArrayOf(Color.parseColor("#ffffff"), Color.parseColor("#F5EEFF"));
        val gd = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
        gd.cornerRadius = 30f;
        layMain.background = gd


        // Dismisses the dialog first and then buys the product that matches type: "1084" and
        // "1085" as subscriptions, and "108003udhrnc" as a one-time product.
        layPack.setOnClickListener(View.OnClickListener {
            dialogPurchase.dismiss()
            if (type.equals("Monthly", ignoreCase = true)) {
                try {
                    if (billingManager == null) {
                        println(":// billingManager is null")
                        billingManager = BillingManager(this, billingUpdatesListener)
                    } else {
                        println(":// billingManager is not null")
                        billingManager?.initiatePurchaseFlow("1084", BillingClient.SkuType.SUBS)
                    }
                } catch (e: Exception) {
                    L.error(e)
                }
            } else if (type.equals("Yearly", ignoreCase = true)) {
                try {
                    if (billingManager == null) {
                        println(":// billingManager is null")
                        billingManager = BillingManager(this, billingUpdatesListener)
                    } else {
                        println(":// billingManager is not null")
                        billingManager?.initiatePurchaseFlow("1085", BillingClient.SkuType.SUBS)
                    }
                } catch (e: Exception) {
                    L.error(e)
                }
            } else if (type.equals("Lifetime", ignoreCase = true)) {
                try {
                    if (billingManager == null) {
                        println(":// billingManager is null")
                        billingManager = BillingManager(this, billingUpdatesListener)
                    } else {
                        println(":// billingManager is not null")
                        billingManager?.initiatePurchaseFlow("108003udhrnc", BillingClient.SkuType.INAPP)
                    }
                } catch (e: Exception) {
                    L.error(e)
                }
            }
        })
        // Always starts a subscription purchase of "1381", whatever the type was.
        layAllAccess.setOnClickListener(View.OnClickListener {
            try {
                if (billingManager == null) {
                    println(":// billingManager is null")
                    billingManager = BillingManager(this, billingUpdatesListener)
                } else {
                    println(":// billingManager is not null")
                    billingManager?.initiatePurchaseFlow("1381", BillingClient.SkuType.SUBS)
                }
            } catch (e: Exception) {
                L.error(e)
            }
        })
        imgClose.setOnClickListener { dialogPurchase.dismiss() }
        dialogPurchase.show()
    }

    /**
     * These three callbacks from the view model only show or dismiss the progress HUD. The failure
     * message is not displayed.
     */
    override fun onStarted() {
        ProgressHUD.show(this);
    }

    override fun onSuccess() {
        ProgressHUD.dismissHUD()
    }

    override fun onFailure(message: String) {
        ProgressHUD.dismissHUD()
    }

    /**
     * Called for a plan row chosen in the list. The item's Type is matched without case against
     * five values, and any other value does nothing. An item that is not an InnerItem throws
     * ClassCastException, which the outer catch prints.
     */
    override fun selectPurchase(selecteditem: Any) {

        try {
            val model = selecteditem as SubscriptionModel.DetailsModel.Item.PackInfoDetail.InnerItem;
            if (model.Type.equals("ALLACCESSMONTHLY", ignoreCase = true)) {

                try {
                    NativeUtils.logBranchEvent(this@NewInAppPurchaseScreen, BRANCH_STANDARD_EVENT.INITIATE_PURCHASE.getName(), "AllAccessMonthly", "1381")
                    val logger = AppEventsLogger.newLogger(this@NewInAppPurchaseScreen)
                    val params = Bundle()
                    params.putString("fb_description", "One Month")
                    logger.logEvent("fb_mobile_content_view", params)
                    if (billingManager == null) {
                        println(":// billingManager is null")
                        billingManager = BillingManager(this@NewInAppPurchaseScreen, billingUpdatesListener)
                    } else {
                        println(":// billingManager is not null")
                        billingManager?.initiatePurchaseFlow("1381", BillingClient.SkuType.SUBS)
                    }
                    // In this branch the event is sent inside the try, so it is skipped if the
                    // purchase code throws. In the four branches below it is sent after the try,
                    // so it is sent either way.
                    CIOPurchaseEvent("", "", false, false, false, false, "premium_buy_all_access_monthly")
                } catch (e: Exception) {
                    L.error(e)
                }
            } else if (model.Type.equals("ALLACCESSYEARLY", ignoreCase = true)) {
                try {
                    NativeUtils.logBranchEvent(this@NewInAppPurchaseScreen, BRANCH_STANDARD_EVENT.INITIATE_PURCHASE.getName(), "AllAccessYearly", "1410")
                    val logger = AppEventsLogger.newLogger(this@NewInAppPurchaseScreen)
                    val params = Bundle()
                    params.putString("fb_description", "One Month")
                    logger.logEvent("fb_mobile_content_view", params)
                    if (billingManager == null) {
                        println(":// billingManager is null")
                        billingManager = BillingManager(this@NewInAppPurchaseScreen, billingUpdatesListener)
                    } else {
                        println(":// billingManager is not null")
                        billingManager?.initiatePurchaseFlow("1410", BillingClient.SkuType.SUBS)
                    }
                } catch (e: Exception) {
                    L.error(e)
                }
                CIOPurchaseEvent("", "", false, false, false, false, "premium_buy_all_access_yearly")
            } else if (model.Type.equals("MONTHLY", ignoreCase = true)) {

                try {
                    NativeUtils.logBranchEvent(this@NewInAppPurchaseScreen, BRANCH_STANDARD_EVENT.INITIATE_PURCHASE.getName(), "BasicAccessMonthly", "1411")
                    val logger = AppEventsLogger.newLogger(this@NewInAppPurchaseScreen)
                    val params = Bundle()
                    params.putString("fb_description", "One Month")
                    logger.logEvent("fb_mobile_content_view", params)
                    if (billingManager == null) {
                        println(":// billingManager is null")
                        billingManager = BillingManager(this@NewInAppPurchaseScreen, billingUpdatesListener)
                    } else {
                        println(":// billingManager is not null")
                        billingManager?.initiatePurchaseFlow("1411", BillingClient.SkuType.SUBS)
                    }
                } catch (e: Exception) {
                    L.error(e)
                }

                CIOPurchaseEvent("", "", false, false, false, false, "premium_buy_basic_access_monthly")
            } else if (model.Type.equals("LIFETIME", ignoreCase = true)) {

                try {
                    NativeUtils.logBranchEvent(this@NewInAppPurchaseScreen, BRANCH_STANDARD_EVENT.INITIATE_PURCHASE.getName(), "Lifetime", "108003udhrnc")
                    val logger = AppEventsLogger.newLogger(this@NewInAppPurchaseScreen)
                    val params = Bundle()
                    params.putString("fb_description", "Lifetime")
                    logger.logEvent("fb_mobile_content_view", params)
                    if (billingManager == null) {
                        println(":// billingManager is null")
                        billingManager = BillingManager(this@NewInAppPurchaseScreen, billingUpdatesListener)
                    } else {
                        println(":// billingManager is not null")
                        billingManager?.initiatePurchaseFlow("108003udhrnc", BillingClient.SkuType.INAPP)
                    }
                } catch (e: Exception) {
                    L.error(e)
                }

                CIOPurchaseEvent("", "", false, false, false, false, "premium_buy_lifetime")
            } else if (model.Type.equals("ESSENTIALYEARLY", ignoreCase = true)) {

                try {
                    NativeUtils.logBranchEvent(this@NewInAppPurchaseScreen, BRANCH_STANDARD_EVENT.INITIATE_PURCHASE.getName(), "EssentialAccessYearly", "1409")
                    val logger = AppEventsLogger.newLogger(this@NewInAppPurchaseScreen)
                    val params = Bundle()
                    params.putString("fb_description", "One Month")
                    logger.logEvent("fb_mobile_content_view", params)
                    if (billingManager == null) {
                        println(":// billingManager is null")
                        billingManager = BillingManager(this@NewInAppPurchaseScreen, billingUpdatesListener)
                    } else {
                        println(":// billingManager is not null")
                        billingManager?.initiatePurchaseFlow("1409", BillingClient.SkuType.SUBS)
                    }
                } catch (e: Exception) {
                    L.error(e)
                }

                CIOPurchaseEvent("", "", false, false, false, false, "premium_buy_essential_access_yearly")
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * These dashboard-listener callbacks have empty bodies, so anything delivered through them is
     * ignored.
     */
    override fun itemClick(item: CustomModuleListModel.DetailsModule.Item) {

    }

    override fun itemClick(items: java.util.ArrayList<CustomModuleListModel.DetailsModule.Item>) {

    }

    override fun itemClick(value: String) {

    }

    override fun itemClick(values: java.util.HashMap<String, String>) {

    }

    override fun onShowToast(message: String) {

    }
}
