/*
 * Copies the selected spinner category's id into the activity's CategoryId.
 */
package gman.vedicastro.community

import android.view.View
import android.widget.AdapterView

import gman.vedicastro.models.CommunityCategoryListModel

class CategorySpinnerListener(private val activity: CommunityAddQuestionActivity) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The position indexes activity.categories directly, so the adapter's order must match
        // that list; the cast throws if an entry is not an Item.
        activity.CategoryId = (activity.categories[position] as CommunityCategoryListModel.Item).id
    }

    /**
     * Clearing the selection leaves CategoryId unchanged.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
