/*
 * Handles an alarm broadcast by posting a ritual notification through
 * NativeUtils.showNotification. Tapping it opens SplashActivity_V1 in a new, cleared task. The
 * message and notification id come from the "text" and "requestCode" extras, defaulting to an
 * empty string and 2020. "requestCode" must be a String extra: getStringExtra on an int extra
 * returns null, parseInt then throws, the outer catch logs the error, and no notification is
 * posted.
 */
package gman.vedicastro.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import gman.vedicastro.SplashActivity_V1;
import gman.vedicastro.logging.L;

public class RitualsAlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            {
                L.m("Rituals", "Rituals onReceive");
                Intent ritualIntent = new Intent(context, SplashActivity_V1.class);
                ritualIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ritualIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                ritualIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

                String ritualName = "";

                if (intent != null && intent.hasExtra("text"))
                    ritualName = intent.getStringExtra("text");


                int requestCode = 2020;

                if (intent != null && intent.hasExtra("requestCode"))
                    requestCode = Integer.parseInt(intent.getStringExtra("requestCode"));

                NativeUtils.showNotification(requestCode, context, ritualName, ritualIntent);

                try {
                    L.m("Rituals", ">> >> >> >> >> >> >> Rituals ALARM RECEIVER FOR STICKY NOTIFICATION SERVICE CHECK / RESTART");
                } catch (Exception e) {
                    L.error(e);
                }

            }
        } catch (Exception e) {
            L.error(e);
        }
    }
}
