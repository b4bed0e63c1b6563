package gman.vedicastro.tablet.profile

import com.syrerel.models.Models
import gman.vedicastro.models.CurrentTransitChartModel

/**
 * Builds the text of one transit chart cell with the overlays that are switched on: planets joined
 * by ":", a [BADHAKESH] tag and karaka tags on the planets, then arudha padas and the B and DP
 * markers each on their own line, as the transit chart screens draw them.
 */
class FormulaHelper {

    private val arudhaPadasNames = listOf("AL", "A2", "A3", "A4", "A5", "A6", "A7", "A8", "A9", "A10", "A11", "UL")
    private val karakasMap = mapOf(
        "Atma Karaka" to "AK",
        "Amatya Karaka" to "AMK",
        "Bhratri Karaka" to "BK",
        "Matri Karaka" to "MK",
        "Pitri Karaka" to "PIK",
        "Putra Karaka" to "PUK",
        "Gnati Karaka" to "GK",
        "Dara Karaka" to "DK",
    )

    /**
     * chart is a CurrentTransitChartModel.Chart; any other cell type has no planets to show and
     * gives "".
     */
    fun updateChartValue(
        chart: Any?,
        destinyPointModel: Models.DestinyPointModel?,
        jaiminiKarakas: Models.JaiminiKarakasModel?,
        arudapadas: List<Models.ArudhaPadasModel.Chart>?,
        badhakaPlanetsModel: Models.BadhakaPlanetsModel?
    ): String {
        if (chart !is CurrentTransitChartModel.Chart) return ""
        val signNumber = chart.signNumber ?: 0
        val planets = chart.planets
        val builder = StringBuilder()
        for (j in planets.indices) {
            if (planets[j].isEmpty()) continue
            var planet = planets[j]
            if (planet.endsWith("R")) planet += " "
            // Only the first planet of the sign takes the badhakesh tag.
            if (j == 0 && badhakaPlanetsModel != null && chart.innerPlanets.contains(badhakaPlanetsModel.badhakeshPlanet)) {
                planet += " [BADHAKESH]"
            }
            jaiminiKarakas?.items?.forEach { item ->
                if (item.description.length >= 2 && planet.contains(item.description.substring(0, 2)) && !planet.contains("Asc")) {
                    planet += " [" + karakasMap[item.title] + "]"
                }
            }
            builder.append(planet)
            if (j != planets.size - 1) builder.append(":")
        }
        arudapadas?.firstOrNull { it.signNumber == signNumber }?.let { padas ->
            builder.append("\n")
            for (j in padas.planets.indices) {
                if (padas.planets[j].isNotEmpty() && arudhaPadasNames.contains(padas.planets[j])) {
                    builder.append(padas.planets[j])
                    if (j != padas.planets.size - 1) builder.append(":")
                }
            }
        }
        if (badhakaPlanetsModel != null && badhakaPlanetsModel.badhakeshSignNumber == signNumber) {
            builder.append("\nB:")
        }
        if (destinyPointModel != null && destinyPointModel.charts.any { it.destinyFlag == "Y" && it.signNumber == signNumber }) {
            builder.append("\nDP:")
        }
        return builder.toString()
    }
}
