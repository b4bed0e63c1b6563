/*
 * Fetches one profile's tithi pravesha for a chosen year from the server and lays the reply out on
 * the screen: panchang sections, the pravesha date and tithi, a house chart and a divisional
 * nakshatra table. Every control wired in onCreateView updates a shared field and then calls
 * getData. getData clears the old rows and posts the request. bind turns the reply into the charts
 * list and the row views, then calls drawChart, which paints charts in the style held by
 * ChartFlag. The zoom bar redraws from charts without a new request. Taps on the north chart set
 * SelectedPosition, which the ascendant picker reads.
 */
package gman.vedicastro.tablet.profile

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
import android.widget.RelativeLayout
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SwitchCompat
import gman.vedicastro.R
import gman.vedicastro.activity.InfoDetail_v1
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.activity.TithiYogaActivity
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.chartUtils.EastChartView
import gman.vedicastro.chartUtils.NorthChartView
import gman.vedicastro.chartUtils.SouthChartView
import gman.vedicastro.databinding.FragmentTithiPreveshaChartBinding
import gman.vedicastro.dialogs.DateDialog
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.models.TithiPraveshaModel
import gman.vedicastro.nakashtra.SignDetailActivity
import gman.vedicastro.profile.AshtagavargaNewPurchaseActivity
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.setSettingsHouseAndDegree
import gman.vedicastro.utils.visible
import java.util.Date
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Tablet tithi pravesha chart of one profile for a chosen year, with the panchang sections and the
 * divisional nakshatra table. Style, house numbers, ashtakavarga, ascendant, year and profile each
 * refetch. The phone counterpart is TithiPraveshaActivity.
 */
class FragmentTithiPreveshaChart : BaseFragment() {
    /**
     * Assigned in onCreateView. getData, bind and drawChart use it without a check, so they may
     * only run after the view exists.
     */
    private lateinit var binding: FragmentTithiPreveshaChartBinding
    /**
     * One map per house, rebuilt on every fetch; the zoom bar and ascendant picker read it.
     */
    private val charts = ArrayList<HashMap<String, String>>()
    /**
     * The three style tabs. Each redraw hands them to the host activity together with the chosen
     * style.
     */
    private lateinit var tvNorth: AppCompatTextView
    private lateinit var tvSouth: AppCompatTextView
    private lateinit var tvEast: AppCompatTextView
    /**
     * "Y" north, "N" south, "E" east.
     */
    private var ChartFlag = "Y"
    /**
     * Comes from the arguments or the master profile and is replaced when another profile is
     * picked. Every request and the monthly and daily bundle send it.
     */
    private var ProfileId = ""
    private var ProfileName = ""
    /**
     * 0-based index into charts of the house last tapped on the north chart.
     */
    private var SelectedPosition = 0
    /**
     * Follows the ashtakavarga switch only when that purchase is present, and is sent as "Y" or
     * "N".
     */
    private var isEnabledAshtakavarga = false
    /**
     * null or "" asks for the default ascendant.
     */
    private var Ascendant: String? = ""
    /**
     * Starts from prefs.isShowHouseNumber. bind reads it when it decides whether each house's text
     * begins with the house number.
     */
    private var ShowHouseNumber = "Y"
    /**
     * Holds the panchang sections. It is looked up by id and may be null, in which case bind skips
     * the sections.
     */
    private var layContainer: LinearLayoutCompat? = null

