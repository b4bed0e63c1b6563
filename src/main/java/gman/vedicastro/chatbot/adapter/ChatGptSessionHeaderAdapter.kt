/*
 * Builds a two-level list of chat sessions: each outer row shows a category title and hosts its
 * own vertical RecyclerView listing that category's sessions. The inner list uses
 * ChatGptSessionListAdapter with the same click listener as the outer one, so every session tap
 * reaches one shared handler. setData swaps in a new outer list and redraws all rows.
 */
package gman.vedicastro.chatbot.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.chatbot.listener.IClickListener
import gman.vedicastro.chatbot.model.ChatGptSessionListModel

class ChatGptSessionHeaderAdapter(
    var models: List<ChatGptSessionListModel.DetailsModel.Item>,
    val listener: IClickListener
) : RecyclerView.Adapter<ChatGptSessionHeaderAdapter.ViewHolder>() {

    private lateinit var context: Context

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // Kept for the inner layout managers created in onBindViewHolder.
        context = parent.context
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_chat_gpt_seesion_header, parent, false)
        return ViewHolder(view)
    }

    fun setData(updatedList: List<ChatGptSessionListModel.DetailsModel.Item>) {
        // Takes the caller's list reference without copying, so later changes to it show only
        // after another notify.
        models = updatedList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = models[position]

        holder.txtCategory.text = item.category

        // A new layout manager and inner adapter are set on every bind, because recycled holders
        // may still hold another category's sessions.
        holder.recylerView.setHasFixedSize(true)
        holder.recylerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        holder.recylerView.adapter =
            ChatGptSessionListAdapter(item.innerItems, listener)


    }

    override fun getItemCount(): Int {
        return models.size
    }

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var txtCategory: AppCompatTextView = v.findViewById(R.id.txtCategory)
        var recylerView: RecyclerView = v.findViewById(R.id.recylerView)
        var divider: View = v.findViewById(R.id.divider)

    }
}
