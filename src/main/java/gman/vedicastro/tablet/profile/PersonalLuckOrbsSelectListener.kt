/*
 * Applies an orbs picker choice: the position string indexes both valueList, which gives the label
 * shown, and key, which gives the fragment's filterType, before the transit data is refetched.
 */
package gman.vedicastro.tablet.profile

import gman.vedicastro.dialogs.PickerDialog

class PersonalLuckOrbsSelectListener(
    private val valueList: ArrayList<String>,
    private val fragment: PersonalLuckFragment,
    private val key: ArrayList<String>
) : PickerDialog.Companion.OnProfileSelect {
    override fun onProfileSelect(position: String) {
        // position must parse as an integer that is valid in both lists, otherwise toInt or the
        // index lookup throws.
        val dialogValue = valueList[position.toInt()]
        fragment.txtOrbs.text = dialogValue
        fragment.filterType = key[position.toInt()]
        fragment.loadMore = false
        fragment.getTransitNatalPlanets()
    }
}
