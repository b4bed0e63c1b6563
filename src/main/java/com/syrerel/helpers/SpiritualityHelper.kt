/*
 * Turns one birth time and place into a SpiritualityModel of devotional recommendations. It
 * computes planetary longitudes and D1 and D9 charts, takes the Atma and Amatya Karaka from
 * JaiminiKarakasHelper, and from these derives the Devatas, a Jyotirlinga, Shiva, Aditya,
 * Maharishi, Badhaka, Jata Graha, Vishnu and Surya rows. The rows are appended to result.items in
 * a fixed order. The lookup tables are instance fields that getSpirituality clears and refills at
 * the start of every call, and later steps read them either by position (sign number minus one,
 * weekday index, a 1-based D20 index) or by planet or sign name. Planet and sign names are
 * compared as plain strings against chart innerPlanets, so every helper must spell them the same
 * way.
 */
package com.syrerel.helpers

import com.syrerel.models.Models.DetailsModel
import com.syrerel.models.Models.SpiritualityModel
import com.syrerel.utils.ExaltationSignNumber
import com.syrerel.utils.getAscendantFullDegree
import com.syrerel.utils.getNormalDegree
import com.syrerel.utils.getPlanetFullDegree
import com.syrerel.utils.getSignName
import com.syrerel.utils.getSignNumberFromName
import com.syrerel.utils.getSigns
import com.syrerel.utils.getSignsAndLords
import com.syrerel.utils.getSignsAndLordsAdditional
import com.syrerel.utils.getVedicDay
import com.syrerel.utils.isExaltation
import com.syrerel.utils.isMoolatrikona
import com.syrerel.utils.isOwnHouse

import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.HashSet

import kotlin.math.ceil

/**
 * Holds its tables and charts in mutable instance fields that getSpirituality rewrites on every
 * call, so two calls running at once on one instance would interleave their clears and appends on
 * the same lists.
 */
class SpiritualityHelper {
    /**
     * Replaced by a fresh model at the start of each getSpirituality call and returned at its end,
     * so a caller holding an earlier result keeps a separate object whose items do not change.
     */
    var result = SpiritualityModel()
    /**
     * Rasi chart with the Ascendant as reference. Its charts entries supply signNumber and
     * innerPlanets, and an entry's position in charts is read as its house number whenever an
     * ordinal such as 4th is built.
     */
    var d1_northChart = DetailsModel()
    /**
     * Navamsa chart, searched for the karakas' signs, the Sun's sign and the exaltation or
     * own-house status of the lords being ranked.
     */
    var d9_northChart = DetailsModel()
    var d_20northChart = DetailsModel()
    var d_20southChart = DetailsModel()
    var hashMap: HashMap<String, ArrayList<String>> = hashMapOf()
    /**
     * One single-key map per planet from Sun to Ketu. Each value list holds the Parashara map at
     * index 0 and the Jaimini map at index 1, and every reader depends on those two positions.
     */
    var devatasValue = ArrayList<HashMap<String, ArrayList<HashMap<String, String>>>>()
    /**
     * Seven single-key maps in the order Sun, Moon, Mars, Mercury, Jupiter, Venus, Saturn. The
     * weekday branch reads index 0 through 6 together with the matching key, so a reorder would
     * make those reads return null.
     */
    var adithyaName = ArrayList<HashMap<String, String>>()
    /**
     * Parallel to adithyaName, with the same seven positions and keys. The weekday branch reads
     * both lists at the same index.
     */
    var adithyaMantra = ArrayList<HashMap<String, String>>()
    /**
     * Twelve single-key maps from Aditya name to mantra, read by the sign number of the Sun sign
     * lord minus one. The key becomes part of the caption and the value part of the row text.
     */
    var signAdithyaMantra = ArrayList<HashMap<String, String>>()
    /**
     * Twelve single-key maps keyed by English sign name. They are searched by name, not by
     * position, so the keys must match the names from getSignName and from the Badhaka helper.
     */
    var BadhakaMantra = ArrayList<HashMap<String, String>>()
    /**
     * Planet-keyed Shiva mantras from Sun to Rahu, searched by key for the Atma Karaka.
     */
    var shivaMantra = ArrayList<HashMap<String, String>>()
    /**
     * Planet-keyed Vishnu avatara mantras from Sun to Ketu, searched by key for every planet that
     * is exalted, in its own house or in moolatrikona.
     */
    var vishnuMantra = ArrayList<HashMap<String, String>>()
    /**
     * Verses read at the Sun's D1 sign number minus one, so a string's position is what ties it to
     * a sign.
     */
    var suryaMantraList = ArrayList<String>()
    /**
     * Twelve Jyotirlinga mantras indexed by a sign number minus one. They run parallel to
     * lingaName.
     */
    var lingaMantra = ArrayList<String>()
    /**
     * Twelve Jyotirlinga names in the same order as lingaMantra, so index n - 1 in both lists
     * refers to one Jyotirlinga for sign n.
     */
    var lingaName = ArrayList<String>()
    /**
     * Twenty names. For each Maharishi entry they are copied, reversed when the lord's sign is
     * even, and indexed by a D20 indexNumber minus one.
     */
    var rishiMantras = ArrayList<String>()
    /**
     * Set as a side effect of getSpirituality to the sign number of the navamsa entry holding the
     * Sun. If no entry lists Sun, it keeps the value from an earlier call.
     */
    var d9SunSignNumber: Int = 0

