/*
 * Shows a paged list of upcoming planetary aspects and conjunctions fetched from a server. The
 * list can be narrowed by a time frame chosen with radio buttons, by a custom start and end date,
 * or by criteria returned from a search screen. onCreate localises the labels, reads location
 * extras, wires the listeners and makes the first request. Every later change of time frame, date
 * or filter goes through getUpcomingPlanetConjuctions, which builds the request map from the
 * screen's fields and renders the rows. Paging relies on dateformatted: it is cleared for a fresh
 * list and set from each response, so Load More continues where the last page ended.
 */
package gman.vedicastro.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityAspectsConjuctionBinding
import gman.vedicastro.dialogs.DateDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.profile.CurrentTransitChart
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.RadioGridGroup
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.locationPref
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible
import java.text.ParseException
import java.util.Calendar
import org.json.JSONArray
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AspectsConjuctionActivity : BaseActivity() {
    /**
     * True while the next request should append another page. Every change of time frame, date or
     * filter sets it false, so the list restarts and dateformatted is cleared.
     */
    var LoadMore = false
    lateinit var binding: ActivityAspectsConjuctionBinding
    /**
     * Set when the screen is launched by an ACTION_VIEW intent that carries data; onBackPressed
     * then starts DashBoard as a new task.
     */
    private var isOpenedFromPush = false
    /**
     * Comma-joined planet names from the search screen's PLANETS extra, sent as ProcessPlanets; it
     * is rebuilt from empty on each search result.
     */
    private var ProcessPlanets = ""
    /**
     * Custom range bounds in yyyy-MM-dd form. They are sent only when listType is CUSTOM, and the
     * date pickers request a custom list only once both bounds are non-empty.
     */
    var ListStartDate = ""
    var ListEndDate = ""
    /**
     * Pagination cursor sent as DateTime: empty for the first page, then the paginationDateTime of
     * the latest response.
     */
    private var dateformatted = ""
    /**
     * Location passed to the chart screen opened from a row; the list request itself uses
     * locationPref instead.
     */
    private var latitude = ""
    private var longitude = ""
    private var locationOffset = ""
    private var placeName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding = ActivityAspectsConjuctionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvUpcomingConjuction.text = prefs.languagePrefs.str_add_on_title_upcoming_planet_aspects
        binding.tvHeaderPlanet.text =
            prefs.languagePrefs.str_planet
        binding.tvHeaderSign.text = prefs.languagePrefs.str_sign
        binding.tvHeaderStartDate.text =prefs.languagePrefs.str_start_date
        findViewById<AppCompatTextView>(R.id.txtSelectedTime).text =prefs.languagePrefs.str_time_frame
        findViewById<RadioButton>(R.id.radioThisYear).text = prefs.languagePrefs.str_upcoming_
        findViewById<RadioButton>(R.id.radioThismont).text =  prefs.languagePrefs.str_this_month
        findViewById<RadioButton>(R.id.radioCsutom).text =prefs.languagePrefs.str_custom
        // Each location value comes from its intent extra when that extra is present and non-null,
        // otherwise from the matching z-prefixed fallback (zLatitude here).
        latitude = if (intent != null && intent.hasExtra("lat")) {
            intent.extras?.get("lat") as String?
        } else {
            null
        } ?: zLatitude

        longitude = if (intent != null && intent.hasExtra("lon")) {
            intent.extras?.get("lon") as String?
        } else {
            null
        } ?: zLongitude

        locationOffset = if (intent != null && intent.hasExtra("locationOffset")) {
            intent.extras?.get("locationOffset") as String?
        } else {
            null
        } ?: zLocationOffset

        placeName = if (intent != null && intent.hasExtra("placename")) {
            intent.extras?.get("placename") as String?
        } else {
            null
        } ?: zLocationName
        binding.tvLoadDate.text = prefs.languagePrefs.str_load_more
        // Only a VIEW action with a data URI counts as an external launch; any other intent leaves
        // isOpenedFromPush false.
        if (intent != null && intent.data != null && intent.action != null) {
            if (intent.action.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
                isOpenedFromPush = true
            }
        }
        binding.back.setOnClickListener { onBackPressed() }

        binding.tvSearch.setOnClickListener {
            // Clears the previous filter JSON and resets listType to THIS_YEAR before opening the
            // search screen. Its answer arrives in onActivityResult under request code 101.
            JsonInput = ""
            listType = "THIS_YEAR"

            val _intent = Intent(this, AspectConjuctionSearchActivity::class.java)
            println(":// filterData ${filterData.size}")
            startActivityForResult(_intent, 101)
        }
        floatingViewListener(findViewById<RelativeLayout>(R.id.rlFloatingShortCut))

        binding.tvLoadMore.setOnClickListener {
            LoadMore = true
            getUpcomingPlanetConjuctions()
        }
        // Seeds the date pickers with today's date from calendar, so no dialog ever sees the
        // defaults declared for Year, Month and Day. Month is 0-based, as Calendar returns it.
        Year = calendar[Calendar.YEAR]
        Month = calendar[Calendar.MONTH]
        Day = calendar[Calendar.DAY_OF_MONTH]
        binding.radioFullYear.text = prefs.languagePrefs.whole_year

        // Each preset time frame restarts paging and reloads at once. CUSTOM only clears the list
        // and shows the date row, leaving the request to the date pickers.
        binding.radioGroup.setOnCheckedChangeListener { _: RadioGridGroup?, checkedId: Int ->
            when (checkedId) {
                R.id.radioFullYear -> {
                    LoadMore = false
                    listType = "THIS_WHOLE_YEAR"
                    gone(binding.llCustomTimeLayer)
                    binding.layoutItems.removeAllViews()
                    getUpcomingPlanetConjuctions()
                }
                R.id.radioThisYear -> {
                    LoadMore = false
                    listType = "THIS_YEAR"
                    gone(binding.llCustomTimeLayer)
                    binding.layoutItems.removeAllViews()
                    getUpcomingPlanetConjuctions()
                }
                R.id.radioThismont -> {
                    LoadMore = false
                    listType = "THIS_MONTH"
                    gone(binding.llCustomTimeLayer)
                    binding.layoutItems.removeAllViews()
                    getUpcomingPlanetConjuctions()
                }
                R.id.radioCsutom -> {
                    LoadMore = false
                    listType = "CUSTOM"
                    binding.layoutItems.removeAllViews()
                    visible(binding.llCustomTimeLayer)
                }
            }
        }


        binding.txtChangeStartDate.setOnClickListener {
            // Reopens the dialog at the date already shown. A dd-MM-yyyy text with day 05 and
            // month 03 splits into three parts, giving Day 5 and the 0-based Month 2. The
            // placeholder check keeps an unset field from being parsed.
            if (binding.txtChangeStartDate.text != getString(R.string.str_dd_mm_yyyy) && binding.txtChangeStartDate.text.length > 0) {
                val textSplit =
                    binding.txtChangeStartDate.text.split("-")

                if (textSplit.size == 3) {
                    Day = textSplit[0].toInt()
                    Month = textSplit[1].toInt() - 1
                    Year = textSplit[2].toInt()
                }
            }
            // Day, Month and Year are shared by both pickers, so without a parsable text this
            // dialog opens at whichever date was last picked in either field.
            DateDialog(this).DisplayDialog(
                "",
                Day,
                Month,
                Year,
                object : DateDialog.DateListener() {
                    override fun onDateSet(
                        day: String,
                        month: String,
                        year: String,
                        iday: Int,
                        imonth: Int,
                        iyear: Int
                    ) {
                        // The dialog reports a 1-based month. For day 5 and month 3, Month becomes
                        // 2 for Calendar use, the label shows 05-03 followed by the year, and
                        // ListStartDate holds the year, then 03, then 05. No request is made until
                        // the end date is also set; until then the header and Load More are
                        // hidden.
                        try {
                            Day = iday
                            Month = imonth-1
                            Year = iyear
                            calendar.time= NativeUtils.dateFormatter("dd-MM-yyyy").parse("$iday-$imonth-$iyear")
                            binding. txtChangeStartDate.text = NativeUtils.dateFormatter("dd-MM-yyyy").format(calendar.time)
                            ListStartDate = NativeUtils.dateFormatter("yyyy-MM-dd").format(calendar.time)
                            if(ListStartDate.isNotEmpty() && ListEndDate.isNotEmpty()){
                                LoadMore = false
                                getUpcomingPlanetConjuctions()
                            }else{
                                gone(binding.header)
                                gone(binding.tvLoadMore)
                            }
                        } catch (e: ParseException) {
                            e.printStackTrace()
                        }
                    }
                }
            )
        }

        binding.txtChangeEndDate.setOnClickListener {
            // Same parsing as the start-date field, so the dialog opens at the end date already
            // chosen.
            if (binding.txtChangeEndDate.text != getString(R.string.str_dd_mm_yyyy) && binding.txtChangeEndDate.text.length > 0) {
                val textSplit =
                    binding. txtChangeEndDate.text.split("-")

                if (textSplit.size == 3) {
                    Day = textSplit[0].toInt()
                    Month = textSplit[1].toInt() - 1
                    Year = textSplit[2].toInt()

                }
            }
            DateDialog(this).DisplayDialog(
                "",
                Day,
                Month,
                Year,
                object : DateDialog.DateListener() {
                    override fun onDateSet(
                        day: String,
                        month: String,
                        year: String,
                        iday: Int,
                        imonth: Int,
                        iyear: Int
                    ) {
                        // Mirrors the start picker but fills ListEndDate. Nothing here compares
                        // the two bounds, so the server receives the range exactly as picked.
                        try {
                            Day = iday
                            Month = imonth-1
                            Year = iyear
                            calendar.time = NativeUtils.dateFormatter("dd-MM-yyyy").parse("$iday-$imonth-$iyear")
                            binding.txtChangeEndDate.text = NativeUtils.dateFormatter("dd-MM-yyyy").format(calendar.time)
                            ListEndDate = NativeUtils.dateFormatter("yyyy-MM-dd").format(calendar.time)
                            if(ListStartDate.isNotEmpty() && ListEndDate.isNotEmpty()){
                                LoadMore = false
                                getUpcomingPlanetConjuctions()
                            }else{
                                gone(binding.header)
                                gone(binding.tvLoadMore)
                            }
                        } catch (e: ParseException) {
                            e.printStackTrace()
                        }
                    }
                }
            )
        }
        // The first load uses listType as it stands in the companion: THIS_YEAR unless an earlier
        // instance or the search button changed it.
        getUpcomingPlanetConjuctions()
    }

    /**
     * Filter key returned by the search screen. It is matched against the filterData keys to label
     * the condition and is sent as FilterData.
     */
    var filterdata = ""
    /**
     * JSON array text of the chosen filters, each object holding FilterType and Value; an empty
     * string means no filters.
     */
    var JsonInput = ""
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            super.onActivityResult(requestCode, resultCode, data)
            // Only a confirmed result from the search screen (request 101) is handled. Every step
            // runs inside the try, so any exception here ends the handling without a reload.
            if (requestCode == 101 && resultCode == RESULT_OK && data != null) {
                LoadMore = false
                binding.layoutItems.removeAllViews()
                ProcessPlanets = ""
                if ((data.hasExtra("FilterData"))) {
                    filterdata =data.getStringExtra("FilterData") ?: ""
                    JsonInput = data.getStringExtra("JsonInput") ?: ""
                }
                // For CUSTOM the range comes from the search screen's extras and replaces any
                // dates picked on this screen; other list types keep ListStartDate and ListEndDate
                // as they were.
                if(listType.equals("CUSTOM", ignoreCase = true)){
                    ListStartDate =data.getStringExtra("ListStartDate") ?: ""
                    ListEndDate =data.getStringExtra("ListEndDate") ?: ""
                }
                // An empty JsonInput is left as it is. Otherwise one trailing comma is dropped so
                // the text can be parsed as a JSONArray below.
                if (JsonInput.isNotEmpty() && JsonInput[JsonInput.length - 1] == ',') {
                    val builder = StringBuffer(JsonInput)
                    builder.deleteCharAt(builder.length - 1)
                    JsonInput = builder.toString()
                }
                // Swaps the time-frame selector for the summary of selected filters.
                visible(binding.layFilterSelected)
                gone(binding.layTimeFrame)
                run {
                    val _view =
                        View.inflate(this, R.layout.layout_filter_options, null)
                    val title: AppCompatTextView =
                        _view.findViewById(R.id.tv_title)
                    val value: AppCompatTextView =
                        _view.findViewById(R.id.tv_value)
                    title.text = "Condition"
                    // The condition row is added only when an entry in filterData from the last
                    // response has the returned key; with no match the inflated view is not added.
                    for (i1 in 0 until filterData.size) {
                        if (filterData[i1].key == filterdata) {
                            value.text = filterData[i1].title
                            binding.layoutItems.addView(_view)
                            break
                        }
                    }
                }
                run {

                    val _view =
                        View.inflate(this, R.layout.layout_filter_options, null)
                    val title: AppCompatTextView =
                        _view.findViewById(R.id.tv_title)
                    val value: AppCompatTextView =
                        _view.findViewById(R.id.tv_value)
                    title.text = prefs.languagePrefs.str_time_period

                    // These comparisons are case-sensitive, unlike the CUSTOM check above. A
                    // CUSTOM list falls through to the last branch and shows a row only when both
                    // dates are set.
                    if (listType.equals("THIS_WHOLE_YEAR")) {
                        value.text =
                            prefs.languagePrefs.str_this_year
                        binding.layoutItems.addView(_view)

                    }
                    else if (listType.equals("THIS_YEAR")) {
                        value.text =
                            prefs.languagePrefs.str_upcoming_
                        binding.layoutItems.addView(_view)
                    }else if (listType.equals("THIS_MONTH")) {
                        value.text = "This Month"
                        binding.layoutItems.addView(_view)
                    }else if(ListStartDate.isNotEmpty() && ListEndDate.isNotEmpty()){
                        value.text = "$ListStartDate to $ListEndDate"
                        binding.layoutItems.addView(_view)
                    }

                }
                // An empty filter string is parsed as an empty array, so no filter rows are built.
                // Malformed JSON throws and is caught below, which skips the reload.
                val jsonArray = JSONArray(JsonInput.ifEmpty { "[]" })
                for (i in 0 until jsonArray.length()) {
                    val obj = jsonArray.getJSONObject(i)
                    val _view =
                        View.inflate(this, R.layout.layout_filter_options, null)
                    val title: AppCompatTextView =
                        _view.findViewById(R.id.tv_title)
                    val value: AppCompatTextView =
                        _view.findViewById(R.id.tv_value)

                    val type = obj.getString("FilterType")
                    if(type.equals("Nakshatralist", ignoreCase = true)){
                        // Nakshatralist filters are not listed
                    }else if(type.equals("nakshatraname_list", ignoreCase = true)){
                        val valueText = obj.getString("Value")
                        title.text = "Nakshatra List"
                        // Strips leading and trailing commas and spaces, then collapses each run
                        // of commas and their spaces into one comma: " ,A, , B ," becomes "A,B".
                        // The row is added only if something remains.
                        val data1 = valueText.replace(Regex("^(,|\\s)*|(,|\\s)*$"), "").replace(
                            Regex("(\\,\\s*)+"),
                            ","
                        )
                        value.text = data1
                        if (data1.isNotEmpty()) {
                            binding.layoutItems.addView(_view)
                        }
                    }
                    else {
                        val valueText = obj.getString("Value")

                        if (type.equals("Planet", ignoreCase = true)) {
                            title.text = getString(R.string.str_planet)
                        } else if (type.equals("sign", ignoreCase = true)) {
                            title.text = getString(R.string.str_sign)
                        } else if (type.equals("NakshatraPada", ignoreCase = true) || type.equals(
                                "Nakshatra Pada",
                                ignoreCase = true
                            )) {
                            title.text = getString(R.string.str_nakshatra_pada)
                        } else {
                            // A filter type not named above is shown with its raw FilterType as
                            // the title.
                            title.text = type
                        }
                        // The row shows the raw Value; the cleaned copy only decides whether the
                        // row is added.
                        value.text = valueText
                        val data1 = valueText.replace(Regex("^(,|\\s)*|(,|\\s)*$"), "").replace(
                            Regex("(\\,\\s*)+"),
                            ","
                        )

                        if (data1.isNotEmpty()) {
                            binding.layoutItems.addView(_view)
                        }
                    }
                }
                println(":// filterData $filterdata")
                println(":// planetry conjuction $JsonInput")




                // Joins the PLANETS extra with commas and no trailing comma: Sun and Moon give
                // "Sun,Moon". A missing extra throws at the !! and the catch below ends the
                // handling.
                for ((index, s) in data.getStringArrayListExtra("PLANETS")!!.withIndex()) {
                    ProcessPlanets = ProcessPlanets + s
                    if (index != data.getStringArrayListExtra("PLANETS")!!.size - 1) {
                        ProcessPlanets = ProcessPlanets + ","
                    }
                }
                // The list is cleared before the reload, and LoadMore is already false, so the
                // request also starts from the first page.
                binding.layoutItems.removeAllViews()
                getUpcomingPlanetConjuctions()
            }
        } catch (e: Exception) {
            e.printStackTrace()

        }
    }

    /**
     * Sends one request built from the current list type, filters, planets, custom range and
     * cursor, then draws the returned rows. If Pricing denies access, the purchase popup opens
     * instead; without a connection, only a message is shown.
     */
    fun getUpcomingPlanetConjuctions() {
        if (Pricing.getUpcomingConjuction()) {
            if (NativeUtils.isDeveiceConnected()) {
                ProgressHUD.show(this)
                // A fresh list clears both the cursor and the rows. Load More keeps both, so new
                // rows are appended after the existing ones.
                if (!LoadMore) {
                    dateformatted = ""
                    binding.layoutItems.removeAllViews()
                }
                val kp_map = HashMap<String, String>()
                kp_map["ListType"] = listType
                kp_map["ProcessPlanets"] = ProcessPlanets
                kp_map["DateTime"] = dateformatted
                // Coordinates come from locationPref, not from the intent extras read in onCreate.
                kp_map["Latitude"] = locationPref.latitude
                kp_map["Longitude"] = locationPref.longitude
                kp_map["LocationOffset"] = locationPref.locationOffset
                // FilterData is included only when the server has supplied filter entries and a
                // filter JSON is set; JsonInput is sent even when empty.
                if (filterData.isNotEmpty() && JsonInput.isNotEmpty()) {
                    kp_map["FilterData"] = filterdata
                }
                kp_map["JsonInput"] = JsonInput
                kp_map["UpdatedVersionFlag"] = "Y"
                // The range is sent only for CUSTOM, so dates chosen earlier are ignored by the
                // other list types.
                if (listType == "CUSTOM") {
                    kp_map["ListStartDate"] = ListStartDate
                    kp_map["ListEndDate"] = ListEndDate
                }
                // The map passes through fieldsWithCutomLocation before the call, and the response
                // is handled asynchronously in the callback below.
                val call2 = PostRetrofit.getService(180).getAspectConjuctions(PostRetrofit.fieldsWithCutomLocation(kp_map))
                call2.enqueue(object : Callback<Models.UpcomingConjuctionsModel> {
                    override fun onResponse(
                        call: Call<Models.UpcomingConjuctionsModel>,
                        response: Response<Models.UpcomingConjuctionsModel>
                    ) {
                        try {
                            // The HUD is dismissed before any parsing, so it closes even when
                            // reading the body throws. A response that is not successful leaves
                            // the screen unchanged and shows no message.
                            ProgressHUD.dismissHUD()
                            if (response.isSuccessful) {
                                if (response.body()!!.details.items != null && response.body()!!.details.items.isNotEmpty()) {
                                    visible(binding.header)
                                    visible(binding.layoutItems)
                                    gone(binding.tvNoData)
                                }
                                // The filter lists from each response replace the companion's
                                // copies, which the search-result handling later uses to label the
                                // chosen condition.
                                filterData = response.body()!!.details.filterData
                                filterType = response.body()!!.details.filterType
                                val header = response.body()!!.details.header
                                // Column titles are taken from the server only when exactly four
                                // are sent, in the order planet, start date, end date, sign.
                                if (header.size == 4) {
                                    binding.tvHeaderPlanet.text = header[0]
                                    binding.tvHeaderStartDate.text = header[1]
                                    binding.tvHeaderEndDate.text = header[2]
                                    binding.tvHeaderSign.text = header[3]
                                }

                                // There are three cases. An empty first page hides the list and
                                // shows the server message. An empty later page keeps the rows and
                                // hides only Load More. Any page with rows keeps Load More
                                // visible, so paging ends only on an empty page.
                                if (response.body()!!.details.items.isEmpty() && !LoadMore) {
                                    gone(binding.tvLoadMore)
                                    L.t(prefs.languagePrefs.str_no_records_found)
                                    gone(binding.layoutItems)
                                    gone(binding.header)
                                    visible(binding.tvNoData)
                                    binding.tvNoData.text = response.body()!!.details.message
                                } else if (response.body()!!.details.items.isEmpty() && LoadMore) {
                                    gone(binding.tvLoadMore)
                                    visible(binding.layoutItems)
                                    visible(binding.header)
                                    gone(binding.tvNoData)
                                    binding.tvNoData.text = response.body()!!.details.message
                                } else {
                                    visible(binding.header)
                                    visible(binding.layoutItems)
                                    visible(binding.tvLoadMore)
                                }
                                for (i in response.body()!!.details.items.indices) {
                                    val item = response.body()!!.details.items[i]
                                    val view = View.inflate(
                                        this@AspectsConjuctionActivity,
                                        R.layout.item_upcoming_conjuction,
                                        null
                                    )
                                    // Rows alternate between a tinted and a transparent background
                                    // by their index within this page, so the pattern restarts
                                    // with each page.
                                    if (i % 2 == 0) {
                                        view.setBackgroundColor(getAttributeColor(this@AspectsConjuctionActivity, R.attr.appBackgroundColor_10))
                                    } else {
                                        view.setBackgroundColor(Color.TRANSPARENT)
                                    }
                                    val planet: AppCompatTextView = view.findViewById(R.id.planet)
                                    val date: AppCompatTextView = view.findViewById(R.id.date)
                                    val endDate: AppCompatTextView = view.findViewById(R.id.endDate)
                                    val nakshatra: AppCompatTextView = view.findViewById(R.id.nakshatra)
                                    val viewChart: AppCompatTextView = view.findViewById(R.id.viewChart)
                                    viewChart.text = Html.fromHtml(prefs.languagePrefs.str_viewChart)
                                    // Opens the transit chart at the item's start time, for this
                                    // row's planet and the location read in onCreate.
                                    viewChart.setOnClickListener {
                                        val _intent = Intent(
                                            this@AspectsConjuctionActivity, CurrentTransitChart::class.java
                                        )
                                        _intent.putExtra(
                                            "formatedDate",
                                            item.StartDateTime
                                        )
                                        _intent.putExtra("planet", item.planet)
                                        _intent.putExtra("lat", latitude)
                                        _intent.putExtra("lon", longitude)
                                        _intent.putExtra("placename", placeName)
                                        _intent.putExtra("locationOffset", locationOffset)
                                        startActivity(_intent)
                                    }
                                    planet.text = item.planet
                                    date.text = item.StartTime
                                    endDate.text = item.EndTime
                                    nakshatra.text = item.DisplayText
                                    binding.layoutItems.addView(view)
                                }
                                // Stores the server's cursor so the next Load More request
                                // continues from it.
                                dateformatted =
                                    response.body()!!.details.paginationDateTime
                            }
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                            ProgressHUD.dismissHUD()
                        }
                    }

                    // A network failure logs the error and shows a generic message; the list is
                    // left as it was.
                    override fun onFailure(call: Call<Models.UpcomingConjuctionsModel>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                        L.t(R.string.str_something_went_wrong)
                    }
                })
            } else {
                L.t(R.string.str_make_sure_device)
            }
        }else{
            val intent = Intent(this, NewInAppPopUp::class.java)
            intent.putExtra("productId", "1258")
            intent.putExtra("IsFromPush", true)
            startActivity(intent)
        }
    }

    override fun onBackPressed() {
        try {
            // An external launch has no screen beneath it, so the dashboard is started in a fresh
            // task before this screen finishes.
            if (isOpenedFromPush) {
                val intent = Intent(this, DashBoard::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
            super.onBackPressed()
        } catch (e: Exception) {
            L.error(e)
        }
    }

    companion object {
        /**
         * Held in the companion, so these values outlive any one instance of this screen and are
         * shared by every instance.
         */
        var listType = "THIS_YEAR"
        var filterType = ArrayList<Models.UpcomingConjuctionsModel.Details.FilterType>()
        var filterData = ArrayList<Models.UpcomingConjuctionsModel.Details.FilterData>()
    }

    /**
     * Picker state. onCreate overwrites these defaults with today's date before any dialog opens;
     * Month is 0-based.
     */
    var Year = 2018
    var Month = 1
    var Day = 1
    /**
     * Working calendar: each picked date is parsed into it, then formatted twice, once for the
     * label and once for the request.
     */
    val calendar = Calendar.getInstance()

}
