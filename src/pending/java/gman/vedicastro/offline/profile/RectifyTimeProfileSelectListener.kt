/*
 * Handles a profile being picked for RectifyTimeActivity. It copies the profile's id, name,
 * coordinates, offset and place into the activity, then updates the shown name and date. It sets
 * the activity's calendar from the birth date and then starts GetSyreRelData. Any exception is
 * only logged. Fields assigned before the failure stay changed, and the task is not started.
 */
package gman.vedicastro.offline.profile

import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.prefs

class RectifyTimeProfileSelectListener(private val activity: RectifyTimeActivity) : ProfileSelectDialog.Companion.OnProfileSelect {
    override fun onProfileSelect(item: ProfileListModel.Item) {
        try {
            activity.ProfileId = item.profileId
            activity.ProfileName = item.profileName
            activity.lat = item.latitude
            activity.lon = item.longitude
            activity.locationOffset = item.locationOffset
            activity.locationName = item.place

            activity.binding.layoutProfilePicker.updatedName.text = activity.ProfileName

            // The shown date follows the user's time format pref. For example, "1990-05-14
            // 18:30:00" becomes "Mon, May 14 1990, " followed by the time in that format.
            activity.dat = NativeUtils.dateTimeFormatConversion(
                "yyyy-MM-dd HH:mm:ss",
                "EEE, MMM dd yyyy, ${prefs.selectedTimeFormat}", item.dateOfBirth
            )
            item.place
            // A second copy in a fixed 12-hour pattern, so it can be parsed back whatever display
            // format the pref selects.
            val formatedDate = NativeUtils.dateTimeFormatConversion(
                "yyyy-MM-dd HH:mm:ss",
                "EEE, MMM dd yyyy, hh:mm:ss a", item.dateOfBirth
            )
            activity.binding.date.text = activity.dat
            val simpleDateFormat = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm:ss a")
            val date = simpleDateFormat.parse(formatedDate)
            activity.calendar.time = date

            // Runs last, so the task reads the new profile's fields and calendar.
            activity.GetSyreRelData().execute()
        } catch (e: Exception) {
            L.error(e)
        }
    }
}
