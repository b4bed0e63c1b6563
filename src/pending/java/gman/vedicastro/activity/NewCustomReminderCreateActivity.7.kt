/*
 * Shows a list of transit entries in a RecyclerView whose rows are built in code, one text view
 * per row. The private adapter reads the activity's general_add_Model list directly when it binds
 * and counts rows.
 */
package gman.vedicastro.activity

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import java.util.ArrayList

class NewCustomReminderCreateActivity : BaseActivity() {

    // Custom reminder model
    private var general_add_Model: List<GeneralTransitAddModel> = ArrayList()

    data class GeneralTransitAddModel(var Type: String = "", var Values: String = "", var ShowOptions: Boolean = false, var SelectCondition: String = "")


    private inner class GeneralRecyclerAdapter : RecyclerView.Adapter<GeneralRecyclerAdapter.ViewHolder>() {

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * The casts work only because onCreateViewHolder builds a LinearLayoutCompat whose
             * first child is the text view, so any other row layout throws ClassCastException.
             */
            val textView: AppCompatTextView = (itemView as LinearLayoutCompat).getChildAt(0) as AppCompatTextView
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val layout = LinearLayoutCompat(parent.context)
            layout.addView(AppCompatTextView(parent.context))
            return ViewHolder(layout)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Only the Type field is shown, taken from the list entry at the same position.
            holder.textView.text = general_add_Model[position].Type
        }

        override fun getItemCount(): Int {
            // The row count follows the list size, so an empty list shows no rows.
            return general_add_Model.size
        }

    }


}
