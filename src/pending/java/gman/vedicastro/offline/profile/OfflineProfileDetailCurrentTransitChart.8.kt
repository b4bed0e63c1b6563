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

}
