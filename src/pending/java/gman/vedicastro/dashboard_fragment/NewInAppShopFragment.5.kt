/*
 * Declares the fragment's billing state and a feature list adapter whose rows are inflated from
 * the product detail pack layout. The billing client starts null, while the product object is
 * created with the fragment.
 */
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
        // Public in the companion, so one flag is shared by every instance and other code can set
        // it even when no fragment exists.
        var isRefreshNeeded: Boolean = false
    }



    /**
     * It is an inner class, so each adapter keeps a reference to its fragment.
     */
    inner class FeatureAdapter : RecyclerView.Adapter<FeatureAdapter.ViewHolder>() {

        /**
         * Starts null until a product list is assigned.
         */
        private var productModel: List<Product.Model>? = null


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // attachToRoot is false because the RecyclerView adds the row itself; the parent only
            // supplies layout params during inflation.
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_product_detail_pack, parent, false)
            return ViewHolder(view)
        }

    }



}
