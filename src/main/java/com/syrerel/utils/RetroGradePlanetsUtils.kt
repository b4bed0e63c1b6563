/*
 * Finds the sidereal nakshatra a planet occupies at a moment, and when the planet enters and
 * leaves it, using Swiss Ephemeris in Lahiri mode at the configured location. Most methods read
 * the longitude from getPlanetFullDegree, add 180° for Ketu and pick the nakshatra. They then
 * search forward from a back-dated Julian day for boundary crossings, convert the UT results with
 * toLocalDate and wrap them in Nakshatra records. Padas come either from equal quarters in
 * getPadaTimes or from minute-by-minute sampling in getNakshatraPadaValues1, and getTarabala is a
 * table lookup. Each search opens and closes its own SwissEph and needs SyreRelApp.appContext to
 * be set.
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
import swisseph.SweConst
import swisseph.SweDate
import swisseph.SwissEph
import swisseph.TCPlanet
import swisseph.TransitCalculator
import kotlin.math.roundToLong

/**
 * Keeps the location and display settings as strings and parses them each time they are used. A
 * non-numeric latitude, longitude or locationOffset therefore throws NumberFormatException only
 * when a method needs it, not at construction. toLocalDate reads locationOffset as whole seconds.
 * timeFormat is appended to "MMM dd yyyy " in the display patterns, so "hh:mm a" puts a time such
 * as 02:30 PM after the date. Instances hold no other state, so calls do not depend on one
 * another's order.
 */
