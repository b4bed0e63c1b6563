package gman.vedicastro.tablet.profile

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.syrerel.helpers.SyreRel
import com.syrerel.models.DashboardModel
import com.syrerel.models.Models
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.chartUtils.BirthChartView
import gman.vedicastro.horizontal_picker.ChartFlagAdapter
import gman.vedicastro.models.ChartModel
import gman.vedicastro.offline.profile.OfflineProfileDetailCurrentTransitChart
import gman.vedicastro.utils.CustomPopupAchorDown
import gman.vedicastro.utils.PopupBelowAnchor200
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap

class FragmentProfileDetailCurrentTransitChart : BaseFragment() {

    private inner class AppendJsonInput {
        @Expose
        @SerializedName("Key")
        var Key: String? = null
    }

    /**
     * Must be assigned before first read, or the read throws UninitializedPropertyAccessException.
     */
    lateinit var chartType: SyreRel.ChartType
    var dob_st:String? = null
    var tob_st:String? = null
    var lat : String? = null
    var lon :String? = null
    var placeName :String? = null
     var timeforservice :String? = null
     var minute  :Int = 0
     var second  :Int = 0
     var updated_date :AppCompatTextView? = null
     var updated_time :AppCompatTextView? = null


    /**
     * Background codes 1 to 3, with NO_BG as 0. The codes must stay distinct to be told apart.
     * NO_BG alone is a var, so its value can change at run time.
     */
    private val RED_BG = 1
    private val OPCITY_BG = 2
    private val BLUE_BG = 3
    private var NO_BG: Int = 0
    private var chartModel = ChartModel()
    private val charts = ArrayList<HashMap<String, String>>()
    lateinit var tvEast: AppCompatTextView
    lateinit var tvSouth: AppCompatTextView
    lateinit var tvNorth: AppCompatTextView
    /**
     * Each Calendar.getInstance() here holds the current time in the default time zone at the
     * moment the fragment is constructed, not when it is shown.
     */
    val changeCalender = Calendar.getInstance()
    lateinit var inflateView: View
    /**
     * Also set to the time of construction.
     */
    var selectedDate = Date()
    var formatedDate = ""
    var ProfileId: String? = null
    var ChartFlag: String? = null
    private var DefaultUserId: String? = null
     /**
      * Reading this before it is assigned throws UninitializedPropertyAccessException.
      */
     lateinit var locationOffset: String
     var northChartName: AppCompatTextView?= null
     var eastChartName: AppCompatTextView?= null
     var southChartName: AppCompatTextView?= null
    private val chartlist = ArrayList<HashMap<String, String>>()
    /**
     * These flags hold "Y" or "N" strings rather than Booleans. Birth planets start off and house
     * numbers start on.
     */
    private var BirthPlanetsFlag = "N"
    var ProfileName: String? = ""
    /**
     * Date and hour defaults used until real values are assigned.
     */
    var Year :Int = 2018
    var Month :Int = 1
    var Day :Int = 1
    var hour :Int = 12
    var birthlat: String = ""
    var birthlon: String = ""
    var birthlocationOffset: String = ""
    var ChartType_3: String? = null
    private var birthDate = ""
    private var dob = Date()
    private var dob_s = ""
    val birthCalendar = Calendar.getInstance()
    private var isOpenedFromPush: Boolean = false
    private val calendar = Calendar.getInstance()
    private lateinit var adapter: ChartFlagAdapter
    lateinit var seekBar: SeekBar
    private var AshtakavarhaOnOffFlag = "N"
    private var add_content: LinearLayoutCompat? = null
    private var layoutChart: LinearLayoutCompat? = null
    private var ascdent_holder: LinearLayoutCompat? = null
    private var nak_container: LinearLayoutCompat? = null
    private var llChandrabalaContainer: LinearLayoutCompat? = null
    private var ShowHouseNumber = "Y"
    private var Ascendant = ""
    private val appendJsonInputs = ArrayList<AppendJsonInput>()
    private var birthChartView: BirthChartView? = null
    private var list: ArrayList<String>? = null
    private var listdes: ArrayList<String>? = null
    private var sun: AppCompatTextView? = null
    private var moon: AppCompatTextView? = null
    private var mars: AppCompatTextView? = null
    private var mercury: AppCompatTextView? = null
    private var jup: AppCompatTextView? = null
    private var venus: AppCompatTextView? = null
    private var saturn: AppCompatTextView? = null
    private var rahu: AppCompatTextView? = null
    private var ketu: AppCompatTextView? = null
    var toggleAshtakavarga: SwitchCompat? = null
    private var location_name: AppCompatTextView? = null
    private var ascendant: AppCompatTextView? = null
    private var asc_name: AppCompatTextView? = null