    /**
     * Labels come from the language prefs. All listeners are wired before the first getData, and
     * that first request runs only when the tithi pravesha purchase is present.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTithiPreveshaChartBinding.inflate(inflater, container, false)
        val root = binding.root
        // The analytics event is sent only for a purchased feature.
        if (Pricing.getTithiPraveshaChart()) {
            NativeUtils.eventnew("tithi_pravesh", Pricing.getTithiPraveshaChart(), false)
        }
        mBaseActivity?.setupNavigationBar(prefs.languagePrefs.str_add_on_title_tithi_pravesha_chart, "tithipraveshachart", true, root)
        root.findViewById<AppCompatTextView>(R.id.updated_name_change).text = prefs.languagePrefs.str_change
        binding.tvHeaderNakshatra.text = prefs.languagePrefs.str_nakshatra
        binding.tvHeaderPlanet.text = prefs.languagePrefs.str_planet
        binding.tvHeaderPada.text = prefs.languagePrefs.str_pada
        binding.tvHeaderRasi.text = prefs.languagePrefs.str_rasi
        binding.t3.text = prefs.languagePrefs.str_tithi
        binding.tvChooseAYear.text = prefs.languagePrefs.str_choose_a_year
        binding.t2.text = prefs.languagePrefs.str_date_amp_time
        binding.mtitle.text = prefs.languagePrefs.str_title_tithi_pravesha
        layContainer = root.findViewById(R.id.layContainer)

        // Both arguments are needed; otherwise the master profile is used for id and name alike.
        val args = arguments
        if (args?.getString("ProfileId") != null && args.getString("ProfileName") != null) {
            ProfileId = args.getString("ProfileId")!!
            ProfileName = args.getString("ProfileName")!!
        } else {
            ProfileId = prefs.masterProfileId
            ProfileName = prefs.masterProfileName
        }

        // The monthly and daily praveshas open in the centre pane for the year shown.
        binding.layMonthlyAndDaily?.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("Type", "MONTHLY_DAILY_TITHI_PREVESHA")
            bundle.putString("Year", binding.tvYear.text.toString())
            bundle.putString("ProfileId", ProfileId)
            bundle.putString("ProfileName", ProfileName)
            // The year is read from tvYear at click time, so it follows the year last chosen.
            FragmentProfileDetail_v4.communi_cator.centerFragmentCallback(bundle)
        }

        root.findViewById<LinearLayoutCompat?>(R.id.lay_zoom)?.visible()
        // The zoom bar is looked up as nullable, so a layout without it skips these steps.
        val seekBar = root.findViewById<SeekBar?>(R.id.seekBar)
        // Progress p stores font size p + 10; set before the listener so it does not redraw.
        seekBar?.progress = prefs.chartFontSizeCustomize - 10
        seekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                try {
                    // For example, progress 6 stores font size 16. drawChart reads the size from
                    // prefs, so it redraws the houses already held without a request.
                    prefs.chartFontSizeCustomize = progress + 10
                    drawChart()
                } catch (e: Exception) {
                    L.error(e)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        val toggleHouseNumber = root.findViewById<SwitchCompat?>(R.id.toggleHouseNumber)
        // Starts from the saved preference so the first reply matches the switch.
        ShowHouseNumber = if (prefs.isShowHouseNumber) "Y" else "N"
        toggleHouseNumber?.isChecked = prefs.isShowHouseNumber
        toggleHouseNumber?.setOnCheckedChangeListener { _, isChecked ->
            ShowHouseNumber = if (isChecked) "Y" else "N"
            // The choice is stored before the new request, and bind reads ShowHouseNumber when it
            // builds each house's text.
            setSettingsHouseAndDegree(getmActivity(), ShowHouseNumber, "")
            getData()
        }
        // Without the ashtakavarga purchase the switch goes back off and the purchase screen opens.
        binding.toggleAshtakavarga.setOnCheckedChangeListener { _, isEnabled ->
            if (Pricing.getAshtakavarga()) {
                isEnabledAshtakavarga = isEnabled
                getData()
            } else {
                binding.toggleAshtakavarga.isChecked = false
                val intent = Intent(getmActivity(), AshtagavargaNewPurchaseActivity::class.java)
                intent.putExtra("Goto", "CANVAS_MODULE")
                startActivity(intent)
            }
        }

        // The device clock's current year is the starting year. getData sends tvYear's text, so it
        // must be set before the first request.
        binding.tvYear.text = NativeUtils.dateFormatter("yyyy").format(Date())
        tvNorth = root.findViewById(R.id.tvNorth)
        tvSouth = root.findViewById(R.id.tvSouth)
        tvEast = root.findViewById(R.id.tvEast)
        binding.makeDefault.text = prefs.languagePrefs.str_default
        binding.makeAscdent.text = prefs.languagePrefs.str_make_planet_as_a_ascendent
        binding.closeAsc.setOnClickListener { binding.ascdentHolder.gone() }
        binding.makeDefault.setOnClickListener {
            // The ticks switch at once, before the reply arrives.
            Ascendant = null
            binding.ascendentTick.gone()
            binding.defaultTick.visible()
            binding.ascdentHolder.gone()
            getData()
        }
        binding.makeAscdent.setOnClickListener {
            try {
                // Only north chart taps set SelectedPosition.
                Ascendant = charts[SelectedPosition]["SignNumber"]
                binding.ascendentTick.visible()
                binding.defaultTick.gone()
                binding.ascdentHolder.gone()
                getData()
            } catch (e: Exception) {
                L.error(e)
            }
        }
        binding.info.setOnClickListener {
            val intent = Intent(getmActivity(), InfoDetail_v1::class.java)
            intent.putExtra("Type", "TITHI_PRAVESHA")
            startActivity(intent)
        }
        binding.chooseYear.setOnClickListener {
            // The dialog opens on the year shown. tvYear is set only here and at start, so its
            // text is always a four-digit year that toInt can read.
            DateDialog(getmActivity()).DisplayYearDialog(binding.tvYear.text.toString().toInt(), object : DateDialog.DateListener() {
                override fun onDateSet(sDate: String, sMonth: String, sYear: String, iDate: Int, iMonth: Int, iYear: Int) {
                    // Only a different year refetches.
                    if (!sYear.equals(binding.tvYear.text.toString(), ignoreCase = true)) {
                        binding.tvYear.text = sYear
                        getData()
                    }
                }
            })
        }
        // A tap on the tab already shown still sends a new request.
        tvNorth.setOnClickListener { ChartFlag = "Y"; getData() }
        tvSouth.setOnClickListener { ChartFlag = "N"; getData() }
        tvEast.setOnClickListener { ChartFlag = "E"; getData() }

        // Without the purchase nothing is fetched and the popup for "1202" opens.
        if (Pricing.getTithiPraveshaChart()) {
            // The saved style picks the first flag: north gives "Y", east gives "E" and anything
            // else gives "N".
            ChartFlag = if (NativeUtils.getNorthOrSouth().equals("north", ignoreCase = true)) "Y"
            else if (NativeUtils.getNorthOrSouth().equals("east", ignoreCase = true)) "E" else "N"
            getData()
        } else {
            val intentSub = Intent(getmActivity(), NewInAppPopUp::class.java)
            intentSub.putExtra("productId", "1202")
            intentSub.putExtra("Goto", "1202")
            startActivity(intentSub)
        }

        // Shows the current name. The profile picker updates it together with ProfileId.
        val update_profile_name = root.findViewById<AppCompatTextView>(R.id.updated_name)
        update_profile_name.text = ProfileName
        root.findViewById<View>(R.id.updated_profile_select).setOnClickListener {
            ProfileSelectDialog.show(getmActivity(), root.findViewById(R.id.updated_name_change), object : ProfileSelectDialog.Companion.OnProfileSelect {
                override fun onProfileSelect(item: ProfileListModel.Item) {
                    // A new profile keeps the year, style and ascendant choice, and changes only
                    // the id and name that are sent.
                    ProfileId = item.profileId
                    ProfileName = item.profileName
                    update_profile_name.text = ProfileName
                    getData()
                }
            })
        }
        return root
    }

    /**
     * Sends profile, year, style ("E" is asked as "N", its layout shares the south data),
     * ascendant and ashtakavarga flag, and rebuilds the screen from the reply.
     */
    private fun getData() {
        // When offline nothing is cleared, so the last chart and table stay on screen.
        if (!NativeUtils.isDeveiceConnected()) {
            L.t(R.string.str_make_sure_device)
            return
        }
        // charts and the nakshatra rows are cleared before the call. After a failed reply the
        // table is empty, and a zoom change redraws an empty chart.
        charts.clear()
        binding.addContent.removeAllViews()
        val chart = if (ChartFlag == "E") "N" else ChartFlag
        ProgressHUD.show(getmActivity())
        // The last two flags are always sent as "Y".
        GetRetrofit.getServiceWithLocation().callTithiPraveshaNew(ProfileId, binding.tvYear.text.toString(), chart, Ascendant,
            if (isEnabledAshtakavarga) "Y" else "N", "Y", "Y")
            .enqueue(object : Callback<BaseModel<TithiPraveshaModel>> {
                override fun onResponse(call: Call<BaseModel<TithiPraveshaModel>>, response: Response<BaseModel<TithiPraveshaModel>>) {
                    ProgressHUD.dismissHUD()
                    val data = response.body()
                    // A failed response, a null body, a flag other than "Y" or a detached fragment
                    // ends here, after the progress has been dismissed.
                    if (!response.isSuccessful || data == null || !data.successFlag.equals("Y", ignoreCase = true) || !isAdded) return
                    try {
                        // Any exception while binding is only logged, so a partly built screen can
                        // remain.
                        bind(data.details)
                    } catch (e: Exception) {
                        L.error(e)
                    }
                }

                override fun onFailure(call: Call<BaseModel<TithiPraveshaModel>>, t: Throwable) {
                    // A network failure only logs. The cleared chart data is not restored.
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }
            })
    }

