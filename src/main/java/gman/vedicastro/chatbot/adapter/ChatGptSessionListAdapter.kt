/*
 * Shows one clickable title row per session item in a RecyclerView and passes taps to the given
 * listener. Counting and binding read models directly by position, so whatever list is assigned
 * there is what appears; a notify call such as setData is then needed to redraw.
 */
package gman.vedicastro.chatbot.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import gman.vedicastro.R
import gman.vedicastro.chatbot.listener.IClickListener
import gman.vedicastro.chatbot.model.ChatGptSessionListModel

class ChatGptSessionListAdapter(
    var models: List<ChatGptSessionListModel.DetailsModel.Item.InnerItem>,
    val listener:IClickListener
) : RecyclerView.Adapter<ChatGptSessionListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_chat_gpt_seesion_list, parent,false))
    }

    // Only refreshes the list; the current models are kept
    fun setData(updatedList: List<ChatGptSessionListModel.DetailsModel.Item>) {
        notifyDataSetChanged()
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = models[position]
        holder.txtChatTitle.text = item.sessionName
        // The lambda captures the item bound at this moment, so a recycled holder always reports
        // its latest item, tagged HISTORY.
        holder.txtChatTitle.setOnClickListener {
            listener.itemClick(item,"HISTORY")

        }
    }

    override fun getItemCount(): Int {
        return models.size
    }

    inner class ViewHolder(v: View): RecyclerView.ViewHolder(v) {
        var txtChatTitle: AppCompatTextView = v.findViewById(R.id.txtChatTitle)
    }
}
