/*
 * Labels the dignity of each of the nine planets in every divisional chart. getData walks the
 * chart keys and builds each chart through SyreRel. For each planet it first tests the degree
 * ranges from getExaltedDebilitatedPlanets for exaltation, moolatrikona, debilitation and own
 * house. Only when none of these matches does it fall back to the relationship between the planet
 * and the lord of its sign. That relationship comes from getCompoundRelationship, which turns
 * house distances in the chart into a temporary friend or enemy verdict and merges it with
 * permanentRelationshipArray through compoundRelationship; rahuKetuRelationship serves Rahu and
 * Ketu only when they are missing from that result.
 */
package com.syrerel.helpers

import com.syrerel.models.Models.DetailsModel
import com.syrerel.models.Models.PlanetDignitiesModel
import com.syrerel.utils.DivisionalChartUtils
import com.syrerel.utils.getNormalDegree
import com.syrerel.utils.getSignNumberFromFullDegree
import com.syrerel.utils.getSignsAndLords
import java.util.Date
import org.apache.commons.collections4.MultiValuedMap
import org.apache.commons.collections4.multimap.HashSetValuedHashMap

class PlanetsDignitiesHelper {

    /**
     * The nine bodies that get a row in each chart; entries with any other planet name, such as
     * the Ascendant or the outer planets, are passed over in getData.
     */
    private val planetNames = listOf("Sun", "Moon", "Mars", "Mercury", "Jupiter", "Venus", "Saturn", "Rahu", "Ketu")
    /**
     * The seven bodies whose presence in another house counts toward a relationship; Rahu, Ketu
     * and any other name found in a house are ignored as partners, though Rahu and Ketu still get
     * relationships of their own as subjects.
     */
    private val weekHoraPlanetNames = listOf("Sun", "Moon", "Mars", "Mercury", "Jupiter", "Venus", "Saturn")
    /**
     * Bodies skipped as the subject of the house scan in getCompoundRelationship; they can still
     * sit in a house list but are then filtered out as partners by weekHoraPlanetNames.
     */
    private val outerPlanetNames = listOf("Ascendant", "Uranus", "Neptune", "Pluto")

    /**
     * Permanent relationship table: planet, then category (Neutral, Friends or Enemy), then the
     * planets in it. Within one planet the lists share no name, so arrayInArraySearchData finds at
     * most one category. The Moon has no Enemy entry, and no planet lists itself, so a planet
     * meeting itself in a house yields no relationship.
     */
    private val permanentRelationshipArray = mapOf(
            "Mars" to mapOf("Neutral" to listOf("Venus", "Saturn", "Ketu"), "Friends" to listOf("Sun", "Jupiter", "Moon"), "Enemy" to listOf("Mercury", "Rahu")),
            "Jupiter" to mapOf("Neutral" to listOf("Saturn", "Ketu"), "Friends" to listOf("Mars", "Moon", "Sun"), "Enemy" to listOf("Mercury", "Venus", "Rahu")),
            "Saturn" to mapOf("Neutral" to listOf("Jupiter"), "Friends" to listOf("Venus", "Mercury", "Rahu", "Ketu"), "Enemy" to listOf("Mars", "Moon", "Sun")),
            "Moon" to mapOf("Neutral" to listOf("Mars", "Jupiter", "Venus", "Saturn", "Rahu", "Ketu"), "Friends" to listOf("Mercury", "Sun")),
            "Venus" to mapOf("Neutral" to listOf("Mars", "Jupiter"), "Friends" to listOf("Mercury", "Saturn", "Rahu", "Ketu"), "Enemy" to listOf("Moon", "Sun")),
            "Ketu" to mapOf("Friends" to listOf("Venus", "Saturn", "Mars"), "Enemy" to listOf("Moon", "Sun"), "Neutral" to listOf("Jupiter", "Mercury")),
            "Rahu" to mapOf("Friends" to listOf("Mercury", "Venus", "Saturn"), "Enemy" to listOf("Moon", "Sun", "Mars"), "Neutral" to listOf("Jupiter")),
            "Sun" to mapOf("Neutral" to listOf("Mercury"), "Friends" to listOf("Mars", "Jupiter", "Moon"), "Enemy" to listOf("Venus", "Saturn", "Rahu", "Ketu")),
            "Mercury" to mapOf("Neutral" to listOf("Mars", "Saturn", "Jupiter", "Ketu"), "Friends" to listOf("Venus", "Sun", "Rahu"), "Enemy" to listOf("Moon")))


