/*
 * Shows a profile's Badhaka planets screen: a table of caption/value rows, a sign chart drawn in
 * north, south or east style, related content and module articles, all filled from one server
 * call. onCreate reads the launch intent, restores the chart style, house-number toggle and font
 * size from preferences, and wires the controls before calling getData. getData posts the profile
 * id (and an optional chosen ascendant), then fills the lists and redraws the chart. The chart
 * style, seek bar and profile picker all share the mutable fields below, so each redraw or refetch
 * reflects whatever profile, ascendant and style are current when it runs.
 */
package gman.vedicastro.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.RelativeLayout
import android.widget.SeekBar

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import gman.vedicastro.R
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.adapters.BadhakaContentAdapter
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.chartUtils.EastChartView
import gman.vedicastro.chartUtils.NorthChartView
import gman.vedicastro.chartUtils.SouthChartView
import gman.vedicastro.databinding.ActivityBadhakaPlanetsBinding
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BadhakaModel
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.ModuleArticleItemModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.*
import gman.vedicastro.utils.GetPurchasedItems
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing

import org.json.JSONArray

import retrofit2.Callback
import retrofit2.Response

class BadhakaPlanetsActivity : BaseActivity() {
    internal lateinit var binding: ActivityBadhakaPlanetsBinding
    lateinit var profileName: String
    /**
     * Zero-based index into charts of the house last tapped on the north chart; set in selectAsc
     * as pos - 1 and read by the "make ascendant" button.
     */
    private var SelectedPosition = 0
    private var isOpenedFromPush = false
    /**
     * Sign number sent as the Ascendant field on the next fetch; null means the field is left out,
     * which is what the default button restores.
     */
    private var Ascendant: String? = null
    private lateinit var seekBar: SeekBar
    internal var profileId = ""
    /**
     * Holds the northChart list of the latest response, so a tapped position maps to a sign number
     * even when another style is being shown.
     */
    private var charts = arrayListOf<BadhakaModel.Chart>()
    /**
     * Chart style code: "Y" draws north, "E" draws east, anything else draws south.
     */
    internal var ChartFlag = "Y"
    /**
     * "Y" prefixes each chart cell with its house number; "N" shows planets only.
     */
    private var ShowHouseNumber = "Y"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding = ActivityBadhakaPlanetsBinding.inflate(layoutInflater)
        val root: View = binding.root
        setContentView(root)
        edgeToEdgeSupportTop(root)
        binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
        binding.layoutIncludeArticles.recyclerArticles.isNestedScrollingEnabled = false
        binding.layoutIncludeArticles.recyclerArticles.layoutManager = LinearLayoutManager(this,
            LinearLayoutManager.VERTICAL, false)

        // The analytics calls run only when Pricing.getBadhaka() returns true.
        if (Pricing.getBadhaka()){
            NativeUtils.eventnew("badhaka_planets", Pricing.getBadhaka(), false)
            CIOPurchaseEvent("", "", false, false, true,
                true, "badhaka_planets_view")
        }
        floatingViewListener(findViewById<RelativeLayout>(R.id.rlFloatingShortCut))
        setupNavigationBar(prefs.languagePrefs.str_add_on_title_badhaka_planets, "badhakaplanets")
        // A launch counts as "from push" either by the IsFromPush extra or by an ACTION_VIEW
        // intent carrying data; this flag later gates the purchase check and changes back
        // navigation.
        if (intent != null) {
            if (intent.hasExtra("IsFromPush")) {
                isOpenedFromPush = intent.getBooleanExtra("IsFromPush", false)
            }
            if (intent.data != null && intent.action != null) {
                if (intent.action.equals(Intent.ACTION_VIEW, ignoreCase = true)) isOpenedFromPush =
                    true
            }
            // A missing ProfileId extra becomes null and then the empty string, which is replaced
            // by the master profile id below.
            profileId = if (intent != null && intent.hasExtra("ProfileId")) {
                intent.extras?.get("ProfileId") as String?
            } else {
                null
            } ?: ""
        }
        visible(findViewById<LinearLayoutCompat>(R.id.lay_zoom))
        seekBar = findViewById(R.id.seekBar)
        // The seek bar stores the font size minus 10, so a saved size of 14 shows as progress 4;
        // the listener in getData adds the 10 back.
        seekBar.progress = prefs.chartFontSizeCustomize - 10
        findViewById<AppCompatTextView>(R.id.updated_name_change).text = prefs.languagePrefs.str_change
        if (profileId.isEmpty()) {
            profileId = prefs.masterProfileId
        }
        // The profile name falls back to the master profile's name when the intent carries none.
        profileName = if (intent != null && intent.hasExtra("ProfileName")) {
            intent.extras?.get("ProfileName") as String?
        } else {
            null
        } ?: prefs.masterProfileName
        binding.recylerView.setHasFixedSize(true)

