/*
 * Builds a screen that fetches a yearly chart for one profile and year from the callVarshaPal
 * service and draws it in North, South or East style, with a table of per-planet nakshatra, pada
 * and sign rows below it. onCreateView wires every control, and each control changes a piece of
 * fragment state and then calls getData: ChartFlag for the chart style, tv_Year for the year,
 * ProfileId, Ascendant and ShowHouseNumber. getData flattens the response into the shared charts
 * list. The load*Chart methods draw from that list, so the font-size slider can redraw without a
 * new request. The first fetch happens only when Pricing.getSolarReturnChart() is true; otherwise
 * a purchase popup is opened instead.
 */
package gman.vedicastro.tablet.profile

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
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
import android.view.Window
import android.widget.NumberPicker
import android.widget.RelativeLayout
import android.widget.SeekBar

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.isVisible

import gman.vedicastro.R
import gman.vedicastro.activity.InfoDetail_v1
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.chartUtils.EastChartView
import gman.vedicastro.chartUtils.NorthChartView
import gman.vedicastro.chartUtils.SouthChartView
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.models.VarshaPalModel
import gman.vedicastro.nakashtra.SignDetailActivity
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.prefs

import java.text.ParseException
import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FragmentSolarReturnChart : BaseFragment() {
    lateinit var inflateView: View

    /**
     * Chart style code used by every draw and fetch: "Y" means North, "E" means East, and any
     * other value, including null and "N", falls through to South. It stays null until one of the
     * set*ChartSelected methods runs.
     */
    var ChartFlag: String? = null
    /**
     * Zero-based index into charts of the house last tapped in the North chart, stored by
     * getNorthCallback and read by make_ascdent.
     */
    private var SelectedPosition : Int = 0
    private var layoutChart: LinearLayoutCompat? = null
    private var tvEast: AppCompatTextView? = null
    private var tvSouth: AppCompatTextView? = null
    private var tvNorth: AppCompatTextView? = null
    lateinit var seekBar: SeekBar
    private var tv_Year: AppCompatTextView? = null
    private var tv_tithiDateTime: AppCompatTextView? = null
    private var nak_container: LinearLayoutCompat? = null
    private var add_content: LinearLayoutCompat? = null
    /**
     * Flattened rows of the last successful response, one map per house with the keys SignNumber,
     * Planets, ShowRedBg and LagnaFlag. It is cleared at the start of each online getData and
     * refilled only on a usable response, so it can be empty while a request is in flight.
     */
    private val charts = ArrayList<HashMap<String, String>>()
    var ProfileId = ""
    var ProfileName = ""
    /**
     * Sign number sent as the ascendant override; an empty string requests the default chart. It
     * is set by make_ascdent, cleared by make_default, and not reset when the profile changes.
     */
    internal var Ascendant: String = ""
    /**
     * "Y" or "N" flag that decides whether each house label starts with its house number.
     */
    private var ShowHouseNumber: String = "Y"
    /**
     * Most recent request; onResponse compares against it so that a reply to an older request is
     * ignored.
     */
    private var varshaPalCall: Call<BaseModel<VarshaPalModel>>? = null


    /**
     * Year-picker bounds and selection. These start as defaults and are overwritten by startYear
     * and endYear from each successful response, so the picker range follows the server once a
     * chart has loaded.
     */
    private var minYear = 1900
    private var maxYear = 2100
    private var selectYear = 2100


    private lateinit var make_default : AppCompatTextView
    private lateinit var make_ascdent : AppCompatTextView
    private lateinit var ascendent_tick : AppCompatImageView
    private lateinit var default_tick : AppCompatImageView
    private lateinit var ascdent_holder : LinearLayoutCompat
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        inflateView = inflater.inflate(R.layout.fragment_solar_return_chart, container, false)

        // Requires a non-null arguments bundle, because the !! throws otherwise; missing keys fall
        // back to the master profile from prefs.
        ProfileId = arguments!!.getString("ProfileId") ?: prefs.masterProfileId
        ProfileName = arguments!!.getString("ProfileName") ?: prefs.masterProfileName

        inflateView.findViewById<AppCompatTextView>(R.id.tv_header_nakshatra).text = prefs.languagePrefs.str_nakshatra
        inflateView.findViewById<AppCompatTextView>(R.id.tv_header_planet).text = prefs.languagePrefs.str_planet
        inflateView.findViewById<AppCompatTextView>(R.id.tv_header_pada).text = prefs.languagePrefs.str_pada
        inflateView.findViewById<AppCompatTextView>(R.id.tv_header_rasi).text = prefs.languagePrefs.str_rasi
        nak_container = inflateView.findViewById(R.id.nak_container)
        add_content = inflateView.findViewById(R.id.add_content)

        layoutChart = inflateView.findViewById(R.id.layoutChart)
        tvNorth = inflateView.findViewById(R.id.tvNorth)
        tvSouth = inflateView.findViewById(R.id.tvSouth)
        tvEast = inflateView.findViewById(R.id.tvEast)
        tv_tithiDateTime = inflateView.findViewById(R.id.tv_tithiDateTime)
        tv_Year = inflateView.findViewById(R.id.tv_Year)
       
        
        // The screen starts at the current calendar year; getData later sends this text as the
        // year parameter.
        tv_Year!!.text = NativeUtils.dateFormatter("yyyy").format(Date())

        make_default = inflateView.findViewById<AppCompatTextView>(R.id.make_default)
        make_ascdent = inflateView.findViewById<AppCompatTextView>(R.id.make_ascdent)

        ascendent_tick = inflateView.findViewById<AppCompatImageView>(R.id.ascendent_tick)

        default_tick = inflateView.findViewById<AppCompatImageView>(R.id.default_tick)
        ascdent_holder = inflateView.findViewById(R.id.ascdent_holder)

        make_default.text = prefs.languagePrefs.str_default
        make_ascdent.text = prefs.languagePrefs.str_make_planet_as_a_ascendent

        inflateView.findViewById<View>(R.id.close_asc).setOnClickListener {
            ascdent_holder.isVisible = false
        }

        inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change).text =
                prefs.languagePrefs.str_change

        inflateView.findViewById<AppCompatTextView>(R.id.tv_choose_a_year).text =
                prefs.languagePrefs.str_choose_a_year

        inflateView.findViewById<AppCompatTextView>(R.id.t2).text =
                prefs.languagePrefs.str_date_amp_time

        inflateView.findViewById<AppCompatTextView>(R.id.mtitle).text =
                prefs.languagePrefs.str_title_varsha_pal

        inflateView.findViewById<LinearLayoutCompat>(R.id.lay_zoom).isVisible = true
        seekBar = inflateView.findViewById<View>(R.id.seekBar) as SeekBar
        // The slider stores font size minus 10, so a saved size of 14 shows progress 4, and
        // onProgressChanged adds the 10 back.
        seekBar.progress = prefs.chartFontSizeCustomize - 10
        val toggleHouseNumber : SwitchCompat = inflateView.findViewById(R.id.toggleHouseNumber)
        // The listener is attached before isChecked is set below, so a programmatic change of the
        // checked state also runs getData.
        toggleHouseNumber.setOnCheckedChangeListener { buttonView, isChecked ->
            ShowHouseNumber = if(isChecked) "Y" else "N"
            getData()
        }
        if (prefs.isShowHouseNumber){
            ShowHouseNumber = "Y"
            toggleHouseNumber.isChecked = true
        }else{
            ShowHouseNumber = "N"
            toggleHouseNumber.isChecked = false
        }

        mBaseActivity!!.setupNavigationBar(prefs.languagePrefs.str_add_on_title_solar_return_chart,"solarreturnchart", true,inflateView)
        // Analytics events are sent only when the chart is unlocked.
        if(Pricing.getSolarReturnChart()) {
            NativeUtils.eventnew("solar_return", Pricing.getSolarReturnChart(),true);
            CIOPurchaseEvent("","",false,false,true,true,"solar_return_view");
        }
        
        // When IsFromCanvas is present and true, the screen is embedded: the background becomes
        // transparent and the navigation bar and profile selector are hidden. If the key is
        // absent, the layout's own visibility is kept.
        arguments?.let { args ->
            if (args.containsKey("IsFromCanvas")
            ) {
                val isFromCanvas = args.getBoolean("IsFromCanvas", false)
                if (isFromCanvas) {
                    inflateView.findViewById<RelativeLayout>(R.id.lay_main).setBackgroundColor(Color.TRANSPARENT)
                    inflateView.findViewById<LinearLayoutCompat>(R.id.lay_navigationBar).isVisible = false
                    inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select).isVisible = false
                } else {
                    inflateView.findViewById<LinearLayoutCompat>(R.id.lay_navigationBar).isVisible = true
                    inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select).isVisible = true
                }
            }
        }

        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Saves the new font size and redraws the cached charts list in the current style
            // without a network call. When charts is empty, the chart area is simply rebuilt
            // empty.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                try {
                    prefs.chartFontSizeCustomize = progress + 10
                    if (ChartFlag.equals("Y", ignoreCase = true)) loadNorthChart(charts) else if (ChartFlag.equals("E", ignoreCase = true)) {
                        loadEastChart(charts)
                    } else {
                        loadSouthChart(charts)
                    }
                } catch (e: Exception) {
                    L.error(e)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        make_default.setOnClickListener {
            try {
                // Clearing Ascendant makes the next fetch return the default chart; the tick icons
                // are switched right away, before any response arrives.
                Ascendant = ""
                ascendent_tick.isVisible = false
                default_tick.isVisible = true
                ascdent_holder.isVisible = false
                if (NativeUtils.isDeveiceConnected(getmActivity())) {
                    getData()
                }
            } catch (e: Exception) {
                L.error(e)
            }
        }
        make_ascdent.setOnClickListener {
            try {
                // Uses the sign number of the house chosen through the North chart callback as the
                // new ascendant. If charts is empty or the index is stale, get throws, and the
                // exception is caught and logged below, leaving the state unchanged.
                Ascendant = charts.get(SelectedPosition)["SignNumber"].toString()
                ascendent_tick.isVisible = true
                default_tick.isVisible = false
                ascdent_holder.isVisible = false
                if (NativeUtils.isDeveiceConnected(getmActivity())) {
                    getData()
                }
            } catch (e: Exception) {
                L.error(e)
            }
        }
            
        // Falls back to the current year when tv_Year is empty. selectYear is then synced to the
        // shown year so that createYearPicker can tell whether the user really changed it.
        inflateView.findViewById<View>(R.id.chooseYear).setOnClickListener {
            var s_Year = NativeUtils.dateFormatter("yyyy").format(Date())
            if (tv_Year!!.text.toString().isNotEmpty()) {
                s_Year = tv_Year!!.text.toString()
            }
            // The picker opens at the year currently shown on the screen.
            selectYear = s_Year.toInt()
            createYearPicker(minYear, maxYear, selectYear)
        }

        inflateView.findViewById<View>(R.id.info).setOnClickListener {
            startActivity(
                Intent(getmActivity(), InfoDetail_v1::class.java).putExtra(
                    "Type",
                    "VARSHA PAL"
                )
            )
        }
        // Each style button only sets ChartFlag and refetches; the server response decides what is
        // drawn.
        tvNorth!!.setOnClickListener {
            setNorthChartSelected()
        }
        tvEast!!.setOnClickListener {
            setEastChartSelected()
        }
        tvSouth!!.setOnClickListener {
            setSouthChartSelected()
        }

        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = ProfileName
        inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select).setOnClickListener {
            ProfileSelectDialog.show(getmActivity(), inflateView.findViewById<View>(R.id.updated_name_change),
                object : ProfileSelectDialog.Companion.OnProfileSelect {
                    // A new profile refetches in the current style through the set*ChartSelected
                    // path; the year and Ascendant values are kept as they are.
                    override fun onProfileSelect(item: ProfileListModel.Item) {
                        ProfileId = item.profileId
                        ProfileName = item.profileName
                        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text =
                            ProfileName
                        if (ChartFlag.equals("Y", ignoreCase = true)) {
                            setNorthChartSelected()
                        } else if (ChartFlag.equals("E", ignoreCase = true)) {
                            setEastChartSelected()
                        } else {
                            setSouthChartSelected()
                        }
                    }
                })
        }
        
        
        // Initial load: the saved style preference picks the first chart. Without the unlock, only
        // the purchase popup opens, no request is made and ChartFlag stays null.
        if(Pricing.getSolarReturnChart()){
            if (NativeUtils.getNorthOrSouth().equals("north", ignoreCase = true)) {
                setNorthChartSelected()
            } else if (NativeUtils.getNorthOrSouth().equals("east", ignoreCase = true)) {
                setEastChartSelected()
            } else {
                setSouthChartSelected()
            }
        }else{
            startActivity(
                Intent(getmActivity(), NewInAppPopUp::class.java)
                    .putExtra("productId", "1026").putExtra("Goto", "1026")
                    .putExtra("IsFromPush", true)
            )
        }
        
        return inflateView
    }

    /**
     * Each of these three setters assigns ChartFlag before getData, because getData reads it both
     * for the request flag and for choosing the renderer.
     */
    fun setNorthChartSelected() {
        ChartFlag = "Y"
        getData()
    }

    fun setSouthChartSelected() {
        ChartFlag = "N"
        getData()
    }

    fun setEastChartSelected() {
        ChartFlag = "E"
        getData()
    }

    /**
     * Fetches the chart for ProfileId, the year shown in tv_Year, the style flag and Ascendant,
     * then rebuilds charts, the chart view and the nakshatra rows. Offline, it only shows a toast
     * and leaves the screen untouched.
     */
    private fun getData() {
        if (NativeUtils.isDeveiceConnected(getmActivity())) {
            // Both the cached rows and the nakshatra table are emptied before the request, so a
            // failed or empty response leaves the table blank; the drawn chart is cleared only on
            // the no-records path.
            charts.clear()
            add_content!!.removeAllViews()

            // east charts are requested with the south flag
            var flag: String? = ChartFlag
            if (ChartFlag.equals("E", ignoreCase = true)) flag = "N"

            // The progress HUD is dismissed in both onResponse and onFailure.
            ProgressHUD.show(getmActivity())
            // Arguments are passed by position: profile id, year text, style flag, ascendant sign
            // (empty for default) and a fixed "Y". The call is stored in varshaPalCall before it
            // is enqueued, so a later getData replaces it.
            GetRetrofit.getServiceWithLocation().callVarshaPal(
                ProfileId, tv_Year!!.text.toString(),
                flag, Ascendant, "Y"
            ).also { varshaPalCall = it }.enqueue(object : Callback<BaseModel<VarshaPalModel>> {
                override fun onResponse(
                    call: Call<BaseModel<VarshaPalModel>>,
                    response: Response<BaseModel<VarshaPalModel>>
                ) {
                    // The HUD is dismissed before the staleness check, so an older reply arriving
                    // first also hides the spinner of the newer request.
                    ProgressHUD.dismissHUD()
                    // Drops replies to any request that is no longer the latest, so rapid toggling
                    // cannot draw an older year or style over a newer one.
                    if (call !== varshaPalCall) return
                    if (response.isSuccessful) {
                        val data = response.body()
                        if (data != null) {
                            if (data.successFlag.equals("Y", true)) {
                                val details = data.details
                                // These bounds feed the next createYearPicker call through the
                                // minYear and maxYear fields.
                                minYear = details.startYear.toInt()
                                maxYear = details.endYear.toInt()
                                // With no pravesha date, a toast is shown and the old chart and
                                // date are cleared. The shown year stays as typed.
                                if (details.praveshaDateTime.isEmpty()) {
                                    L.t(prefs.languagePrefs.str_no_records_found)
                                    layoutChart!!.removeAllViews()
                                    tv_tithiDateTime!!.text = ""
                                } else {
                                    try {
                                        // The shown year is replaced by the year the server
                                        // returned, which the next getData then sends back.
                                        tv_Year!!.text = details.year
                                        // Converts the server timestamp into the display pattern
                                        // using the user's time format. A ParseException here
                                        // skips all chart and table rendering and is caught at the
                                        // end of this block.
                                        tv_tithiDateTime!!.text = NativeUtils.dateTimeFormatConversion(
                                            "yyyy-MM-dd HH:mm:ss",
                                            "MMM dd, yyyy - " + prefs.selectedTimeFormat,
                                            details.praveshaDateTime
                                        )
                                        val arr = details.charts
                                        val size = arr.size
                                        var i = 0
                                        // Builds each house label. For example, with houseNumber
                                        // 5, planets ["Su", "", "Mo"] and ShowHouseNumber "Y": j=0
                                        // appends "Su" and, because "Mo" follows, a colon; j=1 is
                                        // skipped as empty; j=2 appends "Mo" with nothing after
                                        // it, giving "5:Su:Mo". With "N" the result is "Su:Mo". A
                                        // house with no planets gives "5:" or an empty string.
                                        while (i < size) {
                                            val planets = details.charts[i].planets
                                            val sb = StringBuilder()
                                            if (ShowHouseNumber == "Y") {
                                                sb.append(details.charts[i].houseNumber)
                                                sb.append(":")
                                            }
                                            val planetsSize = planets.size
                                            for (j in 0 until planetsSize) {
                                                if (planets[j].isNotEmpty()) {
                                                    sb.append(planets[j])
                                                    if (planets.drop(j + 1).any { it.isNotEmpty() }) sb.append(":")
                                                }
                                            }
                                            val map = HashMap<String, String>()
                                            map["SignNumber"] =
                                                details.charts[i].signNumber!!.toString() + ""
                                            map["Planets"] = sb.toString()
                                            map["ShowRedBg"] = details.charts[i].retroFlag
                                            map["LagnaFlag"] = details.charts[i].lagnaFlag
                                            charts.add(map)
                                            i++
                                        }
                                        // Same style dispatch as the slider, so a fetch and a
                                        // redraw always agree on the renderer.
                                        if (ChartFlag.equals("Y", ignoreCase = true)) {
                                            loadNorthChart(charts)
                                        } else if (ChartFlag.equals("E", ignoreCase = true)) {
                                            loadEastChart(charts)
                                        } else {
                                            loadSouthChart(charts)
                                        }

                                        // One row is inflated per divisional entry and appended to
                                        // add_content, which getData emptied before the request.
                                        nak_container!!.isVisible = true
                                        val divisional_array = details.divisionalNakshatra
                                        for (k in divisional_array.indices) {
                                            try {
                                                val view = View.inflate(
                                                    getmActivity(), R.layout.divisonal_chart_child, null
                                                )
                                                val planets =
                                                    view.findViewById<AppCompatTextView>(R.id.planets)
                                                val nakshatra =
                                                    view.findViewById<AppCompatTextView>(R.id.nakshatra)
                                                val pada =
                                                    view.findViewById<AppCompatTextView>(R.id.pada)
                                                val rasi = view.findViewById<AppCompatTextView>(R.id.rasi)
                                                planets.text = divisional_array[k].planet
                                                nakshatra.text = (divisional_array[k].nakshatra)
                                                pada.text = divisional_array[k].pada
                                                // trimIndent removes the single leading space, so
                                                // the text starts with the sign name. For example,
                                                // sign "Leo" and degree "12°" give "Leo  12°    ",
                                                // and the span from 0 to sign.length covers exactly
                                                // "Leo".
                                                val spannableText = SpannableString(
                                                    (" " + divisional_array[k].sign + "  " + divisional_array[k].zodiacDegree + "    ").trimIndent()
                                                )
                                                // The sign is copied into a local so that the click
                                                // handler opens the detail screen for this row's
                                                // sign.
                                                val sign = divisional_array[k].sign
                                                val clickableSpan: ClickableSpan =
                                                    object : ClickableSpan() {
                                                        override fun onClick(textView: View) {
                                                            startActivity(
                                                                Intent(
                                                                    activity,
                                                                    SignDetailActivity::class.java
                                                                ).putExtra(
                                                                    "SignName", sign
                                                                )
                                                            )
                                                        }

                                                        override fun updateDrawState(ds: TextPaint) {
                                                            super.updateDrawState(ds)
                                                            ds.isUnderlineText = true
                                                        }
                                                    }
                                                spannableText.setSpan(
                                                    clickableSpan,
                                                    0,
                                                    sign.length,
                                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                                )
                                                rasi.text = (spannableText)
                                                // LinkMovementMethod is what makes the ClickableSpan
                                                // respond to taps; highlightColor sets the tint
                                                // shown while the span is pressed.
                                                rasi.movementMethod = LinkMovementMethod.getInstance()
                                                rasi.highlightColor =
                                                    getAttributeStyleColor(R.attr.appDarkTextColor)
                                                // Replaces the plain nakshatra text set above with
                                                // an underlined copy, marking it as tappable.
                                                nakshatra.text =
                                                    Html.fromHtml("<u>" + divisional_array[k].nakshatra + "</u>")
                                                // Opens the nakshatra details by id through the host
                                                // activity; a missing host or failure is logged.
                                                nakshatra.setOnClickListener { v ->
                                                    try {
                                                        mBaseActivity!!.openNakshatraDetails(
                                                            divisional_array[k].nakshatraId
                                                        )
                                                    } catch (e: Exception) {
                                                        L.error(e)
                                                    }
                                                }
                                                add_content!!.addView(view)
                                            } catch (ex: Exception) {
                                                ex.printStackTrace()
                                            }
                                        }
                                    } catch (e: ParseException) {
                                        L.error(e)
                                    }
                                }
                            }
                        }
                    }
                }

                // Transport failures only hide the HUD and log the error; charts and the table
                // stay empty from the clearing step.
                override fun onFailure(
                    call: Call<BaseModel<VarshaPalModel>>,
                    t: Throwable
                ) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }
            })
        } else {
            // Shown for any getData call made without a connection.
            L.t(R.string.str_make_sure_device)
        }
    }
    /**
     * Highlights the North tab, discards the previous chart view and builds a new one with the
     * selection callback; only this renderer receives a callback here, so the ascendant picker
     * opens only from North charts. The style code gives lagna precedence: 3 for the lagna house,
     * 2 for a "Y" ShowRedBg, 0 otherwise. The position passed is the one-based row index.
     */
    private fun loadNorthChart(charts: ArrayList<HashMap<String, String>>) {
        mBaseActivity!!.setNorthUpdated(
            tvNorth!!, tvSouth!!, tvEast!!
        )
        layoutChart!!.removeAllViews()
        val northIndianChart: NorthChartView =
            NorthChartView(mBaseActivity, layoutChart, getNorthCallback())
        val max = charts.size
        for (PlanetTagsCtr in 0 until max) {
            // SignNumber must be numeric, otherwise toInt throws to the caller; the slider
            // listener catches that case, but the getData path does not.
            val SignNo = charts[PlanetTagsCtr]["SignNumber"]!!.toInt()
            val flag = charts[PlanetTagsCtr]["ShowRedBg"]
            val islangnaflag = charts[PlanetTagsCtr]["LagnaFlag"]

            northIndianChart.update(
                SignNo,
                charts[PlanetTagsCtr]["Planets"],
                if (islangnaflag == "Y") 3 else if (flag == "Y") 2 else 0, PlanetTagsCtr + 1, prefs.chartFontSizeCustomize
            )
        }
    }

    /**
     * Same drawing steps as the North version, without a selection callback, and LagnaFlag is also
     * passed to the view.
     */
    private fun loadSouthChart(charts: ArrayList<HashMap<String, String>>) {
        mBaseActivity!!.setSouthUpdated(
            tvNorth!!, tvSouth!!, tvEast!!
        )
        layoutChart!!.removeAllViews()
        val southIndianChart: SouthChartView = SouthChartView(mBaseActivity, layoutChart)
        val max = charts.size
        for (PlanetTagsCtr in 0 until max) {
            val SignNo = charts[PlanetTagsCtr]["SignNumber"]!!.toInt()
            val flag = charts[PlanetTagsCtr]["ShowRedBg"]
            val LagnaFlag = charts[PlanetTagsCtr]["LagnaFlag"]

            southIndianChart.update(
                SignNo,
                charts[PlanetTagsCtr]["Planets"],
                if (LagnaFlag == "Y") 3 else if (flag == "Y") 2 else 0, PlanetTagsCtr + 1,LagnaFlag, prefs.chartFontSizeCustomize
            )
        }
    }

    /**
     * East drawing mirrors the South version but uses EastChartView. The data it draws was
     * requested with the South flag by getData.
     */
    private fun loadEastChart(charts: ArrayList<HashMap<String, String>>) {
        mBaseActivity!!.setEast(
            tvNorth!!, tvSouth!!, tvEast!!
        )

        layoutChart!!.removeAllViews()
        val eastIndianChart: EastChartView =
            EastChartView(mBaseActivity, layoutChart)
        val max = charts.size
        for (PlanetTagsCtr in 0 until max) {
            val SignNo = charts[PlanetTagsCtr]["SignNumber"]!!.toInt()
            val flag = charts[PlanetTagsCtr]["ShowRedBg"]
            val LagnaFlag = charts[PlanetTagsCtr]["LagnaFlag"]

            eastIndianChart.update(
                SignNo,
                charts[PlanetTagsCtr]["Planets"],
                if (LagnaFlag == "Y") 3 else if (flag == "Y") 2 else 0, PlanetTagsCtr + 1,LagnaFlag, prefs.chartFontSizeCustomize
            )
        }
    }


    /**
     * Returns the handler that the North chart calls when a house is tapped. It does nothing in
     * offline mode; otherwise it shows the ascendant panel, stores the tapped index, and sets the
     * ticks so that a house already marked as lagna shows the ascendant tick.
     */
    fun getNorthCallback(): NorthChartView.IChartItemSelector {
        return object : NorthChartView.IChartItemSelector {
            override fun selectAsc(planetName: String, signNumber: String, pos: Int) {
               try {
                    if (!prefs.isAppInOfflineMode) {
                        ascdent_holder.isVisible = true

                        // pos is the one-based position passed to update, so subtracting 1 gives
                        // the index into charts; a tap on position 3, for example, selects
                        // charts[2].
                        SelectedPosition = pos-1
                        if (charts.get(SelectedPosition)["LagnaFlag"] == "Y") {
                            ascendent_tick.isVisible = true
                            default_tick.isVisible = false
                        } else {
                            ascendent_tick.isVisible = false
                            default_tick.isVisible = true
                        }
                    }
                } catch (e: Exception) {
                    L.error(e)
                }
            }
        }
    }

    /**
     * Shows a number-picker dialog bounded by the given years and opened at s_Year; all three
     * arguments are force-unwrapped. Set fetches only when the picked value differs from
     * selectYear. For example, if the screen shows 2024 and the user picks 2025, tv_Year becomes
     * "2025" and getData runs; picking 2024 again just closes the dialog.
     */
    fun createYearPicker(minYear: Int?, maxYear: Int?, s_Year: Int?) {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_year_picker_new)

        val yearPicker = dialog.findViewById<View>(R.id.picker_year) as NumberPicker
        val bCancel = dialog.findViewById<View>(R.id.ButtonCancel) as AppCompatButton
        val bSet = dialog.findViewById<View>(R.id.ButtonSet) as AppCompatButton

        yearPicker.minValue = minYear!!
        yearPicker.maxValue = maxYear!!
        // NumberPicker clamps a value outside minValue..maxValue, so a shown year outside the
        // server range opens at the nearest bound.
        yearPicker.value = s_Year!!


        bCancel.setOnClickListener { dialog.dismiss() }
        bSet.setOnClickListener { v ->
            val value: Int = yearPicker.value
            if (selectYear != value) {
                selectYear = value
                tv_Year!!.text = value.toString()
                getData()
            }
            dialog.dismiss()
        }
        dialog.show()
    }
}
