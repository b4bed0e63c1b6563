package com.syrerel

import android.app.Application
import com.google.gson.Gson
import com.syrerel.helpers.ArudhaPadasHelper
import com.syrerel.helpers.AvasthasHelper
import com.syrerel.helpers.BirthChartHelper
import com.syrerel.helpers.BirthPanchangHelper
import com.syrerel.helpers.DoshaAndRemediesHelper
import com.syrerel.helpers.MahaDashaHelper
import com.syrerel.helpers.NathonathBalaHelper
import com.syrerel.helpers.OfflineMonthlyTransitCalendarHelper
import com.syrerel.helpers.ShadbalaHelper
import com.syrerel.helpers.SyreRel
import com.syrerel.helpers.UpcomingVedicBirthdayHelper
import com.syrerel.models.Models
import com.syrerel.utils.NakshatraUtils
import com.syrerel.utils.NakshatraUtilsTimeZone
import com.syrerel.utils.SignsUtils
import com.syrerel.utils.getAscendantFullDegree
import com.syrerel.utils.getNakshatraName
import com.syrerel.utils.getPada
import com.syrerel.utils.getPlanetFullDegree
import com.syrerel.utils.getPlanetsDict
import com.syrerel.utils.getSignNumberFromFullDegree
import com.syrerel.utils.getVedicDay
import com.syrerel.utils.lords
import com.syrerel.utils.signsAndLords
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.FutureTask
import java.util.concurrent.TimeUnit

