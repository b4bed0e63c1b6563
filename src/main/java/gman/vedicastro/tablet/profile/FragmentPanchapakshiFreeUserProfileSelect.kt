/*
 * Takes the profile picked in the selection dialog, stores its id and name on the given free-user
 * fragment and shows the name before reloading.
 */
package gman.vedicastro.tablet.profile

import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.utils.prefs

class FragmentPanchapakshiFreeUserProfileSelect(private val freeUser: FragmentPanchapakshiFreeUser) :
    ProfileSelectDialog.Companion.OnProfileSelect {
    override fun onProfileSelect(item: ProfileListModel.Item) {
        freeUser.ProfileId = item.profileId
        freeUser.ProfileName = item.profileName
        freeUser.tv_profileName.text = freeUser.ProfileName

        // The offline or online loader is chosen by the app's mode setting.
        if (prefs.isAppInOfflineMode)
            freeUser.getAfterPurchaseOfflineData()
        else
            freeUser.getAfterPurchaseData()
    }
}
