/*
 * Handles a tap on the Tarabala and Chandrabala entry. The module is selected before the pricing
 * check, so that step happens on both paths. When Pricing.getTarabalaAndChandrabala() allows it,
 * the latitude, longitude, offset and place name held by the fragment's base activity are sent
 * along with the profile. On tablets they go through a bundle to the static callback, and on
 * phones as extras to TarabalaChandraBala. Otherwise the event is logged and NewInAppPopUp is
 * started.
 */
package gman.vedicastro.tablet.profile

import android.content.Intent
import android.os.Bundle
import android.view.View
import gman.vedicastro.R
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.profile.TarabalaChandraBala
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing

class TarabalaClickListener(
    private val fragment: FragmentProfileDetail_v4,
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.selectIdentificationModule("TARACHANDRABALA_DETAILS")
        if (Pricing.getTarabalaAndChandrabala()) {
            // This event is logged with true on the allowed path and with false on the refused
            // path.
            NativeUtils.event("PDTaraChandrabala", true)

            // mBaseActivity must be non-null here, since each !! throws otherwise, before anything
            // is sent.
            val mZlocal: String = fragment.mBaseActivity!!.zLatitude
            val mZlong: String = fragment.mBaseActivity!!.zLongitude
            val z_offset: String = fragment.mBaseActivity!!.zLocationOffset
            val z_placename: String = fragment.mBaseActivity!!.zLocationName
            if (fragment.resources.getBoolean(R.bool.isTablet)) {
                val bundle = Bundle()
                bundle.putString("Type", "TARACHANDRABALA_DETAILS")
                bundle.putString("ProfileId", fragment.ProfileId)
                bundle.putString("ProfileName", fragment.profileName)
                bundle.putString("lat", mZlocal)
                bundle.putString("lon", mZlong)
                bundle.putString("placename", z_placename)
                bundle.putString("locationOffset", z_offset)
                FragmentProfileDetail_v4.communi_cator.centerFragmentCallback(bundle)
            } else {
                val nw = Intent(fragment.getmActivity(), TarabalaChandraBala::class.java)
                nw.putExtra("ProfileId", fragment.ProfileId)
                nw.putExtra("lat", mZlocal)
                nw.putExtra("lon", mZlong)
                nw.putExtra("placename", z_placename)
                nw.putExtra("locationOffset", z_offset)
                fragment.startActivity(nw)
            }
        } else {
            NativeUtils.event("PDTaraChandrabala", false)
            val newInAppPopUp = Intent(fragment.getmActivity(), NewInAppPopUp::class.java)
            newInAppPopUp.putExtra("ProfileId", fragment.ProfileId)
            newInAppPopUp.putExtra("MasterFlag", fragment.MasterFlag)
            newInAppPopUp.putExtra("productId", "1093")
            fragment.startActivity(newInAppPopUp)
        }
    }
}
