package gman.vedicastro.online

import android.view.View
import android.view.ViewGroup
import gman.vedicastro.AppHostRunner
import gman.vedicastro.Online
import gman.vedicastro.R
import gman.vedicastro.activity.DoshasAndRemediesActivity
import gman.vedicastro.activity.JaiminiKarakasActivity
import gman.vedicastro.activity.NaraChakraActivity
import gman.vedicastro.activity.YogasActivity
import gman.vedicastro.online.AnalysisScreens.module
import gman.vedicastro.online.AnalysisScreens.open
import gman.vedicastro.online.AnalysisScreens.profile
import gman.vedicastro.online.AnalysisScreens.shows
import gman.vedicastro.online.AnalysisScreens.texts
import gman.vedicastro.utils.Pricing
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * Yogas, doshas and remedies, Jaimini karakas and the Nara chakra of the test birth (AnalysisScreens),
 * online: each opened as the hub's module case opens it once its product is bought; doshas, karakas
 * and the chakra are the core's (as offline), yogas the stand-in's plain rows.
 */
@RunWith(AppHostRunner::class)
class YogasDoshasOnlineTest {
    /** Each child of [group] that has [id], as its texts. */
    private fun rows(group: ViewGroup, id: Int) =
        (0 until group.childCount).map { group.getChildAt(it) }.filter { it.findViewById<View>(id) != null }.map { texts(it) }

    @Test
    fun yogasListTheRowsOfTheReplyForTheProfile() {
        val id = profile()
        Online.buy(Pricing.Yogas)
        val screen = open<YogasActivity>(module(YogasActivity::class.java, id))
        val shown = shows(screen, "YogaName 1", "Result 1")
        assertTrue(shown.toString(), shown.any { it.contains("Asha") })
    }

    @Test
    fun doshasAreTheCoresForTheBirth() {
        val id = profile()
        Online.buy(Pricing.DoshasRemdeies)
        val screen = open<DoshasAndRemediesActivity>(module(DoshasAndRemediesActivity::class.java, id))
        shows(screen, "Mangal Dosha", seconds = 90)
        val cards = rows(screen.findViewById(R.id.layout_items), R.id.tvTitle)
        fun card(title: String) = cards.firstOrNull { title in it } ?: throw AssertionError("$title not in $cards")
        // Mars in the 12th from the Pisces lagna; the Moon in the 8th, its marana karaka sthana
        assertTrue(card("Mangal Dosha").contains("Mars in 12thhouse from lagna."))
        assertTrue(card("Marana Karaka Sthana").contains("Moon"))
    }

    @Test
    fun jaiminiKarakasRankThePlanetsByDegreeInTheirSigns() {
        val id = profile()
        Online.buy(Pricing.JaiminiKarakas)
        val screen = open<JaiminiKarakasActivity>(module(JaiminiKarakasActivity::class.java, id))
        val container = screen.findViewById<ViewGroup>(R.id.layoutContainer)
        Online.waitFor { container.childCount > 0 }
        // eight karakas: Rahu, counted back from the end of its sign (30 - 10.11 = 19.89), then Moon
        // 16.71, Saturn 16.55, Sun 16.28, Mercury 7.68, Venus 7.44, Mars 3.93, Jupiter 1.39
        assertEquals(listOf("Rahu", "Moon", "Saturn", "Sun", "Mercury", "Venus", "Mars", "Jupiter").zip(listOf("Atma Karaka",
            "Amatya Karaka", "Bhratri Karaka", "Matri Karaka", "Pitri Karaka", "Putra Karaka", "Gnati Karaka", "Dara Karaka")),
            rows(container, R.id.tvTitle).map { it[0] to it[1] })
    }

    @Test
    fun naraChakraCountsTheBodyPartsFromTheMoonsNakshatra() {
        val id = profile()
        Online.buy(Pricing.NaraChakra)
        val screen = open<NaraChakraActivity>(module(NaraChakraActivity::class.java, id))
        shows(screen, "Head")
        val r = rows(screen.findViewById(R.id.layout_items), R.id.tv_body_part).map { it.joinToString(": ") }
        // 27 body parts from the head, from the Moon's Swati; Venus in Anuradha, Jupiter in Ashwini
        assertEquals(27, r.size)
        assertEquals(listOf("Head: Swati (Mo)", "Eyebrows: Anuradha (Ve)", "Breasts: Ashwini (Ju)"), listOf(r[0], r[2], r[13]))
    }
}
