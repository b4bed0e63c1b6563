/*
 * Builds a chart DetailsModel through SyreRel. For D1 only, it then adds data from other helpers
 * to each house chart. The base result is built first. Arudha Pada entries, a Sarvashtakavarga
 * value and Badhaka markers are then written, in that order, into the same ChartModel objects.
 * Each step pairs charts either by list position or by sign number. Any other chartType is
 * returned as SyreRel built it.
 */
package com.syrerel.helpers

import com.syrerel.helpers.SyreRel.AscendantPlanet
import com.syrerel.helpers.SyreRel.ChartType
import com.syrerel.models.Models.ChartModel
import com.syrerel.models.Models.DetailsModel
import java.util.Date

class BirthChartHelper {

    fun getChart(
        isEnabledArudhaPadas: Boolean,
        isEnabledAshtakavarga: Boolean,
        isEnabledBadhaka: Boolean,
        onlyChart: Boolean,
        needOtherLagnas: Boolean,
        ascendantPlanet: AscendantPlanet,
        chartType: String,
        type : ChartType,
        outerPlanets : Boolean,
        trueNode : Boolean,
        dateTime: Date,
        latitude: String,
        longitude: String,
        locationOffset: String,
        showDegree: Boolean = true,
        showHouseNo: Boolean = true,
        showSign : Boolean = false
    ) : DetailsModel{

        // The later steps change the charts inside this result in place, so the object returned at
        // the end is the one built here.
        var data = SyreRel().getChartWithDegreeHouseNo(onlyChart, needOtherLagnas, ascendantPlanet, chartType, type ,outerPlanets, trueNode, dateTime, latitude, longitude, locationOffset, showDegree, showHouseNo, showSign)

        if (chartType == "D1"){

            if (isEnabledArudhaPadas) {
                val arudhaPadasHelper = ArudhaPadasHelper(type, chartType, dateTime, latitude, longitude, locationOffset, outerPlanets, trueNode)

                var i = 0

                // Response chart i is merged into data chart i, so both lists are expected to come
                // in the same house order.
                arudhaPadasHelper.getData().charts.forEach { responseChart ->

                    (data.charts[i] as ChartModel).planets.addAll(responseChart.planets)

                    // distinct keeps the first occurrence of each entry, so existing entries stay
                    // ahead of the appended Arudha ones and an entry already present is not
                    // doubled. The list is cleared and refilled because distinct returns a new
                    // list.
                    val finalPlanets = (data.charts[i] as ChartModel).planets.distinct()

                    (data.charts[i] as ChartModel).planets.clear()

                    (data.charts[i] as ChartModel).planets.addAll(finalPlanets)

                    i += 1
                }
            }

            if (isEnabledAshtakavarga) {

                var i = 0

                AshtakavargaHelper().getSarvashtakavarga( chartType, type, outerPlanets, trueNode, dateTime, latitude, longitude, locationOffset).charts.forEach { ashChart ->

                    (data.charts[i] as ChartModel).ashtakavarga = ashChart.planets.firstOrNull() ?: "0"

                    i = i.plus(1)
                }
            }

            if (isEnabledBadhaka){
                val badhakaPlanetsModel = BadhakaPlanetsHelper().getData(dateTime, latitude, longitude, locationOffset, outerPlanets, trueNode)
                println(":// badhakaPlanetsModel-- ${badhakaPlanetsModel.badhakeshPlanet}")
                var bipi = 0

                // bipi is increased before use, so bipi - 1 is the index of the current chart and
                // data.charts[bipi - 1] is the same object as chart.
                data.charts.forEach {chart ->

                    bipi++

                    // Tag the badhakesh planet in the house that holds it
                    if ((chart as ChartModel).innerPlanets.contains(badhakaPlanetsModel.badhakeshPlanet)){

                        println(":// badhakaPlanetsModel innerplanets ${chart.innerPlanets}")
                        // The position found in innerPlanets is used as the position in planets.
                        // For example, index 2 turns planets[2] into "<entry> [BADHAKESH]" in
                        // place, keeping the list order.
                        val indexOfBadhakesh = (data.charts[bipi - 1] as ChartModel).innerPlanets.indexOf(badhakaPlanetsModel.badhakeshPlanet)
                        println(":// badhakaPlanetsModel indexOfBadhakesh $indexOfBadhakesh")

                        println(":// badhakaPlanetsModel before remove ${(data.charts[bipi - 1] as ChartModel).planets}")
                        val removedItem = (data.charts[bipi - 1] as ChartModel).planets.removeAt(indexOfBadhakesh)
                        println(":// badhakaPlanetsModel removedItem $removedItem")
                        println(":// badhakaPlanetsModel Planets ${(data.charts[bipi - 1] as ChartModel).planets}")
                        (data.charts[bipi - 1] as ChartModel).planets.add(indexOfBadhakesh, "$removedItem [BADHAKESH]")
                        println(":// badhakaPlanetsModel ].Planets ${(data.charts[bipi - 1] as ChartModel).planets}")
                    }

                    // -1 stands for no flagged sign. The sign is looked up again for every chart,
                    // though it does not depend on the chart.
                    var badhakaChartSign : Int = -1
                    if (type == ChartType.NORTH){
                        // The first entry flagged "Y" in the list for the chart layout gives the
                        // Badhaka sign. The chart with that signNumber gets a bare "B" appended to
                        // its planets.
                        badhakaChartSign = badhakaPlanetsModel.northChart.find { it.badhakaFlag == "Y" }?.signNumber ?: -1
                    }else{
                        badhakaChartSign = badhakaPlanetsModel.southChart.find { it.badhakaFlag == "Y" }?.signNumber ?: -1
                    }

                    // Mark the badhaka sign with "B"
                    if (badhakaChartSign == chart.signNumber){
                        (data.charts[bipi - 1] as ChartModel).planets.add("B")
                    }
                }
            }
        }

        return data
    }

}
