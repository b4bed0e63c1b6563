/*
 * Shows one profile's drekkana table and divisional chart, both fetched from the server, plus any
 * articles the response lists. onCreate loads language text, the house-number setting and the
 * profile (from the intent or the master profile), then calls getData only when
 * Pricing.getSomnathDrekkana() is true and opens the purchase screen otherwise. getData fills the
 * article list and the planet table, draws the chart in the saved style, and wires the style tabs
 * and the zoom seek bar to redraw from that response. The fields profileId, ShowHouseNumber and
 * ChartFlag are shared state, read again on every request or redraw; the house-number toggle and
 * the profile picker change them and then call getData again.
 */
package gman.vedicastro.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.chartUtils.EastChartView
import gman.vedicastro.chartUtils.NorthChartView
import gman.vedicastro.chartUtils.SouthChartView
import gman.vedicastro.databinding.ActivitySomanathDrekkanaBinding
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.JagannathDrekkanaModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.nakashtra.SignDetailActivity
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.convertListToJsonArray
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.gotoPurchaseActivity
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.setSettingsHouseAndDegree
import gman.vedicastro.utils.visible
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.HashMap

class SomanathDrekkanaActivity : BaseActivity() {
    lateinit var binding: ActivitySomanathDrekkanaBinding
    lateinit var seekBar: SeekBar
    /**
     * Becomes true when the activity is started by an ACTION_VIEW intent carrying data, or through
     * the IsFromPush extra; onBackPressed reads it to decide whether to open DashBoard before
     * finishing.
     */
    private var isOpenedFromPush = false
    /**
     * Holds the chart style drawn last ("north", "east" or "south") and stays null until the first
     * response; the seek bar listener reads it to redraw the same style.
     */
    var ChartFlag: String? = null
    /**
     * Sent as ProfileId in every request; it starts empty, is set in onCreate and is replaced when
     * a profile is picked.
     */
    var profileId = ""
    lateinit var profileName: String
    /**
     * "Y" or "N"; when it is "Y", each chart cell's label begins with its house number.
     */
    private var ShowHouseNumber = "Y"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A failure to apply the language is printed and ignored, so the screen is still built.
        try {
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding = ActivitySomanathDrekkanaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        edgeToEdgeSupport(binding.root)

        // The same Pricing check later decides whether data is fetched, so view events are logged
        // only when the screen will load data.
        if (Pricing.getSomnathDrekkana()) {
            NativeUtils.eventnew("somnath_drekkana", Pricing.getSomnathDrekkana(), true)
            CIOPurchaseEvent("", "", false, false, true, true, "somnath_drekkana_view")
        }

        // The article list sits inside the page, so nested scrolling is turned off and the outer
        // layout scrolls it.
        binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
        binding.layoutIncludeArticles.recyclerArticles.isNestedScrollingEnabled = false
        binding.layoutIncludeArticles.recyclerArticles.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        floatingViewListener(findViewById(R.id.rlFloatingShortCut))
        findViewById<AppCompatTextView>(R.id.updated_name_change).text =
            prefs.languagePrefs.str_change
        findViewById<AppCompatTextView>(R.id.tv_header_drekkana_nukmber).text =
            prefs.languagePrefs.str_drekkana_number
        seekBar = findViewById(R.id.seekBar)
        findViewById<LinearLayoutCompat>(R.id.lay_zoom).visibility = View.VISIBLE
        // The seek bar stores the font size minus 10, and its listener writes progress + 10 back;
        // for example, a saved size of 14 shows as progress 4.
        seekBar.progress = prefs.chartFontSizeCustomize - 10

        val toggleHouseNumber = findViewById<SwitchCompat>(R.id.toggleHouseNumber)
        // The saved setting is shown before the listener below is attached, so showing it neither
        // saves it again nor calls getData before the profile is known.
        if (prefs.isShowHouseNumber) {
            ShowHouseNumber = "Y"
            toggleHouseNumber.isChecked = true
        } else {
            ShowHouseNumber = "N"
            toggleHouseNumber.isChecked = false
        }
        // From here on, each toggle change saves the new setting and fetches again, so the chart
        // labels are rebuilt with or without house numbers.
        toggleHouseNumber.setOnCheckedChangeListener { _, isChecked ->
            ShowHouseNumber = if (isChecked) "Y" else "N"
            setSettingsHouseAndDegree(this, ShowHouseNumber, "")
            getData()
        }

        setupNavigationBar(
            prefs.languagePrefs.str_add_on_title_somnath_drekkana,
            "somanathdrekkana"
        )

        // An ACTION_VIEW intent with data counts as a push launch; the IsFromPush extra is checked
        // after this and overrides the result either way.
        if (intent != null && intent.data != null && intent.action != null && intent.action!!.equals(
                Intent.ACTION_VIEW, ignoreCase = true
            )
        ) {
            isOpenedFromPush = true
        }
        if (intent.hasExtra("IsFromPush")) {
            isOpenedFromPush = intent.getBooleanExtra("IsFromPush", false)
        }

        // Falls back to the master profile when the extra is absent or holds null; profileName
        // below follows the same rule.
        profileId = if (intent != null && intent.hasExtra("ProfileId")) {
            (intent.extras?.get("ProfileId") as String?) ?: prefs.masterProfileId
        } else {
            prefs.masterProfileId
        }
        profileName = if (intent != null && intent.hasExtra("ProfileName")) {
            (intent.extras?.get("ProfileName") as String?) ?: prefs.masterProfileName
        } else {
            prefs.masterProfileName
        }

        binding.tvHeaderPlanet.text = prefs.languagePrefs.str_planet
        binding.tvHeaderSign.text = prefs.languagePrefs.str_sign
        binding.layoutProfilePicker.updatedName.text = profileName
        // Choosing a profile replaces both id and name and fetches again, so the table and chart
        // are rebuilt for the new profile.
        binding.layoutProfilePicker.updatedProfileSelect.setOnClickListener {
            ProfileSelectDialog.show(this,
                binding.layoutProfilePicker.updatedNameChange,
                object : ProfileSelectDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(item: ProfileListModel.Item) {
                        profileId = item.profileId
                        profileName = item.profileName
                        binding.layoutProfilePicker.updatedName.text = profileName
                        getData()
                    }
                })
        }

