package gman.vedicastro.online

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import appserver.AppServer
import appserver.ok
import appserver.plainFor
import appserver.reportProduct
import gman.vedicastro.AppHostRunner
import gman.vedicastro.Online
import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.activity.DigitalAstrologyCalendarActivity
import gman.vedicastro.activity.DigitalAstrologyCalendarDetailsActivity
import gman.vedicastro.activity.ReportActivity
import gman.vedicastro.mantrareport.ui.PersonalizedMantraReportActivity
import gman.vedicastro.offline.profile.OfflineHub
import gman.vedicastro.offline.profile.OfflineHub.adapterRows
import gman.vedicastro.offline.profile.OfflineHub.bound
import gman.vedicastro.offline.profile.OfflineHub.texts
import gman.vedicastro.transitRemedies.ImportantDaysDetailActivity
import gman.vedicastro.transitRemedies.ImportantDaysProfileSelectDialogActivity
import gman.vedicastro.transitRemedies.ImportantDaysSubListActivity
import gman.vedicastro.transitRemedies.NewTransitRemediesPurchaseActivity
import gman.vedicastro.transitRemedies.TransitRemediesListActivity
import gman.vedicastro.transitRemedies.YearlyReportListActivity
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.prefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.CopyOnWriteArrayList

/** Reports against the stand-in: free and resource lists, the report catalogue, and reports behind their purchase. */
@RunWith(AppHostRunner::class)
class ReportsOnlineTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var token: String

    @Before
    fun setUp() {
        token = Online.signedInAtHome()
    }

    /** A signed-in user with a master profile, as the profile list leaves it in prefs. */
    private fun withProfile(): String = Online.addProfile().also { prefs.masterProfileId = it; prefs.masterProfileName = "Asha" }

    private fun <T : Activity> open(cls: Class<T>, vararg extras: Pair<String, String>): T =
        OfflineHub.launch(cls, Intent(app, cls).apply { extras.forEach { (k, v) -> putExtra(k, v) } })

    private fun list(screen: Activity, id: Int = R.id.recyclerView): RecyclerView = screen.findViewById(id)

    private fun items(list: RecyclerView?) = list?.adapter?.itemCount ?: 0

    /** Waits for [id]'s list, then taps row [position] and returns the screen it starts. */
    private fun tapRow(screen: Activity, position: Int, id: Int = R.id.recyclerView): Intent {
        Online.waitFor { (list(screen, id).adapter?.itemCount ?: 0) > position }
        bound(list(screen, id), position).performClick()
        Online.waitFor { shadowOf(screen).peekNextStartedActivity() != null }
        return shadowOf(screen).nextStartedActivity
    }

    @Test
    fun freeReportsShowTheServersSections() {
        val screen = open(ReportActivity::class.java) // Home's FREE_REPORTS tile
        val container = screen.findViewById<ViewGroup>(R.id.container)
        Online.waitFor { container.childCount > 0 }
        val first = texts(container.getChildAt(0))
        assertTrue(first.toString(), "Caption 1" in first && "Title 1" in first)
    }

    @Test
    fun resourcesTabLaysOutEachSection() {
        val dash = open(DashBoard::class.java, "SHOW_InDASBOARD" to "SHOW_RESOURCES")
        Online.waitFor { (dash.findViewById<RecyclerView>(R.id.rv_reports)?.adapter?.itemCount ?: 0) > 0 }
        val rows = adapterRows(dash.findViewById(R.id.rv_reports))
        assertEquals(5, rows.size)
        rows.forEachIndexed { i, row -> assertTrue(row.toString(), "Title ${i + 1}" in row) }
    }

    /** The report catalogue (Home's REPORT header) and the transit remedies (its tile): an unbought report opens its purchase. */
    @Test
    fun reportCataloguesListTheReportsAndAnUnboughtOneOpensItsPurchase() {
        withProfile()
        val yearly = open(YearlyReportListActivity::class.java)
        val purchase = tapRow(yearly, 0)
        assertEquals(NewTransitRemediesPurchaseActivity::class.java.name, purchase.component!!.className)
        assertEquals(7, list(yearly).adapter!!.itemCount)

        val remedies = open(TransitRemediesListActivity::class.java)
        Online.waitFor { (list(remedies).adapter?.itemCount ?: 0) > 0 }
        assertEquals(listOf("Sun", "Moon", "Mars", "Mercury", "Jupiter", "Venus", "Saturn", "Rahu", "Ketu"),
            adapterRows(list(remedies)).map { it.first() })
    }

    /** Home's IMPORTANT_DAYS_2021 tile: without a profile it asks for one; bought, it lists the days, sends the calendar file and opens a day. */
    @Test
    fun importantDaysAskForAProfileThenListAndSendTheirCalendar() {
        Online.buy(reportProduct("IMPORTANT_DAYS_2021"))
        val tile = arrayOf("Title" to "Important days", "Type" to "IMPORTANT_DAYS_2021", "NeedCheck" to "Y")
        var days = open(ImportantDaysSubListActivity::class.java, *tile)
        Online.waitFor { shadowOf(days).peekNextStartedActivity() != null }
        assertEquals(ImportantDaysProfileSelectDialogActivity::class.java.name, shadowOf(days).nextStartedActivity.component!!.className)

        withProfile()
        days = open(ImportantDaysSubListActivity::class.java, *tile)
        Online.waitFor { days.findViewById<View>(R.id.rlSendLayer).visibility == View.VISIBLE }
        assertEquals("Asha", days.findViewById<TextView>(R.id.updated_name).text.toString())
        days.findViewById<View>(R.id.txtBtn).performClick()
        Online.waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Sent", ShadowToast.getTextOfLatestToast())
        assertEquals(1, AppServer.current!!.store.table(token, "icsfiles").size)

        val day = OfflineHub.launch(tapRow(days, 0))
        assertEquals(ImportantDaysDetailActivity::class.java, day.javaClass)
        Online.waitFor { "Title 1" in texts(day) }
    }

    /** A link to the important days that names its report ("id") and carries no Type: the report asked for is the linked one. */
    @Test
    fun importantDaysLinkAsksForTheLinkedReport() {
        withProfile()
        val asked = CopyOnWriteArrayList<String>()
        val server = AppServer.current!!
        server.route("reports/gettransitproductdetails") { req -> asked += req["ReportType"]; server.plainFor(req) }
        OfflineHub.launch(ImportantDaysSubListActivity::class.java, Intent(Intent.ACTION_VIEW,
            Uri.parse("https://app.example/importantdays?id=IMPORTANT_DAYS_2024"), app, ImportantDaysSubListActivity::class.java))
        Online.waitFor { asked.isNotEmpty() }
        assertEquals("IMPORTANT_DAYS_2024", asked[0])
    }

    /** An important day's profile picker, under the limit: a profile not yet chosen is saved for the report. */
    @Test
    fun importantDayPickerSavesTheProfilePicked() {
        val asha = withProfile()
        val ravi = Online.addProfile("Ravi")
        Online.buy(Pricing.Monthly)
        ImportantDaysSubListActivity.selectProfileList.clear() // a new session's selection, as sign-out leaves it
        val saved = CopyOnWriteArrayList<String>()
        val server = AppServer.current!!
        server.route("reports/getreportprofilelist") { ok(linkedMapOf("MaxProfileCount" to "3", "ProfileCount" to "2", "Items" to listOf(
            linkedMapOf("ProfileId" to asha, "ProfileName" to "Asha", "SelectedFlag" to "Y"),
            linkedMapOf("ProfileId" to ravi, "ProfileName" to "Ravi", "SelectedFlag" to "N")))) }
        server.route("reports/copyprofile") { req -> saved += req["JsonData"]; ok() }
        val day = open(ImportantDaysDetailActivity::class.java, "Title" to "Important days", "Type" to "IMPORTANT_DAYS_2021")
        day.findViewById<View>(R.id.layProfilePicker).performClick()
        AnalysisScreens.pickProfile("Ravi")
        Online.waitFor { saved.isNotEmpty() }
        assertEquals("[{\"ProfileId\":\"$ravi\"}]", saved[0])
    }

    /** Home's DIGITAL_CALENDAR_2021 tile, bought: the calendar's entries open their report. */
    @Test
    fun digitalCalendarOpensAnEntrysReport() {
        withProfile()
        Online.buy(reportProduct("DIGITAL_CALENDAR_2021"))
        val calendar = open(DigitalAstrologyCalendarActivity::class.java, "Title" to "Calendar", "Type" to "DIGITAL_CALENDAR_2021", "NeedCheck" to "Y")
        val entry = tapRow(calendar, 0)
        assertEquals(DigitalAstrologyCalendarDetailsActivity::class.java.name, entry.component!!.className)
        assertEquals("DIGITAL_CALENDAR_2021", entry.getStringExtra("MainType"))
        val report = OfflineHub.launch(entry)
        Online.waitFor { report.findViewById<View>(R.id.lay_data).visibility == View.VISIBLE }
        assertTrue(texts(report).toString(), "Title 1" in texts(report))
    }

    /** A calendar entry opened with NeedCheck "Y" whose pack details fail (the stand-in answers a failing route with HTTP 500): its progress goes. */
    @Test
    fun digitalCalendarEntryWhosePackFailsClosesItsProgress() {
        withProfile()
        AppServer.current!!.route("reports/gettransitproductdetails") { error("pack details down") }
        open(DigitalAstrologyCalendarDetailsActivity::class.java, "Title" to "Calendar", "MainType" to "DIGITAL_CALENDAR_2021", "NeedCheck" to "Y")
        runCatching { Online.waitFor { ShadowDialog.getLatestDialog()?.isShowing == false } }
        assertFalse(ShadowDialog.getLatestDialog()!!.isShowing)
    }

    /** The report catalogue, the mantra report bought by the test: its row opens the report for the master profile. */
    @Test
    fun boughtPersonalReportOpensForTheProfile() {
        val id = withProfile()
        Online.buy(reportProduct("PERSONALIZED_MANTRA_REPORT"))
        val next = tapRow(open(YearlyReportListActivity::class.java), 0)
        assertEquals(PersonalizedMantraReportActivity::class.java.name, next.component!!.className)
        assertEquals(id, next.getStringExtra("ProfileId"))
        val report = OfflineHub.launch(next)
        Online.waitFor { report.findViewById<TextView>(R.id.txtPageTitle).text.toString() == "Title 1" }
        assertTrue(items(report.findViewById(R.id.recyclerView)) > 0)
    }

    /** The shop's MANTRA_REPORT, which opens the report with no extras: its days and its month strip, for the master profile. */
    @Test
    fun shopsMantraReportShowsItsDaysAndMonths() {
        withProfile()
        val report = open(PersonalizedMantraReportActivity::class.java)
        Online.waitFor { "DayFullText 1" in texts(report) }
        assertTrue(texts(report).toString(), "Text 1" in texts(report))
        assertEquals(1, items(report.findViewById(R.id.recylerViewMonth)))
    }
}
