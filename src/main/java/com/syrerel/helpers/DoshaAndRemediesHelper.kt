/*
 * Derives a list of astrological dosha findings and remedy texts for one birth moment and place,
 * returned as a DoshaAndRemediesModel whose items appear in the order the checks run. Sun and Moon
 * longitudes feed the tithi, Ghatak Chakra, karana, sunrise-based Kshaya and Gandanta checks,
 * Swiss Ephemeris eclipse searches feed the eclipse checks, and D1, D9 and each divisional chart
 * key feed the house-based checks. PutraDosha, MangalDosha and KalaSarphaDosha supply their own
 * reason lists. getDoshaAndRemedies resets the result field first and getMaranaDoshaRemedies
 * appends to that same field, so the two work as one pass. getPlanetName, getTithiClassification,
 * getGhatakChakraClassifySign and toLocalDate are stateless helpers that the main method calls.
 */
package com.syrerel.helpers

import com.syrerel.SyreRelApp
import com.syrerel.models.Models.ChartModel
import com.syrerel.models.Models.DoshaAndRemediesModel
import com.syrerel.utils.DivisionalChartUtils
import com.syrerel.utils.getLocationBasedCalendar
import com.syrerel.utils.getNakshatraName
import com.syrerel.utils.getPanchangTithiModels
import com.syrerel.utils.getPlanetFullDegree
import com.syrerel.utils.getSignNumberFromFullDegree
import com.syrerel.utils.getSigns
import com.syrerel.utils.getSignsAndLords
import com.syrerel.utils.getTithiId
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import kotlin.math.ceil
import swisseph.SweDate
import kotlin.math.roundToLong

/**
 * Each instance keeps the most recent result and the Marana planet list in mutable fields, and
 * getDoshaAndRemedies replaces both on every call.
 */
internal
class DoshaAndRemediesHelper {
    /**
     * Filled by getDoshaAndRemedies and getMaranaDoshaRemedies. It gets a fresh model at the start
     * of each getDoshaAndRemedies call, so a model returned by an earlier call is not cleared by a
     * later one.
     */
    var result: DoshaAndRemediesModel = DoshaAndRemediesModel()
    /**
     * Planet names found in Marana Karaka Sthana in D1 or D9, trimmed and de-duplicated. It is
     * reassigned to a new list during each getDoshaAndRemedies call before mergePlanets fills it.
     */
    var Marana_PlanetList = ArrayList<String>()

