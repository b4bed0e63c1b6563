/*
 * Shows a purchase screen for one add-on product picked by the launching intent, fills it from a
 * server response and completes the purchase through BillingManager. onCreate reads the extras,
 * tints the background by pack and applies a local Product model for the buy button. It then calls
 * callAddOnDetail, whose callback restyles the screen from server data and keeps that data in
 * details. The buy button and the all-access row start billing flows. billingUpdatesListener
 * records and saves each purchase, routes to a feature screen or the dashboard, then finishes.
 * Almost every path needs productId in the intent.
 */
package gman.vedicastro.activity

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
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
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger

import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.billing.BillingManager
import gman.vedicastro.charadasha.CharaDasha_1
import gman.vedicastro.dashboard_fragment.NewInAppShopFragment
import gman.vedicastro.dashboard_fragment.New_InAppShopFragment
import gman.vedicastro.databinding.ActivityNewInAppPopUpDesignBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.panchapakshi.PanchapakshiActivity
import gman.vedicastro.products.Product
import gman.vedicastro.profile.ArudhaLagnaActivity
import gman.vedicastro.profile.BhavaChalitChart
import gman.vedicastro.profile.MuddaDashaActivity
import gman.vedicastro.profile.PanchakaRahitaActivity
import gman.vedicastro.profile.PatyayiniDashaActivity
import gman.vedicastro.profile.ProfileDetail_v4
import gman.vedicastro.profile.TithiPraveshaActivity
import gman.vedicastro.profile.VarshphalActivity
import gman.vedicastro.profile.VedicBirthdayActivity
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.GetPurchasedItems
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

import java.util.regex.Matcher
import java.util.regex.Pattern

import okhttp3.ResponseBody

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Activity whose fields are filled from intent extras in onCreate and read again much later, when
 * the billing listener picks the screen to open after a purchase. productId, type, advanceType,
 * ProfileId and MasterFlag are assigned only in onCreate, so those callbacks see the values from
 * launch for the life of the screen.
 */
class NewInAppPopUp : BaseActivity() {

