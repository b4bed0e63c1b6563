/*
 * Finds sunrise and sunset times with the Swiss Ephemeris rise-and-set search. get asks getSun,
 * through loop, for six consecutive days around the date and keeps the rise and set whose day of
 * month equals the date's. getSun runs one rise search and one set search from the date's moment.
 * It rebuilds each result on the device calendar and shifts it by locationOffset seconds. The body
 * searched is the one set with setPlanet, 0 unless changed, and SyreRelApp.swissEph must be
 * initialised before any call.
 */
package com.syrerel.helpers

import android.util.Log
import com.syrerel.SyreRelApp
import com.syrerel.models.Models.Sun
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import swisseph.DblObj
import swisseph.SweConst
import swisseph.SweDate
import kotlin.math.roundToLong

class AvasthasSunRiseSunset {
    private var planet = 0

    internal fun setPlanet(planet: Int): AvasthasSunRiseSunset {
        this.planet = planet
        return this
    }


    private fun loop(
        date: Date,
        latitude: String,
        longitude: String,
        locationOffset: String
    ): MutableList<Sun> {
        val listSun: MutableList<Sun> = ArrayList()
        val c = Calendar.getInstance()
        c.time = date
        // Going back three days and adding a day before each call covers the date minus two
        // through the date plus three. Example: the 10th gives the 8th to the 13th.
        c.add(Calendar.DATE, -3)
        for (i in 1..6) {
            c.add(Calendar.DATE, 1)
            listSun.add(getSun(c.time, latitude, longitude, locationOffset))
        }
        return listSun
    }

    internal fun get(
        date: Date,
        latitude: String,
        longitude: String,
        locationOffset: String
    ): Sun {
        val sun = Sun()
        val sunList = loop(date, latitude, longitude, locationOffset)
        for (i in sunList) {
            // Only the day of month is compared, and six consecutive days never repeat it. A later
            // match overwrites an earlier one, and a field with no match keeps the value Sun()
            // starts with.
            if (date.date == i.riseTime.date) {
                sun.riseTime = i.riseTime
            }
            if (date.date == i.setTime.date) {
                sun.setTime = i.setTime
            }
        }

        val sourceFormat = SimpleDateFormat("dd MMM yyyy HH:mm:ss", Locale.US)
        Log.d(TAG, "Given date time = " + sourceFormat.format(date))
        Log.d(TAG, "Sunrise date time = " + sourceFormat.format(sun.riseTime))
        Log.d(TAG, "Sunset date time = " + sourceFormat.format(sun.setTime))
        return sun
    }

    private fun getSun(
        date: Date,
        latitude: String,
        longitude: String,
        locationOffset: String
    ): Sun {
        // locationOffset is whole seconds as text, and multiplying by 1000 makes milliseconds.
        // Example: "19800" adds 19,800,000 ms, which is 5.5 hours.
        val rf: Int = locationOffset.toInt() * 1000 //milliseconds
        // now sunrise
        val calendar = Calendar.getInstance()
        calendar.time = date
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        val second = calendar.get(Calendar.SECOND)
        val ms = calendar.get(Calendar.MILLISECOND)

        // Decimal hour of the moment; for example, 06:30:00 gives 6.5.
        val hr = hour + minute / 60.0 + second / 3600.0 + ms / 3600000.0
        val tjd = SweDate(year, month, day, hr, true)
        val serr = StringBuffer()
        val tret = DblObj()
        val tret1 = DblObj()
        val sun = Sun()
        // The searches look forward from this moment using the built-in Moshier ephemeris in
        // sidereal mode. geopos holds longitude, latitude and a height of 0, and pressure and
        // temperature are passed as 0.
        val retval = SyreRelApp.swissEph!!.swe_rise_trans(
            tjd.julDay,
            planet,
            null,
            SweConst.SEFLG_MOSEPH or SweConst.SEFLG_NONUT or SweConst.SEFLG_SPEED or SweConst.SEFLG_SIDEREAL,
            SweConst.SE_BIT_DISC_CENTER,
            doubleArrayOf(longitude.toDouble(), latitude.toDouble(), 0.0),
            0.0,
            0.0,
            tret,
            serr
        )

        // A failed search prints a warning and the rise time is not taken from it.
        if (retval.toInt() < 0) {
            if (serr.isNotEmpty()) {
                System.err.println("Warning: $serr")
            } else {
                System.err.println(String.format("Warning, different flags used (0x%x)", retval))
            }
        }
        // tret is already UT: its date is taken as it is, to the millisecond
        val sDate = SweDate(tret.`val`)

        val calRf = Calendar.getInstance()
        calRf[Calendar.YEAR] = sDate.year
        calRf[Calendar.MONTH] = sDate.month - 1
        calRf[Calendar.DATE] = sDate.day
        calRf[Calendar.HOUR_OF_DAY] = 0
        calRf[Calendar.MINUTE] = 0
        calRf[Calendar.SECOND] = 0
        calRf[Calendar.MILLISECOND] = 0
        // The result is midnight of the found day on the device calendar, plus its hours, plus the
        // offset. Example: hour 0.75 with offset "19800" gives midnight + 2,700,000 + 19,800,000
        // ms, which is 06:15. A failed search leaves riseTime as Sun() set it.
        if (retval.toInt() >= 0) sun.riseTime = Date(calRf.timeInMillis + (sDate.hour * 3600000).roundToLong() + rf.toLong())

        // now sunset
        serr.setLength(0)
        // serr is emptied before this search so that a rise warning is not printed again. Unlike
        // the rise search, this one passes SE_CALC_SET without SE_BIT_DISC_CENTER.
        val retval1 = SyreRelApp.swissEph!!.swe_rise_trans(
            tjd.julDay,
            planet,
            null,
            SweConst.SEFLG_MOSEPH or SweConst.SEFLG_NONUT or SweConst.SEFLG_SPEED or SweConst.SEFLG_SIDEREAL,
            SweConst.SE_CALC_SET,
            doubleArrayOf(longitude.toDouble(), latitude.toDouble(), 0.0),
            0.0,
            0.0,
            tret1,
            serr
        )

        if (retval1.toInt() < 0) {
            if (serr.isNotEmpty()) {
                System.err.println("Warning: $serr")
            } else {
                System.err.println(String.format("Warning, different flags used (0x%x)", retval1))
            }
        }
        val sDate1 = SweDate(tret1.`val`)

        val calStom = Calendar.getInstance()
        calStom[Calendar.YEAR] = sDate1.year
        calStom[Calendar.MONTH] = sDate1.month - 1
        calStom[Calendar.DATE] = sDate1.day
        calStom[Calendar.HOUR_OF_DAY] = 0
        calStom[Calendar.MINUTE] = 0
        calStom[Calendar.SECOND] = 0
        calStom[Calendar.MILLISECOND] = 0

        if (retval1.toInt() >= 0) sun.setTime = Date(calStom.timeInMillis + (sDate1.hour * 3600000).roundToLong() + rf.toLong())

        return sun
    }

    companion object {
        private const val TAG = "SunRiseSunSet"
    }
}
