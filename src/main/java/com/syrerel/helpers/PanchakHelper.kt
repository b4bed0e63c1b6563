/*
 * Splits the span from one sunrise to the next into labelled periods by stepping through it one
 * minute at a time. getPanchak gets both sunrises from SunRiseSunSet. At each minute it adds up
 * the nakshatra position, tithi number, ascendant sign and a weekday number, reduces the sum
 * modulo 9 and names the result through getCalcData. A new PanchakModel.Item opens whenever that
 * value changes. getNextTithi separately searches thirty Moon–Sun transits 12 degrees apart with
 * Swiss Ephemeris and writes each one to the debug log.
 */
package com.syrerel.helpers

import android.util.Log
import com.syrerel.SyreRelApp
import com.syrerel.models.Models.PanchakModel
import com.syrerel.utils.getAscendantFullDegree
import com.syrerel.utils.getLocationBasedCalendar
import com.syrerel.utils.getNakshatraName
import com.syrerel.utils.getPlanetFullDegree
import com.syrerel.utils.getSignNumberFromFullDegree
import com.syrerel.utils.getTithiId
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import swisseph.SweDate
import swisseph.SwissEph
import swisseph.TCPlanetPlanet

class PanchakHelper {


    fun getPanchak(
        date: Date,
        latitude: String,
        longitude: String,
        locationOffset: String
    ): PanchakModel {
        val panchakItems = PanchakModel()
        try {
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)


            // Locale.US keeps the weekday name in English, so the lowercased text matches the keys
            // in getDayNumber whatever the device language.
            var today_day_of_week = SimpleDateFormat("EEEE", Locale.US).format(date)

            val today_day_of_week_str = today_day_of_week.lowercase()

            var dayOfWeek = getDayNumber(today_day_of_week_str)

            val calendar = Calendar.getInstance()
            calendar.time = date


            var sunRiseSunSet = SunRiseSunSet()
            var sun = sunRiseSunSet.get(calendar.time, latitude, longitude, locationOffset)

            panchakItems.todaySunriseTime = sdf.format(sun.riseTime)
            calendar.add(Calendar.DATE, 1)

            var sunRiseSunSetNxt = SunRiseSunSet()
            var sunnext = sunRiseSunSetNxt.get(calendar.time, latitude, longitude, locationOffset)

            calendar.time = sun.riseTime

            // toMinutes truncates, and the range 0..diff is inclusive, so a 1439.6-minute gap
            // gives 1440 samples. The last sample falls just before the next sunrise.
            var diff = TimeUnit.MILLISECONDS.toMinutes((sunnext.riseTime.time - sun.riseTime.time)).toInt()
            var previousId: Int? = null

            for (index in 0..diff) {
                var ascFD = getAscendantFullDegree(calendar.time, latitude, longitude, locationOffset)
                var yooga = getPlanetFullDegree(SwissEph.SE_SUN, calendar.time, locationOffset)
                // Inside the loop this sun shadows the sunrise result and holds the Sun's
                // longitude, read from the first array element.
                var sun = yooga[0] as Double
                var moonDegree = getPlanetFullDegree(SwissEph.SE_MOON, calendar.time, locationOffset)

                var md = moonDegree[0] as Double


                val naksNumber = getNakshatraName(md)
                val naksnum = naksNumber.position
                val tithiId = getTithiId(md, sun) + 1

                var signID = getSignNumberFromFullDegree((ascFD[0] as Double)).toInt()

                // Example: nakshatra 5, tithi 10, sign 3 and Monday 2 sum to 20, and 20 % 9 is 2,
                // which getCalcData labels Agni.
                var id = (naksnum + tithiId + signID + dayOfWeek) % 9

                // previousId is null only on the first pass, so the index check opens the first
                // item and later items open only on a change. The previous item closes at the
                // current minute, so neighbouring items share a boundary timestamp.
                if (index == 0 || (previousId != null && previousId != id)) {
                    if (panchakItems.items.isNotEmpty()) {
                        panchakItems.items.last().endTime = sdf.format(calendar.time)
                    }
                    var data = PanchakModel.Item(getCalcData(id), sdf.format(calendar.time), sdf.format(calendar.time))
                    panchakItems.items.add(data)
                }


                previousId = id
                calendar.add(Calendar.MINUTE, 1)
            }

            if (panchakItems.items.isNotEmpty()) {
                // The last item is stretched to the exact next sunrise, because the truncated
                // minute loop can stop short of it.
                panchakItems.items.last().endTime = sdf.format(sunnext.riseTime)
            }

        } catch (ex: Exception) {
            // The model is still returned after any exception, holding whatever items were added
            // before the failure.
            ex.printStackTrace()
        }

