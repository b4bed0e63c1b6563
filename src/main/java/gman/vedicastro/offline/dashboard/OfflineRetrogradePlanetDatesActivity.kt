/*
 * Shows when planets turn retrograde for a chosen place and time frame, working the periods out on
 * the device. onCreate sets the defaults: this year as the range, the location from the z-prefixed
 * values or from intent extras, and all planets as the filter. It then wires the time-frame radio
 * group, the two date pickers and the planet popup. Each of these controls changes the shared
 * fields startCalendar, endCalendar, Planet and listType and then starts a new LoadData task.
 * LoadData runs RetrogradePlanetDatesHelper on a worker thread and rebuilds the rows on the UI
 * thread. getData builds the same kind of rows from a Retrofit call that pages with DateTime and
 * PaginationFlag, and tapping any row opens CurrentTransitChart for that moment and planet.
 */
package gman.vedicastro.offline.dashboard

import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import com.syrerel.helpers.RetrogradePlanetDatesHelper
import com.syrerel.models.Models

import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.dialogs.DateDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.RetrogradePlanetDatesModel
import gman.vedicastro.profile.CurrentTransitChart
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PopupBelowAnchorWithWrap_Ht
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.setNakshatraClick
import gman.vedicastro.utils.visible

import java.text.ParseException
import java.util.ArrayList
import java.util.Calendar

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The activity holds all selection state in its own fields, so the listeners set up in onCreate,
 * getData and LoadData all read and write the same values.
 */
class OfflineRetrogradePlanetDatesActivity : BaseActivity() {
    /**
     * Container for the result rows; every fresh load empties it before inflating new rows into
     * it.
     */
    private var linearLayout: LinearLayoutCompat? = null
    /**
     * The six popup entries below are found inside morePopup_view, not in the activity layout, so
     * they stay null until that view is inflated in onCreate.
     */
    private var saturn: AppCompatTextView? = null
    private var venus: AppCompatTextView? = null
    private var mercury: AppCompatTextView? = null
    private var jup: AppCompatTextView? = null
    private var mars: AppCompatTextView? = null
    /**
     * This entry is given the all-planets label and selects an empty Planet, so it is the "no
     * filter" choice.
     */
    private var ascendant: AppCompatTextView? = null
    /**
     * Inflated once and reused as the content of every popup instance, so the highlight colours
     * set on its entries persist between openings.
     */
    private var morePopup_view: View? = null
    /**
     * Recreated on each tap of bt. The planet handlers dismiss it with !!, which relies on the
     * popup having been shown before any entry in it can be clicked.
     */
    private var my_popup: PopupBelowAnchorWithWrap_Ht? = null
    /**
     * Header button whose text mirrors the current filter: the all-planets string when Planet is
     * empty, otherwise the planet name itself.
     */
    private var bt: AppCompatTextView? = null
    /**
     * An empty string means all planets. Any other value must match the names used in the item
     * data, such as "Venus", because the handlers compare against them. onCreate overwrites the
     * initial "Mars" with "" before the first load.
     */
    private var Planet = "Mars"
    /**
     * Filled from the "date" extra when the activity is started with one.
     */
    private var DashBoardDateTime: String? = ""
    /**
     * These four location values start from the z-prefixed defaults and are then overridden by
     * intent extras. LoadData dereferences latitude, longitude and locationOffset with !!, so they
     * must be non-null before any load.
     */
    private var latitude: String? = null
    private var longitude: String? = null
    private var locationOffset: String? = null
    private var locationName: String? = null
    /**
     * Load-more bar; only getData shows it, and LoadData always hides it.
     */
    var tvLoadMore: LinearLayoutCompat? = null
    /**
     * Set when the activity was reached by a VIEW deep link or an IsFromPush extra. onBackPressed
     * then relaunches the dashboard as a fresh task instead of only popping this screen.
     */
    private var isOpenedFromPush = false
    /**
     * Date part of the row time labels (two-digit day, short month name, four-digit year);
     * hourFormat is appended after a comma.
     */
    private val targetDateFormat = "dd MMM yyyy"


