/*
 * Posts notifications shown as bubbles, one per button, that open HoraListActivity or
 * PanchapakshiActivity. onCreate builds a high-importance channel that allows bubbles. Each click
 * wraps its target activity in a PendingIntent, attaches it through BubbleMetadata, registers the
 * channel and notifies. The builder field holds whichever notification was built last.
 */
package gman.vedicastro.bubles

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.drawable.Icon
import android.os.Bundle
import androidx.appcompat.widget.AppCompatButton
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.hora.HoraListActivity
import gman.vedicastro.panchapakshi.PanchapakshiActivity

class TestBubbleActivity : BaseActivity() {

    var builder: Notification.Builder? = null
    var notificationManager: NotificationManager? = null
    var channel: NotificationChannel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test_bubble)

        notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager;
        val id = "1"
        val name: CharSequence = "My Channel"
        val description = "xyz"

        // Only high importance plus setAllowBubbles lets this channel's notifications appear as
        // bubbles; the channel is registered later, on each click.
        channel = NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH)
        channel!!.description = description
        channel?.setAllowBubbles(true)

        //For Hora Bubble
        val btnBubble = findViewById<AppCompatButton>(R.id.btnBubble)
        btnBubble.setOnClickListener {

            // Create bubble intent
            val target = Intent(this, HoraListActivity::class.java)
            // Both buttons use request code 0, but the target activities differ, so the two
            // PendingIntents stay distinct.
            val bubbleIntent =
                PendingIntent.getActivity(this, 0, target, PendingIntent.FLAG_MUTABLE)

            // Create bubble metadata
            val bubbleData: Notification.BubbleMetadata = Notification.BubbleMetadata.Builder()
                .setDesiredHeight(3000)
                .setIcon(Icon.createWithResource(this, R.mipmap.cosmic_insights))
                .setIntent(bubbleIntent)
                .build()

            // Posting on this channel id gives the bubble the channel's importance and bubble
            // setting.
            builder = Notification.Builder(this, channel?.id)
                .setContentTitle("Hora Bubble")
                .setSmallIcon(R.mipmap.cosmic_insights)
                .setBubbleMetadata(bubbleData)

            if (notificationManager != null) {
                // The channel has to be registered before notify; tapping again registers the same
                // id again rather than adding a second channel.
                notificationManager!!.createNotificationChannel(channel!!)
            }
            // Id 1 means a repeat tap replaces the Hora bubble instead of adding another.
            notificationManager?.notify(1, builder?.build())

        }

        //For Panchapakshi Bubble
        val btnBubble2 = findViewById<AppCompatButton>(R.id.btnBubble2)
        btnBubble2.setOnClickListener {
            val target = Intent(this, PanchapakshiActivity::class.java)
            // The extra is delivered to PanchapakshiActivity when the bubble opens.
            target.putExtra("key", "This is the second bubble")
            val bubbleIntent = PendingIntent.getActivity(
                this, 0, target, PendingIntent.FLAG_MUTABLE
            );
            val bubbleData: Notification.BubbleMetadata =
                Notification.BubbleMetadata.Builder()
                    .setDesiredHeight(3000)
                    .setIcon(Icon.createWithResource(this, R.mipmap.cosmic_insights))
                    .setIntent(bubbleIntent)
                    .build();

            builder = Notification.Builder(this, channel?.id)
                .setContentTitle("Second Bubble")
                .setSmallIcon(R.mipmap.cosmic_insights)
                .setBubbleMetadata(bubbleData)

            if (notificationManager != null) {
                notificationManager!!.createNotificationChannel(channel!!)
            }
            // Id 2 keeps this notification separate from the Hora one.
            notificationManager?.notify(2, builder?.build())
        }

    }
}
