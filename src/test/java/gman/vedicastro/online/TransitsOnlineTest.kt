package gman.vedicastro.online

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import appserver.AppServer
import appserver.ok
import appserver.plainFor
import com.syrerel.utils.nakshatraLords
import gman.vedicastro.AppHostRunner
import gman.vedicastro.Online
import gman.vedicastro.R
import gman.vedicastro.activity.CustomReminderDetailActivity
import gman.vedicastro.activity.CustomReminderListActivity
import gman.vedicastro.activity.EclipseActivity
import gman.vedicastro.activity.EphemeisListActivity
import gman.vedicastro.activity.ExploreYogaActivity
import gman.vedicastro.activity.NakshatraUpcomingActivity
import gman.vedicastro.activity.NewCustomReminderCreateActivity
import gman.vedicastro.activity.NewTransitFinderFilterActivity
import gman.vedicastro.activity.PersonalLuckActivity
import gman.vedicastro.activity.ProfileYogaActivity
import gman.vedicastro.activity.RetrogradePlanetDatesActivity
import gman.vedicastro.activity.TransitNewsDetailActivity
import gman.vedicastro.activity.TransitNewsListActivity
import gman.vedicastro.activity.TransitSummaryListActivity
import gman.vedicastro.activity.TransitSummaryListNewActivity
import gman.vedicastro.activity.UpComingNakshatraActivity
import gman.vedicastro.activity.UpcomingConjuctionsActivity
import gman.vedicastro.calendar.CreateCalendarEventService
import gman.vedicastro.offline.ashtakavarga.Bindus
import gman.vedicastro.offline.dashboard.OfflineScreens.open
import gman.vedicastro.offline.profile.OfflineHub
import gman.vedicastro.offline.profile.OfflineHub.adapterRows
import gman.vedicastro.offline.profile.OfflineHub.bound
import gman.vedicastro.offline.profile.OfflineHub.launch
import gman.vedicastro.offline.profile.OfflineHub.texts
import gman.vedicastro.profile.CurrentTransitChart
import gman.vedicastro.profile.GoCharaTransitMoonActivity
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.locationPref
import gman.vedicastro.utils.prefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Transits and sky events online (jobs T1-T11): each screen opened with the extras its home tile
 * puts (HomeFragment's switch), for a signed-in all-access user in Bengaluru (IST, the zone of the
 * device). Sky values are checked against swetest (Lahiri, -sid1).
 */
