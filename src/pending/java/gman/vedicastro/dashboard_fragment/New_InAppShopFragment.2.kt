/*
 * Declares the state of a shop fragment that shows a feature list and lifetime, monthly and yearly
 * packs. Every view reference is nullable and starts null, so callers must check each one until
 * the views are found. The billing client and billing manager also start null, and the product
 * object is created with the fragment.
 */
package gman.vedicastro.dashboard_fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PurchasesUpdatedListener
import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.activity.ProductDetailListActivity
import gman.vedicastro.activity.SearchProductsActivity
import gman.vedicastro.billing.BillingManager
import gman.vedicastro.logging.L
import gman.vedicastro.products.Product
import gman.vedicastro.utils.GetPurchasedItems
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.pricingPref
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible

class New_InAppShopFragment : Fragment() {

    private var activity: DashBoard? = null

    private val product = Product()

    private var billingClient: BillingClient? = null
    private var billingManager: BillingManager? = null
    // Purchases are handled through BillingManager; this listener only satisfies the client builder.
    private val purchaseUpdateListener = PurchasesUpdatedListener { _, _ -> }

    /**
     * Nullable, so the list and its adapter can be absent before the view is built.
     */
    private var recyclerView: RecyclerView? = null
    private var featureAdapter: FeatureAdapter? = null

    /**
     * Holds the user's current pack. Like the other views, it is null until looked up.
     */
    private var add_current_pack_container: LinearLayoutCompat? = null
    /**
     * One row for each plan: lifetime, monthly and yearly, each paired with the buy-now label of
     * the same plan below.
     */
    private var life_time: LinearLayoutCompat? = null
    private var one_month: LinearLayoutCompat? = null
    private var one_year: LinearLayoutCompat? = null
    /**
     * Buy-now labels, in the same order as life_time, one_month and one_year above.
     */
    private var txt_buy_now_lifetime: AppCompatTextView? = null
    private var txt_buy_now_monthly: AppCompatTextView? = null
    private var txt_buy_now_yearly: AppCompatTextView? = null

}
