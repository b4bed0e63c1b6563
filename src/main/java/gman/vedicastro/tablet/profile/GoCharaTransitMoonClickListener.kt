/*
 * Opens the Gochara from Moon view for the fragment's profile without any pricing check. The new
 * tag is hidden and the module selected, then tablets pass a bundle to the fragment's static
 * callback, while phones start GoCharaTransitMoonActivity with the profile id and name.
 */
package gman.vedicastro.tablet.profile

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import gman.vedicastro.R
import gman.vedicastro.profile.GoCharaTransitMoonActivity

class GoCharaTransitMoonClickListener(
    private val newTag: TextView,
    private val fragment: FragmentProfileDetail_v4,
) : View.OnClickListener {
    override fun onClick(view: View) {
        newTag.visibility = View.GONE
        fragment.selectIdentificationModule("GOCHARA_FROM_MOON")
        if (fragment.resources.getBoolean(R.bool.isTablet)) {
            val bundle = Bundle()
            bundle.putString("Type", "GOCHARA_FROM_MOON")
            bundle.putString("ProfileName", fragment.profileName)
            bundle.putString("ProfileId", fragment.ProfileId)
            FragmentProfileDetail_v4.communi_cator.centerFragmentCallback(bundle)
        } else {
            val nw = Intent(fragment.getmActivity(), GoCharaTransitMoonActivity::class.java)
            nw.putExtra("ProfileId", fragment.ProfileId)
            nw.putExtra("ProfileName", fragment.profileName)
            fragment.startActivity(nw)
        }
    }
}
