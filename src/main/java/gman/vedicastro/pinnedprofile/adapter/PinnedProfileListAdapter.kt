/*
 * Shows a list of profiles, each with its name and a pin marker, and reports taps to an
 * IPinnedProfileListener as string maps. Tapping the root layout sends the profile id and master
 * flag. Tapping the marker or the row flips the item's pinnedFlag between Y and N in the backing
 * list, sends the id with the new flag, and rebinds that row. The context field is set in
 * onCreateViewHolder and read in onBindViewHolder for the marker drawables.
 */
package gman.vedicastro.pinnedprofile.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.pinnedprofile.listener.IPinnedProfileListener
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.visible

class PinnedProfileListAdapter(
    private val researchProfileList: ArrayList<ProfileListModel.Item>,
    private val listener: IPinnedProfileListener
) :
    RecyclerView.Adapter<PinnedProfileListAdapter.ViewHolder>() {
    /**
     * Refreshed from the parent each time a holder is created; RecyclerView creates a holder
     * before binding it, so this is set by the time onBindViewHolder reads drawables.
     */
    private lateinit var context: Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(
            R.layout.item_pinned_profile_list,
            parent,
            false
        )
        context = parent.context
        val vh = ViewHolder(v!!)
        return vh
    }

    // This method gives the item position and we can make the onclick listener and the other functionalities here
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item: ProfileListModel.Item
        item = researchProfileList[position]
        holder.txtName.text = item.profileName
        holder.llRootLayer.setOnClickListener {
            val param = HashMap<String, String>()

            param["ProfileId"] = item.profileId
            param["MasterFlag"] = item.masterFlag

            listener.itemClick(param)
        }

        // Only the exact string Y counts as pinned; a flag other than Y or N changes neither
        // branch, so the marker keeps whatever visibility and image a recycled holder last had.
        val pinned: Boolean = item.pinnedFlag == "Y"

        if (pinned) {
            visible(holder.imgAddOrRemove)
            // it is selected
            holder.imgAddOrRemove.setImageDrawable(
                context.resources.getDrawable(R.drawable.ic_tick_advance)
            )

        } else if (item.pinnedFlag == "N") {
            // Unpinned rows hide the marker, so the add image set below is not visible while the
            // view stays gone.
            gone(holder.imgAddOrRemove)
            // not selected
            holder.imgAddOrRemove.setImageDrawable(
                context.resources.getDrawable(R.drawable.ic_add_circle_outline)
            )
        }

        holder.imgAddOrRemove.setOnClickListener {
            // The flip changes the shared item object, so later binds and the listener both see
            // the new value; for example, N becomes Y and the map sent holds PinnedFlag=Y.
            if (item.pinnedFlag == "Y") {
                item.pinnedFlag = "N"
                val param = HashMap<String, String>()
                param["ProfileId"] = item.profileId
                param["PinnedFlag"] = item.pinnedFlag
                listener.itemClick(param)
            } else {
                item.pinnedFlag = "Y"
                val param = HashMap<String, String>()
                param["ProfileId"] = item.profileId
                param["PinnedFlag"] = item.pinnedFlag
                listener.itemClick(param)
            }
            // Uses the position captured at bind time; rebinding the row redraws the marker to
            // match the flipped flag.
            notifyItemChanged(position)
        }
        // Repeats the marker's toggle for taps on the row view itself, sending the same ProfileId
        // and PinnedFlag map.
        holder.itemView.setOnClickListener {
            if (item.pinnedFlag == "Y") {
                item.pinnedFlag = "N"
                val param = HashMap<String, String>()
                param["ProfileId"] = item.profileId
                param["PinnedFlag"] = item.pinnedFlag
                listener.itemClick(param)
            } else {
                item.pinnedFlag = "Y"
                val param = HashMap<String, String>()
                param["ProfileId"] = item.profileId
                param["PinnedFlag"] = item.pinnedFlag
                listener.itemClick(param)
            }
            notifyItemChanged(position)
        }
    }

    override fun getItemCount(): Int {
        return researchProfileList.size
    }

    // Holder class to get references of the item views
    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var txtName: AppCompatTextView = v.findViewById(R.id.txtName)
        var llRootLayer: LinearLayoutCompat = v.findViewById(R.id.llRootLayer)
        var lay_item: RelativeLayout = v.findViewById(R.id.lay_item)
        var imgAddOrRemove: ImageView = v.findViewById(R.id.imgAddOrRemove)
    }
}
