/*
 * Timer task whose run executes on the timer's thread, so it posts to the activity's UI thread.
 * There it refreshes the hitlist time with isFromClock true, shows it, clears the sign selection
 * and reloads data.
 */
package gman.vedicastro.tablet.profile

import java.text.SimpleDateFormat
import java.util.TimerTask

class HitlistClockRunAltTask(
    private val hitlist: FragmentTransitHitlist,
    private val dateFormat: SimpleDateFormat,
) : TimerTask() {

    override fun run() {
        hitlist.getmActivity().runOnUiThread {
            hitlist.updateTime(isFromClock = true)
            hitlist.tvTimeIncrementValue2!!.text = dateFormat.format(hitlist.calendar.time)
            hitlist.selectedSigns = -1
            hitlist.LoadData().execute()
        }
    }
}
