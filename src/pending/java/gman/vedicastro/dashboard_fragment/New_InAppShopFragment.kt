package gman.vedicastro.dashboard_fragment

import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.google.firebase.analytics.FirebaseAnalytics
import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.billing.BillingManager
import gman.vedicastro.logging.L
import gman.vedicastro.products.Product
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.SavePurchase
import gman.vedicastro.utils.getPrefs

class New_InAppShopFragment : Fragment() {

    companion object {
        @JvmStatic
        var isRefreshNeeded = false
    }


    private var dashBoard: DashBoard? = null
    private var one_month: LinearLayoutCompat? = null
    private var one_year: LinearLayoutCompat? = null
    private var life_time: LinearLayoutCompat? = null
    private var add_current_pack_container: LinearLayoutCompat? = null
    private var txt_buy_now_monthly: AppCompatTextView? = null
    private var txt_buy_now_yearly: AppCompatTextView? = null
    private var txt_buy_now_lifetime: AppCompatTextView? = null
    private val product = Product()


    // Inapp
    private var billingClient: BillingClient? = null
    private var billingManager: BillingManager? = null
    private val billingUpdatesListener = object : BillingManager.BillingUpdatesListener {


        override fun onBillingClientSetupFinished() {
            println(":// purchase onBillingClientSetupFinished")
            // Purchases are queried only once setup has finished, never earlier in this fragment.
            billingManager?.queryPurchases()

        }

        override fun onConsumeFinished(token: String?, result: Int) {

        }

        override fun onOurPurchasesUpdated(billingResult: BillingResult?, purchases: List<Purchase>?) {

            println(":// purchase onOurPurchasesUpdated " + purchases?.size)
            // A null or empty purchase list does nothing.
            if (purchases?.isNotEmpty() == true) {
                purchases.forEach { purchase ->
                    println(":// purchase orderId " + purchase.orderId)
                    // Only completed purchases are handled; any other state skips to the next
                    // purchase, because return@forEach works like continue here.
                    if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
                        return@forEach
                    }
                    // One purchase can list several SKUs, and each is matched separately, so a
                    // purchase with two known SKUs calls SavePurchase twice.
                    purchase.skus.forEach {
                        when (it) {

                            // LIFE TIME
                            "108003udhrnc" -> {
                                try {
                                    
                                    // The event is logged before the save, with hasSubscription()
                                    // as it reads at this point.
                                    NativeUtils.eventnew("purchase_lifetime", Pricing.hasSubscription(),false)
                                    
                                    // A null or blank order id becomes "PromoCodePurchase", so
                                    // SavePurchase never gets an empty id. For example, "  " or
                                    // null gives "PromoCodePurchase", while any non-blank id is
                                    // passed unchanged.
                                    val orderId = purchase.orderId?.run {
                                        // Every character up to and including space counts as
                                        // blank, matching Java's String.trim rule, so tabs and
                                        // control characters alone also trigger the fallback.
                                        if (this.trim { c -> c <= ' ' } == "") "PromoCodePurchase"
                                        else this
                                    } ?: "PromoCodePurchase"
                                    val purchaseToken = purchase.purchaseToken
                                    val mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())

                                    // The analytics user id is the stored email, set again on
                                    // every handled purchase.
                                    mFirebaseAnalytics.setUserId(getPrefs().emailId) 
                                    mFirebaseAnalytics.setUserProperty("emailId", getPrefs().emailId)
                                    mFirebaseAnalytics.setUserProperty("userToken", NativeUtils.getUserToken())

                                    // These flags are read before SavePurchase is called, so they
                                    // record the purchase flags as they stand before this purchase
                                    // is saved.
                                    mFirebaseAnalytics.setUserProperty("Purchased_LifeTime", if (Pricing.getLifeTime()) "Y" else "N")
                                    mFirebaseAnalytics.setUserProperty("Purchased_Yearly", if (Pricing.getYearly()) "Y" else "N")
                                    mFirebaseAnalytics.setUserProperty("Purchased_Monthly", if (Pricing.getMonthly()) "Y" else "N")
                                    mFirebaseAnalytics.setUserProperty("Purchased_AllAccess", if (Pricing.getAllAccessMonthly()) "Y" else "N")

                                    
                                    SavePurchase(dashBoard, true, it, orderId, purchaseToken) {
                                        // dashBoard is cleared in onDetach, so this check keeps
                                        // requireActivity() below from throwing when the save
                                        // finishes after the fragment has left its activity.
                                        if (dashBoard != null) {
                                            val intent = Intent(dashBoard, DashBoard::class.java)
                                            intent.addFlags(FLAG_ACTIVITY_CLEAR_TOP)
                                            // CLEAR_TASK together with NEW_TASK empties the
                                            // current task, so the relaunched DashBoard is the
                                            // only activity left and Back cannot return to this
                                            // shop screen.
                                            intent.addFlags(FLAG_ACTIVITY_CLEAR_TASK)
                                            intent.addFlags(FLAG_ACTIVITY_NEW_TASK)
                                            // This extra is the only state carried into the new
                                            // DashBoard; every product branch sends the same
                                            // value.
                                            intent.putExtra("SHOW_InDASBOARD", "SHOW_Add_ON")
                                            requireActivity().startActivity(intent)
                                            requireActivity().finish()
                                        }
                                    }
                                } catch (e: Exception) {
                                    // A failure in this branch is shown and logged, but it does
                                    // not stop the remaining SKUs or purchases from being
                                    // processed.
                                    AlertDialog.Builder(requireContext())
                                            .apply {
                                                setMessage("Failed to parse purchase.")
                                                setNeutralButton(getString(R.string.str_ok), null)
                                            }
                                            .create()
                                            .show()
                                    L.error(e)
                                }
                            }

                            // MONTH
                            "1084" -> {
                                // HANDLE UI of MONTH
                                try {
                                    NativeUtils.eventnew("purchase_monthly", Pricing.hasSubscription(),false)

                                    // Same blank or null order id fallback as the lifetime branch.
                                    val orderId = purchase.orderId?.run {
                                        if (this.trim { c -> c <= ' ' } == "") "PromoCodePurchase"
                                        else this
                                    } ?: "PromoCodePurchase"
                                    val purchaseToken = purchase.purchaseToken
                                    val mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())

                                    mFirebaseAnalytics.setUserId(getPrefs().emailId) 
                                    mFirebaseAnalytics.setUserProperty("emailId", getPrefs().emailId)
                                    mFirebaseAnalytics.setUserProperty("userToken", NativeUtils.getUserToken())

                                    mFirebaseAnalytics.setUserProperty("Purchased_LifeTime", if (Pricing.getLifeTime()) "Y" else "N")
                                    mFirebaseAnalytics.setUserProperty("Purchased_Yearly", if (Pricing.getYearly()) "Y" else "N")
                                    mFirebaseAnalytics.setUserProperty("Purchased_Monthly", if (Pricing.getMonthly()) "Y" else "N")
                                    mFirebaseAnalytics.setUserProperty("Purchased_AllAccess", if (Pricing.getAllAccessMonthly()) "Y" else "N")

                                    
                                    SavePurchase(dashBoard, true, it, orderId, purchaseToken) {
                                        if (dashBoard != null) {
                                            val intent = Intent(dashBoard, DashBoard::class.java)
                                            intent.addFlags(FLAG_ACTIVITY_CLEAR_TOP)
                                            intent.addFlags(FLAG_ACTIVITY_CLEAR_TASK)
                                            intent.addFlags(FLAG_ACTIVITY_NEW_TASK)
                                            intent.putExtra("SHOW_InDASBOARD", "SHOW_Add_ON")
                                            requireActivity().startActivity(intent)
                                            requireActivity().finish()
                                        }
                                    }
                                } catch (e: Exception) {
                                    AlertDialog.Builder(requireContext())
                                            .apply {
                                                setMessage("Failed to parse purchase.")
                                                setNeutralButton(getString(R.string.str_ok), null)
                                            }
                                            .create()
                                            .show()
                                    L.error(e)
                                }
                            }

                            //YEAR
                            "1085" -> {
                                // HANDLE UI of YEAR
                                try {
                                    NativeUtils.eventnew("purchase_yearly", Pricing.hasSubscription(),false)

                                    // Same blank or null order id fallback as the lifetime branch.
                                    val orderId = purchase.orderId?.run {
                                        if (this.trim { c -> c <= ' ' } == "") "PromoCodePurchase"
                                        else this
                                    } ?: "PromoCodePurchase"
                                    val purchaseToken = purchase.purchaseToken
                                    val mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())

                                    mFirebaseAnalytics.setUserId(getPrefs().emailId) 
                                    mFirebaseAnalytics.setUserProperty("emailId", getPrefs().emailId)
                                    mFirebaseAnalytics.setUserProperty("userToken", NativeUtils.getUserToken())

                                    mFirebaseAnalytics.setUserProperty("Purchased_LifeTime", if (Pricing.getLifeTime()) "Y" else "N")
                                    mFirebaseAnalytics.setUserProperty("Purchased_Yearly", if (Pricing.getYearly()) "Y" else "N")
                                    mFirebaseAnalytics.setUserProperty("Purchased_Monthly", if (Pricing.getMonthly()) "Y" else "N")
                                    mFirebaseAnalytics.setUserProperty("Purchased_AllAccess", if (Pricing.getAllAccessMonthly()) "Y" else "N")

                                    
                                    SavePurchase(dashBoard, true, it, orderId, purchaseToken) {
                                        if (dashBoard != null) {
                                            val intent = Intent(dashBoard, DashBoard::class.java)
                                            intent.addFlags(FLAG_ACTIVITY_CLEAR_TOP)
                                            intent.addFlags(FLAG_ACTIVITY_CLEAR_TASK)
                                            intent.addFlags(FLAG_ACTIVITY_NEW_TASK)
                                            intent.putExtra("SHOW_InDASBOARD", "SHOW_Add_ON")
                                            requireActivity().startActivity(intent)
                                            requireActivity().finish()
                                        }
                                    }
                                } catch (e: Exception) {
                                    AlertDialog.Builder(requireContext())
                                            .apply {
                                                setMessage("Failed to parse purchase.")
                                                setNeutralButton(getString(R.string.str_ok), null)
                                            }
                                            .create()
                                            .show()
                                    L.error(e)
                                }
                            }

                            "1381" -> {
                                // HANDLE UI of ALL ACCESS MONTH
                                try {
                                    NativeUtils.eventnew("purchase_allaccessmonthly", Pricing.hasSubscription(),false)

                                    // Same blank or null order id fallback as the lifetime branch.
                                    val orderId = purchase.orderId?.run {
                                        if (this.trim { c -> c <= ' ' } == "") "PromoCodePurchase"
                                        else this
                                    } ?: "PromoCodePurchase"
                                    val purchaseToken = purchase.purchaseToken
                                    val mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())

                                    mFirebaseAnalytics.setUserId(getPrefs().emailId)
                                    mFirebaseAnalytics.setUserProperty("emailId", getPrefs().emailId)
                                    mFirebaseAnalytics.setUserProperty("userToken", NativeUtils.getUserToken())

                                    mFirebaseAnalytics.setUserProperty("Purchased_LifeTime", if (Pricing.getLifeTime()) "Y" else "N")
                                    mFirebaseAnalytics.setUserProperty("Purchased_Yearly", if (Pricing.getYearly()) "Y" else "N")
                                    mFirebaseAnalytics.setUserProperty("Purchased_Monthly", if (Pricing.getMonthly()) "Y" else "N")
                                    mFirebaseAnalytics.setUserProperty("Purchased_AllAccess", if (Pricing.getAllAccessMonthly()) "Y" else "N")

                                    
                                    SavePurchase(dashBoard, true, it, orderId, purchaseToken) {
                                        if (dashBoard != null) {
                                            val intent = Intent(dashBoard, DashBoard::class.java)
                                            intent.addFlags(FLAG_ACTIVITY_CLEAR_TOP)
                                            intent.addFlags(FLAG_ACTIVITY_CLEAR_TASK)
                                            intent.addFlags(FLAG_ACTIVITY_NEW_TASK)
                                            intent.putExtra("SHOW_InDASBOARD", "SHOW_Add_ON")
                                            requireActivity().startActivity(intent)
                                            requireActivity().finish()
                                        }
                                    }
                                } catch (e: Exception) {
                                    AlertDialog.Builder(requireContext())
                                            .apply {
                                                setMessage("Failed to parse purchase.")
                                                setNeutralButton(getString(R.string.str_ok), null)
                                            }
                                            .create()
                                            .show()
                                    L.error(e)
                                }
                            }

                            else -> {
                                // An unknown SKU is only logged; nothing is saved and no event is
                                // sent for it.
                                println(":// purhcase error")
                            }
                        }
                    }
                }
            }
        }
    }

    private val purchaseUpdateListener = PurchasesUpdatedListener { billingResult, purchases ->

    }
    // END

    private var recyclerView: RecyclerView? = null
    private var featureAdapter: FeatureAdapter? = null


    fun newInstance(param1: String, param2: String) {
        New_InAppShopFragment()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // dashBoard is set only when the host is a DashBoard; with any other host it stays null
        // and the relaunch after a save is skipped.
        if (context is DashBoard) {
            this.dashBoard = context
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //CI_Addons
        NativeUtils.event("CI_Addons", true)
        // onCreate also runs when the fragment is recreated, so these events fire again each time.
        NativeUtils.eventnew("addon", Pricing.hasSubscription(),true)
    }


    override fun onDetach() {
        // An exception from super.onDetach is logged and swallowed, so dashBoard below is still
        // cleared.
        try {
            super.onDetach()
        } catch (e: Exception) {
            L.error(e)
        }
        // Clearing the reference here is what the null checks in the SavePurchase callbacks rely
        // on.
        this.dashBoard = null
    }
}
