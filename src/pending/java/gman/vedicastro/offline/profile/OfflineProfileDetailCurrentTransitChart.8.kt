package gman.vedicastro.offline.profile

import android.annotation.SuppressLint
import android.os.AsyncTask
import com.syrerel.helpers.SyreRel
import com.syrerel.helpers.DashboardHelper
import com.syrerel.models.DashboardModel.DetailsModel.ItemModel
import com.syrerel.models.DashboardModel.DetailsModel.ItemModel.DetailModel
import com.syrerel.models.Models
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityOfflineProfileDetailTransitChartBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.getPrefs
import java.util.Calendar

// This file shows part of the class OfflineProfileDetailCurrentTransitChart. This part holds the
// background tasks that work out the transit chart and the panchang section for the profile.
// Members used here, declared in other parts of the class:
// fun getLocationOffset(): String?
// private fun shareChart(chartsTypes: String)
// fun getResult(): DashboardModel
class OfflineProfileDetailCurrentTransitChart : BaseActivity(){
    private var Planet: String? = null
    lateinit var binding: ActivityOfflineProfileDetailTransitChartBinding
    val calendar: Calendar = Calendar.getInstance()
    val birthCalendar: Calendar = Calendar.getInstance()

    var birthLat: String? = ""
    var birthLon: String? = ""
    var birthLocationOffset: String? = ""

    private var lat: String? = ""
    private var lon: String? = ""

    /**
     * Defaults to the D1 chart until another division is chosen.
     */
    private var ChartType_3: String? = "D1"

    /**
     * Starts as "Y", so the first chart includes birth planets.
     */
    private var BirthPlanetsFlag: String = "Y"
    private var locationOffset: String = ""

    /**
     * Inner tasks hold a reference to the activity, which is why the lint warning is suppressed.
     */
    @SuppressLint("StaticFieldLeak")
    private inner class SaveChart : AsyncTask<String, Void, Models.DetailsModel>() {
        private var chartsTypes: String = ""

        override fun doInBackground(vararg params: String): Models.DetailsModel? {
            return null;

        }

        override fun onPreExecute() {
            ProgressHUD.show(this@OfflineProfileDetailCurrentTransitChart)
        }


        override fun onPostExecute(result: Models.DetailsModel?) {
            // The progress indicator is dismissed before sharing starts.
            ProgressHUD.hide()
            shareChart(chartsTypes)
        }
    }

    @SuppressLint("StaticFieldLeak")
    private inner class SaveChartLocal : AsyncTask<String, Void, Models.DetailsModel>() {
        var dataregResponse: String? = ""
        var northFlag: String = ""
        var chartsTypes: String = ""

        override fun doInBackground(vararg params: String): Models.DetailsModel? {
            // Callers must pass at least two strings, the north flag first and the chart type
            // second; fewer throws ArrayIndexOutOfBoundsException.
            northFlag = params[0]
            chartsTypes = params[1]
            var detailsModel: Models.DetailsModel?;
            // Only the exact value "Y" takes the birth-date variant; any other value, including an
            // empty one, takes the other branch.
            if (BirthPlanetsFlag == "Y") {
                println(":// BirthPlanetsFlag if -- $BirthPlanetsFlag")
                // Planet must be non-null and spell an AscendantPlanet constant exactly, or
                // valueOf throws IllegalArgumentException. ChartType_3, the coordinates and the
                // offsets are also force-unwrapped, so any null aborts the task.
                detailsModel = SyreRel().getChartWithBirthDateWithDegreeHouseNo(true,
                    binding.toggleSpecialLagnas.isChecked,
                    SyreRel.AscendantPlanet.valueOf(Planet!!),
                    ChartType_3!!,
                    SyreRel.ChartType.NORTH,
                    NativeUtils.getOuterPlanets(),
                    NativeUtils.getTrueNode(),
                    calendar.time,
                    lat!!,
                    lon!!,
                    getLocationOffset()!!,
                    birthCalendar.time,
                    birthLat!!,
                    birthLon!!,
                    birthLocationOffset!!,
                    getPrefs().isShowExactDegree,
                    getPrefs().isShowHouseNumber)
            } else {
                println(":// BirthPlanetsFlag else-- $BirthPlanetsFlag")
                detailsModel = SyreRel().getChartWithNoBirthDateWithDegreeHouseNo(true,
                    binding.toggleSpecialLagnas.isChecked,
                    SyreRel.AscendantPlanet.valueOf(Planet!!),
                    ChartType_3!!,
                    SyreRel.ChartType.NORTH,
                    NativeUtils.getOuterPlanets(),
                    NativeUtils.getTrueNode(),
                    calendar.time,
                    lat!!,
                    lon!!,
                    getLocationOffset()!!,
                    birthCalendar.time,
                    birthLat!!,
                    birthLon!!,
                    birthLocationOffset!!,
                    getPrefs().isShowExactDegree,
                    getPrefs().isShowHouseNumber)
            }
            println(":// doInBackground $detailsModel")

            // Only the exact preference "12_HOUR" gives a 12-hour clock, e.g. 14:05 shows as
            // "02:05 PM"; anything else gives "14:05".
            val timeFormat = if (getPrefs().timeFormat == "12_HOUR") "hh:mm a" else "HH:mm"
            var dashboardHelper = DashboardHelper(this@OfflineProfileDetailCurrentTransitChart,
                    calendar.time,
                lat,
                lon,
                getLocationOffset(),
                birthCalendar.time,
                birthLat,
                    birthLon,
                    birthLocationOffset,
                    NativeUtils.getTrueNode(),
                    getPrefs().horaType,
                    Pricing.getPanchapakshi(),
                    timeFormat)
            val items: MutableList<DetailModel> = arrayListOf();
            items.add(dashboardHelper.panchangSection)
            // This appends to the shared result on every run, so running the task twice leaves two
            // "TODAY" entries.
            getResult().details.items.add(ItemModel("TODAY", "Today's Panchang", items));
            return detailsModel;

        }


        override fun onPreExecute() {
            ProgressHUD.show(this@OfflineProfileDetailCurrentTransitChart)
        }
        }

}
