/*
 * Shows a profile's Privitriya Drekkana screen: a table of planets with their sign and drekkana
 * number, an optional article list, and a chart drawn in north, south or east style. onCreate
 * picks the profile from the intent or the master profile, wires the house-number toggle and
 * profile picker, and calls getData only when the access check passes; otherwise it opens the
 * purchase popup. getData posts the profile and, on a usable reply, fills the table, articles and
 * chart, then binds the style and zoom listeners to that reply. The three chart loaders share
 * ShowHouseNumber and the saved font size, and each clears the container before drawing.
 */
package gman.vedicastro.profile

import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.SeekBar

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.chartUtils.EastChartView
import gman.vedicastro.chartUtils.NorthChartView
import gman.vedicastro.chartUtils.SouthChartView
import gman.vedicastro.databinding.ActivityPrivitriyaDrekkanasBinding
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
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.convertListToJsonArray
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.setSettingsHouseAndDegree
import gman.vedicastro.utils.visible

import org.json.JSONArray

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PrivitriyaDrekkanasActivity : BaseActivity() {
    /**
     * Set in onCreate from the IsFromPush extra or from an ACTION_VIEW intent carrying data;
     * onBackPressed then starts DashBoard before finishing.
     */
    private var isOpenedFromPush = false
    lateinit var binding: ActivityPrivitriyaDrekkanasBinding
    /**
     * Sent as the Ascendant field of every request; this class never assigns it, so each request
     * carries an empty value.
     */
    private var Ascendant: String = ""
    /**
     * Filled in onCreate; the profile picker replaces it before calling getData again.
     */
    var profileId: String = ""
    lateinit var profileName: String
    var jeganathModel: BaseModel<JagannathDrekkanaModel> = BaseModel()
    private var SelectedPosition = 0
    /**
     * Records the chart style last drawn ("north", "south" or "east") so a zoom change redraws the
     * same style; it is null until the first reply, and a null value takes the south branch in the
     * zoom listener.
     */
    var ChartFlag: String? = null
    /**
     * Either "Y" or "N", mirrored from prefs.isShowHouseNumber and the toggle; when "Y", each
     * chart cell's text starts with its house number and a colon.
     */
    private var ShowHouseNumber: String = "Y"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A failure in the language setup only prints the stack trace, and the rest of onCreate
        // still runs.
        try {
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding = ActivityPrivitriyaDrekkanasBinding.inflate(layoutInflater)
        setContentView(binding.root)
        edgeToEdgeSupport(binding.root)
        // The analytics and purchase events fire only when the same access check that gates
        // getData below passes.
        if (Pricing.getPrivitriyaDrekkana()) {
            NativeUtils.eventnew("privitriya_drekkana", Pricing.getPrivitriyaDrekkana(), true)
            CIOPurchaseEvent("", "", false, false, true, true, "privitriya_drekkana_view")
        }




        // The articles list sits inside a scrolling parent, so nested scrolling is off; its
        // adapter is attached later in getData.
        binding.layoutIncludeArticles.recyclerArticles.let { rv ->
            rv.setHasFixedSize(true)
            rv.isNestedScrollingEnabled = false
            rv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        }


        val floatingShortCutLay = findViewById<RelativeLayout>(R.id.rlFloatingShortCut)
        floatingViewListener(floatingShortCutLay)

        findViewById<AppCompatTextView>(R.id.updated_name_change).setText(prefs.languagePrefs.str_change)
        val headerDrekkanaNumber = findViewById<AppCompatTextView>(R.id.tv_header_drekkana_nukmber)
        headerDrekkanaNumber.setText(prefs.languagePrefs.str_drekkana_number)

        setupNavigationBar(prefs.languagePrefs.str_privitriya_drekkana, "privitriyadrekkana")
        // Either an explicit IsFromPush extra or a link opened with ACTION_VIEW and a URI marks
        // the screen as launched from outside, which changes back navigation.
        if (intent != null) {
            if (intent.hasExtra("IsFromPush") == true) {
                isOpenedFromPush = intent.getBooleanExtra("IsFromPush", false)
            }

            if (intent.data != null && intent.action != null && intent.action.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
                isOpenedFromPush = true
            }

        }
        val seekBar = findViewById<SeekBar>(R.id.seekBar)
        findViewById<LinearLayoutCompat>(R.id.lay_zoom).visibility =
            View.VISIBLE
        // Progress is the saved chart font size minus 10, the inverse of the progress + 10 that
        // the zoom listener in getData stores; a saved size of 16 shows as 6.
        seekBar.progress = prefs.chartFontSizeCustomize - 10
        binding.tvHeaderPlanet.text = prefs.languagePrefs.str_planet
        binding.tvHeaderSign.text = prefs.languagePrefs.str_sign

        // An extra that is present but null falls back to the master profile, the same as a
        // missing extra.
        profileId = if (intent != null && intent.hasExtra("ProfileId")) intent.extras?.get("ProfileId") as String? ?:
        prefs.masterProfileId else prefs.masterProfileId
        profileName = if (intent != null && intent.hasExtra("ProfileName")) intent.extras?.get("ProfileName") as String? ?:
                prefs.masterProfileName else prefs.masterProfileName
        val toggleButton = findViewById<SwitchCompat>(R.id.toggleHouseNumber)
        if (prefs.isShowHouseNumber) {
            ShowHouseNumber = "Y"
            toggleButton.isChecked = true
        } else {
            ShowHouseNumber = "N"
            toggleButton.isChecked = false
        }
        // Toggling saves the setting through setSettingsHouseAndDegree and then refetches, so the
        // chart is rebuilt from a fresh reply rather than only redrawn.
        toggleButton.setOnCheckedChangeListener { _, isChecked ->
            ShowHouseNumber = if (isChecked) "Y" else "N"
            setSettingsHouseAndDegree(this, ShowHouseNumber, "")
            getData()
        }

        // Without access, no request is made; the purchase popup opens for product 1286 marked as
        // from push, and this activity stays beneath it.
        if (Pricing.getPrivitriyaDrekkana()) {
            getData()
        }else
        {
            val intent = Intent(this, NewInAppPopUp::class.java)
            intent.putExtra("productId", "1286")
            intent.putExtra("IsFromPush", true)
            startActivity(intent)

        }


        binding.layoutChartSelector.tvNorth.setText(prefs.languagePrefs.str_north)
        binding.layoutChartSelector.tvSouth.setText(prefs.languagePrefs.str_south)
        binding.layoutChartSelector.tvEast.setText(prefs.languagePrefs.str_east)

        binding.layoutProfilePicker.updatedName.setText(profileName)
        // Picking another profile updates the shown name and refetches; the chart and table
        // listeners are rebound when the new reply arrives.
        binding.layoutProfilePicker.updatedProfileSelect.setOnClickListener {
            ProfileSelectDialog.show(
                this,
                binding.layoutProfilePicker.updatedNameChange,
                object : ProfileSelectDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(item: ProfileListModel.Item) {
                        profileId = item.profileId
                        profileName = item.profileName
                        binding.layoutProfilePicker.updatedName.text = profileName

                        getData()
                    }

                }
            )
        }


    }

    /**
     * Posts the profile id and fixed flags, merged with the primary location fields, and renders
     * the reply; without network it only shows the no-network message through L.t and leaves the
     * screen unchanged.
     */
    fun getData() {
        if (this@PrivitriyaDrekkanasActivity.isNetworkAvailable()) {
            // The HUD is dismissed first in both onResponse and onFailure, so it never stays up
            // after the call ends.
            ProgressHUD.show(this@PrivitriyaDrekkanasActivity)
            val hashMap = HashMap<String?, String?>()
            hashMap["ProfileId"] = profileId
            hashMap["UpdatedVersionFlag"] = "Y"
            hashMap["ModuleArticlesFlag"] = "Y"
            if (Ascendant != null) hashMap["Ascendant"] = Ascendant
            PostRetrofit.getService().callPrivitriyaDrekkana(PostRetrofit.fieldsWithPrimaryLocation(
                hashMap)).enqueue(object : Callback<BaseModel<JagannathDrekkanaModel>> {
                override fun onResponse(call: Call<BaseModel<JagannathDrekkanaModel>>, response: Response<BaseModel<JagannathDrekkanaModel>>) {
                    ProgressHUD.dismissHUD()
                    // An unsuccessful status, an empty body or null details leaves the previous
                    // table, chart and listeners in place, with no message.
                    if (response.isSuccessful) {
                        val responseBody = response.body()
                        if (responseBody != null) {
                            val details = responseBody.details
                            if (details != null) {
                                // Article errors are caught here so that a bad article list cannot
                                // stop the table and chart below from being drawn; the list
                                // becomes a JSONArray for the shared adapter, and an empty array
                                // hides the whole article section.
                                try {
                                    val module_article_items = details.moduleArticles
                                    val module_article_items_json: JSONArray = convertListToJsonArray(module_article_items)
                                    println("module_article_items Size ==> " + module_article_items_json.length())
                                    if (module_article_items_json.length() > 0) {
                                        binding.layoutIncludeArticles.layArticles.visible()
                                        binding.layoutIncludeArticles.recyclerArticles.adapter =
                                            ArticlesListCommonAdapater(this@PrivitriyaDrekkanasActivity, module_article_items_json)
                                    } else {
                                        binding.layoutIncludeArticles.layArticles.gone()
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                getSharedPreferences("NEW_PRODUCTS_PREF", MODE_PRIVATE)
                                // The table gets a fresh adapter over divisionalNakshatra on every
                                // reply, and the header row is hidden when that list is empty.
                                binding.recylerView.setHasFixedSize(true)
                                binding.recylerView.layoutManager =
                                    LinearLayoutManager(this@PrivitriyaDrekkanasActivity,
                                        RecyclerView.VERTICAL,
                                        false)
                                binding.recylerView.isNestedScrollingEnabled = false
                                binding.recylerView.adapter =
                                    RecyclerAdapter(details.divisionalNakshatra)
                                if (details.divisionalNakshatra.isEmpty()) binding.layoutHeader.gone() else binding.layoutHeader.visible()
                                // The first style drawn follows NativeUtils.getNorthOrSouth(), and
                                // any value other than north or east falls back to south. East is
                                // drawn from southChart, here and in the click and zoom handlers.
                                if (NativeUtils.getNorthOrSouth()
                                        .equals("north", ignoreCase = true)
                                ) {
                                    ChartFlag = "north"
                                    loadNorthChart(details.northChart)
                                } else if (NativeUtils.getNorthOrSouth()
                                        .equals("east", ignoreCase = true)
                                ) {
                                    ChartFlag = "east"
                                    loadEastChart(details.southChart)
                                } else {
                                    ChartFlag = "south"
                                    loadSouthChart(details.southChart)
                                }
                                // These listeners capture this reply's details, so each new reply
                                // rebinds them and later taps draw the latest data.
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
                                binding.layoutChartSelector.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                                    override fun onStartTrackingTouch(seekBar: SeekBar) {
                                    }

                                    override fun onStopTrackingTouch(seekBar: SeekBar) {
                                    }

                                    // Every progress change, including ones set from code, saves
                                    // progress + 10 as the font size and redraws the current
                                    // style; for example, progress 4 stores 14.
                                    override fun onProgressChanged(seekBar: SeekBar, progressValue: Int, fromUser: Boolean) {
                                        try {
                                            prefs.chartFontSizeCustomize =
                                                progressValue + 10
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
                                })
                            }
                        }
                    }
                }

                // A network failure is only logged; closing the HUD keeps the screen usable.
                override fun onFailure(call: Call<BaseModel<JagannathDrekkanaModel>>, t: Throwable) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }
            })
        } else L.t(prefs.languagePrefs.str_make_sure_device)
    }

    /**
     * Hides the whole chart block when the list is empty; otherwise it marks the north tab through
     * setNorthUpdated and redraws every cell from scratch into layoutChart.
     */
    fun loadNorthChart(northChart: List<JagannathDrekkanaModel.Chart>) {
        if (northChart.isEmpty()) {
            binding.layoutBothCharts.gone()
            return
        }
        binding.layoutBothCharts.visible()
        val tvNorth = binding.layoutChartSelector.tvNorth
        val tvSouth = binding.layoutChartSelector.tvSouth
        val tvEast = binding.layoutChartSelector.tvEast
        setNorthUpdated(tvNorth, tvSouth, tvEast)
        binding.layoutChart.removeAllViews()
        val chartView = NorthChartView(this@PrivitriyaDrekkanasActivity, binding.layoutChart)
        // i is the 1-based position of each entry in list order and is passed to update as the
        // cell index, so the reply's order decides which cell each entry fills.
        var i = 0
        for (chart in northChart) {
            i++
            val num = chart.signNumber
            // path is 2 for a cell holding planets and 0 for an empty one.
            val path = if (chart.planets.isNotEmpty()) 2 else 0
            // Cell text joins the house number and the planets with colons: with house numbers on,
            // house 3 holding planets A and B gives "3:A:B", and an empty house gives "3:"; with
            // them off, the same cell gives "A:B".
            var planet = if (ShowHouseNumber == "Y") "${chart.houseNumber}:" else ""
            var j = 0
            for (pl in chart.planets) {
                j++
                planet += pl
                // j counts planets so that a colon goes between names but not after the last one.
                if (j != chart.planets.size) planet +=":"
            }
            chartView.update(num, planet, path, i, prefs.chartFontSizeCustomize)
        }
    }

    /**
     * Follows the same steps as loadNorthChart, but through setSouthUpdated and SouthChartView,
     * which also receives each cell's lagnaFlag.
     */
    fun loadSouthChart(southChart: List<JagannathDrekkanaModel.Chart>) {
        if (southChart.isEmpty()) {
            binding.layoutBothCharts.gone()
            return
        }
        binding.layoutBothCharts.visible()
        val tvNorth = binding.layoutChartSelector.tvNorth
        val tvSouth = binding.layoutChartSelector.tvSouth
        val tvEast = binding.layoutChartSelector.tvEast
        setSouthUpdated(tvNorth, tvSouth, tvEast)
        binding.layoutChart.removeAllViews()
        val chartView = SouthChartView(this@PrivitriyaDrekkanasActivity, binding.layoutChart)
        var i = 0
        for (chart in southChart) {
            i++
            val num = chart.signNumber
            val path = if (chart.planets.isNotEmpty()) 2 else 0
            var planet = if (ShowHouseNumber == "Y") "${chart.houseNumber}:" else ""
            var j = 0
            for (pl in chart.planets) {
                j++
                planet += pl
                if (j != chart.planets.size) planet +=":"
            }
            chartView.update(num, planet, path, i, chart.lagnaFlag, prefs.chartFontSizeCustomize)


        }
    }

    /**
     * Follows the same steps as loadSouthChart, but marks the tabs with setEast and draws through
     * EastChartView; every caller passes the south chart list.
     */
    fun loadEastChart(southChart: List<JagannathDrekkanaModel.Chart>) {
        if (southChart.isEmpty()) {
            binding.layoutBothCharts.gone()
            return
        }
        binding.layoutBothCharts.visible()
        val tvNorth = binding.layoutChartSelector.tvNorth
        val tvSouth = binding.layoutChartSelector.tvSouth
        val tvEast = binding.layoutChartSelector.tvEast
        setEast(tvNorth, tvSouth, tvEast)
        binding.layoutChart.removeAllViews()
        val chartView = EastChartView(this@PrivitriyaDrekkanasActivity, binding.layoutChart)
        var i = 0
        for (chart in southChart) {
            i++
            val num = chart.signNumber
            val path = if (chart.planets.isNotEmpty()) 2 else 0
            var planet = if (ShowHouseNumber == "Y") "${chart.houseNumber}:" else ""
            var j = 0
            for (pl in chart.planets) {
                j++
                planet += pl
                if (j != chart.planets.size) planet +=":"
            }
            chartView.update(num, planet, path, i, chart.lagnaFlag, prefs.chartFontSizeCustomize)

        }
    }


    /**
     * Lists one row per planet with its sign and drekkana number; the sign is underlined and opens
     * SignDetailActivity.
     */
    private inner class RecyclerAdapter(private val models: List<JagannathDrekkanaModel.DivisionalNakshtra>
    ) : RecyclerView.Adapter<RecyclerAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_jagannath_drekkana, parent, false))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val data = models[position]
            holder.tvPlanet.text = data.planet
            // A non-empty signName is shown when present, otherwise the raw sign field, but the
            // click below always passes data.sign.
            if (data.signName != null && data.signName.length > 0) holder.tvSign.text =
                data.signName else holder.tvSign.text = data.sign
            holder.tvDrekkanaNumber.text = data.drekkanaNumber
            holder.tvSign.setPaintFlags(holder.tvSign.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)
            holder.tvSign.setOnClickListener {
                try {
                    // Without network, the tap does nothing and shows no message.
                    if (this@PrivitriyaDrekkanasActivity.isNetworkAvailable()) {
                        this@PrivitriyaDrekkanasActivity.startActivity(
                            Intent(this@PrivitriyaDrekkanasActivity, SignDetailActivity::class.java).putExtra("SignName", data.sign))
                    }
                } catch (e: Exception) {
                    L.error(e)
                }
            }
            // Even positions (0, 2, 4…) get the tinted background and odd ones stay transparent;
            // both branches set a colour, so recycled rows never keep a stale stripe.
            if (position % 2 == 0) {
                holder.lay_items.setBackgroundColor(getAttributeColor(this@PrivitriyaDrekkanasActivity, R.attr.appBackgroundColor_10))
            } else {
                holder.lay_items.setBackgroundColor(Color.TRANSPARENT)
            }
        }

        override fun getItemCount(): Int {
            return models.size
        }

        /**
         * Looks up the four row views once per inflated row, so binding only sets text, flags and
         * colours.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var tvPlanet: AppCompatTextView
            var tvSign: AppCompatTextView
            var tvDrekkanaNumber: AppCompatTextView
            var lay_items: LinearLayoutCompat

            init {
                tvPlanet = v.findViewById(R.id.tvPlanet)
                tvSign = v.findViewById(R.id.tvSign)
                tvDrekkanaNumber = v.findViewById(R.id.tvDrekkanaNumber)
                lay_items = v.findViewById(R.id.lay_items)
            }
        }
    }

    /**
     * When the screen was opened from a push or a link, DashBoard is started as a new, cleared
     * task before the normal back handling finishes this screen; any exception is logged instead
     * of crashing.
     */
    override fun onBackPressed() {
        try {
            if (isOpenedFromPush) {
                val intent =
                    Intent(this@PrivitriyaDrekkanasActivity, DashBoard::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
            super.onBackPressed()
        } catch (e: Exception) {
            L.error(e)
        }
    }
}
