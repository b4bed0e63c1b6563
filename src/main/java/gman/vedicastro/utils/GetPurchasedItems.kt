/*
 * Works out which products and subscriptions the user owns, using Google Play Billing and the
 * app's own server. Each constructor builds a BillingClient and a BillingManager for the given
 * Activity. It also stores that Activity in a shared companion field, which the purchase listener
 * and the server callbacks read later. queryPurchases appends each owned purchase as a JSON entry
 * to prefs.purchaseDetails. The server call (unlockedPackages or callPurchasedProductsFromServer)
 * first resets the Pricing flags, then sets them and several display preferences from the
 * response, and finally passes any stored purchase details to SavePurchase. New purchases reported
 * through the BillingManager listener are logged as analytics events and saved one product at a
 * time.
 */
package gman.vedicastro.utils

import android.app.Activity
import android.os.Build
import android.os.Bundle
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import com.google.gson.Gson
import gman.vedicastro.billing.BillingManager
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.ProductsFromServerModel
import gman.vedicastro.retrofit.GetRetrofit
import java.sql.DriverManager
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The three constructors share the same setup steps. Only the constructor taking a nullable
 * Activity starts a connection that leads to queryPurchases; the two taking a CallBack report only
 * through OnSuccess. The Activity lives in the companion object, so building a new instance
 * replaces the Activity that earlier instances and the static server call use.
 */
class GetPurchasedItems {
    private var IsBound = false
    /**
     * Handed to every BillingManager built here, and BillingManager decides when each method runs.
     * When setup finishes, it asks the manager for purchases. When purchases are updated, each one
     * becomes an analytics event and a SavePurchase call.
     */
    var billingUpdatesListener: BillingManager.BillingUpdatesListener =
        object : BillingManager.BillingUpdatesListener {
            override fun onBillingClientSetupFinished() {
                L.m("Purchase new", ":// purchase onBillingClientSetupFinished")
                // Relies on the constructor having already assigned billingManager; the !! throws
                // if it is still null when this runs.
                billingManager!!.queryPurchases()
            }

