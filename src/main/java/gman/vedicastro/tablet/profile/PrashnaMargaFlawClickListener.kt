package gman.vedicastro.tablet.profile

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import gman.vedicastro.R
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.activity.PrasanaMargaFlawsActivity
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing

/**
 * Uses the same pricing gate, analytics event and product id as PrashnaMarhaClickListener.
 * Only the module type and, on phones, the target activity differ.
 */
class PrashnaMargaFlawClickListener(
    private val newTag: TextView,
    private val fragment: FragmentProfileDetail_v4
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (Pricing.getPrashnaMarhaSphuta()) {
            NativeUtils.event("PDPrashnaMarhaSphuta", false)
            newTag.visibility = View.GONE
            // PRASHNA_MARGA_FLAW reaches the center pane on tablets; phones open the flaws
            // activity. Both get ProfileId and ProfileName.
            fragment.selectIdentificationModule("PRASHNA_MARGA_FLAW")
            if (fragment.resources.getBoolean(R.bool.isTablet)) {
                val intent = Bundle()
                intent.putString("Type", "PRASHNA_MARGA_FLAW")
                intent.putString("ProfileName", fragment.profileName)
                intent.putString("ProfileId", fragment.ProfileId)
                FragmentProfileDetail_v4.communi_cator.centerFragmentCallback(intent)
            } else {
                val intent = Intent(fragment.getmActivity(), PrasanaMargaFlawsActivity::class.java)
                intent.putExtra("ProfileId", fragment.ProfileId)
                intent.putExtra("ProfileName", fragment.profileName)
                fragment.startActivity(intent)
            }
        } else {
            // Module not purchased: show the in-app purchase popup
            NativeUtils.event("PDPrashnaMarhaSphuta", false)
            val intent = Intent(fragment.getmActivity(), NewInAppPopUp::class.java)
            // The extra "type" = "flaw" is the only popup field that differs from the PrashnaMarha
            // listener.
            intent.putExtra("type", "flaw")
            intent.putExtra("ProfileId", fragment.ProfileId)
            intent.putExtra("MasterFlag", fragment.MasterFlag)
            intent.putExtra("productId", "1288")
            fragment.startActivity(intent)
        }
    }
}
