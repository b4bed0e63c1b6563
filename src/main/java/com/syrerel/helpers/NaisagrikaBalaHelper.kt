/*
 * Stores fixed natural strengths of the seven classical planets, rounded to whole numbers, as a
 * list under the single key "naisargika". naisagrikaBala must run before getSeparateBalaData
 * returns anything, because calculateData only returns the instance.
 */
package com.syrerel.helpers

import java.util.ArrayList
import java.util.HashMap

class NaisagrikaBalaHelper{
    private val naisarikaMap = HashMap<String,ArrayList<Double>>()
    
    fun getSeparateBalaData() = naisarikaMap

    fun naisagrikaBala() {
        val naisargika = arrayListOf<Double>()
        val planeList = listOf("Sun", "Moon", "Mars", "Mercury", "Jupiter", "Venus", "Saturn")
        planeList.forEach { planet ->
            val pos = HashMap<String, Any>()
            // Rounds to the nearest whole number: 51.43 gives 51 and 8.57 gives 9.
            val value = Math.round(getPLanetValue(planet)*1.0).toDouble()
            println("naisagrikaBala == > $pos")
            naisargika.add(value)
        }
        // Each call replaces the previous list under this key.
        naisarikaMap["naisargika"] = naisargika
    }

    /**
     * Any other name, Rahu or Ketu included, gives 0.0.
     */
    fun getPLanetValue(planetName :String): Double {
        return when (planetName) {
            "Sun" -> 60.0
            "Moon" -> 51.43
            "Mars" -> 17.14
            "Mercury" -> 25.71
            "Jupiter" -> 34.29
            "Venus" -> 42.86
            "Saturn" -> 8.57
            else -> 0.0
        }
    }

    fun calculateData(): NaisagrikaBalaHelper {
        return this
    }
}
