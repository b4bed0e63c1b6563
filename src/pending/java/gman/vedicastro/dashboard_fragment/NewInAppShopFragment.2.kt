/*
 * Builds the add-ons shop screen inside a DashBoard host: it binds the purchase buttons and plan
 * rows, then sends every purchase tap through one Product.checkPurchaseAvailability call backed by
 * a shared BillingManager. Each tappable view carries its product id in its tag, and its resource
 * entry name is passed as the source. It then decodes a bundled Base64 JSON string into an
 * AddOnsPageModel, parses its pipe-delimited colour settings, and hands either a cached prefs
 * model or this bundled model to AddOnsManager. The packs list comes from the model's
 * packModelArray. The host must be cast into activity before BillingManager and AddOnsManager are
 * built from it.
 */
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

class NewInAppShopFragment : Fragment() {
    private var recyclerViewFeature: RecyclerView?= null
    private var recyclerViewPacks: RecyclerView? = null
    private var rlEssentialAccessYearly: RelativeLayout? = null
    private var billingClient: BillingClient? = null
    private var recyclerView: RecyclerView? = null
    private var featureAdapter: FeatureAdapter? = null
    private var tvFeatureTitle: AppCompatTextView?= null
    private var tvFeatureTitleOld: AppCompatTextView?= null
    private lateinit var lay_main: LinearLayoutCompat
    /**
     * Host screen, cast in onCreateView; BillingManager and AddOnsManager are both built from it
     * with an Activity cast.
     */
    private var activity: DashBoard? = null
    private var life_time : RelativeLayout? = null
    private var one_month: RelativeLayout? = null
    private var one_year: RelativeLayout? = null
    private var add_current_pack_container: LinearLayoutCompat? = null
    private var txt_buy_now_lifetime: AppCompatTextView? = null
    private var txt_buy_now_monthly: AppCompatTextView? = null
    private var txt_buy_now_monthly_all_access: AppCompatTextView? = null
    private var txt_buy_now_yearly: AppCompatTextView? = null
    /**
     * Assigned in onCreateView before the view is returned, so click callbacks, which can only
     * fire after that, find it initialised.
     */
    private lateinit var billingManager: BillingManager
    /**
     * One Product helper shared by every purchase listener, including the packs adapter callback.
     */
    private val product = Product()
    var recycler_indicator: RecyclerView? = null
    private val purchaseUpdateListener =
        PurchasesUpdatedListener { billingResult: BillingResult, list: List<Purchase>? -> }
    private var rlAllAccessYearly: RelativeLayout? = null
    private var montly_all_access_container: RelativeLayout? = null



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        //Inflate the layout for this fragment
        val view: View = inflater.inflate(R.layout.new_inapp_shop_fragment, container, false)

        try {
            activity?.pageTitle?.text = getString(R.string.str_Downloads)
        } catch (e: Exception) {
            L.error(e)
        }

        try {
            activity = getActivity() as DashBoard?
        } catch (e: Exception) {
            L.error(e)
        }
        // One listener serves several buttons: the tapped view's tag is the product id, and its
        // resource entry name (for example "btn_pay_now_monthly_Product") is the source label. A
        // view whose tag is null makes toString() throw inside onClick.
        var product_onClickListener: View.OnClickListener = object : View.OnClickListener {
            override fun onClick(view: View?) {
                property_click = true
                product.checkPurchaseAvailability(
                    requireActivity(),
                    billingManager,
                    view!!.tag.toString(),
                    (view.resources.getResourceEntryName(view.id))
                )
            }
        }
        // Initialises the lateinit lay_main; reading it before this point throws.
        lay_main = view.findViewById(R.id.lay_main) as LinearLayoutCompat
        txt_buy_now_monthly = view.findViewById(R.id.txt_buy_now_monthly) as AppCompatTextView
        txt_buy_now_yearly = view.findViewById(R.id.txt_buy_now_yearly) as AppCompatTextView
        txt_buy_now_lifetime = view.findViewById(R.id.txt_buy_now_lifetime) as AppCompatTextView
        rlEssentialAccessYearly = view.findViewById(R.id.rl_essential_access_yearly)
        rlAllAccessYearly = view.findViewById(R.id.rl_all_access_yearly)
        recyclerViewFeature = view.findViewById<View>(R.id.recyclerFeatures) as RecyclerView
        recyclerViewPacks = view.findViewById<View>(R.id.packsRecyclerview) as RecyclerView
        val btn_pay_now_lifetime_Product = view.findViewById(R.id.btn_pay_now_lifetime_Product) as AppCompatButton
        tvFeatureTitle = view.findViewById(R.id.tvFreeDownloadsHeaderTitle) as AppCompatTextView
        tvFeatureTitleOld = view.findViewById(R.id.tvFreeDownloadsHeaderTitleOld) as AppCompatTextView
        val textViewWithStrikethrough = view.findViewById<AppCompatTextView>(R.id.txt_amount_monthly)
        // Plain assignment leaves STRIKE_THRU_TEXT_FLAG as the only paint flag on this price text.
        textViewWithStrikethrough.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
        val monthlyBtnPrice = "Buy Now + Monthly"
        txt_buy_now_monthly?.text = monthlyBtnPrice

