/*
 * Holds what a transit chart screen needs: current and birth place coordinates, two calendars,
 * references to the info, nakshatra and Panchapakshi views, two switches, and lists and models
 * from the Models types. LoadOfflineData is an inner AsyncTask, so it can read and write these
 * fields directly. Its doInBackground produces null as its DetailsModel result.
 */
package gman.vedicastro.tablet.profile

import android.os.AsyncTask
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syrerel.helpers.SyreRel
import com.syrerel.helpers.HoraHelper
import com.syrerel.helpers.MahaDashaHelper
import com.syrerel.helpers.PanchapakshiHelper
import com.syrerel.models.Models
import gman.vedicastro.R
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.offline.mahadasha.OfflineProfileMahadashaList
import gman.vedicastro.offline.profile.OfflineProfileDetailCurrentTransitChart
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import org.json.JSONArray

// Builds the current transit chart from the loaded data and then fills the Panchapakshi, hora and dasha views.
class FragmentProfileDetailCurrentTransitChart : BaseFragment() {

    var ChartFlag: String? = null
    var ChartType_3: String? = null
    private var add_content: LinearLayoutCompat? = null
    var arudapadas: List<Models.ArudhaPadasModel.Chart>? = null
    var astagavarga: List<Models.SarvashtakavargaModel.Chart>? = null
    var badhakaPlanetsModel: Models.BadhakaPlanetsModel? = null
    private var inflater: LayoutInflater? = null
    var jaiminiKarakas: Models.JaiminiKarakasModel? = null
    var lat: String? = null
    private var lay_d1_info: LinearLayoutCompat? = null
    var lon: String? = null
    private var nak_container: LinearLayoutCompat? = null
    var recylerView_panchapakshi: RecyclerView? = null
    var toggleDestinyPoint: SwitchCompat? = null
    var toggleSpecialLagnas: SwitchCompat? = null
    /**
     * A val, so the list object stays the same for the fragment's life. Its string-keyed maps are
     * added and cleared in place.
     */
    private val charts = ArrayList<HashMap<String, String>>()
    /**
     * Empty string, not null, until assigned.
     */
    private var BirthPlanetsFlag: String = ""
    /**
     * The birth place coordinates and offset are empty strings, not null, until assigned, so
     * readers must handle the empty case.
     */
    var birthlat: String = ""
    var birthlon: String = ""
    var birthlocationOffset: String = ""
    /**
     * Both calendars capture the current instant in the default time zone when the fragment is
     * constructed, and keep it until set.
     */
    val birthCalendar: Calendar = Calendar.getInstance()
    private val calendar: Calendar = Calendar.getInstance()
    /**
     * A val, so the same list object is kept and its rows change in place.
     */
    val panchapakshiList = ArrayList<OfflineProfileDetailCurrentTransitChart.Panchapakshi>()

    //region=============LoadOfflineData using Asynctask===========
    inner class LoadOfflineData : AsyncTask<Void, Void, Models.DetailsModel>() {
        // AsyncTask runs this off the main thread and delivers the returned value to the main
        // thread. Returning null means that value is null.
        override fun doInBackground(vararg params: Void?): Models.DetailsModel? {
            // The nullable result type allows this null.
            return null
        }
    }
    //endregion END LoadOfflineData using Asynctask===========


}
