/*
 * Shows a purchase pop-up for one in-app add-on, picked by the "productId" extra, and moves the
 * user on once Google Play billing reports that add-on bought. onCreate first fills the screen
 * from local Product data and a pack-based background. callAddOnDetail then restyles it with the
 * server's name, colours, description, banner and demo video. The buy button hands productId to
 * BillingManager, whose shared billingUpdatesListener records analytics, updates Pricing and saves
 * each bought item on the server. In the save callback it opens a screen chosen from the launch
 * extras, device type and purchased id, then finishes.
 */
package gman.vedicastro.activity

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
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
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
import gman.vedicastro.utils.getAlertDialogTheme
import gman.vedicastro.utils.getPrefs
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.load
import gman.vedicastro.utils.visible

import io.branch.referral.util.BRANCH_STANDARD_EVENT

import java.util.regex.Pattern

import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Launch extras are copied into fields in onCreate because the purchase callback fires much later
 * and still needs them to choose where to go. The launch intent itself is also read again at save
 * time, for "IsFromPush" and "Goto".
 */
class NewInAppPopUpDesignActivity : BaseActivity() {

    /**
     * Created in onCreate with billingUpdatesListener, and kept nullable so the buy click can
     * rebuild it if it is missing. A rebuilt manager does not start a purchase on that same click,
     * so the user has to tap again.
     */
    private var billingManager: BillingManager? = null
    /**
     * Add-on id from the "productId" extra. It drives the product branch in onCreate, the pack
     * colour, the server request and the billing flow. Inside the purchase loop, a local with the
     * same name (the purchased sku) hides this field.
     */
    private var productId: String? = null
    /**
     * Profile id from the launch extras. On phones, when it and MasterFlag are both non-null after
     * a save, the user is sent to ProfileDetail_v4 with both. It is also passed to
     * UnequalNakshatrasActivity for the Goto value "1206".
     */
    private var ProfileId: String? = null
    /**
     * Used only together with ProfileId; if either is null the profile route is skipped and the
     * Goto or dashboard routes apply.
     */
    private var MasterFlag: String? = null
    /**
     * A missing extra becomes the empty string, so the isNotEmpty check in callAddOnDetail alone
     * decides whether "DeepLink" is sent to the server.
     */
    private var deeplink: String = ""

    /**
     * Read from the lowercase "type" extra only for product 1202. After a purchase it chooses
     * between VedicBirthdayActivity and Tithi Pravesha for the Goto value "1202". For any other
     * product it stays null, so equals returns false there.
     */
    private var type: String? = null
    /**
     * Sub-screen for product 1257, taken from the capitalised "Type" extra. If that extra is
     * absent, the !! read throws, the exception goes to L.error and this default stays. After
     * purchase, "ADVANCED_PANCHANG" opens its own screen, and any other value reaches
     * ChoghadiyaMuhuratActivity with this value as "Type". On tablets "DINA_NAKSHATRA" has its own
     * screen too.
     */
    private var advanceType: String = "ADVANCED_PANCHANG"

    /**
     * Assigned in onCreate before any view is touched; every later method and callback reaches
     * views through it, and reading it earlier would throw.
     */
    private lateinit var binding: ActivityNewInAppPopUpDesignBinding

