/*
 * Shows a three-column grid of horoscope signs for one report type and lets the user open a sign's
 * report, record a chosen sign, or buy the report through Play billing. onCreate reads the intent
 * extras, asks the view model for the list, and the LiveData observer fills the title, the
 * description and the grid, taking the product id from the first listed product. A tapped sign
 * (itemClick) is recorded on the server, opened, or sent to the purchase flow;
 * billingUpdatesListener then records matching purchases through storePurchaseData. The tapped
 * sign's key, name and type are held in fields for these later asynchronous steps, and the shared
 * isRefresh flag makes onResume fetch the list again.
 */
package gman.vedicastro.report.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.talledor.report.model.HoroscopeSignListModel
import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.billing.BillingManager
import gman.vedicastro.databinding.ActivityHoroscopeReportBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.report.adapter.ReportSignListAdapter
import gman.vedicastro.report.listener.IClickListener
import gman.vedicastro.report.listener.YearlyReportsLisener
import gman.vedicastro.report.viewmodel.YearlyReportsViewModel
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.visible
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HoroscopeReportActivity : BaseActivity(), YearlyReportsLisener, IClickListener {

    private lateinit var binding: ActivityHoroscopeReportBinding

    /**
     * Created lazily by ViewModelProvider on first access, which happens in onCreate when the
     * listener is set, so the view model is scoped to this activity.
     */
    @get:Inject
    val viewModel: YearlyReportsViewModel by lazy {
        ViewModelProvider(this).get(YearlyReportsViewModel::class.java)
    }
    var ReportType: String=""

    var model: HoroscopeSignListModel.DetailsModel.Item = HoroscopeSignListModel.DetailsModel.Item()

    /**
     * Replaced by every observed response; itemClick and storePurchaseData read chooseSignFlag and
     * orderId from it, so before the first response they see the default model.
     */
    var HoroscopeModel:HoroscopeSignListModel = HoroscopeSignListModel()
    companion object {
        // Shared by every instance because it lives in the companion: set true on a tap or after a
        // recorded purchase, reset by the list observer, and checked in onResume.
        var isRefresh = false
        var sendSelectSign = false
    }

    /**
     * Overwritten by the first product_List entry of each response; purchases are matched against
     * it, so only that one product is consumed and recorded.
     */
    var androidProductId: String = "astrology.horoscope"
    private var billingManager: BillingManager? = null
   var productDetails:String = ""
    /**
     * signKey, signName and type hold the last tapped sign; the billing callback and the server
     * call read them later, so a purchase is tied to whichever sign was tapped last.
     */
    var signKey:String = ""
    var signName:String = ""
    var type: String=""
    var from : String = ""
    var onlyBuy : String = ""
    private var isOpenedFromPush: Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHoroscopeReportBinding.inflate(layoutInflater)
        setContentView(binding.root)
        edgeToEdgeSupportTop(binding.root)
        viewModel.listener = this
        // Either the IsFromPush extra or a VIEW intent carrying data marks the screen as opened
        // from outside, which changes back navigation to the dashboard.
        if (intent.hasExtra("IsFromPush")) {
            isOpenedFromPush = intent.getBooleanExtra("IsFromPush", false)
        }
        if (intent.data != null && intent.action != null) {
            if (intent.action!!.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
                isOpenedFromPush = true
            }
        }

        // Falls back to "2025_HOROSCOPE_REPORT" both when there is no Type extra and when the
        // extra is present but null.
        ReportType = if (intent != null && intent.hasExtra("Type"))
            (intent!!.extras?.get("Type") as String?) ?: "2025_HOROSCOPE_REPORT"
        else
            "2025_HOROSCOPE_REPORT"
       println("ReportType ==> $ReportType")

        setupNavigationBar("","horoscopereport")

        // The request goes out before the observer is registered; LiveData hands its latest value
        // to an observer once the activity is started, so the response is still shown.
        getData()
        if (billingManager == null) {
            println("billingManager null init entered")
            billingManager = BillingManager(this, billingUpdatesListener)
        }
        viewModel.horoscopeReportLiveData.observe(this) { model ->
            isRefresh = false
            println("Response Title ==> ${model.details.title}")
            binding.tvReportTitle.text = model.details.title
            binding.tvReportDesc.text = model.details.subText
            this@HoroscopeReportActivity.HoroscopeModel = model
            // Only the first product is used; an empty list keeps the earlier id.
            if (model.details.product_List.size > 0) {
                androidProductId = model.details.product_List[0].android_PackId
            }

            //---setting Profile List
            try {
                binding.rvProfileList.setHasFixedSize(true)
                binding.rvProfileList.layoutManager = GridLayoutManager(this, 3)
                // The activity is passed in both listener positions; taps come back through
                // itemClick with the tapped Item.
                val adapter = ReportSignListAdapter(
                    model.details.items,
                    model.details.chooseSignFlag,
                    this, this,
                )
                binding.rvProfileList.adapter = adapter

            } catch (e: java.lang.Exception) {
                println("Error ==> ${e.printStackTrace()}")
            }
        }

    }

    /**
     * Sends only ReportType; called at creation and again from onResume when isRefresh is set.
     */
    fun getData(){
        val map = HashMap<String, String>()
        map["ReportType"] = ReportType
        viewModel.getHoroscopeReportList(map)
    }

    /**
     * onStarted shows both the HUD and the inline progress bar; onSuccess and onFailure hide both,
     * and the failure message is not shown.
     */
    override fun onStarted() {
        ProgressHUD.show(this)
        binding.progressBar.visible()
    }

    override fun onSuccess() {
        binding.progressBar.gone()
        ProgressHUD.dismissHUD()
    }

    override fun onFailure(message: String) {
        binding.progressBar.gone()
        ProgressHUD.dismissHUD()
    }

    override fun noInternet(isNetAvl: Boolean) {
    }

    override fun onShowToast(message: String) {
    }

    /**
     * Three outcomes: chooseSignFlag exactly "Y" records the choice on the server; otherwise an
     * unlockFlag of "Y" in any case opens the report; otherwise a purchase starts. isRefresh is
     * set first so returning here reloads the list.
     */
    override fun itemClick(obj: Any?) {
        println("Sign click received")
        try {
            isRefresh = true
            println("Entered try")
            // Throws if the adapter passes anything but an Item; the outer catch only prints the
            // trace.
            val data = obj as HoroscopeSignListModel.DetailsModel.Item
            signKey = data.signKey
            signName = data.name
            type = data.type
            println("SelectedFlag  ==> ${data.selectedFlag}")
            if (HoroscopeModel.details.chooseSignFlag == "Y") {
                storePurchaseData("", "", "")
            } else {
                if (data.unlockFlag.equals("Y", ignoreCase = true)) {
                    println("ReportSignListActivity=== $signKey")
                    sendSelectedSign()
                } else {
                    try {
                        println("ReportSignListActivity ==> $type")
                        println("billingManager purchase initiate")
                        // The purchase result arrives later in billingUpdatesListener, not as a
                        // return value.
                        billingManager?.initiatePurchaseFlow(androidProductId, "inapp")
                    } catch (e: java.lang.Exception) {
                        println("error ==> ${e.printStackTrace()}")
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Initialised when the activity is constructed, so it already exists when onCreate passes it
     * to BillingManager.
     */
    private val billingUpdatesListener = object : BillingManager.BillingUpdatesListener {

        override fun onConsumeFinished(token: String?, result: Int) {
            println(":// onConsumeFinished token $token")
        }

        override fun onOurPurchasesUpdated(
            billingResult: BillingResult,
            purchases: List<Purchase>?,
        ) {
            try {
                println(":// purchase onOurPurchasesUpdated ${purchases?.size}")

                // Each SKU of each purchase fires an analytics event built from type and signKey,
                // e.g. type "Yearly" and key "ARIES" give "yearly_purchased_aries", even when the
                // SKU does not match.
                if (!purchases.isNullOrEmpty() && purchases.size > 0) {
                    for (purchase in purchases) {
                        println(":// purchase purchases $purchases")
                        for (SKU in purchase.skus) {
                            NativeUtils.eventnew("${type.lowercase()}_purchased_${signKey.lowercase()}",false,false)
                            println(":// onConsumeFinished start token ${purchase.purchaseToken}")
                            println(":// onConsumeFinished start pid $androidProductId")
                            println(":// onConsumeFinished start pid $SKU")
                            println(":// onConsumeFinished start orderId ${purchase.orderId}")

                            println(":// onConsumeFinished start -------------- ")
                               // Only a SKU equal to androidProductId is consumed and recorded;
                               // any other SKU is only logged.
                               if (SKU == androidProductId) {
                                billingManager?.consumeAsync(purchase.purchaseToken)
                                storePurchaseData(SKU, purchase.orderId ?: "", purchase.purchaseToken)
                            }else {
                                println(":// purhcase error")
                            }
                        }
                    }
                }
            } catch (ex:Exception){
                println("Error ${ex.printStackTrace()}")
            }
        }

        override fun onBillingClientSetupFinished() {
            // Once the billing client is ready, existing purchases are queried.
            billingManager?.queryPurchases()
        }

    }

    /**
     * Posts one-element JsonData such as [{"Type":"x"}] with the user token and ReportType;
     * OrderId is added, from the loaded model, only in choose-sign mode.
     */
    private fun storePurchaseData(productId: String, OrderId: String, PurchaseToken: String) {
        try {
            var jArray = JSONArray()


            println(":// selected type ${type}")
            println(":// selected ReportType ${ReportType}")



            var jMainObj = JSONObject()
            jMainObj.put("Type", type)
            jArray.put(jMainObj)

            val map = HashMap<String, String>()
            map["UserToken"] = NativeUtils.getUserToken().toString()
            map["JsonData"] = jArray.toString()
            map["ReportType"] = ReportType
            if (HoroscopeModel.details.chooseSignFlag == "Y") {
                map["OrderId"] = HoroscopeModel.details.orderId
            }

            // The HUD shown here is dismissed on every callback path, including non-successful
            // responses, which otherwise do nothing.
            ProgressHUD.show(this)
            gman.vedicastro.retrofit.PostRetrofit.getService()
                .saveRemediesProfile(map)
                .enqueue(object : Callback<gman.vedicastro.utils.Models.CommonModel> {
                    override fun onResponse(
                        call: Call<gman.vedicastro.utils.Models.CommonModel>,
                        response: Response<gman.vedicastro.utils.Models.CommonModel>,
                    ) {
                        try {
                            if (response.isSuccessful) {
                                try {
                                    // In choose-sign mode a successful save goes straight to the
                                    // report; otherwise the success alert decides where to go
                                    // next.
                                    if (HoroscopeModel.details.chooseSignFlag == "Y") {
                                        startActivity(
                                            Intent(
                                                this@HoroscopeReportActivity, HoroscopeReportDetailActivity::class.java)
                                                .putExtra("Title", title)
                                                .putExtra("SignKey", signKey)
                                                .putExtra("ReportType", ReportType)
                                                .putExtra("Type", type))
                                        isRefresh = true
                                    } else {
                                        succcessAlert()
                                    }
                                } catch (e: java.lang.Exception) {
                                    println("Error${e.printStackTrace()}")
                                }
                            }
                            ProgressHUD.dismissHUD()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            ProgressHUD.dismissHUD()
                        }
                    }

                    override fun onFailure(
                        call: Call<gman.vedicastro.utils.Models.CommonModel>,
                        t: Throwable,
                    ) {
                        L.error(t)
                        ProgressHUD.dismissHUD()
                    }
                })
        } catch (ex:Exception){
            println("Error${ex.printStackTrace()}")
        }

    }
    /**
     * Non-cancelable dialog, so only its OK button closes it.
     */
    private fun succcessAlert() {

        try {
            val customLayout: View =
                layoutInflater.inflate(R.layout.layout_custom_common_alert, null)
            val builder = AlertDialog.Builder(this)
            customLayout.findViewById<TextView>(R.id.txt).text =
                getString(R.string.str_report_purchased)
            val btnOk: TextView = customLayout.findViewById(R.id.ok)
            builder.setView(customLayout)
            builder.setCancelable(false)
            val dialog = builder.create()
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
            btnOk.setOnClickListener {
                try {
                    dialog.dismiss()
                    // With a sign selected, OK opens that sign's report; with none, it opens a new
                    // copy of this screen carrying productDetails.
                    if (signKey.isNotEmpty()) {
                        dialog.dismiss()
                        isRefresh = true
                        sendSelectSign = true
                        sendSelectedSign()
                    } else {
                        val intent = Intent(this, HoroscopeReportActivity::class.java)
                        intent.putExtra("product_details", productDetails)
                        startActivity(intent)
                    }
                } catch (ex: java.lang.Exception) {
                    println("Error${ex.printStackTrace()}")
                }
            }
        } catch (exception: Exception) {
            println("Error${exception.printStackTrace()}")
        }
    }

        /**
         * Passes the activity title with the selected sign's key and type, and the current
         * ReportType, to the detail screen.
         */
        private fun sendSelectedSign() {
            startActivity(
                Intent(this, HoroscopeReportDetailActivity::class.java)
                    .putExtra("Title", title)
                    .putExtra("SignKey", signKey)
                    .putExtra("ReportType", ReportType)
                    .putExtra("Type", type))
        }
    override fun onBackPressed() {
        try {
            // Opened from outside, back starts the dashboard in a fresh task with the old task
            // cleared; super then finishes this screen.
            if (isOpenedFromPush) {
                startActivity(Intent(this@HoroscopeReportActivity,
                    DashBoard::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                }
            super.onBackPressed()
        } catch (e:java.lang.Exception){
            L.error(e)
        }
    }

    override fun onResume() {
        super.onResume()
        // After a tap or a purchase, coming back reloads the list so signs unlocked in between are
        // shown as unlocked.
        if (isRefresh){
            getData()
        }
    }
}
