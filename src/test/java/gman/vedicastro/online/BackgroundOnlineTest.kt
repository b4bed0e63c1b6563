package gman.vedicastro.online

import android.app.ActivityManager
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.MatrixCursor
import android.net.ConnectivityManager
import android.net.Uri
import android.provider.CalendarContract
import android.view.View
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import appserver.AppServer
import com.google.firebase.messaging.RemoteMessage
import gman.vedicastro.AppHostRunner
import gman.vedicastro.Online
import gman.vedicastro.R
import gman.vedicastro.SplashActivity_V1
import gman.vedicastro.calendar.CreateCalendarEventService
import gman.vedicastro.db.DatabaseBuilder
import gman.vedicastro.download.DownloadIntentService
import gman.vedicastro.fcmpush.MessagingService
import gman.vedicastro.service.AlarmReceiver
import gman.vedicastro.service.GetPlacesService
import gman.vedicastro.service.ProfileSyncService
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.addProfile
import gman.vedicastro.utils.prefs
import gman.vedicastro.widgets.AscendentWidgets
import gman.vedicastro.widgets.HoraWidgets
import gman.vedicastro.widgets.NowWidget
import gman.vedicastro.widgets.PanchapakshiWidgets
import gman.vedicastro.widgets.PinnedProfileWidgets
import gman.vedicastro.widgets.RetrogradeWidgets
import gman.vedicastro.widgets.SpecialEventWidgets
import gman.vedicastro.widgets.UpcomingTransitWidget
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.concurrent.thread

