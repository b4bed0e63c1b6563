/*
 * Shows hora time slots for a chosen date, for a primary city and a list of added places, as a
 * grid. Each place gets a label with its local time in a vertical column, next to a horizontal row
 * of hora cells. onCreate works out the primary place from intent extras or stored defaults.
 * initViews then wires the buttons and calls getHoraExplorer, which posts the pri* fields and the
 * calendar date, then rebuilds both the grid and locationArray from the reply. Changing the city
 * or date goes through updateLocationOffset, whose GetUTC callback copies lat/lon/placeName into
 * the pri* fields and fetches again. Adding a place instead appends to locationArray, posts the
 * whole array through storeHoraLocation and fetches again on success.
 */
package gman.vedicastro.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityHoraExplorerBinding
import gman.vedicastro.dialogs.DateDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.location.LocationSearchActivity
import gman.vedicastro.logging.L
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.GetUTC
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.convertListToJsonArray
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible
import java.text.ParseException
import java.util.Calendar
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The fields below are plain mutable state that the button handlers, onActivityResult and the
 * async callbacks all write, so whichever callback finishes last decides what the grid and
 * locationArray hold.
 */
class HoraExplorerActivity : BaseActivity() {

    lateinit var binding: ActivityHoraExplorerBinding
    /**
     * Set in onCreate only when the activity is launched with ACTION_VIEW and a data URI. It
     * decides both the Pricing gate in initViews and whether onBackPressed opens DashBoard.
     */
    private var isOpenedFromPush = false
    /**
     * Number of places in the last successful hora response. It stays 0 until the first response
     * arrives, and the add button compares it against the location limit.
     */
    var locationSize = 0
    var minute = 0
    /**
     * The three request codes must stay distinct from each other and from -1, which the date
     * handler passes to updateLocationOffset. onActivityResult and the GetUTC callback branch on
     * these exact values.
     */
    var ADD_LOCATION = 101
    var CURRENT_LOCATION = 102
    var EDIT_LOCATION = 103
    /**
     * The single date shared by the request body and the offset lookup. The date picker replaces
     * it, and initViews copies its fields into Year/Month/Day/hour/minute.
     */
    val calendar: Calendar = Calendar.getInstance()


    /**
     * Working location. It holds either the current city or a place being added, so these can
     * differ from the pri* fields after an add.
     */
    private var placeName = ""
    private var lat = ""
    private var lon = ""
    private var locationOffset = ""

    /**
     * onCreate and the offset callback for the current city or date assign these four.
     * getHoraExplorer always posts these, not lat, lon, placeName or locationOffset, which also
     * change when a location is added.
     */
    private var priLat = ""
    private var priLon = ""
    private var priPlace = ""
    private var priLocOff = ""

    /**
     * Local copy of the place list. Each successful getHoraExplorer response rebuilds it,
     * storeHoraLocation appends to it and posts it whole, and the edit screen receives it as a
     * JSON string.
     */
    var locationArray = JSONArray()

    /**
     * These defaults are overwritten in initViews from calendar. Month is 0-based like
     * Calendar.MONTH because it goes straight into DateDialog as the initial selection.
     */
    var Year = 2018
    var Month = 1
    var Day = 1
    var hour = 12


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // A failure to apply the language is only printed, so the rest of the screen still
            // builds.
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding = ActivityHoraExplorerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        edgeToEdgeSupportTop(binding.parentLay)
        binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
        binding.layoutIncludeArticles.recyclerArticles.isNestedScrollingEnabled = false
        binding.layoutIncludeArticles.recyclerArticles.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        setupNavigationBar(
            prefs.getLanguagePrefs().str_hora_explorer,
            "horaexplorer"
        )

        // The analytics events fire only when Pricing.getHoraExplorer() returns true.
        if (Pricing.getHoraExplorer()) {
            NativeUtils.eventnew("hora_explorer", Pricing.getHoraExplorer(), false)
            CIOPurchaseEvent("", "", false, false, true, true, "hora_explorer_view")
        }

        val ivFloating: RelativeLayout = findViewById(R.id.rlFloatingShortCut)
        floatingViewListener(ivFloating)

        binding.txtEditLocation.setText(prefs.getLanguagePrefs().str_edit)
        binding.txtCurrentCityTitle.setText(prefs.getLanguagePrefs().str_current_city)
        (findViewById<View>(R.id.tv_scroll_content) as AppCompatTextView)
            .setText(prefs.getLanguagePrefs().str_scroll_content)

