/*
 * Each test creates the test profile, unlocks the module with Online.buy and opens its activity
 * through the intent that module() builds for that profile id. It then checks the texts the screen
 * renders against values worked out by hand from the test birth chart. Some tests install their
 * own reply for a server route on AppServer.current before opening the screen, because the
 * screen's request is answered by whatever route is installed when it is sent. The two Mrtyu Bhaga
 * tests then switch profiles through the picker and check that the first profile's table does not
 * stay on screen.
 */
package gman.vedicastro.online

import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import appserver.AppServer
import appserver.ok
import appserver.refused
import gman.vedicastro.AppHostRunner
import gman.vedicastro.Online
import gman.vedicastro.R
import gman.vedicastro.activity.AvasthasActivity
import gman.vedicastro.activity.BadhakaPlanetsActivity
import gman.vedicastro.activity.SpiritualityActivity
import gman.vedicastro.nakashtra.NakshatraDetail
import gman.vedicastro.online.AnalysisScreens.adapterRows
import gman.vedicastro.online.AnalysisScreens.module
import gman.vedicastro.online.AnalysisScreens.open
import gman.vedicastro.online.AnalysisScreens.pickProfile
import gman.vedicastro.online.AnalysisScreens.profile
import gman.vedicastro.online.AnalysisScreens.shows
import gman.vedicastro.online.AnalysisScreens.started
import gman.vedicastro.online.AnalysisScreens.texts
import gman.vedicastro.profile.ArabicPartsActivity
import gman.vedicastro.profile.InterpretationAshtakavargaActivity
import gman.vedicastro.profile.MrtyuBhagaActivity
import gman.vedicastro.profile.PlanetDignitiesActivity
import gman.vedicastro.profile.ProfileNadiNakshatra
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.prefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Planet states, sensitive points, nakshatra analysis, interpretations and annual charts of the test
 * birth (AnalysisScreens), online, each opened as the hub's module case opens it once bought.
 * Dignities, Arabic parts, nadi nakshatras and spirituality are the core's, as offline.
 */
@RunWith(AppHostRunner::class)
class PlanetStatesOnlineTest {

    @Test
    fun planetDignitiesOfTheBirthChartFollowTheCompoundRelationship() {
        val id = profile()
        Online.buy(Pricing.PlanetaryDignities)
        val screen = open<PlanetDignitiesActivity>(module(PlanetDignitiesActivity::class.java, id))
        shows(screen, "D1 Rashi")
        // Each child of the scroll area is read as one column of texts: the first column holds the
        // nine planet names and the second holds each planet's relationship. take(7) leaves Rahu
        // and Ketu out of the check.
        val cells = (screen.findViewById<ViewGroup>(R.id.horizontalScrollArea)).let { t -> (0 until t.childCount).map { texts(t.getChildAt(it)) } }
        assertEquals(listOf("Sun", "Moon", "Mars", "Mercury", "Jupiter", "Venus", "Saturn", "Rahu", "Ketu"), cells[0])
        // Sun in Jupiter's Sagittarius with Jupiter 5th away: neutral; ... Saturn in Aries: debilitated
        assertEquals(listOf("Neutral", "Friends", "Friends", "Enemy", "Great Friend", "Friends", "Debilitated"), cells[1].take(7))
    }

    @Test
    fun arabicPartsAreTheAscendantPlusOnePointMinusAnother() {
        val id = profile()
        Online.buy(Pricing.ArabicParts)
        val screen = open<ArabicPartsActivity>(module(ArabicPartsActivity::class.java, id))
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        // The adapter fills only after the reply arrives, so the test waits for at least one item;
        // read any earlier, single() below would find no row and throw.
        Online.waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        // Love = Asc + Venus - Sun = 304.3425: Aquarius 4°20'33", Dhanishtha pada 4
        val love = adapterRows(list).single { "Love" in it }
        // Passing the row as the message prints its texts when the check fails.
        assertTrue(love.toString(), love.containsAll(listOf("Aquarius", "4° 20' 33\"", "Dhanishtha / 4")))
    }

