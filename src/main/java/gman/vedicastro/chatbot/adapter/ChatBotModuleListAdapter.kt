/*
 * Shows product modules as tappable rows, each labelled with the product name. A tap hands the
 * name, the product's deep link key and the fixed tag MODULE to the three-argument itemClick. This
 * lets one listener tell module picks apart from other row kinds that use the same call. The
 * tapped item is then written to standard output.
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
import gman.vedicastro.products.Product

class ChatBotModuleListAdapter(val modules: ArrayList<Product.Model>, val listener: IClickListener) :
    RecyclerView.Adapter<ChatBotModuleListAdapter.ViewHolder>() {

    /**
     * Inflates chat_bot_module_item, the same row layout the profile list uses, so both lists look
     * alike.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.chat_bot_module_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.txtTitle.text = modules[position].productName
        holder.llRootlayer.setOnClickListener {
            listener.itemClick(
                modules[position].productName,
                modules[position].productDeepLinkKey,
                "MODULE"
            )
            System.out.println(":// onBindViewHolder " + modules[position].toString())

        }
    }

    override fun getItemCount(): Int {
        return modules.size
    }

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var txtTitle: AppCompatTextView = v.findViewById(R.id.txtTitle)
        var llRootlayer: LinearLayoutCompat = v.findViewById(R.id.llRootlayer)

    }
}
