/*
 * Shows the event-insights screen for one profile: it reads the fragment arguments, sets localized
 * labels, fetches insight data with the LoadData AsyncTask and renders it as text cards plus a
 * birth chart. LoadData's onPreExecute clears the cached chart lists. onPostExecute then rebuilds
 * the insight cards in lay_container, turns NorthChartData and SouthChartData into north_charts
 * and south_charts, and draws the chart style named by ChartFlag. The tab clicks and the seek bar
 * redraw only from those cached lists, with no new request. The switches and the ascendant picker
 * change Ascendant, ShowHouseNumber or ShowChart and start a new LoadData, because these values
 * are sent in the request or applied while parsing.
 */
package gman.vedicastro.tablet.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.AsyncTask
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.SeekBar.OnSeekBarChangeListener

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SwitchCompat

import gman.vedicastro.R
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.chartUtils.EastChartView
import gman.vedicastro.chartUtils.NorthChartView
import gman.vedicastro.chartUtils.SouthChartView
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PostHelper
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.getPrefs
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.setSettingsHouseAndDegree
import gman.vedicastro.utils.visible

import org.json.JSONArray
import org.json.JSONObject

class FragmentEventInsightsData : BaseFragment() {

    /**
     * Comes from the "ProfileId" argument or, failing that, the master profile; the back button
     * returns it to the activity in the result intent.
     */
    private var profileId: String = ""
    private var profileName: String = ""

    private lateinit var lay_container: LinearLayoutCompat
    /**
     * One map per chart cell, built from NorthChartData in onPostExecute, with keys SignNumber,
     * Planets, ShowBg, InnerPlanets, AscendentFlag and LagnaFlag; onPreExecute empties it, and
     * make_ascdent and selectAsc index into it by SelectedPosition.
     */
    private val north_charts: ArrayList<HashMap<String, String>> = ArrayList()
    /**
     * Same shape as north_charts, built from SouthChartData; both the south and the east drawings
     * read it.
     */
    private val south_charts: ArrayList<HashMap<String, String>> = ArrayList()
    private lateinit var layoutChart: LinearLayoutCompat
    private lateinit var tvNorth: AppCompatTextView
    private lateinit var tvSouth: AppCompatTextView
    private lateinit var tvEast: AppCompatTextView
    /**
     * One of "north", "south" or "east"; picks the drawer after a load and on seek bar changes,
     * and decides whether AscendentFlag can be "Y" while parsing.
     */
    private var ChartFlag: String? = null
    private lateinit var add_content_aspecting: LinearLayoutCompat
    private lateinit var tranist_planet: LinearLayoutCompat
    private lateinit var make_default: AppCompatTextView
    private lateinit var make_ascdent: AppCompatTextView
    private lateinit var ascendent_tick: AppCompatImageView
    private lateinit var default_tick: AppCompatImageView
    /**
     * Sent as the "Ascendant" parameter whenever non-null; it starts non-null, make_ascdent sets
     * it to a sign number and make_default sets it to null so the key is left out of the request.
     */
    private var Ascendant: String? = ""
    private lateinit var ascdent_holder: LinearLayoutCompat
    private lateinit var toggleHouseNumber: SwitchCompat
    /**
     * "Y" makes the parser prefix each cell's Planets string with its house number and a colon, so
     * changing it needs a fresh LoadData to take effect.
     */
    private var ShowHouseNumber: String = "N"
    private var DefaultUserId: String? = null
    private var InsightId: String? = null
    /**
     * Zero-based index into north_charts of the cell last tapped in the north chart, set by
     * selectAsc and read by make_ascdent.
     */
    private var SelectedPosition: Int = 0

    lateinit var seekBar: SeekBar
    private lateinit var l_inflater: LayoutInflater

