/*
 * Handles a tap on the amsha and tithi table entry by checking a purchase flag, then either
 * opening the module or starting the purchase popup. When the flag is set, the tag view is hidden,
 * the fragment marks the module as selected and the stored new-product flag is set to false. The
 * isTablet resource then chooses between a center-pane bundle and a separate activity.
 */
package gman.vedicastro.tablet.profile

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import gman.vedicastro.R
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.profile.AmsaAndTithiTableActivity
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing

/**
 * Click handler for the amsha and tithi table entry, gated by Pricing.getAmshaAndTithiTable().
 */
class AmshaTithiTableClickListener(
    private val newTag: TextView,
    private val fragment: FragmentProfileDetail_v4
) : View.OnClickListener {

    override fun onClick(view: View) {
        if(Pricing.getAmshaAndTithiTable()) {
            newTag.visibility= View.GONE
            fragment.selectIdentificationModule("AMSHA_TITHI_TABLE")
            // newProducts must be non-null here, since the !! assertion throws otherwise.
            fragment.newProducts!!.edit()
                .putBoolean("NEW_PRODUCT_AMSHA_AND_TITHI_TABLE", false).apply()

            // Tablets get a bundle whose Type string names the module, handed to the fragment's
            // static communicator. Phones start the activity with the same profile id and name.
            if(fragment.resources.getBoolean(R.bool.isTablet)){
                val bundle = Bundle()
                bundle.putString("Type", "AMSHA_TITHI_TABLE")
                bundle.putString("ProfileName", fragment.profileName)
                bundle.putString("ProfileId", fragment.ProfileId)
                FragmentProfileDetail_v4.communi_cator.centerFragmentCallback(bundle)
            }else{
                val intent =  Intent(fragment.getmActivity(), AmsaAndTithiTableActivity::class.java)
                intent.putExtra("ProfileId", fragment.ProfileId)
                intent.putExtra("ProfileName", fragment.profileName)
                fragment.startActivity(intent)
            }
        }
        else{
            NativeUtils.event("PDAMSHA_TITHI_TABLE",false)
            val i = Intent(fragment.getmActivity(), NewInAppPopUp::class.java)
            // Besides the product id, the popup receives the profile id, MasterFlag and a deeplink
            // value.
            i.putExtra("type", "flaw")
            i.putExtra("ProfileId", fragment.ProfileId)
            i.putExtra("MasterFlag", fragment.MasterFlag)
            i.putExtra("deeplink", "amshatithitable")
            i.putExtra("productId", "1356")
            fragment.startActivity(i)
        }
    }
}
