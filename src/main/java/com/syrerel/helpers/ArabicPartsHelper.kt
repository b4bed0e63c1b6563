/*
 * Computes Arabic parts from a natal D1 chart. It builds the chart through SyreRel, reads the full
 * longitudes of the Ascendant and planets from its nakshatra list, and finds which house holds the
 * Sun. The Part of Fortune uses a day or night formula chosen by that house. The other nine parts
 * use (A + B) − C wrapped into the circle. addPart turns each longitude into a Part with sign, DMS
 * degree, nakshatra and pada, and the parts are appended in a fixed order, with Fortune first and
 * Catastrophe last.
 */
package com.syrerel.helpers

import com.syrerel.helpers.SyreRel
import com.syrerel.models.Models.ArabicPartsModel
import com.syrerel.models.Models.ArabicPartsModel.Part
import com.syrerel.utils.getNakshatraName
import com.syrerel.utils.getNormalDegree
import com.syrerel.utils.getPada
import com.syrerel.utils.getSignNumberFromFullDegree
import com.syrerel.utils.signs
import com.syrerel.utils.toDMS
import java.util.Date

class ArabicPartsHelper {


    fun getArabicParts(trueNode : Boolean , dateTime : Date, latitude: String,
                       longitude : String, locationOffset : String) : ArabicPartsModel {

        val data = ArabicPartsModel()

        // Each planet lookup below uses single, so the call throws if this chart lists any needed
        // body zero times or more than once.
        val chartData  = SyreRel().getChart(true, false, SyreRel.AscendantPlanet.Ascendant, "D1",
                SyreRel.ChartType.NORTH, true, trueNode, dateTime, latitude ,
                longitude,  locationOffset)

        // NAKSHATRA --------------- >
        val nakshatraData = chartData.divisionalNakshatra

        //ASC
        val asc = nakshatraData.single { it.planet == "Ascendant" }.degreeDt.toDouble()

        //VENUS
        val venus = nakshatraData.single { it.planet == "Venus" }.degreeDt.toDouble()

        //SUN
        val sun = nakshatraData.single { it.planet == "Sun" }.degreeDt.toDouble()

        //SUNCHart
        val charts = chartData.charts
        // houseNo counts chart entries from 1, so signHouseNo ends as the position of the last
        // entry whose innerPlanets contains Sun; if none does, it stays 0, no Fortune formula
        // applies, and fortunePoint stays 0.0.
        var houseNo = 0
        var signHouseNo = 0
        charts.forEach {
            houseNo +=1
            val innerPlanet = it.innerPlanets
            if(innerPlanet.contains("Sun")){
                signHouseNo = houseNo
            }
        }

        //MERCURY
        val mercury = nakshatraData.single { it.planet == "Mercury" }.degreeDt.toDouble()

        //JUPITER
        val jupiter = nakshatraData.single { it.planet == "Jupiter" }.degreeDt.toDouble()

        //MARS
        val mars = nakshatraData.single { it.planet == "Mars" }.degreeDt.toDouble()

        //SATURN
        val saturn = nakshatraData.single { it.planet == "Saturn" }.degreeDt.toDouble()

        //MOON
        val moon = nakshatraData.single { it.planet == "Moon" }.degreeDt.toDouble()

        //URANUS
        val uranus = nakshatraData.single { it.planet == "Uranus" }.degreeDt.toDouble()

        var fortunePoint = 0.0
        // Houses 1 to 6 take ASC + Sun − Moon; with ASC 100, Sun 50 and Moon 200, the sum 150 is
        // not above the Moon, so the result is 150 + 360 − 200 = 310.
        if(signHouseNo in 1..6){
            // ((ASC + Sun) – Moon)
            val step1 = asc + sun
            // When step1 equals the Moon, the else branch gives exactly 360, which the check below
            // leaves unchanged.
            fortunePoint = if(step1 > moon){
                 step1 - moon
            }else{
                step1 + 360 - moon
            }

        }else if(signHouseNo in 7..12){
            // ((ASC + Moon) – Sun)
            val step1 = asc + moon
            // Houses 7 to 12 take ASC + Moon − Sun, adding 360 first when the sum is below the Sun
            // so that the result is never negative.
            fortunePoint = if(step1 < sun){
                val step2 = step1 + 360
               step2 - sun
            }else{
                step1 - sun
            }
        }
        // Only results above 360 are reduced; in houses 1 to 6, ASC 300, Sun 200 and Moon 50 give
        // 450, which is reduced to 90.
        if (fortunePoint > 360) {
            fortunePoint %= 360
        }

        // PART FORTUNE POINT
        val partFortunePoint = addPart("Pars Fortune Point", fortunePoint)
        data.items.add(partFortunePoint)


        //    love (is calculated (ASC+venus)-Sun)
        val love = addPart("Love", arabicPartCalculation(asc, venus, sun))
        data.items.add(love)

        //    Commerce (is calculated (ASC+Mercury)-Sun)
        val commerce= addPart("Commerce", arabicPartCalculation(asc, mercury, sun))
        data.items.add(commerce)

        //    Increase (is calculated (ASC+Jupiter)-Sun)
        val increase= addPart("Increase", arabicPartCalculation(asc, jupiter, sun))
        data.items.add(increase)

        //    Sickness (is calculated (ASC + Mars Nakshat) ? Saturn Nakshat)
        val sickness= addPart("Sickness", arabicPartCalculation(asc, mars, saturn))
        data.items.add(sickness)

        //    Passion (is calculated (ASC + Mars Nakshat) ? Sun)
        val passion= addPart("Passion", arabicPartCalculation(asc, mars, sun))
        data.items.add(passion)

        //    Understanding (is calculated (ASC+Mars) – Mercury)
        val understanding= addPart("Understanding", arabicPartCalculation(asc, mars, mercury))
        data.items.add(understanding)

        //    Faith (is calculated (ASC+Mercury )-Moon)
        val faith= addPart("Faith", arabicPartCalculation(asc, mercury, moon))
        data.items.add(faith)

        //    Marriage(is calculated)
        //              cusp 7th ------ Degree
        //              ((ASC + cusp 7th ) – Venus )
        val cusp7thDegree = getHouseCusp7thHouseDegree(asc)
        // Uses the equal-house 7th cusp, so this is ASC + (ASC + 180) − Venus, wrapped into range.
        val marriage= addPart("Marriage", arabicPartCalculation(asc, cusp7thDegree, venus))
        data.items.add(marriage)

        //    (is calculated  ( Uranus Nakshat+ASC) ? Sun)
        val catastrophe= addPart("Catastrophe", arabicPartCalculation(asc, uranus, sun))
        data.items.add(catastrophe)


        return data
    }


