/*
 * Applies a time chosen in TimeDialog to the transit chart screen. It combines the time with the
 * stored Day, Month and Year to rebuild calendar, the date and time labels and timeformatted, then
 * calls updateLocationOffset.
 */
package gman.vedicastro.offline.profile

import gman.vedicastro.dialogs.TimeDialog
import gman.vedicastro.utils.NativeUtils
import java.text.DateFormat

class TimeSetListener(private val chart: OfflineProfileDetailCurrentTransitChart):
    TimeDialog.TimeListener() {
    override fun onTimeSet(hours: String, minutes: String) {
        try {
            // toInt throws on non-numeric text. If minutes fails, hour has already changed.
            chart.hour = hours.toInt()
            chart.minute = minutes.toInt()

            val format: DateFormat = NativeUtils.dateFormatter("yyyy-MM-dd")
            // Month is stored zero-based, so 1 is added back; for example, Month 2 becomes 3 in
            // the string.
            chart.dayGot = format.format(
                format.parse("${chart.Year}-${chart.Month + 1}-${chart.Day}")
            )

            // timeGot is built from the raw dialog strings, not from the parsed ints.
            chart.timeGot = ("$hours:$minutes:00")

            chart.calendar.time = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse("${chart.dayGot} ${chart.timeGot}")
            chart.updated_date?.text = NativeUtils.dateFormatter("MMM dd, yyyy").format(chart.calendar.time)
            chart.updated_time?.text = NativeUtils.dateFormatter("hh:mm a").format(chart.calendar.time)
            chart.timeformatted = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(chart.calendar.time)

            chart.updateLocationOffset()
        } catch (e: Exception) {
            // Failures are only printed; fields set before the failure keep their new values.
            e.printStackTrace()
        }
    }
}
