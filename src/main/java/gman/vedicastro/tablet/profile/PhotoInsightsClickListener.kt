/*
 * Opens PhotoInsightsExtensionActivity when Pricing.getPhotoInsights() is true, after hiding the
 * new tag and marking PHOTO_INSIGHTS selected. Otherwise it starts NewInAppPopUp for product
 * "1080" with type "flaw".
 */
package gman.vedicastro.tablet.profile

import android.content.Intent
import android.view.View
import android.widget.TextView

import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.activity.PhotoInsightsExtensionActivity
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing

class PhotoInsightsClickListener(
    private val newTag: TextView,
    private val fragment: FragmentProfileDetail_v4
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (Pricing.getPhotoInsights()) {
            NativeUtils.event("PDPhotoInsights", false)
            newTag.visibility = View.GONE
            fragment.selectIdentificationModule("PHOTO_INSIGHTS")
            // There is no isTablet branch here, so tablets also leave for a separate activity
            // instead of using the center pane.
            val intent = Intent(fragment.getmActivity(), PhotoInsightsExtensionActivity::class.java)
            intent.putExtra("ProfileId", fragment.ProfileId)
            intent.putExtra("ProfileName", fragment.profileName)
            fragment.startActivity(intent)
        } else {
            // Module not purchased: show the in-app purchase popup
            NativeUtils.event("PDPhotoInsights", false)
            // Only the popup path passes MasterFlag. The module activity gets just the profile id
            // and name.
            val intent = Intent(fragment.getmActivity(), NewInAppPopUp::class.java)
            intent.putExtra("type", "flaw")
            intent.putExtra("ProfileId", fragment.ProfileId)
            intent.putExtra("MasterFlag", fragment.MasterFlag)
            intent.putExtra("productId", "1080")
            fragment.startActivity(intent)
        }
    }
}
