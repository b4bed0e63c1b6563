/*
 * Handles a profile picked for the PersonalLuckActivity. It copies the profile id and name onto
 * the activity, shows the name in the profile picker, clears LoadMore and reloads transit data for
 * the new profile.
 */
package gman.vedicastro.activity

import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.models.ProfileListModel

class PersonalLuckProfileSelectListener(val activity: PersonalLuckActivity) :
    ProfileSelectDialog.Companion.OnProfileSelect {
    override fun onProfileSelect(item: ProfileListModel.Item) {
        activity.ProfileId = item.profileId
        activity.ProfileName = item.profileName
        activity.binding.layProfilePicker.updatedName.text = activity.ProfileName
        activity.LoadMore = false
        activity.getTransitNatalPlanets()
        System.out.println("Called From Profile Select")
    }
}
