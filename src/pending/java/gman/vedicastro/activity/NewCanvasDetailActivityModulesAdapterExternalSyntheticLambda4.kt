/*
 * Holds an activity, three text views, a position and a module. On click, it passes all of them,
 * plus the clicked view, to a function reached through NewCanvasDetailActivity.ModulesAdapter.
 */
package gman.vedicastro.activity

import android.view.View

import androidx.appcompat.widget.AppCompatTextView

class NewCanvasDetailActivityModulesAdapterExternalSyntheticLambda4(
    val activity: NewCanvasDetailActivity,
    val firstText: AppCompatTextView,
    val secondText: AppCompatTextView,
    val thirdText: AppCompatTextView,
    val position: Int,
    val module: NewCanvasDetailActivity.Module
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // The view is passed on as received, possibly null, without the `!!` check that the tab
        // listeners use.
        NewCanvasDetailActivity.ModulesAdapter.`$r8$lambda$Z7UUdKl1oqa6DTS3AQDeiurqhEo`(activity, firstText, secondText, thirdText, position, module, view)
    }
}
