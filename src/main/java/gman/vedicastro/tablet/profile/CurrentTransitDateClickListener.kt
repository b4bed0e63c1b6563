package gman.vedicastro.tablet.profile

import android.view.View
import kotlin.jvm.internal.Ref

/**
 * The refs are read when clicked, so later writes show; mode stays fixed at creation.
 */
class CurrentTransitDateClickListener(private val detail: FragmentCanvasDetail, private val gestureDetector: Ref.ObjectRef<*>, private val xDelta: Ref.ObjectRef<*>, private val mode: Int, private val shiftedUp: Ref.ObjectRef<*>) : View.OnClickListener {
    override fun onClick(view : View) {
        FragmentCanvasDetail.ModulesAdapter.onClickLambda44(detail, gestureDetector, xDelta, mode, shiftedUp, view)
    }
}
