/*
 * Shows the tithi periods a remote service returns for one date and place, as a list of
 * alternating rows with links to a transit chart. The selected date lives in the shared calendar,
 * and the place lives in the latitude, longitude, offset and name fields; all of them are seeded
 * from the z-prefixed values and then overridden by intent extras. onCreate wires the change
 * buttons and does the first load. A new date or a picked place goes through updateLocationOffset,
 * whose GetUTC callback stores a fresh offset and then calls getData to rebuild the list.
 */
package gman.vedicastro.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat

import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityUpcomingTithiDatesBinding
import gman.vedicastro.dialogs.DateDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.location.LocationSearchActivity
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.UpcomingTithiModel
import gman.vedicastro.profile.CurrentTransitChart
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.GetUTC
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.prefs

import java.text.ParseException
import java.util.Calendar
import java.util.Date
import java.util.HashMap

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UpcomingTithiDatesActivity : BaseActivity() {
    lateinit var binding: ActivityUpcomingTithiDatesBinding
    /**
     * Set only when the activity is started with ACTION_VIEW and a data URI; onBackPressed then
     * routes to DashBoard instead of just closing.
     */
    private var isOpenedFromPush: Boolean = false
    /**
     * Single calendar holding the selected date. It is changed by the "dateformated" extra and by
     * the date dialog, and it is read by getData, GetUTC and the date label.
     */
    val calendar : Calendar = Calendar.getInstance()
    /**
     * The location fields are plain strings sent to the service unchanged; an empty latitude makes
     * updateLocationOffset do nothing.
     */
    private var latitude: String = ""
    private var longitude: String = ""
    private var locationOffset : String = ""
    private var placeName : String = ""

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding = ActivityUpcomingTithiDatesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        NativeUtils.eventnew("tithi_calendar", false, true)
        CIOPurchaseEvent("", "", false, false, true, true, "tithi_calendar_view")

        val floatingView = findViewById<RelativeLayout>(R.id.rlFloatingShortCut)
        floatingViewListener(floatingView)
        setupNavigationBar(prefs.languagePrefs.str_upcoming_tithi_dates,"upcomingtithidates")


        // Needs a data URI and an action that matches ACTION_VIEW case-insensitively; a normal
        // in-app launch leaves isOpenedFromPush false.
        if (intent != null && intent.data != null && intent.action != null) {
            val action = intent.action
            if (action != null && action.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
                isOpenedFromPush = true
            }
        }

        // Seeded first so that any extra read below overrides these values.
        latitude = zLatitude
        longitude = zLongitude
        locationOffset = zLocationOffset
        placeName = zLocationName


        intent?.let {
            if (it.hasExtra("lat")) {
                // toString() on a nullable result means a key that is present but holds null
                // becomes the text "null".
                latitude = intent.getStringExtra("lat").toString()
            }
            if (it.hasExtra("lon")) {
                longitude = intent.getStringExtra("lon").toString()
            }
            if (it.hasExtra("locationOffset")) {
                locationOffset = intent.getStringExtra("locationOffset").toString()
            }

            if (it.hasExtra("placename")) {
                placeName = intent.getStringExtra("placename").toString()
            }
            if (it.hasExtra("dateformated")) {
                try {
                    // The extra must be yyyy-MM-dd. If parsing throws or gives null, the error is
                    // logged and the calendar keeps the current time.
                    calendar.time = NativeUtils.dateFormatter("yyyy-MM-dd").parse(intent.getStringExtra("dateformated"))
                } catch (e: Exception) {
                    L.error(e)
                }
            }
        }

        binding.tvTitle.text = prefs.languagePrefs.str_upcoming_tithi_dates
        binding.updatedDateChange.text = prefs.languagePrefs.str_change
        binding.updatedPlaceChange.text = prefs.languagePrefs.str_change
        binding.tvHeaderStartTime.text = prefs.languagePrefs.str_start_time
        binding.tvHeaderEndTime.text = prefs.languagePrefs.str_end_time
        binding.tvHeaderTithi.text = prefs.languagePrefs.str_tithi
        binding.back.text=prefs.languagePrefs.str_back
        binding.back.setOnClickListener{
            onBackPressed()
        }
        binding.updatedPlace.text = placeName
        binding.updatedDate.text = NativeUtils.dateFormatter("EEE, dd MMM yyyy").format(calendar.time)

        binding.updatedDateChange.setOnClickListener {
            // The dialog is prefilled from the calendar, so it opens on the currently selected
            // date.
            DateDialog(this).DisplayDialog("", calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.MONTH), calendar.get(Calendar.YEAR), object : DateDialog.DateListener() {
                override fun onDateSet(sDay: String, sMonth: String, sYear: String, iDay: Int, iMonth: Int, iYear: Int) {
                    try {
                        // The current time of day is formatted in the user's time format and
                        // appended to the picked date, so only the date part changes. For example,
                        // a calendar at 14:30 stays at 14:30 on the new day.
                        val timeStr = NativeUtils.dateTimeFormatConversionFromCalendar(prefs.selectedTimeFormat, calendar)
                        // A null parse result falls back to now rather than leaving the old date.
                        calendar.time = NativeUtils.dateFormatter("dd-MM-yyyy " + prefs.selectedTimeFormat).parse("$iDay-$iMonth-$iYear $timeStr") ?: Date()
                        binding.updatedDate.text = NativeUtils.dateFormatter("EEE, dd MMM yyyy").format(calendar.time)
                        // The offset can differ by date, so it is recomputed and the list reloads
                        // from the GetUTC callback. When offline or with no latitude, only the
                        // label changes and the old rows stay.
                        updateLocationOffset()
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                }
            })

        }

        binding.updatedPlaceChange.setOnClickListener {
            try {
                val myIntent = Intent(this, LocationSearchActivity::class.java)
                // Request code 1 is the code onActivityResult checks for.
                startActivityForResult(myIntent, 1)
            } catch (e: Exception) {
                L.m("Error", e.message)
            }
        }


        // The first load uses the seeded or extra offset directly, without a GetUTC lookup.
        getData()

    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request 1 that carries PLACE is used. LATITUDE and
        // LONGITUDE are read without a presence check, so a missing key becomes "null".
        if (resultCode == RESULT_OK && requestCode == 1 && data != null && data.hasExtra("PLACE")) {
            placeName = data.getStringExtra("PLACE").toString()
            latitude = data.getStringExtra("LATITUDE").toString()
            longitude = data.getStringExtra("LONGITUDE").toString()
            binding.updatedPlace.text = placeName
            updateLocationOffset()
        }
    }


    /**
     * Asks GetUTC for the offset at the calendar's time and coordinates, keeps only the offset
     * from the callback, then reloads. Nothing happens when offline or when latitude is empty.
     */
    fun updateLocationOffset(){
        if (NativeUtils.isDeveiceConnected() && latitude.isNotEmpty()){
            GetUTC(this,calendar.time,latitude,longitude,placeName) { dst_sav: String, zoneName: String, timeZoneId: String, locationOffset: String, condition: String ->
                this.locationOffset = locationOffset
                getData()
            }.execute()

        }
    }

    /**
     * Posts the date as yyyy-MM-dd with the location fields, then rebuilds layoutItems from the
     * response items in order.
     */
    private fun getData(){
        try {
            val dateStr = NativeUtils.dateFormatter("yyyy-MM-dd").format(calendar.time)
            if (NativeUtils.isDeveiceConnected()) {
                // Old rows are cleared before the request, so a failed or unsuccessful call leaves
                // an empty list. When offline, the old rows stay.
                binding.layoutItems.removeAllViews()
                val request = HashMap<String, String>()
                request["Date"] = dateStr
                request["Latitude"] = latitude
                request["Longitude"] = longitude
                request["LocationOffset"] = locationOffset
                // The progress HUD is dismissed in both onResponse and onFailure, so every
                // enqueued call closes it.
                ProgressHUD.show(this)
                GetRetrofit.getServiceWithoutLocation().callUpcomingTithi(request).enqueue(object : Callback<BaseModel<UpcomingTithiModel>?> {
                    override fun onResponse(call: Call<BaseModel<UpcomingTithiModel>?>, response: Response<BaseModel<UpcomingTithiModel>?>) {
                        ProgressHUD.dismissHUD()
                        try {
                            if (response.isSuccessful) {
                                val base = response.body()
                                // A body with any flag other than "Y", or a non-2xx response,
                                // renders nothing and shows no message.
                                if (base != null && base.successFlag == "Y") {
                                    for (i in (base.details as UpcomingTithiModel).items.indices) {
                                        val row = View.inflate(this@UpcomingTithiDatesActivity, R.layout.item_tithi_dates, null)
                                        // Even indices get the tinted background and odd ones are
                                        // transparent, so rows 0, 2 and 4 are tinted.
                                        if (i % 2 == 0) {
                                            row.setBackgroundColor(getAttributeColor(this@UpcomingTithiDatesActivity,R.attr.appBackgroundColor_10))
                                        } else {
                                            row.setBackgroundColor(Color.TRANSPARENT)
                                        }
                                        val upcomingTithiItems = (base.details as UpcomingTithiModel).items[i]
                                        row.findViewById<AppCompatTextView>(R.id.activity).text = upcomingTithiItems.tithi
                                        val timeFormat = if (prefs.timeFormat == "12_HOUR") "hh:mm a" else "HH:mm"
                                        // Start and end times are shown as the service formats
                                        // them; no local formatting is applied.
                                        row.findViewById<AppCompatTextView>(R.id.start_time).text = upcomingTithiItems.startDisplayTime
                                        row.findViewById<AppCompatTextView>(R.id.end_time).text = upcomingTithiItems.endDisplayTime
                                        val endViewChart = row.findViewById<AppCompatTextView>(R.id.end_viewChart)
                                        val startViewChart = row.findViewById<AppCompatTextView>(R.id.start_viewChart)
                                        startViewChart.text = HtmlCompat.fromHtml(prefs.languagePrefs.str_viewChart, HtmlCompat.FROM_HTML_MODE_LEGACY)
                                        endViewChart.text = HtmlCompat.fromHtml(prefs.languagePrefs.str_viewChart, HtmlCompat.FROM_HTML_MODE_LEGACY)
                                        // The item is captured per row, but latitude, longitude,
                                        // placeName and locationOffset are read when the link is
                                        // tapped, so they reflect the activity's state at that
                                        // moment.
                                        startViewChart.setOnClickListener {
                                            val intent = Intent(this@UpcomingTithiDatesActivity, CurrentTransitChart::class.java)
                                            intent.putExtra("formatedDate", upcomingTithiItems.startDate)
                                            intent.putExtra("lat", latitude)
                                            intent.putExtra("lon", longitude)
                                            intent.putExtra("placename", placeName)
                                            intent.putExtra("locationOffset", locationOffset)
                                            startActivity(intent)
                                        }
                                        // Same as the start link but passes endDate, so the chart
                                        // opens at the end of the tithi.
                                        endViewChart.setOnClickListener {
                                            val intent = Intent(this@UpcomingTithiDatesActivity, CurrentTransitChart::class.java)
                                            intent.putExtra("formatedDate", upcomingTithiItems.endDate)
                                            intent.putExtra("lat", latitude)
                                            intent.putExtra("lon", longitude)
                                            intent.putExtra("placename", placeName)
                                            intent.putExtra("locationOffset", locationOffset)
                                            startActivity(intent)
                                        }
                                        // A divider is added before each row, so the list starts
                                        // with a divider and has one per item.
                                        val view = View.inflate(this@UpcomingTithiDatesActivity, R.layout.item_divider_line, null)
                                        binding.layoutItems.addView(view)
                                        binding.layoutItems.addView(row)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // Any error while building rows is logged; rows already added stay on
                            // screen.
                            L.error(e)
                        }
                    }

                    // Network or conversion failure: the HUD closes, the error is logged, and the
                    // list stays empty because it was cleared before the request.
                    override fun onFailure(call: Call<BaseModel<UpcomingTithiModel>?>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })
            } else {
                // Offline: no request is made and the offline text is passed to L.t.
                L.t(prefs.languagePrefs.str_make_sure_device)

            }
        }catch (e:Exception){
            L.error(e)
        }
    }
    /**
     * When opened from a push, DashBoard is started in a fresh task with CLEAR_TASK and NEW_TASK.
     * super.onBackPressed then finishes this activity in either case.
     */
    public override fun onBackPressed() {
        try {
            if (isOpenedFromPush) {
                val intent = Intent(this@UpcomingTithiDatesActivity, DashBoard::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
            super.onBackPressed()
        } catch (e: Exception) {
            L.error(e)
        }
    }

}
