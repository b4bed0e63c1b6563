/*
 * Builds the sections of a birth panchang for one birth moment and place: hora with lunar year and
 * ritu, weekday, lord of the year, tithi, nakshatra, yoga and karana. Sun, Moon, planet, node and
 * ascendant longitudes are read once at construction and turned into 1-based sign numbers, and the
 * calculate methods build on these shared fields. Each calculate method appends one
 * BirthPanchangModel to resultModels and returns the helper, so calls chain and getData lists
 * sections in call order. Tithi, nakshatra, new-moon and ingress times are found by stepping a
 * Calendar through time and recomputing longitudes at every step, which makes those methods the
 * slow ones.
 */
package com.syrerel.helpers

import android.content.Context
import com.syrerel.SyreRelApp
import com.syrerel.R
import com.syrerel.models.Models.BirthPanchangModel
import com.syrerel.models.Models.BirthPanchangModel.DetailsModel
import com.syrerel.utils.*
import swisseph.DblObj
import swisseph.SweConst
import swisseph.SweDate
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor

/**
 * Holds one birth moment and place. latitude, longitude and locationOffset stay strings and are
 * passed unchanged to the ephemeris helpers; calcLocationOffsetNew reads locationOffset as
 * seconds. trueNode picks which lunar node body supplies Rahu and Ketu. The context is used only
 * for string resources and to build HoraHelper.
 */
