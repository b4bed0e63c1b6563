/*
 * Applies a date from the date dialog to the result fragment. It keeps the year and the 0-based
 * month, sets the whole calendar to that day at midnight, shows month and year, then calls
 * updateLocationOffest.
 */
package gman.vedicastro.tablet.profile

import java.text.ParseException

import gman.vedicastro.dialogs.DateDialog
import gman.vedicastro.utils.NativeUtils

class ResultDateListener(
    private val result: FragmentTransitResult,
) : DateDialog.DateListener() {

    override fun onDateSet(
        sDay: String,
        sMonth: String,
        sYear: String,
        iDay: Int,
        iMonth: Int,
        iYear: Int,
    ) {
        try {
            // iMonth 3 becomes 2; the day is not kept in a field.
            result.Month = iMonth - 1
            result.Year = iYear

            // Built as a dd-MM-yyyy string and parsed. A parse failure goes to the catch, leaving
            // Month and Year already updated.
            result.calendar.time = NativeUtils.dateFormatter("dd-MM-yyyy")
                .parse("$iDay-$iMonth-$iYear")!!
            result.updated_date!!.text = NativeUtils.dateFormatter("MMM yyyy").format(result.calendar.time)
            result.updateLocationOffest()

        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }
}
