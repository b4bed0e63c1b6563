/*
 * Builds a three-part tarabala table of all 27 nakshatras, counted from the one a chosen planet
 * occupies in the D1 chart. getData computes the chart, finds the starting nakshatra, then walks
 * nakshatraLords forward one step per row, wrapping from 27 back to 1. The three loops share one
 * running counter, so they must run in this order. Each row pairs a nakshatra and the first two
 * letters of its lord with the abbreviated planets sitting in it and the rule label for that row's
 * count.
 */
package com.syrerel.helpers

import com.syrerel.models.Models
import com.syrerel.utils.nakshatraLords
import com.syrerel.utils.tarabalams
import java.util.Date

class DetailedTarabalaHelper {
    /**
     * Twenty-seven labels indexed by the row's count from the starting nakshatra (rules[i-1]), not
     * by the nakshatra's own number; the list must keep 27 entries or the last loop runs past its
     * end.
     */
    private val rules = listOf<String>(
        "Birth and Beginnings",
        "Food",
        "Trouble",
        "Home, Vehicles",
        "Struggle",
        "Learn",
        "Slayer",
        "helper",
        "Protector",

        "Work",
        "Marriage",
        "Weakness",
        "Security",
        "Challenge",
        "Achieve",
        "Vanquisher",
        "Colleague",
        "Leader",
        "Guru, Father",
        "Fortune, Upasana",
        "21- Path",
        "Temple, Arena",
        "tests, heart beat",
        "Siddhi, Medicine",
        "Sanyasa, Death",
        "brotherhood, club",
        "coronation, Goal")




