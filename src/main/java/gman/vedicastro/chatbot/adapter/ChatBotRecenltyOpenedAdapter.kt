/*
 * Lists recently opened products by name. On a tap, it passes the product's android open link to
 * the single-argument itemClick and leaves opening it to the caller.
 */
package gman.vedicastro.chatbot.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView

import gman.vedicastro.R
import gman.vedicastro.chatbot.listener.IClickListener
import gman.vedicastro.chatbot.model.ChatBotRecentSearchModel

class ChatBotRecenltyOpenedAdapter(val models: ArrayList<ChatBotRecentSearchModel.DetailsModel.Item>, val listener: IClickListener) :
    RecyclerView.Adapter<ChatBotRecenltyOpenedAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.chat_bot_recent_search, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The item is read once and captured by the click lambda. A tap therefore reports the link
        // of whatever item was bound to this holder, even if the list changes later without a
        // rebind.
        val item = models[position]
        holder.product_title.text = item.productName

        holder.lay_item.setOnClickListener {
            listener.itemClick( item.androidOpenLink)
        }
    }

    override fun getItemCount(): Int {
        return models.size
    }

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var product_title: AppCompatTextView = v.findViewById(R.id.product_title)
        var lay_item: LinearLayoutCompat = v.findViewById(R.id.lay_item)


    }
}
