/*
 * Fetches a list of timed items from the server for a master id and either adds them to the device
 * calendar or removes matching calendar events. onStartCommand stores the start's extras in fields
 * and sends one of two requests: the personalized one when type is PERSONALIZEDTRANSIT, the
 * transit one otherwise. Each response callback first picks a calendar and caches its id and
 * account name in prefs if no id is stored yet. It then loops over the items, inserting entries
 * through CalendarHelper or querying and deleting them. The create branches also schedule the next
 * run with createAlarm. The two paths differ in which zone they read the server's times in.
 */
package gman.vedicastro.calendar

import android.app.Service
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.os.IBinder
import android.provider.CalendarContract
import android.util.Patterns
import gman.vedicastro.App
import gman.vedicastro.R
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.createAlarm
import gman.vedicastro.utils.prefs
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Enumeration
import java.util.Hashtable
import java.util.Locale
import java.util.TimeZone
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Started service. Its fields hold per-start values that the asynchronous response callbacks read
 * later, not at the time the request is sent.
 */
class CreateCalendarEventService : Service() {
    /**
     * Sent as MasterId in both requests. If it is empty, onStartCommand sends no request at all.
     */
    var masterId = ""
    var type = ""
    lateinit var ProfileName: String
    /**
     * "Y" selects inserting events. Any other value selects the delete branch of whichever path
     * runs.
     */
    var isCreate = "N"
    /**
     * Assigned to the service itself in onStartCommand before any request is enqueued. createAlarm
     * and the personalized delete toast read it inside callbacks, and as a lateinit it would throw
     * if read before that assignment.
     */
    lateinit var context:Context
    /**
     * Filled only when no calendar id is cached yet. Its keys are calendar names, matched against
     * e-mail text below, and its values are id strings converted with toInt.
     */
    private var calendarIdTable: Hashtable<String, String>? = null
    /**
     * A null intent skips everything and only returns the start mode.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent != null){
            context = this
            masterId = intent.getStringExtra("masterId") ?: ""
            type = intent.getStringExtra("type") ?: ""

            // A start without the isCreate extra defaults to "Y", so it creates events rather than
            // deleting them.
            isCreate = intent.getStringExtra("isCreate") ?: "Y"
            L.m("checkCreate Or Delete ", isCreate)
            isCreate = intent.getStringExtra("isCreate") ?: "Y"
            // Both extras must be non-empty. Otherwise the service makes no request and changes
            // nothing in the calendar.
            if (type.isNotEmpty() && masterId.isNotEmpty()){
                // The comparison is exact, so any other non-empty type, including a different
                // casing, goes to the transit finder request.
                if (type == "PERSONALIZEDTRANSIT"){
                    createEventPersonalized()
                }else{
                    createEventTransitFinder()
                }
            }
        }
        // With START_NOT_STICKY the system does not recreate the service with a null intent if it
        // is killed before the callback runs.
        return START_NOT_STICKY
    }

    /**
     * Sends UserToken and MasterId and does all calendar work inside the response callback. It
     * reads isCreate from the field at the time the response arrives.
     */
    private fun createEventPersonalized(){
        val params = HashMap<String, String>()
        params["UserToken"] = NativeUtils.getUserToken()
        params["MasterId"] = masterId
        // enqueue returns at once. With Retrofit on Android the callbacks are delivered on the
        // main thread, so the provider queries and inserts below run there.
        GetRetrofit.getServiceWithLocation().gerPersonalizedCalendarEvents(params)
            .enqueue(object : Callback<Models.CalendarEventsModel> {
                // A failed request is only logged. No events are created or deleted, and no
                // follow-up alarm is set.
                override fun onFailure(call: Call<Models.CalendarEventsModel>, t: Throwable) {
                    L.error(t)
                }

                override fun onResponse(call: Call<Models.CalendarEventsModel>, response: Response<Models.CalendarEventsModel>) {

                    try {
                        // The HUD is dismissed before the success and body checks, so an error
                        // response or an empty body also clears it.
                        ProgressHUD.dismissHUD()
                        if (!response.isSuccessful) return
                        // A null body ends handling silently, without touching prefs or the
                        // calendar.
                        val myModel = response.body() ?: return
                        // Calendar selection runs only while no id is cached. Once str_calendar_id
                        // is set, by either path, later runs reuse it without listing calendars
                        // again.
                        if (prefs.str_calendar_id.isEmpty()) {
                            calendarIdTable = CalendarHelper.listCalendarId(App.appContext)
                            val calendar: ArrayList<String> = ArrayList()
                            // A Hashtable enumerates its keys in no defined order. The "first"
                            // calendar in the fallback below therefore depends on the table's
                            // internal order, not on any sorting.
                            val enumeration: Enumeration<*> = calendarIdTable!!.keys()
                            while (enumeration.hasMoreElements()) {
                                val key = enumeration.nextElement() as String
                                calendar.add(key)
                            }
                            // Prefer the calendar named after the user's e-mail, else the first one named like an e-mail
                            var isMailId = false
                            // If neither loop matches, iSelect stays 0 and the first enumerated
                            // calendar is used. If there are no calendars, calendar[0] throws, the
                            // outer catch logs it, and nothing is created or deleted.
                            var iSelect = 0;
                            for (i in calendar.indices) {
                                // A null or empty stored e-mail skips the exact match, which
                                // leaves only the e-mail-pattern fallback.
                                if (!prefs.emailId.isNullOrEmpty()) {
                                    if (calendar[i] == prefs.emailId) {
                                        isMailId = true
                                        iSelect = i;
                                        prefs.str_calendar_mail = calendar[i];
                                        break
                                    }
                                }
                            }

                            // Example: if the keys enumerate as "Holidays", "Birthdays", and then
                            // a name that matches the e-mail pattern, iSelect becomes 2. When no
                            // key looks like an e-mail, str_calendar_mail is left as it was.
                            if (!isMailId) {
                                for (i in calendar.indices) {
                                    if (validEmail(calendar[i])) {
                                        iSelect = i;
                                        // The delete branches filter rows by str_calendar_mail as
                                        // the account name, so the chosen account is stored.
                                        prefs.str_calendar_mail = calendar[i];
                                        break;
                                    }
                                }
                            }
                            val mCalendarString = calendar[iSelect]
                            L.m("CalendarString", mCalendarString)
                            // The chosen name is looked up in the same table its key came from. A
                            // non-numeric id makes toInt throw, which the outer catch logs, ending
                            // this response.
                            val mCalendarId = calendarIdTable!![mCalendarString]!!.toInt()
                            L.m("CalendarId", "" + mCalendarId)
                            // Cached as a string and later parsed with Integer.parseInt for every
                            // inserted entry in both paths.
                            prefs.str_calendar_id = mCalendarId.toString()

                        }



                        // Create branch: adds one calendar entry per returned item, in the order
                        // the server returned them.
                        if (isCreate == "Y"){
                            for (i in myModel.details.Items.indices) {
                                val details = myModel.details.Items[i]
                                // Calendar.getInstance starts at the current time. If parsing
                                // below fails, the catch leaves it there, so the entry is still
                                // created, starting "now".
                                val eventCal = Calendar.getInstance()
                                val endCal = Calendar.getInstance()
                                var startDate = details.StartDateTime
                                var endDate = details.EndDateTime


                                try {
                                    // No time zone is set on this format, so the text is read as
                                    // wall-clock time in the device's default zone.
                                    var dateFormat = SimpleDateFormat(
                                        "yyyy-MM-dd HH:mm:ss", Locale.US
                                    )
                                    eventCal.time = dateFormat.parse(startDate)
                                } catch (e: Exception) {
                                    L.error(e)
                                }

                                try {
                                    val dateFormat = SimpleDateFormat(
                                        "yyyy-MM-dd HH:mm:ss", Locale.US
                                    )
                                    endCal.time = dateFormat.parse(endDate)
                                } catch (e: java.lang.Exception) {
                                    L.error(e)
                                }

                                val endTime = endCal.timeInMillis
                                // Passes the item's title and description, a fixed location text,
                                // the start and end in epoch millis, the cached calendar id, and
                                // the fixed remaining arguments to CalendarHelper. Parsing the
                                // cached id throws if it is not numeric.
                                var eventId = CalendarHelper.MakeNewCalendarEntry(
                                    App.appContext,
                                    details.Title,
                                    details.Description, "Somewhere",
                                    eventCal.timeInMillis,
                                    endTime,
                                    false,
                                    true,
                                    Integer.parseInt(prefs.str_calendar_id),
                                    60,
                                    TimeZone.getTimeZone("UTC")
                                )
                                L.m("Even Crated ==>", eventId.toString())
                            }

                            // NextJobDateTime is stored and handed to createAlarm only after all
                            // items are inserted. The delete branch stores nothing and schedules
                            // no further run.
                            prefs.nextReminderUpdate = myModel.details.NextJobDateTime
                            this@CreateCalendarEventService.createAlarm(this@CreateCalendarEventService.context, "", "", myModel.details.NextJobDateTime)
                        }else{
                            // Delete branch: for each item, finds events that start within its
                            // window in the cached account and removes those with the same title.
                            System.out.println(":// enter delete  ----------- ")
                            for (i in myModel.details.Items.indices) {
                                System.out.println(":// enter delete  -----------  " + i)
                                val details = myModel.details.Items[i]
                                val eventCal = Calendar.getInstance()
                                val endCal = Calendar.getInstance()
                                var startDate = details.StartDateTime
                                var endDate = details.EndDateTime

                                // The server times are read in the device zone, as the create
                                // branch above reads them, so the query below spans the instants
                                // the events were created at.
                                val simpleDateFormat =
                                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                                // These two parse calls sit outside any inner try. Malformed
                                // server text throws to the outermost catch and stops the
                                // remaining items as well.
                                simpleDateFormat.timeZone = TimeZone.getDefault()

                                val date = simpleDateFormat.parse(startDate)
                                val date2 = simpleDateFormat.parse(endDate)

                                // Written back in the device's time zone
                                val tz = TimeZone.getDefault()
                                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                                sdf.timeZone = tz
                                // Parsing and formatting use the same zone, so for well-formed
                                // input the reformatted text equals the server text, and the
                                // parses below give the same instants.
                                startDate = sdf.format(date)
                                endDate = sdf.format(date2)


                                try {
                                    var dateFormat = SimpleDateFormat(
                                        "yyyy-MM-dd HH:mm:ss", Locale.US
                                    )
                                    eventCal.time = dateFormat.parse(startDate)
                                } catch (e: Exception) {
                                    L.error(e)
                                }

                                try {
                                    val dateFormat = SimpleDateFormat(
                                        "yyyy-MM-dd HH:mm:ss", Locale.US
                                    )
                                    endCal.time = dateFormat.parse(endDate)
                                } catch (e: java.lang.Exception) {
                                    L.error(e)
                                }
                                // Millisecond bounds used directly in the selection string. If a
                                // parse failed, the bound is the current time.
                                val startTime = eventCal.timeInMillis
                                val endTime = endCal.timeInMillis
                                try {
                                    // This column order fixes the cursor indices used below: index
                                    // 1 is the title and index 8 is the event _id.
                                    val projection = arrayOf(
                                        "calendar_id",
                                        "title",
                                        "description",
                                        "dtstart",
                                        "dtend",
                                        "allDay",
                                        "eventLocation",
                                        "account_name",
                                        "_id"
                                    )

                                    // Matches events whose start falls between the item's start
                                    // and end, inclusive, that are not marked deleted, and whose
                                    // account name equals the bound argument. Example: an item
                                    // from 10:00 to 11:00 matches events starting at 10:00, 10:30
                                    // or 11:00, but not 11:01.
                                    val selection =
                                        "(( dtstart >= $startTime ) AND ( dtstart <= $endTime ) AND ( deleted != 1 )) AND account_name = ?"
                                    // The account name comes from the calendar selection above. It
                                    // is passed as a bound argument rather than placed in the SQL
                                    // text.
                                    val selectionArgs = arrayOf(prefs.str_calendar_mail.toString())

                                    // A null result from the provider makes !! throw. The catch
                                    // for this item logs it, and the loop moves on to the next
                                    // item.
                                    val cursor: Cursor =
                                        App.appContext!!.contentResolver.query(
                                            CalendarContract.Events.CONTENT_URI,
                                            projection,
                                            selection,
                                            selectionArgs,
                                            null as String?
                                        )!!
                                    val values: ArrayList<String> = ArrayList<String>()
                                    try {
                                        if ((cursor != null) && (cursor.count > 0)) {
                                            if (cursor.moveToFirst()) {
                                                do {
                                                    System.out.println(":// column 0 " +  cursor.getString(0))
                                                    System.out.println(":// column 1 " +  cursor.getString(1))
                                                    System.out.println(":// column 2 " +  cursor.getString(2))
                                                    System.out.println(":// column 3 " +  cursor.getString(3))
                                                    System.out.println(":// column 4 " +  cursor.getString(4))
                                                    System.out.println(":// column 5 " +  cursor.getString(5))
                                                    System.out.println(":// column 6 " +  cursor.getString(6))
                                                    System.out.println(":// column 7 " +  cursor.getString(7))
                                                    System.out.println(":// column 8 " +  cursor.getString(8))
                                                    System.out.println(":// column ----------- ")
                                                    // The _id is read as a string and converted with
                                                    // toInt for the delete call.
                                                    val Key_Id = cursor.getString(8)

                                                    System.out.println(":// column ----------- ")

                                                    // Title equality is exact and case-sensitive. Other
                                                    // events in the same window with different titles
                                                    // are kept.
                                                    if (details.Title == cursor.getString(1)) {
                                                        val deleteStatus = CalendarHelper.DeleteCalendarEntry(
                                                            App.appContext,
                                                            Key_Id.toInt()
                                                        )
                                                        if (deleteStatus == 1) {
                                                            // The toast appears at most once. It needs the last
                                                            // item, the cursor's last row, a title match on that
                                                            // row, and a delete result of 1. Example: with 3
                                                            // items, only rows seen while i is 2 can trigger it.
                                                            if (i == (myModel.details.Items.size - 1) && cursor.isLast) {
                                                                try {
                                                                    L.t(context.getString(R.string.str_delete_event_successfully))
                                                                } catch (e: java.lang.Exception) {
                                                                    L.error(e)
                                                                }
                                                            }
                                                        }
                                                    }
                                                    values.add(cursor.getString(1))

                                                } while (cursor.moveToNext())
                                            }
                                        }
                                    } catch (e: java.lang.Exception) {
                                        // This inner catch covers errors while reading rows. The
                                        // outer catch covers errors from building the query. Both
                                        // log the error and continue with the next item.
                                        L.error(e)
                                    }
                                } catch (e: java.lang.Exception) {
                                    L.error(e)
                                }


                            }
                        }

                        // Logs the response's success flag after either branch. The flag is never
                        // used to decide anything.
                        System.out.println(":// random got " + myModel.SuccessFlag)

                    }catch (e: Exception) {
                        L.error(e)
                    }

                }


            })
    }


