/*
 * When a profile is picked, stores its id and name on the result fragment, shows the name and
 * starts GetData to reload for that profile.
 */
package gman.vedicastro.tablet.profile

import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.models.ProfileListModel

class ResultProfileSelectListener(
    private val result: FragmentTransitResult,
) : ProfileSelectDialog.Companion.OnProfileSelect {

    override fun onProfileSelect(item: ProfileListModel.Item) {
        result.profileId = item.profileId
        result.profileName = item.profileName
        result.update_profile_name.text = result.profileName
        result.GetData().execute()
    }
}
