/*
 * Handles a profile picked for FragmentAshtagavargaKakshya. It stores the id and name on the
 * fragment, shows the name and reloads through getData.
 */
package gman.vedicastro.tablet.profile

import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.models.ProfileListModel

class FragmentAshtagavargaKakshyaProfileSelect(val fragment: FragmentAshtagavargaKakshya) : ProfileSelectDialog.Companion.OnProfileSelect {
    override fun onProfileSelect(item: ProfileListModel.Item) {
        fragment.profileId = item.profileId
        fragment.profileName = item.profileName
        fragment.update_profile_name.text = fragment.profileName
        fragment.getData()
    }

}
