/*
 * Runs a purchase screen for transit remedies that offers two in-app products, a limited
 * (three-profile) one and an unlimited one, and routes the user on after a purchase is saved.
 * onCreate reads each setting from intent extras, falling back to static fields on
 * TransitRemediesListActivity, then fills the views and wires the buttons. Two billing objects
 * share the work: BillingManager with billingUpdatesListener runs purchases and feeds them to
 * SavePurchase, while a separate BillingClient only looks up live prices through startConnection
 * and updateNewPriceDetails. The description collapses to three lines and toggles through
 * makeTextViewResizable and addClickablePartTextViewResizable, which keep the full text in the
 * view's tag.
 */
package gman.vedicastro.transitRemedies

import android.content.Intent
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.GradientDrawable
import android.os.AsyncTask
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
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.activity.YoutubePlayerActivity
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.billing.BillingManager
import gman.vedicastro.databinding.ActivityTransitRemediesPurchaseBinding
import gman.vedicastro.logging.L
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.SavePurchase
import gman.vedicastro.utils.*
import org.json.JSONObject
import java.util.regex.Pattern

class TransitRemediesPurchaseActivity : BaseActivity() {
    /**
     * Product id of the three-profile purchase; it is queried for a price, bought from buy3Profile
     * and compared against purchased skus.
     */
    var ProductId_limted:String=""
    /**
     * Product id of the unlimited purchase; a purchased sku equal to this value sends the user to
     * the detail screen, and any other sku goes to profile selection.
     */
    var ProductId_Unlimted:String=""
    var Purchase_Unlimted:String=""
    /**
     * Purchase_Limted equal to "Y" in any letter case disables and dims buy3Profile in onCreate.
     */
    var Purchase_Limted:String=""
    var Type:String=""
    var Title:String=""
    /**
     * When true, closing or going back opens DashBoard as a fresh task instead of simply
     * finishing.
     */
    private var isOpenedFromPush:Boolean=false
    private var profileId:String=""
    private var profileName:String=""
    /**
     * Nullable so the buy buttons can rebuild it; a tap that finds it null only creates a new
     * manager and starts no purchase on that tap.
     */
    private var billingManager: BillingManager? = null
    /**
     * Filled in onCreate and re-applied in onStart, so the collapse logic always measures the text
     * from this field.
     */
    private  var Description:String=""

    private lateinit var binding: ActivityTransitRemediesPurchaseBinding

    /**
     * Receives BillingManager callbacks: setup completion triggers a purchase query, and purchase
     * updates are logged, saved and then used for navigation.
     */
    private val billingUpdatesListener =
        object : BillingManager.BillingUpdatesListener {
            override fun onBillingClientSetupFinished() {
                println(":// purchase onBillingClientSetupFinished")
                // Purchases are queried as soon as the manager reports that its client is ready.
                billingManager?.let {
                    it.queryPurchases()
                }

            }

