/*
 * Computes transit charts on the device with SyreRel for a chosen moment and place, and lets the
 * user move that moment by an increment, either by hand or through a Timer task that first runs
 * after 1000 ms and then every 4000 ms. The shared calendar is the single clock: the date, time
 * and place pickers, the increment buttons, the timer tasks and the sign strip all change it and
 * then start a new LoadData. LoadData's background step builds the houses and the nakshatra list,
 * and its result step fills charts, draws the chart, marks a sign and updates the hora. The
 * panchang comes from a server call in LoadPanchang once the user asks for it, and after that it
 * follows every reload. Birth data, when present, adds the natal chart and decides which sign the
 * strip marks.
 */
package gman.vedicastro.tablet.profile

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.AsyncTask
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syrerel.helpers.HoraHelper
import com.syrerel.helpers.SyreRel
import com.syrerel.models.Models
import gman.vedicastro.R
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.activity.NewInAppPurchaseScreen
import gman.vedicastro.activity.TithiYogaActivity
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.chartUtils.EastChartView
import gman.vedicastro.chartUtils.NorthChartView
import gman.vedicastro.chartUtils.SouthChartView
import gman.vedicastro.databinding.FragmentTransitHitlistBinding
import gman.vedicastro.dialogs.ChooseTimeDialog
import gman.vedicastro.dialogs.DateDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.dialogs.SaveProfileDialog
import gman.vedicastro.dialogs.TimeWithSecondsDialog
import gman.vedicastro.location.LocationSearchActivity
import gman.vedicastro.logging.L
import gman.vedicastro.panchapakshi.PanchapakshiFreeUserActivity
import gman.vedicastro.utils.GetUTC
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PostHelper
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Timer
import org.json.JSONArray
import org.json.JSONObject

/**
 * Tablet transit hitlist: the transit chart at a chosen moment and place, stepped by a chosen
 * increment by hand or on a timer, with a sign picker that searches forward for the moment the
 * first house holds that sign, plus the hora, the nakshatra table and, on request, the panchang.
 * The phone counterpart is OfflineTransitHitlist.
 */
class FragmentTransitHitlist : BaseFragment() {
    /**
     * onPause checks isInitialized because a pause can come before onCreateView assigns this.
     */
    private lateinit var binding: FragmentTransitHitlistBinding
    /**
     * The transit time every chart, hora and panchang request uses.
     */
    val calendar: Calendar = Calendar.getInstance()
    /**
     * Birth time for the natal chart. It stays at the current time when no birthDate argument
     * parses.
     */
    private val birthCalendar: Calendar = Calendar.getInstance()
    /**
     * Nullable aliases of binding views, assigned in onCreateView. updateDateTimeViews reaches
     * them through safe calls.
     */
    var updated_date: AppCompatTextView? = null
    var updated_time: AppCompatTextView? = null
    var tvTimeIncrementValue2: AppCompatTextView? = null
    var imagePlayPause: AppCompatImageView? = null
    /**
     * The transit place. lat and lon change only through the location search, and locationOffset
     * through GetUTC after that search.
     */
    private var lat = ""
    private var lon = ""
    private var locationOffset = ""
    private var placeName = ""
    /**
     * Empty birth fields mean no birth data, which gives the transit-only chart.
     */
    private var birthLat = ""
    private var birthLon = ""
    private var birthLocationOffset = ""
    /**
     * Set once from the saved style in onCreateView, because this screen has no style switch.
     */
    private var ChartFlag = "north"
    /**
     * Must name a SyreRel.AscendantPlanet constant. Otherwise valueOf throws
     * IllegalArgumentException, which doInBackground catches.
     */
    private val Planet = "Ascendant"
    /**
     * Divisional chart code sent both to SyreRel and to the panchang request.
     */
    private val ChartType_3 = "D1"
    var dayGot: String? = null
    var timeGot: String? = null
    /**
     * The last formatted calendar time, refreshed by updateDateTimeViews and again before saving.
     */
    var timeformatted: String? = null
    /**
     * One map per house with SignNumber, Planets, ShowRedBg ("RED" or "N") and LagnaFlag. It is
     * rebuilt in onPostExecute and read by drawChart.
     */
    private val charts = ArrayList<HashMap<String, String>>()
    /**
     * Replaced as a whole on each reload, and the adapter reads it directly.
     */
    private var divisionalNakshatra: List<Models.Nakshatra> = ArrayList()
    private val divisionalNakshatraAdapter = DivisionalNakshatraAdapter()
    private val signsAdapter = SignsAdapter()
    private val signsList = ArrayList<String>()
    /**
     * Turns true on the first Show panchang tap and is never reset here, so every later reload
     * fetches the panchang again.
     */
    private var isShowPanchangData = false
    /**
     * Month is 0-based like Calendar.MONTH.
     */
    var Year = 2019
    var Month = 1
    var Day = 1
    /**
     * hour is 0 to 23, as from HOUR_OF_DAY. updateDateTimeViews overwrites all six in onCreateView
     * before any dialog can open.
     */
    var hour = 12
    var minute = 0
    var second = 0
    /**
     * The step increment, 5 minutes at first.
     */
    var CYEARS = 0
    /**
     * updateTime applies only positive counts. A quick button sets every count, and the custom
     * dialog can set several at once.
     */
    var CMONTHS = 0
    var CDAYS = 0
    var CHOURS = 0
    var CMINUTES = 5
    var CSECONDS = 0
    /**
     * 1-based sign number picked in the sign strip, or -1 for none.
     */
    var selectedSigns = -1
    /**
     * Cancelled before every restart, on pause and when the panchang loads. Each auto start makes
     * a new one.
     */
    var timer: Timer? = null
    /**
     * True while a timer steps the time; it decides the play or pause icon.
     */
    var isPlaying = false
    /**
     * Sent as ProfileId in the panchang request when it is not null.
     */
    private var ProfileId: String? = ""
    /**
     * Time pattern for the increment label, chosen once from prefs.
     */
    private var hourFormat = ""
    /**
     * The six quick-increment layouts, in the order updateQuickAccess numbers 1 to 6.
     */
    private lateinit var quickButtons: Array<LinearLayoutCompat>

