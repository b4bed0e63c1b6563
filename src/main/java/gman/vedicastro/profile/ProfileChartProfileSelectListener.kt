/*
 * Applies a profile chosen in ProfileSelectDialog to the ProfileChart screen and reloads it. The
 * profile id and name are copied into chart first. The birth date is then reformatted into
 * chart.dat, and the name and date labels on chart and on the three passed-in date views are
 * rewritten from those values. chart.LoadData() runs last, after every field and label has been
 * updated.
 */
package gman.vedicastro.profile

import androidx.appcompat.widget.AppCompatTextView

import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.prefs

class ProfileChartProfileSelectListener(private val chart: ProfileChart, private val name: AppCompatTextView, private val dateNorthChart: AppCompatTextView, private val dateSouthChart: AppCompatTextView, private val dateEastChart: AppCompatTextView) : ProfileSelectDialog.Companion.OnProfileSelect {
    override fun onProfileSelect(data: ProfileListModel.Item) {
        // An exception at any step goes to L.error, and the steps after it, including LoadData,
        // are skipped.
        try {
            chart.ProfileId = data.profileId
            chart.profileName = data.profileName
            name.text = chart.profileName
            chart.dat = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "EEE, MMM dd yyyy, ${prefs.selectedTimeFormat}", data.dateOfBirth)

            val place = data.place
            chart.date?.text = "${chart.dat} - $place"
            chart.northChartName?.text = "${chart.profileName} - ${chart.chartflagView?.text}"
            chart.southChartName?.text = "${chart.profileName} - ${chart.chartflagView?.text}"
            chart.eastChartName?.text = "${chart.profileName} - ${chart.chartflagView?.text}"

            dateNorthChart.text = "${chart.dat} - $place"
            dateSouthChart.text = "${chart.dat} $place"
            dateEastChart.text = "${chart.dat} $place"
            L.m("load data Line No", "896")
            chart.LoadData()
        } catch (e: Exception) {
            L.error(e)
        }
    }
}
