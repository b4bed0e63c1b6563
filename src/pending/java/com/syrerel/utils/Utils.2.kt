package com.syrerel.utils

// Planet tests for debilitation, exaltation, enemy signs, friendly houses and natural houses,
// plus the relationship tables.

lateinit var map: HashMap<String, List<String>>
/**
 * Reading any of these tables before it is assigned throws UninitializedPropertyAccessException.
 * Private set means only this file can assign them.
 */
lateinit var sunFrnd: List<String>
    private set
lateinit var sunEnemy: List<String>
    private set
lateinit var sunNeutral: List<String>
    private set
lateinit var sunPermList: HashMap<String, HashMap<String, List<String>>>
    private set
lateinit var moonFrnd: List<String>
    private set
lateinit var moonEnemy: List<String>
    private set
lateinit var moonNeutral: List<String>
    private set
lateinit var moonPermList: HashMap<String, HashMap<String, List<String>>>
    private set
lateinit var marsFrnd: List<String>
    private set
lateinit var marsEnemy: List<String>
    private set
lateinit var marsNeutral: List<String>
    private set
lateinit var marsPermList: HashMap<String, HashMap<String, List<String>>>
    private set
lateinit var mercuryFrnd: List<String>
    private set
lateinit var mercuryEnemy: List<String>
    private set
lateinit var mercuryNeutral: List<String>
    private set
lateinit var mercuryPermList: HashMap<String, HashMap<String, List<String>>>
    private set
lateinit var jupiterFrnd: List<String>
    private set
lateinit var jupiterEnemy: List<String>
    private set
lateinit var jupiterNeutral: List<String>
    private set
lateinit var jupiterPermList: HashMap<String, HashMap<String, List<String>>>
    private set
lateinit var venusFrnd: List<String>
    private set
lateinit var venusEnemy: List<String>
    private set
lateinit var venusNeutral: List<String>
    private set
lateinit var venusPermList: HashMap<String, HashMap<String, List<String>>>
    private set
lateinit var saturnFrnd: List<String>
    private set
lateinit var saturnEnemy: List<String>
    private set
lateinit var saturnNeutral: List<String>
    private set
lateinit var saturnPermList: HashMap<String, HashMap<String, List<String>>>
    private set
lateinit var rahuFrnd: List<String>
    private set
lateinit var rahuEnemy: List<String>
    private set
lateinit var rahuNeutral: List<String>
    private set
lateinit var rahuPermList: HashMap<String, HashMap<String, List<String>>>
    private set
lateinit var ketuFrnd: List<String>
    private set
lateinit var ketuEnemy: List<String>
    private set
lateinit var ketuNeutral: List<String>
    private set
lateinit var ketuPermList: HashMap<String, HashMap<String, List<String>>>
    private set
/**
 * Unlike the per-planet tables, this table and map have public setters, so code outside this file
 * can replace them.
 */
lateinit var permanentRelationship: ArrayList<HashMap<String, HashMap<String, List<String>>>>

/**
 * Planet names are matched exactly and case-sensitively, so "sun" is an unknown name and gives
 * false. Sign numbers are compared as 1 to 12.
 */
fun isDeblitated(planet: String, signNumber: Int, degree: Int, checkDegree: String): Boolean {
    // Only the exact, case-sensitive "Y" turns on the degree check. "y", "N" or any other string
    // compares sign numbers alone.
    if (checkDegree.equals("Y")) {
        // && binds before ||, so Rahu in sign 8 and Ketu in sign 2 count as debilitated at any
        // degree. The 0 to 30 degree window applies only to the first sign tested.
        when (planet) {
            "Sun" -> return signNumber == 7 && degree >= 0 && degree < 31
            "Moon" -> return signNumber == 8 && degree >= 0 && degree < 31
            "Mars" -> return signNumber == 4 && degree >= 0 && degree < 31
            "Mercury" -> return signNumber == 12 && degree >= 0 && degree < 31
            "Jupiter" -> return signNumber == 10 && degree >= 0 && degree < 31
            "Venus" -> return signNumber == 6 && degree >= 0 && degree < 31
            "Saturn" -> return signNumber == 1 && degree >= 0 && degree < 31
            "Rahu" -> return signNumber == 9 && degree >= 0 && degree < 31 || signNumber == 8
            "Ketu" -> return signNumber == 3 && degree >= 0 && degree < 31 || signNumber == 2
            else -> return false
        }
    } else {
        // Here degree is ignored entirely, even when it is negative or above 30.
        when (planet) {
            "Sun" -> return signNumber == 7
            "Moon" -> return signNumber == 8
            "Mars" -> return signNumber == 4
            "Mercury" -> return signNumber == 12
            "Jupiter" -> return signNumber == 10
            "Venus" -> return signNumber == 6
            "Saturn" -> return signNumber == 1
            "Rahu" -> return signNumber == 9 || signNumber == 8
            "Ketu" -> return signNumber == 3 || signNumber == 2
            else -> return false
        }
    }
}

