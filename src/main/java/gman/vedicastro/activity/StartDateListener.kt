/*
 * Receives the start year from YearPickerDialog and applies it to PushKaraFinderActivity. It
 * writes the picked day, month and year into the activity, sets its calendar, shows and stores the
 * year alone, then calls updateLocationOffset, clears the items and reloads through
 * getData(false).
 */
package gman.vedicastro.activity

import gman.vedicastro.dialogs.YearPickerDialog
import gman.vedicastro.utils.NativeUtils
import java.text.ParseException

class StartDateListener(private val activity: PushKaraFinderActivity) : YearPickerDialog.DateListener() {
    override fun onDateSet(sDay: String, sMonth: String, sYear: String, iDay: Int, iMonth: Int, iYear: Int) {
        try {
            activity.Day = iDay
            // Stored zero-based, e.g. a picked month of 3 becomes 2, while the parsed string below
            // keeps 3 for the "MM" pattern.
            activity.Month = iMonth - 1
            activity.Year = iYear

            // A ParseException here skips everything after it, including updateLocationOffset and
            // the reload, though Day, Month and Year are already changed.
            activity.calendar.setTime(NativeUtils.dateFormatter("dd-MM-yyyy").parse(iDay.toString() + "-" + iMonth + "-" + iYear))
            activity.binding.txtChangeStartDate.setText(NativeUtils.dateFormatter("yyyy").format(activity.calendar.getTime()))
            activity.listStartDate = NativeUtils.dateFormatter("yyyy").format(activity.calendar.getTime())
            // Runs after listStartDate holds the new year and before getData, so the reload sees
            // the updated offset.
            activity.updateLocationOffset()
            activity.itemsModel = ArrayList()
            activity.getData(false)

        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }
}
