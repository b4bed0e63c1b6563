/*
 * Shows a month of planetary transit events for a place and, optionally, a profile, either as a
 * paged three-column list or as a seven-column month grid. Every reload goes through GetData,
 * which posts the location, offset, profile, filter, year, month and page cursor, stores the
 * returned Details in the shared details object, and then redraws whichever view the List/Calendar
 * toggle chose. Changes of month, year or place first run updateLocationOffset, which gets a fresh
 * UTC offset for select_calendar's date and only then starts GetData. Two calendars are kept:
 * calendar drives the month label and arrows, and select_calendar drives the grid and the offset
 * lookup; syncSelectedMonth copies the first into the second.
 */
package gman.vedicastro.activity

import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.HorizontalScrollView
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import gman.vedicastro.R
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.adapters.MonthlyTransitCalendarAdapter
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityTransitSummaryListNewBinding
import gman.vedicastro.dialogs.DateDialog
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.location.LocationSearchActivity
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.profile.CurrentTransitChart
import gman.vedicastro.utils.GetUTC
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PostHelper
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.*

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import org.json.JSONArray
import org.json.JSONObject

/**
 * Holds the request parameters as mutable fields that the click handlers, spinners and GetData all
 * read and write, so any reload always sends whatever values the fields hold at that moment.
 */
class TransitSummaryListNewActivity : BaseActivity() {

