/*
 * On every touch event, whatever its action, passes false to
 * FragmentCanvasDetail.setInnerHorizontal and sets NoScrollHorizontalLayoutManager.canScroll. It
 * returns false, so the event is not consumed.
 */
package gman.vedicastro.tablet.profile

import android.view.MotionEvent
import android.view.View
import gman.vedicastro.utils.NoScrollHorizontalLayoutManager

class ModulesAdapterTouchListener17: View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        println(":// long click OnTouchListener received ")
        FragmentCanvasDetail.setInnerHorizontal(false)
        NoScrollHorizontalLayoutManager.canScroll=true
        return false
    }
}
