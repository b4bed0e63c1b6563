package gman.vedicastro.activity

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.models.MahadashaModel
import gman.vedicastro.utils.inflate
import java.util.ArrayList
import java.util.HashMap

class NewCanvasDetailActivity : BaseActivity() {
    private var inflater: LayoutInflater? = null
    private var list: ArrayList<String>? = null
    private var dashaType = ""
    private val modules = mutableListOf<Module>()

    data class Module(
        val subType: String = DEFAULT_SUB_TYPE,
        val chartData: ChartData = ChartData(),
        val mahadashaData: List<MahadashaData> = mutableListOf(),
        val data: Any? = Any(),
        val drekkanaOption: String = "Ascendant",
        val boxId: String = "item0",
        var title: String = "",
        var dashaType: String = ""
    ) {
        companion object{
            const val DEFAULT_SUB_TYPE = "ADD"
            const val OPTION_PLANETS_IN_D_CHARTS = "PLANETS_IN_DIVISIONAL_CHARTS"
            const val OPTION_BHAVABALA_TABLE = "BHAVA_BALA_TABLE"
        }
        data class ChartData(
            val northFlag: String = "Y",
            val chartType: String = "D1",
            val chartDescription: String = "D1"
        )

        data class MahadashaData(
            val specialReportType: String = "Mahadasha",
            val planet: String = "",
            val startTime: String = "",
            val endTime: String = "",
            val pranaDasha: String = "",
            val model: MahadashaModel = MahadashaModel()
        )
    }

    class CustomAdapter(
        context: Context,
        var list: ArrayList<HashMap<String, String>>
    ) : BaseAdapter() {
        val mInflater: LayoutInflater = LayoutInflater.from(context)
        val context: Context = context
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {

            val holder: ItemRowHolder?
            var row = convertView

            if (row == null) {
                val localInflater = mInflater
                row = localInflater.inflate(R.layout.custom_spinner_items, parent, false)
                holder = ItemRowHolder(row)
                row?.tag = holder
            } else {
                // Assumes every recycled row came from the branch above, which is the only place a
                // holder is set as the tag.
                holder = row.tag as ItemRowHolder
            }

            // If the map has no "DisplayText" key, the row shows empty text.
            holder.names.text = list[position]["DisplayText"]

            return row
        }

        override fun getItem(position: Int): Any? = null

        override fun getItemId(position: Int): Long = 0

        override fun getCount(): Int = list.size

        private class ItemRowHolder(row: View?) {
            /**
             * Throws if the inflated row has no txtName TextView.
             */
            val names: TextView = row?.findViewById<View>(R.id.txtName) as TextView
        }
    }

    /**
     * An inner class, so it reads the activity's modules list directly. Changes to that list still
     * need an adapter notify call to show.
     */
    inner class ModulesAdapter() : RecyclerView.Adapter<ModulesAdapter.ViewHolder>() {

        /**
         * These must stay distinct from 0, which super.getItemViewType returns for every other sub
         * type.
         */
        private val viewTypePlanetsInDivisionalCharts = 2
        private val viewTypeBhavabalaTable = 3

        // Picks the row layout from the module's sub type
        override fun getItemViewType(position: Int) = when (modules[position].subType) {
            // Only these two sub types get their own layouts. DEFAULT_SUB_TYPE and any unknown
            // value fall through to the generic card.
            Module.OPTION_PLANETS_IN_D_CHARTS -> viewTypePlanetsInDivisionalCharts
            Module.OPTION_BHAVABALA_TABLE -> viewTypeBhavabalaTable
            else -> super.getItemViewType(position)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return when (viewType) {
                viewTypePlanetsInDivisionalCharts -> {
                    val view = parent.inflate(R.layout.item_cardview_canvas_box_planets_in_d_charts)
                    ViewHolder(view)
                }
                viewTypeBhavabalaTable -> {
                    val view = parent.inflate(R.layout.item_cardview_canvas_box_bhavabala_table)
                    ViewHolder(view)
                }
                else -> {
                    val view = parent.inflate(R.layout.item_cardview_canvas_box)
                    ViewHolder(view)
                }
            }
        }

        override fun getItemCount() = modules.size

    }
}
