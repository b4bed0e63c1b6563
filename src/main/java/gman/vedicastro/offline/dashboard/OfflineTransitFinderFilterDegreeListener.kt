/*
 * Spinner selection listener that writes the chosen index as a string into the activity's
 * SelectedDegree, so position 3 becomes "3".
 */
package gman.vedicastro.offline.dashboard

import android.view.View
import android.widget.AdapterView

class OfflineTransitFinderFilterDegreeListener(private val activity: OfflineTransitFinderFilterActivity) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        activity.SelectedDegree = position.toString()
        println(":// planet position $position")
    }

    /**
     * Clearing the selection leaves the last stored value unchanged.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
