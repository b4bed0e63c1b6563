/*
 * Declares the state of the current transit chart screen. Every view reference is nullable and
 * starts null, so code reaches each one through a null-safe access or after it is assigned. The
 * profile, date, time and place fields hold the values for the transit request. The chart type,
 * chart flag and ascendant choices start null, while the birth planets, ashtakavarga and house
 * number switches are Y or N strings. The chart lists and the list of layer keys start empty and
 * are filled later.
 */
package gman.vedicastro.profile

import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import gman.vedicastro.R
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.activity.TodayYogaActivity
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.dashboard_fragment.HomeFragment
import gman.vedicastro.databinding.ActivityProfileDetailCurrentTransitChartBinding
import gman.vedicastro.dialogs.DateDialog
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.TimeWithSecondsDialog
import gman.vedicastro.horizontal_picker.ChartFlagAdapter
import gman.vedicastro.horizontal_picker.ItemClickListener
import gman.vedicastro.location.LocationSearchActivity
import gman.vedicastro.logging.L
import gman.vedicastro.offline.OfflineTransitHitlist
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.CustomPopupAchorDown
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PopupBelowAnchor200
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.getPrefs
import gman.vedicastro.utils.gotoPurchaseActivity
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.setSettingsHouseAndDegree
import java.util.Calendar
import java.util.Date

class ProfileDetailCurrentTransitChart : BaseActivity() {
    private var adapter: ChartFlagAdapter? = null
    private var jup: AppCompatTextView? = null
    private var mercury: AppCompatTextView? = null
    private var moon: AppCompatTextView? = null
    private var rahu: AppCompatTextView? = null
    private var recyclerView_ChartFlags: RecyclerView? = null
    private var saturn: AppCompatTextView? = null
    private var sun: AppCompatTextView? = null
    private var venus: AppCompatTextView? = null
    private var mars: AppCompatTextView? = null
    private var ketu: AppCompatTextView? = null
    private var ascendant: AppCompatTextView? = null
    private var layoutChart: LinearLayoutCompat? = null
    private var add_content: LinearLayoutCompat? = null
    private var lay_additional_details: LinearLayoutCompat? = null
    private var ascdent_holder: LinearLayoutCompat? = null
    private var lay_hide_show_details: RelativeLayout? = null
    private var lay_d1_info: LinearLayoutCompat? = null
    private var nak_container: LinearLayoutCompat? = null
    private var seekBar: SeekBar? = null
    private var my_popup: CustomPopupAchorDown? = null
    private var my_popup2: PopupBelowAnchor200? = null
    private var make_ascdent: AppCompatTextView? = null
    private var make_default: AppCompatTextView? = null
    private var tithiYogaTitle: AppCompatTextView? = null
    private var tithiYogaCount: AppCompatTextView? = null
    private var default_tick: AppCompatImageView? = null
    private var ascendent_tick: AppCompatImageView? = null
    internal var chartflagView: AppCompatTextView? = null
    private var location_name: AppCompatTextView? = null
    private var chartflag: AppCompatTextView? = null
    private var inflater: LayoutInflater? = null
    private var img_show_hide: AppCompatImageView? = null
    private var adpop: AdapterPopUp? = null
    private var morePopup_view: View? = null
    private var morePopup_view2: View? = null
    /**
     * list and listdes are nullable and start null, so the chart type codes that chartlist takes
     * its ChartId from exist only after list is assigned.
     */
    private var list: ArrayList<String>? = null
    private var listdes: ArrayList<String>? = null
    private var update_profile_select: RelativeLayout? = null
    private var lay_date_change: RelativeLayout? = null
    private var lay_time_change: RelativeLayout? = null
    private var update_profile_name: AppCompatTextView? = null

