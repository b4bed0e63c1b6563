/*
 * Computes, for each main planet of a chart, five groups of traditional state labels and returns
 * them as table rows in a fixed planet order. getChart builds a chart with SyreRel and derives
 * temporary friendships from house distances between planets. For each planet it then combines
 * these with permanent relations from getPermenantList, through makeTypeList and
 * makeCompoundRelationList, into a compound relation table kept on the instance. greatFriend reads
 * that table back, so a planet's compound table must exist before its Deeptaadi state is chosen.
 * The other states come from the degree within the sign, dignity tests from the utils package,
 * angular distances to other planets, and a Shayanaadi formula mixing nakshatras, navamsa, time
 * since sunrise and the ascendant sign.
 */
package com.syrerel.helpers

import com.syrerel.models.Models
import com.syrerel.utils.benficPlanets
import com.syrerel.utils.getNakshatraName
import com.syrerel.utils.getPlanetFullDegree
import com.syrerel.utils.getPermenantList
import com.syrerel.utils.isDeblitated
import com.syrerel.utils.isEnemyRasi
import com.syrerel.utils.isExaltation
import com.syrerel.utils.isMoolatrikona
import com.syrerel.utils.isOwnHouse
import com.syrerel.utils.isPlanetFriendHouse
import com.syrerel.utils.isPlanetNaturalHouse
import com.syrerel.utils.maleficPlanets
import com.syrerel.utils.maleficPlanetsRasi
import com.syrerel.utils.signs
import com.syrerel.utils.signsAndLords
import com.syrerel.utils.tempFriends
import com.syrerel.utils.wateryRasis

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.abs
import kotlin.math.floor

/**
 * Maps a planet name to the number that getPlanetFullDegree takes. Rahu and Ketu share one number,
 * picked by trueNode, so every caller adds 180 degrees to the result for Ketu. Any name outside
 * the list, such as Ascendant, falls back to the Sun's 0.
 */
fun getPlanetType(planet: String, trueNode: Boolean): Int {
    return when (planet) {
        "Sun" -> 0
        "Moon" -> 1
        "Mercury" -> 2
        "Venus" -> 3
        "Mars" -> 4
        "Jupiter" -> 5
        "Saturn" -> 6
        "Rahu" -> if(trueNode) 11 else 10
        "Ketu" -> if(trueNode) 11 else 10
        else -> 0
    }
}

/**
 * Keeps state between calls. getChart sets ascSignNumber and rebuilds the six p_ lists for each
 * planet, and makeCompoundRelationList appends to compoundRelationArrayList, which no method here
 * clears. greatFriend reads that list back, so each planet's table must be built before its
 * great-friend test.
 */
class AvasthasHelper {

    /**
     * Sign of the first chart entry, taken once per getChart call and added into every planet's
     * Shayanaadi value.
     */
    var ascSignNumber: Int = 0

    var permenantRelationList = ArrayList<HashMap<String, ArrayList<HashMap<String, ArrayList<String>>>>>()

    /**
     * One map per processed planet, keyed by planet name. Its value is a list of single-entry maps
     * from a category name (Great Friend, Neutral, Friends, Great Enemy, Enemy) to the planets in
     * that category; only non-empty categories appear.
     */
    var compoundRelationArrayList = ArrayList<HashMap<String, ArrayList<HashMap<String, ArrayList<String>>>>>()

    /**
     * Temporary friends of the planet being processed, split by their permanent relation to it:
     * Friends, Enemy, and any other relation as neutral.
     */
    var p_friends_list: ArrayList<String> = ArrayList<String>()
    var p_enemy_list: ArrayList<String> = ArrayList<String>()
    var p_neutral_list: ArrayList<String> = ArrayList<String>()

    /**
     * Temporary enemies of the planet being processed, split the same three ways as the lists
     * above.
     */
    var p_e_friends_list: ArrayList<String> = ArrayList<String>()
    var p_e_enemy_list: ArrayList<String> = ArrayList<String>()
    var p_e_neutral_list: ArrayList<String> = ArrayList<String>()