    /**
     * Returns one PlanetDignitiesModel per chart key except SUN, MOON and BHAVACHALIT, in the
     * order of getChartKeys. Each model holds one row per listed planet, whose text is the
     * comma-joined labels or "--" when none was found. The result list is local, so an exception
     * at any step, including the non-null assertions below, ends the call with nothing returned.
     */
    fun getData(trueNode: Boolean, dateTime: Date, latitude: String, longitude: String, locationOffset: String): List<PlanetDignitiesModel> {
        val calculateList: MutableList<PlanetDignitiesModel> = ArrayList()

        // Chart keys come from DivisionalChartUtils; three of them are not scored and are skipped
        // at the top of the loop.
        val chartKeys = DivisionalChartUtils.getChartKeys()
        for (chartKey in chartKeys) {

            if (chartKey == "SUN" || chartKey == "MOON" || chartKey == "BHAVACHALIT")
                continue

            // A fresh SyreRel builds each chart with the Ascendant as reference, the North layout
            // and outer planets included; only its divisionalNakshatra entries and its house lists
            // (charts) are read here.
            val frameDivisional = SyreRel().getChart(onlyChart = true, needOtherLagnas = false, ascendantPlanet = SyreRel.AscendantPlanet.Ascendant,
                    chartType = chartKey, type = SyreRel.ChartType.NORTH, outerPlanets = true,
                    trueNode = trueNode, dateTime = dateTime, latitude = latitude, longitude = longitude, locationOffset = locationOffset)

            val divisionalNakshatra = frameDivisional.divisionalNakshatra
            // Built once per chart and shared by every planet below: subject planet, then compound
            // label, then partner planets.
            val compoundRelationship = getCompoundRelationship(frameDivisional)
            // Fixed fallback table, used only for Rahu or Ketu when they have no entry in the
            // compound map.
            val rahuKetuRelationship = rahuKetuRelationship()
            // List of sign entries where index 0 is the sign name and index 1 its lord; the
            // lookups below rely on that layout.
            val signLord = getSignsAndLords()

            val planetDetails: MutableList<PlanetDignitiesModel.DetailsModel> = ArrayList()

            // Each entry gets its own dignity list, so labels never carry over from one planet to
            // the next.
            for (divisionalNakshatraModel in divisionalNakshatra) {
                val dignityList: MutableList<String> = ArrayList()

                // Only the nine planetNames produce a row; for any other entry nothing is added to
                // planetDetails.
                if (planetNames.contains(divisionalNakshatraModel.planet) && divisionalNakshatraModel.planet != "Ascendant") {

                    val sign = divisionalNakshatraModel.sign
                    // The sign number is derived from the full longitude and used only to reduce
                    // that longitude to the degree tested against the 0–30 ranges of the dignity
                    // table.
                    val signNo = getSignNumberFromFullDegree(divisionalNakshatraModel.degreeDt.toDouble())

                    val normalDegree = getNormalDegree(divisionalNakshatraModel.degreeDt.toDouble(), signNo)


                    /**
                     * * ................Exaltation............... *
                     */
                    val exaltationResult = checkDebilitationExaltationCalculation(divisionalNakshatraModel.planet, sign, normalDegree, "Exaltation")
                    // The four checks run in this fixed order and are not exclusive. Where two
                    // ranges share a boundary both labels are kept: the Sun at 20.0 in Leo matches
                    // Moolatrikona (0–20) and Own House (20–30) and ends as "Moolatrikona, Own
                    // House".
                    if (exaltationResult.contains("Exaltation"))
                        dignityList.add("Exaltation")

                    /**
                     *  * ................Moolatrikona............... *
                     */

                    val moolatrikonaResult = checkDebilitationExaltationCalculation(divisionalNakshatraModel.planet, sign, normalDegree, "Moolatrikona")
                    if (moolatrikonaResult.contains("Moolatrikona"))
                        dignityList.add("Moolatrikona")

                    /**
                     * * ................Debilitated............... *
                     */

                    val ownHouseResult = checkDebilitationExaltationCalculation(divisionalNakshatraModel.planet, sign, normalDegree, "Debilitated")
                    if (ownHouseResult.contains("Debilitated"))
                        dignityList.add("Debilitated")

                    /**
                     * * ................Own House............... *
                     */

                    val debilitatedResult = checkDebilitationExaltationCalculation(divisionalNakshatraModel.planet, sign, normalDegree, "Own House")
                    if (debilitatedResult.contains("Own House"))
                        dignityList.add("Own House")

                    // The relationship fallback applies only when no range-based dignity matched;
                    // a planet that is exalted or in its own sign is never also given a friend or
                    // enemy label.
                    if (dignityList.size == 0) {
                        /**
                         * * .....................check planet vs compound relationship...................... *
                         */

                        if (compoundRelationship.containsKey(divisionalNakshatraModel.planet)) {
                            // The assertion holds because containsKey was checked. Each label
                            // whose partner list holds the lord of the planet's sign is added.
                            // Example: the Sun in a sign whose lord entry is Jupiter, with Jupiter
                            // in the 4th house from the Sun, gets "Great Friend".
                            val mutableEntry = compoundRelationship[divisionalNakshatraModel.planet]!!
                            for ((key, value) in mutableEntry) {
                                // find followed by !! throws a NullPointerException if the sign
                                // name is missing from getSignsAndLords; the same lookup is
                                // repeated for each label.
                                val signList = signLord.find { it[0] == sign }!!
                                if (value.contains(signList[1])) {
                                    dignityList.add(key)
                                }
                            }
                        } else if (divisionalNakshatraModel.planet == "Rahu" || divisionalNakshatraModel.planet == "Ketu") {
                            // Reached only for Rahu or Ketu without a compound entry; the same
                            // lord lookup runs against the fixed arrays of rahuKetuRelationship,
                            // whose lists together cover all seven weekHoraPlanetNames.
                            val mutableEntry = rahuKetuRelationship[divisionalNakshatraModel.planet]!!
                            for ((key, value) in mutableEntry) {
                                val signList = signLord.find { it[0] == sign }!!
                                if (value.contains(signList[1]))
                                    dignityList.add(key)
                            }

                        } else {
                            // Any other planet absent from the compound map is reported as
                            // Neutral.
                            dignityList.add("Neutral")
                        }
                    }

                    /**
                     * * .....................unique values exist...................... *
                     */
                    val uniqueValues = dignityList.distinct()

                    // distinct drops repeated labels before joinToString, whose default separator
                    // gives text like "Exaltation, Own House". An empty list, as when the sign
                    // lord appears under no label, is shown as "--".
                    if (uniqueValues.isNotEmpty()) {
                        planetDetails.add(PlanetDignitiesModel.DetailsModel(divisionalNakshatraModel.planet, divisionalNakshatraModel.planet, uniqueValues.joinToString()))
                    } else {
                        planetDetails.add(PlanetDignitiesModel.DetailsModel(divisionalNakshatraModel.planet, divisionalNakshatraModel.planet, "--"))

                    }

                }
                /**
                 * * .....................end loop...................... *
                 */

            }
            // Each chart contributes its description, its key and the planet rows, in the order
            // the planets appear in divisionalNakshatra.
            calculateList.add(PlanetDignitiesModel(DivisionalChartUtils.getChartDescription(chartKey), chartKey, planetDetails))

        }
        return calculateList
    }


