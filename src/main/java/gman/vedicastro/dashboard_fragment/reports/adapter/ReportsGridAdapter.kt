/*
 * Shows report entries as a grid of image cards. Each row is inflated from item_reports, and its
 * image is loaded with rounded corners from the entry's Image field. An entry with no image has
 * its picture hidden. The adapter reads the caller's list directly, so the caller must notify the
 * adapter after changing that list.
 */
package gman.vedicastro.dashboard_fragment.reports.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.dashboard_fragment.reports.model.ReportsModel
import gman.vedicastro.research.listener.IClickListener
import gman.vedicastro.utils.loadWithCorners

class ReportsGridAdapter(
    private val reportsList: ArrayList<ReportsModel.DetailsModel.Item.InnerItem>,
    private val listener: IClickListener
) : RecyclerView.Adapter<ReportsGridAdapter.ViewHolder>() {
    /**
     * This is null until onCreateViewHolder first runs, and it then holds the context of the
     * parent that was inflated most recently.
     */
    private var context: Context? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_reports, parent, false)
        context = parent.context
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = reportsList[position]
        try {
            // Both branches set the visibility, so a recycled holder never keeps the image state
            // of an earlier row.
            if (!item.Image.isNullOrEmpty()) {
                holder.img_free_report.visibility = View.VISIBLE
                holder.img_free_report.loadWithCorners(item.Image, 24, 0)
            }
            else{
                holder.img_free_report.visibility = View.GONE
            }
        }catch (e:Exception){
            holder.img_free_report.visibility = View.GONE
        }

        holder.rlItem.setOnClickListener {

        }
    }

    override fun getItemCount(): Int {
        return reportsList.size
    }

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var rlItem: RelativeLayout = v.findViewById(R.id.rlItem)
        var img_free_report: AppCompatImageView = v.findViewById(R.id.img_free_report)
        var txt_free_title: AppCompatTextView = v.findViewById(R.id.txt_free_title)
    }

}
