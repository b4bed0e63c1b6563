/*
 * Receives the end year from YearPickerDialog and applies it to PushKaraFinderActivity. It writes
 * the picked day, month and year into the activity, sets its calendar, shows and stores the year
 * alone, then clears the items and reloads through getData(false).
 */
package gman.vedicastro.activity

import gman.vedicastro.dialogs.YearPickerDialog
import gman.vedicastro.utils.NativeUtils
import java.text.ParseException

class EndDateListener(private val activity: PushKaraFinderActivity) : YearPickerDialog.DateListener() {
    override fun onDateSet(sDay: String, sMonth: String, sYear: String, iDay: Int, iMonth: Int, iYear: Int) {
        try {
            activity.Day = iDay
            // Stored zero-based, e.g. a picked month of 3 becomes 2, while the parsed string below
            // keeps 3 for the "MM" pattern.
            activity.Month = iMonth - 1
            activity.Year = iYear

            // Day, Month and Year are already updated here, so a ParseException leaves them
            // changed while the calendar, label and listEndDate keep their old values.
            activity.calendar.setTime(NativeUtils.dateFormatter("dd-MM-yyyy").parse(iDay.toString() + "-" + iMonth + "-" + iYear))
            activity.binding.txtChangeEndDate.setText(NativeUtils.dateFormatter("yyyy").format(activity.calendar.getTime()))
            activity.listEndDate = NativeUtils.dateFormatter("yyyy").format(activity.calendar.getTime())
            // The old items are replaced with an empty list before reloading.
            activity.itemsModel = ArrayList()
            activity.getData(false)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }
}
