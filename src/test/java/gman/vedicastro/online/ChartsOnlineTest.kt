package gman.vedicastro.online

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import appserver.AppServer
import appserver.ok
import appserver.plainFor
import appserver.refused
import com.github.mikephil.charting.charts.BarChart
import gman.vedicastro.AppHostRunner
import gman.vedicastro.R
import gman.vedicastro.offline.ashtakavarga.Bindus
import gman.vedicastro.offline.profile.OfflineHub
import gman.vedicastro.offline.profile.OfflineHub.text
import gman.vedicastro.offline.profile.OfflineHub.texts
import gman.vedicastro.utils.Pricing
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs

/**
 * The chart screens online, each opened from the start as a user reaches it (Charts tab, the profile,
 * its hub, the module), for OfflineHub's test birth: New Delhi, 1 January 2000, 12:00 at +05:30. Lahiri
 * positions (swetest): Asc 343.1891, Sun 256.2821, Moon 196.7117, Mars 303.9323, Mercury 247.6796,
 * Jupiter 1.3906, Venus 217.4355, Saturn 16.5470, true node 100.1119.
 */
@RunWith(AppHostRunner::class)
class ChartsOnlineTest {
    private val signs = listOf("Aries", "Taurus", "Gemini", "Cancer", "Leo", "Virgo", "Libra", "Scorpio", "Sagittarius", "Capricorn", "Aquarius", "Pisces")

    @After
    fun tearDown() = OfflineHub.tearDown()

    @Test
    fun birthChartShowsTheBirthPositions() {
        OnlineHub.start()
        val chart = OnlineHub.tap(OnlineHub.hub(), R.id.chart_details)
        OnlineHub.shown(chart) { it.startsWith("Uttara Bhadrapada") }
        val rows = chart.findViewById<ViewGroup>(R.id.add_content)
        val table = (0 until rows.childCount).map { rows.getChildAt(it) }.associate { row ->
            val (sign, dms) = text(row, R.id.rasi).split("\n")
            val (d, m, s) = Regex("(\\d+)° (\\d+)' (\\d+)\"").find(dms)!!.destructured
            text(row, R.id.planets) to listOf(sign, d.toInt() + m.toInt() / 60.0 + s.toInt() / 3600.0, text(row, R.id.nakshatra), text(row, R.id.pada))
        }
        for ((body, lon, nakshatra, pada) in listOf(Body("Ascendant", 343.1891, "Uttara Bhadrapada", "3"), Body("Sun", 256.2821, "Purva Ashadha", "1"),
            Body("Moon", 196.7117, "Swati", "4"), Body("Jupiter", 1.3906, "Ashwini", "1"), Body("Rahu", 100.1119, "Pushya", "3"))) {
            assertEquals(body, signs[(lon / 30).toInt()], table.getValue(body)[0])
            assertEquals(body, lon % 30, table.getValue(body)[1] as Double, 0.01)
            assertEquals(body, listOf(nakshatra, pada), table.getValue(body).subList(2, 4))
        }
    }

    private data class Body(val body: String, val lon: Double, val nakshatra: String, val pada: String)

    @Test
    fun houseDetailsNameEachHousesSignLordAndAspects() {
        OnlineHub.start()
        val houses = OnlineHub.shown(OnlineHub.tap(OnlineHub.hub(), R.id.house_details)) { it == "House 1" }
        // Asc 13.19° Pisces: house 1 is Pisces, its lord Jupiter (1.39° Aries, Ashwini); Rahu in Cancer aspects its 9th
        assertEquals("Pisces, Jupiter|Sign & Ruler|Ascendant|Planets in House|Rahu|Graha (Planet) Aspects from", houses.take(6).joinToString("|"))
        assertEquals("Ashwini", houses[houses.indexOf("House 1") - 2])
        // house 2 is Aries with Jupiter and Saturn, its lord Mars (303.93°, Dhanishtha)
        val second = houses.subList(houses.indexOf("House 1") + 1, houses.indexOf("House 2"))
        assertEquals("Aries, Mars|Sign & Ruler|Jupiter,Saturn", second.take(3).joinToString("|"))
        assertEquals("Dhanishtha", second[second.size - 2])
    }