    /**
     * Back handling has three outcomes, checked in order. A widget launch, marked by the string
     * extra isFromWidget equal to "true", opens the dashboard on its home section in a fresh task.
     * A push launch, marked by the boolean extra IsFromPush, opens the dashboard in a fresh task
     * without naming a section. Anything else falls through to the superclass back handling.
     */
    override fun onBackPressed() {
        // The widget marker is compared as a String, so a launcher that stores it as a boolean
        // extra reads as null here and does not match.
        if (intent != null && intent.hasExtra("isFromWidget") && intent.getStringExtra("isFromWidget") == "true") {
            val intent = Intent(this, DashBoard::class.java)
            // CLEAR_TASK together with NEW_TASK empties the current task before the dashboard
            // starts, so back from the dashboard cannot return to this popup; most dashboard
            // launches below use the same three flags.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("SHOW_InDASBOARD", "HOME")
            startActivity(intent)
        } else if (intent.getBooleanExtra("IsFromPush", false)) {
            val intent = Intent(this, DashBoard::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Assigned in onCreate before setContentView; the click handlers and callbacks that read it
     * are all registered after that point.
     */
    private lateinit var binding : ActivityNewInAppPopUpDesignBinding;
    /**
     * Created in onCreate with billingUpdatesListener. Each purchase click handler checks it for
     * null first; when it is null the tap only creates a new manager and starts no purchase, so
     * the user has to tap again once it exists.
     */
    private var billingManager: BillingManager? = null
    /**
     * ProfileId and MasterFlag come straight from the extras. When both are non-null on a phone
     * without a push launch, a completed purchase opens ProfileDetail_v4 with them; ProfileId is
     * also forwarded to the unequal nakshatras screen.
     */
    private var ProfileId: String? = null
    /**
     * The product being sold. It selects the local model in onCreate, is sent to the server as
     * ProductId, is the SKU passed to initiatePurchaseFlow and, on tablets, picks the screen
     * opened after purchase. Several reads use !!, so a launch without the productId extra ends
     * with an exception in onCreate.
     */
    private var productId: String? = null
    private var MasterFlag: String? = null
    /**
     * Set from the server's PackType in the response handler; it stays null unless a successful
     * response gets that far.
     */
    private var packtype: String? = null
    /**
     * Starts as an empty object and is replaced by the response's Details object as soon as the
     * body parses, even before SuccessFlag is checked. showPackPurchaseDialoog reads
     * GetMoreValuePopup from it, so opening that dialog before a response arrives throws a
     * JSONException for the missing key.
     */
    var details = JSONObject()
    /**
     * Set only for product 1202, to the lower-case "type" extra or "" when absent. The exact value
     * "upcoming_bithday" selects the vedic birthday model here and the VedicBirthdayActivity route
     * after purchase; any other value, including "", means the tithi pravesha variant.
     */
    private var type: String? = null
    /**
     * Empty when the extra is absent. It is sent to the server as DeepLink only when non-empty,
     * and it is passed to both CIOPurchaseEvent calls.
     */
    private var deeplink: String = ""
    /**
     * Default kept when no Type arrives. Only product 1257 overwrites it from the capitalised Type
     * extra; after purchase it chooses between the advanced panchang screen, the dina nakshatra
     * screen on tablets, and ChoghadiyaMuhuratActivity, which receives the value itself.
     */
    private var advanceType: String = "ADVANCED_PANCHANG"
    /**
     * Shared Product instance read only by showPackPurchaseDialoog for pack list sizes; the other
     * methods build their own Product on each call.
     */
    private val product = Product()
    /**
     * Price text stored under pricing key "1381", the same id the all-access row buys as a
     * subscription, with a string resource as fallback. The response handler puts it in place of
     * the "$##PRICE##" placeholder and uses its length to size the bold span.
     */
    var allAccessPriceText: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // Runs before the binding is inflated so its effect is in place when the layout is
            // built; a failure is only printed and the screen carries on.
            languageSet(baseContext)
        }catch (e:Exception)
        {e.printStackTrace()}
        binding = ActivityNewInAppPopUpDesignBinding.inflate(layoutInflater);
        setContentView(binding.root)

        // Created here with billingUpdatesListener, whose setup callback calls queryPurchases on
        // this same field through a safe call.
        billingManager = BillingManager(this, billingUpdatesListener)
        // Placeholder label from the language prefs; setProductDetails overwrites it in every
        // product branch that reaches that call.
        findViewById<AppCompatTextView>(R.id.buy).text = prefs.languagePrefs.str_buy_now
        try {
            ProfileId = getIntent().getStringExtra("ProfileId")
            MasterFlag = getIntent().getStringExtra("MasterFlag")
            productId = getIntent().getStringExtra("productId")
            deeplink = getIntent().getStringExtra("deeplink") ?: ""

            // Reads the capitalised Type extra with !!; when the extra is missing, the
            // NullPointerException is logged and ADVANCED_PANCHANG stays.
            if (productId == "1257") {
                try {
                    advanceType = intent.getStringExtra("Type")!!
                } catch (e: Exception) {
                    L.error(e)
                }
            }
            // getProductPack returns "" when the product is in no pack; that matches no branch and
            // leaves the layout's own background. A successful server response later replaces this
            // tint with its BackgroundColor.
            val productPack = getProductPack()
            when (productPack) {
                "silver" -> binding.layMain.setBackgroundColor(Color.parseColor("#eaecef"))
                "silver plus" -> binding.layMain.setBackgroundColor(Color.parseColor("#ece8ff"))
                "gold" -> binding.layMain.setBackgroundColor(Color.parseColor("#ffe6c8"))
                "platinum" -> binding.layMain.setBackgroundColor(Color.parseColor("#e2f1ff"))
                "platinum plus" -> binding.layMain.setBackgroundColor(Color.parseColor("#f3ffdf"))
            }

            L.m("productPack",productPack)
            // Close goes through onBackPressed, so the widget and push routing rules apply to it
            // too. It sits inside the try, so an exception earlier in the block leaves the close
            // button without a listener.
            findViewById<View>(R.id.close).setOnClickListener { onBackPressed() }
        }catch (e:Exception){ L.error(e) }
        println("event track ==> $productId ==>  $deeplink")
        // The launch must carry productId: this assertion sits outside any try, so a missing extra
        // ends onCreate with an exception. The same event function runs again from the purchase
        // listener, with a different flag pattern, once a matching SKU is bought.
        CIOPurchaseEvent(productId!!, deeplink,true,false,false,true, "")

        // Each product id with two presentations picks one from an extra. It passes three
        // components of a local Product model to setProductDetails in description, banner and
        // button-text order, then requests server details with a Type that tells the variants
        // apart. Ids not listed fall through to the generic lookup at the end. Any exception here
        // is logged, and the screen keeps whatever was already set.
        try {
            if ("1200" == productId) {
                // For product 1200 the boolean isPanchapakshi extra chooses panchapakshi; without
                // it, cosmic timeline is shown and the server is asked for COSMIC_TIMELINE.
                if (intent != null && intent.hasExtra("isPanchapakshi") && intent.getBooleanExtra("isPanchapakshi", false)) {
                    val panchapakshi = Product().Panchapakshi()
                    setProductDetails(
                        panchapakshi.component5(),
                        panchapakshi.component6(),
                        panchapakshi.component9()
                    )
                    // An empty Type is still put in the request map, so the server receives the
                    // key with an empty value rather than no key.
                    callAddOnDetail("")
                    // A VIEW_ITEM event goes to Branch only from the 1200 and 1246 branches and
                    // from the generic lookup when a model is found; the 1257, 1289, 1288 and 1202
                    // branches log none.
                    NativeUtils.logBranchEvent(
                        this@NewInAppPopUp,
                        BRANCH_STANDARD_EVENT.VIEW_ITEM.getName(),
                        "Panchapakshi",
                        productId
                    )
                } else {
                    val cosmicTimeline = Product().CosmicTimeLine()
                    setProductDetails(
                        cosmicTimeline.component5(),
                        cosmicTimeline.component6(),
                        cosmicTimeline.component9()
                    )
                    callAddOnDetail("COSMIC_TIMELINE")
                    NativeUtils.logBranchEvent(
                        this@NewInAppPopUp,
                        BRANCH_STANDARD_EVENT.VIEW_ITEM.getName(),
                        "Cosmic Timeline",
                        productId
                    )
                }
            } else if ("1246" == productId) {
                // Product 1246 shows the reference table only when the JyotishReference extra
                // equals the product id itself; any other value, or none, shows karakas.
                if (intent != null && intent.hasExtra("JyotishReference") && intent.getStringExtra(
                        "JyotishReference"
                    ) == productId
                ) {
                    val ref = Product().JyotishReferenceTable()
                    setProductDetails(
                        ref.component5(),
                        ref.component6(),
                        ref.component9()
                    )
                    callAddOnDetail("JYOTHISH")
                    NativeUtils.logBranchEvent(
                        this@NewInAppPopUp,
                        BRANCH_STANDARD_EVENT.VIEW_ITEM.getName(),
                        "JyotishReference",
                        productId
                    )

                } else {
                    val karakas = Product().Karakas()
                    setProductDetails(
                        karakas.component5(),
                        karakas.component6(),
                        karakas.component9()
                    )
                    callAddOnDetail("KARAKAS")
                    NativeUtils.logBranchEvent(
                        this@NewInAppPopUp,
                        BRANCH_STANDARD_EVENT.VIEW_ITEM.getName(),
                        "Karakas",
                        productId
                    )

                }
            } else if ("1257" == productId) {
                // Uses the same capitalised Type extra that already set advanceType, so
                // DINA_NAKSHATRA here also sends the tablet purchase route to the dina nakshatra
                // screen.
                if (intent != null && intent.hasExtra("Type") && intent.getStringExtra("Type") == "DINA_NAKSHATRA") {
                    val dinaNakshtra = Product().DinaNakshtra()
                    setProductDetails(
                        dinaNakshtra.component5(),
                        dinaNakshtra.component6(),
                        dinaNakshtra.component9()
                    )
                    callAddOnDetail("")
                } else {
                    val advance = Product().AdvancedPanchang()
                    setProductDetails(
                        advance.component5(),
                        advance.component6(),
                        advance.component9()
                    )
                    callAddOnDetail("")
                }
            } else if ("1289" == productId) {
                // Products 1289 and 1288 read the lower-case type extra and compare it
                // case-sensitively with "Vela" and "flaw"; any other value selects bhuta and
                // sphuta respectively.
                if (intent != null && intent.hasExtra("type") && intent != null && intent.getStringExtra(
                        "type"
                    ) == "Vela"
                ) {
                    val vela = Product().VelaDetail()
                    setProductDetails(
                        vela.component5(),
                        vela.component6(),
                        vela.component9()
                    )
                    callAddOnDetail("")

                } else {
                    val bhutaDetail = Product().BhutaDetail()
                    setProductDetails(
                        bhutaDetail.component5(),
                        bhutaDetail.component6(),
                        bhutaDetail.component9()
                    )
                    callAddOnDetail("")
                }
            } else if ("1288" == productId) {
                if (intent != null && intent.hasExtra("type") && intent != null && intent.getStringExtra(
                        "type"
                    ) == "flaw"
                ) {
                    val flaw = Product().PrasnaMargaFlaws()
                    setProductDetails(
                        flaw.component5(), flaw.component6(), flaw.component9()
                    )
                    callAddOnDetail("")

                } else {
                    val sputa = Product().PrashnaMarhaSphuta()
                    setProductDetails(
                        sputa.component5(), sputa.component6(), sputa.component9()
                    )
                    callAddOnDetail("")
                }
            } else if ("1202" == productId) {
                // Kept in the field because the post-purchase Goto route for 1202 reads it again.
                type = intent.getStringExtra("type") ?: ""
                if (type.equals("upcoming_bithday")){
                    val showModel = Product().UpcomingVedicBirthday()
                    setProductDetails(showModel.component5(), showModel.component6(), showModel.component9())
                    callAddOnDetail("UPCOMING_BIRTHDAY")
                }
                else{
                    val showModel = Product().TithiPraveshaChart()
                    setProductDetails(showModel.component5(), showModel.component6(), showModel.component9())
                    callAddOnDetail("")
                }

            } else {
                // Generic path for every other id. When getProductBy finds no model,
                // setProductDetails is not called, so the buy button gets no click listener, yet
                // the server request still runs and may restyle the screen.
                val productModel: Product.Model?
                val product = Product()
                // productId cannot be null here, because the assertion before this block would
                // already have thrown.
                productModel = product.getProductBy(productId!!)
                if (productModel != null) {
                    setProductDetails(
                        productModel.productDescription,
                        productModel.productBanner,
                        productModel.productBuyButtonText
                    )
                    NativeUtils.logBranchEvent(
                        this@NewInAppPopUp,
                        BRANCH_STANDARD_EVENT.VIEW_ITEM.getName(),
                        productModel.productName,
                        productId
                    )
                    println(":// inapp purchase $productModel")
                    println(":// inapp purchase ")
                    println(":// inapp purchase ")
                }
                callAddOnDetail("")
            }
        }catch (e:Exception)
        {
            L.error(e)
        }

        allAccessPriceText = pricingPref.getStringValue("1381", getString(R.string.str_monthly_allaccess))
        // Buys subscription id "1381" with type "subs", whereas the product buttons buy productId
        // as "inapp". The server response decides whether this row is shown.
        binding.layAllAccess.setOnClickListener(){
            try {
                if (billingManager == null) {
                    println(":// billingManager is null")
                    billingManager = BillingManager(this, billingUpdatesListener)
                } else {
                    println(":// billingManager is not null")
                    billingManager?.initiatePurchaseFlow("1381", "subs")
                }
            }catch (e:Exception)
            {
                L.error(e)
            }
        }
    }

    /**
     * Builds a non-cancelable upsell dialog for a pack from the GetMoreValuePopup object in
     * details, so it needs a server response first; missing keys throw JSONException to the
     * caller. Pack names match case-insensitively, and the plus packs match with or without the
     * space. The description fills ##PACK_NAME## and ##ADDONS_COUNT##, each Highlight entry is
     * coloured where it occurs, and the pack sets the button label, image and two gradients. Its
     * purchase button buys productId, not the pack.
     */
    @Throws(JSONException::class)
    private fun showPackPurchaseDialoog(productPackName:String) {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.layout_pack_purchase_trigger)
        // Set dialog properties (optional)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        val tvContinueBack =
            dialog.findViewById<AppCompatTextView>(R.id.tv_continue_back)
        val tvUpgradeTitle =
            dialog.findViewById<AppCompatTextView>(R.id.tv_upgrade_title)
        val tvUpgradePacks =
            dialog.findViewById<AppCompatTextView>(R.id.tv_upgrade_packs)
        val tvUpgradeBtn =
            dialog.findViewById<AppCompatTextView>(R.id.tv_upgrade_btn)
        val imgClose =
            dialog.findViewById<AppCompatImageView>(R.id.img_close)
        val imgPack =
            dialog.findViewById<AppCompatImageView>(R.id.img_pack)
        val layGradient =
            dialog.findViewById<LinearLayoutCompat>(R.id.lay_gradient)
        val layPackPurchase =
            dialog.findViewById<RelativeLayout>(R.id.lay_pack_purchase)

        val getMoreValuePopup = details.getJSONObject("GetMoreValuePopup")
        val tvTitle = getMoreValuePopup.getString("Title")
        var tvDescription = getMoreValuePopup.getString("Description")

        //here's title
        tvUpgradeTitle.setText(tvTitle)

        // Stays "" for an unmatched pack name, so ##ADDONS_COUNT## becomes nothing. For platinum
        // plus the count is the list size minus two: a list of 14 products shows 12.
        var totalAddons = "";
        if (productPackName.equals("silver", true)) {
            tvDescription = tvDescription.replace("##PACK_NAME##","Silver")
            totalAddons = product.silverPackProducts.size.toString()
        }
        else if (productPackName.equals("silver plus", true) || productPackName.equals("silverplus", true)) {
            tvDescription = tvDescription.replace("##PACK_NAME##","Silver")
            totalAddons = product.silverPLusPackProducts.size.toString()
        }
        else if (productPackName.equals("gold", true)) {
            tvDescription = tvDescription.replace("##PACK_NAME##","Silver")
            totalAddons = product.goldPackProducts.size.toString()
        }
        else if (productPackName.equals("platinum", true)) {
            tvDescription = tvDescription.replace("##PACK_NAME##","Silver")
            totalAddons = product.platinumPackProducts.size.toString()
        }
        else if (productPackName.equals("platinum plus", true) || productPackName.equals("platinumplus", true)) {
            tvDescription = tvDescription.replace("##PACK_NAME##","Silver")
            totalAddons = (product.platinumPlusPackProducts.size-2).toString()
        }
        tvDescription = tvDescription.replace("##ADDONS_COUNT##",""+totalAddons)

        // The whole description gets the dark text colour first; each highlight span added below
        // is laid over part of it.
        val spannableString = SpannableString(tvDescription)
        spannableString.setSpan(
            ForegroundColorSpan(getAttributeColor(this,R.attr.appAlwaysDarkTextColor_80)),
            0,
            tvDescription.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Each highlight fills its own placeholders before it is searched for in the description:
        // the pack name with "Pack" added, the add-on count, and ##WORTH_AMOUNT## from the price
        // stored under key "1381". When a highlight is not found the span starts at 0, so the
        // opening characters of the description are coloured over the highlight's length. A
        // highlight longer than the description makes setSpan throw.
        val highlight = getMoreValuePopup.getJSONArray("Highlight")

        for (i in 0 until highlight.length()) {
            val item = highlight.getJSONObject(i)
            var highlightText = item.getString("Text")

            if (productPackName.equals("silver", true)) {
                highlightText = highlightText.replace("##PACK_NAME##", "Silver Pack")
            }
            else if (productPackName.equals("silver plus", true) || productPackName.equals("silverplus", true)) {
                highlightText = highlightText.replace("##PACK_NAME##", "Silver Plus Pack")
            }
            else if (productPackName.equals("gold", true)) {
                highlightText = highlightText.replace("##PACK_NAME##", "Gold Pack")
            }
            else if (productPackName.equals("platinum", true)) {
                highlightText = highlightText.replace("##PACK_NAME##", "Platinum Pack")
            }
            else if (productPackName.equals("platinum plus", true) || productPackName.equals("platinumplus", true)) {
                highlightText = highlightText.replace("##PACK_NAME##", "Platinum Plus Pack")
            }
            highlightText = highlightText.replace("##ADDONS_COUNT##",""+totalAddons)
            highlightText = highlightText.replace("##WORTH_AMOUNT##","" + pricingPref.getStringValue("1381", getString(R.string.str_all_accees_monthly_usd)))
            val start = tvDescription.indexOf(highlightText).takeIf { it >= 0 } ?: 0
            val end = start + highlightText.length
            spannableString.setSpan(
                ForegroundColorSpan(
                    getColor(
                        R.color.color_all_access
                    )
                ),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        tvUpgradePacks.text = spannableString

        // For each pack the card gets a top-to-bottom gradient ending in the colour onCreate uses
        // as that pack's screen background, with corner radius 30, and the purchase button gets a
        // left-to-right gradient with radius 60. An unmatched pack name keeps the layout's
        // defaults and its button text.
        if (productPackName.equals("silver", true)) {
            tvUpgradeBtn.setText("Buy Silver")
            imgPack.setImageResource(R.drawable.ic_silver_pack_img)
            layGradient.background = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                    Color.parseColor("#ffffff"),
                    Color.parseColor("#eaecef")
                )
            ).apply { cornerRadius = 30f }
            layPackPurchase.background = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                    Color.parseColor("#d64f06"),
                    Color.parseColor("#e6ac3c")
                )
            ).apply { cornerRadius = 60f }
        }
        else if (productPackName.equals("silver plus", true) || productPackName.equals("silverplus", true)) {
            tvUpgradeBtn.setText("Buy Silver Plus")
            imgPack.setImageResource(R.drawable.ic_silver_plus_pack_addon)
            layGradient.background = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                    Color.parseColor("#ffffff"),
                    Color.parseColor("#ece8ff")
                )
            ).apply { cornerRadius = 30f }
            layPackPurchase.background = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                    Color.parseColor("#7530e3"),
                    Color.parseColor("#c79de7")
                )
            ).apply { cornerRadius = 60f }
        }
        else if (productPackName.equals("gold", true)) {
            tvUpgradeBtn.setText("Buy Gold")
            imgPack.setImageResource(R.drawable.ic_gold_pack_addon)
            layGradient.background = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                    Color.parseColor("#ffffff"),
                    Color.parseColor("#ffe6c8")
                )
            ).apply { cornerRadius = 30f }
            layPackPurchase.background = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                    Color.parseColor("#d64f06"),
                    Color.parseColor("#e6ac3c")
                )
            ).apply { cornerRadius = 60f }
        }
        else if (productPackName.equals("platinum", true)) {
            tvUpgradeBtn.setText("Buy Platinum")
            imgPack.setImageResource(R.drawable.ic_platinum_pack_addon)
            layGradient.background = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                    Color.parseColor("#ffffff"),
                    Color.parseColor("#e2f1ff")
                )
            ).apply { cornerRadius = 30f }
            layPackPurchase.background = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                    Color.parseColor("#1057d9"),
                    Color.parseColor("#0dccff")
                )
            ).apply { cornerRadius = 60f }
        }
        else if (productPackName.equals("platinum plus", true) || productPackName.equals("platinumplus", true)) {
            tvUpgradeBtn.setText("Buy Platinum Plus")
            imgPack.setImageResource(R.drawable.ic_platinum_plus_pack_addon)
            layGradient.background = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                    Color.parseColor("#ffffff"),
                    Color.parseColor("#f3ffdf")
                )
            ).apply { cornerRadius = 30f }
            layPackPurchase.background = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                    Color.parseColor("#83a047"),
                    Color.parseColor("#94c49c")
                )
            ).apply { cornerRadius = 60f }
        }

        // Repeats the main buy button's steps. The Branch INITIATE_PURCHASE event is logged even
        // on a tap that only recreated the manager, with a null name when the id has no local
        // model.
        layPackPurchase.setOnClickListener({
            if (billingManager == null) {
                println(":// billingManager is null")
                billingManager = BillingManager(this, billingUpdatesListener)
            } else {
                println(":// billingManager is not null")
                billingManager?.initiatePurchaseFlow("" + productId, "inapp")
            }
            val productModel =  Product().getProductBy(productId!!)
            NativeUtils.logBranchEvent(
                this@NewInAppPopUp,
                BRANCH_STANDARD_EVENT.INITIATE_PURCHASE.getName(),
                productModel?.productName,
                productId
            )
        })

        // The dialog is not cancelable, so these two dismiss calls are the only way it closes; the
        // purchase button leaves it open.
        tvContinueBack.setOnClickListener({
            dialog.dismiss()
        })

        imgClose.setOnClickListener({
            dialog.dismiss()
        })

        dialog.show()

    }

    /**
     * Searches the five pack lists in a fixed order and skips later lists once a name is found, so
     * a product listed in several packs takes the first. return@forEach only ends the current
     * element's lambda, so the rest of that list is still scanned; a repeat just writes the same
     * name again. Returns "" when the product is in no list.
     */
    private fun getProductPack():String{
        val product = Product()
        var productPack = ""
        product.silverPackProducts.forEach {
            if (it.productId==productId){
                productPack = "silver"
                return@forEach
            }
        }

        if (productPack.isEmpty()){
            product.silverPLusPackProducts.forEach {
                if (it.productId==productId){
                    productPack = "silver plus"
                    return@forEach
                }
            }
        }

        if (productPack.isEmpty()){
            product.goldPackProducts.forEach {
                if (it.productId==productId){
                    productPack = "gold"
                    return@forEach
                }
            }
        }

        if (productPack.isEmpty()){
            product.platinumPackProducts.forEach {
                if (it.productId==productId){
                    productPack = "platinum"
                    return@forEach
                }
            }
        }

        if (productPack.isEmpty()){
            product.platinumPlusPackProducts.forEach {
                if (it.productId==productId){
                    productPack = "platinum plus"
                    return@forEach
                }
            }
        }

        L.m("PackName",productPack)
        return productPack
    }
    /**
     * Returns the productType of the local model for productId; the two !! assertions throw when
     * productId is null or the id has no model.
     */
    private fun getProductPackNameFromId():String{
        val productModel = Product().getProductBy(productId!!)!!
        val p = productModel.productType
        L.m("PackName From Id",p)
        return p
    }

    /**
     * Sets the buy button's label and click handler. The handler reads productId when tapped, not
     * when it is registered.
     */
    private fun setProductDetails(description: String?, banner: Int?, buyButtonText: String?) {
        try {
            binding.buy.setText(buyButtonText)
        }catch (e:Exception){
            L.error(e)
        }

        // A tap with no manager creates a new BillingManager and buys nothing; otherwise the
        // in-app flow starts for productId. The Branch INITIATE_PURCHASE event is logged in both
        // cases, with a null name when the id has no local model. Exceptions are logged and the
        // localized error text is passed to L.t.
        binding.buy.setOnClickListener {
            try {
                if (billingManager == null) {
                    println(":// billingManager is null")
                    billingManager = BillingManager(this, billingUpdatesListener)
                } else {
                    println(":// billingManager is not null")
                    billingManager?.initiatePurchaseFlow("" + productId, "inapp")
                }
                val productModel =  Product().getProductBy(productId!!)
                NativeUtils.logBranchEvent(
                    this@NewInAppPopUp,
                    BRANCH_STANDARD_EVENT.INITIATE_PURCHASE.getName(),
                    productModel?.productName,
                    productId
                )
            }catch (e:Exception){
                L.error(e)
                L.t(prefs.languagePrefs.str_something_went_wrong)
            }
        }
    }
    /**
     * Requests the product's display data. Nothing is sent when the device is offline, and the
     * screen keeps the local model's button text. The request carries UserToken, ProductId, Type
     * (possibly empty), and DeepLink only when a deeplink exists; the map goes through
     * fieldsWithCutomLocation before the call. Both callbacks dismiss the progress HUD shown here
     * before doing anything else.
     */
    private fun callAddOnDetail(addOnType:String) {
        try {
            if (NativeUtils.isDeveiceConnected()) {
                ProgressHUD.show(this)
                val map: HashMap<String, String> =
                    HashMap()
                map.put("UserToken", NativeUtils.getUserToken())
                map.put("ProductId", productId!!)
                map.put("Type", addOnType)
                if(deeplink.length > 0)
                    map.put("DeepLink", deeplink)

                L.m("Enter api call", " true")
                val retrofitInterface = PostRetrofit.getService()
                val encryptedMap = PostRetrofit.fieldsWithCutomLocation(map)
                val call =
                    retrofitInterface.callAddOnDetail(
                        encryptedMap
                    )
                // Any exception inside this callback is logged and stops the remaining view
                // updates; views already changed keep their new state.
                call.enqueue(object : Callback<ResponseBody> {
                    override fun onResponse(
                        call: Call<ResponseBody>,
                        response: Response<ResponseBody>
                    ) {
                        try {
                            ProgressHUD.dismissHUD()
                            // A non-2xx response returns with the local details untouched; the HUD
                            // was dismissed just before.
                            if (!response.isSuccessful) {
                                return
                            }
                            println("Entered Profile Detail Success")
                            // The body is asserted non-null. details is replaced before
                            // SuccessFlag is checked, so a response whose SuccessFlag is not "Y"
                            // still becomes the source for showPackPurchaseDialoog.
                            val Response = response.body()!!.string()
                            val jsonObject = JSONObject(Response)
                            details = jsonObject.getJSONObject("Details")
                            // Only "Y" updates the views. ProductName, Price, Description,
                            // VideoLink, DemoVideoLink, DemoVideoId, ButtonTxt, PackType,
                            // PackName, ButtonStartColor, ButtonEndColor and BackgroundColor are
                            // read with getString before any view changes. A missing key therefore
                            // throws, is logged below and leaves the screen as it was; only
                            // BackgroundImage and BottomDescription are optional.
                            if (details.getString("SuccessFlag") == "Y") {

                                val prdName = details.getString("ProductName")
                                val prdPrice = details.getString("Price")
                                val prdDescription = details.getString("Description")
                                // The bottom description is read but not shown
                                if (details.has("BottomDescription")) details.getString("BottomDescription")
                                val prdBottomDesc = ""
                                val prdVideoLink = details.getString("VideoLink")
                                val prdDemoVideoLink = details.getString("DemoVideoLink")
                                val prdDemoVideoId = details.getString("DemoVideoId")
                                val buttonTxt = details.getString("ButtonTxt")
                                packtype = details.getString("PackType")
                                val packName = details.getString("PackName")
                                // Colour values come without a leading "#", which is added at each
                                // use. A malformed value makes Color.parseColor throw
                                // IllegalArgumentException; outside the all-access block, that
                                // stops the remaining updates.
                                val buttonStartColor = details.getString("ButtonStartColor")
                                val prdImg = if (details.has("BackgroundImage")) details.getString("BackgroundImage")
                                            else ""
                                val buttonEndColor = details.getString("ButtonEndColor")
                                val backgroundColor = details.getString("BackgroundColor")

                                // The all-access section has its own try, so an error in its
                                // optional data cuts only that section short, and the product
                                // name, description, button and video below are still set.
                                try {
                                    // The row shows only when ShowAllAccessMonthly is "Y"; a
                                    // missing key or any other value hides it.
                                    if (details.has("ShowAllAccessMonthly")) {
                                        println("Entered ShowAllAccessMonthlyFlag ==>" + details.getString("ShowAllAccessMonthly"))
                                        if (details.getString(("ShowAllAccessMonthly")) == "Y") {
                                            visible(binding.layAllAccess)
                                            if (details.has("AllAccessMonthDetails")) {
                                                // Only the first entry of AllAccessMonthDetails is
                                                // used. An empty array leaves the layout's texts but
                                                // still applies the gradient below.
                                                val monthObj = details.getJSONArray("AllAccessMonthDetails")
                                                if (monthObj.length() > 0) {
                                                    val mainObj: JSONObject =
                                                        monthObj.getJSONObject(0)
                                                    if (mainObj.has("TagTitle")) {
                                                        binding.tvAllAccessSpecial.setText(
                                                            mainObj.getString(
                                                                "TagTitle"
                                                            )
                                                        )
                                                    }
                                                    if (mainObj.has("InnerText") && mainObj.has(
                                                            "Price"
                                                        )
                                                    ) {
                                                        // Joins InnerText and Price with a newline, then
                                                        // puts the stored price text in place of
                                                        // "$##PRICE##". The dollar sign is literal because
                                                        // "#" cannot start a Kotlin string template. With
                                                        // InnerText "Get all access", Price
                                                        // "$##PRICE##/month" and price text "$4.99", the
                                                        // result is "Get all access\n$4.99/month".
                                                        var innerText = String.format("%s\n%s", mainObj.getString(
                                                            "InnerText"), mainObj.getString(
                                                            "Price"
                                                        ))
                                                        innerText = innerText.replace("$##PRICE##",allAccessPriceText)
                                                        binding.tvAllAccess.setText(innerText)

                                                        //2 line bold logic
                                                        try {
                                                            // The span length uses the stored price text, not
                                                            // the Price field, so text after the placeholder
                                                            // keeps regular weight: in the example above the
                                                            // span covers 14 + 1 + 5 = 20 characters and
                                                            // "/month" stays unbolded.
                                                            val text = mainObj.getString(
                                                                "InnerText"
                                                            )
                                                            val spannableString = SpannableString(
                                                                innerText
                                                            )
                                                            val boldStartIndex = 0
                                                            // The bold end counts InnerText, the newline and the
                                                            // price text. For example, 20 + 1 + 5 gives 26.
                                                            // An end beyond the text length throws and is caught
                                                            // below.
                                                            val boldEndIndex = text.length + 1 + allAccessPriceText.length

                                                            val boldStyleSpan = StyleSpan(Typeface.BOLD)
                                                            spannableString.setSpan(
                                                                boldStyleSpan,
                                                                boldStartIndex,
                                                                boldEndIndex,
                                                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                                            )

                                                            binding. tvAllAccess.setText(spannableString)
                                                        }catch (e:Exception)
                                                        {e.printStackTrace()}
                                                    }
                                                    // The plain Subtext is set first so it stays if
                                                    // highlighting fails. SubtextHighlight.Text gets a
                                                    // background colour at its first occurrence; a
                                                    // missing highlight object, or text not found (index
                                                    // -1), throws, is printed and leaves the plain text.
                                                    if (mainObj.has("Subtext")) {
                                                        binding.txtAllaccessDesc.setText(
                                                            mainObj.getString(
                                                                "Subtext"
                                                            )
                                                        )
                                                        try {
                                                            val str = mainObj.getString("Subtext")
                                                            val stringWorthAll = mainObj.getJSONObject("SubtextHighlight").getString(
                                                                "Text")
                                                            val indexStringWorthAll =str.indexOf(stringWorthAll)
                                                            val spannableString = SpannableString(str)
                                                            spannableString.setSpan(
                                                                BackgroundColorSpan(getColor(R.color.color_theme_yellow)),
                                                                indexStringWorthAll,
                                                                indexStringWorthAll + stringWorthAll.length,
                                                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                                            )

                                                            binding. txtAllaccessDesc.setText(spannableString)
                                                        }catch (e:Exception)
                                                        {e.printStackTrace()}
                                                    }
                                                }

                                                //Background
                                                val background = GradientDrawable(
                                                    GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                                                        Color.parseColor("#" + buttonStartColor),
                                                        Color.parseColor("#" + buttonEndColor)
                                                    )
                                                )
                                                background.cornerRadius = 50f
                                                binding. tvAllAccess.background = background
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

                                // Replaces the pack tint chosen in onCreate.
                                binding.layMain.setBackgroundColor(Color.parseColor("#" + backgroundColor))
                                binding.txtProductPack.setText(packName)

                                binding.txtProductName.setText(prdName)
                                // The name is drawn with a gradient shader built from the button
                                // colours, running from (0, 0) to (measured text width, text
                                // size), so its extent follows the name measured as one line.
                                val paint: TextPaint = binding.txtProductName.getPaint()
                                val width: Float = paint.measureText(binding.txtProductName.getText().toString())
                                val textSize = binding.txtProductName.getTextSize()
                                val textShader: Shader = LinearGradient(
                                    0f, 0f, width, textSize, intArrayOf(
                                        Color.parseColor("#" + buttonStartColor),
                                        Color.parseColor("#" + buttonEndColor)
                                    ), null, Shader.TileMode.CLAMP
                                )

                                binding.txtProductName.getPaint().setShader(textShader);

                                binding.txtProductDesc.setText(prdDescription)
                                // An empty description hides the view; a non-empty one keeps the
                                // layout's visibility.
                                if(prdDescription.isEmpty())
                                    gone(binding.txtProductDesc)
                                if(prdBottomDesc.length>0){
                                    visible(binding.txtProductDescBottom)
                                    binding.txtProductDescBottom.setText(prdBottomDesc)
                                }
                                else
                                    gone(binding.txtProductDescBottom)



                                // Descriptions that already report more than three lines are cut
                                // to three, with a clickable view-more label, by
                                // makeTextViewResizable.
                                if(binding.txtProductDesc.lineCount>3){
                                    makeTextViewResizable(
                                        binding.txtProductDesc,
                                        3, getString(R.string.str_view_more), true
                                    )
                                }


                                // The buy button gets the same left-to-right gradient and is
                                // shown; its label and click handler come from setProductDetails
                                // in onCreate.
                                val background = GradientDrawable(
                                    GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                                        Color.parseColor("#" + buttonStartColor),
                                        Color.parseColor("#" + buttonEndColor)
                                    )
                                )
                                background.cornerRadius = 50f
                                binding.buy.background = background
                                visible(binding.buy)

                                // The demo opens in YoutubePlayerActivity with a Url extra. A
                                // non-empty DemoVideoId takes priority. Otherwise a link
                                // containing "youtu" has its id extracted by the pattern, and any
                                // other link is passed unchanged.
                                binding.layVideo.setOnClickListener({
                                    if(prdDemoVideoId.length>0){
                                        startActivity(
                                            Intent(
                                                this@NewInAppPopUp,
                                                YoutubePlayerActivity::class.java
                                            )
                                                .putExtra("Url", prdDemoVideoId)
                                        )
                                    }
                                    else{
                                        if (prdDemoVideoLink.contains("youtu")) {
                                            val pattern =
                                                "http(?:s)?:\\/\\/(?:m.)?(?:www\\.)?youtu(?:\\.be\\/|be\\.com\\/(?:watch\\?(?:feature=youtu.be\\&)?v=|v\\/|embed\\/|user\\/(?:[\\w#]+\\/)+))([^&#?\\n]+)"
                                            val compiledPattern: Pattern = Pattern.compile(
                                                pattern,
                                                Pattern.CASE_INSENSITIVE
                                            )
                                            val matcher: Matcher = compiledPattern.matcher(prdDemoVideoLink)
                                            val videoId =
                                                if (matcher.find()) matcher.group(1) else null

                                            startActivity(
                                                Intent(
                                                    this@NewInAppPopUp,
                                                    YoutubePlayerActivity::class.java
                                                )
                                                    .putExtra("Url", videoId)
                                            )
                                        } else {
                                            startActivity(
                                                Intent(
                                                    this@NewInAppPopUp,
                                                    YoutubePlayerActivity::class.java
                                                )
                                                    .putExtra("Url", prdDemoVideoLink)
                                            )
                                        }
                                    }
                                })

                                // The background image loads only when BackgroundImage is present
                                // and non-empty; otherwise the view is hidden.
                                if(prdImg.length>0){
                                    load(binding.imgModule,prdImg)
                                    visible(binding.imgModule);
                                }
                                else{
                                    gone(binding.imgModule)
                                }
                                // The video row is hidden only when both the demo link and the id
                                // are empty; ButtonTxt becomes its label.
                                if(prdDemoVideoLink.isEmpty() && prdDemoVideoId.isEmpty())
                                    gone(binding.layVideo)
                                else {
                                    visible(binding.layVideo)
                                    binding.videoLink.setText(buttonTxt)
                                }

                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }

                    // On a network failure the HUD is dismissed and the error logged; the screen
                    // keeps the local model's label and gets no server styling.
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
        }catch (e:Exception){
            L.error(e)
        }
    }

    /**
     * Opens the dashboard on its profile section with a deep-link key naming the feature. Unlike
     * the other dashboard launches here it adds no task flags, so this activity stays on the stack
     * until the finish() that follows routing.
     */
    private fun sendDeepLinkKeyIntent(deeplLinkKey:String)
    {
        val intent = Intent(this, DashBoard::class.java)
        intent.putExtra("DeepLinkKey", deeplLinkKey)
        intent.putExtra("SHOW_InDASBOARD", "SHOW_Profile")
        startActivity(intent)
    }

    /**
     * A property initialised when the activity object is constructed, so it already exists when
     * onCreate passes it to BillingManager.
     */
    private val billingUpdatesListener = object : BillingManager.BillingUpdatesListener {
        // Asks for existing purchases once the billing client is ready; the safe call does nothing
        // if the field is null at that moment.
        override fun onBillingClientSetupFinished() {
            println(":// purchase onBillingClientSetupFinished")
            billingManager?.queryPurchases()
        }

        override fun onConsumeFinished(token: String?, result: Int) {
            println(":// product consume $token")
        }

        // Handles every purchase in the list and every SKU inside each purchase, not only
        // productId. Each SKU is logged to App Events, marked in Pricing and saved with
        // SavePurchase, whose completion picks the next screen and finishes. A null or empty list
        // does nothing. An exception for one SKU shows a parse-failure alert, and the loop goes on
        // with the next.
        override fun onOurPurchasesUpdated(
            billingResult: BillingResult,
            purchases: List<Purchase>?
        ) {
            // Counts the CIO purchase event so that it fires at most once per callback, even when
            // several purchases contain productId.
            var kundliDone = 0
            println(":// purchase onOurPurchasesUpdated " + purchases?.size)
            if (purchases != null && purchases.size > 0) {
                for (index in purchases.indices) {
                    val purchase: Purchase = purchases.get(index)
                    println(":// purchase purchaseToken <hidden>")
                    println(":// purchase orderId " + purchase.orderId)
                    println(":// purchase originalJson <hidden>")
                    println(":// purchase originalJson " + purchase.products)
                    println(":// purchase originalJson " + purchase.skus)
                    println(":// purchase originalJson -------- ")
                    val skus = purchase.skus
                    for (sku in skus) {
                        try {
                            println("Get Product Id ==>$sku")
                            // Only the CIO event depends on a match with productId; other SKUs in
                            // the same purchase skip it and still go through every later step.
                            if (sku == productId) {
                                if(kundliDone ==0) {
                                    try {
                                        CIOPurchaseEvent(productId!!,deeplink,false,true,false,false, "")
                                    }catch (e:Exception)
                                    {e.printStackTrace()}

                                    kundliDone++
                                }
                            }
                            val orderId = purchase.orderId
                            val purchaseToken = purchase.purchaseToken
                            // A null or blank order id is replaced with "PromoCodePurchase" before
                            // saving, while an id such as "A1" is kept; the purchase token is
                            // passed on unchanged.
                            var orderIdString = orderId
                            if (orderId != null) {
                                if (orderId.trim { it <= ' ' }.isNotEmpty()) {
                                    orderIdString = orderId;
                                } else {
                                    orderIdString = "PromoCodePurchase"
                                }
                            } else {
                                orderIdString = "PromoCodePurchase"
                            }

                            //Facebook event log
                            val event = AppEventsLogger.newLogger(this@NewInAppPopUp)
                            val params = Bundle()
                            params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, productId)
                            params.putString("AndroidVersion", Build.VERSION.RELEASE); // Pass Android Version
                            params.putString("AndroidDeviceInfo", NativeUtils.getDeviceInfo()); // Pass Device Info
                            event.logEvent("Purchased",params)

                            // Both shop fragment flags are raised for every processed SKU,
                            // including ones other than productId.
                            New_InAppShopFragment.isRefreshNeeded = true
                            NewInAppShopFragment.isRefreshNeeded = true;

                            // SKUs "1099" and "1289" each set their own Pricing flag as well,
                            // before the generic setAll call below.
                            if(sku=="1099"){
                                //Sookshma Flag
                                Pricing.setSookshma(true)
                            }
                            if(sku=="1289"){
                                Pricing.setBhutaVelaGunas(true)
                            }
                            // setAll receives a one-element list holding the current SKU; a
                            // failure there is logged and the save still runs.
                            var productList = arrayListOf<String>(sku)
                            try {
                                Pricing.setAll(productList)
                            }
                            catch (e:Exception){
                                L.error(e)
                            }
                            GetPurchasedItems(false, this@NewInAppPopUp, null);
                            val mContext = this@NewInAppPopUp
                            // Routing runs inside the lambda given to SavePurchase rather than
                            // here. The settings version is reset first, and the checks run in
                            // this order: push launch, tablet, both profile extras, a Goto extra,
                            // then the dashboard fallback; finish() follows whichever branch ran.
                            // Inside the lambda, intent means the activity's intent until a branch
                            // declares its own local.
                            SavePurchase(mContext, true, sku, orderIdString, purchaseToken) {
                                prefs.setPrefsSettingsVersion("")
                                // A push launch goes to the dashboard home whatever the device or
                                // product.
                                if (intent.getBooleanExtra("IsFromPush", false)) {
                                    val intent = Intent(mContext, DashBoard::class.java)
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    intent.putExtra("SHOW_InDASBOARD", "HOME")
                                    mContext.startActivity(intent)
                                } else if (resources.getBoolean(R.bool.isTablet)) {
                                    when (productId) {
                                        "1025" -> {
                                            startActivity(
                                                Intent(mContext, TithiYogaActivity::class.java)
                                                    .putExtra("Goto", "Home")
                                            )
                                        }

                                        "1026" -> {
                                            sendDeepLinkKeyIntent("solarreturnchart")
                                        }
                                        "1027" -> {
                                            sendDeepLinkKeyIntent("muddadasha")
                                        }
                                        "1028" -> {
                                            sendDeepLinkKeyIntent("patyayinidasha")
                                        }
                                        "1029" -> {
                                            sendDeepLinkKeyIntent("arudhalagna")
                                        }
                                        "1030" -> {
                                            sendDeepLinkKeyIntent("panchakarahita")
                                        }
                                        "1364" -> {
                                            startActivity(
                                                Intent(mContext, SankrantiActivity::class.java)
                                            )
                                        }
                                        "1263" -> {
                                            startActivity(
                                                Intent(mContext, GoCharaCalendarActivity::class.java)
                                            )
                                        }
                                        "1031" -> {
                                            startActivity(
                                                Intent(mContext, RetrogradePlanetDatesActivity::class.java)
                                                    .putExtra("Goto", "Home")
                                            )
                                        }
                                        "1032" -> {
                                            sendDeepLinkKeyIntent("charadasha")
                                        }
                                        "1200" -> {
                                            sendDeepLinkKeyIntent("panchapakshi")
                                        }
                                        "1201" -> {
                                            startActivity(
                                                Intent(mContext, UpComingNakshatraActivity::class.java)
                                                    .putExtra("Goto", "Home")
                                            )
                                        }
                                        "1202" -> {
                                            sendDeepLinkKeyIntent("tithipraveshachart")
                                        }
                                        "1203" -> {
                                            startActivity(
                                                Intent(mContext, GandantaDatesActivity::class.java)
                                                    .putExtra("Goto", "Home")
                                            )
                                        }
                                        "1204" -> {
                                            startActivity(
                                                Intent(mContext, YogataraTransitsActivity::class.java)
                                                    .putExtra("Goto", "Home")
                                            )
                                        }
                                        "1205" -> {
                                            startActivity(
                                                Intent(mContext, CelebrityProfileListActivity::class.java)
                                                    .putExtra("Goto", "Home")
                                            )
                                        }
                                        "1206" -> {
                                            sendDeepLinkKeyIntent("unequalnakshatras")
                                        }
                                        "1208" -> {
                                            startActivity(
                                                Intent(mContext, VargothamaActivity::class.java)
                                                    .putExtra("Goto", "Home")
                                            )
                                        }
                                        "1214" -> {
                                            sendDeepLinkKeyIntent("bhavachalit")
                                        }
                                        "1215" -> {
                                            startActivity(
                                                Intent(mContext, CompatibilityGetStartedActivity::class.java)
                                            )
                                        }
                                        "1249" -> {
                                            startActivity(
                                                Intent(mContext, MuhurtaListActivity::class.java)
                                            )
                                        }

                                        //Just Open the App in Home Page Without any product specific
                                        "1289",
                                        "1291" -> {
                                            val intent = Intent(mContext, DashBoard::class.java)
                                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                            intent.putExtra("SHOW_InDASBOARD", "HOME")
                                            mContext.startActivity(
                                                intent
                                            )
                                        }
                                        "1294" -> {
                                        }
                                        "1248" -> {
                                            startActivity(
                                                Intent(mContext, VedicRitualsAndRemeidesActivity::class.java)
                                            )

                                        }
                                        "1257" -> {

                                            // On tablets ADVANCED_PANCHANG and DINA_NAKSHATRA
                                            // match case-insensitively; any other Type value opens
                                            // ChoghadiyaMuhuratActivity and passes that value on
                                            // as Type.
                                            if (advanceType.equals("ADVANCED_PANCHANG",true)) {
                                                startActivity(
                                                    Intent(
                                                        mContext,
                                                        AdvancedPanchangActivity::class.java
                                                    )
                                                )
                                            } else if (advanceType.equals("DINA_NAKSHATRA",true)) {
                                                startActivity(
                                                    Intent(
                                                        mContext,
                                                        DinaNakshatraDetailsActivity::class.java
                                                    )
                                                )
                                            } else {
                                                startActivity(
                                                    Intent(
                                                        mContext,
                                                        ChoghadiyaMuhuratActivity::class.java
                                                    )
                                                        .putExtra("Type",advanceType)
                                                )
                                            }
                                        }
                                        "1326" -> {
                                            startActivity(
                                                Intent(mContext, AscendantActivity::class.java)
                                            )
                                        }
                                        "1327" -> {
                                            startActivity(
                                                Intent(mContext, CustomReminderListActivity::class.java)
                                            )
                                        }
                                        "1388" -> {
                                            startActivity(
                                                Intent(mContext, TamilCalendarActivity::class.java)
                                            )
                                        }
                                        "1377" -> {
                                            startActivity(
                                                Intent(mContext, NavaNayakaActivity::class.java)
                                            )
                                        }
                                        "SHOW_Add_ON" -> {
                                            val intent = Intent(mContext, DashBoard::class.java)
                                            intent.putExtra("SHOW_InDASBOARD", "SHOW_Add_ON")
                                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                            mContext.startActivity(intent)
                                        }
                                        else -> {
                                            // Unlisted ids land on the dashboard's profile section
                                            // in a fresh task.
                                            val intent = Intent(mContext, DashBoard::class.java)
                                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                            intent.putExtra("SHOW_InDASBOARD", "SHOW_Profile")
                                            mContext.startActivity(
                                                intent
                                            )
                                        }
                                    }
                                } else if (ProfileId != null && MasterFlag != null) {
                                    // Phones without a push launch that have both ProfileId and
                                    // MasterFlag come here, ahead of any Goto extra.
                                    val intent = Intent(mContext, ProfileDetail_v4::class.java)
                                    intent.putExtra("ProfileId", ProfileId)
                                    intent.putExtra("MasterFlag", MasterFlag)
                                    intent.putExtra("SHOW_Profile", true)
                                    mContext.startActivity(
                                        intent
                                    )
                                } else if(intent.hasExtra("Goto")) {
                                    // The Goto extra, not productId, picks the destination on this
                                    // path, so a purchase launched with a Goto for another feature
                                    // opens that feature.
                                    when (intent.getStringExtra("Goto")) {
                                        "1025" -> {
                                            startActivity(
                                                Intent(mContext, TithiYogaActivity::class.java)
                                                    .putExtra("Goto", "Home")
                                            )
                                        }

                                        "1026" -> {
                                            if (resources.getBoolean(R.bool.isTablet))
                                                sendDeepLinkKeyIntent("solarreturnchart")
                                            else
                                                startActivity(
                                                    Intent(mContext, VarshphalActivity::class.java)
                                                        .putExtra("Goto", "Home")
                                                )
                                        }
                                        "1027" -> {
                                            if (resources.getBoolean(R.bool.isTablet))
                                                sendDeepLinkKeyIntent("muddadasha")
                                            else
                                                startActivity(
                                                    Intent(mContext, MuddaDashaActivity::class.java)
                                                        .putExtra("Goto", "Home")
                                                )
                                        }
                                        "1028" -> {
                                            if (resources.getBoolean(R.bool.isTablet))
                                                sendDeepLinkKeyIntent("patyayinidasha")
                                            else
                                                startActivity(
                                                    Intent(mContext, PatyayiniDashaActivity::class.java)
                                                        .putExtra("Goto", "Home")
                                                )
                                        }
                                        "1029" -> {
                                            // Arudha lagna receives the master profile's id, date,
                                            // place and name from prefs, plus both chart type
                                            // lists, rather than ProfileId.
                                            if (resources.getBoolean(R.bool.isTablet))
                                                sendDeepLinkKeyIntent("arudhalagna")
                                            else
                                                startActivity(
                                                    Intent(mContext, ArudhaLagnaActivity::class.java)
                                                        .putExtra("Goto", "Home")
                                                        .putExtra("ProfileId", prefs.masterProfileId)
                                                        .putExtra("Date", prefs.masterProfileDOB)
                                                        .putExtra("Address", prefs.masterProfileLocationName)
                                                        .putExtra("Name", prefs.masterProfileName)
                                                        .putStringArrayListExtra(
                                                            "ChartTypes",
                                                            NativeUtils.getChartTypes(false)
                                                        )
                                                        .putStringArrayListExtra(
                                                            "ChartTypesDes",
                                                            NativeUtils.getChartTypesDescriptions(false)
                                                        )
                                                )
                                        }
                                        "1030" -> {
                                            if (resources.getBoolean(R.bool.isTablet))
                                                sendDeepLinkKeyIntent("panchakarahita")
                                            else
                                                startActivity(
                                                    Intent(mContext, PanchakaRahitaActivity::class.java)
                                                        .putExtra("Goto", "Home")
                                                )
                                        }
                                        "1031" -> {
                                            startActivity(
                                                Intent(mContext, RetrogradePlanetDatesActivity::class.java)
                                                    .putExtra("Goto", "Home")
                                            )
                                        }
                                        "1032" -> {
                                            if (resources.getBoolean(R.bool.isTablet))
                                                sendDeepLinkKeyIntent("charadasha")
                                            else
                                                startActivity(
                                                    Intent(mContext, CharaDasha_1::class.java)
                                                        .putExtra("Goto", "Home")
                                                )
                                        }
                                        "1200" -> {
                                            if (resources.getBoolean(R.bool.isTablet))
                                                sendDeepLinkKeyIntent("panchapakshi")
                                            else
                                                startActivity(
                                                    Intent(mContext, PanchapakshiActivity::class.java)
                                                        .putExtra("Goto", "Home")
                                                )
                                        }
                                        "1201" -> {
                                            startActivity(
                                                Intent(mContext, UpComingNakshatraActivity::class.java)
                                                    .putExtra("Goto", "Home")
                                            )
                                        }
                                        "1202" -> {
                                            // type is set only when productId is 1202, so for
                                            // another product launched with Goto "1202" it is null
                                            // and the tithi pravesha route is taken.
                                            if (type.equals("upcoming_bithday"))
                                                startActivity(
                                                    Intent(mContext, VedicBirthdayActivity::class.java)
                                                        .putExtra("Goto", "Home")
                                                )
                                            else if (resources.getBoolean(R.bool.isTablet))
                                                sendDeepLinkKeyIntent("tithipraveshachart")
                                            else
                                                startActivity(
                                                    Intent(mContext, TithiPraveshaActivity::class.java)
                                                        .putExtra("Goto", "Home")
                                                )
                                        }
                                        "1203" -> {
                                            startActivity(
                                                Intent(mContext, GandantaDatesActivity::class.java)
                                                    .putExtra("Goto", "Home")
                                            )
                                        }
                                        "1204" -> {
                                            startActivity(
                                                Intent(mContext, YogataraTransitsActivity::class.java)
                                                    .putExtra("Goto", "Home")
                                            )
                                        }
                                        "1205" -> {
                                            startActivity(
                                                Intent(mContext, CelebrityProfileListActivity::class.java)
                                                    .putExtra("Goto", "Home")
                                            )
                                        }
                                        "1206" -> {
                                            // ProfileId is forwarded as it is and may be null
                                            // here.
                                            if (resources.getBoolean(R.bool.isTablet))
                                                sendDeepLinkKeyIntent("unequalnakshatras")
                                            else
                                                startActivity(
                                                    Intent(mContext, UnequalNakshatrasActivity::class.java)
                                                        .putExtra("ProfileId", ProfileId)
                                                        .putExtra("Goto", "Home")
                                                )
                                        }
                                        "1208" -> {
                                            startActivity(
                                                Intent(mContext, VargothamaActivity::class.java)
                                                    .putExtra("Goto", "Home")
                                            )
                                        }
                                        "1214" -> {
                                            if (resources.getBoolean(R.bool.isTablet))
                                                sendDeepLinkKeyIntent("bhavachalit")
                                            else
                                                startActivity(
                                                    Intent(mContext, BhavaChalitChart::class.java)
                                                        .putExtra("Goto", "Home")
                                                )
                                        }
                                        "1215" -> {
                                            startActivity(
                                                Intent(mContext, CompatibilityGetStartedActivity::class.java)
                                            )
                                        }
                                        //Just Open the App in Home Page Without any product specific
                                        "1289",
                                        "1291" -> {

                                            val intent = Intent(mContext, DashBoard::class.java)
                                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                            intent.putExtra("SHOW_InDASBOARD", "HOME")
                                            mContext.startActivity(
                                                intent
                                            )
                                        }
                                        "1364" -> {
                                            startActivity(
                                                Intent(mContext, SankrantiActivity::class.java)
                                            )
                                        }
                                        "1377" -> {
                                            startActivity(
                                                Intent(mContext, NavaNayakaActivity::class.java)
                                            )
                                        }
                                        "1388" -> {
                                            startActivity(
                                                Intent(mContext, TamilCalendarActivity::class.java)
                                            )
                                        }
                                        "1257" -> {
                                            // This route has no DINA_NAKSHATRA case: any Type
                                            // other than ADVANCED_PANCHANG, DINA_NAKSHATRA
                                            // included, opens ChoghadiyaMuhuratActivity with that
                                            // Type.
                                            if (advanceType.equals("ADVANCED_PANCHANG",true)) {
                                                startActivity(
                                                    Intent(
                                                        mContext,
                                                        AdvancedPanchangActivity::class.java
                                                    )
                                                )
                                            } else {
                                                startActivity(
                                                    Intent(
                                                        mContext,
                                                        ChoghadiyaMuhuratActivity::class.java
                                                    )
                                                        .putExtra("Type",advanceType)
                                                )
                                            }

                                        }
                                        "SHOW_Add_ON" -> {
                                            val intent = Intent(mContext, DashBoard::class.java)
                                            intent.putExtra("SHOW_InDASBOARD", "SHOW_Add_ON")
                                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                            mContext.startActivity(intent)
                                        }
                                        "CANVAS_MODULE" -> {
                                            }
                                        else -> {
                                            // Unknown Goto values fall back to the dashboard: its
                                            // profile section on tablets, its home section
                                            // otherwise.
                                            if(resources.getBoolean(R.bool.isTablet))
                                            {
                                                val intent = Intent(mContext, DashBoard::class.java)
                                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                                intent.putExtra("SHOW_InDASBOARD", "SHOW_Profile")
                                                mContext.startActivity(
                                                    intent
                                                )
                                            }
                                            else {
                                                val intent = Intent(mContext, DashBoard::class.java)
                                                intent.putExtra("SHOW_InDASBOARD", "HOME")
                                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                                mContext.startActivity(intent)
                                            }
                                        }
                                    }
                                }
                                else if(resources.getBoolean(R.bool.isTablet))
                                {
                                    // Without a Goto extra the fallback splits by device in the
                                    // same way: profile section on tablets, home on phones.
                                    val intent = Intent(mContext, DashBoard::class.java)
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    intent.putExtra("SHOW_InDASBOARD", "SHOW_Profile")
                                    mContext.startActivity(
                                        intent
                                    )
                                }
                                else {
                                    val intent = Intent(mContext, DashBoard::class.java)
                                    intent.putExtra("SHOW_InDASBOARD", "HOME")
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    mContext.startActivity(intent)
                                }
                                // Runs after whichever branch ran, including the empty 1294 and
                                // CANVAS_MODULE cases, so a completed save closes the popup even
                                // when nothing new was opened.
                                finish()
                            }

                        } catch (e: Exception) {
                            L.error(e)
                            // The alert shows the parse-failure text for any exception in this
                            // SKU's processing, whatever its cause.
                            AlertDialog.Builder(this@NewInAppPopUp, alertDialogTheme)
                                .apply {
                                    setMessage(prefs.languagePrefs.str_failed_to_parse)
                                    setNeutralButton(prefs.languagePrefs.str_ok, null)
                                    create().show()
                                }
                        }
                    }
                }
            }
        }
    }


    /**
     * Collapses or expands a TextView with a clickable toggle label. The first call stores the
     * full text in the view's tag, and later toggles restore it from there. The cut is made in a
     * global layout listener because line ends are known only after layout.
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
        val vto: ViewTreeObserver = tv.getViewTreeObserver()
        vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed first so the listener fires once; otherwise the setText calls below
                // would trigger another layout and trim the text again.
                tv.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // With no layout yet the method gives up, and since the listener is already
                // removed it does not try again.
                val layout = tv.layout ?: return
                // Cut the text after the allowed lines and append the toggle text
                val lineEndIndex = if (maxLine > 0 && tv.lineCount >= maxLine) {
                    (layout.getLineEnd(maxLine - 1) - expandText.length + 1).coerceIn(0, tv.text.length)
                } else {
                    // Used for maxLine -1 (the expanded state), or when the text has fewer lines
                    // than maxLine; the whole laid-out text is kept and the label is appended.
                    layout.getLineEnd(layout.lineCount - 1)
                }
                // The cut leaves room for the label: with maxLine 3, the third line ending at
                // index 150 and a 9-character label, 150 - 9 + 1 = 142 characters remain, followed
                // by a space and the label. The index is clamped to the text length.
                val text = tv.text.subSequence(0, lineEndIndex).toString() + " " + expandText
                tv.text = text
                // LinkMovementMethod lets the ClickableSpan set below receive taps.
                tv.movementMethod = LinkMovementMethod.getInstance()
                tv.setText(
                    addClickablePartTextViewResizable(SpannableString(text), tv, maxLine, expandText, viewMore),
                    TextView.BufferType.SPANNABLE
                )
            }
        })
    }

    /**
     * Marks the first occurrence of the toggle label as clickable and returns the text; when the
     * label is absent, the text comes back without a span. Because indexOf finds the first match,
     * a description that itself contains the label text gets the span there instead of at the end.
     */
    fun addClickablePartTextViewResizable(
        strSpanned: Spanned, tv: AppCompatTextView,
        maxLine: Int, spanableText: String, viewMore: Boolean
    ): SpannableStringBuilder {
        val str = strSpanned.toString()
        val ssb = SpannableStringBuilder(strSpanned)
        if (str.contains(spanableText)) {
            ssb.setSpan(object : MySpannable(true) {
                override fun onClick(widget: View) {
                    // Restores the full text saved in the tag, as a plain string with its spans
                    // dropped, then calls makeTextViewResizable again. A view-more tap expands
                    // with maxLine -1 and the view-less label; a view-less tap collapses back to
                    // three lines with view-more.
                    tv.setText(tv.tag.toString(), TextView.BufferType.SPANNABLE)
                    tv.invalidate()
                    if (viewMore) {
                        this@NewInAppPopUp.makeTextViewResizable(
                            tv,
                            -1,
                            getString(R.string.str_view_less),
                            false
                        )
                    } else {
                        this@NewInAppPopUp.makeTextViewResizable(
                            tv,
                            3,
                            getString(R.string.str_view_more),
                            true
                        )
                    }
                }
            }, str.indexOf(spanableText), str.indexOf(spanableText) + spanableText.length, 0)
        }
        return ssb
    }

    /**
     * Clickable span style for the toggle label: underline as set at construction and a fixed text
     * colour. Its onClick does nothing, so the anonymous subclass in
     * addClickablePartTextViewResizable supplies the behaviour.
     */
    open inner class MySpannable constructor(private var isUnderline: Boolean) : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = isUnderline
            ds.color = Color.parseColor("#343434")
        }
        override fun onClick(widget: View) {}
    }
}
