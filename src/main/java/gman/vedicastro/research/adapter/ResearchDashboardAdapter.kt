/*
 * Shows a list of research titles, one row each. Tapping a row passes that item's Id and Title to
 * the listener under the keys TAG_ID and TAG_VALUE. The adapter reads the list it was given
 * directly, so changes to that list appear only after the caller notifies the adapter.
 */
package gman.vedicastro.research.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView

import gman.vedicastro.R
import gman.vedicastro.research.listener.IClickListener
import gman.vedicastro.research.model.ResearchListModel

class ResearchDashboardAdapter(private val researchList: ArrayList<ResearchListModel.DetailsModel.Item>,
                               private val listener: IClickListener) : RecyclerView.Adapter<ResearchDashboardAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_research_dashboard_lsit, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = researchList[position]
        holder.txtName.text=item.Title
        // The listener is set on every bind so that a recycled row sends the item at its current
        // position.
        holder.llRootLayer.setOnClickListener({
            val map=HashMap<String,String>()
            map["TAG_ID"]=item.Id
            map["TAG_VALUE"]=item.Title
            listener.itemClick(map)
        })
    }

    override fun getItemCount(): Int {
        return researchList.size
    }

    /**
     * Looks up the title view and the clickable root once for each inflated row.
     */
    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var txtName: AppCompatTextView
        var llRootLayer: LinearLayoutCompat
        init {
            txtName=v.findViewById(R.id.txtName)
            llRootLayer=v.findViewById(R.id.llRootLayer)
        }
    }


}
