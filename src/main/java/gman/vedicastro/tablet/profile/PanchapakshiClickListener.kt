/*
 * Opens a Panchapakshi screen for the chart's selected moment and place. It picks the full
 * activity when Pricing allows it and the free-user activity otherwise, after logging which branch
 * ran.
 */
package gman.vedicastro.tablet.profile

import android.content.Intent
import android.view.View
import gman.vedicastro.panchapakshi.PanchapakshiActivity
import gman.vedicastro.panchapakshi.PanchapakshiFreeUserActivity
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing

class PanchapakshiClickListener(private val chart: FragmentProfileDetailCurrentTransitChart) : View.OnClickListener {

    override fun onClick(v: View) {
        if (Pricing.getPanchapakshi()) {
            NativeUtils.event("panchapakshiDetail", true)
            val i = Intent(chart.requireActivity(), PanchapakshiActivity::class.java)
            // Date and time are split from the same selectedDate into separate yyyy-MM-dd and
            // HH:mm:ss strings, so both extras describe one instant.
            i.putExtra("formatedDate", NativeUtils.dateFormatter("yyyy-MM-dd").format(chart.selectedDate))
            i.putExtra("timeformatted", NativeUtils.dateFormatter("HH:mm:ss").format(chart.selectedDate))
            i.putExtra("lat", chart.lat)
            i.putExtra("lon", chart.lon)
            i.putExtra("locationOffset", chart.locationOffset)
            i.putExtra("lName", chart.placeName)
            i.putExtra("ProfileId", chart.ProfileId)
            i.putExtra("ProfileName", chart.ProfileName)
            chart.startActivity(i)
        } else {
            NativeUtils.event("panchapakshiDetail", false)
            // The free path sends no date and uses different extra keys (Latitude, Longitude,
            // LocationOffset) than the full path's lat, lon and locationOffset.
            val intent = Intent(chart.requireActivity(), PanchapakshiFreeUserActivity::class.java)
            intent.putExtra("productId", "1200")
            intent.putExtra("Latitude", chart.lat)
            intent.putExtra("Longitude", chart.lon)
            intent.putExtra("LocationOffset", chart.locationOffset)
            intent.putExtra("ProfileId", chart.ProfileId)
            intent.putExtra("ProfileName", chart.ProfileName)
            chart.startActivity(intent)
        }
    }
}
