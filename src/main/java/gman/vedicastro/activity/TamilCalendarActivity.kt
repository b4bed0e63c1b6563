/*
 * Shows a Tamil monthly calendar table for one year, month and place, and rebuilds it from
 * inflated row and cell views each time TamilMonthCalendarModel's live data emits. The screen's
 * state sits in fields: calendar holds the date and year, lat, lon, locationOffset and placeName
 * come from the intent or base-activity defaults, and selectedMonth with selectedMonthKey holds
 * the chosen month. The year dialog, the location search result and the prev/next arrows change
 * that state, then refresh locationOffset through GetUTC before calling getData. The spinner calls
 * getData directly. Responses also fill the month spinner, the year range for the dialog and the
 * articles list, and the listener callbacks show or dismiss the progress HUD.
 */
package gman.vedicastro.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import gman.vedicastro.R
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityTamilCalendarBinding
import gman.vedicastro.dialogs.DateDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.listener.TamilCalendarListener
import gman.vedicastro.location.LocationSearchActivity
import gman.vedicastro.logging.L
import gman.vedicastro.models.TamilCalendarModel
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.GetPurchasedItems
import gman.vedicastro.utils.GetUTC
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.convertListToJsonArray
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible
import gman.vedicastro.viewmodel.TamilMonthCalendarModel

import java.util.Calendar

/**
 * Implements TamilCalendarListener so that the view model's start, success and failure callbacks
 * can toggle the progress HUD that getData also shows.
 */
class TamilCalendarActivity : BaseActivity(), TamilCalendarListener {

    internal lateinit var binding: ActivityTamilCalendarBinding
    /**
     * Set in onCreate when the intent carries data with ACTION_VIEW; the first load then waits for
     * the purchase check instead of running at once.
     */
    private var isOpenedFromPush = false

    /**
     * Read from the "ProfileName" extra, falling back to prefs.masterProfileName.
     */
    lateinit var profileName: String
    /**
     * Key of the month chosen in the spinner or reached with the arrows. It is sent as "Month" only
     * once selectedMonth is non-empty.
     */
    private var selectedMonthKey = 0
    /**
     * Date the screen shows. Its year is sent as "Year", it is formatted for the year and month
     * labels, and its time is passed to GetUTC when the offset is recomputed.
     */
    internal val calendar: Calendar = Calendar.getInstance()

    /**
     * Coordinates are kept as strings and sent to the server unchanged; while lat is empty,
     * neither offset method calls GetUTC.
     */
    private var lat = ""
    private var lon = ""
    /**
     * Offset returned by GetUTC for the current date and place; it is sent as "LocationOffset" and
     * passed on to the detail screen.
     */
    private var locationOffset = ""
    private var placeName = ""
    private var profileId = ""
    /**
     * Name of the chosen month. While empty, "Month" is sent blank and each response rebuilds the
     * spinner adapter; the spinner listener compares against it to skip reloading the same month.
     */
    private var selectedMonth = ""

    /**
     * Default bounds for the year dialog. A response replaces both bounds when it carries a
     * non-empty StartYear.
     */
    private var startYear = 1980
    private var endYear = 2100

    /**
     * Latest response. The spinner listener and moveMonthKey index its MonthKeyIndex, which holds
     * no entries until the first response arrives.
     */
    var tamilCalendarModel = TamilCalendarModel()

    /**
     * Created on first use, which is the setListener call in onCreate.
     */
    val viewModel by lazy { ViewModelProvider(this).get(TamilMonthCalendarModel::class.java) }
    /**
     * Ensures getData attaches only one observer; a second observer would render every response
     * twice.
     */
    private var isDetailsObserved = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityTamilCalendarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        edgeToEdgeSupportTop(binding.parentLay)

