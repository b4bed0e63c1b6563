/*
 * Finds the rise and set times of one body for a given date with the Swiss Ephemeris. get asks
 * loop for six consecutive days around the date, and loop calls getSun for each day. get then
 * keeps whichever rise and set fall on the date's day of month. getSun converts each day's clock
 * time into a Julian day and runs swe_rise_trans once for the rise and once for the set. It turns
 * each event into a Date shifted by locationOffset. The body number lives in the planet field,
 * shared by every later call, and setPlanet changes it.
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

class SunRiseSunSet {

    /**
     * Body number given to swe_rise_trans; it is 0 until setPlanet sets another.
     */
    private var planet = 0

    /**
     * Returns this, so it can be chained directly before get.
     */
    internal fun setPlanet(planet: Int): SunRiseSunSet {
        this.planet = planet
        return this
    }

    internal operator fun get(date: Date, latitude: String, longitude: String, locationOffset: String): Models.Sun {

        val sun = Models.Sun()
        val suns = loop(date, latitude, longitude, locationOffset)

        // Every window day is tested and the last match wins; six consecutive days never repeat a
        // day of month, e.g. for the 10th they run from the 8th to the 13th.
        for (daySun in suns) {
            if (date.date == daySun.riseTime.date) {
                sun.riseTime = daySun.riseTime
            }
            if (date.date == daySun.setTime.date) {
                sun.setTime = daySun.setTime
            }
        }
        val sdf = SimpleDateFormat("dd MMM yyyy HH:mm:ss", Locale.US)
        Log.d(TAG, "Given date time = " + sdf.format(date))
        Log.d(TAG, "Sunrise date time = " + sdf.format(sun.riseTime))
        Log.d(TAG, "Sunset date time = " + sdf.format(sun.setTime))
        return sun
    }

    /**
     * Moves back three days, then forward one day on each of six passes, so days run from two
     * before to three after, keeping the input's clock time.
     */
    private fun loop(date: Date, latitude: String, longitude: String, locationOffset: String): List<Models.Sun> {

        val suns = ArrayList<Models.Sun>()
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.add(Calendar.DAY_OF_MONTH, -3)
        for (i in 1..6) {
            calendar.add(Calendar.DAY_OF_MONTH, 1)
            val nextDate = calendar.time
            val sun = getSun(nextDate, latitude, longitude, locationOffset)
            suns.add(sun)
        }
        return suns
    }

    private fun getSun(date: Date, latitude: String, longitude: String, locationOffset: String): Models.Sun {
        // Treated as seconds and scaled to milliseconds, e.g. "-18000" gives -18,000,000 ms (-5
        // h); a non-integer string throws NumberFormatException.
        val offset = locationOffset.toInt() * 1000
        val calendar = Calendar.getInstance()
        calendar.time = date
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1 // month needs adding 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        // These fields are read in the default time zone and passed to SweDate unchanged.
        val hours = calendar.get(Calendar.HOUR_OF_DAY).toDouble()
        val minutes = calendar.get(Calendar.MINUTE).toDouble()
        val seconds = calendar.get(Calendar.SECOND).toDouble()
        val milliseconds = calendar.get(Calendar.MILLISECOND).toDouble()
        // Decimal hours, e.g. 06:15:36.000 gives 6 + 0.25 + 0.01 = 6.26.
        val time =
            hours + minutes / 60.0 + seconds / 3600.0 + milliseconds / 3600000.0

        val tjd_ut: Double
        val date_ut = SweDate(year, month, day, time, true)
        tjd_ut = date_ut.getJulDay()

        val starname: String? = null
        // SEFLG_SWIEPH asks for the Swiss Ephemeris data files.
        val epheflag = SweConst.SEFLG_SWIEPH or SweConst.SEFLG_NONUT or SweConst.SEFLG_SPEED or SweConst.SEFLG_SIDEREAL
        val geopos =
            doubleArrayOf(longitude.toDouble(), latitude.toDouble(), 0.0) //lon , lat , alt

        val pressure = 0.0
        val temperature = 0.0

        // Rise and set are timed for the centre of the disc, with no refraction.
        val epheflags = SweConst.SE_BIT_DISC_CENTER or SweConst.SE_BIT_NO_REFRACTION

        var retval: Int
        val tret: DblObj
        tret = DblObj()
        val tretSet = DblObj()
        val serr = StringBuffer()
        // swe_rise_trans searches forward from tjd_ut, so the event found may fall on the next
        // day. SyreRelApp.swissEph must be set, or the !! throws.
        val sun = Models.Sun()
        retval = SyreRelApp.swissEph!!.swe_rise_trans(
            tjd_ut,
            planet,
            starname,
            epheflag,
            SweConst.SE_CALC_RISE or epheflags,
            geopos,
            pressure,
            temperature,
            tret,
            serr
        )

        // An error return is logged, and tret is then left unused.
        if (retval < 0) {
            if (serr.isNotEmpty()) {
                System.err.println("Warning: $serr")
            } else {
                System.err.println(String.format("Warning, different flags used (0x%x)", retval))
            }
        }
        // tret is already UT: its date is taken as it is, to the millisecond
        var rs_sdate = SweDate(tret.`val`)
        // The event's date is placed at midnight in a default-zone Calendar, then hour × 3,600,000
        // and the offset are added, e.g. hour 18.5 adds 66,600,000 ms.
        var cal = Calendar.getInstance()
        cal.set(Calendar.YEAR, rs_sdate.year)
        cal.set(Calendar.MONTH, rs_sdate.month - 1)
        cal.set(Calendar.DAY_OF_MONTH, rs_sdate.day)
        cal.set(Calendar.HOUR_OF_DAY, 0)
        cal.set(Calendar.MINUTE, 0)
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MILLISECOND, 0)
        // riseTime is written only when the search succeeded.
        if (retval >= 0) sun.riseTime = Date(cal.timeInMillis + (rs_sdate.hour * 3600000).roundToLong() + offset)
        // Clears the rise search's message, so a set failure prints only its own text.
        serr.setLength(0)
        // Searches from the same tjd_ut as the rise, not from the rise time found.
        retval = SyreRelApp.swissEph!!.swe_rise_trans(
            tjd_ut,
            planet,
            starname,
            epheflag,
            SweConst.SE_CALC_SET or epheflags,
            geopos,
            pressure,
            temperature,
            tretSet,
            serr
        )
        if (retval < 0) {
            if (serr.isNotEmpty()) {
                System.err.println("Warning: $serr")
            } else {
                System.err.println(String.format("Warning, different flags used (0x%x)", retval))
            }
        }
        rs_sdate = SweDate(tretSet.`val`)
        cal = Calendar.getInstance()
        cal.set(Calendar.YEAR, rs_sdate.year)
        cal.set(Calendar.MONTH, rs_sdate.month - 1)
        cal.set(Calendar.DAY_OF_MONTH, rs_sdate.day)
        cal.set(Calendar.HOUR_OF_DAY, 0)
        cal.set(Calendar.MINUTE, 0)
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MILLISECOND, 0)
        // The set is converted like the rise and written only on success.
        if (retval >= 0) sun.setTime = Date(cal.timeInMillis + (rs_sdate.hour * 3600000).roundToLong() + offset)
        return sun
    }

    companion object {

        /**
         * Log tag for the three debug lines get writes.
         */
        private const val TAG = "SunRiseSunSet"
    }
}
