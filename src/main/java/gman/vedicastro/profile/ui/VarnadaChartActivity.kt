/*
 * Shows a Varnada chart for one profile. It requests the chart data through
 * VarnadaChartsViewModel, turns the response into a list of per-cell string maps, and draws that
 * list with the north, south or east chart view that ChartFlag selects. Data moves from
 * getvarnadaCharts to the varnadaListLiveData observer, which stores the response in dataModel and
 * calls populateData; populateData fills the charts list, the articles section, the dasha button
 * and the planet details table. Picking another profile fetches new data. Switching chart style or
 * toggling house numbers rebuilds the page from the stored dataModel, while the font seek bar only
 * redraws the existing charts list.
 */
package gman.vedicastro.profile.ui

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.additional_dasha.AshottariDasha
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.chartUtils.EastChartView
import gman.vedicastro.chartUtils.NorthChartView
import gman.vedicastro.chartUtils.SouthChartView
import gman.vedicastro.databinding.ActivityVarnadaChartBinding
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.nakashtra.SignDetailActivity
import gman.vedicastro.profile.listener.VarnadaChartsListener
import gman.vedicastro.profile.model.VarnadaChartsModel
import gman.vedicastro.profile.viewmodel.VarnadaChartsViewModel
import gman.vedicastro.utils.*
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.models.ModuleArticleItemModel

/**
 * Acts as its own VarnadaChartsListener, so the view model reports request progress back through
 * onStarted, onSuccess and onFailure below.
 */
class VarnadaChartActivity : BaseActivity(), VarnadaChartsListener {
    lateinit var binding: ActivityVarnadaChartBinding
    /**
     * Set in onCreate when the launching intent is an ACTION_VIEW with data; onBackPressed then
     * starts DashBoard as a new task that clears the old one.
     */
    private var isOpenedFromPush = false
    /**
     * Created on first access, which happens in onCreate, and scoped to this activity through
     * ViewModelProvider.
     */
    val viewModel: VarnadaChartsViewModel by lazy { ViewModelProvider(this)[VarnadaChartsViewModel::class.java] }


    /**
     * Id of the profile whose chart is shown; it comes from the intent or the master profile and
     * is replaced when another profile is picked.
     */
    private var profileId = ""
    private var profileName = ""
    /**
     * Cell maps built by populateData with the keys SignNumber, Planets, HouseNumber, ShowBg,
     * InnerPlanets, AscendentFlag and LagnaFlag, one map per cell in response order; the
     * load*Chart methods and the seek bar redraw read it.
     */
    private val charts = ArrayList<HashMap<String, String>>()
    /**
     * Holds "north", "south" or "east" and decides both which response list populateData reads and
     * which view draws it.
     */
    private var ChartFlag = ""
    /**
     * Either "Y" or "N"; "Y" puts each cell's house number at the front of its Planets text.
     */
    private var ShowHouseNumber = "Y"
    /**
     * Copied from each response; while it is empty or "N", the dasha button opens AshottariDasha
     * without checking a purchase.
     */
    private var DashaPurchaseCheckFlag = ""
    /**
     * The last response passed to the observer; it stays uninitialized until the observer runs, so
     * every other caller checks isInitialized first.
     */
    private lateinit var dataModel: VarnadaChartsModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVarnadaChartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        edgeToEdgeSupport(binding.root)
        val recyclerArticles = binding.layoutIncludeArticles.recyclerArticles
        // The article list has a fixed size and nested scrolling turned off, so it does not scroll
        // on its own; its items are laid out vertically.
        recyclerArticles.setHasFixedSize(true)
        recyclerArticles.isNestedScrollingEnabled = false
        recyclerArticles.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        val view = findViewById<View>(R.id.rlFloatingShortCut) as RelativeLayout
        floatingViewListener(view)

        // A deep-link launch is recognised only when the intent has both data and an action, and
        // that action equals ACTION_VIEW ignoring case.
        if (intent != null && intent.data != null && intent.action != null) {
            val action = intent.action
            if (action.equals(Intent.ACTION_VIEW, ignoreCase = true)) isOpenedFromPush =
                true // The app was opened from a deep link
        }

