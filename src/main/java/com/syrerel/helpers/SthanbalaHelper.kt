/*
 * Computes a positional score for the Sun, Moon, Mars, Mercury, Jupiter, Venus and Saturn as the
 * sum of five parts: distance from a fixed point (uccha), points from seven divisional charts
 * (sapta), sign parity (ojha), house group from the ascendant sign (kendram) and a within-sign
 * degree band (dreekana). Longitudes are read when the object is built. calculateData then runs
 * sthanbala, which fills sthanabalaMap with each part, data with named totals and sthanabalaSum
 * with the totals as a list. The sapta part passes planetDict through Vargahelper, new_mt_and_own,
 * relation_result and new_relation_points. Every output stays empty until calculateData runs.
 */
package com.syrerel.helpers

import com.syrerel.utils.d9_calculation
import com.syrerel.utils.getPlanetFullDegree
import com.syrerel.utils.pada_calculation
import com.syrerel.utils.signs
import com.syrerel.utils.singLords
import java.util.Date
import kotlin.math.ceil

/**
 * Sign numbers are expected in 1..12. planetDict is a list of maps keyed by planet name, each
 * holding string values under "degree_value" and "position". Building an instance calls
 * getPlanetFullDegree once for each degree field below, so construction already does the longitude
 * work.
 */
