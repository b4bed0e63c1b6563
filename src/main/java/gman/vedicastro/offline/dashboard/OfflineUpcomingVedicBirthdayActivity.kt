/*
 * Lists upcoming birthdays of the saved profiles, grouped under month titles, and lets the user
 * add or remove a device calendar reminder for each birthday. onCreate sorts the offline profile
 * list by day and month, builds r_o_data, wires the mode tabs and Load More, and then starts
 * LoadData. LoadData calls UpcomingVedicBirthdayHelper in the background for the current Req_type
 * and Page, and its main-thread step merges the result into models and installs
 * VedicBirthdayAdapter. Each month row hosts a VedicBirthdayInnerAdapter, whose bell icon leads
 * through a permission check to createDeleteEvents, which calls checkEvents and then
 * insertEventSample or deleteEvent. Req_type, selectItem and notificationProfile are shared by all
 * of these, and selectItem must point at the tapped item before any calendar method runs.
 */
package gman.vedicastro.offline.dashboard

import android.Manifest
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.AsyncTask
import android.os.Bundle
import android.provider.CalendarContract
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.NonNull
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.syrerel.helpers.UpcomingVedicBirthdayHelper
import com.syrerel.models.Models.ProfileListModel.Item
import com.syrerel.models.Models.UpcomingVedicBirthdayReturnModel
import com.syrerel.models.Models.UpcomingVedicBirthdayReturnModel.InnerItem
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import gman.vedicastro.App
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.calendar.CalendarHelper
import gman.vedicastro.databinding.ActivityOfflineUpcomingVedicBirthdayBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.alertDialogTheme
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.gotoPurchaseActivity
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Hashtable
import java.util.Locale
import java.util.TimeZone

import org.json.JSONArray

/**
 * Screen state lives in mutable fields that the tab handlers, LoadData and the adapters all read
 * and write. Every UI update runs on the main thread except LoadData.doInBackground.
 */
class OfflineUpcomingVedicBirthdayActivity : BaseActivity() {

    private lateinit var binding: ActivityOfflineUpcomingVedicBirthdayBinding
    /**
     * Filled from prefs.profileListModel only in offline mode, then sorted by birth day and month.
     * Its JSON is sent to every helper call, and its size decides whether Load More stays visible.
     */
    private var profilelist: MutableList<ProfileListModel.Item> = mutableListOf<ProfileListModel.Item>()
    /**
     * Maps a calendar account name to its calendar id as text. It is filled by
     * CalendarHelper.listCalendarId each time insertEventSample runs.
     */
    private var calendarIdTable: Hashtable<String, String>? = null

    /**
     * Written only by RecyclerAdapter: it holds the title of the row bound last, so a month header
     * shows only when the title changes.
     */
    private var prevTitle: String = ""

    /**
     * Month groups shown by VedicBirthdayAdapter. Load More pages are merged into it.
     * ViewUnselected replaces it with an empty list, so a tab change starts again from nothing.
     */
    private var models = arrayListOf<UpcomingVedicBirthdayReturnModel>()
    /**
     * Holds only the most recent page, parsed from details_string in onPostExecute.
     */
    private var newmodels = arrayListOf<UpcomingVedicBirthdayReturnModel>()

    /**
     * The birthday that the calendar methods act on. Every inner bind overwrites it and a bell tap
     * sets it again, so between taps it holds whichever item was bound last.
     */
    private var selectItem = InnerItem()

    /**
     * Profile ids that have a reminder for the current mode. Each inner bind reloads it from the
     * prefs list for Req_type. insertEventSample appends to it and deleteEvent removes from it,
     * and both then write it back to the same prefs list.
     */
    private var notificationProfile = arrayListOf<String>()

    /**
     * Current mode. The calendar code compares it with ==, so the exact upper-case text matters.
     * The default SOLAR matches the first LoadData started in onCreate.
     */
    var Req_type: String = "SOLAR"
    /**
     * One-based page number passed to the VEDIC and NAKSHATRA helper calls; the SOLAR call takes
     * no page. Load More raises it and ViewUnselected resets it to 1.
     */
    var Page = 1

    /**
     * JSON array text handed from doInBackground to onPostExecute. When the helper throws, it
     * keeps the text of the previous load.
     */
    var details_string = ""

    /**
     * Request code used by showPermission for both calendar permissions. A result with this code
     * continues to createDeleteEvents.
     */
    private val REQUEST_WRITE_CALENDAR = 3021
    /**
     * A permission result with this code reloads the list.
     */
    private val REQUEST_READ_CALENDAR = 3022
    /**
     * Helper-model copies of the profiles, reordered so that birthdays still ahead this year come
     * first, followed by those already reached. It is passed only to getDetailVedic.
     */
    var r_o_data = arrayListOf<Item>()
    /**
     * Local time at screen creation, as yyyy-MM-dd HH:mm:ss. Every helper call uses this value; it
     * is not refreshed on later loads.
     */
    var c_date=""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOfflineUpcomingVedicBirthdayBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupNavigationBar("", "")

        //get profile list
        val profileListModel =prefs.profileListModel
        // Outside offline mode the list stays empty. In offline mode a missing profileListModel
        // makes the !! throw.
        if (prefs.isAppInOfflineMode) {
            profilelist.clear()
            profilelist.addAll(profileListModel!!.items)
        }

