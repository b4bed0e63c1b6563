/*
 * Relays a profile chosen in the profile dialog to the reduction activity by storing its id and
 * name, showing the name, and then reloading that activity's data.
 */
package gman.vedicastro.profile

import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.models.ProfileListModel

class BhinnaAshtakavargaProfileSelect(private val activity: BhinnaAshtakavargaReductionActivity) : ProfileSelectDialog.Companion.OnProfileSelect{
    override fun onProfileSelect(item: ProfileListModel.Item) {
      activity.profileId = item.profileId
        activity.profileName = item.profileName
        activity.update_profile_name.text = activity.profileName
        activity.getData()
    }
}
