/*
 * Binds report items into box rows that show a title and subtitle on a background tinted with the
 * item's hex colour code. RecyclerView calls onCreateViewHolder to inflate the row layout and
 * record the parent's context, then calls onBindViewHolder for each position. A colour that fails
 * to parse clears the tint instead, and any other binding error is only printed.
 */
package com.talledor.report.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.talledor.report.model.ReportProductDetailsModel

import gman.vedicastro.R
import gman.vedicastro.utils.inflate

import javax.inject.Singleton

@Singleton
class ReportBoxItemAdapter(
    val items: List<ReportProductDetailsModel.DetailsModel.Item.ItemX>,
    val activity: FragmentActivity
) : RecyclerView.Adapter<ReportBoxItemAdapter.ViewHolder>() {

    /**
     * Assigned in each onCreateViewHolder call, so reading it before the first row is created
     * throws.
     */
    lateinit var context: Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        return ViewHolder(parent.inflate(R.layout.item_report_box_list))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val x = items[position]
            holder.txtTitle.text = x.Title
            holder.txtSubTitle.text = x.SubTitle
            try {
                val background: Drawable = holder.llRootlayer.background
                // Mutating the wrapped drawable gives this row its own drawable state, so the tint
                // does not spread to other views that share the same background resource.
                val wrappedDrawable = DrawableCompat.wrap(background).mutate()
                // A hash is prepended, so a code such as "FF5722" becomes "#FF5722". An empty or
                // malformed code makes parseColor throw, which the inner catch handles.
                DrawableCompat.setTint(wrappedDrawable, Color.parseColor("#${x.ColourCode}"))
                holder.llRootlayer.setBackgroundDrawable(wrappedDrawable)
            } catch (e: Exception) {
                e.printStackTrace()
                // Clearing the tint list keeps a recycled row from showing the previous item's
                // colour after a failed parse.
                holder.llRootlayer.background?.let { DrawableCompat.setTintList(it, null) }
                println("Error ==> $Unit")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun getItemCount(): Int {
        return items.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtTitle: AppCompatTextView = itemView.findViewById(R.id.txtTitle)
        val llRootlayer: LinearLayoutCompat = itemView.findViewById(R.id.llRootlayer)
        val txtSubTitle: AppCompatTextView = itemView.findViewById(R.id.txtSubTitle)
    }


}
