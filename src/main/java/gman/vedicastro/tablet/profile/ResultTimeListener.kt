/*
 * Applies a time from the seconds-aware dialog to the result fragment's calendar and labels, then
 * calls updateLocationOffest.
 */
package gman.vedicastro.tablet.profile

import gman.vedicastro.dialogs.TimeWithSecondsDialog
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.prefs

import java.util.Calendar

class ResultTimeListener(
    private val result: FragmentTransitResult,
) : TimeWithSecondsDialog.TimeListener() {

    override fun onTimeSet(hours: String, minutes: String, seconds: String) {
        try {
            result.hour = hours.toInt()
            result.minute = minutes.toInt()
            result.second = seconds.toInt()

            // Only the time-of-day fields change, so the date already in the calendar stays as it
            // is. For example, 14, 30 and 5 give 14:30:05 on that same day.
            result.calendar.set(Calendar.HOUR_OF_DAY, result.hour)
            result.calendar.set(Calendar.MINUTE, result.minute)
            result.calendar.set(Calendar.SECOND, result.second)

            // Both labels are formatted from the updated calendar, with the time using the user's
            // chosen format.
            result.updated_date!!.text =
                NativeUtils.dateFormatter("EEE, dd MMM yyyy").format(result.calendar.time)
            result.updated_time!!.text =
                NativeUtils.dateFormatter(prefs.selectedTimeFormat).format(result.calendar.time)
            result.updateLocationOffest()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
