package gman.vedicastro.dashboard_fragment

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.activity.NewInAppPurchaseScreen
import gman.vedicastro.activity.ProductDetailListActivity
import gman.vedicastro.activity.SearchProductsActivity
import gman.vedicastro.billing.BillingManager
import gman.vedicastro.logging.L
import gman.vedicastro.products.Product
import gman.vedicastro.utils.GetPurchasedItems
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.alertDialogTheme
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.pricingPref
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible

/**
 * Add-ons shop screen. It shows localized labels, pack counts and stored prices, and routes taps
 * either to pack detail lists or to the purchase flow. It expects to be hosted by DashBoard.
 */
class NewInAppShopFragment : Fragment() {
    private lateinit var recyclerViewFeature: RecyclerView
    private lateinit var recyclerViewPacks: RecyclerView
    private lateinit var rlEssentialAccessYearly: RelativeLayout
    private var billingClient: BillingClient? = null
    private lateinit var recyclerView: RecyclerView
    private var featureAdapter: FeatureAdapter? = null
    private lateinit var tvFeatureTitle: AppCompatTextView
    private lateinit var tvFeatureTitleOld: AppCompatTextView
    private lateinit var lay_main: LinearLayoutCompat
    /**
     * Set only when the host context is a DashBoard and cleared in onDetach. With any other host
     * it stays null, and the Intents below are built from this field.
     */
    private var activity: DashBoard? = null
    private lateinit var life_time: RelativeLayout
    private lateinit var one_month: RelativeLayout
    private lateinit var one_year: RelativeLayout
    private var add_current_pack_container: LinearLayoutCompat? = null
    private lateinit var txt_buy_now_lifetime: AppCompatTextView
    private lateinit var txt_buy_now_monthly: AppCompatTextView
    private lateinit var txt_buy_now_monthly_all_access: AppCompatTextView
    private lateinit var txt_buy_now_yearly: AppCompatTextView
    private lateinit var billingManager: BillingManager
    private val product = Product()
    var recycler_indicator: RecyclerView? = null
    private val purchaseUpdateListener =
        PurchasesUpdatedListener { billingResult: BillingResult, list: List<Purchase>? -> }
    private lateinit var rlAllAccessYearly: RelativeLayout
    private lateinit var montly_all_access_container: RelativeLayout


    /**
     * A plain `is` check rather than a cast, so attaching to another host leaves the field null
     * instead of throwing.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is DashBoard) {
            this.activity = context

        }
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    /**
     * These analytics calls run once per fragment instance, not once per view. Returning from the
     * back stack recreates the view without logging again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        NativeUtils.event("CI_Addons", true)
        NativeUtils.eventnew("addon", Pricing.hasSubscription(), true)
        CIOPurchaseEvent(
            "",
            "",
            false,
            false,
            true,
            true,
            "add-ons"
        )
        NativeUtils.logAdustEventWithToken("nf2zun")
    }

    /**
     * If super.onDetach throws, the error is logged and swallowed, so the host reference is still
     * dropped.
     */
    override fun onDetach() {
        try {
            super.onDetach()
        } catch (e: Exception) {
            L.error(e)
        }
        activity = null
    }