class RetroGradePlanetsUtils(
    private val latitude: String,
    private val longitude: String,
    private val locationOffset: String,
    private val timeFormat: String
) {

    /**
     * Holds one nakshatra period, or one pada slice of it. Whole-period records put "From " and
     * "Upto " plus the display pattern in startTime and endTime, and "yyyy-MM-dd HH:mm:ss" text in
     * sysStartTime and sysEndTime. Pada records leave those four empty and fill pada,
     * padaStartTime and padaEndTime instead. Every builder in this class sets startTimeMillisSec
     * to the millisecond value of startTimestamp. songDetail is null only for entries from
     * getNakshatraPadaValues1. All fields are var, so callers can change a record after it is
     * returned.
     */
    data class Nakshatra(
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
        var startTimeMillisSec:Long=0L
    ) {

        /**
         * Created only by getNakshatraSongDetails. description comes from a string resource, and
         * the other two fields hold a fixed line in Devanagari script and its Latin
         * transliteration.
         */
        data class NakshatraSong(
            val description: String,
            val hindiSong: String,
            val englishSong: String
        )
    }

    /**
     * Builds the whole-period record for the nakshatra that contains planetFullDegree, with entry
     * and exit times found by an ephemeris search that starts before dateTime. When shift is 180,
     * planetFullDegree must already include Ketu's 180° so that the chosen nakshatra and the
     * shifted boundaries agree; getNakshatraWithStartAndEndTimeForPlanet prepares it that way.
     * Formatters are created per call, so concurrent calls share none.
     */
    internal fun getNakshatraWithStartAndEndTime(
        dateTime: Date,
        planetFullDegree: Double,
        planet: Int = SweConst.SE_MOON,
        forFutureDate: Boolean = false,
        shift: Double = 0.0
    ): Nakshatra {
        val sdf24 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        val df = SimpleDateFormat("hh:mm a", Locale.US)
        // position is one-based (1 to 27). The searches subtract one to get the index whose lower
        // boundary lies at index × 360/27 degrees.
        val nakshatra = getNakshatraName(planetFullDegree)

        // Both helpers return [entry, exit]. For the nodes they swap the two crossings so that
        // index 0 is the entry time in either branch.
        var transitDates = if (forFutureDate) {
            calculateNakshatraWithStartTime(dateTime, nakshatra.position, planet, shift)
        } else {
            calculateNakshatraStartTimeEndTime(dateTime, nakshatra.position, planet, shift)
        }

        // Index 0 is the entry time and index 1 the exit time. The Calendar objects only copy
        // those Dates before they are formatted.
        val startDateTime = Calendar.getInstance()
        startDateTime.time = transitDates[0]

        val endDateTime = Calendar.getInstance()
        endDateTime.time = transitDates[1]
        // The id and the song key are both the one-based position, so a nakshatra at position 5
        // gets id "5" and the song for case "5".
        return Nakshatra(
            id = nakshatra.position.toString(),
            name = nakshatra.nakshatra,
            startTime = "From " + SimpleDateFormat(
                "MMM dd yyyy $timeFormat",
                Locale.US
            ).format(startDateTime.time),
            sysStartTime = sdf24.format(startDateTime.time),
            endTime = "Upto " + SimpleDateFormat(
                "MMM dd yyyy $timeFormat",
                Locale.US
            ).format(endDateTime.time),
            sysEndTime = sdf24.format(endDateTime.time),
            songDetail = getNakshatraSongDetails(nakshatra.position.toString()),
            startTimestamp = startDateTime.time,
            endTimestamp = endDateTime.time,
            startTimeMillisSec = startDateTime.timeInMillis
        )
    }

    /**
     * Finds the current nakshatra's entry and exit the same way getNakshatraWithStartAndEndTime
     * does, then hands that span to getPadaTimes. getPadaTimes splits the span into four equal
     * padas and returns the current pada and the ones still to come. When shift is 180,
     * planetFullDegree must already include Ketu's 180°.
     */
    internal fun getNakshatraWithPada(
        dateTime: Date,
        planetFullDegree: Double,
        planet: Int = SweConst.SE_MOON,
        forFutureDate: Boolean = false,
        planetName: String,
        shift: Double = 0.0
    ): ArrayList<Nakshatra> {
        // The same degree also gives the pada below, so the nakshatra and the pada describe the
        // same point of the zodiac.
        val nakshatra = getNakshatraName(planetFullDegree)

        // Index 0 is the entry and index 1 the exit, with the nodes already swapped by the helper.
        var transitDates = if (forFutureDate) {
            calculateNakshatraWithStartTime(dateTime, nakshatra.position, planet, shift)
        } else {
            calculateNakshatraStartTimeEndTime(dateTime, nakshatra.position, planet, shift)
        }

        val startDateTime = Calendar.getInstance()
        startDateTime.time = transitDates[0]

        val endDateTime = Calendar.getInstance()
        endDateTime.time = transitDates[1]

        val sdf24 = SimpleDateFormat("MMM dd yyyy $timeFormat", Locale.US)

        // getPada's result is converted with toInt; getPadaTimes expects a value from 1 to 4.
        val pada = getPada(planetFullDegree)
        // planet is passed on so that getPadaTimes can number the padas downward for the nodes.
        return getPadaTimes(startDateTime.time, endDateTime.time, pada.toInt(), nakshatra,planetName, planet)
    }

    /**
     * Finds only the entry time of the nakshatra the planet occupies at dateTime. endTime and
     * sysEndTime stay empty and endTimestamp stays null.
     */
    internal fun startTimeOnly(
        planet: Int,
        dateTime: Date,
        forFutureDate: Boolean = false,
        forPada: Boolean = false,
        planetName: String = ""
    ): Nakshatra {

        // Index 0 of the returned list is used as the longitude in degrees; index 1 is only
        // printed, under the label "speed".
        val retro_dates = getPlanetFullDegree(
            planet, dateTime,
            locationOffset
        )

        var planetFullDegree = retro_dates[0]
        println(":// getNakshatraWithStartAndEndTimeForPlanet speed $planetFullDegree")
        // This debug line calls getPlanetFullDegree a second time for the same moment, so each
        // startTimeOnly call computes the position twice.
        println(
            ":// getNakshatraWithStartAndEndTimeForPlanet speed ${
                getPlanetFullDegree(planet, dateTime, locationOffset)[1]
            }"
        )
        // Ketu is taken as the point opposite the node, so 180° is added and the sum is brought
        // back below 360: 250° becomes 430° and then 70°.
        if (planetName.equals("Ketu", true)) {
            planetFullDegree += 180
            if (planetFullDegree > 360) {
                planetFullDegree %= 360
            }
        }


        val sdf24 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        val df = SimpleDateFormat("hh:mm a", Locale.US)
        // The nakshatra comes from the adjusted degree, so for Ketu it is Ketu's own nakshatra.
        // The ephemeris below still follows the body given by planet.
        val nakshatra = getNakshatraName(planetFullDegree)

        val latval = latitude.toDouble()
        val lonval = longitude.toDouble()
        val cal = Calendar.getInstance()
        cal.time = dateTime
        // The search starts 2 days before dateTime for the Moon and 90 days before for every other
        // planet, and getTransitUT looks forward from there. A boundary crossed inside that window
        // is found as the entry. If the planet entered before the window began, the first crossing
        // after the window's start is returned instead.
        if (planet == SweConst.SE_MOON) {
            cal.add(Calendar.DATE, -2) //minus number would decrement the days
        } else {
            cal.add(Calendar.DATE, -90) //minus number would decrement the days
        }

        // These fields come from Calendar.getInstance(), so they are in the device's default time
        // zone.
        val year = cal[Calendar.YEAR]
        val month = cal[Calendar.MONTH] + 1 // +1 because Calendar months are zero-based
        val day = cal[Calendar.DAY_OF_MONTH]
        // The fractional hour is built from every clock field: 14:30:36.000 gives 14 + 30/60 +
        // 36/3600 = 14.51.
        val hour= cal[Calendar.HOUR_OF_DAY] + (cal[Calendar.MINUTE]/60.0)+ (cal[Calendar.SECOND]/3600.0)+(cal[Calendar.MILLISECOND]/3600000.0)
        // The final true selects the Gregorian calendar. The julDay of this SweDate is where the
        // forward search starts.
        val date = SweDate(
            year,
            month,
            day,
            hour,
            true
        )


        // Ephemeris files are read from the ephe folder under the app's files directory.
        // SyreRelApp.appContext must be set before this runs, or !! throws.
        val ephePath = SyreRelApp.appContext!!.filesDir.toString() + File.separator + "/ephe"
        // A new SwissEph is opened for each call and closed once the lookup is done. The settings
        // below live on this instance only.
        val swissEph = SwissEph(ephePath)
        // This must come before the search: the TCPlanet calculators use SEFLG_SIDEREAL, which
        // reads the sidereal mode set here, so both longitudes and boundaries are Lahiri sidereal.
        swissEph.swe_set_sid_mode(SweConst.SE_SIDM_LAHIRI)
        // The arguments are longitude first, then latitude, then an altitude of 0 metres.
        swissEph.swe_set_topo(lonval, latval, 0.0)
        // This is the zero-based index whose lower boundary lies at startidx × 360/27 degrees:
        // position 5 gives index 4 and a boundary at 53.33°.
        val startidx = nakshatra.position - 1
        // The nodes move backwards, so they enter a nakshatra through its upper boundary.
        val shift = if (planetName.equals("Ketu", true)) 180.0 else 0.0
        // getNextNakshatraEnd targets index startidx + 1. For position 5 the nodes are therefore
        // searched at 66.67° plus shift, and all other planets at 53.33°.
        val startTime = if (planet==SweConst.SE_TRUE_NODE || planet==SweConst.SE_MEAN_NODE) {
            swissEph.getNextNakshatraEnd(date.julDay, startidx, planet, shift)
        } else {
            swissEph.getNextNakshatraStart(date.julDay, startidx, planet, shift)
        }
        // toLocalDate does not use this instance, so the conversion below can run after closing.
        swissEph.swe_close()

        // Turns the UT Julian day into a Date shifted by locationOffset.
        val localStartTime=
            toLocalDate(startTime)

        // Only the entry is known here, so the end strings are empty and endTimestamp keeps its
        // default of null.
        return Nakshatra(
            id = nakshatra.position.toString(),
            name = nakshatra.nakshatra,
            startTime = "From " + SimpleDateFormat(
                "MMM dd yyyy $timeFormat",
                Locale.US
            ).format(localStartTime),
            sysStartTime = sdf24.format(localStartTime),
            endTime = "",
            sysEndTime = "",
            songDetail = getNakshatraSongDetails(nakshatra.position.toString()),
            startTimestamp = localStartTime,
            startTimeMillisSec = localStartTime.time
        )
    }

    /**
     * Returns [entry, exit] as local Dates for the one-based position nakshatra. Each crossing is
     * searched on its own as the first crossing of its boundary after the same back-dated Julian
     * day. For the nodes the pair is reordered so that the upper-boundary crossing, which a
     * backward-moving body reaches first, comes first.
     */
    private fun calculateNakshatraStartTimeEndTime(
        dateTime: Date,
        nakshatra: Int,
        planet: Int = SweConst.SE_MOON,
        shift: Double = 0.0
    ): List<Date> {
        // Parsed on each call; non-numeric text throws NumberFormatException before any search
        // starts.
        val latval = latitude.toDouble()
        val lonval = longitude.toDouble()
        val cal = Calendar.getInstance()
        cal.time = dateTime
        // Same back-dating rule as startTimeOnly: 2 days for the Moon and 90 days for every other
        // planet.
        if (planet == SweConst.SE_MOON) {
            cal.add(Calendar.DATE, -2) //minus number would decrement the days
        } else {
            cal.add(Calendar.DATE, -90) //minus number would decrement the days
        }

        val year = cal[Calendar.YEAR]
        val month = cal[Calendar.MONTH] + 1 // +1 because Calendar months are zero-based
        val day = cal[Calendar.DAY_OF_MONTH]
        // For example, 06:15:00 gives 6 + 15/60 = 6.25.
        val hour= cal[Calendar.HOUR_OF_DAY] + (cal[Calendar.MINUTE]/60.0)+ (cal[Calendar.SECOND]/3600.0)+(cal[Calendar.MILLISECOND]/3600000.0)
        val date = SweDate(
            year,
            month,
            day,
            hour,
            true
        )

        // Same ephemeris folder and the same appContext requirement as startTimeOnly.
        val ephePath = SyreRelApp.appContext!!.filesDir.toString() + File.separator + "/ephe"
        val swissEph = SwissEph(ephePath)
        swissEph.swe_set_sid_mode(SweConst.SE_SIDM_LAHIRI)
        swissEph.swe_set_topo(lonval, latval, 0.0)
        // Position 1 gives index 0, whose boundaries are 0° and 13.33°.
        val startidx = nakshatra - 1
        // Lower boundary of the nakshatra, moved by shift for Ketu.
        val startTime = swissEph.getNextNakshatraStart(date.julDay, startidx, planet, shift)
        // Upper boundary, which is the next index's lower boundary; for index 26 it wraps to 0°.
        val endTime = swissEph.getNextNakshatraEnd(date.julDay, startidx, planet, shift)

        val localStartTime=
            toLocalDate(startTime)
        val localEndTime =
            toLocalDate(endTime)
        // Closed only after both searches. The conversions above do not use the instance.
        swissEph.swe_close()
        // A backward-moving node reaches the upper boundary first, so the endTime crossing is
        // returned as the entry. For position 5 the node reaches 66.67° and only later 53.33°.
        if (planet==SweConst.SE_TRUE_NODE || planet==SweConst.SE_MEAN_NODE){
            println(":// retro time starttime ${localEndTime}")
            println(":// retro time endtime ${localStartTime}")
            return listOf(localEndTime, localStartTime)
        }else{
            // A forward-moving planet crosses the lower boundary first, so the order is kept.
            return listOf(localStartTime, localEndTime)
        }


    }

    /**
     * Does the same computation as calculateNakshatraStartTimeEndTime without the logging. It
     * returns [entry, exit] with the pair swapped for the nodes, and serves the forFutureDate
     * branches.
     */
    private fun calculateNakshatraWithStartTime(
        dateTime: Date,
        nakshatra: Int,
        planet: Int = SweConst.SE_MOON,
        shift: Double = 0.0
    ): List<Date> {
        // Parsed on each call; non-numeric text throws NumberFormatException.
        val latval = latitude.toDouble()
        val lonval = longitude.toDouble()
        val cal = Calendar.getInstance()
        cal.time = dateTime
        // Back-dated by 2 days for the Moon and 90 days for the others, so that a recent entry
        // into the current nakshatra lies after the search start.
        if (planet == SweConst.SE_MOON) {
            cal.add(Calendar.DATE, -2) //minus number would decrement the days
        } else {
            cal.add(Calendar.DATE, -90) //minus number would decrement the days
        }

        val year = cal[Calendar.YEAR]
        val month = cal[Calendar.MONTH] + 1 // +1 because Calendar months are zero-based
        val day = cal[Calendar.DAY_OF_MONTH]
        // Fractional hour from all clock fields, for example 09:45:00 gives 9.75.
        val hour= cal[Calendar.HOUR_OF_DAY] + (cal[Calendar.MINUTE]/60.0)+ (cal[Calendar.SECOND]/3600.0)+(cal[Calendar.MILLISECOND]/3600000.0)
        val date = SweDate(
            year,
            month,
            day,
            hour,
            true
        )

        // Ephemeris files are read from the same folder as in the other searches.
        val ephePath = SyreRelApp.appContext!!.filesDir.toString() + File.separator + "/ephe"
        val swissEph = SwissEph(ephePath)
        swissEph.swe_set_sid_mode(SweConst.SE_SIDM_LAHIRI)
        swissEph.swe_set_topo(lonval, latval, 0.0)
        // One-based position to zero-based boundary index.
        val startidx = nakshatra - 1
        // Entry boundary for forward motion, plus shift for Ketu.
        val startTime = swissEph.getNextNakshatraStart(date.julDay, startidx, planet, shift)
        // Next index's boundary, wrapping from 26 to 0.
        val endTime = swissEph.getNextNakshatraEnd(date.julDay, startidx, planet, shift)

        val localStartTime=
            toLocalDate(startTime)
        val localEndTime =
            toLocalDate(endTime)
        swissEph.swe_close()

        // Upper-boundary crossing first for the backward-moving nodes.
        if (planet==SweConst.SE_TRUE_NODE || planet==SweConst.SE_MEAN_NODE){
            return listOf(localEndTime, localStartTime)
        }else{
            return listOf(localStartTime, localEndTime)
        }


    }

    /**
     * Searches forward from jd for the moment the planet's sidereal longitude reaches nakshatra ×
     * 360/27, with no Ketu shift. nakshatra is a zero-based index; values 0 to 26 give targets
     * from 0° to 346.67°, so no wrap is needed. The sidereal mode must already be set on this
     * instance.
     */
    private fun SwissEph.getNextNakshatraStartTime(
        jd: Double,
        nakshatra: Int,
        planet: Int
    ): Double {
        // Each nakshatra spans 360° / 27
        val subTransitCalculator: TransitCalculator = TCPlanet(
            this, planet,
            SweConst.SEFLG_TRANSIT_LONGITUDE or SweConst.SEFLG_SIDEREAL or SweConst.SEFLG_SWIEPH,
            nakshatra * 13.333333333333334
        )

        // false makes the search run forward in time. The result is a Julian day in UT.
        val startTime = this.getTransitUT(
            subTransitCalculator, jd, false
        )
        return startTime
    }

    /**
     * Searches forward for the first time after jd at which the planet reaches the lower boundary
     * of the zero-based index nakshatra, moved by shift. Index 4 with shift 180 targets (53.33 +
     * 180) % 360 = 233.33°.
     */
    private fun SwissEph.getNextNakshatraStart(
        jd: Double,
        nakshatra: Int,
        planet: Int = SweConst.SE_MOON,
        shift: Double = 0.0
    ): Double {
        // Each nakshatra spans 360° / 27. shift is 180° for Ketu, whose boundary is crossed when
        // the node reaches the opposite point.
        val subTransitCalculator: TransitCalculator = TCPlanet(
            this, planet,
            SweConst.SEFLG_TRANSIT_LONGITUDE or SweConst.SEFLG_SIDEREAL or SweConst.SEFLG_SWIEPH,
            (nakshatra * 13.333333333333334 + shift) % 360
        )

        // UT Julian day of that crossing, which the callers convert with toLocalDate.
        val startTime = this.getTransitUT(
            subTransitCalculator, jd, false
        )
        return startTime
    }

    /**
     * Searches forward for the upper boundary of the zero-based index, which is the lower boundary
     * of the following index, using the same shift rule as getNextNakshatraStart.
     */
    private fun SwissEph.getNextNakshatraEnd(
        jd: Double,
        nakshatra: Int,
        planet: Int = SweConst.SE_MOON,
        shift: Double = 0.0
    ): Double {
        // Wraps after the last index: 26 gives 0, so the end of the last nakshatra is searched at
        // 0°, or at 180° with a 180° shift.
        val nextNakshatra = (nakshatra + 1) % 27
        val subTransitCalculator: TransitCalculator = TCPlanet(
            this, planet,
            SweConst.SEFLG_TRANSIT_LONGITUDE or SweConst.SEFLG_SIDEREAL or SweConst.SEFLG_SWIEPH,
            (nextNakshatra * 13.333333333333334 + shift) % 360
        )

        // UT Julian day of the first crossing after jd.
        val endTime = this.getTransitUT(
            subTransitCalculator, jd, false
        )
        return endTime
    }

    /**
     * Searches forward for the boundary where the current transit ends. For planets moving forward
     * this is the upper boundary; for the nodes it is the lower boundary of the previous
     * nakshatra. transitFinder uses it as the exit time.
     */
    private fun SwissEph.getNakshatraForTransitEnd(
        jd: Double,
        nakshatra: Int,
        planet: Int = SweConst.SE_MOON,
        shift: Double = 0.0
    ): Double {

        // the nodes move backwards, so their transit ends in the previous nakshatra
        if (planet==SweConst.SE_TRUE_NODE || planet==SweConst.SE_MEAN_NODE) {
            // Adding 26 modulo 27 steps back one index without going negative. Index 0 becomes 26
            // with target 346.67° plus shift, and index 4 becomes 3 with target 40°.
            val nextNakshatra = (nakshatra + 26) % 27
            val subTransitCalculator: TransitCalculator = TCPlanet(
                this, planet,
                SweConst.SEFLG_TRANSIT_LONGITUDE or SweConst.SEFLG_SIDEREAL or SweConst.SEFLG_SWIEPH,
                (nextNakshatra * 13.333333333333334 + shift) % 360
            )

            val endTime = this.getTransitUT(
                subTransitCalculator, jd, false
            )
            return endTime

        }else{
            // Same target as getNextNakshatraEnd: the following index's lower boundary, wrapping
            // 26 to 0.
            val nextNakshatra = (nakshatra + 1) % 27
            val subTransitCalculator: TransitCalculator = TCPlanet(
                this, planet,
                SweConst.SEFLG_TRANSIT_LONGITUDE or SweConst.SEFLG_SIDEREAL or SweConst.SEFLG_SWIEPH,
                (nextNakshatra * 13.333333333333334 + shift) % 360
            )

            val endTime = this.getTransitUT(
                subTransitCalculator, jd, false
            )
            return endTime
        }

    }

    /**
     * Maps a one-based position string to its text. The ids "1" to "26" match exactly, and
     * anything else goes to the else branch. That branch therefore serves "27", and also "0",
     * which transitFinder passes for nodes at position 1. Each call reads the description from the
     * app's string resources, so SyreRelApp.appContext must be set.
     */
    private fun getNakshatraSongDetails(id: String): Nakshatra.NakshatraSong {
        // Keys are compared as strings, so "05" would not match "5" and would fall to the else
        // branch.
        return when (id) {
            "1" -> Nakshatra.NakshatraSong(
                description = SyreRelApp.appContext!!.getString(R.string.str_moon_in_ashwini),
                hindiSong = "ॐ अं आं अश्विनी नक्षत्रयै नमः",
                englishSong = "oṁ aṁ āṁ aśvinī nakṣatrayai namaḥ"
            )

            "2" -> Nakshatra.NakshatraSong(
                description = SyreRelApp.appContext!!.getString(R.string.str_moon_in_bharani),
                hindiSong = "ॐ इं ईं भरणी नक्षत्रयै नमः",
                englishSong = "oṁ iṁ īṁ bharaṇī nakṣatrayai namaḥ"
            )

            "3" -> Nakshatra.NakshatraSong(
                description = SyreRelApp.appContext!!.getString(R.string.str_moon_in_kritika),
                hindiSong = "ॐ उं ऊं कृत्तिका नक्षत्रयै नमः",
                englishSong = "oṁ uṁ ūṁ kṛttikā nakṣatrayai namaḥ"
            )

            "4" -> Nakshatra.NakshatraSong(
                description = SyreRelApp.appContext!!.getString(R.string.str_moon_in_rohini),
                hindiSong = "ॐ ऋं ॠं ऌं ॡं रोहिणी नक्षत्रयै नमः",
                englishSong = "oṁ ṛṁ ṝṁ ḷrṁ ḹrṁ rohiṇī nakṣatrayai namaḥ"
            )

            "5" -> Nakshatra.NakshatraSong(
                description = SyreRelApp.appContext!!.getString(R.string.str_moon_in_mirgshira),
                hindiSong = "ॐ एं मृगशीर्ष नक्षत्रयै नमः",
                englishSong = "oṁ eṁ mārgaśīra nakṣatrayai namaḥ"
            )

            "6" -> Nakshatra.NakshatraSong(
                description = SyreRelApp.appContext!!.getString(R.string.str_moon_in_ardra),
                hindiSong = "ॐ ऐं आर्द्रा नक्षत्रयै नमः",
                englishSong = "oṁ aiṁ ārdra nakṣatrayai namaḥ"
            )

            "7" -> Nakshatra.NakshatraSong(
                description = SyreRelApp.appContext!!.getString(R.string.str_moon_in_punarvasu),
                hindiSong = "ॐ औं औं पुनर्वसु नक्षत्रयै नमः",
                englishSong = "oṁ oṁ auṁ punarvasu nakṣatrayai namaḥ"
            )

            "8" -> Nakshatra.NakshatraSong(
                description = SyreRelApp.appContext!!.getString(R.string.str_moon_in_pushya),
                hindiSong = "ॐ कं पुष्य नक्षत्रयै नमः",
                englishSong = "oṁ kaṁ puṣyā nakṣatrayai namaḥ"
            )

            "9" -> Nakshatra.NakshatraSong(
                description = SyreRelApp.appContext!!.getString(R.string.str_moon_in_ashlesha),
                hindiSong = "ॐ खं गं आश्लेषा नक्षत्रयै नमः",
                englishSong = "oṁ khaṁ gaṁ aśleṣā nakṣatrayai namaḥ"
            )

            "10" -> Nakshatra.NakshatraSong(
                description = SyreRelApp.appContext!!.getString(R.string.str_moon_in_magha),
                hindiSong = "ॐ घं इं\u0970 मघा नक्षत्रयै नमः",
                englishSong = "oṁ ghaṁ ṇaṁ māgha nakṣatrayai namaḥ"
            )

            "11" -> Nakshatra.NakshatraSong(
                description = SyreRelApp.appContext!!.getString(R.string.str_moon_in_purvaphalguni),
                hindiSong = "ॐ चं पूर्व फाल्गुनी नक्षत्रयै नमः",
                englishSong = "oṁ caṁ pūrva phālhunī nakṣatrayai namaḥ"
            )

            "12" -> Nakshatra.NakshatraSong(
                description = SyreRelApp.appContext!!.getString(R.string.str_moon_in_uttaraphalguni),
                hindiSong = "ॐ छं उत्तर फाल्गुनी नक्षत्रयै नमः",
                englishSong = "oṁ chaṁ uttara phālgunī nakṣatrayai namaḥ"
            )

            "13" -> Nakshatra.NakshatraSong(
                description = SyreRelApp.appContext!!.getString(R.string.str_moon_in_hasta),
                hindiSong = "ॐ जं झं ञं हस्त नक्षत्रयै नमः",
                englishSong = "oṁ jaṁ jhaṁ ñaṁ hasta nakṣatrayai namaḥ"
            )

            "14" -> Nakshatra.NakshatraSong(
                description = SyreRelApp.appContext!!.getString(R.string.str_moon_in_chitra),
                hindiSong = "ॐ टं ठं चित्रा नक्षत्रयै नमः",
                englishSong = "oṁ ṭam ṭham citra nakṣatrayai namaḥ"
            )

            "15" -> Nakshatra.NakshatraSong(
                description = SyreRelApp.appContext!!.getString(R.string.str_moon_in_swati),
                hindiSong = "ॐ डं स्वाति नक्षत्रयै नमः",
                englishSong = "oṁ ḍaṁ svāti nakṣatrayai namaḥ"
            )

            "16" -> Nakshatra.NakshatraSong(
                description = SyreRelApp.appContext!!.getString(R.string.str_moon_in_vishakha),
                hindiSong = "ॐ ढं णं विशाखा नक्षत्रयै नमः",
                englishSong = "oṁ ḍhaṁ ṇaṁ viśākha nakṣatrayai namaḥ"
            )

            "17" -> Nakshatra.NakshatraSong(
                description = SyreRelApp.appContext!!.getString(R.string.str_moon_in_anuradha),
                hindiSong = "ॐ तं थं ढं अनुराधा नक्षत्रयै नमः",
                englishSong = "oṁ ṭam ṭham ḍaṁ anūrādha nakṣatrayai namaḥ"
            )

            "18" -> Nakshatra.NakshatraSong(
                description = SyreRelApp.appContext!!.getString(R.string.str_moon_in_jyeshta),
                hindiSong = "ॐ धं ज्येष्ठा नक्षत्रयै नमः",
                englishSong = "oṁ ḍhaṁ jyeṣṭha nakṣatrayai namaḥ"
            )

            "19" -> Nakshatra.NakshatraSong(
                description = SyreRelApp.appContext!!.getString(R.string.str_moon_in_mula),
                hindiSong = "ॐ नं पं फं मूल नक्षत्रयै नमः",
                englishSong = "oṁ naṁ paṁ phaṁ mūla nakṣatrayai namaḥ"
            )

            "20" -> Nakshatra.NakshatraSong(
                description = SyreRelApp.appContext!!.getString(R.string.str_moon_in_purva_ashadha),
                hindiSong = "ॐ बं पूर्वाषाढा नक्षत्रयै नमः",
                englishSong = "oṁ baṁ pūrvāṣāḍhā nakṣatrayai namaḥ"
            )

            "21" -> Nakshatra.NakshatraSong(
                description = SyreRelApp.appContext!!.getString(R.string.str_moon_in_uttara_ashada),
                hindiSong = "ॐ भं उत्तराषाढ नक्षत्रयै नमः",
                englishSong = "oṁ bhaṁ uttarāṣādhā nakṣatrayai namaḥ"
            )

            "22" -> Nakshatra.NakshatraSong(
                description = SyreRelApp.appContext!!.getString(R.string.str_moon_in_sharavana),
                hindiSong = "ॐ मं श्रवण नक्षत्रयै नमः",
                englishSong = "oṁ maṁ śrāvaṇa nakṣatrayai namaḥ"
            )

            "23" -> Nakshatra.NakshatraSong(
                description = SyreRelApp.appContext!!.getString(R.string.str_moon_in_dhanishtha),
                hindiSong = "ॐ यं रं धनिष्ठा नक्षत्रयै नमः",
                englishSong = "oṁ yaṁ raṁ dhaniṣṭha nakṣatrayai namaḥ"
            )

            "24" -> Nakshatra.NakshatraSong(
                description = SyreRelApp.appContext!!.getString(R.string.str_moon_in_shatabhisha),
                hindiSong = "ॐ लं शतभिषक् नक्षत्रयै नमः",
                englishSong = "oṁ laṁ śātabhiṣa nakṣatrayai namaḥ"
            )

            "25" -> Nakshatra.NakshatraSong(
                description = SyreRelApp.appContext!!.getString(R.string.str_moon_in_purvabhadra),
                hindiSong = "ॐ वं शं पूर्वप्रोष्ठपदा नक्षत्रयै नमः",
                englishSong = "oṁ vaṁ śaṁ purva bhadrapada nakṣatrayai namaḥ"
            )

            "26" -> Nakshatra.NakshatraSong(
                description = SyreRelApp.appContext!!.getString(R.string.str_moon_in_uttara_bhadrapada),
                hindiSong = "ॐ षं सं हं उत्तरप्रोष्ठपदा नक्षत्रयै नमः",
                englishSong = "oṁ ṣaṁ ṣaṁ haṁ uttara bhadrapada nakṣatrayai namaḥ"
            )

            else -> Nakshatra.NakshatraSong(
                description = SyreRelApp.appContext!!.getString(R.string.str_moon_in_revati),
                hindiSong = "ॐ अं अंः लं क्षं रेवती नक्षत्रयै नमः",
                englishSong = "oṁ aṁ aḥ ḹaṁ kṣaṁ revatī nakṣatrayai namaḥ"
            )
        }
    }

    /**
     * Looks up a point value from 1 to 9 for a pair of nakshatra names. The outer when sorts the
     * 27 janma nakshatras into nine rows of three, and each row shares one inner table; the inner
     * when then finds the day nakshatra. Matching is exact and case-sensitive. A null or unmatched
     * name in either place falls through to return 0.
     */
    private fun getPoints(janmaNakshatra: String?, dayNakshatra: String?): Int {
        // In every row, a day nakshatra from the janma nakshatra's own group scores 1. For the
        // Rohini row, for example, Rohini, Shravana and Hasta each return 1.
        when (janmaNakshatra) {
            "Pushya", "Anuradha", "Uttara Bhadrapada" -> {
                // For example, janma Anuradha with day Magha gives 3. A label that lists several
                // names gives the same score to each of them.
                when (dayNakshatra) {
                    "Pushya" -> return 1
                    "Ashlesha" -> return 2
                    "Magha" -> return 3
                    "Purva Phalguni", "Purva Ashadha", "Bharani" -> return 4
                    "Uttara Phalguni" -> return 5
                    "Hasta" -> return 6
                    "Chitra" -> return 7
                    "Swati" -> return 8
                    "Vishakha" -> return 9
                    "Anuradha" -> return 1
                    "Jyeshta" -> return 2
                    "Mula" -> return 3
                    "Ashwini" -> return 3
                    "Uttara Ashada" -> return 5
                    "Shravana" -> return 6
                    "Dhanishtha" -> return 7
                    "Shatabhisha" -> return 8
                    "Purva Bhadrapada" -> return 9
                    "Uttara Bhadrapada" -> return 1
                    "Revati" -> return 2
                    "Rohini" -> return 6
                    "Mrigashira" -> return 7
                    "Ardra" -> return 8
                    "Punarvasu" -> return 9
                    "Krittika" -> return 5
                }
            }

            "Revati", "Ashlesha", "Jyeshta" -> {
                // For example, janma Jyeshta with day Pushya gives 9, and with day Revati gives 1.
                when (dayNakshatra) {
                    "Ashwini", "Magha", "Mula" -> return 2
                    "Purva Phalguni", "Purva Ashadha", "Bharani" -> return 3
                    "Uttara Phalguni" -> return 4
                    "Revati" -> return 1
                    "Hasta" -> return 5
                    "Shravana" -> return 5
                    "Chitra" -> return 6
                    "Dhanishtha" -> return 6
                    "Swati" -> return 7
                    "Ardra" -> return 7
                    "Shatabhisha" -> return 7
                    "Vishakha" -> return 8
                    "Uttara Bhadrapada" -> return 9
                    "Purva Bhadrapada" -> return 8
                    "Jyeshta" -> return 1
                    "Mrigashira" -> return 6
                    "Punarvasu" -> return 8
                    "Ashlesha" -> return 1
                    "Uttara Ashada" -> return 4
                    "Rohini" -> return 5
                    "Anuradha" -> return 9
                    "Pushya" -> return 9
                    "Krittika" -> return 4
                }
            }

            "Rohini", "Shravana", "Hasta" -> {
                // For example, janma Hasta with day Krittika gives 9, and with day Chitra gives 2.
                when (dayNakshatra) {
                    "Mula" -> return 7
                    "Purva Ashadha", "Bharani", "Purva Phalguni" -> return 8
                    "Uttara Ashada" -> return 9
                    "Shravana" -> return 1
                    "Ardra" -> return 3
                    "Chitra" -> return 2
                    "Hasta" -> return 1
                    "Swati" -> return 3
                    "Shatabhisha" -> return 3
                    "Vishakha" -> return 4
                    "Jyeshta" -> return 6
                    "Magha" -> return 7
                    "Uttara Phalguni" -> return 9
                    "Punarvasu" -> return 4
                    "Rohini" -> return 1
                    "Uttara Bhadrapada" -> return 5
                    "Purva Bhadrapada" -> return 4
                    "Revati" -> return 6
                    "Krittika" -> return 9
                    "Ashwini" -> return 7
                    "Dhanishtha" -> return 2
                    "Mrigashira" -> return 2
                    "Ashlesha" -> return 6
                    "Pushya" -> return 5
                    "Anuradha" -> return 5
                }
            }

            "Purva Bhadrapada", "Punarvasu", "Vishakha" -> {
                // For example, janma Punarvasu with day Swati gives 9, and with day Anuradha gives
                // 2.
                when (dayNakshatra) {
                    "Pushya" -> return 2
                    "Chitra" -> return 8
                    "Swati" -> return 9
                    "Revati" -> return 3
                    "Rohini" -> return 7
                    "Mrigashira" -> return 8
                    "Mula" -> return 4
                    "Ardra" -> return 9
                    "Ashwini" -> return 4
                    "Ashlesha" -> return 3
                    "Magha" -> return 4
                    "Uttara Phalguni" -> return 6
                    "Purva Ashadha", "Bharani", "Purva Phalguni" -> return 5
                    "Vishakha" -> return 1
                    "Hasta" -> return 7
                    "Krittika" -> return 6
                    "Jyeshta" -> return 3
                    "Shravana" -> return 7
                    "Dhanishtha" -> return 8
                    "Uttara Ashada" -> return 6
                    "Shatabhisha" -> return 9
                    "Uttara Bhadrapada" -> return 2
                    "Anuradha" -> return 2
                    "Punarvasu" -> return 1
                    "Purva Bhadrapada" -> return 1
                }
            }

            "Krittika", "Uttara Ashada", "Uttara Phalguni" -> {
                // Bharani, Purva Ashadha and Purva Phalguni share one label, so janma Krittika
                // with any of them gives 9.
                when (dayNakshatra) {
                    "Uttara Ashada" -> return 1
                    "Purva Phalguni", "Purva Ashadha", "Bharani" -> return 9
                    "Anuradha" -> return 6
                    "Vishakha" -> return 5
                    "Jyeshta" -> return 7
                    "Shravana" -> return 2
                    "Dhanishtha" -> return 3
                    "Chitra" -> return 3
                    "Shatabhisha" -> return 4
                    "Uttara Bhadrapada" -> return 6
                    "Revati" -> return 7
                    "Ashlesha" -> return 7
                    "Magha" -> return 8
                    "Mula" -> return 8
                    "Mrigashira" -> return 3
                    "Krittika" -> return 1
                    "Rohini" -> return 2
                    "Ardra" -> return 4
                    "Punarvasu" -> return 5
                    "Hasta" -> return 2
                    "Uttara Phalguni" -> return 1
                    "Ashwini" -> return 8
                    "Purva Bhadrapada" -> return 5
                    "Swati" -> return 4
                    "Pushya" -> return 6
                }
            }

            "Dhanishtha", "Mrigashira", "Chitra" -> {
                // For example, janma Chitra with day Rohini, Shravana or Hasta gives 9.
                when (dayNakshatra) {
                    "Swati" -> return 2
                    "Vishakha" -> return 3
                    "Shatabhisha" -> return 2
                    "Purva Ashadha", "Bharani", "Purva Phalguni" -> return 7
                    "Ashwini" -> return 6
                    "Rohini" -> return 9
                    "Pushya" -> return 4
                    "Mula" -> return 6
                    "Dhanishtha" -> return 1
                    "Anuradha" -> return 4
                    "Jyeshta" -> return 5
                    "Magha" -> return 6
                    "Punarvasu" -> return 3
                    "Ardra" -> return 2
                    "Ashlesha" -> return 5
                    "Shravana" -> return 9
                    "Hasta" -> return 9
                    "Krittika" -> return 8
                    "Uttara Ashada" -> return 8
                    "Uttara Phalguni" -> return 8
                    "Uttara Bhadrapada" -> return 4
                    "Mrigashira" -> return 1
                    "Chitra" -> return 1
                    "Purva Bhadrapada" -> return 3
                    "Revati" -> return 5
                }
            }

            "Mula", "Magha", "Ashwini" -> {
                // For example, janma Magha with day Revati gives 9, and with day Krittika gives 3.
                when (dayNakshatra) {
                    "Ashwini" -> return 1
                    "Shatabhisha" -> return 6
                    "Vishakha" -> return 7
                    "Pushya" -> return 8
                    "Dhanishtha" -> return 5
                    "Swati" -> return 6
                    "Ardra" -> return 6
                    "Purva Ashadha", "Bharani", "Purva Phalguni" -> return 2
                    "Punarvasu" -> return 7
                    "Revati" -> return 9
                    "Rohini" -> return 4
                    "Krittika" -> return 3
                    "Ashlesha" -> return 9
                    "Magha" -> return 1
                    "Chitra" -> return 5
                    "Uttara Ashada" -> return 3
                    "Mrigashira" -> return 5
                    "Mula" -> return 1
                    "Jyeshta" -> return 9
                    "Hasta" -> return 4
                    "Uttara Bhadrapada" -> return 8
                    "Purva Bhadrapada" -> return 7
                    "Shravana" -> return 4
                    "Uttara Phalguni" -> return 3
                    "Anuradha" -> return 8
                }
            }

            "Ardra", "Swati", "Shatabhisha" -> {
                // For example, janma Swati with day Dhanishtha gives 9, and with day Pushya gives
                // 3.
                when (dayNakshatra) {
                    "Ashwini" -> return 5
                    "Vishakha" -> return 2
                    "Swati" -> return 1
                    "Dhanishtha" -> return 9
                    "Pushya" -> return 3
                    "Mula" -> return 5
                    "Ardra" -> return 1
                    "Shravana" -> return 8
                    "Purva Ashadha", "Bharani", "Purva Phalguni" -> return 6
                    "Purva Bhadrapada" -> return 2
                    "Magha" -> return 5
                    "Ashlesha" -> return 4
                    "Rohini" -> return 8
                    "Krittika" -> return 7
                    "Shatabhisha" -> return 1
                    "Uttara Ashada" -> return 7
                    "Chitra" -> return 9
                    "Punarvasu" -> return 2
                    "Mrigashira" -> return 9
                    "Anuradha" -> return 3
                    "Jyeshta" -> return 4
                    "Uttara Phalguni" -> return 7
                    "Uttara Bhadrapada" -> return 3
                    "Hasta" -> return 8
                    "Revati" -> return 4
                }
            }

            "Purva Ashadha", "Bharani", "Purva Phalguni" -> {
                // This row's own group is the shared label, so janma Bharani with day Purva
                // Phalguni gives 1, and with day Mula gives 9.
                when (dayNakshatra) {
                    "Mula" -> return 9
                    "Uttara Ashada" -> return 2
                    "Purva Phalguni", "Purva Ashadha", "Bharani" -> return 1
                    "Shravana" -> return 3
                    "Revati" -> return 8
                    "Dhanishtha" -> return 4
                    "Rohini" -> return 3
                    "Hasta" -> return 3
                    "Vishakha" -> return 6
                    "Jyeshta" -> return 8
                    "Anuradha" -> return 7
                    "Chitra" -> return 4
                    "Shatabhisha" -> return 5
                    "Punarvasu" -> return 6
                    "Ardra" -> return 5
                    "Ashlesha" -> return 8
                    "Magha" -> return 9
                    "Krittika" -> return 2
                    "Purva Bhadrapada" -> return 6
                    "Mrigashira" -> return 4
                    "Ashwini" -> return 9
                    "Uttara Phalguni" -> return 2
                    "Pushya" -> return 7
                    "Uttara Bhadrapada" -> return 7
                    "Swati" -> return 5
                }
            }
        }
        // Reached when janmaNakshatra matches no row, or when dayNakshatra matches nothing in that
        // row's table.
        return 0
    }

    /**
     * Turns the one-based point count into an entry of tarabalams. It expects points from 1 to 9,
     * so point 1 selects index 0.
     */
    internal fun getTarabala(janmaNakshatra: String, dayNakshatra: String): String {
        val points = getPoints(janmaNakshatra, dayNakshatra)
        return tarabalams[points - 1]
    }

    /**
     * Moon-only shortcut: takes the Moon's longitude at dateTime and keeps the defaults of
     * getNakshatraWithStartAndEndTime, which means no shift and a search back-dated by 2 days.
     */
    internal fun getMoonStartAndEndTime(dateTime: Date, forPada: Boolean = false): Nakshatra {
        return getNakshatraWithStartAndEndTime(
            dateTime,
            getPlanetFullDegree(SweConst.SE_MOON, dateTime, locationOffset)[0]
        )
    }

    /**
     * Returns the list from getPlanetFullDegree unchanged. Index 0 is the longitude the other
     * methods use, and index 1 is the value they log as "speed".
     */
    internal fun getRetroStartTime(
        planet: Int,
        dateTime: Date,
        planetName: String = ""
    ): List<Double> {

        val retro_dates = getPlanetFullDegree(
            planet, dateTime,
            locationOffset
        )
        return retro_dates
    }

    /**
     * Builds pada slices for a nakshatra span the caller already knows. The degree, and with it
     * the nakshatra and the current pada, is read at startTime when forFutureDate is true and at
     * currentTime otherwise. startTime and endTime then bound the equal split done by
     * getPadaTimes.
     */
    internal fun getNakshatraPadaValues(
        currentTime: Date,
        startTime: Date,
        endTime: Date,
        forFutureDate: Boolean = false,
        planet: Int = SweConst.SE_MOON,
        planetName: String
    ): ArrayList<Nakshatra> {
        // Index 0 of the list is the longitude in degrees.
        val planetFullDegree =
            getPlanetFullDegree(
                planet,
                if (forFutureDate) {
                    startTime
                } else {
                    currentTime
                },
                locationOffset
            )[0]
        var planetFullDegree2 = planetFullDegree
        // Same Ketu adjustment as elsewhere: 200° becomes 380° and then 20°.
        if (planetName.equals("Ketu", true)) {
            planetFullDegree2 += 180
            if (planetFullDegree2 > 360) {
                planetFullDegree2 %= 360
            }
        }
        // Name and position come from the adjusted degree, so Ketu's entries carry Ketu's own
        // nakshatra.
        val nakshatra = getNakshatraName(planetFullDegree2)
        val startCal = Calendar.getInstance()
        startCal.time = startTime
        val endCal = Calendar.getInstance()
        endCal.time = endTime
        val sdf24 = SimpleDateFormat("MMM dd yyyy $timeFormat", Locale.US)
        // Pada of the same adjusted degree. getPadaTimes returns this pada and the ones after it,
        // or the ones before it for the nodes.
        val pada = getPada(planetFullDegree2)
        // planet decides whether getPadaTimes numbers the padas downward.
        return getPadaTimes(startCal.time, endCal.time, pada.toInt(), nakshatra,planetName, planet)

    }

    /**
     * Finds pada boundaries by sampling the planet's longitude once a minute from startTime
     * through endTime and closing an entry whenever the pada changes. It follows the actual
     * motion, so unequal or reversed padas appear as they happen. The cost is one
     * getPlanetFullDegree call per minute, 1441 calls for a one-day span. The given id and name
     * are copied to every entry, and songDetail is null.
     */
    internal fun getNakshatraPadaValues1(
        id: String,
        name: String,
        startTime: Date,
        endTime: Date,
        planet: Int = SweConst.SE_MOON,
        planetName: String
    ): ArrayList<Nakshatra> {
        // calCurrent is the sampling clock, calStart the start of the open entry, and calEnd
        // scratch space for each closed entry's end.
        val calCurrent = Calendar.getInstance()
        calCurrent.time = startTime
        val calEnd = Calendar.getInstance()
        calEnd.time = startTime
        val calStart = Calendar.getInstance()
        val padaList = ArrayList<Nakshatra>()
        // 0 means no pada yet, so the first sample opens the first entry.
        var currentPada = 0
        // sdf is assigned inside the loop. The do-while runs at least once, so sdf is set before
        // the final entry uses it.
        var sdf: SimpleDateFormat
        // step minute by minute and close a pada entry whenever the pada changes
        do {
            // For Ketu, 180° is added before the pada is read.
            val planetFullDegree = getPlanetFullDegree(
                planet, calCurrent.time,
                locationOffset
            )[0] + if (planetName.equals("Ketu", true)) 180.0 else 0.0
            sdf = SimpleDateFormat("MMM dd yyyy $timeFormat", Locale.US)
            // Only on the first sample: records its pada and the start of the entry.
            if (currentPada == 0) {
                currentPada = getPada(planetFullDegree).toInt()
                calStart.time = calCurrent.time
            }
            val pada = getPada(planetFullDegree).toInt()
            // A change seen at minute t closes the open entry at t − 1 minute and opens the next
            // one at t. A change seen at 10:15 gives an entry ending 10:14 and a new one starting
            // 10:15.
            if (currentPada != pada) {
                calEnd.time = calCurrent.time
                calEnd.add(Calendar.MINUTE, -1)
                padaList.add(
                    Nakshatra(
                        id = id,
                        name = name,
                        startTime = "",
                        sysStartTime = "",
                        endTime = "",
                        sysEndTime = "",
                        songDetail = null,
                        startTimestamp = calStart.time,
                        endTimestamp = calEnd.time,
                        planetName = planetName,
                        pada = currentPada.toString(),
                        padaStartTime = sdf.format(calStart.time),
                        padaEndTime = sdf.format(calEnd.time),
                        startTimeMillisSec = calStart.timeInMillis
                    )
                )
                // The new entry starts at the sample where the change was seen.
                calStart.time = calCurrent.time
                currentPada = pada
            }
            // Steps one minute. The loop continues while calCurrent is not after endTime, so
            // endTime itself is sampled when it falls on the minute grid counted from startTime.
            calCurrent.add(Calendar.MINUTE, 1)
        } while (!calCurrent.time.after(endTime))

        // After the loop, calCurrent is one step past the last sample, so subtracting a minute
        // ends the final entry at the last sampled minute. With start 10:00 and end 10:02, samples
        // run 10:00 to 10:02 and the last entry ends 10:02. If startTime is after endTime, one
        // sample is taken and a single entry from startTime to startTime is returned.
        calEnd.time = calCurrent.time
        calEnd.add(Calendar.MINUTE, -1)
        padaList.add(
            Nakshatra(
                id = id,
                name = name,
                startTime = "",
                sysStartTime = "",
                endTime = "",
                sysEndTime = "",
                songDetail = null,
                startTimestamp = calStart.time,
                endTimestamp = calEnd.time,
                planetName = planetName,
                pada = currentPada.toString(),
                padaStartTime = sdf.format(calStart.time),
                padaEndTime = sdf.format(calEnd.time),
                startTimeMillisSec = calStart.timeInMillis
            )
        )
        // Entries are in time order, and there is always at least one.
        return padaList
    }

    /**
     * Reports the nakshatra the planet occupies at dateTime without any ephemeris search. The
     * start and end fields, both timestamps and startTimeMillisSec all come from dateTime itself.
     */
    internal fun endTimeOnly(
        planet: Int,
        dateTime: Date,
        forFutureDate: Boolean = false,
        forPada: Boolean = false,
        planetName: String = ""
    ): Nakshatra {
        // Index 0 is the longitude in degrees.
        var planetFullDegree = getPlanetFullDegree(
            planet,
            dateTime,
            locationOffset
        )[0]
        println(":// getNakshatraWithStartAndEndTimeForPlanet speed $planetFullDegree")


        // Ketu is the opposite point: 100° becomes 280°, and 300° becomes 480° and then 120°.
        if (planetName.equals("Ketu", true)) {
            planetFullDegree += 180
            if (planetFullDegree > 360) {
                planetFullDegree %= 360
            }
        }


        val sdf24 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        val df = SimpleDateFormat("hh:mm a", Locale.US)
        // Chooses the nakshatra from the adjusted degree; its position also keys the song.
        val nakshatra = getNakshatraName(planetFullDegree)


        val latval = latitude.toDouble()
        val lonval = longitude.toDouble()
        val cal = Calendar.getInstance()
        cal.time = dateTime

        // The same dateTime fills both the "From" and the "Upto" text.
        return Nakshatra(
            id = nakshatra.position.toString(),
            name = nakshatra.nakshatra,
            startTime = "From " + SimpleDateFormat(
                "MMM dd yyyy $timeFormat",
                Locale.US
            ).format(dateTime),
            sysStartTime = sdf24.format(dateTime),
            endTime = "Upto " + SimpleDateFormat(
                "MMM dd yyyy $timeFormat",
                Locale.US
            ).format(dateTime),
            sysEndTime = sdf24.format(dateTime),
            songDetail = getNakshatraSongDetails(nakshatra.position.toString()),
            startTimestamp = dateTime,
            endTimestamp = dateTime,
            startTimeMillisSec = dateTime.time
        )
    }

    /**
     * Builds the whole-period record for any planet. It reads the longitude at dateTime, applies
     * the Ketu adjustment, and passes shift 180 for Ketu so the boundary searches follow the node
     * at the opposite point. For the nodes the helper has already put the start and end into
     * entry/exit order.
     */
    internal fun getNakshatraWithStartAndEndTimeForPlanet(
        planet: Int,
        dateTime: Date,
        forFutureDate: Boolean = false,
        forPada: Boolean = false,
        planetName: String = ""
    ): Nakshatra {

        var planetFullDegree = getPlanetFullDegree(
            planet, dateTime,
            locationOffset
        )[0]
        println(":// getNakshatraWithStartAndEndTimeForPlanet speed $planetFullDegree")
        // A second getPlanetFullDegree call, made only for this log line.
        println(":// getNakshatraWithStartAndEndTimeForPlanet speed-1 ${getPlanetFullDegree(
            planet, dateTime,
            locationOffset
        )[1]}")
        // Ketu adjustment: 300° becomes 480° and then 120°.
        if (planetName.equals("Ketu", true)) {
            planetFullDegree += 180
            if (planetFullDegree > 360) {
                planetFullDegree %= 360
            }
        }

        // The adjusted degree and the shift must agree. The degree picks Ketu's nakshatra, and the
        // shift moves that nakshatra's boundaries to the node's longitude.
        return getNakshatraWithStartAndEndTime(
            dateTime,
            planetFullDegree,
            planet,
            forFutureDate,
            if (planetName.equals("Ketu", true)) 180.0 else 0.0
        )
    }

    /**
     * Builds the pada list for the planet's current nakshatra: longitude at dateTime, the Ketu
     * adjustment, then getNakshatraWithPada with the matching shift.
     */
    internal fun getNakshatraPada(
        planet: Int,
        dateTime: Date,
        forFutureDate: Boolean = false,
        forPada: Boolean = false,
        planetName: String = ""
    ): ArrayList<Nakshatra> {

        var planetFullDegree = getPlanetFullDegree(
            planet, dateTime,
            locationOffset
        )[0]


        // Ketu is the opposite point, wrapped below 360 as in the other entry points.
        if (planetName.equals("Ketu", true)) {
            planetFullDegree += 180
            if (planetFullDegree > 360) {
                planetFullDegree %= 360
            }
        }

        // Debug output of the input moment and the adjusted degree.
        println(":// padatime cal $dateTime")
        println(":// padatime degree $planetFullDegree")

        // Returns the current pada and the ones that follow in the planet's direction of motion.
        return getNakshatraWithPada(dateTime, planetFullDegree, planet, forFutureDate,planetName, if (planetName.equals("Ketu", true)) 180.0 else 0.0)
    }

    /**
     * This splits startDate..endDate into four equal padas and returns those from pada onward
     * (downward for the nodes), with pada expected in 1..4. Every entry carries the same nakshatra id, name and song.
     */
    private fun getPadaTimes(
        startDate: Date,
        endDate: Date,
        pada: Int,
        nakshatra: Models.NakshatraLord,
        planetName:String,
        planet: Int
    ): ArrayList<Nakshatra> {
        // Entries added before an exception stay in the list that is returned.
        val nakshatraTimePada = ArrayList<Nakshatra>()
        try {

            // Each pada gets a quarter of the span in whole minutes. The division runs on Double
            // values, so the remainder is kept until ceil. A one-day span gives 1440 / 4 = 360
            // minutes.
            var diffInMin: Int =
                Math.ceil((((endDate.time - startDate.time) / 1000.0) / 60 / 4).toDouble()).toInt()
            // calStart walks through the span by one pada length per loop turn, whether or not
            // that pada is returned.
            val calStart = Calendar.getInstance()
            calStart.time = startDate
            println(":// current startTime $startDate")
            println(":// current endTime $endDate")
            println(":// current pada $pada")
            println(":// current onePadaValue $diffInMin")
            // Padas before the current one only move calStart forward, so the list starts at the
            // current pada. Pada 3 yields entries for padas 3 and 4, placed in the second half of
            // the span. The nodes move backwards, so theirs run 4 to 1 in time: pada 3 yields
            // padas 3, 2 and 1.
            val isNode = planet == 10 || planet == 11
            // Four turns, one per quarter in time order. Turn i covers diffInMin × i to diffInMin
            // × (i + 1) minutes after startDate.
            for (i in 0 until 4) {
                // isNode is true for planet numbers 10 and 11, Swiss Ephemeris's mean and true
                // node. For a forward planet, pada 1 gives threshold 0 and all four quarters are
                // returned. For a node, pada 1 gives threshold 3 and only the last quarter is
                // returned.
                if (i >= (if (isNode) 4 - pada else pada - 1)) {
                    var padaStart = calStart.time
                    // The end of this pada is the start of the next quarter.
                    calStart.add(Calendar.MINUTE, diffInMin)
                    var padaEnd = calStart.time
                    // This pattern has a comma after the day, unlike the "MMM dd yyyy" pattern
                    // used for whole-period text.
                    val sdf = SimpleDateFormat("MMM dd, yyyy $timeFormat", Locale.US)
                    println(":// current padaStartTime $padaStart")
                    println(":// current padaEndTime $padaEnd")
                    println(":// current -------- ")
                    // padaStart.time is a Long, and DateFormat.format accepts a Number as epoch
                    // milliseconds, so the pada text matches padaStart and padaEnd.
                    nakshatraTimePada.add(
                        Nakshatra(
                            id = nakshatra.position.toString(),
                            name = nakshatra.nakshatra,
                            startTime = "",
                            sysStartTime = "",
                            endTime = "",
                            sysEndTime = "",
                            songDetail = getNakshatraSongDetails(nakshatra.position.toString()),
                            startTimestamp = padaStart,
                            endTimestamp = padaEnd,
                            planetName = planetName,
                            pada = (if (isNode) 4 - i else i + 1).toString(),
                            padaStartTime = sdf.format(padaStart.time).toString(),
                            padaEndTime = sdf.format(padaEnd.time).toString(),
                            startTimeMillisSec = padaStart.time
                        )
                    )
                } else {
                    // A skipped quarter still advances the clock, so later quarters keep their
                    // place in the span.
                    calStart.add(Calendar.MINUTE, diffInMin)
                }
            }


        } catch (e: ParseException) {
            // Only ParseException is caught here; any other exception leaves the method.
            e.printStackTrace()
        }
        // Entries are in time order, and their pada labels run up for forward planets and down for
        // the nodes.
        return nakshatraTimePada
    }

    /**
     * Finds the current nakshatra transit for a planet. Forward-moving planets get the current
     * nakshatra with its lower-boundary and upper-boundary crossings. For the nodes the record
     * describes the previous nakshatra, the one they enter next: the start is the crossing of the
     * current nakshatra's lower boundary, and the end is the crossing of the previous one's lower
     * boundary.
     */
    internal fun transitFinder(
        planet: Int, dateTime: Date,
        planetName: String = ""
    ): Nakshatra {

        // Index 0 is the longitude in degrees.
        var planetFullDegree = getPlanetFullDegree(
            planet, dateTime,
            locationOffset
        )[0]

        println(":// getNakshatraWithStartAndEndTimeForPlanet speed $planetFullDegree")

        println(":// getNakshatraWithStartAndEndTimeForPlanet planetName $planetName")
        // Ketu adjustment: 250° becomes 70°.
        if (planetName.equals("Ketu", true)) {
            planetFullDegree += 180
            if (planetFullDegree > 360) {
                planetFullDegree %= 360
            }
        }

        val sdf24 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        val df = SimpleDateFormat("hh:mm a", Locale.US)

        println(":// getNakshatraName time $dateTime")
        println(":// getNakshatraName planetFullDegree $planetFullDegree")

        // The nakshatra comes from the adjusted degree, and its position drives both boundary
        // searches.
        val nakshatra = getNakshatraName(planetFullDegree)

        val latval = latitude.toDouble()
        val lonval = longitude.toDouble()
        val cal = Calendar.getInstance()
        cal.time = dateTime
        // Back-dated by 2 days for the Moon and 90 days for the others, so that a recent entry
        // lies after the search start.
        if (planet == SweConst.SE_MOON) {
            cal.add(Calendar.DATE, -2) //minus number would decrement the days
        } else {
            cal.add(Calendar.DATE, -90) //minus number would decrement the days
        }

        val year = cal[Calendar.YEAR]
        val month = cal[Calendar.MONTH] + 1 // +1 because Calendar months are zero-based
        val day = cal[Calendar.DAY_OF_MONTH]
        // Fractional hour, for example 18:00:00 gives 18.0.
        val hour= cal[Calendar.HOUR_OF_DAY] + (cal[Calendar.MINUTE]/60.0)+ (cal[Calendar.SECOND]/3600.0)+(cal[Calendar.MILLISECOND]/3600000.0)
        val date = SweDate(
            year,
            month,
            day,
            hour,
            true
        )

        println(":// transitFinder nak ${nakshatra.nakshatra}")
        println(":// transitFinder pos ${nakshatra.position}")
        println(":// transitFinder lord ${nakshatra.lordModel.lord}")

        println(":// transitFinder --------")

        // Ephemeris files are read from the same folder as in the other searches.
        val ephePath = SyreRelApp.appContext!!.filesDir.toString() + File.separator + "/ephe"
        val swissEph = SwissEph(ephePath)
        // Lahiri sidereal mode must be set before the TCPlanet searches that use SEFLG_SIDEREAL.
        swissEph.swe_set_sid_mode(SweConst.SE_SIDM_LAHIRI)
        swissEph.swe_set_topo(lonval, latval, 0.0)

        // Zero-based index: position 5 gives 4, with lower boundary 53.33°.
        val startidx = nakshatra.position - 1
        val shift = if (planetName.equals("Ketu", true)) 180.0 else 0.0
        // Lower boundary of the current nakshatra, plus shift for Ketu.
        val startTime = swissEph.getNextNakshatraStart(date.julDay, startidx, planet, shift)

        // getNakshatraForTransitEnd picks the exit boundary from the direction of motion.
        val endTime = swissEph.getNakshatraForTransitEnd(date.julDay, startidx, planet, shift)
        // Closed after both searches; the conversions below do not use the instance.
        swissEph.swe_close()

        val localStartTime=
            toLocalDate(startTime)
        val localEndTime =
            toLocalDate(endTime)
        // No reordering happens here: index 0 is always the lower-boundary crossing of the current
        // nakshatra.
        val transit_dates = mutableListOf<Date>()
        transit_dates.add(localStartTime)
        transit_dates.add(localEndTime)

        val sdf = SimpleDateFormat(
            "MMM dd yyyy $timeFormat",
            Locale.US
        )

        // For the nodes, the id is the zero-based startidx, and the song key is startidx as well.
        // Position 5 gives "4", the previous nakshatra, and position 1 gives "0", which
        // getNakshatraSongDetails sends to its else branch; this matches the wrapped name at index
        // 26.
        if (planet==SweConst.SE_TRUE_NODE || planet==SweConst.SE_MEAN_NODE){
            println(":// nakshatraIndex ${startidx}")
            println(":// nakshatraIndex name ${getNakshatraLords()[startidx].nakshatra}")
            // position is one-based, so position - 2, wrapped modulo 27, is the zero-based index of
            // the nakshatra just before the current one. That is the one a backward-moving node
            // enters next; position 5 gives index 3, spanning 40° to 53.33°.
            return Nakshatra(
                id = startidx.toString(),
                name = getNakshatraLords()[(nakshatra.position + 25) % 27].nakshatra,
                startTime = "From ${SimpleDateFormat("MMM dd yyyy $timeFormat", Locale.US).format(transit_dates[0])}",
                sysStartTime = sdf24.format(transit_dates[0]),
                endTime = "Upto ${SimpleDateFormat("MMM dd yyyy $timeFormat", Locale.US).format(transit_dates[1])}",
                sysEndTime = sdf24.format(transit_dates[1]),
                songDetail = getNakshatraSongDetails(startidx.toString()),
                startTimestamp = localStartTime,
                endTimestamp = localEndTime,
                startTimeMillisSec = localStartTime.time
            )
        }else{
            // For forward planets the id, name and song all come from the current one-based
            // position.
            return Nakshatra(
                id = nakshatra.position.toString(),
                name = nakshatra.nakshatra,
                startTime = "From ${SimpleDateFormat("MMM dd yyyy $timeFormat", Locale.US).format(transit_dates[0])}",
                sysStartTime = sdf24.format(transit_dates[0]),
                endTime = "Upto ${SimpleDateFormat("MMM dd yyyy $timeFormat", Locale.US).format(transit_dates[1])}",
                sysEndTime = sdf24.format(transit_dates[1]),
                songDetail = getNakshatraSongDetails(nakshatra.position.toString()),
                startTimestamp = localStartTime,
                endTimestamp = localEndTime,
                startTimeMillisSec = localStartTime.time
            )
        }


    }
    /**
     * Converts a UT Julian day to a Date. SweDate splits it into a calendar date and a fractional
     * hour. The date is set as local midnight in the device's default time zone, and then the hour
     * in milliseconds and locationOffset read as seconds are added. With hour 6.5 and offset
     * "19800", that adds 23,400,000 ms and 19,800,000 ms.
     */
    internal  fun toLocalDate(juld: Double): Date {
        // toInt throws NumberFormatException for text such as "5.5"; the product is in
        // milliseconds.
        val offset = locationOffset.toInt()*1000
        // ut.hour is the fractional hour within that UT day.
        var ut = SweDate(juld)
        // Calendar.getInstance starts from the current time, so each field from the day down to
        // milliseconds is set below.
        val cal = Calendar.getInstance()
        cal[Calendar.YEAR] = ut.year
        // SweDate months are one-based and Calendar months are zero-based.
        cal[Calendar.MONTH] = ut.month - 1
        cal[Calendar.DAY_OF_MONTH] = ut.day
        cal[Calendar.HOUR_OF_DAY] = 0
        cal[Calendar.MINUTE] = 0
        cal[Calendar.SECOND] = 0
        cal[Calendar.MILLISECOND] = 0
        // roundToLong rounds the hour to the nearest millisecond before the sum.
        return Date(cal.timeInMillis + (ut.hour * 3600000).roundToLong() + offset)
    }
}
