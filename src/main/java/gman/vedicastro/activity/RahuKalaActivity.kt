/*
 * Shows one kind of daily timing (Rahu Kaal, Yamagandam, Gulikaal or Abhijit) for a chosen date
 * and place, fetched from the server and drawn as rows, with related articles below. onCreate sets
 * the type from the intent extra or deep-link host, loads the location and date, wires the change
 * controls, then calls getData once. The shared calendar holds the selected date, and lat, lon,
 * placeName and locationOffset hold the place. Changing the date or place goes through
 * updateLocationOffset, which fetches a fresh offset and then calls getData again, so each request
 * uses the current state.
 */
package gman.vedicastro.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import gman.vedicastro.R
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityRahuKalaBinding
import gman.vedicastro.dialogs.DateDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.location.LocationSearchActivity
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.BrahmaMuhurtaModel
import gman.vedicastro.models.ModuleArticleItemModel
import gman.vedicastro.profile.CurrentTransitChart
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.utils.GetUTC
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.convertListToJsonArray
import gman.vedicastro.utils.getPrefs
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.visible
import org.json.JSONArray
import java.text.ParseException
import java.util.Calendar
import java.util.HashMap
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * One screen serves all four timing types; gettype decides the title, analytics events, info text
 * and the "Type" sent to the server.
 */
class RahuKalaActivity : BaseActivity() {

    lateinit var binding: ActivityRahuKalaBinding
    /**
     * Set to true only when the activity is started by an ACTION_VIEW intent with a data URI.
     */
    private var isOpenedFromPush: Boolean = false
    /**
     * Holds the selected date. It starts as the current moment, may be replaced by the
     * "dateformated" extra, and is changed by the date dialog. getData, GetUTC and the dialog's
     * starting values all read it.
     */
    val calendar: Calendar = Calendar.getInstance()
    private var placeName = ""
    private var lat = ""
    private var lon = ""
    /**
     * Sent as "LocationOffset". It comes from the extra or getZLocationOffset at start, and only
     * the GetUTC callback changes it later.
     */
    private var locationOffset = ""
    /**
     * Expected in yyyy-MM-dd form; stays empty when the extra is absent, which keeps calendar at
     * today.
     */
    private var dateformated = ""

    /**
     * One of "RAHUKAAL", "YAMAGANDAM", "GULIKAAL" or "ABHIJIT" in the branches below; any other
     * value, including empty, skips all setup in that if/else chain.
     */
    private var gettype = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // The language is applied before inflating so the layout is built in the chosen
            // locale; a failure is only printed and the screen still loads.
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding = ActivityRahuKalaBinding.inflate(layoutInflater)
        setContentView(binding.root)



        floatingViewListener(findViewById(R.id.rlFloatingShortCut))
        // The "type" extra gives the first value; a deep link checked next overrides it.
        gettype = if (intent != null && intent.hasExtra("type")) {
            (intent.extras?.get("type") as String?) ?: ""
        }else{
            ""
        }


        // A VIEW intent whose URI host names a timing type wins over the "type" extra. An unknown
        // host keeps the earlier value but still sets DashBoard.isFromDeeplink.
        if (intent != null && intent.data != null && intent.action != null) {
            if (intent.action!!.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
                isOpenedFromPush = true
                val data: Uri = intent.data!!
                val host = data.host
                if (host != null) {
                    // This static flag is set for any non-null host, before the host is matched.
                    DashBoard.isFromDeeplink = true
                    when (host) {
                        "rahukaaltime" -> {
                            gettype = "RAHUKAAL"

                        }

                        "yamagandamtime" -> {
                            gettype = "YAMAGANDAM"

                        }

                        "abhijittime" -> {
                            gettype = "ABHIJIT"

                        }

                        "gulikaltime" -> {
                            gettype = "GULIKAAL"
                        }

                    }
                }
            }
        }

        // Apply Translations
        binding.updatedDateChange.text = getPrefs().languagePrefs.str_change
        binding.updatedPlaceChange.text = getPrefs().languagePrefs.str_change
        binding.tvHeaderDate.text = getPrefs().languagePrefs.str_date
        binding.tvHeaderStartTime.text = getPrefs().languagePrefs.str_start_time
        binding.tvHeaderEndTime.text = getPrefs().languagePrefs.str_end_time


        // Articles
        binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
        // Nested scrolling is off, so the article list scrolls with its parent instead of on its
        // own.
        binding.layoutIncludeArticles.recyclerArticles.setNestedScrollingEnabled(false)
        binding.layoutIncludeArticles.recyclerArticles.setLayoutManager(
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        )

