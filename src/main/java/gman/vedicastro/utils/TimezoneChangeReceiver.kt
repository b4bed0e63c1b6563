/*
 * Receives broadcasts and holds a helper that posts a "TimeZone" notification showing a given
 * message. The helper chooses how to build the notification by platform level. On Android O and
 * above it first registers a notification channel and binds the builder to it. Below O it uses the
 * builder without a channel. The builder lives in a lateinit field, so build() may only run after
 * one of the two branches has assigned it.
 */
package gman.vedicastro.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import gman.vedicastro.R

class TimezoneChangeReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
    }

    private lateinit var mBuilder: NotificationCompat.Builder

    private fun showNotification(context: Context, message: String) {
        val mNotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Registering a channel whose id already exists does not create a second channel, so
            // calling this each time is harmless.
            val id = "gman.vedicastro.fcm"
            val name = "Cosmic Insights Push Notification"
            val importance = NotificationManager.IMPORTANCE_DEFAULT

            mNotificationManager.createNotificationChannel(
                NotificationChannel(id, name, importance)
            )

            mBuilder = NotificationCompat.Builder(context, id)
                .setSmallIcon(R.mipmap.cosmic_insights_notification)
                .setColor(ContextCompat.getColor(context, R.color.notification_color))
                .setContentTitle("TimeZone")
                .setContentText(message)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setAutoCancel(true)
        } else {
            mBuilder = NotificationCompat.Builder(context)
                .setSmallIcon(R.mipmap.cosmic_insights_notification)
                .setColor(ContextCompat.getColor(context, R.color.notification_color))
                .setContentTitle("TimeZone")
                .setContentText(message)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setAutoCancel(true)
        }

        // The fixed id 1 makes each new notification replace the previous one instead of stacking.
        mNotificationManager.notify(1, mBuilder.build())
    }
}
