/*
 * Works out which of 27 equal sidereal longitude segments a body occupies, read through Swiss
 * Ephemeris in Lahiri mode at the constructor's coordinates, when it crosses that segment's
 * boundaries, and how the span splits into four padas; the companion also scores two nakshatra
 * names against fixed tarabala tables. A lookup takes the degree from index 0 of
 * getPlanetFullDegree and names the segment with getNakshatraName. The searches then open a
 * SwissEph on the app's ephemeris directory, find crossings with getTransitUT, close it, and turn
 * each Julian day into a Date through toLocalDate. Ketu is taken as the point 180 degrees from the
 * body asked for, and the two lunar nodes, which move backwards, get reversed boundaries and pada
 * order. Boundary searches and song lookups need SyreRelApp.appContext to be set.
 */
package com.syrerel.utils

import com.syrerel.SyreRelApp
import com.syrerel.R
import com.syrerel.models.Models
import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.ceil
import swisseph.SweConst
import swisseph.SweDate
import swisseph.SwissEph
import swisseph.TCPlanet
import kotlin.math.roundToLong

class NakshatraUtilsTimeZone(
    private val latitude: String, private val longitude: String, private val locationOffset: String,
    private val timeFormat: String
) {

    companion object {
        // Tarabala Scoring Table
        private val tarabalaBreakNames = setOf("Purva Ashadha", "Bharani", "Purva Phalguni")

        /**
         * Each table is a Pair built with to. Its first part maps each of the 24 names outside
         * tarabalaBreakNames to points 1 to 9, and its second part is what a break name scores.
         * Keys match exactly and case-sensitively, with spellings such as "Uttara Ashada" and
         * "Jyeshta" as written. Table A serves janma names Purva Ashadha, Bharani and Purva
         * Phalguni.
         */
        private val tarabalaTableA = mapOf(
            "Pushya" to 7, "Revati" to 8, "Rohini" to 3, "Purva Bhadrapada" to 6, "Krittika" to 2,
            "Ashlesha" to 8, "Anuradha" to 7, "Dhanishtha" to 4, "Shravana" to 3, "Mula" to 9,
            "Ardra" to 5, "Hasta" to 3, "Magha" to 9, "Swati" to 5, "Uttara Bhadrapada" to 7,
            "Mrigashira" to 4, "Jyeshta" to 8, "Uttara Ashada" to 2, "Uttara Phalguni" to 2,
            "Punarvasu" to 6, "Ashwini" to 9, "Vishakha" to 6, "Chitra" to 4, "Shatabhisha" to 5
        ) to 1

        /**
         * Serves janma Ardra, Swati and Shatabhisha: day Dhanishtha scores 9 and a break day such
         * as Bharani scores 6.
         */
        private val tarabalaTableB = mapOf(
            "Pushya" to 3, "Revati" to 4, "Rohini" to 8, "Purva Bhadrapada" to 2, "Krittika" to 7,
            "Ashlesha" to 4, "Anuradha" to 3, "Dhanishtha" to 9, "Shravana" to 8, "Mula" to 5,
            "Ardra" to 1, "Hasta" to 8, "Magha" to 5, "Swati" to 1, "Uttara Bhadrapada" to 3,
            "Mrigashira" to 9, "Jyeshta" to 4, "Uttara Ashada" to 7, "Uttara Phalguni" to 7,
            "Punarvasu" to 2, "Ashwini" to 5, "Vishakha" to 2, "Chitra" to 9, "Shatabhisha" to 1
        ) to 6


        private val tarabalaTableC = mapOf(
            "Pushya" to 8, "Revati" to 9, "Rohini" to 4, "Purva Bhadrapada" to 7, "Krittika" to 3,
            "Ashlesha" to 9, "Anuradha" to 8, "Dhanishtha" to 5, "Shravana" to 4, "Mula" to 1,
            "Ardra" to 6, "Hasta" to 4, "Magha" to 1, "Swati" to 6, "Uttara Bhadrapada" to 8,
            "Mrigashira" to 5, "Jyeshta" to 9, "Uttara Ashada" to 3, "Uttara Phalguni" to 3,
            "Punarvasu" to 7, "Ashwini" to 1, "Vishakha" to 7, "Chitra" to 5, "Shatabhisha" to 6
        ) to 2


        private val tarabalaTableD = mapOf(
            "Pushya" to 4, "Revati" to 5, "Rohini" to 9, "Purva Bhadrapada" to 3, "Krittika" to 8,
            "Ashlesha" to 5, "Anuradha" to 4, "Dhanishtha" to 1, "Shravana" to 9, "Mula" to 6,
            "Ardra" to 2, "Hasta" to 9, "Magha" to 6, "Swati" to 2, "Uttara Bhadrapada" to 4,
            "Mrigashira" to 1, "Jyeshta" to 5, "Uttara Ashada" to 8, "Uttara Phalguni" to 8,
            "Punarvasu" to 3, "Ashwini" to 6, "Vishakha" to 3, "Chitra" to 1, "Shatabhisha" to 2
        ) to 7


        private val tarabalaTableE = mapOf(
            "Pushya" to 6, "Revati" to 7, "Rohini" to 2, "Purva Bhadrapada" to 5, "Krittika" to 1,
            "Ashlesha" to 7, "Anuradha" to 6, "Dhanishtha" to 3, "Shravana" to 2, "Mula" to 8,
            "Ardra" to 4, "Hasta" to 2, "Magha" to 8, "Swati" to 4, "Uttara Bhadrapada" to 6,
            "Mrigashira" to 3, "Jyeshta" to 7, "Uttara Ashada" to 1, "Uttara Phalguni" to 1,
            "Punarvasu" to 5, "Ashwini" to 8, "Vishakha" to 5, "Chitra" to 3, "Shatabhisha" to 4
        ) to 9

        private val tarabalaTableF = mapOf(
            "Pushya" to 2, "Revati" to 3, "Rohini" to 7, "Purva Bhadrapada" to 1, "Krittika" to 6,
            "Ashlesha" to 3, "Anuradha" to 2, "Dhanishtha" to 8, "Shravana" to 7, "Mula" to 4,
            "Ardra" to 9, "Hasta" to 7, "Magha" to 4, "Swati" to 9, "Uttara Bhadrapada" to 2,
            "Mrigashira" to 8, "Jyeshta" to 3, "Uttara Ashada" to 6, "Uttara Phalguni" to 6,
            "Punarvasu" to 1, "Ashwini" to 4, "Vishakha" to 1, "Chitra" to 8, "Shatabhisha" to 9
        ) to 5

        private val tarabalaTableG = mapOf(
            "Pushya" to 5, "Revati" to 6, "Rohini" to 1, "Purva Bhadrapada" to 4, "Krittika" to 9,
            "Ashlesha" to 6, "Anuradha" to 5, "Dhanishtha" to 2, "Shravana" to 1, "Mula" to 7,
            "Ardra" to 3, "Hasta" to 1, "Magha" to 7, "Swati" to 3, "Uttara Bhadrapada" to 5,
            "Mrigashira" to 2, "Jyeshta" to 6, "Uttara Ashada" to 9, "Uttara Phalguni" to 9,
            "Punarvasu" to 4, "Ashwini" to 7, "Vishakha" to 4, "Chitra" to 2, "Shatabhisha" to 3
        ) to 8

        private val tarabalaTableH = mapOf(
            "Pushya" to 9, "Revati" to 1, "Rohini" to 5, "Purva Bhadrapada" to 8, "Krittika" to 4,
            "Ashlesha" to 1, "Anuradha" to 9, "Dhanishtha" to 6, "Shravana" to 5, "Mula" to 2,
            "Ardra" to 7, "Hasta" to 5, "Magha" to 2, "Swati" to 7, "Uttara Bhadrapada" to 9,
            "Mrigashira" to 6, "Jyeshta" to 1, "Uttara Ashada" to 4, "Uttara Phalguni" to 4,
            "Punarvasu" to 8, "Ashwini" to 2, "Vishakha" to 8, "Chitra" to 6, "Shatabhisha" to 7
        ) to 3

        private val tarabalaTableI = mapOf(
            "Pushya" to 1, "Revati" to 2, "Rohini" to 6, "Purva Bhadrapada" to 9, "Krittika" to 5,
            "Ashlesha" to 2, "Anuradha" to 1, "Dhanishtha" to 7, "Shravana" to 6, "Mula" to 3,
            "Ardra" to 8, "Hasta" to 6, "Magha" to 3, "Swati" to 8, "Uttara Bhadrapada" to 1,
            "Mrigashira" to 7, "Jyeshta" to 2, "Uttara Ashada" to 5, "Uttara Phalguni" to 5,
            "Punarvasu" to 9, "Ashwini" to 3, "Vishakha" to 9, "Chitra" to 7, "Shatabhisha" to 8
        ) to 4

        /**
         * Picks the table by the janma name's group of three, then scores the day name against it.
         * Example: janma Ashwini selects table C, so day Rohini gives 4 and day Purva Phalguni, a
         * break name, gives C's paired 2. A janma name in no group, or a day name missing from the
         * map, gives 0.
         */
        private fun getTarabalaGetPoints(janmaNakshatra: String, dayNakshatra: String): Int {
            // The Pair destructures into the map and the break score; the else branch returns 0
            // from the method before any day lookup.
            val (table, series) = when (janmaNakshatra) {
                "Purva Ashadha", "Bharani", "Purva Phalguni" -> tarabalaTableA
                "Ardra", "Swati", "Shatabhisha" -> tarabalaTableB
                "Mula", "Magha", "Ashwini" -> tarabalaTableC
                "Dhanishtha", "Mrigashira", "Chitra" -> tarabalaTableD
                "Krittika", "Uttara Ashada", "Uttara Phalguni" -> tarabalaTableE
                "Purva Bhadrapada", "Punarvasu", "Vishakha" -> tarabalaTableF
                "Rohini", "Shravana", "Hasta" -> tarabalaTableG
                "Revati", "Ashlesha", "Jyeshta" -> tarabalaTableH
                "Pushya", "Anuradha", "Uttara Bhadrapada" -> tarabalaTableI
                else -> return 0
            }
            // The break check must come first, because those three names are keys of no map and
            // the lookup alone would give 0 for them.
            return if (dayNakshatra in tarabalaBreakNames) series else (table[dayNakshatra] ?: 0)
        }
    }

    /**
     * Points 1 to 9 select entries 0 to 8 of tarabalams. Example: janma Ardra with day Ardra
     * scores 1 in table B and returns tarabalams[0].
     */
    internal fun getTarabala(janmaNakshatra: String, dayNakshatra: String): String {
        val points = getTarabalaGetPoints(janmaNakshatra, dayNakshatra)
        return tarabalams[points - 1]
    }


    /**
     * One nakshatra span or one pada slice. id is the 1-based position as text. startTime and
     * endTime hold "From "/"Upto " display text in the timeFormat pattern, and the sys fields hold
     * the "yyyy-MM-dd HH:mm:ss" form. Pada entries leave the sys fields empty, and
     * getNakshatraPadaValues1 and getCurrentPada also leave the display fields empty. Only the
     * pada methods fill planetName and the pada fields.
     */
    data class Nakshatra (
        var id: String,
        var name: String,
        var startTime: String,
        var sysStartTime: String,
        var endTime: String,
        var sysEndTime: String,
        var songDetail: NakshatraSong?,
        var startTimestamp: Date? = null,
        var endTimestamp: Date? = null,
        var planetName: String = "",
        var pada: String = "",
        var padaStartTime: String = "",
        var padaEndTime: String = "",
        var startTimeMillisSec: Long=0
    ) {
        /**
         * Text for a nakshatra: a localized description from string resources plus two fixed
         * lines, one in Devanagari and one transliterated.
         */
        data class NakshatraSong(val description: String,val hindiSong:String,val englishSong:String)
    }

    /**
     * Looks up the Moon (Swiss Ephemeris body 1) at dateTime and finds its nakshatra span through
     * the backward-and-forward search, with no shift.
     */
    internal fun getMoonStartAndEndTime(dateTime: Date, forPada: Boolean = false): Nakshatra {
        val deg = getPlanetFullDegree(1, dateTime, locationOffset)
        return getNakshatraWithStartAndEndTime(dateTime, deg[0])
    }

    /**
     * The same lookup for any body. When planetName is "Ketu" in any letter case, both the degree
     * and the boundary shift move by 180, so the name and the times belong to the point opposite
     * the body.
     */
    internal fun getNakshatraWithStartAndEndTimeForPlanet(
        planet: Int,
        dateTime: Date,
        forFutureDate: Boolean = false,
        forPada: Boolean = false,
        planetName: String = ""
    ): Nakshatra {
        var deg = getPlanetFullDegree(planet, dateTime, locationOffset)[0]
        println(":// getNakshatraWithStartAndEndTimeForPlanet speed " + deg)
        // Example: a body at 250.0 gives 430.0, wrapped to 70.0.
        if (planetName.equals("Ketu", ignoreCase = true)) {
            deg += 180
            if (deg > 360.0) deg %= 360.0
        }
        println(":// getNakshatraWithStartAndEndTimeForPlanet speed-1 " + getPlanetFullDegree(planet, dateTime, locationOffset)[1])
        // A shift of 180 makes the searches look for the body crossing the opposite longitudes,
        // which is when Ketu crosses the nakshatra's own boundaries.
        return getNakshatraWithStartAndEndTime(dateTime, deg, planet, forFutureDate, if (planetName.equals("Ketu", ignoreCase = true)) 180.0 else 0.0)
    }

    /**
     * Ketu handling matches getNakshatraWithStartAndEndTimeForPlanet, but the result is the pada
     * list from getNakshatraWithPada, and planetName is passed on to label each entry.
     */
    internal fun getNakshatraPada(
        planet: Int,
        dateTime: Date,
        forFutureDate: Boolean = false,
        forPada: Boolean = false,
        planetName: String = ""
    ): ArrayList<Nakshatra> {
        var deg = getPlanetFullDegree(planet, dateTime, locationOffset)[0]

        if (planetName.equals("Ketu", ignoreCase = true)) {
            deg += 180
            if (deg > 360.0) deg %= 360.0
        }
        println(":// padatime cal $dateTime")
        println(":// padatime degree " + deg)

        return getNakshatraWithPada(dateTime, deg, planet, forFutureDate,planetName, if (planetName.equals("Ketu", ignoreCase = true)) 180.0 else 0.0)
    }

    /**
     * planetFullDegree picks the nakshatra through getNakshatraName, and the search returns its
     * boundary times; the first element is labelled "From" and the second "Upto". The Calendars
     * only carry those two Dates to the formatters. planet defaults to the Moon and shift to 0.
     */
    internal fun getNakshatraWithStartAndEndTime(dateTime: Date,planetFullDegree: Double,planet: Int = 1, forFutureDate: Boolean = false, shift: Double = 0.0): Nakshatra {
        val sdfSysDateTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        val sdfDateTime = SimpleDateFormat("hh:mm a", Locale.US)
        val nakshtra = getNakshatraName(planetFullDegree)
        // forFutureDate searches both boundaries forward from a point before dateTime, while the
        // default searches the entry backward from dateTime. Both return the lower-boundary
        // crossing first for ordinary bodies and the upper-boundary crossing first for nodes.
        val startEndTime = if (forFutureDate) {
            calculateNakshatraWithStartTime(dateTime, nakshtra.position, planet, shift)
        } else {
            calculateNakshatraStartTimeEndTime(dateTime, nakshtra.position, planet, shift)
        }

        val arrayListStartTimeCal = Calendar.getInstance()
        val arrayListEndTimeCal = Calendar.getInstance()
        arrayListStartTimeCal.time = startEndTime[0]
        arrayListEndTimeCal.time = startEndTime[1]

        val sdf = SimpleDateFormat("MMM dd yyyy $timeFormat", Locale.US)

        return Nakshatra(
            nakshtra.position.toString(), nakshtra.nakshatra,
            "From ${sdf.format(arrayListStartTimeCal.time)}", sdfSysDateTime.format(arrayListStartTimeCal.time),
            "Upto ${sdf.format(arrayListEndTimeCal.time)}",sdfSysDateTime.format(arrayListEndTimeCal.time),
            getNakshatraSongDetails(nakshtra.position.toString()),
            startTimestamp = arrayListStartTimeCal.time, endTimestamp = arrayListEndTimeCal.time,
            startTimeMillisSec = arrayListStartTimeCal.timeInMillis
        )
    }

    /**
     * Finds the span as getNakshatraWithStartAndEndTime does, then hands it to getPadaTimes with
     * the pada of planetFullDegree. The list therefore begins at the pada the body is in and runs
     * through the later quarters of the span.
     */
    internal fun getNakshatraWithPada(
        dateTime: Date,
        planetFullDegree: Double,
        planet: Int = 1, forFutureDate: Boolean = false,planetName: String, shift: Double = 0.0): ArrayList<Nakshatra> {

        val nakshtra = getNakshatraName(planetFullDegree)
        val startEndTime = if (forFutureDate) {
            calculateNakshatraWithStartTime(dateTime, nakshtra.position, planet, shift)
        } else {
            calculateNakshatraStartTimeEndTime(dateTime, nakshtra.position, planet, shift)
        }
        val arrayListStartTimeCal = Calendar.getInstance()
        val arrayListEndTimeCal = Calendar.getInstance()
        arrayListStartTimeCal.time = startEndTime[0]
        arrayListEndTimeCal.time = startEndTime[1]

        val sdf = SimpleDateFormat("MMM dd yyyy $timeFormat", Locale.US)
        val pada = getPada(planetFullDegree)

        return getPadaTimes(arrayListStartTimeCal.time, arrayListEndTimeCal.time, pada.toInt(), nakshtra,planetName, planet)
    }

    /**
     * @param dateTime is the target date and time
     */

    private fun calculateNakshatraStartTimeEndTime(dateTime: Date, nakshatra: Int,planet: Int = 1, shift: Double = 0.0): List<Date> {

        // Returns the nakshatra's boundary times as local Dates. nakshatra is the 1-based
        // position, so nakshatra - 1 indexes the lower boundary and nakshatra % 27 the upper one.
        // Each call opens and closes its own SwissEph.
        val latitude = this.latitude.toDouble()
        val longitude = this.longitude.toDouble()
        val cal = Calendar.getInstance()
        cal.time = dateTime

        // The search for the boundary ahead starts before dateTime: two days back for the Moon,
        // ninety days for every other body. The boundary behind is searched backward from
        // dateTime itself.
        if (planet == 1) {
            cal.add(Calendar.DATE, -2)
        } else {
            cal.add(Calendar.DATE, -90)
        }

        // Calendar fields are read in the device default time zone. Hours, minutes, seconds and
        // milliseconds fold into one fractional hour, so 14:30:36.000 gives 14.51. true selects
        // the Gregorian calendar.
        val sDate = SweDate(
            cal[Calendar.YEAR], cal[Calendar.MONTH] + 1, cal[Calendar.DATE],
            cal[Calendar.HOUR_OF_DAY] + cal[Calendar.MINUTE] / 60.0 + cal[Calendar.SECOND] / 3600.0
                    + cal[Calendar.MILLISECOND] / 3.6E6,true
        )

        // Requires SyreRelApp.appContext to be set; the !! throws otherwise. Ephemeris files are
        // read from the app's files directory.
        val sweph = SwissEph(SyreRelApp.appContext!!.filesDir.toString() + File.separator + "/ephe")

        // Both settings come before the searches, whose flags include SEFLG_SIDEREAL and so use
        // the Lahiri mode. swe_set_topo takes longitude first, then latitude, then altitude 0.
        sweph.swe_set_sid_mode(SweConst.SE_SIDM_LAHIRI)
        sweph.swe_set_topo(longitude, latitude, 0.0)

        val jd = sDate.julDay
        // sDate reads the local clock as UT; adding the days back and taking off the offset gives
        // dateTime's own UT. The entry behind is searched backward from it: for the nodes the
        // upper boundary, for the others the lower one.
        val isNode = planet == SweConst.SE_MEAN_NODE || planet == SweConst.SE_TRUE_NODE
        val currentJd = jd + (if (planet == 1) 2.0 else 90.0) - locationOffset.toInt() / 86400.0
        // Boundary example: position 5 targets 53.33 degrees (index 4) and 66.67 (index 5), and
        // position 27 targets 346.67 and, through nakshatra % 27, 0.0. For nodes the lower
        // boundary is searched forward from jd, the point before dateTime, and the upper one
        // backward from currentJd.
        val startDate = toLocalDate(if (isNode) getNextNakshatraStart(sweph, jd, nakshatra - 1, planet, shift) else getPrevNakshatraStart(sweph, currentJd, nakshatra - 1, planet, shift))
        val endDate = toLocalDate(if (isNode) getPrevNakshatraStart(sweph, currentJd, nakshatra % 27, planet, shift) else getNextNakshatraEnd(sweph, sDate.julDay, nakshatra - 1,planet, shift))
        // Both Dates are already computed, so nothing after this needs the instance.
        sweph.swe_close()

       if (planet == SweConst.SE_MEAN_NODE || planet == SweConst.SE_TRUE_NODE) {
           println(":// retro time starttime $endDate")
           println(":// retro time endtime $startDate")
           // For nodes the upper-boundary crossing goes first: a body moving backwards enters
           // there and leaves through the lower boundary.
           return listOf(endDate, startDate)
       }

        return listOf(startDate, endDate)
    }

    /**
     * Variant for future spans. Both boundaries are searched forward from the point 2 or 90 days
     * before dateTime, giving the next time the body reaches the lower boundary and the next time
     * it reaches the upper one. Unlike calculateNakshatraStartTimeEndTime, it makes no backward
     * search and never moves jd to dateTime's own UT.
     */
    private fun calculateNakshatraWithStartTime(dateTime: Date, nakshatra: Int,planet: Int = 1, shift: Double = 0.0): List<Date> {

        val latitude = this.latitude.toDouble()
        val longitude = this.longitude.toDouble()
        val cal = Calendar.getInstance()
        cal.time = dateTime
        if (planet == 1) {
            cal.add(Calendar.DATE, -2)
        } else {
            cal.add(Calendar.DATE, -90)
        }

        val sDate = SweDate(
            cal[Calendar.YEAR], cal[Calendar.MONTH] + 1, cal[Calendar.DATE],
            cal[Calendar.HOUR_OF_DAY] + cal[Calendar.MINUTE] / 60.0 + cal[Calendar.SECOND] / 3600.0
                    + cal[Calendar.MILLISECOND] / 3.6E6, true
        )

        val sweph = SwissEph(SyreRelApp.appContext!!.filesDir.toString() + File.separator + "/ephe")
        sweph.swe_set_sid_mode(SweConst.SE_SIDM_LAHIRI)
        sweph.swe_set_topo(longitude, latitude, 0.0)


        val jd = sDate.julDay
        // Example for the Moon at position 1: the targets are 0.0 and 13.33 degrees, each the
        // first crossing after the start point; with Ketu's shift they become 180.0 and 193.33.
        val startDate = toLocalDate(getNextNakshatraStart(sweph,jd,nakshatra - 1, planet, shift))
        val endDate = toLocalDate(getNextNakshatraEnd(sweph, sDate.julDay, nakshatra - 1,planet, shift))
        sweph.swe_close()

       // The same reordering as the backward-and-forward search: the upper-boundary crossing comes
       // first for nodes.
       if (planet == SweConst.SE_MEAN_NODE || planet == SweConst.SE_TRUE_NODE) {
           return listOf(endDate, startDate)
       }

        return listOf(startDate, endDate)
    }

    /**
     * Forward crossing of index * 360/27 degrees, as in getNextNakshatraStart but with no shift
     * and no % 360 wrap.
     */
    private fun getNextNakshatraStartTime(sweph: SwissEph, jd: Double, nakshatraIndex: Int,planet: Int): Double {

            val flags = SweConst.SEFLG_TRANSIT_LONGITUDE or SweConst.SEFLG_SIDEREAL or SweConst.SEFLG_SWIEPH

        return sweph.getTransitUT(TCPlanet(sweph, planet,
                    flags, nakshatraIndex * 13.333333333333334),
                jd, false)
    }

    private fun getNextNakshatraStart(sweph: SwissEph, jd: Double, nakshatraIndex: Int,planet: Int = 1, shift: Double = 0.0): Double {
       // Finds the first time after jd when the body's sidereal longitude reaches the start of
       // segment nakshatraIndex (0-based). Each segment spans 360/27 degrees. Example: index 3
       // gives 40.0 degrees and index 26 gives 346.67. shift is 180 for Ketu, whose boundary is
       // crossed when the node reaches the opposite point.
       return sweph.getTransitUT(TCPlanet(sweph, planet, SweConst.SEFLG_TRANSIT_LONGITUDE or SweConst.SEFLG_SIDEREAL or SweConst.SEFLG_SWIEPH, (nakshatraIndex * 13.333333333333334 + shift) % 360), jd, false)
    }

    private fun getPrevNakshatraStart(sweph: SwissEph, jd: Double, nakshatraIndex: Int,planet: Int = 1, shift: Double = 0.0): Double {
       // The same crossing as getNextNakshatraStart, searched backward: the last one before jd.
       return sweph.getTransitUT(TCPlanet(sweph, planet, SweConst.SEFLG_TRANSIT_LONGITUDE or SweConst.SEFLG_SIDEREAL or SweConst.SEFLG_SWIEPH, (nakshatraIndex * 13.333333333333334 + shift) % 360), jd, true)
    }

    /**
     * The upper boundary is the next segment's start, wrapping index 26 to 0, so the last segment
     * ends at 0.0 degrees.
     */
    private fun getNextNakshatraEnd(sweph: SwissEph, jd: Double, nakshatraIndex: Int,planet: Int = 1, shift: Double = 0.0): Double {
        return getNextNakshatraStart(sweph, jd, (nakshatraIndex + 1) % 27,planet, shift)
    }

    /**
     * The exit as transitFinder uses it. A node moving backwards heads into the segment below and
     * leaves it at that segment's lower boundary: index 5 targets index 4 at 53.33 degrees, and
     * index 0 wraps to 26 at 346.67. Other bodies end at the upper boundary, as in
     * getNextNakshatraEnd.
     */
    private fun getNakshatraForTransitEnd(sweph: SwissEph, jd: Double, nakshatraIndex: Int,planet: Int = 1, shift: Double = 0.0): Double {

       return if (planet == SweConst.SE_MEAN_NODE || planet == SweConst.SE_TRUE_NODE) {
            getNextNakshatraStart(sweph, jd, (nakshatraIndex + 26) % 27,planet, shift)
        } else {
            getNextNakshatraStart(sweph, jd, (nakshatraIndex + 1) % 27,planet, shift)
        }
    }

    /**
     * Turns a Julian day in UT into a Date whose wall clock, read in the device default zone,
     * shows UT plus locationOffset seconds. SweDate's year, month and day are set at midnight in
     * the default zone, then the fractional hour and the offset are added as milliseconds.
     * Example: hour 5.5 with offset "19800" adds 19,800,000 ms twice and reads 11:00; with offset
     * "-18000" it reads 00:30.
     */
    internal fun toLocalDate(juld: Double): Date {
        val offsets = locationOffset.toInt() * 1000
        val tt = SweDate(juld)
        //Set time and calender
        val cal = Calendar.getInstance()
        cal[Calendar.YEAR] = tt.year
        cal[Calendar.MONTH] = tt.month - 1
        cal[Calendar.DATE] = tt.day
        cal[Calendar.HOUR_OF_DAY] = 0
        cal[Calendar.MINUTE] = 0
        cal[Calendar.SECOND] = 0
        cal[Calendar.MILLISECOND] = 0
        return Date(cal.timeInMillis + (tt.hour * 3600000).roundToLong() + offsets)
    }

    private fun getNakshatraSongDetails(id: String): Nakshatra.NakshatraSong {
        // Ids "1".."26" map to their own entry; "27" and any other string fall to the Revati
        // entry. Every branch needs SyreRelApp.appContext to be set.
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
     * Builds pada entries for a span the caller already knows. The nakshatra and pada come from
     * the degree at startTime when forFutureDate is set and at currentTime otherwise. The list
     * starts at that pada, and startTime to endTime is divided into quarters.
     */
    internal fun getNakshatraPadaValues(currentTime: Date,startTime: Date, endTime: Date,forFutureDate: Boolean = false, planet: Int = 1,planetName:String)
            :ArrayList<Nakshatra> {
        var deg = if (forFutureDate) {
            getPlanetFullDegree(planet, startTime, locationOffset)[0]
        } else {
            getPlanetFullDegree(planet, currentTime, locationOffset)[0]
        }

        if (planetName.equals("Ketu",ignoreCase = true)) {
            deg += 180
            if(deg > 360.0)
                deg %= 360.0
        }
        val nakshtra = getNakshatraName(deg)

        val arrayListStartTimeCal = Calendar.getInstance()
        val arrayListEndTimeCal = Calendar.getInstance()
        arrayListStartTimeCal.time = startTime
        arrayListEndTimeCal.time = endTime

        val sdf = SimpleDateFormat("MMM dd yyyy $timeFormat", Locale.US)
        val pada = getPada(deg)

        return getPadaTimes(arrayListStartTimeCal.time, arrayListEndTimeCal.time, pada.toInt(), nakshtra,planetName, planet)

    }

    /**
     * Finds pada changes by sampling the degree once a minute from startTime through endTime, both
     * included, and opening a new entry whenever getPada's number changes. Accuracy is one minute,
     * at one getPlanetFullDegree call per minute, about 1440 for a day. id and name are copied
     * into every entry; the display and sys strings stay empty and no song is attached.
     */
    fun getNakshatraPadaValues1(id: String, name: String, startTime: Date, endTime: Date, planet: Int = 1, planetName: String)
    : ArrayList<Nakshatra> {

        val startTimeCal = Calendar.getInstance()
        startTimeCal.time = startTime

        val currentTimeCal = Calendar.getInstance()
        currentTimeCal.time = startTime

        val padaOldTimeCal = Calendar.getInstance()

        val arrayList = ArrayList<Nakshatra>()
        var padaOldValue = 0
        // sdf has no initializer, but the do-while body runs at least once, so it is assigned
        // before its use after the loop.
        var sdf: SimpleDateFormat
        // Walk minute by minute and close a pada entry whenever the pada number changes
        do {
            // Ketu's 180 is added here without the wrap the other methods apply, and the sum goes
            // straight to getPada.
            val deg = getPlanetFullDegree(planet, startTimeCal.time, locationOffset)[0] + if (planetName.equals("Ketu", ignoreCase = true)) 180.0 else 0.0
            sdf = SimpleDateFormat("MMM dd yyyy $timeFormat", Locale.US)
            // 0 means no pada has been read yet, so the first sample fixes the opening pada and
            // its start minute.
            if (padaOldValue == 0) {
                padaOldValue = getPada(deg).toInt()
                padaOldTimeCal.time = startTimeCal.time
            }
            val pada = getPada(deg).toInt()
            // On a change, the open entry ends one minute before this sample and the new one
            // starts at it. Example: start 10:00, end 10:05, with the change first seen at 10:03,
            // gives 10:00-10:02 and, after the loop, 10:03-10:05.
            if (padaOldValue != pada) {
                currentTimeCal.time = startTimeCal.time
                currentTimeCal.add(Calendar.MINUTE, -1)
                arrayList.add(
                    Nakshatra(
                        id, name, "", "",
                        "", "", null,
                        padaOldTimeCal.time, currentTimeCal.time, planetName,
                        padaOldValue.toString(), sdf.format(padaOldTimeCal.time), sdf.format(currentTimeCal.time),
                        startTimeMillisSec = padaOldTimeCal.timeInMillis
                    )
                )
                padaOldTimeCal.time = startTimeCal.time
                padaOldValue = pada
            }
            startTimeCal.add(Calendar.MINUTE, 1)
        } while (!startTimeCal.time.after(endTime))

        // After the loop startTimeCal is one minute past the last sample, so stepping back ends
        // the final entry at the last sampled minute. If endTime is before startTime, one sample
        // is taken and the single entry starts and ends at startTime.
        currentTimeCal.time = startTimeCal.time
        currentTimeCal.add(Calendar.MINUTE, -1)
        arrayList.add(
            Nakshatra(
                id, name, "", "",
                "", "", null,
                padaOldTimeCal.time, currentTimeCal.time, planetName,
                padaOldValue.toString(), sdf.format(padaOldTimeCal.time), sdf.format(currentTimeCal.time),
                startTimeMillisSec = padaOldTimeCal.timeInMillis
            )
        )
        return arrayList
    }

    /**
     * Returns one entry labelled with the body's pada at startTime, with Ketu's 180 added
     * unwrapped as in getNakshatraPadaValues1. Its end timestamp and padaEndTime are startTime
     * minus one minute.
     */
    fun getCurrentPada(id: String, name: String, startTime: Date,endTime: Date, planet: Int = 1,planetName:String)
    : Nakshatra {

        val startTimeCal = Calendar.getInstance()
        startTimeCal.time = startTime

        val currentTimeCal = Calendar.getInstance()
        currentTimeCal.time = startTime

        // Calendar.getInstance() starts at the current time and this one is never set again, so
        // startTimestamp, padaStartTime and startTimeMillisSec hold the moment of the call.
        val padaOldTimeCal = Calendar.getInstance()

        val deg = getPlanetFullDegree(planet, startTimeCal.time, locationOffset)[0] + if (planetName.equals("Ketu", ignoreCase = true)) 180.0 else 0.0
        val sdf = SimpleDateFormat("MMM dd yyyy $timeFormat", Locale.US)
        val pada = getPada(deg)
        val padaOldValue = pada.toInt()
        currentTimeCal.time = startTimeCal.time
        currentTimeCal.add(Calendar.MINUTE, -1)

        return Nakshatra(
            id, name, "", "",
            "", "", null,
            padaOldTimeCal.time, currentTimeCal.time, planetName,
            (padaOldValue).toString(), sdf.format(padaOldTimeCal.time), sdf.format(currentTimeCal.time), startTimeMillisSec = padaOldTimeCal.timeInMillis)
    }

    /**
     * Reports a body's current nakshatra span, or for nodes the nakshatra they move into next. The
     * degree and Ketu shift work as in getNakshatraWithStartAndEndTimeForPlanet. The start is
     * found as noted below, and the exit through getNakshatraForTransitEnd, searched forward from
     * the point 2 or 90 days before dateTime.
     */
    internal fun transitFinder(planet: Int,dateTime: Date,planetName: String = ""): Nakshatra {

        var deg = getPlanetFullDegree(planet, dateTime, locationOffset)[0]
        println(":// getNakshatraWithStartAndEndTimeForPlanet speed " + deg)
        println(":// getNakshatraWithStartAndEndTimeForPlanet planetName $planetName")

        if (planetName.equals("Ketu",ignoreCase = true)) {
            deg += 180
            if(deg > 360.0)
                deg %= 360.0
        }
        val sdfSysDateTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        val sdfDateTime = SimpleDateFormat("hh:mm a", Locale.US)
        println(":// getNakshatraName time " +dateTime)
        println(":// getNakshatraName planetFullDegree " +deg)
        val nakshtra = getNakshatraName(deg)
        val latitude = this.latitude.toDouble()
        val longitude = this.longitude.toDouble()
        val cal = Calendar.getInstance()
        cal.time = dateTime

        if (planet == 1) {
            cal.add(Calendar.DATE, -2)
        } else {
            cal.add(Calendar.DATE, -90)
        }

        val sDate = SweDate(
            cal[Calendar.YEAR], cal[Calendar.MONTH] + 1, cal[Calendar.DATE],
            cal[Calendar.HOUR_OF_DAY] + cal[Calendar.MINUTE] / 60.0 + cal[Calendar.SECOND] / 3600.0
                    + cal[Calendar.MILLISECOND] / 3.6E6,true
        )

        println(":// transitFinder nak " +nakshtra.nakshatra)
        println(":// transitFinder pos " +nakshtra.position)
        println(":// transitFinder lord " +nakshtra.lordModel.lord)
        println(":// transitFinder --------")
        val sweph = SwissEph(SyreRelApp.appContext!!.filesDir.toString() + File.separator + "/ephe")
        sweph.swe_set_sid_mode(SweConst.SE_SIDM_LAHIRI)
        sweph.swe_set_topo(longitude, latitude, 0.0)

        // getNakshatraName's position is 1-based, so this is the 0-based lower-boundary index:
        // position 10 gives index 9, at 120.0 degrees.
        val nakshatraIndex = nakshtra.position - 1
        val shift = if (planetName.equals("Ketu", ignoreCase = true)) 180.0 else 0.0
        // For the nodes the start is the next crossing of the lower boundary, where they enter the
        // nakshatra below; for the others the last one before dateTime's own UT.
        val currentJd = sDate.julDay + (if (planet == 1) 2.0 else 90.0) - locationOffset.toInt() / 86400.0
        val startDate = toLocalDate(if (planet == SweConst.SE_MEAN_NODE || planet == SweConst.SE_TRUE_NODE) getNextNakshatraStart(sweph, sDate.julDay,nakshatraIndex,planet, shift) else getPrevNakshatraStart(sweph, currentJd, nakshatraIndex, planet, shift))
        // For a node this targets the lower boundary of the nakshatra below; for other bodies, the
        // upper boundary of the current one.
        val endDate = toLocalDate(getNakshatraForTransitEnd(sweph, sDate.julDay, nakshatraIndex,planet, shift))
        val sdf = SimpleDateFormat("MMM dd yyyy $timeFormat", Locale.US)

        if (planet == SweConst.SE_MEAN_NODE || planet == SweConst.SE_TRUE_NODE) {
            println(":// nakshatraIndex $nakshatraIndex")
            println(":// nakshatraIndex name ${nakshatraLords[nakshatraIndex].nakshatra}")
            // For nodes, id and name are those of the nakshatra below, wrapping from the first to
            // the last: index 0 gives (0 + 26) % 27 + 1 = 27, and the name is read from
            // nakshatraLords at index 26.
            return Nakshatra(
                ((nakshatraIndex + 26) % 27 + 1).toString(), nakshatraLords[(nakshatraIndex + 26) % 27].nakshatra,
                "From ${sdf.format(startDate)}", sdfSysDateTime.format(startDate),
                "Upto ${sdf.format(endDate)}",sdfSysDateTime.format(endDate),
                getNakshatraSongDetails(nakshtra.position.toString()), startDate, endDate, startTimeMillisSec = startDate.time
            )
        }

        return Nakshatra(
            nakshtra.position.toString(), nakshtra.nakshatra,
            "From ${sdf.format(startDate)}", sdfSysDateTime.format(startDate),
            "Upto ${sdf.format(endDate)}",sdfSysDateTime.format(endDate),
            getNakshatraSongDetails(nakshtra.position.toString()), startDate, endDate, startTimeMillisSec = startDate.time
        )
    }

    /**
     * Uses the same degree and Ketu handling as transitFinder, but searches only the entry time.
     */
    internal fun startTimeOnly(planet: Int, dateTime: Date, forFutureDate: Boolean = false, forPada: Boolean = false, planetName: String = ""): Nakshatra {

        var deg = getPlanetFullDegree(planet, dateTime, locationOffset)[0]
        println(":// getNakshatraWithStartAndEndTimeForPlanet speed " + deg)
        println(":// getNakshatraWithStartAndEndTimeForPlanet speed " + getPlanetFullDegree(planet, dateTime, locationOffset)[1])

        if (planetName.equals("Ketu",ignoreCase = true)) {
            deg += 180
            if (deg > 360.0)
                deg %= 360.0
        }
        val sdfSysDateTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        val sdfDateTime = SimpleDateFormat("hh:mm a", Locale.US)
        val nakshtra = getNakshatraName(deg)

        val latitude = this.latitude.toDouble()
        val longitude = this.longitude.toDouble()
        val cal = Calendar.getInstance()
        cal.time = dateTime

        if (planet == 1) {
            cal.add(Calendar.DATE, -2)
        } else {
            cal.add(Calendar.DATE, -90)
        }

        val sDate = SweDate(
            cal[Calendar.YEAR], cal[Calendar.MONTH] + 1, cal[Calendar.DATE],
            cal[Calendar.HOUR_OF_DAY] + cal[Calendar.MINUTE] / 60.0 + cal[Calendar.SECOND] / 3600.0
                    + cal[Calendar.MILLISECOND] / 3.6E6,true
        )

        val sweph = SwissEph(SyreRelApp.appContext!!.filesDir.toString() + File.separator + "/ephe")

        sweph.swe_set_sid_mode(SweConst.SE_SIDM_LAHIRI)
        sweph.swe_set_topo(longitude, latitude, 0.0)

        val jd = sDate.julDay
        // Only the entry boundary is searched, backward from dateTime's own UT as in
        // calculateNakshatraStartTimeEndTime. The end strings stay empty and endTimestamp stays
        // null. The nodes move backwards, so they enter a nakshatra through its upper boundary.
        val currentJd = jd + (if (planet == 1) 2.0 else 90.0) - locationOffset.toInt() / 86400.0
        // Node example: position 27 gives index 27 % 27 = 0, the upper boundary at 0.0 degrees.
        // Other bodies at position 27 search index 26, at 346.67.
        val startDate = toLocalDate(getPrevNakshatraStart(sweph, currentJd, if (planet == SweConst.SE_MEAN_NODE || planet == SweConst.SE_TRUE_NODE) nakshtra.position % 27 else nakshtra.position - 1, planet, if (planetName.equals("Ketu", ignoreCase = true)) 180.0 else 0.0))
        val sdf = SimpleDateFormat("MMM dd yyyy $timeFormat", Locale.US)

        return Nakshatra(
            nakshtra.position.toString(), nakshtra.nakshatra,
            "From ${sdf.format(startDate)}", sdfSysDateTime.format(startDate),
            "",
            "", getNakshatraSongDetails(nakshtra.position.toString()), startDate, startTimeMillisSec = startDate.time

        )
    }

    /**
     * Returns the nakshatra at dateTime without any boundary search: both the From and Upto texts
     * and both timestamps are dateTime itself. It still needs SyreRelApp.appContext for the song
     * text.
     */
    fun endTimeOnly(planet: Int, dateTime: Date, forFutureDate: Boolean = false, forPada: Boolean = false, planetName: String = ""): Nakshatra {
        var deg = getPlanetFullDegree(planet, dateTime, locationOffset)[0]
        println(":// getNakshatraWithStartAndEndTimeForPlanet speed " + deg)

        if (planetName.equals("Ketu", ignoreCase = true)) {
            deg += 180
            if (deg > 360.0)
                deg %= 360.0
        }
        val sdfSysDateTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        val sdfDateTime = SimpleDateFormat("hh:mm a", Locale.US)
        val nakshtra = getNakshatraName(deg)

        val latitude = this.latitude.toDouble()
        val longitude = this.longitude.toDouble()
        val cal = Calendar.getInstance()
        cal.time = dateTime

        val sdf = SimpleDateFormat("MMM dd yyyy $timeFormat", Locale.US)

        return Nakshatra(
            nakshtra.position.toString(), nakshtra.nakshatra,
            "From ${sdf.format(dateTime)}", sdfSysDateTime.format(dateTime),
            "Upto ${sdf.format(dateTime)}", sdfSysDateTime.format(dateTime), getNakshatraSongDetails(nakshtra.position.toString()),
            dateTime, dateTime , startTimeMillisSec = dateTime.time  )
    }

    /**
     * Splits the span from startTime to endTime into four equal padas and returns those from
     * padaValue on, in time order. For nodes the labels count down from 4, matching their backward
     * motion. Every entry carries the nakshatra's id, name and song, with empty sys strings.
     */
    private fun getPadaTimes(startTime: Date, endTime: Date, padaValue: Int, nakshatraModel: Models.NakshatraLord,planetName: String, planet: Int)  : ArrayList<Nakshatra> {
        val arrayList = ArrayList<Nakshatra>()
        try {
            // The span in whole minutes is divided by 4 in Long arithmetic, so the remainder is
            // dropped before ceil sees it. 1003 minutes gives 250-minute padas, and the fourth
            // ends 3 minutes before endTime.
            val timeDiff = (endTime.time - startTime.time) / 1000 / 60 / 4
            val onePadaValue = ceil(timeDiff.toDouble()).toInt()
            val calStart = Calendar.getInstance()
            calStart.time = startTime
            println(":// current startTime $startTime")
            println(":// current endTime $endTime")
            println(":// current pada $padaValue")
            println(":// current onePadaValue $onePadaValue")

            // Always walks all four padas, so a padaValue above 4 gives an empty list. A padaValue
            // of 1 or less gives all four. For the nodes, whose padas run 4 to 1 in time since they
            // move backwards, the roles swap: 4 or more gives all four and below 1 an empty list.
            val isNode = planet == SweConst.SE_MEAN_NODE || planet == SweConst.SE_TRUE_NODE
            for (i in 0..3) {
                // Padas before the current one are skipped but still advance the clock. Example:
                // with padaValue 3, the list holds padas 3 and 4, starting two pada-lengths after
                // startTime; for a node, padas 3, 2 and 1, starting one pada-length after it.
                if (i >= (if (isNode) 4 - padaValue else padaValue - 1)) {
                    val padaStartTime = calStart.time
                    calStart.add(Calendar.MINUTE, onePadaValue)
                    val padaEndTime = calStart.time

                    // Pada texts put a comma after the day ("MMM dd, yyyy"), unlike the other
                    // display patterns in this class.
                    val sdf = SimpleDateFormat("MMM dd, yyyy $timeFormat", Locale.US)

                    println(":// current padaStartTime $padaStartTime")
                    println(":// current padaEndTime $padaEndTime")
                    println(":// current -------- ")
                    arrayList.add(
                        Nakshatra(
                            nakshatraModel.position.toString(),
                            nakshatraModel.nakshatra,
                            "From ${sdf.format(padaStartTime.time)}",
                            "",
                            "Upto ${sdf.format(padaEndTime.time)}",
                            "",
                            getNakshatraSongDetails(nakshatraModel.position.toString()),
                            padaStartTime, padaEndTime, planetName,
                            (if (isNode) 4 - i else i + 1).toString(),
                            sdf.format(padaStartTime.time),
                            sdf.format(padaEndTime.time), startTimeMillisSec = calStart.timeInMillis
                        )
                    )

                } else {
                    calStart.add(Calendar.MINUTE, onePadaValue)
                }
            }
        } catch (ex: ParseException) {
            ex.printStackTrace()
        }
        return arrayList
    }

}
