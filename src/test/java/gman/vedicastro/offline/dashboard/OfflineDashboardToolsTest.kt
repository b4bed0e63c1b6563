package gman.vedicastro.offline.dashboard

import android.os.AsyncTask
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.Spinner
import gman.vedicastro.AppHostRunner
import gman.vedicastro.R
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.activity.AscendantActivity
import gman.vedicastro.db.DatabaseBuilder
import gman.vedicastro.db.OfflineTransits
import gman.vedicastro.offline.dashboard.OfflineScreens.LAT
import gman.vedicastro.offline.dashboard.OfflineScreens.LON
import gman.vedicastro.offline.dashboard.OfflineScreens.OFFSET
import gman.vedicastro.offline.dashboard.OfflineScreens.PLACE
import gman.vedicastro.offline.dashboard.OfflineScreens.open
import gman.vedicastro.offline.panchapakshi.OfflinePanchapakshiActivity
import gman.vedicastro.offline.profile.OfflineHub
import gman.vedicastro.offline.profile.OfflineHub.idle
import gman.vedicastro.offline.profile.OfflineHub.texts
import gman.vedicastro.offline.profile.OfflineProfileDetailCurrentTransitChart
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.getPrefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

/**
 * The offline dashboard tools, each launched with the extras HomeFragment puts for it in offline mode
 * (Chennai 13.0827 N 80.2707 E, IST). Expected sky values come from swetest (Lahiri, -sid1).
 */
@RunWith(AppHostRunner::class)
class OfflineDashboardToolsTest {
    @Before fun setUp() { OfflineHub.useZone("Asia/Kolkata"); OfflineScreens.offlineDevice() }
    @After fun tearDown() = OfflineHub.tearDown()

    private fun minutes(hhmm: String) = hhmm.substring(0, 2).toInt() * 60 + hhmm.substring(3, 5).toInt()

    @Test fun prashnaChartShowsTheSkyOfTheChosenMoment() {
        // HomeFragment PRASHNA_CHART row: day of the calendar + time of the tap, "CurrentTransit" = "Y".
        val a = open(OfflineProfileDetailCurrentTransitChart::class.java, "newformatedDate" to "2024-01-15 10:00:00",
            "lat" to LAT, "lon" to LON, "placename" to PLACE, "locationOffset" to OFFSET, "CurrentTransit" to "Y")
        idle(20) { texts(a).contains("Moon") }
        val t = texts(a)
        // Rows: nakshatra, pada, planet, "sign\nd° m' s\"". swetest -b15.1.2024 -ut4:30 -sid1 -p01 -house80.2707,13.0827,W:
        // Asc 326.0176 (Aquarius 26°01'03", Purva Bhadrapada 2), Sun 270.3087 (Capricorn 0°18'31", Uttara Ashadha 2),
        // Moon 321.1476 (Aquarius 21°08'51", Purva Bhadrapada 1)
        for ((planet, nakshatra, pada, sign, lon) in listOf(Row("Ascendant", "Purva Bhadrapada", "2", "Aquarius", 326.0176),
                Row("Sun", "Uttara Ashada", "2", "Capricorn", 270.3087), Row("Moon", "Purva Bhadrapada", "1", "Aquarius", 321.1476))) {
            val i = t.indexOf(planet)
            assertTrue(t.toString(), i >= 2)
            assertEquals(t.toString(), listOf(nakshatra, pada), t.subList(i - 2, i))
            val (name, dms) = t[i + 1].split("\n")
            assertEquals(sign, name)
            val (d, m, sec) = Regex("(\\d+)° (\\d+)' (\\d+)\"").find(dms)!!.destructured
            assertEquals(dms, lon % 30, d.toInt() + m.toInt() / 60.0 + sec.toInt() / 3600.0, 3 / 3600.0)
        }
    }
    private data class Row(val planet: String, val nakshatra: String, val pada: String, val sign: String, val lon: Double)

    @Test fun prashnaChartBeforeSunriseShowsTheBirdsActivityOfTheNightBefore() {
        // 04:00 is before the day's sunrise, so it falls in the yamas of the night that began the day before
        val a = open(OfflineProfileDetailCurrentTransitChart::class.java, "newformatedDate" to "2024-01-15 04:00:00",
            "lat" to LAT, "lon" to LON, "placename" to PLACE, "locationOffset" to OFFSET, "CurrentTransit" to "Y")
        idle(20) { texts(a).contains("Activity") }
        val rows = a.findViewById<ViewGroup>(R.id.recylerView_panchapakshi)
        val activity = (0 until rows.childCount).map { rows.getChildAt(it) }.first { OfflineHub.text(it, R.id.tv_title) == "Activity" }
        assertTrue(OfflineHub.text(activity, R.id.tv_body).isNotEmpty())
    }