    /**
     * Runs every check in a fixed order and appends findings to result as they are found, so the
     * item order in the returned model is the check order. locationOffset must parse as an integer
     * for toLocalDate. A check that finds nothing adds no item, except Marana Karaka Sthana,
     * Pitru, Putra, Mangal and Kala Sarpa, which always add a summary item even when the answer is
     * No or None.
     */
    fun getDoshaAndRemedies(trueNode: Boolean, dateTime: Date, latitude: String, longitude: String, locationOffset: String): DoshaAndRemediesModel {
        result = DoshaAndRemediesModel()
        var planetList: List<*>
        var items: DoshaAndRemediesModel.Item
        // Degrees per zodiac sign. Dividing a longitude by it gives the sign count, and the
        // remainder gives the position inside the sign.
        val signs = 30.0

        // The helper's first element is the longitude in degrees. It is read as a Number, so an
        // integer or a floating value converts to Double alike.
        val sunDegree = (getPlanetFullDegree(0, dateTime, locationOffset)[0] as Number).toDouble()
        val moonDegree = (getPlanetFullDegree(1, dateTime, locationOffset)[0] as Number).toDouble()

        val degree = (getPlanetFullDegree(0, dateTime, locationOffset)[0] as Number).toDouble()
        val janamaSignNumber = getSignNumberFromFullDegree(sunDegree)
        // ceil(degree / 30) turns a longitude into a 1-based sign number: 45.0 / 30 = 1.5 gives 2,
        // and exactly 60.0 gives 2, not 3. A longitude of exactly 0.0 gives 0, which is in no
        // Ghatak Chakra list and so yields N.
        val lagna_signNumber = ceil(sunDegree / signs).toInt()
        // Moon sign by the same rounding. It feeds the Shunya check below, while lagna_signNumber
        // feeds the Dagdha check.
        val rasi_signNumber = ceil(moonDegree / signs).toInt()

        // These positions drive the Gandanta checks further down, which test only the values 1, 9,
        // 10, 18, 19 and 27.
        val moonNakshatra = getNakshatraName(moonDegree).position
        val sunNakshatra = getNakshatraName(degree).position

        // tithiId is one above the value getTithiId returns. The Tithi Dosha, Amavasya (30),
        // Krishna Chaturdashi (29), classification and Kshaya checks all use this shifted value,
        // while tithiModels is indexed with the unshifted one.
        val tithiId = getTithiId(moonDegree, sunDegree) + 1
        println("tithiId ===> $tithiId")

        // get the tithi name
        val tithiModels = getPanchangTithiModels()
        val tithiid = getTithiId(moonDegree, sunDegree)
        // Indexing uses the unshifted value, so the list needs an entry at every index getTithiId
        // can return, or this throws IndexOutOfBoundsException.
        val tithi = tithiModels[tithiid]
        val tithiName = tithi.tithi.toString()
        println("tithiName ===> $tithiName")

        // checkTithiId and getTithiRemedies cover the same twenty ids, so a flagged tithi always
        // gets a non-empty remedy text. The heading item is added first and the Remedy item right
        // after it.
        if (checkTithiId(tithiId)) {
            items = DoshaAndRemediesModel.Item(tithiName + " Dosha - Yes", "")
            result.items.add(items)
            println("is Tithi Dosha ===> Y")
            val remedies = getTithiRemedies(tithiId)
            items = DoshaAndRemediesModel.Item("Remedy", remedies)
            result.items.add(items)
            println("Remedies ===> $remedies")
        } else
            println("is Tithi Dosha ===> N")

        // get the classification
        val classification = getTithiClassification(tithiId)
        println("classification ===> $classification")
        //Rasi
        var msg: String
        // The Ghatak Chakra check compares the tithi classification with the Moon's sign. Example:
        // tithiId 21 folds to 6, which is NANDA, so rasi_signNumber 8 gives Y and adds the Shunya
        // items, while 9 gives N.
        val SoonyaDasha = getGhatakChakraClassifySign(classification, rasi_signNumber)
        println("SoonyaDasha ==> $SoonyaDasha")
        if (SoonyaDasha == "Y") {
            val items2 = DoshaAndRemediesModel.Item.InnerDetailsItem("Shunya Tithi Dosha", "Yes")
            planetList = listOf(items2)
            items = DoshaAndRemediesModel.Item("Shunya Tithi", "", "", "", planetList)
            result.items.add(items)

            items = DoshaAndRemediesModel.Item("Remedy for Birth in Shunya Tithi", "Worship the Moon God and Lord Krishna. Also, chant the mantra Hare Rama Krishna 108 times everyday.")
            result.items.add(items)
        }

        //Lagna
        val DagdhaTithiDasha = getGhatakChakraClassifySign(classification, lagna_signNumber)
        println("DagdhaTithiDasha ==> $DagdhaTithiDasha")
        // The same classification is now compared with lagna_signNumber. Both checks can be Y at
        // once, and then both pairs of items are added in this order.
        if (DagdhaTithiDasha == "Y") {
            val items2 = DoshaAndRemediesModel.Item.InnerDetailsItem("Dagdha Tithi Dosha ", "Yes")
            planetList = listOf(items2)
            items = DoshaAndRemediesModel.Item("Dagdha Tithi", "", "", "", planetList)
            result.items.add(items)

            items = DoshaAndRemediesModel.Item("Dagdha Tithi Dosha Remedy", "Worship the Sun God and Lord Shiva. Also, chant the mantra Hare Rama Krishna 108 times everyday.")
            result.items.add(items)
        }

        // amavasa dosha
        println("AmavasaDosha ==> $tithiId")
        // Only the shifted value 30 sets this. Like the checks above, it adds a detail item with a
        // single Yes row followed by a remedy item.
        if (tithiId == 30) {
            val items2 = DoshaAndRemediesModel.Item.InnerDetailsItem("Amavasya Dosha ", "Yes")
            planetList = listOf(items2)
            items = DoshaAndRemediesModel.Item("Amavasya Dosha", "", "", "", planetList)
            result.items.add(items)

            items = DoshaAndRemediesModel.Item("Remedy for Amavasya Dosha", "Worship Goddess Kali and Lord Sri Krishna")
            result.items.add(items)
        }

        // krishna Chaturdashi
        println("Krishna Chaturdashi Dosha ==> $tithiId")
        if (tithiId == 29) {
            val items2 = DoshaAndRemediesModel.Item.InnerDetailsItem("Krishna Chaturdashi Dosha ", "Yes")
            planetList = listOf(items2)
            items = DoshaAndRemediesModel.Item("Krishna Chaturdashi Dosha", "", "", "", planetList)
            result.items.add(items)

            items = DoshaAndRemediesModel.Item("Remedy for Krishna Chaturdashi Dosha", "Daily worship of Lord Shiva as Somnath and worship of Lord Varuna.")
            result.items.add(items)
        }

        // bhadra karana
        var karanaName = ""
        var karanaLordPlanet = ""
        val panchangTithiModels = getPanchangTithiModels()
        val position = getTithiId(moonDegree, sunDegree)
        // Same index as tithi above, so this reads the same model. Each model carries a first and
        // a last karana with their lord planets, and the progress value below picks one of them.
        val panchangTithiModel = panchangTithiModels[position]
        // percentage of the current tithi (12 degrees) still to run
        val progress = (12 - ((if (moonDegree < sunDegree) 360 + moonDegree else moonDegree) - sunDegree) % 12) * 100.0 / 12.0
        // Example: Moon 100 and Sun 50 give 50 % 12 = 2, so (12 - 2) * 100 / 12 = 83.3 and the
        // first karana is chosen. Moon 10 and Sun 350 become 370 - 350 = 20, 20 % 12 = 8, giving
        // 33.3 and the last karana. Exactly 50.0 counts as the first karana.
        if (progress >= 50.0) {
            karanaName = panchangTithiModel.firstKarana
            karanaLordPlanet = panchangTithiModel.firstPlanet
        } else {
            karanaName = panchangTithiModel.lastKarana
            karanaLordPlanet = panchangTithiModel.lastPlanet
        }
        // Only the karana chosen above is tested, and the comparison ignores case.
        if (karanaName.equals("Vishti", ignoreCase = true)) {
            //bhadra karana
            val items2 = DoshaAndRemediesModel.Item.InnerDetailsItem("Bhadra Karana Dosha", "Yes")
            planetList = listOf(items2)
            items = DoshaAndRemediesModel.Item("Karana", "", "", "", planetList)
            result.items.add(items)

            items = DoshaAndRemediesModel.Item("Remedy for Bhadra Karana Dosha", "Worship of Lord Vishnu on wednesdays or when mercury is strong.")
            result.items.add(items)
        }

        // kshaya karana dosha

        val panchangAlms = SunRiseSunSet()
        var calendar = Calendar.getInstance()
        // The indexed get on SunRiseSunSet takes the birth date and place. Its riseTime becomes
        // the calendar time, so later date steps start from the sunrise moment.
        var riseTime = panchangAlms[dateTime, latitude, longitude, locationOffset].riseTime
        calendar.time = riseTime
        println("sun rise -- time" + calendar.time)

        // pass the sun rise date time
        var degree1: Double = (getPlanetFullDegree(0, calendar.time, locationOffset)[0] as Number).toDouble() // sunDegree
        var degree2: Double = (getPlanetFullDegree(1, calendar.time, locationOffset)[0] as Number).toDouble() // moonDegree
        // Tithi at the birth-day sunrise. It is shifted by one so it can be compared with tithiId.
        var a_risetithiId = getTithiId(degree2, degree1)
        a_risetithiId++
        println("b_risetithiId ==> $a_risetithiId")
        // If the sunrise of the birth date comes after the birth, the other sunrise checked is the
        // previous day's. Otherwise it is the next day's. Kshaya is flagged only when the birth
        // tithi matches neither of the two sunrise tithis. Both branches add the same items.
        if (calendar.time.compareTo(dateTime) > 0) {
            // The calendar already holds the sunrise moment, so stepping back one day gives a time
            // on the previous day. The sunrise for that day is then recomputed, not assumed to be
            // 24 hours earlier.
            calendar.add(Calendar.DATE, -1)
            riseTime = SunRiseSunSet()[calendar.time, latitude, longitude, locationOffset].riseTime
            calendar.time = riseTime
            println("nsunriseCalendar ===> " + calendar.time)

            // pass the sun rise date time
            degree1 = (getPlanetFullDegree(0, calendar.time, locationOffset)[0] as Number).toDouble() // sunDegree
            degree2 = (getPlanetFullDegree(1, calendar.time, locationOffset)[0] as Number).toDouble() // moonDegree
            var a_nrisetithiId = getTithiId(degree2, degree1)
            a_nrisetithiId++
            println(",ntithiId ===> $a_nrisetithiId")
            // Example: a birth with tithiId 7, a birth-day sunrise tithi of 8 and a previous
            // sunrise tithi of 6 matches neither, so Kshaya is added. If either sunrise shows 7,
            // nothing is added.
            if (tithiId != a_risetithiId && tithiId != a_nrisetithiId) {
                val innerPagerItems2 = DoshaAndRemediesModel.Item.InnerDetailsItem("Kshaya Karana Dosha", "Yes")
                planetList = listOf(innerPagerItems2)
                val item = DoshaAndRemediesModel.Item("Kshaya Karana", "", "", "", planetList)
                result.items.add(item)
                val item2 = DoshaAndRemediesModel.Item("Remedy for Kshaya Karana Dosha", "Light a ghee lamp to Lord Shiva on thursdays.")
                result.items.add(item2)
            }
        } else {
            // The birth is at or after this sunrise, so the next day's sunrise is used. A
            // compareTo result of zero also lands here.
            calendar.add(Calendar.DATE, 1)
            riseTime = SunRiseSunSet()[calendar.time, latitude, longitude, locationOffset].riseTime
            calendar.time = riseTime
            println("nsunriseCalendar ===> " + calendar.time)

            // pass the sun rise date time
            degree1 = (getPlanetFullDegree(0, calendar.time, locationOffset)[0] as Number).toDouble() // sunDegree
            degree2 = (getPlanetFullDegree(1, calendar.time, locationOffset)[0] as Number).toDouble() // moonDegree
            var a_nrisetithiId = getTithiId(degree2, degree1)
            a_nrisetithiId++
            println("ntithiId ===> $a_nrisetithiId")
            // Same test as the other branch, with the next day's sunrise tithi in place of the
            // previous day's.
            if (tithiId != a_risetithiId && tithiId != a_nrisetithiId) {
                val innerPagerItems2 = DoshaAndRemediesModel.Item.InnerDetailsItem("Kshaya Karana Dosha", "Yes")
                planetList = listOf(innerPagerItems2)
                val item = DoshaAndRemediesModel.Item("Kshaya Karana", "", "", "", planetList)
                result.items.add(item)
                val item2 = DoshaAndRemediesModel.Item("Remedy for Kshaya Karana Dosha", "Light a ghee lamp to Lord Shiva on thursdays.")
                result.items.add(item2)
            }
        }
        // Position inside the current sign, from 0 up to 30. Example: a Moon at 122.0 gives 2.0.
        val degree_ = moonDegree % signs
        val degreeLagna = degree % signs
        println("degree ==> $degree_")
        var GandantaRasi = false
        var GandantaLagna = false
        // Nakshatras 1, 10 and 19 are tested against the first 3.3333 degrees of the sign, and 9,
        // 18 and 27 against its last part. So a Moon at 122.0 with moonNakshatra 10 sets
        // GandantaRasi. Any other nakshatra leaves the flag false.
        when (moonNakshatra) {
            1 -> if (degree_ >= 0 && degree_ <= 3.3333)
                GandantaRasi = true
            9 -> if (degree_ >= 26.66667 && degree_ <= 30)
                GandantaRasi = true
            10 -> if (degree_ >= 0 && degree_ <= 3.3333)
                GandantaRasi = true
            18 -> if (degree_ >= 26.66667 && degree_ <= 30)
                GandantaRasi = true
            19 -> if (degree_ >= 0 && degree_ <= 3.3333)
                GandantaRasi = true
            27 -> if (degree_ >= 26.0 && degree_ <= 30)
                GandantaRasi = true
        }

        // The same table is applied to sunNakshatra and to the position of degree inside its sign,
        // and it sets the Lagna flag instead.
        when (sunNakshatra) {
            1 -> if (degreeLagna >= 0 && degreeLagna <= 3.3333)
                GandantaLagna = true
            9 -> if (degreeLagna >= 26.66667 && degreeLagna <= 30)
                GandantaLagna = true
            10 -> if (degreeLagna >= 0 && degreeLagna <= 3.3333)
                GandantaLagna = true
            18 -> if (degreeLagna >= 26.66667 && degreeLagna <= 30)
                GandantaLagna = true
            19 -> if (degreeLagna >= 0 && degreeLagna <= 3.3333)
                GandantaLagna = true
            27 -> if (degreeLagna >= 26.0 && degreeLagna <= 30)
                GandantaLagna = true
        }

        // A single item shows both flags, so a chart with only one of them still lists the other
        // as No.
        if (GandantaRasi || GandantaLagna) {
            planetList = ArrayList<DoshaAndRemediesModel.Item.InnerDetailsItem>()

            msg = if (GandantaRasi) "Yes" else "No"
            val pagerItems11 = DoshaAndRemediesModel.Item.InnerDetailsItem("Rasi Gandanta Dosha", msg)

            msg = if (GandantaLagna) "Yes" else "No"
            val pagerItems12 = DoshaAndRemediesModel.Item.InnerDetailsItem("Lagna Gandanta Dosha", msg)

            (planetList as ArrayList<DoshaAndRemediesModel.Item.InnerDetailsItem>).add(pagerItems11)
            (planetList as ArrayList<DoshaAndRemediesModel.Item.InnerDetailsItem>).add(pagerItems12)
            items = DoshaAndRemediesModel.Item("Gandanta Dosha", "", "", "", planetList)
            result.items.add(items)

            items = DoshaAndRemediesModel.Item("Remedy for Gandanta Dosha", "Contact a well versed priest in your locality")
            result.items.add(items)
        }
// eclipse dosha
        var c2 = Calendar.getInstance()
        c2.time = dateTime
        // The eclipse search starts one month before birth. Only the first eclipse found from that
        // point is tested against the birth time.
        c2.add(Calendar.MONTH, -1)
        c2.time = getLocationBasedCalendar(c2, locationOffset) // time zone conversion
        val year = c2.get(Calendar.YEAR)
        val month = c2.get(Calendar.MONTH) + 1
        val day = c2.get(Calendar.DATE)
        val hours = c2.get(Calendar.HOUR_OF_DAY)
        val minutes = c2.get(Calendar.MINUTE)
        val secs = c2.get(Calendar.SECOND)
        val millis = c2.get(Calendar.MILLISECOND)

        // Decimal hours for SweDate. Example: 14:30:36.000 gives 14 + 30/60 + 36/3600 = 14.51.
        val input_hour = hours + minutes / 60.0 + secs / 3600.0 + millis / (60.0 * 60.0 * 1000.0)
        val serr = StringBuffer()
        // Ten slots for the Julian day times the search writes. The same array is reused by the
        // solar search below.
        val new_eclipse_array = doubleArrayOf(1.0, 1.0, 1.0, 1.0, 1.0, 1.0, 1.0, 1.0, 1.0, 1.0)
        var sDate = SweDate(year, month, day, input_hour, false)
        println("swedate==>$sDate")
        var eclipseType = 6
        var init = ""
        // Searches forward (backward argument 0) from sDate.julDay for the next lunar eclipse. It
        // writes times into new_eclipse_array and any error text into serr. res is only printed.
        var res = SyreRelApp.swissEph!!.swe_lun_eclipse_when(
                sDate.julDay,
                eclipseType,
                0,
                new_eclipse_array,
                0, serr
        )
        println("eclipse data ==>$res")
        println("xpsize ==>" + new_eclipse_array.size)
        println("xp[0]==>" + new_eclipse_array[0]
                + " \nxp[1]==> " + new_eclipse_array[1]
                + " \nxp[2]==> " + new_eclipse_array[2]
                + " \nxp[3]==> " + new_eclipse_array[3]
                + " \nxp[4]==>" + new_eclipse_array[4]
                + " \nxp[5]==>" + new_eclipse_array[5]
                + " \nxp[6]==>" + new_eclipse_array[6]
                + " \nxp[7]==>" + new_eclipse_array[7]
                + " \nxp[8]==>" + new_eclipse_array[8]
                + " \nxp[9]" + new_eclipse_array[9])
        // Both start at the current time. If no slot is positive they stay there, and since min is
        // created after max the range test below fails, so no lunar item is added.
        var max: Date = Date()
        var min: Date = Date()
        // Each positive slot is converted with toLocalDate. The first sets both bounds; later ones
        // move min to the earlier date, and temp, the previous max, keeps max at the later of the
        // two. Slots of zero or below are skipped.
        for (k in new_eclipse_array.indices) {
            val temp = max
            if (new_eclipse_array[k] > 0) {
                max = toLocalDate(new_eclipse_array[k], locationOffset)
                println("convert_Date$k ==> $max")
                if (init == "") {
                    init = "1"
                    min = max
                } else {
                    if (min.compareTo(max) > 0)
                        min = max

                    if (temp.compareTo(max) >= 0)
                        max = temp
                }
            }
        }
        println("min_date ==> $min")
        println("max_date ==> $max")
        // Both ends are exclusive: a birth exactly at the earliest or latest converted time is not
        // flagged.
        if (dateTime.after(min) && dateTime.before(max)) {
            println("eclipse start before your birth")
            val items2 = DoshaAndRemediesModel.Item.InnerDetailsItem("Lunar Eclipse Dosha", "Yes")
            planetList = listOf(items2)
            items = DoshaAndRemediesModel.Item("Lunar Eclipse", "", "", "", planetList)
            result.items.add(items)

            items = DoshaAndRemediesModel.Item("Remedy for Lunar Eclipse", "Yagyas can be done by contacting a well versed priest in your locality.")
            result.items.add(items)
        }

        // solar dosha
        eclipseType = 6
        // Reset so the solar loop restarts its bounds at its own first positive slot instead of
        // widening the lunar range.
        init = ""
        // Same forward search from the same start, this time for the next solar eclipse anywhere
        // on Earth. The times are written into new_eclipse_array again.
        res = SyreRelApp.swissEph!!.swe_sol_eclipse_when_glob(
                sDate.julDay,
                eclipseType,
                0,
                new_eclipse_array,
                0, serr
        )
        println("eclipse data ==>$res")
        // Same min and max logic as the lunar loop, written without temp. If no slot is positive,
        // min and max keep their lunar values.
        for (k in new_eclipse_array.indices) {
            if (new_eclipse_array[k] > 0) {
                val date = toLocalDate(new_eclipse_array[k], locationOffset)
                println("convert_Date$k ==> $date")
                if (init != "") {
                    if (min.compareTo(date) > 0)
                        min = date
                    if (max.compareTo(date) < 0)
                        max = date
                } else {
                    init = "1"
                    min = date
                    max = min
                }
            }
        }

        if (dateTime.after(min) && dateTime.before(max)) {
            println("eclipse start before your birth")
            val items2 = DoshaAndRemediesModel.Item.InnerDetailsItem("Solar Eclipse Birth", "Yes")
            planetList = listOf(items2)
            items = DoshaAndRemediesModel.Item("Solar Eclipse", "", "", "", planetList)
            result.items.add(items)

            items = DoshaAndRemediesModel.Item("Remedy for Solar Eclipse", "Yagyas can be done by contacting a well versed priest in your locality.")
            result.items.add(items)
        }

        val syreRel = SyreRel()
        // D1 chart for the Marana and Pitru checks. charts holds one entry per house, with index 0
        // as house 1, which the house numbers in the Pitru reasons rely on.
        val d1Helper = syreRel.getChartWithDegreeHouseNo(
                false,
                false,
                SyreRel.AscendantPlanet.Ascendant,
                "D1",
                SyreRel.ChartType.NORTH,
                false,
                trueNode,
                dateTime,
                latitude, longitude,
                locationOffset, false, false
        )

        var chartModel: ChartModel
        var size = d1Helper.charts.size
        var model = ""
        var msg2 = ""
        // Each planet is tested in one house only, by index: Saturn in 1, Jupiter in 3, Mercury in
        // 4, Venus in 6, Mars in 7, Moon in 8, Rahu in 9 and Sun in 12. Names are joined with a
        // comma and space in house order, so Saturn in house 1 and Mars in house 7 give Saturn,
        // Mars.
        for (i in 0 until size) {
            chartModel = d1Helper.charts[i]
            planetList = chartModel.innerPlanets
            if (i == 0) {
                if (planetList.contains("Saturn")) {
                    if (msg2.isNotEmpty())
                        msg2 += ", Saturn"
                    else
                        msg2 = "Saturn"
                }
            }
            if (i == 2) {
                if (planetList.contains("Jupiter")) {
                    if (msg2.isNotEmpty())
                        msg2 += ", Jupiter"
                    else
                        msg2 = "Jupiter"
                }
            }
            if (i == 3) {
                if (planetList.contains("Mercury")) {
                    if (msg2.isNotEmpty())
                        msg2 += ", Mercury"
                    else
                        msg2 = "Mercury"
                }
            }
            if (i == 5) {
                if (planetList.contains("Venus")) {
                    if (msg2.isNotEmpty())
                        msg2 += ", Venus"
                    else
                        msg2 = "Venus"
                }
            }
            if (i == 6) {
                if (planetList.contains("Mars")) {
                    if (msg2.isNotEmpty())
                        msg2 += ", Mars"
                    else
                        msg2 = "Mars"
                }
            }
            if (i == 7) {
                if (planetList.contains("Moon")) {
                    if (msg2.isNotEmpty())
                        msg2 += ", Moon"
                    else
                        msg2 = "Moon"
                }
            }
            if (i == 8) {
                if (planetList.contains("Rahu")) {
                    if (msg2.isNotEmpty())
                        msg2 += ", Rahu"
                    else
                        msg2 = "Rahu"
                }
            }
            if (i == 11) {
                if (planetList.contains("Sun")) {
                    if (msg2.isNotEmpty())
                        msg2 += ", Sun"
                    else
                        msg2 = "Sun"
                }
            }
        }

        // Kept here before msg2 is cleared and reused for the D9 pass.
        model = msg2
        // D9 goes through the same house table as D1, and only the chart key differs.
        val d9Helper = syreRel.getChartWithDegreeHouseNo(
                false,
                false,
                SyreRel.AscendantPlanet.Ascendant,
                "D9",
                SyreRel.ChartType.NORTH,
                false,
                trueNode,
                dateTime,
                latitude, longitude,
                locationOffset, false, false
        )
        size = d9Helper.charts.size
        msg2 = ""
        for (i in 0 until size) {
            chartModel = d9Helper.charts[i]
            planetList = chartModel.innerPlanets
            if (i == 0) {
                if (planetList.contains("Saturn")) {
                    if (msg2.isNotEmpty())
                        msg2 += ", Saturn"
                    else
                        msg2 = "Saturn"
                }
            }
            if (i == 2) {
                if (planetList.contains("Jupiter")) {
                    if (msg2.isNotEmpty())
                        msg2 += ", Jupiter"
                    else
                        msg2 = "Jupiter"
                }
            }
            if (i == 3) {
                if (planetList.contains("Mercury")) {
                    if (msg2.isNotEmpty())
                        msg2 += ", Mercury"
                    else
                        msg2 = "Mercury"
                }
            }
            if (i == 5) {
                if (planetList.contains("Venus")) {
                    if (msg2.isNotEmpty())
                        msg2 += ", Venus"
                    else
                        msg2 = "Venus"
                }
            }
            if (i == 6) {
                if (planetList.contains("Mars")) {
                    if (msg2.isNotEmpty())
                        msg2 += ", Mars"
                    else
                        msg2 = "Mars"
                }
            }
            if (i == 7) {
                if (planetList.contains("Moon")) {
                    if (msg2.isNotEmpty())
                        msg2 += ", Moon"
                    else
                        msg2 = "Moon"
                }
            }
            if (i == 8) {
                if (planetList.contains("Rahu")) {
                    if (msg2.isNotEmpty())
                        msg2 += ", Rahu"
                    else
                        msg2 = "Rahu"
                }
            }
            if (i == 11) {
                if (planetList.contains("Sun")) {
                    if (msg2.isNotEmpty())
                        msg2 += ", Sun"
                    else
                        msg2 = "Sun"
                }
            }
        }

        var d9Model = ""
        d9Model = msg2
        // A fresh list holds the two Marana rows, one for D1 and one for D9.
        planetList = ArrayList<DoshaAndRemediesModel.Item.InnerDetailsItem>()

        size = model.length

        // An empty list is shown as None. That word survives the split below and is skipped by
        // getMaranaDoshaRemedies because it matches no planet.
        if (size == 0)
            model = "None"

        size = d9Model.length
        if (size == 0)
            d9Model = "None"

        val marana_item1 = DoshaAndRemediesModel.Item.InnerDetailsItem(
                "Planets in Marana Karaka Sthana (D1)",
                model
        )
        val marana_item2 = DoshaAndRemediesModel.Item.InnerDetailsItem(
                "Planets in Marana Karaka Sthana (D9)",
                d9Model
        )

        (planetList as ArrayList<DoshaAndRemediesModel.Item.InnerDetailsItem>).add(marana_item1)
        (planetList as ArrayList<DoshaAndRemediesModel.Item.InnerDetailsItem>).add(marana_item2)

        items = DoshaAndRemediesModel.Item(
                "Marana Karaka Sthana",
                "When Planets are placed in certain houses, they feel extremely weak and deprived of energy to give any benefic results.",
                "",
                "",
                planetList
        )

        result.items.add(items)
        // split leaves a leading space on later names, so Saturn, Mars becomes Saturn and " Mars".
        // mergePlanets trims them.
        var datas = model.split(",")
        val data2 = d9Model.split(",")
        Marana_PlanetList = ArrayList()
        mergePlanets(datas)
        mergePlanets(data2)
        // The HashSet drops a planet found in both charts. Afterwards the list follows the set's
        // iteration order, not chart order, so the remedy items may come in any order.
        val hset = HashSet<String>()
        hset.addAll(Marana_PlanetList)
        Marana_PlanetList.clear()
        Marana_PlanetList.addAll(hset)

        var planetName = ""

        // Runs after the Marana item is added, so its remedy items follow that item in result.
        getMaranaDoshaRemedies(Marana_PlanetList)

        // sun moon conjunction
        val movables = listOf("Aries", "Cancer", "Libra", "Capricorn")
        val cardinals = listOf("Leo", "Taurus", "Scorpio", "Aquarius")
        val multipel = listOf("Gemini", "Virgo", "Sagittarius", "Pisces")

        val divisionalArray = DivisionalChartUtils.getChartKeys()

        model = ""
        for (j in divisionalArray.indices) {
            // Built with getChart rather than getChartWithDegreeHouseNo, with its first argument
            // true. Only innerPlanets and signNumber are read from it.
            val syreRel1 = SyreRel().getChart(
                    true,
                    false,
                    SyreRel.AscendantPlanet.Ascendant,
                    divisionalArray[j],
                    SyreRel.ChartType.NORTH,
                    false,
                    trueNode,
                    dateTime,
                    latitude,
                    longitude,
                    locationOffset
            )
            size = syreRel1.charts.size
            for (k in 0 until size) {
                planetList = syreRel1.charts[k].innerPlanets
                if (planetList.contains("Sun") && planetList.contains("Moon")) {
                    val signNumber = syreRel1.charts[k].signNumber
                    // signNumber is read as 1-based, so index signNumber - 1 picks the sign name.
                    var sign = getSigns()[signNumber - 1] as String

                    if (movables.contains(sign)) {
                        // A finding for a later chart is joined with a blank line, so each
                        // conjunction appears as its own paragraph. A sign found in none of the
                        // three lists adds nothing.
                        model = if (model.isEmpty()) (
                                "Sun Moon Conjunct in " + divisionalArray[j]
                                        + " (Movable Sign) - Perform Shiva Puja on Krishna Chaturdashi tithi and chant Aum Namah Shivaya 1080 times."
                                ) else (
                                model + "\n\n Sun Moon Conjunct in " + divisionalArray[j] + " (Movable Sign) - Perform Shiva Puja on Krishna Chaturdashi tithi and chant Aum Namah Shivaya 1080 times."
                                )
                    } else if (cardinals.contains(sign)) {
                        model = if (model.isEmpty()) (
                                "Sun Moon Conjunct in " + divisionalArray[j]
                                        + " (Fixed Sign) - Perform Shiva Puja on Krishna Chaturdashi tithi and chant Aum Namah Shivaya 1080 times."
                                ) else (
                                model + "\n\n Sun Moon Conjunct in " + divisionalArray[j] + " (Fixed Sign) - Perform Shiva Puja on Krishna Chaturdashi tithi and chant Aum Namah Shivaya 1080 times."
                                )
                    } else if (multipel.contains(sign)) {
                        model = if (model.isEmpty()) (
                                "Sun Moon Conjunct in " + divisionalArray[j]
                                        + " (Dual Sign) - Perform Vishnu Puja on Shukla Paksha Pratipada and chant Aum Namo Bhagavate Jagannathaya 1080 times."
                                ) else (
                                model + "\n\n Sun Moon Conjunct in " + divisionalArray[j] + " (Dual Sign) - Perform Vishnu Puja on Shukla Paksha Pratipada and chant Aum Namo Bhagavate Jagannathaya 1080 times."
                                )
                    }
                } else {
                    // A house that holds Sun or Moon without the other ends the scan of this chart
                    // at once, and the chart's later houses are not read.
                    if (planetList.contains("Sun"))
                        break
                    if(planetList.contains("Moon"))
                        break
                }
            }
        }

        // The conjunction item is added only when at least one chart gave a finding, and it has no
        // remedy item of its own.
        if(model.length > 0) {
            items = DoshaAndRemediesModel.Item("Sun Moon Conjunction", model)
            result.items.add(items)
        }

        // pitru dosha
        var items3: DoshaAndRemediesModel.Item.InnerDetailsItem
        var c = 0
        // pitruArray gets the Is present? row first, then a Reasons row when there are any.
        val pitruArray: MutableList<DoshaAndRemediesModel.Item.InnerDetailsItem> = ArrayList()
        // Each rule appends its own sentence, so one chart can give several reasons. Only the
        // opposition sentence is guarded against repeats.
        val reasons = ArrayList<String>()
        size = d1Helper.charts.size
        for (i in 0 until size) {
            val pontiner = d1Helper.charts[i].innerPlanets
            if (pontiner.contains("Sun") && pontiner.contains("Rahu")) {
                reasons.add("Sun is with Rahu.")
            }
            if (pontiner.contains("Sun") && pontiner.contains("Ketu")) {
                reasons.add("Sun is with Ketu.")
            }
            when (i) {
                // Only houses 6, 8 and 12, and only when Rahu shares the house with another
                // planet. getPlanetName lists the other planets: [Rahu, Mars, Venus] gives
                // Mars,Venus.
                5 -> //6th house
                    if (pontiner.contains("Rahu") && pontiner.size > 1) {
                        planetName = getPlanetName(pontiner, "Rahu")
                        reasons.add("Rahu is with $planetName in 6th house")
                    }
                7 -> //8th house
                    if (pontiner.contains("Rahu") && pontiner.size > 1) {
                        planetName = getPlanetName(pontiner, "Rahu")
                        reasons.add("Rahu is with $planetName in 8th house")
                    }
                11 -> //12th house
                    if (pontiner.contains("Rahu") && pontiner.size > 1) {
                        planetName = getPlanetName(pontiner, "Rahu")
                        reasons.add(" Rahu is with $planetName in 12th house")
                    }
            }
            when (i) {
                // Same rule for Ketu. getPlanetName drops Ketu from the names it lists.
                5 -> //6th house
                    if (pontiner.contains("Ketu") && pontiner.size > 1) {
                        planetName = getPlanetName(pontiner, "Ketu")
                        reasons.add("Ketu is with $planetName in 6th house")
                    }
                7 -> //8th house
                    if (pontiner.contains("Ketu") && pontiner.size > 1) {
                        planetName = getPlanetName(pontiner, "Ketu")
                        reasons.add("Ketu is with $planetName in 8th house")
                    }
                11 -> //12th house
                    if (pontiner.contains("Ketu") && pontiner.size > 1) {
                        planetName = getPlanetName(pontiner, "Ketu")
                        reasons.add("Ketu is with $planetName in 12th house")
                    }
            }
            // Counts Saturn, Rahu, Ketu and Mars in house 5, and at least two are needed. Example:
            // [Mars, Saturn, Moon] gives c = 2 and the reason Mars, Saturn malefic planets in
            // fifth house.
            if (i == 4) {
                //5th house
                if (pontiner.size > 0) {
                    c = 0
                    val pList = ArrayList<String>()
                    pList.add("Saturn")
                    pList.add("Rahu")
                    pList.add("Ketu")
                    pList.add("Mars")
                    var planetName1 = ""
                    val length = pontiner.size
                    for (k in 0 until length) {
                        planetName = pontiner[k]
                        if (pList.contains(planetName)) {
                            c++
                            planetName1 = if (planetName1.isNotEmpty()) (
                                    "$planetName1, $planetName"
                                    ) else (
                                    planetName
                                    )
                        }
                    }
                    if (c > 1)
                        reasons.add("$planetName1 malefic planets in fifth house.")
                }
            }
            // check for Rahu and Saturn in the 2nd, 6th, 8th and 12th house

            if (i == 1 || i == 5 || i == 7 || i == 11) {
                // Houses 2, 6, 8 and 12 are indexes 1, 5, 7 and 11. The house number printed is
                // the index plus one.
                if (pontiner.contains("Rahu"))
                    reasons.add("Rahu is in " + (i + 1) + "th house.")
            }
            if (i == 1 || i == 5 || i == 7 || i == 11) {
                if (pontiner.contains("Saturn"))
                    reasons.add("Saturn is in " + (i + 1) + "th house.")
            }
            // sun and saturn conjunction
            if (pontiner.contains("Sun") && pontiner.contains("Saturn")) {
                reasons.add("Sun and Saturn in same house.")
            }
            // This is the seventh sign counted from janamaSignNumber, wrapped into 1..12. For
            // example, 8 + 6 = 14 and 14 % 12 = 2, so the house holding sign 2 is read. 6 + 6 = 12
            // stays 12, so the house holding sign 12 is read. charts is indexed by house, so the
            // house is found by its sign. The value is the same on every pass, and the contains
            // check keeps the reason from being added twice.
            c = janamaSignNumber + 6
            if (c > 12)
                c %= 12
            // first throws NoSuchElementException when no house has sign c, so the D1 chart needs
            // a house for every sign from 1 to 12.
            val chart = d1Helper.charts.first { it.signNumber == c }
            planetList = chart.innerPlanets
            if (planetList.contains("Saturn") && !reasons.contains("Sun and Saturn opposite to each other.")) {
                reasons.add("Sun and Saturn opposite to each other.")
            }
            // 9th lord & ninth house situated Rahu ketu
            if (i == 8) {
                // Ninth house: Rahu is checked before Ketu, so at most one of the two sentences is
                // added.
                val signNumber = d1Helper.charts[i].signNumber
                if (pontiner.contains("Rahu"))
                    reasons.add("Rahu is in 9th house.")
                else if (pontiner.contains("Ketu"))
                    reasons.add("Ketus is in 9th house.")

                // The getSignsAndLords entry for the ninth house's sign is found by the same
                // 1-based sign number. A reason is added when that text contains Rahu, or else
                // Ketu.
                var sign = getSignsAndLords()[signNumber - 1]
                if (sign.contains("Rahu"))
                    reasons.add("Ninth lord is with Rahu.")
                else if (sign.contains("Ketu"))
                    reasons.add("Ninth lord is with Ketu.")
            }

            // sun and moon conjunction in 4 and 10th house

            if (i == 3)
            // 4th house
                if (pontiner.contains("Sun") && pontiner.contains("Moon"))
                    // Only houses 4 and 10, by index 3 and 9, are tested for this pair.
                    reasons.add("Sun and Moon Conjunction in 4th house.")

            if (i == 9)
            // 10th house
                if (pontiner.contains("Sun") && pontiner.contains("Moon"))
                    reasons.add("Sun and Moon Conjunction in 10th house.")
        }
        // With no reasons, only Is present? No is shown, and no remedy item follows.
        if (reasons.size == 0) {
            items3 = DoshaAndRemediesModel.Item.InnerDetailsItem("Is present?", "No")
            pitruArray.add(items3)
            items = DoshaAndRemediesModel.Item("Pitru Dosha", "", "", "", pitruArray)
            result.items.add(items)
        } else {
            items3 = DoshaAndRemediesModel.Item.InnerDetailsItem("Is present?", "Yes")
            pitruArray.add(0, items3)
            size = reasons.size
            msg = ""
            // Joins the reasons with a blank line in the order they were added, so [A, B] gives A,
            // a blank line, then B.
            for (i in 0 until size) {
                var str = reasons[i]
                if(msg.isNotEmpty())
                    str = msg + "\n\n" + str
                msg = str
            }
            items3 = DoshaAndRemediesModel.Item.InnerDetailsItem("Reasons", msg)
            pitruArray.add(items3)
            items = DoshaAndRemediesModel.Item("Pitru Dosha", "", "", "", pitruArray)
            result.items.add(items)

            items = DoshaAndRemediesModel.Item("Remedies", "Honor and remember your ancestors and pray to them on Ammavasya and on days when moon transits Magha nakshatra. \n\n" +
                    "Donate in the name of your ancestors.\n\n" +
                    "Help in maintaining and resurrecting temples and other holy places.\n\n" +
                    "Plant peepal trees or circumambulate them in temples especially on a Thursday. \n\n" +
                    "Avoid eating meat atleast in Thursday's.")
            result.items.add(items)
        }

        //putra dosha
        val putraArray: MutableList<DoshaAndRemediesModel.Item.InnerDetailsItem> = ArrayList()
        // PutraDosha returns its reasons, and an empty list means no dosha.
        val reasonList = PutraDosha().getPutraDosha(trueNode, dateTime, latitude, longitude, locationOffset)
        println("reasonList ==> " + reasonList.size)
        if (reasonList.size == 0) {
            items3 = DoshaAndRemediesModel.Item.InnerDetailsItem("Is present?", "No")
            putraArray.add(items3)
            items = DoshaAndRemediesModel.Item("Putra Dosha", "", "", "", putraArray)
            result.items.add(items)
        } else {
            items3 = DoshaAndRemediesModel.Item.InnerDetailsItem("Is present?", "Yes")
            putraArray.add(0, items3)
            size = reasonList.size
            msg = ""
            for (i in 0 until size) {
                // Each element is cast to String, so a non-string element throws
                // ClassCastException. Reasons are joined with a single newline, unlike the blank
                // line used for Pitru.
                var str: String = reasonList[i] as String
                if(msg.isNotEmpty())
                    str = msg + "\n" + str
                msg = str
            }
            items3 = DoshaAndRemediesModel.Item.InnerDetailsItem("Reasons", msg)
            putraArray.add(items3)
            items = DoshaAndRemediesModel.Item("Putra Dosha", "", "", "", putraArray)
            result.items.add(items)

            items = DoshaAndRemediesModel.Item("Remedies", "Donate to pregnant women for safe delivery. \n\n" +
                    "Donate to Organizations who help children. Example - Care for Children" +
                    "\n\n" +
                    "Worship Jupiter in the form of Dattatreya.\n\n" +
                    "Feed Brahmins whenever you get an opportunity to do so.")
            result.items.add(items)
        }

        //mangal dosha
        val mangalArray: MutableList<DoshaAndRemediesModel.Item.InnerDetailsItem> = ArrayList()
        val mangalDosha = MangalDosha().getMangalDosha(trueNode, dateTime, latitude, longitude, locationOffset)
        // The map must hold a reason list, or !! throws NullPointerException. cancelReason is also
        // dereferenced with !! below, even when reasonList2 is empty, so it must be present too.
        val reasonList2 = mangalDosha.get("reason")!!
        val reasonList1 = mangalDosha["cancelReason"]
        println("reasonList ==> " + reasonList2.size)
        if (reasonList2.size == 0) {
            items3 = DoshaAndRemediesModel.Item.InnerDetailsItem("Is present?", "No")
            mangalArray.add(items3)
            items = DoshaAndRemediesModel.Item("Mangal Dosha", "", "", "", mangalArray)
            result.items.add(items)
        } else {
            items3 = DoshaAndRemediesModel.Item.InnerDetailsItem("Is present?", "Yes")
            mangalArray.add(0, items3)
            size = reasonList2.size
            msg = ""
            for (i in 0 until size) {
                var str = reasonList2[i]
                if(msg.isNotEmpty())
                    str = msg + "\n" + str
                msg = str
            }
            items3 = DoshaAndRemediesModel.Item.InnerDetailsItem("Reasons", msg)
            mangalArray.add(items3)

            // The cancellation rows come after Reasons: either Is canceled? Yes plus the joined
            // cancellation reasons, or just Is canceled? No.
            if (reasonList1!!.size > 0) {
                items3 = DoshaAndRemediesModel.Item.InnerDetailsItem("Is canceled?", "Yes")
                mangalArray.add(items3)
                msg = ""
                size = reasonList1.size
                for (i in 0 until size) {
                    var str = reasonList1[i]
                    if(msg.isNotEmpty())
                        str = msg + "\n" + str
                    msg = str
                }
                items3 = DoshaAndRemediesModel.Item.InnerDetailsItem("Cancellation reason", msg)
                mangalArray.add(items3)
            } else {
                items3 = DoshaAndRemediesModel.Item.InnerDetailsItem("Is canceled?", "No")
                mangalArray.add(items3)
            }

            items = DoshaAndRemediesModel.Item("Mangal Dosha", "", "", "", mangalArray)
            result.items.add(items)
        }

        if (reasonList1!!.size > 0) {
            items = DoshaAndRemediesModel.Item("Remedies", "'Honor the deity of Mars - Kartikeya or Skanda the hindu warrior God who is the son of Lord Shiva is the deity of Mars. " +
                    "Praying to HIM will help you imbibe the positive qualities of Mars. The best way to honor a" +
                    "deity is by Japa and Mantra chanting. The best time to chant or do Japa will be during Mars Hora. " +
                    "\n\n  Fast on Tuesdays - A positive Mars is always ready for challenges and Tapas. So bringing some discipline into your life by " +
                    "taking a vow to fast for 2 Tuesdays a month for example and keeping at it will slowly but surely strengthen your Mars. Tuesday is ruled by Mars " +
                    "and hence it is an auspicious day to work towards strengthening your Mars.  \n\n" +
                    "Change your thought process about winning - You are always a winner. Sometimes you win; sometimes you make others win. - This quote by " +
                    "Gurudev Sri Sri Ravi Shankar is all about a positive Mars. If you are ready to make others win it is a big step towards strengthening your Mars. \n\n" +
                    "Take time out to do nothing - Mars is all about action, so taking some time out to consciously do nothing will spiritualize your Mars by bringing the much " +
                    "needed clarity. You can do so with the help of Meditation and Mindfulness practices. In Bhagavad Gita Lord Krishna says " +
                    "One who sees action in inaction, and inaction in action - he\'s the most intelligent of all men. - This is very true in case of a " +
                    "strong and intelligent Mars.Blessings of a Guru or an Enlightened Master - Serving a Guru is one of the surest ways to strengthen " +
                    "your Mars as the wisdom of Jupiter guides and steers Mars in the right direction.Regular chanting of Gayatri Mantra - Gayatri mantras has the " +
                    "power to purify our intellect, our thoughts and our actions. Right action is just what is expected of our Mars. So regular Gayatri Mantra " +
                    "Japa will help to strengthen our Mars. \n\n" +
                    "Read about Lord Hanuman - Lord Hanuman is the perfect example of a strong and positive Mars. His courage combined with one pointed devotion is the quality " +
                    "of a strong mars. The more you read about Lord Hanuman and his life subtle changes start happening within you.")
            result.items.add(items)
        }

        // Kala sarpha dosha
        val kalaArray: MutableList<DoshaAndRemediesModel.Item.InnerDetailsItem> = ArrayList()
        val kalaSarphaDosha = KalaSarphaDosha().getKalaSarphaDosha(trueNode, dateTime,
                latitude, longitude, locationOffset)
        // Effect is dereferenced only when Dosha is non-empty, but Remedies always is, so Dosha
        // and Remedies must be present in every map returned.
        val effectKala = kalaSarphaDosha.get("Effect")
        val effects = kalaSarphaDosha.get("Dosha")!!
        val remediesKala = kalaSarphaDosha.get("Remedies")
        println("Kala Sarpha Dosha Size==> " + effects.size)
        if (effects.isEmpty()) {
            items3 = DoshaAndRemediesModel.Item.InnerDetailsItem("Is present?", "No")
            kalaArray.add(items3)
            items = DoshaAndRemediesModel.Item("Kala Sarpa Dosha", "", "", "", kalaArray)
            result.items.add(items)
        } else {
            items3 = DoshaAndRemediesModel.Item.InnerDetailsItem("Is present?", "Yes")
            kalaArray.add(0, items3)
            size = effects.size
            msg = ""
            for (i in 0 until size) {
                var str = effects[i]
                if(msg.isNotEmpty())
                    str = msg + "\n" + str
                msg = str
            }
            items3 = DoshaAndRemediesModel.Item.InnerDetailsItem("Types of dosha", msg)
            kalaArray.add(items3)

            // The effects are joined with newlines into a single Effect row, after the Types of
            // dosha row.
            size = effectKala!!.size
            msg = ""
            for (i in 0 until size) {
                var str = effectKala[i]
                if(msg.isNotEmpty())
                    str = msg + "\n" + str
                msg = str
            }
            items3 = DoshaAndRemediesModel.Item.InnerDetailsItem("Effect", msg)
            kalaArray.add(items3)

            items = DoshaAndRemediesModel.Item("Kala Sarpa Dosha", "", "", "", kalaArray)
            result.items.add(items)
        }

        if (remediesKala!!.size > 0) {
            // Only the first remedy text is used, and any others are ignored.
            msg = remediesKala[0]
            items = DoshaAndRemediesModel.Item("Remedies", msg)
            result.items.add(items)
        }

        return result
    }

