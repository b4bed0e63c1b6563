/*
 * Handles a tap on the Graha Arudhas entry. When Pricing.getGrahaArudhas() allows it, the event is
 * logged, the new tag is hidden and the module is selected. Tablets then receive a bundle through
 * the fragment's static callback, and phones start GrahaArudhasActivity. When pricing refuses, the
 * same event name is logged and NewInAppPopUp is started with the profile id, MasterFlag and a
 * product id.
 */
package gman.vedicastro.tablet.profile

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import gman.vedicastro.R
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.profile.GrahaArudhasActivity
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing

class GrahaArudhasClickListener(
    private val newTag: TextView,
    private val fragment: FragmentProfileDetail_v4,
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (Pricing.getGrahaArudhas()) {
            NativeUtils.event("PDGrahaArudhas", false)
            newTag.visibility = View.GONE
            fragment.selectIdentificationModule("GRAHA_ARUDHAS")
            // R.bool.isTablet is a resource flag, so this branch follows the device's resource
            // configuration rather than any state held by the fragment.
            if (fragment.resources.getBoolean(R.bool.isTablet)) {
                val bundle = Bundle()
                bundle.putString("Type", "GRAHA_ARUDHAS")
                bundle.putString("ProfileName", fragment.profileName)
                bundle.putString("ProfileId", fragment.ProfileId)
                FragmentProfileDetail_v4.communi_cator.centerFragmentCallback(bundle)
            } else {
                val nw = Intent(fragment.getmActivity(), GrahaArudhasActivity::class.java)
                nw.putExtra("ProfileId", fragment.ProfileId)
                nw.putExtra("ProfileName", fragment.profileName)
                fragment.startActivity(nw)
            }

        } else {
            NativeUtils.event("PDGrahaArudhas", false)
            val newInAppPopUp = Intent(fragment.getmActivity(), NewInAppPopUp::class.java)
            newInAppPopUp.putExtra("type", "flaw")
            newInAppPopUp.putExtra("ProfileId", fragment.ProfileId)
            newInAppPopUp.putExtra("MasterFlag", fragment.MasterFlag)
            newInAppPopUp.putExtra("productId", "1313")
            fragment.startActivity(newInAppPopUp)
        }
    }
}
