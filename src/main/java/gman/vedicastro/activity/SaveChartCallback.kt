/*
 * Storage-permission callback for CreateChartActivity, with the same steps as
 * SaveChartAndroid13Callback. When onDone runs and Pricing allows chart saving, it reveals
 * rlChartLayer, picks the snapshot background from the saved theme and posts
 * activity.shareChart(chartType). Without that entitlement it opens NewInAppPopUp, and onCancel
 * only shows the storage-permission text.
 */
package gman.vedicastro.activity

import android.content.Intent
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.logging.L
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible

class SaveChartCallback(private val activity: CreateChartActivity) : BaseActivity.CallBack {
    override fun onDone() {
        // The chart is shared only when Pricing.getSaveCharts() is true. Otherwise the else branch
        // sends the user to the purchase popup instead.
        if (Pricing.getSaveCharts()) {
            activity.binding.rlChartLayer.visible()
            // Each theme name (case ignored) selects the drawable behind the captured chart. The
            // first four themes share app_background. Any other name keeps whatever background the
            // layout already had.
            if (prefs.selectedTheme.equals("AppThemeGreen", true)) {
                activity.binding.layoutScreenSnapSouthChart.background =
                    activity.getDrawable(R.drawable.app_background)
            } else if (prefs.selectedTheme.equals("AppThemeOrange", true)) {
                activity.binding.layoutScreenSnapSouthChart.background =
                    activity.getDrawable(R.drawable.app_background)
            } else if (prefs.selectedTheme.equals("AppThemePurple", true)) {
                activity.binding.layoutScreenSnapSouthChart.background =
                    activity.getDrawable(R.drawable.app_background)
            }
            else if (prefs.selectedTheme.equals("AppThemeGolden", true)) {
                activity.binding.layoutScreenSnapSouthChart.background =
                    activity.getDrawable(R.drawable.app_background)
            }
            else if (prefs.selectedTheme.equals("AppThemeYellow", true)) {
                activity.binding.layoutScreenSnapSouthChart.background =
                    activity.getDrawable(R.drawable.app_background_yellow)
            }
            else if (prefs.selectedTheme.equals("AppThemeGradient1", true)) {
                activity.binding.layoutScreenSnapSouthChart.background =
                    activity.getDrawable(R.drawable.app_background_gradient_1)
            }
            else if (prefs.selectedTheme.equals("AppThemeGradient2", true)) {
                activity.binding.layoutScreenSnapSouthChart.background =
                    activity.getDrawable(R.drawable.app_background_gradient_2)
            }
            else if (prefs.selectedTheme.equals("AppThemeGradient3", true)) {
                activity.binding.layoutScreenSnapSouthChart.background =
                    activity.getDrawable(R.drawable.app_background_gradient_3)
            }
            else if (prefs.selectedTheme.equals("AppThemeGradient4", true)) {
                activity.binding.layoutScreenSnapSouthChart.background =
                    activity.getDrawable(R.drawable.app_background_gradient_4)
            }
            else if (prefs.selectedTheme.equals("AppThemeGradient5", true)) {
                activity.binding.layoutScreenSnapSouthChart.background =
                    activity.getDrawable(R.drawable.app_background_gradient_5)
            }
            else if (prefs.selectedTheme.equals("AppThemeDefault", true)) {
                activity.binding.layoutScreenSnapSouthChart.background =
                    activity.getDrawable(R.drawable.dashboard_bg)
            }
            // Posting defers shareChart until the current UI message finishes, after the layer has
            // been made visible and its background set.
            activity.binding.rlChartLayer.post {
                activity.shareChart(
                    activity.chartType
                )
            }
        } else {
            // NewInAppPopUp is started with a fixed productId extra, and nothing here waits for
            // its outcome.
            val intent = Intent(activity, NewInAppPopUp::class.java)
            intent.putExtra("productId", "1237")
            activity.startActivity(intent)
        }
    }

    override fun onCancel() {
        // L.t shows the localized storage-permission message. Nothing else changes on refusal.
        L.t(prefs.languagePrefs.str_permission_storage)
    }
}
