/*
 * Date-dialog callback for the end date, writing the picked date into shared fields of the
 * activity.
 */
package gman.vedicastro.offline.dashboard

import gman.vedicastro.dialogs.DateDialog
import gman.vedicastro.utils.NativeUtils
import java.text.ParseException

class OfflineTransitFinderFilterEndDateListener(private val activity: OfflineTransitFinderFilterActivity) : DateDialog.DateListener() {

    override fun onDateSet(sDay: String, sMonth: String, sYear: String, iDay: Int, iMonth: Int, iYear: Int) {
        try {
            activity.Day = iDay
            // iMonth is 1-based while Month is stored 0-based, so a picked month 3 is stored as 2.
            // Day, Month and Year are set before parsing and stay set even if parsing fails.
            activity.Month = iMonth - 1
            activity.Year = iYear

            // This overwrites the activity's shared calendar, which the start-date listener also
            // writes.
            activity.calendar.time = NativeUtils.dateFormatter("dd-MM-yyyy").parse("$iDay-$iMonth-$iYear")
            activity.binding.txtChangeEndDate.text = NativeUtils.dateFormatter("dd-MM-yyyy").format(activity.calendar.time)

            // The stored end date uses "yyyy-MM-dd", unlike the "dd-MM-yyyy" label.
            activity.listEndDate = NativeUtils.dateFormatter("yyyy-MM-dd").format(activity.calendar.time)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }
}
