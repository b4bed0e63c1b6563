package gman.vedicastro.billing

import com.android.billingclient.api.BillingClient

/**
 * The store ids of the all-access purchases (as InAppPurchaseScreen sells them): the lifetime
 * one-time purchase, and the monthly and yearly subscriptions.
 */
object BillingConstants {

    private val IN_APP_SKUS = arrayOf("108003udhrnc")
    private val SUBSCRIPTIONS_SKUS = arrayOf("1084", "1085")

    /** The ids of one billing type: "inapp" or "subs". */
    fun getSkuList(billingType: String): List<String> =
        if (billingType == BillingClient.SkuType.INAPP) IN_APP_SKUS.toList() else SUBSCRIPTIONS_SKUS.toList()
}
