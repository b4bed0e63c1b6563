package gman.vedicastro.profile

import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.chartUtils.BirthChartView
import gman.vedicastro.databinding.ActivityProfileDetailCurrentTransitChartBinding
import gman.vedicastro.horizontal_picker.ChartFlagAdapter
import gman.vedicastro.models.ChartModel
import gman.vedicastro.utils.CustomPopupAchorDown
import gman.vedicastro.utils.PopupBelowAnchor200
import java.util.Calendar
import java.util.Date

/**
 * Every view reference here starts as null and is declared nullable, so each use must cope with a
 * view that has not been bound yet.
 */
class ProfileDetailCurrentTransitChart : BaseActivity() {


    private var inflater: LayoutInflater? = null
    var updated_date: AppCompatTextView? = null
    var updated_time: AppCompatTextView? = null
    var timeforservice: String? = null
    var lat: String? = null
    var lon: String? = null
    var minute: Int = 0
    var second: Int = 0
    var placeName: String? = null
    var tob_st: String? = null
    var dob_st: String? = null
    var ProfileId: String? = null
    private var isOpenedFromPush = false

    private var charts = ArrayList<HashMap<String, String>>()
    private var chartflag: AppCompatTextView? = null
    var chartflagView: AppCompatTextView? = null
    private var location_name: AppCompatTextView? = null
    private var rahu: AppCompatTextView? = null
    private var ketu: AppCompatTextView? = null
    private var mars: AppCompatTextView? = null
    private var mercury: AppCompatTextView? = null
    private var venus: AppCompatTextView? = null
    private var jup: AppCompatTextView? = null
    private var sun: AppCompatTextView? = null
    private var moon: AppCompatTextView? = null
    private var saturn: AppCompatTextView? = null

    private var layoutShareChartEast: LinearLayoutCompat? = null
    private var layoutShareChartSouth: LinearLayoutCompat? = null
    private var layoutShareChartNorth: LinearLayoutCompat? = null


    private var layoutScreenSnapEastChart: LinearLayoutCompat? = null
    private var layoutScreenSnapSouthChart: LinearLayoutCompat? = null
    private var layoutScreenSnapNorthChart: LinearLayoutCompat? = null

    private var morePopup_view: View? = null
    private var morePopup_view2: View? = null
    private var add_content: LinearLayoutCompat? = null
    private var make_default: AppCompatTextView? = null
    private var make_ascdent: AppCompatTextView? = null
    private var default_tick: AppCompatImageView? = null
    private var ascendent_tick: AppCompatImageView? = null
    private var ascendant: AppCompatTextView? = null
    private var asc_name: AppCompatTextView? = null

    private var layoutChart: LinearLayoutCompat? = null
    private var navigationBarBack: AppCompatTextView? = null
    private var saveChart: AppCompatTextView? = null
    /**
     * This holds the current time in the default time zone and locale at creation. Being a val,
     * the same instance is changed in place rather than replaced.
     */
    private val changeCalender = Calendar.getInstance()


    /**
     * This defaults to the moment the activity object is created, not a date the user picked.
     */
    var selectedDate: Date = Date()


    private var tvShortcut: AppCompatTextView? = null

    private var tvShare: AppCompatTextView? = null
    private var Ascendant: String? = null
    /**
     * The reference is fixed, so refill this list by clearing it; unlike charts, it cannot be
     * reassigned.
     */
    private val chartlist: ArrayList<HashMap<String, String>> = ArrayList()

    /**
     * These flags are "Y"/"N" strings, not booleans; ShowHouseNumber starts as "Y" and these two
     * start as "N".
     */
    private var BirthPlanetsFlag = "N"
    private var AshtakavarhaOnOffFlag = "N"
    private var adapter: ChartFlagAdapter? = null
    var ProfileName = ""
    var Year = 2018
    var Month = 1
    var Day = 1
    var hour = 12
    var birthlat = ""
    var birthlon = ""
    var birthlocationOffset = ""
    private var locationOffset: String? = null
    private var birthDate = ""
    /**
     * This defaults to the creation time until a birth date replaces it.
     */
    private var dob = Date()

    private inner class AppendJsonInput {
        @Expose
        @SerializedName("Key")
        var Key: String? = null
    }

    private val appendJsonInputs = mutableListOf<AppendJsonInput>()
    private var ShowHouseNumber = "Y"
    private var DefaultUserId: String? = null
    private var ShowPlanet: String? = null
    private var Planet: String? = null


    private var tvSouth: AppCompatTextView? = null
    private var tvNorth: AppCompatTextView? = null
    private var tvEast: AppCompatTextView? = null
    var dateNorthChart: AppCompatTextView? = null
    var dateEastChart: AppCompatTextView? = null
    var dateSouthChart: AppCompatTextView? = null

    var northChartName: AppCompatTextView? = null
    var eastChartName: AppCompatTextView? = null
    var southChartName: AppCompatTextView? = null

    private var chartModel = ChartModel()
    private var ChartFlag: String? = null
    private var ChartType: String? = null
    private var birthChartView: BirthChartView? = null

    private var binding: ActivityProfileDetailCurrentTransitChartBinding? = null
    var formatedDate = ""
    private var dobFormated = ""

    var update_profile_name: AppCompatTextView? = null
    var update_profile_change: AppCompatTextView? = null
    var update_profile_select: RelativeLayout? = null
    var recyclerView_ChartFlags: RecyclerView? = null
    var lay_additional_details: LinearLayoutCompat? = null
    var lay_d1_info: LinearLayoutCompat? = null
    var lay_hide_show_details: RelativeLayout? = null
    var lay_date_change: RelativeLayout? = null
    var lay_time_change: RelativeLayout? = null
    var img_show_hide: AppCompatImageView? = null
    var tithiYogaTitle: AppCompatTextView? = null
    var tithiYogaCount: AppCompatTextView? = null
    private var ascdent_holder: LinearLayoutCompat? = null
    var hourFormat = ""
    var seekBar: SeekBar? = null
    /**
     * Reading this, or my_popup2 or adpop, before it is assigned throws
     * UninitializedPropertyAccessException, so assign them before any handler can touch them.
     */
    private lateinit var my_popup: CustomPopupAchorDown
    private lateinit var my_popup2: PopupBelowAnchor200
    private var SelectedPosition = 0
    private var list: ArrayList<String>? = null
    private var listdes: ArrayList<String>? = null
    private lateinit var adpop: AdapterPopUp
    private var nak_container: LinearLayoutCompat? = null
    var opened = false

}
