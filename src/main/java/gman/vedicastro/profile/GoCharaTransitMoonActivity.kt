/*
 * Shows a screen with two tables of Moon-based transit data for one profile, place and moment,
 * fetched from a server and redrawn whenever any of these inputs changes. onCreate fills the
 * shared state (profileId, lat, lon, locationOffset, placeName and calendar) from intent extras or
 * stored defaults, wires the change buttons and starts the first GetData. Date, time and place
 * changes go through updateLocationOffest, which asks GetUTC for a fresh offset and only then
 * starts GetData. A profile change starts GetData directly. GetData reads the shared fields when
 * it runs in the background, so whatever they hold at that moment is what gets posted.
 */
package gman.vedicastro.profile

import android.content.Intent
import android.graphics.Color
import android.os.AsyncTask
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.dialogs.DateDialog
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.dialogs.TimeWithSecondsDialog
import gman.vedicastro.location.LocationSearchActivity
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.utils.GetUTC
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PostHelper
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.getPrefs
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.languageSet

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import org.json.JSONArray
import org.json.JSONObject

class GoCharaTransitMoonActivity : BaseActivity() {
    /**
     * Set to true when the extra IsFromPush is true, or when the launch intent carries a data URI
     * with the VIEW action. onBackPressed then opens DashBoard instead of only closing this
     * screen.
     */
    private var isOpenedFromPush = false
    /**
     * Latitude as text, from the latitude extra or zLatitude, and later from the place search
     * result. An empty value makes updateLocationOffest skip both the offset lookup and the
     * reload.
     */
    internal lateinit var lat: String
    internal lateinit var lon: String
    internal lateinit var placeName: String
    internal lateinit var update_profile_select: RelativeLayout
    internal lateinit var updated_profile_select: RelativeLayout
    internal lateinit var updated_date_change: AppCompatTextView
    internal lateinit var updated_place_change: AppCompatTextView
    internal lateinit var updated_time_change: AppCompatTextView
    /**
     * UTC offset text posted as LocationOffset. It starts from the extra or zLocationOffset and is
     * replaced only inside the GetUTC callback in updateLocationOffest.
     */
    internal lateinit var locationOffset: String
    /**
     * Snapshots of the time of day taken once in onCreate; the dialogs read calendar directly and
     * do not update these.
     */
    internal var minute = 0
    internal var second = 0
    private var updated_date: AppCompatTextView? = null
    private var updated_time: AppCompatTextView? = null
    internal lateinit var update_profile_change: AppCompatTextView
    internal lateinit var update_profile_name: AppCompatTextView
    private var location_name: AppCompatTextView? = null
    /**
     * Width in pixels of every cell when a table has more than three columns, rewritten by GetData
     * on each such cell.
     */
    private var width = 0
    internal lateinit var lay_vertical_container_2: LinearLayoutCompat
    internal lateinit var lay_vertical_container_1: LinearLayoutCompat
    /**
     * Sent as ProfileId on every request; it starts empty, is set in onCreate and is replaced when
     * a profile is picked.
     */
    private var profileId = ""
    private var profileName = ""
    /**
     * Filled from calendar in onCreate; Month keeps Calendar's zero-based numbering, so the first
     * month is 0.
     */
    internal var Year = 2018
    internal var Month = 1
    internal var Day = 1
    internal var hour = 12
    /**
     * Single source of the chosen moment: the date and time labels, both dialogs, GetUTC and the
     * DateTime post parameter all read this object, and the dialog handlers change it in place.
     */
    internal var calendar = Calendar.getInstance()

