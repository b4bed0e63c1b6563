/*
 * Handles a tap on the Surya Arudhas entry. Pricing.getSuryaArudhas() chooses between opening the
 * feature and showing a purchase popup. When unlocked, the listener hides the badge, selects
 * "SURYA_ARUDHAS" and saves NEW_PRODUCT_SURYA as false. It then opens the Surya chart through the
 * tablet centre-pane callback or SuryaChartActivity on phones. When locked, it logs an event and
 * shows NewInAppPopUp.
 */
package gman.vedicastro.tablet.profile

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import gman.vedicastro.R
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.profile.SuryaChartActivity
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing

class SuryaArudhasClickListener(
    private val newTag: TextView,
    private val fragment: FragmentProfileDetail_v4
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (Pricing.getSuryaArudhas()) {
            newTag.visibility = View.GONE
            fragment.selectIdentificationModule("SURYA_ARUDHAS")
            newTag.visibility = View.GONE
            // The preference key here is NEW_PRODUCT_SURYA, which differs from the Type string
            // "SURYA_ARUDHAS" used for selection and routing.
            fragment.newProducts!!.edit().putBoolean("NEW_PRODUCT_SURYA", false).apply()
            if (fragment.resources.getBoolean(R.bool.isTablet)) {
                val args = Bundle()
                args.putString("Type", "SURYA_ARUDHAS")
                args.putString("ProfileName", fragment.profileName)
                args.putString("ProfileId", fragment.ProfileId)
                // The receiving callback dispatches on the Type string, so it must stay identical
                // to the value the callback expects.
                FragmentProfileDetail_v4.communi_cator.centerFragmentCallback(args)
            } else {
                val intent = Intent(fragment.mActivity, SuryaChartActivity::class.java)
                intent.putExtra("ProfileId", fragment.ProfileId)
                intent.putExtra("ProfileName", fragment.profileName)
                fragment.startActivity(intent)
            }
        } else {
            NativeUtils.event("PDSuryaArudhas", false)
            val intent = Intent(fragment.mActivity, NewInAppPopUp::class.java)
            // Product 1343 is the only extra for the purchase popup.
            intent.putExtra("productId", "1343")
            fragment.startActivity(intent)
        }
    }
}
