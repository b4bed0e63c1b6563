/*
 * Binds reward items into rows that show the title, description, credit count and redeemed state,
 * and sends a tapped item to viewModel.claim. setData replaces the list and refreshes it, so it
 * must run before any row is tapped, because viewModel is assigned only there. A row is dimmed and
 * not tappable when its item disables the redeem button.
 */
package gman.vedicastro.referal.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.talledor.rituals.viewmodel.RewardViewModel

import gman.vedicastro.databinding.LayoutRewardDetailsItemBinding
import gman.vedicastro.referal.model.RewardsListModel
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.hidden
import gman.vedicastro.utils.visible

class RewardCreditAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    lateinit var context: Context
    /**
     * Holds only the most recently inflated row; binding uses each holder's own binding.
     */
    lateinit var binding: LayoutRewardDetailsItemBinding
    private var activity: Activity? = null

    var contentList: List<RewardsListModel.DetailsModel.DetailsInnerModel.ItemModel> = ArrayList()

    private lateinit var viewModel: RewardViewModel
    fun setData(
        activity: Activity, items: List<RewardsListModel.DetailsModel.DetailsInnerModel.ItemModel>,
        viewModel: RewardViewModel
    ) {
        this.activity = activity
        this.contentList = items
        this.viewModel = viewModel
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        binding = LayoutRewardDetailsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Any exception during binding is printed and leaves the row partly filled.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            System.out.println("://" + " onBindViewHolder called")
            var item = contentList[position]
            var binding = (holder as ViewHolder).binding
            binding.txtNameOfReward.setText(item.title)
            // The description is set even when it is empty, with no change to its visibility.
            binding.txtRewardDescription.setText(item.description)
            binding.txtCreditCount.setText(item.count)
            binding.txtCredits.setText(item.creditText)
            binding.txtButton.setText(item.buttonText)
            // Both redeemed and redeemedIcon must be non-empty for the redeemed layer to replace
            // the credit box. Both branches set visibility, because rows are reused.
            if (!item.redeemed.isNullOrEmpty() && !item.redeemedIcon.isNullOrEmpty()) {
                binding.llRedeemedLayer.visible()
                binding.imgRightArrow.visible()
                binding.txtRedeemed.setText(item.redeemed)
                binding.rlCreditBox.gone()
            } else {
                binding.llRedeemedLayer.gone()
                binding.imgRightArrow.hidden()
                binding.rlCreditBox.visible()
            }

            // Only "Y", in any case, disables the row. Clearing the listener stops a recycled row
            // from keeping an earlier item's claim action.
            if(item.disableRedeemButton.equals("Y",true)){
                binding.txtButton.alpha = .3f
                holder.itemView.setOnClickListener(null)
            }else{
                binding.txtButton.alpha = 1f
                holder.itemView.setOnClickListener {
                    System.out.println("://" + " click received")
                    viewModel.claim(item)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return contentList.size
    }

    inner class ViewHolder(val binding: LayoutRewardDetailsItemBinding) : RecyclerView.ViewHolder(binding.root)


    private fun AppCompatTextView.updateText(text: String?) {
        if (!text.isNullOrEmpty()) {
            this.visible()
            this.text = text
        } else {
            this.gone()
        }
    }

}
