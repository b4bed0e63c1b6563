/*
 * Receives the end date from DateDialog and applies it to AspectConjuctionSearchActivity. It sets
 * the activity's day, zero-based month and year through its setters, parses the picked date into
 * the activity calendar, then shows it as dd-MM-yyyy and stores ListEndDate as yyyy-MM-dd. No
 * reload is started here.
 */
package gman.vedicastro.activity

import gman.vedicastro.dialogs.DateDialog
import gman.vedicastro.utils.NativeUtils
import java.text.ParseException

class EndDateListener internal constructor(private val activity: AspectConjuctionSearchActivity) :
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
            activity.setDay(iDay)
            // The month goes in zero-based, e.g. a picked 4 becomes 3, while the string parsed
            // below keeps 4.
            activity.setMonth(iMonth - 1)
            activity.setYear(iYear)
            // If parsing fails, the setters above have already run but the calendar, label and
            // ListEndDate keep their old values.
            activity.calendar.setTime(
                NativeUtils.dateFormatter("dd-MM-yyyy").parse(
                    "" + iDay + "-" + iMonth + "-"
                            + iYear
                )
            )
            activity.binding.txtChangeEndDate.setText(NativeUtils.dateFormatter("dd-MM-yyyy").format(
                activity.calendar.getTime()
            ))
            // The stored form reverses the shown one, e.g. day 7, month 4 is shown day first and
            // stored year first.
            activity.ListEndDate =
                NativeUtils.dateFormatter("yyyy-MM-dd").format(activity.calendar.getTime())

            if (activity.ListStartDate?.isNotEmpty() == true && activity.ListEndDate?.isNotEmpty() == true) {
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }
}