    /**
     * Sent as ShowBirthChartFlag in each request; it is never saved, so every new fragment starts
     * at "Y".
     */
    private var ShowChart: String = "Y"
    private lateinit var toggleShowChart: SwitchCompat
    lateinit var inflateView: View
    private lateinit var lay_inflater: LayoutInflater
    private lateinit var lay_event_data: RelativeLayout
    private lateinit var tv_location_day: AppCompatTextView
    private lateinit var tv_date: AppCompatTextView
    /**
     * Typeface applied to the numbered lines built for NUMBER_LIST items.
     */
    private var robotoLight: Typeface? = null
    /**
     * Binds the views, reads the arguments, attaches every listener and then starts the first
     * LoadData, which only happens when the device is connected.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Used in onPostExecute to inflate the IMAGE_LIST rows with a null parent; each row is
        // added to its card afterwards.
        l_inflater =
            activity!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        inflateView = inflater.inflate(R.layout.fragment_event_insights_data, container, false)
        inflateView.findViewById<AppCompatTextView>(R.id.tv_header_tithi).text = getPrefs().languagePrefs.str_tithi
        inflateView.findViewById<AppCompatTextView>(R.id.tv_event_insight).text = getPrefs().languagePrefs.str_event_insights
        inflateView.findViewById<AppCompatTextView>(R.id.tv_label_dasha).text = getPrefs().languagePrefs.str_dasha
        inflateView.findViewById<AppCompatTextView>(R.id.tv_transit_planets).text = getPrefs().languagePrefs.str_transit_planets


        lay_container = inflateView.findViewById(R.id.lay_container)
        lay_event_data = inflateView.findViewById(R.id.lay_event_data)

        tv_location_day = inflateView.findViewById(R.id.tv_location_day)
        tv_date = inflateView.findViewById(R.id.tv_date)
        // With no argument, the master profile id and name from the prefs are used instead.
        profileId = arguments?.getString("ProfileId") ?: getPrefs().getMasterProfileId()
        profileName = arguments?.getString("ProfileName") ?: getPrefs().getMasterProfileName()
        robotoLight = NativeUtils.helvaticaRegular()



        lay_inflater =
            getmActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        DefaultUserId = arguments?.getString("DefaultUserId")
        InsightId = arguments?.getString("InsightId")

        // Place, Date and Time describe the event; the date and time are shown only when the place
        // is non-empty.
        val place = arguments?.getString("Place")
        val date = arguments?.getString("Date")
        val time = arguments?.getString("Time")

    // For the "12_HOUR" setting, the time argument is read with the 24-hour "HH:mm:ss" pattern and
    // rewritten with "hh:mm:ss a", which adds an AM/PM marker; otherwise the time is shown exactly
    // as passed.
    if (place!!.isNotEmpty()){
        lay_event_data.visible()
        tv_location_day.text = place

        val sourceFomart = "HH:mm:ss"
        val destFormat = if (getPrefs().timeFormat =="12_HOUR") "hh:mm:ss a" else "HH:mm:ss"
        if (getPrefs().timeFormat =="12_HOUR"){
            val desTime = NativeUtils.dateTimeFormatConversion(sourceFomart,destFormat, time)
            tv_date.text = "$date $desTime"
        }
        else{
            tv_date.text = "$date $time"
        }
    }else{
        lay_event_data.gone()
    }
        inflateView.findViewById<LinearLayoutCompat>(R.id.lay_zoom).visibility = View.VISIBLE
      seekBar =  inflateView.findViewById(R.id.seekBar)

            // The seek bar holds the chart font size offset by 10
            val demo = getPrefs().chartFontSizeCustomize
            // Example: a saved size of 16 gives progress 6, and onProgressChanged stores 6 + 10 =
            // 16 again. The progress is set before the listener is attached, so this does not save
            // a value or redraw.
            val decreaseFontSize = (demo - 10).toInt()
            seekBar.progress = decreaseFontSize

        tvNorth = inflateView.findViewById(R.id.tvNorth)
        tvSouth = inflateView.findViewById(R.id.tvSouth)
        tvEast = inflateView.findViewById(R.id.tvEast)
        layoutChart = inflateView.findViewById(R.id.layoutChart)

        add_content_aspecting = inflateView.findViewById(R.id.add_content_aspecting)
        tranist_planet = inflateView.findViewById(R.id.tranist_planet)
        make_default = inflateView.findViewById(R.id.make_default)
        make_ascdent = inflateView.findViewById(R.id.make_ascdent)
        ascendent_tick = inflateView.findViewById(R.id.ascendent_tick)
        default_tick = inflateView.findViewById(R.id.default_tick)
        ascdent_holder = inflateView.findViewById(R.id.ascdent_holder)
        make_default.text = getPrefs().languagePrefs.str_default
        make_ascdent.text = getPrefs().languagePrefs.str_make_planet_as_a_ascendent
        toggleHouseNumber = inflateView.findViewById(R.id.toggleHouseNumber)
        toggleShowChart = inflateView.findViewById(R.id.toggleChart)

        // Saves the choice through setSettingsHouseAndDegree and fetches again, because the house
        // number is added to the Planets strings during parsing and not at draw time.
        toggleHouseNumber.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                ShowHouseNumber = "Y"
            } else {
                ShowHouseNumber = "N"
            }
            setSettingsHouseAndDegree(requireActivity(),
                ShowHouseNumber, ""
            )
            LoadData().execute()
        }
        // The chart toggle is only a request parameter, so each change starts a new fetch.
        toggleShowChart.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                ShowChart = "Y"
            } else {
                ShowChart = "N"
            }
            LoadData().execute()
        }

        // This listener is already attached, so if this assignment changes the switch state it
        // runs: it saves the setting and starts a LoadData on top of the one started at the end of
        // this method.
        if (getPrefs().isShowHouseNumber) {
            ShowHouseNumber = "Y"
            toggleHouseNumber.isChecked = true
        } else {
            ShowHouseNumber = "N"
            toggleHouseNumber.isChecked = false
        }

        inflateView.findViewById<AppCompatTextView>(R.id.tv_aspecting_planets).text = getPrefs().languagePrefs.str_aspecting_planets

        // Closing only hides the picker; Ascendant and the ticks keep their values.
        inflateView.findViewById<View>(R.id.close_asc).setOnClickListener {
            ascdent_holder.visibility = View.GONE
        }

        // Stores progress + 10 as the chart font size and redraws the current style from the
        // cached lists, with no network call; it also runs for changes not made by the user.
        seekBar.setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                try {
                    getPrefs().setChartFontSizeCustomize((progress + 10))
                    if (ChartFlag.equals("north", true)) {
                        loadNorthChart()
                    } else if (ChartFlag.equals("east", true)) {
                        loadEastChart()
                    } else {
                        loadSouthChart()
                    }
                } catch (e: Exception) {
                    L.error(e)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        // Dropping Ascendant lets the server use its default ascendant; when offline only the
        // ticks change and the chart is not reloaded.
        make_default.setOnClickListener {
            try {
                Ascendant = null
                ascendent_tick.visibility = View.GONE
                default_tick.visibility = View.VISIBLE
                ascdent_holder.visibility = View.GONE
                if (NativeUtils.isDeveiceConnected()) {
                    LoadData().execute()
                }
            } catch (e: Exception) {
                L.error(e)
            }
        }
        // Uses the sign of the cell last tapped in the north chart. If north_charts is empty or
        // SelectedPosition is out of range, the lookup throws; the catch logs it and leaves the
        // ticks and picker unchanged.
        make_ascdent.setOnClickListener {
            try {
                Ascendant = north_charts[SelectedPosition]["SignNumber"].toString()
                ascendent_tick.visibility = View.VISIBLE
                default_tick.visibility = View.GONE
                ascdent_holder.visibility = View.GONE
                if (NativeUtils.isDeveiceConnected()) {
                    LoadData().execute()
                }
            } catch (e: Exception) {
                L.error(e)
            }
        }

        inflateView.findViewById<AppCompatTextView>(R.id.back).text = getPrefs().languagePrefs.str_back
        // Hands the profile id back as RESULT_OK and pops this fragment immediately.
        inflateView.findViewById<View>(R.id.back).setOnClickListener {
            val returnIntent = Intent()
            returnIntent.putExtra("ProfileId", profileId)
            activity!!.setResult(Activity.RESULT_OK, returnIntent)
            activity!!.supportFragmentManager.popBackStackImmediate()
        }

        // Tab clicks switch the drawing style from the cached data without fetching again.
        tvNorth.setOnClickListener {
            ChartFlag = "north"
            loadNorthChart()
        }
        tvSouth.setOnClickListener {
            ChartFlag = "south"
            loadSouthChart()
        }
        tvEast.setOnClickListener {
            ChartFlag = "east"
            loadEastChart()
        }

        // The saved chart style picks the first drawing; any value other than north or east means
        // south. When offline no request is made and the chart area stays empty.
        if (NativeUtils.getNorthOrSouth().equals("north", true)) {
            ChartFlag = "north"
            if (NativeUtils.isDeveiceConnected()) {
                LoadData().execute()
            }
        } else if (NativeUtils.getNorthOrSouth().equals("east", true)) {
            ChartFlag = "east"
            if (NativeUtils.isDeveiceConnected()) {
                LoadData().execute()
            }
        } else {
            ChartFlag = "south"
            if (NativeUtils.isDeveiceConnected()) {
                LoadData().execute()
            }
        }
        return inflateView
    }

    /**
     * Marks the north tab, replaces the chart view and feeds it one cell at a time, with a 1-based
     * cell index. Background codes are checked in order: ShowBg "ORANGE" gives 5, LagnaFlag "Y"
     * gives 3, ShowBg "RED" or a non-empty Planets string gives 2, anything else 0. Example: a
     * lagna cell with ShowBg "RED" gets 3. A non-lagna cell with Planets "Su:Mo" gets 2. With
     * house numbers on, Planets always holds at least "4:", so every such cell gets at least 2.
     */
    private fun loadNorthChart() {
        mBaseActivity!!.setNorthUpdated(tvNorth, tvSouth, tvEast)
        layoutChart.removeAllViews()
        val northChartView = NorthChartView(mBaseActivity, layoutChart, getNorthCallback())
        for (i in 0 until north_charts.size) {
            northChartView.update(
                north_charts[i].get("SignNumber")!!.toInt(),
                north_charts.get(i).get("Planets"),
                if (north_charts[i]["ShowBg"] == "ORANGE") 5 else if (north_charts[i]["LagnaFlag"] == "Y") 3 else if (north_charts[i]["ShowBg"] == "RED" || north_charts[i]["Planets"]!!.length !== 0) 2 else 0,
                (i+1),
                getPrefs().chartFontSizeCustomize
            )
        }

    }

