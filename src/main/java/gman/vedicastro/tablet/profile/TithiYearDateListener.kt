/*
 * Reloads tithi pravesha details when a date is picked whose year differs from the one displayed.
 */
package gman.vedicastro.tablet.profile

import androidx.appcompat.widget.AppCompatTextView
import gman.vedicastro.dialogs.DateDialog

class TithiYearDateListener(
    private val yearView: AppCompatTextView?,
    private val detail: FragmentCanvasDetail,
    private val position: Int,
) : DateDialog.DateListener() {

    override fun onDateSet(sDay: String, sMonth: String, sYear: String, iDay: Int, iMonth: Int, iYear: Int) {
        // Picks in the same year are ignored; otherwise the view, detail.tithiYear and the request
        // all use the picked year string.
        if (!sYear.equals(yearView!!.text.toString(), ignoreCase = true)) {
            yearView!!.text = sYear
            detail.tithiYear = sYear
            detail.getTithiPraveshaDetails(position, sYear)
        }
    }
}
