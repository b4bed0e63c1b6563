/*
 * Computes a strength value for seven planets from how far the birth moment lies from noon. The
 * place's longitude is compared with the meridian of its UTC offset, which get_lmt_longitude reads
 * from hashMap, and each degree of difference shifts the birth time by four minutes.
 * printDifference then gives the distance from that day's noon as unsigned days, hours, minutes
 * and seconds. Hours and minutes become ghatis at 2.5 per hour, and that figure doubled is taken
 * directly by Moon, Mars and Saturn, as 60 minus it by Sun, Jupiter and Venus, while Mercury
 * always gets 60.
 */
package com.syrerel.helpers

import java.text.DecimalFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap

class NathonathBalaHelper {


    /**
     * Holds the offset-to-meridian table shared with get_lmt_longitude; it is empty until
     * nathonath_bala runs and is refilled on each call.
     */
    var hashMap = HashMap<Long, Double>()

    fun nathonath_bala(
        locationOffset: String,
        latitude: String,
        longitude: String,
        birthDateTime: Date
    ): HashMap<String, Long> {
        // UTC offset in seconds -> standard meridian longitude in degrees
        hashMap[0L] = 0.0
        hashMap[1800L] = 7.5
        hashMap[3600L] = 15.0
        hashMap[5400L] = 22.5
        hashMap[7200L] = 30.0
        hashMap[9000L] = 37.5
        hashMap[10800L] = 45.0
        hashMap[12600L] = 52.5
        hashMap[14400L] = 60.0
        hashMap[16200L] = 67.5
        hashMap[18000L] = 75.0
        hashMap[19800L] = 82.5
        hashMap[21240L] = 82.5
        hashMap[21600L] = 90.0
        hashMap[23400L] = 97.5
        hashMap[25200L] = 105.0
        hashMap[27000L] = 112.5
        hashMap[28800L] = 120.0
        hashMap[30600L] = 127.5
        hashMap[32400L] = 135.0
        hashMap[34200L] = 142.5
        hashMap[36000L] = 150.0
        hashMap[37800L] = 157.5
        hashMap[39600L] = 165.0
        hashMap[41400L] = 172.5
        hashMap[43200L] = 180.0
        hashMap[-1800L] = -7.5
        hashMap[-3600L] = -15.0
        hashMap[-5400L] = -22.5
        hashMap[-7200L] = -30.0
        hashMap[-9000L] = -37.5
        hashMap[-10800L] = -45.0
        hashMap[-12600L] = -52.5
        hashMap[-14400L] = -60.0
        hashMap[-16200L] = -67.5
        hashMap[-18000L] = -75.0
        hashMap[-19800L] = -82.5
        hashMap[-21600L] = -90.0
        hashMap[-23400L] = -97.5
        hashMap[-25200L] = -105.0
        hashMap[-27000L] = -112.5
        hashMap[-28800L] = -120.0
        hashMap[-30600L] = -127.5
        hashMap[-32400L] = -135.0
        hashMap[-34200L] = -142.5
        hashMap[-36000L] = -150.0
        hashMap[-37800L] = -157.5
        hashMap[-39600L] = -165.0
        hashMap[-41400L] = -172.5
        hashMap[-43200L] = -180.0


        val lmt_longitude = get_lmt_longitude(locationOffset)
        println("lmt_longitude == > $lmt_longitude")
        println("dst_seconds == > $locationOffset")

        // This value is positive east of the zone meridian. For longitude 80.27 at offset 19800
        // (meridian 82.5) it is -2.23; times four gives -8.92 minutes, which toInt truncates to
        // -8.
        val calc_longitude = longitude.toDouble() - lmt_longitude
        println("calc_longitude == > $calc_longitude")
        val longitude_difference = DecimalFormat("#.###").format(calc_longitude)
        println("longitude_difference == > $longitude_difference")
        val conversion_per_longitude = (longitude_difference.toDouble() * 4).toInt()
        println("conversion_per_longitude == > $conversion_per_longitude")

        val start = Calendar.getInstance()
        val end = Calendar.getInstance()

        start.time = birthDateTime;
        // A negative value moves the time earlier, so the birth time is shifted by the place's
        // distance from its zone meridian before it is compared with noon.
        start.add(Calendar.MINUTE, conversion_per_longitude);
        start.add(Calendar.SECOND, 0);


        end.time = birthDateTime;
        // Noon of the birth day, the reference the corrected birth time is measured from.
        end[Calendar.HOUR_OF_DAY] = 12;
        end[Calendar.MINUTE] = 0;
        end[Calendar.SECOND] = 0;

        // end is passed as startDate, so the raw difference is the corrected time minus noon;
        // printDifference strips the sign, so 3h45m before noon and 3h45m after noon give the same
        // result.
        val timeDelta = printDifference(end.time, start.time)

        val deltas = timeDelta.split("-")
        println("timeDelta$deltas")

        // The fields are days, hours, minutes and seconds; days and seconds are not used, so any
        // whole day of difference is dropped.
        val hours = deltas[1].toInt()
        val minutes_time = deltas[2].toInt()
        // Minutes become hundredths of an hour, truncated: 45 gives 75 and 20 gives 33.
        val decimal_minutes = (minutes_time * 10 / 6.0).toInt()
        println("decimal_minutes$decimal_minutes")

        // Hours and hundredths are joined as a decimal: 3 hours 45 minutes gives 3.75, then 9.375
        // ghatis and a nata_bala of 18.75. For a time within twelve hours of noon this stays
        // between 0 and 60.
        var getTime = "%d.%02d".format(hours, decimal_minutes).toFloat()
        var ghati_time = getTime * 2.5
        println("ghati_time$ghati_time")
        var nata_bala = ghati_time * 2
        println("nata_bala$nata_bala")

        var sun_nathonath = 60 - nata_bala
        var moon_nathonath = nata_bala
        var mars_nathonath = nata_bala
        var mercury_nathonath = 60L
        var jupiter_nathonath = 60 - nata_bala
        var venus_nathonath = 60 - nata_bala
        var saturn_nathonath = nata_bala

        // Math.round on a Double returns Long, which matches Mercury's 60L and the map type; with
        // nata_bala 18.75, Sun gets 41 and Moon 19.
        var sun_nathonath1 = Math.round(sun_nathonath)
        var moon_nathonath1 = Math.round(moon_nathonath)
        var mars_nathonath1 = Math.round(mars_nathonath)
        var mercury_nathonath1 = mercury_nathonath
        var jupiter_nathonath1 = Math.round(jupiter_nathonath)
        var venus_nathonath1 = Math.round(venus_nathonath)
        var saturn_nathonath1 = Math.round(saturn_nathonath)


        val dataHashMap: HashMap<String, Long> = hashMapOf(
            "Sun" to sun_nathonath1,
            "Moon" to moon_nathonath1,
            "Mars" to mars_nathonath1,
            "Mercury" to mercury_nathonath1,
            "Jupiter" to jupiter_nathonath1,
            "Venus" to venus_nathonath1,
            "Saturn" to saturn_nathonath1
        )

        return dataHashMap
    }

