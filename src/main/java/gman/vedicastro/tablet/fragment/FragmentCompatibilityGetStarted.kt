/*
 * Gates a two-profile compatibility check behind a purchased entitlement. On view creation it
 * builds a BillingManager and calls checkStarted, which reads Pricing.getCompatibility(): when
 * unlocked, the button gets the check-compatibility label and the intro layout fades into the
 * profile chooser; otherwise it opens NewInAppPopUp for product "1215". The button's text acts as
 * the state flag. When it equals str_check_compatibility, taps and picker results handle profile
 * selection and launch the chosen method's activity; otherwise taps start a purchase and activity
 * results are read as purchase data. Both purchase paths (the billing listener and
 * onActivityResult) log an event, raise refresh flags, unlock compatibility and save the purchase,
 * whose callback reruns checkStarted to switch the screen to its unlocked state.
 */
package gman.vedicastro.tablet.fragment

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.facebook.appevents.AppEventsLogger

import gman.vedicastro.R
import gman.vedicastro.activity.ChooseProfileActivity
import gman.vedicastro.activity.CompatiabilityKoodaSystemUpdatedActivity
import gman.vedicastro.activity.CompatibilityModernMethodActivity
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.billing.BillingManager
import gman.vedicastro.dashboard_fragment.HomeFragment
import gman.vedicastro.dashboard_fragment.NewInAppShopFragment
import gman.vedicastro.dashboard_fragment.New_InAppShopFragment
import gman.vedicastro.logging.L
import gman.vedicastro.products.Product
import gman.vedicastro.profile.ProfileDetail_v4
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.SavePurchase
import gman.vedicastro.utils.alertDialogTheme
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.gotoActivity
import gman.vedicastro.utils.prefs

import org.json.JSONObject

/**
 * Each property calls findViewById on every access, with no caching, so the click handlers always
 * read the current widget from the inflated layout.
 */
private val View.layoutChooseProfile get() = findViewById<View>(R.id.layoutChooseProfile)
private val View.layoutGetStart get() = findViewById<View>(R.id.layoutGetStart)
private val View.radio_asta get() = findViewById<RadioButton>(R.id.radio_asta)
private val View.radio_dasa get() = findViewById<RadioButton>(R.id.radio_dasa)
private val View.radio_modern_methods get() = findViewById<RadioButton>(R.id.radio_modern_methods)
private val View.tvCheckCompatibility get() = findViewById<TextView>(R.id.tvCheckCompatibility)
private val View.tvChooseKoota get() = findViewById<TextView>(R.id.tvChooseKoota)
private val View.tvDescription get() = findViewById<TextView>(R.id.tvDescription)
private val View.tvDescription1 get() = findViewById<TextView>(R.id.tvDescription1)
private val View.tvOfferNote get() = findViewById<TextView>(R.id.tvOfferNote)
private val View.tvProfile1 get() = findViewById<TextView>(R.id.tvProfile1)
private val View.tvProfile2 get() = findViewById<TextView>(R.id.tvProfile2)
private val View.tvTitle get() = findViewById<TextView>(R.id.tvTitle)
private val View.tvTitle1 get() = findViewById<TextView>(R.id.tvTitle1)

class FragmentCompatibilityGetStarted : BaseFragment() {

    // Assigned in onCreateView; checkStarted, the click handlers and onActivityResult all read it,
    // so none of them may run before the view is inflated.
    lateinit var inflateView: View
    // Becomes true once the intro layout has been faded out, so the fade runs at most once,
    // whether triggered by checkStarted or by a button tap.
    private var getStarted = false
    private var isOpenedFromPush = false
    // An empty string means "no profile chosen". The second profile starts empty and is filled
    // only from the picker's result for request code 2.
    private var profileId1: String = ""
    private var profileId2: String = ""
    private var profileName1: String = ""
    private var profileName2: String = ""


