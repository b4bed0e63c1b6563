/*
 * Gives a grid cell a span of 2 when its details entry has subType PANCHANG, TITHIYOGA or
 * CHANDRABALA, and a span of 1 otherwise.
 */
package gman.vedicastro.offline.profile

import androidx.recyclerview.widget.GridLayoutManager
import com.syrerel.models.DashboardModel

class TodayViewsSpanSizeLookup(private val item: DashboardModel.DetailsModel.ItemModel): GridLayoutManager.SpanSizeLookup() {

    // Panchang, tithi/yoga and chandrabala cells take the full two-column width
    override fun getSpanSize(position: Int): Int {
        // position must index item.details, so the adapter's item count must match that list. For
        // example, a CHANDRABALA entry returns 2.
        return if (item.details[position].subType != "PANCHANG" && item.details[position].subType != "TITHIYOGA" && item.details[position].subType != "CHANDRABALA")
            1
        else 2
    }
}
