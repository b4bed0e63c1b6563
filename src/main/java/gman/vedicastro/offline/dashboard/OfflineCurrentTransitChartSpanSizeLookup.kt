/*
 * Gives a grid cell two spans when its detail's subType is PANCHANG, TITHIYOGA or CHANDRABALA, and
 * one span otherwise.
 */
package gman.vedicastro.offline.dashboard

import androidx.recyclerview.widget.GridLayoutManager
import com.syrerel.models.DashboardModel

class OfflineCurrentTransitChartSpanSizeLookup(private val item: DashboardModel.DetailsModel.ItemModel) :
    GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        // Each detail must be a DetailModel, or the cast throws ClassCastException.
        return if ((item.details[position] as DashboardModel.DetailsModel.ItemModel.DetailModel).subType != "PANCHANG" &&
            (item.details[position] as DashboardModel.DetailsModel.ItemModel.DetailModel).subType != "TITHIYOGA" &&
            (item.details[position] as DashboardModel.DetailsModel.ItemModel.DetailModel).subType != "CHANDRABALA"
        ) 1 else 2
    }
}
