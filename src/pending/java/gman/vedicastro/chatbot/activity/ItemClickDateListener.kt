package gman.vedicastro.chatbot.activity

import androidx.appcompat.widget.AppCompatTextView
import gman.vedicastro.dialogs.CreateProfileDateDialog
import gman.vedicastro.utils.NativeUtils
import java.util.Calendar
import kotlin.jvm.internal.Ref

/**
 * Writes the picked date into the shared calendar and refreshes the date label and location
 * offset.
 */
class ItemClickDateListener(
    val cCalendar: Ref.ObjectRef<Calendar>,
    val tvDateOfBirth: Ref.ObjectRef<AppCompatTextView>,
    val activity: ChatbotActivity,
    val placeName: Ref.ObjectRef<String>,
    val latitude: Ref.ObjectRef<String>,
    val longitude: Ref.ObjectRef<String>
) : CreateProfileDateDialog.DateListener() {

    override fun onDateSet(sDay: String, sMonth: String, sYear: String, iDay: Int, iMonth: Int, iYear: Int) {
        try {
            // 5 = DAY_OF_MONTH, 2 = MONTH (zero based), 1 = YEAR
            cCalendar.element.set(5, iDay)
            // The dialog gives a one-based month, so March arrives as 3 and is stored as 2.
            cCalendar.element.set(2, iMonth - 1)
            cCalendar.element.set(1, iYear)
            // Shown as, for example, 05-03-1990. The offset is recomputed because
            // updateLocationOffset depends on the calendar's date.
            tvDateOfBirth.element.text = NativeUtils.dateFormatter("dd-MM-yyyy").format(cCalendar.element.time)
            activity.updateLocationOffset(cCalendar.element, placeName.element, latitude.element, longitude.element)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
