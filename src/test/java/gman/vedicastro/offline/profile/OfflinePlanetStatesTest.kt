package gman.vedicastro.offline.profile

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.AppHostRunner
import gman.vedicastro.R
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.offline.profile.OfflineHub.bound
import gman.vedicastro.offline.profile.OfflineHub.buy
import gman.vedicastro.offline.profile.OfflineHub.idle
import gman.vedicastro.offline.profile.OfflineHub.launch
import gman.vedicastro.offline.profile.OfflineHub.moduleIntent
import gman.vedicastro.offline.profile.OfflineHub.northChart
import gman.vedicastro.offline.profile.OfflineHub.openModule
import gman.vedicastro.offline.profile.OfflineHub.rows
import gman.vedicastro.offline.profile.OfflineHub.text
import gman.vedicastro.offline.profile.OfflineHub.texts
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.prefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Avasthas, planetary war, Aprakash grahas, planet dignities and Badhaka planets of the profile in
 * OfflineHub (1 January 2000, 12:00, New Delhi; Pisces rising), opened from the offline
 * hub after the product is bought, or (bought too) with the extras of the hub's case where the hub lists no row for it.
 */
@RunWith(AppHostRunner::class)
class OfflinePlanetStatesTest {

    @Before
    fun setUp() = OfflineHub.setUp()

    @After
    fun tearDown() = OfflineHub.tearDown()

    @Test
    fun avasthasGiveEachPlanetsAgeFromItsDegreeInTheSign() {
        buy(Pricing.Avasthas)
        val screen = openModule(prefs.languagePrefs.str_add_on_title_avasthas) as OfflineAvasthasActivity
        assertTrue(idle { screen.binding.layoutContainer.childCount > 0 })
        val table = rows(screen.findViewById<ViewGroup>(R.id.lay_vertical_container_child))
        assertEquals(listOf("Planet", "Baalaadhi", "Jagradadi", "Deeptaadi", "Lajjitaadi", "Shayanaadi"), table[0])
        val byPlanet = table.drop(1).associate { it[0] to it }
        // odd signs run child, teen, youth, old, very old in steps of 6 degrees, even signs the reverse:
        // Sun 16.3 Sag, Moon 16.7 Lib, Mars 3.9 Aqu, Mercury 7.7 Sag, Jupiter 1.4 Ari, Venus 7.4 Sco,
        // Saturn 16.5 Ari, Rahu 10.1 Can, Ketu 10.1 Cap
        assertEquals(mapOf("Sun" to "Yuva (Youth)", "Moon" to "Yuva (Youth)", "Mars" to "Saisava (Child)",
            "Mercury" to "Kumaara (Teen)", "Jupiter" to "Saisava (Child)", "Venus" to "Vriddha (Old)",
            "Saturn" to "Yuva (Youth)", "Rahu" to "Vriddha (Old)", "Ketu" to "Vriddha (Old)"), byPlanet.mapValues { it.value[1] })
        // Jupiter in its friend Mars' sign dreams; Saturn, debilitated in Aries, sleeps
        assertEquals("Swapna (dreaming)", byPlanet["Jupiter"]!![2])
        assertTrue(byPlanet["Saturn"]!![2].contains("Sushupta (asleep)"))
    }

    @Test
    fun planetaryWarNamesTwoPlanetsWithinADegreeOfTheSameSign() {
        buy(Pricing.PlanetaryWar)
        val title = prefs.languagePrefs.str_add_on_title_planetary_war
        // 21 December 2020, 18:00 at New Delhi (12:30 UT): swetest Jupiter 276.2871, Saturn 276.3144,
        // both 6 degrees into Capricorn
        val war = openModule(title, "2020-12-21 18:00:00") as OfflinePlanetaryWarActivity
        val list = war.binding.recyclerView
        assertEquals(1, list.adapter!!.itemCount)
        val row = bound(list, 0)
        assertEquals("Saturn vs Jupiter", text(row, R.id.planets))
        assertEquals(setOf("Saturn", "Jupiter"), setOf(text(row, R.id.winner), text(row, R.id.loser)))
        assertEquals(View.VISIBLE, war.binding.layHeader.visibility)
        // 1 January 2000: no two of Mars, Mercury, Jupiter, Venus, Saturn share a sign within a degree
        val peace = openModule(title) as OfflinePlanetaryWarActivity
        assertEquals(0, peace.binding.recyclerView.adapter!!.itemCount)
        assertEquals(listOf("No Planetary war detected in this chart"), texts(peace.binding.tvNoData))
        assertEquals("Asha", text(peace.window.decorView, R.id.updated_name))
    }

    @Test
    fun planetaryWarPairsEachPlanetWithEveryOtherOfItsHouse() {
        buy(Pricing.PlanetaryWar)
        // 24 June 1991, 12:00 at New Delhi (06:30 UT): swetest Mars 113.3305, Jupiter 109.3249, Venus 113.4650,
        // listed in that order in Cancer; Mars and Venus are 0.13 degrees apart, Jupiter 4 degrees from each
        val war = openModule(prefs.languagePrefs.str_add_on_title_planetary_war, "1991-06-24 12:00:00") as OfflinePlanetaryWarActivity
        assertEquals(1, war.binding.recyclerView.adapter!!.itemCount)
        assertEquals("Mars vs Venus", text(bound(war.binding.recyclerView, 0), R.id.planets))
    }