    @Test
    fun birthPanchangNamesTheSeasonOfTheSunsSign() {
        OnlineHub.start()
        gman.vedicastro.Online.addProfile(name = "Ravi", dateOfBirth = "2024-06-03 12:00:00", latitude = OfflineHub.LAT, longitude = OfflineHub.LON, place = "New Delhi")
        val panchang = OnlineHub.tap(OnlineHub.hub(OnlineHub.chartsTab("Ravi"), "Ravi"), R.id.panchang)
        // at the birth (06:30 UT) Sun 48.98, Moon 6.15 (swetest): the Moon leads by 317°, tithi 27; the tithi 30 that
        // follows begins on 5 June 2024 near 15:00 UT, Sun 51.2 (Taurus); the season is the Sun's: Aries with Taurus, Vasant
        assertTrue(OnlineHub.shown(panchang, 90) { it == "Ritu" }.contains("Vasant (Spring)")) // its lunar month search takes a while
    }

    @Test
    fun vimshottariDashaStartsFromTheMoonsNakshatra() {
        OnlineHub.start()
        val screen = OnlineHub.tap(OnlineHub.hub(), R.id.dosha)
        OnlineHub.shown(screen) { it.startsWith("Rahu") }
        // the periods' rows, each as its list builds it (the list scrolls: not all of them fit the window)
        val list = screen.findViewById<android.widget.ListView>(R.id.lstview)
        val dasha = (0 until list.adapter.count).flatMap { OfflineHub.texts(list.adapter.getView(it, null, list)) }
        // Moon 196.7117° is 10.045° into Swati (Rahu's, 18 years): 4.439 years of Rahu remain, to 9 June 2004;
        // then Jupiter 16, Saturn 19, Mercury 17 years
        val periods = dasha.filter { Regex("\\w+ \\d+ Years").matches(it) }
        assertEquals(listOf("Rahu 18 Years", "Jupiter 16 Years", "Saturn 19 Years", "Mercury 17 Years"), periods.take(4))
        assertTrue(dasha.toString(), dasha.any { it.startsWith("09 Jun 2004 - ") })
        assertTrue(dasha.toString(), dasha.any { it.startsWith("09 Jun 2020 - ") })
    }

    @Test
    fun bhavaChalitChartHoldsEachPlanetInItsHouse() {
        OnlineHub.start(Pricing.BhavaChalitChart)
        // at 12:30 the ascendant is 23.78° Pisces, so Jupiter, Mars, Mercury and Venus fall back a house (OfflineChartsTest)
        gman.vedicastro.Online.addProfile(name = "Ravi", dateOfBirth = "2000-01-01 12:30:00", latitude = OfflineHub.LAT, longitude = OfflineHub.LON, place = "New Delhi")
        val screen = OnlineHub.module(OnlineHub.hub(OnlineHub.chartsTab("Ravi"), "Ravi"), "Bhava Chalit")
        OnlineHub.shown(screen) { it == "Sat" }
        screen.findViewById<androidx.appcompat.widget.SwitchCompat>(R.id.toggleHouseNumber).isChecked = true
        gman.vedicastro.Online.waitFor { OfflineHub.northChart(screen.window.decorView)[12]!!.firstOrNull() == "1" }
        // the north chart (the account's style), box 1 the lagna: each box its house number, then the bodies the core's Bhava Chalit chart puts there
        val offline = com.syrerel.helpers.SyreRel().getChart(true, true, com.syrerel.helpers.SyreRel.AscendantPlanet.Ascendant, "BHAVACHALIT",
            com.syrerel.helpers.SyreRel.ChartType.NORTH, true, true, SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse("2000-01-01 12:30:00")!!,
            OfflineHub.LAT, OfflineHub.LON, OfflineHub.OFFSET).charts
        assertEquals(offline.mapIndexed { i, house -> house.signNumber to listOf("${i + 1}") + house.planets }.toMap(), OfflineHub.northChart(screen.window.decorView))
        assertEquals(listOf("Asc", "Jup"), offline[0].planets)
    }

    @Test
    fun charaDashaNeedsItsPurchaseThenListsItsPeriods() {
        OnlineHub.start()
        val locked = OnlineHub.module(OnlineHub.hub(), "Chara Dasha")
        assertEquals("gman.vedicastro.activity.NewInAppPopUp", locked.javaClass.name)
        gman.vedicastro.Online.buy(Pricing.CharaDasha)
        val periods = OnlineHub.shown(OnlineHub.module(OnlineHub.hub(), "Chara Dasha")) { it in signs }
        // no offline twin: the stand-in's plain rows, the signs of the profile's chart (Sun, Moon, Mars ...) from its birth
        assertEquals(listOf("Sagittarius", "Libra", "Aquarius"), periods.filter { it in signs })
        assertTrue(periods.contains("01 Jan 2000 - 12:00:00 PM"))
    }