            override fun onOurPurchasesUpdated(
                billingResult: BillingResult,
                purchases: List<Purchase>?
            ) {
                println(":// purchase onOurPurchasesUpdated " + purchases?.size)
                // A null or empty purchase list ends the callback with no action.
                if (purchases != null && purchases.isNotEmpty()) {
                    for (purchase in purchases) {
                        println(":// purchase orderId " + purchase.orderId)
                        // Every sku of every purchase is handled on its own, so a purchase with
                        // two skus logs two events and calls SavePurchase twice.
                        for (sku in purchase.skus) {
                            try {
                                var orderId = purchase.orderId
                                // A blank or whitespace-only order id becomes "PromoCodePurchase",
                                // e.g. "  " gives "PromoCodePurchase", so SavePurchase never
                                // receives an empty order id.
                                orderId =
                                    if (orderId.isNullOrEmpty() || orderId.trim().isNullOrEmpty()) "PromoCodePurchase" else orderId
                                val purchaseToken = purchase.purchaseToken
                                run {
                                    // The "Purchased" event with the sku, OS release and device
                                    // info is logged before saving, so it is sent even if the save
                                    // step later fails.
                                    val logger: AppEventsLogger = AppEventsLogger.newLogger(this@TransitRemediesPurchaseActivity)
                                    val params = Bundle()
                                    params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID,
                                            sku)
                                    params.putString("AndroidVersion", Build.VERSION.RELEASE)
                                    params.putString("AndroidDeviceInfo", NativeUtils.getDeviceInfo())
                                    logger.logEvent("Purchased", params)
                                }
                                // Navigation lives in the callback passed last, so the screen only
                                // moves on once SavePurchase invokes it.
                                SavePurchase(
                                    this@TransitRemediesPurchaseActivity,
                                    true,
                                    sku,
                                    orderId,
                                    purchaseToken, fun() {
                                       // Flags the list screen for a refresh whichever product was
                                       // bought.
                                       TransitRemediesListActivity.isNeedRefresh = true
                                        // The unlimited sku opens the detail screen for the
                                        // current profile and type; any other sku, such as the
                                        // limited one, opens TransitProfileSelectDialogActivity;
                                        // both paths finish this screen.
                                        if(sku.equals(ProductId_Unlimted)){
                                            TransitRemediesListActivity.isNeedRefresh = true
                                            val bundle = HashMap<String, String>()
                                            bundle["Title"] = Title
                                            bundle["ProfileId"] = profileId
                                            bundle["ProfileName"] = profileName
                                            bundle["Type"] = Type
                                            // The detail screen receives this key exactly as
                                            // spelled here, with a capital L.
                                            bundle["Purchase_UnLimted"] = "Y"
                                            gotoActivity(TransitRemediesDetailActivity::class,bundle)
                                            finish()
                                        }else{
                                            startActivity(Intent(this@TransitRemediesPurchaseActivity,TransitProfileSelectDialogActivity::class.java))
                                            finish()
                                        }
                                    })
                            } catch (e: Exception) {
                                L.error(e)
                                val builder =
                                    AlertDialog.Builder(this@TransitRemediesPurchaseActivity,alertDialogTheme)
                                builder.setMessage(prefs.languagePrefs?.str_failed_to_parse)
                                builder.setNeutralButton(prefs.languagePrefs?.str_ok, null)
                                builder.create().show()
                            }
                        }
                    }
                }
            }

