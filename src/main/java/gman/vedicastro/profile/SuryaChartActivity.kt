/*
 * Shows a profile's Surya or Chandra arudha chart and, below it, a table of per-planet rows, each
 * tab fetched from its own endpoint. onCreate reads the profile and display settings, wires the
 * tabs, chart-style buttons, house-number switch, font slider and profile picker, then loads the
 * Surya data. Each response becomes one string map per house in the shared charts list. That list
 * is drawn by the north, east or south chart view chosen by ChartFlag, and the table is then
 * rebuilt. Every control change fetches the active tab again, except the slider, which redraws
 * from the cached charts list.
 */
package gman.vedicastro.profile

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.RelativeLayout
import android.widget.SeekBar

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager

import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.chartUtils.EastChartView
import gman.vedicastro.chartUtils.NorthChartView
import gman.vedicastro.chartUtils.SouthChartView
import gman.vedicastro.databinding.ActivitySuryaChartBinding
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.nakashtra.SignDetailActivity
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.convertListToJsonArray
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.setNakshatraClick
import gman.vedicastro.utils.setSettingsHouseAndDegree

import org.json.JSONArray

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The selected profile, tab, chart style and house-number flag are kept as fields that every fetch
 * reads. Changing one and then calling the active tab's fetch is enough to refresh the chart and
 * the table.
 */
class SuryaChartActivity : BaseActivity() {
    lateinit var binding :ActivitySuryaChartBinding
    /**
     * Set from the IsFromPush extra, or forced true by a VIEW intent that carries data. When true,
     * onBackPressed opens DashBoard in a cleared task.
     */
    private var isOpenedFromPush = false
    lateinit var seekBar: SeekBar
    /**
     * Sent as ProfileId in both requests. It starts from the intent extra or the master profile
     * and changes when a profile is picked in the dialog.
     */
    var profileId : String = ""
    var profileName : String = ""
    /**
     * Chart style: north, east or south. It picks the chart view that draws the houses. Only north
     * sends NorthFlag=Y, so east and south request the same data and differ only in drawing.
     */
    var ChartFlag: String? = ""
    /**
     * Holds the last successful response from either endpoint. Each onResponse overwrites it
     * before reading details from it.
     */
    private var baseModel = Models.ChandraChartModel()
    /**
     * Y or N. With Y, each house string starts with its house number and a colon. The switch also
     * passes this value to setSettingsHouseAndDegree.
     */
    private var ShowHouseNumber = "Y"
    /**
     * True while the Surya tab is active. The switch, the style buttons and the profile picker use
     * it to choose between getData and getChandraData.
     */
    var isSurya = true


    /**
     * One map per house with the keys SignNumber, Planets, ShowRedBg and LagnaFlag, refilled on
     * each successful response. The font slider redraws from this list without a request, so
     * before the first response a redraw has no houses to place.
     */
    private val charts = java.util.ArrayList<java.util.HashMap<String, String>>()

