package gman.vedicastro.tablet.profile

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syrerel.models.DashboardModel
import gman.vedicastro.R
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.logging.L
import gman.vedicastro.offline.profile.OfflineProfileDetailCurrentTransitChart
import gman.vedicastro.utils.getPrefs
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.store

class FragmentProfileDetailCurrentTransitChart(
    val result: DashboardModel,
    val panchapakshiList: ArrayList<OfflineProfileDetailCurrentTransitChart.Panchapakshi>
) : BaseFragment() {

    private var layoutScreenSnapEastChart: LinearLayoutCompat? = null
    private var layoutScreenSnapNorthChart: LinearLayoutCompat? = null
    private var layoutScreenSnapSouthChart: LinearLayoutCompat? = null

    // Saves the selected chart layouts as images: "N", "S", "E" or all three with "NSE"
    private fun shareChart(chartsTypes: String) {
        // A layout that is still null makes its !! throw; the catch below logs it and skips the
        // toast, and in "NSE" charts stored before the failure stay saved.
        try {

            // Any value other than "N", "S", "E" or "NSE" saves nothing and shows no toast.
            when (chartsTypes) {
                "N" -> {
                    // When mBaseActivity is null nothing is stored, yet the toast still shows.
                    mBaseActivity?.let {
                        store(
                            it,
                            layoutScreenSnapNorthChart!!,
                            "CI_NORTH_CHART",
                            "Cosmic Insights - Birth - North Chart"
                        )
                    }
                    L.t(getPrefs().languagePrefs.str_chart_saved)
                }
                "S" -> {
                    mBaseActivity?.let {
                        store(
                            it,
                            layoutScreenSnapSouthChart!!,
                            "CI_SOUTH_CHART",
                            "Cosmic Insights - Birth - South Chart"
                        )
                    }
                    L.t(getPrefs().languagePrefs.str_chart_saved)
                }
                "E" -> {
                    mBaseActivity?.let {
                        store(
                            it,
                            layoutScreenSnapEastChart!!,
                            "CI_EAST_CHART",
                            "Cosmic Insights - Birth - East Chart"
                        )
                    }
                    L.t(getPrefs().languagePrefs.str_chart_saved)
                }
                "NSE" -> {
                    // Stores north, south, then east, and shows a single toast after all three.
                    mBaseActivity?.let {
                        store(
                            it,
                            layoutScreenSnapNorthChart!!,
                            "CI_NORTH_CHART",
                            "Cosmic Insights - Birth - North Chart"
                        )
                    }
                    mBaseActivity?.let {
                        store(
                            it,
                            layoutScreenSnapSouthChart!!,
                            "CI_SOUTH_CHART",
                            "Cosmic Insights - Birth - South Chart"
                        )
                    }
                    mBaseActivity?.let {
                        store(
                            it,
                            layoutScreenSnapEastChart!!,
                            "CI_EAST_CHART",
                            "Cosmic Insights - Birth - East Chart"
                        )
                    }
                    L.t(getPrefs().languagePrefs.str_chart_saved)
                }
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Maps 1..12 to sign names in order; any other number gives an empty string.
     */
    private fun getSignName(signNumber: Int): String = when (signNumber) {
        1 -> "Aries"
        2 -> "Taurus"
        3 -> "Gemini"
        4 -> "Cancer"
        5 -> "Leo"
        6 -> "Virgo"
        7 -> "Libra"
        8 -> "Scorpio"
        9 -> "Sagittarus"
        10 -> "Capricorn"
        11 -> "Aquarius"
        12 -> "Pisces"
        else -> ""
    }

    private fun setTodayViews() {
        try {
            val layoutPanchang = inflateView.findViewById<LinearLayoutCompat>(
                R.id.layoutPanchang
            )
            val layoutTithiYoga = inflateView.findViewById<LinearLayoutCompat>(
                R.id.layoutTithiYoga
            )
            gone(layoutTithiYoga)
            // Only the first item is shown. An empty list or a different item type throws, and the
            // catch leaves layoutPanchang unchanged.
            val m = result.details.items[0] as DashboardModel.DetailsModel.ItemModel
            val panchang = View.inflate(activity, R.layout.item_dashboard_today, null)
            val tvTitle: AppCompatTextView = panchang.findViewById(R.id.tv_title)
            val lineView: AppCompatTextView = panchang.findViewById(R.id.line)
            tvTitle.text = m.title
            // The title text is set but its view stays hidden; layoutTitleWithLine alone controls
            // whether the title area shows.
            gone(tvTitle)
            gone(lineView)
            val layoutTitleWithLine: LinearLayoutCompat = panchang.findViewById(R.id.layoutTitleWithLine)
            if (m.title.isEmpty()) {
                layoutTitleWithLine.visibility = View.GONE
            } else {
                layoutTitleWithLine.visibility = View.VISIBLE
            }
            val recyclerView: RecyclerView = panchang.findViewById(R.id.recylerView)
            recyclerView.setHasFixedSize(true)
            val spanCount = 2
            val manager = GridLayoutManager(activity, spanCount)
            // Every type takes one of the two columns, so 5 details fill 3 rows with the last half
            // empty.
            manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return when (m.details[position].type) {
                        "planet" -> 1
                        else -> 1
                    }
                }
            }
            recyclerView.layoutManager = manager
            val todayAdapter = TodayAdapter(m)
            recyclerView.adapter = todayAdapter
            // Lets the enclosing layout do the scrolling instead of this grid.
            recyclerView.isNestedScrollingEnabled = false
            val layoutParams = LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT
            )
            // setMargins takes pixels, so this is 4px, not 4dp.
            layoutParams.setMargins(0, 4, 0, 0)
            panchang.layoutParams = layoutParams
            // Clears earlier content so repeated calls do not stack copies.
            layoutPanchang.removeAllViews()
            layoutPanchang.addView(panchang)
        } catch (e: Exception) {
            L.m("Error", e.message)
        }
    }

}