    /*InApp Purchase*/
    private var billingManager: BillingManager? = null
    private val billingUpdatesListener: BillingManager.BillingUpdatesListener = object : BillingManager.BillingUpdatesListener {
        // Runs once the billing client is ready. The safe call is needed because this listener
        // object exists before onCreateView assigns billingManager.
        override fun onBillingClientSetupFinished() {
            /*
            *  Start Fetching In-App Related purchases here.
            * */
            println(":// purchase onBillingClientSetupFinished")
            billingManager?.queryPurchases()
        }

        // Consume results are ignored by this screen.
        override fun onConsumeFinished(token: String?, result: Int) {}
        // A null or empty list does nothing, and billingResult is never inspected. Otherwise every
        // SKU of every purchase is logged and saved separately, so a purchase with two SKUs
        // triggers two saves and two checkStarted callbacks.
        override fun onOurPurchasesUpdated(
            billingResult: BillingResult,
            purchases: List<Purchase>?
        ) {
            if (purchases!=null && purchases.size>0){
                for (purchase in purchases) {
                    for (sku in purchase.skus) {
                        try {
                            // A null or blank order id falls back to this literal. For example, an
                            // order id of "  " trims to empty and is replaced.
                            var orderId: String = "PromoCodePurchase"
                            val purchaseOrderId = purchase.orderId
                            if (purchaseOrderId != null && !purchaseOrderId.trim { it <= ' ' }.isEmpty()) {
                                orderId = purchaseOrderId
                            }
                            val purchaseToken: String = purchase.purchaseToken
                            // requireContext() throws when the fragment is detached; the catch
                            // below then handles it like any other failure for this SKU.
                            val logger: AppEventsLogger = AppEventsLogger.newLogger(requireContext())
                            val params = Bundle()
                            params.putString("fb_content_id", sku) //put id like this
                            params.putString("AndroidVersion", Build.VERSION.RELEASE)
                            params.putString("AndroidDeviceInfo", NativeUtils.getDeviceInfo())
                            logger.logEvent("Purchased", params)

                            // These static flags ask the profile, shop and home screens to reload
                            // when they are next shown, so they reflect the new purchase.
                            ProfileDetail_v4.isNeedToRefresh = true
                            New_InAppShopFragment.isRefreshNeeded = true
                            NewInAppShopFragment.isRefreshNeeded = true
                            HomeFragment.isRefresh = true
                            // The entitlement is set before SavePurchase finishes, so the
                            // checkStarted call in its callback already takes the unlocked branch.
                            Pricing.setCompatibility(true)
                            // When saving completes, the settings version is cleared and
                            // checkStarted reruns, which relabels the button and fades in the
                            // profile chooser.
                            SavePurchase(activity, true,sku,orderId,purchaseToken){
                                prefs.setPrefsSettingsVersion("")
                                checkStarted()
                            }
                        }catch (e:Exception){
                            L.error(e)
                            // Without a context no dialog can be built, so the loop moves on to
                            // the next SKU after logging the error.
                            val ctx = context ?: continue
                            val alertDialogBuilder = AlertDialog.Builder(ctx, alertDialogTheme)
                            alertDialogBuilder.setMessage(prefs.getLanguagePrefs().str_failed_to_parse)
                                .setNeutralButton(prefs.getLanguagePrefs().str_ok,
                                    null)
                            val alertDialog = alertDialogBuilder.create()
                            alertDialog.show() }
                    }
                }
            }
        }
    }

