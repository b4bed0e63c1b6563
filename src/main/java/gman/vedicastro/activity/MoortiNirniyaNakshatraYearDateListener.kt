/*
 * Handles a year picked for MoortiNirniyaNakshatraActivity by moving the shared calendar to the
 * first day of that year, showing only the year, and calling updateLocationOffset; any exception
 * is logged.
 */
package gman.vedicastro.activity

import android.annotation.SuppressLint
import gman.vedicastro.dialogs.DateDialog
import gman.vedicastro.logging.L
import gman.vedicastro.utils.NativeUtils
import java.util.Calendar

class MoortiNirniyaNakshatraYearDateListener(private val activity: MoortiNirniyaNakshatraActivity) :
    DateDialog.DateListener() {
    @SuppressLint("SetTextI18n")
    override fun onDateSet(
        sDay: String,
        sMonth: String,
        sYear: String,
        iDay: Int,
        iMonth: Int,
        iYear: Int
    ) {
        try {
            activity.calendar[Calendar.YEAR] = iYear
            // Calendar counts months from 0 for January, so the month and day are reset no matter
            // which ones were picked.
            activity.calendar[Calendar.MONTH] = 0
            activity.calendar[Calendar.DATE] = 1
            activity.binding.updatedDate.text = NativeUtils.dateFormatter("yyyy").format(activity.calendar.time)
            activity.updateLocationOffset()
        } catch (e: Exception) {
            L.error(e)
        }
    }
}
