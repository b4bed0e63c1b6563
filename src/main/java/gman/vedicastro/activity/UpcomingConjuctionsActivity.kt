/*
 * Shows a paid list of upcoming planetary conjunctions for a time frame, page by page, with
 * optional search filters. onCreate sets up labels, the shortcut toggle, the time-frame radio
 * buttons and two date pickers, then makes the first request. Each time frame, date pick, search
 * result or "load more" tap sets shared fields (listType, ProcessPlanets, JsonInput, the custom
 * dates, LoadMore) and then calls getUpcomingPlanetConjuctions. That method posts them with
 * Retrofit and adds one inflated row per result. It saves the response's pagination time so the
 * next "load more" call continues from there.
 */
package gman.vedicastro.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.RadioButton
import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.dashboard_fragment.HomeFragment
import gman.vedicastro.databinding.ActivityUpcomingConjuctionsBinding
import gman.vedicastro.dialogs.DateDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.profile.CurrentTransitChart
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.RadioGridGroup
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.gotoPurchaseActivity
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

class UpcomingConjuctionsActivity : BaseActivity() {

    /**
     * True only while the next request should append a page; every time-frame change, date pick
     * and search result resets it to false so the list is rebuilt.
     */
    var LoadMore = false


    lateinit var binding: ActivityUpcomingConjuctionsBinding
    private var isOpenedFromPush = false
    /**
     * Comma-joined planet names from the last search result, e.g. ["Sun","Moon"] becomes
     * "Sun,Moon"; it stays empty until a search returns.
     */
    private var ProcessPlanets = ""
    /**
     * Custom range bounds in yyyy-MM-dd form. They are sent only when listType is CUSTOM, and a
     * fetch starts only once both are non-empty.
     */
    var ListStartDate = ""
    var ListEndDate = ""
    /**
     * Pagination cursor sent as DateTime. It is blank for a fresh list and set from
     * paginationDateTime after each successful response.
     */
    private var dateformatted = ""

    /**
     * These four are taken from intent extras, falling back to the z* values, and are passed only
     * to the transit chart screen; the request itself reads locationPref.
     */
    private var latitude = ""
    private var longitude = ""
    private var locationOffset = ""
    private var placeName = ""


    /**
     * Sent as IncludeAspects; it changes only when a search result carries an IncludeAspects
     * extra.
     */
    var showAspects: String = "N"
    /**
     * Default date for the pickers. onCreate overwrites it with today, and both pickers share
     * these three fields, so they hold the last date picked or read back from either label.
     */
    var Year = 2018
    /**
     * Zero-based month, as Calendar uses; the picker callbacks subtract one from the month they
     * receive.
     */
    var Month = 1
    var Day = 1

    val calendar = Calendar.getInstance()
    /**
     * Key of the filter condition chosen in search. Its display title is found by matching this
     * key against the companion filterData list.
     */
    var filterdata = ""
    /**
     * JSON array text of the extra filters from search; a single trailing comma is stripped before
     * it is parsed.
     */
    var JsonInput = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding = ActivityUpcomingConjuctionsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The view events are logged only when the feature is unlocked; when it is locked,
        // getUpcomingPlanetConjuctions opens the purchase popup instead.
        if (Pricing.getUpcomingConjuction()) {
            NativeUtils.eventnew("planetary_conjunctions", Pricing.getUpcomingConjuction(), true)
            CIOPurchaseEvent("", "", false, false, true, true, "planetary_conjunctions_view")
        }

        floatingViewListener(findViewById(R.id.rlFloatingShortCut))

        binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)

        val mLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.layoutIncludeArticles.recyclerArticles.layoutManager = mLayoutManager
        binding.layoutIncludeArticles.recyclerArticles.isNestedScrollingEnabled = false
        binding.tvUpcomingConjuction.text = prefs.languagePrefs.str_add_on_title_upcoming_conjunctions
        binding.tvHeaderPlanet.text = prefs.languagePrefs.str_planet
        binding.tvHeaderSign.text = prefs.languagePrefs.str_sign
        binding.tvHeaderStartDate.text = prefs.languagePrefs.str_start_date
        findViewById<AppCompatTextView>(R.id.txtSelectedTime).text = prefs.languagePrefs.str_time_frame
        findViewById<RadioButton>(R.id.radioThisYear).text = prefs.languagePrefs.str_upcoming_
        findViewById<RadioButton>(R.id.radioThismont).text = prefs.languagePrefs.str_this_month
        findViewById<RadioButton>(R.id.radioCsutom).text = prefs.languagePrefs.str_custom

        // Each extra is read as a nullable String, so a missing key or a null value falls back to
        // the inherited default location.
        latitude = (if (intent != null && intent.hasExtra("lat")) {
            intent.extras?.get("lat") as String?
        } else null) ?: zLatitude

        longitude = (if (intent != null && intent.hasExtra("lon")) {
            intent.extras?.get("lon") as String?
        } else null) ?: zLongitude

        locationOffset = (if (intent != null && intent.hasExtra("locationOffset")) {
            intent.extras?.get("locationOffset") as String?
        } else null) ?: zLocationOffset

        placeName = (if (intent != null && intent.hasExtra("placename")) {
            intent.extras?.get("placename") as String?
        } else null) ?: zLocationName

        // An empty check result means no shortcut exists for this screen yet, so the icon offers
        // "add"; otherwise it offers "remove".
        if (checkShortcut("upcomingconjuction").isEmpty()) {
            binding.tvShortcut.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add, 0, 0, 0)
        } else {
            binding.tvShortcut.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_minus, 0, 0, 0)
        }
        binding.tvShortcut.text = prefs.languagePrefs.str_shortcut
        // The click toggles the shortcut and swaps the icon. isRefresh is set first so the home
        // screen reloads its shortcuts, and without shortcut access the purchase screen opens
        // instead.
        binding.tvShortcut.setOnClickListener {
            if (Pricing.getShortcuts()) {
                try {
                    HomeFragment.isRefresh = true
                    val checkObj = checkShortcut("upcomingconjuction")

                    if (checkObj.isEmpty()) {
                        binding.tvShortcut.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_minus, 0, 0, 0)
                        addToShortCut("upcomingconjuction", "")
                    } else {
                        binding.tvShortcut.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add, 0, 0, 0)
                        deleteShortCut(checkObj)
                    }
                } catch (e: Exception) {
                    L.error(e)
                }
            }
            else {
                gotoPurchaseActivity("1259")
            }
        }

        binding.tvLoadDate.text = prefs.languagePrefs.str_load_more
        // A VIEW intent with data marks a deep-link launch, which changes what back does.
        if (intent != null && intent.data != null) {
            if (intent.action != null && intent.action.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
                isOpenedFromPush = true
            }
        }

        binding.back.setOnClickListener {
            onBackPressed()
        }
        // listType and JsonInput are reset before the search screen opens. The companion listType
        // is then THIS_YEAR unless the search screen changes it, and that value decides in
        // onActivityResult whether dates are read from the result.
        binding.tvSearch.setOnClickListener {
            JsonInput = ""
            listType = "THIS_YEAR"
            val intent = Intent(this, UpcomingConjuctionsSearchActivity::class.java)
            println(":// filterData " + filterData.size)
            intent.putExtra("ShowAspects", "Y")
            startActivityForResult(intent, 101)
        }

        // A second tap appends the page after dateformatted instead of clearing the list.
        binding.tvLoadMore.setOnClickListener {
            LoadMore = true
            getUpcomingPlanetConjuctions()
        }

        Year = calendar[Calendar.YEAR]
        Month = calendar[Calendar.MONTH]
        Day = calendar[Calendar.DAY_OF_MONTH]
        binding.radioFullYear.text = prefs.languagePrefs.whole_year


        // Every preset option clears the rows, hides the custom date row and fetches at once.
        // CUSTOM only clears and shows the date row, and it waits until both dates are set.
        binding.radioGroup.setOnCheckedChangeListener(object : RadioGridGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGridGroup, @IdRes checkedId: Int) {
                when (checkedId) {
                    R.id.radioFullYear -> {
                        listType = "THIS_WHOLE_YEAR"
                        LoadMore = false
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
        })

        // If the label already holds a date such as "05-03-2024", it is parsed back into Day 5,
        // Month 2 and Year 2024, so the picker opens on that date and not on the last one used.
        binding.txtChangeStartDate.setOnClickListener { v: View? ->
            if (binding.txtChangeStartDate.text!=(getString(R.string.str_dd_mm_yyyy))) {
                val strDate = binding.txtChangeStartDate.text
                if (strDate.isNotEmpty()) {
                    val strSplit = strDate.split("-")
                    if (strSplit.size == 3) {
                        Day = Integer.parseInt(strSplit[0])
                        Month = Integer.parseInt(strSplit[1]) - 1
                        Year = Integer.parseInt(strSplit[2])
                    }
                }
            }
            // onDateSet gets a one-based month; for 5 March 2024 it gets iMonth 3. That is stored
            // as Month 2, the label shows "05-03-2024", and ListStartDate becomes "2024-03-05".
            DateDialog(this@UpcomingConjuctionsActivity).DisplayDialog("", Day, Month, Year, object : DateDialog.DateListener() {
                override fun onDateSet(sDay: String, sMonth: String, sYear: String, iDay: Int, iMonth: Int, iYear: Int) {
                    try {

                        Day = iDay
                        Month = iMonth - 1
                        Year = iYear
                        calendar.time = NativeUtils.dateFormatter("dd-MM-yyyy").parse("$iDay-$iMonth-$iYear")
                        binding.txtChangeStartDate.text = NativeUtils.dateFormatter("dd-MM-yyyy").format(calendar.time)
                        ListStartDate = NativeUtils.dateFormatter("yyyy-MM-dd").format(calendar.time)
                        // A fetch runs only when the other bound is also set. An end date kept
                        // from an earlier custom range counts as set, so picking one date can
                        // reload at once.
                        if (ListStartDate.isNotEmpty() && ListEndDate.isNotEmpty()) {
                            LoadMore = false
                            getUpcomingPlanetConjuctions()
                        } else {
                            gone(binding.header)
                            gone(binding.tvLoadMore)
                        }
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                }
            })
        }

        // It works the same way as the start picker, but writes ListEndDate and the end label;
        // both pickers share Day, Month and Year.
        binding.txtChangeEndDate.setOnClickListener { v: View? ->
            if (binding.txtChangeEndDate.text!=(getString(R.string.str_dd_mm_yyyy))) {
                val strDate = binding.txtChangeEndDate.text
                if (strDate.isNotEmpty()) {
                    val strSplit = strDate.split("-")
                    if (strSplit.size == 3) {
                        Day = Integer.parseInt(strSplit[0])
                        Month = Integer.parseInt(strSplit[1]) - 1
                        Year = Integer.parseInt(strSplit[2])
                    }
                }
            }
            DateDialog(this@UpcomingConjuctionsActivity).DisplayDialog("", Day, Month, Year, object : DateDialog.DateListener() {
                override fun onDateSet(sDay: String, sMonth: String, sYear: String, iDay: Int, iMonth: Int, iYear: Int) {
                    try {
                        Day = iDay
                        Month = iMonth - 1
                        Year = iYear
                        calendar.time = NativeUtils.dateFormatter("dd-MM-yyyy").parse("$iDay-$iMonth-$iYear")
                        binding.txtChangeEndDate.text = NativeUtils.dateFormatter("dd-MM-yyyy").format(calendar.time)
                        ListEndDate = NativeUtils.dateFormatter("yyyy-MM-dd").format(calendar.time)
                        if (ListStartDate.isNotEmpty() && ListEndDate.isNotEmpty()) {
                            LoadMore = false
                            getUpcomingPlanetConjuctions()
                        } else {
                            gone(binding.header)
                            gone(binding.tvLoadMore)
                        }
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                }
            })
        }
        // The first load uses the companion listType, which is THIS_YEAR at first but keeps any
        // value left by an earlier instance in the same process.
        getUpcomingPlanetConjuctions()
    }

    /**
     * It handles the search screen's result (request 101). It resets paging and the planet list,
     * rebuilds the "selected filters" summary rows, then reloads the list with the new parameters.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            super.onActivityResult(requestCode, resultCode, data)
            if (requestCode == 101 && resultCode == Activity.RESULT_OK && data != null) {
                LoadMore = false
                // Old summary rows and planets are dropped so repeated searches do not pile up
                // rows or append planet names to the previous list.
                binding.layContainer.removeAllViews()
                ProcessPlanets = ""
                if (data.hasExtra("FilterData")) {
                    filterdata = data.getStringExtra("FilterData") ?: ""
                    JsonInput = data.getStringExtra("JsonInput") ?: ""
                }

                if (listType.equals("CUSTOM", ignoreCase = true)) {
                    ListStartDate = data.getStringExtra("ListStartDate") ?: ""
                    ListEndDate = data.getStringExtra("ListEndDate") ?: ""
                }

                // A JSON input ending in "...}]," becomes "...}]" so JSONArray can parse it.
                if (JsonInput[JsonInput.length - 1] == ',') {
                    val sb = StringBuffer(JsonInput)
                    sb.deleteCharAt(sb.length - 1)
                    JsonInput = sb.toString()
                }

                // After a search the summary takes the place of the time-frame radio buttons.
                visible(binding.layFilterSelected)
                gone(binding.layTimeFrame)

                val layout = View.inflate(this, R.layout.layout_filter_options, null)
                val tvTitle = layout.findViewById<AppCompatTextView>(R.id.tv_title)
                val tvValue = layout.findViewById<AppCompatTextView>(R.id.tv_value)
                tvTitle.text = getString(R.string.str_condition)
                // The condition row is added only if the chosen key appears in filterData from the
                // last response; otherwise no condition row is shown.
                for (i in filterData.indices) {
                    if (filterData[i].key == filterdata) {
                        tvValue.text = filterData[i].title
                        binding.layContainer.addView(layout)
                        break
                    }
                }

                val layout1 = View.inflate(this, R.layout.layout_filter_options, null)
                val tvTitle1 = layout1.findViewById<AppCompatTextView>(R.id.tv_title)
                val tvValue1 = layout1.findViewById<AppCompatTextView>(R.id.tv_value)
                tvTitle1.text = prefs.languagePrefs.str_time_period

                // The time-period row's value comes from listType. A custom range shows as
                // "2024-03-05 to 2024-04-01" when both bounds are set.
                if (listType.equals("THIS_WHOLE_YEAR")) {
                    tvValue1.text = prefs.languagePrefs.str_this_year
                    binding.layContainer.addView(layout1)
                }
                if (listType.equals("THIS_YEAR")) {
                    tvValue1.text = prefs.languagePrefs.str_upcoming_
                    binding.layContainer.addView(layout1)
                }
                else if (listType.equals("THIS_MONTH")) {
                    tvValue1.text = prefs.languagePrefs.str_this_month
                    binding.layContainer.addView(layout1)
                }
                else if (ListStartDate.isNotEmpty() && ListEndDate.isNotEmpty()) {
                    tvValue1.text = "$ListStartDate to $ListEndDate"
                    binding.layContainer.addView(layout1)
                }

                val jsonInputJSON = JSONArray(JsonInput)
                for (i in 0 until jsonInputJSON.length()) {
                    val item = jsonInputJSON.getJSONObject(i)
                    val layout2 = View.inflate(this, R.layout.layout_filter_options, null)
                    val tvTitle2 = layout2.findViewById<AppCompatTextView>(R.id.tv_title)
                    val tvValue2 = layout2.findViewById<AppCompatTextView>(R.id.tv_value)
                    val strTitle = item.getString("FilterType")
                    // Each filter object becomes a title/value row. Nakshatralist entries add
                    // nothing, and the other types are added only when their cleaned value is
                    // non-empty.
                    when {
                        strTitle.equals("Nakshatralist", ignoreCase = true) -> {
                        }
                        strTitle.equals("nakshatraname_list", ignoreCase = true) -> {
                            val strValue = item.getString("Value")
                            tvTitle2.text = getString(R.string.str_nakshatra_list)
                            // This trims commas and spaces at both ends and collapses comma runs:
                            // " ,Ashwini, , Bharani," becomes "Ashwini,Bharani".
                            val replaceValue = strValue.replace("^(,|\\s)*|(,|\\s)*$".toRegex(), "").replace("(\\,\\s*)+".toRegex(), ",")
                            tvValue2.text = replaceValue
                            if (replaceValue.isNotEmpty())
                                binding.layContainer.addView(layout2)
                        }
                        else -> {
                            var strValue = item.getString("Value")
                            if (strTitle.equals("Planet", ignoreCase = true))
                                tvTitle2.text = getString(R.string.str_planet)
                            else if (strTitle.equals("sign", ignoreCase = true))
                                tvTitle2.text = getString(R.string.str_sign)
                            else if (strTitle.equals("NakshatraPada", ignoreCase = true)
                                    || strTitle.equals("Nakshatra Pada", ignoreCase = true))
                                tvTitle2.text = getString(R.string.str_nakshatra_pada)
                            else
                                tvTitle2.text = strTitle
                            // The raw value is what shows; the cleaned copy below only decides
                            // whether the row is added, so a value of only commas and spaces is
                            // skipped.
                            tvValue2.text = strValue
                            strValue = strValue.replace("^(,|\\s)*|(,|\\s)*$".toRegex(), "").replace("(\\,\\s*)+".toRegex(), ",")
                            if (strValue.isNotEmpty())
                                binding.layContainer.addView(layout2)
                        }
                    }
                }

                println(":// filterData $filterdata")
                println(":// planetry conjuction $JsonInput")
                val planets = data.getStringArrayListExtra("PLANETS")
                if (data.hasExtra("IncludeAspects")) {
                    showAspects = data.getStringExtra("IncludeAspects")!!
                }
                var i = 0
                // Commas go between names only, so the last planet has no trailing comma.
                for (strPlanet in planets!!) {
                    ProcessPlanets += strPlanet
                    if (i != planets.size - 1) {
                        ProcessPlanets += ","
                    }
                    i++
                }
                binding.layoutItems.removeAllViews()
                getUpcomingPlanetConjuctions()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Without the feature unlocked it opens the purchase popup; offline it only shows a toast.
     * Otherwise it shows the progress HUD, builds the form fields from the shared state and posts
     * them asynchronously.
     */
    fun getUpcomingPlanetConjuctions() {
        if (Pricing.getUpcomingConjuction()) {
            if (NativeUtils.isDeveiceConnected()) {
                ProgressHUD.show(this@UpcomingConjuctionsActivity)
                // A fresh query clears the rows and the cursor so the server starts from the
                // beginning; with LoadMore, the rows stay and the saved cursor is sent.
                if (!LoadMore) {
                    dateformatted = ""
                    binding.layoutItems.removeAllViews()
                }
                val params = HashMap<String, String>()
                params["ListType"] = listType
                params["ProcessPlanets"] = ProcessPlanets
                params["DateTime"] = dateformatted
                params["Latitude"] = locationPref!!.latitude
                params["Longitude"] = locationPref!!.longitude
                params["LocationOffset"] = locationPref!!.locationOffset
                // FilterData is sent only when a filter list has been received and a search
                // supplied JSON input.
                if (filterData.isNotEmpty() && JsonInput.isNotEmpty()) {
                    params["FilterData"] = filterdata
                }
                params["JsonInput"] = JsonInput
                params["UpdatedVersionFlag"] = "Y"
                params["IncludeAspects"] = showAspects
                // The custom bounds are sent only for CUSTOM; other list types let the server
                // choose the range.
                if (listType.equals("CUSTOM")) {
                    params["ListStartDate"] = ListStartDate
                    params["ListEndDate"] = ListEndDate
                }
                val call =
                        PostRetrofit.getService(180).getUpcomingConjuctions(PostRetrofit.fieldsWithCutomLocation(params))
                call.enqueue(object : Callback<Models.UpcomingConjuctionsModel> {
                    @SuppressLint("SetTextI18n")
                    override fun onResponse(call: Call<Models.UpcomingConjuctionsModel>, response: Response<Models.UpcomingConjuctionsModel>) {
                        try {
                            ProgressHUD.dismissHUD()
                            if (response.isSuccessful) {
                                val model = response.body()
                                if (model!!.details.items != null) {
                                    if (!model.details.items.isEmpty()) {
                                        visible(binding.header)
                                        visible(binding.layoutItems)
                                        gone(binding.tvNoData)
                                    }
                                }
                                // The companion filter lists are replaced with each response's
                                // copies, and the search summary reads them later.
                                filterData = model.details.filterData
                                filterType = model.details.filterType
                                // An empty first page shows the server's message in place of the
                                // list. An empty extra page only hides "load more" and leaves the
                                // rows already shown.
                                if (model.details.items.isEmpty() && !LoadMore) {
                                    gone(binding.tvLoadMore)
                                    L.t(prefs.languagePrefs.str_no_records_found)
                                    gone(binding.layoutItems)
                                    gone(binding.header)
                                    visible(binding.tvNoData)
                                    binding.tvNoData.text = model.details.message
                                }
                                else if (model.details.items.isEmpty() && LoadMore) {
                                    gone(binding.tvLoadMore)
                                    visible(binding.layoutItems)
                                    visible(binding.header)
                                    gone(binding.tvNoData)
                                    binding.tvNoData.text = model.details.message
                                }
                                else {
                                    visible(binding.header)
                                    visible(binding.layoutItems)
                                    visible(binding.tvLoadMore)
                                }
                                // Rows are striped by index within the page: even rows get the
                                // tinted background and odd rows are transparent. The index
                                // restarts at 0 on each page.
                                for (i in model.details.items.indices) {
                                    val item = model.details.items[i]
                                    val layout = View.inflate(this@UpcomingConjuctionsActivity, R.layout.item_upcoming_conjuction, null)
                                    if (i % 2 == 0)
                                        layout.setBackgroundColor(getAttributeColor(this@UpcomingConjuctionsActivity, R.attr.appBackgroundColor_10))
                                    else
                                        layout.setBackgroundColor(Color.TRANSPARENT)
                                    val planet = layout.findViewById<AppCompatTextView>(R.id.planet)
                                    val date = layout.findViewById<AppCompatTextView>(R.id.date)
                                    val endDate = layout.findViewById<AppCompatTextView>(R.id.endDate)
                                    val nakshatra = layout.findViewById<AppCompatTextView>(R.id.nakshatra)
                                    val viewChart = layout.findViewById<AppCompatTextView>(R.id.viewChart)
                                    viewChart.paintFlags = viewChart.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                                    viewChart.text = Html.fromHtml(prefs.languagePrefs.str_viewChart)
                                    // The chart link opens the transit chart for this
                                    // conjunction's StartTime and planet, at the location taken
                                    // from the intent or the defaults.
                                    viewChart.setOnClickListener {
                                        val intent = Intent(this@UpcomingConjuctionsActivity, CurrentTransitChart::class.java)
                                        intent.putExtra("formatedDate", item.StartTime)
                                        intent.putExtra("planet", item.planet)
                                        intent.putExtra("lat", latitude)
                                        intent.putExtra("lon", longitude)
                                        intent.putExtra("placename", placeName)
                                        intent.putExtra("locationOffset", locationOffset)
                                        startActivity(intent)
                                    }
                                    planet.text = item.planet
                                    date.text = item.startTimeText
                                    endDate.text = item.endTimeText
                                    nakshatra.text = (item.sign)

                                    binding.layoutItems.addView(layout)
                                }
                                // It is saved after the rows are added, so the next "load more"
                                // asks for the page after this one.
                                dateformatted = model.details.paginationDateTime
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            ProgressHUD.dismissHUD()
                        }
                    }

                    // On a network failure the HUD is closed and a generic error is shown; the
                    // existing rows and the cursor stay unchanged.
                    override fun onFailure(call: Call<Models.UpcomingConjuctionsModel>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                        L.t(R.string.str_something_went_wrong)
                    }
                })
            } else {
                L.t(R.string.str_make_sure_device)
            }
        }
        else {
            val intent = Intent(this, NewInAppPopUp::class.java)
            intent.putExtra("productId", "1258")
            intent.putExtra("IsFromPush", true)
            startActivity(intent)
        }
    }

    /**
     * After a deep-link launch, the dashboard is started in a cleared new task before this screen
     * finishes, so back does not leave the user without a home screen.
     */
    override fun onBackPressed() {
        try {
            if (isOpenedFromPush) {
                val intent = Intent(this, DashBoard::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
            }
            super.onBackPressed()
        } catch (e: Exception) {
            L.error(e)
        }
    }

    companion object {

        /**
         * Companion state, shared by every instance of this screen and kept across them. It holds
         * the request ListType: THIS_YEAR, THIS_WHOLE_YEAR, THIS_MONTH or CUSTOM.
         */
        var listType = "THIS_YEAR"

        var filterType: ArrayList<Models.UpcomingConjuctionsModel.Details.FilterType> = arrayListOf()

        /**
         * This list is replaced by each successful response. onActivityResult uses it to turn a
         * filter key into its title, and the request uses its emptiness to decide whether
         * FilterData is sent.
         */
        var filterData: ArrayList<Models.UpcomingConjuctionsModel.Details.FilterData> = arrayListOf()
    }
}