/**
 * The offline core, called as the offline screens call it, for a birth at New Delhi (28.6139 N,
 * 77.2090 E, offset +05:30 = 19800 s) on 1 January 2000, 12:00 local time (06:30 UT).
 * Expected values come from the Swiss Ephemeris command-line tool, run on its own:
 * `swetest -b1.1.2000 -ut6:30 -sid1 -fPl -head` (Lahiri sidereal longitudes), the same with
 * `-house77.2090,28.6139,P` (ascendant), `-rise -geopos77.2090,28.6139,0 -p0 -norefrac -disccenter`
 * (sunrise), and Moon-Sun elongations sampled around the tithi and nakshatra ends.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CoreCalculationTest {
    private val lat = "28.6139"
    private val lon = "77.2090"
    private val offset = "19800"
    private val savedZone = TimeZone.getDefault()
    private lateinit var birth: Date

    @Before
    fun setUp() {
        // The core reads a Date as the local clock time of the place in the default time zone.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        birth = Calendar.getInstance().apply { clear(); set(2000, Calendar.JANUARY, 1, 12, 0) }.time
        SyreRelApp.init(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() = TimeZone.setDefault(savedZone)

    @Test
    fun birthChart() {
        // swetest: Sun 256.2821, Moon 196.7117, Mercury 247.6796, Venus 217.4355, Mars 303.9323,
        // Jupiter 1.3906, Saturn 16.5470, mean node 101.1996, ascendant 343.1891
        val expected = mapOf(0 to 256.2821, 1 to 196.7117, 2 to 247.6796, 3 to 217.4355, 4 to 303.9323,
            5 to 1.3906, 6 to 16.5470, 10 to 101.1996)
        expected.forEach { (planet, deg) -> assertEquals("planet $planet", deg, getPlanetFullDegree(planet, birth, offset)[0], 0.01) }
        assertEquals(343.1891, getAscendantFullDegree(birth, lat, lon, offset)[0], 0.02)
        // a second date, 15 June 1990 12:00 at the same place (06:30 UT); swetest: Sun 60.1834,
        // Moon 318.5779, Mars 347.1492, Saturn 270.3181, mean node 285.9827
        val second = Calendar.getInstance().apply { clear(); set(1990, Calendar.JUNE, 15, 12, 0) }.time
        mapOf(0 to 60.1834, 1 to 318.5779, 4 to 347.1492, 6 to 270.3181, 10 to 285.9827).forEach { (planet, deg) ->
            assertEquals("1990 planet $planet", deg, getPlanetFullDegree(planet, second, offset)[0], 0.01)
        }

        val chart = BirthChartHelper().getChart(false, false, false, true, false, SyreRel.AscendantPlanet.Ascendant,
            "D1", SyreRel.ChartType.SOUTH, false, false, birth, lat, lon, offset)
        val bySign = chart.charts.associate { it.signNumber to it }
        val signsOf = mapOf(1 to listOf("Jupiter", "Saturn"), 4 to listOf("Rahu"), 7 to listOf("Moon"), 8 to listOf("Venus"),
            9 to listOf("Sun", "Mercury"), 10 to listOf("Ketu"), 11 to listOf("Mars"), 12 to listOf("Ascendant"))
        (1..12).forEach { assertEquals("sign $it", signsOf[it] ?: emptyList<String>(), bySign[it]!!.innerPlanets) }
        assertEquals("Y", bySign[12]!!.lagnaFlag)
        // 256.2821 = 16°16.9' Sagittarius, 196.7117 = 16°42.7' Libra, 343.1891 = 13°11.3' Pisces
        assertTrue(bySign[9]!!.planets.contains("Sun 16° Sag 16'"))
        assertTrue(bySign[7]!!.planets.contains("Moo 16° Lib 42'"))
        assertTrue(bySign[12]!!.planets.contains("Asc 13° Pis 11'"))
        // Moon 196.7117 lies in Swati (186°40'-200°), last quarter: pada 4
        assertEquals("Swati", getNakshatraName(196.7117).nakshatra)
        assertEquals("4", getPada(196.7117))
    }

    @Test
    fun vimshottariDasha() {
        // Swati is ruled by Rahu (18 years); 10.045° of its 13.333° had passed at birth, so
        // 0.7534 * 18 = 13.56 years of Rahu had run: Rahu from June 1986 to June 2004.
        val dasha = MahaDashaHelper().getMahaDasha(MahaDashaHelper.MahaDashaLevels.Mahadasha, "", "", "", birth, offset)
        assertEquals(listOf("Rahu", "Jupiter", "Saturn", "Mercury", "Ketu", "Venus", "Sun", "Moon", "Mars"), dasha.map { it.planet })
        assertTrue(dasha[0].startTime, dasha[0].startTime.startsWith("1986-06"))
        assertTrue(dasha[0].endTime, dasha[0].endTime.startsWith("2004-06"))
        assertTrue(dasha[2].endTime.startsWith("2039-06"))
        // the nine periods follow each other and cover the whole 120-year cycle
        (1 until 9).forEach { assertEquals(dasha[it - 1].endTime, dasha[it].startTime) }
        (1 until 9).forEach { assertEquals(dasha[it - 1].endTimeStamp, dasha[it].startTimeStamp) }
        assertEquals(dasha[0].startTime.replace("1986", "2106"), dasha[8].endTime)
    }

    @Test
    fun signTransit() {
        // swetest -sid1 -p0: the Sun reaches 270° (Capricorn) on 14.01.2022 08:59:36 UT and 300° a month
        // later; asked on 1 February, the stay found is the one around that day
        val asked = Calendar.getInstance().apply { clear(); set(2022, Calendar.FEBRUARY, 1, 12, 0) }.time
        val sign = SignsUtils(lat, lon, offset, "hh:mm a").getSignWithStartAndEndTimeForPlanet(0, asked, false, "Sun")
        assertEquals("10", sign.id)
        assertTrue(sign.sysStartTime, sign.sysStartTime.startsWith("2022-01-14"))
        assertTrue(sign.sysEndTime, sign.endTimestamp!!.after(asked) && sign.endTimestamp!!.before(sign.startTimestamp!!.plusDays(32)))
    }

    @Test
    fun signStartAnHourAfterEntryWestOfGreenwich() {
        // at New York (-05:00, -18000 s) the Sun's entry into Capricorn, 14.01.2022 08:59:36 UT, is at
        // 03:59:36 local; asked at 05:00 local, the stay starts then, not at the entry of January 2021
        val asked = Calendar.getInstance().apply { clear(); set(2022, Calendar.JANUARY, 14, 5, 0) }.time
        val sign = SignsUtils("40.7128", "-74.0060", "-18000", "hh:mm a").getSignWithStartAndEndTimeForPlanet(0, asked, false, "Sun")
        val expected = Calendar.getInstance().apply { clear(); set(2022, Calendar.JANUARY, 14, 3, 59, 36) }.time
        assertEquals(expected.time.toDouble(), sign.startTimestamp!!.time.toDouble(), 600_000.0)
    }

    @Test
    fun bhavaLagna() {
        // the Sun's place plus a quarter degree for each minute since that morning's sunrise (07:18
        // IST, 282 minutes before 12:00): 256.28 + 70.5 = 326.8, 26° 47' Aquarius
        val lagna = SyreRel().bhavaLagna(256.2821, birth, lat, lon, offset)
        assertEquals(326.8, lagna.degreeDt.toDouble(), 1.5)
        assertEquals("Aquarius", lagna.sign)
    }

    private fun Date.plusDays(days: Int) = Date(time + days * 86_400_000L)

    @Test
    fun panchang() {
        val data = BirthPanchangHelper(RuntimeEnvironment.getApplication(), birth, lat, lon, offset, false)
            .calculateTithi().calculateNakshatra().calculateYoga().getData()
        val tithi = data.single { it.subType == "TITHI" }.details
        // elongation 300.43° at birth: tithi 26, Krishna Ekadashi; it reaches 312° on 2 Jan 07:50 UT (13:20 IST)
        val current = tithi.single { it.description == "CURRENT_TITHI" }.title
        assertTrue(current, Regex("26\\. Krishna Ekadashi upto Jan 02, 01:(19|20) PM").matches(current))
        // the Moon leaves Swati (200°) on 1 Jan 13:03 UT (18:33 IST)
        val star = data.single { it.subType == "STAR" }.details[0]
        assertEquals("15. Swati", star.title)
        assertTrue(star.description, Regex("up to Jan 01, 06:3[234] PM").matches(star.description))
        // Sun + Moon = 92.99°: the 7th yoga, Sukarma
        assertEquals("7. Sukarma", data.single { it.subType == "YOGA" }.details.single { it.title == "Yoga" }.description)
        // sunrise (disc centre, no refraction, as the core asks for it): 01:47:59 UT = 07:17:59 IST
        val sunrise = getVedicDay(birth, lat, lon, offset)
        val expected = Calendar.getInstance().apply { clear(); set(2000, Calendar.JANUARY, 1, 7, 18) }.time
        assertEquals(expected.time.toDouble(), sunrise.time.toDouble(), 3 * 60_000.0)
    }

    @Test
    fun tithiPortionLeftAtBirth() {
        // tithi 26 runs from 1 Jan 05:34 UT (elongation 300°) to 2 Jan 07:50 UT (312°); at birth, 06:30 UT,
        // 25 h 19 min of its 26 h 16 min are still to run
        val tithi = BirthPanchangHelper(RuntimeEnvironment.getApplication(), birth, lat, lon, offset, false)
            .calculateTithi().getData().single { it.subType == "TITHI" }.details
        assertEquals("96% left", tithi.single { it.description == "TITHI_PORTION" }.title)
    }

    @Test
    fun arudhaLagnaHouses() {
        // called as the Dig Bala screen calls it: twelve houses from the one holding AL, each pada label once
        val houses = ArudhaPadasHelper(SyreRel.ChartType.NORTH, "D1", birth, lat, lon, offset, true, false, true, true)
            .getLagnaFinalValue().charts
        val padas = listOf("AL", "A2", "A3", "A4", "A5", "A6", "A7", "A8", "A9", "A10", "A11", "UL")
        assertEquals(padas.map { 1 }, padas.map { pada -> houses.sumOf { house -> house.planets.count { it == pada } } })
        assertTrue(houses[0].planets.contains("AL"))
    }

    @Test
    fun avasthas() {
        // Jupiter in Aries has Mars, its sign lord and natural friend, in the 11th from it, and Ketu in
        // Capricorn has Saturn, likewise, in the 4th from it: great friends, so both are Pramudita
        val rows = AvasthasHelper().getChart("D1", SyreRel.ChartType.NORTH, false, false, birth, lat, lon, offset).items
        assertEquals(listOf("Jupiter", "Ketu"), rows.filter { it[3].startsWith("Pramudita") }.map { it[0] })
    }

    @Test
    fun lunarMonth() {
        // 7 Jan 2000 23:30 (18:00 UT): elongation 10.82°, late in tithi 1. 28 days on (4 Feb 18:00 UT) the
        // elongation is 351.08°, tithi 30, with the Sun at 291.37° in Capricorn: Pausa; 29 days on is
        // tithi 1 of the next month, whose tithi 30 (5 Mar) has the Sun in Aquarius: Maagha
        val late = Calendar.getInstance().apply { clear(); set(2000, Calendar.JANUARY, 7, 23, 30) }.time
        val tithi = BirthPanchangHelper(RuntimeEnvironment.getApplication(), late, lat, lon, offset, false)
            .calculateTithi().getData().single { it.subType == "TITHI" }.details
        assertEquals(listOf("Pausa", "Pausa"), listOf("AMANTA", "PURNIMANTA").map { m -> tithi.single { it.description == m }.title })
    }

    @Test
    fun kshayaTithi() {
        // 9 Jan 2000 03:00 (8 Jan 21:30 UT), before sunrise, in tithi 2 (7 Jan 20:40 UT to 8 Jan 22:40 UT):
        // it held at the sunrise before the birth (8 Jan), so it is no Kshaya tithi; the sunrises of 9 and
        // 10 Jan fall in tithis 3 and 4
        val early = Calendar.getInstance().apply { clear(); set(2000, Calendar.JANUARY, 9, 3, 0) }.time
        val doshas = DoshaAndRemediesHelper().getDoshaAndRemedies(false, early, lat, lon, offset).items.map { it.caption }
        assertTrue(doshas.toString(), "Kshaya Karana" !in doshas)
    }

    @Test
    fun rules() {
        // Vimshottari order and years, 120 in all
        assertEquals(listOf("Ketu", "Venus", "Sun", "Moon", "Mars", "Rahu", "Jupiter", "Saturn", "Mercury"), lords.map { it.lord })
        assertEquals(listOf(7, 20, 6, 10, 7, 18, 16, 19, 17), lords.map { it.years })
        assertEquals(120, lords.sumOf { it.years })
        // 27 nakshatras of 13°20', four padas of 3°20'; their lords repeat every nine
        assertEquals("Ashwini", getNakshatraName(13.33).nakshatra)
        assertEquals("Bharani", getNakshatraName(13.34).nakshatra)
        assertEquals("Revati", getNakshatraName(359.99).nakshatra)
        assertEquals("Ketu", getNakshatraName(120.5).lordModel.lord) // Magha
        assertEquals(listOf("1", "2", "3", "4"), listOf(3.33, 3.34, 9.99, 13.3).map { getPada(it) })
        // signs of 30°, and their lords
        assertEquals(listOf(1, 2, 12), listOf(29.99, 30.01, 359.9).map { getSignNumberFromFullDegree(it) })
        assertEquals(listOf("Mars", "Venus", "Mercury", "Moon", "Sun", "Mercury", "Venus", "Mars", "Jupiter", "Saturn", "Saturn", "Jupiter"),
            signsAndLords.map { it[1] })
    }

    @Test
    fun shadbalaWithMercuryByTheSun() {
        // 11 Nov 2019 20:30 IST (15:00 UT), swetest: Mercury 204.8217 lies 0.04° from the Sun 204.7864;
        // a war with the Sun is not counted, so the bala is worked out for all seven planets
        val date = Calendar.getInstance().apply { clear(); set(2019, Calendar.NOVEMBER, 11, 20, 30) }.time
        val table = ShadbalaHelper(RuntimeEnvironment.getApplication(), date, lat, lon, offset, false).calculateData().getData().shadbalaTable
        assertEquals(8, table.header.size)
        assertTrue(table.table.isNotEmpty())
    }

    @Test
    fun ketuNakshatraTimes() {
        // mean node 101.1996 at birth, so Ketu is at 281.1996, in Shravana (280°-293°20'); swetest -pm:
        // the node reaches 100° on 23 Jan 2000 21:47 UT (24 Jan 03:17 IST), where Ketu leaves Shravana
        val ketu = NakshatraUtils(lat, lon, offset, "hh:mm a").getNakshatraWithStartAndEndTimeForPlanet(10, birth, planetName = "Ketu")
        assertEquals("Shravana", ketu.name)
        val expected = Calendar.getInstance().apply { clear(); set(2000, Calendar.JANUARY, 24, 3, 17) }.time
        assertEquals(expected.time.toDouble(), ketu.endTimestamp!!.time.toDouble(), 86_400_000.0)
    }

    @Test
    fun saturnNakshatraStartEightMonthsBack() {
        // Saturn 16.5470 at birth, in Bharani (13°20'-26°40'); swetest -p6: it reached 13°20' on
        // 30 Apr 1999 18:47 UT (1 May 00:17 IST) and stayed above it, retrograde from late August
        val saturn = NakshatraUtils(lat, lon, offset, "hh:mm a").getNakshatraWithStartAndEndTimeForPlanet(6, birth, planetName = "Saturn")
        assertEquals("Bharani", saturn.name)
        val expected = Calendar.getInstance().apply { clear(); set(1999, Calendar.MAY, 1, 0, 17) }.time
        assertEquals(expected.time.toDouble(), saturn.startTimestamp!!.time.toDouble(), 3_600_000.0)
    }

    @Test
    fun rahuInAshwiniNextEntersRevati() {
        // swetest -pm: the mean node at 6.42° on 1 Jul 2023, in Ashwini; moving back, it next enters Revati, the 27th
        val july = Calendar.getInstance().apply { clear(); set(2023, Calendar.JULY, 1, 12, 0) }.time
        val rahu = NakshatraUtilsTimeZone(lat, lon, offset, "hh:mm a").transitFinder(10, july, "Rahu")
        assertEquals("27" to "Revati", rahu.id to rahu.name)
    }

    @Test
    fun saturnNakshatraStartEightMonthsBackInTheTimeZoneCopy() {
        // as saturnNakshatraStartEightMonthsBack: Saturn entered Bharani on 1 May 1999 00:17 IST
        val saturn = NakshatraUtilsTimeZone(lat, lon, offset, "hh:mm a").getNakshatraWithStartAndEndTimeForPlanet(6, birth, planetName = "Saturn")
        assertEquals("Bharani", saturn.name)
        val expected = Calendar.getInstance().apply { clear(); set(1999, Calendar.MAY, 1, 0, 17) }.time
        assertEquals(expected.time.toDouble(), saturn.startTimestamp!!.time.toDouble(), 3_600_000.0)
    }

    @Test
    fun rahuPadasRunBackward() {
        // mean node 101.1996 at birth: Pushya (93°20'-106°40'), pada 3; moving back it entered at 106°40' on
        // 20 Sep 1999 and leaves at 93°20' on 28 May 2000 (swetest -pm), so its padas run 4, 3, 2, 1, and
        // pada 3, the second quarter, ends on 23 Jan 2000 21:48 UT (24 Jan 03:18 IST), when it reaches 100°
        val padas = NakshatraUtils(lat, lon, offset, "hh:mm a").getNakshatraPada(10, birth, planetName = "Rahu")
        assertEquals(listOf("3", "2", "1"), padas.map { it.pada })
        val expected = Calendar.getInstance().apply { clear(); set(2000, Calendar.JANUARY, 24, 3, 18) }.time
        assertEquals(expected.time.toDouble(), padas[0].endTimestamp!!.time.toDouble(), 3_600_000.0)
    }

    @Test
    fun nathonathaBalaOnAQuarterHourZonesMeridian() {
        // at 86°15' E, the meridian of +05:45 (20700 s), local mean time is zone time: a birth at noon is
        // 0 ghati from noon, so the day planets get the full 60 and the night planets 0
        val bala = NathonathBalaHelper().nathonath_bala("20700", "27.5", "86.25", birth)
        assertEquals(listOf(60L, 0L, 0L, 60L), listOf("Sun", "Moon", "Saturn", "Venus").map { bala[it] })
    }

    @Test
    fun pitruDoshaWithSaturnOppositeTheSun() {
        // 1 Nov 1999 12:00 IST, swetest: Sun 194.53 in Libra, Saturn 20.28 in Aries, the seventh sign from it;
        // the ascendant, 266.64, is in Sagittarius, so Aries is the fifth house, not the first
        val date = Calendar.getInstance().apply { clear(); set(1999, Calendar.NOVEMBER, 1, 12, 0) }.time
        val pitru = DoshaAndRemediesHelper().getDoshaAndRemedies(false, date, lat, lon, offset).items
            .single { it.caption == "Pitru Dosha" }.innerDetails.joinToString { it.innerValue }
        assertTrue(pitru, pitru.contains("Sun and Saturn opposite to each other."))
    }

    @Test
    fun varshadiBalaInHindi() {
        // 1 Jan 2000 was a Saturday and the birth falls after sunrise, so Saturn is the vara lord in any
        // language; a Hindi day name must not make it Monday's, the Moon's
        val varshadi = { ShadbalaHelper(RuntimeEnvironment.getApplication(), birth, lat, lon, offset, false).calculateData()
            .getData().shadbalaTable.table.single { it.column1 == "Varshadi" } }
        val saved = Locale.getDefault()
        try {
            Locale.setDefault(Locale.US)
            val english = varshadi()
            Locale.setDefault(Locale("hi", "IN"))
            assertEquals(english, varshadi())
        } finally {
            Locale.setDefault(saved)
        }
    }

    @Test
    fun monthlyConjunctions() {
        // the Moon passes every sign within a month, so it joins some planet in its sign; the month asked is
        // the current one, since the scan ends a month after today
        val now = Calendar.getInstance()
        val call = FutureTask { OfflineMonthlyTransitCalendarHelper(birth, lat, lon, offset, "hh:mm a", false, year = now[Calendar.YEAR],
            month = now[Calendar.MONTH], fileterKey = "CONJUNCTIONS", birthLat = lat, birthLon = lon, birthLocationOffset = offset,
            birthCalendar = birth).calculateData().data }
        Thread(call).apply { isDaemon = true }.start()
        assertTrue(call.get(120, TimeUnit.SECONDS).any { it.column1.contains(" Conjunction in ") })
    }

    @Test
    fun monthlyNakshatraTransitWithPadaOff() {
        // the transit rows are pada entries, so with the pada setting off (the default) the month has none;
        // the call runs on a thread of its own, so a scan that never ends fails here after a minute
        val call = FutureTask { OfflineMonthlyTransitCalendarHelper(birth, lat, lon, offset, "hh:mm a", false, fileterKey = "NAKSHATRA_TRANSIT",
            birthLat = lat, birthLon = lon, birthLocationOffset = offset, birthCalendar = birth).calculateData().data }
        Thread(call).apply { isDaemon = true }.start()
        assertTrue(call.get(60, TimeUnit.SECONDS).isEmpty())
    }

    @Test
    fun solarBirthdayWithinADayIsListedOnce() {
        // asked an hour before the birth date's return (1 Jan, 12:00): listed for this year, not again for the next
        val profiles = Gson().toJson(listOf(Models.ProfileListModel.Item(profileId = "1", profileName = "Asha",
            dateOfBirth = "2000-01-01 12:00:00", latitude = lat, longitude = lon, locationOffset = offset)))
        val json = UpcomingVedicBirthdayHelper().getDetailSolar("SOLAR", profiles, "2024-01-01 11:00:00", false, false, false, "Y")
        assertEquals(json, 1, Regex("\"profileName\":\"Asha\"").findAll(json).count())
    }

    @Test
    fun planetsDictLagna() {
        // the lagna entry is the ascendant (swetest -house: 343.1891, Pisces), not the Sun (256.2821)
        val lagna = getPlanetsDict(birth, lat, lon, offset, "N", false).firstNotNullOf { it["lagna"] }
        assertEquals(343.19, lagna["degree"]!!.toDouble(), 0.02)
        assertEquals("12", lagna["position"])
    }
}
