/*
 * Declares a fragment whose state is nullable chart layouts, a list of string maps, toggle
 * switches, flag strings and optional chart models, plus an inner background task typed to take
 * nullable strings and produce a DetailsModel.
 */
package gman.vedicastro.tablet.profile

import android.os.AsyncTask
import android.os.Handler
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SwitchCompat
import com.syrerel.helpers.SyreRel
import com.syrerel.models.Models
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.chartUtils.EastChartView
import gman.vedicastro.chartUtils.NorthChartView
import gman.vedicastro.chartUtils.SouthChartView
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import org.json.JSONArray

class FragmentProfileDetailCurrentTransitChart : BaseFragment() {
    private var layoutShareChartNorth: LinearLayoutCompat? = null
    private var layoutShareChartSouth: LinearLayoutCompat? = null
    private var layoutShareChartEast: LinearLayoutCompat? = null
    /**
     * The list reference never changes, but its string-to-string map entries can be added or
     * cleared.
     */
    private val charts = ArrayList<HashMap<String, String>>()
    /**
     * Being lateinit, reading this before assignment throws UninitializedPropertyAccessException;
     * the same holds for chartType.
     */
    private lateinit var lay_d1_info: LinearLayoutCompat
    var toggleSpecialLagnas: SwitchCompat? = null
    var toggleDestinyPoint: SwitchCompat? = null
    lateinit var chartType: SyreRel.ChartType
    /**
     * This flag is non-null, while ChartFlag and ChartType_3 are nullable; all three start as
     * empty strings.
     */
    private var BirthPlanetsFlag: String = ""
    private var ChartFlag: String? = ""
    private var ChartType_3: String? = ""
    var jaiminiKarakas: Models.JaiminiKarakasModel? = null
    var badhakaPlanetsModel: Models.BadhakaPlanetsModel? = null
    var astagavarga: List<Models.SarvashtakavargaModel.Chart>? = null
    var arudapadas: List<Models.ArudhaPadasModel.Chart>? = null

    /**
     * As an inner class, each task keeps a reference to its fragment.
     */
    private inner class SaveChart : AsyncTask<String?, Void?, Models.DetailsModel>() {
        /**
         * Both fields start empty in every new task instance.
         */
        private var northFlag = ""
        private var chartsTypes = ""
    }
}
