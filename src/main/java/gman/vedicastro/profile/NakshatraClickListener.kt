package gman.vedicastro.profile

import android.view.View
import gman.vedicastro.logging.L
import org.json.JSONArray

/**
 * Opens the Nakshatra detail screen for the entry at the given index.
 */
class NakshatraClickListener(
    private val chart: ProfileDetailCurrentTransitChart,
    private val nakshatras: JSONArray,
    private val index: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // An out-of-range index or an entry without "NakshatraId" throws; it is only logged and
        // the tap does nothing.
        try {
            val string = nakshatras.getJSONObject(index).getString("NakshatraId")
            chart.openNakshatraDetails(string)
        } catch (e: Exception) {
            L.error(e)
        }
    }
}
