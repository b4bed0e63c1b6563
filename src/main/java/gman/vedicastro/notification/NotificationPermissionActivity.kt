/*
 * Inflates the notification permission screen and attaches click listeners to its two text
 * actions, txtNotNow and txtEnableNotif, after setContentView so both views can be found.
 */
package gman.vedicastro.notification

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView

import gman.vedicastro.R

class NotificationPermissionActivity: AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification_permission)
        findViewById<AppCompatTextView>(R.id.txtNotNow).setOnClickListener {
        }
        findViewById<AppCompatTextView>(R.id.txtEnableNotif).setOnClickListener {
        }
    }
}
