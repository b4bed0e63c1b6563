/*
 * Handles a tap on the nakshatra aspects and latta entry by checking a purchase flag, then either
 * opening the module or starting the purchase popup. On the opening path the tag view is hidden,
 * the module is marked selected in the fragment and its stored new-product flag is set to false.
 * The isTablet resource then decides between a communicator bundle and an activity.
 */
package gman.vedicastro.tablet.profile

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import gman.vedicastro.R
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.profile.NakshatraAspectAndLattaActivity
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing

/**
 * Click handler for the nakshatra aspects and latta entry, gated by Pricing.getNakshatraAspectsLatta().
 */
class NakshatraAspectsLattaClickListener(
    private val newTag: TextView,
    private val fragment: FragmentProfileDetail_v4
) : View.OnClickListener {

    override fun onClick(view: View) {
        if(Pricing.getNakshatraAspectsLatta()) {
            newTag.visibility= View.GONE
            fragment.selectIdentificationModule("NAKSHATRA_ASPECTS_LATTA")
            // newProducts must be non-null here, since the !! assertion throws otherwise.
            fragment.newProducts!!.edit()
                .putBoolean("NEW_PRODUCT_NAKSHATRA_ASPECTS_LATTA", false).apply()

            // Tablets show the module in the center pane through the static communicator, keyed by
            // the Type string. Phones start a dedicated activity.
            if(fragment.resources.getBoolean(R.bool.isTablet)){
                val bundle = Bundle()
                bundle.putString("Type", "NAKSHATRA_ASPECTS_LATTA")
                bundle.putString("ProfileName", fragment.profileName)
                bundle.putString("ProfileId", fragment.ProfileId)
                FragmentProfileDetail_v4.communi_cator.centerFragmentCallback(bundle)
            }else{
                val intent =  Intent(fragment.getmActivity(), NakshatraAspectAndLattaActivity::class.java)
                intent.putExtra("ProfileId", fragment.ProfileId)
                intent.putExtra("ProfileName", fragment.profileName)
                fragment.startActivity(intent)
            }
        }
        else{
            // The analytics event is logged only on the purchase path, not when the module opens.
            NativeUtils.event("PDNakshatraAspectsLatta",false)
            val i = Intent(fragment.getmActivity(), NewInAppPopUp::class.java)
            i.putExtra("type", "flaw")
            i.putExtra("ProfileId", fragment.ProfileId)
            i.putExtra("MasterFlag", fragment.MasterFlag)
            // The deeplink value is passed to the popup together with the profile id, MasterFlag
            // and product id.
            i.putExtra("deeplink", "nakshatraaspectlatta")
            i.putExtra("productId", "1347")
            fragment.startActivity(i)
        }
    }
}
