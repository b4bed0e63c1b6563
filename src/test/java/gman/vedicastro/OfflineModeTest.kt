/*
 * Checks when the app enters and leaves offline mode, through the splash and through a deep link
 * into DashBoard. Before each test, setUp fixes the zone, signs the package and clears purchases
 * and flags. It then stores a signed-in, onboarded user with a Chennai location and a master
 * profile. Each test sets connectivity with OfflineHub.online and purchases with Online.buy,
 * launches an activity, and checks prefs.isAppInOfflineMode and the activity that was started
 * next. One test also reads the home screen's texts; OfflineHub.tearDown runs after every test.
 */
package gman.vedicastro

import android.content.Context
import android.content.Intent
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.net.Uri
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.activity.NewInAppPurchaseScreen
import gman.vedicastro.dashboard_fragment.HomeFragment
import gman.vedicastro.offline.profile.OfflineHub
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.locationPref
import gman.vedicastro.utils.prefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowLooper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

/** Offline mode: Splash enters it only for a paid offline-charts user without a connection; DashBoard then builds home locally. */
@RunWith(AppHostRunner::class)
class OfflineModeTest {

    /**
     * Read again on each use, because each test gets its own application from AppHostRunner.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        OfflineHub.useZone("Asia/Kolkata")
        val signingInfo = Shadow.newInstanceOf(SigningInfo::class.java)
        shadowOf(signingInfo).setSignatures(arrayOf(Signature("30")))
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signingInfo = signingInfo
        Pricing.clearAll() // as LogOut does: no purchase held
        DashBoard.isFromDeeplink = false // as in a fresh process
        prefs.isAppInOfflineMode = false
        // A signed-in user who went through onboarding (LoginActivity, SetPrimaryLocationHelper, AstroAnalysisSkillsActivity)
        app.getSharedPreferences("USER_REGISTERATION", Context.MODE_PRIVATE).edit()
            .putBoolean("FLAG_HELPER_SCREENS_V4_0", true).putBoolean("IS_NEW_WALK_SCREENS_DISPLAYED_1", true).apply()
        NativeUtils.setUserToken("user-token")
        prefs.setStartupFlowCompleted(true)
        locationPref.latitude = "13.0827"; locationPref.longitude = "80.2707"; locationPref.locationOffset = "19800"
        locationPref.locationName = "Chennai"
        // The master profile as HomeFragment stores it from the last dashboard reply
        prefs.masterProfileDOB = "1990-01-15 06:30:00"
        prefs.masterProfileLatitude = "13.0827"; prefs.masterProfileLongitude = "80.2707"; prefs.masterProfileLocationOffset = "19800"
    }

    @After
    fun tearDown() = OfflineHub.tearDown()

    /**
     * Builds a new splash on each call, so a single test can launch it several times; the returned
     * intent is whatever the splash started during two seconds of looper time.
     */
    private fun launchSplash(): Intent {
        val splash = Robolectric.buildActivity(SplashActivity_V1::class.java,
            app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        return shadowOf(splash).nextStartedActivity
    }

    /**
     * Polls for up to 30 seconds of wall time. Each round runs one second of looper time and
     * rereads the texts; between rounds it sleeps so background work can progress. If the texts
     * never become ready, it still returns the last ones read, so the assertions fail on what was
     * actually shown.
     */
    private fun homeTexts(dash: DashBoard, ready: (List<String>) -> Boolean): List<String> {
        var texts: List<String> = emptyList()
        val end = System.currentTimeMillis() + 30000 // the home is built on an AsyncTask
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            texts = OfflineHub.texts(dash)
            if (ready(texts)) break
            Thread.sleep(200)
        }
        return texts
    }

