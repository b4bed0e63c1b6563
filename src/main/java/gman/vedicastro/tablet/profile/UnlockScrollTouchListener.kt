/*
 * On every touch event, clears FragmentCanvasDetail.innerHorizontal and lets
 * NoScrollHorizontalLayoutManager scroll again.
 */
package gman.vedicastro.tablet.profile

import android.view.MotionEvent
import android.view.View
import gman.vedicastro.utils.NoScrollHorizontalLayoutManager

class UnlockScrollTouchListener : View.OnTouchListener {
    override fun onTouch(view: View?, motionEvent: MotionEvent?): Boolean {
        println(":// long click OnTouchListener received ")
        FragmentCanvasDetail.innerHorizontal = false;
        NoScrollHorizontalLayoutManager.canScroll = true
        // Returning false keeps the event unconsumed for the view's own handling.
        return false
    }
}
