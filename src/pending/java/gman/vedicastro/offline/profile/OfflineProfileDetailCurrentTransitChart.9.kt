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
import gman.vedicastro.utils.NativeUtils
import org.json.JSONArray
import java.util.Calendar

// Builds the text for each chart in the current transit view and fills the north, south and
// east chart views used for the shared screenshot.
class OfflineProfileDetailCurrentTransitChart : BaseActivity() {

    lateinit var binding: ActivityOfflineProfileDetailTransitChartBinding
    val calendar: Calendar = Calendar.getInstance()
    var astagavarga: List<Models.SarvashtakavargaModel.Chart>? = null
    var jaiminiKarakas: Models.JaiminiKarakasModel? = null
    var badhakaPlanetsModel: Models.BadhakaPlanetsModel? = null
    var arudapadas: List<Models.ArudhaPadasModel.Chart>? = null
    private var placeName: String? = null
    private val charts = java.util.ArrayList<HashMap<String, String>>()
    private val saveSouthCharts = java.util.ArrayList<HashMap<String, String>>()
    private var ChartType_3 = "D1"
    private var BirthPlanetsFlag = "Y"

    /**
     * Builds two cell lists from one result: `charts` in the order of detailsModel.charts for the
     * north layout, and `saveSouthCharts` rotated to start at sign 1 for the south and east
     * layouts.
     */
    private inner class SaveChartLocal : AsyncTask<String, Void, Models.DetailsModel>() {
        /**
         * With these empty defaults, the check after the first loop takes neither branch, and the
         * north layout is drawn.
         */
        private var northFlag: String = ""
        private var chartsTypes: String = ""

        /**
         * Runs on the main thread, so it can read the toggles and write to the binding directly.
         */
        override fun onPostExecute(detailsModel: Models.DetailsModel) {

            try {
                if (ChartType_3 == "D1") {
                    binding.layD1Info.visibility = View.VISIBLE
                } else {
                    binding.layD1Info.visibility = View.GONE
                }
                // Cleared first so a repeated load replaces the cells instead of adding twelve
                // more.
                charts.clear()
                for (i in detailsModel.charts.indices) {
                    val info = HashMap<String, String>()
                    info["SignNumber"] = detailsModel.charts[i].signNumber.toString() + ""
                    // The planets field is parsed as a JSON array string. A parse error jumps to
                    // the catch below and leaves every chart view unchanged.
                    val array =
                        JSONArray(detailsModel.charts[i].planets)
                    val planets = StringBuilder()
                    for (j in 0 until array.length()) {
                        var planet = array.getString(j)
                        if (planet.isNotEmpty()) {
                            planet = array.getString(j)
                            // After the space, the entry no longer ends with "(t)", so in "Y" mode
                            // it never gets a karaka tag.
                            if (planet.endsWith("R")) {
                                planet += " "
                            }
                            if (ChartType_3 == "D1") {
                                // The tag goes only on the first entry (j == 0) of a cell whose
                                // innerPlanets holds the badhakesh planet.
                                if (binding.toggleDestinyPoint.isChecked && j == 0 && detailsModel.charts[i].innerPlanets.contains(
                                        badhakaPlanetsModel?.badhakeshPlanet
                                    )
                                ) {
                                    planet = "$planet [BADHAKESH]"
                                }
                                if (jaiminiKarakas != null) {
                                    jaiminiKarakas!!.items.forEach {
                                        // In "Y" mode a tag is added only while the entry still
                                        // ends with "(t)". Once one tag is appended it no longer
                                        // does, so an entry gets at most one karaka. In the other
                                        // mode, every matching karaka is appended.
                                        if (BirthPlanetsFlag == "Y") {

                                            // Matching uses the first two characters of the
                                            // description; a description shorter than two throws
                                            // and aborts the whole build. Entries containing "Asc"
                                            // are never tagged.
                                            if (planet.contains(it.description.substring(0, 2))
                                                && planet.endsWith("(t)")
                                                && !planet.contains("Asc")
                                            ) {
                                                planet = "$planet [${karakasMap[it.title]}]"
                                            }

                                        } else {

                                            if (planet.contains(it.description.substring(0, 2))
                                                && !planet.contains("Asc")
                                            ) {
                                                planet = "$planet [${karakasMap[it.title]}]"
                                            }

                                        }


                                    }
                                }

                            }
                            planets.append(planet)
                            // Entries are joined with ":". Sections added later (arudhas, lagnas,
                            // markers) start with "\n".
                            if (j != array.length() - 1) {
                                planets.append(":")
                            }
                        }
                        // The ashtakavarga count goes once per cell, right after the first entry,
                        // and only when the array is non-empty. With ["Su","Mo"] and a count of
                        // "28", the text becomes "Su::28CIRCLE:Mo".
                        if (j == 0 && astagavarga != null) {
                            // astagavarga is indexed by cell position, so it must be in the same
                            // order as detailsModel.charts and at least as long.
                            if (astagavarga?.get(i)?.planets?.size!! > 0) {
                                planets.append(":")
                                planets.append(astagavarga!![i].planets[0] + "CIRCLE")
                                planets.append(":")
                            }
                        }
                    }
                    if (arudapadas != null) {
                        // arudapadas is indexed by cell position like astagavarga. Only names
                        // found in arudhaPadasNames are kept.
                        val planet = arudapadas!![i]!!.planets
                        planets.append("\n")
                        for (k in planet.indices) {
                            if (planet[k].isNotEmpty()) {
                                if (arudhaPadasNames.contains(planet[k])) {
                                    planets.append(planet[k])
                                    if (k != planet.size - 1) {
                                        planets.append(":")
                                    }
                                }
                            }
                        }
                    }

                    if (binding.toggleSpecialLagnas.isChecked
                        && ChartType_3 == "D1"
                    ) {

                        val lagnas = detailsModel.divisionalNakshatra

                        planets.append("\n")
                        lagnas.forEach {
                            // Special lagnas are matched to a cell by sign name, not by position.
                            if (getSignName(detailsModel.charts[i].signNumber) == it.sign) {
                                if (specialLagna[it.planet] != null) {
                                    planets.append(specialLagna[it.planet])
                                    planets.append(":")
                                }
                            }
                        }

                    }

                    if (binding.toggleDestinyPoint.isChecked
                        && ChartType_3 == "D1"
                    ) {

                        // North charts read northChart; every other type reads southChart. The
                        // result is -1 when no entry is flagged, so it matches no real sign number
                        // and no "B" marker is added.
                        val bChart = when (chartType) {

                            SyreRel.ChartType.NORTH -> {
                                badhakaPlanetsModel?.northChart?.firstOrNull { it.badhakaFlag == "Y" }?.signNumber
                                    ?: -1
                            }

                            else -> {
                                badhakaPlanetsModel?.southChart?.firstOrNull { it.badhakaFlag == "Y" }?.signNumber
                                    ?: -1
                            }
                        }

                        if (bChart == detailsModel.charts[i].signNumber) {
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

                    info["Planets"] = planets.toString()
                    if (detailsModel.charts[i].retroFlag == "Y") {
                        info["ShowRedBg"] = "Y"
                    } else {
                        info["ShowRedBg"] = "N"
                    }
                    info["LagnaFlag"] = detailsModel.charts[i].lagnaFlag
                    charts.add(info)
                }
                if (chartsTypes == "N" || chartsTypes == "S" || chartsTypes == "E" || chartsTypes == "NSE") {
                    Handler().postDelayed(
                        {
                        }, 500
                    )
                } else if (chartsTypes == "B") {
                    // Flips the layout and reloads with "NSE". That run does not take the "B"
                    // branch again, so the chain stops after one extra load.
                    val flag = if (northFlag == "Y") "N" else "Y"
                    LoadData(true, flag, "NSE")
                }
                saveSouthCharts.clear()
                // Stays 0 when no cell has sign 1, and the south list then keeps model order.
                var rasiPostionSouth = 0
                // Finds where sign 1 sits. If it is at index 3, cells are read from 3, 4, … 11, 0,
                // 1, 2. The wrap at 12 assumes exactly twelve cells.
                for (i in 0 until detailsModel.charts.size) {
                    if (detailsModel.charts[i].signNumber == 1) {
                        rasiPostionSouth = i
                        break
                    }
                }
                for (i in detailsModel.charts.indices) {
                    val info = HashMap<String, String>()
                    // Every lookup in this loop uses the rotated index, not i, so the south list
                    // always begins with sign 1 when it exists.
                    info["SignNumber"] = detailsModel.charts[rasiPostionSouth].signNumber.toString() + ""
                    val array =
                        JSONArray(detailsModel.charts[rasiPostionSouth].planets)
                    val planets = StringBuilder()
                    for (j in 0 until array.length()) {
                        var planet = array.getString(j)
                        if (planet.isNotEmpty()) {
                            planet = array.getString(j)
                            if (planet.endsWith("R")) {
                                planet += " "
                            }
                            if (ChartType_3 == "D1") {
                                if (binding.toggleDestinyPoint.isChecked && j == 0 && detailsModel.charts[rasiPostionSouth].innerPlanets.contains(
                                        badhakaPlanetsModel?.badhakeshPlanet
                                    )
                                ) {
                                    planet = "$planet [BADHAKESH]"
                                }
                                if (jaiminiKarakas != null) {
                                    jaiminiKarakas!!.items.forEach {
                                        if (BirthPlanetsFlag == "Y") {

                                            if (planet.contains(it.description.substring(0, 2))
                                                && planet.endsWith("(t)")
                                                && !planet.contains("Asc")
                                            ) {
                                                planet = "$planet [${karakasMap[it.title]}]"
                                            }

                                        } else {

                                            if (planet.contains(it.description.substring(0, 2))
                                                && !planet.contains("Asc")
                                            ) {
                                                planet = "$planet [${karakasMap[it.title]}]"
                                            }

                                        }


                                    }
                                }

                            }
                            planets.append(planet)
                            if (j != array.length() - 1) {
                                planets.append(":")
                            }
                        }
                        if (j == 0 && astagavarga != null) {
                            // astagavarga uses the rotated index here as well, so its order must
                            // match detailsModel.charts.
                            if (astagavarga?.get(rasiPostionSouth)?.planets!!.size > 0) {
                                planets.append(":")
                                planets.append(astagavarga!![rasiPostionSouth].planets[0] + "CIRCLE")
                                planets.append(":")
                            }
                        }
                    }


                    if (arudapadas != null) {

                        val item = arudapadas!![rasiPostionSouth]!!

                        val planet = item.planets
                        planets.append("\n")
                        for (k in planet.indices) {
                            if (planet[k].isNotEmpty()) {
                                if (arudhaPadasNames.contains(planet[k])) {
                                    planets.append(planet[k])
                                    if (k != planet.size - 1) {
                                        planets.append(":")
                                    }
                                }
                            }
                        }
                    }
                    if (binding.toggleSpecialLagnas.isChecked
                        && ChartType_3 == "D1"
                    ) {

                        val lagnas = detailsModel.divisionalNakshatra

                        planets.append("\n")
                        lagnas.forEach {
                            if (getSignName(detailsModel.charts[rasiPostionSouth].signNumber) == it.sign) {
                                if (specialLagna[it.planet] != null) {
                                    planets.append(specialLagna[it.planet])
                                    planets.append(":")
                                }
                            }
                        }

                    }

                    if (binding.toggleDestinyPoint.isChecked
                        && ChartType_3 == "D1"
                    ) {

                        val bChart = when (chartType) {

                            SyreRel.ChartType.NORTH -> {
                                badhakaPlanetsModel?.northChart?.firstOrNull { it.badhakaFlag == "Y" }?.signNumber
                                    ?: -1
                            }

                            else -> {
                                badhakaPlanetsModel?.southChart?.firstOrNull { it.badhakaFlag == "Y" }?.signNumber
                                    ?: -1
                            }
                        }

                        if (bChart == detailsModel.charts[rasiPostionSouth].signNumber) {
                            planets.append("\n")
                            planets.append("B")
                            planets.append(":")
                        }

                        if (dpPosition == detailsModel.charts[rasiPostionSouth].signNumber) {
                            planets.append("\n")
                            planets.append("DP")
                            planets.append(":")
                        }

                        if (fpPosition == detailsModel.charts[rasiPostionSouth].signNumber) {
                            planets.append("\n")
                            planets.append("FP")
                            planets.append(":")
                        }

                    }

                    info["Planets"] = planets.toString()
                    if (detailsModel.charts[rasiPostionSouth].retroFlag == "Y") {
                        info["ShowRedBg"] = "Y"
                    } else {
                        info["ShowRedBg"] = "N"
                    }
                    info["LagnaFlag"] = detailsModel.charts[rasiPostionSouth].lagnaFlag
                    saveSouthCharts.add(info)
                    rasiPostionSouth++
                    if (rasiPostionSouth >= 12) rasiPostionSouth = 0
                }

                println(":// detailsModel.DivisionalNakshatra " + detailsModel.divisionalNakshatra)

                // Uses the calendar captured when the activity was created, so the caption shows
                // that moment, not the time of this callback.
                formatedDate =
                    NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").format(calendar.time)
                binding.includeScreenShot.northChartDOB?.text = "$formatedDate, $placeName"
                binding.includeScreenShot.southChartDOB?.text = "$formatedDate, $placeName"
                binding.includeScreenShot.eastChartDOB?.text = "$formatedDate, $placeName"

                // "N" draws the south and east layouts, both from the rotated list. Any other
                // value draws only the north layout from model order.
                if (northFlag == "N") {
                    binding.includeScreenShot.layoutShareChartSouth?.removeAllViews()
                    val southView = SouthChartView(
                        this@OfflineProfileDetailCurrentTransitChart,
                        (binding.includeScreenShot.layoutShareChartSouth) as ViewGroup?
                    )
                    // Position i + 1 runs from 1 to 12 in list order. The background code is 2 for
                    // a cell with any text and 0 for an empty one.
                    for (i in saveSouthCharts.indices) {
                        southView.update(
                            saveSouthCharts[i]["SignNumber"]!!.toInt(),
                            saveSouthCharts[i]["Planets"],
                            if (saveSouthCharts[i]["ShowBg"] == "RED") 2 else if (
                                saveSouthCharts[i]["Planets"]!!.isNotEmpty()
                            ) 2 else 0,
                            i + 1, saveSouthCharts[i]["LagnaFlag"]
                        )
                    }
                    // The east layout reuses the rotated south list rather than building its own.
                    binding.includeScreenShot.layoutShareChartEast?.removeAllViews()
                    val eastView = EastChartView(
                        this@OfflineProfileDetailCurrentTransitChart,
                        (binding.includeScreenShot.layoutShareChartEast) as ViewGroup?
                    )
                    for (i in saveSouthCharts.indices) {
                        eastView.update(
                            saveSouthCharts[i]["SignNumber"]!!.toInt(),
                            saveSouthCharts[i]["Planets"],
                            if (saveSouthCharts[i]["ShowBg"] == "RED") 2 else if (
                                saveSouthCharts[i]["Planets"]!!.isNotEmpty()
                            ) 2 else 0,
                            i + 1, saveSouthCharts[i]["LagnaFlag"]
                        )
                    }

                } else {
                    binding.includeScreenShot.layoutShareChartNorth?.removeAllViews()
                    val northView = NorthChartView(
                        this@OfflineProfileDetailCurrentTransitChart,
                        (binding.includeScreenShot.layoutShareChartNorth) as ViewGroup?
                    )
                    for (i in charts.indices) {
                        // Unlike south and east, the north view is not given LagnaFlag.
                        northView.update(
                            charts[i]["SignNumber"]!!.toInt(),
                            charts[i]["Planets"],
                            if (charts[i]["ShowBg"] == "RED") 2 else if (charts[i]["Planets"]!!
                                    .isNotEmpty()
                            ) 2 else 0,
                            i + 1
                        )
                    }
                }

                // Dismissed on both the success and the failure path so the progress indicator
                // never stays on screen.
                ProgressHUD.dismissHUD()
            } catch (e: Exception) {
                ProgressHUD.dismissHUD()
                L.error(e)
            }
        }
    }

}
