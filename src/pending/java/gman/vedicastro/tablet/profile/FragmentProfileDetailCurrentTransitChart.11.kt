package gman.vedicastro.tablet.profile

import android.os.AsyncTask
import android.os.Handler
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SwitchCompat
import com.syrerel.helpers.SyreRel
import com.syrerel.models.Models
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.chartUtils.EastChartView
import gman.vedicastro.chartUtils.NorthChartView
import gman.vedicastro.chartUtils.SouthChartView
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import org.json.JSONArray

class FragmentProfileDetailCurrentTransitChart : BaseFragment() {
    private var layoutShareChartNorth: LinearLayoutCompat? = null
    private var layoutShareChartSouth: LinearLayoutCompat? = null
    private var layoutShareChartEast: LinearLayoutCompat? = null
    private val charts = ArrayList<HashMap<String, String>>()
    private lateinit var lay_d1_info: LinearLayoutCompat
    var toggleSpecialLagnas: SwitchCompat? = null
    var toggleDestinyPoint: SwitchCompat? = null
    lateinit var chartType: SyreRel.ChartType
    private var BirthPlanetsFlag: String = ""
    private var ChartFlag: String? = ""
    private var ChartType_3: String? = ""
    var jaiminiKarakas: Models.JaiminiKarakasModel? = null
    var badhakaPlanetsModel: Models.BadhakaPlanetsModel? = null
    var astagavarga: List<Models.SarvashtakavargaModel.Chart>? = null
    var arudapadas: List<Models.ArudhaPadasModel.Chart>? = null

