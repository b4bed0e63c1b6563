package gman.vedicastro.offline.profile

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import gman.vedicastro.AppHostRunner
import gman.vedicastro.R
import gman.vedicastro.utils.Pricing
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.util.Locale
import kotlin.math.abs

/**
 * The offline annual and daily timing screens for the test birth (see [OfflineHub]). Expected times come
 * from the Swiss Ephemeris command-line tool: Moon-Sun elongations sampled with `swetest -fTPl -p01`,
 * sidereal ascendants (`-sid1 -house77.2090,28.6139,P`) sampled each minute, and the sunrise
 * (`-rise -geopos77.2090,28.6139,0 -norefrac -disccenter`). Times shown are New Delhi clock times.
 */
@RunWith(AppHostRunner::class)
class OfflineAnnualTest {
    @Before
    fun setUp() = OfflineHub.setUpTwelveHourClock()

    @After
    fun tearDown() = OfflineHub.tearDown()

    /** "01:35 PM" or "13:35" as minutes of the day. */
    private fun minutes(time: String): Int {
        val m = Regex("(\\d\\d):(\\d\\d)( ?[AP]M)?").find(time.uppercase(Locale.US))!!
        var h = m.groupValues[1].toInt() % (if (m.groupValues[3].isEmpty()) 24 else 12)
        if (m.groupValues[3].trim() == "PM") h += 12
        return h * 60 + m.groupValues[2].toInt()
    }

    private fun assertTime(expected: String, actual: String, tolerance: Int) =
        assertTrue("$actual, expected $expected", abs(minutes(expected) - minutes(actual)).let { minOf(it, 1440 - it) } <= tolerance)

    @Test
    fun tithiPraveshaOfAChosenYear() {
        OfflineHub.buy(Pricing.TithiPraveshaChart)
        val screen = OfflineHub.launch(OfflineProfileDetailTithiPraveshaActivity::class.java, OfflineHub.fromHub("TITHI_PRAVESHA"))
        val dateTime = screen.findViewById<android.widget.TextView>(R.id.tv_tithiDateTime)
        // the year picker, as the user sets 2024
        screen.findViewById<View>(R.id.chooseYear).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.editTextYear).setText("2024")
        dialog.findViewById<View>(R.id.ButtonSet).performClick()
        assertTrue(OfflineHub.idle(60) { dateTime.text.contains("2024") })  // a year of daily searches: slow on a loaded machine

        // At birth the Moon was 300.43° ahead of the Sun (tithi 26, Krishna Ekadashi) with the Sun
        // in Sagittarius. In the Sun's Sagittarius month of 2024 that elongation recurs on 6 Jan
        // 20:05 UT = 7 Jan 01:35 in New Delhi, still the Saturday of the Hindu day (before sunrise).
        val text = dateTime.text.toString()
        assertTrue(text, text.startsWith("Jan 07, 2024 - "))
        assertTime("01:35", text.substringAfter(" - "), 10)
        val tithi = OfflineHub.text(screen.window.decorView, R.id.tv_tithi)
        assertTrue(tithi, tithi.startsWith("Krishna Ekadashi, Saturday, ") && tithi.endsWith(" Hora"))