    /**
     * Collects every name in innerPlanets except chkPlanetName when that is Rahu or Ketu, joined
     * by commas with no space. For any other chkPlanetName, every name is kept, including the
     * checked one. Example: [Rahu, Sun, Moon] with Rahu gives Sun,Moon, and a list holding only
     * Rahu gives an empty string.
     */
    fun getPlanetName(innerPlanets: List<String>, chkPlanetName: String): String {
        var planetName = ""
        val size = innerPlanets.size
        var str: String
        for (i in 0 until size) {
            val tmp = innerPlanets[i]
            when (chkPlanetName) {
                "Rahu" -> if (tmp != "Rahu") {
                    str = tmp
                    if (planetName.isNotEmpty())
                        str = "$planetName,$tmp"
                    planetName = str
                }
                "Ketu" -> if (tmp != "Ketu") {
                    str = tmp
                    if (planetName.isNotEmpty())
                        str = "$planetName,$tmp"
                    planetName = str
                }
                else -> {
                    str = tmp
                    if (planetName.isNotEmpty())
                        str = "$planetName,$tmp"
                    planetName = str
                }
            }
        }
        str = planetName
        return str
    }

    /**
     * Appends each entry trimmed, without de-duplication. The caller replaces the list first and
     * de-duplicates afterward.
     */
    private fun mergePlanets(datas: List<String>) {
        var tmp: String
        for (k in datas.indices) {
            tmp = datas[k].trim()
            Marana_PlanetList.add(tmp)
        }
    }

