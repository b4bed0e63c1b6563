package com.syrerel.utils

import com.syrerel.models.Models
import java.util.Calendar

// This file shows one part of the top-level functions and fields in the utils file. This part holds the
// planetary friend, enemy and neutral tables, the permanent relationship lookup, chart aspect
// mapping, location offset calculation and the pada calculation.
// Members used here but declared elsewhere:
//   fun getIndexValue(findINdex: Int): Int
private val sunFrnd = listOf("Moon", "Mars", "Jupiter")
    private val sunEnemy = listOf("Venus", "Saturn")
    private val sunNeutral = listOf("Mercury")

    private val moonFrnd = listOf("Sun", "Mercury")
    private val moonEnemy = listOf<String>()
    private val moonNeutral = listOf("Mars", "Jupiter", "Venus", "Saturn")

    private val marsFrnd = listOf("Sun", "Moon", "Jupiter")
    private val marsEnemy = listOf("Mercury")
    private val marsNeutral = listOf("Venus", "Saturn")

    private val mercuryFrnd = listOf("Sun", "Venus")
    private val mercuryEnemy = listOf("Moon")
    private val mercuryNeutral = listOf("Mars", "Jupiter", "Saturn")

    private val jupiterFrnd = listOf("Sun", "Moon", "Mars")
    private val jupiterEnemy = listOf("Mercury", "Venus")
    private val jupiterNeutral = listOf("Saturn")

    private val venusFrnd = listOf("Moon", "Mercury", "Jupiter")
    private val venusEnemy = listOf("Sun")
    private val venusNeutral = listOf("Mars", "Saturn")

    private val saturnFrnd = listOf("Mercury","Venus")
    private val saturnEnemy =listOf("Sun","Moon","Mars")
    private val saturnNeutral = listOf("Jupiter")

    private val rahuFrnd = listOf("Mercury","Venus")
    private val rahuEnemy = listOf("Moon","Sun","Mars")
    private val rahuNeutral = listOf("Jupiter")

    private val ketuFrnd = listOf("Venus","Mars","Mercury")
    private val ketuEnemy = listOf("Moon","Sun")
    private val ketuNeutral = listOf("Jupiter")

    private var map = HashMap<String, List<String>>()
    private val sunPermList = HashMap<String,HashMap<String,List<String>>>()
    private val moonPermList = HashMap<String, HashMap<String, List<String>>>()
    private val marsPermList = HashMap<String, HashMap<String, List<String>>>()
    private val jupiterPermList = HashMap<String, HashMap<String, List<String>>>()
    private val mercuryPermList = HashMap<String, HashMap<String, List<String>>>()
    private val venusPermList = HashMap<String, HashMap<String, List<String>>>()
    private val saturnPermList = HashMap<String, HashMap<String, List<String>>>()
    private val rahuPermList = HashMap<String, HashMap<String, List<String>>>()
    private val ketuPermList = HashMap<String, HashMap<String, List<String>>>()

    private var permanentRelationship = ArrayList<HashMap<String,HashMap<String,List<String>>>>()

    // Returns "Friends", "Enemy" or "Neutral" for how planet regards friendsPlanet, or "" if unknown
    fun getPermenantList(planet:String,friendsPlanet:String):String{
        // The nine planet tables are filled and collected on every call before the search, so a
        // lookup never depends on any other initialisation.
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


        permanentRelationship.add(sunPermList)
        permanentRelationship.add(moonPermList)
        permanentRelationship.add(marsPermList)
        permanentRelationship.add(mercuryPermList)
        permanentRelationship.add(jupiterPermList)
        permanentRelationship.add(venusPermList)
        permanentRelationship.add(saturnPermList)
        permanentRelationship.add(rahuPermList)
        permanentRelationship.add(ketuPermList)

        // Only the table whose key equals planet is searched. An unknown planet, or Rahu and Ketu
        // as friendsPlanet (they appear in no list), yields "".
        for(planet_hm in permanentRelationship) {
            for((planet2,planet2Map) in planet_hm) {
                if (planet2 == planet) {
                    for((status,planetList) in planet2Map) {
                        // Within each planet the Friends, Enemy and Neutral lists share no names,
                        // so at most one status can match whatever order the HashMap iterates in.
                        // A planet never lists itself, so planet == friendsPlanet returns "".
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
        // Each entry is a single-key map of one planet to its aspected sign numbers, in chart
        // order and then in the fixed planet order below. A planet appearing twice gets two
        // entries.
        var aspect_arrayList = java.util.ArrayList<HashMap<String, kotlin.collections.ArrayList<String>>>()
        var i = 0

        while(i < charts.size){
            println("InnerPLanet -> "+charts[i].innerPlanets.toString())
            if(charts[i].innerPlanets.contains("Sun") ){
                var houseNo = ArrayList<String>()
                var sun_hashmap = HashMap<String,kotlin.collections.ArrayList<String>>()
                // Offset 6 is the seventh house, counting the planet's own house as the first.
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
                // Offsets 4, 6 and 8 are the fifth, seventh and ninth houses. Rahu and Ketu below
                // use the same three.
                houseNo.add(charts[getIndexValue(i + 4)].signNumber.toString())
                houseNo.add(charts[getIndexValue(i + 6)].signNumber.toString())
                houseNo.add(charts[getIndexValue(i + 8)].signNumber.toString())
                jupiter_hashmap.put("Jupiter",houseNo)
                aspect_arrayList.add(jupiter_hashmap)
            }
            if(charts[i].innerPlanets.contains("Mars") ){
                var houseNo = ArrayList<String>()
                var mars_hashmap = HashMap<String,kotlin.collections.ArrayList<String>>()
                // Offsets 3, 6 and 7 are the fourth, seventh and eighth houses.
                houseNo.add(charts[getIndexValue(i + 3)].signNumber.toString())
                houseNo.add(charts[getIndexValue(i + 6)].signNumber.toString())
                houseNo.add(charts[getIndexValue(i + 7)].signNumber.toString())
                mars_hashmap.put("Mars",houseNo)
                aspect_arrayList.add(mars_hashmap)
            }
            if(charts[i].innerPlanets.contains("Saturn") ){
                var houseNo = ArrayList<String>()
                var saturn_hashmap = HashMap<String,kotlin.collections.ArrayList<String>>()
                // Offsets 2, 6 and 9 are the third, seventh and tenth houses.
                houseNo.add(charts[getIndexValue(i + 2)].signNumber.toString())
                houseNo.add(charts[getIndexValue(i + 6)].signNumber.toString())
                houseNo.add(charts[getIndexValue(i + 9)].signNumber.toString())
                saturn_hashmap.put("Saturn",houseNo)
                aspect_arrayList.add(saturn_hashmap)
            }
            if(charts[i].innerPlanets.contains("Rahu") ){
                var houseNo = ArrayList<String>()
                var rahu_hashmap = HashMap<String,kotlin.collections.ArrayList<String>>()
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
            // java.time needs API 26. Below that the result is "".
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                // A non-numeric latitude or longitude, or a zone id that ZoneId.of rejects, throws
                // and ends in "".
                val timeZone = java.time.ZoneId.of(TimezoneMapper.latLngToTimezoneString(latitude.toDouble(), longitude.toDouble()))
                // Calendar.MONTH is zero-based, hence the +1.
                val date = java.time.LocalDateTime.of(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.HOUR), calendar.get(Calendar.MINUTE))
                // The offset is taken at the given local date, so daylight saving in force on that
                // date is included.
                val zoneOffset = date.atZone(timeZone).offset
                val offset = zoneOffset.toString()
                var offsetSplit = offset.split(":")
                // ZoneOffset prints UTC as "Z", which splits into one part and gives "0". An
                // offset with seconds splits into three parts and also gives "0".
                if(offsetSplit.size == 2) {
                    // minutes carry the sign of the hours part
                    val minutesSign = if (offsetSplit[0].startsWith("-")) -1 else 1
                    // For example, "+05:30" gives 5*3600 + 30*60 = 19800, and "-03:30" gives
                    // -3*3600 - 30*60 = -12600. parseInt accepts the leading plus sign.
                    val offsetInSeconds = Integer.parseInt(offsetSplit[0]) * 3600 + minutesSign * Integer.parseInt(offsetSplit[1]) * 60
                    return offsetInSeconds.toString()
                }else{
                    return 0.toString()
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
        return ""
    }

    // Returns the pada (quarter, "1" to "4") of the nakshatra span the degree falls in
    public fun pada_calculation(degree:Double):String {
        // 13.333... is 360/27, the width in degrees of one nakshatra.
        var r = (13.333333333333334)
        // s is the position inside the current nakshatra. Kotlin's % keeps the sign of degree.
        var s = degree % r
        var toatal1 = (r - s) * 100
        // total is the percentage of the nakshatra still left after s. For example, degree 5 gives
        // s = 5, so (8.333 * 100) / 13.333 = 62.5, which falls in "2".
        var total = toatal1 / r
        var kd = ""
        // More than 75% left means the first quarter, and each further 25% step moves one quarter
        // on. Anything outside these ranges lands in "4", including total = 100 at s = 0.
        var k = if (total < 100 && total >= 75){
            "1"
        }else if (total < 75 && total >= 50){
            "2"
        }else if (total < 50 && total >= 25){
            "3"
        }else{
            "4"
        }
        kd = k.toString()
        return kd;
    }

    val tempEnimies: List<Int> = ArrayList<Int>()
    val tempFriends: List<Int> = ArrayList<Int>()
    val panchangTithiModels: List<Models.PanchangTithiModel> = ArrayList<Models.PanchangTithiModel>()
    val tarabalams = ArrayList<String>()