    /**
     * Stops stepping when the screen leaves view.
     */
    override fun onPause() {
        super.onPause()
        // Nothing restarts auto-play on return, so the icon goes back to play.
        timer?.cancel()
        if (this::binding.isInitialized) {
            // Clears all four stepping highlights.
            updateButtons(0)
            if (isPlaying) {
                isPlaying = false
                imagePlayPause?.setImageResource(R.drawable.ic_transithitlist_play)
            }
        }
    }

    /**
     * Reads the arguments, fills the labels, wires every control, and runs the first LoadData only
     * when the transit hitlist purchase is present.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTransitHitlistBinding.inflate(inflater, container, false)
        if (Pricing.getTransitHitlist()) {
            NativeUtils.eventnew("transit_hitlist", Pricing.getTransitHitlist(), true)
        }
        val host = mBaseActivity
        val args = arguments
        // Without a ProfileId argument, the panchang request uses the master profile.
        ProfileId = args?.getString("ProfileId") ?: prefs.masterProfileId
        // Missing location arguments fall back to the saved location, missing birth ones to the
        // master profile.
        lat = args?.getString("lat") ?: host?.zLatitude ?: ""
        lon = args?.getString("lon") ?: host?.zLongitude ?: ""
        locationOffset = args?.getString("locationOffset") ?: host?.zLocationOffset ?: ""
        placeName = args?.getString("placename") ?: host?.zLocationName ?: ""
        // Birth fields fall back to the master profile's values, so the transit-only path is taken
        // only when those are empty too.
        birthLat = args?.getString("birthlat") ?: prefs.masterProfileLatitude
        birthLon = args?.getString("birthlon") ?: prefs.masterProfileLongitude
        birthLocationOffset = args?.getString("birthlocationOffset") ?: prefs.masterProfileLocationOffset
        try {
            // An unparsable birthDate is logged, and birthCalendar keeps the current time.
            args?.getString("birthDate")?.let { birthCalendar.time = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(it)!! }
        } catch (e: Exception) {
            L.error(e)
        }
        try {
            // Without formatedDate the chart opens at the current time.
            args?.getString("formatedDate")?.let { calendar.time = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(it)!! }
        } catch (e: Exception) {
            L.error(e)
        }
        // initViews must run before the first LoadData, whose result scrolls the sign strip.
        initViews()
        updated_date = binding.updatedDate
        updated_time = binding.updatedTime
        tvTimeIncrementValue2 = binding.tvTimeIncrementValue2
        imagePlayPause = binding.imagePlayPause
        binding.updatedPlace.text = placeName
        val lp = prefs.languagePrefs
        binding.tvHeaderNakshatra.text = lp.str_nakshatra
        binding.tvHeaderPlanet.text = lp.str_planet
        binding.tvHeaderPada.text = lp.str_pada
        binding.tvHeaderRasi.text = lp.str_rasi
        binding.tvTitleHora.text = lp.str_current_hora
        binding.tvTimeIncrementKey.text = lp.str_time_increment
        binding.tvAutoBackward.text = lp.str_auto_backward
        binding.tvBackward.text = lp.str_backward
        binding.tvForward.text = lp.str_forward
        binding.tvAutoForward.text = lp.str_auto_forward
        binding.tvShowPanchang.text = lp.str_show_panchang
        binding.saveChart.text = lp.str_add_to_profile
        binding.tvMins1.text = lp.str_mins
        binding.tvMins2.text = lp.str_mins
        binding.tvHour.text = lp.str_hour
        binding.tvDay.text = lp.str_one_day
        binding.tvDays.text = lp.str_ten_days
        binding.tvMonth.text = lp.str_month
        // Shown only with a subscription. LoadData's result checks this again on each reload.
        binding.nakContainer.visibility = if (Pricing.hasSubscription()) View.VISIBLE else View.GONE
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(getmActivity(), RecyclerView.VERTICAL, false)
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.adapter = divisionalNakshatraAdapter
        // "12_HOUR" gives a pattern such as "02:30 PM". Any other setting gives "14:30".
        hourFormat = if (prefs.timeFormat == "12_HOUR") "hh:mm a" else "HH:mm"
        updateDateTimeViews()
        // In offline mode the panchang and save buttons are hidden. Both also check the connection
        // when tapped.
        val showOnline = !prefs.isAppInOfflineMode
        binding.tvShowPanchang.visibility = if (showOnline) View.VISIBLE else View.GONE
        binding.saveChart.visibility = if (showOnline) View.VISIBLE else View.GONE
        binding.tvShowPanchang.setOnClickListener {
            if (NativeUtils.isDeveiceConnected()) {
                // From now on every reload fetches the panchang as well.
                isShowPanchangData = true
                // LoadPanchang stops auto-play before it posts.
                LoadPanchang().execute()
            } else {
                L.t(R.string.str_make_sure_device)
            }
        }
        binding.back.setOnClickListener { getmActivity().onBackPressed() }
        binding.saveChart.setOnClickListener {
            if (!NativeUtils.isDeveiceConnected()) {
                L.t(R.string.str_make_sure_device)
            } else if (Pricing.hasSubscription()) {
                // The chart is saved at the time shown and at the transit place.
                timeformatted = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(calendar.time)
                SaveProfileDialog(getmActivity()).SaveChartDialog(getmActivity(), timeformatted, lat, lon, locationOffset, placeName)
            } else {
                val intent = Intent(getmActivity(), NewInAppPurchaseScreen::class.java)
                intent.putExtra("SHOW_InDASBOARD", "SHOW_Profile")
                startActivity(intent)
            }
        }
        binding.updatedDateChange.setOnClickListener {
            // Day, Month and Year hold calendar's last shown values, with Month 0-based.
            DateDialog(getmActivity()).DisplayDialog("", Day, Month, Year, HitlistDateListener(this))
        }
        binding.updatedTimeChange.setOnClickListener {
            // The dialog receives hour, minute and second as strings, with the hour on a 24-hour
            // scale.
            TimeWithSecondsDialog(getmActivity()).DisplayDialog("$hour", "$minute", "$second", HitlistTimeListener(this))
        }
        binding.updatedPlaceChange.setOnClickListener {
            try {
                // Request code 1 is the code that onActivityResult matches.
                startActivityForResult(Intent(getmActivity(), LocationSearchActivity::class.java), 1)
            } catch (e: Exception) {
                L.error(e)
            }
        }
        // Pattern for the label under the increment: day-month-year followed by hourFormat.
        val sdf = NativeUtils.dateFormatter("dd-MM-yyyy $hourFormat")
        quickButtons = arrayOf(binding.layout5mins, binding.layout30mins, binding.layout1hour, binding.layout1day, binding.layout10days, binding.layout1month)
        // Each quick increment also steps forward once, stops auto-play and reloads.
        val increments = arrayOf(intArrayOf(0, 0, 0, 0, 5), intArrayOf(0, 0, 0, 0, 30), intArrayOf(0, 0, 0, 1, 0),
            intArrayOf(0, 0, 1, 0, 0), intArrayOf(0, 0, 10, 0, 0), intArrayOf(0, 1, 0, 0, 0))
        // Index step picks increments[step] as years, months, days, hours and minutes, and seconds
        // reset to 0. For example, the fourth button sets CDAYS = 1 and every other count to 0.
        for (step in quickButtons.indices) {
            quickButtons[step].setOnClickListener {
                val inc = increments[step]
                CYEARS = inc[0]; CMONTHS = inc[1]; CDAYS = inc[2]; CHOURS = inc[3]; CMINUTES = inc[4]; CSECONDS = 0
                // updateQuickAccess numbers its buttons from 1, hence step + 1.
                updateQuickAccess(step + 1)
                // The time moves before stopAndReload, so the reload shows the new moment.
                updateTime(isFromClock = true)
                stopAndReload(sdf)
            }
        }
        tvTimeIncrementValue2!!.text = sdf.format(calendar.time)
        binding.tvTimeChange.setOnClickListener {
            // The dialog starts from the current increment, and its listener gets sdf so it can
            // rewrite the label.
            ChooseTimeDialog(getmActivity()).DisplayDialog(CYEARS, CMONTHS, CDAYS, CHOURS, CMINUTES, CSECONDS, HitlistChooseTimeListener(this, sdf))
        }
        // A cancelled Timer cannot be reused, so every start makes a new one.
        binding.layoutAutoBackward.setOnClickListener {
            timer?.cancel()
            updateButtons(1)
            isPlaying = true
            imagePlayPause!!.setImageResource(R.drawable.ic_transithitlist_pause)
            // The task first runs after 1000 ms and then every 4000 ms, on the Timer's own
            // background thread.
            timer = Timer().apply { schedule(HitlistClockTickTask(this@FragmentTransitHitlist, sdf), 1000, 4000) }
        }
        // The single steps stay disabled until the reload ends.
        binding.layoutBackward.setOnClickListener {
            // The buttons are disabled first, so a quick second tap cannot start another LoadData.
            // onPostExecute enables them again.
            disableClick()
            timer?.cancel()
            updateButtons(2)
            isPlaying = false
            imagePlayPause!!.setImageResource(R.drawable.ic_transithitlist_play)
            // false moves the time back by the increment.
            updateTime(isFromClock = false)
            tvTimeIncrementValue2!!.text = sdf.format(calendar.time)
            // A plain step turns the sign search off. The new result then chooses the marked sign
            // again.
            selectedSigns = -1
            LoadData().execute()
        }
        binding.layoutForward.setOnClickListener {
            timer?.cancel()
            disableClick()
            updateButtons(3)
            isPlaying = false
            imagePlayPause!!.setImageResource(R.drawable.ic_transithitlist_play)
            updateTime(isFromClock = true)
            tvTimeIncrementValue2!!.text = sdf.format(calendar.time)
            selectedSigns = -1
            LoadData().execute()
        }
        binding.layoutAutoForward.setOnClickListener {
            timer?.cancel()
            updateButtons(4)
            isPlaying = true
            imagePlayPause!!.setImageResource(R.drawable.ic_transithitlist_pause)
            // Same schedule as auto-backward, but with the forward task.
            timer = Timer().apply { schedule(HitlistClockRunTask(this@FragmentTransitHitlist, sdf), 1000, 4000) }
        }
        // Resuming always steps forward.
        imagePlayPause!!.setOnClickListener {
            timer?.cancel()
            updateButtons(4)
            if (isPlaying) {
                isPlaying = false
                imagePlayPause!!.setImageResource(R.drawable.ic_transithitlist_play)
            } else {
                isPlaying = true
                imagePlayPause!!.setImageResource(R.drawable.ic_transithitlist_pause)
                timer = Timer().apply { schedule(HitlistClockRunAltTask(this@FragmentTransitHitlist, sdf), 1000, 4000) }
            }
        }
        // The chart style follows the preference; without the purchase the popup opens instead
        // of the first load.
        ChartFlag = when {
            NativeUtils.getNorthOrSouth().equals("north", ignoreCase = true) -> "north"
            NativeUtils.getNorthOrSouth().equals("east", ignoreCase = true) -> "east"
            else -> "south"
        }
        if (Pricing.getTransitHitlist()) {
            LoadData().execute()
        } else {
            NativeUtils.event("TransitHitlistOnline", false)
            val intent = Intent(getmActivity(), NewInAppPopUp::class.java)
            intent.putExtra("productId", "1210")
            startActivity(intent)
        }
        return binding.root
    }

    /**
     * Shared ending of the quick-increment buttons: stops auto-play, clears the highlights and the
     * sign search, rewrites the label and reloads.
     */
    private fun stopAndReload(sdf: SimpleDateFormat) {
        try {
            timer?.cancel()
            updateButtons(0)
            isPlaying = false
            imagePlayPause!!.setImageResource(R.drawable.ic_transithitlist_play)
            tvTimeIncrementValue2!!.text = sdf.format(calendar.time)
            selectedSigns = -1
            LoadData().execute()
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Row i of the sign strip stands for sign i + 1.
     */
    private fun initViews() {
        // Must run once per view, because addAll appends to signsList. The array must list the
        // signs in sign-number order.
        signsList.addAll(resources.getStringArray(R.array.signslist))
        binding.recyclerViewSigns.setHasFixedSize(true)
        binding.recyclerViewSigns.layoutManager = LinearLayoutManager(getmActivity(), RecyclerView.HORIZONTAL, false)
        binding.recyclerViewSigns.adapter = signsAdapter
    }

    /**
     * Shows calendar in the labels and copies it into the fields the dialogs open with.
     */
    private fun updateDateTimeViews() {
        timeformatted = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(calendar.time)
        updated_date?.text = NativeUtils.dateFormatter("EEE, MMM dd, yyyy").format(calendar.time)
        updated_time?.text = NativeUtils.dateFormatter(if (prefs.timeFormat.equals("12_HOUR", true)) "hh:mm a" else "HH:mm").format(calendar.time)
        tvTimeIncrementValue2?.text = NativeUtils.dateFormatter("dd-MM-yyyy $hourFormat").format(calendar.time)
        // Copied after every reload, so the date and time dialogs reopen at the moment the chart
        // shows.
        hour = calendar.get(Calendar.HOUR_OF_DAY)
        minute = calendar.get(Calendar.MINUTE)
        second = calendar.get(Calendar.SECOND)
        Year = calendar.get(Calendar.YEAR)
        Month = calendar.get(Calendar.MONTH)
        Day = calendar.get(Calendar.DAY_OF_MONTH)
    }

    /**
     * Steps 1 to 6 highlight 5 mins, 30 mins, 1 hour, 1 day, 10 days and 1 month; 0, a custom
     * increment, highlights none.
     */
    fun updateQuickAccess(step: Int) {
        val context = getmActivity()
        // Only direct AppCompatTextView children are recoloured. Other children keep their colour.
        for (i in quickButtons.indices) {
            val selected = i == step - 1
            quickButtons[i].setBackgroundResource(if (selected) R.drawable.transithitlist_selected_bg else R.drawable.transithitlist_unselected_bg)
            val color = context.getAttributeColor(if (selected) R.attr.appTabSelectedTextColor else R.attr.appTabUnSelectedTextColor)
            for (c in 0 until quickButtons[i].childCount) {
                (quickButtons[i].getChildAt(c) as? AppCompatTextView)?.setTextColor(color)
            }
        }
    }

    /**
     * Highlights one stepping button: 0 none, 1 auto-backward, 2 backward, 3 forward, 4
     * auto-forward.
     */
    fun updateButtons(step: Int) {
        binding.imageAutoBackward.setImageResource(if (step == 1) R.drawable.ic_transithitlist_active_auto_backward else R.drawable.ic_transithitlist_inactive_auto_backward)
        binding.imageBackward.setImageResource(if (step == 2) R.drawable.ic_transithitlist_active_backward else R.drawable.ic_transithitlist_inactive_backward)
        binding.imageForward.setImageResource(if (step == 3) R.drawable.ic_transithitlist_active_forward else R.drawable.ic_transithitlist_inactive_forward)
        binding.imageAutoForward.setImageResource(if (step == 4) R.drawable.ic_transithitlist_active_auto_forward else R.drawable.ic_transithitlist_inactive_auto_forward)
        // All four labels get the same colour whatever the step, so only the icons mark the active
        // button.
        val color = getmActivity().getAttributeColor(R.attr.appThemeDrawableBGOverlayTextColor)
        for (tv in arrayOf(binding.tvAutoBackward, binding.tvBackward, binding.tvForward, binding.tvAutoForward)) tv.setTextColor(color)
    }

    /**
     * Moves calendar by the increment, forward when isFromClock is true, unit by unit from years
     * down to seconds, and writes the increment label, e.g. "1 day 2 hrs ".
     */
    fun updateTime(isFromClock: Boolean) {
        // For example, with CMINUTES 30 and the rest 0, a forward call adds 30 minutes and the
        // label reads "30 mins ". An increment of all zeros leaves both calendar and the label
        // unchanged.
        val sign = if (isFromClock) 1 else -1
        val units = arrayOf(
            Triple(CYEARS, Calendar.YEAR, arrayOf("year", "years")),
            Triple(CMONTHS, Calendar.MONTH, arrayOf("month", "months")),
            Triple(CDAYS, Calendar.DATE, arrayOf("day", "days")),
            Triple(CHOURS, Calendar.HOUR_OF_DAY, arrayOf("hr", "hrs")),
            Triple(CMINUTES, Calendar.MINUTE, arrayOf("min", "mins")),
            Triple(CSECONDS, Calendar.SECOND, arrayOf("sec", "secs"))
        )
        var changeTime = ""
        for ((count, field, names) in units) {
            if (count > 0) {
                // Calendar.add carries into the larger fields. Adding a month to the 31st ends on
                // the last day of a shorter month.
                calendar.add(field, sign * count)
                changeTime += "$count ${if (count == 1) names[0] else names[1]} "
            }
        }
        if (changeTime.isNotEmpty()) binding.tvTimeIncrementValue.text = changeTime
    }

    /**
     * Only the two single-step buttons are toggled. The auto buttons stay active.
     */
    private fun disableClick() {
        binding.layoutBackward.isEnabled = false
        binding.layoutForward.isEnabled = false
    }

    private fun enableClick() {
        binding.layoutBackward.isEnabled = true
        binding.layoutForward.isEnabled = true
    }

    /**
     * Background 3 for the lagna house, 2 for retro or any planets, else 0.
     */
    private fun backgroundOf(cell: HashMap<String, String>): Int =
        if (cell["LagnaFlag"] == "Y") 3 else if (cell["ShowRedBg"] == "RED" || cell["Planets"]!!.isNotEmpty()) 2 else 0

    /**
     * No style tabs are updated and the north view gets no tap handler, so the chart here is
     * display only. The !! calls rely on onPostExecute filling SignNumber and Planets in every
     * map.
     */
    private fun drawChart() {
        val host = mBaseActivity ?: return
        val layoutChart = binding.layoutChart
        layoutChart.removeAllViews()
        val fontSize = prefs.chartFontSizeCustomize
        when (ChartFlag) {
            "north" -> {
                val view = NorthChartView(host, layoutChart)
                for (i in charts.indices) view.update(charts[i]["SignNumber"]!!.toInt(), charts[i]["Planets"], backgroundOf(charts[i]), i + 1, fontSize)
            }
            "east" -> {
                val view = EastChartView(host, layoutChart)
                for (i in charts.indices) view.update(charts[i]["SignNumber"]!!.toInt(), charts[i]["Planets"], backgroundOf(charts[i]), i + 1, charts[i]["LagnaFlag"], fontSize)
            }
            else -> {
                val view = SouthChartView(host, layoutChart)
                for (i in charts.indices) view.update(charts[i]["SignNumber"]!!.toInt(), charts[i]["Planets"], backgroundOf(charts[i]), i + 1, charts[i]["LagnaFlag"], fontSize)
            }
        }
    }

    /**
     * Shows the hora flagged current for calendar's time and place.
     */
    private fun updateHora() {
        // Each hora flagged current overwrites the labels, so when several are flagged the last
        // one wins. When none is flagged, the old text stays.
        try {
            for (horaModel in HoraHelper(getmActivity()).getHoraList(false, calendar.time, lat, lon, locationOffset)) {
                if (horaModel.currentFlag.equals("Y", ignoreCase = true)) {
                    val format = if (prefs.timeFormat.equals("12_HOUR", true)) "hh:mm a" else "HH:mm"
                    // Start and end are converted from full timestamps into the user's clock
                    // style.
                    val start = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", format, horaModel.startTime)
                    val end = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", format, horaModel.endTime)
                    binding.txtHoraName.text = horaModel.hora + " " + prefs.languagePrefs.str_hora
                    binding.txtHoraTime.text = start + " " + prefs.languagePrefs.str_to + " " + end
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Resolves the offset for calendar's time at lat and lon, then reloads.
     */
    fun updateLocationOffset() {
        // GetUTC runs on its own. Success stores the new offset, resets the sign search and
        // reloads.
        GetUTC(getmActivity(), calendar.time, lat, lon, placeName, object : GetUTC.CompletionHandler {
            override fun Success(Latitude: String?, Longitude: String?, PlaceName: String?, Offset: String?, _timeZoneID: String?) {
                locationOffset = Offset ?: ""
                selectedSigns = -1
                LoadData().execute()
            }
        }).execute()
    }

    /**
     * Request code 1 is the location search; a result without PLACE shows an empty name.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes and cancelled searches change nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            placeName = ""
            if (data != null && data.hasExtra("PLACE")) {
                placeName = data.getStringExtra("PLACE") ?: ""
                // Missing coordinates keep the old ones, even though the name is replaced.
                lat = data.getStringExtra("LATITUDE") ?: lat
                lon = data.getStringExtra("LONGITUDE") ?: lon
            }
            binding.updatedPlace.text = placeName
            updateLocationOffset()
        }
    }

    /**
     * birthCharts is null on the transit-only path.
     */
    class ChartResult(val charts: List<Models.ChartModel>, val nakshatra: List<Models.Nakshatra>, val birthCharts: List<Models.ChartModel>?)

    /**
     * Recomputes the chart on the device for the current time, place and natal setting and
     * redraws everything. A new instance is needed for each reload.
     */
    inner class LoadData : AsyncTask<Void, Void, ChartResult?>() {
        override fun onPreExecute() {
            // Each reload hides the panchang until LoadPanchang shows it again.
            binding.tvShowPanchang.visible()
            binding.layoutDetails.gone()
        }

        /**
         * Transit chart of the given style at calendar's time and the transit place, using the
         * outer-planet and true-node settings from NativeUtils.
         */
        private fun chart(syreRel: SyreRel, type: SyreRel.ChartType): Models.DetailsModel =
            syreRel.getChart(true, false, SyreRel.AscendantPlanet.valueOf(Planet), ChartType_3, type,
                NativeUtils.getOuterPlanets(), NativeUtils.getTrueNode(), calendar.time, lat, lon, locationOffset)

        /**
         * Runs off the main thread, yet reads the shared calendar and, during a sign search,
         * writes to it.
         */
        override fun doInBackground(vararg params: Void?): ChartResult? {
            return try {
                val syreRel = SyreRel()
                // Every style other than north is computed as SOUTH.
                val style = if (ChartFlag == "north") SyreRel.ChartType.NORTH else SyreRel.ChartType.SOUTH
                // One empty birth field is enough to select the transit-only path.
                val noBirth = birthLat.isEmpty() || birthLon.isEmpty() || birthLocationOffset.isEmpty()
                // The first value is the chart shown on screen: the combined transit-and-birth
                // chart when showNatalPlanets_New is set, otherwise plain transit. The second is
                // the birth-time chart at the birth place.
                fun compute(): Pair<Models.DetailsModel, Models.DetailsModel?> =
                    if (noBirth) Pair(chart(syreRel, style), null)
                    else Pair(
                        if (prefs.showNatalPlanets_New) syreRel.getChartWithBirthDate(true, false, SyreRel.AscendantPlanet.valueOf(Planet), ChartType_3, style,
                            NativeUtils.getOuterPlanets(), NativeUtils.getTrueNode(), calendar.time, lat, lon, locationOffset,
                            birthCalendar.time, birthLat, birthLon, birthLocationOffset)
                        else chart(syreRel, style),
                        syreRel.getChart(true, false, SyreRel.AscendantPlanet.valueOf(Planet), ChartType_3, style,
                            NativeUtils.getOuterPlanets(), NativeUtils.getTrueNode(), birthCalendar.time, birthLat, birthLon, birthLocationOffset))
                var (details, birthDetails) = compute()
                // The north chart at the transit time is the reference: a picked sign moves the
                // time a minute at a time until the first house holds it.
                var reference = chart(syreRel, SyreRel.ChartType.NORTH)
                if (selectedSigns != -1) {
                    // Each pass adds one minute and recomputes every chart. For example, a sign
                    // first reached 90 minutes after the start takes 90 passes. The loop also
                    // stops when the reference has no houses.
                    while (reference.charts.isNotEmpty() && reference.charts[0].signNumber != selectedSigns) {
                        calendar.add(Calendar.MINUTE, 1)
                        val next = compute()
                        details = next.first
                        birthDetails = next.second
                        reference = chart(syreRel, SyreRel.ChartType.NORTH)
                    }
                }
                // South and east get the reference houses rotated so that sign 1 comes first.
                val start = reference.charts.indexOfFirst { it.signNumber == 1 }.coerceAtLeast(0)
                val rotated = reference.charts.indices.map { reference.charts[(start + it) % reference.charts.size] }
                ChartResult(if (ChartFlag == "north") details.charts else rotated, reference.divisionalNakshatra, birthDetails?.charts)
            } catch (ex: IllegalArgumentException) {
                ex.printStackTrace()
                null
            }
        }

        /**
         * Runs on the main thread with the calendar as a sign search may have left it.
         */
        override fun onPostExecute(result: ChartResult?) {
            if (result == null || !isAdded) return
            try {
                charts.clear()
                // Runs first, so the labels show the time a sign search landed on.
                updateDateTimeViews()
                enableClick()
                for (i in result.charts.indices) {
                    val chart = result.charts[i]
                    // Without birth data the ascendant's sign is highlighted; with it, the birth
                    // chart's lagna sign (north: the first house while none is picked).
                    if (chart.lagnaFlag == "Y" && birthLat.isEmpty()) {
                        highlightSign(chart.signNumber)
                    } else if (ChartFlag != "north" && birthLat.isNotEmpty()) {
                        if (result.birthCharts!![i].lagnaFlag == "Y") highlightSign(result.birthCharts[i].signNumber)
                    } else if (birthLat.isNotEmpty() && selectedSigns == -1) {
                        highlightSign(result.birthCharts!![i].signNumber)
                    }
                    val map = HashMap<String, String>()
                    map["SignNumber"] = "${chart.signNumber}"
                    // Empty names are dropped before joining. For example, ["Su", "", "Ma"]
                    // becomes "Su:Ma".
                    map["Planets"] = chart.planets.filter { it.isNotEmpty() }.joinToString(":")
                    // Retro becomes "RED", the value backgroundOf checks.
                    map["ShowRedBg"] = if (chart.retroFlag == "Y") "RED" else "N"
                    map["LagnaFlag"] = chart.lagnaFlag
                    charts.add(map)
                }
                drawChart()
                if (Pricing.hasSubscription() && result.nakshatra.isNotEmpty()) {
                    binding.nakContainer.visible()
                    divisionalNakshatra = result.nakshatra
                    divisionalNakshatraAdapter.notifyDataSetChanged()
                } else {
                    binding.nakContainer.gone()
                }
                // The hora is computed on the device, so it updates offline as well.
                updateHora()
                // The panchang request is made only when online and only after the user has asked
                // for it once.
                if (!prefs.isAppInOfflineMode && isShowPanchangData) {
                    LoadPanchang().execute()
                }
            } catch (e: Exception) {
                L.error(e)
            }
        }
    }

    /**
     * Stores the sign as the strip's selection and scrolls to row sign − 1. Later steps in the
     * same result compare against this value.
     */
    private fun highlightSign(sign: Int) {
        selectedSigns = sign
        signsAdapter.notifyDataSetChanged()
        binding.recyclerViewSigns.smoothScrollToPosition(selectedSigns - 1)
    }

    /**
     * Nakshatra table rows; the sign name links to its sign details.
     */
    private inner class DivisionalNakshatraAdapter : RecyclerView.Adapter<DivisionalNakshatraAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.divisonal_chart_child, parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val row = divisionalNakshatra[position]
            holder.planets.text = row.planet
            holder.pada.text = row.pada
            val ss = SpannableString(row.sign + "\n" + row.zodiacDegree)
            // The span receives the sign name as shown.
            ss.setSpan(SignClickableSpan(this@FragmentTransitHitlist, row.sign), 0, row.sign.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            holder.rasi.text = ss
            holder.rasi.movementMethod = LinkMovementMethod.getInstance()
            holder.rasi.highlightColor = getAttributeStyleColor(R.attr.appDarkTextColor)
            holder.nakshatra.text = Html.fromHtml("<u>" + row.nakshatra + "</u>")
            holder.nakshatra.setOnClickListener {
                // Unlike the sign link, the nakshatra tap checks the connection first.
                if (NativeUtils.isDeveiceConnected()) openNakshatraDetails(row.nakshatraId) else L.t(R.string.str_make_sure_device)
            }
        }

        override fun getItemCount(): Int = divisionalNakshatra.size

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val planets: AppCompatTextView = v.findViewById(R.id.planets)
            val nakshatra: AppCompatTextView = v.findViewById(R.id.nakshatra)
            val pada: AppCompatTextView = v.findViewById(R.id.pada)
            val rasi: AppCompatTextView = v.findViewById(R.id.rasi)
        }
    }

    /**
     * Sign strip; a tap starts the search for that sign from 12 AM of the shown day.
     */
    private inner class SignsAdapter : RecyclerView.Adapter<SignsAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_signs_row_item, parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val context = getmActivity()
            holder.txtSignsName.text = signsList[position]
            // selectedSigns is 1-based while position is 0-based.
            if (selectedSigns - 1 == position) {
                holder.llRootLayer.setBackgroundResource(R.drawable.transithitlist_selected_bg)
                holder.txtSignsName.setTextColor(context.getAttributeColor(R.attr.appTabSelectedTextColor))
            } else {
                holder.llRootLayer.background = null
                holder.txtSignsName.setTextColor(context.getAttributeColor(R.attr.appTabUnSelectedTextColor))
            }
            holder.llRootLayer.setOnClickListener {
                // Setting HOUR to 0 with AM gives 12 AM of the shown day. Minutes and seconds
                // become zero, and the milliseconds are kept.
                calendar.set(Calendar.HOUR, 0)
                calendar.set(Calendar.MINUTE, 0)
                calendar.set(Calendar.SECOND, 0)
                calendar.set(Calendar.AM_PM, Calendar.AM)
                // The strip is notified first so the tap shows at once. The result may then move
                // the mark to the birth lagna sign.
                selectedSigns = position + 1
                notifyDataSetChanged()
                LoadData().execute()
            }
        }

        override fun getItemCount(): Int = signsList.size

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val txtSignsName: AppCompatTextView = v.findViewById(R.id.txtSignsName)
            val llRootLayer: LinearLayoutCompat = v.findViewById(R.id.llRootLayer)
        }
    }

    /**
     * Fetches the panchang, tithi yoga, hora and panchapakshi text for the current time; it stops
     * auto-play first.
     */
    private inner class LoadPanchang : AsyncTask<Void, Void, String?>() {
        override fun onPreExecute() {
            timer?.cancel()
            updateButtons(0)
            if (isPlaying) {
                isPlaying = false
                imagePlayPause?.setImageResource(R.drawable.ic_transithitlist_play)
            }
            // Shown here and dismissed in onPostExecute.
            ProgressHUD.show(getmActivity())
        }

        override fun doInBackground(vararg params: Void?): String? {
            return try {
                val hashMap = HashMap<String, String>()
                hashMap["UserToken"] = NativeUtils.getUserToken()
                hashMap["DateTime"] = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(calendar.time)
                ProfileId?.let { hashMap["ProfileId"] = it }
                // Only south is sent as N.
                hashMap["NorthFlag"] = if (ChartFlag == "south") "N" else "Y"
                hashMap["Ascendant"] = Planet
                hashMap["Latitude"] = lat
                hashMap["Longitude"] = lon
                hashMap["LocationOffset"] = locationOffset
                hashMap["ChartType"] = ChartType_3
                val response = PostHelper().performPostCall("https://transit-api.example/v5/public/dashboard/gettransitpanchang", hashMap, getmActivity())
                // A cancelled task drops the reply.
                if (isCancelled) null else response
            } catch (ex: Exception) {
                L.error(ex)
                null
            }
        }

        override fun onPostExecute(result: String?) {
            ProgressHUD.dismissHUD()
            // An empty reply or a detached fragment leaves the Show panchang button visible, so
            // the user can try again.
            if (result.isNullOrEmpty() || !isAdded) return
            try {
                var jsonObject = JSONObject(result)
                // Any SuccessFlag other than "Y" stops before a section changes, and the details
                // stay hidden.
                if (jsonObject.getString("SuccessFlag") != "Y") return
                jsonObject = jsonObject.getJSONObject("Details")
                // Only the first panchang entry is shown: its Title heads the list and its Details
                // fill the rows.
                if (jsonObject.has("PanchangDetails")) {
                    val array = jsonObject.getJSONArray("PanchangDetails")
                    if (array.length() > 0) {
                        binding.recylerView.setHasFixedSize(true)
                        binding.recylerView.layoutManager = LinearLayoutManager(getmActivity(), RecyclerView.VERTICAL, false)
                        binding.recylerView.isNestedScrollingEnabled = false
                        binding.tvTitlePanchang.text = array.getJSONObject(0).getString("Title")
                        binding.recylerView.adapter = CaptionAdapter(array.getJSONObject(0).getJSONArray("Details"), false)
                    }
                }
                if (jsonObject.has("TithiYogaDetails")) {
                    val array = jsonObject.getJSONArray("TithiYogaDetails")
                    if (array.length() > 0) {
                        // The listener reads Year, Month and Day only when tapped. Month + 1 turns
                        // the 0-based month into 1 to 12 without padding, so Month 2 and Day 5
                        // give a date ending "-3-5".
                        binding.layoutTithiYoga.setOnClickListener {
                            if (Pricing.getTithiYoga()) {
                                NativeUtils.event("TithiYoga", true)
                                val intent = Intent(getmActivity(), TithiYogaActivity::class.java)
                                intent.putExtra("Date", "$Year-${Month + 1}-$Day")
                                intent.putExtra("Latitude", lat)
                                intent.putExtra("Longitude", lon)
                                intent.putExtra("LocationOffset", locationOffset)
                                intent.putExtra("Place", placeName)
                                startActivity(intent)
                            } else {
                                NativeUtils.event("TithiYoga", false)
                                val intent = Intent(getmActivity(), NewInAppPopUp::class.java)
                                intent.putExtra("productId", "1025")
                                startActivity(intent)
                            }
                        }
                        binding.tvTithiTitle.text = prefs.languagePrefs.str_add_on_title_tithiyoga
                        binding.tvTithiBody.text = array.getJSONObject(0).getString("Title")
                    }
                }
                // Hora and panchapakshi each have their own try, so a bad field there does not
                // stop the details from showing.
                try {
                    if (jsonObject.has("CurrentHora")) binding.tvBodyHora.text = jsonObject.getString("CurrentHora")
                } catch (e: Exception) {
                    L.error(e)
                }
                try {
                    if (jsonObject.has("PanchapakshiDetails")) {
                        val array = jsonObject.getJSONArray("PanchapakshiDetails")
                        if (array.length() > 0) {
                            binding.recylerViewPanchapakshi.setHasFixedSize(true)
                            binding.recylerViewPanchapakshi.layoutManager = LinearLayoutManager(getmActivity(), RecyclerView.VERTICAL, false)
                            binding.recylerViewPanchapakshi.isNestedScrollingEnabled = false
                            binding.recylerViewPanchapakshi.adapter = CaptionAdapter(array, true)
                        }
                    }
                } catch (e: Exception) {
                    L.error(e)
                }
                // The button hides and the details appear only after the whole reply has been
                // read.
                binding.tvShowPanchang.gone()
                binding.layoutDetails.visible()
            } catch (ex: Exception) {
                L.error(ex)
            }
        }
    }

    /**
     * Caption and title rows, even rows tinted. For panchapakshi rows without the purchase the
     * title reads "tap to unlock" and a tap offers the purchase.
     */
    private inner class CaptionAdapter(private val jsonArray: JSONArray, private val panchapakshi: Boolean) :
        RecyclerView.Adapter<CaptionAdapter.ViewHolder>() {
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val mTitle: AppCompatTextView = v.findViewById(R.id.tv_title)
            val mBody: AppCompatTextView = v.findViewById(R.id.tv_body)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_dashboard_today_inner_1_1, parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {
                val item = jsonArray.getJSONObject(position)
                // Even positions get the tint, for example rows 0 and 2.
                holder.itemView.setBackgroundColor(if (position % 2 == 0) getAttributeStyleColor(R.attr.appBackgroundColor_10) else Color.TRANSPARENT)
                holder.mTitle.text = item.getString("Caption")
                if (!panchapakshi || Pricing.getPanchapakshi()) {
                    holder.mBody.text = item.getString("Title")
                    // Clearing the listener removes an unlock handler left on a reused row.
                    holder.mBody.setOnClickListener(null)
                } else {
                    holder.mBody.text = prefs.languagePrefs.str_tap_to_unlock
                    val unlock = View.OnClickListener {
                        // The purchase is checked again at tap time.
                        if (!Pricing.getPanchapakshi()) {
                            NativeUtils.event("panchapakshiDetail", false)
                            val intent = Intent(getmActivity(), PanchapakshiFreeUserActivity::class.java)
                            intent.putExtra("productId", "1200")
                            intent.putExtra("Latitude", lat)
                            intent.putExtra("Longitude", lon)
                            intent.putExtra("LocationOffset", locationOffset)
                            startActivity(intent)
                        }
                    }
                    holder.mBody.setOnClickListener(unlock)
                    holder.itemView.setOnClickListener(unlock)
                }
            } catch (e: Exception) {
                L.error(e)
            }
        }

        override fun getItemCount(): Int = jsonArray.length()
    }
}
