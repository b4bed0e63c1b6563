/*
 * Renders tab titles in a RecyclerView and marks one as selected. setData must run before any row
 * is bound: it supplies the activity used for colours, the tabs, the view model and the selected
 * index, then redraws all rows. A tapped row passes its index to the view model's tabChanged.
 */
package gman.vedicastro.referal.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talledor.rituals.viewmodel.RewardViewModel
import gman.vedicastro.R
import gman.vedicastro.databinding.LayoutTabItemBinding
import gman.vedicastro.referal.model.RewardsListModel.DetailsModel.DetailsInnerModel
import gman.vedicastro.utils.hidden
import gman.vedicastro.utils.visible

class RewardTabAdapter() :
    RecyclerView.Adapter<RewardTabAdapter.ViewHolder>() {

    lateinit var viewModel: RewardViewModel
    private lateinit var activity: Activity
    var tabList: List<DetailsInnerModel.Tab> = ArrayList<DetailsInnerModel.Tab>()
    lateinit var context: Context
    /**
     * Index of the highlighted tab. It is 0 until setData or a click changes it, and it is not
     * checked against tabList.
     */
    var selectedPosition: Int = 0

    @SuppressLint("NotifyDataSetChanged")
    fun setData(activity: Activity,
                tabList: List<DetailsInnerModel.Tab>,
                viewModel: RewardViewModel,
                position: Int,
    ) {
        this.activity = activity
        this.tabList = tabList
        this.viewModel = viewModel
        this.selectedPosition = position
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val binding = LayoutTabItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: LayoutTabItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val obj = tabList[position]
        with(holder) {
            binding.txtTabText.text = obj.title
            // Both branches set the highlight visibility and the text colour, so a recycled holder
            // never keeps another row's styling.
            if (position == selectedPosition) {
                visible(binding.txtTabHighlightView)
                binding.txtTabText.setTextColor(ContextCompat.getColor(activity, R.color.black))
            } else {
                hidden(binding.txtTabHighlightView)
                binding.txtTabText.setTextColor(ContextCompat.getColor(activity, R.color.black_50))
            }
            // The click stores the bind-time position and notifies the view model. It does not
            // rebind rows, so the highlight moves only on the next bind.
            holder.itemView.setOnClickListener {
                selectedPosition = position
                viewModel.tabChanged(selectedPosition)
            }
        }
    }

    override fun getItemCount(): Int {
        return tabList.size
    }
}
