/*
 * Shows the paywall for two personalized ritual packs: SKU "1274" is monthly and "1275" is
 * lifetime. onCreate fills in the labels and prices and wires both buttons to buyPack. If either
 * entitlement flag is already set, it also opens PersonalizedRitualsActivity and finishes this
 * screen. A completed purchase arrives through the BillingManager listener or through
 * onActivityResult. Both paths log the event, set the local Pricing flag and save the purchase
 * with SavePurchase. The save callback then refetches purchased items and closes the screen.
 */
package gman.vedicastro.activity

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle

import androidx.appcompat.app.AlertDialog

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.facebook.appevents.AppEventsLogger

import gman.vedicastro.base.BaseActivity
import gman.vedicastro.billing.BillingManager
import gman.vedicastro.databinding.ActivityPersonalizedRitualsPurchaseBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.utils.GetPurchasedItems
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.SavePurchase
import gman.vedicastro.utils.alertDialogTheme
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.pricingPref

import io.branch.referral.util.BRANCH_STANDARD_EVENT

import org.json.JSONObject

class PersonalizedRitualsPurchaseActivity : BaseActivity() {
    /**
     * Created in onCreate. If it is null when a pack is bought, buyPack only creates it and does
     * not start a flow on that tap.
     */
    private var billingManager: BillingManager? = null
    private lateinit var binding: ActivityPersonalizedRitualsPurchaseBinding
    /**
     * Fallback prices used when pricingPref has nothing stored for a SKU. Double.toString turns
     * 5.99 into "5.99" and 108.00 into "108.0".
     */
    private val PRICE_5_99 = 5.99
    private val PRICE_108 = 108.00

    private val billingUpdatesListener: BillingManager.BillingUpdatesListener = object :
        BillingManager.BillingUpdatesListener {
        // Once the client is connected, the manager is asked to query existing purchases.
        override fun onBillingClientSetupFinished() {
            System.out.println(":// purchase onBillingClientSetupFinished")
            billingManager?.queryPurchases()
        }

        // A null or empty list does nothing. Each SKU of each purchase is handled on its own, so a
        // purchase listing two SKUs starts two saves.
        override fun onOurPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
            System.out.println(":// purchase onOurPurchasesUpdated " + purchases?.size)
            if (purchases != null && purchases.size > 0) {
                for (item in purchases) {
                    System.out.println(":// purchase purchaseToken " + item.purchaseToken)
                    System.out.println(":// purchase orderId " + item.orderId)
                    System.out.println(":// purchase originalJson " + item.originalJson)
                    for (mSkuId in item.skus) {
                        try {
                            // A missing or blank order id is replaced with "PromoCodePurchase".
                            // The trim drops every char up to space, so a value of "  " is also
                            // replaced.
                            var orderId = item.orderId ?: "PromoCodePurchase"

                            if (orderId.trim { it <= ' ' } == "") {
                                orderId = "PromoCodePurchase"
                            }
                            val token = item.purchaseToken
                            // Sends a "Purchased" app event carrying the SKU, the OS release and
                            // the device info.
                            val logger = AppEventsLogger.newLogger(this@PersonalizedRitualsPurchaseActivity)
                            val params = Bundle()
                            params.putString("fb_content_id", mSkuId)
                            params.putString("AndroidVersion", Build.VERSION.RELEASE)
                            params.putString("AndroidDeviceInfo", NativeUtils.getDeviceInfo())
                            logger.logEvent("Purchased", params)
                            // Only the two known SKUs set an entitlement flag. Any other SKU is
                            // still logged and saved.
                            if (mSkuId == "1274") {
                                NativeUtils.event("PersonalizedMonthly", true)
                                Pricing.setPersonalizedMonthly(true)
                            } else if (mSkuId == "1275") {
                                NativeUtils.event("PersonalizedLifeTime", true)
                                Pricing.setPersonalizedLifeTime(true)
                            }
                            // The HUD is dismissed in the save callback, both after a successful
                            // refresh and on an exception there.
                            ProgressHUD.show(this@PersonalizedRitualsPurchaseActivity)
                            SavePurchase(
                                this@PersonalizedRitualsPurchaseActivity,
                                false,
                                mSkuId,
                                orderId,
                                token
                            ) {
                                // The settings version is blanked before the purchased items are
                                // requested from the server again.
                                prefs.prefsSettingsVersion = ""
                                try {
                                    GetPurchasedItems.callPurchasedProductsFromServer(null)
                                    ProgressHUD.dismissHUD()
                                    this@PersonalizedRitualsPurchaseActivity.onBackPressed()
                                } catch (e: java.lang.Exception) {
                                    ProgressHUD.dismissHUD()
                                    L.error(e)
                                }
                            }
                        } catch (e: java.lang.Exception) {
                            // Any exception while logging or starting the save shows the
                            // failed-to-parse alert, one alert for each failing SKU.
                            L.error(e)
                            AlertDialog.Builder(
                                this@PersonalizedRitualsPurchaseActivity,
                                alertDialogTheme
                            )
                                .apply {
                                    setMessage(prefs.languagePrefs.str_failed_to_parse)
                                    setNeutralButton(prefs.languagePrefs.str_ok, null)
                                }
                                .create()
                                .show()
                        }
                    }
                }
            }
        }

        override fun onConsumeFinished(token: String?, result: Int) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // A failure to apply the language is only printed, so the screen still loads.
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding = ActivityPersonalizedRitualsPurchaseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The manager is created before the labels are filled, so billing setup can start while
        // the screen is being built.
        billingManager = BillingManager(this, billingUpdatesListener)

