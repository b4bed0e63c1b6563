/*
 * Shows one row per month option, with the option's value as its title. The option whose
 * selectedFlag is "Y" gets its highlighter view shown and the highlight colour, while every other
 * row gets the highlighter hidden and black text. Tapping a row hands that option's key to the
 * MantraReportListener, which handles any selection change or reload.
 */
package gman.vedicastro.mantrareport.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.mantrareport.data.MantraReportModel
import gman.vedicastro.mantrareport.listener.MantraReportListener
import gman.vedicastro.utils.hidden
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.visible

class MantraReportMonthAdapter(
    val activity: Activity,
    val monthList: List<MantraReportModel.DetailsModel.Option>,
    val listener: MantraReportListener
) : RecyclerView.Adapter<MantraReportMonthAdapter.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder = ViewHolder(parent.inflate(R.layout.item_month_name))


    override fun getItemCount(): Int = monthList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.txtTitle.text = monthList[position].value

        // Only the exact string "Y" counts as selected. Both branches set visibility and colour,
        // so a recycled row never keeps the previous row's highlight.
        if (monthList[position].selectedFlag == "Y") {
            visible(holder.highlighter)
            holder.txtTitle.setTextColor(activity.getColor(R.color.chat_highlighter))
        } else {
            hidden(holder.highlighter)
            holder.txtTitle.setTextColor(activity.getColor(R.color.black))
        }

        // The lambda captures the position at bind time, so the key sent is from the option shown
        // at the last bind of this holder.
        holder.itemView.setOnClickListener {
            listener.itemSelected(monthList[position].key)
        }

    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txtTitle: AppCompatTextView = itemView.findViewById(R.id.txtTitle)
        var highlighter: View = itemView.findViewById(R.id.highlighter)
    }
}
