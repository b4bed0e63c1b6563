/*
 * Shows a month grid of panchang days for a chosen place, a header section describing the selected
 * day, and a paged list of special events below it. Two requests share the state held in calendar,
 * lat, lon and locationOffset. getData fetches the month's day cells through Retrofit and feeds
 * PanchangCalendarAdapter. The LoadData task posts for special events one page at a time, using
 * paginationDate as a cursor and appending rows to the container. A change of month or place goes
 * through updateLocationOffest, which gets a fresh offset from GetUTC and only then refetches both
 * lists. The selected day is kept in selectDate as a day number: tapping a cell selects it, and
 * tapping the selected cell again opens the detail screen for that date.
 */
package gman.vedicastro.activity

import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityPachangCalendarFirstBinding
import gman.vedicastro.dialogs.DateDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.location.LocationSearchActivity
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.PanchangCalendarDataModel
import gman.vedicastro.models.SpecialEventsModel
import gman.vedicastro.profile.CurrentTransitChart
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.GetUTC
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PostHelper
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.load
import gman.vedicastro.utils.visible
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds the screen state that the network callbacks, the LoadData task and both adapters read and
 * write; all of them run against this one instance.
 */
class PachangCalendarFirstActivity : BaseActivity() {
    lateinit var binding: ActivityPachangCalendarFirstBinding
    private var isOpenedFromPush: Boolean = false
    /**
     * The month on display. Both requests format their month, year and date from this instance, so
     * whatever it holds when a load starts is what gets asked for.
     */
    var calendar: Calendar = Calendar.getInstance()
    private var Year = 2018
    private var Month = 1
    private var Day = 1
    private var lat = ""
    private var lon = ""
    /**
     * Offset sent with both requests. It starts from the intent or the stored location and is
     * replaced by GetUTC's result whenever the month or place changes.
     */
    private var locationOffset = ""
    private var placeName = ""
    private var ProfileId = ""
    private var ProfileName = ""
    /**
     * Page cursor for the special-events list. updateLocationOffest sets it to calendar's date
     * before a fresh load, and each page replaces it with the server's paginationDateTime; empty
     * means no further page. It is still empty for the first load started from onCreate, so that
     * request carries an empty Date.
     */
    private var paginationDate = ""
    /**
     * Selected day of month as a plain number string such as "9". Comparisons use toInt(), so a
     * "09" produced by the dd format still matches.
     */
    private var selectDate = ""
    /**
     * Title saved from the first event group of the page loaded last. The next page uses it to
     * hide a repeated group header, and it is reset whenever the event list is rebuilt.
     */
    private var previousTitle = ""
    private var previousDate = ""
    private val calendarFlag = ""
    private var subtext = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding = ActivityPachangCalendarFirstBinding.inflate(layoutInflater)
        setContentView(binding.root)
        edgeToEdgeSupportTop(binding.root)
        NativeUtils.eventnew("panchang_calendar_innerpage_view", true, true)
        CIOPurchaseEvent("", "", false, false, true, true, "panchang_calendar_innerpage_view")
        setupNavigationBar(prefs.languagePrefs.str_panchang, "")
        val firstDate: String?
        if (intent != null) {
            if (intent.data != null && intent.action != null) {
                if (intent.action.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
                    isOpenedFromPush = true
                }
            }
        }
        binding.recyclerView.removeAllViews()
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.isNestedScrollingEnabled = false
        // Seven columns, one per weekday starting with Sunday, to match the blank cells getData
        // inserts before day 1.
        binding.recyclerView.layoutManager = GridLayoutManager(this, 7)
        binding.recyclerViewLinks.setHasFixedSize(true)
        binding.recyclerViewLinks.isNestedScrollingEnabled = false
        binding.recyclerViewLinks.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.tvTitle.text = prefs.languagePrefs.str_panchang_calendar
        binding.imgPrev.setOnClickListener {
            try {
                // The month moves only when the device is online and a latitude is known. These
                // are the same conditions updateLocationOffest checks before reloading, so the
                // month shown and the data loaded stay in step.
                if (NativeUtils.isDeveiceConnected(this@PachangCalendarFirstActivity) && lat.length != 0) calendar.add(Calendar.MONTH, -1)
                updateLocationOffest()
            } catch (e: Exception) {
                L.error(e)
            }
        }
        binding.imgNext.setOnClickListener {
            try {
                // Same guard as the previous-month arrow, stepping one month forward.
                if (NativeUtils.isDeveiceConnected(this@PachangCalendarFirstActivity) && lat.length != 0) calendar.add(Calendar.MONTH, 1)
                updateLocationOffest()
            } catch (e: Exception) {
                L.error(e)
            }
        }
        binding.tvLoadMore.setOnClickListener {
            if (NativeUtils.isDeveiceConnected()) {
                // Loads the page after paginationDate and appends it below the rows already in the
                // container; nothing is cleared here.
                LoadData().execute()
            } else {
                L.t(prefs.languagePrefs.str_make_sure_device)

            }
        }

