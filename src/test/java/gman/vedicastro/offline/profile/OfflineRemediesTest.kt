package gman.vedicastro.offline.profile

import android.view.ViewGroup
import gman.vedicastro.AppHostRunner
import gman.vedicastro.R
import gman.vedicastro.utils.Pricing
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The offline doshas and spirituality screens for the test birth (see [OfflineHub]): lagna Pisces, Sun
 * Sag 16.28, Moon Libra 16.71 (8th house), Mars Aqu 3.93 (12th), Mercury Sag 7.68, Jupiter Aries
 * 1.39, Venus Sco 7.44, Saturn Aries 16.55 (2nd), Rahu Cancer 10.11, Ketu Cap 10.11 (swetest, see
 * OfflineTablesTest); Moon 300.43° ahead of the Sun (tithi 26, Krishna Ekadashi).
 */
@RunWith(AppHostRunner::class)
class OfflineRemediesTest {
    @Before
    fun setUp() = OfflineHub.setUpTwelveHourClock()

    @After
    fun tearDown() = OfflineHub.tearDown()

    /** Each row's non-empty texts, with the row's caption (its last text) as the key. */
    private fun items(screen: android.app.Activity): Map<String, List<String>> {
        val list = screen.findViewById<ViewGroup>(R.id.layout_items)
        return (0 until list.childCount).map { OfflineHub.allTexts(list.getChildAt(it)).filter { t -> t.isNotEmpty() } }
            .filter { it.isNotEmpty() }.associate { it.last() to it.dropLast(1) }
    }

    @Test
    fun doshas() {
        OfflineHub.buy(Pricing.DoshasRemdeies)
        val screen = OfflineHub.launch(OfflineDoshaAndRemediesActivity::class.java,
            OfflineHub.moduleIntent(OfflineDoshaAndRemediesActivity::class.java, "Sat, Jan 01 2000, 12:00:00 PM"))
        val t = items(screen)
        assertTrue(t.keys.toString(), "Krishna Ekadashi Dosha - Yes" in t)
        // Marana karaka sthana: the Moon's is the 8th house; no other planet sits in its own
        // (Sun 12th, Mars 7th, Mercury 7th, Jupiter 3rd, Venus 6th, Saturn 1st, Rahu 9th, Ketu 4th)
        assertEquals("Moon", t["Marana Karaka Sthana"]!![0])
        // Mangal dosha: Mars in the 12th from the lagna
        assertEquals(listOf("Yes", "Is present?", "Mars in 12thhouse from lagna.", "Reasons", "No", "Is canceled?"),
            t["Mangal Dosha"]!!.map { it.trim() })
        assertEquals(listOf("Yes", "Is present?", "Saturn is in 2th house.", "Reasons"), t["Pitru Dosha"])
        // Kala sarpa: Rahu 100.11 to Ketu 280.11 holds the Sun and Moon but not Mars or Jupiter
        assertEquals(listOf("No", "Is present?"), t["Kala Sarpa Dosha"])
    }

    @Test
    fun spirituality() {
        OfflineHub.buy(Pricing.Spirituality)
        val screen = OfflineHub.launch(OfflineSpiritualityActivity::class.java, OfflineHub.fromHub("SPIRITUALITY"))
        val t = items(screen)
        // atma karaka: the most degrees in a sign of the seven planets, Moon 16.71 (Saturn 16.55)
        assertEquals(listOf("Moon"), t["Atma Karaka"])
        // Pisces, a dual sign, has its 7th house Virgo as badhaka; its lord Mercury is in Sagittarius
        assertEquals(listOf("7th House, Virgo"), t["Badhaka House and Sign"])
        assertEquals(listOf("Mercury"), t["Badakesh (Ruler of Virgo)"])
        assertEquals(listOf("Sagittarius"), t["Placement of Badhakesh"])
        assertEquals(listOf("Gemini"), t["Sign opposite Badhakesh"])
        // karakamsha: the Moon's navamsha Pisces; ishta devata from its 12th (Aquarius, lords
        // Saturn and Rahu, no planet's navamsha there), dharma devata from its 9th (Scorpio, lords
        // Mars and Ketu; Mars, Aquarius 3.93, has the Scorpio navamsha)
        val devata = t.values.first { it.contains("Ishta Devata Sign") }
        fun value(caption: String) = devata[devata.indexOf(caption) - 1]
        assertEquals("Aquarius", value("Ishta Devata Sign"))
        assertEquals("None", value("Planets in Ishta Devata Sign"))
        assertEquals("Saturn, Rahu", value("Lord of the Ishta Devata Sign"))
        assertEquals("Scorpio", value("Dharma Devata Sign"))
        assertEquals("Mars", value("Planets in Dharma Devata Sign"))
        assertEquals("Mars, Ketu", value("Lord of the Dharma Devata Sign"))
    }
}
