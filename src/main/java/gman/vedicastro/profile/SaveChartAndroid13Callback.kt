/*
 * Callback given to BaseActivity. If Pricing.getSaveCharts() is true, onDone offers four chart
 * styles and passes the choice to chart.LoadData; otherwise it opens the in-app purchase popup for
 * product "1237". onCancel only calls L.t with the storage-permission text.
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
class SaveChartAndroid13Callback(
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
                // which is the tapped row: 0 is north, 1 south, 2 east, and any other value the
                // combined north, south and east entry. The first argument is always true, and the
                // two flags pair as Y/N, N/S, N/E and Y/B.
                when (which) {
                    0 -> chart.LoadData(true, "Y", "N")
                    1 -> chart.LoadData(true, "N", "S")
                    2 -> chart.LoadData(true, "N", "E")
                    else -> chart.LoadData(true, "Y", "B")
                }
            }
            builder.create().show()
        } else {
            // On this path nothing is saved; the popup gets productId "1237" in its extras.
            val intent = Intent(chart, NewInAppPopUp::class.java)
            intent.putExtra("productId", "1237")
            chart.startActivity(intent)
        }
    }

    /**
     * No dialog and no LoadData follow a cancel.
     */
    override fun onCancel() {
        L.t(prefs.languagePrefs.str_permission_storage)
    }
}
