package gman.vedicastro.offline.profile

import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.RadioGroup
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.AppHostRunner
import gman.vedicastro.R
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.offline.profile.ui.OfflineNaraChakraActivity
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.prefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAdapterView

/**
 * The offline divisional and nakshatra tables for the test birth (see [OfflineHub]), opened from the
 * offline profile hub. Positions from `swetest -b1.1.2000 -ut6:30 -sid1 -fPl -head -p0123456789t
 * -house77.2090,28.6139,P` (Lahiri): Asc 343.19 (Pisces 13.19), Sun 256.28 (Sag 16.28), Moon
 * 196.71 (Libra 16.71), Mars 303.93 (Aqu 3.93), Mercury 247.68, Jupiter 1.39, Venus 217.44 (Sco
 * 7.44), Saturn 16.55, true node 100.11 (Cancer 10.11), Ketu 280.11. Nakshatras are 13°20' arcs
 * from Ashwini, padas 3°20'; vargas by the Parashari rules.
 */
@RunWith(AppHostRunner::class)
class OfflineTablesTest {
    @Before
    fun setUp() = OfflineHub.setUpTwelveHourClock()

    @After
    fun tearDown() = OfflineHub.tearDown()

    /** Picks the entry [label] in the list of the popup the last tap opened. */
    private fun pickInPopup(label: String) {
        val lv = OfflineHub.popupView().findViewById<ListView>(R.id.lst)
        val pos = (0 until lv.adapter.count).first { lv.adapter.getItem(it) == label }
        lv.performItemClick(lv.adapter.getView(pos, null, lv), pos, pos.toLong())
        OfflineHub.idle()
    }

    @Test
    fun deitiesOfDivisionalChart() {
        OfflineHub.buy(Pricing.DeitiesDivisional)
        val screen = OfflineHub.launch(OfflineProfileDetailDeitiesOfDivisionalChartActivity::class.java, OfflineHub.fromHub("DEITIES_OF_DIVISIONAL_CHART"))
        val rows = screen.findViewById<ViewGroup>(R.id.layout_items)
        // planet -> house (counted from the lagna of the chosen chart, with its sign), index, deity
        fun table() = (0 until rows.childCount).map { rows.getChildAt(it) }.filter { it.findViewById<View>(R.id.number) != null }
            .associate { OfflineHub.text(it, R.id.number) to listOf(OfflineHub.text(it, R.id.lord), OfflineHub.text(it, R.id.planets), OfflineHub.text(it, R.id.degree)) }
        // D1: the sign's Aditya; lagna Pisces, so Libra is the 8th house
        var t = table()
        assertEquals(listOf("1st House, Pisces", "12", "Vishnu"), t["Ascendant"])
        assertEquals(listOf("8th House, Libra", "7", "Pusan"), t["Moon"])
        assertEquals(listOf("10th House, Sagittarius", "9", "Anshuman"), t["Sun"])
        assertEquals(listOf("5th House, Cancer", "4", "Varuna"), t["Rahu"])

        // D10: tenths of 3°, odd signs counted from the sign, even from its 9th; deities Indra ..
        // Ananta, reversed in even signs. D10 lagna: Pisces 13.19 -> 5th part from Scorpio = Pisces.
        screen.findViewById<View>(R.id.mtv_planet).performClick()
        pickInPopup("D10 Dashamsha")
        t = table()
        // Sun Sag 16.28 (odd): 6th part -> Taurus, Vaayu
        assertEquals(listOf("3rd House, Taurus", "6", "Vaayu"), t["Sun"])
        // Venus Sco 7.44 (even): 3rd part from Cancer -> Virgo; reversed list: 8th deity, Ishan
        assertEquals(listOf("7th House, Virgo", "8", "Ishan"), t["Venus"])
        // Moon Libra 16.71 (odd): 6th part -> Pisces
        assertEquals(listOf("1st House, Pisces", "6", "Vaayu"), t["Moon"])
    }

    @Test
    fun deitiesScreenWithoutThePurchaseOpensThePurchasePopUp() {
        val screen = OfflineHub.launch(OfflineProfileDetailDeitiesOfDivisionalChartActivity::class.java,
            OfflineHub.moduleIntent(OfflineProfileDetailDeitiesOfDivisionalChartActivity::class.java))
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(NewInAppPopUp::class.java.name, next.component!!.className)
        assertEquals("1218", next.getStringExtra("productId"))
        assertEquals(0, screen.findViewById<ViewGroup>(R.id.layout_items).childCount)
    }

