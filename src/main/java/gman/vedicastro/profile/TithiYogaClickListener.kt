/*
 * Opens TithiYogaActivity from the transit chart when Pricing.getTithiYoga() is true, and
 * otherwise starts NewInAppPopUp with a fixed productId. Both paths log a "TithiYoga" event
 * carrying that result.
 */
package gman.vedicastro.profile

import android.content.Intent
import android.view.View
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.activity.TithiYogaActivity
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing

/**
 * Opens the Tithi Yoga screen, or the purchase popup when it is not unlocked.
 */
class TithiYogaClickListener(
    private val chart: ProfileDetailCurrentTransitChart
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (Pricing.getTithiYoga()) {
            NativeUtils.event("TithiYoga", true)
            val intent = Intent(chart, TithiYogaActivity::class.java)
            // The date is built from Year, Month + 1 and Day with no zero padding, so a Month of 4
            // and a Day of 7 end the string in "-5-7".
            intent.putExtra("Date", "${chart.Year}-${chart.Month + 1}-${chart.Day}")
            intent.putExtra("Latitude", chart.lat)
            intent.putExtra("Longitude", chart.lon)
            intent.putExtra("LocationOffset", chart.locationOffset)
            intent.putExtra("Place", chart.placeName)
            chart.startActivity(intent)
        } else {
            NativeUtils.event("TithiYoga", false)
            val intent = Intent(chart, NewInAppPopUp::class.java)
            intent.putExtra("productId", "1025")
            chart.startActivity(intent)
        }
    }
}