    private var update_profile_change: AppCompatTextView? = null
    private var Planet: String? = null
    private var ChartFlag: String? = null
    private var Ascendant: String? = null
    private var ChartType: String? = null
    internal var updated_date: AppCompatTextView? = null
    internal var updated_time: AppCompatTextView? = null
    private var asc_name: AppCompatTextView? = null
    /**
     * opened and isOpenedFromPush both start false. They are plain Booleans, not nullable, so they
     * always hold a value.
     */
    private var opened: Boolean = false
    private var isOpenedFromPush: Boolean = false
    private var tvNorth: AppCompatTextView? = null
    private var tvSouth: AppCompatTextView? = null
    private var tvEast: AppCompatTextView? = null
    /**
     * This is the index into charts that is used when the tapped cell is made the ascendant.
     */
    private var SelectedPosition: Int = 0
    /**
     * Y or N, restored from preferences in onCreate.
     */
    private var BirthPlanetsFlag: String = "N"
    /**
     * It uses the same Y or N form as BirthPlanetsFlag and starts as N.
     */
    private var AshtakavarhaOnOffFlag: String = "N"
    /**
     * ProfileName starts as an empty string and ProfileId starts as null. A check for a chosen
     * profile must therefore test each one differently: empty for the name, null for the id.
     */
    internal var ProfileName: String? = ""
    internal var ProfileId: String? = null
    private var DefaultUserId: String? = null
    /**
     * These are placeholders; onCreate replaces them with the current clock, with Month
     * zero-based.
     */
    internal var Year: Int = 2018
    internal var Month: Int = 1
    internal var Day: Int = 1
    internal var hour: Int = 12
    internal var minute: Int = 0
    internal var second: Int = 0
    /**
     * The birth location values start empty, not null, unlike the transit lat, lon and
     * locationOffset below, which start null. A check for unset values must match the form each
     * one uses.
     */
    internal var birthlat: String? = ""
    internal var birthlon: String? = ""
    internal var birthlocationOffset: String? = ""
    private var birthDate: String? = ""
    /**
     * dob and selectedDate are both set to the moment the activity object is built. Until a date
     * is assigned, they hold that moment, not a birth date or a chosen date.
     */
    private var dob: Date = Date()
    internal var lat: String? = null
    internal var lon: String? = null
    private var locationOffset: String? = null
    internal var placeName: String? = null
    private var ShowPlanet: String? = null
    /**
     * These are the keys of the optional layers currently switched on. The toggles below add and
     * remove them, and each change triggers a reload.
     */
    private val appendJsonInputs: MutableList<AppendJsonInput> = ArrayList()
    internal var northChartName: AppCompatTextView? = null
    internal var southChartName: AppCompatTextView? = null
    internal var eastChartName: AppCompatTextView? = null
    private var tvShortcut: AppCompatTextView? = null
    private var navigationBarBack: AppCompatTextView? = null
    private var tvShare: AppCompatTextView? = null
    private var saveChart: AppCompatTextView? = null
    private var layoutScreenSnapNorthChart: LinearLayoutCompat? = null
    private var layoutShareChartNorth: LinearLayoutCompat? = null
    private var layoutScreenSnapSouthChart: LinearLayoutCompat? = null
    private var layoutShareChartSouth: LinearLayoutCompat? = null
    private var layoutScreenSnapEastChart: LinearLayoutCompat? = null
    private var layoutShareChartEast: LinearLayoutCompat? = null
    private var dateNorthChart: AppCompatTextView? = null
    private var dateSouthChart: AppCompatTextView? = null
    private var dateEastChart: AppCompatTextView? = null
    private var hourFormat: String = ""
    private var ShowHouseNumber: String = "Y"
    private var formatedDate: String = ""
    private var dobFormated: String = ""
    /**
     * changeCalender is a val, so the Calendar object never changes; only its fields do.
     * Calendar.getInstance gives the current time in the default time zone and locale at the
     * moment the activity is built.
     */
    internal val changeCalender = Calendar.getInstance()
    internal var selectedDate = Date()
    internal var timeforservice: String? = null
    /**
     * There is one map per chart type. ChartType holds the description, ChartId holds the code
     * from list, and Selected is Y for exactly one entry.
     */
    private val chartlist: ArrayList<HashMap<String, String>> = ArrayList()
    /**
     * charts is a var, unlike chartlist, so it can be replaced by a new list instead of only being
     * cleared and refilled.
     */
    private var charts: ArrayList<HashMap<String, String>> = ArrayList()
    /**
     * binding is nullable here, so it is null until it is assigned and every access must handle
     * that case.
     */
    private var binding: ActivityProfileDetailCurrentTransitChartBinding? = null


    /**
     * Gson writes Key under the JSON name given by SerializedName. Expose matters only when the
     * Gson instance is built to exclude fields that lack it; in that case Key is still written and
     * read.
     */
    private inner class AppendJsonInput {
        @Expose
        @SerializedName("Key")
        var Key: String? = null
    }
}
