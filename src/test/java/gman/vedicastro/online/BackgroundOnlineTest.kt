/*
 * Exercises the app's background work against a local AppServer with the device zone set to
 * Asia/Kolkata. It covers alarm-driven local notifications, Panchapakshi pushes, an FCM message,
 * home-screen widgets and their list factories, offline place and profile data and its sync,
 * calendar events and a file download. setUp signs in at home in Bengaluru with 24-hour formats
 * and clears purchases, so each test buys what it needs through Online.buy. tearDown restores the
 * original default zone. Astronomical results are checked against swetest, run as a subprocess at
 * Bengaluru's coordinates. Services are built and started by hand from the intents the app queued,
 * since Robolectric only records service starts. DeviceCalendar is a content provider registered
 * under the calendar authority; it records the queries and inserts it receives.
 */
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
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.database.MatrixCursor
import android.net.ConnectivityManager
import android.net.Uri
import android.provider.CalendarContract
import android.view.View
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.RemoteViewsService
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import appserver.AppServer
import appserver.plainFor
import com.google.firebase.messaging.RemoteMessage
import gman.vedicastro.AppHostRunner
import gman.vedicastro.Online
import gman.vedicastro.R
import gman.vedicastro.SplashActivity_V1
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.calendar.CreateCalendarEventService
import gman.vedicastro.db.DatabaseBuilder
import gman.vedicastro.download.DownloadIntentService
import gman.vedicastro.fcmpush.MessagingService
import gman.vedicastro.offline.dashboard.OfflineHoraListActivity
import gman.vedicastro.offline.profile.OfflineHub
import gman.vedicastro.service.AlarmReceiver
import gman.vedicastro.service.GetPlacesService
import gman.vedicastro.service.PanchapakshiLocalPushHelper
import gman.vedicastro.service.ProfileSyncService
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PostHelper
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.addProfile
import gman.vedicastro.utils.prefs
import gman.vedicastro.widgets.AscendentWidgets
import gman.vedicastro.widgets.HoraWidgets
import gman.vedicastro.widgets.ListViewWidgetService
import gman.vedicastro.widgets.NewListWidget
import gman.vedicastro.widgets.NowWidget
import gman.vedicastro.widgets.PanchapakshiWidgets
import gman.vedicastro.widgets.PinnedProfileWidgets
import gman.vedicastro.widgets.RetroDataFetchFromService
import gman.vedicastro.widgets.RetrogradeListWidgets
import gman.vedicastro.widgets.RetrogradeWidgetService
import gman.vedicastro.widgets.RetrogradeWidgets
import gman.vedicastro.widgets.SpecialEventWidgets
import gman.vedicastro.widgets.UpcomingTransitWidget
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowAlarmManager
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.concurrent.thread

