/*
 * Handles a tap on the amsha vargottama entry. An analytics event with the same name is logged
 * whichever branch runs. On the opening path the tag view is hidden and the fragment marks the
 * module as selected, but no new-product preference is changed. The isTablet resource then decides
 * between a communicator bundle and an activity.
 */
package gman.vedicastro.tablet.profile

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import gman.vedicastro.R
import gman.vedicastro.activity.AmshaAndBhavaVargottamaActivity
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing

/**
 * Click handler for the amsha vargottama entry. With Pricing.getAmshaVargottama() set it opens the
 * module; otherwise it opens NewInAppPopUp.
 */
class VargottamaClickListener(
    private val newTag: TextView,
    private val fragment: FragmentProfileDetail_v4
) : View.OnClickListener {

    override fun onClick(view: View) {
        if(Pricing.getAmshaVargottama()){
            NativeUtils.event("PDgetAmshaVargottama",false)
            newTag.visibility = View.GONE
            fragment.selectIdentificationModule("VARGOTTAMA")
            // Tablets pass a bundle, keyed by the Type string, to the fragment's static
            // communicator. Phones start the vargottama activity with the profile id and name.
            if (fragment.resources.getBoolean(R.bool.isTablet)) {
                val bundle = Bundle()
                bundle.putString("Type", "VARGOTTAMA")
                bundle.putString("ProfileName", fragment.profileName)
                bundle.putString("ProfileId", fragment.ProfileId)
                FragmentProfileDetail_v4.communi_cator.centerFragmentCallback(bundle)
            } else {

                val intent = Intent(fragment.getmActivity(), AmshaAndBhavaVargottamaActivity::class.java)
                intent.putExtra("ProfileId", fragment.ProfileId)
                intent.putExtra("ProfileName", fragment.profileName)
                fragment.startActivity(intent)
            }
        }
        else {
            // This is the same event call as on the opening path, so the purchase case is logged
            // under the same name.
            NativeUtils.event("PDgetAmshaVargottama",false)
            val i = Intent(fragment.getmActivity(), NewInAppPopUp::class.java)
            // The popup receives the profile id and MasterFlag together with the product id, but
            // no deeplink value.
            i.putExtra("type", "flaw")
            i.putExtra("ProfileId", fragment.ProfileId)
            i.putExtra("MasterFlag", fragment.MasterFlag)
            i.putExtra("productId", "1315")
            fragment.startActivity(i)
        }
    }
}
