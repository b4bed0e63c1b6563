/*
 * Writes a time picked in the seconds-aware time dialog into the given calendar, shows it in the
 * user's chosen time format, then asks the chatbot screen to recompute the location offset for
 * that calendar and place.
 */
package gman.vedicastro.chatbot.activity

import androidx.appcompat.widget.AppCompatTextView
import gman.vedicastro.dialogs.TimeWithSecondsDialog
import gman.vedicastro.logging.L
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.prefs
import java.util.Calendar

class ItemClickTimeListener(
    val cCalendar: Calendar,
    val tvTimeOfBirth: AppCompatTextView,
    val activity: ChatbotActivity,
    val placeName: String,
    val latitude: String,
    val longitude: String
) : TimeWithSecondsDialog.TimeListener() {

    override fun onTimeSet(hours: String, minutes: String, seconds: String) {
        try {
            // A non-numeric part throws and is logged, which skips the remaining steps, though any
            // fields already set stay changed.
            cCalendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hours))
            cCalendar.set(Calendar.MINUTE, Integer.parseInt(minutes))
            cCalendar.set(Calendar.SECOND, Integer.parseInt(seconds))
            tvTimeOfBirth.text = NativeUtils.dateFormatter(prefs.selectedTimeFormat).format(cCalendar.time)
            activity.updateLocationOffset(cCalendar, placeName, latitude, longitude)
        } catch (e: Exception) {
            L.error(e)
        }
    }
}
