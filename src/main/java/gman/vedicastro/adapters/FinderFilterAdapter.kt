package gman.vedicastro.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.activity.NewTransitFinderFilterActivity
import gman.vedicastro.databinding.ItemFilterTransitBinding
import gman.vedicastro.listener.OnItemClickListener
import gman.vedicastro.models.TransitFinderFiltersModel
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.visible

/**
 * Left-hand list of the transit finder filter: one row per filter type (Nakshatra, Sign, Degree,
 * ...). The selected row is highlighted, and a tap selects it and tells listener its position so
 * the options of that type are shown. The first row starts selected, matching the options list.
 */
class FinderFilterAdapter(
    val activity: Activity,
    var items: ArrayList<NewTransitFinderFilterActivity.FilterTransitOptionModel>,
    var filterTypesModel: TransitFinderFiltersModel.Item,
    private val listener: OnItemClickListener
) : RecyclerView.Adapter<FinderFilterAdapter.ViewHolder>() {

    private var selectedPosition = 0

    class ViewHolder(val binding: ItemFilterTransitBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemFilterTransitBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.tvTransitFilter.text = items[position].Value
        if (position == selectedPosition) {
            holder.binding.viewHighlight.visible()
            holder.binding.viewselected.visible()
        } else {
            holder.binding.viewHighlight.gone()
            holder.binding.viewselected.gone()
        }
        holder.binding.layFilterSelect.setOnClickListener {
            val clicked = holder.adapterPosition
            if (clicked == RecyclerView.NO_POSITION) return@setOnClickListener
            selectedPosition = clicked
            notifyDataSetChanged()
            listener.onItemClick(clicked)
        }
    }
}