/** Background work against the stand-in: local notifications, push messages, widgets, offline data and sync, calendar events and downloads. */
@RunWith(AppHostRunner::class)
class BackgroundOnlineTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Captured when the test object is built, before setUp changes the zone, so tearDown can put
     * it back.
     */
    private val zone = TimeZone.getDefault()
    private lateinit var token: String

    @Before
    fun setUp() {
        // Set before signing in, so that every local date and time is computed at +05:30.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
        token = Online.signedInAtHome() // Bengaluru, +05:30
        prefs.timeFormat = "24_HOUR"; prefs.selectedTimeFormat = "HH:mm:ss" // as the home screen's first run leaves them
        // Purchases are cleared so that only what a test buys through Online.buy is owned.
        Pricing.clearAll()
    }

    @After
    fun tearDown() = TimeZone.setDefault(zone)

    /** Sidereal (Lahiri) longitude (or speed, [column] "s") of the Moon, Mercury (body "2") or the ascendant at Bengaluru from swetest. */
    private fun swetest(at: Date, body: String = "1", column: String = "l"): Double {
        val (d, t) = SimpleDateFormat("d.M.yyyy HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(at).split(" ")
        // -fP plus the column prints the name and either longitude (l) or speed (s). The -house
        // option, with Bengaluru's longitude and latitude and Placidus houses, adds house lines,
        // including the Ascendant.
        val p = ProcessBuilder("swetest", "-b$d", "-ut$t", "-sid1", "-fP$column", "-head", "-p$body", "-house77.5946,12.9716,P").redirectErrorStream(true).start()
        // Reads the whole output, then waits for the process to exit.
        val out = p.inputStream.bufferedReader().readLines(); p.waitFor()
        // A body other than 1 or 2 reads the Ascendant line. For example, swetest(Date(), "0")
        // asks for the Sun but returns the ascendant's longitude.
        val name = mapOf("1" to "Moon", "2" to "Mercury")[body] ?: "Ascendant"
        return out.first { it.startsWith("$name ") }.substringAfter(name).trim().toDouble()
    }

    /**
     * There are 27 names, indexed by longitude divided by 360/27 = 13.333°. For example, 196.7117°
     * / 13.333 = 14.75 gives index 14, Swati.
     */
    private val nakshatras = listOf("Ashwini", "Bharani", "Krittika", "Rohini", "Mrigashira", "Ardra", "Punarvasu", "Pushya", "Ashlesha",
        "Magha", "Purva Phalguni", "Uttara Phalguni", "Hasta", "Chitra", "Swati", "Vishakha", "Anuradha", "Jyeshta", "Mula",
        "Purva Ashadha", "Uttara Ashada", "Shravana", "Dhanishtha", "Shatabhisha", "Purva Bhadrapada", "Uttara Bhadrapada", "Revati")

    /** DashBoard's setLocalNotifications: the Moon's coming nakshatras, each an alarm at its start, which posts its name. */
    @Test
    fun localNotificationsAlarmTheMoonsNakshatrasFromTheServer() {
        // Exact alarms must be allowed, or they cannot be scheduled on recent Android versions.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // Hora pushes off and nakshatra pushes on, so the alarms checked are nakshatra alarms.
        app.getSharedPreferences("USER_REGISTERATION", Context.MODE_PRIVATE).edit()
            .putBoolean("FLAG_ENABLE_LOCAL_PUSH_HORA", false).putBoolean("FLAG_ENABLE_LOCAL_PUSH_NAKSHATRA", true).apply()
        // Resetting to 0 leaves no earlier update time on record before setLocalNotifications
        // runs.
        prefs.localNotificationLastUpdateTimeStamp = 0L
        NativeUtils.setLocalNotifications()
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        // Waits for at least four alarms, then checks the three earliest.
        Online.waitFor(60) { alarms.scheduledAlarms.size >= 4 }
        for (alarm in alarms.scheduledAlarms.sortedBy { it.triggerAtTime }.take(3)) {
            val name = shadowOf(alarm.operation).savedIntent.getStringExtra("text")!!
            val at = Date(alarm.triggerAtTime)
            // the Moon enters the named nakshatra at the alarm (13°20' each), within ten minutes
            assertEquals(name, nakshatras[(swetest(Date(at.time + 600_000)) / (360 / 27.0)).toInt()])
            // Ten minutes before the alarm, it must be in the previous one. For example, for
            // Ashwini (0), the Moon is in Revati (26) and (26 + 1) % 27 = 0.
            assertEquals(nakshatras.indexOf(name), ((swetest(Date(at.time - 600_000)) / (360 / 27.0)).toInt() + 1) % 27)
        }
        val first = alarms.scheduledAlarms.minBy { it.triggerAtTime }
        // Fires the earliest alarm's PendingIntent, as the alarm manager would at its time.
        first.operation!!.send()
        Online.waitFor { shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.isNotEmpty() }
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.first()
        // The shown notification carries the alarm's text extra.
        assertEquals(shadowOf(first.operation).savedIntent.getStringExtra("text"), shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals(AlarmReceiver::class.java.name, shadowOf(first.operation).savedIntent.component!!.className)
    }

    /** DashBoard's setLocalPush with Panchapakshi bought and its pushes on: the helper alarms the next period the server lists. */
    @Test
    fun panchapakshiPushAlarmsTheNextPeriodFromTheServer() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // Panchapakshi needs a profile and the purchase.
        Online.addProfile()
        Online.buy(Pricing.Panchapakshi)
        // the pushes turned on (kept by the account, which the home's reply hands back) and the flag as the home left it
        PostHelper().performPostCall("https://api.example/v5/public/app/setsettings", hashMapOf("PANCHAPAKSHI" to "Y"), app)
        app.getSharedPreferences("USER_REGISTERATION", Context.MODE_PRIVATE).edit().putBoolean("FLAG_ENABLE_LOCAL_PUSH_PANCHAPAKSHI", true).apply()
        OfflineHub.launch(DashBoard::class.java, Intent(app, DashBoard::class.java))
        // Scans the started services in order up to the helper's intent. first throws if the queue
        // runs out without finding it.
        val start = generateSequence { shadowOf(app).nextStartedService }.first { it.component?.className == PanchapakshiLocalPushHelper::class.java.name }
        // Robolectric only records the start, so the service is created and run here.
        Robolectric.buildService(PanchapakshiLocalPushHelper::class.java, start).create().startCommand(0, 1)
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        // Only the alarms whose intent carries the Panchapakshi flag.
        val pakshi = { alarms.scheduledAlarms.filter { shadowOf(it.operation).savedIntent.getBooleanExtra("Panchapakshi", false) } }
        Online.waitFor(60) { pakshi().isNotEmpty() }
        // Asks the server for today's periods with the same place, offset and date that the helper
        // uses, formatted dd-MM-yyyy in the device zone.
        val reply = JSONObject(PostHelper().performPostCall("https://api.example/v5/public/profile/getpanchapakshinotifications", hashMapOf("Latitude" to "12.9716",
            "Longitude" to "77.5946", "LocationOffset" to "19800", "Date" to SimpleDateFormat("dd-MM-yyyy", Locale.US).format(Date())), app))
        val items = reply.getJSONObject("Details").getJSONArray("Items")
        val stamp = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        // The first period that starts after now is the one the helper should alarm.
        val next = (0 until items.length()).map { stamp.parse(items.getJSONObject(it).getString("StartTime"))!! }.first { it.after(Date()) }
        val first = pakshi().minBy { it.triggerAtTime }
        // Both times are divided by 60000 ms, so they are compared in whole minutes.
        assertEquals(next.time / 60_000, first.triggerAtTime / 60_000) // at the period's start, to the minute
        assertEquals(AlarmReceiver::class.java.name, shadowOf(first.operation).savedIntent.component!!.className)
    }

    /** A message as FCM hands it: its notification opens Splash, which reports the tap and follows the link. */
    @Test
    fun pushMessageNotifiesAndItsTapIsReported() {
        val service = Robolectric.buildService(MessagingService::class.java).create().get()
        // A data-only message: title, message, type deep_link and the link as content.
        service.onMessageReceived(RemoteMessage.Builder("app@fcm.googleapis.com").setData(mapOf("title" to "New report",
            "message" to "Your free reports", "type" to "deep_link", "content" to "cosmicinsight://freereports")).build())
        // single fails unless exactly one notification was posted.
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("New report", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Your free reports", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        val tap = shadowOf(shown.contentIntent).savedIntent
        assertEquals(SplashActivity_V1::class.java.name, tap.component!!.className)

        val signingInfo = Shadow.newInstanceOf(SigningInfo::class.java) // an installed app is signed
        shadowOf(signingInfo).setSignatures(arrayOf(Signature("30")))
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signingInfo = signingInfo
        val splash = Robolectric.buildActivity(SplashActivity_V1::class.java, tap).setup().get()
        // A lambda, so each call reads the server's pushclicks table afresh.
        val clicks = { AppServer.current!!.store.table(token, "pushclicks") }
        Online.waitFor { clicks().isNotEmpty() }
        // Splash reports exactly one click, carrying the message's link.
        assertEquals("cosmicinsight://freereports", clicks().single()["Link"])
        // Splash then opens the link as the data of the next intent.
        assertEquals(Uri.parse("cosmicinsight://freereports"), shadowOf(splash).nextStartedActivity.data)
    }

    /** Places a widget as the launcher's host does and waits until it shows [shown]. */
    private fun place(provider: Class<out AppWidgetProvider>, id: Int, shown: (View) -> Boolean = { it.findViewById<View>(R.id.pb_widget)?.visibility == View.GONE }): View {
        val awm = AppWidgetManager.getInstance(app)
        // Binds the id to the provider in the shadow AppWidgetManager, so the provider's view for
        // that id can be read back.
        shadowOf(awm).bindAppWidgetId(id, ComponentName(app, provider))
        // the host's update reaches the widget's own provider (a broadcast here would reach every provider)
        provider.getDeclaredConstructor().newInstance().onUpdate(app, awm, intArrayOf(id))
        // Waits up to 180 units. A missing view gives null, which is not true, so polling
        // continues.
        Online.waitFor(180) { shadowOf(awm).getViewFor(id)?.let(shown) == true }
        return shadowOf(awm).getViewFor(id)
    }

    /** The widgets the server feeds: unbought they ask for the purchase; bought, each shows its item, the ascendant as swetest has it. */
    @Test
    fun widgetsShowTheServersItemsOnceBought() {
        // The localized text an unbought widget shows.
        val purchase = app.getString(R.string.str_widget_tab_purchase)
        place(AscendentWidgets::class.java, 1) { it.findViewById<TextView>(R.id.txt_error)?.text?.toString() == purchase }

        Online.buy(Pricing.Widgets, Pricing.RetroPlanetDates, Pricing.UpcomingNakshatra) // two widgets also need their own add-ons
        // The ascendant's sign index is its longitude divided by 30. For example, 343.19° gives
        // 11, Pisces.
        val before = (swetest(Date(), "0") / 30).toInt()
        val ascendant = place(AscendentWidgets::class.java, 2) { it.findViewById<TextView>(R.id.tv_hora_type)?.text?.toString() == "ASCENDANT" }
        // The sign is compared only when it did not change while the widget was loading, since at
        // a sign change the widget and swetest could legitimately differ.
        if (before == (swetest(Date(), "0") / 30).toInt())
            assertEquals(listOf("Aries", "Taurus", "Gemini", "Cancer", "Leo", "Virgo", "Libra", "Scorpio", "Sagittarius", "Capricorn",
                "Aquarius", "Pisces")[before], ascendant.findViewById<TextView>(R.id.tv_hora_title1).text.toString())
        // Each remaining provider gets its own id, 10 to 16. It passes if txt_error is absent or
        // not visible.
        listOf(HoraWidgets::class.java, NowWidget::class.java, PanchapakshiWidgets::class.java, PinnedProfileWidgets::class.java,
            RetrogradeWidgets::class.java, SpecialEventWidgets::class.java, UpcomingTransitWidget::class.java).forEachIndexed { i, provider ->
            val view = place(provider, 10 + i)
            assertTrue(provider.simpleName, view.findViewById<View>(R.id.txt_error)?.visibility != View.VISIBLE)
        }
    }

    /** A list widget's rows, from the factory made as the system makes it for the widget's list ([service]), as the texts of [ids]. */
    private fun rows(service: Class<out RemoteViewsService>, vararg ids: Int): List<List<String>> {
        // Builds the service and asks it for the factory with an intent naming the service, as the
        // host does.
        val factory = Robolectric.buildService(service).create().get().onGetViewFactory(Intent(app, service))
        // onCreate, then onDataSetChanged, is the order in which a host loads a factory's data.
        factory.onCreate(); factory.onDataSetChanged()
        // Each row's RemoteViews is inflated into a FrameLayout parent, and the texts of ids are
        // read in order.
        return (0 until factory.count).map { i -> factory.getViewAt(i).apply(app, FrameLayout(app)).let { v -> ids.map { v.findViewById<TextView>(it).text.toString() } } }
    }

    /** The hora list widget: the day's horas from sunrise (as swetest's Hindu sunrise), the weekday's lord first, at the offline hora list's times. */
    @Test
    fun horaListWidgetListsTheDaysHorasFromSunrise() {
        Online.buy(Pricing.Widgets)
        // Reset, so that the wait below sees this run's fill and not a leftover list.
        NewListWidget.listItemList = ArrayList()
        place(NewListWidget::class.java, 20) { NewListWidget.listItemList.isNotEmpty() }
        // Keeps only the tv_type column of each row.
        val rows = rows(ListViewWidgetService::class.java, R.id.tv_type).map { it[0] }
        // The offline hora list for the same coordinates and offset is the reference.
        val offline = OfflineHub.launch(OfflineHoraListActivity::class.java, Intent(app, OfflineHoraListActivity::class.java)
            .putExtra("isAnotherHora", false).putExtra("lat", "12.9716").putExtra("lon", "77.5946").putExtra("locationOffset", "19800"))
        val list = offline.findViewById<ListView>(R.id.lvExp)
        Online.waitFor(60) { list.adapter != null }
        // Each row becomes its name plus its time with the seconds cut, for example 06:12:45
        // becomes 06:12, so it matches the widget's format.
        val hours = (0 until list.adapter.count).map { list.adapter.getView(it, null, list) }.map { row ->
            row.findViewById<TextView>(R.id.present_hora_name).text.toString() + " " +
                row.findViewById<TextView>(R.id.present_hora_time).text.toString().replace(Regex("(\\d\\d:\\d\\d):\\d\\d"), "$1")
        }
        val today = Calendar.getInstance()
        // Calendar's DAY_OF_WEEK is 1 on Sunday, so index 0, Sun, is Sunday's lord.
        assertEquals(rows.toString(), listOf("Sun", "Moon", "Mars", "Mercury", "Jupiter", "Venus", "Saturn")[today[Calendar.DAY_OF_WEEK] - 1], rows[0].substringBefore(" "))
        // -rise with -hindu asks for today's Hindu sunrise of the Sun (-p0) at Bengaluru, for one
        // day (-n1).
        val p = ProcessBuilder("swetest", "-rise", "-hindu", "-b${today[Calendar.DATE]}.${today[Calendar.MONTH] + 1}.${today[Calendar.YEAR]}", "-p0",
            "-geopos77.5946,12.9716,0", "-n1", "-head").redirectErrorStream(true).start()
        // Converts swetest's UT hour and minute into minutes after local midnight by adding 330.
        // For example, a rise at 00:45 UT gives 45 + 330 = 375, that is 06:15.
        val rise = Regex("rise\\s+\\S+\\s+(\\d+):(\\d+)").find(p.inputStream.bufferedReader().readText())!!.destructured.let { (h, m) -> h.toInt() * 60 + m.toInt() + 330 }
        val (h, m) = rows[0].split(" ")[1].split(":").map { it.toInt() }
        // The first row's time must be within one minute of that sunrise.
        assertEquals(rows[0], rise.toDouble(), h * 60.0 + m, 1.0)
        // The widget's rows must equal the offline list from the widget's first row onward.
        assertEquals(hours.dropWhile { it != rows[0] }, rows)
    }

    /** The retrograde list widget: Mercury's retrograde periods, each from and to the stations where swetest has it turn. */
    @Test
    fun retrogradeListWidgetListsThePeriodsBetweenSwetestsStations() {
        // Reset, so that the rows read below come from this run's fetch.
        RetroDataFetchFromService.listItemList = null
        val awm = AppWidgetManager.getInstance(app)
        shadowOf(awm).bindAppWidgetId(30, ComponentName(app, RetrogradeListWidgets::class.java))
        RetrogradeListWidgets().onUpdate(app, awm, intArrayOf(30))
        // the update starts the service that fetches the rows and hands them to the widget
        val fetch = generateSequence { shadowOf(app).nextStartedService }.first { it.component?.className == RetroDataFetchFromService::class.java.name }
        Robolectric.buildService(RetroDataFetchFromService::class.java, fetch).create().startCommand(0, 1)
        // Waits up to 180 units for the loading indicator to go.
        Online.waitFor(180) { shadowOf(awm).getViewFor(30)?.findViewById<View>(R.id.pb_widget)?.visibility == View.GONE }
        // The pattern the widget's start and end dates are parsed with.
        val shown = SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.US)
        // Each row is read as planet, start and end, and only Mercury's rows are kept.
        val mercury = rows(RetrogradeWidgetService::class.java, R.id.planet, R.id.startDate, R.id.endDate).filter { it[0] == "Mercury" }
        assertTrue(mercury.toString(), mercury.isNotEmpty())
        for ((_, start, end) in mercury) {
            // Mercury's speed at the given number of minutes from the shown time.
            fun speed(at: String, minutes: Int) = swetest(Date(shown.parse(at)!!.time + minutes * 60_000L), "2", "s")
            // At a start station, Mercury must move directly an hour before and retrograde an hour
            // after.
            assertTrue("$start: $mercury", speed(start, -60) > 0 && speed(start, 60) < 0)
            // At an end station, the reverse.
            assertTrue("$end: $mercury", speed(end, -60) < 0 && speed(end, 60) > 0)
        }
    }

    /** The retrograde list widget's update starts its fetch with startForegroundService (Android 8 on): the fetch promotes itself to the foreground, as such a start requires. */
    @Test
    fun retrogradeListWidgetsFetchRunsInTheForeground() {
        val awm = AppWidgetManager.getInstance(app)
        shadowOf(awm).bindAppWidgetId(31, ComponentName(app, RetrogradeListWidgets::class.java))
        RetrogradeListWidgets().onUpdate(app, awm, intArrayOf(31))
        val fetch = generateSequence { shadowOf(app).nextStartedService }.first { it.component?.className == RetroDataFetchFromService::class.java.name }
        // Runs the service from the queued intent through startCommand.
        val service = Robolectric.buildService(RetroDataFetchFromService::class.java, fetch).create().startCommand(0, 1).get()
        // A recorded foreground notification means the service called startForeground.
        assertNotNull(shadowOf(service).lastForegroundNotification)
    }

    /** Offline data: GetPlacesService fills the place table from LocationJson; profiles made offline are sent on reconnecting, then dropped. */
    @Test
    fun offlineDataIsDownloadedAndOfflineProfilesSync() {
        Online.addProfile(place = "Bengaluru")
        // Run by hand, as it would be queued.
        Robolectric.buildService(GetPlacesService::class.java).create().startCommand(0, 1)
        val db = DatabaseBuilder.getInstance(app)
        // Runs each DAO call on a separate thread and joins it, so the call happens off the test's
        // thread and its result is returned.
        fun <T> read(q: () -> T): T { var r: T? = null; thread { r = q() }.join(); return r!! }
        Online.waitFor { read { db.LocationsDao().getAllLocations() }.isNotEmpty() }
        // single requires exactly one place, the profile's.
        val bengaluru = read { db.LocationsDao().getAllLocations() }.single()
        assertEquals(listOf("Bengaluru", "12.9716", "77.5946"), listOf(bengaluru.city, bengaluru.lat, bengaluru.lng))

        // CreateProfileNew's offline save, then the connection returns while the app is in front
        addProfile(app, hashMapOf("ProfileId" to "0", "UserToken" to token, "ProfileName" to "Kiran", "DateOfBirth" to "1993-08-21 17:45:00",
            "Latitude" to "13.0827", "Longitude" to "80.2707", "LocationOffset" to "19800", "Place" to "Chennai", "MoonSign" to "Leo",
            "TimezoneId" to "Asia/Kolkata", "Gender" to "FEMALE", "MasterFlag" to "N", "DstOffset" to "0", "RawOffset" to "19800"))
        // The profile must first be waiting among the unsent profiles.
        Online.waitFor { read { db.profileDao().getNewProfiles() }.isNotEmpty() }
        // The app's process is reported as in the foreground, which is the condition the reconnect
        // is tested under.
        shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(listOf(ActivityManager.RunningAppProcessInfo(app.packageName,
            android.os.Process.myPid(), null).apply { importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND }))
        // The connectivity broadcast stands for the connection coming back.
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        val started = ArrayList<Intent>()
        val isSync = { i: Intent -> i.component?.className == ProfileSyncService::class.java.name }
        // Collects every started service on each poll, since the sync may be queued among others.
        Online.waitFor { generateSequence { shadowOf(app).nextStartedService }.toCollection(started); started.any(isSync) }
        val sync = started.first(isSync)
        Robolectric.buildService(ProfileSyncService::class.java, sync).create().startCommand(0, 1)
        // After the sync, no unsent profiles remain.
        Online.waitFor { read { db.profileDao().getNewProfiles() }.isEmpty() }
        val synced = AppServer.current!!.store.table(token, "profiles").single { it["ProfileName"] == "Kiran" }
        // The birth date and time reach the server exactly as saved offline.
        assertEquals("1993-08-21 17:45:00", synced["DateOfBirth"])
    }

    /** A calendar on the device, as the calendar provider answers the app. */
    class DeviceCalendar : ContentProvider() {
        override fun onCreate() = true
        /**
         * Records the selection, with an absent one recorded as empty, and always answers with one
         * calendar whose id is 3.
         */
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): MatrixCursor {
            queried.add(s.orEmpty())
            return MatrixCursor(arrayOf(CalendarContract.Calendars._ID, CalendarContract.Calendars.CALENDAR_DISPLAY_NAME)).apply { addRow(arrayOf("3", "user@test.example")) }
        }
        /**
         * Records each insert and returns the uri with a running count appended, starting at 1.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri { inserted.add(uri to values!!); return Uri.withAppendedPath(uri, inserted.size.toString()) }
        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
        /**
         * Kept in the companion, so the lists are shared across instances and tests; each test
         * clears them first.
         */
        companion object { val inserted = ArrayList<Pair<Uri, ContentValues>>(); val queried = ArrayList<String>() }
    }

    /** A personal transit reminder saved with "add to calendar": its events go into the device calendar; a wallpaper downloads to its folder. */
    @Test
    fun calendarEventsAndDownloadsReachTheDevice() {
        DeviceCalendar.inserted.clear()
        Robolectric.setupContentProvider(DeviceCalendar::class.java, CalendarContract.AUTHORITY)
        // Creates the events for master 5 of type PERSONALIZEDTRANSIT.
        Robolectric.buildService(CreateCalendarEventService::class.java, Intent().putExtra("masterId", "5").putExtra("type", "PERSONALIZEDTRANSIT")
            .putExtra("isCreate", "Y")).create().startCommand(0, 1)
        // Only inserts into the events table count; other inserts are skipped.
        Online.waitFor { DeviceCalendar.inserted.any { it.first.toString().contains("events") } }
        val event = DeviceCalendar.inserted.first { it.first.toString().contains("events") }.second
        assertEquals("Title 1", event.getAsString(CalendarContract.Events.TITLE))
        // The calendar id comes from the one row DeviceCalendar returns.
        assertEquals(3, event.getAsInteger(CalendarContract.Events.CALENDAR_ID))

        // WallpaperDownloadActivity's download of the image the server lists
        val folder = File(app.filesDir, "wallpapers")
        var done: Intent? = null
        // Records the download's completion broadcast.
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(c: Context, i: Intent) { done = i }
        }, IntentFilter("update_download_status"))
        // Downloads the server's placeholder image into the folder under the given name.
        Robolectric.buildService(DownloadIntentService::class.java, Intent().putExtra("DOWNLOAD_PATH", folder.absolutePath)
            .putExtra("FILE_NAME", "w1_mobile.jpg").putExtra("FILE_URL", "${AppServer.host}/images/MobileImagePath.png")
            .putExtra("IMAGE_DETAILS", hashMapOf("MantraId" to "1"))).create().startCommand(0, 1)
        Online.waitFor { done != null }
        assertEquals("Y", done!!.getStringExtra("download_completed"))
        // The saved file must hold exactly the bytes the server served.
        assertTrue(File(folder, "w1_mobile.jpg").readBytes().contentEquals(AppServer.placeholderImage))
    }

    /** Deleting a personal transit reminder's events asks the device calendar for the times they were created at, on a +05:30 device. */
    @Test
    fun personalCalendarEventsAreDeletedFromTheTimesTheyWereCreatedAt() {
        // Both shared lists are cleared, since the provider's lists outlive a test.
        DeviceCalendar.inserted.clear(); DeviceCalendar.queried.clear()
        Robolectric.setupContentProvider(DeviceCalendar::class.java, CalendarContract.AUTHORITY)
        val server = AppServer.current!!
        var events: Any? = null // the reminder's events, the same when they are created and when deleted
        server.route("calendar/getpersonalizedcalendarevents") { req -> events ?: server.plainFor(req).also { events = it } }
        fun calendar(isCreate: String) = Robolectric.buildService(CreateCalendarEventService::class.java, Intent().putExtra("masterId", "5")
            .putExtra("type", "PERSONALIZEDTRANSIT").putExtra("isCreate", isCreate)).create().startCommand(0, 1)
        // The first run creates the events.
        calendar("Y")
        Online.waitFor { DeviceCalendar.inserted.any { it.first.toString().contains("events") } }
        // The start time of the first created event.
        val start = DeviceCalendar.inserted.first { it.first.toString().contains("events") }.second.getAsLong(CalendarContract.Events.DTSTART)
        // The second run, with isCreate N, deletes them.
        calendar("N")
        Online.waitFor { DeviceCalendar.queried.any { "dtstart" in it } }
        // Reads the lower and upper dtstart bounds from the delete's query.
        val (from, to) = Regex("dtstart >= (\\d+) .* dtstart <= (\\d+)").find(DeviceCalendar.queried.first { "dtstart" in it })!!.destructured
        // The created event's start must fall within the bounds the delete asks for.
        assertTrue("$start not in $from..$to", start in from.toLong()..to.toLong())
    }
}
