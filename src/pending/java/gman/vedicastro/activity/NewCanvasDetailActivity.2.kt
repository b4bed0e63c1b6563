/*
 * Renders a canvas as a RecyclerView list whose rows come from one shared mutable list of Module
 * objects. Each Module carries a subType, and the holder's bind switches on it to draw one of
 * several views into a recycled row layout: a house chart, a nakshatra line, graha text, a dasha
 * list, a dasha table or an image. Before drawing, bind casts responseData to the model that
 * subType expects. The adapter keeps no data of its own and reads the activity's list and fields
 * directly, so what a row shows reflects the list and fields when that row was last bound.
 * Deleting a row removes its entry by the bound position and rebinds the whole list, and an "ADD"
 * entry draws only an add icon.
 */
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

    /**
     * Holds the inflated activity layout. Being lateinit, it must be assigned before it is first
     * read, or Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityCanvasDetailBinding
    /**
     * canvasId and profileId start as empty strings rather than null, so they can be read without
     * null checks. Nothing in the adapter reads either of them.
     */
    private var canvasId: String = ""
    private var profileId: String = ""
    /**
     * Passed unchanged as the last argument of getBitMapForAscPlanet and getBitMapForPlanet when
     * ASC and PLANET rows are bound. A change to it therefore shows up only when those rows are
     * bound again.
     */
    private var profileName: String = ""
    private var dashaType: String? = null
    private var list: ArrayList<String>? = null
    /**
     * Read at bind time for every DASHA row, so each DASHA row shows the value that was current
     * when it was bound. Rows bound before a change keep the older title until they are rebound.
     */
    private var titleDashaType: String? = null

    /**
     * One list is shared by the adapter and every request callback. Each callback indexes into it
     * with the position captured when its request was started.
     */
    private val modules: MutableList<Module> = arrayListOf()
    /**
     * Created once, together with the activity. Its holders index modules by adapter position, so
     * every change to modules must be followed by a notify call on this adapter. Otherwise
     * RecyclerView can bind with a position that is stale or out of range.
     */
    private val modulesAdapter: ModulesAdapter = ModulesAdapter()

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

    /**
     * Declared inner so its holders can read modules, profileName, titleDashaType and the activity
     * context directly. The constructor takes no arguments, so all of the adapter's state comes
     * from the enclosing activity.
     */
    inner class ModulesAdapter() :
        RecyclerView.Adapter<ModulesAdapter.ViewHolder>() {
        /**
         * Wraps one inflated item layout. RecyclerView reuses the same holder for different
         * modules as the list scrolls. Each bind must therefore reset every view that an earlier
         * bind may have changed: visibility, child views and text.
         */
        inner class ViewHolder(var binding: LayoutCanvasModuleItemTestBinding) :
            RecyclerView.ViewHolder(binding.root) {

            /**
             * This binds the module at position. The add icon, details and delete button are shown
             * or hidden on every bind, based on subType alone.
             */
            @SuppressLint("SetTextI18n")
            fun bind(position: Int, item: Module) {
                // The listener is attached before the subType check, so ADD rows get one too. Each
                // bind replaces the listener from the previous bind, so a row always removes the
                // index it was last bound at.
                binding.llDelete.setOnClickListener {
                    // position is the index captured when this row was bound. notifyDataSetChanged
                    // rebinds every row, so each remaining delete listener picks up its shifted
                    // index. A notify that rebinds only some rows would leave old indices in the
                    // others.
                    modules.removeAt(position)
                    notifyDataSetChanged()
                }
                // ADD is tested first. Every other subType shares the visibility reset below
                // before its own branch runs.
                when (item.subType) {
                    "ADD" -> {
                        // An ADD row hides the whole details area and the delete button. Views
                        // filled by an earlier bind of this holder stay hidden, but their contents
                        // are left as they were.
                        binding.ivAdd.visibility = View.VISIBLE
                        binding.llDetails.visibility = View.GONE
                        binding.ivBtnDelete.visibility = View.GONE
                    }
                    else -> {
                        // llChart is hidden on every non-ADD bind and shown again only by branches
                        // that fill the chart rows. Without this, a recycled holder that last
                        // showed a chart would keep it visible under a NAKSHATRA or MAHADASHA
                        // title.
                        binding.ivAdd.visibility = View.GONE
                        binding.llDetails.visibility = View.VISIBLE
                        binding.ivBtnDelete.visibility = View.VISIBLE
                        binding.llChart.visibility = View.GONE
                        // A subType with no branch here sets no title or value. The row then keeps
                        // the title and text of whatever module the holder last showed.
                        when (item.subType) {
                            "CHART" -> {
                                // Any flag other than "S", null included, is titled North. A null
                                // chartData makes the title read "null Chart(North)".
                                binding.tvTitle.text =
                                    "${item.chartData?.type} Chart(${if (item.chartData?.northOrderFlag == "S") "South" else "North"})"

                                // The cast throws ClassCastException when responseData holds
                                // another type. It also fails when responseData is null, because
                                // the target type is non-null. A CHART module must therefore carry
                                // a ChartModel.Details.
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

                                // Descending keeps lagna first and reverses houses 2 to 12. Index
                                // 1 is house_12 and index 11 is house_02, while ascending has
                                // house_02 at index 1.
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
                                        // subList returns a view of indices 0 to 2 of the chosen
                                        // list; the end index is exclusive. Neither list is
                                        // modified afterwards in this bind, so the view stays
                                        // consistent for this call.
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

                                // Shown only after all four rows have been refilled. The reset at
                                // the top of this non-ADD path hid it.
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
                                // Worked example: with updatedJson
                                // {"Rasi":"X","X":{"nvName":"A","nvPada":"1"}}, lagnaSign is "X"
                                // and the text reads "A Nakshatra & 1Pada". No space is added
                                // before Pada. If the inner object lacks nvName, optString returns
                                // "", so the text starts with " Nakshatra".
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
                                // The dasha container is emptied first because holders are
                                // recycled. Without this, views added for an earlier MAHADASHA
                                // module would stay above the new ones.
                                binding.llDashaDetails.removeAllViews()
                                binding.tvTitle.text = "Mahadasha"
                                // This adds one view per stored period, in the order getMahadasha
                                // appended them, so a main period comes before its sub-periods.
                                for (i in item.mahadashaData.indices) {
                                    // Only each entry's responseData is passed on. The entry's
                                    // specialReportType, planet, startTime, endTime and pranaDasha
                                    // are not read here. An empty mahadashaData list leaves the
                                    // container empty under the Mahadasha title.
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

                                // Same cast rule as CHART, but to ArudhaLagnaModel.Details. A null
                                // responseData or one of another type makes bind throw.
                                val details: ArudhaLagnaModel.Details =
                                    item.responseData as ArudhaLagnaModel.Details

                                // Built exactly like the CHART lists, from the arudha model's
                                // house fields. The same South and North row layout therefore
                                // applies.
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

                                // Rows 2 to 5 get slices 0 to 3, 3 to 6, 6 to 9 and 9 to 12, end
                                // index exclusive. This is the same split as CHART, with the same
                                // !! requirements on chartData.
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
                                // dashaHouses is emptied for both formats, before the format check
                                // runs. It is cleared even when the table path below replaces the
                                // details area.
                                dashaHouses.removeAllViews()
                                // Format "T" replaces everything in llDetails with a table built
                                // from responseData. Any other format draws the chart houses the
                                // same way CHART does.
                                if (item.yogaDashaFormat == "T") {

                                    // A JSONObject is used as is; any other responseData is
                                    // serialized by its own type and parsed back, so the table can
                                    // read it by key.
                                    val details: JSONObject =
                                        if (item.responseData is JSONObject) item.responseData
                                        else JSONObject(Gson().toJson(item.responseData))
                                    // Every existing child of llDetails is removed before the
                                    // table is added. Repeated table binds of this holder
                                    // therefore show one table, not a stack of them.
                                    binding.llDetails.removeAllViews()
                                    binding.llDetails.addView(
                                        SetViews.yoginiDashaTableView(
                                            this@NewCanvasDetailActivity,
                                            item.yogaDashaTitle ?: "",
                                            details
                                        )
                                    )
                                } else {
                                    // Non-table formats require a ChartModel.Details, the same as
                                    // CHART. Any other type here, or null, makes the cast throw.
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

                                    // Same four-slice split and !! requirements on chartData as
                                    // CHART. Here the title comes from yogaDashaTitle rather than
                                    // chartData.type.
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
                                    // A null yogaDashaTitle reads as "null Chart (North)" or "null
                                    // Chart (South)", because string templates print null as the
                                    // word null.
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

        /**
         * Counts every entry, ADD slots included. Each ADD entry in modules therefore takes one
         * row that shows the add icon.
         */
        override fun getItemCount() = modules.size

        /**
         * Binds by the position RecyclerView supplies. modules[position] throws
         * IndexOutOfBoundsException if modules shrank without a notify call on this adapter.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // The same position goes into bind twice: once to read the module and once to be
            // captured by the delete listener as the index to remove.
            holder.bind(position, modules[position])
        }
    }


}
