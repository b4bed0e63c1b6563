/*
 * Shows a purchase screen for packs of PDF reports in four sizes, restyles it from server data,
 * and runs Google Play in-app purchases for the chosen pack. onCreate inflates the layout, fills
 * labels and prices from preferences, wires each pack button to buyPack with its product id, and
 * then calls callAddOnDetail, which fetches colors, title, background image and demo video for the
 * screen. Completed purchases come back either through billingUpdatesListener or through
 * onActivityResult. Both paths log analytics events and pass the order to SavePurchase, and once
 * it is saved they refresh purchased items and close the screen. billingManager is shared by
 * onCreate, the listener and buyPack.
 */
package gman.vedicastro.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle

import androidx.appcompat.app.AlertDialog

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.facebook.appevents.AppEventsLogger

import gman.vedicastro.base.BaseActivity
import gman.vedicastro.billing.BillingManager
import gman.vedicastro.databinding.ActivityPurchasePdfBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.GetPurchasedItems
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.SavePurchase
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.alertDialogTheme
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.load
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.pricingPref
import gman.vedicastro.utils.visible

import io.branch.referral.util.BRANCH_STANDARD_EVENT

import java.util.regex.Matcher
import java.util.regex.Pattern

import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Product ids 1228, 1229, 1230 and 1231 are used consistently for the 5, 10, 20 and 50 pack
 * buttons, their price keys, their Branch events and the named purchase events.
 */