        // Only AppThemeDefault gets explicit colours and backgrounds here. Any other theme keeps
        // whatever the layout gives these views.
        if (prefs.selectedTheme.equals(
                "AppThemeDefault",
                ignoreCase = true
            )
        ) {
            binding.llContentLayer.setBackgroundColor(resources.getColor(R.color.color_sandal))
            binding.llLocationContainer.setBackgroundColor(resources.getColor(R.color.white))
            binding.txtCurrentCityTitle.setTextColor(resources.getColor(R.color.black))
            binding.txtCurrentLocation.setTextColor(resources.getColor(R.color.black))
            binding.txtChangeLocaiton.setTextColor(resources.getColor(R.color.black))
            binding.updatedDate.setTextColor(resources.getColor(R.color.black))
            binding.updatedDateChange.setTextColor(resources.getColor(R.color.black))
            binding.txtAddCityTitle.setTextColor(resources.getColor(R.color.black))
            binding.txtAddLocation.setTextColor(resources.getColor(R.color.black))
            binding.txtEditLocation.setTextColor(resources.getColor(R.color.black))
            binding.imgNav.setColorFilter(resources.getColor(R.color.black))
            binding.imgDate.setColorFilter(resources.getColor(R.color.black))
            binding.imgNav1.setColorFilter(resources.getColor(R.color.black))
            binding.txtEditLocation.setBackgroundDrawable(resources.getDrawable(R.drawable.alert_bg))
            binding.txtAddLocation.setBackgroundDrawable(resources.getDrawable(R.drawable.alert_bg))
            binding.tvScrollContent.setTextColor(resources.getColor(R.color.black_80))
        }

        // A view intent carrying data marks the launch as coming from a push. Both the action
        // check and the data check must pass.
        if (intent != null && intent.data != null && (intent.action != null && intent.action.equals(
                Intent.ACTION_VIEW,
                ignoreCase = true
            ))
        ) {
            isOpenedFromPush = true
        }

        System.out.println(":// placename " + intent.getStringExtra("placename"))

        // Each of the four values falls back to its getZ... default when the extra is missing or
        // maps to null, so the screen always starts with some location.
        if (intent != null && intent.hasExtra("lat")) {
            lat = intent.extras?.get("lat") as String? ?: getZLatitude()
        } else {
            lat = getZLatitude()
        }

        if (intent != null && intent.hasExtra("lon")) {
            lon = intent.extras?.get("lon") as String? ?: getZLongitude()
        } else {
            lon = getZLongitude()
        }

        if (intent != null && intent.hasExtra("locationOffset")) {
            locationOffset =
                intent.extras?.get("locationOffset") as String? ?: getZLocationOffset()
        } else {
            locationOffset = getZLocationOffset()
        }

        if (intent != null && intent.hasExtra("placename")) {
            placeName = intent.extras?.get("placename") as String? ?: getZLocationName()
        } else {
            placeName = getZLocationName()
        }

        // Copies the resolved location into the pri* fields, because the first getHoraExplorer
        // call sends only those.
        priLat = lat
        priLon = lon
        priPlace = placeName
        priLocOff = locationOffset
        binding.txtCurrentLocation.setText(placeName)

        // Starts empty. The edit button refuses to open until a response has filled it.
        locationArray = JSONArray()

