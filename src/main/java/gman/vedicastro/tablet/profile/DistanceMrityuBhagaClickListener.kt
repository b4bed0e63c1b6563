/*
 * Opens the distance from Mrityu Bhaga view for the fragment's profile, with no pricing check,
 * after hiding the new tag and selecting the module. Both paths also pass the fragment's chart
 * list and its descriptions: as string array lists in the tablet bundle, or as serializable extras
 * for DistanceMrityuBhagaActivity on phones.
 */
package gman.vedicastro.tablet.profile

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import gman.vedicastro.R
import gman.vedicastro.profile.DistanceMrityuBhagaActivity
import java.io.Serializable

class DistanceMrityuBhagaClickListener(
    private val newTag: TextView,
    private val fragment: FragmentProfileDetail_v4,
) : View.OnClickListener {
    override fun onClick(view: View) {
        newTag.visibility = View.GONE
        fragment.selectIdentificationModule("DISTANCE_FROM_MRTYU_BHAGA")
        if (fragment.resources.getBoolean(R.bool.isTablet)) {
            val bundle = Bundle()
            bundle.putString("Type", "DISTANCE_FROM_MRTYU_BHAGA")
            bundle.putString("ProfileName", fragment.profileName)
            bundle.putString("ProfileId", fragment.ProfileId)
            bundle.putStringArrayList("ChartTypes", fragment.chartlist)
            bundle.putStringArrayList("ChartTypesDes", fragment.chartlistdesc)
            FragmentProfileDetail_v4.communi_cator.centerFragmentCallback(bundle)
        } else {
            val nw = Intent(fragment.getmActivity(), DistanceMrityuBhagaActivity::class.java)
            nw.putExtra("ProfileId", fragment.ProfileId)
            nw.putExtra("ProfileName", fragment.profileName)
            // The casts to non-null Serializable require chartlist and chartlistdesc to be set,
            // since casting null throws here.
            nw.putExtra("ChartTypes", fragment.chartlist as Serializable)
            nw.putExtra("ChartTypesDes", fragment.chartlistdesc as Serializable)
            fragment.startActivity(nw)
        }
    }
}
