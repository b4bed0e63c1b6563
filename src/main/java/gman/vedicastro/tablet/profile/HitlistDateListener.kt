/*
 * Takes a date picked in the date dialog and rebuilds the hitlist's calendar from it, combined
 * with the hour, minute and second already stored. It then refreshes the date and time labels and
 * the timeformatted string, and finally calls updateLocationOffset.
 */
package gman.vedicastro.tablet.profile

import java.text.ParseException

import gman.vedicastro.dialogs.DateDialog
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.prefs

class HitlistDateListener(
    private val hitlist: FragmentTransitHitlist,
) : DateDialog.DateListener() {

    override fun onDateSet(
        sDay: String,
        sMonth: String,
        sYear: String,
        iDay: Int,
        iMonth: Int,
        iYear: Int,
    ) {
        try {
            hitlist.Day = iDay
            // Stored 0-based; for example, iMonth 3 is kept as 2. HitlistTimeListener adds 1 back
            // when it rebuilds the date string.
            hitlist.Month = iMonth - 1
            hitlist.Year = iYear

            var dateFormat = NativeUtils.dateFormatter("yyyy-MM-dd")
            // The string is built from unpadded numbers. Parsing and reformatting through the same
            // pattern gives dayGot in yyyy-MM-dd form.
            var date = dateFormat.parse("$iYear-$iMonth-$iDay")
            hitlist.dayGot = dateFormat.format(date)
            // Built from the stored time parts without padding, e.g. 9:5:0.
            hitlist.timeGot = hitlist.hour.toString() + ":" + hitlist.minute + ":" + hitlist.second

            val dateTime = hitlist.dayGot + " " + hitlist.timeGot
            dateFormat = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss")
            date = dateFormat.parse(dateTime)

            hitlist.updated_date!!.text =
                NativeUtils.dateFormatter("EEE, MMM dd, yyyy").format(date)
            hitlist.updated_time!!.text =
                NativeUtils.dateFormatter(prefs.selectedTimeFormat).format(date)
            hitlist.timeformatted = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(date)

            dateFormat = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss")
            date = dateFormat.parse(dateTime)
            // The calendar is set last and from a fresh parse, after the labels are written. A
            // ParseException leaves the earlier fields already changed and skips
            // updateLocationOffset.
            hitlist.calendar.time = date

            hitlist.updateLocationOffset()

        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }
}
