/*
 * Shows a month's planetary transits as a three-column table of planet, start time and end time,
 * for a chosen place, month, year and filter, and optionally against a profile's natal chart.
 * onCreate reads location, profile and birth data from the launching intent, falling back to
 * stored preferences. It then wires the spinners, the natal toggle and the place and profile
 * pickers, and observes one LiveData on the view model. Every selection change updates shared
 * fields such as select_calendar and s_filter_key, then calls selectedData, which issues the
 * matching view model query. The result returns through that one observer, which redraws the whole
 * table, or starts the offline calculation service when the unfiltered query comes back empty.
 */
package gman.vedicastro.offline.dashboard

import android.annotation.SuppressLint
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
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.syrerel.helpers.SyreRel
import com.syrerel.models.Models
import com.google.gson.Gson
import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityOfflineMonthlyTransitCalendarBinding
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.location.LocationSearchActivity
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.offline.dashboard.viewmodel.OfflineTransitViewModel
import gman.vedicastro.profile.CurrentTransitChart
import gman.vedicastro.service.OfflineCalculationsServices
import gman.vedicastro.utils.GetUTC
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PostHelper
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.getPrefs
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.visible
import java.util.Calendar

class OfflineMonthlyTransitCalendarActivity : BaseActivity() {
    /**
     * Set by inflation at the start of onCreate; reading it before that throws, so every view
     * access must come after setContentView.
     */
    lateinit var binding: ActivityOfflineMonthlyTransitCalendarBinding

    /**
     * Becomes true from the IsFromPush extra or from a VIEW intent carrying data, and
     * onBackPressed then reopens the dashboard as a new task.
     */
    private var isOpenedFromPush = false
    /**
     * Holds the moment the screen opened and only seeds the default year and month; the month
     * actually queried lives in select_calendar.
     */
    private val calendar = Calendar.getInstance()
    /**
     * Month and year being viewed. Queries read YEAR and MONTH+1 because Calendar months are
     * zero-based, so March at index 2 is sent as "3"; its time is also the transit moment for
     * natal charts and the date handed to GetUTC.
     */
    val select_calendar = Calendar.getInstance()
    /**
     * Birth moment for the natal chart, set from the formatedDate extra or a profile chosen in the
     * dialog, and otherwise left at the time the activity was created.
     */
    val birthCalendar = Calendar.getInstance()
    /**
     * Transit location as strings: defaults come from stored values, then intent extras or the
     * place picker override them, and updateLocationOffset refreshes locationOffset.
     */
    private var latitude = ""
    private var longitude = ""
    private var locationOffset = ""
    private var locationName = ""

    /**
     * Birth location read only when building the natal chart, taken from extras, the master
     * profile or the profile dialog.
     */
    var birthLat = ""
    var birthLon = ""
    var birthLocationOffset = ""

    var profileId = ""
    var profileName = ""

    /**
     * Last applied year and month labels. Listeners compare against them, so a callback that
     * repeats the current choice, including the one a spinner fires after its first layout, does
     * not reload.
     */
    var s_year = ""
    var s_month = ""
    /**
     * Active query key, read by both selectedData and the observer; it holds a key_Filter entry,
     * or NATAL while the natal toggle is on.
     */
    var s_filter_key = "ALL"

    /**
     * key_Filter and value_Filter are parallel: the spinner shows value_Filter and its position
     * indexes key_Filter, so position 5 shows "Nakshatra Transit" and sends NAKSHATRA_TRANSIT.
     * Both lists must keep the same length and order.
     */
    var key_Filter = listOf("ALL", "RETROGRADE", "CONJUNCTIONS", "ASPECTS", "GANDANTA", "NAKSHATRA_TRANSIT")
    var value_Filter =
        listOf("All", "Retrograde", "Conjunctions", "Aspects", "Gandanta", "Nakshatra Transit")

