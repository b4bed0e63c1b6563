package gman.vedicastro.tablet.profile

import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/**
 * Keeps the index and module it was built with; a rebound row needs a new listener to see new
 * ones.
 */
class ChartNorthStyleClickListener(private val detail: FragmentCanvasDetail, private val titleView: AppCompatTextView, private val valueView: AppCompatTextView, private val labelView: AppCompatTextView, private val index: Int, private val module: FragmentCanvasDetail.Module) : View.OnClickListener {
    override fun onClick(view : View) {
        FragmentCanvasDetail.ModulesAdapter.onClickLambda14(detail, titleView, valueView, labelView, index, module, view)
    }
}
