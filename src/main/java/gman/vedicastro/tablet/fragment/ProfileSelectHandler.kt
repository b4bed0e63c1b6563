/*
 * Passes a profile picked in ProfileSelectDialog to FragmentFindPlanetsOnFinger: stores its id and
 * name on that fragment, shows the name in its updated_name view, then calls getData.
 */
package gman.vedicastro.tablet.fragment

import android.widget.TextView

import gman.vedicastro.R
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.models.ProfileListModel

class ProfileSelectHandler(private val finger:FragmentFindPlanetsOnFinger):ProfileSelectDialog.Companion.OnProfileSelect {
    override fun onProfileSelect(item: ProfileListModel.Item) {
        finger.profileId = item.profileId
        finger.profileName = item.profileName
        finger.inflateView.findViewById<TextView>(R.id.updated_name).text = finger.profileName
        finger.getData()
    }
}
