package gman.vedicastro.offline.profile

import android.view.LayoutInflater
import android.view.View
import android.widget.ListView
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SwitchCompat
import com.syrerel.helpers.SyreRel
import com.syrerel.models.DashboardModel
import com.syrerel.models.Models
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.chartUtils.BirthChartView
import gman.vedicastro.databinding.ActivityOfflineProfileDetailTransitChartBinding
import gman.vedicastro.models.ChartModel
import gman.vedicastro.utils.CustomPopupAchorDown
import gman.vedicastro.utils.PopupBelowAnchor200
import java.util.Calendar

/**
 * Activity whose chart style is held in ChartFlag as "north", "south" or "east"; each style setter
 * replaces the flag and starts a new LoadData.
 */
class OfflineProfileDetailCurrentTransitChart : BaseActivity() {

    @JvmField
    var binding: ActivityOfflineProfileDetailTransitChartBinding? = null

    lateinit var chartType: SyreRel.ChartType

    private var add_content: LinearLayoutCompat? = null
    private var nak_container: LinearLayoutCompat? = null
    private var layoutChart: LinearLayoutCompat? = null
    var updated_profile_select: LinearLayoutCompat? = null
    var update_profile_change: AppCompatTextView? = null
    var update_profile_name: AppCompatTextView? = null
    @JvmField
    var updated_date: AppCompatTextView? = null
    @JvmField
    var updated_time: AppCompatTextView? = null
    @JvmField
    var chartflagView: AppCompatTextView? = null
    private var location_name: AppCompatTextView? = null
    private var bt: AppCompatTextView? = null
    var seekBar: SeekBar? = null

    private var lat: String = ""
    private var lon: String = ""
    private var CurrentTransit: String = ""
    /**
     * Flags are the strings "Y"/"N" rather than booleans; they start as chart "D1", birth planets
     * on, exact degree and house numbers on, ashtakavarga off.
     */
    private var ChartType_3: String = "D1"
    private var BirthPlanetsFlag: String = "Y"
    @JvmField
    var Year = 2018
    @JvmField
    var Month = 1
    @JvmField
    var Day = 1
    @JvmField
    var hour = 12
    @JvmField
    var timeformatted: String? = null
    @JvmField
    var minute = 0
    @JvmField
    var ProfileId: String = ""
    var locationOffset: String = ""
    private var birthChartView: BirthChartView? = null
    private var Ascendant: String? = null
    private var Planet: String? = null
    private var NorthFlag: String? = null
    @JvmField
    var ProfileName: String? = null
    var arudapadas: List<Models.ArudhaPadasModel.Chart>? = null
    var astagavarga: List<Models.SarvashtakavargaModel.Chart>? = null

    /**
     * Both calendars start at the moment the activity is created; being val, each stays the same
     * instance for the activity's life.
     */
    @JvmField
    val calendar: Calendar = Calendar.getInstance()
    @JvmField
    val birthCalendar: Calendar = Calendar.getInstance()

    private var morePopup_view: View? = null
    private var morePopup_view2: View? = null

    private var inflater: LayoutInflater? = null

    private var my_popup2: PopupBelowAnchor200? = null
    private var my_popup: CustomPopupAchorDown? = null

    @JvmField
    var timeGot: String? = null

    var badhakaPlanetsModel: Models.BadhakaPlanetsModel? = null
    var destinyPointModel: Models.DestinyPointModel? = null
    var jaiminiKarakas: Models.JaiminiKarakasModel? = null
    /**
     * Both start at -1, which is below any valid list index.
     */
    var dpPosition = -1
    var fpPosition = -1
    private var tvNorth: AppCompatTextView? = null
    private var tvEast: AppCompatTextView? = null
    private var tvSouth: AppCompatTextView? = null
    var toggleExactDegree: SwitchCompat? = null
    var toggleHouseNumber: SwitchCompat? = null
    @JvmField
    var ChartFlag: String? = null
    private var ShowExactDegree = "Y"
    private var ShowHouseNumber = "Y"
    var AshtakavarhaOnOffFlag = "N"
    private var ascendant: AppCompatTextView? = null
    private var sun: AppCompatTextView? = null
    private var moon: AppCompatTextView? = null
    private var mars: AppCompatTextView? = null
    private var mercury: AppCompatTextView? = null
    private var jup: AppCompatTextView? = null
    private var venus: AppCompatTextView? = null
    private var saturn: AppCompatTextView? = null
    private var rahu: AppCompatTextView? = null
    private var ketu: AppCompatTextView? = null
    private var list = ArrayList<String>()
    private var listdes = ArrayList<String>()
    /**
     * Twelve labels in fixed order: AL first, A2 to A11, UL last.
     */
    val arudhaPadasNames: List<String> = listOf(
        "AL", "A2", "A3", "A4", "A5", "A6",
        "A7", "A8", "A9", "A10", "A11", "UL"
    )

    /**
     * Keyed by full karaka name; a name spelled differently has no entry, and indexing with []
     * then gives null.
     */
    val karakasMap: Map<String, String> = mapOf(
        "Atma Karaka" to "AK",
        "Amatya Karaka" to "AMK",
        "Bhratri Karaka" to "BK",
        "Matri Karaka" to "MK",
        "Pitri Karaka" to "PIK",
        "Putra Karaka" to "PUK",
        "Gnati Karaka" to "GK",
        "Dara Karaka" to "DK"
    )

    /**
     * Gulika maps to "GK", the same short label karakasMap gives Gnati Karaka, so the two maps
     * can't be merged by label without a clash.
     */
    val specialLagna: Map<String, String> = mapOf(
        "MC" to "MC",
        "Hora Lagna" to "HL",
        "Indu Lagna" to "IL",
        "Ghati Lagna" to "GL",
        "Shree Lagna" to "SL",
        "Maandi" to "Maandi",
        "AvaYoga Sphuta" to "AS",
        "Gulika" to "GK",
        "Kunda" to "KU",
        "Varnada Lagna" to "VL",
        "Yoga Sphuta" to "YS",
        "Bhaava Lagna" to "BL"
    )
    private var adpop: AdapterPopUp? = null
    private val chartlist = ArrayList<HashMap<String, String>>()

    private var chartModel = ChartModel()
    private val charts = ArrayList<HashMap<String, String>>()
    private val saveSouthCharts = ArrayList<HashMap<String, String>>()
    private var lst: ListView? = null
    @JvmField
    var birthLat = ""
    @JvmField
    var birthLon = ""
    @JvmField
    var birthLocationOffset = ""
    private var placeName: String? = null
    var formatedDate: String = ""
    @JvmField
    var dayGot: String? = null
    private var isOpenedFromPush = false
    private val panchapakshiList = ArrayList<Panchapakshi>()
    private val result = DashboardModel()

    // Each chart style switch reloads the chart data in the background.
    fun setNorthChartSelected() {
        // ChartFlag is assigned before the load starts, so the load is already running with the
        // new style set.
        ChartFlag = "north"
        LoadData().execute()
    }

    fun setSouthChartSelected() {
        ChartFlag = "south"
        LoadData().execute()
    }

    fun setEastChartSelected() {
        ChartFlag = "east"
        LoadData().execute()
    }
}
