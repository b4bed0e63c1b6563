/*
 * Shows a table of Bhuta or Vela periods for one day and place, built offline by
 * BhutaAndVelaHelper from calendar, lat, lon and locationOffset. onCreate reads these from intent
 * extras, falling back to the z* defaults, then fills the header and calls getData. Picking a new
 * date or a new place changes the shared fields, then calls updateLocationOffset. That method gets
 * a fresh offset, from GetUTC when online or from calcLocationOffset in offline mode, and calls
 * getData to rebuild the rows. The type field selects both the header text and which map key each
 * row shows.
 */
package gman.vedicastro.offline.dashboard

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater

import androidx.appcompat.widget.AppCompatTextView

import com.syrerel.helpers.BhutaAndVelaHelper

import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityBhutaDetailsBinding
import gman.vedicastro.dialogs.DateDialog
import gman.vedicastro.location.LocationSearchActivity
import gman.vedicastro.logging.L
import gman.vedicastro.utils.GetUTC
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.calcLocationOffset
import gman.vedicastro.utils.prefs

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class OfflineBhutaDetailsActivity : BaseActivity() {
    private var lat: String = ""
    private var lon: String = ""
    private var locationOffset: String = ""
    private var placeName: String = ""
    private var type: String = "Bhuta"
    private var dateformated: String = ""
    val calendar: Calendar = Calendar.getInstance()
    lateinit var binding: ActivityBhutaDetailsBinding
    var isOpenedFromPush = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityBhutaDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupNavigationBar("", "")
        // Each extra is used only when present and non-null; otherwise the base-activity default
        // applies.
        lat = (if (intent != null && intent.hasExtra("lat")) intent.extras?.get("lat") as String? else null) ?: zLatitude
        lon = (if (intent != null && intent.hasExtra("lon")) intent.extras?.get("lon") as String? else null) ?: zLongitude
        locationOffset = (if (intent != null && intent.hasExtra("locationOffset")) intent.extras?.get("locationOffset") as String? else null) ?: zLocationOffset
        placeName = (if (intent != null && intent.hasExtra("placename")) intent.extras?.get("placename") as String? else null) ?: zLocationName
        type = (if (intent != null && intent.hasExtra("type")) intent.extras?.get("type") as String? else null) ?: "Bhuta"
        try {
            // The extra is expected as "yyyy-MM-dd HH:mm:ss". A parse failure is caught below and
            // leaves the calendar at the current time.
            if (intent.hasExtra("formatedDate")) {
                val dateformat = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss")
                val date =
                    dateformat.parse(if (intent != null && intent.hasExtra("formatedDate")) intent.extras?.get("formatedDate") as String? else null) ?: Date()
                calendar.time = date
            }
        } catch (e: Exception) {
            L.error(e)
        }
        binding.updatedPlace.text = placeName
        binding.updatedDate.text = NativeUtils.dateFormatter("EEE dd MMM yyyy").format(calendar.time)
        binding.updatedDateChange.setOnClickListener {
                // The dialog opens at the calendar's current day, month and year. On confirmation,
                // the chosen date replaces the calendar time and the label is refreshed.
                DateDialog(this).DisplayDialog("",
                    calendar[Calendar.DATE],
                    calendar[Calendar.MONTH],
                    calendar[Calendar.YEAR],
                    object : DateDialog.DateListener() {
                        override fun onDateSet(sDay: String, sMonth: String, sYear: String, iDay: Int, iMonth: Int, iYear: Int) {
                            try {
                                val sdf = NativeUtils.dateFormatter("dd-MM-yyyy")
                                calendar.time = sdf.parse("$iDay-$iMonth-$iYear")
                                binding.updatedDate.text = NativeUtils.dateFormatter("EEE dd MMM yyyy").format(calendar.time)
                                // A new date can change the UTC offset, for example across a
                                // daylight-saving switch, so the offset is recomputed before the
                                // table is rebuilt.
                                updateLocationOffset()
                            } catch (e: ParseException) {
                                e.printStackTrace()
                            }
                        }
                    })

        }
        binding.updatedPlaceChange.setOnClickListener {
            try {
                val intent = Intent(this, LocationSearchActivity::class.java)
                // Request code 1 is the one onActivityResult matches to apply the chosen place.
                startActivityForResult(intent, 1)
            } catch (e: Exception) {
                L.error(e)
            }
        }

        // The type is compared ignoring case, so "bhuta" also gets the Bhuta header; any other
        // value gets the Vela header.
        if (type.equals("Bhuta", true))
            binding.txtHeader.text = prefs.languagePrefs.str_bhuta_table_header
        else {
            binding.txtHeader.text = prefs.languagePrefs.str_vela_table_header
        }
        getData()

    }

    fun getData() {
        // The helper returns one map per period, with keys Bhuta or Vela, StartTime and EndTime.
        val list = BhutaAndVelaHelper().getData(this, calendar.time, lat, lon, locationOffset, type)
        // Old rows are cleared first, because getData runs again after every date or place change
        // and would otherwise append duplicates.
        binding.addContent.removeAllViews()
        for (i in list.indices) {
            // Each row has its own try, so a row that fails to format is logged and skipped while
            // the rest still appear.
            try {
                val s = list[i]
                val view = LayoutInflater.from(this).inflate(R.layout.item_bhuta_table, null)
                val nakshtra: AppCompatTextView = view.findViewById(R.id.nakshtra)
                val startTime: AppCompatTextView = view.findViewById(R.id.starttime)
                val endtime: AppCompatTextView = view.findViewById(R.id.endtime)
                if (type == "Bhuta")
                    nakshtra.text = s["Bhuta"]
                else
                    nakshtra.text = s["Vela"]
                val simpleDateFormat = SimpleDateFormat("hh:mm a", Locale.US)
                // Times arrive in Date.toString form and are reformatted to the user's setting.
                // For example, a start of 14:05:00 becomes "02:05 PM" under "12_Hour" and "14:05"
                // otherwise.
                var start = if (prefs.timeFormat.equals("12_Hour", ignoreCase = true)) {
                    NativeUtils.dateTimeFormatConversion("EEE MMM d HH:mm:ss z yyyy", "hh:mm a", s["StartTime"])
                } else {
                    NativeUtils.dateTimeFormatConversion("EEE MMM d HH:mm:ss z yyyy", "HH:mm", s["StartTime"])
                }
                var end = if (prefs.timeFormat.equals("12_Hour", ignoreCase = true)) {
                    NativeUtils.dateTimeFormatConversion("EEE MMM d HH:mm:ss z yyyy", "hh:mm a", s["EndTime"])
                } else {
                    NativeUtils.dateTimeFormatConversion("EEE MMM d HH:mm:ss z yyyy", "HH:mm", s["EndTime"])
                }

                startTime.text = start
                endtime.text = end
                binding.addContent.addView(view)
            } catch (e: Exception) {
                L.error(e)
            }
        }
    }

    // Online: fetch the offset for the place; offline mode: compute it locally.
    fun updateLocationOffset() {
        // The online path also needs a non-empty latitude, so an activity without coordinates
        // falls through to the offline checks.
        if (NativeUtils.isDeveiceConnected() && lat.isNotEmpty()) {
            // GetUTC runs asynchronously, and the table is rebuilt only in its callback, once the
            // new offset has been stored.
            GetUTC(this, calendar.time, lat, lon, placeName) { success: String, message: String?, locationName: String?, locationOffset: String, locationLngLat: String? ->
                this.locationOffset = locationOffset
                getData()
            }.execute()

        } else if (prefs.isAppInOfflineMode) {
            // calcLocationOffset is called only on API 26 and higher; on older versions the table
            // is rebuilt with the previous offset.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                locationOffset = calcLocationOffset(lat, lon, calendar)
                                println("OfflineLocationOffset==> $locationOffset")
                                getData()
            } else {
                getData()
            }
        } else {
            // When neither branch matches, the table is rebuilt with the previous offset.
            getData()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            super.onActivityResult(requestCode, resultCode, data)
            // Only a successful result from the place search (request 1) is handled; cancelled
            // results leave the place and offset unchanged.
            if (resultCode == RESULT_OK) {
                if (requestCode == 1) {
                    // Coordinates are replaced only when the result carries a PLACE extra.
                    if (data != null && data.hasExtra("PLACE")) {
                        placeName = "${data.getStringExtra("PLACE")}"
                        lat = "${data.getStringExtra("LATITUDE")}"
                        lon = "${data.getStringExtra("LONGITUDE")}"
                    }
                    binding.updatedPlace.text = placeName
                    // A new place needs its own offset before the periods are recalculated.
                    updateLocationOffset()
                }
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }

}
