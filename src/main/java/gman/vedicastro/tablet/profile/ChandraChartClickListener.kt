/*
 * Handles a tap on the Chandra chart entry of the profile detail fragment.
 * Pricing.getChandraKriyaVelaAvastha() decides the branch. When it is true, the badge is hidden,
 * "CHANDRA" is marked as the selected module and the NEW_PRODUCT_CHANDRA preference is set to
 * false. The chart then opens as a centre-pane Bundle on tablets or as ChandraChartActivity on
 * phones. When it is false, an analytics event is logged and the in-app purchase popup opens.
 */
package gman.vedicastro.tablet.profile

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import gman.vedicastro.R
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.profile.ChandraChartActivity
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing

class ChandraChartClickListener(
    private val newTag: TextView,
    private val fragment: FragmentProfileDetail_v4
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (Pricing.getChandraKriyaVelaAvastha()) {
            newTag.visibility = View.GONE
            fragment.selectIdentificationModule("CHANDRA")
            newTag.visibility = View.GONE
            // Fails with a NullPointerException if the fragment's newProducts preferences are
            // still null.
            fragment.newProducts!!.edit().putBoolean("NEW_PRODUCT_CHANDRA", false).apply()
            if (fragment.resources.getBoolean(R.bool.isTablet)) {
                val args = Bundle()
                args.putString("Type", "CHANDRA")
                args.putString("ProfileName", fragment.profileName)
                args.putString("ProfileId", fragment.ProfileId)
                // The Type value "CHANDRA" is what the receiving callback uses to pick this
                // content.
                FragmentProfileDetail_v4.communi_cator.centerFragmentCallback(args)
            } else {
                val intent = Intent(fragment.mActivity, ChandraChartActivity::class.java)
                intent.putExtra("ProfileId", fragment.ProfileId)
                intent.putExtra("ProfileName", fragment.profileName)
                fragment.startActivity(intent)
            }
        } else {
            NativeUtils.event("PDChandraKriyaVelaAvasta", false)
            val intent = Intent(fragment.mActivity, NewInAppPopUp::class.java)
            // The purchase screen gets only a product id, 1341, and no profile id.
            intent.putExtra("productId", "1341")
            fragment.startActivity(intent)
        }
    }
}
