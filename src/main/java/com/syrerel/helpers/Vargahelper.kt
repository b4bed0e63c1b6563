/*
 * Converts a degree inside a 30-degree sign and that sign's number into the sign and rescaled
 * degree of a chosen divisional chart type, D2 through D60. getDegreeVargaRashi chooses a division
 * width per chart type and uses partsToUnits to split the degree into a division index and a
 * remainder. It scales the remainder back onto 0..30 and counts the new sign from a starting sign
 * with numberInCycle, which wraps counts into 1..12. D30 instead picks a ruler name by degree
 * range and reads its sign from the table built in getGrahaCalculation, while D8, D9 and D27 also
 * read the imported signs and bhutaSigns. The class keeps no state, so calls may come in any
 * order.
 */
package com.syrerel.helpers

import com.syrerel.utils.bhutaSigns
import com.syrerel.utils.signs
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor

class Vargahelper {

    /**
     * Expects houseNumber as a sign number 1..12 and degree within its sign; only D8 and D9 read
     * ipSignName. An unmatched chartType, like D1, leaves both degree and house as given.
     */
    fun getDegreeVargaRashi(chartType: String, degree: Double, houseNumber: Int, ipSignName: String=""): Map<String, String> {
        var rashiDegree = degree
        var houseNumber = houseNumber
        when (chartType) {
            "D2" -> {
                // rashiDegree is the remainder stretched to a full sign, so degree 20 gives parts
                // 5 and rashiDegree 10.
                val (unit, parts) = partsToUnits(degree, 15.0, "floor").let { it["units"]!! to it["parts"]!! }
                rashiDegree = parts * 30 / 15
                // An odd sign's first half or an even sign's second half gives 5, otherwise 4;
                // house 3 at 20 degrees gives 4.
                houseNumber = if (degree < 15 && houseNumber % 2 > 0 || degree >= 15 && houseNumber % 2 <= 0) 5 else 4
            }
            "D3" -> {
                val (unit, parts) = partsToUnits(degree, 10.0, "floor").let { it["units"]!! to it["parts"]!! }
                rashiDegree = parts * 30 / 10
                // Counts the 1st, 5th or 9th sign from the own sign; house 11 at 25 degrees gives
                // numberInCycle(11, 9) = 19, wrapped to 7.
                if (degree < 10) houseNumber = numberInCycle(houseNumber)
                else if (degree >= 10 && degree < 20) houseNumber = numberInCycle(houseNumber, 5)
                else houseNumber = numberInCycle(houseNumber, 9)
            }
            "D4" -> {
                val (unit, parts) = partsToUnits(degree, 7.5, "floor").let { it["units"]!! to it["parts"]!! }
                rashiDegree = parts * 30 / 7.5
                // Counts the 1st, 4th, 7th or 10th sign from the own sign, one per 7.5-degree
                // quarter.
                if (degree < 7.5) houseNumber = numberInCycle(houseNumber)
                else if (degree >= 7.5 && degree < 15) houseNumber = numberInCycle(houseNumber, 4)
                else if (degree >= 15 && degree < 22.5) houseNumber = numberInCycle(houseNumber, 7)
                else houseNumber = numberInCycle(houseNumber, 10)
            }
            "D5" -> {
                val (unit, parts) = partsToUnits(degree, 6.0, "ceil").let { it["units"]!! to it["parts"]!! }
                rashiDegree = parts * 30 / 6
                // Odd and even signs use separate fixed tables indexed by the ceiling unit; degree
                // 13 gives unit 3, so odd signs get 9 and even signs 12.
                if (houseNumber % 2 > 0) {
                    // ceil keeps unit in 1..5 for degrees above 0 up to 30, and 0 degrees is taken
                    // as the first unit, so the index stays in 0..4.
                    val unitIndex = (unit.toInt()).coerceAtLeast(1) - 1
                    houseNumber = arrayOf(1, 11, 9, 3, 7)[unitIndex]
                } else {
                    val unitIndex = (unit.toInt()).coerceAtLeast(1) - 1
                    houseNumber = arrayOf(2, 6, 12, 10, 8)[unitIndex]
                }
            }
            "D6" -> {
                val (unit, parts) = partsToUnits(degree, 5.0, "floor").let { it["units"]!! to it["parts"]!! }
                rashiDegree = parts * 30 / 5
                // Odd signs count from 1 and even signs from 7, ignoring the own sign; an even
                // sign at 12 degrees has unit 2 and gives 9.
                if (houseNumber % 2 > 0) houseNumber = numberInCycle(unit.toInt() + 1)
                else houseNumber = numberInCycle(unit.toInt() + 7)
            }
            "D7" -> {
                // The width is 30/7, about 4.286 degrees; house 2 at 10 degrees has unit 2, so the
                // even branch gives numberInCycle(4, 7) = 10.
                val (unit, parts) = partsToUnits(degree, ((42 * 30.0) / 294), "floor").let { it["units"]!! to it["parts"]!! }
                rashiDegree = parts * 30 / ((42 * 30.0) / 294)
                if (houseNumber % 2 > 0) houseNumber = numberInCycle((houseNumber + unit).toInt())
                else houseNumber = numberInCycle((houseNumber + unit).toInt(), 7)
            }
            "D8" -> {
                val (unit, parts) = partsToUnits(degree, 3.75, "ceil").let { it["units"]!! to it["parts"]!! }
                rashiDegree = parts * 30 / 3.75
                // The group comes from ipSignName, not houseNumber; an unknown name makes indexOf
                // return -1, so signNo is 0 and the else branch runs.
                val signNo = signs.indexOf(ipSignName) + 1
                when (signNo) {
                    // Unlike D9, the count starts from the unit alone, not from houseNumber.
                    1, 4, 7, 10 -> houseNumber = numberInCycle(unit.toInt())
                    2, 5, 8, 11 -> houseNumber = numberInCycle(unit.toInt(), 9)
                    else -> houseNumber = numberInCycle(unit.toInt(), 5)
                }
            }
            "D9" -> {
                val (unit, parts) = partsToUnits(degree, (10 / 3.0), "floor").let { it["units"]!! to it["parts"]!! }
                rashiDegree = parts * 30 / (10 / 3.0)
                val signNo = signs.indexOf(ipSignName) + 1
                println(":// d9 signname $ipSignName")
                println(":// d9 signname ${signs.indexOf(ipSignName)}")
                when (signNo) {
                    // House 2 named as the second sign at 5 degrees has unit 1, so
                    // numberInCycle(3, 9) gives 11.
                    1, 4, 7, 10 -> houseNumber = numberInCycle(houseNumber + unit.toInt())
                    2, 5, 8, 11 -> houseNumber = numberInCycle(houseNumber + unit.toInt(), 9)
                    else -> houseNumber = numberInCycle(houseNumber + unit.toInt(), 5)
                }
            }

            "D10" -> {
                val (unit, parts) = partsToUnits(degree, 3.0, "floor").let { it["units"]!! to it["parts"]!! }
                rashiDegree = parts * 30 / 3.0

                // Even signs count 8 further than odd ones; house 4 at 7 degrees has unit 2,
                // giving numberInCycle(6, 9) = 14, wrapped to 2.
                if (houseNumber % 2 > 0) houseNumber = numberInCycle((houseNumber + unit).toInt())
                else houseNumber = numberInCycle((houseNumber + unit).toInt(), 9)
            }
            "D11" -> {
                val (unit, parts) = partsToUnits(degree, 30 / 11.0, "ceil").let { it["units"]!! to it["parts"]!! }
                rashiDegree = parts * 30 / (30 / 11.0)

                // For any house of 1 or more this is 13 - houseNumber; house 3 at 5 degrees gives
                // 10 plus ceiling unit 2, so 12.
                val firstPart = if (1 - houseNumber <= 0) 13 - houseNumber
                else 1 - houseNumber
                houseNumber = numberInCycle(firstPart + unit.toInt())
            }
            "D12" -> {
                val (unit, parts) = partsToUnits(degree, ((5 * 30.0) / 60), "floor").let { it["units"]!! to it["parts"]!! }
                rashiDegree = parts * 30 / ((5 * 30.0) / 60)

                // Width 2.5 degrees; house 11 at 20 degrees has unit 8, giving 19, wrapped to 7.
                houseNumber = numberInCycle(houseNumber + unit.toInt())
            }
            "D16" -> {

                val (unit, parts) = partsToUnits(degree, ((7 * 30.0) / 112), "floor").let { it["units"]!! to it["parts"]!! }
                rashiDegree = parts * 30 / ((7 * 30.0) / 112)
                // Width 1.875 degrees; groups come from houseNumber, starting at 1, 5 or 9.
                when (houseNumber) {
                    1, 4, 7, 10 -> houseNumber = numberInCycle(1 + unit.toInt())
                    2, 5, 8, 11 -> houseNumber = numberInCycle(5 + unit.toInt())
                    else -> houseNumber = numberInCycle(9 + unit.toInt())
                }
            }
            "D20" -> {
                val (unit, parts) = partsToUnits(degree, ((5 * 30.0) / 100), "floor").let { it["units"]!! to it["parts"]!! }
                rashiDegree = parts * 30 / ((5 * 30.0) / 100)
                // Width 1.5 degrees; same grouping as D16 but the second group starts at 9 and the
                // rest at 5.
                when (houseNumber) {
                    1, 4, 7, 10 -> houseNumber = numberInCycle(1 + unit.toInt())
                    2, 5, 8, 11 -> houseNumber = numberInCycle(9 + unit.toInt())
                    else -> houseNumber = numberInCycle(5 + unit.toInt())
                }
            }
            "D24" -> {
                val (unit, parts) = partsToUnits(degree, (15 * 30.0) / 360, "floor").let { it["units"]!! to it["parts"]!! }
                rashiDegree = parts * 30 / ((15 * 30.0) / 360)
                // Width 1.25 degrees; odd signs start counting at 5, even ones at 4.
                if (houseNumber % 2 > 0) houseNumber = numberInCycle(5 + unit.toInt())
                else houseNumber = numberInCycle(4 + unit.toInt())
            }
            "D27" -> {

                val (unit, parts) = partsToUnits(degree, ((20 * 30.0) / 540), "floor").let { it["units"]!! to it["parts"]!! }
                rashiDegree = parts * 30 / ((20 * 30.0) / 540)

                // bhutaSigns is read at houseNumber - 1, so houseNumber must be 1..12; a value
                // matching none of the four labels leaves houseNumber unchanged.
                when (bhutaSigns[houseNumber - 1]) {
                    "BHUTA_AGNI" -> houseNumber = numberInCycle(1 + unit.toInt())
                    "BHUTA_VAYU" -> houseNumber = numberInCycle(7 + unit.toInt())
                    "BHUTA_JALA" -> houseNumber = numberInCycle(10 + unit.toInt())
                    "BHUTA_PRITVI" -> houseNumber = numberInCycle(4 + unit.toInt())
                }
            }
            "D30" -> {
                // With width 1.0, rashiDegree is the fractional degree times 30, so 7.4 gives 12.
                val (unit, parts) = partsToUnits(degree, (5.0 / 5), "floor").let { it["units"]!! to it["parts"]!! }
                rashiDegree = parts * 30 / (5.0 / 5)
                // Venus stays for odd signs at 25 degrees and above, which no range below catches.
                var ruler = "Venus"
                if (houseNumber % 2 > 0) {
                    if (degree < 5) ruler = "Mars"
                    else if (degree >= 5 && degree < 10) ruler = "Saturn"
                    else if (degree >= 10 && degree < 18) ruler = "Jupiter"
                    else if (degree >= 18 && degree < 25) ruler = "Mercury"
                } else {
                    if (degree < 5) ruler = "Venus"
                    else if (degree >= 5 && degree < 12) ruler = "Mercury"
                    else if (degree >= 12 && degree < 20) ruler = "Jupiter"
                    else if (degree >= 20 && degree < 25) ruler = "Saturn"
                    else ruler = "Mars"
                }
                // Odd signs read the positive entry and even signs the negative one; odd at 7
                // degrees picks Saturn, giving 11, and even at 7 picks Mercury, giving 6.
                val positive = if (houseNumber % 2 > 0) "positive" else "negative"
                // Each ruler chosen above is one of the five names getGrahaCalculation fills, so
                // its table has a rashi entry.
                houseNumber = getGrahaCalculation(ruler)[positive]?.get("rashi") as Int
            }
            "D40" -> {
                val (unit, parts) = partsToUnits(degree, 30 / 40.0, "floor").let { it["units"]!! to it["parts"]!! }
                rashiDegree = parts * 30 / (30 / 40.0)
                // Width 0.75 degrees; odd signs count from 1, even ones from 7.
                if (houseNumber % 2 > 0) houseNumber = numberInCycle((1 + unit).toInt())
                else houseNumber = numberInCycle((7 + unit).toInt())
            }
            "D45" -> {
                val (unit, parts) = partsToUnits(degree, 30 / 45.0, "floor").let { it["units"]!! to it["parts"]!! }
                rashiDegree = parts * 30 / (30 / 45.0)
                when (houseNumber) {
                    1, 4, 7, 10 -> houseNumber = numberInCycle(1 + unit.toInt())
                    2, 5, 8, 11 -> houseNumber = numberInCycle(5 + unit.toInt())
                    else -> houseNumber = numberInCycle(9 + unit.toInt())
                }

            }
            "D60" -> {

                val (unit, parts) = partsToUnits(degree, ((30 * 30.0) / 1800), "floor").let { it["units"]!! to it["parts"]!! }
                rashiDegree = parts * 30 / ((30 * 30.0) / 1800)
                // The degree in half-degree steps, mod 12, is added to the own sign; house 4 at
                // 7.3 degrees gives floor(14.6) % 12 = 2, so 6.
                houseNumber = numberInCycle(houseNumber, ((floor(2 * degree) % 12) + 1).toInt())
            }
            "D1", "SUN", "MOON", "BHAVACHALIT" ->{
                // These types keep the degree and the given house number.
                rashiDegree = degree
            }
        }

        // Both values go out as strings, so a Double degree appears as, e.g., "12.0".
        return mapOf("RashiDegree" to rashiDegree.toString(), "HouseNo" to houseNumber.toString())
    }

