/*
 * Shows the subscription paywall: four plan prices come from the pricing preference store, with
 * string resources as the fallback, and tapping a plan logs analytics events and asks
 * BillingManager to start a purchase flow for that product ID. Purchases reported back through
 * billingUpdatesListener, or through onActivityResult, go to SavePurchase. Its callback clears the
 * stored settings version, then either closes this screen or restarts DashBoard as a new task,
 * passing on the SHOW_InDASBOARD target read in onCreate. onStart wires the pack rows and paints
 * tier titles and add-on counts with gradients. onBackPressed sends push and widget launches to
 * DashBoard.
 */
package gman.vedicastro.subscription

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.text.TextPaint
import android.widget.RelativeLayout

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.text.HtmlCompat

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics

import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.activity.ProductDetailListActivity
import gman.vedicastro.activity.WebPageActivity
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.billing.BillingManager
import gman.vedicastro.logging.L
import gman.vedicastro.products.Product
import gman.vedicastro.utils.GetPurchasedItems
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.SavePurchase
import gman.vedicastro.utils.alertDialogTheme
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.pricingPref

import io.branch.referral.util.BRANCH_STANDARD_EVENT

import java.util.Timer
import java.util.TimerTask

import org.json.JSONObject

class SubscriptionUpdatedActivity : BaseActivity() {
    /**
     * Created in onCreate with billingUpdatesListener. It is nullable so each plan click handler
     * can rebuild it if it is ever null.
     */
    private var billingManager: BillingManager? = null
    /**
     * Set in onCreate from the launching intent's SHOW_InDASBOARD extra, and null when that extra
     * is absent. After a saved purchase it is forwarded to DashBoard only when it equals one of
     * the four values checked in the SavePurchase callbacks.
     */
    var forWhat: String? = null
    /**
     * The sizes of its per-pack product lists become the add-on counts written in onStart.
     */
    private val product = Product()

