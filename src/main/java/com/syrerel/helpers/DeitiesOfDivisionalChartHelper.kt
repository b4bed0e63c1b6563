/*
 * Works out, for each planet in a chart cast for the given date, time and place, which deity rules
 * the part of its sign the planet falls in for a chosen divisional chart. It also finds the house
 * and house sign the planet occupies in that chart. getDeitiesOfDivisionalChart builds two charts
 * through SyreRel and reads each planet's degree and sign from the D1 chart's divisionalNakshatra
 * list. For most chart types it picks the deity from a table returned by deityArrayCalculation;
 * D30, D45 and D1 have their own rules built on splitValArrya, deityArray, callFirstFind and
 * getZodiacDeities. The house comes from the chart of the requested type, and one Item per planet
 * is appended to the returned model.
 */
package com.syrerel.helpers

import com.syrerel.models.Models
import com.syrerel.utils.getNormalDegree
import com.syrerel.utils.getNumberSuffix
import com.syrerel.utils.getSignNumberFromFullDegree
import com.syrerel.utils.signs
import java.util.Date
import kotlin.math.floor

/**
 * Has no fields, so every call works only from its arguments and the charts it builds.
 */
class DeitiesOfDivisionalChartHelper {

    /**
     * Returns one item per entry of the D1 chart's divisionalNakshatra list, in that order.
     * chartType chooses both the deity rule and the chart used for houses, while trueNode and
     * outerPlanets go unchanged to both getChart calls. A chartType with neither a table in
     * deityArrayCalculation nor a branch of its own reaches the generic branch with an empty
     * table, so each deity is blank and calcFirst is 1 for degrees below 30.
     */
    fun getDeitiesOfDivisionalChart(
        trueNode: Boolean,
        outerPlanets: Boolean,
        chartType: String,
        dateTime: Date,
        latitude: String,
        longitude: String,
        locationOffset: String
    ): Models.DeitiesOfDivisionalChartModel {

        val result = Models.DeitiesOfDivisionalChartModel()

        // Degrees and signs used to choose deities always come from this D1 chart, whatever
        // chartType is.
        val d1 = SyreRel().getChart(
            true, false, SyreRel.AscendantPlanet.Ascendant, "D1", SyreRel.ChartType.NORTH,
            outerPlanets, trueNode, dateTime, latitude, longitude, locationOffset
        )

        // Chart of the requested type, used only to find each planet's house and the sign of that
        // house.
        val d1chart = SyreRel().getChart(
            true, false, SyreRel.AscendantPlanet.Ascendant, chartType, SyreRel.ChartType.NORTH,
            outerPlanets, trueNode, dateTime, latitude, longitude, locationOffset
        )

        // Each lookup calls deityArrayCalculation again and rebuilds the same map. The casts
        // depend on the key spellings and value types it returns, so renaming a key there breaks
        // these lines at run time.
        val oddEvenSignFlag =
            deityArrayCalculation(chartType)["OddEvenSignFlag"] as String
        val deityEvenArrayFlag =
            deityArrayCalculation(chartType)["DeityEvenArrayFlag"] as String
        val calculativePart =
            deityArrayCalculation(chartType)["CalculativePart"] as Int

        // Only the generic branch and D30 read deityArray; D45 and D1 ignore all five values.
        val deityArray = deityArrayCalculation(chartType)["DeityArray"] as Array<String>
        // Only D20 fills DeityEvenArray; for every other type it is empty and is read only when
        // DeityEvenArrayFlag is Y.
        val deityEvenArray = deityArrayCalculation(chartType)["DeityEvenArray"] as Array<String>

        d1.divisionalNakshatra.forEach { planet ->
            var calcFirst = 0
            // hName stays empty and houseNumber stays 0 when no entry of the chartType chart lists
            // the planet.
            var hName = ""
            var deity = ""
            // The code treats this as the degree within the planet's sign, 0 to 30, since every
            // branch splits a 30-degree span.
            val normalDegree =
                getNormalDegree(
                    planet.degreeDt.toDouble(),
                    getSignNumberFromFullDegree(planet.degreeDt.toDouble())
                )

            // Each branch sets deity to a name and calcFirst to the 1-based division number
            // reported in the item.
            when (chartType) {
                "D30" -> {
                    // 0 when the sign's 1-based position in signs is even, 1 when odd; a sign
                    // missing from signs gets index -1 and so counts as even.
                    val signOddEven =
                        (signs.indexOf(planet.sign) + 1) % 2
                    // Even signs read the five deities backwards, and dayArray below also runs
                    // from the other end, so the segments and names stay paired.
                    val newDeityList: Array<String> =
                        if (signOddEven == 0)
                            deityArray.reversedArray()
                        else
                            deityArray

                    var lastDayNumber = 0
                    var dayIndex = 0
                    // Segment widths in degrees; each set sums to 30, and the even-sign set is the
                    // odd-sign set reversed.
                    val dayArray = if (signOddEven == 0) splitValArrya("N") else splitValArrya("Y")

                    // Find the segment of the sign that contains the degree; falls back to the first one
                    for ((i, day) in dayArray.withIndex()) {
                        val startDay = lastDayNumber
                        val endDay = startDay + day
                        // Both ends are inclusive, so a degree exactly on a boundary goes to the
                        // earlier segment: in an odd sign 5.0 lands in segment 0, not 1.
                        if (normalDegree in startDay.toDouble()..endDay.toDouble()) {
                            dayIndex = i
                            break
                        } else {
                            lastDayNumber = endDay
                        }
                    }
                    // The number counts from the start of the sign in odd signs and from its end
                    // in even ones. Example: 12 degrees in an odd sign falls in 10..18, giving
                    // dayIndex 2, deity Inder and calcFirst 3. In an even sign 12 falls in 5..12,
                    // giving dayIndex 1, Kuber from the reversed list and calcFirst 4.
                    calcFirst = if (signOddEven == 0)
                        5 - dayIndex
                    else
                        dayIndex + 1

                    deity = newDeityList[dayIndex]
                }

                "D45" -> {
                    // Parts are about 2/3 of a degree wide, so 0 to 30 degrees maps to parts 0 to
                    // 44, which is the valid row range of deityArray.
                    calcFirst = callFirstFind(normalDegree)
                    val d45DeityArray = deityArray(calcFirst)

                    val group1 = listOf("Aries", "Cancer", "Libra", "Capricorn")
                    val group2 = listOf("Leo", "Taurus", "Scorpio", "Aquarius")
                    val group3 = listOf("Gemini", "Virgo", "Sagittarius", "Pisces")

                    // The sign's group picks the column of the row and adds 1, 2 or 3 to the part
                    // index. Example: 1.5 degrees gives part 2 and the row Vishnu, Brahma, Shiva;
                    // in Leo (group 2) the deity is Brahma and calcFirst becomes 4. A sign in no
                    // group, including one spelled differently from these lists, takes the last
                    // branch.
                    when {
                        group1.contains(planet.sign) -> {
                            deity = d45DeityArray[0]
                            calcFirst += 1
                        }

                        group2.contains(planet.sign) -> {
                            deity = d45DeityArray[1]
                            calcFirst += 2
                        }

                        else -> {
                            deity = d45DeityArray[2]
                            calcFirst += 3
                        }
                    }

                }

                "D1" -> {
                    // Position of the sign in signs plus one, so a sign missing from signs gives
                    // 0.
                    calcFirst = signs.indexOf(planet.sign) + 1
                    deity = getZodiacDeities(planet.sign)
                }

                else -> {
                    // One division is 30 / calculativePart degrees wide. Example for D60: the
                    // width is 0.5, so 12.3 degrees gives index 24.
                    calcFirst = floor(normalDegree / (30.0 / calculativePart)).toInt()
                    if (oddEvenSignFlag == "Y") {
                        val signOddEven =
                            (signs.indexOf(planet.sign) + 1) % 2
                        // In even signs D20 switches to its second table read forwards; the other
                        // odd/even charts read the main table backwards.
                        val newDeityList: Array<String> =
                            if (signOddEven == 0)
                                if (deityEvenArrayFlag == "Y")
                                    deityEvenArray
                                else
                                    deityArray.reversedArray()
                            else
                                deityArray

                        deity = newDeityList[calcFirst]
                        // In a reversed table, index i is division calculativePart - i counted
                        // from the start of the sign. Example for D10 in an even sign at 7
                        // degrees: the width is 3, the index is 2, the reversed-table deity is
                        // Ishan, and calcFirst is 10 - 2 = 8, the position Ishan holds in the
                        // forward table.
                        calcFirst = if (signOddEven == 0 && deityEvenArrayFlag != "Y")
                            calculativePart - calcFirst
                        else
                            calcFirst + 1
                    } else {
                        // Tables without the odd/even rule are read forwards; an index past the
                        // end of the table gives a blank deity instead of throwing.
                        deity = deityArray.getOrElse(calcFirst) { "" }
                        calcFirst += 1
                    }
                }
            }

            // House is the 1-based position of the first chart entry holding the planet
            var houseNumber = 0
            // The sign name comes from using the entry's signNumber as a 1-based index into signs.
            for ((index, chartModel) in d1chart.charts.withIndex()) {
                if (chartModel.innerPlanets.contains(planet.planet)) {
                    hName = signs[chartModel.signNumber - 1]
                    houseNumber = index + 1
                    break
                }
            }
            // The division number and the degree are stored as text. The house text puts
            // getNumberSuffix of the house number before the house sign name, so a planet that was
            // not found gets the suffix of 0 and an empty sign.
            result.items.add(
                Models.DeitiesOfDivisionalChartModel.Item(
                    planet.planet,
                    deity,
                    getNumberSuffix(houseNumber) + " House, " + hName,
                    calcFirst.toString(),
                    normalDegree.toString()
                )
            )
        }
        return result
    }