        // The second argument to setupNavigationBar is the same string as the deep-link host that
        // selects this type.
        if (gettype == "RAHUKAAL") {
            setupNavigationBar(getPrefs().languagePrefs.str_rahu_kala, "rahukaaltime")
            NativeUtils.eventnew("rahu-kaal", false, true)
            CIOPurchaseEvent("","",false,false,true,true,"rahukaal_view")
            binding.whatisthis.text = getPrefs().languagePrefs.str_what_is_rahu_kaala

        } else if (gettype == "YAMAGANDAM") {
            NativeUtils.eventnew("yamagandam", false, true)
            CIOPurchaseEvent("","",false,false,true,true,"yamagandam_view")
            setupNavigationBar(getPrefs().languagePrefs.str_yamagandam, "yamagandamtime")
            binding.whatisthis.text = getPrefs().languagePrefs.str_what_is_yamgandam

        } else if (gettype == "GULIKAAL") {
            NativeUtils.eventnew("gulikal ", false, true)
            CIOPurchaseEvent("","",false,false,true,true,"gulikal_view")
            setupNavigationBar(getPrefs().languagePrefs.str_gulikal, "gulikaltime")
            binding.whatisthis.text = getPrefs().languagePrefs.str_what_is_gulikal
        } else if (gettype == "ABHIJIT") {
            NativeUtils.eventnew("adhijit", false, true)
            CIOPurchaseEvent("","",false,false,true,true,"abhijit_view")
            setupNavigationBar(getPrefs().languagePrefs.str_abhijit, "abhijittime")
            binding.whatisthis.text = getPrefs().languagePrefs.str_what_is_abhijit
        }

        // Each location field takes its extra when present and non-null, and otherwise falls back
        // to the matching getZ value. For example, a missing "latitude" extra gives
        // getZLatitude().
        lat = if (intent != null && intent.hasExtra("latitude")) {
            (intent.extras?.get("latitude") as String?) ?: getZLatitude()
        } else {
            getZLatitude()
        }
        lon = if (intent != null && intent.hasExtra("longitude")) {
            (intent.extras?.get("longitude") as String?) ?: getZLongitude()
        } else {
            getZLongitude()
        }
        locationOffset = if (intent != null && intent.hasExtra("locationOffset")) {
            (intent.extras?.get("locationOffset") as String?) ?: getZLocationOffset()
        } else {
            getZLocationOffset()
        }
        placeName = if (intent != null && intent.hasExtra("placeName")) {
            (intent.extras?.get("placeName") as String?) ?: getZLocationName()
        } else {
            getZLocationName()
        }
        binding.updatedPlace.text = placeName



        // Only the first request uses this date; later dates come from the dialog.
        if (intent.hasExtra("dateformated")) {
            dateformated = java.lang.String.valueOf(intent.getStringExtra("dateformated"))

        }

        if (dateformated.isNotEmpty()) {


            try {
                // On a parse failure the error is logged and calendar keeps the current date, so
                // the screen falls back to today.
                calendar.time = NativeUtils.dateFormatter("yyyy-MM-dd").parse(dateformated)
            } catch (e: Exception) {
                L.error(e)
            }
        }

        binding.whatisthis.setOnClickListener {
            // The info screen receives the same type string, so it explains the timing being
            // shown.
            startActivity(Intent(this, InfoDetail_v1::class.java).apply {
                putExtra("Type",gettype)
            })
        }