        // Both calls run only when Pricing.getVarnada() returns true, so the event call always
        // receives true as its second argument.
        if (Pricing.getVarnada()) {
            NativeUtils.eventnew(
                "varnada",
                Pricing.getVarnada(),
                true
            )
            CIOPurchaseEvent("", "", false, false, true, true, "varnada_details_view")
        }

        // An extra that is present but null also falls back to the master profile, through the
        // Elvis operator; the name on the next line works the same way.
        profileId = if (intent != null && intent.hasExtra("ProfileId")) intent.extras?.get("ProfileId") as String? ?: prefs.masterProfileId else prefs.masterProfileId
        profileName = if (intent != null && intent.hasExtra("ProfileName")) intent.extras?.get("ProfileName") as String? ?: prefs.masterProfileName else prefs.masterProfileName

        // When str_varnada_chart is null, the bar title falls back to str_back.
        setupNavigationBar(prefs.languagePrefs.str_varnada_chart ?: prefs.languagePrefs.str_back,"varnadadetails")
        binding.layProfilePicker.updatedNameChange.text = prefs.languagePrefs.str_change
        binding.layProfilePicker.updatedName.text = profileName
        // Choosing a profile updates the id, the name and the label, then fetches again; the
        // existing LiveData observer redraws the page when the new response is posted, so nothing
        // is rebuilt here.
        binding.layProfilePicker.updatedProfileSelect.setOnClickListener {
            ProfileSelectDialog.show(this, binding.layProfilePicker.updatedNameChange,
                object : ProfileSelectDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(item: ProfileListModel.Item) {
                        profileId = item.profileId
                        profileName = item.profileName
                        binding.layProfilePicker.updatedName.text = profileName
                        viewModel.getvarnadaCharts(profileId)
                    }
                })
        }

        // Every path that reaches AshottariDasha passes the same extras, Type VARNADA_DASHA and
        // AntardasaFlag "N". Pricing.getAdditionalDasha() is checked only once a response has set
        // DashaPurchaseCheckFlag to something other than empty or "N".
        binding.rlVarnadaDasha.setOnClickListener {
            if (DashaPurchaseCheckFlag.isEmpty() || DashaPurchaseCheckFlag == "N") {
                val ashIntent = Intent(this, AshottariDasha::class.java)
                ashIntent.putExtra("ProfileId", profileId)
                ashIntent.putExtra("ProfileName", profileName)
                ashIntent.putExtra("Title", prefs.languagePrefs.str_varnada_dasha)
                ashIntent.putExtra("Type", "VARNADA_DASHA")
                ashIntent.putExtra("AntardasaFlag", "N")
                startActivity(ashIntent)
            } else {
                if (Pricing.getAdditionalDasha()) {
                    val ashIntent = Intent(this, AshottariDasha::class.java)
                    ashIntent.putExtra("ProfileId", profileId)
                    ashIntent.putExtra("ProfileName", profileName)
                    ashIntent.putExtra("Title", prefs.languagePrefs.str_varnada_dasha)
                    ashIntent.putExtra("Type", "VARNADA_DASHA")
                    ashIntent.putExtra("AntardasaFlag", "N")
                    startActivity(ashIntent)
                } else {
                    // Without that purchase, the event is sent and the in-app popup opens with
                    // productId "1244" instead of the dasha screen.
                    NativeUtils.event("AddtionalDasha", false)
                    val inappIntent = Intent(this, NewInAppPopUp::class.java)
                    inappIntent.putExtra("productId", "1244")
                    startActivity(inappIntent)
                }
            }
        }

        // The saved preference sets the toggle before its change listener is attached below, so
        // this first setting neither rebuilds the chart nor calls setSettingsHouseAndDegree.
        if (prefs.isShowHouseNumber) {
            ShowHouseNumber = "Y"
            binding.toggleHouseNumber.isChecked = true
        } else {
            ShowHouseNumber = "N"
            binding.toggleHouseNumber.isChecked = false
        }

        binding.toggleHouseNumber.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                ShowHouseNumber = "Y"
            } else {
                ShowHouseNumber = "N"
            }

            // The chart must be rebuilt from dataModel because the house-number prefix is baked
            // into each cell's Planets string. dataModel is only assigned by the LiveData
            // observer, so the rebuild is skipped until a response has arrived.
            if (::dataModel.isInitialized) populateData(dataModel)

            // Passes the new choice to setSettingsHouseAndDegree with an empty string as the third
            // argument.
            setSettingsHouseAndDegree(
                this,
                ShowHouseNumber,
                ""
            )
        }

        // Any stored style other than north or south, including an empty one, falls back to east.
        if (NativeUtils.getNorthOrSouth().equals("north", ignoreCase = true)) {
            ChartFlag = "north"
        } else if (NativeUtils.getNorthOrSouth().equals("south", ignoreCase = true)) {
            ChartFlag = "south"
        } else {
            ChartFlag = "east"
        }

        // Each tab only sets ChartFlag and rebuilds from dataModel; before the first response it
        // just records the choice, which populateData uses once data arrives.
        binding.layChartSelect.tvNorth.setOnClickListener(View.OnClickListener { v: View? ->
            setNorthChartSelected()
        })

        binding.layChartSelect.tvSouth.setOnClickListener(View.OnClickListener { v: View? ->
            setSouthChartSelected()
        })

        binding.layChartSelect.tvEast.setOnClickListener(View.OnClickListener { v: View? ->
            setEastChartSelected()
        })

        // The listener is set before the request so that onStarted can show the progress HUD for
        // it. Observing after the request is issued still delivers the response, because LiveData
        // hands its latest value to an observer once the activity is started.
        viewModel.listener = this
        viewModel.getvarnadaCharts(profileId)
        viewModel.varnadaListLiveData.observe(this, { varnadaCharts: VarnadaChartsModel ->
            dataModel = varnadaCharts
            populateData(dataModel)
        })

        // Only redraws from the existing charts list without rebuilding it, because the font size
        // is not part of the cell text.
        binding.layChartSelect.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                try {
                    // The stored size is the progress plus 10, so progress 0 saves 10 and progress
                    // 8 saves 18; each load*Chart call reads it back from prefs.
                    prefs.setChartFontSizeCustomize(progress + 10)
                    // This can run before any response has arrived; charts is then empty, so the
                    // layout is cleared and a new chart view is created with no cells updated.
                    if (ChartFlag.equals("north", ignoreCase = true)) {
                        loadNorthChart(charts)
                    } else if (ChartFlag.equals("east", ignoreCase = true)) {
                        loadEastChart(charts)
                    } else {
                        loadSouthChart(charts)
                    }
                } catch (ex: Exception) {
                    L.error(ex)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    /**
     * After a deep-link launch, DashBoard is started before the default back handling finishes
     * this screen; otherwise only the default handling runs.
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
        } catch (ex: Exception) {
            L.error(ex)
        }
    }


    /**
     * Rebuilds the page from one response: articles, dasha button, the charts list with its chart
     * view, and the planet details table. A null response or a successFlag other than "Y" changes
     * nothing, so the previous content stays. It is called from the observer, the house-number
     * toggle and the style tabs, so the list and containers are cleared before being refilled.
     */
    private fun populateData(varnadaCharts: VarnadaChartsModel?) {


        if (varnadaCharts != null && varnadaCharts.successFlag == "Y") {
            binding.run {


                varnadaCharts.details.run {

                    try {//ModuleArticles
                        // The articles are converted to a JSON array for the shared adapter. A
                        // non-empty array shows the section and an empty one hides it; any failure
                        // here is printed and does not stop the rest of the page from being built.
                        var module_article_items = convertListToJsonArray(moduleArticles as List<ModuleArticleItemModel>)
                        var size = module_article_items.length()
                        println("module_article_items Size ==> $size")
                        if (size > 0) {
                            visible(layoutIncludeArticles.layArticles)
                            layoutIncludeArticles.recyclerArticles.adapter = ArticlesListCommonAdapater(
                                this@VarnadaChartActivity,
                                module_article_items
                            )
                        } else gone(layoutIncludeArticles.layArticles)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // Taken from the latest response, so the dasha button's gate and label follow
                    // the profile now shown.
                    DashaPurchaseCheckFlag = varnadaCharts.details.dashaPurchaseCheckFlag
                    txtVarnadaDasha.text = varnadaCharts.details.buttonText

                    try {
                        // showSouth is "N" for the south and east styles and "Y" only for north,
                        // where it selects northChart; the other two styles share southChart.
                        var showSouth = "Y"

                        if (ChartFlag.equals("south", ignoreCase = true) || ChartFlag.equals(
                                "east",
                                ignoreCase = true
                            )
                        ) {
                            showSouth = "N"
                        } else {
                            showSouth = "Y"
                        }

                        // Cleared before refilling so that a repeated call does not append a
                        // second set of cells to the list the seek bar also reads.
                        charts.clear()

                        if (showSouth == "Y") {
                            val northChart = varnadaCharts.details.northChart
                            val northChartSize = northChart.size
                            for (i in 0 until northChartSize) {
                                val chart = northChart[i]

                                val chartMap: HashMap<String, String> = HashMap()
                                chartMap["SignNumber"] = chart.signNumber.toString()

                                val planets: List<String> = chart!!.planets
                                val builder = StringBuilder()

                                // Cell text is the house number first, then the non-empty planets
                                // joined by ":". For example, house "4" with ["Su", "", "Mo"]
                                // gives "4:Su:Mo". A separator goes only between kept entries, so
                                // ["Su", ""] gives "Su".
                                if (ShowHouseNumber == "Y") {
                                    builder.append(chart!!.houseNumber).append(":")
                                }


                                // With house numbers off and ["", "Ma", "Ju"], the first kept
                                // entry is appended with no separator because the builder is
                                // empty, giving "Ma:Ju".
                                val planetSize = planets.size
                                for (j in 0 until planetSize) {
                                    if (planets[j] != null && planets[j].isNotEmpty()) {
                                        if (builder.isNotEmpty() && !builder.endsWith(":")) {
                                            builder.append(":")
                                        }
                                        builder.append(planets[j])
                                    }
                                }
                                chartMap["Planets"] = builder.toString()
                                chartMap["HouseNumber"] = chart!!.houseNumber

                                // ShowBg is "RED" for a cell whose retroFlag is "Y"; the chart
                                // loaders treat RED the same as a cell with planet text.
                                if (chart!!.retroFlag == "Y") chartMap["ShowBg"] = "RED"
                                else chartMap["ShowBg"] = "OPACITY"

                                // Only the first inner planet is kept; an empty list stores an
                                // empty string.
                                val innerPlanets = chart!!.innerPlanets
                                if (innerPlanets.size > 0) {
                                    chartMap["InnerPlanets"] = innerPlanets[0]
                                } else {
                                    chartMap["InnerPlanets"] = ""
                                }
                                // In this branch showSouth is always "Y", so every north cell gets
                                // AscendentFlag "N"; LagnaFlag still carries the response value.
                                if (showSouth == "N") {
                                    if (chart!!.lagnaFlag == "Y") chartMap["AscendentFlag"] = "Y"
                                    else chartMap["AscendentFlag"] = "N"
                                } else {
                                    chartMap["AscendentFlag"] = "N"
                                }
                                chartMap["LagnaFlag"] = chart!!.lagnaFlag
                                charts.add(chartMap)
                            }
                        } else {
                            // The south and east styles read southChart and build each cell's text
                            // with the same rules as the north branch.
                            val southChart = varnadaCharts.details.southChart
                            val southChartSize = southChart.size
                            for (i in 0 until southChartSize) {
                                val chart = southChart[i]

                                val chartMap: HashMap<String, String> = HashMap()
                                chartMap["SignNumber"] = chart.signNumber.toString()

                                val planets: List<String> = chart.planets
                                val builder = StringBuilder()

                                if (ShowHouseNumber == "Y") {
                                    builder.append(chart.houseNumber).append(":")
                                }

                                val planetSize = planets.size
                                for (j in 0 until planetSize) {
                                    if (planets[j] != null && planets[j].isNotEmpty()) {
                                        if (builder.isNotEmpty() && !builder.endsWith(":")) {
                                            builder.append(":")
                                        }
                                        builder.append(planets[j])
                                    }
                                }
                                chartMap["Planets"] = builder.toString()
                                chartMap["HouseNumber"] = chart.houseNumber

                                if (chart.retroFlag == "Y") {
                                    chartMap["ShowBg"] = "RED"
                                } else {
                                    chartMap["ShowBg"] = "OPACITY"
                                }
                                val innerPlanets = chart.innerPlanets

                                if (innerPlanets.size > 0) {
                                    chartMap["InnerPlanets"] = innerPlanets[0]
                                } else {
                                    chartMap["InnerPlanets"] = ""
                                }


                                // Here showSouth is always "N", so AscendentFlag copies the cell's
                                // lagnaFlag as "Y" or "N".
                                if (showSouth == "N") {
                                    if (chart.lagnaFlag == "Y") {
                                        chartMap["AscendentFlag"] = "Y"
                                    } else {
                                        chartMap["AscendentFlag"] = "N"
                                    }
                                } else {
                                    chartMap["AscendentFlag"] = "N"
                                }

                                chartMap["LagnaFlag"] = chart.lagnaFlag

                                charts.add(chartMap)
                            }
                        }

                        // Drawing failures are logged in their own catch, so the details table
                        // below is still built when a chart cannot be drawn.
                        try {
                            if (ChartFlag.equals("north", ignoreCase = true)) {
                                loadNorthChart(charts)
                            } else if (ChartFlag.equals("east", ignoreCase = true)) {
                                loadEastChart(charts)
                            } else {
                                loadSouthChart(charts)
                            }
                        } catch (ex: Exception) {
                            L.error(ex)
                        }


                        val detailsTable = varnadaCharts.details.detailsTable
                        // The table is shown only when it has rows and the user has a subscription
                        // or is viewing the master profile, with ids compared ignoring case;
                        // otherwise the whole container is hidden.
                        if (detailsTable.size > 0 && (Pricing.hasSubscription() || profileId.equals(prefs.masterProfileId,true))) {
                            binding.nakContainer.visibility = View.VISIBLE

                            // Cleared first so that repeated populate calls replace the rows
                            // instead of adding copies.
                            binding.addContent.removeAllViews()

                            val inflater = LayoutInflater.from(this@VarnadaChartActivity)
                            val categoryFilterSize = detailsTable.size
                            for (i in 0 until categoryFilterSize) {
                                try {
                                    val itemView =
                                        inflater.inflate(R.layout.item_nakshatra_table, null)
                                    val planets =
                                        itemView.findViewById<AppCompatTextView>(R.id.planets)
                                    val nakshatra =
                                        itemView.findViewById<AppCompatTextView>(R.id.nakshatra)
                                    val pada = itemView.findViewById<AppCompatTextView>(R.id.pada)
                                    val rasi = itemView.findViewById<AppCompatTextView>(R.id.rasi)

                                    planets.text = detailsTable[i].planet
                                    nakshatra.text = detailsTable[i].nakshatra
                                    pada.text = detailsTable[i].pada

                                    val rasiText = detailsTable[i].signName
                                    val zodiac = detailsTable[i].zodiacDegree
                                    // trimIndent drops the blank first and last lines and the
                                    // shared indent, leaving the sign name and the zodiac degree
                                    // on two lines. For example, signName "Leo" and degree
                                    // "12°30'" give "Leo\n12°30'".
                                    val spannable = SpannableString(
                                        """
                                                    $rasiText
                                                    $zodiac
                                                    """.trimIndent()
                                    )

                                    // A tap opens SignDetailActivity with the sign field as the
                                    // SignName extra, while the shown text uses signName.
                                    val sign = detailsTable[i].sign
                                    val signName = detailsTable[i].signName
                                    val clickableSpan = object : ClickableSpan() {
                                        override fun onClick(textView: View) {
                                            startActivity(
                                                Intent(
                                                    this@VarnadaChartActivity,
                                                    SignDetailActivity::class.java
                                                ).putExtra("SignName", sign)
                                            )
                                        }

                                        override fun updateDrawState(ds: TextPaint) {
                                            super.updateDrawState(ds)
                                            ds.isUnderlineText = true
                                        }
                                    }

                                    // The span runs from 0 to the sign name's length, so only the
                                    // first line is clickable; for "Leo" it covers characters 0 to
                                    // 3 and the degree line stays plain.
                                    spannable.setSpan(
                                        clickableSpan,
                                        0,
                                        signName.length,
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                    rasi.text = spannable
                                    // LinkMovementMethod lets the ClickableSpan receive taps, and
                                    // the highlight color sets the tint of the pressed link.
                                    rasi.movementMethod = LinkMovementMethod.getInstance()
                                    rasi.setHighlightColor(getAttributeStyleColor(R.attr.appDarkTextColor))

                                    // The plain nakshatra text set above is replaced by an
                                    // underlined HTML version; tapping anywhere on that view opens
                                    // the details for nakshatraId.
                                    val underlineStar = "<u>" + detailsTable[i].nakshatra + "</u>"
                                    nakshatra.text = Html.fromHtml(underlineStar)

                                    nakshatra.setOnClickListener {
                                        try {
                                            openNakshatraDetails(detailsTable[i].nakshatraId)
                                        } catch (ex: Exception) {
                                            L.error(ex)
                                        }
                                    }

                                    binding.addContent.addView(itemView)
                                } catch (ex: Exception) {
                                    L.error(ex)
                                }
                            }
                        } else {
                            binding.nakContainer.visibility = View.GONE
                        }
                    } catch (ex: Exception) {
                        L.error(ex)
                    }
                }
            }
        }
    }

    /**
     * Draws charts in the north layout. It passes the three style tabs to setNorthUpdated,
     * replaces whatever is in layoutChart with a new NorthChartView and updates one cell per map.
     * Unlike the south and east versions, the north view receives no LagnaFlag.
     */
    private fun loadNorthChart(charts: ArrayList<HashMap<String, String>>) {
        val north = binding.layChartSelect.tvNorth
        val south = binding.layChartSelect.tvSouth
        val east = binding.layChartSelect.tvEast
        setNorthUpdated(north, south, east)

        binding.layoutChart.removeAllViews()

        val chart = NorthChartView(this, binding.layoutChart)
        for (i in charts.indices) {
            // A missing or non-numeric SignNumber throws here; both callers catch and log it.
            var signNumber: Int = charts[i]["SignNumber"]!!.toInt()
            val houseNumber = charts[i]["HouseNumber"]
            val bgColor: Int
            // Background code is 3 for the Lagna cell, 2 for a RED cell or one with any Planets
            // text, and 0 otherwise. With house numbers shown, Planets is never empty (house 4
            // with no planets is "4:"), so every non-Lagna cell gets 2, and 0 appears only when
            // house numbers are off.
            if (charts[i]["LagnaFlag"] == "Y") {
                bgColor = 3
            } else {
                if (charts[i]["ShowBg"] == "RED" || charts[i]["Planets"]!!.isNotEmpty()) {
                    bgColor = 2
                } else {
                    bgColor = 0
                }
            }

            var planets = charts[i]["Planets"]
            // Positions are 1-based in list order: the first map is position 1 and the third is
            // position 3.
            val pos = i + 1
            chart.update(signNumber, planets, bgColor, pos, prefs.chartFontSizeCustomize)
        }
    }

    /**
     * Works like loadNorthChart but uses setSouthUpdated and a SouthChartView, and also passes
     * each cell's LagnaFlag to the view.
     */
    private fun loadSouthChart(charts: ArrayList<HashMap<String, String>>) {
        val north = binding.layChartSelect.tvNorth
        val south = binding.layChartSelect.tvSouth
        val east = binding.layChartSelect.tvEast
        setSouthUpdated(north, south, east)

        binding.layoutChart.removeAllViews()

        val chart = SouthChartView(this, binding.layoutChart)
        for (i in charts.indices) {
            val signNumber: Int = charts[i]["SignNumber"]!!.toInt()
            val bgColor: Int
            if (charts[i]["LagnaFlag"] == "Y") {
                bgColor = 3
            } else {
                if (charts[i]["ShowBg"] == "RED" || charts[i]["Planets"]!!.isNotEmpty()) {
                    bgColor = 2
                } else {
                    bgColor = 0
                }
            }
            val planets = charts[i]["Planets"]
            val pos = i + 1
            chart.update(signNumber, planets, bgColor, pos, charts[i]["LagnaFlag"], prefs.chartFontSizeCustomize)
        }
    }

    /**
     * Works like loadNorthChart but uses setEast and an EastChartView, with the same background
     * codes and positions, and passes each cell's LagnaFlag like the south version.
     */
    private fun loadEastChart(charts: ArrayList<HashMap<String, String>>) {
        val north = binding.layChartSelect.tvNorth
        val south = binding.layChartSelect.tvSouth
        val east = binding.layChartSelect.tvEast

        setEast(north, south, east)

        binding.layoutChart.removeAllViews()

        val chart = EastChartView(this, binding.layoutChart)
        for (i in charts.indices) {
            val signNumber: Int = charts[i]["SignNumber"]!!.toInt()
            val bgColor: Int

            if (charts[i]["LagnaFlag"] == "Y") {
                bgColor = 3
            } else {
                if (charts[i]["ShowBg"] == "RED" || charts[i]["Planets"]!!.isNotEmpty()) {
                    bgColor = 2
                } else {
                    bgColor = 0
                }
            }
            val planets = charts[i]["Planets"]
            val pos = i + 1
            chart.update(signNumber, planets, bgColor, pos, charts[i]["LagnaFlag"], prefs.chartFontSizeCustomize)
        }
    }

    /**
     * Switching style calls populateData rather than a loader, because north reads northChart
     * while the other styles read southChart, so the charts list has to be rebuilt.
     */
    private fun setNorthChartSelected() {
        ChartFlag = "north"
        if (::dataModel.isInitialized) populateData(dataModel)
    }

    private fun setSouthChartSelected() {
        ChartFlag = "south"
        if (::dataModel.isInitialized) populateData(dataModel)
    }

    private fun setEastChartSelected() {
        ChartFlag = "east"
        if (::dataModel.isInitialized) populateData(dataModel)
    }


    /**
     * The HUD shown here is dismissed by either onSuccess or onFailure.
     */
    override fun onStarted() {
        ProgressHUD.show(this)
    }

    override fun onSuccess() {
        ProgressHUD.dismissHUD()
    }

    /**
     * The failure message is not displayed; only the HUD is dismissed.
     */
    override fun onFailure(message: String) {
        ProgressHUD.dismissHUD()
    }

    /**
     * Ignores the message and passes the fixed str_make_sure_device resource to L.t instead.
     */
    override fun onShowToast(message: String) {
        L.t(R.string.str_make_sure_device)
    }

    /**
     * The listener's item-click callbacks do nothing in this screen.
     */
    override fun itemClick(value: String) {}
    override fun itemClick(value: String, enabled: Boolean) {}

    override fun itemClick(values: HashMap<String, String>) {}
}
