/*
 * Forwards a tab click to the activity's modules adapter with the layout, both text views and
 * position it was built with; unlike the spinner variant, it carries no spinner.
 */
package gman.vedicastro.activity

import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

class CanvasDashaSandhiTabClickListener(
    val layout: LinearLayoutCompat,
    val activity: NewCanvasDetailActivity,
    val firstText: AppCompatTextView,
    val secondText: AppCompatTextView,
    val position: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // The `!!` throws on a null view.
        activity.modulesAdapter.bindNorthDashaSanthiClick(layout, activity, firstText, secondText, position, view!!)
    }
}
