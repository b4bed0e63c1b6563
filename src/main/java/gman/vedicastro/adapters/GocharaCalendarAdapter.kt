/*
 * Shows a calendar grid in which each cell is one day: it shows the day of the month, highlights
 * the cell whose date equals today, and nests a short list of that day's info entries. The outer
 * adapter builds a fresh PlanetsAdapter for each cell it binds, passing along the location fields,
 * the raw date string and the day's info list. A tap on a cell or on any of its inner rows goes
 * through showPopupInfo, which turns the date into a readable title and hands the full info list
 * to GocharaDialog.
 */
package gman.vedicastro.adapters

import android.app.Activity
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.dialogs.GocharaDialog
import gman.vedicastro.logging.L
import gman.vedicastro.models.GoCharaCalaendarModel
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.hidden
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.visible
import java.text.SimpleDateFormat
import java.util.Date

class GocharaCalendarAdapter(
    private var latitude: String,
    private var longitude: String,
    private var locationOffset: String,
    private var placeName: String,
    private val activity: Activity,
    private val items: List<GoCharaCalaendarModel.Item>
) : RecyclerView.Adapter<GocharaCalendarAdapter.ViewHolder>() {

    /**
     * Shared by every bind: parses the item's yyyy-MM-dd date string and also formats today's date
     * for the highlight test.
     */
    private val originalFormat: SimpleDateFormat = NativeUtils.dateFormatter("yyyy-MM-dd")
    private val targetFormat: SimpleDateFormat = NativeUtils.dateFormatter("dd") // Desired day format

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tv_day: AppCompatTextView = itemView.findViewById(R.id.tv_day)
        val tv_more: AppCompatImageView = itemView.findViewById(R.id.tv_more)
        val recycler_planets: RecyclerView = itemView.findViewById(R.id.recycler_planets)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.item_header_calendar))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {

            val data = items[position]

            if (data.date.isNotEmpty()) {
                // A date string ending in -07 shows as 07. A null parse result falls back to
                // today's day. A parse exception skips the rest of this bind and is logged below.
                val formattedDate = targetFormat.format(originalFormat.parse(data.date) ?: Date())
                holder.tv_day.text = formattedDate
            } else {
                holder.tv_day.text = ""
            }

            // Today is found by formatting the current date with the same pattern and comparing
            // strings exactly, so an empty date never counts as today.
            if (originalFormat.format(Date()) == data.date) {
                holder.tv_day.setTextColor(activity.getAttributeColor(R.attr.appDialogThemeHeader))
                holder.itemView.setBackgroundColor(
                    activity.getAttributeColor(
                        R.attr.appTableItemHighlight
                    )
                )
            } else {
                // This branch resets the colours because view holders are recycled and may still
                // carry the highlight from an earlier bind.
                holder.tv_day.setTextColor(activity.getAttributeColor(R.attr.appAlwaysDarkTextColor_80))
                holder.itemView.setBackgroundResource(R.drawable.btn_white_with_stroke)
            }

            holder.recycler_planets.setHasFixedSize(true)
            // With nested scrolling off, the inner list does not scroll on its own inside the
            // outer list.
            holder.recycler_planets.isNestedScrollingEnabled = false
            holder.recycler_planets.layoutManager =
                LinearLayoutManager(holder.recycler_planets.context, LinearLayoutManager.VERTICAL, false)
            holder.recycler_planets.adapter =  PlanetsAdapter(
                latitude,
                longitude,
                locationOffset,
                placeName,
                activity,
                data.date,
                data.infoText
            )

            // Tapping the cell opens the popup with the day's whole info list, not just the rows
            // shown in the cell.
            holder.itemView.setOnClickListener {

                showPopupInfo(latitude, longitude, locationOffset, placeName, activity, data.date, data.infoText)
            }

        } catch (e: Exception) {
            L.error(e)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    companion object {

        /**
         * Does nothing for an empty list. If the title parses as yyyy-MM-dd, it is shown in EEE,
         * MMM dd, yyyy form. If parsing throws, the raw title is kept and the error is logged. A
         * null parse result gives today's date.
         */
        fun showPopupInfo(latitude: String,
                          longitude: String,
                          locationOffset: String,
                          placeName: String,
                          activity: Activity,
                          title: String,
                          messageInfoList: List<GoCharaCalaendarModel.InfoText>) {
            if (messageInfoList.isEmpty()) return
            var tempTitle = title
            try {
                val originalDateFormat = NativeUtils.dateFormatter("yyyy-MM-dd")
                val originalDate = originalDateFormat.parse(title) ?: Date()
                val originalFormat: SimpleDateFormat = NativeUtils.dateFormatter("EEE, MMM dd, yyyy")
                tempTitle = originalFormat.format(originalDate)
            } catch (e: Exception) {
                L.error(e)
            }
            val installFragment = GocharaDialog(activity)

            installFragment.showData(
                activity, tempTitle,
                messageInfoList,
                latitude, longitude, locationOffset, placeName
            )
        }
    }

    /**
     * Lists at most maxRow info entries for one day. A row's time label is hidden when it repeats
     * the time of the row bound just before it.
     */
    class PlanetsAdapter(
        private var latitude: String,
        private var longitude: String,
        private var locationOffset: String,
        private var placeName: String,
        private val activity: Activity,
        private val date: String,
        private val items: List<GoCharaCalaendarModel.InfoText>
    ) : RecyclerView.Adapter<PlanetsAdapter.ViewHolder>() {

        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val tv_time: AppCompatTextView = itemView.findViewById(R.id.tv_time)
            val tv_data: AppCompatTextView = itemView.findViewById(R.id.tv_data)
            val tv_view_more: AppCompatTextView = itemView.findViewById(R.id.tv_view_more)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(parent.inflate(R.layout.item_sub_calendar_data))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {

                val data = items[position]

                // Logic to hide duplicate time entries
                if (prevtime == data.time) {
                    holder.tv_time.hidden()
                } else {
                    holder.tv_time.visible()
                }
                prevtime = data.time

                // Underline the "view more" label
                holder.tv_view_more.paintFlags =
                    holder.tv_view_more.paintFlags  or Paint.UNDERLINE_TEXT_FLAG

                // "View more" logic - only shows on the last visible item
                // This checks size > maxRow AND if we are at the last visible index (maxRow - 1)
                if (items.size > maxRow && position == maxRow - 1) {
                    holder.tv_view_more.visible()
                } else {
                    holder.tv_view_more.gone()
                }

                holder.tv_time.text = data.time
                holder.tv_data.text = data.shortText

                holder.itemView.setOnClickListener {
                    // Passes the full items list, so the popup also includes entries beyond the
                    // visible rows.
                    showPopupInfo(latitude, longitude, locationOffset, placeName, activity, date, items)
                }

            } catch (e: Exception) {
                L.error(e)
            }
        }

        override fun getItemCount(): Int {
            // Caps the count at maxRow: 5 items give 3 rows, and 2 items give 2 rows.
            return if (items.size <= maxRow) items.size else maxRow
        }

        private val maxRow = 3
        /**
         * Starts empty, so the first bound row shows its time unless that time is itself empty.
         */
        private var prevtime = ""
    }
}
