/*
 * Shows share targets, each with its app name and icon, and reports a tap through a callback that
 * carries the tapped app's name. Each row is inflated from item_share_option once per holder, and
 * its views are looked up once. Scrolling rebinds rows from the shareOptions list, which also
 * gives the item count.
 */
package gman.vedicastro.utils.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import gman.vedicastro.R
import gman.vedicastro.utils.CustomShareSheetDialog

class ShareOptionsCus(private val context: Context, private val shareOptions: ArrayList<CustomShareSheetDialog.ShareApps>,
    private val onItemClick: (selectedOption: String) -> Unit
) :
    RecyclerView.Adapter<ShareOptionsCus.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_share_option, parent, false)
        return ViewHolder(view)
    }

    /**
     * The click listener captures this position's option. When a recycled holder is rebound, the
     * listener is replaced, so a tap always reports the item currently shown.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val option = shareOptions[position]
        val packageManager = context.packageManager

        // Set the app name
        holder.appName.text = option.appName

        // Set the app icon
        holder.appIcon.setImageDrawable(option.appIcon)


        // Set a click listener to handle clicks on the item
        holder.itemView.setOnClickListener {
            // Pass the selected app name to the callback
            onItemClick.invoke(option.appName) }
    }

    override fun getItemCount(): Int {
        return shareOptions.size
    }

    /**
     * Caches the row's two child views so that binding skips repeated findViewById lookups.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val appName: TextView = view.findViewById(R.id.appName)
        val appIcon: ImageView = view.findViewById(R.id.appIcon)
    }
}
