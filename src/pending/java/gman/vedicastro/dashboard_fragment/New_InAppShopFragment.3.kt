/*
 * Declares the fragment's views, billing client and a feature list adapter. The plan rows and the
 * list are lateinit, so reading one before it is assigned throws
 * UninitializedPropertyAccessException. The dashboard reference, current-pack container, adapter
 * and billing client are nullable and start null. Each adapter row is a plain text view created in
 * code, and the row count follows a product list that starts null.
 */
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
    /**
     * Nullable reference to the host dashboard, so check it before use.
     */
    private var dashBoard: DashBoard? = null
    private lateinit var one_month: LinearLayoutCompat
    private lateinit var one_year: LinearLayoutCompat
    private lateinit var life_time: LinearLayoutCompat

    private var add_current_pack_container: LinearLayoutCompat? = null
    private var featureAdapter: FeatureAdapter? = null
    /**
     * Non-null once assigned, unlike featureAdapter, which may stay null.
     */
    private lateinit var recyclerView: RecyclerView
    /**
     * Starts null, and a client must be built and connected before it can query or buy.
     */
    private var billingClient: BillingClient? = null
    private val product = Product()

    companion object {
        // This is shared by every instance of this fragment and is read and cleared in onResume.
        var isRefreshNeeded = false
    }


    inner class FeatureAdapter : RecyclerView.Adapter<FeatureAdapter.ViewHolder>() {
        // Hold the feature data
        private var productModel: List<Product.Model>? = null

        /**
         * Accepts any View, so rows need no layout file.
         */
        inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            /**
             * The text view is built with the parent's context and no layout params; the layout
             * manager supplies default params when the row is added.
             */
            return ViewHolder(AppCompatTextView(parent.context))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        }

        override fun getItemCount(): Int {
            // A null list counts as 0 rows, so attaching the adapter before data arrives shows an
            // empty list instead of throwing; a list of 3 gives 3 rows.
            return productModel?.size ?: 0
        }


    }


}
