/*
 * Handles the end date chosen in a DateDialog. It writes the day, zero-based month and year back
 * into the filter activity and reparses them into the activity's calendar. It then shows the date
 * as day-month-year on the end-date label and keeps a year-month-day copy in listEndDate.
 */
package gman.vedicastro.activity

import gman.vedicastro.dialogs.DateDialog
import gman.vedicastro.utils.NativeUtils
import java.text.ParseException

class TransitFinderFilterEndDateListener(private val activity: TransitFinderFilterActivity) :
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
                // Stored zero-based, so March (iMonth 3) is saved as 2, while the parse below
                // still uses the one-based iMonth.
                month = iMonth - 1
                year = iYear

                calendar.time = NativeUtils.dateFormatter("dd-MM-yyyy").parse("$iDay-$iMonth-$iYear")
                binding.txtChangeEndDate.text =
                    NativeUtils.dateFormatter("dd-MM-yyyy").format(calendar.time)
                listEndDate =
                    NativeUtils.dateFormatter("yyyy-MM-dd").format(calendar.time)
            }

        } catch (e: ParseException) {
            // A parse failure is only printed; the day, month and year set above stay changed.
            e.printStackTrace()
        }

    }
}
