/*
 * Shows a month of transit data as a list of day cells, where each cell holds a nested list of
 * that day's transit entries. The outer adapter binds one ItemModel per day: it sets the day
 * number and highlights today. It then gives the day's InfoText list to a new PlanetsAdapter,
 * which shows at most two entries. Tapping a day cell or any of its entries calls showPopupInfo,
 * which opens a MonthlyTransitDialog with the day's full InfoText list and the location values
 * passed in at construction.
 */
package gman.vedicastro.adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.dialogs.MonthlyTransitDialog
import gman.vedicastro.logging.L
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.hidden
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.visible
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

/**
 * Binds one cell per element of items. The cell's day text, colours and nested entry list all come
 * from that element's Date and InfoText.
 */
@SuppressLint("SimpleDateFormat", "NotifyDataSetChanged")
class MonthlyTransitCalendarAdapter(
    private var latitude: String,
    private var longitude: String,
    private var locationOffset: String,
    private var placeName: String,
    private val activity: Activity,
    private val items: ArrayList<Models.MonthlyTransitCalendarModel.ItemModel>
) :
    RecyclerView.Adapter<MonthlyTransitCalendarAdapter.ViewHolder>() {

    /**
     * Parses each item's Date. Its output is compared with item dates to find today, so item dates
     * must use this same pattern.
     */
    private val originalFormat: SimpleDateFormat = NativeUtils.dateFormatter("yyyy-MM-dd")
    /**
     * Reduces a parsed date to its day of month, so a Date in the yyyy-MM-dd pattern whose day
     * part is 07 shows as "07".
     */
    private val targetFormat: SimpleDateFormat = NativeUtils.dateFormatter("dd")

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tv_day: AppCompatTextView = itemView.findViewById(R.id.tv_day)
        val tv_more: AppCompatImageView = itemView.findViewById(R.id.tv_more)
        val recycler_planets: RecyclerView = itemView.findViewById(R.id.recycler_planets)
    }

    /**
     * Inner list for one day cell. It shows at most maxRow entries, and the second row, when
     * present, shows only the view-more link.
     */
    class PlanetsAdapter(
        private var latitude: String,
        private var longitude: String,
        private var locationOffset: String,
        private var placeName: String,
        private val activity: Activity,
        private val date: String,
        private val items: ArrayList<Models.MonthlyTransitCalendarModel.ItemModel.InfoTextModel>
    ) :
        RecyclerView.Adapter<PlanetsAdapter.ViewHolder1>() {

        class ViewHolder1(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val tv_time: AppCompatTextView = itemView.findViewById(R.id.tv_time)
            val tv_data: AppCompatTextView = itemView.findViewById(R.id.tv_data)
            val tv_view_more: AppCompatTextView = itemView.findViewById(R.id.tv_view_more)
        }

        private val maxRow = 2

        /**
         * Holds the Time of the most recently bound row. It is shared across bind calls, so the
         * time-hiding check depends on the order in which rows are bound.
         */
        private var prevtime = ""
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder1 {
            return ViewHolder1(parent.inflate(R.layout.item_sub_calendar_data_new))
        }

        override fun onBindViewHolder(holder: ViewHolder1, position: Int) {
            try {
                val model = items[position]

                if (prevtime == model.Time) {
                    holder.tv_time.hidden()
                } else {
                    holder.tv_time.visible()
                }
                prevtime = model.Time

                holder.tv_view_more.paintFlags =
                    holder.tv_view_more.paintFlags or Paint.UNDERLINE_TEXT_FLAG

                // The view-more link appears only on the row at position 1, and only when the day
                // has more than one entry.
                when {
                    items.size == 0 -> {
                        holder.tv_view_more.gone()
                    }

                    items.size > 1 && position == 1 -> {
                        holder.tv_view_more.visible()
                    }

                    else -> {
                        holder.tv_view_more.gone()
                    }
                }
                holder.tv_time.text = model.Time
                // Pads the entry text so it starts past the time label, which is drawn in the same
                // area.
                val result = createEmptySpace(model.Time)
                holder.tv_data.text = result + model.ShortText
                // Runs after the earlier visibility steps and decides the final state of both
                // views: row 0 shows time and text, and row 1 shows only the view-more link.
                if (position >= 1) {
                    holder.tv_time.gone()
                    holder.tv_data.gone()
                } else {
                    holder.tv_time.visible()
                    holder.tv_data.visible()
                }
                // Tapping any entry opens the whole day's list, including entries beyond the two
                // shown rows.
                holder.itemView.setOnClickListener {
                    showPopupInfo(
                        latitude,
                        longitude,
                        locationOffset,
                        placeName,
                        activity,
                        date,
                        items
                    )
                }
            } catch (ex: Exception) {
                // A binding failure is logged and the row keeps whatever state it had before.
                L.error(ex)
            }
        }

        /**
         * Builds a string of spaces nine longer than the time text: two to start with, plus seven,
         * plus one per character. A five-character time such as "10:30" gives 14 spaces.
         */
        private fun createEmptySpace(timeString: String): String {
            println("timeString.length==> ${timeString.length}")
            val repeatCount = 7 + timeString.length
            var output = "  "
            for (i in 0 until repeatCount) {
                output += " "
            }

            return output
        }

        override fun getItemCount(): Int {
            // Caps the row count at maxRow, so a day with five entries shows two rows and a day
            // with one entry shows one.
            return if (items.size <= maxRow) items.size else maxRow
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.item_header_calendar_new))
    }

    @SuppressLint("SetTextI18n", "SimpleDateFormat")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val model = items[position]
            // An empty Date leaves the day label blank. A non-empty Date that fails to parse
            // throws and is logged by the catch below.
            if (model.Date.isNotEmpty()) {
                holder.tv_day.text =
                    targetFormat.format(originalFormat.parse(model.Date) ?: Date())
            } else {
                holder.tv_day.text = ""
            }


            // Formats the current date in the item pattern and compares the strings, so only the
            // cell whose Date equals today's date gets the highlight colours.
            if (originalFormat.format(Date()) == model.Date) {
                holder.tv_day.setTextColor(
                    activity.getAttributeColor(
                        R.attr.appDialogThemeHeader
                    )
                )
                holder.itemView.setBackgroundColor(
                    activity.getAttributeColor(
                        R.attr.appTableItemHighlight
                    )
                )
            } else {
                // Non-today cells get their colours and background reset here, so a recycled
                // holder does not keep the today highlight.
                holder.tv_day.setTextColor(
                    activity.getAttributeColor(
                        R.attr.appAlwaysDarkTextColor_80
                    )
                )
                holder.itemView.setBackgroundResource(R.drawable.btn_white_with_stroke)
            }

            // Disabling nested scrolling lets the outer list handle scroll gestures. A new
            // PlanetsAdapter is attached on every bind, which also resets its prevtime.
            holder.recycler_planets.setHasFixedSize(true)
            holder.recycler_planets.isNestedScrollingEnabled = false
            holder.recycler_planets.layoutManager =
                LinearLayoutManager(
                    holder.recycler_planets.context,
                    LinearLayoutManager.VERTICAL, false
                )

            holder.recycler_planets.adapter =
                PlanetsAdapter(
                    latitude,
                    longitude,
                    locationOffset,
                    placeName,
                    activity,
                    model.Date,
                    model.InfoText
                )

            holder.itemView.setOnClickListener {
                showPopupInfo(
                    latitude,
                    longitude,
                    locationOffset,
                    placeName,
                    activity,
                    model.Date,
                    model.InfoText
                )
            }
        } catch (ex: Exception) {
            L.error(ex)
        }
    }

    override fun getItemCount() = items.size

    companion object {
        /**
         * Reformats title from yyyy-MM-dd into a weekday, month, day and year heading for the
         * dialog. If parsing fails, the raw title is used. An empty messageInfoList opens no
         * dialog.
         */
        fun showPopupInfo(
            latitude: String,
            longitude: String,
            locationOffset: String,
            placeName: String,
            activity: Activity,
            title: String,
            messageInfoList: ArrayList<Models.MonthlyTransitCalendarModel.ItemModel.InfoTextModel>
        ) {
            var msg = title
            try {
                // Reformatting is tried only when there are entries, because nothing is shown
                // otherwise.
                if (messageInfoList.size > 0) {
                    msg = NativeUtils.dateFormatter("EEE, MMM dd, yyyy")
                        .format(NativeUtils.dateFormatter("yyyy-MM-dd").parse(title) ?: Date())
                }
            } catch (ex: Exception) {
                L.error(ex)
            }
            if (messageInfoList.isNotEmpty()) {
                MonthlyTransitDialog(activity).showData(
                    activity,
                    msg,
                    messageInfoList,
                    latitude,
                    longitude,
                    locationOffset,
                    placeName
                )
            }
        }
    }
}
