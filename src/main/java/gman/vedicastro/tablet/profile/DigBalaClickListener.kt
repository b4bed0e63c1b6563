/*
 * Opens the Dig Bala view for the current profile, or a purchase popup when Pricing.getDigBala()
 * is false. Both branches log the same analytics event first. The unlocked branch hides the badge
 * and marks "DIG_BALA" as selected, but writes no new-product preference. On tablets the data
 * travels in a Bundle through the static centre-fragment callback. On phones it travels in an
 * Intent to DigBalaActivity. Both routes also carry the fragment's chartlist and chartlistdesc, so
 * those lists must be filled before the tap.
 */
package gman.vedicastro.tablet.profile

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import gman.vedicastro.R
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.profile.DigBalaActivity
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing

class DigBalaClickListener(
    private val newTag: TextView,
    private val fragment: FragmentProfileDetail_v4
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (Pricing.getDigBala()) {
            NativeUtils.event("PDDigBala", false)
            newTag.visibility = View.GONE
            fragment.selectIdentificationModule("DIG_BALA")
            if (fragment.resources.getBoolean(R.bool.isTablet)) {
                val args = Bundle()
                args.putString("Type", "DIG_BALA")
                args.putString("ProfileName", fragment.profileName)
                args.putString("ProfileId", fragment.ProfileId)
                // ChartTypes and ChartTypesDes are sent as two separate lists; the receiver
                // presumably pairs them by index, so they should stay the same length and order.
                args.putStringArrayList("ChartTypes", fragment.chartlist)
                args.putStringArrayList("ChartTypesDes", fragment.chartlistdesc)
                FragmentProfileDetail_v4.communi_cator.centerFragmentCallback(args)
            } else {
                val intent = Intent(fragment.mActivity, DigBalaActivity::class.java)
                intent.putExtra("ProfileId", fragment.ProfileId)
                intent.putExtra("ProfileName", fragment.profileName)
                intent.putStringArrayListExtra("ChartTypes", fragment.chartlist)
                intent.putStringArrayListExtra("ChartTypesDes", fragment.chartlistdesc)
                fragment.startActivity(intent)
            }
        } else {
            NativeUtils.event("PDDigBala", false)
            // Unlike some other locked features, this popup also gets ProfileId and MasterFlag
            // along with product 1287.
            val intent = Intent(fragment.mActivity, NewInAppPopUp::class.java)
            intent.putExtra("ProfileId", fragment.ProfileId)
            intent.putExtra("MasterFlag", fragment.MasterFlag)
            intent.putExtra("productId", "1287")
            fragment.startActivity(intent)
        }
    }
}
