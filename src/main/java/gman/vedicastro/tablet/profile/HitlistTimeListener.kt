/*
 * Takes a time from the seconds-aware time dialog and rebuilds the hitlist's calendar from the
 * stored day, month and year. It then refreshes the date and time labels and the timeformatted
 * string, and starts LoadData.
 */
package gman.vedicastro.tablet.profile

import gman.vedicastro.dialogs.TimeWithSecondsDialog
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.prefs

class HitlistTimeListener(
    private val hitlist: FragmentTransitHitlist,
) : TimeWithSecondsDialog.TimeListener() {

    override fun onTimeSet(hours: String, minutes: String, seconds: String) {
        try {
            // A non-numeric string makes toInt throw. The catch below then only prints the trace,
            // and the fields set before the failure keep their new values.
            hitlist.hour = hours.toInt()
            hitlist.minute = minutes.toInt()
            hitlist.second = seconds.toInt()

            var dateFormat = NativeUtils.dateFormatter("yyyy-MM-dd")

            // Month is kept 0-based, so 1 is added back. A stored 2 becomes 3 in the string.
            var date = dateFormat.parse(hitlist.Year.toString() + "-" + (hitlist.Month + 1) + "-" + hitlist.Day)
            hitlist.dayGot = dateFormat.format(date)
            hitlist.timeGot =
                hours + ":" + minutes + ":" + seconds

            val dateTime = hitlist.dayGot + " " + hitlist.timeGot
            dateFormat = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss")
            date = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(dateTime)
            // The calendar is set before the labels. It therefore already holds the new time even
            // if a later step throws.
            hitlist.calendar.time = date
            hitlist.updated_date!!.text =
                NativeUtils.dateFormatter("EEE, MMM dd, yyyy").format(dateFormat.parse(dateTime))
            hitlist.updated_time!!.text =
                NativeUtils.dateFormatter(prefs.selectedTimeFormat).format(dateFormat.parse(dateTime))
            hitlist.timeformatted = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(dateFormat.parse(dateTime))

            // Reloads data directly, whereas the date listener calls updateLocationOffset instead.
            hitlist.LoadData().execute()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
