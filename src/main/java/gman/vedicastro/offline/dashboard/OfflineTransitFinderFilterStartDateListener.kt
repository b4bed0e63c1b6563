/*
 * Date-dialog callback for the start date. It fills the same activity fields as the end-date
 * listener, except for its own label and listStartDate.
 */
package gman.vedicastro.offline.dashboard

import gman.vedicastro.dialogs.DateDialog
import gman.vedicastro.utils.NativeUtils
import java.text.ParseException

class OfflineTransitFinderFilterStartDateListener(private val activity: OfflineTransitFinderFilterActivity) : DateDialog.DateListener() {

    override fun onDateSet(sDay: String, sMonth: String, sYear: String, iDay: Int, iMonth: Int, iYear: Int) {
        try {
            activity.Day = iDay
            // The dialog's month is 1-based while Month is stored 0-based, so 12 becomes 11. These
            // three fields are assigned before the parse, so they stay set on a ParseException.
            activity.Month = iMonth - 1
            activity.Year = iYear

            // Shares activity.calendar with the end-date listener, so whichever date was picked
            // last is the one it holds.
            activity.calendar.time = NativeUtils.dateFormatter("dd-MM-yyyy").parse("$iDay-$iMonth-$iYear")
            activity.binding.txtChangeStartDate.text = NativeUtils.dateFormatter("dd-MM-yyyy").format(activity.calendar.time)

            // Stored as "yyyy-MM-dd" for the list, while the label shows "dd-MM-yyyy".
            activity.listStartDate = NativeUtils.dateFormatter("yyyy-MM-dd").format(activity.calendar.time)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }
}
