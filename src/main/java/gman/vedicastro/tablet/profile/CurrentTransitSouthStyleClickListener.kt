package gman.vedicastro.tablet.profile

import android.view.View
import kotlin.jvm.internal.Ref

/**
 * The refs are held by reference, so the handler sees their values at click time; position is fixed at
 * creation.
 */
class CurrentTransitSouthStyleClickListener(private val detail: FragmentCanvasDetail, private val tvNorthRef: Ref.ObjectRef<*>, private val tvSouthRef: Ref.ObjectRef<*>, private val tvEastRef: Ref.ObjectRef<*>, private val chartFlagRef: Ref.ObjectRef<*>, private val unusedRef1: Ref.ObjectRef<*>, private val unusedRef2: Ref.ObjectRef<*>, private val unusedRef3: Ref.ObjectRef<*>, private val unusedRef4: Ref.ObjectRef<*>, private val unusedRef5: Ref.ObjectRef<*>, private val unusedRef6: Ref.ObjectRef<*>, private val position: Int, private val unusedRef7: Ref.ObjectRef<*>) : View.OnClickListener {
    override fun onClick(view : View) {
        // Every ref has the same type, so a misordered argument compiles silently; order must
        // match onCurrentTransitSouthStyleClick.
        FragmentCanvasDetail.ModulesAdapter.onCurrentTransitSouthStyleClick(detail, tvNorthRef, tvSouthRef, tvEastRef, chartFlagRef, unusedRef1, unusedRef2, unusedRef3, unusedRef4, unusedRef5, unusedRef6, position, unusedRef7, view)
    }
}
