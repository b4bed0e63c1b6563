/*
 * Declares the activity's chart model fields, the chart cell rows and BirthPlanetsFlag, plus the
 * SaveChart AsyncTask, an inner class whose instances can reach all of them. The models, chartType
 * and ChartFlag start as null and charts starts empty, so code that reads them before a load must
 * handle both.
 */
package gman.vedicastro.offline.profile

import android.os.AsyncTask
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import com.syrerel.helpers.SyreRel
import com.syrerel.models.Models
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.chartUtils.EastChartView
import gman.vedicastro.chartUtils.NorthChartView
import gman.vedicastro.chartUtils.SouthChartView
import gman.vedicastro.databinding.ActivityOfflineProfileDetailTransitChartBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import org.json.JSONArray

class OfflineProfileDetailCurrentTransitChart : BaseActivity() {
lateinit var binding : ActivityOfflineProfileDetailTransitChartBinding



    var arudapadas: List<Models.ArudhaPadasModel.Chart>? = null

    var astagavarga: List<Models.SarvashtakavargaModel.Chart>? =
        null


    var jaiminiKarakas: Models.JaiminiKarakasModel? =
        null


    var badhakaPlanetsModel: Models.BadhakaPlanetsModel? = null

    var chartType: SyreRel.ChartType? = null
    var ChartFlag: String? = null
    private val charts =
        ArrayList<HashMap<String, String>>()
    private var BirthPlanetsFlag = "Y"


    // Builds the chart cell data from the loaded details and draws the selected chart.
    private inner class SaveChart : AsyncTask<String, Void, Models.DetailsModel>() {

        /**
         * Each SaveChart instance starts with both strings empty. A new task is needed for every
         * run, because an AsyncTask instance can execute only once.
         */
        private var northFlag = ""
        private var chartsTypes = ""

    }

}
