package com.talledor.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import gman.vedicastro.logging.L

/**
 * Receives the RESTART_NOTIFICATION_SERVICE broadcast that NotificationService sends from
 * onDestroy (only while a user token exists) and starts the service again.
 */
class NotificationServiceRestarterBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        L.m("Notification", "restart broadcast received")
        StickyNotification(context).startTracking()
    }
}
