/*
 * Keeps the inputs for a chart fragment, a current place and moment alongside a birth place and
 * moment, each with latitude, longitude and offset held as strings. Two separate calendars both
 * start at the moment the fragment is created. An inner AsyncTask takes String parameters and
 * yields a Models.DetailsModel.
 */
package gman.vedicastro.tablet.profile

import android.os.AsyncTask
import androidx.appcompat.widget.SwitchCompat
import com.syrerel.helpers.SyreRel
import com.syrerel.helpers.DashboardHelper
import com.syrerel.models.DashboardModel
import com.syrerel.models.Models
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.getPrefs
import java.util.ArrayList
import java.util.Calendar

class FragmentProfileDetailCurrentTransitChart : BaseFragment() {
    private var Planet: String? = null
    private var BirthPlanetsFlag: String? = null
    var ChartFlag: String? = null
    var ChartType_3: String? = null
    var toggleSpecialLagnas: SwitchCompat? = null
    /**
     * Starts as an empty string rather than null, though the type still allows null.
     */
    var lat: String? = ""
    var lon: String? = ""
    var locationOffset: String? = ""
    private val calendar: Calendar = Calendar.getInstance()
    var birthlat: String? = ""
    var birthlon: String? = ""
    var birthlocationOffset: String? = ""
    /**
     * Being a val only fixes the reference; any caller can still change the date this calendar
     * holds.
     */
    val birthCalendar: Calendar = Calendar.getInstance()

    // Builds the transit chart and adds today's panchang section to the dashboard result.
    private inner class SaveChart :
        AsyncTask<String, Void, Models.DetailsModel>() {
        private var northFlag = ""
        private var chartsTypes = ""

    }
}
