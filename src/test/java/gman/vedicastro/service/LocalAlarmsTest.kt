/*
 * Each test makes the app schedule alarms, either with a boot broadcast or through
 * NativeUtils.setRitualsAlarm, then reads them from the shadow AlarmManager. It fires one alarm by
 * sending its PendingIntent and draining the main looper. It then checks the notification that was
 * posted and the activity its content intent would open. The default time zone is set to India
 * before each test and put back afterwards, so the trigger times can be written as fixed epoch
 * milliseconds.
 */
package gman.vedicastro.service

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import gman.vedicastro.AppHostRunner
import gman.vedicastro.R
import gman.vedicastro.SplashActivity_V1
import gman.vedicastro.activity.CustomReminderListActivity
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.RitualsAlarmReceiver
import gman.vedicastro.utils.WallpaperAlarmReceiver
import gman.vedicastro.utils.prefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowLooper
import java.util.TimeZone

/** Alarms the app sets on the device and what their receivers post when they fire. */
@RunWith(AppHostRunner::class)
class LocalAlarmsTest {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * These are getters, so each read takes the shadow of the current application's service rather
     * than one captured when the test class was built.
     */
    private val alarms get() = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
    private val notifications get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
    /**
     * This captures the default zone when the test class is created, before setUp changes it, so
     * tearDown can restore it for later tests.
     */
    private val zone = TimeZone.getDefault()

    @Before
    fun setUp() {
        // The expected trigger times depend on this zone: a stored 09:00 becomes 03:30 UTC only
        // under IST's +5:30 offset.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
        // offline: the server-fed local notifications (setLocalNotifications) fetch nothing
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
    }

    @After
    fun tearDown() = TimeZone.setDefault(zone)

    private fun fire(alarm: ShadowAlarmManager.ScheduledAlarm) {
        alarm.operation!!.send()
        // Draining the main looper runs the receiver, so any notification it posts exists before
        // the assertions read it.
        ShadowLooper.idleMainLooper()
    }

    /**
     * The last saved intent of the content PendingIntent is the activity that tapping the
     * notification would start.
     */
    private fun target(notification: Notification): Intent = shadowOf(notification.contentIntent).savedIntents.last()

    @Test
    fun bootRecreatesTheReminderAlarmWhichPostsTheReminderNotification() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true) // "Alarms & reminders" allowed
        NativeUtils.setUserToken("user-token")
        prefs.nextReminderUpdate = "2030-03-01 09:00:00" // NextJobDateTime as CreateCalendarEventService stores it
        prefs.localNotificationLastUpdateTimeStamp = 1234L
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        ShadowLooper.idleMainLooper()

        assertEquals(0L, prefs.localNotificationLastUpdateTimeStamp) // local notifications re-bound on next fetch
        // single() also checks that exactly one alarm is set: with no network, the local
        // notifications add none.
        val alarm = alarms.scheduledAlarms.single()
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type)
        assertEquals(1898566200000L, alarm.triggerAtTime) // 2030-03-01 03:30 UTC = 09:00 IST
        assertTrue(shadowOf(alarm.operation).isBroadcast)
        assertEquals(CustomReminderReceiver::class.java.name, shadowOf(alarm.operation).savedIntent.component!!.className)

        fire(alarm)
        val posted = notifications.allNotifications.single()
        assertEquals("Custom Reminder", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals(app.getString(R.string.app_name), posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals(CustomReminderListActivity::class.java.name, target(posted).component!!.className)
    }

    @Test
    fun bootWithoutAStoredReminderSetsNoAlarm() {
        // With no stored reminder time, the boot handling must leave the alarm list empty.
        prefs.nextReminderUpdate = ""
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        ShadowLooper.idleMainLooper()
        assertTrue(alarms.scheduledAlarms.isEmpty())
    }

    @Test
    fun ritualReminderFiresAsANotificationUnderItsOwnId() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val at = java.util.Date(1898740800000L)
        // as RitualsDetailBottomFragment does with the ritual's id and reminder text
        NativeUtils.setRitualsAlarm(17, app, at, "Light the lamp")
        // The second ritual is one hour later (1898744400000 - 1898740800000 = 3600000 ms), so
        // each alarm can be picked out by its trigger time.
        NativeUtils.setRitualsAlarm(18, app, java.util.Date(1898744400000L), "Evening prayer")
        assertEquals(2, alarms.scheduledAlarms.size)
        val first = alarms.scheduledAlarms.first { it.triggerAtTime == at.time }
        assertEquals(AlarmManager.RTC_WAKEUP, first.type)
        assertEquals(RitualsAlarmReceiver::class.java.name, shadowOf(first.operation).savedIntent.component!!.className)

        fire(first)
        // The notification is posted under the ritual's own id, 17. size() of 1 shows that firing
        // one alarm posted only that ritual's reminder.
        val posted = notifications.getNotification(17)
        assertEquals("Light the lamp", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals(SplashActivity_V1::class.java.name, target(posted).component!!.className)
        assertEquals(1, notifications.size())
    }

    @Test
    fun ritualReminderIsNotScheduledWithoutTheExactAlarmPermission() {
        // Without the exact-alarm permission, nothing is scheduled at all.
        ShadowAlarmManager.setCanScheduleExactAlarms(false)
        NativeUtils.setRitualsAlarm(17, app, java.util.Date(1898740800000L), "Light the lamp")
        assertTrue(alarms.scheduledAlarms.isEmpty())
    }

    @Test
    fun wallpaperAlarmDoesNothingWithoutAWallpaperTarget() {
        // This sends an explicit broadcast with no extras, so the receiver has no wallpaper target
        // to act on.
        app.sendBroadcast(Intent(app, WallpaperAlarmReceiver::class.java))
        ShadowLooper.idleMainLooper()
        assertTrue(alarms.scheduledAlarms.isEmpty())
        assertEquals(0, notifications.size())
    }
}
