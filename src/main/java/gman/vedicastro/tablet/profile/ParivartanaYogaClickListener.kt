/*
 * Handles a tap on the Parivartana Yoga entry. An analytics event is logged before the branch on
 * Pricing.getParivartanaYoga(). When unlocked, the listener hides the badge, selects
 * "PARIVARTANA_YOGA" and routes by the isTablet resource. No new-product preference is changed.
 * When locked, it opens the purchase popup with the profile id, MasterFlag and product 1290.
 */
package gman.vedicastro.tablet.profile

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import gman.vedicastro.R
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.profile.ParivartanaYogaActivity
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing

class ParivartanaYogaClickListener(
    private val newTag: TextView,
    private val fragment: FragmentProfileDetail_v4
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (Pricing.getParivartanaYoga()) {
            NativeUtils.event("PDParivartanaYoga", false)
            newTag.visibility = View.GONE
            fragment.selectIdentificationModule("PARIVARTANA_YOGA")
            if (fragment.resources.getBoolean(R.bool.isTablet)) {
                val args = Bundle()
                args.putString("Type", "PARIVARTANA_YOGA")
                args.putString("ProfileName", fragment.profileName)
                args.putString("ProfileId", fragment.ProfileId)
                // Only the tablet Bundle carries ChartTypes and ChartTypesDes; the phone Intent
                // below sends just the profile id and name.
                args.putStringArrayList("ChartTypes", fragment.chartlist)
                args.putStringArrayList("ChartTypesDes", fragment.chartlistdesc)
                // The static callback on FragmentProfileDetail_v4 receives the Bundle instead of
                // the listener starting an activity, so the tablet keeps the profile list visible.
                FragmentProfileDetail_v4.communi_cator.centerFragmentCallback(args)
            } else {
                // The Intent is started from the fragment, so the activity launches in the
                // fragment's host activity; mActivity serves only as the Context.
                val intent = Intent(fragment.mActivity, ParivartanaYogaActivity::class.java)
                intent.putExtra("ProfileId", fragment.ProfileId)
                intent.putExtra("ProfileName", fragment.profileName)
                fragment.startActivity(intent)
            }
        } else {
            NativeUtils.event("PDParivartanaYoga", false)
            val intent = Intent(fragment.mActivity, NewInAppPopUp::class.java)
            intent.putExtra("ProfileId", fragment.ProfileId)
            // MasterFlag is read from the fragment at click time and passed through unchanged to
            // the popup.
            intent.putExtra("MasterFlag", fragment.MasterFlag)
            intent.putExtra("productId", "1290")
            fragment.startActivity(intent)
        }
    }
}
