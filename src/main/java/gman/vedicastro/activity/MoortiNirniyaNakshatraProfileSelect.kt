/*
 * Applies a profile chosen in the selection dialog to MoortiNirniyaNakshatraActivity: it stores
 * the id and name, shows the name, and reloads through getData(false).
 */
package gman.vedicastro.activity

import android.annotation.SuppressLint
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.models.ProfileListModel

class MoortiNirniyaNakshatraProfileSelect(private val activity: MoortiNirniyaNakshatraActivity) :
    ProfileSelectDialog.Companion.OnProfileSelect {
    @SuppressLint("SetTextI18n")
    override fun onProfileSelect(item: ProfileListModel.Item) {
        activity.profileId = item.profileId
        activity.profileName = item.profileName
        activity.binding.updatedName.text = activity.profileName
        activity.getData(false)
    }

}
