package gman.vedicastro.dashboard_fragment

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.facebook.appevents.AppEventsLogger
import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.logging.L
import gman.vedicastro.products.Product
import gman.vedicastro.utils.GetPurchasedItems
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.SavePurchase
import gman.vedicastro.utils.alertDialogTheme
import gman.vedicastro.utils.prefs
import org.json.JSONObject

class NewInAppShopFragment : Fragment() {
    private var activity: DashBoard? = null

    private lateinit var recyclerView: RecyclerView
    private var billingClient: BillingClient? = null

    private var featureAdapter: FeatureAdapter? = null

    private val product: Product = Product()

    companion object {
        var isRefreshNeeded: Boolean = false
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Activity.RESULT_OK == resultCode){
            try {
                var purchaseData: String? = null
                if (data != null) {
                    purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA")
                }
                try {
                    if (purchaseData != null) {
                        val purchase = JSONObject(purchaseData)
                        val sku = purchase.getString("productId")
                        var orderId = purchase.optString("orderId")
                        // A blank order id means the purchase came from a promo code
                        if (orderId.trim() == ""){
                           orderId = "PromoCodePurchase"
                        }
                        val purchaseToken = purchase.getString("purchaseToken")
                        val logger: AppEventsLogger = AppEventsLogger.newLogger(requireContext())
                        val params = Bundle()
                        params.putString("fb_content_id", sku)
                        params.putString("AndroidVersion",Build.VERSION.RELEASE);
                        params.putString("AndroidDeviceInfo",NativeUtils.getDeviceInfo())
                        logger.logEvent("Purchased", params)

                        SavePurchase(
                            activity,
                            true,
                            sku,
                            orderId,
                            purchaseToken
                        ) {
                            if (this@NewInAppShopFragment.activity != null) {
                                val intent = Intent(
                                    this@NewInAppShopFragment.activity,
                                    DashBoard::class.java
                                )
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                intent.putExtra("SHOW_InDASBOARD", "SHOW_Add_ON")
                                requireActivity().startActivity(intent)
                                requireActivity().finish()
                            }
                        }
                    } else {
                        val intent = Intent(activity, DashBoard::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.putExtra("SHOW_InDASBOARD", "SHOW_Add_ON")
                        startActivity(intent)
                        if (activity != null) {
                            requireActivity().finish()
                        }
                    }
                } catch (e: Exception) {
                    L.error(e)
                    val alertDialogBuilder = AlertDialog.Builder(requireActivity(), alertDialogTheme)
                    alertDialogBuilder.setMessage(prefs.languagePrefs.str_failed_to_parse)
                    alertDialogBuilder.setNeutralButton(prefs.languagePrefs.str_ok, null)
                    alertDialogBuilder.create().show()
                }
            } catch (e: Exception) {
                L.error(e)
            }
        }
    }

    private fun GetPurchase() {
        GetPurchasedItems(true, activity!!, GetPurchasedItems.CallBack { _, _, _, _ ->
            try {
                if (activity != null && !requireActivity().isFinishing) {
                    requireActivity().runOnUiThread {
                        try {
                            if (featureAdapter!=null){
                                featureAdapter = FeatureAdapter()
                                featureAdapter!!.setData(product.newProductModel)
                                recyclerView.adapter = featureAdapter
                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }
                }
            } catch (e: Exception) {
                L.error(e)
            }
        })
    }

    inner class FeatureAdapter : RecyclerView.Adapter<FeatureAdapter.ViewHolder>() {

        private var productModel: List<Product.Model>? = null

        fun setData(productListModel: List<Product.Model>) {
            this.productModel = productListModel
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_product_detail_pack, parent, false)
            return ViewHolder(view)
        }

    }


    private fun startConnection() {
        if (billingClient != null) {
            billingClient!!.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    if (billingResult.responseCode ==
                        BillingClient.BillingResponseCode.OK
                    ) {
                        L.m("TAG_INAPP", "Setup Billing Done")
                        updateNewPriceDetails()
                    }

                }

                override fun onBillingServiceDisconnected() {
                    L.m("TAG_INAPP", "Billing client Disconnected")
                }
            })
        }
    }

    fun New_InAppShopFragment() {}

}