    /**
     * Builds a new map for each call; the name is lowercased, so case does not matter, and a name
     * outside the five planets returns an empty map.
     */
    private fun getGrahaCalculation(planet: String): HashMap<String, HashMap<String, Int>> {
        val graha = planet.lowercase()
        val map = HashMap<String, HashMap<String, Int>>()
        when (graha) {
            "mars" -> {
                val positive = HashMap<String, Int>()
                positive["rashi"] = 1
                positive["start"] = 12
                positive["end"] = 30

                val negative = HashMap<String, Int>()
                negative["rashi"] = 8
                negative["start"] = 0
                negative["end"] = 30

                map["positive"] = positive
                map["negative"] = negative
            }

            "mercury" -> {
                val positive = HashMap<String, Int>()
                positive["rashi"] = 3
                positive["start"] = 0
                positive["end"] = 30

                val negative = HashMap<String, Int>()
                negative["rashi"] = 6
                negative["start"] = 20
                negative["end"] = 30

                map["positive"] = positive
                map["negative"] = negative

            }
            "jupiter" -> {
                val positive = HashMap<String, Int>()
                positive["rashi"] = 9
                positive["start"] = 10
                positive["end"] = 30

                val negative = HashMap<String, Int>()
                negative["rashi"] = 12
                negative["start"] = 0
                negative["end"] = 30

                map["positive"] = positive
                map["negative"] = negative
            }
            "venus" -> {
                val positive = HashMap<String, Int>()
                positive["rashi"] = 7
                positive["start"] = 15
                positive["end"] = 30

                val negative = HashMap<String, Int>()
                negative["rashi"] = 2
                negative["start"] = 0
                negative["end"] = 30

                map["positive"] = positive
                map["negative"] = negative

            }
            "saturn" -> {
                val positive = HashMap<String, Int>()
                positive["rashi"] = 11
                positive["start"] = 20
                positive["end"] = 30

                val negative = HashMap<String, Int>()
                negative["rashi"] = 10
                negative["start"] = 0
                negative["end"] = 30

                map["positive"] = positive
                map["negative"] = negative
            }
        }

        return map
    }