    /**
     * Returns the absolute parts of endDate minus startDate as "days-hours-minutes-seconds". Long
     * division truncates toward zero, so a negative difference yields all-negative parts that
     * Math.abs makes positive: -13,500,000 ms gives "0-3-45-0".
     */
    fun printDifference(startDate: Date, endDate: Date): String {
        val diff = endDate.time - startDate.time
        println("startDate : $startDate")
        println("endDate : $endDate")
        println("different : $diff")

        val secondsInMilli = 1000L
        val minutesInMilli = 60 * secondsInMilli
        val hoursInMilli = 60 * minutesInMilli
        val daysInMilli = 24 * hoursInMilli

        var different = diff
        val days = different / daysInMilli
        different %= daysInMilli
        val hours = different / hoursInMilli
        different %= hoursInMilli
        val minutes = different / minutesInMilli
        different %= minutesInMilli
        val seconds = different / secondsInMilli

        System.out.printf("%d days, %d hours, %d minutes, %d seconds%n", days, hours, minutes, seconds)
        println("days :$days")
        println("hours : $hours")
        println("minutes : $minutes")
        val myReturnValue =
            "${Math.abs(days)}-${Math.abs(hours)}-${Math.abs(minutes)}-${Math.abs(seconds)}"
        println(
            "myReturnValue :$myReturnValue"
        )

        return myReturnValue

    }

    fun get_lmt_longitude(locationOffset: String): Double {
        // An offset of 20700 is not in the table and gives 86.25. If this runs before
        // nathonath_bala has filled hashMap, every numeric offset takes this formula.
        return try {
            // The offset is whole seconds; a value missing from the table, such as a quarter-hour
            // zone, takes its own meridian, 15 degrees per hour (240 seconds per degree). A value
            // that is not numeric falls back to 0.0.
            hashMap[locationOffset.toLong()] ?: locationOffset.toLong() / 240.0
        } catch (e: Exception) {
            println("not in map")
            0.0
        }

    }
}
