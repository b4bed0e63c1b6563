/*
 * Handles a tap that opens a Panchapakshi screen, picking the target from the
 * Pricing.getPanchapakshi() check. Each branch logs the same "panchapakshiDetail" event with the
 * check's result, then starts its activity with the chart's location and profile as extras.
 */
package gman.vedicastro.profile

import android.content.Intent
import android.view.View
import gman.vedicastro.panchapakshi.PanchapakshiActivity
import gman.vedicastro.panchapakshi.PanchapakshiFreeUserActivity
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing

/**
 * Launches the Panchapakshi activity for the current location and date/time.
 * Routes to the full version for premium users or the free-user version otherwise.
 */
class PanchapakshiClickListener(
    private val chart: ProfileDetailCurrentTransitChart
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Only this branch sends the formatted date, time and place name, and its location keys
        // are lowercase ("lat", "lon"), unlike the capitalised ones the other branch uses.
        if (Pricing.getPanchapakshi()) {
            NativeUtils.event("panchapakshiDetail", true)
            val intent = Intent(chart, PanchapakshiActivity::class.java)
            intent.putExtra("formatedDate", NativeUtils.dateFormatter("yyyy-MM-dd").format(chart.selectedDate))
            intent.putExtra("timeformatted", NativeUtils.dateFormatter("HH:mm:ss").format(chart.selectedDate))
            intent.putExtra("lat", chart.lat)
            intent.putExtra("lon", chart.lon)
            intent.putExtra("locationOffset", chart.locationOffset)
            intent.putExtra("lName", chart.placeName)
            intent.putExtra("ProfileId", chart.ProfileId)
            intent.putExtra("ProfileName", chart.ProfileName)
            chart.startActivity(intent)
        } else {
            NativeUtils.event("panchapakshiDetail", false)
            val intent = Intent(chart, PanchapakshiFreeUserActivity::class.java)
            // The free-user screen receives a fixed productId string and the location under
            // capitalised keys, but no date, time or place name.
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