    /**
     * Order matters here. The lateinit buy-now views are assigned before the try block hides them,
     * and using them earlier would throw UninitializedPropertyAccessException.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val rv = inflater.inflate(R.layout.new_inapp_shop, container, false)

        recyclerView = rv.findViewById(R.id.recyclerView)
        recyclerViewFeature = rv.findViewById(R.id.recyclerViewFeature)
        recyclerViewPacks = rv.findViewById(R.id.recycler_view)
        recycler_indicator = rv.findViewById(R.id.recycler_indicator)
        tvFeatureTitleOld = rv.findViewById(R.id.tvFeatureTitleOld)
        tvFeatureTitle = rv.findViewById(R.id.tvFeatureTitle)
        lay_main = rv.findViewById(R.id.lay_main)
        val title: AppCompatTextView = rv.findViewById(R.id.tvPageTitle)
        // Localized strings from prefs may carry HTML markup, so every label goes through
        // HtmlCompat in legacy mode rather than being set as raw text.
        title.text = HtmlCompat.fromHtml(prefs.languagePrefs.str_add_ons, HtmlCompat.FROM_HTML_MODE_LEGACY)
        var featured: AppCompatTextView = rv.findViewById(R.id.tvFeatureTitleOld)
        featured.text = HtmlCompat.fromHtml(prefs.languagePrefs.str_featured, HtmlCompat.FROM_HTML_MODE_LEGACY)
        val member: AppCompatTextView = rv.findViewById(R.id.tv_membership)
        member.text = HtmlCompat.fromHtml(prefs.languagePrefs.str_membership, HtmlCompat.FROM_HTML_MODE_LEGACY)
        val platinum: AppCompatTextView = rv.findViewById(R.id.tv_plantinum_pack)
        platinum.text = HtmlCompat.fromHtml(prefs.languagePrefs.str_platinum_pack, HtmlCompat.FROM_HTML_MODE_LEGACY)
        val platinumplus: AppCompatTextView = rv.findViewById(R.id.tv_platinum_plus)
        platinumplus.text = HtmlCompat.fromHtml(prefs.languagePrefs.str_platinum_plus, HtmlCompat.FROM_HTML_MODE_LEGACY)
        val silver: AppCompatTextView = rv.findViewById(R.id.tv_silver_pack)
        silver.text = HtmlCompat.fromHtml(prefs.languagePrefs.str_silver_pack, HtmlCompat.FROM_HTML_MODE_LEGACY)
        val silvePlus: AppCompatTextView = rv.findViewById(R.id.tv_silver_plus)
        silvePlus.text = HtmlCompat.fromHtml(prefs.languagePrefs.str_silver_plus, HtmlCompat.FROM_HTML_MODE_LEGACY)
        val gold: AppCompatTextView = rv.findViewById(R.id.tv_gold_pack)
        gold.text = HtmlCompat.fromHtml(prefs.languagePrefs.str_gold_pack_name, HtmlCompat.FROM_HTML_MODE_LEGACY)
        val buy_now_lifetime: AppCompatTextView = rv.findViewById(R.id.txt_buy_now_lifetime)
        buy_now_lifetime.text = HtmlCompat.fromHtml(prefs.languagePrefs.str_buy_now, HtmlCompat.FROM_HTML_MODE_LEGACY)
        val buy_now_yearly: AppCompatTextView = rv.findViewById(R.id.txt_buy_now_yearly)
        buy_now_yearly.text = HtmlCompat.fromHtml(prefs.languagePrefs.str_buy_now, HtmlCompat.FROM_HTML_MODE_LEGACY)
        val buy_now_montly: AppCompatTextView = rv.findViewById(R.id.txt_buy_now_monthly)
        buy_now_montly.text = HtmlCompat.fromHtml(prefs.languagePrefs.str_buy_now, HtmlCompat.FROM_HTML_MODE_LEGACY)
        val montly_txt: AppCompatTextView = rv.findViewById(R.id.montly_txt)
        montly_txt.text = HtmlCompat.fromHtml(prefs.languagePrefs.str_monthly, HtmlCompat.FROM_HTML_MODE_LEGACY)
        val yearly: AppCompatTextView = rv.findViewById(R.id.tv_yearly)
        yearly.text = HtmlCompat.fromHtml(prefs.languagePrefs.str_yearly, HtmlCompat.FROM_HTML_MODE_LEGACY)
        val lifetime_unlimetd_chart: AppCompatTextView = rv.findViewById(R.id.tv_unlimted_chart_lifetime)
        lifetime_unlimetd_chart.text = HtmlCompat.fromHtml(prefs.languagePrefs.str_unlimited_charts, HtmlCompat.FROM_HTML_MODE_LEGACY)
        val unlimetd_chart: AppCompatTextView = rv.findViewById(R.id.yearly_unlimted_chart)
        unlimetd_chart.text = HtmlCompat.fromHtml(prefs.languagePrefs.str_unlimited_charts, HtmlCompat.FROM_HTML_MODE_LEGACY)
        val unlimetd_chart_montly: AppCompatTextView = rv.findViewById(R.id.montly_unlimted_chart_txt)
        unlimetd_chart_montly.text = HtmlCompat.fromHtml(prefs.languagePrefs.str_unlimited_charts, HtmlCompat.FROM_HTML_MODE_LEGACY)
        val valid_lifetime: AppCompatTextView = rv.findViewById(R.id.tv_price_valid_lifetime)
        valid_lifetime.text = HtmlCompat.fromHtml(prefs.languagePrefs.str_one_time_with_slash, HtmlCompat.FROM_HTML_MODE_LEGACY)
        val valid_yearly: AppCompatTextView = rv.findViewById(R.id.tv_price_valid_yearly)
        valid_yearly.text = HtmlCompat.fromHtml(prefs.languagePrefs.str_valid_yearly, HtmlCompat.FROM_HTML_MODE_LEGACY)
        val valid_monthly: AppCompatTextView = rv.findViewById(R.id.tv_price_valid_monthly)
        valid_monthly.text = HtmlCompat.fromHtml(prefs.languagePrefs.str_valid_month, HtmlCompat.FROM_HTML_MODE_LEGACY)
        val platinumPlusPackCount: AppCompatTextView =
            rv.findViewById(R.id.tvPlatinumPlusPackCount)
        val platinumPackCount: AppCompatTextView = rv.findViewById(R.id.tvPlatinumPackCount)
        val goldPackCount: AppCompatTextView = rv.findViewById(R.id.tvGoldPackCount)
        val silverPackCount: AppCompatTextView = rv.findViewById(R.id.tvSilverPackCount)
        val silverPlusPackCount: AppCompatTextView =
            rv.findViewById(R.id.tvSilverPlusPackount)



        // Unlike the other packs, the Platinum Plus count shows two fewer than its list holds. For
        // example, 12 entries display as "10" followed by the add-ons label.
        platinumPlusPackCount.text =
            HtmlCompat.fromHtml((product.platinumPlusPackProducts.size - 2).toString() + " " + prefs.languagePrefs.str_add_ons, HtmlCompat.FROM_HTML_MODE_LEGACY)
        // These four counts use the full list size, e.g. 7 entries display as "7" followed by the
        // add-ons label.
        platinumPackCount.text =
            HtmlCompat.fromHtml((product.platinumPackProducts.size).toString() + " " + prefs.languagePrefs.str_add_ons, HtmlCompat.FROM_HTML_MODE_LEGACY)
        goldPackCount.text =
            HtmlCompat.fromHtml((product.goldPackProducts.size).toString() + " " + prefs.languagePrefs.str_add_ons, HtmlCompat.FROM_HTML_MODE_LEGACY)
        silverPackCount.text =
            HtmlCompat.fromHtml((product.silverPackProducts.size).toString() + " " + prefs.languagePrefs.str_add_ons, HtmlCompat.FROM_HTML_MODE_LEGACY)
        silverPlusPackCount.text =
            HtmlCompat.fromHtml((product.silverPLusPackProducts.size).toString() + " " + prefs.languagePrefs.str_add_ons, HtmlCompat.FROM_HTML_MODE_LEGACY)

        val tvSearch = rv.findViewById<AppCompatTextView>(R.id.tvSearch)
        tvSearch.text = HtmlCompat.fromHtml(prefs.languagePrefs.str_search_addon, HtmlCompat.FROM_HTML_MODE_LEGACY)
        val text_lifetime: AppCompatTextView = rv.findViewById(R.id.tv_lifetime)
        text_lifetime.text = HtmlCompat.fromHtml(prefs.languagePrefs.str_lifetime, HtmlCompat.FROM_HTML_MODE_LEGACY)
        val silver_pack_txt_montly: AppCompatTextView = rv.findViewById(R.id.yearly_silver_pack_txt)
        silver_pack_txt_montly.text = HtmlCompat.fromHtml(prefs.languagePrefs.str_yearly_pack, HtmlCompat.FROM_HTML_MODE_LEGACY)
        val silver_pack_txt: AppCompatTextView = rv.findViewById(R.id.montly_silver_pck_txt)
        silver_pack_txt.text = HtmlCompat.fromHtml(prefs.languagePrefs.str_silver_pck, HtmlCompat.FROM_HTML_MODE_LEGACY)
        val cost_life: AppCompatTextView = rv.findViewById(R.id.lifetime_cost_text)
        val cost_yearly: AppCompatTextView = rv.findViewById(R.id.yearly_cost_txt)
        val cost_montly: AppCompatTextView = rv.findViewById(R.id.montly_cost_txt)
        val cost_montl_all_access: AppCompatTextView =
            rv.findViewById(R.id.montly_all_access_cost_txt)
        val essentialPrice: AppCompatTextView = rv.findViewById(R.id.txtEssentialPrice)
        val allAccessYearlyPrice: AppCompatTextView = rv.findViewById(R.id.txtAllAccessYearlyPrice)
        // Bundled string resources passed as the second argument to the pricingPref lookups below,
        // so a label still has text when no price is stored under its key.
        val monthlyPrice = getString(R.string.str_9_99_usd)
        val lifetimePrice = getString(R.string.str_ifetime_199_usd)
        val yearlyPrice = getString(R.string.str__42_00_usd)
        val allAccessMonthlyPrice = getString(R.string.str_all_accees_monthly_usd)
        val essentialPriceValue = getString(R.string.str_all_accees_monthly_usd)
        val allAccessYearlyPriceValue = getString(R.string.str_all_accees_yearly_usd)


        // Each price label reads its own opaque key. The keys must stay unchanged for stored
        // prices to be found.
        cost_montly.text = pricingPref.getStringValue("1411", monthlyPrice)
        cost_yearly.text = pricingPref.getStringValue("1085", yearlyPrice)
        cost_life.text = pricingPref.getStringValue("108003udhrnc", lifetimePrice)
        cost_montl_all_access.text =
            pricingPref.getStringValue("1381", allAccessMonthlyPrice)
        essentialPrice.text = pricingPref.getStringValue("1409", essentialPriceValue)
        allAccessYearlyPrice.text =
            pricingPref.getStringValue("1410", allAccessYearlyPriceValue)

        // These fields must be assigned here, before the try block below sets their visibility.
        txt_buy_now_lifetime = rv.findViewById(R.id.txt_buy_now_lifetime)
        txt_buy_now_yearly = rv.findViewById(R.id.txt_buy_now_yearly)
        txt_buy_now_monthly = rv.findViewById(R.id.txt_buy_now_monthly)
        txt_buy_now_monthly_all_access =
            rv.findViewById(R.id.txt_buy_now_monthly_all_access)

        // requireActivity is safe to call here because onCreateView runs only while attached.
        // Outside that window it throws IllegalStateException.
        billingManager = BillingManager(
            activity = requireActivity(),
            updatesListener = billingUpdatesListener
        )



        // The Play Billing builder requires enablePendingPurchases before build and rejects the
        // build without it. The listener is also mandatory when building.
        billingClient = BillingClient.newBuilder(requireContext())
            .setListener(purchaseUpdateListener)
            .enablePendingPurchases()
            .build()

        startConnection()
        // Captured so the click lambdas can call the fragment's own purchase method explicitly.
        val shopfragment = this

        rv.findViewById<AppCompatTextView>(R.id.tvSearch).setOnClickListener {
            try {
                NativeUtils.eventnew("search_addon",  Pricing.hasSubscription(), true)
                startActivity(
                    Intent(
                        activity,
                        SearchProductsActivity::class.java
                    )
                )
            } catch (e: Exception) {
                L.error(e)
            }
        }
        //restorePurchase
        rv.findViewById<View>(R.id.restorePurchase).setOnClickListener {
            try {
                NativeUtils.eventnew("restore_purchase", Pricing.hasSubscription(), false)
                prefs.restorePurchase = true
                prefs.purchaseDetails = ""
                rv.findViewById<View>(R.id.pbloader).visible()
                GetPurchasedItems(getActivity()).unlockedPackages(null)
            } catch (e: Exception) {
                L.error(e)
            }
        }

        //packs menu
        rv.findViewById<View>(R.id.lay_platinum_plus_pack).setOnClickListener {
            // "Pack Name" carries a fixed English identifier that does not change with the
            // language. "Show Pack Name" carries the display title from resources. The same
            // pattern repeats for each pack below.
            val intent = Intent(activity, ProductDetailListActivity::class.java)
            intent.putExtra("Pack Name", "Platinum Plus Pack")
            intent.putExtra("Show Pack Name", getString(R.string.str_platinum_plus))
            startActivity(intent)
        }

        rv.findViewById<View>(R.id.lay_platinum_pack).setOnClickListener {
            val intent = Intent(activity, ProductDetailListActivity::class.java)
            intent.putExtra("Pack Name", "Platinum Pack")
            intent.putExtra("Show Pack Name", getString(R.string.str_platinum_pack))
            startActivity(intent)
        }

        rv.findViewById<View>(R.id.lay_silver_plus_pack).setOnClickListener {
            val intent = Intent(activity, ProductDetailListActivity::class.java)
            intent.putExtra("Pack Name", "Silver Plus Pack")
            intent.putExtra("Show Pack Name", getString(R.string.str_silver_plus))
            startActivity(intent)
        }

        rv.findViewById<View>(R.id.lay_gold_pack).setOnClickListener {
            val intent = Intent(activity, ProductDetailListActivity::class.java)
            intent.putExtra("Pack Name", "Gold Pack")
            intent.putExtra("Show Pack Name", getString(R.string.str_gold_pack))
            startActivity(intent)
        }

        rv.findViewById<View>(R.id.lay_silver_pack).setOnClickListener {
            val intent = Intent(activity, ProductDetailListActivity::class.java)
            intent.putExtra("Pack Name", "Silver Pack")
            intent.putExtra("Show Pack Name", getString(R.string.str_silver_pack))
            startActivity(intent)
        }
        // The list gets a fixed size and no nested scrolling of its own, so it does not handle
        // scroll gestures separately from its container.
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerView.isNestedScrollingEnabled = false
        featureAdapter = FeatureAdapter()
        // Non-null here because it was assigned on the line above.
        featureAdapter!!.setData(product.newProductModel)
        recyclerView.adapter = featureAdapter
        // If any lookup or listener setup in this block throws, the error is logged and the rest
        // of the block, including getData, is skipped. The price update and network check after it
        // still run.
        try {
            life_time = rv.findViewById(R.id.lifetime_container)
            one_year = rv.findViewById(R.id.yearly_container)
            one_month = rv.findViewById(R.id.montly_container)
            rlAllAccessYearly = rv.findViewById(R.id.rlAllAccessYearly)
            montly_all_access_container = rv.findViewById(R.id.montly_all_access_container)
            rlEssentialAccessYearly = rv.findViewById(R.id.rlEssentialAccessYearly)
            add_current_pack_container = rv.findViewById(R.id.add_current_pack_container)

            // The buy-now labels received text above but are hidden. Taps are taken by the whole
            // tiles instead.
            txt_buy_now_lifetime.visibility = View.GONE
            txt_buy_now_yearly.visibility = View.GONE
            txt_buy_now_monthly.visibility = View.GONE
            txt_buy_now_monthly_all_access.visibility = View.GONE
            life_time.setOnClickListener {
                try {
                    CIOPurchaseEvent(
                        "",
                        "",
                        false,
                        false,
                        false,
                        false,
                        "premium_addons_lifetime"
                    )

                    startActivity(
                        Intent(
                            activity,
                            NewInAppPurchaseScreen::class.java
                        )
                    )
                } catch (e: Exception) {
                    L.error(e)
                }
            }
            // Monthly and yearly tiles go through purchaseTriggerAllAccessMonthly with the period
            // as a plain string. The other tiles open NewInAppPurchaseScreen.
            one_month.setOnClickListener {
                try {
                    CIOPurchaseEvent(
                        "",
                        "",
                        false,
                        false,
                        false,
                        false,
                        "premium_addons_basic"
                    )


                    shopfragment.purchaseTriggerAllAccessMonthly("Monthly")


                } catch (e: Exception) {
                    L.error(e)
                }
            }

            montly_all_access_container.setOnClickListener {
                try {
                    CIOPurchaseEvent(
                        "",
                        "",
                        false,
                        false,
                        false,
                        false,
                        "premium_addons_allaccess_monthly"
                    )

                    startActivity(
                        Intent(
                            activity,
                            NewInAppPurchaseScreen::class.java
                        )
                    )
                } catch (e: Exception) {
                    L.error(e)
                }
            }

            rlAllAccessYearly.setOnClickListener {
                try {
                    CIOPurchaseEvent(
                        "",
                        "",
                        false,
                        false,
                        false,
                        false,
                        "premium_addons_allaccess_yearly"
                    )

                    startActivity(
                        Intent(
                            activity,
                            NewInAppPurchaseScreen::class.java
                        )
                    )
                } catch (e: Exception) {
                    L.error(e)
                }
            }

            rlEssentialAccessYearly.setOnClickListener {
                try {
                    CIOPurchaseEvent(
                        "",
                        "",
                        false,
                        false,
                        false,
                        false,
                        "premium_addons_essential"
                    )

                    startActivity(
                        Intent(
                            activity,
                            NewInAppPurchaseScreen::class.java
                        )
                    )
                } catch (e: Exception) {
                    L.error(e)
                }
            }


            // This tile passes "Yearly" to the same method the monthly tile uses. Only the string
            // selects the period.
            one_year.setOnClickListener {
                try {
                    shopfragment.purchaseTriggerAllAccessMonthly("Yearly")
                } catch (e: Exception) {
                    L.error(e)
                }
            }


            getData()

        } catch (e: Exception) {
            L.error(e)
        }
        updateNewPriceDetails()
        // Connectivity is checked once per view creation. When offline, the main layout stays
        // hidden behind a non-cancelable dialog. OK only dismisses the dialog, so the layout
        // reappears only when the view is created again.
        if (isNetworkAvailable(requireActivity())) {
            lay_main.visible()
        } else {
            lay_main.gone()
            val builder = AlertDialog.Builder(requireContext(), alertDialogTheme)
            builder.setTitle(prefs.languagePrefs.str_oops)
            builder.setMessage(prefs.languagePrefs.str_make_sure_device).setCancelable(false)
                .setPositiveButton(
                    prefs.languagePrefs.str_ok
                ) { dialog: DialogInterface, _: Int -> dialog.dismiss() }
            val alert = builder.create()
            alert.show()
        }
        return rv
    }

    fun newInstance(param1: String?, param2: String?) {
        New_InAppShopFragment()
    }

}