    /**
     * Time zone offset sent to the server; updateLocationOffset replaces it after each month or
     * place change.
     */
    private var locationOffset: String = ""
    private var latitude: String = ""
    private var longitude: String = ""
    private var locationName: String = ""
    private lateinit var binding: ActivityTransitSummaryListNewBinding
    /**
     * Empty when natal planets are switched off, and the request then carries an empty ProfileId.
     */
    var ProfileId = ""
    var ProfileName = ""
    var s_year = ""
    var s_month = ""
    /**
     * One-based month number sent as "Month" (January gives "1"), while s_month holds the English
     * month name used only to tell whether the month spinner really changed.
     */
    var sel_month = ""
    /**
     * Key of the selected Filterlist entry, sent as FilterCondition; it starts as "BY_SIGN" until
     * the user picks another filter.
     */
    var s_filter_key = "BY_SIGN"
    /**
     * Cursor returned by the server and sent back as NextFetchDate; an empty value asks for the
     * first page, so a new month or filter clears it.
     */
    var PaginationDateTime = ""
    /**
     * Filled in step with value_Filter from Filterlist, so the same index holds an entry's key and
     * its display text; both are filled only while empty, so the first response's list is kept for
     * the life of the screen.
     */
    var key_Filter: ArrayList<String> = ArrayList()
    var value_Filter: ArrayList<String> = ArrayList()
    /**
     * True while the list view is shown; onPostExecute checks it to decide which view to redraw.
     */
    var isDefaultSelected = true
    var selectPosition = 0
    private var isOpenedFromPush = false
    /**
     * Builds the screen, reads place and profile from the intent or stored defaults, wires every
     * control to a reload, and starts the first fetch unless a push-opened screen lacks the
     * purchase.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTransitSummaryListNewBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        try {
            languageSet(baseContext)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        try {
            // Logs the view events only when the transit summary purchase check passes.
            if (Pricing.getTransitSummary()) {
                NativeUtils.eventnew("monthly_transit_summary", Pricing.getTransitSummary(), true)
                CIOPurchaseEvent("", "", false, false, true, true, "monthly_transit_summary_view")
            }
            binding.tvList.setOnClickListener {
                println("List view Clicked")
                setNorth(binding.tvList, binding.tvCalendar)
                isDefaultSelected = true
                loadDefaultView()
            }
            binding.tvCalendar.setOnClickListener {
                println("Calendar view Clicked")
                setSouth(binding.tvList, binding.tvCalendar)
                isDefaultSelected = false
                loadCalendarView()
            }
            setupNavigationBar(prefs.languagePrefs.str_transit_summary, "transitsummary")
            // The screen counts as opened from a push either through the IsFromPush extra or
            // through a VIEW intent that carries data; either way back navigation later rebuilds
            // the dashboard.
            if (intent.hasExtra("IsFromPush")) {
                isOpenedFromPush = intent.getBooleanExtra("IsFromPush", false)
            }
            if (intent != null && intent.data != null && intent.action != null) {
                val action = intent.action
                if (action.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
                    isOpenedFromPush = true
                }
            }
            // Stored location values are the defaults; each intent extra that is present overrides
            // one of them, and a null extra falls back to the stored value again.
            latitude = getZLatitude()
            longitude = getZLongitude()
            locationOffset = getZLocationOffset()
            locationName = getZLocationName()
            binding.updatedProfileSelect.gone()
            if (intent.hasExtra("Latitude")) latitude =
                intent.getStringExtra("Latitude") ?: getZLatitude()
            if (intent.hasExtra("Longitude")) longitude =
                intent.getStringExtra("Longitude") ?: getZLongitude()
            if (intent.hasExtra("LocationOffset")) locationOffset =
                intent.getStringExtra("LocationOffset") ?: getZLocationOffset()
            if (intent.hasExtra("Place")) locationName =
                intent.getStringExtra("Place") ?: getZLocationName()
            binding.recyclerView.removeAllViews()
            binding.recyclerView.setHasFixedSize(true)
            binding.recyclerView.isNestedScrollingEnabled = false
            // Seven columns, one per weekday, so the padded day list in onPostExecute lines up
            // under the right weekday.
            val mLayoutManager: RecyclerView.LayoutManager = GridLayoutManager(this, 7)
            binding.recyclerView.layoutManager = mLayoutManager
            binding.updatedPlace.setText(locationName)
            binding.recyclerArticles.removeAllViews()
            binding.recyclerArticles.setHasFixedSize(true)
            binding.recyclerArticles.isNestedScrollingEnabled = false
            binding.recyclerArticles.layoutManager = LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false)
            try {
                // Anchors the shared calendar on the first day of the current month before the
                // label is drawn from it.
                calendar[Calendar.DAY_OF_MONTH] = 1
                binding.tvMonthName.text = NativeUtils.dateFormatter("MMM yyyy").format(calendar.time)
            } catch (e: Exception) {
                L.error(e)
            }
            binding.tvMonthName.setOnClickListener {
                val datePickerDialog = DateDialog(this)
                // The dialog receives the current month and year of calendar as its starting
                // values.
                datePickerDialog.DisplayMonthYearDialog("", calendar[Calendar.MONTH], calendar[Calendar.YEAR], object : DateDialog.DateListener() {
                    override fun onDateSet(
                        sDay: String,
                        sMonth: String,
                        sYear: String,
                        iDay: Int,
                        iMonth: Int,
                        iYear: Int
                    ) {
                        try {
                            // Keeps calendar's current hour and minute and only takes the picked
                            // year, month and day; a null parse result falls back to the current
                            // time.
                            val date = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse("$iYear-$iMonth-$iDay ${calendar.get(Calendar.HOUR_OF_DAY)}:${calendar.get(Calendar.MINUTE)}:00")
                            calendar.time = date ?: Date()
                            binding.tvMonthName.text = NativeUtils.dateFormatter("MMM yyyy").format(calendar.time)
                            // The new month is copied into select_calendar and the year and month
                            // fields before the offset lookup, because GetUTC and GetData read
                            // those values.
                            syncSelectedMonth()
                            updateLocationOffset()
                        } catch (e: ParseException) {
                            e.printStackTrace()
                        }
                    }
                })
            }
            binding.imgPrev.setOnClickListener {
                try {
                    // Moves back one month; syncing before updateLocationOffset matters because
                    // the offset and the request both use the synced values.
                    calendar.add(Calendar.MONTH, -1)
                    syncSelectedMonth()
                    updateLocationOffset()
                } catch (e: Exception) {
                    L.error(e)
                }
            }
            binding.imgNext.setOnClickListener {
                try {
                    calendar.add(Calendar.MONTH, +1)
                    syncSelectedMonth()
                    updateLocationOffset()
                } catch (e: Exception) {
                    L.error(e)
                }
            }
            findViewById<View>(R.id.updated_place_change).setOnClickListener(View.OnClickListener {
                try {
                    val intent1 = Intent(this, LocationSearchActivity::class.java)
                    // Request code 1 is the one onActivityResult checks for to accept the picked
                    // place.
                    startActivityForResult(intent1, 1)
                } catch (e: Exception) {
                    L.m("Error", e.message)
                }
            })

            floatingViewListener(findViewById<RelativeLayout>(R.id.rlFloatingShortCut))
            binding.updatedName.setText(ProfileName)
            binding.updatedProfileSelect.setOnClickListener(View.OnClickListener {
                ProfileSelectDialog.show(
                    this@TransitSummaryListNewActivity,
                    binding.updatedNameChange,
                    object : ProfileSelectDialog.Companion.OnProfileSelect {
                        // Picking another profile only changes ProfileId and ProfileName and
                        // refetches; the page cursor is left as it is.
                        override fun onProfileSelect(item: ProfileListModel.Item) {
                            try {
                                ProfileId = item.profileId
                                ProfileName = item.profileName
                                binding.updatedName.text = ProfileName
                                GetData().execute()
                            } catch (e: java.lang.Exception) {
                                L.error(e)
                            }
                        }
                    })
            })
            // The stored switch decides the start state: when on, the profile comes from the
            // ProfileId and ProfileName extras if present, else from the master profile.
            if (prefs.key_Month_Natal_Planets) {
                binding.tgNatalPlanet.isChecked = true
                ProfileId =
                    intent?.extras?.run { if (intent.hasExtra("ProfileId")) get("ProfileId") as String? else null }
                        ?: prefs.masterProfileId
                ProfileName =
                    intent?.extras?.run { if (intent.hasExtra("ProfileName")) get("ProfileName") as String? else null }
                        ?: prefs.masterProfileName
                binding.updatedName.text = ProfileName
                binding.view1.visible()
            } else {
                binding.tgNatalPlanet.isChecked = false
                binding.updatedProfileSelect.gone()
                binding.view1.gone()
            }

            // English month names used only for comparing selections, while spinnerDisplay holds
            // the translated names shown; both arrays are indexed 0 for January through 11 for
            // December.
            val spinnerArrays = arrayOf(
                "January",
                "February",
                "March",
                "April",
                "May",
                "June",
                "July",
                "August",
                "September",
                "October",
                "November",
                "December"
            )
            val spinnerDisplay = arrayOf(
                getString(R.string.str_january),
                getString(R.string.str_february),
                getString(R.string.str_march),
                getString(R.string.str_aprril),
                getString(R.string.str_maymonth),
                getString(R.string.str_june),
                getString(R.string.str_july),
                getString(R.string.str_august),
                getString(R.string.str_september),
                getString(R.string.str_october),
                getString(R.string.str_november),
                getString(R.string.str_december)
            )
            val adapter = ArrayAdapter(this, R.layout.spinner_text_1, spinnerDisplay)
            adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown)
            binding.spinnerMonths.adapter = adapter
            // Year and month fields start from calendar, so the first request asks for the current
            // month.
            s_year = NativeUtils.dateFormatter("yyyy").format(calendar.time)
            val monthnumber = calendar.get(Calendar.MONTH)
            s_month = spinnerArrays[monthnumber]
            sel_month = (monthnumber + 1).toString()
            // Selects the spinner entry for the current month and copies that month into
            // select_calendar.
            for (i in spinnerArrays.indices) {
                if (spinnerArrays[i].equals(s_month, ignoreCase = true)) {
                    L.m("selectMonth Value ==> ", spinnerArrays[i])
                    binding.spinnerMonths.setSelection(i)
                    select_calendar.set(Calendar.MONTH, i)
                    break
                }
            }
            binding.spinnerMonths.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                // The spinner also calls this once on setup with the month already chosen; s_month
                // then matches, so no extra reload happens.
                override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
                    val selectedItem = spinnerArrays[i]
                    val displayText = spinnerDisplay[i]
                    sel_month = (i + 1).toString()
                    // sel_month is updated before this check, but a reload starts only when the
                    // English name differs from the one last loaded.
                    if (!s_month.equals(selectedItem, ignoreCase = true)) {
                        L.m("Load from  ==>", "Month")
                        s_month = selectedItem
                        select_calendar.set(Calendar.MONTH, i)
                        updateLocationOffset()
                    }
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {

                }
            }
            val currentYear = s_year
            // Offers only the previous, current and next year: if s_year is Y the list is Y-1, Y,
            // Y+1, with Y selected.
            val years = arrayOf<String?>(
                (currentYear.toInt() - 1).toString(), currentYear, (
                        currentYear.toInt() + 1).toString()
            )
            val adapter2 = ArrayAdapter(this, R.layout.spinner_text_1, years)
            adapter2.setDropDownViewResource(R.layout.simple_spinner_dropdown)
            binding.spinnerYear.adapter = adapter2
            for (i in years.indices) {
                if (years[i] == currentYear) {
                    L.m("selectYear Value ==> ", years[i])
                    binding.spinnerYear.setSelection(i)
                    select_calendar.set(Calendar.YEAR, years[i]!!.toInt())
                    break
                }
            }
            binding.spinnerYear.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
                    val selectedItem = years[i]
                    // The setup call with the current year matches s_year, so only a real change
                    // refreshes the offset and data.
                    if (s_year != selectedItem) {
                        L.m("Load from  ==>", "Year")
                        s_year = selectedItem!!
                        select_calendar.set(Calendar.YEAR, s_year.toInt())
                        updateLocationOffset()
                    }
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {

                }
            }
            // Turning natal planets on restores the profile from the intent extras or the master
            // profile and saves the choice; turning it off clears the profile so the request
            // carries an empty ProfileId. Both branches refetch at once.
            binding.tgNatalPlanet.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    ProfileId =
                        intent?.extras?.run { if (intent.hasExtra("ProfileId")) get("ProfileId") as String? else null }
                            ?: prefs.masterProfileId
                    ProfileName =
                        intent?.extras?.run { if (intent.hasExtra("ProfileName")) get("ProfileName") as String? else null }
                            ?: prefs.masterProfileName
                    binding.updatedName.text = ProfileName
                    prefs.key_Month_Natal_Planets = true
                    binding.updatedProfileSelect.visible()
                    binding.view1.visible()
                    GetData().execute()
                } else {
                    ProfileId = ""
                    ProfileName = ""
                    prefs.key_Month_Natal_Planets = false
                    binding.updatedProfileSelect.gone()
                    binding.view1.gone()
                    GetData().execute()
                }
            }
            // Load more sends the stored PaginationDateTime as NextFetchDate; loadDefaultView
            // clears the container and rebuilds it from the new response only.
            binding.txtLoadmore.setOnClickListener(View.OnClickListener {
                GetData().execute()
            })
            binding.spinnerFilter!!.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View,
                    position: Int,
                    id: Long
                ) {
                    // The first call comes from the spinner being set up, not from the user, so it
                    // only sets filterLoaded; later calls reload when the chosen key differs from
                    // s_filter_key.
                    if (filterLoaded) {
                        val selectedKey = key_Filter[position]
                        if (!s_filter_key.equals(selectedKey, ignoreCase = true)) {
                            L.m("Load from  ==>", "Filter")
                            s_filter_key = selectedKey
                            // A new filter starts again from the first page.
                            PaginationDateTime = ""
                            GetData().execute()
                        }
                    } else {
                        filterLoaded = true
                    }
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {
                }
            }

            // A push-opened screen fetches only when the purchase check passes; otherwise it opens
            // the purchase popup with a deeplink back to this screen and loads nothing here.
            if (isOpenedFromPush) {
                if (Pricing.getTransitSummary()) {
                    GetData().execute()
                } else {
                    val inappIntent = Intent(this, NewInAppPopUp::class.java)
                    inappIntent.putExtra("productId", "1355")
                    inappIntent.putExtra("deeplink", "transitsummary")
                    inappIntent.putExtra("IsFromPush", true)
                    startActivity(inappIntent)
                }
            } else {
                GetData().execute()
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Position in the Items array where checkDayValues resumes scanning; onPostExecute resets it
     * to 0 before each month is built.
     */
    var checkIndex = 0

