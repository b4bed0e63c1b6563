package gman.vedicastro.offline.ashtakavarga

/**
 * Ashtakavarga by Parashara's tables, for the hub's test birth. For each planet's own table, the
 * houses counted from each contributor (Sun, Moon, Mars, Mercury, Jupiter, Venus, Saturn, Ascendant)
 * where that contributor gives a bindu. The tables hold 48, 49, 39, 54, 56, 52 and 39 bindus: 337.
 */
object Bindus {
    val PLANETS = listOf("Sun", "Moon", "Mars", "Mercury", "Jupiter", "Venus", "Saturn")
    val CONTRIBUTORS = PLANETS + "Ascendant"
    private val PLACES = mapOf(
        "Sun" to listOf(listOf(1, 2, 4, 7, 8, 9, 10, 11), listOf(3, 6, 10, 11), listOf(1, 2, 4, 7, 8, 9, 10, 11), listOf(3, 5, 6, 9, 10, 11, 12),
            listOf(5, 6, 9, 11), listOf(6, 7, 12), listOf(1, 2, 4, 7, 8, 9, 10, 11), listOf(3, 4, 6, 10, 11, 12)),
        "Moon" to listOf(listOf(3, 6, 7, 8, 10, 11), listOf(1, 3, 6, 7, 10, 11), listOf(2, 3, 5, 6, 9, 10, 11), listOf(1, 3, 4, 5, 7, 8, 10, 11),
            listOf(1, 4, 7, 8, 10, 11, 12), listOf(3, 4, 5, 7, 9, 10, 11), listOf(3, 5, 6, 11), listOf(3, 6, 10, 11)),
        "Mars" to listOf(listOf(3, 5, 6, 10, 11), listOf(3, 6, 11), listOf(1, 2, 4, 7, 8, 10, 11), listOf(3, 5, 6, 11),
            listOf(6, 10, 11, 12), listOf(6, 8, 11, 12), listOf(1, 4, 7, 8, 9, 10, 11), listOf(1, 3, 6, 10, 11)),
        "Mercury" to listOf(listOf(5, 6, 9, 11, 12), listOf(2, 4, 6, 8, 10, 11), listOf(1, 2, 4, 7, 8, 9, 10, 11), listOf(1, 3, 5, 6, 9, 10, 11, 12),
            listOf(6, 8, 11, 12), listOf(1, 2, 3, 4, 5, 8, 9, 11), listOf(1, 2, 4, 7, 8, 9, 10, 11), listOf(1, 2, 4, 6, 8, 10, 11)),
        "Jupiter" to listOf(listOf(1, 2, 3, 4, 7, 8, 9, 10, 11), listOf(2, 5, 7, 9, 11), listOf(1, 2, 4, 7, 8, 10, 11), listOf(1, 2, 4, 5, 6, 9, 10, 11),
            listOf(1, 2, 3, 4, 7, 8, 10, 11), listOf(2, 5, 6, 9, 10, 11), listOf(3, 5, 6, 12), listOf(1, 2, 4, 5, 6, 7, 9, 10, 11)),
        "Venus" to listOf(listOf(8, 11, 12), listOf(1, 2, 3, 4, 5, 8, 9, 11, 12), listOf(3, 5, 6, 9, 11, 12), listOf(3, 5, 6, 9, 11),
            listOf(5, 8, 9, 10, 11), listOf(1, 2, 3, 4, 5, 8, 9, 10, 11), listOf(3, 4, 5, 8, 9, 10, 11), listOf(1, 2, 3, 4, 5, 8, 9, 11)),
        "Saturn" to listOf(listOf(1, 2, 4, 7, 8, 10, 11), listOf(3, 6, 11), listOf(3, 5, 6, 10, 11, 12), listOf(6, 8, 9, 10, 11, 12),
            listOf(5, 6, 11, 12), listOf(6, 11, 12), listOf(3, 5, 6, 11), listOf(1, 3, 4, 6, 10, 11)))

    /** Signs (1 = Aries) at the test birth, from the swetest longitudes. */
    val SIGN = mapOf("Sun" to 9, "Moon" to 7, "Mars" to 11, "Mercury" to 9, "Jupiter" to 1, "Venus" to 8, "Saturn" to 1, "Ascendant" to 12)

    fun places(planet: String, contributor: String) = PLACES.getValue(planet)[CONTRIBUTORS.indexOf(contributor)]

    /** 1 when [contributor] gives [planet] a bindu in [sign]. */
    fun bindu(planet: String, contributor: String, sign: Int) =
        if ((sign - SIGN.getValue(contributor) + 12) % 12 + 1 in places(planet, contributor)) 1 else 0

    fun bav(planet: String, sign: Int) = CONTRIBUTORS.sumOf { bindu(planet, it, sign) }

    fun sav(sign: Int) = PLANETS.sumOf { bav(it, sign) }
}
