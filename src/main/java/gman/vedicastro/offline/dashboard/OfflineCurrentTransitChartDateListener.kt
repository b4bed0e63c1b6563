/*
 * Date-picker callback for OfflineCurrentTransitChartActivity. It writes the picked date into the
 * activity's Day, Month and Year, resets the time to 07:00, then rebuilds calendar, both labels
 * and timeformatted before calling updateLocationOffset.
 */
package gman.vedicastro.offline.dashboard

import gman.vedicastro.dialogs.DateDialog
import gman.vedicastro.utils.NativeUtils
import java.text.ParseException

class OfflineCurrentTransitChartDateListener(val activity: OfflineCurrentTransitChartActivity) :
    DateDialog.DateListener() {
    override fun onDateSet(
        sDay: String,
        sMonth: String,
        sYear: String,
        iDay: Int,
        iMonth: Int,
        iYear: Int
    ) {
        try {
            activity.Day = iDay
            activity.Month = iMonth - 1
            activity.Year = iYear
            // Parsing and then formatting pads single digits: "2024-3-5" becomes "2024-03-05".
            val newDate = NativeUtils.dateFormatter("yyyy-MM-dd")
                .parse(iYear.toString() + "-" + iMonth + "-" + iDay)
            activity.dayGot = newDate.let { it1 -> NativeUtils.dateFormatter("yyyy-MM-dd").format(it1) }
            // Any new date resets the time to 07:00; timeGot becomes "7:0:00", and the combined
            // string parses as 2024-03-05 07:00:00.
            activity.hour = 7
            activity.minute = 0
            activity.timeGot = "${activity.hour}:${activity.minute}:00"

            val dayAndTime = "${activity.dayGot} ${activity.timeGot}"

            activity.calendar.time =
                NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(dayAndTime)
            // The safe calls skip a label that is null instead of throwing.
            activity.updated_date?.text =
                NativeUtils.dateFormatter("MMM dd, yyyy").format(activity.calendar.time)

            activity.updated_time?.text =
                NativeUtils.dateFormatter("hh:mm a").format(activity.calendar.time)

            activity.timeformatted =
                NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(activity.calendar.time)

            activity.updateLocationOffset()

        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }
}
