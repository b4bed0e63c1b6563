/*
 * Handles a tap on the body parts entry of the profile detail screen. When
 * Pricing.getBodyPartsTable() allows it, the new tag is hidden, the module is marked selected on
 * the fragment, and the body parts view opens. On tablets it opens by passing a bundle to the
 * fragment's static callback, and on phones by starting BodyPartsActivity. Otherwise an analytics
 * event is logged and NewInAppPopUp is started with the profile id, MasterFlag and a product id.
 */
package gman.vedicastro.tablet.profile

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import gman.vedicastro.R
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.profile.BodyPartsActivity
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing

class BodyPartsClickListener(private val newTag: TextView, private val fragment: FragmentProfileDetail_v4) : View.OnClickListener {
    override fun onClick(view: View) {
        // The pricing result alone picks between the feature and the purchase popup, and no step
        // in this method runs on both paths.
        if (Pricing.getBodyPartsTable()) {
            newTag.visibility = View.GONE
            fragment.selectIdentificationModule("BODY_PARTS")
            if (fragment.resources.getBoolean(R.bool.isTablet)) {
                val bundle = Bundle()
                bundle.putString("Type", "BODY_PARTS")
                bundle.putString("ProfileName", fragment.profileName)
                bundle.putString("ProfileId", fragment.ProfileId)
                FragmentProfileDetail_v4.communi_cator.centerFragmentCallback(bundle)
            } else {
                val nw = Intent(fragment.getmActivity(), BodyPartsActivity::class.java)
                nw.putExtra("ProfileId", fragment.ProfileId)
                nw.putExtra("ProfileName", fragment.profileName)
                fragment.startActivity(nw)
            }

        } else {
            NativeUtils.event("PDBodyPartsTable", false)
            val newInAppPopUp = Intent(fragment.getmActivity(), NewInAppPopUp::class.java)
            newInAppPopUp.putExtra("type", "flaw")
            newInAppPopUp.putExtra("ProfileId", fragment.ProfileId)
            newInAppPopUp.putExtra("MasterFlag", fragment.MasterFlag)
            newInAppPopUp.putExtra("productId", "1305")
            fragment.startActivity(newInAppPopUp)
        }
    }
}