        // sort profile list by day and month of birth
        profilelist.sortWith(Comparator { item1, item2 ->
            val simpleDateFormat =
                DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault())
            // Each dateOfBirth must match yyyy-MM-dd HH:mm:ss. Otherwise parse throws from inside
            // the comparator and onCreate fails.
            val dateFormat =
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            // Drops the year, so a date parsed back from this text falls in 1970 and dates compare
            // by day, month and time of day only. Example: 1990-03-05 08:00 becomes "05-03
            // 08:00:00" and 1985-12-01 becomes "01-12 …", so March sorts before December whatever
            // the birth year.
            val dateFormat2 = SimpleDateFormat("dd-MM HH:mm:ss")
            val d1: String = dateFormat2.format(dateFormat.parse(item1.dateOfBirth))!!
            val d2: String = dateFormat2.format(
                dateFormat.parse(
                    item2.dateOfBirth
                )
            )!!
            val date1 = dateFormat2.parse(d1)!!
            val date2 = dateFormat2.parse(d2)!!
            // Ascending order, from the earliest calendar day of the year to the latest.
            date1.compareTo(date2)
        })

        // collect profiles with a birthday after today, followed by those not after today
        val profileListJson = Gson().toJson(profilelist)
        println("yourListAsString ==> $profileListJson")
        // copy the profile list as helper profile items
        val type1 = object : TypeToken<List<Item>>() {}.type
        // The Gson round trip copies ProfileListModel items into the helper's Item type by
        // matching JSON field names, because getDetailVedic takes that type.
        val profileItems: List<Item> = Gson().fromJson(profileListJson, type1)
        r_o_data = arrayListOf()
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        // Month-day format with no year. Dates parsed from it get their year replaced below so
        // they can be compared with now.
        val simpleDateFormat2 = SimpleDateFormat("MM-dd HH:mm:ss")
        val cal = Calendar.getInstance()
        // current date
        c_date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(cal.time)
        val get_date = simpleDateFormat2.format(dateFormat.parse(c_date))
        println("get_date ==>$get_date")
        val c = Calendar.getInstance()
        // c becomes today's month, day and time. The next line moves it into the current year.
        c.time = simpleDateFormat2.parse(get_date)!!
        c[Calendar.YEAR] = Calendar.getInstance()[Calendar.YEAR]
        val c_Date = c.time
        println("c_Date ==>$c_Date")
        var i = 0
        // First pass: each profile whose birthday this year falls strictly after now is added,
        // keeping the sorted order.
        for (item in profileItems) {
            i++
            val new_p_Date = simpleDateFormat2.format(dateFormat.parse(item.dateOfBirth))
            val ppc = Calendar.getInstance()
            Calendar.getInstance()
                .setTime(
                    dateFormat.parse(
                        item.dateOfBirth
                    )
                )
            ppc.time = simpleDateFormat2.parse(new_p_Date)!!
            // Puts the birthday into the current year, so it is compared with c_Date within the
            // same year.
            ppc[Calendar.YEAR] = Calendar.getInstance()[Calendar.YEAR]
            val p_date = ppc.time
            val nd =dateFormat.parse(item.dateOfBirth)
            println("p_date ==>$p_date")

            // Example: with now at 10 June 14:00, birthdays on 11 June and 3 August are added
            // here, while 2 February and 10 June 09:00 wait for the second pass.
            if (p_date.after(c_Date)) {
                r_o_data.add(item)
            }
            // The second pass runs once, after the last profile of the first pass.
            if (i == profileItems.size) {
                // c is moved forward one day to give c_Date2. Because c_Date2 lies after c_Date,
                // the condition below reduces to "not after now".
                c.add(Calendar.DATE, 1)
                val c_Date2 = c.time
                println("c_Date ==>$c_Date2")

                for (items in profileItems) {
                    val newDate = simpleDateFormat2.format(dateFormat.parse(items.dateOfBirth))
                    val cc = Calendar.getInstance()
                    Calendar.getInstance().setTime(dateFormat.parse(items.dateOfBirth))
                    cc.time = simpleDateFormat2.parse(newDate)!!
                    cc[Calendar.YEAR] = Calendar.getInstance()[Calendar.YEAR]
                    val ori_date = cc.time
                    val nd =dateFormat.parse(items.dateOfBirth)
                    // Adds every birthday already reached this year, again in sorted order.
                    // Together with the first pass, each profile lands in r_o_data exactly once.
                    if (ori_date.before(c_Date2) && !ori_date.after(c_Date)) {
                        r_o_data.add(items)
                    }
                }
            }
        }

        // Acts only when the mode actually changes. ViewUnselected clears Page and models before
        // this tab is highlighted and the list reloads.
        binding.laySolar.setOnClickListener {
            if (!Req_type.equals("SOLAR", ignoreCase = true)) {
                Req_type = "SOLAR"
                ViewUnselected()
                binding.laySolar!!.setBackgroundResource(R.drawable.ic_button_selected)
                binding.tvSolar!!.setTextColor(getAttributeColor(this, R.attr.appDialogThemeHeader))
                binding.imgSolar!!.setColorFilter(
                    getAttributeColor(
                        this, R.attr.appDialogThemeHeader
                    )
                )
                LoadData().execute()
            }
        }

        binding.layVedic.setOnClickListener {
            // Vedic birthdays depend on Pricing.getTithiPraveshaChart(). Without it the purchase
            // screen opens and Req_type stays as it was.
            if (Pricing.getTithiPraveshaChart()) {
                if (!Req_type.equals("VEDIC", ignoreCase = true)) {
                    Req_type = "VEDIC"
                    ViewUnselected()
                    binding.layVedic!!.setBackgroundResource(R.drawable.ic_button_selected)
                    binding.tvVedic!!.setTextColor(
                        getAttributeColor(
                            this, R.attr.appDialogThemeHeader
                        )
                    )
                    binding.imgVedic!!.setColorFilter(
                        getAttributeColor(
                            this, R.attr.appDialogThemeHeader
                        )
                    )
                    LoadData().execute()
                }
            } else {
                gotoPurchaseActivity("1202", "upcoming_bithday", false, false)
            }
        }

        // Same sequence as the solar tab: reset the state, highlight this tab, then reload for
        // NAKSHATRA.
        binding.layNakshtra.setOnClickListener {
            if (!Req_type.equals("NAKSHATRA", ignoreCase = true)) {
                Req_type = "NAKSHATRA"
                println("Nakshatra selected")
                ViewUnselected()
                binding.layNakshtra!!.setBackgroundResource(R.drawable.ic_button_selected)
                binding.tvNakshatra!!.setTextColor(
                    getAttributeColor(
                        this, R.attr.appDialogThemeHeader
                    )
                )
                binding.imgNakshatra!!.setColorFilter(
                    getAttributeColor(
                        this, R.attr.appDialogThemeHeader
                    )
                )
                LoadData().execute()
            }
        }

        // Fetches the next page. onPostExecute merges it into models instead of replacing them.
        binding.tvLoadMore.setOnClickListener {
            Page++
            LoadData().execute()
        }

        // First load, in SOLAR mode, with Page 1.
        LoadData().execute()
    }

    /**
     * Returns true when the stored calendar account has a non-deleted event that starts inside
     * selectItem's start–end window and whose title contains the profile name and the mode word.
     * This decides the bell icon, and whether createDeleteEvents offers to delete or inserts.
     */
    fun checkEvents(): Boolean {

        val projection = arrayOf(
            "calendar_id", "title", "description", "dtstart", "dtend", "allDay", "eventLocation",
            "account_name", "_id"
        )
        val calstart = Calendar.getInstance()
        val calEnd = Calendar.getInstance()
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        // The stored date texts are read as UTC instants.
        sdf.timeZone = TimeZone.getTimeZone("UTC")

        val datestart = sdf.parse(selectItem.calendarDateOfBirth)
        val dateend = sdf.parse(selectItem.calendarDateOfBirthEnd)


        val df: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

        val timezone2: TimeZone = TimeZone.getDefault()

        // The instants are formatted as local wall time and parsed back in the default zone, which
        // lands on the same instants. Example: 00:00 UTC on a +05:30 device becomes "05:30:00"
        // text, and the millis below still equal 00:00 UTC.
        df.timeZone = timezone2
        val ItemDateOfBirthStart = df.format(datestart)
        val ItemDateOfBirthEnd = df.format(dateend)

        println(":// ItemDateOfBirth $ItemDateOfBirthStart")
        try {
            calstart.time = SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss", Locale.US
            ).parse(ItemDateOfBirthStart)
        } catch (e: java.lang.Exception) {
            L.error(e)
        }

        try {
            calEnd.time = SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss", Locale.US
            ).parse(ItemDateOfBirthEnd)
        } catch (e: java.lang.Exception) {
            L.error(e)
        }

        // These millis bound dtstart in the query. insertEventSample computes the same values, so
        // an event it inserted falls inside this window.
        val startTimeInMillis = calstart.timeInMillis
        val endTimeInMillis = calEnd.timeInMillis

        println(":// calendar start time " + calstart.time)
        println(":// calendar end time " + calEnd.time)

        println(":// end time " + calEnd.time)
        println(":// select Mail " + prefs.str_calendar_mail)

        // Only events on the account stored in str_calendar_mail are considered. That pref is
        // written by insertEventSample when the chosen account matches prefs.emailId or looks
        // like an email address.
        var selection =
            "(( dtstart >= " + startTimeInMillis + " ) AND ( dtstart <= " + endTimeInMillis + " ) AND ( deleted != 1 )) " +
                    "AND account_name = ?"
        val selectionArgs = arrayOf(prefs.str_calendar_mail.toString())
        // The !! makes a null cursor from the provider throw before the check on the next line.
        val cur = contentResolver.query(
            CalendarContract.Events.CONTENT_URI, projection, selection, selectionArgs, null
        )!!
        // use closes the cursor on every exit, including the early return true.
        if (cur != null) cur.use {
            if (cur.count > 0 && cur.moveToFirst()) {
                do {
                    println(":// column 0 " + cur.getString(0))
                    println(":// column 1 " + cur.getString(1))
                    println(":// column 2 " + cur.getString(2))
                    println(":// column 3 " + cur.getString(3))
                    println(":// column 4 " + cur.getString(4))
                    println(":// column 5 " + cur.getString(5))
                    println(":// column 6 " + cur.getString(6))
                    println(":// column 7 " + cur.getString(7))
                    println(":// column 8 " + cur.getString(8))
                    val event_id = cur.getString(8)
                    println(":// column ----------- ")
                    // Title checks use the typographic apostrophe, the same one in the titles that
                    // insertEventSample writes. Any Req_type other than the three named ones is
                    // checked against "’s Tithi".
                    if (Req_type == "SOLAR") {
                        if (cur.getString(1)
                                .contains(selectItem.profileName + "’s Solar")
                        ) {
                            return true
                        }
                    } else if (Req_type == "VEDIC") {
                        if (cur.getString(1)
                                .contains(selectItem.profileName + "’s Vedic")
                        ) {
                            return true
                        }
                    } else if (Req_type == "NAKSHATRA") {
                        if (cur.getString(1)
                                .contains(selectItem.profileName + "’s Nakshatra")
                        ) {
                            return true
                        }
                    } else {
                        if (cur.getString(1)
                                .contains(selectItem.profileName + "’s Tithi")
                        ) {
                            return true
                        }
                    }
                } while (cur.moveToNext())
            }
        }


        // Reached when the cursor is empty or no title matches.
        return false
    }

    /**
     * Picks the calendar account equal to prefs.emailId. Failing that, it picks the first account
     * shaped like an email address and remembers it in str_calendar_mail. If neither is found, the
     * first account is used. With no calendar accounts at all, nothing is added.
     */
    fun insertEventSample() {

        // Reread on every insert so that newly added accounts are seen. The !! below needs a
        // non-null table.
        calendarIdTable = CalendarHelper.listCalendarId(this)

        val calendarAccounts: MutableList<String> = ArrayList<String>()
        // Hashtable keys come out in hash order, not insertion order. "First account" therefore
        // means first in this enumeration.
        val e = calendarIdTable!!.keys()
        while (e.hasMoreElements()) {
            calendarAccounts.add(e.nextElement() as String)
        }

        var position = 0
        var check_mail = false

        for (i in 0 until calendarAccounts.size) {
            // Exact string match against the user's stored email. A null or empty emailId skips
            // this loop's effect.
            if (prefs.emailId != null && prefs.emailId.length > 0 && calendarAccounts[i] == prefs.emailId) {
                check_mail = true
                position = i
                // Storing the account here is what lets checkEvents and deleteEvent filter by
                // account_name, so reminders are searched in the account they were written to.
                prefs.str_calendar_mail =(calendarAccounts[i])
                break
            }
        }

        // Fallback: take the first account name that fully matches the Android email pattern.
        if (!check_mail) {
            for (i in 0 until calendarAccounts.size) {
                if (validEmail(calendarAccounts[i])) {
                    position = i
                    prefs.str_calendar_mail =(calendarAccounts[i])
                    break
                }
            }
        }

        // With no accounts both loops above do nothing and the method stops here. If accounts
        // exist but none qualifies, position stays 0 and str_calendar_mail keeps its earlier
        // value.
        if (calendarAccounts.isEmpty()) return
        val CalendarString = calendarAccounts[position]
        L.m("CalendarString", CalendarString)
        // The table value must be numeric text. parseInt throws NumberFormatException otherwise,
        // and nothing here catches it.
        val CalendarId =calendarIdTable!!.get(CalendarString)!!
        val int_CalendarId = Integer.parseInt(CalendarId)
        L.m("CalendarId", int_CalendarId.toString())
        // Persisted as text after the parse.
        prefs.str_calendar_id = int_CalendarId.toString()

        val calstart = Calendar.getInstance()
        val calEnd = Calendar.getInstance()
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        sdf.timeZone = TimeZone.getTimeZone("UTC")

        // Same UTC-to-local round trip as in checkEvents, so the new event's start and end millis
        // equal those checkEvents searches.
        val datestart = sdf.parse(selectItem.calendarDateOfBirth)
        val dateend = sdf.parse(selectItem.calendarDateOfBirthEnd)


        val df: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

        val timezone2: TimeZone = TimeZone.getDefault()

        df.timeZone = timezone2
        val ItemDateOfBirthStart = df.format(datestart)
        val ItemDateOfBirthEnd = df.format(dateend)

        try {
            calstart.time = SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss", Locale.US
            ).parse(ItemDateOfBirthStart)
        } catch (e: java.lang.Exception) {
            L.error(e)
        }

        try {
            calEnd.time = SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss", Locale.US
            ).parse(ItemDateOfBirthEnd)
        } catch (e: java.lang.Exception) {
            L.error(e)
        }

        val startTimeInMillis = calstart.timeInMillis
        val endTimeInMillis = calEnd.timeInMillis

        // Only the title differs between the branches. Each title must keep the prefix that
        // checkEvents and deleteEvent search for, such as "’s Solar" or "’s Nakshatra".
        val eventID = if (Req_type == "SOLAR") {
            CalendarHelper.MakeNewCalendarEntry(
                this,
                selectItem.profileName + "’s Solar Return Birthday ",
                "",
                "Somewhere",
                startTimeInMillis,
                endTimeInMillis,
                false,
                true,
                int_CalendarId,
                1440,
                TimeZone.getTimeZone("UTC")
            )
        } else if (Req_type == "VEDIC") {
            CalendarHelper.MakeNewCalendarEntry(
                this,
                selectItem.profileName + "’s Vedic Birthday (Tithi Pravesha)",
                "",
                "Somewhere",
                startTimeInMillis,
                endTimeInMillis,
                false,
                true,
                int_CalendarId,
                1440,
                TimeZone.getTimeZone("UTC")
            )
        } else if (Req_type == "NAKSHATRA") {
            CalendarHelper.MakeNewCalendarEntry(
                this,
                selectItem.profileName + "’s Nakshatra Birthday",
                "",
                "Somewhere",
                startTimeInMillis,
                endTimeInMillis,
                false,
                true,
                int_CalendarId,
                1440,
                TimeZone.getTimeZone("UTC")
            )
        } else {
            CalendarHelper.MakeNewCalendarEntry(
                this,
                selectItem.profileName + "’s Tithi Birthday",
                "",
                "Somewhere",
                startTimeInMillis,
                endTimeInMillis,
                false,
                true,
                int_CalendarId,
                1440,
                TimeZone.getTimeZone("UTC")
            )
        }

        L.m("size ", " ==>" + notificationProfile.size)
        // The tapped profile is appended to the in-memory list that the last inner bind loaded
        // from prefs for this mode.
        notificationProfile.add(selectItem.profileId)
        L.m("EventId", " $eventID")

        // Each mode keeps its own prefs list. VEDIC writes the one the inner adapter reads back
        // with getUpcomingTithiListModel, and any other mode writes the Tithi list.
        if (Req_type == "SOLAR") {
            prefs.setUpcomingListModel( notificationProfile)
        } else if (Req_type == "VEDIC") {
            prefs.setUpcoming_Tithi_ListModel(notificationProfile)
        } else if (Req_type == "NAKSHATRA") {
            prefs.setNakshtraListModel(notificationProfile)
        } else {
            prefs.setTithiListModel(notificationProfile)
        }

        // Confirmation dialog whose message is the profile name followed by a localized suffix for
        // the mode. A failure while building it is logged and does not stop the refresh below.
        try {
            val builder =
                AlertDialog.Builder(
                    this,
                    alertDialogTheme
                )
            builder.setCancelable(true)
            builder.setTitle(prefs.languagePrefs.str_reminder_added)
            if (Req_type == "SOLAR") {
                builder.setMessage(selectItem.profileName + prefs.languagePrefs.str_solar_return_birthday)
            } else if (Req_type == "VEDIC") {
                builder.setMessage(selectItem.profileName + prefs.languagePrefs.str_vedic_birthday)
            } else if (Req_type == "NAKSHATRA") {
                builder.setMessage(selectItem.profileName + prefs.languagePrefs.str_nakshatra_birthday)
            } else {
                builder.setMessage(selectItem.profileName + prefs.languagePrefs.str_tithi_birthday)
            }

            builder.setPositiveButton(android.R.string.yes,
                DialogInterface.OnClickListener { dialog, which ->
                    builder.create().dismiss()
                })

            val alertDialog = builder.create()
            alertDialog.show()
        } catch (ex: java.lang.Exception) {
            L.error(ex)
        }


        // Rebinding runs checkEvents again for each row, so the tapped row's icon switches to the
        // checkmark.
        binding.recyclerView.adapter!!.notifyDataSetChanged()

    }

    /**
     * Toggles the reminder for selectItem: if a matching event exists, the user is asked to delete
     * it; otherwise one is added at once. Callers hold both calendar permissions and have set
     * selectItem first.
     */
    fun createDeleteEvents() {
        if (checkEvents()) {
            val builder = AlertDialog.Builder(
                this,
                alertDialogTheme
            )
            // Not cancelable, so the dialog closes only through Yes (delete) or No (keep).
            builder.setCancelable(false)
            builder.setTitle("")
            builder.setMessage(prefs.languagePrefs.str_do_you_want_delete_calendar_event)
            builder.setPositiveButton(prefs.languagePrefs.str_yes,
                DialogInterface.OnClickListener { dialog, which ->
                    deleteEvent()
                    dialog.dismiss()
                })
            builder.setNegativeButton(prefs.languagePrefs.str_no,
                DialogInterface.OnClickListener { dialog, which -> dialog.dismiss() })
            builder.create().show()
        } else {
            insertEventSample()
        }
    }

    /**
     * Resets paging and drops the accumulated months so that the next LoadData replaces the list
     * instead of merging into it. It then paints all three tabs as unselected, and the caller
     * repaints the chosen one.
     */
    private fun ViewUnselected() {
        Page = 1
        models = ArrayList()
        binding.laySolar!!.setBackgroundResource(R.drawable.ic_button_unselected)
        binding.layVedic!!.setBackgroundResource(R.drawable.ic_button_unselected)
        binding.layNakshtra!!.setBackgroundResource(R.drawable.ic_button_unselected)
        binding.tvVedic!!.setTextColor(
            getAttributeColor(
                this, R.attr.appButtonUnSelectedColor
            )
        )
        binding.tvSolar!!.setTextColor(
            getAttributeColor(
                this, R.attr.appButtonUnSelectedColor
            )
        )
        binding.tvNakshatra!!.setTextColor(getAttributeColor(this,R.attr.appButtonUnSelectedColor))
        binding.imgVedic!!.setColorFilter(getAttributeColor(this,R.attr.appButtonUnSelectedColor))
        binding.imgSolar!!.setColorFilter(getAttributeColor(this,R.attr.appButtonUnSelectedColor))
        binding.imgNakshatra!!.setColorFilter(getAttributeColor(this,R.attr.appButtonUnSelectedColor))
    }

    /**
     * The write-request result goes on to createDeleteEvents only if both permissions are now
     * granted. selectItem still holds the item whose bell was tapped. Any exception is logged.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        try {
            if (requestCode == REQUEST_WRITE_CALENDAR &&
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_CALENDAR
                ) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_CALENDAR
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                createDeleteEvents()
            }
            if (requestCode == REQUEST_READ_CALENDAR) {
                LoadData().execute()
            }
        } catch (e: java.lang.Exception) {
            L.error(e)
        }
    }


    /**
     * Background load for the current Req_type and Page. An AsyncTask instance runs only once, so
     * every trigger creates a new LoadData.
     */
    inner class LoadData : AsyncTask<String?, Void?, Boolean>() {
        override fun onPreExecute() {
            // The progress overlay stays up until onPostExecute dismisses it.
            ProgressHUD.show(this@OfflineUpcomingVedicBirthdayActivity)
        }

        override fun onPostExecute(result: Boolean) {
            try {
                ProgressHUD.dismissHUD()
                println("details_string ==> $details_string")
                // parse the birthday list
                val type1 = object : TypeToken<List<UpcomingVedicBirthdayReturnModel>>() {}.type
                // details_string must be a JSON array of month models. A parse error goes to the
                // catch below, and the adapter is then not replaced.
                newmodels = Gson().fromJson(details_string, type1)

                // Merging pages: a new month whose title already exists adds its items to that
                // month, and one that reaches the last existing index without a match is appended.
                // Example: models [Jan, Feb] and a new page [Feb, Mar] give Feb the new items and
                // append Mar.
                if (models.size > 0) {
                    for (i in 0 until newmodels.size) {
                        for (j in models.indices) {
                            if (models[j].title.equals(newmodels[i].title)) {
                                models[j].innerItems.addAll(newmodels[i].innerItems)
                                break
                            } else {
                                if (j == models.size - 1) {
                                    models.add(newmodels[i])
                                }
                            }
                        }
                    }
                } else {
                    // First page, or the first load after a tab change: the parsed list itself
                    // becomes models.
                    models = newmodels
                }
                // sort months by their title
                models.sortWith(Comparator { model1, model2 ->
                    val simpleDateFormat =
                        DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault())
                    val dateFormat =SimpleDateFormat("MMM dd,yyyy HH:mm zzza")
                    // Titles must parse as an abbreviated month name and a year in the default
                    // locale. Otherwise a ParseException ends this step in the catch.
                    val dateFormat2 = SimpleDateFormat("MMM yyyy")
                    val d1: String = dateFormat2.format(
                        dateFormat2.parse(
                            model1.title
                        )
                    )!!
                    val d2: String = dateFormat2.format(
                        dateFormat2.parse(
                            model2.title
                        )
                    )!!
                    val date1 = dateFormat2.parse(d1)!!
                    val date2 = dateFormat2.parse(d2)!!
                    // Sorts chronologically, so an appended month such as Jan of the next year
                    // lands after Dec.
                    date1.compareTo(date2)
                })

                // details_string must also parse as a JSONArray here, or the catch skips the rest
                // of this step.
                val jsonaArrayList =JSONArray(details_string)
                var inerCount = 0
                // Counts birthday items across all months.
                for (i in models.indices)
                    inerCount += models[i].innerItems.size

                // Load More stays visible while fewer items than profiles are shown. Example: 25
                // profiles with 20 items shown keeps it visible, and a page that brings the count
                // to 25 hides it.
                if (profilelist.size>inerCount)
                    visible(binding.tvLoadMore)
                else
                    gone(binding.tvLoadMore)

                binding.recyclerView.setHasFixedSize(true)
                binding.recyclerView.layoutManager = LinearLayoutManager(
                    this@OfflineUpcomingVedicBirthdayActivity,
                    LinearLayoutManager.VERTICAL,
                    false
                )
                binding.recyclerView.isNestedScrollingEnabled = false

                println("recy size==>" + models.size)
                // A new adapter is installed on every load. It reads models directly, so it always
                // shows the merged and sorted list.
                binding.recyclerView.adapter=VedicBirthdayAdapter()
            } catch (e: java.lang.Exception) {
                L.error(e)
            }
        }

        /**
         * Picks the helper method for Req_type and stores its JSON in details_string. A mode
         * without a branch here leaves details_string unchanged.
         */
        override fun doInBackground(vararg strings: String?): Boolean {
            try {
                val profileListJson = Gson().toJson(profilelist)
                println("yourListAsString ==> $profileListJson")

                // Only the nakshatra request takes this display pattern, based on the user's 12-
                // or 24-hour setting.
                val timeFormat = if (prefs.timeFormat == "12_HOUR") "hh:mm a" else "HH:mm"
                if (Req_type == "SOLAR") {
                    // The solar request gets no page number, only the mode, profile JSON, current
                    // date and chart settings.
                    var obj_result = UpcomingVedicBirthdayHelper().getDetailSolar(
                        Req_type,
                        profileListJson,
                        c_date,
                        prefs.horaType,
                        NativeUtils.getTrueNode(),
                        NativeUtils.getOuterPlanets(),
                        "Y"
                    )
                    details_string = obj_result
                } else if (Req_type == "VEDIC") {
                    // The vedic request also receives the page and the r_o_data ordering built in
                    // onCreate.
                    var obj_result = UpcomingVedicBirthdayHelper().getDetailVedic(
                        Req_type,
                        profileListJson,
                        c_date,
                        prefs.horaType,
                        NativeUtils.getTrueNode(),
                        NativeUtils.getOuterPlanets(),
                        "Y",
                        Page, r_o_data
                    )
                    details_string = obj_result
                } else if (Req_type == "NAKSHATRA") {
                    var obj_result = UpcomingVedicBirthdayHelper().getDetailNakshatra(
                        Req_type,
                        profileListJson,
                        c_date,
                        timeFormat,
                        Page
                    )
                    details_string = obj_result
                }

            } catch (e: java.lang.Exception) {
                // Errors are printed and logged only. onPostExecute then works from whatever
                // details_string already held.
                e.printStackTrace()
                L.m("res", "error " + e.message)
            }
            return false
        }
    }


    /**
     * Flat adapter over a JSONArray of objects with the keys CalendarDisplayDateOfBirth,
     * ProfileName, Title and CalendarDateOfBirth. It shows a title row only where a new title
     * begins.
     */
    private inner class RecyclerAdapter(private val jsonaArrayList: JSONArray) :
        RecyclerView.Adapter<RecyclerAdapter.ViewHolder>() {

        @NonNull
        override fun onCreateViewHolder(
            @NonNull parent: ViewGroup,
            viewType: Int
        ): ViewHolder {
            val v =
                LayoutInflater.from(parent.context).inflate(R.layout.item_upcoming_vedic_birthday, parent, false)
            return ViewHolder(v)
        }

        override fun onBindViewHolder(@NonNull holder: ViewHolder, position: Int) {
            val data = jsonaArrayList.getJSONObject(position)
            val displayDate = data.getString("CalendarDisplayDateOfBirth")
            println("displayDate==> $displayDate")
            val profileName = data.getString("ProfileName")
            println("profileName==> $profileName")
            val title = data.getString("Title")
            println("Title==> $title")
            val calendarDateOfBirth = data.getString("CalendarDateOfBirth")
            println("CalendarDateOfBirth==> $calendarDateOfBirth")

            // Depends on bind order, because prevTitle holds the last bound row. Example: titles
            // A, A, B bound top-down show a header on rows 0 and 2.
            if (!prevTitle.equals(title)){
                visible(holder.tv_title)
            }else{
                gone(holder.tv_title)
            }
            prevTitle= title

            holder.tv_title.text = title
            holder.tv_name.text = profileName
            holder.tv_display_date.text = displayDate

            val c = Calendar.getInstance()
            val sdf2 = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss")
            c.time = sdf2.parse(calendarDateOfBirth)
            println("CalendarDateOfBirth ==> $calendarDateOfBirth")
            // Shows only the day of month taken from CalendarDateOfBirth.
            holder.tv_date.text = NativeUtils.dateFormatter("dd").format(c.time)

            // This row layout never shows the reminder bell.
            gone(holder.img_notify)
        }

        override fun getItemCount(): Int {
            return jsonaArrayList.length()
        }

        inner class ViewHolder(v: View) :
            RecyclerView.ViewHolder(v) {
            var tv_title: AppCompatTextView = v.findViewById<AppCompatTextView>(R.id.tv_title)
            var tv_name: AppCompatTextView = v.findViewById<AppCompatTextView>(R.id.tv_name)
            var tv_display_date: AppCompatTextView = v.findViewById<AppCompatTextView>(R.id.tv_display_date)
            var tv_date: AppCompatTextView = v.findViewById<AppCompatTextView>(R.id.tv_date)
            var img_notify: AppCompatImageView = v.findViewById<AppCompatImageView>(R.id.img_notify)
        }
    }


    /**
     * Outer list with one row per month in models. Each row hosts its own inner list of that
     * month's birthdays.
     */
    private inner class VedicBirthdayAdapter : RecyclerView.Adapter<VedicBirthdayAdapter.ViewHolder>() {

        @NonNull
        override fun onCreateViewHolder(
            @NonNull parent: ViewGroup,
            viewType: Int
        ): ViewHolder {
            val v =
                LayoutInflater.from(parent.context).inflate(R.layout.item_vedic_birthday, parent, false)
            return ViewHolder(v)
        }

        override fun onBindViewHolder(@NonNull holder: ViewHolder, position: Int) {
            try {
                val model = models[position]
                holder.mTitle.text = model.title
                holder.minnerRecyeler.setHasFixedSize(true)
                holder.minnerRecyeler.layoutManager=
                    LinearLayoutManager(
                        this@OfflineUpcomingVedicBirthdayActivity,
                        LinearLayoutManager.VERTICAL,
                        false
                    )
                holder.minnerRecyeler.isNestedScrollingEnabled=false
                // A new inner adapter is created on every bind. It uses the same innerItems list
                // that the month model holds.
                holder.minnerRecyeler.adapter = VedicBirthdayInnerAdapter(model.innerItems)
            } catch (e: Exception) {
                L.error(e)
            }
        }

        override fun getItemCount(): Int {
            return models.size
        }

        inner class ViewHolder(v: View) :
            RecyclerView.ViewHolder(v) {
            var mTitle: AppCompatTextView = v.findViewById<AppCompatTextView>(R.id.tv_title)
            var minnerRecyeler: RecyclerView = v.findViewById<RecyclerView>(R.id.recyler_inner)
        }
    }


    /**
     * Inner rows: one birthday each, showing the day number, the name, the display date and a bell
     * icon that reflects whether a calendar event exists.
     */
    private inner class VedicBirthdayInnerAdapter(inner_Items: ArrayList<InnerItem>) :
        RecyclerView.Adapter<VedicBirthdayInnerAdapter.ViewHolder>() {
        var innerItems: ArrayList<InnerItem>

        @NonNull
        override fun onCreateViewHolder(
            @NonNull parent: ViewGroup,
            viewType: Int
        ): ViewHolder {
            val v =
                LayoutInflater.from(parent.context).inflate(R.layout.item_vedic_birthday_inner, parent, false)
            return ViewHolder(v)
        }

        override fun onBindViewHolder(@NonNull holder: ViewHolder, i_position: Int) {
            try {
                val item = innerItems[i_position]
                // checkEvents below reads selectItem, so it must be this row's item before the
                // icon is chosen.
                selectItem=item
                val c = Calendar.getInstance()

                item.apply {
                    // Items flagged as not shown are hidden with View.GONE; they still count as
                    // positions.
                    if (isShow) visible(holder.itemView) else gone(holder.itemView)
                }


                holder.mDisplayDate.text = item.calendarDisplayDateOfBirth
                val sdf2 = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss")
                c.time = sdf2.parse(item.calendarDateOfBirth)
                holder.mDate.text = NativeUtils.dateFormatter("dd").format(c.time)
                // On every bind, notificationProfile is reloaded from the prefs list for the
                // current mode. Each list is stored as a JSON array of id strings, for example
                // ["12","40"], and becomes two entries.
                if (Req_type!!.equals("SOLAR", ignoreCase = true)) {
                    notificationProfile = ArrayList()
                    // Skips an empty pref string, which JSONArray could not parse.
                    if (prefs.getUpcomingListModel().length > 0) {
                        val upcom_remind_list =prefs.getUpcomingListModel()
                        val jsonArray = JSONArray(upcom_remind_list)
                        L.m("upcom_remind_list", upcom_remind_list)
                        if (jsonArray.length() > 0) {
                            for (m in 0 until jsonArray.length()) {
                                val alart_profile = jsonArray.getString(m)
                                L.m("upcom_remind_add", alart_profile)
                                notificationProfile.add(alart_profile)
                            }
                        }
                    }
                } else if (Req_type == "VEDIC") {
                    notificationProfile = ArrayList()
                    if (prefs.getUpcomingTithiListModel().length > 0) {
                        val upcom_remind_list =prefs.getUpcomingTithiListModel()
                        val jsonArray = JSONArray(upcom_remind_list)
                        L.m("upcom_remind_list", upcom_remind_list)
                        if (jsonArray.length() > 0) {
                            for (m in 0 until jsonArray.length()) {
                                val alart_profile = jsonArray.getString(m)
                                L.m("upcom_remind_add", alart_profile)
                                notificationProfile.add(alart_profile)
                            }
                        }
                    }
                } else if (Req_type == "NAKSHATRA") {
                    notificationProfile = ArrayList()
                    if (prefs.getNakshtraListModel().length > 0) {
                        val upcom_remind_list =prefs.getNakshtraListModel()
                        val jsonArray = JSONArray(upcom_remind_list)
                        L.m("upcom_remind_list", upcom_remind_list)
                        if (jsonArray.length() > 0) {
                            for (m in 0 until jsonArray.length()) {
                                val alart_profile = jsonArray.getString(m)
                                L.m("upcom_remind_add", alart_profile)
                                notificationProfile.add(alart_profile)
                            }
                        }
                    }
                } else {
                    notificationProfile = ArrayList()
                    if (prefs.getTithiListModel().length > 0) {
                        val upcom_remind_list =prefs.getTithiListModel()
                        val jsonArray = JSONArray(upcom_remind_list)
                        L.m("upcom_remind_list", upcom_remind_list)
                        if (jsonArray.length() > 0) {
                            for (m in 0 until jsonArray.length()) {
                                val alart_profile = jsonArray.getString(m)
                                L.m("upcom_remind_add", alart_profile)
                                notificationProfile.add(alart_profile)
                            }
                        }
                    }
                }

                L.m("upcom_remind_size", "" + notificationProfile.size)

                holder.mName.text = item.profileName
                // The icon is looked up in the calendar only when both permissions are granted.
                // Otherwise the plain bell is shown.
                if (ContextCompat.checkSelfPermission(
                        this@OfflineUpcomingVedicBirthdayActivity,
                        Manifest.permission.WRITE_CALENDAR
                    ) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(
                        this@OfflineUpcomingVedicBirthdayActivity,
                        Manifest.permission.READ_CALENDAR
                    ) == PackageManager.PERMISSION_GRANTED
                ) {

                    //check if selected alarm event already exist in events table
                    val isEventExists = checkEvents()

                    if (isEventExists) {
                        holder.mImgNotify.setImageResource(R.drawable.ic_upcoming_checkmark)
                    } else {
                        holder.mImgNotify.setImageResource(R.drawable.ic_upcoming_notify)
                    }
                } else {
                    holder.mImgNotify.setImageResource(R.drawable.ic_upcoming_notify)
                }
                // Resets selectItem to this row's item, since later binds may have overwritten it.
                // Then it toggles the event, or explains the need for permission first.
                holder.mImgNotify.setOnClickListener(View.OnClickListener {
                    selectItem =item
                    if (ContextCompat.checkSelfPermission(
                            this@OfflineUpcomingVedicBirthdayActivity,
                            Manifest.permission.WRITE_CALENDAR
                        ) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(
                            this@OfflineUpcomingVedicBirthdayActivity,
                            Manifest.permission.READ_CALENDAR
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {

                        createDeleteEvents()
                    } else {
                        permissionAlert()
                    }
                })
            } catch (ex: java.lang.Exception) {
                L.error(ex)
            }
        }

        /**
         * Continues straight to createDeleteEvents when both permissions are already granted.
         * Otherwise it requests both under REQUEST_WRITE_CALENDAR, so onRequestPermissionsResult
         * resumes the action. The rationale check only logs.
         */
        private fun showPermission() {
            try {
                if (ContextCompat.checkSelfPermission(
                        this@OfflineUpcomingVedicBirthdayActivity,
                        Manifest.permission.WRITE_CALENDAR
                    ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                        this@OfflineUpcomingVedicBirthdayActivity,
                        Manifest.permission.READ_CALENDAR
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    createDeleteEvents()
                } else {
                    println(":// showPermission-1 ")
                    if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_CALENDAR) && shouldShowRequestPermissionRationale(
                            Manifest.permission.READ_CALENDAR
                        )
                    ) {
                        println(":// showPermission-2 ")
                    }
                    println(":// showPermission-3 ")
                    requestPermissions(
                        arrayOf(
                            Manifest.permission.READ_CALENDAR,
                            Manifest.permission.WRITE_CALENDAR
                        ),
                        REQUEST_WRITE_CALENDAR
                    )
                }
            } catch (e: java.lang.Exception) {
                L.error(e)
            }
        }

        /**
         * Explains why calendar access is needed. Yes leads to showPermission.
         */
        private fun permissionAlert() {
            try {
                val builder = AlertDialog.Builder(
                    this@OfflineUpcomingVedicBirthdayActivity,
                    alertDialogTheme
                )
                builder.setCancelable(true)
                builder.setMessage(prefs.languagePrefs.str_calendar_permission_des)
                builder.setPositiveButton(android.R.string.yes,
                    DialogInterface.OnClickListener { dialog, which ->
                        showPermission()
                    })

                builder.setNegativeButton(android.R.string.no,
                    DialogInterface.OnClickListener { dialog, which -> builder.create().dismiss() })

                val alertDialog = builder.create()
                alertDialog.show()
            } catch (e: Exception) {
                L.error(e)
            }
        }

        override fun getItemCount(): Int {
            return innerItems.size
        }

        inner class ViewHolder(v: View) :
            RecyclerView.ViewHolder(v) {
            var mDate: AppCompatTextView = v.findViewById<AppCompatTextView>(R.id.tv_date)
            var mName: AppCompatTextView = v.findViewById<AppCompatTextView>(R.id.tv_name)
            var mDisplayDate: AppCompatTextView = v.findViewById<AppCompatTextView>(R.id.tv_display_date)
            var mImgNotify: AppCompatImageView = v.findViewById<AppCompatImageView>(R.id.img_notify)

        }

        init {
            this.innerItems = inner_Items
        }
    }

    /**
     * True only if the whole string matches Android's EMAIL_ADDRESS pattern.
     */
    private fun validEmail(email: String): Boolean {
        val pattern = Patterns.EMAIL_ADDRESS
        return pattern.matcher(email).matches()
    }

    /**
     * Cancels the alarm PendingIntent keyed by selectItem's birth timestamp, then deletes matching
     * calendar events in selectItem's window. It then drops the profile from the reminder list for
     * the mode and refreshes the rows.
     */
    private fun deleteEvent() {
        // The request code comes from birthTimeStamp converted with toInt.
        val id = selectItem.birthTimeStamp.toInt()
        val pi: PendingIntent =
            PendingIntent.getBroadcast(this, id, intent, PendingIntent.FLAG_IMMUTABLE)
        val am = getSystemService(ALARM_SERVICE) as AlarmManager
        // AlarmManager.cancel removes alarms whose PendingIntent matches this one by request code
        // and intent.
        am.cancel(pi)
        val projection = arrayOf(
            "calendar_id", "title", "description", "dtstart", "dtend", "allDay", "eventLocation",
            "account_name", "_id"
        )
        val calstart = Calendar.getInstance()
        val calEnd = Calendar.getInstance()
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        sdf.timeZone = TimeZone.getTimeZone("UTC")

        val datestart = sdf.parse(selectItem.calendarDateOfBirth)
        val dateend = sdf.parse(selectItem.calendarDateOfBirthEnd)


        val df: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

        val timezone2: TimeZone = TimeZone.getDefault()

        df.timeZone = timezone2
        val ItemDateOfBirthStart = df.format(datestart)
        val ItemDateOfBirthEnd = df.format(dateend)

        try {
            calstart.time = SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss", Locale.US
            ).parse(ItemDateOfBirthStart)
        } catch (e: java.lang.Exception) {
            L.error(e)
        }

        try {
            calEnd.time = SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss", Locale.US
            ).parse(ItemDateOfBirthEnd)
        } catch (e: java.lang.Exception) {
            L.error(e)
        }

        println(":// selectItem.SolarDateOfBirth $ItemDateOfBirthStart")
        try {
            calstart.time = SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss", Locale.US
            ).parse(ItemDateOfBirthStart)
        } catch (e: java.lang.Exception) {
            L.error(e)
        }

        try {
            calEnd.time = SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss", Locale.US
            ).parse(ItemDateOfBirthEnd)
        } catch (e: java.lang.Exception) {
            L.error(e)
        }

        val startTimeInMillis = calstart.timeInMillis
        val endTimeInMillis = calEnd.timeInMillis

        println(":// calendar start time " + calstart.time)
        println(":// calendar end time " + calEnd.time)

        println(":// end time " + calEnd.time)
        println(":// select Mail " + prefs.str_calendar_mail)

        // Same window and account filter as checkEvents, so the events that check found are the
        // ones considered here.
        val selection =
            "(( dtstart >= " + startTimeInMillis + " ) AND ( dtstart <= " + endTimeInMillis + " ) AND ( deleted != 1 )) " +
                    "AND account_name = ?"
        val selectionArgs = arrayOf(prefs.str_calendar_mail.toString())
        val cur = contentResolver.query(
            CalendarContract.Events.CONTENT_URI, projection, selection, selectionArgs, null
        )!!
        if (cur != null) cur.use {
            if (cur.count > 0 && cur.moveToFirst()) {
                do {
                    println(":// column 0 " + cur.getString(0))
                    println(":// column 1 " + cur.getString(1))
                    println(":// column 2 " + cur.getString(2))
                    println(":// column 3 " + cur.getString(3))
                    println(":// column 4 " + cur.getString(4))
                    println(":// column 5 " + cur.getString(5))
                    println(":// column 6 " + cur.getString(6))
                    println(":// column 7 " + cur.getString(7))
                    println(":// column 8 " + cur.getString(8))
                    val event_id = cur.getString(8)
                    println(":// column ----------- ")
                    // Unlike checkEvents, the loop does not stop at the first match: every event
                    // in the window whose title matches is deleted.
                    if (Req_type == "SOLAR") {
                        if (cur.getString(1)
                                .contains(selectItem.profileName + "’s Solar")
                        ) {
                            // The id comes from the _id column. A DeleteCalendarEntry status of 1
                            // shows the success toast.
                            val deleteStatus: Int = CalendarHelper.DeleteCalendarEntry(
                                App.appContext, Integer.parseInt(event_id!!)
                            )
                            if (deleteStatus == 1) {
                                L.t(getString(R.string.str_delete_event_successfully))
                            }
                        }
                    } else if (Req_type == "VEDIC") {
                        if (cur.getString(1)
                                .contains(selectItem.profileName + "’s Vedic")
                        ) {
                            val deleteStatus: Int = CalendarHelper.DeleteCalendarEntry(
                                App.appContext, Integer.parseInt(event_id!!)
                            )
                            if (deleteStatus == 1) {
                                L.t(getString(R.string.str_delete_event_successfully))
                            }
                        }
                    } else if (Req_type == "NAKSHATRA") {
                        if (cur.getString(1)
                                .contains(selectItem.profileName + "’s Nakshatra")
                        ) {
                            val deleteStatus: Int = CalendarHelper.DeleteCalendarEntry(
                                App.appContext, Integer.parseInt(event_id!!)
                            )
                            if (deleteStatus == 1) {
                                L.t(getString(R.string.str_delete_event_successfully))
                            }
                        }
                    } else {
                        if (cur.getString(1)
                                .contains(selectItem.profileName + "’s Tithi")
                        ) {
                            val deleteStatus: Int = CalendarHelper.DeleteCalendarEntry(
                                App.appContext, Integer.parseInt(event_id!!)
                            )
                            if (deleteStatus == 1) {
                                L.t(getString(R.string.str_delete_event_successfully))
                            }
                        }
                    }
                } while (cur.moveToNext())
            }
        }


        // Removes the first occurrence of the profile id, if there is one, before saving the list
        // for this mode.
        notificationProfile.remove(selectItem.profileId)
        L.m("size ", " ==>" + notificationProfile.size)
        if (Req_type == "SOLAR") {
            prefs.setUpcomingListModel(notificationProfile)
        } else if (Req_type == "VEDIC") {
            prefs.setUpcoming_Tithi_ListModel( notificationProfile)
        } else if (Req_type == "NAKSHATRA") {
            prefs.setNakshtraListModel(notificationProfile)
        } else {
            prefs.setTithiListModel( notificationProfile)
        }
        // Rebinds the rows, so checkEvents runs again and the tapped row shows the plain bell.
        binding.recyclerView.adapter!!.notifyDataSetChanged()

    }
}
