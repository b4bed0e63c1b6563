/*
 * Handles a profile picked in the selection dialog for FragmentAshtakavarga: it stores the id and
 * name on the fragment, shows the name, and then reloads by one of three paths.
 */
package gman.vedicastro.tablet.profile

import androidx.appcompat.widget.AppCompatTextView

import gman.vedicastro.R
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.utils.prefs

class AshtakavargaProfileSelect(val fragment: FragmentAshtakavarga) : ProfileSelectDialog.Companion.OnProfileSelect {
    override fun onProfileSelect(item: ProfileListModel.Item) {
        fragment.profileId = item.profileId
        fragment.profileName = item.profileName
        fragment.inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = fragment.profileName
        // A non-empty Identity picks the transit load. Otherwise offline mode rebuilds the adapter
        // locally and online mode runs LoadData.
        if (fragment.Identity?.isNotEmpty() == true) {
            fragment.LoadTransitData().execute()
        } else {
            if (prefs.isAppInOfflineMode) {
                fragment.assignAdapter()
            } else
                fragment.LoadData().execute()
        }


    }

}
