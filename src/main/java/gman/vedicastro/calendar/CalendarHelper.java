package gman.vedicastro.calendar;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.Hashtable;
import java.util.TimeZone;

import gman.vedicastro.logging.L;

/**
 * Reads the device calendars and adds or removes events with a reminder. Needs the calendar read
 * and write permissions; without them the queries fail and are only logged.
 */
public class CalendarHelper {

    /** Calendar display names mapped to their ids, as numeric strings. */
    public static Hashtable<String, String> listCalendarId(Context context) {
        Hashtable<String, String> calendars = new Hashtable<>();
        String[] projection = {CalendarContract.Calendars._ID, CalendarContract.Calendars.CALENDAR_DISPLAY_NAME};
        try (Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI, projection, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                String name = cursor.getString(1);
                if (name != null) {
                    calendars.put(name, cursor.getString(0));
                }
            }
        } catch (Exception e) {
            L.error(e);
        }
        return calendars;
    }

    /**
     * Adds an event to calendar calendarId and, when hasAlarm is set, a reminder reminderMinutes
     * before it. Returns the new event's id, or null when it could not be added.
     */
    public static String MakeNewCalendarEntry(Context context, String title, String description, String location,
                                              long startTime, long endTime, boolean allDay, boolean hasAlarm,
                                              int calendarId, int reminderMinutes, TimeZone timeZone) {
        try {
            ContentResolver cr = context.getContentResolver();
            ContentValues event = new ContentValues();
            event.put(CalendarContract.Events.CALENDAR_ID, calendarId);
            event.put(CalendarContract.Events.TITLE, title);
            event.put(CalendarContract.Events.DESCRIPTION, description);
            event.put(CalendarContract.Events.EVENT_LOCATION, location);
            event.put(CalendarContract.Events.DTSTART, startTime);
            event.put(CalendarContract.Events.DTEND, endTime);
            event.put(CalendarContract.Events.ALL_DAY, allDay ? 1 : 0);
            event.put(CalendarContract.Events.HAS_ALARM, hasAlarm ? 1 : 0);
            event.put(CalendarContract.Events.EVENT_TIMEZONE, timeZone.getID());
            Uri eventUri = cr.insert(CalendarContract.Events.CONTENT_URI, event);
            if (eventUri == null) {
                return null;
            }
            long eventId = ContentUris.parseId(eventUri);
            if (hasAlarm) {
                ContentValues reminder = new ContentValues();
                reminder.put(CalendarContract.Reminders.EVENT_ID, eventId);
                reminder.put(CalendarContract.Reminders.MINUTES, reminderMinutes);
                reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
                cr.insert(CalendarContract.Reminders.CONTENT_URI, reminder);
            }
            return String.valueOf(eventId);
        } catch (Exception e) {
            L.error(e);
            return null;
        }
    }

    /** Deletes event eventId and returns the number of rows removed, 1 on success. */
    public static int DeleteCalendarEntry(Context context, int eventId) {
        try {
            Uri uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId);
            return context.getContentResolver().delete(uri, null, null);
        } catch (Exception e) {
            L.error(e);
            return 0;
        }
    }
}