    /**
     * Builds the panchang section views first, then fills charts from the houses, draws, and adds
     * one table row per divisional entry.
     */
    private fun bind(details: TithiPraveshaModel) {
        val context = getmActivity()
        // The sections are replaced only when the reply has some.
        if (details.panchangSectionModels.size > 0 && layContainer != null) {
            layContainer!!.removeAllViews()
            for (section in details.panchangSectionModels) {
                val view = View.inflate(context, R.layout.item_panchang_tithi_pravesha_chart, null)
                val tvTitle = view.findViewById<AppCompatTextView>(R.id.tvTitle)
                val tvSubTitle = view.findViewById<AppCompatTextView>(R.id.tvSubTitle)
                val layoutItemcontainer = view.findViewById<LinearLayoutCompat>(R.id.layoutItemcontainer)
                tvTitle.text = section.title
                tvSubTitle.text = section.subTitle
                // A section with an empty title hides both the title and the subtitle, even when
                // the subtitle has text.
                val showTitle = section.title.isNotEmpty()
                tvTitle.visibility = if (showTitle) View.VISIBLE else View.GONE
                tvSubTitle.visibility = if (showTitle) View.VISIBLE else View.GONE
                for (j in section.innerItems.indices) {
                    val inner = View.inflate(context, R.layout.item_inner_panchang, null)
                    inner.findViewById<AppCompatTextView>(R.id.tvInnerTitle).text = section.innerItems[j].caption
                    inner.findViewById<AppCompatTextView>(R.id.tvInnerValue).text = section.innerItems[j].title
                    inner.findViewById<LinearLayoutCompat>(R.id.layMain).setBackgroundColor(
                        if (j % 2 == 0) Color.TRANSPARENT else context.getAttributeColor(R.attr.appBackgroundColor_10))
                    layoutItemcontainer.addView(inner)
                }
                layContainer!!.addView(view)
                // The tithi yoga row goes right after its own section, and only when that section
                // carries a title for it.
                if (!section.tithiYogaTitle.isNullOrEmpty()) {
                    val view1 = View.inflate(context, R.layout.item_inner_thithiyoga, null)
                    view1.findViewById<AppCompatTextView>(R.id.tv_title).text = section.tithiYogaTitle
                    view1.findViewById<RelativeLayout>(R.id.rlMain).setOnClickListener {
                        // The purchase is checked when the row is tapped, not when it is built.
                        if (Pricing.getTithiYoga()) {
                            NativeUtils.event("TithiYoga", true)
                            val i = Intent(context, TithiYogaActivity::class.java)
                            // Only the date part of the pravesha time is passed on.
                            val praveshaDate = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(details.praveshaDateTime)
                            i.putExtra("Date", NativeUtils.dateFormatter("yyyy-MM-dd").format(praveshaDate!!))
                            startActivity(i)
                        } else {
                            NativeUtils.event("TithiYoga", false)
                            val i = Intent(context, NewInAppPopUp::class.java)
                            i.putExtra("productId", "1025")
                            startActivity(i)
                        }
                    }
                    layContainer!!.addView(view1)
                }
            }
        }
        // An empty pravesha time stops after the sections. The previous date, tithi and drawing
        // stay, while charts stays empty.
        if (details.praveshaDateTime.isEmpty()) {
            L.t(prefs.languagePrefs.str_no_records_found)
            return
        }
        binding.tvTithiDateTime.text = details.praveshaDateTimeFormatted
        binding.tvTithi.text = details.tithiName
        // One map per house, in reply order. drawChart numbers the houses from 1 in that order.
        for (chart in details.charts) {
            // "house:ashtakavargaCIRCLE:planets", e.g. "5:28CIRCLE:Su:Mo".
            val planets = StringBuilder()
            if (ShowHouseNumber == "Y") planets.append(chart.houseNumber).append(":")
            if (!chart.ashtakavarga.isNullOrEmpty()) planets.append(chart.ashtakavarga).append("CIRCLE").append(":")
            val planetsList = chart.planets
            // Empty names are skipped, but the separator check uses the raw list size. For
            // example, ["Su", "Mo", ""] gives "Su:Mo:".
            for (j in planetsList.indices) {
                if (planetsList[j].isNotEmpty()) {
                    planets.append(planetsList[j])
                    if (j != planetsList.size - 1) planets.append(":")
                }
            }
            val map = HashMap<String, String>()
            map["SignNumber"] = chart.signNumber.toString()
            map["Planets"] = planets.toString()
            // A missing flag becomes "", which drawChart treats as no highlight.
            map["ShowRedBg"] = chart.retroFlag ?: ""
            map["LagnaFlag"] = chart.lagnaFlag ?: ""
            charts.add(map)
        }
        drawChart()
        // The table is shown even when the reply has no rows.
        binding.nakContainer.visible()
        for (row in details.divisionalNakshatra) {
            // Each row is built in its own try, so one bad row is skipped and the rest still
            // appear.
            try {
                val dnView = View.inflate(context, R.layout.divisonal_chart_child, null)
                dnView.findViewById<AppCompatTextView>(R.id.planets).text = row.planet
                dnView.findViewById<AppCompatTextView>(R.id.pada).text = row.pada
                val rasi = dnView.findViewById<AppCompatTextView>(R.id.rasi)
                val spannable = SpannableString(row.sign + "\n" + row.zodiacDegree)
                val signKey = row.signKey
                // The sign key is sent rather than the shown sign name.
                spannable.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        startActivity(Intent(context, SignDetailActivity::class.java).putExtra("SignName", signKey))
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = true
                    }
                }, 0, row.sign.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                rasi.text = spannable
                // LinkMovementMethod is what lets the ClickableSpan receive taps.
                rasi.movementMethod = LinkMovementMethod.getInstance()
                rasi.highlightColor = getAttributeStyleColor(R.attr.appDarkTextColor)
                val nakshatra = dnView.findViewById<AppCompatTextView>(R.id.nakshatra)
                // The nakshatra text is underlined, and a tap anywhere on the cell opens its
                // details.
                nakshatra.text = Html.fromHtml("<u>" + row.nakshatra + "</u>")
                nakshatra.setOnClickListener {
                    try {
                        openNakshatraDetails(row.nakshatraId)
                    } catch (e: Exception) {
                        L.error(e)
                    }
                }
                binding.addContent.addView(dnView)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Highlight 3 for the lagna house, else 2 for retro, else 0; only the north chart reports
     * taps, which open the ascendant picker.
     */
    private fun drawChart() {
        // With no host activity nothing is drawn, and charts is kept for the next call.
        val host = mBaseActivity ?: return
        val layoutChart = binding.layoutChart
        // The layout is emptied first, so each style change or zoom step replaces the old drawing.
        layoutChart.removeAllViews()
        val fontSize = prefs.chartFontSizeCustomize
        // For example, a lagna house that is also retro gets 3, and a retro house that is not
        // lagna gets 2.
        fun highlight(cell: HashMap<String, String>) = if (cell["LagnaFlag"] == "Y") 3 else if (cell["ShowRedBg"] == "Y") 2 else 0
        when (ChartFlag) {
            "Y" -> {
                host.setNorthUpdated(tvNorth, tvSouth, tvEast)
                val view = NorthChartView(host, layoutChart, NorthChartView.IChartItemSelector { _, _, pos ->
                    if (pos < 1 || pos > charts.size) return@IChartItemSelector
                    binding.ascdentHolder.visible()
                    SelectedPosition = pos - 1
                    // The tick shows whether the tapped house is already the lagna.
                    val isLagna = charts[SelectedPosition]["LagnaFlag"] == "Y"
                    binding.ascendentTick.visibility = if (isLagna) View.VISIBLE else View.GONE
                    binding.defaultTick.visibility = if (isLagna) View.GONE else View.VISIBLE
                })
                // The north view takes no lagna flag. The !! relies on bind setting SignNumber in
                // every map.
                for (i in charts.indices) view.update(charts[i]["SignNumber"]!!.toInt(), charts[i]["Planets"], highlight(charts[i]), i + 1, fontSize)
            }
            "E" -> {
                host.setEast(tvNorth, tvSouth, tvEast)
                val view = EastChartView(host, layoutChart)
                // East and south also receive the lagna flag string.
                for (i in charts.indices) view.update(charts[i]["SignNumber"]!!.toInt(), charts[i]["Planets"], highlight(charts[i]), i + 1, charts[i]["LagnaFlag"], fontSize)
            }
            else -> {
                host.setSouthUpdated(tvNorth, tvSouth, tvEast)
                val view = SouthChartView(host, layoutChart)
                for (i in charts.indices) view.update(charts[i]["SignNumber"]!!.toInt(), charts[i]["Planets"], highlight(charts[i]), i + 1, charts[i]["LagnaFlag"], fontSize)
            }
        }
    }
}