            // Consume results are ignored here.
            override fun onConsumeFinished(
                token: String?,
                result: Int) {
            }
        }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Accepts a purchase returned as a JSON string in the "INAPP_PURCHASE_DATA" extra and handles
     * it only when the result is RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            val purchase_data: String? = data!!.getStringExtra("INAPP_PURCHASE_DATA")
            try {
                // productId and purchaseToken are read with getString and throw when absent, which
                // leads to the dialog; orderId uses optString, which yields "" when absent and so
                // becomes "PromoCodePurchase".
                val `object` = JSONObject(purchase_data)
                val productId: String = `object`.getString("productId")
                var orderId: String? = `object`.optString("orderId")
                orderId =
                    if (orderId.isNullOrEmpty() || orderId.trim().isNullOrEmpty()) "PromoCodePurchase" else orderId
                val purchaseToken = `object`.getString("purchaseToken")
                run {
                    val logger: AppEventsLogger = AppEventsLogger.newLogger(this@TransitRemediesPurchaseActivity)
                    val params = Bundle()
                    params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID,
                            productId)
                    params.putString("AndroidVersion", Build.VERSION.RELEASE)
                    params.putString("AndroidDeviceInfo", NativeUtils.getDeviceInfo())
                    logger.logEvent("Purchased", params)
                }
                // Same post-save routing as in billingUpdatesListener: the unlimited product opens
                // the detail screen, anything else opens profile selection.
                SavePurchase(
                    this@TransitRemediesPurchaseActivity,
                    true,
                    productId,
                    orderId,
                    purchaseToken, fun() {
                        TransitRemediesListActivity.isNeedRefresh = true
                        if(productId.equals(ProductId_Unlimted)){
                            TransitRemediesListActivity.isNeedRefresh = true
                            val bundle = HashMap<String, String>()
                            bundle["Title"] = Title
                            bundle["ProfileId"] = profileId
                            bundle["ProfileName"] = profileName
                            bundle["Type"] = Type
                            bundle["Purchase_UnLimted"] = "Y"
                            gotoActivity(TransitRemediesDetailActivity::class,bundle)
                            finish()
                        }else{
                            startActivity(Intent(this@TransitRemediesPurchaseActivity,TransitProfileSelectDialogActivity::class.java))
                            finish()
                        }
                    })
            } catch (e: Exception) {
                // Covers JSON parsing failures as well as errors thrown while starting the save.
                L.error(e)

                val builder = AlertDialog.Builder(this,alertDialogTheme)
                builder.setMessage(prefs.languagePrefs?.str_failed_to_parse)
                builder.setNeutralButton(prefs.languagePrefs?.str_ok, null)
                builder.create().show()
            }
        }
    }

    /**
     * Called once the price BillingClient finishes setup; it asks for both product ids as INAPP,
     * stores each returned price in pricingPref under its sku and overwrites the fallback price
     * text that onCreate put on the matching button.
     */
    private fun updateNewPriceDetails() {
        try {
            var skuList: ArrayList<String>? = null
            run {
                // The list always holds two entries, limited then unlimited, even when an id is
                // empty.
                skuList = ArrayList<String>()
                skuList?.let { it.add(ProductId_limted) }
                skuList?.let { it.add(ProductId_Unlimted) }
            }

            val params: SkuDetailsParams.Builder = SkuDetailsParams.newBuilder()
            skuList?.let {
                params.setSkusList(it).setType(BillingClient.SkuType.INAPP)
            }
            // billingClient is built in onCreate before startConnection, so it is set when this
            // runs; the billing result code is not checked, and a null list leaves the buttons
            // unchanged.
            billingClient!!.querySkuDetailsAsync(
                params.build()
            ) { billingResult: BillingResult, skuDetailsList: List<SkuDetails>? ->
                // Process the result.
                skuDetailsList?.let {
                    try {
                        for (i in it.indices) {
                            val skuDetails: SkuDetails = it[i]
                            val sku = skuDetails.sku
                            val price = skuDetails.price
                            // A price is cached only when both the sku and its price are non-null.
                            sku?.let { skuKey ->
                                price?.let { skuPrice ->
                                    pricingPref.setStringValue(skuKey, skuPrice)
                                }
                            }
                            // For example, a limited sku priced "$1.99" gives the button text
                            // "<three-profiles string> $1.99".
                            if (sku == ProductId_limted) {
                                binding.buy3Profile.text =  getString(R.string.str_three_profiles)+" "+price
                            } else if (sku == ProductId_Unlimted) {
                                binding.buyUnlilmited.text = getString(R.string.str_unlimted_profiles)+ " " + price
                            }
                        }
                    }
                    catch (e:Exception){
                        // An exception here skips the remaining skus in the list.
                        L.error(e)
                    }
                }
            }


        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private fun setPrice() {
        val skuList = ArrayList<String>()
        skuList.add(ProductId_limted)
        skuList.add(ProductId_Unlimted)

        val querySkus = Bundle()
        querySkus.putStringArrayList("ITEM_ID_LIST", skuList)
    }

    /**
     * Puts the description back on every start and collapses it when it runs past three lines.
     */
    override fun onStart() {
        super.onStart()
        binding.tvDescription.text = Description
        // Posting waits until the view has been laid out, because lineCount is 0 before layout.
        binding.tvDescription.post {
            L.m("Line count: ",binding.tvDescription.lineCount.toString())
            if (binding.tvDescription.lineCount > 3) {
            binding.tvDescription.apply {
                makeTextViewResizable(
                    this,
                    3,
                    "View More",
                    true
                )
                }
            }
        }
    }

    /**
     * Order matters: the language is set before inflating, the binding exists before any view
     * access, and the price client is built last so startConnection finds it.
     */
    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        try{
            languageSet(baseContext)
        }catch (e:Exception){
            e.printStackTrace()
        }
        binding = ActivityTransitRemediesPurchaseBinding.inflate(layoutInflater)
        setContentView(binding.root)

        billingManager=BillingManager(this, billingUpdatesListener)

        // For each extra, a present non-null value wins; an absent key or a null value falls back.
        // A value of another type throws from the cast.
        isOpenedFromPush = if (intent!=null && intent.hasExtra("IsFromPush"))
            intent.extras?.get("IsFromPush") as Boolean? ?: false
        else false

        // Profile id and name fall back to the master profile stored in prefs.
        profileId = if (intent!=null && intent.hasExtra("ProfileId"))
            intent.extras?.get("ProfileId") as String? ?: prefs.masterProfileId
        else prefs.masterProfileId

        profileName = if (intent!=null && intent.hasExtra("ProfileName"))
            intent.extras?.get("ProfileName") as String? ?: prefs.masterProfileName
        else prefs.masterProfileName


       // When extras are absent, these values come from static fields on
       // TransitRemediesListActivity, so that screen must have filled them first.
       Title = if (intent!=null && intent.hasExtra("Title"))
           intent.extras?.get("Title") as String? ?: TransitRemediesListActivity.Title
       else TransitRemediesListActivity.Title

        val image = if (intent!=null && intent.hasExtra("Image"))
            intent.extras?.get("Image") as String? ?: TransitRemediesListActivity.Image
        else TransitRemediesListActivity.Image

        ProductId_limted = if (intent!=null && intent.hasExtra("ProductId_limted"))
            intent.extras?.get("ProductId_limted") as String? ?:TransitRemediesListActivity.ProductId_limted
        else TransitRemediesListActivity.ProductId_limted

       ProductId_Unlimted = if (intent!=null && intent.hasExtra("ProductId_Unlimted"))
            intent.extras?.get("ProductId_Unlimted") as String? ?: TransitRemediesListActivity.ProductId_Unlimted
        else TransitRemediesListActivity.ProductId_Unlimted

        Type = if (intent!=null && intent.hasExtra("Type"))
            intent.extras?.get("Type") as String? ?: TransitRemediesListActivity.Type
        else TransitRemediesListActivity.Type

        Purchase_Limted = if (intent!=null && intent.hasExtra("Purchase_Limted"))
            intent.extras?.get("Purchase_Limted") as String? ?: TransitRemediesListActivity.Purchase_Limted
        else TransitRemediesListActivity.Purchase_Limted

        Purchase_Unlimted = if (intent!=null && intent.hasExtra("Purchase_Unlimted"))
            intent.extras?.get("Purchase_Unlimted") as String? ?: TransitRemediesListActivity.Purchase_Unlimted
        else TransitRemediesListActivity.Purchase_Unlimted

        if (TransitRemediesListActivity.BackgroundColor.isNotEmpty()) {
            // The stored color has no leading '#', e.g. "1A2B3C" becomes "#1A2B3C"; text that
            // parseColor cannot read throws.
            binding.layMain.setBackgroundColor(Color.parseColor("#${TransitRemediesListActivity.BackgroundColor}"))
        }

        if (TransitRemediesListActivity.DemoVideoId.isNotEmpty()) {
            // The video row is shown only when a demo video id is set.
            binding.layVideo.visible()
        }

        // A set DemoVideoId is sent as-is; otherwise DemoVideoLink is used, and YouTube links are
        // reduced to a video id first.
        binding.layVideo.setOnClickListener {
            if (TransitRemediesListActivity.DemoVideoId.isNotEmpty()) {
                val intent = Intent(this, YoutubePlayerActivity::class.java)
                intent.putExtra("Url", TransitRemediesListActivity.DemoVideoId)
                startActivity(intent)
            } else {
                val strText = TransitRemediesListActivity.DemoVideoLink

                if (strText.contains("youtu")) {
                    val url =
                        "http(?:s)?:\\/\\/(?:m.)?(?:www\\.)?youtu(?:\\.be\\/|be\\.com\\/(?:watch\\?(?:feature=youtu.be\\&)?v=|v\\/|embed\\/|user\\/(?:[\\w#]+\\/)+))([^&#?\\n]+)"
                    val compiledPattern = Pattern.compile(url, Pattern.CASE_INSENSITIVE)
                    val matcher = compiledPattern.matcher(strText)
                    val videoId = if (matcher.find()) matcher.group(1) else null
                    val intent = Intent(this, YoutubePlayerActivity::class.java)
                    intent.putExtra("Url", videoId)
                    startActivity(intent)
                } else {
                    val intent = Intent(this, YoutubePlayerActivity::class.java)
                    intent.putExtra("Url", TransitRemediesListActivity.DemoVideoLink)
                    startActivity(intent)
                }
            }

        }

        // The module image is loaded and shown only when a URL is set, otherwise it is removed
        // from layout.
        if (TransitRemediesListActivity.BackgroundImage.isNotEmpty()) {
            binding.imgModule.load(TransitRemediesListActivity.BackgroundImage)
            binding.imgModule.visible()
        } else {
            binding.imgModule.gone()
        }

        // The subscription line appears only when its text is non-empty.
        if (TransitRemediesListActivity.SubscriptionText.isNotEmpty()){
            binding.tvSubscripe.visible()
            binding.tvSubscripe.text = TransitRemediesListActivity.SubscriptionText
        }
        else{
            binding.tvSubscripe.gone()
        }

        Description = ""
        // Must be assigned before onStart, which writes this field into the view and measures it.
        Description = if (intent!=null && intent.hasExtra("Description"))
            intent.extras?.get("Description") as String? ?: TransitRemediesListActivity.Description
        else TransitRemediesListActivity.Description

       // These fallback prices are displayed until updateNewPriceDetails replaces them with store
       // prices.
       val purchase_limited_price =
       if (intent!=null && intent.hasExtra("Purchase_Limted_Price"))
           intent.extras?.get("Purchase_Limted_Price") as String? ?: TransitRemediesListActivity.Purchase_Limted_Price
       else TransitRemediesListActivity.Purchase_Limted_Price
       val purchase_unlimited_price    =
       if (intent!=null && intent.hasExtra("Purchase_Unlimted_Price"))
           intent.extras?.get("Purchase_Unlimted_Price") as String? ?: TransitRemediesListActivity.Purchase_Unlimted_Price
       else  TransitRemediesListActivity.Purchase_Unlimted_Price

      // Both colors come from static hex strings without '#'; they fill the unlimited button's
      // background and also the title's text shader.
      val colors = intArrayOf(
          Color.parseColor("#${TransitRemediesListActivity.ButtonStartColor}"),
          Color.parseColor("#${TransitRemediesListActivity.ButtonEndColor}"))

        val gd = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
        // A 50f corner radius rounds the ends of the unlimited button.
        gd.cornerRadius = 50f

        binding.buyUnlilmited.background = gd
        binding.buyUnlilmited.setTextColor(resources.getColor(R.color.white_80))

        binding.buy3Profile.text = getString(R.string.str_three_profiles)+" "+purchase_limited_price
        binding.buyUnlilmited.text = getString(R.string.str_unlimted_profiles)+" "+purchase_unlimited_price


        if (image.isNotEmpty())
            binding.image.load(image)

        binding.txtProductName.text =Title
        // The gradient runs from x=0 to the measured width of the title text and down to textSize,
        // so it spans exactly the drawn title.
        binding.txtProductName.paint.shader = LinearGradient(
            0f,
            0f,
            binding.txtProductName.paint.measureText(binding.txtProductName.text.toString()) / 1,
            binding.txtProductName.textSize,
            intArrayOf(
                Color.parseColor("#${TransitRemediesListActivity.ButtonStartColor}"),
                Color.parseColor("#${TransitRemediesListActivity.ButtonEndColor}")
            ),
            null,
            Shader.TileMode.CLAMP
        )
       binding.tvDescription.text=Description
        // "Y" or "y" dims the limited button to 0.4 alpha and disables it; any other value leaves
        // it fully enabled.
        if(Purchase_Limted.equals("Y",true)){
            binding.buy3Profile.alpha= 0.4F
            binding.buy3Profile.isEnabled = false
        }
        else{
            binding.buy3Profile.alpha= 1.0F
            binding.buy3Profile.isEnabled = true
        }
        // From a push, DashBoard starts with CLEAR_TASK and NEW_TASK, replacing the task;
        // otherwise the screen just finishes.
        binding.imgClose.setOnClickListener {
            if (isOpenedFromPush) {
                val intent = Intent(this, DashBoard::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            } else {
                finish()
            }
        }

        // Starts the INAPP purchase flow for the limited id; results come back through
        // billingUpdatesListener.
        binding.buy3Profile.setOnClickListener {

            if (billingManager == null) {
                println(":// billingManager is null")
                billingManager=BillingManager(this, billingUpdatesListener)
            }
            else{
                println(":// billingManager is not null")
                billingManager?.let { it1 -> it1.initiatePurchaseFlow(ProductId_limted, BillingClient.SkuType.INAPP) }
            }
        } 
        // Same as the limited button, but for the unlimited id.
        binding.buyUnlilmited.setOnClickListener {
            if (billingManager == null) {
                println(":// billingManager is null")
                billingManager=BillingManager(this, billingUpdatesListener)
            }
            else{
                println(":// billingManager is not null")
                billingManager?.let { it1 -> it1.initiatePurchaseFlow(ProductId_Unlimted, BillingClient.SkuType.INAPP) }
            }
        } 
         // This client serves only the price lookup; purchases run through BillingManager, and its
         // own update listener takes no action.
         billingClient = BillingClient.newBuilder(this)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()
        // Needs billingClient to be built first, since startConnection dereferences it with !!.
        startConnection()
    }

    /**
     * From a push, DashBoard replaces the task; in both branches super.onBackPressed still runs
     * afterwards.
     */
    override fun onBackPressed() {
        if (isOpenedFromPush) {
            val intent = Intent(this, DashBoard::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } else {
            finish()
        }
        super.onBackPressed()
    }

    /**
     * Null until onCreate builds it.
     */
    private var billingClient: BillingClient? = null
    var purchasesUpdatedListener: PurchasesUpdatedListener =
        PurchasesUpdatedListener { billingResult, purchases ->
        }

    /**
     * Prices are fetched whatever result code the setup reports; a disconnect triggers nothing.
     */
    private fun startConnection() {
        billingClient!!.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                updateNewPriceDetails()
            }

            override fun onBillingServiceDisconnected() {
            }
        })
    }

    /**
     * Link style for the expand/collapse text: underline as chosen and a fixed color. onClick does
     * nothing here, so callers override it.
     */
    open inner class MySpannable(private var isUnderline: Boolean) : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = isUnderline
            ds.color = Color.parseColor("#343434")
        }

        override fun onClick(widget: View) {

        }
    }

    /**
     * Collapses or expands tv once its next layout is done. The full text is saved in tag only on
     * the first call, so every later call and every toggle restores the original text. maxLine 0
     * cuts after the first line, a positive maxLine reached by lineCount cuts after that line, and
     * any other value such as -1 keeps the whole text and appends the label.
     */
    fun makeTextViewResizable(
        tv: AppCompatTextView,
        maxLine: Int,
        expandText: String,
        viewMore: Boolean
    ) {

        if (tv.tag == null) {
            tv.tag = tv.text
        }
        val vto = tv.viewTreeObserver
        vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val viewTreeObserver = tv.viewTreeObserver
                // The listener removes itself, so each call reacts to a single layout pass.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                var str: String
                var end = 0
                if (maxLine == 0) {
                    end=tv.layout.getLineEnd(0)
                    // Backing off by expandText.length - 1 leaves room for " " plus the label,
                    // e.g. a cut at 120 with "View More" (9 characters) keeps 112 characters
                    // followed by " View More".
                    str = tv.text.subSequence(
                        0,
                        end - expandText.length + 1
                    )
                        .toString() + " " + expandText
                } else if (maxLine > 0 && tv.lineCount >= maxLine) {
                    end=tv.layout.getLineEnd(maxLine - 1)
                    str = tv.text.subSequence(
                        0,
                        end - expandText.length + 1
                    )
                        .toString() + " " + expandText
                } else {
                    end = tv.layout.getLineEnd(tv.layout.lineCount - 1)
                    str = tv.text.subSequence(
                        0,
                        end
                    )
                        .toString() + " " + expandText
                }
                tv.text = str
                // LinkMovementMethod is needed for the ClickableSpan added below to receive taps.
                tv.movementMethod = LinkMovementMethod.getInstance()
                // The text just set is wrapped again with the clickable label; the cut offset goes
                // in as the maxLine argument.
                tv.setText(
                    addClickablePartTextViewResizable(
                        SpannableString(tv.text.toString()),
                        tv,
                        end,
                        expandText,
                        viewMore
                    ), TextView.BufferType.SPANNABLE
                )
            }
        })
    }

    inner class myAsyncTask : AsyncTask<String?, Void?, Boolean>() {
        override fun onPreExecute() {
        }

        override fun doInBackground(vararg params: String?): Boolean {
            L.m("line Count==>", "" + binding.tvDescription.lineCount)
            if (binding.tvDescription.lineCount > 3) {
                binding.tvDescription.apply {
                    makeTextViewResizable(
                        this,
                        3,
                        "View More",
                        true
                    )
                }
            }
            return false
        }

        override fun onPostExecute(result: Boolean) {

            binding.tvDescription.invalidate()
        }
    }

    /**
     * Makes the label clickable and toggles state on tap: the full text from tag is restored, then
     * "View More" re-runs with -1 and "View Less" to show everything, and "View Less" re-runs with
     * 3 and "View More" to collapse again.
     */
    internal fun addClickablePartTextViewResizable(
        strSpanned: Spanned,
        tv: AppCompatTextView,
        maxLine: Int,
        spanableText: String,
        viewMore: Boolean
    ): SpannableStringBuilder {
        val str = strSpanned.toString()
        val ssb = SpannableStringBuilder(strSpanned)
        // Only the first occurrence of the label is spanned, so a description that already
        // contains "View More" gets the link there; with no occurrence the text comes back
        // unchanged without a span.
        if (str.contains(spanableText)) {
            ssb.setSpan(object : MySpannable(true) {
                override fun onClick(widget: View) {
                    tv.setText(tv.tag.toString(), TextView.BufferType.SPANNABLE)
                    tv.invalidate()
                    if (viewMore) {
                        makeTextViewResizable(
                            tv,
                            -1,
                            "View Less",
                            false
                        )
                    } else {
                        makeTextViewResizable(
                            tv,
                            3,
                            "View More",
                            true
                        )
                    }
                }
            }, str.indexOf(spanableText), str.indexOf(spanableText) + spanableText.length, 0)
        }
        // The returned builder keeps any spans already present on strSpanned besides the new one.
        return ssb
    }
}
