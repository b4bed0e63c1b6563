/*
 * Handles a date picked for MoortiNirniyaNakshatraActivity by storing the month (zero-based) and
 * the year, moving the shared calendar to the first of that month, showing it as month and year,
 * and then calling updateLocationOffset.
 */
package gman.vedicastro.activity

import android.annotation.SuppressLint
import gman.vedicastro.dialogs.DateDialog
import gman.vedicastro.utils.NativeUtils
import java.text.ParseException
import java.util.Calendar

class MoortiNirniyaNakshatraDateListener(private val activity: MoortiNirniyaNakshatraActivity) :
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
            activity.Month = iMonth - 1
            activity.Year = iYear
            activity.calendar.time = NativeUtils.dateFormatter("dd-MM-yyyy").parse("$iDay-${iMonth}-$iYear")
            // Forcing day 1 means that any day picked within a month selects the same month.
            activity.calendar[Calendar.DATE] = 1
            activity.binding.updatedDate.text = NativeUtils.dateFormatter("MMM yyyy").format(activity.calendar.time)
            activity.updateLocationOffset()
        } catch (e: ParseException) {
            e.printStackTrace()
        }

    }
}
