/*
 * Forwards a click to FragmentCanvasDetail.ModulesAdapter.onChartEastStyleClick, supplying the
 * state captured when the listener was built.
 */
package gman.vedicastro.tablet.profile

import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/**
 * The labels and index are fixed at construction, so each index needs its own instance.
 */
class ChartEastStyleClickListener(private val detail: FragmentCanvasDetail, private val tvNorth: AppCompatTextView, private val tvSouth: AppCompatTextView, private val tvEast: AppCompatTextView, private val index: Int) : View.OnClickListener {
    override fun onClick(view : View) {
        FragmentCanvasDetail.ModulesAdapter.onChartEastStyleClick(detail, tvNorth, tvSouth, tvEast, index, view)
    }
}
