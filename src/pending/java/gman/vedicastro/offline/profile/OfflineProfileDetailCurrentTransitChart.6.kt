/*
 * Declares state for the transit chart activity. This includes the view binding, the transit and
 * birth calendars, place strings for the transit and the birth, chart selection flags and the
 * panchapakshi list. The string fields are nullable but start empty, so code reading them must
 * handle both null and empty.
 */
package gman.vedicastro.offline.profile

import android.graphics.Color
import android.os.AsyncTask
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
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
import gman.vedicastro.utils.prefs
import java.util.Calendar

class OfflineProfileDetailCurrentTransitChart : BaseActivity() {

    var ChartFlag: String? = null
    private var Planet: String? = null
    lateinit var binding: ActivityOfflineProfileDetailTransitChartBinding
    val calendar: Calendar = Calendar.getInstance()
    val birthCalendar: Calendar = Calendar.getInstance()
    var birthLat: String? = ""
    var birthLon: String? = ""
    var birthLocationOffset: String? = ""
    private var lat: String? = ""
    private var lon: String? = ""
    /**
     * By default the D1 chart is drawn with birth planets included.
     */
    private var ChartType_3: String? = "D1"
    private var BirthPlanetsFlag: String? = "Y"
    var locationOffset: String? = ""


    /**
     * The list is a private val that starts empty, so it is never replaced and can only be filled
     * or cleared in place.
     */
    private val panchapakshiList: ArrayList<Panchapakshi> = ArrayList()





}
