/*
 * Drives the app's account flows end to end under Robolectric against a local AppServer: the
 * launcher through sign-up and onboarding to the home screen, log-in with a wrong password and
 * with Google, a failing password change, reminders, a forced log-off and a setting saved from the
 * More tab. Screens are walked with next and tap, which read the shadow application's queue of
 * started intents and launch the last one through OfflineHub, so stale intents are drained before
 * each tap is measured. Each test shapes the server by routing paths on AppServer.current, and
 * swetest supplies the Moon position the home screen is checked against.
 */
package gman.vedicastro.online

import android.Manifest
import android.accounts.Account
import android.app.Activity
import android.content.Intent
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import appserver.AppServer
import appserver.ok
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.syrerel.utils.getNakshatraName
import gman.vedicastro.AppHostRunner
import gman.vedicastro.Online
import gman.vedicastro.R
import gman.vedicastro.SplashActivity_V1
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.activity.NewInAppPurchaseScreen
import gman.vedicastro.activity.SetPrimaryLocationHelper
import gman.vedicastro.offline.profile.OfflineHub
import gman.vedicastro.profile.Activity_ChangePassword
import gman.vedicastro.reminder.ReminderList_v1
import gman.vedicastro.signing.GetStartedActivity
import gman.vedicastro.signing.LoginActivity
import gman.vedicastro.signing.SignUpActivity
import gman.vedicastro.startscreens.ui.AstroAnalysisSkillsActivity
import gman.vedicastro.startscreens.ui.CustomizeNotificationActivity
import gman.vedicastro.startscreens.ui.GetUserFromActivity
import gman.vedicastro.startscreens.ui.StartupBeginersActivity
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.locationPref
import gman.vedicastro.utils.prefs
import gman.vedicastro.walkthrough.HelpActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** The start and the account against the server stand-in: sign-up and onboarding, log-in, log-out, the More tab. */
@RunWith(AppHostRunner::class)
class AccountsOnlineTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** The screen the app starts next (from any context; of several started at once, the last, as it clears the task), opened as the system would. */
    private fun next(): Activity {
        var intent: Intent? = null
        try {
            // Polls the application's queue for up to 30 units of Online.waitFor. A timeout
            // surfaces as IllegalStateException, which is rethrown with the latest toast, since a
            // screen that refuses to move on usually says why in a toast.
            Online.waitFor(30) { intent = shadowOf(app).nextStartedActivity; intent != null }
        } catch (e: IllegalStateException) {
            throw AssertionError("no screen opened; last message: " + ShadowToast.getTextOfLatestToast())
        }
        // Idling first lets screens started in the same burst reach the queue before it is
        // drained.
        OfflineHub.idle()
        // Drains the queue while keeping the last non-null intent. If A then B were queued, intent
        // ends as B. If nothing else was queued, the intent found by the wait stays.
        while (true) intent = shadowOf(app).nextStartedActivity ?: break
        // Non-null here, because the wait above only returns once an intent was found.
        return OfflineHub.launch(intent!!)
    }

    /** Taps [id] and opens the screen that tap starts (screens started earlier are passed over). */
    private fun tap(screen: Activity, id: Int): Activity {
        // Empties the queue so that next() sees only what this click starts.
        while (shadowOf(app).nextStartedActivity != null) continue
        screen.findViewById<View>(id).performClick()
        return next()
    }

    /** A place picked in the location search, handed back as the search screen does. */
    private fun pickPlace(screen: Activity, id: Int) {
        screen.findViewById<View>(id).performClick()
        // The search screen is started for a result on the activity's own shadow.
        val search = shadowOf(screen).nextStartedActivityForResult
        // The same start is also queued at the application level. Discarding it keeps a later
        // next() from opening the search screen.
        shadowOf(app).nextStartedActivity
        // Hands back the extras the search screen returns, all as strings, so the caller's
        // onActivityResult runs without the search UI.
        shadowOf(screen).receiveResult(search.intent, Activity.RESULT_OK, Intent().putExtra("PLACE", "Bengaluru")
            .putExtra("LATITUDE", "12.9716").putExtra("LONGITUDE", "77.5946").putExtra("COUNTRY", "India"))
    }

    /** The Moon's sidereal (Lahiri) longitude now, from swetest. */
    private fun swetestMoon(at: Date): Double {
        // Formats the instant in UTC and splits it at the space into the date and time that -b and
        // -ut take.
        val (d, t) = SimpleDateFormat("d.M.yyyy HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(at).split(" ")
        // -sid1 selects Lahiri sidereal positions, -fPl prints the name and longitude, -head drops
        // the header, and -p1 asks for the Moon only. Stderr is merged so that errors show up in
        // the same stream.
        val p = ProcessBuilder("swetest", "-b$d", "-ut$t", "-sid1", "-fPl", "-head", "-p1").redirectErrorStream(true).start()
        // Takes the line that starts with "Moon " and parses the decimal degrees after the name.
        // This throws if swetest printed no such line.
        return p.inputStream.bufferedReader().readLines().first { it.startsWith("Moon ") }.substringAfter("Moon").trim().toDouble()
    }

    @After
    fun tearDown() = OfflineHub.tearDown()

    @Test
    fun newUserGoesFromTheLauncherThroughSignUpAndOnboardingToTheComputedHome() {
        OfflineHub.useZone("Asia/Kolkata") // the device in the place's zone (Bengaluru), as the core takes it
        val signing = Shadow.newInstanceOf(SigningInfo::class.java) // an installed app is signed
        shadowOf(signing).setSignatures(arrayOf(Signature("30")))
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signingInfo = signing
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The full lifecycle is run on the launcher intent, as when the icon is tapped.
        Robolectric.buildActivity(SplashActivity_V1::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        val help = next() as HelpActivity
        // The casts fail with ClassCastException if any step opens a different screen than the
        // flow expects.
        val signUp = tap(tap(help, R.id.bt) as GetStartedActivity, R.id.sigup) as SignUpActivity

        signUp.findViewById<EditText>(R.id.name).setText("Asha")
        signUp.findViewById<EditText>(R.id.email).setText("asha@test.example")
        signUp.findViewById<EditText>(R.id.pass).setText("secret1")
        signUp.findViewById<EditText>(R.id.confirmpass).setText("secret1")
        signUp.findViewById<View>(R.id.dob).performClick()
        OfflineHub.enterDate("14", 4, "1990")
        signUp.findViewById<View>(R.id.tob).performClick()
        OfflineHub.enterTime("6", "30", "0")
        pickPlace(signUp, R.id.pob)
        // Reflection reads SignUpActivity's private timeZoneId, which is filled once the picked
        // place's zone comes back.
        val zone = SignUpActivity::class.java.getDeclaredField("timeZoneId").apply { isAccessible = true }
        Online.waitFor { zone.get(signUp) == "Asia/Kolkata" } // the place's time zone (GetUTC)
        // Submitting the sign-up must land on DashBoard before onboarding starts.
        tap(signUp, R.id.next) as DashBoard

        // Onboarding: what brings you here, notifications, the primary location, the skills survey, the features, the offer
        var onboarding = next() // HomeFragment's two start-up gates open one or the other first
        // The about-you screen only comes first on some runs. When it does, its first row is
        // chosen and submitted to reach the notifications screen.
        if (onboarding is GetUserFromActivity) {
            val about = onboarding
            Online.waitFor { about.findViewById<RecyclerView>(R.id.rvInsightsList).adapter != null }
            OfflineHub.bound(about.findViewById(R.id.rvInsightsList), 0).findViewById<View>(R.id.llRootlayer).performClick()
            onboarding = tap(about, R.id.txtSubmit)
        }
        val notifications = onboarding as CustomizeNotificationActivity
        // Waiting for the adapter means the list has loaded before it is submitted.
        Online.waitFor { notifications.findViewById<RecyclerView>(R.id.recycler_view).adapter != null }
        val location = tap(notifications, R.id.tv_submit) as SetPrimaryLocationHelper
        pickPlace(location, R.id.ch_loc)
        // 19800 seconds is 5 h 30 min, the Asia/Kolkata offset. The wait ensures that the picked
        // place has been processed before it is saved as primary.
        Online.waitFor { locationPref.locationOffset == "19800" }
        val skills = tap(location, R.id.set_primary_loc) as AstroAnalysisSkillsActivity
        // Selects the first skill row before submitting.
        OfflineHub.bound(skills.findViewById(R.id.recycler_view), 0).findViewById<View>(R.id.radioButtion).performClick()
        val beginner = tap(skills, R.id.tv_submit) as StartupBeginersActivity // the first level, BEGINNER
        val offer = tap(beginner, R.id.tv_cancel) as NewInAppPurchaseScreen
        val home = tap(offer, R.id.close) as DashBoard

        // The home computed for Bengaluru today: the Moon's nakshatra now, as swetest places the Moon
        val moon = getNakshatraName(swetestMoon(Date())).nakshatra
        var texts: List<String> = emptyList()
        // Up to 60 units. texts is refreshed on each poll, so the assertion below reports what was
        // last shown.
        Online.waitFor(60) { texts = OfflineHub.texts(home); moon in texts }
        assertTrue(texts.toString(), "Bengaluru" in texts)
        // The sign-up's address is what ends up in prefs.
        assertEquals("asha@test.example", prefs.emailId)
    }

    @Test
    fun logInWithAWrongPasswordShowsTheServersMessage() {
        // Creates the account on the server with the right password.
        Online.signUp("asha@test.example", "secret1")
        NativeUtils.setUserToken("") // signed out
        val getStarted = OfflineHub.launch(GetStartedActivity::class.java, Intent(app, GetStartedActivity::class.java).putExtra("Goto", "HOME"))
        val login = tap(getStarted, R.id.login) as LoginActivity
        login.findViewById<EditText>(R.id.email).setText("asha@test.example")
        // A password that differs from the one signed up with.
        login.findViewById<EditText>(R.id.pass).setText("secret2")
        login.findViewById<View>(R.id.login).performClick()
        // The toast must match the server's message word for word.
        Online.waitFor { ShadowToast.getTextOfLatestToast() == "Invalid email or password." }
        // A failed log-in stores no token, so the user stays signed out.
        assertEquals("", NativeUtils.getUserToken())
    }

    /** A password change whose request fails (the stand-in answers a failing route with HTTP 500): the screen says so as it closes. */
    @Test
    fun aPasswordChangeThatFailsSaysSo() {
        Online.signUp("asha@test.example", "secret1")
        // The route handler throws, so every password change fails on the server.
        AppServer.current!!.route("app/changepassword") { error("change down") }
        val screen = OfflineHub.launch(Activity_ChangePassword::class.java, Intent(app, Activity_ChangePassword::class.java))
        screen.findViewById<EditText>(R.id.oldpass).setText("secret1")
        screen.findViewById<EditText>(R.id.newwpass).setText("secret2")
        screen.findViewById<EditText>(R.id.conpass).setText("secret2")
        screen.findViewById<View>(R.id.done).performClick()
        // The screen closes even when the change fails. The generic localized error must be the
        // last toast.
        Online.waitFor { screen.isFinishing }
        assertEquals(prefs.languagePrefs.str_something_went_wrong, ShadowToast.getTextOfLatestToast())
    }

    /** The reminders, reloaded after one is added: a drag on the list while the reload is out does not crash the screen. */
    @Test
    fun remindersDraggedWhileTheyReloadAfterAnAddDoNotCrash() {
        Online.signedInAtHome()
        prefs.selectedTimeFormat = "hh:mm a" // the account's clock, which the rows' times are shown in
        val server = AppServer.current!!
        // Twenty identical rows, all disabled, with ids 1 to 20, wrapped as a successful reply.
        val reminders = ok(linkedMapOf("Items" to (1..20).map { linkedMapOf("ReminderTime" to "06:30:00", "EnableFlag" to "N", "RepeatStatus" to "1", "ReminderId" to "$it") }))
        server.route("reminders/getreminders") { reminders }
        val screen = Robolectric.buildActivity(ReminderList_v1::class.java).setup().get()
        val list = screen.findViewById<ListView>(R.id.reminder_list)
        Online.waitFor { list.childCount > 0 }
        val gate = CountDownLatch(1) // holds the reload's reply while the list is dragged
        // Rerouted after the first load: the reload blocks on the latch for up to 20 seconds, so
        // the drag below happens while its reply is still pending.
        server.route("reminders/getreminders") { gate.await(20, TimeUnit.SECONDS); reminders }
        screen.findViewById<View>(R.id.reminder_add_tv).performClick()
        // An OK result from the add screen is what triggers the reload.
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent()) // CreateReminder_v1 saved one
        try {
            // Gives the reload request time to go out before the drag.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            val x = list.width / 2f
            // A drag from 90% down to 10% of the list's height, as down, move and up events.
            list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, list.height * 0.9f, 0))
            list.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x, list.height * 0.1f, 0))
            list.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, x, list.height * 0.1f, 0))
        } finally {
            // Released in finally, so the server thread is not held if the drag throws.
            gate.countDown()
        }
        // The held reply finally arrives, and all twenty rows must be shown.
        Online.waitFor { list.adapter.count == 20 }
    }

    /** A reminder switched on when the server does not take the change: its switch goes back to off. */
    @Test
    fun aReminderSwitchTheServerDoesNotTakeGoesBack() {
        Online.signedInAtHome()
        prefs.selectedTimeFormat = "hh:mm a"
        AppServer.current!!.route("reminders/getreminders") {
            ok(linkedMapOf("Items" to listOf(linkedMapOf("ReminderTime" to "06:30:00", "EnableFlag" to "N", "RepeatStatus" to "1", "ReminderId" to "1"))))
        }
        // Every attempt to switch a reminder on fails on the server.
        AppServer.current!!.route("reminders/enablereminders") { error("reminders down") }
        val list = Robolectric.buildActivity(ReminderList_v1::class.java).setup().get().findViewById<ListView>(R.id.reminder_list)
        // The switch is found again on each call, because the row can be rebound between calls.
        fun switch() = list.getChildAt(0).findViewById<CompoundButton>(R.id.list_item_check_box)
        Online.waitFor { list.childCount > 0 }
        switch().performClick()
        // The switch passes through checked when tapped and must fall back to unchecked once the
        // failure comes.
        Online.waitFor { !switch().isChecked }
    }

    @Test
    fun googleSignInWithTheAccountsAddressSignsIntoIt() {
        // The token of the account created by email.
        val token = Online.signUp("asha@test.example", "secret1")
        NativeUtils.setUserToken("") // signed out
        val login = OfflineHub.launch(LoginActivity::class.java, Intent(app, LoginActivity::class.java).putExtra("Goto", "HOME"))
        login.findViewById<View>(R.id.g_login).performClick()
        val google = shadowOf(login).nextStartedActivityForResult // the SDK's sign-in screen answers as the SDK does
        // Drops the application-level copy of the sign-in start so that next() does not open it.
        shadowOf(app).nextStartedActivity
        // Returns a GoogleSignInAccount built for the same address as the result's extra.
        shadowOf(login).receiveResult(google.intent, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount",
            GoogleSignInAccount.fromAccount(Account("asha@test.example", "com.google"))))
        assertTrue(next() is DashBoard)
        // A Google sign-in with that address must yield the token of the existing account, not a
        // new one.
        assertEquals(token, NativeUtils.getUserToken())
    }

    @Test
    fun aReplyWithLogOffFlagReturnsToTheSignedOutEntry() {
        val token = Online.signedInAtHome()
        AppServer.current!!.store.deleteAccount(token) // deleted from another device: the server no longer takes the token
        GetStartedActivity.isScreenEntered = false // as in a fresh process
        OfflineHub.launch(DashBoard::class.java, Intent(app, DashBoard::class.java))
        var entry: Intent? = null
        // Other screens started meanwhile are skipped. The ?: entry part keeps an earlier hit
        // across polls where the queue is empty or holds another screen.
        Online.waitFor { entry = shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == GetStartedActivity::class.java.name } ?: entry; entry != null }
        // The signed-out entry is opened with Goto set to HOME.
        assertEquals("HOME", entry!!.getStringExtra("Goto"))
        // Both the token and the log-out flag must be cleared locally.
        assertEquals("", NativeUtils.getUserToken())
        assertTrue(prefs.userLogOut)
    }

    @Test
    fun aSettingSavedFromTheMoreTabIsWhatTheNextLogInReadsBack() {
        val token = Online.signedInAtHome()
        val home = OfflineHub.launch(DashBoard::class.java, Intent(app, DashBoard::class.java))
        // Opens the More tab, and the idle lets its views build before the radio button is looked
        // up.
        home.findViewById<View>(R.id.layoutMore).performClick()
        OfflineHub.idle()
        home.findViewById<View>(R.id.radioTwelveForamt).performClick()
        Online.waitFor(60) { AppServer.current!!.store.account(token)!!.settings["TimeFormat"] == "12_HOUR" } // the call landed
        // Logging out must open the signed-out entry.
        val getStarted = tap(home, R.id.logout) as GetStartedActivity

        prefs.timeFormat = "24_HOUR"; prefs.selectedTimeFormat = "HH:mm:ss" // the next log-in, as on another device
        val login = tap(getStarted, R.id.login) as LoginActivity
        login.findViewById<EditText>(R.id.email).setText("user@test.example")
        login.findViewById<EditText>(R.id.pass).setText("secret1")
        // Logs in again with the signed-in account's credentials.
        assertTrue(tap(login, R.id.login) is DashBoard)
        // The server-held 12-hour setting overwrites the 24-hour values set locally above. The
        // display pattern is derived from it as hh:mm:ss a.
        assertEquals("12_HOUR", prefs.timeFormat)
        assertEquals("hh:mm:ss a", prefs.selectedTimeFormat)
    }
}
