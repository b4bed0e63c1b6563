/*
 * Shows purchase plans as a single-choice list. selectedPosition decides, for each row, the radio
 * button state, both background drawables and the text colours. Tapping a row stores its position,
 * hands the plan to the listener and rebinds every row, so the previously selected row loses its
 * checked look. Binding errors are caught and printed per row.
 */
package gman.vedicastro.askquestion.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.askquestion.listener.IClickListener
import gman.vedicastro.askquestion.ui.activity.AskQuestionPurchaseActivity
import gman.vedicastro.utils.inflate
import java.util.ArrayList
import javax.inject.Singleton

@Singleton
class AskQuestionPurchaseAdapter(
        val items: ArrayList<AskQuestionPurchaseActivity.PurchaseModel>, val listener: IClickListener) :
    RecyclerView.Adapter<AskQuestionPurchaseAdapter.ViewHolder>() {

    lateinit var context: Context
    /**
     * Starts at 0, so the first plan appears selected before any tap. An empty list has no row
     * that matches.
     */
    var selectedPosition = 0

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): ViewHolder {
        context = parent.context
        return ViewHolder(parent.inflate(R.layout.item_aq_purchase))
    }

    @SuppressLint("SetTextI18n", "CheckResult")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val item = items[position]

            holder.txtQuestionCount.text = item.title
            holder.txtDes.text = item.description
            holder.txtPrice.text = item.price
            holder.txtCount.text = item.profileCount

            // Both branches set every styled property, so a recycled holder never keeps the look
            // of the other state.
            if (selectedPosition == position){
                holder.radiobutton.isChecked = true

                holder.llSubsSel.setBackgroundResource(R.drawable.item_green_border_ai)

                holder.llSubs.setBackgroundResource(R.drawable.item_aq_purchase_bg)

                // Selected rows use black text on their highlighted backgrounds, while unselected
                // rows use white.
                holder.txtMembersCount.setTextColor(context.getColor(R.color.black))
                holder.txtCount.setTextColor(context.getColor(R.color.black))
                holder.txtDes.setTextColor(context.getColor(R.color.black))
                holder.txtPrice.setTextColor(context.getColor(R.color.black))

            }else {
                holder.radiobutton.isChecked = false

                holder.llSubsSel.setBackgroundResource(R.drawable.aq_sub_unselect)

                holder.llSubs.setBackgroundResource(R.drawable.aq_sub_unselect)

                holder.txtMembersCount.setTextColor(context.getColor(R.color.white))
                holder.txtCount.setTextColor(context.getColor(R.color.white))
                holder.txtDes.setTextColor(context.getColor(R.color.white))
                holder.txtPrice.setTextColor(context.getColor(R.color.white))

            }

            // The position is captured at bind time. notifyDataSetChanged is used because the old
            // selected row must also redraw as unchecked, and rebinding only the tapped row would
            // leave two rows checked.
            holder.llRootlayer.setOnClickListener {
                selectedPosition = position
                // The listener receives the whole PurchaseModel, not its index, so the caller has
                // the plan's data when it handles the tap.
                listener.itemClick(item)
                notifyDataSetChanged()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The row count comes straight from the list the adapter was given, so changes to that list
     * show only after a notify call.
     */
    override fun getItemCount() = items.size

    /**
     * Holds the row's views, looked up once per inflated layout, so each bind sets them without
     * searching again.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtQuestionCount: AppCompatTextView = itemView.findViewById(R.id.txtMembersCount)
        val txtDes: AppCompatTextView = itemView.findViewById(R.id.txtDes)
        val txtCount: AppCompatTextView = itemView.findViewById(R.id.txtCount)
        val txtMembersCount: AppCompatTextView = itemView.findViewById(R.id.txtMembersCount)
        val txtPrice: AppCompatTextView = itemView.findViewById(R.id.txtPrice)
        val llRootlayer: LinearLayout = itemView.findViewById(R.id.llRootlayer)
        val radiobutton: AppCompatRadioButton = itemView.findViewById(R.id.radiobutton)
        val llSubsSel: RelativeLayout = itemView.findViewById(R.id.llSubsSel)
        val llSubs: LinearLayout = itemView.findViewById(R.id.llSubs)
    }
}
