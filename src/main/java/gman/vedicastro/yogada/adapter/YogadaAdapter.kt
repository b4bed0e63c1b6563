/*
 * Renders each inner item as a yogada_inner_item row, with the Title in the first column and the
 * Description in the second. The third column is shown only when sectionType equals "LAGNAS" (case
 * ignored). Tapping that column passes the item's ViewChartType to the supplied IClickListener.
 * The divider is hidden only under the last row.
 */
package gman.vedicastro.yogada.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.logging.L
import gman.vedicastro.research.listener.IClickListener
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.visible
import gman.vedicastro.yogada.model.YogadaModel

/**
 * sectionType defaults to an empty string, so the third column stays gone unless the caller passes
 * the section's type.
 */
class YogadaAdapter(private val list: ArrayList<YogadaModel.DetailsModel.Item.InnerItem>, private val listener: IClickListener,private val sectionType: String ="") : RecyclerView.Adapter<YogadaAdapter.ViewHolder>() {

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var tv_column1: AppCompatTextView
        var tv_column2: AppCompatTextView
        var tv_column3: AppCompatTextView
        var dividerView: View


        init {
            tv_column1 = v.findViewById<View>(R.id.tv_column1) as AppCompatTextView
            tv_column2 = v.findViewById<View>(R.id.tv_column2) as AppCompatTextView
            tv_column3 = v.findViewById<View>(R.id.tv_column3) as AppCompatTextView
            dividerView = v.findViewById<View>(R.id.dividerView)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val sampleMainLayout: View = inflater.inflate(R.layout.yogada_inner_item, parent, false)

        return ViewHolder(sampleMainLayout)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val listItem = list[position]

            holder.tv_column1.text = listItem.Title
            holder.tv_column2.text = listItem.Description

            if(sectionType.equals("LAGNAS",true))
                holder.tv_column3.visible()
            else
                holder.tv_column3.gone()
            // The click handler is set on every bind, even when the column is gone, so a recycled
            // holder never keeps the previous item's handler.
            holder.tv_column3.setOnClickListener {
                listener.itemClick(listItem.ViewChartType)
            }

            // Both branches set visibility because holders are reused; with 3 items, only position
            // 2 hides its divider.
            if(position == list.size-1){
                holder.dividerView.gone()
            } else{
                holder.dividerView.visible()
            }

        }catch (e:Exception){
            L.error(e)
        }

    }

    override fun getItemCount(): Int
    {
        return list.size
    }
}
