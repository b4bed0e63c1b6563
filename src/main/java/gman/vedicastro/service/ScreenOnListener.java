/*
 * Broadcast receiver that only writes a log line for any broadcast it receives, whatever the
 * intent's action.
 */
package gman.vedicastro.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import gman.vedicastro.logging.L;

public class ScreenOnListener extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        L.m("wid","OnScreen On");
    }
}