    @Test
    fun nadiNakshatrasAreCountedFromTheMoons() {
        val id = profile()
        Online.buy(Pricing.AllAccessYearly)
        val screen = open<ProfileNadiNakshatra>(module(ProfileNadiNakshatra::class.java, id))
        shows(screen, "in Swati Nakshatra")
        val list = screen.findViewById<ListView>(R.id.lvExp)
        // Each row is built straight from the adapter with no recycled view, so all rows are read
        // whether or not the list has laid them out.
        val rows = (0 until list.adapter.count).map { texts(list.adapter.getView(it, null, list)) }
        // 27 scheme, from the Moon in Swati: the 4th is Jyeshta, the 8th Shravana
        assertEquals(listOf("Jati", "18. Jyeshta"), listOf(rows[0].first(), rows[0].last()))
        // Counting from Swati, the 15th nakshatra, with Swati itself as the 1st: the 4th is 15 + 3
        // = 18 and the 8th is 15 + 7 = 22, the numbers the rows carry.
        assertEquals(listOf("Matru", "22. Shravana"), listOf(rows[1].first(), rows[1].last()))
    }

    @Test
    fun spiritualityNamesTheAtmaKarakaAndTheBadhaka() {
        val id = profile()
        Online.buy(Pricing.Spirituality)
        val screen = open<SpiritualityActivity>(module(SpiritualityActivity::class.java, id))
        // The texts that shows() returns are searched by position, so the planet is taken as the
        // text just before the Atma Karaka label; a layout that puts the value after the label
        // would fail here.
        val shown = shows(screen, "Atma Karaka", "Badhaka House and Sign")
        // Moon, 16.71 in its sign; Pisces (dual) has its 7th, Virgo, as badhaka
        assertEquals("Moon", shown[shown.indexOf("Atma Karaka") - 1])
        // Pisces is the 12th sign, and counting it as the 1st, its 7th is sign 12 + 6 − 12 = 6,
        // Virgo.
        assertTrue(shown.toString(), "7th House, Virgo" in shown)
    }

    @Test
    fun badhakaPlanetsNameTheSeventhHouseOfADualLagna() {
        val id = profile()
        Online.buy(Pricing.Badhaka)
        // Pisces rising (dual): the 7th, Virgo; its lord Mercury in Sagittarius, the 10th
        val screen = open<BadhakaPlanetsActivity>(module(BadhakaPlanetsActivity::class.java, id))
        // Counting from Pisces as the 1st, Sagittarius is the 10th, which gives Mercury's house.
        shows(screen, "Virgo, 7th House", "Mercury", "Sagittarius, 10th House")
    }

    @Test
    fun ashtakavargaInterpretationLabelsTheRahuInfluenceRowApartFromItsTransitRow() {
        val id = profile()
        Online.buy(Pricing.AdvanceAshtagavarga)
        // as NewAshtakavargaActivity's Interpretation opens it
        val screen = open<InterpretationAshtakavargaActivity>(module(InterpretationAshtakavargaActivity::class.java, id))
        // Both labels come from the current language strings in prefs, so the check follows
        // whatever text the app is set to show.
        shows(screen, prefs.languagePrefs.str_rahu, prefs.languagePrefs.str_aware_rahu)
    }

