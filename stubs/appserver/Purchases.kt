/*
 * Stand-in for the app's own API server (see AppServer.kt): purchases: the catalogue, reported
 * purchases (callSavePurchase); web/getunlockedpackages unlocks nothing unless a test's own call put
 * it there.
 */
package appserver

import gman.vedicastro.utils.Pricing

/** The subscription plans among the product ids, with the status GetPurchasedItems reads for each. */
private val PLANS = linkedMapOf(Pricing.AllAccessYearly to "ALLACCESSYEARLY", Pricing.EssentialAccessYearly to "ESSENTIALACCESSYEARLY",
    Pricing.Yearly to "YEARLY", Pricing.AllAccessMonthly to "ALLACCESSMONTHLY", Pricing.Monthly to "MONTHLY")

internal fun AppServer.purchaseRoutes() {
    // GetPurchasedItems: Pricing is cleared and set to exactly these ids; it then clears every plan flag and
    // sets the one the account's subscription (SubscriptionFlag, SubscriptionStatus) or lifetime plan names
    route("web/getunlockedpackages") { req ->
        val ids = store.unlocked(req.token).toList()
        val plan = PLANS.entries.firstOrNull { it.key in ids }?.value
        plainFor(req).apply {
            @Suppress("UNCHECKED_CAST")
            (get("Details") as MutableMap<String, Any?>).putAll(mapOf("SuccessFlag" to "Y", "AndroidBundleIds" to ids,
                "AndroidSubsBundleId" to "", "SubscriptionFlag" to if (plan != null) "Y" else "N", "SubscriptionStatus" to (plan ?: ""),
                "AppWebsiteSubscriptionFlag" to if (Pricing.LifeTime in ids) "Y" else "N", "RitualsSubscription" to "N", "RitualsTrialFlag" to "N",
                "RemainingPDF" to credits(req.token).toString(), "TotalPDF" to credits(req.token).toString()))
        }
    }
    // SavePurchase, AskQuestionPurchaseActivity: the purchase is recorded as reported; it unlocks nothing
    route("app/purchasedata") { req ->
        store.add(req.token, "purchases", "Id", req.fields.filterKeys { it !in DEVICE_FIELDS })
        ok(linkedMapOf("SuccessFlag" to "Y", "Message" to "Saved", "AlreadyMapedItem" to emptyList<String>()))
    }
    // The add-ons page (NewInAppShopFragment, NewInAppPurchaseScreen): each membership tier's text names its tier; colours without "#"
    route("web/getpackagedescription") { req ->
        plainFor(req).apply {
            bareColours(this)
            @Suppress("UNCHECKED_CAST")
            ((get("Details") as MutableMap<String, Any?>)["Items"] as MutableMap<String, Any?>).forEach { (tier, text) ->
                (text as? MutableMap<String, Any?>)?.let { it["Title"] = tier; it["Desc"] = tier }
            }
        }
    }
    // NewInAppPopUp: one product's page; colours are hex digits without "#", as the popup prefixes one
    route("me/getproductdetails") { req ->
        plainKeys(req, "Details.SuccessFlag", "Details.ProductName", "Details.Price", "Details.Description", "Details.BottomDescription",
            "Details.VideoLink", "Details.DemoVideoLink", "Details.DemoVideoId", "Details.ButtonTxt", "Details.PackType", "Details.PackName",
            "Details.ShowAllAccessMonthly").apply { @Suppress("UNCHECKED_CAST") (get("Details") as MutableMap<String, Any?>)
                .putAll(mapOf("ButtonStartColor" to "808080", "ButtonEndColor" to "606060", "BackgroundColor" to "FFFFFF", "ProductName" to "Product ${req["ProductId"]}")) }
    }
}
