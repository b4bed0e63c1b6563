/*
 * Handles the end date picked in a DateDialog for UpcomingConjuctionsSearchActivity. It stores the
 * day, a zero-based month and the year on the activity, parses the picked numbers into the
 * activity's calendar, shows the date as dd-MM-yyyy in txtChangeEndDate and keeps it as yyyy-MM-dd
 * in ListEndDate. If parsing fails, the stack trace is printed, while the day, month and year
 * already assigned stay set.
 */
package gman.vedicastro.activity

import gman.vedicastro.dialogs.DateDialog
import gman.vedicastro.utils.NativeUtils
import java.text.ParseException

class UpcomingConjuctionsSearchEndDateListener(private val activity: UpcomingConjuctionsSearchActivity) :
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

            activity.day = iDay
            // iMonth is one-based: it is lowered by one for the month field but used unchanged in
            // the string parsed below, so 3 is stored as 2 and parsed as "d-3-y".
            activity.month = iMonth - 1
            activity.year = iYear
            activity.calendar.time = NativeUtils.dateFormatter("dd-MM-yyyy").parse("$iDay-$iMonth-$iYear")
            activity.binding.txtChangeEndDate.text =
                NativeUtils.dateFormatter("dd-MM-yyyy")
                    .format(activity.calendar.time)
            activity.ListEndDate = NativeUtils.dateFormatter("yyyy-MM-dd")
                .format(activity.calendar.time)

            val ListStartDate = activity.ListStartDate
            val ListEndDate = activity.ListEndDate

            if (ListStartDate != null && ListStartDate.isNotEmpty() && ListEndDate != null && ListEndDate.isNotEmpty()) {
            }

        } catch (e: ParseException) {
            e.printStackTrace()
        }


    }
}
