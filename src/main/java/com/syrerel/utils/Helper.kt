/*
 * Converts ecliptic longitudes into sign, tithi, nakshatra and pada indices and text, and computes
 * sidereal ascendant and planet longitudes. The Date-based functions shift the instant with
 * getLocationBasedCalendar, build a SweDate from the calendar fields, and call the shared
 * SyreRelApp.swissEph. That instance must be set before those functions run, or the !! throws. The
 * sign helpers use different ranges: getSignId returns 0..12, getSignNumberFromFullDegree returns
 * 1..12 and getValidSignValue returns 0..11.
 */
package com.syrerel.utils

import com.syrerel.SyreRelApp
import com.syrerel.models.Models

import java.util.Calendar
import java.util.Date

import kotlin.math.ceil
import kotlin.math.roundToInt

import swisseph.SweDate
import swisseph.SwissEph

fun getJulDay(sweDate: SweDate): Double {
    return sweDate.julDay
}

fun getSignId(degree: Double): Int {
    // Negative input is shifted by 360 once, so -30 becomes 330 and gives 11. Other examples are
    // 45 giving 2 and 0 giving 0. Values above 360 are clamped to 12.
    var signId = ceil((if (degree < 0) degree + 360 else degree) / 30).toInt()
    if (signId < 0) {
        signId = 0
    } else if (signId >= 12) {
        signId = 12
    }
    return signId
}

fun getTithiId(moonFullDegree: Double, sunFullDegree: Double): Int {
    val fullDegreeOfMoon = if (moonFullDegree < sunFullDegree) moonFullDegree + 360 else moonFullDegree
    // The Moon is unwrapped past the Sun, then the result is ceiling minus one. Moon 100 and Sun
    // 40 give 60/12 = 5, so the tithi is 4. Equal longitudes give -1.
    return kotlin.math.ceil((fullDegreeOfMoon - sunFullDegree) / 12).toInt() - 1
}


fun getTithiIdNew(moonFullDegree: Double, sunFullDegree: Double): Int {
    // The Moon's lead over the Sun in 0..360 (Moon 10 and Sun 50 give 320, tithi 27). A zero
    // result is reported as 30.
    var tithiId = ceil(((moonFullDegree - sunFullDegree + 360) % 360) / 12.0).toInt()
    if (tithiId == 0) {
        tithiId = 30
    }
    return tithiId
}

fun getAscendantFullDegree(swissEph: SwissEph, sweDate: SweDate, longitude: Double, latitude: Double): List<Double> {
    // The array has 13 slots because Swiss Ephemeris fills house cusps at indices 1..12.
    val cusp = DoubleArray(13) //bhava
    val ascMc = DoubleArray(10)
    // 'P' selects Placidus houses. ascMc[0] is the ascendant and ascMc[1] is the MC, both sidereal
    // because of the flag.
    swissEph.swe_houses(sweDate.julDay, SwissEph.SEFLG_SIDEREAL, latitude, longitude, 'P'.code, cusp, ascMc)
    return listOf(ascMc[0], ascMc[1])
}

fun getAscendantFullDegree(
    date: Date, latitude: String, longitude: String, locationOffset: String
): List<Double> {
    val lat = latitude.toDouble()
    val long = longitude.toDouble()
    var localTime = Calendar.getInstance()
    localTime.time = date

    // The returned Date replaces the instant, and the fields read below come from the calendar's
    // default time zone.
    localTime.time = getLocationBasedCalendar(localTime, locationOffset)

    val year = localTime[Calendar.YEAR]
    val month = localTime[Calendar.MONTH] + 1
    val day = localTime[Calendar.DAY_OF_MONTH]
    // Builds a fractional hour, so 14:30:00 gives 14.5. The true flag tells SweDate to use the
    // Gregorian calendar.
    val hour = localTime[Calendar.HOUR_OF_DAY] + localTime[Calendar.MINUTE] / 60.0 + localTime[Calendar.SECOND] / 3600.0 + localTime[Calendar.MILLISECOND] / 3600000.0
    val sweDate = SweDate(year, month, day, hour, true)
    // The overload takes longitude before latitude, so long is passed first.
    return getAscendantFullDegree(SyreRelApp.swissEph!!, sweDate, long, lat)
}

