/*
 * Touch listener that, on every event whatever its action, calls
 * FragmentCanvasDetail.setInnerHorizontal(false) and sets
 * NoScrollHorizontalLayoutManager.canScroll to true.
 */
package gman.vedicastro.tablet.profile

import android.view.MotionEvent
import android.view.View
import gman.vedicastro.utils.NoScrollHorizontalLayoutManager

class ModulesAdapterTouchListener128() :
    View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        println(":// long click OnTouchListener received ")

        FragmentCanvasDetail.setInnerHorizontal(false)
        NoScrollHorizontalLayoutManager.canScroll = true
        // Returning false leaves the touch unconsumed, so the view still handles it.
        return false
    }
}
