/*
 * Handles a date picked as the start date of the transit list. It writes the day, month and year
 * onto the fragment, shows the date in txtChangeStartDate, stores it as listStartDate in
 * yyyy-MM-dd form, and reloads the data for the row at position.
 */
package gman.vedicastro.tablet.profile

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import gman.vedicastro.R
import gman.vedicastro.dialogs.DateDialog
import gman.vedicastro.utils.NativeUtils
import java.text.ParseException

class ModulesAdapterStartDateListener(private val detail:FragmentCanvasDetail,private val view: View,private val position: Int): DateDialog.DateListener() {
    override fun onDateSet(sDay: String, sMonth: String, sYear: String, iDay: Int, iMonth: Int, iYear: Int) {
        try {
            detail.day = iDay
            // The stored month is one less than iMonth, so 3 is kept as 2, while the parse below
            // still uses the iMonth value as given.
            detail.month = iMonth - 1
            detail.year = iYear
            // If this parse throws, the label, listStartDate and reload are all skipped, but day,
            // month and year have already changed.
            detail.calendar.time = NativeUtils.dateFormatter("dd-MM-yyyy").parse("$iDay-$iMonth-$iYear")

            view.findViewById<AppCompatTextView>(R.id.txtChangeStartDate).text=NativeUtils.dateFormatter("dd-MM-yyyy").format(detail.calendar.time)

            detail.listStartDate=NativeUtils.dateFormatter("yyyy-MM-dd").format(detail.calendar.time)
            detail.loadMore=false
            detail.getTransitNatalPlanetsModelData(position)
        }catch (e:ParseException){e.printStackTrace()}
    }
}
