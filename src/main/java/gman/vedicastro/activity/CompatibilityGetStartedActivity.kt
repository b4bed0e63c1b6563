/*
 * Shows a screen where the user picks two profiles and a matching method, then opens the chosen
 * compatibility report, but only once the compatibility purchase is unlocked. onCreate wires the
 * views and creates a BillingManager whose listener records purchases. checkStarted then either
 * reveals the profile chooser, when Pricing.getCompatibility() is true, or finishes and opens the
 * NewInAppPopUp purchase screen. The text of tvCheckCompatibility works as the mode flag: it
 * equals str_check_compatibility only in unlocked mode, and both the click handler and
 * onActivityResult branch on it. Profile picks come back through onActivityResult under request
 * codes 1 and 2, which fill the profileId1/profileName1 and profileId2/profileName2 fields.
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
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.billing.BillingManager
import gman.vedicastro.dashboard_fragment.HomeFragment
import gman.vedicastro.dashboard_fragment.NewInAppShopFragment
import gman.vedicastro.dashboard_fragment.New_InAppShopFragment
import gman.vedicastro.databinding.ActivityCompatibilityGetStartedBinding
import gman.vedicastro.logging.L
import gman.vedicastro.profile.ProfileDetail_v4
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.SavePurchase
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.gotoActivity
import gman.vedicastro.utils.gotoPurchaseActivity
import gman.vedicastro.utils.getAlertDialogTheme
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.CIOPurchaseEvent
import androidx.core.text.HtmlCompat
import org.json.JSONObject

class CompatibilityGetStartedActivity : BaseActivity() {

    /**
     * Inflated in onCreate; checkStarted and onActivityResult read it, so neither may run before
     * inflation. The billing listener only calls checkStarted after the manager is created, which
     * happens after inflation.
     */
    private lateinit var binding: ActivityCompatibilityGetStartedBinding
    /**
     * Becomes true once the get-start layout has faded out and the chooser faded in. It stops
     * checkStarted from repeating the animation, and it makes the first tap of the check button
     * only reveal the chooser instead of navigating.
     */
    private var getStarted = false

    /**
     * Set when the launch intent has ACTION_VIEW and a data URI; onBackPressed then opens
     * DashBoard on a fresh task.
     */
    private var isOpenedFromPush = false
    /**
     * Slot 1 comes from extras or falls back to the master profile. Slot 2 starts empty, and the
     * button handler treats empty as no second profile chosen.
     */
    private var profileId1 = ""
    private var profileId2 = ""
    private var profileName1 = ""
    private var profileName2 = ""

    /**
     * Nullable because the button handler recreates it when it is null instead of starting a
     * purchase on that tap.
     */
    private var billingManager: BillingManager? = null
    private val billingUpdatesListener: BillingManager.BillingUpdatesListener = object : BillingManager.BillingUpdatesListener {
        override fun onBillingClientSetupFinished() {
            println(":// purchase onBillingClientSetupFinished")
            // Querying once setup finishes lets onOurPurchasesUpdated see purchases the account
            // already owns, not only new ones.
            billingManager?.queryPurchases()
        }

        override fun onConsumeFinished(token: String?, result: Int) {

        }

        // Each SKU of each purchase is handled on its own. A purchase with two SKUs logs two
        // events and calls SavePurchase twice, with the same order id and token.
        override fun onOurPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
            println(":// purchase onOurPurchasesUpdated " + purchases?.size)
            if (purchases != null && purchases.isNotEmpty()) {
                for (purchase in purchases) {
                    println(":// purchase orderId " + purchase.orderId)
                    for (sku in purchase.skus) {
                        try {
                            // The trim drops every char up to space, control chars included, so a
                            // null, "" or "  " order id is all saved as "PromoCodePurchase".
                            val orderId: String = if (purchase.orderId == null || purchase.orderId!!.trim { it <= ' ' } == "") {
                                "PromoCodePurchase"
                            } else {
                                purchase.orderId!!
                            }
                            val token = purchase.purchaseToken
                            //event for purchase
                            val logger: AppEventsLogger =
                                AppEventsLogger.newLogger(this@CompatibilityGetStartedActivity)
                            val params = Bundle()
                            params.putString("fb_content_id", sku)
                            params.putString("AndroidVersion", Build.VERSION.RELEASE)
                            params.putString("AndroidDeviceInfo", NativeUtils.getDeviceInfo())
                            logger.logEvent("Purchased", params)
                            // These static flags ask other screens to reload on their next
                            // refresh.
                            ProfileDetail_v4.isNeedToRefresh = true
                            New_InAppShopFragment.isRefreshNeeded = true
                            NewInAppShopFragment.isRefreshNeeded = true
                            HomeFragment.isRefresh = true
                            // Set before SavePurchase, so the checkStarted in its callback takes
                            // the unlocked branch.
                            Pricing.setCompatibility(true)
                            // The callback clears prefsSettingsVersion and re-runs checkStarted to
                            // switch the screen into chooser mode.
                            SavePurchase(this@CompatibilityGetStartedActivity, true, sku, orderId, token, {
                                prefs.prefsSettingsVersion = ""
                                checkStarted()
                            })
                        } catch (ex: Exception) {
                            // A failure for one SKU shows the parse-failure dialog, and the loop
                            // goes on with the next SKU.
                            L.error(ex)
                            val builder = AlertDialog.Builder(this@CompatibilityGetStartedActivity, getAlertDialogTheme())
                            builder.setMessage(prefs.languagePrefs.str_failed_to_parse)
                            builder.setNeutralButton(prefs.languagePrefs.str_ok, null)
                            builder.create().show()
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Any exception after super.onCreate is only printed, leaving the screen set up only as
        // far as it got.
        try {
            super.onCreate(savedInstanceState)
            try {
                languageSet(baseContext)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            NativeUtils.eventnew("cosmic_compatibility", Pricing.hasSubscription(), true)
            CIOPurchaseEvent("", "", false, false, true, true, "cosmic_compatibility")

            binding = ActivityCompatibilityGetStartedBinding.inflate(layoutInflater)
            setContentView(binding.root)
            edgeToEdgeSupportTop(binding.root)

            floatingViewListener(findViewById(R.id.rlFloatingShortCut))
            shareModule("compatibility")
            // A non-empty result means a shortcut already exists, so the minus icon shows that a
            // tap will remove it.
            var sc = checkShortcut("compatibility")
            if (sc.isNotEmpty()) {
                binding.tvShortcut.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_minus, 0, 0, 0)
            } else {
                binding.tvShortcut.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add, 0, 0, 0)
            }

            // Created before checkStarted, so the listener exists even if checkStarted finishes
            // the activity. The rest of onCreate still runs after that finish.
            billingManager = BillingManager(this, billingUpdatesListener)
            checkStarted()

            if (intent != null) {
                val action = intent.action
                if (intent.data != null && action != null) {
                    if (action.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
                        isOpenedFromPush = true
                    }
                }
                // The extra is cast to String?. A non-String value throws, and the outer catch
                // then skips the rest of the setup.
                profileId1 = if (intent != null && intent.hasExtra("ProfileId1")) intent.extras?.get("ProfileId1") as String? ?: "" else ""
                profileName1 = if (intent != null && intent.hasExtra("ProfileName1")) intent.extras?.get("ProfileName1") as String? ?: "" else ""
            }
            // If either the id or the name is missing, both are replaced with the master profile,
            // so an id passed without a name is dropped.
            if (profileId1.isEmpty() || profileName1.isEmpty()) {
                profileId1 = prefs.masterProfileId
                profileName1 = prefs.masterProfileName
            }

            binding.tvProfile1.text = profileName1
            binding.tvProfile2.text = prefs.languagePrefs.str_choose_pro

            binding.tvTitle.text = HtmlCompat.fromHtml(prefs.languagePrefs.str_cosmic_compatibility_title, HtmlCompat.FROM_HTML_MODE_LEGACY)
            binding.tvTitle1.text = HtmlCompat.fromHtml(prefs.languagePrefs.str_cosmic_compatibility_title, HtmlCompat.FROM_HTML_MODE_LEGACY)
            binding.tvDescription.text = prefs.languagePrefs.str_cosmic_compatibility_description
            binding.tvDescription1.text = prefs.languagePrefs.str_cosmic_compatibility_description1
            binding.tvShortcut.text = prefs.languagePrefs.str_shortcut


            // Shortcut toggling needs Pricing.getShortcuts(); without it, tapping opens the
            // purchase screen for "1259". The icon is flipped before the add or delete call, which
            // runs inside the try.
            binding.tvShortcut.setOnClickListener {
                if (Pricing.getShortcuts()) {
                    try {
                        HomeFragment.isRefresh = true
                        val sc1 = checkShortcut("compatibility")
                        if (sc1.isNotEmpty()) {
                            binding.tvShortcut.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add, 0, 0, 0)
                            deleteShortCut(sc1)
                        } else {
                            binding.tvShortcut.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_minus, 0, 0, 0)
                            addToShortCut("compatibility", "")
                        }
                    } catch (ex: Exception) {
                        L.error(ex)
                    }
                } else {
                    gotoPurchaseActivity("1259")
                }
            }
            binding.tvProfile1.setOnClickListener {
                val intent = Intent(this, ChooseProfileActivity::class.java)
                intent.putExtra("ProfileId", profileId1)
                intent.putExtra("ProfileName", profileName1)
                // Request code 1 tells onActivityResult to fill slot 1.
                startActivityForResult(intent, 1)
            }
            binding.tvProfile2.setOnClickListener {
                val intent = Intent(this, ChooseProfileActivity::class.java)
                intent.putExtra("ProfileId", profileId2)
                intent.putExtra("ProfileName", profileName2)
                // Request code 2 tells onActivityResult to fill slot 2.
                startActivityForResult(intent, 2)
            }
            binding.tvCheckCompatibility.setOnClickListener {
                // Text equal to str_check_compatibility means unlocked mode. Any other text routes
                // the tap to the purchase branch below.
                if (binding.tvCheckCompatibility.text == prefs.languagePrefs.str_check_compatibility) {
                    // If checkStarted already revealed the chooser, getStarted is true and the
                    // first tap goes straight to validation.
                    if (!getStarted) {
                        binding.layoutGetStart.animate().setDuration(500).alpha(0f)
                        binding.layoutChooseProfile.animate().setDuration(800).alpha(1f)
                        getStarted = true
                    } else {
                        // Rejects an empty second slot or both slots holding the same id, e.g.
                        // profileId1 = profileId2 = "A" shows the choose-second-profile toast.
                        if (profileId1 == profileId2 || profileId2 == "") {
                            L.t(prefs.languagePrefs.str_choose_sec_profile)
                        } else {

                            // Modern method opens CompatibilityModernMethodActivity. Otherwise the
                            // koota screen opens with selectedOption "asta" when radioAsta is
                            // checked, and "dasa" in every other case, including when nothing is
                            // checked.
                            if(binding.radioModernMethods.isChecked){
                                //event for modern method
                                NativeUtils.eventnew("cosmic_compatibility_modern_method", true, false)

                                gotoActivity(
                                    CompatibilityModernMethodActivity::class,
                                    mapOf(
                                        "ProfileId1" to profileId1,
                                        "ProfileId2" to profileId2,
                                        "ProfileName1" to profileName1,
                                        "ProfileName2" to profileName2
                                    )
                                )
                            }else{
                                //event for asta/dasa
                                if(binding.radioAsta.isChecked){
                                    NativeUtils.eventnew("cosmic_compatibility_asta_koota", true, false)
                                }else{
                                    NativeUtils.eventnew("cosmic_compatibility_dasa_koota", true, false)
                                }

                                gotoActivity(
                                    CompatiabilityKoodaSystemUpdatedActivity::class,
                                    mapOf(
                                        "ProfileId1" to profileId1,
                                        "ProfileId2" to profileId2,
                                        "ProfileName1" to profileName1,
                                        "ProfileName2" to profileName2,
                                        "selectedOption" to if(binding.radioAsta.isChecked) "asta" else  "dasa"
                                    )
                                )
                            }

                        }
                    }
                } else {
                    // With no manager, this tap only creates one; its setup callback then queries
                    // purchases. With a manager, it starts the in-app flow for "1215".
                    if (billingManager == null) {
                        println(":// billingManager is null")
                        billingManager = BillingManager(this, billingUpdatesListener)
                    } else {
                        println(":// billingManager is not null")
                        billingManager?.initiatePurchaseFlow("1215", BillingClient.SkuType.INAPP)
                    }
                }
            }

            // koota system
            binding.tvChooseKoota.text = HtmlCompat.fromHtml(prefs.languagePrefs.str_choose_koota_system, HtmlCompat.FROM_HTML_MODE_LEGACY)
            binding.radioAsta.text = prefs.languagePrefs.str_asta_koota
            binding.radioDasa.text = prefs.languagePrefs.str_dasa_koota
            binding.radioModernMethods.text = prefs.languagePrefs.str_modern_method

            // The three buttons act as one group by unchecking the others. Those unchecks fire
            // their listeners with isChecked false, which do nothing, so there is no loop.
            binding.radioAsta.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    binding.radioDasa.isChecked = false
                    binding.radioModernMethods.isChecked = false
                }
            }
            binding.radioDasa.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    binding.radioAsta.isChecked = false
                    binding.radioModernMethods.isChecked = false
                }
            }
            binding.radioModernMethods.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    binding.radioDasa.isChecked = false
                    binding.radioAsta.isChecked = false
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Decides the screen mode from Pricing.getCompatibility(). It runs from onCreate and again
     * after each saved purchase.
     */
    private fun checkStarted() {
        // The introductory note is set on every call but hidden in the unlocked branch.
        binding.tvOfferNote.text = prefs.languagePrefs.str_txt_introductry

        if (Pricing.getCompatibility()) {
            binding.tvCheckCompatibility.text = prefs.languagePrefs.str_check_compatibility
            binding.tvOfferNote.gone()
            if (!getStarted) {
                binding.layoutGetStart.animate().setDuration(500).alpha(0f)
                binding.layoutChooseProfile.animate().setDuration(800).alpha(1f)
                getStarted = true
            }
        } else {
            // In the locked case the activity finishes first and then launches the popup with
            // product "1215". The extra key is spelled "deeeplink" as the receiver expects it
            // here.
            finish()
            val intent = Intent(this, NewInAppPopUp::class.java)
            intent.putExtra("productId", "1215")
            intent.putExtra("deeeplink", "compatibility")
            intent.putExtra("Goto", "1215")
            this@CompatibilityGetStartedActivity.startActivity(intent)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Uses the same text test as the click handler: unlocked mode handles profile picks, any
        // other mode handles purchase results.
        if (binding.tvCheckCompatibility.text == prefs.languagePrefs.str_check_compatibility) {
            if (resultCode == Activity.RESULT_OK) {
                when (requestCode) {
                    1 -> {
                        // A pick is accepted only if it is non-empty and differs from the other
                        // slot. With slot 1 "A" and slot 2 "B", returning "B" for slot 1 shows the
                        // different-profile toast, while returning "A" again is accepted.
                        if (profileId2 != (data?.getStringExtra("ProfileId") ?: "") && (data?.getStringExtra("ProfileId") ?: "") != "") {
                            profileId1 = data?.getStringExtra("ProfileId") ?: ""
                            profileName1 = data?.getStringExtra("ProfileName") ?: ""
                            binding.tvProfile1.text = profileName1
                        } else {
                            L.t(prefs.languagePrefs.str_choose_dif_pro)
                        }
                    }
                    2 -> {
                        if (profileId1 != (data?.getStringExtra("ProfileId") ?: "") && (data?.getStringExtra("ProfileId") ?: "") != "") {
                            profileId2 = data?.getStringExtra("ProfileId") ?: ""
                            profileName2 = data?.getStringExtra("ProfileName") ?: ""
                            binding.tvProfile2.text = profileName2
                        } else {
                            L.t(prefs.languagePrefs.str_choose_dif_pro)
                        }
                    }
                }
            }
        } else {
            if (resultCode == Activity.RESULT_OK) {
                // A RESULT_OK here must carry a non-null intent; the read happens before the try,
                // so it is not caught below.
                val purchaseData = data!!.getStringExtra("INAPP_PURCHASE_DATA")
                try {
                    val jo = JSONObject(purchaseData)

                    val productId = jo.getString("productId")
                    // optString returns "" for a missing key, so an absent order id also becomes
                    // "PromoCodePurchase".
                    var orderId = jo.optString("orderId")
                    orderId = if (orderId == null || orderId.trim { it <= ' ' } == "") {
                        "PromoCodePurchase"
                    } else {
                        orderId
                    }
                    val purchaseToken = jo.getString("purchaseToken")
                    //event for purchase
                    val logger: AppEventsLogger = AppEventsLogger.newLogger(this)
                    val params = Bundle()
                    params.putString("fb_content_id", productId)
                    params.putString("AndroidVersion", Build.VERSION.RELEASE)
                    params.putString("AndroidDeviceInfo", NativeUtils.getDeviceInfo())
                    logger.logEvent("Purchased", params)
                    ProfileDetail_v4.isNeedToRefresh = true
                    New_InAppShopFragment.isRefreshNeeded = true
                    NewInAppShopFragment.isRefreshNeeded = true
                    HomeFragment.isRefresh = true
                    // Mirrors the listener path: the flag is set first, and SavePurchase's
                    // callback re-runs checkStarted.
                    Pricing.setCompatibility(true)
                    SavePurchase(this, true, productId, orderId, purchaseToken, {
                        prefs.prefsSettingsVersion = ""
                        checkStarted()
                    })
                } catch (ex: Exception) {
                    L.error(ex)
                    val builder = AlertDialog.Builder(this, getAlertDialogTheme())
                    builder.setMessage(prefs.languagePrefs.str_failed_to_parse)
                    builder.setNeutralButton(prefs.languagePrefs.str_ok, null)
                    builder.create().show()
                }
            }
        }
    }

    /**
     * When opened from a link, the dashboard starts first and then the normal back handling closes
     * this screen.
     */
    override fun onBackPressed() {
        try {
            if (isOpenedFromPush) {
                val dashboard = Intent(this, DashBoard::class.java)
                // CLEAR_TASK with NEW_TASK makes DashBoard the only activity in a new task.
                dashboard.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                dashboard.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                dashboard.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(dashboard)
            }
            super.onBackPressed()
        } catch (ex: Exception) {
            L.error(ex)
        }
    }
}