    /**
     * Deity used by the D1 branch, matched on the exact sign spelling; any other string, including
     * a differently cased name, gives an empty string.
     */
    private fun getZodiacDeities(sign: String) =
        when (sign) {
            "Aries" -> "Dhatr"
            "Taurus" -> "Aryaman"
            "Gemini" -> "Mitra"
            "Cancer" -> "Varuna"
            "Leo" -> "Indra"
            "Virgo" -> "Vivaswan"
            "Libra" -> "Pusan"
            "Scorpio" -> "Parjanya"
            "Sagittarius" -> "Anshuman"
            "Capricorn" -> "Bhaga"
            "Aquarius" -> "Tvashtra"
            "Pisces" -> "Vishnu"
            else -> ""
        }

    /**
     * Describes one divisional chart. OddEvenSignFlag Y means even signs read the deities in
     * another order, and DeityEvenArrayFlag Y means that order is DeityEvenArray rather than
     * DeityArray reversed. CalculativePart is the number of equal divisions per sign. Types not
     * listed, D45 and D1 among them, keep the defaults: N, N, 1 and empty tables. Every table
     * built here has as many entries as its CalculativePart, except D30, whose five names are
     * spread by the D30 branch instead of by an equal split.
     */
    private fun deityArrayCalculation(chartType: String): Map<String, Any> {
        var oddEvenSignFlag = "N"
        var calculativePart = 1
        var deityEvenArrayFlag = "N"

        var deityArray = arrayOf<String>()
        var deityEvenArray = arrayOf<String>()

        when (chartType) {
            "D60" -> {
                oddEvenSignFlag = "Y"
                calculativePart = 60
                deityArray = arrayOf(
                    "Ghora", "Rakshasa", "Deva",
                    "Kubera", "Yaksha", "Kinnara",
                    "Bhrasta", "Kulaghna", "Garala",
                    "Agni", "Maya", "Purish",
                    "Apampati", "Marut", "Kaal",
                    "Sarp/Ahi", "Amrit", "Indu",
                    "Mridu", "Komala", "Heramb",
                    "Brahma", "Vishnu", "Mahesh", "Deva",
                    "Ardra", "Kalinash", "Kshitish",
                    "Kamlakara", "Gulika", "Mrityu",
                    "Kaal", "Davagni", "Ghora",
                    "Yama", "Kantaka", "Sudha", "Amrita",
                    "Purnachandra", "Vishdagdha",
                    "Kulnash", "Vanshakshaya", "Utpaat",
                    "Kaal", "Soumya", "Komala",
                    "Sheetala", "Drinshtakaral",
                    "Indumukh", "Praveena", "Kala Pavaka ",
                    "Dandayudh", "Nirmala", "Soumya",
                    "Krura", "Atisheetala", "Sudha",
                    "Payodhi", "Bhramana", "Chandrarekha",
                )
            }

            "D27" -> {
                calculativePart = 27
                deityArray = arrayOf(
                    "Ashvani", "Yama", "Vana",
                    "Brahma", "Chandrama", "Isha",
                    "Aditi", "Jeeva", "Ahi",
                    "Pitara", "Bhaga",
                    "Aryama", "Surya", "Twashta",
                    "Maruta", "Shakragni",
                    "Mitra", "Vasav", "Rakshasa",
                    "Varuna", "Vishwadeva",
                    "Govinda", "Vasu", "Varuna",
                    "Ajapa", "Ahirbuddhnya", "Poosha"
                )
            }

            "D24" -> {
                oddEvenSignFlag = "Y"
                calculativePart = 24
                deityArray = arrayOf(
                    "Skanda",
                    "Parusdhara",
                    "Anala",
                    "Vishwakarma",
                    "Bhaga",
                    "Mitra",
                    "Maya",
                    "Antaka",
                    "Vrisha-Dwaja",
                    "Govinda",
                    "Madana",
                    "Bhima",
                    "Skanda",
                    "Parusdhara",
                    "Anala",
                    "Vishwakarma",
                    "Bhaga",
                    "Mitra",
                    "Maya",
                    "Antaka",
                    "Vrisha-Dwaja",
                    "Govinda",
                    "Madana",
                    "Bhima"
                )
            }

            "D20" -> {
                oddEvenSignFlag = "Y"
                deityEvenArrayFlag = "Y"
                calculativePart = 20
                deityArray = arrayOf(
                    "Kali",
                    "Gauri",
                    "Jaya",
                    "Lakshmi",
                    "Vijaya",
                    "Vimal",
                    "Sati",
                    "Tara",
                    "Jvalamukhi",
                    "Sveta",
                    "Lalita",
                    "Bagalamukhi",
                    "Pratyangira",
                    "Shachi",
                    "Raudri",
                    "Bhavani",
                    "Varada",
                    "Jaya",
                    "Tripura",
                    "Sumukhi",
                )
                deityEvenArray = arrayOf(
                    "Daya",
                    "Megha",
                    "Chinnasi",
                    "Pisachini",
                    "Dhumavathi",
                    "Matangi",
                    "Bala",
                    "Bhadra",
                    "Aruna",
                    "Anala",
                    "Pingaala",
                    "Chuchchuk",
                    "Ghora",
                    "Vaarahi",
                    "Vaishnavi",
                    "Sita",
                    "Bhuvanesvari",
                    "Bhairavi",
                    "Mangala",
                    "Aparajita"
                )
            }

            "D16" -> {
                oddEvenSignFlag = "Y"
                calculativePart = 16
                deityArray = arrayOf(
                    "Brahma",
                    "Vishnu",
                    "Shiva",
                    "Surya",
                    "Brahma",
                    "Vishnu",
                    "Shiva",
                    "Surya",
                    "Brahma",
                    "Vishnu",
                    "Shiva",
                    "Surya",
                    "Brahma",
                    "Vishnu",
                    "Shiva",
                    "Surya"
                )
            }

            "D12" -> {
                calculativePart = 12
                deityArray = arrayOf(
                    "Ganesha",
                    "Ashwini Kumar",
                    "Yama",
                    "Ahi",
                    "Ganesha",
                    "Ashwini Kumar",
                    "Yama",
                    "Ahi [Sarpa, Naga]",
                    "Ganesha",
                    "Ashwini Kumar",
                    "Yama",
                    "Ahi"
                )
            }

            "D10" -> {
                oddEvenSignFlag = "Y"
                calculativePart = 10
                deityArray = arrayOf(
                    "Indra",
                    "Agni",
                    "Yama",
                    "Rakshasa",
                    "Varuna",
                    "Vaayu",
                    "Kubera",
                    "Ishan",
                    "Padmaj",
                    "Annanta"
                )
            }

            "D9" -> {
                calculativePart = 9
                deityArray = arrayOf(
                    "Devata",
                    "Nara [Manushya]",
                    "Rakshasa",
                    "Devata",
                    "Nara [Manushya]",
                    "Rakshasa",
                    "Devata",
                    "Nara [Manushya]",
                    "Rakshasa"
                )
            }

            "D7" -> {
                oddEvenSignFlag = "Y"
                calculativePart = 7
                deityArray = arrayOf(
                    "kṣāra (bitter)",
                    "Kṣīra (milk)",
                    "dadhirasa (yogurt)",
                    "ghrīta (ghee)",
                    "ikṣurasa (sugarcane juice)",
                    "madhu (honey)",
                    "śudha jala (pure water)"
                )
            }

            "D4" -> {
                calculativePart = 4
                deityArray = arrayOf("Sanaka", "Sananda", "Kumara", "Sanatana")
            }

            "D3" -> {
                calculativePart = 3
                deityArray = arrayOf("Narada", "Agastya", "Durvasa")
            }

            "D2" -> {
                oddEvenSignFlag = "Y"
                calculativePart = 2
                deityArray = arrayOf("Devas", "Pitris")
            }

            "D30" -> {
                calculativePart = 1
                deityArray = arrayOf("Agni", "Vaayu", "Inder", "Kuber", "Varuna")
            }

            "D40" -> {
                calculativePart = 40
                deityArray = arrayOf(
                    "Vishnu",
                    "Chandra",
                    "Marichi",
                    "Tvashta",
                    "Dhata",
                    "Shiva",
                    "Ravi",
                    "Yama",
                    "Yaksha",
                    "Gandharva",
                    "Kaala",
                    "Varuna",
                    "Vishnu",
                    "Chandra",
                    "Marichi",
                    "Tvashta",
                    "Dhata",
                    "Shiva",
                    "Ravi",
                    "Yama",
                    "Yaksha",
                    "Gandharva",
                    "Kaala",
                    "Varuna",
                    "Vishnu",
                    "Chandra",
                    "Marichi",
                    "Tvashta",
                    "Dhata",
                    "Shiva",
                    "Ravi",
                    "Yama",
                    "Yaksha",
                    "Gandharva",
                    "Kaala",
                    "Varuna",
                    "Vishnu",
                    "Chandra",
                    "Marichi",
                    "Tvashta"
                )
            }


        }
        // Values are stored as Any, so callers must cast them back; a lookup under any other key
        // spelling returns null and the cast fails.
        return mapOf(
            "OddEvenSignFlag" to oddEvenSignFlag,
            "DeityArray" to deityArray,
            "CalculativePart" to calculativePart,
            "DeityEvenArrayFlag" to deityEvenArrayFlag,
            "DeityEvenArray" to deityEvenArray
        )
    }

