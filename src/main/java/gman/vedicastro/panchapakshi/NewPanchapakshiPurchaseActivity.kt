/*
 * Shows the purchase screen for the "1200" in-app SKU, fills it from a server add-on description,
 * and reports completed Google Play purchases. onCreate sets the localized texts, creates the
 * BillingManager with billingUpdatesListener, wires the buy, close and all-access clicks, and
 * calls callAddOnDetail to fetch the layout data. The Details JSON from that call is kept in
 * `details` and shared with showPackPurchaseDialoog. Purchases come back through the listener,
 * which logs them, saves them with SavePurchase and then navigates away. makeTextViewResizable and
 * addClickablePartTextViewResizable work as a pair to toggle the description between three lines
 * plus "View More" and full text plus "View Less".
 */
package gman.vedicastro.panchapakshi

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.facebook.appevents.AppEventsLogger

import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.activity.YoutubePlayerActivity
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.billing.BillingManager
import gman.vedicastro.dashboard_fragment.HomeFragment
import gman.vedicastro.databinding.ActivityPanchapakshiPurchaseBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.products.Product
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.SavePurchase
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.alertDialogTheme
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.load
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.pricingPref
import gman.vedicastro.utils.visible

import io.branch.referral.util.BRANCH_STANDARD_EVENT

import java.util.HashMap
import java.util.regex.Pattern

