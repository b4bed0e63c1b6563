/*
 * Copies a chosen profile into the chart fragment's fields and labels, then asks the chart to
 * reload. The birth timestamp is read with the same pattern for the shown label and for the chart
 * calendar.
 */
package gman.vedicastro.tablet.profile

import androidx.appcompat.widget.AppCompatTextView
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.getPrefs

class FragmentProfileChartProfileSelect     (
    private val chart: FragmentProfileChart,
    private val name: AppCompatTextView
): ProfileSelectDialog.Companion.OnProfileSelect {
    override fun onProfileSelect(item: ProfileListModel.Item) {
        chart.ProfileId = item.profileId
        name.setText(item.profileName)
        chart.lat = item.latitude;
        chart.lon = item.longitude;
        chart.locationOffset = item.locationOffset
        // Reformats the birth timestamp for display. For example, "2020-05-01 14:30:00" becomes
        // "Fri, May 01 2020, " followed by the time in the pattern stored in preferences.
        val formattedDateTime = NativeUtils.dateTimeFormatConversion(
            "yyyy-MM-dd HH:mm:ss",
            "EEE, MMM dd yyyy, ${getPrefs().selectedTimeFormat}", item.dateOfBirth
        )
        NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").let {
            chart.calendar.time = it.parse(item.dateOfBirth);
        }
        chart.date.setText(formattedDateTime + " - " + item.place);
        chart.northChartName!!.text = chart.profileName + " - " + chart.chartflagView!!.text
        chart.southChartName!!.text = chart.profileName + " - " + chart.chartflagView!!.text
        chart.eastChartName!!.text = chart.profileName + " - " + chart.chartflagView!!.text
        // Runs last so the reload sees the profile id, coordinates, offset and calendar set above.
        chart.LoadData()
    }
}
