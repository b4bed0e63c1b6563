/*
 * Provides lookup and calculation helpers for a twelve-sign chart, keyed by English planet names,
 * numeric sign ids and string ids. isEnemyRasi, isPlanetFriendHouse and isPlanetNaturalHouse each
 * call a sibling table function and test membership, so editing a table changes its predicate too.
 * isDeblitated and isExaltation hold their sign tables inline. aspectPlanetMapList walks the chart
 * houses and relies on getIndexValue to wrap house offsets back into 0..11. The time-zone helpers
 * resolve a zone from latitude and longitude through TimezoneMapper, need API 26 or later, and
 * turn any exception into an empty or default result.
 */
@file:JvmName("UtilsKt")
@file:JvmMultifileClass

package com.syrerel.utils

import android.os.Build
import com.syrerel.models.Models
import gman.vedicastro.utils.TimezoneMapper
import java.text.SimpleDateFormat
import java.time.ZoneId
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

// Planet tests for debilitation, exaltation, enemy signs, friendly houses and natural houses.
fun isDeblitated(planet: String, signNumber: Int, degree: Int, checkDegree: String): Boolean {
    // The flag must equal "Y" exactly, case included; "y", "N" or any other text takes the
    // sign-only branch. In this branch a degree counts only in the inclusive range 0..30, so for
    // example Sun in sign 7 at degree 31 returns false here but true in the other branch.
    if (checkDegree.equals("Y")) {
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
        // Same sign table without the degree test, so for any degree in 0..30 both branches give
        // the same answer.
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

/**
 * Mirrors isDeblitated, with the same exact "Y" test for the degree branch, but two planets carry
 * a narrower degree window in the table below.
 */
fun isExaltation(planet: String, signNumber: Int, degree: Int, checkDegree: String): Boolean {
    if (checkDegree.equals("Y")) {
        // Moon matches only at degrees 0..3 and Mercury only at 0..15, while the others allow
        // 0..30. Example: Moon in sign 2 at degree 5 is false with "Y" and true without it.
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

/**
 * Returns the first sign listed for each planet in isExaltation's table, so Rahu gives 3 even
 * though isExaltation also accepts sign 2. Unknown names fall back to 1, which cannot be told
 * apart from the Sun's result.
 */
fun ExaltationSignNumber(planet: String): Int {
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

/**
 * Plain membership test on getEnemyRasi, so its result follows that table exactly and planet names
 * are case-sensitive.
 */
fun isEnemyRasi(planet: String, signNumber: Int): Boolean {

    val list = getEnemyRasi(planet)

    // Moon's list holds only -1 and unknown planets get [0], so neither matches any sign in 1..12
    // and both return false for real sign numbers.
    return list.contains(signNumber)
}


/**
 * The lists are unordered sets of sign numbers, and only their membership matters to callers. Moon
 * gets the placeholder -1 and any other name gets [0], so callers always receive a non-empty list.
 */
fun getEnemyRasi(planet: String): List<Int> {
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

/**
 * Membership test on planetFriendHouse. An unknown planet returns true only when signNumber is 0,
 * because of that table's [0] fallback.
 */
fun isPlanetFriendHouse(planet: String, signNumber: Int): Boolean {

    val list = planetFriendHouse(planet)

    return list.contains(signNumber)
}

/**
 * Rahu's list is Venus's four signs plus Saturn's 2 and 7, and no two planets here share the exact
 * same list except through such overlaps. Any planet name not in the table yields [0].
 */
fun planetFriendHouse(planet: String): List<Int> {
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

/**
 * Membership test on planetNaturalHouse, case-sensitive on the planet name.
 */
fun isPlanetNaturalHouse(planet: String, signNumber: Int): Boolean {

    val list = planetNaturalHouse(planet)

    return list.contains(signNumber)
}

/**
 * Ketu's list covers Saturn's 4, 1 and 8 together with 3, 6, 9 and 12. Unknown names again return
 * [0] so the list is never empty.
 */
fun planetNaturalHouse(planet: String): List<Int> {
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

// Returns "Friends", "Enemy" or "Neutral" for how planet regards friendsPlanet, or "" if unknown
fun getPermenantList(planet:String,friendsPlanet:String):String{
    // Fills the per-planet maps and the shared permanentRelationship list before searching. These
    // collections are declared outside this function and are written on every call, including the
    // first put into map before it is reassigned.
    map.put("Friends",sunFrnd)
    map.put("Enemy",sunEnemy)
    map.put("Neutral",sunNeutral)
    sunPermList.put("Sun",map)


    map = HashMap()
    map.put("Friends",moonFrnd)
    map.put("Enemy",moonEnemy)
    map.put("Neutral",moonNeutral)
    moonPermList.put("Moon",map)


    map = HashMap()
    map.put("Friends",marsFrnd)
    map.put("Enemy",marsEnemy)
    map.put("Neutral",marsNeutral)
    marsPermList.put("Mars",map)


    map = HashMap()
    map.put("Friends",jupiterFrnd)
    map.put("Enemy",jupiterEnemy)
    map.put("Neutral",jupiterNeutral)
    jupiterPermList.put("Jupiter",map)


    map = HashMap()
    map.put("Friends",mercuryFrnd)
    map.put("Enemy",mercuryEnemy)
    map.put("Neutral",mercuryNeutral)
    mercuryPermList.put("Mercury",map)


    map = HashMap()
    map.put("Friends",venusFrnd)
    map.put("Enemy",venusEnemy)
    map.put("Neutral",venusNeutral)
    venusPermList.put("Venus",map)


    map = HashMap()
    map.put("Friends",saturnFrnd)
    map.put("Enemy",saturnEnemy)
    map.put("Neutral",saturnNeutral)
    saturnPermList.put("Saturn",map)

    map = HashMap()
    map.put("Friends",rahuFrnd)
    map.put("Enemy",rahuEnemy)
    map.put("Neutral",rahuNeutral)
    rahuPermList.put("Rahu",map)

    map = HashMap()
    map.put("Friends",ketuFrnd)
    map.put("Enemy",ketuEnemy)
    map.put("Neutral",ketuNeutral)
    ketuPermList.put("Ketu",map)


    // Planets are appended in the fixed order Sun, Moon, Mars, Mercury, Jupiter, Venus, Saturn,
    // Rahu, Ketu, and the search below scans them in that order.
    permanentRelationship.add(sunPermList)
    permanentRelationship.add(moonPermList)
    permanentRelationship.add(marsPermList)
    permanentRelationship.add(mercuryPermList)
    permanentRelationship.add(jupiterPermList)
    permanentRelationship.add(venusPermList)
    permanentRelationship.add(saturnPermList)
    permanentRelationship.add(rahuPermList)
    permanentRelationship.add(ketuPermList)

    // Scans the outer list for the entry keyed by planet, then returns the first status whose list
    // contains friendsPlanet. Names are matched case-sensitively. If friendsPlanet sits in more
    // than one list, HashMap iteration order decides which status is returned. An unknown planet,
    // or a friendsPlanet found in no list, falls through to "".
    for(planet_hm in permanentRelationship) {
        for((planet2,planet2Map) in planet_hm) {
            if (planet2 == planet) {
                for((status,planetList) in planet2Map) {
                    if (planetList.contains(friendsPlanet)) {
                        return status
                    }
                }
            }
        }
    }
    return ""
}

// Maps each planet found in the chart to the sign numbers of the houses it aspects
fun aspectPlanetMapList(charts: List<Models.ChartModel>) :java.util.ArrayList<java.util.HashMap<String, kotlin.collections.ArrayList<String>>>{
    // Each detected planet gets its own single-key map holding the sign numbers it aspects. A
    // planet found in two houses therefore yields two entries rather than one merged list.
    var aspect_arrayList = java.util.ArrayList<HashMap<String, kotlin.collections.ArrayList<String>>>()
    var i = 0

    // Indexes come from getIndexValue, which returns values up to 11 for any i below 12, so the
    // list is expected to hold twelve houses in order. Within one house, planets are emitted in
    // the fixed order of the checks below, not in their order in innerPlanets.
    while(i < charts.size){
        // Writes each house's planet list to standard output on every iteration.
        println("InnerPLanet -> "+charts[i].innerPlanets.toString())
        if(charts[i].innerPlanets.contains("Sun") ){
            var houseNo = ArrayList<String>()
            var sun_hashmap = HashMap<String,kotlin.collections.ArrayList<String>>()
            // Offset 6 gives the seventh house counting the occupied house as first. Example: a
            // planet at index 8 aspects index 14, wrapped to 2, and the stored value is that
            // house's signNumber as text, not the index.
            houseNo.add(charts[getIndexValue(i + 6)].signNumber.toString())
            sun_hashmap.put("Sun", houseNo)
            aspect_arrayList.add(sun_hashmap)

        }
        if(charts[i].innerPlanets.contains("Moon") ){
            var houseNo = ArrayList<String>()
            var moon_hashmap = HashMap<String,kotlin.collections.ArrayList<String>>()
            houseNo.add(charts[getIndexValue(i + 6)].signNumber.toString())
            moon_hashmap.put("Moon", houseNo)
            aspect_arrayList.add(moon_hashmap)
        }
        if(charts[i].innerPlanets.contains("Mercury") ){
            var houseNo = ArrayList<String>()
            var mercury_hashmap = HashMap<String,kotlin.collections.ArrayList<String>>()
            houseNo.add(charts[getIndexValue(i + 6)].signNumber.toString())
            mercury_hashmap.put("Mercury", houseNo)
            aspect_arrayList.add(mercury_hashmap)

        }
        if(charts[i].innerPlanets.contains("Venus") ){
            var houseNo = ArrayList<String>()
            var venus_hashmap = HashMap<String,kotlin.collections.ArrayList<String>>()
            houseNo.add(charts[getIndexValue(i + 6)].signNumber.toString())
            venus_hashmap.put("Venus", houseNo)
            aspect_arrayList.add(venus_hashmap)
        }
        if(charts[i].innerPlanets.contains("Jupiter") ){
            var houseNo = ArrayList<String>()
            var jupiter_hashmap = HashMap<String,kotlin.collections.ArrayList<String>>()
            // Jupiter aspects three houses: the fifth, seventh and ninth counted from its own.
            // Example: at index 10 the offsets give 14, 16 and 18, which wrap to indexes 2, 4 and
            // 6.
            houseNo.add(charts[getIndexValue(i + 4)].signNumber.toString())
            houseNo.add(charts[getIndexValue(i + 6)].signNumber.toString())
            houseNo.add(charts[getIndexValue(i + 8)].signNumber.toString())
            jupiter_hashmap.put("Jupiter",houseNo)
            aspect_arrayList.add(jupiter_hashmap)
        }
        if(charts[i].innerPlanets.contains("Mars") ){
            var houseNo = ArrayList<String>()
            var mars_hashmap = HashMap<String,kotlin.collections.ArrayList<String>>()
            // Mars uses offsets 3, 6 and 7, i.e. the fourth, seventh and eighth houses. At index 9
            // these are 12, 15 and 16, which wrap to 0, 3 and 4.
            houseNo.add(charts[getIndexValue(i + 3)].signNumber.toString())
            houseNo.add(charts[getIndexValue(i + 6)].signNumber.toString())
            houseNo.add(charts[getIndexValue(i + 7)].signNumber.toString())
            mars_hashmap.put("Mars",houseNo)
            aspect_arrayList.add(mars_hashmap)
        }
        if(charts[i].innerPlanets.contains("Saturn") ){
            var houseNo = ArrayList<String>()
            var saturn_hashmap = HashMap<String,kotlin.collections.ArrayList<String>>()
            // Saturn uses offsets 2, 6 and 9, i.e. the third, seventh and tenth houses. At index 5
            // these are 7, 11 and 14, which wraps to 2.
            houseNo.add(charts[getIndexValue(i + 2)].signNumber.toString())
            houseNo.add(charts[getIndexValue(i + 6)].signNumber.toString())
            houseNo.add(charts[getIndexValue(i + 9)].signNumber.toString())
            saturn_hashmap.put("Saturn",houseNo)
            aspect_arrayList.add(saturn_hashmap)
        }
        if(charts[i].innerPlanets.contains("Rahu") ){
            var houseNo = ArrayList<String>()
            var rahu_hashmap = HashMap<String,kotlin.collections.ArrayList<String>>()
            // Rahu, and Ketu below, reuse Jupiter's offsets 4, 6 and 8, so all three produce the
            // same three houses from the same position.
            houseNo.add(charts[getIndexValue(i + 4)].signNumber.toString())
            houseNo.add(charts[getIndexValue(i + 6)].signNumber.toString())
            houseNo.add(charts[getIndexValue(i + 8)].signNumber.toString())
            rahu_hashmap.put("Rahu",houseNo)
            aspect_arrayList.add(rahu_hashmap)
        }
        if(charts[i].innerPlanets.contains("Ketu") ){
            var houseNo = ArrayList<String>()
            var ketu_hashmap = HashMap<String,kotlin.collections.ArrayList<String>>()
            houseNo.add(charts[getIndexValue(i + 4)].signNumber.toString())
            houseNo.add(charts[getIndexValue(i + 6)].signNumber.toString())
            houseNo.add(charts[getIndexValue(i + 8)].signNumber.toString())
            ketu_hashmap.put("Ketu",houseNo)
            aspect_arrayList.add(ketu_hashmap)
        }

        ++i
    }
    return aspect_arrayList
}

// Returns the UTC offset in seconds of the location's time zone at the given date, or "" on failure
fun calcLocationOffset(latitude:String, longitude:String, calendar: Calendar):String{
    try {
        // Below API 26 java.time is unavailable, so the whole block is skipped and "" is returned
        // without an exception.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val timeZone = java.time.ZoneId.of(TimezoneMapper.latLngToTimezoneString(latitude.toDouble(), longitude.toDouble()))
            // Calendar months are zero-based while LocalDateTime expects 1..12, hence the +1.
            // Seconds are not copied, so only the minute is used to pick the offset. Calendar
            // fields are read in the calendar's own zone and then treated as local time in the
            // looked-up zone.
            val date = java.time.LocalDateTime.of(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE))
            // The offset is taken at that local date-time, so daylight-saving rules of the zone at
            // that date apply.
            val zoneOffset = date.atZone(timeZone).offset
            val offset = zoneOffset.toString()
            // ZoneOffset text is "Z" for zero, "+HH:MM" normally, or "+HH:MM:SS" when seconds are
            // present. Only the two-part form is converted.
            var offsetSplit = offset.split(":")
            if(offsetSplit.size == 2) {
                // minutes carry the sign of the hours part
                val minutesSign = if (offsetSplit[0].startsWith("-")) -1 else 1
                // Integer.parseInt accepts the leading "+" or "-". Example: "+05:30" gives 5*3600
                // + 30*60 = 19800, and "-03:30" gives -10800 - 1800 = -12600.
                val offsetInSeconds = Integer.parseInt(offsetSplit[0]) * 3600 + minutesSign * Integer.parseInt(offsetSplit[1]) * 60
                return offsetInSeconds.toString()
            }else{
                // Reached for "Z", which is a zero offset, and also for an offset carrying
                // seconds, which is reported as 0 instead of its real value.
                return 0.toString()
            }
        }
    }catch (e:Exception){
        e.printStackTrace()
    }
    // Reached below API 26 or after any exception, so callers must handle "" as well as numeric
    // text.
    return ""
}

// Returns the pada (quarter, "1" to "4") of the nakshatra span the degree falls in
public fun pada_calculation(degree:Double):String {
    // The degree is reduced modulo this span, and the result depends only on the position inside
    // one span.
    var r = (13.333333333333334)
    // Kotlin's % keeps the sign of the dividend, so a negative degree gives a negative s. That
    // makes total exceed 100, and the result is "4".
    var s = degree % r
    var toatal1 = (r - s) * 100
    // total is the percentage of the span still left after s. Example: degree 20 gives s ≈ 6.667,
    // about 6.667 left, total 50, hence "2". Degree 5 gives total 62.5, also "2".
    var total = toatal1 / r
    var kd = ""
    // More than 75% left means the first quarter, and each further 25% step moves one quarter
    // on. Exactly 100 left, at s = 0, is also the first quarter; anything outside these ranges lands in "4".
    var k = if (total <= 100 && total >= 75){
        "1"
    }else if (total < 75 && total >= 50){
        "2"
    }else if (total < 50 && total >= 25){
        "3"
    }else{
        "4"
    }
    // k is already a String, so kd simply holds the same value.
    kd = k.toString()
    return kd;
}


/**
 * Ids are matched as exact strings from "1" to "28", so "01" or " 1" yields "".
 */
fun fridayList(id: String): String {
    return when (id) {
        "1" -> "Vajra (Kshaya)"
        "2" -> "Mudgar (ShreeNaash)"
        "3" -> "Chhatra (RaajYoga)"
        "4" -> "Mitra (Pushti)"
        "5" -> "Manas (Soubhagya)"
        "6" -> "Padma (Dhan Laabh)"
        "7" -> "Lumbak (DhanaNaash)"
        "8" -> "Utpat (PraanaNaash)"
        "9" -> "Mrutyu (Mrutyu)"
        "10" -> "Kaan (Klesha)"
        "11" -> "Siddhi (Karya Siddhi)"
        "12" -> "Shubha (Kalyan)"
        "13" -> "Amrut (RaajYoga)"
        "14" -> "Musal (DhanaNaash)"
        "15" -> "Gada (Kshaya)"
        "16" -> "Matanga (Kul Vruddhi)"
        "17" -> "Rakshasa (Maha Kashta)"
        "18" -> "Chara (Karya Siddhi)"
        "19" -> "Sthira (Gruharambha)"
        "20" -> "Vrudhhi (Vivaha)"
        "21" -> "Anand (Siddhi)"
        "22" -> "Kaal (Mrutyu)"
        "23" -> "Dhumra (Dukkh)"
        "24" -> "Prajapati (Soubhagya)"
        "25" -> "Soumya (Soubhagya)"
        "26" -> "Dhwanksha (DhanaKshaya)"
        "27" -> "Dhwaja (Soubhagya)"
        "28" -> "Shreevatsa (Sukha)"
        else -> ""
    }
}

/**
 * Same 28 names as fridayList rotated by four: id n here equals Friday's id n-4, e.g. "5" gives
 * "Vajra (Kshaya)" like Friday's "1", and "1" to "4" take Friday's "25" to "28".
 */
fun saturdayList(id: String): String {
    return when (id) {
        "1" -> "Soumya (Soubhagya)"
        "2" -> "Dhwanksha (DhanaKshaya)"
        "3" -> "Dhwaja (Soubhagya)"
        "4" -> "Shreevatsa (Sukha)"
        "5" -> "Vajra (Kshaya)"
        "6" -> "Mudgar (ShreeNaash)"
        "7" -> "Chhatra (RaajYoga)"
        "8" -> "Mitra (Pushti)"
        "9" -> "Manas (Soubhagya)"
        "10" -> "Padma (Dhan Laabh)"
        "11" -> "Lumbak (DhanaNaash)"
        "12" -> "Utpat (PraanaNaash)"
        "13" -> "Mrutyu (Mrutyu)"
        "14" -> "Kaan (Klesha)"
        "15" -> "Siddhi (Karya Siddhi)"
        "16" -> "Shubha (Kalyan)"
        "17" -> "Amrut (RaajYoga)"
        "18" -> "Musal (DhanaNaash)"
        "19" -> "Gada (Kshaya)"
        "20" -> "Matanga (Kul Vruddhi)"
        "21" -> "Rakshasa (Maha Kashta)"
        "22" -> "Chara (Karya Siddhi)"
        "23" -> "Sthira (Gruharambha)"
        "24" -> "Vrudhhi (Vivaha)"
        "25" -> "Anand (Siddhi)"
        "26" -> "Kaal (Mrutyu)"
        "27" -> "Dhumra (Dukkh)"
        "28" -> "Prajapati (Soubhagya)"
        else -> ""
    }
}

/**
 * Chooses the per-weekday table by the exact English day name, case-sensitive. Any other day text
 * returns "" without consulting a table, and an unknown id gives whatever the chosen table
 * returns.
 */
fun getYogaDaysList(nakshatraId: String, day: String): String {
    return when (day) {
        "Sunday" -> sundayList(nakshatraId)
        "Monday" -> mondayList(nakshatraId)
        "Tuesday" -> tuesdayList(nakshatraId)
        "Wednesday" -> wednesdayList(nakshatraId)
        "Thursday" -> thursdayList(nakshatraId)
        "Friday" -> fridayList(nakshatraId)
        "Saturday" -> saturdayList(nakshatraId)
        else -> ""
    }
}

fun lunarMonthAmanta(id: String): String {
    // Prints every lookup to standard output, including ids that map to "".
    println(":// lunarMonthAmanta $id")
    return when (id) {
        "1" -> "Chaitra"
        "2" -> "Vaisakha"
        "3" -> "Jaishta"
        "4" -> "Aashaadha"
        "5" -> "Sraavana"
        "6" -> "Bhaadrapada"
        "7" -> "Asvayuja"
        "8" -> "Kaarthika"
        "9" -> "Maarghasira"
        "10" -> "Pausa"
        "11" -> "Maagha"
        "12" -> "Phalguna"
        else -> ""
    }
}

/**
 * Same month order as lunarMonthAmanta for ids "1" to "12", but the names are spelled with
 * diacritics, so the two functions' results are not interchangeable as strings.
 */
fun lunarMonthPurnimanta(id: String): String {
    return when (id) {
        "1" -> "Caitra"
        "2" -> "Vaiśākha"
        "3" -> "Jyeṣṭha"
        "4" -> "Āṣāḍha"
        "5" -> "Śrāvaṇa"
        "6" -> "Bhādrapada"
        "7" -> "Āśvina"
        "8" -> "Kārtika"
        "9" -> "Mārgaśīrṣa"
        "10" -> "Puṣya"
        "11" -> "Māgha"
        "12" -> "Phālguṇa"
        else -> ""
    }
}

/**
 * Returns null when SimpleDateFormat rejects the pattern, including a null pattern, so callers
 * must null-check before formatting.
 */
fun dateFormatter(format: String?): SimpleDateFormat? {
    try {
        // Locale.US keeps month and day names and digits independent of the device locale.
        return SimpleDateFormat(format, Locale.US)

    } catch (e: Exception) {
        e.printStackTrace()
    }
    return null
}

// Below API 26 no zone id can be resolved, so an empty string is returned.
fun timezoneId(
    latitude: String,
    longitude: String,
    calendar: Calendar
): String {
    try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A failed coordinate parse or an unresolvable zone name is caught and also yields "".
            return ZoneId.of(
                TimezoneMapper.latLngToTimezoneString(
                    latitude.toDouble(),
                    longitude.toDouble()
                )
            ).toString()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return ""
}
/**
 * Same lookup as timezoneId, but returns a ZoneId and never an empty value.
 */
fun timezoneId_New(
    latitude: String,
    longitude: String,
    calendar: Calendar
): ZoneId {
    try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
             return  ZoneId.of(TimezoneMapper.latLngToTimezoneString(latitude.toDouble(), longitude.toDouble()))
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    // Below API 26 or after any exception the device's default zone is returned, so a failed
    // lookup is indistinguishable from a location that happens to share the device's zone.
    return TimeZone.getDefault().toZoneId()
}

/**
 * naksId is expected in 1..27; any other id leaves text as "". Only pada 1, 2 and 3 are tested
 * explicitly, so 4 and any other value, such as 0 or 5, give the fourth sound.
 */
fun padaSounds(naksId:Int,pada:Int):String{
    var text = ""

    // The checks are separate ifs rather than else-ifs, but each tests a different id, so at most
    // one assigns text.
    if (naksId == 1){

        text = if (pada == 1){
             "चु Chu"
 } else if(pada == 2){
     "चे Che"
        }else if (pada == 3) {
            "चो Cho"
        } else {
            "ला La"
        }
}
    if (naksId == 2){
        text = if (pada == 1){
            "ली Li"

        }else if(pada == 2){
            "लू Lu"

        }else if (pada == 3) {
            "ले Le"

        }else {
            "लो Lo"

        }
    }

    if (naksId == 3){
        text = if (pada == 1){
            "अ A"

        }else if(pada == 2){
            "ई I"

        }else if (pada == 3) {
            "उ U"

        }else {
            "ए E"

        }
    }
    if (naksId == 4){
        text = if (pada == 1){
            "ओ O"

        }else if(pada == 2){
            "वा Va/Ba"

        }else if (pada == 3) {
            "वी Vi/Bi"

        }else {
            "वु Vu/Bu"

        }
    }



    if (naksId == 5){
        text = if (pada == 1){
            "वे Ve/Be"

        }else if(pada == 2){
            "वो Vo/Bo"

        }else if (pada == 3) {
            "का Ka"

        }else {
            "की Ke"

        }
    }

    if (naksId == 6){
        text = if (pada == 1){
            "कु Ku"

        }else if(pada == 2){
            "घ Gha"
        }else if (pada == 3) {
            "ङ Ng/Na"
        }else {
            "छ Chha"
        }
    }
    if (naksId == 7){
        text = if (pada == 1){
            "के Ke"

        }else if(pada == 2){
            "को Ko"

        }else if (pada == 3) {
            "हा Ha"

        }else {
            "ही Hi"

        }
    }
    if (naksId == 8){
        text = if (pada == 1){
            "हु Hu"

        }else if(pada == 2){
            "हे He"

        }else if (pada == 3) {
            "हो Ho"

        }else {
            "ड Da"

        }
    }

    if (naksId == 9){
        text = if (pada == 1){
            "डी Di"

        }else if(pada == 2){
            "डू Du"

        }else if (pada == 3) {
            "डे De"

        }else {
            "डो Do"

        }
    }

    if (naksId == 10){
        text = if (pada == 1){
            "मा Ma"

        }else if(pada == 2){
            "मी Mi"

        }else if (pada == 3) {
            "मू Mu"

        }else {
            "मे Me"

        }
    }
    if (naksId == 11){
        text = if (pada == 1){
            "नो Mo"

        }else if(pada == 2){
            "टा Ta"

        }else if (pada == 3) {
            "टी Ti"

        }else {
            "टू Tu"

        }
    }

    if (naksId == 12){
        text = if (pada == 1){
            "टे Te"

        }else if(pada == 2){
            "टो To"

        }else if (pada == 3) {
            "पा Pa"

        }else {
            "पी Pi"

        }
    }
    if (naksId == 13){
        text = if (pada == 1){
            "पू Pu"

        }else if(pada == 2){
            "ष Sha"

        }else if (pada == 3) {
            "ण Na"

        }else {
            "ठ Tha"

        }
    }
    if (naksId == 14){
        text = if (pada == 1){
            "पे Pe"

        }else if(pada == 2){
            "पो Po"

        }else if (pada == 3) {
            "रा Ra"

        }else {
            "री Ri"

        }
    }

    if (naksId == 15){
        text = if (pada == 1){
            "रू Ru"

        }else if(pada == 2){
            "रे Re"

        }else if (pada == 3) {
            "रो Ro"

        }else {
            "ता Ta"

        }
    }

    if (naksId == 16){
        text = if (pada == 1){
            "ती Ti"

        }else if(pada == 2){
            "तू Tu"

        }else if (pada == 3) {
            "ते Te"

        }else {
            "तो To"

        }
    }

    if (naksId == 17){
        text = if (pada == 1){
            "ना Na"

        }else if(pada == 2){
            "नी Ni"

        }else if (pada == 3) {
            "नू Nu"

        }else {
            "ने Ne"

        }
    }

    if (naksId == 18){
        text = if (pada == 1){
            "नो No"

        }else if(pada == 2){
            "या Ya"

        }else if (pada == 3) {
            "यी Yi"

        }else {
            "यू Yu"

        }
    }
    if (naksId == 19){
        text = if (pada == 1){
            "ये Ye"

        }else if(pada == 2){
            "यो Yo"

        }else if (pada == 3) {
            "भा Bha"

        }else {
            "भी Bhi"

        }
    }
    if (naksId == 20){
        text = if (pada == 1){
            "भू Bhu"

        }else if(pada == 2){
            "धा Dha"

        }else if (pada == 3) {
            "फा Bha/Pha"

        }else {
            "ढा Dha"

        }
    }
    if (naksId == 21){
        text = if (pada == 1){
            "भे Bhe"

        }else if(pada == 2){
            "भो Bho"

        }else if (pada == 3) {
            "जा Ja"

        }else {
            "जी Ji"

        }
    }

    if (naksId == 22){
        text = if (pada == 1){
            "खी Ju/Khi"

        }else if(pada == 2){
            "खू Je/Khu"

        }else if (pada == 3) {
            "खे Jo/Khe"

        }else {
            "खो Gha/Kho"

        }
    }

    if (naksId == 23){
        text = if (pada == 1){
            "गा Ga"

        }else if(pada == 2){
            "गी Gi"

        }else if (pada == 3) {
            "गु Gu"

        }else {
            "गे Ge"

        }
    }

    if (naksId == 24){
        text = if (pada == 1){
            "गो Go"

        }else if(pada == 2){
            "सा Sa"

        }else if (pada == 3) {
            "सी Si"

        }else {
            "सू Su"

        }
    }

    if (naksId == 25){
        text = if (pada == 1){
            "से Se"

        }else if(pada == 2){
            "सो So"

        }else if (pada == 3) {
            "दा Da"

        }else {
            "दी Di"

        }
    }

    if (naksId == 26){
        text = if (pada == 1){
            "दू Du"

        }else if(pada == 2){
            "थ Tha"

        }else if (pada == 3) {
            "झ Jha"

        }else {
            "ञ Da/Tra"

        }
    }

    if (naksId == 27){
        text = if (pada == 1){
            "दे De"

        }else if(pada == 2){
            "दो Do"

        }else if (pada == 3) {
            "च Cha"

        }else {
            "ची Chi"

        }
    }
    // Empty only when naksId matched none of the 27 blocks.
    return text
}



/**
 * Subtracts 12 at most once, so it wraps correctly only for inputs 0..23. Example: 14 gives 2, but
 * 25 gives 13 and a negative input is returned unchanged. aspectPlanetMapList stays in range
 * because its largest index plus offset is 11 + 9 = 20.
 */
fun getIndexValue(findINdex: Int):Int{
    val days = findINdex
    return (if (days < 12) {
        days
    } else {
        days - 12
    })

}