class SthanbalaHelper(
    private val birthDateTime: Date,
    private val latitude: String, private val longitude: String,
    private val locationOffset: String,
    private val trueNode: Boolean,
    private val planetDict: ArrayList<HashMap<String, HashMap<String, String>>>,
    private val sunSignNumber: Int,
    private val moonSignNumber: Int,
    private val marsSignNumber: Int,
    private val mercurySignNumber: Int,
    private val jupiterSignNumber: Int,
    private val venusSignNumber: Int,
    private val saturnSignNumber: Int,
    private val rahuSignNumber: Int,
    private val ketuSignNumber: Int,
    private val ascendentantSignNumber: Int
) {
    /**
     * Each degree field keeps the first element of the array that getPlanetFullDegree returns for
     * a body index. sthanbala treats these as full zodiac longitudes, dividing them by 30 and 40/3
     * and measuring distances up to 180 between them.
     */
    internal var sunFullDegree: Double =
        getPlanetFullDegree(0, birthDateTime, locationOffset)[0]

    /**
     * Body indexes do not follow field order: Moon 1, Mercury 2, Venus 3, Mars 4, Jupiter 5,
     * Saturn 6. When adding or changing a body, check the index and not the position of the field.
     */
    internal var moonFullDegree: Double =
        getPlanetFullDegree(1, birthDateTime, locationOffset)[0]
    internal var marsFullDegree: Double =
        getPlanetFullDegree(4, birthDateTime, locationOffset)[0]
    internal var mercurryFullDegree: Double =
        getPlanetFullDegree(2, birthDateTime, locationOffset)[0]
    internal var jupiterFullDegree: Double =
        getPlanetFullDegree(5, birthDateTime, locationOffset)[0]
    internal var venusFullDegree: Double =
        getPlanetFullDegree(3, birthDateTime, locationOffset)[0]

    internal var saturnFullDegree: Double =
        getPlanetFullDegree(6, birthDateTime, locationOffset)[0]

    internal var ascendentantFullDegree: Double =
        getPlanetFullDegree(0, birthDateTime, locationOffset)[0]

    /**
     * trueNode picks the node index: 10 when it is false, 11 when it is true.
     */
    internal var rahuFullDegree =
        (if (!trueNode) getPlanetFullDegree(10, birthDateTime, locationOffset)[0] else getPlanetFullDegree(
            11,
            birthDateTime,
            locationOffset
        )[0])

    /**
     * Uses the same node choice as rahuFullDegree and adds 180 to that value.
     */
    internal var ketuFullDegree =
        (if (!trueNode) getPlanetFullDegree(10, birthDateTime, locationOffset)[0] else getPlanetFullDegree(
            11,
            birthDateTime,
            locationOffset
        )[0]) + 180


    /**
     * Gives the seven bodies in the same fixed order that every result list in this class uses.
     */
    private var planetList = listOf("Sun", "Moon", "Mars", "Mercury", "Jupiter", "Venus", "Saturn")

    /**
     * calculateData fills this under the single key "sthanabala" with seven totals in the order
     * Sun, Moon, Mars, Mercury, Jupiter, Venus, Saturn. Each call replaces that list.
     */
    val sthanabalaSum = HashMap<String, ArrayList<Double>>()

    /**
     * Holds totals keyed "sun_bala" through "saturn_bala". Each calculateData call assigns a new
     * map here, so a map a caller already holds keeps the old values.
     */
    var data: HashMap<String, Double> = HashMap()
        private set


    /**
     * Returns the live sthanabalaMap object itself. Changes a caller makes to it therefore change
     * this instance's stored parts.
     */
    val separateBalaData: HashMap<String, ArrayList<Double>>
        get() = sthanabalaMap

    /**
     * Runs the full calculation from the stored fields and returns this, so a call such as
     * SthanbalaHelper(...).calculateData().data works in one expression. A second call recomputes
     * from the same inputs and overwrites every output.
     */
    fun calculateData() :SthanbalaHelper{

        println(":// getPlanetsDict $planetDict" )

        // These loops and prints only log planetDict and have no effect on any result.
        for (planet in planetDict){
            println(":// $planet" )

            for(key in planet) {
                println(":// planetDict key ${key.key}" )
                println(":// planetDict value ${key.value}" )
            }
        }


        println(":// ascendentantFullDegree $ascendentantFullDegree")

        // The parameter order matters here. sthanbala takes the Moon degree before the Sun degree,
        // but the Sun sign before the Moon sign, and the ascendant sign number goes in as lagna.
        sthanbala(
            moonFullDegree,sunFullDegree,marsFullDegree,mercurryFullDegree,
            jupiterFullDegree, venusFullDegree, saturnFullDegree, sunSignNumber,
            moonSignNumber,marsSignNumber,mercurySignNumber,jupiterSignNumber
            ,venusSignNumber,saturnSignNumber,ascendentantSignNumber,planetList)

        return this
    }

    /**
     * Holds the five part lists under "uccha", "sapta", "ojha", "kendram" and "dreekana". It is
     * declared after separateBalaData, but the getter reads it only when called, by which time
     * construction has set it.
     */
    private val sthanabalaMap = HashMap<String, ArrayList<Double>>()
    /**
     * Works out each of the five parts for the seven bodies, stores each part as a seven-element
     * list in sthanabalaMap, then adds the parts per body into data and sthanabalaSum. The degrees
     * drive uccha, ojha and dreekana, the sign numbers drive ojha and kendram, and sapta comes
     * only from planetDict.
     */
    private fun sthanbala(
        moon_degree: Double, sun_degree: Double, mars_degree: Double,
        mercury_degree: Double, jupiter_degree: Double, venus_degree: Double,
        saturn_degree: Double, sun: Int, moon: Int, mars: Int, mercury: Int,
        jupiter: Int, venus: Int, saturn: Int, lagna: Int,
        planets: List<String>
    ) {
        // These whole within-sign degrees from 1 to 30 are used only by the dreekana checks
        // further down.
        val sun_given = planet_degree(sun_degree)
        val moon_given = planet_degree(moon_degree)
        val mars_given = planet_degree(mars_degree)
        val mercury_given = planet_degree(mercury_degree)
        val jupiter_given = planet_degree(jupiter_degree)
        val venus_given = planet_degree(venus_degree)
        val saturn_given = planet_degree(saturn_degree)

        // The second argument is the point uchabala measures from, giving 0 at that point and 60
        // when the body is 180 away. For example, the Sun at 100 is 90 from 190, which gives 30.
        val sunBala = uchabala(sun_degree, 190.0)
        val moonBala = uchabala(moon_degree, 213.0)
        val marsBala = uchabala(mars_degree, 118.0)
        val mercuryBala = uchabala(mercury_degree, 345.0)
        val jupiterBala = uchabala(jupiter_degree, 275.0)
        val venusBala = uchabala(venus_degree, 177.0)
        val saturnBala = uchabala(saturn_degree, 20.0)

        val sthanabala_tree = HashMap<String, Any>()

        val sub_uachabala = HashMap<String, Any>()
        sub_uachabala["uccha"] = sthanabala_tree


        val uchacha_bala_tree = ArrayList<Double>()

        uchacha_bala_tree.add(sunBala)
        uchacha_bala_tree.add(moonBala)
        uchacha_bala_tree.add(marsBala)
        uchacha_bala_tree.add(mercuryBala)
        uchacha_bala_tree.add(jupiterBala)
        uchacha_bala_tree.add(venusBala)
        uchacha_bala_tree.add(saturnBala)

        sthanabalaMap["uccha"] = uchacha_bala_tree

        //get_sapta_points
        val saptaPoints = get_sapta_points(planetDict)
        // The !! cannot fail, because get_sapta_points seeds all seven lowercase keys with 0.0
        // before it loops.
        val sunSapta = saptaPoints.get("sun")!!

        val moon_sapta = saptaPoints.get("moon")!!

        val mars_sapta = saptaPoints.get("mars")!!

        val mercury_sapta = saptaPoints.get("mercury")!!

        val jupiter_sapta = saptaPoints.get("jupiter")!!

        val venus_sapta = saptaPoints.get("venus")!!

        val saturn_sapta = saptaPoints.get("saturn")!!


        // Logging only.
        println(":// Saptavarga sun_sapta $sunSapta")
        println(":// Saptavarga moon_sapta $moon_sapta")
        println(":// Saptavarga mars_sapta $mars_sapta")
        println(":// Saptavarga mercury_sapta $mercury_sapta")
        println(":// Saptavarga jupiter_sapta $jupiter_sapta")
        println(":// Saptavarga venus_sapta $venus_sapta")
        println(":// Saptavarga saturn_sapta $saturn_sapta")


        val sb_sapta = HashMap<String, Any>()
        val sub_sapta = HashMap<String, Any>()

        sb_sapta["sun_sapta"] = Math.round(sunSapta).toInt()
        sb_sapta["moon_sapta"] = Math.round(moon_sapta).toInt()
        sb_sapta["mars_sapta"] = Math.round(mars_sapta).toInt()
        sb_sapta["mercury_sapta"] = Math.round(mercury_sapta).toInt()
        sb_sapta["jupiter_sapta"] = Math.round(jupiter_sapta).toInt()
        sb_sapta["venus_sapta"] = Math.round(venus_sapta).toInt()
        sb_sapta["saturn_sapta"] = Math.round(saturn_sapta).toInt()

        sub_sapta["sapta"] = sb_sapta


        val sapta_bala_tree = ArrayList<Double>()

        sapta_bala_tree.add(sunSapta)
        sapta_bala_tree.add(moon_sapta)
        sapta_bala_tree.add(mars_sapta)
        sapta_bala_tree.add(mercury_sapta)
        sapta_bala_tree.add(jupiter_sapta)
        sapta_bala_tree.add(venus_sapta)
        sapta_bala_tree.add(saturn_sapta)

        // Stores the unrounded sapta sums in list order.
        sthanabalaMap["sapta"] = sapta_bala_tree


        //get Ojha Yugma
        val sun_odd = odd(sun)
        // The Moon and Venus are scored with even() and the other five with odd(). Each call gives
        // 15 for a matching sign in 1..12 and 0 for anything else, including numbers outside
        // 1..12.
        val moon_even = even(moon)
        val mars_odd = odd(mars)
        val mercury_odd = odd(mercury)
        val venus_even = even(venus)
        val jupiter_odd = odd(jupiter)
        val saturn_odd = odd(saturn)
        // 360 divided by 40/3 is 27, so for a longitude in (0, 360] the ceil results below fall in
        // 1..27.
        val savitela = 40.0 / 3.0
        // This takes the ceiling of the full longitude over 40/3, for example 100.0 / 13.33 = 7.5,
        // which becomes 8. A longitude of exactly 0 gives 0.
        val navamsha_moon = ceil(moon_degree / savitela)
        val navamsha_sun = ceil(sun_degree / savitela)
        val navamsha_mars = ceil(mars_degree / savitela)
        val navamsha_mercury = ceil(mercury_degree / savitela)
        val navamsha_jupiter = ceil(jupiter_degree / savitela)
        val navamsha_venus = ceil(venus_degree / savitela)
        val navamsha_saturn = ceil(saturn_degree / savitela)

        // Each pada result is cut to Int and passed with the navamsha index to d9_calculation. The
        // number that comes back is then checked for parity just like the sign.
        val sun_pada = pada_calculation(sun_degree)
        val moon_pada = pada_calculation(moon_degree)
        val mars_pada = pada_calculation(mars_degree)
        val mercury_pada = pada_calculation(mercury_degree)
        val venus_pada = pada_calculation(venus_degree)
        val jupiter_pada = pada_calculation(jupiter_degree)
        val saturn_pada = pada_calculation(saturn_degree)

        val d9_sun = d9_calculation(navamsha_sun.toInt(), sun_pada.toInt())
        val d9_moon = d9_calculation(navamsha_moon.toInt(), moon_pada.toInt())
        val d9_mars = d9_calculation(navamsha_mars.toInt(), mars_pada.toInt())
        val d9_mercury = d9_calculation(navamsha_mercury.toInt(), mercury_pada.toInt())
        val d9_venus = d9_calculation(navamsha_venus.toInt(), venus_pada.toInt())
        val d9_jupiter = d9_calculation(navamsha_jupiter.toInt(), jupiter_pada.toInt())
        val d9_saturn = d9_calculation(navamsha_saturn.toInt(), saturn_pada.toInt())

        // The d9 number uses the same parity rule as the sign: even for the Moon and Venus, odd
        // for the others.
        val sun_d9_pada = odd(d9_sun)
        val moon_d9_pada = even(d9_moon)
        val mars_d9_pada = odd(d9_mars)
        val mercury_d9_pada = odd(d9_mercury)
        val venus_d9_pada = even(d9_venus)
        val jupiter_d9_pada = odd(d9_jupiter)
        val saturn_d9_pada = odd(d9_saturn)

        // Each ojha value is the sign part plus the d9 part, so it is 0, 15 or 30. For example,
        // the Sun in sign 5 with a d9 value of 4 gets 15 + 0 = 15.
        val sun_ojha = sun_odd + sun_d9_pada
        val moon_ojha = moon_even + moon_d9_pada
        val mars_ojha = mars_odd + mars_d9_pada
        val mercury_ojha = mercury_odd + mercury_d9_pada
        val jupiter_ojha = jupiter_odd + jupiter_d9_pada
        val venus_ojha = venus_even + venus_d9_pada
        val saturn_ojha = saturn_odd + saturn_d9_pada


        val sb_ojha = HashMap<String, Any>()
        val sub_ojha = HashMap<String, Any>()
        sb_ojha["sun_ojha"] = sun_ojha
        sb_ojha["moon_ojha"] = moon_ojha
        sb_ojha["mars_ojha"] = mars_ojha
        sb_ojha["mercury_ojha"] = mercury_ojha
        sb_ojha["jupiter_ojha"] = jupiter_ojha
        sb_ojha["venus_ojha"] = venus_ojha
        sb_ojha["saturn_ojha"] = saturn_ojha

        sub_ojha["ojha"] = sb_ojha

        val ojha_bala_tree = ArrayList<Double>()

        ojha_bala_tree.add(sun_ojha.toDouble())
        ojha_bala_tree.add(moon_ojha.toDouble())
        ojha_bala_tree.add(mars_ojha.toDouble())
        ojha_bala_tree.add(mercury_ojha.toDouble())
        ojha_bala_tree.add(jupiter_ojha.toDouble())
        ojha_bala_tree.add(venus_ojha.toDouble())
        ojha_bala_tree.add(saturn_ojha.toDouble())

        sthanabalaMap["ojha"] = ojha_bala_tree


        //------------------------ get kendras ---------------------------------
        val kendra_list = kendras(lagna)
        val panapara_list = panaparas(lagna)
        val apokilma_list = apokilmas(lagna)

        // Check for sun
        val sun_kendram =
            if (sun in kendra_list) {
                60
            } else {
                0
            } + if (sun in panapara_list) {
                30
            } else {
                0
            } + if (sun in apokilma_list) {
                15
            } else {
                0
            }

        // Check for moon
        val moon_kendram =
            if (moon in kendra_list) {
                60
            } else {
                0
            } + if (moon in panapara_list) {
                30
            } else {
                0
            } + if (moon in apokilma_list) {
                15
            } else {
                0
            }

        // Check for mars
        val mars_kendram =
            if (mars in kendra_list) {
                60
            } else {
                0
            } + if (mars in panapara_list) {
                30
            } else {
                0
            } + if (mars in apokilma_list) {
                15
            } else {
                0
            }

        // Check for mercury
        val mercury_kendram =
            if (mercury in kendra_list) {
                60
            } else {
                0
            } + if (mercury in panapara_list) {
                30
            } else {
                0
            } + if (mercury in apokilma_list) {
                15
            } else {
                0
            }

        // Check for jupiter
        val jupiter_kendram =
            if (jupiter in kendra_list) {
                60
            } else {
                0
            } + if (jupiter in panapara_list) {
                30
            } else {
                0
            } + if (jupiter in apokilma_list) {
                15
            } else {
                0
            }

        // Check for venus
        val venus_kendram =
            if (venus in kendra_list) {
                60
            } else {
                0
            } + if (venus in panapara_list) {
                30
            } else {
                0
            } + if (venus in apokilma_list) {
                15
            } else {
                0
            }

        // Check for saturn
        val saturn_kendram =
            if (saturn in kendra_list) {
                60
            } else {
                0
            } + if (saturn in panapara_list) {
                30
            } else {
                0
            } + if (saturn in apokilma_list) {
                15
            } else {
                0
            }
        // get_kendras End

        // kendram
        val sb_kendram = HashMap<String, Any>()
        val sub_kendram = HashMap<String, Any>()
        sb_kendram["sun_kendram"] = sun_kendram
        sb_kendram["moon_kendram"] = moon_kendram
        sb_kendram["mars_kendram"] = mars_kendram
        sb_kendram["mercury_kendram"] = mercury_kendram
        sb_kendram["jupiter_kendram"] = jupiter_kendram
        sb_kendram["venus_kendram"] = venus_kendram
        sb_kendram["saturn_kendram"] = saturn_kendram

        sub_kendram["kendram"] = sb_kendram

        val kendram_bala_tree = ArrayList<Double>()

        kendram_bala_tree.add(sun_kendram.toDouble())
        kendram_bala_tree.add(moon_kendram.toDouble())
        kendram_bala_tree.add(mars_kendram.toDouble())
        kendram_bala_tree.add(mercury_kendram.toDouble())
        kendram_bala_tree.add(jupiter_kendram.toDouble())
        kendram_bala_tree.add(venus_kendram.toDouble())
        kendram_bala_tree.add(saturn_kendram.toDouble())

        // Stores the kendram scores as doubles in list order.
        sthanabalaMap["kendram"] = kendram_bala_tree


        // -------------------- dreekana bala ----------------------

        val sun_dree: Int
        // The Sun, Mars and Jupiter get 15 when their within-sign degree is 10 or less. For
        // example, the Sun at 45.5 has a within-sign degree of 16, so it gets 0.
        if (sun_given <= 10) {
            sun_dree = 15
        } else {
            sun_dree = 0
        }

        val mars_dree: Int
        if (mars_given <= 10) {
            mars_dree = 15
        } else {
            mars_dree = 0
        }

        val jupiter_dree: Int
        if (jupiter_given <= 10) {
            jupiter_dree = 15
        } else {
            jupiter_dree = 0
        }

        val mercury_dree: Int
        // Mercury and Saturn get 15 in the band 10..20. A within-sign degree of 10 fits both this
        // band and the 10-or-less band, because planet_degree returns whole numbers.
        if (mercury_given >= 10 && mercury_given < 21) {
            mercury_dree = 15
        } else {
            mercury_dree = 0
        }

        val saturn_dree: Int
        if (saturn_given >= 10 && saturn_given < 21) {
            saturn_dree = 15
        } else {
            saturn_dree = 0
        }

        val moon_dree: Int
        // The Moon and Venus get 15 in the band 20..30. The bound of less than 31 lets in 30, the
        // largest value planet_degree returns.
        if (moon_given >= 20 && moon_given < 31) {
            moon_dree = 15
        } else {
            moon_dree = 0
        }

        val venus_dree: Int
        if (venus_given >= 20 && venus_given < 31) {
            venus_dree = 15
        } else {
            venus_dree = 0
        }


        // dreekana bala start
        val sb_dree = HashMap<String, Any>()
        val sub_dree = HashMap<String, Any>()
        sb_dree["sun_dree"] = sun_dree
        sb_dree["moon_dree"] = moon_dree
        sb_dree["mars_dree"] = mars_dree
        sb_dree["mercury_dree"] = mercury_dree
        sb_dree["jupiter_dree"] = jupiter_dree
        sb_dree["venus_dree"] = venus_dree
        sb_dree["saturn_dree"] = saturn_dree
        sub_dree["dreekana"] = sb_dree

        val dree_bala_tree = ArrayList<Double>()

        dree_bala_tree.add(sun_dree.toDouble())
        dree_bala_tree.add(moon_dree.toDouble())
        dree_bala_tree.add(mars_dree.toDouble())
        dree_bala_tree.add(mercury_dree.toDouble())
        dree_bala_tree.add(jupiter_dree.toDouble())
        dree_bala_tree.add(venus_dree.toDouble())
        dree_bala_tree.add(saturn_dree.toDouble())

        sthanabalaMap["dreekana"] = dree_bala_tree

        // Total Sthanabala count

        val sun_bala = sunBala + sun_ojha + sun_kendram + sun_dree + sunSapta
        val moon_bala = moonBala + moon_ojha + moon_kendram + moon_dree + moon_sapta
        val mars_bala = marsBala + mars_ojha + mars_kendram + mars_dree + mars_sapta
        val mercury_bala =
            mercuryBala + mercury_ojha + mercury_kendram + mercury_dree + mercury_sapta
        val jupiter_bala =
            jupiterBala + jupiter_ojha + jupiter_kendram + jupiter_dree + jupiter_sapta
        val venus_bala = venusBala + venus_ojha + venus_kendram + venus_dree + venus_sapta
        val saturn_bala = saturnBala + saturn_ojha + saturn_kendram + saturn_dree + saturn_sapta


        val sthanabala_total_tree = HashMap<String, Double>()
        sthanabala_total_tree["sun_bala"] = sun_bala
        sthanabala_total_tree["moon_bala"] = moon_bala
        sthanabala_total_tree["mars_bala"] = mars_bala
        sthanabala_total_tree["mercury_bala"] = mercury_bala
        sthanabala_total_tree["jupiter_bala"] = jupiter_bala
        sthanabala_total_tree["venus_bala"] = venus_bala
        sthanabala_total_tree["saturn_bala"] = saturn_bala

        // Publishes the totals keyed by name.
        data = sthanabala_total_tree

        val sthanabala_sum_ = ArrayList<Double>()

        sthanabala_sum_.add(sun_bala)
        sthanabala_sum_.add(moon_bala)
        sthanabala_sum_.add(mars_bala)
        sthanabala_sum_.add(mercury_bala)
        sthanabala_sum_.add(jupiter_bala)
        sthanabala_sum_.add(venus_bala)
        sthanabala_sum_.add(saturn_bala)

        // Publishes the same totals as a list in body order.
        sthanabalaSum["sthanabala"] = sthanabala_sum_


        val sthanabala_total_scale = HashMap<String, Any>()
        val sub_sthanabala_total_scale = HashMap<String, Any>()

        sthanabala_total_scale["sun_bala"] = Math.round(sun_bala).toInt()
        sthanabala_total_scale["moon_bala"] = Math.round(moon_bala).toInt()
        sthanabala_total_scale["mars_bala"] = Math.round(mars_bala).toInt()
        sthanabala_total_scale["mercury_bala"] = Math.round(mercury_bala).toInt()
        sthanabala_total_scale["jupiter_bala"] = Math.round(jupiter_bala).toInt()
        sthanabala_total_scale["venus_bala"] = Math.round(venus_bala).toInt()
        sthanabala_total_scale["saturn_bala"] = Math.round(saturn_bala).toInt()
        sub_sthanabala_total_scale["sthanabala"] = sthanabala_total_scale

    }


    // --------------------------------- get sapta points --------------------------------
    fun get_sapta_points(planetDict: ArrayList<HashMap<String, HashMap<String, String>>>):HashMap<String, Double> {
        // For each of the seven charts, every planetDict entry is mapped into that chart by
        // Vargahelper, classified by relation and its points added to that body's running sum. A
        // body listed once can reach 7 × 45 = 315. A body that appears in several planetDict
        // entries is scored once per entry.
        val planet_sapta_points: HashMap<String, Double>
        // These chart codes go unchanged to getDegreeVargaRashi and new_mt_and_own.
        val chartList = listOf("D1", "D2", "D3", "D7", "D9", "D12", "D30")
        val signList = signs

        planet_sapta_points = HashMap()
        // Seeding every key with 0.0 keeps the !! lookups here and in sthanbala from failing.
        planet_sapta_points["sun"] = 0.0
        planet_sapta_points["moon"] = 0.0
        planet_sapta_points["mars"] = 0.0
        planet_sapta_points["mercury"] = 0.0
        planet_sapta_points["jupiter"] = 0.0
        planet_sapta_points["venus"] = 0.0
        planet_sapta_points["saturn"] = 0.0
        // Only keys that exactly match these lowercase names earn points. Other entries are parsed
        // and then skipped.
        val planets = listOf<String>("sun", "moon", "mars", "mercury", "jupiter", "venus", "saturn")

        println(":// get_sapta_points chartType $planetDict")

        for (chartType in chartList) {
            println(":// get_sapta_points chartType $chartType")

            for (planetsInfo in planetDict) {

                for (keys in planetsInfo) {
                    val planetName = keys.key
                    val planetDetails = keys.value
                    println(":// get_sapta_points key size " + planetsInfo.entries.size)
                    println(":// get_sapta_points key $planetName")
                    println(":// get_sapta_points value $planetDetails")


                    // These parses run before the name filter, so every entry, scored or not,
                    // needs both keys. A missing key throws a NullPointerException and text that
                    // is not a number throws a NumberFormatException. position goes through Double
                    // first, so "4.0" becomes 4, and it must index within signs.
                    val degreeValue = planetDetails["degree_value"]!!.toDouble()
                    val position = planetDetails.get("position")!!.toDouble().toInt()
                    val signName = signList[position - 1]


                    if (planetName in planets) {
                        val sap_points = planet_sapta_points[planetName]!!

                        // A new Vargahelper is created for every lookup. Its result must hold
                        // String values under "HouseNo" and "RashiDegree", or the casts below
                        // throw.
                        val vargaValues = Vargahelper().getDegreeVargaRashi(
                            chartType,
                            degreeValue,
                            position,
                            signName
                        )


                        // The house number chooses both the MT/OS match and the sign lord.
                        // RashiDegree is cut toward zero to an Int.
                        val varga_house = (vargaValues["HouseNo"] as String).toInt()
                        val varga_degree_value = (vargaValues["RashiDegree"] as String).toDouble().toInt()

                        val superior_relation_result = new_mt_and_own(
                            planet_name = planetName,
                            position = varga_house,
                            varga_degree_value,
                            chartType = chartType
                        )

                        // Turns the chart house into a relation code, then the code into points.
                        val relation = relation_result(superior_relation_result, planetName, varga_house)
                        val relation_points = new_relation_points(relation)

                        println(":// planet key planet_name $planetName")
                        println(":// planet key relation $relation")
                        println(":// planet key relation_points $relation_points")
                        println(":// planet key superior_result_dict $superior_relation_result")
                        println(":// planet key varga_house $varga_house")
                        println(":// planet key varga_degree_value $varga_degree_value")
                        println(":// planet key sign_name $signName")
                        println(":// planet key chartType $chartType")
                        println(":// planet key vargaValues $vargaValues")
                        println(":// planet key -------- ")
                        // Adds this chart's points to the body's running sum.
                        planet_sapta_points[planetName] = sap_points + relation_points
                    }

                }
            }
        }

        return planet_sapta_points
    }

//    -------------------------- new relation points ---------------

    fun new_relation_points(relation: String): Double {

        // Maps relation codes to points. Each step below "Fr" halves the previous one: 15, 7.5,
        // 3.75, 1.875. "NULL", "DB", "", and "EX" score 0, and "" is the code
        // friend_neutral_enemy_check returns when it finds no row. Any code missing from this
        // table makes the !! throw a NullPointerException.
        val sap_dict: HashMap<String, Double>
        sap_dict = HashMap()
        sap_dict.put("MT", 45.0)
        sap_dict.put("OS", 30.0)
        sap_dict.put("GrFr", 22.0)
        sap_dict.put("Fr", 15.0)
        sap_dict.put("Ne", 7.5)
        sap_dict.put("En", 3.75)
        sap_dict.put("GrEn", 1.875)
        sap_dict.put("NULL", 0.0)
        sap_dict.put("DB", 0.0)
        sap_dict.put("", 0.0)
        sap_dict.put("EX", 0.0)

        return sap_dict[relation]!!
    }


    // --------------------  relation result  --------------------------------
    fun relation_result(

        superior_relation_result: HashMap<String, String>,
        planet_name: String,
        position: Int
    ):String {
        println(":// relation_result $superior_relation_result")

        // Checks in priority order: MT, then OS, then DB, then EX, then the permanent relation.
        // Maps from new_mt_and_own hold only "mool_check" and "own_check", so the DB and EX tests
        // compare null and fall through. For example, the Moon in house 2 returns "MT" at once.
        if (superior_relation_result["mool_check"] == "MT") {

            return superior_relation_result["mool_check"]!!
        } else if (superior_relation_result["own_check"] == "OS") {

            return superior_relation_result["own_check"]!!
        } else if (superior_relation_result["debil_check"] == "DB") {

            return superior_relation_result["debil_check"]!!
        } else if (superior_relation_result["exalt_check"] == "EX") {

            return  superior_relation_result["exalt_check"]!!
        } else {
            println(":// friend_neutral_enemy_check reach ")

            return friend_neutral_enemy_check(planet_name, position)
        }


    }

    /**
     * Finds the lord of the given house in singLords, using a 1-based position, and returns the
     * planet's permanent relation to that lord. position must lie within the size of singLords.
     * The !! throws if the lord is not one of the seven lowercase names in the table. If
     * planet_name has no row, the method returns "".
     */
    fun friend_neutral_enemy_check(planet_name: String, position: Int): String {
        val lord = singLords[position - 1]
        println(":// friend_neutral_enemy_check planet $planet_name")
        println(":// friend_neutral_enemy_check lord $lord")
        println(":// friend_neutral_enemy_check position $position")
        println(":// friend_neutral_enemy_check ------- ")

        // The relation table is rebuilt on every call and searched one row at a time until the
        // planet's row is found.
        for (permanent in permanent_relation_dict()) {
            for (keys in permanent) {
                val key = keys.key
                val value = keys.value

                if (planet_name == key) {
                    println(":// get_sapta_points-1 key $key")
                    println(":// get_sapta_points-1 value $planet_name")
                    println(":// get_sapta_points-1 value $value")
                    println(":// get_sapta_points-1 ---- ")

                    return value[lord]!!
                }

            }

        }

        return  ""

    }


    // ------------------------ permanent relation dict -----------------------

    fun permanent_relation_dict():ArrayList<HashMap<String, HashMap<String, String>>> {
        // Builds seven single-entry maps in the order Sun through Saturn. Each row maps all seven
        // planets to "O" for itself, or to "Fr", "Ne" or "En". Rows are not mirror images: the Sun
        // rates Mercury "Ne" while Mercury rates the Sun "Fr". The variable named for the Sun is
        // reassigned to a fresh map to hold each planet's row in turn.
        val permanent_relation_dictList = ArrayList<HashMap<String, HashMap<String, String>>>()

        // Sun

        var permanent_relation_dictSub = HashMap<String, HashMap<String, String>>()
        var permanent_relation_dict__sunValues = HashMap<String, String>()
        permanent_relation_dict__sunValues["sun"] = "O"
        permanent_relation_dict__sunValues["moon"] = "Fr"
        permanent_relation_dict__sunValues["mars"] = "Fr"
        permanent_relation_dict__sunValues["mercury"] = "Ne"
        permanent_relation_dict__sunValues["jupiter"] = "Fr"
        permanent_relation_dict__sunValues["venus"] = "En"
        permanent_relation_dict__sunValues["saturn"] = "En"

        permanent_relation_dictSub["sun"] = permanent_relation_dict__sunValues
        permanent_relation_dictList.add(permanent_relation_dictSub)

        // Moon
        permanent_relation_dictSub = HashMap()
        permanent_relation_dict__sunValues = HashMap()
        permanent_relation_dict__sunValues["sun"] = "Fr"
        permanent_relation_dict__sunValues["moon"] = "O"
        permanent_relation_dict__sunValues["mars"] = "Ne"
        permanent_relation_dict__sunValues["mercury"] = "Fr"
        permanent_relation_dict__sunValues["jupiter"] = "Ne"
        permanent_relation_dict__sunValues["venus"] = "Ne"
        permanent_relation_dict__sunValues["saturn"] = "Ne"

        permanent_relation_dictSub["moon"] = permanent_relation_dict__sunValues
        permanent_relation_dictList.add(permanent_relation_dictSub)

        // Mars
        permanent_relation_dictSub = HashMap()
        permanent_relation_dict__sunValues = HashMap()
        permanent_relation_dict__sunValues["sun"] = "Fr"
        permanent_relation_dict__sunValues["moon"] = "Fr"
        permanent_relation_dict__sunValues["mars"] = "O"
        permanent_relation_dict__sunValues["mercury"] = "En"
        permanent_relation_dict__sunValues["jupiter"] = "Fr"
        permanent_relation_dict__sunValues["venus"] = "Ne"
        permanent_relation_dict__sunValues["saturn"] = "Ne"

        permanent_relation_dictSub["mars"] = permanent_relation_dict__sunValues
        permanent_relation_dictList.add(permanent_relation_dictSub)

        // Mercury

        permanent_relation_dictSub = HashMap()
        permanent_relation_dict__sunValues = HashMap()
        permanent_relation_dict__sunValues["sun"] = "Fr"
        permanent_relation_dict__sunValues["moon"] = "En"
        permanent_relation_dict__sunValues["mars"] = "Ne"
        permanent_relation_dict__sunValues["mercury"] = "O"
        permanent_relation_dict__sunValues["jupiter"] = "Ne"
        permanent_relation_dict__sunValues["venus"] = "Fr"
        permanent_relation_dict__sunValues["saturn"] = "Ne"

        permanent_relation_dictSub["mercury"] = permanent_relation_dict__sunValues
        permanent_relation_dictList.add(permanent_relation_dictSub)


        // Jupiter
        permanent_relation_dictSub = HashMap()
        permanent_relation_dict__sunValues = HashMap()
        permanent_relation_dict__sunValues["sun"] = "Fr"
        permanent_relation_dict__sunValues["moon"] = "Fr"
        permanent_relation_dict__sunValues["mars"] = "Fr"
        permanent_relation_dict__sunValues["mercury"] = "En"
        permanent_relation_dict__sunValues["jupiter"] = "O"
        permanent_relation_dict__sunValues["venus"] = "En"
        permanent_relation_dict__sunValues["saturn"] = "Ne"

        permanent_relation_dictSub["jupiter"] = permanent_relation_dict__sunValues
        permanent_relation_dictList.add(permanent_relation_dictSub)


        // Venus
        permanent_relation_dictSub = HashMap()
        permanent_relation_dict__sunValues = HashMap()
        permanent_relation_dict__sunValues["sun"] = "En"
        permanent_relation_dict__sunValues["moon"] = "En"
        permanent_relation_dict__sunValues["mars"] = "Ne"
        permanent_relation_dict__sunValues["mercury"] = "Fr"
        permanent_relation_dict__sunValues["jupiter"] = "Ne"
        permanent_relation_dict__sunValues["venus"] = "O"
        permanent_relation_dict__sunValues["saturn"] = "Fr"

        permanent_relation_dictSub["venus"] = permanent_relation_dict__sunValues
        permanent_relation_dictList.add(permanent_relation_dictSub)


        // Saturn
        permanent_relation_dictSub = HashMap()
        permanent_relation_dict__sunValues = HashMap()
        permanent_relation_dict__sunValues["sun"] = "En"
        permanent_relation_dict__sunValues["moon"] = "En"
        permanent_relation_dict__sunValues["mars"] = "En"
        permanent_relation_dict__sunValues["mercury"] = "Fr"
        permanent_relation_dict__sunValues["jupiter"] = "Ne"
        permanent_relation_dict__sunValues["venus"] = "Fr"
        permanent_relation_dict__sunValues["saturn"] = "O"

        permanent_relation_dictSub["saturn"] = permanent_relation_dict__sunValues
        permanent_relation_dictList.add(permanent_relation_dictSub)

        return permanent_relation_dictList
    }

    /**
     * Gives "MT" or "OS" when the chart house matches the planet's listed numbers and "N"
     * otherwise. The Sun has only an MT house, 5, and each other planet has one MT house and one
     * OS house. Mars in house 8 gives own "OS" and mool "N". A name outside the seven gives "N"
     * for both.
     */
    fun new_mt_and_own(planet_name: String, position: Int, degree_value: Int, chartType: String): HashMap<String, String> {

        var mt_relation = "N"
        var own_relation = "N"
        if (planet_name == "sun") {
            if (position == 5) {
                mt_relation = "MT"
            }
        }
        else if (planet_name == "moon") {
            if (position == 2) {
                mt_relation = "MT"
            }

            if (position == 4) {
                own_relation = "OS"
            }
        }
        else if (planet_name == "mars") {
            if (position == 1) {
                mt_relation = "MT"
            }
            if (position == 8) {
                own_relation = "OS"
            }
        }
        else if (planet_name == "mercury") {
            if (position == 6) {
                mt_relation = "MT"
            }
            if (position == 3) {
                own_relation = "OS"
            }
        }
        else if (planet_name == "jupiter") {
            if (position == 9) {
                mt_relation = "MT"
            }
            if (position == 12) {
                own_relation = "OS"
            }
        }
        else if (planet_name == "venus") {
            if (position == 7) {
                mt_relation = "MT"
            }
            if (position == 2) {
                own_relation = "OS"
            }
        }
        else if (planet_name == "saturn") {
            if (position == 11) {
                mt_relation = "MT"
            }
            if (position == 10) {
                own_relation = "OS"
            }
        }
        var superior_relation_result = HashMap<String, String>()
        superior_relation_result["mool_check"] = mt_relation
        superior_relation_result["own_check"] = own_relation

        return superior_relation_result

    }

    // Degree of the planet within its sign, counted up to 30
    private fun planet_degree(deg: Double): Int {
        // Fractions round the result up. For example, 45.5 gives ceil(1.52) = 2, then 60 - 45.5 =
        // 14.5, cut to 14, so the result is 16. 0.3 gives 1. A longitude of 60 gives 30, as does
        // 0.
        val degRaw = 30 * ceil(deg / 30.0) - deg

        println(":// planet degree $deg")
        println(":// planet degree ${30 - degRaw.toInt()}")
        println(":// planet degree -------- ")

        return (30 - degRaw.toInt())
    }




    // ------------------------------------------------------------------------------------


    private fun digbala(
        moon_degree: Double, sun_degree: Double, mars_degree: Double,
        mercury_degree: Double,
        jupiter_degree: Double,
        venus_degree: Double,
        saturn_degree: Double,
        lagna: String,
        lagna_degree: Double
    ) {

        // Measures seven longitudes with findDig against reference points built from lagna_degree,
        // then only prints the results. first_house is lagna_degree plus 90, cut by mod 360 when
        // it goes above 360, so 300 gives 30. Saturn is measured directly against lagna_degree.
        var first_house: Double
        var seventh_house: Double
        var tenth_house: Double

        first_house = 90 + (lagna_degree)
        if (first_house > 360) {
            first_house = first_house % 360
        }

        seventh_house = 180 + (lagna_degree)
        if (seventh_house > 360) {
            seventh_house %= 360
            tenth_house = 270 + (lagna_degree)
        } else {
            tenth_house = 0.0
        }
        if (tenth_house > 360) {
            tenth_house %= 360
        }

        val sun_dig = findDig(sun_degree, first_house)
        val moon_dig = findDig(moon_degree, tenth_house)
        val mars_dig = findDig(mars_degree, first_house)
        val mercury_dig = findDig(mercury_degree, seventh_house)
        val jupiter_dig = findDig(jupiter_degree, seventh_house)
        val venus_dig = findDig(venus_degree, tenth_house)
        val saturn_dig = findDig(saturn_degree, lagna_degree)

        println(":// digbala sun_dig $sun_dig")
        println(":// digbala moon_dig $moon_dig")
        println(":// digbala mars_dig $mars_dig")
        println(":// digbala mercury_dig$mercury_dig")
        println(":// digbala jupiter_dig $jupiter_dig")
        println(":// digbala venus_dig $venus_dig")
        println(":// digbala saturn_dig $saturn_dig")

    }


    // ----------------- diff equ point utils ----------------------------------------------------

    private fun findDig(planetdegree: Double, digbala: Double): Double {

        // Takes the absolute difference, folds it to at most 180 and divides by 3, giving 0 to 60.
        // For example, a planet at 350 against a point at 10 differs by 340, which folds to 20 and
        // gives about 6.67.
        var dig = planetdegree - digbala

        if (dig < 0) {
            dig *= -1
        }

        if (dig > 180) {
            dig = 360 - dig
        }
        val digbala = dig / 3
        return digbala

    }

    /**
     * Folds the angle into 0..90, then interpolates across six 15-degree steps. Each step adds its
     * table value in proportion, and the running sum is integer-divided by 60. For example, 20
     * gives 5 × 341 / 15 = 113, plus 362 gives 475, and 475 / 60 = 7. An input of 90 gives 1440 /
     * 60 = 24.
     */
    private fun diff_equ_point(degree: Int): Int {
        var degree = degree
        var x:Int = 0
        val diff_equ_value = arrayOf(362, 341, 299, 236, 150, 52)

        // Where ranges overlap, the first matching branch wins, so 90 stays 90. 120 becomes 60,
        // 200 becomes 20 and 300 becomes 60.
        if (degree >= 0 && degree < 91) {
            // already within the first quadrant
        } else if (degree >= 90 && degree < 181) {
            degree = 180 - degree
        } else if (degree >= 180 && degree < 271) {
            degree = degree - 180
        } else {
            degree = 360 - degree
        }

        // Integer division drops the fraction at each step, and 15 lands in the first branch,
        // giving 362.
        if (degree >= 0 && degree < 16) {
            x = (degree * diff_equ_value[0]) / 15
        } else if (degree >= 15 && degree < 31) {
            degree = degree - 15
            x = (degree * diff_equ_value[1]) / 15 + diff_equ_value[0]
        } else if (degree >= 30 && degree < 46) {
            degree = degree - 30
            x = (degree * diff_equ_value[2]) / 15 + (diff_equ_value[0] + diff_equ_value[1])
        } else if (degree >= 45 && degree < 61) {
            degree = degree - 45
            x = (degree * diff_equ_value[3]) / 15 + (diff_equ_value[0] + diff_equ_value[1] + diff_equ_value[2])
        } else if (degree >= 60 && degree < 76) {
            degree = degree - 60
            x = (degree * diff_equ_value[4]) / 15 + (diff_equ_value[0] + diff_equ_value[1] + diff_equ_value[2] + diff_equ_value[3])
        } else if (degree >= 75 && degree < 91) {
            degree = degree - 75
            x = (degree * diff_equ_value[5]) / 15 + (diff_equ_value[0] + diff_equ_value[1] + diff_equ_value[2] + diff_equ_value[3] + diff_equ_value[4])
        } else {
            return degree
        }

        return x / 60

    }


    // ------------------------------------------------------------------------------------------------

    fun odd(sign: Int): Int {

        // Returns 15 for signs 1, 3, 5, 7, 9 and 11, and 0 for any other value, including values
        // outside 1..12.
        val odd = listOf(1, 3, 5, 7, 9, 11)
        return if (sign in odd) 15 else 0

    }

    /**
     * The even-sign version of odd: 15 for 2, 4, 6, 8, 10 and 12, and 0 otherwise.
     */
    fun even(sign: Int): Int {

        val even = listOf(2, 4, 6, 8, 10, 12)
        return if(sign in even) 15 else 0

    }

    /**
     * Shifts houses 1, 4, 7 and 10 so that house 1 is lagna. The largest raw value is 12 + 12 - 1
     * = 23, so one % 12 brings it into 1..11, and 12 itself stays 12 because only values above 12
     * are reduced. Lagna 5 gives 5, 8, 11, 2.
     */
    fun kendras(lagna: Int): ArrayList<Int> {
        val kendras = listOf(1, 4, 7, 10)
        val kendra_list = ArrayList<Int>()

        for (planet in kendras) {
            var var_house = planet + lagna - 1
            if (var_house > 12) {
                var_house = var_house % 12
            }
            kendra_list.add(var_house)
        }

        return kendra_list
    }

    /**
     * Uses the same shift as kendras on houses 2, 5, 8 and 11. Lagna 5 gives 6, 9, 12, 3.
     */
    fun panaparas(lagna: Int): ArrayList<Int> {

        val panaparas = listOf(2, 5, 8, 11)
        val panaparas_list = ArrayList<Int>()

        for (planet in panaparas) {
            var var_house = planet + lagna - 1
            if (var_house > 12) {
                var_house = var_house % 12
            }
            panaparas_list.add(var_house)
        }

        return panaparas_list
    }

    /**
     * Uses the same shift as kendras on houses 3, 6, 9 and 12. Lagna 5 gives 7, 10, 1, 4.
     */
    fun apokilmas(lagna: Int): ArrayList<Int> {

        val apokilma = listOf(3, 6, 9, 12)
        val apokilma_list = ArrayList<Int>()

        for (planet in apokilma) {
            var var_house = planet + lagna - 1
            if (var_house > 12) {
                var_house = var_house % 12
            }
            apokilma_list.add(var_house)
        }

        return apokilma_list
    }


    /**
     * Gives the angular distance between the longitude and the point, folded to at most 180 and
     * divided by 3, so it runs from 0 at the point to 60 opposite it. For example, Mars at 298
     * against 118 is 180 apart and gets 60. Equal values leave diff at 0.
     */
    private fun uchabala(planet_degree: Double, debilitation_point: Double): Double {
        var diff = 0.0
        if (planet_degree > debilitation_point) {
            diff = planet_degree - debilitation_point;
        } else if (planet_degree < debilitation_point) {
            diff = debilitation_point - planet_degree
        }
        // Folding makes the score depend only on the shorter arc. For example, 350 against 20
        // gives 330, which folds to 30 and scores 10.
        if (diff > 180) {
            diff = 360 - diff
        }
        return (diff / 3)


    }


}
