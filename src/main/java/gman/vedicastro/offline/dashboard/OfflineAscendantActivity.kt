/*
 * Sets up the offline ascendant screen: in onCreate it reads the coordinates, the location offset
 * and an optional date from the launching intent. Missing extras fall back to the zLatitude,
 * zLongitude and zLocationOffset values, and the date is parsed into the activity's calendar.
 */
package gman.vedicastro.offline.dashboard

import android.os.Bundle

import com.syrerel.models.Models

import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.logging.L
import gman.vedicastro.utils.NativeUtils

import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

class OfflineAscendantActivity : BaseActivity() {
    var ascendantList: List<Models.AscendantModel> = ArrayList()
    private val ascendantlist = ArrayList<HashMap<String, String>>()
    private var lat: String = ""
    private var lon: String = ""
    private var locationOffset: String = ""
    private val calendar = Calendar.getInstance()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ascendant_offline)
        lat = intent.getStringExtra("lat") ?: zLatitude
        lon = intent.getStringExtra("lon") ?: zLongitude
        locationOffset = intent.getStringExtra("locationOffset") ?: zLocationOffset
        if (intent.hasExtra("dateformated")) {
            try {
                // The extra must be in "yyyy-MM-dd" form, for example "2024-03-15". If parsing
                // throws, the error is logged and the calendar keeps its current time.
                calendar.time = NativeUtils.dateFormatter("yyyy-MM-dd").parse(intent.getStringExtra("dateformated"))
            } catch (e: Exception) {
                L.error(e)
            }
        }

    }


}
