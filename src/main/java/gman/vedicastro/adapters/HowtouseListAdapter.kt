/*
 * Lists how-to-use articles as an image with a title beneath it. Tapping an article opens
 * ArticleDetailActivity with that article's id. setData swaps in a new list and redraws every row.
 * Binding is skipped for any position that has a key in HowToUseListActivity.operations.
 */
package gman.vedicastro.adapters

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.activity.ArticleDetailActivity
import gman.vedicastro.activity.HowToUseListActivity
import gman.vedicastro.utils.CreatePreSignedUrl
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.load
import java.net.MalformedURLException
import java.net.URL

class HowtouseListAdapter(
    val activity: Activity,
    var items: ArrayList<Models.HowtoUseListModel.Details.AllItem>
) : RecyclerView.Adapter<HowtouseListAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val articleImageView: ImageView = itemView.findViewById(R.id.image)
        val articleTitle: TextView = itemView.findViewById(R.id.tvTitle)
    }

    /**
     * Replaces the list reference rather than copying it, then refreshes every row with no
     * per-item change tracking.
     */
    fun setData(items: ArrayList<Models.HowtoUseListModel.Details.AllItem>) {
        this.items = items
        this.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.item_discover_inner))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // For a position with an entry in operations, nothing is bound, so the recycled holder
        // keeps whatever image, title and click listener it had before.
        if (!HowToUseListActivity.operations.containsKey(position)) {
            val data = items[position]
            // Only the file part of the URL (path plus any query) is passed on. A malformed image
            // string yields an empty URL.
            val url = try {
                CreatePreSignedUrl.gets3Imageurl(URL(data.image).file)
            } catch (e: MalformedURLException) {
                ""
            }
            // The URL and the title serve as transition names, so the detail screen can match
            // these views for a shared-element transition.
            holder.articleImageView.transitionName = url
            holder.articleImageView.load(url)
            holder.articleTitle.transitionName = data.title
            holder.articleTitle.text = data.title

            holder.itemView.setOnClickListener {
                val intent = Intent(activity, ArticleDetailActivity::class.java)
                // The detail screen receives the article under the "articleId" extra key.
                intent.putExtra("articleId", data.id)
                activity.startActivity(intent)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