    /**
     * Treats the sign number as 1-based when indexing signs; degreeDt keeps the unreduced full
     * longitude as text, while zodiacDegree and normalDegree hold the in-sign degree.
     */
    private fun addPart(title : String, fullDegree : Double): Part {
        val signNumber = getSignNumberFromFullDegree(fullDegree)
        val nAsc = getNormalDegree(fullDegree,signNumber)
        val asc = getNakshatraName(fullDegree)

        val part = Part()
        part.arabicParts = title
        part.zodiacDegree = toDMS(nAsc)
        part.normalDegree = nAsc.toString()
        part.sign = signs[signNumber - 1]
        part.nakshatra = asc.nakshatra
        part.nakshatraId = asc.position.toString()
        part.pada = getPada(fullDegree)
        part.degreeDt = fullDegree.toString()
        return part
    }

    /**
     * Wraps (a + b) − c: a result above 360 is reduced modulo 360 and one below 0 has 360 added.
     * ASC 300, Venus 100 and Sun 20 give 380 → 20, and ASC 10, Venus 20 and Sun 100 give −70 →
     * 290. A result of exactly 360 is kept.
     */
    private fun arabicPartCalculation(a : Double, b : Double, c : Double): Double {
        var result = (a + b) - c
        if(result > 360){
            result %= 360
        }
        if(result < 0){
            result += 360
        }
        return  result
    }


    /**
     * Adds 180 in six 30° steps, wrapping whenever the running value passes 360; ASC 200 runs 230,
     * 260, 290, 320, 350, 380 → 20, which equals ASC + 180 − 360.
     */
    private fun getHouseCusp7thHouseDegree(asc : Double) : Double{
        var houseCupsDegree = asc
        for(house in 1..6){
            houseCupsDegree += 30
            if(houseCupsDegree > 360){
                houseCupsDegree %= 360
            }
        }
        return houseCupsDegree
    }

}
