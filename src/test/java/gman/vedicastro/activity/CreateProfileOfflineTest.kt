package gman.vedicastro.activity

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import gman.vedicastro.AppHostRunner
import gman.vedicastro.R
import gman.vedicastro.db.DatabaseBuilder
import gman.vedicastro.db.Profile
import gman.vedicastro.models.ProfileListModel
import com.google.gson.Gson
import gman.vedicastro.offline.profile.OfflineHub
import gman.vedicastro.offline.profile.OfflineProfileDetail
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.prefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import kotlin.concurrent.thread
import java.util.concurrent.TimeUnit

/**
 * Adding a profile without a connection (Charts tab "+" in offline mode): CreateProfileNew computes the
 * time zone and moon sign on the device, stores the profile in Room and opens the offline profile hub.
 */
@RunWith(AppHostRunner::class)
class CreateProfileOfflineTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        OfflineHub.setUp() // UTC, no connection, offline mode as Splash sets it for this user, no purchase held yet
        NativeUtils.setUserToken("user-token") // LoginActivity stores the token and the user's 24-hour time format
        prefs.selectedTimeFormat = "HH:mm:ss"; prefs.timeFormat = "24_HOUR"
        OfflineHub.buy(Pricing.Monthly, Pricing.OfflineCharts)
        prefs.profileListModel = null // no cached list yet (as after LogOut)
    }

    @After
    fun tearDown() = OfflineHub.tearDown()

    // The profile list as ChartsFragment caches it from the server's reply (folders and relationships)
    private fun cacheProfileList(items: String) {
        prefs.profileListModel = Gson().fromJson("""{"FilterType":[{"Key":"","Value":"All"},{"Key":"Family","Value":"Family"},
            {"Key":"Friends","Value":"Friends"}],"RelationshipOptions":[{"Description":"Mother"}],"Items":[$items]}""", ProfileListModel::class.java)
    }

    private fun open(intent: Intent) = OfflineHub.launch(CreateProfileNew::class.java, intent)

    private fun enterBirthData(screen: CreateProfileNew, name: String, month: Int = 0, place: Intent = Intent()
            .putExtra("PLACE", "Chennai").putExtra("LATITUDE", "13.0827").putExtra("LONGITUDE", "80.2707")
            .putExtra("COUNTRY_NAME", "India")) {
        screen.findViewById<EditText>(R.id.tet_username).setText(name)
        screen.findViewById<TextView>(R.id.tv_date_of_birth).performClick()
        OfflineHub.enterDate("15", month, "1990")
        assertEquals("15-%02d-1990".format(month + 1), screen.findViewById<TextView>(R.id.tv_date_of_birth).text.toString())

        screen.findViewById<TextView>(R.id.tv_time_of_birth).performClick()
        OfflineHub.enterTime("6", "30", "0")

        // The place search answers as its offline list does (PLACE, LATITUDE, LONGITUDE, COUNTRY_NAME)
        screen.findViewById<TextView>(R.id.pob_value).performClick()
        val search = shadowOf(screen).nextStartedActivityForResult
        shadowOf(screen).nextStartedActivity
        shadowOf(screen).receiveResult(search.intent, Activity.RESULT_OK, place)
    }

    /** Taps create; waits for the stored row named [name] and the screen opened next. */
    private fun create(screen: CreateProfileNew, name: String): Pair<Profile?, Intent?> {
        screen.findViewById<TextView>(R.id.tv_create).performClick()
        var next: Intent? = null
        var rows: List<Profile> = emptyList()
        val end = System.currentTimeMillis() + 20000
        while (System.currentTimeMillis() < end && (next == null || rows.isEmpty())) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            if (next == null) next = shadowOf(screen).nextStartedActivity
            thread { rows = DatabaseBuilder.getInstance(app).profileDao().getAllProfiles().filter { it.ProfileName == name } }.join()
            Thread.sleep(100)
        }
        assertTrue(rows.size <= 1)
        return Pair(rows.firstOrNull(), next)
    }

    @Test
    fun profileEnteredOfflineIsStoredInRoomAndOpensTheOfflineHub() {
        cacheProfileList("")
        val screen = open(Intent(app, CreateProfileNew::class.java)) // ChartsFragment's "+"
        enterBirthData(screen, "Asha")
        // Chennai keeps UTC+05:30 all year: shown as 5 h 30 m 0 s east, no daylight saving
        assertEquals(5, screen.findViewById<EditText>(R.id.editTextTimeZoneHours).text.toString().trim().toInt())
        assertEquals(30, screen.findViewById<EditText>(R.id.editTextTimeZoneMinutes).text.toString().trim().toInt())
        assertEquals("E", screen.findViewById<TextView>(R.id.tvTimeZoneDirection).text.toString())

        val (row, next) = create(screen, "Asha")
        row!!
        assertEquals("0", row.ProfileId) // a new profile, as ProfileSyncService finds it
        assertEquals("1990-01-15 06:30:00", row.DateOfBirth)
        assertEquals("13.0827", row.Latitude); assertEquals("80.2707", row.Longitude); assertEquals("Chennai", row.Place)
        assertEquals("19800", row.LocationOffset); assertEquals("19800", row.RawOffset); assertEquals("0", row.DstOffset)
        assertEquals("Asia/Kolkata", row.TimezoneId)
        assertEquals("India", row.Country)
        assertEquals("user-token", row.UserToken)
        assertEquals("MALE", row.Gender)
        assertEquals("N", row.MasterFlag)
        assertEquals("Others", row.FolderId) // no folder chosen
        // 1990-01-15 01:00 UT: sidereal (Lahiri) Moon 138.02° (swetest) = 18° Leo
        assertEquals("Leo", row.MoonSign)

        assertEquals(OfflineProfileDetail::class.java.name, next!!.component!!.className)
        assertEquals("Asha", next.getStringExtra("ProfileName"))
        assertEquals("1990-01-15 06:30:00", next.getStringExtra("DateOfBirth"))
        assertEquals("leo.png", next.getStringExtra("ProfileImage"))
        assertEquals("19800", next.getStringExtra("locationOffset"))
        assertTrue(screen.isFinishing)

        val hub = OfflineHub.launch(OfflineProfileDetail::class.java, next)
        assertEquals("Asha", hub.findViewById<TextView>(R.id.name).text.toString())
    }

    @Test
    fun aWesternZoneStoresItsDaylightSavingAsAnHourLess() {
        val screen = open(Intent(app, CreateProfileNew::class.java))
        enterBirthData(screen, "Lee", 6, Intent().putExtra("PLACE", "New York").putExtra("LATITUDE", "40.7128")
            .putExtra("LONGITUDE", "-74.0060").putExtra("COUNTRY_NAME", "United States"))
        // New York in July: 5 h west of UTC with an hour of daylight saving, so 4 h west in all
        assertEquals("W", screen.findViewById<TextView>(R.id.tvTimeZoneDirection).text.toString())
        val (row, _) = create(screen, "Lee")
        assertEquals("-14400", row!!.LocationOffset); assertEquals("-18000", row.RawOffset); assertEquals("3600", row.DstOffset)
    }

    @Test
    fun profileIsStoredEvenWithoutACachedFolderList() {
        val screen = open(Intent(app, CreateProfileNew::class.java))
        enterBirthData(screen, "Mira")
        val (row, next) = create(screen, "Mira")
        assertEquals("1990-01-15 06:30:00", row!!.DateOfBirth)
        assertEquals("", row.FolderId)
        assertEquals(OfflineProfileDetail::class.java.name, next!!.component!!.className)
    }

    @Test
    fun offlineEditStoresTheCachedProfileUnderItsId() {
        cacheProfileList("""{"ProfileId":"4711","ProfileName":"Ravi","DateOfBirth":"1985-07-04 21:15:00","Latitude":"19.0760",
            "Longitude":"72.8777","Place":"Mumbai","MasterFlag":"N","FolderId":"Family"}""")
        // OfflineProfileDetail's edit item
        val screen = open(Intent(app, CreateProfileNew::class.java).putExtra("ProfileId", "4711").putExtra("MasterFlag", "N"))
        assertEquals("Ravi", screen.findViewById<EditText>(R.id.tet_username).text.toString())
        assertEquals("04-07-1985", screen.findViewById<TextView>(R.id.tv_date_of_birth).text.toString())

        val (row, next) = create(screen, "Ravi")
        row!!
        assertEquals("4711", row.ProfileId)
        assertEquals("1985-07-04 21:15:00", row.DateOfBirth)
        assertEquals("Mumbai", row.Place); assertEquals("19800", row.LocationOffset)
        // 1985-07-04 15:45 UT: sidereal (Lahiri) Moon 286.63° (swetest) = 16° Capricorn
        assertEquals("Capricorn", row.MoonSign)
        assertEquals("Family", row.FolderId) // the folder it had stays
        assertEquals("4711", next!!.getStringExtra("ProfileId"))
    }
}
