/*
 * Applies a time picked in TimeWithSecondsDialog to the transit chart fragment. The hours, minutes
 * and seconds are combined with the fragment's Year, Month and Day into date and time strings,
 * which are parsed to fill the date and time labels and selectedDate. The chart is then reloaded
 * offline or online, and the three chart date labels are rebuilt from changeCalender. An
 * exception, such as from a non-numeric field, is printed, and the fields set before it stay
 * changed.
 */
package gman.vedicastro.tablet.profile

import gman.vedicastro.dialogs.TimeWithSecondsDialog
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.prefs
import java.util.Calendar

class TransitChartTimeListener(private val chart: FragmentProfileDetailCurrentTransitChart) : TimeWithSecondsDialog.TimeListener() {
    override fun onTimeSet(hours: String, minutes: String, seconds: String) {
        try {
            chart.hour = hours.toInt()
            chart.minute = minutes.toInt()
            chart.second = seconds.toInt()
            // Month is incremented for the date string, so Month 0 and Day 5 give a string ending
            // in -1-5.
            chart.dob_st = (chart.Year.toString() + "-"
                    + (chart.Month + 1) + "-"
                    + chart.Day)

            chart.tob_st = "$hours:$minutes:$seconds"


            val dateFormat = NativeUtils.dateFormatter("EEE, MMM dd, yyyy")
            val tFormat = NativeUtils.dateFormatter(prefs.selectedTimeFormat)

            val postingFormat = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss")

            chart.timeforservice = "${chart.dob_st} ${chart.tob_st}"

            chart.updated_date!!.text = dateFormat.format(postingFormat.parse("${chart.dob_st} ${chart.tob_st}"))
            chart.updated_time!!.text = tFormat.format(NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse("${chart.dob_st} ${chart.tob_st}"))

            // Only the hour and minute go into changeCalender, so the labels built from it further
            // down show the time to the minute.
            chart.changeCalender[Calendar.HOUR_OF_DAY] = hours.toInt()
            chart.changeCalender[Calendar.MINUTE] = minutes.toInt()

            chart.selectedDate = (postingFormat.parse("${chart.dob_st} ${chart.tob_st}"))

            if (prefs.isAppInOfflineMode) {
                chart.LoadOfflineData().execute();

            } else {
                if (NativeUtils.isDeveiceConnected()) {
                    chart.callCurrentTransitChart()
                }
            }

            // This runs after the reload is started, so the labels follow changeCalender rather
            // than selectedDate.
            chart.formatedDate = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").format(chart.changeCalender.time)
            chart.dateNorthChart?.text = "${chart.formatedDate}, ${chart.placeName}"
            chart.dateSouthChart?.text = "${chart.formatedDate}, ${chart.placeName}"
            chart.dateEastChart?.text = "${chart.formatedDate}, ${chart.placeName}"
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
