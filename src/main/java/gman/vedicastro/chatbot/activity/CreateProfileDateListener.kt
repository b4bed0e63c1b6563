/*
 * Handles a birth date picked in CreateProfileDateDialog. It writes the day, month and year into
 * the shared Calendar, shows that date in the birth date view, and asks ChatbotActivity to refresh
 * the location offset. The Ref holders let the activity and this listener read and write the same
 * values after construction.
 */
package gman.vedicastro.chatbot.activity

import androidx.appcompat.widget.AppCompatTextView
import gman.vedicastro.dialogs.CreateProfileDateDialog
import gman.vedicastro.utils.NativeUtils
import java.util.Calendar
import kotlin.jvm.internal.Ref

class CreateProfileDateListener(
        val c_calendar: Ref.ObjectRef<Calendar>,
        val tvDateOfBirth: Ref.ObjectRef<AppCompatTextView>,
        val activity: ChatbotActivity,
        val placeName: Ref.ObjectRef<String>,
        val latitude: Ref.ObjectRef<String>,
        val longitude: Ref.ObjectRef<String>
) : CreateProfileDateDialog.DateListener() {
    override fun onDateSet(
            sDay: String,
            sMonth: String,
            sYear: String, iDay: Int, iMonth: Int, iYear: Int
    ) {
        try {
            c_calendar.element!![Calendar.DATE] = iDay
            // iMonth arrives 1-based, so a March pick (3) becomes Calendar.MONTH 2.
            c_calendar.element!![Calendar.MONTH] = iMonth - 1 //Java month is 0 for January
            c_calendar.element!![Calendar.YEAR] = iYear
            tvDateOfBirth.element!!.text = NativeUtils.dateFormatter("dd-MM-yyyy").format(c_calendar.element!!.time)
            // This runs after the calendar is updated, so the offset is worked out for the new
            // date. Place and coordinates are read at call time, so the latest values held by the
            // activity are used.
            activity.updateLocationOffset(c_calendar.element!!,placeName.element,latitude.element,longitude.element)

        } catch (e: Exception) {
            // A null Ref element makes !! throw. The stack trace is printed and the remaining
            // steps are skipped.
            e.printStackTrace()
        }


    }
}
