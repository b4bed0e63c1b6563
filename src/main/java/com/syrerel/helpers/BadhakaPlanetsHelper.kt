/*
 * Works out the badhaka sign, the planets in it and the badhakesh lords for a birth chart, and
 * returns them with annotated north and south chart layouts. getData builds both charts through
 * SyreRel and reads the lagna sign from the first north-chart house. It then looks up the badhaka
 * sign and its lords in the fixed twelve-entry table. It walks the north houses to flag the
 * badhaka house, collect its occupants and tag each lord, then repeats the flagging and tagging
 * for the south houses. Finally it adds four caption/value items whose strings are tidied by
 * removeLastComma.
 */
package com.syrerel.helpers

import com.syrerel.models.Models
import com.syrerel.utils.getNumberSuffix
import java.util.Date

class BadhakaPlanetsHelper {

    /**
     * Twelve entries ordered Aries to Pisces, so a 1-based sign number minus one indexes its
     * entry; each badhaka sign appears in exactly one entry.
     */
    private val badhakaZodiacs = listOf(
        BadhakaZodiac("Aries", "Mars", BadhakaZodiac.Badhaka("Aquarius", listOf("Saturn", "Rahu"))),
        BadhakaZodiac("Taurus", "Venus", BadhakaZodiac.Badhaka("Capricorn", listOf("Saturn"))),
        BadhakaZodiac("Gemini", "Mercury", BadhakaZodiac.Badhaka("Sagittarius", listOf("Jupiter"))),
        BadhakaZodiac("Cancer", "Moon", BadhakaZodiac.Badhaka("Taurus", listOf("Venus"))),
        BadhakaZodiac("Leo", "Sun", BadhakaZodiac.Badhaka("Aries", listOf("Mars"))),
        BadhakaZodiac("Virgo", "Mercury", BadhakaZodiac.Badhaka("Pisces", listOf("Jupiter"))),
        BadhakaZodiac("Libra", "Venus", BadhakaZodiac.Badhaka("Leo", listOf("Sun"))),
        BadhakaZodiac("Scorpio", "Mars", BadhakaZodiac.Badhaka("Cancer", listOf("Moon"))),
        BadhakaZodiac("Sagittarius", "Jupiter", BadhakaZodiac.Badhaka("Gemini", listOf("Mercury"))),
        BadhakaZodiac("Capricorn", "Saturn", BadhakaZodiac.Badhaka("Scorpio", listOf("Mars", "Ketu"))),
        BadhakaZodiac("Aquarius", "Saturn", BadhakaZodiac.Badhaka("Libra", listOf("Venus"))),
        BadhakaZodiac("Pisces", "Jupiter", BadhakaZodiac.Badhaka("Virgo", listOf("Mercury")))
    )

    fun getData(
        date: Date,
        latitude: String,
        longitude: String,
        locationOffset: String,
        outerPlanets: Boolean,
        trueNode: Boolean,
        chartType: String = "D1"
    ): Models.BadhakaPlanetsModel {
        // Both charts are built with identical arguments apart from the chart type, NORTH versus
        // SOUTH.
        val northIndianChart = SyreRel().getChart(
            true,
            false,
            SyreRel.AscendantPlanet.Ascendant,
            chartType,
            SyreRel.ChartType.NORTH,
            outerPlanets,
            trueNode, date, latitude, longitude, locationOffset
        )
        val southIndianChart = SyreRel().getChart(
            true,
            false,
            SyreRel.AscendantPlanet.Ascendant,
            chartType,
            SyreRel.ChartType.SOUTH,
            outerPlanets,
            trueNode, date, latitude, longitude, locationOffset
        )

        // Accumulators filled by the north-chart loop; badhakaPlanets and badhakeshLordsString
        // collect entries each ending in ", ", which removeLastComma trims later.
        var badhakaSign = ""
        var badhakaPlanets = ""
        var badhakeshLordsString = ""
        var houseNumber = 0
        var badhakaHouseNumber = 0

        val badhakeshModel: Models.BadhakaPlanetsModel =
            Models.BadhakaPlanetsModel()

        val badhakaModel = Models.BadhakaPlanetsModel.Item()

        // The first north-chart house is taken as the lagna; e.g. signNumber 1 gives index 0,
        // Aries, whose badhaka sign is Aquarius.
        val lagnaSign = badhakaZodiacs[northIndianChart.charts.first().signNumber - 1].sign

        for (zodiac in badhakaZodiacs) {
            if (lagnaSign == zodiac.sign) {
                badhakaSign = zodiac.badhaka.badhakaSign
                // For Aquarius this yields 11, and getBadhakaPlanets returns "Saturn, Rahu"; break
                // stops after the single matching entry.
                badhakeshModel.badhakeshSignNumber = getBadhakaSignNumber(badhakaSign) // badhaka sign number
                badhakeshModel.badhakeshPlanet = getBadhakaPlanets(badhakaSign) // badhakesh planets
                break
            }
        }
        for (house in northIndianChart.charts) {
            // Incremented before use so houses are numbered from 1 in north-chart order.
            ++houseNumber
            val northChart = Models.BadhakaPlanetsModel.Chart()
            northChart.signNumber = house.signNumber
            northChart.planets = house.planets
            northChart.lagnaFlag = house.lagnaFlag
            northChart.innerPlanets = house.innerPlanets
            northChart.retroFlag = house.retroFlag
            northChart.badhakaFlag = "N"
            // Every occupant of the badhaka house is appended; badhakaHouseNumber keeps the last
            // matching house and stays 0 if none matches.
            if (badhakaZodiacs[house.signNumber - 1].sign == badhakaSign) {
                northChart.badhakaFlag = "Y"
                for (innerPlanet in house.innerPlanets) {
                    badhakaPlanets += "$innerPlanet, "
                }
                badhakaHouseNumber = houseNumber
            }
            // Splitting on ", " recovers each lord; a house holding a lord gets its sign and house
            // appended to the lords summary and a "<lord> Badhakesh" label added to both of its
            // planet lists.
            for (lord in badhakeshModel.badhakeshPlanet.split(", ".toRegex())) {
                if (northChart.innerPlanets.contains(lord.trim())) {
                    badhakeshLordsString += "${badhakaZodiacs[northChart.signNumber - 1].sign}, ${
                        getNumberSuffix(houseNumber)
                    } House, "
                    northChart.planets.add("${lord.trim()} Badhakesh")
                    northChart.innerPlanets.add("${lord.trim()} Badhakesh")
                }
            }
            badhakeshModel.northChart.add(northChart) // north indian chart
        }
        // South houses get the same flag and labels but add nothing to the summary strings, which
        // come only from the north chart.
        for (house in southIndianChart.charts) {
            val southChart = Models.BadhakaPlanetsModel.Chart()
            southChart.signNumber = house.signNumber
            southChart.planets = house.planets
            southChart.lagnaFlag = house.lagnaFlag
            southChart.innerPlanets = house.innerPlanets
            southChart.retroFlag = house.retroFlag
            southChart.badhakaFlag = "N"
            if (badhakaZodiacs[house.signNumber - 1].sign == badhakaSign) {
                southChart.badhakaFlag = "Y"
            }
            for (lord in badhakeshModel.badhakeshPlanet.split(", ".toRegex())) {
                if (southChart.innerPlanets.contains(lord.trim())) {
                    southChart.planets.add("${lord.trim()} Badhakesh")
                    southChart.innerPlanets.add("${lord.trim()} Badhakesh")
                }
            }
            badhakeshModel.southChart.add(southChart) // south indian chart
        }

