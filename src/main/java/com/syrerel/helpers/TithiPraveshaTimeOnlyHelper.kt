/*
 * Computes only the tithi pravesha time for a year, with no chart, weekday or hora. It reads the
 * birth Sun and Moon longitudes and gets the share of the birth tithi still to run. It then scans
 * in half-day steps, starting four months before the birth month in the target year, until the Sun
 * is in the birth sign and the tithi matches. getExactTime refines that sample to the minute, and
 * the result is formatted as yyyy-MM-dd HH:mm:ss.
 */
package com.syrerel.helpers

import com.syrerel.models.Models
import com.syrerel.utils.getPlanetFullDegree
import com.syrerel.utils.getSignNumberFromFullDegree
import com.syrerel.utils.getTithiId
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.ceil
import kotlin.math.roundToInt

class TithiPraveshaTimeOnlyHelper {
	fun getTithiPraveshaChart(
		isEqualHora: Boolean,
		trueNode: Boolean,
		outerPlanets: Boolean,
		chartType: SyreRel.ChartType,
		year: Int,
		dateTime: Date,
		latitude: String,
		longitude: String,
		locationOffset: String
	): Models.TithiPraveshaModel {
		val model = Models.TithiPraveshaModel()
		val currSunDegree = (getPlanetFullDegree(0, dateTime, locationOffset)[0]).toDouble()
		val currMoonDegree = (getPlanetFullDegree(1, dateTime, locationOffset)[0]).toDouble()
		
		/** for sunSignIndex */
		val sunSignIndex = getSignNumberFromFullDegree(currSunDegree) - 1
		
		/** for tithiId */
		val tithiId = getTithiId(currMoonDegree, currSunDegree)
		// Shifted by one, like the tithiId3 + 1 comparisons, so a match needs the same tithi as at
		// birth.
		val tithiId2 = tithiId + 1
		
		/** for tithiLeft */
		val calcData = getCalcData(currSunDegree, currMoonDegree)
		val tithiLeft = calcData.tithiLeft
		
		val calendar_tithi = Calendar.getInstance() // creates calendar
		calendar_tithi.time = dateTime
		// Example: a birth on 15 Aug with year 2024 starts the search at 1 Apr 2024 00:01.
		calendar_tithi[Calendar.YEAR] = year
		calendar_tithi.add(Calendar.MONTH, -4)
		calendar_tithi[Calendar.DATE] = 1
		calendar_tithi[Calendar.HOUR_OF_DAY] = 0
		calendar_tithi[Calendar.MINUTE] = 1
		
		println("Birth Tithi Id ==> $tithiId2")
		println("Birth SunSignIndex ==> $sunSignIndex")
		
		val calendarList = ArrayList<Date>()
		
		/** Circumambulate 380 days in 12-hour steps */
		for (time in 1..760) {
			/** get Sun Data */
			val currSunDegree2 = (getPlanetFullDegree(0, (calendar_tithi.time), locationOffset)[0]).toDouble()
			
			val sunSignIndex2 = getSignNumberFromFullDegree(currSunDegree2) - 1
			
			// The Moon is read only when the Sun sign matches, which skips one lookup per sample
			// outside the birth sign.
			if (sunSignIndex == sunSignIndex2) {
				/** get Moon Data */
				val currMoonDegree2 = (getPlanetFullDegree(1, (calendar_tithi.time), locationOffset)[0]).toDouble()
				
				val tithiId3 = getTithiId(currMoonDegree2, currSunDegree2)
				println("day tithiId2 ==>${tithiId3 + 1} Day ==> ${calendar_tithi.time}")
				if (tithiId2 == (tithiId3 + 1)) {
					calendarList.add(calendar_tithi.time)
					println("result Calendar date ==>${calendar_tithi.time}")
					// Here the first matching sample is kept, and the loop stops.
					break
				}
			}
			calendar_tithi.add(Calendar.HOUR, 12)
		}
		
		/** no matching time found, so fall back to the date the loop ended on */
		if (calendarList.size == 0) {
			// After 760 steps without a match, this is 380 days past the start.
			calendarList.add(calendar_tithi.time)
		}
		
		/** for get exact time */
		calendar_tithi.time = getExactTime(calendarList.last(), tithiId2, tithiLeft, locationOffset, sunSignIndex)
		model.praveshaDateTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(calendar_tithi.time)
		println("calendar_tithi ===> ${calendar_tithi.time}")
		println("praveshaDateTime ===> ${model.praveshaDateTime}")
		
		return model
	}
	
