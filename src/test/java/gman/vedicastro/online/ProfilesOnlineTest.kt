/*
 * Drives the profile screens the way a user would: taps, popup menus, dialogs and activity
 * results, all observed through Robolectric shadows. Every test first calls OnlineHub.start(),
 * then works from the Charts tab or the hub it opens. Server replies arrive asynchronously, so
 * each check that depends on them polls with Online.waitFor instead of asserting at once. When a
 * screen launches another, the test takes the intent from the shadow's started-activity queue and
 * opens it, so each flow follows one intent after another.
 */
package gman.vedicastro.online

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import gman.vedicastro.AppHostRunner
import gman.vedicastro.Online
import gman.vedicastro.R
import gman.vedicastro.SplashActivity_V1
import gman.vedicastro.activity.CreateProfileNew
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.offline.profile.OfflineHub
import gman.vedicastro.offline.profile.OfflineHub.text
import gman.vedicastro.offline.profile.OfflineHub.texts
import gman.vedicastro.profile.ProfileDetail_v4
import gman.vedicastro.utils.prefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Profiles online, from the Charts tab: created and edited through CreateProfileNew, listed, pinned and
 * deleted, opened in the hub (ProfileDetail_v4) with its modules, made the primary profile and shared.
 * The stand-in keeps what each call writes; the hub's moon sign is the core's (swetest values below).
 */
@RunWith(AppHostRunner::class)
class ProfilesOnlineTest {
    /**
     * JUnit runs this after every test, whether it passed or failed, so OfflineHub's cleanup
     * happens even when an assertion stops a test early.
     */
    @After
    fun tearDown() = OfflineHub.tearDown()

    /**
     * Reads only from the newest dialog, so callers must first wait for that dialog to exist, as
     * the shared-link test does before using it.
     */
    private fun <T : View> dialogView(id: Int): T = ShadowDialog.getLatestDialog().findViewById(id)

    /** Name, 15-01-1990 06:30 and Chennai entered as the user does (the place search answers with Chennai). */
    private fun enterBirthData(screen: CreateProfileNew, name: String) {
        screen.findViewById<EditText>(R.id.tet_username).setText(name)
        screen.findViewById<TextView>(R.id.tv_date_of_birth).performClick()
        // The month is zero-based, so 0 means January; the edit form later shows this date as
        // 15-01-1990.
        OfflineHub.enterDate("15", 0, "1990")
        screen.findViewById<TextView>(R.id.tv_time_of_birth).performClick()
        OfflineHub.enterTime("6", "30", "0")
        screen.findViewById<TextView>(R.id.pob_value).performClick()
        // The place tap starts the search for a result; this keeps that launch so its result can
        // be delivered below.
        val search = shadowOf(screen).nextStartedActivityForResult
        // Robolectric records a for-result launch in the plain started queue as well; popping it
        // here keeps later nextStartedActivity waits from seeing the place search instead of the
        // hub.
        shadowOf(screen).nextStartedActivity
        // Returns RESULT_OK with the place extras, as if the search screen had closed with Chennai
        // chosen.
        shadowOf(screen).receiveResult(search.intent, Activity.RESULT_OK, Intent()
            .putExtra("PLACE", "Chennai").putExtra("LATITUDE", "13.0827").putExtra("LONGITUDE", "80.2707").putExtra("COUNTRY", "India"))
        // the place's time zone comes from the server (me/getexternaltimezone): +05:30
        Online.waitFor { screen.findViewById<EditText>(R.id.editTextTimeZoneMinutes).text.toString().trim() == "30" }
    }

