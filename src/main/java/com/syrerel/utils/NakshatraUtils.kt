/*
 * Works out when a planet enters and leaves the sidereal (Lahiri) nakshatra it occupies at a given
 * moment, splits that span into padas, and scores tarabala between two nakshatra names. Each entry
 * point reads the planet's longitude through getPlanetFullDegree and moves it 180 degrees for
 * Ketu. It then takes the 1-based nakshatra position from getNakshatraName and searches Swiss
 * Ephemeris longitude transits over the 13.333-degree boundaries around that position. Julian-day
 * results pass through toLocalDate into Nakshatra records with display text and mantra text. Every
 * search opens its own SwissEph on the app's ephe folder and closes it after the last transit, and
 * planet ids 10 and 11 get reversed boundary handling.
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
import swisseph.SweDate
import swisseph.SwissEph
import swisseph.TCPlanet
import kotlin.math.roundToLong

/**
 * latitude and longitude must parse as Double and locationOffset as Int, or the searches throw
 * NumberFormatException. locationOffset is in seconds: it is divided by 86400 for days and
 * multiplied by 1000 for milliseconds. timeFormat is appended to the date part of every display
 * pattern, so it must be valid SimpleDateFormat pattern text.
 */
class NakshatraUtils (
    private val latitude: String,
    private val longitude: String,
    private val locationOffset: String,
    private val timeFormat: String) {


    /**
     * Moon-only shortcut that reads planet 1's longitude and takes the default path of
     * getNakshatraWithStartAndEndTime. The start is therefore searched backward from dateTime, and
     * no Ketu shift applies.
     */
    internal fun getMoonStartAndEndTime(
        dateTime: Date,
        forPada: Boolean = false
    ): Nakshatra {
        // Index 0 of getPlanetFullDegree's result is cast to Double; any other type there throws
        // ClassCastException.
        val planetFullDegree = (getPlanetFullDegree(
            1,
            dateTime,
            locationOffset)[0] as Double)

        return getNakshatraWithStartAndEndTime(dateTime, planetFullDegree)
    }

    /**
     * Works like getMoonStartAndEndTime for any planet id, with Ketu chosen by name. A planetName
     * of "Ketu" in any case moves the degree to the opposite point and passes a 180 shift, so the
     * boundary searches look for the same moved crossings. forFutureDate selects the all-forward
     * search in calculateNakshatraWithStartTime.
     */
    internal fun getNakshatraWithStartAndEndTimeForPlanet(
        planet: Int,
        dateTime: Date,
        forFutureDate: Boolean = false,
        forPada: Boolean = false,
        planetName :String =""
    ): Nakshatra {
        val planetFullDegree = (getPlanetFullDegree(
            planet,
            dateTime,
            locationOffset)[0] as Double)
        println(":// getNakshatraWithStartAndEndTimeForPlanet speed $planetFullDegree")
        var fullDegree= planetFullDegree
        // Ketu is placed 180 degrees from the longitude read for planet: 100 gives 280, and 250
        // gives 430, which is reduced to 70.
        if(planetName.equals("Ketu", ignoreCase = true) ){

            fullDegree+=180.0
            if(fullDegree>360.0){
                fullDegree %=360.0
            }

        }
        // This second getPlanetFullDegree call only feeds the log line; index 1 of its result is
        // read nowhere else in this method.
        println(":// getNakshatraWithStartAndEndTimeForPlanet speed-1 ${getPlanetFullDegree(planet,dateTime,locationOffset)[1]}")
        return getNakshatraWithStartAndEndTime(
            dateTime,
            fullDegree ,
            planet,
            forFutureDate,
            if (planetName.equals("Ketu", ignoreCase = true)) 180.0 else 0.0
        )
    }

    /**
     * Returns the pada spans of the planet's current nakshatra, from the current pada onward,
     * after the same Ketu adjustment as getNakshatraWithStartAndEndTimeForPlanet. planetName is
     * also stored in each returned entry.
     */
    internal fun getNakshatraPada(
        planet: Int,
        dateTime: Date,
        forFutureDate: Boolean = false,
        forPada: Boolean = false,
        planetName :String =""
    ): ArrayList<Nakshatra> {
        val planetFullDegree = (getPlanetFullDegree(
            planet,
            dateTime,
            locationOffset)[0] as Double)
        var fullDegree= planetFullDegree
        if(planetName.equals("Ketu", ignoreCase = true) ){

            fullDegree+=180.0
            if(fullDegree>360.0){
                fullDegree %=360.0
            }

        }
        println(":// padatime cal $dateTime")
        println(":// padatime degree $fullDegree")
        return getNakshatraWithPada(
            dateTime,
            fullDegree,
            planet,
            forFutureDate,planetName,
            if (planetName.equals("Ketu", ignoreCase = true)) 180.0 else 0.0
        )
    }

    /**
     * Builds one Nakshatra for the position that planetFullDegree falls in. The degree must
     * already include any Ketu move, because shift only changes the boundary longitudes searched,
     * not which nakshatra is chosen. Both search paths return the two boundary dates start first.
     * The record keeps them as Date objects, as "From"/"Upto" text in the timeFormat pattern, and
     * as yyyy-MM-dd HH:mm:ss strings, all formatted in the device's default zone.
     */
    internal fun getNakshatraWithStartAndEndTime(
        dateTime: Date,
        planetFullDegree: Double,
        planet: Int = 1,
        forFutureDate: Boolean = false,
        shift: Double = 0.0
    ): Nakshatra {
        val formatter2 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        val formatter3 = SimpleDateFormat("hh:mm a", Locale.US)
        val nakshatraDetail = getNakshatraName(planetFullDegree)
        // With forFutureDate, both boundaries are searched forward from a point before dateTime;
        // otherwise the start is searched backward from dateTime itself.
        val nakshatraStartEndTime = if (forFutureDate) {
            calculateNakshatraWithStartTime(dateTime, nakshatraDetail.position, planet, shift)
        } else {
            calculateNakshatraStartTimeEndTime(dateTime, nakshatraDetail.position, planet, shift)
        }
        val calStartTime = Calendar.getInstance()
        val startDate = nakshatraStartEndTime[0]
        calStartTime.time = startDate
        val calEndTime = Calendar.getInstance()
        val endDate = nakshatraStartEndTime[1]
        calEndTime.time = endDate
        val format =
            SimpleDateFormat("MMM dd yyyy $timeFormat", Locale.US)

        // startTimeMillisSec is passed by name, so planetName and the pada fields between it and
        // endTimestamp keep their empty defaults.
        val nakshatra = Nakshatra(
            "${nakshatraDetail.position}",
            nakshatraDetail.nakshatra,
            "From " + format.format(calStartTime.time),
            formatter2.format(calStartTime.time),
            "Upto " + format.format(calEndTime.time),
            formatter2.format(calEndTime.time),
            getNakshatraSongDetails(nakshatraDetail.position.toString()),
            calStartTime.time,
            calEndTime.time,
            startTimeMillisSec = calStartTime.timeInMillis
        )
        return nakshatra
    }
    /**
     * Finds the nakshatra's start and end exactly as getNakshatraWithStartAndEndTime does. It then
     * has getPadaTimes split that span into four equal padas and keep only those from the pada
     * that planetFullDegree lies in.
     */
    internal fun getNakshatraWithPada(
        dateTime: Date,
        planetFullDegree: Double,
        planet: Int = 1,
        forFutureDate: Boolean = false,
        planetName:String,
        shift: Double = 0.0
    ): ArrayList<Nakshatra> {
        val nakshatraDetail = getNakshatraName(planetFullDegree)
        val nakshatraStartEndTime = if (forFutureDate) {
            calculateNakshatraWithStartTime(dateTime, nakshatraDetail.position, planet, shift)
        } else {
            calculateNakshatraStartTimeEndTime(dateTime, nakshatraDetail.position, planet, shift)
        }


        val calStartTime = Calendar.getInstance()
        val startDate = nakshatraStartEndTime[0]
        calStartTime.time = startDate
        val calEndTime = Calendar.getInstance()
        val endDate = nakshatraStartEndTime[1]
        calEndTime.time = endDate

        val format =
            SimpleDateFormat("MMM dd yyyy $timeFormat", Locale.US)

        // The pada comes from the same degree that chose the nakshatra, so pada and nakshatra
        // always refer to the same moment.
        val pada = getPada(planetFullDegree)

        return getPadaTimes(calStartTime.time, calEndTime.time, pada.toInt(), nakshatraDetail,planetName, planet)
    }

    /**
     * Returns [start, end] of the nakshatra at index currentPosition - 1 for planetId.
     * currentPosition is 1-based: position 5 gives a lower boundary of 4 × 360 / 27 = 53.333
     * degrees and an upper one of 5 × 360 / 27 = 66.667. For position 27, currentPosition % 27
     * gives an upper boundary of 0 degrees.
     */
    private fun calculateNakshatraStartTimeEndTime(
        time: Date,
        currentPosition: Int,
        planetId: Int = 1,
        shift: Double = 0.0
    ): List<Date> {
        // Both strings are parsed again on every call; a non-numeric latitude or longitude throws
        // NumberFormatException here.
        val lat = latitude.toDouble()
        val lng = longitude.toDouble()

        val cal = Calendar.getInstance()

        cal.time = time
        // The search for the boundary ahead starts before dateTime: two days back for the Moon,
        // 90 days for every other planet id. The boundary behind is searched backward from
        // dateTime itself.
        if(planetId ==1){
            cal.add(Calendar.DATE, -2)
        }else{

            cal.add(Calendar.DATE, -90)
        }
        // The final true makes SweDate read the fields as a Gregorian date. The fractional hour
        // carries minutes, seconds and milliseconds, so 14:30:36 gives 14 + 0.5 + 0.01 = 14.51.
        val swissDate = SweDate(
            cal.get(Calendar.YEAR),
            cal.get(Calendar.MONTH) + 1,
            cal.get(Calendar.DAY_OF_MONTH),
            cal[Calendar.HOUR_OF_DAY].toDouble() + (cal[Calendar.MINUTE].toDouble() / 60) + (cal[Calendar.SECOND].toDouble() / 3600) + (cal[Calendar.MILLISECOND].toDouble() / 3600000),
            true
        )

        // appContext must be set before any search, or the !! throws. The ephemeris files are read
        // from the ephe folder under the app's files directory.
        val applicationContext = SyreRelApp.appContext
        val eph_path = applicationContext!!.filesDir.toString() + File.separator + "/ephe"
        val se = SwissEph(eph_path)
        // Lahiri sidereal mode must be set before the transit searches, because TCPlanet asks for
        // SEFLG_SIDEREAL longitudes. The observer is placed at the constructor's coordinates with
        // altitude 0.
        se.swe_set_sid_mode(SwissEph.SE_SIDM_LAHIRI)
        se.swe_set_topo(lng, lat, 0.0)

        // swissDate reads the local clock as UT; adding the days back and taking off the offset
        // gives dateTime's own UT. The nodes move backwards, so for them the two boundaries swap
        // roles: the upper one is behind, the lower one ahead.
        val isNode = planetId == 10 || planetId == 11
        // With an offset of 19800 seconds, 19800 / 86400 = 0.229 days is taken off. Together with
        // the 2-day step back, the backward search for the Moon starts at swissDate.julDay +
        // 1.771.
        val currentJd = swissDate.julDay + (if (planetId == 1) 2.0 else 90.0) - locationOffset.toInt() / 86400.0
        // For ordinary planets this is the last crossing of the lower boundary before now. For the
        // nodes it is the next crossing of that lower boundary after the earlier point, which is
        // where they leave the nakshatra.
        val nextNakshatraStartTime = if (isNode) getNextNakshatraStart(
            se, swissDate.julDay, currentPosition - 1,planetId, shift) else getPrevNakshatraStart(
            se, currentJd, currentPosition - 1, planetId, shift)
        val nakshatraMatrial1 =  toLocalDate(nextNakshatraStartTime)


        // For the other planets the end is the first crossing into the following nakshatra after
        // the earlier point, searched independently of the start.
        val nextNakshatraEndTime = if (isNode) getPrevNakshatraStart(
            se, currentJd, currentPosition % 27, planetId, shift) else getNextNakshatraEnd(
            se, swissDate.julDay, currentPosition - 1,planetId, shift)
        // For the nodes this value is the last crossing of the upper boundary before now, which is
        // where they entered. Index currentPosition % 27 wraps position 27 to the 0-degree
        // boundary.
        val nakshatraMatrial = toLocalDate(nextNakshatraEndTime)
        // swe_close comes after both searches because each of them uses se; toLocalDate does not
        // need it.
        se.swe_close()
        // Lunar nodes move backwards, so start and end are swapped
        if(planetId ==10 || planetId ==11 ) {
            println(":// retro time starttime $nakshatraMatrial")
            println(":// retro time endtime $nakshatraMatrial1")
            return listOf(nakshatraMatrial,nakshatraMatrial1)
        }
        return listOf(nakshatraMatrial1, nakshatraMatrial)
    }
    /**
     * Variant for future dates that searches both crossings forward from swissDate.julDay, the
     * point 2 or 90 days before time, with no location offset subtracted. For an ordinary planet
     * the start is the first lower-boundary crossing after that point. If the real entry happened
     * before that point, a later crossing is found instead. The end is the next crossing of the
     * upper boundary.
     */
    private fun calculateNakshatraWithStartTime(
        time: Date,
        currentPosition: Int,
        planetId: Int = 1,
        shift: Double = 0.0
    ): List<Date> {
        val lat = latitude.toDouble()
        val lng = longitude.toDouble()

        val cal = Calendar.getInstance()

        cal.time = time
        if(planetId ==1){
            cal.add(Calendar.DATE, -2)
        }else{

            cal.add(Calendar.DATE, -90)
        }
        val swissDate = SweDate(
            cal.get(Calendar.YEAR),
            cal.get(Calendar.MONTH) + 1,
            cal.get(Calendar.DAY_OF_MONTH),
            cal[Calendar.HOUR_OF_DAY].toDouble() + (cal[Calendar.MINUTE].toDouble() / 60) + (cal[Calendar.SECOND].toDouble() / 3600) + (cal[Calendar.MILLISECOND].toDouble() / 3600000),
            true
        )

        val applicationContext = SyreRelApp.appContext
        val eph_path = applicationContext!!.filesDir.toString() + File.separator + "/ephe"
        val se = SwissEph(eph_path)
        se.swe_set_sid_mode(SwissEph.SE_SIDM_LAHIRI)
        se.swe_set_topo(lng, lat, 0.0)

        // For the nodes this is their exit through the lower boundary; for other planets it is
        // their entry.
        val nextNakshatraStartTime = getNextNakshatraStart(
            se, swissDate.julDay, currentPosition - 1,planetId, shift)
        val nakshatraMatrial1 =  toLocalDate(nextNakshatraStartTime)


        // For the nodes this is their entry through the upper boundary; for other planets it is
        // their exit. Position 27 wraps to the 0-degree boundary inside getNextNakshatraEnd.
        val nextNakshatraEndTime = getNextNakshatraEnd(
            se, swissDate.julDay, currentPosition - 1,planetId, shift)
        val nakshatraMatrial = toLocalDate(nextNakshatraEndTime)
        se.swe_close()
        // For the nodes the upper-boundary crossing is their entry and the lower one their exit,
        // so the pair is reordered to keep start first.
        if(planetId ==10 || planetId ==11 ) {
            return listOf(nakshatraMatrial,nakshatraMatrial1)
        }
        return listOf(nakshatraMatrial1, nakshatraMatrial)
    }

    /**
     * Returns the UT Julian day of the first time after startAt at which the planet's sidereal
     * longitude equals nakshatraNo × 360 / 27. For example, nakshatraNo 3 gives 40 degrees. No
     * shift is applied here.
     */
    private fun getNextNakshatraStartTime(
        se: SwissEph, startAt: Double, nakshatraNo: Int, planetId: Int
    ): Double {

        // Sidereal longitude transit over the start of the nakshatra
        return se.getTransitUT(
            TCPlanet(se, planetId, SwissEph.SEFLG_TRANSIT_LONGITUDE or SwissEph.SEFLG_SIDEREAL or SwissEph.SEFLG_SWIEPH, nakshatraNo * (360.0 / 27)),
            startAt, false
        )
    }

    /**
     * nakshatraNo is 0-based. With nakshatraNo 20 and shift 180, the target is (266.667 + 180) %
     * 360 = 86.667 degrees, and the modulo keeps every target below 360. false makes the search
     * run forward, and the result is a UT Julian day for toLocalDate.
     */
    private fun getNextNakshatraStart(
        se: SwissEph, startAt: Double, nakshatraNo: Int, planetId: Int = 1, shift: Double = 0.0
    ): Double {

        // Sidereal longitude transit over the start of the nakshatra. shift is 180 for Ketu, whose
        // boundary is crossed when the node reaches the opposite point.
        return se.getTransitUT(
            TCPlanet(se, planetId, SwissEph.SEFLG_TRANSIT_LONGITUDE or SwissEph.SEFLG_SIDEREAL or SwissEph.SEFLG_SWIEPH, (nakshatraNo * (360.0 / 27) + shift) % 360), startAt, false
        )
    }

    /**
     * Every caller in this class passes currentJd here, never the stepped-back swissDate.julDay,
     * so the crossing found is the latest one before the moment being asked about.
     */
    private fun getPrevNakshatraStart(
        se: SwissEph, startAt: Double, nakshatraNo: Int, planetId: Int = 1, shift: Double = 0.0
    ): Double {

        // The same crossing as getNextNakshatraStart, searched backward: the last one before
        // startAt.
        return se.getTransitUT(
            TCPlanet(se, planetId, SwissEph.SEFLG_TRANSIT_LONGITUDE or SwissEph.SEFLG_SIDEREAL or SwissEph.SEFLG_SWIEPH, (nakshatraNo * (360.0 / 27) + shift) % 360), startAt, true
        )
    }

    /**
     * The end of nakshatra nakshatraNo is the start of the next one. For the last nakshatra, (26 +
     * 1) % 27 = 0 wraps the end to the 0-degree boundary, or to 180 degrees for Ketu.
     */
    private fun getNextNakshatraEnd(
        se: SwissEph,
        startAt: Double,
        nakshatraNo: Int,
        planetId: Int = 1,
        shift: Double = 0.0
    ): Double {

        return getNextNakshatraStart(se, startAt, (nakshatraNo + 1) % 27, planetId, shift)
    }

    /**
     * End boundary for transitFinder. Ordinary planets leave through the next boundary up. The
     * nodes move backwards and leave through the boundary one below nakshatraNo: (nakshatraNo +
     * 26) % 27 is nakshatraNo - 1 with wrap-around, so 0 gives 26, the 346.667-degree boundary.
     */
    private fun getNakshatraForTransitEnd(
        se: SwissEph,
        startAt: Double,
        nakshatraNo: Int,
        planetId: Int = 1,
        shift: Double = 0.0
    ): Double {
        if(planetId == 10 || planetId ==11) {

            return getNextNakshatraStart(se, startAt, (nakshatraNo + 26) % 27, planetId, shift)
        }
        return getNextNakshatraStart(se, startAt, (nakshatraNo +1) % 27, planetId, shift)
    }

    /**
     * Result record for both whole nakshatras and single padas. id is the 1-based position as
     * text. startTime and endTime hold "From "/"Upto " display text, while sysStartTime and
     * sysEndTime hold machine-readable text that pada entries leave empty. Several callers fill
     * planetName, pada, padaStartTime, padaEndTime and startTimeMillisSec by position, so
     * reordering these fields would silently put values into the wrong ones.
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
        var planetName: String ="",
        var pada: String ="",
        var padaStartTime: String ="",
        var padaEndTime: String ="",
        var startTimeMillisSec:Long =0L

    ) {
        /**
         * Text attached to a nakshatra: a description from string resources, plus a Devanagari
         * mantra and its romanized form.
         */
        data class NakshatraSong(
            val description: String,
            val hindiSong: String,
            val englishSong: String
        )
    }

    /**
     * Maps a position string from "1" to "26" to its entry. Every other string, including "27",
     * "0" or non-numeric text, gets the Revati entry. Callers pass position.toString(), so ids
     * carry no padding such as "05". Each call reads its description through appContext, which
     * must be set.
     */
    private fun getNakshatraSongDetails(id: String):
            Nakshatra.NakshatraSong {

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
                "oṁ ghaṁ ṇaṁ māgha nakṣatrayai namaḥ",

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
                "oṁ naṁ paṁ phaṁ mūla nakṣatrayai namaḥ",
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
                "oṁ vaṁ śaṁ purva bhadrapada nakṣatrayai namaḥ",
            )

            "26" -> Nakshatra.NakshatraSong(
                SyreRelApp.appContext!!.getString(R.string.str_moon_in_uttara_bhadrapada),
                "ॐ षं सं हं उत्तरप्रोष्ठपदा नक्षत्रयै नमः",
                "oṁ ṣaṁ ṣaṁ haṁ uttara bhadrapada nakṣatrayai namaḥ",
            )

            else -> Nakshatra.NakshatraSong(
                SyreRelApp.appContext!!.getString(R.string.str_moon_in_revati),
                "ॐ अं अंः लं क्षं रेवती नक्षत्रयै नमः",
                "oṁ aṁ aḥ ḹaṁ kṣaṁ revatī nakṣatrayai namaḥ"
            )
        }
    }

    /**
     * Scores the day nakshatra against the birth nakshatra on a scale of 1 to 9. It returns 0 when
     * the birth name is not one of the 27 spellings used below. Names must match exactly,
     * including case and spaces.
     */
    private fun getTarabalaPoints(janNaksatra: String, dayNaksatra: String): Int {

        // Groups of birth nakshatras that share the same lord
        val tarabValue = when (janNaksatra) {
            "Ashwini", "Magha", "Mula" -> 1
            "Bharani", "Purva Phalguni", "Purva Ashadha" -> 2
            "Krittika", "Uttara Phalguni", "Uttara Ashada" -> 3
            "Rohini", "Hasta", "Shravana" -> 4
            "Mrigashira", "Chitra", "Dhanishtha" -> 5
            "Ardra", "Swati", "Shatabhisha" -> 6
            "Punarvasu", "Vishakha", "Purva Bhadrapada" -> 7
            "Pushya", "Anuradha", "Uttara Bhadrapada" -> 8
            "Ashlesha", "Jyeshta", "Revati" -> 9
            else -> return 0
        }

        // Each list counts the nakshatras onwards from the birth group
        return when (tarabValue) {
            // One list per group is enough because the score depends only on the count modulo 9.
            // For a birth in Mula (group 1) with day Rohini, Rohini is 4th in the Ashwini list and
            // scores 4. Counted from Mula itself, Rohini is 13th, which also scores 4.
            1 -> findTarabalamByPada(
                dayNaksatra, "Ashwini", "Bharani", "Krittika", "Rohini",
                "Mrigashira", "Ardra", "Punarvasu", "Pushya", "Ashlesha",
                "Magha", "Purva Phalguni", "Uttara Phalguni", "Hasta",
                "Chitra", "Swati", "Vishakha", "Anuradha", "Jyeshta",
                "Mula", "Purva Ashadha", "Uttara Ashada", "Shravana",
                "Dhanishtha", "Shatabhisha", "Purva Bhadrapada", "Uttara Bhadrapada", "Revati"
            )

            2 -> findTarabalamByPada(
                dayNaksatra, "Bharani", "Krittika", "Rohini",
                "Mrigashira", "Ardra", "Punarvasu", "Pushya", "Ashlesha",
                "Magha", "Purva Phalguni", "Uttara Phalguni", "Hasta",
                "Chitra", "Swati", "Vishakha", "Anuradha", "Jyeshta",
                "Mula", "Purva Ashadha", "Uttara Ashada", "Shravana",
                "Dhanishtha", "Shatabhisha", "Purva Bhadrapada", "Uttara Bhadrapada", "Revati",
                "Ashwini"
            )

            3 -> findTarabalamByPada(
                dayNaksatra, "Krittika", "Rohini",
                "Mrigashira", "Ardra", "Punarvasu", "Pushya", "Ashlesha",
                "Magha", "Purva Phalguni", "Uttara Phalguni", "Hasta",
                "Chitra", "Swati", "Vishakha", "Anuradha", "Jyeshta",
                "Mula", "Purva Ashadha", "Uttara Ashada", "Shravana",
                "Dhanishtha", "Shatabhisha", "Purva Bhadrapada", "Uttara Bhadrapada", "Revati",
                "Ashwini", "Bharani"
            )

            4 -> findTarabalamByPada(
                dayNaksatra, "Rohini",
                "Mrigashira", "Ardra", "Punarvasu", "Pushya", "Ashlesha",
                "Magha", "Purva Phalguni", "Uttara Phalguni", "Hasta",
                "Chitra", "Swati", "Vishakha", "Anuradha", "Jyeshta",
                "Mula", "Purva Ashadha", "Uttara Ashada", "Shravana",
                "Dhanishtha", "Shatabhisha", "Purva Bhadrapada", "Uttara Bhadrapada", "Revati",
                "Ashwini", "Bharani", "Krittika"
            )

            5 -> findTarabalamByPada(
                dayNaksatra,
                "Mrigashira", "Ardra", "Punarvasu", "Pushya", "Ashlesha",
                "Magha", "Purva Phalguni", "Uttara Phalguni", "Hasta",
                "Chitra", "Swati", "Vishakha", "Anuradha", "Jyeshta",
                "Mula", "Purva Ashadha", "Uttara Ashada", "Shravana",
                "Dhanishtha", "Shatabhisha", "Purva Bhadrapada", "Uttara Bhadrapada", "Revati",
                "Ashwini", "Bharani", "Krittika", "Rohini"
            )

            6 -> findTarabalamByPada(
                dayNaksatra,
                "Ardra", "Punarvasu", "Pushya", "Ashlesha",
                "Magha", "Purva Phalguni", "Uttara Phalguni", "Hasta",
                "Chitra", "Swati", "Vishakha", "Anuradha", "Jyeshta",
                "Mula", "Purva Ashadha", "Uttara Ashada", "Shravana",
                "Dhanishtha", "Shatabhisha", "Purva Bhadrapada", "Uttara Bhadrapada", "Revati",
                "Ashwini", "Bharani", "Krittika", "Rohini", "Mrigashira"
            )

            7 -> findTarabalamByPada(
                dayNaksatra,
                "Punarvasu", "Pushya", "Ashlesha",
                "Magha", "Purva Phalguni", "Uttara Phalguni", "Hasta",
                "Chitra", "Swati", "Vishakha", "Anuradha", "Jyeshta",
                "Mula", "Purva Ashadha", "Uttara Ashada", "Shravana",
                "Dhanishtha", "Shatabhisha", "Purva Bhadrapada", "Uttara Bhadrapada", "Revati",
                "Ashwini", "Bharani", "Krittika", "Rohini", "Mrigashira", "Ardra"
            )

            8 -> findTarabalamByPada(
                dayNaksatra,
                "Pushya", "Ashlesha",
                "Magha", "Purva Phalguni", "Uttara Phalguni", "Hasta",
                "Chitra", "Swati", "Vishakha", "Anuradha", "Jyeshta",
                "Mula", "Purva Ashadha", "Uttara Ashada", "Shravana",
                "Dhanishtha", "Shatabhisha", "Purva Bhadrapada", "Uttara Bhadrapada", "Revati",
                "Ashwini", "Bharani", "Krittika", "Rohini", "Mrigashira", "Ardra", "Punarvasu"
            )

            9 -> findTarabalamByPada(
                dayNaksatra,
                "Ashlesha",
                "Magha", "Purva Phalguni", "Uttara Phalguni", "Hasta",
                "Chitra", "Swati", "Vishakha", "Anuradha", "Jyeshta",
                "Mula", "Purva Ashadha", "Uttara Ashada", "Shravana",
                "Dhanishtha", "Shatabhisha", "Purva Bhadrapada", "Uttara Bhadrapada", "Revati",
                "Ashwini", "Bharani", "Krittika", "Rohini", "Mrigashira", "Ardra", "Punarvasu",
                "Pushya"
            )

            else -> 0
        }
    }

    /**
     * Returns the 1-based place of dayNaksatra in arrayNaksatra, folded into 1 to 9, which equals
     * (place - 1) % 9 + 1: place 13 gives 4 and place 27 gives 9. An absent name makes
     * indexOfFirst return -1, so the place is 0 and the result is 0.
     */
    private fun findTarabalamByPada(
        dayNaksatra: String,
        vararg arrayNaksatra: String
    ): Int {
        return when (arrayNaksatra.indexOfFirst { it == dayNaksatra } + 1) {
            1, 10, 19 -> 1
            2, 11, 20 -> 2
            3, 12, 21 -> 3
            4, 13, 22 -> 4
            5, 14, 23 -> 5
            6, 15, 24 -> 6
            7, 16, 25 -> 7
            8, 17, 26 -> 8
            9, 18, 27 -> 9
            else -> 0
    }
    }

    /**
     * getTarabalaPoints gives 1 to 9 for known names, used as index 0 to 8 into tarabalams. An
     * unknown name gives 0, which becomes index -1.
     */
    internal fun getTarabala(
        janmaNakshatra: String,
        dayNakshatra: String
    ): String {
        val result = getTarabalaPoints(janmaNakshatra, dayNakshatra)
        return tarabalams[result - 1] as String
    }

    /**
     * Turns a UT Julian day into a Date whose wall-clock fields, read in the device's zone, show
     * the UT date and time moved on by locationOffset. For example, a Julian day at 02:30 UT with
     * offset 19800 lands 2.5 × 3600000 + 19800000 ms after that day's midnight, which shows as
     * 08:00.
     */
    internal fun toLocalDate(juld: Double) : Date {
        // Converts the offset from seconds to milliseconds: 19800 becomes 19800000, which still
        // fits in an Int.
        val timeOffset = locationOffset.toInt()* 1000

        val localDate = SweDate(juld)

        // juld is already UT: its date is taken as it is, to the millisecond. The calendar itself
        // uses the device's default time zone.
        val calendar = Calendar.getInstance()
        calendar[Calendar.YEAR] = localDate.year
        calendar[Calendar.MONTH] = localDate.month - 1
        calendar[Calendar.DAY_OF_MONTH] = localDate.day
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        // hour is fractional, so the minutes and seconds arrive through it. The value is rounded
        // to whole milliseconds only after the multiplication.
        return Date((calendar.timeInMillis + (localDate.hour * 3600000).roundToLong() + timeOffset))
    }
    /**
     * Splits [startTime, endTime] into four back-to-back padas and returns those from the current
     * pada onward, in time order. pada is the current pada number, 1 to 4, and isNode reverses the
     * numbering. Each entry keeps the nakshatra's id, name and song, and its text uses a pattern
     * with a comma after the day.
     */
    private fun getPadaTimes(startTime: Date,
                             endTime: Date,
                             pada:Int,
                             nakshatraModel: Models.NakshatraLord, planetName :String, planet: Int): ArrayList<Nakshatra> {

        val list = ArrayList<Nakshatra>()
        try {
            // The nakshatra's duration is split into four equal padas in whole minutes. A
            // 1440-minute nakshatra gives 360 minutes per pada. Any fraction of a minute is kept
            // until the ceiling is applied.
            val totalMinutes = ((endTime.time - startTime.time) / 1000.0 / 60) / 4
            // Because of the ceiling, the four padas together can run past endTime by less than
            // four minutes. For example, 1442 minutes gives 360.5, rounded up to 361, so the padas
            // span 1444 minutes.
            val onePada = Math.ceil(totalMinutes.toDouble()).toInt()

            val calStartTime = Calendar.getInstance()
            calStartTime.time = startTime
            println(":// current startTime $startTime")
            println(":// current endTime $endTime")
            println(":// current pada $pada")
            println(":// current onePadaValue $onePada")

            // Padas before the current one only advance the clock. The list therefore starts at
            // the current pada: pada 3 yields entries for padas 3 and 4 only. The nodes move
            // backwards, so theirs run 4 to 1 in time: pada 3 yields padas 3, 2 and 1.
            val isNode = planet == 10 || planet == 11
            for (i in 0..3) {
                if (i >= (if (isNode) 4 - pada else pada - 1)) {
                    val padaStartTime = calStartTime.time
                    // The clock advances for kept and skipped padas alike, so each kept pada
                    // starts exactly where the previous quarter ended.
                    calStartTime.add(Calendar.MINUTE, onePada)
                    val padaEndTime = calStartTime.time
                    val format =
                        SimpleDateFormat(
                            "MMM dd, yyyy $timeFormat",
                            Locale.US
                        )
                    println(":// current padaStartTime $padaStartTime")
                    println(":// current padaEndTime $padaEndTime")
                    println(":// current -------- ")
                    // The positional arguments after songDetail fill startTimestamp, endTimestamp,
                    // planetName, pada, padaStartTime, padaEndTime and startTimeMillisSec in that
                    // order. sysStartTime and sysEndTime stay empty.
                    val nakshatra = Nakshatra(
                        "${nakshatraModel.position}",
                        nakshatraModel.nakshatra,
                        "From " + format.format(padaStartTime.time),
                        "",
                        "Upto " + format.format(padaEndTime.time),
                        "",
                        getNakshatraSongDetails(nakshatraModel.position.toString()),
                        padaStartTime,
                        padaEndTime,
                        planetName,
                        "${if (isNode) 4 - i else i + 1}",
                        format.format(padaStartTime.time).toString(),
                        format.format(padaEndTime.time).toString(),
                        padaStartTime.time
                    )
                    list.add(nakshatra)
                } else {
                    calStartTime.add(Calendar.MINUTE, onePada)
                }
            }
        } catch (pe: ParseException) {
            pe.printStackTrace()
        }


        return list
    }

    /**
     * Returns the planet's current nakshatra with only its entry time. The Ketu move is applied to
     * the degree before getNakshatraName, and the same 180 shift goes to the boundary search.
     */
    internal fun startTimeOnly(
        planet: Int,
        dateTime: Date,
        forFutureDate: Boolean = false,
        forPada: Boolean = false,
        planetName :String=""
    ): Nakshatra {
        var planetFullDegree = (getPlanetFullDegree(
            planet,
            dateTime,
            locationOffset)[0] as Double)
        println(":// getNakshatraWithStartAndEndTimeForPlanet speed $planetFullDegree")
        println(":// getNakshatraWithStartAndEndTimeForPlanet speed ${getPlanetFullDegree(planet,dateTime,locationOffset)[1]}")
        if(planetName.equals("Ketu", ignoreCase = true) ){

            planetFullDegree+=180.0
            if(planetFullDegree>360.0){
                planetFullDegree %=360.0
            }

        }
        val formatter2 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        val formatter3 = SimpleDateFormat("hh:mm a", Locale.US)
        val nakshatraDetail = getNakshatraName(planetFullDegree)

        val lat = latitude.toDouble()
        val lng = longitude.toDouble()

        val cal = Calendar.getInstance()
        cal.time = dateTime
        if(planet ==1){
            cal.add(Calendar.DATE, -2)
        }else{

            cal.add(Calendar.DATE, -90)
        }
        val swissDate = SweDate(
            cal.get(Calendar.YEAR),
            cal.get(Calendar.MONTH) + 1,
            cal.get(Calendar.DAY_OF_MONTH),
            cal[Calendar.HOUR_OF_DAY].toDouble() + (cal[Calendar.MINUTE].toDouble() / 60) + (cal[Calendar.SECOND].toDouble() / 3600) + (cal[Calendar.MILLISECOND].toDouble() / 3600000),
            true
        )

        val applicationContext = SyreRelApp.appContext
        val eph_path = applicationContext!!.filesDir.toString() + File.separator + "/ephe"
        val se = SwissEph(eph_path)
        se.swe_set_sid_mode(SwissEph.SE_SIDM_LAHIRI)
        se.swe_set_topo(lng, lat, 0.0)

        // Only the start crossing is searched, backward from dateTime's own UT as in
        // calculateNakshatraStartTimeEndTime. The end strings stay empty and endTimestamp stays
        // null. The nodes move backwards, so they enter a nakshatra through its upper boundary.
        val shift = if (planetName.equals("Ketu", ignoreCase = true)) 180.0 else 0.0
        val currentJd = swissDate.julDay + (if (planet == 1) 2.0 else 90.0) - locationOffset.toInt() / 86400.0
        // For the nodes, index position % 27 selects the upper boundary and wraps position 27 to 0
        // degrees. Other planets use the lower boundary at position - 1.
        val nextNakshatraStartTime = getPrevNakshatraStart(
            se, currentJd, if(planet ==10 || planet ==11) nakshatraDetail.position % 27 else nakshatraDetail.position-1,planet, shift)
        // se is closed before toLocalDate, which needs only the Julian day.
        se.swe_close()
        val nakshatraMatrial1 = toLocalDate(nextNakshatraStartTime)
        val format =
            SimpleDateFormat("MMM dd yyyy $timeFormat", Locale.US)
        val calStartTime = nakshatraMatrial1
        // startTimeMillisSec holds the epoch milliseconds of the same Date that fills
        // startTimestamp.
        val nakshatra = Nakshatra(
            "${nakshatraDetail.position}",
            nakshatraDetail.nakshatra,
            "From " + format.format(calStartTime),
            formatter2.format(calStartTime),
            "",
            "",
            getNakshatraSongDetails(nakshatraDetail.position.toString()),
            calStartTime,
            null,
            startTimeMillisSec = calStartTime.time
        )
        return nakshatra
    }
    /**
     * Identifies the nakshatra at dateTime without any boundary search. Start and end are both
     * dateTime itself, so the "From" and "Upto" texts show the same moment. Only id, name and song
     * depend on the planet's degree, with Ketu moved 180 degrees as elsewhere.
     */
    fun endTimeOnly(
        planet: Int,
        dateTime: Date,
        forFutureDate: Boolean = false,
        forPada: Boolean = false,
        planetName: String = ""
    ): Nakshatra {
        var planetFullDegree = (getPlanetFullDegree(
            planet,
            dateTime,
            locationOffset)[0] as Double)
        println(":// getNakshatraWithStartAndEndTimeForPlanet speed $planetFullDegree")

        if(planetName.equals("Ketu", ignoreCase = true) ){

            planetFullDegree+=180.0
            if(planetFullDegree>360.0){
                planetFullDegree %=360.0
            }

        }
        val formatter2 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        val formatter3 = SimpleDateFormat("hh:mm a", Locale.US)
        val nakshatraDetail = getNakshatraName(planetFullDegree)

        val lat = latitude.toDouble()
        val lng = longitude.toDouble()

        val cal = Calendar.getInstance()
        cal.time = dateTime

        val format =
            SimpleDateFormat("MMM dd yyyy $timeFormat", Locale.US)
        val calStartTime = dateTime
        val calEndTime = dateTime
        val nakshatra = Nakshatra(
            "${nakshatraDetail.position}",
            nakshatraDetail.nakshatra,
            "From " + format.format(calStartTime),
            formatter2.format(calStartTime),
            "Upto " + format.format(calEndTime),
            formatter2.format(calEndTime),
            getNakshatraSongDetails(nakshatraDetail.position.toString()),
            calStartTime,
            calEndTime,
            startTimeMillisSec = calStartTime.time
        )
        return nakshatra
    }

    /**
     * startTime and endTime are taken as the nakshatra's bounds without being checked against the
     * degree. They go to getPadaTimes unchanged, along with the pada found here.
     */
    internal fun getNakshatraPadaValues(
        currentTime: Date,
        startTime: Date,
        endTime: Date,
        forFutureDate: Boolean = false,
        planet: Int = 1,
        planetName :String
    ): ArrayList<Nakshatra> {
        // The degree is read at startTime for future dates and at currentTime otherwise. The
        // returned list runs from that pada up to the fourth, or down to the first for the nodes.
        var planetFullDegree = (getPlanetFullDegree(
            planet,
            if (forFutureDate) startTime else currentTime,
            locationOffset)[0] as Double)
        if(planetName.equals("Ketu", ignoreCase = true) ){

            planetFullDegree+=180.0
            if(planetFullDegree>360.0){
                planetFullDegree %=360.0
            }

        }
        val nakshatraDetail = getNakshatraName(planetFullDegree)

        val calStartTime = Calendar.getInstance()
        calStartTime.time =startTime
        val calEndTime = Calendar.getInstance()
        calEndTime.time = endTime

        val format =
            SimpleDateFormat("MMM dd yyyy $timeFormat", Locale.US)
        val pada =getPada(planetFullDegree)
        return getPadaTimes(calStartTime.time, calEndTime.time, pada.toInt(), nakshatraDetail,planetName, planet)
    }


    /**
     * Builds a single pada entry without splitting or scanning. The pada is read from the degree
     * at startTime, with 180 added for Ketu. The entry runs from the moment of the call, because
     * currentTime keeps Calendar.getInstance()'s value, to one minute before startTime. songDetail
     * and the four main text fields stay empty.
     */
    fun getCurrentPada(id: String,name: String,startTime: Date,
                        endTime: Date, planet :Int=1,planetName:String): Nakshatra {

        val calStartTime = Calendar.getInstance()
        calStartTime.time = startTime

        val calcTime = Calendar.getInstance()
        calcTime.time = startTime

        val currentTime = Calendar.getInstance()
        val current = calStartTime.time
        val planetDegree = getPlanetFullDegree(planet, current, locationOffset)[0] as Double + if (planetName.equals("Ketu", ignoreCase = true)) 180.0 else 0.0

        val format =
            SimpleDateFormat("MMM dd yyyy $timeFormat", Locale.US)
        val pada =getPada(planetDegree).toInt()
        calcTime.time =calStartTime.time

        // One minute before the start time
        calcTime.add(Calendar.MINUTE,-1)
        return  Nakshatra("$id",
            name,
            "",
            "",
            "",
            "",
            null,
            currentTime.time,
            calcTime.time,
            planetName = planetName,
            "$pada",
            format.format(currentTime.time).toString(),
            format.format(calcTime.time).toString(),
            currentTime.timeInMillis
        )
    }
    /**
     * Finds pada spans by sampling the planet's degree once a minute from startTime through
     * endTime, closing a span each time getPada's value changes. A span ends one minute before the
     * first sample of the next pada, so spans never overlap. For example, 10:00 to 10:05 with a
     * change at 10:03 gives [10:00, 10:02] and [10:03, 10:05]. The cost is one getPlanetFullDegree
     * call per minute, 1441 calls for a 24-hour range.
     */
    fun getNakshatraPadaValues1(
        id: String,
        name: String,
        startTime: Date,
        endTime: Date, planet :Int=1,planetName:String
    ): ArrayList<Nakshatra> {

        val calStartTime = Calendar.getInstance()
        calStartTime.time = startTime

        val calcTime = Calendar.getInstance()

        val currentTime = Calendar.getInstance()
        currentTime.time = startTime

        val pada = ArrayList<Nakshatra>()
        // 0 marks that no sample has been taken yet. The first sample replaces it and sets
        // calcTime, the start of the open span.
        var previousPada =0
        // format is declared outside the do-while so the final entry after the loop can use it.
        // The loop body always runs at least once, so format is assigned by then.
        var format: SimpleDateFormat
        // Step minute by minute and close a span whenever the pada changes
        do {
                val current = calStartTime.time

                // As in getCurrentPada, 180 is added for Ketu before getPada reads the degree.
                val planetDegree = getPlanetFullDegree(planet, current, locationOffset)[0] as Double + if (planetName.equals("Ketu", ignoreCase = true)) 180.0 else 0.0

                format =
                    SimpleDateFormat("MMM dd yyyy $timeFormat", Locale.US)
                if (previousPada==0){
                    previousPada =getPada(planetDegree).toInt()
                    calcTime.time =calStartTime.time
                }
                 val parsedPada =getPada(planetDegree).toInt()
                // A change closes the span that began at calcTime; the minute that first shows the
                // new pada opens the next span.
                if (previousPada != parsedPada) {
                    // The previous span ends one minute before the change
                    currentTime.time = calStartTime.time
                    currentTime.add(Calendar.MINUTE,-1)
                    pada.add(
                        Nakshatra("$id",
                            name,
                            "",
                            "",
                            "",
                            "",
                            null,
                            calcTime.time,
                            currentTime.time,
                            planetName = planetName,
                            "$previousPada",
                            format.format(calcTime.time).toString(),
                            format.format(currentTime.time).toString(),
                            calcTime.timeInMillis
                        )
                    )

                    calcTime.time = calStartTime.time
                    previousPada =  parsedPada
                }
                // The loop continues while the next sample is not after endTime, so endTime itself
                // is sampled when it falls on a whole minute from startTime. A startTime later
                // than endTime still gets one sample.
                calStartTime.add(Calendar.MINUTE, 1)

        } while (calStartTime.time.after(endTime).not())

        // calStartTime is now one minute past the last sample, so stepping back one minute ends
        // the open span at that sample.
        currentTime.time = calStartTime.time
        currentTime.add(Calendar.MINUTE,-1)
        pada.add(   Nakshatra("$id",
            name,
            "",
            "",
            "",
            "",
            null,
            calcTime.time,
            currentTime.time,
            planetName = planetName,
            "$previousPada",
            format.format(calcTime.time).toString(),
            format.format(currentTime.time).toString(),
            calcTime.timeInMillis
        ))
        return pada
    }

    /**
     * Returns the nakshatra stay found by the transit searches. For ordinary planets this is the
     * current nakshatra, from the last entry before dateTime to the next exit. For the nodes it is
     * the nakshatra below the current one, which they reach next, with both times searched forward
     * from the point 2 or 90 days before dateTime.
     */
    internal fun transitFinder(planet: Int, dateTime: Date, planetName :String=""): Nakshatra {

        var planetFullDegree = (getPlanetFullDegree(
            planet,
            dateTime,
            locationOffset)[0] as Double)
        println(":// getNakshatraWithStartAndEndTimeForPlanet speed $planetFullDegree")
        println(":// getNakshatraWithStartAndEndTimeForPlanet planetName $planetName")
        if(planetName.equals("Ketu", ignoreCase = true) ){

            planetFullDegree+=180.0
            if(planetFullDegree>360.0){
                planetFullDegree %=360.0
            }

        }
        val formatter2 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        val formatter3 = SimpleDateFormat("hh:mm a", Locale.US)

        println(":// getNakshatraName time $dateTime")
        println(":// getNakshatraName planetFullDegree $planetFullDegree")

        val nakshatraDetail = getNakshatraName(planetFullDegree)

        val lat = latitude.toDouble()
        val lng = longitude.toDouble()

        val cal = Calendar.getInstance()

        cal.time = dateTime
        if(planet ==1){
            cal.add(Calendar.DATE, -2)
        }else{

            cal.add(Calendar.DATE, -90)
        }
        val swissDate = SweDate(
            cal.get(Calendar.YEAR),
            cal.get(Calendar.MONTH) + 1,
            cal.get(Calendar.DAY_OF_MONTH),
            cal[Calendar.HOUR_OF_DAY].toDouble() + (cal[Calendar.MINUTE].toDouble() / 60) + (cal[Calendar.SECOND].toDouble() / 3600) + (cal[Calendar.MILLISECOND].toDouble() / 3600000),
            true
        )
        println(":// transitFinder nak ${nakshatraDetail.nakshatra}")
        println(":// transitFinder pos ${nakshatraDetail.position}")
        println(":// transitFinder lord ${nakshatraDetail.lordModel.lord}")
        println(":// transitFinder --------")

        val applicationContext = SyreRelApp.appContext
        val eph_path = applicationContext!!.filesDir.toString() + File.separator + "/ephe"
        val se = SwissEph(eph_path)
        se.swe_set_sid_mode(SwissEph.SE_SIDM_LAHIRI)
        se.swe_set_topo(lng, lat, 0.0)

        val shift = if (planetName.equals("Ketu", ignoreCase = true)) 180.0 else 0.0
        // This is the same offset-corrected present as in calculateNakshatraStartTimeEndTime, and
        // only the backward search below uses it.
        val currentJd = swissDate.julDay + (if (planet == 1) 2.0 else 90.0) - locationOffset.toInt() / 86400.0
        val nextNakshatraStartTime = if (planet == 10 || planet == 11) getNextNakshatraStart(
            se, swissDate.julDay, nakshatraDetail.position - 1,planet, shift) else getPrevNakshatraStart(
            se, currentJd, nakshatraDetail.position - 1, planet, shift)
        // The start is always the crossing of the current nakshatra's lower boundary: for the
        // nodes the next one, where they enter the nakshatra below; for the others the last one
        // before dateTime's own UT, as in calculateNakshatraStartTimeEndTime.
        val nakshatraMatrial1 = toLocalDate(nextNakshatraStartTime)



        // The end search runs forward from swissDate.julDay, not from currentJd. For a node at
        // position 1, the end is the crossing of boundary 26 at 346.667 degrees, which closes
        // Revati, the nakshatra it is entering.
        val nextNakshatraEndTime = getNakshatraForTransitEnd(
            se, swissDate.julDay, nakshatraDetail.position - 1,planet, shift)
        // se is closed only after both searches; the Julian days are converted to dates
        // afterwards.
        se.swe_close()
        val nakshatraMatrial = toLocalDate(nextNakshatraEndTime)

        val format =
            SimpleDateFormat("MMM dd yyyy $timeFormat", Locale.US)
        val calStartTime = nakshatraMatrial1

        val calEndTime = nakshatraMatrial

        // Lunar nodes move backwards, so they enter the previous nakshatra
        if(planet==10 || planet ==11) {
            println(":// nakshatraIndex ${(nakshatraDetail.position - 1)}")
            println(":// nakshatraIndex name ${(getNakshatraLords()[(nakshatraDetail.position - 1)] as Models.NakshatraLord).nakshatra}")
            // position is 1-based and the lords list is 0-based, so previousPosition - 1 is the
            // preceding nakshatra, wrapping position 1 to 27. For example, position 5 gives index 3,
            // the fourth nakshatra.
            val previousPosition = (nakshatraDetail.position + 25) % 27 + 1
            // The id, name and song all describe previousPosition, while startTimestamp and
            // endTimestamp come from the two searches above.
            val nakshatra = Nakshatra(
                "$previousPosition",
                (getNakshatraLords()[(previousPosition - 1)] as Models.NakshatraLord).nakshatra,
                "From " + format.format(calStartTime),
                formatter2.format(calStartTime),
                "Upto " + format.format(calEndTime),
                formatter2.format(calEndTime),
                getNakshatraSongDetails(previousPosition.toString()),
                calStartTime,
                calEndTime,
                startTimeMillisSec = calStartTime.time
            )
            return nakshatra
        }
        // Ordinary planets keep the nakshatra found at dateTime, with its start from the backward
        // search and its end from the forward search.
        val nakshatra = Nakshatra(
            "${nakshatraDetail.position}",
            nakshatraDetail.nakshatra,
            "From " + format.format(calStartTime),
            formatter2.format(calStartTime),
            "Upto " + format.format(calEndTime),
            formatter2.format(calEndTime),
            getNakshatraSongDetails(nakshatraDetail.position.toString()),
            calStartTime,
            calEndTime,
            startTimeMillisSec = calStartTime.time
        )
        return nakshatra
    }

}
