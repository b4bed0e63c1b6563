/*
 * Sets grid span widths per row of the item's details list: PANCHANG, TITHIYOGA and CHANDRABALA
 * entries fill two spans and every other subType one.
 */
package gman.vedicastro.tablet.profile

import androidx.recyclerview.widget.GridLayoutManager
import com.syrerel.models.DashboardModel

class TodayViewsSpanSizeLookup(private val item: DashboardModel.DetailsModel.ItemModel) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        // The position indexes item.details directly, so a CHANDRABALA entry at position 3 returns
        // 2.
        return if (item.details[position].subType == "PANCHANG" || item.details[position].subType == "TITHIYOGA" ||
                item.details[position].subType == "CHANDRABALA")
            2 else 1
    }
}
