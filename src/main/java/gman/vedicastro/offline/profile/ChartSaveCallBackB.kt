/*
 * Responds to a BaseActivity callback on the transit chart screen. When onDone runs, it either
 * lets the user pick a chart style and reloads the chart or opens NewInAppPopUp. When onCancel
 * runs, it passes the storage-permission text to L.t.
 */
package gman.vedicastro.offline.profile

import android.content.Intent
import androidx.appcompat.app.AlertDialog
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.logging.L
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.alertDialogTheme
import gman.vedicastro.utils.prefs

class ChartSaveCallBackB(private val chart: OfflineProfileDetailCurrentTransitChart) : BaseActivity.CallBack {
    override fun onDone() {
        // The picker appears only when Pricing.getSaveCharts() is true; otherwise the purchase
        // screen opens.
        if (Pricing.getSaveCharts()) {
            val builder = AlertDialog.Builder(chart, alertDialogTheme)
            builder.setTitle(prefs.languagePrefs.str_choose)
            val items: Array<CharSequence> = arrayOf(
                prefs.languagePrefs.str_north_chart,
                prefs.languagePrefs.str_south_chart,
                prefs.languagePrefs.str_east_chart,
                prefs.languagePrefs.str_north_south_and_east_chart
            )
            // The item index picks the LoadData flags. For example, index 1 (south) calls
            // LoadData(true, "N", "S").
            builder.setItems(items) { di, i ->
                di.dismiss()

                // The combined north/south/east entry at index 3, or any higher index, falls to
                // the else branch with ("Y", "B").
                when (i) {
                    0 -> chart.LoadData(true, "Y", "N")
                    1 -> chart.LoadData(true, "N", "S")
                    2 -> chart.LoadData(true, "N", "E")
                    else -> chart.LoadData(true, "Y", "B")

                }
            }

            builder.create().show()
        } else {
            // NewInAppPopUp receives the product id as a string extra keyed "productId".
            val intent = Intent(chart, NewInAppPopUp::class.java)
            intent.putExtra("productId", "1237")
            chart.startActivity(intent)
        }
    }

    override fun onCancel() {
        L.t(prefs.languagePrefs.str_permission_storage)
    }
}