    @Test fun ascendantListsTheLagnasOfTheDay() {
        // HomeFragment ascendant card in offline mode: only the date part, plus the place.
        val a = open(AscendantActivity::class.java, "dateformated" to "2024-01-15", "lat" to LAT, "lon" to LON,
            "placename" to PLACE, "locationOffset" to OFFSET)
        idle(20) { texts(a).contains("Pisces") }
        val t = texts(a)
        // swetest -b15.1.2024 -house80.2707,13.0827,W -sid1: Asc reaches 270° at 01:08:03 UT, 300° at 03:01:22 UT,
        // 330° at 04:43:10 UT, i.e. 06:38, 08:31, 10:13 IST.
        for ((sign, start, end) in listOf(Triple("Capricorn", "06:38", "08:31"), Triple("Aquarius", "08:31", "10:13"))) {
            val i = t.indexOf(sign)
            assertTrue(t.toString(), i >= 0)
            // a row holds the sign and its two times ("dd MMM HH:mm"); the search may land up to a minute late
            val times = t.subList(i + 1, i + 5).filter { it.startsWith("15 Jan ") }.map { minutes(it.substring(7)) }.sorted()
            assertEquals(t.toString(), 2, times.size)
            assertEquals(t.toString(), minutes(start).toDouble(), times[0].toDouble(), 1.0)
            assertEquals(t.toString(), minutes(end).toDouble(), times[1].toDouble(), 1.0)
        }
        // twelve signs rise in a day: each of them has a row
        assertTrue(t.toString(), listOf("Aries", "Taurus", "Gemini", "Cancer", "Leo", "Virgo", "Libra", "Scorpio", "Sagittarius").all { it in t })
    }

    @Test fun panchapakshiShowsBirthBirdAndDayYamas() {
        // HomeFragment PANCHAPAKSHI card: master profile's DOB as "EEE, MMM dd yyyy, hh:mm a", saved location.
        val a = open(OfflinePanchapakshiActivity::class.java, "ProfileId" to "1", "ProfileName" to "Ravi",
            "formatedDate" to "Mon, Jan 15 2024, 10:00 AM", "lat" to LAT, "lon" to LON, "locationOffset" to OFFSET, "lName" to PLACE,
            "birthDate" to "Tue, May 15 1990, 10:30 AM", "birthlat" to LAT, "birthlon" to LON, "birthlocationOffset" to OFFSET)
        idle(20) { texts(a).any { Regex("\\d\\d:\\d\\d - \\d\\d:\\d\\d").matches(it) } }
        val t = texts(a)
        // Birth 1990-05-15 05:00 UT (swetest): Moon 269.84 (Uttara Ashadha, 21st), Sun 30.39 -> Moon-Sun 239°:
        // Krishna paksha. Rule: Krishna paksha, nakshatras 17-21 -> Owl.
        assertEquals(t.toString(), "Owl", OfflineHub.text(a.window.decorView, R.id.bird))
        val yamas = t.filter { Regex("\\d\\d:\\d\\d - \\d\\d:\\d\\d").matches(it) }
        assertEquals(t.toString(), 10, yamas.size)
        // swetest -rise -disccenter: sunrise 15.01.2024 01:06:15 UT = 06:36 IST; the first yama starts at sunrise
        assertTrue(yamas[0], Math.abs(minutes(yamas[0]) - (6 * 60 + 36)) <= 2)
        // the Vedic day runs sunrise to sunrise: five day and five night yamas, each starting where the last ended,
        // the last ending at the next sunrise (swetest: 16.01.2024 01:06 UT, the same minute of IST)
        for (i in 1 until yamas.size) assertEquals(yamas[i - 1].substring(8), yamas[i].substring(0, 5))
        assertEquals(yamas[0].substring(0, 5), yamas[9].substring(8))
    }

    @Test fun upcomingSolarBirthdayIsTheNextReturnOfTheBirthDate() {
        // HomeFragment UPCOMING_VEDIC_BIRTHDAY row: no extras; the profiles come from the stored list.
        val a = open(OfflineUpcomingVedicBirthdayActivity::class.java)
        idle(20) { texts(a).contains("Ravi") }
        val t = texts(a)
        // SOLAR tab: the next return of the birth date and time (OfflineScreens.DOB 1990-05-15 10:30 IST), listed under its month.
        val now = Calendar.getInstance()
        val year = now[Calendar.YEAR] + if (now.after(Calendar.getInstance().apply { set(now[Calendar.YEAR], 4, 15, 10, 30, 0) })) 1 else 0
        assertTrue(t.toString(), "May $year" in t)
        assertTrue(t.toString(), t.any { it.startsWith("May 15,$year 10:30") })
    }

    @Test fun vedicBirthdayTabIsGatedByTheTithiPraveshaPurchase() {
        // an offline-charts + yearly user (enough for offline mode) lacks the Tithi Pravesha chart (1202):
        // the VEDIC tab opens the purchase pop-up instead of computing
        Pricing.clearAll(); Pricing.setAll(listOf(Pricing.OfflineCharts, Pricing.Yearly))
        val a = open(OfflineUpcomingVedicBirthdayActivity::class.java)
        idle(20) { texts(a).contains("Ravi") }
        a.findViewById<View>(R.id.lay_vedic).performClick()
        val next = shadowOf(a).nextStartedActivity
        assertEquals(NewInAppPopUp::class.java.name, next.component!!.className)
        assertEquals("1202", next.getStringExtra("productId"))
    }