        val btn_pay_now_monthly_Product = view.findViewById<AppCompatButton>(R.id.btn_pay_now_monthly_Product)
        montly_all_access_container = view.findViewById<RelativeLayout>(R.id.montly_all_access_container)
        add_current_pack_container = view.findViewById<LinearLayoutCompat>(R.id.add_current_pack_container)
        one_year = view.findViewById<RelativeLayout>(R.id.one_year)
        one_month = view.findViewById<RelativeLayout>(R.id.one_month)
        life_time = view.findViewById<RelativeLayout>(R.id.life_time)
        // The button and the "Buy Now" text share one product id tag, so either tap requests the
        // same monthly purchase.
        btn_pay_now_monthly_Product.setTag(product.VERT_ALL_ACCESS_BASIC_MONTHLY)
        txt_buy_now_monthly?.tag = product.VERT_ALL_ACCESS_BASIC_MONTHLY

        btn_pay_now_monthly_Product.setOnClickListener(product_onClickListener)

        txt_buy_now_monthly?.setOnClickListener(product_onClickListener)

        btn_pay_now_lifetime_Product.setOnClickListener(product_onClickListener)
        txt_buy_now_lifetime?.setOnClickListener(product_onClickListener)

        // Each of these row handlers only swaps in the highlight drawable on its own container;
        // the other rows keep whatever background they already have.
        view.findViewById<RelativeLayout>(R.id.layout_montly).setOnClickListener {
            one_month?.background = getDrawable(requireContext(), R.drawable.ic_special_offer_high_light_shape)
        }

        view.findViewById<RelativeLayout>(R.id.layout_montly_all_access).setOnClickListener {
            montly_all_access_container?.background = getDrawable(requireContext(), R.drawable.ic_special_offer_high_light_shape)

        }

        view.findViewById<RelativeLayout>(R.id.life_time).setOnClickListener {
            life_time?.background = getDrawable(requireContext(), R.drawable.ic_special_offer_high_light_shape)
        }

        view.findViewById<RelativeLayout>(R.id.rl_essential_access_yearly).setOnClickListener {
            rlEssentialAccessYearly?.background = getDrawable(requireContext(), R.drawable.ic_special_offer_high_light_shape)

        }

        view.findViewById<RelativeLayout>(R.id.rl_all_access_yearly).setOnClickListener {
            rlAllAccessYearly?.background = getDrawable(requireContext(), R.drawable.ic_special_offer_high_light_shape)

        }

        // Needs activity to be set by the cast above; the purchase listeners read billingManager
        // when they fire.
        billingManager = BillingManager(activity as Activity, billingUpdatesListener)
        NativeUtils.eventnew("View Add_ons", Pricing.hasSubscription(),false)

