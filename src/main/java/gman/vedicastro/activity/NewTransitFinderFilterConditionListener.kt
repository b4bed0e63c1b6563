/*
 * Applies the AND/OR choice from a radio-button dialog to the filter activity, shows it in the
 * condition label and closes the dialog.
 */
package gman.vedicastro.activity

import android.app.Dialog
import android.widget.RadioGroup
import gman.vedicastro.R

class NewTransitFinderFilterConditionListener(
    private val dialog: Dialog,
    private val activity: NewTransitFinderFilterActivity
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // Any other checked id keeps the previous condition, but the label is still refreshed and
        // the dialog still closes.
        when (checkedId) {
            R.id.radioConditionAnd -> activity.chkedCondition = "AND"
            R.id.radioConditionOr -> activity.chkedCondition = "OR"
        }

        activity.binding.txtCondition.text = activity.chkedCondition
        dialog.dismiss()
    }
}
