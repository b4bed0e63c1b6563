/*
 * Spinner selection listener whose callbacks read the selected item's text without keeping it, so
 * a selection changes no state.
 */
package gman.vedicastro.activity

import android.view.View
import android.widget.AdapterView

class TransitFinderFilterItemSelectedListener : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        parent.getItemAtPosition(position).toString()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
