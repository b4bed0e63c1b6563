/*
 * Shows research profiles with an add or remove control and supports search by name. The adapter
 * displays filterList, which starts as the original list. getFilter builds a Filter that matches
 * names against the original list and swaps the result into filterList. Each row's label and icon
 * come from the profile's added flag. A tap sends the profile id and that flag to the listener.
 */
package gman.vedicastro.research.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView

import gman.vedicastro.R
import gman.vedicastro.research.listener.IClickListener
import gman.vedicastro.research.model.ResearchProfileModel
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.visible

class ResearchProfileListAdapter(private val originalList: ArrayList<ResearchProfileModel.DetailsModel.Item>,
                                 private val listener: IClickListener) : RecyclerView.Adapter<ResearchProfileListAdapter.ViewHolder>(), Filterable {

    /**
     * Starts as the same list object as originalList, not a copy. The filter replaces it with the
     * matched list, and the row count and binding read only this list.
     */
    private var filterList:ArrayList<ResearchProfileModel.DetailsModel.Item>? = originalList
    /**
     * Taken from the parent in onCreateViewHolder and used by onBindViewHolder for strings. This
     * works because RecyclerView creates a holder before it binds it.
     */
    private lateinit var context:Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_research_profile_lsit, parent, false)
        context=parent.context
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = filterList?.get(position)!!
        holder.txtName.text=item.profileName
        holder.txtRelations.text=item.relationship
        if(item.relationship.isNullOrEmpty()){
            gone(holder.txtRelations)
        }else{
            visible(holder.txtRelations)
        }

        // Only the exact value "Y" marks a profile as added, which shows a dimmed Remove label
        // with the remove icon. Any other value, including null, shows Add at full opacity. Both
        // branches set all three properties, so a recycled row keeps nothing from its previous
        // item.
        if(item.profileAddedFlag=="Y"){
            holder.txtAddOrRemove.text=context.getString(R.string.str_remove)
            holder.txtAddOrRemove.alpha=.7f
            holder.imgAddOrRemove.setImageResource(R.drawable.ic_remove_icon)
        }else{
            holder.txtAddOrRemove.text=context.getString(R.string.str_add)
            holder.txtAddOrRemove.alpha=1f
            holder.imgAddOrRemove.setImageResource(R.drawable.research_add_profile_icon)
        }

        // Sends the profile id together with the added flag as it was when this row was bound.
        holder.llRootLayer.setOnClickListener({
            val map=HashMap<String,String>()
            map["ProfileId"]=item.profileId
            map["ProfileAddedFlag"]=item.profileAddedFlag!!

            listener.itemClick(map)
        })

    }

    override fun getItemCount(): Int {
        // Reports zero rows when filterList is null.
        return filterList?.size?:0
    }

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var txtName: AppCompatTextView
        var txtRelations: AppCompatTextView
        var txtAddOrRemove: AppCompatTextView
        var imgAddOrRemove: ImageView
        var llRootLayer: LinearLayoutCompat
        init {
            txtName=v.findViewById(R.id.txtName)
            txtRelations=v.findViewById(R.id.txtRelations)
            txtAddOrRemove=v.findViewById(R.id.txtAddOrRemove)
            imgAddOrRemove=v.findViewById(R.id.imgAddOrRemove)
            llRootLayer=v.findViewById(R.id.llRootLayer)
        }
    }

    override fun getFilter(): Filter {
        return object : Filter(){
            /**
             * Android runs this off the main thread. An empty query returns the full original
             * list. Otherwise, it keeps profiles whose names contain the query, ignoring case, and
             * preserves the original order. Example: the query "OR" keeps "Aurora" and "Orion" and
             * drops "Vega".
             */
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val searchString= charSequence.toString()

                val result: ArrayList<ResearchProfileModel.DetailsModel.Item>
                if(searchString.isEmpty()){
                    result = originalList
                }else{
                    val filteredList  = ArrayList<ResearchProfileModel.DetailsModel.Item>()
                    for (item in originalList){
                        if(item.profileName.lowercase().contains(searchString.lowercase())){
                            filteredList.add(item)
                        }
                    }

                    result = filteredList
                }

                val filterResult = FilterResults()
                filterResult.values = result
                return filterResult
            }

            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                // Runs on the main thread. It swaps in the matched list and redraws every row,
                // because the change is not tracked item by item.
                filterList = filterResults.values as ArrayList<ResearchProfileModel.DetailsModel.Item>
                notifyDataSetChanged()
            }

        }
    }


}
