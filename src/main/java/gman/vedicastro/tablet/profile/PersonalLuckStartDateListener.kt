/*
 * Same flow as the end-date listener, but it updates the start date label and listStartDate, so
 * the start and end of the queried range are set independently.
 */
package gman.vedicastro.tablet.profile

import gman.vedicastro.dialogs.DateDialog
import gman.vedicastro.utils.NativeUtils
import java.text.ParseException

class PersonalLuckStartDateListener(private val fragment: PersonalLuckFragment) : DateDialog.DateListener() {
    override fun onDateSet(sDay: String, sMonth: String, sYear: String, iDay: Int, iMonth: Int, iYear: Int) {
        try {
            fragment.day = iDay
            fragment.month = iMonth - 1
            fragment.year = iYear
            // The parsed time goes to the shared fragment.calendar that the end-date listener also
            // writes, so the calendar holds whichever date was picked last.
            fragment.calendar.time = NativeUtils.dateFormatter("dd-MM-yyyy").parse("$iDay-$iMonth-$iYear")
            fragment.txtChangeStartDate.text = NativeUtils.dateFormatter("dd-MM-yyyy").format(fragment.calendar.time)
            fragment.listStartDate = NativeUtils.dateFormatter("yyyy-MM-dd").format(fragment.calendar.time)
            fragment.loadMore = false
            fragment.getTransitNatalPlanets()
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }
}
