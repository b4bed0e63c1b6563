/*
 * Binds startup notification items into rows, each with an icon, a title and a toggle switch. When
 * a toggle changes, the adapter reports the item's type and new state to the IClickListener and
 * resets the stored local-notification update timestamp to 0. It also writes the new state back
 * onto the item, so the row shows it again when rebound.
 */
package gman.vedicastro.startscreens.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import gman.vedicastro.R
import gman.vedicastro.research.listener.IClickListener
import gman.vedicastro.startscreens.model.StartupModel
import gman.vedicastro.utils.getPrefs
import gman.vedicastro.utils.loadWithCache

/**
 * listItem is kept by reference, and toggles change its items' isChecked in place, so the caller's
 * list holds the user's choices.
 */
class StartupNotificationListAdapter(private val listItem: List<StartupModel.DetailsModel.Item.InnerItem>,
                                     private val listener: IClickListener)
    : RecyclerView.Adapter<StartupNotificationListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
    = ViewHolder( LayoutInflater.from(parent.context).inflate(R.layout.item_startup_notif_list, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = listItem[position]

        holder.txtContent.text = item.title

        holder.imgIcon.loadWithCache(item.imagePath)

        // Set switch state based on item's isChecked value
        holder.notifSwitch.setOnCheckedChangeListener(null)
        // Because the old listener was cleared just above, this assignment on a recycled holder
        // cannot fire the previous row's listener and report a change for the wrong item.
        holder.notifSwitch.isChecked = item.isChecked

        // Handle switch state changes
        holder.notifSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // The two branches differ only in the boolean, so the timestamp goes back to 0
                // whichever way the switch is moved.
                listener.itemClick(item.type,true);
                getPrefs().localNotificationLastUpdateTimeStamp = 0;
                item.isChecked = true
            } else {
                listener.itemClick(item.type,false);
                getPrefs().localNotificationLastUpdateTimeStamp = 0;
                item.isChecked = false
            }
        }
    }


    override fun getItemCount(): Int {
        return listItem.size
    }

    /**
     * Looks up the three views once for each inflated row, so binding does not search the view
     * tree again.
     */
    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var imgIcon : AppCompatImageView = v.findViewById(R.id.imgIcon)
        var txtContent : AppCompatTextView = v.findViewById(R.id.txtContent)
        var notifSwitch : SwitchCompat = v.findViewById(R.id.notifSwitch)

    }


}
