/*
 * Stand-in for the app's own API server (see AppServer.kt): purchases: the catalogue, reported
 * purchases (callSavePurchase); web/getunlockedpackages unlocks nothing unless a test's own call put
 * it there.
 */
package appserver

internal fun AppServer.purchaseRoutes() {
    // GetPurchasedItems: Pricing is cleared and set to exactly these ids
    route("web/getunlockedpackages") { req ->
        plainFor(req).apply {
            @Suppress("UNCHECKED_CAST")
            (get("Details") as MutableMap<String, Any?>).putAll(mapOf("SuccessFlag" to "Y", "AndroidBundleIds" to store.unlocked(req.token).toList(),
                "AndroidSubsBundleId" to "", "SubscriptionFlag" to "N", "SubscriptionStatus" to "", "RitualsSubscription" to "N", "RitualsTrialFlag" to "N"))
        }
    }
}
