package gman.vedicastro.offline.mahadasha

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import gman.vedicastro.AppHostRunner
import gman.vedicastro.R
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.offline.profile.OfflineHub
import gman.vedicastro.offline.profile.OfflineProfileDetail
import gman.vedicastro.utils.Pricing
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Vimshottari dashas of the hub's test birth (see [OfflineHub]). The Moon (swetest 196.7117) is in
 * Swati (186°40'-200°), ruled by Rahu; 0.7534 of Swati was behind it, so 0.7534 x 18 = 13.56 years
 * of Rahu had run: Rahu began about 9 June 1986 (birth minus 4953 days). Then the lords follow the
 * fixed order with their years (Ketu 7, Venus 20, Sun 6, Moon 10, Mars 7, Rahu 18, Jupiter 16,
 * Saturn 19, Mercury 17), and every period splits into the nine in the same order from its own lord,
 * each taking years/120 of it.
 */
@RunWith(AppHostRunner::class)
class OfflineMahadashaTest {
    private val order = listOf("Ketu", "Venus", "Sun", "Moon", "Mars", "Rahu", "Jupiter", "Saturn", "Mercury")
    private val years = listOf(7, 20, 6, 10, 7, 18, 16, 19, 17)
    private val shown = SimpleDateFormat("dd MMM yyyy - HH:mm:ss", Locale.US)

    @Before
    fun setUp() = OfflineHub.setUpSignedIn()

    @After
    fun tearDown() = OfflineHub.tearDown()

    private fun openList(): OfflineProfileMahadashaList {
        val hub = OfflineHub.launch(OfflineProfileDetail::class.java, OfflineHub.hubIntent())
        return OfflineHub.launch(OfflineHub.tap(hub, R.id.mahadasha)!!) as OfflineProfileMahadashaList
    }

    /** Rows of a dasha screen: name, start, end as shown. */
    private fun rows(container: ViewGroup) = (0 until container.childCount).map { container.getChildAt(it) }
        .filter { it.findViewById<View>(R.id.start_time) != null }
        .map { Triple(OfflineHub.text(it, R.id.name), OfflineHub.text(it, R.id.start_time), OfflineHub.text(it, R.id.end_time)) }

    /** The nine sub-periods follow the lord order from [first], fill the parent and take years/120 of it each. */
    private fun assertSplit(parent: Triple<String, String, String>, first: String, subs: List<Triple<String, String, String>>) {
        val lords = (0 until 9).map { order[(order.indexOf(first) + it) % 9] }
        assertEquals(lords, subs.map { it.first.substringAfterLast("-") })
        assertEquals(parent.second, subs.first().second)
        assertEquals(parent.third, subs.last().third)
        (1 until 9).forEach { assertEquals(subs[it - 1].third, subs[it].second) }
        val whole = shown.parse(parent.third)!!.time - shown.parse(parent.second)!!.time
        subs.forEachIndexed { i, s ->
            val expected = whole / 120.0 * years[order.indexOf(lords[i])]
            assertEquals(s.first, expected, (shown.parse(s.third)!!.time - shown.parse(s.second)!!.time).toDouble(), 2000.0)
        }
    }

    @Test
    fun mahadashaListFromTheHub() {
        val list = openList()
        val lv = list.findViewById<ListView>(R.id.lstview)
        val shownRows = (0 until lv.adapter.count).map { lv.adapter.getView(it, null, lv) }
            .map { Triple(OfflineHub.text(it, R.id.name), OfflineHub.text(it, R.id.start_time), OfflineHub.text(it, R.id.end_time)) }
        assertEquals(listOf("Rahu 18 Years", "Jupiter 16 Years", "Saturn 19 Years", "Mercury 17 Years", "Ketu 7 Years",
            "Venus 20 Years", "Sun 6 Years", "Moon 10 Years", "Mars 7 Years"), shownRows.map { it.first })
        assertEquals(listOf("09 Jun 1986", "09 Jun 2004", "09 Jun 2020", "09 Jun 2039", "09 Jun 2056", "09 Jun 2063", "09 Jun 2083",
            "09 Jun 2089", "09 Jun 2099"), shownRows.map { it.second.substringBefore(" - ") })
        assertEquals("09 Jun 2106", shownRows.last().third.substringBefore(" - "))
        (1 until 9).forEach { assertEquals(shownRows[it - 1].third, shownRows[it].second) }
    }

    @Test
    fun eachLevelSplitsItsPeriodDownToPrana() {
        val list = openList()
        val lv = list.findViewById<ListView>(R.id.lstview)
        val rahu = lv.adapter.getView(0, null, lv)
        lv.performItemClick(rahu, 0, 0)
        val antarIntent = shadowOf(list).nextStartedActivity
        assertEquals("Rahu", antarIntent.getStringExtra("Title"))
        val antar = OfflineHub.launch(antarIntent)
        val antars = rows(antar.findViewById(R.id.layoutAntarDashaContainer))
        assertEquals("Rahu-Rahu", antars.first().first)
        assertSplit(Triple("Rahu", OfflineHub.text(rahu, R.id.start_time), OfflineHub.text(rahu, R.id.end_time)), "Rahu", antars)

        // a level below the antar dasha needs the dasha purchase
        val jupiter = tapRow(antar, R.id.layoutAntarDashaContainer, 1)
        val pratantars = rows(jupiter.findViewById(R.id.layoutPratantardashaContainer))
        assertEquals("Rahu-Jupiter-Jupiter", pratantars.first().first)
        assertSplit(antars[1], "Jupiter", pratantars)
        jupiter.findViewById<ViewGroup>(R.id.layoutPratantardashaContainer).getChildAt(2).performClick()
        val popup = shadowOf(jupiter).nextStartedActivity
        assertEquals(NewInAppPopUp::class.java.name, popup.component!!.className)
        assertEquals("1020", popup.getStringExtra("productId"))

        OfflineHub.buy(Pricing.Mahadasha)
        val sookshama = tapRow(jupiter, R.id.layoutPratantardashaContainer, 2)
        val sookshamas = rows(sookshama.findViewById(R.id.layoutSookshamaDashaContainer))
        assertEquals("Rahu-Jupiter-Mercury-Mercury", sookshamas.first().first)
        assertSplit(pratantars[2], "Mercury", sookshamas)

        // the prana level repeats its parent and lists the nine start times
        val prana = tapRow(sookshama, R.id.layoutSookshamaDashaContainer, 8)
        val container = prana.findViewById<ViewGroup>(R.id.layoutPranaDashaContainer)
        assertEquals(sookshamas[8], rows(container).single())
        val block = container.getChildAt(1)
        val lords = (1..9).map { OfflineHub.text(block, prana.resources.getIdentifier("title_$it", "id", prana.packageName)) }
        assertEquals(listOf("Saturn", "Mercury", "Ketu", "Venus", "Sun", "Moon", "Mars", "Rahu", "Jupiter"), lords)
        assertEquals(sookshamas[8].second, OfflineHub.text(block, R.id.des_1))
    }

    private fun tapRow(screen: Activity, containerId: Int, index: Int): Activity {
        screen.findViewById<ViewGroup>(containerId).getChildAt(index).performClick()
        val next: Intent = shadowOf(screen).nextStartedActivity
        return OfflineHub.launch(next)
    }
}
