/*
 * Handles a tap on rectify time by checking a purchase flag, then either opening the module or
 * starting the purchase popup with only a product id. On the opening path the tag view is hidden,
 * the module is marked selected and its stored new-product flag is cleared. Both layouts then
 * reformat the stored birth date. The isTablet resource decides whether the data goes into a
 * communicator bundle or into an activity intent.
 */
package gman.vedicastro.tablet.profile

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import gman.vedicastro.R
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.offline.profile.RectifyTimeActivity
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.prefs

import java.text.ParseException

/**
 * Click handler for rectify time, gated by Pricing.getRectifyTime(). Unlike the simpler entries, both
 * layouts receive the birth date, place, coordinates, offset and chart lists.
 */
class RectifyTimeClickListener(
    private val newTag: TextView,
    private val fragment: FragmentProfileDetail_v4
) : View.OnClickListener {

    override fun onClick(view: View) {
        if(Pricing.getRectifyTime()){
            newTag.visibility= View.GONE
            fragment.selectIdentificationModule("RECTIFY_TIME")
            // newProducts must be non-null here, since the !! assertion throws otherwise.
            fragment.newProducts!!.edit()
                .putBoolean("NEW_PRODUCT_RECTIFY_TIME", false).apply()

            if(fragment.resources.getBoolean(R.bool.isTablet)){
                val bundle = Bundle()
                bundle.putString("Type", "RECTIFY_TIME")
                bundle.putString("ProfileName", fragment.profileName)
                bundle.putString("ProfileId", fragment.ProfileId)
                // profileDOB is parsed with the date prefix followed by the user's selected time
                // format, so it must use that same layout. It is then rewritten with a fixed
                // 12-hour pattern that has seconds and an AM/PM marker, so the module gets one
                // layout whatever time format is chosen.
                val sdfs = "EEE, MMM dd yyyy," + prefs.selectedTimeFormat
                val sdf = NativeUtils.dateFormatter(sdfs)
                val sdfMatter = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm:ss a")
                try {
                    bundle.putString("Date", sdfMatter.format(sdf.parse(fragment.profileDOB)))
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
                bundle.putString("Address", fragment.profileLocationName)
                // The chart type lists and their descriptions go in as string array lists, and the
                // coordinates and offset as strings.
                bundle.putStringArrayList("ChartTypes", fragment.chartlist)
                bundle.putStringArrayList("ChartTypesDes", fragment.chartlistdesc)
                bundle.putString("birthlat",fragment.birthlat)
                bundle.putString("birthlon",fragment.birthlon)
                bundle.putString("birthlocationOffset",fragment.birthlocationOffset)
                FragmentProfileDetail_v4.communi_cator.centerFragmentCallback(bundle)
            }else{
                val intent =  Intent(fragment.getmActivity(), RectifyTimeActivity::class.java)
                intent.putExtra("ProfileId", fragment.ProfileId)
                intent.putExtra("ProfileName", fragment.profileName)
                // The phone path repeats the same parse and reformat, so the activity receives
                // Date in the same layout as the tablet bundle.
                val sdfs = "EEE, MMM dd yyyy," + prefs.selectedTimeFormat
                val sdf = NativeUtils.dateFormatter(sdfs)
                val sdfMatter = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm:ss a")
                try {
                    intent.putExtra("Date", sdfMatter.format(sdf.parse(fragment.profileDOB)))
                } catch (e: ParseException) {
                    // As on tablets, a parse failure only drops the Date extra.
                    e.printStackTrace()
                }
                intent.putExtra("Address", fragment.profileLocationName)
                intent.putStringArrayListExtra("ChartTypes", fragment.chartlist)
                intent.putStringArrayListExtra("ChartTypesDes", fragment.chartlistdesc)
                intent.putExtra("ProfileName", fragment.profileName)
                intent.putExtra("birthlat",fragment.birthlat)
                intent.putExtra("birthlon",fragment.birthlon)
                intent.putExtra("birthlocationOffset",fragment.birthlocationOffset)
                fragment.startActivity(intent)
            }
        }
        else{
            // Only the product id is sent to the popup; none of the birth data is passed on this
            // path.
            NativeUtils.event("PDRectifyTime",false)
            val i = Intent(fragment.getmActivity(), NewInAppPopUp::class.java)
            i.putExtra("productId", "1338")
            fragment.startActivity(i)
        }
    }
}
