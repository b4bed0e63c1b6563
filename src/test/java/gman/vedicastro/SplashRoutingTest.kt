/*
 * Starts the splash from the package's launch intent under a given stored state, the helper-screen
 * flag in the registration preferences and a user token, and checks which activity it starts next
 * and with what Goto extra. Each test writes its state before calling launch, and a test that
 * launches twice sees what the first launch stored.
 */
package gman.vedicastro

import android.content.Context
import android.content.Intent
import android.content.pm.Signature
import android.content.pm.SigningInfo
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.signing.GetStartedActivity
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.walkthrough.WalkActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Splash's continueWorkFlow: which screen a launch opens for each stored user state. */
@RunWith(AppHostRunner::class)
class SplashRoutingTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val registration get() = app.getSharedPreferences("USER_REGISTERATION", Context.MODE_PRIVATE)

    @Before
    fun signPackage() { // an installed app is signed; Robolectric's package is not
        // The shadow makes a bare SigningInfo and gives it one signature, then puts it on the
        // package info that the shadowed package manager returns for this package.
        val signingInfo = Shadow.newInstanceOf(SigningInfo::class.java)
        shadowOf(signingInfo).setSignatures(arrayOf(Signature("30")))
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signingInfo = signingInfo
    }

    private fun launch(): Intent {
        val splash = Robolectric.buildActivity(SplashActivity_V1::class.java,
            app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        // Runs the main looper's posted and delayed tasks over the next two seconds; anything the
        // splash delays longer is not seen.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertTrue(splash.isFinishing)
        // Pops the one intent the splash started; it is null if none was started, and then the
        // callers' component!! throws.
        return shadowOf(splash).nextStartedActivity
    }

    // SetPrimaryLocationHelper (and the help screen) store this once the helper screens are done
    private fun helperScreensSeen() = registration.edit().putBoolean("FLAG_HELPER_SCREENS_V4_0", true).apply()

    @Test
    fun helperScreensSeenButSignedOutGoesToGetStarted() {
        helperScreensSeen()
        val next = launch()
        assertEquals(GetStartedActivity::class.java.name, next.component!!.className)
        assertEquals("HOME", next.getStringExtra("Goto"))
    }

    @Test
    fun signedInUserSeesTheWalkthroughOnceThenTheDashboard() {
        helperScreensSeen()
        NativeUtils.setUserToken("user-token-1") // as LoginActivity does with the server's token
        val first = launch()
        assertEquals(WalkActivity::class.java.name, first.component!!.className)
        assertEquals("HOME", first.getStringExtra("Goto"))

        // Skip on the walkthrough (Goto=HOME) leads to the dashboard as well
        val walk = Robolectric.buildActivity(WalkActivity::class.java, first).setup().get()
        walk.findViewById<android.view.View>(R.id.skip).performClick()
        assertEquals(DashBoard::class.java.name, shadowOf(walk).nextStartedActivity.component!!.className)

        // Same stored state as the first launch, so only what that launch or the walkthrough
        // stored sends this one past the walkthrough.
        val second = launch()
        assertEquals(DashBoard::class.java.name, second.component!!.className)
    }

    @Test
    fun firstStartMarksTheWalkthroughSeenSoALaterSignInGoesStraightHome() {
        // This launch's intent is ignored, and the flag and token are stored only after it, so the
        // next launch can skip the walkthrough only because of what this launch stored.
        launch() // help screen (AppStartTest follows it)
        helperScreensSeen()
        NativeUtils.setUserToken("user-token-2")
        assertEquals(DashBoard::class.java.name, launch().component!!.className)
    }
}
