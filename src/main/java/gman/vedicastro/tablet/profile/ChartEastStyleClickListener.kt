package gman.vedicastro.tablet.profile

import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/**
 * Keeps the index it was built with; the clicked view is passed after the captured values.
 */
class ChartEastStyleClickListener(private val detail: FragmentCanvasDetail, private val titleView: AppCompatTextView, private val valueView: AppCompatTextView, private val labelView: AppCompatTextView, private val index: Int) : View.OnClickListener {
    override fun onClick(view : View) {
        FragmentCanvasDetail.ModulesAdapter.onClickLambda22(detail, titleView, valueView, labelView, index, view)
    }
}
