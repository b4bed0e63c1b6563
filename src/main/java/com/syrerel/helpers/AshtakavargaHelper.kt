/*
 * Computes ashtakavarga point tables from a chart fetched through SyreRel().getChart. Each public
 * method requests the chart with the same fixed leading arguments. It then walks the per-planet
 * offset tables from getAshtakaIndexesList: it finds each contributor's house in
 * chartObject.charts and marks or counts the houses at the listed offsets, wrapping modulo 12.
 * getSarvashtakavarga adds the counts of several planets into one chart plus a per-house table,
 * getBinnaAshtakavarga keeps one counted chart per planet, and getPrastaraka and getPrastarakaList
 * lay the marks out as Y grids keyed by sign number. The only instance state is incluedeLagna, and
 * every call builds its models from scratch, so the methods can be called in any order.
 */
package com.syrerel.helpers

import com.syrerel.models.Models
import com.syrerel.utils.signs_name_first2
import java.util.Date

/**
 * incluedeLagna is read only by getSarvashtakavarga, where it decides whether the Ascendant's own
 * table feeds the chart counts and whether the asc column is copied, incremented and summed.
 */
class AshtakavargaHelper(val incluedeLagna: Boolean = false) {

    /**
     * Builds the combined chart and per-house table in one pass over every planet's table, then
     * recomputes each row's totalPoints from its per-planet columns.
     */
    fun getSarvashtakavarga(
        chartType: String,
        type: SyreRel.ChartType,
        outerPlanets: Boolean,
        trueNode: Boolean,
        dateTime: Date,
        latitude: String,
        longitude: String,
        locationOffset: String
    ): Models.SarvashtakavargaModel {
        val response = Models.SarvashtakavargaModel()

        // The offset arithmetic below indexes response.charts with values 0 to 11, so this chart
        // is expected to hold twelve entries in house order.
        val chartObject = SyreRel().getChart(
            true,
            false,
            SyreRel.AscendantPlanet.Ascendant, chartType, type, outerPlanets, trueNode,
            dateTime, latitude, longitude, locationOffset
        )


        // Planets whose tables are counted into the combined chart when the Ascendant is left out;
        // Rahu and Ketu never appear here.
        val elements = ArrayList<String>()
        elements.add("Sun")
        elements.add("Moon")
        elements.add("Mars")
        elements.add("Mercury")
        elements.add("Jupiter")
        elements.add("Venus")
        elements.add("Saturn")
        val elementsWithLagna: List<String> = if (incluedeLagna) {
            listOf(
                "Ascendant",
                "Sun",
                "Moon",
                "Mars",
                "Mercury",
                "Jupiter",
                "Venus",
                "Saturn"
            )
        } else {
            elements
        }

        // count numbers the rows 1, 2, 3… by position in chartObject.charts, not by sign number,
        // so item n always describes response.charts[n-1].
        var count = 0
        for (chart in chartObject.charts) {
            count ++
            val planets = ArrayList<String>()
            // Each chart's planets list carries a single string holding the running count, seeded
            // with "0" so the first increment reads a number.
            planets.add("0")
            response.charts.add(
                Models.SarvashtakavargaModel.Chart(
                    chart.signNumber,
                    planets,
                    chart.lagnaFlag,
                    chart.innerPlanets,
                    chart.retroFlag
                )
            )
            val houseNumber = count.toString()
            // The zero strings give every column a numeric start, so the increments and the final
            // sum can call toInt on them.
            response.items.add(Models.SarvashtakavargaModel.Item(houseNumber,"0","0","0","0","0","0","0","0","0"))
        }

        val ashtakaIndexesList = getAshtakaIndexesList()

        for (entry in ashtakaIndexesList){

            val planet = entry.key

            for (entryList in entry.value){

                val key = entryList.key

                val value = entryList.value

                // The contributor is placed by the first house listing it; if no house lists it,
                // none of its offsets are applied for this planet.
                val index = chartObject.charts.indexOfFirst { it.innerPlanets.contains(key) }
                if (index!=-1){

                    for (signIndex in value){
                        // Offsets are 1-based counts from the contributor's house. With the
                        // contributor at position 5, offset 1 gives (1+5-1)%12 = 5, its own house,
                        // and offset 11 gives 15%12 = 3, wrapping past the end.
                        var index2 = (signIndex+index-1)%12

                        if (index2<0) index2 = 0

                        // The combined chart only gains points from planets in elementsWithLagna,
                        // so Rahu and Ketu, and the Ascendant when the flag is off, add nothing to
                        // it.
                        if (elementsWithLagna.contains(planet)){

                            val chartItem = response.charts[index2]

                            // The single stored string is read, incremented and written back, so
                            // after all loops it equals the number of offsets that landed on this
                            // house.
                            var totalValue = if (chartItem.planets.isNotEmpty()) {
                                chartItem.planets.first().toInt()
                            } else {
                                0
                            }

                            totalValue++

                            chartItem.planets.clear()

                            chartItem.planets.add(totalValue.toString())

                            response.charts[index2] = chartItem

                        }

                        // A new Item is filled from the existing row and then replaces it, so any
                        // field that is not copied keeps the Item() default.
                        val item = Models.SarvashtakavargaModel.Item()

                        // Rows are matched by the position-based houseNumber set above, so index2
                        // + 1 finds the row for response.charts[index2].
                        val index3 = response.items.indexOfFirst { it.houseNumber == (index2+1).toString() }

                        if (index3 != -1) {

                            val item2 = response.items[index3]

                            item.houseNumber = item2.houseNumber

                            // asc is copied only when the Ascendant is counted; otherwise the
                            // replacement row keeps the default asc.
                            if (incluedeLagna) {
                                item.asc = item2.asc
                            }
                            item.sun = item2.sun
                            item.moon = item2.moon
                            item.mars = item2.mars
                            item.mercury = item2.mercury
                            item.jupiter = item2.jupiter
                            item.venus = item2.venus
                            item.saturn = item2.saturn
                            item.totalPoints = item2.totalPoints

                            // Rahu and Ketu fall to the else branch and have no assignment in the
                            // matching when below, so their tables never change the per-house
                            // rows.
                            var planetPoint = when (planet) {
                                "Sun" -> item.sun
                                "Moon" -> item.moon
                                "Mars" -> item.mars
                                "Mercury" -> item.mercury
                                "Jupiter" -> item.jupiter
                                "Venus" -> item.venus
                                "Saturn" -> item.saturn
                                "Ascendant" -> {
                                    if (incluedeLagna) item.asc
                                    else "0"
                                }
                                else -> "0"
                            }

                            // A null or non-numeric column prints its stack trace and restarts
                            // from 0 instead of aborting the whole table.
                            var planeTotalValue = try {
                                planetPoint!!.toInt()
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                                0
                            }

                            // Negative stored values are clamped to 0 before the increment, so a
                            // column never goes below 1 once it is touched.
                            if (planeTotalValue <= 0) planeTotalValue = 0

                            planeTotalValue++

                            when (planet) {
                                "Sun" -> item.sun = planeTotalValue.toString()
                                "Moon" -> item.moon = planeTotalValue.toString()
                                "Mars" -> item.mars = planeTotalValue.toString()
                                "Mercury" -> item.mercury = planeTotalValue.toString()
                                "Jupiter" -> item.jupiter = planeTotalValue.toString()
                                "Venus" -> item.venus = planeTotalValue.toString()
                                "Saturn" -> item.saturn = planeTotalValue.toString()
                                "Ascendant" -> {
                                    if (incluedeLagna) item.asc = planeTotalValue.toString()

                                }

                            }

                            // Writing back at index3 keeps the rows in their original house order.
                            response.items[index3] = item

                        }

                    }

                }

            }

        }

        // The rows are copied out and re-added one by one so that each one's totalPoints can be
        // set in the same order.
        val items = ArrayList<Models.SarvashtakavargaModel.Item>()
        items.addAll(response.items)

        response.items.clear()

        for (item in items) {


            // totalPoints is the sum of the seven planet columns, plus asc when the flag is on; in
            // that case asc must be non-null, or the !! throws.
            var finalValue =
                (if (incluedeLagna) {
                    item.asc!!.toInt()
                } else {
                    0
                }) + (item.sun!!.toInt() + item.moon!!.toInt() + item.mars!!.toInt() + item.mercury!!.toInt() + item.jupiter!!.toInt() + item.venus!!.toInt() + item.saturn!!.toInt())


            item.totalPoints = finalValue.toString()

            response.items.add(item)

        }


        return response

    }

