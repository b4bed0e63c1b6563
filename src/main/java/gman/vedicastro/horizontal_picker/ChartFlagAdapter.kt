/*
 * Shows chart ids as a horizontal row of tappable flags and maps each tap back to the caller's
 * full chart list. setData keeps the full list and builds a second list without the Moon, Sun and
 * karakamsa entries, and that second list drives the item count and binding. A tap looks up the
 * tapped flag's ChartId in the full list, passes that index to the listener and scrolls the row to
 * the tapped flag. setData must run before the adapter is used, because both lists start null.
 */
package gman.vedicastro.horizontal_picker

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible

class ChartFlagAdapter(private val context: Context, recyclerView_chartFlags: RecyclerView, item_listener: ItemClickListener) : RecyclerView.Adapter<ChartFlagAdapter.ViewHolder>() {
    private var chartlist: ArrayList<HashMap<String, String>>? = null
    private var chartlist_secondary: ArrayList<HashMap<String, String>>? = null
    private val recyclerView: RecyclerView = recyclerView_chartFlags
    var listener: ItemClickListener? = item_listener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_chart_flag, parent, false)
        val holder = ViewHolder(itemView)
        // This placeholder text is replaced by the ChartId in onBindViewHolder.
        holder.tv_flag.text = prefs.languagePrefs.str_get_started
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A "Y" in Selected, in any case, gives the highlighted colours; any other value, or none,
        // gives the plain style.
        if (chartlist_secondary!![position]["Selected"].equals("Y", ignoreCase = true)) {
            holder.tv_flag.setTextColor(getAttributeColor(context,R.attr.appThemeDrawableBGOverlayTextColor))
            holder.tv_flag.setBackgroundResource(R.drawable.app_dialog_theme_drawable_bg_corner_6)
        } else {
            holder.tv_flag.setTextColor(getAttributeColor(context,R.attr.appDarkTextColor))
            holder.tv_flag.setBackgroundResource(R.drawable.share_button_bg)
        }

        val singleList = chartlist_secondary!![position]["ChartId"]
        if (singleList.equals("Moon", ignoreCase = true) || singleList.equals("Sun", ignoreCase = true)
            || singleList.equals("karakamsa", ignoreCase = true)) {
            gone(holder.itemView)
        } else {
            visible(holder.itemView)
        }
        holder.tv_flag.text = chartlist_secondary!![position]["ChartId"]
        holder.itemView.setOnClickListener { view ->
            val value = chartlist_secondary!![position]["ChartId"]
            // The listener gets the index in the full list, not the adapter position: with full
            // list [D1, Moon, D9] the shown list is [D1, D9], so tapping position 1 (D9) reports
            // index 2. Each case-insensitive match fires the listener once.
            for (i in chartlist!!.indices) {
                if (chartlist!![i]["ChartId"].equals(value, ignoreCase = true)) {
                    listener!!.onItemClick(view, i)
                    recyclerView.smoothScrollToPosition(position)
                }
            }
        }
    }

    inner class ViewHolder(v:View) : RecyclerView.ViewHolder (v) {
        var tv_flag: AppCompatTextView = v.findViewById(R.id.tv_flag)
    }

    /**
     * Rebuilds the shown list from chart_list, keeping the original order, and redraws every row.
     */
    fun setData(chart_list: ArrayList<HashMap<String, String>>, pos: Int) {
        chartlist = chart_list
        chartlist_secondary = ArrayList()
        for (i in chart_list.indices) {

            val singleList = chartlist!![i]["ChartId"]
            if (!singleList.equals("Moon", ignoreCase = true) && !singleList.equals(
                    "Sun",
                    ignoreCase = true
                ) && !singleList.equals("karakamsa", ignoreCase = true)
            ) {
                chartlist_secondary!!.add(chart_list[i])

            }

        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return chartlist_secondary!!.size
    }
}
