/*
 * Holds the state of an activity for an offline transit chart screen: a view binding assigned
 * later, a calendar fixed at construction, nullable chart and model data, two lists of string
 * maps, and two string settings. An inner background task takes string arguments, publishes no
 * progress and yields a details model.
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
import gman.vedicastro.utils.NativeUtils
import org.json.JSONArray
import java.util.Calendar

// Builds the text for each chart in the current transit view and fills the north, south and
// east chart views used for the shared screenshot.
class OfflineProfileDetailCurrentTransitChart : BaseActivity() {

    /**
     * Being lateinit, reading this before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityOfflineProfileDetailTransitChartBinding
    /**
     * Captures the current date and time once, when the activity object is created.
     */
    val calendar: Calendar = Calendar.getInstance()
    /**
     * This and the next three start as null, so readers must handle null.
     */
    var astagavarga: List<Models.SarvashtakavargaModel.Chart>? = null
    var jaiminiKarakas: Models.JaiminiKarakasModel? = null
    var badhakaPlanetsModel: Models.BadhakaPlanetsModel? = null
    var arudapadas: List<Models.ArudhaPadasModel.Chart>? = null
    private var placeName: String? = null
    /**
     * Starts empty; each entry maps string keys to string values.
     */
    private val charts = java.util.ArrayList<HashMap<String, String>>()
    private val saveSouthCharts = java.util.ArrayList<HashMap<String, String>>()
    private var ChartType_3 = "D1"
    private var BirthPlanetsFlag = "Y"

    /**
     * As an inner class, it keeps a reference to the activity and can read its private fields.
     */
    private inner class SaveChartLocal : AsyncTask<String, Void, Models.DetailsModel>() {
        private var northFlag: String = ""
        private var chartsTypes: String = ""

    }

}
