package gman.vedicastro.online

import android.content.Intent
import android.view.View
import android.widget.TextView
import appserver.AppServer
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import gman.vedicastro.AppHostRunner
import gman.vedicastro.Online
import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.activity.NewInAppPurchaseScreen
import gman.vedicastro.billing.BillingManager
import gman.vedicastro.offline.profile.OfflineHub
import gman.vedicastro.utils.GetPurchasedItems
import gman.vedicastro.utils.Pricing
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/** The paywall, the add-on popup and the add-ons store against the stand-in, with billing unpaid. */
@RunWith(AppHostRunner::class)
class PurchasesOnlineTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var token: String

    @Before
    fun setUp() {
        token = Online.signedInAtHome()
        Pricing.clearAll()
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /** HomeFragment's chat icon without a subscription: the paywall shows the server's plans and the unpaid prices. */
    @Test
    fun paywallShowsTheCatalogueUnpaid() {
        val screen = OfflineHub.launch(NewInAppPurchaseScreen::class.java, Intent(app, NewInAppPurchaseScreen::class.java))
        Online.waitFor { text(screen.window.decorView, R.id.tv_subscription_details) == "Title 1" }
        // no price came from billing: the bundled labels stand
        assertEquals(app.getString(R.string.str_6_99_usd), text(screen.window.decorView, R.id.txtMonthly))
        assertFalse(Pricing.hasSubscription())
    }

    /** A locked feature's popup shows the product's page; a purchase billing reports is saved, and the server unlocks nothing for it. */
    @Test
    fun addOnPopupReportsAPurchaseWhichTheServerDoesNotUnlock() {
        val popup = OfflineHub.launch(NewInAppPopUp::class.java, Intent(app, NewInAppPopUp::class.java).putExtra("productId", Pricing.Widgets))
        Online.waitFor { text(popup.window.decorView, R.id.txt_product_name) == "Product ${Pricing.Widgets}" }
        assertEquals(View.VISIBLE, popup.findViewById<View>(R.id.buy).visibility)

        // Play Billing hands the popup a purchase of the product
        val purchase = Purchase("""{"orderId":"GPA.17","packageName":"${app.packageName}","productId":"${Pricing.Widgets}",
            "purchaseTime":1700000000000,"purchaseState":0,"purchaseToken":"token-17","acknowledged":true}""", "")
        val listener = NewInAppPopUp::class.java.getDeclaredField("billingUpdatesListener").apply { isAccessible = true }.get(popup)
        (listener as BillingManager.BillingUpdatesListener).onOurPurchasesUpdated(BillingResult.newBuilder().setResponseCode(0).build(), listOf(purchase))
        val reported = { AppServer.current!!.store.table(token, "purchases") }
        Online.waitFor { reported().isNotEmpty() }
        assertEquals(Pricing.Widgets, reported().single()["PurchaseId"])
        assertEquals("GPA.17", reported().single()["OrderId"])

        // the next refresh of what is unlocked asks the server, which lists nothing
        var done = false
        GetPurchasedItems(popup).unlockedPackages(object : GetPurchasedItems.ServerProductCallback { override fun response() { done = true } })
        Online.waitFor { done }
        assertFalse(Pricing.getWidgets())
    }

    /** The Add-ons tab shows the free tier; restore with nothing bought leaves (and makes) everything locked; a test's purchase shows its tier. */
    @Test
    fun addOnsStoreShowsTheTierAndRestoreAsksTheServer() {
        fun tier(shop: DashBoard) = shop.findViewById<View>(R.id.add_current_pack_container)?.findViewById<TextView>(R.id.t1)?.text?.toString()
        fun open() = OfflineHub.launch(DashBoard::class.java, Intent(app, DashBoard::class.java).putExtra("SHOW_InDASBOARD", "SHOW_Add_ON"))
        Pricing.setAll(listOf(Pricing.Monthly)) // a flag left on the device that no purchase backs
        var shop = open()
        Online.waitFor { tier(shop) == "MonthlyUsers" }
        shop.findViewById<View>(R.id.restorePurchase).performClick()
        Online.waitFor { !Pricing.getMonthly() }
        shop = open()
        Online.waitFor { tier(shop) == "FreeUser" }

        Online.buy(Pricing.Monthly)
        shop = open()
        Online.waitFor { tier(shop) == "MonthlyUsers" }
    }
}
