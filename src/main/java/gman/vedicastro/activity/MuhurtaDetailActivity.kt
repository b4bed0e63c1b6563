/*
 * Shows a month calendar for one muhurta, fetched from the server for a chosen profile and place,
 * and lists the matching days with timings, nakshatra and activity captions below it. onCreate
 * reads ids, date bounds and location from the intent, falling back to preferences and stored
 * location values, then wires the profile, place, month-name and arrow controls, which lead to
 * getData. getData posts the shown month, location and ids, and its callback redraws the grid
 * through loadCalendar with the returned colour-coded dates, then rebuilds the detail rows. The
 * shared calendar field is the single month cursor, so it must be moved before getData runs,
 * because the request's MonthYear is read from it.
 */
package gman.vedicastro.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import gman.vedicastro.R
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityMuhurtaDetailBinding
import gman.vedicastro.dialogs.DateDialog
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.dialogs.TextDialog
import gman.vedicastro.location.LocationSearchActivity
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.MuhurtaListModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.GetUTC
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.convertListToJsonArray
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.load
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.setNakshatraClickWithSuffix
import gman.vedicastro.utils.twoDigit
import gman.vedicastro.utils.visible

import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap

import org.json.JSONArray

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A deep link with ACTION_VIEW makes back navigation restart the dashboard as a new task instead
 * of only finishing.
 */
class MuhurtaDetailActivity : BaseActivity() {
    lateinit var binding: ActivityMuhurtaDetailBinding

    /**
     * Set to true only in onCreate, when the launching intent has ACTION_VIEW and data;
     * onBackPressed reads it.
     */
    private var isOpenedFromPush: Boolean = false

    /**
     * Public so the profile dialog callback can replace both values; getData sends profileId as
     * is.
     */
    var profileId = ""
    var profileName = ""
    /**
     * Stays "0" when neither the MuhurtaId extra nor the deep link id query parameter is present;
     * the deep link value is read after the extra and wins.
     */
    private var muhurtaId = ""
    private var placeName = ""
    /**
     * Latitude, longitude and offset are kept as strings and posted unchanged; a place search
     * result can replace lat and lon, and updateLocationOffset refreshes the offset.
     */
    private var lat = ""
    private var lon = ""
    private var locationOffset = ""

    /**
     * Bounds in yyyy-MM-dd text, checked only by string prefix against the shown yyyy-MM and also
     * handed to the month picker dialog.
     */
    private var minDate = ""
    private var maxDate = ""

