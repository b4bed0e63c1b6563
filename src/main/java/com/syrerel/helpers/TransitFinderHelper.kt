/*
 * Finds the time spans, within a start and end window, in which chosen planets stay in chosen
 * signs or nakshatras, along with panchang spans (tithi, karana, sunrise-to-sunrise weekday and
 * yoga) whose names appear in the selection strings. calculateData runs getTransitData.
 * getTransitData walks each planet, moving the shared calStartTime from one span's end to the next
 * until a span starts after calEndTime, and then runs the panchang scans. Each panchang scan
 * starts near the start date and finds ten successive boundaries by stepping one minute at a time.
 * Every match is appended to transitFinderList, which is sorted once at the end and never cleared,
 * so each call adds to what earlier calls added.
 */
package com.syrerel.helpers

import com.syrerel.models.Models
import com.syrerel.utils.NakshatraUtils
import com.syrerel.utils.SignsUtils
import com.syrerel.utils.calculateYogaIndex
import com.syrerel.utils.getPanchangTithiModels
import com.syrerel.utils.getPanchangYogaModels
import com.syrerel.utils.getPlanetFullDegree
import com.syrerel.utils.getTithiId

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Selection strings are matched with case-insensitive contains, not exact equality, so one string
 * can name several planets and targets. The first sign scan runs only when both SelectedDegree and
 * Sign are non-empty. Karana matching needs karanaValueSelected to be exactly "Y".
 */