        binding.recylerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recylerView.isNestedScrollingEnabled = false
        binding.closeAsc.setOnClickListener { view: View? ->
            binding.ascdentHolder.visibility = View.GONE
        }
        binding.layChartTypeSelector.tvNorth.text = prefs.languagePrefs.str_north
        binding.layChartTypeSelector.tvSouth.text = prefs.languagePrefs.str_south
        binding.layChartTypeSelector.tvEast.text = prefs.languagePrefs.str_east
        binding.makeDefault.text = prefs.languagePrefs.str_default
        binding.makeAscdent.text = prefs.languagePrefs.str_make_planet_as_a_ascendent
        // Clears the chosen ascendant and refetches, so the server returns the chart with no
        // Ascendant field sent.
        binding.makeDefault.setOnClickListener { //reload Charts for slected Ascendent
            try {
                Ascendant = null
                binding.ascendentTick.visibility = View.GONE
                binding.defaultTick.visibility = View.VISIBLE
                binding.ascdentHolder.visibility = View.GONE
                getData()
            } catch (ex: Exception) {
                L.error(ex)
            }
        }

        // Takes the sign number of the house tapped on the north chart (via SelectedPosition) as
        // the new ascendant and refetches; any exception, such as an index outside charts, is only
        // logged.
        binding.makeAscdent.setOnClickListener { //reload Charts for slected Ascendent
            try {
                Ascendant = charts[SelectedPosition].signNumber.toString()
                binding.ascendentTick.visibility = View.VISIBLE
                binding.defaultTick.visibility = View.GONE
                binding.ascdentHolder.visibility = View.GONE

                getData()
            } catch (ex: Exception) {
                L.error(ex)
            }
        }
        // Changes to the toggle save the setting and refetch only when Pricing.getBadhaka()
        // returns true; otherwise the switch moves but nothing is sent or redrawn.
        findViewById<SwitchCompat>(R.id.toggleHouseNumber).setOnCheckedChangeListener { compoundButton: CompoundButton?, b: Boolean ->

            if (Pricing.getBadhaka()) {
                ShowHouseNumber = if (b) {
                    "Y"
                } else {
                    "N"
                }
                setSettingsHouseAndDegree(this, ShowHouseNumber, "")
                getData()
            }
        }

        // The listener is attached first, so setting isChecked here runs it whenever this changes
        // the switch's state, saving the setting and fetching under the same Pricing check.
        if (prefs.isShowHouseNumber) {
            ShowHouseNumber = "Y"
            findViewById<SwitchCompat>(R.id.toggleHouseNumber).isChecked = true
        } else {
            ShowHouseNumber = "N"
            findViewById<SwitchCompat>(R.id.toggleHouseNumber).isChecked = false
        }
        // The stored style name is matched case-insensitively: "north" maps to Y, "east" to E, and
        // any other value to N.
        if (NativeUtils.getNorthOrSouth().equals("north", ignoreCase = true)) {
            ChartFlag = "Y"
        } else if (NativeUtils.getNorthOrSouth().equals("east", ignoreCase = true)) {
            ChartFlag = "E"
        } else {
            ChartFlag = "N"
        }

        // Push and deep-link launches first refresh purchased items; the screen loads data only if
        // Pricing.getBadhaka() then returns true, and otherwise opens the in-app purchase screen
        // with product and Goto id "1222".
        if(isOpenedFromPush) {
            GetPurchasedItems(this) { _, _, _, _ ->
                if (Pricing.getBadhaka()) {
                    getData()
                } else {
                    val intent = Intent(this, NewInAppPopUp::class.java)
                    intent.putExtra("productId", "1222")
                    intent.putExtra("Goto", "1222")
                    intent.putExtra("IsFromPush", true)
                    startActivity(intent)
                }
            }
        }else{
            getData()
        }

