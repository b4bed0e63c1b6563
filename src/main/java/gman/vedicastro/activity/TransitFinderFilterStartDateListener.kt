/*
 * Handles the start date chosen in a DateDialog, mirroring the end-date listener. It sets the
 * activity's day, zero-based month, year and calendar, shows the day-month-year text on the
 * start-date label and stores the year-month-day form in listStartDate.
 */
package gman.vedicastro.activity

import gman.vedicastro.dialogs.DateDialog
import gman.vedicastro.utils.NativeUtils
import java.text.ParseException

class TransitFinderFilterStartDateListener(private val activity: TransitFinderFilterActivity) :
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
            activity.apply {
                day = iDay
                // Stored zero-based, so iMonth 3 is saved as 2; the parse below uses the one-based
                // value.
                month = iMonth - 1
                year = iYear

                calendar.time = NativeUtils.dateFormatter("dd-MM-yyyy").parse("$iDay-$iMonth-$iYear")
                binding.txtChangeStartDate.text =
                    NativeUtils.dateFormatter("dd-MM-yyyy").format(calendar.time)
                listStartDate =
                    NativeUtils.dateFormatter("yyyy-MM-dd").format(calendar.time)
            }

        } catch (e: ParseException) {
            // Only printed; the fields assigned above keep their new values.
            e.printStackTrace()
        }

    }
}
