/*
 * Binds report items into bullet rows and hides the title or subtitle view when its text is empty.
 * The title is rendered through setSpan with the item's TitleHighlight list, which Gson serializes
 * and which is then parsed again as a JSONArray. RecyclerView inflates rows in onCreateViewHolder
 * and fills them in onBindViewHolder. Any exception during binding is printed and leaves the row
 * partly bound.
 */
package com.talledor.report.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.talledor.report.model.ReportProductDetailsModel
import com.google.gson.Gson

import gman.vedicastro.R
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.setSpan
import gman.vedicastro.utils.visible

import javax.inject.Singleton

import org.json.JSONArray

@Singleton
class ReportBulletsAdapter(
    val items: List<ReportProductDetailsModel.DetailsModel.Item.ItemX>,
    val activity: FragmentActivity
) : RecyclerView.Adapter<ReportBulletsAdapter.ViewHolder>() {

    lateinit var context: Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        return ViewHolder(parent.inflate(R.layout.item_report_bullet_list))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val x = items[position]
            // Both the visible and the gone branch are needed, because a recycled holder may still
            // carry the visibility set for an earlier item.
            if (x.Title.isNotEmpty()) {
                holder.txtTitle.text = x.Title
                holder.txtTitle.visible()
                // The highlighted text replaces the plain title assigned just above. If
                // serialization or span building throws, the plain title stays and the subtitle
                // for this position is not bound.
                holder.txtTitle.text = x.Title.setSpan(
                    JSONArray(Gson().toJson(x.TitleHighlight))
                )
            } else holder.txtTitle.gone()

            if (x.SubTitle.isNotEmpty()) {
                holder.txtSubTitle.text = x.SubTitle
                holder.txtSubTitle.visible()
            } else holder.txtSubTitle.gone()
            println(":// ReportBulletsAdapter ${x.SubTitle}")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun getItemCount(): Int {
        return items.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtTitle: AppCompatTextView = itemView.findViewById(R.id.txtTitle)
        val txtSubTitle: AppCompatTextView = itemView.findViewById(R.id.txtSubTitle)
    }


}
