package gman.vedicastro.tablet.profile

import android.view.View
import kotlin.jvm.internal.Ref

/**
 * The refs are read when clicked, so later writes show; position stays fixed at creation.
 */
class CurrentTransitDateClickListener(private val detail: FragmentCanvasDetail, private val updatedDateRef: Ref.ObjectRef<*>, private val updatedTimeRef: Ref.ObjectRef<*>, private val position: Int, private val chartFlagRef: Ref.ObjectRef<*>) : View.OnClickListener {
    override fun onClick(view : View) {
        FragmentCanvasDetail.ModulesAdapter.onCurrentTransitDateClick(detail, updatedDateRef, updatedTimeRef, position, chartFlagRef, view)
    }
}
