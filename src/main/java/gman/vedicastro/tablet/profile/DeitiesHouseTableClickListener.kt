/*
 * Opens the deities house table for the fragment's current profile, with no purchase check. It
 * hides the new tag and marks the module selected. A tablet then hands a Bundle to the center pane
 * callback, while a phone starts DeitiesHouseTableActivity.
 */
package gman.vedicastro.tablet.profile

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import gman.vedicastro.R
import gman.vedicastro.profile.DeitiesHouseTableActivity

class DeitiesHouseTableClickListener(
    private val newTag: TextView,
    private val fragment: FragmentProfileDetail_v4
) : View.OnClickListener {

    override fun onClick(view: View) {
        newTag.visibility = View.GONE
        fragment.selectIdentificationModule("DEITIES_HOUSE_TABLE")
        // The isTablet boolean resource picks the route. Both routes carry the profile id, the
        // profile name and the two chart lists.
        if (fragment.resources.getBoolean(R.bool.isTablet)) {
            val intent = Bundle()
            intent.putString("Type", "DEITIES_HOUSE_TABLE")
            intent.putString("ProfileName", fragment.profileName)
            intent.putString("ProfileId", fragment.ProfileId)
            intent.putStringArrayList("ChartTypes", fragment.chartlist)
            intent.putStringArrayList("ChartTypesDes", fragment.chartlistdesc)
            FragmentProfileDetail_v4.communi_cator.centerFragmentCallback(intent)
        } else {
            // The phone route puts the same keys as Intent extras but leaves out Type, since the
            // activity class already names the module.
            val intent = Intent(fragment.getmActivity(), DeitiesHouseTableActivity::class.java)
            intent.putExtra("ProfileId", fragment.ProfileId)
            intent.putExtra("ProfileName", fragment.profileName)
            intent.putExtra("ChartTypes", fragment.chartlist)
            intent.putExtra("ChartTypesDes", fragment.chartlistdesc)
            fragment.startActivity(intent)
        }
    }
}
