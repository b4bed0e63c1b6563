/*
 * Takes the hour, minute and second chosen in a time dialog, writes them into a shared Calendar
 * and shows the formatted time in a text view. It then asks the chatbot activity to update the
 * location offset. Each value is read through its Ref holder's element when the callback runs, so
 * later changes to those holders are picked up.
 */
package gman.vedicastro.chatbot.activity

import androidx.appcompat.widget.AppCompatTextView
import gman.vedicastro.dialogs.TimeWithSecondsDialog
import gman.vedicastro.logging.L
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.prefs
import java.util.Calendar
import kotlin.jvm.internal.Ref

class BirthTimeListener(val cCalendar: Ref.ObjectRef<Calendar>, val tvTimeOfBirth: Ref.ObjectRef<AppCompatTextView>,
    val activity: ChatbotActivity, val placeName: Ref.ObjectRef<String>, val latitude: Ref.ObjectRef<String>, val longitude: Ref.ObjectRef<String>) : TimeWithSecondsDialog.TimeListener() {
    override fun onTimeSet(hours: String, minutes: String, seconds: String) {
        try {

            // toInt throws on any non-numeric text, and the catch below only logs it. Fields set
            // before the failure stay changed: if minutes is "ab", the hour is already set but the
            // text view and offset are not updated.
            cCalendar.element[Calendar.HOUR_OF_DAY] = hours.toInt()
            cCalendar.element[Calendar.MINUTE] = minutes.toInt()
            cCalendar.element[Calendar.SECOND] = seconds.toInt()
            tvTimeOfBirth.element.text =
                NativeUtils.dateFormatter(prefs.selectedTimeFormat).format(cCalendar.element.time)

            // This runs after all three fields are written, so the offset is computed for the
            // newly chosen time.
            activity.updateLocationOffset(cCalendar.element, placeName.element, latitude.element, longitude.element)

        } catch (e: Exception) {
            L.error(e)
        }
    }
}
