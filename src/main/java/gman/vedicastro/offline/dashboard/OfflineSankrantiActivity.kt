/*
 * Shows a table of the Sun's sankranti results for one year, worked out offline for a chosen
 * profile and place. onCreate takes the profile and location from intent extras or stored
 * defaults, looks up the profile's birth data in the cached profile list, and starts LoadData.
 * Picking another profile, place or year updates the shared fields and starts LoadData again.
 * LoadData copies the selected calendar, shifts it to the place's time zone on API 26 and above,
 * runs SunSankrantiHelperWithTimeZone off the main thread, and then rebuilds the screen as a
 * header row followed by one row of cells per result item. Cells in the columns the result lists
 * can open a transit chart for that row's date.
 */
package gman.vedicastro.offline.dashboard

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.Window
import android.widget.NumberPicker
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.syrerel.helpers.SunSankrantiHelperWithTimeZone
import com.syrerel.models.Models
import com.syrerel.utils.timezoneId_New
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityOfflineSankrantiBinding
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.location.LocationSearchActivity
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.offline.profile.OfflineProfileDetailCurrentTransitChart
import gman.vedicastro.utils.GetUTC
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.calcLocationOffset
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class OfflineSankrantiActivity : BaseActivity() {
    lateinit var binding: ActivityOfflineSankrantiBinding

    /**
     * profileId and profileName start from the extras or the master profile, and are replaced
     * whenever a profile is chosen in the picker dialog.
     */
    var profileId: String = ""
    var profileName: String = ""

    /**
     * Birth data of the selected profile, copied from the matching entry of the profile list;
     * profileLocOffset goes to the sankranti calculation together with p_calendar.
     */
    var profileLat: String = ""
    var profileLon: String = ""
    var profileLocOffset: String = ""
    private var profileDate: String = ""

    /**
     * Place the sankranti times are computed for. It is set independently of the profile's birth
     * place and changes after a location search. LoadData reads latitude, longitude and
     * locationOffset with !!, so they must be non-null before it runs.
     */
    private var locationName: String? = null
    private var latitude: String? = null
    private var longitude: String? = null
    private var locationOffset: String? = null
    private val targetDateFormat = "dd MMM yyyy"

    /**
     * Header-merge state for onPostExecute. These are activity fields that are not reset per load,
     * so they carry over between reloads, and allHeaderIsNotEmpty never goes back to false once it
     * is set.
     */
    private var prevHeader: String = ""
    private var prevCount = 1
    private var allHeaderIsNotEmpty = false

    var Month = 0
    /**
     * Selected date. Every change sets it to 5 January of the chosen year and keeps the time of
     * day from when it was created. LoadData only reads a clone of it.
     */
    var calendar = Calendar.getInstance()
    /**
     * Birth date and time of the selected profile; it stays at the current moment if no profile
     * entry matches.
     */
    var p_calendar = Calendar.getInstance()
    var Year = 2022
    var Day = 1
    var hour = 12
    var minute = 0
    /**
     * Year shown in the label; the start value of 2100 is replaced by the parsed label text in
     * onCreate.
     */
    private var selectYear = 2100
    /**
     * Screen width in pixels, used to split the columns when there are three or fewer headers.
     */
    private var width = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOfflineSankrantiBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupNavigationBar()
        // Each extra falls back when it is absent or null: profile values fall back to the master
        // profile in prefs, location values to the getZ getters.
        profileId = (if (intent != null && intent.hasExtra("ProfileId")) intent.extras?.get("ProfileId") as String? else null)
            ?: prefs.getMasterProfileId()
        profileName = (if (intent != null && intent.hasExtra("ProfileName")) intent.extras?.get("ProfileName") as String? else null)
            ?: prefs.getMasterProfileName()
        latitude = (if (intent != null && intent.hasExtra("latitude")) intent.extras?.get("latitude") as String? else null)
            ?: getZLatitude()
        longitude = (if (intent != null && intent.hasExtra("longitude")) intent.extras?.get("longitude") as String? else null)
            ?: getZLongitude()
        locationOffset = (if (intent != null && intent.hasExtra("locationOffset")) intent.extras?.get("locationOffset") as String? else null)
            ?: getZLocationOffset()
        locationName = (if (intent != null && intent.hasExtra("placeName")) intent.extras?.get("placeName") as String? else null)
            ?: getZLocationName()


        val metrics = DisplayMetrics()
        getWindowManager().getDefaultDisplay().getMetrics(metrics)
        width = metrics.widthPixels

        // With a cached list the lookup runs at once. Otherwise getProfileList fetches the list,
        // and its callback repeats the lookup and starts another LoadData, so the load at the end
        // of onCreate uses whatever profile values are set by then.
        if (prefs.getProfileListModel() != null) {
            val profileList = prefs.getProfileListModel()!!
            for (i in 0 until profileList.items.size) {
                val item = profileList.items[i]
                // Ids are compared ignoring case, and the loop does not stop at a match, so the
                // last matching entry wins.
                if (item.profileId.equals(profileId, true)) {
                    profileLat = item.latitude
                    profileLon = item.longitude
                    profileLocOffset = item.locationOffset
                    profileDate = item.dateOfBirth

                    // The birth date string is parsed with the pattern yyyy-MM-dd HH:mm:ss, and a
                    // parse error here is not caught.
                    p_calendar.time =
                        NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(profileDate)
                }
            }
        } else {
            getProfileList(object : BaseActivity.ResponseCallback {
                override fun onSuccess() {
                    val profileList = prefs.getProfileListModel()!!
                    for (i in 0 until profileList.items.size) {
                        val item = profileList.items[i]
                        if (item.profileId.equals(profileId, true)) {
                            profileLat = item.latitude
                            profileLon = item.longitude
                            profileLocOffset = item.locationOffset
                            profileDate = item.dateOfBirth

                            p_calendar.time =
                                NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss")
                                    .parse(profileDate)
                        }
                    }
                    // Reloads once the fetched list has filled in the birth data.
                    LoadData().execute(false)
                }
            })
        }
        binding.updatedPlace.setText(locationName)
        binding.updatedPlaceChange.setText(prefs.getLanguagePrefs().str_change)
        binding.includeProfilePicker.updatedName.setText(profileName)
        // The indexed set calls Calendar.set(2022, JANUARY, 5), so the first load is for 2022; the
        // picker later changes only the year.
        calendar[2022, 0] = 5
        binding.updatedTime.text = NativeUtils.dateFormatter("yyyy").format(calendar.time)
        // selectYear is read back from the label, giving 2022, and the picker compares against it
        // to skip needless reloads.
        selectYear = binding.updatedTime.text.toString().toInt()
         // Request code 1 is the one onActivityResult checks for the search result.
         findViewById<View>(R.id.updated_place_change).setOnClickListener { v: View? ->
            try {
                startActivityForResult(
                    Intent(this@OfflineSankrantiActivity, LocationSearchActivity::class.java),
                    1
                )
            } catch (e: Exception) {
                L.m("Error", e.message)
            }
        }

       binding.includeProfilePicker.updatedProfileSelect.setOnClickListener {
            ProfileSelectDialog.show(this@OfflineSankrantiActivity, binding.includeProfilePicker.updatedNameChange,
                object : ProfileSelectDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(item: ProfileListModel.Item) {
                        try {
                            // The profile fields are overwritten before the birth date is parsed.
                            // If parsing fails, the catch logs it and skips the reload, so the new
                            // name is shown with the old results.
                            profileId = item.profileId
                            profileName = item.profileName
                            binding.includeProfilePicker.updatedName.setText(profileName)

                            profileLat = item.latitude
                            profileLon = item.longitude
                            profileLocOffset = item.locationOffset

                            p_calendar.time = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss")
                                    .parse(item.dateOfBirth)

                            LoadData().execute(false)
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }
                })
        }
        // The picker offers 2020 to 2030 and opens on the current selection.
        binding.updatedTimeChange.setOnClickListener { v ->
            createYearPicker(2020, 2030, selectYear)
        }
        // Initial load; when the profile list had to be fetched first, the callback starts a
        // second one.
        LoadData().execute(false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results from the location search (request 1) that carry PLACE are used. A missing
        // LATITUDE or LONGITUDE makes !! throw into the catch after locationName has already
        // changed.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                if (data != null) {
                    try {
                        if (data.hasExtra("PLACE")) {
                            locationName = data.getStringExtra("PLACE")
                            latitude = data.getStringExtra("LATITUDE")!!
                            longitude = data.getStringExtra("LONGITUDE")!!

                            binding.updatedPlace.setText(locationName)

                            updateLocationOffset()
                        }
                    } catch (e: Exception) {
                        L.error(e)
                    }
                }
            }
        }
    }

    /**
     * Recomputes the offset for the new place before reloading. Online it uses GetUTC, which
     * reloads in its callback; in offline mode it uses calcLocationOffset on API 26 and above, and
     * below that keeps the previous offset. With no connection and offline mode off, nothing
     * reloads and the old results stay under the new place label.
     */
    private fun updateLocationOffset() {
        if (NativeUtils.isDeveiceConnected()) {
            GetUTC(
                this,
                calendar.time,
                latitude,
                longitude,
                locationName
            ) { cityName, countryName, timeZoneName, locationOffset, timeStamp ->
                this.locationOffset = locationOffset
                // The offset is computed for calendar.time, the selected date.
                LoadData().execute()
            }.execute()
        } else if (prefs.isAppInOfflineMode) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                locationOffset = calcLocationOffset(latitude!!, longitude!!, calendar)
                println("OfflineLocationOffset==> $locationOffset")
                LoadData().execute()
            } else {
                LoadData().execute()
            }
        }
    }

    /// Create year picker dialog
    fun createYearPicker(minYear: Int?, maxYear: Int?, s_Year: Int?) {
        // The three arguments are nullable in type but unwrapped with !!, so callers must pass all
        // of them.
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_year_picker_new)
        val pickerYear = dialog.findViewById<NumberPicker>(R.id.picker_year)
        val buttonCancel = dialog.findViewById<AppCompatButton>(R.id.ButtonCancel)
        val buttonOk = dialog.findViewById<AppCompatButton>(R.id.ButtonSet)
        pickerYear.minValue = minYear!!
        pickerYear.maxValue = maxYear!!
        pickerYear.value = s_Year!!
        buttonCancel.setOnClickListener { v: View? ->
            dialog.dismiss()
        }
        buttonOk.setOnClickListener { v: View? ->
            val Year = pickerYear.value
            // Reloads only when a different year is picked. The local Year hides the Year field,
            // which is left as it was, and the date is reset to 5 January of the new year.
            if (selectYear != Year) {
                selectYear = Year
                this.calendar[Year, Calendar.JANUARY] = 5
                binding.updatedTime.text = Year.toString()
                LoadData().execute()
            }
            dialog.dismiss()
        }
        dialog.show()
    }

    // Shift the given date from one time zone to another
    fun changeTimezoneOfDate(date: Date?, fromTZ: TimeZone, toTZ: TimeZone): Calendar {
        // Both offsets are taken at the same instant and their difference is subtracted, so the
        // returned calendar, read in the device zone, shows the wall-clock time toTZ had at that
        // instant. Example: with the device at UTC+05:30, toTZ at UTC-05:00 and a date of 12:00
        // device time, diff is 10.5 hours and the result reads 01:30, the UTC-05:00 time at that
        // moment.
        val c = Calendar.getInstance()
        c.time = date
        val millis = c.timeInMillis
        val diff = fromTZ.getOffset(millis).toLong() - toTZ.getOffset(millis).toLong()
        val cc = Calendar.getInstance()
        cc.timeInMillis = millis - diff
        return cc
    }

    /**
     * Computes one year's Sun sankranti data off the main thread and rebuilds the table. Each
     * change creates a new instance, because an AsyncTask instance can be executed only once.
     */
    @SuppressLint("StaticFieldLeak")
    inner class LoadData : AsyncTask<Boolean?, Boolean?, Models.SankrantiModel>() {
        var loadmore = false
        var timeFormat = "HH:mm"
        override fun onPreExecute() {
            ProgressHUD.show(this@OfflineSankrantiActivity)
            // The time format is picked on the main thread before the background work and passed
            // to the helper, so the result times follow the user's 12- or 24-hour setting.
            timeFormat = if (prefs.getTimeFormat() == "12_HOUR") {
                "hh:mm a"
            } else {
                "HH:mm"
            }
        }

        override fun doInBackground(vararg params: Boolean?): Models.SankrantiModel {
            println("local time ${calendar.time}")
            val calendar = this@OfflineSankrantiActivity.calendar.clone() as Calendar
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The zone id comes from the place's coordinates, and TimeZone.getTimeZone gives
                // GMT for an id it does not know. Below API 26 this block is skipped and the
                // unshifted device-zone date goes to the helper.
                val tzoneName = timezoneId_New(latitude!!, longitude!!, calendar)
                var timezone = TimeZone.getTimeZone(tzoneName)
                var utcTime = changeTimezoneOfDate(
                    calendar.time,
                    TimeZone.getDefault(),
                    timezone
                )
                // This shifts a copy of the activity's calendar, so every later LoadData,
                // GetUTC call and year change starts from the unshifted date.
                calendar.time = utcTime.time
                calendar.timeZone = timezone
                println("utc time ${calendar.time}")
            }


            // The helper gets the shifted date, the place and its offset, the chosen time format,
            // a node value from NativeUtils, the planet name, and the profile's birth offset and
            // date. The !! on the location fields throws on this background thread if any of them
            // is null.
            return SunSankrantiHelperWithTimeZone(
                calendar.time,
                latitude!!,
                longitude!!,
                locationOffset!!,
                timeFormat,
                NativeUtils.getTrueNode(),
                "Sun",
                profileLocOffset,
                p_calendar.time
            ).calculateData().data
        }

        override fun onPostExecute(result: Models.SankrantiModel) {
            try {
                // The progress view is dismissed first, so it closes even when building the table
                // throws into the outer catch, for example when details is null.
                ProgressHUD.dismissHUD()


                // Old rows are removed so that a reload replaces the table instead of appending to
                // it.
                binding.layVerticalContainer.removeAllViews()

                // With no items the screen stays empty.
                if (result.details!!.items.size > 0) {
                    val headerList: ArrayList<String> = result.details.header
                    val viewChartIndex: ArrayList<String> = result.details.viewChartIndex
                    for (i in result.details.items.indices) {
                        try {
                            // Per-row list of chart dates, indexed by column j in the click
                            // handler below. It may be null, and then the !! there throws on
                            // click.
                            var viewChartDateData = result.details?.viewChartDateIndex?.get(i)
                            val data: List<String> = result.details.items.get(i)
                            // Only the header container of this inflated view is used. It is added
                            // to the screen for every row, but only row 0 gets header cells.
                            val parentView =
                                inflate(binding.layVerticalContainer, R.layout.layout_sarvatobadra_vedahs)
                            val lay_horizontal_container =
                                parentView.findViewById<View>(R.id.lay_horizontal_container) as LinearLayoutCompat
                            val subContentView =
                                inflate(binding.layVerticalContainer, R.layout.layout_sarvatobadra_vedahs)
                            var lay_horizontal_container1 =
                                subContentView.findViewById<View>(R.id.lay_horizontal_container) as LinearLayoutCompat
                            // Header cells are built once, while the first row is handled.
                            if (i == 0) {
                                for (l in 0 until headerList?.size!!) {
                                    val tempSubItemView = inflate(
                                        lay_horizontal_container,
                                        R.layout.item_shadbala_list_header
                                    )
                                    val txt_title: AppCompatTextView =
                                        tempSubItemView.findViewById<View>(R.id.txt_title) as AppCompatTextView
                                    val txt_item: AppCompatTextView =
                                        tempSubItemView.findViewById<View>(R.id.txt_item) as AppCompatTextView
                                    // Three or fewer columns share the screen width; more columns
                                    // get a fixed 300 pixels each, and the table grows wider than
                                    // the screen. Example: a width of 1080 with 3 headers gives
                                    // 360 per cell.
                                    if (headerList.size <= 3) {
                                        val params = txt_item.getLayoutParams() as LinearLayoutCompat.LayoutParams
                                        params.width = width / headerList.size
                                        txt_item.setLayoutParams(params)
                                    } else {
                                        val params = txt_item.getLayoutParams() as LinearLayoutCompat.LayoutParams
                                        params.width = 300
                                        txt_item.setLayoutParams(params)
                                    }

                                    // Set once any header has text; if every header is empty, the
                                    // header row is cleared after it is built.
                                    if (!allHeaderIsNotEmpty) {
                                        if (headerList?.get(l).toString().length > 0) {
                                            allHeaderIsNotEmpty = true
                                        }
                                    }

                                    //Here check headers which is already added, if added then update count with prevHeader
                                    if (prevHeader == headerList?.get(l).toString() && l > 0) {
                                        // A header equal to the one before it is merged into a
                                        // single wider cell. The l > 0 check stops the first
                                        // header from matching the last one kept in prevHeader
                                        // from an earlier load.
                                        prevHeader = headerList?.get(l).toString()
                                        prevCount++

                                        //Here remove the already added header
                                        outer@ for (h in lay_horizontal_container.childCount - 1 downTo 0) {
                                            //Find the LinearLayoutCompat which we have to remove
                                            val linearLayoutCompat =
                                                lay_horizontal_container.getChildAt(h) as LinearLayoutCompat

                                            //Find the header text view which we have to replace
                                            for (subheader in 0 until linearLayoutCompat.childCount) {
                                                // Each header cell's root is cast to
                                                // LinearLayoutCompat and searched for a text view
                                                // holding this header's text. The search runs from
                                                // the last cell back, so it finds the cell that was
                                                // just added.
                                                if (linearLayoutCompat.getChildAt(subheader) is AppCompatTextView) {
                                                    val header: AppCompatTextView =
                                                        linearLayoutCompat.getChildAt(subheader) as AppCompatTextView
                                                    L.m(
                                                        "ELEMENTS EditText getId=>" + header.id
                                                                + " getTag=>" + header.tag
                                                                + " getText=>" + header.text,
                                                        ""
                                                    )
                                                    if (header.getText() == headerList?.get(l).toString()) {
                                                        // The old cell is removed, and the new one is
                                                        // inserted at the same index with its width
                                                        // multiplied by prevCount. Example: with a width of
                                                        // 1080 and the headers Date, Time, Time, the cells
                                                        // get 360 each, then Time is merged to 360 * 2 = 720
                                                        // at index 1.
                                                        lay_horizontal_container.removeViewInLayout(
                                                            linearLayoutCompat
                                                        )

                                                        //Add here with original view
                                                        if (headerList.size <= 3) {
                                                            val params = txt_item.getLayoutParams() as LinearLayoutCompat.LayoutParams
                                                            params.width = width / headerList.size * prevCount
                                                            txt_item.setLayoutParams(params)
                                                        } else {
                                                            val params = txt_item.getLayoutParams() as LinearLayoutCompat.LayoutParams
                                                            params.width = 300 * prevCount
                                                            txt_item.setLayoutParams(params)
                                                        }

                                                        txt_item.setText(headerList?.get(l).toString())
                                                        txt_item.setTextColor(
                                                            getAttributeColor(
                                                                this@OfflineSankrantiActivity,
                                                                R.attr.appThemeTextColor
                                                            )
                                                        )
                                                        lay_horizontal_container.addView(
                                                            tempSubItemView,
                                                            h
                                                        )
                                                        // Leaves both loops after the first replacement.
                                                        break@outer
                                                    }
                                                }
                                            }
                                        }
                                    } else {
                                        // A new header starts a fresh run of one.
                                        prevCount = 1 //count reset
                                        txt_item.setText(headerList?.get(l).toString())
                                        txt_item.setTextColor(
                                            getAttributeColor(
                                                this@OfflineSankrantiActivity,
                                                R.attr.appThemeTextColor
                                            )
                                        )
                                        prevHeader = headerList?.get(l).toString()
                                        lay_horizontal_container.addView(tempSubItemView)
                                    }

                                    txt_title.setVisibility(View.GONE)
                                }

                            }
                            // Added for every row, so each row after the first places an empty
                            // container before its data row.
                            binding.layVerticalContainer.addView(lay_horizontal_container)
                            if (!allHeaderIsNotEmpty) {
                                lay_horizontal_container.removeAllViews()
                            }
                            // Each data row gets a freshly inflated container with one cell per
                            // header. The row must hold at least as many values as there are
                            // headers; otherwise data.get throws and the per-row catch drops the
                            // whole row.
                            lay_horizontal_container1 =
                                inflate(binding.layVerticalContainer, R.layout.layout_sarvatobadra_vedahs)
                                    .findViewById<View>(R.id.lay_horizontal_container) as LinearLayoutCompat
                            for (j in headerList?.indices!!) {
                                val subItemView = inflate(
                                    lay_horizontal_container1,
                                    R.layout.item_sankranti_new
                                )
                                val lay_main: LinearLayoutCompat =
                                    subItemView.findViewById<View>(R.id.lay_main) as LinearLayoutCompat

                                val txt_title: AppCompatTextView =
                                    subItemView.findViewById<View>(R.id.txt_title) as AppCompatTextView
                                val txt_item: AppCompatTextView =
                                    subItemView.findViewById<View>(R.id.txt_item) as AppCompatTextView

                                val txt_view_chart: AppCompatTextView =
                                    subItemView.findViewById<View>(R.id.txt_view_chart) as AppCompatTextView
                                // Even and odd rows use different backgrounds.
                                if (i % 2 == 0) {
                                    lay_main.setBackgroundResource(R.drawable.tv_bg_with_theme_10)
                                } else {
                                    lay_main.setBackgroundResource(R.drawable.tv_bg_with_corner)
                                }

                                // Same width rule as the header cells.
                                if (headerList.size <= 3) {
                                    val params = lay_main.getLayoutParams() as LinearLayoutCompat.LayoutParams
                                    params.width = width / headerList.size
                                    lay_main.setLayoutParams(params)
                                } else {
                                    val params = lay_main.getLayoutParams() as LinearLayoutCompat.LayoutParams
                                    params.width = 300
                                    lay_main.setLayoutParams(params)
                                }
                                txt_item.setTextColor(
                                    getAttributeColor(
                                        this@OfflineSankrantiActivity,
                                        R.attr.appDarkTextColor
                                    )
                                )
                                txt_item.setText(data.get(j))

                                // viewChartIndex holds column numbers as strings, and only those
                                // columns show the chart link.
                                if (viewChartIndex.contains(j.toString())) {
                                    visible(txt_view_chart)
                                } else {
                                    gone(txt_view_chart)
                                }
                                lay_horizontal_container1.addView(subItemView)
                                txt_title.setVisibility(View.GONE)
                                // The listener reads the location fields when it is tapped, so it
                                // passes the place in effect at that moment, along with the date
                                // for this row and column.
                                txt_view_chart.setOnClickListener(View.OnClickListener {
                                    val intent = Intent(
                                        this@OfflineSankrantiActivity,
                                        OfflineProfileDetailCurrentTransitChart::class.java
                                    )
                                    intent.putExtra("newformatedDate", viewChartDateData!![j])
                                    intent.putExtra("lat", latitude)
                                    intent.putExtra("lon", longitude)
                                    intent.putExtra("placename", locationName)
                                    intent.putExtra("locationOffset", locationOffset)
                                    intent.putExtra("CurrentTransit", "Y")
                                    this@OfflineSankrantiActivity.startActivity(intent)
                                })
                            }

                            // Reached only if every cell of the row was built.
                            binding.layVerticalContainer.addView(lay_horizontal_container1)

                        } catch (e: Exception) {
                            // A failing row is logged and skipped, and the remaining rows are
                            // still drawn.
                            e.printStackTrace()
                        }
                    }
                }

            } catch (e: Exception) {
                L.error(e)
            }
        }
    }
}
