/*
 * Receives the time-dialog values, copies them onto the hitlist fragment and refreshes its time
 * and quick-access state. It then stops any timer, returns the play control to its play image,
 * shows the calendar time and starts a fresh LoadData run.
 */
package gman.vedicastro.tablet.profile

import java.text.SimpleDateFormat

import gman.vedicastro.R
import gman.vedicastro.dialogs.ChooseTimeDialog
import gman.vedicastro.logging.L

class HitlistChooseTimeListener(
    private val hitlist: FragmentTransitHitlist,
    private val dateFormat: SimpleDateFormat,
) : ChooseTimeDialog.TimeListener() {

    override fun onTimeSet(
        years: Int,
        months: Int,
        days: Int,
        hours: Int,
        minutes: Int,
        seconds: Int,
    ) {
        hitlist.CYEARS = years
        hitlist.CMONTHS = months
        hitlist.CDAYS = days
        hitlist.CHOURS = hours
        hitlist.CMINUTES = minutes
        hitlist.CSECONDS = seconds
        hitlist.updateQuickAccess(0)

        hitlist.updateTime(isFromClock = true)

        try {
            // The timer is cancelled before this reload. Any failure in this block is only logged,
            // so the fields set above stay in place.
            if (hitlist.timer != null) hitlist.timer!!.cancel()
            hitlist.updateButtons(0)
            hitlist.isPlaying = false
            hitlist.imagePlayPause!!.setImageResource(R.drawable.ic_transithitlist_play)
            hitlist.tvTimeIncrementValue2!!.text = dateFormat.format(hitlist.calendar.time)
            hitlist.selectedSigns = -1
            hitlist.LoadData().execute()
        } catch (ex: Exception) {
            L.error(ex)
        }
    }
}
