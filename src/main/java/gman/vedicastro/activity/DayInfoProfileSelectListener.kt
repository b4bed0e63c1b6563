/*
 * Reacts to a profile chosen in ProfileSelectDialog. It copies the profile's id and name onto the
 * activity and refreshes both name labels.
 */
package gman.vedicastro.activity

import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.utils.prefs

class DayInfoProfileSelectListener(private val activity: DayInfoActivity) : ProfileSelectDialog.Companion.OnProfileSelect {

    override fun onProfileSelect(item: ProfileListModel.Item) {
        activity.profileId = item.profileId
        activity.profileName = item.profileName
        activity.binding.tvTopProfileName.text =
            "${prefs.languagePrefs.str_today_glance} ${activity.profileName}"

        activity.binding.tvProfileName.text = activity.profileName
        // Runs last so the reload uses the profileId that was just set.
        activity.getData()
    }
}
