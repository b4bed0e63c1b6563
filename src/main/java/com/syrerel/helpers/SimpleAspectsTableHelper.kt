/*
 * Builds a table with one row per chart entry from a chart computed for a birth time and place.
 * getAspectData fetches the chart once into northChartModel and then derives two lookups from it.
 * The first is myResultList, which maps each sign number 1 to 12 to the keys whose number lists
 * contain it. The second is signAspectsList, which for each chart entry holds the planets sitting
 * in three fixed other signs, gathered by getPlanets. A final pass combines each entry's own
 * planets with both lookups into one SimpleAspectsTableModel; getPlanets reads northChartModel, so
 * it only works after getAspectData has assigned it.
 */
package com.syrerel.helpers

import com.syrerel.models.Models.DetailsModel
import com.syrerel.models.Models.SimpleAspectsTableModel
import com.syrerel.utils.aspectPlanetMapList
import java.util.Calendar
import java.util.Date

class SimpleAspectsTableHelper {

    var simpleAspectsModel = ArrayList<SimpleAspectsTableModel>()
    /**
     * Assigned inside getAspectData before anything reads it; getPlanets and the table pass both
     * read its charts, and reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var northChartModel: DetailsModel
    /**
     * Raw output of aspectPlanetMapList: each map ties a key to a list of numeric strings, which
     * getAspectData parses with toInt and compares with sign numbers 1 to 12.
     */
    var myMapList = ArrayList<HashMap<String, ArrayList<String>>>()
    /**
     * Filled in sign order with one single-key map per sign, so index n holds sign n + 1 under
     * that sign's name. It is not cleared inside getAspectData, so the twelve maps from a first
     * call stay at indices 0 to 11 on later calls.
     */
    var myResultList = ArrayList<HashMap<String, ArrayList<String>>>()
    /**
     * One text entry per chart entry, aligned by position with northChartModel.charts; reassigned
     * to a fresh list on each getAspectData call.
     */
    var signAspectsList = ArrayList<String>()
    /**
     * The returned table: a val that getAspectData inserts into and never empties, so every caller
     * receives this same list object.
     */
    val simpleAspectsList: ArrayList<SimpleAspectsTableModel> = ArrayList()


