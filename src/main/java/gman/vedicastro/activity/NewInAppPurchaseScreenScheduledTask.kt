/*
 * A TimerTask whose run creates a new android Message each time the timer fires.
 */
package gman.vedicastro.activity

import android.os.Message
import java.util.TimerTask

class NewInAppPurchaseScreenScheduledTask : TimerTask() {
    override fun run() {
        val msg = Message()
    }
}
