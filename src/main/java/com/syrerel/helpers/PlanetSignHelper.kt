package com.syrerel.helpers

import com.syrerel.utils.getPlanetFullDegree
import com.syrerel.utils.signs
import java.util.Date
import kotlin.math.ceil
import swisseph.SwissEph

/**
 * Maps a planet name to a zodiac sign by cutting the full longitude into 30-degree slices.
 */
class PlanetSignHelper {

    /**
     * Names are matched exactly and case-sensitively. Any other name returns an empty string.
     */
    fun getPlanetSign(planet: String, birthDateTime: Date, locationOffset: String): String {
        return when (planet) {
            "Moon" -> {
                val moon = getPlanetFullDegree(SwissEph.SE_MOON, birthDateTime, locationOffset)
                // ceil maps (0, 30] to 1 up to (330, 360] to 12, and signs is read zero-based.
                // Example: 45.2 / 30 = 1.51, which rounds up to 2 and reads signs[1]. A longitude
                // of exactly 0 gives 0.
                val sign = ceil((moon[0] as Double) / 30).toInt()
                signs[sign - 1]
            }

            "Sun" -> {
                val sun = getPlanetFullDegree(SwissEph.SE_SUN, birthDateTime, locationOffset)
                val sign = ceil((sun[0] as Double) / 30).toInt()
                signs[sign - 1]
            }

            "Mars" -> {
                val mars = getPlanetFullDegree(SwissEph.SE_MARS, birthDateTime, locationOffset)
                val sign = ceil((mars[0] as Double) / 30).toInt()
                signs[sign - 1]
            }

            "Jupiter" -> {
                val jupiter = getPlanetFullDegree(SwissEph.SE_JUPITER, birthDateTime, locationOffset)
                val sign = ceil((jupiter[0] as Double) / 30).toInt()
                signs[sign - 1]
            }

            "Venus" -> {
                val venus = getPlanetFullDegree(SwissEph.SE_VENUS, birthDateTime, locationOffset)
                val sign = ceil((venus[0] as Double) / 30).toInt()
                signs[sign - 1]
            }

            "Saturn" -> {
                val saturn = getPlanetFullDegree(SwissEph.SE_SATURN, birthDateTime, locationOffset)
                val sign = ceil((saturn[0] as Double) / 30).toInt()
                signs[sign - 1]
            }

            else -> {
                ""
            }
        }
    }


    /**
     * Uses the same slicing as getPlanetSign but returns the 1-based sign number. Unknown names
     * give -1.
     */
    fun getPlanetSignId(planet: String, birthDateTime: Date, locationOffset: String): Int {
        return when (planet) {
            "Moon" -> {
                val moon = getPlanetFullDegree(SwissEph.SE_MOON, birthDateTime, locationOffset)
                val sign = ceil((moon[0] as Double) / 30).toInt()
                sign
            }

            "Sun" -> {
                val sun = getPlanetFullDegree(SwissEph.SE_SUN, birthDateTime, locationOffset)
                val sign = ceil((sun[0] as Double) / 30).toInt()
                sign
            }

            "Mars" -> {
                val mars = getPlanetFullDegree(SwissEph.SE_MARS, birthDateTime, locationOffset)
                val sign = ceil((mars[0] as Double) / 30).toInt()
                sign
            }

            "Jupiter" -> {
                val jupiter = getPlanetFullDegree(SwissEph.SE_JUPITER, birthDateTime, locationOffset)
                val sign = ceil((jupiter[0] as Double) / 30).toInt()
                sign
            }

            "Venus" -> {
                val venus = getPlanetFullDegree(SwissEph.SE_VENUS, birthDateTime, locationOffset)
                val sign = ceil((venus[0] as Double) / 30).toInt()
                sign
            }

            "Saturn" -> {
                val saturn = getPlanetFullDegree(SwissEph.SE_SATURN, birthDateTime, locationOffset)
                val sign = ceil((saturn[0] as Double) / 30).toInt()
                sign
            }

            else -> {
                -1
            }
        }
    }


    // TODO: Purnimanta Sign
    fun getPurnimantaSign(planet: String, birthDateTime: Date, locationOffset: String) {

    }

}
