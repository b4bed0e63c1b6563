/*
 * Writes a date picked in the profile date dialog into the given calendar, shows it as
 * day-month-year in the birth-date field, then asks the chatbot screen to recompute the location
 * offset for that calendar and place.
 */
package gman.vedicastro.chatbot.activity

import androidx.appcompat.widget.AppCompatTextView
import gman.vedicastro.dialogs.CreateProfileDateDialog
import gman.vedicastro.utils.NativeUtils
import java.util.Calendar

class ItemClickDateListener(
    val cCalendar: Calendar,
    val tvDateOfBirth: AppCompatTextView,
    val activity: ChatbotActivity,
    val placeName: String,
    val latitude: String,
    val longitude: String
) : CreateProfileDateDialog.DateListener() {

    override fun onDateSet(sDay: String, sMonth: String, sYear: String, iDay: Int, iMonth: Int, iYear: Int) {
        try {
            cCalendar.set(Calendar.DAY_OF_MONTH, iDay)
            // Calendar months start at 0, so a dialog month of 3 is stored as 2.
            cCalendar.set(Calendar.MONTH, iMonth - 1)
            cCalendar.set(Calendar.YEAR, iYear)
            tvDateOfBirth.text = NativeUtils.dateFormatter("dd-MM-yyyy").format(cCalendar.time)
            activity.updateLocationOffset(cCalendar, placeName, latitude, longitude)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
