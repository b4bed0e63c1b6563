/*
 * Handles a tap on the Privitriya Drekkana entry. It logs an analytics event in either branch and
 * then checks Pricing.getPrivitriyaDrekkana(). When unlocked, it hides the badge, selects
 * "PRIVITRIYA_DREKKANA" and sends the profile name and id to either the tablet centre-pane
 * callback or PrivitriyaDrekkanasActivity. When locked, it opens the purchase popup for product
 * 1286 with profile context.
 */
package gman.vedicastro.tablet.profile

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import gman.vedicastro.R
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.profile.PrivitriyaDrekkanasActivity
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing

class PrivitriyaDrekkanaClickListener(
    private val newTag: TextView,
    private val fragment: FragmentProfileDetail_v4
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (Pricing.getPrivitriyaDrekkana()) {
            NativeUtils.event("PDPrivitriyaDrekkana", false)
            // Hiding the badge here is not written to preferences, so whatever sets it visible
            // when the view is built decides whether it returns.
            newTag.visibility = View.GONE
            fragment.selectIdentificationModule("PRIVITRIYA_DREKKANA")
            // R.bool.isTablet comes from resources, so the route follows the device's resource
            // qualifiers rather than a runtime check.
            if (fragment.resources.getBoolean(R.bool.isTablet)) {
                val args = Bundle()
                args.putString("Type", "PRIVITRIYA_DREKKANA")
                args.putString("ProfileName", fragment.profileName)
                args.putString("ProfileId", fragment.ProfileId)
                FragmentProfileDetail_v4.communi_cator.centerFragmentCallback(args)
            } else {
                val intent = Intent(fragment.mActivity, PrivitriyaDrekkanasActivity::class.java)
                intent.putExtra("ProfileId", fragment.ProfileId)
                intent.putExtra("ProfileName", fragment.profileName)
                fragment.startActivity(intent)
            }
        } else {
            NativeUtils.event("PDPrivitriyaDrekkana", false)
            val intent = Intent(fragment.mActivity, NewInAppPopUp::class.java)
            // ProfileId and MasterFlag let the popup know which profile the purchase applies to.
            intent.putExtra("ProfileId", fragment.ProfileId)
            intent.putExtra("MasterFlag", fragment.MasterFlag)
            intent.putExtra("productId", "1286")
            fragment.startActivity(intent)
        }
    }
}