    /**
     * Maps a shifted tithi id to its remedy, and ids not listed give an empty string. Paired ids
     * such as 4 and 19 are 15 apart, so the matching tithi in each half of the month shares a
     * remedy.
     */
    private fun getTithiRemedies(id: Int): String {
        var remedy = ""

        when (id) {
            4, 19 -> remedy = "Worship Lord Ganesha to remove blocks/obstacles."
            6, 21 -> remedy = "Chant Skanda gayatri mantra 108 times on Tuesdays."
            7, 22 -> remedy = "Participate in Rath Yatra"
            8, 23 -> remedy = "Perform the Janmashtami Puja"
            9, 24 -> remedy = "Worship Goddess Durga during Rahu Kalam everyday especially on Fridays."
            12, 27 -> remedy = "Feed brahmins in Shravana month"
            14, 29 -> remedy = "Worship Lord Shiva every day especially on Mondays."
            16 -> remedy =  "Mantra Japa of Santana Gopal,"
            18 -> remedy = "Chant Aum Dum Durgaye Namah 108 times everyday."
            20 -> remedy = "Do mantra japa of your Kula Devata"
            25 -> remedy = "Feed 1000 brahmins."
            26 -> remedy = "Perform a puja at a pilgrimage."
            28 -> remedy = "Perform Indra Puja."
        }
        return remedy
    }