fun getPlanetFullDegree(
    planet: Int, birthDateTime: Date, locationOffset: String
): List<Double> {
    // [full degree, speed]
    var res = ArrayList<Double>()
    val localTime = Calendar.getInstance()
    localTime.time = birthDateTime

    // Get the local time in the same timezone
    localTime.time = getLocationBasedCalendar(localTime, locationOffset)
    val year = localTime[Calendar.YEAR]
    val month = localTime[Calendar.MONTH] + 1 // Month is zero-based
    val day = localTime[Calendar.DAY_OF_MONTH]
    val hour = localTime[Calendar.HOUR_OF_DAY] + localTime[Calendar.MINUTE] / 60.0 + localTime[Calendar.SECOND] / 3600.0 + localTime[Calendar.MILLISECOND] / 3600000.0
    val sweDate = SweDate(year, month, day, hour, true)
    // After the call, slot 0 holds the longitude and slot 3 holds the daily speed in longitude.
    val planetPos = DoubleArray(6) // for planet positions
    val serr = StringBuffer()
    val iflg = SwissEph.SEFLG_SPEED or SwissEph.SEFLG_SWIEPH or SwissEph.SEFLG_SIDEREAL

    val retc = SyreRelApp.swissEph!!.swe_calc_ut(sweDate.julDay, planet, iflg, planetPos, serr)
    // swe_calc_ut returns the flags it actually used. A mismatch is only logged, and the position
    // is still returned.
    if (retc != iflg) {
        if (serr.isNotEmpty()) {
            System.err.println("Warning: $serr")
        } else {
            System.err.println("Warning, different flags used (0x%x)".format(retc))
        }
    }
    res.add(planetPos[0])
    res.add(planetPos[3])
    return res
}

fun getSignNumberFromFullDegree(FullDegree: Double): Int {
    // No wrapping is done here, so any negative degree and exactly 0 both clamp to sign 1. A
    // degree of 45 gives 2.
    var rashiNumber = ceil(FullDegree / 30).toInt()
    if (rashiNumber < 1) {
        rashiNumber = 1
    } else if (rashiNumber > 12) {
        rashiNumber = 12
    }
    return rashiNumber
}

fun getValidSignValue(position: Int): Int {
    return when {
        position < 0 -> {
            0
        }

        position > 11 -> {
            11
        }

        else -> {
            position
        }
    }
}

fun getSign(position: Int): String {
    // Out-of-range positions are clamped before indexing, so -3 reads index 0 and 15 reads index
    // 11.
    return getSigns()[getValidSignValue(position)]
}


fun getnadinakshatralistDisplayName(nadiNakId: Int): String {
    // The table has 28 names with Abhijit at index 21. An index outside 0..27 throws
    // ArrayIndexOutOfBoundsException.
    return arrayOf(
        "Ashwini",
        "Bharani",
        "Krittika",
        "Rohini",
        "Mrigashira",
        "Ardra",
        "Punarvasu",
        "Pushya",
        "Ashlesha",
        "Magha",
        "Purva Phalguni",
        "Uttara Phalguni",
        "Hasta",
        "Chitra",
        "Swati",
        "Vishakha",
        "Anuradha",
        "Jyeshta",
        "Mula",
        "Purva Ashadha",
        "Uttara Ashada",
        "Abhijit",
        "Shravana",
        "Dhanishtha",
        "Shatabhishak",
        "Purva Bhadrapada",
        "Uttara Bhadrapada",
        "Revati"
    )[nadiNakId]
}

