/*
 * Computes directional-strength (dig bala) results for one birth chart. The constructor reads each
 * body's full degree and the ascendant once. calculateData then derives the zenith, nadir and
 * descendant points and finds each planet's house in charts built by ArudhaPadasHelper. It adds
 * entries to the lists in digbalaMap: fromLagna always, and fromArudhaLagna only for chartType
 * "D1". getData runs calculateData and returns that same model, so each call adds the entries to
 * the lists again.
 */
package com.syrerel.helpers

import com.syrerel.models.Models
import com.syrerel.utils.getAscendantFullDegree
import com.syrerel.utils.getPlanetFullDegree
import java.util.Date
import kotlin.math.abs

class DigBalaAddOnHelper(
    val birthDateTime: Date, val latitude: String, val longitude: String,
    val locationOffset: String, val trueNode: Boolean, val chartType: String = "D1") {
    /**
     * Degrees keyed by name for the nine planets plus "Ascendant"; read by the degree-distance
     * step in calculateData.
     */
    val planetsFullDegree: Map<String, Double>
    internal var sunFullDegree: Double = 0.toDouble()
    internal var moonFullDegree: Double = 0.toDouble()
    internal var marsFullDegree: Double = 0.toDouble()
    internal var mercurryFullDegree: Double = 0.toDouble()
    internal var jupiterFullDegree: Double = 0.toDouble()
    internal var venusFullDegree: Double = 0.toDouble()
    internal var saturnFullDegree: Double = 0.toDouble()
    internal var rahuFullDegree: Double = 0.toDouble()
    internal var ketuFullDegree: Double = 0.toDouble()
    internal var ascendentantFullDegree: Double = 0.toDouble()
    internal var decendentFullDegree: Double = 0.toDouble()
    internal var ascendentantSignNumber: Int = 0
    internal var zenthFullDegree: Double = 0.toDouble()
    internal var nadiFullDegree: Double = 0.toDouble()
    private var planetList: List<String>
    private val digbalaMap = Models.DigbalaModel()
    val arudhaLagnaHouseNo = HashMap<String, String>()
    val lagnaHouseNo = HashMap<String, String>()
    val syreRel = SyreRel()
    lateinit var northChart: Models.DetailsModel
    var atmaKarakaPlanet: String = ""

    init {
        // Each lookup takes element 0 of the returned array and casts it to Double.
        sunFullDegree = getPlanetFullDegree(0, birthDateTime, locationOffset)[0] as Double
        moonFullDegree = getPlanetFullDegree(1, birthDateTime, locationOffset)[0] as Double
        marsFullDegree = getPlanetFullDegree(4, birthDateTime, locationOffset)[0] as Double
        mercurryFullDegree = getPlanetFullDegree(2, birthDateTime, locationOffset)[0] as Double
        jupiterFullDegree = getPlanetFullDegree(5, birthDateTime, locationOffset)[0] as Double
        venusFullDegree = getPlanetFullDegree(3, birthDateTime, locationOffset)[0] as Double
        saturnFullDegree = getPlanetFullDegree(6, birthDateTime, locationOffset)[0] as Double
        // 10 is the mean node, 11 the true node
        rahuFullDegree = if (!trueNode)
            getPlanetFullDegree(10, birthDateTime, locationOffset)[0] as Double
        else
            getPlanetFullDegree(11, birthDateTime, locationOffset)[0] as Double
        // Ketu is Rahu plus 180, wrapped once: 250 + 180 = 430 becomes 70. A sum of exactly 360 is
        // not wrapped and stays 360.
        ketuFullDegree = if (!trueNode) {
            var ketuTemp = getPlanetFullDegree(10, birthDateTime, locationOffset)[0] as Double + 180
            if (ketuTemp > 360) {
                ketuTemp -= 360
            }
            ketuTemp
        } else {
            var ketuTemp = getPlanetFullDegree(11, birthDateTime, locationOffset)[0] as Double + 180
            if (ketuTemp > 360) {
                ketuTemp -= 360
            }
            ketuTemp
        }
        ascendentantFullDegree = getAscendantFullDegree(birthDateTime, latitude, longitude, locationOffset)[0] as Double
        // Sign number as 1-based ceiling of degree/30: 45.0 gives 2 and 30.0 gives 1, but exactly
        // 0.0 gives 0.
        ascendentantSignNumber = Math.ceil(ascendentantFullDegree / 30.0).toInt()
        planetsFullDegree = mapOf("Sun" to sunFullDegree, "Moon" to moonFullDegree, "Mars" to marsFullDegree,
            "Ascendant" to ascendentantFullDegree, "Mercury" to mercurryFullDegree, "Jupiter" to jupiterFullDegree,
            "Venus" to venusFullDegree, "Saturn" to saturnFullDegree, "Rahu" to rahuFullDegree, "Ketu" to ketuFullDegree)
        // Planet names used in every loop of calculateData; unlike planetsFullDegree, the list has
        // no "Ascendant".
        planetList = listOf("Sun", "Moon", "Mars", "Mercury", "Jupiter", "Venus", "Saturn", "Rahu", "Ketu")
    }

    fun getData(): Models.DigbalaModel {
        calculateData()
        return digbalaMap
    }

    fun calculateData(): DigBalaAddOnHelper {
        // Zenith is the ascendant plus 300, wrapped: an ascendant of 100 gives 400, then 40. The
        // nadir sits opposite the zenith, so 40 - 180 = -140 becomes 220. The descendant is the
        // ascendant plus 180, so 100 gives 280.
        zenthFullDegree = 300 + ascendentantFullDegree
        if (zenthFullDegree > 360) {
            zenthFullDegree -= 360
        }
        nadiFullDegree = zenthFullDegree - 180
        if (nadiFullDegree < 0) {
            nadiFullDegree += 360
        }
        decendentFullDegree = 180 + ascendentantFullDegree
        if (decendentFullDegree > 360) {
            decendentFullDegree -= 360
        }

        val arudhaPadaModel = ArudhaPadasHelper(SyreRel.ChartType.NORTH, chartType, birthDateTime, latitude, longitude, locationOffset
            , true, trueNode, true, true).getData()
        // counter is the 1-based position of a chart in the list and is used as the house number.
        // If a planet appears in more than one chart, the last match overwrites the earlier ones.
        for (planetName in planetList) {
            var counter = 0
            for (lagnaChart in arudhaPadaModel.charts) {
                counter++
                if (lagnaChart.innerPlanets.contains(planetName)) {
                    lagnaHouseNo[planetName] = counter.toString()
                }
            }
        }

        for (planet in lagnaHouseNo) {
            val key = planet.key
            val value = planet.value
            // Marks a planet sitting in its strong house: Jupiter or Mercury in 1, Moon or Venus
            // in 4, Saturn or Rahu in 7, Mars or Ketu in 10. The Sun never matches, so it never
            // gets a fromLagna entry.
            val flag = if (
                key == "Jupiter" && value == "1" ||
                key == "Mercury" && value == "1" ||
                key == "Moon" && value == "4" ||
                key == "Venus" && value == "4" ||
                key == "Saturn" && value == "7" ||
                key == "Rahu" && value == "7" ||
                key == "Mars" && value == "10" ||
                key == "Ketu" && value == "10"
            ) "Y" else "N"
            if (flag == "Y") {
                // Builds text such as "Mars in 10th House" or "Jupiter in 1st House". A flag of
                // "Y" only occurs for values 1, 4, 7 or 10, so the else branch is not reached
                // here.
                val houseText = when (value) {
                    "10" -> "$key in $value"+"th House"
                    "7" -> "$key in $value"+"th House"
                    "4" -> "$key in $value"+"th House"
                    "1" -> "$key in $value"+"st House"
                    else -> key
                }
                digbalaMap.fromLagna.add(Models.DigbalaModel.FromLagnaModel(deityValue(key), houseText))
            }
        }

        val degree = HashMap<String, Double>()
        for (planet in planetList) {
            // Gives the angular distance from the planet's powerless point, folded into 0..180 and
            // divided by 3. Example: Sun at 100 with nadir 220 gives 120, then 40. Rahu and Ketu
            // are measured from 0.0.
            var planetDegree = abs(planetsFullDegree[planet]?.minus(powerlessPoint(planet)) ?: 0.0)
            if (planetDegree > 180)
                planetDegree = 360.0 - planetDegree
            degree[planet] = Math.round(planetDegree / 3.0).toDouble()
        }
        // The arudha-lagna list is built only for the "D1" chart type.
        if (chartType == "D1") {
            val finalLagnaArudhaModel = ArudhaPadasHelper(SyreRel.ChartType.NORTH, chartType, birthDateTime, latitude, longitude, locationOffset
                , true, trueNode, true, true).getLagnaFinalValue()
            for (planetName in planetList) {
                var i = 0
                // Same 1-based house numbering and last-match-wins rule as the lagna loop above.
                for (lagnaChart in finalLagnaArudhaModel.charts) {
                    i++
                    if (lagnaChart.innerPlanets.contains(planetName)) {
                        arudhaLagnaHouseNo[planetName] = i.toString()
                    }
                }
            }
            for (planet in arudhaLagnaHouseNo) {
                val key = planet.key
                val value = planet.value
                // Uses the same strong-house table as the lagna check, applied here to
                // arudha-lagna house numbers.
                val flag = if ((key == "Jupiter" && value == "1") || (key == "Mercury" && value == "1") || (key == "Moon" && value == "4") ||
                    (key == "Venus" && value == "4") || (key == "Saturn" && value == "7") || (key == "Rahu" && value == "7") ||
                    (key == "Mars" && value == "10") || (key == "Ketu" && value == "10")
                ) "Y" else "N"
                if (flag == "Y") {
                    val power = when (value) {
                        "10" -> "$key in $value"+"th House"
                        "7" -> "$key in $value"+"th House"
                        "4" -> "$key in $value"+"th House"
                        "1" -> "$key in $value"+"st House"
                        else -> key
                    }
                    digbalaMap.fromArudhaLagna.add(Models.DigbalaModel.FromArudhaLagnaModel(deityValue(key), power))
                }
            }
        }
        // Returns the helper itself so calls can be chained.
        return this
    }

    /**
     * Maps a planet name to its fromLagna or fromArudhaLagna label; a name not listed gives an
     * empty string.
     */
    private fun deityValue(planet: String): String {
        return when (planet) {
            "Jupiter" -> "Blessings of Shiva"
            "Mercury" -> "Blessings of Vishnu"
            "Moon" -> "Blessings of Gauri"
            "Venus" -> "Blessings of Lakshmi"
            "Rahu" -> "Blessings of Durga"
            "Mars" -> "Blessings of Skanda"
            "Saturn" -> "Blessings of Prajapati"
            "Ketu" -> "Blessings of Ganesha"
            "Sun" -> "Blessings of Surya"
            else -> ""
        }
    }

    /**
     * Reads the zenith, nadir and descendant fields, so it gives correct values only after
     * calculateData has set them; before that those fields are 0.0. Rahu, Ketu and any other name
     * return 0.0.
     */
    private fun powerlessPoint(planet: String): Double {
        return when (planet) {
            "Jupiter" -> decendentFullDegree
            "Mercury" -> decendentFullDegree
            "Moon" -> zenthFullDegree
            "Venus" -> zenthFullDegree
            "Mars" -> nadiFullDegree
            "Saturn" -> ascendentantFullDegree
            "Sun" -> nadiFullDegree
            else -> 0.0
        }
    }
}
