package gman.vedicastro.widgets

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import gman.vedicastro.AppHostRunner
import gman.vedicastro.Online
import gman.vedicastro.R
import gman.vedicastro.SplashActivity_V1
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.locationPref
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Home-screen widgets whose update runs on the device. Only CurrentTransitWidgets computes locally
 * (com.syrerel SyreRel.getChart at `new Date()`); Ascendent, Hora, NewList, Now, Panchapakshi,
 * PinnedProfile, Retrograde, RetrogradeList (RetroDataFetchFromService), SpecialEvent and
 * UpcomingTransit fetch callWidgetData from the server and are not tested here.
 */
@RunWith(AppHostRunner::class)
class WidgetsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val awm = AppWidgetManager.getInstance(app)
    private var savedZone: TimeZone? = null

    @Before
    fun setUp() {
        savedZone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
        // New Delhi as the primary location, the offset in seconds as SetPrimaryLocationHelper stores it
        locationPref.latitude = "28.6139"; locationPref.longitude = "77.2090"; locationPref.locationOffset = "19800"
        Pricing.clearAll()
    }

    @After
    fun tearDown() { savedZone?.let { TimeZone.setDefault(it) } }

    /**
     * Binds a widget to the provider and hands it the update broadcast the launcher's host sends, to it
     * alone as a device does (Robolectric would also give an explicit broadcast to every other provider,
     * whose server replies would then redraw this widget).
     */
    private fun placeWidget(id: Int): View = placeWidgets(id)[0]

    private fun placeWidgets(vararg ids: Int): List<View> {
        ids.forEach { shadowOf(awm).bindAppWidgetId(it, ComponentName(app, CurrentTransitWidgets::class.java)) }
        CurrentTransitWidgets().onReceive(app, Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setClass(app, CurrentTransitWidgets::class.java)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids))
        val end = System.currentTimeMillis() + 20_000
        var v: List<View>
        do {
            shadowOf(Looper.getMainLooper()).idle()
            v = ids.map { shadowOf(awm).getViewFor(it) }
        } while (v.any { it.findViewById<View>(R.id.pb_widget).visibility == View.VISIBLE } && System.currentTimeMillis() < end)
        v.forEach { assertEquals("chart computation finished", View.GONE, it.findViewById<View>(R.id.pb_widget).visibility) }
        return v
    }

    private fun texts(holder: ViewGroup) = (0 until holder.childCount).map { (holder.getChildAt(it).findViewById<TextView>(R.id.text)).text.toString() }

    /** Sidereal (Lahiri) longitude of each body (Asc for New Delhi) from swetest at the given instant. */
    private fun swetest(at: Date): Map<String, Double> {
        val f = SimpleDateFormat("d.M.yyyy HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        val (d, t) = f.format(at).split(" ")
        val p = ProcessBuilder("swetest", "-b$d", "-ut$t", "-sid1", "-fPl", "-head", "-p0123456t", "-house77.2090,28.6139,P")
            .redirectErrorStream(true).start()
        val out = p.inputStream.bufferedReader().readLines(); p.waitFor()
        val names = mapOf("Sun" to "Su", "Moon" to "Mo", "Mercury" to "Me", "Venus" to "Ve", "Mars" to "Ma",
            "Jupiter" to "Ju", "Saturn" to "Sa", "true Node" to "Ra", "Ascendant" to "Asc")
        val lon = HashMap<String, Double>()
        for (line in out) names.entries.firstOrNull { line.startsWith(it.key + " ") }?.let {
            lon[it.value] = line.substringAfter(it.key).trim().toDouble()
        }
        lon["Ke"] = (lon["Ra"]!! + 180) % 360
        return lon
    }

    @Test
    fun currentTransitNorthChartShowsSwetestSigns() {
        NativeUtils.setUserToken("user-token")
        Online.buy(Pricing.Widgets) // the app learns its purchases from the server (GetPurchasedItems)
        val lon = swetest(Date())
        val before = lon.mapValues { (it.value / 30).toInt() + 1 }
        val v = placeWidget(41)
        val after = swetest(Date()).mapValues { (it.value / 30).toInt() + 1 }
        val cells = listOf(R.id.one_txt_hol, R.id.two_txt_hol, R.id.three_txt_hol, R.id.four_txt_hol, R.id.five_txt_hol,
            R.id.six_txt_hol, R.id.seven_txt_hol, R.id.eight_txt_hol, R.id.nine_txt_hol, R.id.ten_txt_hol, R.id.eleven_txt_hol, R.id.twelen_txt_hol)
        val sigs = listOf(R.id.sig_1, R.id.sig_2, R.id.sig_3, R.id.sig_4, R.id.sig_5, R.id.sig_6, R.id.sig_7, R.id.sig_8,
            R.id.sig_9, R.id.sig_10, R.id.sig_11, R.id.sig_12)
        val asc = v.findViewById<TextView>(sigs[0]).text.toString().toInt()
        val shown = HashMap<String, String>(); val cellSign = HashMap<String, Int>()
        for (i in 0 until 12) {
            // north layout: cell 1 is the lagna, the signs follow in zodiac order
            assertEquals("sign of cell ${i + 1}", (asc + i - 1) % 12 + 1, v.findViewById<TextView>(sigs[i]).text.toString().toInt())
            texts(v.findViewById(cells[i])).forEach { shown[it.substringBefore(" ")] = it; cellSign[it.substringBefore(" ")] = (asc + i - 1) % 12 + 1 }
        }
        assertTrue("lagna cell shows the ascendant: ${shown["Asc"]}", texts(v.findViewById(cells[0])).any { it.startsWith("Asc ") })
        val abbr = mapOf("Asc" to "Asc", "Su" to "Sun", "Mo" to "Moo", "Me" to "Mer", "Ve" to "Ven", "Ma" to "Mar",
            "Ju" to "Jup", "Sa" to "Sat", "Ra" to "Rah", "Ke" to "Ket")
        val signNames = listOf("Ari", "Tau", "Gem", "Can", "Leo", "Vir", "Lib", "Sco", "Sag", "Cap", "Aqu", "Pis")
        var compared = 0
        for ((body, sign) in before) if (after[body] == sign) {
            // "Sun 28° Sco 37'": the sign in the text and the cell (sign asc..) agree with swetest
            val text = shown[abbr[body]] ?: throw AssertionError("$body missing in $shown")
            assertEquals(text, signNames[sign - 1], text.split(" ")[2])
            assertEquals("cell of $text", sign, cellSign[abbr[body]])
            compared++
        }
        assertTrue("bodies compared: $compared", compared >= 8)
        val cellOf = { b: String -> (0 until 12).first { i -> texts(v.findViewById(cells[i])).any { it.startsWith(b + " ") } } }
        assertEquals("Ketu opposite Rahu", (cellOf("Rah") + 6) % 12, cellOf("Ket"))
        // The Sun moves 1' in 24 minutes: its degree and minute match swetest's within 1'
        val sun = lon["Su"]!!
        val (deg, min) = Regex("Sun (\\d+)° \\w+ (\\d+)'").find(shown["Sun"]!!)!!.destructured
        assertEquals(sun % 30 * 60, deg.toInt() * 60.0 + min.toInt(), 1.5)
    }

    /** One update for two placed widgets: each gets its own chart, none stays on the spinner. */
    @Test
    fun currentTransitUpdateDrawsEveryPlacedWidget() {
        NativeUtils.setUserToken("user-token")
        Online.buy(Pricing.Widgets)
        for (v in placeWidgets(43, 44)) {
            assertEquals(View.VISIBLE, v.findViewById<View>(R.id.charts).visibility)
            assertTrue(texts(v.findViewById(R.id.one_txt_hol)).any { it.startsWith("Asc ") })
        }
    }

    /** The gate holds: without sign-in or purchase the chart is hidden, and a tap opens sign-in / the purchase popup. */
    @Test
    fun currentTransitGateShowsSigninThenPurchase() {
        NativeUtils.setUserToken("")
        var v = placeWidget(42)
        assertEquals(View.GONE, v.findViewById<View>(R.id.charts).visibility)
        assertEquals("Tap to Signin", v.findViewById<TextView>(R.id.txt_error).text.toString())
        v.findViewById<View>(R.id.lay_widget).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(SplashActivity_V1::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)

        NativeUtils.setUserToken("user-token")
        v = placeWidget(42)
        assertEquals(View.GONE, v.findViewById<View>(R.id.charts).visibility)
        assertEquals("Tap to Purchase", v.findViewById<TextView>(R.id.txt_error).text.toString())
        v.findViewById<View>(R.id.lay_widget).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val popup = shadowOf(app).nextStartedActivity
        assertEquals(NewInAppPopUp::class.java.name, popup?.component?.className)
        assertEquals(Pricing.Widgets, popup!!.getStringExtra("productId"))
        placeWidget(42) // the tap also refreshed the widget: let that update finish
    }
}
