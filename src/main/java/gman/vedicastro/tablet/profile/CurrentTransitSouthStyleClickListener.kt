package gman.vedicastro.tablet.profile

import android.view.View
import kotlin.jvm.internal.Ref

/**
 * The refs are held by reference, so the handler sees their values at click time; mode is fixed at
 * creation.
 */
class CurrentTransitSouthStyleClickListener(private val detail: FragmentCanvasDetail, private val gestureDetector: Ref.ObjectRef<*>, private val xDelta: Ref.ObjectRef<*>, private val yDelta: Ref.ObjectRef<*>, private val scaleFactor: Ref.ObjectRef<*>, private val rotationAngle: Ref.ObjectRef<*>, private val lastGestureWasMove: Ref.ObjectRef<*>, private val lastMoveCallbackTime: Ref.ObjectRef<*>, private val accumDeltaX: Ref.ObjectRef<*>, private val accumDeltaY: Ref.ObjectRef<*>, private val initialEvenWidth: Ref.ObjectRef<*>, private val mode: Int, private val activePointerId: Ref.ObjectRef<*>) : View.OnClickListener {
    override fun onClick(view : View) {
        // Every ref has the same type, so a misordered argument compiles silently; order must
        // match onClickLambda66.
        FragmentCanvasDetail.ModulesAdapter.onClickLambda66(detail, gestureDetector, xDelta, yDelta, scaleFactor, rotationAngle, lastGestureWasMove, lastMoveCallbackTime, accumDeltaX, accumDeltaY, initialEvenWidth, mode, activePointerId, view)
    }
}