    @Test
    fun additionalDashaListsItsPeriodsAndAPeriodOpensItsSubPeriods() {
        OnlineHub.start(Pricing.AdditionalDasha)
        val list = OnlineHub.module(OnlineHub.hub(), "Additional Dasha")
        OnlineHub.shown(list) { it == "DasaName 1" }
        val dasha = OnlineHub.tap(list, OfflineHub.bound(list.findViewById(R.id.recycler_free_reports), 0).findViewById<View>(R.id.txt_title))
        fun periods(screen: android.app.Activity): List<View> {
            val rows = screen.findViewById<ViewGroup>(R.id.layoutAntarDashaContainer)
            gman.vedicastro.Online.waitFor { rows.childCount > 0 }
            return (0 until rows.childCount).map { rows.getChildAt(it) }
        }
        // no core for these dashas: the stand-in's plain periods, one after another from the birth
        val top = periods(dasha)
        val spans = top.map { text(it, R.id.start_time) to text(it, R.id.end_time) }
        assertEquals((1..9).map { "Dasha $it" }, top.map { text(it, R.id.name) })
        assertEquals("01 Jan 2000", spans[0].first)
        assertEquals(spans.drop(1).map { it.first }, spans.dropLast(1).map { it.second })
        // the second period opens its sub-periods, which fill it
        val sub = periods(OnlineHub.tap(dasha, top[1].findViewById<View>(R.id.lay_antardasa)))
        val inner = sub.map { text(it, R.id.start_time) to text(it, R.id.end_time) }
        assertEquals((1..9).map { "Dasha 2-$it" }, sub.map { text(it, R.id.name) })
        assertEquals(spans[1], inner.first().first to inner.last().second)
        assertEquals(inner.drop(1).map { it.first }, inner.dropLast(1).map { it.second })
    }

