/*
 * Switches the activity to the profile picked in the dialog, shows its name in the picker and
 * reloads the transit list with LoadMore cleared.
 */
package gman.vedicastro.profile

import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.models.ProfileListModel

class ProfileSelectHandler(private val activity: TransitNatalPlanetActivity) : ProfileSelectDialog.Companion.OnProfileSelect {

    override fun onProfileSelect(item: ProfileListModel.Item) {
        activity.ProfileId = item.profileId
        activity.ProfileName = item.profileName
        activity.binding.layProfilePicker.updatedName.text = activity.ProfileName
        activity.LoadMore = false
        activity.getTransitNatalPlanets()
    }
}
