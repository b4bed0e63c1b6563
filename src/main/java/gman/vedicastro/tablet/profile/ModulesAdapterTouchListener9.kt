package gman.vedicastro.tablet.profile

import android.view.MotionEvent
import android.view.View
import gman.vedicastro.utils.NoScrollHorizontalLayoutManager

/**
 * Releases the inner horizontal scroll lock and lets the outer layout manager scroll again.
 */
class ModulesAdapterTouchListener9 : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        println(":// long click OnTouchListener received ")
        FragmentCanvasDetail.innerHorizontal = false
        NoScrollHorizontalLayoutManager.canScroll = true
        // Returning false leaves the event unconsumed, so the view's own click and scroll handling
        // still run.
        return false
    }
}
