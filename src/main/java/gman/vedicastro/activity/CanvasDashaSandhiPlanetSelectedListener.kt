/*
 * Reacts to a planet picked in a spinner. It first recolors the selected row's text with the
 * theme's dark text color. It then records the picked planet's key on the activity and asks the
 * activity to reload details for the stored position.
 */
package gman.vedicastro.activity

import android.util.TypedValue
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.TextView

import gman.vedicastro.R

internal class CanvasDashaSandhiPlanetSelectedListener(
    private val activity: NewCanvasDetailActivity,
    private val position: Int
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(
        parent: AdapterView<*>,
        view: View?,
        spinner_position: Int,
        id: Long
    ) {
        // Assumes the selected item view is a LinearLayout whose first child is a TextView. Any
        // other item layout, or none, only skips the recoloring.
        try {
            val selectedView = parent.getChildAt(0) as LinearLayout
            val typedValue =
                TypedValue()
            activity.theme.resolveAttribute(
                R.attr.appDarkTextColor, typedValue, true
            )
            (selectedView.getChildAt(0) as TextView).setTextColor(typedValue.data)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val spinnerPlanet =
            activity.dashaSandhi_PlanetList[spinner_position]
        // Reloading is skipped when the picked key equals the current selection, so picking the
        // same planet again sends no new request.
        if (activity.dashaSandhi_SelecctedPlanet == spinnerPlanet["Key"]) {
            println("://already loaded")
        } else {
            // The `!!` throws if the picked map has no "Key" entry.
            activity.dashaSandhi_SelecctedPlanet = spinnerPlanet["Key"]!!
            println(":// selected planet " + activity.dashaSandhi_SelecctedPlanet)
            activity.getDashaSanthiAntarDetails(position)
        }
    }

    /**
     * Clearing the selection does nothing, so the last planet stays recorded.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
