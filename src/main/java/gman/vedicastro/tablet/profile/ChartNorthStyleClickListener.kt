/*
 * Forwards a click to ModulesAdapter.onChartNorthStyleClick with the fragment, style labels, index
 * and module captured at construction.
 */
package gman.vedicastro.tablet.profile

import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/**
 * Unlike the east-style listener, it also carries a Module.
 */
class ChartNorthStyleClickListener(private val detail: FragmentCanvasDetail, private val tvNorth: AppCompatTextView, private val tvSouth: AppCompatTextView, private val tvEast: AppCompatTextView, private val index: Int, private val module: FragmentCanvasDetail.Module) : View.OnClickListener {
    override fun onClick(view : View) {
        FragmentCanvasDetail.ModulesAdapter.onChartNorthStyleClick(detail, tvNorth, tvSouth, tvEast, index, module, view)
    }
}