    /**
     * Compound relationship of each planet: the temporary relationship by house position
     * combined with the permanent relationship.
     */

    private fun getCompoundRelationship(frameDivisional: DetailsModel): HashMap<String, HashMap<String, MutableList<String>>> {
        // Returns subject planet, then compound label, then partners. House lists are indexed from
        // 0 for the first house, and counter tracks that index; the wrap arithmetic below assumes
        // twelve entries.
        val chartList = frameDivisional.charts

        // Offsets counted with the planet's own house as 1: partners in the 2nd, 3rd, 4th, 10th,
        // 11th and 12th houses from it count as temporary friends. Together with zero these
        // offsets cover all twelve houses exactly once.
        val positive = arrayOf(2, 3, 4, 10, 11, 12)
        // A set-valued multimap, so an identical house list put twice for the same planet is kept
        // once; the lists are flattened and de-duplicated later anyway.
        var planetPositiveWithOthers: MultiValuedMap<String, List<String>> = HashSetValuedHashMap()
        var positiveFriendsNormalArray: HashMap<String, List<String>> = HashMap()


        // Offsets that count as temporary enemies. Offset 1 is the planet's own house, so planets
        // sharing its house, and the planet itself, land here.
        val zero = arrayOf(1, 5, 6, 7, 8, 9)
        var planetZeroWithOthers: MultiValuedMap<String, List<String>> = HashSetValuedHashMap()
        var zeroEnemyNormalArray: HashMap<String, List<String>> = HashMap()

        var counter = 0
        for (charts in chartList) {
            val currentChartInnerPlanets = charts.innerPlanets
            for (planet in currentChartInnerPlanets) {
                if (outerPlanetNames.contains(planet))
                    continue
                /**
                 * ...............position feature, count with pattern...............
                 */
                for (i in 0..5) {
                    // Converts the offset to a 0-based index with a single wrap. A planet in the
                    // 11th house (counter 10) with offset 4 gives 10 + 4 − 1 = 13, then 1, the 2nd
                    // house. The largest value, 11 + 12 − 1 = 22, wraps to 10, so one subtraction
                    // is enough.
                    var withinTheHouses = counter + positive[i]
                    withinTheHouses -= 1
                    if (withinTheHouses >= 12)
                        withinTheHouses -= 12
                    val oppositeHousesPlanetsColl = chartList[withinTheHouses]
                    val housesPlanets = oppositeHousesPlanetsColl.innerPlanets
                    // Stores the whole list of the target house, including the Ascendant, outer
                    // planets and nodes; partners are filtered later.
                    planetPositiveWithOthers.put(planet, housesPlanets)
                }
                for (i in 0..5) {
                    var withinTheHouses = counter + zero[i]
                    withinTheHouses -= 1
                    if (withinTheHouses >= 12)
                        withinTheHouses -= 12
                    val oppositeHousesPlanetsColl = chartList[withinTheHouses]
                    val housesPlanets = oppositeHousesPlanetsColl.innerPlanets
                    planetZeroWithOthers.put(planet, housesPlanets)
                }
                /**
                 * ...............position feature, count with pattern, end...............
                 */

                val positiveFriendsNormalValuesArray: MutableList<String> = ArrayList()
                // Merges every stored house list for the planet into one name list without
                // repeats; this becomes its set of temporary friends, and the zero lists below
                // give its temporary enemies.
                for (planetOtherArray in planetPositiveWithOthers.get(planet)) {
                    positiveFriendsNormalValuesArray.addAll(planetOtherArray)
                }
                positiveFriendsNormalArray[planet] = positiveFriendsNormalValuesArray.distinct()


                val zeroEnemyNormalValuesArray: MutableList<String> = ArrayList()
                for (planetOtherArray in planetZeroWithOthers.get(planet)) {
                    zeroEnemyNormalValuesArray.addAll(planetOtherArray)
                }
                zeroEnemyNormalArray[planet] = zeroEnemyNormalValuesArray.distinct()
            }
            // Advances to the next house index after all of this house's planets are handled.
            counter += 1
        }


        /**
         * ...............permanent relationship's feature by positive position house, count with pattern...............
         */
        val compoundRelationshipFriendsArray = HashMap<String, String>()
        // The result map, keyed by subject planet. Only subjects with at least one labelled
        // partner get a key, which is what the containsKey test in getData depends on.
        var compoundRelationshipFriendsNormalArray = HashMap<String, HashMap<String, MutableList<String>>>()


        // Friend pass: each partner's permanent category for the subject is combined with
        // temporary Friends. Example: the Sun with Mars in a friend house gives permanent Friends
        // plus Friends, so "Great Friend".
        for ((key, value) in positiveFriendsNormalArray) {
            for (othersPlanet in value) {
                if (weekHoraPlanetNames.contains(othersPlanet)) {
                    compoundRelationshipFriendsArray[key] = othersPlanet
                    // A subject missing from the permanent table gets an empty map, so no category
                    // is found and nothing is recorded for that partner.
                    var permanentPos = permanentRelationshipArray[key] ?: HashMap()
                    val arrayInArraySearchData = arrayInArraySearchData(othersPlanet, permanentPos)
                    // An empty result, for example when the partner is the subject itself, skips
                    // the partner.
                    if (arrayInArraySearchData != "") {
                        val compoundRelationship = compoundRelationship(arrayInArraySearchData, "Friends")
                        if (compoundRelationship != "") {
                            // Gets or creates the label map and the partner list, appends the
                            // partner, and writes both back; the write-back matters only for newly
                            // created objects.
                            var realRelationshipStatus = compoundRelationshipFriendsNormalArray[key]
                                    ?: HashMap()
                            var relationshipPlanets = realRelationshipStatus[compoundRelationship]
                                    ?: ArrayList()
                            relationshipPlanets.add(othersPlanet)
                            realRelationshipStatus[compoundRelationship] = relationshipPlanets
                            compoundRelationshipFriendsNormalArray[key] = realRelationshipStatus
                        }
                    }
                }
            }
        }

        /**
         * ...............permanent relationship's feature by zero enemy position house, count with pattern...............
         */
        val compoundRelationshipEnemyArray = HashMap<String, String>()

        // Enemy pass: the same steps with temporary Enemy. Example: the Sun with Mars in its 7th
        // house gives permanent Friends plus Enemy, so "Neutral". It writes into the same result
        // map, so a label such as Neutral can collect partners from both passes.
        for ((key, value) in zeroEnemyNormalArray) {
            for (othersPlanet in value) {
                if (weekHoraPlanetNames.contains(othersPlanet)) {
                    compoundRelationshipEnemyArray[key] = othersPlanet
                    var permanentPos = permanentRelationshipArray[key] ?: HashMap()
                    val arrayInArraySearchData = arrayInArraySearchData(othersPlanet, permanentPos)
                    if (arrayInArraySearchData != "") {
                        val compoundRelationship = compoundRelationship(arrayInArraySearchData, "Enemy")
                        if (compoundRelationship != "") {
                            var realRelationshipStatus = compoundRelationshipFriendsNormalArray[key]
                                    ?: HashMap()
                            var relationshipPlanets = realRelationshipStatus[compoundRelationship]
                                    ?: ArrayList()
                            relationshipPlanets.add(othersPlanet)
                            realRelationshipStatus[compoundRelationship] = relationshipPlanets
                            compoundRelationshipFriendsNormalArray[key] = realRelationshipStatus
                        }
                    }
                }
            }
        }

        return compoundRelationshipFriendsNormalArray

    }


