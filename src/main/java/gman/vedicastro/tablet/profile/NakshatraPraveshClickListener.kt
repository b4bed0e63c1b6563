/*
 * Handles a tap on the Nakshatra Pravesha entry. Pricing.getNakshatraPravesha() chooses between
 * opening the feature and offering it for purchase. When unlocked, the badge is hidden,
 * "NAKSHATRA_PRAVESH" is marked as selected and its new-product preference is cleared. The content
 * then opens in the tablet centre pane or in NakshatraPraveshaListActivity on phones. When locked,
 * the click logs an event and opens the purchase popup.
 */
package gman.vedicastro.tablet.profile

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import gman.vedicastro.R
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.profile.NakshatraPraveshaListActivity
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing

class NakshatraPraveshClickListener(
    private val newTag: TextView,
    private val fragment: FragmentProfileDetail_v4
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (Pricing.getNakshatraPravesha()) {
            newTag.visibility = View.GONE
            fragment.selectIdentificationModule("NAKSHATRA_PRAVESH")
            newTag.visibility = View.GONE
            // Setting this flag to false persists the dismissal, so the badge can stay hidden in
            // later sessions if the fragment reads the flag when it builds the view;
            // newTag.visibility only affects the current view.
            fragment.newProducts!!.edit().putBoolean("NEW_PRODUCT_NAKSHATRA_PRAVESH", false)
                .apply()
            if (fragment.resources.getBoolean(R.bool.isTablet)) {
                val args = Bundle()
                args.putString("Type", "NAKSHATRA_PRAVESH")
                args.putString("ProfileName", fragment.profileName)
                args.putString("ProfileId", fragment.ProfileId)
                // Receives only Type, ProfileName and ProfileId; no chart lists are passed for
                // this module.
                FragmentProfileDetail_v4.communi_cator.centerFragmentCallback(args)
            } else {
                val intent =
                    Intent(fragment.mActivity, NakshatraPraveshaListActivity::class.java)
                intent.putExtra("ProfileId", fragment.ProfileId)
                intent.putExtra("ProfileName", fragment.profileName)
                fragment.startActivity(intent)
            }
        } else {
            NativeUtils.event("PDSensitivePoints", false)
            val intent = Intent(fragment.mActivity, NewInAppPopUp::class.java)
            // Product 1345 is the only extra sent to the purchase popup.
            intent.putExtra("productId", "1345")
            fragment.startActivity(intent)
        }
    }
}
