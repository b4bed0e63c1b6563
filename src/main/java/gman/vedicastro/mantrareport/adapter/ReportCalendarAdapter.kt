/*
 * Shows a month grid of day cells in a RecyclerView and lets the user move a single highlight
 * between days that have a layout colour. Each bind first clears state left over from the recycled
 * view, then tints the colour dot from ColorCode and shows or hides the dot and marker by the
 * highlight flag and layoutColorCode. A tap on an eligible day reports its Date to the listener,
 * moves the highlight flag in the shared items list, and redraws every cell.
 */
package gman.vedicastro.mantrareport.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.logging.L
import gman.vedicastro.mantrareport.data.DayModel
import gman.vedicastro.mantrareport.listener.MantraReportListener
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.hidden
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.twoDigit
import gman.vedicastro.utils.visible

class ReportCalendarAdapter(
    val items: List<DayModel>,
    val listener: MantraReportListener
) : RecyclerView.Adapter<ReportCalendarAdapter.ViewHolder>() {

    private lateinit var context: Context

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvDay: TextView = itemView.findViewById(R.id.tvDay)
        val select_date: ImageView = itemView.findViewById(R.id.select_date)
        val imgDayColor: ImageView = itemView.findViewById(R.id.imgDayColor)
        val txtTopLayer: LinearLayout = itemView.findViewById(R.id.txtTopLayer)
        val imgFinancialProsperity: ImageView = itemView.findViewById(R.id.imgFinancialProsperity)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ViewHolder {
        context = parent.context
        return ViewHolder(
            parent.inflate(R.layout.item_planner_calendar)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val dayModel = items[position]
        // Holders are recycled, so the background, tint and click listener from an earlier day are
        // cleared before this day is drawn.
        holder.tvDay.background = null
        holder.select_date.background = null
        holder.imgDayColor.background?.let { DrawableCompat.setTintList(it, null) }
        holder.txtTopLayer.setOnClickListener(null)
        // A day of "0" marks a blank padding cell, which is shown with empty text.
        if (dayModel.day.equals("0")) {
            holder.tvDay.text = ""
            holder.imgDayColor.gone()

            println(":// day = 0 ")

        } else {
            holder.imgDayColor.gone()

            holder.tvDay.text = dayModel.day
        }
        // Color.parseColor throws on a malformed code; the error is logged and the cell keeps its
        // untinted dot. For example, ColorCode "FF0000" becomes "#FF0000".
        try {
            if (dayModel.ColorCode.isNotEmpty()) {
                val wrappedDrawable =
                    DrawableCompat.wrap(holder.imgDayColor.background).mutate()
                DrawableCompat.setTint(wrappedDrawable, Color.parseColor(("#" + dayModel.ColorCode)))
                holder.imgDayColor.setBackgroundDrawable(wrappedDrawable)

            }
        }catch (ex:Exception){
            L.error(ex)
        }
        if (dayModel.highlight) {
            holder.select_date.visible()
            holder.tvDay.alpha = 1F

            holder.select_date.setBackgroundResource(R.drawable.ic_planner_calendar_select)

            holder.tvDay.setTextColor(context.resources.getColor(R.color.black))
            holder.imgDayColor.visible()
            holder.select_date.visible()
            holder.imgFinancialProsperity.visible()

        } else {
            if (dayModel.layoutColorCode.isNotEmpty()) {
                holder.imgDayColor.visible()
                holder.imgFinancialProsperity.visible()

                // Move the highlight to the tapped date
                holder.txtTopLayer.setOnClickListener {
                try{    listener.dateSelected(dayModel.Date)
                        // The tapped day's key is year, month and day joined by dashes, with
                        // twoDigit applied to month and day, and is matched against the same key
                        // built for each item.
                        val selectedDate = dayModel.year + "-" + dayModel.month.toInt()
                            .twoDigit() + "-" + dayModel.day.toInt().twoDigit()
                        // Only the first highlighted item is cleared, so at most one day stays
                        // highlighted after the move.
                        val oldSelected = items.firstOrNull { it.highlight }
                        oldSelected?.highlight = false

                        val selectDate = items.firstOrNull {
                            val date = it.year + "-" + it.month.toInt()
                                .twoDigit() + "-" + it.day.toInt().twoDigit()

                            date == selectedDate
                        }
                        selectDate?.highlight = true
                        // A full refresh is used because both the old and the new highlighted
                        // cells change.
                        notifyDataSetChanged()
                    }catch (ex :Exception){
                        ex.printStackTrace()
                    }
                }
            } else {
                holder.imgDayColor.hidden()
                holder.imgFinancialProsperity.hidden()
            }
        }
    }
            override fun getItemCount(): Int {
                return items.size
            }

        }
