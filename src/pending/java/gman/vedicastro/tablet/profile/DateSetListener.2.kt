/*
 * Applies a date picked in DateDialog to the transit chart fragment. It resets the time to
 * 07:00:00, rebuilds the date strings, calendar and selectedDate, refreshes the date and time
 * labels, starts a reload, and rewrites the captions of the three chart views. Any exception is
 * printed and swallowed, so fields set before the failure keep their new values.
 */
package gman.vedicastro.tablet.profile

import gman.vedicastro.dialogs.DateDialog
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.prefs
import java.util.Calendar

class DateSetListener(private val chart: FragmentProfileDetailCurrentTransitChart) : DateDialog.DateListener() {

    override fun onDateSet(sDay: String, sMonth: String, sYear: String, iDay: Int, iMonth: Int, iYear: Int) {
        try {
            chart.Day = iDay
            // iMonth arrives one-based while Month and Calendar.MONTH are zero-based; for example,
            // iMonth 3 becomes Month 2, yet dob_st still uses 3.
            chart.Month = iMonth - 1
            chart.Year = iYear
            chart.dob_st = "$iYear-$iMonth-$iDay"
            chart.hour = 7
            chart.minute = 0
            chart.second = 0
            // Hour, minute and second are not zero-padded here, so the reset time becomes the
            // string 7:0:0.
            chart.tob_st = "${chart.hour}:${chart.minute}:${chart.second}"
            chart.changeCalender[Calendar.YEAR] = iYear
            chart.changeCalender[Calendar.MONTH] = chart.Month
            chart.changeCalender[Calendar.DAY_OF_MONTH] = iDay
            val previewFormat = NativeUtils.dateFormatter("EEE, MMM dd, yyyy")
            val timeFormat = NativeUtils.dateFormatter(prefs.selectedTimeFormat)
            val sourceFormat = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss")
            chart.timeforservice = "${chart.dob_st} ${chart.tob_st}"
            chart.updated_date!!.text = previewFormat.format(sourceFormat.parse("${chart.dob_st} ${chart.tob_st}"))
            chart.updated_time!!.text = timeFormat.format(chart.changeCalender.time)
            chart.selectedDate = sourceFormat.parse("${chart.dob_st} ${chart.tob_st}")
            // Offline mode is checked before connectivity; when online but with no connection, no
            // reload starts, though the labels below still update.
            if (prefs.isAppInOfflineMode) {
                chart.LoadOfflineData().execute()
            } else if (NativeUtils.isDeveiceConnected()) {
                chart.callCurrentTransitChart()
            }
            chart.formatedDate = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").format(chart.changeCalender.time)
            chart.dateNorthChart?.text = "${chart.formatedDate}, ${chart.placeName}"
            chart.dateSouthChart?.text = "${chart.formatedDate}, ${chart.placeName}"
            chart.dateEastChart?.text = "${chart.formatedDate}, ${chart.placeName}"
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
