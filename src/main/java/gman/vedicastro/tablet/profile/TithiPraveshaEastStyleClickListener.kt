package gman.vedicastro.tablet.profile

import android.view.View
import kotlin.jvm.internal.Ref

/**
 * The refs are read when the click happens, not when this is built; only position is a fixed value.
 */
class TithiPraveshaEastStyleClickListener(private val detail: FragmentCanvasDetail, private val tvNorthRef: Ref.ObjectRef<*>, private val tvSouthRef: Ref.ObjectRef<*>, private val tvEastRef: Ref.ObjectRef<*>, private val layoutChartRef: Ref.ObjectRef<*>, private val rowsRef: Ref.ObjectRef<*>, private val pickerRef: Ref.ObjectRef<*>, private val yearViewRef: Ref.ObjectRef<*>, private val dateViewRef: Ref.ObjectRef<*>, private val unusedRef1: Ref.ObjectRef<*>, private val unusedRef2: Ref.ObjectRef<*>, private val position: Int, private val unusedRef3: Ref.ObjectRef<*>) : View.OnClickListener {
    override fun onClick(view : View) {
        // Every ref has the same type, so a misordered argument compiles silently; order must
        // match onTithiPraveshaEastStyleClick.
        FragmentCanvasDetail.ModulesAdapter.onTithiPraveshaEastStyleClick(detail, tvNorthRef, tvSouthRef, tvEastRef, layoutChartRef, rowsRef, pickerRef, yearViewRef, dateViewRef, unusedRef1, unusedRef2, position, unusedRef3, view)
    }
}