    @Test fun sankrantiListsSunIngresses() {
        // HomeFragment SANKRANTI row in offline mode: "latitude", "longitude", "locationOffset", "placeName".
        val a = open(OfflineSankrantiActivity::class.java, "latitude" to LAT, "longitude" to LON, "locationOffset" to OFFSET, "placeName" to PLACE)
        idle(20) { texts(a).any { it.startsWith("Dec 16 2022 (Friday)") } }
        val t = texts(a)
        // The year shown first is 2022: one row per sign ingress of the Sun, "date (weekday), time" in IST
        val days = t.filter { Regex("\\w{3} \\d\\d 2022 \\(\\w+\\), \\d\\d:\\d\\d [AP]M").matches(it) }
        assertEquals(t.toString(), 12, days.size)
        // swetest -sid1 -p0: the Sun reaches 270° on 14.01.2022 08:59:36 UT (14:29 IST, Makara Sankranti)
        // and 0° on 14.04.2022 03:11:25 UT (08:41 IST, Mesha Sankranti)
        val hm = SimpleDateFormat("hh:mm a", Locale.US)
        for ((day, ist) in listOf("Jan 14 2022 (Friday)" to 14 * 60 + 29, "Apr 14 2022 (Thursday)" to 8 * 60 + 41)) {
            val cell = days.first { it.startsWith(day) }
            val c = Calendar.getInstance().apply { time = hm.parse(cell.substringAfter(", "))!! }
            assertTrue(cell, Math.abs(c[Calendar.HOUR_OF_DAY] * 60 + c[Calendar.MINUTE] - ist) <= 2)
        }
    }

    @Test fun horaListSteppedTwiceBeforeItsLoadsEndListsEachHoraOnce() {
        // HomeFragment hora card in offline mode: the moment as "yyyy-MM-dd HH:mm:ss" and the place
        val a = open(OfflineHoraListActivity::class.java, "formatedDate" to "2024-01-15 10:00:00", "lat" to LAT, "lon" to LON,
            "locationOffset" to OFFSET, "lName" to PLACE)
        val list = a.findViewById<ListView>(R.id.lvExp)
        idle(20) { list.adapter != null }
        // the loads queue on AsyncTask's serial executor: a slow one ahead keeps both taps' loads waiting
        val gate = CountDownLatch(1)
        val done = CountDownLatch(1)
        AsyncTask.SERIAL_EXECUTOR.execute { gate.await() }
        try { repeat(2) { a.findViewById<View>(R.id.cal_forward).performClick() } } finally { gate.countDown() }
        AsyncTask.SERIAL_EXECUTOR.execute { done.countDown() }
        assertTrue(done.await(60, TimeUnit.SECONDS))
        idle()
        val times = (0 until list.adapter.count).map { (list.adapter.getItem(it) as Map<*, *>)["HoraTime"] }
        assertTrue(times.isNotEmpty())
        assertEquals(times.distinct(), times)
    }

    @Test fun monthlyTransitCalendarWithNatalPlanetsListsTheYearChosen() {
        // a Mars transit stored for this month and a Venus one for the same month last year, both in Taurus,
        // where the natal Sun of the birth (OfflineScreens.DOB: Sun 30.39, swetest) stands
        val now = Calendar.getInstance()
        thread {
            for ((planet, year) in listOf("Mars" to now[Calendar.YEAR], "Venus" to now[Calendar.YEAR] - 1))
                DatabaseBuilder.getInstance(RuntimeEnvironment.getApplication()).OfflineTransitsDao().insertOfflineTransit(OfflineTransits(planet,
                    "Krittika", "3", "2", signId = "2", signName = "Taurus", year = year, month = now[Calendar.MONTH] + 1))
        }.join()
        getPrefs().key_Month_Natal_Planets = false
        // the filter picker's selection is made by its layout, as on a device, not at once with no row
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        try {
            val a = open(OfflineMonthlyTransitCalendarActivity::class.java, "formatedDate" to "Tue, May 15 1990, 10:30 AM")
            idle { texts(a).any { it.startsWith("Mars moves to") } }
            // natal planets on: this month's transits over the natal chart; then last year picked
            a.findViewById<View>(R.id.tg_natal_planet).performClick()
            idle { texts(a).any { it.startsWith("Transit Mars over Natal") } }
            val years = a.findViewById<Spinner>(R.id.spinnerYear)
            years.onItemSelectedListener!!.onItemSelected(years, years, 0, 0)
            val shown = idle { texts(a).any { it.startsWith("Transit Venus over Natal") } }
            assertTrue(texts(a).toString(), shown)
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection")
        }
    }
}