        // Shows the date in a form like "Mon 05 Feb 2024" (day name, day, short month, year).
        binding.updatedDate.text = NativeUtils.dateFormatter("EEE dd MMM yyyy").format(calendar.time)
        binding.updatedDateChange.setOnClickListener {


            // The dialog opens on the date now held in calendar.
            DateDialog(this).DisplayDialog(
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
                            // The picked day, month and year are joined as "day-month-year" and
                            // parsed with dd-MM-yyyy to replace calendar's date. For example, iDay
                            // 5, iMonth 3 and iYear 2024 give "5-3-2024".
                            calendar.time = NativeUtils.dateFormatter("dd-MM-yyyy").parse("$iDay-$iMonth-$iYear")
                            binding.updatedDate.text =
                                NativeUtils.dateFormatter("EEE dd MMM yyyy").format(calendar.time)

                            // The data is not fetched directly here. updateLocationOffset gets the
                            // offset for the new date first and then calls getData.
                            updateLocationOffset()
                        } catch (e: ParseException) {
                            e.printStackTrace()
                        }

                    }
                })


        }

        binding.updatedPlaceChange.setOnClickListener {
            try {
                // Request code 1 is the one onActivityResult checks for the chosen place.
                startActivityForResult(
                    Intent(
                        this@RahuKalaActivity,
                        LocationSearchActivity::class.java
                    ),
                    1
                )
            } catch (e: Exception) {
                L.error(e)
            }
        }


        // Request the timing items and update the UI
        getData()

    }

    /**
     * Handles only RESULT_OK for request code 1; any other result leaves the place unchanged.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            super.onActivityResult(requestCode, resultCode, data)
            if (resultCode == Activity.RESULT_OK) {
                when (requestCode) {
                    1 -> {
                        // Place, latitude and longitude change only when the result has a "PLACE"
                        // extra. The label is still reset and the data is reloaded either way.
                        if (data != null && data.hasExtra("PLACE")) {
                            placeName = java.lang.String.valueOf(data.getStringExtra("PLACE"))
                            lat = java.lang.String.valueOf(data.getStringExtra("LATITUDE"))
                            lon = java.lang.String.valueOf(data.getStringExtra("LONGITUDE"))
                        }
                        binding.updatedPlace.text = placeName
                        updateLocationOffset()
                    }
                }
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Fetches the location offset for the current date and place, then reloads the data from its
     * callback, so getData always runs with the new offset. With no connection, or an empty
     * latitude, nothing happens at all: no request, no reload and no message.
     */
    fun updateLocationOffset() {
        if (NativeUtils.isDeveiceConnected() && lat.isNotEmpty()) {
            // Only the location offset from the callback is kept; the timestamp, DST, raw offset
            // and date-time values are ignored.
            GetUTC(this, calendar.time, lat, lon, placeName) { timeStamp, dst, rawOffset, locationOffset1, dateTime ->
                locationOffset = locationOffset1
                getData()
            }.execute()
        }
    }

    /**
     * Requests the timings for the current type, date and place, and rebuilds the rows and article
     * list from the reply.
     */
    private fun getData() {
        try {
            // The date is sent to the server in yyyy-MM-dd form, read from calendar at the time of
            // the call.
            val date = NativeUtils.dateFormatter("yyyy-MM-dd").format(calendar.time)
            if (NativeUtils.isDeveiceConnected()) {
                // Old rows are removed before the request, so a failed or empty reply leaves the
                // list blank rather than showing stale rows.
                binding.layoutItems.removeAllViews()
                val map = HashMap<String, String>()
                map["Type"] = gettype
                map["Date"] = date
                map["Latitude"] = lat
                map["Longitude"] = lon
                map["LocationOffset"] = locationOffset
                map["LocationOffset"] = locationOffset
                // "Y" asks the server to include the module articles read later from getDetails().
                map["ModuleArticlesFlag"] = "Y"
                // The progress indicator is dismissed in both onResponse and onFailure, so it
                // always closes when the call ends.
                ProgressHUD.show(this)
                GetRetrofit.getServiceWithoutLocation().callSunRiseSunSet(map)
                    .enqueue(object : Callback<BaseModel<BrahmaMuhurtaModel>> {
                        override fun onResponse(
                            call: Call<BaseModel<BrahmaMuhurtaModel>>,
                            response: Response<BaseModel<BrahmaMuhurtaModel>>
                        ) {
                            ProgressHUD.dismissHUD()
                            try {
                                // A reply that fails, has no body, or has a success flag other
                                // than "Y" adds nothing, which leaves the cleared list empty.
                                if (response.isSuccessful && response.body() != null) {
                                    val object1 = response.body()!!

                                    if (object1.getSuccessFlag().equals("Y", ignoreCase = true)) {
                                        val list = object1.getDetails().items
                                        for (i in list.indices) {

                                            val view = View.inflate(
                                                this@RahuKalaActivity,
                                                R.layout.item_sun_moon_rahu,
                                                null
                                            )
                                            // Rows alternate backgrounds: even indexes 0, 2 and 4
                                            // get the appBackgroundColor_10 theme color, and odd
                                            // indexes are transparent.
                                            if (i % 2 == 0) {
                                                view.setBackgroundColor(
                                                    getAttributeStyleColor(
                                                        R.attr.appBackgroundColor_10
                                                    )
                                                )
                                            } else {
                                                view.setBackgroundColor(Color.TRANSPARENT)
                                            }
                                            val item = list[i]

                                            val activity = view.findViewById<AppCompatTextView>(R.id.activity)

                                            // The item date comes in as yyyy-MM-dd and is shown as
                                            // dd-MM-yyyy, so "2024-03-05" is shown as
                                            // "05-03-2024".
                                            activity.text = NativeUtils.dateTimeFormatConversion(
                                                "yyyy-MM-dd",
                                                "dd-MM-yyyy",
                                                item.date
                                            );

                                            val startTime = view.findViewById<AppCompatTextView>(R.id.start_time)
                                            startTime.text = item.startTime
                                            val endTime = view.findViewById<AppCompatTextView>(R.id.end_time)
                                            endTime.text = item.endTime

                                            val startTimeViewCart =
                                                view.findViewById<AppCompatTextView>(R.id.start_time_view_chart)
                                            val endTimeViewCart =
                                                view.findViewById<AppCompatTextView>(R.id.end_time_view_chart)

                                            // A chart link is shown only when the item has a
                                            // matching inner time. An empty innerStartTime or
                                            // innerEndTime hides that link.
                                            if (item.innerStartTime.isNotEmpty()) {
                                                startTimeViewCart.visible()
                                            } else {
                                                startTimeViewCart.gone()
                                            }
                                            if (item.innerEndTime.isNotEmpty()) {
                                                endTimeViewCart.visible()
                                            } else {
                                                endTimeViewCart.gone()
                                            }

                                            // The listener reads lat, lon, placeName and
                                            // locationOffset when it is tapped, not when the row
                                            // is built. A place change after rendering therefore
                                            // flows into the chart.
                                            startTimeViewCart.setOnClickListener {
                                                startActivity(Intent(this@RahuKalaActivity,CurrentTransitChart::class.java).apply {

                                                    // The chart opens at the item's inner time, not at
                                                    // the displayed start time.
                                                    putExtra("formatedDate",item.innerStartTime)
                                                    putExtra("lat",lat)
                                                    putExtra("lon",lon)
                                                    putExtra("placename",placeName)
                                                    putExtra("locationOffset",locationOffset)
                                                })
                                            }

                                            endTimeViewCart.setOnClickListener {

                                                startActivity(Intent(this@RahuKalaActivity,CurrentTransitChart::class.java).apply {

                                                    putExtra("formatedDate",item.innerEndTime)
                                                    putExtra("lat",lat)
                                                    putExtra("lon",lon)
                                                    putExtra("placename",placeName)
                                                    putExtra("locationOffset",locationOffset)
                                                })
                                            }

                                            binding.layoutItems.addView(view)
                                        }

                                        // Article errors are caught here on their own, so a
                                        // problem with the articles never removes the timing rows
                                        // already added.
                                        try {
                                            val module_article_items: List<ModuleArticleItemModel> =
                                                object1.getDetails().getModuleArticles()

                                            // The article models are turned into a JSONArray
                                            // because the common articles adapter takes JSON.
                                            val `jsonArray`: JSONArray =
                                                convertListToJsonArray(
                                                    module_article_items
                                                )

                                            System.out.println("module_article_items Size ==> " + `jsonArray`.length())

                                            // The article section is shown only when there is at
                                            // least one article, and hidden otherwise.
                                            if (`jsonArray`.length() > 0) {
                                                binding.layoutIncludeArticles.layArticles.visible()
                                                binding.layoutIncludeArticles.recyclerArticles.setAdapter(
                                                    ArticlesListCommonAdapater(
                                                        this@RahuKalaActivity,
                                                        `jsonArray`
                                                    )
                                                )
                                            } else {
                                                binding.layoutIncludeArticles.layArticles.gone()

                                            }

                                        } catch (e: java.lang.Exception) {
                                            e.printStackTrace()
                                        }


                                    }
                                }
                            } catch (e: Exception) {
                                // Any error while building rows is logged. Rows added before the
                                // error stay on screen.
                                L.error(e)
                            }
                        }

                        override fun onFailure(
                            call: Call<BaseModel<BrahmaMuhurtaModel>>,
                            t: Throwable
                        ) {
                            ProgressHUD.dismissHUD()
                            L.error(t)
                        }
                    })
            } else {
                // With no connection, nothing is requested. The user sees the localized "make sure
                // device" message, and the rows cleared earlier are not touched because clearing
                // happens only in the connected branch.
                L.t(getPrefs().languagePrefs.str_make_sure_device)
            }
        } catch (ex: Exception) {
            // An error in formatting or setting up the request is logged, and the screen keeps
            // whatever it last showed.
            L.error(ex)
        }
    }
}
