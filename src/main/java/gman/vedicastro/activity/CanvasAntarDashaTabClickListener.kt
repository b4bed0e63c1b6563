/*
 * Forwards a click on a tab to the activity's modules adapter, passing the layout, both text
 * views, spinner and position fixed when the listener was built.
 */
package gman.vedicastro.activity

import android.view.View
import android.widget.Spinner

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

class CanvasAntarDashaTabClickListener(
    val layout: LinearLayoutCompat,
    val activity: NewCanvasDetailActivity,
    val firstText: AppCompatTextView,
    val secondText: AppCompatTextView,
    val spinner: Spinner,
    val position: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // The `!!` throws if the click arrives with a null view.
        activity.modulesAdapter.bindSouthDashaSanthiClick(layout, activity, firstText, secondText, spinner, position, view!!)
    }
}