    /**
     * Widths in degrees of the five D30 segments, in sign order: Y gives the odd-sign set and any
     * other key gives the even-sign set; both add up to 30.
     */
    private fun splitValArrya(oddEvenKey: String) =
        if (oddEvenKey == "Y")
            arrayOf(5, 5, 8, 7, 5)
        else
            arrayOf(5, 7, 8, 5, 5)

    /**
     * 45 rows, one per D45 part, cycling through three orders of Brahma, Shiva and Vishnu, so row
     * k equals row k mod 3. An index outside 0..44 throws.
     */
    private fun deityArray(calcFirstKey: Int) =
        arrayOf<Array<String>>(
            arrayOf("Brahma", "Shiva", "Vishnu"),
            arrayOf("Shiva", "Vishnu", "Brahma"),
            arrayOf("Vishnu", "Brahma", "Shiva"),
            arrayOf("Brahma", "Shiva", "Vishnu"),
            arrayOf("Shiva", "Vishnu", "Brahma"),
            arrayOf("Vishnu", "Brahma", "Shiva"),
            arrayOf("Brahma", "Shiva", "Vishnu"),
            arrayOf("Shiva", "Vishnu", "Brahma"),
            arrayOf("Vishnu", "Brahma", "Shiva"),
            arrayOf("Brahma", "Shiva", "Vishnu"),
            arrayOf("Shiva", "Vishnu", "Brahma"),
            arrayOf("Vishnu", "Brahma", "Shiva"),
            arrayOf("Brahma", "Shiva", "Vishnu"),
            arrayOf("Shiva", "Vishnu", "Brahma"),
            arrayOf("Vishnu", "Brahma", "Shiva"),
            arrayOf("Brahma", "Shiva", "Vishnu"),
            arrayOf("Shiva", "Vishnu", "Brahma"),
            arrayOf("Vishnu", "Brahma", "Shiva"),
            arrayOf("Brahma", "Shiva", "Vishnu"),
            arrayOf("Shiva", "Vishnu", "Brahma"),
            arrayOf("Vishnu", "Brahma", "Shiva"),
            arrayOf("Brahma", "Shiva", "Vishnu"),
            arrayOf("Shiva", "Vishnu", "Brahma"),
            arrayOf("Vishnu", "Brahma", "Shiva"),
            arrayOf("Brahma", "Shiva", "Vishnu"),
            arrayOf("Shiva", "Vishnu", "Brahma"),
            arrayOf("Vishnu", "Brahma", "Shiva"),
            arrayOf("Brahma", "Shiva", "Vishnu"),
            arrayOf("Shiva", "Vishnu", "Brahma"),
            arrayOf("Vishnu", "Brahma", "Shiva"),
            arrayOf("Brahma", "Shiva", "Vishnu"),
            arrayOf("Shiva", "Vishnu", "Brahma"),
            arrayOf("Vishnu", "Brahma", "Shiva"),
            arrayOf("Brahma", "Shiva", "Vishnu"),
            arrayOf("Shiva", "Vishnu", "Brahma"),
            arrayOf("Vishnu", "Brahma", "Shiva"),
            arrayOf("Brahma", "Shiva", "Vishnu"),
            arrayOf("Shiva", "Vishnu", "Brahma"),
            arrayOf("Vishnu", "Brahma", "Shiva"),
            arrayOf("Brahma", "Shiva", "Vishnu"),
            arrayOf("Shiva", "Vishnu", "Brahma"),
            arrayOf("Vishnu", "Brahma", "Shiva"),
            arrayOf("Brahma", "Shiva", "Vishnu"),
            arrayOf("Shiva", "Vishnu", "Brahma"),
            arrayOf("Vishnu", "Brahma", "Shiva")
        )[calcFirstKey]

    // Index of the 2/3-degree part of the sign that holds the degree
    private fun callFirstFind(normalDegree: Double): Int =
        floor(normalDegree / 0.6666667).toInt()


}
