/*
 * Builds one month of planetary transit events and exposes them as InnerItem rows through data and
 * nakshatraData. calculateData runs getNakshatraAndPadaAndSings, which picks one branch by
 * fileterKey: nakshatra pada changes, retrograde periods, Gandanta padas, sign conjunctions, sign
 * aspects, or transits over a natal chart. Each branch moves the shared currentCalendar through
 * time, asks NakshatraUtils, RetroGradePlanetsUtils or SignsUtils for positions at the cursor, and
 * appends rows to monthlyCalendar. The three sign branches work in two passes: they first fill one
 * list of sign spans per planet, then compare those lists with each other or with a birth chart.
 */
package com.syrerel.helpers

import com.syrerel.models.Models.MonthlyTransitCalendarModel.Items.InnerItem
import com.syrerel.utils.NakshatraUtils
import com.syrerel.utils.RetroGradePlanetsUtils
import com.syrerel.utils.SignsUtils
import com.syrerel.utils.getNakshatraName
import com.syrerel.utils.getNormalDegree
import com.syrerel.utils.getSignNumberFromFullDegree
import com.syrerel.utils.toDM
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Hashtable
import java.util.Locale

/**
 * Two sources set the calendar month. The nakshatra, retrograde and Gandanta scans take year and
 * month from transitTime. The conjunction, aspect and natal scans write year and month straight
 * into Calendar.YEAR and Calendar.MONTH. Calendar.MONTH counts from zero, so the default month 1
 * selects February. forPada must be true for the nakshatra and Gandanta scans to add rows.
 * fileterKey is compared to the filter names without regard to case, and a key matching none of
 * them leaves data empty. Only the natal scan reads the birth fields.
 */
