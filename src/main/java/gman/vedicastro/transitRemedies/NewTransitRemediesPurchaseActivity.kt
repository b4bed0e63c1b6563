/*
 * Builds a purchase screen from intent extras, using the parsed ModelJSON for any extra that is
 * empty, and sends each buy tap to the billing manager. onCreate creates the BillingManager with
 * billingUpdatesListener before any button exists. Once setup finishes, the listener queries
 * purchases and saves every reported sku through SavePurchase. The callback it passes to
 * SavePurchase flags the list for refresh, may open a picker, and finishes the screen. Back from a
 * push rebuilds the task on DashBoard.
 */
package gman.vedicastro.transitRemedies

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.text.HtmlCompat
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import org.json.JSONArray
import org.json.JSONObject

import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.activity.YoutubePlayerActivity
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.billing.BillingManager
import gman.vedicastro.databinding.ActivityNewTransitRemediesPurchaseBinding
import gman.vedicastro.logging.L
import gman.vedicastro.utils.SavePurchase
import gman.vedicastro.utils.alertDialogTheme
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.load
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.pricingPref
import gman.vedicastro.utils.visible

/**
 * Purchase screen of a report pack (transit remedies, important days, digital calendar). The
 * report comes as "ModelJSON" (the report item, the report details or one of its products) with
 * its look in separate extras; each product of the report ("Product_List": Title, Price,
 * Android_PackId, PurchaseFlag) gets a buy button in layButtons. The older three-profile and
 * unlimited buttons are shown when the caller hands their product ids. After a purchase is saved,
 * the report list is flagged for refresh and, unless this was only a purchase of more profiles
 * ("isJustPurchase" "Y"), the profile (or, for the calendar, location) picker opens.
 */
class NewTransitRemediesPurchaseActivity : BaseActivity() {

    private lateinit var binding: ActivityNewTransitRemediesPurchaseBinding
    /**
     * Created in onCreate; buy() creates it again only if it is null.
     */
    private var billingManager: BillingManager? = null
    /**
     * Compared with "DIGITAL_CALENDAR_2021" to choose the location picker over the profile picker
     * after a purchase.
     */
    private var type = ""
    /**
     * Set from the "IsFromPush" extra; when true, back opens DashBoard in a cleared task.
     */
    private var isOpenedFromPush = false
    private var isJustPurchase = false

    private val billingUpdatesListener = object : BillingManager.BillingUpdatesListener {
        override fun onBillingClientSetupFinished() {
            // Purchases are queried only after the billing client reports setup, never straight
            // from onCreate.
            billingManager?.queryPurchases()
        }

        override fun onOurPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
            // A null list ends here, with nothing saved and no message shown.
            if (purchases == null) return
            for (purchase in purchases) {
                // Each sku of each purchase is saved on its own, so a purchase that lists two skus
                // calls SavePurchase twice, and its callback can run twice.
                for (sku in purchase.skus) {
                    try {
                        // A blank or null orderId is saved as "PromoCodePurchase"; the purchase
                        // token is passed unchanged.
                        val orderId = if (purchase.orderId.isNullOrBlank()) "PromoCodePurchase" else purchase.orderId!!
                        SavePurchase(this@NewTransitRemediesPurchaseActivity, true, sku, orderId, purchase.purchaseToken) {
                            // The list screen reloads its reports when it sees this flag.
                            TransitRemediesListActivity.isNeedRefresh = true
                            if (!isJustPurchase) {
                                // After a purchase of more profiles (isJustPurchase), no picker is
                                // opened and the screen only finishes.
                                val picker = if (type == "DIGITAL_CALENDAR_2021") DigitalLocationSelectDialogActivity::class.java
                                else TransitProfileSelectDialogActivity::class.java
                                startActivity(Intent(this@NewTransitRemediesPurchaseActivity, picker))
                            }
                            finish()
                        }
                    } catch (e: Exception) {
                        L.error(e)
                        AlertDialog.Builder(this@NewTransitRemediesPurchaseActivity, alertDialogTheme)
                            .setMessage(prefs.languagePrefs.str_failed_to_parse)
                            .setNeutralButton(prefs.languagePrefs.str_ok, null)
                            .create().show()
                    }
                }
            }
        }