class SharePDFpurchaseActivity : BaseActivity() {
    /**
     * Created in onCreate with billingUpdatesListener, and created again in buyPack if it is still
     * null; the listener reads it to query purchases once setup finishes.
     */
    private var billingManager: BillingManager? = null
    /**
     * Assigned in onCreate right after super.onCreate; the network callbacks and click listeners
     * all reach the views through it.
     */
    private lateinit var binding: ActivityPurchasePdfBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        // Any exception during setup is only printed, and every step after the failing one is
        // skipped, so the screen may show with some labels or listeners missing.
        try {
            super.onCreate(savedInstanceState)
            try {
                // Caught on its own so that a language failure still lets the layout inflate and
                // the rest of onCreate run.
                languageSet(baseContext)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            binding = ActivityPurchasePdfBinding.inflate(layoutInflater)
            setContentView(binding.root)

            CIOPurchaseEvent("", "", true, false, false, true, "generate_pdf_popup")


            var activity = this
            // The listener is passed in here; BillingManager later calls back into it for setup
            // completion and purchase updates.
            billingManager = BillingManager(activity, billingUpdatesListener)

            NativeUtils.logBranchEvent(
                this,
                BRANCH_STANDARD_EVENT.VIEW_ITEM.name,
                "GeneratePDFReports",
                "",
            )


            binding.tvGeneratePdf.text = prefs.languagePrefs.str_generate_pdf_reports
            binding.close.setOnClickListener { onBackPressed() }


            // Pixel width of the title as currently drawn; dividing by 1 leaves it unchanged. The
            // gradient runs diagonally from (0,0) to (width, textSize), so a title 300 px wide at
            // 60 px size blends purple to pink across exactly that box, and CLAMP repeats the end
            // colors beyond it.
            val width: Float = binding.tvGeneratePdf.paint.measureText(binding.tvGeneratePdf.text.toString()) / 1
            val textShader: Shader = LinearGradient(
                0f,
                0f,
                width,
                binding.tvGeneratePdf.textSize,
                intArrayOf(Color.parseColor("#7530e3"), Color.parseColor("#d15fcd")),
                null,
                Shader.TileMode.CLAMP
            )

            // Setting the shader on the text paint makes the title draw in the gradient instead of
            // its plain text color.
            binding.tvGeneratePdf.paint.setShader(textShader)
            binding.tvGeneratePdf.visible()

            //Set Text
            binding.tv5Pack.text = prefs.languagePrefs.str_5_pack
            binding.tv10Pack.text = prefs.languagePrefs.str_10_pack
            binding.tv20Pack.text = prefs.languagePrefs.str_20_pack
            binding.tv50Pack.text = prefs.languagePrefs.str_50_pack

            binding.tvDownloadUpto5Pdfs.text = prefs.languagePrefs.str_download_upto_5_pdfs
            binding.tvDownloadUpto10Pdfs.text = prefs.languagePrefs.str_download_upto_10_pdfs
            binding.tvDownloadUpto20Pdfs.text = prefs.languagePrefs.str_download_upto_20_pdfs
            binding.tvDownloadUpto50Pdfs.text = prefs.languagePrefs.str_download_upto_50_pdfs

            // Each pack button's text is overwritten with the price stored under its product id,
            // falling back to the localized default price string, so the pack names set just above
            // are replaced.
            binding.tv5Pack.text =
                pricingPref.getStringValue("1228", prefs.languagePrefs.str_49)
            binding.tv10Pack.text =
                pricingPref.getStringValue("1229", prefs.languagePrefs.str_79)
            binding.tv20Pack.text =
                pricingPref.getStringValue("1230", prefs.languagePrefs.str_129)
            binding.tv50Pack.text =
                pricingPref.getStringValue("1231", prefs.languagePrefs.str_199)

            // Each pack button logs a Branch INITIATE_PURCHASE event naming its pack size and id,
            // then asks billing to buy that same id.
            binding.tv5Pack.setOnClickListener {
                NativeUtils.logBranchEvent(
                    activity,
                    BRANCH_STANDARD_EVENT.INITIATE_PURCHASE.name,
                    "SaveAsPDF5",
                    "1228",
                )

                buyPack("1228")
            }
            binding.tv10Pack.setOnClickListener {
                NativeUtils.logBranchEvent(
                    activity,
                    BRANCH_STANDARD_EVENT.INITIATE_PURCHASE.name,
                    "SaveAsPDF10",
                    "1229",
                )

                buyPack("1229")
            }
            binding.tv20Pack.setOnClickListener {
                NativeUtils.logBranchEvent(
                    activity,
                    BRANCH_STANDARD_EVENT.INITIATE_PURCHASE.name,
                    "SaveAsPDF20",
                    "1230",
                )

                buyPack("1230")
            }
            binding.tv50Pack.setOnClickListener {
                NativeUtils.logBranchEvent(
                    activity,
                    BRANCH_STANDARD_EVENT.INITIATE_PURCHASE.name,
                    "SaveAsPDF50",
                    "1231",
                )

                buyPack("1231")
            }
            // An empty Type asks the server for the default details; the returned values restyle
            // what onCreate has just set up.
            callAddOnDetail("")

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Requests display details for the screen and applies them when they arrive. ProductId is
     * always sent as 1228, whatever pack is later chosen, and the type argument is forwarded as
     * Type.
     */
    private fun callAddOnDetail(type: String) {

        try {
            // When offline, no request is made and no progress HUD is shown, so the screen keeps
            // the defaults from onCreate.
            if (NativeUtils.isDeveiceConnected()) {
                ProgressHUD.show(this)

                val map: HashMap<String, String?> = HashMap()
                map.put("UserToken", NativeUtils.getUserToken())
                map.put("ProductId", "1228")
                map.put("Type", type)

                // The call is asynchronous; Retrofit on Android delivers onResponse and onFailure
                // on the main thread, which lets them touch views directly.
                PostRetrofit.getService().callAddOnDetail(PostRetrofit.fieldsWithCutomLocation(map))
                    .enqueue(object : Callback<ResponseBody> {
                        override fun onResponse(
                            call: Call<ResponseBody>,
                            response: Response<ResponseBody>
                        ) {
                            try {
                                // Dismissed before parsing, so the HUD closes even when the body
                                // is malformed and the catch below only logs.
                                ProgressHUD.dismissHUD()
                                if (response.isSuccessful) {

                                    // The body must be a JSON object with a Details object; a
                                    // missing body, invalid JSON or a missing Details key throws
                                    // and is logged, leaving the screen unchanged.
                                    var jsonObject =
                                        JSONObject(response.body()!!.string()).getJSONObject("Details")


                                    // The screen is restyled only when SuccessFlag is exactly Y;
                                    // any other value leaves everything as onCreate set it.
                                    if (jsonObject.getString("SuccessFlag") == "Y") {
                                        val demoVideoLink = jsonObject.getString("DemoVideoLink")

                                        val demoVideoId = jsonObject.getString("DemoVideoId")
                                        val buttonTxt = jsonObject.getString("ButtonTxt")
                                        // getString throws when a key is absent, so DemoVideoLink,
                                        // DemoVideoId, ButtonTxt, ButtonStartColor,
                                        // ButtonEndColor, BackgroundColor and ProductName are all
                                        // required. BackgroundImage is the only optional field and
                                        // defaults to empty.
                                        val buttiStartColor =
                                            jsonObject.getString("ButtonStartColor")
                                        var backgroungImage: String = ""
                                        if (jsonObject.has("BackgroundImage")) {
                                            backgroungImage = jsonObject.getString("BackgroundImage")
                                        }

                                        val buttiEndColor =
                                            jsonObject.getString("ButtonEndColor")
                                        val buttiBackgroungColor =
                                            jsonObject.getString("BackgroundColor")



                                        // Colors arrive without a leading hash, so a value like
                                        // 1A1A2E becomes #1A1A2E. A malformed value makes
                                        // parseColor throw, and the catch stops every styling step
                                        // that comes after it.
                                        binding.layMain.setBackgroundColor(
                                            Color.parseColor(
                                                "#" + buttiBackgroungColor
                                            )
                                        )
                                        // The title is replaced before it is measured, so the new
                                        // gradient width matches the server's product name, not
                                        // the default text.
                                        binding.tvGeneratePdf.text =
                                            jsonObject.getString("ProductName")

                                        //Gradiet For Text
                                        val width: Float =
                                            binding.tvGeneratePdf.paint.measureText(binding.tvGeneratePdf.text.toString()) / 1
                                        // Uses the same diagonal geometry as onCreate but with the
                                        // server's start and end colors.
                                        val textShader: Shader = LinearGradient(
                                            0f,
                                            0f,
                                            width,
                                            binding.tvGeneratePdf.textSize,
                                            intArrayOf(
                                                Color.parseColor("#" + buttiStartColor),
                                                Color.parseColor(
                                                    "#" + buttiEndColor
                                                )
                                            ),
                                            null,
                                            Shader.TileMode.CLAMP
                                        )
                                        binding.tvGeneratePdf.paint.setShader(textShader)


                                        //Gradiet For Button
                                        val gd = GradientDrawable(
                                            GradientDrawable.Orientation.LEFT_RIGHT,
                                            intArrayOf(
                                                Color.parseColor("#" + buttiStartColor),
                                                Color.parseColor("#" + buttiEndColor)
                                            )
                                        )
                                        gd.cornerRadius = 50f
                                        binding.tv5Pack.background = gd
                                        binding.tv10Pack.background = gd
                                        binding.tv20Pack.background = gd
                                        binding.tv50Pack.background = gd

                                        val activity = this@SharePDFpurchaseActivity
                                        // The listener captures this response's video values, so
                                        // tapping always uses the data from the latest successful
                                        // call.
                                        binding.layVideo.setOnClickListener {

                                            // DemoVideoId takes precedence and is passed unchanged
                                            // under the Url extra.
                                            if (demoVideoId.isNotEmpty()) {
                                                val nativeIntent =
                                                    Intent(
                                                        activity,
                                                        YoutubePlayerActivity::class.java
                                                    )
                                                nativeIntent.putExtra("Url", demoVideoId)
                                                activity.startActivity(nativeIntent)

                                            } else {
                                                if (demoVideoLink.contains("youtu")) {

                                                    val pattern = Pattern.compile(
                                                        "http(?:s)?:\\/\\/(?:m.)?(?:www\\.)?youtu(?:\\.be\\/|be\\.com\\/(?:watch\\?(?:feature=youtu.be\\&)?v=|v\\/|embed\\/|user\\/(?:[\\w#]+\\/)+))([^&#?\\n]+)",
                                                        Pattern.CASE_INSENSITIVE
                                                    )
                                                    val matcher: Matcher =
                                                        pattern.matcher(demoVideoLink)
                                                    // Stays null when the pattern finds no match, and
                                                    // that null is what gets passed as Url.
                                                    var videoId: String? = null
                                                    if (matcher.find()) {
                                                        videoId = matcher.group(1)
                                                    }

                                                    val nativeIntent =
                                                        Intent(activity, YoutubePlayerActivity::class.java)
                                                    nativeIntent.putExtra("Url", videoId)
                                                    activity.startActivity(nativeIntent)

                                                } else {
                                                    // Links that do not mention youtu are passed whole
                                                    // to the player screen.
                                                    val nativeIntent =
                                                        Intent(activity, YoutubePlayerActivity::class.java)
                                                    nativeIntent.putExtra("Url", demoVideoLink)
                                                    activity.startActivity(nativeIntent)
                                                }
                                            }
                                        }

                                        // The image view is shown only when a BackgroundImage was
                                        // sent and is hidden otherwise.
                                        if (backgroungImage.isNotEmpty()) {
                                            binding.imgModule.load(backgroungImage)
                                            binding.imgModule.visible()
                                        } else {
                                            binding.imgModule.gone()
                                        }

                                        // The video row is hidden only when both the link and the
                                        // id are empty; otherwise it is shown with the ButtonTxt
                                        // label.
                                        if (demoVideoLink.isEmpty() && demoVideoId.isEmpty()) {
                                            binding.layVideo.gone()
                                        } else {
                                            binding.layVideo.visible()
                                            binding.videoLink.text = buttonTxt
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }

                        // On network failure, the HUD is closed and the error logged, and the
                        // screen keeps its onCreate defaults.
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

    //Purchase
    private val billingUpdatesListener: BillingManager.BillingUpdatesListener =
        object : BillingManager.BillingUpdatesListener {
            // The null check skips the query if billingManager has not been assigned when setup
            // completes.
            override fun onBillingClientSetupFinished() {
                println(":// purchase onBillingClientSetupFinished")
                if (null != billingManager) {
                    billingManager!!.queryPurchases()
                }
            }

            // Consumption results are not acted on here.
            override fun onConsumeFinished(token: String?, result: Int) {
            }

            override fun onOurPurchasesUpdated(
                billingResult: BillingResult,
                purchases: List<Purchase>?
            ) {
                println(":// purchase onOurPurchasesUpdated " + purchases?.size)
                // A null or empty purchase list does nothing.
                if (null != purchases && purchases.size > 0) {
                    for (purchase in purchases) {
                        println(":// purchase orderId " + purchase.orderId)


                        // Every sku of every purchase is handled separately, so a purchase with
                        // two skus triggers two saves that share the same order id and token.
                        for (sKus in purchase.skus) {


                            try {
                                val purchaseOrderId = purchase.orderId
                                // A null orderId, or one that is blank after trim removes
                                // characters up to space, is replaced by PromoCodePurchase.
                                val orderId: String =
                                    if (null != purchaseOrderId) {
                                        if (purchaseOrderId.trim { it <= ' ' } == "") {
                                            "PromoCodePurchase"
                                        } else {
                                            purchaseOrderId
                                        }
                                    } else {
                                        "PromoCodePurchase"
                                    }
                                val purchaseToken: String = purchase.purchaseToken

                                // Logs a Facebook Purchased event for each sku, with the Android
                                // release and device info.
                                val logger = AppEventsLogger.newLogger(this@SharePDFpurchaseActivity)
                                 val params = Bundle()
                                 params.putString("fb_content_id", sKus)
                                 params.putString("AndroidVersion", Build.VERSION.RELEASE)
                                 params.putString("AndroidDeviceInfo", NativeUtils.getDeviceInfo())

                                 logger.logEvent("Purchased", params)


                                // Only the four pack ids log a named pack event; any other sku
                                // skips this step and is still saved.
                                when (sKus) {
                                    "1228" -> {
                                        NativeUtils.event("PDFPack5", true)
                                    }
                                    "1229" -> {
                                        NativeUtils.event("PDFPack10", true)
                                    }
                                    "1230" -> {
                                        NativeUtils.event("PDFPack20", true)
                                    }
                                    "1231" -> {
                                        NativeUtils.event("PDFPack50", true)
                                    }
                                }

                                // The HUD is shown for each sku and dismissed inside saved() once
                                // the server has stored the purchase.
                                ProgressHUD.show(this@SharePDFpurchaseActivity)
                                var activity = this@SharePDFpurchaseActivity

                                // The shown callback has only saved(), so the next steps run only
                                // after this purchase has been stored.
                                SavePurchase(
                                    activity,
                                    false,
                                    sKus,
                                    orderId,
                                    purchaseToken,
                                    object : SavePurchase.CallBack {
                                        override fun saved() {

                                            prefs.prefsSettingsVersion = ""
                                            CIOPurchaseEvent(
                                                "",
                                                "",
                                                false,
                                                true,
                                                false,
                                                false,
                                                "generate_pdf_purchase",
                                            )


                                                try {
                                                    // Refreshes the purchased-items list, then closes
                                                    // this screen; if either step throws, the HUD is
                                                    // still dismissed.
                                                    GetPurchasedItems.callPurchasedProductsFromServer(
                                                        null
                                                    )
                                                    ProgressHUD.dismissHUD()
                                                    activity.onBackPressed()
                                                } catch (e: java.lang.Exception) {
                                                    ProgressHUD.dismissHUD()
                                                    L.error(e)
                                                }

                                        }
                                    })
                            } catch (e: java.lang.Exception) {
                                // An exception for one sku logs, shows the failed-to-parse dialog
                                // and moves on to the next sku.
                                L.error(e)
                                val builder =
                                    AlertDialog.Builder(this@SharePDFpurchaseActivity,  alertDialogTheme)
                                builder.setMessage(prefs.languagePrefs.str_failed_to_parse)
                                builder.setNeutralButton(prefs.languagePrefs.str_ok, null)
                                val dialog = builder.create()
                                dialog.show()
                            }
                        }
                    }
                }
            }
        }


    /**
     * If billingManager is null, this only creates it and does not start a purchase, so the user
     * has to tap again. Otherwise it launches the in-app purchase flow for the given product id.
     */
    private fun buyPack(product_id: String) {
        if (null == billingManager) {
            println(":// billingManager is null")
            billingManager = BillingManager(this, billingUpdatesListener)
        } else {
            println(":// billingManager is not null")
            billingManager?.initiatePurchaseFlow(product_id, BillingClient.SkuType.INAPP)

        }
    }

    /**
     * Handles a purchase returned through an activity result carrying INAPP_PURCHASE_DATA JSON. It
     * follows the same steps as the listener but does not send CIOPurchaseEvent, and it does
     * nothing unless the result is RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            val purchase = data!!.getStringExtra("INAPP_PURCHASE_DATA")
            try {
                // productId and purchaseToken are required, so a missing key or invalid JSON
                // throws into the catch below.
                val jsonObject = JSONObject(purchase)
                val productId = jsonObject.getString("productId")
                // optString gives an empty string for a missing orderId, which the next step turns
                // into PromoCodePurchase.
                var orderId: String? = jsonObject.optString("orderId")

                orderId = if (null != orderId) {
                    if (orderId.trim { it <= ' ' } == "") {
                        "PromoCodePurchase"
                    } else {
                        orderId
                    }
                } else {
                    "PromoCodePurchase"
                }

                val purchaseToken = jsonObject.getString("purchaseToken")

                val logger = AppEventsLogger.newLogger(this@SharePDFpurchaseActivity)
                val params = Bundle()
                params.putString("fb_content_id", productId)
                params.putString("AndroidVersion", Build.VERSION.RELEASE)
                params.putString("AndroidDeviceInfo", NativeUtils.getDeviceInfo())

                logger.logEvent("Purchased", params)


                // Only the four pack ids log a named pack event, matching the listener path.
                when (productId) {
                    "1228" -> {
                        NativeUtils.event("PDFPack5", true)
                    }
                    "1229" -> {
                        NativeUtils.event("PDFPack10", true)
                    }
                    "1230" -> {
                        NativeUtils.event("PDFPack20", true)
                    }
                    "1231" -> {
                        NativeUtils.event("PDFPack50", true)
                    }
                }

                ProgressHUD.show(this@SharePDFpurchaseActivity)
                var activity = this@SharePDFpurchaseActivity

                SavePurchase(
                    this@SharePDFpurchaseActivity,
                    false,
                    productId,
                    orderId,
                    purchaseToken,
                    object : SavePurchase.CallBack {
                        // Runs after the server stores the purchase; it refreshes purchased items
                        // and closes the screen, dismissing the HUD even on failure.
                        override fun saved() {

                            prefs.prefsSettingsVersion = ""

                            try {
                                GetPurchasedItems.callPurchasedProductsFromServer(
                                    null
                                )
                                ProgressHUD.dismissHUD()
                                activity.onBackPressed()
                            } catch (e: java.lang.Exception) {
                                ProgressHUD.dismissHUD()
                                L.error(e)
                            }
                        }
                    })
            } catch (e: java.lang.Exception) {
                // Dismisses any HUD shown before the failure, then tells the user the purchase
                // data could not be parsed.
                ProgressHUD.dismissHUD()
                L.error(e)
                val builder = AlertDialog.Builder(this@SharePDFpurchaseActivity,  alertDialogTheme)
                builder.setMessage(prefs.languagePrefs.str_failed_to_parse)
                builder.setNeutralButton(prefs.languagePrefs.str_ok, null)
                val dialog = builder.create()
                dialog.show()
            }
        }
    }
}