    /** Rows of a two-part table: the label column and the scrolling cells, each under a header row. */
    private fun grid(screen: android.app.Activity): Map<String, Map<String, String>> {
        val labels = OfflineHub.allTexts(screen.findViewById(R.id.verticalScrollArea)).drop(1)
        val cells = screen.findViewById<ViewGroup>(R.id.horizontalScrollArea).let { h -> (0 until h.childCount).map { OfflineHub.allTexts(h.getChildAt(it)) } }
        val header = cells[0]
        return labels.indices.associate { labels[it] to header.zip(cells[it + 1]).toMap() }
    }

    @Test
    fun nakshatrasOfAllDivisionalCharts() {
        OfflineHub.buy(Pricing.NakshatrasOfAllDivisionalCharts)
        val screen = OfflineHub.launch(OfflineProfileDetailNakshatrasOfAllDivisionalChartsActivity::class.java,
            OfflineHub.fromHub("NAKSHATRA_OF_ALL_DIVISIONAL_CHARTS"))
        val t = grid(screen)
        assertEquals(16, t.size)
        // D1: Moon 196.71 in Swati (186.67-200), 4th pada; Asc 343.19 Uttara Bhadrapada 3; node 100.11 Pushya 3
        assertEquals("Swati / 4", t["D1 Rashi"]!!["Moon"])
        assertEquals("Uttara Bhadrapada / 3", t["D1 Rashi"]!!["Ascendant"])
        assertEquals("Pushya / 3", t["D1 Rashi"]!!["Rahu"])
        // D9 longitude = navamsha sign + 9 x the arc into the navamsha:
        // Moon Libra 16.71 -> Pisces 0.41 = 330.41, Purva Bhadrapada 4; Asc Pisces 13.19 -> Libra 28.70, Vishakha 3
        assertEquals("Purva Bhadrapada / 4", t["D9 Navamsha"]!!["Moon"])
        assertEquals("Vishakha / 3", t["D9 Navamsha"]!!["Ascendant"])
        // D2: Asc in the first half of an even sign -> Cancer, 2 x 13.19 = 26.38, Ashlesha 3
        assertEquals("Ashlesha / 3", t["D2 Hora"]!!["Ascendant"])
    }

    @Test
    fun planetsInDivisionalCharts() {
        OfflineHub.buy(Pricing.PlanetInDivisionalCharts)
        val intent = OfflineHub.fromHub("PLANETS_IN_DIVISIONAL_CHARTS")
        val screen = OfflineHub.launch(OfflineProfileDetailPlanetsInDivisionalChartsActivity::class.java, intent)
        val t = grid(screen)
        // Venus Sco 7.44: D9 3rd navamsha from Cancer = Virgo, D10 Virgo
        assertEquals("Sco", t["Venus"]!!["D1"])
        assertEquals("Vir", t["Venus"]!!["D9"])
        assertEquals("Vir", t["Venus"]!!["D10"])
        // Moon Libra 16.71: D9 Pisces, D3 (2nd drekkana: 5th sign) Aquarius; Sun Sag 16.28: D9 Leo; Asc: D9 Libra
        assertEquals("Pis", t["Moon"]!!["D9"])
        assertEquals("Aqu", t["Moon"]!!["D3"])
        assertEquals("Leo", t["Sun"]!!["D9"])
        assertEquals("Lib", t["Ascendant"]!!["D9"])
    }

    @Test
    fun detailedTarabala() {
        OfflineHub.buy(Pricing.DetailedTaraBalaTable)
        val screen = OfflineHub.launch(OfflineProfileDetailDetailedTarabalaActivity::class.java, OfflineHub.fromHub("DETAILED_TARABALA"))
        val container = screen.findViewById<ViewGroup>(R.id.container)
        // row -> (number, nakshatra, lord, planets) for the three lokas of one tara
        fun cell(row: View, n: Int) = listOf("num", "naks", "lord", "plantes").map {
            OfflineHub.text(row, screen.resources.getIdentifier("tv_${n}_$it", "id", screen.packageName))
        }
        fun rows() = (1 until container.childCount - 1).map { container.getChildAt(it) }
        // counted from the Moon's nakshatra, Swati (15), lord Rahu
        var r = rows()
        assertEquals(9, r.size)
        assertEquals(listOf("1", "15. Swati", "Ra", "Mo"), cell(r[0], 1))
        assertEquals("Janma", OfflineHub.text(r[0], R.id.tv_tara_name))
        assertEquals(listOf("10", "24. Shatabhisha", "Ra", ""), cell(r[0], 2))
        assertEquals(listOf("19", "6. Ardra", "Ra", ""), cell(r[0], 3))
        assertEquals(listOf("3", "17. Anuradha", "Sa", "Ve"), cell(r[2], 1))
        assertEquals(listOf("21", "8. Pushya", "Sa", "Ra"), cell(r[2], 3))
        assertEquals("Param Mitra", OfflineHub.text(r[8], R.id.tv_tara_name))
        assertEquals(listOf("27", "14. Chitra", "Ma", ""), cell(r[8], 3))

        // from the lagna's nakshatra instead: Uttara Bhadrapada (26), lord Saturn
        screen.findViewById<View>(R.id.mtv_planet).performClick()
        pickInPopup("Ascendant")
        r = rows()
        assertEquals(listOf("1", "26. Uttara Bhadrapada", "Sa", "Asc"), cell(r[0], 1))
        assertEquals(listOf("3", "1. Ashwini", "Ke", "Ju"), cell(r[2], 1))
    }

