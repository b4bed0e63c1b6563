/*
 * Handles a tap on the overlap chart entry. An analytics event with one name is logged on both
 * branches, and then the purchase flag picks between opening the module and starting the purchase
 * popup. On the opening path the tag view is hidden and the module is marked selected. No
 * new-product preference is written on either path.
 */
package gman.vedicastro.tablet.profile

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import gman.vedicastro.R
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.profile.OverlapChartsActivity
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing

/**
 * Click handler for the overlap chart entry. It is gated by Pricing.getSuperImposeCharts(), while the
 * module key is "OVERLAPCHART".
 */
class OverlapChartClickListener(
    private val newTag: TextView,
    private val fragment: FragmentProfileDetail_v4
) : View.OnClickListener {

    override fun onClick(view: View) {
        if(Pricing.getSuperImposeCharts()){
            NativeUtils.event("PDOverlap_Chart",false)
            newTag.visibility = View.GONE
            fragment.selectIdentificationModule("OVERLAPCHART")
            // The bundle's Type string matches the key passed to selectIdentificationModule, and
            // the communicator routes on it. Phones instead start the charts activity with the
            // profile id and name.
            if (fragment.resources.getBoolean(R.bool.isTablet)) {
                val bundle = Bundle()
                bundle.putString("Type", "OVERLAPCHART")
                bundle.putString("ProfileName", fragment.profileName)
                bundle.putString("ProfileId", fragment.ProfileId)
                FragmentProfileDetail_v4.communi_cator.centerFragmentCallback(bundle)
            } else {
                val intent = Intent(fragment.getmActivity(), OverlapChartsActivity::class.java)
                intent.putExtra("ProfileId", fragment.ProfileId)
                intent.putExtra("ProfileName", fragment.profileName)
                fragment.startActivity(intent)
            }
        }
        else {
            // This is the same event call as on the opening path, so both outcomes log
            // identically.
            NativeUtils.event("PDOverlap_Chart",false)
            val i = Intent(fragment.getmActivity(), NewInAppPopUp::class.java)
            i.putExtra("type", "flaw")
            i.putExtra("ProfileId", fragment.ProfileId)
            i.putExtra("MasterFlag", fragment.MasterFlag)
            // Unlike the phone activity, the popup also receives MasterFlag and a deeplink value
            // alongside the profile id.
            i.putExtra("deeplink", "overlapcharts")
            i.putExtra("productId", "1096")
            fragment.startActivity(i)
        }
    }
}
