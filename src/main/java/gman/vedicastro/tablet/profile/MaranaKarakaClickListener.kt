/*
 * Gates the marana karaka module on Pricing.getMaranaKaraga(). If that is true, the new tag is
 * hidden, MARANA_KARAKA_STHANA_LIST is marked selected, and the profile opens in the tablet center
 * pane or in MaranaKarakaActivity. If it is false, NewInAppPopUp is started for product "1292".
 */
package gman.vedicastro.tablet.profile

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import gman.vedicastro.R
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.profile.MaranaKarakaActivity
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing

class MaranaKarakaClickListener(
    private val newTag: TextView,
    private val fragment: FragmentProfileDetail_v4
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (Pricing.getMaranaKaraga()) {
            NativeUtils.event("PDMaranaKaraga", false)
            // The tag is hidden only on the purchased path, so a user who is shown the popup still
            // sees the new marker.
            newTag.visibility = View.GONE
            fragment.selectIdentificationModule("MARANA_KARAKA_STHANA_LIST")
            // The tablet Bundle here holds only Type, ProfileName and ProfileId, with no chart
            // lists.
            if (fragment.resources.getBoolean(R.bool.isTablet)) {
                val intent = Bundle()
                intent.putString("Type", "MARANA_KARAKA_STHANA_LIST")
                intent.putString("ProfileName", fragment.profileName)
                intent.putString("ProfileId", fragment.ProfileId)
                FragmentProfileDetail_v4.communi_cator.centerFragmentCallback(intent)
            } else {
                val intent = Intent(fragment.getmActivity(), MaranaKarakaActivity::class.java)
                intent.putExtra("ProfileId", fragment.ProfileId)
                intent.putExtra("ProfileName", fragment.profileName)
                fragment.startActivity(intent)
            }
        } else {
            // Module not purchased: show the in-app purchase popup
            NativeUtils.event("PDMaranaKaraga", false)
            val intent = Intent(fragment.getmActivity(), NewInAppPopUp::class.java)
            // This popup intent sets no "type" extra. It passes only the profile id, MasterFlag
            // and the product id.
            intent.putExtra("ProfileId", fragment.ProfileId)
            intent.putExtra("MasterFlag", fragment.MasterFlag)
            intent.putExtra("productId", "1292")
            fragment.startActivity(intent)
        }
    }
}
