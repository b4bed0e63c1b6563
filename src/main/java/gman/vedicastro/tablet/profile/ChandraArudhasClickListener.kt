/*
 * Handles a tap on the Chandra Arudhas entry of the profile detail fragment. It either opens the
 * feature or sends the user to a purchase screen, depending on what Pricing.getChandraArudhas()
 * returns. When the feature is unlocked, it hides the "new" badge, marks the module as selected in
 * the fragment and clears the stored new-product flag. It then chooses a route from the isTablet
 * boolean resource. Profile name and id are read from the fragment at click time, not when the
 * listener is built.
 */
package gman.vedicastro.tablet.profile

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import gman.vedicastro.R
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.profile.ChandraChartActivity
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing

class ChandraArudhasClickListener(
    private val newTag: TextView,
    private val fragment: FragmentProfileDetail_v4
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (Pricing.getChandraArudhas()) {
            newTag.visibility = View.GONE
            fragment.selectIdentificationModule("CHANDRA_ARUDHAS")
            newTag.visibility = View.GONE
            // newProducts is force-unwrapped, so the fragment must set it before this entry can be
            // tapped, or the click throws. apply() saves the cleared flag in the background.
            fragment.newProducts!!.edit().putBoolean("NEW_PRODUCT_CHANDRA_ARUDHAS", false).apply()
            // On tablets the Bundle goes to the shared static callback, which presumably shows the
            // content in the centre pane rather than starting a new activity.
            if (fragment.resources.getBoolean(R.bool.isTablet)) {
                val args = Bundle()
                args.putString("Type", "CHANDRA_ARUDHAS")
                args.putString("ProfileName", fragment.profileName)
                args.putString("ProfileId", fragment.ProfileId)
                FragmentProfileDetail_v4.communi_cator.centerFragmentCallback(args)
            } else {
                val intent = Intent(fragment.mActivity, ChandraChartActivity::class.java)
                intent.putExtra("ProfileId", fragment.ProfileId)
                intent.putExtra("ProfileName", fragment.profileName)
                fragment.startActivity(intent)
            }
        } else {
            // When the feature is locked, the click logs an event and opens NewInAppPopUp for
            // product 1342, with no profile extras.
            NativeUtils.event("PDChandraArudhas", false)
            val intent = Intent(fragment.mActivity, NewInAppPopUp::class.java)
            intent.putExtra("productId", "1342")
            fragment.startActivity(intent)
        }
    }
}