    @Test
    fun aprakashGrahasAreCountedFromTheSun() {
        buy(Pricing.AprakashGrahas)
        val screen = openModule(prefs.languagePrefs.str_add_on_title_aprakash_grahas) as OfflineAprakashGrahasActivity
        val list = screen.binding.recyclerView
        val shown = (0 until list.adapter!!.itemCount).map { i ->
            bound(list, i).let { listOf(text(it, R.id.grahas), text(it, R.id.sign_dregree), text(it, R.id.nakshatra_pada), text(it, R.id.lord)) }
        }
        // Sun 256.2821: Dhuma = Sun + 133°20' = 29.615 (Aries), Vyatipata = 360 - Dhuma = 330.385,
        // Parivesha = Vyatipata + 180 = 150.385, Indrachapa = 360 - Parivesha = 209.615,
        // Upaketu = Indrachapa + 16°40' = 226.282; each with its nakshatra, pada and the nakshatra's lord
        assertEquals(listOf(
            listOf("Dhuma", "Aries\n29° 36'", "Krittika / 1", "Sun"),
            listOf("Vyatipata", "Pisces\n0° 23'", "Purva Bhadrapada / 4", "Jupiter"),
            listOf("Parivesha", "Virgo\n0° 23'", "Uttara Phalguni / 2", "Sun"),
            listOf("IndraChap", "Libra\n29° 36'", "Vishakha / 3", "Jupiter"),
            listOf("UpaKetu", "Scorpio\n16° 16'", "Anuradha / 4", "Saturn")), shown)
    }

    @Test
    fun planetDignitiesOfTheBirthChartFollowTheCompoundRelationship() {
        buy(Pricing.PlanetaryDignities)
        val screen = openModule(RuntimeEnvironment.getApplication().getString(R.string.str_add_on_title_planet_dignities))
        val labels = texts(screen.findViewById(R.id.verticalScrollArea))
        val cells = rows(screen.findViewById<ViewGroup>(R.id.horizontalScrollArea))
        assertEquals("D1 Rashi", labels[0])
        assertEquals(listOf("Sun", "Moon", "Mars", "Mercury", "Jupiter", "Venus", "Saturn", "Rahu", "Ketu"), cells[0])
        // natural relation plus the temporal one (2nd-4th and 10th-12th from the planet are friends):
        // Sun in Jupiter's Sagittarius, Jupiter 5th away: friend + enemy = neutral; Moon in Libra with
        // Venus 2nd: neutral + friend; Mars in Aquarius with Saturn 3rd: neutral + friend; Mercury in
        // Sagittarius with Jupiter 5th: neutral + enemy; Jupiter in Aries with Mars 11th: friend +
        // friend; Venus in Scorpio with Mars 4th: neutral + friend; Saturn in Aries: debilitated
        assertEquals(listOf("Neutral", "Friends", "Friends", "Enemy", "Great Friend", "Friends", "Debilitated"), cells[1].take(7))
        assertEquals(labels.size, cells.size - 1)
    }

    @Test
    fun planetDignitiesWithoutThePurchaseOpenTheOffer() {
        val screen = launch(OfflineProfileDetailPlanetDignitiesActivity::class.java,
            moduleIntent(OfflineProfileDetailPlanetDignitiesActivity::class.java, "Sat, Jan 01 2000, 12:00 PM"))
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(NewInAppPopUp::class.java.name, next.component!!.className)
        assertEquals(Pricing.PlanetaryDignities, next.getStringExtra("productId"))
        assertEquals(0, screen.findViewById<ViewGroup>(R.id.horizontalScrollArea).childCount)
    }

    @Test
    fun badhakaOfADualSignLagnaIsItsSeventhHouse() {
        // Pisces rising (dual): the Badhaka house is the 7th, Virgo, empty; its lord Mercury stands in
        // Sagittarius, the 10th. The hub's BADHAKA_PLANETS case opens it once bought.
        buy(Pricing.Badhaka)
        val screen = launch(OfflineProfileDetailBadhakaPlanetsActivity::class.java,
            moduleIntent(OfflineProfileDetailBadhakaPlanetsActivity::class.java, "Sat, Jan 01 2000, 12:00 PM"))
        val list = screen.findViewById<RecyclerView>(R.id.recylerView)
        val shown = (0 until list.adapter!!.itemCount).associate { i -> bound(list, i).let { text(it, R.id.tv_title) to text(it, R.id.tv_body) } }
        assertEquals(mapOf("Badhaka Sign and House" to "Virgo, 7th House", "Planets in Badhaka" to "None",
            "Badhakesh (Lord of Badhaka house)" to "Mercury", "Badhakesh Sign and House" to "Sagittarius, 10th House"), shown)
        val chart = northChart(screen.window.decorView)
        assertTrue(chart[12]!!.contains("Asc 13° Pis 11'"))
        assertTrue(chart[9]!!.contains("Mercury Badhakesh"))
    }
}
