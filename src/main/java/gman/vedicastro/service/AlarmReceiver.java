/*
 * Turns alarm broadcasts into local notifications, then refreshes the alarm schedule when it is
 * due. The single onReceive checks boolean extras on the incoming intent in a fixed order, and
 * only the first one that is true is handled. Most categories also need a matching flag in the
 * "USER_REGISTERATION" preferences. A handled category builds an intent for a target screen and
 * passes it to NotificationHelper together with an optional title and a body text. A separate step
 * then compares the current time with the stored next-fetch time and, once that time has passed,
 * asks NativeUtils to set the local notifications again.
 */
package gman.vedicastro.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import gman.vedicastro.R;
import gman.vedicastro.activity.AscendantActivity;
import gman.vedicastro.activity.DashBoard;
import gman.vedicastro.activity.RahuKalaActivity;
import gman.vedicastro.logging.L;
import gman.vedicastro.panchapakshi.PanchapakshiActivity;
import gman.vedicastro.profile.PanchakaRahitaActivity;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.NotificationHelper;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;

import java.util.Calendar;

/**
 * Broadcast receiver that handles LOCAL PUSH NOTIFICATION calls coming from Alarm Manager
 */
public class AlarmReceiver extends BroadcastReceiver {
    /**
     * Called by the system for each alarm broadcast. Notification building and schedule refreshing
     * sit in two separate try blocks, so an exception in the first still lets the second run.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        L.m("res", "onReceive AlarmReceiver ");
        System.out.println(":// alramreceiver ");
        System.out.println(":// alramreceiver Hora " + intent.getBooleanExtra("Hora", false));
        System.out.println(":// alramreceiver Panchapakshi " + intent.getBooleanExtra("Panchapakshi", false));
        System.out.println(":// alramreceiver Nakshatra " + intent.getBooleanExtra("Nakshatra", false));
        System.out.println(":// alramreceiver Others " + intent.getBooleanExtra("Others", false));
        System.out.println(":// alramreceiver Alarm " + intent.getBooleanExtra("Alarm", false));
        // The NextFetchDate extra is only logged here; the refresh check below reads the stored
        // value from the prefs object instead.
        System.out.println(":// alramreceiver NextFetchDate " + intent.getLongExtra("NextFetchDate", 0));
        // Any exception thrown while building or showing a notification is printed and swallowed,
        // so the broadcast never fails out of this block.
        try {
            // The else-if chain makes the order of checks a priority order: an intent with both
            // Hora and Panchapakshi set produces only the Hora notification. Inserting a new
            // category above an existing one changes which notification wins.
            if (intent.getBooleanExtra("Hora", false)) {
                // A missing toggle key reads as false, so a category stays silent until its flag
                // has been written as true.
                SharedPreferences sp = context.getSharedPreferences("USER_REGISTERATION", Context.MODE_PRIVATE);
                System.out.println(":// alramreceiver FLAG_ENABLE_LOCAL_PUSH_HORA " + sp.getBoolean("FLAG_ENABLE_LOCAL_PUSH_HORA", false));
                if (sp.getBoolean("FLAG_ENABLE_LOCAL_PUSH_HORA", false)) {
                    Intent resultIntent = new Intent(context, DashBoard.class);
                    // CLEAR_TOP, NEW_TASK and CLEAR_TASK are set together on every target intent
                    // so that the screen opens in a new task. NEW_TASK is needed because a
                    // receiver's context is not an Activity.
                    resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    resultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    // DashBoard is the target for both Hora and Nakshatra, so the action string
                    // ("HORA" here, "NAKSHATRA" later) and the extras tell the two cases apart.
                    resultIntent.setAction("HORA");
                    resultIntent.putExtra("fromPush", true);
                    // The Hora start date and time are forwarded only when the source intent marks
                    // itself as a Hora local notification. Each string is copied only when it is
                    // non-null, so an absent value is left out rather than stored as null.
                    if (intent.getBooleanExtra("IsFromHoraLocalNotification", false)) {
                        resultIntent.putExtra("IsFromHoraLocalNotification", true);

                        if (intent.getStringExtra("HoraStartDate") != null) {
                            resultIntent.putExtra("HoraStartDate", intent.getStringExtra("HoraStartDate"));
                        }
                        if (intent.getStringExtra("HoraStartTime") != null) {
                            resultIntent.putExtra("HoraStartTime", intent.getStringExtra("HoraStartTime"));
                        }

                    }
                    // The title starts empty and is replaced only when the "notificationTitle"
                    // extra exists. The empty-length test below then picks between the overload
                    // without a title and the overload with one.
                    String horaNotificationTitle = "";
                    if (intent.hasExtra("notificationTitle")) {
                        horaNotificationTitle = intent.getStringExtra("notificationTitle");
                    }
                    if (horaNotificationTitle.length() == 0) {
                        // Each category uses its own fixed notification id: 20000 Hora, 30000
                        // Panchapakshi, 40000 Ascendant, 50000 Nakshatra, 60000 Rahu, 70000
                        // PanchakaRahita, and 0 for both Alarm and Others.
                        NotificationHelper.showNotification(20000, context,intent.getStringExtra("text"), resultIntent);
                    } else {
                        NotificationHelper.showNotification(20000, context,horaNotificationTitle, intent.getStringExtra("text"), resultIntent);
                    }
                }
            } else if (intent.getBooleanExtra("Panchapakshi", false)) {
                SharedPreferences sp = context.getSharedPreferences("USER_REGISTERATION", Context.MODE_PRIVATE);
                System.out.println(":// alramreceiver FLAG_ENABLE_LOCAL_PUSH_PANCHAPAKSHI " + sp.getBoolean("FLAG_ENABLE_LOCAL_PUSH_PANCHAPAKSHI", false));
                if (sp.getBoolean("FLAG_ENABLE_LOCAL_PUSH_PANCHAPAKSHI", false)) {
                    Intent resultIntent = new Intent(context, PanchapakshiActivity.class);
                    resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    resultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    resultIntent.setAction("PANCHAPAKSHI");
                    // Only the marker extra is set for this screen; unlike Hora, no date or time
                    // is forwarded from the source intent.
                    resultIntent.putExtra("IsFromPanchapakshiLocalNotification", true);
                    String pakshiNotificationTitle = "";
                    if (intent.hasExtra("notificationTitle")) {
                        pakshiNotificationTitle = intent.getStringExtra("notificationTitle");
                    }
                    if (pakshiNotificationTitle.length() == 0) {
                        NotificationHelper.showNotification(30000, context,intent.getStringExtra("text"), resultIntent);
                    } else {
                        NotificationHelper.showNotification(30000, context, pakshiNotificationTitle,intent.getStringExtra("text"),  resultIntent);
                    }
                }
            } else if (intent.getBooleanExtra("Ascendant", false)) {

                System.out.println(":// alramreceiver ascendant flow " + intent.getBooleanExtra("Ascendant", false));

                SharedPreferences sp = context.getSharedPreferences("USER_REGISTERATION", Context.MODE_PRIVATE);
                System.out.println(":// alramreceiver FLAG_ENABLE_LOCAL_PUSH_ASCENDANT " + sp.getBoolean("FLAG_ENABLE_LOCAL_PUSH_ASCENDANT", false));

                // Ascendant has a double gate: the user toggle must be on and
                // Pricing.getAscendant() must return true. If either is false, nothing is shown.
                if (sp.getBoolean("FLAG_ENABLE_LOCAL_PUSH_ASCENDANT", false)) {

                    if (Pricing.getAscendant()) {

                        Intent resultIntent = new Intent(context, AscendantActivity.class);
                        resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        resultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        resultIntent.setAction("ASCENDANT");
                        resultIntent.putExtra("IsFromAscendantLocalNotification", true);
                        String ascendantNotificationTitle = "";
                        if (intent.hasExtra("notificationTitle")) {
                            ascendantNotificationTitle = intent.getStringExtra("notificationTitle");
                        }
                        if (ascendantNotificationTitle.length() == 0) {
                            NotificationHelper.showNotification(40000, context,intent.getStringExtra("text"), resultIntent);
                        } else {
                            NotificationHelper.showNotification(40000, context,ascendantNotificationTitle, intent.getStringExtra("text"), resultIntent);
                        }
                    }
                }
            } else if (intent.getBooleanExtra("Nakshatra", false)) {
                // The boolean returned by hasSubscription() is discarded and any exception is only
                // logged. Either way the flow continues to the preference check, so the
                // notification does not depend on this call.
                try {
                    Pricing.hasSubscription();
                } catch (Exception e) {
                    L.error(e);
                }

                System.out.println(":// alramreceiver nakshatra flow " + intent.getBooleanExtra("Nakshatra", false));

                SharedPreferences sp = context.getSharedPreferences("USER_REGISTERATION", Context.MODE_PRIVATE);
                System.out.println(":// alramreceiver FLAG_ENABLE_LOCAL_PUSH_NAKSHATRA " + sp.getBoolean("FLAG_ENABLE_LOCAL_PUSH_NAKSHATRA", false));
                if (sp.getBoolean("FLAG_ENABLE_LOCAL_PUSH_NAKSHATRA", false)) {
                    Intent resultIntent = new Intent(context, DashBoard.class);
                    resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    resultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    resultIntent.setAction("NAKSHATRA");
                    resultIntent.putExtra("IsFromNakshatraLocalNotification", true);
                    String nakshatraNotificationTitle = "";
                    if (intent.hasExtra("notificationTitle")) {
                        nakshatraNotificationTitle = intent.getStringExtra("notificationTitle");
                    }
                    if (nakshatraNotificationTitle.length() == 0) {
                        NotificationHelper.showNotification(50000, context,intent.getStringExtra("text") , resultIntent);
                    } else {
                        NotificationHelper.showNotification(50000, context,nakshatraNotificationTitle, intent.getStringExtra("text"), resultIntent);
                    }
                }
            } else if (intent.getBooleanExtra("Rahu", false)) {
                try {
                    Pricing.hasSubscription();
                } catch (Exception e) {
                    L.error(e);
                }

                System.out.println(":// alramreceiver rahu flow " + intent.getBooleanExtra("Rahu", false));
                // Reads the same preferences file as the other categories, but with the Rahu Kalam
                // toggle key.
                SharedPreferences sp = context.getSharedPreferences("USER_REGISTERATION", Context.MODE_PRIVATE);
                System.out.println(":// alramreceiver FLAG_ENABLE_LOCAL_PUSH_RAHU_KALAM " + sp.getBoolean("FLAG_ENABLE_LOCAL_PUSH_RAHU_KALAM", false));
                if (sp.getBoolean("FLAG_ENABLE_LOCAL_PUSH_RAHU_KALAM", false)) {
                    Intent resultIntent = new Intent(context, RahuKalaActivity.class);
                    resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    resultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    resultIntent.setAction("RAHU");
                    resultIntent.putExtra("IsFromNakshatraLocalNotification", true);
                    String rahuNotificationTitle = "";
                    if (intent.hasExtra("notificationTitle")) {
                        rahuNotificationTitle = intent.getStringExtra("notificationTitle");
                    }
                    if (rahuNotificationTitle.length() == 0) {
                        NotificationHelper.showNotification(60000, context,intent.getStringExtra("text"), resultIntent);
                    } else {
                        NotificationHelper.showNotification(60000, context,rahuNotificationTitle, intent.getStringExtra("text"), resultIntent);
                    }
                }
            } else if (intent.getBooleanExtra("PanchakaRahita", false)) {
                try {
                    Pricing.hasSubscription();
                } catch (Exception e) {
                    L.error(e);
                }

                System.out.println(":// alramreceiver PanchakaRahita flow " + intent.getBooleanExtra("PanchakaRahita", false));
                // PanchakaRahita follows the same pattern as Rahu: log, read its own toggle, then
                // build an intent for its screen with id 70000.
                SharedPreferences sp = context.getSharedPreferences("USER_REGISTERATION", Context.MODE_PRIVATE);
                System.out.println(":// alramreceiver FLAG_ENABLE_LOCAL_PUSH_PANCHAKA_RAHITA " + sp.getBoolean("FLAG_ENABLE_LOCAL_PUSH_PANCHAKA_RAHITA", false));
                if (sp.getBoolean("FLAG_ENABLE_LOCAL_PUSH_PANCHAKA_RAHITA", false)) {
                    Intent resultIntent = new Intent(context, PanchakaRahitaActivity.class);
                    resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    resultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    resultIntent.setAction("RAHU");
                    resultIntent.putExtra("IsFromNakshatraLocalNotification", true);
                    String pancharahitaNotificationTitle = "";
                    if (intent.hasExtra("notificationTitle")) {
                        pancharahitaNotificationTitle = intent.getStringExtra("notificationTitle");
                    }
                    if (pancharahitaNotificationTitle.length() == 0) {
                        NotificationHelper.showNotification(70000, context,intent.getStringExtra("text"), resultIntent);
                    } else {
                        NotificationHelper.showNotification(70000, context,pancharahitaNotificationTitle, intent.getStringExtra("text"), resultIntent);
                    }
                }
            }  else if (intent.getBooleanExtra("Alarm", false)) {
                System.out.println(":// alramreceiver DashBoard ");
                Intent resultIntent = new Intent(context, DashBoard.class);
                resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                resultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                String alarmNotificationTitle = "";
                if (intent.hasExtra("notificationTitle")) {
                    alarmNotificationTitle = intent.getStringExtra("notificationTitle");
                }
                if (alarmNotificationTitle.length() == 0) {
                    NotificationHelper.showNotification(0, context, context.getString(R.string.str_reminder_journal), resultIntent);
                } else {
                    NotificationHelper.showNotification(0, context,alarmNotificationTitle, context.getString(R.string.str_reminder_journal), resultIntent);
                }
            } else if (intent.getBooleanExtra("Others", false)) {
                System.out.println(":// alramreceiver DashBoard ");
                Intent resultIntent = new Intent(context, DashBoard.class);
                resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                resultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                String othersNotificationTitle = "";
                if (intent.hasExtra("notificationTitle")) {
                    othersNotificationTitle = intent.getStringExtra("notificationTitle");
                }
                if (othersNotificationTitle.length() == 0) {
                    NotificationHelper.showNotification(0, context,intent.getStringExtra("text"), resultIntent);
                } else {
                    NotificationHelper.showNotification(0, context,othersNotificationTitle, intent.getStringExtra("text"), resultIntent);
                }
            } else {
                System.out.println(":// do nothing called ");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Kept in its own try block so that a failure here is printed without affecting the
        // notification already shown, and a notification failure cannot skip this step.
        try {
            Calendar calendar = Calendar.getInstance();
            long time1 = calendar.getTimeInMillis();
            // Rescheduling happens only once the stored next-fetch time is strictly in the past.
            // For example, with a stored time of 1000 and a current time of 1500 it runs. At
            // exactly 1000 it does not, and alarms that fire earlier leave the schedule alone.
            if (time1 > UtilsKt.getPrefs().getNextFetchDate()) {
                // Called before the timestamp is recorded, so if setLocalNotifications throws, the
                // call time is not appended.
                NativeUtils.setLocalNotifications();
                // Appends the current millisecond time to a comma-separated history of refresh
                // calls. For example, a stored value "a" and a time of 1234 become "a, 1234". An
                // empty history becomes ", 1234", and the string grows with every refresh.
                String calledTime = UtilsKt.getPrefs().getCalledTime() + ", " + calendar.getTimeInMillis();
                UtilsKt.getPrefs().setCalledTime(calledTime);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void onDestroy() {

    }
}
