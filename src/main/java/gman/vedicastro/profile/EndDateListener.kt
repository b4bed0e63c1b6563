/*
 * Receives the end date chosen in the date dialog, stores it on the activity, shows it and reloads
 * the transit list with LoadMore cleared.
 */
package gman.vedicastro.profile

import gman.vedicastro.dialogs.DateDialog
import gman.vedicastro.utils.NativeUtils

import java.text.ParseException

class EndDateListener(private val activity: TransitNatalPlanetActivity) : DateDialog.DateListener() {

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
            // stored month is zero-based
            activity.Month = iMonth - 1
            activity.Year = iYear
            // The one-based iMonth is used here because the MM pattern counts months from one.
            activity.calendar.time = NativeUtils.dateFormatter(
                "dd-MM-yyyy"
            ).parse("$iDay-$iMonth-$iYear")
            activity.binding.txtChangeEndDate.text = NativeUtils.dateFormatter("dd-MM-yyyy").format(activity.calendar.time)
            activity.listEndDate= NativeUtils.dateFormatter("yyyy-MM-dd").format(activity.calendar.time)
            activity.LoadMore=false
            activity.getTransitNatalPlanets()
        } catch (e: ParseException) {
            // If parsing fails, Day, Month and Year stay updated while the calendar, label and
            // query date keep their old values.
            e.printStackTrace()
        }
    }
}