        // The articles list sits inside the screen's own scrolling layout, so it does not scroll
        // on its own.
        binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
        binding.layoutIncludeArticles.recyclerArticles.isNestedScrollingEnabled = false
        binding.layoutIncludeArticles.recyclerArticles.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        setupNavigationBar("", "tamilcalendar")
        floatingViewListener(findViewById<RelativeLayout>(R.id.rlFloatingShortCut))

        viewModel.setListener(this)

        // View events are reported only when Pricing.getTamilCalendar() is true.
        if (Pricing.getTamilCalendar()) {
            NativeUtils.eventnew("tamil_monthly_calendar", Pricing.getTamilCalendar(), true)
            CIOPurchaseEvent("", "", false, false, true, true, "tamil_monthly_calendar_view")
        }



        // The "date" extra is expected as yyyy-MM-dd. Without it, today is formatted and parsed
        // back, which leaves calendar at the start of the day. A parse failure is logged, and
        // calendar keeps the current time.
        try {
            val dateParam =
                (if (intent != null && intent.hasExtra("date")) intent.extras?.get("date") as String? else null)
                    ?: NativeUtils.dateFormatter("yyyy-MM-dd").format(calendar.time)

            calendar.time = NativeUtils.dateFormatter("yyyy-MM-dd").parse(dateParam)

        } catch (e: Exception) {
            L.error(e)
        }

        // An intent with a data URI and the VIEW action counts as opened from a push.
        intent?.data?.let {
            intent?.action?.let { action ->
                if (action.equals(Intent.ACTION_VIEW, true)) {
                    isOpenedFromPush = true
                }
            }
        }

        // Each value uses its extra when present, otherwise the saved profile or the base
        // activity's current location.
        profileId = (if (intent != null && intent.hasExtra("ProfileId")) intent.extras?.get("ProfileId") as String? else null) ?: prefs.masterProfileId
        profileName = (if (intent != null && intent.hasExtra("ProfileName")) intent.extras?.get("ProfileName") as String? else null) ?: prefs.masterProfileName
        lat = (if (intent != null && intent.hasExtra("latitude")) intent.extras?.get("latitude") as String? else null) ?: zLatitude
        lon = (if (intent != null && intent.hasExtra("longitude")) intent.extras?.get("longitude") as String? else null) ?: zLongitude
        locationOffset = (if (intent != null && intent.hasExtra("locationOffset")) intent.extras?.get("locationOffset") as String? else null) ?: zLocationOffset
        placeName = (if (intent != null && intent.hasExtra("placeName")) intent.extras?.get("placeName") as String? else null) ?: zLocationName

        binding.updatedPlace.text = placeName
        binding.updatedTime.text = NativeUtils.dateFormatter("yyyy").format(calendar.time)
        binding.tvyear.text = NativeUtils.dateFormatter("yyyy").format(calendar.time)