    /**
     * Set by the first spinnerFilter callback so the automatic selection made when the adapter is
     * attached does not trigger a reload.
     */
    var filterLoaded = false
    /**
     * Shows the month grid that onPostExecute has already attached to recyclerView and, the first
     * time a Filterlist is seen, fills the filter spinner; it does not rebuild the grid itself.
     */
    private fun loadCalendarView() {
        try {
            binding.layListData.gone()
            binding.horizontalScrollView.visible()
            // With no Filterlist in the response the filter spinner is left as it was.
            if (!details.has("Filterlist")) return
            val array = details.getJSONArray("Filterlist")
            if (key_Filter.size == 0) {
                for (i in 0 until array.length()) {
                    val jsonObject = array.getJSONObject(i)
                    key_Filter.add(jsonObject.getString("Key"))
                    value_Filter.add(jsonObject.getString("Value"))
                }
                L.m("Filter Size ==> ", "" + value_Filter.size)
                val adapter1 = ArrayAdapter(this, R.layout.spinner_text_1, value_Filter)
                adapter1.setDropDownViewResource(R.layout.simple_spinner_dropdown)
                binding.spinnerFilter!!.adapter = adapter1
                binding.spinnerFilter!!.setSelection(0)
            }

        } finally {

        }
    }

    /**
     * Rebuilds the list view from details: a header row from Header, then one three-cell row per
     * Items entry for title, start time and end time, each cell a third of the screen width.
     */
    private fun loadDefaultView() {
        try {
            binding.layListData.visible()
            binding.horizontalScrollView.gone()
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            val height = displayMetrics.heightPixels
            val width = displayMetrics.widthPixels
            val layBodyPartsReference: View = binding.layoutContainer.inflate(R.layout.layout_body_parts)
            val txtTitle = layBodyPartsReference.findViewById(R.id.tv_title) as AppCompatTextView
            val txtSubTitle = layBodyPartsReference.findViewById(R.id.tv_sub_title) as AppCompatTextView
            val txtContent = layBodyPartsReference.findViewById(R.id.tv_content) as AppCompatTextView
            val layBulletContent = layBodyPartsReference.findViewById(R.id.lay_bullet_content) as LinearLayoutCompat
            val horScroll = layBodyPartsReference.findViewById(R.id.hor_scroll) as HorizontalScrollView
            val layVertical = layBodyPartsReference.findViewById(R.id.lay_vertical_container_child) as LinearLayoutCompat
            val viewLine = layBodyPartsReference.findViewById<View>(R.id.view_line)
            // Items is read with getJSONArray, so a response without it throws here and nothing
            // below runs.
            val jsonArray = details.getJSONArray("Items")
            if (details.has("PaginationDateTime"))
                PaginationDateTime = details.getString("PaginationDateTime")
            // Load more is offered only while the server returns a non-empty cursor.
            if (PaginationDateTime.isNotEmpty()) {
                binding.txtLoadmore.visible()
            } else {
                binding.txtLoadmore.gone()
            }
            println(":// PaginationDateTime $PaginationDateTime")
            // With no items the EmptyMessage text replaces the list.
            if (jsonArray.length() > 0) {
                binding.tvEmpty.gone()
                binding.layoutContainer.visible()
                // Clears the earlier page's views before the freshly inflated block is added.
                binding.layoutContainer.removeAllViews()
                txtTitle.gone()
                horScroll.visible()
                txtSubTitle.gone()
                txtContent.gone()
                val headerValue = details.getJSONArray("Header")
                val layHorReference = layVertical.inflate(R.layout.layout_jyotish_list_horizontal)
                val layHor = layHorReference.findViewById(R.id.lay_horizontal_container) as LinearLayoutCompat
                println(":// details--1 $details")
                if (details.has("Filterlist")) {
                    val array = details.getJSONArray("Filterlist")
                    // Same one-time filter setup as in loadCalendarView, so whichever view is
                    // drawn first fills the spinner.
                    if (key_Filter.size == 0) {
                        for (i in 0 until array.length()) {
                            val jsonObject = array.getJSONObject(i)
                            key_Filter.add(jsonObject.getString("Key"))
                            value_Filter.add(jsonObject.getString("Value"))
                        }
                        L.m("Filter Size ==> ", "" + value_Filter.size)
                        val adapter0 = ArrayAdapter(this, R.layout.spinner_text_1, value_Filter)
                        adapter0.setDropDownViewResource(R.layout.simple_spinner_dropdown)
                        binding.spinnerFilter!!.adapter = adapter0
                        binding.spinnerFilter!!.setSelection(0)
                    }
                }

                for (i in 0 until headerValue.length()) {
                    val layChild = layHor.inflate(R.layout.item_vargottama)
                    val txtItem = layChild.findViewById(R.id.txt_item) as AppCompatTextView
                    val layItem = layChild.findViewById(R.id.llSplit) as LinearLayoutCompat
                    txtItem.setBackgroundResource(R.drawable.tv_trans_opacity_without_stroke)
                    txtItem.setTextColor(getAttributeColor(R.attr.appDarkTextColor_30))
                    txtItem.text = headerValue[i].toString()
                    txtItem.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_small))
                    txtItem.gravity = Gravity.LEFT
                    // Blank header cells show "-" so each column keeps visible content.
                    if (txtItem.text.toString().trim().isEmpty()) {
                        txtItem.text = "-"
                    }
                    val param = txtItem.layoutParams as LinearLayoutCompat.LayoutParams
                    // Dividing the screen width by three gives three columns that together fill
                    // the screen; wider content needs the horizontal scroll.
                    param.width = width / 3
                    txtItem.layoutParams = param
                    layHor.addView(layChild)
                }

                layVertical.addView(layHor)
                for (i in 0 until jsonArray.length()) {
                    val row = jsonArray.getJSONObject(i)
                    val layEachRow = layVertical.inflate(R.layout.layout_jyotish_list_horizontal)
                    val layHor2 = layEachRow.findViewById<View>(R.id.lay_horizontal_container) as LinearLayoutCompat
                    L.m("content size", row.length().toString())
                    // Exactly three cells per row: j 0 is Title, 1 is StartTimeDisplay and 2 is
                    // EndTimeDisplay; a missing key leaves the cell at "-".
                    for (j in 0..2) {
                        val layChild = layHor2.inflate(R.layout.item_transit_summary_list)
                        val txtItem = layChild.findViewById(R.id.txt_item) as AppCompatTextView
                        val viewChart = layChild.findViewById(R.id.txt_view_chart) as AppCompatTextView
                        val layMain = layChild.findViewById<View>(R.id.lay_main) as LinearLayoutCompat
                        viewChart.gone()
                        // Even rows take one background attribute and odd rows another, so rows
                        // alternate in shade.
                        if (i % 2 == 0) {
                            layMain.setBackgroundColor(getAttributeColor(R.attr.appBackgroundColor_15))
                        } else {
                            layMain.setBackgroundColor(getAttributeColor(R.attr.appBackgroundColor_5))
                        }
                        val position = j + 1
                        L.m("_position_", position.toString())
                        if (j == 0) {
                            if (row.has("Title")) {
                                txtItem.text = row.getString("Title")
                            }
                        } else if (j == 1) {
                            if (row.has("StartTimeDisplay")) {
                                txtItem.text = row.getString("StartTimeDisplay")
                                // The chart link appears only in the start-time cell and only when
                                // the row has a display start time.
                                viewChart.visible()
                            }
                        } else if (j == 2) {
                            if (row.has("EndTimeDisplay")) {
                                txtItem.text = row.getString("EndTimeDisplay")
                            }
                        }

                        // The listener is attached to every cell, but only the start-time cell
                        // makes the link visible; it opens the transit chart for the row's raw
                        // StartTime at the current place and offset.
                        viewChart.setOnClickListener(View.OnClickListener {
                            try {
                                val intent = Intent(
                                    this,
                                    CurrentTransitChart::class.java
                                )
                                intent.putExtra("formatedDate", row.getString("StartTime"))
                                intent.putExtra("lat", latitude)
                                intent.putExtra("lon", longitude)
                                intent.putExtra("placename", locationName)
                                intent.putExtra("locationOffset", locationOffset)
                                startActivity(intent)
                            } catch (e: Exception) {
                                throw e
                            }
                        })
                        txtItem.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_small))
                        txtItem.gravity = Gravity.LEFT
                        if (txtItem.text.toString().trim().isEmpty()) {
                            txtItem.text = "-"
                        }
                        val param = txtItem.layoutParams as LinearLayoutCompat.LayoutParams
                        param.width = width / 3
                        txtItem.layoutParams = param
                        layHor2.addView(layChild)
                    }