    /**
     * Each call empties the tables and refills them through the add methods below, so position
     * lookups and key searches see a single copy.
     */
    fun getSpirituality(trueNode: Boolean, dateTime: Date, latitude: String, longitude: String, locationOffset: String, isKaraka: Boolean): SpiritualityModel {
        // A new model each call keeps rows from an earlier call out of this result.
        result = SpiritualityModel()
        // One SyreRel instance serves all three chart requests below.
        val syreRel = SyreRel()
        devatasValue.clear()
        adithyaName.clear()
        adithyaMantra.clear()
        BadhakaMantra.clear()
        signAdithyaMantra.clear()
        shivaMantra.clear()
        vishnuMantra.clear()
        lingaMantra.clear()
        lingaName.clear()
        rishiMantras.clear()
        suryaMantraList.clear()
        // Each add method only appends to its own field, and the returned lists are ignored here.
        // What matters is the order of the appends inside each method, because later steps read
        // several tables by position.
        devatasValueAdd()
        adithyaNamesAdd()
        adithyaMantrasAdd()
        badhakaMantrasAdd()
        signAdithyaMantrasAdd()
        shivaMantrasAdd()
        vishnuMantraAdd()
        lingaMantrasAdd()
        lingaNamesAdd()
        rishiMantrasAdd()
        suryaMantraAdd();

        // Only element 0 of each returned array is used. Later steps treat it as a longitude in
        // degrees on the full circle.
        var sunDegree = getPlanetFullDegree(0, dateTime, locationOffset)[0]
        val moonDegree = getPlanetFullDegree(1, dateTime, locationOffset)[0]
        val marsDegree = getPlanetFullDegree(4, dateTime, locationOffset)[0]
        val mercuryDegree = getPlanetFullDegree(2, dateTime, locationOffset)[0]
        val jupiterDegree = getPlanetFullDegree(5, dateTime, locationOffset)[0]
        val venusDegree = getPlanetFullDegree(3, dateTime, locationOffset)[0]
        val saturnDegree = getPlanetFullDegree(6, dateTime, locationOffset)[0]
        var rahuDegree: Double
        val ascDegree = getAscendantFullDegree(dateTime, latitude, longitude, locationOffset)[0]
        // 11 is the true node, 10 the mean node
        if (trueNode) {
            rahuDegree = getPlanetFullDegree(11, dateTime, locationOffset)[0]
        } else {
            rahuDegree = getPlanetFullDegree(10, dateTime, locationOffset)[0]
        }

        var ketuDegree: Double
        if (trueNode) {
            ketuDegree = (getPlanetFullDegree(11, dateTime, locationOffset)[0]) + 180
        } else {
            ketuDegree = (getPlanetFullDegree(10, dateTime, locationOffset)[0]) + 180
        }

        val divisionDeg = 30.0
        // ceil(longitude / 30) turns a longitude into a sign number from 1 to 12. For example,
        // 45.0 gives ceil(1.5) = 2, and an exact boundary stays in the lower sign, so 60.0 also
        // gives 2 and 330.5 gives 12.
        val sunDegFrom = ceil(sunDegree / divisionDeg).toInt()
        val moonDegFrom = ceil(moonDegree / divisionDeg).toInt()
        val marsDegFrom = ceil(marsDegree / divisionDeg).toInt()
        val mercuryDegFrom = ceil(mercuryDegree / divisionDeg).toInt()
        val jupiterDegFrom = ceil(jupiterDegree / divisionDeg).toInt()
        val venusDegFrom = ceil(venusDegree / divisionDeg).toInt()
        val saturnDegFrom = ceil(saturnDegree / divisionDeg).toInt()
        val rahuDegFrom = ceil(rahuDegree / divisionDeg).toInt()
        val ketuDegFrom = ceil(ketuDegree / divisionDeg).toInt()
        val ascDegFrom = ceil(ascDegree / divisionDeg).toInt()

        // The D1 and D9 charts are computed once here and reused by every later step, which only
        // scans their charts lists. trueNode is passed through so the node positions in the charts
        // agree with the longitudes above.
        d1_northChart = syreRel.getChartWithDegreeHouseNo(
            false,
            false,
            SyreRel.AscendantPlanet.Ascendant,
            "D1",
            SyreRel.ChartType.NORTH,
            false,
            trueNode,
            dateTime,
            latitude,
            longitude,
            locationOffset,
            false, false
        )

        d9_northChart = syreRel.getChartWithDegreeHouseNo(
            false,
            false,
            SyreRel.AscendantPlanet.Ascendant,
            "D9",
            SyreRel.ChartType.NORTH,
            false,
            trueNode,
            dateTime,
            latitude,
            longitude,
            locationOffset,
            false, false
        )

        d_20northChart = syreRel.getChartWithDegreeHouseNo(
            false,
            false,
            SyreRel.AscendantPlanet.Ascendant,
            "D9",
            SyreRel.ChartType.NORTH,
            false,
            trueNode,
            dateTime,
            latitude,
            longitude,
            locationOffset,
            false, false
        )

        val jaiminiList = arrayListOf<JaiminiKarakasHelper.JaiminiModel>()
        for (i in d1_northChart.divisionalNakshatra) {

            if (!(i.planet == "Ascendant" || i.planet == "Rahu" || i.planet == "Ketu")) {
                val degree = getNormalDegree(
                    i.degreeDt.toDouble(),
                    getSigns().indexOf(i.sign) + 1
                )
                jaiminiList.add(JaiminiKarakasHelper.JaiminiModel(i.planet, degree))
            }
        }

        jaiminiList.sortWith(Comparator { o1, o2 ->
            java.lang.Double.compare(
                o2.degree,
                o1.degree
            )
        })

        // getKarakas runs in full for each of these two calls. Only the description of items[0]
        // (Atma Karaka) and items[1] (Amatya Karaka) is kept. Both descriptions are later compared
        // with innerPlanets by exact string, so they must be planet names spelled as in the
        // charts, and the helper must return at least two items.
        val atmakarakaPlanet = JaiminiKarakasHelper().getKarakas(
            dateTime,
            latitude,
            longitude,
            locationOffset,
            trueNode,
            isKaraka
        ).items[0].description

        // Same arguments as the call above, so this call sees the same karaka list and takes its
        // second entry.
        val AmatyaKarakaPlanet = JaiminiKarakasHelper().getKarakas(
            dateTime,
            latitude,
            longitude,
            locationOffset,
            trueNode,
            isKaraka
        ).items[1].description


        // The Atma Karaka row is added first. Rows appear in result.items in the order they are
        // added throughout this method.
        val itemss = SpiritualityModel.Item(
            caption = "Atma Karaka",
            value = atmakarakaPlanet
        )
        result.items.add(itemss)


        // Two Calendars are used so the sunset can be shifted back one day without altering the
        // sunrise.
        val calendarOne = Calendar.getInstance()
        val calendarTwo = Calendar.getInstance()
        // Sunrise and sunset come from separate get calls for the birth date. Each is copied into
        // its Calendar as a Date.
        calendarOne.time =
            SpiritualitySunRiseSunSet().get(dateTime, latitude, longitude, locationOffset).riseTime
        calendarTwo.time =
            SpiritualitySunRiseSunSet().get(dateTime, latitude, longitude, locationOffset).setTime

        println("sun rise -- time" + calendarOne.time)
        println("sun set -- time" + calendarTwo.time)


        // A placeholder that every branch below replaces, so the current time never reaches the
        // calculation.
        var VarghaDateTimeObj = Date()

        // after and before are strict. A birth exactly at sunrise or exactly at sunset therefore
        // fails both tests and falls to the else branch, which counts from the previous day's
        // sunset.
        if (dateTime.after(calendarOne.time) && dateTime.before(calendarTwo.time)) {
            // born during the day: count from sunrise
            VarghaDateTimeObj = calendarOne.time
        } else if (dateTime.after(calendarTwo.time)) {
            // born after sunset: count from sunset
            VarghaDateTimeObj = calendarTwo.time
        } else {
            // born before sunrise: count from the previous day's sunset
            calendarTwo.add(Calendar.DAY_OF_MONTH, -1)
            // Passing the shifted Calendar time asks the helper for the sunset of the day before
            // the birth date.
            VarghaDateTimeObj =
                SpiritualitySunRiseSunSet().get(
                    calendarTwo.time,
                    latitude,
                    longitude,
                    locationOffset
                ).setTime
            calendarTwo.time = VarghaDateTimeObj
            VarghaDateTimeObj = calendarTwo.time
        }

        println("VarghaDateTimeObj ==> $VarghaDateTimeObj")


        // In each branch the reference time lies before the birth, so diff is negative or zero.
        // The sign is removed only after the modulo below.
        val diff: Long = VarghaDateTimeObj.time - dateTime.time

        // Integer division truncates toward zero and drops the seconds. For example, -7,840,000 ms
        // becomes -7840 s and then -130 minutes.
        var minutes = (diff / 1000) / 60

        println("minutes ==> $minutes")

        // Minutes become fractional hours: -130 gives about -2.1667.
        val TotalWordHours = (minutes.toDouble() / 60)
        println("doubleValue$TotalWordHours")

        // The hours are scaled by 2.5 before the position in the nine-name cycle is taken.
        val TotalHoursElapsed = TotalWordHours * 2.5

        println("TotalHoursElapsed$TotalHoursElapsed")


        // Kotlin's % on doubles keeps the sign of the dividend, so the remainder lies between -9
        // and 9, and abs moves it into 0 up to under 9. toInt then truncates it to an index from 0
        // to 8. Example: a birth 2 h 10 min after sunrise gives -130 min, -2.1667 h, -5.4167 after
        // scaling, -325 after times 60, and -325 % 9 = -1, so abs gives 1, which is Sun. Exactly 3
        // h gives -450 % 9 = 0, which is Ketu.
        val indexDegree = Math.abs((TotalHoursElapsed * 60) % 9).toInt()

        // Positions 0 to 8 are what the index above selects, starting from Ketu, so the order of
        // these adds fixes the result.
        var JanmaVaghatism = arrayListOf<String>()
        JanmaVaghatism.add("Ketu")
        JanmaVaghatism.add("Sun")
        JanmaVaghatism.add("Moon")
        JanmaVaghatism.add("Mars")
        JanmaVaghatism.add("Mercury")
        JanmaVaghatism.add("Jupiter")
        JanmaVaghatism.add("Venus")
        JanmaVaghatism.add("Saturn")
        JanmaVaghatism.add("Rahu")

        println("JanmaVaghatis ==> $indexDegree")

        println("JanmaVaghatis Value ==> " + JanmaVaghatism[indexDegree])

        val janma_Vighatika_Graha_name: String = JanmaVaghatism[indexDegree]

        val itemss1 = SpiritualityModel.Item(
            caption = "Janma Vighatika Graha",
            value = janma_Vighatika_Graha_name,
        )
        result.items.add(itemss1)


        // Ishta, Dharma and Palana Devata
        var ishta_Devata_Sign_Name = ""
        var dharma_Devata_Sign_Name = ""
        var palana_Devata_Sign_Name = ""
        var ishta_Devata_Sign_Number = 0
        var dharma_Devata_Sign_Number = 0
        var palana_Devata_Sign_Number = 0
        // Navamsa sign of the Atma Karaka, kept outside the loop because the Jyotirlinga step
        // indexes lingaName and lingaMantra with it. It stays 0 when the Atma Karaka appears in no
        // navamsa entry.
        var atmakaraka_D9_SignNumber = 0
        var ishta_Devata_Planets = ""
        var dharma_Devata_Planets = ""
        var palana_Devata_Planets = ""
        var ishta_Devata_Lord = ""
        var dharma_Devata_Lord = ""
        var palana_Devata_Lord = ""
        val ishta_Devata_Lord_List = arrayListOf<String>()
        val ishta_Devata_Lord_List_Split = arrayListOf<String>()
        val dharma_Devata_Lord_List = arrayListOf<String>()
        val dharma_Devata_Lord_List_Split = arrayListOf<String>()
        val palana_Devata_Lord_List = arrayListOf<String>()
        val palana_Devata_Lord_List_Split = arrayListOf<String>()


        // Both karakas are located in one pass over the navamsa entries. If a karaka is in none of
        // them, its target sign numbers stay 0, and the lord lookups below would then use index
        // -1. They need sign numbers from 1 to 12.
        for (i_d1 in d9_northChart.charts) {
            val planets = i_d1.innerPlanets
            if (planets.contains(atmakarakaPlanet)) {
                val signNumber = i_d1.signNumber
                // Ishta Devata sign: 12th from the Atma Karaka in navamsa
                if (signNumber + 11 > 12) {
                    // Counting 12 signs on means adding 11 and subtracting 12 past 12. Aries 1
                    // gives 12, and Gemini 3 gives 14 > 12, so 3 - 1 = 2.
                    ishta_Devata_Sign_Number = signNumber - 1
                } else {
                    ishta_Devata_Sign_Number = signNumber + 11
                }
                ishta_Devata_Sign_Name = getSignName(ishta_Devata_Sign_Number)
                // Dharma Devata sign: 9th from the Atma Karaka in navamsa
                if (signNumber + 8 > 12) {
                    // Leo 5 gives 13 > 12, so 5 - 4 = 1. Cancer 4 gives exactly 12 and keeps it.
                    dharma_Devata_Sign_Number = signNumber - 4
                } else {
                    dharma_Devata_Sign_Number = signNumber + 8
                }
                dharma_Devata_Sign_Name = getSignName(dharma_Devata_Sign_Number)
                // Recorded only inside this match, so a later navamsa entry cannot overwrite it
                // unless it also lists the Atma Karaka.
                atmakaraka_D9_SignNumber = signNumber
            }

            if (i_d1.innerPlanets.contains(AmatyaKarakaPlanet)) {
                val signNumber = i_d1.signNumber
                // Palana Devata sign: 6th from the Amatya Karaka in navamsa
                if (signNumber + 5 > 12) {
                    // Scorpio 8 gives 13 > 12, so 8 - 7 = 1. Libra 7 gives exactly 12 and keeps
                    // it.
                    palana_Devata_Sign_Number = signNumber - 7
                } else {
                    palana_Devata_Sign_Number = signNumber + 5
                }
                palana_Devata_Sign_Name = getSignName(palana_Devata_Sign_Number)
            }
        }


        var atmakaraka_PlanetRasi = 0
        // The Atma Karaka's D1 sign feeds the Maharishi step. The break keeps the first D1 entry
        // that lists it.
        for (i_d1 in d1_northChart.charts) {
            if (i_d1.innerPlanets.contains(atmakarakaPlanet)) {
                atmakaraka_PlanetRasi = i_d1.signNumber
                break
            }
        }

        // One pass over the navamsa records the Sun's sign and gathers the occupants of the Ishta,
        // Dharma and Palana signs. The three sign checks are independent, so when two target signs
        // coincide, the same occupants feed both lists.
        for (i_d9 in d9_northChart.charts) {
            if (i_d9.innerPlanets.contains("Sun")) {
                d9SunSignNumber = i_d9.signNumber
            }

            if (i_d9.signNumber == ishta_Devata_Sign_Number) {
                // A sign with no planets is written as None. A sign holding only the Ascendant
                // leaves both the string and the list empty. In both cases the lord list is still
                // empty afterwards, so the sign's lords are used in its place below.
                if (i_d9.innerPlanets.size > 0) {

                    for (j_d1 in i_d9.innerPlanets) {

                        if (j_d1 == "Ascendant") {//Exclude Lagna name
                            continue

                        } else {

                            // The first name starts the string and later names are added after a
                            // bare comma, so two occupants read like Mars,Venus. The presence of a
                            // comma later decides whether a strongest-planet row is shown.
                            if (ishta_Devata_Planets.length > 0) {
                                ishta_Devata_Lord_List.add(j_d1)
                                ishta_Devata_Planets += ",$j_d1"
                            } else {
                                ishta_Devata_Lord_List.add(j_d1)
                                ishta_Devata_Planets = j_d1
                            }
                        }
                    }
                } else {
                    ishta_Devata_Planets = "None"
                }
            }

            if (i_d9.signNumber == dharma_Devata_Sign_Number) {
                if (i_d9.innerPlanets.size > 0) {

                    for (k in i_d9.innerPlanets) {

                        if (k == "Ascendant") {//Exclude Lagna name
                            continue

                        } else {

                            if (dharma_Devata_Planets.length > 0) {
                                dharma_Devata_Lord_List.add(k)
                                dharma_Devata_Planets += ",$k"
                            } else {
                                dharma_Devata_Lord_List.add(k)
                                dharma_Devata_Planets = k
                            }
                        }
                    }
                } else {

                    dharma_Devata_Planets = "None"
                }
            }

            if (i_d9.signNumber == palana_Devata_Sign_Number) {


                if (i_d9.innerPlanets.size > 0) {

                    for (l in i_d9.innerPlanets) {

                        if (l == "Ascendant") {//Exclude Lagna name
                            continue
                        } else {
                            if (palana_Devata_Planets.length > 0) {
                                palana_Devata_Lord_List.add(l)
                                palana_Devata_Planets += ",$l"

                            } else {
                                palana_Devata_Lord_List.add(l)
                                palana_Devata_Planets = l
                            }
                        }
                    }
                } else {

                    palana_Devata_Planets = "None"
                }
            }


        }


        // Row sign number minus one of getSignsAndLordsAdditional is read at element 1, the lord
        // text, which this table may write as several names separated by commas. The full unsplit
        // text becomes the Lord row, while the trimmed parts serve only as candidates when the
        // sign held no planets.
        ishta_Devata_Lord = getSignsAndLordsAdditional()[ishta_Devata_Sign_Number - 1][1]

        val ishta_Devata_Lord_Split = ishta_Devata_Lord.split(",")

        // Each comma part is trimmed, so a lord text of the form A, B yields the two candidates A
        // and B.
        for (i in 0..ishta_Devata_Lord_Split.size - 1) {
            ishta_Devata_Lord_List_Split.add(ishta_Devata_Lord_Split[i].trim())
        }

        // with no planets in the sign, its lords are used instead
        if (ishta_Devata_Lord_List.size == 0) {
            for (i in 0..ishta_Devata_Lord_List_Split.size - 1) {
                ishta_Devata_Lord_List.add(ishta_Devata_Lord_List_Split[i].trim())
            }
        }

        // Same lookup and split as for Ishta, with the Dharma sign number, which must also be 1 to
        // 12.
        dharma_Devata_Lord = getSignsAndLordsAdditional()[dharma_Devata_Sign_Number - 1][1]

        val dharma_Devata_Lord_Split = dharma_Devata_Lord.split(",")

        for (i in 0..dharma_Devata_Lord_Split.size - 1) {
            dharma_Devata_Lord_List_Split.add(dharma_Devata_Lord_Split[i].trim())
        }

        if (dharma_Devata_Lord_List.size == 0) {
            for (i in 0..dharma_Devata_Lord_List_Split.size - 1) {
                dharma_Devata_Lord_List.add(dharma_Devata_Lord_List_Split[i].trim())
            }
        }

        // Same lookup and split for the Palana sign.
        palana_Devata_Lord = getSignsAndLordsAdditional()[palana_Devata_Sign_Number - 1][1]

        val palana_Devata_Lord_Split = palana_Devata_Lord.split(",")

        for (i in 0..palana_Devata_Lord_Split.size - 1) {
            palana_Devata_Lord_List_Split.add(palana_Devata_Lord_Split[i].trim())
        }

        if (palana_Devata_Lord_List.size == 0) {
            for (i in 0..palana_Devata_Lord_List_Split.size - 1) {
                palana_Devata_Lord_List.add(palana_Devata_Lord_List_Split[i].trim())
            }
        }

        for (i in palana_Devata_Lord_List_Split.indices) {
            println("palana_Devata_Lord_List${palana_Devata_Lord_List_Split[i]}")
        }

        // Ishta Devata strongest planet

        val exaltationplanetListIshta = ArrayList<String>()

        val ownHouseplanetIshta = ArrayList<String>()

        val mainplanetListsIshta = ArrayList<String>()

        val IshtaDevataStrongPlanet_Degree = ArrayList<Degree>()

        // A single candidate is taken as is. With two or more, the ranking is: any candidate
        // exalted in the navamsa wins; otherwise any candidate in its own house wins; otherwise
        // all candidates are scored from their D1 longitude.
        if (ishta_Devata_Lord_List.size <= 1) {
            mainplanetListsIshta.add(ishta_Devata_Lord_List[0])
        } else {

            // Each candidate name is tested against every navamsa occupant, so a lord listed
            // twice, or found in two entries, is added twice. The HashSet pass below removes such
            // repeats.
            for (indexOfisthaLord in ishta_Devata_Lord_List.indices) {

                val ishtaLord = ishta_Devata_Lord_List[indexOfisthaLord]


                // The longitude of every navamsa occupant is computed even when it is not the
                // candidate. Only a case-insensitive name match is then tested, using the navamsa
                // sign number and the whole-degree D1 longitude.
                for (ci in d9_northChart.charts) {

                    val houseRashi = ci.signNumber

                    val planetsINRasi = ci.innerPlanets

                    for (planet in planetsINRasi) {


                        var planetFullDegreeVal_Ishta = getPlanetFullDegree(getPlanetType(planet, trueNode), dateTime, locationOffset)[0]

                        // Ketu's longitude is the value returned for it plus 180, folded once. A
                        // value of 250 gives 430 and then 70.
                        if (planet.equals("Ketu")) {
                            planetFullDegreeVal_Ishta += 180
                        }

                        // A single subtraction is enough, because only the +180 step can push a
                        // value past 360. A value of exactly 360 is not folded.
                        if (planetFullDegreeVal_Ishta > 360) {
                            planetFullDegreeVal_Ishta = planetFullDegreeVal_Ishta - 360
                        }

                        if (ishtaLord.equals(planet, true)) {

                            // Truncation drops the fraction, so 123.9 becomes 123 before the
                            // exaltation and own-house tests.
                            val planetFulldegree_l: Int = planetFullDegreeVal_Ishta.toInt()

                            // The Y flag is passed through unchanged to isExaltation and
                            // isOwnHouse, whereas the Vishnu step passes N to the same helpers. A
                            // planet can pass both tests and land in both lists.
                            if (isExaltation(planet, houseRashi, planetFulldegree_l, "Y")) {
                                exaltationplanetListIshta.add(planet)
                            }
                            if (isOwnHouse(planet, houseRashi, planetFulldegree_l, "Y")) {
                                ownHouseplanetIshta.add(planet)
                            }


                        }

                    }
                }

            }

            // Exaltation outranks own house. If any candidate is exalted, the own-house list is
            // ignored and the scoring fallback does not run.
            if (exaltationplanetListIshta.size > 0) {
                for (plt in 0..exaltationplanetListIshta.size - 1) {
                    mainplanetListsIshta.add(exaltationplanetListIshta[plt])
                }
            } else if (ownHouseplanetIshta.size > 0) {
                for (plt in 0..ownHouseplanetIshta.size - 1) {
                    mainplanetListsIshta.add(ownHouseplanetIshta[plt])
                }
            } else {
                // Fallback scoring runs only when no candidate is exalted or in its own house.
                // Each occurrence of a candidate in D1 adds one Degree entry.
                for (ix in 0..ishta_Devata_Lord_List.size - 1) {

                    val ishtaLord = ishta_Devata_Lord_List[ix]

                    for (i in d1_northChart.charts) {
                        val planets_A = i.innerPlanets

                        for (ss in 0..planets_A.size - 1) {

                            val ja: String = planets_A[ss]

                            println("innerplanetName =>$ja")

                            // The match ignores case, and the score is stored under the
                            // candidate's spelling, not the chart's.
                            if (ja.equals(ishtaLord, true)) {

                                var planetFullDegreeVal_Ishta = getPlanetFullDegree(
                                    getPlanetType(ja, trueNode),
                                    dateTime,
                                    locationOffset
                                )[0]

                                if (ja.equals("Ketu")) {
                                    planetFullDegreeVal_Ishta += 180
                                }

                                if (planetFullDegreeVal_Ishta > 360) {
                                    planetFullDegreeVal_Ishta = planetFullDegreeVal_Ishta - 360
                                }

                                // % 30 gives the degree within the sign, from 0 up to under 30.
                                val planetFullDegree =
                                    planetFullDegreeVal_Ishta % divisionDeg

                                // nodes move backwards, so their strength is counted from the sign end
                                if (ishtaLord.equals("Rahu", true) || ishtaLord.equals("Ketu", true)) {
                                    // Example: Rahu at 100 degrees has 100 % 30 = 10, so it scores
                                    // 30 - 10 = 20. At 2 degrees into a sign it would score 28.
                                    IshtaDevataStrongPlanet_Degree.add(
                                        Degree(
                                            ishtaLord,
                                            divisionDeg - planetFullDegree
                                        )
                                    )

                                } else {
                                    // Other planets keep their full longitude, 0 to 360, as the
                                    // score. Jupiter at 100 scores 100, so at an equal longitude a
                                    // planet scores above a node.
                                    IshtaDevataStrongPlanet_Degree.add(
                                        Degree(
                                            ishtaLord,
                                            planetFullDegreeVal_Ishta
                                        )
                                    )
                                }

                            }


                        }

                    }

                }
            }

            //remove duplicates
            val hsfilterIshta: Set<String> = HashSet<String>(mainplanetListsIshta)
            // Passing through a HashSet drops repeats, but the list then follows the set's
            // iteration order rather than insertion order.
            mainplanetListsIshta.clear()
            mainplanetListsIshta.addAll(hsfilterIshta)
            // A tie of two or more exalted or own-house winners is scored from D1 in the same way.
            // After the fallback branch this list is still empty, so this block is skipped.
            if (mainplanetListsIshta.size > 1) {
                for (ix in 0..mainplanetListsIshta.size - 1) {
                    val ishtaLord = mainplanetListsIshta[ix]

                    for (i in d1_northChart.charts) {
                        val planets_A = i.innerPlanets

                        for (ss in 0..planets_A.size - 1) {

                            val ja: String = planets_A[ss]

                            println("innerplanetName =>$ja")

                            if (ja.equals(ishtaLord, true)) {

                                var planetFullDegreeVal_Ishta = getPlanetFullDegree(
                                    getPlanetType(ja, trueNode),
                                    dateTime,
                                    locationOffset
                                )[0]

                                if (ja.equals("Ketu")) {
                                    planetFullDegreeVal_Ishta += 180
                                }

                                if (planetFullDegreeVal_Ishta > 360) {
                                    planetFullDegreeVal_Ishta =
                                        planetFullDegreeVal_Ishta - 360
                                }

                                val planetFullDegree =
                                    planetFullDegreeVal_Ishta % divisionDeg

                                if (ishtaLord.equals("Rahu", true) || ishtaLord.equals(
                                        "Ketu",
                                        true
                                    )
                                ) {
                                    IshtaDevataStrongPlanet_Degree.add(
                                        Degree(
                                            ishtaLord,
                                            divisionDeg - planetFullDegree
                                        )
                                    )

                                } else {
                                    IshtaDevataStrongPlanet_Degree.add(
                                        Degree(
                                            ishtaLord,
                                            planetFullDegreeVal_Ishta
                                        )
                                    )
                                }

                            }


                        }

                    }

                }
            }


            IshtaDevataStrongPlanet_Degree.sortBy { it.p_degree }

            // sortBy is stable and ascending, so the last entry holds the highest value and, on a
            // tie, the one added last. In the fallback branch mainplanetListsIshta is still empty
            // here, so the strongest becomes its only entry. When two or more exalted or own-house
            // planets were kept, the list is emptied first, so the strongest is again its only
            // entry.
            for (indexRA in IshtaDevataStrongPlanet_Degree.indices) {
                if (indexRA == IshtaDevataStrongPlanet_Degree.size - 1) {
                    // the last one after sorting is the strongest
                    val strong_Planet = IshtaDevataStrongPlanet_Degree[indexRA]
                    mainplanetListsIshta.clear()
                    mainplanetListsIshta.add(strong_Planet.planet)
                }
            }

        }

        var ishta_Devata_Parashara = ""
        var ishta_Devata_Strongest = ""
        var ishta_Devata_Jaimini = ""
        // Each kept planet is looked up in devatasValue, and the names from several planets are
        // joined with single spaces. A name with no entry in the table adds nothing to any of the
        // three strings.
        for (isl in 0..mainplanetListsIshta.size - 1) {
            println("IshtaDevataStrongPlanet ==> $mainplanetListsIshta")

            val ishtaPlanet = mainplanetListsIshta[isl]

            for (i in 0 until devatasValue.size) {
                if (devatasValue[i].containsKey(ishtaPlanet)) {

                    val devatas = devatasValue[i][ishtaPlanet]

                    println("parasara" + devatasValue[i][ishtaPlanet].toString())

                    // containsKey has just matched, so the get returns the stored list and the !!
                    // does not throw. Index 0 holds the Parashara map and index 1 the Jaimini map,
                    // as built in devatasValueAdd.
                    val Parsara = devatas!![0]["Parashara"]

                    val Jaiminim = devatas[1]["Jaimini"]

                    ishta_Devata_Parashara = if (ishta_Devata_Parashara.length > 0) {
                        "$ishta_Devata_Parashara $Parsara"
                    } else {
                        Parsara.toString()
                    }

                    ishta_Devata_Strongest =
                        if (ishta_Devata_Strongest.length > 0) {
                            "$ishta_Devata_Strongest $ishtaPlanet"
                        } else {
                            ishtaPlanet
                        }


                    ishta_Devata_Jaimini =
                        if (ishta_Devata_Jaimini.length > 0) {
                            "$ishta_Devata_Jaimini $Jaiminim"
                        } else {
                            Jaiminim.toString()
                        }
                }
            }

        }


        // Dharma Devata strongest planet
        val exaltationplanetList = ArrayList<String>()

        val ownHouseplanet = ArrayList<String>()

        val mainplanetLists = ArrayList<String>()

        val DharmaDevataStrongPlanet_Degree = ArrayList<Degree>()

        // The same ranking as the Ishta block, run over the Dharma candidates.
        if (dharma_Devata_Lord_List.size <= 1) {
            mainplanetLists.add(dharma_Devata_Lord_List[0])
        } else {

            // Candidates are tested against every navamsa occupant with the Y flag, exactly as for
            // Ishta.
            for (indexOfisthaLord in dharma_Devata_Lord_List.indices) {

                val ishtaLord = dharma_Devata_Lord_List[indexOfisthaLord]

                for (ci in d9_northChart.charts) {

                    val houseRashi = ci.signNumber

                    val planetsINRasi = ci.innerPlanets

                    for (planet in planetsINRasi) {


                        var planetFullDegreeVal_I = getPlanetFullDegree(
                            getPlanetType(planet, trueNode),
                            dateTime,
                            locationOffset
                        )[0]

                        if (planet.equals("Ketu")) {
                            planetFullDegreeVal_I += 180
                        }

                        if (planetFullDegreeVal_I > 360) {
                            planetFullDegreeVal_I = planetFullDegreeVal_I - 360
                        }

                        if (ishtaLord.equals(planet, true)) {

                            val planetFulldegree: Int = planetFullDegreeVal_I.toInt()

                            if (isExaltation(planet, houseRashi, planetFulldegree, "Y")) {
                                exaltationplanetList.add(planet)
                            }
                            if (isOwnHouse(planet, houseRashi, planetFulldegree, "Y")) {
                                ownHouseplanet.add(planet)
                            }

                        }


                    }
                }

            }

            // Exalted candidates win, then own-house ones; only when neither list is filled does
            // D1 scoring run.
            if (exaltationplanetList.size > 0) {
                for (plt in 0..exaltationplanetList.size - 1) {
                    mainplanetLists.add(exaltationplanetList[plt])
                }
            } else if (ownHouseplanet.size > 0) {
                for (plt in 0..ownHouseplanet.size - 1) {
                    mainplanetLists.add(ownHouseplanet[plt])
                }
            } else {
                // Fallback scoring adds one Degree entry for each D1 occurrence of a candidate,
                // with nodes scored as 30 minus the degree within the sign.
                for (ix in 0..dharma_Devata_Lord_List.size - 1) {

                    val dharmaLord_Planet = dharma_Devata_Lord_List[ix]

                    for (i in d1_northChart.charts) {
                        val planets_A = i.innerPlanets

                        for (ss in 0..planets_A.size - 1) {

                            val ja: String = planets_A[ss]

                            println("innerplanetName =>$ja")

                            if (dharmaLord_Planet.equals(ja, true)) {

                                var planetFullDegreeVal_D = getPlanetFullDegree(
                                    getPlanetType(ja, trueNode),
                                    dateTime,
                                    locationOffset
                                )[0]

                                if (ja.equals("Ketu")) {
                                    planetFullDegreeVal_D += 180
                                }

                                if (planetFullDegreeVal_D > 360) {
                                    planetFullDegreeVal_D = planetFullDegreeVal_D - 360
                                }

                                val planetFullDegree =
                                    planetFullDegreeVal_D % divisionDeg

                                if (dharmaLord_Planet.equals("Rahu", true)
                                    || dharmaLord_Planet.equals("Ketu", true)
                                ) {
                                    DharmaDevataStrongPlanet_Degree.add(
                                        Degree(
                                            dharmaLord_Planet,
                                            divisionDeg - planetFullDegree
                                        )
                                    )

                                } else {
                                    DharmaDevataStrongPlanet_Degree.add(
                                        Degree(
                                            dharmaLord_Planet,
                                            planetFullDegreeVal_D
                                        )
                                    )
                                }

                            }


                        }

                    }

                }
            }

            println("DharmaDevataStrongPlanet ${mainplanetLists.size}")

            println("PlanetInnerDegree_Dharma ${DharmaDevataStrongPlanet_Degree.size}")

            //remove duplicates
            val hsfilter: Set<String> = HashSet<String>(mainplanetLists)
            mainplanetLists.clear()
            mainplanetLists.addAll(hsfilter)
            // The tie-break runs only when two or more exalted or own-house names remain after
            // deduplication.
            if (mainplanetLists.size > 1) {
                for (ix in 0..mainplanetLists.size - 1) {
                    val dharmaLord_Planet = mainplanetLists[ix]

                    for (i in d1_northChart.charts) {
                        // This tie-break scores only D1 entries whose planetName equals the
                        // candidate, ignoring case, and records each score under the candidate's
                        // name.
                        if (dharmaLord_Planet.equals(i.planetName, true)) {
                            val planets_A = i.innerPlanets

                            for (ss in 0..planets_A.size - 1) {

                                val ja: String = planets_A[ss]

                                println("innerplanetName =>$ja")

                                var planetFullDegreeVal_D = getPlanetFullDegree(
                                    getPlanetType(
                                        ja,
                                        trueNode
                                    ), dateTime, locationOffset
                                )[0]

                                if (ja.equals("Ketu")) {
                                    planetFullDegreeVal_D += 180
                                }

                                if (planetFullDegreeVal_D > 360) {
                                    planetFullDegreeVal_D = planetFullDegreeVal_D - 360
                                }

                                val planetFullDegree =
                                    planetFullDegreeVal_D % divisionDeg

                                if (dharmaLord_Planet.equals("Rahu", true)
                                    || dharmaLord_Planet.equals("Ketu", true)
                                ) {
                                    DharmaDevataStrongPlanet_Degree.add(
                                        Degree(
                                            dharmaLord_Planet,
                                            divisionDeg - planetFullDegree
                                        )
                                    )

                                } else {
                                    DharmaDevataStrongPlanet_Degree.add(
                                        Degree(
                                            dharmaLord_Planet,
                                            planetFullDegreeVal_D
                                        )
                                    )
                                }

                            }

                        }

                    }

                }
            }

            // As above: after the ascending stable sort, the last entry is the strongest and
            // replaces the entries of mainplanetLists.
            DharmaDevataStrongPlanet_Degree.sortBy { it.p_degree }

            // The single highest score replaces the whole list. When no score was recorded, the
            // list keeps its exalted or own-house names.
            for (indexRA in DharmaDevataStrongPlanet_Degree.indices) {
                if (indexRA == DharmaDevataStrongPlanet_Degree.size - 1) {
                    // the last one after sorting is the strongest
                    val strong_Planet = DharmaDevataStrongPlanet_Degree[indexRA]
                    mainplanetLists.clear()
                    mainplanetLists.add(strong_Planet.planet)
                }
            }

        }

        var dharma_Devata_Parashara = ""
        var dharma_Devata_Strongest = ""
        var dharma_Devata_Jaimini = ""
        // Parashara and Jaimini names, and the winning planet names, are space-joined exactly as
        // in the Ishta block.
        for (plt in 0..mainplanetLists.size - 1) {
            println("DharmaDevataStrongPlanet ==> $mainplanetLists")

            val dharmaPlanet = mainplanetLists[plt]

            for (i in 0 until devatasValue.size) {
                if (devatasValue[i].containsKey(dharmaPlanet)) {

                    val devatas = devatasValue[i][dharmaPlanet]

                    println("parasara" + devatasValue[i][dharmaPlanet].toString())

                    val Parsara = devatas!![0]["Parashara"]

                    val Jaiminim = devatas[1]["Jaimini"]


                    dharma_Devata_Parashara =
                        if (dharma_Devata_Parashara.length > 0) {
                            "$dharma_Devata_Parashara $Parsara"
                        } else {
                            Parsara.toString()
                        }
                    dharma_Devata_Strongest =
                        if (dharma_Devata_Strongest.length > 0) {
                            "$dharma_Devata_Strongest $dharmaPlanet"
                        } else {
                            dharmaPlanet
                        }
                    dharma_Devata_Jaimini =
                        if (dharma_Devata_Jaimini.length > 0) {
                            "$dharma_Devata_Jaimini $Jaiminim"
                        } else {
                            Jaiminim.toString()
                        }
                }
            }

        }


        // Palana Devata strongest planet

        val exaltationplanetListPalana = ArrayList<String>()

        val ownHouseplanetPalana = ArrayList<String>()

        val mainplanetListsPalana = ArrayList<String>()

        val PalanaDevataStrongPlanet_Degree = ArrayList<Degree>()

        // The same ranking again, for the Palana candidates.
        if (palana_Devata_Lord_List.size <= 1) {
            mainplanetListsPalana.add(palana_Devata_Lord_List[0])
        } else {

            for (indexOfisthaLord in palana_Devata_Lord_List.indices) {

                val ishtaLord = palana_Devata_Lord_List[indexOfisthaLord]

                for (ci in d9_northChart.charts) {

                    val houseRashi = ci.signNumber

                    val planetsINRasi = ci.innerPlanets

                    for (planet in planetsINRasi) {


                        var planetFullDegreeVal_I = getPlanetFullDegree(
                            getPlanetType(
                                planet,
                                trueNode
                            ), dateTime, locationOffset
                        )[0]

                        if (planet.equals("Ketu")) {
                            planetFullDegreeVal_I += 180
                        }

                        if (planetFullDegreeVal_I > 360) {
                            planetFullDegreeVal_I = planetFullDegreeVal_I - 360
                        }

                        if (ishtaLord.equals(planet, true)) {

                            val planetFulldegree: Int = planetFullDegreeVal_I.toInt()

                            if (isExaltation(planet, houseRashi, planetFulldegree, "Y")) {
                                exaltationplanetListPalana.add(planet)
                            }
                            if (isOwnHouse(planet, houseRashi, planetFulldegree, "Y")) {
                                ownHouseplanetPalana.add(planet)
                            }

                        }


                    }
                }

            }

            // Exalted candidates win, then own-house ones, then D1 scoring.
            if (exaltationplanetListPalana.size > 0) {
                for (plt in 0..exaltationplanetListPalana.size - 1) {
                    mainplanetListsPalana.add(exaltationplanetListPalana[plt])
                }
            } else if (ownHouseplanetPalana.size > 0) {
                for (plt in 0..ownHouseplanetPalana.size - 1) {
                    mainplanetListsPalana.add(ownHouseplanetPalana[plt])
                }
            } else {
                // Fallback scoring adds one Degree entry per D1 occurrence of a candidate.
                for (ix in 0..palana_Devata_Lord_List.size - 1) {

                    val dharmaLord = palana_Devata_Lord_List[ix]

                    for (i in d1_northChart.charts) {
                        val planets_A = i.innerPlanets

                        for (ss in 0..planets_A.size - 1) {

                            val ja: String = planets_A[ss]

                            println("innerplanetName =>$ja")

                            if (dharmaLord.equals(ja, true)) {

                                var planetFullDegreeVal_P = getPlanetFullDegree(
                                    getPlanetType(ja, trueNode), dateTime, locationOffset
                                )[0]

                                if (ja.equals("Ketu")) {
                                    planetFullDegreeVal_P += 180
                                }

                                if (planetFullDegreeVal_P > 360) {
                                    planetFullDegreeVal_P = planetFullDegreeVal_P - 360
                                }

                                val planetFullDegree = planetFullDegreeVal_P % divisionDeg

                                if (dharmaLord.equals("Rahu", true) || dharmaLord.equals("Ketu", true)) {
                                    PalanaDevataStrongPlanet_Degree.add(
                                        Degree(
                                            dharmaLord,
                                            divisionDeg - planetFullDegree
                                        )
                                    )


                                } else {

                                    PalanaDevataStrongPlanet_Degree.add(
                                        Degree(
                                            dharmaLord,
                                            planetFullDegreeVal_P
                                        )
                                    )
                                }

                            }


                        }

                    }

                }
            }

            // The tie-break runs on the list as filled above, before the HashSet pass below, so a
            // name repeated by two navamsa matches counts toward the size check.
            if (mainplanetListsPalana.size > 1) {
                for (ix in 0..mainplanetListsPalana.size - 1) {
                    val dharmaLord = mainplanetListsPalana[ix]

                    for (i in d1_northChart.charts) {
                        if (dharmaLord.equals(i.planetName, true)) {
                            val planets_A = i.innerPlanets

                            for (ss in 0..planets_A.size - 1) {

                                val ja: String = planets_A[ss]

                                println("innerplanetName =>$ja")

                                var planetFullDegreeVal_P = getPlanetFullDegree(
                                    getPlanetType(
                                        ja,
                                        trueNode
                                    ),
                                    dateTime,
                                    locationOffset
                                )[0]

                                if (ja.equals("Ketu")) {
                                    planetFullDegreeVal_P += 180
                                }

                                if (planetFullDegreeVal_P > 360) {
                                    planetFullDegreeVal_P = planetFullDegreeVal_P - 360
                                }

                                val planetFullDegree =
                                    planetFullDegreeVal_P % divisionDeg

                                if (dharmaLord.equals("Rahu", true) || dharmaLord.equals(
                                        "Ketu",
                                        true
                                    )
                                ) {
                                    PalanaDevataStrongPlanet_Degree.add(
                                        Degree(
                                            dharmaLord,
                                            divisionDeg - planetFullDegree
                                        )
                                    )


                                } else {

                                    PalanaDevataStrongPlanet_Degree.add(
                                        Degree(
                                            dharmaLord,
                                            planetFullDegreeVal_P
                                        )
                                    )
                                }

                            }

                        }

                    }

                }
            }


            PalanaDevataStrongPlanet_Degree.sortBy { it.p_degree }

            for (indexRA in PalanaDevataStrongPlanet_Degree.indices) {
                if (indexRA == PalanaDevataStrongPlanet_Degree.size - 1) {
                    // the last one after sorting is the strongest
                    val strong_Planet = PalanaDevataStrongPlanet_Degree[indexRA]
                    // The strongest name is appended without clearing, so the list still holds the
                    // exalted or own-house names beside it. The HashSet pass below removes a
                    // repeat.
                    mainplanetListsPalana.add(strong_Planet.planet)
                }
            }


            for (indexIF in PalanaDevataStrongPlanet_Degree.indices) {
                println("PlanetInnerDegree_palana ==> ${PalanaDevataStrongPlanet_Degree[indexIF].p_degree}")
            }

        }


        println("PalanaDevataStrongPlanet ${mainplanetListsPalana.size}")

        println("PlanetInnerDegree_palana ${PalanaDevataStrongPlanet_Degree.size}")


        //remove duplicates
        val hs: Set<String> = HashSet<String>(mainplanetListsPalana)

        // This deduplication runs on every path, including the single-candidate path.
        mainplanetListsPalana.clear()

        mainplanetListsPalana.addAll(hs)


        var palana_Devata_Parashara = ""
        var palana_Devata_Strongest = ""
        var palana_Devata_Jaimini = ""
        // Each remaining name contributes its Parashara and Jaimini devata, in the set's iteration
        // order.
        for (pp in 0..mainplanetListsPalana.size - 1) {

            println("PalanaDevataStrongPlanet ==> " + mainplanetListsPalana + " " + mainplanetListsPalana[pp])

            val palanaPlanet = mainplanetListsPalana[pp]

            for (i in 0 until devatasValue.size) {
                if (devatasValue[i].containsKey(palanaPlanet)) {

                    val devatas = devatasValue[i][palanaPlanet]

                    println("Palana parasara" + devatasValue[i][palanaPlanet].toString())

                    val Parsara = devatas!![0]["Parashara"]

                    val Jaiminim = devatas[1]["Jaimini"]


                    palana_Devata_Parashara =
                        if (palana_Devata_Parashara.length > 0) {
                            "$palana_Devata_Parashara $Parsara"
                        } else {
                            Parsara.toString()
                        }
                    palana_Devata_Strongest =
                        if (palana_Devata_Strongest.length > 0) {
                            "$palana_Devata_Strongest $palanaPlanet"
                        } else {
                            palanaPlanet
                        }
                    palana_Devata_Jaimini =
                        if (palana_Devata_Jaimini.length > 0) {
                            "$palana_Devata_Jaimini $Jaiminim"
                        } else {
                            Jaiminim.toString()
                        }


                }
            }

        }

        // Rows of the Devatas item keep their insertion order. Ishta lists sign, planets, lord, an
        // optional strongest row, then Parashara and Jaimini. Dharma places its optional strongest
        // row before its lord row, and Palana after.
        val innerDetails = ArrayList<SpiritualityModel.Item.InnerDetailsItem>()

        val name = "Ishta Devata Sign"
        val value = ishta_Devata_Sign_Name
        innerDetails.add(SpiritualityModel.Item.InnerDetailsItem(name, value))

        val pname = "Planets in Ishta Devata Sign"
        val pvalue = ishta_Devata_Planets
        innerDetails.add(SpiritualityModel.Item.InnerDetailsItem(pname, pvalue))

        val lname = "Lord of the Ishta Devata Sign"
        val lvalue = ishta_Devata_Lord
        innerDetails.add(SpiritualityModel.Item.InnerDetailsItem(lname, lvalue))

        // The strongest row appears only when two or more planets sat in the sign, detected by a
        // comma in the joined string. When the lords are used instead, the string has no comma, so
        // no row is added even if several lords were ranked.
        if (ishta_Devata_Planets.contains(",")) {
            if (ishta_Devata_Strongest.length > 0) {


                val pnameplanet = "Strongest among ishta Devata Planets"
                val pvalueplanet = ishta_Devata_Strongest
                innerDetails.add(
                    SpiritualityModel.Item.InnerDetailsItem(
                        pnameplanet,
                        pvalueplanet
                    )
                )


            }
        }


        val ParasaraIsthaname = "Ishta Devata Suggested by Parāśara"
        val ParasaraIsthavalue = ishta_Devata_Parashara
        innerDetails.add(
            SpiritualityModel.Item.InnerDetailsItem(
                ParasaraIsthaname,
                ParasaraIsthavalue
            )
        )

        val JaimaniIsthaname = "Ishta Devata Suggested by Jaimini"
        val JaimaniIsthavalue = ishta_Devata_Jaimini
        innerDetails.add(
            SpiritualityModel.Item.InnerDetailsItem(
                JaimaniIsthaname,
                JaimaniIsthavalue
            )
        )


        val dharmaSignName = "Dharma Devata Sign"
        val dharmaSignValue = dharma_Devata_Sign_Name
        innerDetails.add(SpiritualityModel.Item.InnerDetailsItem(dharmaSignName, dharmaSignValue))

        val dharmaPlanetsname = "Planets in Dharma Devata Sign"
        val dharmaPlanetsnameValue = dharma_Devata_Planets
        innerDetails.add(
            SpiritualityModel.Item.InnerDetailsItem(
                dharmaPlanetsname,
                dharmaPlanetsnameValue
            )
        )

        // The Dharma strongest row uses the same comma test.
        if (dharma_Devata_Planets.contains(",")) {
            if (dharma_Devata_Strongest.length > 0) {


                val dharmaDevataPlanetsnameValueName = "Strongest among dharma Devata Planets"
                val dharmaDevataPlanetsnameValue = dharma_Devata_Strongest
                innerDetails.add(
                    SpiritualityModel.Item.InnerDetailsItem(
                        dharmaDevataPlanetsnameValueName,
                        dharmaDevataPlanetsnameValue
                    )
                )

            }
        }
        val dharmaDevatalordname = "Lord of the Dharma Devata Sign"
        val dharmaDevatalordvalue = dharma_Devata_Lord
        innerDetails.add(
            SpiritualityModel.Item.InnerDetailsItem(
                dharmaDevatalordname,
                dharmaDevatalordvalue
            )
        )

        val dharmaDevataSuggestedparasaraname = "Dharma Devata Suggested by Parāśara"
        val dharmaDevataSuggestedparasaravalue = dharma_Devata_Parashara
        innerDetails.add(
            SpiritualityModel.Item.InnerDetailsItem(
                dharmaDevataSuggestedparasaraname,
                dharmaDevataSuggestedparasaravalue
            )
        )


        val dharmaDevatajaiminampalananame = "Dharma Devata Suggested by Jaimini"
        val dharmaDevatajaiminampalanavalue = dharma_Devata_Jaimini
        innerDetails.add(
            SpiritualityModel.Item.InnerDetailsItem(
                dharmaDevatajaiminampalananame,
                dharmaDevatajaiminampalanavalue
            )
        )

        val palanaSignName = "Palana Devata Sign"
        val palanaSignValue = palana_Devata_Sign_Name
        innerDetails.add(SpiritualityModel.Item.InnerDetailsItem(palanaSignName, palanaSignValue))

        val palanaPlanetsname = "Planets in Palana Devata Sign"
        val palanaPlanetsnameValue = palana_Devata_Planets
        innerDetails.add(
            SpiritualityModel.Item.InnerDetailsItem(
                palanaPlanetsname,
                palanaPlanetsnameValue
            )
        )


        val palanaDevatalordname = "Lord of the Palana Devata Sign"
        val palanaDevatalordvalue = palana_Devata_Lord
        innerDetails.add(
            SpiritualityModel.Item.InnerDetailsItem(
                palanaDevatalordname,
                palanaDevatalordvalue
            )
        )

        // The Palana strongest row uses the same comma test and is placed after the lord row.
        if (palana_Devata_Planets.contains(",")) {
            if (palana_Devata_Strongest.length > 0) {
                val palanaDevataPlanetsnameValueName = "Strongest among palana Devata Planets"
                val palanaDevataPlanetsnameValue = palana_Devata_Strongest
                innerDetails.add(
                    SpiritualityModel.Item.InnerDetailsItem(
                        palanaDevataPlanetsnameValueName,
                        palanaDevataPlanetsnameValue
                    )
                )

            }
        }


        val palanaDevataSuggestedparasaraname = "Palana Devata Suggested by Parāśara"
        val palanaDevataSuggestedparasaravalue = palana_Devata_Parashara
        innerDetails.add(
            SpiritualityModel.Item.InnerDetailsItem(
                palanaDevataSuggestedparasaraname,
                palanaDevataSuggestedparasaravalue
            )
        )

        val palanaDevatajaiminampalananame = "Palana Devata Suggested by Jaimini"
        val palanaDevatajaiminampalanavalue = palana_Devata_Jaimini
        innerDetails.add(
            SpiritualityModel.Item.InnerDetailsItem(
                palanaDevatajaiminampalananame,
                palanaDevatajaiminampalanavalue
            )
        )


        println("ishta_Devata_Sign_Name ==> $ishta_Devata_Sign_Name")
        println("ishta_Devata_Planets ==> $ishta_Devata_Planets")
        println("ishta_Devata_Lord ==> $ishta_Devata_Lord")
        println("dharma_Devata_Sign_Name ==> $dharma_Devata_Sign_Name")
        println("dharma_Devata_Planets ==> $dharma_Devata_Planets")
        println("dharma_Devata_Lord ==> $dharma_Devata_Lord")
        println("palana_Devata_Sign_Name ==> $palana_Devata_Sign_Name")
        println("palana_Devata_Planets ==> $palana_Devata_Planets")
        println("palana_Devata_Lord ==> $palana_Devata_Lord")
        // The Devatas row has an empty value and empty headers, and carries all the collected rows
        // in innerDetails.
        val itemsss = SpiritualityModel.Item(
            caption = "Devatas",
            value = "",
            captionHeader = "",
            valueHeader = "",
            innerDetails = innerDetails
        )
        result.items.add(itemsss)

        // Jyotirlinga from the Atma Karaka's navamsa sign
        val jyotirlinganame =
            "Jyotirlinga based on " + "Atma Karaka"
        // Indexed by the Atma Karaka's navamsa sign minus one, so Aries 1 reads the first name.
        // This needs a sign number from 1 to 12.
        val jyotirlingampvalue =
            lingaName[atmakaraka_D9_SignNumber - 1]
        val itemsss1 = SpiritualityModel.Item(
            caption = jyotirlinganame,
            value = jyotirlingampvalue,
        )
        result.items.add(itemsss1)

        val jyotirlingampname =
            "Jyotirlinga Mantra based on " + "Atma Karaka"
        // Same index into the parallel mantra list, so the name and the mantra rows always refer
        // to one Jyotirlinga.
        val jyotirlingampvalues =
            lingaMantra[atmakaraka_D9_SignNumber - 1]
        val itemsss2 = SpiritualityModel.Item(
            caption = jyotirlingampname,
            value = jyotirlingampvalues,
        )
        result.items.add(itemsss2)
        //shiva mantras
        var shivaMantras = ""
        // Every map is scanned and the last match wins, but with one key per map there is at most
        // one match. A planet with no entry, such as Ketu, leaves the mantra empty.
        for (index_m in 0 until shivaMantra.size) {
            for (CategoryKey_shiva in shivaMantra[index_m].keys) {
                println("CategoryKey$CategoryKey_shiva")
                if (CategoryKey_shiva == atmakarakaPlanet) {
                    shivaMantras = shivaMantra[index_m][atmakarakaPlanet].toString()
                }
            }
        }
        val shivaMantraValue = "Shiva Mantra based on " + "Atma Karaka"
        val shivaMantravalue =
            shivaMantras
        val itemsss3 = SpiritualityModel.Item(
            caption = shivaMantraValue,
            value = shivaMantravalue,
        )
        result.items.add(itemsss3)

        // The weekday of the vedic day selects the Aditya. That day is obtained from the helper,
        // not from the calendar date of dateTime.
        val vedicDay = getVedicDay(
            dateTime, latitude,
            longitude, locationOffset
        )
        println("vedicDay$vedicDay")

        // Aditya and Aditya mantra by the weekday of the vedic day
        var adiyamantra = vedicDay.toString()
        // Only the first three characters of the day's string form are compared, ignoring case, so
        // Monday and MONDAY both give Mon. The string must have at least three characters for
        // substring to succeed.
        var adiyamantra_sub = adiyamantra.substring(0, 3)
        var adityaname = ""
        var adityamantraP = ""
        var list_pair: Pair<String, String> = Pair("", "")
        // Each weekday maps to a fixed index, 0 for Sun up to 6 for Saturn, in both tables. A
        // string matching no weekday leaves the pair empty, and both rows are still added.
        when {
            adiyamantra_sub.equals("Sun", ignoreCase = true) -> {
                list_pair = Pair(
                    adithyaName[0]["Sun"].toString(),
                    adithyaMantra[0]["Sun"].toString()
                )
            }

            adiyamantra_sub.equals("Mon", ignoreCase = true) -> {
                list_pair = Pair(
                    adithyaName[1]["Moon"].toString(),
                    adithyaMantra[1]["Moon"].toString()
                )
            }

            adiyamantra_sub.equals("Tue", ignoreCase = true) -> {
                list_pair = Pair(
                    adithyaName[2]["Mars"].toString(),
                    adithyaMantra[2]["Mars"].toString()
                )
            }

            adiyamantra_sub.equals("Wed", ignoreCase = true) -> {
                list_pair = Pair(
                    adithyaName[3]["Mercury"].toString(),
                    adithyaMantra[3]["Mercury"].toString()
                )
            }

            adiyamantra_sub.equals("Thu", ignoreCase = true) -> {
                list_pair = Pair(
                    adithyaName[4]["Jupiter"].toString(),
                    adithyaMantra[4]["Jupiter"].toString()
                )
            }

            adiyamantra_sub.equals("Fri", ignoreCase = true) -> {
                list_pair = Pair(
                    adithyaName[5]["Venus"].toString(),
                    adithyaMantra[5]["Venus"].toString()
                )
            }

            adiyamantra_sub.equals("Sat", ignoreCase = true) -> {
                list_pair = Pair(
                    adithyaName[6]["Saturn"].toString(),
                    adithyaMantra[6]["Saturn"].toString()
                )
            }

        }
        // The pair is unpacked into the Aditya name and its mantra for the two rows below.
        adityaname = list_pair.first
        adityamantraP = list_pair.second



        val adiyaname = "Aditya based on the Vedic day you were born"
        val adiyamantraPvalue = adityaname
        val itemsss4 = SpiritualityModel.Item(
            caption = adiyaname,
            value = adiyamantraPvalue,
        )
        result.items.add(itemsss4)

        val adi_mantras = "Aditya Mantra based on the Vedic day you were born"
        val adi_mantraspvalue = adityamantraP
        val itemsss5 = SpiritualityModel.Item(
            caption = adi_mantras,
            value = adi_mantraspvalue,
        )
        result.items.add(itemsss5)

        // The D20 deities give, for each planet, an indexNumber that is read as a 1-based position
        // into the twenty rishi names.
        var deitiesofDivisonalchartDataModel = DeitiesOfDivisionalChartHelper().getDeitiesOfDivisionalChart(
            trueNode, false, "D20", dateTime,
            latitude, longitude, locationOffset,
        )

        // Scratch list refilled for each entry, so the reversal done for one entry does not carry
        // over to the next.
        var maharishi_eachitem: ArrayList<String> = ArrayList()
        var alNavamsaSignGroup_one = ArrayList<String>()
        var alNavamsaSignGroup_two: List<String> = listOf("Aries", "Cancer", "Libra", "Capricorn")
        var alNavamsaSignGroup_three: List<String> = listOf("Leo", "Taurus", "Scorpio", "Aquarius")
        var alNavamsaSignGroup_four: List<String> = listOf("Gemini", "Virgo", "Sagittarius", "Pisces")

        // Exactly two entries are processed: the Ascendant, using its D1 sign from ascDegFrom, and
        // the Atma Karaka, using its D1 sign found earlier.
        alNavamsaSignGroup_one.add("Ascendant")
        alNavamsaSignGroup_one.add(atmakarakaPlanet)

        var maharishiList = ArrayList<SpiritualityModel.Item.InnerDetailsItem>()
        for (planetgroup_index in alNavamsaSignGroup_one.indices) {
            var signNumber: Int
            // Only the name Ascendant takes ascDegFrom. The other entry, the Atma Karaka, takes
            // atmakaraka_PlanetRasi.
            if (alNavamsaSignGroup_one[planetgroup_index] == "Ascendant") {
                signNumber = ascDegFrom
            } else {
                signNumber = atmakaraka_PlanetRasi
            }

            val signname = getSignName(signNumber)

            // movable signs keep their own sign, fixed signs use the 8th and dual signs the 3rd
            if (!alNavamsaSignGroup_two.contains(signname)) {
                // Fixed signs count 8 on: Taurus 2 gives 9, and Scorpio 8 gives 15 > 12, so 3.
                // Dual signs count 3 on: Gemini 3 gives 5, and Pisces 12 gives 14 > 12, so 2.
                // Movable signs such as Cancer 4 keep 4.
                if (alNavamsaSignGroup_three.contains(signname)) {
                    if (signNumber + 7 > 12) {
                        signNumber = signNumber - 5
                    } else {
                        signNumber = signNumber + 7
                    }
                } else {
                    if (signNumber + 2 > 12) {
                        signNumber = signNumber - 10
                    } else {
                        signNumber = signNumber + 2
                    }
                }
            }


            // The lord text from getSignsAndLords is matched whole against innerPlanets, without
            // splitting on commas.
            val lordName = getSignsAndLords()[signNumber - 1][1]
            // Stays 0 when the lord is not found in D1, and 0 counts as even below.
            var lordSignNum = 0
            for (i_m_access in d1_northChart.charts.indices) {
                if (d1_northChart.charts[i_m_access].innerPlanets
                        .contains(lordName)
                ) {
                    lordSignNum = d1_northChart.charts[i_m_access].signNumber
                    break // Stop searching once the planet is found
                }
            }
            println("lordSignNum  ==> $lordSignNum")


            // The rows added below hold the strings themselves, so clearing this list for the next
            // entry does not change rows already added.
            maharishi_eachitem.clear()
            maharishi_eachitem.addAll(rishiMantras)
            // An even lord sign reverses the twenty names, so positions count from the end.
            // indexNumber 1 then gives dakṣa, while with an odd sign it gives kaśyapa.
            if (lordSignNum % 2 == 0) {
                maharishi_eachitem.reverse()
            }


            // Every D20 item whose planet equals the current name adds one row, captioned For and
            // that name.
            for (index_maharishi_item in 0 until deitiesofDivisonalchartDataModel.items.size) {
                val maharishiPlanet = deitiesofDivisonalchartDataModel.items[index_maharishi_item].planet
                if (maharishiPlanet.equals(
                        alNavamsaSignGroup_one[planetgroup_index]
                    )
                ) {
                    // indexNumber is converted with toInt and used minus one, so it must fall
                    // between 1 and 20 to stay inside the list.
                    var planetidx =
                        deitiesofDivisonalchartDataModel.items[index_maharishi_item].indexNumber.toInt()


                    maharishiList.add(
                        SpiritualityModel.Item.InnerDetailsItem(
                            "For $maharishiPlanet",
                            maharishi_eachitem[planetidx - 1]
                        )
                    )
                }

            }


        }

        val maharishiname = "Maharishi"
        val maharishivalue = ""
        val itemsss6 = SpiritualityModel.Item(
            caption = maharishiname,
            value = maharishivalue,
            captionHeader = "",
            valueHeader = "",
            innerDetails = maharishiList
        )
        result.items.add(itemsss6)


        // The Badhaka helper's rows supply the Badhaka sign, its house and, when four rows are
        // returned, the Badhakesh placement.
        val badhakaPlanetDescriptionmodel =
            BadhakaPlanetsHelper().getData(dateTime, latitude, longitude, locationOffset, false, trueNode)
        var BadhakaHouse = ""
        var BadhakaSign = ""

        if (badhakaPlanetDescriptionmodel.items.size > 0) {
            // items[0].value is split on commas: part 0 is read as the sign name and part 1 as the
            // house text. A value without a comma makes splitZero[1] fail further down.
            BadhakaHouse = badhakaPlanetDescriptionmodel.items[0].value
            BadhakaSign =
                badhakaPlanetDescriptionmodel.items[0].caption + " ==> " + BadhakaHouse

            println(BadhakaSign)
        }

        var BadhakaHouseMulti = ""

        // Only a result of exactly four items fills BadhakaHouseMulti from the fourth item.
        // Otherwise it stays empty.
        if (badhakaPlanetDescriptionmodel.items.size == 4) {
            BadhakaHouseMulti = badhakaPlanetDescriptionmodel.items[3].value
            BadhakaSign =
                badhakaPlanetDescriptionmodel.items[3].caption + " ==> " + BadhakaHouseMulti

            println(BadhakaSign)
        }


        var splitZero = BadhakaHouse.split(",")

        // The first comma part, trimmed, is both the sign name shown to the user and the source of
        // the sign number used for the opposite sign.
        var badhakasignNum = getSignNumberFromName(splitZero[0].trim())
        println("badhakasignNum ==> $badhakasignNum")
        val badhakaSignName = splitZero[0].trim()
        var oppositeBadhakaSignRoot_Name = ""
        // The opposite sign is found by adding 6 and subtracting 12 past 12. Sagittarius 9 gives
        // 15 > 12, so 9 - 6 = 3. Virgo 6 gives exactly 12.
        var oppositeBadhakaSignRoot_Number = badhakasignNum + 6


        if (oppositeBadhakaSignRoot_Number > 12) {
            oppositeBadhakaSignRoot_Number = badhakasignNum - 6
        }

        oppositeBadhakaSignRoot_Name =
            getSignName(oppositeBadhakaSignRoot_Number)

        // The row shows the house text first and the sign second, the reverse of their order in
        // the helper's value.
        val badhakaHouseAndSign = splitZero[1].trim() + ", " + splitZero[0].trim()
        val itemsBadhakaHouse = SpiritualityModel.Item(
            caption = "Badhaka House and Sign",
            value = badhakaHouseAndSign,
        )
        result.items.add(itemsBadhakaHouse)


        // Position d1 in the D1 chart list is taken as house d1 + 1. Positions 0 to 2 get st, nd
        // and rd, and 3 to 11 get th, giving 4th to 12th.
        var oppositeBadhakaHousename = ""
        //Find the house number of the sign
        for (d1 in d1_northChart.charts.indices) {
            if (d1_northChart.charts[d1].signNumber == oppositeBadhakaSignRoot_Number) {
                oppositeBadhakaHousename = when (d1) {
                    0 -> "1st"
                    1 -> "2nd"
                    2 -> "3rd"
                    else -> "" + (d1 + 1) + "th"
                }
                break
            }
        }


        // When no D1 entry carries the opposite sign, the ordinal stays empty and the text starts
        // with House.
        oppositeBadhakaHousename =
            oppositeBadhakaHousename + "House, " + oppositeBadhakaSignRoot_Name

        val BadhakaHouseopposite = "Sign opposite to Badhaka House"
        val BadhakaHouseoppositevalue = oppositeBadhakaHousename
        val itemszero = SpiritualityModel.Item(
            caption = BadhakaHouseopposite,
            value = BadhakaHouseoppositevalue,
        )
        result.items.add(itemszero)


        //badhakesh

        if (badhakasignNum == 0) {
            // A result of 0 is raised to 1, so the lookup below reads row 0 instead of -1.
            badhakasignNum = badhakasignNum + 1
        }
        // Element 1 of the additional lords table is shown as is, even when it names several lords
        // separated by commas.
        val badhakeshbyruledvalue =
            getSignsAndLordsAdditional()[badhakasignNum - 1].get(1)

        val badakesh_byRuler = "Badakesh (Ruler of " + splitZero[0].trim() + ")"

        val badhakeshbyruledvalueitem = SpiritualityModel.Item(
            caption = badakesh_byRuler,
            value = badhakeshbyruledvalue,
        )
        result.items.add(badhakeshbyruledvalueitem)


        var badhaka_oppositeName_one = arrayListOf<HashMap<String, String>>()

        var bME_ONE_name = ArrayList<String>()

        // Each result map holds at most one entry, keyed by the sign name, so the flattening step
        // below turns it into zero or one row.
        var bME_ONE = HashMap<String, String>()
        var mantraFound = false // Flag to track if the desired mantra is found
        // The mantra maps are collected in this order: Badhaka sign, its opposite, then each
        // Badhakesh sign followed by its opposite. A sign with no matching key contributes an
        // empty map and therefore no row.
        for (index_k in 0 until BadhakaMantra.size) {
            for (keyItem_one in BadhakaMantra[index_k].keys) {
                if (keyItem_one == badhakaSignName) {
                    mantraFound = true
                    bME_ONE.put(badhakaSignName, BadhakaMantra[index_k].get(badhakaSignName).toString())
                    break
                }
            }
            if (mantraFound) {
                break // Exit the outer loop if the desired mantra is found
            }
        }
        badhaka_oppositeName_one.add(bME_ONE)
        bME_ONE_name.add(badhakaSignName)

        // Same search for the sign opposite the Badhaka sign. The flag is reset first, because the
        // search above may have set it.
        var mV = HashMap<String, String>()
        mantraFound = false
        for (index_mV in 0 until BadhakaMantra.size) {
            for (keyItem_two in BadhakaMantra[index_mV].keys) {
                if (keyItem_two == oppositeBadhakaSignRoot_Name) {
                    mantraFound = true
                    mV.put(
                        oppositeBadhakaSignRoot_Name,
                        BadhakaMantra[index_mV].get(oppositeBadhakaSignRoot_Name).toString()
                    )
                    break
                }
            }
            if (mantraFound) {
                break
            }
        }
        badhaka_oppositeName_one.add(mV)
        bME_ONE_name.add(oppositeBadhakaSignRoot_Name)

        var splitMulti = BadhakaHouseMulti.split(",")

        // Up to three comma parts are treated as one placement whose first part is the sign. More
        // parts mean several placements, with sign names at the even positions.
        if (splitMulti.size <= 3) {

            // Only the first part is read here. It gives the sign shown as the placement, the sign
            // number for its opposite, and the mantra key.
            var badhakeshPlacementSign = splitMulti[0].trim()
            var badhakeshSignNum = getSignNumberFromName(badhakeshPlacementSign)


            val badhakeshplacementname = "Placement of Badhakesh"
            val badhakeshplacementval = badhakeshPlacementSign
            val badhakeshplacement =
                SpiritualityModel.Item(caption = badhakeshplacementname, value = badhakeshplacementval)
            result.items.add(badhakeshplacement)

            // Same add 6 and wrap rule as for the Badhaka sign: Pisces 12 gives 18 > 12, so 6.
            var badhakeshoppositeBadhakaSignRoot_Number = badhakeshSignNum + 6


            if (badhakeshoppositeBadhakaSignRoot_Number > 12) {
                badhakeshoppositeBadhakaSignRoot_Number = badhakeshSignNum - 6
            }

            var badhakeshoppositeBadhakaSignRoot_Name =
                getSignName(badhakeshoppositeBadhakaSignRoot_Number)


            val badhakeshplacementoppositename = "Sign opposite Badhakesh"
            val badhakeshplacementoppositeval = badhakeshoppositeBadhakaSignRoot_Name
            val badhakeshplacementOpposite =
                SpiritualityModel.Item(
                    caption = badhakeshplacementoppositename,
                    value = badhakeshplacementoppositeval
                )
            result.items.add(badhakeshplacementOpposite)


            var mantra_list_twomantra = HashMap<String, String>()
            mantraFound = false
            for (index_k in 0 until BadhakaMantra.size) {
                for (keyItem4_r1 in BadhakaMantra[index_k].keys) {
                    if (keyItem4_r1 == badhakeshPlacementSign) {
                        mantraFound = true
                        mantra_list_twomantra.put(
                            badhakeshPlacementSign,
                            BadhakaMantra[index_k].get(badhakeshPlacementSign).toString()
                        )
                        break
                    }
                }
                if (mantraFound) {
                    break // Exit the outer loop if the desired mantra is found
                }
            }

            badhaka_oppositeName_one.add(mantra_list_twomantra)
            bME_ONE_name.add(badhakeshPlacementSign)


            val oppositeRuler = HashMap<String, String>()
            mantraFound = false
            for (index_mV in 0 until BadhakaMantra.size) {
                for (keyItem4_r1 in BadhakaMantra[index_mV].keys) {
                    // A key and a name that both contain Sagitt count as a match even if the rest
                    // of the text differs. The value is then read with the key that matched, not
                    // with the name.
                    if (keyItem4_r1 == badhakeshoppositeBadhakaSignRoot_Name || (keyItem4_r1.contains("Sagitt") && badhakeshoppositeBadhakaSignRoot_Name.contains(
                            "Sagitt"
                        ))
                    ) {
                        mantraFound = true
                        oppositeRuler.put(
                            badhakeshoppositeBadhakaSignRoot_Name,
                            BadhakaMantra[index_mV].get(keyItem4_r1).toString()
                        )
                        break
                    }
                }
                if (mantraFound) {
                    break
                }
            }

            badhaka_oppositeName_one.add(oppositeRuler)
            bME_ONE_name.add(badhakeshoppositeBadhakaSignRoot_Name)

        } else {
            // Both texts are built across placements and joined with a comma and a space.
            var badhakesh_placement = ""
            var oppositebadhakesh = ""

            for (index_m in 0 until splitMulti.size) {

                // signs sit at the even positions of the list
                if (index_m % 2 == 0) {

                    var badhaka_SignNum = getSignNumberFromName(splitMulti[index_m].trim())
                    val badhakeshSign = splitMulti[index_m].trim()
                    badhakesh_placement =
                        if (badhakesh_placement.length > 0) {
                            "$badhakesh_placement, ${splitMulti[index_m].trim()}"
                        } else {
                            splitMulti[index_m].trim()
                        }


                    var badhakesh_opposite_two: String
                    // Each placement gets its own opposite sign by the same add 6 rule. Leo 5
                    // gives 11, and Aquarius 11 gives 17 > 12, so 5.
                    if (badhaka_SignNum + 6 > 12) {
                        badhakesh_opposite_two =
                            getSignName(badhaka_SignNum - 6)
                    } else {
                        badhakesh_opposite_two =
                            getSignName(badhaka_SignNum + 6)
                    }
                    oppositebadhakesh =
                        if (oppositebadhakesh.length > 0) {
                            "$oppositebadhakesh, $badhakesh_opposite_two"
                        } else {
                            badhakesh_opposite_two
                        }



                    // This local flag shadows the outer mantraFound and starts false for each
                    // placement.
                    var mantraFound = false
                    var badhakaMantra_one = HashMap<String, String>()

                    for (i in BadhakaMantra.indices) {
                        for (keyItem4_two in BadhakaMantra[i].keys) {
                            if (keyItem4_two == badhakeshSign) {
                                mantraFound = true
                                badhakaMantra_one.put(
                                    badhakeshSign,
                                    BadhakaMantra[i].get(badhakeshSign).toString()
                                )
                                break
                            }
                        }

                        if (mantraFound) {
                            break
                        }
                    }
                    badhaka_oppositeName_one.add(badhakaMantra_one)
                    bME_ONE_name.add(badhakeshSign)

                    var oppositeM_One = HashMap<String, String>()
                    mantraFound = false
                    for (vM in BadhakaMantra.indices) {
                        for (kM in BadhakaMantra[vM].keys) {
                            if (kM == badhakesh_opposite_two || (badhakesh_opposite_two.contains("Sagitt") && kM.contains(
                                    "Sagitt"
                                ))
                            ) {
                                mantraFound = true
                                oppositeM_One.put(
                                    badhakesh_opposite_two,
                                    BadhakaMantra[vM].get(kM).toString()
                                )
                                break
                            }
                        }

                        if (mantraFound) {
                            break
                        }
                    }

                    badhaka_oppositeName_one.add(oppositeM_One)
                    bME_ONE_name.add(badhakesh_opposite_two)
                }

            }

            val badhakeshname = "Placement of Badhakesh"
            val badhakeshvalue =
                badhakesh_placement
            val itemss_bad = SpiritualityModel.Item(
                caption = badhakeshname,
                value = badhakeshvalue,
            )
            result.items.add(itemss_bad)


            val badhakeshoppositename = "Sign opposite Badhakesh"
            val badhakeshoppositevalue =
                oppositebadhakesh
            val itemss_bad_opposite = SpiritualityModel.Item(
                caption = badhakeshoppositename,
                value = badhakeshoppositevalue,
            )
            result.items.add(itemss_bad_opposite)

        }


        // Flattening keeps the list order, so rows run Badhaka sign, its opposite, then each
        // Badhakesh sign and its opposite. Each row's caption is the sign name and its value the
        // mantra.
        val mantramodel = ArrayList<SpiritualityModel.Item.InnerDetailsItem>()
        for (index_bA in 0 until badhaka_oppositeName_one.size) {
            for (keyItem_innerdetails in badhaka_oppositeName_one[index_bA].keys) {
                val badaname = keyItem_innerdetails
                val badavalue = badhaka_oppositeName_one[index_bA].get(keyItem_innerdetails).toString()
                val iteminss = SpiritualityModel.Item.InnerDetailsItem(badaname, badavalue)
                mantramodel.add(iteminss)

            }
        }


        val mantraboneme = "Mantras to remove Badhaka"
        val mantraboneme_val = ""
        val mantrabonemess = SpiritualityModel.Item(
            caption = mantraboneme,
            value = mantraboneme_val,
            captionHeader = "",
            valueHeader = "",
            innerDetails = mantramodel
        )
        result.items.add(mantrabonemess)


        // Jata Graha: signs in kendra from the Moon that are also in trine from the Arudha Lagna
        var moon_mod_signs =
            ArrayList<Int>()
        // Kendra signs from the Moon, found by adding 0, 3, 6 and 9 and taking % 12 above 12. For
        // a Moon in Aquarius 11, the sums 14, 17 and 20 give 2, 5 and 8, so the list is 11, 2, 5,
        // 8. A sum of exactly 12 stays 12.
        moon_mod_signs.add(moonDegFrom)
        val iip = moonDegFrom + 3
        moon_mod_signs.add(if (iip > 12) iip % 12 else iip)
        val dep = moonDegFrom + 6
        moon_mod_signs.add(if (dep > 12) dep % 12 else dep)
        val grap = moonDegFrom + 9
        moon_mod_signs.add(if (grap > 12) grap % 12 else grap)


        // Arudha padas on the D1 north chart, used only to find which sign carries the AL marker.
        val model = ArudhaPadasHelper(
            SyreRel.ChartType.NORTH,
            "D1",
            dateTime,
            latitude,
            longitude,
            locationOffset,
            false, trueNode
        ).getData()

        // Stays 0 when no chart entry lists AL among its planets or innerPlanets, which gives 0, 4
        // and 8 as trines below.
        var al_signNum = 0
        for (c_innerplanetname in model.charts) {
            if (c_innerplanetname.planets.contains("AL") || c_innerplanetname.innerPlanets.contains("AL")) {
                al_signNum = c_innerplanetname.signNumber
                break
            }
        }

        var lagna_mod_ALL =
            ArrayList<Int>()
        // Trines from AL come from adding 0, 4 and 8 with the same wrap. AL in Taurus 2 gives 2, 6
        // and 10. AL in Libra 7 gives 7, 11 and 15 % 12 = 3.
        lagna_mod_ALL.add(al_signNum)
        val alFifth = al_signNum + 4
        lagna_mod_ALL.add(if (alFifth > 12) alFifth % 12 else alFifth)
        val alNinth = al_signNum + 8
        lagna_mod_ALL.add(if (alNinth > 12) alNinth % 12 else alNinth)

        // retainAll keeps the Moon kendras that are also AL trines, in the Moon list's order. With
        // the examples above, 11, 2, 5, 8 against 2, 6, 10 leaves only 2. An empty result leaves
        // both Jata Graha values empty and adds no mantra rows.
        moon_mod_signs.retainAll(lagna_mod_ALL)

        var atlonelyness = arrayListOf<Int>()
        atlonelyness.addAll(moon_mod_signs)

        // One single-key map per Jata planet. Each map is later emitted as a result row with the
        // key as caption.
        val jyotirlingaMantras = ArrayList<HashMap<String, String>>()
        val jataGrahaPlanets = ArrayList<String>()
        val exaltemdPlanetNatsanic_list = ArrayList<String>()
        var al_petch_sign = ""

        // Each common sign is handled on its own. Its D1 occupants, or else its strongest lord,
        // give the Jata planets, and its sign name and ordinal join the Jata Graha Sign text.
        for (index_a in 0..atlonelyness.size - 1) {

            val planetASignNum = atlonelyness.get(index_a)

            for (d1_al in d1_northChart.charts.indices) {

                if (d1_northChart.charts[d1_al].signNumber == planetASignNum) {

                    var inPlanet_AL: List<String> = d1_northChart.charts[d1_al].innerPlanets
                    // A sign holding only the Ascendant is treated as empty, so its lords are
                    // ranked instead. When other planets are present, the loop simply skips the
                    // Ascendant.
                    if (inPlanet_AL.size == 1) {
                        if (inPlanet_AL.contains("Ascendant")) {
                            inPlanet_AL = ArrayList<String>()
                        }
                    }


                    if (inPlanet_AL.size > 0) {

                        for (pp in 0..inPlanet_AL.size - 1) {

                            val arlpetch = inPlanet_AL.get(pp)
                            if (arlpetch != "Ascendant") {
                                jataGrahaPlanets.add(arlpetch)

                                // ExaltationSignNumber returns a sign number that, minus one,
                                // indexes lingaMantra. Each Jata planet thus gets the Jyotirlinga
                                // mantra of that sign, which must be 1 to 12.
                                val AtmakarakaPlanetRasi: Int = ExaltationSignNumber(arlpetch)
                                val et =
                                    lingaMantra[AtmakarakaPlanetRasi - 1]
                                val v = HashMap<String, String>()
                                v.put("Jyotirlinga Mantra for Jata Graha - $arlpetch", et)
                                jyotirlingaMantras.add(v)
                            }
                        }


                    } else {

                        // empty sign: take the strongest of its lords
                        val signLordSplit = getSignsAndLordsAdditional()[planetASignNum - 1][1].split(",")
                        // Lords of the empty sign, split on commas and trimmed as in the Devata
                        // steps. The sign number must be 1 to 12 for the row lookup.
                        val signLords = ArrayList<String>()
                        for (i in 0..signLordSplit.size - 1) {
                            signLords.add(signLordSplit[i].trim())
                        }

                        val exaltationPlanets = ArrayList<String>()
                        val ownHousePlanets = ArrayList<String>()
                        val astongestPlanet_degree = ArrayList<Degree>()
                        val strongPlanets = ArrayList<String>()

                        // Same ranking as the Devata blocks: navamsa exaltation first, then own
                        // house, then a D1 score limited to entries whose planetName matches the
                        // lord. A single lord is taken without any test.
                        if (signLords.size > 1) {
                            for (lord in signLords) {
                                for (index_pp_main in d9_northChart.charts.indices) {
                                    for (planetName_pp in d9_northChart.charts[index_pp_main]
                                        .innerPlanets) {
                                        var planetDegreeVal = getPlanetFullDegree(
                                            (getPlanetType(
                                                planetName_pp,
                                                trueNode
                                            )), dateTime, locationOffset
                                        )[0]

                                        if (planetName_pp.equals("Ketu")) {
                                            planetDegreeVal += 180
                                        }

                                        if (planetDegreeVal > 360) {
                                            planetDegreeVal = planetDegreeVal - 360
                                        }

                                        val rasiNumber =
                                            d9_northChart.charts[index_pp_main].signNumber

                                        if (lord.equals(
                                                planetName_pp,
                                                true
                                            )
                                        ) {

                                            if (isExaltation(
                                                    planetName_pp,
                                                    rasiNumber,
                                                    planetDegreeVal.toInt(),
                                                    "Y"
                                                )
                                            ) {
                                                exaltationPlanets.add(planetName_pp)
                                            }
                                            if (isOwnHouse(
                                                    planetName_pp,
                                                    rasiNumber,
                                                    planetDegreeVal.toInt(),
                                                    "Y"
                                                )
                                            ) {
                                                ownHousePlanets.add(planetName_pp)
                                            }
                                        }


                                    }
                                }
                            }

                            // Every exalted lord, or else every own-house lord, becomes a strong
                            // planet, so more than one can be kept here.
                            if (exaltationPlanets.size > 0) {
                                for (plt in 0..exaltationPlanets.size - 1) {
                                    strongPlanets.add(exaltationPlanets[plt])
                                }
                            } else if (ownHousePlanets.size > 0) {
                                for (plt in 0..ownHousePlanets.size - 1) {
                                    strongPlanets.add(ownHousePlanets[plt])
                                }
                            } else {
                                // Scores are stored under the lord's name. Nodes score 30 minus
                                // the degree within the sign, and other planets score their full
                                // longitude.
                                for (lord in signLords) {
                                    for (d1_named in d1_northChart.charts) {
                                        if (lord.equals(d1_named.planetName, true)) {
                                            val planets_named = d1_named.innerPlanets

                                            for (pe_item in 0..planets_named.size - 1) {
                                                val planetname = planets_named[pe_item]

                                                println("innerplanetName =>$planetname")

                                                var planetDegreeVal = getPlanetFullDegree(
                                                    (getPlanetType(
                                                        planetname,
                                                        trueNode
                                                    )), dateTime, locationOffset
                                                )[0]

                                                if (planetname.equals("Ketu")) {
                                                    planetDegreeVal += 180
                                                }

                                                if (planetDegreeVal > 360) {
                                                    planetDegreeVal = planetDegreeVal - 360
                                                }

                                                val planet_InnerDegree =
                                                    planetDegreeVal % divisionDeg

                                                if (lord.equals("Rahu", true) || lord.equals(
                                                        "Ketu", true
                                                    )
                                                ) {
                                                    astongestPlanet_degree.add(
                                                        Degree(
                                                            lord,
                                                            divisionDeg - planet_InnerDegree
                                                        )
                                                    )

                                                } else {

                                                    astongestPlanet_degree.add(
                                                        Degree(
                                                            lord,
                                                            planetDegreeVal
                                                        )
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            // Stable ascending sort, so the last entry has the highest score and,
                            // on a tie, is the one added last. It is appended to strongPlanets.
                            // When the exalted or own-house branches filled the list, no scores
                            // exist and nothing is appended.
                            astongestPlanet_degree.sortBy { it.p_degree }

                            for (indexRA in astongestPlanet_degree.indices) {
                                if (indexRA == astongestPlanet_degree.size - 1) {
                                    // the last one after sorting is the strongest
                                    val strong_Planet = astongestPlanet_degree[indexRA]
                                    strongPlanets.add(strong_Planet.planet)
                                }
                            }
                        } else {
                            // A sign with one lord takes it directly.
                            strongPlanets.add(signLords[0])
                        }

                        if (strongPlanets.size > 0) {
                            println("JataGrahaStrongPlanet ==> $strongPlanets")
                            // Only the first strong planet goes into the Jata Graha list, while
                            // every strong planet gets a mantra row below.
                            exaltemdPlanetNatsanic_list.add(strongPlanets[0])
                        }

                        // Strong planets receive mantras through their exaltation sign, the same
                        // way occupants of a sign do.
                        for (index_x in strongPlanets.indices) {
                            val arlpetch = strongPlanets[index_x].trim()
                            jataGrahaPlanets.add(arlpetch)

                            val AtmakarakaPlanetRasi: Int = ExaltationSignNumber(arlpetch)
                            val et =
                                lingaMantra[AtmakarakaPlanetRasi - 1]
                            val v = HashMap<String, String>()
                            v.put("Jyotirlinga Mantra for Jata Graha - $arlpetch", et)
                            jyotirlingaMantras.add(v)
                        }
                    }


                }

            }

            // House ordinal from the position of the D1 entry holding this sign, with the same st,
            // nd, rd and th rule as the Badhaka step.
            var jataHousename = ""
            for (d1 in d1_northChart.charts.indices) {
                if (d1_northChart.charts[d1].signNumber == planetASignNum) {
                    jataHousename = when (d1) {
                        0 -> "1st"
                        1 -> "2nd"
                        2 -> "3rd"
                        else -> "" + (d1 + 1) + "th"
                    }
                    break
                }
            }

            // The first sign is written as name, ordinal and House, and later ones are appended
            // after a comma as name and ordinal only. Signs 2 and 8 in houses 2 and 8 would read
            // Taurus 2nd House, Scorpio 8th.
            al_petch_sign =
                if (al_petch_sign.length > 0) {
                    al_petch_sign + ", " + getSignName(planetASignNum) + " " + jataHousename
                } else {
                    getSignName(planetASignNum) + " " + jataHousename + " House"
                }
        }

        val Jata_Graha_Planet = "Jata Graha Sign"
        val Jata_Graha_Planetvalue = al_petch_sign

        val itemeleventeen_al = SpiritualityModel.Item(
            caption = Jata_Graha_Planet,
            value = Jata_Graha_Planetvalue
        )
        result.items.add(itemeleventeen_al)

        val Jata_Graha_Planet_al = "Jata Graha"
        // This value lists only the strongest lords taken from empty signs. Planets found in an
        // occupied sign appear in the mantra rows but not here.
        val Jata_Graha_Planetvalue_al =
            exaltemdPlanetNatsanic_list.joinToString(separator = ", ")

        val itemeleventeen_al_al = SpiritualityModel.Item(
            caption = Jata_Graha_Planet_al,
            value = Jata_Graha_Planetvalue_al,
        )
        result.items.add(itemeleventeen_al_al)

        // One result row per collected map, in the order the signs were processed. A planet
        // reached from two signs gets two rows.
        for (j_item in jyotirlingaMantras.indices) {
            for (keyItem_jata in jyotirlingaMantras[j_item].keys) {
                val itemeleventeen_al_j = SpiritualityModel.Item(
                    caption = keyItem_jata,
                    value = jyotirlingaMantras[j_item].get(keyItem_jata).toString()
                )
                result.items.add(itemeleventeen_al_j)
            }
        }


        // Vishnu Avatara mantras for exalted, own house and moolatrikona planets
        val exaltationPlanets = ArrayList<String>()
        val ownHousePlanets = ArrayList<String>()
        val moolatrikonaPlanets = ArrayList<String>()
        val specialPlanets = ArrayList<String>()

        // Every D1 occupant is classified once, in the priority order exaltation, own house,
        // moolatrikona. A planet that fits several tests counts only under the first, and every
        // match feeds specialPlanets.
        for (chart in d1_northChart.charts) {
            for (planetName in chart.innerPlanets) {
                println("innerplanetName =>$planetName")

                var planetDegreeVal = getPlanetFullDegree(
                    getPlanetType(planetName, trueNode),
                    dateTime,
                    locationOffset
                )[0]

                if (planetName.equals("Ketu")) {
                    planetDegreeVal += 180
                }

                if (planetDegreeVal > 360) {
                    planetDegreeVal = planetDegreeVal - 360
                }

                val rasiNumber = chart.signNumber
                val planetDegreeInt = planetDegreeVal.toInt()
                // The integer D1 longitude and the D1 sign feed all three tests with flag N,
                // whereas the Devata and Jata steps pass Y.
                val exaltation = isExaltation(planetName, rasiNumber, planetDegreeInt, "N")
                val ownHouse = isOwnHouse(planetName, rasiNumber, planetDegreeInt, "N")
                val moolatrikona = isMoolatrikona(planetName, rasiNumber, planetDegreeInt, "N")
                if (exaltation) {
                    exaltationPlanets.add(planetName)
                    specialPlanets.add(planetName)
                } else if (ownHouse) {
                    ownHousePlanets.add(planetName)
                    specialPlanets.add(planetName)
                } else if (moolatrikona) {
                    moolatrikonaPlanets.add(planetName)
                    specialPlanets.add(planetName)
                }
            }
        }

        val vishnu_innerDetails1 = ArrayList<SpiritualityModel.Item.InnerDetailsItem>()

        //remove duplicates
        val hsSpecial: Set<String> = HashSet<String>(specialPlanets)
        // After deduplication, row order follows the HashSet, not the chart.
        specialPlanets.clear()
        specialPlanets.addAll(hsSpecial)

        for (index_x in specialPlanets.indices) {
            println("Special Planets" + specialPlanets[index_x])

            var found_variable = false
            // The first map keyed by the planet supplies the row, and the search stops there.
            // Names with no entry in the table add no row.
            for (index_p in 0 until vishnuMantra.size) {
                for (p1 in vishnuMantra[index_p].keys) {
                    println("CategoryKey$p1")
                    if (p1 == specialPlanets[index_x]) {
                        found_variable = true
                        vishnu_innerDetails1.add(
                            SpiritualityModel.Item.InnerDetailsItem(
                                p1,
                                vishnuMantra[index_p][p1].toString()
                            )
                        )
                        break
                    }
                }
                if (found_variable) {
                    break
                }
            }
        }

        val itemEighteen = SpiritualityModel.Item(
            caption = "Vishnu Avatara Mantras for Planets",
            value = "",
            captionHeader = "",
            valueHeader = "",
            innerDetails = vishnu_innerDetails1
        )
        result.items.add(itemEighteen)


        // Aditya of the Sun sign lord, by the sign the lord occupies
        val SunSign_lord =
            getSignsAndLords()[sunDegFrom - 1].get(1)

        println("Adtiya of your Sun Sign Lord ==> $SunSign_lord")

        // D1 sign of the Sun sign's lord. It stays 0 if the lord text is not found among
        // innerPlanets, while the index below needs 1 to 12.
        var signnumberInt = 0
        for (index_j in d1_northChart.charts.indices) {
            // contains compares whole names, so the lord text must equal an innerPlanets name. The
            // first D1 entry holding it wins.
            if (d1_northChart.charts[index_j].innerPlanets.contains(SunSign_lord)) {
                signnumberInt = d1_northChart.charts[index_j].signNumber
                break
            }
        }


        var namredsign = ""


        // Each signAdithyaMantra entry holds one key, so this loop picks that single Aditya name
        // and its mantra.
        var sunplanetName_d9 = signAdithyaMantra[signnumberInt - 1].keys
        var sunplanetValue_d9 = ""
        for (keyItem_ns in sunplanetName_d9) {
            namredsign = keyItem_ns
            sunplanetValue_d9 = signAdithyaMantra[signnumberInt - 1].get(keyItem_ns).toString()
        }


        val surroyadithya = "Adtiya of your Sun Sign Lord - $namredsign"
        val surroyadithyavalue = "Mantra of the Aditya - $sunplanetValue_d9"

        val itemss4 = SpiritualityModel.Item(
            caption = surroyadithya,
            value = surroyadithyavalue
        )
        result.items.add(itemss4)


        val byereda = "Surya Mantra from Rig Veda"
        // The Sun's D1 sign from ceil(longitude / 30), minus one, selects the verse.
        val byeredasave = suryaMantraList.get(sunDegFrom - 1)

        val itemss5 = SpiritualityModel.Item(
            caption = byereda,
            value = byeredasave,
        )
        result.items.add(itemss5)

        return result
    }

    /**
     * Appends the twelve names in the same order as lingaMantrasAdd. getSpirituality ignores the
     * returned list and uses only the filled field.
     */
    private fun lingaNamesAdd(): ArrayList<String> {
        lingaName.add("Rāmeśvarā")
        lingaName.add("Somanātha")
        lingaName.add("Nāgeśvara")
        lingaName.add("Omkāreśvara")
        lingaName.add("Vaidyanātha")
        lingaName.add("Mallikārjuna")
        lingaName.add("Mahākāla")
        lingaName.add("Gṛśṇeśvarā")
        lingaName.add("Viśvanātha")
        lingaName.add("Bhimaśaṅkara")
        lingaName.add("Kedārnātha")
        lingaName.add("Tryambakeśvara")
        return lingaMantra
    }

    /**
     * Twelve mantras, each at the same position as its name in lingaName. The Jyotirlinga and Jata
     * steps index this list by sign number minus one.
     */
    private fun lingaMantrasAdd(): ArrayList<String> {
        lingaMantra.add("Aum\u0310  Namaḥ Śivāya Namo Rāmeśvarāya")
        lingaMantra.add("Aum\u0310  Namaḥ Śivāya Namo Somanāthaya")
        lingaMantra.add("Aum\u0310  Namaḥ Śivāya Namo Nāgeśvaraya")
        lingaMantra.add("Aum\u0310  Namaḥ Śivāya Namo Omkāreśvaraya")
        lingaMantra.add("Aum\u0310  Namaḥ Śivāya Namo Vaidyanāthaya")
        lingaMantra.add("Aum\u0310  Namaḥ Śivāya Namo Mallikārjunaya")
        lingaMantra.add("Aum\u0310  Namaḥ Śivāya Namo Mahākālaya")
        lingaMantra.add("Aum\u0310 Namaḥ Śivāya Namo Gṛśṇeśvarāya")
        lingaMantra.add("Aum\u0310  Namaḥ Śivāya Namo Viśvanāthaya")
        lingaMantra.add("Aum\u0310  Namaḥ Śivāya Namo Bhimaśaṅkaraya")
        lingaMantra.add("Aum\u0310  Namaḥ Śivāya Namo Kedārnāthaya")
        lingaMantra.add("Aum\u0310  Namaḥ Śivāya Namo Tryambakeśvaraya")
        return lingaMantra

    }

    /**
     * Eight one-key maps from Sun to Rahu. They are searched by key, and since each planet appears
     * once, at most one match exists.
     */
    private fun shivaMantrasAdd(): ArrayList<HashMap<String, String>> {
        var h = HashMap<String, String>()
        h.put("Sun", "om śambhave namaḥ")
        shivaMantra.add(h)
        var ha = HashMap<String, String>()
        ha.put("Moon", "om harāya nama")
        shivaMantra.add(ha)
        var al = HashMap<String, String>()
        al.put("Mars", "om pinākine namaḥ")
        shivaMantra.add(al)
        var mt = HashMap<String, String>()
        mt.put("Mercury", "om maheśvarāya namaḥ")
        shivaMantra.add(mt)
        var jt = HashMap<String, String>()
        jt.put("Jupiter", "om śivāya namaḥ")
        shivaMantra.add(jt)
        var vt = HashMap<String, String>()
        vt.put("Venus", "om śūlapāṇaye namaḥ")
        shivaMantra.add(vt)
        var st = HashMap<String, String>()
        st.put("Saturn", "om mahādevāya namaḥ")
        shivaMantra.add(st)
        var rt = HashMap<String, String>()
        rt.put("Rahu", "om paśupataye namaḥ")
        shivaMantra.add(rt)
        return shivaMantra
    }


    /**
     * Nine one-key maps from Sun to Ketu. The Vishnu step stops at the first key equal to the
     * planet name.
     */
    private fun vishnuMantraAdd(): ArrayList<HashMap<String, String>> {
        var h = HashMap<String, String>()
        h.put("Sun", "om namo bhagavate ātmārāmāya")
        vishnuMantra.add(h)
        var ha = HashMap<String, String>()
        ha.put("Moon", "om namo bhagavate vāsudevāya")
        vishnuMantra.add(ha)
        var al = HashMap<String, String>()
        al.put("Mars", "om namo bhagavate narasiṁhāya")
        vishnuMantra.add(al)
        var mt = HashMap<String, String>()
        mt.put("Mercury", "om namo bhagavate dharmāyātma viśodhanāya")
        vishnuMantra.add(mt)
        var jt = HashMap<String, String>()
        jt.put("Jupiter", "om namo bhagavate trivikramāya")
        vishnuMantra.add(jt)
        var vt = HashMap<String, String>()
        vt.put("Venus", "om namo bhagavate ṛsīkeśāya")
        vishnuMantra.add(vt)
        var st = HashMap<String, String>()
        st.put("Saturn", "om namo bhagavate ak\u1fe1pārāya")
        vishnuMantra.add(st)
        var rt = HashMap<String, String>()
        rt.put("Rahu", "om namo bhagavate mahāpuruṣāya")
        vishnuMantra.add(rt)
        var kt = HashMap<String, String>()
        kt.put("Ketu", "om namo bhagavate mahāmatsyāya")
        vishnuMantra.add(kt)

        return vishnuMantra
    }

    /**
     * Each planet gets its own map whose single value is a two-element list, Parashara map first
     * and Jaimini map second. Readers take [0] and [1] by position and then the named key, so both
     * the order and the key spelling must hold.
     */
    private fun devatasValueAdd(): ArrayList<HashMap<String, ArrayList<HashMap<String, String>>>> {

        var k_devats = HashMap<String, ArrayList<HashMap<String, String>>>()
        var k_devats1 = ArrayList<HashMap<String, String>>()
        var p = HashMap<String, String>()
        var j = HashMap<String, String>()
        p.put("Parashara", "Agni (Vahni)")
        j.put("Jaimini", "Śiva")
        k_devats1.add(p)
        k_devats1.add(j)
        k_devats.put("Sun", k_devats1)
        devatasValue.add(k_devats)

        var m_devats = HashMap<String, ArrayList<HashMap<String, String>>>()
        var m_devats1 = ArrayList<HashMap<String, String>>()
        var p1 = HashMap<String, String>()
        var j1 = HashMap<String, String>()
        p1.put("Parashara", "Water (Ambu)")
        j1.put("Jaimini", "Gaurī")
        m_devats1.add(p1)
        m_devats1.add(j1)
        m_devats.put("Moon", m_devats1)
        devatasValue.add(m_devats)

        var ma_devats = HashMap<String, ArrayList<HashMap<String, String>>>()
        var ma_devats1 = ArrayList<HashMap<String, String>>()
        var p2 = HashMap<String, String>()
        var j2 = HashMap<String, String>()
        p2.put("Parashara", "Skanda (Śikhija)")
        j2.put("Jaimini", "Skanda")
        ma_devats1.add(p2)
        ma_devats1.add(j2)
        ma_devats.put("Mars", ma_devats1)
        devatasValue.add(ma_devats)

        var mt_devats = HashMap<String, ArrayList<HashMap<String, String>>>()
        var mt_devats1 = ArrayList<HashMap<String, String>>()
        var p3 = HashMap<String, String>()
        var j3 = HashMap<String, String>()
        p3.put("Parashara", "Viṣṇu")
        j3.put("Jaimini", "Viṣṇu")
        mt_devats1.add(p3)
        mt_devats1.add(j3)
        mt_devats.put("Mercury", mt_devats1)
        devatasValue.add(mt_devats)

        var jt_devats = HashMap<String, ArrayList<HashMap<String, String>>>()
        var jt_devats1 = ArrayList<HashMap<String, String>>()
        var p4 = HashMap<String, String>()
        var j4 = HashMap<String, String>()
        p4.put("Parashara", "Indra (Viḍojas)")
        j4.put("Jaimini", "Sāmba Śiva")
        jt_devats1.add(p4)
        jt_devats1.add(j4)
        jt_devats.put("Jupiter", jt_devats1)
        devatasValue.add(jt_devats)

        var vt_devats = HashMap<String, ArrayList<HashMap<String, String>>>()
        var vt_devats1 = ArrayList<HashMap<String, String>>()
        var p5 = HashMap<String, String>()
        var j5 = HashMap<String, String>()
        p5.put("Parashara", "Indrāṇi (Śachī)")
        j5.put("Jaimini", "Lakṣmī")
        vt_devats1.add(p5)
        vt_devats1.add(j5)
        vt_devats.put("Venus", vt_devats1)
        devatasValue.add(vt_devats)

        var st_devats = HashMap<String, ArrayList<HashMap<String, String>>>()
        var st_devats1 = ArrayList<HashMap<String, String>>()
        var p6 = HashMap<String, String>()
        var j6 = HashMap<String, String>()
        p6.put("Parashara", "Brahma (Khagānā)")
        j6.put("Jaimini", "Narayana")
        st_devats1.add(p6)
        st_devats1.add(j6)
        st_devats.put("Saturn", st_devats1)
        devatasValue.add(st_devats)

        var rt_devats = HashMap<String, ArrayList<HashMap<String, String>>>()
        var rt_devats1 = ArrayList<HashMap<String, String>>()
        var p7 = HashMap<String, String>()
        var j7 = HashMap<String, String>()
        p7.put("Parashara", "Rahu")
        j7.put("Jaimini", "Durgā")
        rt_devats1.add(p7)
        rt_devats1.add(j7)
        rt_devats.put("Rahu", rt_devats1)
        devatasValue.add(rt_devats)

        var kt_devats = HashMap<String, ArrayList<HashMap<String, String>>>()
        var kt_devats1 = ArrayList<HashMap<String, String>>()
        var p8 = HashMap<String, String>()
        var j8 = HashMap<String, String>()
        p8.put("Parashara", "Ketu")
        j8.put("Jaimini", "Gaṇeśa")
        kt_devats1.add(p8)
        kt_devats1.add(j8)
        kt_devats.put("Ketu", kt_devats1)
        devatasValue.add(kt_devats)

        return devatasValue
    }

    /**
     * The order Sun, Moon, Mars, Mercury, Jupiter, Venus, Saturn gives indices 0 to 6, which the
     * weekday branch reads together with the matching key. After a reorder those reads return
     * null, and toString turns that into the text null.
     */
    private fun adithyaNamesAdd(): ArrayList<HashMap<String, String>> {
        var h = HashMap<String, String>()
        h.put("Sun", "surya")
        adithyaName.add(h)
        var ha = HashMap<String, String>()
        ha.put("Moon", "mitra")
        adithyaName.add(ha)
        var al = HashMap<String, String>()
        al.put("Mars", "aryama")
        adithyaName.add(al)
        var mt = HashMap<String, String>()
        mt.put("Mercury", "bhaga")
        adithyaName.add(mt)
        var jt = HashMap<String, String>()
        jt.put("Jupiter", "daksha")
        adithyaName.add(jt)
        var vt = HashMap<String, String>()
        vt.put("Venus", "amsuhuman")
        adithyaName.add(vt)
        var st = HashMap<String, String>()
        st.put("Saturn", "varuna")
        adithyaName.add(st)
        return adithyaName
    }

    /**
     * Same seven positions and keys as adithyaNamesAdd, so that one weekday index yields both a
     * name and its mantra.
     */
    private fun adithyaMantrasAdd(): ArrayList<HashMap<String, String>> {
        var h = HashMap<String, String>()
        h.put("Sun", "om ghrini surya aditya")
        adithyaMantra.add(h)
        var ha = HashMap<String, String>()
        ha.put("Moon", "om ghrini mitra aditya")
        adithyaMantra.add(ha)
        var al = HashMap<String, String>()
        al.put("Mars", "om ghrini aryama aditya")
        adithyaMantra.add(al)
        var mt = HashMap<String, String>()
        mt.put("Mercury", "om ghrini bhaga aditya")
        adithyaMantra.add(mt)
        var jt = HashMap<String, String>()
        jt.put("Jupiter", "om ghrini daksha aditya")
        adithyaMantra.add(jt)
        var vt = HashMap<String, String>()
        vt.put("Venus", "om ghrini amsuhuman aditya")
        adithyaMantra.add(vt)
        var st = HashMap<String, String>()
        st.put("Saturn", "om ghrini varuna aditya")
        adithyaMantra.add(st)
        return adithyaMantra
    }

    /**
     * Twelve sign-keyed maps from Aries to Pisces. The Badhaka step searches them by exact name,
     * with the Sagitt substring rule applied for opposite signs.
     */
    private fun badhakaMantrasAdd(): ArrayList<HashMap<String, String>> {
        var h = HashMap<String, String>()
        h.put("Aries", "vakratuṇḍāya huṁ")
        BadhakaMantra.add(h)
        var ha = HashMap<String, String>()
        ha.put("Taurus", "ekadantāya huṁ")
        BadhakaMantra.add(ha)
        var al = HashMap<String, String>()
        al.put("Gemini", "kṛṣṇapiṇgākṣāya huṁ")
        BadhakaMantra.add(al)
        var mt = HashMap<String, String>()
        mt.put("Cancer", "Gajavaktrāya huṁ")
        BadhakaMantra.add(mt)
        var jt = HashMap<String, String>()
        jt.put("Leo", "lambodarāya huṁ")
        BadhakaMantra.add(jt)
        var vt = HashMap<String, String>()
        vt.put("Virgo", "vikaṭāya huṁ")
        BadhakaMantra.add(vt)
        var st = HashMap<String, String>()
        st.put("Libra", "vighnarājāya huṁ")
        BadhakaMantra.add(st)
        var rt = HashMap<String, String>()
        rt.put("Scorpio", "dhūmravarṇāya huṁ")
        BadhakaMantra.add(rt)
        var kt = HashMap<String, String>()
        kt.put("Sagittarius", "bhālacandrāya huṁ")
        BadhakaMantra.add(kt)
        var aq = HashMap<String, String>()
        aq.put("Capricorn", "vināyakāya huṁ")
        BadhakaMantra.add(aq)
        var pi = HashMap<String, String>()
        pi.put("Aquarius", "gajapataye huṁ")
        BadhakaMantra.add(pi)
        var pis = HashMap<String, String>()
        pis.put("Pisces", "gajānannāya huṁ")
        BadhakaMantra.add(pis)
        return adithyaMantra
    }

    /**
     * Twelve maps indexed by the D1 sign number of the Sun sign lord minus one. The key is the
     * Aditya name shown in the caption, and the value is its mantra.
     */
    private fun signAdithyaMantrasAdd(): ArrayList<HashMap<String, String>> {
        var h = HashMap<String, String>()
        h.put("dhātā", "Aum ghṛṇiḥ dhātāditya")
        signAdithyaMantra.add(h)
        var ha = HashMap<String, String>()
        ha.put("aryamā", "Aum ghṛṇiḥ aryamāditya")
        signAdithyaMantra.add(ha)
        var al = HashMap<String, String>()
        al.put("mitra", "Aum ghṛṇiḥ mitrāditya")
        signAdithyaMantra.add(al)
        var mt = HashMap<String, String>()
        mt.put("Varuṇa", "Aum ghṛṇiḥ varuṇāditya")
        signAdithyaMantra.add(mt)
        var jt = HashMap<String, String>()
        jt.put("indra", "Aum ghṛṇiḥ indrāditya")
        signAdithyaMantra.add(jt)
        var vt = HashMap<String, String>()
        vt.put("vivasvān", "Aum ghṛṇiḥ vivasvānāditya")
        signAdithyaMantra.add(vt)
        var st = HashMap<String, String>()
        st.put("pūṣā", "Aum ghṛṇiḥ pusāditya")
        signAdithyaMantra.add(st)
        var rt = HashMap<String, String>()
        rt.put("parjanya", "Aum ghṛṇiḥ parjanyāditya")
        signAdithyaMantra.add(rt)
        var kt = HashMap<String, String>()
        kt.put("anśumān", "Aum ghṛṇiḥ aṁśumānāditya")
        signAdithyaMantra.add(kt)
        var aq = HashMap<String, String>()
        aq.put("bhaga", "Aum ghṛṇiḥ bhagāditya")
        signAdithyaMantra.add(aq)
        var pi = HashMap<String, String>()
        pi.put("tvaṣṭā", "Aum ghṛṇiḥ tvaṣṭāditya")
        signAdithyaMantra.add(pi)
        var pis = HashMap<String, String>()
        pis.put("viṣṇu", "Aum ghṛṇiḥ viṣṇavāditya")
        signAdithyaMantra.add(pis)
        return adithyaMantra
    }

    /**
     * Twenty names. The Maharishi step copies them, reverses the copy when the lord's sign is
     * even, and indexes it by a D20 indexNumber minus one.
     */
    private fun rishiMantrasAdd(): ArrayList<String> {
        rishiMantras.add("kaśyapa")
        rishiMantras.add("mārkaṇḍa")
        rishiMantras.add("vaśiṣṭha")
        rishiMantras.add("gotama")
        rishiMantras.add("māṇḍava")
        rishiMantras.add("śambhu")
        rishiMantras.add("saṁvarta")
        rishiMantras.add("āpastamba")
        rishiMantras.add("parāśara")
        rishiMantras.add("yajňavalkya")
        rishiMantras.add("vedavyāsa")
        rishiMantras.add("durvāsa")
        rishiMantras.add("āsurī")
        rishiMantras.add("hārīta")
        rishiMantras.add("nīlakaṇṭha")
        rishiMantras.add("viśvāmitra")
        rishiMantras.add("dhanurdhara")
        rishiMantras.add("ṛṣiśṛṇga")
        rishiMantras.add("śaktiputra")
        rishiMantras.add("dakṣa")
        return rishiMantras
    }


    /**
     * Appends the verses that the last step reads by the Sun's sign number minus one. Each
     * string's position is what links it to a sign.
     */
    private fun suryaMantraAdd() {
        suryaMantraList.add("\u0909\u0926\u0941\u0952 \u0924\u094d\u092f\u0902 \u091c\u093e\u0952\u0924\u0935\u0947\u0951\u0926\u0938\u0902 \u0926\u0947\u0952\u0935\u0902 \u0935\u0951\u0939\u0928\u094d\u0924\u093f \u0915\u0947\u0952\u0924\u0935\u0951: \u0964 \u0926\u0943\u0952\u0936\u0947 \u0935\u093f\u0936\u094d\u0935\u093e\u0951\u092f\u0952 \u0938\u0942\u0930\u094d\u092f\u0951\u092e\u094d \u0965 \u0909\u0926\u0941 \u0924\u094d\u092f\u0902 \u091c\u093e\u0924\u0935\u0947\u0926\u0938\u0902 \u0926\u0947\u0935\u0902 \u0935\u0939\u0928\u094d\u0924\u093f \u0915\u0947\u0924\u0935\u0903 \u0964 \u0926\u0943\u0936\u0947 \u0935\u093f\u0936\u094d\u0935\u093e\u092f \u0938\u0942\u0930\u094d\u092f\u092e\u094d \u0965 ud u tya\u1e43 j\u0101tavedasa\u1e43 deva\u1e43 vahanti ketava\u1e25 | d\u1e5b\u015be vi\u015bv\u0101ya s\u016bryam ||")
        suryaMantraList.add("\u0905\u092a\u0952 \u0924\u094d\u092f\u0947 \u0924\u093e\u0952\u092f\u0935\u094b\u0951 \u092f\u0925\u093e\u0952 \u0928\u0915\u094d\u0937\u0951\u0924\u094d\u0930\u093e \u092f\u0928\u094d\u0924\u094d\u092f\u0952\u0915\u094d\u0924\u0941\u092d\u093f\u0951: \u0964 \u0938\u0942\u0930\u093e\u0951\u092f \u0935\u093f\u0952\u0936\u094d\u0935\u091a\u0951\u0915\u094d\u0937\u0938\u0947 \u0965 \u0905\u092a \u0924\u094d\u092f\u0947 \u0924\u093e\u092f\u0935\u094b \u092f\u0925\u093e \u0928\u0915\u094d\u0937\u0924\u094d\u0930\u093e \u092f\u0928\u094d\u0924\u094d\u092f\u0915\u094d\u0924\u0941\u092d\u093f\u0903 \u0964 \u0938\u0942\u0930\u093e\u092f \u0935\u093f\u0936\u094d\u0935\u091a\u0915\u094d\u0937\u0938\u0947 \u0965 apa tye t\u0101yavo yath\u0101 nak\u1e63atr\u0101 yanty aktubhi\u1e25 | s\u016br\u0101ya vi\u015bvacak\u1e63ase ||")
        suryaMantraList.add("\u0905\u0926\u0943\u0951\u0936\u094d\u0930\u092e\u0938\u094d\u092f \u0915\u0947\u0952\u0924\u0935\u094b\u0952 \u0935\u093f \u0930\u0952\u0936\u094d\u092e\u092f\u094b\u0952 \u091c\u0928\u093e\u0901\u0952 \u0905\u0928\u0941\u0951 \u0964 \u092d\u094d\u0930\u093e\u091c\u0951\u0928\u094d\u0924\u094b \u0905\u0952\u0917\u094d\u0928\u092f\u094b\u0951 \u092f\u0925\u093e \u0965 \u0905\u0926\u0943\u0936\u094d\u0930\u092e\u0938\u094d\u092f \u0915\u0947\u0924\u0935\u094b \u0935\u093f \u0930\u0936\u094d\u092e\u092f\u094b \u091c\u0928\u093e\u0901 \u0905\u0928\u0941 \u0964 \u092d\u094d\u0930\u093e\u091c\u0928\u094d\u0924\u094b \u0905\u0917\u094d\u0928\u092f\u094b \u092f\u0925\u093e \u0965 ad\u1e5b\u015bram asya ketavo vi ra\u015bmayo jan\u0101m\u0310 anu | bhr\u0101janto agnayo yath\u0101 ||")
        suryaMantraList.add("\u0924\u0952\u0930\u0923\u093f\u0951\u0930\u094d\u0935\u093f\u0952\u0936\u094d\u0935\u0926\u0951\u0930\u094d\u0936\u0924\u094b \u091c\u094d\u092f\u094b\u0924\u093f\u0952\u0937\u094d\u0915\u0943\u0926\u0951\u0938\u093f \u0938\u0942\u0930\u094d\u092f \u0964 \u0935\u093f\u0936\u094d\u0935\u0952\u092e\u093e \u092d\u093e\u0951\u0938\u093f \u0930\u094b\u091a\u0952\u0928\u092e\u094d \u0965 \u0924\u0930\u0923\u093f\u0930\u094d\u0935\u093f\u0936\u094d\u0935\u0926\u0930\u094d\u0936\u0924\u094b \u091c\u094d\u092f\u094b\u0924\u093f\u0937\u094d\u0915\u0943\u0926\u0938\u093f \u0938\u0942\u0930\u094d\u092f \u0964 \u0935\u093f\u0936\u094d\u0935\u092e\u093e \u092d\u093e\u0938\u093f \u0930\u094b\u091a\u0928\u092e\u094d \u0965 tara\u1e47ir vi\u015bvadar\u015bato jyoti\u1e63k\u1e5bd asi s\u016brya | vi\u015bvam \u0101 bh\u0101si rocanam ||")
        suryaMantraList.add("\u092a\u094d\u0930\u0952\u0924\u094d\u092f\u0919\u094d\u0926\u0947\u0952\u0935\u093e\u0928\u093e\u0902\u0952 \u0935\u093f\u0936\u0951: \u092a\u094d\u0930\u0952\u0924\u094d\u092f\u0919\u094d\u0919\u0941\u0926\u0947\u0951\u0937\u093f\u0952 \u092e\u093e\u0928\u0941\u0951\u0937\u093e\u0928\u094d \u0964 \u092a\u094d\u0930\u0952\u0924\u094d\u092f\u0919\u094d\u0935\u093f\u0936\u094d\u0935\u0902\u0952 \u0938\u094d\u0935\u0951\u0930\u094d\u0926\u0943\u0952\u0936\u0947 \u0965 \u092a\u094d\u0930\u0924\u094d\u092f\u0919\u094d\u0926\u0947\u0935\u093e\u0928\u093e\u0902 \u0935\u093f\u0936\u0903 \u092a\u094d\u0930\u0924\u094d\u092f\u0919\u094d\u0919\u0941\u0926\u0947\u0937\u093f \u092e\u093e\u0928\u0941\u0937\u093e\u0928\u094d \u0964 \u092a\u094d\u0930\u0924\u094d\u092f\u0919\u094d\u0935\u093f\u0936\u094d\u0935\u0902 \u0938\u094d\u0935\u0930\u094d\u0926\u0943\u0936\u0947 \u0965 pratya\u1e45 dev\u0101n\u0101\u1e43 vi\u015ba\u1e25 pratya\u1e45\u1e45 ud e\u1e63i m\u0101nu\u1e63\u0101n | pratya\u1e45 vi\u015bva\u1e43 svar d\u1e5b\u015be ||")
        suryaMantraList.add("\u092f\u0947\u0928\u093e\u0951 \u092a\u093e\u0935\u0915\u0952 \u091a\u0915\u094d\u0937\u0951\u0938\u093e \u092d\u0941\u0930\u0952\u0923\u094d\u092f\u0928\u094d\u0924\u0902\u0952 \u091c\u0928\u093e\u0901\u0952 \u0905\u0928\u0941\u0951 \u0964 \u0924\u094d\u0935\u0902 \u0935\u0951\u0930\u0941\u0923\u0952 \u092a\u0936\u094d\u092f\u0951\u0938\u093f \u0965 \u092f\u0947\u0928\u093e \u092a\u093e\u0935\u0915 \u091a\u0915\u094d\u0937\u0938\u093e \u092d\u0941\u0930\u0923\u094d\u092f\u0928\u094d\u0924\u0902 \u091c\u0928\u093e\u0901 \u0905\u0928\u0941 \u0964 \u0924\u094d\u0935\u0902 \u0935\u0930\u0941\u0923 \u092a\u0936\u094d\u092f\u0938\u093f \u0965 yen\u0101 p\u0101vaka cak\u1e63as\u0101 bhura\u1e47yanta\u1e43 jan\u0101m\u0310 anu | tva\u1e43 varu\u1e47a pa\u015byasi ||")
        suryaMantraList.add("\u0935\u093f \u0926\u094d\u092f\u093e\u092e\u0947\u0951\u0937\u093f\u0952 \u0930\u091c\u0951\u0938\u094d\u092a\u0943\u0952\u0925\u094d\u0935\u0939\u093e\u0952 \u092e\u093f\u092e\u093e\u0951\u0928\u094b \u0905\u0952\u0915\u094d\u0924\u0941\u092d\u093f\u0951: \u0964 \u092a\u0936\u094d\u092f\u0952\u091e\u094d\u091c\u0928\u094d\u092e\u093e\u0951\u0928\u093f \u0938\u0942\u0930\u094d\u092f \u0965 \u0935\u093f \u0926\u094d\u092f\u093e\u092e\u0947\u0937\u093f \u0930\u091c\u0938\u094d\u092a\u0943\u0925\u094d\u0935\u0939\u093e \u092e\u093f\u092e\u093e\u0928\u094b \u0905\u0915\u094d\u0924\u0941\u092d\u093f\u0903 \u0964 \u092a\u0936\u094d\u092f\u091e\u094d\u091c\u0928\u094d\u092e\u093e\u0928\u093f \u0938\u0942\u0930\u094d\u092f \u0965 vi dy\u0101m e\u1e63i rajas p\u1e5bthv ah\u0101 mim\u0101no aktubhi\u1e25 | pa\u015bya\u00f1 janm\u0101ni s\u016brya ||")
        suryaMantraList.add("\u0938\u0952\u092a\u094d\u0924 \u0924\u094d\u0935\u093e\u0951 \u0939\u0952\u0930\u093f\u0924\u094b\u0952 \u0930\u0925\u0947\u0952 \u0935\u0939\u0951\u0928\u094d\u0924\u093f \u0926\u0947\u0935 \u0938\u0942\u0930\u094d\u092f \u0964 \u0936\u094b\u0952\u091a\u093f\u0937\u094d\u0915\u0947\u0951\u0936\u0902 \u0935\u093f\u091a\u0915\u094d\u0937\u0923 \u0965 \u0938\u092a\u094d\u0924 \u0924\u094d\u0935\u093e \u0939\u0930\u093f\u0924\u094b \u0930\u0925\u0947 \u0935\u0939\u0928\u094d\u0924\u093f \u0926\u0947\u0935 \u0938\u0942\u0930\u094d\u092f \u0964 \u0936\u094b\u091a\u093f\u0937\u094d\u0915\u0947\u0936\u0902 \u0935\u093f\u091a\u0915\u094d\u0937\u0923 \u0965 sapta tv\u0101 harito rathe vahanti deva s\u016brya | \u015boci\u1e63ke\u015ba\u1e43 vicak\u1e63a\u1e47a ||")
        suryaMantraList.add("\u0905\u092f\u0941\u0951\u0915\u094d\u0924 \u0938\u0952\u092a\u094d\u0924 \u0936\u0941\u0952\u0928\u094d\u0927\u094d\u092f\u0941\u0935\u0952: \u0938\u0942\u0930\u094b\u0952 \u0930\u0925\u0951\u0938\u094d\u092f \u0928\u0952\u092a\u094d\u0924\u094d\u092f\u0951: \u0964 \u0924\u093e\u092d\u093f\u0951\u0930\u094d\u092f\u093e\u0924\u093f\u0952 \u0938\u094d\u0935\u092f\u0941\u0951\u0915\u094d\u0924\u093f\u092d\u093f\u0903 \u0965 \u0905\u092f\u0941\u0915\u094d\u0924 \u0938\u092a\u094d\u0924 \u0936\u0941\u0928\u094d\u0927\u094d\u092f\u0941\u0935\u0903 \u0938\u0942\u0930\u094b \u0930\u0925\u0938\u094d\u092f \u0928\u092a\u094d\u0924\u094d\u092f\u0903 \u0964 \u0924\u093e\u092d\u093f\u0930\u094d\u092f\u093e\u0924\u093f \u0938\u094d\u0935\u092f\u0941\u0915\u094d\u0924\u093f\u092d\u093f\u0903 \u0965 ayukta sapta \u015bundhyuva\u1e25 s\u016bro rathasya naptya\u1e25 | t\u0101bhir y\u0101ti svayuktibhi\u1e25 ||")
        suryaMantraList.add("\u0909\u0926\u094d\u0935\u0952\u092f\u0902 \u0924\u092e\u0951\u0938\u0952\u0938\u094d\u092a\u0930\u093f\u0952 \u091c\u094d\u092f\u094b\u0924\u093f\u0952\u0937\u094d\u092a\u0936\u094d\u092f\u0951\u0928\u094d\u0924\u0952 \u0909\u0924\u094d\u0924\u0951\u0930\u092e\u094d \u0964 \u0926\u0947\u0952\u0935\u0902 \u0926\u0947\u0951\u0935\u0952\u0924\u094d\u0930\u093e \u0938\u0942\u0930\u094d\u092f\u0952\u092e\u0917\u0951\u0928\u094d\u092e\u0952 \u091c\u094d\u092f\u094b\u0924\u093f\u0951\u0930\u0941\u0924\u094d\u0924\u0952\u092e\u092e\u094d \u0965 \u0909\u0926\u094d\u0935\u092f\u0902 \u0924\u092e\u0938\u0938\u094d\u092a\u0930\u093f \u091c\u094d\u092f\u094b\u0924\u093f\u0937\u094d\u092a\u0936\u094d\u092f\u0928\u094d\u0924 \u0909\u0924\u094d\u0924\u0930\u092e\u094d \u0964 \u0926\u0947\u0935\u0902 \u0926\u0947\u0935\u0924\u094d\u0930\u093e \u0938\u0942\u0930\u094d\u092f\u092e\u0917\u0928\u094d\u092e \u091c\u094d\u092f\u094b\u0924\u093f\u0930\u0941\u0924\u094d\u0924\u092e\u092e\u094d \u0965 ud vaya\u1e43 tamasas pari jyoti\u1e63 pa\u015byanta uttaram | deva\u1e43 devatr\u0101 s\u016bryam aganma jyotir uttamam ||")
        suryaMantraList.add("\u0909\u0952\u0926\u094d\u092f\u0928\u094d\u0928\u0952\u0926\u094d\u092f \u092e\u093f\u0951\u0924\u094d\u0930\u092e\u0939 \u0906\u0952\u0930\u094b\u0939\u0952\u0928\u094d\u0928\u0941\u0924\u094d\u0924\u0951\u0930\u093e\u0902\u0952 \u0926\u093f\u0935\u0951\u092e\u094d \u0964 \u0939\u0943\u0952\u0926\u094d\u0930\u094b\u0952\u0917\u0902 \u092e\u092e\u0951 \u0938\u0942\u0930\u094d\u092f \u0939\u0930\u093f\u0952\u092e\u093e\u0923\u0902\u0951 \u091a \u0928\u093e\u0936\u092f \u0965 \u0909\u0926\u094d\u092f\u0928\u094d\u0928\u0926\u094d\u092f \u092e\u093f\u0924\u094d\u0930\u092e\u0939 \u0906\u0930\u094b\u0939\u0928\u094d\u0928\u0941\u0924\u094d\u0924\u0930\u093e\u0902 \u0926\u093f\u0935\u092e\u094d \u0964 \u0939\u0943\u0926\u094d\u0930\u094b\u0917\u0902 \u092e\u092e \u0938\u0942\u0930\u094d\u092f \u0939\u0930\u093f\u092e\u093e\u0923\u0902 \u091a \u0928\u093e\u0936\u092f \u0965 udyann adya mitramaha \u0101rohann uttar\u0101\u1e43 divam | h\u1e5bdrogam mama s\u016brya harim\u0101\u1e47a\u1e43 ca n\u0101\u015baya ||")
        suryaMantraList.add("\u0936\u0941\u0915\u0947\u0951\u0937\u0941 \u092e\u0947 \u0939\u0930\u093f\u0952\u092e\u093e\u0923\u0902\u0951 \u0930\u094b\u092a\u0952\u0923\u093e\u0915\u093e\u0951\u0938\u0941 \u0926\u0927\u094d\u092e\u0938\u093f \u0964 \u0905\u0925\u094b\u0951 \u0939\u093e\u0930\u093f\u0926\u094d\u0930\u0952\u0935\u0947\u0937\u0941\u0951 \u092e\u0947 \u0939\u0930\u093f\u0952\u092e\u093e\u0923\u0902\u0952 \u0928\u093f \u0926\u0951\u0927\u094d\u092e\u0938\u093f \u0965 \u0936\u0941\u0915\u0947\u0937\u0941 \u092e\u0947 \u0939\u0930\u093f\u092e\u093e\u0923\u0902 \u0930\u094b\u092a\u0923\u093e\u0915\u093e\u0938\u0941 \u0926\u0927\u094d\u092e\u0938\u093f \u0964 \u0905\u0925\u094b \u0939\u093e\u0930\u093f\u0926\u094d\u0930\u0935\u0947\u0937\u0941 \u092e\u0947 \u0939\u0930\u093f\u092e\u093e\u0923\u0902 \u0928\u093f \u0926\u0927\u094d\u092e\u0938\u093f \u0965 \u015buke\u1e63u me harim\u0101\u1e47a\u1e43 ropa\u1e47\u0101k\u0101su dadhmasi | atho h\u0101ridrave\u1e63u me harim\u0101\u1e47a\u1e43 ni dadhmasi")
        suryaMantraList.add("\u0909\u0926\u0951\u0917\u093e\u0926\u0952\u092f\u092e\u093e\u0951\u0926\u093f\u0952\u0924\u094d\u092f\u094b \u0935\u093f\u0936\u094d\u0935\u0947\u0951\u0928\u0952 \u0938\u0939\u0951\u0938\u093e \u0938\u0952\u0939 \u0964 \u0926\u094d\u0935\u093f\u0952\u0937\u0928\u094d\u0924\u0902\u0952 \u092e\u0939\u094d\u092f\u0902\u0951 \u0930\u0952\u0928\u094d\u0927\u092f\u0952\u0928\u094d\u092e\u094b \u0905\u0952\u0939\u0902 \u0926\u094d\u0935\u093f\u0951\u0937\u0952\u0924\u0947 \u0930\u0951\u0927\u092e\u094d \u0965 \u0926\u0917\u093e\u0926\u092f\u092e\u093e\u0926\u093f\u0924\u094d\u092f\u094b \u0935\u093f\u0936\u094d\u0935\u0947\u0928 \u0938\u0939\u0938\u093e \u0938\u0939 \u0964 \u0926\u094d\u0935\u093f\u0937\u0928\u094d\u0924\u0902 \u092e\u0939\u094d\u092f\u0902 \u0930\u0928\u094d\u0927\u092f\u0928\u094d\u092e\u094b \u0905\u0939\u0902 \u0926\u094d\u0935\u093f\u0937\u0924\u0947 \u0930\u0927\u092e\u094d \u0965 ud ag\u0101d ayam \u0101dityo vi\u015bvena sahas\u0101 saha | dvi\u1e63antam mahya\u1e43 randhayan mo aha\u1e43 dvi\u1e63ate radham ||")
    }

    /**
     * Pairs a planet name with a ranking score. sortBy on p_degree puts the highest score last,
     * and callers take that last entry as the strongest.
     */
    class Degree(var planet: String = "", var p_degree: Double = 0.0)

}