    /**
     * Returns a table with one row per main planet found in the chart, in MAIN_PLANETS order.
     * latitude and longitude reach only the chart and the sunrise lookup. Every longitude comes
     * from getPlanetFullDegree at dateTime and locationOffset and is read again at each use. Rows
     * are first collected in chart order into chart and then re-emitted in planet order.
     */
    fun getChart(chartType: String, type: SyreRel.ChartType, outerPlanets: Boolean, trueNode: Boolean, dateTime: Date, latitude: String, longitude: String, locationOffset: String): Models.AvasthasModel {

        // define data
        val chart = Models.AvasthasModel()

        val MAIN_PLANETS = listOf("Sun", "Moon", "Mars", "Mercury", "Jupiter", "Venus", "Saturn", "Rahu", "Ketu")
        val MAIN_PLANETS_UPPERCASE = listOf("Sun", "Moon", "Mars", "Mercury", "Jupiter", "Venus", "Saturn", "Rahu", "Ketu")

        // friend and enemy planet lists per planet
        val friendSunList: ArrayList<String> = ArrayList<String>()
        val friendMoonList: ArrayList<String> = ArrayList<String>()
        val friendMarsList: ArrayList<String> = ArrayList<String>()
        val friendMercuryList: ArrayList<String> = ArrayList<String>()
        val friendJupiterList: ArrayList<String> = ArrayList<String>()
        val friendVenusList: ArrayList<String> = ArrayList<String>()
        val friendSaturnList: ArrayList<String> = ArrayList<String>()
        val friendRahuList: ArrayList<String> = ArrayList<String>()
        val friendKetuList: ArrayList<String> = ArrayList<String>()

        val enemySunList: ArrayList<String> = ArrayList<String>()
        val enemyMoonList: ArrayList<String> = ArrayList<String>()
        val enemyMarsList: ArrayList<String> = ArrayList<String>()
        val enemyMercuryList: ArrayList<String> = ArrayList<String>()
        val enemyJupiterList: ArrayList<String> = ArrayList<String>()
        val enemyVenusList: ArrayList<String> = ArrayList<String>()
        val enemySaturnList: ArrayList<String> = ArrayList<String>()
        val enemyRahuList: ArrayList<String> = ArrayList<String>()
        val enemyKetuList: ArrayList<String> = ArrayList<String>()


        // The chart supplies every sign placement: each entry's innerPlanets sit in that entry's
        // sign. The entry's index is later treated as a house, so index 4 stands for the fifth
        // house.
        val charts: Models.DetailsModel = SyreRel().getChart(true, false, SyreRel.AscendantPlanet.Ascendant, chartType, type, outerPlanets, trueNode, dateTime, latitude, longitude, locationOffset)

        // temporary relations: a planet in the 2nd, 3rd, 4th, 10th, 11th or 12th house counted from
        // a planet is its friend, any other is its enemy
        val friendLists = listOf(friendSunList, friendMoonList, friendMarsList, friendMercuryList, friendJupiterList, friendVenusList, friendSaturnList, friendRahuList, friendKetuList)
        val enemyLists = listOf(enemySunList, enemyMoonList, enemyMarsList, enemyMercuryList, enemyJupiterList, enemyVenusList, enemySaturnList, enemyRahuList, enemyKetuList)
        val planetSigns = HashMap<String, Int>()
        // If a planet is listed under more than one entry, the later entry's sign wins.
        charts.charts.forEach { c -> c.innerPlanets.forEach { planetSigns[it] = c.signNumber } }
        for (p in MAIN_PLANETS.indices) for (other in MAIN_PLANETS) {
            if (other == MAIN_PLANETS[p]) continue
            // house counts from planet p's sign to the other planet's sign, giving 1 for the same
            // sign. Example: p in sign 3 and the other in sign 5 gives (5 - 3 + 12) % 12 + 1 = 3,
            // and the other in sign 2 gives 12. getValue throws when any of the nine planets is
            // absent from the chart, so every one of them must appear in some entry.
            val house = (planetSigns.getValue(other) - planetSigns.getValue(MAIN_PLANETS[p]) + 12) % 12 + 1
            if (tempFriends.contains(house)) friendLists[p].add(other) else enemyLists[p].add(other)
        }
        val sunFullDegree: Double = getPlanetFullDegree(0, dateTime, locationOffset)[0].toDouble()
        val moonFullDegree: Double = getPlanetFullDegree(1, dateTime, locationOffset)[0].toDouble()

        ":// sun full degree $sunFullDegree".also { println(it) }
        ":// sun full degree $moonFullDegree".also { println(it) }


        val ascList: ArrayList<String> = ArrayList<String>()

        // chart
        val chartSize = charts.charts.size
        var faName = ""

        for (chartn in 0 until chartSize) {

            val tempCharts = charts.charts[chartn]
            val signNumber: Int = tempCharts.signNumber.toInt()

            // Only the first entry sets ascSignNumber, so every planet in one call uses the same
            // value.
            if(chartn == 0){
                ascSignNumber = signNumber
            }


            for (planetName in tempCharts.innerPlanets) {

                ":// planets $planetName".also { println(it) }
                println(":// planets -- ")

                // Names outside MAIN_PLANETS, such as Ascendant, get no row and no states.
                if (MAIN_PLANETS.contains(planetName)) {

                    // planetFullDegree serves the conjunction tests and, once normalized further
                    // down, the nakshatra and navamsa. Ketu's value is Rahu's plus 180 and can
                    // exceed 360 until then; angularDistance absorbs that through its modulo.
                    var planetFullDegree: Double =
                        getPlanetFullDegree(getPlanetType(planetName, trueNode), dateTime, locationOffset)[0].toDouble()
                    if (planetName == "Ketu")
                        planetFullDegree = planetFullDegree.plus(180)


                    // planetFD is the same longitude, brought back under 360 here, and it feeds
                    // only the degree within the sign.
                    var planetFD: Double =
                        getPlanetFullDegree(getPlanetType(planetName, trueNode), dateTime, locationOffset)[0].toDouble()
                    if (planetName == "Ketu")
                        planetFD = planetFD.plus(180)

                    // planet full degree
                    if (planetFD > 360)
                        planetFD = planetFD.minus(360)
                    "get planet Name $planetName Degree $planetFD".also { println(it) }

                    // Degree within the sign, then floored. Example: 137.6 gives 17.6 and then 17.
                    val mfd: Double = planetFD.rem(30)
                    val floorDegree: Double = floor(mfd)
                    "get planet $planetName floorr Degree $floorDegree".also { println(it) }

                    var baalaadhi: String

                    // Odd signs run the five ages upward in six-degree steps, and even signs run
                    // them in reverse. Example: floor 20 is Vriddha in an odd sign and Kumaara in
                    // an even one. Because floorDegree is a whole number, the 5.9999 bounds here
                    // match the < 6 tests in the odd branch, and 24 to 29 fall to the last branch.
                    if (signNumber.rem(2) == 0) {


                        baalaadhi = if (floorDegree in 0.0..5.9999) {
                            "Mrita (Very Old)"
                        } else if (floorDegree in 6.0..11.9999) {
                            "Vriddha (Old)"
                        } else if (floorDegree in 12.0..17.9999) {
                            "Yuva (Youth)"
                        } else if (floorDegree in 18.0..23.9999) {
                            "Kumaara (Teen)"
                        } else {
                            "Saisava (Child)"
                        }
                    } else {


                        baalaadhi = if (floorDegree in 0.0..5.9999) {
                            "Saisava (Child)"
                        } else if (floorDegree >= 6.0 && floorDegree < 12.0) {
                            "Kumaara (Teen)"
                        } else if (floorDegree >= 12.0 && floorDegree < 18.0) {
                            "Yuva (Youth)"
                        } else if (floorDegree >= 18.0 && floorDegree < 24.0) {
                            "Vriddha (Old)"
                        } else {
                            "Mrita (Very Old)"
                        }
                    }


                    // jagrutadi
                    val jgradadhiBuilder = StringBuilder()

                    // The three tests are independent, so a planet can collect more than one label
                    // or none. Each label ends in a space that trim removes, giving for example
                    // "Jaagrita (awake) Swapna (dreaming)" or an empty string.
                    if ((isOwnHouse(planetName, signNumber, floorDegree.toInt(), "N") || isExaltation(planetName, signNumber, floorDegree.toInt(), "N"))) {

                        jgradadhiBuilder.append("Jaagrita (awake) ")

                    }

                    if ((isPlanetFriendHouse(planetName, signNumber) || isPlanetNaturalHouse(planetName, signNumber))!!) {

                        jgradadhiBuilder.append("Swapna (dreaming) ")
                    }

                    if (isEnemyRasi(planetName, signNumber) || (isDeblitated(planetName, signNumber, floorDegree.toInt(), "N"))!!) {

                        jgradadhiBuilder.append("Sushupta (asleep) ")

                    }

                    var jagradadhi: String = jgradadhiBuilder.toString()
                    jagradadhi = jagradadhi.trim()

                    if (planetName.equals("Sun") ) {

                        ":// datalist friendSunList $friendSunList".also { println(it) }

                    } else if (planetName.equals("Moon")) {

                        ":// datalist friendSunList $friendSunList".also { println(it) }

                    }

                    ":// datalist friendMarsList $friendMarsList".also { println(it) }
                    ":// datalist friendMercuryList $friendMercuryList".also { println(it) }
                    ":// datalist friendJupiterList $friendJupiterList".also { println(it) }
                    ":// datalist friendVenusList $friendVenusList".also { println(it) }
                    ":// datalist friendSaturnList $friendSaturnList".also { println(it) }
                    ":// datalist friendRahuList $friendRahuList".also { println(it) }
                    ":// datalist friendKetuList $friendKetuList".also { println(it) }

                    ":// datalist enemySunList $enemySunList".also { println(it) }
                    ":// datalist enemyMoonList $enemyMoonList".also { println(it) }
                    ":// datalist enemyMarsList $enemyMarsList".also { println(it) }
                    ":// datalist enemyMercuryList $enemyMercuryList".also { println(it) }
                    ":// datalist enemyJupiterList $enemyJupiterList".also { println(it) }
                    ":// datalist enemyVenusList $enemyVenusList".also { println(it) }
                    ":// datalist enemySaturnList $enemySaturnList".also { println(it) }
                    ":// datalist enemyRahuList $enemyRahuList".also { println(it) }
                    ":// datalist enemyKetuList $enemyKetuList".also { println(it) }


                    // Every branch below does the same work for its own planet: reset the six
                    // lists, sort the planet's temporary friends and enemies by their permanent
                    // relation to it through getPermenantList, then store the compound table. This
                    // must run before greatFriend below, which looks the planet up in that table.
                    if (planetName.equals("Sun") ) {
                        clearTypesList()

                        val cnt = friendSunList.count()
                        for (i in 0 until cnt) {
                            val t_planet = friendSunList[i]

                            val p_type = getPermenantList("Sun", t_planet)
                            makeTypeList("friends", p_type, t_planet)
                        }

                        val cnt1 = enemySunList.count()
                        for (i in 0 until cnt1) {
                            val t_planet = enemySunList[i]

                            val p_type = getPermenantList("Sun", t_planet)
                            if (i == 0){
                                "sun sun Type$p_type".also { println(it) }
                            }

                            makeTypeList("enemy", p_type, t_planet)
                        }


                        makeCompoundRelationList("Sun", signNumber)


                    } else if (planetName.equals("Moon")) {
                        clearTypesList()
                        val cnt = friendMoonList.count()
                        for (i in 0 until cnt) {
                            val t_planet = friendMoonList[i]

                            val p_type = getPermenantList("Moon", t_planet)
                            makeTypeList("friends", p_type, t_planet)
                        }

                        val cnt1 = enemyMoonList.count()
                        for (i in 0 until cnt1) {
                            val t_planet = enemyMoonList[i]

                            val p_type = getPermenantList("Moon", t_planet)
                            makeTypeList("enemy", p_type, t_planet)
                        }
                        makeCompoundRelationList("Moon", signNumber)

                    } else if (planetName.equals("Mars")) {
                        clearTypesList()
                        val cnt = friendMarsList.count()
                        for (i in 0 until cnt) {
                            val t_planet = friendMarsList[i]

                            val p_type = getPermenantList("Mars", t_planet)
                            makeTypeList("friends", p_type, t_planet)
                        }

                        val cnt1 = enemyMarsList.count()
                        for (i in 0 until cnt1) {
                            val t_planet = enemyMarsList[i]

                            val p_type = getPermenantList("Mars", t_planet)
                            makeTypeList("enemy", p_type, t_planet)
                        }
                        makeCompoundRelationList("Mars", signNumber)

                    } else if (planetName.equals("Mercury")) {

                        clearTypesList()
                        val cnt = friendMercuryList.count()
                        for (i in 0 until cnt) {
                            val t_planet = friendMercuryList[i]

                            val p_type = getPermenantList("Mercury", t_planet)
                            makeTypeList("friends", p_type, t_planet)
                        }

                        val cnt1 = enemyMercuryList.count()
                        for (i in 0 until cnt1) {
                            val t_planet = enemyMercuryList[i]

                            val p_type = getPermenantList("Mercury", t_planet)
                            makeTypeList("enemy", p_type, t_planet)
                        }
                        makeCompoundRelationList("Mercury", signNumber)

                    } else if (planetName.equals("Jupiter")) {
                        clearTypesList()
                        val cnt = friendJupiterList.count()
                        for (i in 0 until cnt) {
                            val t_planet = friendJupiterList[i]

                            val p_type = getPermenantList("Jupiter", t_planet)
                            makeTypeList("friends", p_type, t_planet)
                        }

                        val cnt1 = enemyJupiterList.count()
                        for (i in 0 until cnt1) {
                            val t_planet = enemyJupiterList[i]

                            val p_type = getPermenantList("Jupiter", t_planet)
                            makeTypeList("enemy", p_type, t_planet)
                        }
                        makeCompoundRelationList("Jupiter", signNumber)

                    } else if (planetName.equals("Venus")) {
                        clearTypesList()
                        val cnt = friendVenusList.count()
                        for (i in 0 until cnt) {
                            val t_planet = friendVenusList[i]

                            val p_type = getPermenantList("Venus", t_planet)
                            makeTypeList("friends", p_type, t_planet)
                        }

                        val cnt1 = enemyVenusList.count()
                        for (i in 0 until cnt1) {
                            val t_planet = enemyVenusList[i]

                            val p_type = getPermenantList("Venus", t_planet)
                            makeTypeList("enemy", p_type, t_planet)
                        }
                        makeCompoundRelationList("Venus", signNumber)

                    } else if (planetName.equals("Saturn")) {
                        clearTypesList()
                        val cnt = friendSaturnList.count()
                        for (i in 0 until cnt) {
                            val t_planet = friendSaturnList[i]

                            val p_type = getPermenantList("Saturn", t_planet)
                            makeTypeList("friends", p_type, t_planet)
                        }

                        val cnt1 = enemySaturnList.count()
                        for (i in 0 until cnt1) {
                            val t_planet = enemySaturnList[i]

                            val p_type = getPermenantList("Saturn", t_planet)
                            makeTypeList("enemy", p_type, t_planet)
                        }
                        makeCompoundRelationList("Saturn", signNumber)

                    } else if (planetName.equals("Rahu")) {
                        clearTypesList()
                        val cnt = friendRahuList.count()
                        for (i in 0 until cnt) {
                            val t_planet = friendRahuList[i]

                            val p_type = getPermenantList("Rahu", t_planet)
                            makeTypeList("friends", p_type, t_planet)
                        }

                        val cnt1 = enemyRahuList.count()
                        for (i in 0 until cnt1) {
                            val t_planet = enemyRahuList[i]

                            val p_type = getPermenantList("Rahu", t_planet)
                            makeTypeList("enemy", p_type, t_planet)
                        }

                        makeCompoundRelationList("Rahu", signNumber)

                    } else if (planetName.equals("Ketu")) {
                        clearTypesList()
                        val cnt = friendKetuList.count()
                        for (i in 0 until cnt) {
                            val t_planet = friendKetuList[i]

                            val p_type = getPermenantList("Ketu", t_planet)
                            makeTypeList("friends", p_type, t_planet)
                        }

                        val cnt1 = enemyKetuList.count()
                        for (i in 0 until cnt1) {
                            val t_planet = enemyKetuList[i]

                            val p_type = getPermenantList("Ketu", t_planet)
                            makeTypeList("enemy", p_type, t_planet)
                        }
                        makeCompoundRelationList("Ketu", signNumber)

                    }

                    // greatFriend tells whether the lord of this sign is among the planet's great
                    // friends. Any dignity test below then clears it, so Pramudita only arises in
                    // a sign the planet neither owns nor is exalted in, nor holds in moolatrikona
                    // or debilitation.
                    var greatFriend = greatFriend(planetName, signNumber)
                    " chk frd Planet $planetName $greatFriend".also { println(it) }

                    if (isOwnHouse(planetName, signNumber, floorDegree.toInt(), "N") || isExaltation(planetName, signNumber, floorDegree.toInt(), "N") || isMoolatrikona(planetName, signNumber, floorDegree.toInt(), "N") || isDeblitated(planetName, signNumber, floorDegree.toInt(), "Y")) {
                        println(" Set great friend false")
                        greatFriend = false
                    }

                    val deeptadiBuilder = StringBuilder()

                    // The order decides the label: exaltation wins over own house, which wins over
                    // great friend. Outside those three, natural house wins over friend house,
                    // which wins over enemy sign, and a sign matching none adds nothing here.
                    if (!(isOwnHouse(planetName, signNumber, floorDegree.toInt(), "N") || (isExaltation(planetName, signNumber, floorDegree.toInt(), "N") || greatFriend))) {

                        if (isPlanetNaturalHouse(planetName, signNumber)!!) {

                            deeptadiBuilder.append("Deena (sad,depressed)")


                        } else if (isPlanetFriendHouse(planetName, signNumber)!!) {

                            deeptadiBuilder.append("Saanta (Peaceful)")


                        } else if (isEnemyRasi(planetName, signNumber)!!) {

                            deeptadiBuilder.append("Dukhita (distressed,miserable)")

                        }
                    } else {

                        if (isExaltation(planetName, signNumber, floorDegree.toInt(), "N")) {

                            deeptadiBuilder.append("Deepta (bright)")

                        } else if (isOwnHouse(planetName, signNumber, floorDegree.toInt(), "N")) {

                            deeptadiBuilder.append("Swastha (comfortable)")


                        } else if (greatFriend) {

                            deeptadiBuilder.append("Pramudita (happy)")
                        }
                    }


                        // Vikala, khala and Kopa are tested for every planet and appended straight
                        // after the Deeptaadi label with no separator, so a cell can read "Saanta
                        // (Peaceful)khala (mischievous,scheming)". Each malefic's longitude gets
                        // the same Ketu and 360 handling as the planet's own.
                        for (maleficPlanet in maleficPlanets) {

                            var maleficFullDegree: Double =
                                getPlanetFullDegree(getPlanetType(maleficPlanet, trueNode), dateTime, locationOffset)[0].toDouble()

                            if (maleficPlanet == "Ketu")
                                maleficFullDegree = maleficFullDegree.plus(180)

                            if (maleficFullDegree > 360)
                                maleficFullDegree -= 360

                            if (maleficPlanet != planetName) {


                                // The first malefic within 2 degrees adds Vikala and stops the
                                // search, so the label appears at most once; the planet never
                                // counts against itself.
                                if (angularDistance(planetFullDegree, maleficFullDegree) <= 2) {
                                    deeptadiBuilder.append("Vikala (crippled,confused)")
                                    break
                                }
                            }

                        }

                        // signs[signNumber - 1] needs a sign number from 1 to 12; the same holds
                        // for the watery-sign test further down.
                        if (maleficPlanetsRasi.contains(signs[signNumber - 1])) {
                            deeptadiBuilder.append("khala (mischievous,scheming)")
                        }

                        if (planetName != "Sun") {
                            val sunDegree: Double = getPlanetFullDegree(getPlanetType("Sun", trueNode), dateTime, locationOffset)[0].toDouble()

                            var enemyPlanetFullDegree: Double = getPlanetFullDegree(getPlanetType(planetName, trueNode), dateTime, locationOffset)[0].toDouble()
                            if (planetName == "Ketu")
                                enemyPlanetFullDegree = enemyPlanetFullDegree.plus(180)

                            if (enemyPlanetFullDegree > 360)
                                enemyPlanetFullDegree -= 360

                            // Kopa applies within 3 degrees of the Sun on either side; the Sun
                            // itself is skipped.
                            if (angularDistance(sunDegree, enemyPlanetFullDegree) <= 3) {
                                deeptadiBuilder.append("Kopa (angry)")
                            }
                        }


                    var deeptaadi = deeptadiBuilder.toString()


                    val lajjitaBuilder = StringBuilder()


                    val enemyList: ArrayList<String> = ArrayList()

                    // Lajjitaadi labels, like Deeptaadi ones, are appended with no separator, and
                    // several can apply. Lajita needs the planet in the fifth entry together with
                    // at least one malefic other than itself.
                    if (chartn == 4) { // house 5
                        println("enter house 5")
                        val innerPlanets = charts.charts[chartn].innerPlanets
                        if (innerPlanets.size > 1) {
                            println("enter inner Planets")
                            for (ipName in innerPlanets) {

                                "ipName ==>$ipName".also { println(it) }
                                if (maleficPlanets.contains(ipName) && ipName != planetName) {
                                    lajjitaBuilder.append("Lajita (ashamed)")

                                    break
                                }
                            }


                        }
                    }


                    // Garvita is exalted or in moolatrikona, independent of the labels above.
                    if ((isExaltation(planetName, signNumber, floorDegree.toInt(), "N") || isMoolatrikona(planetName, signNumber, floorDegree.toInt(), "N"))) {
                        lajjitaBuilder.append("Garvita (proud)")

                    }

                    // Kshubhita is added for any planet in an enemy sign.
                    if (isEnemyRasi(planetName, signNumber)!!) {  //enemy

                        val innerPlanets = charts.charts[chartn].innerPlanets

                        if (planetName == "Saturn") { // for saturn

                            lajjitaBuilder.append("Kshubhita (hungry)")

                        } else {

                            lajjitaBuilder.append("Kshubhita (hungry)")

                        }
                    }

                    if (wateryRasis.contains(
                            signs[signNumber - 1]
                        )
                    ) {
                        lajjitaBuilder.append("Trishita (thristy)")

                    }


                    // Mudita: the first benefic other than the planet found within 4 degrees adds
                    // the label once and ends the search.
                    for (dataN in benficPlanets) {

                        var beneficFullDegree: Double =
                            getPlanetFullDegree(getPlanetType(dataN, trueNode), dateTime, locationOffset)[0].toDouble()

                        if (dataN == "Ketu")
                            beneficFullDegree = beneficFullDegree.plus(180)


                        if (beneficFullDegree > 360)
                            beneficFullDegree -= 360

                        if (dataN != planetName) {


                            if (angularDistance(planetFullDegree, beneficFullDegree) <= 4) {
                                lajjitaBuilder.append("Mudita (delighted)")

                                break
                            }
                        }

                    }



                    if (planetName != "Sun") {
                        val sunDegree: Double = getPlanetFullDegree(getPlanetType("Sun", trueNode), dateTime, locationOffset)[0].toDouble()

                        // Kshobhita uses the same 3-degree Sun test as Kopa, with the Sun itself
                        // skipped.
                        if (angularDistance(sunDegree, planetFullDegree) <= 3) {
                            for (mPlanet in maleficPlanets) {
                                enemyList.contains(mPlanet)
                            }

                            lajjitaBuilder.append("Kshobhita (agitated)")

                        }
                    }



                    val lajjitaadi = lajjitaBuilder.toString()


                    println("latitude$latitude")
                    println("longitude$longitude")
                    println("locationOffset$locationOffset")


                    var sunRiseCal = Calendar.getInstance()

                    // Sunrise comes from SunRiseSunSet for dateTime's day. The previous day's
                    // sunrise is not looked up; it is taken as that same rise time moved back one
                    // calendar day.
                    sunRiseCal.time = SunRiseSunSet().get(dateTime, latitude, longitude, locationOffset).riseTime


                   println("sun rise -- time" + sunRiseCal.time.toString())


                   var sunRiseTime = sunRiseCal.time
                   sunRiseCal = Calendar.getInstance()
                   sunRiseCal.time = SunRiseSunSet().get(dateTime, latitude, longitude, locationOffset).riseTime


                   sunRiseCal.add(Calendar.DATE, -1);
                   var beforeDaySunriseTime = sunRiseCal.time




                    ":// birth  time $dateTime".also { println(it) }
                   (":// Sunrise time" + sunRiseTime.toString()).also { println(it) }



                    val date = dateTime.time
                    // Formatting and parsing back truncates dateTime to whole seconds.
                    val birthTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(date)
                    ":// birth Time $birthTime".also { println(it) }

                    val birthDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(birthTime)

                    // All three stamps are whole seconds since the epoch, kept as text and
                    // compared as longs.
                    var sunRiseTimeStamp = (sunRiseTime.time / 1000).toString()
                    var sunRiseBeforeTimeStamp = (beforeDaySunriseTime.time / 1000).toString()
                    val birthTimeStamp = (birthDate.time / 1000).toString()
                    ":// birth sunrise  long time $sunRiseTimeStamp".also { println(it) }
                    ":// birth before day sunrise time $sunRiseBeforeTimeStamp".also { println(it) }
                    ":// birth Timestamp time $birthTimeStamp".also { println(it) }

                    // born before sunrise: count from the previous day's sunrise
                    if(birthTimeStamp.toLong() < sunRiseTimeStamp.toLong()){
                        sunRiseTimeStamp = sunRiseBeforeTimeStamp
                    }

                    ":// sunRiseTimeStamp $sunRiseTimeStamp".also { println(it) }

                    println("ish ===> ${birthTimeStamp.toLong() - sunRiseTimeStamp.toLong()}")
                    var ishtaGhatiDiff = 0L
                    // ishtaGhatiDiff is the number of seconds from the chosen sunrise to birth.
                    // Example: a birth at 09:10 with sunrise at 06:10 gives 10800; a birth at
                    // 04:00 uses the previous sunrise at 06:10 and gives 78600.
                    if(birthTimeStamp.toLong() > sunRiseTimeStamp.toLong()) {
                        ishtaGhatiDiff = birthTimeStamp.toLong() - sunRiseTimeStamp.toLong()
                    }else{
                        ishtaGhatiDiff = birthTimeStamp.toLong() - sunRiseBeforeTimeStamp.toLong()
                    }

                    // ishta ghati: seconds since sunrise converted at 2.5 ghatis per hour, rounded up
                    var ishtaGhati =  (ishtaGhatiDiff * 2.5)/3600
                    ":// IshtaGhati $ishtaGhati".also { println(it) }
                    // Rounding up goes through the decimal string. 10800 seconds gives 7.5, which
                    // splits into "7" and "5"; since the fraction is above 0, the result is 8.0.
                    // 11520 seconds gives exactly 8.0, whose "0" fraction keeps it at 8.0.
                    var ghati = ishtaGhati.toString().split(".")
                    ":// IshtaGhatiExplode $ghati".also { println(it) }
                    var ishtaGhatiFinal = 0.0
                    if (ghati.size > 1) {

                        if (ghati[1].toDouble() > 0)
                            ishtaGhatiFinal = ghati[0].toDouble()!! + 1
                        else
                            ishtaGhatiFinal = ghati[0].toDouble()!!
                    } else {
                        ishtaGhatiFinal = ghati[0].toDouble()
                    }
                   "://IshtaGhati $ishtaGhatiFinal".also { println(it) }

                   //for avasthas
                    if (planetName != "Ascendant") {
                        // Ketu's longitude is brought under 360 only here, so the nakshatra and
                        // navamsa see values from 0 to 360.
                        if (planetFullDegree > 360)
                            planetFullDegree -= 360
                        ("planetFullDegree" + planetFullDegree).also { println(it) }


                        val planetNktshatraId = getNakshatraName(planetFullDegree).position
                        // The Moon's nakshatra is read at the same moment and enters every
                        // planet's value.
                        val moonNktshatraId = getNakshatraName(getPlanetFullDegree(getPlanetType("Moon", trueNode), dateTime, locationOffset)[0].toDouble()).position

                        // planetId is the 1-based position in MAIN_PLANETS: Sun 1, Moon 2, Mars 3,
                        // Mercury 4, Jupiter 5, Venus 6, Saturn 7, Rahu 8, Ketu 9. This order is
                        // unlike getPlanetType's numbering.
                        var planetId: Int = 0
                        for (pl in MAIN_PLANETS.indices){
                            if(planetName == MAIN_PLANETS[pl]) {
                                planetId = pl + 1
                                break
                            }
                        }
                        // Degree within the sign, taken from the chart's sign number; it lies in 0
                        // to 30 only when that sign agrees with the longitude.
                        val planetFinalDegree: Float = planetFullDegree.toFloat() - (signNumber - 1) * 30
                        ("planetFinalDegree" + planetFinalDegree).also { println(it) }


                        // Each navamsa spans 3°20'. Example: 17.8 / (30 / 9) = 5.34. The Float is
                        // widened to Double by the division.
                        val navamsaId: Double = planetFinalDegree / (30.0 / 9)
                        ("NavamsaId" + navamsaId).also { println(it) }

                        val navamsa = navamsaId.toString().split(".")

                        // navamsa rounded up, never below 1
                        var navamsaValue: Int = 0
                        // This is the same round-up through the string, with an extra rule that
                        // the result is never below 1. Example: 17.8 / (30 / 9) = 5.34 gives 6. A
                        // planet at 0.0 in the sign gives 0, which is raised to 1.
                        if (navamsa.size > 1) {

                            if (navamsa[1].toLong() > 0){

                                navamsaValue = navamsa[0].toInt().plus(1)
                                if(navamsaValue == 0)
                                    navamsaValue = 1
                            }
                            else {
                                navamsaValue = navamsa[0].toInt()
                                if(navamsaValue == 0)
                                    navamsaValue = 1
                            }

                        }else{
                            navamsaValue = navamsa[0].toInt()
                            if(navamsaValue == 0)
                                navamsaValue = 1
                        }

                        "NavamsaValue ===> $navamsaValue".also {
                            println(it)
                        }

                        "moonNakshtraId ===> $moonNktshatraId".also {
                            println(it)
                        }
                        "planetId ===> $planetId".also {
                            println(it)
                        }
                        "nakshatraId ===> $planetNktshatraId".also {
                            println(it)
                        }
                        "ascSignNumber ===> $ascSignNumber".also {
                            println(it)
                        }
                        // Example: Mars (3) in nakshatra 10 at navamsa 6 gives 180; adding Moon
                        // nakshatra 5, 8 ghatis and ascendant sign 4 gives 180 + 13 + 4 = 197.
                        val avashtaValue
                                = (planetId * planetNktshatraId * navamsaValue) + (moonNktshatraId + ishtaGhatiFinal).plus(
                            ascSignNumber
                        )
                        "AvashtaValue ===> $avashtaValue".also {
                            println(it)
                        }

                        val avstha: Double = avashtaValue.div(12).toDouble()

                        var avasthaconditionid: Int

                        "Avasthacondition ===> $avstha".also {
                            println(it)
                        }
                        // The multiple of 12 below the value comes from the quotient's decimal
                        // string: 197 / 12 = 16.41..., whose whole part 16 gives 192. The
                        // remainder is then 5, which selects Gamana below.
                        avasthaconditionid = avstha.toString().split(".")[0].toInt()*12

                        "Before Avasthaconditionid ===> $avasthaconditionid".also {
                            println(it)
                        }

                        // remainder of the avastha value modulo 12
                        avasthaconditionid = (avashtaValue.minus(avasthaconditionid)).toInt()

                        "Avasthaconditionid ===> $avasthaconditionid".also {
                            println(it)
                        }

                        // Remainders 0 to 11 each select one of twelve names.
                        when (avasthaconditionid) {
                            0 -> faName = "Nidra (Sleeping) "
                            1 -> faName = "Shayana (Resting, Lying down)"
                            2 -> faName = "Upaveshana (Sitting down)"
                            3 -> faName = "Netrapani (Leading)"
                            4 -> faName = "Prakashana (Illuminating)"
                            5 -> faName = "Gamana (Coming)"
                            6 -> faName = "Agamana (Coming and going)"
                            7 -> faName = "Sabha (  In the audience)"
                            8 -> faName = "Aagama (Flowing)"
                            9 -> faName = "Bhojana (Eating)"
                            10 -> faName = "Nrityalipsa (Dancing)"
                            11 -> faName = "Kautuka (Desiring)"
                        }
                    }

                    ":// final data ------".also { println(it) }
                    ":// final planet Name $planetName".also { println(it) }
                    ":// final sign number $signNumber".also { println(it) }
                    ":// final data baalaadhi $baalaadhi".also { println(it) }
                    ":// final jagradadhi $jagradadhi".also { println(it) }
                    ":// final deeptadi $deeptaadi".also { println(it) }
                    ":// final lajjitaadi $lajjitaadi".also { println(it) }
                    ":// final Shayanaadi $faName".also { println(it) }
                    // Cell order matches the header added at the end: planet, Baalaadhi,
                    // Jagradadi, Deeptaadi, Lajjitaadi, Shayanaadi.
                    val item = ArrayList<String>()

                    item.add(planetName)
                    item.add(baalaadhi)
                    item.add(jagradadhi)
                    item.add(deeptaadi)
                    item.add(lajjitaadi)
                    item.add(faName) // shayana

                    chart.items.add(item)


                }


            }
        }



        // Rows are re-emitted in MAIN_PLANETS order, taking the first row per planet. A planet
        // missing from the chart gets no row, so the table can hold fewer than nine rows.
        var resultChart = Models.AvasthasModel()
        for( mainName in MAIN_PLANETS){

            for( dataChart in chart.items) {
                val template = dataChart as ArrayList<String>

                if(template[0].equals(mainName)){

                    resultChart.items.add(template)
                    break
                }
            }
        }

        resultChart.header.add("Planet")
        resultChart.header.add("Baalaadhi")
        resultChart.header.add("Jagradadi")
        resultChart.header.add("Deeptaadi")
        resultChart.header.add("Lajjitaadi")
        resultChart.header.add("Shayanaadi")
        return resultChart
    }


