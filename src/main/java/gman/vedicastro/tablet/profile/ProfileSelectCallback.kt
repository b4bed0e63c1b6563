/*
 * Applies a profile picked in the dialog to the Prastaraka fragment: copies its id, birth
 * coordinates, offset, name, place and birth time into the fragment, shows the new name, then
 * reloads the fragment's data from stored data or the online loader.
 */
package gman.vedicastro.tablet.profile

import androidx.appcompat.widget.AppCompatTextView
import gman.vedicastro.R
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.prefs

class ProfileSelectCallback(val fragment: FragmentPrastaraka) : ProfileSelectDialog.Companion.OnProfileSelect {
    override fun onProfileSelect(item: ProfileListModel.Item) {
        fragment.profileId = item.profileId
        fragment.birthLat = item.latitude
        fragment.birthLon = item.longitude
        fragment.birthLocationOffset = item.locationOffset
        fragment.profileName = item.profileName
        fragment.birthPlace = item.place
        // dateOfBirth is parsed in yyyy-MM-dd HH:mm:ss form; every field is set before the reload
        // below is started.
        fragment.birthCalendar.time = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(item.dateOfBirth)
        fragment.inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = fragment.profileName
        // Offline mode reads stored data; "All Planets" uses the newer offline loader
        if (prefs.isAppInOfflineMode) {
            // The match on Planet is case-sensitive, so only the exact text "All Planets" takes
            // the newer offline loader.
            if (fragment.Planet.equals("All Planets", false)) {
                fragment.getOfflineDataNew()
            } else {
                fragment.getOfflineData()
            }
        } else {
            fragment.getDataNew()
        }
    }

}
