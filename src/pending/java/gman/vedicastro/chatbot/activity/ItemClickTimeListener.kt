package gman.vedicastro.chatbot.activity

import androidx.appcompat.widget.AppCompatTextView
import gman.vedicastro.dialogs.TimeWithSecondsDialog
import gman.vedicastro.logging.L
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.prefs
import java.util.Calendar
import kotlin.jvm.internal.Ref

/**
 * Writes the picked time into the shared calendar, then refreshes the label and the location
 * offset.
 */
class ItemClickTimeListener(
    val cCalendar: Ref.ObjectRef<Calendar>,
    val tvTimeOfBirth: Ref.ObjectRef<AppCompatTextView>,
    val activity: ChatbotActivity,
    val placeName: Ref.ObjectRef<String>,
    val latitude: Ref.ObjectRef<String>,
    val longitude: Ref.ObjectRef<String>
) : TimeWithSecondsDialog.TimeListener() {

    override fun onTimeSet(hours: String, minutes: String, seconds: String) {
        try {
            // 11 = HOUR_OF_DAY, 12 = MINUTE, 13 = SECOND
            cCalendar.element.set(11, Integer.parseInt(hours))
            cCalendar.element.set(12, Integer.parseInt(minutes))
            cCalendar.element.set(13, Integer.parseInt(seconds))
            // Uses prefs.selectedTimeFormat, so the label follows the user setting while the
            // calendar keeps 24-hour fields.
            tvTimeOfBirth.element.text = NativeUtils.dateFormatter(prefs.selectedTimeFormat).format(cCalendar.element.time)
            activity.updateLocationOffset(cCalendar.element, placeName.element, latitude.element, longitude.element)
        } catch (e: Exception) {
            L.error(e)
        }
    }
}
