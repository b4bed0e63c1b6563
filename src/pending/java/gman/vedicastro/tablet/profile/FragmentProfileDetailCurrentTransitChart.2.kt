/*
 * Keeps the state of the current transit chart screen: the place and time the chart is drawn for,
 * the chart type and picker rows, the loaded chart rows, and references to every view it updates.
 * Each view reference is nullable or lateinit, so it stays empty until the views are bound, and
 * reading a lateinit one before then throws. The same label, date and layout fields come in three
 * sets, one for each of the north, south and east chart styles. The switch fields and their string
 * flags decide which extra elements are drawn, and the nested AppendJsonInput carries one element
 * key for serialization.
 */
package gman.vedicastro.tablet.profile

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Point
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syrerel.helpers.AshtakavargaHelper
import com.syrerel.helpers.SyreRel
import com.syrerel.models.Models
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import gman.vedicastro.R
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.activity.TodayYogaActivity
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.DateDialog
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.TimeWithSecondsDialog
import gman.vedicastro.horizontal_picker.ChartFlagAdapter
import gman.vedicastro.horizontal_picker.ItemClickListener
import gman.vedicastro.location.LocationSearchActivity
import gman.vedicastro.logging.L
import gman.vedicastro.profile.AshtagavargaNewPurchaseActivity
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.CustomPopupAchorDown
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PopupBelowAnchor200
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.setSettingsHouseAndDegree

import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap

class FragmentProfileDetailCurrentTransitChart : BaseFragment() {
    /**
     * The coordinates are kept as strings. They start null and must be set before any computation
     * that parses them.
     */
    private var lat: String? = null
    private var lon: String? = null
    private var placeName: String? = null
    /**
     * There is one chart-name label for each chart style (north, south and east), and each is null
     * until bound.
     */
    private var northChartName: AppCompatTextView? = null
    private var southChartName: AppCompatTextView? = null
    private var eastChartName: AppCompatTextView? = null

    /**
     * These are the date labels for the same three styles and line up with the name labels above.
     */
    private var dateNorthChart: AppCompatTextView? = null
    private var dateSouthChart: AppCompatTextView? = null
    private var dateEastChart: AppCompatTextView? = null
    /**
     * Unlike the nullable labels, these three must be assigned before first use, or reading them
     * throws UninitializedPropertyAccessException.
     */
    lateinit var tvNorth: AppCompatTextView
    lateinit var tvSouth: AppCompatTextView
    lateinit var tvEast: AppCompatTextView

    /**
     * This is the chart type code currently shown, taken from list. listdes holds the matching
     * display text.
     */
    private var ChartType_3: String? = null
    private var NorthFlag: String? = null

    lateinit var lst: ListView
    private var asc_name: AppCompatTextView? = null
    private var make_default: AppCompatTextView? = null
    private var make_ascdent: AppCompatTextView? = null
    private var ascendent_tick: AppCompatImageView? = null
    private var default_tick: AppCompatImageView? = null
    private var ascdent_holder: LinearLayoutCompat? = null
    /**
     * These are two popup helpers of different classes, and each stays null until created.
     */
    private var my_popup: CustomPopupAchorDown? = null
    private var my_popup2: PopupBelowAnchor200? = null
    private var morePopup_view: View? = null
   private var morePopup_view2: View? = null
   private var adpop: AdapterPopUp? = null
    private var img_show_hide: AppCompatImageView? = null
    private var lay_additional_details: LinearLayoutCompat? = null
    private var lay_d1_info: LinearLayoutCompat? = null
    private var lay_hide_show_details: RelativeLayout? = null
    private lateinit var inflater: LayoutInflater
    private var ProfileName: String? = null
    private var ProfileId: String? = null
    /**
     * These are the chart rows last loaded. The seek bar redraw and make_ascdent read them.
     */
    private val charts = ArrayList<HashMap<String, String>>()
    /**
     * The date and time parts are held as separate integers. All six start at 0 and hold nothing
     * meaningful until set.
     */
    private var Year: Int = 0
    private var Month: Int = 0
    private var Day: Int = 0
    private var hour: Int = 0
    private var minute: Int = 0
    private var second: Int = 0
    /**
     * Calendar.getInstance returns the current date and time in the default time zone, so
     * changeCalender, birthCalendar and calendar all start at the moment the fragment object is
     * built.
     */
    private val changeCalender: Calendar = Calendar.getInstance()
    private var selectedDate: Date? = null
    private var timeforservice: String? = null
    private var formatedDate: String? = null
    /**
     * These are the rows behind both chart-type pickers. Each holds ChartType and a Selected flag
     * of "Y" or "N", with one "Y" at a time.
     */
    private val chartlist = ArrayList<HashMap<String, String>>()
    /**
     * These are the chart type codes for the picker. The list is null until filled, so every read
     * needs a null check.
     */
    private var list: ArrayList<String>? = null
    private var listdes: ArrayList<String>? = null
    private var ChartFlag: String? = null
    private var BirthPlanetsFlag: String? = null
    /**
     * This is the index into charts used when a planet is made the ascendant.
     */
    private var SelectedPosition: Int = 0
    private var opened: Boolean = false
    private var birthlat: String? = null
    private var birthlon: String? = null
    private var birthlocationOffset: String? = null
    private var birthDate: String? = null