    /**
     * Uses the same background codes as the north chart and also passes the raw LagnaFlag. No item
     * selector is passed here, so the ascendant picker is opened only from the north chart's
     * callback.
     */
    private fun loadSouthChart() {
        mBaseActivity!!.setSouthUpdated(tvNorth, tvSouth, tvEast)
        layoutChart.removeAllViews()
        val southChartView =
            SouthChartView(mBaseActivity, layoutChart)
        for (i in 0 until south_charts.size) {
                southChartView.update(
                    south_charts[i].get("SignNumber")!!.toInt(),
                    south_charts.get(i).get("Planets"),
                    if (south_charts[i]["ShowBg"] == "ORANGE") 5 else if (south_charts[i]["LagnaFlag"] == "Y") 3 else if (south_charts[i]["ShowBg"] == "RED" || south_charts[i]["Planets"]!!.length !== 0) 2 else 0,
                    (i+1),
                    south_charts[i]["LagnaFlag"],
                    getPrefs().chartFontSizeCustomize
                )
        }
    }

    /**
     * Draws the east style from south_charts, using the same cells, codes and LagnaFlag as the
     * south chart.
     */
    private fun loadEastChart() {
        mBaseActivity!!.setEast(tvNorth, tvSouth, tvEast)
        layoutChart.removeAllViews()
        val eastChartView =
            EastChartView(mBaseActivity, layoutChart)

        for (i in 0 until south_charts.size) {
                eastChartView.update(
                    south_charts[i].get("SignNumber")!!.toInt(),
                    south_charts.get(i).get("Planets"),
                    if (south_charts[i]["ShowBg"] == "ORANGE") 5 else if (south_charts[i]["LagnaFlag"] == "Y") 3 else if (south_charts[i]["ShowBg"] == "RED" || south_charts[i]["Planets"]!!.length !== 0) 2 else 0,
                    (i+1),
                    south_charts[i]["LagnaFlag"],
                    getPrefs().chartFontSizeCustomize
                )
        }
    }