    @Test
    fun paidUserWithoutConnectionGetsTheLocallyBuiltHome() {
        OfflineHub.online(false)
        Online.buy(Pricing.Monthly, Pricing.OfflineCharts) // as GetPurchasedItems records them
        val next = launchSplash()
        assertTrue(prefs.isAppInOfflineMode)
        assertEquals(DashBoard::class.java.name, next.component!!.className)

        // Taken before DashBoard is built, so the date and hora checks use the moment of launch.
        val now = Calendar.getInstance()
        val dash = Robolectric.buildActivity(DashBoard::class.java, next).setup().get()
        val texts = homeTexts(dash) { "HORA" in it && "Sunrise" in it }
        assertTrue(dash.supportFragmentManager.findFragmentById(R.id.listFragment) is HomeFragment)
        assertTrue(texts.any { it.startsWith("You are Currently in Offline Mode") })
        assertTrue(SimpleDateFormat("EEE, MMM dd, yyyy", Locale.US).format(now.time) in texts)
        assertTrue("Chennai" in texts)
        for (section in listOf("NAKSHATRA", "Today's Panchang", "Sunset", "Rahu Kaal", "Current Tithi")) assertTrue(section, section in texts)
        // The hora tile's span ("HH:mm - HH:mm", local time, about an hour) holds the present minute (±1 for the build time)
        val span = texts.first { Regex("\\d\\d:\\d\\d - \\d\\d:\\d\\d").matches(it) }.split(" - ").map { it.substring(0, 2).toInt() * 60 + it.substring(3).toInt() }
        val minute = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE)
        // Adding 1440 before the modulo handles a span that crosses midnight: for [1410, 25], (25
        // − 1410 + 1440) % 1440 = 55 minutes.
        val length = (span[1] - span[0] + 1440) % 1440
        // The +1 admits a present minute one before the start, and length + 2 admits up to a
        // minute past the end, both modulo the day. For example, with span [340, 395] and minute
        // 396: 396 − 340 + 1 = 57 ≤ 57, so it passes.
        assertTrue("$span at $minute", length in 40..80 && (minute - span[0] + 1 + 1440) % 1440 <= length + 2)
        // The text right after the HORA label must be one of the seven planets.
        assertTrue(texts[texts.indexOf("HORA") + 1] in listOf("Sun", "Moon", "Mars", "Mercury", "Jupiter", "Venus", "Saturn"))
    }

    @Test
    fun splashKeepsOfflineModeOffWithoutBothPurchases() {
        OfflineHub.online(false)
        launchSplash()
        assertFalse(prefs.isAppInOfflineMode) // nothing bought
        Online.buy(Pricing.Monthly)
        launchSplash()
        assertFalse(prefs.isAppInOfflineMode) // subscription without the offline-charts add-on
        // Drops the subscription, so for the last launch only the add-on is held.
        Pricing.clearAll()
        Online.buy(Pricing.OfflineCharts)
        launchSplash()
        assertFalse(prefs.isAppInOfflineMode) // add-on without a subscription
    }

    @Test
    fun onlineLaunchLeavesOfflineModeEvenForAPaidUser() {
        Online.buy(Pricing.Monthly, Pricing.OfflineCharts)
        prefs.isAppInOfflineMode = true // left on from an earlier offline start
        launchSplash()
        assertFalse(prefs.isAppInOfflineMode)
    }

    @Test
    fun showOfflineChartsLinkAsksForTheAddOnOrTheSubscriptionFirst() {
        // The explicit class sends the link straight to DashBoard, with no resolving step.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("cosmicinsight://showofflinecharts")).setClass(app, DashBoard::class.java)
        var dash = Robolectric.buildActivity(DashBoard::class.java, link).setup().get()
        // With no purchase at all, the link opens the purchase screen, and offline mode stays off.
        assertEquals(NewInAppPurchaseScreen::class.java.name, shadowOf(dash).nextStartedActivity.component!!.className)
        assertFalse(prefs.isAppInOfflineMode)

        Online.buy(Pricing.Monthly)
        dash = Robolectric.buildActivity(DashBoard::class.java, link).setup().get()
        val popUp = shadowOf(dash).nextStartedActivity
        assertEquals(NewInAppPopUp::class.java.name, popUp.component!!.className)
        // With the subscription alone, the link opens a pop-up for a single product, named by this
        // id.
        assertEquals("1213", popUp.getStringExtra("productId"))
        assertFalse(prefs.isAppInOfflineMode)

        Online.buy(Pricing.OfflineCharts)
        // With both purchases held, the link switches offline mode on during setup.
        Robolectric.buildActivity(DashBoard::class.java, link).setup()
        assertTrue(prefs.isAppInOfflineMode)
    }
}
