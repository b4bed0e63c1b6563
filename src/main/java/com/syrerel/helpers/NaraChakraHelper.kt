/*
 * Builds a 27-row body-part chart for each planet, where the rows run through the 27 nakshatras
 * starting from the one the planet occupies and each row lists the bodies sitting in that
 * nakshatra. calculateData runs nadiNakshatra, which first calls getfindNakshatra to fill planet27
 * with every body's position. It then walks the rows for each planet kept by the selectedPlanet
 * filter and appends them to narachakraList, which getData returns. narachakraList is never
 * cleared, so each further calculateData call appends another set of rows.
 */
package com.syrerel.helpers

import com.syrerel.models.Models
import com.syrerel.utils.getAscendantFullDegree
import com.syrerel.utils.getNakshatraName
import com.syrerel.utils.getPlanetFullDegree
import java.util.Date

class NaraChakraHelper(
    private val dateTime: Date,
    private val latitue: String,
    private val longitude: String,
    private val locationOffset: String,
    private val meanOrTrueNode: Boolean,
    private val selectedPlanet: String = "",
) {

    /**
     * Holds one single-entry map per body in planetList order, keyed by its 1-based nakshatra
     * position (1 to 27) with the body's name as value; getfindNakshatra clears and refills it.
     */
    var planet27: ArrayList<HashMap<Int, String>> = arrayListOf()
    var narachakraList: ArrayList<Models.NaraChakraModel.Item> = arrayListOf()

    private val planetList: List<String> = listOf(
        "Sun", "Moon", "Mars", "Mercury", "Jupiter", "Venus", "Saturn", "Rahu", "Ketu", "Ascendant"
    )

    /**
     * Gives the index passed to getPlanetFullDegree. The Ascendant's fetched degree is discarded
     * in favour of getAscendantFullDegree, Rahu and Ketu share one index chosen by meanOrTrueNode,
     * and Ketu is then moved 180 degrees.
     */
    private val planetMap: Map<String, Int> = mapOf(
        "Sun" to 0,
        "Moon" to 1,
        "Mars" to 4,
        "Ascendant" to 0,
        "Mercury" to 2,
        "Jupiter" to 5,
        "Venus" to 3,
        "Saturn" to 6,
        "Rahu" to if (meanOrTrueNode) 11 else 10,
        "Ketu" to if (meanOrTrueNode) 11 else 10
    )


    fun getData(): ArrayList<Models.NaraChakraModel.Item> {
        return narachakraList
    }

    fun getfindNakshatra() {

        planet27.clear()
        planetList.forEachIndexed { i, planetName ->
            var Latter_ed: Double? = null
            Latter_ed = getPlanetFullDegree(
                planetMap[planetName]!!, dateTime, locationOffset
            )[0].toDouble()

            if (planetName.equals("Ascendant", ignoreCase = true)) Latter_ed =
                getAscendantFullDegree(dateTime, latitue, longitude, locationOffset)[0].toDouble()
            // Ketu is taken opposite Rahu and brought back under 360: a Rahu of 250 gives 430,
            // reduced to 70. Only values above 360 are reduced.
            if (planetName.equals("Ketu", ignoreCase = true)) Latter_ed = Latter_ed!! + 180
            if (Latter_ed!! > 360) Latter_ed -= 360
            val nakshatraName = getNakshatraName(Latter_ed)
            jenmaNakhatra = nakshatraName.nakshatra
            val position = nakshatraName.position

            val dataMap = HashMap<Int, String>()
            dataMap[position] = planetName
            planet27.add(dataMap)
            println("planet Name ==> $planetName ==> $position")
        }
    }

    fun nadiNakshatra() {
        getfindNakshatra()
        for (planetName in planetList) {
            // contains is a substring test, so a selectedPlanet of "Sun,Moon" keeps both, while an
            // empty value keeps all ten bodies.
            if (selectedPlanet.isNotEmpty() && !selectedPlanet.contains(planetName)) continue
            var degree = getPlanetFullDegree(
                planetMap[planetName]!!, dateTime, locationOffset
            )[0].toDouble()

            if (planetName.equals("Ascendant", ignoreCase = true))
                degree = getAscendantFullDegree(dateTime, latitue, longitude, locationOffset)[0].toDouble()
            if (planetName.equals("Ketu", ignoreCase = true))
                degree += 180
            if (degree > 360) degree -= 360
            val nakshatraName = getNakshatraName(degree)

            jenmaNakhatra = nakshatraName.nakshatra

            var position = nakshatraName.position

            // Walk the 27 body parts starting from the planet's nakshatra, wrapping after 27
            for (i in 0 until bodyParts().size) {
                var planetDispName = ""
                for (k in 0 until planet27.size) {
                    // position wraps from 28 back to 1, so a planet in position 26 gives rows 26,
                    // 27, 1, 2 and so on up to 25.
                    if (position > 27) position = 1

                    for (key in planet27[k].keys) {
                        if (key == position) {
                            if (planetDispName.isEmpty()) {
                                // Each occupant is shown by its first two letters, joined by
                                // commas when several share a nakshatra; Sun and Moon in one row
                                // give "Su,Mo", later wrapped as " (Su,Mo)".
                                var a = "${planet27[k][key]}".substring(0, 2)
                                planetDispName = a
                            } else {
                                var a = "${planet27[k][key]}".substring(0, 2)
                                planetDispName = "$planetDispName,$a"
                            }
                        }
                    }

                }

                if (planetDispName.length > 0) planetDispName = " ($planetDispName)"
                if (position > 27) position = 1
                // position is 1-based while nakshatra27 is 0-indexed, hence position - 1; the
                // row's third field is the position as text.
                narachakraList.add(
                    Models.NaraChakraModel.Item(
                        bodyParts()[i], nakshatra27(position - 1) + planetDispName, "$position"
                    )
                )
                position++
            }
        }
    }


    fun calculateData(): NaraChakraHelper {
        nadiNakshatra()
        return this;
    }

    /**
     * k must be 0 to 26; any other value throws ArrayIndexOutOfBoundsException.
     */
    fun nakshatra27(k: Int): String {
        val nakshatra = arrayOf(
            "Ashwini",
            "Bharani",
            "Krittika",
            "Rohini",
            "Mrigashira",
            "Ardra",
            "Punarvasu",
            "Pushya",
            "Ashlesha",
            "Magha",
            "Purva Phalguni",
            "Uttara Phalguni",
            "Hasta",
            "Chitra",
            "Swati",
            "Vishakha",
            "Anuradha",
            "Jyeshta",
            "Mula",
            "Purva Ashadha",
            "Uttara Ashada",
            "Shravana",
            "Dhanishtha",
            "Shatabhishak",
            "Purva Bhadrapada",
            "Uttara Bhadrapada",
            "Revati"
        )
        return nakshatra[k]
    }

    fun bodyParts(): Array<String> {
        return arrayOf(
            "Head", "Fore Head", "Eyebrows", "Eyes", "Nose", "Face", "Ears", "Lips And Chin",
            "Left Hand", "Right Hand", "Fingers", "Neck", "Chest", "Breasts", "Stomach",
            "Left Trunk", "Right Trunk", "Back", "Waist", "Genitals", "Anus", "Left Thigh",
            "Right Thigh", "Shins", "Ankles", "Upper Feet", "Soles"
        )
    }

    companion object {
        /**
         * Shared by all instances and overwritten on every lookup, so it holds the nakshatra of
         * the last body processed.
         */
        var jenmaNakhatra = ""
    }
}
