package gman.vedicastro.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityCanvasDetailBinding
import gman.vedicastro.databinding.LayoutCanvasModuleItemTestBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.AprakashGrahasModel
import gman.vedicastro.models.ArudhaLagnaModel
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.CanvasListModel
import gman.vedicastro.models.ChartModel
import gman.vedicastro.models.MahadashaModel
import gman.vedicastro.models.NakshatraModel
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.isNetworkAvailable
import java.lang.reflect.Type
import java.util.ArrayList
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NewCanvasDetailActivity : BaseActivity() {

    private lateinit var binding: ActivityCanvasDetailBinding
    private var canvasId: String = ""
    private var profileId: String = ""
    private var profileName: String = ""
    private var dashaType: String? = null
    private var list: ArrayList<String>? = null
    private var titleDashaType: String? = null

    /**
     * One list is shared by the adapter and every request callback. Each callback indexes into it
     * with the position captured when its request was started.
     */
    private val modules: MutableList<Module> = arrayListOf()
    private val modulesAdapter: ModulesAdapter = ModulesAdapter()

    private fun getData() {
        // When offline, nothing is requested and the current modules stay as they are.
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            val reqMap: HashMap<String, String> = HashMap()
            reqMap["ProfileId"] = profileId
            reqMap["CanvasId"] = canvasId

            val call =
                PostRetrofit.getService().callCanvasList(PostRetrofit.fieldsWithPrimaryLocation(reqMap))
            // The HUD is dismissed in both callbacks. A failed response, an empty body or a
            // successFlag other than "Y" leaves the list unchanged and shows no message.
            call.enqueue(object : Callback<BaseModel<CanvasListModel>> {
                override fun onFailure(call: Call<BaseModel<CanvasListModel>>, t: Throwable) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }

                override fun onResponse(
                    call: Call<BaseModel<CanvasListModel>>,
                    response: Response<BaseModel<CanvasListModel>>
                ) {
                    ProgressHUD.dismissHUD()
                    if (response.isSuccessful) {
                        val data = response.body()
                        if (data != null) {
                            if (data.successFlag == "Y") {
                                if (data.details != null) {
                                    // Only the first item's canvasJson is read, and later items
                                    // are ignored. It is a JSON array that Gson maps onto Module
                                    // by field name.
                                    if (data.details!!.items.size > 0) {
                                        val typeModules: Type =
                                            object : TypeToken<ArrayList<Module>>() {}.type
                                        val modulesJson: ArrayList<Module>? = Gson().fromJson(
                                            (data.details!!.items[0] as CanvasListModel.ItemModel).canvasJson,
                                            typeModules
                                        )

                                        // The whole list is replaced, so any local changes to the
                                        // modules are discarded when this response arrives.
                                        modules.clear()
                                        modules.addAll(modulesJson!!)

                                        modulesAdapter.notifyDataSetChanged()
                                    }
                                }
                            }
                        }
                    }
                }

            })
        } else L.t(R.string.str_make_sure_device)
    }

    /**
     * This is one canvas module. subType selects how bind renders it, and "ADD" is the empty slot
     * that shows only the add icon. responseData holds the raw result of whichever request filled
     * the module, and bind casts it according to subType.
     */
    class Module(
        val subType: String,
        val chartData: ChartData?,
        val mahadashaData: ArrayList<MahadashaData>,
        val responseData: Any?,
        val drekkanaOption: String?,
        val yogaDashaType: String?,
        val yogaDashaTitle: String?,
        val yogaDashaFormat: String?,
    ) {
        /**
         * This holds the parameters of one dasha request plus its result. A MAHADASHA module keeps
         * one of these per request.
         */
        class MahadashaData(
            val specialReportType: String,
            val planet: String,
            val startTime: String,
            val endTime: String,
            val pranaDasha: String,
            val responseData: Any?
        )

        /**
         * In bind, northOrderFlag "S" selects the South title and the descending order, and type
         * is the text shown in chart titles.
         */
        class ChartData(val northOrderFlag: String?, val outputType: String?, val type: String?)
    }

    inner class ModulesAdapter() :
        RecyclerView.Adapter<ModulesAdapter.ViewHolder>() {
        inner class ViewHolder(var binding: LayoutCanvasModuleItemTestBinding) :
            RecyclerView.ViewHolder(binding.root) {

            /**
             * This binds the module at position. The add icon, details and delete button are shown
             * or hidden on every bind, based on subType alone.
             */
            @SuppressLint("SetTextI18n")
            fun bind(position: Int, item: Module) {
                binding.llDelete.setOnClickListener {
                    // position is the index captured when this row was bound. notifyDataSetChanged
                    // rebinds every row, so each remaining delete listener picks up its shifted
                    // index. A notify that rebinds only some rows would leave old indices in the
                    // others.
                    modules.removeAt(position)
                    notifyDataSetChanged()
                }
                when (item.subType) {
                    "ADD" -> {
                        binding.ivAdd.visibility = View.VISIBLE
                        binding.llDetails.visibility = View.GONE
                        binding.ivBtnDelete.visibility = View.GONE
                    }
                    else -> {
                        binding.ivAdd.visibility = View.GONE
                        binding.llDetails.visibility = View.VISIBLE
                        binding.ivBtnDelete.visibility = View.VISIBLE
                        when (item.subType) {
                            "CHART" -> {
                                // Any flag other than "S", null included, is titled North. A null
                                // chartData makes the title read "null Chart(North)".
                                binding.tvTitle.text =
                                    "${item.chartData?.type} Chart(${if (item.chartData?.northOrderFlag == "S") "South" else "North"})"

                                val details: ChartModel.Details = item.responseData as ChartModel.Details

                                // Both orders start at lagna_house. Ascending then runs from 2 to
                                // 12 and descending from 12 down to 2. A chart flagged "S" uses
                                // descending; every other flag uses ascending.
                                val orderListAscending = arrayListOf(
                                    details.lagna_house,
                                    details.house_02,
                                    details.house_03,
                                    details.house_04,
                                    details.house_05,
                                    details.house_06,
                                    details.house_07,
                                    details.house_08,
                                    details.house_09,
                                    details.house_10,
                                    details.house_11,
                                    details.house_12
                                )

                                val orderListDescending = arrayListOf(
                                    details.lagna_house,
                                    details.house_12,
                                    details.house_11,
                                    details.house_10,
                                    details.house_09,
                                    details.house_08,
                                    details.house_07,
                                    details.house_06,
                                    details.house_05,
                                    details.house_04,
                                    details.house_03,
                                    details.house_02
                                )

                                // Holders are recycled, so the rows are emptied before they are
                                // refilled. Otherwise houses from the previously bound module
                                // would stay and the new ones would be appended after them. Row 6
                                // is cleared but not filled in this branch.
                                binding.llChartRow2.removeAllViews()
                                binding.llChartRow3.removeAllViews()
                                binding.llChartRow4.removeAllViews()
                                binding.llChartRow5.removeAllViews()
                                binding.llChartRow6.removeAllViews()

                                // The twelve houses fill rows 2 to 5, three per row. South gives
                                // row 2 = lagna, 12, 11 and row 5 = 4, 3, 2. North gives row 2 =
                                // lagna, 2, 3 and row 5 = 10, 11, 12. The !! calls require
                                // chartData with type and northOrderFlag set, and getChart always
                                // sets both.
                                addChartHouses(
                                    binding.llChartRow2,
                                    this@NewCanvasDetailActivity,
                                    if (item.chartData?.northOrderFlag == "S") {
                                        orderListDescending.subList(0, 3)
                                    } else {
                                        orderListAscending.subList(0, 3)
                                    },
                                    item.chartData?.type!!,
                                    item.chartData?.northOrderFlag!!
                                )

                                addChartHouses(
                                    binding.llChartRow3,
                                    this@NewCanvasDetailActivity,
                                    if (item.chartData?.northOrderFlag == "S") {
                                        orderListDescending.subList(3, 6)
                                    } else {
                                        orderListAscending.subList(3, 6)
                                    },
                                    item.chartData?.type!!,
                                    item.chartData?.northOrderFlag!!
                                )

                                addChartHouses(
                                    binding.llChartRow4,
                                    this@NewCanvasDetailActivity,
                                    if (item.chartData?.northOrderFlag == "S") {
                                        orderListDescending.subList(6, 9)
                                    } else {
                                        orderListAscending.subList(6, 9)
                                    },
                                    item.chartData?.type!!,
                                    item.chartData?.northOrderFlag!!
                                )

                                addChartHouses(
                                    binding.llChartRow5,
                                    this@NewCanvasDetailActivity,
                                    if (item.chartData?.northOrderFlag == "S") {
                                        orderListDescending.subList(9, 12)
                                    } else {
                                        orderListAscending.subList(9, 12)
                                    },
                                    item.chartData?.type!!,
                                    item.chartData?.northOrderFlag!!
                                )

                                binding.llChart.visibility = View.VISIBLE
                            }
                            "NAKSHATRA" -> {
                                binding.tvTitle.text =
                                    "Nakshatra & Pada in different divisions"
                                // responseData is written back to JSON through
                                // NakshatraModel.ItemModel's field mapping so it can be read by
                                // key. getJSONObject throws if "updatedJson" is absent, whereas
                                // the opt calls below fall back to defaults.
                                val updatedJson = JSONObject(
                                    Gson().toJson(
                                        item.responseData,
                                        NakshatraModel.ItemModel::class.java
                                    )
                                ).getJSONObject("updatedJson")
                                // The "Rasi" value is itself a key in updatedJson, naming the
                                // object that holds nvName and nvPada. If that key is absent,
                                // lagnaRashi is null and the text shows "null" where the name and
                                // pada would be.
                                val lagnaSign =
                                    updatedJson.optString("Rasi")
                                val lagnaRashi =
                                    updatedJson.optJSONObject(lagnaSign)
                                binding.tvNvValue.text =
                                    "${lagnaRashi?.optString("nvName").toString()} Nakshatra & ${
                                        lagnaRashi?.optString("nvPada").toString()
                                    }Pada"
                            }
                            "UPA_GRAHAS" -> {
                                binding.tvTitle.text = "Upagrahas & Degree"
                                // Both grahas branches cast to AprakashGrahasModel.Details,
                                // because getUpaGrahas and getAprakashGrahas store that same
                                // model. They differ only in which accessor is shown.
                                binding.tvNvValue.text =
                                    (item.responseData as AprakashGrahasModel.Details).getKuligaDetails()
                                        .toString()
                            }
                            "APRAKASH_GRAHAS" -> {
                                binding.tvTitle.text = "Aprakash Grahas & Degree"
                                binding.tvNvValue.text =
                                    (item.responseData as AprakashGrahasModel.Details).getSecondaryGrahas()
                                        .toString()
                            }
                            "MAHADASHA" -> {
                                binding.llDashaDetails.removeAllViews()
                                binding.tvTitle.text = "Mahadasha"
                                // This adds one view per stored period, in the order getMahadasha
                                // appended them, so a main period comes before its sub-periods.
                                for (i in item.mahadashaData.indices) {
                                    binding.llDashaDetails.addView(
                                        SetViews.dashaView(
                                            this@NewCanvasDetailActivity,
                                            item.mahadashaData[i].responseData
                                        )
                                    )
                                }
                            }
                            "ASC" -> {
                                // Nothing is drawn for an ASC module without drekkanaOption, and
                                // missing chart fields are passed as "". profileName is a non-null
                                // String, so the inner let always runs.
                                item.drekkanaOption?.let { drekkanaType ->
                                    binding.llLoading.visibility = View.VISIBLE
                                    profileName?.let { nameDisplay ->
                                        getBitMapForAscPlanet(
                                            drekkanaType,
                                            item.chartData?.northOrderFlag ?: "",
                                            item.chartData?.type ?: "",
                                            binding.ivAsc,
                                            "Y", nameDisplay
                                        )
                                    }
                                }
                            }
                            "PLANET" -> {
                                // Unlike ASC, a missing drekkanaOption becomes "", so a PLANET
                                // module always starts the image load.
                                when {
                                    null != item.drekkanaOption -> item.drekkanaOption
                                    else -> ""
                                }?.let { drekkanaType ->
                                    binding.llLoading.visibility = View.VISIBLE
                                    profileName?.let { nameDisplay ->
                                        getBitMapForPlanet(
                                            drekkanaType,
                                            item.chartData?.northOrderFlag ?: "",
                                            item.chartData?.type ?: "",
                                            binding.ivAsc,
                                            "Y", nameDisplay
                                        )
                                    }
                                }
                            }
                            "ARUDHA_LAGNA" -> {

                                val details: ArudhaLagnaModel.Details =
                                    item.responseData as ArudhaLagnaModel.Details

                                val orderListAscending = arrayListOf(
                                    details.lagna_house,
                                    details.house_02,
                                    details.house_03,
                                    details.house_04,
                                    details.house_05,
                                    details.house_06,
                                    details.house_08,
                                    details.house_09,
                                    details.house_10,
                                    details.house_11,
                                    details.house_12
                                )

                                val orderListDescending = arrayListOf(
                                    details.lagna_house,
                                    details.house_12,
                                    details.house_11,
                                    details.house_10,
                                    details.house_09,
                                    details.house_08,
                                    details.house_06,
                                    details.house_05,
                                    details.house_04,
                                    details.house_03,
                                    details.house_02
                                )
                                //Remove All text SouTH and North
                                binding.llChartRow2.removeAllViews()
                                binding.llChartRow3.removeAllViews()
                                binding.llChartRow4.removeAllViews()
                                binding.llChartRow5.removeAllViews()
                                binding.llChartRow6.removeAllViews()

                                addChartHouses(
                                    binding.llChartRow2,
                                    this@NewCanvasDetailActivity,
                                    if (item.chartData?.northOrderFlag == "S") {
                                        orderListDescending.subList(
                                            0,
                                            3
                                        )
                                    } else {
                                        orderListAscending.subList(
                                            0,
                                            3
                                        )
                                    },
                                    item.chartData?.type!!,
                                    item.chartData?.northOrderFlag!!
                                )

                                addChartHouses(
                                    binding.llChartRow3,
                                    this@NewCanvasDetailActivity,
                                    if (item.chartData?.northOrderFlag == "S") {
                                        orderListDescending.subList(
                                            3,
                                            6
                                        )
                                    } else {
                                        orderListAscending.subList(
                                            3,
                                            6
                                        )
                                    },
                                    item.chartData?.type!!,
                                    item.chartData?.northOrderFlag!!
                                )

                                addChartHouses(
                                    binding.llChartRow4,
                                    this@NewCanvasDetailActivity,
                                    if (item.chartData?.northOrderFlag == "S") {
                                        orderListDescending.subList(
                                            6,
                                            9
                                        )
                                    } else {
                                        orderListAscending.subList(
                                            6,
                                            9
                                        )
                                    },
                                    item.chartData?.type!!,
                                    item.chartData?.northOrderFlag!!
                                )

                                addChartHouses(
                                    binding.llChartRow5,
                                    this@NewCanvasDetailActivity,
                                    if (item.chartData?.northOrderFlag == "S") {
                                        orderListDescending.subList(
                                            9,
                                            12
                                        )
                                    } else {
                                        orderListAscending.subList(
                                            9,
                                            12
                                        )
                                    },
                                    item.chartData?.type!!,
                                    item.chartData?.northOrderFlag!!
                                )

                                binding.llChart.visibility = View.VISIBLE

                                // The !! calls above already require chartData, so it is read here
                                // without ?. and the title is set only after the rows are filled.
                                binding.tvTitle.text =
                                    "${item.chartData.type} Chart (${if (item.chartData.northOrderFlag == "S") "South" else "North"})"

                            }
                            "DASHA" -> {
                                // titleDashaType is one activity-wide value set by the last dasha
                                // selection, not a per-module value. The chart branch below
                                // overwrites it with the module's own title.
                                binding.tvTitle.text = titleDashaType
                                dashaHouses.removeAllViews()
                                // Format "T" replaces everything in llDetails with a table built
                                // from responseData. Any other format draws the chart houses the
                                // same way CHART does.
                                if (item.yogaDashaFormat == "T") {

                                    // responseData is serialized with JSONObject as its declared
                                    // type and parsed back, so the table can read it by key.
                                    val details: JSONObject = JSONObject(
                                        Gson().toJson(
                                            item.responseData,
                                            JSONObject::class.java
                                        )
                                    )
                                    binding.llDetails.removeAllViews()
                                    binding.llDetails.addView(
                                        SetViews.yoginiDashaTableView(
                                            this@NewCanvasDetailActivity,
                                            item.yogaDashaTitle ?: "",
                                            details
                                        )
                                    )
                                } else {
                                    val details: ChartModel.Details =
                                        item.responseData as ChartModel.Details

                                    val orderListAscending = arrayListOf(
                                        details.lagna_house,
                                        details.house_02,
                                        details.house_03,
                                        details.house_04,
                                        details.house_05,
                                        details.house_06,
                                        details.house_07,
                                        details.house_08,
                                        details.house_09,
                                        details.house_10,
                                        details.house_11,
                                        details.house_12
                                    )

                                    val orderListDescending = arrayListOf(
                                        details.lagna_house,
                                        details.house_12,
                                        details.house_11,
                                        details.house_10,
                                        details.house_09,
                                        details.house_08,
                                        details.house_07,
                                        details.house_06,
                                        details.house_05,
                                        details.house_04,
                                        details.house_03,
                                        details.house_02
                                    )

                                    //Remove All text SouTH and North
                                    binding.llChartRow2.removeAllViews()
                                    binding.llChartRow3.removeAllViews()
                                    binding.llChartRow4.removeAllViews()
                                    binding.llChartRow5.removeAllViews()
                                    binding.llChartRow6.removeAllViews()

                                    addChartHouses(
                                        binding.llChartRow2,
                                        this@NewCanvasDetailActivity,
                                        if (item.chartData?.northOrderFlag == "S") {
                                            orderListDescending.subList(
                                                0,
                                                3
                                            )
                                        } else {
                                            orderListAscending.subList(
                                                0,
                                                3
                                            )
                                        },
                                        item.chartData?.type!!,
                                        item.chartData?.northOrderFlag!!
                                    )

                                    addChartHouses(
                                        binding.llChartRow3,
                                        this@NewCanvasDetailActivity,
                                        if (item.chartData?.northOrderFlag == "S") {
                                            orderListDescending.subList(
                                                3,
                                                6
                                            )
                                        } else {
                                            orderListAscending.subList(
                                                3,
                                                6
                                            )
                                        },
                                        item.chartData?.type!!,
                                        item.chartData?.northOrderFlag!!
                                    )

                                    addChartHouses(
                                        binding.llChartRow4,
                                        this@NewCanvasDetailActivity,
                                        if (item.chartData?.northOrderFlag == "S") {
                                            orderListDescending.subList(
                                                6,
                                                9
                                            )
                                        } else {
                                            orderListAscending.subList(
                                                6,
                                                9
                                            )
                                        },
                                        item.chartData?.type!!,
                                        item.chartData?.northOrderFlag!!
                                    )

                                    addChartHouses(
                                        binding.llChartRow5,
                                        this@NewCanvasDetailActivity,
                                        if (item.chartData?.northOrderFlag == "S") {
                                            orderListDescending.subList(
                                                9,
                                                12
                                            )
                                        } else {
                                            orderListAscending.subList(
                                                9,
                                                12
                                            )
                                        },
                                        item.chartData?.type!!,
                                        item.chartData?.northOrderFlag!!
                                    )
                                    binding.llChart.visibility = View.VISIBLE
                                    binding.tvTitle.text =
                                        "${item.yogaDashaTitle} Chart (${if (item.chartData?.northOrderFlag == "S") "South" else "North"})"
                                }
                            }
                        }

                    }
                }
            }

        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewHolder {
            // attachToRoot is false because RecyclerView attaches each item view itself.
            return ViewHolder(
                LayoutCanvasModuleItemTestBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun getItemCount() = modules.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(position, modules[position])
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only an OK result that carries "ProfileId" counts as a profile change. A missing name
        // becomes "".
        if (resultCode == RESULT_OK && data != null) {
            if (data.hasExtra("ProfileId")) {
                profileId = data.getStringExtra("ProfileId") ?: ""
                profileName = data.getStringExtra("ProfileName") ?: ""
                binding.tvProfileName.text = profileName
                // Profile changed: keep each module's settings but drop its loaded data
                val modulesJson: ArrayList<Module> = arrayListOf()
                // The rebuilt modules keep subType, chartData and drekkanaOption. They drop
                // responseData, mahadashaData and the three yoga dasha fields, so DASHA modules
                // lose their format and title as well.
                for (i in modules.indices) {
                    modulesJson.add(
                        Module(
                            modules[i].subType,
                            modules[i].chartData,
                            arrayListOf(),
                            null,
                            modules[i].drekkanaOption,
                            null,
                            null,
                            null
                        )
                    )
                }
                modules.clear()
                modules.addAll(modulesJson)
                modulesAdapter.notifyDataSetChanged()
            }
        }

        // 1001 is a separate result code for a module selection and is checked independently of
        // RESULT_OK.
        if (resultCode == 1001 && data != null) {
            if (data.hasExtra("type")) {
                try {
                    if (data.hasExtra("listposition")) {
                        // listposition arrives as a string, and a missing value means index 0. A
                        // non-numeric value or an index past the end of the list throws and is
                        // caught below, so that result is dropped.
                        val position = data.getStringExtra("listposition") ?: "0"
                        val tappedPosition = data.getStringExtra("position")
                        val isEdit = data.getBooleanExtra("isEdit", false)
                        val type = data.getStringExtra("type") ?: ""
                        // The dasha title is stored before dashaLoad runs, and bind later reads it
                        // for DASHA titles.
                        if (type == "Advance Additional Dasha") {
                            titleDashaType = data.getStringExtra("dasha title") ?: ""
                            dashaType = data.getStringExtra("dasha type") ?: ""
                            dashaLoad(position.toInt(), "")
                        } else {
                            val item = modules[position.toInt()]
                            selectModule(position.toInt(), item, type, isEdit)
                        }
                    }

                } catch (e: Exception) {
                    // Errors from this block are only printed. The list and the screen stay as
                    // they were.
                    e.printStackTrace()
                }
            }
        }
    }

    private fun getChart(position: Int, northFlag: String, chartType: String, chartDescription: String) {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            val reqMap: HashMap<String, String> = HashMap()
            reqMap["ProfileId"] = profileId
            reqMap["ChartType"] = chartType
            // "E" is sent to the server as "N", but ChartData below keeps the unmapped flag. bind
            // treats every flag other than "S" alike, so such a chart is titled North and drawn in
            // ascending house order.
            if (northFlag == "E") reqMap["NorthFlag"] = "N"
            else reqMap["NorthFlag"] = northFlag
            reqMap["UpdatedVersionFlag"] = "Y"
            val call = PostRetrofit.getService().callChart(PostRetrofit.fieldsWithPrimaryLocation(reqMap))
            // As in getData, only a successful response with successFlag "Y" and non-null details
            // changes the list.
            call.enqueue(object : Callback<BaseModel<ChartModel>> {
                override fun onFailure(call: Call<BaseModel<ChartModel>>, t: Throwable) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }

                override fun onResponse(
                    call: Call<BaseModel<ChartModel>>,
                    response: Response<BaseModel<ChartModel>>
                ) {
                    ProgressHUD.dismissHUD()
                    if (response.isSuccessful) {
                        val data = response.body()
                        if (data != null) {
                            if (data.successFlag == "Y") {
                                if (data.details != null) {
                                    // An ADD slot stays in the list and moves one index down, so
                                    // the new module appears just above it. Any other module at
                                    // this index is replaced in place. For example, [CHART, ADD]
                                    // with position 1 becomes [CHART, new CHART, ADD].
                                    if (modules[position].subType != "ADD") modules.removeAt(position)
                                    // ChartData's parameters are (northOrderFlag, outputType,
                                    // type). So chartType goes into outputType and
                                    // chartDescription into type, and type is what bind prints in
                                    // the chart title.
                                    modules.add(
                                        position,
                                        Module(
                                            "CHART",
                                            Module.ChartData(northFlag, chartType, chartDescription),
                                            arrayListOf(),
                                            data.details,
                                            null,
                                            null,
                                            null,
                                            null
                                        )
                                    )
                                    modulesAdapter.notifyDataSetChanged()
                                }
                            }
                        }
                    }
                }

            })
        } else L.t(R.string.str_make_sure_device)

    }

    private fun getArudhaLagna(position: Int, northFlag: String, chartType: String, chartDescription: String) {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            val reqMap: HashMap<String, String> = HashMap()
            reqMap["ProfileId"] = profileId
            // Unlike getChart, the flag is sent unmapped and chartType is not sent at all.
            // chartType is only kept in ChartData for the title.
            reqMap["NorthFlag"] = northFlag
            val call = PostRetrofit.getService().callArudhaLagna(PostRetrofit.fieldsWithPrimaryLocation(reqMap))
            call.enqueue(object : Callback<BaseModel<ArudhaLagnaModel>> {
                override fun onFailure(
                    call: Call<BaseModel<ArudhaLagnaModel>>,
                    t: Throwable
                ) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }

                override fun onResponse(
                    call: Call<BaseModel<ArudhaLagnaModel>>,
                    response: Response<BaseModel<ArudhaLagnaModel>>
                ) {
                    ProgressHUD.dismissHUD()
                    if (response.isSuccessful) {
                        val data = response.body()
                        if (data != null) {
                            if (data.successFlag == "Y") {
                                if (data.details != null) {
                                    // This uses the same rule as getChart: a non-ADD module at
                                    // this index is replaced, and an ADD slot is pushed down one
                                    // place.
                                    if (modules[position].subType != "ADD") modules.removeAt(position)
                                    modules.add(
                                        position,
                                        Module(
                                            "ARUDHA_LAGNA",
                                            Module.ChartData(northFlag, chartType, chartDescription),
                                            arrayListOf(),
                                            data.details,
                                            null,
                                            null,
                                            null,
                                            null
                                        )
                                    )
                                    modulesAdapter.notifyDataSetChanged()
                                }
                            }
                        }
                    }
                }

            })
        } else L.t(R.string.str_make_sure_device)

    }

    private fun getNakshatra(position: Int) {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            // The division is always "D1" here.
            val call = GetRetrofit.getServiceWithLocation().callNakshatra(profileId, "D1")
            call.enqueue(object : Callback<BaseModel<NakshatraModel>> {
                override fun onFailure(
                    call: Call<BaseModel<NakshatraModel>>,
                    t: Throwable
                ) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }

                override fun onResponse(
                    call: Call<BaseModel<NakshatraModel>>,
                    response: Response<BaseModel<NakshatraModel>>
                ) {
                    ProgressHUD.dismissHUD()
                    if (response.isSuccessful) {
                        val data = response.body()
                        if (data != null) {
                            if (data.successFlag == "Y") {
                                if (data.details != null) {
                                    if (modules[position].subType != "ADD") modules.removeAt(position)
                                    modules.add(
                                        position,
                                        Module(
                                            "NAKSHATRA",
                                            Module.ChartData(null, null, null),
                                            arrayListOf(),
                                            data.details,
                                            null,
                                            null,
                                            null,
                                            null
                                        )
                                    )
                                    modulesAdapter.notifyDataSetChanged()
                                }
                            }
                        }
                    }
                }

            })
        } else L.t(R.string.str_make_sure_device)

    }

    private fun getUpaGrahas(position: Int) {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            // getUpaGrahas sends "N" and getAprakashGrahas sends "Y", and both responses parse
            // into AprakashGrahasModel.
            val call = GetRetrofit.getServiceWithLocation()
                .callUpaGrahas(profileId, "N")
            call.enqueue(object : Callback<BaseModel<AprakashGrahasModel>> {
                override fun onFailure(
                    call: Call<BaseModel<AprakashGrahasModel>>,
                    t: Throwable
                ) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }

                override fun onResponse(
                    call: Call<BaseModel<AprakashGrahasModel>>,
                    response: Response<BaseModel<AprakashGrahasModel>>
                ) {
                    ProgressHUD.dismissHUD()
                    if (response.isSuccessful) {
                        val data = response.body()
                        if (data != null) {
                            if (data.successFlag == "Y") {
                                if (data.details != null) {
                                    if (modules[position].subType != "ADD") modules.removeAt(position)
                                    modules.add(
                                        position,
                                        Module(
                                            "UPA_GRAHAS",
                                            null,
                                            arrayListOf(),
                                            data.details,
                                            null,
                                            null,
                                            null,
                                            null
                                        )
                                    )
                                    modulesAdapter.notifyDataSetChanged()
                                }
                            }
                        }
                    }
                }

            })
        } else L.t(R.string.str_make_sure_device)

    }

    private fun getAprakashGrahas(position: Int) {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            val call = GetRetrofit.getServiceWithLocation()
                .callAprakashGrahas(profileId, "Y")
            call.enqueue(object : Callback<BaseModel<AprakashGrahasModel>> {
                override fun onFailure(
                    call: Call<BaseModel<AprakashGrahasModel>>,
                    t: Throwable
                ) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }

                override fun onResponse(
                    call: Call<BaseModel<AprakashGrahasModel>>,
                    response: Response<BaseModel<AprakashGrahasModel>>
                ) {
                    ProgressHUD.dismissHUD()
                    if (response.isSuccessful) {
                        val data = response.body()
                        if (data != null) {
                            if (data.successFlag == "Y") {
                                if (data.details != null) {
                                    if (modules[position].subType != "ADD") modules.removeAt(position)
                                    modules.add(
                                        position,
                                        Module(
                                            "APRAKASH_GRAHAS",
                                            null,
                                            arrayListOf(),
                                            data.details,
                                            null,
                                            null,
                                            null,
                                            null
                                        )
                                    )
                                    modulesAdapter.notifyDataSetChanged()
                                }
                            }
                        }
                    }
                }

            })
        } else L.t(R.string.str_make_sure_device)

    }

    private fun getMahadasha(
        position: Int,
        specialReportType: String,
        planet: String,
        startTime: String,
        endTime: String,
        pranaDasha: String
    ) {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            val call = GetRetrofit.getServiceWithLocation()
                .callMahadasha(
                    profileId,
                    specialReportType,
                    planet,
                    startTime,
                    endTime,
                    pranaDasha
                )
            call.enqueue(object : Callback<BaseModel<MahadashaModel>> {
                override fun onFailure(
                    call: Call<BaseModel<MahadashaModel>>,
                    t: Throwable
                ) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }

                override fun onResponse(
                    call: Call<BaseModel<MahadashaModel>>,
                    response: Response<BaseModel<MahadashaModel>>
                ) {
                    ProgressHUD.dismissHUD()
                    if (response.isSuccessful) {
                        val data = response.body()
                        if (data != null) {
                            if (data.successFlag == "Y") {
                                if (data.details != null) {
                                    // This removes the old module only when the new result
                                    // replaces it. That happens for a "Mahadasha" request on any
                                    // non-ADD slot, or for a slot that holds no dasha data yet. A
                                    // sub-period request on a module that already has data keeps
                                    // that module for the merge below. An ADD slot is never
                                    // removed here, so the new module lands just above it.
                                    if (modules[position].subType != "ADD" && (modules[position].mahadashaData.isEmpty() || specialReportType == "Mahadasha")) modules.removeAt(
                                        position
                                    )
                                    // Sub-period results are appended to the dasha data already in the module
                                    val mahadashaData: ArrayList<Module.MahadashaData> =
                                        arrayListOf()
                                    // A "Mahadasha" request starts a new list holding only this
                                    // result. Any other report type first copies the entries of
                                    // the module now at this index, then drops that module. For
                                    // example, a MAHADASHA module with one entry plus one
                                    // sub-period result becomes a single module with two entries,
                                    // in request order.
                                    if (specialReportType != "Mahadasha") {
                                        mahadashaData.addAll(modules[position].mahadashaData)
                                        modules.removeAt(position)
                                    }
                                    mahadashaData.add(
                                        Module.MahadashaData(
                                            specialReportType,
                                            planet,
                                            startTime,
                                            endTime,
                                            pranaDasha,
                                            data.details
                                        )
                                    )
                                    modules.add(
                                        position,
                                        Module(
                                            "MAHADASHA",
                                            null,
                                            mahadashaData,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null
                                        )
                                    )
                                    modulesAdapter.notifyDataSetChanged()
                                }
                            }
                        }
                    }
                }

            })
        } else L.t(R.string.str_make_sure_device)
    }


}