    /**
     * Adds one remedy item to result for each recognised name, in list order, matching without
     * regard to case after trimming. Names with no branch, such as None or Ketu, add nothing. It
     * writes to the result field, so its items land wherever getDoshaAndRemedies has reached.
     */
    private fun getMaranaDoshaRemedies(datas: List<String>) {
        var model: DoshaAndRemediesModel.Item
        for (k in datas.indices) {
            val tmp = datas[k].trim()
            if (tmp.equals("Moon", ignoreCase = true)) {
                model = DoshaAndRemediesModel.Item("Remedies for Marana Karaka Sthana - Moon", "One of the remedies for Moon in MKS is the worship of Lord Krishna and Goddess Gaun. You can also worship the Mallikārjuna Jyotirlinga with the mantra “Aum̐  Namaḥ Śivāya Namo Mallikārjunaya”.")
                result.items.add(model)
            } else if (tmp.equals("Sun", ignoreCase = true)) {
                model = DoshaAndRemediesModel.Item("Remedies for Marana Karaka Sthana - Sun", "One of the remedies for Sun in MKS is the worship of Lord Shiva. Perform Sun Salutations every day. You can worship the Rāmeśvara Jyotirlinga with the mantra “Aum̐  Namaḥ Śivāya Namo Rāmeśvarāya”.")
                result.items.add(model)
            } else if (tmp.equals("Mars", ignoreCase = true)) {
                model = DoshaAndRemediesModel.Item("Remedies for Marana Karaka Sthana - Mars", "One of the remedies for Mars in MKS is the worship of Lord Hanuman. You can also worship the Bhimaśaṅkara Jyotirlinga with the mantra “Aum̐  Namaḥ Śivāya Namo Bhimaśaṅkaraya”.")
                result.items.add(model)
            } else if (tmp.equals("Mercury", ignoreCase = true)) {
                model = DoshaAndRemediesModel.Item("Remedies for Marana Karaka Sthana - Mercury", "One of the remedies for Mercury in MKS is the worship of Lord Vishnu. You can also worship the Mallikārjuna Jyotirlinga with the mantra “Aum̐  Namaḥ Śivāya Namo Mallikārjunaya”.")
                result.items.add(model)
            } else if (tmp.equals("Jupiter", ignoreCase = true)) {
                model = DoshaAndRemediesModel.Item("Remedies for Marana Karaka Sthana - Jupiter", "One of the remedies for Jupiter in MKS is the worship of Lord Sadashiva. It is important to follow the advice of your Guru or spiritual master. You can also worship the Omkāreśvara Jyotirlinga with the mantra “Aum̐  Namaḥ Śivāya Namo Omkāreśvaraya”.")
                result.items.add(model)
            } else if (tmp.equals("Venus", ignoreCase = true)) {
                model = DoshaAndRemediesModel.Item("Remedies for Marana Karaka Sthana - Venus", "One of the remedies for Venus in MKS is the worship of Goddess Lakshmi. You can also worship the Tryambakeśvara Jyotirlinga with the mantra “Aum̐  Namaḥ Śivāya Namo Tryambakeśvaraya”.")
                result.items.add(model)
            } else if (tmp.equals("Saturn", ignoreCase = true)) {
                model = DoshaAndRemediesModel.Item("Remedies for Marana Karaka Sthana - Saturn", "One of the remedies for Saturn in MKS is donation and selfless service. You can also worship the Mahākāla Jyotirlinga with the mantra “Aum̐  Namaḥ Śivāya Namo Mahākālaya”.")
                result.items.add(model)
            } else if (tmp.equals("Rahu", ignoreCase = true)) {
                model = DoshaAndRemediesModel.Item("Remedies for Marana Karaka Sthana - Rahu", "One of the remedies for Rahu in MKS is the worship of Goddess Durga and Lord Vishnu. You can also worship the Nāgeśvara Jyotirlinga with the mantra “Aum̐  Namaḥ Śivāya Namo Nāgeśvaraya”.")
                result.items.add(model)
            }
        }
    }

