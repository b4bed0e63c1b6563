/*
 * Drives the offline profile hub through Robolectric with the shared OfflineHub fixture. Each test
 * starts signed in and offline with no purchases, records any purchases through Pricing, and
 * launches OfflineProfileDetail with the New Delhi test birth. It then either reads the module
 * rows, bound fresh from the adapter, or taps one and checks the Intent it starts. Taps return the
 * next started activity, so tests that expect a tap to start nothing first clear what the launch
 * itself started.
 */
package gman.vedicastro.offline.profile

import gman.vedicastro.AppHostRunner
import gman.vedicastro.R
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.activity.NewInAppPurchaseScreen
import gman.vedicastro.offline.ashtakavarga.OfflineAshtakavargaSelectionActivity
import gman.vedicastro.profile.AshtagavargaNewPurchaseActivity
import gman.vedicastro.utils.Pricing
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The offline profile hub: its header, the module list it builds on the device, and how a module opens or stays locked. */
@RunWith(AppHostRunner::class)
class OfflineHubTest {

    /**
     * Sets UTC as the default zone, offline mode, a 24-hour time format and a Chennai current
     * location. The birth itself comes from the hub intent, not from that location.
     */
    @Before
    fun setUp() = OfflineHub.setUpSignedIn()

    /**
     * Restores the default time zone that setUp's useZone replaced, so later tests read dates in
     * their own zone.
     */
    @After
    fun tearDown() = OfflineHub.tearDown()

    @Test
    fun hubShowsTheProfileAndOpensAPurchasedModuleWithTheBirth() {
        OfflineHub.buy(Pricing.Monthly, Pricing.OfflineCharts, Pricing.Ashtakavarga)
        val hub = OfflineHub.launch(OfflineProfileDetail::class.java, OfflineHub.hubIntent())
        // the birth time in the user's 24-hour format, the place, and the Moon sign
        assertEquals("Asha", OfflineHub.text(hub.window.decorView, R.id.name))
        // The seconds here follow selectedTimeFormat "HH:mm:ss" from setUpSignedIn. The
        // formatedDate extra checked below keeps the "12:00 PM" form under that same setting.
        assertEquals("Sat, Jan 01 2000, 12:00:00 - New Delhi", OfflineHub.text(hub.window.decorView, R.id.date))
        assertEquals("Moon Sign - Libra", OfflineHub.text(hub.window.decorView, R.id.sign))

        val rows = OfflineHub.moduleRows(hub)
        // 22 is the size of OfflineHub.MODULES, whose order the first and last titles confirm.
        assertEquals(22, rows.size)
        assertEquals("Planet Dignities Across All Vargas", rows.first().first)
        assertEquals("Spirituality", rows.last().first)
        // bought: open; not bought: locked; subscription-gated rows carry no lock
        assertEquals(false, rows.single { it.first == "Ashtakavarga" }.second)
        // Locked because Pricing.BhavaChalitChart is not among the three products bought here.
        assertEquals(true, rows.single { it.first == "Bhava Chalit Chart" }.second)
        assertEquals(false, rows.single { it.first == "Nadi Nakshatra" }.second)

        // tapModule scrolls to the row, clicks it, idles the main looper and returns the next
        // started activity.
        val started = OfflineHub.tapModule(hub, "Ashtakavarga")!!
        assertEquals(OfflineAshtakavargaSelectionActivity::class.java.name, started.component!!.className)
        assertEquals("Sat, Jan 01 2000, 12:00 PM", started.getStringExtra("formatedDate"))
        assertEquals(listOf(OfflineHub.LAT, OfflineHub.LON, OfflineHub.OFFSET, "New Delhi", "Asha", "7"),
            listOf("birthlat", "birthlon", "birthlocationOffset", "birthPlace", "profileName", "profileId").map { started.getStringExtra(it) })
    }

    @Test
    fun lockedModuleOfflineOnlyAsksForAConnection() {
        val hub = OfflineHub.launch(OfflineProfileDetail::class.java, OfflineHub.hubIntent())
        // Without this, an activity started during launch could show up as the tap's result.
        shadowOf(hub).clearNextStartedActivities()
        assertEquals(true, OfflineHub.moduleRows(hub).single { it.first == "Ashtakavarga" }.second)
        // With nothing bought and no network, the tap starts nothing and only shows the toast.
        assertNull(OfflineHub.tapModule(hub, "Ashtakavarga"))
        assertEquals("Please make sure your device is connected to the internet and try again!", ShadowToast.getTextOfLatestToast())
        // the current transit tile behaves the same
        assertNull(OfflineHub.tap(hub, R.id.currenttransitChart))
    }

    @Test
    fun lockedModuleOnlineOpensItsPurchase() {
        val hub = OfflineHub.launch(OfflineProfileDetail::class.java, OfflineHub.hubIntent())
        shadowOf(hub).clearNextStartedActivities()
        // Only the connectivity shadow changes; prefs.isAppInOfflineMode stays true, yet locked
        // rows now lead to purchase screens.
        OfflineHub.online(true)
        val ashtakavarga = OfflineHub.tapModule(hub, "Ashtakavarga")!!
        assertEquals(AshtagavargaNewPurchaseActivity::class.java.name, ashtakavarga.component!!.className)
        // Ashtakavarga and Bhava Chalit open different purchase screens, each given its own
        // product id in the productId extra.
        assertEquals("1021", ashtakavarga.getStringExtra("productId"))
        val bhavaChalit = OfflineHub.tapModule(hub, "Bhava Chalit Chart")!!
        assertEquals(NewInAppPopUp::class.java.name, bhavaChalit.component!!.className)
        assertEquals("1214", bhavaChalit.getStringExtra("productId"))
        // modules for subscribers go to the subscription screen
        assertEquals(NewInAppPurchaseScreen::class.java.name, OfflineHub.tapModule(hub, "Nadi Nakshatra")!!.component!!.className)
    }
}
