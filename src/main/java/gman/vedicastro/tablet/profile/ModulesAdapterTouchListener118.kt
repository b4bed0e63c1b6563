/*
 * Touch listener that, on every event whatever its action, calls
 * FragmentCanvasDetail.setInnerHorizontal(true) and sets NoScrollHorizontalLayoutManager.canScroll
 * to false.
 */
package gman.vedicastro.tablet.profile

import android.view.MotionEvent
import android.view.View
import gman.vedicastro.utils.NoScrollHorizontalLayoutManager

class ModulesAdapterTouchListener118() :
    View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        println(":// long click OnTouchListener received ")

        FragmentCanvasDetail.setInnerHorizontal(true)
        NoScrollHorizontalLayoutManager.canScroll = false
        // Returning false leaves the touch unconsumed, so the view still handles it.
        return false
    }
}