        return panchakItems


    }


    private fun getNextTithi(date: Date, latitude: String, longitude: String, location_offset: String) {

        var lat = latitude.toDouble()
        var lng = longitude.toDouble()

        var cal = Calendar.getInstance()
        cal.time = date
        // The calendar is shifted by the location offset before its fields are read into SweDate.
        cal.time = getLocationBasedCalendar(cal, location_offset)

        // Calendar months start at 0, hence the +1. The hour argument carries minutes, seconds and
        // milliseconds as fractions of an hour.
        val swedate = SweDate(
            cal[Calendar.YEAR],
            cal[Calendar.MONTH] + 1, cal[Calendar.DAY_OF_MONTH],
            cal[Calendar.HOUR_OF_DAY] + cal[Calendar.MINUTE] / 60.0 + cal[Calendar.SECOND] / 3600.0 + cal[Calendar.MILLISECOND] / 3600000.0,
            true
        )


        var number = 0
        var offset = 0.0
        var tithi = SwissEph.SE_SUN
        // The transit calculator searches for the Moon's longitude relative to the Sun, starting
        // at offset 0.
        val TCTithis = TCPlanetPlanet(SyreRelApp.swissEph!!, SwissEph.SE_MOON, tithi, SwissEph.SEFLG_TRANSIT_LONGITUDE or SwissEph.SEFLG_SWIEPH, 0.0)

        val tithiNames = arrayOf(
            "Prathama",
            "Dwitiya",
            "Tritiya",
            "Chaturthi",
            "Panchami",
            "Shashti",
            "Saptami",
            "Ashtami",
            "Navami",
            "Dasami",
            "Ekadasi",
            "Dvadasi",
            "Trayodasi",
            "Chaturdashi",
            "Purnima"
        )
        // Offsets 0, 12, ..., 348 give 30 searches numbered 0 to 29, each starting from the same
        // swedate.julDay.
        while (offset < 360.0) {
            var result = SyreRelApp.swissEph!!.getTransitUT(TCTithis, swedate.julDay, false)

            // Each 12 degree step of the moon from the sun is one tithi
            val tithiName = if (number != 14 && number != 29) {
                "${tithiNames[number % 15]}${if (number < 15) " shukla" else " krishna"} paksha"
            } else if (number < 15) "Purnima" else "Amavasya"

            val transitDate = SweDate(result)
            // Round to the nearest second
            val hour = transitDate.getHour() + 1.0 / 60 / 60 / 2
            val hours = hour.toInt()
            val minutes = (hour - hours) * 60
            val wholeMinutes = minutes.toInt()

            Log.d(
                "TITHI",
                String.format(
                    "%26s: %2d/%02d/%04d %2d:%02d:%02dh, JD: %.10f\n",
                    tithiName,
                    transitDate.getDay(),
                    transitDate.getMonth(),
                    transitDate.getYear(),
                    hours,
                    wholeMinutes,
                    ((minutes - wholeMinutes) * 60).toInt(),
                    result
                )
            )


            number++
            offset += 12.0
            // The offset on the transit calculator must be updated before the next getTransitUT
            // call, or the same transit would be found again.
            TCTithis.setOffset(offset)
        }


    }


    /**
     * Sunday maps to 1. Saturday, and any string not listed, falls through to 7.
     */
    private fun getDayNumber(today_day_of_week_str: String): Int {
        when (today_day_of_week_str) {
            "monday" -> return 2
            "tuesday" -> return 3
            "wednesday" -> return 4
            "thursday" -> return 5
            "friday" -> return 6
            "sunday" -> return 1
        }
        return 7
    }


    /**
     * Ids 1, 2, 4, 6 and 8 get named warnings. Every other id, such as 0, 3, 5 or 7, gives "Nish
     * (Good)".
     */
    private fun getCalcData(id: Int): String {

        when (id) {
            1 -> return "Mrityu (Danger)"
            2 -> return "Agni (Fire)"
            4 -> return "Raja (Bad)"
            6 -> return "Chora (Evil)"
            8 -> return "Roga (Disease)"
        }
        return "Nish (Good)"
    }


}
