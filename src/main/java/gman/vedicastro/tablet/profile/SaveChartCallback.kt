/*
 * Serves as the callback after a save-chart request. A completed request with the save-charts
 * entitlement shows a list of four chart layouts and hands the pick to SaveOfflineChart. A
 * completed request without it opens the purchase popup, and a cancelled one reports the
 * storage-permission message.
 */
package gman.vedicastro.tablet.profile

import android.content.Intent
import androidx.appcompat.app.AlertDialog
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.logging.L
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.getAlertDialogTheme
import gman.vedicastro.utils.prefs

class SaveChartCallback(private val chart: FragmentProfileDetailCurrentTransitChart) : BaseActivity.CallBack {
    override fun onDone() {
        if (Pricing.getSaveCharts()) {
            // The fragment's mBaseActivity must be non-null when onDone fires, or this line
            // throws.
            val builder = AlertDialog.Builder(chart.mBaseActivity!!, getAlertDialogTheme())
            builder.setTitle(prefs.languagePrefs.str_choose)
            builder.setItems(arrayOf(prefs.languagePrefs.str_north_chart, prefs.languagePrefs.str_south_chart, prefs.languagePrefs.str_east_chart, prefs.languagePrefs.str_north_south_and_east_chart)) { dialog, item ->
                dialog.dismiss()
                // Item 3 and anything past it fall to else.
                when (item) {
                    0 -> chart.SaveOfflineChart(true, "Y", "N")
                    1 -> chart.SaveOfflineChart(true, "N", "S")
                    2 -> chart.SaveOfflineChart(true, "N", "E")
                    else -> chart.SaveOfflineChart(true, "Y", "B")
                }
            }
            builder.create().show()
        } else {
            val i = Intent(chart.mBaseActivity, NewInAppPopUp::class.java)
            i.putExtra("productId", "1237")
            chart.startActivity(i)
        }
    }

    override fun onCancel() {
        L.t(prefs.languagePrefs.str_permission_storage)
    }
}
