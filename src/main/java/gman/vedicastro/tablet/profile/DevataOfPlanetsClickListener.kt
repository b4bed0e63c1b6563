/*
 * Gates the devata of planets module on Pricing.getDevataOfPlanets(). When that returns true, the
 * new tag is hidden, the module is marked selected, and the profile opens in the tablet center
 * pane or in DevataOfPlantesActivity on phones. When it returns false, NewInAppPopUp is started
 * for product id "1293".
 */
package gman.vedicastro.tablet.profile

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import gman.vedicastro.R
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.profile.DevataOfPlantesActivity
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing

class DevataOfPlanetsClickListener(
    private val newTag: TextView,
    private val fragment: FragmentProfileDetail_v4
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (Pricing.getDevataOfPlanets()) {
            // The same event name and false flag are logged in both branches, before either route
            // is taken.
            NativeUtils.event("PDDevataOfPlanets", false)
            newTag.visibility = View.GONE
            fragment.selectIdentificationModule("DEVATA_OF_PLANETS")
            if (fragment.resources.getBoolean(R.bool.isTablet)) {
                val intent = Bundle()
                intent.putString("Type", "DEVATA_OF_PLANETS")
                intent.putString("ProfileName", fragment.profileName)
                // On tablets the chart lists go along with the id and name, but the phone intent
                // below carries only ProfileId and ProfileName.
                intent.putString("ProfileId", fragment.ProfileId)
                intent.putStringArrayList("ChartTypes", fragment.chartlist)
                intent.putStringArrayList("ChartTypesDes", fragment.chartlistdesc)
                FragmentProfileDetail_v4.communi_cator.centerFragmentCallback(intent)
            } else {
                val intent = Intent(fragment.getmActivity(), DevataOfPlantesActivity::class.java)
                intent.putExtra("ProfileId", fragment.ProfileId)
                intent.putExtra("ProfileName", fragment.profileName)
                fragment.startActivity(intent)
            }
        } else {
            // Module not purchased: show the in-app purchase popup
            NativeUtils.event("PDDevataOfPlanets", false)
            val intent = Intent(fragment.getmActivity(), NewInAppPopUp::class.java)
            // The popup receives type "flaw", the profile id, MasterFlag and the product id as
            // Intent extras.
            intent.putExtra("type", "flaw")
            intent.putExtra("ProfileId", fragment.ProfileId)
            intent.putExtra("MasterFlag", fragment.MasterFlag)
            intent.putExtra("productId", "1293")
            fragment.startActivity(intent)
        }
    }
}