    /**
     * The chart reports a 1-based position, so pos 1 maps to index 0 of north_charts. The picker's
     * tick starts on "ascendant" when that cell is the lagna and on "default" otherwise; a bad
     * index is caught and logged after the picker is already shown.
     */
    fun getNorthCallback(): NorthChartView.IChartItemSelector {
        return object : NorthChartView.IChartItemSelector {
            override fun selectAsc(planetName: String, signNumber: String, pos: Int) {
                try {
                    ascdent_holder.visibility = View.VISIBLE
                    SelectedPosition = pos -1
                    if (north_charts[SelectedPosition]["LagnaFlag"] == "Y") {
                        ascendent_tick.visibility = View.VISIBLE
                        default_tick.visibility = View.GONE
                    } else {
                        ascendent_tick.visibility = View.GONE
                        default_tick.visibility = View.VISIBLE
                    }
                } catch (e: Exception) {
                    L.error(e)
                }
            }
        }
    }

    /**
     * Runs one fetch-and-render cycle: it clears the caches on the UI thread, posts the request
     * off the main thread, then parses and draws on the UI thread; each switch or picker action
     * creates a new instance.
     */
    inner class LoadData : AsyncTask<String?, Void?, Boolean>() {
        /**
         * Raw response body, written in doInBackground and parsed in onPostExecute.
         */
        internal var dataregResponse: String? = ""
        /**
         * The chart caches and the aspecting and transit containers are emptied before the
         * request, so a redraw from the seek bar or tabs during loading draws empty cells.
         */
        override fun onPreExecute() {
            south_charts.clear()
            north_charts.clear()
            add_content_aspecting.removeAllViews()
            tranist_planet.removeAllViews()
            ProgressHUD.show(getmActivity())
        }

        /**
         * Returns true only when a non-empty body arrived and the task was not cancelled; any
         * exception is logged and gives false. A null InsightId is sent as the text "null", since
         * Kotlin's toString on null returns that.
         */
        override fun doInBackground(vararg params: String?): Boolean {
            try {
                val input = HashMap<String, String>()

                // A DefaultUserId argument takes priority over the signed-in user's token.
                if (DefaultUserId != null) {
                    input["UserToken"] = DefaultUserId.toString()
                }else {
                    input["UserToken"] = NativeUtils.getUserToken()
                }
                input["EventInsightsId"] = InsightId.toString()
                if (Ascendant != null) {
                    input["Ascendant"] = Ascendant.toString()
                }
                input["UpdatedVersionFlag"] = "Y"
                input["ShowBirthChartFlag"] = ShowChart

                val mPostHelper = PostHelper()
                dataregResponse = mPostHelper.performPostCall(
                    "https://api.example/v5/public/dashboard/geteventinsights",
                    input,
                    getmActivity()
                )
                if (isCancelled) return false

                return !(dataregResponse == null || dataregResponse!!.length == 0)
            } catch (e: Exception) {
                L.error(e)
            }
            return false
        }

        /**
         * On a false result the HUD closes and the screen keeps its old cards with empty charts; a
         * SuccessFlag other than "Y" has the same effect. A JSON error part-way is logged and
         * leaves whatever was already added.
         */
        override fun onPostExecute(result: Boolean?) {
            try {
                ProgressHUD.dismissHUD()
                if (!result!!) {
                    return
                }
                val response = JSONObject(dataregResponse)

                if (response.getString("SuccessFlag") == "Y") {
                    val detailsResults = response.getJSONObject("Details")
                    val jsonArray = detailsResults.getJSONArray("Items")
                    // Old cards are removed only here, after a successful response, so they stay
                    // visible while the request runs.
                    lay_container.removeAllViews()
                    L.m("Show House Number ==>", ShowHouseNumber)
                    // Each item becomes one card with its Title as the header. The card is added
                    // to the screen only inside a matching Type branch, which is compared
                    // case-insensitively, so an item with any other type is dropped.
                    for (k in 0 until jsonArray.length()) {

                        val firstResults = jsonArray.getJSONObject(k)
                        val layAddPhotoR = lay_container.inflate(R.layout.layout_add_photo_insights)

                        val tvHeader: AppCompatTextView = layAddPhotoR.findViewById(R.id.tv_header)
                        val lay_child = layAddPhotoR.findViewById<LinearLayoutCompat>(R.id.lay_child_container)
                        tvHeader.text = firstResults.getString("Title")

                        // Table rows show a Title and a Description; only the last row shows the
                        // bottom divider, so with 3 rows only l = 2 shows it.
                        if (firstResults.getString("Type").equals("Table", true)) {
                            val tableArray = firstResults.getJSONArray("InnerItems")

                            for (l in 0 until tableArray.length()) {
                                val photo_insights = lay_child.inflate(R.layout.layout_photo_insights_table)

                                val tv_desc: AppCompatTextView = photo_insights.findViewById(R.id.tv_desc)
                                val tv_title: AppCompatTextView = photo_insights.findViewById(R.id.tv_title)
                                val viewBottom = photo_insights.findViewById<View>(R.id.view_bottom)
                                if (l == tableArray.length() - 1) {
                                    viewBottom.visible()
                                } else {
                                    viewBottom.gone()
                                }

                                val planetDataBean = tableArray.getJSONObject(l)
                                tv_title.text = planetDataBean.getString("Title")
                                tv_desc.text = planetDataBean.getString("Description")

                                lay_child.addView(photo_insights)
                            }
                            lay_container.addView(layAddPhotoR)
                        }

                        // Each row shows Text and an icon picked by an exact, case-sensitive
                        // planet name; any other name leaves the row's default image.
                        if (firstResults.getString("Type").equals("IMAGE_LIST", true)) {
                            val tableArray = firstResults.getJSONArray("InnerItems")

                            for (l in 0 until tableArray.length()) {
                                val layoutInflater: View = l_inflater.inflate(R.layout.item_event_insights_details, null)
                                val imageEvent = layoutInflater.findViewById<AppCompatImageView>(R.id.imageEvent)
                                val tvEvent = layoutInflater.findViewById<AppCompatTextView>(R.id.tvEVentText)
                                tvEvent.text =
                                    tableArray.getJSONObject(l).getString("Text")

                                if (tableArray.getJSONObject(l).getString("Planet") == "Sun") {
                                    imageEvent.setImageResource(R.drawable.events_sun)
                                } else if (tableArray.getJSONObject(l).getString("Planet") == "Moon") {
                                    imageEvent.setImageResource(R.drawable.events_moon)
                                } else if (tableArray.getJSONObject(l).getString("Planet") == "Mars") {
                                    imageEvent.setImageResource(R.drawable.events_mars)
                                } else if (tableArray.getJSONObject(l).getString("Planet") == "Mercury") {
                                    imageEvent.setImageResource(R.drawable.events_mercury)
                                } else if (tableArray.getJSONObject(l).getString("Planet") == "Jupiter") {
                                    imageEvent.setImageResource(R.drawable.events_jupiter)
                                } else if (tableArray.getJSONObject(l).getString("Planet") == "Venus") {
                                    imageEvent.setImageResource(R.drawable.events_venus)
                                } else if (tableArray.getJSONObject(l).getString("Planet") == "Saturn") {
                                    imageEvent.setImageResource(R.drawable.events_saturn)
                                } else if (tableArray.getJSONObject(l).getString("Planet") == "Rahu") {
                                    imageEvent.setImageResource(R.drawable.events_rahu)
                                } else if (tableArray.getJSONObject(l).getString("Planet") == "Ketu") {
                                    imageEvent.setImageResource(R.drawable.events_ketu)
                                }
                                lay_child.addView(layoutInflater)
                            }
                            lay_container.addView(layAddPhotoR)
                        }

                        // Rows are built in code and numbered from 1, so the first entry reads "1.
                        // " plus its Text. They use a 15sp size, the theme's dark text color and a
                        // 2-pixel top margin.
                        if (firstResults.getString("Type").equals("NUMBER_LIST", true)) {
                            val tableArray = firstResults.getJSONArray("InnerItems")

                            for (l in 0 until tableArray.length()) {

                                    val tvI = AppCompatTextView(requireContext())
                                    tvI.text = "${l + 1}. " +
                                        tableArray.getJSONObject(l).getString("Text")

                                    tvI.setTextColor(
                                        activity!!.getAttributeColor(
                                            R.attr.appDarkTextColor,
                                        )
                                    )
                                    tvI.typeface = robotoLight
                                    tvI.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)

                                    val paramS = LinearLayoutCompat.LayoutParams(
                                        LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                                        LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                                    )
                                    paramS.setMargins(0, 2, 0, 0)
                                    lay_child.addView(tvI, paramS)
                            }
                            lay_container.addView(layAddPhotoR)
                        }
                    }
                    // Each cell's Planets string is an optional house prefix followed by the
                    // planet names joined with ":". Example: HouseNumber 4 with Planets
                    // ["Su","Ma"] gives "4:Su:Ma" when house numbers are on and "Su:Ma" when they
                    // are off. Empty names are skipped.
                    north_charts.clear()
                    val northChartData = detailsResults.getJSONArray("NorthChartData")
                    var southHouses: HashMap<String, Int?>

                    southHouses = HashMap()
                    for (i in 0 until northChartData.length()) {
                        val southHash: HashMap<String, String> = java.util.HashMap()
                        southHash["SignNumber"] =
                            northChartData.getJSONObject(i).getString("SignNumber")
                        val planetsArray = northChartData.getJSONObject(i).getJSONArray("Planets")
                        L.m("res", "Planets 1")
                        val output = StringBuffer()

                        if (ShowHouseNumber == "Y") {
                            output.append(
                                northChartData.getJSONObject(i).getString("HouseNumber")
                            )
                            output.append(":")
                        }

                        for (j in 0 until planetsArray.length()) {
                            L.m("res", " s" + planetsArray.getString(j))
                            val planet = planetsArray.getString(j)
                            val lastCharacter: String
                            if (planet.length != 0) {
                                lastCharacter =
                                    planet.substring(planetsArray.getString(j).length - 1)
                                if (lastCharacter == "R") {
                                }

                                output.append(planetsArray.getString(j))
                                if (j != planetsArray.length() - 1) output.append(":")
                            }
                        }
                        southHash["Planets"] = output.toString()
                        // Maps RetroFlag "Y" to ShowBg "RED", which the drawers turn into
                        // background code 2; every other value becomes "OPACITY".
                        if (northChartData.getJSONObject(i).getString("RetroFlag") == "Y") {
                            southHash["ShowBg"] = "RED"
                        } else {
                            southHash["ShowBg"] = "OPACITY"
                        }

                        // Only the first InnerPlanets entry is kept, and an empty array stores an
                        // empty string.
                        val innerPlanetsData =
                            northChartData.getJSONObject(i).getJSONArray("InnerPlanets")
                        if (innerPlanetsData.length() > 0) {
                            L.m("res", "Inner " + innerPlanetsData.getString(0))
                            southHash["InnerPlanets"] = innerPlanetsData.getString(0)
                        } else {
                            southHash["InnerPlanets"] = ""
                        }
                        // AscendentFlag can be "Y" only when the south style was active at parse
                        // time; switching tabs later does not recompute it.
                        if (ChartFlag == "south") {
                            if (northChartData.getJSONObject(i).getString("LagnaFlag") == "Y"
                            ) {
                                southHash["AscendentFlag"] = "Y"
                            }else{
                                southHash["AscendentFlag"] = "N"
                            }
                        }else{
                            southHash["AscendentFlag"] = "N"
                        }

                        // The raw LagnaFlag drives background code 3 and the picker's default tick
                        // in selectAsc.
                        southHash["LagnaFlag"] =
                            northChartData.getJSONObject(i).getString("LagnaFlag")
                        north_charts.add(southHash)
                    }

                    // SouthChartData is parsed with exactly the same rules into south_charts,
                    // which both the south and the east drawers use.
                    south_charts.clear()
                    val southChartData = detailsResults.getJSONArray("SouthChartData")

                    var southHouses1: HashMap<String, Int?>

                    southHouses1 = HashMap()
                    for (i in 0 until southChartData.length()) {
                        val southHash: HashMap<String, String> = java.util.HashMap()
                        southHash["SignNumber"] =
                            southChartData.getJSONObject(i).getString("SignNumber")
                        val planetsArray = southChartData.getJSONObject(i).getJSONArray("Planets")
                        L.m("res", "Planets 1")
                        val output = StringBuffer()

                        if (ShowHouseNumber == "Y") {
                            output.append(
                                southChartData.getJSONObject(i).getString("HouseNumber")
                            )
                            output.append(":")
                        }

                        for (j in 0 until planetsArray.length()) {
                            L.m("res", " s" + planetsArray.getString(j))
                            val planet = planetsArray.getString(j)
                            val lastCharacter: String
                            if (planet.length != 0) {
                                lastCharacter =
                                    planet.substring(planetsArray.getString(j).length - 1)
                                if (lastCharacter == "R") {
                                }

                                output.append(planetsArray.getString(j))
                                if (j != planetsArray.length() - 1) output.append(":")
                            }
                        }
                        southHash["Planets"] = output.toString()
                        if (southChartData.getJSONObject(i).getString("RetroFlag") == "Y") {
                            southHash["ShowBg"] = "RED"
                        } else {
                            southHash["ShowBg"] = "OPACITY"
                        }

                        val innerPlanetsData =
                            southChartData.getJSONObject(i).getJSONArray("InnerPlanets")
                        if (innerPlanetsData.length() > 0) {
                            L.m("res", "Inner " + innerPlanetsData.getString(0))
                            southHash["InnerPlanets"] = innerPlanetsData.getString(0)
                        } else {
                            southHash["InnerPlanets"] = ""
                        }
                        if (ChartFlag == "south") {
                            if (southChartData.getJSONObject(i).getString("LagnaFlag") == "Y"
                            ) {
                                southHash["AscendentFlag"] = "Y"
                            }else{
                                southHash["AscendentFlag"] = "N"
                            }
                        }else{
                            southHash["AscendentFlag"] = "N"
                        }
                        southHash["LagnaFlag"] =
                            southChartData.getJSONObject(i).getString("LagnaFlag")
                        south_charts.add(southHash)
                    }

                    // Draws with the current style; ChartFlag is compared exactly here, and any
                    // value other than "north" or "south" draws the east chart.
                    if (ChartFlag == "north") {
                        loadNorthChart()
                    } else if (ChartFlag == "south") {
                        loadSouthChart()
                    } else {
                        loadEastChart()
                    }
                }
            } catch (e: Exception) {
                L.error(e)
            }
        }
    }
}
