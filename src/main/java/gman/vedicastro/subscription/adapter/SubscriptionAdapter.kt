/*
 * Lays out subscription sections as rows, each holding a nested list of pack entries.
 * getItemViewType turns a section's BoxType into a view type, and onCreateViewHolder picks a
 * holder for it. onBindViewHolder then gives the nested RecyclerView either a vertical list with
 * RectangleAdapter or a two-column grid with SquareAdapter. The same ISubscriptionListener is
 * passed to every nested adapter, so a selection in any section reaches one receiver.
 */
package gman.vedicastro.subscription.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import gman.vedicastro.R
import gman.vedicastro.subscription.listener.ISubscriptionListener
import gman.vedicastro.subscription.model.SubscriptionModel
import gman.vedicastro.utils.inflate

class SubscriptionAdapter(
    private var sectionList: List<SubscriptionModel.DetailsModel.Item.PackInfoDetail>,
    private val listener: ISubscriptionListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private lateinit var context: Context
    var textColor: String = ""
    /**
     * View type codes; they are nonzero so they never clash with the 0 that the base
     * getItemViewType returns for unknown box types.
     */
    private val RECTANGLE = 1
    private val SQUARE = 2

    override fun getItemCount(): Int {
        return sectionList.size
    }

    /**
     * Matching is exact and case-sensitive: "SQUARE" gives 2, while "square" or any other value
     * falls to the base default of 0 and so to DummyHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (sectionList[position].BoxType) {
            "RECTANGLE" -> RECTANGLE
            "SQUARE" -> SQUARE
            else -> super.getItemViewType(position)
        }
    }

    /**
     * Rectangle and square sections inflate the same layout and differ only in what
     * onBindViewHolder attaches to it; any other code gets the dummy layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        return when (viewType) {
            RECTANGLE -> {
                return SubscriptionViewHolder(parent.inflate(R.layout.item_subscription))
            }

            SQUARE -> {
                return SubscriptionViewHolder(parent.inflate(R.layout.item_subscription))
            }

            else -> DummyHolder(parent.inflate(R.layout.dummy_layout))

        }
    }

    /**
     * Clears any animation still set on a row as it leaves the window, so the view starts without
     * one when it is reused.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.itemView.clearAnimation()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val type = getItemViewType(position)
        if (type == RECTANGLE) {
            val viewHolder = holder as SubscriptionViewHolder
            val item = sectionList[position]
            // Every bind builds a new layout manager and inner adapter for the nested list; nested
            // scrolling is turned off so the outer list does the scrolling.
            viewHolder.recylerView.setHasFixedSize(true)
            viewHolder.recylerView.isNestedScrollingEnabled = false
            viewHolder.recylerView.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            viewHolder.recylerView.adapter = RectangleAdapter(item.InnerItems, listener)
        } else if (type == SQUARE) {
            val viewHolder = holder as SubscriptionViewHolder
            val item = sectionList[position]

            viewHolder.recylerView.setHasFixedSize(true)
            viewHolder.recylerView.isNestedScrollingEnabled = false
            // Two columns, so a section with four square items shows two rows of two tiles.
            viewHolder.recylerView.layoutManager = GridLayoutManager(context, 2)
            viewHolder.recylerView.adapter = SquareAdapter(item.InnerItems, listener)
        } else {
            val viewHolder = holder as DummyHolder
        }
    }

    /**
     * Both list section types share this holder, which only holds the nested list found by id.
     */
    class SubscriptionViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var recylerView: RecyclerView

        init {
            recylerView = itemView.findViewById(R.id.recylerView)
        }
    }


    /**
     * Holder for rows whose box type is not recognised; nothing is bound to it.
     */
    class DummyHolder(v: View) :
        RecyclerView.ViewHolder(v) {
    }


}