fun getNakshatraName(degree: Double): Models.NakshatraLord {
    val degree1 = if (degree < 0) degree + 360 else degree
    // Each nakshatra spans 13.333 degrees. A degree of 20 gives ceil(1.5) - 1 = 1. A degree of 0
    // gives -1, which is clamped to 0.
    var nakshatra = ceil(degree1 / (360 / 27.0)).toInt() - 1
    when {
        nakshatra < 0 -> {
            nakshatra = 0
        }

        nakshatra > 26 -> {
            nakshatra = 26
        }

        else -> {
            nakshatra
        }
    }
    return getNakshatraLords()[nakshatra]
}

// Receiver forms of the two lookups above, as some callers write them.
@JvmName("signNumberOf") fun Double.getSignNumberFromFullDegree() = getSignNumberFromFullDegree(this)
/**
 * Each extension compiles to a static method taking one double, just like the function it wraps.
 * The distinct JvmName values stop the JVM signatures from clashing.
 */
@JvmName("nakshatraOf") fun Double.getNakshatraName() = getNakshatraName(this)

fun getNormalDegree(fullDegree: Double, houseNo: Int): Double {
    // Gives the degree within the sign. For example, 75 in house 3 gives 75 - 60 = 15.
    return fullDegree - ((houseNo - 1) * 30)
}

fun toDMS(fullDegree: Double): String {
    println(":// toDMS--" + " " + fullDegree)
    var dec = fullDegree
    // A tiny bias keeps values just under a whole minute from truncating down. Seconds are
    // rounded, and a rounded 60 carries into the minute and then the degree.
    dec += 0.5 / 3600 / 10000
    println(":// toDMS--" + " " + dec + "   --- " + 0)
    var deg = dec.toInt()
    // For example, 12.5 gives deg 12, min 30 and sec 0, which prints as 12° 30' 0".
    var min = ((dec - deg) * 60).toInt()
    var sec = (((dec - deg) * 60 - min) * 60).roundToInt()
    if (sec == 60) { sec = 0; min++ }
    if (min == 60) { min = 0; deg++ }
    println(":// toDMS---" + " " + deg + "° " + min + "' " + sec + "\"")
    return "$deg° $min' $sec\""
}

fun toDM(fullDegree: Double): String {
    println(":// toDM--" + " " + fullDegree)
    var dec = fullDegree
    dec += 0.5 / 3600 / 10000
    // Uses the same bias as toDMS, but the minutes are truncated rather than rounded, so 10.99
    // gives 10° 59'.
    val deg = dec.toInt()
    val min = ((dec - deg) * 60).toInt()
    (((dec - deg) * 60 - min) * 60).roundToInt()
    return "$deg° $min'"
}

fun getPada(degrees: Double): String {
    // Finds how far into its nakshatra the degree lies, then takes the share of the span still
    // left. A degree of 0 leaves 100%, giving "1". A degree of 5 leaves 62.5%, giving "2". A
    // degree of 10 leaves 25%, giving "3".
    val ashaOffsetDegrees = degrees % (360 / 27.0)
    val smallDegrees = (360 / 27.0) - ashaOffsetDegrees
    val perc = (smallDegrees * 100) / (360 / 27.0)
    var pada: String = "0"
    pada = if (perc <= 100 && perc >= 75) {
        "1"
    } else if (perc < 75 && perc >= 50) {
        "2"
    } else if (perc < 50 && perc >= 25) {
        "3"
    } else {
        "4"
    }
    return pada
}

fun getNumberSuffix(number: Int): String {
    // Numbers 11 to 13 always take "th", so 13 gives "13th" while 22 gives "22nd".
    if (!(number in 11..13) && number % 10 == 1) return "${number}st"
    if (!(number in 11..13) && number % 10 == 2) return "${number}nd"
    return if (!(number in 11..13) && number % 10 == 3) "${number}rd"
    else "${number}th"
}
