/*
 * Applies a picked profile to FragmentNavatara by copying its id, name, latitude, longitude and
 * offset. It parses the birth date with pattern yyyy-MM-dd HH:mm:ss and updates the name label.
 * getData runs last, so it sees every updated field.
 */
package gman.vedicastro.tablet.profile

import androidx.appcompat.widget.AppCompatTextView

import gman.vedicastro.R
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.utils.NativeUtils

/**
 * Listener for profile selection in FragmentNavatara.
 */
class NavataraProfileSelectListener(private val navatara: FragmentNavatara) : ProfileSelectDialog.Companion.OnProfileSelect {
    override fun onProfileSelect(item: ProfileListModel.Item) {
        navatara.profileId = item.profileId
        navatara.profileName = item.profileName
        navatara.birthLat = item.latitude
        navatara.birthLon = item.longitude
        navatara.birthLocationOffset = item.locationOffset

        navatara.birthCalendar.time = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(item.dateOfBirth)
        navatara.inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = navatara.profileName
        navatara.getData()
    }
}
