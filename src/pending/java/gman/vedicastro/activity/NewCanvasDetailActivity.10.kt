package gman.vedicastro.activity

import android.content.Intent
import android.view.View
import android.widget.Spinner
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.models.MahadashaModel
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.visible

class NewCanvasDetailActivity : BaseActivity() {

    /**
     * Each chart binder restyles the toggle labels first and then requests data for the same
     * adapter position with the matching style flag, so the highlighted style and the loaded chart
     * stay in step.
     */
    private inner class ModulesAdapter : RecyclerView.Adapter<ModulesAdapter.ViewHolder>() {

        // Chart style flags passed on: "Y" north, "N" south, "E" east.
        private fun bindNorthChartClick(
            activity: NewCanvasDetailActivity,
            labelView: AppCompatTextView,
            valueView: AppCompatTextView,
            signView: AppCompatTextView,
            position: Int,
            module: Module,
            clickedView: View
        ) {
            activity.setNorthUpdated(labelView, valueView, signView)
            activity.getChart(position, "Y", module.chartData.chartType, module.chartData.chartDescription)
        }

        private fun bindSouthChartClick(
            activity: NewCanvasDetailActivity,
            labelView: AppCompatTextView,
            valueView: AppCompatTextView,
            signView: AppCompatTextView,
            position: Int,
            module: Module,
            clickedView: View
        ) {
            activity.setSouthUpdated(labelView, valueView, signView)
            activity.getChart(position, "N", module.chartData.chartType, module.chartData.chartDescription)
        }

        private fun bindEastChartClick(
            activity: NewCanvasDetailActivity,
            labelView: AppCompatTextView,
            valueView: AppCompatTextView,
            signView: AppCompatTextView,
            position: Int,
            module: Module,
            clickedView: View
        ) {
            // East restyles through setEast, while north and south use the setNorthUpdated and
            // setSouthUpdated helpers; all three take the same three views.
            activity.setEast(labelView, valueView, signView)
            activity.getChart(position, "E", module.chartData.chartType, module.chartData.chartDescription)
        }

        private fun bindNorthArudhaClick(
            activity: NewCanvasDetailActivity,
            labelView: AppCompatTextView,
            valueView: AppCompatTextView,
            signView: AppCompatTextView,
            position: Int,
            module: Module,
            clickedView: View
        ) {
            activity.setNorthUpdated(labelView, valueView, signView)
            activity.getArudhaLagna(
                position,
                "Y",
                module.chartData.chartType,
                module.chartData.chartDescription
            )
        }

        private fun bindSouthArudhaClick(
            activity: NewCanvasDetailActivity,
            labelView: AppCompatTextView,
            valueView: AppCompatTextView,
            signView: AppCompatTextView,
            position: Int,
            module: Module,
            clickedView: View
        ) {
            activity.setSouthUpdated(labelView, valueView, signView)
            activity.getArudhaLagna(
                position,
                "N",
                module.chartData.chartType,
                module.chartData.chartDescription
            )
        }

        private fun bindEastArudhaClick(
            activity: NewCanvasDetailActivity,
            labelView: AppCompatTextView,
            valueView: AppCompatTextView,
            signView: AppCompatTextView,
            position: Int,
            module: Module,
            clickedView: View
        ) {
            activity.setEast(labelView, valueView, signView)
            activity.getArudhaLagna(
                position,
                "E",
                module.chartData.chartType,
                module.chartData.chartDescription
            )
        }

        private fun bindAntardashaClick(
            activity: NewCanvasDetailActivity,
            position: Int,
            item: MahadashaModel.Item,
            clickedView: View
        ) {
            // The Antardasha and Pratantardasha levels are not gated: they pass item.planet and an
            // empty final argument.
            val planet = item.planet
            val startTime = item.startTime
            val endTime = item.endTime
            activity.getMahadasha(position, "Antardasha", planet, startTime, endTime, "")
        }

        private fun bindPratantardashaClick(
            activity: NewCanvasDetailActivity,
            position: Int,
            item: MahadashaModel.Item,
            clickedView: View
        ) {
            val planet = item.planet
            val startTime = item.startTime
            val endTime = item.endTime
            activity.getMahadasha(position, "Pratantardasha", planet, startTime, endTime, "")
        }

        private fun bindSookshamadashaClick(
            activity: NewCanvasDetailActivity,
            position: Int,
            item: MahadashaModel.Item,
            clickedView: View
        ) {
            // The deeper levels load only when Pricing.mahadasha is true. They then pass planetDt
            // instead of planet and "Y" as the final argument. Otherwise nothing is fetched and
            // the purchase popup opens instead.
            if (Pricing.mahadasha) {
                val planetDt = item.planetDt
                val startTime = item.startTime
                val endTime = item.endTime
                activity.getMahadasha(position, "Sookshamadasha", planetDt, startTime, endTime, "Y")
            } else {
                // The popup receives a product ID and a "CANVAS_MODULE" return target. Both keys
                // and values must match what NewInAppPopUp reads.
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1020")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }

        private fun bindPranadashaClick(
            activity: NewCanvasDetailActivity,
            position: Int,
            item: MahadashaModel.Item,
            clickedView: View
        ) {
            if (Pricing.mahadasha) {
                val planetDt = item.planetDt
                val startTime = item.startTime
                val endTime = item.endTime
                // This level name is lowercase, unlike the other levels, and getMahadasha receives
                // it unchanged.
                activity.getMahadasha(position, "pranadasha", planetDt, startTime, endTime, "Y")
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1020")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }

        private fun bindNorthDashaSanthiClick(
            layout: LinearLayoutCompat,
            activity: NewCanvasDetailActivity,
            labelView: AppCompatTextView,
            valueView: AppCompatTextView,
            position: Int,
            clickedView: View
        ) {
            // The north view hides the planet picker and clears isLoadAntarDaha before
            // getDashaSanthiDetails is called for this position.
            gone(layout)
            activity.setNorth(labelView, valueView)
            activity.isLoadAntarDaha = false
            activity.getDashaSanthiDetails(position)
        }

        private fun bindSouthDashaSanthiClick(
            layout: LinearLayoutCompat,
            activity: NewCanvasDetailActivity,
            labelView: AppCompatTextView,
            valueView: AppCompatTextView,
            spinner: Spinner,
            position: Int,
            clickedView: View
        ) {
            // The south view shows the picker and sets isLoadAntarDaha before
            // getDashaSanthiAntarDetails is called. On every tap it also builds a new spinner
            // adapter from the current dashaSandhi_PlanetList.
            visible(layout)
            activity.setSouth(labelView, valueView)
            activity.isLoadAntarDaha = true
            // Because the adapter is rebuilt from the list as it stands at tap time, later changes
            // to dashaSandhi_PlanetList show only after the next south tap.
            spinner.adapter = CustomAdapter(activity, activity.dashaSandhi_PlanetList)
            activity.getDashaSanthiAntarDetails(position)
        }

        /**
         * All six views are looked up once, when the holder is created, so every row layout using
         * this holder must contain each of these IDs.
         */
        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            internal val tvModuleName: AppCompatTextView = itemView.findViewById(R.id.tvModuleName)
            internal val imageEdit: AppCompatImageView = itemView.findViewById(R.id.imageEdit)
            internal val imageDelete: AppCompatImageView = itemView.findViewById(R.id.imageDelete)
            internal val layoutContainer: LinearLayoutCompat =
                itemView.findViewById(R.id.layoutContainer)
            internal val layoutAdd: LinearLayoutCompat = itemView.findViewById(R.id.layoutAdd)
            internal val tv_tap_to_add: AppCompatTextView = itemView.findViewById(R.id.tv_tap_to_add)
        }
    }
}
