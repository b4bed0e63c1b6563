/*
 * Receives Firebase Cloud Messaging tokens and data messages, and forwards both to the Customer.io
 * messaging SDK. When a data payload carries both a title and a message, it first builds a local
 * notification. Tapping that notification reopens SplashActivity_V1, with any deep-link or web
 * target and the raw payload attached as intent extras. Every failure is caught and logged through
 * L.error, so a bad message never crashes the service.
 */
package gman.vedicastro.fcmpush

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import gman.vedicastro.App
import gman.vedicastro.R
import gman.vedicastro.SplashActivity_V1
import gman.vedicastro.logging.L

import io.customer.messagingpush.CustomerIOFirebaseMessagingService

import java.sql.DriverManager
import java.util.Date

class MessagingService : FirebaseMessagingService() {
    var pendingIntent: PendingIntent? = null
    /**
     * Called by Firebase whenever the registration token is issued or rotated. If App.appContext
     * is still null, the !! throws and the catch only logs the error, so the SDK never sees that
     * token.
     */
    override fun onNewToken(token: String) {
        try {
            super.onNewToken(token)
            L.m(
                TAG,
                "onNewToken: $token",
            )

            // Passing token to Customer.io SDK
            CustomerIOFirebaseMessagingService.onNewToken(App.appContext!!, token)

        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * A notification is posted only when both "title" and "message" keys are present. The payload
     * is still handed to the SDK afterwards in every case that does not throw, so both paths may
     * act on the same message.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        try {
            super.onMessageReceived(remoteMessage)
            DriverManager.println(":// onMessageReceived called " + remoteMessage)
            DriverManager.println(":// onMessageReceived called $remoteMessage")
            val data = remoteMessage.data
            // Check if the notification contains the required data
            if (data.containsKey(TITLE_KEY) && data.containsKey(MESSAGE_KEY)) {
                val context = applicationContext
                sendNotification(context, data)
            }

            // Passing message data to Customer.io SDK
            CustomerIOFirebaseMessagingService.onMessageReceived(
                App.appContext!!,
                remoteMessage
            )

        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Builds and posts one notification from the data map. Fields that are missing fall back to
     * the app name for the title and an empty string for the body.
     */
    private fun sendNotification(context: Context, data: Map<String, String>) {

        try {

            // Opening PendingIntent on Notification Tap
            val intent = Intent(context, SplashActivity_V1::class.java).apply {
                // CLEAR_TOP with SINGLE_TOP reuses an existing SplashActivity_V1 at the top of the
                // task instead of stacking a new one. NEW_TASK is required because the start comes
                // from a service context.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP
            }


            // Default Values for Notification Fields
            var title: String? = context.resources.getString(R.string.app_name)
            var message: String? = ""

            // Only the title is copied into the intent extras. The message text appears solely in
            // the notification itself.
            if (data.containsKey(TITLE_KEY)) {
                title = data[TITLE_KEY]
                intent.putExtra(TITLE_KEY, title)
            }

            if (data.containsKey(MESSAGE_KEY)) message = data[MESSAGE_KEY]

            // The routing extras need both "type" and "content". "content" and "type" are copied
            // only for the values "deep_link" or "web". "used" = false and Json_Data are added for
            // any type.
            if (data.containsKey("type") && data.containsKey("content")) {
                val type = data["type"]
                val deeplink = data["content"]
                intent.putExtra("used", false)
                when (type) {
                    "deep_link" -> {
                        intent.putExtra("content", deeplink)
                        intent.putExtra("type", type)
                    }

                    "web" -> {
                        intent.putExtra("content", deeplink)
                        intent.putExtra("type", type)
                    }
                }
                // Json_Data holds Map.toString(), for example "{title=Hi, message=Read, type=web,
                // content=...}", not JSON.
                intent.putExtra("Json_Data",data.toString())
                DriverManager.println(":// message deeplink $deeplink")
                DriverManager.println(":// message deeplink $type")

            }
            val imageUrl =
                if (data.containsKey("image")) {
                    data["image"]
                } else {
                    null
                }

            // The request code is the current time in whole seconds. For example, 5_000 ms gives
            // 5, so notifications posted in different seconds get separate PendingIntents.
            val requestCode = (Date().time / 1000).toInt()
            DriverManager.println("Integer : " + requestCode)


            val pendingIntent = PendingIntent.getActivity(
                context, requestCode, intent,
                PendingIntent.FLAG_IMMUTABLE
            )

            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

            val notificationBuilder: NotificationCompat.Builder
            // On Android 8.0 and later, a notification must belong to a channel. Creating a
            // channel whose ID already exists leaves the existing one in place, so calling this on
            // every message is harmless.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(
                    NOTIFICATION_CHANNEL_ID,
                    "Cosmic Insights Push Notification",
                    NotificationManager.IMPORTANCE_DEFAULT
                )

                notificationManager.createNotificationChannel(channel)
                notificationBuilder =
                    NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID).apply {
                        setSmallIcon(R.mipmap.cosmic_insights_notification) // notification icon
                        setColor(ContextCompat.getColor(
                            context,
                            R.color.notification_color
                        ))
                    }
                    .apply {
                        setContentTitle(title)
                    }.setContentText(message).setPriority(NotificationCompat.PRIORITY_DEFAULT)
                        .setContentIntent(pendingIntent)
                        .setAutoCancel(true)
            } else {
                // Before Android 8.0 there are no channels, so the builder is created without a
                // channel ID.
                notificationBuilder = NotificationCompat.Builder(context).apply {
                    setSmallIcon(R.mipmap.cosmic_insights_notification) // notification icon
                    setColor(ContextCompat.getColor(
                        context,
                        R.color.notification_color
                    ))
                }.setContentTitle(title).setContentText(message).setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true)
            }

            // The fixed ID 1 means each new notification replaces the one currently shown rather
            // than adding another.
            notificationManager.notify(1, notificationBuilder.build())

        }catch (e:Exception){
            L.error(e)
        }
    }

    companion object {
        private const val TAG = "push"
        private const val TITLE_KEY = "title"
        private const val MESSAGE_KEY = "message"
        private const val NOTIFICATION_CHANNEL_ID = "gman.vedicastro.fcm"
    }
}
