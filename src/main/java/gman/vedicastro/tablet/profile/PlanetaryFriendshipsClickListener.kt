/*
 * Handles a tap on the Planetary Friendships entry. Pricing.getFriendshipBetweenPlanet() decides
 * whether the friendship view opens or the purchase popup is shown. The unlocked path logs an
 * event, hides the badge and selects "PLANETARY_FRIENDSHIPS". It then shows the view in the tablet
 * centre pane or starts FriendshipBetweenPlanetActivity on phones. The locked path logs its own
 * event and opens NewInAppPopUp.
 */
package gman.vedicastro.tablet.profile

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import gman.vedicastro.R
import gman.vedicastro.activity.FriendshipBetweenPlanetActivity
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing

class PlanetaryFriendshipsClickListener(
    private val newTag: TextView,
    private val fragment: FragmentProfileDetail_v4
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (Pricing.getFriendshipBetweenPlanet()) {
            // The unlocked and locked branches log events under different names, so analytics can
            // tell opens apart from purchase prompts.
            NativeUtils.event("PDgetFriendshipBetweenPlanet", false)
            newTag.visibility = View.GONE
            fragment.selectIdentificationModule("PLANETARY_FRIENDSHIPS")
            if (fragment.resources.getBoolean(R.bool.isTablet)) {
                val args = Bundle()
                args.putString("Type", "PLANETARY_FRIENDSHIPS")
                args.putString("ProfileName", fragment.profileName)
                args.putString("ProfileId", fragment.ProfileId)
                // No new-product preference is cleared here, so only the in-memory badge
                // visibility changes.
                FragmentProfileDetail_v4.communi_cator.centerFragmentCallback(args)
            } else {
                val intent = Intent(fragment.mActivity, FriendshipBetweenPlanetActivity::class.java)
                intent.putExtra("ProfileId", fragment.ProfileId)
                intent.putExtra("ProfileName", fragment.profileName)
                fragment.startActivity(intent)
            }
        } else {
            NativeUtils.event("PDFriendshipBetweenPlanet", false)
            val intent = Intent(fragment.mActivity, NewInAppPopUp::class.java)
            // The popup gets an extra "type" of "flaw" together with ProfileId, MasterFlag and
            // product 1337; how NewInAppPopUp uses "type" is decided there.
            intent.putExtra("type", "flaw")
            intent.putExtra("ProfileId", fragment.ProfileId)
            intent.putExtra("MasterFlag", fragment.MasterFlag)
            intent.putExtra("productId", "1337")
            fragment.startActivity(intent)
        }
    }
}
