package gman.vedicastro.offline.profile

import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.appcompat.widget.SwitchCompat
import gman.vedicastro.AppHostRunner
import gman.vedicastro.R
import gman.vedicastro.offline.ashtakavarga.Bindus
import gman.vedicastro.profile.AshtagavargaNewPurchaseActivity
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.prefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The birth chart screen and the Bhava Chalit chart for the hub's test birth (positions in
 * [OfflineHub]). Nakshatras are 13°20' arcs from Ashwini with padas of 3°20'; Navamsha signs run on
 * in 3°20' steps from Aries; Dashamsha counts 3° parts from the sign itself (odd signs) or from the
 * 9th sign (even signs).
 */
@RunWith(AppHostRunner::class)
class OfflineChartsTest {
    private val signs = listOf("Aries", "Taurus", "Gemini", "Cancer", "Leo", "Virgo", "Libra", "Scorpio", "Sagittarius", "Capricorn", "Aquarius", "Pisces")

    private data class Body(val body: String, val lon: Double, val nakshatra: String, val pada: String)

    // swetest longitude, and its nakshatra and pada
    private val birth = listOf(
        Body("Ascendant", 343.1891, "Uttara Bhadrapada", "3"), Body("Sun", 256.2821, "Purva Ashadha", "1"),
        Body("Moon", 196.7117, "Swati", "4"), Body("Mars", 303.9323, "Dhanishtha", "4"), Body("Mercury", 247.6796, "Mula", "3"),
        Body("Jupiter", 1.3906, "Ashwini", "1"), Body("Venus", 217.4355, "Anuradha", "2"), Body("Saturn", 16.5470, "Bharani", "1"),
        Body("Rahu", 100.1119, "Pushya", "3"), Body("Ketu", 280.1119, "Shravana", "1"))

    @Before
    fun setUp() = OfflineHub.setUpSignedIn()

    @After
    fun tearDown() = OfflineHub.tearDown()

    private fun openChart(): OfflineProfileDetailCharts {
        val hub = OfflineHub.launch(OfflineProfileDetail::class.java, OfflineHub.hubIntent())
        val chart = OfflineHub.launch(OfflineHub.tap(hub, R.id.chart_details)!!) as OfflineProfileDetailCharts
        assertTrue("the planet table never filled", OfflineHub.idle { table(chart).size > 9 })
        return chart
    }

    /** The planet table: body to (sign, degree in sign, nakshatra, pada). */
    private fun table(chart: OfflineProfileDetailCharts): Map<String, List<Any>> {
        val rows = chart.findViewById<ViewGroup>(R.id.add_content)
        return (0 until rows.childCount).map { rows.getChildAt(it) }.associate { row ->
            val (sign, dms) = OfflineHub.text(row, R.id.rasi).split("\n")
            val (d, m, s) = Regex("(\\d+)° (\\d+)' (\\d+)\"").find(dms)!!.destructured
            OfflineHub.text(row, R.id.planets) to listOf(sign, d.toInt() + m.toInt() / 60.0 + s.toInt() / 3600.0,
                OfflineHub.text(row, R.id.nakshatra), OfflineHub.text(row, R.id.pada))
        }
    }

    private fun pickDivision(chart: OfflineProfileDetailCharts, key: String) {
        chart.findViewById<View>(R.id.chartflag).performClick()
        OfflineHub.idle()
        val list = OfflineHub.popupView().findViewById<ListView>(R.id.lst)
        val position = (0 until list.adapter.count).first { (list.adapter.getItem(it) as Map<*, *>)["ChartId"] == key }
        // the reload empties the table at once and fills it when the computation is done
        list.performItemClick(list.adapter.getView(position, null, list), position, position.toLong())
        assertTrue("the $key table never filled", OfflineHub.idle { table(chart).size > 9 })
    }