    /** Sidereal (Lahiri) longitudes from swetest at [at], true node. */
    private fun swetest(at: Date): Map<String, Double> {
        val f = SimpleDateFormat("d.M.yyyy HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        val (d, t) = f.format(at).split(" ")
        val p = ProcessBuilder("swetest", "-b$d", "-ut$t", "-sid1", "-fPl", "-head", "-p0123456t").redirectErrorStream(true).start()
        val out = p.inputStream.bufferedReader().readLines(); p.waitFor()
        val names = mapOf("Sun" to "Sun", "Moon" to "Moo", "Mercury" to "Mer", "Venus" to "Ven", "Mars" to "Mar", "Jupiter" to "Jup", "Saturn" to "Sat", "true Node" to "Rah")
        return out.mapNotNull { line -> names.entries.firstOrNull { line.startsWith(it.key + " ") }?.let { it.value to line.substringAfter(it.key).trim().toDouble() } }.toMap()
    }

    @Test
    fun transitChartShowsTheSkyNow() {
        OnlineHub.start()
        val transit = OnlineHub.tap(OnlineHub.hub(), R.id.currenttransitChart)
        val boxes = OnlineHub.shown(transit) { it.startsWith("Moo ") }
        val sky = swetest(Date())
        // the nakshatra table's rows: each body and its sign ("Aquarius\n0° 33' 10\"")
        val table = transit.findViewById<ViewGroup>(R.id.add_content).let { t -> (0 until t.childCount).map { text(t.getChildAt(it), R.id.planets) to text(t.getChildAt(it), R.id.rasi) } }
        // "Moo 0° Aqu 33'": sign and degree as swetest gives them now (the Moon moves 0.01° a minute)
        for ((abbr, lon) in sky) {
            val box = boxes.first { it.startsWith("$abbr ") }
            val (deg, sign, min) = Regex("^\\w+ (\\d+)° (\\w+) (\\d+)'").find(box)!!.destructured
            val shown = signs.indexOfFirst { it.startsWith(sign) } * 30 + deg.toInt() + min.toInt() / 60.0
            assertTrue("$box against $lon", abs(shown - lon) < 0.2 || abs(shown - lon) > 359.8)
            assertEquals(box, 1, table.count { (body, rasi) -> body.startsWith(abbr) && rasi.startsWith(sign) })
        }
    }

    @Test
    fun bhinnaAshtakavargaShowsEachPlanetsBindus() {
        OnlineHub.start(Pricing.Ashtakavarga, Pricing.AdvanceAshtagavarga)
        val suite = OnlineHub.module(OnlineHub.hub(), "Ashtakavarga")
        val bhinna = OnlineHub.tap(suite, R.id.lay_bhinna_ashtakavarga)
        OnlineHub.shown(bhinna) { it == "Sun" }
        val cards = bhinna.findViewById<ViewGroup>(R.id.layoutContainer)
        val charts = (0 until cards.childCount).map { cards.getChildAt(it) }.associate { text(it, R.id.txt_planet_name) to OfflineHub.northChart(it) }
        // each planet's chart in the north style (the account's default): each sign's box holds the planet's bindus
        // there (Parashara's tables, Bindus), box 1 the ascendant's sign, Pisces (swetest)
        for (planet in Bindus.PLANETS) {
            assertEquals(planet, (1..12).associateWith { listOf(Bindus.bav(planet, it).toString()) }, charts[planet])
            assertEquals(planet, 12, charts.getValue(planet).keys.first())
        }
    }

    @Test
    fun prastarakaShowsWhereEachContributorGivesBindus() {
        OnlineHub.start(Pricing.Ashtakavarga, Pricing.AdvanceAshtagavarga)
        val screen = OnlineHub.tap(OnlineHub.module(OnlineHub.hub(), "Ashtakavarga"), R.id.lay_Prastaraka)
        val cards = screen.findViewById<ViewGroup>(R.id.lay_container)
        gman.vedicastro.Online.waitFor { cards.childCount == 10 }
        // a cell shows its mark (its number hidden) or its number (its mark hidden)
        fun cell(row: View, n: Int): String {
            val mark = row.findViewById<ImageView>(screen.resources.getIdentifier("img_sele_$n", "id", screen.packageName))
            val number = row.findViewById<TextView>(screen.resources.getIdentifier("tv_sele_$n", "id", screen.packageName))
            return when {
                mark.visibility != View.VISIBLE -> number.text.toString()
                mark.drawable != null && number.visibility == View.GONE -> "Y"
                else -> "mark ${mark.drawable} over number ${number.text}"
            }
        }
        // a card a table, Sun first, named by a child of its own (its rows name theirs too)
        val tables = (0 until 10).map { cards.getChildAt(it) as ViewGroup }.associateBy { card ->
            (0 until card.childCount).map { card.getChildAt(it) }.first { it.id == R.id.tv_planet_name }.let { (it as TextView).text.toString() } }
        assertEquals(Bindus.CONTRIBUTORS + listOf("Rahu", "Ketu"), tables.keys.toList())
        // each planet's table, by signs from Aries: a row per contributor, marked where it gives the planet a bindu, with its
        // number of places; then the planet's Bhinnashtaka, its bindus in each sign and the places' sum (the offline
        // Prastaraka's rows: Parashara's tables, Bindus)
        for (planet in Bindus.PLANETS) {
            val list = tables.getValue(planet).findViewById<RecyclerView>(R.id.recylerView)
            val rows = (0 until list.adapter!!.itemCount).map { OfflineHub.bound(list, it) }
                .map { row -> listOf(text(row, R.id.tv_planet_name)) + (1..12).map { cell(row, it) } + text(row, R.id.tv_tot) }
            val places = Bindus.CONTRIBUTORS.map { Bindus.places(planet, it).size }
            assertEquals(planet, Bindus.CONTRIBUTORS.mapIndexed { i, c -> listOf(c) + (1..12).map { if (Bindus.bindu(planet, c, it) == 1) "Y" else "" } + "${places[i]}" } +
                listOf(listOf("Bhinnashtaka of $planet") + (1..12).map { "${Bindus.bav(planet, it)}" } + "${places.sum()}"), rows)
        }
    }

    @Test
    fun bhinnaAshtakavargaReductionDrawsTheTwelveSignsOfEachChart() {
        OnlineHub.start(Pricing.Ashtakavarga, Pricing.AdvanceAshtagavarga)
        val screen = OnlineHub.tap(OnlineHub.module(OnlineHub.hub(), "Ashtakavarga"), R.id.lay_bhinna_ashtakavarga_reduction)
        val cards = screen.findViewById<ViewGroup>(R.id.layoutContainer)
        gman.vedicastro.Online.waitFor { cards.childCount == 10 }
        val boxes = listOf(R.id.one_txt_hol, R.id.two_txt_hol, R.id.three_txt_hol, R.id.four_txt_hol, R.id.five_txt_hol, R.id.six_txt_hol,
            R.id.seven_txt_hol, R.id.eight_txt_hol, R.id.nine_txt_hol, R.id.ten_txt_hol, R.id.eleven_txt_hol, R.id.twelen_txt_hol)
        val charts = (0 until 10).map { cards.getChildAt(it) }.associate { card -> text(card, R.id.txt_planet_name) to boxes.map { OfflineHub.allTexts(card.findViewById(it)) } }
        // a chart for each planet, the Ascendant and the nodes, each of its twelve boxes (the north chart's, from the
        // ascendant's sign, Pisces) with its bindus; the seven planets' as Parashara's tables give them (Bindus)
        assertEquals(Bindus.CONTRIBUTORS + listOf("Rahu", "Ketu"), charts.keys.toList())
        charts.forEach { (chart, signs) -> assertTrue(chart, signs.all { it.size == 1 && it[0].toInt() in 0..8 }) }
        for (planet in Bindus.PLANETS) assertEquals(planet, (0..11).map { listOf(Bindus.bav(planet, (11 + it) % 12 + 1).toString()) }, charts[planet])
    }

    @Test
    fun sarvashtakavargaShowsEachHousesPoints() {
        OnlineHub.start(Pricing.Ashtakavarga)
        val sarva = OnlineHub.tap(OnlineHub.module(OnlineHub.hub(), "Ashtakavarga"), R.id.lay_sarvashtakavarga)
        val table = sarva.findViewById<ViewGroup>(R.id.layoutContainer)
        gman.vedicastro.Online.waitFor { table.childCount == 14 }
        // header, a row a house from the ascendant's sign, Pisces (the north chart's order): each planet's bindus there and
        // their sum, as the offline twin's (Bindus); then the totals, 337 in all
        val rows = (0 until 14).map { texts(table.getChildAt(it)) }
        for (house in 1..12) {
            val sign = (10 + house) % 12 + 1
            assertEquals(listOf("$house") + Bindus.PLANETS.map { Bindus.bav(it, sign).toString() } + Bindus.sav(sign).toString(), rows[house])
        }
        assertEquals("337", rows[13].last())
    }

    @Test
    fun shadbalaShowsEachStrength() {
        OnlineHub.start(Pricing.Shadbala)
        val screen = OnlineHub.module(OnlineHub.hub(), "Shadbala")
        OnlineHub.shown(screen) { it == "Naisargika Bala" }
        val list = screen.findViewById<RecyclerView>(R.id.recylerView)
        val charts = (0 until list.adapter!!.itemCount).associate { i ->
            val row = OfflineHub.bound(list, i)
            text(row, R.id.tv_title_bar) to row.findViewById<BarChart>(R.id.barchart).data.dataSet.entries.map { it.y }
        }
        // as the offline graph (OfflineStrengthTest): Naisargika 60 x 7/7 ... 1/7; Dig from the powerless points
        // counted from the ascendant 343.19
        assertEquals(listOf(60f, 51f, 17f, 26f, 34f, 43f, 9f), charts["Naisargika Bala"])
        assertEquals(listOf(59f, 19f, 44f, 29f, 54f, 12f, 12f), charts["Dig Bala"])
    }

    @Test
    fun bhavaBalaTableDrawsTwelveHouseColumns() {
        OnlineHub.start(Pricing.BhavaBala)
        val table = OnlineHub.module(OnlineHub.hub(), "Bhava Bala Table")
        val rows = table.findViewById<ViewGroup>(R.id.layout_items)
        gman.vedicastro.Online.waitFor { rows.childCount > 0 }
        // no offline twin: plain rows, each with a cell for each of the twelve houses under the header's twelve captions
        val ids = listOf(R.id.tvValue1, R.id.tvValue2, R.id.tvValue3, R.id.tvValue4, R.id.tvValue5, R.id.tvValue6, R.id.tvValue7, R.id.tvValue8,
            R.id.tvValue9, R.id.tvValue10, R.id.tvValue11, R.id.tvValue12)
        val header = listOf(R.id.tvParentValue1, R.id.tvParentValue2, R.id.tvParentValue3, R.id.tvParentValue4, R.id.tvParentValue5, R.id.tvParentValue6,
            R.id.tvParentValue7, R.id.tvParentValue8, R.id.tvParentValue9, R.id.tvParentValue10, R.id.tvParentValue11, R.id.tvParentValue12).map { text(table.window.decorView, it) }
        assertEquals(header.toString(), 12, header.filter { it.isNotBlank() }.distinct().size)
        for (i in 0 until rows.childCount) assertTrue(ids.all { text(rows.getChildAt(i), it).isNotBlank() })
    }

    @Test
    fun bhavaBalaShowsNoChartsOfTheLastProfileWhenTheNextOnesReplyFails() {
        OnlineHub.start(Pricing.BhavaBala)
        val ravi = gman.vedicastro.Online.addProfile(name = "Ravi", dateOfBirth = "1995-08-20 18:45:00", latitude = OfflineHub.LAT, longitude = OfflineHub.LON, place = "New Delhi")
        val server = AppServer.current!!
        val asked = java.util.concurrent.CopyOnWriteArrayList<String>()
        server.route("profile/getbhavabala") { req -> asked += req["ProfileId"]; if (req["ProfileId"] == ravi) refused("No Bhava Bala") else server.plainFor(req) }
        val screen = OnlineHub.module(OnlineHub.hub(), "Bhava Bala")
        val list = screen.findViewById<RecyclerView>(R.id.recylerView)
        gman.vedicastro.Online.waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        // Ravi picked, and his reply refused: his name, and none of Asha's charts under it
        screen.findViewById<View>(R.id.updated_profile_select).performClick()
        AnalysisScreens.pickProfile("Ravi")
        gman.vedicastro.Online.waitFor { ravi in asked }
        OnlineHub.shown(screen) { it == "Ravi" }
        assertEquals(0, list.adapter?.itemCount ?: 0)
    }

    @Test
    fun deitiesHouseTableCellsSpanTheHeaderColumnAbove() {
        OnlineHub.start()
        // two deity columns under one header, which the header row merges into a cell two columns wide
        AppServer.current!!.route("profile/gethousedivisionaldeities") { ok(linkedMapOf("SuccessFlag" to "Y", "Header" to listOf("House", "Deity", "Deity"),
            "Items" to listOf(listOf("1", "Brahma", "Vishnu")), "ModuleArticles" to emptyList<Any>())) }
        val screen = OnlineHub.module(OnlineHub.hub(), "Deities House Table")
        OnlineHub.shown(screen) { it == "Vishnu" }
        fun cells(v: View): List<TextView> = if (v is ViewGroup) (0 until v.childCount).flatMap { cells(v.getChildAt(it)) } else listOfNotNull(v as? TextView)
        fun cell(text: String) = cells(screen.findViewById(R.id.lay_vertical_container)).first { it.text.toString() == text }
        fun wide(v: TextView) = v.run { measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED); measuredWidth }
        assertEquals(cell("Deity").layoutParams.width, wide(cell("Brahma")) + wide(cell("Vishnu")))
    }

