/*
 * Gates the Prashna Marha module on Pricing.getPrashnaMarhaSphuta(). If that is true, the new tag
 * is hidden, PRASHNA_MARHA is marked selected, and the profile opens in the tablet center pane or
 * in SphutaDetailsActivity on phones. If it is false, NewInAppPopUp is started for product "1288".
 */
package gman.vedicastro.tablet.profile

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import gman.vedicastro.R
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.profile.SphutaDetailsActivity
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing

class PrashnaMarhaClickListener(
    private val newTag: TextView,
    private val fragment: FragmentProfileDetail_v4
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (Pricing.getPrashnaMarhaSphuta()) {
            NativeUtils.event("PDPrashnaMarhaSphuta", false)
            newTag.visibility = View.GONE
            // The same type string goes to selectIdentificationModule and into the Bundle's Type
            // key.
            fragment.selectIdentificationModule("PRASHNA_MARHA")
            if (fragment.resources.getBoolean(R.bool.isTablet)) {
                val intent = Bundle()
                intent.putString("Type", "PRASHNA_MARHA")
                intent.putString("ProfileName", fragment.profileName)
                intent.putString("ProfileId", fragment.ProfileId)
                FragmentProfileDetail_v4.communi_cator.centerFragmentCallback(intent)
            } else {
                val intent = Intent(fragment.getmActivity(), SphutaDetailsActivity::class.java)
                intent.putExtra("ProfileId", fragment.ProfileId)
                intent.putExtra("ProfileName", fragment.profileName)
                fragment.startActivity(intent)
            }
        } else {
            // Module not purchased: show the in-app purchase popup
            NativeUtils.event("PDPrashnaMarhaSphuta", false)
            // PrashnaMargaFlawClickListener uses the same pricing check, event name and product
            // id. Unlike that class, this popup intent sets no "type" extra.
            val intent = Intent(fragment.getmActivity(), NewInAppPopUp::class.java)
            intent.putExtra("ProfileId", fragment.ProfileId)
            intent.putExtra("MasterFlag", fragment.MasterFlag)
            intent.putExtra("productId", "1288")
            fragment.startActivity(intent)
        }
    }
}
