/*
 * Applies the profile picked in the profile selection dialog to the Sarvatobhadra chakra fragment:
 * stores its id and name, shows the name, then refetches.
 */
package gman.vedicastro.tablet.profile

import androidx.appcompat.widget.AppCompatTextView

import gman.vedicastro.R
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.models.ProfileListModel

internal class ChakraProfileSelectListener(outer: FragmentSarvatobhadraChakra) : ProfileSelectDialog.Companion.OnProfileSelect {
    private val outer: FragmentSarvatobhadraChakra

    init {
        this.outer = outer
    }

    override fun onProfileSelect(item: ProfileListModel.Item) {
        outer.profileId = item.profileId
        outer.profileName = item.profileName
        outer.profileName = item.profileName
        outer.inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = outer.profileName
        // Runs after profileId is set, so getData requests the newly chosen profile.
        outer.getData()
    }
}
