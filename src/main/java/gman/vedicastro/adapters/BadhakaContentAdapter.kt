/*
 * Shows a fixed list of badhaka content items, inflating one personalized-guide row per item and
 * filling it with the item's title and description. The adapter keeps no selection or click state.
 */
package gman.vedicastro.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.databinding.LayoutPersonalizedGuideBinding
import gman.vedicastro.models.BadhakaModel

/**
 * The text sections that go with the badhaka planets: one title and description per item.
 */
class BadhakaContentAdapter(
    private val activity: Activity,
    private val items: List<BadhakaModel.ContentBasedOnBadhakaItem>
) : RecyclerView.Adapter<BadhakaContentAdapter.ViewHolder>() {

    class ViewHolder(val binding: LayoutPersonalizedGuideBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Rows are inflated with the activity's inflater, and attachToRoot is false because
     * RecyclerView attaches each row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutPersonalizedGuideBinding.inflate(LayoutInflater.from(activity), parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.txtContentTitle.text = items[position].title
        holder.binding.txtDescription.text = items[position].description
    }
}
