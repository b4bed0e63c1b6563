/*
 * Time-picker callback for TranitResultAshtakavargaActivity. It writes hours, minutes and seconds
 * into the activity's shared calendar, refreshes the date and time labels and then calls
 * updateLocationOffest.
 */
package gman.vedicastro.profile

import gman.vedicastro.dialogs.TimeWithSecondsDialog
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.prefs
import java.util.Calendar

class TranitResultTimeListener(
    private val activity: TranitResultAshtakavargaActivity
) : TimeWithSecondsDialog.TimeListener(){

    override fun onTimeSet(hours: String, minutes: String, seconds: String) {
        // Each field is set in order. If minutes is not numeric, toInt throws after HOUR_OF_DAY is
        // already changed, and the catch skips the label refresh and the offset update.
        try {
            activity.calendar[Calendar.HOUR_OF_DAY] = hours.toInt()
            activity.calendar[Calendar.MINUTE] = minutes.toInt()
            activity.calendar[Calendar.SECOND] = seconds.toInt()
            activity.updated_date!!.text = NativeUtils.dateFormatter("EEE, dd MMM yyyy").format(activity.calendar.time)
            // The time label uses the pattern the user selected in prefs, while the date label
            // always uses "EEE, dd MMM yyyy".
            activity.updated_time!!.text =
                NativeUtils.dateFormatter(prefs.selectedTimeFormat).format(activity.calendar.time)
            activity.updateLocationOffest()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
