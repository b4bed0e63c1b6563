/*
 * On every touch event, sets FragmentCanvasDetail.innerHorizontal and stops
 * NoScrollHorizontalLayoutManager from scrolling.
 */
package gman.vedicastro.tablet.profile

import android.view.MotionEvent
import android.view.View
import gman.vedicastro.utils.NoScrollHorizontalLayoutManager

class LockScrollTouchListener : View.OnTouchListener {
    override fun onTouch(view: View?, motionEvent: MotionEvent?): Boolean {
        println(":// long click OnTouchListener received ")
        FragmentCanvasDetail.innerHorizontal = true;
        NoScrollHorizontalLayoutManager.canScroll = false
        // Returning false leaves the touch unconsumed, so other handlers still get it.
        return false
    }
}
