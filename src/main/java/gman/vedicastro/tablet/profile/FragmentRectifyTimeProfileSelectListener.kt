/*
 * Applies a profile picked in the dialog to FragmentRectifyTime. It copies the id, name,
 * coordinates, offset and place, updates the name and date labels, sets the fragment's calendar
 * from the birth date, and then starts GetSyreRelData so the new values are in place before it
 * runs.
 */
package gman.vedicastro.tablet.profile

import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.prefs

class FragmentRectifyTimeProfileSelectListener(
    private val fragmentRectifyTime: FragmentRectifyTime
) : ProfileSelectDialog.Companion.OnProfileSelect {
    override fun onProfileSelect(item: ProfileListModel.Item) {
        try {
            fragmentRectifyTime.ProfileId = item.profileId
            fragmentRectifyTime.ProfileName = item.profileName
            fragmentRectifyTime.lat = item.latitude
            fragmentRectifyTime.lon = item.longitude
            fragmentRectifyTime.locationOffset = item.locationOffset
            fragmentRectifyTime.locationName = item.place

            fragmentRectifyTime.updated_name.setText(fragmentRectifyTime.ProfileName)
            // Display text uses the user's chosen time format, e.g. "1990-05-01 14:30:00" becomes
            // "Tue, May 01 1990, " followed by the time in that format.
            fragmentRectifyTime.dat = NativeUtils.dateTimeFormatConversion(
                "yyyy-MM-dd HH:mm:ss",
                "EEE, MMM dd yyyy, " + prefs.getSelectedTimeFormat(),
                item.dateOfBirth
            )

            val currentPlace = item.place
            // A fixed 12-hour format is converted and parsed back, so the calendar value does not
            // depend on the user's time-format setting: "1990-05-01 14:30:00" gives "Tue, May 01
            // 1990, 02:30:00 PM", then a Date.
            val FORMAT = "EEE, MMM dd yyyy, hh:mm:ss a"
            val time = NativeUtils.dateTimeFormatConversion(
                "yyyy-MM-dd HH:mm:ss",
                FORMAT,
                item.dateOfBirth
            )

            fragmentRectifyTime.date_txt.setText(fragmentRectifyTime.dat)
            val dt = NativeUtils.dateFormatter(FORMAT).parse(time)
            fragmentRectifyTime.calendar.setTime(dt)
            fragmentRectifyTime.GetSyreRelData().execute()
        } catch (e: Exception) {
            L.error(e)
        }
    }
}