    @Test
    fun planetsInDivisionalChartsShowsEachPlanetsSigns() {
        OnlineHub.start(Pricing.PlanetInDivisionalCharts)
        val shown = OnlineHub.shown(OnlineHub.module(OnlineHub.hub(), "Planets In Divisional Charts")) { it == "D60" }
        val charts = listOf("D1", "D2", "D3", "D4", "D7", "D9", "D10", "D12", "D16", "D20", "D24", "D27", "D30", "D40", "D45", "D60")
        assertEquals(charts, shown.subList(0, 16))
        // a row a body (Ascendant, Sun, Moon ...), a column a chart: D1 is the sign itself, D9 counts 3°20' parts from
        // Aries, D10 as OfflineChartsTest works it out
        val cells = shown.subList(16, 16 + 10 * 16).chunked(16)
        val bodies = listOf(343.1891, 256.2821, 196.7117, 303.9323, 247.6796, 1.3906, 217.4355, 16.5470, 100.1119, 280.1119)
        assertEquals(bodies.map { signs[(it / 30).toInt()].take(3) }, cells.map { it[0] })
        assertEquals(bodies.map { signs[(it / (30 / 9.0)).toInt() % 12].take(3) }, cells.map { it[5] })
        assertEquals(listOf("Pis", "Tau", "Pis", "Pis", "Aqu", "Ari", "Vir", "Vir", "Gem", "Sag"), cells.map { it[6] })
    }

