package gman.vedicastro.tablet.profile

import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/**
 * Keeps the index and module it was built with; rebinding the row needs a new listener to change
 * them.
 */
class ChartSouthStyleClickListener(private val detail: FragmentCanvasDetail, private val titleView: AppCompatTextView, private val valueView: AppCompatTextView, private val labelView: AppCompatTextView, private val index: Int, private val currentHolder: FragmentCanvasDetail.Module) : View.OnClickListener {
    override fun onClick(view : View) {
        FragmentCanvasDetail.ModulesAdapter.onClickLambda61(detail, titleView, valueView, labelView, index, currentHolder, view)
    }
}
