/*
 * Handles a tap on the mrtyu bhaga entry. The same analytics event is logged first on either
 * branch, and then the purchase flag decides the route. On the opening path the tag view is
 * hidden, the fragment marks the module as selected, and the target depends on the isTablet
 * resource. The stored new-product flag is not touched here.
 */
package gman.vedicastro.tablet.profile

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import gman.vedicastro.R
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.profile.MrtyuBhagaActivity
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing

/**
 * Click handler for the mrtyu bhaga entry. It is gated by Pricing.getMrtyubhaga(), and NewInAppPopUp
 * opens when the flag is not set.
 */
class MrtyuBhagaClickListener(
    private val newTag: TextView,
    private val fragment: FragmentProfileDetail_v4
) : View.OnClickListener {

    override fun onClick(view: View) {
        if(Pricing.getMrtyubhaga()){
            NativeUtils.event("PDgetMrtyubhaga",false)
            newTag.visibility = View.GONE
            fragment.selectIdentificationModule("MRTYU_BHAGA")
            // Tablets show the module through the static communicator with a Type-keyed bundle;
            // phones launch a separate activity carrying the profile id and name.
            if (fragment.resources.getBoolean(R.bool.isTablet)) {
                val bundle = Bundle()
                bundle.putString("Type", "MRTYU_BHAGA")
                bundle.putString("ProfileName", fragment.profileName)
                bundle.putString("ProfileId", fragment.ProfileId)
                FragmentProfileDetail_v4.communi_cator.centerFragmentCallback(bundle)
            } else {
                val intent = Intent(fragment.getmActivity(), MrtyuBhagaActivity::class.java)
                intent.putExtra("ProfileId", fragment.ProfileId)
                intent.putExtra("ProfileName", fragment.profileName)
                fragment.startActivity(intent)
            }
        }
        else {
            NativeUtils.event("PDgetMrtyubhaga",false)
            val i = Intent(fragment.getmActivity(), NewInAppPopUp::class.java)
            // Along with the product id, the popup receives the profile id and MasterFlag, but no
            // deeplink value.
            i.putExtra("type", "flaw")
            i.putExtra("ProfileId", fragment.ProfileId)
            i.putExtra("MasterFlag", fragment.MasterFlag)
            i.putExtra("productId", "1332")
            fragment.startActivity(i)
        }
    }
}
