/*
 * Shows the in-app purchase screen for question credits, which come in packs of 1, 5 or 10, and
 * handles buying them through Google Play Billing. onCreate reads the analytics extras from the
 * intent, sends them to the ViewModel and then starts billing. Billing uses two objects. The raw
 * BillingClient fetches store prices, and those prices build the PurchaseModel list for the
 * RecyclerView. BillingManager runs the purchase flow and delivers bought items to
 * billingUpdatesListener. Each bought item is logged, posted to the server through
 * storePurchaseData and consumed. The screen closes with RESULT_OK once the server accepts the
 * record.
 */
package gman.vedicastro.askquestion.ui.activity

import android.app.Activity
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.window.OnBackInvokedDispatcher
import androidx.activity.OnBackPressedCallback
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.TypefaceCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import gman.vedicastro.R
import gman.vedicastro.askquestion.adapter.AskQuestionPurchaseAdapter
import gman.vedicastro.askquestion.listener.IAskQuestionsListener
import gman.vedicastro.askquestion.listener.IClickListener
import gman.vedicastro.askquestion.viewmodel.AskQuestionViewmodel
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.billing.BillingManager
import gman.vedicastro.databinding.ActivityAskQuestionPurchaseBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.DummyModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.CustomTypefaceSpan
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.localprice
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.pricingPref
import gman.vedicastro.utils.visible
import java.util.Currency
import java.util.Locale
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AskQuestionPurchaseActivity : BaseActivity(), IClickListener, IAskQuestionsListener {

    private lateinit var binding: ActivityAskQuestionPurchaseBinding
    /**
     * Used only to query prices and purchase history; the purchase flow, purchase updates and
     * consuming all go through billingManager.
     */
    private var billingClient: BillingClient? = null
    private var billingManager: BillingManager? = null
    /**
     * Starts on the 1-question pack so the buy button works before the user taps a row;
     * itemClick(Any) replaces it with the chosen pack's id.
     */
    var productId = "cosmicinsights_1question"
    /**
     * These four strings come from intent extras and are only forwarded in getQuestions' request
     * map.
     */
    var pageName = ""
    var subPageName = ""
    var categoryType = ""
    var buttonType = ""

    /**
     * Changes the button label only and leaves productId alone, so the pack that gets bought is
     * still the one last set by itemClick(Any).
     */
    override fun itemClick(value: String) {
        binding.tvPurchase.text = getString(R.string.str_aq_buy) + " " + value
    }

    override fun itemClick(values: HashMap<String, String>) {
    }

    override fun onStarted() {
    }

    override fun onSuccess() {
    }

    override fun onFailure(message: String) {
    }

    override fun onShowToast(message: String) {
    }

    override fun noInternet(isNetAvl: Boolean) {
    }

    /**
     * The argument must be a PurchaseModel, or the cast throws ClassCastException; the row's
     * productId then drives the next purchase flow.
     */
    override fun itemClick(obj: Any) {
        val model = obj as PurchaseModel
        productId = model.productId
        binding.tvPurchase.text = getString(R.string.str_aq_buy) + " " + model.question
    }

    @get:Inject
    val viewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ViewModelProvider(this).get(AskQuestionViewmodel::class.java)
    }

    /**
     * Filled by updateNewPriceDetails in the order 1, 5, 10 credits; index 0 gives the button's
     * first label, which matches the default productId.
     */
    var purhcaseListModel: ArrayList<PurchaseModel> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The whole setup shares one try, so an exception at any step skips every later step,
        // including initPurchase and the title styling.
        try {

            binding = ActivityAskQuestionPurchaseBinding.inflate(layoutInflater)
            setContentView(binding.root)
            edgeToEdgeSupport(binding.root)

            println(":// askquestion micros " + localprice.aq_1_question_micros.toString())
            println(":// askquestion micros " + localprice.aq_5_question_micros.toString())
            println(":// askquestion micros " + localprice.aq_10_question_micros.toString())
            println("localprice.aq_1_question ==> " + localprice.aq_1_question.toString())
            println("localprice.aq_5_questions ==> " + localprice.aq_5_questions.toString())
            println("localprice.aq_10_questions ==> " + localprice.aq_10_questions.toString())

            NativeUtils.eventnew(
                "askyourastrologer_purchase",
                Pricing.hasSubscription(),
                true
            )


            // Must run before getQuestions, because askQuestionLog reports back through this
            // activity's listener methods.
            viewModel.setListener(this)

            // Android 13 and later use OnBackInvokedDispatcher and older versions use
            // OnBackPressedDispatcher; both routes end in onBackPressedCustom, which only
            // finishes.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                onBackInvokedDispatcher.registerOnBackInvokedCallback(
                    OnBackInvokedDispatcher.PRIORITY_DEFAULT
                ) { onBackPressedCustom() } else onBackPressedDispatcher.addCallback(
                this /* lifecycle owner */,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        onBackPressedCustom()
                    }
                })
            NativeUtils.event("askaquestion_purchase", false)

            // A missing extra becomes an empty string, so the request map built in getQuestions
            // never holds null values.
            pageName = intent?.getStringExtra("PageName") ?: ""
            subPageName = intent?.getStringExtra("SubPageName") ?: ""
            buttonType = intent?.getStringExtra("ButtonType") ?: ""
            categoryType = intent?.getStringExtra("CategoryType") ?: ""

            getQuestions()
            // Until initPurchase runs, billingManager is null and the safe call makes a tap do
            // nothing; the empty check guards a cleared productId.
            binding.tvPurchase.setOnClickListener {
                if (productId.isNotEmpty()) {
                    billingManager?.initiatePurchaseFlow(productId, BillingClient.SkuType.INAPP)
                }
            }

            binding.imageBack.setOnClickListener {
                finish()
            }


            // Creates billingManager and starts the BillingClient connection, which in turn loads
            // prices and fills the list.
            initPurchase()

            val title = SpannableString(
                    getString(R.string.str_aq_subs_title)
            )
            // The span is only applied when the localized title contains this exact English
            // phrase; in a translation without it, indexOf gives -1 and the title stays unstyled.
            val find = "Unlock Your Birth Chart's Secrets"
            val findIndex = title.indexOf(find)
            println(":// findINdex " + findIndex.toString())
            if (findIndex >= 0) {
                title.setSpan(
                    CustomTypefaceSpan(
                        "inter_regular",
                        TypefaceCompat.create(
                            this,
                            ResourcesCompat.getFont(this, R.font.hel_regular),
                            Typeface.NORMAL
                        )
                    ), findIndex, findIndex + find.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            binding.txtPageTitle.text = title

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }


    /**
     * Gets callbacks from BillingManager: setup completion, new purchases and consume results.
     */
    private val billingUpdatesListener = object : BillingManager.BillingUpdatesListener {
        override fun onBillingClientSetupFinished() {
            // Once BillingManager is connected, it is asked for the purchases the user already
            // owns.
            billingManager?.queryPurchases()
        }

        override fun onOurPurchasesUpdated(
            result: BillingResult, purchases: List<Purchase>?
        ) {
            try {
                println(":// purchase onOurPurchasesUpdated " + purchases?.size)
                // A null or empty list does nothing; otherwise every SKU of every purchase is
                // handled on its own, because one Purchase can carry several SKUs.
                purchases?.let { it ->
                    if (it.size > 0) {
                        for (h_purchase in purchases) {
                            println(":// purchase purchases " + purchases)
                            for (purchase in h_purchase.skus) {
                                println(
                                    ":// onConsumeFinished start token " + h_purchase.purchaseToken
                                )
                                println(":// onConsumeFinished start token " + purchase)

                                if (purchase == purchase) {

                                    // A null orderId is stored as an empty string, so the server
                                    // map always gets a value.
                                    val orderId = h_purchase.orderId ?: ""
                                    val token = h_purchase.purchaseToken

                                    billingManager?.consumeAsync(h_purchase.purchaseToken)

                                    // Chooses the analytics event from the SKU; an unlisted SKU
                                    // sends no event but is still stored and consumed.
                                    when {
                                        purchase.equals("cosmicinsights_1question") -> {
                                            NativeUtils.eventnew(
                                                "askyourastrologer_purchased_1credit",
                                                Pricing.hasSubscription(),
                                                false
                                            )
                                        }

                                        purchase.equals("cosmicinsights_5questions") -> {
                                            NativeUtils.eventnew(
                                                "askyourastrologer_purchased_5credits",
                                                Pricing.hasSubscription(),
                                                false
                                            )
                                        }

                                        purchase.equals("cosmicinsights_10questions") -> {
                                            NativeUtils.eventnew(
                                                "askyourastrologer_purchased_10credits",
                                                Pricing.hasSubscription(),
                                                false
                                            )
                                        }
                                    }

                                    // Sends the SKU, order id and token to the server, which
                                    // closes the screen on success; consuming the token lets the
                                    // same consumable pack be bought again.
                                    storePurchaseData(
                                        purchase, orderId, token
                                    )
                                    billingManager?.consumeAsync(token)
                                } else {
                                    println(":// purhcase error")
                                }
                            }
                        }
                    }

                }

            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        // Only the token is logged; the result code is not checked.
        override fun onConsumeFinished(token: String?, result: Int) {
            println(":// onConsumeFinished token $token")


        }

    }


    /**
     * Billing Library versions that have SkuDetails require enablePendingPurchases before build(),
     * or build() throws; the listener given here is empty because purchases reach this screen only
     * through billingUpdatesListener.
     */
    fun initPurchase() {
        billingManager = BillingManager(this, billingUpdatesListener)
        billingClient = BillingClient.newBuilder(this).setListener(purchasesUpdatedListener)
            .enablePendingPurchases().build()
        startConnection()
    }

    var purchasesUpdatedListener =
        PurchasesUpdatedListener { billingResult, purchases -> }

    /**
     * The price query starts on every setup callback whatever the response code; a disconnect does
     * nothing and starts no reconnect.
     */
    private fun startConnection() {
        billingClient!!.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                L.m("Update Price", "called")
                updateNewPriceDetails()
            }

            override fun onBillingServiceDisconnected() {}
        })
    }

    /**
     * Posts one bought SKU to the server with the user token and the primary-location fields added
     * by fieldsWithPrimaryLocation.
     */
    private fun storePurchaseData(
        productId: String, orderId: String, purchaseToken: String
    ) {
        try {

            val hashMap = HashMap<String, String>()
            hashMap["UserToken"] = NativeUtils.getUserToken().toString()
            hashMap["OrderId"] = orderId
            hashMap["PurchaseToken"] = purchaseToken
            hashMap["PurchaseId"] = productId

            // The progress HUD is shown on the UI thread and dismissed on that thread on each exit
            // path: success, non-success, exception and network failure.
            runOnUiThread {
                ProgressHUD.show(this)
            }
            PostRetrofit.getService().callSavePurchase(PostRetrofit.fieldsWithPrimaryLocation(hashMap))
                .enqueue(object : Callback<BaseModel<DummyModel>> {
                    override fun onResponse(
                        call: Call<BaseModel<DummyModel>>,
                        response: Response<BaseModel<DummyModel>>
                    ) {
                        try {
                            // Only a successful HTTP response sets RESULT_OK and finishes; any
                            // other status just hides the HUD and leaves the screen open without
                            // reading the body.
                            if (response.isSuccessful) {

                                try {
                                    setResult(Activity.RESULT_OK)
                                    onBackPressedCustom()
                                } catch (ex: Exception) {
                                    ex.printStackTrace()
                                }
                            }
                            runOnUiThread {
                                ProgressHUD.dismissHUD()
                            }
                        } catch (ex: Exception) {
                            ex.printStackTrace()

                            runOnUiThread {
                                ProgressHUD.dismissHUD()
                            }
                        }
                    }

                    override fun onFailure(
                        call: Call<BaseModel<DummyModel>>,
                        t: Throwable
                    ) {
                        L.error(t)
                        runOnUiThread {
                            ProgressHUD.dismissHUD()
                        }
                    }
                })

        } catch (ex: Exception) {
            ex.printStackTrace()
            println("Error" + Unit)
        }

    }

    /**
     * Does not load questions; it sends the profile id, push id and the intent's page context to
     * askQuestionLog.
     */
    private fun getQuestions() {

        try {

            val hashMap = HashMap<String, String>()
            hashMap["ProfileId"] = prefs.getMasterProfileId()

            hashMap["SubPageName"] = subPageName
            hashMap["CategoryType"] = categoryType
            hashMap["ButtonType"] = buttonType
            hashMap["PageName"] = pageName
            hashMap["PushId"] = prefs.lastPushId

            viewModel.askQuestionLog(hashMap)

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }


    /**
     * One row of the purchase list: title and question hold the same text, and question is shown
     * on the buy button. Description shows the price per question, price holds the store's
     * formatted price and productId selects the pack.
     */
    data class PurchaseModel(
        var title: String,
        var question: String,
        var description: String,
        var price: String,
        var productId: String,
        var profileCount: String
    )

    override fun onDestroy() {
        try {
            // super.onDestroy runs first, then BillingManager is destroyed; an exception from
            // either is caught, so teardown never crashes the activity.
            super.onDestroy()
            billingManager?.destroy()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }


    }

    /**
     * Reads the INAPP purchase history from the raw client and asks BillingManager to consume
     * every purchase token in it.
     */
    private fun getLocalAddons() {
        try {
            println(":// getLocalPurchases")
            billingClient?.queryPurchaseHistoryAsync(BillingClient.SkuType.INAPP) { billingResult, list ->
                println(":// purhcase list ")
                // The callback can arrive later, so it returns at once if billingClient is null by
                // then.
                if (billingClient == null) return@queryPurchaseHistoryAsync
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    if (list != null) {
                        if (list.size > 0) {
                            println("purchased items " + list.size)
                            for (purchase in list) {
                                for (addon in purchase.skus) {

                                    val purchaseToken = purchase.purchaseToken
                                    billingManager?.consumeAsync(purchase.purchaseToken)
                                    billingManager?.consumeAsync(purchase.purchaseToken)
                                    println(":// Purchase Consume Success..." + addon)
                                    println(":// Purchase Consume Success..." + purchaseToken)


                                }
                            }
                        }
                    }
                } else {
                    "Query purchase history failed. ${billingResult.responseCode}"
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun onBackPressedCustom(){
        finish()
    }

    /**
     * Asks the store for the three credit SKUs and caches each formatted price. It then works out
     * the price per question for the multi-packs and builds and shows the three list rows.
     */
    private fun updateNewPriceDetails() {
        try {
            val skuList: MutableList<String> = ArrayList()
            skuList.add("cosmicinsights_1question")
            skuList.add("cosmicinsights_5questions")
            skuList.add("cosmicinsights_10questions")
            val params = SkuDetailsParams.newBuilder()
            params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP)
            billingClient!!.querySkuDetailsAsync(params.build()) { billingResult, skuDetailsList ->
                if (skuDetailsList != null) {
                    try {
                        for (skuDetails in skuDetailsList) {
                            val sku = skuDetails.sku
                            val price = skuDetails.price
                            // priceAmountMicros is millionths of the currency unit, e.g. 24990000
                            // / 1000000 = 24.99, stored as "24.99"; the *_micros fields hold this
                            // unit value as text, not micros.
                            val priceValue: String = skuDetails.priceAmountMicros.toDouble().div(1000000).toString()
                            val currency = skuDetails.priceCurrencyCode
                            // The formatted price is cached under its SKU; the currency code is
                            // overwritten by each SKU in turn, so the last one wins.
                            pricingPref.setStringValue(sku, price)
                            localprice.localCurrencyType = currency
                            when (sku) {
                                "cosmicinsights_1question" -> {
                                    localprice.aq_1_question = price
                                    localprice.aq_1_question_micros = priceValue
                                }
                                "cosmicinsights_5questions" -> {
                                    localprice.aq_5_questions = price
                                    localprice.aq_5_question_micros = priceValue
                                }
                                "cosmicinsights_10questions" -> {
                                    localprice.aq_10_questions = price
                                    localprice.aq_10_question_micros = priceValue
                                }
                            }
                            println("localprice.aq_1_question ==> " + localprice.aq_1_question.toString())
                            println("localprice.aq_5_questions ==> " + localprice.aq_5_questions.toString())
                            println("localprice.aq_10_questions ==> " + localprice.aq_10_questions.toString())
                        }

                        // Example: "24.99" / 5 = 4.998, which formats to "5.00" and parses to 5.0;
                        // for a 10-pack of "50.0", 50.0 / 10 = 5.0, and with the appended "0" in
                        // the description it reads "5.00/question".
                        val priceEach5 = localprice.aq_5_question_micros.toDouble().div(5)
                        val priceEach10 = localprice.aq_10_question_micros.toDouble().div(10)
                        // Locale.US keeps a '.' decimal separator so the text parses back as a Double
                        val number3digits: Double = String.format(Locale.US, "%.2f", priceEach5).toDouble()
                        val number3digits1: Double = String.format(Locale.US, "%.2f", priceEach10).toDouble()
                        println(":// number3digits $number3digits1")
                        println(":// number3digits $number3digits1")

                        // An empty or unknown currency code makes Currency.getInstance throw; the
                        // catch below logs it, and the list is not shown. The symbol depends on
                        // the default locale, e.g. USD gives "$" in a US locale.
                        var getCurrencySymbol: String =
                            Currency.getInstance(localprice.localCurrencyType).symbol

                        // The single pack uses the store's formatted price directly, because its
                        // price per question is its price.
                        var firstItem = PurchaseModel(
                            "1 " + getString(R.string.str_aq_credit),
                            "1 " + getString(R.string.str_aq_credit),
                            "(" + localprice.aq_1_question + "/question)",
                            localprice.aq_1_question,
                            "cosmicinsights_1question",
                            "= 1 " + getString(R.string.str_aq_question)
                        )

                        var secondItem = PurchaseModel(
                            "5 " + getString(R.string.str_aq_credits),
                            "5 " + getString(
                                R.string.str_aq_credits
                            ),
                            "(" + getCurrencySymbol + number3digits + "0/question)",
                            localprice.aq_5_questions,
                            "cosmicinsights_5questions",
                            "= 5 " + getString(
                                R.string.str_aq_questions
                            )
                        )

                        var thirdItem = PurchaseModel(
                            "10 " + getString(R.string.str_aq_credits),
                            "10 " + getString(
                                R.string.str_aq_credits
                            ),
                            "(" + getCurrencySymbol + number3digits1 + "0/question)",
                            localprice.aq_10_questions,
                            "cosmicinsights_10questions",
                            "= 10 " + getString(
                                R.string.str_aq_questions
                            )
                        )

                        purhcaseListModel.add(firstItem)
                        purhcaseListModel.add(secondItem)
                        purhcaseListModel.add(thirdItem)

                        binding.run {

                            visible(recyclerView)
                            recyclerView.setHasFixedSize(true)

                            // Adapter, layout manager and button label are set in a task posted to
                            // the main looper, so the UI is touched on the UI thread.
                            Handler(Looper.getMainLooper()).post {

                                recyclerView.layoutManager =
                                    LinearLayoutManager(
                                        this@AskQuestionPurchaseActivity,
                                        LinearLayoutManager.VERTICAL,
                                        false
                                    )
                                recyclerView.adapter =
                                    AskQuestionPurchaseAdapter(purhcaseListModel, this@AskQuestionPurchaseActivity)
                                // The first label names the 1-credit row, which matches the
                                // default productId, so a tap before any selection buys that pack.
                                binding.tvPurchase.text =
                                    getString(R.string.str_aq_buy) + " " + purhcaseListModel.get(
                                        0
                                    ).question
                            }
                        }
                    } catch (ex: Exception) {
                        L.error(ex)
                    }

                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
