package gman.vedicastro.tablet.profile

import android.view.View
import kotlin.jvm.internal.Ref

/**
 * The refs are read when the click happens, not when this is built; only position is a fixed value.
 */
class CurrentTransitEastStyleClickListener(private val detail: FragmentCanvasDetail, private val tvNorthRef: Ref.ObjectRef<*>, private val tvSouthRef: Ref.ObjectRef<*>, private val tvEastRef: Ref.ObjectRef<*>, private val chartFlagRef: Ref.ObjectRef<*>, private val unusedRef1: Ref.ObjectRef<*>, private val unusedRef2: Ref.ObjectRef<*>, private val unusedRef3: Ref.ObjectRef<*>, private val unusedRef4: Ref.ObjectRef<*>, private val unusedRef5: Ref.ObjectRef<*>, private val unusedRef6: Ref.ObjectRef<*>, private val position: Int, private val unusedRef7: Ref.ObjectRef<*>) : View.OnClickListener {
    override fun onClick(view : View) {
        // All refs share one type, so swapped arguments still compile; keep this order matching
        // onCurrentTransitEastStyleClick.
        FragmentCanvasDetail.ModulesAdapter.onCurrentTransitEastStyleClick(detail, tvNorthRef, tvSouthRef, tvEastRef, chartFlagRef, unusedRef1, unusedRef2, unusedRef3, unusedRef4, unusedRef5, unusedRef6, position, unusedRef7, view)
    }
}
