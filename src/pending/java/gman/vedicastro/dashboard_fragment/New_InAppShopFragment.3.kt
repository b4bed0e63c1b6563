package gman.vedicastro.dashboard_fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.facebook.appevents.AppEventsLogger

import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.AddOnsPageModel
import gman.vedicastro.models.BaseModel
import gman.vedicastro.products.Product
import gman.vedicastro.retrofit.GetDashboardRetrofit
import gman.vedicastro.utils.GetPurchasedItems
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.SavePurchase
import gman.vedicastro.utils.alertDialogTheme
import gman.vedicastro.utils.localprice
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.pricingPref

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Fragment for the In-App Shop screen.
 * Handles product listing, billing integration (Google Play Billing),
 * purchase handling, and API calls for the add-ons page.
 */
class New_InAppShopFragment : Fragment() {
    private var dashBoard: DashBoard? = null
    private lateinit var one_month: LinearLayoutCompat
    private lateinit var one_year: LinearLayoutCompat
    private lateinit var life_time: LinearLayoutCompat

    private lateinit var add_current_pack_container: LinearLayoutCompat
    private var featureAdapter: FeatureAdapter? = null
    private lateinit var recyclerView: RecyclerView
    private var billingClient: BillingClient? = null
    private val product = Product()

    companion object {
        // This is shared by every instance of this fragment and is read and cleared in onResume.
        var isRefreshNeeded = false
    }

