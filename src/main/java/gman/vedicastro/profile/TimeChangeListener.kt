/*
 * Time-dialog listener for ProfileDetailCurrentTransitChart. It stores the picked hours, minutes
 * and seconds, rebuilds dob_st, tob_st, timeforservice, the labels and selectedDate from the
 * chart's current date, and moves changeCalender's time. It reloads data only when connected.
 */
package gman.vedicastro.profile

import gman.vedicastro.dialogs.TimeWithSecondsDialog
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.prefs
import java.util.Calendar

/**
 * Applies the time picked in the time dialog, updates the labels and reloads the data when online.
 */
class TimeChangeListener(
    private val chart: ProfileDetailCurrentTransitChart
) : TimeWithSecondsDialog.TimeListener() {

    override fun onTimeSet(hours: String, minutes: String, seconds: String) {
        try {
            // toInt throws on a non-numeric part; the catch prints it and the fields after that
            // point are not changed.
            chart.hour = hours.toInt()
            chart.minute = minutes.toInt()
            chart.second = seconds.toInt()
            // Month is stored 0-based, so one is added back, e.g. Month 2 gives "2024-3-5"; tob_st
            // keeps the dialog's strings exactly as passed.
            chart.dob_st = "${chart.Year}-${chart.Month + 1}-${chart.Day}"
            chart.tob_st = "$hours:$minutes:$seconds"
            val sdf = NativeUtils.dateFormatter("EEE, MMM dd, yyyy")
            val sdftime = NativeUtils.dateFormatter(prefs.selectedTimeFormat)
            val restoreFrom = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss")
            chart.timeforservice = "${chart.dob_st} ${chart.tob_st}"
            chart.updated_date?.text = sdf.format(restoreFrom.parse(chart.dob_st + " " + chart.tob_st))
            chart.updated_time?.text = sdftime.format(NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(chart.dob_st + " " + chart.tob_st))
            // Only hour and minute are moved in changeCalender, while tob_st and selectedDate also
            // carry the picked seconds.
            chart.changeCalender.set(Calendar.HOUR_OF_DAY, hours.toInt())
            chart.changeCalender.set(Calendar.MINUTE, minutes.toInt())
            chart.selectedDate = restoreFrom.parse(chart.dob_st + " " + chart.tob_st)
            // When offline, labels and fields change but no reload starts.
            if (NativeUtils.isDeveiceConnected()) {
                chart.LoadData().execute()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
