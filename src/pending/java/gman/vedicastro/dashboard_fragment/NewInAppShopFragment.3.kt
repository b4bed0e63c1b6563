package gman.vedicastro.dashboard_fragment

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import gman.vedicastro.R
import gman.vedicastro.billing.BillingManager
import gman.vedicastro.logging.L
import gman.vedicastro.models.AddOnsPageModel
import gman.vedicastro.products.Product
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.pricingPref

/**
 * Shop screen that builds the upgrade dialog and caches store prices for it.
 */
class NewInAppShopFragment : Fragment() {

    var lay_main: LinearLayoutCompat? = null
    private var billingClient: BillingClient? = null

    private var addonsModel: AddOnsPageModel = AddOnsPageModel()
    private val product: Product = Product()
  private var billingManager: BillingManager? = null


    /**
     * Builds and shows the upgrade dialog for the pack named by type ("Monthly", "Yearly" or
     * "Lifetime"), alongside the all-access monthly option.
     */
    private fun purchaseTriggerAllAccessMonthly(type: String) {
        val dialog = Dialog(requireActivity())
        dialog.setContentView(R.layout.layout_all_access_triger)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Not cancelable, so the dialog closes only through the close icon or a tap on the pack.
        dialog.setCancelable(false)
        val tvContinueBack = dialog.findViewById<AppCompatTextView>(R.id.tv_continue_back)
        val tvUpgradeTitle = dialog.findViewById<AppCompatTextView>(R.id.tv_upgrade_title)
        val layMain = dialog.findViewById<LinearLayoutCompat>(R.id.lay_main)
        val layPack = dialog.findViewById<RelativeLayout>(R.id.lay_pack)
        val layAllAccess = dialog.findViewById<RelativeLayout>(R.id.lay_all_access)
        val imgClose = dialog.findViewById<AppCompatImageView>(R.id.img_close)
        val tvSelectPack = dialog.findViewById<AppCompatTextView>(R.id.tv_select_pack)
        val tvPackPriceSelect = dialog.findViewById<AppCompatTextView>(R.id.tv_pack_price_select)
        val tvPackPrice = dialog.findViewById<AppCompatTextView>(R.id.tv_pack_price)
        val tvAddonsCount = dialog.findViewById<AppCompatTextView>(R.id.tv_addons_count)
        val tvAddonsCountAll = dialog.findViewById<AppCompatTextView>(R.id.tv_addons_count_all)
        val tvSelectPackValid = dialog.findViewById<AppCompatTextView>(R.id.tv_select_pack_valid)
        tvPackPrice.text = pricingPref.getStringValue("1381", getString(R.string.str_all_accees_monthly_usd))

        val title = addonsModel.monthlyPremiumPopup.title
        val productSize = product.platinumPlusPackProducts
        val platinumLifeTimeProducts = product.platinumPackProducts.size
        var countProducts = 0
        // Add-on total shown in the dialog: every pack's size added together, except that two
        // entries of the platinum-plus list are left out. For example, platinum 4, platinum-plus
        // 6, gold 3, silver-plus 2 and silver 5 gives 4 + 4 + 3 + 2 + 5 = 18.
        countProducts = (platinumLifeTimeProducts + (productSize.size - 2) + product.goldPackProducts.size + product.silverPLusPackProducts.size+product.silverPackProducts.size)
        tvAddonsCountAll.text = getString(R.string.str_add_ons_included) + " - " + countProducts


        // Throws if the popup title is null. The count is inserted as plain decimal digits.
        val textAllAccess = title!!.replace("##ADDON_COUNT##", "" + countProducts, false).replace("##WORTH_AMOUNT##", "$2000", false)
        val ssbValueAllAccess = SpannableString(textAllAccess)
        // The base colour covers the whole title. The highlight spans are added after it, so they
        // are drawn over it on their ranges.
        ssbValueAllAccess.setSpan(
            ForegroundColorSpan(
                getAttributeColor(
                    requireActivity(),
                    R.attr.appAlwaysDarkTextColor_80
                )
            ), 0, textAllAccess.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val list = addonsModel.monthlyPremiumPopup.highlight
        for (i in list.indices) {
            var text = list[i].text
            // The same placeholder replacements as the title, so each highlight can match its
            // substring in textAllAccess.
            text = text!!.replace("##ADDON_COUNT##", "" + countProducts, false).replace("##WORTH_AMOUNT##", "$2000", false)
            // A highlight that is not found in the title falls back to offset 0, so it colours the
            // first text.length characters instead. setSpan throws if that end runs past the title
            // length.
            var matchStart = textAllAccess.indexOf(text)
            if (matchStart < 0) {
                matchStart = 0
            }
            val matchEnd = matchStart + text.length
            ssbValueAllAccess.setSpan(
                ForegroundColorSpan(requireActivity().getColor(R.color.color_all_access)),
                matchStart,
                matchEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        tvUpgradeTitle.text = ssbValueAllAccess


        // The type is matched case-insensitively. Any other value leaves the pack views as the
        // layout defines them, and tapping the pack then only dismisses the dialog.
        if (type.equals("Monthly", true)) {
            layPack.background = requireActivity().getDrawable(R.drawable.ic_monthly_border)
            tvSelectPack.text = "Monthly"
            tvPackPriceSelect.text =
                pricingPref.getStringValue("1411", getString(R.string.str_6_99_usd))
            tvSelectPackValid.text = getString(R.string.str_per_month)
            tvAddonsCount.text =
                getString(R.string.str_add_ons_included) + " - " + product.silverPackProducts.size
        } else if (type.equals("Yearly", true)) {
            layPack.background = requireActivity().getDrawable(R.drawable.ic_yearly_border)
            tvSelectPack.text = "Yearly"
            tvPackPriceSelect.text =
                pricingPref.getStringValue("1085", getString(R.string.str__42_00_usd))
            tvSelectPackValid.text = getString(R.string.str_per_year)
            tvAddonsCount.text = getString(R.string.str_add_ons_included) + " - " + (product.silverPackProducts.size + product.silverPLusPackProducts.size)
        } else if (type.equals("Lifetime", true)) {
            layPack.background = requireActivity().getDrawable(R.drawable.ic_lifetime_border)
            tvSelectPack.text = "Lifetime"
            tvSelectPackValid.text = getString(R.string.str_per_year)
            tvPackPriceSelect.text =
                pricingPref.getStringValue("108003udhrnc", getString(R.string.str_ifetime_199_usd))
        }

        val GRADIENT_COLORS = intArrayOf(
            Color.parseColor("#ffffff"),
            Color.parseColor("#F5EEFF")
        )

// Define the gradient type
        val gradientType = GradientDrawable.Orientation.TOP_BOTTOM
        val gradient = GradientDrawable(gradientType, GRADIENT_COLORS).apply {
            // GradientDrawable takes the corner radius in pixels, not dp.
            cornerRadius = 30f
        }
        layMain.background = gradient


        layPack.setOnClickListener {
            // The dialog closes before billing starts, whichever type was passed. The all-access
            // button below leaves it open.
            dialog.dismiss()
            if (type.equals("Monthly", true)) {
                try {
                   CIOPurchaseEvent("", "", false, false, false, false, "premium_addons_basic_monthly")

                    // With no BillingManager yet, this tap only creates one. initiatePurchaseFlow
                    // runs only on a tap made while a manager already exists.
                    if (billingManager == null) {
                        println(":// billingManager is null")
                        billingManager = BillingManager(requireActivity(), billingUpdatesListener)
                    } else {
                       println(":// billingManager is not null")
                        billingManager?.initiatePurchaseFlow("1411", BillingClient.SkuType.SUBS)

                    }

                } catch (e: Exception) {
                    // Billing errors are only logged, so a failed tap shows the user nothing.
                    L.error(e)
                }
            } else if (type.equals("Yearly", true)) {
                try {

                    if (billingManager == null) {
                        println(":// billingManager is null")
                        billingManager = BillingManager(requireActivity(), billingUpdatesListener)
                    } else {
                        println(":// billingManager is not null")
                        billingManager?.initiatePurchaseFlow("1085", BillingClient.SkuType.SUBS)

                    }


                } catch (e: Exception) {
                    L.error(e)
                }
            } else if (type.equals("Lifetime", true)) {
                try {

                    if (billingManager == null) {
                        println(":// billingManager is null")
                        billingManager = BillingManager(requireActivity(), billingUpdatesListener)
                    } else {
                        println(":// billingManager is not null")
                        billingManager?.initiatePurchaseFlow("108003udhrnc", BillingClient.SkuType.INAPP)

                    }


                } catch (e: Exception) {
                    L.error(e)
                }
            }
        }
        layAllAccess.setOnClickListener {
            try {
               CIOPurchaseEvent("", "", false, false, false, false, "premium_addons_basic_allaccess_monthly")

                if (billingManager == null) {
                    println(":// billingManager is null")
                    billingManager = BillingManager(requireActivity(), billingUpdatesListener)
                } else {
                    println(":// billingManager is not null")
                    billingManager?.initiatePurchaseFlow("1381", BillingClient.SkuType.SUBS)

                }
            } catch (e: Exception) {
                L.error(e)
            }
        }
        imgClose.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()

    }



    // Queries the in-app product prices and stores them in the pricing preferences
    private fun updateNewPriceDetails() {

        try {
            val skuList = ArrayList<String>()

            skuList.add("108003udhrnc")
            skuList.add("1228")
            skuList.add("1229")
            skuList.add("1230")
            skuList.add("1231")
            skuList.add("1275")
            // Premium product ids
            for ((sku) in Product().getPremiumProducts()) {
                skuList.add(sku)
            }
            val params = SkuDetailsParams.newBuilder()
            // Every SKU in this list is queried as a one-time INAPP product.
            params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP)
            // With no billing client, nothing is queried and stored prices stay as they were.
            billingClient?.querySkuDetailsAsync(params.build(),
                object : SkuDetailsResponseListener {
                    override fun onSkuDetailsResponse(
                        billingResult: BillingResult,
                        skuDetailsList: List<SkuDetails>?
                    ) {
                        // Process the result.
                        val responseCode = billingResult.responseCode
                        if (responseCode == BillingClient.BillingResponseCode.OK) {
                            // A failed, null or empty response leaves earlier stored prices
                            // untouched.
                            if (skuDetailsList != null && skuDetailsList.isNotEmpty()) {

                                for (skuDetails in skuDetailsList) {
                                    val skuId = skuDetails.sku
                                    val amount = skuDetails.price
                                    val desc = skuDetails.description
                                    val currencyCode = skuDetails.priceCurrencyCode
                                    val title = skuDetails.title

                                    // Each price is stored under its own SKU id. The dialog reads
                                    // the same keys ("1381", "1411", "1085", "108003udhrnc") and
                                    // falls back to string resources when a key has no value.
                                    pricingPref.setStringValue(skuId, amount)
                                }
                            }
                        }
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
