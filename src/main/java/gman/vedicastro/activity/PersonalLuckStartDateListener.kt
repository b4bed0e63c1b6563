/*
 * Handles the start date picked in a date dialog for a PersonalLuckActivity. It stores the day, a
 * 0-based month and the year on the activity, sets its calendar and shows the date. It also keeps
 * the date as the list start date, then clears LoadMore and reloads the transit data.
 */
package gman.vedicastro.activity

import gman.vedicastro.dialogs.DateDialog
import gman.vedicastro.utils.NativeUtils

import java.text.ParseException

class PersonalLuckStartDateListener(val activity: PersonalLuckActivity) :
    DateDialog.DateListener() {
    override fun onDateSet(
        sDay: String,
        sMonth: String,
        sYear: String,
        iDay: Int,
        iMonth: Int,
        iYear: Int
    ) {
        try {
            activity.Day = iDay
            // The dialog month is 1-based and the activity stores it 0-based, so a pick of month 3
            // is saved as 2.
            activity.Month = iMonth - 1
            activity.Year = iYear
            // Day 5, month 3 becomes "5-3-<year>" here, is shown as "05-03-<year>" and is stored
            // as "<year>-03-05" for the list request.
            activity.calendar.time = NativeUtils.dateFormatter("dd-MM-yyyy").parse("$iDay-$iMonth-$iYear")
            activity.binding.txtChangeStartDate.text =
                NativeUtils.dateFormatter("dd-MM-yyyy").format(activity.calendar.time)
            activity.listStartDate = NativeUtils.dateFormatter("yyyy-MM-dd").format(activity.calendar.time)

            activity.LoadMore = false
            activity.getTransitNatalPlanets()
            System.out.println("Called From Start Date Select ")
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }
}
