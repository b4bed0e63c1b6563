/*
 * Applies a picked filter: the picker's position indexes valueList for the label shown and key for
 * the filter value, so both lists must line up by index.
 */
package gman.vedicastro.profile

import gman.vedicastro.dialogs.PickerDialog

class FilterTypeListener(
    private val valueList: ArrayList<String>,
    private val activity: TransitNatalPlanetActivity,
    private val key: ArrayList<String>
) : PickerDialog.Companion.OnProfileSelect {

    override fun onProfileSelect(position: String) {
        val s: String = valueList.get(position.toInt())
        activity.binding.txtOrbs.setText(s)
        activity.filterType = key.get(position.toInt())
        activity.LoadMore = false
        activity.getTransitNatalPlanets()
    }
}
