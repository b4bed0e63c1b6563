/*
 * Overlays a second chart on a first one. Both charts come from SyreRel with the same ascendant
 * and chart-style options, but each has its own chart kind, time and place. The result keeps the
 * first chart's box order, sign numbers, lagna flag and retro flag, and fills each box with the
 * planets of both charts.
 */
package com.syrerel.helpers

import com.syrerel.models.Models
import java.util.Date

class SuperImposeChartsHelper {
	fun getCharts(
		chartType: String,
		type: SyreRel.ChartType,
		outerPlanets: Boolean,
		trueNode: Boolean,
		dateTime: Date,
		latitude: String,
		longitude: String,
		locationOffset: String,
		chartType2: String,
		dateTime2: Date,
		latitude2: String,
		longitude2: String,
		locationOffset2: String
	): Models.SuperImposeModel {
		val superImposeModel = Models.SuperImposeModel()
		val chart1 =
			SyreRel().getChart(true, false, SyreRel.AscendantPlanet.Ascendant, chartType, type, outerPlanets, trueNode, dateTime, latitude, longitude, locationOffset)
		val chart2 =
			SyreRel().getChart(true, false, SyreRel.AscendantPlanet.Ascendant, chartType2, type, outerPlanets, trueNode, dateTime2, latitude2, longitude2, locationOffset2)
		
		for (innerChart in chart1.charts) {
			val planets = ArrayList<String>()
			val innerPlanets = ArrayList<String>()
			for (calcStepChart in chart2.charts) {
				// Boxes are paired by sign number, and only the first chart2 box with that sign is
				// used. Chart1 entries come first, then chart2 entries tagged "(P2)". A box with
				// no partner ends up with empty lists, including none of chart1's own planets.
				if (innerChart.signNumber != calcStepChart.signNumber) {
					continue
				}
				
				planets.addAll(innerChart.planets)
				calcStepChart.planets.forEach {
					planets.add("$it(P2)")
				}
				
				innerPlanets.addAll(innerChart.innerPlanets)
				calcStepChart.innerPlanets.forEach {
					innerPlanets.add("$it(P2)")
				}
				break
			}
			
			superImposeModel.charts.add(
				Models.SuperImposeModel.Chart(
					innerChart.signNumber.toString(),
					planets,
					innerPlanets,
					innerChart.lagnaFlag,
					innerChart.retroFlag
				)
			)
		}
		return superImposeModel
	}
}
