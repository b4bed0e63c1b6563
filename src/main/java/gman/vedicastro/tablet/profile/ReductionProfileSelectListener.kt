/*
 * Applies the profile picked in the selection dialog to the Sarvashatakavarga reduction fragment:
 * stores its id and name, shows the name, then reloads through one of three paths.
 */
package gman.vedicastro.tablet.profile

import androidx.appcompat.widget.AppCompatTextView

import gman.vedicastro.R
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.utils.prefs

internal class ReductionProfileSelectListener(outer: FragmentSarvashatakavargaReduction) : ProfileSelectDialog.Companion.OnProfileSelect {
    private val outer: FragmentSarvashatakavargaReduction

    init {
        this.outer = outer
    }

    override fun onProfileSelect(item: ProfileListModel.Item) {
        outer.profileId = item.profileId
        outer.profileName = item.profileName
        outer.inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = outer.profileName
        // A non-empty Identity runs LoadTransitData; a null or empty one runs LoadData when
        // online, while offline mode only calls assignAdapter.
        if (outer.Identity != null && outer.Identity!!.length > 0) {
            outer.LoadTransitData().execute()
        } else {
            if (prefs.isAppInOfflineMode) outer.assignAdapter() else outer.LoadData().execute()
        }
    }
}
