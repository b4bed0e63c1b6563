/*
 * Shows a fixed list of StartupBeginersActivity.Content entries, each bound to a row with a title
 * and an icon. The list is taken at construction and only read afterwards, so getItemCount and
 * binding always follow that same list.
 */
package gman.vedicastro.startscreens.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.research.listener.IClickListener
import gman.vedicastro.startscreens.ui.StartupBeginersActivity

class StartupBeginnerAdapter(
    private val listItem: ArrayList<StartupBeginersActivity.Content>,
    private val listener: IClickListener
) :
    RecyclerView.Adapter<StartupBeginnerAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_startup_beginner_list, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val host = listItem[position]
        holder.txtTitle.text = host.title
        // host.image is passed straight to setImageResource, so it must be a valid drawable
        // resource id; an id that does not resolve fails at bind time.
        holder.imgIocn.setImageResource(host.image)

    }

    override fun getItemCount(): Int {
        return listItem.size
    }

    // Holds the views for adding it to image and text
    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var imgIocn: AppCompatImageView
        var txtTitle: AppCompatTextView

        init {
            imgIocn = v.findViewById(R.id.imgIocn)
            txtTitle = v.findViewById(R.id.txtTitle)

        }
    }
}
