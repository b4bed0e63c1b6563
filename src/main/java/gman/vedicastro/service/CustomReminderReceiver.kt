/*
 * On any broadcast, this receiver posts one notification that opens the custom reminder list. The
 * notification is titled with the language prefs' custom reminder string.
 */
package gman.vedicastro.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import gman.vedicastro.activity.CustomReminderListActivity
import gman.vedicastro.logging.L
import gman.vedicastro.utils.NotificationHelper
import gman.vedicastro.utils.prefs

/**
 * Shows the custom reminder notification
 */
class CustomReminderReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        try {
            println(":// CustomReminderReceiver ")
            // The context may be null here. No null check is made before it is passed on to the
            // intent and the notification helper.
            val notifyIntent = Intent(context, CustomReminderListActivity::class.java)
            notifyIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // NEW_TASK is required when starting an activity from a non-activity context such as a
            // receiver. CLEAR_TASK together with it drops any existing task so the list opens
            // fresh.
            notifyIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            notifyIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            NotificationHelper.showNotification(
                0,
                context,
                prefs.getLanguagePrefs().str_custom_reminder,
                notifyIntent
            )
        } catch (e: Exception) {
            // A failure while building or showing the notification is only logged.
            L.error(e)
        }
    }


}