    @Test
    fun profileCreatedFromTheChartsTabOpensItsHubAndItsEditIsKept() {
        OnlineHub.start()
        val dash = OnlineHub.chartsTab()
        val create = OnlineHub.tap(dash, R.id.layoutAddProfileParent) as CreateProfileNew
        enterBirthData(create, "Mira")
        create.findViewById<View>(R.id.tv_create).performClick()
        // nextStartedActivity consumes the queue on each poll, so the launched intent is kept on
        // create.intent the moment it appears, and the hub is then opened from it.
        Online.waitFor { shadowOf(create).nextStartedActivity?.also { create.intent = it } != null }
        val hub = OnlineHub.open(create.intent) as ProfileDetail_v4
        Online.waitFor { texts(hub).any { it.startsWith("Moon Sign") } }
        assertEquals("Mira", text(hub.window.decorView, R.id.name))
        // The time shown is the local entry, 06:30 AM in Chennai, not the universal time used for
        // the Moon.
        assertEquals("Mon, Jan 15 1990, 06:30:00 AM - Chennai", text(hub.window.decorView, R.id.date))
        // 1990-01-15 01:00 UT: sidereal (Lahiri) Moon 138.02° (swetest) = 18° Leo
        assertEquals("Moon Sign - Leo", text(hub.window.decorView, R.id.sign))

        // Edit (the hub's edit item): the form is filled from the server, the new name is saved
        hub.findViewById<View>(R.id.lay_edit).performClick()
        val edit = OnlineHub.tap(hub, OfflineHub.popupView().findViewById<View>(R.id.editprofile)) as CreateProfileNew
        val name = edit.findViewById<EditText>(R.id.tet_username)
        // The edit form starts empty and is filled only when the server's reply arrives, so the
        // name is polled before anything is read or changed.
        Online.waitFor { name.text.toString() == "Mira" }
        assertEquals("15-01-1990", edit.findViewById<TextView>(R.id.tv_date_of_birth).text.toString())
        name.setText("Mira Rao")
        edit.findViewById<View>(R.id.tv_create).performClick()
        Online.waitFor { edit.isFinishing }
        // Saving an edit raises the hub's refresh flag, which tells the hub to reload its profile.
        assertTrue(ProfileDetail_v4.isNeedToRefresh)
        // Asha, the master profile, lists first; the edited name replaces Mira rather than adding
        // a third row.
        assertEquals(listOf("Asha", "Mira Rao"), OnlineHub.rows(OnlineHub.chartsTab("Mira Rao")).map { text(it, R.id.tv_title) })
    }

    @Test
    fun profileCreatedWithAGenderKeepsIt() {
        OnlineHub.start()
        val create = OnlineHub.tap(OnlineHub.chartsTab(), R.id.layoutAddProfileParent) as CreateProfileNew
        enterBirthData(create, "Mira")
        create.findViewById<View>(R.id.youfemale).performClick()
        create.findViewById<View>(R.id.tv_create).performClick()
        Online.waitFor { shadowOf(create).nextStartedActivity?.also { create.intent = it } != null }
        val hub = OnlineHub.open(create.intent) as ProfileDetail_v4
        Online.waitFor { texts(hub).any { it.startsWith("Moon Sign") } }
        hub.findViewById<View>(R.id.lay_edit).performClick()
        val edit = OnlineHub.tap(hub, OfflineHub.popupView().findViewById<View>(R.id.editprofile)) as CreateProfileNew
        Online.waitFor { edit.findViewById<EditText>(R.id.tet_username).text.toString() == "Mira" }
        // Both radio buttons are checked, so the saved gender comes back as female and is not left
        // with male also set.
        assertTrue(edit.findViewById<RadioButton>(R.id.youfemale).isChecked)
        assertTrue(!edit.findViewById<RadioButton>(R.id.youmale).isChecked)
    }

    @Test
    fun profileWithoutANameIsRefused() {
        OnlineHub.start()
        val create = OnlineHub.tap(OnlineHub.chartsTab(), R.id.layoutAddProfileParent) as CreateProfileNew
        // A name made only of a space counts as empty: the create tap shows the toast, keeps the
        // form open and adds no row.
        enterBirthData(create, " ")
        create.findViewById<View>(R.id.tv_create).performClick()
        assertEquals(prefs.languagePrefs.str_please_enter_your_name, ShadowToast.getTextOfLatestToast())
        assertTrue(!create.isFinishing)
        assertEquals(listOf("Asha"), OnlineHub.rows(OnlineHub.chartsTab()).map { text(it, R.id.tv_title) })
    }