    /**
     * Gives each planet in the table its own twelve-house chart, counting how many contributor
     * offsets land on each house. This method ignores incluedeLagna.
     */
    fun getBinnaAshtakavarga(
        chartType: String,
        type: SyreRel.ChartType,
        outerPlanets: Boolean,
        trueNode: Boolean,
        dateTime: Date,
        latitude: String,
        longitude: String,
        locationOffset: String
    ): Models.BinnaAshtakavargaModel {
        val response = Models.BinnaAshtakavargaModel()

        val chartObject = SyreRel().getChart(
            true,
            false,
            SyreRel.AscendantPlanet.Ascendant, chartType, type, outerPlanets, trueNode,
            dateTime, latitude, longitude, locationOffset
        )

        val ashtakaIndexesList = getAshtakaIndexesList()

        for (entry in ashtakaIndexesList){

            val planet = entry.key

            val map = entry.value

            // A fresh chart seeded with "0" for every house is built per planet, so counts from
            // one planet's table never leak into another's.
            val barnaChart = ArrayList<Models.BinnaAshtakavargaModel.ChartModel.Chart>()

            for (chart in chartObject.charts) {
                val planets = ArrayList<String>()
                planets.add("0")
                barnaChart.add(
                    Models.BinnaAshtakavargaModel.ChartModel.Chart(
                        chart.signNumber,
                        planets,
                        chart.lagnaFlag,
                        chart.innerPlanets,
                        chart.retroFlag
                    )
                )
            }

            // Contributors are applied in the table's own order; since each one only increments,
            // the order does not change the final counts.
            for (entryList in map){

                val key = entryList.key

                val value = entryList.value

                // Last house holding the planet, or the first house when none does
                val index = chartObject.charts.indexOfLast { it.innerPlanets.contains(key) }.coerceAtLeast(0)

                for (signIndex in value){

                    // Same wrap as in getSarvashtakavarga. Because index falls back to 0, an
                    // absent contributor's offsets are counted from the first house.
                    var index2 = (signIndex+index-1)%12

                    if (index2<0) index2 = 0

                    val chartItem = barnaChart[index2]

                    // Each house's count is kept as one string and rewritten after every hit,
                    // exactly as in the combined chart.
                    var totalValue = if (chartItem.planets.isNotEmpty()) {
                        chartItem.planets.first().toInt()
                    } else {
                        0
                    }

                    totalValue++

                    barnaChart[index2].planets.clear()

                    barnaChart[index2].planets.add(totalValue.toString())

                }

            }

            // Charts are appended in the outer table order, so the result lists Sun through
            // Saturn, then Ascendant, Rahu and Ketu.
            response.charts.add(Models.BinnaAshtakavargaModel.ChartModel(planet,barnaChart))

        }

        return response

    }

