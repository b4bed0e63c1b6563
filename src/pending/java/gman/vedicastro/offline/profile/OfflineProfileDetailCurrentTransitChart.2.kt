/*
 * Declares the transit chart activity's state and no behaviour. This covers the view binding, two
 * calendars, cached views, popups and adapters, chart data lists, location and profile strings,
 * and the models the chart helpers produce. Options are stored as strings, with "Y" and "N" as the
 * flag values. Coordinates and offsets are stored as text that stays empty until set. Nullable
 * views and models start as null, so code that reads them must handle null until they are
 * assigned.
 */
package gman.vedicastro.offline.profile

import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ListView
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SwitchCompat
import com.syrerel.helpers.AshtakavargaHelper
import com.syrerel.helpers.BadhakaPlanetsHelper
import com.syrerel.helpers.SyreRel
import com.syrerel.helpers.DestinyPointHelper
import com.syrerel.helpers.FortunePointHelper
import com.syrerel.models.Models
import gman.vedicastro.R
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.activity.NewInAppPurchaseScreen
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityOfflineProfileDetailTransitChartBinding
import gman.vedicastro.dialogs.DateDialog
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.SaveProfileDialog
import gman.vedicastro.dialogs.TimeDialog
import gman.vedicastro.location.LocationSearchActivity
import gman.vedicastro.logging.L
import gman.vedicastro.offline.OfflineTransitHitlist
import gman.vedicastro.profile.AshtagavargaNewPurchaseActivity
import gman.vedicastro.profile.AshtakavargaActivity
import gman.vedicastro.utils.CustomPopupAchorDown
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PopupBelowAnchor200
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap

class OfflineProfileDetailCurrentTransitChart : BaseActivity() {

    @JvmField
    var binding: ActivityOfflineProfileDetailTransitChartBinding? = null
    /**
     * The transit moment shown and computed; it starts at the current time.
     */
    internal val calendar = Calendar.getInstance()
    /**
     * The moment parsed from the formatedDate extra.
     */
    internal val birthCalendar = Calendar.getInstance()
    internal var timeformatted: String? = null
    internal var updated_date: AppCompatTextView? = null
    internal var updated_time: AppCompatTextView? = null
    private var inflater: LayoutInflater? = null

    /**
     * tvNorth, tvSouth and tvEast are nullable view references that stay null until assigned.
     */
    private var location_name: AppCompatTextView? = null
    private var tvNorth: AppCompatTextView? = null
    private var tvSouth: AppCompatTextView? = null
    private var tvEast: AppCompatTextView? = null
    internal var chartflagView: AppCompatTextView? = null
    internal var ChartFlag: String? = null
    private var NorthFlag: String? = null
    /**
     * lateinit means that reading chartType before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var chartType: SyreRel.ChartType
    private var Planet: String? = null
    private var add_content: LinearLayoutCompat? = null
    private var nak_container: LinearLayoutCompat? = null
    private var updated_profile_select: LinearLayoutCompat? = null
    private var layoutChart: LinearLayoutCompat? = null
    /**
     * my_popup and my_popup2 stay null until a popup is created and stored.
     */
    private var my_popup: CustomPopupAchorDown? = null
    /**
     * Both display flags start as "Y". They are strings, so every comparison must use the same
     * spelling and case.
     */
    private var ShowExactDegree: String = "Y"
    private var ShowHouseNumber: String = "Y"
    private var list: ArrayList<String> = ArrayList()
    private var listdes: ArrayList<String> = ArrayList()
    private var morePopup_view: View? = null
    private var lst: ListView? = null
    private var adpop: AdapterPopUp? = null
    /**
     * One map per chart type, with keys "ChartType" and "Selected".
     */
    private val chartlist = ArrayList<HashMap<String, String>>()
    /**
     * The last loaded chart rows; the font-size slider redraws from these.
     */
    private val charts = ArrayList<HashMap<String, String>>()
    /**
     * The birth coordinates and offset are strings that stay empty until assigned, and so are lat,
     * lon and locationOffset for the transit place.
     */
    internal var birthLat = ""
    internal var birthLon = ""
    internal var birthLocationOffset = ""
    private var lat = ""
    private var lon = ""
    private var CurrentTransit = ""
    private var ChartType_3 = "D1"
    private var BirthPlanetsFlag = "Y"
    /**
     * Year, Month, Day, hour and minute start at 2018, 1, 1, 12 and 0 until assigned. They are
     * separate fields and are not derived from calendar here.
     */
    internal var Year = 2018
    internal var Month = 1
    internal var Day = 1
    internal var hour = 12
    internal var minute: Int = 0
    @JvmField
    var ProfileId: String = ""
    internal var ProfileName: String? = null
    private var locationOffset = ""
    private var placeName: String? = null
    private var my_popup2: PopupBelowAnchor200? = null
    private var sun: AppCompatTextView? = null
    private var jup: AppCompatTextView? = null
    private var moon: AppCompatTextView? = null
    private var ascendant: AppCompatTextView? = null
    private var bt: AppCompatTextView? = null
    private var venus: AppCompatTextView? = null
    private var saturn: AppCompatTextView? = null
    private var morePopup_view2: View? = null
    private var mercury: AppCompatTextView? = null
    private var mars: AppCompatTextView? = null
    private var rahu: AppCompatTextView? = null
    private var ketu: AppCompatTextView? = null
    private var Ascendant: String? = null
    /**
     * -1 until a destiny-point sign is found; fpPosition works the same way.
     */
    private var dpPosition = -1
    private var fpPosition = -1
    /**
     * Read from outside, written only inside this class.
     */
    var AshtakavarhaOnOffFlag = "N"
        private set
    private var formatedDate = ""
    private var seekBar: SeekBar? = null
    private var update_profile_name: AppCompatTextView? = null
    private var update_profile_change: AppCompatTextView? = null
    private var isOpenedFromPush: Boolean = false
    private var toggleExactDegree: SwitchCompat? = null
    private var toggleHouseNumber: SwitchCompat? = null
    /**
     * These five model fields stay null until assigned, so every read has to handle null.
     */
    private var jaiminiKarakas: Models.JaiminiKarakasModel? = null
    private var badhakaPlanetsModel: Models.BadhakaPlanetsModel? = null
    private var arudapadas: List<Models.ArudhaPadasModel.Chart>? = null
    private var astagavarga: List<Models.SarvashtakavargaModel.Chart>? = null
    private var destinyPointModel: Models.DestinyPointModel? = null

}
