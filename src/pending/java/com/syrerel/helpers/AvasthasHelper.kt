package com.syrerel.helpers

/**
 * Unknown names map to 0, the same as Sun. Rahu and Ketu always share one value.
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
