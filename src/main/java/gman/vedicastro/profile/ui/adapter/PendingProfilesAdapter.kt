/*
 * Shows pending profile requests as list rows, each reporting Accept, Reject or Edit taps to the
 * listener as a string map. Each row can also show the first attached event, whose details panel
 * expands on tap. Only one row is expanded at a time, tracked by the adapter-wide
 * selectedPosition, and every toggle rebinds the whole list so other rows collapse.
 */
package gman.vedicastro.profile.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.profile.model.PendingProfileListModel
import gman.vedicastro.research.listener.IClickListener
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.visible
import java.util.ArrayList
import java.util.HashMap

class PendingProfilesAdapter(
    private val researchList: ArrayList<PendingProfileListModel.DetailsModel.Request>,
    private val listener: IClickListener
) :
    RecyclerView.Adapter<PendingProfilesAdapter.ViewHolder>() {
    /**
     * Taken from the parent in onCreateViewHolder, so it stays null until the first row is
     * inflated; the bind code reads it through safe calls.
     */
    var context: Context? = null
    /**
     * Index of the single expanded row, or -1 when none is expanded; because it is shared by all
     * rows, expanding one row collapses any other.
     */
    var selectedPosition = -1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.item_pending_profile_list, parent, false)
        context = parent.context
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = researchList[position]

        with(holder) {

            with(data) {

                txtName.text = profileName
                txtEmail.text = data.email
                txtEventNote.text = context?.getText(R.string.str_event_note)
                txtEvent.text = context?.getText(R.string.str_event_name)

                // Every action sends a map with the keys Id, Name and Type, where Type tells the
                // listener which action was taken.
                txtAccept.setOnClickListener {
                    val map = HashMap<String, String>()
                    map["Id"] = id
                    map["Name"] = profileName
                    map["Type"] = "Accept"
                    listener.itemClick(map)

                }

                // Unlike Accept and Reject, this Edit map does not carry the request's id, so the
                // listener has only Name to identify the row.
                llRootLayer.setOnClickListener {
                    val map = HashMap<String, String>()
                    map["Id"] = ""
                    map["Name"] = profileName
                    map["Type"] = "Edit"
                    listener.itemClick(map)

                }
                txtReject.setOnClickListener {
                    val map = HashMap<String, String>()
                    map["Id"] = id
                    map["Name"] = profileName
                    map["Type"] = "Reject"
                    listener.itemClick(map)
                }


                // Only the first event is shown. With no events, both panels are hidden whatever
                // selectedPosition holds.
                if (events.size > 0) {
                    llEventNote.visible()
                    val event = events[0]
                    txtEventDes.text = event.notes
                    txtEventDateTime.text = event.eventDateTime
                    txtEventName.text = " - " + event.eventName
                    txtEventPlace.text = event.place
                    // For example, with selectedPosition 3, row 3 shows its details with the up
                    // arrow, and every other row is collapsed with the down arrow.
                    if (position == selectedPosition) {
                        lleventDetails.visible()
                        imgUpDownArrow.setImageResource(R.drawable.ic_arrow_drop_up)
                    } else {
                        lleventDetails.gone()
                        imgUpDownArrow.setImageResource(R.drawable.ic_arrow_drop_down)
                    }
                } else {
                    llEventNote.gone()
                    lleventDetails.gone()
                }

                // Tapping the event note toggles the expanded details for this row
                llEventNote.setOnClickListener { view: View? ->
                    selectedPosition = if (selectedPosition == position) {

                        -1
                    } else {

                        // Tapping the expanded row again sets -1 and collapses it; tapping another
                        // row moves the expansion there. This uses the position captured when the
                        // row was bound.
                        position
                    }
                    // Rebinds every row so the previously expanded row also redraws as collapsed.
                    notifyDataSetChanged()
                }
            }

        }
    }

    override fun getItemCount() = researchList.size


    /**
     * Looks up each view once when the row layout is inflated, so later binds reuse the same
     * references.
     */
    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var txtName: AppCompatTextView = v.findViewById(R.id.txtName)
        var txtAccept: AppCompatTextView = v.findViewById(R.id.txtAccept)
        var txtEmail: AppCompatTextView = v.findViewById(R.id.txtEmail)
        var llRootLayer: LinearLayoutCompat = v.findViewById(R.id.llRootLayer)
        var llEventNote: LinearLayoutCompat = v.findViewById(R.id.llEventNote)
        var lleventDetails: LinearLayoutCompat = v.findViewById(R.id.lleventDetails)
        var txtEventNote: AppCompatTextView = v.findViewById(R.id.txtEventNote)
        var txtEventName: AppCompatTextView = v.findViewById(R.id.txtEventName)
        var txtEventDateTime: AppCompatTextView = v.findViewById(R.id.txtEventDateTime)
        var txtEventDes: AppCompatTextView = v.findViewById(R.id.txtEventDes)
        var txtEventPlace: AppCompatTextView = v.findViewById(R.id.txtEventPlace)
        var txtEvent: AppCompatTextView = v.findViewById(R.id.txtEvent)
        var imgUpDownArrow: AppCompatImageView = v.findViewById(R.id.imgUpDownArrow)
        var txtReject: AppCompatTextView = v.findViewById(R.id.txtReject)


    }

}
