/*
 * Handles a tap on the debility and neechabhanga entry. An analytics event with the same name is
 * logged on both branches, and then the purchase flag decides whether the module or the purchase
 * popup opens. On the opening path the tag view is hidden and the module is marked selected. No
 * newProducts preference is written on either path.
 */
package gman.vedicastro.tablet.profile

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import gman.vedicastro.R
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.profile.DebilityNeechabangaActivity
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing

/**
 * Click handler for the debility and neechabhanga entry, gated by
 * Pricing.getDebilitationAndNeechaBhanga().
 */
class DebilityNeechabhangaClickListener(
    private val newTag: TextView,
    private val fragment: FragmentProfileDetail_v4
) : View.OnClickListener {

    override fun onClick(view: View) {
        if(Pricing.getDebilitationAndNeechaBhanga()){
            NativeUtils.event("PDgetDebilitationAndNeechaBhanga",false)
            newTag.visibility = View.GONE
            fragment.selectIdentificationModule("DEBILITY_AND_NEECHABHANGA")
            // The isTablet resource picks the target. Tablets hand a bundle, whose Type string
            // names the module, to the fragment's static communicator. Phones start a dedicated
            // activity.
            if (fragment.resources.getBoolean(R.bool.isTablet)) {
                val bundle = Bundle()
                bundle.putString("Type", "DEBILITY_AND_NEECHABHANGA")
                bundle.putString("ProfileName", fragment.profileName)
                bundle.putString("ProfileId", fragment.ProfileId)
                FragmentProfileDetail_v4.communi_cator.centerFragmentCallback(bundle)
            } else {
                val intent = Intent(fragment.getmActivity(), DebilityNeechabangaActivity::class.java)
                intent.putExtra("ProfileId", fragment.ProfileId)
                intent.putExtra("ProfileName", fragment.profileName)
                fragment.startActivity(intent)
            }
        }
        else {
            // This logs the same event name and false argument as the opening path, so the two
            // outcomes are recorded alike.
            NativeUtils.event("PDgetDebilitationAndNeechaBhanga",false)
            val i = Intent(fragment.getmActivity(), NewInAppPopUp::class.java)
            // The popup gets the profile id and MasterFlag along with the product id, but no
            // deeplink value.
            i.putExtra("type", "flaw")
            i.putExtra("ProfileId", fragment.ProfileId)
            i.putExtra("MasterFlag", fragment.MasterFlag)
            i.putExtra("productId", "1333")
            fragment.startActivity(i)
        }
    }
}