    /**
     * Order matters here: the today components are read from startCalendar before it is moved to
     * January 1, the popup views are inflated before their colours and listeners are set, and the
     * first load runs last, once every field it reads has been set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_offline_retrograde_planet_dates)

        setupNavigationBar(
            prefs.languagePrefs.str_add_on_title_retro_planet_dates,
            "retrogradeplanet"
        )
        // The analytics event is sent only when the pricing check returns true.
        if (Pricing.getRetroPlanetDates()) {
            NativeUtils.eventnew("retrograde_dates", Pricing.getRetroPlanetDates(), true)
        }

        val data = intent

        // A VIEW intent that carries data is treated like a push open; both a data URI and an
        // action are required before the action is compared.
        if (data.data != null && data.action != null) {
            if (Intent.ACTION_VIEW.equals(data.action, ignoreCase = true)) {
                isOpenedFromPush = true
            }
        }

        // Chooses 12-hour or 24-hour display from the saved preference; the first row loop in
        // getData uses this field directly.
        hourFormat = if (prefs.getTimeFormat() == "12_HOUR") "hh:mm a" else "HH:mm"

        // startCalendar still holds the moment the activity was constructed, so these fields
        // capture today's date and time. Month is zero-based, as Calendar uses.
        Year = startCalendar[Calendar.YEAR]
        Month = startCalendar[Calendar.MONTH]
        Day = startCalendar[Calendar.DATE]
        hour = startCalendar[Calendar.HOUR_OF_DAY]
        minute = startCalendar[Calendar.MINUTE]

        // Defaults for the location; intent extras below may replace any of them one at a time.
        latitude = zLatitude
        longitude = zLongitude
        locationOffset = zLocationOffset
        locationName = zLocationName

        // Moves the start to January 1 of the current year while keeping today's hour and minute.
        // For example, opening the screen at 14:30 gives a start of January 1 at 14:30.
        startCalendar[Calendar.YEAR] = Year
        startCalendar[Calendar.MONTH] = Calendar.JANUARY
        startCalendar[Calendar.DATE] = 1


        // The end is copied from the start and pushed one calendar year ahead, so the default
        // range covers exactly this year, with the same time of day on both ends.
        endCalendar.time = startCalendar.time
        endCalendar.add(Calendar.YEAR, 1)

        // Each extra is read only if present, so a caller can override the latitude alone and keep
        // the default offset and place name.
        if (data.hasExtra("lat")) latitude = data.getStringExtra("lat")
        if (data.hasExtra("lon")) longitude = data.getStringExtra("lon")
        if (data.hasExtra("placename")) locationName = data.getStringExtra("placename")
        if (data.hasExtra("locationOffset")) locationOffset =
            data.getStringExtra("locationOffset")

        if (data.hasExtra("date")) {
            DashBoardDateTime = data.getStringExtra("date")
        }

        // The extra's presence alone sets the flag; its value is never read.
        if (data.hasExtra("IsFromPush")) {
            isOpenedFromPush = true
        }

        // Labels come from the language preferences at runtime instead of from the layout, so the
        // screen follows the in-app language choice.
        findViewById<AppCompatTextView>(R.id.tv_load_more).text =
            prefs.languagePrefs.str_load_more
        findViewById<AppCompatTextView>(R.id.tv_laber_for).text =
            prefs.languagePrefs.str_new_for
        findViewById<AppCompatTextView>(R.id.txtSelectedTime).text =
            prefs.languagePrefs.str_time_frame

        findViewById<AppCompatRadioButton>(R.id.radioThisYear).text =
            prefs.languagePrefs.str_this_year
        findViewById<AppCompatRadioButton>(R.id.radioThismont).text =
            prefs.languagePrefs.str_this_month
        findViewById<AppCompatRadioButton>(R.id.radioCsutom).text =
            prefs.languagePrefs.str_custom


        bt = findViewById(R.id.bt)
        linearLayout = findViewById(R.id.layout_items)

        tvLoadMore = findViewById(R.id.tvLoadMore)

        // Marks the next server page as a continuation and then starts LoadData. LoadData does not
        // read PaginationFlag and hides this bar in onPostExecute.
        tvLoadMore?.setOnClickListener {
            PaginationFlag = "Y"
            LoadData().execute(false)
        }

        val llCustomTimeLayer = findViewById<LinearLayout>(R.id.llCustomTimeLayer)
        val radioGroup = findViewById<RadioGroup>(R.id.radioGroup)
        // Choosing "this year" or "this month" rebuilds both calendars from the Year and Month
        // captured in onCreate, clears the custom date strings and reloads at once. Choosing
        // "custom" only reveals the date pickers; nothing reloads until an end date is picked.
        radioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.radioThisYear -> {
                    startCalendar[Calendar.YEAR] = Year
                    startCalendar[Calendar.MONTH] = Calendar.JANUARY
                    startCalendar[Calendar.DATE] = 1

                    // The end is set from Year and January 1 and then shifted, not copied from the
                    // start, so its time of day stays whatever endCalendar held before.
                    endCalendar[Calendar.YEAR] = Year
                    endCalendar[Calendar.MONTH] = Calendar.JANUARY
                    endCalendar[Calendar.DATE] = 1
                    endCalendar.add(Calendar.YEAR, 1)

                    // listType and the cleared date strings are what getData sends to the server;
                    // LoadData works only from the two calendars.
                    listType = "THIS_YEAR"
                    llCustomTimeLayer.visibility = View.GONE
                    listStartDate = ""
                    listEndDate = ""
                    LoadData().execute(false)
                }
                R.id.radioThismont -> {
                    listType = "THIS_MONTH"
                    llCustomTimeLayer.visibility = View.GONE
                    listStartDate = ""
                    listEndDate = ""
                    startCalendar[Calendar.YEAR] = Year
                    startCalendar[Calendar.MONTH] = Month
                    startCalendar[Calendar.DATE] = 1

                    // The end starts at the first of the same month and is then moved one month
                    // forward. If Month is 11 (December), add() rolls it over to January 1 of
                    // Year+1.
                    endCalendar[Calendar.YEAR] = Year
                    endCalendar[Calendar.MONTH] = Month
                    endCalendar[Calendar.DATE] = 1

                    endCalendar.add(Calendar.MONTH, 1)

                    LoadData().execute(false)
                }
                // The custom layer is only shown here; the previous calendars stay in place until
                // the user picks new dates.
                R.id.radioCsutom -> {
                    listType = "CUSTOM"
                    llCustomTimeLayer.visible()
                }
                else -> {
                }
            }
        }

        // Picking a start date updates startCalendar, its label and listStartDate but does not
        // reload, so a custom range takes effect once the end date is chosen.
        val txtChangeStartDate =
            findViewById<AppCompatTextView>(R.id.txtChangeStartDate)
        txtChangeStartDate.setOnClickListener {
            DateDialog(this@OfflineRetrogradePlanetDatesActivity).DisplayDialog(
                "",
                startCalendar[Calendar.DAY_OF_MONTH],
                startCalendar[Calendar.MONTH],
                startCalendar[Calendar.YEAR],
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
                            // The day, month and year integers from the dialog are joined into a
                            // day-month-year string and parsed back into a date, so startCalendar
                            // takes the parser's time of day instead of the previous one.
                            startCalendar.time =
                                NativeUtils.dateFormatter("dd-MM-yyyy").parse("$iDay-$iMonth-$iYear")
                            txtChangeStartDate.text =
                                NativeUtils.dateFormatter("dd-MM-yyyy").format(startCalendar.time)

                            // listStartDate uses year-month-day because that is the form getData
                            // passes to the server; the label uses day-month-year.
                            listStartDate =
                                NativeUtils.dateFormatter("yyyy-MM-dd").format(startCalendar.time)
                        } catch (e: ParseException) {
                            e.printStackTrace()
                        }
                    }
                })
        }

        val txtChangeEndDate = findViewById<AppCompatTextView>(R.id.txtChangeEndDate)
        // Same conversion as the start picker, except that choosing an end date immediately
        // reloads with the current startCalendar and endCalendar.
        txtChangeEndDate.setOnClickListener {
            DateDialog(this@OfflineRetrogradePlanetDatesActivity).DisplayDialog(
                "",
                endCalendar[Calendar.DAY_OF_MONTH],
                endCalendar[Calendar.MONTH],
                endCalendar[Calendar.YEAR],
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
                            endCalendar.time =
                                NativeUtils.dateFormatter("dd-MM-yyyy").parse("$iDay-$iMonth-$iYear")
                            txtChangeEndDate.text =
                                NativeUtils.dateFormatter("dd-MM-yyyy").format(endCalendar.time)


                            listEndDate =
                                NativeUtils.dateFormatter("yyyy-MM-dd").format(endCalendar.time)
                            // Reloads with both calendars as they stand, even if the start was
                            // never changed from the preset range.
                            LoadData().execute(false)


                        } catch (e: ParseException) {
                            e.printStackTrace()
                        }
                    }
                })
        }


        // Inflated without a parent because it becomes the content of a popup window rather than
        // part of the activity layout.
        morePopup_view = View.inflate(this, R.layout.retrograde_planets_popup, null)

        ascendant = morePopup_view?.findViewById(R.id.ascendant)
        venus = morePopup_view?.findViewById(R.id.venus)
        mars = morePopup_view?.findViewById(R.id.mars)
        jup = morePopup_view?.findViewById(R.id.jup)
        saturn = morePopup_view?.findViewById(R.id.saturn)
        mercury = morePopup_view?.findViewById(R.id.mercury)



        // Initial selection is "all planets": Planet is emptied, its entry is highlighted and the
        // five named planets are dimmed, so the popup matches the first load.
        ascendant?.text = prefs.languagePrefs.str_all_planets
        Planet = ""
        mercury?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        venus?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        mars?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        jup?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        saturn?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        ascendant?.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))

        // Each tap builds a new popup anchored to the tapped view and stores it in my_popup for
        // the entry handlers to dismiss.
        findViewById<View>(R.id.bt)?.setOnClickListener { v ->
            my_popup = PopupBelowAnchorWithWrap_Ht(v)
            my_popup?.contentView = morePopup_view
            my_popup?.showAt()
        }

        // Each planet handler does nothing when its planet is already selected, which avoids a
        // redundant reload. Otherwise it sets Planet, highlights only its own entry, dismisses the
        // popup and starts a fresh LoadData.
        venus?.setOnClickListener {
            if (Planet != "Venus") {
                Planet = "Venus"
                venus?.setTextColor(
                    getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                mars?.setTextColor(
                    getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                jup?.setTextColor(
                    getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                saturn?.setTextColor(
                    getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mercury?.setTextColor(
                    getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ascendant?.setTextColor(
                    getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                my_popup!!.dismiss()
                LoadData().execute(false)
            }

        }

        mars?.setOnClickListener {

            // The "Mars" handler follows the same pattern as the "Venus" handler above.
            if (Planet != "Mars") {

                Planet = "Mars"
                mars?.setTextColor(
                    getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                venus?.setTextColor(
                    getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                jup?.setTextColor(
                    getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                saturn?.setTextColor(
                    getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mercury?.setTextColor(
                    getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ascendant?.setTextColor(
                    getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                my_popup!!.dismiss()
                LoadData().execute(false)
            }

        }

        jup?.setOnClickListener {

            // The "Jupiter" handler follows the same pattern as the "Venus" handler above.
            if (Planet != "Jupiter") {

                Planet = "Jupiter"
                jup?.setTextColor(
                    getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                venus?.setTextColor(
                    getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mars?.setTextColor(
                    getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                saturn?.setTextColor(
                    getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mercury?.setTextColor(
                    getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ascendant?.setTextColor(
                    getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                my_popup!!.dismiss()

                LoadData().execute(false)
            }

        }

        saturn?.setOnClickListener {

            // The "Saturn" handler follows the same pattern as the "Venus" handler above.
            if (Planet != "Saturn") {
                Planet = "Saturn"
                saturn?.setTextColor(
                    getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                venus?.setTextColor(
                    getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mars?.setTextColor(
                    getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                jup?.setTextColor(
                    getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mercury?.setTextColor(
                    getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ascendant?.setTextColor(
                    getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                my_popup!!.dismiss()
                LoadData().execute(false)
            }


        }

        mercury?.setOnClickListener {

            // The "Mercury" handler follows the same pattern as the "Venus" handler above.
            if (Planet != "Mercury") {
                Planet = "Mercury"
                mercury?.setTextColor(
                    getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                venus?.setTextColor(
                    getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mars?.setTextColor(
                    getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                jup?.setTextColor(
                    getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                saturn?.setTextColor(
                    getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ascendant?.setTextColor(
                    getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                my_popup!!.dismiss()
                LoadData().execute(false)
            }

        }

        // Clears the filter back to all planets; like the others, it skips the reload when all
        // planets are already selected.
        ascendant?.setOnClickListener {

            if (Planet != "") {
                Planet = ""
                mercury?.setTextColor(
                    getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                venus?.setTextColor(
                    getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mars?.setTextColor(
                    getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                jup?.setTextColor(
                    getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                saturn?.setTextColor(
                    getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))

                ascendant?.setTextColor(
                    getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                my_popup!!.dismiss()
                LoadData().execute(false)
            }

        }

        println(":// oflineretrograde ")
        // First load, using the this-year range and the all-planets filter set above.
        LoadData().execute(false)

    }

    /**
     * Server paging cursor: empty for a first page, then set from each response's
     * paginationDateTime so the next call continues from there.
     */
    private var DateTime: String? = ""
    /**
     * Loads rows from the server instead of computing them locally. With loadMore false it resets
     * the cursor, clears the list and requests a first page. With loadMore true it keeps the
     * existing rows and appends the next page after them.
     */
    private fun getData(loadMore: Boolean) {

        // When the device reports no connection, only a toast is shown; no progress indicator
        // appears and the list is left untouched.
        if (NativeUtils.isDeveiceConnected()) {
            if (Planet == "") {
                bt!!.text = prefs.languagePrefs.str_all_planets
            } else {
                bt?.text = Planet
            }
            // Only a fresh load resets PaginationFlag to "N"; a load-more call sends whatever flag
            // the caller set.
            if (!loadMore) {
                DateTime = ""
                linearLayout!!.removeAllViews()
                PaginationFlag = "N"
            }
            ProgressHUD.show(this@OfflineRetrogradePlanetDatesActivity)

            // The arguments go to the service in this order: cursor, planet filter, location,
            // paging flag, two fixed "Y" flags around listType, and the custom start and end
            // strings. The end strings stay empty unless both custom dates were picked.
            val call: Call<BaseModel<RetrogradePlanetDatesModel>?> =
                GetRetrofit.getServiceWithoutLocation().callRetrogradePlanetDates(
                    DateTime,
                    Planet,
                    latitude,
                    longitude,
                    locationOffset,
                    PaginationFlag,
                    "Y",
                    listType,
                    listStartDate,
                    listEndDate,
                    "Y"
                )

            call.enqueue(object : Callback<BaseModel<RetrogradePlanetDatesModel>?> {

                override fun onResponse(
                    call: Call<BaseModel<RetrogradePlanetDatesModel>?>,
                    response: Response<BaseModel<RetrogradePlanetDatesModel>?>
                ) {
                    // The progress indicator is dismissed before parsing, so an exception later in
                    // this block cannot leave it on screen.
                    ProgressHUD.dismissHUD()
                    try {
                        if (response.isSuccessful) {
                            val resultObj = response.body()
                            if (resultObj != null && resultObj.successFlag.equals(
                                    "Y",
                                    ignoreCase = true
                                )
                            ) {
                                // The returned cursor decides whether more pages exist: a
                                // non-empty value shows the load-more bar, and a null or empty
                                // value hides it.
                                DateTime = resultObj.details.paginationDateTime
                                if (DateTime != null && DateTime != "") {
                                    tvLoadMore?.visibility = View.VISIBLE
                                } else {
                                    tvLoadMore?.visibility = View.GONE
                                }

                                // An empty or missing upcoming list hides the load-more bar even
                                // when a cursor came back.
                                if (resultObj.details.items == null || resultObj.details.items.size == 0) {
                                    tvLoadMore?.visibility = View.GONE
                                }


                                // The current retrograde periods are added first, under their own
                                // header, and the upcoming ones follow in a second loop. A header
                                // is shown only on the first row of each section, and only on a
                                // fresh load, so appended pages do not repeat section headers.
                                for (i in resultObj.details.currentItems.indices) {

                                    val item = View.inflate(
                                        this@OfflineRetrogradePlanetDatesActivity,
                                        R.layout.item_retrograde_planet_details, null
                                    )
                                    val date: RetrogradePlanetDatesModel.Item =
                                        resultObj.details.currentItems[i]

                                    // Tapping a row opens the transit chart at this period's start
                                    // time for this planet.
                                    item.setOnClickListener(
                                        ViewChartClick(
                                            date.dateTime,
                                            date.planet
                                        )
                                    )


                                    val tvSectionTitle =
                                        item.findViewById<AppCompatTextView>(R.id.tvSectionTitle)
                                    val imagePlanet =
                                        item.findViewById<AppCompatImageView>(R.id.imagePlanet)
                                    val tvPlanet =
                                        item.findViewById<AppCompatTextView>(R.id.tvPlanet)
                                    val tvLifeTimeText =
                                        item.findViewById<AppCompatTextView>(R.id.tvLifeTimeText)
                                    val tvDates =
                                        item.findViewById<AppCompatTextView>(R.id.tvDates)
                                    val tvNakshatra =
                                        item.findViewById<AppCompatTextView>(R.id.tvNakshatra)
                                    val tvPada = item.findViewById<AppCompatTextView>(R.id.tvPada)

                                    tvSectionTitle.gone()
                                    if (i == 0 && !loadMore) {
                                        tvSectionTitle.text =
                                            prefs.languagePrefs.str_retro_plaents
                                        tvSectionTitle.visibility = View.VISIBLE
                                    }

                                    // Only the five known planet names have icons; any other name,
                                    // or a null one, shows no image.
                                    if (date.planet != null) {
                                        when (date.planet) {
                                            "Jupiter" -> imagePlanet.setImageResource(
                                                R.drawable.ic_retrograde_jupiter
                                            )

                                            "Mars" -> imagePlanet.setImageResource(
                                                R.drawable.ic_retrograde_mars
                                            )

                                            "Mercury" -> imagePlanet.setImageResource(
                                                R.drawable.ic_retrograde_mercury
                                            )

                                            "Venus" -> imagePlanet.setImageResource(
                                                R.drawable.ic_retrograde_venus
                                            )

                                            "Saturn" -> imagePlanet.setImageResource(
                                                R.drawable.ic_retrograde_saturn
                                            )

                                            else -> imagePlanet.setImageDrawable(null)
                                        }
                                    } else {
                                        imagePlanet.setImageDrawable(null)
                                    }

                                    tvPlanet.text = date.planet
                                    // Combines the cycle length and retrograde text from the
                                    // response into one line, separated by a dash.
                                    tvLifeTimeText.text = "${date.cycleLength} - ${date.retroText}"
                                    // Both times arrive as "yyyy-MM-dd HH:mm:ss" and are shown as
                                    // the target date plus the chosen hour pattern, with start and
                                    // end joined by a dash.
                                    tvDates.text =
                                        "${
                                            NativeUtils.dateTimeFormatConversion(
                                                "yyyy-MM-dd HH:mm:ss",
                                                "$targetDateFormat, $hourFormat",
                                                date.dateTime
                                            )
                                        } - ${
                                            NativeUtils.dateTimeFormatConversion(
                                                "yyyy-MM-dd HH:mm:ss",
                                                "$targetDateFormat, $hourFormat",
                                                date.endTime
                                            )
                                        }"

                                    // Lets the nakshatra label react to taps using the id and name
                                    // from the response.
                                    setNakshatraClick(
                                        tvNakshatra,
                                        date.nakshatraId, date.nakshatra,
                                        ""
                                    )

                                    tvPada.text =
                                        "${prefs.languagePrefs.str_pada} ${date.nakshatraPada}"

                                    linearLayout?.addView(item)
                                }

                                // Upcoming periods are built exactly as the current ones above,
                                // except for their section title.
                                for (i in resultObj.details.items.indices) {
                                    val item = View.inflate(
                                        this@OfflineRetrogradePlanetDatesActivity,
                                        R.layout.item_retrograde_planet_details,
                                        null
                                    )
                                    val date: RetrogradePlanetDatesModel.Item =
                                        resultObj.details.items[i]

                                    item.setOnClickListener(
                                        ViewChartClick(
                                            date.dateTime,
                                            date.planet
                                        )
                                    )

                                    val tvSectionTitle =
                                        item.findViewById<AppCompatTextView>(R.id.tvSectionTitle)
                                    val imagePlanet =
                                        item.findViewById<AppCompatImageView>(R.id.imagePlanet)
                                    val tvPlanet =
                                        item.findViewById<AppCompatTextView>(R.id.tvPlanet)
                                    val tvLifeTimeText =
                                        item.findViewById<AppCompatTextView>(R.id.tvLifeTimeText)
                                    val tvDates =
                                        item.findViewById<AppCompatTextView>(R.id.tvDates)
                                    val tvNakshatra =
                                        item.findViewById<AppCompatTextView>(R.id.tvNakshatra)
                                    val tvPada = item.findViewById<AppCompatTextView>(R.id.tvPada)

                                    tvSectionTitle.gone()
                                    if (i == 0 && !loadMore) {
                                        tvSectionTitle.text =
                                            prefs.languagePrefs.str_up_coming
                                        tvSectionTitle.visibility = View.VISIBLE
                                    }


                                    if (date.planet != null) {
                                        when (date.planet) {
                                            "Jupiter" -> imagePlanet.setImageResource(
                                                R.drawable.ic_retrograde_jupiter
                                            )

                                            "Mars" -> imagePlanet.setImageResource(
                                                R.drawable.ic_retrograde_mars
                                            )

                                            "Mercury" -> imagePlanet.setImageResource(
                                                R.drawable.ic_retrograde_mercury
                                            )

                                            "Venus" -> imagePlanet.setImageResource(
                                                R.drawable.ic_retrograde_venus
                                            )

                                            "Saturn" -> imagePlanet.setImageResource(
                                                R.drawable.ic_retrograde_saturn
                                            )

                                            else -> imagePlanet.setImageDrawable(null)
                                        }
                                    } else {
                                        imagePlanet.setImageDrawable(null)
                                    }


                                    // The time preference is read again for each row here, and
                                    // this local value shadows the activity's hourFormat field.
                                    val hourFormat = if (prefs.getTimeFormat() == "12_HOUR") {
                                        "hh:mm a"
                                    } else {
                                        "HH:mm"
                                    }
                                    tvPlanet.text = date.planet
                                    tvLifeTimeText.text = "${date.cycleLength} - ${date.retroText}"
                                    tvDates.text =
                                        "${
                                            NativeUtils.dateTimeFormatConversion(
                                                "yyyy-MM-dd HH:mm:ss",
                                                "$targetDateFormat, $hourFormat",
                                                date.dateTime
                                            )
                                        } - ${
                                            NativeUtils.dateTimeFormatConversion(
                                                "yyyy-MM-dd HH:mm:ss",
                                                "$targetDateFormat, $hourFormat",
                                                date.endTime
                                            )
                                        }"


                                    setNakshatraClick(
                                        tvNakshatra,
                                        date.nakshatraId, date.nakshatra,
                                        ""
                                    )

                                    tvPada.text =
                                        "${prefs.languagePrefs.str_pada} ${date.nakshatraPada}"

                                    linearLayout?.addView(item)
                                }


                            }

                        }
                    } catch (ex: Exception) {
                        L.error(ex)
                    }
                }

                override fun onFailure(
                    call: Call<BaseModel<RetrogradePlanetDatesModel>?>,
                    t: Throwable
                ) {
                    // On a network failure the progress indicator is dismissed and the error
                    // logged; the list keeps whatever it showed before.
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }
            })
        } else {
            L.t(R.string.str_make_sure_device)
        }
    }

    /**
     * "N" asks the server for a first page, and "Y" marks a continuation. The load-more bar sets
     * "Y", and a fresh getData call resets it.
     */
    private var PaginationFlag = "N"
    /**
     * When the screen was opened from a push or a deep link, or with Goto set to "Home", the
     * dashboard is started as a new task that clears the back stack, and this activity finishes.
     * super.onBackPressed still runs afterwards in every case.
     */
    override fun onBackPressed() {
        if (isOpenedFromPush) {
            val intent = Intent(this, DashBoard::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()

        } else if (intent.hasExtra("Goto")) {
            if (intent.getStringExtra("Goto").equals("Home", ignoreCase = true)) {
                val intent = Intent(this, DashBoard::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                finish()
            }
        }
        super.onBackPressed()
    }

    /**
     * The constructor property Planet shadows the activity's field of the same name, so onClick
     * sends the row's own planet and not the current filter.
     */
    private inner class ViewChartClick(
        private val mDateTime: String,
        private val Planet: String
    ) : View.OnClickListener {

        override fun onClick(view: View) {
            val intent = Intent(
                this@OfflineRetrogradePlanetDatesActivity,
                CurrentTransitChart::class.java
            )
            intent.putExtra("formatedDate", mDateTime)
            intent.putExtra("planet", Planet)
            // The location is read from the activity when the row is tapped, not when the row was
            // built, so the chart uses whatever location is current then.
            intent.putExtra("lat", latitude)
            intent.putExtra("lon", longitude)
            intent.putExtra("placename", locationName)
            intent.putExtra("locationOffset", locationOffset)
            startActivity(intent)
        }
    }

    /**
     * Set in onCreate from the time preference; the row loops in getData and onPostExecute work
     * out their own value instead.
     */
    var hourFormat = ""
    /**
     * Year, Month, Day, hour and minute are overwritten in onCreate from the current date before
     * anything reads them.
     */
    var Year = 2022
    var Month = 1
    var Day = 1
    var hour = 12
    var minute = 0
    /**
     * Both calendars are created at construction time with the current moment, which onCreate
     * relies on to capture today before changing startCalendar.
     */
    var startCalendar = Calendar.getInstance()
    var endCalendar = Calendar.getInstance()

    /**
     * One of "THIS_YEAR", "THIS_MONTH" or "CUSTOM", set by the radio group and sent to the server
     * by getData.
     */
    var listType: String = "THIS_YEAR"
    var listStartDate: String = ""
    var listEndDate: String = ""

    /**
     * Works out the retrograde list off the UI thread. onPreExecute captures the UI-side settings,
     * doInBackground runs the helper over the current calendars and filter, and onPostExecute
     * replaces every row. Callers pass false, which doInBackground does not read.
     */
    inner class LoadData : AsyncTask<Boolean?, Boolean?, ArrayList<Models.RetrogradePlanetsDatesModel.Item>>() {
        var loadmore = false
        var timeFormat: String = "HH:mm"

        /**
         * Runs on the UI thread before the worker starts: it shows progress, fixes the time
         * pattern for this run and sets the header text to the current filter.
         */
        override fun onPreExecute() {
            ProgressHUD.show(this@OfflineRetrogradePlanetDatesActivity)
            timeFormat = if (prefs.getTimeFormat() == "12_HOUR") "hh:mm a" else "HH:mm"
            if (Planet == "") {
                bt?.text = prefs.languagePrefs.str_all_planets
            } else {
                bt?.text = Planet
            }

        }

        /**
         * Runs on a worker thread and reads startCalendar, endCalendar, Planet and the location
         * fields directly, so it uses their values at the moment it runs. A null latitude,
         * longitude or offset throws here from the !! operators.
         */
        override fun doInBackground(vararg params: Boolean?): ArrayList<Models.RetrogradePlanetsDatesModel.Item> {

            val calculate = RetrogradePlanetDatesHelper(
                startCalendar.time,
                endCalendar.time,
                latitude!!,
                longitude!!,
                locationOffset!!,
                timeFormat,
                NativeUtils.getTrueNode(),
                Planet,
                false
            )

            // The helper first computes the periods, and getNakshatraData then returns the list of
            // items that onPostExecute renders.
            val calculateRetrograe = calculate.calculateData()

            return calculateRetrograe.getNakshatraData()

        }

        /**
         * Each result replaces the whole list rather than appending to it. Because
         * AsyncTask.execute runs tasks one after another, the last task started is the last to
         * redraw.
         */
        override fun onPostExecute(result: ArrayList<Models.RetrogradePlanetsDatesModel.Item>) {
            try {

                ProgressHUD.dismissHUD()
                println(":// onPostExecute ")
                linearLayout?.removeAllViews()
                println(":// onPostExecute ${result.size}")
                // Offline results are never paged, so the load-more bar is always hidden after a
                // local load.
                tvLoadMore?.gone()

                for (i in result.indices) {

                    val item = View.inflate(
                        this@OfflineRetrogradePlanetDatesActivity,
                        R.layout.item_retrograde_planet_details, null
                    )
                    val date: Models.RetrogradePlanetsDatesModel.Item =
                        result[i]

                    item.setOnClickListener(
                        ViewChartClick(
                            date.dateTime,
                            date.planet
                        )
                    )

                    val tvSectionTitle =
                        item.findViewById<AppCompatTextView>(R.id.tvSectionTitle)
                    val imagePlanet =
                        item.findViewById<AppCompatImageView>(R.id.imagePlanet)
                    val tvPlanet =
                        item.findViewById<AppCompatTextView>(R.id.tvPlanet)
                    val tvLifeTimeText =
                        item.findViewById<AppCompatTextView>(R.id.tvLifeTimeText)
                    val tvDates =
                        item.findViewById<AppCompatTextView>(R.id.tvDates)
                    val tvNakshatra =
                        item.findViewById<AppCompatTextView>(R.id.tvNakshatra)
                    val tvPada = item.findViewById<AppCompatTextView>(R.id.tvPada)

                    // Offline rows are shown as one list with no section headers.
                    tvSectionTitle.gone()

                    when (date.planet) {
                        "Jupiter" -> imagePlanet.setImageResource(
                            R.drawable.ic_retrograde_jupiter
                        )

                        "Mars" -> imagePlanet.setImageResource(
                            R.drawable.ic_retrograde_mars
                        )

                        "Mercury" -> imagePlanet.setImageResource(
                            R.drawable.ic_retrograde_mercury
                        )

                        "Venus" -> imagePlanet.setImageResource(
                            R.drawable.ic_retrograde_venus
                        )

                        "Saturn" -> imagePlanet.setImageResource(
                            R.drawable.ic_retrograde_saturn
                        )

                        else -> imagePlanet.setImageDrawable(null)
                    }

                    // As in getData, the time preference is read again for each row, and this
                    // local value shadows the activity's hourFormat field.
                    val hourFormat = if (prefs.getTimeFormat() == "12_HOUR") {
                        "hh:mm a"
                    } else {
                        "HH:mm"
                    }

                    tvPlanet.text = date.planet
                    tvLifeTimeText.text = "${date.cycleLength} - ${date.retroText}"
                    tvDates.text =
                        "${
                            NativeUtils.dateTimeFormatConversion(
                                "yyyy-MM-dd HH:mm:ss",
                                "$targetDateFormat, $hourFormat",
                                date.dateTime
                            )
                        } - ${
                            NativeUtils.dateTimeFormatConversion(
                                "yyyy-MM-dd HH:mm:ss",
                                "$targetDateFormat, $hourFormat",
                                date.endTime
                            )
                        }"


                    // The id is turned into a string through the template because the helper's
                    // item type differs from the network model used in getData.
                    setNakshatraClick(
                        tvNakshatra,
                        "${date.nakshatraId}", date.nakshatra,
                        ""
                    )

                    tvPada.text =
                        "${prefs.languagePrefs.str_pada} ${date.nakshatraPada}"

                    linearLayout?.addView(item)
                }


            } catch (ex: Exception) {
                L.error(ex)

            }


        }
    }

}
