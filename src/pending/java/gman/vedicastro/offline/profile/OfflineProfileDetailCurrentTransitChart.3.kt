package gman.vedicastro.offline.profile

import android.content.Intent
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.syrerel.helpers.ArudhaPadasHelper
import com.syrerel.helpers.SyreRel
import com.syrerel.helpers.JaiminiKarakasHelper
import com.syrerel.models.DashboardModel
import com.syrerel.models.Models
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.chartUtils.EastChartView
import gman.vedicastro.chartUtils.NorthChartView
import gman.vedicastro.chartUtils.SouthChartView
import gman.vedicastro.databinding.ActivityOfflineProfileDetailTransitChartBinding
import gman.vedicastro.logging.L
import gman.vedicastro.utils.GetUTC
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.store
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

// This file is an excerpt: one part of the activity OfflineProfileDetailCurrentTransitChart.
// This part covers saving and sharing chart images, refreshing the place and offset,
// drawing the north, south and east charts, and computing Jaimini and Arudha data.
// Members used here but declared in other parts:
//   fun getChartType(): SyreRel.ChartType
//   private inner class LoadData : AsyncTask<Void, Void, Models.DetailsModel>
//   class Panchapakshi
//   private inner class SaveChart : AsyncTask<String, Void, Models.DetailsModel>
//   private inner class SaveChartLocal : AsyncTask<String, Void, Models.DetailsModel>
class OfflineProfileDetailCurrentTransitChart : BaseActivity() {
    private var layoutChart: LinearLayoutCompat? = null
    private var tvNorth: AppCompatTextView? = null
    private var tvSouth: AppCompatTextView? = null
    private var tvEast: AppCompatTextView? = null
    private var location_name: AppCompatTextView? = null
    lateinit var binding: ActivityOfflineProfileDetailTransitChartBinding
    val calendar: Calendar = Calendar.getInstance()
    private val charts = java.util.ArrayList<HashMap<String, String>>()
    var birthLat: String = ""
    var birthLon: String = ""
    var birthLocationOffset: String = ""
    private var lat: String = ""
    private var lon: String = ""


    private var arudapadas: List<Models.ArudhaPadasModel.Chart?>? = null
    private var jaiminiKarakas: Models.JaiminiKarakasModel? = null
    private var placeName: String? = null
    private var ChartType = "D1"
    private var locationOffset: String = ""

    private var isOpenedFromPush: Boolean = false















    val result: DashboardModel = DashboardModel()
    val panchapakshiList = ArrayList<Panchapakshi>()

}
