/*
 * Callback given to BaseActivity with the same logic as the Android 13 variant. onDone either lets
 * the user pick a chart style for chart.LoadData, or, when Pricing.getSaveCharts() is false,
 * starts NewInAppPopUp for product "1237". onCancel only passes the storage-permission text to
 * L.t.
 */
package gman.vedicastro.profile

import android.content.Intent
import androidx.appcompat.app.AlertDialog
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.logging.L
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.alertDialogTheme
import gman.vedicastro.utils.prefs

/**
 * Shows the chart style selection for saving, or the purchase popup when saving charts is locked.
 */
class SaveChartCallback(
    /** Host activity */
    private val chart: ProfileDetailCurrentTransitChart
) : BaseActivity.CallBack {

    override fun onDone() {
        if (Pricing.getSaveCharts()) {
            val builder = AlertDialog.Builder(chart, alertDialogTheme)
            builder.setTitle(prefs.languagePrefs.str_choose)
            builder.setItems(
                arrayOf<CharSequence>(
                    prefs.languagePrefs.str_north_chart,
                    prefs.languagePrefs.str_south_chart,
                    prefs.languagePrefs.str_east_chart,
                    prefs.languagePrefs.str_north_south_and_east_chart
                )
            ) { dialog, which ->
                dialog.dismiss()
                // The row index picks the flag pair: 0 gives Y/N (north), 1 gives N/S (south), 2
                // gives N/E (east), and anything else gives Y/B (all three). Each call passes true
                // first.
                when (which) {
                    0 -> chart.LoadData(true, "Y", "N")
                    1 -> chart.LoadData(true, "N", "S")
                    2 -> chart.LoadData(true, "N", "E")
                    else -> chart.LoadData(true, "Y", "B")
                }
            }
            builder.create().show()
        } else {
            // Saving charts is locked here, so the chart is left untouched and only the purchase
            // screen opens.
            val intent = Intent(chart, NewInAppPopUp::class.java)
            intent.putExtra("productId", "1237")
            chart.startActivity(intent)
        }

    }

    /**
     * This only reports the storage-permission text through L.t.
     */
    override fun onCancel() {
        L.t(prefs.languagePrefs.str_permission_storage)
    }
}
