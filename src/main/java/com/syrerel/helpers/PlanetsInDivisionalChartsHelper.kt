/*
 * Builds, for each planet, the list of signs it occupies across the divisional charts. A first
 * pass fetches one chart detail from SyreRel per chart key. A second pass walks the first 10 or 13
 * entries of planetNames and, for each chart key, copies the sign of every divisional nakshatra
 * entry whose planet matches, plus the first three characters of that sign. Both passes walk the
 * same key list, so the output keeps its order.
 */
package com.syrerel.helpers

import com.syrerel.models.Models
import com.syrerel.utils.DivisionalChartUtils
import com.syrerel.utils.planetNames
import java.util.Date

class PlanetsInDivisionalChartsHelper {

    fun getPlanetsInDivisionalCharts(trueNode: Boolean, outerPlanets: Boolean, dateTime: Date, latitude: String, longitude: String, locationOffset: String): List<Models.PlanetsInDivisionalChartsModel> {

        val chartData = arrayListOf<Models.PlanetsInDivisionalChartsModel>()

        val divisionalChartsDetails = arrayListOf<Models.DetailsModel>()
        for (chartKey in DivisionalChartUtils.getChartKeys()) {
            // These keys get no fetched chart. D11 is skipped only here, so the matching loop
            // below finds a D11 detail only if some fetched chart reports that chartType.
            if (chartKey == "SUN" || chartKey == "MOON" || chartKey == "BHAVACHALIT" || chartKey == "D11") {
                continue
            }

            val divisionalDetail = SyreRel().getChart(true, false, SyreRel.AscendantPlanet.Ascendant, chartKey, SyreRel.ChartType.NORTH, outerPlanets, trueNode, dateTime, latitude, longitude, locationOffset)


            divisionalChartsDetails.add(divisionalDetail)
        }

        // 13 planets including the outer planets, otherwise 10
        val length = if ((outerPlanets)) 13 else 10

        for (planetIndex in 0 until length) {
            val outerPlanet = planetNames[planetIndex]
            val planetDetails = arrayListOf<Models.PlanetsInDivisionalChartsModel.DetailsModel>()

            for (chartKey in DivisionalChartUtils.getChartKeys()) {

                // Each key is matched against every fetched detail, so the work grows with keys
                // times charts times nakshatra entries for each planet.
                if (chartKey == "SUN" || chartKey == "MOON" || chartKey == "BHAVACHALIT") {
                    continue
                }

                for (divisionalDetail in divisionalChartsDetails) {

                    if (divisionalDetail.chartType == chartKey) {
                        for (nakChart in divisionalDetail.divisionalNakshatra) {
                            if (nakChart.planet == outerPlanet) {
                                planetDetails.add(
                                    Models.PlanetsInDivisionalChartsModel.DetailsModel(
                                        chartKey,
                                        nakChart.sign,
                                        nakChart.sign.take(3)
                                    )
                                )
                            }
                        }
                    }
                }
            }
            // A planet with no matching entries is still added, with an empty details list.
            chartData.add(Models.PlanetsInDivisionalChartsModel(outerPlanet, planetDetails))
        }

        return chartData
    }


}