    /**
     * Order matters here: the switch's checked state and the slider's progress are set before
     * their listeners are attached. Neither one fires a request or redraw during setup; the first
     * load comes from the getData call at the end.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A failure in languageSet is only printed, so the screen still opens.
        try {
            languageSet(this.baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding = ActivitySuryaChartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        edgeToEdgeSupport(binding.root)
        // Nested scrolling is turned off so the article list moves with the surrounding scrolling
        // layout instead of scrolling on its own.
        binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
        binding.layoutIncludeArticles.recyclerArticles.isNestedScrollingEnabled = false
        binding.layoutIncludeArticles.recyclerArticles.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        findViewById<AppCompatTextView>(R.id.updated_name_change).text = prefs.languagePrefs.str_change
        setupNavigationBar(prefs.languagePrefs.str_back, "suryaarudhas")
        binding.tvTitle.text = prefs.languagePrefs.str_surya_and_chandra_arudhas
        // Purchase and view events are logged only when Pricing.getSuryaArudhas() returns true.
        // The data loads either way.
        if (Pricing.getSuryaArudhas())
        {
            NativeUtils.eventnew("surya_chandra_arudhas",Pricing.getSuryaArudhas(),true)
            CIOPurchaseEvent("", "", false, false, true, true, "surya_chandra_arudhas_view")
        }
        // An explicit IsFromPush extra sets the flag, and a VIEW intent with data then forces it
        // to true even if that extra was false.
        if (intent.hasExtra("IsFromPush")) {
            isOpenedFromPush = intent.getBooleanExtra("IsFromPush", false)
        }
        if (intent != null && intent.data != null && intent.action != null) {
            val action = intent.action
            if (action!!.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
                isOpenedFromPush = true
            }
        }
        // Setting Floating Icon Click
        val img_float: RelativeLayout = findViewById(R.id.rlFloatingShortCut)
        floatingViewListener(img_float)
        // An id passed in the intent wins. A missing or null extra falls back to the master
        // profile id, and the !! throws if that is null too.
        profileId = if (intent != null && intent.hasExtra("ProfileId")) {
            intent.extras?.get("ProfileId") as String?
        } else {
            null
        } ?: prefs.masterProfileId!!

        // Same fallback as the id, using the master profile name. The !! throws if both are null.
        profileName = if (intent != null && intent.hasExtra("ProfileName")) {
            intent.extras?.get("ProfileName") as String?
        } else {
            null
        } ?: prefs.masterProfileName!!

        binding.layProfilePicker.updatedNameChange.text = prefs.languagePrefs.str_change
        findViewById<LinearLayoutCompat>(R.id.lay_zoom).visibility =View.VISIBLE
        // Switching tabs fetches again instead of reusing data, because charts and the table only
        // hold the last response.
        binding.tvSurya.setOnClickListener {
            isSurya = true
            setNorth(binding.tvSurya,binding.tvChandra)
            getData()

        }
        // The Chandra tab runs the same flow through getChandraData, which neither requests nor
        // updates the article list.
        binding.tvChandra.setOnClickListener {
            isSurya = false
            setSouth(binding.tvSurya,binding.tvChandra)
            getChandraData()
        }
// Set Chart Selection
        ChartFlag = if (NativeUtils.getNorthOrSouth().equals("north", ignoreCase = true)) {
            "north"
        } else if (NativeUtils.getNorthOrSouth().equals("east", ignoreCase = true)) {
            "east"
        } else {
            "south"
        }

        // Only an explicit true turns house numbers on; false or null start with N. The starting
        // chart style above comes from NativeUtils.getNorthOrSouth(): any value other than north
        // or east, compared ignoring case, becomes south.
        if (prefs.isShowHouseNumber == true) {
            ShowHouseNumber = "Y"
            binding.layHouse.toggleHouseNumber.isChecked = true
        } else {
            ShowHouseNumber = "N"
            binding.layHouse.toggleHouseNumber.isChecked = false
        }
        // Each change saves the flag through setSettingsHouseAndDegree with an empty second value
        // and fetches the active tab again. The fetch is needed because the house number is built
        // into the Planets strings when a response is parsed.
        binding.layHouse.toggleHouseNumber.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                ShowHouseNumber = "Y"
            } else {
                ShowHouseNumber = "N"
            }
            setSettingsHouseAndDegree(this,ShowHouseNumber,"")
            if (isSurya) getData() else getChandraData()
        }


        // Slider progress is the font size minus 10, so a stored size of 14 shows as 4. The !!
        // throws if no size is stored.
        findViewById<SeekBar>(R.id.seekBar)
            .progress = prefs.chartFontSizeCustomize!! - 10
        findViewById<SeekBar>(R.id.seekBar)
            .setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onStartTrackingTouch(seekBar: SeekBar) {}
                override fun onStopTrackingTouch(seekBar: SeekBar) {}
                // Stores progress + 10 as the chart font size (progress 6 gives 16). It then
                // redraws the cached charts list in the current ChartFlag style, with no request.
                // fromUser is not checked.
                override fun onProgressChanged(
                    seekBar: SeekBar,
                    progress: Int,
                    fromUser: Boolean
                ) {
                    try {
                        prefs.chartFontSizeCustomize = progress + 10
                        if (ChartFlag.equals("north", true)) {
                            loadNorthChart(charts)
                        } else if (ChartFlag.equals("east", true)) {
                            loadEastChart(charts)
                        } else {
                            loadSouthChart(charts)
                        }
                    } catch (e: Exception) {
                        L.error(e)
                    }
                }
            })

        // Chart Selection
        binding.layChartSelect.tvNorth.setOnClickListener {
            // The style buttons fetch again rather than just redraw, because NorthFlag in the
            // request depends on ChartFlag. The response also rebuilds the table.
            ChartFlag = "north"
            if (isSurya){
              getData()
            }
            else{
                getChandraData()
            }

        }

        // South and east both send NorthFlag=N, so these two buttons fetch the same data and
        // differ only in the chart view used.
        binding.layChartSelect.tvSouth.setOnClickListener {
            ChartFlag = "south"
            if (isSurya){
                getData()
            }
            else{
                getChandraData()
            }

        }
        binding.layChartSelect.tvEast.setOnClickListener {
            ChartFlag = "east"
            if (isSurya){
                getData()
            }
            else{
                getChandraData()
            }

        }

        // Profile Select

        binding.layProfilePicker.updatedProfileSelect.setOnClickListener {
            ProfileSelectDialog.show(
                this,
                binding.layProfilePicker.updatedNameChange,
                object : ProfileSelectDialog.Companion.OnProfileSelect {
                    // The !! throws if the selected profile has no id or name. A new selection
                    // reloads the data for the selected tab.
                    override fun onProfileSelect(item: ProfileListModel.Item) {
                        profileId = item.profileId!!
                        profileName = item.profileName!!
                        binding.layProfilePicker.updatedName.text = profileName
                        if (isSurya) getData() else getChandraData()
                    }
                })
        }

        // The first load is the Surya tab, because isSurya starts true and nothing before this
        // point changes it.
        binding.layProfilePicker.updatedName.text = profileName
        getData()
    }

    /**
     * Requests Surya arudha data with ModuleArticlesFlag=Y. On success it updates the article
     * list, refills charts, draws the chart and rebuilds the table. When NativeUtils reports no
     * connection, nothing happens: no request, no progress indicator and no message.
     */
    fun getData() {
        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(this)
            ProgressHUD.show(this)

            // Request fields are the current profile, the articles request and NorthFlag.
            // NorthFlag is Y only for the north style; east and south send N.
            // fieldsWithCutomLocation builds the final fields from this map.
            val postParam = HashMap<String?, String?>()
            postParam["ProfileId"] = profileId
            postParam["ModuleArticlesFlag"] = "Y"
            if (ChartFlag.equals("north", true)) {
                postParam["NorthFlag"] = "Y"
            } else {
                postParam["NorthFlag"] = "N"
            }

            // The screen width in pixels sizes table cells when the header has fewer than four
            // columns.
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            val height = displayMetrics.heightPixels
            val width = displayMetrics.widthPixels

            PostRetrofit.getService()
                .getsuryaArudhasData(PostRetrofit.fieldsWithCutomLocation(postParam))
                .enqueue(object : Callback<Models.ChandraChartModel> {
                    override fun onResponse(
                        call: Call<Models.ChandraChartModel>,
                        response: Response<Models.ChandraChartModel>
                    ) {
                        // The progress indicator is dismissed before any check. An unsuccessful
                        // HTTP response therefore also removes it and changes nothing else on
                        // screen.
                        ProgressHUD.dismissHUD()
                        if (response.isSuccessful) {
                            // The !! throws if a successful response has no body. Only successFlag
                            // Y continues. Any other flag leaves the previous chart and table in
                            // place, even though baseModel has already been replaced.
                            baseModel = response.body()!!
                            if (baseModel != null && baseModel.successFlag.equals("Y", true)) {

                                try {
                                    // Errors from the articles, such as a missing moduleArticles
                                    // list reaching !!, are caught here so the chart and table
                                    // below still build. In that case the article section keeps
                                    // its previous visibility.
                                    val module_article_items: JSONArray = convertListToJsonArray(baseModel.details!!.moduleArticles!!)
                                    println("module_article_items Size ==> " + module_article_items.length())
                                    // An empty article array hides the whole article section
                                    // instead of showing an empty list.
                                    if (module_article_items.length() > 0) {
                                        binding.layoutIncludeArticles.layArticles.visibility =
                                            View.VISIBLE
                                        binding.layoutIncludeArticles.recyclerArticles.adapter =
                                            ArticlesListCommonAdapater(
                                                this@SuryaChartActivity,
                                                module_article_items
                                            )
                                    } else {
                                        binding.layoutIncludeArticles.layArticles.visibility =
                                            View.GONE
                                    }
                                } catch (e: java.lang.Exception) {
                                    e.printStackTrace()
                                }
                                // details is the list of houses. The !! on items, planets,
                                // subElements and signNumber throws while charts is being
                                // refilled. A throw leaves charts empty or partly filled, and the
                                // old chart and table are not replaced.
                                val details = baseModel.details!!.items
                                // Cleared before refilling so the chart draw below and later
                                // slider redraws only see houses from this response.
                                charts.clear()
                                // Builds one display string per house: the optional house number,
                                // then the non-empty planets joined by colons, then the
                                // sub-elements. For house 1 with planets [Su, Mo], sub-elements
                                // [AL, "", UL] and numbers on, the result is 1:Su:Mo:AL UL.
                                for (i in details!!.indices) {
                                    val planets = details[i].planets
                                    val chart: StringBuilder = StringBuilder()
                                    if (ShowHouseNumber == "Y") {
                                        chart.append(details[i].houseNumber).append(":")
                                    }
                                    // The colon is skipped only after the last index, not after
                                    // the last non-empty entry. So planets [Su, ""] give Su: with
                                    // a trailing colon, while empty entries elsewhere add nothing.
                                    for (x in planets!!.indices) {
                                        if (planets[x].length != 0) {
                                            chart.append(planets[x])
                                            if (x != planets.size - 1) {
                                                chart.append(":")
                                            }
                                        }
                                    }

                                    val SUBbuilder = StringBuilder()
                                    val subElements = details[i].subElements
                                    // The ":" before the sub-elements is added before the first
                                    // non-empty sub-element. Later non-empty ones are separated
                                    // by single spaces.
                                    for (k in subElements!!.indices) {
                                        if (subElements[k].length != 0) {
                                            if (SUBbuilder.isEmpty()) {
                                                SUBbuilder.append(":")
                                            }
                                            SUBbuilder.append(subElements[k])
                                            // The space test also uses the last index, so a blank
                                            // final sub-element leaves a trailing space after the
                                            // previous one.
                                            if (k != subElements.size - 1) {
                                                SUBbuilder.append(" ")
                                            }
                                        }
                                    }
                                    chart.append(SUBbuilder.toString())


                                    val `object` = java.util.HashMap<String, String>()

                                    // SignNumber is stored as text and parsed back with toInt when
                                    // drawing. ShowRedBg takes the retrograde flag and LagnaFlag
                                    // is copied as it is; both are compared with Y by the
                                    // load*Chart methods.
                                    `object`["SignNumber"] = "" + details[i].signNumber!!
                                    `object`["Planets"] = chart.toString()
                                    `object`["ShowRedBg"] = details[i].retroFlag

                                    `object`["LagnaFlag"] = details[i].lagnaFlag
                                    charts.add(`object`)
                                }


                                // Draws with the style in effect when the response arrives. Each
                                // load method also passes the three style buttons to
                                // setNorthUpdated, setEast or setSouthUpdated.
                                if (ChartFlag.equals("north", ignoreCase = true)) {
                                    loadNorthChart(charts)
                                } else if (ChartFlag.equals("east", ignoreCase = true)) {
                                    loadEastChart(charts)
                                } else {
                                    loadSouthChart(charts)
                                }
                                // The table is rebuilt from scratch on every successful response.
                                // Removing the old views first keeps repeated loads from stacking
                                // tables.
                                binding.layoutContainer.removeAllViews()
                                // header names the columns. Each entry of planetDivisionalData is
                                // one row of cell texts, matched to header by position.
                                // innerDetailsplanetDivisionalData is read at the same row index,
                                // and only when a nakshatra cell is tapped.
                                val innerDetailsplanetDivisionalData = baseModel.details!!
                                    .innerDetailsplanetDivisionalData
                                val planetDivisionalData = baseModel.details!!.planetDivisionalData
                                val column_content = planetDivisionalData!!.size
                                val header = baseModel.details!!.header
                                val row_header: Int = header!!.size

                                val rootView: View = inflate(
                                    binding.layoutContainer,
                                    R.layout.layout_chandra_surya
                                )
                                val hor_scroll: HorizontalScrollView = rootView.findViewById(R.id.hor_scroll)
                                val lay_vertical_container_child: LinearLayoutCompat = rootView.findViewById(R.id.lay_vertical_container_child)
                                val view_line: View = rootView.findViewById(R.id.view_line)
                                // Header row
                                val lay_horizontal_container: LinearLayoutCompat = inflate(
                                    lay_vertical_container_child,
                                    R.layout.layout_jyotish_list_horizontal
                                ).findViewById(R.id.lay_horizontal_container)
                                // Header cells use the faded header text colour, and a blank label
                                // shows as a dash.
                                for (x in 0 until row_header) {
                                    val itemView: View = inflate(
                                        lay_horizontal_container,
                                        R.layout.item_vargottama
                                    )
                                    val txt_item: AppCompatTextView = itemView.findViewById(R.id.txt_item)
                                    val llSplit: LinearLayoutCompat = itemView.findViewById(R.id.llSplit)
                                    txt_item.setBackgroundResource(R.drawable.tv_trans_opacity_without_stroke)
                                    txt_item.setTextColor(this@SuryaChartActivity.getAttributeColor(R.attr.appDarkTextColor_30))
                                    txt_item.text = header[x]
                                    txt_item.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_small))
                                    txt_item.gravity = Gravity.LEFT
                                    if (txt_item.text.toString().trim().length == 0) {
                                        txt_item.text = "-"
                                    }

                                    // With fewer than four columns they share the screen width, so
                                    // three columns on a 1080 px screen get 360 px each. Four or
                                    // more columns get a fixed 300 px each. With zero headers this
                                    // loop never runs, so the division is never reached.
                                    if (header.size < 4) {
                                        val params = txt_item.layoutParams as LinearLayoutCompat.LayoutParams
                                        params.width = width / header.size
                                        txt_item.layoutParams = params
                                    } else {
                                        val params = txt_item.layoutParams as LinearLayoutCompat.LayoutParams
                                        params.width = 300
                                        txt_item.layoutParams = params
                                    }
                                    lay_horizontal_container.addView(itemView)
                                }
                                lay_vertical_container_child.addView(lay_horizontal_container)

                                // Data rows
                                for (columnIndex in 0 until column_content) {
                                    // columnIndex counts rows here: each entry of
                                    // planetDivisionalData gets its own horizontal container.
                                    val lay_horizontal_container: LinearLayoutCompat = inflate(
                                        lay_vertical_container_child,
                                        R.layout.layout_jyotish_list_horizontal
                                    ).findViewById(R.id.lay_horizontal_container)
                                    val content = planetDivisionalData[columnIndex]

                                    L.m("content size", content.size.toString())
                                    for (row_position in content.indices) {
                                        // Cell view
                                        val rowView: View = inflate(
                                            lay_horizontal_container,
                                            R.layout.item_vargottama
                                        )
                                        val txt_item: AppCompatTextView = rowView.findViewById(R.id.txt_item)
                                        // Rows alternate backgrounds by index: row 0 and other
                                        // even rows get appBackgroundColor_15, odd rows get
                                        // appBackgroundColor_5.
                                        if ((columnIndex % 2) == 0) {
                                            txt_item.setBackgroundColor(this@SuryaChartActivity.getAttributeColor(R.attr.appBackgroundColor_15))
                                        } else {
                                            txt_item.setBackgroundColor(this@SuryaChartActivity.getAttributeColor(R.attr.appBackgroundColor_5))
                                        }

                                        L.m("_position_", row_position.toString())
                                        // A cell's column is its position in the row, so header
                                        // needs at least as many entries as the longest row. A
                                        // longer row throws when header[row_position] is read.
                                        txt_item.text = content[row_position]
                                        txt_item.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_small))
                                        txt_item.gravity = Gravity.LEFT
                                        if (txt_item.text.toString().trim().length == 0) {
                                            txt_item.text = "-"
                                        }

                                        // Only sign and nakshatra cells are underlined. Every cell
                                        // gets a click listener, but taps on other columns do
                                        // nothing.
                                        if (header[row_position].equals("sign", ignoreCase = true)
                                            || header[row_position].equals("nakshatra", ignoreCase = true)
                                        ) {
                                            txt_item.paintFlags = txt_item.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                                        }
                                        // Sign taps open SignDetailActivity with the raw cell text
                                        // as SignName, even when the cell shows a dash. Nakshatra
                                        // taps take the planet object at this row's index, which
                                        // must be an InnerPlanet for the cast. Its nakshatraNumber
                                        // and the cell text go to setNakshatraClick.
                                        txt_item.setOnClickListener(object : View.OnClickListener {
                                            override fun onClick(v: View?) {
                                                if (header[row_position].equals("sign", ignoreCase = true)) {
                                                    startActivity(
                                                        Intent(
                                                            this@SuryaChartActivity,
                                                            SignDetailActivity::class.java
                                                        )
                                                            .putExtra("SignName", content[row_position])
                                                    )
                                                } else if (header[row_position].equals("nakshatra", ignoreCase = true)) {
                                                    val planet: Models.ChandraChartModel.Details.InnerPlanet = innerDetailsplanetDivisionalData[columnIndex] as Models.ChandraChartModel.Details.InnerPlanet
                                                    this@SuryaChartActivity.setNakshatraClick(
                                                        txt_item,
                                                        planet.nakshatraNumber,
                                                        content[row_position],
                                                        ""
                                                    )
                                                }
                                            }
                                        })
                                        if (header.size < 4) {
                                            val params = txt_item.layoutParams as LinearLayoutCompat.LayoutParams
                                            params.width = width / header.size
                                            txt_item.layoutParams = params
                                        } else {
                                            val params = txt_item.layoutParams as LinearLayoutCompat.LayoutParams
                                            params.width = 300
                                            txt_item.layoutParams = params
                                        }
                                        lay_horizontal_container.addView(rowView)
                                    }
                                    lay_vertical_container_child.addView(lay_horizontal_container)
                                }
                                // The layout's divider line is hidden before the finished table is
                                // attached to the container.
                                view_line.gone()
                                binding.layoutContainer.addView(rootView)
                            }
                        }
                    }

                    // A network failure only dismisses the indicator and logs the error. The
                    // previous chart, table and charts list stay as they were.
                    override fun onFailure(call: Call<Models.ChandraChartModel>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })
        }
    }


    /**
     * Same flow as getData against the Chandra endpoint, but without the articles request or any
     * article update, so articles from the last Surya load stay visible. Both fetches write
     * baseModel, charts and the table, so whichever response is handled last decides what is on
     * screen.
     */
    private fun getChandraData() {
        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(this)
            ProgressHUD.show(this)
            // No ModuleArticlesFlag here. NorthFlag follows the same rule as in getData: Y for
            // north, N for east and south.
            val postParam = HashMap<String?, String?>()
            postParam["ProfileId"] = profileId
            if (ChartFlag.equals("north", true)) {
                postParam["NorthFlag"] = "Y"
            } else {
                postParam["NorthFlag"] = "N"
            }

            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            val height = displayMetrics.heightPixels
            val width = displayMetrics.widthPixels

            PostRetrofit.getService()
                .getchandraArudhasData(PostRetrofit.fieldsWithCutomLocation(postParam))
                .enqueue(object : Callback<Models.ChandraChartModel> {
                    override fun onResponse(
                        call: Call<Models.ChandraChartModel>,
                        response: Response<Models.ChandraChartModel>
                    ) {
                        ProgressHUD.dismissHUD()
                        if (response.isSuccessful) {
                            // Same body and successFlag rules as getData: an empty body throws,
                            // and any flag other than Y leaves the screen unchanged.
                            baseModel = response.body()!!
                            if (baseModel != null && baseModel.successFlag.equals("Y", true)) {
                                // House strings are built exactly as in getData: the optional
                                // house number, the colon-joined non-empty planets, then a colon
                                // and the space-joined sub-elements.
                                val details = baseModel.details!!.items
                                charts.clear()
                                for (i in details!!.indices) {
                                    val planets = details[i].planets
                                    val chart: StringBuilder = StringBuilder()
                                    if (ShowHouseNumber == "Y") {
                                        chart.append(details[i].houseNumber).append(":")
                                    }
                                    for (x in planets!!.indices) {
                                        if (planets[x].length != 0) {
                                            chart.append(planets[x])
                                            if (x != planets.size - 1) {
                                                chart.append(":")
                                            }
                                        }
                                    }

                                    val SUBbuilder = StringBuilder()
                                    val subElements = details[i].subElements
                                    for (k in subElements!!.indices) {
                                        if (subElements[k].length != 0) {
                                            if (SUBbuilder.isEmpty()) {
                                                SUBbuilder.append(":")
                                            }
                                            SUBbuilder.append(subElements[k])
                                            if (k != subElements.size - 1) {
                                                SUBbuilder.append(" ")
                                            }
                                        }
                                    }
                                    chart.append(SUBbuilder.toString())


                                    val `object` = java.util.HashMap<String, String>()

                                    `object`["SignNumber"] = "" + details[i].signNumber!!
                                    `object`["Planets"] = chart.toString()
                                    `object`["ShowRedBg"] = details[i].retroFlag

                                    `object`["LagnaFlag"] = details[i].lagnaFlag
                                    charts.add(`object`)
                                }


                                if (ChartFlag.equals("north", ignoreCase = true)) {
                                    loadNorthChart(charts)
                                } else if (ChartFlag.equals("east", ignoreCase = true)) {
                                    loadEastChart(charts)
                                } else {
                                    loadSouthChart(charts)
                                }
                                // Same table as getData: a header row, then one striped row per
                                // planetDivisionalData entry, with cells matched to header by
                                // position.
                                binding.layoutContainer.removeAllViews()
                                val innerDetailsplanetDivisionalData = baseModel.details!!
                                    .innerDetailsplanetDivisionalData
                                val planetDivisionalData = baseModel.details!!.planetDivisionalData
                                val column_content = planetDivisionalData!!.size
                                val header = baseModel.details!!.header
                                val row_header: Int = header!!.size

                                val rootView: View = inflate(
                                    binding.layoutContainer,
                                    R.layout.layout_chandra_surya
                                )
                                val lay_vertical_container_child: LinearLayoutCompat = rootView.findViewById(R.id.lay_vertical_container_child)
                                val view_line: View = rootView.findViewById(R.id.view_line)
                                // Header row
                                val lay_horizontal_container: LinearLayoutCompat = inflate(
                                    lay_vertical_container_child,
                                    R.layout.layout_jyotish_list_horizontal
                                ).findViewById(R.id.lay_horizontal_container)
                                for (x in 0 until row_header) {
                                    val itemView: View = inflate(
                                        lay_horizontal_container,
                                        R.layout.item_vargottama
                                    )
                                    val txt_item: AppCompatTextView = itemView.findViewById(R.id.txt_item)
                                    val llSplit: LinearLayoutCompat = itemView.findViewById(R.id.llSplit)
                                    txt_item.setBackgroundResource(R.drawable.tv_trans_opacity_without_stroke)
                                    txt_item.setTextColor(this@SuryaChartActivity.getAttributeColor(R.attr.appDarkTextColor_30))
                                    txt_item.text = header[x].toString()
                                    txt_item.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_small))
                                    txt_item.gravity = Gravity.LEFT
                                    if (txt_item.text.toString().trim().length == 0) {
                                        txt_item.text = "-"
                                    }

                                    // Same width rule as the Surya table: a share of the screen
                                    // width below four columns, otherwise a fixed 300 px.
                                    if (header.size < 4) {
                                        val params = txt_item.layoutParams as LinearLayoutCompat.LayoutParams
                                        params.width = width / header.size
                                        txt_item.layoutParams = params
                                    } else {
                                        val params = txt_item.layoutParams as LinearLayoutCompat.LayoutParams
                                        params.width = 300
                                        txt_item.layoutParams = params
                                    }
                                    lay_horizontal_container.addView(itemView)
                                }
                                lay_vertical_container_child.addView(lay_horizontal_container)

                                // Data rows
                                for (columnIndex in 0 until column_content) {
                                    val lay_horizontal_container: LinearLayoutCompat = inflate(
                                        lay_vertical_container_child,
                                        R.layout.layout_jyotish_list_horizontal
                                    ).findViewById(R.id.lay_horizontal_container)
                                    val content = planetDivisionalData[columnIndex]

                                    L.m("content size", content.size.toString())
                                    for (row_position in content.indices) {
                                        // Cell view
                                        val rowView: View = inflate(
                                            lay_horizontal_container,
                                            R.layout.item_vargottama
                                        )
                                        val txt_item: AppCompatTextView = rowView.findViewById(R.id.txt_item)
                                        if ((columnIndex % 2) == 0) {
                                            txt_item.setBackgroundColor(this@SuryaChartActivity.getAttributeColor(R.attr.appBackgroundColor_15))
                                        } else {
                                            txt_item.setBackgroundColor(this@SuryaChartActivity.getAttributeColor(R.attr.appBackgroundColor_5))
                                        }

                                        L.m("_position_", row_position.toString())
                                        txt_item.text = content[row_position]
                                        txt_item.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_small))
                                        txt_item.gravity = Gravity.LEFT
                                        if (txt_item.text.toString().trim().length == 0) {
                                            txt_item.text = "-"
                                        }

                                        if (header[row_position].equals("sign", ignoreCase = true)
                                            || header[row_position].equals("nakshatra", ignoreCase = true)
                                        ) {
                                            txt_item.paintFlags = txt_item.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                                        }
                                        txt_item.setOnClickListener(object : View.OnClickListener {
                                            override fun onClick(v: View?) {
                                                if (header[row_position].equals("sign", ignoreCase = true)) {
                                                    startActivity(
                                                        Intent(
                                                            this@SuryaChartActivity,
                                                            SignDetailActivity::class.java
                                                        )
                                                            .putExtra("SignName", content[row_position])
                                                    )
                                                } else if (header[row_position].equals("nakshatra", ignoreCase = true)) {
                                                    // The planet object is looked up by the row counter,
                                                    // so the inner list must be in the same order as
                                                    // planetDivisionalData.
                                                    val planet: Models.ChandraChartModel.Details.InnerPlanet = innerDetailsplanetDivisionalData[columnIndex] as Models.ChandraChartModel.Details.InnerPlanet
                                                    this@SuryaChartActivity.setNakshatraClick(
                                                        txt_item,
                                                        planet.nakshatraNumber,
                                                        content[row_position],
                                                        ""
                                                    )
                                                }
                                            }
                                        })
                                        // Data cells use the same widths as the header cells.
                                        if (header.size < 4) {
                                            val params = txt_item.layoutParams as LinearLayoutCompat.LayoutParams
                                            params.width = width / header.size
                                            txt_item.layoutParams = params
                                        } else {
                                            val params = txt_item.layoutParams as LinearLayoutCompat.LayoutParams
                                            params.width = 300
                                            txt_item.layoutParams = params
                                        }
                                        lay_horizontal_container.addView(rowView)
                                    }
                                    lay_vertical_container_child.addView(lay_horizontal_container)
                                }
                                view_line.gone()
                                binding.layoutContainer.addView(rootView)
                            }
                        }
                    }

                    // A failure leaves the previously shown Surya or Chandra content on screen.
                    override fun onFailure(call: Call<Models.ChandraChartModel>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })
        }
    }


    /**
     * For a screen opened from a push or a VIEW link, back starts DashBoard with CLEAR_TASK and
     * NEW_TASK so it opens in a cleared task, then finishes. A Goto extra equal to Home, compared
     * ignoring case, also starts DashBoard. In every case super.onBackPressed runs afterwards.
     */
    public override fun onBackPressed() {
        if (isOpenedFromPush) {
            val intent = Intent(this, DashBoard::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
        } else if (intent.hasExtra("Goto") && intent.getStringExtra("Goto")
                .equals("Home", true)
        ) {
            // This local intent shadows the activity's intent, which the condition above read.
            val intent = Intent(this, DashBoard::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
        super.onBackPressed()
    }

    /**
     * Called after each response and on every slider change. The code passed to update is 3 for
     * the lagna house, else 2 when ShowRedBg is Y, else 0, so a lagna house that is also
     * retrograde gets 3. The position argument is the 1-based list order, and SignNumber must
     * parse as an Int or toInt throws.
     */
    private fun loadNorthChart(charts: ArrayList<HashMap<String, String>>) {
        setNorthUpdated(binding.layChartSelect.tvNorth, binding.layChartSelect.tvSouth,binding.layChartSelect.tvEast)
        // Old chart views are removed first so a redraw replaces the chart instead of adding a
        // second one.
        binding.layoutChart.removeAllViews()
        val north = NorthChartView(this, binding.layoutChart)
        for (i in charts.indices) {
            north.update(
                charts[i]["SignNumber"]!!.toInt(),
                charts[i]["Planets"],
                (if (charts[i]["LagnaFlag"] == "Y") 3 else (if (charts[i]["ShowRedBg"] == "Y") 2 else 0)),
                i + 1,
                prefs.chartFontSizeCustomize
            )
        }
    }

    /**
     * Uses the same highlight codes and position numbering as loadNorthChart. The east view also
     * receives the raw LagnaFlag string before the font size.
     */
    private fun loadEastChart(charts: ArrayList<HashMap<String, String>>) {
        setEast(binding.layChartSelect.tvNorth, binding.layChartSelect.tvSouth,binding.layChartSelect.tvEast)
        binding.layoutChart.removeAllViews()
        val south = EastChartView(this, binding.layoutChart)
        for (i in charts.indices) {
            south.update(
                charts[i]["SignNumber"]!!.toInt(),
                charts[i]["Planets"],
                (if (charts[i]["LagnaFlag"] == "Y") 3 else (if (charts[i]["ShowRedBg"] == "Y") 2 else 0)),
                i + 1,
                charts[i]["LagnaFlag"],
                prefs.chartFontSizeCustomize
            )
        }
    }

    /**
     * Same as loadEastChart, but with SouthChartView and setSouthUpdated. The raw LagnaFlag string
     * is passed before the font size here as well.
     */
    private fun loadSouthChart(charts: ArrayList<HashMap<String, String>>) {
        setSouthUpdated(binding.layChartSelect.tvNorth, binding.layChartSelect.tvSouth,binding.layChartSelect.tvEast)
        binding.layoutChart.removeAllViews()
        val south = SouthChartView(this, binding.layoutChart)
        for (i in charts.indices) {
            south.update(
                charts[i]["SignNumber"]!!.toInt(),
                charts[i]["Planets"],
                (if (charts[i]["LagnaFlag"] == "Y") 3 else (if (charts[i]["ShowRedBg"] == "Y") 2 else 0)),
                i + 1,
                charts[i]["LagnaFlag"],
                prefs.chartFontSizeCustomize
            )
        }
    }
}