    @Test
    fun nadiNakshatra() {
        OfflineHub.buy(Pricing.AllAccessYearly)
        val screen = OfflineHub.launch(OfflineProfileNadiNakshatra::class.java, OfflineHub.fromHub("NADI_NAKSHATRA"))
        val list = screen.findViewById<RecyclerView>(R.id.recylerView)
        fun values() = OfflineHub.adapterRows(list).map { it[0] + " " + it.last() }
        // 27 scheme, from the Moon in Swati (15): the 4th, 8th, 10th, 16th, 18th, 19th, 23rd, 25th, 27th
        assertEquals("in Swati Nakshatra", OfflineHub.text(screen.window.decorView, R.id.janmanakshatra))
        assertEquals(listOf("Jati 18. Jyeshta", "Matru 22. Shravana", "Karma 24. Shatabhishak", "Sanghatika 3. Krittika",
            "Samudaya 5. Mrigashira", "Aadhana 6. Ardra", "Vinasha 10. Magha", "Manasa 12. Uttara Phalguni", "Abhisheka 14. Chitra"), values())
        // 28 scheme (Abhijit after Uttara Ashada): the 8th from Swati is Abhijit, the 28th Chitra
        screen.findViewById<RadioGroup>(R.id.radioGroup).check(R.id.radio_28)
        OfflineHub.idle()
        assertEquals(listOf("Jati 18. Jyeshta", "Matru 22. Abhijit", "Karma 24. Dhanishtha", "Sanghatika 2. Bharani",
            "Samudaya 4. Rohini", "Aadhana 5. Mrigashira", "Vinasha 9. Ashlesha", "Manasa 11. Purva Phalguni", "Abhisheka 14. Chitra"), values())
        // Mars in Dhanishtha, 24th of 28: the 4th from it is Uttara Bhadrapada (27th), as in the 27 scheme
        screen.findViewById<View>(R.id.btnPlanet).performClick()
        OfflineHub.popupView().findViewById<View>(R.id.mars).performClick()
        OfflineHub.idle()
        assertEquals("Jati 27. Uttara Bhadrapada", values()[0])
        assertEquals("Abhisheka 23. Shravana", values()[8])
    }

    @Test
    fun nadiNakshatraWithoutTheBirthPlaceUsesTheMasterProfiles() {
        OfflineHub.buy(Pricing.AllAccessYearly)
        val screen = OfflineHub.launch(OfflineProfileNadiNakshatra::class.java, OfflineHub.withMasterPlace(OfflineHub.fromHub("NADI_NAKSHATRA")))
        // from the lagna, 343.19 in Uttara Bhadrapada (26): the 4th is Bharani
        screen.findViewById<View>(R.id.btnPlanet).performClick()
        OfflineHub.popupView().findViewById<View>(R.id.ascendant).performClick()
        OfflineHub.idle()
        assertEquals("in Uttara Bhadrapada Nakshatra", OfflineHub.text(screen.window.decorView, R.id.janmanakshatra))
        assertEquals("Jati 2. Bharani", OfflineHub.adapterRows(screen.findViewById(R.id.recylerView))[0].let { it[0] + " " + it.last() })
    }

    @Test
    fun navaTara() {
        OfflineHub.buy(Pricing.AllAccessYearly)
        val screen = OfflineHub.launch(OfflineProfileNavaTara::class.java, OfflineHub.fromHub("NAVA_TARA"))
        val list = screen.findViewById<RecyclerView>(R.id.recylerView)
        // the k-th tara holds the k-th, (k+9)-th and (k+18)-th nakshatras from the Moon's Swati
        var rows = OfflineHub.adapterRows(list)
        assertEquals(9, rows.size)
        assertEquals(listOf("Janma", "( Birth )", "15. Swati", "24. Shatabhishak", "6. Ardra"), rows[0])
        assertEquals(listOf("Vipat", "( Danger )", "17. Anuradha", "26. Uttara Bhadrapada", "8. Pushya"), rows[2])
        assertEquals(listOf("Param Mitra", "( Great Friend )", "23. Dhanishtha", "5. Mrigashira", "14. Chitra"), rows[8])
        // from Ketu (node 100.11 + 180 = 280.11, Shravana)
        screen.findViewById<View>(R.id.btnPlanet).performClick()
        OfflineHub.popupView().findViewById<View>(R.id.ketu).performClick()
        OfflineHub.idle()
        rows = OfflineHub.adapterRows(list)
        assertEquals(listOf("Janma", "( Birth )", "22. Shravana", "4. Rohini", "13. Hasta"), rows[0])
        assertEquals("in Shravana Nakshatra", OfflineHub.text(screen.window.decorView, R.id.janmanakshatra))
    }

