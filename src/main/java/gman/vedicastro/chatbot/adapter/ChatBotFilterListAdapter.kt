/*
 * Renders chat bot filter entries as rows with a title and a description, and turns a row tap into
 * one call on the shared IClickListener. Which string is sent depends on the item's type, compared
 * ignoring case: MAKE_A_BIRTH_CHART and RECENTLY_OPENED send the type itself, GET sends the title,
 * and any other type, SHORTCUT included, sends nothing.
 */
package gman.vedicastro.chatbot.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView

import gman.vedicastro.R
import gman.vedicastro.chatbot.activity.ChatbotActivity
import gman.vedicastro.chatbot.listener.IClickListener

class ChatBotFilterListAdapter(val models: ArrayList<ChatbotActivity.FilterItem>, val listener: IClickListener) :
    RecyclerView.Adapter<ChatBotFilterListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.chat_bot_list_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.txtTitle.text = models[position].title
        holder.txtDes.text = models[position].des
        holder.llRootlayer.setOnClickListener {
            if (models[position].type.equals("MAKE_A_BIRTH_CHART", true)){
                listener.itemClick( models[position].type)
            }else
            if (models[position].type.equals("RECENTLY_OPENED", true)) {
                listener.itemClick( models[position].type)
            } else if(!models[position].type.equals("SHORTCUT", true)) {
                if (models[position].type.equals("GET", true))
                listener.itemClick( models[position].title)
            }
        }
    }

    override fun getItemCount(): Int {
        return models.size
    }

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var txtTitle: AppCompatTextView = v.findViewById(R.id.txtTitle)
        var txtDes: AppCompatTextView = v.findViewById(R.id.txtDes)
        var llRootlayer: LinearLayoutCompat = v.findViewById(R.id.llRootlayer)


    }
}
