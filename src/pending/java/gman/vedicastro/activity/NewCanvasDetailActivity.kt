package gman.vedicastro.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityCanvasDetailBinding
import gman.vedicastro.dialogs.DialogWithTextBox
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.CanvasAddEditDeleteModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.GetPurchasedItems
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.getPrefs
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet
import java.text.DateFormat
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Shows one saved canvas, a grid of chart and table modules for a single profile. An empty
 * canvasId means the canvas has not been saved yet.
 */
class NewCanvasDetailActivity : BaseActivity() {

    private var canvasId: String = ""
    private var canvasName: String = ""
    private var profileId: String = ""
    private var profileName: String = ""
    private lateinit var inflater: LayoutInflater
    private val modules = mutableListOf<Module>()
    private val modulesAdapter = ModulesAdapter()
    private lateinit var binding: ActivityCanvasDetailBinding
    private val dashaDateOriginalFormat: DateFormat = NativeUtils.dateFormatter("yyyy-MM-dd")
    private val dashaDateTargetFormat: DateFormat = NativeUtils.dateFormatter("dd MMM yyyy")
    private val targetFormat = "dd MMM yyyy"
    private var dashaType = ""
    internal var chartlist: ArrayList<HashMap<String, String>> = ArrayList()
    var dashaSandhi_PlanetList: ArrayList<HashMap<String, String>> = ArrayList()
    var dashaSandhi_SelecctedPlanet: String = "Moon"
    private val boxSize = 735

    private var ChartType: String? = null
    private var titleDashaType: String? = null
    internal var list: ArrayList<String>? = null
    var listdes: ArrayList<String>? = null
    lateinit var lay_inflater: LayoutInflater
    lateinit var morePopup_view: View
    internal lateinit var adpop: AdapterPopUp
    var chartflagView: AppCompatTextView? = null
    var isLoadAntarDaha: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A failure to apply the language is logged and ignored, so the screen still opens.
        try {
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding = ActivityCanvasDetailBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        floatingViewListener(findViewById(R.id.rlFloatingShortCut))

        try {
            // A missing extra becomes an empty string. A non-String extra throws a
            // ClassCastException that is caught below, and every field not yet assigned stays
            // empty.
            canvasId = (if (intent != null && intent.hasExtra("CanvasId")) {
                intent.extras?.get("CanvasId") as String?
            } else
                null) ?: ""
            canvasName = (if (intent != null && intent.hasExtra("CanvasName")) {
                intent.extras?.get("CanvasName") as String?
            } else
                null) ?: ""
            profileId = (if (intent != null && intent.hasExtra("ProfileId")) {
                intent.extras?.get("ProfileId") as String?
            } else
                null) ?: ""
            profileName = (if (intent != null && intent.hasExtra("ProfileName")) {
                intent.extras?.get("ProfileName") as String?
            } else
                null) ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.tvProfileName.text = profileName
        inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The grid size does not depend on item content, so item changes do not trigger a
        // re-measure of the RecyclerView.
        binding.mainRecyclerView.setHasFixedSize(true)
        val gridLayoutManager = GridLayoutManager(this, 2, GridLayoutManager.HORIZONTAL, false)
        binding.mainRecyclerView.setLayoutManager(gridLayoutManager)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // The grid scrolls horizontally with two spans, so a span of 2 makes the item fill
                // both rows. These checks use fixed codes, whereas onBindViewHolder matches
                // subType against localized strings.
                return if (modules[position].subType == "PLANETS_IN_DIVISIONAL_CHARTS"
                    || modules[position].subType == "BHAVA_BALA_TABLE"
                ) {
                    2
                } else {
                    1
                }
            }
        }
        binding.mainRecyclerView.isNestedScrollingEnabled = false
        binding.mainRecyclerView.adapter = modulesAdapter

        binding.back.setOnClickListener {
            onBackPressed()
        }