class BirthPanchangHelper(
    private val context: Context,
    private val birthDateTime: Date,
    private val latitude: String,
    private val longitude: String,
    private val locationOffset: String,
    private val trueNode: Boolean
) {
    /**
     * Longitudes are computed eagerly, in declaration order, while the object is constructed, with
     * one lookup per field, and only element [0] of each result is kept. Body ids 0 to 6 are
     * paired here with Sun, Moon, Mercury, Venus, Mars, Jupiter and Saturn, which matches the
     * Swiss Ephemeris body numbering.
     */
    internal var sunFullDegree = getPlanetFullDegree(0, birthDateTime, locationOffset)[0].toDouble()
    internal var moonFullDegree = getPlanetFullDegree(1, birthDateTime, locationOffset)[0].toDouble()
    internal var marsFullDegree = getPlanetFullDegree(4, birthDateTime, locationOffset)[0].toDouble()
    internal var mercurryFullDegree =
        getPlanetFullDegree(2, birthDateTime, locationOffset)[0].toDouble()
    internal var jupiterFullDegree =
        getPlanetFullDegree(5, birthDateTime, locationOffset)[0].toDouble()
    internal var venusFullDegree = getPlanetFullDegree(3, birthDateTime, locationOffset)[0].toDouble()
    internal var saturnFullDegree =
        getPlanetFullDegree(6, birthDateTime, locationOffset)[0].toDouble()
    /**
     * The ascendant is the only longitude here that depends on latitude and longitude. The sign
     * derived from it gives the natal lagna lord in calculateLordOfTheYear.
     */
    internal var ascendentantFullDegree =
        getAscendantFullDegree(
            birthDateTime,
            latitude,
            longitude,
            locationOffset
        )[0].toDouble()
    /**
     * With trueNode set, body 11 is used, otherwise body 10. In Swiss Ephemeris numbering these
     * are the true and the mean lunar node.
     */
    internal var rahuFullDegree = if (trueNode) {
        (getPlanetFullDegree(11, birthDateTime, locationOffset)[0].toDouble())
    } else {
        (getPlanetFullDegree(10, birthDateTime, locationOffset)[0].toDouble())
    }
    /**
     * Ketu is the point opposite Rahu: the same node longitude is fetched again and 180 degrees
     * are added to it. Example: Rahu at 100.0 gives Ketu at 280.0.
     */
    internal var ketuFullDegree =
        if (trueNode) {
            (getPlanetFullDegree(11, birthDateTime, locationOffset)[0].toDouble())
        } else {
            (getPlanetFullDegree(10, birthDateTime, locationOffset)[0].toDouble())
        } + 180

    /**
     * Sign numbers are 1-based. ceil(longitude / 30) maps 0.1 to 30.0 to 1 and 330.1 to 360.0 to
     * 12, so a planet exactly on a cusp counts in the earlier sign: 60.0 gives 2, while 60.01
     * gives 3. The lord lookups index signsAndLords with number - 1, so they need values 1..12.
     */
    internal var sunSignNumber: Int = ceil(sunFullDegree / 30).toInt()
    internal var moonSignNumber: Int = ceil(moonFullDegree / 30).toInt()
    internal var marsSignNumber: Int = ceil(marsFullDegree / 30).toInt()
    internal var mercurySignNumber: Int = ceil(mercurryFullDegree / 30).toInt()
    internal var jupiterSignNumber: Int = ceil(jupiterFullDegree / 30).toInt()
    internal var venusSignNumber: Int = ceil(venusFullDegree / 30).toInt()
    internal var saturnSignNumber: Int = ceil(saturnFullDegree / 30).toInt()
    internal var ascendentantSignNumber: Int = ceil(ascendentantFullDegree / 30).toInt()
    internal var rahuSignNumber: Int = ceil(rahuFullDegree / 30).toInt()
    internal var ketuSignNumber: Int = ceil(ketuFullDegree / 30).toInt()

    /**
     * Shared output of every calculate method. Entries are only appended and never removed, so
     * calling the same calculate method twice yields two copies of its section.
     */
    private val resultModels = mutableListOf<BirthPanchangModel>()


    /**
     * Returns resultModels itself, typed read-only. Sections added after this call also appear in
     * the list the caller already holds.
     */
    fun getData(): List<BirthPanchangModel> {
        return resultModels
    }

    /**
     * Builds the 'Lunar Month & Hora' section. Its rows are the hora at birth, the Shaka year with
     * its year name, and the ritu. The year and ritu come from GetSamavastra, fed with the Sun's
     * sign at a moment inside tithi 30 that lunarCalculations finds. The method also runs a
     * backward and a forward new_moon search and works out a lunar month number from the Sun's
     * sign at each result; these one-minute searches dominate its run time.
     */
    fun calculateHora(): BirthPanchangHelper {
        val details = mutableListOf<DetailsModel>()

        // new_moon starts from this id and recomputes the tithi with the same getTithiIdNew call
        // on every step.
        val tithiId = getTithiIdNew(moonFullDegree, sunFullDegree)
        // lunarAmanta is a moment inside tithi 30 at or after birth. When tithiId is already 30,
        // it is birthDateTime itself.
        val lunarAmanta = lunarCalculations(
            tithiId,
            birthDateTime,
            locationOffset
        )
        println("lunarAmanta ==> $lunarAmanta")
        val debugTithiModel =
            panchangTithiModels[getTithiId(
                (getPlanetFullDegree(
                    1,
                    birthDateTime,
                    locationOffset
                ))[0].toDouble(),
                (getPlanetFullDegree(
                    0,
                    birthDateTime,
                    locationOffset
                ))[0].toDouble()
            )]
        // The Sun's sign id at lunarAmanta is the amantaSignId that GetSamavastra uses for both
        // the year offset and the ritu.
        val debugSignId = PlanetSignHelper().getPlanetSignId("Sun", lunarAmanta, locationOffset)
        val debugSignId1 =
            PlanetSignHelper().getPlanetSignId("Sun", lunarAmanta, locationOffset)
        // Calendar.MONTH is 0-based, hence the +1 that SweDate expects. The fields are read in the
        // device's default time zone. The time is folded into decimal hours: 14:30:36 gives 14 +
        // 0.5 + 0.01 = 14.51.
        val vedicCal = java.util.Calendar.getInstance()
        vedicCal.time = birthDateTime
        val year = vedicCal.get(java.util.Calendar.YEAR)
        val month = vedicCal.get(java.util.Calendar.MONTH) + 1
        val date = vedicCal.get(java.util.Calendar.DAY_OF_MONTH)
        val hour = vedicCal.get(java.util.Calendar.HOUR_OF_DAY)
        val min = vedicCal.get(java.util.Calendar.MINUTE)
        val sec = vedicCal.get(java.util.Calendar.SECOND)
        val millis = vedicCal.get(java.util.Calendar.MILLISECOND)

        val fractionOfHour =
            hour.toDouble() + min.toDouble() / 60.0 + sec.toDouble() / 3600.0 + millis.toDouble() / 3600000.0

        // The final true selects the Gregorian calendar in SweDate.
        val birthDate = SweDate(
            year,
            month,
            date,
            fractionOfHour,
            true
        )

        // toInt truncates the Julian day toward zero, which drops the fraction of the day.
        val debugJdDate = getJulDay(birthDate).toInt()
        println("Julian Date" + debugJdDate)

        val locationOffsetNew = calcLocationOffsetNew(locationOffset)
        val sunRiseSunSet =
            SunRiseSunSet().get(birthDateTime, latitude, longitude, locationOffset)
        val debugSunRiseTime = sunRiseSunSet.riseTime

        // The two calls search backward and forward from birth. Each search can take tens of
        // thousands of one-minute steps, with two longitude lookups per step.
        val debugLastNewMoon = new_moon(
            birthDateTime,
            tithiId,
            -1
        )
        val debugNextNewMoon = new_moon(
            birthDateTime,
            tithiId,
            1
        )

        println("last_new_moon ==> $debugLastNewMoon")
        println("next_new_moon ==> $debugNextNewMoon")

        // This is the Sun's sign id at the moment the backward search returned.
        val thisSolarMonth =
            PlanetSignHelper().getPlanetSignId("Sun", debugLastNewMoon, locationOffset)

        PlanetSignHelper().getPlanetSignId("Sun", birthDateTime, locationOffset)

        val nextSolarMonth =
            PlanetSignHelper().getPlanetSignId("Sun", debugNextNewMoon, locationOffset)
        println("this_solar_month ==> $thisSolarMonth")
        println("next_solar_month ==> $nextSolarMonth")

        // The month number is the Sun's sign at the earlier search result, raised by one when the
        // Sun shows the same sign at the later result. Example: signs 5 and 5 give 6, while signs
        // 5 and 6 give 5.
        var lunar_month = if (thisSolarMonth == nextSolarMonth) {
            thisSolarMonth + 1
        } else {
            thisSolarMonth
        }

        // Wraps a value past 12 back into range, so 13 becomes 1.
        if (lunar_month > 12) {
            lunar_month %= 12
        }

        lunarMonthPurnimanta(lunar_month.toString())

        // From tithi 15 onward, and only when the two sign ids differ, the month advances once
        // more modulo 12. Example: 5 becomes 6.
        lunar_month = if (tithiId >= 15 && thisSolarMonth != nextSolarMonth) {
            (lunar_month + 1) % 12
        } else {
            lunar_month
        }

        // The hora field of getHoraForTime's result, for this moment, place and offset, becomes
        // the first row.
        val horaModel = HoraHelper(context).getHoraForTime(
            birthDateTime, latitude, longitude, locationOffset
        )
        details.add(DetailsModel("Hora", horaModel.hora))
        // GetSamavastra supplies the text for the next two rows: the Shaka year with its name, and
        // the ritu.
        val lunarData = GetSamavastra(
            birthDateTime, debugSignId
        )
        details.add(DetailsModel("Shaka Samvat - Lunar Year", lunarData.lunaraYear))
        details.add(DetailsModel("Ritu", lunarData.ritu))
        // This section shares subType LUNARMONTH with calculateHoraDashboard and
        // calculateLunarMonth, which add only the hora row.
        val model = BirthPanchangModel(
            "Lunar Month & Hora",
            "",
            subType = "LUNARMONTH",
            details
        )
        resultModels.add(model)
        return this
    }

    private fun sunRise(
        jdDate: Int,
        latitude: String,
        longitude: String,
        timeZone: String
    ): String {

        val sunRiseDbl = DblObj()
        val savalp_err = StringBuffer()
        val t1: Float = (jdDate - timeZone.toFloat()) / 24
        val planet_id = StringBuffer("0")
        val planetName = StringBuffer(latitude)

        val rsmi =
            SyreRelApp.swissEph!!.swe_rise_trans(
                t1.toDouble(), SweConst.SE_SUN, planet_id, 0, 0, doubleArrayOf(
                    longitude.toDouble(), latitude.toDouble(), 0.0
                ), 0.0, 0.0, sunRiseDbl, savalp_err
            )

        // Both branches write to standard error. The error text is written when the ephemeris
        // filled it; otherwise the returned value is printed in hex.
        if (savalp_err.length > 0) {
            System.err.println("Warning: $savalp_err")
        } else {
            System.err.println(String.format("Warning, different flags used (0x%x)", rsmi))
        }

        println(" sunRiseDbl " + sunRiseDbl.toString())

        return ""
    }

    /**
     * Converts an offset in seconds to decimal hours: 19800 gives 5.5 and -18000 gives -5.0. A
     * non-numeric string makes toFloat throw NumberFormatException.
     */
    private fun calcLocationOffsetNew(locationOffset: String): String {
        val numberTemp = (locationOffset.toFloat() / 60 / 60)

        println("decimalOffset==> $numberTemp")

        return numberTemp.toString()
    }

    /**
     * Lighter variant for the dashboard. It adds only the hora row, under the same title and
     * subType as calculateHora, and runs no new-moon or tithi search.
     */
    fun calculateHoraDashboard(): BirthPanchangHelper {
        val details = mutableListOf<DetailsModel>()
        val horaModel = HoraHelper(context).getHoraForTime(
            birthDateTime, latitude, longitude, locationOffset
        )
        details.add(DetailsModel("Hora", horaModel.hora))

        val model = BirthPanchangModel(
            "Lunar Month & Hora",
            "",
            subType = "LUNARMONTH",
            details
        )
        resultModels.add(model)
        return this
    }

    /**
     * Derives the Shaka year, the year name from a 60-year cycle, and the ritu from the Julian day
     * of birth and amantaSignId. saka is taken from the full count before kaliYear is reduced to
     * its cycle position, so both values come from one count. The returned LunarDataModel carries
     * lunaraYear as "saka - name" and carries ritu.
     */
    private fun GetSamavastra(birthDateTime: Date, amantaSignId: Int): LunarDataModel {
        val data = LunarDataModel()

        val calendar = Calendar.getInstance()
        calendar.time = birthDateTime

        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1
        val date = calendar.get(Calendar.DAY_OF_MONTH)
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val min = calendar.get(Calendar.MINUTE)
        val sec = calendar.get(Calendar.SECOND)
        val millis = calendar.get(Calendar.MILLISECOND)

        val fractionOfHour = hour.toDouble() + min / 60.0 + sec / 3600.0 + millis / 3600000.0

        // Same decimal-hour SweDate construction as in calculateHora, with the Gregorian flag set.
        val birthDate = SweDate(year, month, date, fractionOfHour, true)

        val julianDate = getJulDay(birthDate).toInt()
        println("Julian Date" + julianDate)

        // The Julian day was truncated to a whole number, so ahar always has a fractional part of
        // .5.
        val ahar = julianDate - 588465.5
        println("ahar" + ahar)

        // The sign id shifts the day count by (4 - amantaSignId) * 30 days before the division:
        // sign 1 adds 90 days, sign 4 adds none, and sign 12 subtracts 240. toInt truncates toward
        // zero.
        var kaliYear = ((ahar + (4 - amantaSignId) * 30) / 365.25636).toInt()
        println("kali" + kaliYear)
        // Example: a count of 5124 gives saka 1945.
        val saka = kaliYear - 3179
        println("saka" + saka)

        val kalVal = (kaliYear + 27 + ((211 * kaliYear) - 108) / 18000) % 60
        // From 4009 on, the count is replaced by a position within a 60-year cycle. Example: 5124
        // becomes (5124 - 14) % 60 = 10.
        if (kaliYear >= 4009) {
            kaliYear = (kaliYear - 14) % 60
        }
        println("kali 2" + kaliYear)
        // Position within the 60-year cycle of year names
        val samvatYear = (kaliYear + 27 + ((211 * kaliYear) - 108) / 18000) % 60
        println("samvatYear" + samvatYear)

        val rituCalculaion = floor(((amantaSignId - 1) / 2).toDouble())
        val ritualRes = getRitualArray(rituCalculaion.toInt())
        println("RituCalculation" + rituCalculaion)

        val yearHoraList = sanskritYear
        val yearData = yearHoraList[0]

        // Continuing the example, the cycle value 10 gives (10 + 27 + (2110 - 108) / 18000) % 60 =
        // 37, because the integer division contributes 0, so index 36 is read. samvatYear values 0
        // and 1 both read index 0, and the largest index read is 58.
        val yearData_yr = if (samvatYear > 0) {
            yearHoraList[samvatYear - 1]
        } else {
            yearHoraList[samvatYear]
        }
        val yearNow = yearData_yr.yearName

        println("Shaka Samvar - Lunar Year " + saka + " " + yearNow)
        println("Ritu " + ritualRes)

        data.lunaraYear = "$saka - $yearNow"
        data.ritu = ritualRes

        return data
    }

    /**
     * Returns a moment near a tithi boundary, found by one-minute steps from critical. tithiid is
     * taken as the tithi at critical without being recomputed; only the later steps call
     * getTithiIdNew. The loop runs until the target tithi appears, which can take close to a lunar
     * month of minutes.
     */
    private fun new_moon(critical: Date, tithiid: Int, doo: Int): Date {

        val calendar = Calendar.getInstance()
        calendar.time = critical

        if (doo == -1) {
            // Step back minute by minute until tithi 2, then return the minute after
            var thisTithi = tithiid
            while (thisTithi != 2) {
                calendar.add(Calendar.MINUTE, -1)
                val sunLongVal = getPlanetFullDegree(0, calendar.time, locationOffset)[0].toDouble()
                val moonLongVal = getPlanetFullDegree(1, calendar.time, locationOffset)[0].toDouble()
                thisTithi = getTithiIdNew(moonLongVal, sunLongVal)
            }
            // Going backward, the first minute that reads 2 is the last minute of tithi 2, so
            // adding one minute gives the first minute after it. If tithiid is already 2, the loop
            // is skipped and critical plus one minute is returned.
            calendar.add(Calendar.MINUTE, 1)
            return calendar.time
        } else {
            // Step forward minute by minute until tithi 1
            var thisTithi = tithiid
            while (thisTithi != 1) {
                calendar.add(Calendar.MINUTE, 1)
                val sunLongVal = getPlanetFullDegree(0, calendar.time, locationOffset)[0].toDouble()
                val moonLongVal = getPlanetFullDegree(1, calendar.time, locationOffset)[0].toDouble()
                thisTithi = getTithiIdNew(moonLongVal, sunLongVal)
            }

            // If tithiid is already 1, the loop is skipped and critical comes back unchanged;
            // otherwise this is the first minute that reads 1.
            return calendar.time

        }
    }

    /**
     * Adds a section titled Hora with subType LUNARMONTH, holding only the hora row at birth.
     */
    fun calculateLunarMonth(): BirthPanchangHelper {
        val details = mutableListOf<DetailsModel>()
        val horaModel = HoraHelper(context).getHoraForTime(
            birthDateTime, latitude, longitude, locationOffset
        )
        details.add(DetailsModel("Hora", horaModel.hora))

        val model = BirthPanchangModel(
            "Hora",
            "",
            subType = "LUNARMONTH",
            details
        )
        resultModels.add(model)
        return this
    }

    /**
     * Builds the Dina section. Weekday names are formatted with Locale.US because getDayName,
     * getVedicDayOfBirth and getVedicMantra compare against English names; the formatting uses the
     * default time zone. The solar day is the civil weekday of birthDateTime. The vedic day comes
     * from getVedicDay for this place, and the ruling planet, element, dosha, guna, Aditya and
     * mantra all follow from it.
     */
    fun calculateDina(): BirthPanchangHelper {
        val details = mutableListOf<DetailsModel>()
        var solarDayOfWeek = SimpleDateFormat(
            "EEEE",
            Locale.US
        ).format(birthDateTime)
        details.add(DetailsModel("Solar Day", getDayName(solarDayOfWeek)))
        val vedicDay: Date =
            getVedicDay(birthDateTime, latitude, longitude, locationOffset)
        solarDayOfWeek = SimpleDateFormat(
            "EEEE",
            Locale.US
        ).format(vedicDay)
        details.add(DetailsModel("Vedic Day", getDayName(solarDayOfWeek)))

        // The planet of the first hora of the vedic day is the ruling planet. Element, dosha and
        // guna are all looked up from that planet's name.
        val rulingPlanet = HoraHelper(context).getFirstHoraForDate(vedicDay)
        details.add(DetailsModel("Ruling Planet", rulingPlanet))
        val element = getElement(rulingPlanet)
        details.add(DetailsModel("Element", element))
        details.add(DetailsModel("Dosha", getDosha(rulingPlanet)))
        details.add(DetailsModel("Guna", getGuna(rulingPlanet)))



        // The vedic day is formatted again as an English weekday, because the two lookups below
        // need that name and not the localized text from getDayName.
        val vedicTimeBirthDay =
            SimpleDateFormat(
                "EEEE",
                Locale.US
            ).format(
                vedicDay
            )
        details.add(DetailsModel("Adithya based on Vedic day of birth", getVedicDayOfBirth(vedicTimeBirthDay)))

        details.add(DetailsModel("Mantra", getVedicMantra(vedicTimeBirthDay)))
        val model = BirthPanchangModel(
            "Dina",
            "Solar Day",
            subType = "DINA",
            details
        )
        resultModels.add(model)
        return this
    }

    /**
     * Builds the Lord of the Year section from the Sun's sign ingress that precedes 1 June of the
     * birth year. Starting on 1 June at the birth's clock time, it steps back one minute at a time
     * while the Sun keeps the sign it has then. This can take about a month of minutes, with a Sun
     * lookup at each step. Sun, Moon and ascendant signs are then read at the ingress moment for
     * the birth place, and their lords become rows, together with the natal ascendant's lord.
     */
    fun calculateLordOfTheYear(): BirthPanchangHelper {
        val details = mutableListOf<DetailsModel>()

        var setTime = Calendar.getInstance()
        setTime.time = birthDateTime
        // Calendar.MONTH is 0-based, so 5 is June. The birth's hour and minute are kept.
        setTime.set(Calendar.MONTH, 5)
        setTime.set(Calendar.DATE, 1)

        val setTimesunLongVal = getPlanetFullDegree(0, setTime.time, locationOffset)[0].toDouble()
        val startSignNumber = ceil(setTimesunLongVal / 30).toInt()

        // Step back until the Sun leaves the sign it occupies on 1 June
        while (ceil((getPlanetFullDegree(0, setTime.time, locationOffset)[0].toDouble()) / 30).toInt() == startSignNumber) {
            setTime.add(Calendar.MINUTE, -1)
        }

        // The loop stops on the first minute already in the previous sign, so one minute forward
        // is the first minute of the sign held on 1 June. Example: with the Sun in sign 3 on 1
        // June, the loop ends at the last minute that reads 2, and this step returns to the first
        // minute that reads 3.
        setTime.add(Calendar.MINUTE, 1)

        val dateFormate = SimpleDateFormat(
            "dd MMM yyyy - hh:mm a", Locale.US
        )
        val d2 = dateFormate.format(setTime.time)
        val sunLongVal = getPlanetFullDegree(0, setTime.time, locationOffset)[0].toDouble()
        val moonLongVal = getPlanetFullDegree(1, setTime.time, locationOffset)[0].toDouble()

        val ascendantLongVal =
            getAscendantFullDegree(setTime.time, latitude, longitude, locationOffset)[0].toDouble()
        val sunSign = ceil(sunLongVal / 30).toInt()
        val moonSign = ceil(moonLongVal / 30).toInt()
        val ascSign = ceil(ascendantLongVal / 30).toInt()

        println("Time==> ${setTime.time}")

        var sLev1 = getSignName(sunSign)
        val mLev1 = getSignName(moonSign)

        // signsAndLords is indexed by sign number - 1, and column 1 holds the lord's name, so
        // these lookups need sign numbers 1..12.
        val sunLord = signsAndLords[sunSign - 1][1].toString()
        val moonLord = signsAndLords[moonSign - 1][1].toString()
        // The natal lagna lord uses the ascendant sign computed at construction, not the one at
        // the ingress moment.
        val birthAscLord = signsAndLords[ascendentantSignNumber - 1][1].toString()
        val ascLord = signsAndLords[ascSign - 1][1].toString()
        println("ascendentantSignNumber==> $ascendentantSignNumber")


        details.add(DetailsModel("Lord of Varsh Sun", sunLord))
        details.add(DetailsModel("Lord of Varsh Moon", moonLord))
        details.add(DetailsModel("Lord of Natal Lagna", birthAscLord))
        details.add(DetailsModel("Lord of Varsh Lagna", ascLord))

        val model = BirthPanchangModel(
            "LordOfTheYear",
            "Solar Day",
            subType = "LORD OF THE YEAR",
            details
        )
        resultModels.add(model)

        return this
    }

    /**
     * Maps an English weekday name, matched exactly and case-sensitively, to its Aditya. Any other
     * string yields an empty string.
     */
    private fun getVedicDayOfBirth(vedicBirthDay: String): String {
        var solarBirthDay = ""
        if (vedicBirthDay == "Sunday") {
            solarBirthDay = "Indra Aditya"
        } else if (vedicBirthDay == "Monday") {
            solarBirthDay = "Varuna Aditya"
        } else if (vedicBirthDay == "Tuesday") {
            solarBirthDay = "Amsa Aditya"
        } else if (vedicBirthDay == "Wednesday") {
            solarBirthDay = "Mitra Aditya"
        } else if (vedicBirthDay == "Thursday") {
            solarBirthDay = "Dhatr Aditya"
        } else if (vedicBirthDay == "Friday") {
            solarBirthDay = "Bhaga Aditya"
        } else if (vedicBirthDay == "Saturday") {
            solarBirthDay = "Aryaman Aditya"
        }
        return solarBirthDay
    }

    /**
     * Uses the same weekday keys as getVedicDayOfBirth and returns the Aditya name with the "Aum
     * Ghrini" prefix. Unmatched input gives an empty string.
     */
    private fun getVedicMantra(vedicBirthDay: String): String {
        var solarBirthDay = ""
        if (vedicBirthDay == "Sunday") {
            solarBirthDay = "Aum Ghrini Indra Aditya"
        } else if (vedicBirthDay == "Monday") {
            solarBirthDay = "Aum Ghrini Varuna Aditya"
        } else if (vedicBirthDay == "Tuesday") {
            solarBirthDay = "Aum Ghrini Amsa Aditya"
        } else if (vedicBirthDay == "Wednesday") {
            solarBirthDay = "Aum Ghrini Mitra Aditya"
        } else if (vedicBirthDay == "Thursday") {
            solarBirthDay = "Aum Ghrini Dhatr Aditya"
        } else if (vedicBirthDay == "Friday") {
            solarBirthDay = "Aum Ghrini Bhaga Aditya"
        } else if (vedicBirthDay == "Saturday") {
            solarBirthDay = "Aum Ghrini Aryaman Aditya"
        }
        return solarBirthDay
    }

    /**
     * Walks forward one minute at a time from birth and records the next two tithis. At the first
     * change, the new tithi is added as "id. name". At the second change, that entry gets " upto "
     * plus the first minute of the following tithi, and the following tithi is appended without an
     * end time. The loop stops at two entries, so the result always has exactly two. Example for a
     * birth in tithi 7: "8. name upto time" and "9. name".
     */
    fun calculateNextTithi(): List<DetailsModel> {
        val innerModels = mutableListOf<DetailsModel>()
        val searchedModels = mutableListOf<DetailsModel>()

        val backCalendar = Calendar.getInstance()
        backCalendar.time = birthDateTime

        val allTithi = panchangTithiModels[getTithiId(
            getPlanetFullDegree(1, birthDateTime, locationOffset)[0].toDouble(),
            getPlanetFullDegree(0, birthDateTime, locationOffset)[0].toDouble()
        )]

        println(":// alltithi called $allTithi")

        val curretTithiId = allTithi.tithiId
        var nextTithiId = curretTithiId

        while (innerModels.size != 2) {
            backCalendar.add(Calendar.MINUTE, 1)
            val nextTithi = panchangTithiModels[getTithiId(
                getPlanetFullDegree(1, backCalendar.time, locationOffset)[0].toDouble(),
                getPlanetFullDegree(0, backCalendar.time, locationOffset)[0].toDouble()
            )]

            // No locale is given, so month and AM/PM text follow the device's default locale. The
            // zone is the calendar's own, which is the default zone.
            val dateFormate = SimpleDateFormat(
                "MMM dd, hh:mm a"
            )
            dateFormate.timeZone = backCalendar.timeZone
            val d2 = dateFormate.format(backCalendar.time)
            println(d2)

            // nextTithiId starts at the birth tithi, so the first change seen is the end of the
            // birth tithi.
            if (nextTithi.tithiId != nextTithiId) {

                // The last entry is removed, its title is extended, and the same object is
                // appended again. It was the only element at that point, so it stays first.
                if (innerModels.size > 0) {
                    val lastTitlePos = innerModels[innerModels.size - 1]
                    innerModels.removeAt(innerModels.size - 1)
                    lastTitlePos.title = lastTitlePos.title + " upto " + d2
                    innerModels.add(lastTitlePos)

                    innerModels.add(
                        DetailsModel(
                            nextTithi.tithiId.toString() + ". " + nextTithi.tithi,
                            ""
                        )
                    )
                } else {
                    innerModels.add(
                        DetailsModel(
                            nextTithi.tithiId.toString() + ". " + nextTithi.tithi,
                            ""
                        )
                    )
                }
                nextTithiId = nextTithi.tithiId
            }
        }

        println(":// innerModels $innerModels")

        return innerModels
    }

    /**
     * Finds when the birth tithi ends. It steps forward a minute at a time until the tithi
     * differs, steps back one minute to the last minute still in the birth tithi, and returns one
     * entry "id. name upto time" for that minute. The Calendar itself is stored in the
     * DetailsModel. calculateTithi subtracts the stored times of this entry and
     * calculatePreviousTithi's entry to get the tithi's length.
     */
    fun calculateCurrentTithi(): List<DetailsModel> {
        val innerModels = mutableListOf<DetailsModel>()

        val backCalendar = Calendar.getInstance()
        backCalendar.time = birthDateTime

        val allTithi = panchangTithiModels[getTithiId(
            getPlanetFullDegree(1, birthDateTime, locationOffset)[0].toDouble(),
            getPlanetFullDegree(0, birthDateTime, locationOffset)[0].toDouble()
        )]

        println(":// alltithi called $allTithi")

        var curretTithiId = allTithi.tithiId
        var previousTithiId = allTithi.tithiId

        while (true) {
            backCalendar.add(Calendar.MINUTE, 1)
            val currentTithi = panchangTithiModels[getTithiId(
                getPlanetFullDegree(1, backCalendar.time, locationOffset)[0].toDouble(),
                getPlanetFullDegree(0, backCalendar.time, locationOffset)[0].toDouble()
            )]

            val dateFormate = SimpleDateFormat(
                "MMM dd, hh:mm a"
            )
            dateFormate.timeZone = backCalendar.timeZone

            if (curretTithiId != currentTithi.tithiId) {

                // Back to the last minute of the current tithi
                backCalendar.add(Calendar.MINUTE, -1)
                val temp = panchangTithiModels[getTithiId(
                    getPlanetFullDegree(1, backCalendar.time, locationOffset)[0].toDouble(),
                    getPlanetFullDegree(0, backCalendar.time, locationOffset)[0].toDouble()
                )]

                val s1 =
                    temp.tithiId.toString() + ". " + temp.tithi + " upto " + dateFormate.format(
                        backCalendar.time
                    )

                // The mutable backCalendar is handed to the model as it is. Breaking straight away
                // keeps the calendar from being moved again after it is stored.
                innerModels.add(DetailsModel(s1, "", backCalendar))
                break
            }
        }
        return innerModels

    }

    /**
     * Steps backward a minute at a time from birth. The first minute whose tithi differs is the
     * last minute of the preceding tithi. That tithi's id, name and time form the single entry,
     * and the Calendar is stored the same way as in calculateCurrentTithi.
     */
    fun calculatePreviousTithi(): List<DetailsModel> {
        val innerModels = mutableListOf<DetailsModel>()

        val backCalendar = Calendar.getInstance()
        backCalendar.time = birthDateTime

        val allTithi = panchangTithiModels[getTithiId(
            getPlanetFullDegree(1, birthDateTime, locationOffset)[0].toDouble(),
            getPlanetFullDegree(0, birthDateTime, locationOffset)[0].toDouble()
        )]

        println(":// alltithi called $allTithi")

        var curretTithiId = allTithi.tithiId
        var previousTithiId = allTithi.tithiId

        while (true) {
            backCalendar.add(Calendar.MINUTE, -1)
            val currentTithi = panchangTithiModels[getTithiId(
                getPlanetFullDegree(1, backCalendar.time, locationOffset)[0].toDouble(),
                getPlanetFullDegree(0, backCalendar.time, locationOffset)[0].toDouble()
            )]

            val dateFormate = SimpleDateFormat(
                "MMM dd, hh:mm a"
            )
            dateFormate.timeZone = backCalendar.timeZone

            if (curretTithiId != currentTithi.tithiId) {
                // temp recomputes the tithi for the same minute, so it names the same tithi as
                // currentTithi.
                val temp = panchangTithiModels[getTithiId(
                    getPlanetFullDegree(1, backCalendar.time, locationOffset)[0].toDouble(),
                    getPlanetFullDegree(0, backCalendar.time, locationOffset)[0].toDouble()
                )]

                val s1 =
                    temp.tithiId.toString() + ". " + temp.tithi + " upto " + dateFormate.format(
                        backCalendar.time
                    )

                // As in calculateCurrentTithi, backCalendar is stored and the loop breaks at once.
                innerModels.add(DetailsModel(s1, "", backCalendar))
                val previousTithi =
                    ":// calculatePreviousTithi $innerModels"
                println(previousTithi)
                break
            }
        }
        return innerModels
    }

    /**
     * go to that date
     * then step forward until tithi 30 comes up
     */
    private fun lunarPurnimantaCalculations(tithiId: Int, newDate: Date, locOff: String): Date {
        val updatedDate = Date()

        val detailsDate = newDate
        val calendar = Calendar.getInstance()
        calendar.time = detailsDate

        // Tithi 30 returns newDate's moment unchanged. Otherwise the method jumps ahead one day
        // for each tithi lying between the current one and tithi 30, so a birth late in its tithi
        // is not carried past tithi 30, then walks forward in 30-minute steps. A tithi lasts far
        // longer than 30 minutes, so a step cannot pass over tithi 30 entirely.
        if (tithiId != 30) {
            // Example: a birth in tithi 10 jumps 19 days, while a birth in tithi 29 jumps none and
            // starts walking at once.
            val daysToAdd = 29 - tithiId
            calendar.add(Calendar.DATE, daysToAdd)
            while (true) {
                val updatedTithiId = panchangTithiModels[getTithiId(
                    getPlanetFullDegree(1, calendar.time, locationOffset)[0].toDouble(),
                    getPlanetFullDegree(0, calendar.time, locationOffset)[0].toDouble()
                )].tithiId
                if (updatedTithiId == 30) {
                    break
                } else {
                    calendar.add(Calendar.MINUTE, 30)
                }
            }
        }
        return calendar.time
    }

    /**
     * Finds a moment inside tithi 30 at or after newDate. calculateHora reads the Sun's sign at
     * that moment. When tithiId is 30, newDate comes back unchanged.
     */
    private fun lunarCalculations(tithiId: Int, newDate: Date, locationOffset: String): Date {
        var updatedDate: Date
        val detailsDate = newDate
        val calendar = Calendar.getInstance()
        calendar.time = detailsDate

        println("Birth Time ===> $newDate")

        if (tithiId != 30) {
            // Jumps as many days as lunarPurnimantaCalculations does, then walks forward in
            // 30-minute steps until the tithi reads 30. The result lies inside tithi 30 but is not
            // necessarily its start.
            val daysToAdd = 29 - tithiId
            calendar.add(Calendar.DATE, daysToAdd)

            while (true) {
                val updatedTithiId = panchangTithiModels[getTithiId(
                    getPlanetFullDegree(1, calendar.time, locationOffset)[0].toDouble(),
                    getPlanetFullDegree(0, calendar.time, locationOffset)[0].toDouble()
                )].tithiId
                if (updatedTithiId == 30) {
                    println("Tithi Id 30 Time ===> ${calendar.time}")
                    break
                } else {
                    calendar.add(Calendar.MINUTE, 30)
                }
            }
        }

        updatedDate = calendar.time
        return updatedDate
    }


    /**
     * Builds the Tithi section. It first runs the three minute-by-minute tithi searches and the
     * purnimanta search. When showAllTithi is set, it then adds the amanta and purnimanta month
     * names, the previous, ghatak, next and current tithi rows, and the share of the tithi still
     * to run. The rows that always follow describe the birth tithi from panchangTithiModels, its
     * expired part as a zodiac point, and the Tithi Bija sign.
     */
    fun calculateTithi(showAllTithi: Boolean = true): BirthPanchangHelper {
        val tithi = panchangTithiModels[getTithiId(moonFullDegree, sunFullDegree)]
        val details = mutableListOf<DetailsModel>()

        val nextTithi = calculateNextTithi()
        val currentTithi = calculateCurrentTithi()
        val previousTithi = calculatePreviousTithi()

        val convertedDate =
            lunarPurnimantaCalculations(
                tithi.tithiId,
                birthDateTime,
                locationOffset
            )
        val lunarMonth =
            panchangTithiModels[getTithiId(
                getPlanetFullDegree(1, convertedDate, locationOffset)[0].toDouble(),
                getPlanetFullDegree(0, convertedDate, locationOffset)[0].toDouble()
            )]

        // The Sun's sign id at the tithi-30 moment found after birth. It names the AMANTA month
        // and, after adjustment, the PURNIMANTA month.
        var sunSignId =
            PlanetSignHelper().getPlanetSignId(
                "Sun",
                convertedDate,
                locationOffset
            )

        println("Sign Id ==> " + sunSignId)

        println("lunarMonth.tithiId==> ${lunarMonth.tithiId}")
        val sunSignIdBirthDate =
            PlanetSignHelper().getPlanetSignId(
                "Sun",
                birthDateTime,
                locationOffset
            )

        val tithiWhenBorn =
            panchangTithiModels[getTithiId(
                getPlanetFullDegree(1, birthDateTime, locationOffset)[0].toDouble(),
                getPlanetFullDegree(0, birthDateTime, locationOffset)[0].toDouble()
            )]


        if (showAllTithi) {
            details.add(
                DetailsModel(
                    lunarMonthAmanta(sunSignId.toString()),
                    "AMANTA"
                )
            )

            // For a birth in tithi 16 or later, the purnimanta month is one sign further on, and
            // 13 then wraps to 1. Example: sign 12 with birth tithi 20 gives 13, which is shown as
            // 1.
            sunSignId =
                if (tithiWhenBorn.tithiId > 15) {
                    sunSignId + 1
                } else {
                    sunSignId
                }

            sunSignId =
                if (sunSignId == 13) {
                    1
                } else {
                    sunSignId
                }

            details.add(
                DetailsModel(
                    lunarMonthAmanta(
                        sunSignId.toString()
                    ),
                    "PURNIMANTA"
                )
            )

            // Each of the three tithi helpers returns a non-empty list, so index 0 is always
            // present: previous and current return one entry each, and next returns two.
            details.add(
                DetailsModel(
                    previousTithi[0].title,
                    "PRE_TITHI"
                )
            )

            details.add(
                DetailsModel(
                    getGhatakDetails(tithi.tithiId),
                    "GHATAK"
                )
            )
            details.add(
                DetailsModel(
                    nextTithi[0].title,
                    "NEXT_TITHI"
                )
            )
            details.add(
                DetailsModel(
                    currentTithi[0].title,
                    "CURRENT_TITHI"
                )
            )

            // timeSpan is the length of the current tithi in milliseconds. It runs from the last
            // minute of the previous tithi to the last minute of the current one. The time still
            // remaining is measured from birthDateTime.
            // A 20-hour tithi with 5 hours to run shows 25% left.
            val timeSpan = currentTithi[0].time.time.time - previousTithi[0].time.time.time
            val nextTime = currentTithi[0].time.time.time - birthDateTime.time
            println(":// portion of tithi $timeSpan")

            // The percentage is truncated by toInt, so 24.9 shows as 24.
            val portionLeft = nextTime / timeSpan.toDouble() * 100
            println(":// portion of tithi $portionLeft")
            details.add(
                DetailsModel(
                    portionLeft.toInt().toString() + "% left",
                    "TITHI_PORTION"
                )
            )
        }

        // The current tithi title is added outside the showAllTithi block, so it appears even when
        // the detailed rows are left out.
        details.add(DetailsModel(currentTithi[0].title, ""))

        // Goddess, Planet, Direction, Guna and Dagdha Rashis all come from the birth tithi's
        // model, not from the time searches.
        details.add(
            DetailsModel(
                "Goddess",
                tithi.devata
            )
        )
        details.add(
            DetailsModel(
                "Planet",
                tithi.planet
            )
        )

        details.add(
            DetailsModel(
                "Direction",
                tithi.direction
            )
        )

        details.add(
            DetailsModel(
                "Guna",
                tithi.guna
            )
        )

        details.add(
            DetailsModel(
                "Dagdha Rashis",
                tithi.dagdhaRashis
            )
        )

        // Bhukta Tithi Sphuta: the expired part of the tithi mapped onto the zodiac

        val tlPoint = getCalcData(sunFullDegree, moonFullDegree)
        println("tithiLeft ==> ${tlPoint.tithiLeft}")
        // tithiLeft lies in (0, 100], so the final point is tithiExpired × 3.6 degrees and stays
        // below 360. Example: tithiLeft 60 gives 40 expired and 0.4 × 12 = 4.8 signs, that is 120
        // degrees from four whole signs plus 24 from 0.8 of a sign, for 144 degrees. An expired
        // share of 75 gives exactly 9.0 signs, which is 270 degrees.
        var tithiExpired = 100.0 - tlPoint.tithiLeft
        println("tithiExpired ==> $tithiExpired")

        var ConvertDecimal = (tithiExpired / 100.0)
        println("ConvertDecimal ==> $ConvertDecimal")
        var TithiConv = (ConvertDecimal * 12)
        println("TithiConv ==> $TithiConv")
        val SignCrossed = (floor(TithiConv) * 30)
        println("SignCrossed ==> $SignCrossed")
        val TithiBalance = (TithiConv - floor(TithiConv))
        println("TithiBalance ==> $TithiBalance")
        val TithiDegree = (TithiBalance * 30)
        println("TithiDegree ==> $TithiDegree")
        val FinalBhuktaTithiDegree = (TithiDegree + SignCrossed)
        println("FinalBhuktaTithiDegree ==> $FinalBhuktaTithiDegree")
        var nakshtraBhuktaVal = getNakshatraName(FinalBhuktaTithiDegree)

        var bhutaTithiSphuta = getSignName(getSignNumberFromFullDegree(FinalBhuktaTithiDegree))
        // toDMS receives the degree within the sign, and its result is split on single spaces. The
        // first token goes before the sign name and the second after it, so toDMS must yield at
        // least two tokens.
        var dmsBhutaTithiSphuta = toDMS(
            FinalBhuktaTithiDegree % 30
        ).trim().toString().split("\\ ".toRegex())
        var dmsBhutaTithiSphutaVal =
            dmsBhutaTithiSphuta[0] + " " + bhutaTithiSphuta + " " + dmsBhutaTithiSphuta[1] + " - " + nakshtraBhuktaVal.nakshatra
        details.add(
            DetailsModel(
                "Bhukta Tithi Sphuta",
                dmsBhutaTithiSphutaVal
            )
        )

        /*Planet of Ruling
        Sign Number
        Tithi Bija
         */

        var rulingPlanet = tithi.planet;
        println("rulingPlanet ==> $rulingPlanet")

        // The sign of the tithi's ruling planet at birth. Names match case-insensitively, and a
        // planet name outside this list falls back to sign 1.
        var tlSign = when {
            rulingPlanet.equals("Sun", true) -> sunSignNumber
            rulingPlanet.equals("Moon", true) -> moonSignNumber
            rulingPlanet.equals("Mars", true) -> marsSignNumber
            rulingPlanet.equals("Mercury", true) -> mercurySignNumber
            rulingPlanet.equals("Jupiter", true) -> jupiterSignNumber
            rulingPlanet.equals("Venus", true) -> venusSignNumber
            rulingPlanet.equals("Saturn", true) -> saturnSignNumber
            rulingPlanet.equals("Rahu", true) -> rahuSignNumber
            rulingPlanet.equals("Ketu", true) -> ketuSignNumber
            else -> 1
        }
        println("TlSign ==> $tlSign")

        // tithiSignKey is the sign six places on, wrapping within 1..12: sign 4 gives 10, and sign
        // 9 gives 3.
        var tithiSignKey = tlSign + 6;
        if (tithiSignKey > 12) {
            tithiSignKey = tlSign - 6;
        }

        println("TithiSignKey ==> $tithiSignKey")

        var sumTithi1 = abs(moonSignNumber - tithiSignKey)

        var findNum = 0
        // findNum counts signs inclusively from the Moon's sign forward to tithiSignKey. Moon 5
        // with key 10 gives 6, and Moon 11 with key 3 gives 13 - 8 = 5. When the two are equal, it
        // is 1.
        if (moonSignNumber > tithiSignKey) {
            findNum = 13 - (moonSignNumber - tithiSignKey)
        } else {
            findNum = tithiSignKey - moonSignNumber + 1
        }

        println("findNum ==> $findNum")

        // Counts findNum signs on from tithiSignKey and wraps once into 1..12. Key 10 with findNum
        // 6 gives 15, which wraps to 3; key 3 with findNum 5 gives 7.
        var TithiSignMnKey = findNum + (tithiSignKey - 1)
        if (TithiSignMnKey > 12) {
            TithiSignMnKey = TithiSignMnKey - 12
        }

        println("TithiSignMnKey ==> $TithiSignMnKey")

        val bija = getSignName(TithiSignMnKey)



        details.add(
            DetailsModel(
                "Tithi Bija",
                bija
            )
        )
        resultModels.add(
            BirthPanchangModel(
                "Tithi",
                "Moon Phase",
                subType = "TITHI",
                details
            )
        )
        return this
    }

    /**
     * Builds the Nakshatra section. The birth nakshatra and pada come from the Moon's longitude at
     * construction. To find when the birth nakshatra ends, the method compares the id that
     * endTimeOnly gives at backCalendar with the id that startTimeOnly gave for birth. It jumps a
     * day at a time until the ids differ, then steps back a minute at a time until they match
     * again; that minute is the end time shown. The pada sound, the Ghataka and Sunya nakshatras,
     * and optionally the daily yoga follow.
     */
    fun calculateNakshatra(showDailyYoga: Boolean = true): BirthPanchangHelper {
        val details = mutableListOf<DetailsModel>()

        val backCalendar = Calendar.getInstance()
        backCalendar.time = birthDateTime

        val nakshatra =
            getNakshatraName(moonFullDegree)
        val nakshatraPada =
            getPada(moonFullDegree)

        val nakshatraUtils =
            NakshatraUtils(latitude, longitude, locationOffset, "hh:mm a")
        val startTimeNakshatra = nakshatraUtils.startTimeOnly(
            1, birthDateTime, false, false,
            "Moon"
        )
        // endTimeNakshatra starts equal to the birth result, so the first pass takes the day-jump
        // branch.
        var endTimeNakshatra = startTimeNakshatra

        println(":// startTimeNakshatra $startTimeNakshatra")

        // isUp records that a day jump has overshot the birth nakshatra. From then on the loop
        // only steps backward, and the first match it finds ends the loop.
        var isUp = false
        while (true) {

            if (startTimeNakshatra.id != endTimeNakshatra.id) {
                isUp = true
                backCalendar.add(Calendar.MINUTE, -1)
            } else {
                // While the ids still match and no overshoot has happened, the calendar jumps a
                // whole day forward.
                if (!isUp) backCalendar.add(Calendar.DATE, 1)
                if (isUp) {
                    println(":// startTimeNakshatra $endTimeNakshatra")
                    // Formatted in the device's default locale and time zone.
                    val dateFormate = SimpleDateFormat(
                        "MMM dd, hh:mm a"
                    )
                    val d3 = dateFormate.format(backCalendar.time)

                    // At this point endTimeNakshatra has the birth nakshatra's id again, so the
                    // row shows the birth nakshatra with its last minute.
                    details.add(
                        DetailsModel(
                            endTimeNakshatra.id.toString() + ". " + endTimeNakshatra.name,
                            "up to $d3"
                        )
                    )

                    details.add(
                        DetailsModel(
                            nakshatra.nakshatra + " pada ${nakshatraPada} Sound ",
                            padaSounds(
                                nakshatra.position,
                                nakshatraPada.toInt()
                            )
                        )
                    )
                    // The Ghataka nakshatra is looked up by the Moon's sign name at birth, and the
                    // Sunya nakshatra below by the Sun's sign name.
                    val moonSignName = getSignName(moonSignNumber)
                    details.add(
                        DetailsModel(
                            "Ghataka Naksatra",
                            GathikNakshatra(moonSignName)
                        )
                    )

                    val sunSignName = getSignName(sunSignNumber)
                    println("sunSignName ==>" + sunSignName)

                    details.add(
                        DetailsModel(
                            "Sunya Naksatra",
                            SunyaNakshtra(sunSignName)
                        )
                    )

                    if (showDailyYoga) {
                        // The daily yoga is keyed by the birth nakshatra's position and the
                        // English civil weekday of birth.
                        val nakshatraDays = getYogaDaysList(
                            nakshatra.position.toString(),
                            SimpleDateFormat(
                                "EEEE",
                                Locale.US
                            ).format(
                                birthDateTime
                            )
                        )
                        details.add(DetailsModel(nakshatraDays, "DAILY_YOGA"))

                    }
                    break
                }
            }
            endTimeNakshatra = nakshatraUtils.endTimeOnly(
                1, backCalendar.time, false, false,
                "Moon"
            )
        }

        val model = BirthPanchangModel(
            "Nakshatra",
            "Lunar Mansions",
            subType = "STAR",
            details
        )
        resultModels.add(model)
        return this
    }

    /**
     * Builds the Yoga section. The yoga comes from calculateYogaIndex on the Sun and Moon
     * longitudes. The yogi point is their sum plus 93.333 degrees, brought back under 360, and the
     * avayogi point lies 186.6667 degrees further on. Each point is shown as its degrees within
     * the sign, placed around the sign name, and the lord of the yogi point's sign is the
     * duplicate yogi. Example: Sun 100 and Moon 200 give 393.333, reduced to 33.333, which puts
     * the avayogi point at about 220.0.
     */
    fun calculateYoga(): BirthPanchangHelper {
        val yogaIndex = calculateYogaIndex(sunFullDegree, moonFullDegree)
        val yogaModel = panchangYogaModels[yogaIndex]
        val details = mutableListOf<DetailsModel>()
        var fullDegree = (sunFullDegree + moonFullDegree) + 93.333;
        if (fullDegree > 360.0) {
            fullDegree %= 360;
        }

        val signYogaDegree = getSignName(getSignNumberFromFullDegree(fullDegree))

        var avaYogaDegree = fullDegree + 186.6667;
        if (avaYogaDegree > 360.0) {
            avaYogaDegree %= 360;
        }

        var avaYogaPointDegree = getSignName(getSignNumberFromFullDegree(avaYogaDegree))

        // Each toDMS result is split on single spaces, and three tokens are used: the first goes
        // before the sign name and the next two after it.
        val dmsYoga = toDMS(
            fullDegree % 30
        ).trim().toString().split("\\ ".toRegex())
        val dmsAvaYoga = toDMS(avaYogaDegree % 30
        ).trim().toString().split("\\ ".toRegex())
        val yogaPoint =
            dmsYoga[0] + " " + signYogaDegree + " " + dmsYoga[1] + " " + dmsYoga[2]
        val avaYogaPoint =
            dmsAvaYoga[0] + " " + avaYogaPointDegree + " " + dmsAvaYoga[1] + " " + dmsAvaYoga[2]
        // The sign name is turned back into its number to index signsAndLords. The lord in column
        // 1 is shown as the Duplicate Yogi.
        val signIndexYogaPoint = getSignNumberFromName(signYogaDegree)
        val duplicateYogiLord = signsAndLords[signIndexYogaPoint - 1][1].toString()



        details.add(DetailsModel("Yoga", yogaModel.position.toString() + ". " + yogaModel.yogaName))

        // nakshatraLords is indexed from zero by calculateYogiNakshatraIndex. The position of the
        // same model also keys getDailyYoga.
        val yogiNakshyatraModel = nakshatraLords[calculateYogiNakshatraIndex(
            sunFullDegree,
            moonFullDegree
        )]
        details.add(
            DetailsModel(
                "Yogi Nakshatra",
                yogiNakshyatraModel.position.toString() + ". " + yogiNakshyatraModel.nakshatra
            )
        )
        details.add(
            DetailsModel(
                "Yogi Point",
                yogaPoint
            )
        )

        details.add(
            DetailsModel(
                "Yogi Planet",
                yogaModel.yogiPlanet
            )
        )

        val avaYogiNakshyatraModel = nakshatraLords[calculateAvaYogiNakshatraIndex(
            sunFullDegree,
            moonFullDegree
        )]
        details.add(
            DetailsModel(
                "Avayogi Nakshatra",
                avaYogiNakshyatraModel.position.toString() + ". " + avaYogiNakshyatraModel.nakshatra
            )
        )

        details.add(
            DetailsModel(
                "Avayogi Point",
                (avaYogaPoint)
            )
        )

        details.add(
            DetailsModel(
                "Avayogi Planet",
                yogaModel.avayogiPlanet
            )
        )

        details.add(
            DetailsModel(
                "Duplicate Yogi",
                (duplicateYogiLord)
            )
        )

        val solarDay = SimpleDateFormat(
            "EEEE",
            Locale.US
        ).format(birthDateTime)

        // This daily yoga is keyed by the yogi nakshatra's position and the English civil weekday.
        // calculateNakshatra instead uses getYogaDaysList with the birth nakshatra.
        val yogaName = getDailyYoga(
            solarDay,
            yogiNakshyatraModel.position
        )
        details.add(
            DetailsModel(
                "Daily Yoga",
                yogaName
            )
        )

        details.add(
            DetailsModel("Yoga Deity", yogaLord(yogaModel.position).toString())
        )

        val model = BirthPanchangModel(
            "Yoga",
            "",
            subType = "YOGA",
            details
        )
        resultModels.add(model)

        return this
    }

    /**
     * Looks up the yoga name for a weekday and a nakshatra position 1..28. Each weekday's column
     * is the same 28-name cycle rotated: Anand sits at position 1 on Sunday, 5 on Monday and 9 on
     * Tuesday, moving four places later each day to 25 on Saturday. A weekday string that is not
     * an exact English name, or a position outside 1..28, gives an empty string.
     */
    private fun getDailyYoga(solarDay: String, n_id: Int): String {
        var yogName = ""
        if (solarDay == "Sunday") {
            when (n_id) {
                1 -> yogName = "Anand (Siddhi)"
                2 -> yogName = "Kaal (Mrutyu)"
                3 -> yogName = "Dhumra (Dukkh)"
                4 -> yogName = "Prajapati (Soubhagya)"
                5 -> yogName = "Soumya (Soubhagya)"
                6 -> yogName = "Dhwanksha (DhanaKshaya)"
                7 -> yogName = "Dhwaja (Soubhagya)"
                8 -> yogName = "Shreevatsa (Sukha)"
                9 -> yogName = "Vajra (Kshaya)"
                10 -> yogName = "Mudgar (ShreeNaash)"
                11 -> yogName = "Chhatra (RaajYoga)"
                12 -> yogName = "Mitra (Pushti)"
                13 -> yogName = "Manas (Soubhagya)"
                14 -> yogName = "Padma (Dhan Laabh)"
                15 -> yogName = "Lumbak (DhanaNaash)"
                16 -> yogName = "Utpat (PraanaNaash)"
                17 -> yogName = "Mrutyu (Mrutyu)"
                18 -> yogName = "Kaan (Klesha)"
                19 -> yogName = "Siddhi (Karya Siddhi)"
                20 -> yogName = "Shubha (Kalyan)"
                21 -> yogName = "Amrut (RaajYoga)"
                22 -> yogName = "Musal (DhanaNaash)"
                23 -> yogName = "Gada (Kshaya)"
                24 -> yogName = "Matanga (Kul Vruddhi)"
                25 -> yogName = "Rakshasa (Maha Kashta)"
                26 -> yogName = "Chara (Karya Siddhi)"
                27 -> yogName = "Sthira (Gruharambha)"
                28 -> yogName = "Vrudhhi (Vivaha)"
                else -> yogName = ""
            }
        } else if (solarDay == "Monday") {
            when (n_id) {
                1 -> yogName = "Rakshasa (Maha Kashta)"
                2 -> yogName = "Chara (Karya Siddhi)"
                3 -> yogName = "Sthira (Gruharambha)"
                4 -> yogName = "Vrudhhi (Vivaha)"
                5 -> yogName = "Anand (Siddhi)"
                6 -> yogName = "Kaal (Mrutyu)"
                7 -> yogName = "Dhumra (Dukkh)"
                8 -> yogName = "Prajapati (Soubhagya)"
                9 -> yogName = "Soumya (Soubhagya)"
                10 -> yogName = "Dhwanksha (DhanaKshaya)"
                11 -> yogName = "Dhwaja (Soubhagya)"
                12 -> yogName = "Shreevatsa (Sukha)"
                13 -> yogName = "Vajra (Kshaya)"
                14 -> yogName = "Mudgar (ShreeNaash)"
                15 -> yogName = "Chhatra (RaajYoga)"
                16 -> yogName = "Mitra (Pushti)"
                17 -> yogName = "Manas (Soubhagya)"
                18 -> yogName = "Padma (Dhan Laabh)"
                19 -> yogName = "Lumbak (DhanaNaash)"
                20 -> yogName = "Utpat (PraanaNaash)"
                21 -> yogName = "Mrutyu (Mrutyu)"
                22 -> yogName = "Kaan (Klesha)"
                23 -> yogName = "Siddhi (Karya Siddhi)"
                24 -> yogName = "Shubha (Kalyan)"
                25 -> yogName = "Amrut (RaajYoga)"
                26 -> yogName = "Musal (DhanaNaash)"
                27 -> yogName = "Gada (Kshaya)"
                28 -> yogName = "Matanga (Kul Vruddhi)"
                else -> yogName = ""
            }
        } else if (solarDay == "Tuesday") {
            when (n_id) {
                1 -> yogName = "Amrut (RaajYoga)"
                2 -> yogName = "Musal (DhanaNaash)"
                3 -> yogName = "Gada (Kshaya)"
                4 -> yogName = "Matanga (Kul Vruddhi)"
                5 -> yogName = "Rakshasa (Maha Kashta)"
                6 -> yogName = "Chara (Karya Siddhi)"
                7 -> yogName = "Sthira (Gruharambha)"
                8 -> yogName = "Vrudhhi (Vivaha)"
                9 -> yogName = "Anand (Siddhi)"
                10 -> yogName = "Kaal (Mrutyu)"
                11 -> yogName = "Dhumra (Dukkh)"
                12 -> yogName = "Prajapati (Soubhagya)"
                13 -> yogName = "Soumya (Soubhagya)"
                14 -> yogName = "Dhwanksha (DhanaKshaya)"
                15 -> yogName = "Dhwaja (Soubhagya)"
                16 -> yogName = "Shreevatsa (Sukha)"
                17 -> yogName = "Vajra (Kshaya)"
                18 -> yogName = "Mudgar (ShreeNaash)"
                19 -> yogName = "Chhatra (RaajYoga)"
                20 -> yogName = "Mitra (Pushti)"
                21 -> yogName = "Manas (Soubhagya)"
                22 -> yogName = "Padma (Dhan Laabh)"
                23 -> yogName = "Lumbak (DhanaNaash)"
                24 -> yogName = "Utpat (PraanaNaash)"
                25 -> yogName = "Mrutyu (Mrutyu)"
                26 -> yogName = "Kaan (Klesha)"
                27 -> yogName = "Siddhi (Karya Siddhi)"
                28 -> yogName = "Shubha (Kalyan)"
                else -> yogName = ""
            }
        } else if (solarDay == "Wednesday") {
            when (n_id) {
                1 -> yogName = "Mrutyu (Mrutyu)"
                2 -> yogName = "Kaan (Klesha)"
                3 -> yogName = "Siddhi (Karya Siddhi)"
                4 -> yogName = "Shubha (Kalyan)"
                5 -> yogName = "Amrut (RaajYoga)"
                6 -> yogName = "Musal (DhanaNaash)"
                7 -> yogName = "Gada (Kshaya)"
                8 -> yogName = "Matanga (Kul Vruddhi)"
                9 -> yogName = "Rakshasa (Maha Kashta)"
                10 -> yogName = "Chara (Karya Siddhi)"
                11 -> yogName = "Sthira (Gruharambha)"
                12 -> yogName = "Vrudhhi (Vivaha)"
                13 -> yogName = "Anand (Siddhi)"
                14 -> yogName = "Kaal (Mrutyu)"
                15 -> yogName = "Dhumra (Dukkh)"
                16 -> yogName = "Prajapati (Soubhagya)"
                17 -> yogName = "Soumya (Soubhagya)"
                18 -> yogName = "Dhwanksha (DhanaKshaya)"
                19 -> yogName = "Dhwaja (Soubhagya)"
                20 -> yogName = "Shreevatsa (Sukha)"
                21 -> yogName = "Vajra (Kshaya)"
                22 -> yogName = "Mudgar (ShreeNaash)"
                23 -> yogName = "Chhatra (RaajYoga)"
                24 -> yogName = "Mitra (Pushti)"
                25 -> yogName = "Manas (Soubhagya)"
                26 -> yogName = "Padma (Dhan Laabh)"
                27 -> yogName = "Lumbak (DhanaNaash)"
                28 -> yogName = "Utpat (PraanaNaash)"
                else -> yogName = ""
            }
        } else if (solarDay == "Thursday") {
            when (n_id) {
                1 -> yogName = "Manas (Soubhagya)"
                2 -> yogName = "Padma (Dhan Laabh)"
                3 -> yogName = "Lumbak (DhanaNaash)"
                4 -> yogName = "Utpat (PraanaNaash)"
                5 -> yogName = "Mrutyu (Mrutyu)"
                6 -> yogName = "Kaan (Klesha)"
                7 -> yogName = "Siddhi (Karya Siddhi)"
                8 -> yogName = "Shubha (Kalyan)"
                9 -> yogName = "Amrut (RaajYoga)"
                10 -> yogName = "Musal (DhanaNaash)"
                11 -> yogName = "Gada (Kshaya)"
                12 -> yogName = "Matanga (Kul Vruddhi)"
                13 -> yogName = "Rakshasa (Maha Kashta)"
                14 -> yogName = "Chara (Karya Siddhi)"
                15 -> yogName = "Sthira (Gruharambha)"
                16 -> yogName = "Vrudhhi (Vivaha)"
                17 -> yogName = "Anand (Siddhi)"
                18 -> yogName = "Kaal (Mrutyu)"
                19 -> yogName = "Dhumra (Dukkh)"
                20 -> yogName = "Prajapati (Soubhagya)"
                21 -> yogName = "Soumya (Soubhagya)"
                22 -> yogName = "Dhwanksha (DhanaKshaya)"
                23 -> yogName = "Dhwaja (Soubhagya)"
                24 -> yogName = "Shreevatsa (Sukha)"
                25 -> yogName = "Vajra (Kshaya)"
                26 -> yogName = "Mudgar (ShreeNaash)"
                27 -> yogName = "Chhatra (RaajYoga)"
                28 -> yogName = "Mitra (Pushti)"
                else -> yogName = ""
            }
        } else if (solarDay == "Friday") {
            when (n_id) {
                1 -> yogName = "Vajra (Kshaya)"
                2 -> yogName = "Mudgar (ShreeNaash)"
                3 -> yogName = "Chhatra (RaajYoga)"
                4 -> yogName = "Mitra (Pushti)"
                5 -> yogName = "Manas (Soubhagya)"
                6 -> yogName = "Padma (Dhan Laabh)"
                7 -> yogName = "Lumbak (DhanaNaash)"
                8 -> yogName = "Utpat (PraanaNaash)"
                9 -> yogName = "Mrutyu (Mrutyu)"
                10 -> yogName = "Kaan (Klesha)"
                11 -> yogName = "Siddhi (Karya Siddhi)"
                12 -> yogName = "Shubha (Kalyan)"
                13 -> yogName = "Amrut (RaajYoga)"
                14 -> yogName = "Musal (DhanaNaash)"
                15 -> yogName = "Gada (Kshaya)"
                16 -> yogName = "Matanga (Kul Vruddhi)"
                17 -> yogName = "Rakshasa (Maha Kashta)"
                18 -> yogName = "Chara (Karya Siddhi)"
                19 -> yogName = "Sthira (Gruharambha)"
                20 -> yogName = "Vrudhhi (Vivaha)"
                21 -> yogName = "Anand (Siddhi)"
                22 -> yogName = "Kaal (Mrutyu)"
                23 -> yogName = "Dhumra (Dukkh)"
                24 -> yogName = "Prajapati (Soubhagya)"
                25 -> yogName = "Soumya (Soubhagya)"
                26 -> yogName = "Dhwanksha (DhanaKshaya)"
                27 -> yogName = "Dhwaja (Soubhagya)"
                28 -> yogName = "Shreevatsa (Sukha)"
                else -> yogName = ""
            }
        } else if (solarDay == "Saturday") {
            when (n_id) {
                1 -> yogName = "Soumya (Soubhagya)"
                2 -> yogName = "Dhwanksha (DhanaKshaya)"
                3 -> yogName = "Dhwaja (Soubhagya)"
                4 -> yogName = "Shreevatsa (Sukha)"
                5 -> yogName = "Vajra (Kshaya)"
                6 -> yogName = "Mudgar (ShreeNaash)"
                7 -> yogName = "Chhatra (RaajYoga)"
                8 -> yogName = "Mitra (Pushti)"
                9 -> yogName = "Manas (Soubhagya)"
                10 -> yogName = "Padma (Dhan Laabh)"
                11 -> yogName = "Lumbak (DhanaNaash)"
                12 -> yogName = "Utpat (PraanaNaash)"
                13 -> yogName = "Mrutyu (Mrutyu)"
                14 -> yogName = "Kaan (Klesha)"
                15 -> yogName = "Siddhi (Karya Siddhi)"
                16 -> yogName = "Shubha (Kalyan)"
                17 -> yogName = "Amrut (RaajYoga)"
                18 -> yogName = "Musal (DhanaNaash)"
                19 -> yogName = "Gada (Kshaya)"
                20 -> yogName = "Matanga (Kul Vruddhi)"
                21 -> yogName = "Rakshasa (Maha Kashta)"
                22 -> yogName = "Chara (Karya Siddhi)"
                23 -> yogName = "Sthira (Gruharambha)"
                24 -> yogName = "Vrudhhi (Vivaha)"
                25 -> yogName = "Anand (Siddhi)"
                26 -> yogName = "Kaal (Mrutyu)"
                27 -> yogName = "Dhumra (Dukkh)"
                28 -> yogName = "Prajapati (Soubhagya)"
                else -> yogName = ""
            }
        }

        return yogName
    }

    /**
     * Builds the Karana section from the birth tithi's model. It chooses between the tithi's first
     * and last karana and that karana's planet. The planet then gives the element, and the element
     * gives the chakra.
     */
    fun calculateKarana(): BirthPanchangHelper {
        val calculateTithi =
            panchangTithiModels[getTithiId(moonFullDegree, sunFullDegree)]

        // Adding 360 when the Moon is behind the Sun keeps the elongation within [0, 360).
        // Example: Sun 350 and Moon 10 give 370 - 350 = 20.
        var part = 0.0
        if (moonFullDegree < sunFullDegree) {
            part = 360 + moonFullDegree
        } else {
            part = moonFullDegree
        }
        val MoonSunDiff = part - sunFullDegree
        val orbitMoonSunDiff = 12 - (MoonSunDiff % 12)

        val nextKarana: String
        val planetRuledBy: String

        // orbitMoonSunDiff is the number of degrees still to run in the current 12-degree tithi,
        // in (0, 12]. The first karana is chosen while at least 6 degrees remain (half the tithi).
        // An elongation of 100 leaves 8 degrees, about 67% ≥ 50 picks the first karana. An
        // elongation of 107 leaves 1 degree, which picks the last karana.
        if (orbitMoonSunDiff * 100.0 / 12.0 >= 50) {
            nextKarana = calculateTithi.firstKarana
            planetRuledBy = calculateTithi.firstPlanet

        } else {
            nextKarana = calculateTithi.lastKarana
            planetRuledBy = calculateTithi.lastPlanet
        }

        val details = mutableListOf<DetailsModel>()
        details.add(
            DetailsModel(
                "Karana",
                nextKarana
            )
        )
        details.add(DetailsModel("Planet Ruled By", planetRuledBy))

        val element = getElement(planetRuledBy)
        details.add(DetailsModel("Element", element))

        details.add(DetailsModel("Chakra", getChakras(element)))

        resultModels.add(
            BirthPanchangModel(
                "Karana",
                "",
                subType = "KARANA",
                details
            )
        )
        return this
    }


    /**
     * Maps 0..5 to the six ritus. Any other number falls back to the default, Vasant.
     */
    fun getRitualArray(ritualNum: Int): String {
        var ritu: String = "Vasant (Spring)"
        when (ritualNum) {
            0 -> ritu = "Vasant (Spring)"
            1 -> ritu = "Grishma (Summer)"
            2 -> ritu = "Varsha (Monsoon)"
            3 -> ritu = "Sharad (Autumn)"
            4 -> ritu = "Hemant (Prewinter)"
            5 -> ritu = "Shishir (Winter)"
        }
        return ritu
    }

    /**
     * Maps an English weekday to its planet. Only the first six names are tested, so Saturday and
     * any other string give Saturn.
     */
    fun getWeekHora(weekDay: String): String {
        var ruledByHora = "";

        ruledByHora = if (weekDay == "Sunday") {
            "Sun"
        } else if (weekDay == "Monday") {
            "Moon"
        } else if (weekDay == "Tuesday") {
            "Mars"
        } else if (weekDay == "Wednesday") {
            "Mercury"
        } else if (weekDay == "Thursday") {
            "Jupiter"
        } else if (weekDay == "Friday") {
            "Venus"
        } else {
            "Saturn"
        }

        return ruledByHora
    }

    /**
     * Returns the tithi number, the percentage of the current 12-degree step still to run, and the
     * degrees already run in it, all from the Moon–Sun elongation in [0, 360). Example: elongation
     * 20 gives tithiId ceil(20/12) = 2, with 8 degrees run and (12 - 8) * 100 / 12 = 33.3 percent
     * left. At an exact multiple of 12 the remainder is 0 and 100 percent is left, and an
     * elongation of 0 gives tithiId 0.
     */
    private fun getCalcData(sunFullDegree: Double, moonFullDegree: Double): CalcData {
        var part = 0.0
        if (moonFullDegree < sunFullDegree) {
            part = 360 + moonFullDegree
        } else {
            part = moonFullDegree
        };

        val moonSunDiff = part - sunFullDegree;
        val tithiId = ceil(moonSunDiff / 12).toInt()
        var multipliedDiff = (moonSunDiff % 12)
        val tithiLeft = (((12 - multipliedDiff) * 100) / 12)

        return CalcData(tithiId, tithiLeft, multipliedDiff)
    }

    /**
     * tithiId is ceil(elongation / 12), tithiLeft is a percentage in (0, 100], and parts holds the
     * degrees already run in the current 12-degree step.
     */
    private data class CalcData(val tithiId: Int, val tithiLeft: Double, val parts: Double)

    /**
     * Returns the Ghataka nakshatra for a sign name. Names match case-insensitively, Sagittarius
     * is matched by the substring Sag, and an unknown name gives an empty string.
     */
    fun GathikNakshatra(signName: String): String {
        if (signName.equals("Aries", true)) {
            return "Maghā"
        } else if (signName.equals("Taurus", true)) {
            return "Hasta"
        } else if (signName.equals("Gemini", true)) {
            return "Swāti"
        } else if (signName.equals("Cancer", true)) {
            return "Anurādhā"
        } else if (signName.equals("Leo", true)) {
            return "Mūla"
        } else if (signName.equals("Virgo", true)) {
            return "Sravaṇa"
        } else if (signName.equals("Libra", true)) {
            return "Śatabhiṣā"
        } else if (signName.equals("Scorpio", true)) {
            return "Revatī"
        } else if (signName.contains("Sag", true)) {
            return "Bharaṇī"
        } else if (signName.contains("Sag")) {
            return "Bharaṇī"
        } else if (signName.equals("Capricorn", true)) {
            return "Rohiṇī"
        } else if (signName.equals("Aquarius", true)) {
            return "Ārdrā"
        } else if (signName.equals("Pisces", true)) {
            return "Āśleṣā"
        }

        return ""
    }

    /**
     * Returns the Sunya nakshatras for a sun sign, read by zero-based index from nakshatraLords
     * and joined with commas. Virgo gets one name, Sagittarius three, and each other sign two. The
     * Sag test is case-sensitive, while the other names match in any case. An unknown name gives
     * an empty string.
     */
    fun SunyaNakshtra(signName: String): String {
        if (signName.equals("Aries", true)) {
            return "${nakshatraLords[13].nakshatra}, ${nakshatraLords[14].nakshatra}"
        } else if (signName.equals("Taurus", true)) {
            return "${nakshatraLords[7].nakshatra}, ${nakshatraLords[20].nakshatra}"
        } else if (signName.equals("Gemini", true)) {
            return "${nakshatraLords[10].nakshatra}, ${nakshatraLords[22].nakshatra}"
        } else if (signName.equals("Cancer", true)) {
            return "${nakshatraLords[20].nakshatra}, ${nakshatraLords[21].nakshatra}"
        } else if (signName.equals("Leo", true)) {
            return "${nakshatraLords[23].nakshatra}, ${nakshatraLords[26].nakshatra}"
        } else if (signName.equals("Virgo", true)) {
            return "${nakshatraLords[24].nakshatra}"
        } else if (signName.equals("Libra", true)) {
            return "${nakshatraLords[2].nakshatra}, ${nakshatraLords[9].nakshatra}"
        } else if (signName.equals("Scorpio", true)) {
            return "${nakshatraLords[12].nakshatra}, ${nakshatraLords[14].nakshatra}"
        } else if (signName.contains("Sag")) {
            return "${nakshatraLords[5].nakshatra}, ${nakshatraLords[12].nakshatra}, ${nakshatraLords[0].nakshatra}"
        } else if (signName.equals("Capricorn", true)) {
            return "${nakshatraLords[21].nakshatra}, ${nakshatraLords[18].nakshatra}"
        } else if (signName.equals("Aquarius", true)) {
            return "${nakshatraLords[1].nakshatra}, ${nakshatraLords[17].nakshatra}"
        } else if (signName.equals("Pisces", true)) {
            return "${nakshatraLords[0].nakshatra}, ${nakshatraLords[3].nakshatra}"
        }

        return ""
    }

    /**
     * Turns an English weekday, in any letter case, into the matching localized string resource.
     * Anything else gives an empty string.
     */
    fun getDayName(dayName: String): String {
        var solarDayVal = ""
        if (dayName.equals("Sunday", true)) {
            return context.getString(R.string.str_sunday)
        } else if (dayName.equals("Monday", true)) {
            return context.getString(R.string.str_monday)
        } else if (dayName.equals("Tuesday", true)) {
            return context.getString(R.string.str_tuesday)
        } else if (dayName.equals("Wednesday", true)) {
            return context.getString(R.string.str_wednesday)
        } else if (dayName.equals("Thursday", true)) {
            return context.getString(R.string.str_thursday)
        } else if (dayName.equals("Friday", true)) {
            return context.getString(R.string.str_friday)
        } else if (dayName.equals("Saturday", true)) {
            return context.getString(R.string.str_saturday)
        }
        return solarDayVal
    }

    /**
     * Result holder for GetSamavastra, which fills lunaraYear and ritu.
     */
    class LunarDataModel(
        var lunaraYear: String = "",
        var ritu: String = "",
        var yearLord: String = "",
        var monthLord: String = ""
    )
}