    /**
     * Order matters: every value GetData posts (profile, coordinates, offset, calendar) is set
     * before the first GetData().execute() at the end, and the click listeners are attached after
     * the views are found.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A failure in languageSet is only printed, and the layout is still inflated.
        try {
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        setContentView(R.layout.activity_go_chara_transit_moon)
        edgeToEdgeSupport(findViewById<FrameLayout>(R.id.parentLay))
        val view = findViewById<RelativeLayout>(R.id.rlFloatingShortCut)
        floatingViewListener(view)

        // A deep link counts as a push launch: any intent with a data URI and the VIEW action
        // (compared without case) sets the flag even if IsFromPush was absent or false.
        if (intent != null) {
            if (intent.hasExtra("IsFromPush")) {
                isOpenedFromPush = intent.getBooleanExtra("IsFromPush", false)
            }
            if (intent.data != null) {
                if (intent.action != null) {
                    val action =
                        intent.action
                    if (action.equals("android.intent.action.VIEW", ignoreCase = true)) {
                        isOpenedFromPush = true
                    }
                }
            }
        }

        NativeUtils.eventnew("gochara_results_moon", false, true)
        setupNavigationBar(getPrefs().languagePrefs.str_go_chara_transit_moon, "gocharafrommoon")
        // Each of these extras is read as a nullable String; a missing extra or a null value falls
        // back to the stored master profile id and name.
        profileId = (if (intent != null && intent.hasExtra("ProfileId")) intent.extras?.get("ProfileId") as String?
            else null) ?: getPrefs().masterProfileId
        profileName = (if (intent != null && intent.hasExtra("ProfileName")) intent.extras?.get("ProfileName") as String?
            else null) ?: getPrefs().masterProfileName
        (findViewById<View>(R.id.updated_name_change) as AppCompatTextView).text =
            getPrefs().languagePrefs.str_change
        (findViewById<View>(R.id.updated_date_change) as AppCompatTextView).text =
            getPrefs().languagePrefs.str_change
        (findViewById<View>(R.id.updated_time_change) as AppCompatTextView).text =
            getPrefs().languagePrefs.str_change
        (findViewById<View>(R.id.updated_place_change) as AppCompatTextView).text =
            getPrefs().languagePrefs.str_change
        // update_profile_select and updated_profile_select are both bound to
        // R.id.updated_profile_select, and only updated_profile_select gets the click listener
        // below.
        update_profile_name = findViewById<View>(R.id.updated_name) as AppCompatTextView
        update_profile_change = findViewById<View>(R.id.updated_name_change) as AppCompatTextView
        update_profile_select =
            findViewById<View>(R.id.updated_profile_select) as RelativeLayout
        updated_profile_select =
            findViewById<View>(R.id.updated_profile_select) as RelativeLayout
        updated_date_change = findViewById<View>(R.id.updated_date_change) as AppCompatTextView
        updated_time_change = findViewById<View>(R.id.updated_time_change) as AppCompatTextView
        updated_place_change = findViewById<View>(R.id.updated_place_change) as AppCompatTextView
        lay_vertical_container_1 =
            findViewById<View>(R.id.lay_vertical_container_1) as LinearLayoutCompat
        lay_vertical_container_2 =
            findViewById<View>(R.id.lay_vertical_container_2) as LinearLayoutCompat
        update_profile_name.text = profileName
        // Same fallback pattern for the location: a missing or null extra uses the inherited
        // zLatitude, zLongitude, zLocationOffset or zLocationName value.
        lat = (if (intent != null && intent.hasExtra("latitude")) intent.extras?.get("latitude") as String?
            else null) ?: zLatitude
        lon = (if (intent != null && intent.hasExtra("longitude")) intent.extras?.get("longitude") as String?
            else null) ?: zLongitude
        locationOffset =
            (if (intent != null && intent.hasExtra("locationOffset")) intent.extras?.get("locationOffset") as String?
                else null) ?: zLocationOffset
        placeName = (if (intent != null && intent.hasExtra("placeName")) intent.extras?.get("placeName") as String?
            else null) ?: zLocationName
        location_name = findViewById<View>(R.id.updated_place) as AppCompatTextView
        updated_date = findViewById(R.id.updated_date) as AppCompatTextView
        updated_time = findViewById(R.id.updated_time) as AppCompatTextView
        location_name!!.text = placeName
        // Without a formatedDate extra, calendar keeps the current date and time. With one, the
        // yyyy-MM-dd pattern has no time part, so the parsed moment is midnight of that day, and
        // 00:00:00 is shown and posted until the time is changed.
        try {
            if (intent.hasExtra("formatedDate")) {

                val formatter: SimpleDateFormat =
                    NativeUtils.dateFormatter("yyyy-MM-dd")
                // If the extra exists but holds null, the placeholder "dateIsEmpty" does not match
                // yyyy-MM-dd; the parse throws, the catch logs it, and calendar keeps the current
                // time.
                val formatedDate =
                    (if (intent != null && intent.hasExtra("formatedDate")) intent.extras?.get("formatedDate") as String? else null) ?: "dateIsEmpty"
                calendar.time = formatter.parse(formatedDate) ?: Date()
            }
        } catch (e: java.lang.Exception) {
            L.error(e)
        }
        // Copies the resolved moment into the fields; Month is zero-based here, as Calendar.MONTH
        // always is.
        Year = calendar[Calendar.YEAR]
        Month = calendar[Calendar.MONTH]
        Day = calendar[Calendar.DAY_OF_MONTH]
        hour = calendar[Calendar.HOUR_OF_DAY]
        minute = calendar[Calendar.MINUTE]
        second = calendar[Calendar.SECOND]
        // The date label always uses the EEE, dd MMM yyyy pattern, while the time label follows
        // the user's selectedTimeFormat preference.
        updated_date!!.text = NativeUtils.dateFormatter("EEE, dd MMM yyyy").format(
            calendar.time
        )
        updated_time!!.text = NativeUtils.dateFormatter(getPrefs().selectedTimeFormat).format(
            calendar.time
        )
        // The dialog opens on calendar's current day, zero-based month and year, not on the Year,
        // Month and Day fields.
        updated_date_change.setOnClickListener {
            val dateDialog = DateDialog(this@GoCharaTransitMoonActivity)
            dateDialog.DisplayDialog(
                "", calendar[Calendar.DAY_OF_MONTH],
                calendar[Calendar.MONTH], calendar[Calendar.YEAR],
                object : DateDialog.DateListener() {
                    override fun onDateSet(
                        sDay: String,
                        sMonth: String,
                        sYear: String,
                        iDay: Int,
                        iMonth: Int,
                        iYear: Int
                    ) {
                        // Only the date changes here: the current time of day is formatted as
                        // HH:mm:ss and joined to the picked values as "iDay-iMonth-iYear
                        // HH:mm:ss", then parsed with dd-MM-yyyy HH:mm:ss, so hours, minutes and
                        // seconds survive a date change.
                        try {
                            val time =
                                NativeUtils.dateFormatter("HH:mm:ss").format(
                                    calendar.time
                                )
                            // If the parse returns null, the current moment is used. A
                            // ParseException skips the label update and the offset refresh, and
                            // calendar keeps its old value.
                            calendar.time =
                                NativeUtils.dateFormatter("dd-MM-yyyy HH:mm:ss")
                                    .parse("$iDay-$iMonth-$iYear $time") ?: Date()
                            updated_date!!.text =
                                NativeUtils.dateFormatter("EEE, dd MMM yyyy").format(
                                        calendar.time
                                    )
                            // A new date can change the UTC offset, for example across a daylight
                            // saving switch, so the offset is fetched again before reloading. With
                            // no connection or an empty latitude, nothing reloads, and the tables
                            // keep showing the old moment.
                            updateLocationOffest()
                        } catch (e: ParseException) {
                            e.printStackTrace()
                        }
                    }
                })
        }
        // The time dialog is given the current hour (0 to 23), minute and second as strings.
        updated_time_change.setOnClickListener {
            val dialog = TimeWithSecondsDialog(this@GoCharaTransitMoonActivity)
            dialog.DisplayDialog(
                "" + calendar[Calendar.HOUR_OF_DAY],
                "" + calendar[Calendar.MINUTE], ""
                        + calendar[Calendar.SECOND],
                object : TimeWithSecondsDialog.TimeListener() {
                    override fun onTimeSet(
                        hours: String,
                        minutes: String,
                        seconds: String
                    ) {
                        // Each field is set on calendar in place. A value that is not a number
                        // makes toInt throw, and the catch leaves the labels and tables unchanged,
                        // although fields set before the failing one stay changed in calendar.
                        try {
                            calendar[Calendar.HOUR_OF_DAY] =
                                hours.toInt()
                            calendar[Calendar.MINUTE] =
                                minutes.toInt()
                            calendar[Calendar.SECOND] =
                                seconds.toInt()
                            updated_date!!.text =
                                NativeUtils.dateFormatter("EEE, dd MMM yyyy").format(
                                        calendar.time
                                    )
                            // Both labels are redrawn because calendar is lenient by default, so
                            // out-of-range values roll into the date.
                            updated_time!!.text = NativeUtils.dateFormatter(getPrefs().selectedTimeFormat).format(
                                    calendar.time
                                )
                            // Same refresh path as a date change: GetUTC first, then GetData from
                            // its callback.
                            updateLocationOffest()
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                })
        }
        updated_place_change.setOnClickListener {
            try {
                val intent =
                    Intent(this@GoCharaTransitMoonActivity, LocationSearchActivity::class.java)
                // Request code 1 is the code onActivityResult checks before reading PLACE,
                // LATITUDE and LONGITUDE from the result.
                startActivityForResult(intent, 1)
            } catch (e: Exception) {
                L.m("Error", e.message)
            }
        }
        // The dialog receives update_profile_change as its anchor or label view. The chosen item
        // replaces profileId and profileName.
        updated_profile_select.setOnClickListener {
            ProfileSelectDialog.show(this@GoCharaTransitMoonActivity, update_profile_change,
                object : ProfileSelectDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(item: ProfileListModel.Item) {
                        profileId = item.profileId
                        profileName = item.profileName
                        update_profile_name.text = profileName
                        // A profile change does not affect place or time, so the offset is reused
                        // and the data is reloaded at once, with no GetUTC call.
                        GetData().execute()
                    }
                })
        }
        // First load, using whatever offset came from the intent or the default; it is not
        // recomputed here.
        GetData().execute()
    }

    /**
     * Reloads the tables through a fresh UTC offset for the current calendar moment and place. The
     * offset request runs only when NativeUtils reports a connection and lat is not empty, and
     * GetData is started only from its callback. If either check fails, nothing happens.
     */
    private fun updateLocationOffest() {
        if (NativeUtils.isDeveiceConnected(this@GoCharaTransitMoonActivity) && lat.isNotEmpty()) {
            // The callback receives latitude, longitude, place name, UTC offset and DST offset,
            // but only utcOffset is kept. The coordinates and place name already held by this
            // activity are left as they are.
            GetUTC(
                this@GoCharaTransitMoonActivity, calendar.time, lat,
                lon, placeName
            ) { latitude, longitude, locationname, utcOffset, dstOffset ->
                locationOffset = utcOffset
                GetData().execute()
            }.execute()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

            // Check which request we're responding to
            if (resultCode == RESULT_OK) {
                if (requestCode == 1) {
                    // Only a result with a PLACE extra is applied. Missing LATITUDE or LONGITUDE
                    // extras become empty strings, and an empty latitude makes the
                    // updateLocationOffest call below do nothing, so the new place name is shown
                    // with the old tables.
                    if (data!!.hasExtra("PLACE")) {
                        placeName = data.getStringExtra("PLACE") ?: ""
                        lat = data.getStringExtra("LATITUDE") ?: ""
                        lon = data.getStringExtra("LONGITUDE") ?: ""
                        if (location_name != null)
                            location_name!!.text = placeName
                        // A place change can change the UTC offset, so the data is reloaded
                        // through GetUTC and not directly.
                        updateLocationOffest()
                    }
                }
            }

    }

    /**
     * This task posts the profile, coordinates, offset and date-time, then rebuilds two tables. Items
     * and ItemsHeader fill lay_vertical_container_1, and NakshatraItems and NakshatraItemsHeader
     * fill lay_vertical_container_2. AsyncTask.execute runs tasks one after another, and each
     * onPostExecute clears and redraws, so the last completed request is what stays on screen.
     */
    private inner class GetData : AsyncTask<Void?, Void?, Boolean>() {
        /**
         * Raw response text, written on the background thread and read in onPostExecute; it stays
         * empty if the post throws.
         */
        private var regResponse: String? = ""

        /**
         * The progress HUD shown here is dismissed at the start of onPostExecute, whether the
         * request succeeded or failed.
         */
        override fun onPreExecute() {
            super.onPreExecute()
            ProgressHUD.show(this@GoCharaTransitMoonActivity)
        }

        /**
         * Returns true only when the post finished and the task was not cancelled; any exception,
         * including a failing call in performPostCall, is logged and gives false, so onPostExecute
         * leaves the tables untouched.
         */
        override fun doInBackground(vararg params: Void?): Boolean {
            try {
                // Every value is read at run time, not when the task is created, so a change made
                // between execute() and the background run is included.
                val postParameters: HashMap<String, String> = HashMap()
                postParameters["ProfileId"] = profileId
                postParameters["Latitude"] = lat!!
                postParameters["Longitude"] = lon!!
                postParameters["LocationOffset"] = locationOffset!!
                // The date and the time of day chosen in the dialogs go to the server, with the
                // LocationOffset that updateLocationOffest recomputes for that moment.
                postParameters["DateTime"] = (NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(
                    calendar.time
                ))
                val objPostHelper = PostHelper()
                // The map is posted through PostHelper with the application context; the returned
                // text is kept for onPostExecute to parse.
                regResponse = objPostHelper.performPostCall(
                    "https://astro-api.example/v5/public/me/getgocharatransitmoon",
                    postParameters, applicationContext
                )
                return !this.isCancelled
            } catch (e: Exception) {
                L.error(e)
                return false
            }
        }

        /**
         * The response is applied only when doInBackground returned true, the text is not empty
         * and SuccessFlag is exactly "Y". Any other flag leaves the previous tables on screen.
         */
        override fun onPostExecute(result: Boolean) {
            super.onPostExecute(result)
            ProgressHUD.dismissHUD()
            if (result) {
                if (!regResponse.isNullOrEmpty()) {
                    try {
                        val `object` = JSONObject(regResponse)
                        if (`object`.getString("SuccessFlag") == "Y") {
                            val detailobj =
                                `object`.getJSONObject("Details")
                            // All four arrays are fetched before anything is cleared, so a missing
                            // key throws a JSONException into the catch below and the old tables
                            // stay. An error later, while rows are being built, leaves the tables
                            // partly drawn.
                            val jsonArray = detailobj.getJSONArray("Items")
                            val jsonArray_lab = detailobj.getJSONArray("ItemsHeader")
                            val jsonArray_1 =
                                detailobj.getJSONArray("NakshatraItems")
                            val jsonArray_lab_1 =
                                detailobj.getJSONArray("NakshatraItemsHeader")
                            // Both containers are emptied, so each successful response replaces
                            // both tables completely and no rows pile up across reloads.
                            lay_vertical_container_1.removeAllViews()
                            lay_vertical_container_2.removeAllViews()
                            // The header row for the first table: one medium-weight cell per
                            // ItemsHeader entry, in array order.
                            var view = inflate(lay_vertical_container_1, R.layout.layout_jyotish_list_horizontal)
                            val processedLabel = view.findViewById<View>(R.id.lay_horizontal_container) as LinearLayoutCompat
                            val displayMetrics = DisplayMetrics()
                            windowManager.defaultDisplay.getMetrics(displayMetrics)
                            // column width in pixels for tables with up to three columns
                            val dp =
                                displayMetrics.widthPixels / jsonArray_lab.length()
                            // Narrow tables split the screen evenly: on a 1080 px wide display
                            // with three headers, dp is 360, and because applyDimension with
                            // COMPLEX_UNIT_PX returns the value unchanged, each cell is 360 px
                            // wide.
                            var i = 0
                            val lab_size = jsonArray_lab.length()
                            while (i < lab_size) {
                                val textView = AppCompatTextView(this@GoCharaTransitMoonActivity)
                                textView.setPadding(16, 16, 16, 16)
                                textView.setTextColor(getAttributeColor(this@GoCharaTransitMoonActivity,
                                        R.attr.appThemeTextColor
                                    ))
                                textView.typeface = NativeUtils.helvaticaMedium()
                                textView.setTextSize(
                                    TypedValue.COMPLEX_UNIT_PX,
                                    resources
                                        .getDimension(R.dimen.text_normal)
                                )
                                // Up to three columns fill the screen width; more columns get a
                                // fixed width, and the header cells here wrap their content
                                // height.
                                if (jsonArray_lab.length() <= 3) {
                                    val ViewWidth =
                                        TypedValue.applyDimension(
                                            TypedValue.COMPLEX_UNIT_PX,
                                            dp.toFloat(),
                                            resources.displayMetrics
                                        ).toInt()
                                    val layoutParams = LinearLayout.LayoutParams(
                                        ViewWidth,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                    )
                                    layoutParams.gravity = Gravity.CENTER_HORIZONTAL
                                    textView.layoutParams = layoutParams
                                } else {
                                    // Wide tables use the column count times 250 for each cell, so
                                    // five columns give 1250 px per cell, wider than most screens.
                                    width = jsonArray_lab.length() * 250
                                    textView.layoutParams = LinearLayoutCompat.LayoutParams(
                                        width,
                                        ViewGroup.LayoutParams.MATCH_PARENT
                                    )
                                        .apply {
                                            gravity = Gravity.CENTER_HORIZONTAL
                                        }
                                }
                                // Header text is the array entry's string form, so a non-string
                                // entry such as a number is shown as its toString value.
                                textView.text = jsonArray_lab[i].toString()
                                textView.gravity = Gravity.LEFT
                                textView.setTextColor(getAttributeColor(this@GoCharaTransitMoonActivity,
                                        R.attr.appThemeTextColor
                                    ))
                                processedLabel.addView(textView)
                                i++
                            }
                            lay_vertical_container_1.addView(processedLabel)
                            // One row per Items element, with one cell per header entry. The
                            // header count, not the number of keys in the item, decides how many
                            // cells are read.
                            var i1 = 0
                            val item_size1 = jsonArray.length()
                            while (i1 < item_size1) {
                                view = inflate(
                                    lay_vertical_container_1,
                                    R.layout.layout_jyotish_list_horizontal
                                )
                                val processedData =
                                    view.findViewById<View>(R.id.lay_horizontal_container) as LinearLayoutCompat
                                var j = 0
                                val lab_size1 = jsonArray_lab.length()
                                // Data cells use the regular typeface and MATCH_PARENT height, so
                                // cells in a row share the row's height.
                                while (j < lab_size1) {
                                    val textView =
                                        AppCompatTextView(this@GoCharaTransitMoonActivity)
                                    textView.setPadding(16, 16, 16, 16)
                                    textView.setTextColor(getAttributeColor(this@GoCharaTransitMoonActivity,
                                            R.attr.appThemeTextColor
                                        ))
                                    textView.typeface = NativeUtils.helvaticaRegular()
                                    textView.setTextSize(
                                        TypedValue.COMPLEX_UNIT_PX,
                                        resources
                                            .getDimension(R.dimen.text_normal)
                                    )
                                    if (jsonArray_lab.length() <= 3) {
                                        val screenWidth =
                                            TypedValue.applyDimension(
                                                TypedValue.COMPLEX_UNIT_PX,
                                                dp.toFloat(),
                                                resources.displayMetrics
                                            ).toInt()
                                        val layoutParams = LinearLayout.LayoutParams(
                                            screenWidth,
                                            ViewGroup.LayoutParams.MATCH_PARENT
                                        )
                                        layoutParams.gravity = Gravity.CENTER_HORIZONTAL
                                        textView.layoutParams = layoutParams
                                    } else {
                                        width = jsonArray_lab.length() * 250
                                        val layoutParams = LinearLayoutCompat.LayoutParams(
                                            width,
                                            ViewGroup.LayoutParams.MATCH_PARENT
                                        )
                                        layoutParams.gravity = Gravity.CENTER_HORIZONTAL
                                        textView.layoutParams = layoutParams
                                    }
                                    // The rounded background and appDarkTextColor set here replace
                                    // the theme text color set a few lines above.
                                    textView.setBackgroundResource(R.drawable.tv_bg_with_corner)
                                    textView.setTextColor(getAttributeColor(this@GoCharaTransitMoonActivity,
                                            R.attr.appDarkTextColor
                                        ))
                                    // Cells are read by position: j is increased before the
                                    // lookup, so the keys used are Column1 to ColumnN for N
                                    // headers. A missing key throws and stops the build partway.
                                    val actContactObj =
                                        jsonArray.getJSONObject(i1)
                                    j++
                                    textView.text = actContactObj.getString("Column$j")
                                    textView.gravity = Gravity.LEFT
                                    // A blank or whitespace-only value is shown as a single dash,
                                    // so empty cells stay visible in the grid.
                                    if (textView.text.toString().trim()
                                            .isEmpty()) {
                                        textView.text = "-"
                                    }
                                    processedData.addView(textView)
                                }
                                // Rows are striped by index: rows 0, 2, 4 and so on get the
                                // appBackgroundColor_10 tint on the inflated row view, and odd
                                // rows are made transparent.
                                if (i1 % 2 == 0) view.setBackgroundColor(
                                    getAttributeColor(this@GoCharaTransitMoonActivity,
                                            R.attr.appBackgroundColor_10
                                        )
                                ) else view.setBackgroundColor(Color.TRANSPARENT)
                                // The inner horizontal container is what is added to the table,
                                // not the inflated view object.
                                lay_vertical_container_1.addView(processedData)
                                i1++
                            }
                            // The second table is built the same way from NakshatraItemsHeader and
                            // NakshatraItems, with its own column width dp1 based on its own
                            // header count.
                            val view1 = inflate(
                                lay_vertical_container_1,
                                R.layout.layout_jyotish_list_horizontal
                            )
                            val processedLabel1 =
                                view1.findViewById<View>(R.id.lay_horizontal_container) as LinearLayoutCompat
                            // dp1 depends only on the second header count, so the two tables can
                            // have different column widths; two headers on a 1080 px display give
                            // 540 px cells.
                            val dp1 =
                                displayMetrics.widthPixels / jsonArray_lab_1.length()
                            var k = 0
                            val lab_size2 = jsonArray_lab_1.length()
                            while (k < lab_size2) {
                                val textView = AppCompatTextView(this@GoCharaTransitMoonActivity)
                                textView.setPadding(16, 16, 16, 16)
                                textView.setTextColor(getAttributeColor(this@GoCharaTransitMoonActivity,
                                        R.attr.appThemeTextColor
                                    )
                                )
                                textView.typeface = NativeUtils.helvaticaMedium()
                                textView.setTextSize(
                                    TypedValue.COMPLEX_UNIT_PX,
                                    resources.getDimension(R.dimen.text_normal)
                                )
                                // Same threshold of three columns as the first table: at most
                                // three columns share the screen width, and more use the count
                                // times 250 px.
                                if (jsonArray_lab_1.length() <= 3) {
                                    val ViewWidth =
                                        TypedValue.applyDimension(
                                            TypedValue.COMPLEX_UNIT_PX,
                                            dp1.toFloat(),
                                            resources.displayMetrics
                                        ).toInt()
                                    val layoutParams = LinearLayout.LayoutParams(
                                        ViewWidth,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                    )
                                    layoutParams.gravity = Gravity.CENTER_HORIZONTAL
                                    textView.layoutParams = layoutParams
                                } else {
                                    width = jsonArray_lab_1.length() * 250
                                    val layoutParams = LinearLayoutCompat.LayoutParams(
                                        width,
                                        ViewGroup.LayoutParams.MATCH_PARENT
                                    )
                                    layoutParams.gravity = Gravity.CENTER_HORIZONTAL
                                    textView.layoutParams = layoutParams
                                }
                                textView.text = jsonArray_lab_1[k].toString()
                                textView.gravity = Gravity.LEFT
                                textView.setTextColor(getAttributeColor(this@GoCharaTransitMoonActivity,
                                        R.attr.appThemeTextColor
                                    ))
                                processedLabel1.addView(textView)
                                k++
                            }
                            // The second header row goes into lay_vertical_container_2, followed
                            // by one row per NakshatraItems element.
                            lay_vertical_container_2.addView(processedLabel1)
                            var l = 0
                            val item_size2 = jsonArray_1.length()
                            // Each row reads as many cells as there are second-table headers,
                            // using keys Column1 to ColumnN.
                            while (l < item_size2) {
                                val view2 = inflate(
                                    lay_vertical_container_2,
                                    R.layout.layout_jyotish_list_horizontal
                                )
                                val processedData =
                                    view2.findViewById<View>(R.id.lay_horizontal_container) as LinearLayoutCompat
                                var m = 0
                                val lab_size3 = jsonArray_lab_1.length()
                                while (m < lab_size3) {
                                    val textView =
                                        AppCompatTextView(this@GoCharaTransitMoonActivity)
                                    textView.setPadding(16, 16, 16, 16)
                                    textView.setTextColor(getAttributeColor(this@GoCharaTransitMoonActivity,
                                            R.attr.appThemeTextColor
                                        ))
                                    textView.typeface = NativeUtils.helvaticaRegular()
                                    textView.setTextSize(
                                        TypedValue.COMPLEX_UNIT_PX,
                                        resources
                                            .getDimension(R.dimen.text_normal)
                                    )
                                    if (jsonArray_lab_1.length() <= 3) {
                                        val screenWidth =
                                            TypedValue.applyDimension(
                                                TypedValue.COMPLEX_UNIT_PX,
                                                dp1.toFloat(),
                                                resources.displayMetrics
                                            ).toInt()
                                        val layoutParams = LinearLayout.LayoutParams(
                                            screenWidth,
                                            ViewGroup.LayoutParams.MATCH_PARENT
                                        )
                                        layoutParams.gravity = Gravity.CENTER_HORIZONTAL
                                        textView.layoutParams = layoutParams
                                    } else {
                                        width = jsonArray_lab_1.length() * 250
                                        val layoutParams = LinearLayoutCompat.LayoutParams(
                                            width,
                                            ViewGroup.LayoutParams.MATCH_PARENT
                                        )
                                        layoutParams.gravity = Gravity.CENTER_HORIZONTAL
                                        textView.layoutParams = layoutParams
                                    }
                                    textView.setBackgroundResource(R.drawable.tv_bg_with_corner)
                                    textView.setTextColor(getAttributeColor(this@GoCharaTransitMoonActivity,
                                            R.attr.appDarkTextColor
                                        ))
                                    val actContactObj =
                                        jsonArray_1.getJSONObject(l)
                                    // m is increased before the key is built, so the first cell
                                    // reads Column1, matching the first table's numbering.
                                    m++
                                    textView.text = actContactObj.getString("Column$m")
                                    textView.gravity = Gravity.LEFT
                                    // Blank second-table values are also shown as a dash.
                                    if (textView.text.toString().trim()
                                            .isEmpty()) {
                                        textView.text = "-"
                                    }
                                    processedData.addView(textView)
                                }
                                // The second table uses the same even and odd striping as the
                                // first, based on its own row index l.
                                if (l % 2 == 0) view2.setBackgroundColor(
                                    getAttributeColor(this@GoCharaTransitMoonActivity,
                                            R.attr.appBackgroundColor_10
                                        )
                                ) else view2.setBackgroundColor(Color.TRANSPARENT)
                                lay_vertical_container_2.addView(processedData)
                                l++
                            }
                        }
                    } catch (e: Exception) {
                        // Parse and layout errors are only printed; whatever was drawn before the
                        // error stays on screen.
                        e.printStackTrace()
                    }
                }
            }
        }
    }
    /**
     * A screen opened from a push or a deep link may have no screen under it in its task, so back
     * first starts DashBoard.
     */
    override fun  onBackPressed() {
        try {
            if (isOpenedFromPush) {
                val intent = Intent(
                    this@GoCharaTransitMoonActivity,
                    DashBoard::class.java
                )
                // CLEAR_TASK together with NEW_TASK starts DashBoard as the root of a fresh task
                // and clears the activities that were in it.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
            // Called in both cases, so this activity always finishes; after a push launch, the new
            // DashBoard is what remains.
            super.onBackPressed()
        } catch (e: java.lang.Exception) {
            L.error(e)
        }
    }
}
