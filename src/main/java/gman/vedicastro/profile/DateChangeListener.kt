/*
 * Date-dialog listener for ProfileDetailCurrentTransitChart. It writes the picked day, month and
 * year into the chart and fixes the time of day at 07:00:00. It then rebuilds the date strings,
 * labels and selectedDate from those fields and finally asks the chart to refresh its location
 * offset. Any exception is printed, and the steps after it are skipped.
 */
package gman.vedicastro.profile

import gman.vedicastro.dialogs.DateDialog
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.prefs
import java.util.Calendar

/**
 * Applies the date picked in the date dialog, resets the time to 07:00:00 and updates all date labels.
 */
class DateChangeListener(
    private val chart: ProfileDetailCurrentTransitChart
) : DateDialog.DateListener() {

    override fun onDateSet(sDay: String, sMonth: String, sYear: String, iDay: Int, iMonth: Int, iYear: Int) {
        try {
            chart.Day = iDay
            // iMonth arrives 1-based, while chart.Month and Calendar.MONTH are 0-based; dob_st
            // keeps the 1-based value, e.g. 5 March 2024 gives Month 2 and "2024-3-5".
            chart.Month = iMonth - 1
            chart.Year = iYear
            chart.dob_st = "$iYear-$iMonth-$iDay"
            chart.hour = 7
            chart.minute = 0
            chart.second = 0
            // The parts are not zero-padded, so tob_st here is "7:0:0"; timeforservice and the
            // parses below join it to dob_st with one space.
            chart.tob_st = "${chart.hour}:${chart.minute}:${chart.second}"
            // changeCalender takes the new date and the same 07:00:00 time of day.
            chart.changeCalender.set(Calendar.YEAR, iYear)
            chart.changeCalender.set(Calendar.MONTH, iMonth - 1)
            chart.changeCalender.set(Calendar.DAY_OF_MONTH, iDay)
            chart.changeCalender.set(Calendar.HOUR_OF_DAY, chart.hour)
            chart.changeCalender.set(Calendar.MINUTE, chart.minute)
            chart.changeCalender.set(Calendar.SECOND, chart.second)
            val sdf = NativeUtils.dateFormatter("EEE, MMM dd, yyyy")
            val sdftime = NativeUtils.dateFormatter(prefs.selectedTimeFormat)
            val restoreFrom = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss")
            chart.timeforservice = "${chart.dob_st} ${chart.tob_st}"
            chart.updated_date?.text = sdf.format(restoreFrom.parse(chart.dob_st + " " + chart.tob_st))
            chart.updated_time?.text = sdftime.format(NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(chart.dob_st + " " + chart.tob_st))
            // formatedDate is taken from changeCalender rather than from dob_st; the three chart
            // captions each append placeName to it.
            chart.formatedDate = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").format(chart.changeCalender.time)
            chart.dateNorthChart?.text = chart.formatedDate + ", " + chart.placeName
            chart.dateSouthChart?.text = chart.formatedDate + ", " + chart.placeName
            chart.dateEastChart?.text = chart.formatedDate + ", " + chart.placeName
            chart.selectedDate = restoreFrom.parse(chart.dob_st + " " + chart.tob_st)
            // This runs only after every field and label above is set; an exception earlier in the
            // method skips it.
            chart.updateLocationOffset()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