        override fun onConsumeFinished(token: String?, result: Int) {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A failure to set the language is only printed, so the screen still builds.
        try {
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding = ActivityNewTransitRemediesPurchaseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        billingManager = BillingManager(this, billingUpdatesListener)

        // get() is used because "IsFromPush" may arrive as a Boolean true or as the string "Y";
        // both count as a push.
        val push = intent?.extras?.get("IsFromPush")
        isOpenedFromPush = push == true || push == "Y"
        isJustPurchase = extra("isJustPurchase") == "Y"
        type = extra("Type")

        var item = JSONObject()
        try {
            // An absent ModelJSON parses as "{}". A reply that wraps the report in "Items" is
            // unwrapped; any other object is used as it is. A parse error leaves item as an empty
            // object, so every optString below returns "".
            val json = JSONObject(extra("ModelJSON").ifEmpty { "{}" })
            item = json.optJSONObject("Items") ?: json
        } catch (e: Exception) {
            L.error(e)
        }
        // Three shapes give the products. A report with "Product_List" uses that array. A bare
        // product that has "Android_PackId" becomes a one-element array. Anything else gives an
        // empty array, so no buy buttons are added.
        val products = item.optJSONArray("Product_List") ?: if (item.has("Android_PackId")) JSONArray().put(item) else JSONArray()

        // Each extra wins when it is non-empty; otherwise the same field is read from item.
        binding.txtProductName.text = extra("Title").ifEmpty { item.optString("Name") }
        binding.txtProductPack.text = extra("PackName").ifEmpty { item.optString("PackName") }
        binding.tvDesc.text = HtmlCompat.fromHtml(extra("Description").ifEmpty { item.optString("Description") }, HtmlCompat.FROM_HTML_MODE_LEGACY)
        val image = extra("Image").ifEmpty { item.optString("ImagePath") }
        if (image.isNotEmpty()) binding.image.load(image)
        val backgroundImage = extra("BackgroundImage").ifEmpty { item.optString("BackgroundImage") }
        if (backgroundImage.isNotEmpty()) {
            binding.imgModule.load(backgroundImage)
            visible(binding.imgModule)
        } else {
            gone(binding.imgModule)
        }
        val backgroundColor = extra("BackgroundColor").ifEmpty { item.optString("BackgroundColor") }
        // Colors come as hex without '#', which is prefixed here before parsing.
        if (backgroundColor.isNotEmpty()) binding.layMain.setBackgroundColor(Color.parseColor("#$backgroundColor"))
        val subscriptionText = extra("SubscriptionText").ifEmpty { item.optString("SubscriptionText") }
        if (subscriptionText.isNotEmpty()) {
            binding.tvSubscripe.text = subscriptionText
            visible(binding.tvSubscripe)
        } else {
            gone(binding.tvSubscripe)
        }
        val videoId = extra("DemoVideoId").ifEmpty { item.optString("DemoVideoId") }
        val videoLink = extra("DemoVideoLink").ifEmpty { item.optString("DemoVideoLink") }
        if (videoId.isNotEmpty() || videoLink.isNotEmpty()) visible(binding.layVideo) else gone(binding.layVideo)
        binding.layVideo.setOnClickListener {
            // The video id is preferred over the link when both are given.
            startActivity(Intent(this, YoutubePlayerActivity::class.java).putExtra("Url", videoId.ifEmpty { videoLink }))
        }

        val startColor = extra("ButtonStartColor").ifEmpty { item.optString("ButtonStartColor") }
        val endColor = extra("ButtonEndColor").ifEmpty { item.optString("ButtonEndColor") }
        // Clears whatever layButtons holds before the product buttons are added.
        binding.layButtons.removeAllViews()
        for (i in 0 until products.length()) {
            val product = products.getJSONObject(i)
            val packId = product.optString("Android_PackId")
            val button = AppCompatButton(this)
            button.isAllCaps = false
            // The label is the Title plus the price stored in pricingPref under the pack id, or
            // the product's own Price when none is stored.
            button.text = product.optString("Title") + " " + pricingPref.getStringValue(packId, product.optString("Price"))
            button.setTextColor(Color.WHITE)
            button.background = gradient(startColor, endColor)
            val params = LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.setMargins(0, 10, 0, 10)
            button.layoutParams = params
            // A product already bought is dimmed to 40% and disabled, so its click listener never
            // fires.
            if (product.optString("PurchaseFlag") == "Y") {
                button.alpha = 0.4f
                button.isEnabled = false
            }
            button.setOnClickListener { buy(packId) }
            binding.layButtons.addView(button)
        }

        // These keys are read with their spelling as it stands ("limted", "Unlimted"); a missing
        // id hides its button.
        val limitedId = extra("ProductId_limted")
        val unlimitedId = extra("ProductId_Unlimted")
        if (limitedId.isNotEmpty()) {
            binding.buy3Profile.text = getString(R.string.str_three_profiles) + " " + extra("Purchase_Limted_Price")
            // The three-profile button is disabled when "Purchase_Limted" is "Y" in any case.
            if (extra("Purchase_Limted").equals("Y", true)) {
                binding.buy3Profile.alpha = 0.4f
                binding.buy3Profile.isEnabled = false
            }
            binding.buy3Profile.setOnClickListener { buy(limitedId) }
        } else {
            gone(binding.buy3Profile)
        }
        if (unlimitedId.isNotEmpty()) {
            binding.buyUnlilmited.text = getString(R.string.str_unlimted_profiles) + " " + extra("Purchase_Unlimted_Price")
            // The unlimited button always gets the report gradient and is never disabled here.
            binding.buyUnlilmited.background = gradient(startColor, endColor)
            binding.buyUnlilmited.setOnClickListener { buy(unlimitedId) }
        } else {
            gone(binding.buyUnlilmited)
        }
        binding.imgClose.setOnClickListener { onBackPressed() }
    }

    /**
     * Reads any extra type through toString, giving "" when the extra is absent.
     */
    private fun extra(key: String): String = intent?.extras?.get(key)?.toString() ?: ""

    private fun gradient(startColor: String, endColor: String): GradientDrawable {
        // If either color is empty or malformed, parseColor throws and a plain drawable with no
        // colors is used instead.
        val gd = try {
            GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(Color.parseColor("#$startColor"), Color.parseColor("#$endColor")))
        } catch (e: Exception) {
            GradientDrawable()
        }
        gd.cornerRadius = 50f
        return gd
    }

    private fun buy(productId: String) {
        // When no manager exists, this tap only creates one; the purchase flow starts on a later
        // tap.
        if (billingManager == null) {
            billingManager = BillingManager(this, billingUpdatesListener)
        } else {
            billingManager?.initiatePurchaseFlow(productId, BillingClient.SkuType.INAPP)
        }
    }

    override fun onBackPressed() {
        if (isOpenedFromPush) {
            val intent = Intent(this, DashBoard::class.java)
            // A push launch may have no screen under this one, so DashBoard is started as a new,
            // cleared task before this screen closes.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
        super.onBackPressed()
    }
}
