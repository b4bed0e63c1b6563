/*
 * Shows saved profiles as tappable rows labelled with the profile name, reusing the module row
 * layout. A tap sends the profile name, its id and the tag PROFILE to the listener's
 * three-argument itemClick. Module rows use the same shape with MODULE, so one handler can branch
 * on the tag. The tapped item is then printed to standard output.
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
import gman.vedicastro.models.ProfileListModel

class ChatBotProfileListAdapter(val modules: List<ProfileListModel.Item>, val listener: IClickListener) :
    RecyclerView.Adapter<ChatBotProfileListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.chat_bot_module_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.txtTitle.text = modules.get(position).profileName
        // The listener is set again on every bind, replacing the one left from the holder's
        // previous row.
        holder.llRootlayer.setOnClickListener {
          listener.itemClick(
                modules[position].profileName,
                modules[position].profileId,
                "PROFILE"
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