import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NewPanchapakshiPurchaseActivity : BaseActivity() {

    /**
     * Nullable because each purchase click handler rebuilds it if it is null; a tap that finds it
     * null only creates it and does not start a purchase flow.
     */
    private var billingManager: BillingManager? = null
    private lateinit var binding: ActivityPanchapakshiPurchaseBinding
    lateinit var lay_main : LinearLayoutCompat
    /**
     * Holds the "Details" object from the last successful add-on response; it is an empty
     * JSONObject until then, so getJSONObject calls on it throw before that response arrives.
     */
    var details = JSONObject()
    /**
     * Only read for the sizes of its pack product lists, which supply the add-on count shown in
     * the pack dialog.
     */
    private val product = Product()
    /**
     * Formatted all-access price that replaces the "$##PRICE##" placeholder in the all-access
     * banner; assigned in onCreate from pricingPref with a string resource as fallback.
     */
    var allAccessPriceText : String = ""

    /**
     * Receives billing callbacks from BillingManager; each purchased SKU is logged, saved and then
     * leads to a screen change.
     */
    private val billingUpdatesListener = object : BillingManager.BillingUpdatesListener {
        override fun onBillingClientSetupFinished() {
            println("://" + " purchase onBillingClientSetupFinished")
            // Queries existing purchases once the billing client is ready; this activity handles
            // purchase lists only in onOurPurchasesUpdated.
            billingManager?.queryPurchases()
        }

        override fun onConsumeFinished(token: String?, result: Int) {

        }

        // Handles each reported purchase, and within it each SKU, so one purchase carrying several
        // SKUs is logged and saved once per SKU.
        override fun onOurPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
            println("://" + " purchase onOurPurchasesUpdated " + purchases?.size)
            // A null or empty list, for example after a cancelled flow, leaves the screen
            // unchanged.
            if (purchases != null && purchases?.size!! > 0) {
                for (inAppPurcharse in purchases!!) {
                    println("://" + " purchase purchaseToken " + inAppPurcharse.purchaseToken)
                    println("://" + " purchase orderId " + inAppPurcharse.orderId)
                    println("://" + " purchase originalJson " + inAppPurcharse.originalJson)
                    // Each SKU is processed inside its own try, so a failure on one SKU shows the
                    // error dialog and the loop goes on to the next.
                    for (purchase in inAppPurcharse.skus) {
                        try {
                            // A null or blank orderId is replaced by "PromoCodePurchase", so
                            // SavePurchase always gets a non-empty order id; e.g. orderId "  "
                            // becomes "PromoCodePurchase".
                            var orderId = if (inAppPurcharse.orderId?.trim()
                                        ?.isNotEmpty() == true
                            ) inAppPurcharse.orderId else "PromoCodePurchase"
                            val mtoken = inAppPurcharse.purchaseToken
                            // Logs a Facebook "Purchased" event with the SKU as content id and the
                            // OS release and device info as parameters.
                            this@NewPanchapakshiPurchaseActivity.let { AppEventsLogger.newLogger(it) }.let {
                                val params = Bundle()
                                params.putString("fb_content_id", purchase)
                                params.putString("AndroidVersion", android.os.Build.VERSION.RELEASE)
                                params.putString("AndroidDeviceInfo", NativeUtils.getDeviceInfo())
                                it.logEvent("Purchased", params)
                            }

                            // For the "1200" SKU the local unlock flag and the home refresh flag
                            // are set at once, before the server save in SavePurchase completes.
                            if(purchase == "1200"){
                                HomeFragment.isRefresh = true
                                Pricing.setPanchapakshi(true)
                            }

                            // The trailing block runs only when SavePurchase invokes it; the
                            // navigation below therefore waits for that call.
                            SavePurchase(
                                this@NewPanchapakshiPurchaseActivity, true, purchase, orderId, mtoken
                            ) {
                                CIOPurchaseEvent("", "",
                                    false, true, false, false, "panchapakshi_purchase"
                                )
                                // For "1200" the cleared prefsSettingsVersion and a new
                                // PanchapakshiActivity replace this screen; any other SKU, such as
                                // the all-access subscription, resets the task to the dashboard
                                // home.
                                if(purchase == "1200"){
                                    prefs.prefsSettingsVersion = ""
                                    val intent =
                                        Intent(this@NewPanchapakshiPurchaseActivity, PanchapakshiActivity::class.java)
                                    startActivity(intent)
                                    finish()
                                }
                                else {
                                    val intent = Intent(
                                        this@NewPanchapakshiPurchaseActivity,
                                        DashBoard::class.java
                                    )
                                    // CLEAR_TASK together with NEW_TASK drops the whole back
                                    // stack, so back from the dashboard does not return to this
                                    // purchase screen.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    intent.putExtra("SHOW_InDASBOARD", "HOME")
                                    startActivity(intent)
                                }

                            }

                        } catch (e: Exception) {
                            L.error(e)
                            // Shown when anything in the logging or save steps for this SKU
                            // throws; the OK button only closes the dialog.
                            val builder = AlertDialog.Builder(this@NewPanchapakshiPurchaseActivity, alertDialogTheme)

                            builder.setMessage(prefs.languagePrefs.str_failed_to_parse)

                            builder.setNeutralButton(prefs.languagePrefs.str_ok) { dialog, which ->

                            }

                            val dialog = builder.create()
                            dialog.show()
                        }
                    }
                }
            }
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            // Applies the saved language to the base context before inflation; a failure is only
            // printed, and the screen then uses whatever language is already active.
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding = ActivityPanchapakshiPurchaseBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Created before the click listeners so the first tap can start a purchase; setup
        // completion arrives through onBillingClientSetupFinished.
        billingManager = BillingManager(this@NewPanchapakshiPurchaseActivity, billingUpdatesListener)

        // Logs a Branch VIEW_ITEM event for "Panchapakshi" with the "1200" id each time the screen
        // is created.
        NativeUtils.logBranchEvent(
            this@NewPanchapakshiPurchaseActivity,
            BRANCH_STANDARD_EVENT.VIEW_ITEM.name,
            "Panchapakshi",
            "1200"
        )

        CIOPurchaseEvent("", "", true, false,
            false, true, "panchapakshi_popup"
        )

        val serviceIntent = Intent("com.android.vending.billing.InAppBillingService.BIND")
        serviceIntent.setPackage("com.android.vending")

        (findViewById<View>(R.id.tv_buy_panchapakhi) as AppCompatTextView).text =
            prefs.languagePrefs.str_buy_panchapakshi
        (findViewById<View>(R.id.tv_hint_1) as AppCompatTextView).text = prefs.languagePrefs.str_hint_1
        (findViewById<View>(R.id.tv_hint_2) as AppCompatTextView).text = prefs.languagePrefs.str_hint_2
        (findViewById<View>(R.id.tv_hint_3) as AppCompatTextView).text = prefs.languagePrefs.str_hint_3
        (findViewById<View>(R.id.tv_hint_4) as AppCompatTextView).text = prefs.languagePrefs.str_hint_4
        (findViewById<View>(R.id.tv_hint_5) as AppCompatTextView).text = prefs.languagePrefs.str_hint_5
        (findViewById<View>(R.id.tv_hint_6) as AppCompatTextView).text = prefs.languagePrefs.str_hint_6

        // Both close controls go through onBackPressed so they share its navigation rules.
        findViewById<View>(R.id.img_close).setOnClickListener {
            onBackPressed()
        }

        val buyPanchapakhi = findViewById<AppCompatButton>(R.id.buy)
        // The buy label is the localized prefix plus the stored price for "1200", or "$49.99" when
        // pricingPref holds no value for that key.
        buyPanchapakhi.text = prefs.languagePrefs.str_buy_add_on + " " + pricingPref.getStringValue(
            "1200", "$49.99"
        )

        binding.txtBuyAddon.text =
            prefs.languagePrefs.str_buy_add_on + " " + pricingPref.getStringValue("1200", "$49.99")

        binding.close.setOnClickListener {
            onBackPressed()
        }

        // If Pricing already reports the unlock, the tap opens PanchapakshiActivity instead of
        // buying; otherwise it starts an INAPP purchase of "1200" through billingManager.
        buyPanchapakhi.setOnClickListener {
            try {
                if (Pricing.getPanchapakshi()) {
                    val intent =
                        Intent(this@NewPanchapakshiPurchaseActivity, PanchapakshiActivity::class.java)
                    startActivity(intent)
                    finish()
                } else if (billingManager == null) {
                    println("://" + " billingManager is null")
                    billingManager =
                        BillingManager(this@NewPanchapakshiPurchaseActivity, billingUpdatesListener)
                } else {
                    println("://" + " billingManager is not null")
                    billingManager?.initiatePurchaseFlow("1200", BillingClient.SkuType.INAPP)
                }
            } catch (e: Exception) {
                L.error(e)
                L.t(prefs.languagePrefs.str_something_went_wrong)
            }
        }

        // The second buy label runs the same logic as the main buy button.
        binding.txtBuyAddon.setOnClickListener {
            try {
                if (Pricing.getPanchapakshi()) {
                    val intent =
                        Intent(this@NewPanchapakshiPurchaseActivity, PanchapakshiActivity::class.java)
                    startActivity(intent)
                    finish()
                } else if (billingManager == null) {
                    println("://" + " billingManager is null")
                    billingManager =
                        BillingManager(this@NewPanchapakshiPurchaseActivity, billingUpdatesListener)
                } else {
                    println("://" + " billingManager is not null")
                    billingManager?.initiatePurchaseFlow("1200", BillingClient.SkuType.INAPP)
                }
            } catch (e: Exception) {
                L.error(e)
                L.t(prefs.languagePrefs.str_something_went_wrong)
            }
        }

        // Must be assigned before the add-on response arrives, because onResponse sets this
        // layout's background color.
        lay_main = findViewById<LinearLayoutCompat>(R.id.lay_main)

        // Sends an empty Type; the request is asynchronous and its callback runs after onCreate
        // returns.
        callAddOnDetail("")

        // Although assigned after callAddOnDetail is called, this runs before onResponse reads it,
        // since the response callback cannot run until onCreate has finished.
        allAccessPriceText =
            pricingPref.getStringValue("1381", getString(R.string.str_monthly_allaccess))

        // Starts a SUBS purchase for "1381"; a null manager is only recreated, as with the buy
        // buttons, and errors are only logged.
        binding.layAllAccess.setOnClickListener {
            try {
                if (billingManager == null) {
                    println("://" + " billingManager is null")
                    billingManager =
                        BillingManager(this@NewPanchapakshiPurchaseActivity, billingUpdatesListener)
                } else {
                    println("://" + " billingManager is not null")
                    billingManager?.initiatePurchaseFlow("1381", BillingClient.SkuType.SUBS)
                }
            } catch (e: Exception) {
                L.error(e)
            }
        }
    }

    /**
     * Posts UserToken, ProductId "1200" and the given Type, then builds the screen from the
     * returned "Details" object. Nothing is sent when the device is offline, and the screen then
     * keeps its layout defaults.
     */
    private fun callAddOnDetail(Type: String) {
        try {
            if (NativeUtils.isDeveiceConnected()) {
                // The HUD is dismissed in both onResponse and onFailure, so it does not stay up
                // after either outcome.
                ProgressHUD.show(this)

                val postVal = HashMap<String, String>()
                postVal["UserToken"] = NativeUtils.getUserToken()
                postVal["ProductId"] = "1200"
                postVal["Type"] = Type

                val mApiService: Call<ResponseBody> =
                    PostRetrofit.getService().callAddOnDetail(PostRetrofit.fieldsWithCutomLocation(postVal))

                // Retrofit delivers these callbacks on the main thread, which allows the view
                // updates inside them.
                mApiService.enqueue(object : Callback<ResponseBody> {
                    override fun onResponse(
                        call: Call<ResponseBody>, response: Response<ResponseBody>
                    ) {
                        try {
                            ProgressHUD.dismissHUD()

                            if (response.isSuccessful) {
                                // A null body makes the !! throw, which the catch below logs,
                                // leaving the screen unpopulated.
                                val mainObject = JSONObject(response.body()!!.string())

                                // Stored in the field before the flag check, so `details` is
                                // replaced even when SuccessFlag is not "Y".
                                details = mainObject.getJSONObject("Details")

                                // Any value other than "Y" stops here, leaving the views
                                // unchanged.
                                if (details.getString("SuccessFlag") != "Y") {
                                    return
                                }

                                // Each getString requires its key; one missing key throws
                                // JSONException, and the outer catch then skips every view update
                                // below.
                                val productName = details.getString("ProductName")
                                val price = details.getString("Price")
                                val description = details.getString("Description")
                                val videoLink = details.getString("VideoLink")
                                val Video = details.getString("DemoVideoLink")
                                var VideoId = details.getString("DemoVideoId")
                                val buttonText = details.getString("ButtonTxt")
                                val packType = details.getString("PackType")
                                val packName = details.getString("PackName")
                                val buttonStartColor = details.getString("ButtonStartColor")
                                val buttonEndColor = details.getString("ButtonEndColor")
                                val backgroundColor = details.getString("BackgroundColor")
                                val backgroundImage = details.getString("BackgroundImage")

                                try {
                                    // The all-access banner appears only when ShowAllAccessMonthly
                                    // is "Y"; a missing flag or any other value hides it.
                                    if (details.has("ShowAllAccessMonthly")) {
                                        val ShowAllAccessMonthlyFlag =
                                            details.getString("ShowAllAccessMonthly")
                                        println("Entered ShowAllAccessMonthlyFlag ==>" + ShowAllAccessMonthlyFlag)
                                        if (details.getString("ShowAllAccessMonthly") == "Y") {
                                            visible(binding.layAllAccess)
                                            if (details.has("AllAccessMonthDetails")) {
                                                val arrayAllAccessMonthDetails =
                                                    details.getJSONArray("AllAccessMonthDetails")
                                                // Only the first entry of AllAccessMonthDetails is
                                                // used; an empty array leaves the banner texts as
                                                // laid out but still applies the gradient below.
                                                if (arrayAllAccessMonthDetails.length() > 0) {

                                                    val objAllAccessMonth =
                                                        arrayAllAccessMonthDetails.getJSONObject(0)
                                                    if (objAllAccessMonth.has("TagTitle")) {
                                                        binding.tvAllAccessSpecial.text =
                                                            objAllAccessMonth.getString("TagTitle")
                                                    }

                                                    if (objAllAccessMonth.has("InnerText") && objAllAccessMonth.has(
                                                            "Price"
                                                        )
                                                    ) {
                                                        // Price text is InnerText, a newline, then Price,
                                                        // with "$##PRICE##" replaced by allAccessPriceText
                                                        // wherever it occurs.
                                                        var priceText = objAllAccessMonth.getString(
                                                            "InnerText"
                                                        ) + "\n" + objAllAccessMonth.getString("Price")
                                                        priceText = priceText.replace(
                                                            "\$##PRICE##", allAccessPriceText
                                                        )
                                                        binding.tvAllAccess.text = priceText
                                                        try {
                                                            val spannableString = SpannableString(
                                                                priceText
                                                            )
                                                            // The bold span runs from 0 to the InnerText length
                                                            // plus the price text length; e.g. InnerText of 12
                                                            // characters and price "$9.99" (5) bolds characters
                                                            // 0–16. If that end passes the text length, setSpan
                                                            // throws, the catch prints it, and the unstyled text
                                                            // set above remains.
                                                            val length =
                                                                (objAllAccessMonth.getString("InnerText")).length + (allAccessPriceText).length
                                                            spannableString.setSpan(
                                                                StyleSpan(
                                                                    Typeface.BOLD
                                                                ), 0, length,
                                                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                                            )
                                                            binding.tvAllAccess.text =
                                                                spannableString
                                                        } catch (e: Exception) {
                                                            e.printStackTrace()
                                                        }
                                                    }
                                                    if (objAllAccessMonth.has("Subtext")) {
                                                        binding.txtAllaccessDesc.text =
                                                            objAllAccessMonth.getString("Subtext")
                                                        val subText =
                                                            objAllAccessMonth.getString("Subtext")
                                                        try {
                                                            // Highlights the SubtextHighlight text with the
                                                            // theme yellow background; if it is not found,
                                                            // indexOf gives -1, setSpan throws, and the plain
                                                            // subtext already set stays.
                                                            val textToHighlight = objAllAccessMonth
                                                                .getJSONObject("SubtextHighlight")
                                                                .getString("Text")
                                                            val indexOfText =
                                                                subText.indexOf(textToHighlight)
                                                            val spannableString = SpannableString(
                                                                subText
                                                            )
                                                            val highlightColor =
                                                                getColor(R.color.color_theme_yellow)
                                                            val backgroundColorSpan1 =
                                                                BackgroundColorSpan(
                                                                    highlightColor
                                                                )
                                                            spannableString.setSpan(
                                                                backgroundColorSpan1,
                                                                indexOfText,
                                                                indexOfText + textToHighlight.length,
                                                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                                            )

                                                            binding.txtAllaccessDesc.text =
                                                                spannableString
                                                        } catch (e: Exception) {
                                                            e.printStackTrace()
                                                        }
                                                    }

                                                }
                                                // Banner gradient runs left to right between the
                                                // server start and end colors, each prefixed with
                                                // '#' for parseColor; an invalid color only skips
                                                // the gradient.
                                                try {
                                                    val grad1 = GradientDrawable(
                                                        GradientDrawable.Orientation.LEFT_RIGHT,
                                                        intArrayOf(
                                                            Color.parseColor("#$buttonStartColor"),
                                                            Color.parseColor("#$buttonEndColor")
                                                        )
                                                    )
                                                    grad1.cornerRadius = 50f
                                                    binding.tvAllAccess.background = grad1
                                                } catch (e: Exception) {
                                                    e.printStackTrace()
                                                }
                                            }
                                        } else {
                                            gone(binding.layAllAccess)
                                        }
                                    } else {
                                        gone(binding.layAllAccess)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }


                                // An empty BackgroundImage leaves the image view as laid out.
                                if (backgroundImage.isNotEmpty()) {
                                    binding.imgModule.load(backgroundImage)
                                }

                                // Server colors are hex digits without '#'; a value parseColor
                                // rejects throws here and skips the rest of the setup, including
                                // the video click handler.
                                lay_main.setBackgroundColor(
                                    Color.parseColor("#$backgroundColor")
                                )
                                binding.txtProductPack.text = packName
                                binding.txtProductName.text = productName
                                // The shader spans the measured text width and the text size as
                                // height, so the product name shows the button's start-to-end
                                // gradient; CLAMP extends the end colors past that box.
                                val textWidth =
                                    binding.txtProductName.paint.measureText(binding.txtProductName.text.toString()) / 1.0f
                                val textHeight = binding.txtProductName.textSize
                                val textShader: Shader = LinearGradient(
                                    0f,
                                    0f,
                                    textWidth,
                                    textHeight,
                                    intArrayOf(
                                        Color.parseColor("#$buttonStartColor"),
                                        Color.parseColor("#$buttonEndColor")
                                    ),
                                    null,
                                    Shader.TileMode.CLAMP
                                )
                                binding.txtProductName.paint.shader = textShader

                                binding.txtProductDesc.text = description
                                // Collapses the description only when it already lays out to more
                                // than three lines.
                                if (binding.txtProductDesc.lineCount > 3) {
                                    makeTextViewResizable(binding.txtProductDesc, 3, "View More", true)
                                }

                                // Same start/end gradient as the banner, with rounded corners, for
                                // the second buy label, which is made visible only here.
                                val grad = GradientDrawable(
                                    GradientDrawable.Orientation.LEFT_RIGHT,
                                    intArrayOf(
                                        Color.parseColor("#$buttonStartColor"),
                                        Color.parseColor("#$buttonEndColor")
                                    )
                                )
                                grad.cornerRadius = 50f
                                visible(binding.txtBuyAddon)
                                binding.txtBuyAddon.background = grad

                                // Open Video

                                binding.layVideo.setOnClickListener {
                                    // A non-empty DemoVideoId is passed to the player directly;
                                    // otherwise the id is derived from DemoVideoLink.
                                    if (VideoId.isNotEmpty()) {
                                        val videoIntent =
                                            Intent(
                                                this@NewPanchapakshiPurchaseActivity,
                                                YoutubePlayerActivity::class.java
                                            )
                                        videoIntent.putExtra("Url", VideoId)
                                        startActivity(videoIntent)
                                    } else {
                                        if (Video.contains("youtu")) {
                                            val regex =
                                                "http(?:s)?:\\/\\/(?:m.)?(?:www\\.)?youtu(?:\\.be\\/|be\\.com\\/(?:watch\\?(?:feature=youtu.be\\&)?v=|v\\/|embed\\/|user\\/(?:[\\w#]+\\/)+))([^&#?\\n]+)"
                                            val pattern = Pattern.compile(
                                                regex,
                                                Pattern.CASE_INSENSITIVE
                                            )
                                            val matcher = pattern.matcher(Video)
                                            // When the link contains "youtu" but the pattern finds
                                            // no match, null is sent as the "Url" extra.
                                            val Vid = if (matcher.find()) matcher.group(1) else null

                                            val videoIntent =
                                                Intent(
                                                    this@NewPanchapakshiPurchaseActivity,
                                                    YoutubePlayerActivity::class.java
                                                )
                                            videoIntent.putExtra("Url", Vid)
                                            startActivity(videoIntent)
                                        } else {
                                            // Links that do not contain "youtu" are handed to the
                                            // player unchanged.
                                            val videoIntent =
                                                Intent(
                                                    this@NewPanchapakshiPurchaseActivity,
                                                    YoutubePlayerActivity::class.java
                                                )
                                            videoIntent.putExtra("Url", Video)
                                            startActivity(videoIntent)
                                        }
                                    }
                                }

                            }
                        } catch (e: java.lang.Exception) {
                            L.error(e)
                        }
                    }

                    // Network failures only dismiss the HUD and log, leaving the screen with its
                    // layout defaults.
                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                        try {
                            ProgressHUD.dismissHUD()
                            L.error(t)
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }
                })
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Builds a non-cancelable pack upsell dialog from details.GetMoreValuePopup. It needs a
     * successful add-on response first, because getJSONObject throws on the initial empty
     * `details`. Pack names match case-insensitively, with and without a space in the "plus"
     * names.
     */
    @SuppressLint("SetTextI18n")
    private fun showPackPurchaseDialoog(productPackName: String) {
        val dialog = Dialog(this@NewPanchapakshiPurchaseActivity)
        dialog.setContentView(R.layout.layout_pack_purchase_trigger)
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialog.setCancelable(false)

        val btnClose = dialog.findViewById<AppCompatTextView>(R.id.tv_continue_back)
        val packTitle = dialog.findViewById<AppCompatTextView>(R.id.tv_upgrade_title)
        val addOns = dialog.findViewById<AppCompatTextView>(R.id.tv_upgrade_packs)
        val btnPurchase = dialog.findViewById<AppCompatTextView>(R.id.tv_upgrade_btn)
        val closeBtn = dialog.findViewById<AppCompatImageView>(R.id.img_close)
        val ivIcon = dialog.findViewById<AppCompatImageView>(R.id.img_pack)
        val layGradient = dialog.findViewById<LinearLayoutCompat>(R.id.lay_gradient)
        val layPurchase = dialog.findViewById<RelativeLayout>(R.id.lay_pack_purchase)

        // Title goes into the dialog as is; Description is a template with ##PACK_NAME## and
        // ##ADDONS_COUNT## placeholders.
        val getMorePopup = details.getJSONObject("GetMoreValuePopup")
        val description = getMorePopup.getString("Description")
        val title = getMorePopup.getString("Title")

        packTitle.text = title

        var totalAddOnsCount = ""
        var addOnText = description

        // The add-on count comes from the matching Product pack list; an unmatched pack name
        // leaves the count empty and ##PACK_NAME## unreplaced.
        if (productPackName.equals("silver", true)) {
            addOnText = addOnText.replace("##PACK_NAME##", "Silver")
            totalAddOnsCount = product.silverPackProducts.size.toString()

        } else if (productPackName.equals(
                "silver plus", true
            ) || productPackName.equals("silverplus", true)
        ) {
            addOnText = addOnText.replace("##PACK_NAME##", "Silver")
            totalAddOnsCount = product.silverPLusPackProducts.size.toString()

        } else if (productPackName.equals("gold", true)) {
            addOnText = addOnText.replace("##PACK_NAME##", "Silver")
            totalAddOnsCount = product.goldPackProducts.size.toString()

        } else if (productPackName.equals("platinum", true)) {
            addOnText = addOnText.replace("##PACK_NAME##", "Silver")
            totalAddOnsCount = product.platinumPackProducts.size.toString()

        } else if (productPackName.equals(
                "platinum plus", true
            ) || productPackName.equals("platinumplus", true)
        ) {
            addOnText = addOnText.replace("##PACK_NAME##", "Silver")
            // This count is the list size minus 2; e.g. a list of 12 entries shows "10".
            totalAddOnsCount = (product.platinumPlusPackProducts.size - 2).toString()
        }

        // Replaced for every pack, so an unmatched name turns the placeholder into an empty
        // string.
        addOnText = addOnText.replace("##ADDONS_COUNT##", "" + totalAddOnsCount)

        // The whole text first gets the attribute's dark color; highlight spans added below
        // override it on their ranges.
        val spanAddOnText = SpannableString(addOnText)
        spanAddOnText.setSpan(
            ForegroundColorSpan(getAttributeColor(this, R.attr.appAlwaysDarkTextColor_80)), 0,
            addOnText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Each Highlight text gets the same substitutions as the description, plus
        // ##WORTH_AMOUNT## from the "1381" price, and is then located in the description to
        // recolor it.
        val jsonArray = getMorePopup.getJSONArray("Highlight")
        for (i in 0 until jsonArray.length()) {
            var subHighlight = jsonArray.getJSONObject(i).getString("Text")

            if (productPackName.equals("silver", true)) {
                subHighlight = subHighlight.replace("##PACK_NAME##", "Silver Pack")

            } else if (productPackName.equals(
                    "silver plus", true
                ) || productPackName.equals("silverplus", true)
            ) {
                subHighlight = subHighlight.replace("##PACK_NAME##", "Silver Plus Pack")

            } else if (productPackName.equals("gold", true)) {
                subHighlight = subHighlight.replace("##PACK_NAME##", "Gold Pack")

            } else if (productPackName.equals("platinum", true)) {
                subHighlight = subHighlight.replace("##PACK_NAME##", "Platinum Pack")

            } else if (productPackName.equals(
                    "platinum plus", true
                ) || productPackName.equals("platinumplus", true)
            ) {
                subHighlight = subHighlight.replace("##PACK_NAME##", "Platinum Plus Pack")

            }

            subHighlight = subHighlight.replace("##ADDONS_COUNT##", "" + totalAddOnsCount)
            subHighlight = subHighlight.replace(
                "##WORTH_AMOUNT##",
                "" + pricingPref.getStringValue(
                    "1381",
                    getString(R.string.str_all_accees_monthly_usd)
                )
            )

            var wordToSpan = subHighlight

            // When the highlight text is not found, the span starts at 0 and covers as many
            // characters as the highlight is long.
            var indexOfText = addOnText.indexOf(wordToSpan)
            if (indexOfText < 0) indexOfText = 0
            spanAddOnText.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        this@NewPanchapakshiPurchaseActivity, R.color.color_all_access
                    )
                ), indexOfText, indexOfText + wordToSpan.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

        }

        addOns.text = spanAddOnText

        // Each pack sets its own button label, icon, a top-to-bottom card gradient with radius 30
        // and a left-to-right button gradient with radius 60.
        if (productPackName.equals("silver", true)) {
            btnPurchase.text = "Buy Silver"
            ivIcon.setImageResource(R.drawable.ic_silver_pack_img)

            var grad1 = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(
                    Color.parseColor("#ffffff"), Color.parseColor("#eaecef")
                )
            )
            grad1.cornerRadius = 30f
            layGradient.background = grad1

            grad1 = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(
                    Color.parseColor("#d64f06"), Color.parseColor("#e6ac3c")

                )
            )
            grad1.cornerRadius = 60f
            layPurchase.background = grad1

        } else if (productPackName.equals(
                "silver plus", true
            ) || productPackName.equals("silverplus", true)
        ) {
            btnPurchase.text = "Buy Silver Plus"
            ivIcon.setImageResource(R.drawable.ic_silver_plus_pack_addon)

            var grad1 = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(
                    Color.parseColor("#ffffff"), Color.parseColor("#ece8ff")
                )
            )
            grad1.cornerRadius = 30f
            layGradient.background = grad1

            grad1 = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(
                    Color.parseColor("#7530e3"), Color.parseColor("#c79de7")

                )
            )
            grad1.cornerRadius = 60f
            layPurchase.background = grad1

        } else if (productPackName.equals("gold", true)) {
            btnPurchase.text = "Buy Gold"
            ivIcon.setImageResource(R.drawable.ic_gold_pack_addon)

            var grad1 = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(
                    Color.parseColor("#ffffff"),
                    Color.parseColor("#ffe6c8")
                )
            )
            grad1.cornerRadius = 30f
            layGradient.background = grad1

            grad1 = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(
                    Color.parseColor("#d64f06"), Color.parseColor("#e6ac3c")

                )
            )
            grad1.cornerRadius = 60f
            layPurchase.background = grad1

        } else if (productPackName.equals("platinum", true)) {
            btnPurchase.text = "Buy Platinum"
            ivIcon.setImageResource(R.drawable.ic_platinum_pack_addon)

            var grad1 = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(
                    Color.parseColor("#ffffff"), Color.parseColor("#e2f1ff")
                )
            )
            grad1.cornerRadius = 30f
            layGradient.background = grad1

            grad1 = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(
                    Color.parseColor("#1057d9"), Color.parseColor("#0dccff")

                )
            )
            grad1.cornerRadius = 60f
            layPurchase.background = grad1

        } else if (productPackName.equals(
                "platinum plus", true
            ) || productPackName.equals("platinumplus", true)
        ) {
            btnPurchase.text = "Buy Platinum Plus"
            ivIcon.setImageResource(R.drawable.ic_platinum_plus_pack_addon)

            var grad1 = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(
                    Color.parseColor("#ffffff"), Color.parseColor("#f3ffdf")
                )
            )
            grad1.cornerRadius = 30f
            layGradient.background = grad1

            grad1 = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(
                    Color.parseColor("#83a047"), Color.parseColor("#94c49c")

                )
            )
            grad1.cornerRadius = 60f
            layPurchase.background = grad1

        }

        // Starts an INAPP purchase of "1386" when a manager exists; a null manager is only
        // recreated on this tap.
        layPurchase.setOnClickListener {
            if (billingManager == null) {
                println("://" + " billingManager is null")
                billingManager =
                    BillingManager(this@NewPanchapakshiPurchaseActivity, billingUpdatesListener)
            } else {
                println("://" + " billingManager is not null")
                billingManager?.initiatePurchaseFlow("1386", BillingClient.SkuType.INAPP)
            }
            // The Branch INITIATE_PURCHASE event is logged on every tap, including taps that only
            // recreate the billing manager.
            NativeUtils.logBranchEvent(
                this@NewPanchapakshiPurchaseActivity,
                BRANCH_STANDARD_EVENT.INITIATE_PURCHASE.name,
                "plainum pack",
                "1386"
            )
        }

        // As the dialog is not cancelable, these two controls are the only ways to close it.
        btnClose.setOnClickListener {
            dialog.dismiss()
        }
        closeBtn.setOnClickListener { dialog.dismiss() }
        dialog.show()

    }


    /**
     * super.onBackPressed runs first and finishes this screen; the code after it then opens the
     * next screen.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        // Opened from a push when "IsFromPush" is present: the task is reset to the dashboard so
        // back does not land on an older stack.
        if (intent != null && intent.hasExtra("IsFromPush")) {
            val intent = Intent(this, DashBoard::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
        } else {
            // Tablets return through the dashboard with the "panchapakshi" deep-link key; phones
            // open PanchapakshiFreeUserActivity.
            if (resources.getBoolean(R.bool.isTablet)) {
                sendDeepLinkKeyIntent("panchapakshi")
            } else {
                val intent = Intent(this, PanchapakshiFreeUserActivity::class.java)
                startActivity(intent)
                finish()
            }
        }

    }

    /**
     * The dashboard receives the key in "DeepLinkKey" and "SHOW_Profile" in "SHOW_InDASBOARD"; no
     * flags are set, so the existing back stack stays.
     */
    private fun sendDeepLinkKeyIntent(deeplLinkKey: String) {
        val intent = Intent(this, DashBoard::class.java)
        intent.putExtra("DeepLinkKey", deeplLinkKey)
        intent.putExtra("SHOW_InDASBOARD", "SHOW_Profile")
        startActivity(intent)
    }



    /**
     * Trims tv to maxLine lines with expandText appended, after the next layout pass, because line
     * positions are unknown before layout. maxLine 0 keeps one line, a positive value keeps that
     * many, and any other value such as -1 keeps the full text.
     */
    fun makeTextViewResizable(
        tv: AppCompatTextView,
        maxLine: Int,
        expandText: String,
        viewMore: Boolean
    ) {

        // The tag keeps the full original text from the first call, and later toggles restore from
        // it; it stays untouched on later calls, so changing the text afterwards needs the tag
        // cleared.
        if (tv.tag == null) {
            tv.tag = tv.text
        }
        val vto = tv.viewTreeObserver
        vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {


            override fun onGlobalLayout() {

                val obs = tv.viewTreeObserver
                // Removed at once so the listener runs a single time; the text changes below cause
                // another layout that would otherwise call it again.
                obs.removeOnGlobalLayoutListener(this)
                 val text: String
                val lineEndIndex: Int

                if (maxLine == 0) {
                    lineEndIndex = tv.layout.getLineEnd(0)
                    text =
                        tv.text.subSequence(
                            0, lineEndIndex - expandText.length + 1
                        ).toString() + " " + expandText
                } else if (maxLine > 0 && tv.lineCount >= maxLine) {
                    // Needs at least maxLine laid-out lines; with fewer, the else branch keeps the
                    // whole text.
                    lineEndIndex = tv.layout.getLineEnd(maxLine - 1)
                    text =
                        tv.text.subSequence(
                            0, lineEndIndex - expandText.length + 1
                        ).toString() + " " + expandText
                } else {
                    // Full-text case, used for the expanded state: the label is appended after the
                    // end of the last line.
                    lineEndIndex = tv.layout.getLineEnd(tv.layout.lineCount - 1)
                    text =
                        tv.text.subSequence(
                            0, lineEndIndex
                        ).toString() + " " + expandText
                }

                tv.text = text

                // LinkMovementMethod is required for the ClickableSpan added next to receive taps.
                tv.movementMethod = LinkMovementMethod.getInstance()

                // Sets the trimmed text again as a span holding the clickable label; lineEndIndex
                // is passed in the maxLine position.
                tv.setText(
                    addClickablePartTextViewResizable(
                        SpannableString(
                            tv.text.toString()
                        ), tv, lineEndIndex, expandText, viewMore

                    ), TextView.BufferType.SPANNABLE
                )
            }
        })

    }


    /**
     * Returns a copy of strSpanned with a clickable span over the first occurrence of
     * spanableText; if the label is absent, the copy has no span.
     */
    private fun addClickablePartTextViewResizable(
        strSpanned: Spanned,
        tv: AppCompatTextView,
        maxLine: Int,
        spanableText: String,
        viewMore: Boolean
    ): SpannableStringBuilder {
        val str = strSpanned.toString()
        val ssb = SpannableStringBuilder(strSpanned)

        if (str.contains(spanableText)) {


            // Underlined, dark label; a tap restores the full text from the tag before toggling.
            ssb.setSpan(object : MySpannable(true) {

                override fun onClick(widget: View) {



                    tv.setText(tv.tag.toString(), TextView.BufferType.SPANNABLE)
                    tv.invalidate()
                    // "View More" switches to the full text with "View Less", and "View Less"
                    // switches back to three lines with "View More", so every tap flips the state.
                    if (viewMore) {
                        makeTextViewResizable(tv, -1, "View Less", false)
                    } else {
                        makeTextViewResizable(tv, 3, "View More", true)
                    }

                }

            }, str.indexOf(spanableText), str.indexOf(spanableText) + spanableText.length, 0)


        }
        return ssb
    }


    /**
     * Inner class, so subclasses created in this activity can call its methods from onClick.
     */
    open inner class MySpannable(private var isUnderline: Boolean) : ClickableSpan() {

        override fun updateDrawState(ds: TextPaint) {

            ds.isUnderlineText = isUnderline

            // Label color is fixed and ignores the TextView's own text color.
            ds.color = Color.parseColor("#343434")

        }

        /**
         * Empty base action; the anonymous subclass in addClickablePartTextViewResizable supplies
         * the behavior.
         */
        override fun onClick(widget: View) {

        }

    }

}