        binding.save.text = getPrefs().languagePrefs.str_save
        binding.save.setOnClickListener {
            // The button label doubles as the mode flag. When it reads the localized save text the
            // screen is in edit mode and a tap saves. Any other label, meaning edit, switches into
            // edit mode and restores the trailing ADD tile.
            if (binding.save.text.toString() == getPrefs().languagePrefs.str_save) {
                saveClicked()
            } else {
                binding.save.text = getPrefs().languagePrefs.str_save
                // ADD is a placeholder tile kept at most once and only as the last item. It is
                // never sent to the server and is removed after a successful save.
                if (modules.isEmpty() || modules.last().subType != "ADD") {
                    modules.add(Module("ADD"))
                }
                modulesAdapter.notifyDataSetChanged()
            }
        }

        // Changing the profile requires a subscription. Without one, the purchase screen opens
        // with the CANVAS_MODULE target instead.
        binding.tvProfileName.setOnClickListener {
            if (Pricing.hasSubscription()) {
                val intent = Intent(this@NewCanvasDetailActivity, ChooseProfileActivity::class.java)
                intent.putExtra("ProfileId", profileId)
                intent.putExtra("ProfileName", profileName)
                startActivityForResult(intent, 1)
            } else {
                L.t(R.string.str_need_active_subscription)
                val intent = Intent(this, NewInAppPurchaseScreen::class.java)
                intent.putExtra("Goto", "CANVAS_MODULE")
                startActivity(intent)
            }
        }
        // An existing canvas opens in view mode and is loaded from the server. A new canvas opens
        // in edit mode with the ADD tile and a starter D1 chart.
        if (canvasId.length > 0) {
            binding.save.text = getPrefs().languagePrefs.str_edit
            getData()
        } else {
            if (modules.isEmpty() || modules.last().subType != "ADD") {
                modules.add(Module("ADD"))
            }
            // Chart style flag from the north/south/east preference
            val flag =
                if (NativeUtils.getNorthOrSouth().lowercase() == "north")
                    "Y"
                else if (NativeUtils.getNorthOrSouth().lowercase() == "east")
                    "E"
                else
                    "N"
            // Index 0 with the D1 code requests the base rasi chart in the preferred style.
            getChart(0, flag, "D1", getString(R.string.str_d1_rasi))
        }
    }

    override fun onResume() {
        super.onResume()
        GetPurchasedItems(false, this, null)
    }

    private fun saveClicked() {
        // A new canvas has no id yet, so a name is asked for before the first save. After that the
        // stored canvasName is reused.
        if (canvasId.isEmpty()) {
            DialogWithTextBox(this).DisplayDialog(object : DialogWithTextBox.Listener {
                override fun response(name: String) {
                    canvasName = name
                    saveSheet()
                }
            })
        } else {
            saveSheet()
        }
    }

    /**
     * This builds the JSON payload from the current modules and posts it as an add or edit. An
     * empty CanvasId is sent for a canvas that has not been saved yet.
     */
    private fun saveSheet() {
        try {
            if (isNetworkAvailable(this)) {
                ProgressHUD.show(this)

                // This local list shadows the field, so the field is reached through this.modules.
                // Kept modules are renumbered by their current order with ADD skipped, e.g. [D1,
                // Navamsa, ADD] gives item1 and item2.
                val modules: MutableList<Module> = ArrayList()
                var item = 1
                for (module in this.modules) {
                    if (module.subType != "ADD") {
                        val title = module.title
                        val subType = module.subType
                        val chartData = module.chartData
                        val drekkanaOption = module.drekkanaOption
                        val dashaType = module.dashaType
                        val currentItem = "item$item"

                        modules.add(
                            Module(
                                subType,
                                chartData,
                                null,
                                null,
                                drekkanaOption,
                                currentItem,
                                title,
                                dashaType
                            )
                        )

                        item++
                    }
                }

                // A canvas holding only the ADD tile is not sent. The progress HUD was already
                // shown above, so it has to be dismissed here.
                if (modules.size == 0) {
                    ProgressHUD.dismissHUD()
                    L.t(getPrefs().languagePrefs.str_empty_canvas)
                    return
                }

                val gson = Gson()
                val jsonString = gson.toJson(modules)
                val data: MutableMap<String, String> = HashMap()
                data["ProfileId"] = profileId
                data["CanvasId"] = canvasId
                data["CanvasName"] = canvasName
                data["JsonInput"] = jsonString

                PostRetrofit.getService()
                    .callAdd_Or_EditCanvas(PostRetrofit.fieldsWithPrimaryLocation(data))
                    .enqueue(object : Callback<BaseModel<CanvasAddEditDeleteModel>?> {
                        override fun onResponse(
                            call: Call<BaseModel<CanvasAddEditDeleteModel>?>,
                            response: Response<BaseModel<CanvasAddEditDeleteModel>?>
                        ) {
                            // The HUD is dismissed before the status is checked, so it closes on
                            // every response path.
                            ProgressHUD.dismissHUD()
                            if (response.isSuccessful) {
                                val body = response.body()
                                // Only a success flag of Y leaves edit mode. Any other response,
                                // or an unsuccessful HTTP status, keeps the screen in edit mode
                                // with no message.
                                if (body != null && body.successFlag == "Y") {
                                    try {
                                        binding.save.text = getPrefs().languagePrefs.str_edit
                                        // The field is qualified here because saveSheet declares a
                                        // local modules list of its own.
                                        val screenModules = this@NewCanvasDetailActivity.modules
                                        if (screenModules.isNotEmpty() && screenModules.last().subType == "ADD") {
                                            screenModules.removeAt(screenModules.size - 1)
                                        }
                                        modulesAdapter.notifyDataSetChanged()
                                        L.t(getPrefs().languagePrefs.str_saved_successfully)
                                        if (body.details != null) {
                                            // Storing the returned id means the next save in
                                            // saveClicked skips the name dialog and resubmits with
                                            // this CanvasId.
                                            canvasId = body.details.canvasId
                                        }
                                    } catch (e: Exception) {
                                        L.error(e)
                                    }
                                }
                            }
                        }

                        // On network failure the error is only logged, and the screen stays in
                        // edit mode.
                        override fun onFailure(call: Call<BaseModel<CanvasAddEditDeleteModel>?>, t: Throwable) {
                            ProgressHUD.dismissHUD()
                            L.error(t)
                        }
                    })

            } else {
                L.t(R.string.str_make_sure_device)
            }
        } catch (ee: java.lang.Exception) {
            L.error(ee)
        }
    }

    /**
     * Binds each module to a chart view chosen by its type and subType. The ADD placeholder falls
     * through every branch and only shows its title.
     */
    inner class ModulesAdapter : RecyclerView.Adapter<ModulesAdapter.ViewHolder>() {

        override fun getItemCount(): Int {
            return modules.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.canvas_module_render, parent, false)
            return ViewHolder(v)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val module = modules[position]

            // These subType checks compare against strings from the current language preferences.
            // A stored subType therefore only matches while those strings are unchanged.
            if (getPrefs().languagePrefs.str_vimshottari_sub == module.subType) {
                holder.chart.visibility = View.GONE
                holder.tvTitle.text = ("${getPrefs().languagePrefs.str_vimshottari_dasha} - > ${module.title} ${getPrefs().languagePrefs.str_sub}")
            } else if (getPrefs().languagePrefs.str_vimshottari_sub_sub == module.subType) {
                holder.chart.visibility = View.GONE
                holder.tvTitle.text = ("${getPrefs().languagePrefs.str_vimshottari_dasha} - > ${module.title} ${getPrefs().languagePrefs.str_sub} ${getPrefs().languagePrefs.str_sub}")
            } else if ("DASHA" == module.type) {
                holder.chart.visibility = View.GONE
                holder.tvTitle.text = module.title
            } else {
                holder.chart.visibility = View.VISIBLE
                holder.tvTitle.text = module.title
            }

            // Optional controls are hidden first, and only the top-level dasha and sandhi branches
            // show close again.
            holder.clearSecond.visibility = View.GONE
            holder.close.visibility = View.GONE

            if ("NORTH" == module.type) {
                holder.chart.setDataAsNorth(module.chartData)
            } else if ("SOUTH" == module.type) {
                holder.chart.setDataAsSouth(module.chartData)
            } else if (getPrefs().languagePrefs.str_divisional_charts == module.subType) {
                holder.chart.setDataAs_DH_Chart(module.chartData)
            } else if (getPrefs().languagePrefs.str_bhava_bala_table == module.subType) {
                holder.chart.setDataAs_BhavaBala_Chart(module.chartData)
            } else if (getPrefs().languagePrefs.str_planets_in_aspect == module.subType) {
                holder.chart.setDataAs_PlanetsInAspect_Chart(module.chartData)
            } else if (getPrefs().languagePrefs.str_planets_in_conjunction == module.subType) {
                holder.chart.setDataAs_PlanetsInConjunction_Chart(module.chartData)
            } else if (getPrefs().languagePrefs.str_planets_in_sign == module.subType) {
                holder.chart.setDataAs_PlanetsInSign_Chart(module.chartData)
            } else if (getPrefs().languagePrefs.str_planets_in_book == module.subType) {
                holder.chart.setDataAs_PlanetsInBook_Chart(
                    module.chartData,
                    true,
                    module.masterDataData,
                    module.masterData
                )
            } else if (getPrefs().languagePrefs.str_make_sure == module.subType) {
                holder.chart.setDataAs_DivisionalCharts(module.chartData, module.drekkanaOption)
            } else if (getPrefs().languagePrefs.str_vimshottari_dasha == module.subType) {
                // Dasha and Yogini modules must carry inputJson. A null value throws here during
                // binding.
                holder.chart.setDataAs_DashaChart(
                    module.chartData,
                    true,
                    module.destinationDate,
                    module.dashaType,
                    module.inputJson!!
                )

                holder.close.visibility = View.VISIBLE
                holder.clear1.setOnClickListener {
                }
                holder.close.setOnClickListener {
                }
            } else if (getPrefs().languagePrefs.str_vimshottari_sub == module.subType) {
                holder.chart.setDataAs_DashaChart(
                    module.chartData,
                    false,
                    module.destinationDate,
                    module.dashaType,
                    module.inputJson!!
                )
            } else if (getPrefs().languagePrefs.str_vimshottari_sub_sub == module.subType) {
                holder.chart.setDataAs_DashaChart(
                    module.chartData,
                    false,
                    module.destinationDate,
                    module.dashaType,
                    module.inputJson!!
                )
            } else if (getPrefs().languagePrefs.str_yogini_dasha_module == module.subType) {
                holder.chart.setDataAs_YoginiDashaChart(
                    module.chartData,
                    true,
                    module.destinationDate,
                    module.inputJson!!
                )


                holder.close.visibility = View.VISIBLE
                holder.clear1.setOnClickListener {
                }
                holder.close.setOnClickListener {
                }

            } else if (getPrefs().languagePrefs.str_sub == module.subType) {
                holder.chart.setDataAs_YoginiDashaChart(
                    module.chartData,
                    true,
                    module.destinationDate,
                    module.inputJson!!
                )
            } else if (getPrefs().languagePrefs.str_sub_sub == module.subType) {
                holder.chart.setDataAs_YoginiDashaChart(
                    module.chartData,
                    false,
                    module.destinationDate,
                    module.inputJson!!
                )
            } else if (getPrefs().languagePrefs.str_panchanga == module.subType) {
                holder.chart.setDataAs_Panchanga_Chart(module.chartData)
            } else if (getPrefs().languagePrefs.str_sade_sathi_table == module.subType) {
                holder.chart.setDataAs_SadeSathi_Chart(module.chartData)
            } else if (getPrefs().languagePrefs.str_dasa_sandhi_noun == module.subType) {
                holder.chart.setDataAs_DasaSandhi_Chart(
                    module.chartData,
                    true,
                    module.masterData,
                    module.masterType
                )

                holder.close.visibility = View.VISIBLE
                holder.clear1.setOnClickListener {
                }
                holder.close.setOnClickListener {
                }

            } else if (getPrefs().languagePrefs.str_sandhi_details == module.subType) {
                holder.chart.setDataAs_DasaSandhi_Chart(
                    module.chartData,
                    false,
                    module.masterData,
                    module.masterType
                )
            } else if (getPrefs().languagePrefs.str_tajak_table == module.subType) {
                holder.chart.setDataAs_YearChart(module.chartData)
            } else if (getPrefs().languagePrefs.str_yearly_chart == module.subType) {
                holder.chart.setDataAs_YearChart(module.chartData)
                // For yearly charts the second chart stays hidden, as it does again below.
                holder.dualChart.visibility = View.GONE
            } else if (getPrefs().languagePrefs.str_shodasha_varga == module.subType) {
                holder.chart.setDataAs_Panchanga_Chart(module.chartData)
            } else if (getPrefs().languagePrefs.str_sarvastavarga == module.subType) {
                holder.chart.setDataAs_PlanetsInSign_Chart(module.chartData, "shastavarga")
            } else if (getPrefs().languagePrefs.str_panchadha_maitri == module.subType) {
                holder.chart.setDataAs_TransitPanchadhaMaitriTable(module.chartData)
            } else if (getPrefs().languagePrefs.str_planetary_aspects == module.subType) {
                holder.chart.setDataAs_PlanetaryAspect(module.chartData)
            }

            // These controls are hidden after the branch has run, so they stay hidden for every
            // module type.
            holder.dualChart.visibility = View.GONE
            holder.clear2.visibility = View.GONE
            holder.importV.visibility = View.GONE
            // Tapping the title only does something for the ADD tile, which shows the subscription
            // message.
            holder.tvTitle.setOnClickListener {
                if ("ADD" == module.subType) {
                    L.t(R.string.str_need_active_subscription)
                }
            }

            // A long press enters edit mode. Any existing trailing ADD is removed before one is
            // appended, so exactly one remains at the end. The list cannot be empty here because
            // an item was pressed.
            holder.itemView.setOnLongClickListener {

                if (modules[modules.size - 1].subType == "ADD") {
                    modules.removeAt(modules.size - 1)
                }

                L.t(R.string.str_click_on_edit_to_remove_module)

                modules.add(Module("ADD"))
                binding.save.text = getPrefs().languagePrefs.str_save
                modulesAdapter.notifyDataSetChanged()

                true
            }
        }

        /**
         * Each position gets its own view type, so a holder is only reused for the same position
         * and never for a different module.
         */
        override fun getItemViewType(position: Int): Int {
            return position
        }

        inner class ViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var chart: SouthIndianChart = itemView.findViewById(R.id.chart)
            var dualChart: SouthIndianChart = itemView.findViewById(R.id.dualChart)
            var tvTitle: AppCompatTextView = itemView.findViewById(R.id.tvTitle)
            var close: AppCompatTextView = itemView.findViewById(R.id.close)
            var clear1: AppCompatTextView = itemView.findViewById(R.id.clear1)
            var clear2: AppCompatTextView = itemView.findViewById(R.id.clear2)
            var importV: AppCompatTextView = itemView.findViewById(R.id.importV)
            var clearSecond: AppCompatTextView = itemView.findViewById(R.id.clearSecond)
        }
    }
}
