/*
 * Handles a tap on the Sensitive Points entry. Pricing.getSensitivePoints() picks the branch. When
 * it is true, the badge is hidden, "SENSITIVE_POINT" is selected and NEW_PRODUCT_SENSITIVE_POINT
 * is saved as false. The view then opens through the tablet centre-pane callback or
 * SenstivePointsActivity on phones. When it is false, an event is logged and the purchase popup
 * opens.
 */
package gman.vedicastro.tablet.profile

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import gman.vedicastro.R
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.activity.SenstivePointsActivity
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing

class SensitivePointsClickListener(
    private val newTag: TextView,
    private val fragment: FragmentProfileDetail_v4
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (Pricing.getSensitivePoints()) {
            newTag.visibility = View.GONE
            // selectIdentificationModule runs before the preference write and navigation, so the
            // fragment's selection updates even if a later step throws.
            fragment.selectIdentificationModule("SENSITIVE_POINT")
            newTag.visibility = View.GONE
            // The !! on newProducts makes this throw if the fragment's preferences are not yet
            // set.
            fragment.newProducts!!.edit().putBoolean("NEW_PRODUCT_SENSITIVE_POINT", false).apply()
            if (fragment.resources.getBoolean(R.bool.isTablet)) {
                val args = Bundle()
                args.putString("Type", "SENSITIVE_POINT")
                args.putString("ProfileName", fragment.profileName)
                args.putString("ProfileId", fragment.ProfileId)
                FragmentProfileDetail_v4.communi_cator.centerFragmentCallback(args)
            } else {
                val intent = Intent(fragment.mActivity, SenstivePointsActivity::class.java)
                intent.putExtra("ProfileId", fragment.ProfileId)
                intent.putExtra("ProfileName", fragment.profileName)
                fragment.startActivity(intent)
            }
        } else {
            NativeUtils.event("PDSensitivePoints", false)
            val intent = Intent(fragment.mActivity, NewInAppPopUp::class.java)
            // Only product 1344 is passed; the popup receives no profile id for this feature.
            intent.putExtra("productId", "1344")
            fragment.startActivity(intent)
        }
    }
}
