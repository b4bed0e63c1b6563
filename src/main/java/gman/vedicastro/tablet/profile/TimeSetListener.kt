/*
 * Handles a time picked in the seconds-capable time dialog. It stores hour, minute and second in
 * the FragmentCanvasDetail state and rebuilds the date and time strings from the date already
 * stored there. It then refreshes the date and time views and requests transit details for the new
 * moment.
 */
package gman.vedicastro.tablet.profile

import androidx.appcompat.widget.AppCompatTextView
import gman.vedicastro.dialogs.TimeWithSecondsDialog
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.prefs
import java.util.Calendar
import kotlin.jvm.internal.Ref

class TimeSetListener(
    private val detail: FragmentCanvasDetail,
    private val updatedDateRef: Ref.ObjectRef<AppCompatTextView>,
    private val updatedTimeRef: Ref.ObjectRef<AppCompatTextView>,
    private val position: Int,
    private val chartFlagRef: Ref.ObjectRef<AppCompatTextView>,
) : TimeWithSecondsDialog.TimeListener() {

    override fun onTimeSet(hours: String, minutes: String, seconds: String) {
        try {
            // Non-numeric input throws here and lands in the outer catch before any field changes.
            detail.c_hour = hours.toInt()
            detail.c_minute = minutes.toInt()
            detail.c_second = seconds.toInt()
            // c_Month is zero-based, so it is raised by one; day 5, month index 2 and year 2024
            // give "2024-3-5".
            detail.c_dob_st = "${detail.c_Year}-${detail.c_Month + 1}-${detail.c_Day}"
            // The raw dialog strings are kept as given, so c_tob_st matches whatever padding the
            // dialog used.
            detail.c_tob_st = "$hours:$minutes:$seconds"

            val formatter = NativeUtils.dateFormatter("EEE, MMM dd, yyyy")
            val timeFormatter = NativeUtils.dateFormatter(prefs.selectedTimeFormat)
            val dateFormatter = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss")
            detail.c_timeforservice = "${detail.c_dob_st} ${detail.c_tob_st}"
            updatedDateRef.element!!.text = formatter.format(dateFormatter.parse("${detail.c_dob_st} ${detail.c_tob_st}"))
            // Unlike DateSetListener, the time text is parsed from the whole date-time string, and
            // a failure here skips the transit request.
            updatedTimeRef.element!!.text = timeFormatter.format(
                NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse("${detail.c_dob_st} ${detail.c_tob_st}")
            )
            // Only hour and minute are copied into the calendar; its date fields stay as they were
            // last set.
            detail.c_changeCalender[Calendar.HOUR_OF_DAY] = hours.toInt()
            detail.c_changeCalender[Calendar.MINUTE] = minutes.toInt()
            detail.c_selectedDate = dateFormatter.parse("${detail.c_dob_st} ${detail.c_tob_st}")
            detail.getCurrentTransitDetails(
                position, detail.c_ChartFlag.toString(),
                detail.c_chartType, chartFlagRef.element!!.text.toString()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
