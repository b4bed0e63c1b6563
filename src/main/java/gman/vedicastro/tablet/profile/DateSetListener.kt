/*
 * Handles a date picked in the date dialog. It stores the day, month and year in the shared
 * FragmentCanvasDetail state and resets the time to 07:00:00. It then updates the calendar and the
 * date and time views held by the refs, and asks the fragment to load transit details for the new
 * moment.
 */
package gman.vedicastro.tablet.profile

import androidx.appcompat.widget.AppCompatTextView
import gman.vedicastro.dialogs.DateDialog
import gman.vedicastro.logging.L
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.prefs
import java.util.Calendar
import kotlin.jvm.internal.Ref

class DateSetListener(
    private val detail: FragmentCanvasDetail,
    private val updatedDateRef: Ref.ObjectRef<AppCompatTextView>,
    private val updatedTimeRef: Ref.ObjectRef<AppCompatTextView>,
    private val position: Int,
    private val chartFlagRef: Ref.ObjectRef<AppCompatTextView>,
) : DateDialog.DateListener() {

    override fun onDateSet(sDay: String, sMonth: String, sYear: String, iDay: Int, iMonth: Int, iYear: Int) {
        try {
            detail.c_Day = iDay;
            // Stored zero-based to match java.util.Calendar; TimeSetListener adds one back when it
            // rebuilds c_dob_st.
            detail.c_Month = iMonth - 1;
            detail.c_Year = iYear
            // The parts are not zero-padded, so picking 5 March 2024 gives "2024-3-5", and with
            // the reset time below c_tob_st becomes "7:0:0".
            detail.c_dob_st = "${iYear}-${iMonth}-${iDay}"
            // A newly picked date starts at 07:00:00
            detail.c_hour = 7;
            detail.c_minute = 0;
            detail.c_second = 0
            detail.c_tob_st = "${detail.c_hour}:${detail.c_minute}:${detail.c_second}"

            detail.c_changeCalender[Calendar.YEAR] = iYear
            detail.c_changeCalender[Calendar.MONTH] = iMonth - 1
            detail.c_changeCalender[Calendar.DAY_OF_MONTH] = iDay

            val formatter = NativeUtils.dateFormatter("EEE, MMM dd, yyyy")
            val timeFormatter = NativeUtils.dateFormatter(prefs.selectedTimeFormat)
            val dateFormatter = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss")
            detail.c_timeforservice = "${detail.c_dob_st} ${detail.c_tob_st}"
            try {
                // A parse or format failure here is only logged, so the views keep their old text
                // while the stored fields already hold the new date.
                updatedDateRef.element!!.text = formatter.format(dateFormatter.parse("${detail.c_dob_st} ${detail.c_tob_st}"))
                updatedTimeRef.element!!.text = timeFormatter.format(
                    NativeUtils.dateFormatter("HH:mm:ss").parse(detail.c_tob_st.toString())
                )
            } catch (e: Exception) {
                L.error(e)
            }
            // This parse sits outside the inner try, so if it fails the outer catch runs and no
            // transit request is made.
            detail.c_selectedDate = dateFormatter.parse("${detail.c_dob_st} ${detail.c_tob_st}")

            // The last argument is whatever text the chart flag view currently shows.
            detail.getCurrentTransitDetails(
                position,
                detail.c_ChartFlag.toString(),
                detail.c_chartType,
                chartFlagRef.element!!.text.toString()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