    /**
     * Turns a DetailsModel into one map per house in charts, fills the share chart layouts from
     * it, then either saves the rendered charts or starts a second load. Any exception aborts the
     * rest of the rendering and is only logged.
     */
    private inner class SaveChart : AsyncTask<String?, Void?, Models.DetailsModel>() {
        private var northFlag = ""
        private var chartsTypes = ""
        override fun onPostExecute(detailsModel: Models.DetailsModel) {
            try {
                // The nullable equals treats a null ChartType_3 as not "D1", so the D1 info panel
                // is hidden.
                if (ChartType_3.equals("D1")) {
                    lay_d1_info.visibility = View.VISIBLE
                } else {
                    lay_d1_info.visibility = View.GONE
                }
                // Cleared first, so a second pass (the "B" reload) replaces the houses instead of
                // appending to them.
                charts.clear()
                for (i in detailsModel.charts.indices) {
                    val chart = HashMap<String, String>()
                    chart["SignNumber"] = "" + detailsModel.charts[i].signNumber
                    // The planets field is parsed as a JSON array string. Malformed text throws
                    // and ends the whole pass.
                    val crossPlanets = JSONArray(detailsModel.charts[i].planets)
                    val picPlanets = StringBuilder()
                    for (j in 0 until crossPlanets.length()) {
                        // Empty entries add nothing, but the colon test below uses the raw index.
                        // A non-empty entry followed only by empty ones still gets a trailing
                        // colon.
                        if (crossPlanets.getString(j).isNotEmpty()) {
                            var planetName =
                                crossPlanets.getString(j)

                            // Pad retrograde planet names with a trailing space
                            if (planetName.endsWith("R")) {
                                planetName += " "
                            }

                            if (ChartType_3.equals("D1")) {
                                if (toggleDestinyPoint!!.isChecked) {
                                    // Only the first entry of a house is checked, so the BADHAKESH
                                    // tag is added at most once per house.
                                    if (j == 0) {
                                        if (detailsModel.charts[i].innerPlanets.contains(
                                                badhakaPlanetsModel?.badhakeshPlanet
                                            )
                                        ) {
                                            planetName += " [BADHAKESH]"
                                        }
                                    }
                                }

                                jaiminiKarakas?.let { it ->
                                    it.items.forEach { planet ->
                                        if (BirthPlanetsFlag.equals("Y")) {
                                            // With BirthPlanetsFlag "Y", only names ending in
                                            // "(t)" are tagged. Asc is never tagged. The first two
                                            // characters of the karaka description must appear in
                                            // the name, and a description shorter than two
                                            // characters throws.
                                            if (!planetName.contains(
                                                    planet.description.substring(
                                                        0,
                                                        2
                                                    )
                                                ) || !planetName.endsWith("(t)") || planetName.contains("Asc")
                                            ) {
                                                return@forEach
                                            }
                                        } else {
                                            if (!planetName.contains(
                                                    planet.description.substring(
                                                        0,
                                                        2
                                                    )
                                                ) || planetName.contains("Asc")
                                            ) {
                                                return@forEach
                                            }
                                        }
                                        // Several karakas can match one name, and each one appends
                                        // its own bracketed tag.
                                        planetName += " [${karakasMap[planet.title]}]"
                                    }
                                }
                            }

                            // Append the processed planet name to picPlanets
                            picPlanets.append(planetName)

                            // Add a colon if not the last planet
                            if (j != crossPlanets.length() - 1) picPlanets.append(":")
                        }
                        // Runs after the first entry is handled, even if that entry is empty. A
                        // house with an empty array gets no ashtakavarga value. Example: planets
                        // ["Su","Mo"] with value 28 gives "Su:28CIRCLE:Mo".
                        if (j == 0) {
                            if (astagavarga != null) {
                                // astagavarga is indexed by house, so it needs at least as many
                                // items as charts.
                                val astagavargaItem = astagavarga?.get(i)
                                if (astagavargaItem!!.planets.size > 0) {
                                    picPlanets.append(":")
                                    picPlanets.append(astagavargaItem.planets[0])
                                    picPlanets.append("CIRCLE")
                                    picPlanets.append(":")
                                }
                            }
                        }
                    }
                    // Aruda padas go on their own line. Only names found in arudhaPadasNames are
                    // kept.
                    arudapadas?.let { result ->
                        val arudapadas = result[i]!!
                        val components = arudapadas.planets
                        picPlanets.append("\n")
                        for (index in components.indices) {
                            if (components[index].isNotEmpty()) {
                                if (arudhaPadasNames.contains(components[index])) {
                                    picPlanets.append(components[index])
                                    if (index != components.size - 1) picPlanets.append(
                                        ":"
                                    )
                                }
                            }
                        }
                    }
                    if (toggleSpecialLagnas!!.isChecked) {
                        if (ChartType_3.equals("D1")) {
                            picPlanets.append(
                                "\n"
                            )
                            // Special lagnas are matched to this house by sign name, not by sign
                            // number.
                            detailsModel.divisionalNakshatra
                                .forEach { nakshatra ->
                                    if (getSignName(detailsModel.charts[i].signNumber) == nakshatra.sign) {
                                        specialLagna[nakshatra.planet]?.let { value ->
                                            picPlanets.append(value)
                                            picPlanets.append(":")
                                        }
                                    }
                                }
                        }
                    }
                    if (toggleDestinyPoint!!.isChecked) {
                        if (ChartType_3.equals("D1")) {
                            // The badhaka sign comes from the north or south list depending on
                            // chartType. It falls back to -1 when no entry is flagged "Y".
                            val badhakePosition = if (chartType == SyreRel.ChartType.NORTH) {
                                badhakaPlanetsModel?.northChart?.find { it.badhakaFlag == "Y" }?.signNumber
                            } else {
                                badhakaPlanetsModel?.southChart?.find { it.badhakaFlag == "Y" }?.signNumber
                            } ?: -1
                            if (badhakePosition == detailsModel.charts[i].signNumber) {
                                picPlanets.append("\n")
                                picPlanets.append("B")
                                picPlanets.append(":")
                            }
                            if (dpPosition == detailsModel.charts[i].signNumber) {
                                picPlanets.append("\n")
                                picPlanets.append("DP")
                                picPlanets.append(":")
                            }
                            if (fpPosition == detailsModel.charts[i].signNumber) {
                                picPlanets.append("\n")
                                picPlanets.append("FP")
                                picPlanets.append(":")
                            }
                        }
                    }

                    chart["Planets"] = picPlanets.toString()

                    // Flag the house for a red background when retroFlag is "Y"
                    if (detailsModel.charts[i].retroFlag == "Y") {
                        chart["ShowRedBg"] = "Y"
                    } else {
                        chart["ShowRedBg"] = "N"
                    }
                    chart["LagnaFlag"] = detailsModel.charts[i].lagnaFlag
                    charts.add(chart)
                }
                // The save is posted 500 ms later on this thread's looper. The view updates below
                // run first, within this same call.
                if (chartsTypes == "N" || chartsTypes == "S" || chartsTypes == "E" || chartsTypes == "NSE") {
                    val h = Handler()
                    h.postDelayed({
                        saveRenderedCharts(
                            this@FragmentProfileDetailCurrentTransitChart,
                            this@SaveChart
                        )
                    }, 500)
                } else if (chartsTypes == "B") {
                    // "B" starts a second load with northFlag flipped and type "NSE". That pass
                    // fills the other layout set and then saves.
                    LoadData(
                        true,
                        if (northFlag == "Y") "N" else "Y",
                        "NSE"
                    )
                }


                // The match ignores case. A null or unknown ChartFlag falls back to the south
                // chart.
                if (ChartFlag.equals("north", true)) {
                    loadNorthChart(charts)
                } else if (ChartFlag.equals("east", true)) {
                    loadEastChart(charts)
                } else {
                    loadSouthChart(charts)
                }


                val s = ":// detailsModel.DivisionalNakshatra " + detailsModel.divisionalNakshatra
                println(s)
                // "N" fills both the south and east share layouts. Any other value fills only the
                // north layout.
                if (northFlag == "N") {
                    layoutShareChartSouth?.removeAllViews()
                    val southChart = SouthChartView(
                        mBaseActivity,
                        layoutShareChartSouth
                    )
                    for (i in charts.indices) {
                        // SignNumber was stored as text from an Int, so toInt reverses it.
                        val gridNumber = charts[i]["SignNumber"]!!.toInt()
                        val showBg = if (charts[i]["ShowBg"] == "RED") 1 else 0
                        // The display code is 2 for a house with any text and 0 for an empty one.
                        val plPlanets = if (charts[i]["Planets"]!!.isEmpty()) 0 else 2
                        southChart.update(
                            gridNumber,
                            charts[i]["Planets"], if (showBg == 1) 2 else plPlanets,
                            i + 1,
                            charts[i]["LagnaFlag"]
                        )
                    }
                    layoutShareChartEast?.removeAllViews()
                    val eastChart = EastChartView(
                        mBaseActivity,
                        layoutShareChartEast
                    )
                    for (i in charts.indices) {
                        val gridNumber = charts[i]["SignNumber"]!!.toInt()
                        val showBg = if (charts[i]["ShowBg"] == "RED") 1 else 0
                        val plPlanets = if (charts[i]["Planets"]!!.isEmpty()) 0 else 2
                        eastChart.update(
                            gridNumber,
                            charts[i]["Planets"], if (showBg == 1) 2 else plPlanets,
                            i + 1,
                            charts[i]["LagnaFlag"]
                        )
                    }
                } else {
                    layoutShareChartNorth?.removeAllViews()
                    val northChart = NorthChartView(
                        mBaseActivity,
                        layoutShareChartNorth
                    )
                    for (i in charts.indices) {
                        val gridNumber = charts[i]["SignNumber"]!!.toInt()
                        var showBg = if (charts[i]["ShowBg"] == "RED") 1 else 0
                        val plPlanets = if (charts[i]["Planets"]!!.isEmpty()) 0 else 2
                        showBg = if (showBg == 1) 2 else plPlanets
                        northChart.update(gridNumber, charts[i]["Planets"], showBg, i + 1)
                    }
                }

                // The HUD is dismissed on both the success path and the error path.
                ProgressHUD.dismissHUD()
            } catch (e: Exception) {
                ProgressHUD.dismissHUD()
                L.error(e)
            }
        }
    }
}