            override fun onOurPurchasesUpdated(
                responseCode: BillingResult,
                purchasesList: List<Purchase>?,
            ) {
                // A null or empty list does nothing. Otherwise each purchase is handled product by
                // product, so a purchase covering two product ids gives two analytics events and
                // two SavePurchase calls.
                if (purchasesList != null && purchasesList.size > 0) {
                    val count = purchasesList.size
                    for (i in 0 until count) {
                        DriverManager.println(
                            ":// purchase purchaseToken " + purchasesList[i].purchaseToken
                        )
                        DriverManager.println(":// purchase orderId " + purchasesList[i].orderId)
                        DriverManager.println(":// purchase originalJson " + purchasesList[i].originalJson)
                        for (products in purchasesList[i].products) {
                            // The try sits inside the product loop. A failure for one product is
                            // printed, and the remaining products and purchases are still
                            // processed.
                            try {
                                var orderId = purchasesList[i].orderId
                                // A missing or empty order id is replaced by the fixed text
                                // PromoCodePurchase before saving, so this path never hands
                                // SavePurchase a null or empty order id.
                                if (orderId == null || orderId.isEmpty()) {
                                    orderId = "PromoCodePurchase"
                                }
                                val purchaseToken = purchasesList[i].purchaseToken
                                // A product id equal to 1090 also switches on
                                // Pricing.setCalculationSettings. Every product, including that
                                // one, then goes through the logging and saving below.
                                if (products == "1090") {
                                    Pricing.setCalculationSettings(true)
                                }

                                // The shared companion activity is asserted non-null. If no
                                // Activity was stored, the exception is caught below and neither
                                // the event nor the save happens for this product. The calculation
                                // setting above has already been applied by then.
                                val logger = AppEventsLogger.newLogger(GetPurchasedItems.activity!!)
                                // The event carries the product id as the standard content id
                                // parameter, plus the Android release string and the text returned
                                // by NativeUtils.getDeviceInfo.
                                val params = Bundle()
                                params.putString(
                                    AppEventsConstants.EVENT_PARAM_CONTENT_ID, products
                                )
                                params.putString("AndroidVersion", Build.VERSION.RELEASE)
                                params.putString("AndroidDeviceInfo", NativeUtils.getDeviceInfo())
                                logger.logEvent("Purchased", params)
                                // Passes true together with the product, order id and token of
                                // this single purchase. Compare the static server path, which
                                // passes false and nulls instead.
                                SavePurchase(
                                    GetPurchasedItems.activity,
                                    true,
                                    products,
                                    orderId,
                                    purchaseToken,
                                    null
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }

            override fun onConsumeFinished(token: String?, result: Int) {
            }
        }
    /**
     * Registered with each BillingClient built below. It only writes a log line, so purchase
     * updates delivered to that client are not processed here. The purchase handling in this class
     * sits in billingUpdatesListener, tied to BillingManager.
     */
    var purchasesUpdatedListener: PurchasesUpdatedListener =
        PurchasesUpdatedListener { billingResult, list ->
            L.m(
                "New Callback ",
                "purchasesUpdatedListener"
            )
        }
    private var showProgressHUD = false
    /**
     * Built by the constructors. If the first constructor receives a null Activity it stays null;
     * queryPurchases then throws at its first use inside its own try, and nothing is recorded.
     */
    private var billingClient: BillingClient? = null
    private var billingManager: BillingManager? = null
    /**
     * Set by the two constructors that take a CallBack. Their SKU query listeners call the
     * constructor parameter directly rather than this field.
     */
    private var callBack: CallBack? = null

    /**
     * With a null Activity, only the shared activity field is set (to null) and no billing objects
     * are built. Otherwise it builds the client and manager, starts the connection, and runs
     * queryPurchases once setup reports finished.
     */
    constructor(activity: Activity?) {
        showProgressHUD = true
        GetPurchasedItems.activity = activity
        if (activity != null) {
            try {
                billingClient = BillingClient.newBuilder(activity)
                    .setListener(purchasesUpdatedListener)
                    .enablePendingPurchases()
                    .build()
                billingManager = BillingManager(activity, billingUpdatesListener)
                // Requests in-app details for the two fixed ids. The response listener is empty,
                // so the returned details are not used anywhere.
                val skuList = ArrayList<String>()
                skuList.add("premium_upgrade")
                skuList.add("gas")
                val params =
                    SkuDetailsParams.newBuilder()
                params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP)
                billingClient!!.querySkuDetailsAsync(
                    params.build()
                ) { billingResult, skuDetailsList -> }
                // onBillingSetupFinished calls queryPurchases without looking at billingResult, so
                // the purchase queries are issued whatever response code setup reported. A
                // disconnect is only printed, and nothing in this class reconnects.
                billingClient!!.startConnection(object : BillingClientStateListener {
                    override fun onBillingSetupFinished(billingResult: BillingResult) {
                        println(":// connection started ")
                        queryPurchases()
                    }

                    override fun onBillingServiceDisconnected() {
                        println(":// connection ended ")
                    }
                })
            } catch (e: Exception) {
                // An exception while building stops the remaining steps. billingClient or
                // billingManager may then stay null for this instance.
                e.printStackTrace()
            }
        }
    }

    /**
     * Unlike the first constructor, this one never calls queryPurchases. Its only visible result
     * is the OnSuccess call made when the SKU details request answers. showProgressHUD is forced
     * to true here.
     */
    constructor(activity: Activity, callBack: CallBack?) {
        try {
            L.m("getPurchased items ", "entered")
            println(":// GetPurchasedItems-0 ")
            showProgressHUD = true
            GetPurchasedItems.activity = activity
            this.callBack = callBack
            println(":// billingClient Entered ")
            billingClient = BillingClient.newBuilder(activity)
                .setListener(
                    purchasesUpdatedListener
                )
                .enablePendingPurchases()
                .build()
            println(":// BillingManager Entered ")
            billingManager = BillingManager(
                activity, billingUpdatesListener
            )
            // These four lists are created empty and nothing in this constructor adds to them, so
            // OnSuccess always receives four empty lists.
            val purchasedSKUs = ArrayList<String>()
            val purchasedTokens = ArrayList<String>()
            val purchasedSubSKUs = ArrayList<String>()
            val purchasedSubTokens = ArrayList<String>()

            // products with static productId
            val skuList = ArrayList<String>()
            skuList.add("premium_upgrade")
            skuList.add("gas")
            val params =
                SkuDetailsParams.newBuilder()
            params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP)
            println(":// setSkusList Entered ")
            // OnSuccess fires when Play answers the SKU details request, whatever the response
            // code or returned details. Callers therefore learn only that the request finished. A
            // null callBack skips the call.
            billingClient!!.querySkuDetailsAsync(
                params.build()
            ) { responseCode, purchasedList ->
                if (callBack != null) {
                    callBack.OnSuccess(
                        purchasedSKUs,
                        purchasedTokens,
                        purchasedSubSKUs,
                        purchasedSubTokens
                    )
                }
            }
            // Setup completion and disconnection are only printed here; no purchase query follows
            // from this connection.
            billingClient!!.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    println(":// connection started ")
                }

                override fun onBillingServiceDisconnected() {
                    println(":// connection ended ")
                }
            })
        } catch (e: Exception) {
            // If the exception is thrown before the details request is issued, OnSuccess is never
            // called and the caller gets no signal.
            L.error(e)
        }
    }

    /**
     * Same steps as the Activity-and-CallBack constructor, except that showProgressHUD comes from
     * the caller instead of being forced to true.
     */
    constructor(showProgressHUD: Boolean, activity: Activity, callBack: CallBack?) {
        try {
            L.m("getPurchased items-1 ", "entered")
            println(":// GetPurchasedItems-1 ")
            this.showProgressHUD = showProgressHUD
            GetPurchasedItems.activity = activity
            this.callBack = callBack
            billingClient =
                BillingClient.newBuilder(activity).setListener(purchasesUpdatedListener)
                    .enablePendingPurchases()
                    .build()
            billingManager = BillingManager(
                activity, billingUpdatesListener
            )
            val purchasedSKUs = ArrayList<String>()
            val purchasedTokens = ArrayList<String>()
            val purchasedSubSKUs = ArrayList<String>()
            val purchasedSubTokens = ArrayList<String>()

            // products with static productId
            val skuList = ArrayList<String>()
            skuList.add("premium_upgrade")
            skuList.add("gas")
            val params =
                SkuDetailsParams.newBuilder()
            params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP)
            // As in the other CallBack constructor, the listener ignores responseCode and the
            // returned list and passes the four empty lists created above.
            billingClient!!.querySkuDetailsAsync(
                params.build()
            ) { responseCode, purchasedList ->
                if (callBack != null) {
                    callBack.OnSuccess(
                        purchasedSKUs,
                        purchasedTokens,
                        purchasedSubSKUs,
                        purchasedSubTokens
                    )
                }
            }
            billingClient!!.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    println(":// connection started ")
                }

