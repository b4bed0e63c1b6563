/*
 * Reloads solar return details when the user picks a date whose year differs from the one shown.
 */
package gman.vedicastro.tablet.profile

import androidx.appcompat.widget.AppCompatTextView
import gman.vedicastro.dialogs.DateDialog

class SolarYearDateListener(
    private val yearView: AppCompatTextView?,
    private val detail: FragmentCanvasDetail,
    private val position: Int,
) : DateDialog.DateListener() {

    override fun onDateSet(sDay: String, sMonth: String, sYear: String, iDay: Int, iMonth: Int, iYear: Int) {
        // Only the year string is compared, so a new day or month within the same year triggers no
        // reload.
        if (!sYear.equals(yearView!!.text.toString(), ignoreCase = true)) {
            yearView!!.text = sYear
            detail.solarYear = sYear
            detail.getSolarReturnDetails(position, detail.solarYear)
        }
    }
}
