/*
 * Applies a profile chosen in ProfileSelectDialog to an AshtakavargaKakshyaActivity, copying its
 * id and name into the activity, showing the name and reloading the activity's data.
 */
package gman.vedicastro.profile

import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.models.ProfileListModel

class AshtakavargaProfileSelectListener(private val activity: AshtakavargaKakshyaActivity) :
    ProfileSelectDialog.Companion.OnProfileSelect {
    override fun onProfileSelect(item: ProfileListModel.Item) {
        activity.profileId = item.profileId
        activity.profileName = item.profileName
        activity.update_profile_name.text = activity.profileName
        activity.getData()
    }
}
