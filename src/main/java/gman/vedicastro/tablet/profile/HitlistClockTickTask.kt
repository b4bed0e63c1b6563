/*
 * Timer task that posts its work to the UI thread and reloads hitlist data. Unlike the two other
 * timer tasks, it passes isFromClock false to updateTime.
 */
package gman.vedicastro.tablet.profile

import java.text.SimpleDateFormat
import java.util.TimerTask

class HitlistClockTickTask(
    private val hitlist: FragmentTransitHitlist,
    private val dateFormat: SimpleDateFormat,
) : TimerTask() {

    override fun run() {
        hitlist.getmActivity().runOnUiThread {
            hitlist.updateTime(isFromClock = false)
            hitlist.tvTimeIncrementValue2!!.text = dateFormat.format(hitlist.calendar.time)
            hitlist.selectedSigns = -1
            hitlist.LoadData().execute()
        }
    }
}
