/*
 * Receives the date picked for the start of the filter range and writes it to the activity in
 * several forms. These are the day, zero-based month and year fields, the shared calendar,
 * dd-MM-yyyy text in the start-date label and a yyyy-MM-dd string in listStartDate.
 */
package gman.vedicastro.activity

import androidx.appcompat.widget.AppCompatTextView
import gman.vedicastro.dialogs.DateDialog
import gman.vedicastro.utils.NativeUtils
import java.text.ParseException
import kotlin.jvm.internal.Ref

class NewTransitFinderFilterStartDateListener(
    private val txtChangeStartDate: Ref.ObjectRef<AppCompatTextView>,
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
            // Converts the picker's 1-based month to the 0-based form that java.util.Calendar
            // uses; month 12 becomes 11.
            activity.month = iMonth - 1
            activity.year = iYear
            activity.calendar.time =
                NativeUtils.dateFormatter("dd-MM-yyyy")
                    .parse("$iDay-$iMonth-$iYear")
            txtChangeStartDate.element.text =
                NativeUtils.dateFormatter("dd-MM-yyyy").format(activity.calendar.time)
            activity.listStartDate =
                NativeUtils.dateFormatter("yyyy-MM-dd").format(activity.calendar.time)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }
}