/** Background work against the stand-in: local notifications, push messages, widgets, offline data and sync, calendar events and downloads. */
@RunWith(AppHostRunner::class)
class BackgroundOnlineTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val zone = TimeZone.getDefault()
    private lateinit var token: String

    @Before
    fun setUp() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
        token = Online.signedInAtHome() // Bengaluru, +05:30
        Pricing.clearAll()
    }

    @After
    fun tearDown() = TimeZone.setDefault(zone)

    /** Sidereal (Lahiri) longitude of the Moon (or the ascendant at Bengaluru) from swetest. */
    private fun swetest(at: Date, body: String = "1"): Double {
        val (d, t) = SimpleDateFormat("d.M.yyyy HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(at).split(" ")
        val p = ProcessBuilder("swetest", "-b$d", "-ut$t", "-sid1", "-fPl", "-head", "-p$body", "-house77.5946,12.9716,P").redirectErrorStream(true).start()
        val out = p.inputStream.bufferedReader().readLines(); p.waitFor()
        val name = if (body == "1") "Moon" else "Ascendant"
        return out.first { it.startsWith("$name ") }.substringAfter(name).trim().toDouble()
    }

    private val nakshatras = listOf("Ashwini", "Bharani", "Krittika", "Rohini", "Mrigashira", "Ardra", "Punarvasu", "Pushya", "Ashlesha",
        "Magha", "Purva Phalguni", "Uttara Phalguni", "Hasta", "Chitra", "Swati", "Vishakha", "Anuradha", "Jyeshta", "Mula",
        "Purva Ashadha", "Uttara Ashada", "Shravana", "Dhanishtha", "Shatabhisha", "Purva Bhadrapada", "Uttara Bhadrapada", "Revati")

    /** DashBoard's setLocalNotifications: the Moon's coming nakshatras, each an alarm at its start, which posts its name. */
    @Test
    fun localNotificationsAlarmTheMoonsNakshatrasFromTheServer() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        app.getSharedPreferences("USER_REGISTERATION", Context.MODE_PRIVATE).edit()
            .putBoolean("FLAG_ENABLE_LOCAL_PUSH_HORA", false).putBoolean("FLAG_ENABLE_LOCAL_PUSH_NAKSHATRA", true).apply()
        prefs.localNotificationLastUpdateTimeStamp = 0L
        NativeUtils.setLocalNotifications()
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        Online.waitFor { alarms.scheduledAlarms.size >= 6 }
        for (alarm in alarms.scheduledAlarms.sortedBy { it.triggerAtTime }.take(3)) {
            val name = shadowOf(alarm.operation).savedIntent.getStringExtra("text")!!
            val at = Date(alarm.triggerAtTime)
            // the Moon enters the named nakshatra at the alarm (13°20' each), within a minute
            assertEquals(name, nakshatras[(swetest(Date(at.time + 60_000)) / (360 / 27.0)).toInt()])
            assertEquals(nakshatras.indexOf(name), ((swetest(Date(at.time - 60_000)) / (360 / 27.0)).toInt() + 1) % 27)
        }
        val first = alarms.scheduledAlarms.minBy { it.triggerAtTime }
        first.operation!!.send()
        Online.waitFor { shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.isNotEmpty() }
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.first()
        assertEquals(shadowOf(first.operation).savedIntent.getStringExtra("text"), shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals(AlarmReceiver::class.java.name, shadowOf(first.operation).savedIntent.component!!.className)
    }

    /** A message as FCM hands it: its notification opens Splash, which reports the tap and follows the link. */
    @Test
    fun pushMessageNotifiesAndItsTapIsReported() {
        val service = Robolectric.buildService(MessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("app@fcm.googleapis.com").setData(mapOf("title" to "New report",
            "message" to "Your free reports", "type" to "deep_link", "content" to "cosmicinsight://freereports")).build())
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("New report", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Your free reports", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        val tap = shadowOf(shown.contentIntent).savedIntent
        assertEquals(SplashActivity_V1::class.java.name, tap.component!!.className)

        val splash = Robolectric.buildActivity(SplashActivity_V1::class.java, tap).setup().get()
        val clicks = { AppServer.current!!.store.table(token, "pushclicks") }
        Online.waitFor { clicks().isNotEmpty() }
        assertEquals("cosmicinsight://freereports", clicks().single()["Link"])
        assertEquals(Uri.parse("cosmicinsight://freereports"), shadowOf(splash).nextStartedActivity.data)
    }

    /** Places a widget as the launcher's host does and waits for its update. */
    private fun place(provider: Class<out AppWidgetProvider>, id: Int): View {
        val awm = AppWidgetManager.getInstance(app)
        shadowOf(awm).bindAppWidgetId(id, ComponentName(app, provider))
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setClass(app, provider).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id)))
        Online.waitFor { shadowOf(awm).getViewFor(id).findViewById<View>(R.id.pb_widget).visibility != View.VISIBLE }
        return shadowOf(awm).getViewFor(id)
    }

    /** The widgets the server feeds: unbought they ask for the purchase; bought, each shows its item, the ascendant as swetest has it. */
    @Test
    fun widgetsShowTheServersItemsOnceBought() {
        var ascendant = place(AscendentWidgets::class.java, 1)
        assertEquals(app.getString(R.string.str_widget_tab_purchase), ascendant.findViewById<TextView>(R.id.txt_error).text.toString())

        Online.buy(Pricing.Widgets)
        val before = (swetest(Date(), "0") / 30).toInt()
        ascendant = place(AscendentWidgets::class.java, 1)
        if (before == (swetest(Date(), "0") / 30).toInt())
            assertEquals(listOf("Aries", "Taurus", "Gemini", "Cancer", "Leo", "Virgo", "Libra", "Scorpio", "Sagittarius", "Capricorn",
                "Aquarius", "Pisces")[before], ascendant.findViewById<TextView>(R.id.tv_hora_title1).text.toString())
        assertEquals("ASCENDANT", ascendant.findViewById<TextView>(R.id.tv_hora_type).text.toString())
        listOf(HoraWidgets::class.java, NowWidget::class.java, PanchapakshiWidgets::class.java, PinnedProfileWidgets::class.java,
            RetrogradeWidgets::class.java, SpecialEventWidgets::class.java, UpcomingTransitWidget::class.java).forEachIndexed { i, provider ->
            val view = place(provider, 10 + i)
            assertTrue(provider.simpleName, view.findViewById<View>(R.id.txt_error)?.visibility != View.VISIBLE)
        }
    }

    /** Offline data: GetPlacesService fills the place table from LocationJson; profiles made offline are sent on reconnecting, then dropped. */
    @Test
    fun offlineDataIsDownloadedAndOfflineProfilesSync() {
        Online.addProfile(place = "Bengaluru")
        Robolectric.buildService(GetPlacesService::class.java).create().startCommand(0, 1)
        val db = DatabaseBuilder.getInstance(app)
        fun <T> read(q: () -> T): T { var r: T? = null; thread { r = q() }.join(); return r!! }
        Online.waitFor { read { db.LocationsDao().getAllLocations() }.isNotEmpty() }
        val bengaluru = read { db.LocationsDao().getAllLocations() }.single()
        assertEquals(listOf("Bengaluru", "12.9716", "77.5946"), listOf(bengaluru.city, bengaluru.lat, bengaluru.lng))

        // CreateProfileNew's offline save, then the connection returns while the app is in front
        addProfile(app, hashMapOf("ProfileId" to "0", "UserToken" to token, "ProfileName" to "Mira", "DateOfBirth" to "1990-01-15 06:30:00",
            "Latitude" to "13.0827", "Longitude" to "80.2707", "LocationOffset" to "19800", "Place" to "Chennai", "MoonSign" to "Leo",
            "TimezoneId" to "Asia/Kolkata", "Gender" to "FEMALE", "MasterFlag" to "N", "DstOffset" to "0", "RawOffset" to "19800"))
        Online.waitFor { read { db.profileDao().getNewProfiles() }.isNotEmpty() }
        shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(listOf(ActivityManager.RunningAppProcessInfo(app.packageName,
            android.os.Process.myPid(), null).apply { importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND }))
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        Online.waitFor { shadowOf(app).peekNextStartedService() != null }
        val sync = shadowOf(app).nextStartedService
        assertEquals(ProfileSyncService::class.java.name, sync.component!!.className)
        Robolectric.buildService(ProfileSyncService::class.java, sync).create().startCommand(0, 1)
        Online.waitFor { read { db.profileDao().getNewProfiles() }.isEmpty() }
        val synced = AppServer.current!!.store.table(token, "profiles").single { it["ProfileName"] == "Mira" }
        assertEquals("1990-01-15 06:30:00", synced["DateOfBirth"])
    }

    /** A calendar on the device, as the calendar provider answers the app. */
    class DeviceCalendar : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) =
            MatrixCursor(arrayOf(CalendarContract.Calendars._ID, CalendarContract.Calendars.CALENDAR_DISPLAY_NAME)).apply { addRow(arrayOf("3", "user@test.example")) }
        override fun insert(uri: Uri, values: ContentValues?): Uri { inserted.add(uri to values!!); return Uri.withAppendedPath(uri, inserted.size.toString()) }
        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
        companion object { val inserted = ArrayList<Pair<Uri, ContentValues>>() }
    }

    /** A personal transit reminder saved with "add to calendar": its events go into the device calendar; a wallpaper downloads to its folder. */
    @Test
    fun calendarEventsAndDownloadsReachTheDevice() {
        DeviceCalendar.inserted.clear()
        Robolectric.setupContentProvider(DeviceCalendar::class.java, CalendarContract.AUTHORITY)
        Robolectric.buildService(CreateCalendarEventService::class.java, Intent().putExtra("masterId", "5").putExtra("type", "PERSONALIZEDTRANSIT")
            .putExtra("isCreate", "Y")).create().startCommand(0, 1)
        Online.waitFor { DeviceCalendar.inserted.any { it.first.toString().contains("events") } }
        val event = DeviceCalendar.inserted.first { it.first.toString().contains("events") }.second
        assertEquals("Title 1", event.getAsString(CalendarContract.Events.TITLE))
        assertEquals(3, event.getAsInteger(CalendarContract.Events.CALENDAR_ID))

        // WallpaperDownloadActivity's download of the image the server lists
        val folder = File(app.filesDir, "wallpapers")
        var done: Intent? = null
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(c: Context, i: Intent) { done = i }
        }, IntentFilter("update_download_status"))
        Robolectric.buildService(DownloadIntentService::class.java, Intent().putExtra("DOWNLOAD_PATH", folder.absolutePath)
            .putExtra("FILE_NAME", "w1_mobile.jpg").putExtra("FILE_URL", "${AppServer.host}/images/MobileImagePath.png")
            .putExtra("IMAGE_DETAILS", hashMapOf("MantraId" to "1"))).create().startCommand(0, 1)
        Online.waitFor { done != null }
        assertEquals("Y", done!!.getStringExtra("download_completed"))
        assertTrue(File(folder, "w1_mobile.jpg").readBytes().contentEquals(AppServer.placeholderImage))
    }
}