    /**
     * Looks up the lord of signNumber in column 1 of signsAndLords, so signNumber must be 1 to 12,
     * and returns true when that lord is listed under Great Friend for planetName. The search
     * stops at the first entry keyed by the planet, ignoring case, whether or not that entry has a
     * Great Friend list. With no such entry the answer is false.
     */
    private fun greatFriend(planetName: String, signNumber: Int): Boolean {

        val chkPlanetName = signsAndLords[signNumber - 1][1]

        ("size of compound" + compoundRelationArrayList.size).also { println(it) }
        ("chkPlanetName" + chkPlanetName).also { println(it) }
        ("It planet" + planetName).also { println(it) }

        compoundLoop@ for (i in 0 until compoundRelationArrayList.size) {

            for (key in compoundRelationArrayList[i].keys) {


           ("IterateKey" + key).also { println(it) }

                if (planetName.equals(key, ignoreCase = true)) {

                    ("Enter true" + planetName).also { println(it) }
                    val friendLists: ArrayList<HashMap<String, ArrayList<String>>> = compoundRelationArrayList[i][key]!!

                     ("PlanetList" + friendLists).also { println(it) }

                    for (cindex in 0 until friendLists.size) {

                        for (ckey in friendLists[cindex].keys) {

                            ("CategoryKey" + ckey).also { println(it) }

                            if (ckey == "Great Friend") {
                                val friendList:java.util.ArrayList<String> = friendLists[cindex][ckey]!!
                              ("CategoryList" + friendList).also { println(it) }

                                for (flindex in 0 until friendList.size) {
                                    if (friendList[flindex] == chkPlanetName) {
                                        return true
                                    }
                                }

                            }


                        }
                    }

                    // only the first matching planet entry is checked
                    break@compoundLoop

                }


            }
        }



        return false
    }


