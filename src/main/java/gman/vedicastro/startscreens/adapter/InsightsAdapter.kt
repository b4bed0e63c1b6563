/*
 * Drives a list of selectable startup options, each row showing a title, an icon and a check box
 * that mirrors selection. Selection is kept as a list of row positions in selectedList. Row taps
 * change that list and pass it to UserInfoClickListener.itemClick. When max is 1 the list behaves
 * as single choice; otherwise rows toggle, up to max of them. setData swaps the items and limits
 * and clears the selection.
 */
package gman.vedicastro.startscreens.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.startscreens.listener.UserInfoClickListener
import gman.vedicastro.startscreens.model.StartupModel
import gman.vedicastro.utils.CreatePreSignedUrl
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.load
import java.net.URL

class InsightsAdapter(
    items: ArrayList<StartupModel.DetailsModel.GetBringsYouDetailsItem.ItemModel>,
    var min: Int = 0, var max: Int = 0,
    val listener: UserInfoClickListener
) :
    RecyclerView.Adapter<InsightsAdapter.ViewHolder>() {
    lateinit var items: ArrayList<StartupModel.DetailsModel.GetBringsYouDetailsItem.ItemModel>
    /**
     * Holds adapter positions, not item values. The listener receives this same list instance, so
     * later toggles change what it already holds, until a single-choice tap or setData replaces
     * it.
     */
    var selectedList = ArrayList<Int>()
    /**
     * Set on each onCreateViewHolder, so it is only valid once a view holder has been created.
     */
    lateinit var context: Context

    init {
        this.items = items
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        return ViewHolder(parent.inflate(R.layout.item_insights_list_new))

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val model = items.get(position)
            holder.radiobuttion.isChecked = selectedList.contains(position)
            // The check box is not clickable, so a tap on the row is the only way to change
            // selection. Its checked state is recomputed from selectedList on every bind.
            holder.radiobuttion.isClickable = false
            holder.txtTitle.text = model.value
            val imgUrl = model.imagePath
            if (imgUrl != null && imgUrl.isNotEmpty()) {
                // Images on this S3 host are loaded through a pre-signed URL built from the URL's
                // file part, which is the path plus any query. Other URLs load as given, and a
                // null or empty path leaves the icon untouched.
                if (imgUrl.contains("us-west-2.amazonaws.com")) {
                    val imageUrl = CreatePreSignedUrl.gets3Imageurl(URL(imgUrl).getFile())
                    holder.img_icon.load(imageUrl)
                } else {
                    holder.img_icon.load(imgUrl)
                }
            }
            holder.llRootlayer.setOnClickListener {
                // Single choice: the list is replaced with one holding only this position, and
                // every row is rebound so the old check clears.
                if (max == 1) {
                    selectedList = ArrayList()
                    selectedList.add(position)
                    listener.itemClick(selectedList)
                    notifyDataSetChanged()
                } else {
                    if (selectedList.contains(position)) {
                        // un select
                        selectedList.remove(position)
                    } else {
                        // select
                        if (selectedList.size < max)
                            selectedList.add(position)
                    }
                    listener.itemClick(selectedList)
                    notifyItemChanged(position)
                }

            }

        } catch (ex: Exception) {
            // Any failure while binding is only printed, which can leave the row partly bound.
            ex.printStackTrace()
        }
    }


    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * When min and max are omitted they reset to 0, which in the multi-choice branch lets no row
     * be selected.
     */
    fun setData(
        items: ArrayList<StartupModel.DetailsModel.GetBringsYouDetailsItem.ItemModel>,
        min: Int = 0,
        max: Int = 0
    ) {
        this.items = items
        this.min = min
        this.max = max
        selectedList = ArrayList()
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val radiobuttion: AppCompatCheckBox = itemView.findViewById(R.id.radiobuttion)
        val txtTitle: AppCompatTextView = itemView.findViewById(R.id.txtTitle)
        val img_icon: AppCompatImageView = itemView.findViewById(R.id.img_icon)
        val llRootlayer = itemView.findViewById<LinearLayoutCompat>(R.id.llRootlayer)

    }
}
