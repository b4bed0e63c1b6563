package gman.vedicastro.offline.profile

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.BarChart
import gman.vedicastro.AppHostRunner
import gman.vedicastro.R
import gman.vedicastro.offline.profile.OfflineHub.bound
import gman.vedicastro.offline.profile.OfflineHub.buy
import gman.vedicastro.offline.profile.OfflineHub.idle
import gman.vedicastro.offline.profile.OfflineHub.launch
import gman.vedicastro.offline.profile.OfflineHub.moduleIntent
import gman.vedicastro.offline.profile.OfflineHub.rows
import gman.vedicastro.offline.profile.OfflineHub.text
import gman.vedicastro.offline.profile.OfflineHub.texts
import gman.vedicastro.utils.Pricing
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/**
 * Shadbala (table and graph) and Dig Bala, computed on the device, opened with the extras
 * OfflineProfileDetail's SHADBALA_TABLE, SHADBALA and DIG_BALA cases put (birth 1 January 2000,
 * New Delhi; positions in OfflineHub).
 */
@RunWith(AppHostRunner::class)
class OfflineStrengthTest {
    private val dateWithSeconds = "Sat, Jan 01 2000, 12:00:00 PM"

    @Before
    fun setUp() = OfflineHub.setUp()

    @After
    fun tearDown() = OfflineHub.tearDown()

    @Test
    fun shadbalaTableShowsEachStrengthOfTheSevenPlanets() {
        val screen = launch(OfflineShadbalaActivity::class.java, moduleIntent(OfflineShadbalaActivity::class.java, dateWithSeconds))
        val table = rows(screen.findViewById<ViewGroup>(R.id.lay_vertical_container)).associate { it[0] to it.drop(1) }
        assertEquals(listOf("Sun", "Moon", "Mars", "Mercury", "Jupiter", "Venus", "Saturn"), table["Bala"])
        // Uchcha: distance from the deep debilitation point (Sun 190, Moon 213, Mars 118, Mercury 345,
        // Jupiter 275, Venus 177, Saturn 20), folded to 180 and divided by 3
        assertEquals(listOf("22", "5", "58", "32", "28", "13", "1"), table["Uchha"])
        // Dig: distance from the powerless point, a third rounded up; the points are counted from the
        // ascendant 343.1891: Sun, Mars +90, Jupiter, Mercury +180, Moon, Venus +270, Saturn itself
        assertEquals(listOf("59", "19", "44", "29", "54", "12", "12"), table["Dig"])
        // Paksha: Moon 59.57 from the Sun, a third = 19.86 to the benefics, 60 - 19.86 to the
        // malefics, twice 19.86 to the Moon (Mercury's own rule left aside)
        assertEquals(listOf("40", "39", "40", "19", "19", "40"), table["Paksha"]!!.filterIndexed { i, _ -> i != 3 })
        // Tribhaga: 12:00 lies in the middle third of the day (sunrise 07:18, sunset 17:35): the Sun's;
        // Jupiter always has 60
        assertEquals(listOf("60", "0", "0", "0", "60", "0", "0"), table["Tribhaga"])
        // Nathonnatha: 12:00 at +05:30 is 11:39 local mean time (77.209 E against the 82.5 E meridian),
        // 21 minutes = 0.875 ghati before noon; Moon, Mars, Saturn get twice that, Sun, Jupiter, Venus
        // 60 less that, Mercury 60
        assertEquals(listOf("58", "2", "2", "60", "58", "58", "2"), table["Nathonnatha"])
        // no two of Mars, Mercury, Jupiter, Venus, Saturn within a degree: no war
        assertEquals(List(7) { "0" }, table["Yuddha"])
        // Naisargika: 60 * 7/7, 6/7 ... 1/7, rounded
        assertEquals(listOf("60", "51", "17", "26", "34", "43", "9"), table["Naisargika"])
        assertTrue(table.keys.containsAll(listOf("Saptavargaja", "Ojayugmaras", "Kendradi", "Drekkana", "Ayana", "Varshadi", "Cheshta", "Drik", "Total")))
    }

    @Test
    fun shadbalaGraphChartsTheStrengthsOfTheProfileOpened() {
        val screen = launch(OfflineShadbalaGraphActivity::class.java, moduleIntent(OfflineShadbalaGraphActivity::class.java, dateWithSeconds))
        assertEquals("Asha", text(screen.window.decorView, R.id.updated_name))
        val list = screen.findViewById<RecyclerView>(R.id.recylerView)
        val charts = (0 until list.adapter!!.itemCount).associate { i ->
            val row = bound(list, i)
            text(row, R.id.tv_title_bar) to row.findViewById<BarChart>(R.id.barchart).data.dataSet.entries.map { it.y }
        }
        assertEquals(listOf("Shadbala", "Shadbala (rupas)", "Sthana Bala", "Kaala Bala", "Dig Bala", "Chesta Bala", "Drig Bala", "Naisargika Bala"), charts.keys.toList())
        assertEquals(listOf(60f, 51f, 17f, 26f, 34f, 43f, 9f), charts["Naisargika Bala"])
        assertEquals(listOf(59f, 19f, 44f, 29f, 54f, 12f, 12f), charts["Dig Bala"])
        // the total in rupas is the total in virupas over 60
        charts["Shadbala"]!!.zip(charts["Shadbala (rupas)"]!!).forEach { (v, r) -> assertEquals(v / 60, r, 0.01f) }
    }

    @Test
    fun digBalaNamesThePlanetsInTheirStrongHouses() {
        // 14:00 (08:30 UT): ascendant 23.19 Aries (swetest); Jupiter (Aries) is in the 1st, Ketu
        // (Capricorn) in the 10th. Aries' lord Mars is in Aquarius, the 11th, so the Arudha Lagna is
        // the 11th from Aquarius, Sagittarius, where Mercury stands. The hub's DIG_BALA case opens it once bought.
        buy(Pricing.DigBala)
        val screen = launch(OfflineDigBalaActivity::class.java, moduleIntent(OfflineDigBalaActivity::class.java, "Sat, Jan 01 2000, 02:00 PM"))
        val items = screen.binding.layoutItems
        assertTrue(idle { items.childCount > 0 })
        assertEquals(mapOf("Jupiter in 1st House" to "Blessings of Shiva", "Ketu in 10th House" to "Blessings of Ganesha"), shown(items))
        screen.binding.tvFromArudhaLAgna.performClick()
        idle()
        assertEquals(mapOf("Mercury in 1st House" to "Blessings of Vishnu"), shown(items))
        assertEquals(listOf("Asha"), texts(screen.binding.updatedName))
    }

    @Test
    fun digBalaWithoutTheBirthPlaceUsesTheMasterProfiles() {
        buy(Pricing.DigBala)
        val screen = launch(OfflineDigBalaActivity::class.java,
            OfflineHub.withMasterPlace(moduleIntent(OfflineDigBalaActivity::class.java, "Sat, Jan 01 2000, 02:00 PM")))
        assertTrue(idle { screen.binding.layoutItems.childCount > 0 })
        assertEquals(mapOf("Jupiter in 1st House" to "Blessings of Shiva", "Ketu in 10th House" to "Blessings of Ganesha"), shown(screen.binding.layoutItems))
    }

    private fun shown(items: ViewGroup) = (0 until items.childCount).associate { i ->
        items.getChildAt(i).let { text(it, R.id.planet) to text(it, R.id.digbala) }
    }
}
