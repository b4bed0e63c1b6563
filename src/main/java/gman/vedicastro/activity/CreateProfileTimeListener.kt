/*
 * Copies a time picked in the time dialog into the profile screen's shared calendar, then stores
 * it, shows it in the user's chosen format and has the profile recompute its location offset.
 */
package gman.vedicastro.activity

import gman.vedicastro.dialogs.TimeWithSecondsDialog
import gman.vedicastro.logging.L
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.prefs
import java.util.Calendar

class CreateProfileTimeListener(val profile: CreateProfileNew) : TimeWithSecondsDialog.TimeListener() {
    override fun onTimeSet(
        hours: String,
        minutes: String,
        seconds: String
    ) {
        // A part that fails toInt throws; fields set before it stay changed, the rest are skipped
        // and the error is only logged.
        try {
            profile.calendar.set(
                Calendar.HOUR_OF_DAY,
                hours.toInt()
            )
            profile.calendar.set(
                Calendar.MINUTE,
                minutes.toInt()
            )
            profile.calendar.set(
                Calendar.SECOND,
                seconds.toInt()
            )
            // Parsing drops leading zeros, so "07", "05", "00" is stored as 7:5:0.
            profile.tob_st = "${hours.toInt()}:${minutes.toInt()}:${seconds.toInt()}"
            profile.tv_time_of_birth.text = NativeUtils.dateFormatter(prefs.selectedTimeFormat)
                .format(profile.calendar.time)
            profile.updateLocationOffset()
        } catch (e: Exception) {
            L.error(e)
        }
    }
}