                    layVertical.addView(layHor2)
                }
                viewLine.gone()
                binding.layoutContainer.addView(layBodyPartsReference)
            } else {
                binding.tvEmpty.text = details.getString("EmptyMessage")
                binding.tvEmpty.visible()
                binding.layoutContainer.gone()
            }

        } finally {

        }
    }

    /**
     * One network round trip: a progress indicator while posting, then on success it replaces
     * details, builds the month grid and articles, and redraws the chosen view. A new instance is
     * needed per fetch because an AsyncTask runs once.
     */
    inner class GetData : AsyncTask<Void?, Void?, Boolean>() {

        private var regResponse = ""

        override fun onPreExecute() {
            super.onPreExecute()
            ProgressHUD.show(this@TransitSummaryListNewActivity)
        }

        /**
         * Reads the activity's fields when the background work starts, so values changed
         * afterwards are not part of this request.
         */
        override fun doInBackground(vararg params: Void?): Boolean {
            try {
                val map = HashMap<String, String>()
                map["Latitude"] = latitude
                map["Longitude"] = longitude
                map["LocationOffset"] = locationOffset
                map["ProfileId"] = ProfileId
                map["FilterCondition"] = s_filter_key
                map["Year"] = s_year
                map["Month"] = sel_month
                map["NextFetchDate"] = PaginationDateTime
                // ModuleArticlesFlag "Y" asks for the ModuleArticles array that onPostExecute
                // shows below the list.
                map["ModuleArticlesFlag"] = "Y"
                regResponse = PostHelper().performPostCall(
                    "https://api.example/v5/public/dashboard/gettransitsummarylist",
                    map,
                    this@TransitSummaryListNewActivity.applicationContext
                )
                // Returns false when the task was cancelled, so onPostExecute leaves the screen
                // untouched.
                return !isCancelled
            } catch (e: Exception) {
                L.error(e)
            }
            return false
        }

        override fun onPostExecute(result: Boolean) {
            super.onPostExecute(result)
            ProgressHUD.dismissHUD()
            try {
                ProgressHUD.dismissHUD()
                // Every early return here keeps the previous details object and skips all
                // redrawing: a failed task, an empty body, a SuccessFlag other than "Y", or
                // unparseable JSON.
                if (!result) return
                if (regResponse.isEmpty()) return
                try {
                    val obj = JSONObject(regResponse)
                    val successFlag = obj.getString("SuccessFlag")
                    if (successFlag != "Y") return
                    details = obj.getJSONObject("Details")
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    return
                }
            } catch (e: java.lang.Exception) {
                L.error(e)
                return
            }
            try {
                val items: JSONArray = details.getJSONArray("Items")
                // Builds one ItemModel per day of select_calendar's month, each holding that day's
                // events, then adds blank cells so the first day falls in its weekday column.
                val monthlyTransitCalendarModel = Models.MonthlyTransitCalendarModel()
                val monthList = monthlyTransitCalendarModel.items
                // cal and cal1 below are the same select_calendar object, so every set and add
                // here moves the calendar used by updateLocationOffset as well.
                val cal = select_calendar
                val daysInMonthMins = cal.getActualMinimum(Calendar.DATE)
                val daysInMonthMax = cal.getActualMaximum(Calendar.DATE)
                cal[Calendar.DAY_OF_MONTH] = 1
                checkIndex = 0
                // One pass per day of the month: a 30-day month makes 30 dated items, and
                // checkDayValues fills each from Items.
                for (i in 0 until daysInMonthMax) {
                    val format: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
                    val date: String = format.format(cal.time)
                    // Days are checked in increasing order, which lets checkDayValues resume from
                    // checkIndex instead of rescanning the whole array.
                    val row = checkDayValues(date, items)
                    monthList.add(row)
                    cal.add(Calendar.DATE, 1)
                }
                println("items size ===> " + monthList.size)
                val cal1 = select_calendar
                // After the loop the calendar sits on day 1 of the next month (thirty adds from
                // the 1st of a 30-day month land on the following 1st), so month and year are
                // reset from sel_month and s_year to get back to day 1 of the chosen month before
                // its weekday is read.
                cal1[Calendar.MONTH] = sel_month.toInt() - 1
                cal1[Calendar.YEAR] = s_year.toInt()
                val firstDayOfMonth = NativeUtils.dateFormatter("EEEE").format(cal1.time)
                var paddingDay = 0
                // Turns the weekday name into a Sunday-first column index: Monday is 1 and
                // Saturday is 6, and any name not matched, Sunday included, gives 0.
                paddingDay = when (firstDayOfMonth.lowercase(Locale.ROOT)) {
                    "monday" -> {
                        1
                    }
                    "tuesday" -> {
                        2
                    }
                    "wednesday" -> {
                        3
                    }
                    "thursday" -> {
                        4
                    }
                    "friday" -> {
                        5
                    }
                    "saturday" -> {
                        6
                    }
                    else -> {
                        0
                    }
                }
                // Blank leading cells so the first day falls under its weekday column
                for (i in 1..paddingDay) {
                    // Inserting at index 0 puts all blanks in front: a month starting on Wednesday
                    // gets three blanks, so its first day lands in the fourth column.
                    monthList.add(0, Models.MonthlyTransitCalendarModel.ItemModel())
                }
                binding.recyclerView.adapter =
                    MonthlyTransitCalendarAdapter(
                        latitude,
                        longitude,
                        locationOffset,
                        locationName,
                        this@TransitSummaryListNewActivity,
                        monthlyTransitCalendarModel.items
                    )
                // When ModuleArticles exists but is empty the article section keeps its previous
                // visibility; it is hidden only when the key is absent.
                if (details.has("ModuleArticles")) {
                    val articles = details.getJSONArray("ModuleArticles")
                    if (articles.length() > 0) {
                        binding.layArticles.visible()
                        binding.recyclerArticles.adapter = ArticlesListCommonAdapater(
                            this@TransitSummaryListNewActivity,
                            articles
                        )
                    }
                } else {
                    binding.layArticles.gone()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                try {
                    // The date controls appear only after the first successful response.
                    binding.dividerDate.visible()
                    binding.rlDateLayer.visible()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                // Redraws the view the user chose; the grid adapter above is set in either case.
                if (isDefaultSelected) {
                    loadDefaultView()
                } else {
                    loadCalendarView()
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Last successful Details object, shared by onPostExecute, loadDefaultView and
     * loadCalendarView; it starts as an empty object and is replaced only on success.
     */
    var details: JSONObject = JSONObject()
    /**
     * Month shown in the label and moved by the arrows and date dialog; syncSelectedMonth copies
     * it into select_calendar.
     */
    val calendar: Calendar = Calendar.getInstance()
    /**
     * Month for the grid and the offset lookup; the spinners and syncSelectedMonth set it, and
     * onPostExecute moves it while building days.
     */
    val select_calendar: Calendar = Calendar.getInstance()

    // Items are ordered by start time, so the scan resumes at checkIndex and stops after the day's run of matches
    private fun checkDayValues(
        chkDate: String,
        detail_items: JSONArray
    ): Models.MonthlyTransitCalendarModel.ItemModel {

        println(" chkDate ===> $chkDate")
        val item = Models.MonthlyTransitCalendarModel.ItemModel()
        item.Date = chkDate

        var stop = false
        for (i in checkIndex until detail_items.length()) {
            val row = detail_items.getJSONObject(i)
            val startTime = row.getString("StartTime")
            // Cuts the start time down to its date part so it can be compared with chkDate as a
            // plain string.
            val convertdate = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd", startTime)
            println("getconvertDate ===> $convertdate")
            if (chkDate == convertdate) {
                val infoText = Models.MonthlyTransitCalendarModel.ItemModel.InfoTextModel()
                // The grid shows the start time as a 12-hour clock with AM/PM, while dateTime
                // keeps the full timestamp.
                infoText.Time = NativeUtils.dateTimeFormatConversion(
                    "yyyy-MM-dd HH:mm:ss",
                    " hh:mm a",
                    startTime
                )
                infoText.info = row.getString("Title")
                infoText.dateTime = row.getString("StartTime")
                infoText.ShortText = row.getString("Title")
                item.InfoText.add(infoText)
                stop = true
            } else if (stop) {
                checkIndex = i
                break
            }
        }
        return item
    }

    private fun convertShortText(string: String): String {
        var str: String = string
        str = str.replace("Sun", "Su")
        str = str.replace("Moon", "Mo")
        str = str.replace("Mars", "Ma")
        str = str.replace("Jupiter", "ju")
        str = str.replace("Venus", "ve")
        str = str.replace("Rahu", "ra")
        str = str.replace("Ketu", "ke")
        str = str.replace("Mercury", "me")
        str = str.replace("Saturn", "sat")
        return str
    }

    inner class ViewChartClick(private val dateTime: String, private val planet: String) :
        View.OnClickListener {
        override fun onClick(view: View) {
            val intent = Intent(this@TransitSummaryListNewActivity, CurrentTransitChart::class.java)
            intent.putExtra("formatedDate", dateTime)
            intent.putExtra("planet", planet)
            intent.putExtra("lat", latitude)
            intent.putExtra("lon", longitude)
            intent.putExtra("placename", locationName)
            intent.putExtra("locationOffset", locationOffset)
            startActivity(intent)
        }
    }


    /**
     * Accepts a place only from request code 1 with RESULT_OK; a result without PLACE is ignored,
     * and a missing extra makes the non-null assertions throw, which the catch logs.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            super.onActivityResult(requestCode, resultCode, data)
            if (resultCode == RESULT_OK) {
                if (requestCode == 1) {
                    if (data?.hasExtra("PLACE")!!) {
                        locationName = data.getStringExtra("PLACE")!!
                        latitude = data.getStringExtra("LATITUDE")!!
                        longitude = data.getStringExtra("LONGITUDE")!!
                        binding.updatedPlace.text = locationName
                        // A new place needs a new offset before data is fetched, so it goes
                        // through updateLocationOffset rather than calling GetData directly.
                        updateLocationOffset()
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            L.error(e)
        }
    }

    /**
     * Does nothing when the device is offline or no latitude is known; otherwise it clears the
     * page cursor, asks GetUTC for the offset at select_calendar's date and place, stores it, and
     * only then fetches, so the request never carries an offset from the earlier month or place.
     */
    internal fun updateLocationOffset() {
        if (NativeUtils.isDeveiceConnected(this) && latitude.isNotEmpty()) {
            PaginationDateTime = ""
            GetUTC((this), select_calendar.time, latitude, longitude, locationName) { _, _, _, locationOffset, _ ->
                this@TransitSummaryListNewActivity.locationOffset = locationOffset
                GetData().execute()
            }.execute()
        }
    }

    /**
     * Copies calendar's year and month into s_year, sel_month and select_calendar; the day goes to
     * 1 first so the later month change starts from day 1, which every month has.
     */
    private fun syncSelectedMonth() {
        s_year = NativeUtils.dateFormatter("yyyy").format(calendar.time)
        sel_month = (calendar.get(Calendar.MONTH) + 1).toString()
        select_calendar.set(Calendar.DAY_OF_MONTH, 1)
        select_calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR))
        select_calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH))
    }

    /**
     * A screen opened from a push has no dashboard beneath it, so back starts the dashboard in a
     * cleared task before this screen closes.
     */
    override fun onBackPressed() {
        try {
            if (isOpenedFromPush) {
                val intent = Intent(this, DashBoard::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
            super.onBackPressed()
        } catch (e: java.lang.Exception) {
            L.error(e)
        }

    }


}
