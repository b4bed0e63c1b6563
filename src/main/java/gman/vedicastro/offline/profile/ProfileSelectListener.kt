/*
 * Copies the profile chosen in ProfileSelectDialog into the transit chart screen's profile and
 * birth fields. It then relabels the three chart captions with the profile name and re-applies the
 * current chart style through the screen's selection setters.
 */
package gman.vedicastro.offline.profile

import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.utils.NativeUtils

class ProfileSelectListener(private val chart: OfflineProfileDetailCurrentTransitChart):
    ProfileSelectDialog.Companion.OnProfileSelect {
    override fun onProfileSelect(item: ProfileListModel.Item) {
        try {
            chart.ProfileId = item.profileId
            chart.ProfileName = item.profileName
            chart.birthLat = item.latitude
            chart.birthLon = item.longitude
            chart.birthLocationOffset = item.locationOffset
            // dateOfBirth must be in yyyy-MM-dd HH:mm:ss form. If parsing fails, the id, name and
            // location are already replaced, but the captions and the chart style are not updated.
            chart.birthCalendar.time = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(item.dateOfBirth)

            // Each caption reads "<profile name> - <chart flag label>".
            chart.binding.includeScreenShot.northChartName?.text =
                "${chart.ProfileName} - ${chart.chartflagView?.text.toString()}"
            chart.binding.includeScreenShot.southChartName?.text =
                "${chart.ProfileName} - ${chart.chartflagView?.text.toString()}"
            // Without toString this still prints "null" when chartflagView is null, the same as
            // the two captions above.
            chart.binding.includeScreenShot.eastChartName?.text =
                "${chart.ProfileName} - ${chart.chartflagView?.text}"

            chart.update_profile_name?.text = chart.ProfileName

            // ChartFlag is compared ignoring case. Any value other than north or east selects the
            // south chart.
            if (chart.ChartFlag.equals("north", true)) {
                chart.setNorthChartSelected()
            } else if (chart.ChartFlag.equals("east", true)) {
                chart.setEastChartSelected()
            } else {
                chart.setSouthChartSelected()
            }
        } catch (e: Exception) {
            // Any exception is printed and swallowed.
            e.printStackTrace()
        }
    }
}
