/*
 * Opens HoraListActivity from the transit chart, passing the chart's place and selected moment as
 * extras plus the hora type stored in prefs.
 */
package gman.vedicastro.profile

import android.content.Intent
import android.view.View
import gman.vedicastro.hora.HoraListActivity
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.prefs

/**
 * Starts the hora list screen for the current location and selected date/time.
 */
class HoraListClickListener(
    private val chart: ProfileDetailCurrentTransitChart
) : View.OnClickListener {

    override fun onClick(v: View) {
        val intent = Intent(chart, HoraListActivity::class.java)
        intent.putExtra("isAnotherHora", prefs.horaType)
        // Date and time go as two strings formatted from the same selectedDate, with the patterns
        // yyyy-MM-dd and HH:mm:ss.
        intent.putExtra("formatedDate", NativeUtils.dateFormatter("yyyy-MM-dd").format(chart.selectedDate))
        intent.putExtra("timeformatted", NativeUtils.dateFormatter("HH:mm:ss").format(chart.selectedDate))
        intent.putExtra("lat", chart.lat)
        intent.putExtra("lon", chart.lon)
        intent.putExtra("locationOffset", chart.locationOffset)
        intent.putExtra("lName", chart.placeName)
        chart.startActivity(intent)
    }
}
