/*
 * Handles a date picked in DateDialog. It writes the date into the activity's calendar and shows
 * it as a long weekday-and-month label. It then asks the activity to recompute its location offset
 * for the new day.
 */
package gman.vedicastro.activity

import gman.vedicastro.dialogs.DateDialog
import gman.vedicastro.utils.NativeUtils

class DayInfoDateListener(private val activity: DayInfoActivity) : DateDialog.DateListener() {

    override fun onDateSet(sDay: String, sMonth: String, sYear: String, iDay: Int, iMonth: Int, iYear: Int) {
        try {
            // Any parse failure jumps to the catch, so the calendar, the label and the offset are
            // left unchanged.
            activity.calendar.time = NativeUtils.dateFormatter("dd-MM-yyyy")
                .parse("$iDay-$iMonth-$iYear")

            activity.binding.tvDate.text = NativeUtils
                .dateFormatter("EEEE, MMMM dd, yyyy")
                .format(activity.calendar.time)

            activity.updateLocationOffset()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