    @Test
    fun birthChartFromTheHubShowsTheBirthPositions() {
        OfflineHub.buy(Pricing.Monthly, Pricing.OfflineCharts)
        val chart = openChart()
        // the header shows the birth in the user's time format
        assertEquals("Sat, Jan 01 2000 12:00:00 - New Delhi", OfflineHub.text(chart.window.decorView, R.id.date))
        val table = table(chart)
        for ((body, lon, nakshatra, pada) in birth) {
            assertEquals(body, signs[(lon / 30).toInt()], table.getValue(body)[0])
            assertEquals(body, lon % 30, table.getValue(body)[1] as Double, 0.01)
            assertEquals(body, listOf(nakshatra, pada), table.getValue(body).subList(2, 4))
        }
        // the south chart puts each body in its sign's box
        val boxes = OfflineHub.southChart(chart.window.decorView)
        assertEquals(listOf("Jup 1° Ari ", "Sat 16° Ari  R"), boxes[1])
        assertEquals(listOf("Moo 16° Lib "), boxes[7])
        assertEquals(listOf("Asc 13° Pis "), boxes[12])
    }

    @Test
    fun divisionalChartsFromThePicker() {
        OfflineHub.buy(Pricing.Monthly, Pricing.OfflineCharts)
        val chart = openChart()
        pickDivision(chart, "D9")
        // the overlay toggles are for the birth chart alone, and each body keeps one row
        assertEquals(View.GONE, chart.findViewById<View>(R.id.layoutToggleButtons).visibility)
        assertEquals(table(chart).size, chart.findViewById<ViewGroup>(R.id.add_content).childCount)
        // Navamsha: sign = longitude / 3°20', counted on from Aries; degree = 9 x longitude, within the sign
        for ((body, lon) in birth) {
            assertEquals(body, signs[(lon / (30 / 9.0)).toInt() % 12], table(chart).getValue(body)[0])
            assertEquals(body, lon * 9 % 30, table(chart).getValue(body)[1] as Double, 0.1)
        }
        pickDivision(chart, "D10")
        // Dashamsha: Asc 13.19° Pisces (even) -> part 4 from Scorpio = Pisces; Sun 16.28° Sag (odd) -> part 5 from Sag =
        // Taurus; Moon 16.71° Libra -> Pisces; Mars 3.93° Aquarius -> Pisces; Mercury 7.68° Sag -> Aquarius; Jupiter 1.39°
        // Aries -> Aries; Venus 7.44° Scorpio -> part 2 from Cancer = Virgo; Saturn 16.55° Aries -> Virgo; Rahu 10.11°
        // Cancer -> part 3 from Pisces = Gemini; Ketu 10.11° Capricorn -> part 3 from Virgo = Sagittarius
        assertEquals(listOf("Pisces", "Taurus", "Pisces", "Pisces", "Aquarius", "Aries", "Virgo", "Virgo", "Gemini", "Sagittarius"),
            birth.map { table(chart).getValue(it.body)[0] })
    }

    @Test
    fun aspectsTableOfTheHouses() {
        OfflineHub.buy(Pricing.Monthly, Pricing.OfflineCharts)
        val chart = openChart()
        chart.findViewById<View>(R.id.rlSimpleAspectsTable).performClick()
        assertTrue("no aspects table", OfflineHub.idle { ShadowDialog.getLatestDialog() != null })
        val texts = OfflineHub.texts(ShadowDialog.getLatestDialog().window!!.decorView)
        fun row(house: String) = texts.indexOfFirst { it.startsWith("$house ") || it == house }.let { texts.subList(it, it + 3) }
        // Graha drishti: all aspect the 7th; Mars also the 4th and 8th, Jupiter and the nodes the 5th and 9th, Saturn
        // the 3rd and 10th. Rashi drishti: Pisces, a dual sign, is aspected by the other dual signs (here Sagittarius).
        assertEquals(listOf("House 1", "Rahu", "Sun(Sagittarius), Mercury(Sagittarius)"), row("House 1"))
        assertEquals(listOf("House 4", "Saturn, Sun, Mercury", "Sun(Sagittarius), Mercury(Sagittarius)"), row("House 4"))
        assertEquals("Mars, Venus, Ketu", row("House 3")[1])
        assertEquals("Jupiter, Saturn", row("House 8 (Moon)")[1])
        assertEquals("None", row("House 12 (Mars)")[1])
    }