        badhakaModel.caption = "Badhaka Sign and House"
        // E.g. Aquarius in house 11 gives "Aquarius, " followed by getNumberSuffix(11) and "
        // House".
        badhakaModel.value = badhakaSign + ", " + getNumberSuffix(
            badhakaHouseNumber
        ) + " House"
        badhakeshModel.items.add(badhakaModel)

        val planetsInBadhakaModel = Models.BadhakaPlanetsModel.Item()
        planetsInBadhakaModel.caption = "Planets in Badhaka"
        // removeLastComma turns an empty occupant string into "None".
        planetsInBadhakaModel.value = removeLastComma(badhakaPlanets)
        badhakeshModel.items.add(planetsInBadhakaModel)

        val badhakeshLordModel = Models.BadhakaPlanetsModel.Item()
        badhakeshLordModel.caption = "Badhakesh (Lord of Badhaka house)"
        badhakeshLordModel.value = badhakeshModel.badhakeshPlanet
        badhakeshModel.items.add(badhakeshLordModel)

        badhakeshLordsString = removeLastComma(badhakeshLordsString)
        val badhakeshHouseSignModel = Models.BadhakaPlanetsModel.Item()
        badhakeshHouseSignModel.caption = "Badhakesh Sign and House"
        badhakeshHouseSignModel.value = badhakeshLordsString
        badhakeshModel.items.add(badhakeshHouseSignModel) // badhakesh houses and signs
        return badhakeshModel
    }

    /**
     * Returns the 1-based position of sign in badhakaZodiacs, or 1 when no entry matches.
     */
    private fun getBadhakaSignNumber(sign: String): Int {
        var signNumber = 1
        for (zodiac in badhakaZodiacs) {
            if (sign == zodiac.sign) return signNumber
            ++signNumber
        }
        return 1
    }

    /**
     * Finds the entry whose badhaka sign matches and joins its badhakaLords with ", "; e.g.
     * "Scorpio" matches Capricorn and gives "Mars, Ketu". Returns "" when nothing matches.
     */
    private fun getBadhakaPlanets(badhakaSign: String): String {
        var badhakaLords = ""
        for (zodiac in badhakaZodiacs) {
            if (badhakaSign == zodiac.badhaka.badhakaSign) {
                for (lord in zodiac.badhaka.badhakaLords) {
                    badhakaLords += "$lord, "
                }
                return removeLastComma(badhakaLords)
            }
        }
        return ""
    }

    /**
     * Strips one trailing ", " separator, so "Mars, Ketu, " becomes "Mars, Ketu", while an empty
     * input becomes "None".
     */
    private fun removeLastComma(str: String): String {
        var removedString = str
        if(removedString.isEmpty()){
            return "None"
        }
        if (removedString.endsWith(", ")) {
            removedString = removedString.substring(0, removedString.length - 2)
        }
        return removedString
    }

    /**
     * One table row: a sign, its lord, and the badhaka sign with the planets listed as its lords.
     */
    private data class BadhakaZodiac(
        val sign: String,
        val lord: String,
        val badhaka: Badhaka
    ) {
        data class Badhaka(
            val badhakaSign: String,
            val badhakaLords: List<String>
        )
    }
}
