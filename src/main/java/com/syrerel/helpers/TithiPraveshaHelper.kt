/*
 * Finds the tithi pravesha moment for a given year: the Sun is back in its birth sign, the tithi
 * equals the birth tithi, and the same share of that tithi is left to run as at birth.
 * getTithiPraveshaChart reads the birth longitudes, takes the remaining share from getCalcData and
 * scans the year in half-day steps for matching samples. It then hands the last match to
 * getExactTime for a search minute by minute. At that moment it casts a D1 chart, formats the
 * time, and labels the result with the birth tithi, the weekday of the Vedic day and the current
 * hora.
 */
package com.syrerel.helpers

import android.content.Context
import android.os.Build
import com.syrerel.models.Models
import com.syrerel.utils.getPlanetFullDegree
import com.syrerel.utils.getSignNumberFromFullDegree
import com.syrerel.utils.getTithiId
import com.syrerel.utils.getPanchangTithiModels
import com.syrerel.utils.getVedicDay
import com.syrerel.utils.calcLocationOffset
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.ceil
import kotlin.math.roundToInt

class TithiPraveshaHelper(context: Context) {
	/**
	 * Used here only to build the HoraHelper for the hora label.
	 */
	var b_context: Context = context
	
	fun getTithiPraveshaChart(
		isEqualHora: Boolean,
		trueNode: Boolean,
		outerPlanets: Boolean,
		chartType: SyreRel.ChartType,
		year: Int,
		dateTime: Date,
		latitude: String,
		longitude: String,
		locationOffset: String,
		showDegree: Boolean = true,
		showHouseNo: Boolean = true
	): Models.TithiPraveshaModel {
		var c_locationOffset = locationOffset
		val model = Models.TithiPraveshaModel()
		val currSunDegree = (getPlanetFullDegree(0, dateTime, locationOffset)[0]).toDouble()
		val currMoonDegree = (getPlanetFullDegree(1, dateTime, locationOffset)[0]).toDouble()
		
		/** for sunSignIndex */
		val sunSignIndex = getSignNumberFromFullDegree(currSunDegree) - 1
		
		/** for tithiId */
		val tithiId = getTithiId(currMoonDegree, currSunDegree)
		// This value and the loop's tithiId3 are both shifted by one, so the comparisons below
		// match samples whose tithi equals the birth tithi.
		val tithiId2 = tithiId + 1
		
		/** for tithiLeft */
		val calcData = getCalcData(currSunDegree, currMoonDegree)
		val tithiLeft = calcData.tithiLeft
		
		println("tithiId ===> ${tithiId + 1}")
		println("tithiLeft ===> $tithiLeft")
		
		val calendar_tithi = Calendar.getInstance() // creates calendar
		calendar_tithi.time = dateTime
		// The search starts at 00:01 on the first of the month, four months before the birth month
		// in the target year. For example, a birth on 15 Aug with year 2024 starts at 1 Apr 2024,
		// and 760 twelve-hour steps reach mid April 2025.
		calendar_tithi.set(Calendar.YEAR, year);
		calendar_tithi.add(Calendar.MONTH, -4);
		calendar_tithi[Calendar.DATE] = 1
		calendar_tithi[Calendar.HOUR_OF_DAY] = 0
		calendar_tithi[Calendar.MINUTE] = 1
		
		val calendarList = ArrayList<Date>()
		
		/** Circumambulate 360+20 days */
		for (halfDay in 1..760) {
			/** get Sun Data */
			val currSunDegree2 = (getPlanetFullDegree(0, (calendar_tithi.time), locationOffset)[0]).toDouble()
			
			/** get Moon Data */
			val currMoonDegree2 = (getPlanetFullDegree(1, (calendar_tithi.time), locationOffset)[0]).toDouble()
			
			val sunSignIndex2 = getSignNumberFromFullDegree(currSunDegree2) - 1
			val tithiId3 = getTithiId(currMoonDegree2, currSunDegree2)
			
			// Every matching sample is collected and only the last one is refined. If the 380-day
			// window holds more than one matching stretch, the latest one wins.
			if (sunSignIndex == sunSignIndex2) {
				if (tithiId2 == tithiId3 + 1) {
					calendarList.add(calendar_tithi.time)
				}
			}
			
			calendar_tithi.add(Calendar.HOUR_OF_DAY, 12)
		}
		
		/** no matching day found, so fall back to the date the loop ended on */
		if (calendarList.size == 0) {
			// After the full loop the calendar sits 380 days past the start.
			calendarList.add(calendar_tithi.time)
		}
		
		/** for get exact time */
		calendar_tithi.time = getExactTime(calendarList.last(), tithiId2, tithiLeft, locationOffset, sunSignIndex)
		
		/** chart generate */
		val divisionalCharts = SyreRel().getChartWithDegreeHouseNo(
			true,
			false,
			SyreRel.AscendantPlanet.Ascendant,
			"D1",
			chartType,
			outerPlanets,
			trueNode,
			calendar_tithi.time,
			latitude,
			longitude,
			locationOffset,
			showDegree,
			showHouseNo
		)
		// The chart is cast for the refined moment with the caller's original location offset, not
		// the recomputed one.
		model.charts = divisionalCharts.charts
		model.divisionalNakshatra = divisionalCharts.divisionalNakshatra
		
		model.praveshaDateTime =
			SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(calendar_tithi.time)
		println("calendar_tithi ===> ${calendar_tithi.time}")
		println("praveshaDateTime ===> ${model.praveshaDateTime}")
		
		/** for vedic day */
		val vedicDay = getVedicDay(calendar_tithi.time, latitude, longitude, locationOffset)
		println("vedicDay$vedicDay")
		
		/** for get locationOffset API 26 */
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			// The offset is recomputed for the pravesha date and affects only the hora lookup.
			// Below API 26 the input offset is used.
			c_locationOffset = calcLocationOffset(latitude, longitude, calendar_tithi)
			println("locationOffset$locationOffset")
		}
		
