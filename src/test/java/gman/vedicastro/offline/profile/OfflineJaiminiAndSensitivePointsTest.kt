package gman.vedicastro.offline.profile

import android.view.ViewGroup
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.AppHostRunner
import gman.vedicastro.R
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.offline.profile.OfflineHub.bound
import gman.vedicastro.offline.profile.OfflineHub.buy
import gman.vedicastro.offline.profile.OfflineHub.idle
import gman.vedicastro.offline.profile.OfflineHub.northChart
import gman.vedicastro.offline.profile.OfflineHub.openModule
import gman.vedicastro.offline.profile.OfflineHub.popupView
import gman.vedicastro.offline.profile.OfflineHub.text
import gman.vedicastro.offline.profile.OfflineHub.texts
import gman.vedicastro.utils.NativeUtils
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
 * Arudha padas, Jaimini karakas, Arabic parts and the Fortuna point of the profile in
 * OfflineHub (1 January 2000, 12:00, New Delhi; Pisces rising), each opened from the
 * offline hub after its product is bought.
 */
@RunWith(AppHostRunner::class)
class OfflineJaiminiAndSensitivePointsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = OfflineHub.setUp()

    @After
    fun tearDown() = OfflineHub.tearDown()

    @Test
    fun arudhaPadasLieAsFarFromTheLordAsTheLordFromTheHouse() {
        buy(Pricing.ArudhaLagna)
        val screen = openModule(app.getString(R.string.str_add_on_title_arudha_lagna))
        val chart = northChart(screen.window.decorView)
        fun signOf(pada: String) = chart.filterValues { pada in it }.keys.single()
        // 1st Pisces, lord Jupiter in Aries (2nd), 2nd from Aries: Taurus; 12th Aquarius, lord Saturn
        // in Aries (3rd), 3rd from Aries: Gemini; 2nd Aries, lord Mars in Aquarius (11th): Sagittarius;
        // 10th Sagittarius, lord Jupiter 5th away: Leo. A pada falling in its own house or the 7th
        // from it moves to the 10th from there: 4th Gemini, lord Mercury 7th away, gives Gemini:
        // Pisces; 7th Virgo, lord Mercury 4th away, gives Pisces, the 7th: Sagittarius
        assertEquals(listOf(2, 3, 9, 5, 12, 9), listOf("AL", "UL", "A2", "A10", "A4", "A7").map { signOf(it) })
        assertTrue(chart[12]!!.any { it.startsWith("Asc 13° Pis") })
    }

    @Test
    fun arudhaOfADivisionalChartNeedsItsOwnPurchase() {
        buy(Pricing.ArudhaLagna)
        val screen = openModule(app.getString(R.string.str_add_on_title_arudha_lagna))
        val flag = screen.findViewById<android.widget.TextView>(R.id.chartflag)
        assertEquals("D1 Rashi", flag.text.toString())
        flag.performClick()
        idle()
        val list = popupView().findViewById<ListView>(R.id.lst)
        list.performItemClick(null, NativeUtils.getChartTypes(true).indexOf("D9"), 0)
        idle()
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(NewInAppPopUp::class.java.name, next.component!!.className)
        assertEquals(Pricing.ArudhaOfDivisionalChart, next.getStringExtra("productId"))
        assertEquals("D1 Rashi", flag.text.toString())
    }

    @Test
    fun jaiminiKarakasRankThePlanetsByDegreeInTheirSigns() {
        buy(Pricing.JaiminiKarakas)
        val screen = openModule(app.getString(R.string.str_add_on_title_jaimini_karakas))
        val container = screen.findViewById<ViewGroup>(R.id.layoutContainer)
        fun shown() = (0 until container.childCount).map { i -> container.getChildAt(i).let { text(it, R.id.tvDescription) to text(it, R.id.tvTitle) } }
        // degrees in the sign: Moon 16.71, Saturn 16.55, Sun 16.28, Mercury 7.68, Venus 7.44,
        // Mars 3.93, Jupiter 1.39
        val seven = listOf("Moon", "Saturn", "Sun", "Mercury", "Venus", "Mars", "Jupiter")
        assertEquals(seven.zip(listOf("Atma Karaka", "Amatya Karaka", "Bhratri Karaka", "Matri Karaka", "Putra Karaka",
            "Gnati Karaka", "Dara Karaka")), shown())
        // with Rahu, counted back from the end of its sign: 30 - 10.11 = 19.89, the highest
        screen.findViewById<android.view.View>(R.id.tvSouth).performClick()
        idle()
        assertEquals((listOf("Rahu") + seven).zip(listOf("Atma Karaka", "Amatya Karaka", "Bhratri Karaka", "Matri Karaka",
            "Pitri Karaka", "Putra Karaka", "Gnati Karaka", "Dara Karaka")), shown())
    }

    @Test
    fun arabicPartsAreTheAscendantPlusOnePointMinusAnother() {
        buy(Pricing.ArabicParts)
        val screen = openModule(app.getString(R.string.str_add_on_title_arabic_parts))
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        val shown = (0 until list.adapter!!.itemCount).associate { i ->
            bound(list, i).let { text(it, R.id.grahas) to listOf(text(it, R.id.lord), text(it, R.id.sign_dregree), text(it, R.id.nakshatra_pada)) }
        }
        // Fortune (day birth) = Asc + Moon - Sun = 283.6187: Capricorn 13°37'07", Shravana pada 2;
        // Love = Asc + Venus - Sun = 304.3425: Aquarius 4°20'33", Dhanishtha pada 4
        assertTrue(shown.keys.containsAll(listOf("Pars Fortune Point", "Love")))
        assertEquals("Capricorn", shown["Pars Fortune Point"]!![0])
        assertTrue(shown["Pars Fortune Point"]!![1].startsWith("13° 37' "))
        assertEquals("Shravana / 2", shown["Pars Fortune Point"]!![2])
        assertEquals(listOf("Aquarius", "4° 20' 33\"", "Dhanishtha / 4"), shown["Love"])
    }

    @Test
    fun fortunaPointShowsItsSignHouseAndNakshatra() {
        buy(Pricing.Fortune)
        val screen = openModule(prefs.languagePrefs.str_fortuna_point)
        val heading = screen.findViewById<android.widget.TextView>(R.id.heading_des)
        assertTrue(idle { heading.text.isNotEmpty() })
        // 283.6187 = Capricorn 13°37', the 11th sign from Pisces, in Shravana pada 2
        val lines = heading.text.lines().map { it.trim() }
        assertTrue(lines.toString(), lines.any { it.endsWith("37' Capricorn") })
        assertTrue(lines.containsAll(listOf("11th house", "Shravana Nakshatra Pada 2")))
        val cards = texts(screen.findViewById(R.id.des_content))
        assertTrue(cards.containsAll(listOf("Fortuna Point in Capricorn", "Fortuna Point in the 11th House")))
        assertEquals("Asha", text(screen.window.decorView, R.id.updated_name))
    }
}
