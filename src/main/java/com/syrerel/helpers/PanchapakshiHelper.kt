/*
 * Builds a day chart for the Panchapakshi bird system. It picks a birth bird from the moon's
 * nakshatra and the lunar half at birth. It splits one sunrise-to-sunrise span into ten equal
 * segments, each labelled with the birth bird's activity from the PanchapakshiData rows.
 * getPanchapakshi drives everything: it calls getBirthBird, fixes the window and the half, fills
 * ten items, then can add five timed sub-activities per item and, for the birth page, mark the
 * item holding the birth instant. The private tables are plain lookups keyed by half, weekday name
 * and bird name. Item times are stored as strings and parsed back by the later passes, so those
 * passes depend on running in this order within one call.
 */
package com.syrerel.helpers

import android.content.Context
import com.syrerel.models.Models
import com.syrerel.models.PanchapakshiData
import com.syrerel.utils.getNakshatraName
import com.syrerel.utils.getPlanetFullDegree
import com.syrerel.utils.getTithiId
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Its only state is the two formatters. getBirthBird can be called on its own, while
 * getPanchapakshi first replaces dateFormatter2 and then builds and returns a new model on every
 * call.
 */
class PanchapakshiHelper {
    /**
     * Replaced with the caller's formatTime pattern at the start of every getPanchapakshi call, so
     * later calls on the same instance use the most recently passed pattern.
     */
    private var dateFormatter2 = SimpleDateFormat("hh:mm a", Locale.US)
    /**
     * Machine format for the ip start and end strings of each item. Times make a round trip
     * through this pattern, so anything finer than a second is dropped when the sub-activity and
     * birth-match passes parse an item's times back.
     */
    private val dateFormatter1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)

    companion object {
        // Twenty-seven rows indexed by the zero-based nakshatra position. Column 0 is the bird for
        // the bright half and column 1 the bird for the dark half. The groups run 5, 6, 5, 5 and 6
        // rows long. The dark column mirrors the bright one (Vulture with Peacock, Owl with Cock),
        // and Crow is the same in both columns. A position outside 0..26 throws
        // IndexOutOfBoundsException.
        private val birds = listOf(
            listOf("Vulture", "Peacock"),
            listOf("Vulture", "Peacock"),
            listOf("Vulture", "Peacock"),
            listOf("Vulture", "Peacock"),
            listOf("Vulture", "Peacock"),
            listOf("Owl", "Cock"),
            listOf("Owl", "Cock"),
            listOf("Owl", "Cock"),
            listOf("Owl", "Cock"),
            listOf("Owl", "Cock"),
            listOf("Owl", "Cock"),
            listOf("Crow", "Crow"),
            listOf("Crow", "Crow"),
            listOf("Crow", "Crow"),
            listOf("Crow", "Crow"),
            listOf("Crow", "Crow"),
            listOf("Cock", "Owl"),
            listOf("Cock", "Owl"),
            listOf("Cock", "Owl"),
            listOf("Cock", "Owl"),
            listOf("Cock", "Owl"),
            listOf("Peacock", "Vulture"),
            listOf("Peacock", "Vulture"),
            listOf("Peacock", "Vulture"),
            listOf("Peacock", "Vulture"),
            listOf("Peacock", "Vulture"),
            listOf("Peacock", "Vulture")
        )
    }

    /**
     * Picks the bird for the birth moment. It finds the sunrise at the birth place and steps back
     * a calendar day if the birth came before it. It then takes the tithi and the moon's nakshatra
     * at that instant and looks both up in birds. Example: a moon in the 7th nakshatra gives
     * position 6, which yields Owl in the bright half and Cock in the dark half.
     */
    fun getBirthBird(
        birthDate: Date,
        birthLatitude: String,
        birthLongitude: String,
        birthLocationOffset: String
    ): String {
        // Only riseTime is read from the result, for the day of birthDate at the birth coordinates
        // and offset.
        val sunRiseData = SunRiseSunSet().get(birthDate, birthLatitude, birthLongitude, birthLocationOffset)

        var vedicDay = birthDate
        // Before sunrise the Vedic day is still the previous one. For example, a 05:00 birth with
        // a 06:10 sunrise is treated as belonging to the day before.
        if (vedicDay.time < sunRiseData.riseTime.time) {
            val cal = Calendar.getInstance()
            cal.time = vedicDay
            // Calendar.add keeps the clock time, so vedicDay becomes the same clock time one
            // calendar day earlier. The planet values below are computed at that shifted instant,
            // not at the birth instant.
            cal.add(Calendar.DAY_OF_MONTH, -1)
            vedicDay = cal.time
        }

        // Only element [0] of the returned array is used, both here and for the moon value below.
        val sunFullDegrees = getPlanetFullDegree(
            0,
            vedicDay,
            birthLocationOffset
        )

        val moonFullDegrees = getPlanetFullDegree(
            1,
            vedicDay,
            birthLocationOffset
        )

        // Its only use in this method is the bright-or-dark test below.
        val tithi = getTithiId(moonFullDegrees[0], sunFullDegrees[0])

        // Here the half is bright when tithi + 1 is at most 15, so a tithi of 15 already counts as
        // the dark half. getPanchapakshi applies the same test.
        val isBrightHalf = tithi + 1 <= 15
        // getNakshatraName reports a one-based position, so subtracting 1 turns it into an index
        // into birds.
        val nakshatraPosition = getNakshatraName(moonFullDegrees[0]).position - 1

        return if (isBrightHalf) birds[nakshatraPosition][0] else birds[nakshatraPosition][1]
    }

    /**
     * Builds the full chart for panchapakshiDate at the given location. The chart holds the birth
     * bird, the half at today's sunrise, the day-level ruling and caution birds for the weekday,
     * and ten items covering one sunrise-to-sunrise span. needsSubActivities adds five timed
     * sub-periods to each item. needBirthPageData shifts the span back a day for pre-sunrise dates
     * and marks the item that contains birthDate. Later passes read earlier items by index and
     * parse their stored times, so the steps must stay in this order.
     */
    fun getPanchapakshi(
        context: Context,
        birthDate: Date,
        birthLatitude: String,
        birthLongitude: String,
        birthLocationOffset: String,
        panchapakshiDate: Date,
        latitude: String,
        longitude: String,
        locationOffset: String,
        forDashboard: Boolean = false,
        needsSubActivities: Boolean,
        needBirthPageData: Boolean,
        formatTime: String
    ): Models.PanchapakshiModel {
        // Every display time produced below follows formatTime. A pattern that SimpleDateFormat
        // rejects throws IllegalArgumentException here, before any other work.
        dateFormatter2 = SimpleDateFormat(formatTime, Locale.US)
        val panchapakshiModel = Models.PanchapakshiModel()

        panchapakshiModel.birthBirdCaption = "About your bird at birth time"
        panchapakshiModel.note =
            "Notes : Please note that this is based on the Vedic day which is from sunrise to sunrise. It does not change at midnight, it only changes when the sun rises the next day."

        panchapakshiModel.highlightText.add(Models.PanchapakshiModel.HighlightText("Notes"))

        // The birth bird uses the birth place and offset, independent of the location passed for
        // the chart day.
        panchapakshiModel.bird =
            getBirthBird(birthDate, birthLatitude, birthLongitude, birthLocationOffset)

        // Sunrise for the chart day at the current location. Its instant sets the half and serves
        // as one end of the segment window.
        val todaySunRiseData =
            SunRiseSunSet().get(panchapakshiDate, latitude, longitude, locationOffset)

        // Sun and moon values are taken at today's sunrise. So the half stays fixed for the whole
        // chart, even when the window below is moved to the previous day.
        val sunFullDegrees = getPlanetFullDegree(
            0,
            todaySunRiseData.riseTime,
            locationOffset
        )

        val moonFullDegrees = getPlanetFullDegree(
            1,
            todaySunRiseData.riseTime,
            locationOffset
        )

        val tithi = getTithiId(moonFullDegrees[0], sunFullDegrees[0])

        // A tithi of 15 counts as dark here, as in getBirthBird.
        val isBrightHalf = tithi + 1 <= 15
        // These exact strings are what the PanchapakshiData row filter below compares against.
        panchapakshiModel.tithi = if (isBrightHalf) "BrightHalf" else "DarkHalf"

        // Locale.US forces English weekday names. Lowercasing makes them match the keys in
        // getDayNumber, getRulingBird and getDyingBird.
        var day = SimpleDateFormat("EEEE", Locale.US).format(panchapakshiDate)
        day = day.toLowerCase(Locale.ROOT)

        // 0 for Sunday through 6 for Saturday. It is compared with each row's dayNumber.
        var dayNumber = getDayNumber(day)

        // End of the window (the later sunrise) in epoch milliseconds. Every branch below sets it.
        var nextDaySunRiseTimeInMilliSeconds = 0L

        // Start of the window. The item loop advances it one segment at a time, so after the loop
        // it equals the end of the tenth segment.
        var startTimeInMilliseconds = 0L

        // length of one of the ten segments between two sunrises
        var segmentInMilliseconds = 0L

        // Calendar in the default time zone, starting at panchapakshiDate. It is shifted by one
        // day to fetch the neighbouring sunrise.
        val c = Calendar.getInstance()
        c.time = panchapakshiDate

        // Only the birth-page path moves the window back for a time before sunrise. The other path
        // always runs from today's sunrise forward, even for a pre-sunrise time.
        if (needBirthPageData) {
            // A time before today's sunrise belongs to the previous Vedic day. The window then
            // runs from yesterday's sunrise to today's, and the weekday is recomputed from
            // yesterday.
            if (panchapakshiDate.time < todaySunRiseData.riseTime.time) {
                c.add(Calendar.DATE, -1) // minus number would decrement the days
                day = SimpleDateFormat(
                    "EEEE",
                    Locale.US
                ).format(c.time)
                day = day.toLowerCase(Locale.ROOT)

                // The row filter and the ruling and caution lookups below all use this
                // previous-day weekday.
                dayNumber = getDayNumber(day)

                // In this branch the value is the previous day's sunrise, because c was moved back
                // a day.
                val nextDaySunRiseData = SunRiseSunSet().get(
                    c.time,
                    latitude,
                    longitude,
                    locationOffset
                )

                // The reported sunrise is always the window start, which here is the previous
                // day's.
                panchapakshiModel.todaySunriseTime =
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(nextDaySunRiseData.riseTime)

                // Today's sunrise becomes the end of the window in this branch.
                nextDaySunRiseTimeInMilliSeconds = todaySunRiseData.riseTime.time

                startTimeInMilliseconds = nextDaySunRiseData.riseTime.time

                val differnceMilliseconds =
                    nextDaySunRiseTimeInMilliSeconds - startTimeInMilliseconds

                // Example: sunrises at 06:00 and 06:02 the next morning are 86,520,000 ms apart,
                // giving 8,652,000 ms (2 h 24 m 12 s) per segment. Integer division drops any
                // remainder below 10 ms, so the tenth segment can end up to 9 ms before the later
                // sunrise.
                segmentInMilliseconds = differnceMilliseconds / 10
            } else {
                // At or after today's sunrise, the window runs forward to tomorrow's sunrise.
                c.add(Calendar.DATE, 1) // plus number would Increment the days
                val nextDaySunRiseData = SunRiseSunSet().get(
                    c.time,
                    latitude,
                    longitude,
                    locationOffset
                )

                panchapakshiModel.todaySunriseTime =
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(todaySunRiseData.riseTime)

                startTimeInMilliseconds = todaySunRiseData.riseTime.time

                nextDaySunRiseTimeInMilliSeconds = nextDaySunRiseData.riseTime.time

                val differnceMilliseconds =
                    nextDaySunRiseTimeInMilliSeconds - startTimeInMilliseconds

                segmentInMilliseconds = differnceMilliseconds / 10
            }
        } else {
            // Same forward window as the branch above, whether or not panchapakshiDate is before
            // sunrise.
            c.add(Calendar.DATE, 1) // plus number would Increment the days
            val nextDaySunRiseData = SunRiseSunSet().get(
                c.time,
                latitude,
                longitude,
                locationOffset
            )

            panchapakshiModel.todaySunriseTime =
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(todaySunRiseData.riseTime)

            startTimeInMilliseconds = todaySunRiseData.riseTime.time

            nextDaySunRiseTimeInMilliSeconds = nextDaySunRiseData.riseTime.time

            val differnceMilliseconds = nextDaySunRiseTimeInMilliSeconds - startTimeInMilliseconds

            segmentInMilliseconds = differnceMilliseconds / 10
        }

        panchapakshiModel.overallSucceed.caption = "Today's Overall"
        panchapakshiModel.overallSucceed.subTitle = "Succeed Bird"
        // Daytime ruler for this half and weekday. The call with false gives the nighttime ruler.
        // Each is stored with an upper-cased copy of its name as the second field.
        val succeedDayBird = getRulingBird(
            isBrightHalf, true,
            day
        )
        panchapakshiModel.overallSucceed.birdsArray.add(
            Models.PanchapakshiModel.Overall.Bird(
                succeedDayBird, succeedDayBird.toUpperCase(Locale.ROOT), "Daytime"
            )
        )
        val succeedNightBird = getRulingBird(
            isBrightHalf, false, day
        )
        panchapakshiModel.overallSucceed.birdsArray.add(
            Models.PanchapakshiModel.Overall.Bird(
                succeedNightBird, succeedNightBird.toUpperCase(Locale.ROOT), "Nighttime"
            )
        )


        panchapakshiModel.overallDying.caption = "Today's Overall"
        panchapakshiModel.overallDying.subTitle = "Caution Bird"
        // The caution bird depends only on the half and weekday, so one entry covers both day and
        // night.
        val dyingFirstBird = getDyingBird(isBrightHalf, day)
        panchapakshiModel.overallDying.birdsArray.add(
            Models.PanchapakshiModel.Overall.Bird(
                dyingFirstBird, dyingFirstBird.toUpperCase(Locale.ROOT), "Daytime & Nighttime"
            )
        )

        // Keeps every bird's rows for this weekday and half. dayNumber is held as text, and toInt
        // throws NumberFormatException for any row whose value is not a plain integer.
        val rows = PanchapakshiData.getRows().filter {
            (it.dayNumber.toInt() == dayNumber) && (if (isBrightHalf) it.tithi == "BrightHalf" else it.tithi == "DarkHalf")
        }
        // Only the birth bird's rows decide the ten main activities. The wider rows list is what
        // each item carries into the sub-activity pass.
        val birthBirdRows = rows.filter { it.bird == panchapakshiModel.bird }

        // Builds exactly ten items, so later code indexes items[0] to items[9] without checks.
        for (i in 1..10) {

            // If no row exists for a segment, the raw activity stays empty. getActivity then maps
            // it to an empty display name, so nothing fails.
            val row = birthBirdRows.firstOrNull { it.segmentNumber.toInt() == i }

            var activity = row?.activity ?: ""
            val startTime = Date(startTimeInMilliseconds)

            // Display and machine strings come from the same instant. Only the ip strings are
            // parsed back later.
            val start12Hours = dateFormatter2.format(startTime)
            val startIp = dateFormatter1.format(startTime)
            // Advancing the shared start makes each segment's end equal the next segment's start.
            // The ten items therefore tile the window with no gaps or overlaps.
            startTimeInMilliseconds += segmentInMilliseconds

            val endTime = Date(startTimeInMilliseconds)

            val end12Hours = dateFormatter2.format(endTime)
            val endIp = dateFormatter1.format(endTime)

            // The first argument is the display name from getActivity and the second is the raw
            // row activity. Each item also receives the whole day-and-half row set, not just the
            // birth bird's rows.
            panchapakshiModel.items.add(
                Models.PanchapakshiModel.Item(
                    getActivity(activity),
                    activity,
                    start12Hours,
                    end12Hours,
                    startIp,
                    endIp,
                    rows
                )
            )
        }

        // For each of the ten items, this picks five rows of that segment and gives each a fixed
        // number of minutes, laid end to end from the item's start.
        if (needsSubActivities) {
            for (i in 1..10) {
                val subActivityModel = Models.PanchapakshiModel.Item.SubActivityModel()

                // The detail card copies the item's own activity, image and display times.
                subActivityModel.birthActivityDetails =
                    Models.PanchapakshiModel.Item.SubActivityModel.BirthActivityDetailModel(
                        "Activity",
                        panchapakshiModel.items[i - 1].activity,
                        panchapakshiModel.items[i - 1].image,
                        panchapakshiModel.items[i - 1].startTime,
                        panchapakshiModel.items[i - 1].endTime
                    )
                subActivityModel.bird = panchapakshiModel.bird
                subActivityModel.image = panchapakshiModel.bird.toUpperCase(Locale.ROOT)

                subActivityModel.tithi = panchapakshiModel.tithi
                subActivityModel.otherBirdsTitle = "Other Birds Activity"

                val subActivityList = arrayListOf<Models.PanchapakshiModel.Item.SubActivityModel.SubActivityItemModel>()

                val otherBirds =
                    arrayListOf<Models.PanchapakshiModel.Item.SubActivityModel.OtherBirdsModel>()

                // Rows are split out for every segment number, but for item i the when below reads
                // only list i.
                val list1 =
                    panchapakshiModel.items[i - 1].subActivityRows.filter { it.segmentNumber.toInt() == 1 }
                val list2 =
                    panchapakshiModel.items[i - 1].subActivityRows.filter { it.segmentNumber.toInt() == 2 }
                val list3 =
                    panchapakshiModel.items[i - 1].subActivityRows.filter { it.segmentNumber.toInt() == 3 }
                val list4 =
                    panchapakshiModel.items[i - 1].subActivityRows.filter { it.segmentNumber.toInt() == 4 }
                val list5 =
                    panchapakshiModel.items[i - 1].subActivityRows.filter { it.segmentNumber.toInt() == 5 }
                val list6 =
                    panchapakshiModel.items[i - 1].subActivityRows.filter { it.segmentNumber.toInt() == 6 }
                val list7 =
                    panchapakshiModel.items[i - 1].subActivityRows.filter { it.segmentNumber.toInt() == 7 }
                val list8 =
                    panchapakshiModel.items[i - 1].subActivityRows.filter { it.segmentNumber.toInt() == 8 }
                val list9 =
                    panchapakshiModel.items[i - 1].subActivityRows.filter { it.segmentNumber.toInt() == 9 }
                val list10 =
                    panchapakshiModel.items[i - 1].subActivityRows.filter { it.segmentNumber.toInt() == 10 }

                // Defaults to Night. Only items 1 to 5 switch it to Day, which also selects the
                // daytime duration table.
                var day1: String = "Night"
                var row1: PanchapakshiData.Row
                var row2: PanchapakshiData.Row
                var row3: PanchapakshiData.Row
                var row4: PanchapakshiData.Row
                var row5: PanchapakshiData.Row
                // The row order rotates through the items of the same half: for a day item i it
                // starts at items[i-1] and wraps within 0..4, and for a night item within 5..9.
                // Example: i = 3 tries items 2, 3, 4, 0, 1, and i = 8 tries items 7, 8, 9, 5, 6.
                // Each pick is the first row of segment i whose activity equals that item's image,
                // or an empty Row() when none matches.
                when (i) {
                    1 -> {
                        row1 =
                            list1.firstOrNull { it.activity == panchapakshiModel.items[0].image }
                                ?: PanchapakshiData.Row()
                        row2 =
                            list1.firstOrNull { it.activity == panchapakshiModel.items[1].image }
                                ?: PanchapakshiData.Row()
                        row3 =
                            list1.firstOrNull { it.activity == panchapakshiModel.items[2].image }
                                ?: PanchapakshiData.Row()
                        row4 =
                            list1.firstOrNull { it.activity == panchapakshiModel.items[3].image }
                                ?: PanchapakshiData.Row()
                        row5 =
                            list1.firstOrNull { it.activity == panchapakshiModel.items[4].image }
                                ?: PanchapakshiData.Row()
                        // The first five segments after sunrise get the Day label and the daytime
                        // minutes.
                        day1 = "Day"
                    }
                    2 -> {
                        row1 =
                            list2.firstOrNull { it.activity == panchapakshiModel.items[1].image }
                                ?: PanchapakshiData.Row()
                        row2 =
                            list2.firstOrNull { it.activity == panchapakshiModel.items[2].image }
                                ?: PanchapakshiData.Row()
                        row3 =
                            list2.firstOrNull { it.activity == panchapakshiModel.items[3].image }
                                ?: PanchapakshiData.Row()
                        row4 =
                            list2.firstOrNull { it.activity == panchapakshiModel.items[4].image }
                                ?: PanchapakshiData.Row()
                        row5 =
                            list2.firstOrNull { it.activity == panchapakshiModel.items[0].image }
                                ?: PanchapakshiData.Row()
                        day1 = "Day"
                    }
                    3 -> {
                        row1 =
                            list3.firstOrNull { it.activity == panchapakshiModel.items[2].image }
                                ?: PanchapakshiData.Row()
                        row2 =
                            list3.firstOrNull { it.activity == panchapakshiModel.items[3].image }
                                ?: PanchapakshiData.Row()
                        row3 =
                            list3.firstOrNull { it.activity == panchapakshiModel.items[4].image }
                                ?: PanchapakshiData.Row()
                        row4 =
                            list3.firstOrNull { it.activity == panchapakshiModel.items[0].image }
                                ?: PanchapakshiData.Row()
                        row5 =
                            list3.firstOrNull { it.activity == panchapakshiModel.items[1].image }
                                ?: PanchapakshiData.Row()
                        day1 = "Day"
                    }
                    4 -> {
                        row1 =
                            list4.firstOrNull { it.activity == panchapakshiModel.items[3].image }
                                ?: PanchapakshiData.Row()
                        row2 =
                            list4.firstOrNull { it.activity == panchapakshiModel.items[4].image }
                                ?: PanchapakshiData.Row()
                        row3 =
                            list4.firstOrNull { it.activity == panchapakshiModel.items[0].image }
                                ?: PanchapakshiData.Row()
                        row4 =
                            list4.firstOrNull { it.activity == panchapakshiModel.items[1].image }
                                ?: PanchapakshiData.Row()
                        row5 =
                            list4.firstOrNull { it.activity == panchapakshiModel.items[2].image }
                                ?: PanchapakshiData.Row()
                        day1 = "Day"
                    }
                    5 -> {
                        row1 =
                            list5.firstOrNull { it.activity == panchapakshiModel.items[4].image }
                                ?: PanchapakshiData.Row()
                        row2 =
                            list5.firstOrNull { it.activity == panchapakshiModel.items[0].image }
                                ?: PanchapakshiData.Row()
                        row3 =
                            list5.firstOrNull { it.activity == panchapakshiModel.items[1].image }
                                ?: PanchapakshiData.Row()
                        row4 =
                            list5.firstOrNull { it.activity == panchapakshiModel.items[2].image }
                                ?: PanchapakshiData.Row()
                        row5 =
                            list5.firstOrNull { it.activity == panchapakshiModel.items[3].image }
                                ?: PanchapakshiData.Row()
                        day1 = "Day"

                    }
                    // Items 6 to 10 keep day1 as Night and use the nighttime minutes.
                    6 -> {
                        row1 =
                            list6.firstOrNull { it.activity == panchapakshiModel.items[5].image }
                                ?: PanchapakshiData.Row()
                        row2 =
                            list6.firstOrNull { it.activity == panchapakshiModel.items[6].image }
                                ?: PanchapakshiData.Row()
                        row3 =
                            list6.firstOrNull { it.activity == panchapakshiModel.items[7].image }
                                ?: PanchapakshiData.Row()
                        row4 =
                            list6.firstOrNull { it.activity == panchapakshiModel.items[8].image }
                                ?: PanchapakshiData.Row()
                        row5 =
                            list6.firstOrNull { it.activity == panchapakshiModel.items[9].image }
                                ?: PanchapakshiData.Row()

                    }
                    7 -> {
                        row1 =
                            list7.firstOrNull { it.activity == panchapakshiModel.items[6].image }
                                ?: PanchapakshiData.Row()
                        row2 =
                            list7.firstOrNull { it.activity == panchapakshiModel.items[7].image }
                                ?: PanchapakshiData.Row()
                        row3 =
                            list7.firstOrNull { it.activity == panchapakshiModel.items[8].image }
                                ?: PanchapakshiData.Row()
                        row4 =
                            list7.firstOrNull { it.activity == panchapakshiModel.items[9].image }
                                ?: PanchapakshiData.Row()
                        row5 =
                            list7.firstOrNull { it.activity == panchapakshiModel.items[5].image }
                                ?: PanchapakshiData.Row()
                    }
                    8 -> {
                        row1 =
                            list8.firstOrNull { it.activity == panchapakshiModel.items[7].image }
                                ?: PanchapakshiData.Row()
                        row2 =
                            list8.firstOrNull { it.activity == panchapakshiModel.items[8].image }
                                ?: PanchapakshiData.Row()
                        row3 =
                            list8.firstOrNull { it.activity == panchapakshiModel.items[9].image }
                                ?: PanchapakshiData.Row()
                        row4 =
                            list8.firstOrNull { it.activity == panchapakshiModel.items[5].image }
                                ?: PanchapakshiData.Row()
                        row5 =
                            list8.firstOrNull { it.activity == panchapakshiModel.items[6].image }
                                ?: PanchapakshiData.Row()

                    }
                    9 -> {
                        row1 =
                            list9.firstOrNull { it.activity == panchapakshiModel.items[8].image }
                                ?: PanchapakshiData.Row()
                        row2 =
                            list9.firstOrNull { it.activity == panchapakshiModel.items[9].image }
                                ?: PanchapakshiData.Row()
                        row3 =
                            list9.firstOrNull { it.activity == panchapakshiModel.items[5].image }
                                ?: PanchapakshiData.Row()
                        row4 =
                            list9.firstOrNull { it.activity == panchapakshiModel.items[6].image }
                                ?: PanchapakshiData.Row()
                        row5 =
                            list9.firstOrNull { it.activity == panchapakshiModel.items[7].image }
                                ?: PanchapakshiData.Row()
                    }
                    else -> {
                        row1 =
                            list10.firstOrNull { it.activity == panchapakshiModel.items[9].image }
                                ?: PanchapakshiData.Row()
                        row2 =
                            list10.firstOrNull { it.activity == panchapakshiModel.items[5].image }
                                ?: PanchapakshiData.Row()
                        row3 =
                            list10.firstOrNull { it.activity == panchapakshiModel.items[6].image }
                                ?: PanchapakshiData.Row()
                        row4 =
                            list10.firstOrNull { it.activity == panchapakshiModel.items[7].image }
                                ?: PanchapakshiData.Row()
                        row5 =
                            list10.firstOrNull { it.activity == panchapakshiModel.items[8].image }
                                ?: PanchapakshiData.Row()
                    }
                }

                val calendar = Calendar.getInstance()
                // Starts from the item's stored start, parsed from its ip string, which has only
                // seconds precision.
                calendar.time = dateFormatter1.parse(panchapakshiModel.items[i - 1].ipStartTime)

                var start = dateFormatter2.format(calendar.time)

                // Each sub-period's length depends on the half, on day or night, and on the row's
                // display activity. The calendar is not reset between the five steps, so each
                // start is the previous end.
                calendar.add(Calendar.MINUTE, getActivitiesTime(isBrightHalf, day1 == "Day", getActivity(row1.activity)))
                var end: String = dateFormatter2.format(calendar.time)

                // relationship compares the row's bird with the birth bird under the same half.
                subActivityList.add(
                    Models.PanchapakshiModel.Item.SubActivityModel.SubActivityItemModel(
                        row1.bird,
                        getActivity(row1.activity),
                        relationship(panchapakshiModel.bird, isBrightHalf, row1.bird),
                        day1,
                        start,
                        end
                    )
                )

                // Bright-half daytime example: rows in the order Succeed, Action, Energize, Relax,
                // Caution from 06:00 give 06:00-06:48, 06:48-07:24, 07:24-07:54, 07:54-08:12 and
                // 08:12-08:24.
                start = dateFormatter2.format(calendar.time)
                calendar.add(Calendar.MINUTE, getActivitiesTime(isBrightHalf, day1 == "Day", getActivity(row2.activity)))
                end = dateFormatter2.format(calendar.time)

                subActivityList.add(
                    Models.PanchapakshiModel.Item.SubActivityModel.SubActivityItemModel(
                        row2.bird,
                        getActivity(row2.activity),
                        relationship(panchapakshiModel.bird, isBrightHalf, row2.bird),
                        day1,
                        start,
                        end
                    )
                )

                start = dateFormatter2.format(calendar.time)
                calendar.add(Calendar.MINUTE, getActivitiesTime(isBrightHalf, day1 == "Day", getActivity(row3.activity)))
                end = dateFormatter2.format(calendar.time)

                subActivityList.add(
                    Models.PanchapakshiModel.Item.SubActivityModel.SubActivityItemModel(
                        row3.bird,
                        getActivity(row3.activity),
                        relationship(panchapakshiModel.bird, isBrightHalf, row3.bird),
                        day1,
                        start,
                        end
                    )
                )

                start = dateFormatter2.format(calendar.time)
                calendar.add(Calendar.MINUTE, getActivitiesTime(isBrightHalf, day1 == "Day", getActivity(row4.activity)))
                end = dateFormatter2.format(calendar.time)

                subActivityList.add(
                    Models.PanchapakshiModel.Item.SubActivityModel.SubActivityItemModel(
                        row4.bird,
                        getActivity(row4.activity),
                        relationship(panchapakshiModel.bird, isBrightHalf, row4.bird),
                        day1,
                        start,
                        end
                    )
                )

                start = dateFormatter2.format(calendar.time)
                calendar.add(Calendar.MINUTE, getActivitiesTime(isBrightHalf, day1 == "Day", getActivity(row5.activity)))
                // With five distinct activities every duration table totals 144 minutes. The
                // segment length, however, comes from the real sunrise gap, so the last sub-period
                // can end before or after the item's end. With the 8,652,000 ms segment above, it
                // ends 12 seconds early.
                end = dateFormatter2.format(calendar.time)

                subActivityList.add(
                    Models.PanchapakshiModel.Item.SubActivityModel.SubActivityItemModel(
                        row5.bird,
                        getActivity(row5.activity),
                        relationship(panchapakshiModel.bird, isBrightHalf, row5.bird),
                        day1,
                        start,
                        end
                    )
                )

                // otherBirds gets up to five entries, skipping any row whose bird is the birth
                // bird. The display activity is passed as both the second and the third field.
                if (panchapakshiModel.bird != row1.bird) {
                    otherBirds.add(
                        Models.PanchapakshiModel.Item.SubActivityModel.OtherBirdsModel(
                            row1.bird,
                            getActivity(row1.activity),
                            getActivity(row1.activity)
                        )
                    )

                }
                if (panchapakshiModel.bird != row2.bird) {
                    otherBirds.add(
                        Models.PanchapakshiModel.Item.SubActivityModel.OtherBirdsModel(
                            row2.bird,
                            getActivity(row2.activity),
                            getActivity(row2.activity)
                        )
                    )
                }
                if (panchapakshiModel.bird != row3.bird) {
                    otherBirds.add(
                        Models.PanchapakshiModel.Item.SubActivityModel.OtherBirdsModel(
                            row3.bird,
                            getActivity(row3.activity),
                            getActivity(row3.activity)
                        )
                    )
                }
                if (panchapakshiModel.bird != row4.bird) {
                    otherBirds.add(
                        Models.PanchapakshiModel.Item.SubActivityModel.OtherBirdsModel(
                            row4.bird,
                            getActivity(row4.activity),
                            getActivity(row4.activity)
                        )
                    )
                }
                if (panchapakshiModel.bird != row5.bird) {
                    otherBirds.add(
                        Models.PanchapakshiModel.Item.SubActivityModel.OtherBirdsModel(
                            row5.bird,
                            getActivity(row5.activity),
                            getActivity(row5.activity)
                        )
                    )
                }
                subActivityModel.subActivity = subActivityList
                subActivityModel.otherBirds = otherBirds
                // Attached to item i so that the birth pass below can fill in its caption and bird
                // groups.
                panchapakshiModel.items[i - 1].subActivityModel = subActivityModel

            }
        }
        // Finds each item whose stored start and end enclose birthDate and fills in its
        // sub-activity model. It reads the models attached in the pass above, so it relies on
        // needsSubActivities having been true.
        if (needBirthPageData) {
            for ((index, item) in panchapakshiModel.items.withIndex()) {
                val startTimeParseToDate = dateFormatter1.parse(item.ipStartTime)
                val endTimeParseToDate = dateFormatter1.parse(item.ipEndTime)
                // Both ends are inclusive, and neighbouring items share a boundary. A birth
                // exactly on a boundary therefore matches two items. The loop does not stop at the
                // first match, so both items are filled and birthActivityPosition ends on the
                // later index. With no match, birthActivityPosition keeps the model's default.
                if (startTimeParseToDate.time <= birthDate.time && endTimeParseToDate.time >= birthDate.time) {
                    panchapakshiModel.birthActivityPosition = index
                    panchapakshiModel.items[index].subActivityModel.birthActivityDetails.caption =
                        "Activity at the time of your birth"

                    val friendsBirds = arrayListOf<Models.PanchapakshiModel.Overall.Bird>()
                    val enemyBirds = arrayListOf<Models.PanchapakshiModel.Overall.Bird>()

                    // Each friend bird is shown with its activity from this item's otherBirds, or
                    // an empty string if that bird had no row there.
                    friendsBird(panchapakshiModel.bird, isBrightHalf).forEach { b ->
                        friendsBirds.add(
                            Models.PanchapakshiModel.Overall.Bird(
                                b,
                                b,
                                panchapakshiModel.items[index].subActivityModel.otherBirds.firstOrNull { it.bird == b }?.activity
                                    ?: ""
                            )
                        )
                    }
                    panchapakshiModel.items[index].subActivityModel.friendsBirds.add(
                        Models.PanchapakshiModel.Overall(
                            "Friend Birds", "",
                            friendsBirds
                        )
                    )

                    // Built the same way as the friend group. It is added to the same friendsBirds
                    // list, and only its caption tells the two groups apart.
                    enemiesBird(panchapakshiModel.bird, isBrightHalf).forEach { b ->
                        enemyBirds.add(
                            Models.PanchapakshiModel.Overall.Bird(
                                b,
                                b,
                                panchapakshiModel.items[index].subActivityModel.otherBirds.firstOrNull { it.bird == b }?.activity
                                    ?: ""
                            )
                        )
                    }
                    panchapakshiModel.items[index].subActivityModel.friendsBirds.add(
                        Models.PanchapakshiModel.Overall(
                            "Enemy Birds", "",
                            enemyBirds
                        )
                    )

                    // These are the day-level succeed and caution lists computed earlier for this
                    // chart.
                    panchapakshiModel.items[index].subActivityModel.overallSucceed.add(
                        Models.PanchapakshiModel.Overall(
                            "Overall Succeed Bird", "at the day of your birth",
                            panchapakshiModel.overallSucceed.birdsArray
                        )
                    )

                    panchapakshiModel.items[index].subActivityModel.overallSucceed.add(
                        Models.PanchapakshiModel.Overall(
                            "Overall Caution Bird", "at the day of your birth",
                            panchapakshiModel.overallDying.birdsArray
                        )
                    )

                    panchapakshiModel.items[index].subActivityModel.caption1 =
                        ""
                    panchapakshiModel.items[index].subActivityModel.caption1Highlight = arrayListOf()
                    panchapakshiModel.items[index].subActivityModel.caption2 =
                        ""
                    panchapakshiModel.items[index].subActivityModel.caption2Highlight = arrayListOf()
                    panchapakshiModel.items[index].subActivityModel.attributes = arrayListOf()

                    panchapakshiModel.items[index].subActivityModel.name = ""
                    // The birth instant is written in the machine format, to the second.
                    panchapakshiModel.items[index].subActivityModel.dateOfBirth =
                        dateFormatter1.format(birthDate)
                    panchapakshiModel.items[index].subActivityModel.place = ""
                    panchapakshiModel.items[index].subActivityModel.moonSign = ""

                }
            }
        }
        // The helper caches nothing between calls, so each call recomputes its sunrises and planet
        // values.
        return panchapakshiModel
    }

    /**
     * Maps lowercase English weekday names to 0 (Sunday) through 6. Any other string, including
     * saturday, also gives 6.
     */
    private fun getDayNumber(day: String): Int = when (day) {
        "sunday" -> 0
        "monday" -> 1
        "tuesday" -> 2
        "wednesday" -> 3
        "thursday" -> 4
        "friday" -> 5
        else -> 6
    }

    /**
     * Looks up the ruling bird by half, by day or night (callers pass true for daytime), and by
     * weekday. Saturday and any unrecognised day string share the else arm. Example: a bright-half
     * Thursday gives Crow by day and Peacock by night.
     */
    private fun getRulingBird(
        isBrightHalf: Boolean, firstDay: Boolean,
        day: String
    ): String {

        if (isBrightHalf) {
            if (firstDay) {
                return when (day) {
                    "sunday" -> {
                        "Vulture"
                    }
                    "monday" -> {
                        "Owl"
                    }
                    "tuesday" -> {
                        "Vulture"
                    }
                    "wednesday" -> {
                        "Owl"
                    }
                    "thursday" -> {
                        "Crow"
                    }
                    "friday" -> {
                        "Cock"
                    }
                    else -> {
                        "Peacock"
                    }
                }
            } else {
                return when (day) {
                    "sunday" -> {
                        "Crow"
                    }
                    "monday" -> {
                        "Cock"
                    }
                    "tuesday" -> {
                        "Crow"
                    }
                    "wednesday" -> {
                        "Cock"
                    }
                    "thursday" -> {
                        "Peacock"
                    }
                    "friday" -> {
                        "Vulture"
                    }
                    else -> {
                        "Owl"
                    }
                }
            }
        } else {
            if (firstDay) {
                return when (day) {
                    "sunday" -> {
                        "Cock"
                    }
                    "monday" -> {
                        "Peacock"
                    }
                    "tuesday" -> {
                        "Cock"
                    }
                    "wednesday" -> {
                        "Crow"
                    }
                    "thursday" -> {
                        "Owl"
                    }
                    "friday" -> {
                        "Vulture"
                    }
                    else -> {
                        "Peacock"
                    }
                }
            } else {
                return when (day) {
                    "sunday" -> {
                        "Vulture"
                    }
                    "monday" -> {
                        "Cock"
                    }
                    "tuesday" -> {
                        "Vulture"
                    }
                    "wednesday" -> {
                        "Owl"
                    }
                    "thursday" -> {
                        "Crow"
                    }
                    "friday" -> {
                        "Peacock"
                    }
                    else -> {
                        "Cock"
                    }
                }
            }
        }
    }

    /**
     * Caution bird by half and weekday, with Saturday and unknown names in the else arm. Example:
     * a dark-half Wednesday gives Peacock, and a bright-half Sunday gives Owl.
     */
    private fun getDyingBird(isBrightHalf: Boolean, day: String): String {
        if (isBrightHalf) {
            return when (day) {
                "sunday" -> {
                    "Owl"
                }
                "monday" -> {
                    "Crow"
                }
                "tuesday" -> {
                    "Cock"
                }
                "wednesday" -> {
                    "Peacock"
                }
                "thursday" -> {
                    "Vulture"
                }
                "friday" -> {
                    "Owl"
                }
                else -> {
                    "Vulture"
                }
            }
        } else {
            return when (day) {
                "sunday" -> {
                    "Crow"
                }
                "monday" -> {
                    "Owl"
                }
                "tuesday" -> {
                    "Vulture"
                }
                "wednesday" -> {
                    "Peacock"
                }
                "thursday" -> {
                    "Cock"
                }
                "friday" -> {
                    "Peacock"
                }
                else -> {
                    "Cock"
                }
            }
        }
    }

    /**
     * Turns a raw row activity into its display name, and the display names are the keys
     * getActivitiesTime expects. Anything unrecognised, including an empty string, becomes empty
     * and then gets 0 minutes.
     */
    private fun getActivity(activity: String): String = when (activity) {
        "Rule" -> {
            "Succeed"
        }
        "Move" -> {
            "Action"
        }
        "Eat" -> {
            "Energize"
        }
        "Sleep" -> {
            "Relax"
        }
        "Death" -> {
            "Caution"
        }
        else -> {
            ""
        }
    }

    /**
     * For the five known birds, each other bird appears in exactly one of friendsBird or
     * enemiesBird, so the Enemies fallback agrees with enemiesBird. An unknown bird name yields an
     * empty friend list and therefore Enemies.
     */
    private fun relationship(
        bird: String,
        isBrightHalf: Boolean,
        otherBird: String
    ): String {
        return if (bird == otherBird) {
            "Self"
        } else {
            val friendsList: List<String> = friendsBird(bird, isBrightHalf)
            if (friendsList.contains(otherBird)) {
                "Friends"
            } else
                "Enemies"
        }
    }

    /**
     * Two friends per bird in each half. The relation is symmetric in both halves: for example, in
     * the dark half Crow lists Vulture and Vulture lists Crow. The map is rebuilt on every call,
     * and an unknown bird gets an empty list.
     */
    private fun friendsBird(
        bird: String,
        isBrightHalf: Boolean
    ): List<String> {
        val hashMap = hashMapOf<String, List<String>>()
        if (isBrightHalf) {
            //BrightHalf
            hashMap["Peacock"] = listOf("Vulture", "Cock")
            hashMap["Vulture"] = listOf("Peacock", "Owl")
            hashMap["Crow"] = listOf("Cock", "Owl")
            hashMap["Cock"] = listOf("Crow", "Peacock")
            hashMap["Owl"] = listOf("Vulture", "Crow")

        } else {
            //DarkHalf
            hashMap["Peacock"] = listOf("Vulture", "Cock")
            hashMap["Vulture"] = listOf("Peacock", "Crow")
            hashMap["Crow"] = listOf("Vulture", "Owl")
            hashMap["Cock"] = listOf("Peacock", "Owl")
            hashMap["Owl"] = listOf("Crow", "Cock")

        }

        return hashMap[bird] ?: emptyList()
    }

    /**
     * Two enemies per bird in each half, always the two birds that friendsBird does not list for
     * the same bird and half. An unknown bird gets an empty list.
     */
    private fun enemiesBird(
        bird: String,
        isBrightHalf: Boolean
    ): List<String> {
        val hashMap = hashMapOf<String, List<String>>()

        if (isBrightHalf) {
            //BrightHalf
            hashMap["Peacock"] = listOf("Owl", "Crow")
            hashMap["Vulture"] = listOf("Crow", "Cock")
            hashMap["Crow"] = listOf("Vulture", "Peacock")
            hashMap["Cock"] = listOf("Vulture", "Owl")
            hashMap["Owl"] = listOf("Cock", "Peacock")

        } else {
            //DarkHalf
            hashMap["Peacock"] = listOf("Owl", "Crow")
            hashMap["Vulture"] = listOf("Cock", "Owl")
            hashMap["Crow"] = listOf("Cock", "Peacock")
            hashMap["Cock"] = listOf("Vulture", "Crow")
            hashMap["Owl"] = listOf("Vulture", "Peacock")
        }
        return hashMap[bird] ?: emptyList()
    }

    // duration of an activity in minutes
    private fun getActivitiesTime(
        isBrightHalf: Boolean,
        isDayTime: Boolean, activity: String
    ): Int {

        // Four tables, split by half and by day or night, each summing to 144 minutes over the
        // five activities. Bright day is 48+36+30+18+12, bright night 24+30+30+24+36, dark day
        // 18+36+48+12+30, and dark night 18+42+42+18+24. An unknown or empty activity returns 0,
        // giving a zero-length sub-period.
        if (isBrightHalf) {
            if (isDayTime) {
                return when (activity) {
                    "Succeed" -> {
                        48
                    }
                    "Action" -> {
                        36
                    }
                    "Energize" -> {
                        30
                    }
                    "Relax" -> {
                        18
                    }
                    "Caution" -> {
                        12
                    }
                    else -> {
                        0
                    }
                }
            } else {

                return when (activity) {
                    "Succeed" -> {
                        24
                    }
                    "Action" -> {
                        30
                    }
                    "Energize" -> {
                        30
                    }
                    "Relax" -> {
                        24
                    }
                    "Caution" -> {
                        36
                    }
                    else -> {
                        0
                    }
                }

            }
        } else {

            // In the dark half by day, Energize gets the longest slot at 48 minutes and Relax the
            // shortest at 12.
            if (isDayTime) {
                return when (activity) {
                    "Succeed" -> {
                        18
                    }
                    "Action" -> {
                        36
                    }
                    "Energize" -> {
                        48
                    }
                    "Relax" -> {
                        12
                    }
                    "Caution" -> {
                        30
                    }
                    else -> {
                        0
                    }
                }
            } else {
                // In the dark half by night, Action and Energize tie for the longest slot at 42
                // minutes.
                return when (activity) {
                    "Succeed" -> {
                        18
                    }
                    "Action" -> {
                        42
                    }
                    "Energize" -> {
                        42
                    }
                    "Relax" -> {
                        18
                    }
                    "Caution" -> {
                        24
                    }
                    else -> {
                        0
                    }
                }
            }

        }

    }
}
