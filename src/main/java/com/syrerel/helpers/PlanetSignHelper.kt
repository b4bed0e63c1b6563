/*
 * Turns a planet name and a moment into the zodiac sign the planet occupies, either as a name from
 * signs or as a number from 1 to 12. Each branch fetches the planet's full longitude through
 * getPlanetFullDegree, casts the first array element to Double, divides by 30, floors the result
 * and adds one. Only the exact, case-sensitive names Moon, Sun, Mars, Jupiter, Venus and Saturn
 * are matched. Any other string gives an empty name or -1.
 */
package com.syrerel.helpers

import com.syrerel.utils.getPlanetFullDegree
import com.syrerel.utils.signs
import java.util.Date
import kotlin.math.floor
import swisseph.SwissEph

class PlanetSignHelper {

    /**
     * The sign name comes from signs at index sign minus one, so the name lines up with the number
     * returned by getPlanetSignId for the same inputs.
     */
    fun getPlanetSign(planet: String, birthDateTime: Date, locationOffset: String): String {
        return when (planet) {
            "Moon" -> {
                val moon = getPlanetFullDegree(SwissEph.SE_MOON, birthDateTime, locationOffset)
                // floor plus one maps [0, 30) to 1 up to [330, 360) to 12, and signs is read zero-based.
                // Example: 45.2 / 30 = 1.51, which rounds down to 1, plus one gives 2 and reads signs[1].
                // A longitude of exactly 0 gives 1.
                val sign = floor((moon[0] as Double) / 30).toInt() + 1
                signs[sign - 1]
            }

            "Sun" -> {
                // Example: a Sun longitude of 359.9 gives 11.99, which floors to 11; adding one
                // gives 12, which reads signs[11].
                val sun = getPlanetFullDegree(SwissEph.SE_SUN, birthDateTime, locationOffset)
                val sign = floor((sun[0] as Double) / 30).toInt() + 1
                signs[sign - 1]
            }

            "Mars" -> {
                val mars = getPlanetFullDegree(SwissEph.SE_MARS, birthDateTime, locationOffset)
                val sign = floor((mars[0] as Double) / 30).toInt() + 1
                signs[sign - 1]
            }

            "Jupiter" -> {
                val jupiter = getPlanetFullDegree(SwissEph.SE_JUPITER, birthDateTime, locationOffset)
                val sign = floor((jupiter[0] as Double) / 30).toInt() + 1
                signs[sign - 1]
            }

            "Venus" -> {
                val venus = getPlanetFullDegree(SwissEph.SE_VENUS, birthDateTime, locationOffset)
                val sign = floor((venus[0] as Double) / 30).toInt() + 1
                signs[sign - 1]
            }

            "Saturn" -> {
                val saturn = getPlanetFullDegree(SwissEph.SE_SATURN, birthDateTime, locationOffset)
                val sign = floor((saturn[0] as Double) / 30).toInt() + 1
                signs[sign - 1]
            }

            else -> {
                ""
            }
        }
    }


    /**
     * The one-based number is returned directly, with no lookup in signs. An unmatched planet name
     * returns -1 rather than throwing.
     */
    fun getPlanetSignId(planet: String, birthDateTime: Date, locationOffset: String): Int {
        return when (planet) {
            "Moon" -> {
                val moon = getPlanetFullDegree(SwissEph.SE_MOON, birthDateTime, locationOffset)
                val sign = floor((moon[0] as Double) / 30).toInt() + 1
                sign
            }

            "Sun" -> {
                val sun = getPlanetFullDegree(SwissEph.SE_SUN, birthDateTime, locationOffset)
                val sign = floor((sun[0] as Double) / 30).toInt() + 1
                sign
            }

            "Mars" -> {
                val mars = getPlanetFullDegree(SwissEph.SE_MARS, birthDateTime, locationOffset)
                // A longitude exactly on a boundary starts the next sign. Example: Mars at 120.0
                // gives 4.0, and adding one gives sign 5.
                val sign = floor((mars[0] as Double) / 30).toInt() + 1
                sign
            }

            "Jupiter" -> {
                val jupiter = getPlanetFullDegree(SwissEph.SE_JUPITER, birthDateTime, locationOffset)
                val sign = floor((jupiter[0] as Double) / 30).toInt() + 1
                sign
            }

            "Venus" -> {
                val venus = getPlanetFullDegree(SwissEph.SE_VENUS, birthDateTime, locationOffset)
                val sign = floor((venus[0] as Double) / 30).toInt() + 1
                sign
            }

            "Saturn" -> {
                val saturn = getPlanetFullDegree(SwissEph.SE_SATURN, birthDateTime, locationOffset)
                val sign = floor((saturn[0] as Double) / 30).toInt() + 1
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