    /**
     * The month cursor shared by the arrows, the month picker, the grid, the request's MonthYear
     * and the offset lookup; it starts at the current date and time.
     */
    val calendar = Calendar.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)

            // A failure here is only printed, so the screen is still inflated and loaded.
            try {
                languageSet(baseContext)
            } catch (e: Exception) {
                e.printStackTrace()
            }


            binding = ActivityMuhurtaDetailBinding.inflate(layoutInflater)
            val view = binding.root
            setContentView(view)

            //Inner OtherModules List
            binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
            // Nested scrolling is turned off for the articles list, and its fixed-size flag is
            // set.
            binding.layoutIncludeArticles.recyclerArticles.isNestedScrollingEnabled = false
            binding.layoutIncludeArticles.recyclerArticles.layoutManager =
                LinearLayoutManager(this, RecyclerView.VERTICAL, false)

            floatingViewListener(findViewById<RelativeLayout>(R.id.rlFloatingShortCut))

            //Intent
            profileId =
                (if (intent?.hasExtra("profileId") == true) intent.extras?.get("profileId") as String? else null)
                    ?: prefs.masterProfileId
            // Each extra falls back when it is absent or null: the profile falls back to the
            // master profile in prefs, the id to "0", the bounds to fixed dates and the place to
            // the getZ values. An extra of another type fails the cast, and the outer catch then
            // skips the rest of onCreate.
            profileName =
                (if (intent?.hasExtra("profileName") == true) intent.extras?.get("profileName") as String? else null)
                    ?: prefs.masterProfileName
            muhurtaId =
                (if (intent?.hasExtra("MuhurtaId") == true) intent.extras?.get("MuhurtaId") as String? else null)
                    ?: "0"
            // With no extras, minDate is "2017-06-01" and maxDate is "2021-11-01", so the arrows
            // stop at June 2017 and November 2021.
            minDate = (if (intent?.hasExtra("minDate") == true) intent.extras?.get("minDate") as String? else null)
                ?: "2017-06-01"
            maxDate = (if (intent?.hasExtra("maxDate") == true) intent.extras?.get("maxDate") as String? else null)
                ?: "2021-11-01"

            binding.updatedName.text = profileName

            // This is only a placeholder title; a successful response replaces it with the
            // server's muhurtaName.
            binding.tvTitle.text =
                (if (intent?.hasExtra("MuhurtaTitle") == true) intent.extras?.get("MuhurtaTitle") as CharSequence? else null)
                    ?: "Muhurta Detail"

            lat =
                (if (intent?.hasExtra("latitude") == true) intent.extras?.get("latitude") as String? else null)
                    ?: getZLatitude()
            lon =
                (if (intent?.hasExtra("longitude") == true) intent.extras?.get("longitude") as String? else null)
                    ?: getZLongitude()
            locationOffset =
                (if (intent?.hasExtra("locationOffset") == true) intent.extras?.get("locationOffset") as String? else null)
                    ?: getZLocationOffset()
            placeName =
                (if (intent?.hasExtra("placeName") == true) intent.extras?.get("placeName") as String? else null)
                    ?: getZLocationName()

            binding.updatedNameChange.text = prefs.languagePrefs.str_change
            binding.updatedPlaceChange.text = prefs.languagePrefs.str_change

            try {
                // Handles launch from a link: ACTION_VIEW with a data URI marks the screen as
                // opened from a push, and the id query parameter becomes the muhurta id, or "0" if
                // absent.
                if (intent != null && intent.data != null && intent.action != null) {
                    if (intent.action!!.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
                        isOpenedFromPush = true

                        muhurtaId = intent?.data?.getQueryParameter("id") ?: "0"
                    }
                }
            } catch (e: Exception) {
                L.error(e)
            }

            binding.updatedPlace.text = placeName

            binding.back.text = prefs.languagePrefs.str_back
            binding.back.setOnClickListener { onBackPressed() }

            // Choosing a profile keeps the current month and place and refetches at once, so the
            // grid and rows are rebuilt for the new profile.
            binding.updatedProfileSelect.setOnClickListener {
                ProfileSelectDialog.show(
                    this@MuhurtaDetailActivity,
                    binding.updatedProfileSelect,
                    object : ProfileSelectDialog.Companion.OnProfileSelect {
                        override fun onProfileSelect(item: ProfileListModel.Item) {
                            profileId = item.profileId
                            profileName = item.profileName

                            binding.updatedName.text = profileName

                            getData()
                        }
                    },
                )
            }

            // Request code 1 is the only code onActivityResult acts on; the place result arrives
            // there.
            binding.updatedPlaceChange.setOnClickListener {
                try {
                    startActivityForResult(
                        Intent(this, LocationSearchActivity::class.java),
                        1
                    )
                } catch (e: Exception) {
                    L.error(e)
                }
            }

            loadCalendar()

            // The arrow is refused only when the shown month is exactly minDate's month. For
            // example, with the calendar in June 2017, "2017-06-01".startsWith("2017-06") is true,
            // so the dialog shows; in July 2017 it moves back one month and refetches.
            binding.calPrev.setOnClickListener {
                val pastDate =
                    NativeUtils.dateFormatter("yyyy-MM").format(calendar.time)
                if (!minDate.startsWith(pastDate)) {
                    loadCalendar(-1)
                    getData()
                } else {
                    TextDialog(this).showDialog(
                        this,
                        prefs.languagePrefs.str_oops,
                        prefs.languagePrefs.str_sorry_we_are_unable_to_process
                    ) {}
                }
            }

            // The forward check mirrors the back arrow: showing November 2021 with the default
            // maxDate "2021-11-01" gives a match, so the error dialog appears instead of moving.
            binding.calNext.setOnClickListener {
                val futureDate =
                    NativeUtils.dateFormatter("yyyy-MM").format(calendar.time)
                if (!maxDate.startsWith(futureDate)) {
                    loadCalendar(1)
                    getData()
                } else {
                    TextDialog(this).showDialog(
                        this,
                        prefs.languagePrefs.str_oops,
                        prefs.languagePrefs.str_sorry_we_are_unable_to_process
                    ) {}
                }
            }

            // The dialog receives the 0-based Calendar month and year plus both bounds; its
            // callback moves the cursor and reloads.
            binding.monthName.setOnClickListener {
                DateDialog(this).DisplayDialog(
                    "",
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
                            // The picked values are joined as day-month-year text and parsed with
                            // dd-MM-yyyy; for example, iDay 5, iMonth 3 and iYear 2020 give
                            // "5-3-2020".
                            calendar.time =
                                NativeUtils.dateFormatter("dd-MM-yyyy")
                                    .parse("$iDay-$iMonth-$iYear")
                            // The grid is redrawn with no colours first, then getData colours it
                            // again when the response arrives.
                            loadCalendar()
                            getData()
                        }
                    },
                    minDate,
                    maxDate
                )
            }

            // Initial load for the month in calendar, normally the current one.
            getData()

        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Builds a 7-column grid for the calendar's month. Leading and trailing blank cells use day
     * "0", so each real day falls under its weekday. An optional model paints the server's dates;
     * a nonzero monthChange first moves the shared cursor, and Calendar.add clamps the day, so the
     * 31st moving to February becomes the last day of February.
     */
    private fun loadCalendar(monthChange: Int = 0, model: MuhurtaListModel? = null) {
        try {
            if (monthChange != 0) {
                calendar.add(Calendar.MONTH, monthChange)
            }

            // The day count comes from getActualMaximum, so leap Februaries have 29 days.
            val days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            val year = calendar[Calendar.YEAR]
            val month = calendar[Calendar.MONTH]

            //Find First Day In the Month
            val firstDateInTheMonth = getFirstDateOf(month, year)
            // Only the weekday name of the 1st is needed, lowercased for the English names matched
            // below.
            val dayOfWeek = NativeUtils.dateFormatter("EEEE").format(firstDateInTheMonth)
            val dayText = dayOfWeek.lowercase()

            //Day Months Year
            binding.monthName.text = NativeUtils.dateFormatter("MMMM yyyy").format(calendar.time)

            //Skipping Days
            val skippingDays: Int = when (dayText) {
                ("monday") -> 1
                ("tuesday") -> 2
                ("wednesday") -> 3
                ("thursday") -> 4
                ("friday") -> 5
                ("saturday") -> 6
                else -> 0
            }
            // Cells are DayModel values with string fields; blanks carry "0" in all three and no
            // colour code.
            val data = ArrayList<DayModel>()
            // Sunday and any name not listed below give 0 leading blanks, so the grid's weeks
            // start on Sunday; Monday gives 1, up to Saturday with 6.
            for (i in 1..skippingDays) {
                data.add(
                    DayModel
                        (
                        day = "0",
                        month = "0",
                        year = "0"
                    )
                )
            }

            //Adding Day to the Adapter
            for (i in 1..days) {
                // Real days store a 1-based month, for example month index 2 becomes "3", and
                // unpadded day numbers such as "5".
                data.add(
                    DayModel
                        (
                        day = i.toString(),
                        month = (month + 1).toString(),
                        year = year.toString()
                    )
                )
            }

            //Padding Days To Fill The Last Week
            val lastSkippingDays: Int = when (data.size % 7) {
                0 -> 0
                1 -> 6
                2 -> 5
                3 -> 4
                4 -> 3
                5 -> 2
                6 -> 1
                else -> 0
            }

            // The padding equals (7 - size % 7) % 7. For example, February 2021 starts on a
            // Monday: 1 blank plus 28 days is 29, 29 % 7 = 1, so 6 blanks are added and there are
            // 35 cells. March 2020 starts on a Sunday: 31 cells, 31 % 7 = 3, 4 blanks, also 35.
            for (i in 1..lastSkippingDays) {
                data.add(
                    DayModel
                        (
                        day = "0",
                        month = "0",
                        year = "0"
                    )
                )
            }

            // For every server date, every cell is rebuilt into dash-joined year, month and day
            // text, with month and day passed through twoDigit, and compared with that date. A
            // match stores the colorCode; if one date appears twice, the later entry's code stays.
            // The adapter only checks whether a code is non-empty and does not use its value.
            model?.let {
                for (disabledDate in it.calendarData) {
                    data.forEachIndexed { i, item ->
                        if ("${item.year}-${item.month.toInt().twoDigit()}-${item.day.toInt().twoDigit()}" == disabledDate.date) {
                            data[i].layoutColorCode = disabledDate.colorCode
                        }
                    }
                }
            }

            // A new grid layout and adapter are set on every call, so no state carries over from
            // the previous month's cells.
            binding.calRecyclerView.setHasFixedSize(true)
            binding.calRecyclerView.isNestedScrollingEnabled = false
            binding.calRecyclerView.layoutManager = GridLayoutManager(this, 7)
            binding.calRecyclerView.adapter = CalendarAdapter(data)
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Returns the 1st of the given month and year at the current time of day, used only for its
     * weekday. Calendar fields are set before getTime recomputes anything, so today's day number
     * cannot push the month over while month and year are being changed.
     */
    private fun getFirstDateOf(month: Int, year: Int): Date {
        val calendar: Calendar = Calendar.getInstance()
        calendar[Calendar.MONTH] = month
        calendar[Calendar.YEAR] = year
        calendar[Calendar.DATE] = calendar.getActualMinimum(Calendar.DATE)
        return calendar.time
    }

    /**
     * Only a successful result for request code 1 is handled. When PLACE is present, the three
     * strings are copied; a missing LATITUDE or LONGITUDE becomes the text "null" through
     * toString. The label and offset refresh run even when PLACE is absent.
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

                binding.updatedPlace.text = placeName
                updateLocationOffset()
            }
        } catch (e: java.lang.Exception) {
            L.error(e)
        }
    }

    /**
     * Gets a new UTC offset for the current place at the calendar's date, keeping the fourth value
     * of the callback, and then refetches. With no connection or an empty latitude, nothing is
     * fetched, so the new place name shows over the old month data.
     */
    private fun updateLocationOffset() {
        if (NativeUtils.isDeveiceConnected() && lat.isNotEmpty()) {
            GetUTC(
                this@MuhurtaDetailActivity,
                calendar.time,
                lat,
                lon,
                placeName
            ) { _, _, _, nLocationOffset, _ ->
                locationOffset = nLocationOffset
                getData()
            }.execute()
        }
    }


    //Api calling For  Datas
    fun getData() {
        try {
            // Without the muhurta finder entitlement, no request is made and the in-app purchase
            // screen opens instead.
            if (Pricing.getMuhurthaFinder()) {
                if (isNetworkAvailable(this)) {
                    ProgressHUD.show(this)

                    // All values are sent as strings. MonthYear comes from the cursor as MM-yyyy,
                    // for example "03-2020", so only the month and year of calendar reach the
                    // server.
                    val postData = HashMap<String, String>()
                    postData["Latitude"] = lat
                    postData["Longitude"] = lon
                    postData["LocationOffset"] = locationOffset

                    postData["MonthYear"] = NativeUtils.dateFormatter("MM-yyyy").format(calendar.time)
                    postData["MuhurtaId"] = muhurtaId
                    postData["ProfileId"] = profileId

                    postData["ModuleArticlesFlag"] = "Y"

                    // The map is passed through fieldsWithCutomLocation before the call is queued;
                    // the response callback updates the views.
                    PostRetrofit.getService().callMuhurtaDetail(PostRetrofit.fieldsWithCutomLocation(postData))
                        .enqueue(object : Callback<BaseModel<MuhurtaListModel>> {
                            override fun onResponse(
                                call: Call<BaseModel<MuhurtaListModel>>,
                                response: Response<BaseModel<MuhurtaListModel>>
                            ) {
                                // Declared outside the first try so the rendering block below can
                                // use it. An exception in the first block returns early, and a
                                // failed or bodiless response leaves it null, so nothing is
                                // redrawn and the previous content stays.
                                var result: MuhurtaListModel? = null
                                try {
                                    ProgressHUD.dismissHUD()
                                    if (response.isSuccessful) {
                                        // A null body returns here after the progress HUD has
                                        // already been dismissed.
                                        val rp = response.body() ?: return

                                        result = rp.details


                                        // Articles have their own try, so a failure here,
                                        // including a null result, is only printed and the
                                        // calendar and rows still render.
                                        try {
                                            //Inner OtherModules List
                                            val moduleArticleItems: JSONArray =
                                                convertListToJsonArray(result!!.moduleArticles)
                                            println("module_article_items Size ==> ${moduleArticleItems.length()}")

                                            // An empty article list hides the whole articles
                                            // section instead of showing an empty list.
                                            if (moduleArticleItems.length() > 0) {
                                                binding.layoutIncludeArticles.layArticles.visible()
                                                binding.layoutIncludeArticles.recyclerArticles.adapter =
                                                    ArticlesListCommonAdapater(
                                                        this@MuhurtaDetailActivity,
                                                        moduleArticleItems
                                                    )
                                            } else {
                                                binding.layoutIncludeArticles.layArticles.gone()
                                            }

                                        } catch (e: java.lang.Exception) {
                                            e.printStackTrace()
                                        }

                                    }
                                } catch (e: Exception) {
                                    L.error(e)
                                    return
                                }

                                try {
                                    if (result != null) {
                                        binding.tvTitle.text = result.muhurtaName

                                        // The month is not shifted here; the response only adds
                                        // colours to the month already shown.
                                        loadCalendar(model = result)

                                        //Reset Muhurta Detail
                                        binding.layoutContainer.removeAllViews()

                                        // Description paragraphs are added first. Only the last
                                        // one shows its divider, which separates the text from the
                                        // day rows that follow.
                                        try {
                                            result.descriptionText.forEachIndexed { index, item ->
                                                val view = binding.layoutContainer.inflate(
                                                    R.layout.item_muhurta_detail_description
                                                )
                                                val tvDescription =
                                                    view.findViewById<AppCompatTextView>(R.id.tvDescription)
                                                val tvDivider =
                                                    view.findViewById<AppCompatTextView>(R.id.tvDivider)


                                                tvDescription.text = item

                                                if (index == result.descriptionText.size - 1) {
                                                    tvDivider.visible()
                                                } else {
                                                    tvDivider.gone()
                                                }

                                                binding.layoutContainer.addView(view)
                                            }
                                        } catch (e: java.lang.Exception) {
                                            L.error(e)
                                        }

                                        //Adding Muhurta Detail
                                        result.items.forEachIndexed { index, item ->

                                            val view = binding.layoutContainer.inflate(
                                                R.layout.item_muhurta_detail
                                            )
                                            val tvDayNumber =
                                                view.findViewById<AppCompatTextView>(R.id.tvDayNumber)
                                            val tvDayText =
                                                view.findViewById<AppCompatTextView>(R.id.tvDayText)
                                            val tvTimings =
                                                view.findViewById<AppCompatTextView>(R.id.tvTimings)
                                            val tvNakshatra =
                                                view.findViewById<AppCompatTextView>(R.id.tvNakshatra)
                                            val layoutImage =
                                                view.findViewById<LinearLayoutCompat>(R.id.layoutImage)
                                            val tvDivider =
                                                view.findViewById<AppCompatTextView>(R.id.tvDivider)

                                            // The caption strip stays hidden unless the item has
                                            // at least one available type, because the loop below
                                            // shows it again.
                                            layoutImage.gone()

                                            tvDayNumber.text = item.day
                                            tvDayText.text = item.dayName
                                            tvTimings.text = item.time
                                            setNakshatraClickWithSuffix(
                                                tvNakshatra,item.nakshatraID,item.nakshatra,item.nakshatraSuffix
                                                )

                                            //For Activities TypeCaption
                                            for (typeCaption in item.typesAvailable) {

                                                layoutImage.visible()
                                                // This inner view shadows the row's view; the row
                                                // itself, not this caption view, is what is added to
                                                // layoutContainer afterwards.
                                                val view = layoutImage.inflate(
                                                    R.layout.item_muhurta_detail_inner
                                                )
                                                val imageCaption =
                                                    view.findViewById<AppCompatImageView>(R.id.imageCaption)
                                                val tvCaption =
                                                    view.findViewById<AppCompatTextView>(R.id.tvCaption)

                                                // A caption with an empty URL hides its image and
                                                // shows only the text.
                                                if (typeCaption.typeURL.isNotEmpty()) {
                                                    imageCaption.visible()
                                                    imageCaption.load(typeCaption.typeURL)
                                                } else {
                                                    imageCaption.gone()
                                                }
                                                tvCaption.text = typeCaption.caption
                                                layoutImage.addView(view)
                                            }

                                            // Only the last row hides its divider; the others keep
                                            // the layout's default visibility.
                                            if (index == result.items.size - 1) {
                                                tvDivider.gone()
                                            }

                                            binding.layoutContainer.addView(view)
                                        }
                                    }
                                } catch (e: Exception) {
                                    L.error(e)
                                }
                            }

                            // A transport failure only dismisses the HUD and logs, so the screen
                            // keeps whatever it last showed.
                            override fun onFailure(
                                call: Call<BaseModel<MuhurtaListModel>>,
                                t: Throwable
                            ) {

                                try {
                                    ProgressHUD.dismissHUD()
                                    L.error(t)
                                } catch (e: Exception) {
                                    L.error(e)
                                }

                            }
                        })
                } else {
                    // When offline, only a message is shown; no HUD is started, so none needs
                    // dismissing.
                    L.t(prefs.languagePrefs.str_make_sure_device)
                }
            } else {
                // The purchase screen gets a fixed product id and IsFromPush set to true.
                startActivity(Intent(this, NewInAppPopUp::class.java).apply {
                    putExtra("productId", "1249")
                    putExtra("IsFromPush", true)
                })
            }

        } catch (e: Exception) {
            L.error(e)
        }
    }

    //Back Function
    override fun onBackPressed() {
        try {
            // A screen opened from a link starts the dashboard in a cleared new task before
            // finishing itself.
            if (isOpenedFromPush) {
                val intent = Intent(this, DashBoard::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
            super.onBackPressed()
        } catch (e: Exception) {
            L.error(e)
        }
    }


    /*Adapter */
    private inner class CalendarAdapter constructor(
        val items: List<DayModel>
    ) :
        RecyclerView.Adapter<CalendarAdapter.ViewHolder>() {
        /**
         * Holds the single day label that each grid cell binds into.
         */
        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var tvDay: AppCompatTextView = itemView.findViewById<AppCompatTextView>(R.id.tvDay)
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewHolder {
            return ViewHolder(
                parent.inflate(R.layout.item_calendar_day2)
            )
        }


        /**
         * Each bind sets both the text colour and the background, so a recycled cell never keeps a
         * previous month's highlight. Blank "0" cells show empty text. A cell with any colour code
         * gets the overlay text colour on the green circle, and other cells get the dark text with
         * no background.
         */
        override fun onBindViewHolder(
            holder: ViewHolder,
            @SuppressLint("RecyclerView") position: Int
        ) {
            val model = items[position]
            try {
                if (model.day == "0") {
                    holder.tvDay.text = ""
                } else {
                    holder.tvDay.text = model.day
                }
                if (model.layoutColorCode.isNotEmpty()) {
                    holder.tvDay.setTextColor(this@MuhurtaDetailActivity.getAttributeColor(R.attr.appThemeDrawableBGOverlayTextColor))
                    holder.tvDay.setBackgroundDrawable(
                        ContextCompat.getDrawable(
                            this@MuhurtaDetailActivity,
                            R.drawable.green_background_circle
                        )
                    )
                } else {
                    holder.tvDay.setTextColor(this@MuhurtaDetailActivity.getAttributeColor(R.attr.appAlwaysDarkTextColor_80))
                    holder.tvDay.setBackgroundDrawable(null)
                }
            } catch (e: Exception) {
                L.error(e)
            }
        }



        /**
         * The count includes blank padding cells, so it is always a multiple of 7.
         */
        override fun getItemCount(): Int {
            return items.size
        }
    }

    /*Model */
    data class DayModel(
        val day: String = "", val month: String = "",
        val year: String = "", var layoutColorCode: String = ""
    )
}
