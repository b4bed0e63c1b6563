/*
 * Declares an Android activity whose body holds only fields: a view binding, nullable location,
 * offset and chart strings, two calendars, two lists of string maps and one dashboard model. With
 * no methods in the class, these fields fix only their starting values.
 */
package gman.vedicastro.offline.profile

import android.os.AsyncTask
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.syrerel.helpers.SyreRel
import com.syrerel.helpers.DashboardHelper
import com.syrerel.models.DashboardModel
import com.syrerel.models.Models
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityOfflineProfileDetailTransitChartBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.getPrefs
import gman.vedicastro.utils.gone
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

class OfflineProfileDetailCurrentTransitChart : BaseActivity() {

    /**
     * Reading this binding before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityOfflineProfileDetailTransitChartBinding
    private var Planet: String? = null

    private var nak_container: LinearLayoutCompat? = null

    private var inflater: LayoutInflater? = null

    var ChartFlag: String? = null
    private var lat: String? = ""
    private var lon: String? = ""
    /**
     * Starts as "D1" rather than null.
     */
    private var ChartType_3: String? = "D1"
    /**
     * Non-nullable, so it always holds a string, starting at "Y".
     */
    private var BirthPlanetsFlag = "Y"

    /**
     * Both lists start empty, and each entry maps string keys to string values.
     */
    private val chartlist = ArrayList< HashMap<String, String>>()
    private val charts = ArrayList< HashMap<String, String>>()

    /**
     * Calendar.getInstance() uses the default time zone and locale, so both calendars start at the
     * moment the activity is constructed.
     */
    val calendar: Calendar = Calendar.getInstance()
    val birthCalendar: Calendar = Calendar.getInstance()
    var birthLat: String? = ""
    var birthLon: String? = ""
    var birthLocationOffset: String? = ""

    var locationOffset: String? = ""
    /**
     * Declared val, so this one DashboardModel instance stays for the activity's lifetime, though
     * its contents can still change.
     */
    val result = DashboardModel()

}