    /**
     * Builds one planet's grid: a row per contributor, with Y in the column of each sign that
     * receives its point, followed by a summary row of column counts.
     */
    fun getPrastaraka(
        planet: String = "",
        chartType: String,
        type: SyreRel.ChartType,
        outerPlanets: Boolean,
        trueNode: Boolean,
        dateTime: Date,
        latitude: String,
        longitude: String,
        locationOffset: String
    ): Models.PrastarakaModel {
        val response = Models.PrastarakaModel()

        val chartObject = SyreRel().getChart(
            true,
            false,
            SyreRel.AscendantPlanet.Ascendant, chartType, type, outerPlanets, trueNode,
            dateTime, latitude, longitude, locationOffset
        )

        for (chart in chartObject.charts) {

            // One heading per house: title is the sign number, followed by a short sign label and
            // the occupants' abbreviations.
            val item = Models.PrastarakaModel.Heading()
            item.title = chart.signNumber.toString()
            // signNumber is used as a 1-based index, so it must lie between 1 and 12.
            item.subText = signs_name_first2[chart.signNumber - 1]
            item.planets = ArrayList()
            for (pl in chart.innerPlanets){
                // The Ascendant is shown as Asc and every other occupant by its first two letters,
                // so each occupant name needs at least two characters.
                if (pl=="Ascendant") item.planets.add("Asc") else item.planets.add(pl.substring(0,2))
            }
            response.houseHeadingArray.add(item)
        }

        // Headings are sorted by numeric sign, so column n lines up with the houseN fields, which
        // are also keyed by sign number below.
        response.houseHeadingArray.sortBy {
            it.title!!.toInt()
        }

        val ashtakaIndexesList = getAshtakaIndexesList()

        val elements = ArrayList<String>()
        elements.add("Sun")
        elements.add("Moon")
        elements.add("Mars")
        elements.add("Mercury")
        elements.add("Jupiter")
        elements.add("Venus")
        elements.add("Saturn")
        elements.add("Ascendant")
        elements.add("Rahu")
        elements.add("Ketu")

        val elements2 = ArrayList<String>()
        elements2.add("Sun")
        elements2.add("Moon")
        elements2.add("Mars")
        elements2.add("Mercury")
        elements2.add("Jupiter")
        elements2.add("Venus")
        elements2.add("Saturn")
        elements2.add("Ascendant")

        // A planet with no table, including the default empty string, produces no contributor
        // rows; only an all-zero summary row is returned.
        if (ashtakaIndexesList.containsKey(planet)){

            val map = ashtakaIndexesList[planet]!!

            // Every table in getAshtakaIndexesList has exactly these eight contributor keys, which
            // is why list!! below does not fail for a known planet.
            for (elementPlanet in elements2) {

                val list = map[elementPlanet]

                val item = Models.PrastarakaModel.Item()

                item.planet = elementPlanet

                // total is the number of offsets in the table, set even when the contributor is
                // not found in the chart.
                item.total = list!!.size.toString()

                // A contributor found in no house leaves every column of its row unmarked.
                val index = chartObject.charts.indexOfFirst { it.innerPlanets.contains(elementPlanet) }

                if (index!=-1){

                    for (i in list){

                        var index2 = (i+index-1)%12

                        if (index2<0) index2 = 0

                        // Columns are chosen by the target house's sign number, not its position.
                        // The offsets within a list are distinct, so with twelve houses each one
                        // marks a different column.
                        when(chartObject.charts[index2].signNumber){
                            1 -> item.house1 = "Y"
                            2 -> item.house2 = "Y"
                            3 -> item.house3 = "Y"
                            4 -> item.house4 = "Y"
                            5 -> item.house5 = "Y"
                            6 -> item.house6 = "Y"
                            7 -> item.house7 = "Y"
                            8 -> item.house8 = "Y"
                            9 -> item.house9 = "Y"
                            10 -> item.house10 = "Y"
                            11 -> item.house11 = "Y"
                            12 -> item.house12 = "Y"
                        }

                    }

                }

                response.items.add(item)

            }

        }

        // Summary row: total adds the contributors' totals and each houseN counts the Y marks in
        // that column. For Sun, the totals add up to 8+4+8+8+3+7+4+6 = 48.
        val item = Models.PrastarakaModel.Item()

        item.planet = "Bhinnashtaka of $planet"
        var total = 0
        var house1Total = 0
        var house2Total = 0
        var house3Total = 0
        var house4Total = 0
        var house5Total = 0
        var house6Total = 0
        var house7Total = 0
        var house8Total = 0
        var house9Total = 0
        var house10Total = 0
        var house11Total = 0
        var house12Total = 0
        for (res in response.items){
            // total comes from the offset counts rather than the marks, so it can exceed the sum
            // of the house columns when a contributor is missing from the chart.
            total = total.plus(res.total!!.toInt())
            if (res.house1=="Y") house1Total++
            if (res.house2=="Y") house2Total++
            if (res.house3=="Y") house3Total++
            if (res.house4=="Y") house4Total++
            if (res.house5=="Y") house5Total++
            if (res.house6=="Y") house6Total++
            if (res.house7=="Y") house7Total++
            if (res.house8=="Y") house8Total++
            if (res.house9=="Y") house9Total++
            if (res.house10=="Y") house10Total++
            if (res.house11=="Y") house11Total++
            if (res.house12=="Y") house12Total++
        }
        item.total = total.toString()
        item.house1 = house1Total.toString()
        item.house2 = house2Total.toString()
        item.house3 = house3Total.toString()
        item.house4 = house4Total.toString()
        item.house5 = house5Total.toString()
        item.house6 = house6Total.toString()
        item.house7 = house7Total.toString()
        item.house8 = house8Total.toString()
        item.house9 = house9Total.toString()
        item.house10 = house10Total.toString()
        item.house11 = house11Total.toString()
        item.house12 = house12Total.toString()
        response.items.add(item)

        return response

    }
    /**
     * Builds the getPrastaraka grid for all ten planets in the table, one block per planet, each
     * ending with its own summary row.
     */
    fun getPrastarakaList(
        chartType: String,
        type: SyreRel.ChartType,
        outerPlanets: Boolean,
        trueNode: Boolean,
        dateTime: Date,
        latitude: String,
        longitude: String,
        locationOffset: String
    ): Models.PrastarakaModelNew {
        // Headings are built and sorted exactly as in getPrastaraka, and all blocks share them.
        val response = Models.PrastarakaModelNew()

        val chartObject = SyreRel().getChart(
            true,
            false,
            SyreRel.AscendantPlanet.Ascendant, chartType, type, outerPlanets, trueNode,
            dateTime, latitude, longitude, locationOffset
        )

        for (chart in chartObject.charts) {

            val item = Models.PrastarakaModelNew.Heading()
            item.title = chart.signNumber.toString()
            item.subText = signs_name_first2[chart.signNumber - 1]
            item.planets = ArrayList()
            for (pl in chart.innerPlanets){
                if (pl=="Ascendant") item.planets.add("Asc") else item.planets.add(pl.substring(0,2))
            }
            response.houseHeadingArray.add(item)
        }

        response.houseHeadingArray.sortBy {
            it.title!!.toInt()
        }

        val ashtakaIndexesList = getAshtakaIndexesList()

        // This order sets the order of the blocks in c_items.
        val elements = ArrayList<String>()
        elements.add("Sun")
        elements.add("Moon")
        elements.add("Mars")
        elements.add("Mercury")
        elements.add("Jupiter")
        elements.add("Venus")
        elements.add("Saturn")
        elements.add("Ascendant")
        elements.add("Rahu")
        elements.add("Ketu")

        val elements2 = ArrayList<String>()
        elements2.add("Sun")
        elements2.add("Moon")
        elements2.add("Mars")
        elements2.add("Mercury")
        elements2.add("Jupiter")
        elements2.add("Venus")
        elements2.add("Saturn")
        elements2.add("Ascendant")

        // Each of these ten names has a table, so every pass adds one block and c_items stays
        // aligned with indx.
        for (indx in elements.indices) {
            if (ashtakaIndexesList.containsKey(elements[indx])) {

                val cItem = Models.PrastarakaModelNew.C_Item()

                val map = ashtakaIndexesList[elements[indx]]!!

                cItem.planetName = elements[indx]

                for (elementPlanet in elements2) {

                    val list = map[elementPlanet]

                    val item = Models.PrastarakaModelNew.Item()

                    item.planet = elementPlanet

                    item.total = list!!.size.toString()

                    // As in getPrastaraka, the first house holding the contributor is used, and an
                    // absent contributor leaves its row unmarked.
                    val index =
                        chartObject.charts.indexOfFirst { it.innerPlanets.contains(elementPlanet) }

                    if (index != -1) {

                        for (i in list) {

                            var index2 = (i + index - 1) % 12

                            if (index2 < 0) index2 = 0

                            // Marks go to the column of the target sign number, matching the
                            // sorted headings.
                            when (chartObject.charts[index2].signNumber) {
                                1 -> item.house1 = "Y"
                                2 -> item.house2 = "Y"
                                3 -> item.house3 = "Y"
                                4 -> item.house4 = "Y"
                                5 -> item.house5 = "Y"
                                6 -> item.house6 = "Y"
                                7 -> item.house7 = "Y"
                                8 -> item.house8 = "Y"
                                9 -> item.house9 = "Y"
                                10 -> item.house10 = "Y"
                                11 -> item.house11 = "Y"
                                12 -> item.house12 = "Y"
                            }

                        }

                    }

                    // Rows follow the elements2 order, not the order of keys in the table.
                    cItem.items.add(item)

                }
                response.c_items.add(cItem)
            }

            // The summary runs even outside the containsKey branch and reads c_items[indx], so it
            // depends on every name in elements having a table.
            val item = Models.PrastarakaModelNew.Item()

            item.planet = "Bhinnashtaka of " + elements[indx]
            var total = 0
            var house1Total = 0
            var house2Total = 0
            var house3Total = 0
            var house4Total = 0
            var house5Total = 0
            var house6Total = 0
            var house7Total = 0
            var house8Total = 0
            var house9Total = 0
            var house10Total = 0
            var house11Total = 0
            var house12Total = 0

            // Only the eight contributor rows exist at this point, so the summary does not count
            // itself.
            for (res in response.c_items[indx].items) {
                total = total.plus(res.total!!.toInt())
                if (res.house1 == "Y") house1Total++
                if (res.house2 == "Y") house2Total++
                if (res.house3 == "Y") house3Total++
                if (res.house4 == "Y") house4Total++
                if (res.house5 == "Y") house5Total++
                if (res.house6 == "Y") house6Total++
                if (res.house7 == "Y") house7Total++
                if (res.house8 == "Y") house8Total++
                if (res.house9 == "Y") house9Total++
                if (res.house10 == "Y") house10Total++
                if (res.house11 == "Y") house11Total++
                if (res.house12 == "Y") house12Total++
            }
            item.total = total.toString()
            item.house1 = house1Total.toString()
            item.house2 = house2Total.toString()
            item.house3 = house3Total.toString()
            item.house4 = house4Total.toString()
            item.house5 = house5Total.toString()
            item.house6 = house6Total.toString()
            item.house7 = house7Total.toString()
            item.house8 = house8Total.toString()
            item.house9 = house9Total.toString()
            item.house10 = house10Total.toString()
            item.house11 = house11Total.toString()
            item.house12 = house12Total.toString()
            // After this append, each block holds eight contributor rows followed by one summary
            // row.
            response.c_items[indx].items.add(item)
        }

        return response

    }

