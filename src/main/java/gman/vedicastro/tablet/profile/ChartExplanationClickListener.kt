/*
 * Handles a tap on the chart explanations entry. When Pricing.getChartExplanation() allows it, the
 * event is logged, the new tag is hidden and the module is selected. Tablets then get a bundle
 * through the fragment's static callback, and phones start ChartExplanationActivity. Only the
 * tablet bundle carries the reformatted birth date and the location name. When pricing refuses, a
 * differently named event is logged and NewInAppPopUp is started with a product id.
 */
package gman.vedicastro.tablet.profile

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import gman.vedicastro.R
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.profile.ChartExplanationActivity
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import java.text.ParseException

class ChartExplanationClickListener(
    private val newTag: TextView,
    private val fragment: FragmentProfileDetail_v4,
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (Pricing.getChartExplanation()) {
            NativeUtils.event("PDChartExplanations", false)
            newTag.visibility = View.GONE
            fragment.selectIdentificationModule("CHART_EXPLANATIONS")
            // The two patterns differ only in the leading weekday, so profileDOB is read with the
            // first and rewritten with the second.
            val displayFormat =
                NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a")
            val displayFormatChart =
                NativeUtils.dateFormatter("MMM dd yyyy, hh:mm a")
            if (fragment.resources.getBoolean(R.bool.isTablet)) {
                val bundle = Bundle()
                bundle.putString("Type", "CHART_EXPLANATIONS")
                bundle.putString("ProfileName", fragment.profileName)
                bundle.putString("ProfileId", fragment.ProfileId)
                // For example, a stored "Mon, Jan 05 1990, 07:30 AM" becomes "Jan 05 1990, 07:30
                // AM". If the text does not match the first pattern, the ParseException is caught
                // and ProfileDOB is left out of the bundle, while every other key is still sent.
                try {
                    bundle.putString(
                        "ProfileDOB",
                        displayFormatChart.format(displayFormat.parse(fragment.profileDOB))
                    )
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
                bundle.putString("ProfileLocationName", fragment.profileLocationName)
                FragmentProfileDetail_v4.communi_cator.centerFragmentCallback(bundle)
            } else {
                val nw = Intent(fragment.getmActivity(), ChartExplanationActivity::class.java)
                nw.putExtra("ProfileId", fragment.ProfileId)
                nw.putExtra("ProfileName", fragment.profileName)
                fragment.startActivity(nw)
            }
        } else {
            NativeUtils.event("PDChartExplanation", false)
            val newInAppPopUp = Intent(fragment.getmActivity(), NewInAppPopUp::class.java)
            newInAppPopUp.putExtra("type", "flaw")
            newInAppPopUp.putExtra("ProfileId", fragment.ProfileId)
            newInAppPopUp.putExtra("MasterFlag", fragment.MasterFlag)
            newInAppPopUp.putExtra("productId", "1312")
            fragment.startActivity(newInAppPopUp)
        }
    }
}
