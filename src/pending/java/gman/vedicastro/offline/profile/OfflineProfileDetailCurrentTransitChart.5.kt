package gman.vedicastro.offline.profile

import android.os.AsyncTask
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syrerel.helpers.SyreRel
import com.syrerel.helpers.HoraHelper
import com.syrerel.helpers.MahaDashaHelper
import com.syrerel.helpers.PanchapakshiHelper
import com.syrerel.models.Models
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityOfflineProfileDetailTransitChartBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.offline.mahadasha.OfflineProfileMahadashaList
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.json.JSONArray

// This file is one excerpt of the activity that shows the current transit chart offline.
// This part holds the fields and the LoadData task that fills the charts, the
// panchapakshi and hora data, and the dasha text. The members below are declared in the other parts:
//   val locationOffset: String
//   val dpPosition: Int
//   val fpPosition: Int
//   val chartType: SyreRel.ChartType
//   val arudhaPadasNames: List<String>
//   val karakasMap: Map<String, String>
//   val specialLagna: Map<String, String>
//   val panchapakshiList: ArrayList<Panchapakshi>
//   fun getSignName(signNumber: Int): String
//   inner class PanchaPakshiAdapter
//   class Panchapakshi
//   loadNorthChart, loadEastChart, loadSouthChart, setTodayViews
class OfflineProfileDetailCurrentTransitChart : BaseActivity() {

    var ChartFlag: String? = null
    private var lat: String = ""
    private var lon: String = ""
    /**
     * "Y" restricts karaka tags to labels ending in "(t)"; any other value tags every matching
     * label.
     */
    private var BirthPlanetsFlag: String = "Y" //means its birth planets


    private var ChartType_3: String = "D1" //Will be used as for loading special lagna

    var birthLat: String = ""
    var birthLon: String = ""
    var birthLocationOffset: String = ""

    /**
     * Holds one map per house with the keys SignNumber, Planets, ShowRedBg and LagnaFlag, and is
     * handed to the chart loaders.
     */
    private val charts = ArrayList<HashMap<String, String>>()

    lateinit var binding: ActivityOfflineProfileDetailTransitChartBinding

    var badhakaPlanetsModel: Models.BadhakaPlanetsModel? = null
    var astagavarga: List<Models.SarvashtakavargaModel.Chart>? = null
    var arudapadas: List<Models.ArudhaPadasModel.Chart>? = null
    var jaiminiKarakas: Models.JaiminiKarakasModel? = null

    private var inflater: LayoutInflater? = null
    private var add_content: LinearLayoutCompat? = null
    private var nak_container: LinearLayoutCompat? = null

    val calendar = Calendar.getInstance()
    val birthCalendar = Calendar.getInstance()

    /**
     * onPostExecute runs on the main thread, so the view updates and the panchapakshi, hora and
     * dasha calculations below all run there.
     */
    private inner class LoadData internal constructor() : AsyncTask<Void, Void, Models.DetailsModel>() {

    }
}
