/*
 * Applies a choice from the orbs picker. The picked index arrives as a string and selects both the
 * label shown in txtOrbs and the matching filterType key, and then the row at position is
 * reloaded.
 */
package gman.vedicastro.tablet.profile

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import gman.vedicastro.R
import gman.vedicastro.dialogs.PickerDialog
import kotlin.jvm.internal.Ref

class TransitOrbsSelectListener(
    private val valueList: Ref.ObjectRef<ArrayList<String>>,
    private val view: View,
    private val detail: FragmentCanvasDetail,
    private val key: Ref.ObjectRef<ArrayList<String>>,private val position: Int): PickerDialog.Companion.OnProfileSelect {
    override fun onProfileSelect(sel_position: String) {
        // valueList and key are read at the same index, so they must stay parallel: a pick of "2"
        // shows valueList[2] and filters by key[2].
        view.findViewById<AppCompatTextView>(R.id.txtOrbs).text = valueList.element[sel_position.toInt()]

        // filterType comes from the picked index, not the adapter position.
        detail.filterType = key.element[sel_position.toInt()]
        detail.loadMore=false
        detail.getTransitNatalPlanetsModelData(position)
    }
}