    /**
     * Returns the first category whose list contains findKey, in the map's insertion order, or an
     * empty string when no list does. The parameter shadows the class field of the same name.
     */
    private fun arrayInArraySearchData(findKey: String, permanentRelationshipArray: Map<String, List<String>>): String {
        for ((key, value) in permanentRelationshipArray) {
            val containsValue = value.contains(findKey)
            if (containsValue)
                return key
        }
        return ""
    }


    /**
     * Fixed Rahu and Ketu table, keyed like the compound map (label, then partners) but holding
     * arrays; a new map is built on each call.
     */
    private fun rahuKetuRelationship(): Map<String, Map<String, Array<String>>> {
        return mapOf(
                "Rahu" to mapOf("Friends" to arrayOf("Venus", "Saturn", "Mercury"), "Enemy" to arrayOf("Sun", "Moon", "Mars"), "Neutral" to arrayOf("Jupiter")),
                "Ketu" to mapOf("Friends" to arrayOf("Mars", "Venus", "Saturn"), "Neutral" to arrayOf("Mercury", "Jupiter"), "Enemy" to arrayOf("Sun", "Moon"))
        )
    }

    /**
     * search in Exaltation and Debilitation Calculation
     */
    private fun checkDebilitationExaltationCalculation(planet: String, sign: String, normalDegree: Double,
                                                       processKey: String, degreeCheck: String = "Y"): MutableList<String> {
        // The full dignity table is rebuilt on every call, four times per planet from getData.
        val exaltedDebilitatedPlanets = getExaltedDebilitatedPlanets()
        var list: MutableList<String> = ArrayList()

        // Stays empty for an unknown planet or processKey, which makes the method return an empty
        // list.
        var positionsPattern: Map<String, Map<String, Double>> = HashMap()
        when (processKey) {
            "Exaltation" -> {
                if (exaltedDebilitatedPlanets.containsKey(planet))
                    positionsPattern = exaltedDebilitatedPlanets[planet]?.get("Exaltation") ?: HashMap()
            }
            "Own House" -> {
                if (exaltedDebilitatedPlanets.containsKey(planet))
                    positionsPattern = exaltedDebilitatedPlanets[planet]?.get("Own House") ?: HashMap()
            }
            "Debilitated" -> {
                if (exaltedDebilitatedPlanets.containsKey(planet))
                    positionsPattern = exaltedDebilitatedPlanets[planet]?.get("Debilitated") ?: HashMap()
            }
            "Moolatrikona" -> {
                if (exaltedDebilitatedPlanets.containsKey(planet))
                    positionsPattern = exaltedDebilitatedPlanets[planet]?.get("Moolatrikona") ?: HashMap()
            }
        }

        // Sign keys within one category are unique, so at most one entry matches and the list
        // holds zero or one element. Both range ends are inclusive: the Moon at 3.0 in Taurus
        // passes both Exaltation (0–3) and Moolatrikona (3–30).
        if (positionsPattern.containsKey(sign)) {
            for ((key, value) in positionsPattern) {
                if (degreeCheck == "Y") {
                    // The !! assertions throw if an entry lacks StartDegree or EndDegree; every
                    // entry in getExaltedDebilitatedPlanets has both. With a degreeCheck other
                    // than "Y", the degree is ignored and a sign match alone is enough; getData
                    // always uses the default.
                    if (key == sign && (value["StartDegree"]!! <= normalDegree && normalDegree <= value["EndDegree"]!!)) {
                        list.add(processKey)
                    }
                } else if (key == sign)
                    list.add(processKey)
            }
        }
        return list
    }