    /**
     * Folds ids above 15 into 1..15 and maps them to five groups whose members are five apart: 21
     * becomes 6, NANDA, and 30 becomes 15, POORNA. Ids of 0 or below, or above 30, match no group
     * and return an empty string, which getGhatakChakraClassifySign treats as N.
     */
    fun getTithiClassification(tithiId: Int): String {
        var tithiId = tithiId
        if (tithiId > 15)
            tithiId -= 15
        val NANDA = intArrayOf(1, 6, 11)
        val BADHRA = intArrayOf(2, 7, 12)
        val JAYA = intArrayOf(3, 8, 13)
        val RIKTA = intArrayOf(4, 9, 14)
        val POORNA = intArrayOf(5, 10, 15)
        var classification = ""
        run {
            when {
                NANDA.contains(tithiId) -> classification = "NANDA"
                BADHRA.contains(tithiId) -> classification = "BHADRA"
                JAYA.contains(tithiId) -> classification = "JAYA"
                RIKTA.contains(tithiId) -> classification = "RIKTA"
                POORNA.contains(tithiId) -> classification = "POORNA"
            }
        }
        return classification
    }

    /**
     * Returns Y only when signNumber is in the list for the classification, and N otherwise.
     * Example: BHADRA with sign 4 gives Y, and with sign 5 gives N. An unknown or empty
     * classification always gives N.
     */
    fun getGhatakChakraClassifySign(classification: String, signNumber: Int): String {
        var msg = "Y"
        when (classification) {
            "NANDA" -> {
                val SOONYA = intArrayOf(1, 8)
                if (!SOONYA.contains(signNumber))
                    msg = "N"
            }
            "BHADRA" -> {
                val SOONYA = intArrayOf(3, 4)
                if (!SOONYA.contains(signNumber))
                    msg = "N"
            }
            "JAYA" -> {
                val SOONYA = intArrayOf(5, 9, 11)
                if (!SOONYA.contains(signNumber))
                    msg = "N"
            }
            "RIKTA" -> {
                val SOONYA = intArrayOf(7, 10)
                if (!SOONYA.contains(signNumber))
                    msg = "N"
            }
            "POORNA" -> {
                val SOONYA = intArrayOf(2, 6, 12)
                if (!SOONYA.contains(signNumber))
                    msg = "N"
            }
            else -> msg = "N"
        }
        return msg
    }