    private var ascendent_tick: AppCompatImageView? = null
    private var default_tick: AppCompatImageView? = null
    private var make_default: AppCompatTextView? = null
    private var make_ascdent: AppCompatTextView? = null

    private var dobFormated = ""
   private var Planet: String? = null
   private var NorthFlag: String? = null
   lateinit var recyclerView_ChartFlags: RecyclerView
    private var tvShortcut: AppCompatTextView? = null
    private var tvShare: AppCompatTextView? = null
    lateinit var lst: ListView
   private var adpop: AdapterPopUp? = null
    var arudapadas: List<Models.ArudhaPadasModel.Chart>? = null
    var astagavarga: List<Models.SarvashtakavargaModel.Chart>? = null
    var jaiminiKarakas: Models.JaiminiKarakasModel? = null
    var destinyPointModel: Models.DestinyPointModel? = null
    var badhakaPlanetsModel: Models.BadhakaPlanetsModel? = null
    private var my_popup: CustomPopupAchorDown? = null
    private var morePopup_view: View? = null
    private var my_popup2: PopupBelowAnchor200? = null
   private var morePopup_view2: View? = null
   private var chartflag: AppCompatTextView? = null
    private var saveChart: AppCompatTextView? = null
    private var navigationBarBack: AppCompatTextView? = null
    private var chartflagView: AppCompatTextView? = null
    private var SelectedPosition: Int = 0
    /**
     * Both positions start at -1, which is no valid list index, so nothing counts as picked until
     * one is assigned.
     */
    var dpPosition: Int = -1
    var fpPosition: Int = -1
   /**
    * Twelve labels in pada order, so index 0 is "AL", indices 1 to 10 are "A2" to "A11", and index
    * 11 is "UL".
    */
   val arudhaPadasNames = listOf("AL", "A2", "A3", "A4", "A5", "A6", "A7", "A8", "A9", "A10", "A11", "UL")
   /**
    * Full karaka name to short label. Lookups are exact and case-sensitive, and a name not listed
    * returns null. mapOf keeps this insertion order when iterated.
    */
   val karakasMap = mapOf(
        "Atma Karaka" to "AK",
        "Amatya Karaka" to "AMK",
        "Bhratri Karaka" to "BK",
        "Matri Karaka" to "MK",
        "Pitri Karaka" to "PIK",
        "Putra Karaka" to "PUK",
        "Gnati Karaka" to "GK",
        "Dara Karaka" to "DK",
    )

   /**
    * Full name to short label. "MC" maps to itself and "Maandi" keeps its full name. "Gulika" maps
    * to "GK", the same label that karakasMap gives "Gnati Karaka", so a label alone cannot tell
    * the two apart.
    */
   val specialLagna = mapOf(
       "MC"          to "MC",
       "Hora Lagna"  to "HL",
       "Indu Lagna"  to "IL",
       "Ghati Lagna" to "GL",
       "Shree Lagna" to "SL",
       "Maandi"      to "Maandi",
       "AvaYoga Sphuta" to "AS",
       "Gulika"      to "GK",
       "Kunda"       to "KU",
       "Varnada Lagna" to "VL",
       "Yoga Sphuta"   to "YS",
       "Bhaava Lagna"  to "BL"
    )
    lateinit var update_profile_select : RelativeLayout
    lateinit var update_profile_name : AppCompatTextView
    lateinit var update_profile_change : AppCompatTextView

    private val panchapakshiList = ArrayList<OfflineProfileDetailCurrentTransitChart.Panchapakshi>()
    var recylerView_panchapakshi: RecyclerView? = null

    private val result = DashboardModel(null, null, null, null, null, 31, null)

    private var lay_d1_info: LinearLayoutCompat? = null
    private var lay_additional_details: LinearLayoutCompat? = null
    private var lay_hide_show_details: RelativeLayout? = null
    private var img_show_hide: AppCompatImageView? = null
    var toggleArudhalagnas: SwitchCompat? = null
    var toggleSpecialLagnas: SwitchCompat? = null
    var toggleHouseNumber: SwitchCompat? = null
    var opened = false
    private var layoutShareChartNorth: LinearLayoutCompat? = null
    private var layoutShareChartSouth: LinearLayoutCompat? = null
    private var layoutShareChartEast: LinearLayoutCompat? = null


    private var layoutScreenSnapNorthChart: LinearLayoutCompat? = null
    private var layoutScreenSnapSouthChart: LinearLayoutCompat? = null
    private var layoutScreenSnapEastChart: LinearLayoutCompat? = null

    var dateNorthChart: AppCompatTextView? = null
    var dateEastChart: AppCompatTextView? = null
    var dateSouthChart: AppCompatTextView? = null
    private lateinit var inflater: LayoutInflater
    private var robotoBold: Typeface? = null
    var toggleDestinyPoint: SwitchCompat? = null
    var toggleJaiminiKarakas: SwitchCompat? = null

}
