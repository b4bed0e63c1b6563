/*
 * Time-picker callback for OfflineCurrentTransitChartActivity. It keeps the stored date, applies
 * the chosen hours and minutes, rebuilds calendar, both labels and timeformatted, then calls
 * updateLocationOffset.
 */
package gman.vedicastro.offline.dashboard

import gman.vedicastro.dialogs.TimeDialog
import gman.vedicastro.utils.NativeUtils

class OfflineCurrentTransitChartTimeListener(var activity: OfflineCurrentTransitChartActivity) :
    TimeDialog.TimeListener() {
    override fun onTimeSet(hours: String, minutes: String) {
        try {

            // Non-numeric input makes toInt throw; the catch below swallows it, so the activity's
            // hour may already be updated while everything else stays unchanged.
            activity.hour = hours.toInt()
            activity.minute = minutes.toInt()

            // Month is stored zero-based, so one is added back to get the calendar month used in
            // the date string.
            val newDate = NativeUtils.dateFormatter("yyyy-MM-dd").parse("${activity.Year}-${activity.Month + 1}-${activity.Day}")

            activity.dayGot =
                newDate?.let { it -> NativeUtils.dateFormatter("yyyy-MM-dd").format(it) }

            activity.timeGot = "$hours:$minutes:00"
            val dayAndTime = "${activity.dayGot} ${activity.timeGot}"

            activity.calendar.time = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(dayAndTime)

            activity.updated_date?.text = NativeUtils.dateFormatter("MMM dd, yyyy").format(activity.calendar.time)
            activity.updated_time?.text = NativeUtils.dateFormatter("hh:mm a").format(activity.calendar.time)

            activity.timeformatted = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(activity.calendar.time)

            // Recomputes the location offset and refreshes the activity for the new date and time.
            activity.updateLocationOffset()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