        binding.tvMonthly.text = prefs.languagePrefs.str_monthly
        binding.tvPerMonth.text = prefs.languagePrefs.str_per_month
        binding.tvLifetime.text = prefs.languagePrefs.str_lifetime_title
        binding.tvOneTime.text = prefs.languagePrefs.str_one_time
        // The shown prices come from pricingPref, keyed by SKU id, with the constants above as
        // fallback.
        binding.tvPersonalizedMonthPack.text =
            pricingPref.getStringValue("1274", PRICE_5_99.toString())
        binding.tvPersonalizedLifetimePack.text =
            pricingPref.getStringValue("1275", PRICE_108.toString())
        binding.tvPersonallizedRituals.text = prefs.languagePrefs.str_personalized_rituals
        binding.tvPersonalizedDesc.text = prefs.languagePrefs.str_personalized_rituals_desc
        // Joins the monthly price, "/" and the localized trial text, for example "5.99/" followed
        // by that text.
        binding.tvAfterTrial.text =
            pricingPref.getStringValue("1274", PRICE_5_99.toString()) + "/" + prefs.languagePrefs.str_personalized_price_after_free_trial
        // finish() does not stop onCreate, so the click listeners below are still set on a screen
        // that is closing.
        if (Pricing.getPersonalizedMonthly() || Pricing.getPersonalizedLifetime()) {
            finish()
            startActivity(Intent(this, PersonalizedRitualsActivity::class.java))
        }

        binding.ritualsMonthly.setOnClickListener {

            // Exceptions from the Branch call or the manager are only logged, and buyPack below
            // still runs afterwards.
            try {
                NativeUtils.logBranchEvent(
                    this, BRANCH_STANDARD_EVENT.INITIATE_PURCHASE.getName(),
                    "PersonalizedMonthly", "1274"
                )
                if (billingManager == null) {
                    System.out.println(":// billingManager is null")
                    billingManager =
                        BillingManager(this, billingUpdatesListener)
                } else {
                    System.out.println(":// billingManager is not null")
                    billingManager?.initiatePurchaseFlow("1274", BillingClient.SkuType.SUBS)
                }
            } catch (e: Exception) {
                L.error(e)
            }
            buyPack("1274")
        }
        // The lifetime button logs the Branch event and goes straight to buyPack with "1275".
        binding.ritualsForever.setOnClickListener {
            NativeUtils.logBranchEvent(
                this, BRANCH_STANDARD_EVENT.INITIATE_PURCHASE.getName(),
                "PersonalizedLifeTime", "1275"
            )
            buyPack("1275")
        }
        binding.close.setOnClickListener {
            onBackPressed()
        }
    }


    /**
     * With an existing manager, it starts the purchase flow for the given SKU as a subscription
     * type. Both "1274" and "1275" go through it this way.
     */
    private fun buyPack(sku: String) {

        if (billingManager == null) {
            System.out.println(":// billingManager is null")
            billingManager =
                BillingManager(this, billingUpdatesListener)
        } else {
            System.out.println(":// billingManager is not null")
            billingManager?.initiatePurchaseFlow(sku, BillingClient.SkuType.SUBS)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK is handled. The purchase JSON comes from the "INAPP_PURCHASE_DATA" extra.
        if (resultCode == Activity.RESULT_OK) {
            val purchaseData: String? = data!!.getStringExtra("INAPP_PURCHASE_DATA")
            try {
                val jo = JSONObject(purchaseData)
                // getString throws when productId or purchaseToken is missing, which leads to the
                // alert in the catch below.
                val sku1 = jo.getString("productId")
                // org.json optString returns "" for a missing key, so it is the blank check below
                // that substitutes "PromoCodePurchase".
                var orderId = jo.optString("orderId") ?: "PromoCodePurchase"

                if (orderId.trim { it <= ' ' } == "") {
                    orderId = "PromoCodePurchase"
                }
                val token = jo.getString("purchaseToken")

                val logger = AppEventsLogger.newLogger(this)
                val params = Bundle()
                params.putString("fb_content_id", sku1)
                params.putString("AndroidVersion", Build.VERSION.RELEASE)
                params.putString("AndroidDeviceInfo", NativeUtils.getDeviceInfo())
                logger.logEvent("Purchased", params)
                if (sku1 == "1274") {
                    NativeUtils.event("PersonalizedMonthly", true)
                    Pricing.setPersonalizedMonthly(true)
                } else if (sku1 == "1275") {
                    NativeUtils.event("PersonalizedLifeTime", true)
                    Pricing.setPersonalizedLifeTime(true)
                }
                ProgressHUD.show(this)
                // The same save, settings reset, refresh and close as in the billing listener
                // path.
                SavePurchase(this, false, sku1, orderId, token) {
                    prefs.prefsSettingsVersion = ""
                    try {
                        GetPurchasedItems.callPurchasedProductsFromServer(null)
                        ProgressHUD.dismissHUD()
                        this@PersonalizedRitualsPurchaseActivity.onBackPressed()
                    } catch (e: Exception) {
                        ProgressHUD.dismissHUD()
                        L.error(e)
                    }
                }

            } catch (e: Exception) {
                // The HUD is dismissed here even when the failure came before it was shown, such
                // as malformed JSON.
                ProgressHUD.dismissHUD()
                L.error(e)
                android.app.AlertDialog.Builder(this, alertDialogTheme).apply {
                    setMessage(prefs.languagePrefs.str_failed_to_parse)
                    setNeutralButton(prefs.languagePrefs.str_ok, null)
                }.create().show()
            }
        }
    }
}
