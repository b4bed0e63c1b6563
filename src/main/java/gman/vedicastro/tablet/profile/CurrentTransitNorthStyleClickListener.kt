package gman.vedicastro.tablet.profile

import android.view.View
import kotlin.jvm.internal.Ref

/**
 * The refs are held by reference and read at click time; only mode is fixed when this listener is
 * built.
 */
class CurrentTransitNorthStyleClickListener(private val detail: FragmentCanvasDetail, private val gestureDetector: Ref.ObjectRef<*>, private val xDelta: Ref.ObjectRef<*>, private val yDelta: Ref.ObjectRef<*>, private val scaleFactor: Ref.ObjectRef<*>, private val rotationAngle: Ref.ObjectRef<*>, private val lastGestureWasMove: Ref.ObjectRef<*>, private val lastMoveCallbackTime: Ref.ObjectRef<*>, private val accumDeltaX: Ref.ObjectRef<*>, private val accumDeltaY: Ref.ObjectRef<*>, private val initialEvenWidth: Ref.ObjectRef<*>, private val mode: Int, private val activePointerId: Ref.ObjectRef<*>) : View.OnClickListener {
    override fun onClick(view : View) {
        // All refs share one type, so swapped arguments still compile; keep this order matching
        // onClickLambda65.
        FragmentCanvasDetail.ModulesAdapter.onClickLambda65(detail, gestureDetector, xDelta, yDelta, scaleFactor, rotationAngle, lastGestureWasMove, lastMoveCallbackTime, accumDeltaX, accumDeltaY, initialEvenWidth, mode, activePointerId, view)
    }
}