fun isExaltation(planet: String, signNumber: Int, degree: Int, checkDegree: String): Boolean {
    if (checkDegree.equals("Y")) {
        // Most windows accept degrees 0 through 30, but Moon in sign 2 needs 0 to 3 and Mercury in
        // sign 6 needs 0 to 15. Example: Moon, sign 2, degree 5 gives false with "Y" and true
        // otherwise. Rahu's sign 2 and Ketu's sign 8 ignore degree because && binds before ||.
        when (planet) {
            "Sun" -> return signNumber == 1 && degree >= 0 && degree < 31
            "Moon" -> return signNumber == 2 && degree >= 0 && degree < 4
            "Mars" -> return signNumber == 10 && degree >= 0 && degree < 31
            "Mercury" -> return signNumber == 6 && degree >= 0 && degree < 16
            "Jupiter" -> return signNumber == 4 && degree >= 0 && degree < 31
            "Venus" -> return signNumber == 12 && degree >= 0 && degree < 31
            "Saturn" -> return signNumber == 7 && degree >= 0 && degree < 31
            "Rahu" -> return signNumber == 3 && degree >= 0 && degree < 31 || signNumber == 2 || signNumber == 3
            "Ketu" -> return signNumber == 9 && degree >= 0 && degree < 31 || signNumber == 8
            else -> return false
        }
    } else {
        when (planet) {
            "Sun" -> return signNumber == 1
            "Moon" -> return signNumber == 2
            "Mars" -> return signNumber == 10
            "Mercury" -> return signNumber == 6
            "Jupiter" -> return signNumber == 4
            "Venus" -> return signNumber == 12
            "Saturn" -> return signNumber == 7
            "Rahu" -> return signNumber == 3 || signNumber == 2 || signNumber == 3
            "Ketu" -> return signNumber == 9 || signNumber == 8
            else -> return false
        }
    }
}

fun ExaltationSignNumber(planet: String): Int {
    // An unknown name falls back to 1, the same value as Sun, so the result alone cannot tell the
    // two apart.
    when (planet) {
        "Sun" -> return 1
        "Moon" -> return 2
        "Mars" -> return 10
        "Mercury" -> return 6
        "Jupiter" -> return 4
        "Venus" -> return 12
        "Saturn" -> return 7
        "Rahu" -> return 3
        "Ketu" -> return 9
        else -> return 1
    }
}

fun isEnemyRasi(planet: String, signNumber: Int): Boolean {

    val list = getEnemyRasi(planet)

    return list.contains(signNumber)
}


fun getEnemyRasi(planet: String): List<Int> {
    // Moon's list holds only -1, so no sign from 1 to 12 is an enemy sign for Moon. An unknown
    // name gets [0], which also matches no sign from 1 to 12.
    when (planet) {
        "Sun" -> return listOf(
            2,
            7,
            10,
            11,
            8
        )
        "Moon" -> return listOf(-1)
        "Mars" -> return listOf(
            3,
            6,
            2,
            7,
            11
        )
        "Mercury" -> return listOf(
            1,
            8,
            9,
            12
        )
        "Jupiter" -> return listOf(
            3,
            6,
            10,
            11
        )
        "Venus" -> return listOf(
            5,
            1,
            8
        )
        "Saturn" -> return listOf(
            5,
            9,
            12
        )
        "Rahu" -> return listOf(
            5,
            9,
            12,
            1,
            8
        )
        "Ketu" -> return listOf(5)
        else -> return listOf(0)
    }
}

fun isPlanetFriendHouse(planet: String, signNumber: Int): Boolean {

    val list = planetFriendHouse(planet)

    return list.contains(signNumber)
}

fun planetFriendHouse(planet: String): List<Int> {
    // An unknown name gets [0], so isPlanetFriendHouse is false for every sign from 1 to 12. Order
    // within a list does not affect the contains test.
    when (planet) {
        "Sun" -> return listOf(
            4,
            1,
            8,
            9,
            12
        )
        "Moon" -> return listOf(
            5,
            1,
            8,
            9,
            12
        )
        "Mars" -> return listOf(
            5,
            4,
            9,
            12
        )
        "Mercury" -> return listOf(
            2,
            7,
            11,
            10
        )
        "Jupiter" -> return listOf(
            5,
            4,
            1,
            8
        )
        "Venus" -> return listOf(
            3,
            6,
            11,
            10
        )
        "Saturn" -> return listOf(
            3,
            6,
            2,
            7
        )
        "Rahu" -> return listOf(
            3,
            6,
            11,
            10,
            2,
            7
        )
        "Ketu" -> return listOf(
            2,
            7,
            11,
            10
        )
        else -> return listOf(0)
    }
}

fun isPlanetNaturalHouse(planet: String, signNumber: Int): Boolean {

    val list = planetNaturalHouse(planet)

    return list.contains(signNumber)
}

fun planetNaturalHouse(planet: String): List<Int> {
    // The same [0] fallback applies here, and names are matched case-sensitively.
    when (planet) {
        "Sun" -> return listOf(3, 6)
        "Moon" -> return listOf(
            3,
            6,
            2,
            7,
            11,
            10
        )
        "Mars" -> return listOf(11, 10)
        "Mercury" -> return listOf(5, 4)
        "Jupiter" -> return listOf(2, 7)
        "Venus" -> return listOf(
            4,
            9,
            12
        )
        "Saturn" -> return listOf(
            4,
            1,
            8
        )
        "Rahu" -> return listOf(4)
        "Ketu" -> return listOf(
            4,
            1,
            8,
            3,
            6,
            9,
            12
        )
        else -> return listOf(0)
    }
}
