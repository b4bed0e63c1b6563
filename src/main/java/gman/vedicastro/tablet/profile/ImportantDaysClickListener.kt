/*
 * Starts ImportantDaysSubListActivity for the profile, passing the title and type given to the
 * constructor, so one listener class serves several modules. It has no pricing check and no tablet
 * branch.
 */
package gman.vedicastro.tablet.profile

import android.content.Intent
import android.view.View

import gman.vedicastro.transitRemedies.ImportantDaysSubListActivity

class ImportantDaysClickListener(
    private val fragment: FragmentProfileDetail_v4,
    private val moduleName: String,
    private val moduleType: String
) : View.OnClickListener {

    override fun onClick(view: View) {
        val intent = Intent(fragment.activity, ImportantDaysSubListActivity::class.java)
        intent.putExtra("ProfileId", fragment.ProfileId)
        intent.putExtra("ProfileName", fragment.profileName)
        intent.putExtra("Title", moduleName)
        intent.putExtra("Type", moduleType)
        intent.putExtra("NeedCheck", "Y")
        // DefaultUserId is put only when it is non-null, so otherwise the activity gets no such
        // extra.
        if (fragment.DefaultUserId != null)
            intent.putExtra("DefaultUserId", fragment.DefaultUserId)
        fragment.startActivity(intent)
    }
}
