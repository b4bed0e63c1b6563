/*
 * Passes a profile chosen in ProfileSelectDialog on to a FragmentBhinnaAshtakavargReduction. It
 * writes the picked id and name into that fragment and shows the name in its updated_name view. It
 * then reloads through getOfflineData when prefs report offline mode, and through getData
 * otherwise.
 */
package gman.vedicastro.tablet.profile

import androidx.appcompat.widget.AppCompatTextView
import gman.vedicastro.R
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.utils.prefs

class FragmentBhinnaAshtakavargReductionProfileSelect(private val fragmentBhinna: FragmentBhinnaAshtakavargReduction) : ProfileSelectDialog.Companion.OnProfileSelect {
    override fun onProfileSelect(item: ProfileListModel.Item) {
        fragmentBhinna.profileId = item.profileId
        fragmentBhinna.profileName = item.profileName
        fragmentBhinna.inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = fragmentBhinna.profileName
        if (prefs.isAppInOfflineMode) {
            fragmentBhinna.getOfflineData()
        } else {
            fragmentBhinna.getData()
        }
    }
}
