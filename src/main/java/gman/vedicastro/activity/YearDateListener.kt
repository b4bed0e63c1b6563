/*
 * Applies a year picked in the date dialog to the screen's shared calendar, shows it as a
 * four-digit year, then has the screen recompute its location offset.
 */
package gman.vedicastro.activity

import gman.vedicastro.dialogs.DateDialog
import gman.vedicastro.logging.L
import gman.vedicastro.utils.NativeUtils

import java.util.Calendar

internal class YearDateListener(private val activity: NakshatraUpcomingActivity) :
    DateDialog.DateListener() {
    override fun onDateSet(
        sDay: String?,
        sMonth: String?,
        sYear: String?,
        iDay: Int,
        iMonth: Int,
        iYear: Int
    ) {
        try {
            // Only the year is applied; the day and month arguments are ignored.
            activity.calendar[Calendar.YEAR] = iYear
            activity.updated_date.text =
                NativeUtils.dateFormatter(
                    "yyyy"
                ).format(activity.calendar.time)
            activity.updateLocationOffset()
        } catch (e: Exception) {
            L.error(e)
        }
    }
}