    /**
     * The twenty shifted tithi ids that count as Tithi Dosha. Their order does not matter, since
     * only contains is used.
     */
    private fun checkTithiId(id: Int): Boolean {
        val tithis = intArrayOf(16, 18, 20, 6, 21, 7, 22, 8, 23, 25, 26, 28, 27, 12, 4, 19, 14, 29, 9, 24)
        return tithis.contains(id)
    }

    fun calculateGregorianDate(jd: Double): Date {
        var a = jd.toInt() + 68569;
        val d = (4 * a) / 146097;
        a = a - (d * 146097+ 3)/4;
        val e = 4000 * (a + 1) /1461001;
        a = a - (1461*e/4) + 31;
        val m = 80*a/2447;
        val day = a - (2447*m/80);
        a = m/11;

        // get time from jd
        var dHours = (jd - Math.floor(jd)) * 24;
        println("dHours==> "+dHours)
        val hours = dHours.toInt();
        println("hours==> "+hours)
        var dMinutes = (dHours-hours)*60
        println("dMinutes==> "+dMinutes)
        println("minutes==> "+dMinutes.toInt())

        var calendar : Calendar = Calendar.getInstance(TimeZone.getTimeZone("UT"))

        val new = calendar.time
        return new
    }

    /**
     * Converts a Swiss Ephemeris Julian day to a Date and adds the location offset. locationOffset
     * is treated as whole seconds: it is parsed as an Int and multiplied by 1000, so 3600 adds one
     * hour, and a value such as 5.5 throws NumberFormatException.
     */
    internal fun toLocalDate(juld: Double, locationOffset: String): Date {
        val offset = Integer.parseInt(locationOffset)

        val timeZoneOffset = offset * 1000

        // juld is already UT: its date is taken as it is, to the millisecond
        val date = SweDate(juld)

        // The fields are set in the device's default time zone.
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, date.year)
        calendar.set(Calendar.MONTH, date.month - 1)
        calendar.set(Calendar.DAY_OF_MONTH, date.day)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        // date.hour is the decimal UT hour, so 6.5 adds 23,400,000 ms. Example: that UT day at 6.5
        // hours with offset 3600 gives the device-zone midnight of that date plus 7.5 hours.
        val modDate = Date(calendar.timeInMillis + (date.hour * 3600000).roundToLong() + timeZoneOffset)
        return modDate
    }
}