    /**
     * Computes the chart, builds both lookups and returns one row per chart entry. Only
     * IllegalArgumentException is caught, and that includes NumberFormatException from a
     * non-numeric entry in myMapList; in that case the rows added so far are returned. Other
     * exceptions propagate to the caller, such as a null map value or a sign-aspect list shorter
     * than the chart.
     */
    fun getAspectData(
        chartType: String,
        birthDateTime: Date,
        latitude: String,
        longitude: String,
        locationOffset: String
    ): java.util.ArrayList<SimpleAspectsTableModel> {
        // The Date passes through a Calendar and straight back out, so getChart receives the same
        // instant as birthDateTime.
        val tzCal = Calendar.getInstance()
        tzCal.time = birthDateTime

        try {

            // Replaces northChartModel on every call; if getChart throws IllegalArgumentException,
            // the catch below returns the table with no new rows.
            northChartModel = SyreRel().getChart(
                true, false,
                SyreRel.AscendantPlanet.Ascendant, chartType, SyreRel.ChartType.NORTH,
                false, false, tzCal.time, latitude, longitude, locationOffset
            )
            myMapList = aspectPlanetMapList(northChartModel.charts)

            // Debug output only; removing these prints leaves the result unchanged.
            for (i in 0 until myMapList.size) {
                println("myMapList ${i + 1} ->  ${myMapList[i]}")
            }

            // index 0..11 stands for sign numbers 1..12 (myIndex). For each sign, every key from
            // every map whose number list contains that sign number is collected. Example: a map
            // {Mars=[1, 4, 8]} puts Mars into the lists for signs 1, 4 and 8.
            for (index in 0..11) {
                val resultList = ArrayList<String>()
                val myIndex = index + 1
                for (i in 0 until myMapList.size) {
                    for (key in myMapList[i].keys) {

                        val value = myMapList[i][key]
                        // The !! throws NullPointerException for a key mapped to null; keys with
                        // an empty list contribute nothing.
                        if (!value!!.equals(null) && value.size > 0) {

                            for (i in 0 until value.size) {
                                // A key is added when a number in its list equals myIndex. All
                                // branches test the same condition, so only the first one ever
                                // runs, and a key is added once per matching number.
                                when (myIndex) {

                                    value[i].toInt() -> {
                                        resultList.add(key)
                                    }

                                    value[i].toInt() -> {
                                        resultList.add(key)
                                    }

                                    value[i].toInt() -> {
                                        resultList.add(key)
                                    }

                                    value[i].toInt() -> {
                                        resultList.add(key)
                                    }

                                    value[i].toInt() -> {
                                        resultList.add(key)
                                    }

                                    value[i].toInt() -> {
                                        resultList.add(key)
                                    }

                                    value[i].toInt() -> {
                                        resultList.add(key)
                                    }

                                    value[i].toInt() -> {
                                        resultList.add(key)
                                    }

                                    value[i].toInt() -> {
                                        resultList.add(key)
                                    }

                                    value[i].toInt() -> {
                                        resultList.add(key)
                                    }

                                    value[i].toInt() -> {
                                        resultList.add(key)
                                    }

                                    value[i].toInt() -> {
                                        resultList.add(key)
                                    }
                                }
                            }
                        }
                    }
                }
                // Duplicates collapse to one entry, whether a key was reached through several maps
                // or through repeated numbers; the HashSet drops the collected order, so names
                // come out in hash order.
                val set: HashSet<String> = HashSet<String>(resultList)
                resultList.clear()
                resultList.addAll(set)

                //For Aries
                if (index == 0) {
                    // Each sign's list is wrapped in a map keyed by its name. The prints and the
                    // lookups in the table pass use these exact spellings, including Tarus, so the
                    // names here and there must match.
                    val model = HashMap<String, ArrayList<String>>()
                    model["Aries"] = resultList
                    myResultList.add(model)
                }

                //For tarus
                if (index == 1) {
                    val model = HashMap<String, ArrayList<String>>()
                    model["Tarus"] = resultList
                    myResultList.add(model)
                }

                //For Gemini
                if (index == 2) {
                    val model = HashMap<String, ArrayList<String>>()
                    model["Gemini"] = resultList
                    myResultList.add(model)
                }


                //For Cancer
                if (index == 3) {
                    val model = HashMap<String, ArrayList<String>>()
                    model["Cancer"] = resultList
                    myResultList.add(model)

                }

                //For Leo
                if (index == 4) {
                    val model = HashMap<String, ArrayList<String>>()
                    model["Leo"] = resultList
                    myResultList.add(model)

                }

                //For Virgo
                if (index == 5) {
                    val model = HashMap<String, ArrayList<String>>()
                    model["Virgo"] = resultList
                    myResultList.add(model)

                }

                //For Libra
                if (index == 6) {
                    val model = HashMap<String, ArrayList<String>>()
                    model["Libra"] = resultList
                    myResultList.add(model)
                }

                //For Scorpio
                if (index == 7) {
                    val model = HashMap<String, ArrayList<String>>()
                    model["Scorpio"] = resultList
                    myResultList.add(model)
                }

                //For Sagittarius
                if (index == 8) {
                    val model = HashMap<String, ArrayList<String>>()
                    model["Sagittarius"] = resultList
                    myResultList.add(model)
                }

                //For Capricorn
                if (index == 9) {
                    val model = HashMap<String, ArrayList<String>>()
                    model["Capricorn"] = resultList
                    myResultList.add(model)
                }

                //For Aquarius
                if (index == 10) {
                    val model = HashMap<String, ArrayList<String>>()
                    model["Aquarius"] = resultList
                    myResultList.add(model)
                }

                //For Pisces
                if (index == 11) {
                    val model = HashMap<String, ArrayList<String>>()
                    model["Pisces"] = resultList
                    myResultList.add(model)
                }
            }

            // Prints only when exactly twelve maps are present, which holds on the first call made
            // on an instance.
            if(myResultList.size == 12)
            {
                println("Aries  --> ${myResultList[0]["Aries"]}")
                println("Tarus  --> ${myResultList[1]["Tarus"]}")
                println("Gemini  --> ${myResultList[2]["Gemini"]}")
                println("Cancer  --> ${myResultList[3]["Cancer"]}")
                println("Leo  --> ${myResultList[4]["Leo"]}")
                println("Virgo  --> ${myResultList[5]["Virgo"]}")
                println("Libra  --> ${myResultList[6]["Libra"]}")
                println("Scorpio  --> ${myResultList[7]["Scorpio"]}")
                println("Sagittarius  --> ${myResultList[8]["Sagittarius"]}")
                println("Capricorn  --> ${myResultList[9]["Capricorn"]}")
                println("Aquarius  --> ${myResultList[10]["Aquarius"]}")
                println("Pisces  --> ${myResultList[11]["Pisces"]}")
            }

            // Reset before refilling so its positions line up with northChartModel.charts for this
            // call.
            signAspectsList = ArrayList()

            // Planets in the signs aspected by each house's sign
            for (position in 0 until northChartModel.charts.size) {

                // Each entry's sign number picks three fixed sign numbers, and getPlanets gathers
                // their planets. A number outside 1..12 matches no branch and adds nothing, so
                // every sign number must be in 1..12 for signAspectsList to keep one entry per
                // position.
                val housenumber = northChartModel.charts[position].signNumber

                when (housenumber) {

                    1 -> {
                        // Example: an entry with sign 1 yields the planets of the entries whose
                        // sign is 5, 8 or 11, each tagged with its sign name, such as Mars(Leo).
                        val anvValue = getPlanets(5, 8, 11)
                        signAspectsList.add(anvValue)
                    }

                    2 -> {
                        val anvValue = getPlanets(4, 7, 10)
                        signAspectsList.add(anvValue)
                    }

                    3 -> {
                        val anvValue = getPlanets(6, 9, 12)
                        signAspectsList.add(anvValue)
                    }

                    4 -> {
                        val anvValue = getPlanets(8, 11,2)
                        signAspectsList.add(anvValue)
                    }

                    5 -> {
                        val anvValue = getPlanets(7, 10, 1)
                        signAspectsList.add(anvValue)
                    }

                    6 -> {
                        val anvValue = getPlanets(3, 9, 12)
                        signAspectsList.add(anvValue)
                    }

                    7 -> {
                        val anvValue = getPlanets(11, 2, 5)
                        signAspectsList.add(anvValue)
                    }

                    8 -> {
                        val anvValue = getPlanets(10, 1, 4)
                        signAspectsList.add(anvValue)
                    }

                    9 -> {
                        val anvValue = getPlanets(3, 6, 12)
                        signAspectsList.add(anvValue)
                    }

                    10 -> {
                        val anvValue = getPlanets(2, 5, 8)
                        signAspectsList.add(anvValue)
                    }

                    11 -> {
                        val anvValue = getPlanets(1, 4, 7)
                        signAspectsList.add(anvValue)
                    }

                    12 -> {
                        val anvValue = getPlanets(3, 6, 9)
                        signAspectsList.add(anvValue)
                    }
                }
            }


            // Builds one table row per chart entry, using position + 1 as the house number shown
            // in column 1.
            for (position in 0 until northChartModel.charts.size) {

                println("position ==>$position")
                // Column 1 lists the entry's planets other than Ascendant, compared ignoring case:
                // House 3 (Sun, Moon) when there are any, otherwise just House 3.
                var column1 = ""
                for (i in 0 until northChartModel.charts[position].innerPlanets.size) {
                    val planet = northChartModel.charts[position].innerPlanets[i]
                    if (!planet.equals("Ascendant", ignoreCase = true)) {
                        column1 = if (column1.length > 0) {
                            "$column1, $planet"
                        } else {
                            "House ${position + 1} ($planet"
                        }

                    }
                }

                // Closes the parenthesis only when column 1 opened one; otherwise only the house
                // label is set.
                if (column1.length > 0) {
                    column1 += ")"
                } else {
                    column1 += "House ${position + 1}"
                }
                println("Column1 ==> $column1")

                // Sign numbers 1..12 become indices 0..11 into myResultList; any other value
                // leaves houseList empty, which shows as None.
                val addIndex = northChartModel.charts[position].signNumber - 1
                var houseList = ArrayList<String>()

                println("addIndex ==> $addIndex")

                when (addIndex) {
                    0 -> {
                       houseList = myResultList[addIndex]["Aries"]!!
                    }

                    1 -> {
                        houseList = myResultList[addIndex]["Tarus"]!!

                    }

                    2 -> {
                        houseList = myResultList[addIndex]["Gemini"]!!

                    }

                    3 -> {
                        houseList = myResultList[addIndex]["Cancer"]!!

                    }

                    4 -> {
                        houseList = myResultList[addIndex]["Leo"]!!

                    }

                    5 -> {
                        houseList = myResultList[addIndex]["Virgo"]!!

                    }

                    6 -> {
                        houseList = myResultList[addIndex]["Libra"]!!

                    }

                    7 -> {
                        houseList = myResultList[addIndex]["Scorpio"]!!

                    }

                    8 -> {
                        houseList = myResultList[addIndex]["Sagittarius"]!!

                    }

                    9 -> {
                        houseList = myResultList[addIndex]["Capricorn"]!!

                    }


                    10 -> {
                        houseList = myResultList[addIndex]["Aquarius"]!!

                    }

                    11 -> {
                        houseList = myResultList[addIndex]["Pisces"]!!

                    }
                }

                // Column 2 takes the names listed for this sign in myResultList; when column 1
                // contains Rahu or Ketu as a substring, the names Rahu and Ketu are left out.
                // Example: column 1 House 1 (Rahu) with houseList [Ketu, Sun] gives Sun, while a
                // column 1 without them gives Ketu, Sun.
                var column2 = ""
                for (i in 0 until houseList.size) {
                    val planetName = houseList[i]
                    println("planetName ==>$planetName")
                    if (column2.length > 0) {

                        if (!column1.contains("Rahu") && !column1.contains("Ketu")) {
                            column2 += ", $planetName"
                        } else {
                            if (!planetName.equals("Rahu") && !planetName.equals("Ketu")) {
                                column2 += ", $planetName"
                            }
                        }
                    } else {
                        // For the first name kept, the two filters are folded into one condition:
                        // it is taken unless column 1 holds Rahu or Ketu and the name itself is
                        // Rahu or Ketu.
                        if ((!column1.contains("Rahu") && !column1.contains("Ketu")) || (!planetName.equals(
                                "Rahu"
                            ) && !planetName.equals("Ketu"))
                        ) {
                            column2 = planetName
                        }

                    }
                }

                // An empty cell is shown as None rather than left blank.
                if (column2.length == 0) {
                    column2 += "None"
                }
                println("Column2 ==>$column2")


                // Reads the sign-aspect text by position, which relies on signAspectsList having
                // one entry per chart entry.
                var column3 = signAspectsList[position]

                if (column3.length == 0) {
                    column3 += "None"
                }
                println("Column3 ==>$column3")

                val model = SimpleAspectsTableModel(column1, column2, column3)
                // Inserting at position appends on the first call; if the list already holds rows
                // from an earlier call, the new rows are placed in front of the old ones.
                simpleAspectsList.add(position, model)
                println("final result ${simpleAspectsList[position]}")
            }
        } catch (e: IllegalArgumentException) {
            // The stack trace is printed and control falls through to return whatever rows were
            // added.
            e.printStackTrace()
        }

        return simpleAspectsList

    }

