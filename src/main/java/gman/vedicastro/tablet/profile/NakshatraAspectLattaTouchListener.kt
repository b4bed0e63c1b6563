package gman.vedicastro.tablet.profile

import android.view.MotionEvent
import android.view.View
import gman.vedicastro.utils.NoScrollHorizontalLayoutManager

class NakshatraAspectLattaTouchListener : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        println(":// long click OnTouchListener received ")
        // Locks outer scrolling, the reverse of UnlockScrollTouchListener; returning false
        // keeps the event unconsumed.
        FragmentCanvasDetail.innerHorizontal = true
        NoScrollHorizontalLayoutManager.canScroll = false
        return false
    }
}
