/*
 * Shows a purchase screen for one in-app product and carries out its purchase. Intent extras
 * supply the product id, image, title and hint text. A server call then fills in the name,
 * description, colors, background image and demo video, while a separate BillingClient connection
 * looks up the store price and writes it onto the buy button. Purchases go through BillingManager,
 * whose listener, like the onActivityResult path, logs an event and saves the purchase through
 * SavePurchase, then flags three list screens for refresh and finishes. A flag read in onCreate
 * decides whether closing opens the dashboard or only finishes.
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
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import com.facebook.appevents.AppEventsLogger

import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.billing.BillingManager
import gman.vedicastro.databinding.ActivityWallPaperPurchaseBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.stickers.StickersListActivity
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.SavePurchase
import gman.vedicastro.utils.alertDialogTheme
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.load
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.pricingPref
import gman.vedicastro.utils.visible

import java.util.ArrayList
import java.util.regex.Pattern

import okhttp3.ResponseBody

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WallPaperPurchaseActivity : BaseActivity() {
    /**
     * Callbacks handed to BillingManager in onCreate, and again whenever the buy button rebuilds
     * the manager. The purchase-update callback is where a completed purchase gets recorded.
     */
    private val billingUpdatesListener: BillingManager.BillingUpdatesListener = object : BillingManager.BillingUpdatesListener {
        override fun onBillingClientSetupFinished() {
            println(":// purchase onBillingClientSetupFinished")
            // When the manager reports that setup is done, it is asked to query purchases before
            // any results are handled here.
            billingManager?.queryPurchases()
        }

        override fun onConsumeFinished(token: String?, result: Int) {

        }

        override fun onOurPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
            println(":// purchase onOurPurchasesUpdated " + purchases?.size)

            // A null or empty purchase list records nothing.
            if (purchases != null && purchases.size > 0) {

                for (purchase in purchases) {

                    println(":// purchase purchaseToken " + purchase.purchaseToken)
                    println(":// purchase orderId " + purchase.orderId)
                    println(":// purchase originalJson " + purchase.originalJson)

                    // Work is done per SKU. A purchase holding two SKUs logs two events and makes
                    // two SavePurchase calls, and each of those callbacks finishes the activity.
                    for (skUs in purchase.skus) {

                        try {

                            var orderId = "PromoCodePurchase"
                            // A null, empty or whitespace-only order id becomes the literal
                            // PromoCodePurchase. For example, an orderId of two spaces trims to ""
                            // and is replaced. The trim also strips control characters, since it
                            // drops every char up to ' '.
                            orderId = if ((purchase.orderId != null && purchase.orderId!!.trim { it <= ' ' } != "")) {
                                purchase.orderId!!
                            } else {
                                "PromoCodePurchase"
                            }

                            val purchaseToken = purchase.purchaseToken

                            // Records a Purchased app event whose content id is the SKU, plus the
                            // OS release and the device info.
                            val logger = AppEventsLogger.newLogger(this@WallPaperPurchaseActivity)

                            val params = Bundle()
                            params.putString("fb_content_id", skUs)
                            params.putString("AndroidVersion", Build.VERSION.RELEASE)
                            params.putString("AndroidDeviceInfo", NativeUtils.getDeviceInfo())
                            logger.logEvent("Purchased", params)

                            // The trailing lambda runs as the callback of SavePurchase. It clears
                            // the stored settings version, sets isNeedRefresh on the Vishnu
                            // Suharsanama, sticker and wallpaper screens, and then closes this
                            // screen.
                            SavePurchase(this@WallPaperPurchaseActivity, true, skUs, orderId, purchaseToken) {
                                prefs.prefsSettingsVersion = ""
                                VishnuSuharsanamaDetailsActivity.isNeedRefresh = true
                                StickersListActivity.isNeedRefresh = true
                                WallpaperListActivity.isNeedRefresh = true
                                finish()
                            }

                        } catch (e: Exception) {
                            // Any exception while logging or saving is logged and shown in a
                            // dialog with the localized parse-failure message. The activity stays
                            // open.
                            L.error(e)
                            val builder = AlertDialog.Builder(
                                this@WallPaperPurchaseActivity,
                                alertDialogTheme
                            )
                            builder.setMessage(prefs.languagePrefs.str_failed_to_parse)
                            builder.setNeutralButton(prefs.languagePrefs.str_ok, null)
                            builder.create().show()
                        }

                    }
                }
            }
        }
    }
    /**
     * True when the activity was started with IsFromPush. In that case close, back and the
     * onCreate error path open DashBoard in a new task instead of only finishing.
     */
    private var isOpenedFromPush = false

    private fun setPrice() {
        val productList = ArrayList<String>()
        productList.add(ProductId)
        Bundle().putStringArrayList("ITEM_ID_LIST", productList)
    }

    lateinit var lay_main: LinearLayoutCompat

    /**
     * Product id from the ProductId extra. It selects which price updates the button, which
     * product the purchase flow buys, and which add-on details are requested.
     */
    var ProductId = ""
    private var itemJson = ""
    /**
     * SKUs whose store details are requested; onCreate adds ProductId as its single entry.
     */
    var product_List = ArrayList<String>()
    var clickButtonTxt = ""
    /**
     * Taken from the isJustPurchase extra, defaulting to N.
     */
    var isJustPurchase: String = ""
    var productList = JSONArray()
    private var profileId: String = ""
    private var profileName: String = ""
    var obj = JSONObject()
    var Type = ""
    /**
     * JvmName renames the getter. Otherwise a Kotlin property named Title would compile to
     * getTitle() returning String, which clashes with Activity.getTitle() returning CharSequence.
     */
    @get:JvmName("getTitle_2")
    var Title: String = ""
    var ImageUrl: String = ""

    /**
     * Two billing objects are kept. billingManager runs the purchase flow, while billingClient is
     * connected only to look up prices.
     */
    private var billingManager: BillingManager? = null
    private lateinit var binding: ActivityWallPaperPurchaseBinding

    /**
     * Asks Play Billing for INAPP details of every SKU in product_List once the client connection
     * is set up. Each formatted price is cached in pricingPref under its SKU. The entry matching
     * ProductId sets the button to the localized buy-now text, a space and the price, e.g. "Buy
     * Now $0.99".
     */
    private fun updateNewPriceDetails() {

        try {
            val skuList = ArrayList<String>()

            for (i in product_List.indices) {
                skuList.add(product_List[i])
            }

            val params = SkuDetailsParams.newBuilder()
            params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP)

            // A null details list leaves the button text unchanged. An exception inside the loop
            // is printed and skips the remaining items.
            billingClient?.querySkuDetailsAsync(params.build()
            ) { billingResult, skuDetailsList ->
                if (skuDetailsList != null) {
                    try {
                        for (skuDetails in skuDetailsList) {
                            val sku = skuDetails.sku
                            val price = skuDetails.price
                            val description = skuDetails.description
                            val currencyCode = skuDetails.priceCurrencyCode
                            val item_detail = skuDetails.title
                            pricingPref.setStringValue(sku, price)
                            L.m("Price", price + "")

                            if (sku == ProductId) {
                                binding.buyTxt.text = prefs.languagePrefs.str_buy_now + " " + price
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }


    var purchasesUpdatedListener = PurchasesUpdatedListener { billingResult: BillingResult, list: MutableList<Purchase>? -> }
    private var billingClient: BillingClient? = null

    /**
     * Handles a purchase delivered as an activity result. Only RESULT_OK is processed, and the
     * INAPP_PURCHASE_DATA extra is expected to hold the purchase JSON.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {

            val purchaseData = data!!.getStringExtra("INAPP_PURCHASE_DATA")

            try {
                // Building the JSONObject, or calling getString for productId or purchaseToken,
                // throws JSONException when data is missing. That lands in the catch and shows the
                // parse-failure dialog.
                val purchaseJson = JSONObject(purchaseData)
                val skU = purchaseJson.getString("productId")

                // optString returns an empty string when orderId is absent, so the blank check
                // below maps it to PromoCodePurchase.
                var order_id = purchaseJson.optString("orderId")

                order_id = if ((order_id != null && order_id.trim { it <= ' ' } != "")) {
                    order_id
                } else {
                    "PromoCodePurchase"
                }

                val purchaseToken = purchaseJson.getString("purchaseToken")

                val logger = AppEventsLogger.newLogger(this)

                val params = Bundle()
                params.putString("fb_content_id", skU)
                params.putString("AndroidVersion", Build.VERSION.RELEASE)
                params.putString("AndroidDeviceInfo", NativeUtils.getDeviceInfo())
                logger.logEvent("Purchased", params)

                // Same save and refresh sequence as the billing listener, so both purchase paths
                // leave the shared flags in the same state.
                SavePurchase(

                    this@WallPaperPurchaseActivity,
                    true,
                    skU,
                    order_id,
                    purchaseToken
                ) {
                    prefs.prefsSettingsVersion = ""
                    VishnuSuharsanamaDetailsActivity.isNeedRefresh = true
                    StickersListActivity.isNeedRefresh = true
                    WallpaperListActivity.isNeedRefresh = true
                    finish()
                }

            } catch (e: Exception) {
                L.error(e)
                val builder = AlertDialog.Builder(this@WallPaperPurchaseActivity, alertDialogTheme)
                builder.setMessage(prefs.languagePrefs.str_failed_to_parse)
                builder.setNeutralButton(prefs.languagePrefs.str_ok, null)
                builder.create().show()
            }
        }
    }

    /**
     * Order matters here. The binding is set as the content view before findViewById looks up
     * rlFloatingShortCut and lay_main, and lay_main is assigned before callAddOnDetail, whose
     * response sets its background color.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            languageSet(
                baseContext
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding = ActivityWallPaperPurchaseBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Each extra falls back to a default when it is absent or null; for example, an intent
        // without IsFromPush yields false.
        isOpenedFromPush = (if (intent != null && intent.hasExtra("IsFromPush")) {
            intent.extras?.get("IsFromPush") as Boolean?
        } else {
            null
        }) ?: false
        println(":// remediespurchase ")
        try {
            // Without ProfileId or ProfileName extras, the master profile stored in prefs is used.
            profileId = (if (intent != null && intent.hasExtra("ProfileId")) intent.extras
                ?.get("ProfileId") as String? else null) ?: prefs.masterProfileId
            profileName = (if (intent != null && intent.hasExtra("ProfileName")) intent.extras
                ?.get("ProfileName") as String? else null) ?: prefs.masterProfileName
            val cardView = findViewById<RelativeLayout>(R.id.rlFloatingShortCut)
            floatingViewListener(cardView)

            isJustPurchase = (if (intent != null && intent.hasExtra("isJustPurchase")) intent.extras
                ?.get("isJustPurchase") as String? else null) ?: "N"
            Title = (if (intent != null && intent.hasExtra("Title")) intent.extras
                ?.get("Title") as String? else null) ?: ""
            ImageUrl = (if (intent != null && intent.hasExtra("ImagePath")) intent.extras
                ?.get("ImagePath") as String? else null) ?: ""

            ProductId = (if (intent != null && intent.hasExtra("ProductId")) intent.extras
                ?.get("ProductId") as String? else null) ?: ""
            var description = (if (intent != null && intent.hasExtra("Description")) intent.extras
                ?.get("Description") as String? else null) ?: ""

            // ProductId is added even when empty, so the price query always carries exactly one
            // SKU.
            product_List.add(ProductId)
            // The header image loads only when an ImagePath extra was supplied.
            if (ImageUrl.isNotEmpty()) {
                binding.image.load( ImageUrl)
            }

            binding.tvHint1.text = description

            binding.close.setOnClickListener(View.OnClickListener { view: View? ->
                L.m("close Click", "true")
                // FLAG_ACTIVITY_CLEAR_TASK together with NEW_TASK replaces the current task with
                // one rooted at DashBoard, so a push launch leads to the dashboard instead of
                // simply closing.
                if (isOpenedFromPush) {
                    val pushNotify = Intent(this, DashBoard::class.java)
                    pushNotify.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    pushNotify.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    pushNotify.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(pushNotify)
                } else {
                    finish()
                }
            })

            billingManager = BillingManager(this, billingUpdatesListener)
            // If the manager is null, a tap only rebuilds it, and a second tap is needed to start
            // the INAPP purchase flow for ProductId.
            binding.buyTxt.setOnClickListener {
                if (billingManager == null) {
                    println(":// billingManager is null")
                    billingManager = BillingManager(this, billingUpdatesListener)
                } else {
                    println(":// billingManager is not null")
                    billingManager?.initiatePurchaseFlow(ProductId, BillingClient.SkuType.INAPP)
                }
            }

            // The billing library requires enablePendingPurchases before build.
            billingClient = BillingClient.newBuilder(this)
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases().build()
            // Connects the price-lookup client. Prices are fetched only from its setup callback,
            // never directly here.
            startConnection()
        } catch (e: JSONException) {
            L.t(prefs.languagePrefs.str_something_went_wrong)
            if (isOpenedFromPush) {
                val pushNotify = Intent(this, DashBoard::class.java)
                pushNotify.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                pushNotify.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                pushNotify.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(pushNotify)
            } else {
                finish()
            }
        }

        lay_main = findViewById<View>(R.id.lay_main) as LinearLayoutCompat
        // Requests the add-on details with an empty Type.
        callAddOnDetail("")
    }

    /**
     * Mirrors the close button: push launches go to DashBoard in a fresh task, and other launches
     * finish.
     */
    override fun onBackPressed() {
        if (isOpenedFromPush) {
            val pushNotify = Intent(this, DashBoard::class.java)
            pushNotify.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            pushNotify.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            pushNotify.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(pushNotify)
        } else {
            finish()
        }
        super.onBackPressed()
    }

    /**
     * Posts UserToken, ProductId and Type to the add-on detail endpoint and styles the screen from
     * the Details object in the reply. Without a network connection it returns before the progress
     * HUD is shown. Otherwise the HUD is dismissed in both the response callback and the failure
     * callback.
     */
    private fun callAddOnDetail(type: String) {
        try {
            if (!NativeUtils.isDeveiceConnected()) return

            ProgressHUD.show(this)
            val param = hashMapOf("UserToken" to NativeUtils.getUserToken(), "ProductId" to ProductId,
            "Type" to  type)

            L.m("Enter api call", " true")
            PostRetrofit.getService().callAddOnDetail(PostRetrofit.fieldsWithCutomLocation(param)).enqueue(object : Callback<ResponseBody?> {
                override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                    try {
                        ProgressHUD.dismissHUD()
                        if (response.isSuccessful) {
                            val result = response.body()!!.string()
                            val json = JSONObject(result).getJSONObject("Details")
                            // Views change only when SuccessFlag is exactly Y. Any other value, or
                            // an unsuccessful HTTP response, leaves the screen as inflated. A
                            // missing key throws and is only logged.
                            if (json.getString("SuccessFlag") == "Y") {

                                val ProductName = json.getString("ProductName")
                                val Price = json.getString("Price")
                                val Description = json.getString("Description")
                                var VideoLink = json.getString("VideoLink")
                                var DemoVideoLink = json.getString("DemoVideoLink")
                                val DemoVideoId = json.getString("DemoVideoId")
                                val ButtonTxt = json.getString("ButtonTxt")
                                val PackType = json.getString("PackType")
                                val PackName = json.getString("PackName")
                                val ButtonStartingColor = json.getString("ButtonStartColor")
                                var BackgroundImage = ""
                                // BackgroundImage is optional and defaults to empty. Every other
                                // key is read with getString and must be present.
                                if (json.has("BackgroundImage")) {
                                    BackgroundImage = json.getString("BackgroundImage")
                                }
                                val ButtonEndingColor = json.getString("ButtonEndColor")
                                val BackgroundColor = json.getString("BackgroundColor")
                                // Colors arrive as hex without a leading hash, so one is prefixed;
                                // e.g. FF8800 becomes #FF8800. A malformed value makes parseColor
                                // throw into the surrounding catch, leaving later views unstyled.
                                lay_main.setBackgroundColor(Color.parseColor("#$BackgroundColor"))
                                binding.txtProductPack.text = PackName
                                binding.txtProductName.text = ProductName

                                if (PackName.isEmpty()) {
                                    binding.txtProductPack.gone()
                                }

                                // Paints the product name with a horizontal gradient from the
                                // start color to the end color across the measured text width. For
                                // example, a name measuring 240 px gets the start color at x 0 and
                                // the end color at x 240. CLAMP repeats the edge colors outside
                                // that range.
                                val paint = binding.txtProductName.paint
                                val width = paint.measureText(binding.txtProductName.text.toString()) / 1f
                                val textShader: Shader = LinearGradient(
                                    0f,
                                    0f,
                                    width,
                                    binding.txtProductName.textSize, intArrayOf(
                                        Color.parseColor("#$ButtonStartingColor"),
                                        Color.parseColor("#$ButtonEndingColor")
                                    ),
                                    null,
                                    Shader.TileMode.CLAMP
                                )
                                binding.txtProductName.paint.shader = textShader

                                binding.txtProductDesc.text = Description
                                // Descriptions longer than three lines are collapsed to three
                                // lines with a View More link.
                                if (binding.txtProductDesc.lineCount > 3) {
                                    makeTextViewResizable(binding.txtProductDesc, 3, "View More", true)
                                }

                                // The buy button gets a left-to-right gradient of the same two
                                // colors with a 50 px corner radius, and becomes visible only at
                                // this point.
                                val shape = GradientDrawable(
                                    GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                                        Color.parseColor("#$ButtonStartingColor"),
                                        Color.parseColor("#$ButtonEndingColor")
                                    )
                                )
                                shape.cornerRadius = 50f
                                binding.buyTxt.background = shape
                                binding.buyTxt.visible()

                                // A non-empty DemoVideoId takes priority over the link. A link
                                // containing youtu is reduced to its video id. Any other link is
                                // passed as it stands to YoutubePlayerActivity.
                                binding.layVideo.setOnClickListener {
                                    if (DemoVideoId.length > 0) {
                                        val intent = Intent(this@WallPaperPurchaseActivity, YoutubePlayerActivity::class.java)
                                        intent.putExtra("Url", DemoVideoId)
                                        startActivity(intent)
                                    } else {
                                        if (DemoVideoLink.contains("youtu")) {
                                            val p = Pattern.compile(
                                                "http(?:s)?:\\/\\/(?:m.)?(?:www\\.)?youtu(?:\\.be\\/|be\\.com\\/(?:watch\\?(?:feature=youtu.be\\&)?v=|v\\/|embed\\/|user\\/(?:[\\w#]+\\/)+))([^&#?\\n]+)",
                                                Pattern.CASE_INSENSITIVE
                                            )
                                            val m = p.matcher(DemoVideoLink)
                                            val videoId = if (m.find()) m.group(1) else null
                                            val intent = Intent(this@WallPaperPurchaseActivity, YoutubePlayerActivity::class.java)
                                            intent.putExtra("Url", videoId)
                                            startActivity(intent)
                                        } else {
                                            val intent = Intent(this@WallPaperPurchaseActivity, YoutubePlayerActivity::class.java)
                                            intent.putExtra("Url", DemoVideoLink)
                                            startActivity(intent)
                                        }
                                    }

                                }

                                if (BackgroundImage.isNotEmpty()) {
                                    binding.imgModule.load( BackgroundImage)
                                    binding.imgModule.visible()
                                } else {
                                    binding.imgModule.gone()
                                }

                                // The video row shows when either a link or an id exists, labelled
                                // with ButtonTxt; otherwise it is hidden.
                                if (DemoVideoLink.isNotEmpty()) {
                                    binding.layVideo.visible()
                                    binding.videoLink.text = ButtonTxt
                                } else if (DemoVideoId.isNotEmpty()) {
                                    binding.layVideo.visible()
                                    binding.videoLink.text = ButtonTxt
                                } else {
                                    binding.layVideo.gone()
                                }

                            }
                        }
                    } catch (e: Exception) {
                        L.error(e)
                    }
                }

                // A network failure only dismisses the HUD and logs the throwable, leaving the
                // screen unstyled.
                override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                    try {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    } catch (e: Exception) {
                        L.error(e)
                    }
                }
            })
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * billingClient must be built before this call. Setup finishing triggers the price query
     * whatever its result code.
     */
    private fun startConnection() {
        billingClient!!.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                L.m("Update Price", "called")

                updateNewPriceDetails()
            }

            override fun onBillingServiceDisconnected() {

            }
        })
    }


    /**
     * Truncates tv to maxLine lines and appends expandText as a link, or with maxLine -1 shows the
     * whole text followed by expandText. The first call stores the full text in the view's tag,
     * and every later toggle restores the text from there. The work waits for the next layout pass
     * so that line positions exist.
     */
    fun makeTextViewResizable(
        tv: AppCompatTextView, maxLine: Int, expandText: String,
        viewMore: Boolean
    ) {

        if (tv.tag == null) {
            tv.tag = tv.text
        }
        val vto = tv.viewTreeObserver
        vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            @Suppress("DEPRECATION")
            override fun onGlobalLayout() {
                val obs = tv.viewTreeObserver
                // The listener removes itself, so truncation runs once per call rather than on
                // every later layout.
                obs.removeOnGlobalLayoutListener(this)
                val lineEndIndex: Int
                val text: String
                if (maxLine == 0) {
                    lineEndIndex = tv.layout.getLineEnd(0)
                    // Cutting expandText.length - 1 characters before the line end makes room for
                    // the space and the link on the last visible line. For example, with maxLine
                    // 3, a third line ending at index 150 and View More of length 9, characters 0
                    // to 141 are kept, followed by a space and View More.
                    text = (tv.text.subSequence(0, lineEndIndex - expandText.length + 1)
                        .toString() + " " + expandText)
                } else if (maxLine > 0 && tv.lineCount >= maxLine) {
                    lineEndIndex = tv.layout.getLineEnd(maxLine - 1)
                    text = (tv.text.subSequence(0, lineEndIndex - expandText.length + 1)
                        .toString() + " " + expandText)
                } else {
                    // Used for maxLine -1, or when the text has fewer lines than maxLine. The
                    // whole text up to the last line's end is kept, and expandText is added after
                    // it.
                    lineEndIndex = tv.layout.getLineEnd(tv.layout.lineCount - 1)
                    text = (tv.text.subSequence(0, lineEndIndex).toString() + " " + expandText)
                }
                tv.text = text
                // LinkMovementMethod lets the ClickableSpan on the link receive taps.
                tv.movementMethod = LinkMovementMethod.getInstance()
                tv.setText(
                    addClickablePartTextViewResizable(
                        SpannableString(tv.text.toString()), tv, lineEndIndex,
                        expandText, viewMore
                    ), TextView.BufferType.SPANNABLE
                )
            }
        })
    }

    /**
     * Base clickable span that draws its text in a fixed color, underlined when requested. Its own
     * onClick does nothing, so callers override it.
     */
    open inner class MySpannable(isUnderline: Boolean) : ClickableSpan() {
        private var isUnderline = true

        init {
            this.isUnderline = isUnderline
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = isUnderline
            ds.color = Color.parseColor("#343434")
        }

        override fun onClick(widget: View) {
        }
    }

    /**
     * Attaches a clickable span over the link text and returns the builder. If the text does not
     * contain spanableText, the builder comes back without any span.
     */
    private fun addClickablePartTextViewResizable(
        strSpanned: Spanned, tv: AppCompatTextView,
        maxLine: Int, spanableText: String, viewMore: Boolean
    ): SpannableStringBuilder {
        val str = strSpanned.toString()
        val ssb = SpannableStringBuilder(strSpanned)
        return if (str.contains(spanableText)) {
            ssb.setSpan(
                object : MySpannable(true) {
                    // A tap restores the full text from the tag, then reruns truncation in the
                    // opposite mode. View More expands to all lines with a View Less link, and
                    // View Less collapses back to three lines with View More.
                    override fun onClick(widget: View) {
                        tv.setText(
                            tv.tag.toString(), TextView.BufferType.SPANNABLE
                        )
                        tv.invalidate()
                        if (viewMore) {
                            makeTextViewResizable(tv, -1, "View Less", false)
                        } else {
                            makeTextViewResizable(tv, 3, "View More", true)
                        }
                    }
                }, str.indexOf(spanableText), str.indexOf(spanableText)
                        + spanableText.length, 0
            )
            ssb
        } else {
            ssb
        }
    }
}
