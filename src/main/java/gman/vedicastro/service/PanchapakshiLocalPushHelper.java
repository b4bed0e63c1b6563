/*
 * Fetches the day's timed activity list for the saved location and user, records its time span in
 * shared preferences, and sets wake-up alarms for the entries that have not started yet.
 * startActionFoo starts the service with its action. onHandleIntent then posts latitude,
 * longitude, offset, user token and today's date through PostHelper and passes the raw response to
 * panchapakshiNotification. That method parses the items and schedules one AlarmReceiver broadcast
 * for each future item. It does so only when the list is non-empty and the user has enabled the
 * opt-in flag. Exceptions in either method are caught and logged, so a failed run simply sets no
 * alarms.
 */
package gman.vedicastro.service;

import android.app.AlarmManager;
import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import gman.vedicastro.logging.L;
import gman.vedicastro.panchapakshi.PanchapakshiActivity;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.PostHelper;
import gman.vedicastro.utils.UtilsKt;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class PanchapakshiLocalPushHelper  extends IntentService {

    /**
     * onHandleIntent acts only on intents carrying this exact action string and ignores all
     * others.
     */
    private static final String ACTION_FOO = "gman.vedicastro.service.action.PANCHAPAKSHI";


    /**
     * IntentService needs a no-argument constructor so the system can create it; the string names
     * its worker thread.
     */
    public PanchapakshiLocalPushHelper() {
        super("PanchapakshiLocalPushHelper");
    }

    /**
     * Any exception from starting the service is logged here instead of reaching the caller.
     */
    public static void startActionFoo(Context context) {

        try{
            Intent intent = new Intent(context, PanchapakshiLocalPushHelper.class);
            intent.setAction(ACTION_FOO);
            context.startService(intent);
        }
       catch(Exception e)
       {
           L.error(e);
       }

    }

    /**
     * Runs on the IntentService worker thread, so the blocking network call below does not touch
     * the main thread.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            if (intent != null) {
                final String action = intent.getAction();
                if (ACTION_FOO.equals(action)) {

                    HashMap<String, String> params = new HashMap<String, String>();

                    params.put("Latitude", UtilsKt.getLocationPref().getLatitude());
                    params.put("Longitude", UtilsKt.getLocationPref().getLongitude());
                    params.put("LocationOffset", UtilsKt.getLocationPref().getLocationOffset());
                    params.put("UserToken", NativeUtils.getUserToken());

                    // The request date is formatted as day-month-year with two-digit day and
                    // month.
                    DateFormat df = NativeUtils.dateFormatter("dd-MM-yyyy");
                    Date dateobj = new Date();

                    params.put("Date", df.format(dateobj));
                    String response= "";
                    PostHelper postHelper = new PostHelper();
                    String serverURL = "https://api.example" + "/v5/public/profile/getpanchapakshinotifications";
                    // An empty or non-JSON response makes the JSONObject constructor in
                    // panchapakshiNotification throw, which is caught there, so no alarm is set.
                    response=   postHelper.performPostCall(serverURL, params ,this);
                    panchapakshiNotification(response,this);


                }
            }
        }
        catch (Exception e)
        {
            L.error(e);
        }

    }

    /**
     * Parses the response and sets the alarms; responceString must hold a Details object with an
     * Items array.
     */
    private void panchapakshiNotification(String responceString, Context context) {
        try {

            L.m("push", "Notify Panchapakshi");

            AlarmManager alarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            Intent intent = null;
            PendingIntent pendingIntent = null;

            // PopulateData
            JSONObject responceObject = new JSONObject(responceString);
            // A missing Details or Items key throws JSONException and aborts the whole method
            // before any preference is written.
            JSONArray activityArray = responceObject.getJSONObject("Details").getJSONArray("Items");

            ArrayList<HashMap<String, String>> listHoursActivity = new ArrayList<>();

            // getString throws if any item lacks Activity, StartTime or EndTime, so one malformed
            // item stops every item from being scheduled.
            for (int i = 0; i < activityArray.length(); i++) {
                HashMap<String, String> map = new HashMap<>();
                map.put("Activity", activityArray.getJSONObject(i).getString("Activity"));
                map.put("StartTime", activityArray.getJSONObject(i).getString("StartTime"));
                map.put("EndTime", activityArray.getJSONObject(i).getString("EndTime"));
                listHoursActivity.add(map);
            }

            // With zero items nothing is stored and no alarm is set.
            if (listHoursActivity.size() != 0) {

                SharedPreferences sharedPreference_user_registration = context.getSharedPreferences("USER_REGISTERATION", Context.MODE_PRIVATE);

                // The opt-in flag defaults to false, so nothing happens until another part of the
                // app sets it.
                boolean enabledPushNotification = sharedPreference_user_registration.getBoolean("FLAG_ENABLE_LOCAL_PUSH_PANCHAPAKSHI", false);

                if (enabledPushNotification) {
                    // Saving starting and endtime

                    sharedPreference_user_registration.edit().putString("PANCHAPAKSHI_CALL_START", listHoursActivity.get(0).get("StartTime").toString()).apply();
                    sharedPreference_user_registration.edit().putString("PANCHAPAKSHI_CALL_END", listHoursActivity.get(listHoursActivity.size() - 1).get("StartTime").toString()).apply();
                    // Takes the date part before the space of the last item's "yyyy-MM-dd
                    // HH:mm:ss" StartTime, for comparison with today's date in the same format.
                    String endDate = listHoursActivity.get(listHoursActivity.size() - 1).get("StartTime").toString().split(" ")[0];

                    DateFormat dfEndDate = NativeUtils.dateFormatter("yyyy-MM-dd");
                    // The flag becomes true only when the fetched list ends on the current day.
                    if (dfEndDate.format(Calendar.getInstance().getTime()).equals(endDate)) {
                        sharedPreference_user_registration.edit().putBoolean("PANCHAPAKSHI_CALL_LOADED_AT_ENDDATE",true).apply();
                    } else {
                        L.m("push", "Panchapakshi loaded on present day");
                        sharedPreference_user_registration.edit().putBoolean("PANCHAPAKSHI_CALL_LOADED_AT_ENDDATE",false).apply();
                    }
                    L.m("push", " Service call Loaded  ");
                    // Cleared after every successful load that reaches this point.
                    sharedPreference_user_registration.edit().putBoolean("PANCHAPAKSHI_FIRST_TIME_LOADING_FLAG",false).apply();

                    for (int i = 0; i < listHoursActivity.size(); i++) {


                        DateFormat df = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss");
                        Date date = df.parse(listHoursActivity.get(i).get("StartTime"));
                        Date dateEnd = df.parse(listHoursActivity.get(i).get("EndTime"));
                        Date present= new Date();
                        long timePresent= present.getTime();


                        if(timePresent>date.getTime() && timePresent< dateEnd.getTime())
                        {


                            DateFormat dfLocal = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss");
                            DateFormat formatter, formatterEnd;

                                    formatter = NativeUtils.dateFormatter("hh:mm a");
                                    formatterEnd = NativeUtils.dateFormatter("hh:mm a");
                            String text = listHoursActivity.get(i).get("Activity") + " " + formatter.format(dfLocal.parse(listHoursActivity.get(i).get("StartTime"))) + " - " + formatterEnd.format(dfLocal.parse(listHoursActivity.get(i).get("EndTime")));

                            Intent resultIntent = new Intent(context, PanchapakshiActivity.class);
                            resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            resultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            resultIntent.putExtra("IsFromPanchapakshiLocalNotification",true);

                        }
                        // Only items whose start is still in the future get an alarm; items
                        // already running or finished are skipped.
                        if (timePresent< date.getTime() && timePresent< dateEnd.getTime()) {

                            String eventStart = listHoursActivity.get(i).get("StartTime").toString();
                            Calendar calendar = Calendar.getInstance();
                            // For a start such as "… 06:10:00", the time part splits into
                            // ["06","10","00"], giving hour 6 and minute 10 on today's calendar.
                            String[] arrEvent = eventStart.split(" ")[1].split(":");


                            calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(arrEvent[0]));
                            calendar.set(Calendar.MINUTE, Integer.parseInt(arrEvent[1]));
                            // Milliseconds are left at the current value, so the alarm can fire up
                            // to a second after the exact minute.
                            calendar.set(Calendar.SECOND, 0);

                            eventStart = listHoursActivity.get(i).get("StartTime").toString();

                            Date currentTime = Calendar.getInstance().getTime();
                            String[] arrDate = eventStart.split(" ")[0].split("-");
                            Calendar calendarInstance = Calendar.getInstance();
                            // calendarInstance keeps the current time of day on the item's date.
                            // For an item tomorrow at 06:10 seen today at 22:00, this gives
                            // tomorrow 22:00, which is after now, so the alarm moves from today
                            // 06:10 to tomorrow 06:10.
                            calendarInstance.set(Calendar.YEAR, Integer.parseInt(arrDate[0]));
                            // Calendar months are zero-based, so "03" becomes 2.
                            calendarInstance.set(Calendar.MONTH, Integer.parseInt(arrDate[1]) - 1);
                            calendarInstance.set(Calendar.DAY_OF_MONTH, Integer.parseInt(arrDate[2]));
                            // Event falls on a later day: move the alarm time forward by one day
                            if (currentTime.before(calendarInstance.getTime())) {
                                calendar.add(Calendar.DATE, 1);
                            }


                            DateFormat dfLocal = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss");
                            DateFormat formatter, formatterEnd;

                                formatter = NativeUtils.dateFormatter("hh:mm a");
                                formatterEnd = NativeUtils.dateFormatter("hh:mm a");


                            // Builds the notification text, for example "Activity 06:10 AM - 07:40
                            // AM".
                            String text = listHoursActivity.get(i).get("Activity") + " " + formatter.format(dfLocal.parse(listHoursActivity.get(i).get("StartTime"))) + " - " + formatterEnd.format(dfLocal.parse(listHoursActivity.get(i).get("EndTime")));


                                intent = new Intent(context, AlarmReceiver.class);
                            intent.putExtra("Panchapakshi",true);
                            intent.putExtra("text", text);
                            // The request code is 30000 plus the item index. A later run with the
                            // same index reuses that PendingIntent, and FLAG_UPDATE_CURRENT
                            // replaces its extras. Setting an alarm with it replaces the earlier
                            // alarm for that slot.
                            pendingIntent = PendingIntent.getBroadcast(context, i + 30000, intent, (PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE));
                            if (alarmMgr != null) {
                                // On Android 12 and later, exact alarms need the user's
                                // permission; without it this item is skipped silently.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                    if (alarmMgr.canScheduleExactAlarms()) {
                                        // RTC_WAKEUP uses wall-clock time and wakes the device;
                                        // the AllowWhileIdle variant also fires in Doze.
                                        alarmMgr.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
                                    }
                                } else {
                                    alarmMgr.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
                                }
                            }


                        }
                    }


                }

            }
        }
        catch (Exception e)
        {
            // Any parse or format failure ends the loop here, while alarms already set for earlier
            // items stay in place.
            e.printStackTrace();
        }

    }
}