    @Test
    fun aspectsTableOfTheBirthChart() {
        OnlineHub.start()
        val chart = OnlineHub.tap(OnlineHub.hub(), R.id.chart_details)
        OnlineHub.shown(chart) { it.startsWith("Uttara Bhadrapada") }
        chart.findViewById<View>(R.id.txtAspectsTable).performClick()
        gman.vedicastro.Online.waitFor { org.robolectric.shadows.ShadowDialog.getLatestDialog() != null && texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView).size > 10 }
        val texts = texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView)
        fun row(house: String) = texts.indexOfFirst { it.startsWith("$house ") || it == house }.let { texts.subList(it, it + 3) }
        // as the offline chart's table (OfflineChartsTest): graha drishti and rashi drishti on each house
        assertEquals(listOf("House 1", "Rahu", "Sun(Sagittarius), Mercury(Sagittarius)"), row("House 1"))
        assertEquals("Mars, Venus, Ketu", row("House 3")[1])
        assertEquals("None", row("House 12 (Mars)")[1])
    }

    @Test
    fun tithiPraveshaOfAChosenYearIsTheOfflineOnes() {
        OnlineHub.start(Pricing.TithiPraveshaChart)
        val screen = OnlineHub.module(OnlineHub.hub(), "Tithi Pravesha")
        val dateTime = screen.findViewById<android.widget.TextView>(R.id.tv_tithiDateTime)
        // the year picker, as the user sets 2024
        screen.findViewById<View>(R.id.chooseYear).performClick()
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        dialog.findViewById<android.widget.EditText>(R.id.editTextYear).setText("2024")
        dialog.findViewById<View>(R.id.ButtonSet).performClick()
        gman.vedicastro.Online.waitFor(180) { dateTime.text.contains("2024") }  // a year of daily searches, maybe after this year's
        // the moment and tithi OfflineProfileDetailTithiPraveshaActivity computes for the birth and year (7 Jan 2024, about
        // 01:35 in New Delhi, Krishna Ekadashi: see OfflineAnnualTest), as it shows them
        val offline = appserver.core { com.syrerel.helpers.TithiPraveshaHelper(screen).getTithiPraveshaChart(false, true, true,
            com.syrerel.helpers.SyreRel.ChartType.NORTH, 2024, SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(OfflineHub.DOB)!!,
            OfflineHub.LAT, OfflineHub.LON, OfflineHub.OFFSET) }
        val at = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(offline.praveshaDateTime)!!
        assertEquals(SimpleDateFormat("MMM dd, yyyy - hh:mm a", Locale.US).format(at), dateTime.text.toString())
        assertTrue(offline.tithiName, offline.tithiName.startsWith("Krishna Ekadashi, Saturday"))
        assertEquals(offline.tithiName, text(screen.window.decorView, R.id.tv_tithi))
    }

    @Test
    fun signIngressBarsEachPlanetsSignsThroughTheYear() {
        OnlineHub.start(Pricing.SignIngress)
        val screen = OnlineHub.module(OnlineHub.hub(), "Sign Ingress")
        val rows = screen.findViewById<ViewGroup>(R.id.horizontalScrollArea)
        gman.vedicastro.Online.waitFor(60) { rows.childCount > 0 }
        // the Sun's row (the first): the sidereal Sun is in Sagittarius on 1 January and enters a sign each month; each bar is
        // its sign's span in days at 10 px a day (a 305 px month column), so a row's bars span the year's days
        val sun = rows.getChildAt(0) as ViewGroup
        val bars = (0 until sun.childCount).map { sun.getChildAt(it) as TextView }
        assertEquals(listOf("Sa", "Ca", "Aq", "Pi", "Ar", "Ta", "Ge", "Ca", "Le", "Vi", "Li", "Sc", "Sa"), bars.map { it.text.toString() })
        assertEquals(java.util.Calendar.getInstance().getActualMaximum(java.util.Calendar.DAY_OF_YEAR) * 10, bars.sumOf { it.layoutParams.width })
    }
}
