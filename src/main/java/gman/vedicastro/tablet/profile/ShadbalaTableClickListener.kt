/*
 * Handles a tap on the Shadbala table entry. An event is logged in both branches, and
 * Pricing.getShadbalaTable() decides between showing the table and offering it for purchase. When
 * unlocked, the badge is hidden and "SHADBALA_TABLE" is selected, with no preference write. The
 * table then opens in the tablet centre pane or in ShadbalaTableActivity. When locked,
 * NewInAppPopUp receives type "flaw", the profile id, MasterFlag and product 1328.
 */
package gman.vedicastro.tablet.profile

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import gman.vedicastro.R
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.activity.ShadbalaTableActivity
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing

class ShadbalaTableClickListener(
    private val newTag: TextView,
    private val fragment: FragmentProfileDetail_v4
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (Pricing.getShadbalaTable()) {
            NativeUtils.event("PDgetShadbalaTable", false)
            newTag.visibility = View.GONE
            // Selection is updated before navigation so the fragment's list shows this module as
            // active on both tablets and phones.
            fragment.selectIdentificationModule("SHADBALA_TABLE")
            if (fragment.resources.getBoolean(R.bool.isTablet)) {
                val args = Bundle()
                args.putString("Type", "SHADBALA_TABLE")
                args.putString("ProfileName", fragment.profileName)
                args.putString("ProfileId", fragment.ProfileId)
                // The Bundle carries only Type, ProfileName and ProfileId.
                FragmentProfileDetail_v4.communi_cator.centerFragmentCallback(args)
            } else {
                val intent = Intent(fragment.mActivity, ShadbalaTableActivity::class.java)
                intent.putExtra("ProfileId", fragment.ProfileId)
                intent.putExtra("ProfileName", fragment.profileName)
                fragment.startActivity(intent)
            }
        } else {
            NativeUtils.event("PDgetShadbalaTable", false)
            val intent = Intent(fragment.mActivity, NewInAppPopUp::class.java)
            // Same "flaw" type extra as the planetary-friendship popup.
            intent.putExtra("type", "flaw")
            intent.putExtra("ProfileId", fragment.ProfileId)
            intent.putExtra("MasterFlag", fragment.MasterFlag)
            intent.putExtra("productId", "1328")
            fragment.startActivity(intent)
        }
    }
}
