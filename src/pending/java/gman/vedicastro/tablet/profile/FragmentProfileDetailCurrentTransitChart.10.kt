package gman.vedicastro.tablet.profile

import android.os.AsyncTask
import androidx.appcompat.widget.SwitchCompat
import com.syrerel.helpers.SyreRel
import com.syrerel.helpers.DashboardHelper
import com.syrerel.models.DashboardModel
import com.syrerel.models.Models
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.getPrefs
import java.util.ArrayList
import java.util.Calendar

class FragmentProfileDetailCurrentTransitChart : BaseFragment() {
    private var Planet: String? = null
    private var BirthPlanetsFlag: String? = null
    var ChartFlag: String? = null
    var ChartType_3: String? = null
    var toggleSpecialLagnas: SwitchCompat? = null
    var lat: String? = ""
    var lon: String? = ""
    var locationOffset: String? = ""
    /**
     * Holds the time when the fragment was created, and the chart and panchang are computed for
     * that time.
     */
    private val calendar: Calendar = Calendar.getInstance()
    var birthlat: String? = ""
    var birthlon: String? = ""
    var birthlocationOffset: String? = ""
    val birthCalendar: Calendar = Calendar.getInstance()

    // Builds the transit chart and adds today's panchang section to the dashboard result.
    private inner class SaveChart :
        AsyncTask<String, Void, Models.DetailsModel>() {
        private var northFlag = ""
        private var chartsTypes = ""
        // At least two params are required, or indexing throws. Planet, ChartType_3, lat, lon,
        // locationOffset and toggleSpecialLagnas must be set before execute, or the !! calls
        // throw. Planet must match an AscendantPlanet constant name, or valueOf throws.
        override fun doInBackground(vararg params: String): Models.DetailsModel {
            val value: Models.DetailsModel
            northFlag = params[0]
            chartsTypes = params[1]
            // Only the exact value "Y" adds the birth planets, using the birth time and place. Any
            // other value, including null, draws the transit chart alone.
            if (BirthPlanetsFlag == "Y") {
                println(":// BirthPlanetsFlag if -- $BirthPlanetsFlag")
                value = SyreRel().getChartWithBirthDateWithDegreeHouseNo(
                    true,
                    toggleSpecialLagnas!!.isChecked,
                    SyreRel.AscendantPlanet.valueOf(Planet!!),
                    ChartType_3!!,
                    if (ChartFlag == "north") SyreRel.ChartType.NORTH else SyreRel.ChartType.SOUTH,
                    NativeUtils.getOuterPlanets(),
                    NativeUtils.getTrueNode(),
                    calendar.time,
                    lat!!,
                    lon!!,
                    locationOffset!!,
                    birthCalendar.time,
                    birthlat!!,
                    birthlon!!,
                    birthlocationOffset!!,
                    getPrefs().isShowExactDegree, getPrefs().isShowHouseNumber
                )
            } else {
                println(":// BirthPlanetsFlag else-- $BirthPlanetsFlag")
                value = SyreRel().getChartWithDegreeHouseNo(
                    true,
                    toggleSpecialLagnas!!.isChecked,
                    SyreRel.AscendantPlanet.valueOf(Planet!!),
                    ChartType_3!!,
                    if (ChartFlag == "north") SyreRel.ChartType.NORTH else SyreRel.ChartType.SOUTH,
                    NativeUtils.getOuterPlanets(),
                    NativeUtils.getTrueNode(),
                    calendar.time,
                    lat!!,
                    lon!!,
                    locationOffset!!,
                    getPrefs().isShowExactDegree, getPrefs().isShowHouseNumber, false
                )
            }
            println(":// doInBackground $value")
            val panchang: String =
                if (getPrefs().timeFormat == "12_HOUR") "hh:mm a" else "HH:mm"
            // This runs off the main thread. requireContext throws if the fragment has been
            // detached by then.
            val sun = DashboardHelper(
                requireContext(),
                calendar.time,
                lat!!,
                lon!!,
                locationOffset,
                birthCalendar.time,
                birthlat,
                birthlon,
                birthlocationOffset,
                NativeUtils.getTrueNode(),
                getPrefs().horaType,
                Pricing.getPanchapakshi(), panchang
            ).panchangSection
            // The panchang section becomes the only detail of the "TODAY" item.
            val TodayPanchang = ArrayList<DashboardModel.DetailsModel.ItemModel.DetailModel>()
            TodayPanchang.add(sun)
            result.details.items.add(
                DashboardModel.DetailsModel.ItemModel(
                    "TODAY",
                    "Today's Panchang",
                    TodayPanchang
                )
            )
            return value
        }

    }
}
