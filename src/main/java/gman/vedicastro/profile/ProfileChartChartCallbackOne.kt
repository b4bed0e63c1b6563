/*
 * Reacts to a BaseActivity callback on the ProfileChart screen. When Pricing.getSaveCharts() is
 * true, onDone records a save_chart event and shows a dialog of chart styles, and the choice picks
 * the flag pair passed to chart.LoadData; otherwise it opens NewInAppPopUp with a product id.
 * onCancel passes the storage permission string to L.t.
 */
package gman.vedicastro.profile

import android.content.Intent

import androidx.appcompat.app.AlertDialog

import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.logging.L
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.alertDialogTheme
import gman.vedicastro.utils.prefs

class ProfileChartChartCallbackOne(private val chart: ProfileChart) : BaseActivity.CallBack {
    override fun onDone() {
        if (Pricing.getSaveCharts()) {
            NativeUtils.eventnew("save_chart", true, false)
            val builder = AlertDialog.Builder(chart, alertDialogTheme)
            builder.setTitle(prefs.languagePrefs.str_choose)
            val items = arrayOf<CharSequence>(prefs.languagePrefs.str_north_chart, prefs.languagePrefs.str_south_chart, prefs.languagePrefs.str_east_chart, prefs.languagePrefs.str_north_south_and_east_chart)
            builder.setItems(items) { dialog, item ->
                dialog.dismiss()
                // The index follows the order of items: 0 is north, 1 is south and 2 is east; the
                // else branch takes index 3, the combined north, south and east option.
                when (item) {
                    0 -> chart.LoadData(true, "Y", "N")
                    1 -> chart.LoadData(true, "N", "S")
                    2 -> chart.LoadData(true, "N", "E")
                    else -> chart.LoadData(true, "Y", "B")
                }
            }
            builder.create().show()
        } else {
            val intent = Intent(chart, NewInAppPopUp::class.java)
            intent.putExtra("productId", "1237")
            chart.startActivity(intent)
        }
    }

    override fun onCancel() {
        L.t(prefs.languagePrefs.str_permission_storage)
    }
}
