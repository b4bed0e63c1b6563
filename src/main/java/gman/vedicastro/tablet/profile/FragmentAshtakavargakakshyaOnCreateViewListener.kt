/*
 * Forwards a profile picked in the profile select dialog to a FragmentAshtakavargakakshya: it
 * stores the id and name on that fragment, shows the name in its updated_name view, then calls the
 * fragment's getData to reload.
 */
package gman.vedicastro.tablet.profile

import androidx.appcompat.widget.AppCompatTextView

import gman.vedicastro.R
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.models.ProfileListModel

 class FragmentAshtakavargakakshyaOnCreateViewListener(

       private val fragment: FragmentAshtakavargakakshya,
   ) : ProfileSelectDialog.Companion.OnProfileSelect {
    override fun onProfileSelect(item: ProfileListModel.Item) {
        fragment.profileId = item.profileId
        fragment.profileName = item.profileName
        fragment.inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text =
            fragment.profileName
        fragment.getData()
    }
}
