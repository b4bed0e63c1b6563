/*
 * Copies a date picked in the date dialog into the profile screen's shared calendar, then stores
 * and shows it and has the profile recompute its location offset.
 */
package gman.vedicastro.activity

import gman.vedicastro.dialogs.CreateProfileDateDialog
import gman.vedicastro.utils.NativeUtils
import java.util.Calendar

class CreateProfileDateListener(val profile: CreateProfileNew) : CreateProfileDateDialog.DateListener() {

    override fun onDateSet(
        sDay: String,
        sMonth: String,
        sYear: String,
        iDay: Int,
        iMonth: Int,
        iYear: Int
    ) {
        try {
            profile.calendar.set(
                Calendar.DAY_OF_MONTH,
                iDay
            )
            // Dialog months are 1-based but Calendar.MONTH is 0-based, so 3 (March) is stored as
            // 2.
            profile.calendar.set(
                Calendar.MONTH,
                iMonth - 1
            )
            profile.calendar.set(
                Calendar.YEAR,
                iYear
            )
            // Kept unpadded: 5 March 1990 gives 5-3-1990, while the label reads 05-03-1990.
            profile.dob_st = "$iDay-$iMonth-$iYear"
            profile.tv_date_of_birth.text = NativeUtils.dateFormatter("dd-MM-yyyy")
                .format(profile.calendar.time)
            profile.updateLocationOffset()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
