/*
 * Handles the outcome callback for loading a chart. When it is done, it either lets the user pick
 * a chart style to save offline or sends them to a purchase screen. When it is cancelled, it
 * reports using the storage-permission text.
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

class LoadChartCallback(private val chart: FragmentProfileDetailCurrentTransitChart) : BaseActivity.CallBack {
    override fun onDone() {
        if (Pricing.getSaveCharts()) {
            // Requires the chart's mBaseActivity to be set; a null value throws here before any
            // dialog appears.
            val builder = AlertDialog.Builder(chart.mBaseActivity!!, getAlertDialogTheme())
            builder.setTitle(prefs.languagePrefs.str_choose)
            builder.setItems(arrayOf(prefs.languagePrefs.str_north_chart, prefs.languagePrefs.str_south_chart, prefs.languagePrefs.str_east_chart, prefs.languagePrefs.str_north_south_and_east_chart)) { dialog, item ->
                dialog.dismiss()
                // Indexes 0 to 2 map to the three single styles; index 3, and any other value,
                // takes the else branch with the combined option.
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
