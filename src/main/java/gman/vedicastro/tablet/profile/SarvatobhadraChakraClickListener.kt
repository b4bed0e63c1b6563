/*
 * Handles a tap on the Sarvatobhadra Chakra entry. When Pricing.getSarvatoBhadraChakra() allows
 * it, the new tag is hidden, the module is selected, and the chakra opens. On tablets it opens
 * through a bundle sent to the fragment's static callback, and on phones through
 * SarvatobhadraChakraActivity. Otherwise an analytics event is logged and NewInAppPopUp is started
 * with the profile id, MasterFlag and a product id.
 */
package gman.vedicastro.tablet.profile

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import gman.vedicastro.R
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.profile.SarvatobhadraChakraActivity
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing

class SarvatobhadraChakraClickListener(
    private val newTag: TextView,
    private val fragment: FragmentProfileDetail_v4,
) : View.OnClickListener {
    override fun onClick(view: View) {

        if (Pricing.getSarvatoBhadraChakra()) {
            newTag.visibility = View.GONE
            fragment.selectIdentificationModule("SARVATOBHADRA_CHAKRA")
            if (fragment.resources.getBoolean(R.bool.isTablet)) {
                val bundle = Bundle()
                bundle.putString("Type", "SARVATOBHADRA_CHAKRA")
                bundle.putString("ProfileName", fragment.profileName)
                bundle.putString("ProfileId", fragment.ProfileId)
                FragmentProfileDetail_v4.communi_cator.centerFragmentCallback(bundle)
            } else {
                val nw = Intent(fragment.getmActivity(), SarvatobhadraChakraActivity::class.java)
                nw.putExtra("ProfileId", fragment.ProfileId)
                nw.putExtra("ProfileName", fragment.profileName)
                fragment.startActivity(nw)
            }

        } else {
            // The event is logged only when the feature is refused; the allowed path records
            // nothing.
            NativeUtils.event("PDSarvatobhadra_chakra", false)
            val newInAppPopUp = Intent(fragment.getmActivity(), NewInAppPopUp::class.java)
            newInAppPopUp.putExtra("type", "flaw")
            newInAppPopUp.putExtra("ProfileId", fragment.ProfileId)
            newInAppPopUp.putExtra("MasterFlag", fragment.MasterFlag)
            newInAppPopUp.putExtra("productId", "1307")
            fragment.startActivity(newInAppPopUp)
        }
    }
}
