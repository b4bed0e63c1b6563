/*
 * Receives a profile chosen in ProfileSelectDialog and applies it to FindPlanetsOnFingerActivity:
 * it stores the id and name, shows the name in the profile picker, then calls getData.
 */
package gman.vedicastro.activity

import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.models.ProfileListModel

class FindPlanetsOnFingerProfileSelect(
    private val activity: FindPlanetsOnFingerActivity,
) : ProfileSelectDialog.Companion.OnProfileSelect {

    override fun onProfileSelect(item: ProfileListModel.Item) {
        activity.apply {
            profileId = item.profileId
            profileName = item.profileName
            binding.layoutProfilePicker.updatedName.text = profileName
            getData()
        }
    }
}
