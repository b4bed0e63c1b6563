/*
 * Receives a profile picked in ProfileSelectDialog and stores its id and name on
 * SarvashatakavargaReductionActivity, then shows the name. It then reloads with LoadTransitData
 * when the activity's Identity is non-empty, and with LoadData otherwise.
 */
package gman.vedicastro.profile

import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.models.ProfileListModel

class SarvashatakavargaReductionProfileSelectListener (private val activity: SarvashatakavargaReductionActivity) : ProfileSelectDialog.Companion.OnProfileSelect {
    override fun onProfileSelect(item: ProfileListModel.Item) {
        activity.ProfileId = item.profileId
        activity.ProfileName = item.profileName
        activity.update_profile_name.text = activity.ProfileName
        // A null or empty Identity means the non-transit load.
        if (activity.Identity != null && activity.Identity!!.isNotEmpty()) {
            activity.LoadTransitData().execute()
        } else {
            activity.LoadData().execute()
        }
    }
}