    @Test
    fun chartsTabListsTheProfilesAndPinsAndDeletesThem() {
        OnlineHub.start()
        // Ravi is added straight on the server, not through the form, so the Charts tab must load
        // him from the list reply.
        Online.addProfile(name = "Ravi", dateOfBirth = "1985-07-04 21:15:00", latitude = "19.0760", longitude = "72.8777", place = "Mumbai")
        val dash = OnlineHub.chartsTab("Ravi")
        assertEquals(listOf("Asha", "Ravi"), OnlineHub.rows(dash).map { text(it, R.id.tv_title) })

        OnlineHub.rows(dash)[1].findViewById<View>(R.id.layoutPin).performClick()
        // The pin tap's reply flips only Ravi's label to unpin; the next check confirms that
        // Asha's row still offers pin.
        Online.waitFor { text(OnlineHub.rows(dash)[1], R.id.tv_pin) == prefs.languagePrefs.str_unpin }
        assertEquals(prefs.languagePrefs.str_pin, text(OnlineHub.rows(dash)[0], R.id.tv_pin))

        OnlineHub.rows(dash)[0].findViewById<View>(R.id.layoutDelete).performClick()
        // button1 is the dialog's positive button, which confirms deleting Asha, the first row.
        ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.button1).performClick()
        Online.waitFor { OnlineHub.rows(dash).size == 1 }
        assertEquals("Ravi", text(OnlineHub.rows(dash)[0], R.id.tv_title))
    }

    @Test
    fun hubListsTheProfileAndEveryModuleAndMakesItPrimary() {
        OnlineHub.start()
        val hub = OnlineHub.hub()
        assertEquals("Asha", text(hub.window.decorView, R.id.name))
        assertEquals("Sat, Jan 01 2000, 12:00:00 PM - New Delhi", text(hub.window.decorView, R.id.date))
        // Moon 196.71° (swetest): Libra
        assertEquals("Moon Sign - Libra", text(hub.window.decorView, R.id.sign))
        // every module key of the hub's switch, e.g. VIMSHOTTARI_DASHA, ASHTAKAVARGA, PLANETS_IN_DIVISIONAL_CHARTS
        val modules = OnlineHub.modules(hub)
        // 134 is the count of module entries the hub lists; the keys are display names such as
        // "Vimshottari Dasha".
        assertEquals(134, modules.size)
        assertTrue(modules.keys.containsAll(listOf("Vimshottari Dasha", "Chara Dasha", "Ashtakavarga", "Shadbala", "Planets In Divisional Charts", "Aspects Table")))

        hub.findViewById<View>(R.id.lay_edit).performClick()
        // Set primary sits in the same popup menu as Edit and returns to DashBoard once the server
        // has accepted it.
        OfflineHub.popupView().findViewById<View>(R.id.setprimary).performClick()
        Online.waitFor { shadowOf(hub).nextStartedActivity?.component?.className == DashBoard::class.java.name }
        // the Charts tab shows the cached list at once, then the server's, where Asha is the primary profile
        val dash = OnlineHub.chartsTab()
        Online.waitFor { text(OnlineHub.rows(dash)[0], R.id.tv_body) == prefs.languagePrefs.str_primary_profile }
    }

    @Test
    fun sharedProfileIsSavedFromItsLink() {
        OnlineHub.start()
        val hub = OnlineHub.hub()
        hub.findViewById<View>(R.id.lay_share).performClick()
        lateinit var chooser: Intent
        Online.waitFor { shadowOf(hub).nextStartedActivity?.also { chooser = it } != null }
        // The share chooser wraps the real send intent in EXTRA_INTENT, and the link is that
        // intent's text.
        val link = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // the link opens the app, which keeps its token (SplashActivity_V1) and shows the profile to save
        SplashActivity_V1.shareChart = link.substringAfter("shareChart=")
        val dash = OnlineHub.chartsTab()
        Online.waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.ButtonSet) != null }
        // The copy is saved under a new name so it can be told apart from Asha when its hub opens.
        dialogView<EditText>(R.id.name).setText("Asha copy")
        dialogView<View>(R.id.ButtonSet).performClick()
        lateinit var next: Intent
        Online.waitFor { shadowOf(dash).nextStartedActivity?.also { next = it } != null }
        val copy = OnlineHub.open(next)
        Online.waitFor { texts(copy).any { it.startsWith("Moon Sign") } }
        assertEquals("Asha copy", text(copy.window.decorView, R.id.name))
        // The date and place match Asha's, so the copy keeps her birth data and takes only the new
        // name.
        assertEquals("Sat, Jan 01 2000, 12:00:00 PM - New Delhi", text(copy.window.decorView, R.id.date))
    }
}
