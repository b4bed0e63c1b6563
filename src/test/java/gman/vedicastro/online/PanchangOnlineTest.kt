package gman.vedicastro.online

import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.EditText
import android.widget.NumberPicker
import gman.vedicastro.activity.ChandrastamaActivity
import gman.vedicastro.activity.MuhurtaDetailActivity
import gman.vedicastro.activity.MuhurtaListActivity
import gman.vedicastro.activity.MoonAmashaAndPurnimaActivity
import gman.vedicastro.activity.PersonalizedRitualsActivity
import gman.vedicastro.activity.PersonalizedRitualsPurchaseActivity
import gman.vedicastro.activity.SankrantiActivity
import gman.vedicastro.activity.TamilCalendarActivity
import gman.vedicastro.panchapakshi.PanchapakshiActivity
import gman.vedicastro.panchapakshi.PanchapakshiFriendsActivity
import gman.vedicastro.prashna.core.PrashnaActivity
import gman.vedicastro.prashna.yes_no.core.PrashnaYesNoInputActivity
import gman.vedicastro.prashna.yes_no.core.PrashnaYesNoResultActivity
import org.robolectric.shadows.ShadowDialog
import android.widget.TextView
import appserver.AppServer
import appserver.ok
import gman.vedicastro.AppHostRunner
import gman.vedicastro.Online
import gman.vedicastro.R
import com.syrerel.helpers.ChoghadiyaMuhuratHelper
import gman.vedicastro.activity.AscendantActivity
import gman.vedicastro.activity.ChoghadiyaMuhuratActivity
import gman.vedicastro.activity.HoraExplorerActivity
import gman.vedicastro.activity.HoraExplorerEditActivity
import gman.vedicastro.activity.PanchangCalendarDetailActivity
import gman.vedicastro.activity.SunRiseSunSetActiivty
import gman.vedicastro.activity.TithiYogaActivity
import gman.vedicastro.dashboard_fragment.HoraDetailFragment
import gman.vedicastro.hora.HoraListActivity
import gman.vedicastro.offline.profile.OfflineHub
import gman.vedicastro.offline.profile.OfflineHub.launch
import gman.vedicastro.offline.profile.OfflineHub.texts
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.prefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Panchang and daily timings online, each screen started with the extras its home tile or header puts
 * (Bengaluru 12.9716 N 77.5946 E, IST, Monday 15 January 2024). Expected sky values come from swetest
 * (Lahiri, -sid1; rise and set of the disc's centre without refraction, -hindu, as the core computes them).
 */
@RunWith(AppHostRunner::class)
class PanchangOnlineTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val place = arrayOf("lat" to LAT, "lon" to LON, "locationOffset" to OFFSET)

    @Before fun setUp() {
        OfflineHub.useZone("Asia/Kolkata")
        Online.signedInAtHome()
        prefs.isAppInOfflineMode = false
        prefs.selectedTimeFormat = "HH:mm"
    }

    @After fun tearDown() = OfflineHub.tearDown()

    private fun <T : Activity> open(cls: Class<T>, vararg extras: Pair<String, Any>): T {
        val i = Intent(app, cls)
        for ((k, v) in extras) if (v is Boolean) i.putExtra(k, v) else i.putExtra(k, v.toString())
        return launch(cls, i)
    }

    private fun minutes(hhmm: String) = hhmm.substring(0, 2).toInt() * 60 + hhmm.substring(3, 5).toInt()

    @Test fun sunriseAndSunsetAreTheSunsRiseAndSetAtThePlace() {
        // HomeFragment TODAY section, SUNRISE row
        val a = open(SunRiseSunSetActiivty::class.java, "dateformated" to "2024-01-15", "latitude" to LAT, "longitude" to LON,
            "placeName" to PLACE, "locationOffset" to OFFSET)
        val rows = a.findViewById<ViewGroup>(R.id.layout_items)
        Online.waitFor(60) { rows.childCount == 7 }
        fun cell(row: Int, id: Int) = rows.getChildAt(row).findViewById<TextView>(id).text.toString()
        // swetest -b15.1.2024 -rise -hindu -p0 -geopos77.5946,12.9716,0: rise 01:19:14 UT, set 12:38:24 UT,
        // i.e. 06:49 and 18:08 IST; the next day 01:19:24 and 12:38:57 UT
        assertEquals("15-01-2024", cell(0, R.id.activity))
        assertEquals("06:49", cell(0, R.id.start_time))
        assertEquals("18:08", cell(0, R.id.end_time))
        assertEquals(listOf("16-01-2024", "06:49", "18:08"), listOf(cell(1, R.id.activity), cell(1, R.id.start_time), cell(1, R.id.end_time)))
    }

    @Test fun ascendantListsTheLagnasFromSunrise() {
        Online.buy(Pricing.Ascendant)
        // HomeFragment NOW section, ASCENDANT card
        val a = open(AscendantActivity::class.java, "dateformated" to "2024-01-15", "placename" to PLACE, *place)
        val rows = a.findViewById<ViewGroup>(R.id.layout_items)
        Online.waitFor(120) { texts(rows).contains("Pisces") }
        // the first row of each sign (thirteen periods from sunrise: Capricorn comes again the next morning)
        val shown = (0 until rows.childCount).map { rows.getChildAt(it) }.filter { it.findViewById<View>(R.id.activity) != null }.map { r ->
            r.findViewById<TextView>(R.id.activity).text.toString() to listOf(R.id.start_time, R.id.end_time).map { r.findViewById<TextView>(it).text.toString() }
        }.reversed().toMap()
        // swetest -b15.1.2024 -house77.5946,12.9716,W -sid1: the Asc reaches 270° at 01:18:59 UT (before sunrise,
        // 06:49 IST), 300° at 03:11:59 UT and 330° at 04:53:59 UT, i.e. 08:42 and 10:24 IST
        val time = SimpleDateFormat("dd MMM hh:mm a", Locale.US)
        fun ist(s: String) = SimpleDateFormat("HH:mm", Locale.US).format(time.parse(s)!!)
        assertEquals(shown.toString(), "06:49", ist(shown["Capricorn"]!![0]))
        for ((sign, start, end) in listOf(Triple("Capricorn", "06:49", "08:42"), Triple("Aquarius", "08:42", "10:24"))) {
            val (s, e) = shown[sign]!!.map { minutes(ist(it)) }
            assertEquals(shown.toString(), minutes(start).toDouble(), s.toDouble(), 1.0)
            assertEquals(shown.toString(), minutes(end).toDouble(), e.toDouble(), 1.0)
        }
    }

    @Test fun moonDatesAmavasyaTabShowsItsOwnTable() {
        // HomeFragment TOOLS, UPCOMING_FULL_MOON_AMAVASYA tile
        val a = open(MoonAmashaAndPurnimaActivity::class.java, "placename" to PLACE, "Date" to "2024-01-15 10:00:00", *place)
        val table = a.findViewById<ViewGroup>(R.id.lay_vertical_container)
        Online.waitFor(30) { table.childCount > 0 }
        val purnima = texts(table)
        // no offline twin: the stand-in's plain tables, one a tab; the Amavasya tab draws its own in place of Purnima's
        a.findViewById<View>(R.id.tv2).performClick()
        Online.waitFor(30) { table.childCount > 0 && texts(table) != purnima }
        assertTrue(purnima.isNotEmpty() && texts(table).none { it in purnima - "View Chart" })
    }

    @Test fun horaListStartsTheDayWithItsLordAtSunrise() {
        // HomeFragment NOW section, HORA card (openHoraListActivity)
        val a = open(HoraListActivity::class.java, "formatedDate" to "2024-01-15", "timeformatted" to "10:00:00", "lName" to PLACE,
            "isAnotherHora" to false, *place)
        val list = a.findViewById<ListView>(R.id.lvExp)
        Online.waitFor(60) { list.adapter != null }
        val rows = (0 until list.adapter.count).map { i -> list.adapter.getView(i, null, list) }
            .map { it.findViewById<TextView>(R.id.present_hora_name).text.toString() to it.findViewById<TextView>(R.id.present_hora_time).text.toString() }
        // Monday's first hora is the Moon's, from sunrise (06:49 IST) for a twelfth of the day (sunset 18:08 IST): 56.6 minutes
        val first = rows.indexOfFirst { it.second.startsWith("06:49 - ") }
        assertTrue(rows.toString(), first >= 0)
        assertEquals(rows.toString(), "Moon" to "06:49 - 07:45", rows[first])
        // then Saturn, Jupiter, Mars, Sun, Venus, Mercury in the hora order
        assertEquals(listOf("Saturn", "Jupiter", "Mars", "Sun", "Venus", "Mercury"), rows.subList(first + 1, first + 7).map { it.first })
    }

    /** A hora's mantra played to its end and tapped again: the finished player is released before the new one is made. */
    @Test fun horaMantraPlayedAgainReleasesTheFinishedPlayer() {
        val url = "https://media.test.example/hora/sun.mp3"
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(1000, 0)) // a one-second mantra
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val detail = HoraDetailFragment.newInstance("Sun", "06:49 - 07:45", "", "Significance", "Om Suryaya Namaha", url, false)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, detail).commitNow()
        val play = detail.requireView().findViewById<View>(R.id.hora_play)
        play.performClick()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS) // prepared, played to its end
        val finished = HoraDetailFragment::class.java.getDeclaredField("mediaPlayer").apply { isAccessible = true }.get(detail) as MediaPlayer
        assertEquals(ShadowMediaPlayer.State.PLAYBACK_COMPLETED, shadowOf(finished).state)
        play.performClick()
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(finished).state)
    }

    @Test fun horaExplorerKeepsThePlacesAddedThereAndInItsEditScreen() {
        Online.buy(Pricing.HoraExplorer)
        prefs.maximumLocationLimit = 5 // as the HORA_EXPLORER tile stores its MaximumLimit when the home binds it
        // HomeFragment TOOLS tile HORA_EXPLORER
        val a = open(HoraExplorerActivity::class.java, "ProfileId" to "1", "ProfileName" to "Asha", "placename" to PLACE, *place)
        Online.waitFor(60) { texts(a).any { it.startsWith("$PLACE \n") } }
        // a place added from the location search (Chennai) is kept with the current one
        a.findViewById<View>(R.id.txtAddLocation).performClick()
        shadowOf(a).receiveResult(shadowOf(a).nextStartedActivity, Activity.RESULT_OK, picked("Chennai", "13.0827", "80.2707"))
        Online.waitFor(60) { texts(a).any { it.startsWith("Chennai \n") } }
        // the edit screen reads the kept places back; one added there (Mumbai) is kept on save
        a.findViewById<View>(R.id.txtEditLocation).performClick()
        val editIntent = shadowOf(a).nextStartedActivity
        val edit = launch(HoraExplorerEditActivity::class.java, editIntent)
        val list = edit.findViewById<RecyclerView>(R.id.swipeRecyclerView)
        assertEquals(listOf("Chennai"), OfflineHub.adapterRows(list).flatten().filter { it.isNotBlank() })
        edit.findViewById<View>(R.id.txtAddLocation).performClick()
        shadowOf(edit).receiveResult(shadowOf(edit).nextStartedActivity, Activity.RESULT_OK, picked("Mumbai", "19.0760", "72.8777"))
        Online.waitFor(30) { list.adapter!!.itemCount == 3 }
        edit.findViewById<View>(R.id.txtSave).performClick()
        Online.waitFor(30) { edit.isFinishing }
        shadowOf(a).receiveResult(editIntent, Activity.RESULT_OK, Intent())
        Online.waitFor(60) { texts(a).any { it.startsWith("Mumbai \n") } }
        val rows = texts(a).filter { it.contains(" \n ") }.map { it.substringBefore(" \n") }
        assertEquals(listOf(PLACE, "Chennai", "Mumbai"), rows)
    }

    /** A birth profile at Chennai whose bird is the Owl (1990-05-15 10:30 IST: Krishna paksha, Moon in Uttara Ashadha), as the master. */
    private fun owlProfile(name: String = "Ravi"): String =
        Online.addProfile(name, "1990-05-15 10:30:00", "13.0827", "80.2707", OFFSET, "Chennai").also { if (name == "Ravi") prefs.masterProfileId = it }

    private val hm = Regex("\\d\\d:\\d\\d [AP]M - \\d\\d:\\d\\d [AP]M")

    @Test fun panchapakshiShowsTheBirthBirdAndTheDaysYamasFromSunrise() {
        owlProfile()
        Online.buy(Pricing.Panchapakshi)
        // HomeFragment NOW section, PANCHAPAKSHI card
        val a = open(PanchapakshiActivity::class.java, "formatedDate" to "2024-01-15", "timeformatted" to "10:00:00", "lName" to PLACE, *place)
        Online.waitFor(60) { texts(a).any { hm.matches(it) } }
        assertEquals("Owl", OfflineHub.text(a.findViewById(android.R.id.content), R.id.bird))
        val yamas = texts(a.findViewById(R.id.layout_items)).filter { hm.matches(it) }
        // five day and five night yamas, the first from Bengaluru's sunrise (06:49 IST), the last ending at the next one
        assertEquals(yamas.toString(), 10, yamas.size)
        assertEquals(yamas.toString(), "06:49 AM", yamas[0].substring(0, 8))
        for (i in 1 until yamas.size) assertEquals(yamas[i - 1].substring(11), yamas[i].substring(0, 8))
        assertEquals(yamas[0].substring(0, 8), yamas[9].substring(11))
    }

    @Test fun panchapakshiFriendKeepsTheLocationSetForThem() {
        owlProfile()
        owlProfile("Mira")
        Online.buy(Pricing.Panchapakshi)
        val a = open(PanchapakshiActivity::class.java, "formatedDate" to "2024-01-15", "timeformatted" to "10:00:00", "lName" to PLACE, *place)
        Online.waitFor(60) { texts(a).any { hm.matches(it) } }
        // the friends' birds: the master's own and Mira's, who has no place yet
        val friends = launch(PanchapakshiFriendsActivity::class.java, OfflineHub.tap(a, R.id.lay_bird_detail2)!!)
        val rows = friends.findViewById<ViewGroup>(R.id.container)
        Online.waitFor(60) { rows.childCount == 2 }
        fun mira() = (0 until rows.childCount).map { rows.getChildAt(it) }.first { OfflineHub.text(it, R.id.frd_name) == "Mira" }
        mira().findViewById<View>(R.id.tv_current_location).performClick()
        shadowOf(friends).receiveResult(shadowOf(friends).nextStartedActivity, Activity.RESULT_OK, picked("Chennai", "13.0827", "80.2707"))
        Online.waitFor(60) { rows.childCount == 2 && OfflineHub.text(mira(), R.id.frd_bird_location) == "Owl, Chennai" }
        // kept: the list read again shows her there
        val again = launch(PanchapakshiFriendsActivity::class.java, OfflineHub.tap(a, R.id.lay_bird_detail2)!!)
        val rows2 = again.findViewById<ViewGroup>(R.id.container)
        Online.waitFor(60) { rows2.childCount == 2 }
        assertTrue((0 until 2).any { OfflineHub.text(rows2.getChildAt(it), R.id.frd_bird_location) == "Owl, Chennai" })
    }

    @Test fun chandrashtamaDatesListTheServersMonths() {
        // HomeFragment TOOLS tile CHANDRASHTAMA_DATES (openChandrashtama)
        val a = open(ChandrastamaActivity::class.java, "dateformated" to "2024-01-15", "place" to PLACE, *place)
        val list = a.findViewById<RecyclerView>(R.id.recycler_chandrastama)
        Online.waitFor(30) { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals("Title 1", OfflineHub.text(a.findViewById(android.R.id.content), R.id.tv_title))
        assertTrue(OfflineHub.adapterRows(list).first().contains("Title 1"))
    }

    @Test fun sankrantiListsTheSunsIngressesOfTheChosenYear() {
        owlProfile()
        Online.buy(Pricing.Sankaranti)
        // HomeFragment TOOLS tile SANKRANTI
        val a = open(SankrantiActivity::class.java, "latitude" to LAT, "longitude" to LON, "locationOffset" to OFFSET, "placeName" to PLACE)
        val row = Regex("\\w{3} \\d\\d (\\d{4}) \\(\\w+\\), \\d\\d:\\d\\d [AP]M")
        Online.waitFor(120) { texts(a).any { row.matches(it) } }
        // the year picker: 2022
        a.findViewById<View>(R.id.updated_time_change).performClick()
        val picker = ShadowDialog.getLatestDialog()
        picker.findViewById<NumberPicker>(R.id.picker_year).value = 2022
        picker.findViewById<View>(R.id.ButtonSet).performClick()
        Online.waitFor(120) { texts(a).count { row.matchEntire(it)?.groupValues?.get(1) == "2022" } == 12 }
        // swetest -sid1 -p0: the Sun reaches 270° on 14.01.2022 08:59:36 UT (14:29 IST, Makara Sankranti)
        // and 0° on 14.04.2022 03:11:25 UT (08:41 IST, Mesha Sankranti)
        val hm12 = SimpleDateFormat("hh:mm a", Locale.US)
        for ((day, ist) in listOf("Jan 14 2022 (Friday)" to 14 * 60 + 29, "Apr 14 2022 (Thursday)" to 8 * 60 + 41)) {
            val cell = texts(a).first { it.startsWith(day) }
            val shown = minutes(SimpleDateFormat("HH:mm", Locale.US).format(hm12.parse(cell.substringAfter(", "))!!))
            assertEquals(cell, ist.toDouble(), shown.toDouble(), 2.0)
        }
    }

    @Test fun muhurtaFinderOpensTheMuhurtaOfACategory() {
        owlProfile()
        Online.buy(Pricing.MuhurthaFinder)
        // HomeFragment TOOLS tile MUHURTA_FINDER
        val a = open(MuhurtaListActivity::class.java)
        val list = a.findViewById<RecyclerView>(R.id.recyclerView)
        Online.waitFor(30) { (list.adapter?.itemCount ?: 0) > 0 }
        OfflineHub.idle()
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        OfflineHub.idle()
        val inner = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.recyclerExpandList)
        OfflineHub.idle()
        inner.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val next = shadowOf(a).nextStartedActivity
        assertEquals(MuhurtaDetailActivity::class.java.name, next.component!!.className)
        assertEquals("Title 1", next.getStringExtra("MuhurtaTitle"))
        val detail = launch(MuhurtaDetailActivity::class.java, next)
        Online.waitFor(30) { texts(detail).contains("MuhurtaName 1") }
    }

    @Test fun personalizedRitualsStayBehindTheirPurchase() {
        // HomeFragment TOOLS tile PERSONALIZED_RITUALS, unpaid: the purchase screen, which the billing stand-in leaves unpaid
        val buy = launch(PersonalizedRitualsPurchaseActivity::class.java, Intent(app, PersonalizedRitualsPurchaseActivity::class.java))
        buy.findViewById<View>(R.id.rituals_monthly).performClick()
        OfflineHub.idle()
        assertTrue(generateSequence { shadowOf(buy).nextStartedActivity }.none { it.component?.className == PersonalizedRitualsActivity::class.java.name })
        // bought: the purchase screen hands over to the rituals, which list the server's
        Online.buy(Pricing.PersonalizedMonthly)
        val paid = launch(PersonalizedRitualsPurchaseActivity::class.java, Intent(app, PersonalizedRitualsPurchaseActivity::class.java))
        val next = shadowOf(paid).nextStartedActivity
        assertEquals(PersonalizedRitualsActivity::class.java.name, next.component!!.className)
        val rituals = launch(PersonalizedRitualsActivity::class.java, next)
        val list = rituals.findViewById<RecyclerView>(R.id.recyclerView)
        Online.waitFor(30) { (list.adapter?.itemCount ?: 0) > 0 }
        assertTrue(OfflineHub.adapterRows(list).first().contains("Title 1"))
    }

    @Test fun prashnaYesNoQuestionIsAnsweredByTheServer() {
        // HomeFragment TOOLS tile KP_PRASHANA, which keeps the tile's description and its highlights when bound
        prefs.prashnaDescription = "DescriptionText 1"
        prefs.prashnaDescriptionHighlightText = "[]"
        val a = open(PrashnaActivity::class.java)
        val input = launch(PrashnaYesNoInputActivity::class.java, OfflineHub.tap(a, R.id.layoutYesOrNo)!!)
        input.findViewById<EditText>(R.id.edtQuestion).setText("Will the trip go well?")
        input.findViewById<View>(R.id.tvSubmit).performClick()
        OfflineHub.idle()
        input.findViewById<EditText>(R.id.edtNumber).setText("108")
        input.findViewById<View>(R.id.tvSubmit).performClick()
        Online.waitFor(30) { shadowOf(input).peekNextStartedActivity() != null }
        val result = launch(PrashnaYesNoResultActivity::class.java, shadowOf(input).nextStartedActivity)
        assertEquals(listOf("Will the trip go well?", "FinalAnswer 1"),
            listOf(R.id.tvDescription, R.id.tvYesNo).map { OfflineHub.text(result.findViewById(android.R.id.content), it) })
    }

    private fun picked(place: String, lat: String, lon: String) =
        Intent().putExtra("PLACE", place).putExtra("LATITUDE", lat).putExtra("LONGITUDE", lon)

    @Test fun panchangCalendarShowsTheTithiOfTheDayAndOpensItsTithiYogas() {
        Online.buy(Pricing.TithiYoga)
        // HomeFragment TOOLS tile PANCHANG (openPanchangCalendarActivity)
        val a = open(PanchangCalendarDetailActivity::class.java, "firstDate" to "2024-01-15", "place" to PLACE, *place)
        Online.waitFor(120) { texts(a).any { it.contains(" from ") } }
        // swetest -b14.1.2024 -ut18:30 -sid1 (00:00 IST): Moon 315.04, Sun 269.88: 45.2° apart, the 4th tithi
        // (Shukla Chaturthi), which ends at 48° at 23:29:41 UT (04:59:41 IST)
        val tithi = texts(a).first { it.startsWith("Shukla Chaturthi from ") }
        val end = SimpleDateFormat("MMM dd, hh:mm a", Locale.US).parse(tithi.substringAfter(" to "))!!
        val endMinutes = minutes(SimpleDateFormat("HH:mm", Locale.US).format(end))
        assertEquals(tithi, 4 * 60 + 59.7, endMinutes.toDouble(), 1.5)
        // its TITHI_YOGA tile opens the tithi and yoga screen for the calendar's day and place
        val tools = a.findViewById<RecyclerView>(R.id.additional_recycler)
        val at = 5 // the sixth tool, TITHI_YOGA
        tools.scrollToPosition(at)
        OfflineHub.idle()
        tools.findViewHolderForAdapterPosition(at)!!.itemView.performClick()
        val next = shadowOf(a).nextStartedActivity
        assertEquals(TithiYogaActivity::class.java.name, next.component!!.className)
        assertEquals(listOf("2024-01-15", LAT, LON, PLACE), listOf("Date", "Latitude", "Longitude", "Place").map { next.getStringExtra(it) })
        val t = launch(TithiYogaActivity::class.java, next)
        Online.waitFor(30) { texts(t).contains("Title 1") }
        assertTrue(texts(t).toString(), PLACE in texts(t))
    }

    @Test fun tamilCalendarShowsTheMonthsTable() {
        // HomeFragment TOOLS, TAMIL_MONTHLY_CALENDAR tile; no offline twin: the stand-in's plain table, its month picker's keys numbers
        val a = open(TamilCalendarActivity::class.java, "latitude" to LAT, "longitude" to LON, "locationOffset" to OFFSET, "placeName" to PLACE)
        val table = a.findViewById<ViewGroup>(R.id.lay_hor_container)
        Online.waitFor { table.childCount > 0 }
        assertEquals(setOf("Header 1", "Item 1"), texts(table).toSet())
    }

    @Test fun tamilCalendarNextArrowAsksForTheFollowingMonth() {
        // the month arrows: after the server's month (January, flagged when none is asked), next asks for February
        val asked = java.util.concurrent.CopyOnWriteArrayList<String>()
        val months = listOf("January", "February", "March")
        AppServer.current!!.route("dashboard/gettamilcalendarlist") { req -> asked += req["Month"]
            val month = req["Month"].ifEmpty { "1" }
            ok(linkedMapOf("MonthKeyIndex" to months.mapIndexed { i, m -> linkedMapOf("Key" to "${i + 1}", "Value" to m, "SelectedFlag" to if ("${i + 1}" == month) "Y" else "N") },
                "Header" to listOf("Month"), "Items" to listOf(listOf(months[month.toInt() - 1]))))
        }
        // the month picker's selection is made by its layout, as on a device, not at once with no row
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        try {
            val a = open(TamilCalendarActivity::class.java, "date" to "2024-01-15", "latitude" to LAT, "longitude" to LON, "locationOffset" to OFFSET, "placeName" to PLACE)
            val table = a.findViewById<ViewGroup>(R.id.lay_hor_container)
            Online.waitFor(30) { "January" in texts(table) }
            a.findViewById<View>(R.id.img_next).performClick()
            Online.waitFor(60) { asked.size == 2 }
            assertEquals(listOf("", "2"), asked.toList())
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection")
        }
    }

    @Test fun choghadiyaListsTheDaysEighthsAsTheOfflineGowriPanchangDividesThem() {
        Online.buy(Pricing.AdvancedPanchang)
        // the panchang calendar's first tool, CHOGHADIYA
        val cal = open(PanchangCalendarDetailActivity::class.java, "firstDate" to "2024-01-15", "place" to PLACE, *place)
        val tools = cal.findViewById<RecyclerView>(R.id.additional_recycler)
        Online.waitFor(120) { (tools.adapter?.itemCount ?: 0) > 0 }
        OfflineHub.idle()
        tools.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val a = launch(ChoghadiyaMuhuratActivity::class.java, shadowOf(cal).nextStartedActivity)
        val rows = a.findViewById<ViewGroup>(R.id.layout_items)
        Online.waitFor(60) { rows.childCount > 0 }
        val shown = (0 until rows.childCount).map { rows.getChildAt(it) }.map { r -> listOf(R.id.start_time, R.id.end_time).map { OfflineHub.text(r, it) } }
        // the offline screen's periods (OfflineChoghadiyaMuhuratActivity, GOWRI_PANCHANG) for that day and place
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse("2024-01-15")!!
        val hm = SimpleDateFormat("HH:mm", Locale.US)
        val stamp = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        val offline = ChoghadiyaMuhuratHelper().getPanchangDetails(day, LAT, LON, OFFSET).map { d -> listOf(d.startTime, d.endTime).map { hm.format(stamp.parse(it)!!) } }
        assertEquals(16, offline.size)
        assertEquals(offline, shown)
        assertEquals("06:49", shown[0][0])
    }

    companion object {
        const val LAT = "12.9716"
        const val LON = "77.5946"
        const val OFFSET = "19800"
        const val PLACE = "Bengaluru"
    }
}