    /**
     * Handles the callbacks of the BillingManager built in onCreate. Purchase lists reported by
     * the manager arrive in onOurPurchasesUpdated, where every SKU is saved and triggers
     * navigation.
     */
    private val billingUpdatesListener: BillingManager.BillingUpdatesListener = object : BillingManager.BillingUpdatesListener {
        override fun onBillingClientSetupFinished() {
            println(":// purchase onBillingClientSetupFinished")
            // Purchases are queried only here, after the billing client reports that setup has
            // finished, not straight from onCreate.
            billingManager?.queryPurchases()
        }

        // Consume results are ignored; this screen never consumes a purchase.
        override fun onConsumeFinished(token: String?, result: Int) {
        }

        // A null or empty list does nothing. Otherwise each SKU of each purchase is handled on its
        // own, so one purchase carrying two SKUs leads to two SavePurchase calls with the same
        // order ID and token.
        override fun onOurPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
            println(":// purchase onOurPurchasesUpdated ${purchases?.size}")
            if (purchases != null && purchases.isNotEmpty()) {
                for (e in purchases) {
                    println(":// purchase purchaseToken ${e.purchaseToken}")
                    println(":// purchase orderId ${e.orderId}")
                    println(":// purchase originalJson ${e.originalJson}")
                    for (sku in e.skus) {
                        // The try is per SKU: a failure on one SKU shows the parse-failure dialog
                        // and the loop moves on to the next SKU.
                        try {
                            var orderId: String? = e.orderId
                            // The SKU selects which attribution token
                            // NativeUtils.logAdustEventWithToken receives. A SKU outside these
                            // four logs nothing here but is still saved below.
                            when (sku) {
                                "108003udhrnc" -> {
                                    NativeUtils.logAdustEventWithToken("cj4070")
                                }
                                "1084" -> {
                                    NativeUtils.logAdustEventWithToken("b1ky4j")
                                }
                                "1085" -> {
                                    NativeUtils.logAdustEventWithToken("bl4eqp")
                                }
                                "1381" -> {
                                    NativeUtils.logAdustEventWithToken("itkw7v")
                                }
                            }
                            // An order ID that is null, empty, or made only of spaces and control
                            // characters (each char <= ' ' is trimmed) becomes
                            // "PromoCodePurchase", so SavePurchase never gets a blank ID. Example:
                            // "  " trims to "" and is replaced.
                            if (orderId == null || orderId.trim { it <= ' ' } == "") {
                                orderId = "PromoCodePurchase"
                            }
                            val purchase_token = e.purchaseToken
                            // The user identity and three Y/N plan flags are set on Firebase for
                            // every SKU. The flags are read from Pricing at this point, before
                            // SavePurchase runs.
                            val firebaseAnalytics =
                                FirebaseAnalytics.getInstance(this@SubscriptionUpdatedActivity)
                            firebaseAnalytics.setUserId(prefs.emailId)
                            firebaseAnalytics.setUserProperty("emailId", prefs.emailId)
                            firebaseAnalytics.setUserProperty(
                                "userToken",
                                NativeUtils.getUserToken()
                            )
                            firebaseAnalytics.setUserProperty(
                                "Purchased_LifeTime",
                                if (Pricing.getLifeTime()) "Y" else "N"
                            )
                            firebaseAnalytics.setUserProperty(
                                "Purchased_Yearly",
                                if (Pricing.getYearly()) "Y" else "N"
                            )
                            firebaseAnalytics.setUserProperty(
                                "Purchased_Monthly",
                                if (Pricing.getMonthly()) "Y" else "N"
                            )
                            // Keeps an explicit reference to this activity for the SavePurchase
                            // callback, which reads its intent and navigates away from it.
                            val activity: SubscriptionUpdatedActivity = this@SubscriptionUpdatedActivity
                            // purchase_token!! throws when the token is null. The catch below then
                            // shows the parse-failure dialog instead of saving.
                            SavePurchase(
                                this@SubscriptionUpdatedActivity,
                                true,
                                sku,
                                orderId,
                                purchase_token!!
                            ) {
                                // Cleared as the first step of the callback, before any navigation
                                // happens.
                                prefs?.prefsSettingsVersion = ""
                                try {
                                    // A caller that passed Goto=CANVAS_MODULE only gets this
                                    // screen closed. Every other caller is sent to DashBoard.
                                    if (activity.intent.hasExtra("Goto") && activity.intent.getStringExtra("Goto")
                                            .equals("CANVAS_MODULE", ignoreCase = true)
                                    ) {
                                        activity.onBackPressed()
                                    } else {
                                        val intent = Intent(activity, DashBoard::class.java)
                                        // Only these four forWhat values are forwarded. Any other
                                        // value, or null, starts DashBoard with no SHOW_InDASBOARD
                                        // extra.
                                        if (forWhat != null && forWhat == "SHOW_findDate") {
                                            intent.putExtra("SHOW_InDASBOARD", "SHOW_findDate")
                                        } else if (forWhat != null && forWhat == "SHOW_Journal") {
                                            intent.putExtra("SHOW_InDASBOARD", "SHOW_Journal")
                                        } else if (forWhat != null && forWhat == "HOME") {
                                            intent.putExtra("SHOW_InDASBOARD", "HOME")
                                        } else if (forWhat != null && forWhat == "SHOW_Profile") {
                                            intent.putExtra("SHOW_InDASBOARD", "SHOW_Profile")
                                        }
                                        // CLEAR_TASK together with NEW_TASK clears the current
                                        // task, so DashBoard starts as its root. The onBackPressed
                                        // call below goes through this class's override, which for
                                        // push or widget launches starts DashBoard a second time.
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        activity.startActivity(intent)
                                        activity.onBackPressed()
                                    }
                                } catch (ex: Exception) {
                                    L.error(ex)
                                }
                            }
                        } catch (e1: Exception) {
                            // This dialog uses a fixed English message and the default theme. The
                            // onActivityResult path uses localized strings and alertDialogTheme.
                            val builder = AlertDialog.Builder(this@SubscriptionUpdatedActivity)
                            builder.setMessage("Failed to parse purchase.")
                            builder.setNeutralButton(getString(R.string.str_ok), null)
                            builder.create().show()
                            L.error(e1)
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the screen: applies the language, inflates the layout, creates the billing manager,
     * fills in titles and prices, and attaches the click handlers for close, terms, privacy and
     * the four plans.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The language is applied before setContentView. A failure here is only printed, and the
        // screen still loads.
        try {
            val localeData = baseContext
            languageSet(localeData)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        setContentView(R.layout.activity_subscription_updated)

        // Creating the manager is all that happens here. The purchase query waits for
        // onBillingClientSetupFinished.
        billingManager = BillingManager(this, billingUpdatesListener)
        NativeUtils.logBranchEvent(
            this,
            BRANCH_STANDARD_EVENT.VIEW_ITEM.getName(),
            "Subscriptions",
            ""
        )
        // The title is parsed as legacy HTML, so markup in the localized string is rendered rather
        // than shown as text.
        findViewById<AppCompatTextView>(R.id.tv_subs_title).text =
            HtmlCompat.fromHtml(prefs.languagePrefs.str_subscription_title, HtmlCompat.FROM_HTML_MODE_LEGACY)
        // Each price label shows the value stored in pricingPref under that plan's product ID, or
        // the bundled resource when nothing is stored. Example: with no entry for "1084",
        // txtMonthly shows str_6_99_usd.
        val defaultMonthly = getString(R.string.str_6_99_usd)
        findViewById<AppCompatTextView>(R.id.txtMonthly).text =
            pricingPref.getStringValue("1084", defaultMonthly)
        val defaultAllAccessMonthly = getString(R.string.str_monthly_allaccess)
        findViewById<AppCompatTextView>(R.id.txtMonthlyAccess).text =
            pricingPref.getStringValue("1381", defaultAllAccessMonthly)
        val defaultYearly = getString(R.string.str_yearly_price)
        findViewById<AppCompatTextView>(R.id.txtYearly).text =
            pricingPref.getStringValue("1085", defaultYearly)
        val defaultLifetime = getString(R.string.str_ifetime_199_usd)
        findViewById<AppCompatTextView>(R.id.txtLifeTime).text =
            pricingPref.getStringValue("108003udhrnc", defaultLifetime)
        // Read after the views are filled in but before any click can happen, so the purchase
        // callbacks always see it.
        forWhat = intent.getStringExtra("SHOW_InDASBOARD")
        Timer().schedule(object : TimerTask() {
            override fun run() {
                Message()
            }
        }, 100)
        // Closing goes through the onBackPressed override, so push and widget launches are routed
        // to DashBoard rather than just finishing.
        findViewById<AppCompatImageView>(R.id.close).setOnClickListener { onBackPressed() }

        // Opens WebPageActivity on a fixed terms page. The !! throws if languagePrefs is null, and
        // nothing in this handler catches it.
        findViewById<AppCompatTextView>(R.id.tvTerms).setOnClickListener {
            val intent = Intent(this@SubscriptionUpdatedActivity, WebPageActivity::class.java)
            intent.putExtra("Url", "https://legal.example/terms")
            intent.putExtra(
                "Title",
                prefs?.languagePrefs!!.str_cosmic_insights
            )
            startActivity(intent)
        }
        // The privacy label gets its text from the language prefs, while the terms label keeps the
        // text set in the layout.
        findViewById<AppCompatTextView>(R.id.tvPrivacy).text = prefs.languagePrefs.str_privacy_policy
        findViewById<AppCompatTextView>(R.id.tvPrivacy).setOnClickListener {
            val intent = Intent(this@SubscriptionUpdatedActivity, WebPageActivity::class.java)
            intent.putExtra("Url", "https://legal.example/privacy-policy")
            intent.putExtra(
                "Title",
                prefs?.languagePrefs!!.str_cosmic_insights
            )
            startActivity(intent)
        }
        // The lifetime plan is bought as "inapp", a one-time product; the other three plans use
        // "subs". The Branch and Facebook events are logged before the purchase flow starts.
        findViewById<AppCompatTextView>(R.id.txtLifeTime).setOnClickListener {
            try {
                NativeUtils.logBranchEvent(
                    this,
                    BRANCH_STANDARD_EVENT.INITIATE_PURCHASE.getName(),
                    "Lifetime",
                    "108003udhrnc"
                )
                val logger = AppEventsLogger.newLogger(this)
                val fbparams = Bundle()
                fbparams.putString(AppEventsConstants.EVENT_PARAM_DESCRIPTION, "Lifetime")
                logger.logEvent(AppEventsConstants.EVENT_NAME_VIEWED_CONTENT, fbparams)
                // When the manager is null, this tap only recreates it and does not open the
                // purchase flow, so the user has to tap again.
                if (billingManager == null) {
                    println(":// billingManager is null")
                    billingManager = BillingManager(this, billingUpdatesListener)
                } else {
                    println(":// billingManager is not null")
                    billingManager?.initiatePurchaseFlow("108003udhrnc", "inapp")
                }
            } catch (e: java.lang.Exception) {
                L.error(e)
            }
        }
        // Buys "1084" as a subscription. The Facebook description is "One Month".
        findViewById<RelativeLayout>(R.id.montly_sub_holder).setOnClickListener {
            try {
                NativeUtils.logBranchEvent(
                    this,
                    BRANCH_STANDARD_EVENT.INITIATE_PURCHASE.getName(),
                    "Monthly",
                    "1084"
                )
                val logger = AppEventsLogger.newLogger(this)
                val fbparams = Bundle()
                fbparams.putString(AppEventsConstants.EVENT_PARAM_DESCRIPTION, "One Month")
                logger.logEvent(AppEventsConstants.EVENT_NAME_VIEWED_CONTENT, fbparams)
                if (billingManager == null) {
                    println(":// billingManager is null")
                    billingManager = BillingManager(this, billingUpdatesListener)
                } else {
                    println(":// billingManager is not null")
                    billingManager?.initiatePurchaseFlow("1084", "subs")
                }
            } catch (e: java.lang.Exception) {
                L.error(e)
            }
        }
        // Buys "1381" as a subscription. Its Facebook description is also "One Month", so only the
        // Branch event name and SKU tell it apart from "1084".
        findViewById<RelativeLayout>(R.id.montly_all_access).setOnClickListener {
            try {
                NativeUtils.logBranchEvent(
                    this,
                    BRANCH_STANDARD_EVENT.INITIATE_PURCHASE.getName(),
                    "AllAccessMonthly",
                    "1381"
                )
                val logger = AppEventsLogger.newLogger(this)
                val fbparams = Bundle()
                fbparams.putString(AppEventsConstants.EVENT_PARAM_DESCRIPTION, "One Month")
                logger.logEvent(AppEventsConstants.EVENT_NAME_VIEWED_CONTENT, fbparams)
                if (billingManager == null) {
                    println(":// billingManager is null")
                    billingManager = BillingManager(this, billingUpdatesListener)
                } else {
                    println(":// billingManager is not null")
                    billingManager?.initiatePurchaseFlow("1381", "subs")
                }
            } catch (e: java.lang.Exception) {
                L.error(e)
            }
        }
        // Buys "1085" as a subscription. The Facebook description is "One Year".
        findViewById<RelativeLayout>(R.id.yearly_sub_holder).setOnClickListener {
            try {
                NativeUtils.logBranchEvent(
                    this,
                    BRANCH_STANDARD_EVENT.INITIATE_PURCHASE.getName(),
                    "Yearly",
                    "1085"
                )
                val logger = AppEventsLogger.newLogger(this)
                val fbparams = Bundle()
                fbparams.putString(AppEventsConstants.EVENT_PARAM_DESCRIPTION, "One Year")
                logger.logEvent(AppEventsConstants.EVENT_NAME_VIEWED_CONTENT, fbparams)
                if (billingManager == null) {
                    println(":// billingManager is null")
                    billingManager = BillingManager(this, billingUpdatesListener)
                } else {
                    println(":// billingManager is not null")
                    billingManager?.initiatePurchaseFlow("1085", "subs")
                }
            } catch (e: java.lang.Exception) {
                L.error(e)
            }
        }
    }

    /**
     * Runs on every return to this screen, so the listeners, add-on texts and shaders are set
     * again each time. Everything sits in one try, so an exception skips the rest of the setup and
     * is only logged.
     */
    override fun onStart() {
        super.onStart()
        try {
            // Each pack row opens ProductDetailListActivity with a fixed English key under "Pack
            // Name" and the localized title under "Show Pack Name".
            findViewById<LinearLayoutCompat>(R.id.llSilverPack).setOnClickListener {
                val intent = Intent(this, ProductDetailListActivity::class.java)
                intent.putExtra("Pack Name", "Silver Pack")
                intent.putExtra("Show Pack Name", getString(R.string.str_silver_pack))
                startActivity(intent)
            }

            findViewById<LinearLayoutCompat>(R.id.llSilverPlusPack).setOnClickListener {
                val intent = Intent(this, ProductDetailListActivity::class.java)
                intent.putExtra("Pack Name", "Silver Plus Pack")
                intent.putExtra("Show Pack Name", getString(R.string.str_silver_plus))
                startActivity(intent)
            }

            findViewById<LinearLayoutCompat>(R.id.llGoldPack).setOnClickListener {
                val intent = Intent(this, ProductDetailListActivity::class.java)
                intent.putExtra("Pack Name", "Gold Pack")
                intent.putExtra("Show Pack Name", getString(R.string.str_gold_pack))
                startActivity(intent)
            }

            findViewById<LinearLayoutCompat>(R.id.llPlatinumPack).setOnClickListener {
                val intent = Intent(this, ProductDetailListActivity::class.java)
                intent.putExtra("Pack Name", "Platinum Pack")
                intent.putExtra("Show Pack Name", getString(R.string.str_platinum_pack))
                startActivity(intent)
            }

            findViewById<LinearLayoutCompat>(R.id.llPlatinumPlusPack).setOnClickListener {
                val intent = Intent(this, ProductDetailListActivity::class.java)
                intent.putExtra("Pack Name", "Platinum Plus Pack")
                intent.putExtra("Show Pack Name", getString(R.string.str_platinum_plus))
                startActivity(intent)
            }

            // The count text is the list size, a space and the localized add-on word, parsed as
            // HTML. Example: 5 products gives "5 " plus str_add_ons.
            findViewById<AppCompatTextView>(R.id.txtSilverAddon).text =
                HtmlCompat.fromHtml(product.silverPackProducts.size.toString() +  " " +prefs.languagePrefs.str_add_ons, HtmlCompat.FROM_HTML_MODE_LEGACY)
            // post defers the work until the view has been laid out. The gradient runs from (0,0)
            // to (text width, textSize), and CLAMP repeats the end colours past those points.
            // Example: text measuring 120px at 16px size gives a ramp from (0,0) to (120,16).
            // Dividing by 1.0f leaves the width unchanged.
            findViewById<AppCompatTextView>(R.id.txtSilverPlus).post {
                val paint: TextPaint = findViewById<AppCompatTextView>(R.id.txtSilverPlus).paint
                val width = paint.measureText(findViewById<AppCompatTextView>(R.id.txtSilverPlus).text.toString())
                val textShader: Shader = LinearGradient(
                    0f, 0f,
                    width/1.0f,
                    findViewById<AppCompatTextView>(R.id.txtSilverPlus).textSize, intArrayOf(
                        Color.parseColor("#7530E3"),
                        Color.parseColor("#D15FCD")
                    ), null, Shader.TileMode.CLAMP
                )
                // A shader set on the paint only shows after a redraw, which invalidate requests.
                findViewById<AppCompatTextView>(R.id.txtSilverPlus).paint.shader = textShader
                findViewById<AppCompatTextView>(R.id.txtSilverPlus).invalidate()
            }

            findViewById<AppCompatTextView>(R.id.txtSilverPlusAddon).text =
                HtmlCompat.fromHtml(product.silverPLusPackProducts.size.toString() +  " " +prefs.languagePrefs.str_add_ons, HtmlCompat.FROM_HTML_MODE_LEGACY)
            // The width is measured after the add-on text set just above, because the post runs
            // later on the UI thread.
            findViewById<AppCompatTextView>(R.id.txtSilverPlusAddon).post {
                val paint: TextPaint = findViewById<AppCompatTextView>(R.id.txtSilverPlusAddon).paint
                val width = paint.measureText(findViewById<AppCompatTextView>(R.id.txtSilverPlusAddon).text.toString())
                val textShader: Shader = LinearGradient(
                    0f, 0f,
                    width/1.0f,
                    findViewById<AppCompatTextView>(R.id.txtSilverPlusAddon).textSize, intArrayOf(
                        Color.parseColor("#7530E3"),
                        Color.parseColor("#D15FCD")
                    ), null, Shader.TileMode.CLAMP
                )
                findViewById<AppCompatTextView>(R.id.txtSilverPlusAddon).paint.shader = textShader
                findViewById<AppCompatTextView>(R.id.txtSilverPlusAddon).invalidate()
            }

            // The Gold title gets only the gradient; its text comes from the layout.
            findViewById<AppCompatTextView>(R.id.txtGold).post {
                val paint: TextPaint = findViewById<AppCompatTextView>(R.id.txtGold).paint
                val width = paint.measureText(findViewById<AppCompatTextView>(R.id.txtGold).text.toString())
                val textShader: Shader = LinearGradient(
                    0f, 0f,
                    width/1.0f,
                    findViewById<AppCompatTextView>(R.id.txtGold).textSize, intArrayOf(
                        Color.parseColor("#FC686F"),
                        Color.parseColor("#FFB14C")
                    ), null, Shader.TileMode.CLAMP
                )
                findViewById<AppCompatTextView>(R.id.txtGold).paint.shader = textShader
                findViewById<AppCompatTextView>(R.id.txtGold).invalidate()
            }

            findViewById<AppCompatTextView>(R.id.txtGoldAddon).text =
                HtmlCompat.fromHtml(product.goldPackProducts.size.toString() +  " " +prefs.languagePrefs.str_add_ons, HtmlCompat.FROM_HTML_MODE_LEGACY)
            findViewById<AppCompatTextView>(R.id.txtGoldAddon).post {
                val paint: TextPaint = findViewById<AppCompatTextView>(R.id.txtGoldAddon).paint
                val width = paint.measureText(findViewById<AppCompatTextView>(R.id.txtGoldAddon).text.toString())
                val textShader: Shader = LinearGradient(
                    0f, 0f,
                    width/1.0f,
                    findViewById<AppCompatTextView>(R.id.txtGoldAddon).textSize, intArrayOf(
                        Color.parseColor("#FC686F"),
                        Color.parseColor("#FFB14C")
                    ), null, Shader.TileMode.CLAMP
                )
                findViewById<AppCompatTextView>(R.id.txtGoldAddon).paint.shader = textShader
                findViewById<AppCompatTextView>(R.id.txtGoldAddon).invalidate()
            }

            // The Platinum title and add-on count share the same blue gradient pair.
            findViewById<AppCompatTextView>(R.id.txtPlatinum).post {
                val paint: TextPaint = findViewById<AppCompatTextView>(R.id.txtPlatinum).paint
                val width = paint.measureText(findViewById<AppCompatTextView>(R.id.txtPlatinum).text.toString())
                val textShader: Shader = LinearGradient(
                    0f, 0f,
                    width/1.0f,
                    findViewById<AppCompatTextView>(R.id.txtPlatinum).textSize, intArrayOf(
                        Color.parseColor("#1057D9"),
                        Color.parseColor("#0DCCFF")
                    ), null, Shader.TileMode.CLAMP
                )
                findViewById<AppCompatTextView>(R.id.txtPlatinum).paint.shader = textShader
                findViewById<AppCompatTextView>(R.id.txtPlatinum).invalidate()
            }

            findViewById<AppCompatTextView>(R.id.txtPlatinumAddon).text =
                HtmlCompat.fromHtml(product.platinumPackProducts.size.toString() +  " " +prefs.languagePrefs.str_add_ons, HtmlCompat.FROM_HTML_MODE_LEGACY)
            findViewById<AppCompatTextView>(R.id.txtPlatinumAddon).post {
                val paint: TextPaint = findViewById<AppCompatTextView>(R.id.txtPlatinumAddon).paint
                val width = paint.measureText(findViewById<AppCompatTextView>(R.id.txtPlatinumAddon).text.toString())
                val textShader: Shader = LinearGradient(
                    0f, 0f,
                    width/1.0f,
                    findViewById<AppCompatTextView>(R.id.txtPlatinumAddon).textSize, intArrayOf(
                        Color.parseColor("#1057D9"),
                        Color.parseColor("#0DCCFF")
                    ), null, Shader.TileMode.CLAMP
                )
                findViewById<AppCompatTextView>(R.id.txtPlatinumAddon).paint.shader = textShader
                findViewById<AppCompatTextView>(R.id.txtPlatinumAddon).invalidate()
            }

            findViewById<AppCompatTextView>(R.id.txtPlatinumPlus).post {
                val paint: TextPaint = findViewById<AppCompatTextView>(R.id.txtPlatinumPlus).paint
                val width = paint.measureText(findViewById<AppCompatTextView>(R.id.txtPlatinumPlus).text.toString())
                // "#9969AF69" is parsed as ARGB: the same RGB as the first stop with alpha 0x99,
                // so the text fades toward partial transparency.
                val textShader: Shader = LinearGradient(
                    0f, 0f,
                    width/1.0f,
                    findViewById<AppCompatTextView>(R.id.txtPlatinumPlus).textSize, intArrayOf(
                        Color.parseColor("#69AF69"),
                        Color.parseColor("#9969AF69")
                    ), null, Shader.TileMode.CLAMP
                )
                findViewById<AppCompatTextView>(R.id.txtPlatinumPlus).paint.shader = textShader
                findViewById<AppCompatTextView>(R.id.txtPlatinumPlus).invalidate()
            }

            // The count shown is the list size minus 2. Example: 10 products shows "8". A list
            // with fewer than two items shows a negative number.
            findViewById<AppCompatTextView>(R.id.txtPlatinumPlusAddon).text =
                HtmlCompat.fromHtml((product.platinumPlusPackProducts.size-2).toString() +  " " +prefs.languagePrefs.str_add_ons, HtmlCompat.FROM_HTML_MODE_LEGACY)
            findViewById<AppCompatTextView>(R.id.txtPlatinumPlusAddon).post {
                val paint: TextPaint = findViewById<AppCompatTextView>(R.id.txtPlatinumPlusAddon).paint
                val width = paint.measureText(findViewById<AppCompatTextView>(R.id.txtPlatinumPlusAddon).text.toString())
                val textShader: Shader = LinearGradient(
                    0f, 0f,
                    width/1.0f,
                    findViewById<AppCompatTextView>(R.id.txtPlatinumPlusAddon).textSize, intArrayOf(
                        Color.parseColor("#69AF69"),
                        Color.parseColor("#9969AF69")
                    ), null, Shader.TileMode.CLAMP
                )
                findViewById<AppCompatTextView>(R.id.txtPlatinumPlusAddon).paint.shader = textShader
                findViewById<AppCompatTextView>(R.id.txtPlatinumPlusAddon).invalidate()
            }
        }catch (e : Exception){
            L.error(e)
        }
    }

    /**
     * Handles purchase data returned through an activity result. Only RESULT_OK is processed, and
     * it ends in the same SavePurchase callback as the billing listener.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            val purchaseData = data!!.getStringExtra("INAPP_PURCHASE_DATA")
            try {
                // productId and purchaseToken are read with getString, which throws if either is
                // missing, so the catch shows the localized parse-failure dialog. optString
                // returns "" for a missing orderId, which the blank check then turns into
                // "PromoCodePurchase".
                val jo = JSONObject(purchaseData)
                val sku = jo.getString("productId")
                jo.optInt("purchaseState", -1)
                var orderId = jo.optString("orderId")
                if (orderId == null || orderId.trim { it <= ' ' } == "") {
                    orderId = "PromoCodePurchase"
                }
                val purchase_token = jo.getString("purchaseToken")
                // Called before the Facebook event is logged and the purchase is saved.
                GetPurchasedItems(false, this, null)
                // Logs a custom "Purchased" event carrying the SKU, the Android release string and
                // the device info.
                val logger = AppEventsLogger.newLogger(this)
                val params = Bundle()
                params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, sku)
                params.putString("AndroidVersion", Build.VERSION.RELEASE)
                params.putString("AndroidDeviceInfo", NativeUtils.getDeviceInfo())
                logger.logEvent("Purchased", params)
                val activity: SubscriptionUpdatedActivity = this
                // This callback duplicates the one in onOurPurchasesUpdated. A change to the
                // post-purchase navigation has to be made in both places.
                SavePurchase(this, true, sku, orderId, purchase_token) {
                    prefs?.prefsSettingsVersion = ""
                    try {
                        if (activity.intent.hasExtra("Goto") && activity.intent.getStringExtra("Goto")
                                .equals("CANVAS_MODULE", ignoreCase = true)
                        ) {
                            activity.onBackPressed()
                        } else {
                            val intent = Intent(activity, DashBoard::class.java)
                            if (forWhat != null && forWhat == "SHOW_findDate") {
                                intent.putExtra("SHOW_InDASBOARD", "SHOW_findDate")
                            } else if (forWhat != null && forWhat == "SHOW_Journal") {
                                intent.putExtra("SHOW_InDASBOARD", "SHOW_Journal")
                            } else if (forWhat != null && forWhat == "HOME") {
                                intent.putExtra("SHOW_InDASBOARD", "HOME")
                            } else if (forWhat != null && forWhat == "SHOW_Profile") {
                                intent.putExtra("SHOW_InDASBOARD", "SHOW_Profile")
                            }
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            activity.startActivity(intent)
                            activity.onBackPressed()
                        }
                    } catch (ex: Exception) {
                        L.error(ex)
                    }
                }
            } catch (e: java.lang.Exception) {
                // The localized message and alertDialogTheme are used here, unlike the listener's
                // plain English dialog.
                val builder = AlertDialog.Builder(
                    this,
                    alertDialogTheme
                )
                builder.setMessage(prefs!!.languagePrefs.str_failed_to_parse)
                builder.setNeutralButton(prefs!!.languagePrefs.str_ok, null)
                builder.create().show()
                L.error(e)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Push launches restart DashBoard with no target. Widget launches restart it on HOME. All
     * other launches use the default back behaviour. Exceptions are logged and the press is
     * swallowed.
     */
    override fun onBackPressed() {
        try {
            // IsFromPush is read as a boolean, but isFromWidget below is compared as the string
            // "true". A widget launch that puts a boolean true returns null from getStringExtra
            // and falls through to the default.
            if (intent.hasExtra("IsFromPush") && intent.getBooleanExtra("IsFromPush", false)) {
                val intent = Intent(this, DashBoard::class.java)
                // The clearing flags remove this activity together with the rest of its task, so
                // no explicit finish is needed.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            } else if (intent != null && intent.hasExtra("isFromWidget") && intent.getStringExtra("isFromWidget") == "true") {
                val intent = Intent(this, DashBoard::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // Widget launches always open DashBoard on HOME, whatever forWhat holds.
                intent.putExtra("SHOW_InDASBOARD", "HOME")
                startActivity(intent)
            } else {
                super.onBackPressed()
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }
}
