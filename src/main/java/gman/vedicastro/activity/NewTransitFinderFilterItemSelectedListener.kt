/*
 * A spinner selection listener whose onItemSelected reads the chosen item's text without storing
 * it. An empty selection is ignored.
 */
package gman.vedicastro.activity

import android.view.View
import android.widget.AdapterView

class NewTransitFinderFilterItemSelectedListener : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(
        parent: AdapterView<*>,
        view: View?,
        position: Int,
        id: Long
    ) {
        parent.getItemAtPosition(position).toString()
    }

    override fun onNothingSelected(adapterView: AdapterView<*>?) {}
}