        // The dialog offers startYear to endYear, which are the bounds from the last response.
        // Only YEAR changes, so the month and the month key stay the same; the offset is then
        // recomputed for the new date, and that recomputation reloads the data.
        binding.tvyear.setOnClickListener {
            DateDialog(this@TamilCalendarActivity).DisplayYearDialog(calendar[Calendar.YEAR], startYear, endYear,
                object : DateDialog.DateListener() {
                    override fun onDateSet(sDay: String?, sMonth: String?, sYear: String?, iDay: Int, iMonth: Int, iYear: Int) {
                        try {
                            calendar[Calendar.YEAR] = iYear
                            binding.tvyear.text = NativeUtils.dateFormatter("yyyy").format(calendar.time)
                            binding.updatedTime.text = NativeUtils.dateFormatter("yyyy").format(calendar.time)
                            updateLocationOffset()
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }
                })
        }

        // setSelection during rendering also fires this listener. Because the render stores
        // selectedMonth first, the name check below finds a match and no second request is made.
        // For example, after the render sets the month to X at index i, this listener fires with
        // position i, sees X and does nothing.
        binding.spinnerSelectMonth.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                // The spinner's first child is the shown row from spinner_item_new, and its first
                // child is recoloured with the theme's appDarkTextColor.
                val text = (parent!!.getChildAt(0) as LinearLayout)
                try {
                    val typedValue2 = TypedValue()
                    theme.resolveAttribute(R.attr.appDarkTextColor, typedValue2, true)
                    (text.getChildAt(0) as TextView).setTextColor(typedValue2.data)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // The position indexes the same MonthKeyIndex list from which the spinner adapter
                // was built.
                val monthName = tamilCalendarModel.Details.MonthKeyIndex[position].Value
                if (!selectedMonth.equals(monthName, true)) {
                    L.m("Load from  ==>", "Month")
                    selectedMonth = monthName
                    selectedMonthKey = tamilCalendarModel.Details.MonthKeyIndex[position].Key.toInt()
                    getData()
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }

        binding.updatedPlaceChange.setOnClickListener {
            try {
                // Request code 1 is the code that onActivityResult matches for the place result.
                startActivityForResult(Intent(this@TamilCalendarActivity, LocationSearchActivity::class.java), 1)
            } catch (e: Exception) {
                L.error(e)
            }
        }

        // When opened from a push, the purchased items are fetched first. If the Tamil calendar is
        // purchased the data loads; otherwise the in-app purchase screen opens with product extras
        // and nothing loads here.
        if (isOpenedFromPush) {
            GetPurchasedItems(this) { result, aVersion, aPlanetaryPeriod, aAscendant ->
                try {
                    if (Pricing.getTamilCalendar())
                        getData()
                    else {
                        val intentNew = Intent(this@TamilCalendarActivity, NewInAppPopUp::class.java)
                        intentNew.putExtra("productId", "1388")
                        intentNew.putExtra("Goto", "1388")
                        intentNew.putExtra("IsFromPush", true)
                        startActivity(intentNew)
                    }
                } catch (e: Exception) {
                    L.error(e)
                }
            }
        } else getData()

        binding.imgPrev.setOnClickListener {
            try {
                // Moving a month changes the date, so the location offset is recomputed for that
                // date before the reload, which asks for the neighbouring month of the list.
                calendar.add(Calendar.MONTH, -1)
                moveMonthKey(-1)
                updateLocationOffest()
            } catch (e: Exception) {
                L.error(e)
            }
        }
        binding.imgNext.setOnClickListener {
            try {
                // calendar carries the year across the boundary, for example from the last month
                // into the next year, while moveMonthKey wraps the key round the month list.
                calendar.add(Calendar.MONTH, 1)
                moveMonthKey(1)
                updateLocationOffest()
            } catch (e: Exception) {
                L.error(e)
            }
        }

    }

    /**
     * Moves selectedMonthKey by [step] entries of the month list, round the year as calendar moves.
     * Before a month is known, the key is left and the server still picks the month.
     */
    private fun moveMonthKey(step: Int) {
        // Works on the month list of the last response, so the step follows that list's order and
        // not any calendar numbering.
        val months = tamilCalendarModel.Details.MonthKeyIndex
        val i = months.indexOfFirst { it.Key.toInt() == selectedMonthKey }
        // Example with 12 entries where the current key is at index 0 and step is -1: (0 - 1 + 12)
        // % 12 = 11, so the last entry is chosen. selectedMonth keeps its old name until the next
        // response sets it from SelectedFlag.
        if (i >= 0) selectedMonthKey = months[(i + step + months.size) % months.size].Key.toInt()
    }

    /**
     * Used by the arrows. It works like updateLocationOffset but also writes the "MMMM yyyy"
     * label. When offline or without a latitude, no request is made, and the moved calendar and
     * key are only sent with the next load.
     */
    private fun updateLocationOffest() {
        if (NativeUtils.isDeveiceConnected(this))
            if (lat.isNotEmpty())
                // The fourth callback value is the offset. The lambda parameter shadows the field,
                // which is why the assignment uses this.
                GetUTC(
                    this@TamilCalendarActivity,
                    calendar.time,
                    lat,
                    lon,
                    placeName
                ) { s, s1, s2, locationOffset, s4 ->
                    this.locationOffset = locationOffset
                    binding.tvMonthName.text = NativeUtils.dateFormatter("MMMM yyyy").format(calendar.time)
                    getData()
                }.execute()
    }

    /**
     * Builds the request from the current fields and starts it. Without a network it does nothing,
     * so the HUD is not shown.
     */
    private fun getData() {
        if (isNetworkAvailable(this@TamilCalendarActivity)) {
            // The HUD is dismissed by the observer or by the view model's success and failure
            // callbacks.
            ProgressHUD.show(this@TamilCalendarActivity)
            val hashMap = HashMap<String, String>()
            hashMap["Year"] = calendar[Calendar.YEAR].toString()
            hashMap["Latitude"] = lat
            hashMap["Longitude"] = lon
            hashMap["LocationOffset"] = locationOffset
            hashMap["ModuleArticlesFlag"] = "Y"

            // A blank "Month" lets the server pick the month, which it marks with SelectedFlag "Y"
            // in the response.
            if (selectedMonth.isNotEmpty())
                hashMap["Month"] = selectedMonthKey.toString()
            else
                hashMap["Month"] = ""

            // The request is made first; the live data is observed once, on the first request.
            // Each response re-renders the whole screen.
            viewModel.tamilCalendarDetails(hashMap)
            val observeNow = !isDetailsObserved
            isDetailsObserved = true
            if (observeNow) viewModel.getTamilCalendarDetailsLiveData().observe(this@TamilCalendarActivity) { model ->
                ProgressHUD.dismissHUD()
                // Stored so that the spinner listener and moveMonthKey use this response's month
                // list.
                tamilCalendarModel = model

                try {
                    val module_article_items = convertListToJsonArray(model.Details.ModuleArticles)
                    println("module_article_items Size ==> ${module_article_items.length()}")
                    // The articles block is shown only when the response holds at least one
                    // article, and is hidden otherwise.
                    if (module_article_items.length() > 0) {
                        binding.layoutIncludeArticles.layArticles.visible()
                        binding.layoutIncludeArticles.recyclerArticles.adapter = ArticlesListCommonAdapater(this@TamilCalendarActivity, module_article_items)
                    } else {
                        binding.layoutIncludeArticles.layArticles.gone()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // EndYear is parsed together with StartYear, so both bounds come from the same
                // response.
                if (tamilCalendarModel.Details.StartYear.isNotEmpty()) {
                    startYear = tamilCalendarModel.Details.StartYear.toInt()
                    endYear = tamilCalendarModel.Details.EndYear.toInt()
                }

                println(":// Tamil Calenar live data $model")

                val mContext = this@TamilCalendarActivity
                val mInflater = LayoutInflater.from(mContext)
                val metrices = DisplayMetrics()
                // Screen width in pixels, used to size the table columns below.
                windowManager.defaultDisplay.getMetrics(metrices)
                val screenWidthPx = metrices.widthPixels

                // The adapter is set only while no month is chosen, so later responses keep the
                // list from the first one.
                if (selectedMonth.isEmpty())
                    binding.spinnerSelectMonth.adapter = CustomAdapter(mContext, model.Details.MonthKeyIndex)

                // Both paths select the first entry flagged "Y", store its name and key, and move
                // the spinner to it. If no entry is flagged, the previous choice stays.
                if (selectedMonth.isEmpty()) {
                    for (i in 0 until model.Details.MonthKeyIndex.size)
                        if (model.Details.MonthKeyIndex[i].SelectedFlag.equals("Y", true)) {
                            selectedMonth = model.Details.MonthKeyIndex[i].Value
                            selectedMonthKey = model.Details.MonthKeyIndex[i].Key.toInt()
                            binding.spinnerSelectMonth.setSelection(i)
                            break
                        }
                } else {
                    for (i in 0 until model.Details.MonthKeyIndex.size)
                        if (model.Details.MonthKeyIndex[i].SelectedFlag.equals("Y", true)) {
                            selectedMonth = model.Details.MonthKeyIndex[i].Value
                            selectedMonthKey = model.Details.MonthKeyIndex[i].Key.toInt()
                            binding.spinnerSelectMonth.setSelection(i)
                            break
                        }
                }

                // The table is cleared and rebuilt only when there are items; a response with no
                // items leaves the earlier table in place.
                if (model.Details.Items.size > 0) {
                    binding.layHorContainer.removeAllViews()
                    for (p in 0 until model.Details.Items.size) {
                        // Each item becomes one row view with a header strip and a field strip.
                        // Only the first row's header strip is filled, so the headings appear
                        // once, above the table.
                        val itemRowView = mInflater.inflate(R.layout.layout_item_nava_nayaka, null)
                        val header = itemRowView.findViewById<LinearLayoutCompat>(R.id.lay_header)
                        val field = itemRowView.findViewById<LinearLayoutCompat>(R.id.lay_child)

                        if (p == 0) {
                            for (q in 0 until model.Details.Header.size) {
                                val itemHeaderRowView = mInflater.inflate(R.layout.layout_header_nava_nayaka, null)
                                val headerLayItem = itemHeaderRowView.findViewById<LinearLayoutCompat>(R.id.lay_header_item)
                                val headerItemTitle: AppCompatTextView = itemHeaderRowView.findViewById(R.id.tv_1_title)
                                headerItemTitle.text = model.Details.Header[q]

                                // Column widths depend on the header count. With 2 columns the
                                // first takes three quarters of the width, for example 1080 px
                                // gives c = 540 and 810 for the first column, and 1080 / 2 / 2 =
                                // 270 for the second. With 3 columns each gets 360. Any other
                                // count uses 300 px each, so 4 columns need 1200 px plus margins.
                                if (model.Details.Header.size == 2) {
                                    if (q == 0) {
                                        val c = screenWidthPx / 2
                                        val quota = c + c / 2
                                        headerItemTitle.layoutParams = (headerItemTitle.layoutParams as LinearLayoutCompat.LayoutParams).also {
                                            it.width = quota
                                            it.height = LinearLayout.LayoutParams.MATCH_PARENT

                                            // Every column except the last has a 6 px right gap,
                                            // and every cell has a 6 px bottom gap.
                                            if (q != model.Details.Header.size - 1) it.setMargins(0, 0, 6, 6) else it.setMargins(0, 0, 0, 6)
                                        }
                                    } else {
                                        val quota = screenWidthPx / 2 / 2
                                        headerItemTitle.layoutParams = (headerItemTitle.layoutParams as LinearLayoutCompat.LayoutParams).also {
                                            it.width = quota
                                            it.height = LinearLayout.LayoutParams.MATCH_PARENT

                                            if (q != model.Details.Header.size - 1) it.setMargins(0, 0, 6, 6) else it.setMargins(0, 0, 0, 6)
                                        }
                                    }
                                } else {
                                    if (model.Details.Header.size == 3) {
                                        headerItemTitle.layoutParams = (headerItemTitle.layoutParams as LinearLayoutCompat.LayoutParams).also {
                                            it.width = screenWidthPx / 3
                                            it.height = LinearLayout.LayoutParams.MATCH_PARENT

                                            if (q != model.Details.Header.size - 1) it.setMargins(0, 0, 6, 6) else it.setMargins(0, 0, 0, 6)
                                        }
                                    } else {
                                        headerItemTitle.layoutParams = (headerItemTitle.layoutParams as LinearLayoutCompat.LayoutParams).also {
                                            it.width = 300
                                            it.height = LinearLayout.LayoutParams.MATCH_PARENT

                                            if (q != model.Details.Header.size - 1) it.setMargins(0, 0, 6, 6) else it.setMargins(0, 0, 0, 6)
                                        }
                                    }
                                }

                                // The cell container is given the same LayoutParams object as its
                                // title, with MATCH_PARENT height, so it shares the title's width
                                // and margins.
                                headerLayItem.layoutParams = (headerItemTitle.layoutParams as LinearLayoutCompat.LayoutParams).also { it.height = LinearLayout.LayoutParams.MATCH_PARENT }
                                header.addView(itemHeaderRowView)
                            }
                        }


                        // Each row makes Header.size cells and reads Items[p][q], so every item
                        // needs at least that many entries.
                        for (q in 0 until model.Details.Header.size) {
                            val fieldLayItemRowView = mInflater.inflate(R.layout.layout_field_nava_nayaka, null)
                            val fieldLayItem = fieldLayItemRowView.findViewById<LinearLayoutCompat>(R.id.lay_field_item)
                            val fieldItemTitle: AppCompatTextView = fieldLayItemRowView.findViewById(R.id.tv_1_title)
                            fieldItemTitle.text = model.Details.Items[p][q]

                            // In the first column only the text's first line is underlined; with
                            // no newline the whole text is. For "A\nB", only "A" is underlined.
                            // Tapping it opens the detail screen for that row.
                            if (q == 0) {
                                val spannableString = SpannableString(model.Details.Items[p][q])
                                val firstLine = spannableString.split("\n")
                                spannableString.setSpan(UnderlineSpan(), 0, firstLine[0].length, 0)
                                fieldItemTitle.text = spannableString
                                // p is copied so each click handler keeps its own row. DetailItems
                                // is read at the same index as Items, and its "yyyy-MM-dd
                                // HH:mm:ss" date is sent as yyyy-MM-dd without the time.
                                val currentPosition = p
                                fieldItemTitle.setOnClickListener {
                                    val intent = Intent(this@TamilCalendarActivity, PanchangCalendarDetailActivity::class.java)
                                    val apiDate = NativeUtils.dateFormatter("yyyy-MM-dd")
                                    intent.putExtra("firstDate", apiDate.format(NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(model.Details.DetailItems[currentPosition].Date)))
                                    intent.putExtra("place", placeName)
                                    intent.putExtra("lat", lat)
                                    intent.putExtra("lon", lon)
                                    intent.putExtra("locationOffset", locationOffset)
                                    startActivity(intent)
                                }
                            }

                            // The cells use the same width rule as the headers, so the columns
                            // line up under their headings.
                            if (model.Details.Header.size == 2) {
                                if (q == 0) {
                                    val c = screenWidthPx / 2
                                    val quota = c + c / 2
                                    fieldItemTitle.layoutParams = (fieldItemTitle.layoutParams as LinearLayoutCompat.LayoutParams).also {
                                        it.width = quota
                                        it.height = LinearLayout.LayoutParams.MATCH_PARENT

                                        if (q != model.Details.Header.size - 1) it.setMargins(0, 0, 6, 6) else it.setMargins(0, 0, 0, 6)
                                    }
                                } else {
                                    val quota = screenWidthPx / 2 / 2
                                    fieldItemTitle.layoutParams = (fieldItemTitle.layoutParams as LinearLayoutCompat.LayoutParams).also {
                                        it.width = quota
                                        it.height = LinearLayout.LayoutParams.MATCH_PARENT

                                        if (q != model.Details.Header.size - 1) it.setMargins(0, 0, 6, 6) else it.setMargins(0, 0, 0, 6)
                                    }
                                }
                            } else {
                                if (model.Details.Header.size == 3) {
                                    fieldItemTitle.layoutParams = (fieldItemTitle.layoutParams as LinearLayoutCompat.LayoutParams).also {
                                        it.width = screenWidthPx / 3
                                        it.height = LinearLayout.LayoutParams.MATCH_PARENT

                                        if (q != model.Details.Header.size - 1) it.setMargins(0, 0, 6, 6) else it.setMargins(0, 0, 0, 6)
                                    }
                                } else {
                                    fieldItemTitle.layoutParams = (fieldItemTitle.layoutParams as LinearLayoutCompat.LayoutParams).also {
                                        it.width = 300
                                        it.height = LinearLayout.LayoutParams.MATCH_PARENT

                                        if (q != model.Details.Header.size - 1) it.setMargins(0, 0, 6, 6) else it.setMargins(0, 0, 0, 6)
                                    }
                                }
                            }

                            // Same sharing of LayoutParams as for the header cells.
                            fieldLayItem.layoutParams = (fieldItemTitle.layoutParams as LinearLayoutCompat.LayoutParams).also { it.height = LinearLayout.LayoutParams.MATCH_PARENT }
                            field.addView(fieldLayItemRowView)
                        }

                        binding.layHorContainer.addView(itemRowView)
                    }
                }


            }
        }
    }

    /**
     * Only request code 1 with RESULT_OK is handled. The place and coordinates change only when
     * "PLACE" is present, but the offset is recomputed and the data reloaded in either case.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            super.onActivityResult(requestCode, resultCode, data)

            if (resultCode == Activity.RESULT_OK && requestCode == 1) {
                data?.let {
                    if (it.hasExtra("PLACE")) {
                        placeName = it.getStringExtra("PLACE").toString()
                        lat = it.getStringExtra("LATITUDE").toString()
                        lon = it.getStringExtra("LONGITUDE").toString()
                    }
                }
                binding.updatedPlace.text = placeName
                updateLocationOffset()
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Used after a year or place change. It recomputes the offset for calendar's date and then
     * reloads, and unlike the arrows' version it does not touch the month label.
     */
    internal fun updateLocationOffset() {
        if (NativeUtils.isDeveiceConnected())
            if (lat.isNotEmpty())
                GetUTC(
                    this@TamilCalendarActivity,
                    calendar.time,
                    lat,
                    lon,
                    placeName
                ) { s, s1, s2, locationOffset, s4 ->
                    this.locationOffset = locationOffset
                    getData()
                }.execute()
    }

    /**
     * The view model calls these around its request; failure messages are not shown.
     */
    override fun onStarted() {
        ProgressHUD.show(this)
    }

    override fun onSuccess() {
        ProgressHUD.dismissHUD()
    }

    override fun onFailure(message: String) {
        ProgressHUD.dismissHUD()
    }

    /**
     * Offline notices and toast messages from the view model are ignored on this screen.
     */
    override fun noInternet(isNetAvl: Boolean) {
    }

    override fun onShowToast(message: String) {
    }

    /**
     * Spinner adapter over the month list that shows each entry's Value. getItem returns null and
     * every id is 0, so selection is handled only by position. BaseAdapter's default dropdown view
     * reuses getView.
     */
    inner class CustomAdapter(val context: Context, var list: ArrayList<TamilCalendarModel.DetailsModel.MonthlyKeyIndexModel>) : BaseAdapter() {

        val mInflater: LayoutInflater = LayoutInflater.from(context)

        override fun getCount(): Int {
            return list.size
        }

        override fun getItem(position: Int): Any? {
            return null
        }

        override fun getItemId(position: Int): Long {
            return 0
        }

        /**
         * Caches the row's name view so that recycled rows skip findViewById.
         */
        private inner class ItemRowHolder(row: View?) {
            val names: TextView = row?.findViewById<View>(R.id.txtName) as TextView
        }

        /**
         * Inflates spinner_item_new only when no recycled view is given, and otherwise reuses the
         * holder stored in its tag.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {

            var convertView = convertView
            val holder: ItemRowHolder

            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.spinner_item_new, parent, false)
                holder = ItemRowHolder(convertView)
                convertView?.tag = holder
            } else {
                holder = convertView.tag as ItemRowHolder
            }
            holder.names.text = list[position].Value
            return convertView
        }


    }
}