    /**
     * Returns a comma-separated list of planet(sign name) entries for every chart entry whose sign
     * number equals one of the three arguments, skipping Ascendant with a case-sensitive compare.
     * Entries are visited in chart order, so the output follows chart order rather than argument
     * order. The result is empty when no matching entry has planets, and northChartModel must be
     * assigned first.
     */
    fun getPlanets(singNo1: Int, singNo2: Int, singNo3: Int): String {
        var anv = ""

        for (i in 0 until northChartModel.charts.size) {
            val sign = northChartModel.charts[i].signNumber
            val planets = northChartModel.charts[i].innerPlanets

            // Each block repeats the same test with a different sign name for the label; only the
            // block for the entry's own sign can run, because sign is first compared with that
            // literal.
            if (sign == 1) {
                if(sign == singNo1 || sign == singNo2 || sign == singNo3)
                {
                    for (i in 0 until planets.size) {
                        val planet = planets[i]

                        if (!planet.equals("Ascendant")) {
                            // The first match starts the string and later ones are prefixed with a
                            // comma and space, so there is no leading or trailing separator.
                            if (anv.length > 0) {
                                anv += ", $planet(Aries)"
                            } else {
                                anv = "$planet(Aries)"
                            }
                        }
                    }
                }
            }
            if (sign == 2) {
                if(sign == singNo1 || sign == singNo2 || sign == singNo3)
                {
                    for (i in 0 until planets.size) {
                        val planet = planets[i]

                        if (!planet.equals("Ascendant")) {
                            if (anv.length > 0) {
                                anv += ", $planet(Tarus)"
                            } else {
                                anv = "$planet(Tarus)"
                            }
                        }
                    }
                }


            }
            if (sign == 3) {
                if(sign == singNo1 || sign == singNo2 || sign == singNo3)
                {
                    for (i in 0 until planets.size) {
                        val planet = planets[i]

                        if (!planet.equals("Ascendant")) {
                            if (anv.length > 0) {
                                anv += ", $planet(Gemini)"
                            } else {
                                anv = "$planet(Gemini)"
                            }
                        }
                    }
                }
            }
            if (sign == 4) {
                if(sign == singNo1 || sign == singNo2 || sign == singNo3)
                {
                    for (i in 0 until planets.size) {
                        val planet = planets[i]
                        if (!planet.equals("Ascendant")) {
                            if (anv.length > 0) {
                                anv += ", $planet(Cancer)"
                            } else {
                                anv = "$planet(Cancer)"
                            }
                        }
                    }
                }
            }

            if (sign == 5) {
                if(sign == singNo1 || sign == singNo2 || sign == singNo3)
                {
                    for (i in 0 until planets.size) {
                        val planet = planets[i]
                        if (!planet.equals("Ascendant")) {
                            if (anv.length > 0) {
                                anv += ", $planet(Leo)"
                            } else {
                                anv = "$planet(Leo)"
                            }
                        }
                    }
                }
            }

            if (sign == 6) {
                if(sign == singNo1 || sign == singNo2 || sign == singNo3)
                {
                    for (i in 0 until planets.size) {
                        val planet = planets[i]
                        if (!planet.equals("Ascendant")) {
                            if (anv.length > 0) {
                                anv += ", $planet(Virgo)"
                            } else {
                                anv = "$planet(Virgo)"
                            }
                        }
                    }

                }

            }

            if (sign == 7) {
                if(sign == singNo1 || sign == singNo2 || sign == singNo3)
                {
                    for (i in 0 until planets.size) {
                        val planet = planets[i]
                        if (!planet.equals("Ascendant")) {
                            if (anv.length > 0) {
                                anv += ", $planet(Libra)"
                            } else {
                                anv = "$planet(Libra)"
                            }
                        }
                    }
                }
            }

            if (sign == 8) {
                if(sign == singNo1 || sign == singNo2 || sign == singNo3)
                {
                    for (i in 0 until planets.size) {
                        val planet = planets[i]

                        if (!planet.equals("Ascendant")) {
                            if (anv.length > 0) {
                                anv += ", $planet(Scorpio)"
                            } else {
                                anv = "$planet(Scorpio)"
                            }
                        }
                    }
                }
            }

            if (sign == 9) {
                if(sign == singNo1 || sign == singNo2 || sign == singNo3)
                {
                    for (i in 0 until planets.size) {
                        val planet = planets[i]
                        if (!planet.equals("Ascendant")) {
                            if (anv.length > 0) {
                                anv += ", $planet(Sagittarius)"
                            } else {
                                anv = "$planet(Sagittarius)"
                            }
                        }
                    }

                }

            }

            if (sign == 10) {
                if(sign == singNo1 || sign == singNo2 || sign == singNo3)
                {
                    for (i in 0 until planets.size) {
                        val planet = planets[i]
                        if (!planet.equals("Ascendant")) {
                            if (anv.length > 0) {
                                anv += ", $planet(Capricorn)"
                            } else {
                                anv = "$planet(Capricorn)"
                            }
                        }
                    }

                }

            }

            if (sign == 11) {
                if(sign == singNo1 || sign == singNo2 || sign == singNo3)
                {
                    for (i in 0 until planets.size) {
                        val planet = planets[i]
                        if (!planet.equals("Ascendant")) {
                            if (anv.length > 0) {
                                anv += ", $planet(Aquaries)"
                            } else {
                                anv = "$planet(Aquaries)"
                            }
                        }
                    }
                }
            }

            if (sign == 12) {
                if(sign == singNo1 || sign == singNo2 || sign == singNo3)
                {
                    for (i in 0 until planets.size) {
                        val planet = planets[i]

                        if (!planet.equals("Ascendant")) {
                            if (anv.length > 0) {
                                anv += ", $planet(Pisces)"
                            } else {
                                anv = "$planet(Pisces)"
                            }
                        }
                    }

                }

            }


        }


        return anv
    }

    /**
     * Wraps a value into 0..11 by subtracting 12 once: 5 stays 5 and 14 becomes 2. Values of 24 or
     * more stay at 12 or above, and negatives are returned unchanged.
     */
    fun getIndexValue(findINdex: Int): Int {
        return if (findINdex < 12) {
            findINdex
        } else {
            findINdex - 12
        }
    }


}
