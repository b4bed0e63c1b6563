/*
 * Profile-dialog listener for ProfileDetailCurrentTransitChart. It copies the picked profile's id,
 * name, birth coordinates and offset into the chart, then relabels the name and the three chart
 * captions. Chart data is reloaded only when the device is connected.
 */
package gman.vedicastro.profile

import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.utils.NativeUtils

/**
 * Handles profile selection from the profile dialog and updates all chart labels and data.
 */
class ProfileChangeListener(
    private val chart: ProfileDetailCurrentTransitChart
) : ProfileSelectDialog.Companion.OnProfileSelect {

    override fun onProfileSelect(item: ProfileListModel.Item) {
        try {
            chart.ProfileId = item.profileId
            chart.ProfileName = item.profileName
            chart.update_profile_name?.text = chart.ProfileName
            chart.birthlat = item.latitude
            chart.birthlon = item.longitude
            chart.birthlocationOffset = item.locationOffset
            // Each caption pairs the new profile name with the chart flag view's current text.
            chart.northChartName?.text = "${chart.ProfileName} - ${chart.chartflagView?.text}"
            chart.southChartName?.text = "${chart.ProfileName} - ${chart.chartflagView?.text}"
            chart.eastChartName?.text = "${chart.ProfileName} - ${chart.chartflagView?.text}"
            // When offline, the fields and labels change but no load starts, so the shown data
            // stays from the earlier load.
            if (NativeUtils.isDeveiceConnected()) {
                chart.LoadData().execute()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