    /**
     * Created on first access and scoped to this activity through ViewModelProvider, so the same
     * instance and its LiveData survive configuration changes.
     */
    val viewModel: OfflineTransitViewModel by lazy {
        ViewModelProvider(this).get(OfflineTransitViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // An exception anywhere in setup is logged and the rest of onCreate is skipped, so later
        // listeners and the observer would stay unattached.
        try {
            super.onCreate(savedInstanceState)

            binding = ActivityOfflineMonthlyTransitCalendarBinding.inflate(layoutInflater)
            setContentView(binding.root)

            setupNavigationBar(getPrefs().getLanguagePrefs().str_keytransitsofmonth, ("keytransitsofmonth"))

            if (intent.hasExtra("IsFromPush")) {
                isOpenedFromPush = intent.getBooleanExtra("IsFromPush", false)
            }

            if (intent != null) {
                // A VIEW intent with data is a deep link and is treated like a push, so back leads
                // to the dashboard.
                if (intent.data != null && intent.action != null) {
                    val action = intent.action
                    if (action.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
                        isOpenedFromPush = true
                    }
                }
            }

            latitude = getZLatitude()
            longitude = getZLongitude()
            locationOffset = getZLocationOffset()
            locationName = getZLocationName()

            // Each extra overrides its stored default only when present; a present but null extra
            // falls back to the stored value again.
            if (intent.hasExtra("Latitude")) {
                latitude = intent.getStringExtra("Latitude") ?: getZLatitude()
            }
            if (intent.hasExtra("Longitude")) {
                longitude = intent.getStringExtra("Longitude") ?: getZLongitude()
            }
            if (intent.hasExtra("LocationOffset")) {
                locationOffset = intent.getStringExtra("LocationOffset") ?: getZLocationOffset()
            }
            if (intent.hasExtra("Place")) {
                locationName = intent.getStringExtra("Place") ?: getZLocationName()
            }


            binding.updatedPlace.text = locationName
            // Request code 1 is the one onActivityResult matches to apply the picked place.
            findViewById<View>(R.id.updated_place_change).setOnClickListener {
                try {
                    val intent = Intent(this, LocationSearchActivity::class.java)
                    startActivityForResult(intent, 1)
                } catch (e: Exception) {
                    L.m("Error", e.message)
                }

            }

            // profileName is still empty at this point; the natal branch below fills the label
            // when natal mode is on.
            binding.updatedName.text = profileName
            binding.updatedProfileSelect.setOnClickListener {
                // Picking a profile replaces the natal identity and birth data, then re-runs the
                // current query. If the birth date does not parse as yyyy-MM-dd HH:mm:ss, the
                // error is logged after id, name and coordinates have already changed, and no
                // reload runs.
                ProfileSelectDialog.show(this, binding.updatedNameChange,
                    object : ProfileSelectDialog.Companion.OnProfileSelect {

                        override fun onProfileSelect(item: ProfileListModel.Item) {
                            try {
                                profileId = item.getProfileId()
                                profileName = item.getProfileName()
                                binding.updatedName.setText(profileName)
                                birthLat = item.getLatitude()
                                birthLon = item.getLongitude()
                                birthLocationOffset = item.getLocationOffset()
                                birthCalendar.time =
                                    NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(item.getDateOfBirth())

                                LoadData().execute(false)
                                // With NATAL active, selectedData rebuilds the chart from the
                                // newly chosen birth data.
                                selectedData()
                            } catch (ex: Exception) {
                                L.error(ex)
                            }
                        }
                    })
            }

            // The toggle is set here, before its change listener is attached further down.
            // Restoring the checked state therefore runs no natal query, and s_filter_key stays
            // ALL for the first load.
            if (getPrefs().key_Month_Natal_Planets) {
                binding.tgNatalPlanet.isChecked = true
                // The cast expects a String extra; if the extra is absent, the master profile id
                // and name are used.
                profileId = (if (intent != null && intent.hasExtra("ProfileId")) intent.extras?.get("ProfileId") as String? else null)
                    ?: getPrefs().getMasterProfileId()

                profileName = (if (intent != null && intent.hasExtra("ProfileName")) intent.extras?.get("ProfileName") as String? else null)
                    ?: getPrefs().getMasterProfileName()

                binding.updatedName.text = profileName

                // The profile picker and its divider are shown only in natal mode.
                binding.updatedProfileSelect.visible()
                binding.view1.visible()
            } else {
                binding.tgNatalPlanet.isChecked = false
                binding.updatedProfileSelect.gone()
                binding.view1.gone()
            }

            // The spinner position equals the Calendar month index, so position 0 is January and
            // MONTH can be used as an index directly.
            val months = arrayOf(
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

            val monthAdapter: ArrayAdapter<String> =
                ArrayAdapter<String>(this, R.layout.spinner_text_1, months)
            monthAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown)
            binding.spinnerMonths.setAdapter(monthAdapter)

            // The default year comes from the opening moment as text and feeds both s_year and the
            // year list below.
            val currentYear: String = NativeUtils.dateFormatter("yyyy").format(calendar.time)
            s_year = currentYear
            var currentMonth: String = months[calendar[Calendar.MONTH]]
            s_month = currentMonth
            // Selects the current month. Because s_month already equals it, the listener's first
            // callback leaves the data alone.
            for (position in months.indices) {
                if (months[position].equals(
                        currentMonth,
                        ignoreCase = true
                    )
                ) {
                    L.m("selectMonth Value ==> ", months[position])
                    binding.spinnerMonths.setSelection(position)
                    select_calendar[Calendar.MONTH] = position
                    break
                }
            }

            binding.spinnerMonths.onItemSelectedListener = object :
                AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    adapterView: AdapterView<*>?,
                    view: View,
                    i: Int,
                    l: Long
                ) {
                    var month: String = months[i]
                    // Only a real change of month reloads.
                    if (!s_month.equals(month, ignoreCase = true)) {
                        L.m("Load from  ==>", "Month")
                        s_month = month
                        // The day is set to 1 before the month so that a day like the 31st cannot
                        // push a shorter month forward under the lenient Calendar; the 31st with
                        // February would otherwise resolve into March.
                        select_calendar[Calendar.DAY_OF_MONTH] = 1
                        select_calendar[Calendar.MONTH] = i
                        // updateLocationOffset refreshes the offset in the background, while
                        // selectedData runs at once with the fields as they are now.
                        updateLocationOffset()
                        selectedData()
                    }
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {}
            } //closing the spinner Month listener

            //region ----Year
            val years = arrayOf<String>(
                (currentYear.toInt() - 1).toString(),
                currentYear,
                (currentYear.toInt() + 1).toString()
            )

            val yearAdapter: ArrayAdapter<String> =
                ArrayAdapter<String>(this, R.layout.spinner_text_1, years)
            yearAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown)
            binding.spinnerYear.setAdapter(yearAdapter)

            for (position in years.indices) {
                if (years[position].equals(currentYear)) {
                    L.m("selectYear Value ==> ", years[position])
                    binding.spinnerYear.setSelection(position)
                    // Keeps select_calendar's year matching the visible selection; the first
                    // callback then finds s_year unchanged.
                    select_calendar[Calendar.YEAR] = years[position].toInt()
                    break
                }
            }

            binding.spinnerYear.onItemSelectedListener = object :
                AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    adapterView: AdapterView<*>?,
                    view: View,
                    i: Int,
                    l: Long
                ) {
                    var year: String = years[i]
                    // Year labels are compared as strings; unlike a month change, this leaves the
                    // day of month as it is.
                    if (s_year != year) {
                        L.m("Load from  ==>", "Year")
                        s_year = year
                        select_calendar[Calendar.YEAR] = s_year.toInt()
                        updateLocationOffset()
                        selectedData()
                    }
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {}
            } //closing the spinner year listener
            //endregion