	private data class CalcData(
		val tithiId: Int,
		val tithiLeft: Double,
		val parts: Double
	)
	
	/**
	 * The window covers 12 hours before to 36 hours after the sample. The first and last minutes
	 * where Sun sign and tithi match bound the tithi within the window. The result steps back from
	 * the last match by tithiLeft percent of that span, rounded to whole minutes. For example, a
	 * 1440-minute span with tithiLeft 50 lands 720 minutes before the end.
	 */
	private fun getExactTime(
		date: Date,
		tithiId: Int,
		tithiLeft: Double,
		c_locationOffset: String,
		sunSignIndex: Int
	): Date {
		val calendar_h_m = Calendar.getInstance() // creates calendar
		calendar_h_m.time = date
		/**
		 * Scans 48 hours, minute by minute, from 12 hours before the given sample.
		 */
		calendar_h_m.add(Calendar.HOUR, -12)
		
		val calendarList_2 = ArrayList<Date>()
		
		/** 48 Hours */
		for (hour in 1..2880) {
			/** get Sun Data */
			val currSunDegree2 = (getPlanetFullDegree(0, (calendar_h_m.time), c_locationOffset)[0]).toDouble()
			
			/** get Moon Data */
			val currMoonDegree2 = (getPlanetFullDegree(1, (calendar_h_m.time), c_locationOffset)[0]).toDouble()
			
			val sunSignIndex2 = getSignNumberFromFullDegree(currSunDegree2) - 1
			val tithiId3 = getTithiId(currMoonDegree2, currSunDegree2)
			
			if (sunSignIndex == sunSignIndex2) {
				if (tithiId == tithiId3 + 1) {
					calendarList_2.add(calendar_h_m.time)
				}
			}
			
			calendar_h_m.add(Calendar.MINUTE, 1)
		}
		
		/**
		 * No match gives a zero span, so the window's end is returned.
		 */
		if (calendarList_2.size == 0) {
			calendarList_2.add(calendar_h_m.time)
		}
		
		
		val tithi_start_date = calendarList_2.first()
		val tithi_end_date = calendarList_2.last()
		val diff = tithi_end_date.time - tithi_start_date.time
		val seconds = diff / 1000
		val minutes = seconds / 60
		
		val totalTimeTaken = minutes * (tithiLeft / 100)
		
		val time = totalTimeTaken.roundToInt() * 60
		
		calendar_h_m.time = tithi_end_date
		calendar_h_m.add(Calendar.SECOND, -time)
		
		return calendar_h_m.time
	}
	
	/**
	 * Elongation lies in 0..360 with 12 degrees per tithi. For example, Sun 10 and Moon 40 give
	 * 30, tithiId 3, parts 6 and tithiLeft 50 percent.
	 */
	private fun getCalcData(sunFullDegree: Double, moonFullDegree: Double): CalcData {
		var fix_moonFullDegree = if (moonFullDegree < sunFullDegree) (moonFullDegree + 360) else (moonFullDegree)
		
		/** Find length of Tithi, in number of parts */
		fix_moonFullDegree -= sunFullDegree
		
		val tithiId = ceil(fix_moonFullDegree / 12).toInt()
		val parts = fix_moonFullDegree % 12
		
		var tithiLeft = (12 - parts) * 100 / 12
		
		return CalcData(tithiId = tithiId, tithiLeft = tithiLeft, parts = parts)
	}
}
