/*
 * On any broadcast it receives, this receiver re-creates the reminder alarm from the stored
 * next-reminder value. It then zeroes the local-notification timestamp and asks NativeUtils to set
 * local notifications again.
 */
package gman.vedicastro.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import gman.vedicastro.logging.L
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.createAlarm
import gman.vedicastro.utils.prefs

class CiBootReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        try {
            println(":// CiBootReceiver ${intent?.action}")

            // An alarm is scheduled only when a non-empty next-reminder value is stored and a
            // context was delivered.
            if (!prefs.nextReminderUpdate.isNullOrEmpty()) {
                if (context != null) {
                    context.createAlarm(context, "", "", prefs.nextReminderUpdate)
                }
            }

            /* Resetting updated time to zero for re-binding local notifications */
            prefs.localNotificationLastUpdateTimeStamp = 0L
            NativeUtils.setLocalNotifications()

        } catch (e: Exception) {
            // Any exception from scheduling or prefs access is logged and swallowed, so onReceive
            // never rethrows.
            L.error(e)
        }
    }


}
