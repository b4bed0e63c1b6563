/*
 * Shows the ascendant sign periods for a chosen date and place as a list of rows, each with a
 * start time, an end time and links that open a transit chart at either moment. The date,
 * latitude, longitude and location offset are kept in fields that the date dialog, the place
 * picker and the offset update all change; every change ends in a reload. In offline mode the list
 * is computed on the device by the LoadData task; otherwise getData asks the server, which also
 * returns related articles. Both loaders rebuild layoutItems from scratch with alternating row
 * tints and a divider before each row.
 */
package gman.vedicastro.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.syrerel.helpers.AscendantHelper
import com.syrerel.models.Models
import gman.vedicastro.R
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityAscendantBinding
import gman.vedicastro.dialogs.DateDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.location.LocationSearchActivity
import gman.vedicastro.logging.L
import gman.vedicastro.models.AscendantModel
import gman.vedicastro.models.BaseModel
import gman.vedicastro.offline.profile.OfflineProfileDetailCurrentTransitChart
import gman.vedicastro.profile.CurrentTransitChart
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.GetUTC
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.calcLocationOffset
import gman.vedicastro.utils.convertListToJsonArray
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible
import java.text.ParseException
import java.util.Calendar
import java.util.Date
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AscendantActivity : BaseActivity() {

    /**
     * Set when the screen was opened from a push extra or a deep link, and read only by
     * onBackPressed.
     */
    private var isOpenedFromPush = false

    lateinit var binding: ActivityAscendantBinding
    /**
     * The selected date, starting at the current moment. The date dialogs, the offset calculation
     * and both loaders all read or write this one instance, so any change to it is seen by the
     * next reload.
     */
    val calendar = Calendar.getInstance()

    /**
     * These four location values start from zLatitude, zLongitude, zLocationOffset and
     * zLocationName in onCreate. Launch extras, the place picker and updateLocationOffset can
     * replace them, and each loader sends whatever they hold at the time it runs.
     */
    private var latitude: String = ""
    private var longitude: String = ""
    private var locationOffset = ""
    private var placeName = ""

    /**
     * Filled only by LoadData. It is reset to an empty list before each offline load and replaced
     * by the helper's result in the background.
     */
    var ascendantList: MutableList<Models.AscendantModel> = mutableListOf()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A failure to apply the language is printed and does not stop the screen from being
        // built.
        try {
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding = ActivityAscendantBinding.inflate(layoutInflater)
        setContentView(binding.root)
        edgeToEdgeSupportTop(binding.root)

        // The articles list is vertical and fixed in size, with nested scrolling turned off so the
        // outer page scrolls it. Only the online path in getData gives it an adapter.
        binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
        binding.layoutIncludeArticles.recyclerArticles.isNestedScrollingEnabled = false
        binding.layoutIncludeArticles.recyclerArticles.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        

        floatingViewListener(findViewById<RelativeLayout>(R.id.rlFloatingShortCut))

        setupNavigationBar(prefs.languagePrefs.str_planet_ascendant, "ascendant")

        // The view events are sent only when Pricing.getAscendant() is true.
        if (Pricing.getAscendant()) {
            NativeUtils.eventnew("ascendant", Pricing.getAscendant(), true)
            CIOPurchaseEvent(
                "",
                "",
                false,
                false,
                true,
                true,
                "ascendant_view"
            )
        }

        // The extra is read only when present, so a launch without it leaves the flag false.
        if (intent.hasExtra("IsFromPush")) {
            isOpenedFromPush = intent.getBooleanExtra("IsFromPush", false)
        }
        // A VIEW action that carries data counts as a deep-link launch. It is treated the same as
        // a push, so Back returns to the dashboard.
        if (intent != null && intent.data != null && intent.action != null && intent.action!!.equals(
                Intent.ACTION_VIEW,
                ignoreCase = true
            )
        ) {
            //This condition is satisfied then the app is open from deep link.
            isOpenedFromPush = true
        }
        // These defaults are set before the extras are read, so any extra that is present takes
        // priority over them.
        latitude = zLatitude
        longitude = zLongitude
        locationOffset = zLocationOffset
        placeName = zLocationName

        if (intent != null) {
            // A missing extra keeps the default. If getStringExtra returns null for a key that is
            // present, toString() turns it into the text "null" rather than failing.
            if (intent.hasExtra("lat"))
                latitude = intent.getStringExtra("lat").toString()
            if (intent.hasExtra("lon"))
                longitude = intent.getStringExtra("lon").toString()
            if (intent.hasExtra("locationOffset"))
                locationOffset = intent.getStringExtra("locationOffset").toString()
            if (intent.hasExtra("placename"))
                placeName = intent.getStringExtra("placename").toString()
            // The extra must match the pattern yyyy-MM-dd. Parsing it sets the calendar to
            // midnight of that day. If it does not parse, the error is logged and the calendar
            // keeps the current moment.
            if (intent.hasExtra("dateformated")) {
                try {
                    val formattedDate = intent.getStringExtra("dateformated")
                    this.calendar.time = NativeUtils.dateFormatter("yyyy-MM-dd")
                        .parse(formattedDate)

                } catch (e: Exception) {
                    L.error(e)
                }
            }
        }

        binding.updatedDateChange.text = prefs.languagePrefs.str_change
        binding.updatedDateChange.setOnClickListener {
            DateDialog(this).DisplayDialog(
                "",
                calendar[Calendar.DAY_OF_MONTH],
                calendar[Calendar.MONTH],
                calendar[Calendar.YEAR],
                object : DateDialog.DateListener() {
                    @SuppressLint("SetTextI18n")
                    override fun onDateSet(
                        sDay: String,
                        sMonth: String,
                        sYear: String,
                        iDay: Int,
                        iMonth: Int,
                        iYear: Int
                    ) {
                        try {
                            calendar.time = NativeUtils.dateFormatter("dd-MM-yyyy").parse("$iDay-$iMonth-$iYear")
                            binding.updatedDate.text = NativeUtils.dateFormatter("EEE dd MMM yyyy")
                                .format(calendar.time)
                            updateLocationOffset()
                        } catch (e: ParseException) {
                            e.printStackTrace()
                        }
                    }
                })
        }

        binding.updatedDateChange.text = prefs.languagePrefs.str_change
        binding.updatedPlaceChange.text = prefs.languagePrefs.str_change
        binding.tvHeaderStartTime.text = prefs.languagePrefs.str_start_time
        binding.tvHeaderEndTime.text = prefs.languagePrefs.str_end_time
        binding.tvHeaderTithi.text = prefs.languagePrefs.str_sign
        binding.updatedPlace.text = placeName
        // Sets the first shown date from the calendar, after any date extra has been applied.
        binding.updatedDate.text = NativeUtils.dateFormatter("EEE, dd MMM yyyy").format(calendar.time)

        // Opens the date dialog with the calendar's current day, month and year. The chosen date
        // replaces the calendar's date, and then the offset is updated and the list reloaded.
        binding.updatedDateChange.setOnClickListener {
            DateDialog(this).DisplayDialog(
                "",
                calendar[Calendar.DAY_OF_MONTH],
                calendar[Calendar.MONTH],
                calendar[Calendar.YEAR],
                object : DateDialog.DateListener() {
                    @SuppressLint("SetTextI18n")
                    override fun onDateSet(
                        sDay: String,
                        sMonth: String,
                        sYear: String,
                        iDay: Int,
                        iMonth: Int,
                        iYear: Int
                    ) {
                        try {
                            // Keeps the current time of day. The existing calendar time is
                            // formatted in prefs.selectedTimeFormat and parsed again together with
                            // the new day, month and year, so only the date part changes.
                            val selectedTime = NativeUtils.dateTimeFormatConversionFromCalendar(
                                prefs.selectedTimeFormat,
                                calendar
                            )
                            // If parse returns null, the calendar is set to the present moment
                            // rather than left unchanged. A ParseException skips the display
                            // update and the reload.
                            calendar.time = NativeUtils.dateFormatter("dd-MM-yyyy ${prefs.selectedTimeFormat}")
                                .parse("$iDay-$iMonth-$iYear $selectedTime") ?: Date()
                            binding.updatedDate.text = NativeUtils.dateFormatter("EEE, dd MMM yyyy")
                                .format(calendar.time)
                            // The offset depends on the date as well as the place, so it is worked
                            // out again before reloading.
                            updateLocationOffset()
                        } catch (e: ParseException) {
                            e.printStackTrace()
                        }
                    }
                })
        }

        // The place picker is started with request code 1. onActivityResult handles only that
        // code.
        binding.updatedPlaceChange.setOnClickListener {
            try {
                val PlacePicker = Intent(this, LocationSearchActivity::class.java)
                startActivityForResult(PlacePicker, 1)
            } catch (e: Exception) {
                L.m("Error", e.message)
            }
        }

        when {
            // In offline mode the list is computed on the device by the LoadData task; otherwise
            // it is fetched from the server. updateLocationOffset repeats the same choice after
            // each change.
            prefs.isAppInOfflineMode -> {
                LoadData().execute()
            }
            else -> {
                getData()
            }
        }
    }

    /**
     * Handles only a successful result with request code 1. Even then it needs a PLACE extra; a
     * result without one changes nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == 1) {
            if (data != null && data.hasExtra("PLACE")) {
                // The place, latitude and longitude come from the picker, but the offset does not.
                // updateLocationOffset works it out for the new coordinates, and every one of its
                // branches then reloads the list.
                placeName = data.getStringExtra("PLACE").toString()
                latitude = data.getStringExtra("LATITUDE").toString()
                longitude = data.getStringExtra("LONGITUDE").toString()
                binding.updatedPlace.text = placeName
                updateLocationOffset()
            }
        }
    }

    /**
     * Sets locationOffset for the current calendar time and place, then reloads the list. Every
     * branch ends in a reload, whether the offset was changed or not.
     */
    internal fun updateLocationOffset() {
        // The network lookup is used only when the device is connected and a latitude is set.
        if (NativeUtils.isDeveiceConnected() && latitude.isNotEmpty()) {
            // GetUTC runs with the calendar time and the place. Only the fourth value passed to
            // the callback is used, as the new offset. The reload happens inside the callback, so
            // it waits until that value has been stored.
            GetUTC(
                this,
                calendar.time,
                latitude,
                longitude,
                placeName
            ) { _, _, _, s2, _ ->
                locationOffset = s2
                L.m("Location Offset ==>", s2)
                when {
                    prefs.isAppInOfflineMode -> {
                        LoadData().execute()
                    }
                    else -> {
                        getData()
                    }
                }
            }.execute()
        } else {
            when {
                // With no connection or no latitude, on API 26 and up the offset is worked out on
                // the device from the coordinates and the calendar.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                    locationOffset = calcLocationOffset(
                        latitude,
                        longitude,
                        calendar
                    )
                    when {
                        prefs.isAppInOfflineMode -> {
                            LoadData().execute()
                        }
                        else -> {
                            getData()
                        }
                    }
                }
                else -> {
                    // On older API levels the offset is left as it was, and the list is reloaded
                    // with that old value.
                    when {
                        prefs.isAppInOfflineMode -> {
                            LoadData().execute()
                        }
                        else -> {
                            getData()
                        }
                    }
                }
            }
        }
    }

    /**
     * Works out the ascendant list on the device. onPreExecute clears the list and shows the
     * progress display on the UI thread, doInBackground fills the list off the main thread, and
     * onPostExecute hides the progress display and draws the rows.
     */
    inner class LoadData : AsyncTask<String, Void, Boolean>() {

        override fun onPreExecute() {
            // The list is cleared before the work starts. If the helper throws, the rows are drawn
            // from this empty list, so the screen shows no entries.
            ascendantList = java.util.ArrayList()
            ProgressHUD.show(this@AscendantActivity)
        }

        override fun onPostExecute(result: Boolean) {

            try {
                // Old rows are removed first, so a reload replaces the list instead of adding to
                // it.
                binding.layoutItems.removeAllViews()

                ProgressHUD.dismissHUD()

                for ((pos, items) in ascendantList.withIndex()) {
                    val inflater = View.inflate(this@AscendantActivity, R.layout.item_tithi_dates, null)
                    // Rows alternate in colour by index: even rows get the tinted background and
                    // odd rows are transparent. For example, rows 0 and 2 are tinted and row 1 is
                    // not.
                    if (pos % 2 == 0) {
                        inflater.setBackgroundColor(getAttributeColor(this@AscendantActivity, R.attr.appBackgroundColor_10));
                    } else {
                        inflater.setBackgroundColor(Color.TRANSPARENT)
                    }
                    inflater.findViewById<AppCompatTextView>(R.id.activity).text = items.sign
                    // The time pattern follows prefs.timeFormat. With "12_HOUR" a start time of
                    // 14:05 in the stored "yyyy-MM-dd HH:mm" text shows as "dd MMM" followed by
                    // 02:05 PM; with any other value it shows as 14:05.
                    val timeFormat = if (prefs.timeFormat == "12_HOUR") {
                        "hh:mm a"
                    } else {
                        "HH:mm"
                    }

                    val sign = inflater.findViewById<AppCompatTextView>(R.id.start_time)
                    sign.text = NativeUtils.dateTimeFormatConversion(
                        "yyyy-MM-dd HH:mm", "dd MMM $timeFormat", items.startTime
                    )

                    inflater.findViewById<AppCompatTextView>(R.id.end_time).text =
                        NativeUtils.dateTimeFormatConversion(
                            "yyyy-MM-dd HH:mm",
                            "dd MMM $timeFormat",
                            items.endTime
                        )

                    val end_viewChart = inflater.findViewById<AppCompatTextView>(R.id.end_viewChart)

                    // In offline mode the start link opens the offline transit chart with the
                    // master profile's birth data added. Otherwise it opens CurrentTransitChart
                    // with only the place. Both read the location fields at tap time, not at the
                    // time the row was built.
                    inflater.findViewById<AppCompatTextView>(R.id.start_viewChart).apply {
                        text = HtmlCompat.fromHtml(prefs.languagePrefs.str_viewChart, HtmlCompat.FROM_HTML_MODE_LEGACY)
                        setOnClickListener {
                            when {
                                prefs.isAppInOfflineMode -> {
                                    val intent = Intent(
                                        this@AscendantActivity,
                                        OfflineProfileDetailCurrentTransitChart::class.java
                                    )
                                    // The stored "yyyy-MM-dd HH:mm" time is changed to "yyyy-MM-dd
                                    // HH:mm:ss", which adds zero seconds, as the chart screen
                                    // expects under "formatedDate".
                                    intent.putExtra(
                                        "formatedDate",
                                        NativeUtils.dateTimeFormatConversion(
                                            "yyyy-MM-dd HH:mm",
                                            "yyyy-MM-dd HH:mm:ss",
                                            items.startTime
                                        )
                                    )

                                    intent.putExtra("lat", latitude)
                                    intent.putExtra("lon", longitude)
                                    intent.putExtra("placename", placeName)
                                    intent.putExtra("locationOffset", locationOffset)
                                    intent.putExtra("ProfileId", prefs.masterProfileId)
                                    intent.putExtra("ProfileName", prefs.masterProfileName)
                                    intent.putExtra("birthlat", prefs.masterProfileLatitude)
                                    intent.putExtra("birthlon", prefs.masterProfileLongitude)
                                    intent.putExtra(
                                        "birthlocationOffset",
                                        prefs.masterProfileLocationOffset
                                    )
                                    startActivity(intent)
                                }
                                else -> {
                                    val intent = Intent(
                                        this@AscendantActivity,
                                        CurrentTransitChart::class.java
                                    )
                                    intent.putExtra(
                                        "formatedDate",
                                        NativeUtils.dateTimeFormatConversion(
                                            "yyyy-MM-dd HH:mm",
                                            "yyyy-MM-dd HH:mm:ss",
                                            items.startTime
                                        )
                                    )

                                    intent.putExtra("lat", latitude)
                                    intent.putExtra("lon", longitude)
                                    intent.putExtra("placename", placeName)
                                    intent.putExtra("locationOffset", locationOffset)
                                    startActivity(intent)
                                }
                            }

                        }
                    }

                    // Does the same as the start link but passes the row's end time.
                    end_viewChart.apply {
                        text = HtmlCompat.fromHtml(prefs.languagePrefs.str_viewChart, HtmlCompat.FROM_HTML_MODE_LEGACY)
                        setOnClickListener {
                            when {
                                prefs.isAppInOfflineMode -> {
                                    val intent = Intent(
                                        this@AscendantActivity,
                                        OfflineProfileDetailCurrentTransitChart::class.java
                                    )
                                    intent.putExtra(
                                        "formatedDate",
                                        NativeUtils.dateTimeFormatConversion(
                                            "yyyy-MM-dd HH:mm",
                                            "yyyy-MM-dd HH:mm:ss",
                                            items.endTime
                                        )
                                    )

                                    intent.putExtra("lat", latitude)
                                    intent.putExtra("lon", longitude)
                                    intent.putExtra("placename", placeName)
                                    intent.putExtra("locationOffset", locationOffset)
                                    intent.putExtra("ProfileId", prefs.masterProfileId)
                                    intent.putExtra("ProfileName", prefs.masterProfileName)
                                    intent.putExtra("birthlat", prefs.masterProfileLatitude)
                                    intent.putExtra("birthlon", prefs.masterProfileLongitude)
                                    intent.putExtra(
                                        "birthlocationOffset",
                                        prefs.masterProfileLocationOffset
                                    )
                                    startActivity(intent)
                                }
                                else -> {
                                    val intent = Intent(
                                        this@AscendantActivity,
                                        CurrentTransitChart::class.java
                                    )
                                    intent.putExtra(
                                        "formatedDate",
                                        NativeUtils.dateTimeFormatConversion(
                                            "yyyy-MM-dd HH:mm",
                                            "yyyy-MM-dd HH:mm:ss",
                                            items.endTime
                                        )
                                    )

                                    intent.putExtra("lat", latitude)
                                    intent.putExtra("lon", longitude)
                                    intent.putExtra("placename", placeName)
                                    intent.putExtra("locationOffset", locationOffset)
                                    startActivity(intent)
                                }
                            }
                        }
                    }

                    // A divider goes in before each row, so the list starts with a divider and
                    // there is none after the last row.
                    val iView = View.inflate(this@AscendantActivity, R.layout.item_divider_line, null)
                    binding.layoutItems.addView(iView)
                    binding.layoutItems.addView(inflater)
                }

            } catch (e: Exception) {
                L.error(e)
            }
        }

        /**
         * Runs off the main thread and reads the calendar and location fields as they are at that
         * moment. The helper's result is cast to a mutable list and replaces ascendantList. On any
         * exception the list stays empty from onPreExecute.
         */
        override fun doInBackground(vararg params: String): Boolean {
            try {
                ascendantList = AscendantHelper(
                    this@AscendantActivity
                ).getAscendantList(
                    calendar.time, latitude, longitude, locationOffset
                ) as MutableList<Models.AscendantModel>

            } catch (e: Exception) {
                e.printStackTrace()
                L.m("res", "error " + e.message)
            }
            return false
        }
    }

    /**
     * Gets the ascendant periods and module articles from the server for the calendar's date and
     * the current place, then draws the rows from the response. Without a connection no request is
     * made and the rows already on screen stay.
     */
    private fun getData() {
        try {
            NativeUtils.eventnew("ascendant_detail", false, true)
            // Only the date part is sent, formatted as yyyy-MM-dd. The time of day held by the
            // calendar does not reach the server.
            val formattedDate = NativeUtils.dateFormatter("yyyy-MM-dd").format(calendar.time)
            if (NativeUtils.isDeveiceConnected()) {
                // Rows are cleared before the request is sent. A failed or unsuccessful response
                // therefore leaves the list empty.
                binding.layoutItems.removeAllViews()
                val bodyParam = HashMap<String, String>()
                bodyParam["Date"] = formattedDate
                bodyParam["Latitude"] = latitude
                bodyParam["Longitude"] = longitude
                bodyParam["LocationOffset"] = locationOffset

                // These params are for the Modules Articles
                bodyParam["ModuleArticlesFlag"] = "Y"

                ProgressHUD.show(this)
                // Retrofit runs this callback on the main thread, so the views can be changed
                // directly inside it.
                GetRetrofit.getServiceWithoutLocation().callAscendant(bodyParam).enqueue(object :
                    Callback<BaseModel<AscendantModel>> {

                    override fun onResponse(call: Call<BaseModel<AscendantModel>>, response: Response<BaseModel<AscendantModel>>) {
                        // The progress display is hidden before the response is checked, so it
                        // also goes away when the body is rejected or an exception is thrown.
                        ProgressHUD.dismissHUD()
                        try {
                            if (response.isSuccessful) {
                                val body = response.body()
                                // Rows are drawn only for a successful HTTP response whose
                                // successFlag is exactly "Y". Any other response leaves the list
                                // empty.
                                if (body != null && body.successFlag.equals("Y")) {
                                    body.details.items.size.let {
                                        for (pos in 0 until it) {
                                            val inflater = View.inflate(this@AscendantActivity, R.layout.item_tithi_dates, null)
                                            if (pos % 2 == 0) {
                                                inflater.setBackgroundColor(getAttributeColor(this@AscendantActivity, R.attr.appBackgroundColor_10));
                                            } else {
                                                inflater.setBackgroundColor(Color.TRANSPARENT)
                                            }

                                            val items = body.details.items[pos]
                                            inflater.findViewById<AppCompatTextView>(R.id.activity).text = items.signName
                                            val timeFormat = if (prefs.timeFormat == "12_HOUR") {
                                                "hh:mm a"
                                            } else {
                                                "HH:mm"
                                            }
                                            val sign = inflater.findViewById<AppCompatTextView>(R.id.start_time)
                                            // The server sends ready-made display strings for the
                                            // start and end, so the local time format is not
                                            // applied on this path.
                                            sign.text = items.displayStartDate

                                            inflater.findViewById<AppCompatTextView>(R.id.end_time).text =
                                                items.displayEndDate

                                            val end_viewChart =
                                                inflater.findViewById<AppCompatTextView>(R.id.end_viewChart)

                                            inflater.findViewById<AppCompatTextView>(R.id.start_viewChart).apply {
                                                text =
                                                    HtmlCompat.fromHtml(prefs.languagePrefs.str_viewChart, HtmlCompat.FROM_HTML_MODE_LEGACY)
                                                // Adds the underline to whatever paint flags the
                                                // link already has.
                                                paintFlags =
                                                    paintFlags or Paint.UNDERLINE_TEXT_FLAG
                                                setOnClickListener {

                                                    val intent = Intent(
                                                        this@AscendantActivity,
                                                        CurrentTransitChart::class.java
                                                    )
                                                    // Unlike the offline path, the server's startDate is
                                                    // passed to the chart unchanged, and the online
                                                    // chart screen is always the one opened.
                                                    intent.putExtra(
                                                        "formatedDate",
                                                        items.startDate
                                                    )
                                                    intent.putExtra("lat", latitude)
                                                    intent.putExtra("lon", longitude)
                                                    intent.putExtra("placename", placeName)
                                                    intent.putExtra(
                                                        "locationOffset",
                                                        locationOffset
                                                    )
                                                    startActivity(intent)
                                                }
                                            }

                                            end_viewChart.apply {
                                                text =
                                                    HtmlCompat.fromHtml(prefs.languagePrefs.str_viewChart, HtmlCompat.FROM_HTML_MODE_LEGACY)
                                                // The end link copies the start link's paint flags,
                                                // which already include the underline, and adds the
                                                // underline again. Setting it twice leaves it the
                                                // same.
                                                paintFlags =
                                                    inflater.findViewById<AppCompatTextView>(R.id.start_viewChart).paintFlags or Paint.UNDERLINE_TEXT_FLAG
                                                setOnClickListener {

                                                    val intent = Intent(
                                                        this@AscendantActivity,
                                                        CurrentTransitChart::class.java
                                                    )
                                                    // Passes the server's endDate unchanged, with the
                                                    // location fields read when the link is tapped.
                                                    intent.putExtra("formatedDate", items.endDate)

                                                    intent.putExtra("lat", this@AscendantActivity.latitude)
                                                    intent.putExtra("lon", this@AscendantActivity.longitude)
                                                    intent.putExtra("placename", placeName)
                                                    intent.putExtra(
                                                        "locationOffset",
                                                        this@AscendantActivity.locationOffset
                                                    )
                                                    startActivity(intent)
                                                }
                                            }

                                            val iView = View.inflate(
                                                this@AscendantActivity,
                                                R.layout.item_divider_line,
                                                null
                                            )
                                            binding.layoutItems.addView(iView)

                                            binding.layoutItems.addView(inflater)

                                        }
                                    }

                                    // Articles are handled in their own try block, so a failure
                                    // here does not remove the rows already added above.
                                    try {
                                        val articles = body.details.moduleArticles
                                        // The articles are turned into a JSON array for the shared
                                        // adapter. The section is shown only when the array has at
                                        // least one entry and is hidden when it is empty.
                                        val jsonArray = convertListToJsonArray(articles)
                                        println("module_article_items Size ==> ${jsonArray.length()}")
                                        if (jsonArray.length() > 0) {
                                            binding.layoutIncludeArticles.layArticles.visible()
                                            binding.layoutIncludeArticles.recyclerArticles.adapter =
                                                ArticlesListCommonAdapater(
                                                    this@AscendantActivity,
                                                    jsonArray
                                                )
                                        } else {
                                            binding.layoutIncludeArticles.layArticles.gone()
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }

                                }
                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }

                    // On a network failure the progress display is hidden and the error logged.
                    // The list stays empty from the clear before the request.
                    override fun onFailure(call: Call<BaseModel<AscendantModel>>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })
            } else {
                L.t(prefs.languagePrefs.str_make_sure_device)
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * When the screen was opened from a push or a deep link, Back starts the dashboard in a new,
     * cleared task, so the user does not end up outside the app. super.onBackPressed then closes
     * this screen in both cases.
     */
    override fun onBackPressed() {
        try {
            if (isOpenedFromPush) {
                val i = Intent(this, DashBoard::class.java)
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(i)
            }
            super.onBackPressed()
        } catch (e: Exception) {
            L.error(e)
        }
    }

}