class TransitFinderHelper(
    private val transitStartTime: Date, private val transitEndTime: Date,
    private val latitude: String, private val longitude: String, private val locationOffset: String,
    private val timeFormat: String, private val meanOrTrueNode: Boolean,
    private val selectedOther: String = "", private val selectedNakshatra: String = "",
    private val selectedSign: String = "", private val selectedPanchang: String = "N",
    private val karanaValueSelected: String = "N",
    private val SelectedDegree: String = "", private val Sign: String = "", private val displayText1: String = "",
    private val loadMore: Boolean = false
) {
    /**
     * Both calendars are shared by every scan in getTransitData, so they are reset to the window
     * before each scan; a scan must not rely on where the previous one left them.
     */
    private var calStartTime: Calendar = Calendar.getInstance()
    private var calEndTime: Calendar = Calendar.getInstance()
     /**
      * Indexed by Date.day, which is 0 for Sunday through 6 for Saturday, so the order here must
      * stay Sunday first.
      */
     private var dayList: List<String> = listOf(
        "Sunday",
        "Monday",
        "Tuesday",
        "Wednesday",
        "Thursday",
        "Friday",
        "Saturday"
    )
     /**
      * The order here decides the order in which planet entries are appended before the final
      * sort.
      */
     private var planetList: List<String> = listOf(
        "Sun",
        "Moon",
        "Mars",
        "Mercury",
        "Jupiter",
        "Venus",
        "Saturn",
        "Rahu",
        "Ketu"
    )
    // Planet name to ephemeris planet id; Rahu and Ketu both use the selected node id
    private var planetMap: Map<String, Int> = mapOf(
        "Sun" to 0,
        "Moon" to 1,
        "Mars" to 4,
        "Mercury" to 2,
        "Jupiter" to 5,
        "Venus" to 3,
        "Saturn" to 6,
        "Rahu" to (if (meanOrTrueNode) 11 else 10),
        "Ketu" to (if (!meanOrTrueNode) 10 else 11)
    )


    /**
     * One instance serves the nakshatra scan of every planet, so it is built from the
     * constructor's location and time format.
     */
    val nakshatraUtils: NakshatraUtils = NakshatraUtils(latitude, longitude, locationOffset, timeFormat)

    /**
     * Returns the same list instance as transitFinderList, not a copy, so it reflects later calls
     * and any changes a caller makes.
     */
    val transitFinderData: ArrayList<Models.TransitFinderModel.Item>
        get() = transitFinderList
    val transitFinderList: ArrayList<Models.TransitFinderModel.Item> = ArrayList()

    /**
     * Returns the helper itself so a caller can chain the read of transitFinderData right after
     * the computation.
     */
    fun calculateData(): TransitFinderHelper {
        getTransitData()
        return this
    }

    /**
     * Runs up to three scans for each planet (degree and Sign, selectedSign, selectedNakshatra),
     * then the panchang scans, then one sort. Each scan restarts from transitStartTime.
     */
    fun getTransitData() {
        calStartTime.time = transitStartTime
        calEndTime.time = transitEndTime
        println(":// currentCalendar - " + calStartTime.time)
        println(":// currentCalendar - $transitStartTime")
        println(":// currentCalendar - selectedOther $selectedOther")
        println(":// currentCalendar - selectedNakshatra $selectedNakshatra")
        println(":// currentCalendar - selectedSign $selectedSign")

        // A planet whose name is not in any selection string adds nothing, apart from the Sign
        // scan, which does not check the planet name.
        for (planet in planetList) {
            calStartTime.time = transitStartTime
            calEndTime.time = transitEndTime
            println(":// currentCalendar --0 " + calStartTime.time)

            var nextStartTimeStamp: Date? = null
            // Every name in planetList is a key of planetMap, so the non-null assertion holds for
            // this loop.
            val planetId = planetMap[planet]!!

                if (SelectedDegree.isNotEmpty()) {

                    if (Sign.isNotEmpty()) {
                        // The count caps this scan at 100 spans, so a long window with a fast
                        // planet can end before calEndTime is reached.
                        var count = 0
                         // find the periods in which the planet stays in Sign
                        while (count < 100) {
                            var nakshatraModel: SignsUtils.Nakshatra?
                            if (nextStartTimeStamp == null) {
                                // The first lookup passes false and every later lookup passes
                                // true. The choice is keyed only on whether nextStartTimeStamp has
                                // been set yet.
                                nakshatraModel = SignsUtils(latitude, longitude, locationOffset, timeFormat).getSignWithStartAndEndTimeForPlanet(planetId, calStartTime.time, false,planet)
                                nextStartTimeStamp = nakshatraModel.endTimestamp
                            } else {
                                nakshatraModel = SignsUtils(latitude, longitude, locationOffset, timeFormat).getSignWithStartAndEndTimeForPlanet(planetId, calStartTime.time, true,planet)
                                nextStartTimeStamp = nakshatraModel.endTimestamp
                            }

                            println(":// sign data calendar time " + calStartTime.time)
                            println(":// sign data nextStartTimeStamp  $nextStartTimeStamp")
                            // Jumps to the end of the current span plus one hour so the next
                            // lookup lands inside the following span. For example, a span ending
                            // at 10:00 makes the next query at 11:00.
                            calStartTime.time = nextStartTimeStamp
                            calStartTime.add(Calendar.HOUR, 1)
                            println(":// addedmodels nakshatraModel null")
                            // Here the span name must equal Sign exactly, while the other scans
                            // use contains.
                            if (nakshatraModel.name == Sign) {
                                // This entry passes 0 in the slot where the other scans pass the
                                // span's start in milliseconds.
                                transitFinderList.add(
                                    Models.TransitFinderModel.Item(
                                        nakshatraModel.startTime + " " + nakshatraModel.endTime,
                                        nakshatraModel.startTimestamp!!, planet + " in " + nakshatraModel.name,
                                        nakshatraModel.endTimestamp!!, "", "", 0, nakshatraModel.startTimestamp!!
                                    )
                                )
                            }

                            val calendar = Calendar.getInstance()
                            calendar.time = nakshatraModel.startTimestamp
                            calendar.add(Calendar.HOUR, 3)

                            // The window check runs after the add, so a matching span that begins
                            // after the window end is still listed once before the loop stops.
                            if (nakshatraModel.startTimestamp?.after(calEndTime.time)!!) {
                                println(":// TransitFinderHelper after true ")
                                break
                            } else {
                                println(":// TransitFinderHelper after false ")
                            }
                            count++
                        }

                    }
                }

                // Resets the shared calendars because the Sign scan above left calStartTime past
                // the window.
                calStartTime.time = transitStartTime
                calEndTime.time = transitEndTime

                // Unlike the Sign scan, this loop has no count limit. It ends only when a span
                // starts after calEndTime, so it relies on each lookup returning a later
                // endTimestamp.
                if (selectedSign.contains(planet, ignoreCase = true)) {
                    var nakshatraModel: SignsUtils.Nakshatra?
                    var nextStartTimeStamp: Date? = null
                    val planetId = planetMap[planet]!!
                    // Each pass queries from one hour after the previous span ended. The first
                    // pass uses the false flag, the same as in the Sign scan.
                    do {
                        if (nextStartTimeStamp == null) {
                            nakshatraModel = SignsUtils(latitude, longitude, locationOffset, timeFormat).getSignWithStartAndEndTimeForPlanet(planetId, calStartTime.time, false,planet)
                            nextStartTimeStamp = nakshatraModel.endTimestamp
                        } else {
                            nakshatraModel = SignsUtils(latitude, longitude, locationOffset, timeFormat).getSignWithStartAndEndTimeForPlanet(planetId, calStartTime.time, true,planet)
                            nextStartTimeStamp = nakshatraModel.endTimestamp
                        }

                        println(
                            ":// TransitFinderHelper " + calStartTime.time + " --> " + nakshatraModel?.id + " --> " + nakshatraModel?.name +
                                    " --> " + nakshatraModel?.startTimestamp + " --> " + nakshatraModel?.endTimestamp
                        )

                        nextStartTimeStamp = nakshatraModel?.endTimestamp
                        calStartTime.time = nextStartTimeStamp
                        calStartTime.add(Calendar.HOUR, 1)

                        // Both tests look at the whole selectedSign string. For example, with
                        // "Mars Aries, Moon Leo", a Mars span named Leo also matches, because Leo
                        // appears somewhere in the string.
                        if (selectedSign.contains(planet, ignoreCase = true) &&
                            selectedSign.contains(nakshatraModel?.name!!, ignoreCase = true)
                        ) {
                            transitFinderList.add(
                                Models.TransitFinderModel.Item(
                                    nakshatraModel.startTime + " " + nakshatraModel.endTime,
                                    nakshatraModel.startTimestamp!!, planet + " in " + nakshatraModel.name,
                                    nakshatraModel.endTimestamp!!, "", "", nakshatraModel.startTimestamp!!.time, nakshatraModel.startTimestamp!!
                                )
                            )
                        }

                        // As in the Sign scan, the add happens before this check, so the span that
                        // crosses the window end can be listed.
                        if (nakshatraModel.startTimestamp?.after(calEndTime.time)!!) {
                            println(":// TransitFinderHelper after true ")
                            break
                        } else {
                            println(":// TransitFinderHelper after false ")
                        }
                    } while (true)
                }

                // Resets the calendars again for the nakshatra scan.
                calStartTime.time = transitStartTime
                calEndTime.time = transitEndTime

                if (selectedNakshatra.contains(planet, ignoreCase = true)) {
                    var nakshatraModel: NakshatraUtils.Nakshatra
                    do {
                        // transitFinder takes no first-call flag, so every pass queries the same
                        // way from calStartTime.
                        nakshatraModel = nakshatraUtils.transitFinder(planetMap[planet]!!, calStartTime.time,planet)

                        println(
                            ":// TransitFinderHelper " + calStartTime.time + " --> " + nakshatraModel?.id + " --> " + nakshatraModel?.name +
                                    " --> " + nakshatraModel?.startTimestamp + " --> " + nakshatraModel?.endTimestamp
                        )

                        calStartTime.time = nakshatraModel?.endTimestamp
                        // The seven planets step one hour past a span's end. Rahu and Ketu step
                        // only one minute, so the next query stays close to the boundary.
                        if (planet.equals("Moon", true) || planet.equals("Sun", true) || planet.equals("Mars", true)
                            || planet.equals("Mercury", true) || planet.equals("Jupiter", true) || planet.equals("Venus", true)
                            || planet.equals("Saturn", true))
                            calStartTime.add(Calendar.HOUR, 1)
                        else
                            calStartTime.add(Calendar.MINUTE, 1)

                        // Matching works as in the sign scan: the planet name and the nakshatra
                        // name each only need to appear somewhere in selectedNakshatra.
                        if (selectedNakshatra.contains(planet, ignoreCase = true) &&
                            selectedNakshatra.contains(nakshatraModel?.name!!, ignoreCase = true)
                        ) {
                            transitFinderList.add(
                                Models.TransitFinderModel.Item(
                                    nakshatraModel.startTime + " " + nakshatraModel.endTime,
                                    nakshatraModel.startTimestamp!!, planet + " in " + nakshatraModel.name,
                                    nakshatraModel.endTimestamp!!, "", "", nakshatraModel.startTimestamp!!.time, nakshatraModel.startTimestamp!!
                                )
                            )
                        }

                        if (nakshatraModel.startTimestamp?.after(calEndTime.time)!!) {
                            println(":// TransitFinderHelper after true ")
                            break
                        } else {
                            println(":// TransitFinderHelper after false ")
                        }
                    } while (true)
                }

        }

        // The panchang scans receive the window start only; they do not read calEndTime and always
        // produce ten boundaries each.
        calStartTime.time = transitStartTime
        calEndTime.time = transitEndTime

        println(":// selectedPanchang-- $selectedPanchang")
        // Tithi and karana run only when selectedPanchang is "Y" in any case. Weekday and yoga
        // spans always run but add only names found in selectedOther.
        if (selectedPanchang.equals("Y", true)) {
            getTithiAndKarana(calStartTime.time, locationOffset,karanaValueSelected)
        }
        getDina(calStartTime.time, locationOffset)
        getYogaData(calStartTime.time, locationOffset)

        // sortBy is stable and ascending, so entries with equal sort values keep their append
        // order, planets first in planetList order and then the panchang entries.
        if (transitFinderList.size > 1) {
            transitFinderList.sortBy {
                it.sortValue
            }
        }
    }

    /**
     * The ids "1" to "27" map to nine lords in a repeating cycle of nine. For example, "2", "11"
     * and "20" all give Venus. Any other string, including "0", "28" or "01", returns an empty
     * string.
     */
    fun nakshatraLord(id: String): String {
        var nakshatraLord = ""
        if (id == "1" || id == "10" || id == "19") {
            nakshatraLord = "Ketu"
        } else if (id == "2" || id == "11" || id == "20") {
            nakshatraLord = "Venus"
        } else if (id == "3" || id == "12" || id == "21") {
            nakshatraLord = "Sun"
        } else if (id == "4" || id == "13" || id == "22") {
            nakshatraLord = "Moon"
        } else if (id == "5" || id == "14" || id == "23") {
            nakshatraLord = "Mars"
        } else if (id == "6" || id == "15" || id == "24") {
            nakshatraLord = "Rahu"
        } else if (id == "7" || id == "16" || id == "25") {
            nakshatraLord = "Jupiter"
        } else if (id == "8" || id == "17" || id == "26") {
            nakshatraLord = "Saturn"
        } else if (id == "9" || id == "18" || id == "27") {
            nakshatraLord = "Mercury"
        }
        return nakshatraLord
    }


    /**
     * Always returns an empty list; matches are written to transitFinderList instead. It scans
     * around the given date: first back from midnight to the current tithi's start, then forward
     * to ten boundaries.
     */
    private fun getTithiAndKarana(dateTime: Date, locationOffset: String, karanaValueSelected: String): List<Models.PanchangCalendarModel.ItemModel.DetailModel> {
        val list: MutableList<Models.PanchangCalendarModel.ItemModel.DetailModel> = ArrayList()
        var tithiId: Int
        var tempTithiId: Int
        var startTime: Date
        var endTime: Date
        val calendar1: Calendar = Calendar.getInstance()

        println(":// date time $dateTime")

        // Hour and minute are zeroed but seconds and milliseconds are kept, so "midnight" carries
        // the seconds of dateTime.
        calendar1.time = dateTime
        calendar1.set(Calendar.HOUR_OF_DAY, 0)
        calendar1.set(Calendar.MINUTE, 0)

        val sunDegree = getPlanetFullDegree(0, calendar1.time, locationOffset)[0]
        val moonDegree = getPlanetFullDegree(1, calendar1.time, locationOffset)[0]

        // getTithiId is offset by one so tithiId is 1-based; it is turned back into a 0-based
        // index when the tithi model is read.
        tithiId = getTithiId(moonDegree, sunDegree) + 1

        // step back minute by minute to the start of the current tithi
        for (i in 1..2000) {
            // Looks back at most 2000 minutes, about 33 hours. If no change is found, startTime
            // stays 2000 minutes before midnight.
            calendar1.add(Calendar.MINUTE, -1)

            val sunDegree = getPlanetFullDegree(0, calendar1.time, locationOffset)[0]
            val moonDegree = getPlanetFullDegree(1, calendar1.time, locationOffset)[0]

            tempTithiId = getTithiId(moonDegree, sunDegree) + 1
            if (tithiId != tempTithiId) break
        }

        // The loop breaks on the first minute that already shows the previous tithi, so startTime
        // is one minute before the true start.
        startTime = calendar1.time
        endTime = startTime
        // The forward scan restarts at 00:01, and its first step checks 00:02.
        calendar1.time = dateTime
        calendar1.set(Calendar.HOUR_OF_DAY, 0)
        calendar1.set(Calendar.MINUTE, 1)

        // There are ten boundaries at most. If an inner pass uses its 2000 minutes without a
        // change, the outer loop goes on from the advanced calendar with the same tithiId and
        // startTime.
        for (i in 0..9) {
            for (j in 1..2000) {
                calendar1.add(Calendar.MINUTE, 1)

                val sunDegree = getPlanetFullDegree(0, calendar1.time, locationOffset)[0]
                val moonDegree = getPlanetFullDegree(1, calendar1.time, locationOffset)[0]

                tempTithiId = getTithiId(moonDegree, sunDegree) + 1

                // Keeps stepping while the tithi is unchanged; a change ends the current tithi at
                // this minute.
                if (tithiId == tempTithiId) continue

                endTime = calendar1.time

                // Converts the 1-based tithiId back to the 0-based model index.
                val tithiModel = getPanchangTithiModels()[tithiId - 1]

                println(":// gettithi data-0 " + tithiModel.tithi + " from " + startTime + " to " + endTime)

                // each tithi holds two karanas of equal length
                val halfTithi = ((endTime.time - startTime.time) / 2)

                // timeFormat is pasted into the pattern, so it must be a valid SimpleDateFormat
                // pattern, or this constructor throws IllegalArgumentException.
                val sdf = SimpleDateFormat("MMM dd yyyy $timeFormat", Locale.US)

                // Compared with == and so case-sensitive, unlike selectedPanchang.
                if (karanaValueSelected == "Y") {

                    if (selectedOther.contains(tithiModel.tithi, ignoreCase = true)) {
                        transitFinderList.add(Models.TransitFinderModel.Item("From " + sdf.format(startTime) + " Upto " + sdf.format(endTime), startTime, tithiModel.tithi.toString(), endTime, "", "", startTime.time, startTime))
                    }

                    if (selectedOther.contains(tithiModel.firstKarana, ignoreCase = true) || selectedOther.contains(tithiModel.lastKarana, ignoreCase = true)) {

                        var startTime1 = Date()
                        // For example, a tithi from 10:00 to 22:00 gives a halfTithi of six hours,
                        // so the first karana runs 10:00 to 16:00 and the last 16:00 to 22:00.
                        startTime1.time = startTime.time + halfTithi

                        if (selectedOther.contains(tithiModel.firstKarana, ignoreCase = true)) {
                            transitFinderList.add(Models.TransitFinderModel.Item("From " + sdf.format(startTime) + " Upto " + sdf.format(startTime1), startTime, tithiModel.firstKarana.toString(), startTime1, "", "", startTime.time, startTime))
                        }
                        if (selectedOther.contains(tithiModel.lastKarana, ignoreCase = true)) {
                            transitFinderList.add(Models.TransitFinderModel.Item("From " + sdf.format(startTime1) + " Upto " + sdf.format(endTime), startTime1, tithiModel.lastKarana.toString(), endTime, "", "", startTime1.time, startTime1))
                        }
                    }
                } else

                    if (selectedOther.contains(tithiModel.tithi, ignoreCase = true)) {
                        transitFinderList.add(Models.TransitFinderModel.Item("From " + sdf.format(startTime) + " Upto " + sdf.format(endTime), startTime, tithiModel.tithi.toString(), endTime, "", "", startTime.time, startTime))
                    }

                // The boundary just found becomes the next tithi's start, and tempTithiId becomes
                // the current tithi.
                startTime = endTime
                tithiId = tempTithiId

                // Leaves the minute loop so the outer loop looks for the next boundary from this
                // calendar position.
                break
            }
        }
        return list
    }

    /**
     * Unlike the tithi and yoga scans, it starts from dateTime itself, not from midnight. It uses
     * the sunrise that SunRiseSunSet reports for that date.
     */
    private fun getDina(dateTime: Date, locationOffset: String) {
        val list: MutableList<Any> = ArrayList()
        val calendar1: Calendar = Calendar.getInstance()
        println(":// date time " + calendar1.time.day)

        calendar1.time = dateTime

        val sunRiseSunSet = SunRiseSunSet()
        val dinaDetailsModel = sunRiseSunSet.get(calendar1.time, latitude, longitude, locationOffset)

        val sdf = SimpleDateFormat("MMM dd yyyy $timeFormat", Locale.US)

        println(":// getDina " + dateTime.day)
        println(":// dinadetails " + dinaDetailsModel.riseTime)

        var startDinaTime = dinaDetailsModel.riseTime

        // a day runs from one sunrise to the next
        for (i in 0..9) {
            // Ten sunrise-to-sunrise spans. Each span's weekday label is read from calendar1 before
            // this 24-hour step.
            val dayIndex = calendar1.time.day
            // Adding 24 hours moves to the next calendar day, whose sunrise ends the current span
            // and starts the next one.
            calendar1.add(Calendar.HOUR, 24)
            println(":// dinadetails " + calendar1.time)

            val sunRiseSunSet1 = SunRiseSunSet()
            val dinaDetailsModel1 = sunRiseSunSet1.get(calendar1.time, latitude, longitude, locationOffset)

            val endDinaTime = dinaDetailsModel1.riseTime

            // A span is labelled with the weekday of the day on which it starts.
            if (selectedOther.contains(dayList[dayIndex], ignoreCase = true)) {
                transitFinderList.add(Models.TransitFinderModel.Item("From " + sdf.format(startDinaTime) + " Upto " + sdf.format(endDinaTime), startDinaTime!!, dayList[dayIndex].toString(), endDinaTime, "", "", startDinaTime!!.time, startDinaTime!!))
            }

            // Chains the spans so each one starts exactly where the previous one ended.
            startDinaTime = dinaDetailsModel1.riseTime
        }
    }

    /**
     * Follows the same back-then-forward minute scan as the tithi method, but detects changes by
     * comparing yoga names, and it returns nothing.
     */
    private fun getYogaData(dateTime: Date, locationOffset: String) {
        val list: MutableList<Any> = ArrayList()
        val cal: Calendar = Calendar.getInstance()
        // cal and calendar1 are the same Calendar object.
        val calendar1 = cal
        calendar1.time = dateTime
        calendar1.set(Calendar.HOUR_OF_DAY, 0)
        calendar1.set(Calendar.MINUTE, 0)
        val value = getPlanetFullDegree(0, calendar1.time, locationOffset)[0]
        val value1 = getPlanetFullDegree(1, calendar1.time, locationOffset)[0]

        // calculateYogaIndex is used directly as a 0-based index into getPanchangYogaModels, with
        // no offset as in the tithi scan.
        val index = calculateYogaIndex(value, value1)
        var yogaModel = getPanchangYogaModels()[index]

        // step back minute by minute to the start of the current yoga
        for (i in 1..2000) {
            calendar1.add(Calendar.MINUTE, -1)
            val value = getPlanetFullDegree(0, calendar1.time, locationOffset)[0]
            val value1 = getPlanetFullDegree(1, calendar1.time, locationOffset)[0]

            val tempIndex = calculateYogaIndex(value, value1)
            val tempYogamodels = getPanchangYogaModels()[tempIndex]

            if (yogaModel.yogaName != tempYogamodels.yogaName) {
                break
            }
        }
        var startTime = calendar1.time
        var endTime = startTime

        calendar1.time = dateTime
        calendar1.set(Calendar.HOUR_OF_DAY, 0)
        calendar1.set(Calendar.MINUTE, 1)

        // yogaId holds the current yoga's name, which is what the forward scan compares against
        // and matches in selectedOther.
        var yogaId = yogaModel.yogaName!!
        var yogaId1 = 0;


        for (i in 0..9) {
            for (j in 1..2000) {
                calendar1.add(Calendar.MINUTE, 1)

                val value = getPlanetFullDegree(0, calendar1.time, locationOffset)[0]
                val value1 = getPlanetFullDegree(1, calendar1.time, locationOffset)[0]

                yogaId1 = calculateYogaIndex(value, value1)
                var yogaModel1 = getPanchangYogaModels()[yogaId1]


                // A change is seen only when the name differs, so two neighbouring entries with
                // the same name would be treated as one span.
                if (yogaId == yogaModel1.yogaName)
                    continue

                endTime = calendar1.time
                val sdf = SimpleDateFormat("MMM dd yyyy $timeFormat", Locale.US)

                if (selectedOther.contains(yogaId, ignoreCase = true)) {
                    // This call passes endTime in milliseconds in the slot where the other
                    // panchang items pass the start, so yoga entries sort by their end.
                    transitFinderList.add(Models.TransitFinderModel.Item("From " + sdf.format(startTime) + " Upto " + sdf.format(endTime), startTime, yogaId.toString(), endTime, "", "", endTime.time, startTime))

                }

                // Moves on to the new yoga, using the boundary minute as its start.
                yogaId = yogaModel1.yogaName!!
                startTime = endTime

                break
            }
        }
    }

    /**
     * Repeats the tithi part of getTithiAndKarana without the karana split. It adds tithi spans
     * named in selectedOther to transitFinderList and returns an empty list.
     */
    private fun getTithiData(dateTime: Date, locationOffset: String): List<Models.PanchangCalendarModel.ItemModel.DetailModel> {
        val list: MutableList<Models.PanchangCalendarModel.ItemModel.DetailModel> = ArrayList()
        var tithiId: Int
        var tempTithiId: Int
        var startTime: Date
        var endTime: Date
        val calendar1 = Calendar.getInstance()
        println(":// date time " + calendar1.time.day)

        calendar1.time = dateTime
        calendar1.set(Calendar.HOUR_OF_DAY, 0)
        calendar1.set(Calendar.MINUTE, 0)
        val sunDegree = getPlanetFullDegree(0, calendar1.time, locationOffset)[0]
        val moonDegree = getPlanetFullDegree(1, calendar1.time, locationOffset)[0]

        // As in getTithiAndKarana, the 1-based tithiId goes back to a 0-based index when the tithi
        // model is read.
        tithiId = getTithiId(moonDegree, sunDegree) + 1

        for (i in 1..2000) {
            calendar1.add(Calendar.MINUTE, -1)

            val sunDegree = getPlanetFullDegree(0, calendar1.time, locationOffset)[0]
            val moonDegree = getPlanetFullDegree(1, calendar1.time, locationOffset)[0]
            tempTithiId = getTithiId(moonDegree, sunDegree) + 1
            if (tithiId != tempTithiId) break
        }

        startTime = calendar1.time
        endTime = startTime
        calendar1.time = dateTime
        calendar1.set(Calendar.HOUR_OF_DAY, 0)
        calendar1.set(Calendar.MINUTE, 1)

        // Ten boundaries at most, each searched for at most 2000 minutes; an exhausted search
        // carries on from where the calendar stopped.
        for (i in 0..9) {
            for (j in 1..2000) {
                calendar1.add(Calendar.MINUTE, 1)

                val sunDegree = getPlanetFullDegree(0, calendar1.time, locationOffset)[0]
                val moonDegree = getPlanetFullDegree(1, calendar1.time, locationOffset)[0]
                tempTithiId = getTithiId(moonDegree, sunDegree) + 1

                if (tithiId == tempTithiId) continue

                endTime = calendar1.time
                val tithiModel = getPanchangTithiModels()[tithiId - 1]

                println(":// gettithi data-0 " + tithiModel.tithi + " from " + startTime + " to " + endTime)

                val sdf = SimpleDateFormat("MMM dd yyyy $timeFormat", Locale.US)

                if (selectedOther.contains(tithiModel.tithi, ignoreCase = true)) {
                    transitFinderList.add(Models.TransitFinderModel.Item("From " + sdf.format(startTime) + " Upto " + sdf.format(endTime), startTime, tithiModel.tithi.toString(), endTime,"", "", startTime.time, startTime))
                }

                tithiId = tempTithiId
                startTime = endTime
                break
            }
        }
        return list
    }
}
