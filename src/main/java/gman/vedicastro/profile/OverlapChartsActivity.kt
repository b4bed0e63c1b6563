/*
 * Shows a profile's overlapping divisional charts, fetched from the server, and redraws them when
 * the profile, chart style, chart type or display toggles change. onCreate reads the starting
 * state from the intent and prefs, wires every control, then calls getData. getData posts the
 * current settings and, on a response, stores the result in model. renderChart then draws one
 * block per returned item with the north, south or east drawer that ChartFlag picks. The same
 * response also fills the articles list and rebuilds chartlist, which backs the chart-type popup.
 * Its item clicks change ChartType and call getData again.
 */
package gman.vedicastro.profile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.BaseAdapter
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import gman.vedicastro.R
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.chartUtils.EastChartView
import gman.vedicastro.chartUtils.NorthChartView
import gman.vedicastro.chartUtils.SouthChartView
import gman.vedicastro.databinding.ActivityOverlapChartsBinding
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.CustomPopupAchorDown
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.convertListToJsonArray
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.setSettingsDegree
import gman.vedicastro.utils.setSettingsHouseAndDegree
import gman.vedicastro.utils.visible
import org.json.JSONArray
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OverlapChartsActivity : BaseActivity() {
    lateinit var binding: ActivityOverlapChartsBinding
    /**
     * Starts from the intent or the master profile in prefs; replaced when another profile is
     * picked in the dialog.
     */
    var profileId = ""
    var profileName = ""
    /**
     * Kept as the string "Y" or "N" because it is sent as-is in the request map; ShowHouseNumber
     * works the same way.
     */
    private var ShowExactDegree: String = "Y"
    /**
     * "Y" means north, "N" south, "E" east. The request only sends Y or N, so south and east both
     * send "N", and renderChart alone tells them apart.
     */
    var ChartFlag = ""
    /**
     * Assigned only in onResponse. A renderChart call before the first response throws inside
     * renderChart's try block, and the error is logged.
     */
    lateinit var model: Models.ChartOverlapsModel
    private var isOpenedFromPush = false
    private lateinit var inflater: LayoutInflater
    /**
     * Only one popup is kept; the previous one is dismissed before a new one is shown.
     */
    private var my_popup: CustomPopupAchorDown? = null
    private var ShowHouseNumber: String = "Y"
    private var morePopup_view: View? = null
    lateinit var lst: ListView
    /**
     * Each entry holds the keys ChartType, ChartId (the description shown), ListAdditional and
     * Selected. It is rebuilt from each response and read live by AdapterPopUp.
     */
    private val chartlist = ArrayList<HashMap<String, String>>()
    private var adpop: AdapterPopUp? = null
    /**
     * Empty on the first request. After each response it takes the server's selected chart key, so
     * later requests repeat that choice.
     */
    private var ChartType = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            try {
                val baseContext = baseContext
                // A failure here is only printed, so the screen still builds.
                languageSet(baseContext)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            binding = ActivityOverlapChartsBinding.inflate(layoutInflater)
            setContentView(binding.root)
            edgeToEdgeSupport(binding.root)



            // Nested scrolling is disabled so the articles list does not scroll on its own inside
            // the page.
            binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true);
            binding.layoutIncludeArticles.recyclerArticles.setNestedScrollingEnabled(false)
            binding.layoutIncludeArticles.recyclerArticles.setLayoutManager(
                LinearLayoutManager(
                    this,
                    LinearLayoutManager.VERTICAL,
                    false
                )
            );

            // The analytics and purchase events fire only when Pricing.getSuperImposeCharts()
            // returns true.
            if (Pricing.getSuperImposeCharts()) {
                NativeUtils.eventnew("super_impose_rasi_thuya_amsha", Pricing.getSuperImposeCharts(), true)

                CIOPurchaseEvent(
                    "",
                    "",
                    false,
                    false,
                    true,
                    true,
                    "superimpose_rashitulyaamsha_amshatulyarashi_view"
                )
            }

            setupNavigationBar("", "overlapcharts")

            // An explicit IsFromPush extra sets the flag, and any ACTION_VIEW intent carrying data
            // also forces it true.
            if (intent.hasExtra("IsFromPush"))
                isOpenedFromPush = intent.getBooleanExtra("IsFromPush", false)

            if (intent != null) {
                if (intent.data != null && intent.action != null) {
                    if (intent.action!!.equals(Intent.ACTION_VIEW, true)) {
                        isOpenedFromPush = true
                    }
                }
            }
            // Any stored style other than "north" or "south" falls through to the east chart.
            ChartFlag = if (NativeUtils.getNorthOrSouth().equals("north", true))
                "Y"
            else if (NativeUtils.getNorthOrSouth().equals("south", true)) {
                "N"
            } else {
                "E"
            }
            // A missing extra or a null value falls back to the master profile from prefs; the
            // name below is resolved the same way.
            profileId =
                (if (intent != null && intent.hasExtra("ProfileId"))
                    intent.extras?.get("ProfileId") as String?
                else
                    null)
                    ?: prefs.masterProfileId

            profileName =
                (if (intent != null && intent.hasExtra("ProfileName"))
                    intent.extras?.get("ProfileName") as String?
                else
                    null)
                    ?: prefs.masterProfileName


            // Kept in a field because AdapterPopUp.getView inflates its rows with it.
            inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // The toggles are set here, before their listeners are attached further down, so this
            // does not save settings or trigger extra requests.
            if (prefs.isShowHouseNumber) {
                ShowHouseNumber = "Y"
                binding.toggleHouseNumber.isChecked = true
            } else {
                ShowHouseNumber = "N"
                binding.toggleHouseNumber.isChecked = false
            }
            if (prefs.isShowExactDegree) {
                ShowExactDegree = "Y"
                binding.toggleExactDegree.isChecked = true

            } else {
                ShowExactDegree = "N"
                binding.toggleExactDegree.isChecked = false
            }
            // This first request is asynchronous, and its callback comes back on the main thread
            // after onCreate finishes, so lst and the popup view are assigned before onResponse
            // uses them.
            getData()


            // Choosing a profile keeps the current ChartType and ChartFlag and refetches for the
            // new profile id.
            binding.layProfilePicker.updatedProfileSelect.setOnClickListener {
                ProfileSelectDialog.show(
                    this@OverlapChartsActivity,
                    binding.layProfilePicker.updatedNameChange,
                    object : ProfileSelectDialog.Companion.OnProfileSelect {
                        override fun onProfileSelect(
                            profile: ProfileListModel.Item
                        ) {
                            profileId = profile.profileId
                            profileName = profile.profileName
                            binding.layProfilePicker.updatedName.text = profileName
                            getData()
                        }
                    })
            }

            if (prefs.isShowHouseNumber) {
                ShowHouseNumber = "Y"
            } else {
                ShowHouseNumber = "N"
            }


            // Each style tap refetches, even south and east, which send the same NorthFlag, so the
            // header selectors and drawer update together.
            binding.layChartSelect.tvNorth.setOnClickListener {
                ChartFlag = "Y"
                getData()
            }
            binding.layChartSelect.tvSouth.setOnClickListener {
                ChartFlag = "N"
                getData()
            }
            binding.layChartSelect.tvEast.setOnClickListener {
                ChartFlag = "E"
                getData()
            }
            visible(binding.layChartSelect.layZoom)
            // The seekbar stores the font size minus 10, for example a stored size of 18 shows as
            // progress 8. It is set before the listener is attached, so this does not fire a
            // callback.
            binding.layChartSelect.seekBar.progress = prefs.chartFontSizeCustomize - 10
            binding.layChartSelect.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    try {
                        // Writes back progress + 10 and redraws from the cached model without any
                        // network call.
                        prefs.chartFontSizeCustomize = progress + 10
                        renderChart()
                    } catch (ex: Exception) {
                        L.error(ex)
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {}
                override fun onStopTrackingTouch(seekBar: SeekBar) {}
            })

            // The popup's content is morePopup_view, which is inflated later in onCreate, before
            // any tap can arrive.
            binding.txtSelectChart.setOnClickListener { v ->
                try {
                    if (my_popup != null)
                        my_popup!!.dismiss()
                    my_popup = CustomPopupAchorDown(v)
                    my_popup!!.setContentView(morePopup_view)
                    my_popup!!.showAt()
                } catch (e: Exception) {
                    L.error(e)
                    e.printStackTrace()
                }

            }

            binding.layProfilePicker.updatedName.text = profileName


            floatingViewListener(findViewById<View>(R.id.rlFloatingShortCut) as RelativeLayout)

            val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
            morePopup_view = inflater.inflate(R.layout.profile_nak_charts_popup, null)
            lst = morePopup_view!!.findViewById(R.id.lst)

            // A row flagged ListAdditional "Y" opens the purchase screen with product id 1340 when
            // the additional charts are not owned, and leaves the selection unchanged. Otherwise
            // the row becomes the new ChartType and is fetched.
            lst.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
                L.m("Additional Divitional chart", " click chk")

                val listAdditional = chartlist[position]["ListAdditional"]

                if (listAdditional.equals("Y") && !Pricing.getAddtionalDivisionalChart()) {
                    my_popup!!.dismiss()
                    val intent = Intent(this@OverlapChartsActivity, NewInAppPopUp::class.java)
                    intent.putExtra("productId", "1340")
                    this@OverlapChartsActivity.startActivity(intent)


                } else {
                    binding.txtSelectChart.text = chartlist[position]["ChartId"]!!
                    my_popup!!.dismiss()
                    ChartType = chartlist[position]["ChartType"]!!

                    // Exactly one entry ends up marked "Y", so the adapter shows a single tick.
                    for (i in chartlist.indices) {
                        if (i == position)
                            chartlist[i]["Selected"] = "Y"
                        else
                            chartlist[i]["Selected"] = "N"
                    }

                    adpop!!.notifyDataSetChanged()
                    getData()
                }
            }

            // Both toggles persist the new setting first, then refetch, because the server
            // receives these flags in the request.
            binding.toggleExactDegree.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    ShowExactDegree = "Y"
                } else
                    ShowExactDegree = "N"
                setSettingsDegree(this, ShowExactDegree)

                getData()

            }
            binding.toggleHouseNumber.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    ShowHouseNumber = "Y"
                } else
                    ShowHouseNumber = "N"
                setSettingsHouseAndDegree(this, ShowHouseNumber, "")
                getData()

            }

        } catch (ex: Exception) {
            L.error(ex)
        }
    }


    /**
     * Clears the container, then inflates one block per item in model.details.items, with its
     * title and chart. The last block's divider is hidden; with 3 items the dividers of blocks 0
     * and 1 stay visible and block 2's is gone. An empty item list leaves the container empty.
     */
    private fun renderChart() {

        try {
            binding.layChartsContainer.removeAllViews()
            for (position in model.details.items.indices) {
                val nodeItem = model.details.items[position]

                val chartView = inflate(binding.layChartsContainer, R.layout.layout_amsha_tulya_rashi_tulya)
                val txtChartTitle: AppCompatTextView = chartView.findViewById(R.id.txtChartTitle)
                val layoutChart: LinearLayoutCompat = chartView.findViewById(R.id.layoutChart)
                val divider: View = chartView.findViewById(R.id.divider)
                txtChartTitle.text = nodeItem.title
                if (ChartFlag.equals("Y", true))
                    loadNorthChart(nodeItem.innerItems, layoutChart)
                else if (ChartFlag.equals("E", true))
                    loadEastChart(nodeItem.innerItems, layoutChart)
                else
                    loadSouthChart(nodeItem.innerItems, layoutChart)

                println(":// index $position")
                println(":// index ")
                if (position == model.details.items.size - 1) {
                    gone(divider)

                }
                binding.layChartsContainer.addView(chartView)

            }

        } catch (ex: Exception) {
            L.error(ex)
        }

    }


    /**
     * Marks north as the active style, then builds one label per house. The optional house number
     * comes first, followed by the planets joined with ":". For example house 5 with planets [Su,
     * Mo] gives "5:Su:Mo", and with no planets it gives "5:". Each update gets the sign number, a
     * 0, the 1-based position and the stored font size.
     */
    private fun loadNorthChart(
        northChart: List<Models.ChartOverlapsModel.DetailsModel.Item.InnerItem>,
        layoutChart: LinearLayoutCompat
    ) {


        val tvNorth: AppCompatTextView? = binding.layChartSelect.tvNorth
        val tvSouth: AppCompatTextView? = binding.layChartSelect.tvSouth
        val tvEast: AppCompatTextView? = binding.layChartSelect.tvEast
        setNorthUpdated(tvNorth!!, tvSouth!!, tvEast!!)
        layoutChart.removeAllViews()
        // Each access to northCallback builds a new selector whose selectAsc does nothing, so taps
        // on the north chart have no effect here.
        val northChartView = NorthChartView(this, layoutChart, northCallback)

        northChart.forEachIndexed { index, item ->
            val placeNumber = item.signNumber
            var planetName = ""
            if (ShowHouseNumber == "Y")
                planetName = item.houseNumber.toString() + ":"
            val planetsList = item.planets
            planetsList.forEachIndexed { subIndex, item ->
                planetName += item
                if (subIndex + 1 != planetsList.size)
                    planetName += ":"
            }
            northChartView.update(
                placeNumber, planetName, 0, index + 1,
                prefs.chartFontSizeCustomize

            )


        }


    }

    /**
     * Builds the same labels as loadNorthChart, but SouthChartView.update also receives the item's
     * lagnaFlag.
     */
    private fun loadSouthChart(
        southChart: List<Models.ChartOverlapsModel.DetailsModel.Item.InnerItem>,
        layoutChart: LinearLayoutCompat
    ) {


        val tvNorth: AppCompatTextView? = binding.layChartSelect.tvNorth
        val tvSouth: AppCompatTextView? = binding.layChartSelect.tvSouth
        val tvEast: AppCompatTextView? = binding.layChartSelect.tvEast
        setSouthUpdated(tvNorth!!, tvSouth!!, tvEast!!)
        layoutChart.removeAllViews()
        val southChartView = SouthChartView(this, layoutChart)


        southChart.forEachIndexed { index, item ->
            val placeNumber = item.signNumber
            var planetName = ""
            if (ShowHouseNumber == "Y")
                planetName = item.houseNumber.toString() + ":"
            val planetsList = item.planets
            planetsList.forEachIndexed { subIndex, item ->
                planetName += item
                if (subIndex + 1 != planetsList.size)
                    planetName += ":"
            }
            southChartView.update(
                placeNumber,
                planetName,
                0,
                index + 1,
                item.lagnaFlag,
                prefs.chartFontSizeCustomize

            )


        }
    }

    /**
     * Builds the same labels as loadSouthChart and also passes lagnaFlag, but draws with
     * EastChartView and marks east as active.
     */
    private fun loadEastChart(
        southChart: List<Models.ChartOverlapsModel.DetailsModel.Item.InnerItem>,
        layoutChart: LinearLayoutCompat
    ) {


        val tvNorth: AppCompatTextView? = binding.layChartSelect.tvNorth
        val tvSouth: AppCompatTextView? = binding.layChartSelect.tvSouth
        val tvEast: AppCompatTextView? = binding.layChartSelect.tvEast
        setEast(tvNorth!!, tvSouth!!, tvEast!!)
        layoutChart.removeAllViews()

        val eastChartView = EastChartView(this, layoutChart)


        southChart.forEachIndexed { index, item ->
            val placeNumber = item.signNumber
            var planetName = ""
            if (ShowHouseNumber == "Y")
                planetName = item.houseNumber.toString() + ":"
            val planetsList = item.planets
            planetsList.forEachIndexed { subIndex, item ->
                planetName += item
                if (subIndex + 1 != planetsList.size)
                    planetName += ":"
            }
            eastChartView.update(
                placeNumber,
                planetName,
                0,
                index + 1,
                item.lagnaFlag,
                prefs.chartFontSizeCustomize

            )


        }
    }


    /**
     * A getter, not a stored value, so every read returns a fresh no-op selector.
     */
    val northCallback: NorthChartView.IChartItemSelector
        get() = object : NorthChartView.IChartItemSelector {
            override fun selectAsc(planetName: String, signNumber: String, pos: Int) {


            }
        }


    /**
     * Sends the current profile, style, chart type and toggles. Without a network connection it
     * only passes the languagePrefs message to L.t and requests nothing.
     */
    fun getData() {

        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            val map = HashMap<String, String>()

            map["ProfileId"] = profileId
            // A ChartFlag of "Y" sends "Y"; both "N" and "E" send "N".
            map["NorthFlag"] = if (ChartFlag.equals("Y", true)) "Y" else "N"

            map["ShowSignNames"] = "Y"
            map["ChartType"] = ChartType
            map["ShowExactDegree"] = ShowExactDegree
            map["ShowHouseNumber"] = ShowHouseNumber
            map["ModuleArticlesFlag"] = "Y"


            PostRetrofit.getService().callChartsOverlap(PostRetrofit.fieldsWithCutomLocation(map))
                .enqueue(object : Callback<Models.ChartOverlapsModel> {
                    override fun onResponse(
                        call: Call<Models.ChartOverlapsModel>,
                        response: Response<Models.ChartOverlapsModel>
                    ) {
                        try {

                            // The HUD is dismissed before any early return, so an unsuccessful
                            // response does not leave it showing.
                            ProgressHUD.dismissHUD()
                            if (!response.isSuccessful)
                                return
                            // An unsuccessful response or a null body returns here without
                            // touching model, so the previous charts stay on screen.
                            val body = response.body() ?: return
                            model = body

                            // renderChart catches its own errors, so a drawing failure does not
                            // stop the articles and chart list below from updating.
                            renderChart()
                            // The articles get their own try block, so a failure here still lets
                            // the chart-type list update. The section is hidden when there are no
                            // articles.
                            try {
                                val moduleArticlesJsonArray: JSONArray =
                                    convertListToJsonArray(model.details.moduleArticles)
                                println("module_article_items Size ==> " + moduleArticlesJsonArray!!.length())
                                if (moduleArticlesJsonArray!!.length() > 0) {
                                    visible(binding.layoutIncludeArticles.layArticles)
                                    binding.layoutIncludeArticles.recyclerArticles.adapter =
                                        ArticlesListCommonAdapater(this@OverlapChartsActivity, moduleArticlesJsonArray)

                                } else {
                                    gone(binding.layoutIncludeArticles.layArticles)
                                }
                            } catch (ex: Exception) {
                                try {
                                    ex.printStackTrace()
                                } catch (ex1: Exception) {
                                    L.error(ex1)
                                }
                            }
                            val cModels = model.details.chartList
                            // Takes the server's selection, so the label and the ticked row match
                            // what was actually returned.
                            ChartType = model.details.selectedChart.key

                            binding.txtSelectChart.text =
                                model.details.selectedChart.description!!

                            visible(binding.txtSelectChart)

                            // A null or empty chart list keeps the previous popup entries.
                            // Otherwise chartlist is refilled and a fresh adapter is attached to
                            // lst.
                            if (cModels != null && cModels.size != 0) {
                                chartlist.clear()
                                val len = cModels.size
                                for (i in 0 until len) {
                                    val map = HashMap<String, String>()
                                    map["ChartType"] = cModels[i].key
                                    map["ChartId"] = cModels[i].description
                                    map["ListAdditional"] = cModels[i].additionalChartFlag

                                    // Marks the entry whose key equals the server-selected
                                    // ChartType.
                                    if (ChartType == cModels[i].key)
                                        map["Selected"] = "Y"
                                    else
                                        map["Selected"] = "N"
                                    chartlist.add(map)
                                }
                                adpop = AdapterPopUp()
                                lst.adapter = adpop
                            }
                        } catch (ex: Exception) {
                            L.error(ex)
                        }
                    }

                    // On a network failure the HUD is dismissed and the error is logged; model and
                    // the drawn charts stay as they were.
                    override fun onFailure(call: Call<Models.ChartOverlapsModel>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)

                    }
                })

        } else {

            L.t(prefs.languagePrefs.str_make_sure_device)

        }
    }

    /**
     * Reads chartlist directly, so notifyDataSetChanged after the Selected flags change is enough
     * to move the tick.
     */
    inner class AdapterPopUp : BaseAdapter() {

        override fun getCount(): Int {
            return chartlist.size
        }

        override fun getItem(position: Int) = chartlist[position]

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        /**
         * Reuses convertView when given and keeps its ViewHolder in the tag, so findViewById runs
         * only for newly inflated rows. A row's tick is visible only when its Selected value is
         * "Y".
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {

            var convertView = convertView

            try {
                val holder: ViewHolder
                if (convertView == null) {
                    holder = ViewHolder()

                    convertView = inflater.inflate(R.layout.profile_nak_charts_popup_row, null)

                    holder.value = convertView!!.findViewById(R.id.value)
                    holder.tick = convertView.findViewById(R.id.tick) as AppCompatImageView

                    convertView.tag = holder
                } else {
                    holder = convertView.tag as ViewHolder
                }

                // ChartId holds the chart description, so that is the text shown in the row.
                holder.value!!.text = chartlist[position]["ChartId"]

                if (chartlist[position]["Selected"] == "Y")
                    holder.tick!!.visibility = View.VISIBLE
                else
                    holder.tick!!.visibility = View.GONE

            } catch (ex: Exception) {
                ex.printStackTrace()
            }

            return convertView
        }

        inner class ViewHolder {
            var value: AppCompatTextView? = null
            var tick: AppCompatImageView? = null
        }
    }


}
