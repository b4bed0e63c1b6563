package gman.vedicastro.tablet.profile

import android.view.View
import kotlin.jvm.internal.Ref

/**
 * The refs are held by reference, so the handler sees their values at click time; position is fixed at
 * creation.
 */
class TithiPraveshaSouthStyleClickListener(private val detail: FragmentCanvasDetail, private val tvNorthRef: Ref.ObjectRef<*>, private val tvSouthRef: Ref.ObjectRef<*>, private val tvEastRef: Ref.ObjectRef<*>, private val layoutChartRef: Ref.ObjectRef<*>, private val rowsRef: Ref.ObjectRef<*>, private val pickerRef: Ref.ObjectRef<*>, private val yearViewRef: Ref.ObjectRef<*>, private val dateViewRef: Ref.ObjectRef<*>, private val unusedRef1: Ref.ObjectRef<*>, private val unusedRef2: Ref.ObjectRef<*>, private val position: Int, private val unusedRef3: Ref.ObjectRef<*>) : View.OnClickListener {
    override fun onClick(view : View) {
        // All refs share one type, so swapped arguments still compile; keep this order matching
        // onTithiPraveshaSouthStyleClick.
        FragmentCanvasDetail.ModulesAdapter.onTithiPraveshaSouthStyleClick(detail, tvNorthRef, tvSouthRef, tvEastRef, layoutChartRef, rowsRef, pickerRef, yearViewRef, dateViewRef, unusedRef1, unusedRef2, position, unusedRef3, view)
    }
}