    @Test
    fun makePlanetAsAscendantCountsTheHousesFromItsSign() {
        OfflineHub.buy(Pricing.Monthly, Pricing.OfflineCharts)
        prefs.isShowHouseNumber = true
        val chart = openChart()
        assertEquals("H1", OfflineHub.southChart(chart.window.decorView)[12]!!.first())
        // the action takes the first planet of the chosen house, here the first box (Aries): Jupiter
        chart.findViewById<View>(R.id.make_ascdent).performClick()
        assertTrue("the chart never reloaded", OfflineHub.idle { table(chart).size > 9 })
        assertEquals("H1", OfflineHub.southChart(chart.window.decorView)[1]!!.first())
    }

    @Test
    fun ashtakavargaPointsOnTheChartNeedTheirPurchase() {
        OfflineHub.buy(Pricing.Monthly, Pricing.OfflineCharts)
        val chart = openChart()
        val toggle = chart.findViewById<SwitchCompat>(R.id.toggleAshtakavarga)
        toggle.isChecked = true
        assertFalse(toggle.isChecked)
        val purchase = shadowOf(chart).nextStartedActivity
        assertEquals(AshtagavargaNewPurchaseActivity::class.java.name, purchase.component!!.className)
        assertEquals("CANVAS_MODULE", purchase.getStringExtra("Goto"))

        OfflineHub.buy(Pricing.Ashtakavarga)
        toggle.isChecked = true
        assertTrue("no points on the chart", OfflineHub.idle { OfflineHub.southChart(chart.window.decorView)[1]!!.size == 3 })
        // each sign's box leads with its Sarvashtakavarga points
        val points = OfflineHub.southChart(chart.window.decorView).mapValues { it.value.first().toInt() }
        assertEquals((1..12).associateWith { Bindus.sav(it) }, points)
        assertEquals(337, points.values.sum())
    }

    private fun openBhavaChalit(dob: String): Map<Int, List<String>> {
        OfflineHub.buy(Pricing.Monthly, Pricing.OfflineCharts, Pricing.BhavaChalitChart)
        val hub = OfflineHub.launch(OfflineProfileDetail::class.java, OfflineHub.hubIntent(dob))
        val screen = OfflineHub.launch(OfflineHub.tapModule(hub, "Bhava Chalit Chart")!!)
        return OfflineHub.southChart(screen.window.decorView).mapValues { box -> box.value.filter { it.length == 3 && it !in listOf(signs[box.key - 1].take(3)) } }
    }

    @Test
    fun bhavaChalitCentresTheHousesOnTheAscendant() {
        // Asc 13.19° Pisces: house 1 runs from 28.19° Aquarius to 28.19° Pisces, and no body lies within 1.81° of a
        // cusp, so every body stays in its sign
        val noon = openBhavaChalit("2000-01-01 12:00:00")
        assertEquals(listOf("Asc"), noon[12])
        assertEquals(listOf("Jup", "Sat"), noon[1])
        assertEquals(listOf("Mar"), noon[11])
        // 12:30 (swetest, 07:00 UT): Asc 353.78 = 23.78° Pisces, so each house runs from 8.78° of its sign to 8.78° of
        // the next; Jupiter (1.39° Aries), Mars (3.95° Aquarius), Mercury (7.71° Sag) and Venus (7.46° Scorpio) fall
        // back one house
        val later = openBhavaChalit("2000-01-01 12:30:00")
        assertEquals(listOf("Asc", "Jup"), later[12])
        assertEquals(listOf("Sat"), later[1])
        assertEquals(listOf("Mar", "Ket", "Ura", "Nep"), later[10])
        assertEquals(listOf("Sun"), later[9])
        assertEquals(listOf("Mer", "Plu"), later[8])
        assertEquals(listOf("Moo", "Ven"), later[7])
    }
}
