/*
 * Finds the rise and set times of one Swiss Ephemeris body for a given date and place. setPlanet
 * picks the body and returns the instance for chaining; the body number is 0 until it is set. get
 * then asks loop for six consecutive days around the date, and for each day getSun runs
 * swe_rise_trans once for the rise and once for the set. get keeps only the events whose day of
 * month equals that of the given date. Every call uses the ephemeris held in SyreRelApp.swissEph,
 * which must be non-null first.
 */
package com.syrerel.helpers

import android.util.Log
import com.syrerel.SyreRelApp
import com.syrerel.models.Models
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import swisseph.DblObj
import swisseph.SweConst
import swisseph.SweDate
import kotlin.math.roundToLong

class NewSunriseSunset {
    private var planet: Int = 0
    internal fun setPlanet(planet: Int): NewSunriseSunset {
        this.planet = planet
        return this
    }

    internal fun get(date: Date, latitude: String, longitude: String, locationOffset: String): Models.Sun {
        val sun = Models.Sun()

        // Later matches overwrite earlier ones. Comparing only the day of month is enough because
        // the six-day window cannot hold the same day number twice. If no event falls on that day,
        // the field keeps whatever Models.Sun() starts with.
        for (sun2 in loop(date, latitude, longitude, locationOffset)) {
            if (date.date == sun2.riseTime.date) {
                sun.riseTime = sun2.riseTime
            }
            if (date.date == sun2.setTime.date) {
                sun.setTime = sun2.setTime
            }
        }

        val sdf = SimpleDateFormat("dd MMM yyyy HH:mm:ss", Locale.US)
        Log.d("SunRiseSunSet", "Given date time = " + sdf.format(date))
        Log.d("SunRiseSunSet", "Sunrise date time = " + sdf.format(sun.riseTime))
        Log.d("SunRiseSunSet", "Sunset date time = " + sdf.format(sun.setTime))

        return sun
    }

    // Rise and set times for the days from two days before to three days after the given date
    private fun loop(date: Date, latitude: String, longitude: String, locationOffset: String): List<Models.Sun> {
        val list = mutableListOf<Models.Sun>()
        val cal = Calendar.getInstance()

        cal.time = date
        cal.add(Calendar.DAY_OF_MONTH, -3)

        for (i: Int in 1 until 7) {
            cal.add(Calendar.DAY_OF_MONTH, 1)
            list.add(getSun(cal.time, latitude, longitude, locationOffset))
        }
        return list
    }

    private fun getSun(date: Date, latitude: String, longitude: String, locationOffset: String): Models.Sun {

        // locationOffset is read as seconds: "19800" gives 19,800,000 ms (5.5 hours), which is
        // added to each result. A non-integer string throws NumberFormatException.
        val timeZoneOffset = locationOffset.toInt() * 1000

        val iflag = SweConst.SEFLG_SWIEPH or SweConst.SEFLG_NONUT or SweConst.SEFLG_SPEED or SweConst.SEFLG_SIDEREAL

        val cal = Calendar.getInstance()
        cal.time = date

        var year = cal.get(Calendar.YEAR)
        var month = cal.get(Calendar.MONTH) + 1
        var day = cal.get(Calendar.DAY_OF_MONTH)
        // Clock time as a fraction of hours: 14:30:15 gives 14 + 0.5 + 0.0041667 = 14.5041667.
        val hour = cal.get(Calendar.HOUR_OF_DAY) + cal.get(Calendar.MINUTE) / 60.0 + cal.get(Calendar.SECOND) / 3600.0 + cal.get(Calendar.MILLISECOND) / 60.0 / 60.0 / 1000.0

        val sd: SweDate
        val jd_ut: Double
        // The true argument selects the Gregorian calendar. The calendar fields, read in the
        // device's default time zone, are passed as they are, as if they were already UT.
        sd = SweDate(year, month, day, hour, true)
        jd_ut = sd.getJulDay()

        val attime = jd_ut
        val starname = null

        val sb = StringBuffer()


        val tret = DblObj()
        val tret2 = DblObj()
        val geopos = doubleArrayOf(
                longitude.toDouble(),
                latitude.toDouble(), 0.0)
        val atpress = 0.0
        val attemp = 0.0

        val sun = Models.Sun()

        val swissEph = SyreRelApp.swissEph
        // Searches for the next rise after attime, for the centre of the disc and without
        // refraction.
        var rflag = swissEph!!.swe_rise_trans(attime, planet,
                starname, iflag,
                SweConst.SE_CALC_RISE or SweConst.SE_BIT_DISC_CENTER or SweConst.SE_BIT_NO_REFRACTION, geopos,
                atpress, attemp, tret, sb)

        // An error or a missing event is printed to stderr, and the time in tret is then not used.
        if (rflag < 0) {
            if (sb.length > 0)
                System.err.println("Warning: $sb")
            else
                System.err.println(String.format("Warning, no event found (%d)", rflag))
        }

        // tret is already UT: its date is taken as it is, to the millisecond
        var sdate = SweDate(tret.`val`)

        val cal1 = Calendar.getInstance()
        // Builds midnight of the event's UT date in the device time zone; the UT hour and the
        // location offset are added next, so an hour of 0.75 adds 2,700,000 ms.
        cal1.set(Calendar.YEAR, sdate.year)
        cal1.set(Calendar.MONTH, sdate.month - 1)
        cal1.set(Calendar.DAY_OF_MONTH, sdate.day)
        cal1.set(Calendar.HOUR_OF_DAY, 0)
        cal1.set(Calendar.MINUTE, 0)
        cal1.set(Calendar.SECOND, 0)
        cal1.set(Calendar.MILLISECOND, 0)

        // When no event is found, riseTime keeps its initial value instead of taking the tret
        // value.
        if (rflag >= 0)
            sun.riseTime = Date(cal1.timeInMillis + (sdate.hour * 3600000).roundToLong() + timeZoneOffset)

        // Empties the message buffer so that the set search reports only its own message.
        sb.setLength(0)
        val swissEph2 = SyreRelApp.swissEph
        rflag = swissEph2!!.swe_rise_trans(attime, planet,
                starname, iflag,
                SweConst.SE_CALC_SET or SweConst.SE_BIT_DISC_CENTER or SweConst.SE_BIT_NO_REFRACTION, geopos,
                atpress, attemp, tret2, sb)

        if (rflag < 0) {
            if (sb.length > 0)
                System.err.println("Warning: $sb")
            else
                System.err.println(String.format("Warning, no event found (%d)", rflag))
        }

        // The set time is converted the same way as the rise time.
        sdate = SweDate(tret2.`val`)

        val cal2 = Calendar.getInstance()
        cal2.set(Calendar.YEAR, sdate.year)
        cal2.set(Calendar.MONTH, sdate.month - 1)
        cal2.set(Calendar.DAY_OF_MONTH, sdate.day)
        cal2.set(Calendar.HOUR_OF_DAY, 0)
        cal2.set(Calendar.MINUTE, 0)
        cal2.set(Calendar.SECOND, 0)
        cal2.set(Calendar.MILLISECOND, 0)

        if (rflag >= 0)
            sun.setTime = Date(cal2.timeInMillis + (sdate.hour * 3600000).roundToLong() + timeZoneOffset)

        return sun
    }
}
