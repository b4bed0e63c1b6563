/*
 * On each broadcast it logs receipt and applies the wallpaper through UtilsKt.setWallpaper, but
 * only when the saved wallpaper-target preference is non-empty.
 */
package gman.vedicastro.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import gman.vedicastro.App;
import gman.vedicastro.logging.L;

public class WallpaperAlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            L.m("Wallpaper", "WallpaperReceived onReceive");

            // Exceptions, including a null preference value, are logged and not rethrown.
            if (App.prefs.getWallpapersetTo().length() > 0) {
                UtilsKt.setWallpaper(context);
            }

        } catch (Exception e) {
            L.error(e);
        }
    }

}
