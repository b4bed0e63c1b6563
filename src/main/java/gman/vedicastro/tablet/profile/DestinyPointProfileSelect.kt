/*
 * Copies the fields of a profile picked in the profile dialog into the given FragmentDestinyPoint.
 * It then shows the new name and re-selects the chart style from the north/south setting.
 */
package gman.vedicastro.tablet.profile

import androidx.appcompat.widget.AppCompatTextView
import gman.vedicastro.R
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.utils.NativeUtils

class DestinyPointProfileSelect(val point: FragmentDestinyPoint) : ProfileSelectDialog.Companion.OnProfileSelect {

    override fun onProfileSelect(item: ProfileListModel.Item) {
        point.apply {
            profileId = item.profileId
            profileName = item.profileName
            birthLat = item.latitude
            birthLon = item.longitude
            birthLocationOffset = item.locationOffset
            profileName = item.profileName
            birthPlace = item.place
            // The profile's dateOfBirth string is parsed with the pattern "yyyy-MM-dd HH:mm:ss",
            // for example "1990-05-14 06:30:00", and the result replaces the time held by
            // birthCalendar.
            birthCalendar.time = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(item.dateOfBirth)

            inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName

            // The setting is compared without regard to case, so "North" or "EAST" match. Any
            // other value, including "south", falls through to the south chart.
            if (NativeUtils.getNorthOrSouth().equals("north", true)) {
                setNorthChartSelected()
            } else if (NativeUtils.getNorthOrSouth().equals("east", true)) {
                setEastChartSelected()
            } else {
                setSouthChartSelected()
            }
        }
    }
}
