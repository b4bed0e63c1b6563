/*
 * Handles AdapterView selection callbacks and writes nothing to any activity field. Clearing the
 * selection is ignored.
 */
package gman.vedicastro.offline.dashboard

import android.view.View
import android.widget.AdapterView

class OfflineTransitFinderFilterItemListener : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        parent.getItemAtPosition(position).toString()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
