/*
 * Builds one day's panchang as a PanchangCalendarModel with five rows: weekday, tithi, nakshatra,
 * yoga and karana. For tithi, yoga and karana it samples Sun and Moon longitudes from
 * getPlanetFullDegree one minute at a time. It walks back from local midnight and forward from
 * just after it until the computed element changes, which brackets the element in force at
 * midnight. It then repeats the forward walk for up to two following elements while each
 * predecessor ends on the same weekday. Nakshatra spans come from NakshatraUtils over four
 * consecutive days, and every span is rendered as text through the shared dateFormatter.
 */
package com.syrerel.helpers

import com.syrerel.models.Models.PanchangCalendarModel
import com.syrerel.utils.NakshatraUtils
import com.syrerel.utils.calculateYogaIndex
import com.syrerel.utils.getPanchangTithiModels
import com.syrerel.utils.getPanchangYogaModels
import com.syrerel.utils.getPlanetFullDegree
import com.syrerel.utils.getTithiId
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class PanchangCalendarHelper {
    /**
     * Renders span bounds such as "Jan 05, 07:42 PM" in 12-hour time with US month names. Every
     * row builder uses it, and the companion's getNakshatraDetail reaches it through its helper
     * argument.
     */
    private val dateFormatter = SimpleDateFormat("MMM dd, hh:mm a", Locale.US)

    companion object {

        // Looks up the Moon's nakshatra span for date and keeps it only when it starts or ends on
        // the same day of month as c, so spans that miss the requested day yield null. Only
        // Calendar.DATE is compared, not month or year.
        private fun getNakshatraDetail(utils: NakshatraUtils, c: Calendar, helper: PanchangCalendarHelper, date: Date): PanchangCalendarModel.ItemModel.DetailModel? {
            val data = utils.getMoonStartAndEndTime(date)
            var detail: PanchangCalendarModel.ItemModel.DetailModel? = null

            // sysStartTime and sysEndTime must match this pattern, or parse throws ParseException,
            // which propagates out of getData.
            val sfd = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)

            val start = Calendar.getInstance()
            start.time = sfd.parse(data.sysStartTime)

            val end = Calendar.getInstance()
            end.time = sfd.parse(data.sysEndTime)

            if (c.get(Calendar.DATE) == start.get(Calendar.DATE) || c.get(Calendar.DATE) == end.get(Calendar.DATE)) {
                // The text carries the name and both bounds, while nakshatraId and nakshatraTxt
                // keep the raw id and name for callers.
                detail = PanchangCalendarModel.ItemModel.DetailModel(
                        "",
                        "${data.name} from ${helper.dateFormatter.format(start.time)} to ${helper.dateFormatter.format(end.time)}",
                        "", nakshatraId = data.id, nakshatraTxt = data.name
                )
            }
            return detail
        }

        // Picks one of the two karanas of the current tithi by how far the Moon has moved ahead of
        // the Sun within that tithi's 12-degree slot.
        private fun getKarana(moonDegree: Double, sunDegree: Double): String {
            val tithi = getPanchangTithiModels()[getTithiId(moonDegree, sunDegree)]

            // Adds 360 when the Moon's longitude is below the Sun's, so the difference is the
            // forward elongation in 0 until 360. For Moon 30 and Sun 350 this gives 390, and then
            // 40 degrees.
            val tithiStart = if (moonDegree < sunDegree) moonDegree + 360 else moonDegree
            val incrementalTithiDegree = tithiStart - sunDegree
            // Degrees remaining in the current 12-degree tithi, in (0, 12]. An elongation of 40
            // gives 40 % 12 = 4 done and 8 left, which is 66.7 percent and so the first karana. An
            // exact multiple of 12 gives a full 12.
            val tithiLeftDegree = 12.0 - (incrementalTithiDegree % 12.0)
            // Scales the remaining degrees to a percentage of the tithi, so a full 12 degrees maps
            // to 100. The 10 degrees left in the example give about 83.
            val tithiLeftPercent = tithiLeftDegree * 100.0 / 12.0
            // Reaches 50 only when at least 6 degrees remain, so the first karana covers that
            // early part of the tithi and the last karana covers the rest.
            return if (tithiLeftPercent >= 50) tithi.firstKarana else tithi.lastKarana
        }
    }

    /**
     * Adds rows in the fixed order Solar Day, Tithi, Nakshatra, Yoga, Karana. Each row builder
     * recomputes its own planet positions, with scans of up to 2000 minutes in each direction.
     */
    fun getData(dateTime: Date, latitude: String, longitude: String, locationOffset: String, timeFormat: String): PanchangCalendarModel {
        val model = PanchangCalendarModel()
        // The weekday name is dateTime formatted in the default time zone, for example "Monday".
        model.items.add(PanchangCalendarModel.ItemModel(
                "Solar Day",
                "DINA",
                details = arrayListOf(
                        PanchangCalendarModel.ItemModel.DetailModel(
                                "",
                                SimpleDateFormat("EEEE", Locale.US).format(dateTime),
                                ""
                        )
                )
        ))

        // The tithi, yoga and karana rows use only dateTime and locationOffset. Latitude,
        // longitude and timeFormat reach only the nakshatra row.
        model.items.add(PanchangCalendarModel.ItemModel(
                "Tithi",
                "TITHI",
                details = getTithiData(dateTime, locationOffset)
        ))

        model.items.add(PanchangCalendarModel.ItemModel(
                "Nakshatra",
                "STAR",
                details = getNakshatraData(dateTime, latitude, longitude, locationOffset, timeFormat)
        ))

        model.items.add(PanchangCalendarModel.ItemModel(
                "Yoga",
                "YOGA",
                details = getYogaData(dateTime, locationOffset)
        ))

        model.items.add(PanchangCalendarModel.ItemModel(
                "Karana",
                "KARANA",
                details = getKaranaData(dateTime, locationOffset)
        ))

        return model
    }

    /**
     * Returns one to three tithi spans. The first is the tithi in force at local midnight of
     * dateTime, and each later one follows a predecessor that ended on dateTime's weekday.
     */
    private fun getTithiData(dateTime: Date, locationOffset: String): List<PanchangCalendarModel.ItemModel.DetailModel> {
        val details = arrayListOf<PanchangCalendarModel.ItemModel.DetailModel>()
        println(":// date time $dateTime")

        val c = Calendar.getInstance()
        c.time = dateTime
        // Only the hour and minute are reset. Seconds and milliseconds from dateTime remain, so
        // every sampled instant keeps that sub-minute offset.
        c.set(Calendar.HOUR_OF_DAY, 0)
        c.set(Calendar.MINUTE, 0)

        // Planet 0 is the Sun, planet 1 the Moon
        val currentSunDeg = getPlanetFullDegree(0, c.time, locationOffset)[0]
        val currentMoonDeg = getPlanetFullDegree(1, c.time, locationOffset)[0]
        // The +1 is applied on both sides of every comparison, so it does not change where a
        // boundary is detected.
        val currentTithi = getTithiId(currentMoonDeg, currentSunDeg) + 1

        // Steps back one minute at a time and stops at the first minute whose tithi differs, so
        // startTime is the last minute of the previous tithi. If no change appears within 2000
        // minutes, about 33 hours, startTime is midnight minus 2000 minutes.
        for (i in 1..2000) {
            c.add(Calendar.MINUTE, -1)
            val sunDeg = getPlanetFullDegree(0, c.time, locationOffset)[0]
            val moonDeg = getPlanetFullDegree(1, c.time, locationOffset)[0]
            val tithi = getTithiId(moonDeg, sunDeg) + 1
            if (currentTithi != tithi) {

                break
            }
        }
        val startTime = c.time
        c.time = dateTime
        c.set(Calendar.HOUR_OF_DAY, 0)
        // Starts at 00:01 and adds a minute before sampling, so the first minute checked is 00:02.
        // endTime becomes the first minute of the next tithi, or 00:01 plus 2000 minutes when no
        // change is found.
        c.set(Calendar.MINUTE, 1)

        for (i in 1..2000) {
            c.add(Calendar.MINUTE, +1)
            val sunDeg = getPlanetFullDegree(0, c.time, locationOffset)[0]
            val moonDeg = getPlanetFullDegree(1, c.time, locationOffset)[0]
            val tithi = getTithiId(moonDeg, sunDeg) + 1
            if (currentTithi != tithi) {

                break
            }
        }
        val endTime = c.time

        // Indexes the tithi table with the zero-based id sampled at midnight, without the +1.
        val detail = getPanchangTithiModels()[getTithiId(currentMoonDeg, currentSunDeg)]
        details.add(PanchangCalendarModel.ItemModel.DetailModel(
                "",
                "${detail.tithi} from ${dateFormatter.format(startTime)} to ${dateFormatter.format(endTime)}",
                ""
        ))

        // =========== Next Tithi ==========

        if (dateTime.day != endTime.day) {
            // Date.day is the deprecated day-of-week getter, 0 for Sunday through 6, so the test
            // compares weekdays, not calendar dates. A tithi ending on another weekday leaves the
            // list with one entry.
            return details
        }

        // The next tithi is taken to start at the minute where the previous scan stopped, so its
        // start equals endTime and its id is sampled there.
        c.time = endTime
        val nextStartTime = c.time
        val nextSunDeg = getPlanetFullDegree(0, c.time, locationOffset)[0]
        val nextMoonDeg = getPlanetFullDegree(1, c.time, locationOffset)[0]
        val nextTithi = getTithiId(nextMoonDeg, nextSunDeg) + 1

        // Scans forward from that start until the tithi changes, with the same 2000-minute limit
        // as the first forward scan.
        for (i in 1..2000) {
            c.add(Calendar.MINUTE, 1)
            val sunDeg = getPlanetFullDegree(0, c.time, locationOffset)[0]
            val moonDeg = getPlanetFullDegree(1, c.time, locationOffset)[0]
            val tithi = getTithiId(moonDeg, sunDeg) + 1
            if (nextTithi != tithi) {

                break
            }
        }
        val nextEndTime = c.time

        val nextDetail = getPanchangTithiModels()[getTithiId(nextMoonDeg, nextSunDeg)]
        details.add(PanchangCalendarModel.ItemModel.DetailModel(
                "",
                "${nextDetail.tithi} from ${dateFormatter.format(nextStartTime)} to ${dateFormatter.format(nextEndTime)}",
                ""
        ))

        // =========== Next ++ Tithi ==========

        if (dateTime.day != nextEndTime.day) {
            // A third span is produced only if both earlier spans end on dateTime's weekday.
            return details
        }

        c.time = nextEndTime
        val nextPlusStartTime = c.time
        val nextPlusSunDeg = getPlanetFullDegree(0, c.time, locationOffset)[0]
        val nextPlusMoonDeg = getPlanetFullDegree(1, c.time, locationOffset)[0]
        val nextPlusTithi = getTithiId(nextPlusMoonDeg, nextPlusSunDeg) + 1

        for (i in 1..2000) {
            c.add(Calendar.MINUTE, 1)
            val sunDeg = getPlanetFullDegree(0, c.time, locationOffset)[0]
            val moonDeg = getPlanetFullDegree(1, c.time, locationOffset)[0]
            val tithi = getTithiId(moonDeg, sunDeg) + 1
            if (nextPlusTithi != tithi) {

                break
            }
        }
        val nextPlusEndTime = c.time

        val nextPlusDetail = getPanchangTithiModels()[getTithiId(nextPlusMoonDeg, nextPlusSunDeg)]
        details.add(PanchangCalendarModel.ItemModel.DetailModel(
                "",
                "${nextPlusDetail.tithi} from ${dateFormatter.format(nextPlusStartTime)} to ${dateFormatter.format(nextPlusEndTime)}",
                ""
        ))


        return details
    }

    /**
     * Collects nakshatra spans from the day before dateTime through two days after. It keeps those
     * that touch dateTime's day of month, in the order found.
     */
    private fun getNakshatraData(dateTime: Date, latitude: String, longitude: String, locationOffset: String, timeFormat: String): List<PanchangCalendarModel.ItemModel.DetailModel> {
        val date = Calendar.getInstance()
        date.time = dateTime

        // One NakshatraUtils is built per call from the location strings and reused for all four
        // lookups.
        val data = NakshatraUtils(latitude, longitude, locationOffset, timeFormat)

        val detailList = arrayListOf<PanchangCalendarModel.ItemModel.DetailModel>()

        val c = Calendar.getInstance()
        c.time = dateTime
        c.add(Calendar.DATE, -1)
        // c runs from dateTime minus one day to plus two days, while date stays fixed as the day
        // to match.
        for (i in 1..4) {
            getNakshatraDetail(data, date, this, c.time)?.let {
                // Neighbouring days can return the same span, and contains relies on DetailModel's
                // equals to drop the repeat.
                if (!detailList.contains((it)))
                    detailList.add(it)
            }
            c.add(Calendar.DATE, 1)
        }

        return detailList
    }

    /**
     * Uses the same bracketing as getTithiData, keyed on yoga. The 2000-minute limits, the start
     * one minute early and the weekday test before the second and third entries all carry over.
     */
    private fun getYogaData(dateTime: Date, locationOffset: String): List<PanchangCalendarModel.ItemModel.DetailModel> {
        val details = arrayListOf<PanchangCalendarModel.ItemModel.DetailModel>()

        val c = Calendar.getInstance()
        c.time = dateTime
        c.set(Calendar.HOUR_OF_DAY, 0)
        c.set(Calendar.MINUTE, 0)

        val currentSunDeg = getPlanetFullDegree(0, c.time, locationOffset)[0]
        val currentMoonDeg = getPlanetFullDegree(1, c.time, locationOffset)[0]
        // calculateYogaIndex takes the Sun's degree first, the reverse of getTithiId's
        // Moon-then-Sun order.
        val currentDetail = getPanchangYogaModels()[calculateYogaIndex(currentSunDeg, currentMoonDeg)]

        for (i in 1..2000) {
            c.add(Calendar.MINUTE, -1)
            val sunDeg = getPlanetFullDegree(0, c.time, locationOffset)[0]
            val moonDeg = getPlanetFullDegree(1, c.time, locationOffset)[0]
            val detail = getPanchangYogaModels()[calculateYogaIndex(sunDeg, moonDeg)]
            // Compares by yogaName, so a boundary is detected only when the name from the yoga
            // table changes.
            if (currentDetail.yogaName != detail.yogaName) {

                break
            }
        }
        val startTime = c.time
        c.time = dateTime
        c.set(Calendar.HOUR_OF_DAY, 0)
        c.set(Calendar.MINUTE, 1)

        for (i in 1..2000) {
            c.add(Calendar.MINUTE, +1)
            val sunDeg = getPlanetFullDegree(0, c.time, locationOffset)[0]
            val moonDeg = getPlanetFullDegree(1, c.time, locationOffset)[0]
            val detail = getPanchangYogaModels()[calculateYogaIndex(sunDeg, moonDeg)]
            if (currentDetail.yogaName != detail.yogaName) {

                break
            }
        }
        val endTime = c.time

        details.add(PanchangCalendarModel.ItemModel.DetailModel(
                "",
                "${currentDetail.yogaName} from ${dateFormatter.format(startTime)} to ${dateFormatter.format(endTime)}",
                ""
        ))

        // =========== Next Yoga ==========

        if (dateTime.day != endTime.day) {
            return details
        }

        c.time = endTime
        val nextStartTime = c.time
        val nextSunDeg = getPlanetFullDegree(0, c.time, locationOffset)[0]
        val nextMoonDeg = getPlanetFullDegree(1, c.time, locationOffset)[0]
        // nextDetail is fixed from the sample at endTime, and the following scan runs until a
        // different yoga name appears.
        val nextDetail = getPanchangYogaModels()[calculateYogaIndex(nextSunDeg, nextMoonDeg)]

        for (i in 1..2000) {
            c.add(Calendar.MINUTE, 1)
            val sunDeg = getPlanetFullDegree(0, c.time, locationOffset)[0]
            val moonDeg = getPlanetFullDegree(1, c.time, locationOffset)[0]
            val detail = getPanchangYogaModels()[calculateYogaIndex(sunDeg, moonDeg)]
            if (nextDetail.yogaName != detail.yogaName) {

                break
            }
        }
        val nextEndTime = c.time

        details.add(PanchangCalendarModel.ItemModel.DetailModel(
                "",
                "${nextDetail.yogaName} from ${dateFormatter.format(nextStartTime)} to ${dateFormatter.format(nextEndTime)}",
                ""
        ))

        // =========== Next ++ Yoga ==========

        if (dateTime.day != nextEndTime.day) {
            return details
        }

        c.time = nextEndTime
        val nextPlusStartTime = c.time
        val nextPlusSunDeg = getPlanetFullDegree(0, c.time, locationOffset)[0]
        val nextPlusMoonDeg = getPlanetFullDegree(1, c.time, locationOffset)[0]
        val nextPlusDetail = getPanchangYogaModels()[calculateYogaIndex(nextPlusSunDeg, nextPlusMoonDeg)]

        for (i in 1..2000) {
            c.add(Calendar.MINUTE, 1)
            val sunDeg = getPlanetFullDegree(0, c.time, locationOffset)[0]
            val moonDeg = getPlanetFullDegree(1, c.time, locationOffset)[0]
            val detail = getPanchangYogaModels()[calculateYogaIndex(sunDeg, moonDeg)]
            if (nextPlusDetail.yogaName != detail.yogaName) {

                break
            }
        }
        val nextPlusEndTime = c.time

        details.add(PanchangCalendarModel.ItemModel.DetailModel(
                "",
                "${nextPlusDetail.yogaName} from ${dateFormatter.format(nextPlusStartTime)} to ${dateFormatter.format(nextPlusEndTime)}",
                ""
        ))

        return details
    }

    /**
     * Applies the same bracketing to the karana text from getKarana. A karana covers half of a
     * tithi's 12 degrees, so three entries fitting in one weekday is more likely here than for
     * tithi.
     */
    private fun getKaranaData(dateTime: Date, locationOffset: String): List<PanchangCalendarModel.ItemModel.DetailModel> {
        val details = arrayListOf<PanchangCalendarModel.ItemModel.DetailModel>()

        val c = Calendar.getInstance()
        c.time = dateTime
        c.set(Calendar.HOUR_OF_DAY, 0)
        c.set(Calendar.MINUTE, 0)

        val currentSunDeg = getPlanetFullDegree(0, c.time, locationOffset)[0]
        val currentMoonDeg = getPlanetFullDegree(1, c.time, locationOffset)[0]
        val currentKarana = getKarana(currentMoonDeg, currentSunDeg)

        for (i in 1..2000) {
            c.add(Calendar.MINUTE, -1)
            val sunDeg = getPlanetFullDegree(0, c.time, locationOffset)[0]
            val moonDeg = getPlanetFullDegree(1, c.time, locationOffset)[0]
            val karana = getKarana(moonDeg, sunDeg)
            // Compares karana names as strings, so if a tithi's first and last karana share a
            // name, no boundary is seen between them.
            if (currentKarana != karana) {

                break
            }
        }
        val startTime = c.time
        c.time = dateTime
        c.set(Calendar.HOUR_OF_DAY, 0)
        c.set(Calendar.MINUTE, 1)

        for (i in 1..2000) {
            c.add(Calendar.MINUTE, +1)
            val sunDeg = getPlanetFullDegree(0, c.time, locationOffset)[0]
            val moonDeg = getPlanetFullDegree(1, c.time, locationOffset)[0]
            val karana = getKarana(moonDeg, sunDeg)
            if (currentKarana != karana) {

                break
            }
        }
        val endTime = c.time

        details.add(PanchangCalendarModel.ItemModel.DetailModel(
                "",
                "${currentKarana} from ${dateFormatter.format(startTime)} to ${dateFormatter.format(endTime)}",
                ""
        ))

        // =========== Next Karana ==========

        if (dateTime.day != endTime.day) {
            return details
        }

        c.time = endTime
        val nextStartTime = c.time
        val nextSunDeg = getPlanetFullDegree(0, c.time, locationOffset)[0]
        val nextMoonDeg = getPlanetFullDegree(1, c.time, locationOffset)[0]
        // getKarana is evaluated at endTime, the first minute already past the previous karana.
        val nextKarana = getKarana(nextMoonDeg, nextSunDeg)

        for (i in 1..2000) {
            c.add(Calendar.MINUTE, 1)
            val sunDeg = getPlanetFullDegree(0, c.time, locationOffset)[0]
            val moonDeg = getPlanetFullDegree(1, c.time, locationOffset)[0]
            val karana = getKarana(moonDeg, sunDeg)
            if (nextKarana != karana) {

                break
            }
        }
        val nextEndTime = c.time

        details.add(PanchangCalendarModel.ItemModel.DetailModel(
                "",
                "${nextKarana} from ${dateFormatter.format(nextStartTime)} to ${dateFormatter.format(nextEndTime)}",
                ""
        ))

        // =========== Next ++ Karana ==========

        if (dateTime.day != nextEndTime.day) {
            // Stops after two entries when the second karana ends on a different weekday from
            // dateTime.
            return details
        }

        c.time = nextEndTime
        val nextPlusStartTime = c.time
        val nextPlusSunDeg = getPlanetFullDegree(0, c.time, locationOffset)[0]
        val nextPlusMoonDeg = getPlanetFullDegree(1, c.time, locationOffset)[0]
        val nextPlusKarana = getKarana(nextPlusMoonDeg, nextPlusSunDeg)

        for (i in 1..2000) {
            c.add(Calendar.MINUTE, 1)
            val sunDeg = getPlanetFullDegree(0, c.time, locationOffset)[0]
            val moonDeg = getPlanetFullDegree(1, c.time, locationOffset)[0]
            val karana = getKarana(moonDeg, sunDeg)
            if (nextPlusKarana != karana) {

                break
            }
        }
        val nextPlusEndTime = c.time

        details.add(PanchangCalendarModel.ItemModel.DetailModel(
                "",
                "${nextPlusKarana} from ${dateFormatter.format(nextPlusStartTime)} to ${dateFormatter.format(nextPlusEndTime)}",
                ""
        ))

        return details
    }
}
