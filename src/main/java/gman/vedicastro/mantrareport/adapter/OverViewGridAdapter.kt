/*
 * Fills a grid of stat cells, each showing one table item's subtitle and count exactly as
 * received. The list is fixed when the adapter is built, so showing new data needs a new adapter
 * instance.
 */
package gman.vedicastro.mantrareport.adapter

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.mantrareport.data.ProsperityDaysModel
import gman.vedicastro.utils.inflate

class OverViewGridAdapter(val contentList: List<ProsperityDaysModel.DetailsModel.Item.TableItem>) :
    RecyclerView.Adapter<OverViewGridAdapter.ViewHolder>() {


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder = ViewHolder(parent.inflate(R.layout.item_overview_stats))


    override fun getItemCount(): Int = contentList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = contentList[position]
        holder.txtTitle.text = item.subTitle
        // The count is assigned straight to the text, with no formatting or number conversion.
        holder.txtCount.text = item.count
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val txtTitle: AppCompatTextView = itemView.findViewById(R.id.txtTitle)
        val txtCount: AppCompatTextView = itemView.findViewById(R.id.txtCount)

    }

}
