/*
 * Handles a choice in the orbs picker. The string position is parsed to an index into two parallel
 * lists, one for the label shown and one for the filter key given to the activity. It then clears
 * LoadMore and reloads the transit data.
 */
package gman.vedicastro.activity

import gman.vedicastro.dialogs.PickerDialog

class PersonalLuckOrbsSelectListener(
    private var valueList: ArrayList<String>,
    val activity: PersonalLuckActivity, private val key: ArrayList<String>
) : PickerDialog.Companion.OnProfileSelect {
    override fun onProfileSelect(position: String) {
        val holoText = valueList[position.toInt()]
        activity.binding.txtOrbs.setText(holoText)
        activity.filterType = key[position.toInt()]
        activity.LoadMore = false
        activity.getTransitNatalPlanets()
        System.out.println("Called From Orbs Select ")
    }
}