    @Test
    fun navaTaraWithoutTheBirthPlaceUsesTheMasterProfiles() {
        OfflineHub.buy(Pricing.AllAccessYearly)
        val screen = OfflineHub.launch(OfflineProfileNavaTara::class.java, OfflineHub.withMasterPlace(OfflineHub.fromHub("NAVA_TARA")))
        // from the lagna's Uttara Bhadrapada (26): the 26th, 8th and 17th
        screen.findViewById<View>(R.id.btnPlanet).performClick()
        OfflineHub.popupView().findViewById<View>(R.id.ascendant).performClick()
        OfflineHub.idle()
        assertEquals(listOf("Janma", "( Birth )", "26. Uttara Bhadrapada", "8. Pushya", "17. Anuradha"),
            OfflineHub.adapterRows(screen.findViewById(R.id.recylerView))[0])
    }

    /**
     * The platform's own AbsSpinner: Robolectric's stand-in calls onItemSelected at once from
     * setSelection with a null row view; a device calls it after the next layout with the row.
     */
    @Implements(android.widget.AbsSpinner::class)
    class PlatformSpinner : ShadowAdapterView<android.widget.SpinnerAdapter>()

    @Test
    @Config(shadows = [PlatformSpinner::class])
    fun naraChakra() {
        OfflineHub.buy(Pricing.NaraChakra)
        val intent = OfflineHub.fromHub("NARA_CHAKRA")
        val screen = OfflineHub.launch(OfflineNaraChakraActivity::class.java, intent)
        val items = screen.findViewById<ViewGroup>(R.id.layout_items)
        fun rows() = (0 until items.childCount).map { items.getChildAt(it) }.filter { it.findViewById<View>(R.id.tv_body_part) != null }
            .map { OfflineHub.text(it, R.id.tv_body_part) + ": " + OfflineHub.text(it, R.id.tv_nakshatra) }
        // 27 body parts from the head, one nakshatra each from the Moon's Swati; the planets there
        // are marked: Ve Anuradha, Me Mula, Su Purva Ashadha, Ke Shravana, Ma Dhanishtha, As Uttara
        // Bhadrapada, Ju Ashwini, Sa Bharani, Ra Pushya
        var r = rows()
        assertEquals(27, r.size)
        assertEquals("Head: Swati (Mo)", r[0])
        assertEquals("Eyebrows: Anuradha (Ve)", r[2])
        assertEquals("Neck: Uttara Bhadrapada (As)", r[11])
        assertEquals("Breasts: Ashwini (Ju)", r[13])
        assertEquals("Anus: Pushya (Ra)", r[20])
        assertEquals("Soles: Chitra", r[26])
        // from the Sun instead: Purva Ashadha at the head
        screen.findViewById<android.widget.Spinner>(R.id.spinnerFilter).setSelection(2)
        OfflineHub.idle { org.robolectric.shadows.ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS); rows()[0].startsWith("Head: Purva") }
        r = rows()
        assertEquals(27, r.size)
        assertEquals("Head: Purva Ashadha (Su)", r[0])
        assertEquals("Eyebrows: Shravana (Ke)", r[2])
    }

    @Test
    @Config(shadows = [PlatformSpinner::class])
    fun naraChakraWithoutTheBirthUsesTheMasterProfiles() {
        OfflineHub.buy(Pricing.NaraChakra)
        prefs.masterProfileDOB = OfflineHub.DOB
        val intent = OfflineHub.withMasterPlace(OfflineHub.fromHub("NARA_CHAKRA")).apply { removeExtra("formatedDate") }
        val items = OfflineHub.launch(OfflineNaraChakraActivity::class.java, intent).findViewById<ViewGroup>(R.id.layout_items)
        val r = (0 until items.childCount).map { items.getChildAt(it) }.filter { it.findViewById<View>(R.id.tv_body_part) != null }
            .map { OfflineHub.text(it, R.id.tv_body_part) + ": " + OfflineHub.text(it, R.id.tv_nakshatra) }
        // the test birth's rows, as in naraChakra: the Moon's Swati at the head, the lagna's Uttara Bhadrapada at the neck
        assertEquals(listOf("Head: Swati (Mo)", "Neck: Uttara Bhadrapada (As)"), listOf(r[0], r[11]))
    }
}
