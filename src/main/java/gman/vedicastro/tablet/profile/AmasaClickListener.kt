/*
 * Handles a tap on the amasa entry by checking a purchase flag, then either opening the module or
 * starting the in-app purchase popup. When the flag is set, the tag view is hidden, the fragment
 * marks the module as selected and the stored new-product flag is cleared. The isTablet resource
 * then decides whether a bundle goes to the fragment's static communicator or an activity is
 * started.
 */
package gman.vedicastro.tablet.profile

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import gman.vedicastro.R
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.profile.AmasaActivity
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing

/**
 * Click handler for the amasa entry, gated by Pricing.getAmasa().
 */
class AmasaClickListener(
    private val newTag: TextView,
    private val fragment: FragmentProfileDetail_v4
) : View.OnClickListener {

    override fun onClick(view: View) {
        if(Pricing.getAmasa()) {
            newTag.visibility= View.GONE
            fragment.selectIdentificationModule("AMASA")
            newTag.visibility = View.GONE
            // newProducts must be non-null at this point, as the not-null assertion throws
            // otherwise.
            fragment.newProducts!!.edit().putBoolean("NEW_PRODUCT_AMASA", false).apply()

            if(fragment.resources.getBoolean(R.bool.isTablet)){
                val bundle = Bundle()
                bundle.putString("Type", "AMASA")
                bundle.putString("ProfileName", fragment.profileName)
                bundle.putString("ProfileId", fragment.ProfileId)
                FragmentProfileDetail_v4.communi_cator.centerFragmentCallback(bundle)
            }else{
                val intent =  Intent(fragment.getmActivity(), AmasaActivity::class.java)
                intent.putExtra("ProfileId", fragment.ProfileId)
                intent.putExtra("ProfileName", fragment.profileName)
                fragment.startActivity(intent)
            }
        }
        else{
            NativeUtils.event("PDAmasa",false)
            // Only the product id is passed to the popup, with no profile id or deeplink.
            val i = Intent(fragment.getmActivity(), NewInAppPopUp::class.java)
            i.putExtra("productId", "1339")
            fragment.startActivity(i)
        }
    }
}
