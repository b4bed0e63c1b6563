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

    private lateinit var recyclerView: RecyclerView
    private var featureAdapter: FeatureAdapter? = null

    private var add_current_pack_container: LinearLayoutCompat? = null
    private lateinit var life_time: LinearLayoutCompat
    private lateinit var one_month: LinearLayoutCompat
    private lateinit var one_year: LinearLayoutCompat
    private lateinit var txt_buy_now_lifetime: AppCompatTextView
    private lateinit var txt_buy_now_monthly: AppCompatTextView
    private lateinit var txt_buy_now_yearly: AppCompatTextView
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.inapp_shop, container, false)
        recyclerView = view.findViewById(R.id.recyclerView)
        // Language strings are parsed as HTML in legacy mode, so markup inside them is rendered
        // rather than shown as text.
        view.findViewById<AppCompatTextView>(R.id.tvPageTitle).text = HtmlCompat.fromHtml(prefs.getLanguagePrefs().str_add_ons, HtmlCompat.FROM_HTML_MODE_LEGACY)
        view.findViewById<AppCompatTextView>(R.id.tvFeatureTitle).text = HtmlCompat.fromHtml(prefs.getLanguagePrefs().str_featured, HtmlCompat.FROM_HTML_MODE_LEGACY)
        view.findViewById<AppCompatTextView>(R.id.tv_membership).text = HtmlCompat.fromHtml(prefs.getLanguagePrefs().str_membership, HtmlCompat.FROM_HTML_MODE_LEGACY)
        view.findViewById<AppCompatTextView>(R.id.tv_plantinum_pack).text = HtmlCompat.fromHtml(prefs.getLanguagePrefs().str_platinum_pack, HtmlCompat.FROM_HTML_MODE_LEGACY)
        view.findViewById<AppCompatTextView>(R.id.tv_platinum_plus).text = HtmlCompat.fromHtml(prefs.getLanguagePrefs().str_platinum_plus, HtmlCompat.FROM_HTML_MODE_LEGACY)
        view.findViewById<AppCompatTextView>(R.id.tv_silver_pack).text = HtmlCompat.fromHtml(prefs.getLanguagePrefs().str_silver_pack, HtmlCompat.FROM_HTML_MODE_LEGACY)
        view.findViewById<AppCompatTextView>(R.id.tv_silver_plus).text = HtmlCompat.fromHtml(prefs.getLanguagePrefs().str_silver_plus, HtmlCompat.FROM_HTML_MODE_LEGACY)
        view.findViewById<AppCompatTextView>(R.id.tv_gold_pack).text = HtmlCompat.fromHtml(prefs.getLanguagePrefs().str_gold_pack_name, HtmlCompat.FROM_HTML_MODE_LEGACY)
        // The same buy-now label is reused on all three plan buttons.
        view.findViewById<AppCompatTextView>(R.id.txt_buy_now_lifetime).text = HtmlCompat.fromHtml(prefs.getLanguagePrefs().str_buy_now, HtmlCompat.FROM_HTML_MODE_LEGACY)
        view.findViewById<AppCompatTextView>(R.id.txt_buy_now_yearly).text = HtmlCompat.fromHtml(prefs.getLanguagePrefs().str_buy_now, HtmlCompat.FROM_HTML_MODE_LEGACY)
        view.findViewById<AppCompatTextView>(R.id.txt_buy_now_monthly).text = HtmlCompat.fromHtml(prefs.getLanguagePrefs().str_buy_now, HtmlCompat.FROM_HTML_MODE_LEGACY)

        view.findViewById<AppCompatTextView>(R.id.montly_txt).text = HtmlCompat.fromHtml(prefs.getLanguagePrefs().str_monthly, HtmlCompat.FROM_HTML_MODE_LEGACY)
        view.findViewById<AppCompatTextView>(R.id.tv_yearly).text = HtmlCompat.fromHtml(prefs.getLanguagePrefs().str_yearly, HtmlCompat.FROM_HTML_MODE_LEGACY)


        view.findViewById<AppCompatTextView>(R.id.tv_unlimted_chart_lifetime).text = HtmlCompat.fromHtml(prefs.getLanguagePrefs().str_unlimited_charts, HtmlCompat.FROM_HTML_MODE_LEGACY)
        view.findViewById<AppCompatTextView>(R.id.yearly_unlimted_chart).text = HtmlCompat.fromHtml(prefs.getLanguagePrefs().str_unlimited_charts, HtmlCompat.FROM_HTML_MODE_LEGACY)
        view.findViewById<AppCompatTextView>(R.id.montly_unlimted_chart_txt).text = HtmlCompat.fromHtml(prefs.getLanguagePrefs().str_unlimited_charts, HtmlCompat.FROM_HTML_MODE_LEGACY)
        // The lifetime price uses the one-time suffix, and the yearly and monthly prices use their
        // validity suffixes.
        view.findViewById<AppCompatTextView>(R.id.tv_price_valid_lifetime).text = HtmlCompat.fromHtml(prefs.getLanguagePrefs().str_one_time_with_slash, HtmlCompat.FROM_HTML_MODE_LEGACY)
        view.findViewById<AppCompatTextView>(R.id.tv_price_valid_yearly).text = HtmlCompat.fromHtml(prefs.getLanguagePrefs().str_valid_yearly, HtmlCompat.FROM_HTML_MODE_LEGACY)
        view.findViewById<AppCompatTextView>(R.id.tv_price_valid_monthly).text = HtmlCompat.fromHtml(prefs.getLanguagePrefs().str_valid_month, HtmlCompat.FROM_HTML_MODE_LEGACY)


        val tvPlatinumPlusPackCount:AppCompatTextView = view.findViewById(R.id.tvPlatinumPlusPackCount)
        val tvPlatinumPackCount:AppCompatTextView = view.findViewById(R.id.tvPlatinumPackCount)
        val tvGoldPackCount:AppCompatTextView = view.findViewById(R.id.tvGoldPackCount)
        val tvSilverPackCount:AppCompatTextView = view.findViewById(R.id.tvSilverPackCount)
        val tvSilverPLusPackount:AppCompatTextView = view.findViewById(R.id.tvSilverPlusPackount)
        // The Platinum Plus count is shown as two less than the size of its product list, so a
        // list of 12 entries displays "10"; the other packs show their full list size.
        tvPlatinumPlusPackCount.text = HtmlCompat.fromHtml((product.platinumPlusPackProducts.size - 2).toString() + " " + prefs.getLanguagePrefs().str_add_ons, HtmlCompat.FROM_HTML_MODE_LEGACY)
        tvPlatinumPackCount.text = HtmlCompat.fromHtml(product.platinumPackProducts.size.toString() + " " + prefs.getLanguagePrefs().str_add_ons, HtmlCompat.FROM_HTML_MODE_LEGACY)
        tvGoldPackCount.text = HtmlCompat.fromHtml(product.goldPackProducts.size.toString() + " " + prefs.getLanguagePrefs().str_add_ons, HtmlCompat.FROM_HTML_MODE_LEGACY)
        tvSilverPackCount.text = HtmlCompat.fromHtml(product.silverPackProducts.size.toString() + " " + prefs.getLanguagePrefs().str_add_ons, HtmlCompat.FROM_HTML_MODE_LEGACY)
        tvSilverPLusPackount.text = HtmlCompat.fromHtml(product.silverPLusPackProducts.size.toString() + " " + prefs.getLanguagePrefs().str_add_ons, HtmlCompat.FROM_HTML_MODE_LEGACY)

        view.findViewById<AppCompatTextView>(R.id.tvSearch).text =HtmlCompat.fromHtml(prefs.getLanguagePrefs().str_search_addon, HtmlCompat.FROM_HTML_MODE_LEGACY)

        view.findViewById<AppCompatTextView>(R.id.tv_lifetime).text = HtmlCompat.fromHtml(prefs.getLanguagePrefs().str_lifetime, HtmlCompat.FROM_HTML_MODE_LEGACY)
        view.findViewById<AppCompatTextView>(R.id.yearly_silver_pack_txt).text = HtmlCompat.fromHtml(prefs.getLanguagePrefs().str_yearly_pack, HtmlCompat.FROM_HTML_MODE_LEGACY)
        view.findViewById<AppCompatTextView>(R.id.montly_silver_pck_txt).text = HtmlCompat.fromHtml(prefs.getLanguagePrefs().str_silver_pck, HtmlCompat.FROM_HTML_MODE_LEGACY)

        val lifetime_cost_text = view.findViewById<AppCompatTextView>(R.id.lifetime_cost_text)
        val yearly_cost_txt = view.findViewById<AppCompatTextView>(R.id.yearly_cost_txt)
        val montly_cost_txt = view.findViewById<AppCompatTextView>(R.id.montly_cost_txt)

        // Price texts are read from pricingPref under the same product IDs that the buy handlers
        // pass to initiatePurchaseFlow. The bundled string resource is shown only when no stored
        // value exists for that ID.
        montly_cost_txt.text = pricingPref.getStringValue("1084",getString(R.string.str_6_99_usd))
        yearly_cost_txt.text = pricingPref.getStringValue("1085",getString(R.string.str__42_00_usd))
        lifetime_cost_text.text = pricingPref.getStringValue("108003udhrnc",getString(R.string.str_ifetime_199_usd))


        // These lateinit fields must be assigned before the try block reads them in the
        // subscription check, or accessing them there would throw.
        txt_buy_now_lifetime = view.findViewById(R.id.txt_buy_now_lifetime)
        txt_buy_now_yearly = view.findViewById(R.id.txt_buy_now_yearly)
        txt_buy_now_monthly = view.findViewById(R.id.txt_buy_now_monthly)

        // BillingManager is created here with billingUpdatesListener, before any click handler can
        // use it.
        billingManager = BillingManager(requireActivity(), billingUpdatesListener)

        // This client is separate from BillingManager and is built before startConnection is
        // called.
        billingClient = BillingClient.newBuilder(requireContext())
            .setListener(purchaseUpdateListener)
            .enablePendingPurchases()
            .build()

        startConnection()
        view.findViewById<View>(R.id.tvSearch).setOnClickListener {
            try {
                // The search event is logged before the search screen opens. Any exception is
                // caught and logged, so a failed tap does not crash the fragment.
                NativeUtils.eventnew("search_addon",Pricing.hasSubscription(),true)
                startActivity(Intent(activity, SearchProductsActivity::class.java))
            } catch (e: Exception) {
                L.error(e)
            }
        }
        // Restore runs even when a subscription already exists, and the subscription state is only
        // passed to the event log.
        view.findViewById<View>(R.id.restorePurchase).setOnClickListener {
            try {
                NativeUtils.eventnew("restore_purchase",Pricing.hasSubscription(),false)
                // The restore flag is set and the stored purchase details are cleared before
                // unlockedPackages runs, so the restored state is not mixed with details kept from
                // earlier.
                prefs.setRestorePurchase(true)
                prefs.setPurchaseDetails("")
                val pbLoader = view.findViewById<View>(R.id.pbloader)
                // The loader is made visible here, and nothing in this handler hides it again.
                pbLoader.visible()
                GetPurchasedItems(getActivity()).unlockedPackages(null)
            } catch (e: Exception) {
                L.error(e)
            }

        }
        view.findViewById<View>(R.id.lay_platinum_plus_pack).setOnClickListener { view: View? ->
            val intent = Intent(activity, ProductDetailListActivity::class.java)
            // "Pack Name" carries a fixed English pack name, and "Show Pack Name" carries the
            // localized title from resources. Changing the first changes which pack the detail
            // screen receives.
            intent.putExtra("Pack Name", "Platinum Plus Pack")
            intent.putExtra("Show Pack Name", getString(R.string.str_platinum_plus))
            startActivity(intent)
        }
        view.findViewById<View>(R.id.lay_platinum_pack).setOnClickListener { view: View? ->
            val intent = Intent(activity, ProductDetailListActivity::class.java)
            intent.putExtra("Pack Name", "Platinum Pack")
            intent.putExtra("Show Pack Name", getString(R.string.str_platinum_pack))
            startActivity(intent)
        }
        view.findViewById<View>(R.id.lay_silver_plus_pack).setOnClickListener { view: View? ->
            val intent = Intent(activity, ProductDetailListActivity::class.java)
            intent.putExtra("Pack Name", "Silver Plus Pack")
            intent.putExtra("Show Pack Name", getString(R.string.str_silver_plus))
            startActivity(intent)
        }
        view.findViewById<View>(R.id.lay_gold_pack).setOnClickListener { view: View? ->
            val intent = Intent(activity, ProductDetailListActivity::class.java)
            intent.putExtra("Pack Name", "Gold Pack")
            intent.putExtra("Show Pack Name", getString(R.string.str_gold_pack))
            startActivity(intent)
        }
        view.findViewById<View>(R.id.lay_silver_pack).setOnClickListener { view: View? ->
            val intent = Intent(activity, ProductDetailListActivity::class.java)
            intent.putExtra("Pack Name", "Silver Pack")
            intent.putExtra("Show Pack Name", getString(R.string.str_silver_pack))
            startActivity(intent)
        }

        // Fixed size is declared because item changes are not expected to change the
        // RecyclerView's own size.
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // With nested scrolling off, the list does not scroll on its own and moves with the
        // enclosing page.
        recyclerView.isNestedScrollingEnabled = false
        featureAdapter = FeatureAdapter()
        // The adapter gets its data before it is attached, so the first layout already shows the
        // featured items.
        featureAdapter?.setData(product.getNewProductModel())
        recyclerView.adapter = featureAdapter

        // If any lookup or listener setup in this block throws, the remaining steps, including
        // getData, are skipped. updateNewPriceDetails still runs after the catch.
        try {
            life_time = view.findViewById(R.id.lifetime_container)
            one_year = view.findViewById(R.id.yearly_container)
            one_month = view.findViewById(R.id.montly_container)
            add_current_pack_container = view.findViewById(R.id.add_current_pack_container)

            // INVISIBLE keeps each button's layout space, so the plan cards keep the same size for
            // subscribers. The containers stay clickable.
            if (Pricing.hasSubscription()) {
                txt_buy_now_lifetime.visibility = View.INVISIBLE
                txt_buy_now_yearly.visibility = View.INVISIBLE
                txt_buy_now_monthly.visibility = View.INVISIBLE
            }

            // If billingManager is null, a tap only rebuilds it and starts no purchase, so the
            // user has to tap again to reach the purchase flow. The same holds for the monthly and
            // yearly containers.
            life_time.setOnClickListener {
                try {
                    if (billingManager == null) {
                        println(":// billingManager is null")
                        billingManager = BillingManager(requireActivity(), billingUpdatesListener)
                    } else {
                        println(":// billingManager is not null")
                        // The lifetime product is bought as a one-time INAPP item, while "1084"
                        // and "1085" below are bought as SUBS subscriptions. Each ID must match
                        // the key used for its price text above.
                        billingManager?.initiatePurchaseFlow("108003udhrnc", BillingClient.ProductType.INAPP)
                    }
                } catch (e: Exception) {
                    L.error(e)
                }
            }
            one_month.setOnClickListener {
                try {
                    if (billingManager == null) {
                        println(":// billingManager is null")
                        billingManager = BillingManager(requireActivity(), billingUpdatesListener)
                    } else {
                        println(":// billingManager is not null")
                        billingManager?.initiatePurchaseFlow("1084", BillingClient.ProductType.SUBS)
                    }
                } catch (e: Exception) {
                    L.error(e)
                }
            }
            one_year.setOnClickListener {
                try {
                    if (billingManager == null) {
                        println(":// billingManager is null")
                        billingManager = BillingManager(requireActivity(), billingUpdatesListener)
                    } else {
                        println(":// billingManager is not null")
                        billingManager?.initiatePurchaseFlow("1085", BillingClient.ProductType.SUBS)
                    }
                } catch (e: Exception) {
                    L.error(e)
                }
            }

            getData()
        } catch (e: Exception) {
            L.error(e)
        }
        updateNewPriceDetails()
        return view
    }

}
