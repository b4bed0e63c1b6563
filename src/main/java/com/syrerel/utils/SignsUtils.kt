/*
 * Finds which sidereal sign (Lahiri mode) a planet is in at a given moment and when it entered and
 * will leave that sign, and packs the result into Nakshatra records for display. The public entry
 * points read the planet's longitude from getPlanetFullDegree and shift it by 180° for Ketu. They
 * get a sign id from getSignId and pass it to one of two calculate methods. Each calculate method
 * opens a SwissEph on the app's ephe folder, sets Lahiri mode and the observer position, runs
 * Swiss Ephemeris longitude transit searches, turns the Julian days into Dates with toLocalDate,
 * and closes the ephemeris. Every method parses the four constructor strings again on each call.
 */
package com.syrerel.utils

import com.syrerel.SyreRelApp
import com.syrerel.R
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import swisseph.SweDate
import swisseph.SwissEph
import swisseph.TCPlanet
import kotlin.math.roundToLong

internal class SignsUtils(
    private val latitude: String,
    private val longitude: String,
    private val locationOffset: String,
    private val timeFormat: String
) {
    /**
     * One sign stay. id is the 1-based sign id as a string and name comes from getSignName.
     * startTime and endTime hold the "From …" and "Upto …" display text. sysStartTime and
     * sysEndTime use "yyyy-MM-dd HH:mm:ss" in the device's time zone. The mutable fields keep
     * their defaults in every builder shown here.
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
        var startTimeMillisSec: Long=0
    ) {
        /**
         * description is a localized string resource; the other two fields hold the Devanagari
         * text and its romanized form.
         */
        data class NakshatraSong(
            val description: String,
            val hindiSong: String,
            val englishSong: String
        )
    }

    /**
     * Returns the sign the planet is in at dateTime, with its start and end times. Planets other
     * than Ketu go straight to getNakshatraWithStartAndEndTime. For Ketu, the id, name and song
     * come from the shifted longitude, while the times come from a search on the node's own
     * longitude.
     */
    internal fun getSignWithStartAndEndTimeForPlanet(
        planet: Int,
        dateTime: Date,
        forFutureDate: Boolean = false,
        planetName: String = ""
    ): Nakshatra {
        var tropicalDegree = getPlanetFullDegree(planet, dateTime, locationOffset)[0].toDouble()
        // Keeps the unshifted longitude, because the Ketu time search below runs on the node's own
        // sign.
        val nodeDegree = tropicalDegree

        // The name match ignores case. Example: 200° + 180° = 380°, and 380 % 360 = 20°. A sum of
        // exactly 360 is not reduced, because the test is a strict greater-than.
        if (planetName.equals("Ketu", true)) {
            tropicalDegree += 180.0
            if (tropicalDegree > 360) {
                tropicalDegree %= 360
            }
            // The node's stay in its own sign matches Ketu's stay in the opposite sign.
            val ketuSignId = getSignId(tropicalDegree)
            // copy replaces only id, name and songDetail. The From/Upto strings, the sys strings
            // and the timestamps still describe the node's stay in its own sign.
            return getNakshatraWithStartAndEndTime(dateTime, nodeDegree, planet, forFutureDate)
                .copy(id = ketuSignId.toString(), name = getSignName(ketuSignId), songDetail = getNakshatraSongDetails(ketuSignId.toString()))
        }

        // --- Logic for searching times
        val nakshatra = getNakshatraWithStartAndEndTime(
            dateTime = dateTime,
            planetFullDegree = tropicalDegree,
            planet = planet,
            forFutureDate = forFutureDate
        )
        return nakshatra
    }

    /**
     * Returns the planet's longitude at dateTime, shifted by 180° and wrapped for Ketu as in the
     * method above. It looks up no sign and runs no search.
     */
    internal fun getSignForGivenDegree(
        planet: Int,
        dateTime: Date,
        forFutureDate: Boolean = false,
        planetName: String = ""
    ): Double {
        var tropicalDegree = getPlanetFullDegree(planet, dateTime, locationOffset)[0].toDouble()

        if (planetName.equals("Ketu", true)) {
            tropicalDegree += 180.0
            if (tropicalDegree > 360) {
                tropicalDegree %= 360
            }
        }

        return tropicalDegree
    }


    /**
     * Builds its record the same way as getNakshatraWithStartAndEndTime, step for step, so a
     * change to either one only stays consistent if it is made in both.
     */
    internal fun getStartAndEndTimeForGivenDegree(
        dateTime: Date,
        planetFullDegree: Double,
        planet: Int = Calendar.SUNDAY,
        forFutureDate: Boolean = false,
    ): Nakshatra {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        // This local val hides the constructor's timeFormat string inside this method, which is
        // why the pattern below has to read this.timeFormat.
        val timeFormat = SimpleDateFormat("hh:mm a", Locale.US)
        val id = getSignId(planetFullDegree)
        println(":// check sign data-0 $planetFullDegree ")
        // forFutureDate picks between two searches: forward-only crossings of both sign
        // boundaries, or a backward search for entry plus a forward search for exit.
        val times = if (forFutureDate) {
            calculateNakshatraWithStartTime(kalTime = dateTime, sign = id, planet = planet)
        } else {
            calculateNakshatraStartTimeEndTime(kalTime = dateTime, sign = id, planet = planet)
        }

        // Both calculate methods return the earlier boundary (entry) as element 0 and the later
        // one (exit) as element 1; for the nodes they reorder the list before returning.
        val startTimeCalendar = Calendar.getInstance().apply { time = times[0] }
        val endTimeCalendar = Calendar.getInstance().apply { time = times[1] }
        var format = this.timeFormat
        // With a constructor timeFormat of "hh:mm a", the pattern becomes "MMM dd yyyy hh:mm a".
        val sdf = SimpleDateFormat("MMM dd yyyy $format", Locale.US)
        println(":// transitSignData $id -> ${getSignName(id)} -> ${startTimeCalendar.time} -> ${endTimeCalendar.time}-> ")

        val localTimeDetails = Nakshatra(
            id.toString(),
            getSignName(id),
            "From ${sdf.format(startTimeCalendar.time)}",
            dateFormat.format(startTimeCalendar.time),
            "Upto ${sdf.format(endTimeCalendar.time)}",
            dateFormat.format(endTimeCalendar.time),
            songDetail = getNakshatraSongDetails(id.toString()),
            startTimestamp = startTimeCalendar.time,
            endTimestamp = endTimeCalendar.time, startTimeMillisSec = startTimeCalendar.timeInMillis
        )
        return localTimeDetails
    }

    /**
     * Main record builder. It turns a longitude into a sign id, finds that sign's boundary
     * crossings near dateTime, and formats both times for display and in the sys format.
     */
    internal fun getNakshatraWithStartAndEndTime(
        dateTime: Date,
        planetFullDegree: Double,
        planet: Int = Calendar.SUNDAY,
        forFutureDate: Boolean = false,
    ): Nakshatra {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        val timeFormat = SimpleDateFormat("hh:mm a", Locale.US)
        val id = getSignId(planetFullDegree)
        println(":// check sign data-0 $planetFullDegree ")
        val times = if (forFutureDate) {
            calculateNakshatraWithStartTime(kalTime = dateTime, sign = id, planet = planet)
        } else {
            calculateNakshatraStartTimeEndTime(kalTime = dateTime, sign = id, planet = planet)
        }

        val startTimeCalendar = Calendar.getInstance().apply { time = times[0] }
        val endTimeCalendar = Calendar.getInstance().apply { time = times[1] }
        var format = this.timeFormat
        val sdf = SimpleDateFormat("MMM dd yyyy $format", Locale.US)
        println(":// transitSignData $id -> ${getSignName(id)} -> ${startTimeCalendar.time} -> ${endTimeCalendar.time}-> ")

        val localTimeDetails = Nakshatra(
            id.toString(),
            getSignName(id),
            "From ${sdf.format(startTimeCalendar.time)}",
            dateFormat.format(startTimeCalendar.time),
            "Upto ${sdf.format(endTimeCalendar.time)}",
            dateFormat.format(endTimeCalendar.time),
            songDetail = getNakshatraSongDetails(id.toString()),
            startTimestamp = startTimeCalendar.time,
            endTimestamp = endTimeCalendar.time,
            startTimeMillisSec = startTimeCalendar.timeInMillis
        )
        return localTimeDetails
    }

    /**
     * Returns the dates the planet entered and will leave the given 1-based sign around kalTime.
     * The entry is searched backward from kalTime itself; the exit is searched forward from a
     * point 2 or 10 days earlier. For the nodes, 10 and 11, the searches go the other way round.
     */
    private fun calculateNakshatraStartTimeEndTime(
        kalTime: Date,
        sign: Int,
        planet: Int = Calendar.SUNDAY
    ): List<Date> {
        val lat = latitude.toDouble()
        val longi = longitude.toDouble()
        val currentCalendar = Calendar.getInstance().apply { time = kalTime }
        // Calendar.SUNDAY is the integer 1, used here only as a planet number. Planet 1 backs the
        // start up 2 days and any other planet 10 days; the forward search for the boundary ahead
        // starts there.
        if (planet == Calendar.SUNDAY) {
            currentCalendar.add(Calendar.DATE, -2)
        } else {
            currentCalendar.add(Calendar.DATE, -10)
        }
        val year = currentCalendar.get(Calendar.YEAR)
        // Calendar months start at 0 and SweDate months at 1, hence the +1.
        val month = currentCalendar.get(Calendar.MONTH) + 1
        val day = currentCalendar.get(Calendar.DATE)
        // The hour becomes a fraction of a day's hours. Example: 14:30:36 gives 14 + 0.5 + 0.01 =
        // 14.51.
        val hour = currentCalendar.get(Calendar.HOUR_OF_DAY) + currentCalendar.get(Calendar.MINUTE) / 60.0 + currentCalendar.get(
            Calendar.SECOND
        ) / 3600.0 + currentCalendar.get(Calendar.MILLISECOND) / 3600000.0
        // The true flag selects the Gregorian calendar. The fields are the device's local clock,
        // yet SweDate reads them as UT, which is why currentJd takes off the offset.
        val swedate = SweDate(year, month, day, hour, true)
        // Throws NullPointerException if appContext has not been set.
        val ephePath = SyreRelApp.appContext!!.filesDir.toString() + File.separator + "/ephe"
        val swissEph = SwissEph(ephePath)
        // This must run before the searches, because every TCPlanet here asks for SEFLG_SIDEREAL
        // longitudes, and they follow the mode set on this instance.
        swissEph.swe_set_sid_mode(SwissEph.SE_SIDM_LAHIRI)
        // The Swiss Ephemeris argument order is longitude, latitude, then altitude in metres (0
        // here).
        swissEph.swe_set_topo(longi, lat, 0.0);
        // Sign ids are 1-based and boundaries sit at index*30 degrees, so sign 3 gives index 2 and
        // a crossing at 60°. The boundary behind the planet is searched backward from kalTime; the
        // nodes move backward, so for them the two boundaries swap roles. swedate reads the local
        // clock as UT, so kalTime's own UT also takes off the offset.
        val isNode = planet == 10 || planet == 11
        // Example: planet 1 with locationOffset "19800" gives julDay + 2.0 − 0.229166. This is the
        // moment kalTime converted to UT.
        val currentJd = swedate.julDay + (if (planet == Calendar.SUNDAY) 2.0 else 10.0) - locationOffset.toInt() / 86400.0
        // For a node, the entry is the next forward crossing of the lower boundary (index*30)
        // after the backed-up date. For other planets, it is the last crossing of that boundary
        // before currentJd.
        val nakshatraStartTime = if (isNode) getNextSignStartTime(
            swissEph,
            swedate.julDay,
            sign - 1,
            planet
        ) else getPrevSignStartTime(swissEph, currentJd, sign - 1, planet) // converts sign to index
        val nakshatraStartTimeDate = nakshatraStartTime.toLocalDate()

        // The node's other crossing is of the upper boundary, (sign % 12)*30, searched backward.
        // Example: sign 12 gives index 0, so the boundary is 0°. The non-node exit reaches the
        // same 0° through getNextSignEnd(11).
        val nakshatraEndTime = if (isNode) getPrevSignStartTime(swissEph, currentJd, sign % 12, planet) else getNextSignEnd(
            swissEph,
            swedate.julDay,
            sign - 1,
            planet
        ) // converts sign to index
        val nakshatraEndTimeDate = nakshatraEndTime.toLocalDate()

        // Closes the ephemeris files. It has to come after both searches, since they read through
        // this instance.
        swissEph.swe_close()
        println(":// calculateNakshatraStartTimeEndTime dateTime-0 $kalTime ==> nakshatraStartTime $nakshatraStartTimeDate nakshatraEndTime $nakshatraEndTimeDate")
        // The nodes reach the upper boundary first. Swapping puts that backward-found crossing
        // first, so callers always get entry then exit.
        if (planet == 10 || planet == 11) {
            return listOf(nakshatraEndTimeDate, nakshatraStartTimeDate)
        }
        return listOf(nakshatraStartTimeDate, nakshatraEndTimeDate)
    }

    /**
     * Like calculateNakshatraStartTimeEndTime, but both crossings are searched forward from the
     * backed-up date and neither is corrected by locationOffset. The result is the next crossings
     * of the sign's lower and upper boundaries after that point.
     */
    private fun calculateNakshatraWithStartTime(
        kalTime: Date,
        sign: Int,
        planet: Int = Calendar.SUNDAY
    ): List<Date> {
        val lat = latitude.toDouble()
        val longi = longitude.toDouble()
        val currentCalendar = Calendar.getInstance().apply { time = kalTime }
        // Backs up 2 days for planet 1 and 10 days for any other planet, as the method above does;
        // both searches start from there.
        if (planet == Calendar.SUNDAY) {
            currentCalendar.add(Calendar.DATE, -2)
        } else {
            currentCalendar.add(Calendar.DATE, -10)
        }
        val year = currentCalendar.get(Calendar.YEAR)
        val month = currentCalendar.get(Calendar.MONTH) + 1
        val day = currentCalendar.get(Calendar.DATE)
        val hour = currentCalendar.get(Calendar.HOUR_OF_DAY) + currentCalendar.get(Calendar.MINUTE) / 60.0 + currentCalendar.get(
            Calendar.SECOND
        ) / 3600.0 + currentCalendar.get(Calendar.MILLISECOND) / 3600000.0
        val swedate = SweDate(year, month, day, hour, true)
        val ephePath = SyreRelApp.appContext!!.filesDir.toString() + File.separator + "/ephe"
        val swissEph = SwissEph(ephePath)
        swissEph.swe_set_sid_mode(SwissEph.SE_SIDM_LAHIRI)
        swissEph.swe_set_topo(longi, lat, 0.0);
        // Looks for the next crossing of the sign's lower boundary, (sign − 1)*30 degrees.
        val nakshatraStartTime = getNextSignStartTime(
            swissEph,
            swedate.julDay,
            sign - 1,
            planet
        ) // converts sign to index
        val nakshatraStartTimeDate = nakshatraStartTime.toLocalDate()
        // Looks for the next crossing of the upper boundary; sign 12 wraps to 0°.
        val nakshatraEndTime = getNextSignEnd(
            swissEph,
            swedate.julDay,
            sign - 1,
            planet
        ) // converts sign to index
        val nakshatraEndTimeDate = nakshatraEndTime.toLocalDate()
        println(":// retro nakshatraStartTime $nakshatraStartTimeDate")
        println(":// retro nakshatraEndTime $nakshatraEndTimeDate")
        swissEph.swe_close()
        println(":// calculateNakshatraWithStartTime starttime $nakshatraStartTimeDate ========>  $nakshatraEndTimeDate ")
        println(":// calculateNakshatraWithStartTime nakshEndJD $nakshatraStartTime ========>  $nakshatraEndTime ")
        println(":// calculateNakshatraStartTimeEndTime dateTime-1 $kalTime ==> nakshatraStartTime $nakshatraStartTimeDate nakshatraEndTime $nakshatraEndTimeDate")

        // Same node reordering as in calculateNakshatraStartTimeEndTime.
        if (planet == 10 || planet == 11) {
            return listOf(nakshatraEndTimeDate, nakshatraStartTimeDate)
        }
        return listOf(nakshatraStartTimeDate, nakshatraEndTimeDate)
    }


    /**
     * Reports the sign at dateTime without any ephemeris search. Start and end are both dateTime,
     * so the From and Upto strings show the same moment.
     */
    fun getSignDetails(
        planet: Int,
        dateTime: Date,
        planetName: String = ""
    ): Nakshatra {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        val timeFormat = SimpleDateFormat("hh:mm a", Locale.US)

        var tropicalDegree = getPlanetFullDegree(planet, dateTime, locationOffset)[0].toDouble()
        println(":// getNakshatraWithStartAndEndTimeForPlanet speed $tropicalDegree")
        if (planetName.equals("Ketu", true)) {
            tropicalDegree += 180.0
            if (tropicalDegree > 360) {
                tropicalDegree %= 360
            }
        }
        // Ketu's id comes from the shifted longitude, so this record carries the opposite sign
        // from the node's own.
        val id = getSignId(tropicalDegree)
        val startTimeCalendar = Calendar.getInstance().apply { time = dateTime }
        var format = this.timeFormat
        val sdf = SimpleDateFormat("MMM dd yyyy $format", Locale.US)
        val localTimeDetails = Nakshatra(
            id.toString(),
            getSignName(id),
            "From ${sdf.format(startTimeCalendar.time)}",
            dateFormat.format(startTimeCalendar.time),
            "Upto ${sdf.format(startTimeCalendar.time)}",
            dateFormat.format(startTimeCalendar.time),
            songDetail = getNakshatraSongDetails(id.toString()),
            startTimestamp = startTimeCalendar.time,
            endTimestamp = startTimeCalendar.time, startTimeMillisSec = startTimeCalendar.timeInMillis
        )
        return localTimeDetails
    }

    /**
     * Builds a NakshatraUtils.Nakshatra for a stay whose bounds the caller already knows. The sign
     * is read at startTime, and songDetail is left null.
     */
    fun currentSignTransitTime(
        id: String,
        name: String,
        startTime: Date,
        endTime: Date,
        planet: Int = Calendar.SUNDAY,
        planetName: String
    ): NakshatraUtils.Nakshatra {
        val startTimeCalendar = Calendar.getInstance().apply { time = startTime }
        // Starts at startTime and is moved to endTime further down.
        val endTimeCalendar = Calendar.getInstance().apply { time = startTime }
        val searchDate = Calendar.getInstance()
        val inDate = startTimeCalendar.time
        var tropicalDegree = getPlanetFullDegree(planet, inDate, locationOffset)[0].toDouble()

        // Here timeFormat still means the constructor string, because the local SimpleDateFormat
        // with the same name is only declared further down. Moving that declaration above this
        // line would change what the display pattern gets.
        var format = timeFormat
        val sdf = SimpleDateFormat("MMM dd yyyy $format", Locale.US)
        var startPada = getPada(tropicalDegree).toInt()
        // Upto shows one minute before endTime. For example, an endTime of 18:00 is shown as
        // 17:59.
        endTimeCalendar.time = endTime
        endTimeCalendar.add(Calendar.MINUTE, -1)

        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        val timeFormat = SimpleDateFormat("hh:mm a", Locale.US)

        if (planetName.equals("Ketu", true)) {
            tropicalDegree += 180.0
            if (tropicalDegree > 360) {
                tropicalDegree %= 360
            }
        }
        // Computed after the Ketu shift, so for Ketu the sign is the one opposite the node.
        val nakshID = getSignId(tropicalDegree)
        val localTimeNakshInfo = NakshatraUtils.Nakshatra(
            nakshID.toString(),
            getSignName(nakshID),
            "From ${sdf.format(startTimeCalendar.time)}",
            dateFormat.format(startTimeCalendar.time),
            "Upto ${sdf.format(endTimeCalendar.time)}",
            dateFormat.format(endTimeCalendar.time),
            songDetail = null,
            startTimestamp = startTimeCalendar.time,
            endTimestamp = endTimeCalendar.time, startTimeMillisSec = startTimeCalendar.timeInMillis
        )
        return localTimeNakshInfo
    }


    /**
     * For both Ketu and other planets, it gives the same record as
     * getSignWithStartAndEndTimeForPlanet, built inline. The id, name and song come from the
     * possibly shifted longitude, and the times from nodeDegree, which is unchanged for planets
     * other than Ketu.
     */
    internal fun startTimeOnly(
        planet: Int,
        dateTime: Date,
        forFutureDate: Boolean = false,
        planetName: String = ""
    ): Nakshatra {
        var tropicalDegree = getPlanetFullDegree(planet, dateTime, locationOffset)[0].toDouble()
        val nodeDegree = tropicalDegree
        println(":// getNakshatraWithStartAndEndTimeForPlanet speed $tropicalDegree")
        println(":// getNakshatraWithStartAndEndTimeForPlanet speed ${getPlanetFullDegree(planet, dateTime, locationOffset)[1].toDouble()}")

        if (planetName.equals("Ketu", true)) {
            tropicalDegree += 180.0
            if (tropicalDegree > 360) {
                tropicalDegree %= 360
            }
        }
        // --- Logic for searching times
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        val timeFormat = SimpleDateFormat("hh:mm a", Locale.US)
        val id = getSignId(tropicalDegree)
        println(":// check sign data-0 $tropicalDegree ")
        // Ketu's times are the node's own: its stay in its sign matches Ketu's in the opposite one.
        val times = if (forFutureDate) {
            // getSignId(nodeDegree) is the node's own sign, and it equals id for every planet
            // except Ketu.
            calculateNakshatraWithStartTime(kalTime = dateTime, sign = getSignId(nodeDegree), planet = planet)
        } else {
            calculateNakshatraStartTimeEndTime(kalTime = dateTime, sign = getSignId(nodeDegree), planet = planet)
        }
        val startTimeCalendar = Calendar.getInstance().apply { time = times[0] }
        val endTimeCalendar = Calendar.getInstance().apply { time = times[1] }
        latitude.toDouble()
        longitude.toDouble()
        var format = this.timeFormat
        val sdf = SimpleDateFormat("MMM dd yyyy $format", Locale.US)
        println(":// transitSignData $id -> ${getSignName(id)} -> ${startTimeCalendar.time} -> ${endTimeCalendar.time}-> ")

        val localTimeNakshInfo = Nakshatra(
            id.toString(),
            getSignName(id),
            "From ${sdf.format(startTimeCalendar.time)}",
            dateFormat.format(startTimeCalendar.time),
            "Upto ${sdf.format(endTimeCalendar.time)}",
            dateFormat.format(endTimeCalendar.time),
            songDetail = getNakshatraSongDetails(id.toString()),
            startTimestamp = startTimeCalendar.time,
            endTimestamp = endTimeCalendar.time,
            startTimeMillisSec = startTimeCalendar.timeInMillis
        )
        return localTimeNakshInfo
    }


    /**
     * sign is a 0-based index, and the target longitude is index*30 sidereal degrees. With
     * backward set to false, this returns the Julian day (UT) of the first time the planet reaches
     * that longitude after jd.
     */
    private fun getNextSignStartTime(
        swissEph: SwissEph,
        jd: Double,
        sign: Int,
        planet: Int
    ): Double {
        return swissEph.getTransitUT(
            TCPlanet(swissEph, planet, SwissEph.SEFLG_TRANSIT_LONGITUDE or SwissEph.SEFLG_SIDEREAL or SwissEph.SEFLG_SWIEPH, sign * 30.0),
            jd, false
        )
    }

    /**
     * Does the same search as getNextSignStartTime, with planet defaulting to 1.
     */
    private fun getNextSignStart(swissEph: SwissEph, jd: Double, sign: Int, planet: Int = 1): Double {
        return swissEph.getTransitUT(
            TCPlanet(
                swissEph,
                planet,
                SwissEph.SEFLG_TRANSIT_LONGITUDE or SwissEph.SEFLG_SIDEREAL or SwissEph.SEFLG_SWIEPH,
                sign * 30.0
            ), jd, false
        )
    }

    /**
     * Backward search: returns the UT Julian day of the last time the planet reached index*30
     * degrees before jd.
     */
    private fun getPrevSignStartTime(swissEph: SwissEph, jd: Double, sign: Int, planet: Int): Double {
        return swissEph.getTransitUT(TCPlanet(swissEph, planet, SwissEph.SEFLG_TRANSIT_LONGITUDE or SwissEph.SEFLG_SIDEREAL or SwissEph.SEFLG_SWIEPH, sign * 30.0), jd, true)
    }

    // transit search for Mars at 0 degrees; sign and planet are not used
    private fun getRetroTime(swissEph: SwissEph, jd: Double, sign: Int, planet: Int = 1): Double {
        // Unlike the other search helpers, this returns ephemeris time (ET), not UT.
        return swissEph.getTransitET(
            TCPlanet(
                swissEph,
                SwissEph.SE_MARS,
                SwissEph.SEFLG_TRANSIT_SPEED or SwissEph.SEFLG_TRANSIT_LONGITUDE or SwissEph.SEFLG_SIDEREAL or SwissEph.SEFLG_SWIEPH,
                0.0
            ), jd,
            true
        );
    }

    /**
     * Moves to the next 0-based index with wrap-around. Index 11 gives index 0, so the end of the
     * last sign is the 0° crossing.
     */
    private fun getNextSignEnd(swissEph: SwissEph, jd: Double, sign: Int, planet: Int = 1): Double {
        return getNextSignStart(swissEph, jd, (sign + 1) % 12, planet)
    }

    /**
     * Passes sign % 12 on to getRetroTime.
     */
    private fun retroSignEnd(swissEph: SwissEph, jd: Double, sign: Int, planet: Int = 1): Double {
        return getRetroTime(swissEph, jd, (sign) % 12, planet)
    }


    /**
     * Matches the id as text. The keys "1" to "26" each have their own entry, and every other
     * value, such as "27" or "0", falls through to the else branch. Each description needs a
     * non-null appContext.
     */
    private fun getNakshatraSongDetails(id: String): Nakshatra.NakshatraSong {
        return when (id) {
            "1" -> Nakshatra.NakshatraSong(
                SyreRelApp.appContext!!.getString(R.string.str_moon_in_ashwini),
                "ॐ अं आं अश्विनी नक्षत्रयै नमः",
                "oṁ aṁ āṁ aśvinī nakṣatrayai namaḥ"
            )
            "2" -> Nakshatra.NakshatraSong(
                SyreRelApp.appContext!!.getString(R.string.str_moon_in_bharani),
                "ॐ इं ईं भरणी नक्षत्रयै नमः",
                "oṁ iṁ īṁ bharaṇī nakṣatrayai namaḥ"
            )
            "3" -> Nakshatra.NakshatraSong(
                SyreRelApp.appContext!!.getString(R.string.str_moon_in_kritika),
                "ॐ उं ऊं कृत्तिका नक्षत्रयै नमः",
                "oṁ uṁ ūṁ kṛttikā nakṣatrayai namaḥ"
            )
            "4" -> Nakshatra.NakshatraSong(
                SyreRelApp.appContext!!.getString(R.string.str_moon_in_rohini),
                "ॐ ऋं ॠं ऌं ॡं रोहिणी नक्षत्रयै नमः",
                "oṁ ṛṁ ṝṁ ḷrṁ ḹrṁ rohiṇī nakṣatrayai namaḥ"
            )
            "5" -> Nakshatra.NakshatraSong(
                SyreRelApp.appContext!!.getString(R.string.str_moon_in_mirgshira),
                "ॐ एं मृगशीर्ष नक्षत्रयै नमः",
                "oṁ eṁ mārgaśīra nakṣatrayai namaḥ"
            )
            "6" -> Nakshatra.NakshatraSong(
                SyreRelApp.appContext!!.getString(R.string.str_moon_in_ardra),
                "ॐ ऐं आर्द्रा नक्षत्रयै नमः",
                "oṁ aiṁ ārdra nakṣatrayai namaḥ"
            )
            "7" -> Nakshatra.NakshatraSong(
                SyreRelApp.appContext!!.getString(R.string.str_moon_in_punarvasu),
                "ॐ औं औं पुनर्वसु नक्षत्रयै नमः",
                "oṁ oṁ auṁ punarvasu nakṣatrayai namaḥ"
            )
            "8" -> Nakshatra.NakshatraSong(
                SyreRelApp.appContext!!.getString(R.string.str_moon_in_pushya),
                "ॐ कं पुष्य नक्षत्रयै नमः",
                "oṁ kaṁ puṣyā nakṣatrayai namaḥ"
            )
            "9" -> Nakshatra.NakshatraSong(
                SyreRelApp.appContext!!.getString(R.string.str_moon_in_ashlesha),
                "ॐ खं गं आश्लेषा नक्षत्रयै नमः",
                "oṁ khaṁ gaṁ aśleṣā nakṣatrayai namaḥ"
            )
            "10" -> Nakshatra.NakshatraSong(
                SyreRelApp.appContext!!.getString(R.string.str_moon_in_magha),
                "ॐ घं इं॰ मघा नक्षत्रयै नमः",
                "oṁ ghaṁ ṇaṁ māgha nakṣatrayai namaḥ"
            )
            "11" -> Nakshatra.NakshatraSong(
                SyreRelApp.appContext!!.getString(R.string.str_moon_in_purvaphalguni),
                "ॐ चं पूर्व फाल्गुनी नक्षत्रयै नमः",
                "oṁ caṁ pūrva phālhunī nakṣatrayai namaḥ"
            )
            "12" -> Nakshatra.NakshatraSong(
                SyreRelApp.appContext!!.getString(R.string.str_moon_in_uttaraphalguni),
                "ॐ छं उत्तर फाल्गुनी नक्षत्रयै नमः",
                "oṁ chaṁ uttara phālgunī nakṣatrayai namaḥ"
            )
            "13" -> Nakshatra.NakshatraSong(
                SyreRelApp.appContext!!.getString(R.string.str_moon_in_hasta),
                "ॐ जं झं ञं हस्त नक्षत्रयै नमः",
                "oṁ jaṁ jhaṁ ñaṁ hasta nakṣatrayai namaḥ"
            )
            "14" -> Nakshatra.NakshatraSong(
                SyreRelApp.appContext!!.getString(R.string.str_moon_in_chitra),
                "ॐ टं ठं चित्रा नक्षत्रयै नमः",
                "oṁ ṭam ṭham citra nakṣatrayai namaḥ"
            )
            "15" -> Nakshatra.NakshatraSong(
                SyreRelApp.appContext!!.getString(R.string.str_moon_in_swati),
                "ॐ डं स्वाति नक्षत्रयै नमः",
                "oṁ ḍaṁ svāti nakṣatrayai namaḥ"
            )
            "16" -> Nakshatra.NakshatraSong(
                SyreRelApp.appContext!!.getString(R.string.str_moon_in_vishakha),
                "ॐ ढं णं विशाखा नक्षत्रयै नमः",
                "oṁ ḍhaṁ ṇaṁ viśākha nakṣatrayai namaḥ"
            )
            "17" -> Nakshatra.NakshatraSong(
                SyreRelApp.appContext!!.getString(R.string.str_moon_in_anuradha),
                "ॐ तं थं ढं अनुराधा नक्षत्रयै नमः",
                "oṁ ṭam ṭham ḍaṁ anūrādha nakṣatrayai namaḥ"
            )
            "18" -> Nakshatra.NakshatraSong(
                SyreRelApp.appContext!!.getString(R.string.str_moon_in_jyeshta),
                "ॐ धं ज्येष्ठा नक्षत्रयै नमः",
                "oṁ ḍhaṁ jyeṣṭha nakṣatrayai namaḥ"
            )
            "19" -> Nakshatra.NakshatraSong(
                SyreRelApp.appContext!!.getString(R.string.str_moon_in_mula),
                "ॐ नं पं फं मूल नक्षत्रयै नमः",
                "oṁ naṁ paṁ phaṁ mūla nakṣatrayai namaḥ"
            )
            "20" -> Nakshatra.NakshatraSong(
                SyreRelApp.appContext!!.getString(R.string.str_moon_in_purva_ashadha),
                "ॐ बं पूर्वाषाढा नक्षत्रयै नमः",
                "oṁ baṁ pūrvāṣāḍhā nakṣatrayai namaḥ"
            )
            "21" -> Nakshatra.NakshatraSong(
                SyreRelApp.appContext!!.getString(R.string.str_moon_in_uttara_ashada),
                "ॐ भं उत्तराषाढ नक्षत्रयै नमः",
                "oṁ bhaṁ uttarāṣādhā nakṣatrayai namaḥ"
            )
            "22" -> Nakshatra.NakshatraSong(
                SyreRelApp.appContext!!.getString(R.string.str_moon_in_sharavana),
                "ॐ मं श्रवण नक्षत्रयै नमः",
                "oṁ maṁ śrāvaṇa nakṣatrayai namaḥ"
            )
            "23" -> Nakshatra.NakshatraSong(
                SyreRelApp.appContext!!.getString(R.string.str_moon_in_dhanishtha),
                "ॐ यं रं धनिष्ठा नक्षत्रयै नमः",
                "oṁ yaṁ raṁ dhaniṣṭha nakṣatrayai namaḥ"
            )
            "24" -> Nakshatra.NakshatraSong(
                SyreRelApp.appContext!!.getString(R.string.str_moon_in_shatabhisha),
                "ॐ लं शतभिषक् नक्षत्रयै नमः",
                "oṁ laṁ śātabhiṣa nakṣatrayai namaḥ"
            )
            "25" -> Nakshatra.NakshatraSong(
                SyreRelApp.appContext!!.getString(R.string.str_moon_in_purvabhadra),
                "ॐ वं शं पूर्वप्रोष्ठपदा नक्षत्रयै नमः",
                "oṁ vaṁ śaṁ purva bhadrapada nakṣatrayai namaḥ"
            )
            "26" -> Nakshatra.NakshatraSong(
                SyreRelApp.appContext!!.getString(R.string.str_moon_in_uttara_bhadrapada),
                "ॐ षं सं हं उत्तरप्रोष्ठपदा नक्षत्रयै नमः",
                "oṁ ṣaṁ ṣaṁ haṁ uttara bhadrapada nakṣatrayai namaḥ"
            )
            else -> Nakshatra.NakshatraSong(
                SyreRelApp.appContext!!.getString(R.string.str_moon_in_revati),
                "ॐ अं अंः लं क्षं रेवती नक्षत्रयै नमः",
                "oṁ aṁ aḥ ḹaṁ kṣaṁ revatī nakṣatrayai namaḥ"
            )
        }
    }

    /**
     * Turns a UT Julian day into a Date. SweDate splits it into a UT calendar date and an hour
     * fraction. The result is midnight of that date on the device's clock, plus the hours and the
     * observer offset.
     */
    internal fun Double.toLocalDate(): Date {
        val calendarOfUTC = SweDate(this@toLocalDate)
        // The offset is in seconds, and this converts it to milliseconds.
        val observerOffset = locationOffset.toInt() * 1000
        // Calendar.getInstance uses the device's default time zone, so this is midnight of the UT
        // date's numbers in the device's zone.
        val calendar: Calendar = Calendar.getInstance().apply {
            set(Calendar.YEAR, calendarOfUTC.year)
            set(Calendar.MONTH, calendarOfUTC.month - 1) // Calendar months are 0-indexed
            set(Calendar.DAY_OF_MONTH, calendarOfUTC.day)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        // Example: an hour of 6.5 adds 23,400,000 ms, and locationOffset "19800" adds 19,800,000
        // ms. That makes 12:00 on the device's clock, on the UT date.
        return Date(calendar.timeInMillis + (calendarOfUTC.hour * 3600000).roundToLong() + observerOffset)
    }


}