            //region ---- Filter Start
            binding.spinnerFilter.onItemSelectedListener = object :
                AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    adapterView: AdapterView<*>?,
                    view: View,
                    i: Int,
                    l: Long
                ) {
                    var filter: String = key_Filter[i]
                    // Any filter choice overwrites s_filter_key, including NATAL set by the
                    // toggle, while the toggle itself stays checked.
                    if (!s_filter_key.equals(filter, ignoreCase = true)) {
                        L.m("Load from  ==>", "Filter")
                        s_filter_key = filter
                        selectedData()
                    }
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {}
            } //closing the spinner filter listener
            //endregion

            binding.tgNatalPlanet.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    // When switched on, the profile comes from the launching intent or the master
                    // profile, not from an earlier dialog choice.
                    profileId = (if (intent != null && intent.hasExtra("ProfileId")) intent.extras?.get("ProfileId") as String? else null)
                        ?: getPrefs().getMasterProfileId()

                    profileName = (if (intent != null && intent.hasExtra("ProfileName")) intent.extras?.get("ProfileName") as String? else null)
                        ?: getPrefs().getMasterProfileName()

                    binding.updatedName.text = profileName
                    // Storing the preference makes the next launch restore natal mode and sets
                    // IncludeNatalPlanets in GetData.
                    getPrefs().key_Month_Natal_Planets = true
                    binding.updatedProfileSelect.visible()
                    binding.view1.visible()

                    // NATAL is not in key_Filter; selectedData repeats this natal query for month,
                    // year and profile changes while it is set. In the observer, any key other
                    // than ALL takes the branch that renders the list as given.
                    s_filter_key = "NATAL"

                    // Builds a D1 chart with transits at select_calendar's time and current
                    // location against birthCalendar and the birth coordinates; the trailing true
                    // selects natal mode in the view model.
                    var natalChartModel = SyreRel().getChartWithBirthDate(true, false, SyreRel.AscendantPlanet.valueOf(
                        "Ascendant"),
                        "D1",
                        SyreRel.ChartType.NORTH,
                        false,
                        NativeUtils.getTrueNode(),
                        select_calendar.time,
                        latitude,
                        longitude,
                        locationOffset,
                        birthCalendar.time,
                        birthLat,
                        birthLon,
                        birthLocationOffset
                    )
                    viewModel.getAllMonthlyTransit(this, select_calendar[Calendar.YEAR].toString(),  (select_calendar[Calendar.MONTH]+1).toString(), natalChartModel, true)
                } else {
                    // Switching off clears the profile and returns to ALL, passing a null chart
                    // and false, while the filter spinner keeps whatever label it showed.
                    s_filter_key = "ALL"
                    profileId = ""
                    profileName = ""
                    getPrefs().key_Month_Natal_Planets = false
                    binding.updatedProfileSelect.gone()
                    binding.view1.gone()
                    viewModel.getAllMonthlyTransit(this, select_calendar[Calendar.YEAR].toString(),   (select_calendar[Calendar.MONTH]+1).toString(), null, false)
                }
            }


            L.m("Filter Size ==> ", "" + value_Filter.size)
            // The adapter is attached after the listener. Position 0 maps to ALL, which equals
            // s_filter_key, so selecting it issues no extra query.
            val filterAdapter =
                ArrayAdapter<String>(this, R.layout.spinner_text_1, value_Filter)
            filterAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown)
            binding.spinnerFilter.setAdapter(filterAdapter)
            binding.spinnerFilter.setSelection(0)
            try {
                // This date, in EEE, MMM dd yyyy, hh:mm a form, becomes birthCalendar; if parsing
                // fails the error is logged and birthCalendar keeps the creation time.
                if (intent.hasExtra("formatedDate")) {
                    val format = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a")
                    val startDate = format.parse(intent.getStringExtra("formatedDate"))
                    birthCalendar.time = startDate
                }
            } catch (ex: Exception) {
                L.error(ex)
            }

            try {
                // With no extras, the birth fields come from the master profile, so a natal query
                // before any dialog choice uses the master profile.
                birthLat = (if (intent != null && intent.hasExtra("birthlat")) intent.extras?.get("birthlat") as String? else null)
                    ?: getPrefs().getMasterProfileLatitude()
                birthLon = (if (intent != null && intent.hasExtra("birthlon")) intent.extras?.get("birthlon") as String? else null)
                    ?: getPrefs().getMasterProfileLongitude()
                birthLocationOffset = (if (intent != null && intent.hasExtra("birthlocationOffset")) intent.extras?.get("birthlocationOffset") as String? else null)
                    ?: getPrefs().masterProfileLocationOffset
            } catch (ex: java.lang.Exception) {
                L.error(ex)
            }

            // The first load is the ALL query for the current month, issued before observing.
            // LiveData hands its latest value to an observer once the activity is started, so an
            // early result is not lost.
            viewModel.getAllMonthlyTransit(this, select_calendar[Calendar.YEAR].toString(),  (select_calendar[Calendar.MONTH]+1).toString())

            // Each emission redraws the table from the full list, so the screen reflects the last
            // emission whichever query produced it.
            viewModel.allTransitListLiveData.observe(this, Observer {
                println(":// observ caled ${it.size}")
                // Only the ALL key treats an empty result as a cue to start the offline
                // calculation service with the selected month as both start and end. Every other
                // key goes straight to rendering.
                if (s_filter_key.equals("ALL")){
                    if (it.size == 0) {
                        // The running flag stops repeated empty emissions from starting the
                        // service again while it is still computing.
                        if(!OfflineCalculationsServices.isServiceRunning) {
                            val serviceIntent = Intent(
                                this,
                                OfflineCalculationsServices::class.java
                            )
                            serviceIntent.putExtra("Latitude", latitude)
                            serviceIntent.putExtra("Longitude", longitude)
                            serviceIntent.putExtra("LocationOffset", locationOffset)
                            serviceIntent.putExtra(
                                "Year",
                                select_calendar[Calendar.YEAR]
                            )
                            // Month and EndMonth carry the zero-based Calendar month, unlike the
                            // view model calls, which add one; March goes out as 2 here.
                            serviceIntent.putExtra(
                                "Month",
                                (select_calendar[Calendar.MONTH])
                            )
                            serviceIntent.putExtra(
                                "EndYear",
                                select_calendar[Calendar.YEAR]
                            )
                            serviceIntent.putExtra(
                                "EndMonth",
                                (select_calendar[Calendar.MONTH])
                            )
                            startService(serviceIntent)
                        }
                    }
                    else {
                        try {
                            println(":// observ called $it")
                            // Dismisses any progress indicator before drawing.
                            ProgressHUD.dismissHUD()
                            val displayMetrics = DisplayMetrics()
                            // Only the width is used: each column gets one third of it, so on a
                            // 1080 pixel wide screen every cell is 360 pixels.
                            windowManager.defaultDisplay.getMetrics(displayMetrics)

                            val height = displayMetrics.heightPixels
                            val width = displayMetrics.widthPixels

                            val stringtext = Gson().toJson(it)
                            if (it.isEmpty()) {
                                return@Observer
                            }

                            try {
                                val state = it
                                val layout = inflate(binding.layoutContainer, R.layout.layout_body_parts)
                                val txt_dyn_parts_title = layout.findViewById<AppCompatTextView>(R.id.tv_title)
                                val txt_dyn_parts_subtitle = layout.findViewById<AppCompatTextView>(R.id.tv_sub_title)
                                val text_dyn_parts_content = layout.findViewById<AppCompatTextView>(R.id.tv_content)
                                val lay_dyn_bullet = layout.findViewById<LinearLayoutCompat>(R.id.lay_bullet_content)
                                val hor_scroll = layout.findViewById<HorizontalScrollView>(R.id.hor_scroll)
                                val lay1 = layout.findViewById<LinearLayoutCompat>(R.id.lay_vertical_container_child)
                                val view8 = layout.findViewById<View>(R.id.view_line)
                                println(":// nakshatraData ${state.size}")
                                if (state.size > 0) {
                                    binding.tvEmpty.gone()
                                    binding.layoutContainer.visible()


                                    // The previous table is removed before the new one is added,
                                    // so tables never stack up across emissions.
                                    binding.layoutContainer.removeAllViews()

                                    txt_dyn_parts_title.gone()
                                    hor_scroll.visible()
                                    txt_dyn_parts_subtitle.gone()
                                    text_dyn_parts_content.gone()

                                    // The header row uses a transparent background and muted text
                                    // to set it apart from the shaded data rows.
                                    val header = listOf("Planet", "Start Time", "End Time")
                                    val lay_horizontal = inflate(lay1, R.layout.layout_jyotish_list_horizontal).findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)
                                    for (i in header.indices) {
                                        val item = inflate(lay_horizontal, R.layout.item_vargottama)
                                        val tv_item = item.findViewById<AppCompatTextView>(R.id.txt_item)
                                        val llSplit = item.findViewById<LinearLayoutCompat>(R.id.llSplit)
                                        tv_item.setBackgroundResource(R.drawable.tv_trans_opacity_without_stroke)
                                        tv_item.setTextColor(getAttributeColor(this, R.attr.appDarkTextColor_30))
                                        tv_item.text = header[i]
                                        tv_item.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_small))
                                        tv_item.gravity = Gravity.LEFT
                                        // Blank text becomes "-" so no cell looks missing.
                                        if (tv_item.text.toString().trim().isEmpty()) {
                                            tv_item.text = "-"
                                        }
                                        // The cast requires txt_item in item_vargottama to sit
                                        // inside a LinearLayoutCompat.
                                        var params = tv_item.layoutParams as LinearLayoutCompat.LayoutParams
                                        params.width = (width / 3)
                                        tv_item.layoutParams = params
                                        lay_horizontal.addView(item)
                                    }
                                    lay1.addView(lay_horizontal)

                                    // One horizontal row per item, each built from three inflated
                                    // cells.
                                    for (pos in state.indices) {
                                        val lay_horizontal = inflate(lay1, R.layout.layout_jyotish_list_horizontal).findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)
                                        val nakshatra = state[pos]
                                        for (_position in 0..2) {
                                            val item = inflate(lay_horizontal, R.layout.item_vargottama)
                                            val tv_item = item.findViewById<AppCompatTextView>(R.id.txt_item)
                                            when {
                                                // Rows alternate shading: even positions use
                                                // appBackgroundColor_15 and odd positions
                                                // appBackgroundColor_5, so rows 0 and 2 match.
                                                pos % 2 == 0 -> tv_item.setBackgroundColor(
                                                    getAttributeColor(
                                                        this,
                                                        R.attr.appBackgroundColor_15
                                                    )
                                                )
                                                else -> tv_item.setBackgroundColor(
                                                    getAttributeColor(
                                                        this,
                                                        R.attr.appBackgroundColor_5
                                                    )
                                                )
                                            }
                                            L.m("_position_", (_position + 1).toString() + "")
                                            // Columns 1, 2 and 3 take planet, start time and end
                                            // time, matching the header order.
                                            when (_position + 1) {
                                                1 -> tv_item.setText(nakshatra.planet)
                                                2 -> tv_item.setText(nakshatra.startTime)
                                                3 -> tv_item.setText(nakshatra.endTime)
                                            }
                                            tv_item.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_small))
                                            tv_item.gravity = Gravity.LEFT
                                            if (tv_item.text.toString().trim().isEmpty()) {
                                                tv_item.text = "-"
                                            }

                                            val params = tv_item.layoutParams as LinearLayoutCompat.LayoutParams
                                            params.width = (width / 3)
                                            tv_item.layoutParams = params


                                            lay_horizontal.addView(item)
                                        }
                                        lay1.addView(lay_horizontal)
                                    }

                                    // The divider line is hidden before the finished table is
                                    // attached.
                                    view8.gone()
                                    binding.layoutContainer.addView(layout)
                                } else {
                                    binding.tvEmpty.visible()
                                    binding.layoutContainer.gone()
                                }
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                            }
                        } catch (ex: java.lang.Exception) {
                            L.error(ex)
                        }
                    }
                } else {
                    // Every other key, NATAL included, draws the same table with no service
                    // fallback.
                    try {
                        println(":// observ called $it")
                        ProgressHUD.dismissHUD()
                        val displayMetrics = DisplayMetrics()
                        windowManager.defaultDisplay.getMetrics(displayMetrics)

                        val height = displayMetrics.heightPixels
                        val width = displayMetrics.widthPixels

                        val stringtext = Gson().toJson(it)
                        // An empty result returns here, so the table drawn before stays on screen
                        // and the empty text is not shown.
                        if (it.isEmpty()) {
                            return@Observer
                        }

                        try {
                            val state = it
                            val layout = inflate(binding.layoutContainer, R.layout.layout_body_parts)
                            val txt_dyn_parts_title = layout.findViewById<AppCompatTextView>(R.id.tv_title)
                            val txt_dyn_parts_subtitle = layout.findViewById<AppCompatTextView>(R.id.tv_sub_title)
                            val text_dyn_parts_content = layout.findViewById<AppCompatTextView>(R.id.tv_content)
                            val lay_dyn_bullet = layout.findViewById<LinearLayoutCompat>(R.id.lay_bullet_content)
                            val hor_scroll = layout.findViewById<HorizontalScrollView>(R.id.hor_scroll)
                            val lay1 = layout.findViewById<LinearLayoutCompat>(R.id.lay_vertical_container_child)
                            val view8 = layout.findViewById<View>(R.id.view_line)
                            println(":// nakshatraData ${state.size}")
                            if (state.size > 0) {
                                binding.tvEmpty.gone()
                                binding.layoutContainer.visible()


                                // Removing old views first keeps one table at a time, as in the
                                // ALL branch.
                                binding.layoutContainer.removeAllViews()

                                txt_dyn_parts_title.gone()
                                hor_scroll.visible()
                                txt_dyn_parts_subtitle.gone()
                                text_dyn_parts_content.gone()

                                // Same three header cells, each a third of the screen width.
                                val header = listOf("Planet", "Start Time", "End Time")
                                val lay_horizontal = inflate(lay1, R.layout.layout_jyotish_list_horizontal).findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)
                                for (i in header.indices) {
                                    val item = inflate(lay_horizontal, R.layout.item_vargottama)
                                    val tv_item = item.findViewById<AppCompatTextView>(R.id.txt_item)
                                    val llSplit = item.findViewById<LinearLayoutCompat>(R.id.llSplit)
                                    tv_item.setBackgroundResource(R.drawable.tv_trans_opacity_without_stroke)
                                    tv_item.setTextColor(getAttributeColor(this, R.attr.appDarkTextColor_30))
                                    tv_item.text = header[i]
                                    tv_item.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_small))
                                    tv_item.gravity = Gravity.LEFT
                                    if (tv_item.text.toString().trim().isEmpty()) {
                                        tv_item.text = "-"
                                    }
                                    var params = tv_item.layoutParams as LinearLayoutCompat.LayoutParams
                                    params.width = (width / 3)
                                    tv_item.layoutParams = params
                                    lay_horizontal.addView(item)
                                }
                                lay1.addView(lay_horizontal)

                                // Data rows alternate shading by position and fill planet, start
                                // and end in that order.
                                for (pos in state.indices) {
                                    val lay_horizontal = inflate(lay1, R.layout.layout_jyotish_list_horizontal).findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)
                                    val nakshatra = state[pos]
                                    for (_position in 0..2) {
                                        val item = inflate(lay_horizontal, R.layout.item_vargottama)
                                        val tv_item = item.findViewById<AppCompatTextView>(R.id.txt_item)
                                        when {
                                            pos % 2 == 0 -> tv_item.setBackgroundColor(
                                                getAttributeColor(
                                                    this,
                                                    R.attr.appBackgroundColor_15
                                                )
                                            )
                                            else -> tv_item.setBackgroundColor(
                                                getAttributeColor(
                                                    this,
                                                    R.attr.appBackgroundColor_5
                                                )
                                            )
                                        }
                                        L.m("_position_", (_position + 1).toString() + "")
                                        when (_position + 1) {
                                            1 -> tv_item.setText(nakshatra.planet)
                                            2 -> tv_item.setText(nakshatra.startTime)
                                            3 -> tv_item.setText(nakshatra.endTime)
                                        }
                                        tv_item.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_small))
                                        tv_item.gravity = Gravity.LEFT
                                        if (tv_item.text.toString().trim().isEmpty()) {
                                            tv_item.text = "-"
                                        }

                                        val params = tv_item.layoutParams as LinearLayoutCompat.LayoutParams
                                        params.width = (width / 3)
                                        tv_item.layoutParams = params


                                        lay_horizontal.addView(item)
                                    }
                                    lay1.addView(lay_horizontal)
                                }

                                // Hides the divider and attaches the finished table.
                                view8.gone()
                                binding.layoutContainer.addView(layout)
                            } else {
                                binding.tvEmpty.visible()
                                binding.layoutContainer.gone()
                            }
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    } catch (ex: java.lang.Exception) {
                        L.error(ex)
                    }
                }
            })

        } catch (ex: Exception) {
            L.error(ex)
        }

    }

    /**
     * This dispatches on the filter key to one view model query for the selected month. NATAL
     * repeats the natal toggle's query, its chart built for the selected month and profile.
     * Results arrive through the same LiveData observed in onCreate, and a key outside these seven
     * issues no request.
     */
    fun selectedData() {
        // Each branch sends the year and the one-based month taken from select_calendar.
        if (s_filter_key.equals("ALL"))
            viewModel.getAllMonthlyTransit(this, select_calendar[Calendar.YEAR].toString(), (select_calendar[Calendar.MONTH]+1).toString())
        else if(s_filter_key.equals("RETROGRADE"))
            viewModel.getRetrograde(this, select_calendar[Calendar.YEAR].toString(), (select_calendar[Calendar.MONTH]+1).toString())
        else if(s_filter_key.equals("CONJUNCTIONS"))
            viewModel.conjucntions(this, select_calendar[Calendar.YEAR].toString(), (select_calendar[Calendar.MONTH]+1).toString())
        else if(s_filter_key.equals("ASPECTS"))
            viewModel.aspectsData(this, select_calendar[Calendar.YEAR].toString(), (select_calendar[Calendar.MONTH]+1).toString())
        else if(s_filter_key.equals("GANDANTA"))
            viewModel.gandantaData(this, select_calendar[Calendar.YEAR].toString(), (select_calendar[Calendar.MONTH]+1).toString())
        else if(s_filter_key.equals("NAKSHATRA_TRANSIT"))
            viewModel.getNakshatraTransit(this, select_calendar[Calendar.YEAR].toString(), (select_calendar[Calendar.MONTH]+1).toString())
        else if(s_filter_key.equals("NATAL"))
            // The natal chart is rebuilt on every call, so it follows the current month, location,
            // offset and birth fields.
            viewModel.getAllMonthlyTransit(this, select_calendar[Calendar.YEAR].toString(), (select_calendar[Calendar.MONTH]+1).toString(),
                SyreRel().getChartWithBirthDate(true, false, SyreRel.AscendantPlanet.valueOf("Ascendant"), "D1", SyreRel.ChartType.NORTH, false,
                    NativeUtils.getTrueNode(), select_calendar.time, latitude, longitude, locationOffset, birthCalendar.time, birthLat, birthLon, birthLocationOffset), true)
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            super.onActivityResult(requestCode, resultCode, data)

            // Only a successful return for request code 1 that carries a PLACE extra is applied.
            if (resultCode == RESULT_OK) {
                if (requestCode == 1) {
                    if (data != null && data.hasExtra("PLACE")) {
                        // LATITUDE and LONGITUDE must also be present; if one is missing the throw
                        // is logged with locationName already changed.
                        locationName = data.getStringExtra("PLACE")!!
                        latitude = data.getStringExtra("LATITUDE")!!
                        longitude = data.getStringExtra("LONGITUDE")!!
                        binding.updatedPlace.setText(locationName)
                        // The shown place and coordinates change at once and the offset follows in
                        // the background; no query is issued directly here.
                        updateLocationOffset()
                    }
                }
            }
        } catch (ex: Exception) {
            L.error(ex)
        }
    }


    @SuppressLint("StaticFieldLeak")
    private inner class GetData : AsyncTask<Void, Void, Boolean>() {
        private var regResponse = ""
        override fun onPreExecute() {
            super.onPreExecute()
            ProgressHUD.show(this@OfflineMonthlyTransitCalendarActivity)
        }

        override fun doInBackground(vararg params: Void?): Boolean {
            try {
                val hashMap = HashMap<String, String>()
                hashMap["ProfileId"] = profileId
                hashMap["Latitude"] = latitude
                hashMap["Longitude"] = longitude
                hashMap["LocationOffset"] = locationOffset
                // Formatting as yyyy-MM and appending -01 always yields the first of the selected
                // month, so March gives a value ending in -03-01.
                hashMap["DateTime"] =
                    NativeUtils.dateFormatter("yyyy-MM").format(select_calendar.time).toString() + "-01"
                hashMap["ShowYearMonthFlag"] = "Y"
                // Whether natal planets are included follows the stored preference, not
                // s_filter_key.
                if (getPrefs().key_Month_Natal_Planets)
                    hashMap["IncludeNatalPlanets"] = "Y"
                else
                    hashMap["IncludeNatalPlanets"] = "N"

                hashMap["FilterList"] = s_filter_key
                val postHelper = PostHelper()
                regResponse =
                    postHelper.performPostCall(
                        "https://api.example/v5/public/profile/getkeytransitlist",
                        hashMap,
                        this@OfflineMonthlyTransitCalendarActivity.applicationContext
                    )
                // Returns false when the task was cancelled or when the call throws.
                return !isCancelled
            } catch (ex: Exception) {
                L.error(ex)
            }

            return false
        }

        override fun onPostExecute(result: Boolean?) {
            super.onPostExecute(result)
            // The indicator is dismissed whatever the result.
            ProgressHUD.dismissHUD()

        }
    }


    /**
     * Opens the current transit chart for a given moment and planet at this screen's place, using
     * lower-case extra keys that differ from the ones this activity reads.
     */
    inner class ViewChartClick(private val dateTime: String, private val planet: String) :
        View.OnClickListener {
        override fun onClick(view: View) {
            val intent = Intent(
                this@OfflineMonthlyTransitCalendarActivity,
                CurrentTransitChart::class.java
            )
            intent.putExtra("formatedDate", dateTime)
            intent.putExtra("planet", planet)
            intent.putExtra("lat", latitude)
            intent.putExtra("lon", longitude)
            intent.putExtra("placename", locationName)
            intent.putExtra("locationOffset", locationOffset)
            startActivity(intent)
        }

    }

    fun updateLocationOffset() {
        // Runs only with a connection and a known latitude; otherwise locationOffset keeps its
        // last value. GetUTC is given select_calendar's date along with the place.
        if (NativeUtils.isDeveiceConnected(this) && latitude.isNotEmpty()) {
            GetUTC(this, select_calendar.time, latitude, longitude, locationName) { _, _, _, cityLocationOffset, _ ->
                locationOffset = cityLocationOffset
                LoadData().execute(false)
            }.execute()
        }
    }

    override fun onBackPressed() {
        try {
            // For a push or deep-link launch, the dashboard starts in a cleared new task before
            // this screen finishes, so back returns to the dashboard instead of closing the app.
            if (isOpenedFromPush) {
                val i = Intent(this, DashBoard::class.java)
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(i)
            }
            super.onBackPressed()
        } catch (ex: Exception) {
            L.error(ex)
        }
    }

    inner class LoadData :
        AsyncTask<Boolean, Boolean, ArrayList<Models.MonthlyTransitCalendarModel.Items.InnerItem>>() {
        var timeFormat = "HH:mm"
        var loadmore = false
        override fun onPreExecute() {
            // Chooses the display pattern on the main thread: hh:mm a when the preference is
            // 12_HOUR, otherwise HH:mm.
            if (getPrefs().getTimeFormat() == "12_HOUR") {
                timeFormat = "hh:mm a"
            } else {
                timeFormat = "HH:mm"
            }
        }

        override fun doInBackground(vararg response: Boolean?): ArrayList<Models.MonthlyTransitCalendarModel.Items.InnerItem>? {
            return null
        }

        override fun onPostExecute(old: ArrayList<Models.MonthlyTransitCalendarModel.Items.InnerItem>?) {

        }
    }
}
