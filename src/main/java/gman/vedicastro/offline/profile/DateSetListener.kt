/*
 * Applies a date chosen in DateDialog to the transit chart screen and resets the time of day to
 * 7:00. From the new date it rebuilds the screen's calendar, the date and time labels and
 * timeformatted, then calls updateLocationOffset.
 */
package gman.vedicastro.offline.profile

import gman.vedicastro.dialogs.DateDialog
import gman.vedicastro.utils.NativeUtils
import java.text.DateFormat
import java.text.ParseException

class DateSetListener(private val chart: OfflineProfileDetailCurrentTransitChart) : DateDialog.DateListener() {

    override fun onDateSet(sDay: String, sMonth: String, sYear: String, iDay: Int, iMonth: Int, iYear: Int) {
        try {
            chart.Day = iDay
            // Month is stored zero-based and iMonth is 1-based. TimeSetListener adds 1 back when
            // it rebuilds the date string.
            chart.Month = iMonth - 1
            chart.Year = iYear

            val format: DateFormat = NativeUtils.dateFormatter("yyyy-MM-dd")
            // Parsing and reformatting pads the parts, so a month of 3 and a day of 5 come out as
            // 03 and 05.
            chart.dayGot = format.format(format.parse("$iYear-${iMonth}-$iDay"))
            chart.hour = 7
            chart.minute = 0

            // Picking a date always resets the time to 7:00, discarding any earlier time choice.
            chart.timeGot = "${chart.hour}:${chart.minute}:00"

            chart.calendar.time = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse("${chart.dayGot} ${chart.timeGot}")
            chart.updated_date?.text = NativeUtils.dateFormatter("MMM dd, yyyy").format(chart.calendar.time)
            chart.updated_time?.text = NativeUtils.dateFormatter("hh:mm a").format(chart.calendar.time)
            chart.timeformatted = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(chart.calendar.time)

            // Runs last, after calendar already holds the new moment.
            chart.updateLocationOffset()
        } catch (e: ParseException) {
            // A parse failure only prints the trace; Day, Month and Year keep their new values.
            e.printStackTrace()
        }
    }
}
