/*
 * Opens the Tithi Yoga screen for the chart's date and location when that feature is unlocked, or
 * the purchase popup when it is not, logging the branch taken either way.
 */
package gman.vedicastro.tablet.profile

import android.content.Intent
import android.view.View
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.activity.TithiYogaActivity
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing

class TithiYogaClickListener(private val chart: FragmentProfileDetailCurrentTransitChart) : View.OnClickListener {

    override fun onClick(view: View) {
        if (Pricing.getTithiYoga()) {
            NativeUtils.event("TithiYoga", true)
            val intent = Intent(chart.requireActivity(), TithiYogaActivity::class.java)
            // Month is kept zero-based on the chart, hence the +1; fields are not zero-padded, so
            // Month 2 and Day 5 give a date ending in -3-5.
            intent.putExtra("Date", "${chart.Year}-${chart.Month + 1}-${chart.Day}")
            intent.putExtra("Latitude", chart.lat)
            intent.putExtra("Longitude", chart.lon)
            intent.putExtra("LocationOffset", chart.locationOffset)
            intent.putExtra("Place", chart.placeName)
            chart.startActivity(intent)
        } else {
            NativeUtils.event("TithiYoga", false)
            val i = Intent(chart.requireActivity(), NewInAppPopUp::class.java)
            i.putExtra("productId", "1025")
            chart.startActivity(i)
        }
    }
}