    /**
     * type "friends" files the planet under the temporary-friend lists, and any other type files
     * it under the temporary-enemy lists. Within each, pType "Friends" or "Enemy" picks that list,
     * and any other value counts as neutral. Example: a temporary enemy whose permanent relation
     * is Friends lands in p_e_friends_list.
     */
    private fun makeTypeList(type: String, pType: String, iteratePlanet: String) {

        if (type == "friends") {
            if (pType == "Friends") {
                (p_friends_list as ArrayList<Any?>).add(iteratePlanet)
            } else if (pType == "Enemy") {

                (p_enemy_list as ArrayList<Any?>).add(iteratePlanet)

            } else {
                // neutral
                (p_neutral_list as ArrayList<Any?>).add(iteratePlanet)

            }
        } else {

            if (pType == "Friends") {
                (p_e_friends_list as ArrayList<Any?>).add(iteratePlanet)

            } else if (pType == "Enemy") {
                (p_e_enemy_list as ArrayList<Any?>).add(iteratePlanet)

            } else {
                (p_e_neutral_list as ArrayList<Any?>).add(iteratePlanet)

            }

            if (iteratePlanet == "Sun") {
                ("enemy Sun List" + p_e_enemy_list).also {
                    println(it)
                }

                ("neutral Sun List"+ p_e_neutral_list).also {
                    println(it)
                }
            }

        }

    }

