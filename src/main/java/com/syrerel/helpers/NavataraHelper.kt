/*
 * Builds navatara tables for the chosen bodies at one moment and place, as a grid of nakshatra
 * counts. calculateData runs nadiNakshatra, which walks planetList and turns each selected body's
 * degree into a nakshatra through getNakshatraName. For each body it appends nine rows to
 * navataraList, and getData hands back that same list. Nothing clears the list, so each further
 * calculateData call appends another full set of rows. The companion field jenmaNakhatra is shared
 * by every instance and ends up holding the nakshatra of the last body processed.
 */
package com.syrerel.helpers

import com.syrerel.utils.getAscendantFullDegree
import com.syrerel.utils.getNakshatraName
import com.syrerel.utils.getPlanetFullDegree
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import swisseph.SweConst

class NavataraHelper(private val dateTime: Date, private val latitue: String, private val longitude: String,
                     private val locationOffset: String, private val meanOrTrueNode: Boolean, private val selectedPlanet: String = "", private val nakshatraType: String = "28") {
    /**
     * Each map is one row: Caption and SubDesc hold the navatara name and meaning, and
     * NakshatraId0..2 and NakshatraName0..2 hold that row's three nakshatras.
     */
    var navataraList: java.util.ArrayList<HashMap<String, String>> = arrayListOf()

    companion object {
        // Overwritten for every body processed, so after a run it holds the name for the last
        // selected body in planetList order, and one instance's run changes what every other
        // caller reads.
        var jenmaNakhatra = ""
    }

    /**
     * Fixes the processing order, and so the order of the nine-row blocks in navataraList.
     */
    private var planetList: List<String> = listOf("Sun", "Moon", "Mars", "Mercury", "Jupiter", "Venus", "Saturn", "Rahu", "Ketu", "Ascendant")
    /**
     * Ascendant maps to SE_SUN only so the lookup below has a value; its degree is replaced when
     * the Ascendant entry is processed. Rahu and Ketu read the same node, and Ketu is shifted 180
     * degrees later.
     */
    private var planetMap: Map<String, Int> = mapOf("Sun" to SweConst.SE_SUN, "Moon" to SweConst.SE_MOON, "Mars" to SweConst.SE_MARS, "Ascendant" to SweConst.SE_SUN, "Mercury" to SweConst.SE_MERCURY, "Jupiter" to SweConst.SE_JUPITER, "Venus" to SweConst.SE_VENUS, "Saturn" to SweConst.SE_SATURN, "Rahu" to if (meanOrTrueNode) SweConst.SE_TRUE_NODE else SweConst.SE_MEAN_NODE, "Ketu" to if (meanOrTrueNode) SweConst.SE_TRUE_NODE else SweConst.SE_MEAN_NODE)

    fun getData(): ArrayList<HashMap<String, String>> {
        return this.navataraList
    }

    fun nadiNakshatra() {
        planetList.forEach {
            // An empty selectedPlanet selects every body; otherwise the test is a substring match,
            // so a value such as "Sun,Moon" selects both.
            if (selectedPlanet.isEmpty() || selectedPlanet.contains(it)) {
                // The !! cannot fail here, since every name in planetList is a key of planetMap.
                val planetNumber = planetMap[it]!!
                var degree: Double = getPlanetFullDegree(planetNumber, dateTime, locationOffset)[0]
                if (it.equals("Ascendant", true)) {
                    degree = getAscendantFullDegree(dateTime, latitue, longitude, locationOffset)[0]
                }

                // Ketu is opposite Rahu: a node at 250 becomes 430, which the wrap below turns
                // into 70.
                if (it.equals("Ketu", true)) {
                    degree += 180
                }
                if (degree > 360) {
                    degree -= 360
                }

                // Degree to Nakshatra
                val nakshatra = getNakshatraName(degree)
                jenmaNakhatra = nakshatra.nakshatra

                // position is treated as a 1-based nakshatra number, since the janma count below
                // turns dgr + i into nakshatra dgr + i - 1.
                val dgr = nakshatra.position
                // i runs from 1 to 9, giving one row per navatara from JANMA to PARAM_MITRA; row i
                // pairs nakshatra dgr + i - 1 with the ones 9 and 18 further on.
                for (i: Int in 1 until 10) {

                    val Nakshatra = java.util.HashMap<String, String>()

                    // Nadi Caption = Navatara Caption
                    Nakshatra["Caption"] = navataraCaptionDisplay(navataraCaption(i - 1))
                    // Nadi SubCaption = Navatara Caption Meaning
                    Nakshatra["SubDesc"] = navataraCaptionMeaning(navataraCaption(i - 1))

                    for (index: Int in 0 until 3) {

                        when (index) {

                            0 -> {

                                // Gives dgr + i - 1 and wraps past 27. For dgr 5 and i 1 the
                                // result is 5; for dgr 27 and i 3 it is 30, and because 29 > 27
                                // the result is 30 - 28 = 2.
                                var janma = dgr + i
                                // 1 is subtracted from nakshatra since count start with 0
                                janma -= if (janma - 1 > 27) 28 else 1
                                Nakshatra["NakshatraId$index"] = "$janma"
                                // The name lookup uses janma - 1 because the name array is
                                // 0-based.
                                Nakshatra["NakshatraName$index"] = "$janma. ${nakshatraNmae(janma - 1)}"
                            }
                            1 -> {

                                var sampat = dgr + i
                                // Nine past the janma number, wrapped by 27 (-19 = 8 - 27). For
                                // dgr 5 and i 1 the result is 6 + 8 = 14. For dgr 20 and i 5 it is
                                // 25, and because 33 > 27 the result is 25 - 19 = 6, against a
                                // janma of 24.
                                sampat += if (sampat + 8 > 27) -19 else 8

                                Nakshatra["NakshatraId$index"] = "$sampat"
                                Nakshatra["NakshatraName$index"] = "$sampat. ${nakshatraNmae(sampat - 1)}"
                            }
                            2 -> {

                                var vipat = dgr + i
                                // Eighteen past the janma number, wrapped by 27 (-10 = 17 - 27).
                                // For dgr 5 and i 1 the result is 23; for dgr 20 and i 5 it is 25
                                // - 10 = 15.
                                vipat += if (vipat + 17 > 27) -10 else 17

                                Nakshatra["NakshatraId$index"] = "$vipat"
                                Nakshatra["NakshatraName$index"] = "$vipat. ${nakshatraNmae(vipat - 1)}"
                            }
                        }
                    }
                    navataraList.add(Nakshatra)
                }
            }
        }
    }

    /**
     * Takes a 0-based index from 0 to 26 into the 27 names; callers pass the 1-based number minus
     * one.
     */
    fun nakshatraNmae(nakshatraId: Int): String {
        val nakshatra: Array<String> = arrayOf("Ashwini", "Bharani", "Krittika", "Rohini", "Mrigashira", "Ardra", "Punarvasu", "Pushya", "Ashlesha", "Magha", "Purva Phalguni", "Uttara Phalguni", "Hasta", "Chitra", "Swati", "Vishakha", "Anuradha", "Jyeshta", "Mula", "Purva Ashadha", "Uttara Ashada", "Shravana", "Dhanishtha", "Shatabhishak", "Purva Bhadrapada", "Uttara Bhadrapada", "Revati")
        return nakshatra[nakshatraId]

    }

    /**
     * Returns this, so construction, calculation and getData can be chained.
     */
    fun calculateData(): NavataraHelper {
        nadiNakshatra()
        return this
    }

    /**
     * nadiId 0..8 follows nadiNakshatra's row index i - 1, so the rows run JANMA, SAMPAT, VIPAT
     * and on to PARAM_MITRA.
     */
    private fun navataraCaption(nadiId: Int): String {
        val nakshatra: Array<String> = arrayOf("JANMA", "SAMPAT", "VIPAT", "KSHEMA", "PRAYATAK", "SADHANA", "NAIDHANA", "MITRA", "PARAM_MITRA")
        return nakshatra[nadiId]
    }

    /**
     * Maps a key from navataraCaption to its display name; an unknown key yields an empty string.
     */
    private fun navataraCaptionDisplay(caption: String): String {
        return when (caption) {
            "KSHEMA" -> "Kshema"
            "SAMPAT" -> "Sampat"
            "NAIDHANA" -> "Naidhana"
            "SADHANA" -> "Sadhana"
            "PRAYATAK" -> "Pratyak"
            "PARAM_MITRA" -> "Param Mitra"
            "JANMA" -> "Janma"
            "MITRA" -> "Mitra"
            "VIPAT" -> "Vipat"
            else -> ""
        }

    }

    /**
     * Takes the same keys and gives the short meaning that is stored as SubDesc.
     */
    private fun navataraCaptionMeaning(caption: String): String {
        return when (caption) {
            "KSHEMA" -> "Happiness"
            "SAMPAT" -> "Wealth"
            "NAIDHANA" -> "Poverty"
            "SADHANA" -> "Attainment"
            "PRAYATAK" -> "Obstacles"
            "PARAM_MITRA" -> "Great Friend"
            "JANMA" -> "Birth"
            "MITRA" -> "Friend"
            "VIPAT" -> "Danger"
            else -> ""
        }
    }

    /**
     * Gives a longer text for each navatara key, naming the three positions of that navatara
     * counted from janma, such as 1, 10 and 19 for JANMA; an unknown key gives an empty string.
     */
    private fun navataraCaptionDesc(caption: String): String {
        return when (caption) {
            "KSHEMA" -> "Prosperity - Kshema nakshatras are 4, 13 and 22. Planets placed here are supported and their karaka prosper."
            "SAMPAT" -> "Wealth & Prosperity - This nakshatra is positive. Sampat nakshatras are the 2, 11 and 20. Planets placed within it bring prosperity and wealth during their dasha."
            "NAIDHANA" -> "Destruction - Naidhana nakshatras are 7, 16 and 25 and planets placed in them may bring suffering and difficulty. Transits to naidhana nakshatra are especially challenging for malefics."
            "SADHANA" -> "Accomplishment - Sadhana nakshatras are 6, 15 and 24. All planets placed in sadhana nakshatras do well. They bring accomplishments, attainment and realisation of ambitions."
            "PRAYATAK" -> "Obstacles - Prayatak nakshatras are 5, 14 and 23. Planets placed here suffer blocks according to their karaka or house rulership."
            "PARAM_MITRA" -> "Great Friend - Param mitra nakshatras are 9, 18 and 27. This is the nakshatra preceding the janma. All planets will be friendly and supportive."
            "JANMA" -> "Birth - Janma means birth and usually refers to the Moon nakshatra and the other two nakshatras that share the same rulership as the janma. Janma nakshatras are the 1, 10, and 19 nakshatras."
            "MITRA" -> "Friend - Mitra nakshatras are 8, 17 and 26. All planets placed here are friendly and help in the progress of the chart."
            "VIPAT" -> "Danger - Vipat nakshatras are 3, 12, and 21. In practice planets placed in vipat nakshatras tend to lose some of their power and create obstacles in life."
            else -> ""
        }
    }
}