    /**
     * Also reached from the close button. A launch from the widget (string extra "isFromWidget"
     * equal to "true") or from a push (boolean "IsFromPush") does not just pop this screen.
     * Instead it restarts DashBoard as a new task with the stack cleared. Only the widget case
     * also asks for HOME.
     */
    override fun onBackPressed() {
        // The widget extra is read with getStringExtra, so a boolean stored under the same key
        // yields null and does not match.
        if (intent != null && intent.hasExtra("isFromWidget") && intent.getStringExtra("isFromWidget") == "true") {
            val i = Intent(this@NewInAppPopUpDesignActivity, DashBoard::class.java)
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            i.putExtra("SHOW_InDASBOARD", "HOME")
            startActivity(i)
        } else
        if (intent.getBooleanExtra("IsFromPush", false)) {
            val i = Intent(this@NewInAppPopUpDesignActivity, DashBoard::class.java)
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(i)
        } else {
            // A plain launch just finishes back to whatever started it.
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A failure while applying the language is only printed, so the screen still opens with
        // the context's current locale.
        try {
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Inflated before anything else touches views; setContentView must follow so the binding's
        // root is the visible layout.
        binding = ActivityNewInAppPopUpDesignBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Billing
        billingManager = BillingManager(this@NewInAppPopUpDesignActivity, billingUpdatesListener)

        // Placeholder caption in the user's language. setProductDetails replaces it with the
        // product's own button text whenever a local product entry is found.
        binding.buy.text = getPrefs().languagePrefs.str_buy_now

        // Extras, pack colour and the close button sit in their own try, so a failure here still
        // lets the product branch below run.
        try {
            ProfileId = intent.getStringExtra("ProfileId")
            MasterFlag = intent.getStringExtra("MasterFlag")
            productId = intent.getStringExtra("productId")
            deeplink = intent.getStringExtra("deeplink") ?: ""

            // The capitalised "Type" extra matters only for product 1257; every other product
            // keeps advanceType at its default.
            if (productId == "1257"){
                try {
                    advanceType = intent.getStringExtra("Type")!!
                } catch (e: Exception) {
                    L.error(e)
                }
            }

            // The pack name sets the first background colour. An empty name (id in no pack)
            // matches no branch, so the layout keeps its own background. A successful
            // callAddOnDetail later replaces this with the server's BackgroundColor.
            val packName = getProductPack()
            when(packName){
                "silver" -> binding.layMain.setBackgroundColor(Color.parseColor("#eaecef"))
                "silver plus" -> binding.layMain.setBackgroundColor(Color.parseColor("#ece8ff"))
                "gold" -> binding.layMain.setBackgroundColor(Color.parseColor("#ffe6c8"))
                "platinum" -> binding.layMain.setBackgroundColor(Color.parseColor("#e2f1ff"))
                "platinum plus" -> binding.layMain.setBackgroundColor(Color.parseColor("#f3ffdf"))
            }
            L.m("productPack", packName)

            // Close reuses onBackPressed, so widget and push launches restart the dashboard here
            // too, instead of only closing.
            findViewById<View>(R.id.close).setOnClickListener {
                onBackPressed()
            }

        } catch (e: Exception) {
            L.error(e)
        }

        // Each branch fills the screen from a local Product entry and then asks the server for
        // details. The string passed to callAddOnDetail is sent as "Type" and picks which variant
        // of a shared id the server describes. Example: productId "1246" with extra
        // JyotishReference="1246" sends "JYOTHISH"; without that extra it sends "KARAKAS".
        try {
            // Id 1200 serves two screens. A true boolean isPanchapakshi extra picks Panchapakshi
            // with an empty Type; otherwise Cosmic Timeline is shown and "COSMIC_TIMELINE" is
            // sent.
            if("1200" == productId){
                // Panchapakshi
                if (null != intent && intent.hasExtra("isPanchapakshi") && intent.getBooleanExtra("isPanchapakshi", false)) {
                    // A new Product is built for each property read; each gives the local
                    // description, banner and buy caption for this variant.
                    setProductDetails(Product().Panchapakshi().productDescription, Product().Panchapakshi().productBanner, Product().Panchapakshi().productBuyButtonText)
                    callAddOnDetail("")
                    // Records a Branch VIEW_ITEM event carrying a fixed label for the variant and
                    // the product id.
                    NativeUtils.logBranchEvent(NewInAppPopUpDesignActivity@ this, BRANCH_STANDARD_EVENT.VIEW_ITEM.getName(), "Panchapakshi",productId!!)
                // Cosmic Timeline
                } else {
                    setProductDetails(Product().CosmicTimeLine().productDescription, Product().CosmicTimeLine().productBanner, Product().CosmicTimeLine().productBuyButtonText)
                    callAddOnDetail("COSMIC_TIMELINE")
                    NativeUtils.logBranchEvent(NewInAppPopUpDesignActivity@ this, BRANCH_STANDARD_EVENT.VIEW_ITEM.getName(), "Cosmic Timeline",productId!!)
                }
            }else if ("1246" == productId) { // Jyotish reference OR Karakas
                // JyotishReference must hold the same id as productId, not just be present, for
                // the reference table to be chosen.
                if (null != intent && intent.hasExtra("JyotishReference") && intent.getStringExtra("JyotishReference") == productId) {
                    setProductDetails(Product().JyotishReferenceTable().productDescription, Product().JyotishReferenceTable().productBanner, Product().JyotishReferenceTable().productBuyButtonText)
                    callAddOnDetail("JYOTHISH")
                    NativeUtils.logBranchEvent(NewInAppPopUpDesignActivity@ this, BRANCH_STANDARD_EVENT.VIEW_ITEM.getName(), "JyotishReference",productId!!)
                } else {
                    setProductDetails(Product().Karakas().productDescription, Product().Karakas().productBanner, Product().Karakas().productBuyButtonText)
                    callAddOnDetail("KARAKAS")
                    NativeUtils.logBranchEvent(NewInAppPopUpDesignActivity@ this, BRANCH_STANDARD_EVENT.VIEW_ITEM.getName(), "Karakas", productId!!)
                }
            } else if("1257" == productId){//Advance Panchang
                // Exact, case-sensitive match on "DINA_NAKSHATRA". Both 1257 variants send an
                // empty Type to the server.
                if (null != intent && intent.hasExtra("Type") && intent != null && intent.getStringExtra("Type") == "DINA_NAKSHATRA"){
                    setProductDetails(Product().DinaNakshtra().productDescription, Product().DinaNakshtra().productBanner, Product().DinaNakshtra().productBuyButtonText)
                    callAddOnDetail("")
                } else {
                    setProductDetails(Product().AdvancedPanchang().productDescription, Product().AdvancedPanchang().productBanner, Product().AdvancedPanchang().productBuyButtonText)
                    callAddOnDetail("")
                }
            }else if("1289" == productId){//Bhuta Vela Detail
                // Id 1289 reads the lowercase "type" extra; only the exact value "Vela" picks the
                // Vela entry.
                if (null != intent && intent.hasExtra("type") && intent != null && intent.getStringExtra("type") == "Vela"){
                    setProductDetails(Product().VelaDetail().productDescription,Product().VelaDetail().productBanner,Product().VelaDetail().productBuyButtonText)
                    callAddOnDetail("")
                } else{
                    // Any other or missing "type" value selects the Bhuta entry.
                    setProductDetails(Product().BhutaDetail().productDescription,Product().BhutaDetail().productBanner,Product().BhutaDetail().productBuyButtonText)
                    callAddOnDetail("")
                }
            } else if("1288" == productId){ //Prasna Marga Sphuta Detail
                // Only "flaw" in the lowercase "type" extra selects the flaws entry for 1288;
                // anything else shows the Sphuta entry.
                if (null != intent && intent.hasExtra("type") && intent != null && intent.getStringExtra("type") == "flaw"){
                    setProductDetails(Product().PrasnaMargaFlaws().productDescription,Product().PrasnaMargaFlaws().productBanner,Product().PrasnaMargaFlaws().productBuyButtonText)
                    callAddOnDetail("")
                } else{
                    setProductDetails(Product().PrashnaMarhaSphuta().productDescription,Product().PrashnaMarhaSphuta().productBanner,Product().PrashnaMarhaSphuta().productBuyButtonText)
                    callAddOnDetail("")
                }
            } else if("1202" == productId){//Vedic Birthday Chart
                // Stored in the field because the purchase callback reads it again. equals with
                // ignoreCase=false means only the exact "upcoming_bithday" picks the upcoming
                // variant and sends "UPCOMING_BIRTHDAY". Any other spelling falls to Tithi
                // Pravesha with an empty Type.
                type = intent.getStringExtra("type") ?: ""
                if (type.equals("upcoming_bithday",false)){
                    setProductDetails(Product().UpcomingVedicBirthday().productDescription,Product().UpcomingVedicBirthday().productBanner,Product().UpcomingVedicBirthday().productBuyButtonText)
                    callAddOnDetail("UPCOMING_BIRTHDAY")
                } else{
                    setProductDetails(Product().TithiPraveshaChart().productDescription,Product().TithiPraveshaChart().productBanner,Product().TithiPraveshaChart().productBuyButtonText)
                    callAddOnDetail("")
                }
            } else {
                // Every other id is looked up in the product catalogue by its id string.
                val product: Product = Product()

                val modelProduct = product.getProductBy(productId!!)
                // setProductDetails is where the buy click is wired. Without a catalogue match,
                // the local caption and the purchase action are not set, but the server request
                // below still goes out.
                if (modelProduct != null){
                    setProductDetails(modelProduct.productDescription, modelProduct.productBanner, modelProduct.productBuyButtonText)
                }
                callAddOnDetail("")
                // With a null catalogue entry, productName!! throws after the server request has
                // been queued. The outer catch takes it, so no view-item event is sent for that
                // product.
                NativeUtils.logBranchEvent(NewInAppPopUpDesignActivity@ this, BRANCH_STANDARD_EVENT.VIEW_ITEM.getName(), modelProduct?.productName!!,productId!!)
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Searches five pack lists in a fixed order: silver, silver plus, gold, platinum, platinum
     * plus. It returns the first pack whose list holds an entry with the same productId, or ""
     * when none does. Each later list is scanned only while the name is still empty, so an id
     * found in two lists gets the earlier pack.
     */
    private fun getProductPack() : String{
        var packName = ""
        // The lists are read from this fresh Product instance, so each call sees the catalogue as
        // Product builds it.
        val modelProduct = Product()

        var size = modelProduct.silverPackProducts.size
        // The index loop stops at the first matching entry through break.
        for (i in 0 until size) {
            if (modelProduct.silverPackProducts[i].productId == productId){
                packName = "silver"
                break
            }
        }

        // Skipped once a pack has been found, which keeps the earlier match; the same guard
        // repeats for the remaining lists.
        if (packName.isEmpty()){
            size = modelProduct.silverPLusPackProducts.size
            for (i in 0 until size) {
                if (modelProduct.silverPLusPackProducts[i].productId == productId){
                    packName = "silver plus"
                    break
                }
            }
        }

        if (packName.isEmpty()){
            size = modelProduct.goldPackProducts.size
            for (i in 0 until size) {
                if (modelProduct.goldPackProducts[i].productId == productId){
                    packName = "gold"
                    break
                }
            }
        }

        if (packName.isEmpty()){
            size = modelProduct.platinumPackProducts.size
            for (i in 0 until size) {
                if (modelProduct.platinumPackProducts[i].productId == productId){
                    packName = "platinum"
                    break
                }
            }
        }

        if (packName.isEmpty()){
            size = modelProduct.platinumPlusPackProducts.size
            for (i in 0 until size) {
                if (modelProduct.platinumPlusPackProducts[i].productId == productId){
                    packName = "platinum plus"
                    break
                }
            }
        }

        L.m("PackName", packName)
        return packName
    }

    /**
     * Sets the buy caption and wires the buy click to start a billing flow for productId as an
     * "inapp" item. The result of that flow arrives later through billingUpdatesListener, not
     * through this method.
     */
    private fun setProductDetails(productDescription: String?, image: Int?, productBuyButtonText: String?) {

        try {
            binding.buy.text = productBuyButtonText
        } catch (e: Exception) {
            L.error(e)
        }

        // Each tap either starts the purchase or, if the manager is null, rebuilds it with the
        // same listener. The rebuild does not start a flow itself, so a further tap is needed.
        binding.buy.setOnClickListener {
            try {
                if (null == billingManager) {
                    System.out.println(":// billingManager is null")
                    billingManager = BillingManager(this@NewInAppPopUpDesignActivity, billingUpdatesListener)
                } else {
                    System.out.println(":// billingManager is not null")
                    // productId.toString() passes the field as a string to the billing flow.
                    billingManager?.initiatePurchaseFlow(productId.toString(), "inapp")
                }
            } catch (exception: Exception) {
                // A failure to start billing is caught, and the user gets the localized "something
                // went wrong" text through L.t.
                L.error(exception)
                L.t(getPrefs().languagePrefs.str_something_went_wrong)
            }
        }
    }

    /**
     * One listener is shared by every BillingManager this screen creates. When setup completes, it
     * asks the manager for existing purchases. Purchase updates are handled in
     * onOurPurchasesUpdated, and consume results get no handling here.
     */
    private val billingUpdatesListener = object : BillingManager.BillingUpdatesListener {
        override fun onBillingClientSetupFinished() {
            System.out.println(":// purchase onBillingClientSetupFinished")
            // Runs once the billing client reports ready, so purchase queries are only made
            // against a set-up client.
            billingManager?.queryPurchases()
        }

        override fun onConsumeFinished(token: String?, result: Int) {
        }

        // Acts on each purchase that reports PURCHASED and skips all other states. For every sku
        // it: logs a Facebook event, raises the shop refresh flags, updates Pricing, requests the
        // purchased-items list and saves the purchase on the server. The screen change and finish
        // happen only later, inside the save callback.
        override fun onOurPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
            System.out.println(":// purchase onOurPurchasesUpdated " + purchases?.size.toString())
            // A null or empty list does nothing, so the pop-up stays open.
            if (null != purchases && purchases.size > 0) {
                for (purchase in purchases) {
                    println(":// purchase purchaseToken " + purchase.purchaseToken)
                    println(":// purchase orderId " + purchase.orderId)
                    println(":// purchase originalJson " + purchase.originalJson)

                    // Only completed purchases go on; one in any other state is neither saved nor
                    // unlocked here.
                    if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
                        continue
                    }

                    // This loop variable is the purchased sku. For the rest of the block it hides
                    // the productId field, including the routing inside saved().
                    for (productId in purchase.skus) {
                        try {
                            var orderId = purchase.orderId
                            // A missing or blank order id is replaced with "PromoCodePurchase"
                            // before saving. trim with it <= ' ' strips spaces and control
                            // characters, so an id made only of spaces counts as blank.
                            if (null == orderId || orderId.trim { it <= ' ' } == "") {
                                orderId = "PromoCodePurchase"
                            }
                            val productToken = purchase.purchaseToken

                            // Logs a Facebook app event named "Purchased", with the sku as
                            // fb_content_id plus the Android release and device info.
                            val logger = AppEventsLogger.newLogger(this@NewInAppPopUpDesignActivity)
                            val params = Bundle()
                            params.putString("fb_content_id", productId)
                            params.putString("AndroidVersion", Build.VERSION.RELEASE)
                            params.putString("AndroidDeviceInfo", NativeUtils.getDeviceInfo())

                            logger.logEvent("Purchased", params)

                            // Raises the isRefreshNeeded flag on both shop fragment classes before
                            // the save starts.
                            New_InAppShopFragment.isRefreshNeeded = true
                            NewInAppShopFragment.isRefreshNeeded = true
                            // Skus 1099 and 1289 also set their own Pricing switches before the
                            // general setAll update.
                            if(productId == "1099") Pricing.setSookshma(true)
                            if(productId == "1289") Pricing.setBhutaVelaGunas(true)

                            // setAll takes a list, so the single sku is wrapped. A failure there
                            // is caught on its own, so the purchased-items request and the save
                            // still run.
                            val productIds: ArrayList<String> = ArrayList<String>()
                            productIds.add(productId)
                            try {
                                Pricing.setAll(productIds)
                            } catch (e: Exception) {
                                L.error(e)
                            }
                            // Called with false, this activity and a null third argument; the save
                            // below does not wait for it.
                            GetPurchasedItems(false, this@NewInAppPopUpDesignActivity, null)

                            // Saves sku, order id and token on the server. Everything after a
                            // successful save sits in saved(), which ends by finishing this
                            // activity whichever route it took.
                            SavePurchase(this@NewInAppPopUpDesignActivity, true, productId, orderId, productToken, object : SavePurchase.CallBack {
                                override fun saved() {
                                    getPrefs().prefsSettingsVersion = ""
                                    // Routing order: a push launch first, then tablets by
                                    // purchased sku, then a profile when ProfileId and MasterFlag
                                    // are both set, then the "Goto" extra, and finally a
                                    // device-dependent dashboard fallback. Here intent is the
                                    // activity's launch intent, read at save time.
                                    if(intent.getBooleanExtra("IsFromPush", false)){
                                        val i = Intent(this@NewInAppPopUpDesignActivity, DashBoard::class.java)
                                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                        i.putExtra("SHOW_InDASBOARD", "HOME")
                                        startActivity(i)
                                    }else if (resources.getBoolean(R.bool.isTablet)){
                                        when (productId) {
                                            "1031" -> {//Retrograde planet
                                                // This local intent hides the activity's intent
                                                // within the branch; the same pattern repeats in the
                                                // branches below.
                                                val intent = Intent(this@NewInAppPopUpDesignActivity, RetrogradePlanetDatesActivity::class.java)
                                                intent.putExtra("Goto", "Home")
                                                startActivity(intent)
                                            }
                                            "1200" -> {//Panchapakshi
                                                sendDeepLinkKeyIntent("panchapakshi")
                                            }
                                            "1202" -> {//Tithi Pravesha Chart
                                                sendDeepLinkKeyIntent("tithipraveshachart")
                                            }
                                            "1201" -> {//Upcoming Nakshatras
                                                val intent = Intent(this@NewInAppPopUpDesignActivity, UpComingNakshatraActivity::class.java)
                                                intent.putExtra("Goto", "Home")
                                                startActivity(intent)
                                            }
                                            "1203" -> {//Gandanta Dates
                                                val intent = Intent(this@NewInAppPopUpDesignActivity, GandantaDatesActivity::class.java)
                                                intent.putExtra("Goto", "Home")
                                                startActivity(intent)
                                            }
                                            "1204" -> {//Yogatara Transits
                                                val intent = Intent(this@NewInAppPopUpDesignActivity, YogataraTransitsActivity::class.java)
                                                intent.putExtra("Goto", "Home")
                                                startActivity(intent)
                                            }
                                            "1205" -> {//Celebrity Charts
                                                val intent = Intent(this@NewInAppPopUpDesignActivity, CelebrityProfileListActivity::class.java)
                                                intent.putExtra("Goto", "Home")
                                                startActivity(intent)
                                            }
                                            "1206" -> {//Unequal Nakshatras
                                                sendDeepLinkKeyIntent("unequalnakshatras")
                                            }
                                            "1257" -> {//Advance Panchang
                                                // advanceType from onCreate picks the screen,
                                                // compared ignoring case, so "dina_nakshatra" also
                                                // matches. Any other value, such as "OTHER", opens
                                                // ChoghadiyaMuhuratActivity with Type "OTHER".
                                                if (advanceType.equals("ADVANCED_PANCHANG",true)){
                                                    startActivity(Intent(this@NewInAppPopUpDesignActivity, AdvancedPanchangActivity::class.java))
                                                } else if (advanceType.equals("DINA_NAKSHATRA",true)){
                                                    startActivity(Intent(this@NewInAppPopUpDesignActivity, DinaNakshatraDetailsActivity::class.java))
                                                } else{
                                                    val intent = Intent(this@NewInAppPopUpDesignActivity, ChoghadiyaMuhuratActivity::class.java)
                                                    intent.putExtra("Type", advanceType)
                                                    startActivity(intent)
                                                }
                                            }
                                            "1291" -> {
                                                val i = Intent(this@NewInAppPopUpDesignActivity, DashBoard::class.java)
                                                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                                i.putExtra("SHOW_InDASBOARD", "HOME")
                                                startActivity(i)
                                            }
                                            "SHOW_Add_ON" -> {
                                                val i = Intent(this@NewInAppPopUpDesignActivity, DashBoard::class.java)
                                                i.putExtra("SHOW_InDASBOARD", "SHOW_Add_ON")
                                                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                                startActivity(i)
                                            }
                                            "1214" -> {//Bhava Chalit Chart
                                                sendDeepLinkKeyIntent("bhavachalit")
                                            }
                                            "1248" -> {//Vedic Rituals and Remedies
                                                val intent = Intent(this@NewInAppPopUpDesignActivity, VedicRitualsAndRemeidesActivity::class.java)
                                                startActivity(intent)
                                            }
                                            "1249" -> {//Muhurta List
                                                val intent = Intent(this@NewInAppPopUpDesignActivity, MuhurtaListActivity::class.java)
                                                startActivity(intent)
                                            }
                                            "1289" -> {//Bhuta Vela Detail
                                                // Sku 1289 returns to the dashboard's HOME rather
                                                // than opening a detail screen.
                                                val i = Intent(this@NewInAppPopUpDesignActivity, DashBoard::class.java)
                                                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                                i.putExtra("SHOW_InDASBOARD", "HOME")
                                                startActivity(i)
                                            }
                                            "1326" -> {//Ascendant
                                                startActivity(Intent(this@NewInAppPopUpDesignActivity, AscendantActivity::class.java))
                                            }
                                            "1327" -> {//Custom Reminders
                                                startActivity(Intent(this@NewInAppPopUpDesignActivity, CustomReminderListActivity::class.java))
                                            }
                                            "1025" -> {//Tithi Yoga
                                                val intent = Intent(this@NewInAppPopUpDesignActivity, TithiYogaActivity::class.java)
                                                intent.putExtra("Goto", "Home")
                                                startActivity(intent)
                                            }
                                            "1026" -> {//Solar Return(Varshphal Chart)
                                                sendDeepLinkKeyIntent("solarreturnchart")
                                            }
                                            "1027" -> {//Mudda Dasha
                                                sendDeepLinkKeyIntent("muddadasha")
                                            }
                                            "1028" -> {//Patyayini Dasha
                                                sendDeepLinkKeyIntent("patyayinidasha")
                                            }
                                            "1029" -> {//Arudha Lagna
                                                sendDeepLinkKeyIntent("arudhalagna")
                                            }
                                            "1030" -> {//Panchaka Rahita
                                                sendDeepLinkKeyIntent("panchakarahita")
                                            }
                                            "1032" -> {//Chara Dasha
                                                sendDeepLinkKeyIntent("charadasha")
                                            }
                                            "1208" -> {//Vargottama
                                                val intent = Intent(this@NewInAppPopUpDesignActivity, VargothamaActivity::class.java)
                                                intent.putExtra("Goto", "Home")
                                                startActivity(intent)
                                            }
                                            "1263" -> {//Gochara Calendar
                                                startActivity(Intent(this@NewInAppPopUpDesignActivity, GoCharaCalendarActivity::class.java))
                                            }
                                            else -> {
                                                val i = Intent(this@NewInAppPopUpDesignActivity, DashBoard::class.java)
                                                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                                i.putExtra("SHOW_InDASBOARD", "SHOW_Profile")
                                                startActivity(i)
                                            }
                                        }
                                    } else
                                     if(ProfileId != null && MasterFlag != null){
                                        val i = Intent(this@NewInAppPopUpDesignActivity, ProfileDetail_v4::class.java)
                                        i.putExtra("ProfileId", ProfileId)
                                        i.putExtra("MasterFlag", MasterFlag)
                                        i.putExtra("SHOW_Profile", true)
                                        startActivity(i)
                                    } else if(intent.hasExtra("Goto")){
                                        when (intent.getStringExtra("Goto")) {
                                            "1025" -> {//Tithi Yoga
                                                val intent = Intent(this@NewInAppPopUpDesignActivity, TithiYogaActivity::class.java)
                                                intent.putExtra("Goto", "Home")
                                                startActivity(intent)
                                            }
                                            "1026" -> {//Varshphal Chart
                                                if (resources.getBoolean(R.bool.isTablet)){
                                                    sendDeepLinkKeyIntent("solarreturnchart")
                                                }else{
                                                    val intent = Intent(this@NewInAppPopUpDesignActivity, VarshphalActivity::class.java)
                                                    intent.putExtra("Goto", "Home")
                                                    startActivity(intent)
                                                }
                                            }
                                            "1027" -> {//Mudda Dasha
                                                if (resources.getBoolean(R.bool.isTablet)){
                                                    sendDeepLinkKeyIntent("muddadasha")
                                                }else{
                                                    val intent = Intent(this@NewInAppPopUpDesignActivity, MuddaDashaActivity::class.java)
                                                    intent.putExtra("Goto", "Home")
                                                    startActivity(intent)
                                                }
                                            }
                                            "1028" -> {//Patyayini Dasha
                                                if (resources.getBoolean(R.bool.isTablet)){
                                                    sendDeepLinkKeyIntent("patyayinidasha")
                                                }else {
                                                    val intent = Intent(this@NewInAppPopUpDesignActivity, PatyayiniDashaActivity::class.java)
                                                    intent.putExtra("Goto", "Home")
                                                    startActivity(intent)
                                                }
                                            }
                                            "1029" -> {//Arudha Lagna
                                                if (resources.getBoolean(R.bool.isTablet)){
                                                    sendDeepLinkKeyIntent("arudhalagna")
                                                }else {
                                                    val intent = Intent(this@NewInAppPopUpDesignActivity, ArudhaLagnaActivity::class.java)
                                                    intent.putExtra("Goto", "Home")
                                                    // Arudha Lagna is opened for the master profile
                                                    // taken from prefs: id, birth date, place and name.
                                                    // The chart type lists come from
                                                    // NativeUtils.getChartTypes(false) and its matching
                                                    // descriptions.
                                                    intent.putExtra("ProfileId", getPrefs().masterProfileId)
                                                    intent.putExtra("Date", getPrefs().masterProfileDOB)
                                                    intent.putExtra("Address", getPrefs().masterProfileLocationName)
                                                    intent.putExtra("Name", getPrefs().masterProfileName)
                                                    intent.putStringArrayListExtra("ChartTypes", NativeUtils.getChartTypes(false))
                                                    intent.putStringArrayListExtra("ChartTypesDes", NativeUtils.getChartTypesDescriptions(false))
                                                    startActivity(intent)
                                                }
                                            }
                                            "1030" -> {//Panchaka Rahita
                                                if (resources.getBoolean(R.bool.isTablet)){
                                                    sendDeepLinkKeyIntent("panchakarahita")
                                                }else {
                                                    val intent = Intent(this@NewInAppPopUpDesignActivity, PanchakaRahitaActivity::class.java)
                                                    intent.putExtra("Goto", "Home")
                                                    startActivity(intent)
                                                }
                                            }
                                            "1031" -> {//Retrograde planet
                                                val intent = Intent(this@NewInAppPopUpDesignActivity, RetrogradePlanetDatesActivity::class.java)
                                                intent.putExtra("Goto", "Home")
                                                startActivity(intent)
                                            }
                                            "1032" -> {//Chara Dasha
                                                if (resources.getBoolean(R.bool.isTablet)){
                                                    sendDeepLinkKeyIntent("charadasha")
                                                }else {
                                                    val intent = Intent(this@NewInAppPopUpDesignActivity, CharaDasha_1::class.java)
                                                    intent.putExtra("Goto", "Home")
                                                    startActivity(intent)
                                                }
                                            }
                                            "1200" -> {//Panchapakshi
                                                if (resources.getBoolean(R.bool.isTablet)){
                                                    sendDeepLinkKeyIntent("panchapakshi")
                                                }else {
                                                    val intent = Intent(this@NewInAppPopUpDesignActivity, PanchapakshiActivity::class.java)
                                                    intent.putExtra("Goto", "Home")
                                                    startActivity(intent)
                                                }
                                            }
                                            "1202" -> {//Tithi Pravesha Chart
                                                // Uses the type field set in onCreate. It equals
                                                // "upcoming_bithday" only when this screen was
                                                // opened for product 1202 with that exact extra;
                                                // otherwise Tithi Pravesha is opened.
                                                if (type.equals("upcoming_bithday",false)) {
                                                    val intent = Intent(this@NewInAppPopUpDesignActivity, VedicBirthdayActivity::class.java)
                                                    intent.putExtra("Goto", "Home")
                                                    startActivity(intent)
                                                } else{
                                                    if (resources.getBoolean(R.bool.isTablet)){
                                                        sendDeepLinkKeyIntent("tithipraveshachart")
                                                    }else {
                                                        val intent = Intent(this@NewInAppPopUpDesignActivity, TithiPraveshaActivity::class.java)
                                                        intent.putExtra("Goto", "Home")
                                                        startActivity(intent)
                                                    }
                                                }
                                            }
                                            "CANVAS_MODULE" -> {}
                                            "1201" -> {//Upcoming Nakshatras
                                                val intent = Intent(this@NewInAppPopUpDesignActivity, UpComingNakshatraActivity::class.java)
                                                intent.putExtra("Goto", "Home")
                                                startActivity(intent)
                                            }
                                            "1203" -> {//Gandanta Dates
                                                val intent = Intent(this@NewInAppPopUpDesignActivity, GandantaDatesActivity::class.java)
                                                intent.putExtra("Goto", "Home")
                                                startActivity(intent)
                                            }
                                            "1204" -> {//Yogatara Transits
                                                val intent = Intent(this@NewInAppPopUpDesignActivity, YogataraTransitsActivity::class.java)
                                                intent.putExtra("Goto", "Home")
                                                startActivity(intent)
                                            }
                                            "1205" -> {//Celebrity Charts
                                                val intent = Intent(this@NewInAppPopUpDesignActivity, CelebrityProfileListActivity::class.java)
                                                intent.putExtra("Goto", "Home")
                                                startActivity(intent)
                                            }
                                            "1206" -> {//Unequal Nakshatras
                                                if (resources.getBoolean(R.bool.isTablet)) {
                                                    sendDeepLinkKeyIntent("unequalnakshatras")
                                                }else {
                                                    val intent = Intent(this@NewInAppPopUpDesignActivity, UnequalNakshatrasActivity::class.java)
                                                    // Passes the ProfileId field, which is null when the
                                                    // caller sent no such extra.
                                                    intent.putExtra("ProfileId", ProfileId)
                                                    intent.putExtra("Goto", "Home")
                                                    startActivity(intent)
                                                }
                                            }
                                            "1208" -> {//Vargottama
                                                val intent = Intent(this@NewInAppPopUpDesignActivity, VargothamaActivity::class.java)
                                                intent.putExtra("Goto", "Home")
                                                startActivity(intent)
                                            }
                                            "1257" -> {//Advance Panchang
                                                // Any advanceType other than ADVANCED_PANCHANG,
                                                // compared ignoring case, opens
                                                // ChoghadiyaMuhuratActivity with that value as Type.
                                                if (advanceType.equals("ADVANCED_PANCHANG",true)){
                                                    startActivity(Intent(this@NewInAppPopUpDesignActivity, AdvancedPanchangActivity::class.java))
                                                } else{
                                                    val intent = Intent(this@NewInAppPopUpDesignActivity, ChoghadiyaMuhuratActivity::class.java)
                                                    intent.putExtra("Type", advanceType)
                                                    startActivity(intent)
                                                }
                                            }
                                            "SHOW_Add_ON" -> {
                                                val i = Intent(this@NewInAppPopUpDesignActivity, DashBoard::class.java)
                                                i.putExtra("SHOW_InDASBOARD", "SHOW_Add_ON")
                                                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                                startActivity(i)
                                            }
                                            "1214" -> {//Bhava Chalit Chart
                                                if (resources.getBoolean(R.bool.isTablet)) {
                                                    sendDeepLinkKeyIntent("bhavachalit")
                                                }else {
                                                    val intent = Intent(this@NewInAppPopUpDesignActivity, BhavaChalitChart::class.java)
                                                    intent.putExtra("Goto", "Home")
                                                    startActivity(intent)
                                                }
                                            }
                                            "1289" -> {//Bhuta Vela Detail
                                            val i = Intent(this@NewInAppPopUpDesignActivity, DashBoard::class.java)
                                                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                                i.putExtra("SHOW_InDASBOARD", "HOME")
                                                startActivity(i)
                                            }
                                            "1291" -> {
                                                val i = Intent(this@NewInAppPopUpDesignActivity, DashBoard::class.java)
                                                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                                i.putExtra("SHOW_InDASBOARD", "HOME")
                                                startActivity(i)
                                            }
                                            else -> {
                                                if (resources.getBoolean(R.bool.isTablet)){
                                                    val i = Intent(this@NewInAppPopUpDesignActivity, DashBoard::class.java)
                                                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                                    i.putExtra("SHOW_InDASBOARD", "SHOW_Profile")
                                                    startActivity(i)
                                                }else {
                                                    val i = Intent(this@NewInAppPopUpDesignActivity, DashBoard::class.java)
                                                    i.putExtra("SHOW_InDASBOARD", "HOME")
                                                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                                    startActivity(i)
                                                }
                                            }
                                        }
                                    }else if (resources.getBoolean(R.bool.isTablet)){
                                        val i = Intent(this@NewInAppPopUpDesignActivity, DashBoard::class.java)
                                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        i.putExtra("SHOW_InDASBOARD", "SHOW_Profile")
                                        startActivity(i)
                                    }else {
                                        val i = Intent(this@NewInAppPopUpDesignActivity, DashBoard::class.java)
                                        i.putExtra("SHOW_InDASBOARD", "HOME")
                                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                        startActivity(i)
                                    }

                                    // Reached after every routing branch, including CANVAS_MODULE,
                                    // which starts nothing, so a saved purchase closes the pop-up.
                                    finish()
                                }
                            })

                        } catch (e: Exception) {
                            // An exception in this sku's handling brings up a localized "failed to
                            // parse" dialog with an OK button. The loop then carries on with the
                            // next sku.
                            L.error(e)
                            AlertDialog.Builder(this@NewInAppPopUpDesignActivity, getAlertDialogTheme()).apply {
                                setMessage(getPrefs().languagePrefs.str_failed_to_parse)
                                setNeutralButton(getPrefs().languagePrefs.str_ok, null).create().show()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Fetches the server description of productId, with type selecting a variant, and restyles the
     * screen from it. Nothing is sent while the device is offline, so only the local content
     * shows. A progress HUD is shown before the call and dismissed in both callbacks.
     */
    private fun callAddOnDetail(type: String) {
        try {
            if (NativeUtils.isDeveiceConnected()) {
                ProgressHUD.show(this@NewInAppPopUpDesignActivity)
                val jsonParams = HashMap<String, String>()
                jsonParams["UserToken"] = NativeUtils.getUserToken()
                // ProductId and Type are always sent; Type is an empty string for products that
                // have no variants.
                jsonParams["ProductId"] = productId!!
                jsonParams["Type"] = type

                if (deeplink.isNotEmpty()){
                    jsonParams["DeepLink"] = deeplink
                }

                // The params go through PostRetrofit.fieldsWithCutomLocation before sending.
                // Retrofit runs these callbacks on Android's main thread, so views are updated
                // directly inside them.
                PostRetrofit.getService().callAddOnDetail(PostRetrofit.fieldsWithCutomLocation(jsonParams)).enqueue(object : Callback<ResponseBody> {
                    override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody>) {
                        try {
                            // The HUD is dismissed before parsing, so a parse error does not leave
                            // it on screen.
                            ProgressHUD.dismissHUD()
                            if (response.isSuccessful) {
                                val responseStr = response.body()!!.string()
                                val jresp = JSONObject(responseStr)
                                // Details is required: a body without it throws, and the whole
                                // restyle is dropped in the catch below.
                                val jDetails = jresp.getJSONObject("Details")
                                // Any SuccessFlag other than "Y" leaves the locally filled screen
                                // as it is.
                                if (jDetails.getString("SuccessFlag") == "Y") {

                                    val productName = jDetails.getString("ProductName")
                                    // These reads keep their keys required even though their
                                    // values are not kept. getString throws JSONException for a
                                    // missing key, which abandons the rest of this update.
                                    jDetails.getString("Price")
                                    val description = jDetails.getString("Description")
                                    jDetails.getString("VideoLink")
                                    val demoVideoLink = jDetails.getString("DemoVideoLink")
                                    val demoVideoId = jDetails.getString("DemoVideoId")
                                    val buttonTxt = jDetails.getString("ButtonTxt")
                                    jDetails.getString("PackType")
                                    val packName = jDetails.getString("PackName")
                                    val buttonStartColor = jDetails.getString("ButtonStartColor")
                                    // BackgroundImage is the only optional key; without it the
                                    // module image is hidden below.
                                    var backgroundImage = ""
                                    if (jDetails.has("BackgroundImage")){
                                        backgroundImage = jDetails.getString("BackgroundImage")
                                    }
                                    val buttonEndColor = jDetails.getString("ButtonEndColor")
                                    val backgroundColor = jDetails.getString("BackgroundColor")

                                    // Colour fields arrive without a leading '#', so one is added;
                                    // for example BackgroundColor "FFFFFF" is parsed as "#FFFFFF".
                                    // parseColor throws on a malformed value, which stops the rest
                                    // of the styling.
                                    binding.layMain.setBackgroundColor(Color.parseColor("#$backgroundColor"))
                                    // Pack label and product name are set only here, from the
                                    // server response.
                                    binding.txtProductPack.text = packName
                                    binding.txtProductName.text = productName

                                    // Text Color
                                    val paint: TextPaint = binding.txtProductName.paint
                                     // The gradient's horizontal span is the measured pixel width
                                     // of the name, so the start colour sits at the first letter
                                     // and the end colour at the last.
                                     val width = paint.measureText(binding.txtProductName.text.toString())


                                    // The end point's y is textSize, which slants the gradient
                                    // slightly downward. CLAMP keeps the edge colours beyond the
                                    // span.
                                    val textShader: Shader = LinearGradient(0F, 0F, width/1, binding.txtProductName.textSize,
                                        intArrayOf(Color.parseColor("#$buttonStartColor"), Color.parseColor("#$buttonEndColor")),
                                        null, Shader.TileMode.CLAMP)
                                    binding.txtProductName.paint.shader = textShader

                                    // The description must be in place before lineCount is read on
                                    // the next check.
                                    binding.txtProductDesc.text = description
                                    // Read More Code
                                    if (binding.txtProductDesc.lineCount > 3){
                                        makeTextViewResizable(binding.txtProductDesc, 3, "View More", true)
                                    }

                                    // Buy button
                                    val bgGradient = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(Color.parseColor("#$buttonStartColor"), Color.parseColor("#$buttonEndColor")))
                                    // Uses the same two server colours as the name, left to right,
                                    // with 50 px rounded corners; the buy button is made visible
                                    // once it is styled.
                                    bgGradient.cornerRadius = 50f
                                    binding.buy.background = bgGradient
                                    binding.buy.visible()

                                    // The click picks a video source: DemoVideoId first, then an
                                    // id pulled from a YouTube link, and otherwise the raw link.
                                    // Each is sent to YoutubePlayerActivity as "Url".
                                    binding.layVideo.setOnClickListener {
                                        if (demoVideoId.isNotEmpty()){
                                            val intent = Intent(this@NewInAppPopUpDesignActivity, YoutubePlayerActivity::class.java)
                                            intent.putExtra("Url", demoVideoId)
                                            startActivity(intent)
                                        }else if (demoVideoLink.contains("youtu")){
                                            val pattern = "http(?:s)?:\\/\\/(?:m.)?(?:www\\.)?youtu(?:\\.be\\/|be\\.com\\/(?:watch\\?(?:feature=youtu.be\\&)?v=|v\\/|embed\\/|user\\/(?:[\\w#]+\\/)+))([^&#?\\n]+)";

                                            val compiledPattern = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE);
                                            val matcher = compiledPattern.matcher(demoVideoLink);

                                            var vidID:String? = null
                                            if (matcher.find()){
                                                vidID = matcher.group(1)
                                            }

                                            val intent = Intent(this@NewInAppPopUpDesignActivity, YoutubePlayerActivity::class.java)
                                            intent.putExtra("Url", vidID)
                                            startActivity(intent)
                                        }else {
                                            val intent = Intent(this@NewInAppPopUpDesignActivity, YoutubePlayerActivity::class.java)
                                            intent.putExtra("Url", demoVideoLink)
                                            startActivity(intent)
                                        }
                                    }

                                    // The module image is loaded and shown only when a
                                    // BackgroundImage URL came back; otherwise it is hidden.
                                    if(backgroundImage.isNotEmpty()) {
                                        binding.imgModule.load(backgroundImage)
                                        binding.imgModule.visible()
                                    }else{
                                        binding.imgModule.gone()
                                    }

                                    // The video row is hidden when both video fields are empty;
                                    // otherwise its label is the server's ButtonTxt.
                                    if (demoVideoLink.isEmpty() && demoVideoId.isEmpty()){
                                        binding.layVideo.gone()
                                    } else {
                                        binding.layVideo.visible()
                                        binding.videoLink.text = buttonTxt
                                    }
                                }
                            }
                        } catch (exception: Exception) {
                            L.error(exception)
                        }
                    }

                    // A network failure only dismisses the HUD; the local content stays and no
                    // retry is made.
                    override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                        try {
                            ProgressHUD.dismissHUD()
                            L.error(t)
                        } catch (exception: Exception) {
                            L.error(exception)
                        }
                    }
                })
            }
        } catch (exception: Exception) {
            L.error(exception)
        }
    }

    /**
     * Opens DashBoard with the given DeepLinkKey and SHOW_Profile. Unlike the other dashboard
     * launches here, it sets no intent flags.
     */
    private fun sendDeepLinkKeyIntent(data:String){
        val i = Intent(this@NewInAppPopUpDesignActivity, DashBoard::class.java)
        i.putExtra("DeepLinkKey",data)
        i.putExtra("SHOW_InDASBOARD", "SHOW_Profile")
        startActivity(i)
    }

    /**
     * After the next layout pass, shortens tv and appends a clickable link. maxLine 3 keeps three
     * lines with the link at the end; -1 keeps the full text plus the link; 0 keeps only the first
     * line. The full text is stored in tv.tag on the first call and restored before each toggle.
     */
    fun makeTextViewResizable(
        tv: AppCompatTextView,
        maxLine: Int,
        expandText: String,
        viewMore: Boolean
    ) {
        // The tag is set only once, so later calls, which see shortened text, never overwrite the
        // original full text.
        if (tv.tag == null) {
            tv.tag = tv.text
        }
        val viewTreeObserver = tv.viewTreeObserver
        // Line positions exist only after layout, so the work waits for the next global layout. It
        // then removes the listener, so the work runs once per call.
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            @Suppress("deprecation")
            override fun onGlobalLayout() {
                tv.viewTreeObserver.removeOnGlobalLayoutListener(this)
                var text: String
                var lineEndIndex: Int
                // maxLine 0 cuts after the first line, leaving room for the link in the same way
                // as the branch below.
                if (maxLine == 0) {
                    lineEndIndex = tv.layout.getLineEnd(0)
                    text = (tv.text.subSequence(
                        0,
                        lineEndIndex - expandText.length + 1
                    ).toString() + " " + expandText)
                } else if (maxLine > 0 && tv.lineCount >= maxLine) {
                    // The cut keeps lineEnd - expandText.length + 1 characters, then adds a space
                    // and the link. Example: the third line ends at index 120 and "View More" has
                    // 9 characters, so 112 characters are kept, followed by " View More".
                    lineEndIndex = tv.layout.getLineEnd(maxLine - 1)
                    text = (tv.text.subSequence(
                        0,
                        lineEndIndex - expandText.length + 1
                    ).toString() + " " + expandText)
                } else {
                    // Used for -1, and when the text has fewer lines than asked for. Everything up
                    // to the last line end is kept and the link is appended.
                    lineEndIndex = tv.layout.getLineEnd(tv.layout.lineCount - 1)
                    text = (tv.text.subSequence(0, lineEndIndex).toString() + " " + expandText)
                }
                // Setting the plain string first gives the span builder the final text to search.
                tv.text = text
                // LinkMovementMethod lets the ClickableSpan receive taps inside the TextView.
                tv.movementMethod =
                    LinkMovementMethod.getInstance()
                tv.setText(
                    addClickablePartTextViewResizable(
                        SpannableString(tv.text.toString()), tv, lineEndIndex, expandText,
                        viewMore
                    ), TextView.BufferType.SPANNABLE
                )
            }
        })
    }

    /**
     * Makes the first occurrence of spanableText clickable; if the text lacks it, the builder is
     * returned with no span. A click restores the full text from tv.tag and calls
     * makeTextViewResizable in the opposite mode. View More moves to -1 with "View Less", and View
     * Less returns to 3 lines with "View More". Because indexOf finds the first match, matching
     * words earlier in the description take the span.
     */
    private fun addClickablePartTextViewResizable(
        strSpanned: Spanned, tv: AppCompatTextView,
        maxLine: Int, spanableText: String, viewMore: Boolean
    ): SpannableStringBuilder {
        val str: String = strSpanned.toString()
        val ssb: SpannableStringBuilder = SpannableStringBuilder(strSpanned)
        if (str.contains(spanableText)) {
            ssb.setSpan(
                object : MySpannable(true) {
                    override fun onClick(widget: View) {
                        tv.setText(tv.tag.toString(), TextView.BufferType.SPANNABLE)
                        tv.invalidate()
                        if (viewMore) {
                            makeTextViewResizable(tv, -1, "View Less", false)
                        } else {
                            makeTextViewResizable(tv, 3, "View More", true)
                        }
                    }
                },
                str.indexOf(spanableText), str.indexOf(spanableText) + spanableText.length, 0
            )
        }
        return ssb
    }

    /**
     * A clickable span drawn in a fixed dark colour, underlined as the constructor says. Its own
     * onClick does nothing, so a caller overrides it, as addClickablePartTextViewResizable does.
     * As an inner class, each instance keeps a reference to the activity.
     */
    open inner class MySpannable(isUnderline: Boolean) : ClickableSpan() {
        private var isUnderline = false
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = isUnderline
            ds.color = Color.parseColor("#343434")
        }

        override fun onClick(widget: View) {
        }

        /**
         * The init block runs after the property initializer, so the constructor argument replaces
         * the false default.
         */
        init {
            this.isUnderline = isUnderline
        }
    }

}