    /**
     * New lists are assigned instead of clearing the old ones, so nothing one planet put in can
     * reach the next planet's table.
     */
    private fun clearTypesList() {

        p_friends_list = ArrayList()
        p_enemy_list = ArrayList()
        p_neutral_list = ArrayList()

        p_e_friends_list = ArrayList()
        p_e_enemy_list = ArrayList()
        p_e_neutral_list = ArrayList()

    }

    /**
     * Shortest arc between two longitudes, from 0 to 180. Example: 355 and 5 differ by 350, which
     * folds to 10. An input above 360, such as an unnormalized Ketu, is reduced by the modulo
     * first.
     */
    private fun angularDistance(a: Double, b: Double): Double {
        val d = abs(a - b).rem(360)
        return if (d > 180) 360 - d else d
    }


/**
 * True for names to keep. Ascendant, Rahu and Ketu, in any letter case, return false and are left
 * out of every compound category.
 */
fun skipRahuKetuAsc(planet: String): Boolean {
    return  (!planet.equals("Ascendant", true)  && !planet.equals("Rahu", true)  && !planet.equals("Ketu", true))

}
/**
 * True for any name except Ascendant, in any letter case.
 */
fun skipAsc(planet: String): Boolean {
    return  (!planet.equals("Ascendant", true))

}
    /**
     * Builds the planet's compound table from the six p_ lists. Temporary and permanent friend
     * make Great Friend. Temporary friend with permanent enemy, or temporary enemy with permanent
     * friend, make Neutral. Temporary friend with a neutral permanent relation makes Friends.
     * Temporary and permanent enemy make Great Enemy, and temporary enemy with a neutral permanent
     * relation makes Enemy. Categories are added in that order, and only when non-empty.
     */
    fun makeCompoundRelationList(planet: String, signNumber: Int) {

        val compoundRelationMap = HashMap<String, ArrayList<HashMap<String, ArrayList<String>>>>()
        val compoundRelationList: ArrayList<HashMap<String, ArrayList<String>>> = ArrayList()


        var greatFriendList: ArrayList<String> = ArrayList()
        var neutralList: ArrayList<String> = ArrayList()
        var friendList: ArrayList<String> = ArrayList()
        var greatEnemyList: ArrayList<String> = ArrayList()
        var enemyList: ArrayList<String> = ArrayList()


        // own friend great friend

        for (i in 0 until p_friends_list.size) {
            // Each category gets fresh lists, so later resets of the p_ lists leave stored tables
            // intact.
            if(skipRahuKetuAsc(p_friends_list[i])){
                greatFriendList.add(p_friends_list[i])
            }
        }


        "Great Friend".also {

            if (greatFriendList.size > 0) {
                val friendPl = HashMap<String, ArrayList<String>>()
                friendPl[it] = greatFriendList
                compoundRelationList.add(friendPl)

            }
        }

        // enemy placet - neutral & enemyNeutral - Neutral

        for (i in 0 until p_enemy_list.size) {
            if(skipRahuKetuAsc(p_enemy_list[i]))
                neutralList.add(p_enemy_list[i])
        }

        for (i in 0 until p_e_friends_list.size) {
            if(skipRahuKetuAsc(p_e_friends_list[i]))
                neutralList.add(p_e_friends_list[i])
        }


        "Neutral".also {

            if (neutralList.size > 0) {
                val neutralPl = HashMap<String, ArrayList<String>>()
                neutralPl[it] = neutralList
                compoundRelationList.add(neutralPl)

            }
        }


        for (i in 0 until p_neutral_list.size) {
            if(skipRahuKetuAsc(p_neutral_list[i]))
                friendList.add(p_neutral_list[i])
        }




        "Friends".also {

            if (friendList.size > 0) {
                val friendPl = HashMap<String, ArrayList<String>>()
                friendPl[it] = friendList
                compoundRelationList.add(friendPl)



            }
        }


        // great Enemy

        for (i in 0 until p_e_enemy_list.size) {
            if(skipRahuKetuAsc(p_e_enemy_list[i]))
                greatEnemyList.add(p_e_enemy_list[i])
        }

        "Great Enemy".also {

            if (greatEnemyList.size > 0) {
                val greatEnemyPl = HashMap<String, ArrayList<String>>()
                greatEnemyPl[it] = greatEnemyList
                compoundRelationList.add(greatEnemyPl)


            }
        }

        for (i in 0 until p_e_neutral_list.size) {
            if(skipRahuKetuAsc(p_e_neutral_list.get(i)))
                enemyList.add(p_e_neutral_list.get(i))
        }




        "Enemy".also {
            if (enemyList.size > 0) {
                val enemyPl = HashMap<String, ArrayList<String>>()
                enemyPl[it] = enemyList
                compoundRelationList.add(enemyPl)


            }
        }

        // The table is appended even when every category is empty, so each processed planet still
        // has an entry at which greatFriend stops.
        compoundRelationMap[planet] = compoundRelationList
        compoundRelationArrayList.add(compoundRelationMap)

        "$planet compount Relation --->$compoundRelationMap".also { println(it) }

        ("compund Size" + compoundRelationArrayList.size).also { println(it) }

    }





}
