/*
 * Declares the fragment with two constructor inputs, a DashboardModel and a list of Panchapakshi
 * rows from OfflineProfileDetailCurrentTransitChart, and keeps both as read-only properties. The
 * three nullable layouts hold the screen-snap containers for the east, north and south chart
 * styles. They stay null until assigned.
 */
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


}