    @Test
    fun mrtyuBhagaOfAProfileWithNoPointsShowsNoneOfTheLastProfiles() {
        val id = profile()
        // The returned id is what the route below compares against each request's ProfileId.
        val ravi = Online.addProfile("Ravi", "1995-08-20 18:45:00")
        Online.buy(Pricing.AllAccessYearly)
        // A copy-on-write list lets the route handler append while waitFor reads, without locking.
        val asked = CopyOnWriteArrayList<String>()
        // Asha's table, and none for Ravi
        AppServer.current!!.route("dashboard/getmrtyubhaga") { req -> asked += req["ProfileId"]
            ok(linkedMapOf("Items" to if (req["ProfileId"] == ravi) emptyList<Any>() else listOf(linkedMapOf("Section" to "1",
                "Title" to "Mrtyu Bhaga Points", "Header" to listOf("Planet"), "InnerItems" to listOf(linkedMapOf("Column1" to "Sun")))))) }
        val screen = open<MrtyuBhagaActivity>(module(MrtyuBhagaActivity::class.java, id))
        shows(screen, "Mrtyu Bhaga Points", "Sun")
        // Opening the picker and choosing the second profile makes the screen request that
        // profile's points.
        screen.findViewById<View>(R.id.layProfilePicker).performClick()
        pickProfile("Ravi")
        val table = screen.findViewById<ViewGroup>(R.id.layoutContainer)
        // If the wait times out, runCatching swallows it, so the assertion below reports the
        // actual child count instead of a timeout.
        runCatching { Online.waitFor { ravi in asked && table.childCount == 0 } }
        assertEquals(0, table.childCount)
    }

    @Test
    fun mrtyuBhagaOfAProfileWhoseReplyIsRefusedKeepsNoTableOfTheProfileBefore() {
        val id = profile()
        val ravi = Online.addProfile("Ravi", "1995-08-20 18:45:00")
        Online.buy(Pricing.AllAccessYearly)
        val asked = CopyOnWriteArrayList<String>()
        // Asha's reply holds a table, Ravi's is refused
        AppServer.current!!.route("dashboard/getmrtyubhaga") { req -> asked += req["ProfileId"]; if (req["ProfileId"] == ravi) refused("No Mrtyu Bhaga")
            else ok(linkedMapOf("Items" to listOf(linkedMapOf("Section" to "1", "Title" to "Mrtyu Bhaga Points", "Header" to listOf("Planet"), "InnerItems" to listOf(linkedMapOf("Column1" to "Sun")))))) }
        val screen = open<MrtyuBhagaActivity>(module(MrtyuBhagaActivity::class.java, id))
        shows(screen, "Mrtyu Bhaga Points", "Sun")
        screen.findViewById<View>(R.id.layProfilePicker).performClick()
        pickProfile("Ravi")
        val table = screen.findViewById<ViewGroup>(R.id.layoutContainer)
        // Only the request is awaited here, since a refused reply gives nothing new to draw; the
        // first profile's table must already be gone.
        Online.waitFor { ravi in asked }
        assertEquals(0, table.childCount)
    }

    @Test
    fun avasthasNakshatraCellOpensTheNakshatraAtTheFirstTap() {
        val id = profile()
        Online.buy(Pricing.Avasthas, Pricing.NakshatraExplorer)
        // a table with a Nakshatra column: the Sun in Mula (19)
        AppServer.current!!.route("profile/getavasthas") { ok(linkedMapOf("Header" to listOf("Planet", "Nakshatra"), "Items" to listOf(listOf("Sun", "Mula")),
            "InnerDetailsplanetDivisionalData" to listOf(linkedMapOf("SignNumber" to "9", "NakshatraNumber" to "19")))) }
        // The route is set before the screen opens, so its first request gets this table.
        val screen = open<AvasthasActivity>(module(AvasthasActivity::class.java, id))
        shows(screen, "Mula")
        // one tap on the Sun's nakshatra cell opens that nakshatra
        val cells = ArrayList<View>().also { screen.findViewById<View>(R.id.layoutContainer).findViewsWithText(it, "Mula", View.FIND_VIEWS_WITH_TEXT) }
        cells.single().performClick()
        val next = started(screen)
        // The Id extra must carry the NakshatraNumber from the reply, and a single tap must
        // already have started NakshatraDetail.
        assertEquals(listOf(NakshatraDetail::class.java.name, "19"), listOf(next?.component?.className, next?.getStringExtra("Id")))
    }
}
