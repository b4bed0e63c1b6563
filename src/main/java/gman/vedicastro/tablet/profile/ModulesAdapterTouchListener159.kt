/*
 * On every touch event, whatever its action, passes true to
 * FragmentCanvasDetail.setInnerHorizontal and clears NoScrollHorizontalLayoutManager.canScroll. It
 * returns false, so the event is not consumed.
 */
package gman.vedicastro.tablet.profile

import android.view.MotionEvent
import android.view.View
import gman.vedicastro.utils.NoScrollHorizontalLayoutManager

class ModulesAdapterTouchListener159: View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        println(":// long click OnTouchListener received ")
        FragmentCanvasDetail.setInnerHorizontal(true)
        NoScrollHorizontalLayoutManager.canScroll=false
        return false
    }
}
