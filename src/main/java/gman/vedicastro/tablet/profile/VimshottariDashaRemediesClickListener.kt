/*
 * Gates the Vimshottari dasha remedies module on Pricing.getVimshottariDashaRemedies(). If that is
 * true, the new tag is hidden, the module is marked selected, and the profile opens in the tablet
 * center pane or in VimshottariDashaRemediesActivity on phones. If it is false, NewInAppPopUp is
 * started for product "1298" with type "flaw".
 */
package gman.vedicastro.tablet.profile

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import gman.vedicastro.R
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.profile.VimshottariDashaRemediesActivity
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing

class VimshottariDashaRemediesClickListener(
    private val newTag: TextView,
    private val fragment: FragmentProfileDetail_v4
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (Pricing.getVimshottariDashaRemedies()) {
            // The event is logged with the same name and flag in the purchased and unpurchased
            // branches, before either route is taken.
            NativeUtils.event("PDVimshottariDAshaRemedies", false)
            newTag.visibility = View.GONE
            fragment.selectIdentificationModule("VIMSHOTTARI_DASHA_REMEDIES")
            if (fragment.resources.getBoolean(R.bool.isTablet)) {
                val intent = Bundle()
                intent.putString("Type", "VIMSHOTTARI_DASHA_REMEDIES")
                intent.putString("ProfileName", fragment.profileName)
                intent.putString("ProfileId", fragment.ProfileId)
                // Chart lists are added only on the tablet route. The phone intent carries just
                // ProfileId and ProfileName.
                intent.putStringArrayList("ChartTypes", fragment.chartlist)
                intent.putStringArrayList("ChartTypesDes", fragment.chartlistdesc)
                // The center pane callback is reached through
                // FragmentProfileDetail_v4.communi_cator on the class, not through the fragment
                // instance held here.
                FragmentProfileDetail_v4.communi_cator.centerFragmentCallback(intent)
            } else {
                val intent = Intent(fragment.getmActivity(), VimshottariDashaRemediesActivity::class.java)
                intent.putExtra("ProfileId", fragment.ProfileId)
                intent.putExtra("ProfileName", fragment.profileName)
                fragment.startActivity(intent)
            }
        } else {
            // Module not purchased: show the in-app purchase popup
            NativeUtils.event("PDVimshottariDAshaRemedies", false)
            val intent = Intent(fragment.getmActivity(), NewInAppPopUp::class.java)
            intent.putExtra("type", "flaw")
            intent.putExtra("ProfileId", fragment.ProfileId)
            intent.putExtra("MasterFlag", fragment.MasterFlag)
            intent.putExtra("productId", "1298")
            fragment.startActivity(intent)
        }
    }
}