@RunWith(AppHostRunner::class)
class TransitsOnlineTest {
    private lateinit var place: Array<Pair<String, String>>
    private val today get() = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())

    @Before fun setUp() {
        OfflineHub.useZone("Asia/Kolkata")
        Online.signedInAtHome()
        prefs.masterProfileId = Online.addProfile()
        prefs.masterProfileName = "Asha"
        prefs.masterProfileLatitude = "12.9716"; prefs.masterProfileLongitude = "77.5946"; prefs.masterProfileLocationOffset = "19800"
        Online.buy(Pricing.AllAccessYearly)
        place = arrayOf("lat" to locationPref.latitude!!, "lon" to locationPref.longitude!!, "placename" to locationPref.locationName!!,
            "locationOffset" to locationPref.locationOffset!!)
    }

    @After fun tearDown() = OfflineHub.tearDown()

    /** Sidereal longitude and daily speed of a swetest body (0 Sun, 1 Moon, 2 Mercury, ...) at an instant. */
    private fun sky(body: Int, at: Date): Pair<Double, Double> {
        val (d, t) = SimpleDateFormat("d.M.yyyy HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(at).split(" ")
        val out = ProcessBuilder("swetest", "-b$d", "-ut$t", "-sid1", "-fls", "-head", "-p$body").start().inputStream.bufferedReader().readLines()
        val (lon, speed) = out.first { it.isNotBlank() }.trim().split(Regex("\\s+")).map { it.toDouble() }
        return lon to speed
    }

    private fun nakshatraAt(body: Int, at: Date) = (sky(body, at).first / (360 / 27.0)).toInt() + 1
    private fun minutes(d: Date, n: Int) = Date(d.time + n * 60_000L)
    private fun wait(a: Activity, seconds: Int = 30, done: (List<String>) -> Boolean) =
        try { Online.waitFor(seconds) { done(texts(a)) } } catch (e: IllegalStateException) { throw AssertionError("not shown: ${texts(a)}") }

    /** The next service that [a] starts of class [cls]. */
    private fun started(a: Activity, cls: Class<*>): Intent {
        var found: Intent? = null
        Online.waitFor { found = generateSequence { shadowOf(a).nextStartedService }.firstOrNull { it.component?.className == cls.name }; found != null }
        return found!!
    }

    @Test fun upcomingNakshatraTransitsAreWhereTheMoonChangesNakshatra() {
        val a = open(UpComingNakshatraActivity::class.java, *place, "date" to today)
        wait(a, 60) { it.contains("Moon") }
        // rows: "From MMM dd yyyy HH:mm", "Upto ...", nakshatra, planet
        val t = texts(a)
        val at = SimpleDateFormat("MMM dd yyyy HH:mm", Locale.US)
        val moon = t.indices.filter { t[it] == "Moon" }
        assertTrue(t.toString(), moon.size >= 3)
        for (i in moon.take(3)) {
            val id = nakshatraLords.first { it.nakshatra == t[i - 1] }.position
            val from = at.parse(t[i - 3].removePrefix("From "))!!
            val upto = at.parse(t[i - 2].removePrefix("Upto "))!!
            // the Moon is in the row's nakshatra between its times, and in the one before just ahead of it
            assertEquals(t[i - 3], id, nakshatraAt(1, minutes(from, 5)))
            assertEquals(t[i - 2], id, nakshatraAt(1, minutes(upto, -5)))
            assertEquals(t[i - 3], (id + 25) % 27 + 1, nakshatraAt(1, minutes(from, -5)))
        }
    }

    @Test fun upcomingNakshatraByPadaListsWhereTheMoonChangesPada() {
        val a = open(UpComingNakshatraActivity::class.java, *place, "date" to today)
        wait(a, 60) { it.contains("Moon") }
        // the Moon alone (the planet picker: none, then the Moon), then by pada
        a.findViewById<View>(R.id.lay_planets).performClick()
        val picker = ShadowDialog.getLatestDialog()
        picker.findViewById<View>(R.id.checkBoxAll).performClick()
        picker.findViewById<View>(R.id.checkBoxMoon).performClick()
        picker.findViewById<View>(R.id.txt_done).performClick()
        wait(a, 60) { t -> t.any { it.startsWith("From ") } }
        a.findViewById<View>(R.id.radioNakshatraPada).performClick()
        // rows: start, end, "nakshatra / pada", planet
        val byPada = Regex("(.+) / ([1-4])")
        wait(a, 60) { t -> t.any { byPada.matches(it) } }
        val t = texts(a)
        val i = t.indexOfFirst { byPada.matches(it) }
        val (name, quarter) = byPada.matchEntire(t[i])!!.destructured
        val at = SimpleDateFormat("MMM dd, yyyy HH:mm", Locale.US)
        val from = at.parse(t[i - 2])!!
        val upto = at.parse(t[i - 1])!!
        // the Moon is in the row's pada (108 to the circle) between its times, and in the one before just ahead of it (the core's times are within minutes of swetest's)
        val pada = (nakshatraLords.first { it.nakshatra == name }.position - 1) * 4 + quarter.toInt() - 1
        val padaAt = { d: Date -> (sky(1, d).first / (360 / 108.0)).toInt() }
        assertEquals(t[i], pada, padaAt(minutes(from, 10)))
        assertEquals(t[i], pada, padaAt(minutes(upto, -10)))
        assertEquals(t[i], (pada + 107) % 108, padaAt(minutes(from, -10)))
    }

    @Test fun upcomingNakshatraPickerKeepsTheOtherPlanetsWhenOneIsUnticked() {
        val a = open(UpComingNakshatraActivity::class.java, *place, "date" to today)
        a.findViewById<View>(R.id.lay_planets).performClick()
        val picker = ShadowDialog.getLatestDialog()
        // all are ticked; unticking the Sun unticks All, and only the Sun
        picker.findViewById<View>(R.id.checkBoxSun).performClick()
        assertEquals(listOf(false, false, true), listOf(R.id.checkBoxAll, R.id.checkBoxSun, R.id.checkBoxMoon).map { picker.findViewById<CompoundButton>(it).isChecked })
    }

    @Test fun planetaryConjunctionsShowTheSunsSignOfTheDay() {
        // PLANETARY_CONJUCTION tile: the place and the day as "Date"; the rows are plain, their planet facts from the core's chart
        val date = "$today 10:00:00"
        val a = open(UpcomingConjuctionsActivity::class.java, *place, "Date" to date)
        wait(a) { it.contains("Sun") }
        val t = texts(a)
        val sun = sky(0, SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(date)!!).first
        val signs = listOf("Aries", "Taurus", "Gemini", "Cancer", "Leo", "Virgo", "Libra", "Scorpio", "Sagittarius", "Capricorn", "Aquarius", "Pisces")
        assertEquals(t.toString(), signs[(sun / 30).toInt()], t[t.indexOf("Sun") - 1])
    }

    @Test fun retrogradeDatesAreWhereThePlanetsTurn() {
        val a = open(RetrogradePlanetDatesActivity::class.java, *place)
        wait(a, 180) { it.any { s -> s.endsWith(" - Retrograde") } }
        // a row: planet, "N days - Retrograde", "dd MMM yyyy, HH:mm - dd MMM yyyy, HH:mm", nakshatra, pada
        val items = a.findViewById<ViewGroup>(R.id.layout_items)
        val at = SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.US)
        val bodies = mapOf("Mercury" to 2, "Venus" to 3, "Mars" to 4, "Jupiter" to 5, "Saturn" to 6)
        assertTrue(texts(a).toString(), items.childCount >= 3)
        for (row in (0 until items.childCount).map { items.getChildAt(it) }) {
            fun text(id: Int) = row.findViewById<TextView>(id).text.toString()
            val (start, end) = text(R.id.tvDates).split(" - ").map { at.parse(it)!! }
            val body = bodies.getValue(text(R.id.tvPlanet))
            assertTrue(text(R.id.tvDates), sky(body, minutes(start, -120)).second > 0 && sky(body, minutes(start, 120)).second < 0)
            assertTrue(text(R.id.tvDates), sky(body, minutes(end, -120)).second < 0 && sky(body, minutes(end, 120)).second > 0)
        }
    }

    @Test fun eclipsesOfTheYearAreSwetestsEclipses() {
        val a = open(EclipseActivity::class.java, "latitude" to "12.9716", "longitude" to "77.5946", "locationOffset" to "19800", "placeName" to "Bengaluru")
        val list = a.findViewById<RecyclerView>(R.id.recyclerView)
        Online.waitFor { list.adapter != null }
        val rows = adapterRows(list)
        val year = Calendar.getInstance().get(Calendar.YEAR)
        // swetest's eclipses of the year: "total lunar eclipse\t 3.03.2026\t 11:33:42.7 ..." then a line of contacts, the first one first
        fun eclipses(kind: String): List<Pair<String, Date>> {
            val out = ProcessBuilder("swetest", "-$kind", "-b1.1.$year", "-n3").start().inputStream.bufferedReader().readLines().map { it.substringAfter("eph.; ") }
            val utc = SimpleDateFormat("d.MM.yyyy HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
            return out.indices.filter { Regex("^(total|partial|annular|penumb)").containsMatchIn(out[it]) }.map { i ->
                val f = out[i].split("\t").map { it.trim() }
                val type = f[0].substringBefore(" ").replace("penumb.", "penumbral").replaceFirstChar { it.uppercase() }
                type to utc.parse(f[1] + " " + out[i + 1].trim().split(Regex("\\s+"))[0].substringBefore("."))!!
            }.filter { it.second.before(SimpleDateFormat("yyyy", Locale.US).parse("${year + 1}")) }
        }
        val ist = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        for ((kind, eclipses) in listOf("Lunar Eclipse" to eclipses("lunecl"), "Solar Eclipse" to eclipses("solecl"))) {
            val shown = rows.filter { r -> r.any { it.startsWith(kind) } }
            assertEquals(rows.toString(), eclipses.size, shown.size)
            for ((row, e) in shown.zip(eclipses)) {
                // "Lunar Eclipse Total" and "first contact - last contact"
                assertTrue(row.toString(), row.contains("$kind ${e.first}"))
                val start = ist.parse(row.first { it.contains(" - ") && it.startsWith("$year") }.substringBefore(" - "))!!
                assertTrue("$row vs ${e.second}", Math.abs(start.time - e.second.time) < 3 * 60_000)
            }
        }
    }

    @Test fun transitFinderFindsTheSunEnteringAshwini() {
        // TRANSIT_FINDER tile: the day as "Date"; choose Sun in Ashwini in the option sheet, apply, search
        val filter = open(NewTransitFinderFilterActivity::class.java, "Date" to "$today 10:00:00")
        Online.waitFor { runCatching { NewTransitFinderFilterActivity.filterTypesModel.planetOnly.isNotEmpty() }.getOrDefault(false) }
        filter.findViewById<View>(R.id.tv_choose).performClick()
        val sheet = launch(shadowOf(filter).nextStartedActivity)
        val sun = bound(sheet.findViewById(R.id.recyclerViewOptions), 0)
        val options = sun.findViewById<ViewGroup>(R.id.layoutNakstra)
        val ashwini = (0 until options.childCount).map { options.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.checkBoxName).text.toString() == "Ashwini" }
        ashwini.findViewById<View>(R.id.checkBoxName).performClick()
        sheet.findViewById<View>(R.id.tvApply).performClick()
        filter.findViewById<View>(R.id.search).performClick()
        val result = launch(shadowOf(filter).nextStartedActivity)
        wait(result, 120) { it.contains("Sun in Ashwini") }
        // a row: "From MMM dd yyyy hh:mm a Upto ...", "Sun in Ashwini"
        val t = texts(result)
        val from = SimpleDateFormat("MMM dd yyyy hh:mm a", Locale.US).parse(t[t.indexOf("Sun in Ashwini") - 1].removePrefix("From ").substringBefore(" Upto"))!!
        assertEquals(1, nakshatraAt(0, minutes(from, 10)))
        assertEquals(27, nakshatraAt(0, minutes(from, -10)))
    }

    @Test fun transitSummaryShowsTheMonthsRowsOnTheirDays() {
        val a = open(TransitSummaryListNewActivity::class.java, "ProfileId" to prefs.masterProfileId, "ProfileName" to "Asha",
            "Latitude" to "12.9716", "Longitude" to "77.5946", "LocationOffset" to "19800", "Place" to "Bengaluru", "LocationName" to "Bengaluru")
        wait(a) { it.any { s -> s.trim() == "Title 3" } }
        // the month's calendar: a day's cell holds its row's title and time, then the day's number
        val t = texts(a).map { it.trim() }
        for (day in 1..3) assertEquals(t.toString(), listOf("Title $day", "12:00 AM", "0$day"), t.subList(t.indexOf("Title $day"), t.indexOf("Title $day") + 3))
    }

    @Test fun ephemerisListsTheMonthFromItsFirstDay() {
        val a = open(EphemeisListActivity::class.java, *place, "date" to today)
        val rv = a.findViewById<RecyclerView>(R.id.mRecyclerView)
        Online.waitFor { rv.adapter?.itemCount ?: 0 > 0 }
        assertEquals(today.substring(0, 8) + "01 00:00:00", adapterRows(rv)[0][0])
    }

    @Test fun personalLuckListsTheTransitsOfTheProfile() {
        val a = open(PersonalLuckActivity::class.java, "latitude" to "12.9716", "longitude" to "77.5946", "locationOffset" to "19800", "placeName" to "Bengaluru")
        // the master profile's rows, and the planets to choose from
        wait(a) { it.containsAll(listOf("Asha", "TransitPlanet 1", "DisplayText 1")) }
    }

    @Test fun transitNewsOpensTheArticleItLists() {
        // Home's TRANSIT_NEWS header: the list, then the row tapped
        val list = open(TransitNewsListActivity::class.java)
        val rv = list.findViewById<RecyclerView>(R.id.recyclerView)
        Online.waitFor { rv.adapter?.itemCount ?: 0 > 0 }
        assertTrue(adapterRows(rv)[0].contains("Title 1"))
        bound(rv, 0).performClick()
        val next = shadowOf(list).nextStartedActivity
        assertEquals(TransitNewsDetailActivity::class.java.name, next.component!!.className)
        val detail = launch(next)
        wait(detail) { it.contains("Title 1") }
    }

    @Test fun exploreYogasListsTheProfilesOfTheYogaChosen() {
        val a = open(ExploreYogaActivity::class.java, "Latitude" to "12.9716", "Longitude" to "77.5946", "LocationOffset" to "19800", "Place" to "Bengaluru")
        val rv = a.findViewById<RecyclerView>(R.id.recycler_yogas)
        Online.waitFor { rv.adapter?.itemCount ?: 0 > 0 }
        bound(rv, 0).findViewById<View>(R.id.llRootLayer).performClick()
        val next = shadowOf(a).nextStartedActivity
        assertEquals(ProfileYogaActivity::class.java.name, next.component!!.className)
        assertEquals("Name 1", next.getStringExtra("YogaName"))
        val profiles = launch(next)
        // the yoga asked for by its id, with its profiles
        wait(profiles) { it.contains("YogaName 1") }
    }

    @Test fun transitChartsAshtakavargaShowsThePointsOfItsMoment() {
        // a special event's row opens the transit chart at its time; here New Delhi, 1 January 2000, 12:00 (the hub's test
        // birth, whose bindus Bindus gives), not the master profile's birth; home has set the account's clock
        prefs.selectedTimeFormat = "HH:mm:ss"
        val transit = open(CurrentTransitChart::class.java, "formatedDate" to "2000-01-01 12:00:00", "lat" to OfflineHub.LAT,
            "lon" to OfflineHub.LON, "placename" to "New Delhi", "locationOffset" to OfflineHub.OFFSET)
        wait(transit) { it.any { s -> s.startsWith("Moo") } }
        transit.findViewById<View>(R.id.layoutAshtakavarga).performClick()
        val sarva = launch(shadowOf(transit).nextStartedActivity)
        val table = sarva.findViewById<ViewGroup>(R.id.layoutContainer)
        Online.waitFor { table.childCount == 14 }
        // a row a house from the ascendant's sign, Pisces (the north chart's order): each planet's bindus there and their sum
        val rows = (0 until 14).map { texts(table.getChildAt(it)) }
        for (house in 1..12) {
            val sign = (10 + house) % 12 + 1
            assertEquals(listOf("$house") + Bindus.PLANETS.map { Bindus.bav(it, sign).toString() } + Bindus.sav(sign).toString(), rows[house])
        }
        // the chart also shows the planets of that moment in their signs
        assertTrue(texts(sarva).toString(), texts(sarva).any { it.startsWith("Jup 1° Ari") })
    }

    @Test fun customReminderIsCreatedListedAndDeleted() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        val controller = Robolectric.buildActivity(CustomReminderListActivity::class.java).setup()
        val listScreen = controller.get()
        Online.waitFor { listScreen.findViewById<View>(R.id.lay_create_reminder).visibility == View.VISIBLE }
        // "Create reminder", then the transit-to-natal-planet kind: Saturn over the natal Moon, into the calendar
        listScreen.findViewById<View>(R.id.lay_create_reminder).performClick()
        OfflineHub.popupView().findViewById<View>(R.id.tv_based_current_transit_natal_planet).performClick()
        val create = launch(shadowOf(listScreen).nextStartedActivity) as NewCustomReminderCreateActivity
        create.findViewById<View>(R.id.tv_transitplanet).performClick()
        OfflineHub.popupView().findViewById<View>(R.id.saturn).performClick()
        create.findViewById<CompoundButton>(R.id.calendar_switch).isChecked = true
        create.findViewById<View>(R.id.lay_reminder_save).performClick()
        val service = started(create, CreateCalendarEventService::class.java)
        assertEquals("PERSONALIZEDTRANSIT", service.getStringExtra("type"))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Online.waitFor { create.isFinishing }
        // back on the list, which reloads: the reminder as sent
        controller.pause().resume()
        val rv = listScreen.findViewById<RecyclerView>(R.id.recyler_reminder_list)
        Online.waitFor { rv.adapter?.itemCount == 1 }
        val row = bound(rv, 0)
        assertEquals("Saturn, Moon", row.findViewById<TextView>(R.id.tv_title).text.toString())
        // swipe's delete, confirmed: gone from the list, and from the calendar
        row.findViewById<View>(R.id.layoutDelete).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val removed = started(listScreen, CreateCalendarEventService::class.java)
        Online.waitFor { rv.visibility != View.VISIBLE }
        assertEquals(service.getStringExtra("masterId"), removed.getStringExtra("masterId"))
        assertEquals("N", removed.getStringExtra("isCreate"))
    }

    @Test fun customReminderCategoryTappedWithoutTheFiltersStaysUnticked() {
        // offline: the categories' filter list never came, so a tap on one opens nothing and leaves it unticked
        OfflineHub.online(false)
        val a = open(CustomReminderDetailActivity::class.java, "Type" to "General")
        val nakshatra = a.findViewById<CompoundButton>(R.id.checkboxNakshatra)
        nakshatra.performClick()
        assertFalse(nakshatra.isChecked)
    }

    @Test fun customReminderRestoredByPlanetAndTurnedToHouseSendsTheHouseShown() {
        val asked = CopyOnWriteArrayList<String>()
        AppServer.current!!.route("notifications/getpersonalizedtransitpush") { req -> asked += req["ProcessPlanets"]; ok(linkedMapOf("Message" to "Saved")) }
        // a saved Saturn-over-natal-Moon reminder (no natal house), switched to the house kind, which shows House 1
        val a = open(CustomReminderDetailActivity::class.java, "Type" to "Personalize", "MasterId" to "1",
            "SelectedJson" to """[{"TransitPlanet":"Saturn","NatalPlanet":"Moon","NatalHouse":"","SectionType":"PLANET_CONJUNCT"}]""")
        a.findViewById<View>(R.id.radioHouseConjuct).performClick()
        assertEquals("House 1", a.findViewById<TextView>(R.id.house).text.toString())
        a.findViewById<View>(R.id.tv_save).performClick()
        Online.waitFor { asked.isNotEmpty() }
        assertTrue(asked[0], "\"NatalHouse\":\"1\"" in asked[0])
    }

    @Test fun nakshatraUpcomingAsksForThePlanetAndTheFilterChosen() {
        val server = AppServer.current!!
        val asked = CopyOnWriteArrayList<Pair<String, String>>()
        server.route("dashboard/getupcomingmoonnahatratranists") { req -> asked += req["Planet"] to req["FilterCondition"]; server.plainFor(req) }
        val a = open(NakshatraUpcomingActivity::class.java)
        Online.waitFor { asked.size == 1 } // the first load, for the Moon
        // Mars alone in the planet picker, then by sign
        a.findViewById<View>(R.id.lay_planets).performClick()
        val picker = ShadowDialog.getLatestDialog()
        picker.findViewById<View>(R.id.checkBoxMars).performClick()
        picker.findViewById<View>(R.id.txt_done).performClick()
        Online.waitFor { asked.size == 2 }
        a.findViewById<View>(R.id.radioNakshatraSign).performClick()
        Online.waitFor { asked.size == 3 }
        assertEquals(listOf("Moon" to "BY_NAKSHATRA", "Mars" to "BY_NAKSHATRA", "Mars" to "BY_SIGN"), asked.toList())
    }

    @Test fun personalLuckAsksForThePlanetsAndTheOrbChosen() {
        val server = AppServer.current!!
        val asked = CopyOnWriteArrayList<List<String>>()
        server.route("dashboard/gettrinedates") { req -> asked += listOf("Planet", "NatalPlanet", "FilterType").map { req[it] }; server.plainFor(req) }
        val a = open(PersonalLuckActivity::class.java, "latitude" to "12.9716", "longitude" to "77.5946", "locationOffset" to "19800", "placeName" to "Bengaluru")
        Online.waitFor { asked.isNotEmpty() } // the planets to choose from have come
        // the transit Sun (first planet), the natal Moon (second), then the exact conjunction (first orb)
        for ((id, row) in listOf(R.id.txtSelectPlanet to 0, R.id.txtSelectNatalPlanet to 1)) {
            a.findViewById<View>(id).performClick()
            val picker = ShadowDialog.getLatestDialog() as AlertDialog
            picker.listView.performItemClick(null, row, 0)
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        a.findViewById<View>(R.id.txtChangeOrbs).performClick()
        OfflineHub.popupView().findViewById<ListView>(R.id.lstview).performItemClick(null, 0, 0)
        val chosen = listOf("Sun", "Moon", "SAME_DEGREE")
        runCatching { Online.waitFor { chosen in asked } }
        assertTrue(asked.toString(), chosen in asked)
    }

    @Test fun gocharaFromTheMoonAsksForTheTimeChosen() {
        prefs.selectedTimeFormat = "HH:mm:ss"
        val asked = CopyOnWriteArrayList<String>()
        AppServer.current!!.route("me/getgocharatransitmoon") { req -> asked += req["DateTime"]; ok() }
        // as the hub's GOCHARA_FROM_MOON case opens it
        val a = open(GoCharaTransitMoonActivity::class.java, "ProfileId" to prefs.masterProfileId, "ProfileName" to "Asha")
        Online.waitFor { asked.size == 1 } // the first load, for now
        a.findViewById<View>(R.id.updated_time_change).performClick()
        OfflineHub.enterTime("6", "30", "15")
        runCatching { Online.waitFor { asked.size == 2 } }
        assertEquals("$today 06:30:15", asked.last())
    }

    @Test fun transitSummaryListAsksForTheProfileOfItsNatalPlanets() {
        val asked = CopyOnWriteArrayList<String>()
        AppServer.current!!.route("dashboard/gettransitsummarylist") { req -> asked += req["ProfileId"]; ok() }
        // the natal planets switched on, in the list and in its copy that the home tile opens: the master profile's
        for (cls in listOf(TransitSummaryListActivity::class.java, TransitSummaryListNewActivity::class.java)) {
            prefs.key_Month_Natal_Planets = false
            launch(Intent(RuntimeEnvironment.getApplication(), cls)).findViewById<View>(R.id.tg_natal_planet).performClick()
            runCatching { Online.waitFor { prefs.masterProfileId in asked } }
            assertTrue("${cls.simpleName}: $asked", prefs.masterProfileId in asked)
            asked.clear()
        }
    }
}
