/*
 * Computes a directional score for each of the seven planets from a birth moment and place. The
 * constructor gets every planet's longitude and the ascendant longitude through
 * getPlanetFullDegree and getAscendantFullDegree, so all of those lookups run when the object is
 * built. calculateData then passes those longitudes to digbala. digbala measures each planet's
 * angular distance from a point set relative to the ascendant and writes the scores into two maps,
 * which callers read through data and separateBalaData.
 */
package com.syrerel.helpers

import com.syrerel.utils.getAscendantFullDegree
import com.syrerel.utils.getPlanetFullDegree
import java.util.Date

class DigbalaHelper(
    private val birthDateTime: Date,
    private val latitude : String,
    private val longitude : String,
    private val locationOffset : String,
    private val trueNode : Boolean,
    private val planetDict: ArrayList<HashMap<String, HashMap<String, String>>>
    ) {

    private val digbalaMap = HashMap<String, Double>()
    private val digbalaSeparateData = HashMap<String, ArrayList<Double>>()
    /**
     * data and separateBalaData are the very map objects digbalaMap and digbalaSeparateData, so
     * they stay empty until calculateData has filled them.
     */
    val data = digbalaMap
    val separateBalaData = digbalaSeparateData
    /**
     * Each lookup keeps element 0 of the returned array as the longitude used later.
     */
    internal var sunFullDegree: Double = getPlanetFullDegree(0, birthDateTime, locationOffset)[0]
    internal var moonFullDegree: Double = getPlanetFullDegree(1, birthDateTime, locationOffset)[0]
    internal var marsFullDegree: Double = getPlanetFullDegree(4, birthDateTime, locationOffset)[0]
    internal var mercurryFullDegree: Double = getPlanetFullDegree(2, birthDateTime, locationOffset)[0]
    internal var jupiterFullDegree: Double = getPlanetFullDegree(5, birthDateTime, locationOffset)[0]
    internal var venusFullDegree: Double = getPlanetFullDegree(3, birthDateTime, locationOffset)[0]
    internal var saturnFullDegree: Double = getPlanetFullDegree(6, birthDateTime, locationOffset)[0]
    internal var ascendentantFullDegree: Double = getAscendantFullDegree(birthDateTime, latitude, longitude, locationOffset)[0]
    /**
     * Ceiling of degree/30, e.g. 45 gives 2 and exactly 30 gives 1, while an ascendant at 0 gives
     * 0.
     */
    internal var ascendentantSignNumber: Int = Math.ceil(ascendentantFullDegree/30).toInt()
    /**
     * trueNode chooses lookup index 11 instead of 10 for both this value and the one below.
     */
    internal var rahuFullDegree = if(trueNode){getPlanetFullDegree(11, birthDateTime, locationOffset)[0]} else{ getPlanetFullDegree(10, birthDateTime, locationOffset)[0]}
    /**
     * 180 is added without reducing modulo 360, so a node at 250 gives 430 here.
     */
    internal var ketuFullDegree = if(trueNode){getPlanetFullDegree(11, birthDateTime, locationOffset)[0]+180}else{getPlanetFullDegree(10, birthDateTime, locationOffset)[0]+180}
    private var planetList = listOf("Sun", "Moon", "Mars", "Mercury", "Jupiter", "Venus", "Saturn")

    /**
     * Returns this so a caller can chain, e.g. DigbalaHelper(...).calculateData().data.
     */
    fun calculateData(): DigbalaHelper {
        digbala(moonFullDegree,sunFullDegree,
            marsFullDegree,mercurryFullDegree,
            jupiterFullDegree, venusFullDegree,
            saturnFullDegree, ascendentantSignNumber, ascendentantFullDegree)
        return this
    }

    /**
     * Sun and Mars are measured from the point 90 degrees past the ascendant, Mercury and Jupiter
     * from 180, Moon and Venus from 270, and Saturn from the ascendant degree itself.
     */
    private fun digbala(moon_degree: Double,sun_degree: Double, mars_degree : Double, mercury_degree : Double, jupiter_degree : Double, venus_degree : Double, saturn_degree: Double, lagna : Int, lagna_degree:Double)
    {
        // Wrapping happens only above 360, so with lagna 300 the points become 30, 120 and 210. A
        // result of exactly 360 is kept, which findDig treats like 0 because it folds gaps over
        // 180.
        var _90:Double = 90.0 + lagna_degree
        if (_90>360)
            _90 = _90% 360
        var _180:Double = 180.0 + lagna_degree
        if (_180>360)
            _180 = _180% 360
        var _270:Double = 270.0 + lagna_degree
        if (_270>360)
            _270 = _270% 360

        // Analyse Sun directional strength
        val sun_dig: Int = findDig(sun_degree, _90)

        // Analyse Moon directional strength
        val moon_dig: Int = findDig(moon_degree, _270)

        // Analyse Mars directional strength
        val mars_dig: Int = findDig(mars_degree, _90)

        // Analyse Mercury directional strength
        val mercury_dig: Int = findDig(mercury_degree, _180)

        // Analyse Jupiter directional strength
        val jupiter_dig: Int = findDig(jupiter_degree, _180)

        // Analyse Venus directional strength
        val venus_dig: Int = findDig(venus_degree, _270)

        // Analyse Saturn directional strength
        val saturn_dig:Int = findDig(saturn_degree, lagna_degree)


        println(":// digbala sun_dig $sun_dig")
        println(":// digbala moon_dig $moon_dig")
        println(":// digbala mars_dig $mars_dig")
        println(":// digbala mercury_dig$mercury_dig")
        println(":// digbala jupiter_dig $jupiter_dig")
        println(":// digbala venus_dig $venus_dig")
        println(":// digbala saturn_dig $saturn_dig")
        // Keys are lowercase planet names plus "_dig", stored as doubles.
        digbalaMap["sun_dig"] = sun_dig.toDouble()
        digbalaMap["moon_dig"] = moon_dig.toDouble()
        digbalaMap["mars_dig"] = mars_dig.toDouble()
        digbalaMap["mercury_dig"] = mercury_dig.toDouble()
        digbalaMap["jupiter_dig"] = jupiter_dig.toDouble()
        digbalaMap["venus_dig"] = venus_dig.toDouble()
        digbalaMap["saturn_dig"] = saturn_dig.toDouble()

        // List order is Sun, Moon, Mars, Mercury, Jupiter, Venus, Saturn, and each run replaces
        // the list under "digbala".
        val digbala = ArrayList<Double>()
        digbala.add(sun_dig.toDouble())
        digbala.add(moon_dig.toDouble())
        digbala.add(mars_dig.toDouble())
        digbala.add(mercury_dig.toDouble())
        digbala.add(jupiter_dig.toDouble())
        digbala.add(venus_dig.toDouble())
        digbala.add(saturn_dig.toDouble())
        digbalaSeparateData["digbala"] = digbala
    }

    /**
     * Returns the shortest arc between the two longitudes in 3-degree steps, rounded up, so the
     * result runs from 0 to 60. Examples: 100 against 40 gives 60/3 = 20. 10 against 350 gives a
     * raw gap of 340, folded to 20, so the result is ceil(6.67) = 7.
     */
    private fun findDig(planetdegree:Double,digbala:Double):Int{
        var dig:Double = 0.0
        dig = (planetdegree - digbala)
        if (dig< 0)
            dig = dig * -1
        if (dig > 180)
            dig = 360 - dig

        var digVal:Double = Math.ceil(dig / 3)
        return digVal.toInt()
    }
}
