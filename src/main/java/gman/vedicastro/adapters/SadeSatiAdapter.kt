/*
 * Turns a JSON array into RecyclerView rows, one row per object, and fills each row from that
 * object's keys. Every row can show an optional caption and value. A row whose "Type" is "TABLE"
 * also gets a table built in the first container, and any "InnerDetails" entries become a striped
 * caption/description list in the second container. Both containers are emptied and hidden on each
 * bind, then shown only if content is added. Each section sits in its own try block, so an error
 * in the table still lets the inner list render.
 */
package gman.vedicastro.adapters

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.logging.L
import gman.vedicastro.utils.fromHtml
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.jArray
import gman.vedicastro.utils.jObject
import gman.vedicastro.utils.string
import gman.vedicastro.utils.visible
import org.json.JSONArray

class SadeSatiAdapter(val activity: Activity, val model: JSONArray) :
    RecyclerView.Adapter<SadeSatiAdapter.ViewHolder>() {

    /**
     * Inflates with the parent but does not attach (attachToRoot false), because RecyclerView adds
     * the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sadesati, parent, false)
        )

    /**
     * Separate try blocks mean a bad table is logged and skipped while the caption, value and
     * inner details still bind.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val item = model.jObject(position)
            // Holders are recycled, so views added for an earlier position must be removed first,
            // or rows would pile up across binds.
            holder.layoutContainer1.gone()
            holder.layoutContainer1.removeAllViews()
            holder.layoutContainer2.gone()
            holder.layoutContainer2.removeAllViews()
            // An empty caption or value collapses its view instead of leaving a blank gap.
            if(item.string("Caption").isNotEmpty()) {
                holder.Caption.text = fromHtml(item.string("Caption"))
                holder.Caption.visible()
            }else{
                holder.Caption.gone()
            }
            if(item.string("Value").isNotEmpty()) {
                holder.Value.text = fromHtml(item.string("Value"))
                holder.Value.visible()
            }else{
                holder.Value.gone()
            }
            try {
                // Only the exact string "TABLE" builds a table, and any other type leaves the
                // first container hidden and empty.
                if(item.string("Type") == "TABLE"){
                    holder.layoutContainer1.visible()
                    val tableHeading = item.jArray("TableHeading")
                    val tableDetails = item.jArray("TableDetails")
                    // The header row is added only when there is at least one data row, so a table
                    // with headings but no details shows nothing.
                    if(tableDetails.length()>0) {
                        val innerView =
                            holder.layoutContainer1.inflate(R.layout.item_sadesati_inner)
                        val layoutInnerContainer: LinearLayoutCompat =
                            innerView.findViewById(R.id.layoutInnerContainer)
                        layoutInnerContainer.removeAllViews()
                        (0 until tableHeading.length()).forEach {
                            val headerView =
                                layoutInnerContainer.inflate(R.layout.item_sadesati_table_header)
                            val tvTitle: AppCompatTextView =
                                headerView.findViewById(R.id.textView1)
                            tvTitle.text = fromHtml(tableHeading.string(it))
                            layoutInnerContainer.addView(headerView)
                        }
                        holder.layoutContainer1.addView(innerView)
                        // This divider separates the header from the first data row.
                        val dividerView = holder.layoutContainer1.inflate(R.layout.item_divider_line)
                        holder.layoutContainer1.addView(dividerView)
                    }
                    (0 until tableDetails.length()).forEach { it_details ->
                        val innerView = holder.layoutContainer1.inflate(R.layout.item_sadesati_inner)
                        val layoutInnerContainer: LinearLayoutCompat =
                            innerView.findViewById(R.id.layoutInnerContainer)
                        layoutInnerContainer.removeAllViews()
                        // The number of headings decides how many cells each data row has,
                        // whatever keys the row object holds.
                        val details = tableDetails.jObject(it_details)
                        (0 until tableHeading.length()).forEach { it_column ->
                            val headerView = layoutInnerContainer.inflate(R.layout.item_sadesati_table_row)
                            val tvTitle: AppCompatTextView =
                                headerView.findViewById(R.id.textView1)
                            // Cells are read by position from keys "Column1", "Column2" and so on.
                            // For example, three headings read Column1 to Column3 from each row
                            // object.
                            tvTitle.text = fromHtml(details.string("Column" + (it_column + 1)))
                            layoutInnerContainer.addView(headerView)
                        }
                        holder.layoutContainer1.addView(innerView)
                        // Dividers go between rows only, so three data rows get two dividers and
                        // no line follows the last row.
                        if(it_details != tableDetails.length() - 1) {
                            val dividerView = holder.layoutContainer1.inflate(R.layout.item_divider_line)
                            holder.layoutContainer1.addView(dividerView)
                        }
                    }
                }
            } catch (e: Exception) {
                L.error(e)
            }
            // This section runs for every item type, and an empty or missing array leaves the
            // second container hidden.
            try {
                val innerDetails = item.jArray("InnerDetails")
                if(innerDetails.length()>0) {
                    holder.layoutContainer2.visible()
                    (0 until innerDetails.length()).forEach {
                        val innerView = holder.layoutContainer2.inflate(R.layout.item_spirituality_inner)
                        // Alternate rows are striped: indexes 0, 2, 4 get the theme's tinted
                        // background and 1, 3 stay transparent.
                        if (it % 2 == 0) {
                            innerView.setBackgroundColor(activity.getAttributeColor(R.attr.appBackgroundColor_10))
                        } else {
                            innerView.setBackgroundColor(Color.TRANSPARENT)
                        }
                        val tvInnerTitle: AppCompatTextView =
                            innerView.findViewById(R.id.tvInnerTitle)
                        val tvInnerDescription: AppCompatTextView =
                            innerView.findViewById(R.id.tvInnerDescription)
                        val inner = innerDetails.jObject(it)
                        tvInnerTitle.text = fromHtml(inner.string("InnerCaption"))
                        tvInnerDescription.text = fromHtml(inner.string("InnerValue"))
                        holder.layoutContainer2.addView(innerView)
                    }
                }
            } catch (e: Exception) {
                L.error(e)
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * The row count follows the JSON array length, one row per top-level object.
     */
    override fun getItemCount(): Int {
        return model.length()
    }

    /**
     * Views are looked up once per holder and reused on every bind of that holder.
     */
    class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var Caption: AppCompatTextView = v.findViewById(R.id.Caption)
        var Value: AppCompatTextView = v.findViewById(R.id.Value)
        var layoutContainer1: LinearLayoutCompat = v.findViewById(R.id.layoutContainer1)
        var layoutContainer2: LinearLayoutCompat = v.findViewById(R.id.layoutContainer2)
    }
}
