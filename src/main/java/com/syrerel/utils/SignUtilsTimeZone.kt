/*
 * Works out which sidereal sign, in Lahiri mode, a planet is in at a given moment, and when it
 * entered and will leave that sign. The results are packed with display strings into Nakshatra
 * records. Most entry methods take a degree from getPlanetFullDegree, shift it by 180° when the
 * planet name is Ketu, and map it to a sign id with getSignId. One of two private searchers then
 * builds a Julian day from the input time, opens a SwissEph instance over the app's ephe folder,
 * and asks it when the planet's longitude crosses the sign's 30° boundaries. Those Julian days
 * pass through toLocalDate, which adds locationOffset, and each is formatted twice: with the
 * caller's timeFormat for display and in a fixed yyyy-MM-dd HH:mm:ss form. The constructor strings
 * are shared by every call and parsed only when used, so malformed latitude, longitude or offset
 * text fails during a calculation, not at construction.
 */
package com.syrerel.utils

import android.os.Build
import com.syrerel.SyreRelApp
import com.syrerel.R
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import swisseph.SweConst
import swisseph.SweDate
import swisseph.SwissEph
import swisseph.TCPlanet
import kotlin.math.roundToLong

class SignUtilsTimeZone(
    private val latitude: String,
    private val longitude: String,
    private val locationOffset: String,
    private val timeFormat: String,
) {

    /**
     * Holds one stay of a planet in a sign. id is the sign id as text and name comes from
     * getSignName. startTime and endTime are the "From ..." and "Upto ..." display strings, and
     * the sys fields hold the same instants as yyyy-MM-dd HH:mm:ss. startTimeMillisSec is the
     * start in epoch milliseconds. planetName and the pada fields are mutable with empty defaults,
     * and no method of this class fills them in.
     */
    data class Nakshatra(
        val id: String,
        val name: String,
        val startTime: String,
        val sysStartTime: String,
        val endTime: String,
        val sysEndTime: String,
        val songDetail: NakshatraSong,
        val startTimestamp: Date? = null,
        val endTimestamp: Date? = null,
        var planetName: String = "",
        var pada: String = "",
        var padaStartTime: String = "",
        var padaEndTime: String = "",
        var startTimeMillisSec: Long = 0
    ) {
        /**
         * The three texts that getNakshatraSongDetails picks for an id: a description from string
         * resources and two fixed strings.
         */
        data class NakshatraSong(
            val description: String,
            val hindiSong: String,
            val englishSong: String
        )
    }

    /**
     * For Ketu, the sign id, name and song come from the degree shifted by 180°, while the start
     * and end times are searched for the node's own sign from the unshifted degree. The two are
     * then joined in a copy. Every other planet goes straight to
     * getNakshatraWithStartAndEndTimeTz, which also formats the system strings in tz.
     */
    internal fun getSignWithStartAndEndTimeForPlanet(planet: Int, dateTime: Date, forFutureDate: Boolean = false, tz: TimeZone, planetName: String = ""): Nakshatra {
        var signFullDegree = getPlanetFullDegree(planet, dateTime, locationOffset)[0]
        val nodeFullDegree = signFullDegree
        if (planetName.equals("Ketu", ignoreCase = true)) {
            // The first element from getPlanetFullDegree is cast to Double, and the cast throws if
            // it holds another type. Adding half a circle and wrapping above 360 turns 250° into
            // 430° and then into 70°.
            signFullDegree = signFullDegree as Double + 180.0
            if (signFullDegree > 360) {
                val remainder = signFullDegree % 360
                signFullDegree = remainder
            }
        }
        if (planetName.equals("Ketu", ignoreCase = true)) {
            // The node's stay in its own sign matches Ketu's stay in the opposite sign.
            val ketuSignId = getSignId(signFullDegree)
            // copy keeps the node's times, timestamps and startTimeMillisSec, and replaces only
            // id, name and song.
            return getNakshatraWithStartAndEndTimeTz(dateTime, nodeFullDegree, planet, forFutureDate, tz)
                .copy(id = ketuSignId.toString(), name = getSignName(ketuSignId), songDetail = getNakshatraSongDetails(ketuSignId.toString()))
        }
        return getNakshatraWithStartAndEndTimeTz(
            dateTime,
            signFullDegree ,
            planet,
            forFutureDate,
            tz
        )
    }

    /**
     * Same flow as the tz overload, but it goes through getNakshatraWithStartAndEndTime without a
     * zone. Both searchers then fall back to their default TimeZone argument, and every formatter
     * uses the device default zone.
     */
    internal fun getSignWithStartAndEndTimeForPlanet(planet: Int, dateTime: Date, forFutureDate: Boolean = false, planetName: String = ""): Nakshatra {
        var signFullDegree = getPlanetFullDegree(planet, dateTime, locationOffset)[0]
        val nodeFullDegree = signFullDegree
        if (planetName.equals("Ketu", ignoreCase = true)) {
            signFullDegree = signFullDegree as Double + 180.0
            if (signFullDegree > 360) {
                val remainder = signFullDegree % 360
                signFullDegree = remainder
            }
            // The node's stay in its own sign matches Ketu's stay in the opposite sign.
            val ketuSignId = getSignId(signFullDegree)
            return getNakshatraWithStartAndEndTime(dateTime, nodeFullDegree, planet, forFutureDate)
                .copy(id = ketuSignId.toString(), name = getSignName(ketuSignId), songDetail = getNakshatraSongDetails(ketuSignId.toString()))
        }
        return getNakshatraWithStartAndEndTime(
            dateTime,
            signFullDegree,
            planet,
            forFutureDate
        )
    }

    /**
     * Returns only the degree that the sign lookup would use, after the Ketu shift; no transit
     * search runs.
     */
    internal fun getSignForGivenDegree(planet: Int, dateTime: Date, forFutureDate: Boolean = false, planetName: String = ""): Double {
        var signFullDegree = getPlanetFullDegree(planet, dateTime, locationOffset)[0]
        if (planetName.equals("Ketu", ignoreCase = true)) {
            signFullDegree = signFullDegree as Double + 180.0
            if (signFullDegree > 360) {
                val remainder = signFullDegree % 360
                signFullDegree = remainder
            }
        }
        return signFullDegree as Double
    }

    /**
     * Maps the degree to a sign id, searches for the window of that sign and formats the result.
     * Both formatters are built without a zone, so every string shows the device default zone,
     * whatever tz is.
     */
    internal fun getNakshatraWithStartAndEndTime(dateTime: Date, planetFullDegree: Double, planet: Int = swisseph.SweConst.SE_MOON, forFutureDate: Boolean = false, tz: TimeZone): Nakshatra {
        val nakStartAndEndTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        val newStartAndEndTime = SimpleDateFormat("hh:mm a", Locale.US)

        val signId: Int = getSignId(planetFullDegree)!!
        println(":// check sign data-0 $planetFullDegree ")
        // With forFutureDate, both boundaries are found by forward searches. Otherwise the entry
        // is searched backward from dateTime and the exit forward.
        val dates = if (forFutureDate) {
            calculateNakshatraWithStartTime(dateTime, signId, planet, tz)
        } else {
            calculateNakshatraStartTimeEndTimeTz(dateTime, signId, planet, tz)
        }
        val nakshatraStartTime = Calendar.getInstance()
        nakshatraStartTime.time = dates[0]
        val nakshatraEndTime = Calendar.getInstance()
        nakshatraEndTime.time = dates[1]
        // For timeFormat "HH:mm" the output has the month abbreviation, a two-digit day, the year
        // and a 24-hour time.
        val simpleDateFormat = SimpleDateFormat("MMM dd yyyy " + timeFormat, Locale.US)

        println(":// transitSignData $signId -> " + getSignName(signId) + " -> " + nakshatraStartTime.time + " -> " + nakshatraEndTime.time + "-> ")

        val nakshatraId = signId.toString()!!
        val name = getSignName(signId)
        val nakshatraStartTimeStr = "From " + simpleDateFormat.format(nakshatraStartTime.time)
        val nakshatraStartTimeSysStr = nakStartAndEndTime.format(nakshatraStartTime.time)
        val nakshatraEndTimeStr = "Upto " + simpleDateFormat.format(nakshatraEndTime.time)
        val nakshatraEndTimeSysStr = nakStartAndEndTime.format(nakshatraEndTime.time)

        val nakshatraSongDetail =
            getNakshatraSongDetails(signId.toString()!!)

        val startTimestamp =
            nakshatraStartTime.time
        val endTimestamp =
            nakshatraEndTime.time
        return Nakshatra(
            nakshatraId,
            name,
            nakshatraStartTimeStr,
            nakshatraStartTimeSysStr,
            nakshatraEndTimeStr,
            nakshatraEndTimeSysStr,
            nakshatraSongDetail,
            startTimestamp,
            endTimestamp,
            startTimeMillisSec = nakshatraStartTime.timeInMillis
        )
    }

    /**
     * Zone-less twin of the method above. Both searchers receive their default TimeZone argument,
     * and the result is built the same way.
     */
    internal fun getNakshatraWithStartAndEndTime(dateTime: Date, planetFullDegree: Double, planet: Int = swisseph.SweConst.SE_MOON, forFutureDate: Boolean = false): Nakshatra {
        val nakStartAndEndTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        val newStartAndEndTime = SimpleDateFormat("hh:mm a", Locale.US)

        val signId: Int = getSignId(planetFullDegree)!!
        println(":// check sign data-0 $planetFullDegree ")
        val dates = if (forFutureDate) {
            calculateNakshatraWithStartTime(dateTime, signId, planet)
        } else {
            calculateNakshatraStartTimeEndTimeTz(dateTime, signId, planet)
        }
        val nakshatraStartTime = Calendar.getInstance()
        nakshatraStartTime.time = dates[0]
        val nakshatraEndTime = Calendar.getInstance()
        nakshatraEndTime.time = dates[1]
        val simpleDateFormat = SimpleDateFormat("MMM dd yyyy " + timeFormat, Locale.US)

        println(":// transitSignData $signId -> " + getSignName(signId) + " -> " + nakshatraStartTime.time + " -> " + nakshatraEndTime.time + "-> ")

        val nakshatraId = signId.toString()!!
        val name = getSignName(signId)
        val nakshatraStartTimeStr = "From " + simpleDateFormat.format(nakshatraStartTime.time)
        val nakshatraStartTimeSysStr = nakStartAndEndTime.format(nakshatraStartTime.time)
        val nakshatraEndTimeStr = "Upto " + simpleDateFormat.format(nakshatraEndTime.time)
        val nakshatraEndTimeSysStr = nakStartAndEndTime.format(nakshatraEndTime.time)

        val nakshatraSongDetail =
            getNakshatraSongDetails(signId.toString()!!)

        val startTimestamp =
            nakshatraStartTime.time
        val endTimestamp =
            nakshatraEndTime.time
        return Nakshatra(
            nakshatraId,
            name,
            nakshatraStartTimeStr,
            nakshatraStartTimeSysStr,
            nakshatraEndTimeStr,
            nakshatraEndTimeSysStr,
            nakshatraSongDetail,
            startTimestamp,
            endTimestamp,
            startTimeMillisSec = nakshatraStartTime.timeInMillis
        )
    }

    /**
     * Unlike getNakshatraWithStartAndEndTime, the yyyy-MM-dd HH:mm:ss strings here are formatted
     * in tz, so sysStartTime and sysEndTime show the wall-clock time in that zone. The "From" and
     * "Upto" strings stay in the device default zone. This formatter has no Locale, so its digits
     * follow the device's default locale.
     */
    internal fun getNakshatraWithStartAndEndTimeTz(dateTime: Date, planetFullDegree: Double, planet: Int = swisseph.SweConst.SE_MOON, forFutureDate: Boolean = false, tz: TimeZone): Nakshatra {
        val nakStartAndEndTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        nakStartAndEndTime.timeZone = tz
        val newStartAndEndTime = SimpleDateFormat("hh:mm a", Locale.US)
        val signId: Int = getSignId(planetFullDegree)
        println(":// check sign data-0 $planetFullDegree ")
        val dates = if (forFutureDate) {
            calculateNakshatraWithStartTime(dateTime, signId, planet, tz)
        } else {
            calculateNakshatraStartTimeEndTimeTz(dateTime, signId, planet, tz)
        }
        val nakshatraStartTime = Calendar.getInstance()
        nakshatraStartTime.time = dates[0]
        val nakshatraEndTime = Calendar.getInstance()
        nakshatraEndTime.time = dates[1]
        val simpleDateFormat = SimpleDateFormat("MMM dd yyyy " + timeFormat, Locale.US)

        println(":// transitSignData $signId -> " + getSignName(signId) + " -> " + nakshatraStartTime.time + " -> " + nakshatraEndTime.time + "-> ")

        val nakshatraId = signId.toString()
        val name = getSignName(signId)
        val nakshatraStartTimeStr = "From " + simpleDateFormat.format(nakshatraStartTime.time)
        val nakshatraStartTimeSysStr = nakStartAndEndTime.format(nakshatraStartTime.time)
        val nakshatraEndTimeStr = "Upto " + simpleDateFormat.format(nakshatraEndTime.time)
        val nakshatraEndTimeSysStr = nakStartAndEndTime.format(nakshatraEndTime.time)

        val nakshatraSongDetail =
            getNakshatraSongDetails(signId.toString())

        val startTimestamp =
            nakshatraStartTime.time
        val endTimestamp =
            nakshatraEndTime.time
        return Nakshatra(
            nakshatraId,
            name,
            nakshatraStartTimeStr,
            nakshatraStartTimeSysStr,
            nakshatraEndTimeStr,
            nakshatraEndTimeSysStr,
            nakshatraSongDetail,
            startTimestamp,
            endTimestamp,
            startTimeMillisSec = nakshatraStartTime.timeInMillis
        )
    }

    /**
     * Returns the planet's entry into signId and its exit from it, around currentTime, as two
     * Dates from toLocalDate that already include locationOffset. The date and hour of currentTime
     * are read from a Calendar and moved back by 2 or 10 days. They are then turned into a Julian
     * day that seeds the SwissEph crossing searches.
     */
    private fun calculateNakshatraStartTimeEndTimeTz(currentTime: Date, signId: Int, planet: Int = 1, timeZone: TimeZone = TimeZone.getDefault()): List<Date> {
        val latdouble = latitude.toDouble()
        val londouble = longitude.toDouble()


        // Switch the calendar to the timezone of the location
        val calendar = Calendar.getInstance()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val timezoneId = timezoneId_New(latitude, longitude, calendar)
            val timeZone = TimeZone.getTimeZone(timezoneId)
            val utcTimeZone = TimeZone.getTimeZone("UTC")

            calendar.time = changeTimezoneOfDate(calendar.time, TimeZone.getDefault(), timeZone)!!.time
            // From API 26 on, the calendar takes the zone that timezoneId_New returns for the
            // location. The year, month, day and hour read below are then the wall-clock fields of
            // currentTime in that zone; below API 26 they are read in the device default zone.
            calendar.timeZone = timeZone

            println("utc time " + calendar.time)
        }

        calendar.time = currentTime

        // Start the search two days back for the Moon, ten days back for other planets
        if (planet == 1) {
            calendar.add(Calendar.DAY_OF_MONTH, -2)
        } else {
            calendar.add(Calendar.DAY_OF_MONTH, -10)
        }


        val year = calendar.get(Calendar.YEAR)
        // Calendar months are 0-based, while SweDate takes months 1 to 12.
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DATE)

        // Fractional hour of the day: 14:30:45.500 gives 14 + 0.5 + 0.0125 + 0.000139, about
        // 14.512639. SweDate treats this value as UT hours.
        val utHours = ((calendar.get(Calendar.HOUR_OF_DAY)) + (calendar.get(Calendar.MINUTE) / 60.0)
                + (calendar.get(Calendar.SECOND) / 3600.0) + (calendar.get(Calendar.MILLISECOND) / 3600000.0))

        // Ephemeris files are read from an "ephe" folder under the app's files directory.
        // SyreRelApp.appContext must already be set, or this throws.
        val swissEph = SwissEph( SyreRelApp.appContext!!.filesDir.toString() + File.separator + "/ephe")
        // The sidereal mode must be set before the transit searches. Those searches pass
        // SEFLG_SIDEREAL, so the crossings are measured in Lahiri sidereal longitude.
        swissEph.swe_set_sid_mode(SweConst.SE_SIDM_LAHIRI)
        val sweDate = SweDate(year, month, day, utHours, SweDate.SE_GREG_CAL)
        // The observer is registered at altitude 0, and the argument order is longitude, then
        // latitude.
        swissEph.swe_set_topo(londouble, latdouble, 0.0)

        // signId is 1-based and the transit helpers take a 0-based sign index whose start is index
        // × 30°. For example, signId 3 gives index 2, a boundary at 60°, and an end boundary at
        // 90°. The boundary behind the planet is searched backward from currentTime and the one
        // ahead forward from the date moved back above. The lunar nodes move backward, so for
        // them the two boundaries swap roles.
        val isNode = planet == SweConst.SE_MEAN_NODE || planet == SweConst.SE_TRUE_NODE
        // Adding back the same 2 or 10 days gives the Julian day of currentTime's own fields,
        // which is where the backward searches start.
        val currentJd = sweDate.julDay + (if (planet == 1) 2.0 else 10.0)
        val nakshatraStartTime = toLocalDate(if (isNode) getNextSignStartTime(swissEph, sweDate.julDay, signId - 1, planet) else getPrevSignStartTime(swissEph, currentJd, signId - 1, planet))
        // For signId 12, signId % 12 gives index 0, so a node's upper boundary is 0°, the top of
        // the 330°–360° sign. For other planets, getNextSignEnd wraps index 11 to 0 in the same
        // way.
        val nakshatraEndTime = toLocalDate(if (isNode) getPrevSignStartTime(swissEph, currentJd, signId % 12, planet) else getNextSignEnd(swissEph, sweDate.julDay, signId - 1, planet))
        // swe_close releases the ephemeris once both crossings are known. Each call opens a fresh
        // instance, so this one is not reused.
        swissEph.swe_close()

        println(":// calculateNakshatraStartTimeEndTime dateTime-0 $currentTime ==> nakshatraStartTime $nakshatraStartTime nakshatraEndTime $nakshatraEndTime")

        // Start and end are swapped for the lunar nodes
        return if (planet == SweConst.SE_MEAN_NODE || planet == SweConst.SE_TRUE_NODE) {
            listOf(nakshatraEndTime, nakshatraStartTime)
        } else {
            listOf(nakshatraStartTime, nakshatraEndTime)
        }
    }

    // find when the planet will move into the given sign
    private fun calculateNakshatraWithStartTime(currentTime: Date, signId: Int, planet: Int = 1, timeZone: TimeZone = TimeZone.getDefault()): List<Date> {
        val latdouble = latitude.toDouble()
        val londouble = longitude.toDouble()


        // Switch the calendar to the timezone of the location
        val calendar = Calendar.getInstance()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val timezoneId = timezoneId_New(latitude, longitude, calendar)
            val timeZone = TimeZone.getTimeZone(timezoneId)
            val utcTimeZone = TimeZone.getTimeZone("UTC")

            calendar.time = changeTimezoneOfDate(calendar.time, TimeZone.getDefault(), timeZone)!!.time
            calendar.timeZone = timeZone

            println("utc time " + calendar.time)
        }

        calendar.time = currentTime

        // Start the search two days back for the Moon, ten days back for other planets
        if (planet == 1) {
            calendar.add(Calendar.DAY_OF_MONTH, -2)
        } else {
            calendar.add(Calendar.DAY_OF_MONTH, -10)
        }

        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DATE)

        val utHours = ((calendar.get(Calendar.HOUR_OF_DAY)) + (calendar.get(Calendar.MINUTE) / 60.0)
                + (calendar.get(Calendar.SECOND) / 3600.0) + (calendar.get(Calendar.MILLISECOND) / 3600000.0))

        val swissEph = SwissEph( SyreRelApp.appContext!!.filesDir.toString() + File.separator + "/ephe")
        swissEph.swe_set_sid_mode(SweConst.SE_SIDM_LAHIRI)
        val sweDate = SweDate(year, month, day, utHours, SweDate.SE_GREG_CAL)
        swissEph.swe_set_topo(londouble, latdouble, 0.0)
        // The start is the first crossing of (signId − 1) × 30° after the Julian day, and the end
        // is the first crossing of the next boundary. For example, signId 5 gives 120° and 150°.
        val nakshatraStartJD = getNextSignStartTime(swissEph, sweDate.julDay, signId - 1, planet)
        val nakshatraStartTime = toLocalDate(nakshatraStartJD)

        val nakshatraEndJD = getNextSignEnd(swissEph, sweDate.julDay, signId - 1, planet)
        val nakshatraEndTime = toLocalDate(nakshatraEndJD)

        println(":// retro nakshatraStartTime $nakshatraStartTime")
        println(":// retro nakshatraEndTime $nakshatraEndTime")

        // Closed only after both searches, since both use this instance.
        swissEph.swe_close()

        println(":// calculateNakshatraWithStartTime starttime $nakshatraStartTime ========>  $nakshatraEndTime ")
        println(":// calculateNakshatraWithStartTime nakshEndJD $nakshatraStartJD ========>  $nakshatraEndJD ")
        println(":// calculateNakshatraStartTimeEndTime dateTime-1 $currentTime ==> nakshatraStartTime $nakshatraStartTime nakshatraEndTime $nakshatraEndTime")

        // Start and end are swapped for the lunar nodes
        return if (planet == SweConst.SE_MEAN_NODE || planet == SweConst.SE_TRUE_NODE) {
            listOf(nakshatraEndTime, nakshatraStartTime)
        } else {
            listOf(nakshatraStartTime, nakshatraEndTime)
        }

    }

    /**
     * Labels the sign that the planet is in at dateTime, without any transit search. The start and
     * end strings, both timestamps and startTimeMillisSec all come from dateTime itself. Ketu gets
     * the 180° shift, and the formatters use the device default zone.
     */
    fun getSignDetails(planet: Int, dateTime: Date, planetName: String = ""): Nakshatra {
        val nakStartAndEndTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        val newStartAndEndTime = SimpleDateFormat("hh:mm a", Locale.US)

        var signFullDegree = getPlanetFullDegree(planet, dateTime, locationOffset)[0]
        println(":// getNakshatraWithStartAndEndTimeForPlanet speed $signFullDegree")
        if (planetName.equals("Ketu", ignoreCase = true)) {
            signFullDegree = signFullDegree as Double + 180.0
            if (signFullDegree > 360) {
                val remainder = signFullDegree % 360
                signFullDegree = remainder
            }
        }
        val signId: Int = getSignId(signFullDegree as Double)!!
        val nakshatraStartTime = Calendar.getInstance()
        nakshatraStartTime.time = dateTime
        val simpleDateFormat = SimpleDateFormat("MMM dd yyyy " + timeFormat, Locale.US)
        val nakshatraId = signId.toString()!!
        val name = getSignName(signId)
        val nakshatraStartTimeStr = "From " + simpleDateFormat.format(nakshatraStartTime.time)
        val nakshatraStartTimeSysStr = nakStartAndEndTime.format(nakshatraStartTime.time)
        val nakshatraEndTimeStr = "Upto " + simpleDateFormat.format(nakshatraStartTime.time)
        val nakshatraEndTimeSysStr = nakStartAndEndTime.format(nakshatraStartTime.time)

        val nakshatraSongDetail =
            getNakshatraSongDetails(signId.toString()!!)

        val startTimestamp =
            nakshatraStartTime.time
        val endTimestamp =
            nakshatraStartTime.time
        return Nakshatra(
            nakshatraId,
            name,
            nakshatraStartTimeStr,
            nakshatraStartTimeSysStr,
            nakshatraEndTimeStr,
            nakshatraEndTimeSysStr,
            nakshatraSongDetail,
            startTimestamp,
            endTimestamp,
            startTimeMillisSec = nakshatraStartTime.timeInMillis
        )
    }

    /**
     * Builds a NakshatraUtils.Nakshatra for a window the caller already knows. The degree is taken
     * at startTime, shifted for Ketu and mapped to a sign id and name. The strings and timestamps
     * come straight from startTime and from endTime less one minute, and no ephemeris search runs
     * here.
     */
    fun currentSignTransitTime(id: String, name: String, startTime: Date, endTime: Date, planet: Int=1, planetName: String): NakshatraUtils.Nakshatra {
        val startSource = Calendar.getInstance()
        startSource.time = startTime
        val sourceTransitTime = Calendar.getInstance()
        sourceTransitTime.time = startTime
        var currentTime = Calendar.getInstance()

        currentTime.time = startSource.time
        // The degree is taken at the start of the window, so the label is the sign the planet
        // occupies at startTime.
        var signFullDegree = getPlanetFullDegree(planet, currentTime.time, locationOffset)[0]

        val dateFormat = SimpleDateFormat("MMM dd yyyy " + timeFormat, Locale.US)

        val pada = getPada(signFullDegree as Double).toInt()
        sourceTransitTime.time = endTime
        // The end is set to one minute before endTime. For example, an end of 10:00 gives "Upto
        // 09:59".
        sourceTransitTime.add(Calendar.MINUTE, -1)

        val nakStartAndEndTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        val newStartAndEndTime = SimpleDateFormat("hh:mm a", Locale.US)

        if (planetName.equals("Ketu", ignoreCase = true)) {
            signFullDegree = signFullDegree.toDouble() + 180.0
            if (signFullDegree > 360) {
                signFullDegree = signFullDegree % 360
            }
        }
        val signId: Int = getSignId(signFullDegree.toDouble())!!
        val nakshatraId = signId.toString()
        val name = getSignName(signId)
        val nakshatraStartTimeStr = "From " + dateFormat.format(startSource.time)
        val nakshatraStartTimeSysStr = nakStartAndEndTime.format(startSource.time)
        val nakshatraEndTimeStr = "Upto " + dateFormat.format(sourceTransitTime.time)
        val nakshatraEndTimeSysStr = nakStartAndEndTime.format(sourceTransitTime.time)

        val startTimestamp =
            startSource.time
        val endTimestamp =
            sourceTransitTime.time


        // This Nakshatra type takes a nullable songDetail, and this method passes null instead of
        // looking one up.
        return NakshatraUtils.Nakshatra(
            nakshatraId,
            name,
            nakshatraStartTimeStr,
            nakshatraStartTimeSysStr,
            nakshatraEndTimeStr,
            nakshatraEndTimeSysStr,
            startTimestamp = startTimestamp,
            songDetail = null,
            endTimestamp = endTimestamp,
            startTimeMillisSec = startSource.timeInMillis,
        )
    }


    /**
     * Gives the same kind of result as the tz overload of getSignWithStartAndEndTimeForPlanet,
     * built in one pass. Id, name and song use the Ketu-shifted degree, while the search uses the
     * sign of the unshifted degree. Both searchers receive tz, but unlike
     * getNakshatraWithStartAndEndTimeTz, the yyyy-MM-dd HH:mm:ss strings here use the device
     * default zone.
     */
    internal fun startTimeOnly(planet: Int, dateTime: Date, forFutureDate: Boolean = false, planetName: String = "", tz: TimeZone): Nakshatra {
        var signFullDegree = getPlanetFullDegree(planet, dateTime, locationOffset)[0]
        val nodeFullDegree = signFullDegree
         println(":// getNakshatraWithStartAndEndTimeForPlanet speed $signFullDegree")
        println(":// getNakshatraWithStartAndEndTimeForPlanet speed ${getPlanetFullDegree(planet, dateTime, locationOffset)[1]}")
        if (planetName.equals("Ketu", ignoreCase = true)) {
            signFullDegree = signFullDegree as Double + 180.0
            if (signFullDegree > 360) {
                val remainder = signFullDegree % 360
                signFullDegree = remainder
            }
        }

        val nakStartAndEndTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        val newStartAndEndTime = SimpleDateFormat("hh:mm a", Locale.US)

        val signId: Int = getSignId(signFullDegree as Double)
        println(":// check sign data-0 $signFullDegree ")
        // Ketu's times are the node's own: its stay in its sign matches Ketu's in the opposite one.
        val dates = if (forFutureDate) {
            calculateNakshatraWithStartTime(dateTime, getSignId(nodeFullDegree), planet, tz)
        } else {
            calculateNakshatraStartTimeEndTimeTz(dateTime, getSignId(nodeFullDegree), planet, tz)
        }
        val nakshatraStartTime = Calendar.getInstance()
        nakshatraStartTime.time = dates[0]
        val nakshatraEndTime = Calendar.getInstance()
        nakshatraEndTime.time = dates[1]
        val latdouble = latitude.toDouble()
        val londouble = longitude.toDouble()


        val simpleDateFormat = SimpleDateFormat("MMM dd yyyy " + timeFormat, Locale.US)

        println(":// transitSignData $signId -> " + getSignName(signId) + " -> " + nakshatraStartTime.time + " -> " + nakshatraEndTime.time + "-> ")

        val nakshatraId = signId.toString()!!
        val name = getSignName(signId)
        val nakshatraStartTimeStr = "From " + simpleDateFormat.format(nakshatraStartTime.time)
        val nakshatraStartTimeSysStr = nakStartAndEndTime.format(nakshatraStartTime.time)
        val nakshatraEndTimeStr = "Upto " + simpleDateFormat.format(nakshatraEndTime.time)
        val nakshatraEndTimeSysStr = nakStartAndEndTime.format(nakshatraEndTime.time)

        val nakshatraSongDetail =
            getNakshatraSongDetails(signId.toString()!!)


        val startTimestamp =
            nakshatraStartTime.time
        val endTimestamp =
            nakshatraEndTime.time
        return Nakshatra(
            nakshatraId,
            name,
            nakshatraStartTimeStr,
            nakshatraStartTimeSysStr,
            nakshatraEndTimeStr,
            nakshatraEndTimeSysStr,
            nakshatraSongDetail,
            startTimestamp,
            endTimestamp,
            startTimeMillisSec = nakshatraStartTime.timeInMillis
        )
    }

    /**
     * Asks SwissEph for the first moment after jd when the planet's sidereal longitude equals sign
     * × 30°, returned as a Julian day in UT. Sign 0 gives 0° and sign 11 gives 330°. The result
     * depends on the sidereal mode the caller set beforehand.
     */
    private fun getNextSignStartTime(swissEph: SwissEph, jd: Double, sign: Int, planet: Int): Double {
        return swissEph.getTransitUT(TCPlanet(swissEph, planet, SweConst.SEFLG_TRANSIT_LONGITUDE or SweConst.SEFLG_SIDEREAL or SweConst.SEFLG_SWIEPH, sign * 30.0), jd, false)
    }

    /**
     * Same search as getNextSignStartTime, with planet defaulting to 1; getNextSignEnd calls this
     * one.
     */
    private fun getNextSignStart(swissEph: SwissEph, jd: Double, sign: Int, planet: Int = 1): Double {
        return swissEph.getTransitUT(TCPlanet(swissEph, planet, SweConst.SEFLG_TRANSIT_LONGITUDE or SweConst.SEFLG_SIDEREAL or SweConst.SEFLG_SWIEPH, sign * 30.0), jd, false)
    }
    /**
     * The backward form of the same search: the last crossing of sign × 30° before jd.
     */
    private fun getPrevSignStartTime(swissEph: SwissEph, jd: Double, sign: Int, planet: Int): Double {
        return swissEph.getTransitUT(TCPlanet(swissEph, planet, SweConst.SEFLG_TRANSIT_LONGITUDE or SweConst.SEFLG_SIDEREAL or SweConst.SEFLG_SWIEPH, sign * 30.0), jd, true)
    }
    private fun getRetroTime(swissEph: SwissEph, jd: Double, sign: Int, planet: Int = 1): Double {
        return swissEph.getTransitET(TCPlanet(swissEph, SweConst.SE_MARS, SweConst.SEFLG_TRANSIT_SPEED or SweConst.SEFLG_TRANSIT_LONGITUDE or SweConst.SEFLG_SIDEREAL or SweConst.SEFLG_SWIEPH, 0.0), jd, true)
    }

    /**
     * A sign ends where the next one starts, with wrapping. Sign index 11 (330°–360°) gives index
     * 0, so the forward search targets 0°.
     */
    private fun getNextSignEnd(swissEph: SwissEph, jd: Double, sign: Int, planet: Int = 1): Double {
        return getNextSignStart(swissEph, jd, (sign + 1) % 12, planet)
    }
    private fun retroSignEnd(swissEph: SwissEph, jd: Double, sign: Int, planet: Int = 1): Double {
        return getRetroTime(swissEph, jd, (sign) % 12, planet)
    }

    /**
     * The mapping is keyed by the decimal id as a string. Any id other than "1" to "26", including
     * "0", "27" or a non-numeric value, gets the else entry. It reads resources through
     * SyreRelApp.appContext, which must be set.
     */
    private fun getNakshatraSongDetails(id: String): Nakshatra.NakshatraSong {
        return when (id) {
            "1" -> Nakshatra.NakshatraSong(SyreRelApp.appContext!!.getString(R.string.str_moon_in_ashwini), "ॐ अं आं अश्विनी नक्षत्रयै नमः", "oṁ aṁ āṁ aśvinī nakṣatrayai namaḥ")
            "2" -> Nakshatra.NakshatraSong(SyreRelApp.appContext!!.getString(R.string.str_moon_in_bharani), "ॐ इं ईं भरणी नक्षत्रयै नमः", "oṁ iṁ īṁ bharaṇī nakṣatrayai namaḥ")
            "3" -> Nakshatra.NakshatraSong(SyreRelApp.appContext!!.getString(R.string.str_moon_in_kritika), "ॐ उं ऊं कृत्तिका नक्षत्रयै नमः", "oṁ uṁ ūṁ kṛttikā nakṣatrayai namaḥ")
            "4" -> Nakshatra.NakshatraSong(SyreRelApp.appContext!!.getString(R.string.str_moon_in_rohini), "ॐ ऋं ॠं ऌं ॡं रोहिणी नक्षत्रयै नमः", "oṁ ṛṁ ṝṁ ḷrṁ ḹrṁ rohiṇī nakṣatrayai namaḥ")
            "5" -> Nakshatra.NakshatraSong(SyreRelApp.appContext!!.getString(R.string.str_moon_in_mirgshira), "ॐ एं मृगशीर्ष नक्षत्रयै नमः", "oṁ eṁ mārgaśīra nakṣatrayai namaḥ")
            "6" -> Nakshatra.NakshatraSong(SyreRelApp.appContext!!.getString(R.string.str_moon_in_ardra), "ॐ ऐं आर्द्रा नक्षत्रयै नमः", "oṁ aiṁ ārdra nakṣatrayai namaḥ")
            "7" -> Nakshatra.NakshatraSong(SyreRelApp.appContext!!.getString(R.string.str_moon_in_punarvasu), "ॐ औं औं पुनर्वसु नक्षत्रयै नमः", "oṁ oṁ auṁ punarvasu nakṣatrayai namaḥ")
            "8" -> Nakshatra.NakshatraSong(SyreRelApp.appContext!!.getString(R.string.str_moon_in_pushya), "ॐ कं पुष्य नक्षत्रयै नमः", "oṁ kaṁ puṣyā nakṣatrayai namaḥ")
            "9" -> Nakshatra.NakshatraSong(SyreRelApp.appContext!!.getString(R.string.str_moon_in_ashlesha), "ॐ खं गं आश्लेषा नक्षत्रयै नमः", "oṁ khaṁ gaṁ aśleṣā nakṣatrayai namaḥ")
            "10" -> Nakshatra.NakshatraSong(SyreRelApp.appContext!!.getString(R.string.str_moon_in_magha), "ॐ घं इं॰ मघा नक्षत्रयै नमः", "oṁ ghaṁ ṇaṁ māgha nakṣatrayai namaḥ")
            "11" -> Nakshatra.NakshatraSong(SyreRelApp.appContext!!.getString(R.string.str_moon_in_purvaphalguni), "ॐ चं पूर्व फाल्गुनी नक्षत्रयै नमः", "oṁ caṁ pūrva phālhunī nakṣatrayai namaḥ")
            "12" -> Nakshatra.NakshatraSong(SyreRelApp.appContext!!.getString(R.string.str_moon_in_uttaraphalguni), "ॐ छं उत्तर फाल्गुनी नक्षत्रयै नमः", "oṁ chaṁ uttara phālgunī nakṣatrayai namaḥ")
            "13" -> Nakshatra.NakshatraSong(SyreRelApp.appContext!!.getString(R.string.str_moon_in_hasta), "ॐ जं झं ञं हस्त नक्षत्रयै नमः", "oṁ jaṁ jhaṁ ñaṁ hasta nakṣatrayai namaḥ")
            "14" -> Nakshatra.NakshatraSong(SyreRelApp.appContext!!.getString(R.string.str_moon_in_chitra), "ॐ टं ठं चित्रा नक्षत्रयै नमः", "oṁ ṭam ṭham citra nakṣatrayai namaḥ")
            "15" -> Nakshatra.NakshatraSong(SyreRelApp.appContext!!.getString(R.string.str_moon_in_swati), "ॐ डं स्वाति नक्षत्रयै नमः", "oṁ ḍaṁ svāti nakṣatrayai namaḥ")
            "16" -> Nakshatra.NakshatraSong(SyreRelApp.appContext!!.getString(R.string.str_moon_in_vishakha), "ॐ ढं णं विशाखा नक्षत्रयै नमः", "oṁ ḍhaṁ ṇaṁ viśākha nakṣatrayai namaḥ")
            "17" -> Nakshatra.NakshatraSong(SyreRelApp.appContext!!.getString(R.string.str_moon_in_anuradha), "ॐ तं थं ढं अनुराधा नक्षत्रयै नमः", "oṁ ṭam ṭham ḍaṁ anūrādha nakṣatrayai namaḥ")
            "18" -> Nakshatra.NakshatraSong(SyreRelApp.appContext!!.getString(R.string.str_moon_in_jyeshta), "ॐ धं ज्येष्ठा नक्षत्रयै नमः", "oṁ ḍhaṁ jyeṣṭha nakṣatrayai namaḥ")
            "19" -> Nakshatra.NakshatraSong(SyreRelApp.appContext!!.getString(R.string.str_moon_in_mula), "ॐ नं पं फं मूल नक्षत्रयै नमः", "oṁ naṁ paṁ phaṁ mūla nakṣatrayai namaḥ")
            "20" -> Nakshatra.NakshatraSong(SyreRelApp.appContext!!.getString(R.string.str_moon_in_purva_ashadha), "ॐ बं पूर्वाषाढा नक्षत्रयै नमः", "oṁ baṁ pūrvāṣāḍhā nakṣatrayai namaḥ")
            "21" -> Nakshatra.NakshatraSong(SyreRelApp.appContext!!.getString(R.string.str_moon_in_uttara_ashada), "ॐ भं उत्तराषाढ नक्षत्रयै नमः", "oṁ bhaṁ uttarāṣādhā nakṣatrayai namaḥ")
            "22" -> Nakshatra.NakshatraSong(SyreRelApp.appContext!!.getString(R.string.str_moon_in_sharavana), "ॐ मं श्रवण नक्षत्रयै नमः", "oṁ maṁ śrāvaṇa nakṣatrayai namaḥ")
            "23" -> Nakshatra.NakshatraSong(SyreRelApp.appContext!!.getString(R.string.str_moon_in_dhanishtha), "ॐ यं रं धनिष्ठा नक्षत्रयै नमः", "oṁ yaṁ raṁ dhaniṣṭha nakṣatrayai namaḥ")
            "24" -> Nakshatra.NakshatraSong(SyreRelApp.appContext!!.getString(R.string.str_moon_in_shatabhisha), "ॐ लं शतभिषक् नक्षत्रयै नमः", "oṁ laṁ śātabhiṣa nakṣatrayai namaḥ")
            "25" -> Nakshatra.NakshatraSong(SyreRelApp.appContext!!.getString(R.string.str_moon_in_purvabhadra), "ॐ वं शं पूर्वप्रोष्ठपदा नक्षत्रयै नमः", "oṁ vaṁ śaṁ purva bhadrapada nakṣatrayai namaḥ")
            "26" -> Nakshatra.NakshatraSong(SyreRelApp.appContext!!.getString(R.string.str_moon_in_uttara_bhadrapada), "ॐ षं सं हं उत्तरप्रोष्ठपदा नक्षत्रयै नमः", "oṁ ṣaṁ ṣaṁ haṁ uttara bhadrapada nakṣatrayai namaḥ")
            else -> Nakshatra.NakshatraSong(SyreRelApp.appContext!!.getString(R.string.str_moon_in_revati), "ॐ अं अंः लं क्षं रेवती नक्षत्रयै नमः", "oṁ aṁ aḥ ḹaṁ kṣaṁ revatī nakṣatrayai namaḥ")
        }
    }
    /**
     * Turns a Julian day (UT) into a Date. Its date and time of day, to the millisecond, are
     * written into a Calendar in the device's default zone. Then locationOffset, read as seconds,
     * is added on top.
     */
    internal fun toLocalDate(juld: Double): Date {
        // toInt throws for text that is not a whole number, such as a fractional offset.
        val offset = locationOffset.toInt()
        val ut = SweDate(juld)
        val localDate = Calendar.getInstance()
        localDate.set(Calendar.YEAR, ut.year)
        localDate.set(Calendar.MONTH, ut.month - 1)
        localDate.set(Calendar.DATE, ut.day)
        // The time fields are cleared because getInstance starts at the current moment; only
        // ut.hour supplies the time of day.
        localDate.set(Calendar.HOUR_OF_DAY, 0)
        localDate.set(Calendar.MINUTE, 0)
        localDate.set(Calendar.SECOND, 0)
        localDate.set(Calendar.MILLISECOND, 0)
        // ut.hour 6.25 adds 22,500,000 ms and an offset of "19800" adds 19,800,000 ms, so the
        // result is 11:45 on that day in the device zone.
        return Date(localDate.timeInMillis + (ut.hour * 3600000).roundToLong() + (offset * 1000))
    }

    /**
     * Moves the instant by the difference between the two zones' offsets, both taken at the input
     * instant. The result, read in fromTZ, then shows the wall-clock time the input has in toTZ.
     * For example, going from UTC to a zone at +05:30 adds 19,800,000 ms. The returned Calendar is
     * always a new one in the device default zone.
     */
    fun changeTimezoneOfDate(date: Date?, fromTZ: TimeZone, toTZ: TimeZone): Calendar? {
        val cal = Calendar.getInstance()
        cal.time = date
        val time_in_ms = cal.timeInMillis - (fromTZ.getOffset(cal.timeInMillis)
                - toTZ.getOffset(cal.timeInMillis))

        val newCal = Calendar.getInstance()
        newCal.timeInMillis = time_in_ms
        return newCal
    }
}