		/** for hora */
		calendar_tithi[Calendar.MINUTE] = 0
		val horaHelper = HoraHelper(b_context)
		val currentHora =
			horaHelper.getHoraForTime(
				isEqualHora,
				calendar_tithi.time,
				latitude,
				longitude,
				c_locationOffset
			)
		println("currentHora ==>$currentHora")
		
		// The tithi name is indexed by the birth tithiId, not by the pravesha sample's tithi. The
		// weekday is formatted from the Vedic day date.
		model.tithiName =
			"${getPanchangTithiModels()[tithiId].tithi}, ${SimpleDateFormat("EEEE", Locale.US).format(
				vedicDay
			)}, ${currentHora.hora} Hora"
		
		return model
	}
	
	/**
	 * tithiLeft is the percentage of the current tithi still to run.
	 */
	private data class CalcData(
		val tithiId: Int,
		val tithiLeft: Double,
		val parts: Double
	)
	
	/**
	 * Refines a half-day sample to the minute. It scans 2880 one-minute steps from 00:01 on the
	 * day before the sample and collects each minute whose Sun sign and tithi match. The first and
	 * last matches mark the tithi's start and end inside that window, and the result steps back
	 * from the end by the birth's remaining share of that span. Example: matches from 10:00 to
	 * 08:00 the next day span 1320 minutes, and tithiLeft 25 gives 330 minutes before the end,
	 * which is 02:30.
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
		calendar_h_m.add(Calendar.DAY_OF_MONTH, -1)
		calendar_h_m[Calendar.HOUR_OF_DAY] = 0
		calendar_h_m[Calendar.MINUTE] = 1
		
		val calendarList_2 = ArrayList<Date>()
		
		/** 48 Hours */
		for (hour in 1..2880) {
			/** get Sun Data */
			val currSunDegree2 =
				(getPlanetFullDegree(0, (calendar_h_m.time), c_locationOffset)[0]).toDouble()
			
			/** get Moon Data */
			val currMoonDegree2 =
				(getPlanetFullDegree(1, (calendar_h_m.time), c_locationOffset)[0]).toDouble()
			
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
		 * With no match the span is zero, so the window's end is returned.
		 */
		if (calendarList_2.size == 0) {
			calendarList_2.add(calendar_h_m.time)
		}
		
		
		val tithi_start_date = calendarList_2.first()
		val tithi_end_date = calendarList_2.last()
		/**
		 * Integer division truncates the span to whole minutes.
		 */
		val diff = tithi_end_date.time - tithi_start_date.time
		val seconds = diff / 1000
		val minutes = seconds / 60
		
		val totalTimeTaken = minutes * (tithiLeft / 100)
		
		/**
		 * The offset is rounded to whole minutes, then converted to seconds for Calendar.SECOND.
		 */
		val time = totalTimeTaken.roundToInt() * 60
		
		calendar_h_m.time = tithi_end_date
		calendar_h_m.add(Calendar.SECOND, -time)
		
		return calendar_h_m.time
	}
	
	/**
	 * The Moon's elongation from the Sun is brought into 0..360 by adding 360 when the Moon is
	 * behind. Each tithi spans 12 degrees, so the quotient gives the tithi number and the
	 * remainder gives the degrees already covered. Example: Sun 100 and Moon 50 give 310, tithiId
	 * 26, parts 10 and tithiLeft (12-10)*100/12, about 16.67 percent.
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
