/*
 * Applies a picked date to TranitResultAshtakavargaActivity. It replaces the day, month and year
 * in the activity's shared calendar, keeps the time of day, refreshes the date label and then
 * calls updateLocationOffest.
 */
package gman.vedicastro.profile

import gman.vedicastro.dialogs.DateDialog
import gman.vedicastro.utils.NativeUtils
import java.text.ParseException
import java.util.Date

class TranitResultDateListener(
    private val activity: TranitResultAshtakavargaActivity
) : DateDialog.DateListener() {

    override fun onDateSet(
        sDay: String,
        sMonth: String,
        sYear: String,
        iDay: Int,
        iMonth: Int,
        iYear: Int
    ) {
        try {
            // The current time is captured before the calendar is overwritten, so the re-parsed
            // value keeps it. For example, 14:05:30 survives the date change. The "MM" pattern
            // reads iMonth as a month number with January as 1. A null parse result sets the
            // calendar to now, and a ParseException leaves it unchanged.
            val sTime = NativeUtils.dateFormatter("HH:mm:ss").format(activity.calendar.time)
            activity.calendar.time = NativeUtils.dateFormatter("dd-MM-yyyy HH:mm:ss")
                .parse("" + iDay + "-" + iMonth + "-" + iYear + " " + sTime) ?: Date()
            activity.updated_date!!.text =
                NativeUtils.dateFormatter("EEE, dd MMM yyyy").format(activity.calendar.time)
            activity.updateLocationOffest()
        } catch (e: ParseException) {
            e.printStackTrace()
        }

    }
}
