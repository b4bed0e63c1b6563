/*
 * Receives a profile picked in ProfileSelectDialog and copies its id and name into
 * SarvatobhadraChakraActivity. It shows the name and then reloads the chart through getData.
 */
package gman.vedicastro.profile

import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.models.ProfileListModel

class SarvatobhadraChakraProfileSelectListener (private val activity: SarvatobhadraChakraActivity) : ProfileSelectDialog.Companion.OnProfileSelect {
    override fun onProfileSelect(item: ProfileListModel.Item) {
        activity.profileId = item.profileId
        activity.profileName = item.profileName
        activity.binding.updatedName.setText(activity.profileName)
        activity.getData()
    }
}