        // Each extra falls back to the stored master profile or the activity's stored location
        // when it is absent. The cast expects these extras to be Strings.
        ProfileId = intent?.takeIf { it.hasExtra("ProfileId") }?.extras?.get("ProfileId") as String? ?: prefs.masterProfileId

        ProfileName = intent?.takeIf { it.hasExtra("ProfileName") }?.extras?.get("ProfileName") as String? ?: prefs.masterProfileName

        lat = intent?.takeIf { it.hasExtra("lat") }?.extras?.get("lat") as String? ?: zLatitude

        lon = intent?.takeIf { it.hasExtra("lon") }?.extras?.get("lon") as String? ?: zLongitude

        locationOffset = intent?.takeIf { it.hasExtra("locationOffset") }?.extras?.get("locationOffset") as String? ?: zLocationOffset

        placeName = intent?.takeIf { it.hasExtra("placename") }?.extras?.get("placename") as String? ?: zLocationName

        firstDate = intent?.takeIf { it.hasExtra("firstDate") }?.getStringExtra("firstDate")

        if (firstDate != null) {
            // Only a value longer than 7 characters is parsed as yyyy-MM-dd, so a short yyyy-MM
            // value is ignored. An ignored value or a parse failure leaves calendar on the current
            // date.
            if (firstDate.length > 7) {
                try {
                    val d = NativeUtils.dateFormatter("yyyy-MM-dd").parse(firstDate)
                    if (d != null) {
                        calendar.time = d
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // The selected day is captured before calendar moves to the 1st. For example, a firstDate
        // on the 14th selects "14" while the grid and both requests work from the start of that
        // month.
        Year = calendar[Calendar.YEAR]
        Month = calendar[Calendar.MONTH]
        Day = calendar[Calendar.DAY_OF_MONTH]
        selectDate = Day.toString()
        println("Day == >$Day")
        try {
            // getData counts the leading blank cells from calendar's weekday, which gives the
            // right grid only when calendar sits on day 1.
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            binding.tvMonthName.text = NativeUtils.dateFormatter("MMM yyyy").format(calendar.time)
        } catch (e: Exception) {
            L.error(e)
        }
        floatingViewListener(findViewById(R.id.rlFloatingShortCut))
        binding.tvMonthName.setOnClickListener {
            val frag = DateDialog(this)
            // The picked day, month and year replace calendar's date while its hour and minute are
            // kept. The string uses unpadded numbers; a null parse result falls back to the
            // current time, and a ParseException leaves calendar unchanged.
            frag.DisplayMonthYearDialog("", calendar[Calendar.MONTH], calendar[Calendar.YEAR],  object : DateDialog.DateListener() {
                override fun onDateSet(sDay: String,sMonth: String,sYear: String,iDay: Int,iMonth: Int,iYear: Int) {
                    try {
                        val getDateTime: Date = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss")
                            .parse("$iYear-$iMonth-$iDay ${calendar[Calendar.HOUR_OF_DAY]}:${calendar[Calendar.MINUTE]}:00")
                            ?: Date()
                        calendar.time = getDateTime
                        binding.tvMonthName.text = NativeUtils.dateFormatter("MMM yyyy").format(calendar.time)
                        // selectDate is left alone, so the same day number stays selected in the
                        // newly chosen month.
                        updateLocationOffest()
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                }
            })
        }

        // Both loads start at once using the offset from the intent or storage; no GetUTC lookup
        // happens on first open.
        getData()
        LoadData().execute()

    }

    /**
     * Reloads everything for the current calendar and place, and does nothing when offline or
     * without a latitude. It first points paginationDate at calendar's date so the event list
     * restarts from that month. It then asks GetUTC for the offset at that date and place. Only in
     * the callback, once the offset is known, does it refetch the grid, clear the old event rows
     * and load the first event page.
     */
    fun updateLocationOffest() {
        if (NativeUtils.isDeveiceConnected(this@PachangCalendarFirstActivity)) {
            if (lat.length != 0) {
                paginationDate = NativeUtils.dateFormatter("yyyy-MM-dd").format(calendar.time)
                println("Pagination Date ==>  $paginationDate")
                // GetUTC runs asynchronously, so the reload is placed in its callback to make both
                // requests use the new offset.
                GetUTC(this, calendar.time, lat, lon, placeName) { utc_datetime, localtime, latitude, locationoffset, _ ->
                    locationOffset = locationoffset
                    getData()
                    // The old rows are removed just before the new first page arrives.
                    // previousTitle is cleared with them, so the first group header is shown
                    // again.
                    this@PachangCalendarFirstActivity.binding.container.removeAllViews()
                    previousTitle = ""
                    LoadData().execute()
                }.execute()
            }
        }
    }

    /**
     * Fetches the day cells for calendar's month and place, showing the progress HUD until the
     * call ends. On a Y flag it fills the header section for the selected day, pads the list so
     * day 1 falls under its weekday, and installs a new grid adapter. When offline it only calls
     * L.t with a message and changes nothing else.
     */
    private fun getData() {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            val hmap: HashMap<String?, String?> = HashMap<String?, String?>()
            hmap["ProfileId"] = ProfileId
            hmap["Latitude"] = lat
            hmap["Longitude"] = lon
            hmap["LocationOffset"] = locationOffset
            // DateTime is calendar's full date; after the month arrows this is the 1st of the
            // month.
            hmap["DateTime"] = NativeUtils.dateFormatter("yyyy-MM-dd").format(calendar.time)
            hmap["Month"] = NativeUtils.dateFormatter("MM").format(calendar.time)
            hmap["Year"] = NativeUtils.dateFormatter("yyyy").format(calendar.time)
            binding.tvMonthName.text = NativeUtils.dateFormatter("MMM yyyy").format(calendar.time)
            val call: Call<BaseModel<PanchangCalendarDataModel>> =
                PostRetrofit.getService().getPanchangCalendarData(PostRetrofit.fieldsWithCutomLocation(hmap))
            call.enqueue(object : Callback<BaseModel<PanchangCalendarDataModel>> {
                override fun onResponse(
                    call: Call<BaseModel<PanchangCalendarDataModel>>,
                    response: Response<BaseModel<PanchangCalendarDataModel>>,
                ) {
                    // The HUD is dismissed before any check, so it closes on unsuccessful and
                    // empty responses too.
                    ProgressHUD.dismissHUD()
                    if (response.isSuccessful) {
                        val responseList = response.body()
                        if (responseList != null) {
                            val details: PanchangCalendarDataModel = responseList.details
                            val successFlag = details.successFlag
                            // Any flag other than Y leaves the previous grid and header in place.
                            if (successFlag.equals("Y", ignoreCase = true)) {
                                // Weekday name of calendar's date, lowercased to match the when
                                // branches below.
                                val c_day_of_week_name: String =
                                    NativeUtils.dateFormatter("EEEE").format(calendar.time).lowercase(Locale.ROOT)
                                val sdf: SimpleDateFormat = NativeUtils.dateFormatter("yyyy-MM-dd")
                                val sdf_: SimpleDateFormat = NativeUtils.dateFormatter("dd")
                                // Runs before the padding is added. An item with an empty date
                                // gets an empty day string and never matches the selection.
                                for (i in 0 until details.items.size) {
                                    val item = details.items[i]
                                    var date = ""
                                    if (item.date.isNotEmpty()) {
                                        val c_date: Date = sdf.parse(item.date) ?: Date()
                                        date = sdf_.format(c_date)
                                    }
                                    // Compares as integers, as the adapter does, so "05" matches "5".
                                    if (selectDate.isNotEmpty() && date.isNotEmpty() && selectDate.toInt() == date.toInt()) {
                                        binding.tvDay.text = item.toplayer.topLeftSection.title
                                        subtext = item.toplayer.topLeftSection.subText
                                        setClickSpan(subtext)
                                        binding.tvNaks.text = item.toplayer.topRightSection.title
                                        binding.tvNaksDetail.text = item.toplayer.topRightSection.subText
                                        load(binding.imgMoonPhase,item.toplayer.moonImage)
                                    }

                                }
                                // Number of blank cells before the first day of the month
                                var day_of_first_cal_day: Int = when (c_day_of_week_name) {
                                    "sunday" -> 0
                                    "monday" -> 1
                                    "tuesday" -> 2
                                    "wednesday" -> 3
                                    "thursday" -> 4
                                    "friday" -> 5
                                    "saturday" -> 6
                                    else -> 0
                                }
                                // Example: if the 1st is a Wednesday the count is 3, so three
                                // empty Items go in at the front and day 1 lands in the fourth
                                // column. A weekday name outside the list gives 0 blanks.
                                for (i in 1..day_of_first_cal_day) {
                                    details.items.add(0,PanchangCalendarDataModel().Item())
                                }

                                binding.recyclerView.removeAllViews()
                                // The new adapter works on the padded list. Binding its selected
                                // cell refreshes the header section again and installs that day's
                                // links list.
                                binding.recyclerView.adapter = PanchangCalendarAdapter(details.items)
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<BaseModel<PanchangCalendarDataModel>>, t: Throwable) {
                    // Failures are only logged; the grid and header keep their previous content.
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }
            })
        } else {
            L.t(R.string.str_make_sure_device)
        }
    }

    /**
     * Puts placeName into the ##LOCATION_NAME## placeholder and turns the last placeName.length
     * characters into a link, so it expects the placeholder at the very end of the text. Example:
     * with placeName "Pune" (4 characters) and a 20-character result, characters 16 to 20 become
     * the link. The link opens the location search, and its result comes back through
     * onActivityResult.
     */
    private fun setClickSpan(subText: String) {
        var subText = subText
        subText = subText.replace("##LOCATION_NAME##", placeName)
        println("Span text==>$subText")
        val ss = SpannableString(subText)

        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                val intent = Intent(this@PachangCalendarFirstActivity, LocationSearchActivity::class.java)
                // Request code 1 is the one onActivityResult checks for.
                startActivityForResult(intent, 1)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Draws the place name in the dark text colour and underlined, so it reads as a
                // link.
                ds.color = getAttributeStyleColor(R.attr.appDarkTextColor)
                ds.isUnderlineText = true
            }
        }
        ss.setSpan(clickableSpan, (subText.length-placeName.length), subText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvDayDetail.text = ss
        // LinkMovementMethod is what makes the ClickableSpan respond to taps.
        binding.tvDayDetail.movementMethod = LinkMovementMethod.getInstance()
        binding.tvDayDetail.highlightColor = getAttributeStyleColor(R.attr.appDarkTextColor_70)
    }

    /**
     * Handles only a successful result for request code 1, which comes from the place link. A
     * result carrying PLACE replaces the place name and coordinates. In either case
     * updateLocationOffest then gets the offset for the current month and reloads both lists.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            super.onActivityResult(requestCode, resultCode, data)
            if (resultCode == RESULT_OK && requestCode == 1) {
                if (data != null && data.hasExtra("PLACE")) {
                    placeName = data.getStringExtra("PLACE").toString()
                     lat = data.getStringExtra("LATITUDE").toString()
                     lon = data.getStringExtra("LONGITUDE").toString()
                }
                updateLocationOffest()
            }
        } catch (e: Exception) {
           L.error(e)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * Loads one page of special events on a background thread and appends it to the container on
     * the main thread. An AsyncTask instance can run only once, so every caller creates a new one.
     * dataregResponse carries the raw body from doInBackground to onPostExecute.
     */
    inner class LoadData : AsyncTask<String?, Void?, Boolean>() {
        var dataregResponse: String? = ""

        override fun onPreExecute() {
            binding.progressBar.visible()
        }

        /**
         * Reads lat, lon, locationOffset, paginationDate and calendar from the activity off the
         * main thread. It returns true only when the task was not cancelled and a non-empty body
         * came back; any exception gives false.
         */
        override fun doInBackground(vararg params: String?): Boolean {
            return   try {
                val hmapreg = HashMap<String, String?>()
                hmapreg["UserToken"] = NativeUtils.getUserToken()
                // Date is the page cursor; the response supplies the next one.
                hmapreg["Date"] = paginationDate
                hmapreg["Latitude"] = lat
                hmapreg["Longitude"] = lon
                hmapreg["LocationOffset"] = locationOffset
                // Flags the request as coming from the panchang calendar screen.
                hmapreg["PanchangCalendarFlag"] = "Y"
                hmapreg["Month"] = NativeUtils.dateFormatter("MM").format(calendar.time)
                hmapreg["Year"] = NativeUtils.dateFormatter("yyyy").format(calendar.time)
                dataregResponse = PostHelper().performPostCall("https://api.example/v5/public/me/getspecialeventslist",hmapreg,this@PachangCalendarFirstActivity)
                !isCancelled && !dataregResponse.isNullOrEmpty()
            } catch (e: Exception) {
                L.error(e)
                 false
            }
        }

        override fun onPostExecute(aBoolean: Boolean) {
            try {
                binding.progressBar.gone()
                // A failed call or empty body returns early, so rows already shown stay as they
                // are.
                if (!aBoolean || dataregResponse.isNullOrEmpty()) return
                // A malformed body throws here and is caught by the outer catch, which leaves the
                // list unchanged.
                val postResponse: SpecialEventsModel = Gson().fromJson(dataregResponse, SpecialEventsModel::class.java)
                if (postResponse.successFlag != "Y") return
                // The next cursor from the server. An empty value hides Load More, so the button
                // shows only while another page exists.
                paginationDate = postResponse.details.paginationDateTime
                if (paginationDate.isEmpty()) findViewById<View>(R.id.tvLoadMore).visibility = View.GONE else findViewById<View>(R.id.tvLoadMore).visibility = View.VISIBLE
                // displayDate values are read as yyyy-MM-dd HH:mm:ss. Each inner row shows its day
                // number (dd) and short weekday (EEE) from that value.
                val sdf: SimpleDateFormat = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss")
                val date: SimpleDateFormat = NativeUtils.dateFormatter("dd")
                val day: SimpleDateFormat = NativeUtils.dateFormatter("EEE")
                val items: List<SpecialEventsModel.Details.Item> = postResponse.details.items
                // Each item is a titled group with its own list of dated entries, and each group
                // becomes one row in the container.
                for (i in items.indices) {
                    try {
                        val item: SpecialEventsModel.Details.Item = items[i]
                        val row: View = layoutInflater.inflate(R.layout.item_special_events, null)
                        val title: AppCompatTextView = row.findViewById(R.id.title)
                        val divider: View = row.findViewById(R.id.divider)

                        // Only the first group of a page is compared with previousTitle. If it has
                        // the same title as the one saved from the previous page, its header and
                        // divider are hidden so the group reads as one block across pages.
                        if (i == 0) {
                            if (previousTitle == item.title) {  //If previous title is same ,hide the parent tile
                                title.visibility = View.GONE
                                divider.visibility = View.GONE
                            } else {
                                title.text = item.title
                                title.visibility = View.VISIBLE
                                divider.visibility = View.VISIBLE
                            }
                            previousTitle = item.title //Save last title
                        }
                        val container: LinearLayoutCompat = row.findViewById(R.id.container)
                        val list: List<SpecialEventsModel.Details.Item.DetailModel> = item.details

                        // Each entry in the group becomes an inner row inside that group's
                        // container.
                        for (j in list.indices) {
                            try {
                                val modelCalendar: SpecialEventsModel.Details.Item.DetailModel = list[j]
                                val innerRow: View = layoutInflater.inflate(R.layout.item_special_events_inner_panchang_calendar, null)
                                val itemDivider: View = innerRow.findViewById(R.id.itemDivider)
                                val itemDivider2: View = innerRow.findViewById(R.id.itemDivider2)
                                val date_text: AppCompatTextView = innerRow.findViewById(R.id.date)
                                val day_text: AppCompatTextView = innerRow.findViewById(R.id.day)
                                val title_text: AppCompatTextView = innerRow.findViewById(R.id.title)
                                val dec: AppCompatTextView = innerRow.findViewById(R.id.dec)
                                val forwardImage: AppCompatImageView = innerRow.findViewById(R.id.forward_image)
                                val tvViewChart: AppCompatTextView = innerRow.findViewById(R.id.viewChart)
                                tvViewChart.text = Html.fromHtml(prefs.languagePrefs.str_viewChart)
                                // A displayDate that fails to parse throws here. The inner catch
                                // then skips only this entry.
                                date_text.text = date.format(sdf.parse(modelCalendar.displayDate))
                                day_text.text = day.format(sdf.parse(modelCalendar.displayDate))
                                // The entry's description goes into the title view and its title
                                // into dec.
                                title_text.text = modelCalendar.description
                                dec.text = modelCalendar.title

                                // The first entry of a group has no divider above it. Later
                                // entries show itemDivider, and itemDivider2 stays hidden either
                                // way.
                                if (j == 0) {
                                    itemDivider.visibility = View.GONE
                                    itemDivider2.visibility = View.GONE
                                } else {
                                    itemDivider.visibility = View.VISIBLE
                                    itemDivider2.visibility = View.GONE
                                }
                                previousDate = modelCalendar.startTime

                                // Only entries with popup text get the arrow and a tap target; the
                                // popup receives the popup text together with the description.
                                if (modelCalendar.popText.isNotEmpty()) {
                                    forwardImage.visibility = View.VISIBLE
                                    innerRow.setOnClickListener {
                                        val intent = Intent(this@PachangCalendarFirstActivity, SpecialEventsPopUp::class.java)
                                                intent.putExtra("PopTxt", modelCalendar.popText)
                                                intent.putExtra("Description", modelCalendar.description)
                                        startActivity(intent)
                                    }
                                } else {
                                    forwardImage.visibility = View.GONE
                                    innerRow.setOnClickListener(null)
                                }

                                // Opens the transit chart at the entry's startDateTime for the
                                // current place and offset.
                                innerRow.findViewById<View>(R.id.viewChart).setOnClickListener {
                                    val intent = Intent(this@PachangCalendarFirstActivity, CurrentTransitChart::class.java)
                                            intent.putExtra("formatedDate", modelCalendar.startDateTime)
                                            intent.putExtra("lat", this@PachangCalendarFirstActivity.lat)
                                            intent.putExtra("lon", this@PachangCalendarFirstActivity.lon)
                                            intent.putExtra("placename", placeName)
                                            intent.putExtra("locationOffset", this@PachangCalendarFirstActivity.locationOffset)
                                    startActivity(intent)
                                }
                                container.addView(innerRow)
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                        binding.container.addView(row)
                    } catch (e: Exception) {
                       L.error(e)
                        // A failure while building a group stops the rest of this page; groups
                        // already added stay on screen.
                        break
                    }
                }
            } catch (e: Exception) {
                L.error(e)
            }
        }
    }

    /**
     * Binds the padded month list to the 7-column grid, where padding items have an empty date and
     * show blank. Binding the selected cell also writes the header section and installs that day's
     * links adapter, so the header follows whichever cell is selected. Taps either move the
     * selection or, on the day already selected, open the detail screen.
     */
    private inner class PanchangCalendarAdapter (private val items: List<PanchangCalendarDataModel.Item>): RecyclerView.Adapter<PanchangCalendarAdapter.ViewHolder>() {
        /**
         * Parses item.date as yyyy-MM-dd and re-formats it as dd, both for display and for
         * comparing with selectDate.
         */
        private val sdf = NativeUtils.dateFormatter("yyyy-MM-dd")
        private val sdf_ = NativeUtils.dateFormatter("dd")
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(parent.inflate(R.layout.item_panchang_calendar_new))
        }
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {
                val item = items[position]
                if(item.date.isNotEmpty()){
                    holder.tv_day.text = sdf_.format(sdf.parse(item.date) ?: Date())
                    println("date $position ==> ${holder.tv_day.text}")
                }else{
                    holder.tv_day.text = ""
                    println("date $position ==> ${holder.tv_day.text}")
                }

                println("selectDate ==> $selectDate" )
                // When no day is selected, the server's currentFlag decides which cell is
                // highlighted and fills the header.
                if(selectDate.isEmpty()){
                    if (item.currentFlag == "Y" ) {
                        holder.tv_day.setTextColor(getAttributeColor(this@PachangCalendarFirstActivity, R.attr.appDialogThemeHeader))
                        holder.itemView.setBackgroundColor(getAttributeColor(this@PachangCalendarFirstActivity, R.attr.appTableItemHighlight))
                        binding.tvDay.text = item.toplayer.topLeftSection.title
                        setClickSpan(item.toplayer.topLeftSection.subText)
                        binding.tvNaks.text = item.toplayer.topRightSection.title
                        binding.tvNaksDetail.text = item.toplayer.topRightSection.subText
                        load(binding.imgMoonPhase,item.toplayer.moonImage)
                        binding.recyclerViewLinks.adapter = RecyclerLinkAdapter(item.eventTrigger)
                    } else {
                        holder.tv_day.setTextColor(getAttributeColor(this@PachangCalendarFirstActivity, R.attr.appAlwaysDarkTextColor_80))
                        holder.itemView.setBackgroundResource(R.drawable.btn_white_with_stroke)
                    }
                }else{
                    println("item.date ==> ${item.date}")
                    var c_date = ""
                    if (item.date.isNotEmpty()) {
                        c_date = sdf_.format(sdf.parse(item.date) ?: Date())
                    }
                    println("c_date ==> $c_date")
                    // Example: selectDate "9" and an item whose dd is "09" give 9 == 9, so that
                    // cell is highlighted and its data fills the header and links.
                    if (selectDate.isNotEmpty() && c_date.isNotEmpty() && selectDate.toInt() == c_date.toInt()) {
                        holder.tv_day.setTextColor(getAttributeColor(this@PachangCalendarFirstActivity, R.attr.appDialogThemeHeader))
                        holder.itemView.setBackgroundColor(getAttributeColor(this@PachangCalendarFirstActivity, R.attr.appTableItemHighlight))
                        binding.tvDay.text = item.toplayer.topLeftSection.title
                        setClickSpan(item.toplayer.topLeftSection.subText)
                        binding.tvDayDetail.movementMethod = LinkMovementMethod.getInstance()
                        binding.tvDayDetail.highlightColor = getAttributeStyleColor(R.attr.appDarkTextColor_70)
                        binding.tvNaks.text = item.toplayer.topRightSection.title
                        binding.tvNaksDetail.text = item.toplayer.topRightSection.subText
                        load(binding.imgMoonPhase,item.toplayer.moonImage)
                        binding.recyclerViewLinks.adapter = RecyclerLinkAdapter(item.eventTrigger)
                    } else {
                        // Cells that don't match are reset explicitly, because a recycled holder
                        // may still carry the highlight from an earlier bind.
                        holder.tv_day.setTextColor(getAttributeColor(this@PachangCalendarFirstActivity, R.attr.appAlwaysDarkTextColor_80))
                        holder.itemView.setBackgroundResource(R.drawable.btn_white_with_stroke)
                    }
                }

                // All five icon slots are hidden first for the same recycling reason, then shown
                // one per eventImage entry. Entries past the fifth have no slot and are not shown.
                holder.img_1.gone()
                holder.img_2.gone()
                holder.img_3.gone()
                holder.img_4.gone()
                holder.img_5.gone()
                // Shows the tithi value for the day; padding cells show whatever a new Item holds.
                holder.tv_tithi_dates.text = item.calendarData.tithiNumber

                if(item.calendarData.eventImage.isNotEmpty()){
                    for(i in 0 until  item.calendarData.eventImage.size){
                        val images = item.calendarData.eventImage[i]
                        if( i==0){
                            holder.img_1.visible()
                            load(holder.img_1,images.image)
                        }
                        if( i==1){
                            holder.img_2.visible()
                            load(holder.img_2,images.image)
                        }
                        if( i==2){
                            holder.img_3.visible()
                            load(holder.img_3,images.image)
                        }
                        if( i==3){
                            holder.img_4.visible()
                            load(holder.img_4,images.image)
                        }
                        if( i==4){
                            holder.img_5.visible()
                            load(holder.img_5,images.image)
                        }
                    }
                }
                // Padding cells have no date and ignore taps.
                holder.itemView.setOnClickListener {
                    var c_date = ""
                    if(item.date.isNotEmpty()){
                        c_date = sdf_.format(sdf.parse(item.date)?: Date())
                        // A tap on the day already selected opens the detail screen, and a tap on
                        // any other day makes that day the selection. Example: tapping 14 once
                        // selects it and rebinds the grid; tapping 14 again opens the detail for
                        // the 14th of the month shown.
                        if (selectDate.isNotEmpty() && selectDate.toInt() == c_date.toInt()) {
                            val intent = Intent(this@PachangCalendarFirstActivity, PanchangCalendarDetailActivity::class.java)
                            // The date passed on takes its day from selectDate and its month and
                            // year from calendar, formatted as yyyy-MM-dd.
                            val calendar_c  = Calendar.getInstance()
                                calendar_c.set(Calendar.DAY_OF_MONTH,selectDate.toInt())
                                calendar_c.set(Calendar.MONTH,calendar[Calendar.MONTH])
                                calendar_c.set(Calendar.YEAR,calendar[Calendar.YEAR])
                                intent.putExtra("firstDate",NativeUtils.dateFormatter("yyyy-MM-dd").format(calendar_c.time))

                            intent.putExtra("place", placeName)
                            intent.putExtra("lat", lat)
                            intent.putExtra("lon", lon)
                            intent.putExtra("locationOffset", locationOffset)
                            // finish() closes this screen once the detail screen has been started.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            startActivity(intent)
                            finish()
                        } else {
                            selectDate = c_date
                            // Rebinds every cell so the old highlight clears, the new one appears
                            // and the header and links follow the new day.
                            this.notifyDataSetChanged()
                        }
                    }
                }
            } catch (e: Exception) {
               L.error(e)
            }
        }

        /**
         * Counts the padding cells as well, so the grid shows the leading blanks followed by the
         * month's days.
         */
        override fun getItemCount(): Int {
            return items.size
        }

       /**
        * Holds the day label, the tithi text and the five icon slots of one grid cell.
        */
       inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val tv_day: AppCompatTextView = itemView.findViewById(R.id.tv_day)
            val tv_tithi_dates: AppCompatTextView = itemView.findViewById(R.id.tv_tithi_dates)
            val img_1: AppCompatImageView = itemView.findViewById(R.id.img_1)
            val img_2: AppCompatImageView = itemView.findViewById(R.id.img_2)
            val img_3: AppCompatImageView = itemView.findViewById(R.id.img_3)
            val img_4: AppCompatImageView = itemView.findViewById(R.id.img_4)
            val img_5: AppCompatImageView = itemView.findViewById(R.id.img_5)
        }
    }

    /**
     * Lists the event triggers of the selected day under the header, with one item_links row per
     * trigger showing its title, subtext and image. A new instance is installed each time a
     * selected cell is bound.
     */
    private inner class RecyclerLinkAdapter internal constructor(val eventTriggerList: List<PanchangCalendarDataModel.EventTrigger>) : RecyclerView.Adapter<RecyclerLinkAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_links, parent, false)
            )
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.tv_title_link.text = eventTriggerList[position].title
            holder.tv_desc_link.text = eventTriggerList[position].subText
            load(holder.img_link,eventTriggerList[position].imagePath)
        }

        override fun getItemCount(): Int {
            return eventTriggerList.size
        }

       /**
        * Holds the title, description and image views of one link row.
        */
       inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var tv_title_link: AppCompatTextView = v.findViewById(R.id.tv_title_link)
            var tv_desc_link: AppCompatTextView = v.findViewById(R.id.tv_desc_link)
            var img_link: AppCompatImageView = v.findViewById(R.id.img_link)

        }
    }
}