    fun getData(planet: SyreRel.AscendantPlanet,date: Date,latitude:String,longitude:String,locationOffset:String,outerPlanets:Boolean,trueNode:Boolean):Models.DetailedTarabalaModel {
        // The chart is computed anew on every call, and only its divisionalNakshatra list is used
        // afterwards.
        val nakshatras = SyreRel().getChart(true ,false,planet,"D1", SyreRel.ChartType.NORTH,outerPlanets,trueNode, date, latitude, longitude, locationOffset).divisionalNakshatra
        var selectedNakshatra =1
        var table:Models.DetailedTarabalaModel
        // The when covers every AscendantPlanet value, so adding an enum value stops compilation
        // here; these names must equal the planet strings in the chart entries for the lookup
        // below and the "Ascendant" checks in the loops.
        var planetName =when(planet){
            SyreRel.AscendantPlanet.Ascendant ->{"Ascendant"}
            SyreRel.AscendantPlanet.Sun ->{"Sun"}
            SyreRel.AscendantPlanet.Moon ->{"Moon"}
            SyreRel.AscendantPlanet.Mars ->{"Mars"}
            SyreRel.AscendantPlanet.Mercury ->{"Mercury"}
            SyreRel.AscendantPlanet.Jupiter ->{"Jupiter"}
            SyreRel.AscendantPlanet.Venus ->{"Venus"}
            SyreRel.AscendantPlanet.Saturn ->{"Saturn"}
            SyreRel.AscendantPlanet.Rahu ->{"Rahu"}
            SyreRel.AscendantPlanet.Ketu ->{"Ketu"}
            SyreRel.AscendantPlanet.Uranus ->{"Uranus"}
            SyreRel.AscendantPlanet.Neptune ->{"Neptune"}
            SyreRel.AscendantPlanet.Pluto ->{"Pluto"}
        }
        // Start counting from the selected planet's nakshatra, or the first one if it isn't in the chart
        selectedNakshatra = nakshatras.firstOrNull{it->it.planet==planetName}?.nakshatraId?.toInt()?:1


        table= Models.DetailedTarabalaModel()
        table.navataraTable= tarabalams
        table.tableOneTitle="Bhu Loka"
        // Example: if the planet sits in nakshatra 25, rows 1 to 3 show 25, 26 and 27, and row 4
        // wraps to 1; after all 27 rows the counter is back at 25.
        for (i in 1..9){
            val row = Models.DetailedTarabalaModel.TableData()
            // selectedNakshatra stays within 1..27 and is shifted down by one for the zero-based
            // nakshatraLords index; an id outside that range coming from the chart would throw
            // here.
            val nakshatra = nakshatraLords[selectedNakshatra-1]
            row.hashValue = i.toString()
            row.nakshatraNo = nakshatra.position.toString()
            row.nakshatraName =  nakshatra.position.toString()+". "+ nakshatra.nakshatra
            // substring(0, 2) needs a lord name of at least two characters.
            row.lord = nakshatra.lordModel.lord.substring(0, 2)
            var rowPlanets = ArrayList<String>()
            // Chart entries are matched by nakshatra name, not id; the Ascendant is shortened to
            // three letters ("Asc") and every other planet to two, e.g. "Sa" for Saturn.
            nakshatras.forEach {
                if(it.nakshatra==nakshatra.nakshatra){
                    if(it.planet=="Ascendant"){
                        rowPlanets.add(it.planet.substring(0, 3))
                    }else{
                        rowPlanets.add(it.planet.substring(0, 2))
                    }
                }
            }
            row.innerPlanets = rowPlanets
            row.rules = rules[i-1]
            // Wrapping 27 to 1 lets the count carry on across all three loops without resetting.
            if(selectedNakshatra==27) selectedNakshatra=1 else selectedNakshatra++
          println(":// planets ${rowPlanets}")
          println(":// nakshatras ${nakshatras}")

           table.tableDataOne.add(row)
        }
        table.tableTwoTitle="Bhuvar Loka"
        // Resumes from where the first loop left the counter, so it lists the tenth to eighteenth
        // nakshatras from the start.
        for (i in 10..18){
            val row = Models.DetailedTarabalaModel.TableData()
            val nakshatra = nakshatraLords[selectedNakshatra-1]
            row.hashValue = i.toString()
            row.nakshatraNo = nakshatra.position.toString()
            row.nakshatraName =  nakshatra.position.toString()+". "+ nakshatra.nakshatra
            row.lord = nakshatra.lordModel.lord.substring(0, 2)
            var rowPlanets = ArrayList<String>()
            nakshatras.forEach {
                if(it.nakshatra==nakshatra.nakshatra){
                    if(it.planet=="Ascendant"){
                        rowPlanets.add(it.planet.substring(0, 3))
                    }else{
                        rowPlanets.add(it.planet.substring(0, 2))
                    }
                }
            }
            row.innerPlanets = rowPlanets
            row.rules = rules[i-1]
            if(selectedNakshatra==27) selectedNakshatra=1 else selectedNakshatra++

            table.tableDataSec.add(row)
        }
        table.tableThirdTitle="Svar Loka"
        // Takes the last nine steps, ending on the nakshatra just before the starting one.
        for (i in 19..27){
            val row = Models.DetailedTarabalaModel.TableData()
            val nakshatra = nakshatraLords[selectedNakshatra-1]
            row.hashValue = i.toString()
            row.nakshatraNo = nakshatra.position.toString()
            row.nakshatraName =  nakshatra.position.toString()+". "+ nakshatra.nakshatra
            row.lord = nakshatra.lordModel.lord.substring(0, 2)
            var rowPlanets = ArrayList<String>()
            nakshatras.forEach {
                if(it.nakshatra==nakshatra.nakshatra){
                    if(it.planet=="Ascendant"){
                        rowPlanets.add(it.planet.substring(0, 3))
                    }else{
                        rowPlanets.add(it.planet.substring(0, 2))
                    }
                }
            }
            row.innerPlanets = rowPlanets
            row.rules = rules[i-1]
            if(selectedNakshatra==27) selectedNakshatra=1 else selectedNakshatra++

            table.tableDataThird.add(row)
        }




        return table
    }
}
