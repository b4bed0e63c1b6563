/*
 * Applies a profile picked in ProfileSelectDialog to the current transit chart fragment. The
 * fragment's profile id, name, birth coordinates, offset and birth time are overwritten, and its
 * name labels are refreshed. The chart is then redrawn through the setter matching ChartFlag in
 * offline mode, or re-requested online when a connection exists.
 */
package gman.vedicastro.tablet.profile

import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.prefs

class TransitChartProfileSelectListener(private val chart: FragmentProfileDetailCurrentTransitChart) : ProfileSelectDialog.Companion.OnProfileSelect {
    override fun onProfileSelect(item: ProfileListModel.Item) {
        chart.ProfileId = item.profileId
        chart.ProfileName = item.profileName
        chart.birthlat = item.latitude
        chart.birthlon = item.longitude
        chart.birthlocationOffset = item.locationOffset
        // dateOfBirth has to be in yyyy-MM-dd HH:mm:ss form to be parsed into birthCalendar.
        chart.birthCalendar.time = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(item.dateOfBirth)
        chart.update_profile_name.text = chart.ProfileName
        // The chart title labels are nullable, and any that is absent is skipped.
        chart.northChartName?.text = "${chart.ProfileName} - ${chart.ChartType_3}"
        chart.southChartName?.text = "${chart.ProfileName} - ${chart.ChartType_3}"
        chart.eastChartName?.text = "${chart.ProfileName} - ${chart.ChartType_3}"

        if (prefs.isAppInOfflineMode) {
            // ChartFlag is matched ignoring case, and any value other than north or east falls
            // through to the south chart.
            if (chart.ChartFlag.equals("north", true)) {
                chart.setNorthChartSelected()
            } else if (chart.ChartFlag.equals("east", true)) {
                chart.setEastChartSelected()
            } else {
                chart.setSouthChartSelected()
            }
        } else {
            // Without a connection nothing is redrawn, but the fields set above keep the new
            // profile.
            if (NativeUtils.isDeveiceConnected()) {
                chart.callCurrentTransitChart()
            }
        }
    }
}
