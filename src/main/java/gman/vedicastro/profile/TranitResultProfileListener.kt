/*
 * Profile-picker callback for TranitResultAshtakavargaActivity. It stores the chosen id and name
 * on the activity, shows the name and runs a new GetData task, so results reload for that profile.
 */
package gman.vedicastro.profile

import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.models.ProfileListModel

class TranitResultProfileListener(
    private val activity: TranitResultAshtakavargaActivity
) : ProfileSelectDialog.Companion.OnProfileSelect{

    override fun onProfileSelect(item: ProfileListModel.Item) {
        activity.profileId = item.profileId
        activity.profileName = item.profileName
        activity.binding.updatedName.setText(activity.profileName)
        activity.GetData().execute()
    }
}