    /**
     * Combines a permanent category with a temporary one. Matching Friends or Enemy intensify to
     * Great Friend or Great Enemy, and opposite ones cancel to Neutral. A Neutral permanent
     * category takes the temporary verdict. Any pairing not listed gives "", which callers treat
     * as no relationship.
     */
    private fun compoundRelationship(permanentPos: String, tempPos: String): String {
        var result = ""
        if (permanentPos == "Friends" && tempPos == "Friends") {
            result = "Great Friend"
        } else if ((permanentPos == "Friends" && tempPos == "Enemy") || (permanentPos == "Enemy" && tempPos == "Friends") || (permanentPos == "Neutral" && tempPos == "Neutral")) {
            result = "Neutral"
        } else if (permanentPos == "Enemy" && tempPos == "Enemy") {
            result = "Great Enemy"
        } else if (permanentPos == "Neutral" && tempPos == "Friends") {
            result = "Friends"
        } else if (permanentPos == "Neutral" && tempPos == "Enemy") {
            result = "Enemy"
        }
        return result
    }

    /**
     * Dignity table: planet, then category, then sign, then inclusive StartDegree and EndDegree
     * within the sign. A split sign gives one range to each of two categories. For example, Mars
     * in Aries is Moolatrikona for 0–12 and Own House for 12–30, so the shared degree 12 matches
     * both.
     */
    private fun getExaltedDebilitatedPlanets(): Map<String, Map<String, Map<String, Map<String, Double>>>> {
        return mapOf(
                "Sun" to mapOf(
                        "Exaltation" to mapOf("Aries" to mapOf("StartDegree" to 0.0, "EndDegree" to 30.0)),
                        "Moolatrikona" to mapOf("Leo" to mapOf("StartDegree" to 0.0, "EndDegree" to 20.0)),
                        "Debilitated" to mapOf("Libra" to mapOf("StartDegree" to 0.0, "EndDegree" to 30.0)),
                        "Own House" to mapOf("Leo" to mapOf("StartDegree" to 20.0, "EndDegree" to 30.0))
                ),
                "Moon" to mapOf(
                        "Exaltation" to mapOf("Taurus" to mapOf("StartDegree" to 0.0, "EndDegree" to 3.0)),
                        "Moolatrikona" to mapOf("Taurus" to mapOf("StartDegree" to 3.0, "EndDegree" to 30.0)),
                        "Debilitated" to mapOf("Scorpio" to mapOf("StartDegree" to 0.0, "EndDegree" to 30.0)),
                        "Own House" to mapOf("Cancer" to mapOf("StartDegree" to 0.0, "EndDegree" to 30.0))
                ),
                "Mars" to mapOf(
                        "Exaltation" to mapOf("Capricorn" to mapOf("StartDegree" to 0.0, "EndDegree" to 30.0)),
                        "Moolatrikona" to mapOf("Aries" to mapOf("StartDegree" to 0.0, "EndDegree" to 12.0)),
                        "Debilitated" to mapOf("Cancer" to mapOf("StartDegree" to 0.0, "EndDegree" to 30.0)),
                        "Own House" to mapOf("Aries" to mapOf("StartDegree" to 12.0, "EndDegree" to 30.0),
                                "Scorpio" to mapOf("StartDegree" to 0.0, "EndDegree" to 30.0))
                ),
                "Mercury" to mapOf(
                        "Exaltation" to mapOf("Virgo" to mapOf("StartDegree" to 0.0, "EndDegree" to 15.0)),
                        "Moolatrikona" to mapOf("Virgo" to mapOf("StartDegree" to 15.0, "EndDegree" to 20.0)),
                        "Debilitated" to mapOf("Pisces" to mapOf("StartDegree" to 0.0, "EndDegree" to 30.0)),
                        "Own House" to mapOf("Virgo" to mapOf("StartDegree" to 20.0, "EndDegree" to 30.0),
                                "Gemini" to mapOf("StartDegree" to 0.0, "EndDegree" to 30.0))
                ),
                "Jupiter" to mapOf(
                        "Exaltation" to mapOf("Cancer" to mapOf("StartDegree" to 0.0, "EndDegree" to 30.0)),
                        "Moolatrikona" to mapOf("Sagittarius" to mapOf("StartDegree" to 0.0, "EndDegree" to 10.0)),
                        "Debilitated" to mapOf("Capricorn" to mapOf("StartDegree" to 0.0, "EndDegree" to 30.0)),
                        "Own House" to mapOf("Sagittarius" to mapOf("StartDegree" to 10.0, "EndDegree" to 30.0),
                                "Pisces" to mapOf("StartDegree" to 0.0, "EndDegree" to 30.0))
                ),
                "Venus" to mapOf(
                        "Exaltation" to mapOf("Pisces" to mapOf("StartDegree" to 0.0, "EndDegree" to 30.0)),
                        "Moolatrikona" to mapOf("Libra" to mapOf("StartDegree" to 0.0, "EndDegree" to 15.0)),
                        "Debilitated" to mapOf("Virgo" to mapOf("StartDegree" to 0.0, "EndDegree" to 30.0)),
                        "Own House" to mapOf("Taurus" to mapOf("StartDegree" to 0.0, "EndDegree" to 30.0),
                                "Libra" to mapOf("StartDegree" to 15.0, "EndDegree" to 30.0))
                ),
                "Saturn" to mapOf(
                        "Exaltation" to mapOf("Libra" to mapOf("StartDegree" to 0.0, "EndDegree" to 30.0)),
                        "Moolatrikona" to mapOf("Aquarius" to mapOf("StartDegree" to 0.0, "EndDegree" to 20.0)),
                        "Debilitated" to mapOf("Aries" to mapOf("StartDegree" to 0.0, "EndDegree" to 30.0)),
                        "Own House" to mapOf("Capricorn" to mapOf("StartDegree" to 0.0, "EndDegree" to 30.0),
                                "Aquarius" to mapOf("StartDegree" to 20.0, "EndDegree" to 30.0))
                ),
                "Ketu" to mapOf(
                        "Exaltation" to mapOf("Sagittarius" to mapOf("StartDegree" to 0.0, "EndDegree" to 30.0),
                                "Scorpio" to mapOf("StartDegree" to 0.0, "EndDegree" to 30.0)),
                        "Moolatrikona" to mapOf("Pisces" to mapOf("StartDegree" to 0.0, "EndDegree" to 30.0)),
                        "Debilitated" to mapOf("Taurus" to mapOf("StartDegree" to 0.0, "EndDegree" to 30.0),
                                "Gemini" to mapOf("StartDegree" to 0.0, "EndDegree" to 30.0)),
                        "Own House" to mapOf("Scorpio" to mapOf("StartDegree" to 0.0, "EndDegree" to 30.0))
                ),
                "Rahu" to mapOf(
                        "Exaltation" to mapOf("Taurus" to mapOf("StartDegree" to 0.0, "EndDegree" to 30.0),
                                "Gemini" to mapOf("StartDegree" to 0.0, "EndDegree" to 30.0)),
                        "Moolatrikona" to mapOf("Virgo" to mapOf("StartDegree" to 0.0, "EndDegree" to 30.0)),
                        "Debilitated" to mapOf("Sagittarius" to mapOf("StartDegree" to 0.0, "EndDegree" to 30.0),
                                "Scorpio" to mapOf("StartDegree" to 0.0, "EndDegree" to 30.0)),
                        "Own House" to mapOf("Aquarius" to mapOf("StartDegree" to 0.0, "EndDegree" to 30.0))
                ),
        )
    }
}
