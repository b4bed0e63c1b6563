/*
 * Searches for the next total lunar eclipse after the current moment, shifted by the location
 * offset, using the Swiss Ephemeris library. calculate turns that moment into a Julian day and
 * passes it to the app-wide SwissEph instance held by SyreRelApp. It then logs the ten time slots
 * the search fills. calculateData runs calculate and returns this instance so the calls can be
 * chained, and getEclipseData returns the transitFinderList field. The init block builds the
 * library objects and copies year, month, day and hour from the SweDate it creates into the
 * j-prefixed fields.
 */
package com.syrerel.helpers

import com.syrerel.SyreRelApp
import com.syrerel.models.Models
import com.syrerel.utils.NakshatraUtils
import com.syrerel.utils.getLocationBasedCalendar
import swisseph.SweDate
import swisseph.SwissData
import swisseph.SwissEph
import swisseph.SwissLib
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class EclipseHelper(
    private val transitStartTime: Date,
    private val transitEndTime: Date,
    private val latitude: String,
    private val longitude: String,
    private val locationOffset: String,
    private val timeFormat: String
) {
    private var calStartTime: Calendar = Calendar.getInstance()
    private var calEndTime: Calendar = Calendar.getInstance()
    var sw: SwissEph
    var sl: SwissLib
    var sd: SweDate
    var swed: SwissData
    var jyear: Int
    var jmon: Int
    var jday: Int
    var jut: Double

    init {
        sw = SwissEph()
        sl = SwissLib()
        sd = SweDate()
        swed = SwissData()
        jyear = sd.year
        jmon = sd.month
        jday = sd.day
        jut = sd.hour
    }

    val nakshatraUtils = NakshatraUtils(latitude, longitude, locationOffset, timeFormat)
    val transitFinderList: ArrayList<Models.TransitFinderModel.Item> = arrayListOf()
    fun getEclipseData(): ArrayList<Models.TransitFinderModel.Item> {

        return transitFinderList
    }

    /**
     * Runs calculate and returns the same instance, so construction and computation fit in one
     * expression.
     */
    fun calculateData(): EclipseHelper {
        this.calculate()
        return this

    }

    fun calculate() {
        val swiss_array = ArrayList<Double>()

        val calendar = Calendar.getInstance()
        // The calendar's time is replaced by what getLocationBasedCalendar derives from it and
        // locationOffset, so the fields read below come from that shifted instant.
        calendar.time = getLocationBasedCalendar(calendar, locationOffset)
        val yy = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, while SweDate expects 1 to 12, hence the +1.
        val mm = calendar.get(Calendar.MONTH) + 1
        val dd = calendar.get(Calendar.DAY_OF_MONTH)
        // Builds a decimal hour; for example 14:30:36.000 gives 14 + 0.5 + 0.01 = 14.51.
        val hh =
            ((calendar.get(Calendar.HOUR_OF_DAY)) + (calendar.get(Calendar.MINUTE) / 60.0) + (calendar.get(
                Calendar.SECOND
            ) / 3600.0) + calendar.get(Calendar.MILLISECOND) / 3600000.0)

        // The trailing true selects the Gregorian calendar. This local sd hides the field of the
        // same name, and its julDay is where the search starts.
        val sd = SweDate(yy, mm, dd, hh, true)

        val tret = DoubleArray(10)
        val serr = StringBuffer()
        Calendar.getInstance(TimeZone.getTimeZone("UTC"))

        // flags requested for the search; a negative return value is reported as a warning
        val iflag = SwissEph.SEFLG_MOSEPH or SwissEph.SEFLG_NONUT or SwissEph.SEFLG_SPEED or SwissEph.SEFLG_SIDEREAL

        println(":// eclipseWhen before ")
        // The safe call makes retc null when SyreRelApp.swissEph is null. The 0 argument is the
        // backward flag, so the search runs forward in time from sd.julDay.
        val retc = SyreRelApp.swissEph?.swe_lun_eclipse_when(
            sd.julDay,
            iflag,
            SwissEph.SE_ECL_TOTAL,
            tret,
            0,
            serr
        )
        println(":// eclipseWhen after ${retc}")

        // A null result is treated like a negative one. The error text in serr is printed if there
        // is any; otherwise the return code is printed in hex.
        if (retc == null || retc < 0)
            if (serr.length > 0)
                System.err.println("Warning:-> $serr")
            else
                System.err.println(String.format("Warning:->, different flags used (0x%x)", retc))

        println(":// double array ${tret[0]}")
        println(":// double array ${tret[1]}")
        println(":// double array ${tret[2]}")
        println(":// double array ${tret[3]}")
        println(":// double array ${tret[4]}")
        println(":// double array ${tret[5]}")
        println(":// double array ${tret[6]}")
        println(":// double array ${tret[7]}")
        println(":// double array ${tret[8]}")
        println(":// double array ${tret[9]}")
        // Only slots 0 and 3 of the search result are copied, in that order.
        swiss_array.add(tret[0])
        swiss_array.add(tret[3])

    }

}
