/*
 * Shows moonrise and moonset times for a chosen date and place, with one row per item returned by
 * the server. onCreate takes the place and date from intent extras or stored defaults, wires up
 * the date and place pickers, and loads the list once. Picking a date or returning from the place
 * search calls updateLocationOffset. That method asks GetUTC for the offset at the current
 * calendar instant and place, and only then calls getData again. The calendar, lat, lon, placeName
 * and locationOffset fields are the shared state that every request and every chart link reads.
 */
package gman.vedicastro.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityMoonRiseMoonSetBinding
import gman.vedicastro.dialogs.DateDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.location.LocationSearchActivity
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.BrahmaMuhurtaModel
import gman.vedicastro.profile.CurrentTransitChart
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.GetUTC
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.getPrefs
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.visible
import java.text.ParseException
import java.util.Calendar
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MoonRiseMoonSetActivity : BaseActivity() {
    lateinit var binding: ActivityMoonRiseMoonSetBinding
    /**
     * Holds the selected day. It starts at the current instant, may be replaced from the
     * dateformated extra and then by the date dialog. Both GetUTC and getData read it, so it must
     * be set before either runs.
     */
    val calendar = Calendar.getInstance()
    private var placeName: String = ""
    /**
     * Latitude and longitude are kept as strings and sent to the server as they are. An empty lat
     * makes updateLocationOffset do nothing.
     */
    private var lat: String = ""
    private var lon: String = ""
    /**
     * Sent with each request and passed to the chart screen; it is replaced whenever GetUTC
     * reports a server offset.
     */
    private var locationOffset: String = ""
    private var isOpenedFromPush = false
    /**
     * Date extra in yyyy-MM-dd form. When it is absent or does not parse, the error is logged and
     * calendar keeps the current instant.
     */
    private var dateformated = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding = ActivityMoonRiseMoonSetBinding.inflate(layoutInflater)
        setContentView(binding.root)

        NativeUtils.eventnew("moonrise_moonset", Pricing.hasSubscription(), true)
        CIOPurchaseEvent(
            "",
            "",
            false,
            false,
            true,
            true,
            "moonrise_view"
        )

        val place_header = findViewById<RelativeLayout>(R.id.rlFloatingShortCut)
        floatingViewListener(place_header)
        setupNavigationBar(getPrefs().languagePrefs.str_moonrise_moonset, "moonrise")
        // A launch whose action is VIEW, ignoring case, is marked as opened from a push. Both the
        // data URI and the action must be non-null for the check to run.
        if (intent != null && intent.data != null && intent.action != null) {
            val action = intent.action
            if (action.equals("android.intent.action.VIEW", ignoreCase = true)) {
                isOpenedFromPush = true
            }
        }
        binding.updatedDateChange.text = getPrefs().languagePrefs.str_change
        binding.updatedPlaceChange.text = getPrefs().languagePrefs.str_change

        binding.tvHeaderDate.text = getPrefs().languagePrefs.str_date
        binding.tvHeaderMoonRise.text = getPrefs().languagePrefs.str_moonrise
        binding.tvHeaderMoonSet.text = getPrefs().languagePrefs.str_moonset


        // The extra must be a String or null, because any other type makes the cast throw. A
        // missing or null extra falls back to getZLatitude(), and the same pattern applies to the
        // three fields below.
        lat = if (intent != null && intent.hasExtra("latitude")) {
            intent.extras?.get("latitude") as String?
        } else {
            null
        } ?: getZLatitude()
        lon = if (intent != null && intent.hasExtra("longitude")) {
            intent.extras?.get("longitude") as String?
        } else {
            null
        } ?: getZLongitude()
        locationOffset = if (intent != null && intent.hasExtra("locationOffset")) {
            intent.extras?.get("locationOffset") as String?
        } else {
            null
        } ?: getZLocationOffset()
        placeName = if (intent != null && intent.hasExtra("placeName")) {
            intent.extras?.get("placeName") as String?
        } else {
            null
        } ?: getZLocationName()
        binding.updatedPlace.text = placeName
        if (intent.hasExtra("dateformated")) {
            dateformated = intent.getStringExtra("dateformated").toString()
        }
        try {
            // An exception here is logged rather than thrown, so a missing or malformed date
            // leaves calendar at the instant the activity was created.
            calendar.time = NativeUtils.dateFormatter("yyyy-MM-dd").parse(dateformated)
        } catch (e: Exception) {
            L.error(e)
        }
        binding.updatedDateChange.text = getPrefs().languagePrefs.str_change
        binding.updatedPlaceChange.text = getPrefs().languagePrefs.str_change

        binding.updatedDate.text = NativeUtils.dateFormatter("EEE dd MMM yyyy").format(calendar.time)
        binding.updatedDateChange.setOnClickListener {
            // The dialog is seeded from calendar's current fields so it opens on the selected day.
            DateDialog(this).DisplayDialog("",
                calendar[Calendar.DATE],
                calendar[Calendar.MONTH],
                calendar[Calendar.YEAR],
                object : DateDialog.DateListener() {
                    @SuppressLint("SetTextI18n")
                    override fun onDateSet(
                        sDay: String, sMonth: String, sYear: String, iDay: Int, iMonth: Int, iYear: Int
                    ) {
                        try {
                            // The picked values are put back together as day-month-year and parsed
                            // with dd-MM-yyyy, so iMonth is read as a one-based month: day 5,
                            // month 3 becomes the fifth of March. The list is not reloaded here;
                            // updateLocationOffset does it once the offset for the new date is
                            // known.
                            calendar.time = NativeUtils.dateFormatter("dd-MM-yyyy").parse("$iDay-${iMonth}-$iYear")
                            binding.updatedDate.text = NativeUtils.dateFormatter("EEE dd MMM yyyy").format(calendar.time)
                            updateLocationOffset()
                        } catch (e: ParseException) {
                            e.printStackTrace()
                        }
                    }
                })
        }
        binding.updatedPlaceChange.setOnClickListener {
            try {
                val y = Intent(this, LocationSearchActivity::class.java)
                // Request code 1 is the code onActivityResult matches to read the chosen place.
                startActivityForResult(y, 1)
            } catch (e: Exception) {
                L.error(e)
            }
        }
        // The first load uses the offset taken from the extras or defaults, without asking GetUTC.
        getData()
    }


    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            super.onActivityResult(requestCode, resultCode, data)
            // Only a successful result for request code 1 is handled. If the result lacks PLACE,
            // the previous place is kept, but the offset refresh still runs.
            if (resultCode == RESULT_OK) {
                if (requestCode == 1) {
                    if (data != null && data.hasExtra("PLACE")) {
                        placeName = data.getStringExtra("PLACE").toString()
                        lat = data.getStringExtra("LATITUDE").toString()
                        lon = data.getStringExtra("LONGITUDE").toString()
                    }
                    binding.updatedPlace.text = placeName
                    updateLocationOffset()
                }
            }
        } catch (e: java.lang.Exception) {
            L.error(e)
        }
    }

    fun updateLocationOffset() {
        // Runs only when online and a latitude is known. Otherwise nothing happens, so the list
        // keeps its old rows even though the date or place label has changed.
        if (NativeUtils.isDeveiceConnected() && lat.isNotEmpty()) {
            // GetUTC is given the selected instant as well as the place, so the offset can follow
            // the date. getData is chained in its callback so the reload carries the new offset.
            GetUTC(this, calendar.time, lat, lon, placeName) { timezoneDB, dynamicOffset, systemOffset1, locationOffsetServer, locatilityName ->
                locationOffset = locationOffsetServer
                getData()
            }.execute()
        }
    }


    private fun getData() {
        try {
            // The date is sent as yyyy-MM-dd, built from calendar at call time.
            val date_ = NativeUtils.dateFormatter("yyyy-MM-dd").format(calendar.time)
            if (NativeUtils.isDeveiceConnected()) {
                // Old rows are cleared before the request, so a failed or unsuccessful response
                // leaves the list empty rather than showing the previous results.
                binding.layoutItems.removeAllViews()
                val map: HashMap<String, String> = HashMap<String, String>()
                // Type selects moonrise data on the sun rise and set endpoint. All values are
                // strings, including the coordinates and the offset.
                map.put("Type", "MOONRISE")
                map.put("Date", date_)
                map.put("Latitude", lat)
                map.put("Longitude", lon)
                map.put("LocationOffset", locationOffset)

                // The progress HUD is dismissed in both onResponse and onFailure, so every
                // completed call hides it.
                ProgressHUD.show(this@MoonRiseMoonSetActivity)

                GetRetrofit.getServiceWithoutLocation().callSunRiseSunSet(map)
                    .enqueue(object : Callback<BaseModel<BrahmaMuhurtaModel>?> {
                        @SuppressLint("SetTextI18n")
                        override fun onResponse(
                            call: Call<BaseModel<BrahmaMuhurtaModel>?>, response: Response<BaseModel<BrahmaMuhurtaModel>?>
                        ) {
                            ProgressHUD.dismissHUD()

                            try {
                                if (response.isSuccessful) {
                                    val r = response.body()
                                    // Rows are built only when the body exists and successFlag
                                    // equals Y, ignoring case. Anything else shows no rows and no
                                    // message.
                                    if (r != null && r.successFlag.equals("Y", ignoreCase = true)) {
                                        for (i in 0 until r.details.items.size) {
                                            val child = View.inflate(this@MoonRiseMoonSetActivity, R.layout.item_sun_moon_rahu, null)
                                            // Stripes alternate: rows 0, 2 and 4 get the tinted
                                            // background, while rows 1, 3 and 5 stay transparent.
                                            if (i % 2 == 0) {
                                                child.setBackgroundColor(
                                                    getAttributeStyleColor(R.attr.appBackgroundColor_10)
                                                )
                                            } else {
                                                child.setBackgroundColor(Color.TRANSPARENT)
                                            }
                                            val item = r.details.items[i]
                                            // Dates arrive as yyyy-MM-dd and are shown as
                                            // dd-MM-yyyy. Start and end times arrive as yyyy-MM-dd
                                            // HH:mm:ss and are shown in the user's chosen time
                                            // format.
                                            child.findViewById<AppCompatTextView>(R.id.activity).text =
                                                NativeUtils.dateTimeFormatConversion("yyyy-MM-dd", "dd-MM-yyyy", item.date)
                                            child.findViewById<AppCompatTextView>(R.id.start_time).text =
                                                NativeUtils.dateTimeFormatConversion(
                                                    "yyyy-MM-dd HH:mm:ss", getPrefs().selectedTimeFormat, item.startTime
                                                )
                                            child.findViewById<AppCompatTextView>(R.id.end_time).text =
                                                NativeUtils.dateTimeFormatConversion(
                                                    "yyyy-MM-dd HH:mm:ss", getPrefs().selectedTimeFormat, item.endTime
                                                )

                                            val start_time_view_chart = child.findViewById<AppCompatTextView>(R.id.start_time_view_chart)
                                            val end_time_view_chart = child.findViewById<AppCompatTextView>(R.id.end_time_view_chart)

                                            // A chart link appears only when the item carries a
                                            // non-empty inner time, which is the value handed to
                                            // the chart screen.
                                            if (item.innerStartTime.isNotEmpty()) {
                                                visible(start_time_view_chart)
                                            } else {
                                                gone(start_time_view_chart)
                                            }
                                            if (item.innerEndTime.isNotEmpty()) {
                                                visible(end_time_view_chart)
                                            } else {
                                                gone(end_time_view_chart)
                                            }
                                            // The listener reads lat, lon, placeName and
                                            // locationOffset when tapped, not when the row was
                                            // built.
                                            start_time_view_chart.setOnClickListener {
                                                val y = Intent(this@MoonRiseMoonSetActivity, CurrentTransitChart::class.java)
                                                y.putExtra("formatedDate", item.innerStartTime)
                                                y.putExtra("lat", lat)
                                                y.putExtra("lon", lon)
                                                y.putExtra("placename", placeName)
                                                y.putExtra("locationOffset", locationOffset)
                                                startActivity(y)
                                            }
                                            end_time_view_chart.setOnClickListener {
                                                val y = Intent(this@MoonRiseMoonSetActivity, CurrentTransitChart::class.java)
                                                y.putExtra("formatedDate", item.innerEndTime)
                                                y.putExtra("lat", lat)
                                                y.putExtra("lon", lon)
                                                y.putExtra("placename", placeName)
                                                y.putExtra("locationOffset", locationOffset)
                                                startActivity(y)
                                            }
                                            binding.layoutItems.addView(child)
                                        }
                                    }
                                }
                            } catch (e: java.lang.Exception) {
                                // An exception partway through the loop is logged, and rows
                                // already added stay on screen.
                                L.error(e)
                            }
                        }

                        // On a network failure the list stays empty, since it was cleared before
                        // the call.
                        override fun onFailure(call: Call<BaseModel<BrahmaMuhurtaModel>?>, t: Throwable) {
                            ProgressHUD.dismissHUD()
                            L.error(t)
                        }
                    })

            } else {
                // When offline, a toast is shown and the existing rows are left untouched.
                L.t(getPrefs().languagePrefs.str_make_sure_device)
            }
        } catch (e: java.lang.Exception) {
            L.error(e)
        }
    }

}