    // The whole setup is wrapped in one try; any exception is only printed, and the partly
    // initialised view is still returned.
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        try {
            inflateView = inflater.inflate(R.layout.fragment_compatibility_get_started, container, false)
            shareModule(inflateView, "compatibility")
            // mActivity must be non-null here; the manager receives billingUpdatesListener, whose
            // setup callback queries existing purchases.
            billingManager = BillingManager(mActivity!!, billingUpdatesListener)
            // Runs before the profile fields and texts are filled. If compatibility is not yet
            // purchased, it opens the purchase pop-up on every view creation.
            checkStarted()
            // Fragment arguments take precedence over the master profile. An empty id or name from
            // the arguments also falls back to the master profile, as the check below shows.
            profileId1 = arguments?.getString("ProfileId1") ?: prefs.getMasterProfileId()
            profileName1 = arguments?.getString("ProfileName1") ?: prefs.getMasterProfileName()
            if (profileId1.isEmpty() || profileName1.isEmpty()) {
                profileId1 = prefs.getMasterProfileId()
                profileName1 = prefs.getMasterProfileName()
            }

            inflateView.tvProfile1.text = profileName1
            // The second slot shows a "choose profile" prompt until the picker returns a profile
            // for request code 2.
            inflateView.tvProfile2.text = prefs.getLanguagePrefs().str_choose_pro

            inflateView.tvTitle.text = prefs.getLanguagePrefs().str_cosmic_compatibility_title
            inflateView.tvTitle1.text = prefs.getLanguagePrefs().str_cosmic_compatibility_title
            inflateView.tvDescription.text = prefs.getLanguagePrefs().str_cosmic_compatibility_description
            inflateView.tvDescription1.text = prefs.getLanguagePrefs().str_cosmic_compatibility_description1

            // Request codes 1 and 2 tell onActivityResult which slot the chosen profile belongs
            // to. The current id and name are passed to the picker.
            inflateView.tvProfile1.setOnClickListener {
                val iteFensf = Intent(mActivity, ChooseProfileActivity::class.java)
                iteFensf.putExtra("ProfileId", profileId1)
                iteFensf.putExtra("ProfileName", profileName1)
                startActivityForResult(iteFensf, 1)
            }
            inflateView.tvProfile2.setOnClickListener {
                val iteFensf = Intent(mActivity, ChooseProfileActivity::class.java)
                iteFensf.putExtra("ProfileId", profileId2)
                iteFensf.putExtra("ProfileName", profileName2)
                startActivityForResult(iteFensf, 2)
            }

            inflateView.tvCheckCompatibility.setOnClickListener {
                // Comparing the label text decides the mode. It only equals the
                // check-compatibility string after checkStarted has found the entitlement; before
                // that, every tap goes to the purchase branch.
                if (inflateView.tvCheckCompatibility.text == prefs.getLanguagePrefs().str_check_compatibility) {
                    // If the chooser is not yet visible, the first tap only fades it in and does
                    // not validate profiles.
                    if (!getStarted) {
                        inflateView.layoutGetStart.animate()
                            .setDuration(500).alpha(0f)
                        inflateView.layoutChooseProfile.animate()
                            .setDuration(800).alpha(1f)
                        getStarted = true
                    } else if (profileId1 == profileId2 || profileId2.equals("")) {
                        L.t(prefs.getLanguagePrefs().str_choose_sec_profile)
                    } else {
                        // "Modern methods" gets its own activity. Any other state goes to the
                        // koota activity, and because unchecking never rechecks another button,
                        // having no radio checked sends "dasa".
                        if (inflateView.radio_modern_methods.isChecked){
                            mActivity!!.gotoActivity(
                                CompatibilityModernMethodActivity::class,
                                mapOf(
                                    "ProfileId1" to profileId1,
                                    "ProfileId2" to profileId2,
                                    "ProfileName1" to profileName1,
                                    "ProfileName2" to profileName2
                                )
                            )
                        }
                        else {
                            mActivity!!.gotoActivity(
                                CompatiabilityKoodaSystemUpdatedActivity::class,
                                mapOf(
                                    "ProfileId1" to profileId1,
                                    "ProfileId2" to profileId2,
                                    "ProfileName1" to profileName1,
                                    "ProfileName2" to profileName2,
                                    "selectedOption" to if(inflateView.radio_asta.isChecked) "asta" else "dasa"
                                )
                            )
                        }
                    }
                } else {
                    // A missing manager is only recreated here, so that tap does not start a
                    // purchase; a later tap does.
                    if (billingManager == null) {
                        println(":// billingManager is null")
                        billingManager = BillingManager(mActivity!!, billingUpdatesListener)
                    } else {
                        println(":// billingManager is not null")
                        // Starts the purchase for product "1215" as a "subs" type. The outcome
                        // comes back through billingUpdatesListener.onOurPurchasesUpdated.
                        billingManager?.initiatePurchaseFlow("1215", "subs")
                    }
                }
            }
            inflateView.radio_asta.text = prefs.getLanguagePrefs().str_asta_koota
            inflateView.radio_dasa.text = prefs.getLanguagePrefs().str_dasa_koota
            inflateView.radio_modern_methods.text = prefs.getLanguagePrefs().str_modern_method
            // The language string carries HTML markup, which is rendered instead of being shown as
            // raw tags.
            inflateView.tvChooseKoota.text = HtmlCompat.fromHtml(prefs.getLanguagePrefs().str_choose_koota_system, HtmlCompat.FROM_HTML_MODE_LEGACY)
            // The three radio buttons exclude each other by hand: checking one clears the other
            // two, while unchecking changes nothing. For example, checking dasa while asta is on
            // leaves only dasa checked.
            inflateView.radio_asta.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked){
                    inflateView.radio_dasa.isChecked = false
                    inflateView.radio_modern_methods.isChecked = false
                }
            }
            inflateView.radio_dasa.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked){
                    inflateView.radio_asta.isChecked = false
                    inflateView.radio_modern_methods.isChecked = false
                }
            }
            inflateView.radio_modern_methods.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked){
                    inflateView.radio_dasa.isChecked = false
                    inflateView.radio_asta.isChecked = false
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
        // If inflation itself threw, inflateView is still unassigned when it is read here.
        return inflateView
    }

    // Called on view creation and from the SavePurchase callbacks. It always resets the offer note
    // text, then either unlocks the screen or sends the user to the purchase pop-up.
    private fun checkStarted() {
        inflateView.tvOfferNote.setText(prefs.getLanguagePrefs().str_txt_introductry)
        // When unlocked, the new button label switches the click handler and onActivityResult into
        // profile mode, and the intro fades only if it has not faded already.
        if (Pricing.getCompatibility()) {
            inflateView.tvCheckCompatibility.setText(prefs.getLanguagePrefs().str_check_compatibility)
            inflateView.tvOfferNote.gone()
            if (!getStarted) {
                inflateView.layoutGetStart.animate()
                    .setDuration(500).alpha(0f) //Slowly fade out the animate view
                inflateView.layoutChooseProfile.animate()
                    .setDuration(800).alpha(1f)
                getStarted = true
            }
        } else {
            // requireActivity() throws when the fragment is detached. The extras name product
            // "1215" for the pop-up, the same id used for the in-app purchase flow.
            val rateDialog = Intent(requireActivity(), NewInAppPopUp::class.java)
            rateDialog.putExtra("productId", "1215")
            rateDialog.putExtra("deeeplink", "compatibility")
            rateDialog.putExtra("Goto", "1215")
            startActivity(rateDialog)
        }
    }


    // The button label again chooses the branch. In unlocked mode, results are profile picks keyed
    // by request code; otherwise, results are read as purchase data. A result other than RESULT_OK
    // is ignored in both branches.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (inflateView.tvCheckCompatibility.text == prefs.getLanguagePrefs().str_check_compatibility) {
            if (resultCode == Activity.RESULT_OK) {
                when (requestCode) {
                    1 -> {
                        // Elvis binds tighter than != here, so a missing extra becomes "". The
                        // pick is accepted only if it is non-empty and differs from the other
                        // slot. For example, with profileId2 = "A", a returned "A" or "" shows the
                        // different-profile toast.
                        if (profileId2 != data?.getStringExtra("ProfileId") ?: "" && data?.getStringExtra("ProfileId") ?: "" != "") {
                            profileId1 = data?.getStringExtra("ProfileId") ?: ""
                            profileName1 = data?.getStringExtra("ProfileName") ?: ""
                            inflateView.tvProfile1.text = profileName1
                        }else{
                            L.t(prefs.getLanguagePrefs().str_choose_dif_pro)
                        }
                    }
                    2 -> {
                        // Mirrors the slot-1 check: slot 2 must get a non-empty id that differs
                        // from profileId1.
                        if (profileId1 != data?.getStringExtra("ProfileId") ?: "" && data?.getStringExtra("ProfileId") ?: "" != "") {
                            profileId2 = data?.getStringExtra("ProfileId") ?: ""
                            profileName2 = data?.getStringExtra("ProfileName") ?: ""
                            inflateView.tvProfile2.text = profileName2
                        }else{
                            L.t(prefs.getLanguagePrefs().str_choose_dif_pro)
                        }
                    }
                }
            }
        } else{
            if(resultCode == Activity.RESULT_OK){
                // Expects a JSON string with productId and purchaseToken. getString throws if
                // either key is missing, which leads to the parse-failure dialog below.
                val purchaseData = data!!.getStringExtra("INAPP_PURCHASE_DATA")
                try {
                    val jo = JSONObject(purchaseData)
                    val sku = jo.getString("productId")
                    // optString yields an empty string for a missing key, so a purchase without an
                    // order id also gets the "PromoCodePurchase" fallback.
                    var orderId = jo.optString("orderId")
                    if (orderId == null || orderId.trim().isEmpty()) {
                        orderId = "PromoCodePurchase"
                    }
                    val purchase_token = jo.getString("purchaseToken")

                    val logger: AppEventsLogger = AppEventsLogger.newLogger(mActivity!!)
                    val params = Bundle()
                    params.putString("fb_content_id", sku) //put id like this
                    params.putString("AndroidVersion", Build.VERSION.RELEASE)
                    params.putString("AndroidDeviceInfo", NativeUtils.getDeviceInfo())
                    logger.logEvent("Purchased", params)

                    // Applies the same refresh flags and entitlement as the billing-listener path,
                    // so both routes leave the app in the same state.
                    ProfileDetail_v4.isNeedToRefresh = true
                    New_InAppShopFragment.isRefreshNeeded = true
                    NewInAppShopFragment.isRefreshNeeded = true
                    HomeFragment.isRefresh = true
                    Pricing.setCompatibility(true)

                    // The callback clears the settings version and reruns checkStarted to unlock
                    // the screen once the save completes.
                    SavePurchase(mActivity, true, sku, orderId, purchase_token){
                        prefs.setPrefsSettingsVersion("")
                        checkStarted()
                    }
                    // Runs in its own try so that a product lookup failure is only logged and does
                    // not show the parse-failure dialog for a purchase that was already saved.
                    try {
                        val product:Product= Product()
                        product.getProductBy(sku)
                    } catch (e: Exception) {
                        L.error(e)
                    }
                } catch (e: Exception) {
                    L.error(e)
                    // Reached for malformed purchase JSON or any logging or saving error above;
                    // the user sees a single OK-only message.
                    val alertDialogBuilder = android.app.AlertDialog.Builder(mActivity)
                    alertDialogBuilder.setMessage(prefs.getLanguagePrefs().str_failed_to_parse)
                        .setNeutralButton(prefs.getLanguagePrefs().str_ok,
                            null)
                    val alertDialog = alertDialogBuilder.create()
                    alertDialog.show()
                }
            }
        }
    }

}