        // its chart: Moon 202.23 (Libra, Vishakha 1), Sun 261.80 (Sagittarius, Purva Ashadha 3)
        val rows = screen.findViewById<ViewGroup>(R.id.add_content)
        val byPlanet = (0 until rows.childCount).map { rows.getChildAt(it) }.associate {
            OfflineHub.text(it, R.id.planets) to listOf(OfflineHub.text(it, R.id.nakshatra), OfflineHub.text(it, R.id.pada), OfflineHub.text(it, R.id.rasi).substringBefore("\n"))
        }
        assertEquals(listOf("Vishakha", "1", "Libra"), byPlanet["Moon"])
        assertEquals(listOf("Purva Ashadha", "3", "Sagittarius"), byPlanet["Sun"])
        assertEquals("Libra", byPlanet["Ascendant"]!![2])
    }

    @Test
    fun panchakaRahitaOfADay() {
        OfflineHub.buy(Pricing.PanchakaRahita)
        // as the offline home screen opens it for the chosen day and place
        val intent = Intent(RuntimeEnvironment.getApplication(), OfflineProfileDetailPanchakaRahitaActivity::class.java)
            .putExtra("formatedDate", "2000-01-01").putExtra("timeformatted", "12:00:00")
            .putExtra("lat", OfflineHub.LAT).putExtra("lon", OfflineHub.LON).putExtra("locationOffset", OfflineHub.OFFSET).putExtra("lName", "New Delhi")
        val screen = OfflineHub.launch(OfflineProfileDetailPanchakaRahitaActivity::class.java, intent)
        val list = screen.findViewById<ViewGroup>(R.id.layout_items)
        assertTrue(OfflineHub.idle { list.childCount > 0 })
        val rows = (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(R.id.activity) != null }
            .map { Triple(OfflineHub.text(it, R.id.activity), OfflineHub.text(it, R.id.start_time), OfflineHub.text(it, R.id.end_time)) }

        // (nakshatra + tithi + lagna + weekday) mod 9: remainders 1 Mrityu, 2 Agni, 4 Raja, 6 Chora,
        // 8 Roga, the others good. Saturday 7; tithi 25, then 26 from 11:04 (elongation 300°);
        // Moon in Swati (15), in Vishakha (16) from 18:33. Lagna entries (IST): Capricorn 08:13,
        // Aquarius 09:56, Pisces 11:24, Aries 12:49, Taurus 14:24, Gemini 16:19, Cancer 18:33,
        // Leo 20:54, Virgo 23:11, Libra 01:27, Scorpio 03:47, Sagittarius 06:05. The day runs from
        // sunrise to sunrise, 07:18 (disc centre, no refraction, as the core asks for it).
        val expected = listOf(
            Triple("Agni (Fire)", "07:18", "08:13"),   // Sagittarius 9: 15 + 25 + 9 + 7 = 56, 56 % 9 = 2
            Triple("Nish (Good)", "08:13", "09:56"),   // Capricorn 10: 3
            Triple("Raja (Bad)", "09:56", "11:04"),    // Aquarius 11: 4
            Triple("Nish (Good)", "11:04", "11:24"),   // tithi 26: 5
            Triple("Chora (Evil)", "11:24", "12:49"),  // Pisces 12: 6
            Triple("Raja (Bad)", "12:49", "14:24"),    // Aries 1: 49 % 9 = 4
            Triple("Nish (Good)", "14:24", "16:19"),   // Taurus: 5
            Triple("Chora (Evil)", "16:19", "18:33"))  // Gemini: 6
        // Cancer and Vishakha begin within a minute: Cancer 53 % 9 = 8, Leo 0, Virgo 1, Libra 2,
        // Scorpio 3, Sagittarius 4 until the next sunrise
        val evening = listOf(Triple("Roga (Disease)", "18:33", "20:54"), Triple("Nish (Good)", "20:54", "23:11"),
            Triple("Mrityu (Danger)", "23:11", "01:27"), Triple("Agni (Fire)", "01:27", "03:47"),
            Triple("Nish (Good)", "03:47", "06:05"), Triple("Raja (Bad)", "06:05", "07:18"))
        // the core's sunrise drops its seconds and takes off ΔT (about a minute): 2 minutes' play there
        (expected.zip(rows) + evening.zip(rows.takeLast(evening.size))).forEach { (e, r) ->
            assertEquals(e.first, r.first)
            assertTime(e.second, r.second, if (e.second == "07:18") 2 else 1)
            assertTime(e.third, r.third, if (e.third == "07:18") 2 else 1)
        }
    }
}
