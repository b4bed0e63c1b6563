/*
 * Switches the personal luck view to the chosen profile: it stores the id and name, shows the
 * name, resets loadMore and refetches the transit data for that profile.
 */
package gman.vedicastro.tablet.profile

import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.models.ProfileListModel

class PersonalLuckProfileSelectListener(private val fragment: PersonalLuckFragment) : ProfileSelectDialog.Companion.OnProfileSelect {
    override fun onProfileSelect(item: ProfileListModel.Item) {
        fragment.ProfileId = item.profileId
        fragment.ProfileName = item.profileName
        fragment.updated_name.text = fragment.ProfileName
        fragment.loadMore = false
        fragment.getTransitNatalPlanets()
    }
}
