/*
 * Ranks a chart's planets into Jaimini karaka roles. getKarakas builds a chart through SyreRel,
 * then for each planet it keeps from the chart's divisionalNakshatra entries it gets a degree with
 * getNormalDegree. It sorts those degrees from highest to lowest and gives the role names in list
 * order, so the highest degree gets the first name. The is8 flag chooses between the seven-name
 * scheme and the eight-name scheme, which also ranks Rahu.
 */
package com.syrerel.helpers

import com.syrerel.models.Models
import com.syrerel.utils.getNormalDegree
import com.syrerel.utils.signs
import java.util.Date

class JaiminiKarakasHelper {
    /**
     * Role names for the seven-planet scheme; the planet at rank i gets seven[i], so the order of
     * this list is the order of the roles.
     */
    private val seven = listOf(
        "Atma Karaka",
        "Amatya Karaka",
        "Bhratri Karaka",
        "Matri Karaka",
        "Putra Karaka",
        "Gnati Karaka",
        "Dara Karaka"
    )
    /**
     * Eight-name scheme used when is8 is set; it adds Pitri Karaka in fifth place to hold the
     * extra rank Rahu brings.
     */
    private val eight = listOf(
        "Atma Karaka",
        "Amatya Karaka",
        "Bhratri Karaka",
        "Matri Karaka",
        "Pitri Karaka",
        "Putra Karaka",
        "Gnati Karaka",
        "Dara Karaka"
    )

    /**
     * Holds one planet and its degree, used only for sorting.
     */
    data class JaiminiModel(val planet: String, val degree: Double)

    fun getKarakas(
        date: Date,
        latitude: String,
        longitude: String,
        locationOffset: String,
        trueNode: Boolean,
        is8: Boolean,
        chartType: String = "D1"
    ): Models.JaiminiKarakasModel {
        val model = Models.JaiminiKarakasModel()
        // Only chartType, trueNode, date, latitude, longitude and locationOffset change between
        // calls; the other getChart arguments are fixed.
        val chart = SyreRel().getChart(
            true,
            false,
            SyreRel.AscendantPlanet.Ascendant,
            chartType,
            SyreRel.ChartType.NORTH,
            false,
            trueNode,
            date,
            latitude,
            longitude,
            locationOffset
        )
        // Declared var because the sorted copy replaces it.
        var list = mutableListOf<JaiminiModel>()
        if (is8) {
            for (planets in chart.divisionalNakshatra) {
                // Ascendant and Ketu never get a role in either scheme; Rahu stays here and is
                // ranked.
                if (planets.planet != "Ascendant" && planets.planet != "Ketu") {
                    var normalDegree =
                        getNormalDegree(planets.degreeDt.toDouble(), signs.indexOf(planets.sign) + 1)
                    // Rahu moves backwards, so its degree is counted from the end of the sign
                    if (planets.planet == "Rahu") {
                        // For example, Rahu at 12 degrees ranks as 18.
                        normalDegree = 30 - normalDegree
                    }
                    val planet = JaiminiModel(
                        planets.planet,
                        normalDegree
                    )
                    list.add(planet)
                }
            }
            // sortedByDescending is stable, so planets with equal degrees keep their chart order.
            list = list.sortedByDescending { s -> s.degree }.toMutableList()
            var i = 0
            for (planet in list) {
                model.items.add(
                    Models.JaiminiKarakasModel.Item(
                        eight[i],
                        planet.planet
                    )
                )
                i++
            }
        } else {
            for (planets in chart.divisionalNakshatra) {
                // Both nodes are left out here, so only the remaining planets are ranked.
                if (planets.planet != "Ascendant" && planets.planet != "Rahu" && planets.planet != "Ketu") {
                    val planet = JaiminiModel(
                        planets.planet,
                        getNormalDegree(planets.degreeDt.toDouble(), signs.indexOf(planets.sign) + 1)
                    )
                    list.add(planet)
                }
            }
            list = list.sortedByDescending { s -> s.degree }.toMutableList()
            var i = 0
            for (planet in list) {
                model.items.add(Models.JaiminiKarakasModel.Item(seven[i], planet.planet))
                i++
            }
        }
        return model
    }
}