    // For each planet: the houses, counted from each contributor's position, that receive a point
    private fun getAshtakaIndexesList(): LinkedHashMap<String, LinkedHashMap<String, List<Int>>> {
        // LinkedHashMap keeps insertion order, which fixes the outer iteration order of Sun, Moon,
        // Mars, Mercury, Jupiter, Venus, Saturn, Ascendant, Rahu, Ketu for every caller.
        val map = LinkedHashMap<String, LinkedHashMap<String, List<Int>>>()

        // Each inner list holds 1-based offsets counted from the contributor's house, where 1 is
        // that house itself and 12 is the house just before it.
        val subSun = LinkedHashMap<String, List<Int>>()
        // The first seven tables list Saturn first among their contributors. getSarvashtakavarga
        // and getBinnaAshtakavarga follow this order, but their counts do not depend on it.
        subSun["Saturn"] = listOf(1, 2, 4, 7, 8, 9, 10, 11)
        subSun["Jupiter"] = listOf(5, 6, 9, 11)
        subSun["Mars"] = listOf(1, 2, 4, 7, 8, 9, 10, 11)
        subSun["Sun"] = listOf(1, 2, 4, 7, 8, 9, 10, 11)
        subSun["Venus"] = listOf(6, 7, 12)
        subSun["Mercury"] = listOf(3, 5, 6, 9, 10, 11, 12)
        subSun["Moon"] = listOf(3, 6, 10, 11)
        subSun["Ascendant"] = listOf(3, 4, 6, 10, 11, 12)
        map["Sun"] = subSun

        val subMoon = LinkedHashMap<String, List<Int>>()
        subMoon["Saturn"] = listOf(3, 5, 6, 11)
        subMoon["Jupiter"] = listOf(1, 4,7,8, 10, 11, 12)
        subMoon["Mars"] = listOf(2, 3, 5, 6, 9, 10, 11)
        subMoon["Sun"] = listOf(3, 6, 7, 8, 10, 11)
        subMoon["Venus"] = listOf(3, 4, 5, 7, 9, 10, 11)
        subMoon["Mercury"] = listOf(1, 3, 4, 5, 7, 8, 10, 11)
        subMoon["Moon"] = listOf(1, 3, 6, 7, 10, 11)
        subMoon["Ascendant"] = listOf(3, 6, 10, 11)
        map["Moon"] = subMoon

        val subMars = LinkedHashMap<String, List<Int>>()
        subMars["Saturn"] = listOf(1, 4, 7, 8, 9, 10, 11)
        subMars["Jupiter"] = listOf(6, 10, 11, 12)
        subMars["Mars"] = listOf(1, 2, 4, 7, 8, 10, 11)
        subMars["Sun"] = listOf(3, 5, 6, 10, 11)
        subMars["Venus"] = listOf(6, 8, 11, 12)
        subMars["Mercury"] = listOf(3, 5, 6, 11)
        subMars["Moon"] = listOf(3, 6, 11)
        subMars["Ascendant"] = listOf(1, 3, 6, 10, 11)
        map["Mars"] = subMars

        val subMercury = LinkedHashMap<String, List<Int>>()
        subMercury["Saturn"] = listOf(1, 2, 4, 7, 8, 9, 10, 11)
        subMercury["Jupiter"] = listOf(6, 8, 11, 12)
        subMercury["Mars"] = listOf(1, 2, 4, 7, 8, 9, 10, 11)
        subMercury["Sun"] = listOf(5, 6, 9, 11, 12)
        subMercury["Venus"] = listOf(1, 2, 3, 4, 5, 8, 9, 11)
        subMercury["Mercury"] = listOf(1, 3, 5, 6, 9, 10, 11, 12)
        subMercury["Moon"] = listOf(2, 4, 6, 8, 10, 11)
        subMercury["Ascendant"] = listOf(1, 2, 4, 6, 8, 10, 11)
        map["Mercury"] = subMercury

        val subJupiter = LinkedHashMap<String, List<Int>>()
        subJupiter["Saturn"] = listOf(3, 5, 6, 12)
        subJupiter["Jupiter"] = listOf(1, 2, 3, 4, 7, 8, 10, 11)
        subJupiter["Mars"] = listOf(1, 2, 4, 7, 8, 10, 11)
        subJupiter["Sun"] = listOf(1, 2, 3, 4, 7, 8, 9, 10, 11)
        subJupiter["Venus"] = listOf(2, 5, 6, 9, 10, 11)
        subJupiter["Mercury"] = listOf(1, 2, 4, 5, 6, 9, 10, 11)
        subJupiter["Moon"] = listOf(2, 5, 7, 9, 11)
        subJupiter["Ascendant"] = listOf(1, 2, 4, 5, 6, 7, 9, 10, 11)
        map["Jupiter"] = subJupiter

        val subVenus = LinkedHashMap<String, List<Int>>()
        subVenus["Saturn"] = listOf(3, 4, 5, 8, 9, 10, 11)
        subVenus["Jupiter"] = listOf(5, 8, 9, 10, 11)
        subVenus["Mars"] = listOf(3, 5, 6, 9, 11, 12)
        subVenus["Sun"] = listOf(8, 11, 12)
        subVenus["Venus"] = listOf(1, 2, 3, 4, 5, 8, 9, 10, 11)
        subVenus["Mercury"] = listOf(3, 5, 6, 9, 11)
        subVenus["Moon"] = listOf(1, 2, 3, 4, 5, 8, 9, 11, 12)
        subVenus["Ascendant"] = listOf(1, 2, 3, 4, 5, 8, 9, 11)
        map["Venus"] = subVenus

        val subSaturn = LinkedHashMap<String, List<Int>>()
        subSaturn["Saturn"] = listOf(3, 5, 6, 11)
        subSaturn["Jupiter"] = listOf(5, 6, 11, 12)
        subSaturn["Mars"] = listOf(3, 5, 6, 10, 11, 12)
        subSaturn["Sun"] = listOf(1, 2, 4, 7, 8, 10, 11)
        subSaturn["Venus"] = listOf(6, 11, 12)
        subSaturn["Mercury"] = listOf(6, 8, 9, 10, 11, 12)
        subSaturn["Moon"] = listOf(3, 6, 11)
        subSaturn["Ascendant"] = listOf(1, 3, 4, 6, 10, 11)
        map["Saturn"] = subSaturn

        // The Ascendant's table is keyed in planet order starting with Sun. getSarvashtakavarga
        // only counts it into the chart when incluedeLagna is set.
        val subAscendant = LinkedHashMap<String, List<Int>>()
        subAscendant["Sun"] = listOf(3, 4, 6, 10, 11, 12)
        subAscendant["Moon"] = listOf(3, 6, 10, 11, 12)
        subAscendant["Mars"] = listOf(1, 3, 6, 10, 11)
        subAscendant["Mercury"] = listOf(1, 2, 4, 6, 8, 10, 11)
        subAscendant["Jupiter"] = listOf(1, 2, 4, 5, 6, 7, 9, 10, 11)
        subAscendant["Venus"] = listOf(1, 2, 3, 4, 5, 8, 9)
        subAscendant["Saturn"] = listOf(1, 3, 4, 6, 10, 11)
        subAscendant["Ascendant"] = listOf(3, 6, 10, 11)
        map["Ascendant"] = subAscendant


        // The Rahu and Ketu tables appear in the Binna charts and the Prastaraka grids, but
        // getSarvashtakavarga leaves them out of both its chart counts and its per-house columns.
        val subRahu = LinkedHashMap<String, List<Int>>()
        subRahu["Sun"] = listOf(1, 2, 3, 5, 7, 8, 10)
        subRahu["Moon"] = listOf(1, 3, 5, 7, 8, 9, 10)
        subRahu["Mars"] = listOf(2, 3, 5, 12)
        subRahu["Mercury"] = listOf(2, 4, 7, 8, 12)
        subRahu["Jupiter"] = listOf(1, 3, 4, 6, 8)
        subRahu["Venus"] = listOf(6, 7, 11, 12)
        subRahu["Saturn"] = listOf(3, 5, 7, 10, 11, 12)
        subRahu["Ascendant"] = listOf(3, 4, 5, 9, 12)
        map["Rahu"] = subRahu

        val subKetu = LinkedHashMap<String, List<Int>>()
        subKetu["Sun"] = listOf(3, 6, 8, 11)
        subKetu["Moon"] = listOf(3,9,11)
        subKetu["Mars"] = listOf(3, 4, 8, 9, 11, 12)
        subKetu["Mercury"] = listOf(1, 2, 4, 7, 8, 9, 11, 12)
        subKetu["Jupiter"] = listOf(6, 8, 11, 12)
        subKetu["Venus"] = listOf(6, 8, 11, 12)
        subKetu["Saturn"] = listOf(2, 5, 6, 11, 12)
        subKetu["Ascendant"] = listOf(3, 6, 10, 11, 12)
        map["Ketu"] = subKetu


        // A new map is built on every call, so callers can iterate it freely without affecting
        // other calls.
        return map
    }


}