    /**
     * This has a non-null empty default, unlike the nullable birthDate above it.
     */
    private var dob_s = ""
    private val birthCalendar: Calendar = Calendar.getInstance()
    private val calendar: Calendar = Calendar.getInstance()
    /**
     * This stays null until ashtakavarga data is loaded.
     */
    private var astagavarga: List<Models.SarvashtakavargaModel.Chart>? = null
    private var AshtakavarhaOnOffFlag: String? = null
    /**
     * These are the labels for the ascendant and the planets, and each is null until bound.
     */
    private var rahu: AppCompatTextView? = null
    private var ketu: AppCompatTextView? = null
    private var venus: AppCompatTextView? = null
    private var mars: AppCompatTextView? = null
    private var jup: AppCompatTextView? = null
    private var ascendant: AppCompatTextView? = null
    private var saturn: AppCompatTextView? = null
    private var mercury: AppCompatTextView? = null
    private var sun: AppCompatTextView? = null
    private var moon: AppCompatTextView? = null
    private var location_name: AppCompatTextView? = null
    private lateinit var add_content: LinearLayoutCompat
    private var layoutChart: LinearLayoutCompat? = null
    /**
     * Each chart style has two layouts, a screen-snap one and a share one, so these six fields
     * cover north, south and east.
     */
    private var layoutScreenSnapNorthChart: LinearLayoutCompat? = null
    private var layoutShareChartNorth: LinearLayoutCompat? = null
    private var layoutScreenSnapSouthChart: LinearLayoutCompat? = null
    private var layoutShareChartSouth: LinearLayoutCompat? = null
    private var layoutScreenSnapEastChart: LinearLayoutCompat? = null
    private var layoutShareChartEast: LinearLayoutCompat? = null
     var updated_date :AppCompatTextView? = null
     var updated_time :AppCompatTextView? = null
    private var chartflagView: AppCompatTextView? = null
    private var robotoBold: Typeface? = null
    private var DefaultUserId: String? = null

    /**
     * This is lateinit, so reading it before assignment throws.
     */
    lateinit var seekBar: SeekBar

    private var llChandrabalaContainer: LinearLayoutCompat? = null

    /**
     * There are six switches, one for each optional chart element, and each is null until bound.
     */
    private var toggleHouseNumber: SwitchCompat? = null
    private var toggleArudhalagnas: SwitchCompat? = null
    private var toggleJaiminiKarakas: SwitchCompat? = null
    private var toggleDestinyPoint: SwitchCompat? = null
    private var toggleSpecialLagnas: SwitchCompat? = null
    private var toggleAshtakavarga: SwitchCompat? = null
    private var saveChart: AppCompatTextView? = null
    private var navigationBarBack: AppCompatTextView? = null
    private var chartflag: AppCompatTextView? = null
    private var tvShortcut: AppCompatTextView? = null
    private var tvShare: AppCompatTextView? = null

    // Extra chart elements that are requested together with the transit chart
    private val appendJsonInputs = ArrayList<AppendJsonInput>()
    /**
     * This flag is a string rather than a Boolean and starts null.
     */
    private var ShowHouseNumber: String? = null
    /**
     * This is non-null and empty by default, unlike the nullable Planet below it.
     */
    private var Ascendant = ""
    private var Planet: String? = null

    private var dobFormated: String? = null

    /**
     * This must be set before any chart calculation reads it, or the read throws.
     */
    lateinit var chartType: SyreRel.ChartType

    private var recylerView_panchapakshi: RecyclerView? = null

    private var nak_container: LinearLayoutCompat? = null

    private var adapter: ChartFlagAdapter? = null


    // Key of an extra element requested with the chart (e.g. ARUDHA_LAGNA)
    private inner class AppendJsonInput {
        @SerializedName("Key")
        @Expose
        var Key: String? = null
    }

}
