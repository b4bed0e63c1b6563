/*
 * Shows a list of news items, each with an image and a title, and opens a detail screen for the
 * tapped item. The list can be swapped out at any time through setData, which redraws every row.
 * Binding is skipped for any position that the list activity's shared operations map already holds
 * as a key.
 */
package gman.vedicastro.adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.activity.TransitNewsDetailActivity
import gman.vedicastro.activity.TransitNewsListActivity
import gman.vedicastro.utils.CreatePreSignedUrl
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.load
import java.net.MalformedURLException
import java.net.URL

class TransitNewsAdapter(val activity: Activity, var items: ArrayList<Models.HowtoUseListModel.Details.AllItem>) :
    RecyclerView.Adapter<TransitNewsAdapter.ViewHolder>() {
    var showPosition: Int = -1

    /**
     * Replaces the whole list and redraws every row, since no finer change information is
     * available.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(items: ArrayList<Models.HowtoUseListModel.Details.AllItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            parent.inflate(R.layout.item_discover_inner)
        )

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // When the map already holds this position, nothing in the holder is set, so its views
        // keep whatever they last showed.
        if (!TransitNewsListActivity.operations.containsKey(position)) {
            val item = items[position]
            // Only the path and query of the image URL are passed on. A malformed URL yields an empty key.
            val key = try {
                CreatePreSignedUrl.gets3Imageurl(URL(item.image).file)
            } catch (e: MalformedURLException) {
                ""
            }
            // The same key is used as the image's transition name and as its load source, so a
            // malformed URL gives both an empty string.
            holder.articleImageView.transitionName = key
            holder.articleImageView.load(key)
            holder.articleTitle.transitionName = item.title
            holder.articleTitle.text = item.title
            // Each tap passes only the item's id to the detail screen, under the extra name
            // "articleId".
            holder.itemView.setOnClickListener {
                activity.startActivity(Intent(activity, TransitNewsDetailActivity::class.java).apply {
                    putExtra("articleId", item.id)
                })
            }
        }
    }

    override fun getItemCount(): Int = items.size

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val articleImageView = itemView.findViewById<ImageView>(R.id.image)
        val articleTitle = itemView.findViewById<TextView>(R.id.tvTitle)
    }
}
