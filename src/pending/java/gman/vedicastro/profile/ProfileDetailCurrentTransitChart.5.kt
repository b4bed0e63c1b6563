/*
 * Declares the state of a BaseActivity subclass that shows a current transit chart. It holds
 * labels for location, date and time, the ascendant and default ticks, and north, south and east
 * style tabs with matching snapshot layouts and date labels. It also holds location strings, the
 * profile id, chart settings and a working Calendar. Nullable references start null, charts starts
 * as an empty list, SelectedPosition starts at 0 and isOpenedFromPush starts false.
 */
package gman.vedicastro.profile

import android.content.Intent
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.syrerel.models.DashboardModel
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.activity.PanchangCalendarDetailActivity
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.chartUtils.EastChartView
import gman.vedicastro.chartUtils.NorthChartView
import gman.vedicastro.chartUtils.SouthChartView
import gman.vedicastro.logging.L
import gman.vedicastro.offline.dashboard.OfflinePanchangCalendarActivity
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.GetUTC
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.store
import org.json.JSONArray
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

class ProfileDetailCurrentTransitChart : BaseActivity() {

    private var location_name: AppCompatTextView? = null
    private var ChartFlag: String? = null
    var updated_date: AppCompatTextView? = null
    var updated_time: AppCompatTextView? = null
    var lat: String? = null
    var lon: String? = null
    var locationOffset: String? = null
    var placeName: String? = null
    /**
     * Keys and values are both nullable Strings, so a lookup that returns null can mean either a
     * missing key or a stored null value.
     */
    private var charts: ArrayList<HashMap<String?, String?>> = ArrayList()
    private var ChartType: String? = null
    private var isOpenedFromPush: Boolean = false
    var ProfileId: String? = null
    private var SelectedPosition: Int = 0
    private var ascdent_holder: LinearLayoutCompat? = null
    private var ascendent_tick: AppCompatImageView? = null
    private var default_tick: AppCompatImageView? = null
    private var tvNorth: AppCompatTextView? = null
    private var tvSouth: AppCompatTextView? = null
    private var tvEast: AppCompatTextView? = null
    private var layoutChart: LinearLayoutCompat? = null
    private var layoutScreenSnapNorthChart: LinearLayoutCompat? = null
    private var layoutScreenSnapSouthChart: LinearLayoutCompat? = null
    private var layoutScreenSnapEastChart: LinearLayoutCompat? = null
    private var dateNorthChart: AppCompatTextView? = null
    private var dateSouthChart: AppCompatTextView? = null
    private var dateEastChart: AppCompatTextView? = null
    var timeforservice: String? = null
    /**
     * Calendar.getInstance() fills this with the current date and time, in the default time zone
     * and locale, when the activity object is built. Being val, the reference cannot be swapped,
     * but its fields can still be moved with set or add.
     */
    val changeCalender: Calendar = Calendar.getInstance()
    /**
     * Declared without a type, so Kotlin infers a non-null String. These two flags can be compared
     * with equals without a null check, unlike the nullable ChartFlag and ChartType.
     */
    private var BirthPlanetsFlag = "N"
    private var AshtakavarhaOnOffFlag = "N"
    private var formatedDate = ""




}