    /**
     * Fetches price details from Google Play Billing and stores them locally.
     */
    private fun updateNewPriceDetails() {
        try {
            val skuList = ArrayList<String>()

            skuList.add("108003udhrnc")
            skuList.add("1228")
            skuList.add("1229")
            skuList.add("1230")
            skuList.add("1231")
            skuList.add("1275")
            skuList.add("cosmicinsights_1question");
            skuList.add("cosmicinsights_5questions");
            skuList.add("cosmicinsights_10questions");

            val mProductModels = Product().premiumProducts
            for (model in mProductModels) {
                skuList.add(model.productId)
            }

            val params = SkuDetailsParams.newBuilder()
            // Every id is queried as a one-time in-app product. Ids that Play only knows as
            // subscriptions come back without details.
            params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP)

            billingClient?.querySkuDetailsAsync(params.build()) { billingResult: BillingResult, skuDetailsList: MutableList<SkuDetails>? ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // A null or empty result, or a non-OK response, leaves earlier stored prices
                    // untouched.
                    if (!skuDetailsList.isNullOrEmpty()) {
                        for (skuDetails in skuDetailsList) {
                            val sku = skuDetails.sku
                            val price = skuDetails.price
                            val description = skuDetails.description
                            val currencyCode = skuDetails.priceCurrencyCode
                            val title = skuDetails.title

                            // This is the formatted price with its currency, keyed by sku, and it
                            // is overwritten on every successful query.
                            pricingPref.setStringValue(sku, price)

                            // Local price storage for template usage
                            val priceAmountMicros = skuDetails.priceAmountMicros
                            // Micros are millionths of the currency unit, so 1990000 becomes 1.99.
                            // The Float form is stored as text beside the formatted price string.
                            val priceInDouble = (priceAmountMicros.toDouble() / 1000000.0).toFloat()

                            if (sku == "cosmicinsights_1question") {
                                localprice.aq_1_question = price
                                localprice.aq_1_question_micros = priceInDouble.toString()
                            } else if (sku == "cosmicinsights_5questions") {
                                localprice.aq_5_questions = price
                                localprice.aq_5_question_micros = priceInDouble.toString()
                            } else if (sku == "cosmicinsights_10questions") {
                                localprice.aq_10_question_micros = price
                                localprice.aq_10_question_micros = priceInDouble.toString()
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getData() {
        try {
            // With no connection, no HUD is shown and no request is made.
            if (NativeUtils.isDeveiceConnected()) {
                ProgressHUD.show(dashBoard)
                val service = GetDashboardRetrofit().serviceWithoutLocation!!
                val call = service.callAddOnsPageDetails()

                call.enqueue(object : Callback<BaseModel<AddOnsPageModel>> {
                    override fun onResponse(
                        call: Call<BaseModel<AddOnsPageModel>>,
                        response: Response<BaseModel<AddOnsPageModel>>
                    ) {
                        try {
                            // The HUD is dismissed before any parsing, so it closes even when the
                            // body turns out to be unusable.
                            ProgressHUD.dismissHUD()
                            if (response.isSuccessful) {
                                // A successful response with a null body throws here; the catch
                                // below logs it and nothing is drawn.
                                val mBaseModel = response.body()!!

                                if (mBaseModel.successFlag == "Y") {
                                    // If dashBoard is unset when the response arrives, the
                                    // response is dropped after the HUD closes.
                                    if (dashBoard != null) {
                                        val addOnsPageModel =
                                            mBaseModel.details as AddOnsPageModel

                                        // Old views are cleared first, so repeated loads replace
                                        // the status card instead of stacking copies.
                                        add_current_pack_container.removeAllViews()
                                        val v = LayoutInflater.from(dashBoard).inflate(
                                            R.layout.lifetime_membership_tab, null
                                        )

                                        val t1 = v.findViewById<AppCompatTextView>(R.id.t1)
                                        val t2 = v.findViewById<AppCompatTextView>(R.id.t2)

                                        add_current_pack_container.addView(v)

                                        // Default State
                                        t1.text = addOnsPageModel.items.freeUser.title
                                        t2.text = addOnsPageModel.items.freeUser.description

                                        // Subscription State Check
                                        if (Pricing.monthly) {
                                            t1.text = addOnsPageModel.items.monthlyUsers.title
                                            t2.text =
                                                addOnsPageModel.items.monthlyUsers.description
                                            one_month.isEnabled = false
                                            one_year.isEnabled = true
                                            life_time.isEnabled = true
                                        }

                                        if (Pricing.yearly) {
                                            t1.text = addOnsPageModel.items.yearlyUser.title
                                            t2.text = addOnsPageModel.items.yearlyUser.description
                                            one_month.isEnabled = false
                                            one_year.isEnabled = false
                                            life_time.isEnabled = true
                                        }

                                        if (Pricing.lifeTime) {
                                            t1.text = addOnsPageModel.items.lifetimeUser.title
                                            t2.text =
                                                addOnsPageModel.items.lifetimeUser.description
                                            one_month.isEnabled = false
                                            one_year.isEnabled = false
                                            life_time.isEnabled = false
                                        }

                                        // The widget message is saved only on a successful
                                        // response while dashBoard is set.
                                        prefs.widget_purchased_text =
                                            addOnsPageModel.items.widgetMessage
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }

                    override fun onFailure(call: Call<BaseModel<AddOnsPageModel>>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            // updateAddOns is called only when the host is a DashBoard; any other host skips it.
            if (activity is DashBoard) {
                val mDashBoard = activity as DashBoard?
                mDashBoard?.updateAddOns()
            }
        } catch (e: Exception) {
            L.error(e)
        }

        try {
            if (isRefreshNeeded) {
                // The flag is cleared before the purchase check, so each request to refresh
                // triggers exactly one check, even if that check fails.
                isRefreshNeeded = false
                GetPurchase()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK is handled; a cancelled or failed flow does nothing here.
        if (resultCode == Activity.RESULT_OK) {
            try {
                val purchaseData = data?.getStringExtra("INAPP_PURCHASE_DATA")
                try {
                    if (purchaseData != null) {
                        val jo = JSONObject(purchaseData)
                        // getString throws if productId or purchaseToken is missing, which lands
                        // in the failed-to-parse dialog. orderId uses optString, so a missing one
                        // becomes "" and then the promo placeholder.
                        val sku = jo.getString("productId")
                        var orderId = jo.optString("orderId")

                        // trim the orderId
                        val l = orderId.trim { it <= ' ' }

                        // trim drops every character at or below ' ', so an orderId made only of
                        // spaces or control characters also counts as empty.
                        if (l == "") {
                            // orderId is empty for promocodes
                            orderId = "PromoCodePurchase"
                        }

                        val purchaseToken = jo.getString("purchaseToken");

                        // Facebook Tracking
                        val logger =
                            AppEventsLogger.newLogger(requireContext())
                        val parameters = Bundle()
                        parameters.putString("fb_content_id", sku)
                        parameters.putString("AndroidVersion", Build.VERSION.RELEASE)
                        parameters.putString("AndroidDeviceInfo", NativeUtils.getDeviceInfo())
                        logger.logEvent("Purchased", parameters)

                        SavePurchase(
                            dashBoard as Activity?,
                            true, sku, orderId, purchaseToken
                        ) {
                            // Navigation happens only while dashBoard is set; otherwise the
                            // purchase is saved and the screen stays as it is.
                            if (dashBoard != null) {
                                val i = Intent(dashBoard, DashBoard::class.java)
                                // CLEAR_TASK with NEW_TASK starts DashBoard as a fresh task, and
                                // the extra tells it to open the add-on section.
                                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                i.putExtra("SHOW_InDASBOARD", "SHOW_Add_ON")
                                requireActivity().startActivity(i)
                                requireActivity().finish()
                            }
                        }
                    } else {
                        // no purchase data returned
                        val i = Intent(dashBoard, DashBoard::class.java)
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        i.putExtra("SHOW_InDASBOARD", "SHOW_Add_ON")
                        startActivity(i)
                        // The DashBoard intent is started either way, but the current activity is
                        // finished only while dashBoard is set.
                        if (dashBoard != null)
                            requireActivity().finish()
                    }
                } catch (e: Exception) {
                    L.error(e)
                    val _alertDialog = AlertDialog.Builder(
                        requireActivity(),
                        alertDialogTheme
                    )
                    _alertDialog.setMessage(prefs.languagePrefs.str_failed_to_parse)
                    _alertDialog.setNeutralButton(prefs.languagePrefs.str_ok, null)
                    _alertDialog.create().show()
                }
            } catch (e: Exception) {
                L.error(e)
            }
        }
    }

    /**
     * Re-checks existing purchases and refreshes the feature list.
     */
    private fun GetPurchase() {

        // dashBoard!! throws when it is null. That exception is not caught inside this method, so
        // it reaches the catch around the call in onResume.
        GetPurchasedItems(
            true,
            dashBoard!! as Activity
        ) { InAppLifeTimePurchased, InAppYearlyPurchased, InAppMonthlyPurchased, freeSubscription ->
            try {
                if (dashBoard != null && !requireActivity().isFinishing) {
                    // Update the UI from Main UI thread
                    requireActivity().runOnUiThread {
                        try {
                            // An adapter is rebuilt only when one already exists; if none has been
                            // set, the list is left unchanged.
                            if (featureAdapter != null) {
                                featureAdapter = FeatureAdapter()
                                featureAdapter!!.setData(product.getNewProductModel())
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
        }
    }

    inner class FeatureAdapter : RecyclerView.Adapter<FeatureAdapter.ViewHolder>() {
        // Hold the feature data
        private var productModel: List<Product.Model>? = null

        // Sets new data to the adapter
        fun setData(productListModel: List<Product.Model>) {
            productModel = productListModel
            // The whole list is replaced, so every row is rebound.
            notifyDataSetChanged() // Notify that the data has changed
        }

        // Create the view holder when needed
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // Inflate the layout for each feature item
            val view: View = LayoutInflater.from(parent.context).inflate(
                R.layout.item_product_detail_pack,
                parent, false
            )
            return ViewHolder(view)
        }

    }

    private fun startConnection() {
        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                val responseCode = billingResult.responseCode
                // Prices are queried only after a successful setup. Any other response code leaves
                // stored prices as they were.
                if (responseCode == BillingClient.BillingResponseCode.OK) {
                    L.m("TAG_INAPP", "Setup Billing Done")
                    // The billing client is ready.
                    updateNewPriceDetails()
                }
            }

            // Disconnection is only logged; prices already stored are kept.
            override fun onBillingServiceDisconnected() {
                L.m("TAG_INAPP", "Billing client Disconnected")
            }
        })
    }

}