        binding.layProfilePicker.updatedName.text = profileName
        // Picking another profile replaces profileId and profileName and refetches; any chosen
        // Ascendant stays set and is sent with the new profile.
        binding.layProfilePicker.updatedProfileSelect.setOnClickListener {
            ProfileSelectDialog.show(this, binding.layProfilePicker.updatedNameChange, object : ProfileSelectDialog.Companion.OnProfileSelect {
                override fun onProfileSelect(item: ProfileListModel.Item) {
                    profileId = item.profileId
                    profileName = item.profileName
                    binding.layProfilePicker.updatedName.text = profileName
                    getData()
                }
            })
        }
    }


    /**
     * Posts the current profileId, the Ascendant when one is set, and ModuleArticlesFlag "Y"
     * through fieldsWithPrimaryLocation, then fills every section from the reply. Without a
     * network connection it only shows a toast and the current views stay as they are.
     */
    internal fun getData() {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            val hashMap = hashMapOf("ProfileId" to profileId)
            if (Ascendant != null) hashMap["Ascendant"] = Ascendant!!
            hashMap["ModuleArticlesFlag"]="Y"
            PostRetrofit.getService().callBadhaka(PostRetrofit.fieldsWithPrimaryLocation(hashMap)).enqueue(object : Callback<BaseModel<BadhakaModel>> {
                // On a failed call the progress HUD is dismissed and the error logged; the views
                // keep their previous contents.
                override fun onFailure(call: retrofit2.Call<BaseModel<BadhakaModel>>, t: Throwable) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }

                override fun onResponse(call: retrofit2.Call<BaseModel<BadhakaModel>>, response: Response<BaseModel<BadhakaModel>>) {
                    ProgressHUD.dismissHUD()
                    if (response.isSuccessful) {
                        val model = response.body()
                        // Articles and Badhaka content are filled inside their own try block, so
                        // an exception there is printed and the table and chart below still load.
                        try {
                            val modArticles: List<ModuleArticleItemModel> = response.body()!!.details.moduleArticles
                            val jsonArray: JSONArray = convertListToJsonArray(modArticles)
                            println("module_article_items Size ==> " + jsonArray.length())
                            // The articles section is shown only when the converted JSON array has
                            // at least one entry and is hidden otherwise; the content list below
                            // follows the same show-or-hide rule.
                            if (jsonArray.length() > 0) {
                                visible(binding.layoutIncludeArticles.layArticles)
                                binding.layoutIncludeArticles.recyclerArticles.adapter = ArticlesListCommonAdapater(this@BadhakaPlanetsActivity,
                                    jsonArray)
                            } else {
                                gone(binding.layoutIncludeArticles.layArticles)
                            }
                            val contentBasedOnBadhakas = response.body()!!.details.contentBasedOnBadhaka
                            if (contentBasedOnBadhakas.size > 0) {
                                visible(binding.recyclerContentBadhaka)
                                binding.recyclerContentBadhaka.setHasFixedSize(true)
                                binding.recyclerContentBadhaka.isNestedScrollingEnabled = false
                                binding.recyclerContentBadhaka.layoutManager = LinearLayoutManager(this@BadhakaPlanetsActivity, LinearLayoutManager.VERTICAL,
                                    false)
                                val BadhakaContentAdapter = BadhakaContentAdapter(this@BadhakaPlanetsActivity, contentBasedOnBadhakas)
                                binding.recyclerContentBadhaka.adapter = BadhakaContentAdapter
                            } else {
                                gone(binding.recyclerContentBadhaka)
                            }
                        } catch (ignored: Exception) {
                            ignored.printStackTrace()
                        }

                        if (model != null) {
                            val details = model.details
                            if (details != null) {
                                // The details object is null-checked before the table and chart
                                // are filled.
                                binding.recylerView.adapter = BadhakaAdapter(details.items)
                                // charts is always taken from northChart, whatever style is drawn,
                                // because tapped positions are resolved against it.
                                charts = details.northChart as ArrayList<BadhakaModel.Chart>
                                // The first draw uses the style in ChartFlag; the east view is
                                // given the southChart list, the same list the south view uses.
                                if (ChartFlag.equals("Y", ignoreCase = true)) {
                                    loadNorthChart(response.body()!!.details!!.northChart)
                                } else if (ChartFlag.equals("E", ignoreCase = true)) {
                                    loadEastChart(response.body()!!.details!!.southChart)
                                } else {
                                    loadSouthChart(response.body()!!.details!!.southChart!!)
                                }
                            }
                            // The seek bar and style selectors are rebound on every successful
                            // response and capture this response, so later redraws use the latest
                            // data without a new request.
                            val finalResponse: Response<BaseModel<BadhakaModel>> = response
                            seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                                    try {
                                        // Saves progress + 10 as the chart font size before
                                        // redrawing, for example progress 6 stores 16.
                                        prefs.chartFontSizeCustomize = progress + 10
                                        if (ChartFlag.equals("Y", ignoreCase = true)) {
                                            loadNorthChart(finalResponse.body()!!.details!!.northChart)
                                        } else if (ChartFlag.equals("E", ignoreCase = true)) {
                                            loadEastChart(finalResponse.body()!!.details!!.southChart)
                                        } else {
                                            loadSouthChart(finalResponse.body()!!.details!!.southChart!!)
                                        }
                                    } catch (ex: Exception) {
                                        L.error(ex)
                                    }
                                }

                                override fun onStartTrackingTouch(seekBar: SeekBar) {}
                                override fun onStopTrackingTouch(seekBar: SeekBar) {}
                            })
                            // Each style tab sets ChartFlag before drawing, so later seek bar
                            // redraws keep that style.
                            binding.layChartTypeSelector.tvNorth.setOnClickListener { view: View? ->
                                ChartFlag = "Y"
                                loadNorthChart(finalResponse.body()!!.details!!.northChart)
                            }
                            binding.layChartTypeSelector.tvSouth.setOnClickListener { view: View? ->
                                ChartFlag = "N"
                                loadSouthChart(finalResponse.body()!!.details!!.southChart!!)
                            }
                            binding.layChartTypeSelector.tvEast.setOnClickListener { view: View? ->
                                ChartFlag = "E"
                                loadEastChart(finalResponse.body()!!.details!!.southChart)
                            }
                        }
                    }
                }
            })
        } else {
            L.t(R.string.str_make_sure_device)
        }
    }

    /**
     * Draws the north chart, giving each cell a 1-based index, the sign number, a label and a
     * status code, and passes the ascendant-tap callback. Status is 4 when badhakaFlag is "Y",
     * else 2 when the house has planets, else 0. With houses shown, house 7 holding Su and Mo
     * gives the label "7:Su:Mo"; an empty house gives "7:", and with houses hidden an empty house
     * gives "".
     */
    internal fun loadNorthChart(northChart: List<BadhakaModel.Chart>) {
        setNorthUpdated(binding.layChartTypeSelector.tvNorth, binding.layChartTypeSelector.tvSouth, binding.layChartTypeSelector.tvEast)
        // Old chart views are removed first so redraws do not stack charts.
        binding.layoutChart.removeAllViews()
        val chart2View = NorthChartView(this, binding.layoutChart, getNorthCallback())
        var index = 0
        for (chart in northChart) {
            index++
            val houseNumber = chart.signNumber
            val status = if (chart.badhakaFlag == "Y") {
                4
            } else if (chart.planets.isNotEmpty()) {
                2
            } else {
                0
            }
            var planetName = ""
            if (ShowHouseNumber == "Y"){
                planetName =chart.houseNumber.toString() + ":"
            }
            var p = 0
            for (pName in chart.planets) {
                p++
                planetName = planetName + pName
                if (p != chart.planets.size) {
                    planetName = "$planetName:"
                }
            }
            // signNumber is force-unwrapped, so a null sign number throws here.
            chart2View.update(houseNumber!!, planetName, status, index, prefs.chartFontSizeCustomize)
        }
    }

    /**
     * Builds the same labels and status codes as the north chart, but the south view has no tap
     * callback and also receives each cell's lagnaFlag.
     */
    internal fun loadSouthChart(southChart: List<BadhakaModel.Chart>) {
        setSouthUpdated(binding.layChartTypeSelector.tvNorth, binding.layChartTypeSelector.tvSouth, binding.layChartTypeSelector.tvEast)
        binding.layoutChart.removeAllViews()
        val chart2View = SouthChartView(this, binding.layoutChart)
        var index = 0
        for (chart in southChart) {
            index++
            val houseNumber = chart.signNumber
            val status = if (chart.badhakaFlag == "Y") {
                4
            } else if (chart.planets.isNotEmpty()) {
                2
            } else {
                0
            }
            var planetName = ""
            if (ShowHouseNumber == "Y"){
                planetName =chart.houseNumber.toString() + ":"
            }
            var p = 0
            for (pName in chart.planets) {
                p++
                planetName = planetName + pName
                if (p != chart.planets.size) {
                    planetName = "$planetName:"
                }
            }
            // The index passed is 1-based and follows list order, not sign order.
            chart2View.update(houseNumber!!, planetName, status, index, chart.lagnaFlag, prefs.chartFontSizeCustomize)
        }
    }

    /**
     * Draws the east style from the list it is given, with the same label and status rules as the
     * south chart.
     */
    internal fun loadEastChart(southChart: List<BadhakaModel.Chart>) {
        // Update indicators according to the chart
        setEast(binding.layChartTypeSelector.tvNorth, binding.layChartTypeSelector.tvSouth, binding.layChartTypeSelector.tvEast)
        binding.layoutChart.removeAllViews()
        val chart2View = EastChartView(this, binding.layoutChart)
        var index = 0
        for (chart in southChart) {
            index++
            val houseNumber = chart.signNumber
            val status = if (chart.badhakaFlag == "Y") {
                4
            } else if (chart.planets.isNotEmpty()) {
                2
            } else {
                0
            }
            var planetName = ""
            if (ShowHouseNumber == "Y"){
                planetName =chart.houseNumber.toString() + ":"
            }
            var p = 0
            for (pName in chart.planets) {
                p++
                planetName = planetName + pName
                if (p != chart.planets.size) {
                    planetName = "$planetName:"
                }
            }
            // signNumber is force-unwrapped here too, so a null value throws.
            chart2View.update(houseNumber!!, planetName, status, index, chart.lagnaFlag, prefs.chartFontSizeCustomize)
        }
    }

    /**
     * Binds the details items as caption/value rows on the item_dashboard_today_inner_1_1 layout.
     */
    private inner class BadhakaAdapter(private val items: List<BadhakaModel.Item>) : RecyclerView.Adapter<BadhakaAdapter.ViewHolder>() {
        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.item_dashboard_today_inner_1_1, viewGroup, false))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {
                val item = items[position]
                // Even positions get the tinted appBackgroundColor_10 background and odd ones are
                // transparent, so rows 0, 2 and 4 are shaded.
                if (position % 2 == 0) {
                    holder.itemView.setBackgroundColor(getAttributeColor(this@BadhakaPlanetsActivity, R.attr.appBackgroundColor_10))
                } else {
                    holder.itemView.setBackgroundColor(Color.TRANSPARENT)
                }
                holder.mTitle.text = item.caption
                holder.mBody.text = item.value
            } catch (ex: Exception) {
                L.error(ex)
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var mTitle: AppCompatTextView = v.findViewById(R.id.tv_title)
            var mBody: AppCompatTextView = v.findViewById(R.id.tv_body)
        }
    }

    /**
     * The north chart is the only view given a tap callback, so ascendant selection is available
     * only in the north style.
     */
    fun getNorthCallback(): NorthChartView.IChartItemSelector {
        return object : NorthChartView.IChartItemSelector {
            /**
             * pos arrives 1-based, matching the index passed to update, and is stored zero-based;
             * the ticks show whether the tapped house is already the lagna ("Y" shows the
             * ascendant tick, anything else the default tick).
             */
            override fun selectAsc(planetName: String, signNumber: String, pos: Int) {
                try{
                    binding.ascdentHolder.visibility= View.VISIBLE
                    SelectedPosition=pos-1
                    if (charts[SelectedPosition].lagnaFlag.equals("Y")){
                        binding.ascendentTick.visibility = View.VISIBLE
                        binding.defaultTick.visibility= View.GONE
                    }else{
                        binding.ascendentTick.visibility= View.GONE
                        binding.defaultTick.visibility= View.VISIBLE
                    }
                }catch (ex: Exception){
                    L.error(ex)
                }
                System.out.println(":// callback end ")
            }

        }
    }

    /**
     * After a push or deep-link launch, back starts DashBoard with clear-task, clear-top and
     * new-task flags, so the stack holds only the dashboard, and then still runs the normal back
     * handling.
     */
    override fun onBackPressed() {
        try {
            if (isOpenedFromPush) {
                val intent = Intent(this, DashBoard::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
            super.onBackPressed()
        } catch (ex: Exception) {
            L.error(ex)
        }
    }
}
