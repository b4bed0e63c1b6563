/*
 * Opens the hora list for the transit chart's selected moment and place on a tap, handing over the
 * hora type, coordinates, offset and place name.
 */
package gman.vedicastro.tablet.profile

import android.content.Intent
import android.view.View
import gman.vedicastro.hora.HoraListActivity
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.prefs

class HoraClickListener(private val chart: FragmentProfileDetailCurrentTransitChart) : View.OnClickListener {

    override fun onClick(view: View) {
        val intent = Intent(chart.requireActivity(), HoraListActivity::class.java)
        intent.putExtra("isAnotherHora", prefs.horaType)
        // Date and time are both formatted from the same selectedDate, so together they name one
        // moment.
        intent.putExtra("formatedDate", NativeUtils.dateFormatter("yyyy-MM-dd").format(chart.selectedDate))
        intent.putExtra("timeformatted", NativeUtils.dateFormatter("HH:mm:ss").format(chart.selectedDate))
        intent.putExtra("lat", chart.lat)
        intent.putExtra("lon", chart.lon)
        intent.putExtra("locationOffset", chart.locationOffset)
        intent.putExtra("lName", chart.placeName)
        chart.startActivity(intent)
    }
}
