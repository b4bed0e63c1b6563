/*
 * Finds the calendar day that sunrise assigns to an instant, and derives 27-part yoga-style
 * indices from the summed Sun and Moon longitudes. All three index functions share getYogaIndex
 * and differ only in the offset they add.
 */
package com.syrerel.utils

import com.syrerel.helpers.SunRiseSunSet

import java.util.Calendar
import java.util.Date

fun getVedicDay(date: Date, latitude: String, longitude: String, locationOffset: String): Date {
    val result = SunRiseSunSet().get(date, latitude, longitude, locationOffset)
    val sunRiseTime = result.riseTime
    // Before sunrise, the result is the input shifted back one day. Otherwise it is that day's
    // sunrise time.
    if (sunRiseTime > date) {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.add(Calendar.DATE, -1)
        return calendar.time
    }
    return sunRiseTime
}

fun calculateYogaIndex(sunFullDegree: Double, moonFullDegree: Double): Int {
    var fullDegree = sunFullDegree + moonFullDegree
    return getYogaIndex(fullDegree)
}

fun getYogaIndex(fullDegree: Double): Int {
    // For example, a sum of 400 reduces to 40, and 40/13.333 gives index 3.
    var fullDegree1: Double = if (fullDegree >= 360) fullDegree % 360 else fullDegree
    return (fullDegree1 / (360 / 27.0)).toInt()
}

fun calculateYogiNakshatraIndex(sunFullDegree: Double, moonFullDegree: Double): Int {
    var fullDegree = sunFullDegree + moonFullDegree
    fullDegree += 93.333
    return getYogaIndex(fullDegree)
}

fun calculateAvaYogiNakshatraIndex(sunFullDegree: Double, moonFullDegree: Double): Int {
    var fullDegree = sunFullDegree + moonFullDegree
    // The combined offset is 279.9997 degrees. getYogaIndex reduces the total back into 0..360.
    fullDegree = fullDegree + 93.333 + 186.6667
    return getYogaIndex(fullDegree)
}
