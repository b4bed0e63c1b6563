/*
 * Builds and posts app notifications on a single high-importance channel. Both showNotification
 * overloads follow the same path: make sure the channel exists on Android 8.0 and later, build a
 * notification with the app colour and icon, attach a tap action, then post it under pushID. The
 * tap action wraps the caller's intent in a back stack, or falls back to launching DashBoard in a
 * fresh task when the intent is null. Because the id passed to notify is pushID, a new call with
 * the same id replaces the notification already shown under it.
 */
package gman.vedicastro.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import gman.vedicastro.App;
import gman.vedicastro.R;
import gman.vedicastro.activity.DashBoard;
import gman.vedicastro.logging.L;

import java.io.IOException;

public class NotificationHelper {

    /**
     * The literal 00000 is octal in Java, so this id is 0. The other ids are spaced 10000 apart,
     * so each category gets its own notification slot.
     */
    public static final int PUSH_ID_REMINDER = 00000;
    public static final int PUSH_ID_HORA = 20000;
    public static final int PUSH_ID_PANCHAPAKSHI = 30000;
    public static final int PUSH_ID_ASCENDANT = 40000;
    public static final int PUSH_ID_NAKSHTRA = 50000;
    public static final int PUSH_ID_RAHU = 60000;
    public static final int PUSH_ID_PANCHAKA_RAHITA = 70000;


    /**
     * Every notification from this class goes on this one channel id. Users therefore mute or
     * allow all of them together in system settings.
     */
    private static final String channelId_1 = "CosmicInsights-1";
    private static final String channelName_1 = "Cosmic Insights Notification Channel";

    /**
     * Posts a notification whose title is the app name and whose text is message. If intent is
     * non-null, tapping opens that intent; otherwise tapping opens DashBoard.
     */
    public static void showNotification(int pushID, Context context, String message, Intent intent) {
        System.out.println(":// showNotification received ");
        System.out.println(":// Content " + message);
        try {
            if (!App.prefs.getFetchWallpaperDate().isEmpty()) {
                long wallpaper = Long.parseLong(App.prefs.getFetchWallpaperDate());
                long currentTime = System.currentTimeMillis();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels only exist from API 26. Creating a channel whose id already exists does not
        // change its importance, so repeating this on every post leaves the user's setting as it
        // is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel_1 = new NotificationChannel(channelId_1, channelName_1, NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel_1);
        }
        // setAutoCancel(true) removes the notification from the shade when the user taps it.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId_1).setColor(context.getResources().getColor(R.color.notification_color)).setSmallIcon(R.mipmap.cosmic_insights_notification).setContentTitle(context.getResources().getString(R.string.app_name)).setContentText(message).setAutoCancel(true);
        if (pushID == PUSH_ID_PANCHAPAKSHI) {
            if (message.startsWith("Rule")) {
            } else if (message.startsWith("Sleep")) {
            } else if (message.startsWith("Death")) {
            } else if (message.startsWith("Eat")) {
            } else if (message.startsWith("Move")) {
            }
        }
        // TaskStackBuilder puts the caller's intent on a back stack, so tapping opens that screen
        // as the start of a task.
        if (intent != null) {
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
            stackBuilder.addNextIntent(intent);
            // The notification id is the request code, with FLAG_UPDATE_CURRENT. A still-visible
            // notification with the same id whose intent matches under filterEquals therefore takes
            // this call's extras. FLAG_MUTABLE states the mutability that Android 12 and later require.
            PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(pushID, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
            builder.setContentIntent(resultPendingIntent);
            System.out.println(":// showNotification intent ");
        } else {
            // In the fallback, DashBoard opens with NEW_TASK|CLEAR_TASK, which clears any existing
            // task before showing it.
            Intent startAppIntent = new Intent(context, DashBoard.class);
            startAppIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
            stackBuilder.addNextIntent(startAppIntent);
            // The request code here is always 0, not pushID, and the intent is identical each
            // time. Every fallback notification therefore shares one PendingIntent.
            PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
            builder.setContentIntent(resultPendingIntent);
            System.out.println(":// showNotification intent-1 ");
        }
        System.out.println(":// showNotification end " + pushID);
        // notify replaces any visible notification with the same id. For example, two calls with
        // PUSH_ID_HORA (20000) leave one notification showing the latest message.
        notificationManager.notify(pushID, builder.build());
    }

    /**
     * Same flow as the three-message overload, except that the caller supplies the title instead
     * of the app name.
     */
    public static void showNotification(int pushID, Context context, String title, String message, Intent intent) {
        System.out.println(":// showNotification received ");
        System.out.println(":// Content " + message);
        try {
            if (!App.prefs.getFetchWallpaperDate().isEmpty()) {
                long wallpaper = Long.parseLong(App.prefs.getFetchWallpaperDate());
                long currentTime = System.currentTimeMillis();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel_1 = new NotificationChannel(channelId_1, channelName_1, NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel_1);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId_1).setColor(context.getResources().getColor(R.color.notification_color)).setSmallIcon(R.mipmap.cosmic_insights_notification).setContentTitle(title).setContentText(message).setAutoCancel(true);
        if (pushID == PUSH_ID_PANCHAPAKSHI) {
            if (message.startsWith("Rule")) {
            } else if (message.startsWith("Sleep")) {
            } else if (message.startsWith("Death")) {
            } else if (message.startsWith("Eat")) {
            } else if (message.startsWith("Move")) {
            }
        }
        if (intent != null) {
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
            stackBuilder.addNextIntent(intent);
            // As in the other overload, pushID is the request code. With FLAG_UPDATE_CURRENT, a
            // matching pending intent takes this call's extras.
            PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(pushID, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
            builder.setContentIntent(resultPendingIntent);
            System.out.println(":// showNotification intent ");
        } else {
            Intent startAppIntent = new Intent(context, DashBoard.class);
            startAppIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
            stackBuilder.addNextIntent(startAppIntent);
            PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
            builder.setContentIntent(resultPendingIntent);
            System.out.println(":// showNotification intent-1 ");
        }
        System.out.println(":// showNotification end " + pushID);
        notificationManager.notify(pushID, builder.build());
    }


    /**
     * Decodes the ic_hora_jupiter drawable and sets it as the system wallpaper. If the IOException
     * from WallpaperManager is thrown, it is caught and passed to L.t instead of being propagated.
     */
    private static void setWallpaper(Context context) {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_hora_jupiter);
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);
        try {
            wallpaperManager.setBitmap(bitmap);
            L.t("Wallpaper set!");
        } catch (IOException e) {
            L.t("Wallpaper set Error!");
        }
    }

}
