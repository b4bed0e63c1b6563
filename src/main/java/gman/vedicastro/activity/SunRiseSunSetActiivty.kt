/*
 * Shows a list of sunrise and sunset rows for one chosen date and place, fetched from a remote
 * service. onCreate fills the place, coordinates, offset and date from intent extras or stored
 * defaults, wires the date and place pickers, and calls getData once. A date or place change goes
 * through updateLocationOffset, which asks GetUTC for the place's offset and calls getData only
 * from its success callback. The calendar and the lat, lon, placeName and locationOffset fields
 * are shared state that each request and each chart link reads at the moment it runs.
 */
package gman.vedicastro.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView

import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivitySunRiseSunSetActiivtyBinding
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
import java.util.HashMap

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SunRiseSunSetActiivty : BaseActivity() {

    lateinit var binding: ActivitySunRiseSunSetActiivtyBinding
    private var isOpenedFromPush = false
    /**
     * The single selected day. The intent date, the date dialog, getData's request date and the
     * GetUTC lookup all read or write this one instance.
     */
    val calendar: Calendar =
        Calendar.getInstance()
    /**
     * These four start empty and are filled in onCreate before the first request. A place picked
     * in LocationSearchActivity replaces the first three, and GetUTC's result replaces the offset.
     */
    private var placeName: String = ""
    private var lat: String = ""
    private var lon: String = ""
    private var locationOffset: String = ""
    /**
     * Set only from the "dateformated" extra, which is expected as yyyy-MM-dd. When the extra is
     * absent the string stays empty.
     */
    private var dateformated: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // Wrapped so that a failure while applying the language is only printed and does not
            // stop the screen from being built.
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding = ActivitySunRiseSunSetActiivtyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        NativeUtils.eventnew("sunrise_sunset_detail",Pricing.hasSubscription(),true)
        CIOPurchaseEvent("","",false,false,true,true,"sunrise_view")

        //Floating Shrtcut View
        val mLayout = findViewById<View>(R.id.rlFloatingShortCut) as RelativeLayout
        floatingViewListener(mLayout) //Floating Shrtcut View


        // Navigation bar settings
        val tithi = getPrefs().languagePrefs.str_sunrise_sunset
        // The title comes from the localized strings, and "sunrise" is the key handed to the base
        // class's navigation setup.
        setupNavigationBar(tithi, "sunrise")

        // Check if activity was opened via intent filter (from external app or push notification)
        if (intent != null && intent.data != null && intent.action != null) {
            // The flag is set only when the intent carries data and an action, and that action
            // equals VIEW ignoring case.
            if (intent.action!!.equals("android.intent.action.VIEW", ignoreCase = true)) {
                isOpenedFromPush = true
            }
        }

       // The header labels are taken from the language preferences so that they follow the chosen
       // app language.
       binding.updatedDateChange.setText(getPrefs().languagePrefs.str_change)
      binding.updatedPlaceChange.setText(getPrefs().languagePrefs.str_change)
     binding.tvHeaderDate.setText(getPrefs().languagePrefs.str_date)
       binding.tvHeaderSunrise.setText(getPrefs().languagePrefs.str_sunrise)
       binding.tvHeaderSunset.setText(getPrefs().languagePrefs.str_sunset)

        // Each extra falls back to the stored default both when its key is missing and when its
        // value is null. For example, a "latitude" extra of "12.97" gives lat "12.97", and with no
        // such extra lat comes from getZLatitude().
        lat = if (intent != null && intent.hasExtra("latitude"))
            ((intent.extras?.get("latitude")
                ?: getZLatitude()) as String) else getZLatitude()
        lon = if (intent != null && intent.hasExtra("longitude"))
            ((intent.extras?.get("longitude")
                ?: getZLongitude()) as String) else getZLongitude()
        locationOffset =
            if (intent != null && intent.hasExtra("locationOffset")
            ) ((intent.extras?.get("locationOffset")
                ?: getZLocationOffset()) as String) else getZLocationOffset()
        placeName = if (intent != null && intent.hasExtra("placeName"))
            ((intent.extras?.get("placeName")
                ?: getZLocationName()) as String) else getZLocationName()

        binding.updatedPlace.text = placeName
        if (intent.hasExtra("dateformated")) dateformated =
            intent.getStringExtra("dateformated").toString()
        if (dateformated != null) {
            // A parse failure, including the empty string left when no date extra was sent, is
            // logged, and the calendar keeps the current date and time.
            try {
                calendar.time =
                    NativeUtils.dateFormatter("yyyy-MM-dd")
                        .parse(dateformated)
            } catch (e: Exception) {
                L.error(e)
            }
        }

        // The label uses a weekday, day, short month, year pattern and is rewritten the same way
        // whenever the dialog sets a new date.
        binding.updatedDate.text = (NativeUtils.dateFormatter("EEE dd MMM yyyy").format(calendar.time))
        binding.updatedDateChange.setOnClickListener(View.OnClickListener {
            // The dialog opens on the calendar's current day, month and year. Calendar.MONTH is
            // the field's own zero-based value.
            DateDialog(this@SunRiseSunSetActiivty).DisplayDialog(
                "",
                calendar[Calendar.DAY_OF_MONTH],
                calendar[Calendar.MONTH],
                calendar[Calendar.YEAR],
                object : DateDialog.DateListener() {
                    override fun onDateSet(
                        sDay: String,
                        sMonth: String,
                        sYear: String,
                        iDay: Int,
                        iMonth: Int,
                        iYear: Int
                    ) {
                        try {
                            // The picked integers are joined as day-month-year and parsed back. If
                            // parsing throws, the calendar, the label and the data all stay as
                            // they were, because the assignment and the refresh come after the
                            // parse.
                            calendar.time = NativeUtils.dateFormatter("dd-MM-yyyy")
                                .parse("$iDay-$iMonth-$iYear")
                            binding.updatedDate.text =
                                (NativeUtils.dateFormatter("EEE dd MMM yyyy")
                                    .format(calendar.time))

                            // The offset is looked up again for the new date before refetching,
                            // instead of calling getData directly with the old offset.
                            updateLocationOffset()
                        } catch (e: ParseException) {
                            e.printStackTrace()
                        }
                    }
                })
        })
        binding.updatedPlaceChange.setOnClickListener(View.OnClickListener {
            try {
                val intent =
                    Intent(this@SunRiseSunSetActiivty, LocationSearchActivity::class.java)
                // Request code 1 is the only code onActivityResult acts on.
                startActivityForResult(intent, 1)
            } catch (e: Exception) {
                L.error(e)
            }
        })
        getData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            super.onActivityResult(requestCode, resultCode, data)
            if (resultCode == RESULT_OK && requestCode == 1) {
                // Without a PLACE extra the place fields keep their earlier values. The label and
                // the offset refresh below still run.
                if (data != null && data.hasExtra("PLACE")) {
                    placeName = data.getStringExtra("PLACE").toString()
                    lat = data.getStringExtra("LATITUDE").toString()
                    lon = data.getStringExtra("LONGITUDE").toString()
                }
                binding.updatedPlace.text = placeName

                updateLocationOffset()
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }


    /**
     * Refreshes the list by way of the offset lookup. When the device is offline or lat is empty,
     * nothing happens and getData is not called, so the rows shown do not change.
     */
    fun updateLocationOffset() {

        if (NativeUtils.isDeveiceConnected()) {
            if (lat.length != 0) {
                val placeTime = GetUTC((this@SunRiseSunSetActiivty), calendar.time, lat, lon,placeName,object : GetUTC.CompletionHandler {
                                override fun Success(
                                    utcDateTimeDst: String?,
                                    dstOffSet: String?,
                                    rawOffSet: String?,
                                    totalLocationOffset: String?,
                                    timeZone: String?
                                ) {
                                    // The offset is stored first, because getData reads the
                                    // locationOffset field when it builds the request map.
                                    locationOffset = totalLocationOffset!!
                                    getData()
                                }
                            })
                // The lookup runs on its own. getData runs only when the Success callback fires,
                // and no failure path is handled here.
                placeTime.execute()
            }
        }
    }


    /**
     * Rebuilds the rows for the calendar date and the current location fields. The work is wrapped
     * so that formatting or view errors are logged rather than crashing the screen.
     */
    private fun getData() {
        try {

            val format = NativeUtils.dateFormatter("yyyy-MM-dd")
            val formated = format.format(calendar.time)

            if (NativeUtils.isDeveiceConnected()) {

                // Old rows are removed before the request is sent. A failed, unsuccessful or empty
                // response therefore leaves the list empty.
                binding.layoutItems.removeAllViews()

                val map: MutableMap<String, String> = HashMap()
                map["Type"] = "SUNRISE"
                map["Date"] = formated
                map["Latitude"] = lat
                map["Longitude"] = lon
                // The offset goes to the service as the same string that GetUTC or the intent
                // supplied, with no conversion.
                map["LocationOffset"] = locationOffset

                // The HUD is dismissed in both onResponse and onFailure, so each finished call
                // hides it.
                ProgressHUD.show(this)

                GetRetrofit.getServiceWithoutLocation()
                    .callSunRiseSunSet(map)
                    .enqueue(object : Callback<BaseModel<BrahmaMuhurtaModel>> {
                        override fun onResponse(
                            call: Call<BaseModel<BrahmaMuhurtaModel>>,
                            response: Response<BaseModel<BrahmaMuhurtaModel>>
                        ) {
                            ProgressHUD.dismissHUD()

                            try {
                            // Rows are added only for an HTTP success whose body has a successFlag
                            // of "Y" in any case. Any other answer adds nothing.
                            if (response.isSuccessful) {
                                val resource: BaseModel<BrahmaMuhurtaModel>? = response.body()
                                if (resource != null && resource.successFlag.equals(
                                        "Y",
                                        ignoreCase = true
                                    )
                                ) {

                                    val size =
                                        (resource.details as BrahmaMuhurtaModel).items.size

                                    // One inflated row per returned item, appended in the order
                                    // the service sends them.
                                    for (i in 0 until size) {

                                        val datetimeView = View.inflate(
                                            this@SunRiseSunSetActiivty,
                                            R.layout.item_sun_moon_rahu,
                                            null
                                        )

                                        // Alternating rows: index 0, 2, 4 and so on get the themed
                                        // appBackgroundColor_10 tint, and index 1, 3, 5 and so on
                                        // stay transparent.
                                        if (i % 2 == 0) {
                                            datetimeView.setBackgroundColor(
                                                this@SunRiseSunSetActiivty.getAttributeStyleColor(
                                                    R.attr.appBackgroundColor_10
                                                )
                                            )
                                        } else {
                                            datetimeView.setBackgroundColor(Color.TRANSPARENT)
                                        }

                                        val item = (resource.details as BrahmaMuhurtaModel).items[i]

                                        val dateValue =
                                            datetimeView.findViewById<AppCompatTextView>(R.id.activity)
                                        // The item's date is turned from yyyy-MM-dd into
                                        // dd-MM-yyyy for display.
                                        dateValue.text = NativeUtils.dateTimeFormatConversion(
                                            "yyyy-MM-dd",
                                            "dd-MM-yyyy",
                                            item.date
                                        )

                                        val timeValue =
                                            datetimeView.findViewById<AppCompatTextView>(R.id.start_time)
                                        // The start and end times arrive as yyyy-MM-dd HH:mm:ss
                                        // and are shown in the time format the user chose in
                                        // preferences.
                                        timeValue.text = NativeUtils.dateTimeFormatConversion(
                                            "yyyy-MM-dd HH:mm:ss",
                                            getPrefs().selectedTimeFormat,
                                            item.startTime
                                        )

                                        val timeValue1 =
                                            datetimeView.findViewById<AppCompatTextView>(R.id.start_time_view_chart)
                                        val timeValue2 =
                                            datetimeView.findViewById<AppCompatTextView>(R.id.end_time_view_chart)

                                        // Each chart link is shown only when its inner time string
                                        // is non-empty, so a row can show none, one or both links.
                                        if (item.innerStartTime.length > 0) {
                                            visible(timeValue1)
                                        } else {
                                            gone(timeValue1)
                                        }

                                        if (item.innerEndTime.length > 0) {
                                            visible(timeValue2)
                                        } else {
                                            gone(timeValue2)
                                        }

                                        // The listeners read the activity's fields when they are
                                        // clicked, not when the row was built, so each link passes
                                        // whatever location is set at click time.
                                        val activity = this@SunRiseSunSetActiivty

                                        timeValue1.setOnClickListener {
                                            val intent = Intent(
                                                this@SunRiseSunSetActiivty,
                                                CurrentTransitChart::class.java
                                            )
                                            // The transit chart receives the row's inner start
                                            // time as its date, together with the activity's
                                            // current coordinates, place name and offset.
                                            intent.putExtra("formatedDate", item.innerStartTime)
                                            intent.putExtra("lat", activity.lat)
                                            intent.putExtra("lon", activity.lon)
                                            intent.putExtra(
                                                "placename",
                                                activity.placeName
                                            )
                                            intent.putExtra(
                                                "locationOffset",
                                                activity.locationOffset
                                            )
                                            activity.startActivity(intent)
                                        }
                                        timeValue2.setOnClickListener {
                                            val intent = Intent(
                                                this@SunRiseSunSetActiivty,
                                                CurrentTransitChart::class.java
                                            )
                                            // This is the same hand-off as the start-time link,
                                            // but it passes the inner end time instead.
                                            intent.putExtra("formatedDate", item.innerEndTime)
                                            intent.putExtra("lat", activity.lat)
                                            intent.putExtra("lon", activity.lon)
                                            intent.putExtra(
                                                "placename",
                                                activity.placeName
                                            )
                                            intent.putExtra(
                                                "locationOffset",
                                                activity.locationOffset
                                            )
                                            activity.startActivity(intent)
                                        }
                                        val endTime =
                                            datetimeView.findViewById<AppCompatTextView>(R.id.end_time)
                                        endTime.text = NativeUtils.dateTimeFormatConversion(
                                            "yyyy-MM-dd HH:mm:ss",
                                            getPrefs().selectedTimeFormat,
                                            item.endTime
                                        )

                                        // Each row is attached only after all of its texts and
                                        // listeners are set.
                                        binding.layoutItems.addView(datetimeView)
                                    }
                                }
                            }
                            } catch (e: Exception) {
                                // An exception partway through the loop is logged, and the rows
                                // already added before it stay on screen.
                                L.error(e)
                            }
                            
                        }

                        override fun onFailure(
                            call: Call<BaseModel<BrahmaMuhurtaModel>>,
                            t: Throwable
                        ) {
                            ProgressHUD.dismissHUD()
                            // After a network failure the HUD is hidden and the error is logged.
                            // The list stays empty because it was cleared before the call.
                            L.error(t)
                        }
                    })
            } else {
                // When offline, no request is made and the existing rows are left in place. Only
                // the localized message is passed to L.t.
                L.t(getPrefs().languagePrefs.str_make_sure_device)
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }


}
