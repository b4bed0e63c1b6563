package gman.vedicastro.offline.profile

import android.os.AsyncTask
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import com.syrerel.helpers.SyreRel
import com.syrerel.models.Models
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.chartUtils.EastChartView
import gman.vedicastro.chartUtils.NorthChartView
import gman.vedicastro.chartUtils.SouthChartView
import gman.vedicastro.databinding.ActivityOfflineProfileDetailTransitChartBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import org.json.JSONArray

class OfflineProfileDetailCurrentTransitChart : BaseActivity() {
lateinit var binding : ActivityOfflineProfileDetailTransitChartBinding



    var arudapadas: List<Models.ArudhaPadasModel.Chart>? = null

    var astagavarga: List<Models.SarvashtakavargaModel.Chart>? =
        null


    var jaiminiKarakas: Models.JaiminiKarakasModel? =
        null


    var badhakaPlanetsModel: Models.BadhakaPlanetsModel? = null

    var chartType: SyreRel.ChartType? = null
    var ChartFlag: String? = null
    private val charts =
        ArrayList<HashMap<String, String>>()
    private var ChartType = "D1"
    private var BirthPlanetsFlag = "Y"


    // Builds the chart cell data from the loaded details and draws the selected chart.
    private inner class SaveChart : AsyncTask<String, Void, Models.DetailsModel>() {

        private var northFlag = ""
        private var chartsTypes = ""

        override fun onPostExecute(detailsModel: Models.DetailsModel) {
            try {
                if (ChartType.equals("D1")) {
                    binding.layD1Info.visibility = View.VISIBLE
                } else {
                    binding.layD1Info.visibility = View.GONE
                }

                // Cleared first so a repeated run does not append a second set of cells to the
                // shared list.
                charts.clear()
                // Index i also reads astagavarga[i] and arudapadas[i], so those lists must have at
                // least as many entries as detailsModel.charts, in the same order.
                for (i in 0 until detailsModel.charts.size) {
                    val chart = HashMap<String, String>()
                    chart["SignNumber"] =
                        detailsModel.charts[i].signNumber.toString() + ""
                    // planets holds a JSON array text. Empty entries are skipped but still count
                    // as positions j.
                    val jsonArray = JSONArray(detailsModel.charts[i].planets)
                    val planets = StringBuilder()
                    for (j in 0 until jsonArray.length()) {
                        if (jsonArray.getString(j).isNotEmpty()) {
                            var planet_name = jsonArray.getString(j)
                            if (planet_name.endsWith("R")) {
                                planet_name += " "
                            }
                            if (ChartType.equals("D1")) {
                                // Only the first entry of a sign can get the BADHAKESH tag, and
                                // only when that sign's innerPlanets holds badhakeshPlanet.
                                if (binding.toggleDestinyPoint.isChecked && j == 0) {
                                    if (detailsModel.charts[i].innerPlanets.contains(
                                            badhakaPlanetsModel?.badhakeshPlanet
                                        )
                                    ) {
                                        planet_name += " [BADHAKESH]"
                                    }
                                }

                                if (jaiminiKarakas != null) {
                                    for (javViewModel in jaiminiKarakas!!.items) {
                                        if(BirthPlanetsFlag.equals("Y")){
                                            // Matches on the first two characters of the
                                            // description, so every description needs at least two
                                            // characters. A shorter one throws, and the catch
                                            // below ends the whole render. With flag "Y" only
                                            // names ending in "(t)" are tagged. Any appended tag
                                            // removes that ending, so a name gets at most one
                                            // karaka tag, and a BADHAKESH-tagged name gets none.
                                            if (planet_name.contains(javViewModel!!.description.substring(0, 2)) && planet_name.endsWith(
                                                    "(t)"
                                                ) && !planet_name.contains("Asc")
                                            ) {
                                                planet_name += " [" + karakasMap[javViewModel.title] + "]"
                                            }
                                        }else{
                                            // Without the "(t)" check, one name can collect a tag
                                            // from every karaka whose two-letter prefix it
                                            // contains. Names containing "Asc" are never tagged.
                                            if (planet_name.contains(javViewModel!!.description.substring(0, 2))&& !planet_name.contains("Asc")
                                            ) {
                                                planet_name += " [" + karakasMap[javViewModel.title] + "]"
                                            }

                                        }

                                    }
                                }
                            }

                            planets.append(planet_name)
                            if (j != jsonArray.length() - 1) {
                                planets.append(":")
                            }
                        }
                        // The first value of the matching astagavarga sign is inserted after
                        // position 0 whether or not that entry was empty. For example, "Su"
                        // followed by "28" gives "Su:28CIRCLE:" before the rest.
                        if (j == 0) {
                            if (astagavarga != null) {
                                val chart1 = astagavarga!![i]
                                if (chart1.planets.size > 0) {
                                    planets.append(":")
                                    planets.append(chart1.planets[0])
                                    planets.append("CIRCLE")
                                    planets.append(":")
                                }

                            }
                        }
                    }
                    if (arudapadas != null) {
                        val arudaPadasChart = arudapadas!![i]
                        val planets1 = arudaPadasChart.planets
                        // Each "\n" starts a new row in the cell text. Rows come in this order:
                        // planets, arudha padas, special lagnas, then the B, DP and FP markers.
                        planets.append("\n")
                        for (j in planets1.indices) {
                            // Only names listed in arudhaPadasNames are shown.
                            if (planets1[j].isNotEmpty() && arudhaPadasNames.contains(planets1[j])) {
                                planets.append(planets1[j])
                                if (j != planets1.size - 1) {
                                    planets.append(":")
                                }
                            }
                        }
                    }
                    if (binding.toggleSpecialLagnas.isChecked && ChartType.equals("D1")) {
                        //specxial Lagna
                        val divisionalArraySpecial = detailsModel.divisionalNakshatra
                        planets.append("\n")
                        for (specialLagnaArray in divisionalArraySpecial) {
                            // Special lagnas are matched by comparing sign names, not sign
                            // numbers.
                            if (getSignName(detailsModel.charts[i].signNumber)
                                    .equals(specialLagnaArray.sign)
                            ) {
                                if (specialLagna[specialLagnaArray.planet] != null) {
                                    planets.append(specialLagna[specialLagnaArray.planet])
                                    planets.append(":")
                                }
                            }
                        }
                    }

                    if (binding.toggleDestinyPoint.isChecked && ChartType.equals("D1")) {
                        // Stays -1 when no entry has badhakaFlag "Y", so no "B" marker is added.
                        var badeshSign = -1
                        // North style reads northChart. Every other style, east included, reads
                        // southChart.
                        if (chartType === SyreRel.ChartType.NORTH) {
                            val badhakaChartModel = badhakaPlanetsModel?.northChart?.let {
                                it.find { item -> item!!.badhakaFlag == "Y" }
                            }
                            if (badhakaChartModel != null) {
                                badeshSign = badhakaChartModel.signNumber
                            }
                        } else {
                            val badhakaChartModel = badhakaPlanetsModel?.southChart?.let {
                                it.find { item -> item!!.badhakaFlag == "Y" }
                            }
                            if (badhakaChartModel != null) {
                                badeshSign = badhakaChartModel.signNumber
                            }
                        }
                        if (badeshSign == detailsModel.charts[i].signNumber) {
                            planets.append("\n")
                            planets.append("B")
                            planets.append(":")
                        }
                        if (dpPosition == detailsModel.charts[i].signNumber) {
                            planets.append("\n")
                            planets.append("DP")
                            planets.append(":")
                        }
                        if (fpPosition == detailsModel.charts[i].signNumber) {
                            planets.append("\n")
                            planets.append("FP")
                            planets.append(":")
                        }
                    }
                    chart["Planets"] = planets.toString()
                    if (detailsModel.charts[i].retroFlag == "Y") {
                        chart["ShowRedBg"] = "Y"
                    } else {
                        chart["ShowRedBg"] = "N"
                    }
                    chart["LagnaFlag"] = detailsModel.charts[i].lagnaFlag

                    charts.add(chart)
                }
                // N, S, E and NSE all redraw through postDelayedChart after 500 ms. B instead
                // calls LoadData again with northFlag flipped and "NSE".
                if (chartsTypes == "N") {
                    val handler = Handler()
                    handler.postDelayed({ postDelayedChart( this@SaveChart) }, 500)
                } else if (chartsTypes == "S") {
                    val handler = Handler()
                    handler.postDelayed({ postDelayedChart( this@SaveChart) }, 500)
                } else if (chartsTypes == "E") {
                    val handler = Handler()
                    handler.postDelayed({ postDelayedChart( this@SaveChart) }, 500)
                } else if (chartsTypes == "NSE") {
                    val handler = Handler()
                    handler.postDelayed({ postDelayedChart( this@SaveChart) }, 500)
                } else if (chartsTypes == "B") {
                    LoadData(true, if (northFlag == "Y") "N" else "Y", "NSE")
                }
                // Case-insensitive match. A null or unknown ChartFlag draws the south chart.
                if (ChartFlag.equals("north",true)) {
                    loadNorthChart(charts)
                } else if (ChartFlag.equals("east",true)) {
                    loadEastChart(charts)
                } else {
                    loadSouthChart(charts)
                }





                System.out.println(":// detailsModel.DivisionalNakshatra "+detailsModel.divisionalNakshatra);


                // These fill the layouts under includeScreenShot. For "N" they fill south and
                // east, otherwise north.
                if (northFlag == "N") {
                    binding.includeScreenShot.layoutShareChartSouth?.removeAllViews()
                    val southChartView = SouthChartView(
                        this@OfflineProfileDetailCurrentTransitChart,
                        binding.includeScreenShot.layoutShareChartSouth as ViewGroup
                    )
                    for (i in charts.indices) {
                        // SignNumber was stored as text above and is parsed back here, so it must
                        // stay a valid integer string.
                        val houseNo = Integer.parseInt(charts[i]["SignNumber"]!!)

                        var flag = 0
                        if (charts[i]["ShowBg"] == "RED") {
                            flag = 1
                        } else {
                            flag = if (charts[i]["Planets"]!!.isEmpty()) {
                                0
                            } else {
                                2
                            }
                        }
                        // Flag 1 is sent as 2, so the view only receives 0 for an empty cell and 2
                        // otherwise. Positions are 1-based.
                        southChartView.update(
                            houseNo,
                            charts[i]["Planets"],
                            if (flag == 1) 2 else flag,
                            i + 1,

                            charts[i]["LagnaFlag"]
                        )

                    }

                    binding.includeScreenShot.layoutShareChartEast?.removeAllViews()
                    val eastChartView = EastChartView(
                        this@OfflineProfileDetailCurrentTransitChart,
                        binding.includeScreenShot.layoutShareChartEast as ViewGroup
                    )
                    for (i in charts.indices) {
                        val houseNo = Integer.parseInt(charts[i]["SignNumber"]!!)

                        var flag = 0
                        if (charts[i]["ShowBg"] == "RED") {
                            flag = 1
                        } else {
                            flag = if (charts[i]["Planets"]!!.isEmpty()) {
                                0
                            } else {
                                2
                            }
                        }
                        eastChartView.update(
                            houseNo,
                            charts[i]["Planets"],
                            if (flag == 1) 2 else flag,
                            i + 1,

                            charts[i]["LagnaFlag"]
                        )

                    }
                } else {
                    binding.includeScreenShot.layoutShareChartNorth?.removeAllViews()
                    val northChartView = NorthChartView(
                        this@OfflineProfileDetailCurrentTransitChart,
                        binding.includeScreenShot.layoutShareChartNorth as ViewGroup
                    )
                    for (i in charts.indices) {
                        val houseNo = Integer.parseInt(charts[i]["SignNumber"]!!)

                        var flag = 0
                        if (charts[i]["ShowBg"] == "RED") {
                            flag = 1
                        } else {
                            flag = if (charts[i]["Planets"]!!.isEmpty()) {
                                0
                            } else {
                                2
                            }
                        }

                        northChartView.update(
                            houseNo, charts[i]["Planets"],
                            if (flag == 1) 2 else flag, i + 1
                        )
                    }
                }

                // The HUD is dismissed on both success and failure. Any exception, such as bad
                // JSON or an index past a list's end, stops the render and is logged.
                ProgressHUD.dismissHUD()
            } catch (e: Exception) {
                ProgressHUD.dismissHUD()
                L.error(e)
            }

        }
    }

}
