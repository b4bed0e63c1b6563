/*
 * Binds month options as a list of titles. The option whose selectedFlag is "Y" gets a visible
 * highlighter and the highlight color, and all others get a hidden highlighter and black text. A
 * tap only reports the option's key to the listener. The adapter never changes selectedFlag
 * itself, so the highlight moves only when the caller supplies updated options.
 */
package gman.vedicastro.mantrareport.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import gman.vedicastro.R
import gman.vedicastro.mantrareport.data.ProsperityDaysModel
import gman.vedicastro.mantrareport.listener.MantraReportListener
import gman.vedicastro.utils.hidden
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.visible

class ProsperityMonthAdapter(
    val activity: Activity,
    val monthList: List<ProsperityDaysModel.DetailsModel.Item.Option>,
    val listener: MantraReportListener
) : RecyclerView.Adapter<ProsperityMonthAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.item_month_name))
    }

    override fun getItemCount(): Int {
        return monthList?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.txtTitle.text = monthList[position].value

        // Only the exact string "Y" counts as selected; any other value, null included, is
        // unselected. Both branches set the highlighter and color, so recycled holders never keep
        // stale highlighting.
        if (monthList[position].selectedFlag == "Y") {
            holder.highlighter.visible()
            holder.txtTitle.setTextColor(activity.getColor(R.color.chat_highlighter))
        } else {
            holder.highlighter.hidden()
            holder.txtTitle.setTextColor(activity.getColor(R.color.black))
        }

        holder.itemView.setOnClickListener {
            // The key is looked up with the position captured at bind time.
            listener.itemSelected(monthList[position].key)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txtTitle: AppCompatTextView = itemView.findViewById(R.id.txtTitle)
        var highlighter: View = itemView.findViewById(R.id.highlighter)
    }


}
