/*
 * Date-picker listener for NakshatraUpcomingActivity. It stores the picked month and year in the
 * activity and moves the activity's calendar to that day. It then shows the date as "MMM yyyy" and
 * asks the activity to recompute its location offset.
 */
package gman.vedicastro.activity

import gman.vedicastro.dialogs.DateDialog
import gman.vedicastro.utils.NativeUtils

import java.text.ParseException

internal class MonthDateListener(private val activity: NakshatraUpcomingActivity) :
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
            // iMonth is treated as 1-based, because the same value fills the MM field parsed
            // below, so a March pick of 3 is stored as Month 2.
            activity.Month = iMonth - 1
            activity.year = iYear
            activity.calendar.time = NativeUtils.dateFormatter("dd-MM-yyyy").parse("$iDay-$iMonth-$iYear")
            activity.updated_date.text =
                NativeUtils.dateFormatter(
                    "MMM yyyy"
                ).format(activity.calendar.time)
            activity.updateLocationOffset()
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }
}
