/*
 * Starts and stops NotificationService from a given Context, checking the service's static running
 * flag to skip needless requests. Start uses startForegroundService from Android O on and
 * startService below it. Every error is logged rather than thrown.
 */
package com.talledor.service

import android.content.Context
import android.content.Intent
import android.os.Build
import gman.vedicastro.logging.L

class StickyNotification(private val context: Context) {
    fun startTracking() {
        try {
            L.m("Notification","service start triggered")

            // The flag turns true only once the service posts its notification, so two quick calls
            // can both start it; onStartCommand then cancels the earlier timer.
            if (!NotificationService.isServiceRunning()) {
                L.m("Notification","service started")
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        L.m("Running","on Android O")
                        context.startForegroundService(Intent(context, NotificationService::class.java))
                    } else {
                        L.m("Running","on Android N or lower")
                        context.startService(
                            Intent(
                                context,
                                NotificationService::class.java
                            )
                        )
                    }

            }
        } catch (ex: Exception) {
            L.error(ex)
        }
    }

    fun stopTracking() {
        try {
            L.m("Notification","service stop triggered")

            if (NotificationService.isServiceRunning()) {
                L.m("Notification","service stopped")
                // The service's onDestroy sends its restart broadcast if a user token is still
                // stored.
                context.stopService(Intent(context, NotificationService::class.java))
            }
        } catch (ex: Exception) {
            L.error(ex)
        }
    }
}