                override fun onBillingServiceDisconnected() {
                    println(":// connection ended ")
                }
            })
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * The arguments come in the order SKUs, tokens, subscription SKUs, subscription tokens.
     * Because this is a fun interface, a Kotlin lambda can be passed where a CallBack is expected.
     */
    fun interface CallBack {
        fun OnSuccess(
            purchasedSKUs: ArrayList<String>,
            purchasedTokens: ArrayList<String>,
            purchasedSubSKUs: ArrayList<String>,
            purchasedSubTokens: ArrayList<String>,
        )
    }

    /**
     * response() carries no data. It only marks the end of a server request: on success, on an
     * unsuccessful HTTP status and on network failure alike. Callers read the results from Pricing
     * and prefs afterwards.
     */
    interface ServerProductCallback {
        fun response()
    }

    /**
     * When the device reports no connection, no request is sent and callback.response() is never
     * called, so a caller waiting on it must handle that case itself. Otherwise the request is
     * queued and the response is applied inside the Retrofit callback.
     */
    fun unlockedPackages(callback: ServerProductCallback?) {
        try {
            if (NativeUtils.isDeveiceConnected()) {
                // Both server methods send the same two fixed flags on every call.
                val request: MutableMap<String?, String?> = HashMap()
                request["UpdatedVersionFlag"] = "F"
                request["YearlyReportFlag"] = "Y"
                GetRetrofit.getServiceWithoutLocation().callGetUnlockedPackages(request)
                    .enqueue(object : Callback<BaseModel<ProductsFromServerModel>> {
                        override fun onResponse(
                            call: Call<BaseModel<ProductsFromServerModel>>,
                            rtnProductsModelResult: Response<BaseModel<ProductsFromServerModel>>,
                        ) {
                            try {
                                // Every state update below needs three things: a successful HTTP
                                // status, a non-null body, and successFlag exactly Y
                                // (case-sensitive). If any is missing, Pricing and prefs stay as
                                // they were, but the SavePurchase step and the callback still run.
                                if (rtnProductsModelResult.isSuccessful) {
                                    val rtnProductsModel = rtnProductsModelResult.body()
                                    if (rtnProductsModel != null) {
                                        if (rtnProductsModel.details.successFlag == "Y") {
                                            try {
                                                // clearAll and setAll run in their own try, so a
                                                // failure here is logged and the rest of the
                                                // response is still applied. purchasedBundleId
                                                // stores the toString() text of the bundle list, and
                                                // queryPurchases later searches that text with
                                                // contains.
                                                Pricing.clearAll()
                                                Pricing.setAll(rtnProductsModel.details.androidBundleIds)
                                                println(":// get bundles ndroidBundleIds " + rtnProductsModel.details.androidBundleIds)
                                                println(":// get bundles SubsBundleId " + rtnProductsModel.details.subsBundleId)
                                                // The static server method does not write these two
                                                // prefs. After a static call, queryPurchases still
                                                // compares against the values stored by the last
                                                // instance call.
                                                prefs.purchasedBundleId = rtnProductsModel.details.androidBundleIds.toString()
                                                prefs.subsBundleId = rtnProductsModel.details.subsBundleId
                                            } catch (e: Exception) {
                                                L.error(e)
                                            }
                                            // The community lists are serialized with Gson and
                                            // stored as JSON text, replacing whatever text was
                                            // stored before.
                                            val communityListModel = Gson().toJson(
                                                rtnProductsModel.details.communityLists
                                            )
                                            L.m(
                                                "assign_community_detail",
                                                communityListModel
                                            )
                                            prefs.communityListItems = communityListModel
                                            // The PDF counts are copied straight from the response
                                            // into Pricing, with no range check.
                                            Pricing.setRemainingPDFCount(rtnProductsModel.details.remainingPDF)

                                            Pricing.setTotalPDFCount(rtnProductsModel.details.totalPDF)
                                            // Every from-other-platform flag and every local
                                            // subscription flag is set false first, and then only
                                            // those the response names are set true. Each
                                            // successful response therefore replaces the previous
                                            // state instead of adding to it. setLifeTime and the
                                            // other flags without FromOtherPlatform are only
                                            // cleared on this path, never set.
                                            Pricing.setLifeTimeFromOtherPlatform(false)
                                            Pricing.setYearlyFromOtherPlatform(false)
                                            Pricing.setMonthlyFromOtherPlatform(false)
                                            Pricing.setAllAccessMonthlyFromOtherPlatform(false)
                                            Pricing.setEssentialAccessYearlyFromOtherPlatform(false)
                                            Pricing.setAllAccessYearlyFromOtherPlatform(false)
                                            Pricing.setPersonalizedMonthlyFromOtherPlatform(false)
                                            Pricing.setPersonalizedLifetimeFromOtherPlatform(false)

                                            Pricing.setLifeTime(false)
                                            Pricing.setYearly(false)
                                            Pricing.setMonthly(false)
                                            Pricing.setAllAccessMonthly(false)
                                            Pricing.setEssentialAccessYearly(false)
                                            Pricing.setAllAccessYearly(false)

                                            // An empty value leaves both personalized flags false.
                                            // LIFETIME and MONTHLY match in any letter case: for
                                            // example, lifetime sets the lifetime flag, while any
                                            // other text sets neither flag.
                                            if (rtnProductsModel.details.ritualsSubscription.length > 0) {
                                                if (rtnProductsModel.details.ritualsSubscription.equals(
                                                        "LIFETIME",
                                                        ignoreCase = true
                                                    )
                                                ) {
                                                    Pricing.setPersonalizedLifetimeFromOtherPlatform(
                                                        true
                                                    )
                                                } else if (rtnProductsModel.details.ritualsSubscription.equals(
                                                        "MONTHLY",
                                                        ignoreCase = true
                                                    )
                                                ) {
                                                    Pricing.setPersonalizedMonthlyFromOtherPlatform(
                                                        true
                                                    )
                                                }
                                            }

                                            // The transit list is handed to prefs as the model
                                            // list, without serializing it here.
                                            prefs.setTransitRemediesListModel(
                                                rtnProductsModel.details.transitModelsList
                                            )

                                            // A website flag of Y, in any case, sets the
                                            // lifetime-from-other-platform flag. This is
                                            // independent of the subscription branch below, so
                                            // both can end up true.
                                            if (rtnProductsModel.details.appWebsiteSubscriptionFlag.equals(
                                                    "Y",
                                                    ignoreCase = true
                                                )
                                            ) {
                                                Pricing.setLifeTimeFromOtherPlatform(true)
                                            }
                                            // Checked only when subscriptionFlag is Y in any case.
                                            // YEARLY is compared case-sensitively, while the other
                                            // three statuses ignore case. Any unmatched status,
                                            // including an empty one, sets the monthly flag: for
                                            // example, yearly in lower case falls through to
                                            // setMonthlyFromOtherPlatform.
                                            if (rtnProductsModel.details.subscriptionFlag.equals(
                                                    "Y",
                                                    ignoreCase = true
                                                )
                                            ) {
                                                if (rtnProductsModel.details.subscriptionStatus == "YEARLY") {
                                                    Pricing.setYearlyFromOtherPlatform(true)
                                                } else if (rtnProductsModel.details.subscriptionStatus.equals(
                                                        "ALLACCESSMONTHLY",
                                                        ignoreCase = true
                                                    )
                                                ) {
                                                    println(":// ALLACCESSMONTHLY called ")
                                                    Pricing.setAllAccessMonthlyFromOtherPlatform(
                                                        true
                                                    )
                                                } else if (rtnProductsModel.details.subscriptionStatus.equals(
                                                        "ESSENTIALACCESSYEARLY",
                                                        ignoreCase = true
                                                    )
                                                ) {
                                                    println(":// ESSENTIALACCESSYEARLY called ")
                                                    Pricing.setEssentialAccessYearlyFromOtherPlatform(
                                                        true
                                                    )
                                                } else if (rtnProductsModel.details.subscriptionStatus.equals(
                                                        "ALLACCESSYEARLY",
                                                        ignoreCase = true
                                                    )
                                                ) {
                                                    println(":// ALLACCESSYEARLY called ")
                                                    Pricing.setAllAccessYearlyFromOtherPlatform(
                                                        true
                                                    )
                                                } else {
                                                    Pricing.setMonthlyFromOtherPlatform(true)
                                                }
                                            }
                                            // The arudha pada type and the two rituals values are
                                            // copied as given, replacing the stored ones even when
                                            // the response carries empty text.
                                            prefs.arudhaPadaType = rtnProductsModel.details.arudhaPadaCalculation
                                            prefs.ritualsTrialFlag = rtnProductsModel.details.ritualsTrialFlag

                                            prefs.ritualsExpiredDateTime = rtnProductsModel.details.ritualsExpiredDateTime

                                            // The house-number, exact-degree and explore-yoga
                                            // flags are written both ways, so a later response can
                                            // switch them off again.
                                            if (rtnProductsModel.details.houseNoFlag.equals(
                                                    "Y",
                                                    ignoreCase = true
                                                )
                                            ) {
                                                prefs.isShowHouseNumber = true
                                            } else {
                                                prefs.isShowHouseNumber = false
                                            }

                                            if (rtnProductsModel.details.exactDegreeFlag.equals(
                                                    "Y",
                                                    ignoreCase = true
                                                )
                                            ) {
                                                prefs.isShowExactDegree = true
                                            } else {
                                                prefs.isShowExactDegree = false
                                            }

                                            // This flag, the next four and the overlap flag below
                                            // are only ever set to true here. A response with any
                                            // value other than Y leaves an earlier true in place.
                                            if (rtnProductsModel.details.chandraKriyaShowFlag.equals(
                                                    "Y",
                                                    ignoreCase = true
                                                )
                                            ) {
                                                prefs.isChandraKriyaShowFlag = true
                                            }
                                            if (rtnProductsModel.details.chandraArudhasShowFlag.equals(
                                                    "Y",
                                                    ignoreCase = true
                                                )
                                            ) {
                                                prefs.isChandraArudhasShowFlag = true
                                            }
                                            if (rtnProductsModel.details.suryaArudhasShowFlag.equals(
                                                    "Y",
                                                    ignoreCase = true
                                                )
                                            ) {
                                                prefs.isSuryaArudhasShowFlag = true
                                            }
                                            if (rtnProductsModel.details.senstivePointsShowFlag.equals(
                                                    "Y",
                                                    ignoreCase = true
                                                )
                                            ) {
                                                prefs.isSenstivePointsShowFlag = true
                                            }
                                            if (rtnProductsModel.details.nakshatraPraveshaShowFlag.equals(
                                                    "Y",
                                                    ignoreCase = true
                                                )
                                            ) {
                                                prefs.isNaksatraPraveshaShowFlag = true
                                            }

                                            if (rtnProductsModel.details.exploreYogaShowFlag.equals(
                                                    "Y",
                                                    ignoreCase = true
                                                )
                                            ) {
                                                prefs.isExploreYogaShowFlag = true
                                            } else {
                                                prefs.isExploreYogaShowFlag = false
                                            }

                                            if (rtnProductsModel.details.overlapChartsShowFlag.equals(
                                                    "Y",
                                                    ignoreCase = true
                                                )
                                            ) {
                                                prefs.isOverlapShowFlag = true
                                            }

                                            // The comparison is case-sensitive: MIN maps to 0,
                                            // NORMAL to 1, and anything else, including lower-case
                                            // text or null, maps to 2.
                                            val chartFontSize =
                                                rtnProductsModel.details.getChartFontSize()

                                            if (chartFontSize == "MIN") {
                                                prefs.setChartFontSize(0)
                                            } else if (chartFontSize == "NORMAL") {
                                                prefs.setChartFontSize(1)
                                            } else {
                                                prefs.setChartFontSize(2)
                                            }
                                        }
                                    }
                                }
                                println(":// bottom reahced " + prefs.purchaseDetails)
                                // Runs after the response is handled, even when it was not
                                // successful. If queryPurchases has stored any purchase details,
                                // they go to the one-argument SavePurchase with the shared
                                // activity. queryPurchases fills these details from asynchronous
                                // listeners, so entries written after this point are sent only by
                                // a later call.
                                if (prefs.purchaseDetails != null && prefs.purchaseDetails?.length != 0) {
                                    SavePurchase(GetPurchasedItems.activity)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                            // The callback sits outside the try, so it still runs when applying
                            // the response threw.
                            if (callback != null) {
                                callback.response()
                            }
                        }

                        override fun onFailure(
                            call: Call<BaseModel<ProductsFromServerModel>>,
                            t: Throwable,
                        ) {
                            // On a network failure the callback runs before the error is logged,
                            // and Pricing and prefs are left unchanged.
                            if (callback != null) {
                                callback.response()
                            }
                            L.error(t)
                        }
                    })
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }

    // Records owned subscriptions and in-app products in the purchase details prefs
    fun queryPurchases() {
        // executeServiceRequest runs the block at once on the calling thread. It does not wait for
        // the billing connection, so the queries below expect the client to be connected already,
        // as it is when called from onBillingSetupFinished.
        executeServiceRequest {
            try {
                // These prints show the stored bundle ids, purchase details, mapped items and
                // restore flag as they stand before either query answers.
                println(":// bunble ids " + prefs.purchasedBundleId)
                println(":// bunble ids " + prefs.purchaseDetails)
                println(":// bunble ids subs " + prefs.subsBundleId)
                println(":// bunble ids maped " + prefs.alreadyMapedItems)
                println(":// bunble ids AutoRestore " + prefs.autoRestore)
                println(":// bunble ids AutoRestore ")
                // Subscriptions and in-app products are queried separately. Both calls return
                // immediately, and their listeners run later in either order, each reading and
                // rewriting prefs.purchaseDetails.
                billingClient!!.queryPurchasesAsync(BillingClient.SkuType.SUBS) { result, purchases ->
                    println(":// queryPurchasesAsync ids " + purchases.toString())
                    println(":// queryPurchasesAsync ids " + purchases.size)
                    println(":// queryPurchasesAsync ids " + result.responseCode)
                    // An empty subscription list writes nothing and leaves the stored details as
                    // they were.
                    if (purchases.size > 0) {
                        for (i in purchases.indices) {
                            // Only the first product id of each purchase is recorded; orderId is
                            // asserted non-null.
                            val PurchaseId = purchases[i].skus[0]
                            val OrderId = purchases[i].orderId!!
                            val purchaseToken = purchases[i].purchaseToken
                            println(":// purhcase items subs productId $PurchaseId")
                            println(":// purhcase items subs orderId $OrderId")
                            println(":// purhcase items subs purchaseToken $purchaseToken")
                            // && binds tighter than ||, so an entry is written when the id is in
                            // neither subsBundleId nor alreadyMapedItems, or whenever
                            // restorePurchase or autoRestore is set. For example, with both
                            // restore flags false and the id found in subsBundleId, nothing is
                            // written. With autoRestore true, the entry is written even though the
                            // id is listed.
                            if (!prefs.subsBundleId.contains(PurchaseId) && !prefs.alreadyMapedItems.contains(
                                    PurchaseId
                                ) || prefs.restorePurchase || prefs.autoRestore) {
                                // The stored text has the shape {PurchaseDetails:[{PurchaseId,
                                // OrderId, PurchaseToken}, ...]}. Each qualifying purchase adds
                                // one object to that array, and the whole text is written back.
                                val alreay_purchased_ids = prefs.purchaseDetails
                                var jArray = JSONArray()
                                // Null or empty stored text starts a new array; otherwise the
                                // stored object is parsed and the entry appended. Nothing checks
                                // for an existing entry with the same token, so repeated passes
                                // with a restore flag set append the same purchase again.
                                if (alreay_purchased_ids == null || alreay_purchased_ids.length == 0) {
                                    jArray = JSONArray()
                                    val jObjectDetails = JSONObject()
                                    try {
                                        jObjectDetails.put("PurchaseId", PurchaseId)
                                        jObjectDetails.put("OrderId", OrderId)
                                        jObjectDetails.put("PurchaseToken", purchaseToken)

                                        jArray.put(jObjectDetails)
                                        val jsonObj = JSONObject()
                                        jsonObj.put("PurchaseDetails", jArray)
                                        println(":// jArray subs -  $jsonObj")
                                        prefs.purchaseDetails = jsonObj.toString()
                                    } catch (e: JSONException) {
                                        e.printStackTrace()
                                    }
                                } else {
                                    try {
                                        // If the stored text is not valid JSON or has no
                                        // PurchaseDetails array, the JSONException is printed and
                                        // this purchase is not stored.
                                        val jsonObject = JSONObject(alreay_purchased_ids)
                                        jArray = jsonObject.getJSONArray("PurchaseDetails")
                                        val jObjectDetails = JSONObject()
                                        jObjectDetails.put("PurchaseId", PurchaseId)
                                        jObjectDetails.put("OrderId", OrderId)
                                        jObjectDetails.put("PurchaseToken", purchaseToken)
                                        jArray.put(jObjectDetails)
                                        val jsonObj = JSONObject()
                                        jsonObj.put("PurchaseDetails", jArray)
                                        println(":// jArray $jsonObj")
                                        prefs.purchaseDetails = jsonObj.toString()
                                    } catch (e: JSONException) {
                                        e.printStackTrace()
                                    }
                                }
                            } else {
                                println(":// jArray not -  ")
                            }
                        }
                    }
                }
                // In-app purchases also skip ids found in purchasedBundleId, the text form of the
                // server's unlocked bundle list. With both restore flags off, an item is written
                // only when it appears in none of the three stored values. For example, if
                // purchasedBundleId holds [gold_pack] and the product is gold_pack, the purchase
                // is skipped.
                billingClient!!.queryPurchasesAsync(BillingClient.SkuType.INAPP) { result, purchases ->
                    if (purchases.size > 0) {
                        println(":// inapp size " + purchases.size)
                        println(":// inapp size itemid " + prefs.purchasedBundleId)
                        println(":// inapp size subsid " + prefs.subsBundleId)
                        for (i in purchases.indices) {
                            println(":// purchse Items " + purchases[i].skus)
                            val productId = purchases[i].skus[0]
                            val OrderId = purchases[i].orderId!!
                            val purchaseToken = purchases[i].purchaseToken
                            println(":// purhcase items inapp productId $productId")
                            println(":// purhcase items inapp orderId $OrderId")
                            println(":// purhcase items inapp purchaseToken $purchaseToken")
                            println(":// purhcase items inapp ----------- $purchaseToken")
                            if (!prefs.purchasedBundleId.contains(productId) && !prefs.subsBundleId.contains(
                                    productId
                                ) && !prefs.alreadyMapedItems.contains(productId) || prefs.restorePurchase || prefs.autoRestore
                            ) {
                                val alreay_purchased_ids = prefs.purchaseDetails
                                var jArray = JSONArray()
                                // Same two cases as for subscriptions: a missing or empty stored
                                // value starts a fresh object, and a stored value is parsed and
                                // extended.
                                if (alreay_purchased_ids == null || alreay_purchased_ids.length == 0) {
                                    try {
                                        jArray = JSONArray()
                                        val jObjectDetails = JSONObject()
                                        jObjectDetails.put("PurchaseId", productId)
                                        jObjectDetails.put("OrderId", OrderId)
                                        jObjectDetails.put("PurchaseToken", purchaseToken)
                                        jArray.put(jObjectDetails)
                                        val jsonObj = JSONObject()
                                        jsonObj.put("PurchaseDetails", jArray)
                                        println(":// jArray 0-  $jsonObj")
                                        prefs.purchaseDetails = jsonObj.toString()
                                    } catch (e: JSONException) {
                                        e.printStackTrace()
                                    }
                                } else {
                                    try {
                                        // A parse failure here is printed and drops only this
                                        // purchase; later purchases in the loop are still tried
                                        // against the unchanged stored text.
                                        val jsonObject = JSONObject(alreay_purchased_ids)
                                        jArray = jsonObject.getJSONArray("PurchaseDetails")
                                        val jObjectDetails = JSONObject()
                                        jObjectDetails.put("PurchaseId", productId)
                                        jObjectDetails.put("OrderId", OrderId)
                                        jObjectDetails.put("PurchaseToken", purchaseToken)
                                        jArray.put(jObjectDetails)
                                        val jsonObj = JSONObject()
                                        jsonObj.put("PurchaseDetails", jArray)
                                        println(":// jArray $jsonObj")
                                        prefs.purchaseDetails = jsonObj.toString()
                                    } catch (e: JSONException) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }
                    }
                }
                // This is printed right after both requests are issued, so it may show the stored
                // value before either listener has added anything.
                println(":// data added " + prefs.purchaseDetails)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Runs the block synchronously and prints any exception it throws. Exceptions thrown later
     * inside asynchronous listeners that the block started do not pass through this try.
     */
    private fun executeServiceRequest(runnalbe: Runnable) {
        try {
            runnalbe.run()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Written by every constructor, even when the value is null, and read by the billing
         * listener and both server paths. It always holds the Activity given to the most recently
         * constructed instance.
         */
        @JvmField
        var activity: Activity? = null

        /**
         * Static form of unlockedPackages for callers without an instance. It applies the same
         * flag and preference updates, but it does not store purchasedBundleId or subsBundleId,
         * and it saves through the six-argument SavePurchase. The offline case behaves the same:
         * no request is sent and no callback is made.
         */
        @JvmStatic
        fun callPurchasedProductsFromServer(callback: ServerProductCallback?) {
            try {
                if (NativeUtils.isDeveiceConnected()) {
                    val request: MutableMap<String?, String?> = HashMap()
                    request["UpdatedVersionFlag"] = "F"
                    request["YearlyReportFlag"] = "Y"
                    GetRetrofit.getServiceWithoutLocation().callGetUnlockedPackages(request)
                        .enqueue(object : Callback<BaseModel<ProductsFromServerModel>> {
                            override fun onResponse(
                                call: Call<BaseModel<ProductsFromServerModel>>,
                                rtnProductsModelResult: Response<BaseModel<ProductsFromServerModel>>,
                            ) {
                                try {
                                    if (rtnProductsModelResult.isSuccessful) {
                                        val rtnProductsModel = rtnProductsModelResult.body()
                                        if (rtnProductsModel != null) {
                                            if (rtnProductsModel.details.successFlag == "Y") {
                                                try {
                                                    // Only the bundle list is applied inside this inner
                                                    // try. A failure in clearAll or setAll is logged,
                                                    // and the remaining fields are still applied.
                                                    Pricing.clearAll()
                                                    Pricing.setAll(rtnProductsModel.details.androidBundleIds)
                                                } catch (e: Exception) {
                                                    L.error(e)
                                                }
                                                val communityListModel = Gson().toJson(
                                                    rtnProductsModel.details.communityLists
                                                )
                                                L.m(
                                                    "assign_community_detail",
                                                    communityListModel
                                                )
                                                // Replaces the stored community list text with the
                                                // newly serialized list, as in the instance method.
                                                prefs.communityListItems = communityListModel
                                                Pricing.setRemainingPDFCount(rtnProductsModel.details.remainingPDF)

                                                Pricing.setTotalPDFCount(rtnProductsModel.details.totalPDF)
                                                Pricing.setLifeTimeFromOtherPlatform(false)
                                                Pricing.setYearlyFromOtherPlatform(false)
                                                Pricing.setMonthlyFromOtherPlatform(false)
                                                Pricing.setAllAccessMonthlyFromOtherPlatform(false)
                                                Pricing.setEssentialAccessYearlyFromOtherPlatform(false)
                                                Pricing.setAllAccessYearlyFromOtherPlatform(false)
                                                Pricing.setPersonalizedMonthlyFromOtherPlatform(false)
                                                Pricing.setPersonalizedLifetimeFromOtherPlatform(false)

                                                Pricing.setLifeTime(false)
                                                Pricing.setYearly(false)
                                                Pricing.setMonthly(false)
                                                Pricing.setAllAccessMonthly(false)
                                                Pricing.setEssentialAccessYearly(false)
                                                Pricing.setAllAccessYearly(false)

                                                if (rtnProductsModel.details.ritualsSubscription.length > 0) {
                                                    if (rtnProductsModel.details.ritualsSubscription.equals(
                                                            "LIFETIME",
                                                            ignoreCase = true
                                                        )
                                                    ) {
                                                        Pricing.setPersonalizedLifetimeFromOtherPlatform(
                                                            true
                                                        )
                                                    } else if (rtnProductsModel.details.ritualsSubscription.equals(
                                                            "MONTHLY",
                                                            ignoreCase = true
                                                        )
                                                    ) {
                                                        Pricing.setPersonalizedMonthlyFromOtherPlatform(
                                                            true
                                                        )
                                                    }
                                                }

                                                // The transit list is stored before the subscription
                                                // branch, so a failure in a later step still leaves
                                                // it updated.
                                                prefs.setTransitRemediesListModel(
                                                    rtnProductsModel.details.transitModelsList
                                                )

                                                // These prints show the raw subscriptionFlag and
                                                // subscriptionStatus before the branch below picks a
                                                // flag.
                                                println(":// ALLACCESSMONTHLY called " + rtnProductsModel.details.subscriptionFlag);
                                                println(":// ALLACCESSMONTHLY called " + rtnProductsModel.details.subscriptionStatus);

                                                if (rtnProductsModel.details.appWebsiteSubscriptionFlag.equals(
                                                        "Y",
                                                        ignoreCase = true
                                                    )
                                                ) {
                                                    Pricing.setLifeTimeFromOtherPlatform(true)
                                                }
                                                if (rtnProductsModel.details.subscriptionFlag.equals(
                                                        "Y",
                                                        ignoreCase = true
                                                    )
                                                ) {
                                                    // As in the instance method, only YEARLY is matched
                                                    // case-sensitively. For example, AllAccessYearly
                                                    // still matches ALLACCESSYEARLY, while Yearly goes
                                                    // to the monthly flag.
                                                    if (rtnProductsModel.details.subscriptionStatus == "YEARLY") {
                                                        Pricing.setYearlyFromOtherPlatform(true)
                                                    } else if (rtnProductsModel.details.subscriptionStatus.equals(
                                                            "ALLACCESSMONTHLY",
                                                            ignoreCase = true
                                                        )
                                                    ) {
                                                        println(":// ALLACCESSMONTHLY called ")
                                                        Pricing.setAllAccessMonthlyFromOtherPlatform(
                                                            true
                                                        )
                                                    } else if (rtnProductsModel.details.subscriptionStatus.equals(
                                                            "ESSENTIALACCESSYEARLY",
                                                            ignoreCase = true
                                                        )
                                                    ) {
                                                        println(":// ESSENTIALACCESSYEARLY called ")
                                                        Pricing.setEssentialAccessYearlyFromOtherPlatform(
                                                            true
                                                        )
                                                    } else if (rtnProductsModel.details.subscriptionStatus.equals(
                                                            "ALLACCESSYEARLY",
                                                            ignoreCase = true
                                                        )
                                                    ) {
                                                        println(":// ALLACCESSYEARLY called ")
                                                        Pricing.setAllAccessYearlyFromOtherPlatform(
                                                            true
                                                        )
                                                    } else {
                                                        Pricing.setMonthlyFromOtherPlatform(true)
                                                    }
                                                }
                                                // Copied unchanged into prefs, overwriting previous
                                                // values on every successful response.
                                                prefs.arudhaPadaType = rtnProductsModel.details.arudhaPadaCalculation
                                                prefs.ritualsTrialFlag = rtnProductsModel.details.ritualsTrialFlag

                                                prefs.ritualsExpiredDateTime = rtnProductsModel.details.ritualsExpiredDateTime

                                                // Written both ways, like the exact-degree and
                                                // explore-yoga flags further down.
                                                if (rtnProductsModel.details.houseNoFlag.equals(
                                                        "Y",
                                                        ignoreCase = true
                                                    )
                                                ) {
                                                    prefs.isShowHouseNumber = true
                                                } else {
                                                    prefs.isShowHouseNumber = false
                                                }

                                                if (rtnProductsModel.details.exactDegreeFlag.equals(
                                                        "Y",
                                                        ignoreCase = true
                                                    )
                                                ) {
                                                    prefs.isShowExactDegree = true
                                                } else {
                                                    prefs.isShowExactDegree = false
                                                }

                                                // One-way flags: a value of Y turns them on, and
                                                // nothing on this path turns them off.
                                                if (rtnProductsModel.details.chandraKriyaShowFlag.equals(
                                                        "Y",
                                                        ignoreCase = true
                                                    )
                                                ) {
                                                    prefs.isChandraKriyaShowFlag = true
                                                }
                                                if (rtnProductsModel.details.chandraArudhasShowFlag.equals(
                                                        "Y",
                                                        ignoreCase = true
                                                    )
                                                ) {
                                                    prefs.isChandraArudhasShowFlag = true
                                                }
                                                if (rtnProductsModel.details.suryaArudhasShowFlag.equals(
                                                        "Y",
                                                        ignoreCase = true
                                                    )
                                                ) {
                                                    prefs.isSuryaArudhasShowFlag = true
                                                }
                                                if (rtnProductsModel.details.senstivePointsShowFlag.equals(
                                                        "Y",
                                                        ignoreCase = true
                                                    )
                                                ) {
                                                    prefs.isSenstivePointsShowFlag = true
                                                }
                                                if (rtnProductsModel.details.nakshatraPraveshaShowFlag.equals(
                                                        "Y",
                                                        ignoreCase = true
                                                    )
                                                ) {
                                                    prefs.isNaksatraPraveshaShowFlag = true
                                                }

                                                if (rtnProductsModel.details.exploreYogaShowFlag.equals(
                                                        "Y",
                                                        ignoreCase = true
                                                    )
                                                ) {
                                                    prefs.isExploreYogaShowFlag = true
                                                } else {
                                                    prefs.isExploreYogaShowFlag = false
                                                }

                                                if (rtnProductsModel.details.overlapChartsShowFlag.equals(
                                                        "Y",
                                                        ignoreCase = true
                                                    )
                                                ) {
                                                    prefs.isOverlapShowFlag = true
                                                }

                                                // Mapped with the same case-sensitive rule as in
                                                // unlockedPackages: MIN gives 0, NORMAL gives 1, and
                                                // anything else gives 2.
                                                val chartFontSize =
                                                    rtnProductsModel.details.getChartFontSize()

                                                if (chartFontSize == "MIN") {
                                                    prefs.setChartFontSize(0)
                                                } else if (chartFontSize == "NORMAL") {
                                                    prefs.setChartFontSize(1)
                                                } else {
                                                    prefs.setChartFontSize(2)
                                                }
                                            }
                                        }
                                    }
                                    println(":// bottom reahced ")
                                    // Unlike the billing listener, which passes true with a
                                    // product, order id and token, this passes false and nulls
                                    // once purchaseDetails holds text. activity is null here if no
                                    // instance has been constructed yet.
                                    if (prefs.purchaseDetails != null && prefs.purchaseDetails?.length != 0) {
                                        SavePurchase(
                                            activity,
                                            false,
                                            null,
                                            null,
                                            null,
                                            null
                                        )
                                    }
                                } catch (e: Exception) {
                                    L.error(e)
                                }
                                // The callback runs after the try, whether applying the response
                                // succeeded, failed, or was skipped for an unsuccessful status.
                                if (callback != null) {
                                    callback.response()
                                }
                            }

                            override fun onFailure(
                                call: Call<BaseModel<ProductsFromServerModel>>,
                                t: Throwable,
                            ) {
                                // On a network failure the callback runs first, then the error is
                                // logged, and no state is changed.
                                if (callback != null) {
                                    callback.response()
                                }
                                L.error(t)
                            }
                        })
                }
            } catch (e: Exception) {
                L.error(e)
            }
        }
    }
}