class OfflineMonthlyTransitCalendarHelper(
    private val transitTime: Date,
    private val latitude: String,
    private val longitude: String,
    private val locationOffset: String,
    private val timeFormat: String,
    private val meanOrTrueNode: Boolean,
    private val selectedPlanet: String = "",
    private val forPada: Boolean = false,
    private val forSign: Boolean = false,
    private val loadMore: Boolean = false,
    private val year: Int = 2022,
    private val month: Int = 1,
    private val fileterKey: String,
    private val birthLat: String,
    private val birthLon: String,
    private val birthLocationOffset: String,
    private val birthCalendar: Date
) {
    /**
     * Holds one list of sign spans per planet. The conjunction, aspect and natal scans fill these
     * lists, and getSignList and allSignList read them back. Nothing in this class clears them, so
     * every pass that scans signs appends its spans after the spans already present.
     */
    private var sunList = ArrayList<InnerItem>()
    private var moonList = ArrayList<InnerItem>()
    private var marsList = ArrayList<InnerItem>()
    private var mercuryList = ArrayList<InnerItem>()
    private var venusList = ArrayList<InnerItem>()
    private var jupterList = ArrayList<InnerItem>()
    private var saturnList = ArrayList<InnerItem>()
    private var rahuList = ArrayList<InnerItem>()
    private var ketuList = ArrayList<InnerItem>()

    /**
     * Holds the same list objects as the fields above, not copies, so anything added to sunList
     * and the others shows up here. Its order puts Mercury, Venus and Jupiter differently from
     * planetList. This order decides the sequence in which the pairing loops visit the lists and
     * append rows.
     */
    private var allSignList = listOf(
        sunList,
        moonList,
        marsList,
        mercuryList,
        venusList,
        jupterList,
        saturnList,
        rahuList,
        ketuList
    )

    /**
     * Holds the result rows of every branch, and data and nakshatraData both return it as is. It
     * is not emptied between passes. The one exception is the aspect scan, which rebuilds it with
     * one row per reOrderTime at the end.
     */
    private var monthlyCalendar = ArrayList<InnerItem>()

    /**
     * Acts as a shared time cursor. Each scan resets the year, month and day before it starts,
     * then moves the cursor forward and backward while it searches. Any field a scan does not
     * reset carries over from the previous scan, such as the time of day in the retrograde scan or
     * AM_PM in the sign scans.
     */
    private var currentCalendar = Calendar.getInstance()
    /**
     * Lists the planet names in scan order. Each name must be a key of planetMap, because lookups
     * use !!. Each name must also be a case of aspectsArray, or the aspect scan falls back to
     * offset 0. The Gandanta scan skips Rahu and Ketu.
     */
    private var planetList = listOf(
        "Sun",
        "Moon",
        "Mars",
        "Mercury",
        "Jupiter",
        "Venus",
        "Saturn",
        "Rahu",
        "Ketu",
    )
    /**
     * Supplies the outer passes. None of these names is ALL, so the filter.equals("ALL") tests
     * never hold. The first five branches test only fileterKey, so the chosen branch runs once in
     * each of the six passes. The natal branch runs only in the pass whose name equals fileterKey.
     */
    private var filterKeyList = listOf(
        "NAKSHATRA_TRANSIT",
        "RETROGRADE",
        "GANDANTA",
        "CONJUNCTIONS",
        "ASPECTS",
        "NATAL"
    )

    /**
     * Lists the planets searched by the retrograde scan. Sun, Moon, Rahu and Ketu are not
     * included, and each name here must be a key of planetMap.
     */
    private var retrofPlanetList = listOf(
        "Mars",
        "Mercury",
        "Jupiter",
        "Venus",
        "Saturn"
    )

    /**
     * Maps each planet name to the index passed to the position utilities. Rahu and Ketu share one
     * index: 11 when meanOrTrueNode is true, and 10 otherwise. The pada scans send indexes 0, 1
     * and 6 (Sun, Moon, Saturn) down the direct getNakshatraPada path.
     */
    private var planetMap: Map<String, Int> =
        mapOf(
            "Sun" to 0,
            "Moon" to 1,
            "Mars" to 4,
            "Mercury" to 2,
            "Jupiter" to 5,
            "Venus" to 3,
            "Saturn" to 6,
            "Rahu" to if (meanOrTrueNode) 11 else 10,
            "Ketu" to if (meanOrTrueNode) 11 else 10
        )

    /**
     * Uses the planetMap values as keys and covers both 10 and 11, so either node setting finds an
     * entry. The scans read it with !!, so any new planetMap value needs a matching key here.
     */
    private var countList: Map<Int, Int> =
        mapOf(
            0 to 15,
            1 to 15,
            4 to 10,
            2 to 10,
            5 to 10,
            3 to 1,
            6 to 10,
            10 to 6,
            11 to 6
        )

    /** Get the Calendar Data */
    val data: ArrayList<InnerItem>
        get() = monthlyCalendar

    /** get Sign List */
    fun getSignList(planet: String): ArrayList<InnerItem> {
        // Matches the name without regard to case. Any other name, including an empty one, falls
        // back to moonList. The list returned is the live field, so changes made through it also
        // appear in allSignList.
        return if (planet.equals("Sun", true)) {
            sunList
        } else if(planet.equals("Moon", true)) {
            moonList
        }else if(planet.equals("Mars", true)) {
            marsList
        }else if(planet.equals("Mercury", true)) {
            mercuryList
        }else if(planet.equals("Venus", true)) {
            venusList
        }else if(planet.equals("Jupiter", true)) {
            jupterList
        }else if(planet.equals("Saturn", true)) {
            saturnList
        }else if(planet.equals("Rahu", true)) {
            rahuList
        }else if(planet.equals("Ketu", true)) {
            ketuList
        } else moonList
    }

    /** get nakshatra data */
    val nakshatraData: ArrayList<InnerItem>
        get() = monthlyCalendar

    /** get the Nakshatra and Sign and Pada details */
    fun getNakshatraAndPadaAndSings() {
        // Only IllegalArgumentException is caught. Rows appended before the failure stay in
        // monthlyCalendar. Other exceptions leave the method, such as a null reached through !! or
        // an empty result list read at its last index.
        try {
            for (filter in filterKeyList) {

                currentCalendar[Calendar.YEAR] = year
                currentCalendar[Calendar.MONTH] = month
                // Assigning time replaces all calendar fields, so the year and month written on
                // the two lines above are overridden by transitTime.
                currentCalendar.time = transitTime

                // calcYear and calcMonth therefore hold the year and month of transitTime. The
                // transit, retrograde and Gandanta scans start from them.
                val calcYear = currentCalendar[Calendar.YEAR]
                val calcMonth = currentCalendar[Calendar.MONTH]

                // The filter key selects which kind of events is calculated
                if (fileterKey.equals("NAKSHATRA_TRANSIT", true) || filter.equals("ALL", true)) {
                    // Scans each planet on its own from the first of the month on the shared
                    // cursor. The planets are processed one after another, and their rows are
                    // appended in planetList order.
                    for (planet in planetList) {
                        currentCalendar[Calendar.YEAR] = calcYear
                        currentCalendar[Calendar.MONTH] = calcMonth
                        currentCalendar[Calendar.DATE] = 1
                        // Calendar.HOUR runs from 0 to 11, so the lenient default calendar carries
                        // 12 with AM into midday. The start is therefore 12:12 at noon on the
                        // first day.
                        currentCalendar[Calendar.HOUR] = 12
                        currentCalendar[Calendar.MINUTE] = 12
                        currentCalendar[Calendar.AM_PM] = Calendar.AM
                        // Marks the end of the last processed span. Rows must start after it, and
                        // the loop stops once it reaches endDate1.
                        var nextStartTimeStamp: Date? = currentCalendar.time
                        // Ends at the first day of next month
                        val endDate: Calendar = Calendar.getInstance()
                        // endDate starts from the current clock, not from transitTime. The scan
                        // therefore ends on the first day of the month after the present one.
                        // Example: run during March, it stops at noon on 1 April, whatever month
                        // transitTime names.
                        endDate.add(Calendar.MONTH, 1)
                        endDate[Calendar.DATE] = 1
                        endDate[Calendar.HOUR] = 12
                        endDate[Calendar.MINUTE] = 0
                        endDate[Calendar.AM_PM] = Calendar.AM
                        val endDate1: Date = endDate.time
                        println(":// calendar year " + currentCalendar.time)
                        // Every planetList name is a planetMap key, so this !! does not fail for
                        // the names listed above.
                        val countValue = planetMap[planet]!!
                        val utils = NakshatraUtils(
                            latitude,
                            longitude,
                            locationOffset,
                            timeFormat
                        )
                        // Gives the nakshatra at the scan start. The boundary search compares
                        // against it, and it is replaced by the following nakshatra each time a
                        // boundary is found.
                        var startTimeNakshatra =
                            utils.startTimeOnly(countValue, currentCalendar.time, false, forPada, planet)
                        val tithiCount = countList[countValue]!!
                        println(":// currentCalendar-- " + currentCalendar.time)
                        // When forPada is false, the loop body never runs and this branch adds no
                        // rows. Date.after is strict, so the loop also stops when the last span
                        // ends exactly at endDate1.
                        while (forPada && endDate1.after(nextStartTimeStamp)) {
                            println(":// while  endDate " + endDate1)
                            println(":// while  nextStartTimeStamp " + nextStartTimeStamp)
                            println(":// nakshatra helper time before " + currentCalendar.time)
                            println(":// nakshatra helper time before " + forPada)

                            if (forPada) {
                                var result: ArrayList<NakshatraUtils.Nakshatra>
                                // For planet indexes other than 0, 1 and 6 (Sun, Moon, Saturn),
                                // each nakshatra boundary is found by search here. Those three
                                // planets go to getNakshatraPada instead.
                                if (countValue != 0 && countValue != 1 && countValue != 6) {
                                    // Starts equal to the reference nakshatra, so the first round
                                    // of the search always moves forward one day before it
                                    // compares.
                                    var endTimeNakshatra = startTimeNakshatra
                                    var addMinutues = false
                                    // Step back minute by minute until the nakshatra end is found
                                    while (true) {
                                        println(":// startTimeNakshatra " + startTimeNakshatra.name + " endTimeNakshatra " + endTimeNakshatra.id + " ")
                                        // The id at the cursor differs from the reference, so the
                                        // boundary lies earlier. Step back one minute and record
                                        // that the backward walk has begun.
                                        if (startTimeNakshatra.id != endTimeNakshatra.id) {
                                            currentCalendar.add(Calendar.MINUTE, -1)
                                            addMinutues = true
                                        } else {
                                            // The ids match. Before any backward step, this moves
                                            // the forward search on by a whole day. After backward
                                            // steps, the cursor was on the last minute of the
                                            // reference nakshatra, and the day added here is
                                            // undone below.
                                            currentCalendar.add(Calendar.DATE, 1)
                                            if (addMinutues) {
                                                // Builds the span with the start fields of the
                                                // reference nakshatra and the end fields of
                                                // endTimeNakshatra. endTimeNakshatra was read at the
                                                // last matching minute, so both carry the same id.
                                                val mergedNakshatra = NakshatraUtils.Nakshatra(
                                                    startTimeNakshatra.id,
                                                    startTimeNakshatra.name,
                                                    startTimeNakshatra.startTime,
                                                    startTimeNakshatra.sysStartTime,
                                                    endTimeNakshatra.endTime,
                                                    endTimeNakshatra.sysEndTime,
                                                    null,
                                                    startTimeNakshatra.startTimestamp,
                                                    endTimeNakshatra.endTimestamp,
                                                    planet,
                                                    startTimeMillisSec = startTimeNakshatra.startTimeMillisSec
                                                )
                                                // The net move is one minute after the last matching
                                                // minute, which is the first minute of the next
                                                // nakshatra. Example: the id changes between 3 and 4
                                                // March at 12:12, and the walk back from 4 March
                                                // 12:12 stops at 03:40. One day forward, one minute
                                                // forward and one day back then land on 4 March
                                                // 03:41.
                                                currentCalendar.add(Calendar.MINUTE, 1)
                                                currentCalendar.add(Calendar.DATE, -1)
                                                // Reads the nakshatra at that first minute. It
                                                // becomes the reference for the next boundary
                                                // search.
                                                startTimeNakshatra =
                                                    utils.endTimeOnly(countValue, currentCalendar.time, false, forPada, planet)
                                                // Splits the merged span into pada rows using its
                                                // id, name and both timestamps. The !! fails if
                                                // either timestamp is null.
                                                result = utils.getNakshatraPadaValues1(
                                                    mergedNakshatra.id,
                                                    mergedNakshatra.name,
                                                    mergedNakshatra.startTimestamp!!,
                                                    mergedNakshatra.endTimestamp!!,
                                                    countValue,
                                                    planet
                                                )
                                                break
                                            }
                                        }
                                        endTimeNakshatra =
                                            utils.endTimeOnly(countValue, currentCalendar.time, false, forPada, planet)
                                    }
                                } else {
                                    // Sun, Moon and Saturn read their pada rows directly at the
                                    // cursor. The third argument is true whenever
                                    // nextStartTimeStamp is not null, which holds from the first
                                    // round because it starts at the first of the month.
                                    result = if (nextStartTimeStamp == null) {
                                        utils.getNakshatraPada(countValue, currentCalendar.time, false, forPada, planet)
                                    } else {
                                        utils.getNakshatraPada(countValue, currentCalendar.time, true, forPada, planet)
                                    }
                                    println(":// planets items " + result.size)
                                }
                                println(":// planets items--1 " + result)

                                for (item in result) {
                                    // Keeps a row only when it starts strictly after the previous
                                    // span end and before endDate1. Rows already reported and rows
                                    // beyond the scan end are dropped. A null startTimestamp fails
                                    // the !!.
                                    if (item.startTimestamp?.after(nextStartTimeStamp)!!) {
                                        if (item.startTimestamp?.before(endDate1)!!) {
                                            monthlyCalendar.add(
                                                InnerItem(
                                                    "${item.planetName} moves to ${item.name} pada ${item.pada}",
                                                    item.padaStartTime,
                                                    item.padaEndTime,
                                                    item.startTimestamp?.time!!
                                                )
                                            )
                                        }
                                    }
                                }
                                // The next round resumes from the end of the last pada row. An
                                // empty result list throws here when index size - 1 is read.
                                nextStartTimeStamp = result[result.size - 1].endTimestamp
                                println(":// end time stap " + nextStartTimeStamp)
                                currentCalendar.time = nextStartTimeStamp
                                // Moving one hour past that end places the cursor after the span
                                // just reported before the next lookup.
                                currentCalendar.add(Calendar.HOUR, 1)
                            }
                        }
                    }
                } else if (fileterKey.equals("RETROGRADE", true) || filter.equals("ALL", true)) {

                    // today serves as the end bound of the retrograde search. It is the first of
                    // the month after the present clock month, and it keeps the present time of
                    // day because hour and minute are not reset.
                    val today: Calendar = Calendar.getInstance()
                    println(":// retrograde start ")

                    for (retroPlanet in retrofPlanetList) {
                        println(":// retrograde start " + retroPlanet)

                        val endDate: Calendar = Calendar.getInstance()
                        endDate.add(Calendar.MONTH, 1)
                        endDate[Calendar.DATE] = 1
                        today.time = endDate.time

                        // Only year, month and day are reset, so the time of day left by the
                        // previous planet's search carries into this one.
                        currentCalendar[Calendar.YEAR] = calcYear
                        currentCalendar[Calendar.MONTH] = calcMonth
                        currentCalendar[Calendar.DATE] = 1

                        val countPlanetValue: Int = planetMap[retroPlanet]!!
                        println(":// getNakshatraAndPadaAndSings " + currentCalendar.time)
                        println(":// getNakshatraAndPadaAndSings " + today.time)
                        val retroUtils = RetroGradePlanetsUtils(
                            latitude,
                            longitude,
                            locationOffset,
                            timeFormat
                        )
                        // getRetroStartTime returns an array whose index 1 is tested by sign
                        // below. Index 0 is kept as the nakshatra id at the retrograde start.
                        var retroMode: Double =
                            retroUtils.getRetroStartTime(countPlanetValue, currentCalendar.time, retroPlanet)[1]
                        retroUtils.startTimeOnly(countPlanetValue, currentCalendar.time, false, false, retroPlanet)

                        // A negative value marks the planet as retrograde
                        retro@ do {
                            // The planet is already retrograde at the cursor. Walk back one minute
                            // at a time to the point where the marker turns positive. This can
                            // reach into the previous month if the retrograde period is already
                            // under way on the first day.
                            if (retroMode < 0.0) {
                                currentCalendar.add(Calendar.MINUTE, -1)
                                val returnText =
                                    retroUtils.getRetroStartTime(countPlanetValue, currentCalendar.time, retroPlanet)
                                retroMode = returnText[1]
                                // The first earlier minute with a positive marker is taken as the
                                // retrograde start, along with the id from index 0 at that minute.
                                if (retroMode > 0.0) {
                                    val startRetro: String = currentCalendar.time.toString()
                                    val startDate: Date = currentCalendar.time
                                    val startNakshtraId: Double = returnText[0]

                                    println(":// startTime retrof ==> " + retroMode + "    ===> " + startRetro)
                                    // Jump ahead one hour so the end search starts inside the
                                    // retrograde period.
                                    currentCalendar.add(Calendar.HOUR, 1)
                                    var retroMode1: Double =
                                        retroUtils.getRetroStartTime(countPlanetValue, currentCalendar.time, retroPlanet)[1]
                                    // Steps forward by hours while the marker is negative. At the
                                    // first non-negative hour, it walks back one minute at a time
                                    // until the marker is negative again. The recorded end is
                                    // therefore the last retrograde minute, accurate to one
                                    // minute.
                                    do {
                                        if (retroMode1 < 0.0) {
                                            currentCalendar.add(Calendar.HOUR, 1)
                                            retroMode1 =
                                                retroUtils.getRetroStartTime(countPlanetValue, currentCalendar.time, retroPlanet)[1]
                                        } else {
                                            currentCalendar.add(Calendar.MINUTE, -1)
                                            retroMode1 =
                                                retroUtils.getRetroStartTime(countPlanetValue, currentCalendar.time, retroPlanet)[1]
                                            if (retroMode1 < 0.0) {
                                                getNakshatraName(startNakshtraId)
                                                val startTimeFormatter =
                                                    SimpleDateFormat(
                                                        "MMM dd, yyyy hh:mm: a",
                                                        Locale.US
                                                    )
                                                // Stores start and end only as text formatted with
                                                // Locale.US. Unlike the rows of the other branches,
                                                // no timestamp argument is passed.
                                                monthlyCalendar.add(
                                                    InnerItem(
                                                        "$retroPlanet turns Retrograde",
                                                        startTimeFormatter.format(startDate)
                                                            .toString(),
                                                        startTimeFormatter.format(currentCalendar.time)
                                                            .toString()
                                                    )
                                                )

                                                println(":// retrograde " + monthlyCalendar.size)
                                                currentCalendar.add(Calendar.HOUR, 1)
                                                retroMode =
                                                    retroUtils.getRetroStartTime(countPlanetValue, currentCalendar.time, retroPlanet)[1]
                                                // Inside a do-while, continue@retro jumps to the
                                                // outer condition. The search then resumes an hour
                                                // after the end with a fresh marker, so a later
                                                // retrograde period in the same month can still be
                                                // found.
                                                continue@retro
                                            }
                                        }
                                    } while (!currentCalendar.after(today.time))
                                    break
                                }
                            } else {
                                // The marker is not negative, so advance one hour at a time until
                                // it turns negative or the cursor passes today.
                                currentCalendar.add(Calendar.HOUR, 1)
                                retroMode =
                                    retroUtils.getRetroStartTime(countPlanetValue, currentCalendar.time, retroPlanet)[1]
                            }
                        } while (!currentCalendar.time.after(today.time))
                    }

                } else if (fileterKey.equals("GANDANTA", true) || filter.equals("ALL", true)) {
                    println(":// filter key " + fileterKey)
                    for (pl in planetList) {
                        // Rahu and Ketu are skipped, so the Gandanta search covers seven planets.
                        if (pl.equals("Rahu", true) || pl.equals("Ketu", true)) {
                            continue
                        }
                        println(":// filter key " + fileterKey)
                        println(":// filter key " + pl)
                        currentCalendar[Calendar.YEAR] = calcYear
                        currentCalendar[Calendar.MONTH] = calcMonth
                        currentCalendar[Calendar.DATE] = 1
                        currentCalendar[Calendar.HOUR] = 12
                        currentCalendar[Calendar.MINUTE] = 12
                        currentCalendar[Calendar.AM_PM] = Calendar.AM
                        var nextStartTimeStamp: Date? = currentCalendar.time
                        val endDate: Calendar = Calendar.getInstance()
                        endDate.add(Calendar.MONTH, 1)
                        endDate[Calendar.DATE] = 1
                        endDate[Calendar.HOUR] = 12
                        endDate[Calendar.MINUTE] = 0
                        endDate[Calendar.AM_PM] = Calendar.AM
                        val endDate1: Date = endDate.time
                        val countValue = planetMap[pl]!!
                        val utils = NakshatraUtils(
                            latitude,
                            longitude,
                            locationOffset,
                            timeFormat
                        )

                        var startTimeNakshatra =
                            utils.startTimeOnly(countValue, currentCalendar.time, false, forPada, pl)
                        val tithiCount = countList[countValue]!!
                        println(":// currentCalendar-- " + currentCalendar.time)
                        // Runs the same pada search as the transit branch, with the same forPada
                        // gate and the same end bound taken from the current clock. Only the
                        // choice of rows kept differs.
                        while (forPada && endDate1.after(nextStartTimeStamp)) {
                            println(":// while  endDate " + endDate1)
                            println(":// while  nextStartTimeStamp " + nextStartTimeStamp)

                            println(":// nakshatra helper time before " + currentCalendar.time)
                            println(":// nakshatra helper time before " + forPada)

                            if (forPada) {
                                var result: ArrayList<NakshatraUtils.Nakshatra>
                                if (countValue != 0 && countValue != 1 && countValue != 6) {
                                    var endTimeNakshatra = startTimeNakshatra
                                    var addMinutues = false
                                    // Step back minute by minute until the nakshatra end is found
                                    while (true) {
                                        println(":// startTimeNakshatra " + startTimeNakshatra.name + " endTimeNakshatra " + endTimeNakshatra.id + " ")
                                        if (startTimeNakshatra.id != endTimeNakshatra.id) {
                                            currentCalendar.add(Calendar.MINUTE, -1)
                                            addMinutues = true
                                        } else {
                                            currentCalendar.add(Calendar.DATE, 1)
                                            if (addMinutues) {
                                                val mergedNakshatra = NakshatraUtils.Nakshatra(
                                                    startTimeNakshatra.id,
                                                    startTimeNakshatra.name,
                                                    startTimeNakshatra.startTime,
                                                    startTimeNakshatra.sysStartTime,
                                                    endTimeNakshatra.endTime,
                                                    endTimeNakshatra.sysEndTime,
                                                    null,
                                                    startTimeNakshatra.startTimestamp,
                                                    endTimeNakshatra.endTimestamp,
                                                    pl,
                                                    startTimeMillisSec = startTimeNakshatra.startTimeMillisSec
                                                )
                                                currentCalendar.add(Calendar.MINUTE, 1)
                                                currentCalendar.add(Calendar.DATE, -1)
                                                startTimeNakshatra =
                                                    utils.endTimeOnly(countValue, currentCalendar.time, false, forPada, pl)
                                                // Unlike the transit branch, id and name also go
                                                // through !! here, so a merged span with a null id
                                                // or name throws.
                                                result = utils.getNakshatraPadaValues1(
                                                    mergedNakshatra.id!!,
                                                    mergedNakshatra.name!!,
                                                    mergedNakshatra.startTimestamp!!,
                                                    mergedNakshatra.endTimestamp!!,
                                                    countValue,
                                                    pl
                                                )
                                                break
                                            }
                                        }

                                        endTimeNakshatra =
                                            utils.endTimeOnly(countValue, currentCalendar.time, false, forPada, pl)
                                    }
                                } else {
                                    result = if (nextStartTimeStamp == null) {
                                        utils.getNakshatraPada(countValue, currentCalendar.time, false, forPada, pl)
                                    } else {
                                        utils.getNakshatraPada(countValue, currentCalendar.time, true, forPada, pl)
                                    }
                                    println(":// planets items " + result.size)
                                }
                                println(":// planets items--1 " + result)

                                for (item in result) {
                                    // Keeps the last pada of nakshatras 27, 9 and 18 and the first
                                    // pada of 1, 10 and 19. These are the padas on each side of
                                    // the boundaries from 27 to 1, 9 to 10 and 18 to 19. Ids and
                                    // padas are compared as exact strings.
                                    if ((item.id == "27" && item.pada == "4")
                                        || (item.id == "1" && item.pada == "1")

                                        || (item.id == "9" && item.pada == "4")
                                        || (item.id == "10" && item.pada == "1")

                                        || (item.id == "18" && item.pada == "4")
                                        || (item.id == "19" && item.pada == "1")
                                    ) {
                                        println(":// it.id " + item.id)
                                        println(":// it.id " + item.pada)
                                        println(":// it.id -------------- " + item.startTimestamp)

                                        // No window test on the start time is applied here, unlike
                                        // the transit branch. A matching pada row is added even if
                                        // it starts before the first of the month or after
                                        // endDate1.
                                        monthlyCalendar.add(
                                            InnerItem(
                                                "${item.planetName} enters Gandanta Zone",
                                                item.padaStartTime,
                                                item.padaEndTime,
                                                item.startTimestamp?.time!!
                                            )
                                        )
                                    }
                                }
                                // Resumes from the end of the last pada row, exactly as in the
                                // transit branch. An empty result list throws here too.
                                nextStartTimeStamp = result[result.size - 1].endTimestamp
                                println(":// end time stap " + nextStartTimeStamp)
                                currentCalendar.time = nextStartTimeStamp
                                currentCalendar.add(Calendar.HOUR, 1)
                            }
                        }
                    }
                } else if (fileterKey.equals("CONJUNCTIONS", true) || filter.equals("ALL", true)) {
                    // This is the first pass of the conjunction scan. For each planet, it walks
                    // the sign spans from the first of the month to endDate and stores each span
                    // in that planet's list.
                    for (planet in planetList) {
                        //  get the Sign details basedon per planet
                        val utils = SignsUtils(
                            latitude,
                            longitude,
                            locationOffset,
                            timeFormat
                        )
                        // Uses the constructor's year and month, not transitTime. MINUTE is reset
                        // below but AM_PM is not, so the half of the day comes from whatever
                        // currentCalendar last held.
                        currentCalendar[Calendar.YEAR] = year
                        currentCalendar[Calendar.MONTH] = month
                        currentCalendar[Calendar.DATE] = 1
                        currentCalendar[Calendar.HOUR] = 12

                        // Defined the first Start Date
                        currentCalendar[Calendar.MINUTE] = 0
                        var startTime: Date? = currentCalendar.time

                        // Ends at the first day of next month
                        val endDate: Calendar = Calendar.getInstance()
                        // Like the other scans, the end is the first day of the month after the
                        // current clock month, at noon. The scan end is therefore independent of
                        // year and month.
                        endDate.add(Calendar.MONTH, 1)
                        endDate[Calendar.DATE] = 1
                        endDate[Calendar.HOUR] = 12
                        endDate[Calendar.MINUTE] = 0
                        endDate[Calendar.AM_PM] = Calendar.AM
                        val endDateTime: Date = endDate.time
                        // Each round jumps to the end of the span that contains the cursor. The
                        // loop ends once a span finishes at or after endDateTime, so the last
                        // stored span can extend past the month end.
                        while (endDateTime.after(startTime)) {
                            println(":// conjunctions time  " + currentCalendar.time)
                            val countValue = planetMap[planet]!!
                            val nakshatraUtils = NakshatraUtils(
                                latitude,
                                longitude,
                                locationOffset,
                                timeFormat
                            )
                            nakshatraUtils.startTimeOnly(countValue, currentCalendar.time, false, forPada, planet)
                            //        Get the Sign
                            val signGetter = utils.getSignWithStartAndEndTimeForPlanet(
                                countValue,
                                currentCalendar.time,
                                false,
                                planet
                            )!!
                            val nakshatraModel = NakshatraUtils.Nakshatra(
                                signGetter.id,
                                signGetter.name!!,
                                signGetter.startTime,
                                signGetter.sysStartTime,
                                signGetter.endTime,
                                signGetter.sysEndTime,
                                null,
                                signGetter.startTimestamp,
                                signGetter.endTimestamp,
                                planet,
                                startTimeMillisSec = signGetter.startTimeMillisSec
                            )
                            // Of this copy, only the end timestamp feeds the scan, as the point
                            // from which the next round resumes.
                            startTime = nakshatraModel.endTimestamp

                            println(":// sign data calendar time " + currentCalendar.time)
                            println(":// sign data " + currentCalendar)
                            println(":// sign data nextStartTimeStamp  " + startTime)

                            currentCalendar.time = startTime
                            // Resuming one hour after the span end makes the next lookup fall
                            // after the span just stored.
                            currentCalendar.add(Calendar.HOUR, 1)

                            println(":// addedmodels nakshatraModel " + nakshatraModel)

                            // Unlike in the aspect and natal scans, the sign id argument is
                            // omitted, because the conjunction pairing compares sign names
                            // instead.
                            val innerItem = InnerItem(
                                planet,
                                signGetter.startTime,
                                signGetter.endTime,
                                signGetter.startTimestamp!!.time,
                                signGetter.name,
                                signGetter.startTimestamp!!,
                                signGetter.endTimestamp!!
                            )
                            // Routes the row to the planet's own list by a name match that ignores
                            // case. With no else case, a name matching none of these lines would
                            // be dropped.
                            when {
                                planet.equals("Sun", true) -> sunList.add(innerItem)
                                planet.equals("Moon", true) -> moonList.add(innerItem)
                                planet.equals("Mars", true) -> marsList.add(innerItem)
                                planet.equals("Mercury", true) -> mercuryList.add(innerItem)
                                planet.equals("Venus", true) -> venusList.add(innerItem)
                                planet.equals("Jupiter", true) -> jupterList.add(innerItem)
                                planet.equals("Saturn", true) -> saturnList.add(innerItem)
                                planet.equals("Rahu", true) -> rahuList.add(innerItem)
                                planet.equals("Ketu", true) -> ketuList.add(innerItem)
                            }
                        }
                    }
                    // This is the second pass. Each planet's spans are paired with the spans
                    // stored in every list, in allSignList order.
                    for (planet in planetList) {
                        val signList = getSignList(planet)

                        for (item1 in allSignList) {
                            println(":// signList inner " + item1.size)
                            for (currentItem in item1) {
                                // All items of one list carry the same planet name in column1, so
                                // meeting the planet's own name at the first item ends the loop
                                // over that list. A planet is never paired with itself.
                                if (planet == currentItem.column1) {
                                    println(":// continue@outter " + planet + " " + currentItem.column1)
                                    break
                                }
                                println(":// currentItem.Column1 ==> " + planet + " " + currentItem.column1 + "  " + currentItem.sign)
                                for (plList in signList) {
                                    // A conjunction needs the same sign name, ignoring case, and
                                    // this planet's span must start strictly inside the other
                                    // span. When the pair is met again from the other planet's
                                    // side, the start test fails. Each overlapping pair is
                                    // therefore reported once, from the later-starting span, and
                                    // two spans with equal start times are not reported.
                                    if (plList.sign.equals(currentItem.sign, true) &&
                                        plList.startTimeStamp.after(currentItem.startTimeStamp) &&
                                        plList.startTimeStamp.before(currentItem.endTimeStamp)
                                    ) {
                                        // The row's text times, start, end and sign come from the
                                        // earlier-starting span, currentItem, not from the
                                        // interval the two spans share.
                                        monthlyCalendar.add(
                                            InnerItem(
                                                "" + plList.column1 + "," + currentItem.column1 + " Conjunction in " + plList.sign + " ",
                                                currentItem.column2.toString(),
                                                currentItem.column3.toString(),
                                                currentItem.startTimeStamp.time,
                                                currentItem.sign,
                                                currentItem.startTimeStamp,
                                                currentItem.endTimeStamp
                                            )
                                        )
                                        println(":// currentItem.Column1 =0=> " + planet + " " + currentItem.column1)
                                    }
                                }
                            }
                        }
                    }
                } else if (fileterKey.equals("ASPECTS", true) || filter.equals("ALL", true)) {
                    // This is the first pass of the aspect scan. It walks signs the same way as
                    // the conjunction scan, but also stores the sign id from SignsUtils for the
                    // offset arithmetic below.
                    for (planet in planetList) {
                        //  get the Sign details basedon per planet
                        val utils = SignsUtils(
                            latitude,
                            longitude,
                            locationOffset,
                            timeFormat
                        )
                        currentCalendar[Calendar.YEAR] = year
                        currentCalendar[Calendar.MONTH] = month
                        currentCalendar[Calendar.DATE] = 1
                        currentCalendar[Calendar.HOUR] = 12

                        // Defined the first Start Date
                        currentCalendar[Calendar.MINUTE] = 0
                        var startTime: Date? = currentCalendar.time

                        // Ends at the first day of next month
                        val endDate: Calendar = Calendar.getInstance()
                        endDate.add(Calendar.MONTH, 1)
                        endDate[Calendar.DATE] = 1
                        endDate[Calendar.HOUR] = 12
                        endDate[Calendar.MINUTE] = 0
                        endDate[Calendar.AM_PM] = Calendar.AM
                        val endDateTime: Date = endDate.time
                        while (endDateTime.after(startTime)) {
                            println(":// conjunctions time  " + currentCalendar.time)
                            val countValue = planetMap[planet]!!
                            val nakshatraUtils = NakshatraUtils(
                                latitude,
                                longitude,
                                locationOffset,
                                timeFormat
                            )
                            nakshatraUtils.startTimeOnly(countValue, currentCalendar.time, false, forPada, planet)
                            //        Get the Sign
                            val signGetter = utils.getSignWithStartAndEndTimeForPlanet(
                                countValue,
                                currentCalendar.time,
                                false,
                                planet
                            )!!
                            // Only the end timestamp feeds the walk. The next lookup happens one
                            // hour after it.
                            startTime = signGetter.endTimestamp

                            println(":// sign data calendar time " + currentCalendar.time)
                            println(":// sign data " + currentCalendar)
                            println(":// sign data nextStartTimeStamp  " + startTime)

                            currentCalendar.time = startTime
                            currentCalendar.add(Calendar.HOUR, 1)

                            val innerItem = InnerItem(
                                planet,
                                signGetter.startTime,
                                signGetter.endTime,
                                signGetter.startTimestamp!!.time,
                                signGetter.name,
                                signGetter.startTimestamp!!,
                                signGetter.endTimestamp!!,
                                signGetter.id
                            )
                            when {
                                planet.equals("Sun", true) -> sunList.add(innerItem)
                                planet.equals("Moon", true) -> moonList.add(innerItem)
                                planet.equals("Mars", true) -> marsList.add(innerItem)
                                planet.equals("Mercury", true) -> mercuryList.add(innerItem)
                                planet.equals("Venus", true) -> venusList.add(innerItem)
                                planet.equals("Jupiter", true) -> jupterList.add(innerItem)
                                planet.equals("Saturn", true) -> saturnList.add(innerItem)
                                planet.equals("Rahu", true) -> rahuList.add(innerItem)
                                planet.equals("Ketu", true) -> ketuList.add(innerItem)
                            }
                        }
                    }

                    // Collects the final rows keyed by reOrderTime, so rows that share a key
                    // collapse to the one put last.
                    val finalList = Hashtable<Any, InnerItem>()

                    for (sign in planetList) {
                        val plList: ArrayList<InnerItem> = getSignList(sign)
                        // Takes the sign offsets for this planet from aspectsArray. The loop
                        // variable sign holds a planet name, not a sign.
                        val currentList: List<Int> = aspectsArray(sign)
                        // Created once per planet and never emptied inside its loops. Matches
                        // found for earlier spans and earlier lists are therefore compared again
                        // against each later span of the same planet.
                        val checking = Hashtable<Any, InnerItem>()
                        println(":// planetList top " + sign)
                        for (signItems in allSignList) {
                            println(":// signList inner " + signItems.size)
                            // Skips lists without spans. This is the only emptiness check in the
                            // aspect pairing.
                            if (signItems.size == 0) {
                                continue
                            }
                            for (plItem in plList) {
                                // Signs aspected from the planet's current sign
                                val resultList = ArrayList<Int>()

                                for (asIndex in currentList) {
                                    // Target sign ids are plain integer sums of each offset and
                                    // this span's sign id. Example: Mars in sign id 3 with offsets
                                    // 4, 7 and 8 gives targets 7, 10 and 11.
                                    resultList.add(asIndex + plItem.signId.toInt())
                                }

                                for (currentItem in signItems) {
                                    // Spans of the same planet are only printed. Spans of other
                                    // planets whose sign id is a target go into checking, where a
                                    // later span with the same reOrderTime replaces an earlier
                                    // one.
                                    if (sign == currentItem.column1) {
                                        println(":// continue@outter " + sign + " " + currentItem.column1 + "  " + currentItem.sign)
                                    } else if (resultList.contains(currentItem.signId.toInt())) {
                                        println(":// finalList-- " + checking.contains(currentItem.reOrderTime))
                                        checking[currentItem.reOrderTime] = currentItem
                                    }
                                }

                                // Iterates a copy of the checked spans, in the order the Hashtable
                                // yields its values.
                                for (currentItem in ArrayList(checking.values)) {
                                    println(":// currentItem.Sign-- " + currentItem)

                                    // Case one is an aspected span that starts and ends before
                                    // this span does. The row runs from this span's start text to
                                    // the aspected span's end text, which is their shared interval
                                    // when the two overlap.
                                    if (currentItem.startTimeStamp.before(plItem.startTimeStamp) &&
                                        currentItem.endTimeStamp.before(plItem.endTimeStamp)
                                    ) {
                                        monthlyCalendar.add(
                                            InnerItem(
                                                "" + plItem.column1 + " (" + plItem.sign + ") Aspects " + currentItem.column1 + " (" + currentItem.sign + ") ",
                                                plItem.column2.toString(),
                                                currentItem.column3.toString(),
                                                plItem.startTimeStamp.time,
                                                plItem.sign,
                                                plItem.startTimeStamp,
                                                plItem.endTimeStamp
                                            )
                                        )

                                        println(":// currentItem.Column1 =0=> " + sign + " " + currentItem.column1)
                                        println(":// currentItem.Column1 =0=> " + sign + " " + currentItem)
                                        println(":// currentItem.Column1 =0=> " + sign + " " + plItem)

                                        println(":// currentItem.Column1 =0=> -------------------------------")
                                    }
                                    // Check the aspected sign starts and ends after the planet's sign
                                    else if (currentItem.startTimeStamp.after(plItem.startTimeStamp) &&
                                        currentItem.endTimeStamp.after(plItem.endTimeStamp)
                                    ) {

                                        // Case two is an aspected span that starts and ends after
                                        // this span does. The row runs from the aspected span's
                                        // start to this span's end. Spans nested inside one
                                        // another, or sharing a start or end time, fit neither
                                        // case and add no row.
                                        monthlyCalendar.add(
                                            InnerItem(
                                                "" + plItem.column1 + " (" + plItem.sign + ") Aspects " + currentItem.column1 + " (" + currentItem.sign + ") ",
                                                currentItem.column2.toString(),
                                                plItem.column3.toString(),
                                                plItem.startTimeStamp.time,
                                                plItem.sign,
                                                plItem.startTimeStamp,
                                                plItem.endTimeStamp
                                            )
                                        )
                                        println(":// currentItem.Column1 =0=> " + sign + " " + currentItem.column1)
                                        println(":// currentItem.Column1 =0=> " + sign + " " + currentItem)
                                        println(":// currentItem.Column1 =0=> " + sign + " " + plItem)

                                        println(":// currentItem.Column1 =0=> -------------------------------")

                                    }
                                }
                            }
                        }

                    }

                    //                Remove Duplicates data

                    for (item in monthlyCalendar) {
                        // Walks every row in monthlyCalendar, including rows left by earlier
                        // passes, and keeps one row per reOrderTime, the last one seen. Each kept
                        // row gets a trailing space added to its title.
                        finalList[item.reOrderTime] = InnerItem(
                            item.column1 + " ",
                            item.column2.toString(),
                            item.column3.toString(),
                            item.startTimeStamp.time,
                            item.sign,
                            item.startTimeStamp,
                            item.endTimeStamp
                        )
                    }

                    println(" monthlyCalendar ==> size " + monthlyCalendar.size)
                    println(" monthlyCalendar ==> size " + monthlyCalendar)

                    // Rebuilds monthlyCalendar from finalList. Hashtable returns its keys in no
                    // defined order, so the rebuilt rows are not sorted by time.
                    monthlyCalendar.clear()
                    for (key in finalList.keys) {

                        // Each key is cast to Number and converted to Long before the lookup. The
                        // !! therefore holds only when the stored reOrderTime key equals that Long
                        // value.
                        val key = (key as Number).toLong()
                        println("$key monthlyCalendar ==> $key")
                        println("$key monthlyCalendar ==> ${finalList[key]}")
                        monthlyCalendar.add(finalList[key]!!)
                    }
                    println(":// finla New list " + monthlyCalendar)
                } else if (fileterKey.equals(filter, true)) {
                    // Birth chart used to find the natal planets of each sign
                    val chartWithBirthDate = SyreRel().getChartWithBirthDate(
                        true,
                        false,
                        SyreRel.AscendantPlanet.valueOf("Ascendant"),
                        "D1",
                        SyreRel.ChartType.NORTH,
                        false,
                        meanOrTrueNode,
                        transitTime,
                        latitude,
                        longitude,
                        locationOffset,
                        birthCalendar,
                        birthLat,
                        birthLon,
                        birthLocationOffset
                    )
                    // Builds the chart from transitTime together with the birth date and place.
                    // Below, only its charts entries are read, each with a signNumber and planets.
                    println(":// chartSize  " + chartWithBirthDate.charts.size)
                    for (model in chartWithBirthDate.charts) {
                        println(":// lagnaflag check " + model.signNumber + " " + model.planets)
                    }
                    println(":// detailsModel " + chartWithBirthDate)
                    // This is the first pass of the natal scan. It walks signs the same way as the
                    // aspect scan and keeps the sign ids to match against the chart's sign
                    // numbers.
                    for (planet in planetList) {
                        //  get the Sign details basedon per planet
                        val utils = SignsUtils(
                            latitude,
                            longitude,
                            locationOffset,
                            timeFormat
                        )
                        currentCalendar[Calendar.YEAR] = year
                        currentCalendar[Calendar.MONTH] = month
                        currentCalendar[Calendar.DATE] = 1
                        currentCalendar[Calendar.HOUR] = 12

                        // Defined the first Start Date
                        currentCalendar[Calendar.MINUTE] = 0
                        var startTime: Date? = currentCalendar.time

                        // Ends at the first day of next month
                        val endDate: Calendar = Calendar.getInstance()
                        endDate.add(Calendar.MONTH, 1)
                        endDate[Calendar.DATE] = 1
                        endDate[Calendar.HOUR] = 12
                        endDate[Calendar.MINUTE] = 0
                        endDate[Calendar.AM_PM] = Calendar.AM
                        val endDateTime: Date = endDate.time
                        // Stops once a stored span ends at or after the scan end, just like the
                        // conjunction and aspect walks.
                        while (endDateTime.after(startTime)) {
                            println(":// conjunctions time  " + currentCalendar.time)
                            val countValue = planetMap[planet]!!
                            val nakshatraUtils = NakshatraUtils(
                                latitude,
                                longitude,
                                locationOffset,
                                timeFormat
                            )
                            nakshatraUtils.startTimeOnly(countValue, currentCalendar.time, false, forPada, planet)
                            //        Get the Sign
                            val signGetter = utils.getSignWithStartAndEndTimeForPlanet(
                                countValue,
                                currentCalendar.time,
                                false,
                                planet
                            )!!
                            startTime = signGetter.endTimestamp

                            println(":// sign data calendar time " + currentCalendar.time)
                            println(":// sign data " + currentCalendar)
                            println(":// sign data nextStartTimeStamp  " + startTime)

                            currentCalendar.time = startTime
                            currentCalendar.add(Calendar.HOUR, 1)

                            val innerItem = InnerItem(
                                planet,
                                signGetter.startTime,
                                signGetter.endTime,
                                signGetter.startTimestamp!!.time,
                                signGetter.name,
                                signGetter.startTimestamp!!,
                                signGetter.endTimestamp!!,
                                signGetter.id
                            )
                            when {
                                planet.equals("Sun", true) -> sunList.add(innerItem)
                                planet.equals("Moon", true) -> moonList.add(innerItem)
                                planet.equals("Mars", true) -> marsList.add(innerItem)
                                planet.equals("Mercury", true) -> mercuryList.add(innerItem)
                                planet.equals("Venus", true) -> venusList.add(innerItem)
                                planet.equals("Jupiter", true) -> jupterList.add(innerItem)
                                planet.equals("Saturn", true) -> saturnList.add(innerItem)
                                planet.equals("Rahu", true) -> rahuList.add(innerItem)
                                planet.equals("Ketu", true) -> ketuList.add(innerItem)
                            }
                        }
                    }
                    // This is the second pass. Each transit span of each planet is checked against
                    // every chart entry with the same sign.
                    for (planet in planetList) {
                        val signList = getSignList(planet)
                        println(":// inner  currentItemList " + signList)
                        for (plList in signList) {
                            println(":// inner  plList " + plList)
                            for (chartItem in chartWithBirthDate.charts) {
                                println(":// inner---  " + chartItem.signNumber + "    --  " + plList.signId + " ")
                                // Sign number and sign id are compared as strings, ignoring case.
                                // The chart's number must therefore render exactly like the stored
                                // id, for example 5 and "5".
                                if (chartItem.signNumber.toString().equals(plList.signId, true)) {
                                    println(":// inner  planet.SignId " + plList.signId)
                                    println(":// inner  chartItem.SignNumber " + chartItem.signNumber)
                                    val substring = planet.substring(0, 2)
                                    println(":// inner  substring " + substring)
                                    if (planetList.size > 0) {
                                        // Natal planets standing in the transited sign
                                        val builder = StringBuilder()
                                        for (pl in planetList) {
                                            println(":// inner  ********************************************")
                                            println(":// inner  chartItemList  " + chartItem.planets)
                                            println(":// inner  pl.substring(0, 2)  " + pl.substring(0, 3))
                                            println(":// inner  pl.substring(0, 2)  " + chartItem.planets.toString().contains(pl.substring(0, 3)))
                                            println(":// inner  ********************************************")
                                            // A planet counts as natal in that sign when the first
                                            // two letters of its name appear in the text of
                                            // chartItem.planets. The nine prefixes Su, Mo, Ma, Me,
                                            // Ju, Ve, Sa, Ra and Ke are distinct from one another.
                                            if (chartItem.planets.toString().contains(pl.substring(0, 2))) {
                                                builder.append("$pl,")
                                            }
                                        }
                                        // A row is added only when at least one natal planet was
                                        // found. The names keep their trailing comma, for example
                                        // "Transit Mars over Natal Sun,Venus,", with the start and
                                        // end taken from the transit span.
                                        if (builder.toString().isNotEmpty()) {
                                            monthlyCalendar.add(
                                                InnerItem(
                                                    "Transit " + plList.column1 + " over Natal " + builder,
                                                    plList.column2.toString(),
                                                    plList.column3.toString(),
                                                    plList.startTimeStamp.time,
                                                    plList.sign,
                                                    plList.startTimeStamp,
                                                    plList.endTimeStamp
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                    println(":// monthlyCalendar natal " + monthlyCalendar)
                    println(":// monthlyCalendar natal " + allSignList)
                }
            }
        } catch (parseException: IllegalArgumentException) {
            // Prints the stack trace and lets the method return normally, keeping the rows built
            // so far.
            parseException.printStackTrace()
        }
    }

    /*
     ====================================================
     NAME               :     calculateData
     DESCRIPTION        :     Method to get the Data Monthly Format
     PARAMS             :     None
     RETURNS            :      OfflineMonthlyTransitCalendarHelper
     ====================================================
     */
    fun calculateData(): OfflineMonthlyTransitCalendarHelper {
        // Runs the full calculation for the chosen fileterKey and returns this helper, so a caller
        // can read data in the same expression. A second call adds to the rows already held.
        getNakshatraAndPadaAndSings()
        return this
    }

    /*
     ====================================================
     NAME               :     nakshatraLord
     DESCRIPTION        :     Method to get the Planet of the Nakshatra
     PARAMS             :     id
     RETURNS            :      String
     ====================================================
     */
    fun nakshatraLord(id: String): String {
        // Ids repeat every nine: id n gives the same planet as n - 9 and n + 9, in the cycle Ketu,
        // Venus, Sun, Moon, Mars, Rahu, Jupiter, Saturn, Mercury. Example: "20" returns Venus,
        // like "2" and "11".
        when (id) {
            "1", "10", "19" -> return "Ketu"
            "2", "11", "20" -> return "Venus"
            "3", "12", "21" -> return "Sun"
            "4", "13", "22" -> return "Moon"
            "5", "14", "23" -> return "Mars"
            "6", "15", "24" -> return "Rahu"
            "7", "16", "25" -> return "Jupiter"
            "8", "17", "26" -> return "Saturn"
            "9", "18", "27" -> return "Mercury"
        }
        // Any other string gives an empty result, including "0", "28" and a zero-padded "01".
        return ""
    }

    //    function to convert degree
    fun showDegeree(degree: Double): String? {
        // Finds the sign number from the full degree, passes both to getNormalDegree, and formats
        // the result with toDM.
        return toDM(getNormalDegree(degree, getSignNumberFromFullDegree(degree)))
    }

    fun aspectsArray(planet: String): List<Int> {
        val aspects: List<Int>
        // Lists the offsets added to a sign id in the aspect scan. Every named planet has 7; Mars
        // also has 4 and 8; Jupiter, Rahu and Ketu have 5 and 9; Saturn has 3 and 10. Names must
        // match exactly, including case.
        when (planet) {
            "Sun" -> aspects = listOf(7)
            "Moon" -> aspects = listOf(7)
            "Mercury" -> aspects = listOf(7)
            "Venus" -> aspects = listOf(7)
            "Mars" -> aspects = listOf(4, 7, 8)
            "Jupiter" -> aspects = listOf(5, 7, 9)
            "Saturn" -> aspects = listOf(3, 7, 10)
            "Rahu" -> aspects = listOf(5, 7, 9)
            "Ketu" -> aspects = listOf(5, 7, 9)
            else -> {
                // Any other name gives offset 0, which makes the planet's own sign id the only
                // target.
                aspects = listOf(0)
            }
        }
        return aspects
    }
}
