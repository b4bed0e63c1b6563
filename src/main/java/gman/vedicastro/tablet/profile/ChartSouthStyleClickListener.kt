/*
 * Forwards a click to ModulesAdapter.onChartSouthStyleClick with the fragment, style labels, index
 * and module captured at construction.
 */
package gman.vedicastro.tablet.profile

import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/**
 * It takes the same arguments as the north-style listener; only the handler it calls differs.
 */
class ChartSouthStyleClickListener(private val detail: FragmentCanvasDetail, private val tvNorth: AppCompatTextView, private val tvSouth: AppCompatTextView, private val tvEast: AppCompatTextView, private val index: Int, private val module: FragmentCanvasDetail.Module) : View.OnClickListener {
    override fun onClick(view : View) {
        FragmentCanvasDetail.ModulesAdapter.onChartSouthStyleClick(detail, tvNorth, tvSouth, tvEast, index, module, view)
    }
}