        // A failure anywhere in this block, such as a bad Base64 or JSON string or a null
        // defaultsettings, is logged and skips AddOnsManager and the packs list. The view is still
        // returned.
        try {
            val base64EncodedData = getString(R.string.str_demo_addons)
            // NO_WRAP decoding expects the resource to hold the Base64 text without line breaks;
            // Kotlin's String(ByteArray) then reads the bytes as UTF-8.
            val string = Base64.decode(base64EncodedData, Base64.NO_WRAP)
            val gson = Gson()
            val type = object : TypeToken<AddOnsPageModel?>() {}.type
            addonsModel = gson.fromJson<Any>(String(string), type) as AddOnsPageModel
            // These fixed sizes and the title text overwrite whatever the decoded JSON supplied.
            addonsModel.defaultsettings!!.description_Size = (22.0F)
            addonsModel.defaultsettings!!.featureTitle = "Access Free Downloads"
            addonsModel.defaultsettings!!.featureTitle_Size = (26.0F)

            // Colour settings use the format "flag|code|opacity". For example, "1|#000000|0.5"
            // gives isChoose_Disable_Color = true, code "#000000" and opacity 0.5f. split always
            // returns at least one element, so index 0 is safe.
            val colorCodeArray = addonsModel.defaultsettings!!.choose_Disable_Color!!.split("|")
            addonsModel.defaultsettings!!.isChoose_Disable_Color = colorCodeArray[0] == "1"
            // A missing code or opacity field is swallowed here, so the value decoded from the
            // JSON stays in place; the two blocks below instead fall back to fixed defaults.
            try {
                addonsModel.defaultsettings!!.choose_Disable_Code = colorCodeArray[1]
            } catch (e: Exception) {

            }
            try {
                addonsModel.defaultsettings!!.choose_Disable_Opacity = colorCodeArray[2].toDouble().toFloat()
            } catch (e: Exception) {

            }

            /////featureTitle Header/////
            val arrayLisHeaderArray = addonsModel.defaultsettings!!.featureTitleColor!!.split("|")
            addonsModel.defaultsettings!!.isfeatureTitlecolor = arrayLisHeaderArray[0] == "1"
            // With a value of just "1", index 1 throws, so the fallback colour code and an opacity
            // of 1f are applied.
            try {
                addonsModel.defaultsettings!!.featureTitleColorCode = arrayLisHeaderArray[1]
            } catch (e: Exception) {
                addonsModel.defaultsettings!!.featureTitleColorCode = "#FFFFDE9F"
            }
            try {
                addonsModel.defaultsettings!!.featureTitleColorOpacity = arrayLisHeaderArray[2].toDouble().toFloat()
            } catch (e: Exception) {
                addonsModel.defaultsettings!!.featureTitleColorOpacity = 1f
            }

            /////featureList Header/////
            val featureListVal = addonsModel.defaultsettings!!.featureHeaderColor!!.split("|")
            addonsModel.defaultsettings!!.isfeature_header_set_color = featureListVal[0] == "1"
            try {
                addonsModel.defaultsettings!!.featureHeaderColorCode = featureListVal[1]
            } catch (e: Exception) {
                addonsModel.defaultsettings!!.featureHeaderColorCode = "#FFFFDE9F"
            }
            try {
                addonsModel.defaultsettings!!.featureHeaderColorOpacity = featureListVal[2].toDouble().toFloat()
            } catch (e: Exception) {
                addonsModel.defaultsettings!!.featureHeaderColorOpacity = 1f
            }


            if (prefs.addonsModel != null) {
                val remoteCurrentTime = prefs.remoteCurrentTime!!.list
                val updatedTime = prefs.addonsModel!!.updatedTime
                // The cached model's window ends at exActOn plus exUpTime × 1000. For example,
                // exActOn = 5000 and exUpTime = 3 give 8000.
                val minREMOTEtime = prefs.addonsModel!!.exActOn + (prefs.addonsModel!!.exUpTime * 1000)
                val minCURRtime = prefs.remoteCurrentTime!!.minTime!!.toLong()
                // The cached prefs model is used only when minTime falls inside [updatedTime, end
                // of window]. For example, updatedTime = 4000, end = 8000 and minTime = 6000 pick
                // the cached model, while 9000 falls back to the bundled one.
                if (minCURRtime >= updatedTime && minCURRtime <= minREMOTEtime) {
                    AddOnsManager(activity as Activity, prefs.addonsModel)
                } else {
                    AddOnsManager(activity as Activity, addonsModel)
                }
            } else {
                AddOnsManager(activity as Activity, addonsModel)
            }


            //////Packs Adapter/////////////////
            var adapter: AddPacksAdapter? = null
            // Without packModelArray no adapter or layout manager is attached, so the packs list
            // stays empty.
            if (addonsModel.packModelArray != null) {
                adapter = AddPacksAdapter(requireActivity(), addonsModel.packModelArray!!, object : ProductClickCallBack{
                    override fun onProductClick(productId: String){
                        property_click = true
                        // The fixed source label "packsRecyclerview" matches the resource-name
                        // labels the shared listener passes for its buttons.
                        product.checkPurchaseAvailability(requireActivity(), billingManager, productId, "packsRecyclerview")
                    }
                })

                val layoutManagers = LinearLayoutManager(requireActivity())
                recyclerViewPacks?.setLayoutManager(layoutManagers)
                recyclerViewPacks?.adapter = adapter
                // Scrolls the list so that item 1 is the anchor, with Int.MIN_VALUE as the offset.
                layoutManagers.scrollToPositionWithOffset(1, Int.MIN_VALUE)
                // Turning nested scrolling off lets the packs list move with the enclosing scroll
                // container instead of scrolling on its own.
                ViewCompat.setNestedScrollingEnabled(recyclerViewPacks!!, false)
            }

        } catch (e: Exception) {
            L.error(e)
        }
        return view
    }


}