        binding.layoutChartSelector.tvNorth.text = prefs.languagePrefs.str_north
        binding.layoutChartSelector.tvSouth.text = prefs.languagePrefs.str_south
        binding.layoutChartSelector.tvEast.text = prefs.languagePrefs.str_east

        // Without access nothing is requested and the table, chart and articles stay empty.
        if (Pricing.getSomnathDrekkana()) {
            getData()
        } else {
            gotoPurchaseActivity("1226", true, true)
        }
    }

    /**
     * Without a network a message is shown and no request is made; otherwise the profile id and
     * both flags are posted through PostRetrofit.fieldsWithPrimaryLocation and the reply is
     * rendered on return.
     */
    fun getData() {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            val requestMap = HashMap<String, String>()
            requestMap["ProfileId"] = profileId
            requestMap["UpdatedVersionFlag"] = "Y"
            requestMap["ModuleArticlesFlag"] = "Y"

            val call =
                PostRetrofit.getService().callSomanathDrekkana(PostRetrofit.fieldsWithPrimaryLocation(requestMap))
            call.enqueue(object : Callback<BaseModel<JagannathDrekkanaModel>> {
                override fun onResponse(
                    call: Call<BaseModel<JagannathDrekkanaModel>>,
                    response: Response<BaseModel<JagannathDrekkanaModel>>
                ) {
                    // The progress HUD is dismissed before any check, so it closes for error
                    // replies too; an unsuccessful reply or a null body or details leaves the
                    // current views as they were.
                    ProgressHUD.dismissHUD()
                    if (response.isSuccessful) {
                        response.body()?.let { baseModel ->
                            baseModel.details?.let { details ->
                                try {
                                    val module_article_items =
                                        convertListToJsonArray(details.moduleArticles)
                                    println("module_article_items Size ==> " + module_article_items.length())
                                    // The article panel is shown only when the reply lists at
                                    // least one article.
                                    if (module_article_items.length() > 0) {
                                        binding.layoutIncludeArticles.layArticles.visible()
                                        binding.layoutIncludeArticles.recyclerArticles.adapter =
                                            ArticlesListCommonAdapater(
                                                this@SomanathDrekkanaActivity, module_article_items
                                            )
                                    } else {
                                        binding.layoutIncludeArticles.layArticles.gone()
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }

                                binding.recylerView.setHasFixedSize(true)
                                binding.recylerView.layoutManager =
                                    LinearLayoutManager(
                                        this@SomanathDrekkanaActivity,
                                        RecyclerView.VERTICAL,
                                        false
                                    )
                                binding.recylerView.isNestedScrollingEnabled = false
                                // A new adapter is set on each reply, so the table always matches
                                // the latest profile.
                                binding.recylerView.adapter =
                                    BadhakaAdapter(details.divisionalNakshatra)
                                // Column headers are hidden when there are no rows to label.
                                if (details.divisionalNakshatra.isEmpty()) {
                                     binding.layoutHeader.gone()
                                } else {
                                     binding.layoutHeader.visible()
                                }
                                // The first style comes from NativeUtils.getNorthOrSouth(); any
                                // value other than "north" or "east" draws the south chart, and
                                // the east chart is drawn from the southChart list.
                                if (NativeUtils.getNorthOrSouth().equals("north", ignoreCase = true)) {
                                    ChartFlag = "north"
                                    loadNorthChart(details.northChart)
                                } else if (NativeUtils.getNorthOrSouth().equals("east", ignoreCase = true)) {
                                    ChartFlag = "east"
                                    loadEastChart(details.southChart)
                                } else {
                                    ChartFlag = "south"
                                    loadSouthChart(details.southChart)
                                }

                                // These listeners capture this reply's details, so tapping a tab
                                // redraws without a new request; each later reply replaces them.
                                binding.layoutChartSelector.tvNorth.setOnClickListener {
                                    ChartFlag = "north"
                                    loadNorthChart(details.northChart)
                                }
                                binding.layoutChartSelector.tvSouth.setOnClickListener {
                                    ChartFlag = "south"
                                    loadSouthChart(details.southChart)
                                }
                                binding.layoutChartSelector.tvEast.setOnClickListener {
                                    ChartFlag = "east"
                                    loadEastChart(details.southChart)
                                }

                                // The listener is attached only here, so moving the bar redraws
                                // using the details of the latest reply.
                                seekBar.setOnSeekBarChangeListener(object :
                                    SeekBar.OnSeekBarChangeListener {
                                    override fun onProgressChanged(
                                        seekBar: SeekBar,
                                        progress: Int,
                                        fromUser: Boolean
                                    ) {
                                        try {
                                            // The size is saved before redrawing because every
                                            // load function reads prefs.chartFontSizeCustomize for
                                            // the text size.
                                            prefs.chartFontSizeCustomize = (progress + 10)
                                            if (ChartFlag.equals("north", ignoreCase = true)) {
                                                loadNorthChart(details.northChart)
                                            } else if (ChartFlag.equals("east", ignoreCase = true)) {
                                                loadEastChart(details.southChart)
                                            } else {
                                                loadSouthChart(details.southChart)
                                            }
                                        } catch (e: Exception) {
                                            L.error(e)
                                        }
                                    }

                                    override fun onStartTrackingTouch(seekBar: SeekBar) {}
                                    override fun onStopTrackingTouch(seekBar: SeekBar) {}
                                })
                            }
                        }
                    }
                }

                // On failure the HUD is closed and the error logged; earlier content stays on
                // screen.
                override fun onFailure(
                    call: Call<BaseModel<JagannathDrekkanaModel>>,
                    t: Throwable
                ) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }
            })
        } else {
            L.t(R.string.str_make_sure_device)
        }
    }

    /**
     * An empty list hides the chart area and returns early; otherwise the north tab is marked, the
     * container is cleared and a new NorthChartView is filled one cell per list entry.
     */
    fun loadNorthChart(northChart: List<JagannathDrekkanaModel.Chart>) {
        if (northChart.isEmpty()) {
            binding.layoutBothCharts.gone()
            return
        } else {
            binding.layoutBothCharts.visible()
        }
        setNorthUpdated(
            binding.layoutChartSelector.tvNorth,
            binding.layoutChartSelector.tvSouth,
            binding.layoutChartSelector.tvEast
        )
        binding.layoutChart.removeAllViews()
        var chartView = NorthChartView(this, binding.layoutChart)
        // i is the 1-based position of the entry in the list and is passed to update with each
        // cell.
        var i = 0
        for (chart in northChart) {
            i++
            val sign = chart.signNumber
            var color = 0
            // Cells holding planets get colour code 2; empty cells keep 0.
            if (chart.planets.isNotEmpty()) color = 2
            // The label joins house number and planets with colons; for example, house 5 with
            // planets Su and Mo gives "5:Su:Mo" when ShowHouseNumber is "Y" and "Su:Mo" when it is
            // "N", while an empty house gives "5:" or "".
            var isFrom =
                if (ShowHouseNumber == "Y") "${chart.houseNumber}:" else ""
            var j1 = 0
            for (planet in chart.planets) {
                j1++
                isFrom += planet
                if (j1 != chart.planets.size) isFrom += ":"
            }
            // The north view gets no lagna flag, unlike the south and east views.
            chartView.update(sign!!, isFrom, color, i, prefs.chartFontSizeCustomize)
        }
    }

    /**
     * Builds cells the same way as loadNorthChart but draws a SouthChartView and passes each
     * entry's lagnaFlag.
     */
    fun loadSouthChart(southChart: List<JagannathDrekkanaModel.Chart>) {
        if (southChart.isEmpty()) {
            binding.layoutBothCharts.gone()
            return
        } else {
            binding.layoutBothCharts.visible()
        }
        setSouthUpdated(
            binding.layoutChartSelector.tvNorth,
            binding.layoutChartSelector.tvSouth,
            binding.layoutChartSelector.tvEast
        )
        binding.layoutChart.removeAllViews()
        val chartView = SouthChartView(this, binding.layoutChart)
        var i = 0
        for (chart in southChart) {
            i++
            val sign = chart.signNumber
            var color = 0
            if (chart.planets.isNotEmpty()) color = 2
            var isFrom =
                if (ShowHouseNumber == "Y") "${chart.houseNumber}:" else ""
            var j1 = 0
            for (planet in chart.planets) {
                j1++
                isFrom += planet
                if (j1 != chart.planets.size) isFrom += ":"
            }
            chartView.update(
                sign!!,
                isFrom,
                color,
                i,
                chart.lagnaFlag,
                prefs.chartFontSizeCustomize
            )
        }
    }

    /**
     * Builds the same labels into an EastChartView with lagna flags; every caller passes the
     * southChart list from the reply.
     */
    fun loadEastChart(southChart: List<JagannathDrekkanaModel.Chart>) {
        if (southChart.isEmpty()) {
            binding.layoutBothCharts.gone()
            return
        } else {
            binding.layoutBothCharts.visible()
        }
        setEast(
            binding.layoutChartSelector.tvNorth,
            binding.layoutChartSelector.tvSouth,
            binding.layoutChartSelector.tvEast
        )
        binding.layoutChart.removeAllViews()
        var chartView = EastChartView(this, binding.layoutChart)
        var i = 0
        for (chart in southChart) {
            i++
            val sign = chart.signNumber
            var color = 0
            if (chart.planets.isNotEmpty()) color = 2
            var isFrom =
                if (ShowHouseNumber == "Y") "${chart.houseNumber}:" else ""
            var j1 = 0
            for (planet in chart.planets) {
                j1++
                isFrom += planet
                if (j1 != chart.planets.size) isFrom += ":"
            }
            chartView.update(
                sign!!,
                isFrom,
                color,
                i,
                chart.lagnaFlag,
                prefs.chartFontSizeCustomize
            )
        }
    }

    /**
     * Binds one table row per DivisionalNakshtra, showing planet, sign and drekkana number, with a
     * tappable sign cell.
     */
    private inner class BadhakaAdapter(private val models: List<JagannathDrekkanaModel.DivisionalNakshtra>) :
        RecyclerView.Adapter<BadhakaAdapter.ViewHolder>() {

        override fun onCreateViewHolder(
            parent: ViewGroup, viewType: Int
        ): ViewHolder {
            val v =
                LayoutInflater.from(parent.context).inflate(R.layout.item_jagannath_drekkana,
                    parent,
                    false)
            return ViewHolder(v)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val nakshtra = models[position]
            holder.tvPlanet.text = nakshtra.planet
            // The sign name is shown when present and non-empty; otherwise the raw sign value is
            // shown.
            holder.tvSign
                .text =
                if (!nakshtra.signName.isNullOrEmpty()) nakshtra.signName else nakshtra.sign
            holder.tvDrekkanaNumber.text = nakshtra.drekkanaNumber
            // OR-ing keeps the view's other paint flags and adds the underline that marks the sign
            // as tappable.
            holder.tvSign.paintFlags =
                holder.tvSign.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            val activity: Activity = this@SomanathDrekkanaActivity
            // The tap passes the raw sign, not the displayed name, to SignDetailActivity, and does
            // nothing when there is no network.
            holder.tvSign.setOnClickListener {
                try {
                    if(isNetworkAvailable(activity)) {
                        activity.startActivity(
                            Intent(activity, SignDetailActivity::class.java).putExtra(
                                "SignName", nakshtra.sign
                            )
                        )
                    }
                } catch (e: Exception) {
                    L.error(e)
                }
            }
            // Even rows get the themed background and odd rows are set transparent; setting both
            // keeps recycled rows from showing the wrong shade.
            if (position % 2 == 0) {
                holder.lay_items.setBackgroundColor(getAttributeColor(this@SomanathDrekkanaActivity, R.attr.appBackgroundColor_10))
            } else {
                holder.lay_items.setBackgroundColor(Color.TRANSPARENT)
            }
        }

        override fun getItemCount(): Int {
            return models.size
        }

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var tvPlanet: AppCompatTextView = v.findViewById(R.id.tvPlanet)
            var tvSign: AppCompatTextView = v.findViewById(R.id.tvSign)
            var tvDrekkanaNumber: AppCompatTextView =
                v.findViewById(R.id.tvDrekkanaNumber)
            var lay_items: LinearLayoutCompat = v.findViewById(R.id.lay_items)
        }
    }

    /**
     * A push launch first starts DashBoard in a new, cleared task; super.onBackPressed still runs
     * afterwards, so this screen closes in both cases.
     */
    override fun onBackPressed() {
        try {
            if (isOpenedFromPush) {
                val i = Intent(this, DashBoard::class.java)
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(i)
            }
            super.onBackPressed()
        } catch (e: Exception) {
            L.error(e)
        }
    }
}
