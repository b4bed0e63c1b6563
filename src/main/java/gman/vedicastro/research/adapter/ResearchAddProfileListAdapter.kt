/*
 * Shows research profiles in a swipeable list in which only one row is meant to stay swiped open
 * at a time. Each row shows a name and, when present, a relationship. Tapping a row sends a map of
 * that profile's fields to the listener. The delete area, revealed by swiping, closes the row and
 * sends only the profile id. The adapter-wide previousSwipeItemLayout links the swipe listeners of
 * all rows so that opening one row can close another.
 */
package gman.vedicastro.research.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView

import com.aitsuki.swipe.SwipeItemLayout

import gman.vedicastro.R
import gman.vedicastro.research.listener.IClickListener
import gman.vedicastro.research.model.ResearchProfileModel
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.visible

class ResearchAddProfileListAdapter(private val researchProfileList: ArrayList<ResearchProfileModel.DetailsModel.Item>,
                                    private val listener: IClickListener) : RecyclerView.Adapter<ResearchAddProfileListAdapter.ViewHolder>() {

    /**
     * Holds the row whose swipe opened most recently. It is shared by every holder's swipe
     * listener, so the listener of one row can close another.
     */
    private var previousSwipeItemLayout: SwipeItemLayout? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_research_addprofile_lsit, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = researchProfileList[position]
        holder.txtName.text=item.profileName
        holder.txtRelations.text=item.relationship
        // The text is assigned even when it is empty, but the view is hidden when the relationship
        // is null or empty, so the row takes no space for it.
        if(item.relationship.isNullOrEmpty()){
            gone(holder.txtRelations)
        }else{
            visible(holder.txtRelations)
        }

        // Click listeners are set again on every bind so that a recycled row reports the item now
        // at its position, not the one it showed before.
        holder.llRootLayer.setOnClickListener({
            val map=HashMap<String,String>()
            map["ProfileId"]=item.profileId
            map["MasterFlag"]=item.masterFlag
            map["EventTransitDateTime"]=item.eventTransitDateTime
            map["DateFormat"]=item.dateFormat
            map["DateOfBirth"]=item.dateOfBirth
            listener.itemClick(map)
        })



        // A holder is bound many times, but its swipe listener is added only once. Without the
        // flag, each rebind would stack another listener. The listener reads only adapter state,
        // not the bound item, so it stays correct after rebinding.
        if (!holder.swipeListenerAdded) {
        holder.swipeListenerAdded = true
        holder.mSwipeItemLayout.addSwipeListener(object : SwipeItemLayout.SwipeListener {
            override fun onSwipeOpen(swipeItemLayout: SwipeItemLayout) {
                // Example: row A is open and row B opens. A differs from B and is open, so A is
                // closed and B is recorded. If A had already been closed, B simply replaces it.
                if (previousSwipeItemLayout != null && swipeItemLayout !== previousSwipeItemLayout) {
                    if (previousSwipeItemLayout?.isOpen() == true) {
                        previousSwipeItemLayout?.close()
                        previousSwipeItemLayout = null
                    }
                }
                previousSwipeItemLayout = swipeItemLayout
            }

            override fun onSwipeClose(swipeItemLayout: SwipeItemLayout) {
            }
        })
        }

        holder.layoutDelete.setOnClickListener({
            // Closes the swiped row first, then passes only the profile id to the listener, unlike
            // the root click, which sends a map.
            holder.mSwipeItemLayout.close()
            listener.itemClick(item.profileId)

        })

    }

    override fun getItemCount(): Int {
        return researchProfileList.size
    }


    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var txtName: AppCompatTextView
        var txtRelations: AppCompatTextView
        var txtAddOrRemove: AppCompatTextView
        var llRootLayer: LinearLayoutCompat
        var layoutDelete: LinearLayoutCompat
        var mSwipeItemLayout:SwipeItemLayout
        /**
         * Set to true on this holder's first bind by onBindViewHolder.
         */
        var swipeListenerAdded = false
        init {
            txtName=v.findViewById(R.id.txtName)
            txtRelations=v.findViewById(R.id.txtRelations)
            txtAddOrRemove=v.findViewById(R.id.txtAddOrRemove)
            llRootLayer=v.findViewById(R.id.llRootLayer)
            layoutDelete=v.findViewById(R.id.layoutDelete)
            mSwipeItemLayout=v.findViewById(R.id.swipe_layout)
        }
    }



}
