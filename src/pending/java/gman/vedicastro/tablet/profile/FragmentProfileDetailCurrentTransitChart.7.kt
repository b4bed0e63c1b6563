/*
 * Holds the fragment state for chart-flag selection and dashboard results. That state covers the
 * location strings for now and for birth, the chart type code lists, the picker adapter and popup,
 * and the dashboard result. The calendars, chart rows, picker rows and result are lateinit, so
 * each must be assigned before its first read or the read throws.
 */
package gman.vedicastro.tablet.profile

import android.os.AsyncTask
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SwitchCompat
import com.syrerel.helpers.SyreRel
import com.syrerel.helpers.DashboardHelper
import com.syrerel.models.DashboardModel
import com.syrerel.models.Models
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import gman.vedicastro.R
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.horizontal_picker.ChartFlagAdapter
import gman.vedicastro.logging.L
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PostHelper
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.prefs
import org.json.JSONObject
import java.util.Calendar

class FragmentProfileDetailCurrentTransitChart : BaseFragment() {
    private var inflater: LayoutInflater? = null
    var ChartFlag: String? = null
    private var Planet: String? = null
    var ChartType_3: String? = null
    private var adapter: ChartFlagAdapter? = null
    /**
     * This calendar is lateinit here rather than created at construction, so it holds no time
     * until assigned.
     */
    private lateinit var calendar: Calendar
    lateinit var birthCalendar: Calendar
    private var chartflagView: AppCompatTextView? = null
    private var adpop: AdapterPopUp? = null
    private var list: ArrayList<String>? = null
    private var listdes: ArrayList<String>? = null
    /**
     * These are the rows for the chart and for the picker. Neither list exists until it is
     * assigned.
     */
    private lateinit var charts: ArrayList<HashMap<String, String>>
    private lateinit var chartlist: ArrayList<HashMap<String, String>>
    private lateinit var result: DashboardModel

    var lat: String? = null
    var lon: String? = null
    var birthlat: String? = null
    var birthlon: String? = null
    var birthlocationOffset: String? = null
    @JvmField
    var locationOffset: String? = null
    private var nak_container: LinearLayoutCompat? = null
    private var BirthPlanetsFlag: String? = null
    private var toggleSpecialLagnas : SwitchCompat? = null


    private inner class AppendJsonInput {
        @SerializedName("Key")
        @Expose
        var Key: String? = null
    }



}