    // Splits a value into whole units of partsInUnit ("units") and the remainder ("parts").
    private fun partsToUnits(totalParts: Double, partsInUnit: Double = 30.0, flagRound: String = "ceil") : Map<String, Double> {
        // Any other flag gives unit 0; 20 with width 7.5 floors to 2, while ceil gives 3.
        val unit = when(flagRound){
            "floor" -> floor(totalParts/ partsInUnit)
            "ceil" -> ceil(totalParts/ partsInUnit)
            else -> 0.0
        }
        // Double remainder keeps the fraction; on an exact multiple parts is 0 even with ceil,
        // e.g. 15 with width 7.5 gives unit 2 and parts 0.
        val parts = totalParts % partsInUnit
        return mapOf("units" to unit, "parts" to parts)
    }

    // Counts interval steps from number (inclusive) and wraps the result into 1..length.
    private fun numberInCycle(number: Int, interval: Int = 1, length: Int = 12): Int {
        // A positive interval counts the start as the first step, so (3, 5) gives 7 and (11, 9)
        // gives 19.
        var endNumber: Int = if (interval > 0) number + (interval - 1) else number + (interval + 1)
        if (endNumber > 0) {
            // Values of length or more are wrapped by modulo, and an exact multiple of length
            // becomes length, so 24 gives 12.
            endNumber = if (endNumber < length) endNumber else endNumber % length
            endNumber = if (endNumber == 0) length else endNumber
        } else {
            // Zero or negative results count back from length, so 0 gives 12 and -3 gives 9.
            endNumber = length - if (abs(endNumber) < length) abs(endNumber) else abs(endNumber) % length
        }
        return endNumber
    }
}