    /**
     * Mirrors createEventPersonalized but calls the transit endpoint and reads server times as
     * UTC. It shows a toast after creating and uses the service's own contentResolver for
     * deletion.
     */
    private fun createEventTransitFinder() {

        val params = HashMap<String, String>()
        params["UserToken"] = NativeUtils.getUserToken()
        params["MasterId"] = masterId
        GetRetrofit.getServiceWithLocation().gerTransitCalendarEvents(params)
            .enqueue(object : Callback<Models.CalendarEventsModel> {
                override fun onFailure(call: Call<Models.CalendarEventsModel>, t: Throwable) {
                    L.error(t)
                }

                override fun onResponse(call: Call<Models.CalendarEventsModel>, response: Response<Models.CalendarEventsModel>) {

                    try {
                        ProgressHUD.dismissHUD()
                        if (!response.isSuccessful) return
                        // The body is nullable here. A null body makes !! on the next line throw,
                        // which the outer catch logs, so nothing changes.
                        val myModel = response.body()
                        System.out.println(":// random got " + myModel!!.SuccessFlag)
                        // Uses the same prefs cache as the personalized path, so whichever path
                        // runs first picks the calendar for both.
                        if (prefs.str_calendar_id.isEmpty()) {
                            calendarIdTable = CalendarHelper.listCalendarId(App.appContext)
                            val calendar: ArrayList<String> = ArrayList()
                            val enumeration: Enumeration<*> = calendarIdTable!!.keys()
                            while (enumeration.hasMoreElements()) {
                                val key = enumeration.nextElement() as String
                                calendar.add(key)
                            }
                            // Prefer the calendar named after the user's e-mail, else the first one named like an e-mail
                            var isMailId = false
                            // Same fallback as in the personalized path: index 0 if no calendar
                            // matches, and an exception on an empty list.
                            var iSelect = 0;
                            for (i in calendar.indices) {
                                if (!prefs.emailId.isNullOrEmpty()) {
                                    if (calendar[i] == prefs.emailId) {
                                        isMailId = true
                                        iSelect = i;
                                        prefs.str_calendar_mail = calendar[i];
                                        break
                                    }
                                }
                            }

                            if (!isMailId) {
                                for (i in calendar.indices) {
                                    if (validEmail(calendar[i])) {
                                        iSelect = i;
                                        // Stored so that this path's delete query can filter on
                                        // the same account name.
                                        prefs.str_calendar_mail = calendar[i];
                                        break;
                                    }
                                }
                            }
                            val mCalendarString = calendar[iSelect]
                            L.m("CalendarString", mCalendarString)
                            val mCalendarId = calendarIdTable!![mCalendarString]!!.toInt()
                            L.m("CalendarId", "" + mCalendarId)
                            prefs.str_calendar_id = mCalendarId.toString()

                        }

                        // Create branch for transit items, with times read as UTC.
                        if (isCreate == "Y"){
                            for (i in myModel.details.Items.indices) {
                                val details = myModel.details.Items[i]
                                val eventCal = Calendar.getInstance()
                                val endCal = Calendar.getInstance()
                                var startDate = details.StartDateTime
                                var endDate = details.EndDateTime

                                val simpleDateFormat =
                                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                                // These parses are not wrapped in a try. A malformed time aborts
                                // the remaining items through the outer catch.
                                simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")

                                val date = simpleDateFormat.parse(startDate)
                                val date2 = simpleDateFormat.parse(endDate)

                                // Convert the UTC times to the device's time zone
                                val tz = TimeZone.getDefault()
                                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                                sdf.timeZone = tz
                                // Example: on a device at UTC+05:30, a server time of 10:00:00
                                // read as UTC is written as 15:30:00. Parsing that back in the
                                // device zone below gives the instant 10:00 UTC.
                                startDate = sdf.format(date)
                                endDate = sdf.format(date2)


                                try {
                                    var dateFormat = SimpleDateFormat(
                                        "yyyy-MM-dd HH:mm:ss", Locale.US
                                    )
                                    // This format has no zone set, so it reads the local text in
                                    // the device zone, completing the UTC-to-instant conversion.
                                    eventCal.time = dateFormat.parse(startDate)
                                } catch (e: Exception) {
                                    L.error(e)
                                }

                                try {
                                    val dateFormat = SimpleDateFormat(
                                        "yyyy-MM-dd HH:mm:ss", Locale.US
                                    )
                                    endCal.time = dateFormat.parse(endDate)
                                } catch (e: java.lang.Exception) {
                                    L.error(e)
                                }

                                val endTime = endCal.timeInMillis
                                // Same call shape as the personalized insert, with the UTC-derived
                                // millis as start and end.
                                var eventId = CalendarHelper.MakeNewCalendarEntry(
                                    App.appContext,
                                    details.Title,
                                    details.Description,
                                    "Somewhere",
                                    eventCal.timeInMillis,
                                    endTime,
                                    false,
                                    true,
                                    Integer.parseInt(prefs.str_calendar_id),
                                    60,
                                    TimeZone.getTimeZone("UTC")
                                )
                                L.m("Even Crated ==>", eventId.toString())
                            }

                            // Shown once after the loop whatever each insert returned. A failure
                            // to show it is only printed.
                            try {
                                L.t(context.getString(R.string.str_create_event_successfully))
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }

                            // Stores the next job time and schedules the next run, as the
                            // personalized create branch does.
                            prefs.nextReminderUpdate = myModel.details.NextJobDateTime
                            this@CreateCalendarEventService.createAlarm(this@CreateCalendarEventService.context, "", "", myModel.details.NextJobDateTime)

                        }else {
                            // In this delete branch the server times are read as UTC, as the
                            // create branch above reads them.
                            for (i in myModel.details.Items.indices) {
                                val details = myModel.details.Items[i]
                                val eventCal = Calendar.getInstance()
                                val endCal = Calendar.getInstance()
                                var startDate = details.StartDateTime
                                var endDate = details.EndDateTime

                                try {
                                    var dateFormat = SimpleDateFormat(
                                        "yyyy-MM-dd HH:mm:ss", Locale.US
                                    )
                                    // Parsing directly as UTC gives the same instant as the create
                                    // branch's UTC-to-local round trip, so the query window lines
                                    // up with the inserted events.
                                    dateFormat.timeZone = TimeZone.getTimeZone("UTC")
                                    eventCal.time = dateFormat.parse(startDate)
                                } catch (e: Exception) {
                                    // On a parse failure the calendar keeps the current time,
                                    // which then becomes a bound of the query window.
                                    L.error(e)
                                }

                                try {
                                    val dateFormat = SimpleDateFormat(
                                        "yyyy-MM-dd HH:mm:ss", Locale.US
                                    )
                                    dateFormat.timeZone = TimeZone.getTimeZone("UTC")
                                    endCal.time = dateFormat.parse(endDate)
                                } catch (e: java.lang.Exception) {
                                    L.error(e)
                                }

                                System.out.println(":// end time " + eventCal.getTime() )

                                try {
                                    val startTime = eventCal.timeInMillis
                                    val endTime = endCal.timeInMillis
                                    val projection = arrayOf(
                                        CalendarContract.Events.CALENDAR_ID,
                                        CalendarContract.Events.TITLE,
                                        CalendarContract.Events.DESCRIPTION,
                                        CalendarContract.Events.DTSTART,
                                        CalendarContract.Events.DTEND,
                                        CalendarContract.Events.ALL_DAY,
                                        CalendarContract.Events.EVENT_LOCATION,
                                        CalendarContract.Events.ACCOUNT_NAME,
                                        CalendarContract.Events._ID
                                    )
                                    // Builds the same filter as the personalized delete from
                                    // CalendarContract constants: start within the window
                                    // inclusive, not deleted, and the account name bound as an
                                    // argument.
                                    val selection =
                                        "(( " + CalendarContract.Events.DTSTART + " >= " + startTime + " ) AND ( " + CalendarContract.Events.DTSTART + " <= " + endTime + " ) AND ( " + CalendarContract.Events.DELETED + " != 1" + " ))" + " AND " + CalendarContract.Events.ACCOUNT_NAME + " = ?"
                                    System.out.println(":// select Mail " + prefs.str_calendar_mail)
                                    val selectionArgs = arrayOf(prefs.str_calendar_mail.toString())
                                    // Queries through the service's own resolver. A null result
                                    // makes !! throw, which is caught per item below.
                                    val cursor: Cursor =
                                        contentResolver.query(
                                            CalendarContract.Events.CONTENT_URI,
                                            projection,
                                            selection,
                                            selectionArgs,
                                            null as String?
                                        )!!
                                    if ((cursor != null) && (cursor.count > 0)) {
                                        if (cursor.moveToFirst()) {
                                            do {
                                                System.out.println(":// column 0 " +  cursor.getString(0))
                                                System.out.println(":// column 1 " +  cursor.getString(1))
                                                System.out.println(":// column 2 " +  cursor.getString(2))
                                                System.out.println(":// column 3 " +  cursor.getString(3))
                                                System.out.println(":// column 4 " +  cursor.getString(4))
                                                System.out.println(":// column 5 " +  cursor.getString(5))
                                                System.out.println(":// column 6 " +  cursor.getString(6))
                                                System.out.println(":// column 7 " +  cursor.getString(7))
                                                System.out.println(":// column 8 " +  cursor.getString(8))
                                                val Key_Id = cursor.getString(8)

                                                System.out.println(":// column ----------- ")

                                                // Rows are deleted only on an exact title match. The
                                                // result of the delete call is not checked here.
                                                if (details.Title == cursor.getString(1)) {
                                                        CalendarHelper.DeleteCalendarEntry(
                                                            App.appContext,
                                                            Key_Id.toInt()
                                                        )

                                                    // The toast depends only on the last item, the last
                                                    // cursor row, and a title match on that row, not on
                                                    // whether the delete succeeded.
                                                    if (i == (myModel.details.Items.size - 1) && cursor.isLast) {
                                                        try {
                                                            L.t(getString(R.string.str_delete_event_successfully))
                                                        } catch (e: java.lang.Exception) {
                                                            L.error(e)
                                                        }
                                                    }
                                                }

                                            } while (cursor.moveToNext())
                                        }
                                    }
                                } catch (e: java.lang.Exception) {
                                    // Logs a failure for this item, and the loop goes on to the
                                    // next one.
                                    L.error(e)
                                }
                            }
                        }

                    }catch (e: Exception) {
                        L.error(e)
                    }

                }


            })
    }

    override fun onCreate() {
        super.onCreate()
    }

    /**
     * The whole name must match Android's e-mail pattern. A calendar name without an @, such as
     * "Holidays", fails.
     */
    private fun validEmail(email: String):Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    override fun onBind(intent: Intent?): IBinder {
        TODO("Not yet implemented")
    }
}
