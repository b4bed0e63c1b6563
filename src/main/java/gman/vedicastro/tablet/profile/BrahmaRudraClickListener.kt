/*
 * Opens the brahma rudra module on each tap, with no purchase check. It hides the tag view, marks
 * the module as selected and clears the stored new-product flag. Then, depending on the isTablet
 * resource, it passes a bundle to the shared communicator or starts an activity.
 */
package gman.vedicastro.tablet.profile

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import gman.vedicastro.R
import gman.vedicastro.profile.BrahmaRudraActivity

class BrahmaRudraClickListener(
    private val newTag: TextView,
    private val fragment: FragmentProfileDetail_v4
) : View.OnClickListener {

    override fun onClick(view: View) {
        newTag.visibility= View.GONE
        fragment.selectIdentificationModule("BRAHMA_RUDRA")
        // newProducts must be non-null here; the !! assertion throws otherwise.
        fragment.newProducts!!.edit()
            .putBoolean("NEW_PRODUCT_BRAHMA_RUDRA", false).apply()

        if(fragment.resources.getBoolean(R.bool.isTablet)){
            val bundle = Bundle()
            bundle.putString("Type", "BRAHMA_RUDRA")
            bundle.putString("ProfileName", fragment.profileName)
            bundle.putString("ProfileId", fragment.ProfileId)
            FragmentProfileDetail_v4.communi_cator.centerFragmentCallback(bundle)
        }else{
            val intent =  Intent(fragment.getmActivity(), BrahmaRudraActivity::class.java)
            intent.putExtra("ProfileId", fragment.ProfileId)
            intent.putExtra("ProfileName", fragment.profileName)
            fragment.startActivity(intent)
        }
    }
}
