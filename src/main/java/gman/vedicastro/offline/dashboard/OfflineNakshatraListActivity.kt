/*
 * Shows an offline list of nakshatras for a chosen moment. onCreate takes that moment from the
 * "date" intent extra, or uses now. It reads the profile birth date and offset from prefs and the
 * location values from the base activity. NakshatraListHelper.getNakshatraList turns these into
 * one ItemModel. NakshatraAdapter then binds that model to the RecyclerView. Everything runs once
 * in onCreate, and the two Calendar fields hold the parsed moments.
 */
package gman.vedicastro.offline.dashboard

import android.os.Bundle
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.syrerel.helpers.NakshatraListHelper
import com.syrerel.models.DashboardModel
import gman.vedicastro.R
import gman.vedicastro.adapters.NakshatraAdapter
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityOfflineNakshatraListBinding
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.prefs
import java.text.ParseException
import java.util.Calendar
import java.util.Date

class OfflineNakshatraListActivity : BaseActivity() {
    private lateinit var binding: ActivityOfflineNakshatraListBinding
    /**
     * Holds the moment the list is computed for. The same value is later handed to the adapter, so
     * the list and the adapter agree on the time.
     */
    private val calendar: Calendar = Calendar.getInstance()
    private val birthCalendar: Calendar = Calendar.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOfflineNakshatraListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        
        NativeUtils.eventnew("nakshatra", Pricing.hasSubscription(), true)
        configOfflineToOnlineSwitcher()
        
        // Get date from intent or use current date
        val calendarInstance = if (intent != null && intent!!.hasExtra("date")) {
            intent!!.extras?.get("date") as String?
        } else null
        
        // With no extra, now is formatted and then parsed back with the same pattern. Both paths
        // therefore give a time truncated to whole seconds.
        val finalCalendarInstance = calendarInstance ?: NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(Date())
        calendar.time = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(finalCalendarInstance) ?: Date()
        
        // The profile birth date is read with the same pattern; if the parse yields null or fails,
        // birth time falls back to now.
        birthCalendar.time = try {
            NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(prefs.masterProfileDOB)
        } catch (e: ParseException) {
            null
        } ?: Date()
        
        // Setup language strings
        binding.back.text = prefs.languagePrefs.str_back
        binding.tvHeaderNakshatras.text = prefs.languagePrefs.str_nakshatras
        findViewById<AppCompatTextView>(R.id.tvSwitchToOnline).text = prefs.languagePrefs.str_switch_to_online
        
        binding.back.setOnClickListener { onBackPressed() }
        
        // Only the exact pref value "12_HOUR" selects the 12-hour pattern, which shows 14:05 as
        // "02:05 PM". Any other value gives "14:05".
        val format = if (prefs.timeFormat == "12_HOUR") "hh:mm a" else "HH:mm"
        
        val calculator = NakshatraListHelper()
        val currentTime = calendar.time
        val latitude = zLatitude
        val longitude = zLongitude
        val locationOffset = zLocationOffset
        val birthTime = birthCalendar.time
        val birthLocationOffset = prefs.masterProfileLocationOffset
        
        // The arguments are positional: the current moment and location first, then the birth
        // moment and its offset, then the time pattern.
        val nakshatraList: DashboardModel.DetailsModel.ItemModel = calculator.getNakshatraList(
            currentTime, latitude, longitude, locationOffset, birthTime, birthLocationOffset, format
        )
        
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.isNestedScrollingEnabled = false
        
        // The true flag and calendar.time go to the adapter alongside the computed model.
        val adapter = NakshatraAdapter(this, true, calendar.time, nakshatraList)
        binding.recyclerView.adapter = adapter
    }
}
