/*
 * Reacts to a BaseActivity callback. On completion, a user who passes the Pricing save-charts
 * check picks north, south, east or all charts to load for sharing; anyone else is sent to the
 * in-app purchase screen. On cancel it shows the storage-permission message.
 */
package gman.vedicastro.tablet.profile

import android.app.AlertDialog
import android.content.Intent

import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.logging.L
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.prefs

internal class ChartOptionsCallback(private val fragment: FragmentProfileChart) : BaseActivity.CallBack {
    override fun onDone() {
        // If Pricing.getSaveCharts() is false, NewInAppPopUp opens with a fixed productId extra.
        if (Pricing.getSaveCharts()) {
            val alertDialog: AlertDialog.Builder = AlertDialog.Builder(fragment.getmActivity())
            alertDialog.setTitle(prefs.languagePrefs.str_choose)
            val hideChartsInHome = arrayOf<CharSequence>(
                prefs.languagePrefs.str_north_chart,
                prefs.languagePrefs.str_south_chart,
                prefs.languagePrefs.str_east_chart,
                prefs.languagePrefs.str_north_south_and_east_chart
            )

            alertDialog.setItems(hideChartsInHome) { dialog, which ->
                dialog.dismiss()
                // List positions map to LoadData flags. Position 0 passes "Y" and "N", 1 and 2
                // pass "N" with "S" and "E", and the combined item or any other index passes "Y"
                // and "B".
                when (which) {
                    0 -> fragment.LoadData(true, "Y", "N")
                    1 -> fragment.LoadData(true, "N", "S")
                    2 -> fragment.LoadData(true, "N", "E")
                    else -> fragment.LoadData(true, "Y", "B")
                }
            }
            val dialog = alertDialog.create()
            dialog.show()
        } else {
            fragment.startActivity(
                Intent(
                    fragment.getmActivity(), NewInAppPopUp::class.java
                ).putExtra("productId", "1237")
            )
        }
    }

    override fun onCancel() {
        L.t(prefs.languagePrefs.str_permission_storage)
    }
}
