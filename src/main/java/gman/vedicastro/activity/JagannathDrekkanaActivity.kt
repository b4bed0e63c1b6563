/*
 * Shows a Jagannath Drekkana screen for one profile: a planet, sign and drekkana-number table, a
 * north, south or east chart, and an optional articles list. onCreate reads the profile and push
 * flags from the intent, sets labels and listeners, then calls getData. getData posts the profile
 * id, fixed flags and an optional Ascendant and, on success, stores the response in jeganathModel
 * and rebuilds the table, articles and chart. Chart-style taps, the font seek bar, the
 * house-number switch, the ascendant buttons and the profile picker either redraw from the latest
 * details or call getData again. The fields ChartFlag, ShowHouseNumber, Ascendant and
 * SelectedPosition carry the current choices between these callbacks; a north chart tap sets
 * SelectedPosition, which makeAscdent later reads from jeganathModel.
 */
package gman.vedicastro.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.RelativeLayout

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
import gman.vedicastro.databinding.ActivityJagannathDrekkanaBinding
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.JagannathDrekkanaModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.nakashtra.SignDetailActivity
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.GetPurchasedItems
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.convertListToJsonArray
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.setSettingsHouseAndDegree
import gman.vedicastro.utils.visible

import java.util.HashMap

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class JagannathDrekkanaActivity : BaseActivity() {

    private lateinit var binding: ActivityJagannathDrekkanaBinding

    /**
     * Starts empty and is set in onCreate from the "ProfileId" extra or the master profile, then
     * replaced when another profile is picked; every request sends it as ProfileId.
     */
    private var profileId = ""

    lateinit var profileName: String
    /**
     * True when the intent carries IsFromPush=true or arrives as a VIEW action with data; it gates
     * the purchase check in onCreate and the DashBoard relaunch in onBackPressed.
     */
    private var isOpenedFromPush = false
    /**
     * Assigned in onCreate before getData runs; its change listener is attached only after a
     * successful response, so dragging before data arrives saves nothing.
     */
    lateinit var seekBar: SeekBar

    /**
     * Null until the first response draws a chart, then "north", "east" or "south"; the seek bar
     * redraws whichever style is named here, and any other value, null included, falls through to
     * the south chart.
     */
    private var ChartFlag: String? = null

    /**
     * Holds an empty BaseModel until the first successful response; makeAscdent and the north
     * chart callback index into its northChart, and exceptions from an unfilled model are caught
     * and logged there.
     */
    var jeganathModel: BaseModel<JagannathDrekkanaModel> = BaseModel()

    /**
     * "Y" or "N"; the chart loaders prefix each house label with its house number only when this
     * is "Y".
     */
    private var ShowHouseNumber = "Y"
    /**
     * Starts non-null, so the first request includes the Ascendant key; makeDefault sets it to
     * null, after which getData leaves the key out, and makeAscdent sets it to a sign number.
     */
    private var Ascendant: String? = ""
    /**
     * Zero-based index into northChart, taken from the tapped chart position minus one.
     */
    private var SelectedPosition = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //region Set language
        try {
            // Runs before the layout is inflated; a failure is only printed, so the screen still
            // opens.
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        //endregion

        binding = ActivityJagannathDrekkanaBinding.inflate(layoutInflater)
        setContentView(binding.root)

        edgeToEdgeSupport(binding.root)


        // The analytics and purchase events fire only when Pricing.getJagannathDrekkana() returns
        // true.
        if (Pricing.getJagannathDrekkana()) {
            NativeUtils.eventnew("jagannath_drekkana", Pricing.getJagannathDrekkana(), true)
            CIOPurchaseEvent("", "", false, false, true, true, "jagannath_drekkana_view")
        }

        // The articles list is configured once here; getData sets a new adapter on it for each
        // response.
        binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
        binding.layoutIncludeArticles.recyclerArticles.isNestedScrollingEnabled = false
        binding.layoutIncludeArticles.recyclerArticles.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        // Floating View and Listener
        val floatingView = findViewById<RelativeLayout>(R.id.rlFloatingShortCut)
        floatingViewListener(floatingView)
        findViewById<AppCompatTextView>(R.id.updated_name_change).text =
            prefs.languagePrefs.str_change
        findViewById<AppCompatTextView>(R.id.tv_header_drekkana_nukmber).text =
            prefs.languagePrefs.str_drekkana_number
        setupNavigationBar(
            prefs.languagePrefs.str_add_on_title_jagannath_drekkana,
            "jagannathdrekkana"
        )
        // Both checks below can set isOpenedFromPush; neither can clear it, so a true IsFromPush
        // extra is never undone by the action check.
        if (intent != null) {
            if (intent.hasExtra("IsFromPush")) {
                isOpenedFromPush = intent.getBooleanExtra("IsFromPush", false)
            }
            // A VIEW action that carries data is treated like a push, so it also goes through the
            // purchase check and the DashBoard back path.
            if (intent.data != null && intent.action != null) {
                val action = intent.action
                if (action != null) {
                    if (action.equals("android.intent.action.VIEW", ignoreCase = true)) {
                        isOpenedFromPush = true
                    }
                }
            }
        }
        findViewById<LinearLayoutCompat>(R.id.lay_zoom).visibility = View.VISIBLE
        seekBar = findViewById(R.id.seekBar)
        // The seek bar stores the font size minus 10 and the listener writes progress plus 10
        // back; for example a saved size of 14 shows as progress 4.
        seekBar.progress = prefs.chartFontSizeCustomize - 10
        binding.layoutChartSelector.tvNorth.text = prefs.languagePrefs.str_north
        binding.layoutChartSelector.tvSouth.text = prefs.languagePrefs.str_south
        binding.layoutChartSelector.tvEast.text = prefs.languagePrefs.str_east

        // The extra is read only when present; otherwise the master profile id is used.
        var profileIdTrans: String? = null
        if (intent != null) {
            if (intent.hasExtra("ProfileId")) {
                profileIdTrans = intent.extras?.get("ProfileId") as String?
            }
        }
        profileId = profileIdTrans ?: prefs.masterProfileId

        var profileNameTrans: String? = null
        if (intent != null) {
            if (intent.hasExtra("ProfileName")) {
                profileNameTrans = intent.extras?.get("ProfileName") as String?
            }
        }
        profileName = profileNameTrans ?: prefs.masterProfileName

        // From a push, purchases are reloaded first; getData runs only if the add-on now reads as
        // purchased, otherwise NewInAppPopUp opens with productId "1225" and IsFromPush, and no
        // data is requested here.
        if (isOpenedFromPush) {
            GetPurchasedItems(this) { _, _, _, _ ->
                val askpurchased = Pricing.getJagannathDrekkana()
                if (askpurchased) {
                    getData()
                } else {
                    startActivity(
                        Intent(this, NewInAppPopUp::class.java)
                            .putExtra("productId", "1225")
                            .putExtra("IsFromPush", true)
                    )
                }
            }
        } else {
            // Normal entry loads data at once with no purchase check.
            getData()
        }

        binding.tvHeaderPlanet.text = prefs.languagePrefs.str_planet
        binding.tvHeaderSign.text = prefs.languagePrefs.str_sign
        binding.makeDefault.text = prefs.languagePrefs.str_default
        binding.makeAscdent.text = prefs.languagePrefs.str_make_planet_as_a_ascendent

        // Closing hides the panel without changing Ascendant or the ticks.
        binding.closeAsc.setOnClickListener {
            binding.ascdentHolder.visibility = View.GONE
        }

        val toggleButton = findViewById<SwitchCompat>(R.id.toggleHouseNumber)
        // A switch change saves the setting through setSettingsHouseAndDegree and fetches fresh
        // data instead of only redrawing.
        toggleButton.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                ShowHouseNumber = "Y"
            } else {
                ShowHouseNumber = "N"
            }
            setSettingsHouseAndDegree(this@JagannathDrekkanaActivity, ShowHouseNumber, "")
            getData()
        }
        // The listener is already attached, so setting isChecked to a value that differs from the
        // switch's current state invokes it, which saves the setting and calls getData once more.
        if (prefs.isShowHouseNumber) {
            ShowHouseNumber = "Y"
            toggleButton.isChecked = true
        } else {
            ShowHouseNumber = "N"
            toggleButton.isChecked = false
        }

        // Clearing Ascendant makes the next request omit it; the ticks swap to default and the
        // panel closes before the reload.
        binding.makeDefault.setOnClickListener {
            try {
                Ascendant = null
                binding.ascendentTick.visibility = View.GONE
                binding.defaultTick.visibility = View.VISIBLE
                binding.ascdentHolder.visibility = View.GONE
                getData()
            } catch (e: Exception) {
                L.error(e)
            }
        }

        // Uses the sign number of the north-chart house tapped last; for example a tap reporting
        // Position 3 sets SelectedPosition 2, and northChart[2].signNumber is sent as Ascendant.
        // An empty model or a bad index is caught and logged without a reload.
        binding.makeAscdent.setOnClickListener {
            try {
                Ascendant = jeganathModel.details.northChart[SelectedPosition].signNumber.toString()
                binding.ascendentTick.visibility = View.VISIBLE
                binding.defaultTick.visibility = View.GONE
                binding.ascdentHolder.visibility = View.GONE
                getData()
            } catch (e: Exception) {
                L.error(e)
            }
        }

        binding.layoutProfilePicker.updatedName.text = profileName
        binding.layoutProfilePicker.updatedProfileSelect.setOnClickListener {
            ProfileSelectDialog.show(
                this,
                binding.layoutProfilePicker.updatedNameChange,
                object : ProfileSelectDialog.Companion.OnProfileSelect {
                    // A new profile replaces the id and name and reloads, but Ascendant is kept as
                    // it was, so a chosen ascendant carries over to the next profile's request.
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
     * Without a network it only shows the device message through L.t; nothing is requested and the
     * screen keeps its current content.
     */
    private fun getData() {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            val stringStringHashMap: HashMap<String, String> = HashMap()
            stringStringHashMap["ProfileId"] = profileId
            // Both flags are always sent as "Y"; only Ascendant varies between requests.
            stringStringHashMap["UpdatedVersionFlag"] = "Y"
            stringStringHashMap["ModuleArticlesFlag"] = "Y"

            Ascendant?.let {
                stringStringHashMap["Ascendant"] = it
            }

            // The parameter map goes through PostRetrofit.fieldsWithPrimaryLocation before
            // callJagannathDrekkana is built from it.
            val call = PostRetrofit.getService()
                .callJagannathDrekkana(PostRetrofit.fieldsWithPrimaryLocation(stringStringHashMap))

            // The HUD is dismissed in both callbacks; an unsuccessful response, a null body or
            // null details leave the screen unchanged and show no message.
            call.enqueue(object : Callback<BaseModel<JagannathDrekkanaModel>> {
                override fun onResponse(
                    call: Call<BaseModel<JagannathDrekkanaModel>>,
                    response: Response<BaseModel<JagannathDrekkanaModel>>,
                ) {
                    ProgressHUD.dismissHUD()
                    if (response.isSuccessful) {
                        val responseW = response.body()
                        if (responseW != null) {
                            // Kept so chart taps can look up the selected house
                            jeganathModel = responseW
                            // Everything below runs only when details is present, so a body
                            // without details keeps jeganathModel but draws nothing.
                            responseW.details?.let { details ->
                                try {
                                    // An article conversion or adapter error is caught here, so
                                    // the table and charts below are still built.
                                    val module_article_items = convertListToJsonArray(details.moduleArticles)
                                    println("module_article_items Size ==> ${module_article_items.length()}")
                                    if (module_article_items.length() > 0) {
                                        binding.layoutIncludeArticles.layArticles.visible()
                                        binding.layoutIncludeArticles.recyclerArticles.adapter =
                                            ArticlesListCommonAdapater(
                                                this@JagannathDrekkanaActivity,
                                                module_article_items
                                            )
                                    } else {
                                        binding.layoutIncludeArticles.layArticles.gone()
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }

                                binding.recylerView.setHasFixedSize(true)
                                binding.recylerView.layoutManager =
                                    LinearLayoutManager(this@JagannathDrekkanaActivity, LinearLayoutManager.VERTICAL, false)
                                binding.recylerView.isNestedScrollingEnabled = false
                                // A fresh adapter is set for every response, replacing the
                                // previous rows.
                                binding.recylerView.adapter =
                                    BadhakaAdapter(details.divisionalNakshatra)

                                // The column header is hidden when there are no rows and shown
                                // otherwise.
                                if (details.divisionalNakshatra.isEmpty()) {
                                    binding.layoutHeader.gone()
                                } else {
                                    binding.layoutHeader.visible()
                                }

                                // The first chart style comes from NativeUtils.getNorthOrSouth():
                                // "north" or "east" ignoring case, anything else gives south. East
                                // draws from southChart, the same list as south.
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

                                // The style listeners are registered again on each response so
                                // they capture the latest details.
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

                                // The seek bar listener is also replaced per response; each change
                                // saves the size and redraws the style in ChartFlag, with errors
                                // logged and not thrown.
                                seekBar.setOnSeekBarChangeListener(object :
                                    SeekBar.OnSeekBarChangeListener {
                                    override fun onProgressChanged(
                                        sb: SeekBar,
                                        length: Int,
                                        flag: Boolean,
                                    ) {
                                        try {
                                            // Progress 0 stores a font size of 10.
                                            prefs.chartFontSizeCustomize = length+10
                                            if (ChartFlag.equals("north", ignoreCase = true)) {
                                                loadNorthChart(details.northChart)
                                            } else if (ChartFlag.equals(
                                                    "east",
                                                    ignoreCase = true
                                                )
                                            ) {
                                                loadEastChart(details.southChart)
                                            } else {
                                                loadSouthChart(details.southChart)
                                            }
                                        } catch (e: Exception) {
                                            L.error(e)
                                        }
                                    }

                                    override fun onStartTrackingTouch(sb: SeekBar) {}

                                    override fun onStopTrackingTouch(sb: SeekBar) {}
                                })
                            }
                        }
                    }
                }

                // A failed call only dismisses the HUD and logs; no retry and no message to the
                // user.
                override fun onFailure(
                    call: Call<BaseModel<JagannathDrekkanaModel>>,
                    t: Throwable,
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
     * An empty list hides the chart container and returns. For each house ind counts from 1, pC is
     * 2 when planets are present and 0 otherwise, and the label is "houseNumber:" when
     * ShowHouseNumber is "Y", followed by the planets joined with ":". For example house 5 with
     * planets A and B gives "5:A:B", or "A:B" with "N"; with no planets and "Y" the label is "5:".
     */
    private fun loadNorthChart(northChart: List<JagannathDrekkanaModel.Chart>) {
        if (northChart.isEmpty()) {
            binding.layoutBothCharts.gone()
            return
        }
        binding.layoutBothCharts.visible()
        setNorthUpdated(
            binding.layoutChartSelector.tvNorth,
            binding.layoutChartSelector.tvSouth,
            binding.layoutChartSelector.tvEast
        )
        // The old chart view is removed before drawing, so redraws from the seek bar or style taps
        // do not stack.
        binding.layoutChart.removeAllViews()
        // Only the north view gets a tap callback; taps lead to selectAsc in getNorthCallback.
        val view = NorthChartView(this, binding.layoutChart, getNorthCallback())
        var ind = 0
        northChart.forEach { northChartModel ->
            ++ind
            val pI = northChartModel.signNumber
            val pC = if (northChartModel.planets.isNotEmpty()) 2 else 0
            var northTextt = if (ShowHouseNumber == "Y") {
                northChartModel.houseNumber.toString() + ":"
            } else {
                ""
            }

            var index = 0
            northChartModel.planets.forEach { item ->
                index++
                northTextt += item
                if (index != northChartModel.planets.size) {
                    northTextt = "$northTextt:"
                }
            }

            // signNumber must be non-null here; the !! throws otherwise.
            view.update(pI!!, northTextt, pC, ind,prefs.chartFontSizeCustomize)
        }
    }

    /**
     * Builds labels exactly as loadNorthChart does, but the south view has no tap callback and
     * also receives each house's lagnaFlag.
     */
    private fun loadSouthChart(southChart: List<JagannathDrekkanaModel.Chart>) {
        if (southChart.isEmpty()) {
            binding.layoutBothCharts.gone()
            return
        }
        binding.layoutBothCharts.visible()
        setSouthUpdated(
            binding.layoutChartSelector.tvNorth,
            binding.layoutChartSelector.tvSouth,
            binding.layoutChartSelector.tvEast
        )
        binding.layoutChart.removeAllViews()
        val view = SouthChartView(this, binding.layoutChart)
        var ind = 0
        southChart.forEach { southChartModel ->
            ++ind
            val pI = southChartModel.signNumber
            val pC = if (southChartModel.planets.isNotEmpty()) 2 else 0
            var southChartText = if (ShowHouseNumber == "Y") {
                southChartModel.houseNumber.toString() + ":"
            } else {
                ""
            }


            var index = 0
            southChartModel.planets.forEach { item ->
                index++
                southChartText += item
                if (index != southChartModel.planets.size) {
                    southChartText = "$southChartText:"
                }
            }
            view.update(
                pI!!,
                southChartText,
                pC,
                ind,
                southChartModel.lagnaFlag,
                prefs.chartFontSizeCustomize
            )
        }
    }

    /**
     * Callers pass southChart here; labels are built as in the other loaders and lagnaFlag is
     * passed to the east view.
     */
    private fun loadEastChart(southChart: List<JagannathDrekkanaModel.Chart>) {
        if (southChart.isEmpty()) {
            binding.layoutBothCharts.gone()
            return
        }
        binding.layoutBothCharts.visible()
        setEast(
            binding.layoutChartSelector.tvNorth,
            binding.layoutChartSelector.tvSouth,
            binding.layoutChartSelector.tvEast,
        )
        binding.layoutChart.removeAllViews()
        val view = EastChartView(this, binding.layoutChart)
        var ind = 0
        southChart.forEach { southChartModel ->
            ++ind
            val pI = southChartModel.signNumber
            val pC = if (southChartModel.planets.isNotEmpty()) 2 else 0
            var eastChartText = if (ShowHouseNumber == "Y") {
                southChartModel.houseNumber.toString() + ":"
            } else {
                ""
            }
            var index = 0
            southChartModel.planets.forEach { item ->
                index++
                eastChartText += item
                if (index != southChartModel.planets.size) {
                    eastChartText = "$eastChartText:"
                }
            }
            view.update(
                pI!!,
                eastChartText,
                pC,
                ind,
                southChartModel.lagnaFlag,
                prefs.chartFontSizeCustomize
            )
        }
    }


    /**
     * When opened from a push or deep link, DashBoard starts as a new cleared task before this
     * screen finishes, so back lands on the dashboard instead of leaving the app; errors are
     * logged.
     */
    override fun onBackPressed() {
        try {
            if (isOpenedFromPush) {
                startActivity(
                    Intent(
                        this,
                        DashBoard::class.java
                    ).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }
            super.onBackPressed()
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Binds one row per divisional nakshatra entry: planet, sign and drekkana number, with
     * alternating row backgrounds.
     */
    private inner class BadhakaAdapter(private val models: List<JagannathDrekkanaModel.DivisionalNakshtra>) :
        RecyclerView.Adapter<BadhakaAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_jagannath_drekkana, parent, false)
            )
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val model = models[position]

            holder.tvPlanet.text = model.planet

            // signName is shown when present, otherwise sign; the tap below always sends
            // model.sign.
            if (!model.signName.isNullOrEmpty()) {
                holder.tvSign.text = model.signName
            } else {
                holder.tvSign.text = model.sign
            }
            holder.tvDrekkanaNumber.text = model.drekkanaNumber
            // The underline marks the sign as tappable.
            holder.tvSign.paintFlags = holder.tvSign.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            holder.tvSign.setOnClickListener {
                try {
                    // SignDetailActivity opens only with a network; without one the tap does
                    // nothing and shows no message.
                    if (isNetworkAvailable(this@JagannathDrekkanaActivity)) {
                        this@JagannathDrekkanaActivity.startActivity(
                            Intent(
                                this@JagannathDrekkanaActivity,
                                SignDetailActivity::class.java
                            ).putExtra(
                                "SignName", model.sign
                            )
                        )
                    }
                } catch (e: Exception) {
                    L.error(e)
                }
            }
            // Even positions are tinted and odd ones set explicitly transparent, because recycled
            // holders would otherwise keep the tint from an earlier row.
            if (position % 2 == 0) {
                holder.lay_items.setBackgroundColor(
                    getAttributeColor(
                        this@JagannathDrekkanaActivity,
                        R.attr.appBackgroundColor_10
                    )
                )
            } else {
                holder.lay_items.setBackgroundColor(Color.TRANSPARENT)
            }
        }

        /**
         * The row count follows the list given at construction; a new response sets a new adapter
         * instead of changing this one.
         */
        override fun getItemCount(): Int = models.size

        /**
         * Looks up the four row views once per holder, so binding does not search the layout
         * again.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var tvPlanet: AppCompatTextView = itemView.findViewById(R.id.tvPlanet)
            var tvSign: AppCompatTextView = itemView.findViewById(R.id.tvSign)
            var tvDrekkanaNumber: AppCompatTextView =
                itemView.findViewById(R.id.tvDrekkanaNumber)
            var lay_items: LinearLayoutCompat = itemView.findViewById(R.id.lay_items)
        }
    }

    /**
     * Handles north chart taps; Position arrives 1-based. The ascendant panel is shown and
     * SelectedPosition stored for makeAscdent, and the ticks follow the tapped house's lagnaFlag:
     * "Y" shows the ascendant tick, anything else the default tick. An empty model or a bad index
     * is caught and logged.
     */
    fun getNorthCallback(): NorthChartView.IChartItemSelector {
        return object : NorthChartView.IChartItemSelector {
            override fun selectAsc(planetName: String, signNumber: String, Position: Int) {
                try {
                    binding.ascdentHolder.visibility = View.VISIBLE
                    SelectedPosition = Position - 1

                    if (jeganathModel.details.northChart[SelectedPosition].lagnaFlag.toString() == "Y") {
                        binding.ascendentTick.visibility = View.VISIBLE
                        binding.defaultTick.visibility = View.GONE
                    } else {
                        binding.ascendentTick.visibility = View.GONE
                        binding.defaultTick.visibility = View.VISIBLE
                    }

                } catch (e: Exception) {
                    L.error(e)
                }
                println(":// callback end ")
            }
        }
    }

}
