/*
 * A foreground service that keeps one ongoing notification up to date. onStartCommand posts a
 * placeholder at once, then starts a timer that runs UpdateNotification every 30 seconds. Each
 * update checks the user token and the stored snooze window. Inside the window it shows a snoozed
 * message. Outside it, it shows the currently active stored item or, if none is active, calls
 * NativeUtils.setLocalNotifications. Every post goes through NotificationUtil, which calls
 * startForeground with one fixed ID, so each new text replaces the last. The static
 * isServiceRunning flag is set when a notification is posted and cleared in onDestroy, and
 * StickyNotification reads it.
 */
package com.talledor.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import gman.vedicastro.App
import gman.vedicastro.R
import gman.vedicastro.SplashActivity_V1
import gman.vedicastro.logging.L
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.prefs
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class NotificationService : Service() {

    /**
     * Created in onCreate; the null-safe call in showOnGoingNotification means nothing is posted
     * before that.
     */
    private var notificationsUtil: NotificationUtil? = null

    /**
     * Replaced on every onStartCommand after the previous one is cancelled, so repeated starts do
     * not stack update loops.
     */
    private var timerTask: KorosTimerTask? = null

    /**
     * Runs on the timer's coroutine. Because every exception is caught and logged here, a failing
     * update never stops the repeat loop.
     */
    private fun UpdateNotification() {
        try {
            L.m("Notification","service - Update Notification")
            // With no user token the service removes its notification and stops. onDestroy then
            // sends no restart broadcast, because the token is empty.
            if (NativeUtils.getUserToken().isEmpty()) {
                stopForeground(true);
                stopSelf()
                return
            }

            var showLocalNotifications = true
            val now: Date = Date()
            // Only the hour and minute of the stored snooze timestamps are used, read in the
            // default time zone; their dates are ignored.
            val sdfTimeSnoozeStartTime: Date = Date(prefs.snoozeStartTime)
            val sdfTimeSnoozeEndTime: Date = Date(prefs.snoozeEndTime)

            // Both calendars start at the current moment, so the seconds and milliseconds of now
            // carry over into the window bounds.
            val from = Calendar.getInstance()
            val end = Calendar.getInstance()
            from[Calendar.HOUR_OF_DAY] = sdfTimeSnoozeStartTime.hours
            from[Calendar.MINUTE] = sdfTimeSnoozeStartTime.minutes

            // A snooze window that ends before it starts runs past midnight
            if (sdfTimeSnoozeStartTime.compareTo(sdfTimeSnoozeEndTime) > 0) {
                end.add(Calendar.DATE, 1)
            }
            // With a stored start of 22:00 and end of 07:00, from is today 22:00 and end is
            // tomorrow 07:00, or a day earlier each when now is before today 22:00.
            end[Calendar.HOUR_OF_DAY] = sdfTimeSnoozeEndTime.hours
            end[Calendar.MINUTE] = sdfTimeSnoozeEndTime.minutes
            // Before today's start, the window that began yesterday evening is the one that applies.
            if (sdfTimeSnoozeStartTime.compareTo(sdfTimeSnoozeEndTime) > 0 && now.time < from.time.time) {
                from.add(Calendar.DATE, -1)
                end.add(Calendar.DATE, -1)
            }

            // Both comparisons are strict, so a moment exactly on either bound counts as snoozed.
            if (now.time < from.time.time || now.time > end.time.time) {
                // If the model is null, the dereference below throws and is logged by the catch
                // further down, and setLocalNotifications is not called.
                val model = prefs.localNotificationModel

                try {
                    val dateFormat: SimpleDateFormat =
                        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                    val sdf = SimpleDateFormat("HH:mm", Locale.US)

                    val notificationItems = model!!.details.items
                    if (notificationItems.isNotEmpty()) {
                        // The loop does not stop at the first match. If several items are active,
                        // each one posts in turn and the last one's text stays visible.
                        for (item in notificationItems) {
                            val startTime: Date = dateFormat.parse(item.startTime)
                            val endTime: Date = dateFormat.parse(item.endTime)

                            if (now.time > startTime.time && now.time < endTime.time) {
                                showLocalNotifications = false

                                try {
                                    // An item titled T with start ...10:30:00 and end ...12:00:00
                                    // shows as "T 10:30 - 12:00".
                                    val itemText = "${item.title} " + sdf.format(dateFormat.parse(item.startTime)) + " - " + sdf.format(
                                        dateFormat.parse(item.endTime)
                                    )
                                    showOnGoingNotification(
                                        "",
                                        "Notifications",
                                        itemText
                                    )
                                } catch (ex: Exception) {
                                    L.error(ex)
                                }
                            }
                        }
                    }

                    // Reached only when no stored item covers the current moment.
                    if (showLocalNotifications) {
                        NativeUtils.setLocalNotifications()
                    }
                } catch (ex: Exception) {
                    L.error(ex)
                }
            } else {
                showOnGoingNotification("SNOOZED","Notifications","Snoozed until ${SimpleDateFormat("HH:mm", Locale.US).format(Date(prefs.snoozeEndTime))}")
            }
        } catch (ex: Exception) {
            L.error(ex)
        }
    }

    override fun onCreate() {
        super.onCreate()
        notificationsUtil =
            NotificationUtil(applicationContext, applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)

        L.m("Notification","service - getting started")

        // A service started with startForegroundService must call startForeground soon after, so
        // the placeholder is posted before the first timed update.
        showOnGoingNotification()

        timerTask?.cancel()
        // The first update runs after 100 ms, then one runs every 30000 ms.
        timerTask = KorosTimerTask.start(delay = 100, repeat = 30000) {
            UpdateNotification()
        }

        // START_STICKY asks the system to recreate the service after it is killed; onStartCommand
        // then runs again with a null intent.
        return START_STICKY
    }

    /**
     * Called with no arguments, it posts an empty title with the placeholder text.
     */
    private fun showOnGoingNotification(type: String = "", title:String = "", text: String = "Processing. Just a moment please!") {
        try {
            L.m("Notification","service - showing ongoing notification")

            // Set on every post, even one that later fails inside the try block.
            isServiceRunning = true
            val resultIntent = Intent(this, SplashActivity_V1::class.java)
            resultIntent.putExtra("IsFromLocalNotification", "true")
            // The three flags together launch the splash screen in a fresh task, clearing any
            // existing one.
            resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            resultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            val stackBuilder = TaskStackBuilder.create(App.appContext)
            stackBuilder.addNextIntent(resultIntent)

            val pendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_IMMUTABLE)
            notificationsUtil?.createOngoingNotification(this, title, text, pendingIntent)
        } catch (ex: Exception) {
            L.error(ex)
        }
    }

    class NotificationUtil(
        private val context: Context,
        private val notificationManager: NotificationManager,
    ) {

        /**
         * Every call uses this ID, so each new notification replaces the one already shown.
         */
        private val ONGOING_NOTIFICATION_ID = 1
        private val NOTIFICATION_CHANNEL_NAME = "All"
        private val NOTIFICATION_CHANNEL_ONGOING_ID: String = "com.talledor.service.ongoing"

        fun createOngoingNotification(
            service: Service,
            title: String,
            text: String,
            pendingIntent: PendingIntent?
        ) {
            // Creating a channel whose ID already exists keeps the settings the user has chosen,
            // so repeating this on every post changes nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                val notificationChannel = NotificationChannel(
                    NOTIFICATION_CHANNEL_ONGOING_ID, NOTIFICATION_CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_MIN
                )
                notificationManager.createNotificationChannel(notificationChannel)
            }

            val notification: Notification =
                NotificationCompat.Builder(
                    context,
                    NOTIFICATION_CHANNEL_ONGOING_ID
                )
                    .setShowWhen(false)
                    .setAutoCancel(false)
                    .setOngoing(true)
                    .setContentTitle(title)
                    .setContentText(text)
                    .setSmallIcon(R.mipmap.cosmic_insights_notification)
                    .setContentIntent(pendingIntent)
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    .setStyle(
                        NotificationCompat.BigTextStyle().bigText(text)
                    )
                    .build()

            service.startForeground(ONGOING_NOTIFICATION_ID, notification)
        }
    }

    /**
     * Binding always fails, so the service is only ever started, never bound.
     */
    override fun onBind(intent: Intent): IBinder {
        throw UnsupportedOperationException("Not yet implemented")
    }

    override fun onDestroy() {
        try {
            super.onDestroy()

            L.m("Notification","service is destroyed now")

            isServiceRunning = false

            // Stops the update loop so that no update runs after the service is gone.
            timerTask?.cancel()

            // Whenever a user token is still present, including after an explicit stopService, the
            // service sends this broadcast to its restarter receiver.
            if (NativeUtils.getUserToken().isNotEmpty()) {
                val broadcastIntent = Intent(
                    this,
                    NotificationServiceRestarterBroadcastReceiver::class.java
                )
                broadcastIntent.action =
                    "com.talledor.service.RESTART_NOTIFICATION_SERVICE"
                sendBroadcast(broadcastIntent)
            }
        } catch (ex: Exception) {
            L.error(ex)
        }
    }

    companion object {
        /**
         * Kept in process memory only, so it reads false again in a new process until a
         * notification is posted.
         */
        private var isServiceRunning = false;

        @JvmStatic
        fun isServiceRunning(): Boolean {
            return isServiceRunning
        }
    }
}
