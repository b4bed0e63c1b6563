/*
 * Receives the date picked for the end of the filter range and stores it on the activity in
 * several forms. These are the day, zero-based month and year fields, the shared calendar,
 * dd-MM-yyyy display text and a yyyy-MM-dd value for the list request.
 */
package gman.vedicastro.activity

import androidx.appcompat.widget.AppCompatTextView
import gman.vedicastro.dialogs.DateDialog
import gman.vedicastro.utils.NativeUtils
import java.text.ParseException
import kotlin.jvm.internal.Ref

class NewTransitFinderFilterEndDateListener(
    private val txtChangeEndDate: Ref.ObjectRef<AppCompatTextView>,
    private val activity: NewTransitFinderFilterActivity
) : DateDialog.DateListener() {
    override fun onDateSet(
        sDay: String,
        sMonth: String,
        sYear: String,
        iDay: Int,
        iMonth: Int,
        iYear: Int
    ) {
        try {
            activity.day = iDay
            // The picker gives a 1-based month, while this field is 0-based like
            // java.util.Calendar; month 3 is stored as 2.
            activity.month = iMonth - 1
            activity.year = iYear
            activity.calendar.time =
                NativeUtils.dateFormatter("dd-MM-yyyy")
                    .parse("$iDay-$iMonth-$iYear")
            txtChangeEndDate.element.text =
                NativeUtils.dateFormatter("dd-MM-yyyy").format(activity.calendar.time)
            activity.listEndDate =
                NativeUtils.dateFormatter("yyyy-MM-dd").format(activity.calendar.time)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }
}
