/*
 * Shows a list of yogas for a chosen moment and place, fetched from a server. onCreate seeds a
 * shared Calendar and the location fields from intent extras, then wires date, time and place
 * pickers. Each picker updates that shared state and then leads to getData, which posts the state
 * and binds the returned items to the inner RecyclerView adapter. Date and place changes go
 * through updateLocationOffset, which recomputes the offset with GetUTC before fetching. Time
 * changes fetch straight away with the current offset, so calendar, dateStr, lat, lon and
 * locationOffset must be set before getData reads them.
 */
package gman.vedicastro.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityTodayYogaBinding
import gman.vedicastro.dialogs.DateDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.dialogs.TimeWithSecondsDialog
import gman.vedicastro.location.LocationSearchActivity
import gman.vedicastro.logging.L
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.GetUTC
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.prefs

import java.text.DateFormat
import java.text.ParseException
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TodayYogaActivity : BaseActivity() {
    /**
     * Set when the activity is launched by a VIEW intent that carries a data Uri.
     */
    private var isOpenedFromPush = false
    private lateinit var binding: ActivityTodayYogaBinding
    var minute = 0
    var second = 0
    private var dateStr: String = ""
    /**
     * year, month, day, hour, minute and second copy the fields of calendar so the dialogs can
     * open on the current choice; month is zero-based like Calendar.MONTH.
     */
    var year = 2018
    var month = 1
    var day = 1
    private var calendar: Calendar = Calendar.getInstance()
    private var placeName: String = ""
    private var lat: String = ""
    private var lon: String = ""
    /**
     * Sent to the server with each request and replaced whenever updateLocationOffset gets a new
     * value from GetUTC.
     */
    private var locationOffset: String = ""
    var dayGot: String = ""
    var timeGot: String = ""
    var hour = 12
    var timeformatted: String = ""
    var selectedDate = Date()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding = ActivityTodayYogaBinding.inflate(layoutInflater)
        setContentView(binding.root)

        floatingViewListener(findViewById<RelativeLayout>(R.id.rlFloatingShortCut))


        setupNavigationBar(prefs.languagePrefs.str_todays_yogas)

        // region for Intents
        if (intent != null) {
            if (intent.data != null && intent.action != null) {
                if (intent.action.equals(Intent.ACTION_VIEW, ignoreCase = true)) { //which means the activity is launched through Uri
                    isOpenedFromPush = true
                }
            }

            // The Date extra must match yyyy-MM-dd HH:mm:ss; when it is absent the calendar stays
            // at the current time.
            if (intent.hasExtra("Date")) {
                val df: DateFormat = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss")
                val date: Date = df.parse(intent.getStringExtra("Date"))
                calendar.time = date
            }
            if (intent.hasExtra("Latitude")) {
                lat = intent.getStringExtra("Latitude")!!
            }
            if (intent.hasExtra("Longitude")) {
                lon = intent.getStringExtra("Longitude")!!
            }
            if (intent.hasExtra("LocationOffset")) {
                locationOffset = intent.getStringExtra("LocationOffset")!!
            }
            if (intent.hasExtra("Place")) {
                placeName = intent.getStringExtra("Place")!!
                binding.updatedPlace.text = placeName
            }
        } else {
            L.t(R.string.str_something_went_wrong)
            finish()
        }
        // endregion

        year = calendar.get(Calendar.YEAR)
        month = calendar.get(Calendar.MONTH)
        day = calendar.get(Calendar.DAY_OF_MONTH)
        hour = calendar.get(Calendar.HOUR_OF_DAY)
        minute = calendar.get(Calendar.MINUTE)
        second = calendar.get(Calendar.SECOND)

        binding.updatedDate.text = NativeUtils.dateFormatter("EEE, MMM dd, yyyy").format(calendar.time)
        // The time line follows the format the user chose in preferences rather than a fixed
        // pattern.
        binding.updatedTime.text = NativeUtils.dateFormatter(prefs.selectedTimeFormat).format(calendar.time)

        // region date Click
        findViewById<View>(R.id.lay_date).setOnClickListener {
            DateDialog(this).DisplayDialog(
                "",
                day,
                month,
                year,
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
                            day = iDay
                            // The dialog reports a one-based month while Calendar uses a
                            // zero-based one, so iMonth 3 is stored as month 2; the time listener
                            // adds the 1 back when it rebuilds the date string.
                            month = iMonth - 1
                            year = iYear
                            val df = NativeUtils.dateFormatter("yyyy-MM-dd")
                            // Parsing and then reformatting turns the unpadded "year-month-day"
                            // text into a string that follows the formatter's yyyy-MM-dd pattern,
                            // which is stored in dayGot.
                            val date = df.parse("$iYear-$iMonth-$iDay")
                            dayGot = df.format(date)

                            // Picking a new date resets the time to 07:00:00; timeGot reads
                            // "7:0:0", which the HH:mm:ss parser accepts.
                            hour = 7
                            minute = 0
                            second = 0
                            timeGot = "$hour:$minute:$second"
                            val sdate = "$dayGot $timeGot"

                            val df2 = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss")
                            binding.updatedDate.text =
                                NativeUtils.dateFormatter("EEE, MMM dd, yyyy").format(df2.parse(sdate))
                            binding.updatedTime.text =
                                NativeUtils.dateFormatter(prefs.selectedTimeFormat).format(
                                    df2.parse(sdate)
                                )
                            timeformatted =
                                NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(
                                    df2.parse(
                                        sdate
                                    )
                                )
                            // selectedDate is the parsed moment that feeds calendar, and calendar
                            // is what getData and GetUTC read.
                            selectedDate = df2.parse(sdate)

                            calendar.time = selectedDate
                            dateStr = dayGot
                            // The new date can change the offset, so the fetch goes through
                            // updateLocationOffset; that method fetches only when lat, lon and
                            // placeName are all non-empty and the device is connected.
                            updateLocationOffset()

                        } catch (e1: ParseException) {
                            e1.printStackTrace()
                        }
                    }
                })
        }
        // endregion

        // region time Click
        findViewById<View>(R.id.lay_time).setOnClickListener {
            // The dialog receives the current hour, minute and second as strings, so it opens on
            // the time already shown.
            TimeWithSecondsDialog(this).DisplayDialog(
                "$hour",
                "$minute",
                "$second", object : TimeWithSecondsDialog.TimeListener() {
                    override fun onTimeSet(hours: String, minutes: String, seconds: String) {
                        try {
                            hour = hours.toInt()
                            minute = minutes.toInt()
                            second = seconds.toInt()

                            val df = NativeUtils.dateFormatter("yyyy-MM-dd")
                            // Rebuilds the date from the stored fields, adding 1 to the zero-based
                            // month; for example month 2 becomes "-3-" in the string.
                            val date = df.parse("$year-${(month + 1)}-$day")
                            dayGot = df.format(date)
                            timeGot = "$hours:$minutes:$seconds"
                            val sdate = "$dayGot $timeGot"
                            val df2 = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss")
                            binding.updatedDate.text =
                                NativeUtils.dateFormatter("EEE, MMM dd, yyyy").format(df2.parse(sdate))
                            binding.updatedTime.text =
                                NativeUtils.dateFormatter(prefs.selectedTimeFormat).format(
                                    df2.parse(sdate)
                                )
                            timeformatted =
                                NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(
                                    df2.parse(
                                        sdate
                                    )
                                )
                            selectedDate = df2.parse(sdate)
                            calendar.time = selectedDate
                            dateStr = dayGot
                            // Unlike a date change, a time change does not recompute
                            // locationOffset; it fetches again using the offset already held.
                            if (NativeUtils.isDeveiceConnected(this@TodayYogaActivity)) getData()
                        } catch (e: Exception) {
                            // Any failure, including toInt on a non-numeric part, is printed and
                            // leaves the screen unchanged.
                            e.printStackTrace()
                        }
                    }
                }
            )
        }
        // endregion

        // region place Click
        findViewById<View>(R.id.updated_place_change).setOnClickListener {
            // Request code 1 is the code onActivityResult checks to accept a picked place.
            startActivityForResult(
                Intent(this, LocationSearchActivity::class.java),
                1
            )
        }
        // endregion


        try {
            // dateStr is set only by the date and time listeners; if parsing fails, the exception
            // is printed and calendar keeps the time chosen above.
            calendar.time = NativeUtils.dateFormatter("yyyy-MM-dd").parse(dateStr)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        // The first fetch runs with whatever the intent supplied.
        getData()
    }

    fun getData() {
        // When the device is offline nothing is sent and the progress HUD is not shown.
        if (NativeUtils.isDeveiceConnected()) {

            NativeUtils.dateFormatter("HH:mm:ss").format(calendar.time)
            val objectMap: HashMap<String, String> = HashMap()

            // Date carries only the day text, while DateTime carries the full moment from
            // calendar; both are read at call time, so the listeners must update them first.
            objectMap["Date"] = dateStr
            objectMap["Latitude"] = lat
            objectMap["Longitude"] = lon
            objectMap["LocationOffset"] = locationOffset
            objectMap["DateTime"] =
                NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(calendar.time)

            // The HUD is dismissed in both onResponse and onFailure, so every request that was
            // sent removes it.
            ProgressHUD.show(this)
            PostRetrofit.getService().getCurrentYogaData(PostRetrofit.fieldsWithCutomLocation(objectMap))
                .enqueue(object : Callback<Models.CurrentYogaModel> {
                    override fun onResponse(
                        call: Call<Models.CurrentYogaModel>,
                        response: Response<Models.CurrentYogaModel>
                    ) {
                        ProgressHUD.dismissHUD()
                        // The list is rebuilt only when the HTTP call succeeds, the body exists,
                        // successFlag equals "Y" in any letter case and details is present; in
                        // every other case the previous list stays on screen.
                        if (response.isSuccessful) {
                            val result = response.body()
                            if (result != null) {

                                if (result.successFlag.equals("Y", true)) {

                                    val details = result.details
                                    if (details != null) {
                                        // A new adapter and layout manager are attached on each
                                        // successful response, which replaces the old list
                                        // completely.
                                        val adapter = TithiYogaAdapter(details.items)
                                        binding.recylerView.setHasFixedSize(true)
                                        val layoutManager = LinearLayoutManager(
                                            this@TodayYogaActivity,
                                            LinearLayoutManager.VERTICAL,
                                            false
                                        )
                                        binding.recylerView.layoutManager = layoutManager
                                        binding.recylerView.isNestedScrollingEnabled = false
                                        binding.recylerView.adapter = adapter
                                        adapter.notifyDataSetChanged()
                                    }
                                }
                            }
                        }
                    }

                    override fun onFailure(call: Call<Models.CurrentYogaModel>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })


        }
    }

    /**
     * Binds each item's yogaName, result and rules to the title, body and description views of the
     * item_today_yoga layout.
     */
    inner class TithiYogaAdapter(private val mDataset: ArrayList<Models.CurrentYogaModel.DetailsModel.Item>) :
        RecyclerView.Adapter<TithiYogaAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_today_yoga, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val dataModel = mDataset[position]
            holder.mTitle.text = dataModel.yogaName
            holder.mBody.text = dataModel.result
            holder.mDescription.text = dataModel.rules

            holder.llRootLayer.setOnClickListener { }
        }

        override fun getItemCount(): Int {
            // The count follows the list passed to the constructor; the adapter never changes that
            // list itself.
            return mDataset.size
        }

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var mTitle: AppCompatTextView = v.findViewById(R.id.tv_title)
            var mBody: AppCompatTextView = v.findViewById(R.id.tv_body)
            var mDescription: AppCompatTextView = v.findViewById(R.id.tv_description)
            var llRootLayer: LinearLayoutCompat = v.findViewById(R.id.llRootLayer)
        }
    }


    /**
     * Asks GetUTC for the offset at the calendar's moment and place, stores it, then calls
     * getData. It does nothing when any of lat, lon or placeName is empty or the device is
     * offline.
     */
    fun updateLocationOffset() {
        try {
            if (NativeUtils.isDeveiceConnected()) {

                if (lat.isNotEmpty() && lon.isNotEmpty() && placeName.isNotEmpty()) {
                    // Only the fourth callback argument is used; it shadows the field, so the
                    // assignment below needs the activity qualifier.
                    GetUTC(this, calendar.time, lat, lon, placeName) { _, _, _, locationOffset, _ ->
                        try {
                            val dfs = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss")
                            // timeformatted is refreshed from the calendar, so it matches the
                            // moment the offset was computed for.
                            timeformatted = dfs.format(calendar.time)
                            this@TodayYogaActivity.locationOffset = locationOffset
                            getData()
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }.execute()
                }
            }
        } catch (e: Exception) {
            // This outer catch covers exceptions thrown while the request is built or started;
            // errors inside the callback are caught there.
            L.error(e)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            super.onActivityResult(requestCode, resultCode, data)
            // Only a successful result for request code 1 from the place search is handled, and
            // only when it carries a PLACE extra.
            if (resultCode == RESULT_OK && requestCode == 1) {
                if (data != null) {
                    if (data.hasExtra("PLACE")) {
                        placeName = data.getStringExtra("PLACE")!!
                        // LATITUDE and LONGITUDE are expected next to PLACE; if either is missing,
                        // !! throws and the outer catch logs the error.
                        lat = data.getStringExtra("LATITUDE")!!
                        lon = data.getStringExtra("LONGITUDE")!!
                        binding.updatedPlace.text = placeName

                        // A new place needs a new offset before data is fetched, so the fetch is
                        // routed through updateLocationOffset.
                        updateLocationOffset()
                    }
                }
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }
}