        // initViews fires the first fetch, so binding, the pri* fields and the theme colours must
        // all be set before this call.
        initViews()
    }

    override fun onStart() {
        super.onStart()
        // Only logs; nothing on this screen reloads on start.
        System.out.println(":// onstart called ")
    }

    private fun initViews() {
        binding.txtAddLocation.setText(prefs.getLanguagePrefs().str_add)
        binding.txtAddCityTitle.setText(prefs.getLanguagePrefs().str_add_city)

        binding.txtAddLocation.setOnClickListener {
            try {
                System.out.println(":// location size-1 " + locationSize)
                // The limit check allows one entry beyond maximumLocationLimit. For example, with
                // a limit of 5, totalLength is 6, so adding works while locationSize is 0 to 5 and
                // is refused at 6.
                val totalLength = prefs.maximumLocationLimit + 1

                if (locationSize < totalLength) {
                    // The location search opens only when the device is connected; otherwise a
                    // message is shown and nothing starts.
                    if (NativeUtils.isDeveiceConnected()) {
                        startActivityForResult(
                            Intent(
                                this@HoraExplorerActivity,
                                LocationSearchActivity::class.java
                            ), ADD_LOCATION
                        )
                    } else
                        L.t(prefs.getLanguagePrefs().str_make_sure_device)
                } else {
                    L.t(prefs.getLanguagePrefs().str_limit_exceeds)
                }
            } catch (e: Exception) {
                L.error(e)
            }
        }

        // Copies the current date and time from calendar so the date dialog opens on today.
        Year = calendar.get(Calendar.YEAR)
        Month = calendar.get(Calendar.MONTH)
        Day = calendar.get(Calendar.DAY_OF_MONTH)
        hour = calendar.get(Calendar.HOUR_OF_DAY)
        minute = calendar.get(Calendar.MINUTE)

        binding.txtChangeLocaiton.setText(prefs.getLanguagePrefs().str_change)
        binding.updatedDateChange.setText(prefs.getLanguagePrefs().str_change)

        // The header shows calendar's date as weekday, day, short month and year.
        binding.updatedDate.setText(NativeUtils.dateFormatter("EEE, dd MMM yyyy").format(calendar.time))

        binding.updatedDateChange.setOnClickListener {
            val dateDialog = DateDialog(this@HoraExplorerActivity)
            // Day, the 0-based Month and Year come from the fields, so the dialog reopens on the
            // last picked date.
            dateDialog.DisplayDialog(
                "",
                Day,
                Month,
                Year,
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
                            Day = iDay
                            // onDateSet gives a 1-based month, so March arrives as iMonth 3 and is
                            // stored as Month 2 to match Calendar.MONTH.
                            Month = iMonth - 1
                            Year = iYear

                            // The string is built with the 1-based iMonth to match the MM pattern,
                            // for example day 5 and month 3 give "5-3-" followed by the year.
                            // Because the string has no time part, calendar ends up at the start
                            // of that day.
                            calendar.time =
                                NativeUtils.dateFormatter("dd-MM-yyyy").parse("$iDay" + "-" + "$iMonth" + "-" + "$iYear")
                            binding.updatedDate.setText(
                                NativeUtils.dateFormatter("EEE, dd MMM yyyy").format(
                                    calendar.time
                                )
                            )
                            // UPDATE LOCATION OFFSET WITH CORRESPONDING DATE
                            lat = priLat
                            lon = priLon
                            placeName = priPlace
                            updateLocationOffset(-1)
                        } catch (e: ParseException) {
                            e.printStackTrace()
                        }
                    }
                })
        }

        // Picks a new primary city. The result comes back in onActivityResult under
        // CURRENT_LOCATION.
        binding.txtChangeLocaiton.setOnClickListener {
            try {
                if (NativeUtils.isDeveiceConnected()) {
                    startActivityForResult(
                        Intent(
                            this@HoraExplorerActivity,
                            LocationSearchActivity::class.java
                        ), CURRENT_LOCATION
                    )
                } else
                    L.t(prefs.getLanguagePrefs().str_make_sure_device)
            } catch (e: Exception) {
                L.error(e)
            }
        }

        // The edit screen gets the whole list as a JSON string. Its OK result triggers a fresh
        // fetch in onActivityResult.
        binding.txtEditLocation.setOnClickListener {
            System.out.println(":// toatl places $locationArray")
            // The list is empty until a fetch succeeds, and then only a log line is written.
            if (locationArray.length() > 0) {
                val intent = Intent(this@HoraExplorerActivity, HoraExplorerEditActivity::class.java)
                intent.putExtra("LocationList", locationArray.toString())
                startActivityForResult(intent, EDIT_LOCATION)
            } else
                L.m("error", "location empty")
        }

        // A push launch fetches only when Pricing.getHoraExplorer() is true. Otherwise it opens
        // NewInAppPopUp with the master profile id and the push flag, then finishes this screen so
        // Back does not return to an empty grid. A normal launch always fetches.
        if (isOpenedFromPush) {
            if (Pricing.getHoraExplorer()) {
                getHoraExplorer()
            } else {
                val intent = Intent(this@HoraExplorerActivity, NewInAppPopUp::class.java)
                intent.putExtra("ProfileId", prefs.masterProfileId)
                intent.putExtra("IsFromPush", true)
                intent.putExtra("productId", "1269")
                startActivity(intent)
                finish()
            }
        } else {
            getHoraExplorer()
        }
    }

    /**
     * Only RESULT_OK is handled; a cancelled search or edit leaves every field unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // Only a result carrying a PLACE extra is applied. The label updates at once, while
            // the pri* fields and the grid change only after the offset lookup finishes.
            if (requestCode == CURRENT_LOCATION) {
                if (data!!.hasExtra("PLACE")) {
                    placeName = "${data.getStringExtra("PLACE")}"
                    lat = "${data.getStringExtra("LATITUDE")}"
                    lon = "${data.getStringExtra("LONGITUDE")}"
                    binding.txtCurrentLocation.setText(placeName)
                    updateLocationOffset(requestCode)
                }
            } else if (requestCode == ADD_LOCATION) {
                // An added place leaves the label and the pri* fields alone. Passing ADD_LOCATION
                // makes the offset callback call storeHoraLocation instead of changing the primary
                // city.
                if (data!!.hasExtra("PLACE")) {
                    placeName = "${data.getStringExtra("PLACE")}"
                    lat = "${data.getStringExtra("LATITUDE")}"
                    lon = "${data.getStringExtra("LONGITUDE")}"
                    updateLocationOffset(ADD_LOCATION)
                }
            } else if (requestCode == EDIT_LOCATION) {
                // Fetches again so locationArray, locationSize and the grid match the server's
                // current list after the edit screen closes.
                System.out.println(":// edit return called ")
                getHoraExplorer()
            }
        }
    }

    override fun onBackPressed() {
        try {
            // A push launch has no screen behind it, so DashBoard is started as a fresh task with
            // the old task cleared before super.onBackPressed finishes this one.
            if (isOpenedFromPush) {
                val dashIntent = Intent(this, DashBoard::class.java)
                dashIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                dashIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                dashIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(dashIntent)
            }
            super.onBackPressed()
        } catch (e: Exception) {
            L.error(e)
        }
    }

    // GET UPDATED LOCATION OFFSET
    fun updateLocationOffset(requestCode: Int) {
        // If the device is offline or lat is empty, nothing happens: no message, no offset and no
        // fetch.
        if (NativeUtils.isDeveiceConnected()) {
            if (lat.length > 0) {
                // GetUTC works out the offset for calendar.time at lat/lon. Of its callback
                // arguments only LocationOffset is kept, and it replaces locationOffset before
                // either branch runs.
                GetUTC(
                    this@HoraExplorerActivity,
                    calendar.time,
                    lat,
                    lon,
                    placeName
                ) { minOffset, secOffset, UTCTime, LocationOffset, inMinuteOffSet ->
                    locationOffset = LocationOffset

                    // ADD_LOCATION appends the working place to locationArray and posts it. Every
                    // other code, CURRENT_LOCATION or -1, makes the working place the primary one
                    // and reloads.
                    if (requestCode == ADD_LOCATION) {
                        storeHoraLocation()
                    } else {
                        priLat = lat
                        priLon = lon
                        priPlace = placeName
                        priLocOff = LocationOffset
                        getHoraExplorer()
                    }
                }.execute()
            }
        }
    }

    /**
     * Posts the primary place and calendar's date, then redraws the grid from the reply. It is
     * called on startup, after a city or date change, after an edit and after a successful add.
     */
    private fun getHoraExplorer() {
        try {
            if (isNetworkAvailable(this@HoraExplorerActivity)) {
                // The progress HUD shows until a callback runs; both onFailure and onResponse
                // dismiss it first.
                ProgressHUD.show(this@HoraExplorerActivity)

                val sdfformat = NativeUtils.dateFormatter("yyyy-MM-dd")
                System.out.println(":// hora date " + sdfformat.format(calendar.time))

                val params = HashMap<String, String>()
                // The pri* fields are sent, not lat/lon, so a place that is in the middle of being
                // added never becomes the request location.
                params["Latitude"] = priLat
                params["Longitude"] = priLon
                params["Place"] = priPlace
                params["LocationOffset"] = priLocOff
                // Only the day is sent as yyyy-MM-dd; calendar's time of day is not part of the
                // request.
                params["Date"] = sdfformat.format(calendar.time)
                // The reply's moduleArticles list feeds the article section at the end of
                // onResponse.
                params["ModuleArticlesFlag"] = "Y"
                PostRetrofit.getService().getHoraExplorerDetails(PostRetrofit.fieldsWithCutomLocation(params))
                    .enqueue(object : Callback<Models.HoraExplorerDetailsModel> {
                        // On a network failure the HUD is dismissed and the error is logged; the
                        // grid, locationArray and locationSize keep their previous contents.
                        override fun onFailure(call: Call<Models.HoraExplorerDetailsModel>, t: Throwable) {
                            try {
                                ProgressHUD.dismissHUD()
                                L.error(t)
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }

                        override fun onResponse(
                            call: Call<Models.HoraExplorerDetailsModel>,
                            response: Response<Models.HoraExplorerDetailsModel>
                        ) {
                            try {
                                ProgressHUD.dismissHUD()
                                // A non-successful HTTP status only dismisses the HUD, and the old
                                // grid stays on screen.
                                if (response.isSuccessful) {
                                    val model = response.body()
                                    // If the body or details is null, this throws before anything
                                    // is cleared; the outer catch logs it and the previous grid
                                    // stays.
                                    val data = model?.details!!

                                    // IF THE SPECIFIC CITY/PLACE CURRENT TIME MATCHES WITH ANY HORA,
                                    // CORRESPONDING CELL WILL HIGHLIGHTED

                                    // CLEAR PREVIOUS PLACES ARRAY
                                    locationArray = JSONArray()

                                    // Each item is one place: its name, coordinates, offset,
                                    // current time and its list of horas.
                                    val templist = data.items
                                    // Index of the highlighted hora cell. It is declared outside
                                    // the per-place loop, so every place writes the same variable.
                                    var hscrollpos = 0

                                    // Both areas are emptied so a reload replaces the rows instead
                                    // of appending to them.
                                    binding.verticalScrollArea.removeAllViews()
                                    binding.horizontalScrollArea.removeAllViews()

                                    // The 12-hour preference switches the output to hh:mm a. For
                                    // example, "14:05:00" is shown as "02:05 PM", otherwise as
                                    // "14:05".
                                    var stTimeFormat = "HH:mm"
                                    val timeFormat12Hour = prefs.timeFormat
                                    if (timeFormat12Hour == "12_HOUR") {
                                        stTimeFormat = "hh:mm a"
                                    }

                                    val sdfInput =
                                        NativeUtils.dateFormatter("HH:mm:ss")
                                    val sdfOutput =
                                        NativeUtils.dateFormatter(stTimeFormat)

                                    // For each place, this adds an entry to locationArray, a label
                                    // in the vertical area and one row of hora cells in the
                                    // horizontal area, at the same index in both.
                                    templist.forEachIndexed { index, it ->
                                        try {

                                            // STORE ALL PLACE DETAILS IN CURRENT LOCATION ARRAY
                                            val jsonObject = JSONObject()
                                            // A failure while building this entry only skips it in
                                            // locationArray; the label and hora row for the place
                                            // are still drawn.
                                            jsonObject.put("Place", it.placeName)
                                            jsonObject.put("Latitude", it.latitude)
                                            jsonObject.put("Longitude", it.longitude)
                                            jsonObject.put("LocationOffset", it.locationOffset)
                                            jsonObject.put("CurrentCityFlag", it.currentCityFlag)
                                            locationArray.put(jsonObject)
                                        } catch (e: Exception) {
                                            L.error(e)
                                        }

                                        // VERTICAL AREA
                                        val text1 = AppCompatTextView(
                                            this@HoraExplorerActivity
                                        )
                                        text1.typeface = NativeUtils.helvaticaMedium()
                                        // CHECK FOR TABLET OR PHONE
                                        if (resources.getBoolean(R.bool.isTablet)) {
                                            text1.setTextSize(
                                                TypedValue.COMPLEX_UNIT_SP,
                                                15f
                                            )
                                        } else {
                                            text1.setTextSize(13f)
                                        }

                                        text1.setPadding(24, 10, 24, 10)
                                        text1.gravity = Gravity.CENTER
                                        // The label is the place name with that place's current
                                        // time on a second line, converted with the same input and
                                        // output formats as the hora cells.
                                        text1.text = "${it.placeName} \n ${
                                            sdfOutput.format(
                                                sdfInput.parse(it.currentTime)
                                            )
                                        }"
                                        // The 240 px height equals the hora cell height, so each
                                        // label lines up with its row of cells.
                                        text1.layoutParams = LinearLayoutCompat.LayoutParams(
                                            LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                                            240
                                        )

                                        // Rows are striped by place index. Even rows get white
                                        // (default theme) or appBackgroundColor_10, odd rows get
                                        // white_50 or transparent, and the text colour depends
                                        // only on the theme.
                                        if (index % 2 == 0) {
                                            if (prefs.selectedTheme.equals(
                                                    "AppThemeDefault",
                                                    ignoreCase = true
                                                )
                                            ) {
                                                text1.setBackgroundColor(
                                                    resources.getColor(
                                                        R.color.white
                                                    )
                                                )
                                                text1.setTextColor(
                                                    resources.getColor(
                                                        R.color.black
                                                    )
                                                )
                                            } else {
                                                text1.setBackgroundColor(
                                                    getAttributeColor(
                                                        this@HoraExplorerActivity,
                                                        R.attr.appBackgroundColor_10
                                                    )
                                                )
                                                text1.setTextColor(
                                                    getAttributeColor(
                                                        this@HoraExplorerActivity,
                                                        R.attr.appDarkTextColor
                                                    )
                                                )
                                            }
                                        } else {
                                            if (prefs.selectedTheme.equals(
                                                    "AppThemeDefault",
                                                    ignoreCase = true
                                                )
                                            ) {
                                                text1.setBackgroundColor(
                                                    resources.getColor(
                                                        R.color.white_50
                                                    )
                                                )
                                                text1.setTextColor(
                                                    resources.getColor(
                                                        R.color.black
                                                    )
                                                )
                                            } else {
                                                text1.setBackgroundColor(Color.TRANSPARENT)
                                                text1.setTextColor(
                                                    getAttributeColor(
                                                        this@HoraExplorerActivity,
                                                        R.attr.appDarkTextColor
                                                    )
                                                )
                                            }
                                        }
                                        binding.verticalScrollArea.addView(text1)

                                        // HORIZONTAL AREA
                                        val itemLay = LinearLayoutCompat(
                                            this@HoraExplorerActivity
                                        )
                                        // One wrap-content horizontal row holds all the hora cells
                                        // of this place.
                                        itemLay.layoutParams = LinearLayoutCompat.LayoutParams(
                                            LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                                            LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                                        )
                                        itemLay.orientation =
                                            LinearLayoutCompat.HORIZONTAL

                                        // ind is the cell's position within this place's row and
                                        // becomes hscrollpos when the cell is the current hora.
                                        it.horaList.forEachIndexed { ind, it1 ->
                                            //HORA NAME
                                            val horaTxt = AppCompatTextView(
                                                this@HoraExplorerActivity
                                            )
                                            horaTxt.typeface = NativeUtils.helvaticaMedium()
                                            // CHECK FOR TABLET OR PHONE
                                            if (resources.getBoolean(R.bool.isTablet)) {
                                                horaTxt.setTextSize(
                                                    TypedValue.COMPLEX_UNIT_SP,
                                                    15f
                                                )
                                            } else {
                                                horaTxt.setTextSize(13f)
                                            }
                                            horaTxt.setPadding(16, 24, 16, 24)
                                            horaTxt.gravity = Gravity.CENTER

                                            // Start and end times need the HH:mm:ss form; a
                                            // ParseException here goes to the outer catch and
                                            // stops the rest of the rebuild.
                                            val start = sdfOutput.format(
                                                sdfInput.parse(it1.startTime)
                                            )
                                            val end =
                                                sdfOutput.format(
                                                    sdfInput.parse(it1.endTime)
                                                )
                                            // The cell shows "start to end" and then the first two
                                            // characters of horaName. The name needs at least two
                                            // characters or substring throws into the outer catch.
                                            // toString drops the bold span, and Locale.ROOT keeps
                                            // the uppercasing the same in every device language.
                                            horaTxt.text =
                                                "$start ${prefs.getLanguagePrefs().str_to} $end \n\n${
                                                    Html.fromHtml(
                                                        "<b>  ${
                                                            it1.horaName.substring(
                                                                0,
                                                                2
                                                            )
                                                        } </b>"
                                                    ).toString().uppercase(Locale.ROOT)
                                                }"


                                            // Each cell is 400 by 240 px with a 4 px right margin.
                                            val params =
                                                LinearLayoutCompat.LayoutParams(
                                                    400, 240
                                                )
                                            params.setMargins(0, 0, 4, 0)

                                            horaTxt.layoutParams = params

                                            // The same stripe rule as the labels applies, but
                                            // whichever theme and parity apply, a cell whose
                                            // currentHoraFlag is "Y" gets color_current_hora and
                                            // records its index.
                                            if (index % 2 == 0) {
                                                if (prefs.selectedTheme.equals(
                                                        "AppThemeDefault",
                                                        ignoreCase = true
                                                    )
                                                ) {
                                                    horaTxt.setTextColor(
                                                        resources.getColor(
                                                            R.color.black
                                                        )
                                                    )
                                                    // Only the exact value "Y" counts; any other flag
                                                    // falls through to the stripe colour.
                                                    if (it1.currentHoraFlag == "Y") {
                                                        hscrollpos = ind
                                                        horaTxt.setBackgroundColor(
                                                            resources.getColor(R.color.color_current_hora)
                                                        )
                                                    } else {
                                                        horaTxt.setBackgroundColor(
                                                            resources.getColor(
                                                                R.color.white
                                                            )
                                                        )
                                                    }
                                                } else {
                                                    horaTxt.setTextColor(
                                                        getAttributeColor(
                                                            this@HoraExplorerActivity,
                                                            R.attr.appDarkTextColor
                                                        )
                                                    )
                                                    if (it1.currentHoraFlag == "Y") {
                                                        hscrollpos = ind
                                                        horaTxt.setBackgroundColor(
                                                            resources.getColor(R.color.color_current_hora)
                                                        )
                                                    } else {
                                                        horaTxt.setBackgroundColor(
                                                            getAttributeColor(
                                                                this@HoraExplorerActivity,
                                                                R.attr.appBackgroundColor_10
                                                            )
                                                        )
                                                    }
                                                }

                                            } else {
                                                if (prefs.selectedTheme.equals(
                                                        "AppThemeDefault",
                                                        ignoreCase = true
                                                    )
                                                ) {
                                                    horaTxt.setTextColor(
                                                        resources.getColor(
                                                            R.color.black
                                                        )
                                                    )
                                                    if (it1.currentHoraFlag == "Y") {
                                                        hscrollpos = ind
                                                        horaTxt.setBackgroundColor(
                                                            resources.getColor(R.color.color_current_hora)
                                                        )
                                                    } else {
                                                        horaTxt.setBackgroundColor(
                                                            resources.getColor(
                                                                R.color.white_50
                                                            )
                                                        )
                                                    }
                                                } else {
                                                    horaTxt.setTextColor(
                                                        getAttributeColor(
                                                            this@HoraExplorerActivity,
                                                            R.attr.appDarkTextColor
                                                        )
                                                    )
                                                    if (it1.currentHoraFlag == "Y") {
                                                        hscrollpos = ind
                                                        horaTxt.setBackgroundColor(
                                                            resources.getColor(R.color.color_current_hora)
                                                        )
                                                    } else {
                                                        horaTxt.setBackgroundColor(Color.TRANSPARENT)
                                                    }
                                                }
                                            }

                                            itemLay.addView(horaTxt)
                                        }
                                        // Add the layout to the parent layout
                                        binding.horizontalScrollArea.addView(itemLay)

                                        // The posted runnable runs after this onResponse returns,
                                        // so it reads the final hscrollpos of the whole loop, not
                                        // the value for this place. For example, a final
                                        // hscrollpos of 5 scrolls to x = 2000 px.
                                        binding.horizontalScrollView.post {
                                            binding.horizontalScrollView.smoothScrollTo(
                                                hscrollpos * 400,
                                                0
                                            )
                                        }
                                    }

                                    // locationSize now matches the list the server returned, and
                                    // the add button's limit check uses this count.
                                    locationSize = locationArray.length()
                                    val jsonStr = HashMap<String, String>()
                                    jsonStr["JsonInput"] = locationArray.toString()
                                    System.out.println(":// location details-2 $locationArray")
                                    val list = StringBuilder()
                                    for (index in 0 until locationArray.length()) {
                                        list.append(
                                            "${
                                                locationArray.getJSONObject(index)
                                                    .getString("Place")
                                            }, "
                                        )
                                    }
                                    var str = list.toString()
                                    str = str.trim()

                                    try {
                                        // The articles block has its own try so that a failure
                                        // here leaves the already drawn grid in place.
                                        val list =
                                            convertListToJsonArray(data.moduleArticles)

                                        System.out.println(
                                            "module_article_items Size ==> " + list.length()
                                        )

                                        // The article section is shown only when the list is not
                                        // empty; otherwise it is hidden, which also clears an
                                        // article list left by an earlier fetch.
                                        if (list.length() > 0) {
                                            binding.layoutIncludeArticles.layArticles
                                                .visible()
                                            if (prefs.selectedTheme.equals(
                                                    "AppThemeDefault",
                                                    ignoreCase = true
                                                )
                                            ) {
                                                // In the default theme the title is black and the
                                                // adapter gets "000000"; other themes pass an empty
                                                // string and keep the title colour.
                                                binding.layoutIncludeArticles.tvTitleArticle.setTextColor(
                                                    Color.parseColor("#000000")
                                                )
                                                binding.layoutIncludeArticles.recyclerArticles.adapter =
                                                    ArticlesListCommonAdapater(
                                                        this@HoraExplorerActivity, list,
                                                        "000000"
                                                    )
                                            } else {
                                                binding.layoutIncludeArticles.recyclerArticles.adapter =
                                                    ArticlesListCommonAdapater(
                                                        this@HoraExplorerActivity, list,
                                                        ""
                                                    )
                                            }
                                        } else {
                                            binding.layoutIncludeArticles.layArticles
                                                .gone()
                                        }
                                    } catch (e: Exception) {
                                        // Article errors are only printed; the grid and
                                        // locationArray are already complete at this point.
                                        e.printStackTrace()
                                    }
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    })
            } else
                L.t(prefs.getLanguagePrefs().str_make_sure_device)
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Appends the working place to the list from the last response and posts the whole list. Only
     * a successful post leads to a reload.
     */
    private fun storeHoraLocation() {
        try {
            if (isNetworkAvailable(this@HoraExplorerActivity)) {
                // The HUD stays up until the store callback runs.
                ProgressHUD.show(this@HoraExplorerActivity)
                System.out.println(":// locationlist $locationArray")
                try {
                    // The new entry has Place, Latitude, Longitude and the LocationOffset just
                    // computed by GetUTC, but no CurrentCityFlag, unlike the entries rebuilt from
                    // the response.
                    val jsonObject = JSONObject()
                    jsonObject.put("Place", placeName)
                    jsonObject.put("Latitude", lat)
                    jsonObject.put("Longitude", lon)
                    jsonObject.put("LocationOffset", locationOffset)
                    locationArray.put(jsonObject)
                } catch (e: Exception) {
                    L.error(e)
                }

                val params = HashMap<String, String>()
                // The whole array goes as JsonInput, so the places already held in locationArray
                // are sent along with the new one.
                params["JsonInput"] = locationArray.toString()
                System.out.println(":// location details-1 $locationArray")
                val list = StringBuilder()
                for (index in 0 until locationArray.length()) {
                    list.append(
                        "${
                            locationArray.getJSONObject(index).getString("Place")
                        }, "
                    )
                }
                var str = list.toString()

                str = str.trim()

                PostRetrofit.getService()
                    .storeHoraExplorerDetails(PostRetrofit.fieldsWithCutomLocation(params))
                    .enqueue(object : Callback<Models.ResponseModel> {
                        // On failure the appended entry stays in locationArray until a later
                        // successful fetch rebuilds the array from the server.
                        override fun onFailure(call: Call<Models.ResponseModel>, t: Throwable) {
                            try {
                                ProgressHUD.dismissHUD()
                                L.error(t)
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }

                        override fun onResponse(
                            call: Call<Models.ResponseModel>,
                            response: Response<Models.ResponseModel>
                        ) {
                            try {
                                ProgressHUD.dismissHUD()
                                // A successful store fetches again with the unchanged pri* fields,
                                // which redraws the grid with the new place and resets
                                // locationArray and locationSize from the reply.
                                if (response.isSuccessful) {
                                    getHoraExplorer()
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    })

            } else
                L.t(prefs.getLanguagePrefs().str_make_sure_device)
        } catch (e: Exception) {
            L.error(e)
        }
    }
}
