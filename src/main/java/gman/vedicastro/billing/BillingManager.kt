/*
 * Wraps a Google Play BillingClient for one Activity. The client is built in init with this object
 * as its purchase listener, then a connection is started; on success the BillingUpdatesListener is
 * told setup finished and subscription purchases are queried. Requests go through
 * executeServiceRequest, which runs them at once while mIsServiceConnected is true and otherwise
 * connects first. Purchase results arrive in onPurchasesUpdated, which sends each purchase to
 * handlePurchase; that method acknowledges purchased items, reports to the listener and consumes
 * the token through consumeAsync. The connection flag, the mPurchases list and the set of tokens
 * being consumed are shared across these asynchronous callbacks.
 */
package gman.vedicastro.billing

import android.app.Activity
import android.content.Context
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesResult
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import gman.vedicastro.logging.L
import java.io.IOException

/**
 * Acts as the client's PurchasesUpdatedListener, so results of every billing flow launched through
 * this client come back to onPurchasesUpdated.
 */
class BillingManager(
    activity: Activity,
    updatesListener: BillingUpdatesListener) :
    PurchasesUpdatedListener {
    /**
     * Nullable because destroy sets it to null; initiatePurchaseFlow and queryPurchases check for
     * null, while other methods dereference it with !!.
     */
    private var mBillingClient: BillingClient? = null
    private val mActivity: Activity
    private val mBillingUpdatesListener: BillingUpdatesListener
    /**
     * Set true only when setup returns OK and reset by onBillingServiceDisconnected; while false,
     * every request first triggers a new startConnection.
     */
    private var mIsServiceConnected = false
    /**
     * Every purchase passed to handlePurchase is appended here whatever its state; the list
     * itself, not a copy, is handed to onOurPurchasesUpdated, and queryPurchases clears it.
     */
    private val mPurchases: MutableList<Purchase> = ArrayList<Purchase>()
    /**
     * Created on the first consumeAsync call; nothing in this class removes tokens, so a given
     * token is sent for consumption at most once per manager.
     */
    var mTokensToBeConsumed: MutableSet<String>? = null

    /**
     * Returns the value Billing client response code or BILLING_MANAGER_NOT_INITIALIZED if the
     * client connection response was not received yet.
     */
    var billingClientResponseCode = BILLING_MANAGER_NOT_INITIALIZED
        /**
         * Written once per finished setup with whatever code setup returned, OK or not, so it
         * keeps BILLING_MANAGER_NOT_INITIALIZED until the first setup callback.
         */
        private set

    // Subscription proration mode values
    val IMMEDIATE_WITH_TIME_PRORATION = 1
    val IMMEDIATE_AND_CHARGE_PRORATED_PRICE = 2
    val IMMEDIATE_WITHOUT_PRORATION = 3
    val DEFERRED = 4

    /**
     * onBillingClientSetupFinished fires only after a successful first connection,
     * onOurPurchasesUpdated only after an acknowledgment returns OK, and onConsumeFinished only
     * for a consumption that returns OK.
     */
    interface BillingUpdatesListener {
        fun onBillingClientSetupFinished()
        fun onOurPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?)
        fun onConsumeFinished(token: String?, @BillingClient.BillingResponseCode result: Int)
    }

    /**
     * Start a purchase flow
     *
     * @param skuId The sku of the item to purchase
     * @param billingType This is SkuDetails.SkuType.INAPP or SkuDetails.SkuType.SUBS
     */
    fun initiatePurchaseFlow(skuId: String, billingType: String?) {
        // Looks up details for the single SKU, then launches the flow with the first returned
        // entry; any exception, including a null billingType hitting !!, is printed and no flow
        // starts.
        try {
            val skuItemsList: MutableList<String> = ArrayList<String>()
            println("SkuId ==> $skuId")
            skuItemsList.add(skuId)
            val params = SkuDetailsParams.newBuilder().setSkusList(skuItemsList).setType(billingType!!)
            // After destroy the client is null and this call silently does nothing.
            if (mBillingClient != null) {
                mBillingClient!!.querySkuDetailsAsync(
                    params!!.build()) { billingResult, skuDetailsList ->
                    try {
                        // If the details list is null or empty, indexing the first entry throws
                        // and is caught below, so no purchase UI appears.
                        val purchaseParams: BillingFlowParams = BillingFlowParams.newBuilder()
                            .setSkuDetails(skuDetailsList!![0]).build()
                        val billingResult1 = mBillingClient?.launchBillingFlow(mActivity, purchaseParams)
                        val response = billingResult1?.responseCode

                        if (response != null) {
                            // Zero is BillingResponseCode.OK and only means the purchase screen
                            // was launched; the purchase itself is reported later through
                            // onPurchasesUpdated.
                            if (response == 0) {
                                println(":// billing response $response")
                                queryPurchases()
                            }
                        }
                    }catch (ex : Exception){
                        ex.printStackTrace()
                    }
                }
            }
        }catch (e : Exception){
            e.printStackTrace()
        }
    }

    fun initiatePurchaseFlow1(skuId: String?, billingType: String?) {
        executeServiceRequest {
            val skuItemsList = BillingConstants.getSkuList("inapp")
            val skuParams: SkuDetailsParams = SkuDetailsParams.newBuilder().setSkusList(skuItemsList).setType(BillingClient.SkuType.INAPP).build()

            val skuDetailsMap: MutableMap<String, SkuDetails> = HashMap()

            val skuDetail: SkuDetails? = null
            val flowParams: BillingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetail!!).build()

            val billingResult1 = mBillingClient!!.launchBillingFlow(mActivity, flowParams)

            val response1 = billingResult1.responseCode

            if (response1 == 0) {
                println(":// billing response $response1")
            }
        }
    }

    /**
     * Returns the same Activity the manager was built with.
     */
    fun getContext() : Context {
        return mActivity as Context
    }

    /**
     * Clean up billing manager.
     */
    fun destroy() {
        Log.d(TAG, "Destroying the manager.")
        // The client is ended and dropped only when it reports ready; otherwise the field keeps
        // the unconnected client.
        if (mBillingClient != null && mBillingClient!!.isReady()) {
            mBillingClient!!.endConnection()
            mBillingClient = null
        }
    }

    /**
     * Queries the billing client for SkuDetails and call the onSkuDetailsResponse.
     *
     * @param itemType product type to query for which is either SkuType.INAPP or SkuType.SUBS
     * @param skuList a List of SKUs representing the items to return SkuDetails for.
     * @param listener The listener to call when the SkuDetails request responds
     */
    fun querySkuDetailsAsync(
    @BillingClient.SkuType itemType: String?, skuList: List<String>?,
    listener: SkuDetailsResponseListener) {
        // The try covers only building and scheduling the request; code inside the asynchronous
        // callback runs later, outside its reach.
        try {
            // Runs once the billing service is connected
            val queryRequest = Runnable {
                // Query the purchase async
                val params = SkuDetailsParams.newBuilder()
                params.setSkusList(skuList!!).setType(itemType!!)

                // The caller's listener gets the result first, before anything else in this
                // callback runs.
                mBillingClient!!.querySkuDetailsAsync(params.build()) { billingResult, skuDetailsList ->
                    listener.onSkuDetailsResponse(billingResult, skuDetailsList)

                    val skuParams: SkuDetailsParams = SkuDetailsParams.newBuilder()
                        .setSkusList(skuList).setType(BillingClient.SkuType.INAPP).build()

                    val skuDetailsMap: MutableMap<String, SkuDetails> = HashMap()
                    for (details in skuDetailsList!!) {
                        skuDetailsMap[details.sku] = details
                    }

                    val skuDetail: SkuDetails? = null
                    val flowParams: BillingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetail!!).build()

                    val billingResult1 = mBillingClient!!.launchBillingFlow(mActivity, flowParams)

                    val response1 = billingResult1.responseCode
                    if (response1 == BillingClient.BillingResponseCode.OK) {
                        println(":// billing response $response1")
                    }
                }
            }

            executeServiceRequest(queryRequest)
        }catch (e : java.lang.Exception){
            L.error(e)
        }

    }

    /**
     * Handles the purchase
     *
     * @param purchase Purchase to be handled
     */
    private fun handlePurchase(purchase: Purchase) {
        // Only PURCHASED items are acknowledged; with pending purchases enabled, a PENDING
        // purchase takes the else branch and is only recorded.
        println(":// handlePurchase ${purchase.purchaseState}")
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            // Purchases already acknowledged are not acknowledged again and are not consumed on
            // this path.
            if (!purchase.isAcknowledged()) {
                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken())
                    .build()
                // Acknowledgment is asynchronous, so the purchase is added to mPurchases below
                // before this callback runs and is already in the list the listener receives.
                mBillingClient!!.acknowledgePurchase(
                    acknowledgePurchaseParams,
                    object : AcknowledgePurchaseResponseListener {
                        override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
                            println(":// onAcknowledgePurchaseResponse ${billingResult.responseCode}")
                            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                                mBillingUpdatesListener
                                    .onOurPurchasesUpdated(billingResult, mPurchases)
                                val purchaseToken: String = purchase.getPurchaseToken()
                                // Consuming after acknowledgment makes an in-app item buyable
                                // again; consumeAsync skips tokens it has already scheduled.
                                consumeAsync(purchaseToken)
                            }
                        }
                    })
            }
        } else {
            println(":// handlePurchase-1 1")
        }
        mPurchases.add(purchase)
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        // Only an OK result reaches handlePurchase; cancellation and other codes are just logged
        // and the listener is not called.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            for (purchase in purchases!!) {
                handlePurchase(purchase)
            }
            println(":// onPurchasesUpdated check")
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            Log.i(TAG, "onPurchasesUpdated() - user cancelled the purchase flow - skipping")
        } else {
            Log.w(TAG, "onPurchasesUpdated() got unknown resultCode: " + billingResult.responseCode)
        }
    }

    private fun onQueryPurchasesFinished(result: PurchasesResult?) {
        try {
            if (mBillingClient == null || result?.billingResult!!.responseCode
                != BillingClient.BillingResponseCode.OK
            ) {
                Log.w(
                    TAG,
                    "Billing client was null or result code (" + result?.billingResult!!.responseCode
                            + ") was bad - quitting"
                )
            }else{
                Log.d(TAG, "Query inventory was successful.")
                for (i in mPurchases.indices) {
                    println(":// purchase itmes ${mPurchases.get(i)}")
                }
                mPurchases.clear()
            }

        }catch (e : Exception){
            e.printStackTrace()
        }

    }

    /**
     * Returns true only for an OK reply to the subscriptions feature check; every other code is
     * logged and yields false.
     */
    fun areSubscriptionsSupported(): Boolean {
        val responseCode: Int = mBillingClient!!.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS)
            .getResponseCode()
        if (responseCode != BillingClient.BillingResponseCode.OK) {
            Log.w(
                TAG,
                "areSubscriptionsSupported() got an error response: $responseCode"
            )
        }
        return responseCode == BillingClient.BillingResponseCode.OK
    }

    /**
     * Queries subscription purchases and logs the result.
     */
    fun queryPurchases() {
        // Asks only for SUBS purchases, through executeServiceRequest, so it connects first when
        // needed; exceptions from scheduling are printed.
        try {
            executeServiceRequest {
                if (mBillingClient != null) {
                    mBillingClient!!.queryPurchasesAsync(
                        QueryPurchasesParams.newBuilder().setProductType(BillingClient.SkuType.SUBS).build(),
                        object : PurchasesResponseListener {
                            override fun onQueryPurchasesResponse(
                                billingResult: BillingResult,
                                purchaseList: MutableList<Purchase>
                            ) {
                                println(":// Querying purchases elapsed time: ${billingResult.responseCode}")
                                // An empty purchase list leaves mPurchases untouched; with at
                                // least one purchase, only the first one's JSON is printed.
                                if (purchaseList.size > 0) {
                                    val purchase = purchaseList[0]
                                    println(":// subs ${purchase.originalJson}")
                                    try {
                                        if (mBillingClient == null || billingResult.responseCode
                                            != BillingClient.BillingResponseCode.OK
                                        ) {
                                            Log.w(
                                                TAG,
                                                "Billing client was null or result code (" + billingResult.responseCode
                                                        + ") was bad - quitting"
                                            )
                                        }
                                        Log.d(TAG, "Query inventory was successful.")
                                        for (i in mPurchases.indices) {
                                            println(":// purchase itmes ${mPurchases.get(i)}")
                                        }
                                        // Reached whenever the list is non-empty, after the result
                                        // code has been checked and logged.
                                        mPurchases.clear()
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }

                        })


                }
            }
        }catch (e : Exception){
            e.printStackTrace()
        }
    }

    /**
     * Start a startConnection to the Google billing service
     * @param executeOnSuccess action to be executed on a successful startConnection
     */
    fun startServiceConnection(executeOnSuccess: Runnable?) {
        // With a null client nothing happens and executeOnSuccess never runs.
        if (mBillingClient != null) {
            mBillingClient!!.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    try {
                        // The runnable runs only on OK; on any other code the flag stays false,
                        // the runnable is dropped and the code is still stored below.
                        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                            mIsServiceConnected = true
                            executeOnSuccess?.run()
                        }
                        // Set after the runnable, so if the runnable throws, the catch logs it and
                        // this assignment is skipped for that setup.
                        billingClientResponseCode = billingResult.responseCode
                    }catch (e : Exception){
                        L.error(e)
                    }
                }

                // Clearing the flag makes the next executeServiceRequest call reconnect before
                // running its request.
                override fun onBillingServiceDisconnected() {
                    mIsServiceConnected = false
                }
            })
        }
    }

    /**
     * Runs the request right away if the billing service is connected, otherwise starts a
     * connection and runs it once the setup succeeds.
     *
     * @param runnable the runnable to be executed
     */
    private fun executeServiceRequest(runnable: Runnable) {
        // Two requests made before a setup finishes each call startServiceConnection, so each
        // starts its own connection attempt and runs only if that attempt succeeds.
        if (mIsServiceConnected) {
           runnable.run()
        } else {
            // Not connected: connect first, then run the request
           startServiceConnection(runnable)
        }
    }

    /**
     * Verifies that the purchase was signed correctly for this developer's public key.
     */
    private fun verifyValidSignature(signedData: String, signature: String): Boolean {
        if (BASE_64_ENCODED_PUBLIC_KEY.contains("CONSTRUCT_YOUR")) {
            throw RuntimeException(
                "Please update your app's public key at: "
                        + "BASE_64_ENCODED_PUBLIC_KEY"
            )
        }
        try {
            return Security.verifyPurchase(
                BASE_64_ENCODED_PUBLIC_KEY, signedData, signature
            )
        } catch (e: IOException) {
            Log.e(TAG, "Got an exception trying to validate a purchase: $e")
        }
        return false
    }

    /**
     * Example: calling with token t1 twice creates the set and adds t1 on the first call; the
     * second call finds t1 and returns at once.
     */
    fun consumeAsync(purchaseToken: String) {
        // If we've already scheduled to consume this token - no action is needed
        if (mTokensToBeConsumed == null) {
            mTokensToBeConsumed = HashSet()
        } else if (mTokensToBeConsumed!!.contains(purchaseToken)) {
            Log.i(TAG, "Token was already scheduled to be consumed - skipping...")
            return
        }
        mTokensToBeConsumed!!.add(purchaseToken)

        // Generating Consume Response listener
        val onConsumeListener = ConsumeResponseListener { billingResult, purchaseToken ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                mBillingUpdatesListener.onConsumeFinished(purchaseToken, billingResult.responseCode)
            }
        }
        // Runs once the billing service is connected
        val consumeRequest = Runnable {
            // Consume the purchase async
            mBillingClient!!.consumeAsync(
                ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build(),
                onConsumeListener
            )
        }

        // Runs at once if connected, otherwise after a successful reconnect; a failed setup drops
        // this consume request.
        executeServiceRequest(consumeRequest)
    }

    /**
     * BILLING_MANAGER_NOT_INITIALIZED is public so callers can compare billingClientResponseCode
     * against it.
     */
    companion object {
        // Default value of billingClientResponseCode until the billing client setup has finished
        const val BILLING_MANAGER_NOT_INITIALIZED = -1
        private const val TAG = "BillingManager"

        /**
         * Base64-encoded public key used to verify purchase signatures.
         */
        private const val BASE_64_ENCODED_PUBLIC_KEY = "YOUR_BASE64_ENCODED_PUBLIC_KEY"
    }

    /**
     * Declared after every property, so mPurchases and the other initializers have already run
     * when this block starts.
     */
    init {
        Log.d(TAG, "Creating Billing client.")
        // enablePendingPurchases lets purchases arrive in the PENDING state, which handlePurchase
        // records without acknowledging.
        mBillingClient = BillingClient.newBuilder(activity).setListener(this)
            .enablePendingPurchases().build()

        // Assigned right after the client is built; setup callbacks are asynchronous, so both
        // fields are set before any callback can use them.
        mActivity = activity
        mBillingUpdatesListener = updatesListener

        Log.d(TAG, "Starting setup.")

        // Start setup. This is asynchronous and the specified listener will be called
        // once setup completes.
        startServiceConnection(Runnable {
            // Notifying the listener that billing client is ready
            mBillingUpdatesListener.onBillingClientSetupFinished()
            // Billing is set up. Now query the purchases we own.
            Log.d(TAG, "Setup successful. Querying inventory.")
            // mIsServiceConnected is already true here, so executeServiceRequest inside
            // queryPurchases runs the query at once.
            queryPurchases()
        })
    }
}
